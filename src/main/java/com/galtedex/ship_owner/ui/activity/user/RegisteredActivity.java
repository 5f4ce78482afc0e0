/*
 * Runs the sign-up screen. The user enters a phone number, requests an SMS code, types a password
 * twice and submits. requestSmsCode stores the captcha id the server returns in smsCodeId, and
 * register refuses to submit while that id is empty, so a code request must succeed first in the
 * same activity. Both password fields are filtered on every edit. On submit a fresh AES key
 * encrypts the password, the RSA-encrypted key is sent with it through RequestManager.register,
 * and a successful response is handed to UserManager's login processing.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.StatisticManager;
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
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.entity.user.SMSCodeEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.TimeButton;

/**
 * 注册
 */
@Route(path = "/user/register")
public class RegisteredActivity extends BaseActivity implements View.OnLayoutChangeListener {

    /**
     * Intent extra keys; of these, initData reads only EXTRA_MOBILE, to prefill the phone field.
     */
    public static final String EXTRA_SMS_CODE = "sms_code";
    public static final String EXTRA_SMS_CODE_ID = "sms_code_id";
    public static final String EXTRA_MOBILE = "mobile";

    @BindView(R.id.et_register_phone_no)
    EditText etResetPhoneNo;

    @BindView(R.id.et_register_msg_code)
    EditText etResetMsgCode;

    @BindView(R.id.timeBtn_register_msg_code_get)
    TimeButton timeBtnResetMsgCodeGet;

    @BindView(R.id.et_register_pwd)
    EditText etRegisterPwd;

    @BindView(R.id.et_register_pwd_repeat)
    EditText etRegisterPwdRepeat;

    @BindView(R.id.bt_registered_carryout)
    TextView btRegisteredCarryout;

    @BindView(R.id.sv_layout)
    ScrollView svLayout;

    @BindView(R.id.ll_layout)
    RelativeLayout llLayout;

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;

    /**
     * Captcha id from the latest successful code request; null until then, which register treats
     * as "code not requested yet".
     */
    private String smsCodeId;
    private String phone;
    private String msgCode;
    /**
     * RSA-encrypted form of the per-attempt AES key, assigned in register just before the request
     * is built.
     */
    private String encryptedKey;

    private final String path = "/user/register";
    /**
     * Preference key under which the latest captcha id is also persisted.
     */
    private final String smsCodeIdKey = "smsCodeId";

    @Override
    protected void initView() {
        mytitlebar.setTitle("");
        mytitlebar.setFinishActivity(this);
        // Every layout change of the container, such as the window resizing for the keyboard,
        // calls onLayoutChange, which scrolls the form to its bottom.
        llLayout.addOnLayoutChangeListener(this);
        // Whitespace action text makes an invisible touch target; long-pressing it opens the test
        // page only when the application reports a debug build, and the long press is always
        // consumed.
        mytitlebar.setActionText("     ");
        mytitlebar.getActionText().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (MyApplication.getInstance().isDebug()) {
                    PageManager.openTest(mContext);
                }
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // When a mobile extra is present it is appended to the empty phone field and focus moves
        // to the code field.
        phone = getIntent().getStringExtra(EXTRA_MOBILE);
        if (!TextUtils.isEmpty(phone)) {
            etResetPhoneNo.append(phone);
            etResetMsgCode.requestFocus();
        }

        // Replaces the text with StringUtils.filterAlphanumeric's result whenever the two differ.
        // setText re-enters onTextChanged, and the nested call changes nothing once the text
        // equals its filtered form. The cursor is moved to the end because setText resets the
        // selection.
        etRegisterPwd.addTextChangedListener(new TextWatcher() {
            private String lastPwdText;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String pwdText = etRegisterPwd.getText().toString();
                lastPwdText = StringUtils.filterAlphanumeric(pwdText);
                if (!pwdText.equals(lastPwdText)) {
                    etRegisterPwd.setText(lastPwdText);
                    etRegisterPwd.setSelection(lastPwdText.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Same filtering for the repeat field, so register compares two strings filtered the same
        // way.
        etRegisterPwdRepeat.addTextChangedListener(new TextWatcher() {
            private String lastPwdText;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String pwdText = etRegisterPwdRepeat.getText().toString();
                lastPwdText = StringUtils.filterAlphanumeric(pwdText);
                if (!pwdText.equals(lastPwdText)) {
                    etRegisterPwdRepeat.setText(lastPwdText);
                    etRegisterPwdRepeat.setSelection(lastPwdText.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registered;
    }

    /**
     * One handler for the three views bound by id; the view id picks the action.
     */
    @OnClick({R.id.tv_register_agreement, R.id.timeBtn_register_msg_code_get, R.id.bt_registered_carryout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register_agreement:
                PageManager.openWebViewPage(mContext, "服务协议", HttpUrlConstants.PAGE_URL.qaServicePage,false);
                break;
            case R.id.timeBtn_register_msg_code_get:
                //请求网络
                if (timeBtnResetMsgCodeGet.getText().toString().equals("发送验证码")) {
                    StatisticManager.getInstance().trackEvent(path, "zc_fasongyanzhengma_click");
                } else if (timeBtnResetMsgCodeGet.getText().toString().equals("重新发送")) {
                    StatisticManager.getInstance().trackEvent(path, "zc_chongfayanzhengma_click");
                }
                requestSmsCode();
                break;
            case R.id.bt_registered_carryout:
                KeyboardUtils.hideKeyboard(mContext);
                StatisticManager.getInstance().trackEvent(path, "zc_lijizhuce_click");
                register();
                break;
        }
    }


    /**
     * Agreeing closes this screen; refusing only writes a log line and leaves the dialog's owner
     * open.
     */
    private void showRegisterSuccessDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mContext);
        alertBuilder.setTitle("注册完成")
            .setMessage("某某集团邀您成为该企业用户！")
            .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            })
            .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.i("alertdialog", " 请保存数据！");
                }
            })
            .show();
    }

    /**
     * 获取验证码
     */
    private void requestSmsCode() {
        // Local variable shadows the phone field, so requesting a code never changes the number
        // register later sends back in its result.
        String phone = etResetPhoneNo.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(mContext, "请输入手机号码");
            return;
        }
        // Only StringUtils.isPhoneNumber decides here; register additionally requires exactly 11
        // characters.
        boolean isPhone = StringUtils.isPhoneNumber(phone);
        if (isPhone) {
            showProgressDialog();
            RequestManager.requestSMSCode(phone, new SimpleHttpCallback<SMSCodeEntity>(mContext) {
                @Override
                public void success(SMSCodeEntity smsCodeEntity) {
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, "验证码发送成功");
                    // The captcha id is kept in memory for register, persisted under smsCodeIdKey,
                    // and the send time is saved under this class's canonical name before the
                    // button countdown starts.
                    smsCodeId = smsCodeEntity.getSsmCaptchaId();
                    SPManager.getInstance().putString(smsCodeIdKey, smsCodeId);
                    SPManager.getInstance().putLong(RegisteredActivity.class.getCanonicalName(), System.currentTimeMillis());
                    timeBtnResetMsgCodeGet.startCountDown();
                }

                @Override
                public void error(int code, String msg) {
                    // The base callback's error handling runs first; the progress dialog is
                    // dismissed on failure too, so the form stays usable.
                    super.error(code, msg);
                    dismissProgressDialog();
                }
            });

        } else {
            ToastUtils.showToast(mContext, "请输入正确的手机号码");
        }
    }

    /**
     * Validates phone, code, captcha id, password, repeated password and their equality in that
     * order, stopping at the first failure with a toast; only then encrypts and sends. Example: a
     * 10-digit number fails the length check even if isPhoneNumber accepts it.
     */
    private void register() {
        String pwd = etRegisterPwd.getText().toString();
        String pwdSecond = etRegisterPwdRepeat.getText().toString();
        // Writes the phone field, which the success callback later returns to the caller.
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
        // Codes shorter than six characters are rejected; longer ones pass this check.
        if (TextUtils.isEmpty(msgCode) || (msgCode.length() < 6)) {
            ToastUtils.showToast(mContext, "请输入正确的验证码");
            return;
        }

        // smsCodeId is set only by a successful requestSmsCode in this activity, so a typed code
        // without a prior request is refused.
        if (TextUtils.isEmpty(smsCodeId)) {
            ToastUtils.showToast(mContext, "请先获取验证码");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(mContext, "请输入密码");
            return;
        }

        if (TextUtils.isEmpty(pwdSecond)) {
            ToastUtils.showToast(mContext, "请重复输入密码");
            return;
        }

        if (!pwd.equals(pwdSecond)) {
            ToastUtils.showToast(mContext, "密码和重复密码不同，请重新输入");
            return;
        }

        showProgressDialog(false);
        // A new AES key is generated for each attempt and encrypts the password; the same key,
        // RSA-encrypted, is sent alongside the ciphertext. An RSA failure is only printed, and the
        // request is still made.
        String key = AESUtils.generateKey();
        try {
            encryptedKey = RSAUtils.encrypt(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestManager.register(phone, AESUtils.encrypt(key, pwd), "", msgCode, smsCodeId,
            encryptedKey, new SimpleHttpCallback<UserEntity>(mContext) {
                @Override
                public void success(UserEntity userEntity) {
                    dismissProgressDialog();
                    KeyboardUtils.hideKeyboard(mContext);
                    // The trimmed phone number is stored under "username_key" before the result is
                    // set and login processing starts.
                    SPManager.getInstance().putString("username_key", etResetPhoneNo.getText().toString().trim());
                    // The login page that opened this one fills its phone field from "mobile".
                    setResult(RESULT_OK, new Intent().putExtra("mobile", phone));
                    // mContext is cast to BaseActivity; the shared login routine then takes over
                    // with the returned user.
                    UserManager.getInstance().processLoginUserInfo((BaseActivity) mContext, userEntity, 0);
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    dismissProgressDialog();
                }
            });

    }

    /**
     * ScrollView clamps any target beyond its maximum scroll, so this large offset always lands at
     * the bottom, keeping the lower fields and button in view.
     */
    @Override
    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        svLayout.smoothScrollTo(0, 10000);
    }
}
