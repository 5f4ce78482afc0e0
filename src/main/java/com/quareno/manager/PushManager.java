/*
 * Turns a stored JPush payload into app navigation and registers the device with JPush. A caller
 * stores raw JSON with setPushMessage. handlePushMessage later reads its busiModule and either
 * decodes busiId into a BusiIdEntity for dispatchPush, which opens a CbPageManager screen, or
 * posts a HomeTab event. The stored message is cleared once handling starts. initPush enables
 * JPush, then sets a user-id alias and a fixed tag set, using sequences 1 and 2 that the matching
 * delete calls reuse.
 */
package com.quareno.manager;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galtedex.commonbusiness.entity.common.HomeTab;
import com.galtedex.commonbusiness.entity.message.BusiIdEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.StringUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State kept per instance: the pending payload in pushMessage and the last tag set in tagSet; the
 * remaining fields are constant module codes, tags and sequences.
 */
public class PushManager {

    public static final String TRADE_TITLE = "系统消息";

    public static final String UCENTER_COM_MODULE = "UCENTERCOM";

    public static final String PUSH_EXTRAS_KEY = "push_extras";

    /**
     * Raw JSON text of a push waiting to be handled; null or empty means none is pending, and
     * handlePushMessage resets it to null.
     */
    private String pushMessage;
    /**
     * Sequence passed with the alias calls, while tag calls use 2, so results reported back for
     * the two kinds of call carry different sequence numbers.
     */
    private final int aliasSequence = 1;
    private final int tagSequence = 2;
    private final String appTag = "chuanyunbang";
    private final String shipTag = "ship";
    private final String platformTag = "Android";
    /**
     * Final fields set from literals are compile-time constants, which lets dispatchPush use them
     * as case labels; each is compared exactly with busiModule, so spellings such as SOCAILNOTICE
     * must stay as they are.
     */
    private final String tradeModule = "TRADE";
    private final String tradeListModule = "TRADELIST";
    private final String traceModule = "TRACE";
    private final String traceListModule = "TRACELIST";
    private final String crmInviteModule = "CRMINVITE";
    private final String crmInfoModule = "CRMINFO";
    private final String crmMainModule = "CRMMAIN";
    private final String myCompanyModule = "MYCOMPANY";
    private final String myShipModule = "MYSHIP";
    private final String ucenterShipModule = "UCENTERSHIP";
    private final String ucenterShipEmptyModule = "UCENTERSHIPEMPTY";
    private final String socialNoticeModule = "SOCAILNOTICE";
    private final String orderModule = "ORDER";
    private final String socialNoticeNewsModule = "SOCAILNOTICE_NEWS";
    private final String inspOrderDetailModule = "INSPORDER_DETAIL";
    private final String ciUpdateHistoryModule = "CI_UPDATE_HISTORY";
    private final String ciProgressReportModule = "CI_PROGRESS_REPORT";

    // Ship Agent
    private final String shipAgentDetailModule = "SHIPAGENT_DETAIL";

    // SOCIAL
    private final String socialNewsPushModule = "SOCAILNEWS_PUSH";

    /**
     * Reused across calls: configureTags refills it and unbindTags deletes whatever it holds, so
     * unbindTags before any configureTags passes an empty set.
     */
    private Set<String> tagSet = new HashSet<>();

    /**
     * The holder class is initialized on the first call, so the single instance is created then
     * and shared afterwards.
     */
    public static PushManager getInstance() {
        return InstanceMaker.instance;
    }

    public boolean hasPushMessage() {
        return !TextUtils.isEmpty(pushMessage);
    }

    /**
     * Not synchronized, and it overwrites any payload still pending, so only the latest message
     * set before handlePushMessage runs is handled.
     */
    public void setPushMessage(String pushMessage) {
        this.pushMessage = pushMessage;
    }

    /**
     * Synchronized on the instance so two handlers cannot parse and clear the same payload at
     * once.
     */
    public synchronized void handlePushMessage(Context context) {
        if (TextUtils.isEmpty(pushMessage)) {
            return;
        }
        try {
            final JSONObject jsonObject = new JSONObject(pushMessage);
            final String module = jsonObject.optString("busiModule");
            if (TextUtils.isEmpty(module)) {
                return;
            }
            // From here, only SOCAILNEWS_PUSH payloads are decoded and routed through
            // dispatchPush; every other non-empty module posts a HomeTab event with value 2.
            if (socialNewsPushModule.equals(module)) {
                // The Java literal "\\\\" is the regex \\, which matches one backslash, and all
                // matches are removed, so a busiId of {\"id\":\"7\"} becomes {"id":"7"} before
                // Gson parses it.
                String value = jsonObject.optString("busiId").replaceAll("\\\\", "");

                // Gson returns null for empty input, such as a missing busiId, hence the null
                // check; malformed text throws JsonSyntaxException, which is caught below and only
                // printed.
                BusiIdEntity busiIdEntity = new Gson().fromJson(value, BusiIdEntity.class);
                if (busiIdEntity != null) {
                    dispatchPush(context, module, busiIdEntity);
                }
            } else {
                CbEventBusManager.getInstance().postEvent(new HomeTab(2));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early return for an empty module and both catches,
            // so a payload is handled at most once; retrying needs another setPushMessage.
            pushMessage = null;
        }
    }

    /**
     * A plain string switch: a null busiModule throws NullPointerException, and unknown codes
     * match no case and do nothing; branches that read fields from entity need it non-null.
     */
    public void dispatchPush(Context context, String busiModule, BusiIdEntity entity) {
        switch (busiModule) {
            case tradeModule:
                navigateTrade(context, entity, TRADE_TITLE);
                break;
            case tradeListModule:
                navigateFindCargo(context);
                break;
            case traceModule:
                navigateTrace(context, entity);
                break;
            case crmInfoModule:
            case crmInviteModule:
            case crmMainModule:
                break;
            case traceListModule:
                navigateTraceList(context, entity);
                break;
            case myShipModule:
                navigateMyShip(context);
                break;
            case myCompanyModule:
                navigateMyCompany(context);
                break;
            // Both ship-list codes open the same editor, UCENTERSHIP with type 0 and
            // UCENTERSHIPEMPTY with type 1.
            case ucenterShipModule:
                navigateShipList(context, 0);
                break;
            case ucenterShipEmptyModule:
                navigateShipList(context, 1);
                break;
            case socialNoticeModule:
                navigateSocialNotice(context, entity);
                break;
            case socialNoticeNewsModule:
                navigateSocialNoticeNews(context, entity);
                break;
            case UCENTER_COM_MODULE:
                navigateUcenterCom(context, entity);
                break;
            case orderModule:
                navigateOrder(context, entity);
                break;
            case "SOCAILATTCHAPPLY":
                navigateAttachApply(context, entity);
                break;
            case "SOCAILATTCHADUIT":
                navigateAttachAudit(context, entity);
                break;
            case inspOrderDetailModule:
                navigateInspOrderDetail(context, entity);
                break;
            case ciUpdateHistoryModule:
                navigateCiUpdateHistory(context, entity);
                break;
            case ciProgressReportModule:
                navigateCiProgressReport(context, entity);
                break;
            case shipAgentDetailModule:
                navigateShipAgentDetail(context, entity);
                break;
            case socialNewsPushModule:
                navigateSocialNews(context, entity);
                break;
        }
    }

    private void navigateHome(Context context, String module) throws JSONException {
        CbPageManager.openHome();
    }

    private void navigateTradeList(Context context) {
        CbPageManager.openPanelHome(context);
    }

    private void navigateMyShip(Context context) {
        CbPageManager.openEditFirstShip(context);
    }

    private void navigateMyCompany(Context context) {
        CbPageManager.openMyCompanyDetails(context);
    }

    private void navigateFindCargo(Context context) {
        CbPageManager.openFindCargo(context);
    }

    private void navigateShipList(Context context, int type) {
        CbPageManager.openEditShip(context, type);
    }

    private void navigateSocialNotice(Context context, BusiIdEntity entity) {
        // The dynamic id string goes through parseLong with 0L as the fallback argument; true and
        // 765 are passed to openBbsTalkInfo as they stand.
        CbPageManager.openBbsTalkInfo(context, StringUtils.parseLong(entity.getDynamicId(), 0L), true, 765);
    }

    private void navigateSocialNoticeNews(Context context, BusiIdEntity entity) {
        // Picture-group posts open the gallery and others the H5 detail with last argument 1,
        // whereas navigateSocialNews passes 0 and reads getId instead of getDynamicId.
        if (entity.isPicGroup()) {
            CbPageManager.openGroupPic(context, StringUtils.parseLong(entity.getDynamicId(), 0L));
        } else {
            CbPageManager.openH5Detail(context, StringUtils.parseLong(entity.getDynamicId(), 0L), entity.getPlate(), 1);
        }
    }

    private void navigateTrade(Context context, BusiIdEntity entity, String title) {
        CbPageManager.openCargoDetail(context, entity.getMaterialId(), entity.getPushId(), title);
    }

    private void navigateTraceList(Context context, BusiIdEntity entity) {
        CbPageManager.openTaskDetail(context, entity.getWaybillId());
    }

    private void navigateTrace(Context context, BusiIdEntity entity) {
        CbPageManager.openWaybillDetail(context, entity.getWaybillId());
    }

    private void navigateUcenterCom(Context context, BusiIdEntity entity) {
        CbPageManager.openApplyInformation(context, entity);
    }

    private void navigateOrder(Context context, BusiIdEntity entity) {
        CbPageManager.openOrderDetail(context, entity.getOrderId());
    }

    private void navigateSocialNews(Context context, BusiIdEntity entity) {
        if (entity.isPicGroup()) {
            CbPageManager.openGroupPic(context, StringUtils.parseLong(entity.getId(), 0L));
        } else {
            CbPageManager.openH5Detail(context, StringUtils.parseLong(entity.getId(), 0L), entity.getPlate(), 0);
        }
    }

    private void navigateAttachApply(Context context, BusiIdEntity entity) {
        CbPageManager.openAffiliationApply(context, StringUtils.parseLong(entity.getApplyId(), 0L));
    }

    private void navigateAttachAudit(Context context, BusiIdEntity entity) {
        CbPageManager.openAffiliationApplyList(context, StringUtils.parseLong(entity.getApplyId(), 0L));
    }

    private void navigateInspOrderDetail(Context context, BusiIdEntity entity) {
        CbPageManager.openOrderDetailsInspection(context, entity.getCiOrderNo(), entity.getChildOrderId(), 0);
    }

    private void navigateCiUpdateHistory(Context context, BusiIdEntity entity) {
        CbPageManager.openOrderEditHistory(context, entity.getCiOrderNo(), entity.getChildOrderId());
    }

    private void navigateCiProgressReport(Context context, BusiIdEntity entity) {
        CbPageManager.openReportDetails(context, "", entity.getCiOrderNo(), entity.getChildOrderId());
    }

    private void navigateShipAgentDetail(Context context, BusiIdEntity entity) {
        CbPageManager.openShipagentOrderDetail(context, entity.getShipagentOrderNo());
    }

    /**
     * Order matters: debug mode is set before init, and the alias and tags only after it; debug
     * logging follows whether the app is debuggable.
     */
    public void initPush(Context context) {
        JPushInterface.setDebugMode(CommonUtils.isDebuggable(context));
        JPushInterface.init(context.getApplicationContext());
        bindAlias(context);
        configureTags(context);
    }

    public void bindAlias(Context context) {
        // Skipped when no UC user is present, so the alias is bound only by a call after login;
        // the alias is the user id as text, e.g. 42 becomes "42".
        if (UserManager.getInstance().hasUcUser()) {
            JPushInterface.setAlias(context.getApplicationContext(), aliasSequence, "" + UserManager.getInstance().getUserEntity().getUcUser().getId());
        }
    }

    public void unsetAlias(Context context) {
        JPushInterface.deleteAlias(context.getApplicationContext(), aliasSequence);
    }


    private void configureTags(Context context) {
        // Cleared first so repeated calls send exactly these three tags; setTags replaces the
        // device's tags with this set.
        tagSet.clear();
        tagSet.add(platformTag);
        tagSet.add(shipTag);
        tagSet.add(appTag);
        JPushInterface.setTags(context.getApplicationContext(), tagSequence, tagSet);
    }

    public void unbindTags(Context context) {
        JPushInterface.deleteTags(context.getApplicationContext(), tagSequence, tagSet);
    }

    private static class InstanceMaker {
        private static PushManager instance = new PushManager();
    }

}
