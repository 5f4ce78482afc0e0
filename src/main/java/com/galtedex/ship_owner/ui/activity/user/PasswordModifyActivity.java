/*
 * Changes the account password by SMS code for the phone number held by UserManager. Tapping the
 * code button calls requestSMSCode, which on a success status stores the returned captcha id in
 * smsCodeId, starts an AccountTimerUtils countdown of 120000 ms in 1000 ms steps on the button,
 * and saves the send time in SPManager; initData reads that time back so a reopened screen resumes
 * the countdown. The title bar action runs submitChangePwd, which checks the fields and sends
 * phone, new password, code and smsCodeId to RequestManager.resetUserPassword, closing the screen
 * on success.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.ship.libs.util.StringUtils;
import com.galtedex.ship.libs.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.BaseEntity;
import com.galtedex.ship_owner.entity.user.SMSCodeEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.manager.SPManager;
import com.galtedex.ship_owner.manager.UserManager;
import com.galtedex.ship_owner.model.net.callback.HTTPCodeSsoStatus;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.utils.AccountTimerUtils;

public class PasswordModifyActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_account_getverified)
    TextView tvAccountGetverified;
    @BindView(R.id.et_account_phone)
    TextView etAccountPhone;
    @BindView(R.id.et_account_verification)
    EditText etAccountVerification;
    @BindView(R.id.et_account_newpassword)
    EditText etAccountNewpassword;
    @BindView(R.id.et_account_confirmpassword)
    EditText etAccountConfirmpassword;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    /**
     * Form values; smsCodeId stays null until a code request succeeds, and it is sent with the
     * reset request as it stands.
     */
    private String phone;
    private String smscode;
    private String newpass1;
    private String newpass2;
    private String smsCodeId;
    private String mobile;

    @Override
    protected void initData() {
        // Same key as in requestSMSCode; the two must match for the countdown to resume.
        final String COUNT_DOWN_TIME_KEY = "count_down_time_key";//这个正常是存在本地,退出或者重进的时候拿出来继续计时
        // Defaults to 0 when nothing was stored, which makes diff the full current time and skips
        // the timer.
        long mTick = SPManager.getInstance().getLong(COUNT_DOWN_TIME_KEY, 0);//上次发送验证码的时间
        long currentTimeStemp = System.currentTimeMillis();
        long diff = currentTimeStemp - mTick;
        // Example: a code sent 20 s ago gives diff 20000, below 60000, so a timer is built and
        // handed the 20000 ms already elapsed; at 90 s nothing restarts.
        if (diff < 60 * 1000) {//距离上次发送不足1分钟时继续倒计时
            AccountTimerUtils mCountDownTimerUtils = new AccountTimerUtils(tvAccountGetverified, 120000, 1000);
            mCountDownTimerUtils.setTick(diff);
            mCountDownTimerUtils.onTick(diff);
            mCountDownTimerUtils.start();
        }

    }

    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.mine_account);
        mytitlebar.setActionText(R.string.complete);
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setFinishActivity(this);
        // The phone comes from UserManager, not from the text view, so both the code request and
        // the reset use the stored number.
        phone = UserManager.getInstance().getPhone();
        etAccountPhone.setText(phone);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               submitChangePwd();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }


    @OnClick(R.id.tv_account_getverified)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_account_getverified:
                requestSMSCode();
                break;
        }
    }

    private void submitChangePwd(){
        newpass1 = etAccountNewpassword.getText().toString().trim();
        newpass2 = etAccountConfirmpassword.getText().toString().trim();
        smscode = etAccountVerification.getText().toString().trim();
        // Checks run in order and stop at the first failure with a toast; the new passwords must
        // match after trimming, so "abc " and "abc" count as equal.
        if (StringUtils.isMobileNum(smscode)) {
            ToastUtils.showToast(mContext,"请输入验证码");
            return;
        } else if (TextUtils.isEmpty(smscode)) {
            ToastUtils.showToast(mContext,"请输入验证码");
            return;
        } else if (TextUtils.isEmpty(newpass1)) {
            ToastUtils.showToast(mContext,"请输入新密码");
            return;
        } else if (TextUtils.isEmpty(newpass2)) {
            ToastUtils.showToast(mContext,"请再次输入新密码");
            return;
        } else if (!newpass1.equals(newpass2)) {
            ToastUtils.showToast(mContext,"两次密码不一致，请重新输入");
            return;
        }

        // The dialog is dismissed in both callbacks; on error the screen stays open with the
        // entered values.
        showProgressDialog();
        RequestManager.resetUserPassword(phone, newpass1, smscode, smsCodeId,
                new HttpRequestCallBack() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissProgressDialog();
                        ToastUtils.showToast(mContext, "密码修改成功");
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        dismissProgressDialog();
                    }
                });
    }

    private void requestSMSCode() {
        final String COUNT_DOWN_TIME_KEY = "count_down_time_key";//这个正常是存在本地,退出或者重进的时候拿出来继续计时
        showProgressDialog();
        RequestManager.requestSMSCode(phone, new HttpRequestCallBack<SMSCodeEntity>() {
            @Override
            public void onSuccess(SMSCodeEntity smsCodeEntity) {
                dismissProgressDialog();
                // A null body or any status other than CODE_SUCCESS leaves smsCodeId unchanged and
                // starts no countdown, with no toast.
                if (smsCodeEntity != null) {
                    if (smsCodeEntity.getRsp_status() == HTTPCodeSsoStatus.CODE_SUCCESS.getValue()) {
                        ToastUtils.showToast(mContext, "验证码发送成功");
                        smsCodeId = smsCodeEntity.getSsmCaptchaId();
                        AccountTimerUtils mCountDownTimerUtils = new AccountTimerUtils(tvAccountGetverified, 120000, 1000);
                        mCountDownTimerUtils.start();
                        // The send time is saved after the timer starts so initData can measure
                        // elapsed time on the next open.
                        SPManager.getInstance().saveLong(COUNT_DOWN_TIME_KEY, System.currentTimeMillis());//保存当前时间
                    }

                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
            }
        });
    }

}
