/*
 * Centralises page navigation: each open method packs its arguments into extras and either passes
 * a route path and Bundle to RouterManager or builds an explicit Intent and starts it through the
 * base helpers at the end of the class. Most values travel as strings, so numbers and flags are
 * converted first (ids with + "", booleans to "1" or "0"), and each receiving page must read the
 * same key and type. The for-result variants need the caller to be an Activity: the router ones
 * cast the context, and the Intent ones only deliver a result when the context is an Activity. The
 * helpers apply the module's slide animations and fall back to a new task for non-Activity
 * contexts.
 */
package com.galtedex.commonbusiness.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.entity.message.BusiIdEntity;
import com.galtedex.commonbusiness.entity.user.CompanyUserListRspEntity;
import com.galtedex.commonbusiness.entity.waybill.AllocationTaskNodeEntity;
import com.galtedex.commonbusiness.ui.activity.SelectCompanyActivity;
import com.galtedex.commonbusiness.ui.activity.WebViewActivity;
import com.galtedex.commonbusiness.ui.activity.epidemic.EpidemicMapActivity;
import com.galtedex.commonbusiness.ui.activity.epidemic.EpidemicMapSearchActivity;
import com.galtedex.commonbusiness.ui.activity.epidemic.EpidemicShipListActivity;
import com.galtedex.commonbusiness.ui.activity.epidemic.EpidemicShipTraceActivity;
import com.galtedex.commonbusiness.ui.activity.epidemic.ShipBerthingDetailActivity;
import com.galtedex.commonbusiness.ui.activity.map.MapSearchShipVoyageHistoryActivity;
import com.galtedex.commonbusiness.ui.activity.map.MapShipTraceActivity;
import com.galtedex.commonbusiness.ui.activity.map.MapShipVoyageHistoryActivity;
import com.galtedex.commonbusiness.ui.activity.map.TideWebViewActivity;
import com.galtedex.commonbusiness.ui.activity.task.AddTaskProgressActivity;
import com.galtedex.commonbusiness.ui.activity.user.AddAccountActivity;
import com.galtedex.commonbusiness.ui.activity.user.ManagingUsersActivity;
import com.galtedex.commonbusiness.ui.activity.user.MessageSettingsActivity;
import com.galtedex.commonbusiness.ui.activity.user.MyAuthorityActivity;
import com.galtedex.commonbusiness.ui.activity.user.UserManagementActivity;
import com.galtedex.commonbusiness.ui.activity.waybill.AllocationTaskActivity;
import com.galtedex.commonbusiness.ui.activity.waybill.CustomTaskNoteActivity;
import com.galtedex.commonbusiness.ui.activity.waybill.SignerActivity;
import com.galtedex.commonbusiness.ui.activity.waybill.WaybillDetailActivity;
import com.galtedex.commonbusiness.widget.select.ThreeLevelSingleSelectActivity;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;

/**
 * 页面跳转管理类。协议栈集中管理所有跳转的页面，方便调用跳转接口
 */
public class CbPageManager {

    /**
     * Tag for the debug logs the base helpers write when the context is missing or is not an
     * Activity.
     */
    protected static final String TAG = "CbPageManager";

    /**
     * ARouter跳转到登录
     */
    public static void openLogin(Context context) {
        Bundle bundle = new Bundle();
        RouterManager.getInstance().navigateTo("/user/login", bundle);
    }

    /**
     * ARouter跳转到首页
     */
    public static void openHome() {
        RouterManager.getInstance().navigateTo("/home/home");
    }

    /**
     * ARouter跳转到用户首页
     */
    public static void openUserLauncher() {
        RouterManager.getInstance().navigateTo("/user/launcher");
    }

    /**
     * ARouter跳转到面板首页
     */
    public static void openPanelHome(Context context) {
        Bundle bundle = new Bundle();
        RouterManager.getInstance().navigateTo("/panel/panelHome", bundle);
    }

    /**
     * ARouter跳转到找货界面
     */
    public static void openFindCargo(Context context) {
        Bundle bundle = new Bundle();
        RouterManager.getInstance().navigateTo("/material/findCargo", bundle);
    }

    public static void openSetNickName(Context context) {
        Bundle bundle = new Bundle();
        RouterManager.getInstance().navigateTo("/bbs/setNickName", bundle);
    }

    /**
     * Every argument goes in as a string extra under its own name; a null argument is stored as a
     * null value rather than left out.
     */
    public static void openDoTask(Context context, String waybillId, String waybillNo, String ciOrderId, String portId, String portNum) {
        Bundle bundle = new Bundle();
        bundle.putString("waybillId", waybillId);
        bundle.putString("ciOrderId", ciOrderId);
        bundle.putString("waybillNo", waybillNo);
        bundle.putString("portId", portId);
        bundle.putString("portNum", portNum);
        RouterManager.getInstance().navigateTo("/task/doTask", bundle);
    }

    /**
     * Opened for result, so SignerActivity's answer comes back to the calling Activity's
     * onActivityResult under requestCode.
     */
    public static void openSigner(Context context, int requestCode) {
        Intent intent = new Intent(context, SignerActivity.class);
        openPageForResult(context, intent, requestCode);
    }

    /**
     * The cargo and ship variants differ only in the SelectCompanyActivity role constant passed
     * through as the companyRole extra.
     */
    public static void openSelectCargoCompany(Context context, int requestCode) {
        openSelectCompany(context, SelectCompanyActivity.ROLE_CARGO_COMPANY, requestCode);
    }

    public static void openSelectShipCompany(Context context, int requestCode) {
        openSelectCompany(context, SelectCompanyActivity.ROLE_SHIP_COMPANY, requestCode);
    }

    /**
     * General form of the two select helpers; the page reads the role back as an int under
     * companyRole.
     */
    public static void openSelectCompany(Context context, int companyRole, int requestCode) {
        Intent intent = new Intent(context, SelectCompanyActivity.class);
        intent.putExtra("companyRole", companyRole);
        openPageForResult(context, intent, requestCode);
    }

    public static void openPublishTopic(Context context, int requestCode) {
        Bundle bundle = new Bundle();
        // The cast requires an Activity context; any other Context throws ClassCastException
        // before navigation starts, as in every navigateForResult call here.
        RouterManager.getInstance().navigateForResult("/bbs/publishTopic", bundle, (Activity) context, requestCode);
    }

    public static void openPublishQuestion(Context context, int requestCode) {
        Bundle bundle = new Bundle();
        RouterManager.getInstance().navigateForResult("/bbs/publishQuestion", bundle, (Activity) context, requestCode);
    }

    /**
     * dynamicId becomes a decimal string, e.g. 1024 gives "1024", and gotoComment becomes "1" or
     * "0", so the target page must parse both from strings.
     */
    public static void openBbsTalkInfo(Context context, long dynamicId, boolean gotoComment, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("dynamicId", dynamicId + "");
        if (gotoComment) {
            bundle.putString("gotoComment", "1");
        } else {
            bundle.putString("gotoComment", "0");
        }
        RouterManager.getInstance().navigateForResult("/bbs/bbsTalkInfo", bundle, (Activity) context, requestCode);
    }

    public static void openReportDetails(Context context, String ciOrderId, String ciOrderNo, String orderPortId) {
        Bundle bundle = new Bundle();
        bundle.putString("ciOrderId", ciOrderId);
        bundle.putString("ciOrderNo", ciOrderNo);
        bundle.putString("orderPortId", orderPortId);
        // pageType is always 1 from this entry point.
        bundle.putInt("pageType", 1);
        RouterManager.getInstance().navigateTo("/inspection/reportDetails", bundle);
    }

    public static void openInspectionCommission(Context context, String waybillNo) {
        Bundle bundle = new Bundle();
        bundle.putString("waybillNo", waybillNo);
        RouterManager.getInstance().navigateTo("/inspection/commission", bundle);
    }

    public static void openOrderDetailsInspection(Context context, String ciOrderNo, String childOrderId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("ciOrderNo", ciOrderNo);
        bundle.putString("childOrderId", childOrderId);
        RouterManager.getInstance().navigateForResult("/inspection/orderDetails", bundle, (Activity) context, requestCode);
    }

    public static void openOrderEditHistory(Context context, String ciOrderNo, String childOrderId) {
        Bundle bundle = new Bundle();
        bundle.putString("ciOrderNo", ciOrderNo);
        bundle.putString("childOrderId", childOrderId);
        RouterManager.getInstance().navigateTo("/inspection/orderEditHistory", bundle);
    }


    public static void openMyCompanyDetails(Context context) {
        Bundle bundle = new Bundle();
        RouterManager.getInstance().navigateTo("/user/myCompanyDetails", bundle);
    }

    public static void openCargoDetail(Context context, String materialId, String pushId, String panelBidStr) {
        Bundle bundle = new Bundle();
        bundle.putString("materialId", materialId);
        // pushId is added only when it is non-empty and not "0": for null, "" or "0" the key is
        // absent and the page sees it as unset, while "15" is passed through.
        if (!TextUtils.isEmpty(pushId) && !pushId.equals("0")) {
            bundle.putString("pushId", pushId);
        }
        // panelBidStr is put even when it is null or empty.
        bundle.putString("panelBidStr", panelBidStr);
        RouterManager.getInstance().navigateTo("/material/cargoDetail", bundle);
    }

    public static void openChatGroupDel(Context context, String groupId) {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        RouterManager.getInstance().navigateTo("/chat/chatGroupDel", bundle);
    }

    public static void openChatGroupAdd(Context context, String groupId) {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        RouterManager.getInstance().navigateTo("/chat/chatGroupAdd", bundle);
    }

    /**
     * The chat screen (/im/privateChat) with a task group, or with one chat user when isGroup is
     * false; its extras are the chat fragment's arguments (chatType 2 group / 1 single, userId).
     */
    public static void openChat(Context context, boolean isGroup, String chatUserName) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", isGroup ? 2 : 1);
        bundle.putString("userId", chatUserName);
        RouterManager.getInstance().navigateTo("/im/privateChat", bundle);
    }

    /**
     * position is sent as a string, e.g. 3 becomes "3"; openEditFirstShip below passes 0, giving
     * "0".
     */
    public static void openEditShip(Context context, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("position", position + "");
        RouterManager.getInstance().navigateTo("/ship/editShip", bundle);
    }

    public static void openEditFirstShip(Context context) {
        openEditShip(context, 0);
    }

    public static void openAddShip(Context context) {
        Bundle bundle = new Bundle();
        RouterManager.getInstance().navigateTo("/ship/addShip", bundle);
    }

    public static void openApplyCooperate(Context context, int requestCode) {
        Bundle bundle = new Bundle();
        RouterManager.getInstance().navigateForResult("/ship/applyCooperate", bundle, (Activity) context, requestCode);
    }

    public static void openShipLocation(Context context, String shipMmsi, String waybillId) {
        Bundle bundle = new Bundle();
        bundle.putString("shipMmsi", shipMmsi);
        bundle.putString("waybillId", waybillId);
        RouterManager.getInstance().navigateTo("/ship/shipLocation", bundle);
    }

    public static void openWaybillModify(Context context, String waybillId) {
        Bundle bundle = new Bundle();
        bundle.putString("waybillId", waybillId);
        RouterManager.getInstance().navigateTo("/waybill/waybillModify", bundle);
    }

    public static void openWaybillTaskList(Context context) {
        Bundle bundle = new Bundle();
        RouterManager.getInstance().navigateTo("/waybill/waybillTaskList", bundle);
    }

    public static void openMessageHome(Context context, String msgType) {
        Bundle bundle = new Bundle();
        bundle.putString("msgType", msgType);
        RouterManager.getInstance().navigateTo("/message/home", bundle);
    }

    /**
     * 跳转到控件选择
     *
     * @param context
     * @param title
     */
    public static void openThreeLevelSelectCommonGoods(Context context, String title, int requestCode) {
        // The four three-level select helpers share this shape and differ only in the
        // ThreeLevelSingleSelectActivity constant put under the type extra.
        Intent intent = new Intent(context, ThreeLevelSingleSelectActivity.class);
        intent.putExtra("type", ThreeLevelSingleSelectActivity.TYPE_COMMON_GOODS);
        intent.putExtra("title", title);
        openPageForResult(context, intent, requestCode);
    }

    /**
     * 跳转到控件选择
     *
     * @param context
     * @param title
     */
    public static void openThreeLevelSelectLoadPort(Context context, String title, int requestCode) {
        Intent intent = new Intent(context, ThreeLevelSingleSelectActivity.class);
        intent.putExtra("type", ThreeLevelSingleSelectActivity.TYPE_LOAD_PORT);
        intent.putExtra("title", title);
        openPageForResult(context, intent, requestCode);
    }

    public static void openThreeLevelSelectUnloadPort(Context context, String title, int requestCode) {
        Intent intent = new Intent(context, ThreeLevelSingleSelectActivity.class);
        intent.putExtra("type", ThreeLevelSingleSelectActivity.TYPE_UNLOAD_PORT);
        intent.putExtra("title", title);
        openPageForResult(context, intent, requestCode);
    }

    public static void openThreeLevelSelectPortNoCommon(Context context, String title, int requestCode) {
        Intent intent = new Intent(context, ThreeLevelSingleSelectActivity.class);
        intent.putExtra("type", ThreeLevelSingleSelectActivity.TYPE_PORT_NO_COMMON);
        intent.putExtra("title", title);
        openPageForResult(context, intent, requestCode);
    }

    public static void openMyAuthority(Context context) {
        Intent intent = new Intent(context, MyAuthorityActivity.class);
        openPage(context, intent);
    }

    /**
     * type is an int extra, so the page must read it with getIntExtra.
     */
    public static void openUserManagement(Context context, int type) {
        Intent intent = new Intent(context, UserManagementActivity.class);
        intent.putExtra("type", type);
        openPage(context, intent);
    }

    public static void openMessageSettings(Context context) {
        Intent intent = new Intent(context, MessageSettingsActivity.class);
        openPage(context, intent);
    }

    public static void openAddAccount(Context context) {
        Intent intent = new Intent(context, AddAccountActivity.class);
        openPage(context, intent);
    }

    public static void openManagingUsers(Context context, CompanyUserListRspEntity.CompanyUserEntity companyUser) {
        Intent intent = new Intent(context, ManagingUsersActivity.class);
        // The entity is put as a single extra, so its type must be Serializable or Parcelable for
        // this putExtra call to compile; the page reads it under companyUserInfo.
        intent.putExtra("companyUserInfo", companyUser);
        openPage(context, intent);
    }

    public static void openWebView(Context context, String remoteTitle, String remoteUrl) {
        // Shortcut that always enables sharing on the web page.
        openWebViewPage(context, remoteTitle, remoteUrl, true);
    }

    public static void openWebViewPage(Context context, String remoteTitle, String remoteUrl, boolean share) {
        // The title and URL are logged before the check, so an empty URL still shows up in the
        // log.
        LogUtils.logInfo("title = " + remoteTitle + ", url = " + remoteUrl);
        // TextUtils.isEmpty is true for both null and "", so either ends the call without opening
        // a page.
        if (TextUtils.isEmpty(remoteUrl)) {
            LogUtils.logInfo("url is null!");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("remoteTitle", remoteTitle);
        intent.putExtra("remoteUrl", remoteUrl);
        // share goes as the string "1" or "0", not as a boolean extra.
        intent.putExtra("share", share ? "1" : "0");
        openPage(context, intent);
    }

    /**
     * All three numbers become decimal strings, e.g. newsId 88, newsType 2 and gotoComment 1 give
     * "88", "2" and "1".
     */
    public static void openH5Detail(Context context, long newsId, int newsType, int gotoComment) {
        Bundle bundle = new Bundle();
        bundle.putString("newsId", newsId + "");
        bundle.putString("newsType", newsType + "");
        bundle.putString("gotoComment", gotoComment + "");
        RouterManager.getInstance().navigateTo("/bbs/h5Detail", bundle);
    }

    public static void openInteractionMsg(Context context) {
        Bundle bundle = new Bundle();
        RouterManager.getInstance().navigateTo("/bbs/interactionMsg", bundle);
    }

    public static void openApplyInformation(Context context, BusiIdEntity messageInfo) {
        Bundle bundle = new Bundle();
        // Stored with putSerializable, so the page must read it back with getSerializable under
        // messageInfo.
        bundle.putSerializable("messageInfo", messageInfo);
        RouterManager.getInstance().navigateTo("/common/applyInformation", bundle);
    }

    public static void openInviteSigner(Context context) {
        Bundle bundle = new Bundle();
        RouterManager.getInstance().navigateTo("/waybillCommonBus/inviteSigner", bundle);
    }

    public static void openJoinOrCreateCompanyGuide(Context context, boolean allowBack, String personal) {
        Bundle bundle = new Bundle();
        // allowBack becomes "1" or "0"; personal is passed as given, null included.
        bundle.putString("allowBack", allowBack ? "1" : "0");
        bundle.putString("personal", personal);
        RouterManager.getInstance().navigateTo("/user/joinOrCreateCompanyGuide", bundle);
    }

    public static void openHotTopic(Context context, long topicId) {
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId + "");
        RouterManager.getInstance().navigateTo("/bbs/hotTopic", bundle);
    }

    public static void openGroupPicComment(Context context, long groupPicId) {
        Bundle bundle = new Bundle();
        bundle.putString("groupPicId", groupPicId + "");
        RouterManager.getInstance().navigateTo("/bbs/groupPicComment", bundle);
    }

    public static void openGroupPic(Context context, long groupPicId) {
        Bundle bundle = new Bundle();
        bundle.putString("groupPicId", groupPicId + "");
        RouterManager.getInstance().navigateTo("/bbs/groupPic", bundle);
    }

    public static void openAffiliationApply(Context context, long applyId) {
        Bundle bundle = new Bundle();
        bundle.putString("applyId", applyId + "");
        RouterManager.getInstance().navigateTo("/bbs/affiliationApply", bundle);
    }

    /**
     * Shares the applyId key and string form with openAffiliationApply; only the route differs.
     */
    public static void openAffiliationApplyList(Context context, long applyId) {
        Bundle bundle = new Bundle();
        bundle.putString("applyId", applyId + "");
        RouterManager.getInstance().navigateTo("/bbs/myAffiliationApply", bundle);
    }

    public static void openAllocationTask(Context context, String waybillId) {
        Intent intent = new Intent(context, AllocationTaskActivity.class);
        intent.putExtra("waybillId", waybillId);
        openPage(context, intent);
    }

    /**
     * portNum is an int extra here, unlike the string portNum sent by openDoTask and
     * openAddTaskProgress, so CustomTaskNoteActivity must read it with getIntExtra; port_note_data
     * carries the node entity.
     */
    public static void openCustomTaskNote(Context context, String waybillId, String portId, int portNum, AllocationTaskNodeEntity portNote, int requestCode) {
        Intent intent = new Intent(context, CustomTaskNoteActivity.class);
        intent.putExtra("waybillId", waybillId);
        intent.putExtra("portId", portId);
        intent.putExtra("portNum", portNum);
        intent.putExtra("port_note_data", portNote);
        openPageForResult(context, intent, requestCode);
    }

    public static void openAddTaskProgress(Context context, String title, String nodeId, String waybillId,
                                           String portId, String portNum, String nodeName, String waybillLineId, String waybillLineTaskId, String ciOrderId) {
        // All nine values, portNum included, go as string extras, and openPage is used, so no
        // result comes back to the caller.
        Intent intent = new Intent(context, AddTaskProgressActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("nodeId", nodeId);
        intent.putExtra("nodeName", nodeName);
        intent.putExtra("waybillLineId", waybillLineId);
        intent.putExtra("waybillId", waybillId);
        intent.putExtra("waybillLineTaskId", waybillLineTaskId);
        intent.putExtra("portId", portId);
        intent.putExtra("portNum", portNum);
        intent.putExtra("ciOrderId", ciOrderId);
        openPage(context, intent);
    }

    public static void openEpidemicShipList(Context context) {
        Intent intent = new Intent(context, EpidemicShipListActivity.class);
        openPage(context, intent);
    }

    public static void openEpidemicShipListWithType(Context context, String keywords, int dateType) {
        Intent intent = new Intent(context, EpidemicShipListActivity.class);
        // Extra keys come from the activity's companion object rather than literals, so sender and
        // receiver share one definition.
        intent.putExtra(EpidemicShipListActivity.Companion.getKeywordsKey(), keywords);
        intent.putExtra(EpidemicShipListActivity.Companion.getDateTypeKey(), dateType);
        openPage(context, intent);
    }

    public static void openEpidemicShipTrace(Context context, String shipMmsi, int dateType) {
        Intent intent = new Intent(context, EpidemicShipTraceActivity.class);
        // This page reads the snake_case keys ship_mmsi and date_type, unlike the camelCase keys
        // sent by openEpidemicMap and openShipBerthingDetail.
        intent.putExtra("ship_mmsi", shipMmsi);
        intent.putExtra("date_type", dateType);
        openPage(context, intent);
    }

    public static void openEpidemicMap(Context context, String keywords, int dateType) {
        Intent intent = new Intent(context, EpidemicMapActivity.class);
        intent.putExtra("keywords", keywords);
        intent.putExtra("dateType", dateType);
        openPage(context, intent);
    }

    public static void openMapShipTrace(Context context, String shipMmsi,String startTime,String endTime,int mapType,int pageType,String moduleType) {
        // Start and end times are passed as the strings given; mapType, pageType and moduleType
        // are forwarded unchanged under snake_case keys.
        Intent intent = new Intent(context, MapShipTraceActivity.class);
        intent.putExtra("ship_mmsi", shipMmsi);
        intent.putExtra("page_type", pageType);
        intent.putExtra("map_type", mapType);
        intent.putExtra("start_time", startTime);
        intent.putExtra("end_time", endTime);
        intent.putExtra("module_type", moduleType);
        openPage(context, intent);
    }

    public static void openEpidemicMapSearch(Context context, String keywords, int dateType, int requestCode) {
        Intent intent = new Intent(context, EpidemicMapSearchActivity.class);
        // Same companion-object keys approach as openEpidemicShipListWithType, but opened for
        // result with requestCode.
        intent.putExtra(EpidemicMapSearchActivity.Companion.getKeywordsExtra(), keywords);
        intent.putExtra(EpidemicMapSearchActivity.Companion.getDateTypeExtra(), dateType);
        openPageForResult(context, intent, requestCode);
    }

    /**
     * Starts WaybillDetailActivity directly with evaluation as a string, e.g. 1 gives "1", while
     * openWaybillDetail below goes through the router and always sends "0".
     */
    public static void openWaybillDetailWithEvaluation(Context context, String waybillId, int evaluation) {
        Intent intent = new Intent(context, WaybillDetailActivity.class);
        intent.putExtra("waybillId", waybillId);
        intent.putExtra("evaluation", evaluation + "");
        openPage(context, intent);
    }

    public static void openWaybillDetail(Context context, String waybillId) {
        Bundle bundle = new Bundle();
        bundle.putString("waybillId", waybillId);
        bundle.putString("evaluation", "0");
        RouterManager.getInstance().navigateTo("/waybillCommonBus/waybillDetail", bundle);
    }

    /**
     * Uses the same route as openDoTask but sends only waybillId, so the other keys openDoTask
     * sets are absent.
     */
    public static void openTaskDetail(Context context, String waybillId) {
        Bundle bundle = new Bundle();
        bundle.putString("waybillId", waybillId);
        RouterManager.getInstance().navigateTo("/task/doTask", bundle);
    }

    public static void openShipBerthingDetail(Context context, String shipMmsi, int dateType) {
        Intent intent = new Intent(context, ShipBerthingDetailActivity.class);
        intent.putExtra("shipMmsi", shipMmsi);
        intent.putExtra("dateType", dateType);
        openPage(context, intent);
    }

    public static void openShipVoyageHistory(Context context, String mmsi, int mapType) {
        Intent intent = new Intent(context, MapShipVoyageHistoryActivity.class);
        intent.putExtra("mmsi", mmsi);
        intent.putExtra("mapType", mapType);
        openPage(context, intent);
    }

    public static void openShipVoyageHistorySearch(Context context, String startDate, String endDate, int requestCode) {
        Intent intent = new Intent(context, MapSearchShipVoyageHistoryActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        openPageForResult(context, intent, requestCode);
    }

    public static void openTideWebView(Context ctx, String url) {
        Intent intent = new Intent(ctx, TideWebViewActivity.class);
        intent.putExtra("tide_url", url);
        openPage(ctx, intent);
    }

    public static void openShipagentOrderDetail(Context ctx, String orderNo) {
        Bundle bundle = new Bundle();
        // orderNo travels under the key ship_agent_order_id, while openOrderDetail below sends it
        // as orderId.
        bundle.putString("ship_agent_order_id", orderNo);
        RouterManager.getInstance().navigateTo("/shipagent/orderDetails", bundle);
    }

    public static void openOrderDetail(Context ctx, String orderNo) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderNo);
        RouterManager.getInstance().navigateTo("/order/orderDetail", bundle);
    }

    public static void openPlaceholder(Context context, boolean isInner, String url) {
    }

    public static void openPlaceholderWithFlag(Context context, boolean isInner, String url, boolean atmos) {
    }

    public static void openBrowser(Context context, String url) {
        // Opens the URL in whichever app handles ACTION_VIEW for it, outside this app's own pages.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // resolveActivity checks that some app can handle the intent before starting it; with no
        // match startActivity would throw ActivityNotFoundException, so a toast asks the user to
        // install a browser instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            //有匹配项
            context.startActivity(intent);
        } else {
            //没有匹配项
            ToastUtils.showToast(context, "请安装浏览器应用");
        }

    }

    // ------------------------------------------------------基础页面跳转方法------------------------------------------------------ //

    protected static void openPage(Context context, Intent intent) {
        // Default slide: the new page enters with right_to_current and the current one leaves with
        // current_to_left.
        openPageWithAnim(context, intent, R.anim.right_to_current, R.anim.current_to_left);
    }

    protected static void openPageWithAnim(Context context, Intent intent, int enter_anim, int exit_anim) {
        // A null context or intent is only logged, so the call then does nothing.
        if (context != null && intent != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.startActivity(intent);
                // overridePendingTransition must follow startActivity directly to apply to this
                // transition.
                activity.overridePendingTransition(enter_anim, exit_anim);
            } else {
                // A non-Activity context starts the page in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // No transition animation is applied on this path, since overridePendingTransition
                // is an Activity method.
                context.startActivity(intent);
                LogUtils.logTaggedDebug(TAG, "openPageWithAnim(), context is not an activity.");
            }
        } else {
            LogUtils.logTaggedDebug(TAG, "openPageWithDefaultAnim(), context or intent is null.");
        }
    }

    /**
     * Same default animations as openPage, for pages whose result the caller waits for.
     */
    protected static void openPageForResult(Context context, Intent intent, int requestCode) {
        openPageForResultWithAnim(context, intent, requestCode, R.anim.right_to_current, R.anim.current_to_left);
    }

    protected static void openPageForResultWithAnim(Context context, Intent intent, int requestCode, int enter_anim, int exit_anim) {
        if (context != null && intent != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // The result returns to this Activity's onActivityResult with requestCode.
                activity.startActivityForResult(intent, requestCode);
                activity.overridePendingTransition(enter_anim, exit_anim);
            } else {
                // Without an Activity there is nowhere to deliver a result, so the page is started
                // plainly in a new task and requestCode is dropped.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                LogUtils.logTaggedDebug(TAG, "openPageWithAnim(), context is not an activity.");
            }
        } else {
            LogUtils.logTaggedDebug(TAG, "openPageWithAnim(), context or intent is null.");
        }
    }

}
