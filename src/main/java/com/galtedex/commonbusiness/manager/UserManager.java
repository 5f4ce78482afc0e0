/*
 * Holds the logged-in user, its token and the list of permitted URL fragments in one lazily
 * created singleton, which reloads all three from local storage when it is first built. Login goes
 * through processLoginUserInfo. It stores the user, asks the IUserManager callback whether the
 * user is valid and whether it takes over login success, and otherwise hands off to loginCallback
 * and the LoginAspect interceptor. The getters read the in-memory UserEntity and fall back to
 * fixed defaults when no UC user is held. isPromiseUrl checks URLs against the permitted list and
 * memoizes each answer until logout. setCallback must run before the methods that use the callback
 * without a null check.
 */
package com.galtedex.commonbusiness.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.annotation.LoginCallback;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UserManager {

    /**
     * Company type codes compared against the UcCompany type; getCompanyType returns -1 instead
     * when the user is not authenticated.
     */
    public static final int COMPANY_TYPE_CARGO_OWNER = 0;//货主
    public static final int COMPANY_TYPE_SHIP_OWNER = 1;//船东
    public static final int COMPANY_TYPE_INSPECTION = 2;//商检
    public static final int COMPANY_TYPE_SHIP_AGENT = 3;//船代
    /**
     * Types 4 and 5 have no case in getCompanyTypeName, so they are named 个人, the same as
     * unauthenticated users.
     */
    public static final int COMPANY_TYPE_TYPE_4 = 4;
    public static final int COMPANY_TYPE_TYPE_5 = 5;

    public static final int FLAG_0 = 0;
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_2_ALT = 2;

    /**
     * Set once by the static initializer and read by every loginCallback call to build its join
     * point.
     */
    private static JoinPoint.StaticPart loginCallbackStaticPart = null;

    private UserEntity userEntity;
    /**
     * Preference key shared by loadToken, saveToken and clearToken.
     */
    private final String tokenKey = "token_key";
    /**
     * In-memory token; clearUser blanks only the stored copy, but getToken hides this field
     * whenever no UC user is held, so a leftover value is not returned.
     */
    private String token;
    /**
     * Holds the ProxyHandler proxy built in setCallback, not the object that was passed in.
     */
    private IUserManager callback;
    /**
     * Never null after construction; only setPromiseUrls can replace it, with whatever list it is
     * given.
     */
    private List<BaseEntity.PromiseUrl> promiseUrls = new ArrayList<>();
    private Map<String, Boolean> promiseUrlCache = new HashMap<>();//key是请求的URL，value是否允许在无用户态情况下请求该URL

    static {
        initStaticParts();
    }

    /**
     * Package-private and called once, through InstanceFactory; it loads the token, then the user,
     * then the URL list.
     */
    UserManager() {
        loadToken();
        loadUser();
        loadPromiseUrls();
    }

    /**
     * 初始化 loginCallback 的切点信息
     */
    private static void initStaticParts() {
        // Describes loginCallback as a method-execution join point so that the aspect receives a
        // signature for it.
        Factory factory = new Factory("UserManager.java", UserManager.class);
        loginCallbackStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "loginCallback", "com.galtedex.commonbusiness.manager.UserManager", "", "", "", "void"),
                579);
    }

    private void loadPromiseUrls() {
        // Falls back to an empty list when nothing is cached, so the clear and iteration calls
        // later always have a list.
        promiseUrls = DataCacheUtils.loadList(MyApplication.getContext(), BaseEntity.PromiseUrl.class);
        if (promiseUrls == null) {
            promiseUrls = new ArrayList<>();
        }
    }

    private void loadUser() {
        ArrayList<UserEntity> list = DataCacheUtils.loadList(MyApplication.getContext(), UserEntity.class);
        // Only the first cached entry is used, which matches saveUser writing a one-element list;
        // a missing or empty cache leaves userEntity null.
        if (list != null && !list.isEmpty()) {
            userEntity = list.get(0);
        }
    }

    private void loadToken() {
        token = SPManager.getInstance().getString(tokenKey, "");
    }

    /**
     * Holder idiom: the JVM creates the instance once, the first time getInstance touches this
     * class, without explicit locking.
     */
    private static class InstanceFactory {
        private static UserManager instance = new UserManager();
    }

    public static UserManager getInstance() {
        return InstanceFactory.instance;
    }

    /**
     * Does nothing when no callback has been set.
     */
    public void refreshUserInfo() {
        if (callback != null) {
            callback.refreshUserInfo();
        }
    }

    /**
     * Does nothing without a UC user. Logout runs before the callback's toLogin.
     */
    public synchronized void refresh(final Context context) {
        if (hasUcUser()) {
            logout();
            callback.toLogin(context);
        }
    }

    public void requestUserInfo(Activity activity) {
        if (callback != null) {
            callback.refreshUserInfoAndLogin(activity);
        }
    }

    /**
     * 处理登录获取的用户信息（UserEntity可能为空）
     */
    public void processLoginUserInfo(BaseActivity activity, UserEntity entity, int requestCode) {
        // A null entity leaves the stored user untouched and only reports the error on screen.
        if (entity == null) {
            LogUtils.logDebug("processLoginUserInfo(), UserEntity is null");
            ToastUtils.showToast(activity, "数据异常，请重试");
            activity.dismissProgressDialog();
            return;
        }

        // The user is stored before the validity check, so an invalid user has already been
        // persisted when logout runs below.
        setUser(entity);
        callback.loginMessageCenter(activity);

        //业务扩展：用户有效性分析
        boolean valid = callback.isValidUser(entity);
        if (!valid) {//不允许登录
            logout();
            // The boolean returned by handleWrongUserType is ignored.
            callback.handleWrongUserType(activity, entity, requestCode);
            return;
        }

        //未被拦截时，直接执行后续登录成功逻辑
        boolean intercept = callback.handleLoginSuccess(activity, entity);
        // loginCallback runs only when handleLoginSuccess returns false. True means the callback
        // finishes the login itself.
        if (!intercept) {
            loginCallback();
        }

        // Runs after either login branch, so the event is also tracked when handleLoginSuccess
        // intercepted.
        if (isAuthenticated()) {
            StatisticManager.getInstance().trackEvent("", "app_ActiveCompany_click");
        }
    }

    /**
     * 登录成功，最终回调（交由 LoginAspect 处理）
     */
    @LoginCallback
    private void loginCallback() {
        try {
            // The join point carries this manager as both its this and its target.
            JoinPoint point = Factory.makeJP(loginCallbackStaticPart, this, this);
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] state = {this, point};
            // The interceptor decides whether the closure runs; running it reaches
            // handleLoginCallback with this manager and the same join point.
            aspect.loginCallbackInterceptor(new UserManager$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Checked throwables from the interceptor leave through rethrow$ unchanged instead of
            // being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * loginCallback 的原始方法体
     */
    static final void handleLoginCallback(UserManager manager, JoinPoint point) {
    }

    /**
     * 不经包装地重新抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is thrown as itself; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public void handleUserInfo(BaseActivity activity, UserEntity entity) {
        // The boolean returned by handleAuthStatus is dropped.
        callback.handleAuthStatus(activity, entity);
    }

    /**
     * 是否是船东
     */
    public boolean isShipOwner() {
        return isAuthenticated() && getCompanyType() == COMPANY_TYPE_SHIP_OWNER;
    }

    /**
     * 是否是船代
     */
    public boolean isShipAgent() {
        return isAuthenticated() && getCompanyType() == COMPANY_TYPE_SHIP_AGENT;
    }

    public void logout() {
        // The callback runs first, then the current entity is posted; getUserEntity creates an
        // empty UserEntity when none is held, so the post never carries null.
        callback.logout();
        CbEventBusManager.getInstance().postUserEntity(getUserEntity());

        StatisticManager.getInstance().registerUserProperties();

        // Dropping the permitted URLs makes isPromiseUrl return false for every URL until
        // setPromiseUrls runs again.
        clearPromiseUrlCache();
    }

    public void setCallback(IUserManager callback) {
        // Every later callback call goes through this proxy.
        this.callback = (IUserManager) new ProxyHandler().createProxy(callback);
    }

    public int getAccountType() {
        if (hasUcUser()) {
            return userEntity.getUcUser().getAccountType();
        }
        // Without a UC user the result is 2, so isVisitor is true and both isAdmin and
        // isSubAccount are false.
        return 2;
    }

    /**
     * The account type (2 is a visitor).
     */
    public int getUserIdentity() {
        return getAccountType();
    }

    public long getBbsId() {
        if (hasUcUser()) {
            return getUserEntity().getUcUser().getBbsId();
        }
        return 0;
    }

    public UserEntity.UcCompanyEntity getCompany() {
        // A company that is held but not authenticated is reported as null here, while
        // getCompanyId still returns its id.
        if (hasUcUser() && isAuthenticated()) {
            return userEntity.getUcCompany();
        }
        return null;
    }

    public long getCompanyId() {
        // Unlike getCompany, this has no authentication check, so hasCompany is true for any held
        // company.
        if (userEntity != null) {
            if (userEntity.getUcCompany() != null) {
                return userEntity.getUcCompany().getId();
            }
        }
        return 0;
    }

    public int getCompanyType() {
        if (isAuthenticated()) {
            return userEntity.getUcCompany().getType();
        }
        return -1;
    }

    /**
     * The company type (COMPANY_TYPE_*), -1 when not authenticated.
     */
    public int getUserType() {
        return getCompanyType();
    }

    public String getCompanyTypeName() {
        if (isAuthenticated()) {
            // Example: an authenticated user whose company type is 4 or 5 reaches the default
            // branch and gets 个人.
            switch (getCompanyType()) {
                case COMPANY_TYPE_CARGO_OWNER:
                    return "货主";
                case COMPANY_TYPE_SHIP_OWNER:
                    return "船东";
                case COMPANY_TYPE_INSPECTION:
                    return "商检";
                case COMPANY_TYPE_SHIP_AGENT:
                    return "船代";
                default:
                    break;
            }
        }
        return "个人";
    }

    public String getCompanyName() {
        if (userEntity != null) {
            if (userEntity.getUcCompany() != null) {
                return userEntity.getUcCompany().getCompanyName();
            }
        }
        return "";
    }

    public String getEmail() {
        if (userEntity != null) {
            if (userEntity.getUcUser() != null) {
                return userEntity.getUcUser().getEmail();
            }
        }
        return null;
    }

    public String getHeadUrl() {
        if (userEntity != null && userEntity.getUcUser() != null) {
            // A null or empty head URL becomes "", whereas getEmail, getNickName and getPhone
            // return null when the data is absent.
            if (!TextUtils.isEmpty(userEntity.getUcUser().getHeadUrl())) {
                return userEntity.getUcUser().getHeadUrl();
            }
        }
        return "";
    }

    public String getNickName() {
        if (userEntity != null) {
            if (userEntity.getUcUser() != null) {
                return userEntity.getUcUser().getNickName();
            }
        }
        return null;
    }

    public String getPhone() {
        if (userEntity != null) {
            if (userEntity.getUcUser() != null) {
                return userEntity.getUcUser().getPhone();
            }
        }
        return null;
    }

    public String getUcUserId() {
        if (hasUcUser()) {
            return getUserEntity().getUcUser().getUcUserId();
        }
        return "";
    }

    public int getAuthStatus() {
        if (hasUcUser()) {
            return userEntity.getUcUser().getAuthStatus();
        }
        return 0;
    }

    public UserEntity getUserEntity() {
        // Creates an empty entity on demand so callers never get null; the new entity is kept in
        // memory but not saved.
        if (userEntity == null) {
            userEntity = new UserEntity();
        }
        return userEntity;
    }

    public long getUserId() {
        if (hasUcUser()) {
            return getUserEntity().getUcUser().getId();
        }
        return -1;
    }

    public String getToken() {
        if (hasUcUser()) {
            return token;
        } else {
            return "";
        }
    }

    public String getUserName() {
        // Because this goes through getUserEntity, calling it with no user leaves an empty
        // UserEntity in userEntity.
        if (getUserEntity().getUcUser() != null && !TextUtils.isEmpty(getUserEntity().getUcUser().getUserName())) {
            return getUserEntity().getUcUser().getUserName();
        }
        return "";
    }

    public boolean hasValidInvite() {
        // True as soon as any invite reports valid; a null or empty invite list gives false.
        if (userEntity.getUcInvites() != null && !userEntity.getUcInvites().isEmpty()) {
            for (UserEntity.UcInvitesEntity entity : userEntity.getUcInvites()) {
                if (entity.isValid()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isAuthenticated() {
        // The UC user's auth status must equal AUTH_TYPE_SUCCESS; any other status, or a missing
        // UC user, gives false.
        if (userEntity != null && userEntity.getUcUser() != null && userEntity.getUcUser().getAuthStatus() == UserEntity.UcUserEntity.AUTH_TYPE_SUCCESS) {
            return true;
        }
        return false;
    }

    public boolean isCargoOwner() {
        return isAuthenticated() && getCompanyType() == COMPANY_TYPE_CARGO_OWNER;
    }

    public boolean isInspection() {
        return isAuthenticated() && getCompanyType() == COMPANY_TYPE_INSPECTION;
    }

    public boolean hasUcUser() {
        return userEntity != null && userEntity.getUcUser() != null;
    }

    /**
     * Account type 1 is a company's admin (main) account, 0 a sub-account, 2 a visitor.
     */
    public boolean isAdmin() {
        return getAccountType() == 1;
    }

    public boolean isSubAccount() {
        return getAccountType() == 0;
    }

    public boolean isVisitor() {
        return getAccountType() == 2;
    }

    /**
     * Inspection and ship-agent companies serve a waybill.
     */
    public boolean isServiceProvider() {
        return isInspection() || isShipAgent();
    }

    public boolean hasCompany() {
        // getCompanyId also returns 0 when there is no company, so a company whose id is 0 counts
        // as none.
        return getCompanyId() != 0;
    }

    /**
     * A company is held whose status is not 2 (certified).
     */
    public boolean isCompanyInvalid() {
        return userEntity != null && userEntity.getUcCompany() != null && userEntity.getUcCompany().getStatus() != 2;
    }

    public boolean hasOrderExamineRole() {
        if (hasUcUser() && isAuthenticated()) {
            if (!TextUtils.isEmpty(getUserEntity().getUcUser().getRoleCodes())) {
                // This is a substring test on the whole role-code string, so a code counts
                // wherever it occurs in it, not only as a separate entry.
                return getUserEntity().getUcUser().getRoleCodes().contains("shipInspOrderExamine");
            }
        }
        return false;
    }

    public boolean hasOrderManagerRole() {
        if (hasUcUser() && isAuthenticated()) {
            if (!TextUtils.isEmpty(getUserEntity().getUcUser().getRoleCodes())) {
                return getUserEntity().getUcUser().getRoleCodes().contains("shipInspOrderManager");
            }
        }
        return false;
    }

    public boolean hasOrderStaffRole() {
        if (hasUcUser() && isAuthenticated()) {
            if (!TextUtils.isEmpty(getUserEntity().getUcUser().getRoleCodes())) {
                return getUserEntity().getUcUser().getRoleCodes().contains("shipInspOrderStaff");
            }
        }
        return false;
    }

    public synchronized void setUser(UserEntity user) {
        // The token is overwritten only when the new user carries a non-empty one; otherwise the
        // previous token stays in memory and in storage.
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            token = user.getToken();
            saveToken(token);
        }

        // A null user still replaces the current one and is saved as a one-element list holding
        // null.
        userEntity = user;

        saveUser(userEntity);

        StatisticManager.getInstance().registerUserProperties();
    }

    private void saveToken(String token) {
        SPManager.getInstance().putString(tokenKey, token);
    }

    private void saveUser(UserEntity userEntity) {
        ArrayList<UserEntity> list = new ArrayList<>();
        list.add(userEntity);
        DataCacheUtils.saveList(MyApplication.getContext(), list);
    }

    public synchronized void setPromiseUrls(ArrayList<BaseEntity.PromiseUrl> rsp_url_entrances) {
        // The memo in promiseUrlCache is not cleared here, so answers cached against the previous
        // list remain until logout.
        promiseUrls = rsp_url_entrances;
        DataCacheUtils.saveList(MyApplication.getContext(), rsp_url_entrances);
    }

    boolean isPromiseUrl(String url) {
        // Returns false without caching, so the same URL is checked again once URLs arrive.
        if (promiseUrls == null || promiseUrls.isEmpty()) {
            return false;
        }
        if (promiseUrlCache.containsKey(url)) {
            // Cached false answers are reused, as well as true ones.
            return promiseUrlCache.get(url);
        }
        for (BaseEntity.PromiseUrl item : promiseUrls) {
            // Example: with an entry "/entrust/create", the URL "/api/entrust/create?id=1"
            // contains it and is cached as true.
            if (url.contains(item.getUrl())) {
                promiseUrlCache.put(url, true);
                return true;
            }
        }
        promiseUrlCache.put(url, false);
        return false;
    }

    public void clearUser() {
        userEntity = null;
        clearToken();
        clearUserCache();
    }

    private void clearToken() {
        SPManager.getInstance().putString(tokenKey, "");
    }

    private void clearUserCache() {
        DataCacheUtils.clearList(MyApplication.getContext(), UserEntity.class);
    }

    private void clearPromiseUrlCache() {
        // Also blanks the getUrlsTime preference and the cached list, so a manager built later
        // also starts with no URLs.
        promiseUrls.clear();
        promiseUrlCache.clear();
        SPManager.getInstance().putString("getUrlsTime", "");
        DataCacheUtils.clearList(MyApplication.getContext(), BaseEntity.PromiseUrl.class);
    }

    /**
     * The contract the app supplies through setCallback; UserManager reaches it only through the
     * proxy.
     */
    public interface IUserManager {
        void refreshUserInfoAndLogin(Activity activity);

        /**
         * 刷新回调
         */
        void toLogin(Context context);

        void openJoinOrCreateCompanyGuide(Context context, boolean isCompanyInvite);

        /**
         * BaseActivity 的界面处理登录信息时回调
         */
        void loginMessageCenter(BaseActivity activity);

        /**
         * 用户有效性判断
         */
        boolean isValidUser(UserEntity userEntity);

        /**
         * 登录成功，true为拦截处理结果
         */
        boolean handleLoginSuccess(BaseActivity activity, UserEntity userEntity);

        /**
         * 用户无效时，跳转
         */
        boolean handleWrongUserType(BaseActivity activity, UserEntity userEntity, int requestCode);

        /**
         * 登出时回调
         */
        void logout();

        void openHome(Context context);

        boolean handleAuthStatus(BaseActivity activity, UserEntity userEntity);

        void refreshUserInfo();

        void openCompanyAuth(Context context);
    }
}
