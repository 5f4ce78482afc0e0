/*
 * Routes in-app navigation through ARouter. A lazily created singleton initialises ARouter once,
 * and URLs or page paths become ARouter navigations with string extras. openUrlWithTitle is the
 * entry point for links: http(s) goes to the web-view page, and other links are normalised to the
 * app scheme. routeInternalLink then rewrites alias paths onto real pages, copies query parameters
 * into a Bundle and navigates. One pendingUrl slot can hold a link for later, and openPendingUrl
 * opens it and then clears it. PagePath holds the route strings that navigateTo and
 * navigateForResult accept.
 */
package com.galtedex.commonbusiness.manager;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.alibaba.android.arouter.utils.PackageUtils;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.R;
import com.galtedex.commonlib.util.LogUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class RouterManager {
    /**
     * Set on the first getInstance call; getInstance uses no locking.
     */
    private static RouterManager instance;
    /**
     * Public and also reachable through the getter and setter; hasPendingUrl treats both null and
     * "" as nothing pending.
     */
    public String pendingUrl;
    public static String EXTRA_ROUTER_KEY = "ROUTER_EXTRA";

    /**
     * Debug logging is switched on before ARouter.init so that init itself runs with it.
     */
    RouterManager() {
        if (MyApplication.getInstance().isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // ARouter scans the APK's dex files for its route classes, or reads them from this cache while
        // the version is unchanged: name those of this build (module "app", set in the pom) and of arouter-api.
        MyApplication app = MyApplication.getInstance();
        // Each cached name is this prefix plus a kind and module, e.g.
        // "com.alibaba.android.arouter.routes.ARouter$$Root$$app".
        String routes = "com.alibaba.android.arouter.routes.ARouter$$";
        app.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit().putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(
                routes + "Root$$app", routes + "Providers$$app", routes + "Root$$arouterapi", routes + "Providers$$arouterapi"))).apply();
        PackageUtils.isNewVersion(app);
        // Records the current app version right after the cache is written, so the init call below
        // finds the version unchanged and treats the stored set as current.
        PackageUtils.updateVersion(app);
        ARouter.init(MyApplication.getInstance());
    }

    /**
     * Lazy singleton: the first call runs the constructor, and with it ARouter initialisation, on
     * the calling thread.
     */
    public static RouterManager getInstance() {
        if (instance == null) {
            instance = new RouterManager();
        }
        return instance;
    }

    /**
     * Handles only links that start with the app scheme string. The route path is "/" + host +
     * path. For example, "<scheme>://home/map?x=1" gives host "home" and path "/map", so the route
     * is "/home/map". That matches HOME_MAP and becomes "/home/home" with index=1 appended. The
     * navigation bundle is then {x:"1", index:"1"}. The method returns false without navigating
     * for any other scheme.
     */
    private boolean routeInternalLink(String url) {

        if (url.startsWith(getStringRes(R.string.scheme))) {
            String path = "";
            Uri uri = Uri.parse(url);
            if (uri == null) {
                return false;
            }
            path = "/" + uri.getHost() + uri.getPath();
            //uri 修改
            switch (path) {
                //首页
                case PagePath.HOME_MAP:
                    // HOME_MAP through HOME_MINE all open HOME and differ only in the index extra,
                    // 1 to 4. appendQueryParameter adds after any existing parameters. If the link
                    // already carries index, getQueryParameter below returns its first value, so
                    // the link's own value wins.
                    path = PagePath.HOME;
                    uri = uri.buildUpon().appendQueryParameter("index", "1").build();
                    break;
                case PagePath.HOME_MESSAGE:
                    path = PagePath.HOME;
                    uri = uri.buildUpon().appendQueryParameter("index", "2").build();
                    break;
                case PagePath.HOME_BBS:
                    path = PagePath.HOME;
                    uri = uri.buildUpon().appendQueryParameter("index", "3").build();
                    break;
                case PagePath.HOME_MINE:
                    path = PagePath.HOME;
                    uri = uri.buildUpon().appendQueryParameter("index", "4").build();
                    break;
                case PagePath.MESSAGE_MATERIAL:
                    path = PagePath.MESSAGE_HOME;
                    uri = uri.buildUpon().appendQueryParameter("msgType", "40").build();
                    break;

                case PagePath.MESSAGE_WAYBILL:
                    path = PagePath.MESSAGE_HOME;
                    uri = uri.buildUpon().appendQueryParameter("msgType", "30").build();
                    break;
                case PagePath.MESSAGE_BBS:
                    path = PagePath.MESSAGE_HOME;
                    uri = uri.buildUpon().appendQueryParameter("index", "2").build();
                    break;
                case PagePath.MESSAGE_SYSTEM:
                    path = PagePath.MESSAGE_HOME;
                    uri = uri.buildUpon().appendQueryParameter("msgType", "10").build();
                    break;
                // EDIT_SHIP opens the ADD_SHIP page with the link's query parameters unchanged.
                case PagePath.EDIT_SHIP:
                    path = PagePath.ADD_SHIP;
                    break;
                // The "my" list keeps its own path and gets isMine=0. The "Ta" list is sent to the
                // same page with isMine=1. The fans lists below follow the same pattern.
                case PagePath.BBS_MY_ATTENTION_LIST:
                    uri = uri.buildUpon().appendQueryParameter("isMine", "0").build();
                    break;
                case PagePath.BBS_TA_ATTENTION_LIST:
                    path = PagePath.BBS_MY_ATTENTION_LIST;
                    uri = uri.buildUpon().appendQueryParameter("isMine", "1").build();
                    break;
                case PagePath.BBS_MY_FANS_LIST:
                    uri = uri.buildUpon().appendQueryParameter("isMine", "0").build();
                    break;
                case PagePath.BBS_TA_FANS_LIST:
                    path = PagePath.BBS_MY_FANS_LIST;
                    uri = uri.buildUpon().appendQueryParameter("isMine", "1").build();
                    break;
                // Any other path is passed to ARouter as written, with only the link's own query
                // parameters.
                default:
                    break;
            }

            // Stays null when the link has no query. Every extra is put as a String, so a receiver
            // reads index=1 as "1", not as an int.
            Bundle bundle = null;
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            if (queryParameterNames != null && !queryParameterNames.isEmpty()) {
                bundle = new Bundle();
                for (String name : queryParameterNames) {
                    String value = uri.getQueryParameter(name);
                    bundle.putString(name, value);
                }
            }
            // Goes through getInstance, which returns this same singleton once it exists.
            RouterManager.getInstance().navigateTo(path, bundle);
            return true;
        }

        return false;
    }

    /**
     * 1\替换自己的scheme
     * 2\以"/"开头的path补全scheme
     */
    private String normalizeUrl(String url) {
        // String.replace swaps every "{self}" in the URL, not just the prefix: "{self}://home/map"
        // becomes "<scheme>://home/map".
        if (url.startsWith("{self}://")) {
            url = url.replace("{self}", getStringRes(R.string.scheme));
        }
        // A bare path gets the scheme plus ":/". For example, "/order/orderDetail" becomes
        // "<scheme>://order/orderDetail", so its first segment parses as the host in
        // routeInternalLink.
        if (url.startsWith("/")) {
            url = getStringRes(R.string.scheme) + ":/" + url;
        }
        return url;
    }

    public String getPendingUrl() {
        return pendingUrl;
    }

    /**
     * 是否是内部链接
     */
    public boolean isInternalUrl(String url) {
        // True only for a "{self}://" prefix or the app scheme prefix. A bare "/" path returns
        // false here, although openUrlWithTitle would still route it through normalizeUrl.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("{self}://")) {
            return true;
        }
        if (url.startsWith(getStringRes(R.string.scheme))) {
            return true;
        }
        return false;
    }

    public boolean hasPendingUrl() {
        return !TextUtils.isEmpty(pendingUrl);
    }

    /**
     * Opens the link with an empty title, which reaches the web-view page as an empty remoteTitle.
     */
    public void openUrl(String url) {
        openUrlWithTitle("", url);
    }

    public void setPendingUrl(String pendingUrl) {
        this.pendingUrl = pendingUrl;
    }

    public boolean isHttpUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }
        if (scheme.toLowerCase().equals("http") || scheme.toLowerCase().equals("https")) {
            return true;
        }
        return false;
    }

    /**
     * Opens ORDER_DETAIL with the id as the String extra orderId.
     */
    public void openOrderDetail(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        navigateTo(PagePath.ORDER_DETAIL, bundle);
    }

    /**
     * 打开pendingUrl并清空
     */
    public void openPendingUrl() {
        // Any exception from opening is logged and not thrown. The finally block clears the slot
        // in every case, so a link that fails is not tried again.
        try {
            if (!TextUtils.isEmpty(pendingUrl)) {
                openUrl(getPendingUrl());
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        } finally {
            setPendingUrl(null);
        }
    }

    public void navigateTo(String path) {
        navigateTo(path, (Bundle) null);
    }

    /**
     * http(s) is tried first, before normalizeUrl. Then "/" paths and "{self}" links get the app
     * scheme and go to routeInternalLink. Any other link, such as another scheme, is only logged.
     */
    public void openUrlWithTitle(String title, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The web-view check runs on the raw URL, so an http(s) link returns here and is never
        // rewritten.
        if (openWebView(title, url)) {
            return;
        }
        url = normalizeUrl(url);
        if (routeInternalLink(url)) {
            return;
        }
        // Logs the URL after normalisation, so a "/..." link appears with the scheme prefix added.
        LogUtils.logDebug( "\u4e0d\u652f\u6301\u6b64\u94fe\u63a5\uff1a" + url);
    }

    /**
     * 打开https或者http地址
     */
    private boolean openWebView(String title, String url) {
        // The web-view page gets the full URL as remoteUrl and the caller's title as remoteTitle.
        if (isHttpUrl(url)) {
            Bundle bundle = new Bundle();
            bundle.putString("remoteUrl", url);
            bundle.putString("remoteTitle", title);
            RouterManager.getInstance().navigateTo(RouterManager.PagePath.WEB_VIEW, bundle);
            return true;
        }
        return false;
    }

    /**
     * ARouter treats the first path segment as the route group, e.g. "order" for
     * "/order/orderDetail". The bundle's extras go into the target's intent.
     */
    public void navigateTo(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    public void navigateForResult(String path, Activity activity, int requestCode) {
        navigateForResult(path, null, activity, requestCode);
    }

    /**
     * The opened page's result comes back to the given activity's onActivityResult with
     * requestCode.
     */
    public void navigateForResult(String path, Bundle bundle, Activity activity, int requestCode) {
        ARouter.getInstance().build(path).with(bundle).navigation(activity, requestCode);
    }

    /**
     * Reads from the application context, so the scheme string follows the application's
     * resources.
     */
    private String getStringRes(int resId) {
        return MyApplication.getInstance().getString(resId);
    }

    /**
     * Holds only constants, so the values are read as PagePath.X without an instance. Navigation
     * with a constant only reaches a page whose ARouter route uses the same string.
     */
    public class PagePath {
        //common
        public static final String WEB_VIEW = "/common/webView";

        /*****************************user**************************/
        //user
        public static final String USER_LOGIN = "/user/login";
        public static final String USER_REGISTER = "/user/register";
        //引导页
        public static final String USER_LAUNCHER = "/user/launcher";
        //服务列表
        public static final String USER_SERVICE_LIST = "/user/myServiceList";
        //登录验证码
        public static final String USER_SMS_LOGIN = "/user/smsLogin";
        //绑定手机号
        public static final String USER_BIND_PHONE = "/user/bindPhone";
        /**
         * 创建或加入船代公司
         */
        public static final String USER_JOIN_OR_CREATE_COMPANY_GUIDE = "/user/joinOrCreateCompanyGuide";
        /**
         * 我的公司
         */
        public static final String USER_MY_COMPANY_DETAILS = "/user/myCompanyDetails";
        /***************************** 船舶**************************/
        public static final String SHIP_LOCATION = "/ship/shipLocation";
        /**
         * 合作申请
         */
        public static final String APPLY_COOPERATE_SHIP = "/ship/applyCooperate";
        /**
         * 添加船舶
         */
        public static final String ADD_SHIP = "/ship/addShip";
        /**
         * 我负责船舶
         */
        public static final String MY_ADD_SHIP = "/ship/myAddShip";
        /**
         * 合作中的船舶
         */
        public static final String SHIP_COOPERATED = "/ship/cooperatedShip";
        /**
         * 合作管理
         */
        public static final String SHIP_COOPERATION_MANAGE = "/ship/cooperationManage";
        public static final String SHIP_DETAILS = "/ship/Details";
        //船舶信息修改
        public static final String EDIT_SHIPMENT = "/ship/editShipment";
        //修改船舶
        public static final String EDIT_SHIP = "/ship/editShip";
        /*****************************空船**************************/
        public static final String EMPTY_SHIP_LIST = "/emptyShip/list";
        public static final String EMPTY_SHIP_DETAIL = "/emptyShip/detail";
        /*****************************界面**************************/
        //主页
        public static final String HOME = "/home/home";
        /**
         * HOME_MAP through HOME_MINE are matched in routeInternalLink and turned into HOME with
         * index 1 to 4. Passing them straight to navigateTo skips that rewrite.
         */
        public static final String HOME_MAP = "/home/map";
        public static final String HOME_MESSAGE = "/home/message";
        public static final String HOME_BBS = "/home/bbs";
        public static final String HOME_MINE = "/home/mine";
        /***************************** 渔圈 ***********************************/
        //排行榜
        public static final String BBS_BILLBOARD = "/bbs/billboard";
        public static final String BBS_MARITIME = "/bbs/maritime";
        //KOL认证
        public static final String BBS_KOL = "/bbs/kol";
        //个人主页
        public static final String BBS_PERSON_PAGE = "/bbs/personPage";
        //交互消息
        public static final String BBS_INTERACTION_MSG = "/bbs/interactionMsg";
        //发布话题
        public static final String BBS_PUBLISH_TOPIC = "/bbs/publishTopic";
        //话题详情
        public static final String BBS_BBS_TALK_INFO = "/bbs/bbsTalkInfo";

        //群图片
        public static final String BBS_GROUP_PIC = "/bbs/groupPic";
        //群图评论
        public static final String BBS_GROUP_PIC_COMMENT = "/bbs/groupPicComment";
        //我的关注列表
        public static final String BBS_MY_ATTENTION_LIST = "/bbs/myAttentionList";
        //Ta的关注列表
        public static final String BBS_TA_ATTENTION_LIST = "/bbs/taAttentionList";
        //我的粉丝列表
        public static final String BBS_MY_FANS_LIST = "/bbs/myFansList";
        //Ta的粉丝列表
        public static final String BBS_TA_FANS_LIST = "/bbs/taFansList";
        //我收到的赞列表
        public static final String BBS_PRAISE_LIST = "/bbs/praiseList";
        //头条首页
        public static final String BBS_HEADLINE_HOME = "/bbs/headlineHome";
        //问答首页
        public static final String BBS_QUESTION_HOME = "/bbs/questionHome";
        //H5详情
        public static final String BBS_H5_DETAIL = "/bbs/h5Detail";
        // 热门话题
        public static final String BBS_HOT_TOPIC = "/bbs/hotTopic";
        //发布问题
        public static final String BBS_PUBLISH_QUESTION = "/bbs/publishQuestion";
        //我的圈子
        public static final String BBS_MY_AFFILIATION = "/bbs/myAffiliation";
        //圈子列表
        public static final String BBS_AFFILIATION_LIST = "/bbs/affiliationList";
        //圈子申请
        public static final String BBS_AFFILIATION_APPLY = "/bbs/affiliationApply";
        //设置圈内昵称
        public static final String BBS_SET_NICK_NAME = "/bbs/setNickName";
        //成员管理
        public static final String BBS_AFFILIATION_MEMBER_MANAGE = "/bbs/affiliationMemberManage";
        //我的圈子申请
        public static final String BBS_MY_AFFILIATION_APPLY = "/bbs/myAffiliationApply";
        //加入圈子协议
        public static final String BBS_AFFILIATION_AGREEMENT = "/bbs/affiliationAgreement";
        //申请加入圈子
        public static final String BBS_APPLY_AFFILIATION = "/bbs/applyAffiliation";

        /********************船代公司****************************************/
        /**
         * 我的订单列表
         */
        public static final String SHIPAGENT_ORDER_LIST = "/shipagent/orderList";
        /**
         * 我的订单详情
         */
        public static final String SHIPAGENT_ORDER_DETAILS = "/shipagent/orderDetails";
        /**
         * 船代下单
         */
        public static final String SHIPAGENT_PLACE_ORDER = "/shipagent/placeOrder";

        /******************************面板**********************************/
        /**
         * 面板home
         */
        public static final String PANEL_HOME = "/panel/panelHome";
        /*********************************物资 begin******************************************/
        public static final String MATERIAL_PUBLISH = "/material/publish";
        /**
         * MATERIAL_CARGO_DETAILS and MATERIAL_CARGO_DETAIL are different routes whose strings
         * differ by one letter.
         */
        public static final String MATERIAL_FIND_CARGO = "/material/findCargo";
        public static final String MATERIAL_CARGO_DETAILS = "/material/cargoDetails";
        public static final String MATERIAL_BID_PRICE = "/material/bidPrice";
        public static final String MATERIAL_CARGO_DETAIL = "/material/cargoDetail";
        public static final String MATERIAL_BID_DETAIL = "/material/bidDetail";
        /*********************************物资 end******************************************/
        /*********************************电子面单 begin******************************************/
        public static final String WAYBILL_DISTRIBUTE = "/waybillCommonBus/waybillDistribute";
        /**
         * The waybill routes sit in two ARouter groups, waybillCommonBus and waybill, decided by
         * their first segment.
         */
        public static final String WAYBILL_DETAIL = "/waybillCommonBus/waybillDetail";
        //我的任务列表
        public static final String WAYBILL_TASK_LIST = "/waybill/waybillTaskList";
        public static final String WAYBILL_MODIFY = "/waybill/waybillModify";
        public static final String WAYBILL_INVITE_SIGNER = "/waybillCommonBus/inviteSigner";

        /*********************************电子面单 end******************************************/
        //查找船舶
        public static final String MAP_SEARCH_SHIP = "/map/searchShip";
        //燃油订单列表
        public static final String FUEL_ORDER_LIST = "/fuel/orderList";
        //燃油首页
        public static final String FUEL_HOME = "/fuel/home";
        //任务调配
        public static final String TASK_DO = "/task/doTask";
        //任务调配
        public static final String TASK_ALLOCATION = "/task/allocationTask";
        //订单列表
        public static final String ORDER_MY_ORDERS = "/order/myOrders";
        //订单详情
        public static final String ORDER_DETAIL = "/order/orderDetail";
        //消息
        public static final String MESSAGE_HOME = "/message/home";
        /**
         * Alias paths only: routeInternalLink sends these to MESSAGE_HOME with their msgType (bbs: index 2).
         */
        public static final String MESSAGE_MATERIAL = "/message/material";
        public static final String MESSAGE_WAYBILL = "/message/waybill";
        public static final String MESSAGE_BBS = "/message/bbs";
        public static final String MESSAGE_SYSTEM = "/message/system";

        public static final String IM_PRIVATE_CHAT = "/im/privateChat";

        //创建群聊
        public static final String CHAT_GROUP_ADD = "/chat/chatGroupAdd";
        //群聊删除
        public static final String CHAT_GROUP_DEL = "/chat/chatGroupDel";
        /**
         * 自主保险订单列表
         */
        public static final String INSURANCE_ORDER_LIST = "/insurance/orderList";
        /**
         * 船舶疫情查询首页
         */
        public static final String EPIDEMIC_QUERY_MAP = "/epidemicQuery/map";
        /**
         * 船舶疫情查询列表
         */
        public static final String EPIDEMIC_QUERY_LIST = "/epidemicQuery/list";
        /**
         * 船舶疫情查询泊位详情
         */
        public static final String EPIDEMIC_BERTH_DETAIL = "/epidemicQuery/berthDetail";
        /**
         * 货轮公司订单详情
         */
        public static final String INSPECTION_ORDER_DETAILS = "/inspection/orderDetails";
        /**
         * 货轮公司委托单
         */
        public static final String INSPECTION_COMPANY_LIST = "/inspection/companyList";
        /**
         * 货轮公司委托单历史
         */
        public static final String INSPECTION_ORDER_EDIT_HISTORY = "/inspection/orderEditHistory";
        /**
         * 货轮公司验船报告
         */
        public static final String INSPECTION_REPORT_DETAILS = "/inspection/reportDetails";
        /**
         * 验船公司委托任务列表
         */
        public static final String INSPECTION_CHOOSE_ORDER = "/inspection/chooseOrder";
        /**
         * 待委托中的委托单
         */
        public static final String ENTRUST_ORDER = "/inspection/entrustOrder";
        /**
         * 船员公司任务列表
         */
        public static final String INSPECTION_COMMISSION = "/inspection/commission";
        /**
         * 船员公司委托单提交前公司
         */
        public static final String INSPECTION_PORT_COMMISSION = "/inspection/portCommission";
        /**
         * 验船公司提交船员检查单
         */
        public static final String INSPECTION_SUBMIT_COMMISSION = "/inspection/submitCommissionData";
        /**
         * 公共页面：申请详情
         */
        public static final String COMMON_APPLY_INFORMATION = "/common/applyInformation";
    }


}
