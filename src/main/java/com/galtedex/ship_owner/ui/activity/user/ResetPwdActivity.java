/*
 * Runs password recovery. The user enters a phone number, requests an SMS code, types a new
 * password twice and submits. A successful code request keeps the captcha id and stores the send
 * time in preferences. When the screen opens again, initData reads that time and resumes the
 * button countdown for whatever remains of RESEND_INTERVAL_MS. resetPassword validates the inputs
 * and encrypts the new password with a fresh AES key whose RSA-encrypted form is sent with it. On
 * success it opens the login page and finishes this one.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.AESUtils;
import com.galtedex.commonlib.util.RSAUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.SMSCodeEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.TimeButton;

/**
 * 找回密码
 */

public class ResetPwdActivity extends BaseActivity implements View.OnLayoutChangeListener {
    /**
     * 60 * 1000 = 60000 ms between code sends; also the window within which a countdown is resumed
     * on reopening.
     */
    public static final long RESEND_INTERVAL_MS = 60 * 1000;
    public static final String EXTRA_MOBILE = "mobile";
    public static final String EXTRA_SMS_CODE = "sms_code";
    public static final String EXTRA_SMS_CODE_ID = "sms_code_id";

    @BindView(R.id.et_resetpwd_password)
    EditText etResetPassword;

    @BindView(R.id.et_resetpwd_password_second)
    EditText etResetPasswordSecond;

    @BindView(R.id.find_psw_next)
    TextView findPswNext;

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;

    @BindView(R.id.et_resetpwd_phone_no)
    EditText etResetPhoneNo;

    @BindView(R.id.et_resetpwd_msg_code)
    EditText etResetMsgCode;

    @BindView(R.id.timeBtn_resetpwd_msg_code_get)
    TimeButton timeBtnResetMsgCodeGet;

    @BindView(R.id.sv_layout)
    ScrollView svLayout;

    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    /**
     * Can arrive through the launching intent, so a caller that already holds a captcha id lets
     * resetPassword pass its "request a code first" check.
     */
    private String smsCodeId;
    private String msgCode;
    private String phone;
    private String encryptedKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The phone and code extras are stored, but resetPassword overwrites both from the input
        // fields; only smsCodeId from the intent carries through to the request.
        phone = intent.getStringExtra(EXTRA_MOBILE);
        msgCode = intent.getStringExtra(EXTRA_SMS_CODE);
        smsCodeId = intent.getStringExtra(EXTRA_SMS_CODE_ID);

        // Example: last send stored at t and now is t+20000, so nextTime t+60000 is later and the
        // countdown resumes with 40000 ms left. With nothing stored, the default 0 gives nextTime
        // 60000, already past, so nothing resumes.
        long time = SPManager.getInstance().getLong(ResetPwdActivity.class.getCanonicalName(), 0);
        long now = System.currentTimeMillis();
        long nextTime = time + RESEND_INTERVAL_MS;
        if (nextTime > now) {
            timeBtnResetMsgCodeGet.resumeCountDown(nextTime - now);
        }
    }

    @Override
    protected void initView() {
        titleBar.setTitle("");
        titleBar.setFinishActivity(this);
        // Layout changes, such as the keyboard resizing the window, scroll the form to its bottom
        // through onLayoutChange.
        llLayout.addOnLayoutChangeListener(this);
    }

    @OnClick({R.id.find_psw_next, R.id.timeBtn_resetpwd_msg_code_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.find_psw_next:
                resetPassword();
                break;
            case R.id.timeBtn_resetpwd_msg_code_get:
                //请求网络
                requestSmsCode();
                break;
        }
    }

    /**
     * Both passwords are trimmed before checking. The order is phone (non-empty, valid, 11
     * characters), code (at least six characters), captcha id, new password (at least six
     * characters), repeat, then equality. The first failure shows a toast and returns without a
     * request.
     */
    private void resetPassword() {
        String newPwd = etResetPassword.getText().toString().trim();
        String newPwdRepeat = etResetPasswordSecond.getText().toString().trim();
        phone = etResetPhoneNo.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(mContext, "请输入手机号码");
            return;
        }
        boolean isPhone = StringUtils.isPhoneNumber(phone);
        if (!isPhone || phone.length() != 11) {
            ToastUtils.showToast(mContext, "请输入正确的手机号码");
            return;
        }
        msgCode = etResetMsgCode.getText().toString();
        if (TextUtils.isEmpty(msgCode) || (msgCode.length() < 6)) {
            ToastUtils.showToast(mContext, "请输入正确的验证码");
            return;
        }
        if (TextUtils.isEmpty(smsCodeId)) {
            ToastUtils.showToast(mContext, "请先获取验证码");
            return;
        }

        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showToast(mContext, "请输入新密码");
            return;
        } else if (newPwd.length() < 6) {
            ToastUtils.showToast(mContext, "请输入6到12位新密码");
            return;
        }

        if (TextUtils.isEmpty(newPwdRepeat)) {
            ToastUtils.showToast(mContext, "请重复输入新密码");
            return;
        }
        if (!newPwd.equals(newPwdRepeat)) {
            ToastUtils.showToast(mContext, "两次密码不同，请重新输入");
            return;
        }
        showProgressDialog();
        // A new AES key per attempt encrypts the password; its RSA-encrypted form is sent next to
        // it. An RSA failure is only printed.
        String key = AESUtils.generateKey();
        try {
            encryptedKey = RSAUtils.encrypt(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestManager.resetUserPassword(phone, AESUtils.encrypt(key, newPwd), msgCode, smsCodeId, encryptedKey, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }

            @Override
            public void success(BaseEntity baseEntity) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "修改密码成功");
                // Opening login and then finishing leaves the login page on top, so Back does not
                // return to this form.
                PageManager.openLogin(mContext);
                finish();
            }
        });

    }

    /**
     * Checks emptiness and exact 11-character length before isPhoneNumber. The send time is saved
     * under this class's canonical name, the same key initData reads, which is what links a send
     * here to the countdown resumed on the next visit.
     */
    private void requestSmsCode() {
        String phone = etResetPhoneNo.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(mContext, "请输入手机号码");
            return;
        } else if (phone.length() != 11) {
            ToastUtils.showToast(mContext, "请输入正确的手机号");
            return;
        }

        boolean isPhone = StringUtils.isPhoneNumber(phone);
        if (isPhone) {
            showProgressDialog();
            RequestManager.requestSMSCode(phone, new SimpleHttpCallback<SMSCodeEntity>(mContext) {
                @Override
                public void success(SMSCodeEntity smsCodeEntity) {
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, "验证码发送成功");
                    smsCodeId = smsCodeEntity.getSsmCaptchaId();
                    SPManager.getInstance().putLong(ResetPwdActivity.class.getCanonicalName(), System.currentTimeMillis());

                    timeBtnResetMsgCodeGet.startCountDown();
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    dismissProgressDialog();
                }
            });

        } else {
            Toast.makeText(this, "手机号格式不对", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        // ScrollView clamps the offset to its maximum scroll, so this always lands at the bottom
        // of the form.
        svLayout.smoothScrollTo(0, 10000);
    }
}
