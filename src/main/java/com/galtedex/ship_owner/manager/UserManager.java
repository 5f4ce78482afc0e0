/*
 * Keeps the signed-in user's SSO credentials, profile and company-authentication record in memory,
 * backed by a persistent list cache, and derives login and authentication state from them.
 * Construction reloads all three records from the cache; the update methods replace a field and
 * write it back, while logout and the login-rejection branches clear fields and cache entries.
 * Network calls through RequestManager refresh the profile and authentication record
 * asynchronously, then post events, start push and IM setup, or route the login screen. During
 * login, checkUserAuthInfo stores the SSO entity first, then fetches the profile and, when no
 * company is attached, the authentication record.
 */
package com.galtedex.ship_owner.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.galtedex.ship.libs.util.DataCacheUtils;
import com.galtedex.ship.libs.util.LogUtils;
import com.galtedex.ship.libs.util.ToastUtils;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.ship_owner.entity.user.AuthEnticateInfoEntity;
import com.galtedex.ship_owner.entity.user.SsoUserEntity;
import com.galtedex.ship_owner.entity.user.UserInfoEntity;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.ship_owner.ui.activity.HomeActivity;
import com.galtedex.ship_owner.ui.activity.LauncherActivity;

import java.util.ArrayList;

/**
 * 用户状态;
 */
public class UserManager {

    /**
     * Values returned by getUserAuthStatus; USER_NOT_AUTH doubles as the fallback when no other
     * case matches.
     */
    public static final int USER_NOT_AUTH = -1;//未认证
    public static final int USER_COMPANYAC_AUTHING = 0;//公司合同认证中
    public static final int USER_COMPANYAC_FAILED = 1;//公司合同认证失败
    public static final int USER_JOIN_COMPANY_AUTHING = 2;//加入公司认证中
    public static final int USER_JOIN_COMPANY_FAILED = 3;//加入公司认证失败
    public static final int USER_AUTH_SUCCESS = 4;//已认证成功


    /**
     * All three records start as whatever the cache holds, or null when it holds nothing;
     * getSsoUserInfo and getUserInfo replace null with an empty entity on read, while the
     * authentication record stays null until set.
     */
    private UserInfoEntity mUserInfoEntity;
    private SsoUserEntity mSsoUserEntity;
    private AuthEnticateInfoEntity mAuthEnticateInfoEntity;


    /**
     * 使用内部类获得UserManager单例.
     */
    private static class InstanceFactory {
        /**
         * The holder class is loaded only on the first getInstance call, so the instance, and with
         * it the cache reads in the constructor, is created lazily; JVM class initialization runs
         * this once even under concurrent calls.
         */
        private static UserManager mInstance = new UserManager();
    }

    public static UserManager getInstance() {
        return InstanceFactory.mInstance;
    }

    /**
     * Each init method reads one entity type from the cache and sets the field only if the cached
     * list is non-empty, so a fresh install leaves the fields null.
     */
    UserManager() {
        initSsoUserInfo();
        initUserInfo();
        initAuthEnticateInfoEntity();
    }

    /**
     * 更新用户信息, 并将其存入缓存;
     *
     * @param userInfoEntity
     */
    public void updateUserInfo(UserInfoEntity userInfoEntity) {
        // The in-memory field is set before the cache write, so readers in this process see the
        // new profile even if the write fails.
        this.mUserInfoEntity = userInfoEntity;
        saveUserInfo(mUserInfoEntity);
    }

    /**
     * 获取SSO用户信息;
     *
     * @return
     */
    public SsoUserEntity getSsoUserInfo() {
        // Lazily creating an empty entity lets getUserToken, getUserLoginName and getUserId call
        // through without a null check, including after logout has cleared the field.
        if (null == mSsoUserEntity) {
            mSsoUserEntity = new SsoUserEntity();
        }
        return mSsoUserEntity;
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public UserInfoEntity getUserInfo() {
        if (mUserInfoEntity == null) {
            mUserInfoEntity = new UserInfoEntity();
        }
        return mUserInfoEntity;
    }

    /**
     * A company status of 2 is the same condition that makes getUserAuthStatus return
     * USER_AUTH_SUCCESS.
     */
    public boolean isAuthForCompany() {
        return mUserInfoEntity != null
                && mUserInfoEntity.getUcCompany() != null
                && mUserInfoEntity.getUcCompany().getStatus() == 2;
    }

    /**
     * 通过用户信息(mUserInfoEntity)和授权认证信息得到用户状态;
     *
     * @return
     */
    public int getUserAuthStatus() {
        // The profile's company status wins first; only if it is not 2 are the contract check and
        // then the join check consulted, and in each pair status 0 is checked before status 1.
        // Example: company status 1, contract status null, join status 0 gives
        // USER_JOIN_COMPANY_AUTHING.
        int status = USER_NOT_AUTH;
        if (mUserInfoEntity != null) {
            if (mUserInfoEntity.getUcCompany() != null && mUserInfoEntity.getUcCompany().getStatus() == 2) {
                return USER_AUTH_SUCCESS;
            } else if (null != mAuthEnticateInfoEntity) {
                if (mAuthEnticateInfoEntity.getUcCompanyAc() != null && mAuthEnticateInfoEntity.getUcCompanyAc().getStatus() == 0) {//公司合同认证中
                    status = USER_COMPANYAC_AUTHING;
                } else if (mAuthEnticateInfoEntity.getUcCompanyAc() != null && mAuthEnticateInfoEntity.getUcCompanyAc().getStatus() == 1) {//公司合同认证失败
                    status = USER_COMPANYAC_FAILED;
                } else if (mAuthEnticateInfoEntity.getUcJoinCompany() != null && mAuthEnticateInfoEntity.getUcJoinCompany().getStatus() == 0) {//加入公司认证中
                    status = USER_JOIN_COMPANY_AUTHING;
                } else if (mAuthEnticateInfoEntity.getUcJoinCompany() != null && mAuthEnticateInfoEntity.getUcJoinCompany().getStatus() == 1) {//加入公司认证失败
                    status = USER_JOIN_COMPANY_FAILED;
                }
            }
        }
        // Reached with USER_NOT_AUTH when the profile is null, the authentication record is null,
        // or neither sub-record has status 0 or 1.
        return status;
    }

    /**
     * 获取用户邮箱
     *
     * @return
     */
    public String getEmail() {
        return (mUserInfoEntity != null && mUserInfoEntity.getUcUser() != null)
                ? mUserInfoEntity.getUcUser().getEmail() : null;
    }

    /**
     * Returns 0 when there is no profile or company, so callers cannot tell that apart from a
     * company whose id is 0.
     */
    public int getCompanyId() {
        return (mUserInfoEntity != null && mUserInfoEntity.getUcCompany() != null)
                ? mUserInfoEntity.getUcCompany().getId() : 0;
    }

    /**
     * 获取用户公司名称;
     *
     * @return
     */
    public String getCompanyname() {
        return (mUserInfoEntity != null && mUserInfoEntity.getUcCompany() != null)
                ? mUserInfoEntity.getUcCompany().getCompanyName() : null;
    }

    /**
     * 更新授权认证信息类, 并写入缓存;
     *
     * @param authEnticateInfoEntity
     */
    public void updateUserAuthEnticateInfo(
            final AuthEnticateInfoEntity authEnticateInfoEntity) {
        this.mAuthEnticateInfoEntity = authEnticateInfoEntity;
        saveAuthEnticateInfo(mAuthEnticateInfoEntity);
    }

    /**
     * 获取授权认证信息
     *
     * @return
     */
    public AuthEnticateInfoEntity getUserAuthEnticateInfo() {
        return mAuthEnticateInfoEntity;
    }

    /**
     * 判断用户是否登录;
     *
     * @return
     */
    public boolean isLogin() {
        // Both a non-empty token and a profile with a user record are required; a cached token
        // alone, or a profile alone, counts as logged out.
        return !TextUtils.isEmpty(getUserToken()) && (mUserInfoEntity != null && mUserInfoEntity.getUcUser() != null);
    }


    /**
     * 获取手机号码
     *
     * @return
     */
    public String getPhone() {
        return (mUserInfoEntity != null && mUserInfoEntity.getUcUser() != null)
                ? mUserInfoEntity.getUcUser().getPhone() : null;
    }

    /**
     * Clears the SSO and profile fields and all three cache entries, then removes the push alias
     * using the application context.
     */
    public void onLogout() {
        mSsoUserEntity = null;
        mUserInfoEntity = null;
        removeSsoUserInfo();
        removeUserInfo();
        removeAuthEnticateInfoEntity();
        //删除推送别名
        PushManager.getInstance().deleteAlias(MyApplication.getInstance());
    }

    /**
     * token失效处理
     */
    public synchronized void onTokenInvalid(final Context context) {
        // The method is synchronized and onLogout makes isLogin false by clearing the profile, so
        // when several requests report an invalid token together only the first opens the login
        // page and the rest do nothing.
        if (isLogin()) {
            onLogout(); //清空数据
            PageManager.openLogin(context);
            // Only an Activity context can be finished; with any other context just the login page
            // is opened.
            if (context instanceof Activity) {//关闭页面
                Activity activity = (Activity) context;
                activity.finish();
                ActivityManager.getInstance().finishActivity(HomeActivity.class);
            }
        }
    }

    /**
     * 获取UserToken
     *
     * @return
     */
    public String getUserToken() {
        return getSsoUserInfo().getToken();
    }

    /**
     * 获取账号
     *
     * @return
     */
    public String getUserLoginName() {
        return getSsoUserInfo().getLoginName();
    }


    /**
     * 获取用户全称
     *
     * @return
     */
    public String getUsername() {
        // Goes through getUserInfo, so a null profile becomes an empty entity and this returns an
        // empty string rather than throwing.
        if (getUserInfo().getUcUser() == null) {
            return "";
        }
        return getUserInfo().getUcUser().getUserName();
    }

    /**
     * 获取用户位置
     *
     * @return
     */
    public String getPosition() {
        if (getUserInfo().getUcUser() == null) {
            return "";
        }
        return getUserInfo().getUcUser().getPosition();
    }

    /**
     * 获取当前用户ID
     *
     * @return
     */
    public long getUserId() {
        return getSsoUserInfo().getUserIdLong();
    }


    /**
     * 用户头像
     */
    public String getHeadUrl() {
        // Collapses a missing profile, missing user record, or empty head URL into an empty
        // string, so the result is never null.
        return (null == mUserInfoEntity || mUserInfoEntity.getUcUser() == null || TextUtils.isEmpty(mUserInfoEntity.getUcUser().getHeadUrl()))
                ? "" : mUserInfoEntity.getUcUser().getHeadUrl();
    }

    public int getUserType() {
        // Returns 2 when logged out; isLogin has already checked the profile and user record, so
        // the getType call cannot hit a null here.
        return isLogin() ? mUserInfoEntity.getUcUser().getType() : 2;
    }



    /**
     * 请求用户信息, 并通过EventBus发布出去
     */
    public void requestAndPostUserInfo() {
        // The first argument is true here and in both login paths below; errors are ignored,
        // leaving the cached profile in place.
        RequestManager.requestUserInfo(true, new HttpRequestCallBack<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity baseEntity) {
                updateUserInfo(baseEntity);
                EventBusManager.getInstance().postUserInfoUpdate(baseEntity);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    public void requestAndPostUserAuthInfo() {

        // On success the record is stored and cached before the event is posted, so subscribers
        // reading getUserAuthStatus see the new data.
        RequestManager.requestAuthenticateInfo(new HttpRequestCallBack<AuthEnticateInfoEntity>() {
            @Override
            public void onSuccess(AuthEnticateInfoEntity baseEntity) {
                updateUserAuthEnticateInfo(baseEntity);
                EventBusManager.getInstance().postUserCompanyAuthInfoUpdate(baseEntity);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });

    }

    /**
     * 进入APP初始化公司认证信息
     */
    public void initUserAuthInfo(final Activity activity) {
        // Skipped when not logged in; push alias and IM login start only after a profile has been
        // fetched and stored.
        if (UserManager.getInstance().isLogin()) {
            RequestManager.requestUserInfo(true, new HttpRequestCallBack<UserInfoEntity>() {
                @Override
                public void onSuccess(UserInfoEntity baseEntity) {
                    updateUserInfo(baseEntity);

                    //初始化推送;
                    PushManager.getInstance().updateAlias(activity);

                    //初始化IM;
                    ChatManager.getInstance().login();

                    //初始化用户公司信息;
                    initUserCompanyInfo();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });
        }
    }


    /**
     * Writes the fetched authentication record to the cache via saveAuthEnticateInfo; errors are
     * ignored.
     */
    private void initUserCompanyInfo() {
        RequestManager.requestAuthenticateInfo(new HttpRequestCallBack<AuthEnticateInfoEntity>() {
            @Override
            public void onSuccess(AuthEnticateInfoEntity baseEntity) {
                saveAuthEnticateInfo(baseEntity);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }


    /**
     * 从服务器请求用户信息，并检查用户的认证信息
     *
     * @param activity
     */
    public void checkUserAuthInfo(final BaseActivity activity, SsoUserEntity ssoUserEntity) {
        // With no SSO entity there is nothing to store, so the progress dialog is closed and the
        // login attempt ends here.
        if (ssoUserEntity == null) {
            LogUtils.e("checkUserAuthInfo(), ssoUserEntity is null");
            ToastUtils.showToast(activity, "数据异常，请重试");
            activity.dismissProgressDialog();
        } else {
            // Stored and cached before the profile request is sent, so the SSO data is already in
            // place when the callback runs.
            mSsoUserEntity = ssoUserEntity;
            saveSsoUserInfo(mSsoUserEntity);

            boolean needChatPwd = true;
            RequestManager.requestUserInfo(needChatPwd, new HttpRequestCallBack<UserInfoEntity>() {
                @Override
                public void onSuccess(UserInfoEntity userInfoEntity) {

                    // A null profile on success leaves the progress dialog open and does nothing
                    // further.
                    if (userInfoEntity != null) {

                        updateUserInfo(userInfoEntity);

                        //初始化推送;
                        PushManager.getInstance().updateAlias(activity);

                        //初始化IM;
                        ChatManager.getInstance().login();


                        // A profile with no company sends the user on to the authentication check
                        // and the company guide; otherwise the user type decides the route.
                        if (userInfoEntity.getUcCompany() == null) {
                            checkUserCompanyInfo(activity);
                        } else {
                            activity.dismissProgressDialog();
                            UserInfoEntity.UcUserEntity ucUserEntity = userInfoEntity.getUcUser();
                            // A missing user record is replaced by an empty one so the switch
                            // below can still read a type.
                            if (ucUserEntity == null) {
                                ucUserEntity = new UserInfoEntity.UcUserEntity();
                            }
                            switch (ucUserEntity.getType()) {
                                // Type 0 is rejected with a dialog, and the SSO and profile fields
                                // plus all three cache entries are cleared so isLogin stays false.
                                case 0:
                                    new AlertDialog.Builder(activity)
                                            .setCancelable(true)
                                            .setTitle("提示")
                                            .setMessage("您的这个帐号为货主端身份，请到货主端APP登陆或者换个帐号重新登录！")
                                            .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();

                                    mSsoUserEntity = null;
                                    mUserInfoEntity = null;
                                    removeSsoUserInfo();
                                    removeUserInfo();
                                    removeAuthEnticateInfoEntity();
                                    break;
                                // Type 1 is the only type that reaches the home page.
                                case 1:
                                    PageManager.openHome(activity);
                                    activity.finish();
                                    break;
                                // Any other type is rejected the same way as type 0, with a
                                // different message.
                                default:
                                    new AlertDialog.Builder(activity)
                                            .setCancelable(true)
                                            .setTitle("提示")
                                            .setMessage("您的帐号用户类型和公司类型不匹配，不能登录！")
                                            .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                    mSsoUserEntity = null;
                                    mUserInfoEntity = null;
                                    removeSsoUserInfo();
                                    removeUserInfo();
                                    removeAuthEnticateInfoEntity();
                                    break;
                            }
                        }
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // The progress dialog is always closed, but only a LauncherActivity is moved
                    // on, to home, after a server error; other screens stay where they are.
                    activity.dismissProgressDialog();
                    if (activity instanceof LauncherActivity) {
                        ToastUtils.showToast(activity, "服务器异常");
                        PageManager.openHome(activity);
                        activity.finish();
                    }
                }
            });
        }
    }

    private void checkUserCompanyInfo(final BaseActivity activity) {
        if (getUserInfo() == null) {
            LogUtils.e("checkUserCompanyInfo(), getUserInfo() is null");
            ToastUtils.showToast(activity, "数据异常，请重试");
            activity.dismissProgressDialog();
        } else {
            // Reached only from checkUserAuthInfo when the fetched profile has no company.
            RequestManager.requestAuthenticateInfo(new HttpRequestCallBack<AuthEnticateInfoEntity>() {
                @Override
                public void onSuccess(AuthEnticateInfoEntity authenticateInfoEntity) {
                    activity.dismissProgressDialog();
                    // A null record on success closes the dialog but stays on the current screen;
                    // a non-null record is stored and cached, then the company guide opens and the
                    // current screen finishes.
                    if (authenticateInfoEntity != null) {
                        updateUserAuthEnticateInfo(authenticateInfoEntity);
                        PageManager.openJoinOrCreateCompanyGuide(activity, false, "");
                        activity.finish();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    activity.dismissProgressDialog();
                }
            });
        }
    }

    /**
     * 保存SSO用户信息类至缓存;
     *
     * @param ssoUserEntity
     */
    private void saveSsoUserInfo(final SsoUserEntity ssoUserEntity) {
        // The cache API works with lists, so each entity is wrapped in a one-element list; the
        // matching init method reads back element 0.
        ArrayList<SsoUserEntity> list = new ArrayList<>();
        list.add(ssoUserEntity);
        DataCacheUtils.saveListCache(MyApplication.getInstance(), list);
    }

    /**
     * 保存用户信息类至缓存;
     *
     * @param userInfoEntity
     */
    private void saveUserInfo(final UserInfoEntity userInfoEntity) {
        ArrayList<UserInfoEntity> list = new ArrayList<>();
        list.add(userInfoEntity);
        DataCacheUtils.saveListCache(MyApplication.getInstance(), list);
    }

    private void initSsoUserInfo() {
        // Returns early without touching the field when the cache is missing or empty.
        ArrayList<SsoUserEntity> list = DataCacheUtils.loadListCache(MyApplication.getInstance(), SsoUserEntity.class);
        if (list != null && !list.isEmpty()) {
            mSsoUserEntity = list.get(0);
        }
    }

    private void initUserInfo() {
        ArrayList<UserInfoEntity> list = DataCacheUtils.loadListCache(MyApplication.getInstance(), UserInfoEntity.class);
        if (list != null && !list.isEmpty()) {
            mUserInfoEntity = list.get(0);
        }
    }

    /**
     * Delete calls are keyed by the entity class, the same class passed to loadListCache in the
     * matching init method.
     */
    private void removeSsoUserInfo() {
        DataCacheUtils.deleteListCache(MyApplication.getInstance(), SsoUserEntity.class);
    }

    private void removeUserInfo() {
        DataCacheUtils.deleteListCache(MyApplication.getInstance(), UserInfoEntity.class);
    }

    /**
     * 保存授权认证信息类至缓存;
     *
     * @param authEnticateInfoEntity
     */
    private void saveAuthEnticateInfo(final AuthEnticateInfoEntity authEnticateInfoEntity) {
        ArrayList<AuthEnticateInfoEntity> list = new ArrayList<>();
        list.add(authEnticateInfoEntity);
        DataCacheUtils.saveListCache(MyApplication.getInstance(), list);
    }

    /**
     * Runs last in the constructor; a stored record makes getUserAuthStatus work before any
     * network refresh.
     */
    private void initAuthEnticateInfoEntity() {
        ArrayList<AuthEnticateInfoEntity> list = DataCacheUtils.loadListCache(MyApplication.getInstance(), AuthEnticateInfoEntity.class);
        if (list != null && !list.isEmpty()) {
            mAuthEnticateInfoEntity = list.get(0);
        }
    }

    private void removeAuthEnticateInfoEntity() {
        DataCacheUtils.deleteListCache(MyApplication.getInstance(), AuthEnticateInfoEntity.class);
    }
}
