/*
 * Logs a user in either by phone number plus SMS code or through WeChat authorization. Requesting
 * a code validates the number, encrypts it with a fresh AES key whose RSA-encrypted form travels
 * alongside, and on success stores the returned captcha id and starts the countdown. Submitting
 * needs that id, so a code must be requested first in the same screen; the login result then goes
 * to UserManager. The WeChat path sends an auth request, expects the result to be forwarded into
 * onWxAuthResponse from outside, and then either completes login or opens account binding when no
 * token comes back.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.galtedex.commonbusiness.config.CommonConstants;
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
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.entity.user.SMSCodeEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.TimeButton;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/smsLogin")
public class PhoneLoginActivity extends BaseActivity {

    /**
     * Intent extra key for a phone number; initData pre-fills the number field from it.
     */
    public static final String MOBILE_EXTRA = "mobile";
    /**
     * 登录名

     */
    public static final String SP_USERNAME_KEY = "SP_username";
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.et_phone_login_number)
    EditText etLoginNumber;
    @BindView(R.id.et_phone_login_msg_code)
    EditText etPhoneLoginMsgCode;
    @BindView(R.id.timeBtn_phone_login_msg_code_get)
    TimeButton timeBtnPhoneLoginMsgCodeGet;
    @BindView(R.id.tv_phone_login_register)
    TextView tvLoginRegister;
    @BindView(R.id.btn_phone_login_commit)
    TextView btnLoginCommit;
    @BindView(R.id.tv_phone_login_agreement)
    TextView tvLoginAgreement;
    @BindView(R.id.tv_phone_login_sms)
    TextView tvLoginSms;
    @BindView(R.id.iv_phone_login_wx)
    ImageView ivLoginWx;
    @BindView(R.id.login_ll)
    RelativeLayout login_ll;
    int sceneType = 0;
    private final String ROUTE_PATH="/user/smsLogin";
    /**
     * 电话号码

     */
    private String mobileNumber;

    /**
     * 短信ID
     */
    private String smsCaptchaId;
    /**
     * 验证码
     */
    private String msgCode;
    /**
     * RSA-encrypted form of the per-request AES key, sent with the AES-encrypted phone number so
     * the receiver can decrypt it.
     */
    private String encryptedAesKey;

    /**
     * Scene type handed to the registration page opened from this screen.
     */
    private final int defaultSceneType = 0;

    /**
     * Preference key under which the most recent captcha id is stored after a successful code
     * request.
     */
    private final String SMS_CODE_ID_KEY = "smsCodeId";

    /**
     * Cleared before each third-party login request, so it holds at most one entry when handed to
     * the binding page.
     */
    private ArrayList<UserEntity.ThirdUserInfoBean> thirdUserInfoList = new ArrayList<>();
    /** 第三方登录类型 */
    private int thirdLoginType;
    /** 短信验证码 */
    private int smsType;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }


    @Override
    protected void initData() {
        // With a pre-filled number, focus moves straight to the code field; append leaves the
        // cursor after the inserted text.
        mobileNumber = getIntent().getStringExtra(MOBILE_EXTRA);
        if (!TextUtils.isEmpty(mobileNumber)) {
            etLoginNumber.append(mobileNumber);
            etPhoneLoginMsgCode.requestFocus();
        }
    }

    @Override
    protected void initView() {
        titleBar.setTitle("");
        titleBar.setFinishActivity(this);
    }

    /**
     * Single handler for all seven clickable views, dispatched by view id; the privacy and
     * agreement links share one branch and open the same page.
     */
    @OnClick({R.id.tv_phone_login_register, R.id.btn_phone_login_commit, R.id.tv_phone_login_privacy, R.id.tv_phone_login_agreement, R.id.tv_phone_login_sms, R.id.iv_phone_login_wx, R.id.timeBtn_phone_login_msg_code_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_login_register://注册
                StatisticManager.getInstance().trackEvent(ROUTE_PATH, "dxdl_kuaisuzhuce_click");
                String phoneNumber = etLoginNumber.getText().toString();
                PageManager.openRegistered(mContext, phoneNumber, defaultSceneType);
                break;
            case R.id.tv_phone_login_privacy:
            case R.id.tv_phone_login_agreement://协议
                PageManager.openWebViewPage(mContext, "服务协议", HttpUrlConstants.PAGE_URL.qaServicePage,false);
                break;
            case R.id.btn_phone_login_commit://登录
                submitLogin();
                break;
            case R.id.tv_phone_login_sms:
                PageManager.openLogin(mContext);
                break;
            case R.id.iv_phone_login_wx://微信
                StatisticManager.getInstance().trackEvent(ROUTE_PATH, "dxdl_weixin_click");
                CommonConstants.isWeChatShare = false;
                // Stored for the auth callback: onWxAuthResponse later passes this value unchanged
                // to RequestManager.thirdLogin.
                thirdLoginType = 3;
                // The auth request is sent only when the WeChat package is found; otherwise the
                // user just sees a toast.
                if (!isWeChatInstalled(this)) {
                    ToastUtils.showToast(mContext, "尚未安装微信，请先安装微信");
                    return;
                }
                SendAuth.Req request = new SendAuth.Req();
                request.scope = "snsapi_userinfo";
                // The state value is carried through the auth round trip with the response.
                request.state = "wx_phone_login";
                //发送调起微信登录的消息到微信
                OwnerApplication.api.sendReq(request);
                break;
            case R.id.timeBtn_phone_login_msg_code_get://短信验证码
                // Set just before the request because sendSMSCaptcha reads it as its type
                // argument.
                smsType = 1;
                requestSmsCode();
                break;
        }
    }

    /**
     * 手机号码登录

     */
    private void submitLogin() {
        //账号
        mobileNumber = etLoginNumber.getText().toString();


        // Checks run in order before any network call: empty number, number format, code of at
        // least six characters (five is rejected, six or more accepted), then a captcha id from an
        // earlier code request.
        if (TextUtils.isEmpty(mobileNumber)) {
            ToastUtils.showToast(mContext, "请输入手机号码");
            return;
        }

        if (!StringUtils.isPhoneNumber(mobileNumber)) {
            ToastUtils.showToast(mContext, "请输入正确的手机号码");
            return;
        }

        //验证码
        msgCode = etPhoneLoginMsgCode.getText().toString();
        if (TextUtils.isEmpty(msgCode) || msgCode.length() < 6) {
            ToastUtils.showToast(mContext, "请输入正确的验证码");
            return;
        }

        if (TextUtils.isEmpty(smsCaptchaId)) {
            ToastUtils.showToast(mContext, "请先获取验证码");
            return;
        }
        // 短信登录
        showProgressDialog();
        // The progress dialog opened above is dismissed in both the success and error callbacks.
        RequestManager.numberLogin(mobileNumber, msgCode, smsCaptchaId, new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity entity) {
                dismissProgressDialog();
                KeyboardUtils.hideKeyboard(mContext);
                //保存用户的名字
                SPManager.getInstance().putString("username_key", mobileNumber);
                // Login mode 1 marks the SMS path; the third-party path passes 2.
                UserManager.getInstance().processLoginUserInfo((BaseActivity) mContext, entity, 1);
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                super.error(errorCode, errorMsg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 请求发送短信验证码

     */
    private void requestSmsCode() {


        String phoneNumber = etLoginNumber.getText().toString();

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast(mContext,"请输入手机号码");
            return;
        }
        // Length is checked before format, so a ten-digit entry gets a toast without calling
        // isPhoneNumber; an eleven-character entry failing the format check reaches the else
        // branch.
        if (phoneNumber.length() != 11) {
            ToastUtils.showToast(mContext,"请输入正确的手机号码");
            return;
        }


        if (StringUtils.isPhoneNumber(phoneNumber)) {
            showProgressDialog();
            //生成aeskey（uuid）
            String aesKey = AESUtils.generateKey();
            //rsa加密aeskey
            try {
                encryptedAesKey = RSAUtils.encrypt(aesKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //加密请求参数
            String content = AESUtils.encrypt(aesKey, phoneNumber);

            RequestManager.sendSMSCaptcha(phoneNumber, smsType, content, encryptedAesKey, new SimpleHttpCallback<SMSCodeEntity>(mContext) {
                @Override
                public void success(SMSCodeEntity entity) {
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, "验证码发送成功");
                    // The field value is what submitLogin requires; the preference copy is written
                    // alongside it.
                    smsCaptchaId = entity.getSsmCaptchaId();
                    SPManager.getInstance().putString(SMS_CODE_ID_KEY, smsCaptchaId);
                    // The send time is stored under RegisteredActivity's canonical class name.
                    SPManager.getInstance().putLong(RegisteredActivity.class.getCanonicalName(), System.currentTimeMillis());
                    // The countdown starts only after the server confirms the send.
                    timeBtnPhoneLoginMsgCodeGet.startCountDown();
                }

                @Override
                public void error(int errorCode, String errorMsg) {
                    super.error(errorCode, errorMsg);
                    dismissProgressDialog();
                }
            });

        } else {
            ToastUtils.showToast(this,"请输入正确的手机号码");
        }
    }

    /**
     * Scans every installed package for an exact match on WeChat's package name; a null list
     * counts as not installed.
     */
    private static boolean isWeChatInstalled(Activity context) {
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 微信授权回调
     */
    public void onWxAuthResponse(BaseResp resp) {
        SendAuth.Resp response = (SendAuth.Resp) resp;
        String code = response.code;//微信得到的授权码
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // 成功
                showProgressDialog();
                requestThirdLogin(code, thirdLoginType);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 取消
                ToastUtils.showToast(mContext, "取消了微信登录");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 授权被拒绝
                ToastUtils.showToast(mContext, "拒绝授权微信登录");
                break;
        }
    }

    private void requestThirdLogin(String code, int loginType) {
        // Clearing first keeps an entry from an earlier attempt out of the list sent to the
        // binding page.
        thirdUserInfoList.clear();
        RequestManager.thirdLogin(code, loginType, new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity entity) {
                dismissProgressDialog();
                //没有token时需先绑定账号
                if (TextUtils.isEmpty(entity.getToken())) {
                    UserEntity.ThirdUserInfoBean thirdUserInfo = entity.getThirdUserInfo();
                    thirdUserInfoList.add(thirdUserInfo);
                    PageManager.openBindAccount(mContext,thirdUserInfoList);
                } else {
                    UserManager.getInstance().processLoginUserInfo((BaseActivity) mContext, entity, 2);
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                super.error(errorCode, errorMsg);
                dismissProgressDialog();
            }
        });
    }
}
