/*
 * Lets a logged-in user change the password using an SMS code sent to the phone stored in
 * UserManager. initView shows that number masked and makes the title bar's action text submit the
 * form, while initData filters both password fields as the user types. Tapping the code button
 * calls sendSmsCode; its success stores captchaId and starts the button's countdown.
 * submitPasswordReset needs that captchaId, checks the inputs and encrypts the password. On
 * success it clears the user and sends the app to login.
 */
package com.galtedex.ship_owner.ui.activity.setting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.AESUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.RSAUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.SMSCodeEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.TimeButton;

public class PasswordModifyActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_account_getverified)
    TimeButton tvAccountGetverified;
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
     * Unmasked phone number from UserManager; the displayed text is only a masked copy, and this
     * value is what both requests send.
     */
    private String phoneNumber;
    /**
     * Set only by a successful SMS request and null until then, which makes submitPasswordReset
     * stop with a prompt to fetch the code first.
     */
    private String captchaId;
    private String newPassword;//新密码
    private String confirmPassword;//确认密码
    private String verificationCode;//验证码
    /**
     * RSA-encrypted form of the AES key made on each submit, sent alongside the AES-encrypted
     * password.
     */
    private String encryptedAesKey;
    /**
     * Preferences key under which sendSmsCode saves the time the last code was sent.
     */
    private final String countDownTimeKey = "count_down_time_key";


    @Override
    protected void initData() {
        etAccountNewpassword.addTextChangedListener(new TextWatcher() {
            private String filteredText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwdText = etAccountNewpassword.getText().toString();
                // setText below re-enters this watcher; on that pass the text is already filtered,
                // so both strings match and the loop stops.
                filteredText = StringUtils.filterAlphanumeric(pwdText);
                //过滤完之后，和原字符串不一样，过滤之后重新显示。
                if (!pwdText.equals(filteredText)) {
                    // setText resets the cursor to the start, which is why the next step moves it
                    // to the end of the filtered text.
                    etAccountNewpassword.setText(filteredText);
                    //把光标移到末尾
                    etAccountNewpassword.setSelection(filteredText.length());
                }
            }
        });
        etAccountConfirmpassword.addTextChangedListener(new TextWatcher() {
            private String filteredText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwdText = etAccountConfirmpassword.getText().toString();
                // Same filtering as the new-password field, so both values go through identical
                // rules before they are compared on submit.
                filteredText = StringUtils.filterAlphanumeric(pwdText);
                //过滤完之后，和原字符串不一样，过滤之后重新显示。
                if (!pwdText.equals(filteredText)) {
                    etAccountConfirmpassword.setText(filteredText);
                    //把光标移到末尾
                    etAccountConfirmpassword.setSelection(filteredText.length());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.mine_account);
        mytitlebar.setActionText(R.string.complete);
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setFinishActivity(this);

        phoneNumber = UserManager.getInstance().getPhone();
        String phone = StringUtils.maskPhoneNumber(phoneNumber);
        etAccountPhone.setText(phone);


        // The action text acts as the submit button: the keyboard is hidden first, then the form
        // is checked and sent.
        mytitlebar.setOnActionListener(v -> {
            KeyboardUtils.hideKeyboard(mContext);
            submitPasswordReset();
        });
    }

    @OnClick({R.id.tv_account_getverified})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_account_getverified:
                sendSmsCode();
                break;
        }
    }

    //获取短信验证码
    private void sendSmsCode() {
        // Checks run on the stored phone, not on typed input: an empty value or any length other
        // than 11 characters, e.g. a 10-digit number, stops here with a toast and no request.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast(mContext, "请输入手机号码");
            return;
        }
        if (phoneNumber.length() != 11) {
            ToastUtils.showToast(mContext, "请输入正确的手机号");
            return;
        }
        // The progress dialog is dismissed on both the success and the error path of the callback.
        showProgressDialog();
        RequestManager.requestSMSCode(phoneNumber, new SimpleHttpCallback<SMSCodeEntity>(mContext) {
            @Override
            public void success(SMSCodeEntity entity) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "验证码发送成功");
                // captchaId ties the later reset request to this SMS; a new successful request
                // replaces it.
                captchaId = entity.getSsmCaptchaId();
                tvAccountGetverified.startCountDown();
                // Saves the send time in milliseconds under countDownTimeKey as the button
                // countdown starts.
                SPManager.getInstance().putLong(countDownTimeKey, System.currentTimeMillis());
            }

            @Override
            public void error(int errorCode, String msg) {
                super.error(errorCode, msg);
                dismissProgressDialog();
            }
        });
    }

    //点击完成，提交密码
    private void submitPasswordReset() {
        // Values are trimmed, so leading or trailing spaces do not count toward the 6-character
        // minimums below.
        newPassword = etAccountNewpassword.getText().toString().trim();//密码
        confirmPassword = etAccountConfirmpassword.getText().toString().trim();
        verificationCode = etAccountVerification.getText().toString().trim();//验证码
        // The order of checks decides which toast the user sees: an empty code is reported before
        // a missing captchaId, then a code shorter than 6 characters, e.g. "12345" gives the
        // wrong-code toast.
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.showToast(mContext, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(captchaId)) {
            ToastUtils.showToast(mContext, "请先获取验证码");
            return;
        }
        if (TextUtils.isEmpty(verificationCode) || verificationCode.length() < 6) {
            ToastUtils.showToast(mContext, "请输入正确的验证码");
            return;
        }
        // Password checks: both fields non-empty, identical, then at least 6 characters; "abc12"
        // typed twice passes the match check and fails on length.
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showToast(mContext, "请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showToast(mContext, "请再次输入新密码");
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.showToast(mContext, "两次密码不一致，请重新输入");
            return;
        }
        if (newPassword.length() < 6) {
            ToastUtils.showToast(mContext, "密码格式错误");
            return;
        }
        if (confirmPassword.length() < 6) {
            ToastUtils.showToast(mContext, "密码格式错误");
            return;
        }
        showProgressDialog();
        // A fresh AES key is made for each submit: the password is encrypted with it and the key
        // itself with RSA. An RSA failure is only logged, and the request below is still sent.
        String key = AESUtils.generateKey();
        try {
            encryptedAesKey = RSAUtils.encrypt(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String password = AESUtils.encrypt(key, newPassword);
        // Sends the unmasked phone, the AES-encrypted password, the typed code, captchaId and the
        // RSA-wrapped key.
        RequestManager.resetUserPassword(phoneNumber, password, verificationCode, captchaId, encryptedAesKey,
                new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity entity) {
                        dismissProgressDialog();
                        ToastUtils.showToast(mContext, "修改成功");
                        // On success the stored user is cleared, the SettingActivity from
                        // ActivityManager and this page are finished, and login opens.
                        // getActivity's result is used directly, so a SettingActivity must be
                        // registered there.
                        UserManager.getInstance().clearUser();
                        ActivityManager.getInstance().getActivity(SettingActivity.class).finish();
                        finish();
                        PageManager.openLogin(mContext);
                    }

                    @Override
                    public void error(int errorCode, String msg) {
                        // Errors go to SimpleHttpCallback's default handling before the dialog
                        // closes; the form keeps its values for another attempt.
                        super.error(errorCode, msg);
                        dismissProgressDialog();
                    }
                });
    }

}
