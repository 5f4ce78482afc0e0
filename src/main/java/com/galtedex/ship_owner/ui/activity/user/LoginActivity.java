/*
 * Login screen that signs a user in either with an 11-digit phone number and password or through
 * WeChat authorization. Password login is validated in submitLogin: the password is encrypted with
 * a fresh AES key, that key is RSA-encrypted, and the returned UserEntity goes to UserManager with
 * type INIT. WeChat login sends a SendAuth request, and onWeChatResponse passes a successful code
 * to loginWithThirdParty. That call either opens account binding when no token comes back or
 * processes the login with type 2. The phone number of the last successful password login is
 * stored under USERNAME_KEY and prefilled on the next visit.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.galtedex.commonbusiness.config.CommonConstants;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.AESUtils;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.RSAUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.entity.authentication.CompanyAuthSubmitEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/login")
public class LoginActivity extends BaseActivity {

    private final String LOGIN_ROUTE_PATH = "/user/login";

    /**
     * 初次进入时出现的界面
     */
    private final int INIT = 0;

    @BindView(R.id.et_login_username)
    EditText etLoginUsername;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.btn_login_commit)
    TextView btnLoginCommit;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    @BindView(R.id.iv_login_wx)
    ImageView ivLoginWx;
    @BindView(R.id.tv_login_forget_pwd)
    TextView tvLoginForgetPwd;
    @BindView(R.id.tv_login_sms)
    TextView tvLoginSms;
    @BindView(R.id.login_ll)
    RelativeLayout login_ll;
    /**
     * SPManager key for the phone number of the last successful password login; read in initView
     * and written in submitLogin's success callback.
     */
    public static final String USERNAME_KEY = "username_key";
    public static final String THIRD_LOGIN = "thirdLogin";
    /**
     * Set from the registration result in onActivityResult; a result without data keeps the
     * previous value, which is then refilled into the field.
     */
    private String mobile;
    /**
     * RSA-encrypted form of the per-attempt AES key, sent to the server alongside the
     * AES-encrypted password.
     */
    private String encryptedKey;

    /**
     * Set to 3 when the WeChat button is tapped and later forwarded as userType to
     * RequestManager.thirdLogin.
     */
    private int loginType;//微信登录类型

    /**
     * Cleared at the start of each third-party request; a token-less response adds its single
     * ThirdUserInfoBean before the list goes to the bind-account page.
     */
    private ArrayList<UserEntity.ThirdUserInfoBean> thirdUserInfoList = new ArrayList<>();
    /**
     * Number dialed when the user confirms the -1014 error dialog and the call-phone permission is
     * granted.
     */
    private String serviceHotline = "400-000-0000";

    @Override
    protected void initData() {

        // Closes this screen at once when UserManager already reports a logged-in user.
        if (UserManager.getInstance().hasUcUser()) {
            finish();
        }

    }

    @Override
    protected void initView() {
        //初始化拿取用户之前登录时输入的用户名
        String username = SPManager.getInstance().getString(USERNAME_KEY, "");
        // With the empty-string default, a first visit leaves the field blank.
        if (!TextUtils.isEmpty(username)) {
            etLoginUsername.append(username);
        }
        titlebar.setFinishActivity(this);

        titlebar.setFinishActivity(this);
        // Back arrow goes through onBackPressed, so leaving this way also opens home when needed.
        titlebar.setOnLeftClickListener(v -> onBackPressed());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the 0 passed to PageManager.openRegistered, so this branch
        // handles a successful return from registration.
        if (resultCode == RESULT_OK && requestCode == 0) { // 注册返回
            if (data != null) {
                mobile = data.getStringExtra("mobile");
            }
            // The field is cleared even when no mobile is known, and refilled only when one is.
            etLoginUsername.getText().clear();
            if (!TextUtils.isEmpty(mobile)) {
                etLoginUsername.append(mobile);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When ActivityManager holds no HomeActivity, home is opened before finishing, so backing
        // out of login still lands on the home page.
        if (!ActivityManager.getInstance().hasActivity(HomeActivity.class)) {
            PageManager.openHome(mContext);
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.btn_login_commit, R.id.tv_login_register, R.id.tv_login_agreement,
            R.id.tv_login_privacy, R.id.tv_login_sms, R.id.iv_login_wx, R.id.tv_login_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_commit:
                //隐藏键盘
                KeyboardUtils.hideKeyboard(mContext);
                submitLogin();
                break;
            case R.id.tv_login_sms://短信登录
                StatisticManager.getInstance().trackEvent(LOGIN_ROUTE_PATH, "sjdl_duanxindenglu_click");
                // Forwards the current field text to the SMS login page without validating it.
                String mobile = etLoginUsername.getText().toString();
                PageManager.openPhoneLogin(mContext, mobile);
                break;
            case R.id.tv_login_register://注册
                StatisticManager.getInstance().trackEvent(LOGIN_ROUTE_PATH, "sjdl_kuaisuzhuce_click");
                PageManager.openRegistered(mContext, etLoginUsername.getText().toString(), 0);
                break;
            // The privacy and agreement links fall through to the same service-agreement web page.
            case R.id.tv_login_privacy:  //协议
            case R.id.tv_login_agreement:
                PageManager.openWebViewPage(mContext, "服务协议", HttpUrlConstants.PAGE_URL.qaServicePage, false);
                break;
            //微信登录
            case R.id.iv_login_wx:
                StatisticManager.getInstance().trackEvent(LOGIN_ROUTE_PATH, "sjdl_weixin_click");
                CommonConstants.isWeChatShare = false;//微信登录也是一次登录行为
                loginType = 3;
                // loginType is already 3 here; when WeChat is missing, a toast appears and no auth
                // request is sent.
                if (!isWeChatInstalled(this)) {
                    ToastUtils.showToast(mContext, "尚未安装微信，请先安装微信");
                    return;
                }
                // Asks WeChat for user-info authorization; the answer is asynchronous, and
                // onWeChatResponse handles a SendAuth response.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wx_login";
                OwnerApplication.api.sendReq(req);
                break;
            case R.id.tv_login_forget_pwd:
                PageManager.openResetPwd(mContext);
                break;
            default:
        }
    }

    ////////////////登录---手机号码+密码//////////////////////
    private void submitLogin() {
        CompanyAuthSubmitEntity entity = new CompanyAuthSubmitEntity();
        entity.setCompanyName("");
        entity.setAddressDetail(null);

        Gson gson = new Gson();
        LogUtils.logDebug(gson.toJson(entity));

        final String username = etLoginUsername.getText().toString();
        final String password = etLoginPassword.getText().toString();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showToast(mContext, "请输入手机号码");
            return;
        }
        // Needs both StringUtils.isPhoneNumber and exactly 11 characters; for example, a 10-digit
        // entry stops here before the password is checked.
        if (!StringUtils.isPhoneNumber(username) || username.length() != 11) {
            ToastUtils.showToast(mContext, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(mContext, "请输入密码");
            return;
        }
        // The progress dialog is dismissed in both the success and error callbacks below.
        showProgressDialog();
        // A new AES key for every attempt: the password is encrypted with it, and the key itself
        // is sent RSA-encrypted.
        String key = AESUtils.generateKey();
        try {
            // If RSA encryption throws, the stack trace is printed, encryptedKey keeps its earlier
            // value (null on a first attempt), and the request is still sent.
            encryptedKey = RSAUtils.encrypt(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //登录
        RequestManager.login(username, AESUtils.encrypt(key, password), encryptedKey, new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity userEntity) {
                super.success(userEntity);
                dismissProgressDialog();
                KeyboardUtils.hideKeyboard(mContext);
                // The username is saved only after a successful login, so a failed attempt leaves
                // the stored prefill untouched.
                SPManager.getInstance().putString(USERNAME_KEY, username);
                UserManager.getInstance().processLoginUserInfo((BaseActivity) mContext, userEntity, INIT);

            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 检查微信是否安装
     */
    private static boolean isWeChatInstalled(Activity context) {
        // Scans every installed package for WeChat's package name; a null list or no match returns
        // false.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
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

    ////////第三方微信登录/////////
    public void onWeChatResponse(BaseResp response) {
        // Callers must pass a SendAuth.Resp, since any other BaseResp type throws
        // ClassCastException at this cast.
        SendAuth.Resp resp = (SendAuth.Resp) response;
        final String code = resp.code;
        switch (response.errCode) {
            // Only success starts the code exchange; the dialog shown here is dismissed in
            // loginWithThirdParty's callbacks, and unlisted error codes do nothing.
            case BaseResp.ErrCode.ERR_OK:
                showProgressDialog();
                loginWithThirdParty(code, loginType);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 用户拒绝授权
                ToastUtils.showToast(mContext, "拒绝授权微信登录");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 用户取消
                ToastUtils.showToast(mContext, "取消了微信登录");
                break;
            default:
                break;
        }
    }

    /**
     * thirdUserId receives the WeChat auth code from onWeChatResponse, not a user id.
     */
    private void loginWithThirdParty(String thirdUserId, int userType) {
        thirdUserInfoList.clear();
        RequestManager.thirdLogin(thirdUserId, userType, new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity userEntity) {
                dismissProgressDialog();
                //无token视为第一次使用第三方登录
                if (TextUtils.isEmpty(userEntity.getToken())) {
                    // The server's third-party profile goes to the bind-account page as a one-item
                    // list.
                    UserEntity.ThirdUserInfoBean thirdUserInfoBean = userEntity.getThirdUserInfo();
                    thirdUserInfoList.add(thirdUserInfoBean);
                    PageManager.openBindAccount(mContext, thirdUserInfoList);
                } else {
                    // 2 is the login type for the third-party path, versus INIT for password
                    // login.
                    UserManager.getInstance().processLoginUserInfo((BaseActivity) mContext, userEntity, 2);
                }
            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
                dismissProgressDialog();
                // Only -1014 gets extra handling, a dialog offering to call serviceHotline; every
                // other error relies on the base callback.
                if (errorCode == -1014) {
                    DialogManager.create(mContext).showScrollDialog("提示信息", "对应的手机账号异常，暂时无法登录\n" +
                            "客服电话：400 - 000 - 0000确定联系客服？", "取消", "确定", new DialogManager.OnClickListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            // Dialing happens only after the call-phone permission is granted; the
                            // left button and a refusal do nothing.
                            getPermissionManager().requestCallPhonePermission(new PermissionManager.PermissionResultListener() {
                                @Override
                                public void onGranted() {
                                    CommonUtils.callPhone((Activity) mContext, serviceHotline);
                                }
                            });
                        }
                    });
                }
            }
        });

    }

}
