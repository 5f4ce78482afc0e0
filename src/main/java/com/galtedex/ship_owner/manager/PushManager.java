/*
 * Wraps JPush setup and routes a stored push payload to the matching app page. init starts JPush,
 * then registers the logged-in user's id as alias and a fixed set of three tags. deleteAlias and
 * deleteAllTags undo these using the same sequence numbers and the same tag set. setPushData keeps
 * a payload string until handlePushData parses and clears it. It then either dispatches through
 * pushGotoPage or posts a HomeTab event that opens the message tab; pushGotoPage maps each
 * busiModule string to a private handler that reads ids from a BusiIdEntity and calls PageManager
 * or BbsPageManager.
 */
package com.galtedex.ship_owner.manager;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.jalvirio.manager.BbsPageManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galtedex.commonbusiness.entity.common.HomeTab;
import com.galtedex.commonbusiness.entity.message.BusiIdEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.util.ShipUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_owner.ui.activity.HomeActivity;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PushManager {
    public final static String UCENTERCOM = "UCENTERCOM";     //拥有企业
    public final static String PANEL_STR = "系统消息";     //来源界面

    /**
     * Sequence numbers passed to JPush with the alias and tag calls; JPush echoes them back in its
     * result callback, so alias results and tag results can be told apart.
     */
    private final int ALIAS_SEQUENCE = 1;
    private final int TAG_SEQUENCE = 2;
    /**
     * Values of the three tags that initTags registers on each init.
     */
    private final String TAG_CHUANYUNBANG = "chuanyunbang";
    private final String TAG_CLIENT = "ship";
    private final String TAG_PLATFORM = "Android";

    // 卖价推送详情
    private final String TRADE = "TRADE";
    // 找货列表
    private final String TRADELIST = "TRADELIST";

    // 运单跟踪详情
    private final String TRACE = "TRACE";
    // 运单跟踪首页
    private final String TRACELIST = "TRACELIST";

    // 合作伙伴认证管理通知
    private final String CRMINVITE = "CRMINVITE";
    // 合作伙伴
    private final String CRMINFO = "CRMINFO";
    // 合作伙伴维护
    private final String CRMMAIN = "CRMMAIN";

    // 我的公司详情
    private final String MYCOMPANY = "MYCOMPANY";
    // 我的船
    private final String MYSHIP = "MYSHIP";

    // 找船
    private final String UCENTERSHIP = "UCENTERSHIP";

    //空船找货
    private final String UCENTERSHIPEMPTY = "UCENTERSHIPEMPTY";

    //动态详情
    private final String SOCAILNOTICE="SOCAILNOTICE";

    //订舱详情
    private final String ORDER="ORDER";

    //动态消息跳转
    private final String SOCAILNOTICE_NEWS = "SOCAILNOTICE_NEWS";

    //验货订单详情
    private final String INSPORDER_DETAIL = "INSPORDER_DETAIL";

    //船代委托详情
    private final String SHIPAGENT_DETAIL = "SHIPAGENT_DETAIL";

    //资讯提醒
    private final String SOCAILNEWS_PUSH = "SOCAILNEWS_PUSH";

    public static final String PUSH_EXTRAS = "push_extras";

    /**
     * Shared by initTags, which refills it, and deleteAllTags, which sends the same set to
     * deleteTags; it stays empty until initTags runs.
     */
    private Set<String> tags = new HashSet<>();

    /**
     * Holder class: the shared instance is built when getInstance first touches this class, and
     * JVM class initialization builds it only once.
     */
    private static class InstanceMaker {
        private static PushManager mInstance = new PushManager();
    }

    public static PushManager getInstance() {
        return InstanceMaker.mInstance;
    }

    public PushManager() {
    }

    /**
     * JPush is initialized first, and the alias and tags are then set against it; only the
     * application context is handed on. Debug logging is switched on unconditionally.
     */
    public void init(Context context) {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(context.getApplicationContext());
        updateAlias(context);
        initTags(context);
    }

    /**
     * Does nothing when no Uc user is logged in, so no alias is set or replaced here; otherwise
     * the id is turned into a string, e.g. id 42 becomes alias "42".
     */
    public void updateAlias(Context context) {
        if (UserManager.getInstance().hasUcUser()) {
            JPushInterface.setAlias(context.getApplicationContext(),
                    ALIAS_SEQUENCE,
                    UserManager.getInstance().getUserEntity().getUcUser().getId() + "");
        }
    }

    /**
     * Raw JSON of a pending push; null or empty means nothing is pending, and handlePushData
     * consumes it once.
     */
    private String pushData;

    /**
     * 设置pushData
     * @param pushData
     */
    public void setPushData(String pushData) {
        this.pushData = pushData;
    }

    /**
     * True while a payload waits; it becomes false once handlePushData has run, whether or not
     * navigation happened.
     */
    public boolean hasPushData() {
        return !TextUtils.isEmpty(pushData);
    }

    /**
     * 跳转到对应的
     */
    public synchronized void handlePushData(Context context) {
        // Synchronized on the manager, so concurrent calls run one at a time and a later call
        // finds pushData already cleared.
        if (!TextUtils.isEmpty(pushData)) {
            try {
                JSONObject json = new JSONObject(pushData);
                String busiModule = json.optString("busiModule");
                // A payload without busiModule is dropped; this return still passes through
                // finally, so pushData is cleared.
                if (TextUtils.isEmpty(busiModule)) return;

                // Only the news-reminder module opens a page directly; every other module just
                // switches the home screen to the message tab through an event.
                if ("SOCAILNEWS_PUSH".equals(busiModule)) {
                    // busiId carries JSON with escaped quotes; the regex removes every backslash,
                    // e.g. {\"id\":\"7\"} becomes {"id":"7"} before Gson parses it.
                    String busiId = json.optString("busiId").replaceAll("\\\\", "");
                    // A missing busiId gives an empty string, for which Gson returns null, so the
                    // null check skips navigation.
                    BusiIdEntity busiIdEntity = new Gson().fromJson(busiId, BusiIdEntity.class);
                    if (busiIdEntity != null) {
                        pushGotoPage(context, busiModule, busiIdEntity);
                    }
                } else {
                    EventBusManager.getInstance().post(new HomeTab(HomeActivity.TAB_MESSAGE));
                }
            } catch (JSONException e) {
                // Malformed JSON in the payload or in busiId is only logged, and no page is
                // opened.
                e.printStackTrace();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } finally {
                // Runs on every path, including the early return and exceptions other than the two
                // caught, so one payload is never handled twice.
                pushData = null;
            }
        }
    }

    private void initTags(Context context) {
        // Clearing first keeps the set to exactly these three tags even if init runs again;
        // setTags then sends the whole set under TAG_SEQUENCE.
        tags.clear();
        tags.add(PushManager.this.TAG_PLATFORM);
        tags.add(PushManager.this.TAG_CLIENT);
        tags.add(PushManager.this.TAG_CHUANYUNBANG);
        JPushInterface.setTags(context.getApplicationContext(), TAG_SEQUENCE, tags);
    }

    public void deleteAlias(Context context) {
        // Removes the alias set by updateAlias, under the same sequence number.
        JPushInterface.deleteAlias(context.getApplicationContext(), ALIAS_SEQUENCE);
    }

    public void deleteAllTags(Context context) {
        // Sends whatever tags currently holds, normally the three from initTags; if initTags has
        // not run in this process the set is empty.
        JPushInterface.deleteTags(context.getApplicationContext(), TAG_SEQUENCE, tags);
    }

    /**
     * 根据不同的busiModule跳转相应界面
     *
     * @param context
     * @param bid     业务ID
     */
    public void pushGotoPage(Context context, String busiModule, BusiIdEntity bid) {
        // busiModule must not be null, since a Java switch on a null String throws
        // NullPointerException; values matching no case open nothing. Case labels need
        // compile-time constants, which the final String fields with literal values are. For
        // example "TRACE" opens the waybill detail for bid's waybillId.
        switch (busiModule) {
            case TRADE:
                // 跳转货源详情页
                handlePanelDetail(context, bid,PANEL_STR);
                break;
            case TRACE:
                // 跳转运单跟踪详情页
                handleWaybillDetail(context, bid);
                break;
            case TRACELIST:
                // 跳转任务页
                handleTaskList(context, bid);
                break;
            case CRMINVITE:
                // 跳转邀请合作伙伴界面
                handlePartnerInvite(context);
                break;
            case CRMINFO:
                // 跳转合作伙伴界面
                handlePartnerOnline(context);
                break;
            case CRMMAIN:
                // 跳转合作伙伴维护界面
                handlePartnerMaintation(context, bid);
                break;
            case MYCOMPANY:
                // 跳转公司详情界面
                handleCompanyDetail(context);
                break;
            case MYSHIP:
                // 跳转我的船界面
                handleMyShipList(context);
                break;
            case TRADELIST:
                //跳转找货列表页
                handleFindCargo(context);
                break;
            case UCENTERSHIP:
                // 跳转船界面
                handleShipList(context);
                break;
            case UCENTERSHIPEMPTY:
                // 跳转空船找货列表页
                handleShipEmpty(context);
                break;
            case SOCAILNOTICE:
                //跳转到我的动态详情
                handleBbsDynamicDetail(context,bid);
                break;
            case UCENTERCOM:
                //跳转到申请加入的界面
                handleApplyJoinCompany(context,bid);
                break;
            case ORDER:
                //跳转到订舱详情
                handleOrderDetail(context,bid);
                break;
            case SOCAILNOTICE_NEWS:
                handleH5NewsDetail(context,bid);
                break;
            case INSPORDER_DETAIL:
                // 跳转到验货订单详情
                handleINSPORDERDetail(context,bid);
                break;
            case SHIPAGENT_DETAIL:
                // 跳转到船代委托详情
                handleShipAgentDetail(context,bid);
                break;
            case SOCAILNEWS_PUSH:
                // 聚合资讯页跳转(资讯提醒用)
                handleSocialNews(context, bid);
                break;
        }
    }

    /**
     * 跳转至聚合资讯网页(资讯提醒)
     * @param context
     * @param bid
     */
    private void handleSocialNews(Context context, BusiIdEntity bid) {
        // Uses getId(), while handleH5NewsDetail uses getDynamicId(); the gotoComment flag passed on
        // also differs, 0 here and 1 there.
        if(bid.isPicGroup()){
            // isPicGroup chooses between a picture gallery and a web view for the same parsed id.
            BbsPageManager.openGroupPic(context, ShipUtils.string2Long(bid.getId(),0));
        }else{
            BbsPageManager.openNewsWebView(context, ShipUtils.string2Long(bid.getId(),0), bid.getPlate(),0);
        }
    }

    private void handleShipAgentDetail(Context context, BusiIdEntity bid) {
        PageManager.openShippingCommissionDetails(context,bid.getShipagentOrderNo());
    }

    private void handleApplyJoinCompany(Context context, BusiIdEntity bid) {
        PageManager.openApplyInformationPage(context,bid);
    }

    private void handleINSPORDERDetail(Context context, BusiIdEntity bid) {
        PageManager.openInspectionEntrustDetailPage(context,bid.getInspOrderNo(),0);
    }

    /**
     * 外贸/内贸H5页面跳转
     * @param context
     * @param bid
     */
    private void handleH5NewsDetail(Context context, BusiIdEntity bid) {
        if(bid.isPicGroup()){
            BbsPageManager.openGroupPic(context,ShipUtils.string2Long(bid.getDynamicId(),0));
        }else{
            BbsPageManager.openNewsWebView(context, ShipUtils.string2Long(bid.getDynamicId(),0), bid.getPlate(),1);
        }
    }

    /**
     * 进入我的动态详情页
     * @param context
     * @param bid
     */
    private void handleBbsDynamicDetail(Context context, BusiIdEntity bid) {
        BbsPageManager.openBbsTalkInfo(context, ShipUtils.string2Long(bid.getDynamicId(),0),true, 765);
    }

    /**
     * pushGotoPage passes PANEL_STR in as the source.
     */
    private void handlePanelDetail(Context context, BusiIdEntity bid,String source) {
        PageManager.openPanelBidPage(context, bid.getMaterialId(), bid.getPushId(), source);
    }

    private void handleWaybillDetail(Context context, BusiIdEntity bid) {
        PageManager.openWayBillDetailsPage(context, bid.getWaybillId(),null,0);
    }

    /**
     * 进入订舱详情
     * @param context
     * @param bid
     */
    private void handleOrderDetail(final Context context, final BusiIdEntity bid){
        PageManager.openOrderDetails(context, StringUtils.getSafeString(bid.getOrderId()));
    }

    private void handleWaybillList(Context context) {
        PageManager.openWaybillActivity(context);
    }

    private void handleTaskList(Context context, BusiIdEntity bid) {
        // Reads the same waybillId field as the TRACE case, but opens the task detail page
        // instead.
        PageManager.openTaskDetail(context, bid.getWaybillId());
    }

    private void handlePartnerInvite(Context context) {
        PageManager.openPartnerPage(context, 2);
    }

    private void handlePartnerOnline(Context context) {
        PageManager.openPartnerPage(context);
    }

    private void handlePartnerMaintation(Context context, BusiIdEntity bid) {
        PageManager.openMaintainShipPage(context, ShipUtils.string2Long(bid.getPartnerId(),0));
    }

    private void handleCompanyDetail(Context context) {
        PageManager.openMyCompanyDetails(context);
    }

    private void handleMyShipList(Context context) {
        PageManager.openMyBoat(context);
    }

    private void handleFindCargo(Context context) {
        PageManager.openFindCargo(context);
    }

    private void handleTradeList(Context context, String busiId) throws JSONException {
        PageManager.openPanelHomeActivityPage(context);
    }

    private void handleShipList(Context context) {
        PageManager.openMyBoat(context);
    }

    private void handleShipEmpty(Context context){
        // Authenticated users go straight to the schedule page; others get a toast picked by auth
        // status, and a status outside 0 to 3 shows nothing.
        if (UserManager.getInstance().isAuthenticated()){
            PageManager.openSchedulePage(context);
            return;
        }
        switch (UserManager.getInstance().getAuthStatus()){
            case 0:
                ToastUtils.showToast(context,"该功能仅对货主开放，您的认证资料正在审核中，请耐性等待!");
                break;
            case 1:
                ToastUtils.showToast(context, "很遗憾，您提交的企业入驻资料未通过审核。");
                break;
            case 2:
                ToastUtils.showToast(context,"您申请加入公司的申请已经发送至管理员，等待管理员审核。");
                break;
            case 3:
                ToastUtils.showToast(context,"管理员已经拒绝您的申请，您可以重新申请加入货主或者认证货主。");
                break;
        }
    }
}
