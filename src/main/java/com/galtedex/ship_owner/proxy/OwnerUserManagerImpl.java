/*
 * Carries out the shared UserManager callbacks for the ship-owner app. After login it sends the
 * user to the join-or-create company guide or to the home page, based on auth and company state,
 * and closes both login screens as it goes. It also binds and unbinds the push and chat sessions,
 * refreshes the cached user from the server, and shows a notice when the account has the wrong
 * role.
 */
package com.galtedex.ship_owner.proxy;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jalvirio.util.BbsUserInfoMergeUtil;
import com.quareno.manager.ChatManager;
import com.quareno.manager.PushManager;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.HomeActivity;
import com.galtedex.ship_owner.ui.activity.user.LoginActivity;
import com.galtedex.ship_owner.ui.activity.user.PhoneLoginActivity;

public class OwnerUserManagerImpl implements UserManager.IUserManager {

    @Override
    public void loginMessageCenter(final BaseActivity activity) {

        // android标签 或 别名和消息中心聊天系统登录绑定
        PushManager.getInstance().bindAlias(activity);
        ChatManager.getInstance().loginIM();
    }

    @Override
    public boolean handleAuthStatus(BaseActivity activity, UserEntity userEntity) {
        int authstatus = userEntity.getUcUser().getAuthStatus();
        // 根据认证状态决定跳转页面
        switch (authstatus) {
            // Unauthenticated users go to the guide with isCompanyInvite set to false.
            case UserEntity.UcUserEntity.AUTH_TYPE_UNAUTH:
                openJoinOrCreateCompanyGuide(activity, false);
                activity.finish();
                ActivityManager.getInstance().finishActivity(LoginActivity.class);
                ActivityManager.getInstance().finishActivity(PhoneLoginActivity.class);
                return true;
            case UserEntity.UcUserEntity.AUTH_TYPE_AUTHING:
            case UserEntity.UcUserEntity.AUTH_TYPE_JOINING:
            case UserEntity.UcUserEntity.AUTH_TYPE_SUCCESS:
                // If HomeActivity is still alive, closing the login pages reveals it, so no second
                // home page is opened.
                if (ActivityManager.getInstance().hasActivity(HomeActivity.class)) {
                    activity.finish();
                    ActivityManager.getInstance().finishActivity(LoginActivity.class);
                    ActivityManager.getInstance().finishActivity(PhoneLoginActivity.class);
                    return false;
                } else {
                    openHome(activity);
                    activity.finish();
                    ActivityManager.getInstance().finishActivity(LoginActivity.class);
                    ActivityManager.getInstance().finishActivity(PhoneLoginActivity.class);
                    return true;
                }
            case UserEntity.UcUserEntity.AUTH_TYPE_AUTH_FAILED:
            case UserEntity.UcUserEntity.AUTH_TYPE_JOIN_FAILED:
                openJoinOrCreateCompanyGuide(activity, false);
                activity.finish();
                ActivityManager.getInstance().finishActivity(LoginActivity.class);
                ActivityManager.getInstance().finishActivity(PhoneLoginActivity.class);
                return true;
            // An unrecognised status opens nothing and closes nothing.
            default:
                return true;
        }
    }

    @Override
    public void openHome(Context context) {
        PageManager.openHome(context);
    }

    @Override
    public boolean isValidUser(UserEntity userEntity) {
        UserEntity.UcUserEntity entity = userEntity.getUcUser();
        return !(entity != null && entity.getAuthStatus() == UserEntity.UcUserEntity.AUTH_TYPE_SUCCESS) || userEntity.getUcCompany().getType() != UserEntity.UcCompanyEntity.COMPANY_CARGO;
    }

    @Override
    public boolean handleLoginSuccess(BaseActivity activity, UserEntity userEntity) {
        // A user with no company whose auth has already succeeded passes this test and goes on to
        // the isCompanyInvalid check.
        if (!UserManager.getInstance().hasCompany() && UserManager.getInstance().getAuthStatus() != UserEntity.UcUserEntity.AUTH_TYPE_SUCCESS) {
            openJoinOrCreateCompanyGuide(activity, false);
            activity.finish();
            ActivityManager.getInstance().finishActivity(LoginActivity.class);
            ActivityManager.getInstance().finishActivity(PhoneLoginActivity.class);
            return true;
        }
        if (UserManager.getInstance().isCompanyInvalid()) {
            openJoinOrCreateCompanyGuide(activity, false);
            activity.finish();
            ActivityManager.getInstance().finishActivity(LoginActivity.class);
            ActivityManager.getInstance().finishActivity(PhoneLoginActivity.class);
            return true;
        }
        //如果首页不存在，直接跳转到首页，如果存在，直接返回,并关闭认证相关页面
        if (ActivityManager.getInstance().hasActivity(HomeActivity.class)) {
            activity.finish();
            ActivityManager.getInstance().finishActivity(LoginActivity.class);
            ActivityManager.getInstance().finishActivity(PhoneLoginActivity.class);
            return false;
        } else {
            PageManager.openHome(activity);
            activity.finish();
            ActivityManager.getInstance().finishActivity(LoginActivity.class);
            ActivityManager.getInstance().finishActivity(PhoneLoginActivity.class);
            return true;
        }
    }

    @Override
    public void logout() {
        ChatManager.getInstance().logoutIM();
        PushManager.getInstance().unsetAlias(MyApplication.getAppContext());
        UserManager.getInstance().clearUser();
    }

    @Override
    public void openCompanyAuth(Context context) {
        PageManager.openCompanyAuth(context);
    }

    @Override
    public void openJoinOrCreateCompanyGuide(Context context, boolean isCompanyInvite) {
        PageManager.openJoinOrCreateCompanyGuide(context, isCompanyInvite, "");
    }

    @Override
    public void toLogin(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
            ActivityManager.getInstance().finishActivity(HomeActivity.class);
        }
        PageManager.openLogin(context);
    }

    @Override
    public void refreshUserInfo() {
        if (UserManager.getInstance().hasUcUser()) {
            RequestManager.requestUserInfo(true, new SimpleHttpCallback<UserEntity>(MyApplication.getAppContext()) {
                @Override
                public void success(UserEntity result) {
                    //开始请求bbs信息
                    BbsUserInfoMergeUtil.mergeBbsUserInfo(result, new BbsUserInfoMergeUtil.OnBbsUserInfoRequest() {
                        @Override
                        public void onUserInfoLoaded(UserEntity userEntity) {
                            UserManager.getInstance().setUser(userEntity);
                            CbEventBusManager.getInstance().postUserEntity(UserManager.getInstance().getUserEntity());
                        }
                    });
                }
            });
        }
    }

    @Override
    public void refreshUserInfoAndLogin(final Activity activity) {
        if (UserManager.getInstance().hasUcUser()) {
            RequestManager.requestUserInfo(true, new SimpleHttpCallback<UserEntity>(MyApplication.getAppContext()) {
                @Override
                public void success(UserEntity result) {
                    //开始请求bbs信息
                    BbsUserInfoMergeUtil.mergeBbsUserInfo(result, new BbsUserInfoMergeUtil.OnBbsUserInfoRequest() {
                        @Override
                        public void onUserInfoLoaded(UserEntity userEntity) {
                            UserManager.getInstance().setUser(userEntity);

                            // android标签 或 别名和消息中心聊天系统登录绑定
                            PushManager.getInstance().bindAlias(activity);
                            ChatManager.getInstance().loginIM();
                        }
                    });
                }
            });
        }
    }

    @Override
    public boolean handleWrongUserType(BaseActivity activity, UserEntity userEntity, int type) {
        activity.dismissProgressDialog();
        String msg;
        switch (type) {
            case 1:
                msg = "该账号为货主账号，请到船运帮货主版APP登录或者换个账号重新登录！";
                break;
            case 2:
                msg = "对应的第三方账号已经绑定货主账号；请到船运帮货主版APP登录，或者更换其他账号再登录！";
                break;
            default:
                msg = "该账号为货主账号，请到船运帮货主版APP登录或者换个账号重新登录！";
        }
        DialogManager.create(activity).showScrollDialog("提示", msg, "", "确定", new DialogManager.OnClickListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {

            }
        });
        return false;
    }
}
