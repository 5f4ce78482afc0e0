/*
 * Completes a third-party login by linking a phone number. It shows the external account's name
 * and avatar, sends an SMS code to the typed number, then submits the number, the code and the
 * external account ids to bind the phone and log the user in. The external data comes from the
 * "thirdLogin" list extra, and only its first entry is read. sendSmsCode must succeed before
 * bindPhone can submit, because only it sets smsCaptchaId.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.SMSCodeEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.TimeButton;

import java.util.ArrayList;

/**
 * 第三方登录完善资料
 */
public class BindAccountActivity extends BaseActivity {
    public static final String MOBILE_KEY = "mobile";
    @BindView(R.id.iv_bind_moble_avatar)
    ImageView ivBindMobleAvatar;
    @BindView(R.id.timeBtn_account_msg_code_get)
    TimeButton timeBtnAccountMsgCodeGet;
    @BindView(R.id.tv_bind_moble_name)
    TextView tvBindMobleName;
    @BindView(R.id.et_bind_moble_phone)
    EditText etBindMoblePhone;
    @BindView(R.id.et_bind_moble_password)
    EditText etBindMoblePassword;
    @BindView(R.id.btn_bind_moble_commit)
    TextView btnBindMobleCommit;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    private String unionId;
    private String avatarUrl;
    private String phoneNumber;
    /**
     * Holds the SMS code typed into the second field; it is checked and sent as the code.
     */
    private String password;
    private int bindType;
    /**
     * Id returned by the SMS request; it stays empty until a code has been sent, and while empty
     * it blocks submission.
     */
    private String smsCaptchaId;
    private String ucState;

    /**
     * Page path sent with every tracking event from this screen.
     */
    private final String pagePath="/user/bindPhone";

    int status = 0;
    private final int defaultType = 0;
    private final String smsCodeIdKey = "smsCodeId";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("第三方登录完善信息");
        mytitlebar.setFinishActivity(this);
        // Precondition: the extra must hold a list with at least one entry, since get(0) is called
        // on it directly.
        ArrayList<UserEntity.ThirdUserInfoBean> thirdLogin = (ArrayList<UserEntity.ThirdUserInfoBean>) getIntent().getSerializableExtra("thirdLogin");
        avatarUrl = thirdLogin.get(0).getHeadUrl();
        String nickName = thirdLogin.get(0).getNickName();
        if (!TextUtils.isEmpty(nickName)) {
            tvBindMobleName.setText(nickName);
        }
        if (!TextUtils.isEmpty(nickName)) {
            tvBindMobleName.setText(nickName);
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.loadImage(mContext, ivBindMobleAvatar, avatarUrl);
        }
        unionId = thirdLogin.get(0).getUnionId();
        ucState = thirdLogin.get(0).getUcState();
    }

    @OnClick({R.id.btn_bind_moble_commit, R.id.timeBtn_account_msg_code_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bind_moble_commit:
                StatisticManager.getInstance().trackEvent(pagePath, "sfdl_tijiao_click");
                // Submit always binds with type 3.
                bindType = 3;
                bindPhone(bindType);
                break;

            case R.id.timeBtn_account_msg_code_get:
                // The tap is tracked only while the button text equals its initial label. The if
                // has no braces, so sendSmsCode runs on every tap either way.
                if (timeBtnAccountMsgCodeGet.getText().toString().equals("发送验证码"))
                    StatisticManager.getInstance().trackEvent(pagePath, "sfdl_fasongyanzhengme_click");
                sendSmsCode();
                break;

            default:
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode() {
        String phoneNumber = etBindMoblePhone.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast(mContext, "请输入手机号码");
            return;
        } else if (phoneNumber.length() != 11) {
            ToastUtils.showToast(mContext, "请输入正确的手机号码");
            return;
        }
        if (StringUtils.isPhoneNumber(phoneNumber)) {
            showProgressDialog();
            RequestManager.requestSMSCode(phoneNumber, new SimpleHttpCallback<SMSCodeEntity>(this) {
                @Override
                public void success(SMSCodeEntity data) {
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, "验证码发送成功");
                    // The id is kept both in the field and in preferences, and the send time is
                    // saved under RegisteredActivity's canonical name as the key.
                    smsCaptchaId = data.getSsmCaptchaId();
                    SPManager.getInstance().putString(smsCodeIdKey, smsCaptchaId);
                    SPManager.getInstance().putLong(RegisteredActivity.class.getCanonicalName(), System.currentTimeMillis());
                    // The countdown starts only after the server confirms, so a failed request
                    // leaves the button ready to retry.
                    timeBtnAccountMsgCodeGet.startCountDown();
                }

                @Override
                public void error(int errorCode, String msg) {
                    super.error(errorCode, msg);
                    dismissProgressDialog();
                }
            });
        } else {
            ToastUtils.showToast(this, "手机号格式不对");
        }
    }


    /**
     * 绑定手机
     */
    private void bindPhone(int type) {
        phoneNumber = etBindMoblePhone.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast(mContext, "请输入手机号码");
            return;
        }
        if (!StringUtils.isPhoneNumber(phoneNumber)) {
            ToastUtils.showToast(mContext, "请输入正确的手机号码");
            return;
        }

        password = etBindMoblePassword.getText().toString();
        // A code shorter than six characters is rejected locally, so "12345" never reaches the
        // server.
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            ToastUtils.showToast(mContext, "请输入正确的验证码");
            return;
        }
        // This check comes after the input checks, so a user with no sent code first sees any
        // input error.
        if (TextUtils.isEmpty(smsCaptchaId)) {
            ToastUtils.showToast(mContext, "请先获取验证码");
            return;
        }

        showProgressDialog();
        RequestManager.bindMobile(type
                , phoneNumber
                , password
                , smsCaptchaId
                , ucState
                ,unionId
                ,avatarUrl
                , new SimpleHttpCallback<UserEntity>(mContext) {
                    @Override
                    public void success(UserEntity data) {
                        ToastUtils.showToast(BindAccountActivity.this.mContext, "完善成功");
                        // Saves the bound number as the remembered username before the user data
                        // is handed to the login flow.
                        SPManager.getInstance().putString("username_key", phoneNumber);
                        UserManager.getInstance().processLoginUserInfo((BaseActivity) mContext, data, 2);
                        // The progress dialog closes only after login processing has returned.
                        dismissProgressDialog();
                    }

                    @Override
                    public void error(int errorCode, String msg) {
                        super.error(errorCode, msg);
                        dismissProgressDialog();
                    }
                });
    }

}
