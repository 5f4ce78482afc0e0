/*
 * Collects the app's server calls as static methods. Most of them take query values and a
 * SimpleHttpCallback, box any primitive arguments, and pack everything with a prebuilt
 * JoinPoint.StaticPart into a JoinPoint that goes to RequestAspect.aspectOf().requestInterceptor,
 * so any sending happens in that interceptor and not in these bodies. The static parts sit in
 * static fields that initJoinPoints fills once from the class's static block. Each one records the
 * name, parameter types and parameter names of the method it stands for, so the argument array
 * built in each method must follow that recorded type order. Five methods skip the aspect and hand
 * an Action object to HttpRequestProxy.request with an HttpRequestCallBack.
 */
package com.galtedex.ship_owner.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.galtedex.commonbusiness.annotation.NetRequest;
import com.galtedex.commonbusiness.annotation.Query;
import com.galtedex.commonbusiness.annotation.QueryBean;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.model.net.HttpRequestProxy;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.model.net.action.schedule.EditEmptyShipAction;
import com.galtedex.ship_owner.model.net.action.schedule.FindCargoCompanyList;
import com.galtedex.ship_owner.model.net.action.schedule.GetEmptyShipListAction;
import com.galtedex.ship_owner.model.net.action.schedule.GetShipMentDetailsAction;
import com.galtedex.ship_owner.model.net.action.schedule.UpdateEmptyShipStatusAction;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.ship_owner.entity.shipAgent.AddNodeProcessEntity;
import java.util.List;
import com.galtedex.commonbusiness.aspect.RequestAspect;
import com.galtedex.ship_owner.entity.commodityInspection.CreateEntrustOrderEntity;
import com.galtedex.ship_owner.entity.commodityInspection.ReportCheckItemSubmitBean;
import com.galtedex.ship_owner.entity.commodityInspection.ReportEntity;
import java.util.ArrayList;
import org.aspectj.runtime.internal.Conversions;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportSubmitEntity;
import com.galtedex.ship_owner.entity.currency.BidBasicInfoReqEntity;
import com.galtedex.ship_owner.entity.currency.BidDetailInfoReqEntity;
import com.galtedex.ship_owner.entity.authentication.CompanyAuthSubmitEntity;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportEntity;
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionDetailsEntity;
import com.galtedex.ship_owner.entity.shipAgent.UpdateShipAgentOrderBean;

//所有接口的集合类
// Request endpoints. Each @NetRequest method is intercepted by RequestAspect, which
// builds and sends the request from the annotated parameters.
/**
 * <p>
 * 网络请求管理类
 */
public class RequestManager {
    /**
     * Each StaticPart field is assigned once, inside initJoinPoints, and is afterwards only read
     * by the request method it describes when that method builds its JoinPoint. Nothing else in
     * the class writes these fields. A field that initJoinPoints skipped would still hold null at
     * call time, and Factory.makeJP would then receive a null static part.
     */
    private static JoinPoint.StaticPart requestInvitationUrlPoint;
    /**
     * Belongs to requestMyBidList, which posts materialId, pushId, pageSize and pageNum to
     * /api/trade/m/material/push/detailWithBidLog. Here pageSize comes before pageNum, both in the
     * recorded type list and in the argument array, so the two ints must not be swapped when
     * either side changes.
     */
    private static JoinPoint.StaticPart requestMyBidListPoint;
    /**
     * This field and updateShipagentOrderForShipAgentPoint below belong to two methods that post
     * to the same path, /api/app/shipagent/updateShipagentOrder. One passes an
     * UpdateShipAgentOrderBean and the other a ShippingCommissionDetailsEntity. The static part,
     * with its distinct method name and parameter type, is what tells the two calls apart inside
     * the JoinPoint.
     */
    private static JoinPoint.StaticPart updateShipagentOrderPoint;
    private static JoinPoint.StaticPart updateEntrustOrderStatusPoint;
    /**
     * getTextInfoPoint takes textCode plus an int type; getTextContentPoint takes textCode only.
     * They serve two different methods on two different paths, /api/app/user/invite/getTextInfo
     * and /api/app/text/getTextContent, so reusing one field for the other method would record the
     * wrong signature.
     */
    private static JoinPoint.StaticPart getTextInfoPoint;
    private static JoinPoint.StaticPart requestHomeBannerDataPoint;
    private static JoinPoint.StaticPart updateShipagentOrderForShipAgentPoint;
    private static JoinPoint.StaticPart cancelEntrustOrderPoint;
    private static JoinPoint.StaticPart getInvitePointRankPoint;
    private static JoinPoint.StaticPart getShipMentDetailsPoint;
    private static JoinPoint.StaticPart updateOrderStatusPoint;
    /**
     * getInspectionData reads this field through the final alias JP_GET_INSPECTION_DATA rather
     * than directly. Both names point at the same object once the class is initialised, and the
     * alias is only correct because the static block runs before the alias declarations.
     */
    private static JoinPoint.StaticPart inspectionDataPoint;
    private static JoinPoint.StaticPart getInvitePointDetailPoint;
    /**
     * Belongs to requestDealMessage, not to a method called dealMessage. Several fields here are
     * named after the action rather than the Java method, so pair a field with its method through
     * the name string passed to makeMethodSig inside initJoinPoints.
     */
    private static JoinPoint.StaticPart dealMessagePoint;
    private static JoinPoint.StaticPart shippingHeadlineListPoint;
    /**
     * Two static parts record the method name getInspectionReportDetails. This one describes the
     * three-String overload for /api/app/ci/v2/reportInfo; inspectionReportDetailsPoint describes
     * the one-String overload for /api/app/inspOrder/inspReportDetail. Only the parameter-type
     * list separates them, so both type strings must stay exact.
     */
    private static JoinPoint.StaticPart getInspectionReportDetailsPoint;
    private static JoinPoint.StaticPart requestCountPoint;
    /**
     * getShipAgentTaskNodesPoint serves getShipAgentTaskNodes on
     * /api/app/shipagent/getAllTaskNodes. getShipGenerationTaskNodesPoint serves
     * getShipGenerationTaskNodes on /api/app/shipagent/getTaskNodeInfoList. Both methods take one
     * shipagentOrderNo String and a callback, but they are separate endpoints with separate static
     * parts.
     */
    private static JoinPoint.StaticPart getShipAgentTaskNodesPoint;
    private static JoinPoint.StaticPart getMapShipGroupListPoint;
    private static JoinPoint.StaticPart inspectionNodeDetailPoint;
    private static JoinPoint.StaticPart getPanelListEndPoint;
    private static JoinPoint.StaticPart modifyShipAgentTaskNodesPoint;
    private static JoinPoint.StaticPart getMapFollowShipsPoint;
    /**
     * inspectionUploadPoint and inspectionUpdatePoint both describe methods taking an
     * InspectionReportSubmitEntity. They differ in method name (inspectionNodeUploadData vs
     * inspectionNodeUpdateData) and in path (/api/app/ci/v2/commit/node vs
     * /api/app/ci/v2/update/node).
     */
    private static JoinPoint.StaticPart inspectionUploadPoint;
    private static JoinPoint.StaticPart getPanelListNotPoint;
    private static JoinPoint.StaticPart delHasAllocationTaskNotePoint;
    private static JoinPoint.StaticPart followShipPoint;
    private static JoinPoint.StaticPart inspectionUpdatePoint;
    private static JoinPoint.StaticPart getPanelListInPoint;
    private static JoinPoint.StaticPart taskAllocationStuffPoint;
    private static JoinPoint.StaticPart unFollowShipPoint;
    /**
     * Three separate endpoints despite the similar names. updateStatusPoint is for the entrust
     * status call with id, status and operateType. updateOrderStatusPoint is for the ship-agent
     * order status. updateEntrustOrderStatusPoint is for the seven-String CI order update.
     */
    private static JoinPoint.StaticPart updateStatusPoint;
    private static JoinPoint.StaticPart getPanelListInvalidPoint;
    private static JoinPoint.StaticPart modifyLogisticsNodePoint;
    private static JoinPoint.StaticPart addGroupPoint;
    private static JoinPoint.StaticPart inspectionUploadHistoryPoint;
    private static JoinPoint.StaticPart getPanelDetailPoint;
    private static JoinPoint.StaticPart checkCompanyUniquePoint;
    private static JoinPoint.StaticPart editGroupPoint;
    private static JoinPoint.StaticPart inspectionEntrustEditHistoryPoint;
    private static JoinPoint.StaticPart getBidDetailPoint;
    private static JoinPoint.StaticPart requestSettledCompanyListPoint;
    private static JoinPoint.StaticPart deleteGroupPoint;
    private static JoinPoint.StaticPart inspectionEntrustEditCiHistoryPoint;
    private static JoinPoint.StaticPart getBidLogDetailPoint;
    private static JoinPoint.StaticPart joinCompanyInfoPoint;
    private static JoinPoint.StaticPart moveGroupPoint;
    private static JoinPoint.StaticPart entrustNodeListPoint;
    private static JoinPoint.StaticPart requestEditEmptyShipPoint;
    private static JoinPoint.StaticPart companyDetailsPoint;
    private static JoinPoint.StaticPart getAgentShipsPoint;
    private static JoinPoint.StaticPart getWaybillInfoPoint;
    private static JoinPoint.StaticPart refusePanelPoint;
    private static JoinPoint.StaticPart logoutPoint;
    private static JoinPoint.StaticPart getShipShareMessagePoint;
    private static JoinPoint.StaticPart getCiContactPoint;
    private static JoinPoint.StaticPart refuseBidPoint;
    /**
     * Belongs to requestFlickerScreen, whose recorded types are int then String then callback. The
     * int mobileTerminal must therefore be boxed before displaySize goes into the array.
     */
    private static JoinPoint.StaticPart flickerScreenPoint;
    private static JoinPoint.StaticPart inspectionAgentShipsPoint;
    private static JoinPoint.StaticPart addNodeProcessPoint;
    private static JoinPoint.StaticPart getMyShipsForQuotePoint;
    private static JoinPoint.StaticPart requestRefuelReservationListPoint;
    private static JoinPoint.StaticPart getAvailiableShipListPoint;
    private static JoinPoint.StaticPart getShipAgentNodeItemPoint;
    private static JoinPoint.StaticPart addMyShipPoint;
    /**
     * fuelListPoint, fuelDetailPoint and fuelInquirysListPoint serve requestFuelList,
     * requestFuelDetail and requestFuelMyInquirysList. fuelOrderDetailPoint serves
     * getFuelOrderDetail on /api/app/fuel/order/detail, which is a different path from the inquiry
     * detail at /api/app/fuel/inquiry/detail.
     */
    private static JoinPoint.StaticPart fuelListPoint;
    private static JoinPoint.StaticPart findShipCooperateListPoint;
    private static JoinPoint.StaticPart getShipAgentPortListPoint;
    private static JoinPoint.StaticPart updateMyShipInfoPoint;
    private static JoinPoint.StaticPart requestMyShipListForFuelPoint;
    private static JoinPoint.StaticPart overShipCooperatePoint;
    private static JoinPoint.StaticPart getShipAgentDraftListPoint;
    private static JoinPoint.StaticPart getOrderListPoint;
    private static JoinPoint.StaticPart requestFuelListForRegionPoint;
    private static JoinPoint.StaticPart modifyShipCooperatePoint;
    private static JoinPoint.StaticPart deleteShipAgentDraftPoint;
    private static JoinPoint.StaticPart getOrderDetailsPoint;
    private static JoinPoint.StaticPart submitFuelOrderPoint;
    private static JoinPoint.StaticPart getAddShipListPoint;
    private static JoinPoint.StaticPart insuranceOrderListPoint;
    private static JoinPoint.StaticPart modifyNavigationPoint;
    private static JoinPoint.StaticPart fuelDetailPoint;
    private static JoinPoint.StaticPart cooperateShipInfoPoint;
    private static JoinPoint.StaticPart homePanelListPoint;
    private static JoinPoint.StaticPart cancelOrderPoint;
    private static JoinPoint.StaticPart cancelFuelOrderPoint;
    private static JoinPoint.StaticPart submitApplyShipCooperatePoint;
    private static JoinPoint.StaticPart submitBidPoint;

    /**
     * Records three Strings and the callback, matching login(username, password, rsaEncryptKey,
     * callback). login passes those four values as an Object[] in exactly that order.
     */
    private static JoinPoint.StaticPart loginPoint;
    /**
     * Belongs to requestImageCode. The field name drops the request prefix, so search
     * initJoinPoints for the requestImageCode string to see the recorded signature of one String
     * captchaId plus callback.
     */
    private static JoinPoint.StaticPart imageCodePoint;
    private static JoinPoint.StaticPart unbindThirdPartyPoint;
    private static JoinPoint.StaticPart requestRefuelingOrderListPoint;
    private static JoinPoint.StaticPart fuelOrderDetailPoint;
    private static JoinPoint.StaticPart requestSuggestionListPoint;
    private static JoinPoint.StaticPart homeSignInPoint;
    /**
     * Read through the alias JP_GET_INSPECTION_REPORT_LOCK by getInspectionReportLock. Its
     * recorded types are four Strings and the callback, the same count the method passes in its
     * Object[].
     */
    private static JoinPoint.StaticPart inspectionReportLockPoint;
    /**
     * Belongs to modifyInspectionEntrustOrder on /api/app/inspOrder/updateStatusOrPassword. Its
     * seven String types are followed by the callback.
     */
    private static JoinPoint.StaticPart inspectionEntrustOrderPoint;
    private static JoinPoint.StaticPart getCommodityInspectionListPoint;
    private static JoinPoint.StaticPart getQueryCompanyDetailsPoint;
    /**
     * inspOrderPoint serves getInspOrder, which creates or updates an inspection order with
     * twenty-six values. inspOrderQueryPoint serves queryInspOder, which reads one order by
     * inspOrderNo. Their paths are createOrUpdateInspOrder and inspOrderDetail.
     */
    private static JoinPoint.StaticPart inspOrderPoint;
    private static JoinPoint.StaticPart inspOrderQueryPoint;
    private static JoinPoint.StaticPart setPasswordPoint;
    private static JoinPoint.StaticPart queryReportItemListPoint;
    /**
     * findUnbindWaybillListPoint serves getFindUnbindWaybillList on
     * /api/app/waybill/findUnbindWaybill. getUnbindWaybillListPoint serves getUnbindWaybillList on
     * /api/app/shipagent/getUnbindWaybills. The two take different filters: keyword and status,
     * versus shipagentCompanyId.
     */
    private static JoinPoint.StaticPart findUnbindWaybillListPoint;
    private static JoinPoint.StaticPart findCategoryListPoint;
    private static JoinPoint.StaticPart findPortListPoint;
    private static JoinPoint.StaticPart getStoreAreaListPoint;
    private static JoinPoint.StaticPart findShipListPoint;
    /**
     * getPortListPoint and getAllAnonPoint describe two methods that post to the same
     * /api/base/m/port/findAll/anon path with only a callback. Each still has its own static part,
     * so the JoinPoint names whichever of the two was called.
     */
    private static JoinPoint.StaticPart getPortListPoint;
    private static JoinPoint.StaticPart submitInspectionReportPoint;
    /**
     * The one-String getInspectionReportDetails reaches this field through
     * JP_GET_INSPECTION_REPORT_DETAILS. The three-String overload uses
     * getInspectionReportDetailsPoint directly.
     */
    private static JoinPoint.StaticPart inspectionReportDetailsPoint;
    private static JoinPoint.StaticPart getChooseEmailContactListPoint;
    private static JoinPoint.StaticPart resetUserPasswordPoint;
    private static JoinPoint.StaticPart removeContactPoint;
    private static JoinPoint.StaticPart getBindWaybillInfoPoint;
    private static JoinPoint.StaticPart getShipGenerationListPoint;
    private static JoinPoint.StaticPart getUnbindWaybillListPoint;
    private static JoinPoint.StaticPart getShipagentDetailsInfoPoint;
    private static JoinPoint.StaticPart getShipAgentShareInfoPoint;
    /**
     * Both fields record the method name getShipagentOrderList. This one has three query values
     * (pageNum, pageSize, trdOrderNo). getShipagentOrderListByStatusPoint adds status and
     * shipName. Both methods post to /api/app/shipagent/getShipagentOrderList and differ only in
     * how many query values they carry.
     */
    private static JoinPoint.StaticPart getShipagentOrderListPoint;
    private static JoinPoint.StaticPart getShipagentOrderListByStatusPoint;
    private static JoinPoint.StaticPart getTwoPortListPoint;
    private static JoinPoint.StaticPart checkPasswordPoint;
    private static JoinPoint.StaticPart requestUserInfoPoint;
    private static JoinPoint.StaticPart submitCompanyAuthPoint;
    private static JoinPoint.StaticPart cooperationApplyForListPoint;
    private static JoinPoint.StaticPart submitCooperationApplyforDealStatusPoint;
    private static JoinPoint.StaticPart cooperateNumPoint;
    private static JoinPoint.StaticPart getShipCooperateHistoryPoint;
    private static JoinPoint.StaticPart removeShipCooperateHistoryPoint;
    private static JoinPoint.StaticPart checkShipCooperInfoPoint;
    private static JoinPoint.StaticPart getMsgUptodateInfoPoint;
    /**
     * Belongs to modifyChargeUser on /api/app/trdShipCooperate/modifyShipChargeUser, with shipId
     * and chargeUserId as Strings.
     */
    private static JoinPoint.StaticPart chargeUserPoint;
    private static JoinPoint.StaticPart getShipGenerationTaskNodesPoint;
    private static JoinPoint.StaticPart personAuthenticationPoint;
    private static JoinPoint.StaticPart getShipAgentOperationLogPoint;
    private static JoinPoint.StaticPart getShipGenerationNodeLogInfoPoint;
    private static JoinPoint.StaticPart addShipGenerationNodeProcessPoint;
    private static JoinPoint.StaticPart imGroupUserChatInfoPoint;
    private static JoinPoint.StaticPart getWaybillModifyRecordPoint;
    private static JoinPoint.StaticPart reviewWaybillModifyPoint;
    private static JoinPoint.StaticPart contactPhonePoint;
    private static JoinPoint.StaticPart getUpdateAuditStatusPoint;
    private static JoinPoint.StaticPart addOrModifyContactPoint;
    private static JoinPoint.StaticPart getTextContentPoint;
    private static JoinPoint.StaticPart acceptInvitePoint;
    private static JoinPoint.StaticPart inspectorUserPoint;
    private static JoinPoint.StaticPart distributionInspectionUserPoint;
    private static JoinPoint.StaticPart inspectorOrderPoint;
    private static JoinPoint.StaticPart updateEntrustOrderPoint;
    private static JoinPoint.StaticPart getEntrustListPoint;
    private static JoinPoint.StaticPart getCiEntrustListPoint;
    private static JoinPoint.StaticPart inspectionProgressListPoint;
    private static JoinPoint.StaticPart entrustCompanyListPoint;
    private static JoinPoint.StaticPart setEntrustTopPoint;
    private static JoinPoint.StaticPart inspectionEntrutDetailsInfoPoint;
    private static JoinPoint.StaticPart joinCompanyFlowPoint;
    private static JoinPoint.StaticPart inspectionCiEntrutDetailsInfoPoint;
    private static JoinPoint.StaticPart requestWaybillListPoint;
    private static JoinPoint.StaticPart requestSMSCodePoint;
    private static JoinPoint.StaticPart homeWaybillListPoint;
    private static JoinPoint.StaticPart getWaybillDetailPoint;
    /**
     * See getPortListPoint: getAllAnon and getPortList share one path and differ only in the
     * method name recorded here.
     */
    private static JoinPoint.StaticPart getAllAnonPoint;
    private static JoinPoint.StaticPart requestRoleListPoint;
    private static JoinPoint.StaticPart getMyPermissionPoint;
    private static JoinPoint.StaticPart sendSMSCaptchaPoint;
    private static JoinPoint.StaticPart bindMobilePoint;
    private static JoinPoint.StaticPart modifyBidActionPoint;
    private static JoinPoint.StaticPart goodsCategoryListPoint;
    private static JoinPoint.StaticPart registerPoint;
    private static JoinPoint.StaticPart getWaitOrderAmountPoint;
    private static JoinPoint.StaticPart goodsCategoryListByLevelPoint;
    private static JoinPoint.StaticPart getMyShipsMapPoint;
    private static JoinPoint.StaticPart getShipDetailPoint;
    private static JoinPoint.StaticPart getShipDetailInspectionPoint;
    private static JoinPoint.StaticPart getLastShipDetailPoint;
    private static JoinPoint.StaticPart getMmsiInformationPoint;
    private static JoinPoint.StaticPart getShipLocationPoint;
    private static JoinPoint.StaticPart getWaybillShipTracePoint;
    private static JoinPoint.StaticPart accountinformationPoint;
    private static JoinPoint.StaticPart numberLoginPoint;
    private static JoinPoint.StaticPart updateUserInfoPoint;
    private static JoinPoint.StaticPart companyInfoPoint;
    private static JoinPoint.StaticPart getPhoneInfoPoint;
    private static JoinPoint.StaticPart addNoteErrorPoint;
    private static JoinPoint.StaticPart addNodeProgressPoint;
    private static JoinPoint.StaticPart closeNoteErrorPoint;
    private static JoinPoint.StaticPart errorListPoint;
    /**
     * Both nodeLogInfo overloads post to /api/trace/m/taskLog/getNodeLogInfo. nodeLogInfoPoint
     * records the four-String form (portId, nodeId, portNum, waybillId).
     * nodeLogInfoByRequestTypePoint records the two-String form (requestType, nodeId).
     */
    private static JoinPoint.StaticPart nodeLogInfoPoint;
    private static JoinPoint.StaticPart nodeLogInfoByRequestTypePoint;
    private static JoinPoint.StaticPart messageStatusChangePoint;
    private static JoinPoint.StaticPart thirdLoginPoint;
    private static JoinPoint.StaticPart waybillPortLogListPoint;
    private static JoinPoint.StaticPart shipRouteDetailsPoint;
    private static JoinPoint.StaticPart findLatLonAttentionShipListPoint;
    private static JoinPoint.StaticPart mapSearchGoodsPoint;
    private static JoinPoint.StaticPart imChatMiUserInfoPoint;
    private static JoinPoint.StaticPart findCompanyAssignsPoint;
    private static JoinPoint.StaticPart getTodoTaskPoint;
    /**
     * bindThirdPartyPoint belongs to isBindThirdParty, which only lists bindings on
     * /api/app/user/listBindInfos. binDingThirdPartyPoint belongs to binDingThirdParty, which
     * binds an account on /api/app/user/bindThirdAccount. The similar names hide opposite roles.
     */
    private static JoinPoint.StaticPart bindThirdPartyPoint;
    private static JoinPoint.StaticPart binDingThirdPartyPoint;
    private static JoinPoint.StaticPart fuelInquirysListPoint;

    static {
        // The static parts are built when the class is loaded, before any request method runs.
        initJoinPoints();
    }

    // 创建各请求方法的切面连接点
    private static void initJoinPoints() {
        // One Factory serves every static part below, and the file name and RequestManager.class
        // passed here are attached to each static part's source location. Each makeSJP pairs the
        // kind method-execution with a signature from makeMethodSig. Its arguments are, in order:
        // modifiers, method name, declaring type, colon-separated parameter types, matching
        // colon-separated parameter names, exception types (empty here) and return type. The
        // modifiers string 9 is public (1) plus static (8) in java.lang.reflect.Modifier terms,
        // matching the public static request methods.
        Factory factory = new Factory("RequestManager.java", RequestManager.class);

        //登录
        loginPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "login",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "phoneNo:pwd:rsaEncryptKey:callback",
                        "",
                        "void"),
                45);

        //获取图片验证码
        imageCodePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestImageCode",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "captchaId:callback",
                        "",
                        "void"),
                56);

        //解除第三方绑定
        unbindThirdPartyPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "unbindThirdParty",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "bindType:callback",
                        "",
                        "void"),
                158);

        //获取加油订单列表
        requestRefuelingOrderListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestRefuelingOrderList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "pageNum:pageSize:callback",
                        "",
                        "void"),
                1153);

        //获取加油订单详情
        fuelOrderDetailPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getFuelOrderDetail",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "fuelOrderId:callback",
                        "",
                        "void"),
                1163);

        //搜索建议列表
        requestSuggestionListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestSuggestionList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "keywords:callback",
                        "",
                        "void"),
                1173);

        //签到
        homeSignInPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "homeSignIn",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                1182);

        //查报告加锁/解锁
        inspectionReportLockPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInspectionReportLock",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "inspectionOrderNo:nodeId:operationType:orderPortId:callback",
                        "",
                        "void"),
                1194);

        //修改委托单 接口
        inspectionEntrustOrderPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "modifyInspectionEntrustOrder",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "inspectionOrderNo:requestType:cleanPassword:reportPwd:cancelDesc:cancelClass:cancelType:callback",
                        "",
                        "void"),
                1211);

        //获取商检企业列表
        getCommodityInspectionListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getCommodityInspectionList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "companyName:pageSize:pageNum:callaback",
                        "",
                        "void"),
                1222);

        //查询商检公司详情
        getQueryCompanyDetailsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getQueryCompanyDetails",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "id:callback",
                        "",
                        "void"),
                1232);

        //获取商检单
        inspOrderPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInspOrder",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.util.List:java.util.List:java.util.List:java.lang.String:java.lang.String:java.util.ArrayList:java.util.ArrayList:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "inspOrder:inspCompanyId:goodId:goodName:signGood:shipId:shipName:shipOwnerName:shipOwnerPhone:portId:portName:portNum:storeAreaId:storeAreaName:endTime:trdOrderNo:countReportDesc:qualityReportDesc:reportInfo:tjReports:pzReports:contactIdentity:isSendEmail:receiverArr:recipientArr:portType:callback",
                        "",
                        "void"),
                1268);

        //查询商检单
        inspOrderQueryPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "queryInspOder",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "inspOrderNo:callback",
                        "",
                        "void"),
                1278);

        //设置密码
        setPasswordPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "setPassword",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "password:rsaEncryptKey:callback",
                        "",
                        "void"),
                168);

        //查询报告项列表
        queryReportItemListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "queryReportItemList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                1287);


        //获取未绑定运单列表
        findUnbindWaybillListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getFindUnbindWaybillList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:int:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "pageNum:pageSize:keyword:status:callback",
                        "",
                        "void"),
                1298);

        //商品分类查询过滤列表
        findCategoryListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getFindCategoryList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "categoryName:callback",
                        "",
                        "void"),
                1308);

        //获取装卸港列表
        findPortListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getFindPortList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "portName:callback",
                        "",
                        "void"),
                1318);

        //获取库区列表
        getStoreAreaListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getStoreAreaList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "keyword:callback",
                        "",
                        "void"),
                1327);


        //获取船列表
        findShipListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getFindShipList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "keyword:callback",
                        "",
                        "void"),
                1337);

        //获取港口列表
        getPortListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getPortList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                1346);

        //商检报告提交
        submitInspectionReportPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "submitInspectionReport",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.ship_owner.entity.commodityInspection.InspectionReportEntity:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "entity:callback",
                        "",
                        "void"),
                1356);

        //查询商检报告详情
        inspectionReportDetailsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInspectionReportDetails",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "inspOrderNo:callback",
                        "",
                        "void"),
                1366);

        //查询可选的邮箱联系人列表
        getChooseEmailContactListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getChooseEmailContactList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:int:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "pageNum:pageSize:keyWord:callback",
                        "",
                        "void"),
                1378);

        //忘记密码
        resetUserPasswordPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "resetUserPassword",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "mobile:password:ssmCaptcha:ssmCaptchaId:rsaEncryptKey:callback",
                        "",
                        "void"),
                180);

        //删除联系人
        removeContactPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "removeContact",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "id:callback",
                        "",
                        "void"),
                1388);

        //获取绑定的运单信息
        getBindWaybillInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getBindWaybillInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "waybillNo:callback",
                        "",
                        "void"),
                1398);

        //船代列表
        getShipGenerationListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipGenerationList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "pageNum:pageSize:keyword:waybillNo:portId:cityId:callback",
                        "",
                        "void"),
                1408);

        //获取未绑定运单列表
        getUnbindWaybillListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getUnbindWaybillList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:int:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "pageNum:pageSize:shipagentCompanyId:callback",
                        "",
                        "void"),
                1420);

        //查询委托单详情
        getShipagentDetailsInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipagentDetailsInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipagentOrderNo:callback",
                        "",
                        "void"),
                1430);


        //获取船代分享信息
        getShipAgentShareInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipAgentShareInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipagentOrderNo:optId:callback",
                        "",
                        "void"),
                1441);

        //获取船代委托单列表
        getShipagentOrderListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipagentOrderList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:int:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "pageNum:pageSize:trdOrderNo:callback",
                        "",
                        "void"),
                1453);

        //根据订单状态、船名 筛选 订单
        getShipagentOrderListByStatusPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipagentOrderList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:int:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "pageNum:pageSize:trdOrderNo:status:shipName:callback",
                        "",
                        "void"),
                1465);

        // Only the callback appears in this type list and name list, so getTwoPortList uses the
        // makeJP form with a single argument. The trailing integer given to makeSJP only feeds the
        // static part's source location. The name and type strings are what describe the method,
        // so a new request method needs its own makeSJP call with an exact type list.
        getTwoPortListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getTwoPortList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                1474);

        //操作：修改委托单
        updateShipagentOrderPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "updateShipagentOrder",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.ship_owner.entity.shipAgent.UpdateShipAgentOrderBean:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "updateShipagentOrderBean:callback",
                        "",
                        "void"),
                1484);

        //校验密码
        checkPasswordPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "checkPassword",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                190);

        //操作：修改委托单 对代理
        updateShipagentOrderForShipAgentPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "updateShipagentOrderForShipAgent",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionDetailsEntity:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "updateShipagentOrderBean:callback",
                        "",
                        "void"),
                1494);

        //操作：状态更改
        updateOrderStatusPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "updateOrderStatus",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "status:shipagentOrderNo:callback",
                        "",
                        "void"),
                1505);

        //航运头条列表
        shippingHeadlineListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "shippingHeadlineList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:long:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "pageSize:lastAdId:channelId:callback",
                        "",
                        "void"),
                1515);

        //地图：查询船组和船
        getMapShipGroupListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getMapShipGroupList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                1525);

        //地图:查询已关注船
        getMapFollowShipsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getMapFollowShips",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                1534);

        //地图关注船
        followShipPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "followShip",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "mmsi:groupId:callback",
                        "",
                        "void"),
                1545);

        //取消关注船
        unFollowShipPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "unFollowShip",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "mmsi:callback",
                        "",
                        "void"),
                1555);

        //分组-添加
        addGroupPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "addGroup",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "groupName:groupColor:callback",
                        "",
                        "void"),
                1565);

        //分组-编辑
        editGroupPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "editGroup",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "long:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "groupId:groupName:groupColor:callback",
                        "",
                        "void"),
                1576);

        //分组-删除
        deleteGroupPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "deleteGroup",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "groupId:callback",
                        "",
                        "void"),
                1585);

        //获取用户信息接口
        requestUserInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestUserInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "boolean:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "needChatPwd:callback",
                        "",
                        "void"),
                199);

        //移动分组
        moveGroupPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "moveGroup",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.util.ArrayList:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "groupIds:callback",
                        "",
                        "void"),
                1594);

        //获取代理的船舶
        getAgentShipsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getAgentShips",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                1603);

        //获取船舶分享信息
        getShipShareMessagePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipShareMessage",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "mmsi:callback",
                        "",
                        "void"),
                1613);

        //获取商检代理的船舶
        inspectionAgentShipsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInspectionAgentShips",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                1622);

        //查询可添加的船
        getAvailiableShipListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getAvailiableShipList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:int:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "pageNum:pageSize:keyword:callback",
                        "",
                        "void"),
                1634);

        //查询船的合作关系列表
        findShipCooperateListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getFindShipCooperateList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipId:pageNum:pageSize:callback",
                        "",
                        "void"),
                1646);

        //合作确认-解除
        overShipCooperatePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "overShipCooperate",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "id:shipId:callback",
                        "",
                        "void"),
                1657);

        //修改合作时间
        modifyShipCooperatePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "modifyShipCooperate",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "id:cooperRelieveTime:callback",
                        "",
                        "void"),
                1668);

        //查询可以添加的船
        getAddShipListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getAddShipList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:int:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "pageNum:pageSize:keyword:callback",
                        "",
                        "void"),
                1680);

        //查询船的合作信息
        cooperateShipInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getCooperateShipInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "mmsi:callback",
                        "",
                        "void"),
                1689);

        //公司认证提交
        submitCompanyAuthPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "submitCompanyAuth",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.ship_owner.entity.authentication.CompanyAuthSubmitEntity:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "companyAuthSubmitEntity:callback",
                        "",
                        "void"),
                210);

        //提交申请船合作关系
        submitApplyShipCooperatePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "submitApplyShipCooperate",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "mmsi:chargeUserId:chargeUserName:chargeUserPhone:callback",
                        "",
                        "void"),
                1702);

        //查询【合作申请】列表
        cooperationApplyForListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getCooperationApplyForList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "long:int:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "companyId:optType:pageSize:pageNum:callback",
                        "",
                        "void"),
                1711);

        //【合作申请】处理
        submitCooperationApplyforDealStatusPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "submitCooperationApplyforDealStatus",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "long:int:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "id:optType:cooperRelieveTime:callback",
                        "",
                        "void"),
                1720);

        //获取合作数量
        cooperateNumPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getCooperateNum",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                1729);

        //查询船合作历史
        getShipCooperateHistoryPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipCooperateHistory",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipId:pageNum:pageSize:callback",
                        "",
                        "void"),
                1741);

        //删除合作历史
        removeShipCooperateHistoryPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "removeShipCooperateHistory",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipId:callback",
                        "",
                        "void"),
                1751);

        //查询船的合作状态
        checkShipCooperInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "checkShipCooperInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipId:callback",
                        "",
                        "void"),
                1761);

        //获取消息最新信息
        getMsgUptodateInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getMsgUptodateInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "sysTime:traceTime:materialTime:callback",
                        "",
                        "void"),
                1768);

        //修改负责人
        chargeUserPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "modifyChargeUser",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipId:chargeUserId:callback",
                        "",
                        "void"),
                1779);

        //获取船代任务节点
        getShipGenerationTaskNodesPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipGenerationTaskNodes",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipagentOrderNo:callback",
                        "",
                        "void"),
                1789);

        //个人认证
        personAuthenticationPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "personAuthentication",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "userName:callback",
                        "",
                        "void"),
                220);

        //获取操作日志列表（代理）
        getShipAgentOperationLogPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipAgentOperationLog",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipagentOrderNo:callback",
                        "",
                        "void"),
                1799);

        //获取【节点操作】日志
        getShipGenerationNodeLogInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipGenerationNodeLogInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipagentOrderNo:nodeId:callback",
                        "",
                        "void"),
                1810);

        //添加【节点操作】
        addShipGenerationNodeProcessPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "addShipGenerationNodeProcess",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.util.List:java.util.List:java.lang.String:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipagentOrderNo:nodeId:nodeName:extendParams:remark:lat:lon:imgUrl:imgThumUrl:voiceUrl:voiceTime:callback",
                        "",
                        "void"),
                1831);

        //获取群聊用户信息
        imGroupUserChatInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getImGroupUserChatInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "chatUserName:callback",
                        "",
                        "void"),
                1841);

        //查看修改记录
        getWaybillModifyRecordPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getWaybillModifyRecord",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "waybillId:callback",
                        "",
                        "void"),
                1851);

        //审批
        reviewWaybillModifyPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "reviewWaybillModify",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "auditId:optType:callback",
                        "",
                        "void"),
                1862);

        //获取联系电话
        contactPhonePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getContactPhone",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                1871);

        //获取修改审核状态
        getUpdateAuditStatusPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getUpdateAuditStatus",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "waybillId:callback",
                        "",
                        "void"),
                1882);

        //(添加/修改)联系人
        addOrModifyContactPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "addOrModifyContact",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "contactId:emailAddress:remark:contactName:companyName:callback",
                        "",
                        "void"),
                1897);

        //获取TextContent
        getTextContentPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getTextContent",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "textCode:callback",
                        "",
                        "void"),
                1907);

        //接受邀约
        acceptInvitePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "acceptInvite",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "long:long:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "companyId:id:type:callback",
                        "",
                        "void"),
                232);

        //获取检验员列表
        inspectorUserPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInspectorUser",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "keyword:pageNum:pageSize:callback",
                        "",
                        "void"),
                1914);


        //委托单分配给检验员
        distributionInspectionUserPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "distributionInspectionUser",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "ciOrderNo:orderPortId:userId:callback",
                        "",
                        "void"),
                1925);

        //创建委托单
        inspectorOrderPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInspectorOrder",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.ship_owner.entity.commodityInspection.CreateEntrustOrderEntity:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "entrustOrderEntity:callback",
                        "",
                        "void"),
                1932);

        //修改委托单
        updateEntrustOrderPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "updateEntrustOrder",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.ship_owner.entity.commodityInspection.CreateEntrustOrderEntity:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "entrustOrderEntity:callback",
                        "",
                        "void"),
                1939);

        //委托单列表
        getEntrustListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getEntrustList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "keyword:status:queryType:pageSize:pageNum:callback",
                        "",
                        "void"),
                1946);

        //获取子委托单列表
        getCiEntrustListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getCiEntrustList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "keyword:status:pageSize:pageNum:callback",
                        "",
                        "void"),
                1953);

        //查询进度
        inspectionProgressListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInspectionProgressList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "keyword:pageSize:pageNum:callback",
                        "",
                        "void"),
                1960);

        //获取委托公司列表
        entrustCompanyListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getEntrustCompanyList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                1967);

        //设置委托单置顶接口
        setEntrustTopPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "setEntrustTop",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "ciOrderNo:isCommonUse:callback",
                        "",
                        "void"),
                1975);

        //获取母委托单详情
        inspectionEntrutDetailsInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInspectionEntrutDetailsInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "ciOrderNo:callback",
                        "",
                        "void"),
                1982);

        // 加入公司触发流程
        joinCompanyFlowPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "joinCompanyFlow",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "companyId:userName:callback",
                        "",
                        "void"),
                243);

        //获取子委托单详情
        inspectionCiEntrutDetailsInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInspectionCiEntrutDetailsInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "childOrderId:callback",
                        "",
                        "void"),
                1989);

        //修改委托单状态
        updateEntrustOrderStatusPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "updateEntrustOrderStatus",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "ciOrderNo:orderPortId:requestType:setPassword:cancelDesc:cancelClass:cancelType:callback",
                        "",
                        "void"),
                1996);

        //取消委托单 委托方
        cancelEntrustOrderPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "cancelEntrustOrder",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "ciOrderNo:cancelDesc:cancelClass:cancelType:callback",
                        "",
                        "void"),
                2003);

        // 获取子委托单界面所有信息
        inspectionDataPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInspectionData",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "ciOrderNo:orderPortId:callback",
                        "",
                        "void"),
                2013);

        // 获取商检报告详细信息
        getInspectionReportDetailsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInspectionReportDetails",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "ciOrderNo:ciOrderId:orderPortId:callback",
                        "",
                        "void"),
                2024);

        //查询节点得到数据
        inspectionNodeDetailPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInspectionNodeDetail",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "ciOrderNo:nodeId:orderPortId:callback",
                        "",
                        "void"),
                2031);

        // 节点上传数据
        inspectionUploadPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "inspectionNodeUploadData",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.ship_owner.entity.commodityInspection.InspectionReportSubmitEntity:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "inspectionReportSubmitEntity:callback",
                        "",
                        "void"),
                2038);

        // 节点修改数据
        inspectionUpdatePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "inspectionNodeUpdateData",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.ship_owner.entity.commodityInspection.InspectionReportSubmitEntity:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "inspectionReportSubmitEntity:callback",
                        "",
                        "void"),
                2045);

        //修改状态
        updateStatusPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "updateStatus",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "id:status:operateType:callback",
                        "",
                        "void"),
                2052);

        //上传历史
        inspectionUploadHistoryPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInspectionUploadHistory",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "ciOrderNo:orderPortId:pageNum:pageSize:callback",
                        "",
                        "void"),
                2059);

        //获取运单列表
        requestWaybillListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestWaybillList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:int:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "keyword:hisFlag:pageNum:pageSize:callback",
                        "",
                        "void"),
                255);

        //查询修改记录
        inspectionEntrustEditHistoryPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInspectionEntrustEditHistory",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "ciOrderNo:callback",
                        "",
                        "void"),
                2069);

        //查询子委托单修改记录
        inspectionEntrustEditCiHistoryPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInspectionEntrustEditCiHistory",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "childOrderId:callback",
                        "",
                        "void"),
                2079);

        //根据进出口获取节点列表
        entrustNodeListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getEntrustNodeList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "portType:callback",
                        "",
                        "void"),
                2088);

        //获取运单信息
        getWaybillInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getWaybillInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "waybillNo:callback",
                        "",
                        "void"),
                2095);

        //查询港口联系人
        getCiContactPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getCiContact",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "ciCompanyId:portId:callback",
                        "",
                        "void"),
                2105);

        //添加节点操作
        addNodeProcessPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "addNodeProcess",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.ship_owner.entity.shipAgent.AddNodeProcessEntity:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "updateNodeEntity:callback",
                        "",
                        "void"),
                2114);

        //获取船代节点项
        getShipAgentNodeItemPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipAgentNodeItem",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "optId:shipagentOrderNo:callback",
                        "",
                        "void"),
                2125);

        //查询船代港口列表
        getShipAgentPortListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipAgentPortList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "companyId:trdOrderNo:callback",
                        "",
                        "void"),
                2137);

        //获取草稿委托单列表
        getShipAgentDraftListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipAgentDraftList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "pageNum:pageSize:callback",
                        "",
                        "void"),
                2147);

        //删除草稿委托单
        deleteShipAgentDraftPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "deleteShipAgentDraft",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipagentOrderNo:callback",
                        "",
                        "void"),
                2157);

        //请求短信验证码
        requestSMSCodePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestSMSCode",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "mobile:callback",
                        "",
                        "void"),
                67);

        //获取首页运单列表
        homeWaybillListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestHomeWaybillList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "pageNum:pageSize:callback",
                        "",
                        "void"),
                267);

        // 获取保险单列表
        insuranceOrderListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInsuranceOrderList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "keyword:callback",
                        "",
                        "void"),
                2167);

        //获取首页展板列表
        homePanelListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getHomePanelList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                2177);

        //获取运单详情
        getWaybillDetailPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getWaybillDetail",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "waybillId:chatGroupId:callback",
                        "",
                        "void"),
                277);

        // getAllAnon and getPortList get separate static parts even though both post to
        // /api/base/m/port/findAll/anon with just a callback. Their signatures differ only in the
        // method name, which keeps the two calls distinguishable in the JoinPoint.
        getAllAnonPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getAllAnon",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                286);

        //获取角色列表
        requestRoleListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestRoleList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "type:callback",
                        "",
                        "void"),
                295);

        //获取当前用户权限
        getMyPermissionPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getMyPermission",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                304);

        //获取邀请链接
        requestInvitationUrlPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestInvitationUrl",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "type:callback",
                        "",
                        "void"),
                313);
        //获取文本信息
        getTextInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getTextInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "textCode:type:callback",
                        "",
                        "void"),
                322);

        //邀请积分排行
        getInvitePointRankPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInvitePointRank",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "type:callback",
                        "",
                        "void"),
                331);

        //邀请积分详情
        getInvitePointDetailPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getInvitePointDetail",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "pageSize:pageNum:type:callback",
                        "",
                        "void"),
                340);

        //统计
        requestCountPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestCount",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "statisticsType:inviterId:callback",
                        "",
                        "void"),
                349);

        //发送手机验证码
        sendSMSCaptchaPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "sendSMSCaptcha",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:int:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "mobile:type:mobileCiphertext:randomKey:callback",
                        "",
                        "void"),
                78);

        // The four panel-list static parts (End, Not, In, Invalid) carry identical type and name
        // strings: five Strings, two ints for pageNum and pageSize, then the callback. Only the
        // method name here differs, together with the path on each matching method: listDone,
        // listUnBid, listBid and listInvalid.
        getPanelListEndPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getPanelListEnd",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "loadDateStart:loadDateEnd:total:keywords:publicType:pageNum:pageSize:callback",
                        "",
                        "void"),
                361);

        // getPanelListNot boxes pageNum and pageSize into the sixth and seventh slots, matching
        // the two ints recorded here. For example, page 2 with size 20 yields Integer 2 then
        // Integer 20, just before the callback.
        getPanelListNotPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getPanelListNot",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "loadDateStart:loadDateEnd:total:keywords:publicType:pageNum:pageSize:callback",
                        "",
                        "void"),
                373);

        // Keep this type list and getPanelListIn's Object[] in the same order. Moving total after
        // keywords in one place only would leave the recorded names pointing at the wrong values
        // in the JoinPoint.
        getPanelListInPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getPanelListIn",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "loadDateStart:loadDateEnd:total:keywords:publicType:pageNum:pageSize:callback",
                        "",
                        "void"),
                385);


        // total and publicType are recorded as String, so callers pass them as text. pageNum and
        // pageSize are the only primitives, and the only values the matching method boxes.
        getPanelListInvalidPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getPanelListInvalid",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "loadDateStart:loadDateEnd:total:keywords:publicType:pageNum:pageSize:callback",
                        "",
                        "void"),
                397);

        //展板详情
        getPanelDetailPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getPanelDetail",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "materialId:pushId:callback",
                        "",
                        "void"),
                408);

        //获取出价详情
        getBidDetailPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getBidDetail",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "bidId:callback",
                        "",
                        "void"),
                418);

        //获取出价日志详情
        getBidLogDetailPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getBidLogDetail",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "bidLogId:callback",
                        "",
                        "void"),
                428);

        //放盘提交
        requestEditEmptyShipPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestEditEmptyShip",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.util.ArrayList:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "emptyDateEnd:emptyDateStart:taskRoleId:intentionLoadEnd:intentionLoadStart:intentionMaterialCategoryIds:latestMaterialCategoryIdF:latestMaterialCategoryIdS:latestMaterialCategoryIdT:shipId:callback",
                        "",
                        "void"),
                463);

        //点击拒绝
        refusePanelPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "refusePanel",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "materialId:pushId:callback",
                        "",
                        "void"),
                473);

        //点击拒绝出价
        refuseBidPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "refuseBid",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "bidId:callback",
                        "",
                        "void"),
                483);

        //绑定手机号
        bindMobilePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "bindMobile",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "authType:mobile:ssmCaptcha:ssmCaptchaId:ucState:unionId:headImg:callback",
                        "",
                        "void"),
                95);

        //报价用的我的船
        getMyShipsForQuotePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getMyShipsForQuote",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:int:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "pageNum:pageSize:materialId:keyWords:callback",
                        "",
                        "void"),
                494);

        //添加我的船
        addMyShipPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "addMyShip",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "companyId:companyName:loadDraught:shipCertifications:shipCertificationsOther:referTonnage:shipCertificationUrl:shipClass:shipLength:shipMainUrl:shipMmsi:shipName:shipWidth:businessUserName:businessUserPhone:businessUserId:shipBuildTime:shipJobArea:enShipName:callback",
                        "",
                        "void"),
                518);

        //更新我的船信息
        updateMyShipInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "updateMyShipInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipId:companyName:loadDraught:shipCertifications:shipCertificationsOther:referTonnage:shipCetificationUrl:shipClass:shipLength:shipMainUrl:shipMmsi:shipName:shipWidth:businessUserName:businessUserPhone:businessUserId:shipBuildTime:shipJobArea:callback",
                        "",
                        "void"),
                544);

        //获取订单列表
        getOrderListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getOrderList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "keyword:status:pageNum:pageSize:callback",
                        "",
                        "void"),
                558);

        //获取订单详情
        getOrderDetailsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getOrderDetails",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "orderId:callback",
                        "",
                        "void"),
                568);

        //船航次更改
        modifyNavigationPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "modifyNavigation",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipVoyage:waybillId:callback",
                        "",
                        "void"),
                578);

        //取消订单
        cancelOrderPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "cancelOrder",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:int:java.lang.String:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "orderId:handlerType:cancelReason:cancelType:callback",
                        "",
                        "void"),
                592);

        //出价提交
        submitBidPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "submitBid",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.ship_owner.entity.currency.BidBasicInfoReqEntity:com.galtedex.ship_owner.entity.currency.BidDetailInfoReqEntity:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "basicInfo:detailInfo:callback",
                        "",
                        "void"),
                602);

        //修改出价
        modifyBidActionPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "modifyBidAction",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.ship_owner.entity.currency.BidBasicInfoReqEntity:com.galtedex.ship_owner.entity.currency.BidDetailInfoReqEntity:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "bidId:basicInfo:detailInfo:callback",
                        "",
                        "void"),
                611);

        //获取商品分类列表
        goodsCategoryListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getGoodsCategoryList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                620);

        //注册
        registerPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "register",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "mobile:password:captcha:ssmCaptcha:ssmCaptchaId:rsaEncryptKey:callback",
                        "",
                        "void"),
                106);

        //获取待处理的订单数量
        getWaitOrderAmountPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getWaitOrderAmount",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                629);

        //按级别获取商品分类
        goodsCategoryListByLevelPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getGoodsCategoryListByLevel",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                638);

        //我的船舶地图
        getMyShipsMapPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getMyShipsMap",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                647);

        //查询船的详情
        getShipDetailPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipDetail",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipId:callback",
                        "",
                        "void"),
                657);

        //根据mmsi 查询船的详情--商检
        getShipDetailInspectionPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipDetailInspection",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipMmsi:callback",
                        "",
                        "void"),
                667);

        //查询船的最新详情
        getLastShipDetailPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getLastShipDetail",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipId:callback",
                        "",
                        "void"),
                677);

        //根据mmsi获取信息
        getMmsiInformationPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getMmsiInformation",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "mmsi:callback",
                        "",
                        "void"),
                687);

        //获取船的位置
        getShipLocationPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipLocation",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipMmsi:wayBillId:callback",
                        "",
                        "void"),
                697);

        //通过运单id查询船舶轨迹
        getWaybillShipTracePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getWaybillShipTrace",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "waybillId:callback",
                        "",
                        "void"),
                707);

        //账号信息更新
        accountinformationPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "accountinformation",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:int:long:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "companyName:phone:position:userId:userName:callback",
                        "",
                        "void"),
                721);

        //手机号验证码登录
        numberLoginPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "numberLogin",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "mobile:ssmCaptcha:ssmCaptchaId:callback",
                        "",
                        "void"),
                119);


        //更新用户信息
        updateUserInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "updateUserInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "headUrl:userName:backGroundUrl:callback",
                        "",
                        "void"),
                732);

        //公司基本信息
        companyInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getCompanyInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "companyId:callback",
                        "",
                        "void"),
                741);

        //获取用户电话信息
        getPhoneInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getPhoneInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.util.List:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "userIds:callback",
                        "",
                        "void"),
                751);

        //异常上报
        addNoteErrorPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "addNoteError",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:int:int:java.lang.String:int:java.util.List:java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "exceptTime:portId:portNum:voiceTime:eventInfo:excepType:imgUrl:lat:logType:lon:remark:voiceUrl:waybillId:callback",
                        "",
                        "void"),
                767);

        //添加节点进度
        addNodeProgressPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "addNodeProgress",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:int:java.lang.String:java.util.List:java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "portId:portNum:voiceTime:extendParams:imgUrl:lat:logType:lon:remark:voiceUrl:waybillId:waybillLineId:waybillLineTaskId:nodeId:nodeName:callback",
                        "",
                        "void"),
                782);

        //关闭异常
        closeNoteErrorPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "closeNoteError",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "logId:callback",
                        "",
                        "void"),
                789);

        //异常列表
        errorListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "errorList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                796);

        //节点日志信息
        nodeLogInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "nodeLogInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "portId:nodeId:portNum:waybillId:callback",
                        "",
                        "void"),
                808);

        //按请求类型查询节点日志信息
        nodeLogInfoByRequestTypePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "nodeLogInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "requestType:nodeId:callback",
                        "",
                        "void"),
                819);

        //修改消息状态
        messageStatusChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "messageStatusChange",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "long:int:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "msgId:isRead:isDelete:isAgree:callback",
                        "",
                        "void"),
                827);

        //第三方登录
        thirdLoginPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "thirdLogin",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "authCode:authType:callback",
                        "",
                        "void"),
                131);

        //运单港口日志列表
        waybillPortLogListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "waybillPortLogList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "waybillId:lineId:portId:portNum:logType:callback",
                        "",
                        "void"),
                840);


        //航线详情
        shipRouteDetailsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "shipRouteDetails",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "wayBillLineId:callback",
                        "",
                        "void"),
                847);

        //获取地图范围内的公共船列表
        findLatLonAttentionShipListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "findLatLonAttentionShipList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "latitudeLeft:longitudeLeft:latitudeRight:longitudeRight:callback",
                        "",
                        "void"),
                860);

        //地图搜索货源
        mapSearchGoodsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "mapSearchGoods",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "keyword:total:publicType:loadDateStart:loadDateEnd:portId:categoryId:callback",
                        "",
                        "void"),
                877);

        //获取聊天用户信息
        imChatMiUserInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "imChatMiUserInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                887);

        //查询公司指派
        findCompanyAssignsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getFindCompanyAssigns",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "keyword:callback",
                        "",
                        "void"),
                895);

        //获取待办任务
        getTodoTaskPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getTodoTask",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                905);

        //我的出价列表
        requestMyBidListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestMyBidList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "materialId:pushId:pageSize:pageNum:callback",
                        "",
                        "void"),
                914);

        //获取首页轮播图数据
        requestHomeBannerDataPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestHomeBannerData",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                921);

        //船舶详情
        getShipMentDetailsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipMentDetails",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipId:callback",
                        "",
                        "void"),
                931);

        //判断第三方账号是否绑定
        bindThirdPartyPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "isBindThirdParty",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                140);

        //处理信息
        dealMessagePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestDealMessage",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "long:java.lang.String:java.util.List:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "joinCompanyFlowId:requestType:roleIds:pushMsgId:callback",
                        "",
                        "void"),
                944);

        //获取托运单节点列表
        getShipAgentTaskNodesPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getShipAgentTaskNodes",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipAgentOrderNo:callback",
                        "",
                        "void"),
                955);

        //编辑托运单节点列表
        modifyShipAgentTaskNodesPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "modifyShipAgentTaskNodes",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.util.List:java.util.List:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipAgentOrderNo:nodeIds:deleteNodeIds:callback",
                        "",
                        "void"),
                966);

        //删除已分配的任务节点
        delHasAllocationTaskNotePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "delHasAllocationTaskNote",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:int:java.util.List:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "id:portId:portNum:deleteNodeIds:callback",
                        "",
                        "void"),
                979);

        //任务分配给内部人
        taskAllocationStuffPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "taskAllocationStuff",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "waybillId:userId:actionType:callback",
                        "",
                        "void"),
                991);

        //修改物流单节点
        modifyLogisticsNodePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "modifyLogisticsNode",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:int:java.lang.String:java.lang.String:java.util.List:java.util.List:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "waybillId:portNum:portId:portName:deleteNodeIds:nodeIds:actionType:callback",
                        "",
                        "void"),
                1008);

        //验证公司名称是否存在
        checkCompanyUniquePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "checkCompanyUnique",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "companyName:type:callback",
                        "",
                        "void"),
                1017);

        //已经入驻的公司列表
        requestSettledCompanyListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestSettledCompanyList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "companyName:companyRole:callback",
                        "",
                        "void"),
                1028);

        //获取加入公司的信息
        joinCompanyInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getJoinCompanyInfo",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "companyId:callback",
                        "",
                        "void"),
                1038);

        //公司详情
        companyDetailsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "getCompanyDetails",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "companyId:callback",
                        "",
                        "void"),
                1048);

        //第三方绑定
        binDingThirdPartyPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "binDingThirdParty",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:java.lang.String:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "userType:authCode:authType:callback",
                        "",
                        "void"),
                149);

        //登出
        logoutPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "logout",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                1057);

        //闪屏
        flickerScreenPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestFlickerScreen",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "mobileTerminal:displaySize:callback",
                        "",
                        "void"),
                1066);

        //获取加油预约订单列表
        requestRefuelReservationListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestRefuelReservationList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "pageNum:pageSize:callback",
                        "",
                        "void"),
                1075);

        //获取燃料列表
        fuelListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestFuelList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "pageNum:pageSize:callback",
                        "",
                        "void"),
                1084);

        //获取我的船列表(供油加油使用)
        requestMyShipListForFuelPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestMyShipListForFuel",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "callback",
                        "",
                        "void"),
                1093);

        //查询地区加油列表
        requestFuelListForRegionPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestFuelListForRegion",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "regionValue:callback",
                        "",
                        "void"),
                1102);

        //提交加油单
        submitFuelOrderPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "submitFuelOrder",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.util.List:java.util.List:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "shipId:shipName:regionValue:refuelTime:userName:userPhone:fuelItems:totalItems:callback",
                        "",
                        "void"),
                1111);

        //获取燃料订单详情
        fuelDetailPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestFuelDetail",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "id:callback",
                        "",
                        "void"),
                1120);

        //取消加油订单
        cancelFuelOrderPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "cancelFuelOrder",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "id:callback",
                        "",
                        "void"),
                1130);

        //获取我的燃料询价列表
        fuelInquirysListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "requestFuelMyInquirysList",
                        "com.galtedex.ship_owner.manager.RequestManager",
                        "int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback",
                        "pageNum:pageSize:callback",
                        "",
                        "void"),
                1141);

    }

    /**
     * Log tag used by acceptInvite.
     * Tag for the LogUtils.logTagged calls in requestSMSCode and resetUserPassword.
     */
    private static final String TAG = "RequestManager";

    /**
     * Logs its arguments, then hands the call to RequestAspect.
     */
    @NetRequest(value = "/api/app/user/dealInviterFlow")
    public static void acceptInvite(@Query("companyId") long companyId, @Query("id") long id, @Query("type") String type, SimpleHttpCallback callback) {
        // companyId and id are joined in as decimal longs, so acceptInvite(7, 12, "a", cb) logs
        // "acceptInvite(), companyId = 7, id = 12, type = a". A null type is printed as the word
        // null by string concatenation and does not throw here.
        LogUtils.logTagged(TAG, "acceptInvite(), companyId = "+companyId+", id = "+id+", type = "+type);
        // companyId and id are boxed to Long by Conversions.longObject, while type and callback go
        // in unchanged. That gives the array order Long, Long, String, callback, matching the
        // recorded type list long, long, String, SimpleHttpCallback.
        JoinPoint joinPoint = Factory.makeJP(acceptInvitePoint, null, null, new Object[]{Conversions.longObject(companyId), Conversions.longObject(id), type, callback});
        // The method returns void right after this call, so the callback passed in is the only
        // object the caller supplies for receiving a result.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Posts to /api/app/company/getCompanyStaff. position is recorded as int and userId as long,
     * so they are boxed with intObject and longObject respectively. For example,
     * accountinformation("c", "p", 3, 99L, "u", cb) builds {"c", "p", Integer 3, Long 99, "u",
     * cb}.
     */
    @NetRequest(value = "/api/app/company/getCompanyStaff")
    public static void accountinformation(@Query("companyName") String companyName,@Query("phone") String phone,@Query("position") int position, @Query("userId") long userId, @Query("userName") String userName, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(accountinformationPoint, null, null, new Object[]{companyName, phone, Conversions.intObject(position), Conversions.longObject(userId), userName, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Two Strings and the callback, so nothing is boxed and the array matches groupName,
     * groupColor, callback. The colour string is passed exactly as given; no format check happens
     * in this method.
     */
    @NetRequest(value = "/api/app/auth/ship/group/addGroup")
    public static void addGroup(@Query("groupName") String groupName, @Query("groupColor") String groupColor, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(addGroupPoint, null, null, new Object[]{groupName, groupColor, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest(value = "/api/app/ship/addShip")
    public static void addMyShip(
            @Query("companyId") String companyId,
            @Query("companyName") String companyName,
            @Query("loadDraught") String loadDraught,
            @Query("shipCertifications") String certificateCode,
            @Query("shipCertificationsOther") String certificationOther,
            @Query("referTonnage") String referTonnage,
            @Query("shipCertificationUrl") String certificationUrl,
            @Query("shipClass") String shipClass,
            @Query("shipLength") String shipLength,
            @Query("shipMainUrl") String mainUrl,
            @Query("mmsi") String mmsi,
            @Query("shipName") String shipName,
            @Query("shipWidth") String shipWidth,
            @Query("chargeUserName") String chargeName,
            @Query("chargeUserPhone") String mobile,
            @Query("chargeUserId") String userId,
            @Query("shipBuildTime") String buildTime,
            @Query("shipJobArea") String shipJobArea,
            @Query("enShipName") String enShipName,
            SimpleHttpCallback callback) {
        // All twenty values are references, so they enter the Object[] without conversion. A null
        // String stays null in its slot, and the array length is always twenty no matter which
        // values are null.
        JoinPoint joinPoint = Factory.makeJP(addMyShipPoint, null, null, new Object[]{companyId, companyName, loadDraught, certificateCode, certificationOther, referTonnage, certificationUrl, shipClass, shipLength, mainUrl, mmsi, shipName, shipWidth, chargeName, mobile, userId, buildTime, shipJobArea, enShipName, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest(value = "/api/app/shipagent/commit/optNode")
    public static void addNodeProcess(@QueryBean AddNodeProcessEntity entity,SimpleHttpCallback callback){

        // With exactly two arguments, the makeJP overload taking arg0 and arg1 is used instead of
        // an Object[]. this and target are null because a static method has no receiver.
        JoinPoint joinPoint = Factory.makeJP(addNodeProcessPoint, null, null, entity, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Sixteen values for /api/trace/m/taskLog/addNodeProcess. Here portNum is a String, while
     * voiceTime and logType are ints, and imgUrls is a raw List. The Java names taskPortId,
     * orderId, lineId and taskId sit under the keys portId, waybillId, waybillLineId and
     * waybillLineTaskId.
     */
    @NetRequest(value = "/api/trace/m/taskLog/addNodeProcess")
    public static void addNodeProgress(@Query("portId") String taskPortId, @Query("portNum") String portNum, @Query("voiceTime") int voiceTime, @Query("extendParams") String extendParams, @Query("imgUrl") List imgUrls, @Query("lat") String lat, @Query("logType") int logType, @Query("lon") String lon, @Query("remark") String remark, @Query("voiceUrl") String voiceUrl, @Query("waybillId") String orderId, @Query("waybillLineId") String lineId, @Query("waybillLineTaskId") String taskId, @Query("nodeId") String nodeId, @Query("nodeName") String nodeName,SimpleHttpCallback callback) {
        // Only voiceTime (third) and logType (seventh) are boxed, to Integer. With voiceTime 15
        // and logType 2, the array holds Integer 15 at index 2 and Integer 2 at index 6. The other
        // values pass through as given, and the callback is last at index 15.
        JoinPoint joinPoint = Factory.makeJP(addNodeProgressPoint, null, null, new Object[]{taskPortId, portNum, Conversions.intObject(voiceTime), extendParams, imgUrls, lat, Conversions.intObject(logType), lon, remark, voiceUrl, orderId, lineId, taskId, nodeId, nodeName, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Reports an exception log to /api/trace/m/taskLog/addExceptionLog. Unlike addNodeProgress,
     * portNum is an int and waybillId a long here, so the same query keys carry different Java
     * types in the two methods.
     */
    @NetRequest(value = "/api/trace/m/taskLog/addExceptionLog")
    public static void addNoteError(
            @Query("exceptTime") String exceptTime,
            @Query("portId") String portId,
            @Query("portNum") int portNum,
            @Query("voiceTime") int voiceTime,
            @Query("eventInfo") String eventInfo,
            @Query("excepType") int excepType,
            @Query("imgUrl") List<String> imgUrls,
            @Query("lat") String lat,
            @Query("logType") int logType,
            @Query("lon") String lon,
            @Query("remark") String remark,
            @Query("voiceUrl") String voiceUrl,
            @Query("waybillId") long waybillId, SimpleHttpCallback callback) {
        // Boxes portNum, voiceTime, excepType and logType with intObject, and waybillId with
        // longObject. With waybillId 1001, the thirteenth slot holds Long 1001. The order follows
        // the fourteen-entry type list in addNoteErrorPoint, callback included.
        JoinPoint joinPoint = Factory.makeJP(addNoteErrorPoint, null, null, new Object[]{exceptTime, portId, Conversions.intObject(portNum), Conversions.intObject(voiceTime), eventInfo, Conversions.intObject(excepType), imgUrls, lat, Conversions.intObject(logType), lon, remark, voiceUrl, Conversions.longObject(waybillId), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * One path covers both adding and modifying, /api/app/contact/addOrUpd, and contactId fills
     * the id key. The Java names contactEmail, contactRemark and contactCompany map to
     * emailAddress, remark and companyName. Five Strings and the callback mean nothing is boxed.
     */
    @NetRequest(value = "/api/app/contact/addOrUpd")
    public static void addOrModifyContact(@Query("id") String contactId, @Query("emailAddress") String contactEmail, @Query("remark") String contactRemark, @Query("contactName") String contactName, @Query("companyName") String contactCompany, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(addOrModifyContactPoint, null, null, new Object[]{contactId, contactEmail, contactRemark, contactName, contactCompany, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * orderId is annotated shipagentOrderNo. imgUrl and imgThumUrl are two separate List<String>
     * slots (eighth and ninth), and voiceTime is the only primitive. No check here ties the
     * lengths of the two image lists together.
     */
    @NetRequest(value = "/api/app/shipagent/addNodeProcess")
    public static void addShipGenerationNodeProcess(@Query("shipagentOrderNo") String orderId, @Query("nodeId") String nodeId, @Query("nodeName") String nodeName, @Query("extendParams") String extendParams, @Query("remark") String remark, @Query("lat") String lat, @Query("lon") String lon, @Query("imgUrl") List<String> imgUrl, @Query("imgThumUrl") List<String> imgThumUrl, @Query("voiceUrl") String voiceUrl, @Query("voiceTime") int voiceTime, SimpleHttpCallback callback) {
        // voiceTime is boxed to Integer in the eleventh slot, so 30 becomes Integer 30. That
        // leaves twelve entries with the callback last, matching the recorded type list.
        JoinPoint joinPoint = Factory.makeJP(addShipGenerationNodeProcessPoint, null, null, new Object[]{orderId, nodeId, nodeName, extendParams, remark, lat, lon, imgUrl, imgThumUrl, voiceUrl, Conversions.intObject(voiceTime), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Sends a map bounding box as four Strings in the order left latitude, left longitude, right
     * latitude, right longitude. The coordinates stay text, so number formatting is left to the
     * caller.
     */
    @NetRequest(value = "/api/app/auth/ship/symbol/findLatLonAttentionShipList")
    public static void findLatLonAttentionShipList(@Query("latitudeLeft") String latitudeLeft, @Query("longitudeLeft") String longitudeLeft, @Query("latitudeRight") String latitudeRight, @Query("longitudeRight") String longitudeRight, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(findLatLonAttentionShipListPoint, null, null, new Object[]{latitudeLeft, longitudeLeft, latitudeRight, longitudeRight, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    /**
     * Binds a third-party account via /api/app/user/bindThirdAccount and uses
     * binDingThirdPartyPoint. isBindThirdParty, which only lists existing bindings, uses
     * bindThirdPartyPoint instead.
     */
    @NetRequest(value = "/api/app/user/bindThirdAccount")
    public static void binDingThirdParty(@Query("userType") int userType, @Query("authCode") String authCode, @Query("authType") int authType, SimpleHttpCallback callback) {
        // userType and authType are boxed to Integer around the String authCode, giving {Integer
        // userType, authCode, Integer authType, callback}. For example, (1, "x", 2) becomes
        // {Integer 1, "x", Integer 2, cb}.
        JoinPoint joinPoint = Factory.makeJP(binDingThirdPartyPoint, null, null, new Object[]{Conversions.intObject(userType), authCode, Conversions.intObject(authType), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * smsCode, smsCodeId and state are the Java names for the ssmCaptcha, ssmCaptchaId and ucState
     * keys. The path ends in /anon, like the login, register and SMS calls.
     */
    @NetRequest(value = "/api/app/bindMobile/anon")
    public static void bindMobile(@Query("authType") int authType, @Query("mobile") String mobile, @Query("ssmCaptcha") String smsCode, @Query("ssmCaptchaId") String smsCodeId,@Query("ucState") String state, @Query("unionId") String unionId, @Query("headImg") String headImg, SimpleHttpCallback callback) {
        // Only authType is boxed, and it sits at the front. A call with authType 1 therefore
        // produces Integer 1 followed by six Strings and then the callback.
        JoinPoint joinPoint = Factory.makeJP(bindMobilePoint, null, null, new Object[]{Conversions.intObject(authType), mobile, smsCode, smsCodeId, state, unionId, headImg, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Cancels an entrust order from the entrusting side via /api/app/entrust/v2/cancelOrder.
     * cancelClass and cancelType are Strings here, whereas cancelOrder takes cancelType as an int.
     */
    @NetRequest(value = "/api/app/entrust/v2/cancelOrder")
    public static void cancelEntrustOrder(@Query("ciOrderNo")String ciOrderNo,
                                          @Query("cancelDesc")String cancelDesc,
                                          @Query("cancelClass")String cancelClass,
                                          @Query("cancelType")String cancelType,SimpleHttpCallback callback){

        JoinPoint joinPoint = Factory.makeJP(cancelEntrustOrderPoint, null, null, new Object[]{ciOrderNo, cancelDesc, cancelClass, cancelType, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The id is a String and travels unboxed in the two-argument makeJP form. A null or empty id
     * is not rejected here and reaches the aspect as is.
     */
    @NetRequest(value = "/api/app/fuel/cancelFuelOrder")
    public static void cancelFuelOrder(@Query("id") String id, SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(cancelFuelOrderPoint, null, null, id, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Posts to /api/app/tradeOrder/updateOrderStatus despite the cancel name. handlerType and
     * cancelType are ints and get boxed, so ("o1", 2, "r", 1, cb) becomes {"o1", Integer 2, "r",
     * Integer 1, cb}.
     */
    @NetRequest(value = "/api/app/tradeOrder/updateOrderStatus")
    public static void cancelOrder(@Query("orderId") String orderId, @Query("handlerType") int handlerType, @Query("cancelReason") String cancelReason, @Query("cancelType") int cancelType, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(cancelOrderPoint, null, null, new Object[]{orderId, Conversions.intObject(handlerType), cancelReason, Conversions.intObject(cancelType), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * type is boxed to Integer after companyName. The name is passed exactly as typed, with no
     * trimming in this method.
     */
    @NetRequest(value = "/api/app/ucAuth/checkCompanyName")
    public static void checkCompanyUnique(@Query("companyName") String companyName, @Query("type") int type, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(checkCompanyUniquePoint, null, null, new Object[]{companyName, Conversions.intObject(type), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Only the callback is passed, so the JoinPoint is built as makeJP(checkPasswordPoint, null,
     * null, callback) with a single argument.
     */
    @NetRequest(value = "/api/app/checkPassword")
    public static void checkPassword(SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(checkPasswordPoint, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * shipId is a String here. Several cooperation calls take shipId as a String, while the group
     * calls key ships by mmsi.
     */
    @NetRequest(value = "/api/app/ship/checkShipCooperInfo")
    public static void checkShipCooperInfo(@Query("shipId") String shipId, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(checkShipCooperInfoPoint, null, null, shipId, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * logId is a long boxed by longObject, so closing log 55 sends Long 55. Closing an exception
     * needs only that id and the callback.
     */
    @NetRequest(value = "/api/trace/m/taskLog/cancelExcept")
    public static void closeNoteError(@Query("logId") long logId, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(closeNoteErrorPoint, null, null, Conversions.longObject(logId), callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The Java parameter params is the List<String> sent as deleteNodeIds, and orderId is
     * annotated waybillId. portNum is an int here and becomes Integer in the third slot, for
     * example 2 becomes Integer 2.
     */
    @NetRequest(value = "/api/trace/m/waybillLine/removeTask")
    public static void delHasAllocationTaskNote(@Query("waybillId") String orderId,@Query("portId") String portId,@Query("portNum") int portNum, @Query("deleteNodeIds") List<String> params, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(delHasAllocationTaskNotePoint, null, null, new Object[]{orderId, portId, Conversions.intObject(portNum), params, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * groupId is a long boxed to Long, so deleting group 4 passes Long 4. No name or colour is
     * needed, unlike editGroup.
     */
    @NetRequest(value = "/api/app/auth/ship/group/delGroup")
    public static void deleteGroup(@Query("groupId") long groupId, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(deleteGroupPoint, null, null, Conversions.longObject(groupId), callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest(value = "/api/app/shipagent/deleteDraftOrder")
    public static void deleteShipAgentDraft(@Query("shipagentOrderNo") String shipAgentOrderNo, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(deleteShipAgentDraftPoint, null, null, shipAgentOrderNo, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Assigns a CI order at one port to an inspector. orderPortid (lowercase i) is annotated
     * orderPortId. All three values are Strings, so the Object[] matches the recorded three-String
     * type list without boxing.
     */
    @NetRequest(value = "/api/app/ci/v2/assign/user")
    public static void distributionInspectionUser(@Query("ciOrderNo")String ciOrderNo,@Query("orderPortId")String orderPortid,@Query("userId")String userId,SimpleHttpCallback callback){

        JoinPoint joinPoint = Factory.makeJP(distributionInspectionUserPoint, null, null, new Object[]{ciOrderNo, orderPortid, userId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * groupId is a long and goes first as Long, followed by name and colour. Editing group 4 to
     * "A" and "red" gives {Long 4, "A", "red", cb}. addGroup takes no id, and deleteGroup takes
     * only the id.
     */
    @NetRequest(value = "/api/app/auth/ship/group/modGroup")
    public static void editGroup(@Query("groupId") long groupId, @Query("groupName") String groupName, @Query("groupColor") String groupColor, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(editGroupPoint, null, null, new Object[]{Conversions.longObject(groupId), groupName, groupColor, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * No query values, so the JoinPoint holds only the callback. The path
     * /api/trace/m/waybillLineTask/exceptionInfo lists exception records.
     */
    @NetRequest(value = "/api/trace/m/waybillLineTask/exceptionInfo")
    public static void errorList(SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(errorListPoint, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * mmsi is a String and groupId a long, so following a ship into group 3 gives {mmsi, Long 3,
     * cb}. unFollowShip takes only the mmsi, with no group.
     */
    @NetRequest(value = "/api/app/auth/ship/group/addGroupMember")
    public static void followShip(@Query("mmsi") String mmsi, @Query("groupId") long groupId, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(followShipPoint, null, null, new Object[]{mmsi, Conversions.longObject(groupId), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Has the same shape as getAvailiableShipList (pageNum, pageSize, keyword) but a different
     * path, /api/app/ship/getAddShip against getAvailableShip. The two ints are boxed first, so
     * page 1 of size 10 gives {Integer 1, Integer 10, keyword, cb}.
     */
    @NetRequest(value = "/api/app/ship/getAddShip")
    public static void getAddShipList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keyword") String keyword, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getAddShipListPoint, null, null, new Object[]{Conversions.intObject(pageNum), Conversions.intObject(pageSize), keyword, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Lists ships under /api/app/auth/shipAgent/alreadyStowageShipList. getInspectionAgentShips is
     * the inspection counterpart on /api/app/auth/shipInsp/alreadyStowageShipList. Both pass only
     * a callback.
     */
    @NetRequest(value = "/api/app/auth/shipAgent/alreadyStowageShipList")
    public static void getAgentShips(SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getAgentShipsPoint, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Shares /api/base/m/port/findAll/anon with getPortList. Keep both if callers rely on either
     * name, because each builds its JoinPoint from its own static part.
     */
    @NetRequest(value = "/api/base/m/port/findAll/anon")
    public static void getAllAnon(SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getAllAnonPoint, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * pageNum and pageSize are boxed before keyword, matching the recorded type order int, int,
     * String, callback.
     */
    @NetRequest(value = "/api/app/ship/getAvailableShip")
    public static void getAvailiableShipList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keyword") String keyword, SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(getAvailiableShipListPoint, null, null, new Object[]{Conversions.intObject(pageNum), Conversions.intObject(pageSize), keyword, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    //获取竞价详情
    @NetRequest(value = "/api/trade/m/bid/detail")
    public static void getBidDetail(@Query("bidId") String bidId, SimpleHttpCallback callback) {
        // bidId is a String, so the two-argument makeJP overload carries {bidId, callback}.
        // getBidLogDetail works the same way with bidLogId on /api/trade/m/bidLog/detail.
        JoinPoint joinPoint = Factory.makeJP(getBidDetailPoint, null, null, bidId, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    //获取竞价日志详情
    @NetRequest(value = "/api/trade/m/bidLog/detail")
    public static void getBidLogDetail(@Query("bidLogId") String bidLogId, SimpleHttpCallback callback) {
        // The log detail uses its own static part, getBidLogDetailPoint, even though its shape
        // matches getBidDetail.
        JoinPoint joinPoint = Factory.makeJP(getBidLogDetailPoint, null, null, bidLogId, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Posts to /api/app/waybill/findUnbindWaybillInfo, the same path and waybillNo key that
     * getWaybillInfo uses. The two differ only in the method name recorded by their static parts.
     */
    @NetRequest(value = "/api/app/waybill/findUnbindWaybillInfo")
    public static void getBindWaybillInfo(@Query("waybillNo") String waybillNo, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getBindWaybillInfoPoint, null, null, waybillNo, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The key is keyWord with a capital W, unlike the keyword used by most list calls. pageNum and
     * pageSize are boxed ahead of it.
     */
    @NetRequest(value = "/api/app/contact/list")
    public static void getChooseEmailContactList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keyWord") String keyWord, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getChooseEmailContactListPoint, null, null, new Object[]{Conversions.intObject(pageNum), Conversions.intObject(pageSize), keyWord, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Looks up contacts for one CI company at one port. Both ids are Strings and no boxing
     * happens.
     */
    @NetRequest(value = "/api/app/entrust/v2/getCiContact")
    public static void getCiContact(@Query("ciCompanyId")String ciCompanyId,@Query("portId")String portId,SimpleHttpCallback callback){

        JoinPoint joinPoint = Factory.makeJP(getCiContactPoint, null, null, new Object[]{ciCompanyId, portId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * pageSize comes before pageNum here, the reverse of getInspectorUser. Passing (keyword,
     * status, 20, 1) builds {keyword, status, Integer 20, Integer 1, cb}.
     */
    @NetRequest(value = "/api/app/entrust/v2/ciList")
    public static void getCiEntrustList(@Query("keyword") String keyword,@Query("status")String status,@Query("pageSize") int pageSize,@Query("pageNum") int pageNum,SimpleHttpCallback callback){

        JoinPoint joinPoint = Factory.makeJP(getCiEntrustListPoint, null, null, new Object[]{keyword, status, Conversions.intObject(pageSize), Conversions.intObject(pageNum), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * pageSize and pageNum are boxed in that order after companyName, as the recorded types
     * String, int, int require.
     */
    @NetRequest(value = "/api/app/entrust/company/list")
    public static void getCommodityInspectionList(@Query("companyName") String companyName,@Query("pageSize") int pageSize,@Query("pageNum") int pageNum, SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(getCommodityInspectionListPoint, null, null, new Object[]{companyName, Conversions.intObject(pageSize), Conversions.intObject(pageNum), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    // Join point descriptors for the intercepted request methods, set up in the class's static initialisation
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INVITE_POINT_RANK = getInvitePointRankPoint;
    /**
     * Java runs static initialisers in textual order, so the static block near the top has already
     * called initJoinPoints when these final copies are taken. If that block were moved below
     * these declarations, every JP_ alias would capture null while the plain fields were filled
     * later.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_DATA = inspectionDataPoint;
    /**
     * Each alias holds the same StaticPart object as its plain field, so passing
     * JP_GET_INVITE_POINT_DETAIL is equivalent to passing getInvitePointDetailPoint. The aliases
     * are final; the plain fields are not.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INVITE_POINT_DETAIL = getInvitePointDetailPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_MAP_SHIP_GROUP_LIST = getMapShipGroupListPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_NODE_DETAIL = inspectionNodeDetailPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_MAP_FOLLOW_SHIPS = getMapFollowShipsPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_UPLOAD_HISTORY = inspectionUploadHistoryPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_ENTRUST_EDIT_HISTORY = inspectionEntrustEditHistoryPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_ENTRUST_EDIT_CI_HISTORY = inspectionEntrustEditCiHistoryPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_JOIN_COMPANY_INFO = joinCompanyInfoPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_ENTRUST_NODE_LIST = entrustNodeListPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_COMPANY_DETAILS = companyDetailsPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_AGENT_SHIPS = inspectionAgentShipsPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_FIND_SHIP_COOPERATE_LIST = findShipCooperateListPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSURANCE_ORDER_LIST = insuranceOrderListPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_COOPERATE_SHIP_INFO = cooperateShipInfoPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_HOME_PANEL_LIST = homePanelListPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_COOPERATION_APPLY_FOR_LIST = cooperationApplyForListPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_GOODS_CATEGORY_LIST = goodsCategoryListPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_FUEL_ORDER_DETAIL = fuelOrderDetailPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_COOPERATE_NUM = cooperateNumPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_GOODS_CATEGORY_LIST_BY_LEVEL = goodsCategoryListByLevelPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_REPORT_LOCK = inspectionReportLockPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_MSG_UPTODATE_INFO = getMsgUptodateInfoPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_LAST_SHIP_DETAIL = getLastShipDetailPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_MMSI_INFORMATION = getMmsiInformationPoint;
    /**
     * Aliases inspOrderPoint, whose signature lists twenty-seven parameter types. getInspOrder
     * uses it with the longest argument array in the class.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSP_ORDER = inspOrderPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_FIND_UNBIND_WAYBILL_LIST = findUnbindWaybillListPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_IM_GROUP_USER_CHAT_INFO = imGroupUserChatInfoPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_FIND_CATEGORY_LIST = findCategoryListPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_COMPANY_INFO = companyInfoPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_FIND_PORT_LIST = findPortListPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_CONTACT_PHONE = contactPhonePoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_FIND_SHIP_LIST = findShipListPoint;
    /**
     * Aliases inspectionReportDetailsPoint, the one-String getInspectionReportDetails. The
     * three-String overload further down reads getInspectionReportDetailsPoint directly and has no
     * alias.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_REPORT_DETAILS = inspectionReportDetailsPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTOR_USER = inspectorUserPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTOR_ORDER = inspectorOrderPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_ENTRUST_LIST = getEntrustListPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_PROGRESS_LIST = inspectionProgressListPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_ENTRUST_COMPANY_LIST = entrustCompanyListPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_FIND_COMPANY_ASSIGNS = findCompanyAssignsPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_ENTRUT_DETAILS_INFO = inspectionEntrutDetailsInfoPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_CI_ENTRUT_DETAILS_INFO = inspectionCiEntrutDetailsInfoPoint;

    /**
     * type is boxed to Integer, so a rank request with type 2 gives the two-argument JoinPoint
     * {Integer 2, cb}.
     */
    @NetRequest("/api/app/user/invite/getInvitePointRank")
    public static void getInvitePointRank(@Query("type") int type, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_INVITE_POINT_RANK, null, null, Conversions.intObject(type), callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * All three ints are boxed in the order pageSize, pageNum, type. For example, (10, 1, 2)
     * becomes {Integer 10, Integer 1, Integer 2, cb}.
     */
    @NetRequest("/api/app/user/invite/getInvitePointDetail")
    public static void getInvitePointDetail(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("type") int type, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_INVITE_POINT_DETAIL, null, null, new Object[]{Conversions.intObject(pageSize), Conversions.intObject(pageNum), Conversions.intObject(type), callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Locks or unlocks a report. operationType is a String passed alongside ciOrderNo, nodeId and
     * orderPortId, and all four are Strings.
     */
    @NetRequest("/api/app/ci/v2/reportLock")
    public static void getInspectionReportLock(@Query("ciOrderNo") String ciOrderNo, @Query("nodeId") String nodeId, @Query("operationType") String operationType, @Query("orderPortId") String orderPortId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_INSPECTION_REPORT_LOCK, null, null, new Object[]{ciOrderNo, nodeId, operationType, orderPortId, callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * The Java name orderNo is sent under the keyword key, so the value acts as a search term on
     * /api/app/tradeOrder/getInsuranceOrderList.
     */
    @NetRequest("/api/app/tradeOrder/getInsuranceOrderList")
    public static void getInsuranceOrderList(@Query("keyword") String orderNo, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_INSURANCE_ORDER_LIST, null, null, orderNo, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * portType is an int boxed to Integer, so a portType of 1 passes Integer 1 to the node-list
     * endpoint.
     */
    @NetRequest("/api/app/entrust/node/list")
    public static void getEntrustNodeList(@Query("portType") int portType, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_ENTRUST_NODE_LIST, null, null, Conversions.intObject(portType), callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Three String filters (keyword, status, queryType) come before pageSize and pageNum. A
     * request for size 20, page 1 ends with Integer 20, Integer 1 and then the callback.
     */
    @NetRequest("/api/app/entrust/v2/list")
    public static void getEntrustList(@Query("keyword") String keyword, @Query("status") String status, @Query("queryType") String queryType, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_ENTRUST_LIST, null, null, new Object[]{keyword, status, queryType, Conversions.intObject(pageSize), Conversions.intObject(pageNum), callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Fetches the parent entrust order by ciOrderNo. The child-order detail is
     * getInspectionCiEntrutDetailsInfo, keyed by childOrderId.
     */
    @NetRequest("/api/app/entrust/v2/entrustInfo")
    public static void getInspectionEntrutDetailsInfo(@Query("ciOrderNo") String ciOrderNo, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_INSPECTION_ENTRUT_DETAILS_INFO, null, null, ciOrderNo, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * The child-order counterpart of getInspectionEntrutDetailsInfo, on
     * /api/app/entrust/v2/ciEntrustInfo, keyed by childOrderId.
     */
    @NetRequest("/api/app/entrust/v2/ciEntrustInfo")
    public static void getInspectionCiEntrutDetailsInfo(@Query("childOrderId") String childOrderId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_INSPECTION_CI_ENTRUT_DETAILS_INFO, null, null, childOrderId, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Edit history for a parent order by ciOrderNo. getInspectionEntrustEditCiHistory gives the
     * same for a child order by childOrderId.
     */
    @NetRequest("/api/app/entrust/v2/enturstHistory")
    public static void getInspectionEntrustEditHistory(@Query("ciOrderNo") String ciOrderNo, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_INSPECTION_ENTRUST_EDIT_HISTORY, null, null, ciOrderNo, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Takes childOrderId as a String through the two-argument makeJP form.
     */
    @NetRequest("/api/app/entrust/v2/ciHistory")
    public static void getInspectionEntrustEditCiHistory(@Query("childOrderId") String childOrderId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_INSPECTION_ENTRUST_EDIT_CI_HISTORY, null, null, childOrderId, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Here pageNum precedes pageSize, the opposite of getEntrustList. For example, (no, port, 1,
     * 20) gives {no, port, Integer 1, Integer 20, cb}.
     */
    @NetRequest("/api/app/ci/v2/node/logs")
    public static void getInspectionUploadHistory(@Query("ciOrderNo") String ciOrderNo, @Query("orderPortId") String orderPortId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_INSPECTION_UPLOAD_HISTORY, null, null, new Object[]{ciOrderNo, orderPortId, Conversions.intObject(pageNum), Conversions.intObject(pageSize), callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * companyId is a String here, while getCompanyInfo takes it as a long. The same id may need
     * converting between the two forms.
     */
    @NetRequest("/api/app/company/getJoinCompanyInfo")
    public static void getJoinCompanyInfo(@Query("companyId") String companyId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_JOIN_COMPANY_INFO, null, null, companyId, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Only a callback is passed, so the JoinPoint has a single argument and no query values.
     */
    @NetRequest("/api/app/entrust/quiry/company")
    public static void getEntrustCompanyList(SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_ENTRUST_COMPANY_LIST, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * pageSize comes before pageNum here. keyword is the only filter, and size 20, page 1 becomes
     * {keyword, Integer 20, Integer 1, cb}.
     */
    @NetRequest("/api/app/entrust/v2/cisProcessList")
    public static void getInspectionProgressList(@Query("keyword") String keyword, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_INSPECTION_PROGRESS_LIST, null, null, new Object[]{keyword, Conversions.intObject(pageSize), Conversions.intObject(pageNum), callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Posts to /api/ucenterext/m/assign/findCompanyAssigns with a keyword String as the sole
     * filter.
     */
    @NetRequest("/api/ucenterext/m/assign/findCompanyAssigns")
    public static void getFindCompanyAssigns(@Query("keyword") String keyword, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_FIND_COMPANY_ASSIGNS, null, null, keyword, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Reads one node's data by ciOrderNo, nodeId and orderPortId, all Strings and in that order.
     */
    @NetRequest("/api/app/ci/v2/nodeInfo")
    public static void getInspectionNodeDetail(@Query("ciOrderNo") String ciOrderNo, @Query("nodeId") String nodeId, @Query("orderPortId") String orderPortId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_INSPECTION_NODE_DETAIL, null, null, new Object[]{ciOrderNo, nodeId, orderPortId, callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/entrust/v2/create/order")
    public static void getInspectorOrder(@QueryBean CreateEntrustOrderEntity entity, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_INSPECTOR_ORDER, null, null, entity, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * pageNum is boxed before pageSize here, so page 1, size 20 gives {keyword, Integer 1, Integer
     * 20, cb}.
     */
    @NetRequest("/api/app/ci/v2/user/list")
    public static void getInspectorUser(@Query("keyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_INSPECTOR_USER, null, null, new Object[]{keyword, Conversions.intObject(pageNum), Conversions.intObject(pageSize), callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Loads the child entrust screen data for one order and one port, both given as Strings.
     */
    @NetRequest("/api/app/ci/v2/entrustInfo")
    public static void getInspectionData(@Query("ciOrderNo") String ciOrderNo, @Query("orderPortId") String orderPortId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_INSPECTION_DATA, null, null, new Object[]{ciOrderNo, orderPortId, callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * The Java name orderNo is sent under inspOrderNo. This is the one-String overload; the
     * three-String overload uses /api/app/ci/v2/reportInfo.
     */
    @NetRequest("/api/app/inspOrder/inspReportDetail")
    public static void getInspectionReportDetails(@Query("inspOrderNo") String orderNo, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_INSPECTION_REPORT_DETAILS, null, null, orderNo, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * An anon path with only a callback, so no query values are packed.
     */
    @NetRequest("/api/trade/m/portal/materialList/anon")
    public static void getHomePanelList(SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_HOME_PANEL_LIST, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Fetches all goods categories on an anon path. getGoodsCategoryListByLevel is the
     * level-ordered variant, again with only a callback.
     */
    @NetRequest("/api/base/m/materialCategory/findAll/anon")
    public static void getGoodsCategoryList(SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_GOODS_CATEGORY_LIST, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Only the callback is packed. The static part used is goodsCategoryListByLevelPoint through
     * its JP_ alias.
     */
    @NetRequest("/api/base/m/materialCategory//findByLevel/anon")
    public static void getGoodsCategoryListByLevel(SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_GOODS_CATEGORY_LIST_BY_LEVEL, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * pageNum and pageSize are boxed first, then keyword and status as Strings. Page 1, size 10
     * gives {Integer 1, Integer 10, keyword, status, cb}.
     */
    @NetRequest("/api/app/waybill/findUnbindWaybill")
    public static void getFindUnbindWaybillList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keyword") String keyword, @Query("status") String status, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_FIND_UNBIND_WAYBILL_LIST, null, null, new Object[]{Conversions.intObject(pageNum), Conversions.intObject(pageSize), keyword, status, callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * keyword is the only filter for /api/app/auth/ship/findShipList.
     */
    @NetRequest("/api/app/auth/ship/findShipList")
    public static void getFindShipList(@Query("keyword") String keyword, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_FIND_SHIP_LIST, null, null, keyword, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * The Java name keyword is annotated portName, so the search text is sent as a port name.
     */
    @NetRequest("/api/base/m/port/findByName/anon")
    public static void getFindPortList(@Query("portName") String keyword, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_FIND_PORT_LIST, null, null, keyword, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * The Java name keyword is annotated categoryName on
     * /api/base/m/materialCategory/findByName/anon.
     */
    @NetRequest("/api/base/m/materialCategory/findByName/anon")
    public static void getFindCategoryList(@Query("categoryName") String keyword, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_FIND_CATEGORY_LIST, null, null, keyword, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * companyId is a long here, whereas getCompanyDetails and getJoinCompanyInfo take it as a
     * String. A caller holding "42" must parse it first, for example Long.parseLong("42") gives
     * 42L.
     */
    @NetRequest("/api/app/company/detail")
    public static void getCompanyInfo(@Query("companyId") long companyId, SimpleHttpCallback callback) {
        // Primitive parameters go through Conversions.longObject/intObject before they join the arguments. Only the
        // callback and reference-typed values are passed unchanged.
        JoinPoint point = Factory.makeJP(JP_GET_COMPANY_INFO, null, null, Conversions.longObject(companyId), callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Only a callback; the path is /api/app/auth/fuel/contactPhone.
     */
    @NetRequest("/api/app/auth/fuel/contactPhone")
    public static void getContactPhone(SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_CONTACT_PHONE, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * The Java name traceHumanId is annotated chatUserName on /api/app/chatRemark/taskGangGroup.
     */
    @NetRequest("/api/app/chatRemark/taskGangGroup")
    public static void getImGroupUserChatInfo(@Query("chatUserName") String traceHumanId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_IM_GROUP_USER_CHAT_INFO, null, null, traceHumanId, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * shipId comes first, followed by boxed pageNum and pageSize. For shipId "s", page 1, size 10
     * the array is {"s", Integer 1, Integer 10, cb}.
     */
    @NetRequest("/api/app/trdShipCooperate/findShipCooperateList")
    public static void getFindShipCooperateList(@Query("shipId") String shipId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_FIND_SHIP_COOPERATE_LIST, null, null, new Object[]{shipId, Conversions.intObject(pageNum), Conversions.intObject(pageSize), callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Returns the pending cooperation count and takes only the callback.
     */
    @NetRequest("/api/app/trdShipCooperate/findApplyShipCooperateNum")
    public static void getCooperateNum(SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_COOPERATE_NUM, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Four primitives (one long and three ints) each go through Conversions.longObject/intObject. The array order
     * follows the declaration: companyId, optType, pageSize, pageNum.
     */
    @NetRequest("/api/app/trdShipCooperate/shipCooperateList")
    public static void getCooperationApplyForList(@Query("companyId") long companyId, @Query("optType") int optType, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_COOPERATION_APPLY_FOR_LIST, null, null, new Object[]{Conversions.longObject(companyId), Conversions.intObject(optType), Conversions.intObject(pageSize), Conversions.intObject(pageNum), callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Checks an mmsi on /api/app/trdShipCooperate/checkMmsi. getMmsiInformation checks one on
     * /api/app/ship/checkMmsiForAdd; both take a single mmsi String.
     */
    @NetRequest("/api/app/trdShipCooperate/checkMmsi")
    public static void getCooperateShipInfo(@Query("mmsi") String mmsi, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_COOPERATE_SHIP_INFO, null, null, mmsi, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * The inspection counterpart of getAgentShips, with only a callback.
     */
    @NetRequest("/api/app/auth/shipInsp/alreadyStowageShipList")
    public static void getInspectionAgentShips(SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_INSPECTION_AGENT_SHIPS, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Takes a single mmsi String via the two-argument makeJP form.
     */
    @NetRequest("/api/app/ship/checkMmsiForAdd")
    public static void getMmsiInformation(@Query("mmsi") String mmsi, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_MMSI_INFORMATION, null, null, mmsi, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * The Java name id is annotated fuelOrderId, on the order detail path rather than the inquiry
     * detail path.
     */
    @NetRequest("/api/app/fuel/order/detail")
    public static void getFuelOrderDetail(@Query("fuelOrderId") String id, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_FUEL_ORDER_DETAIL, null, null, id, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Posts to /api/app/auth/ship/group/groupList, while getMapShipGroupList uses getGroupList.
     * Both take only a callback.
     */
    @NetRequest("/api/app/auth/ship/group/groupList")
    public static void getMapFollowShips(SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_MAP_FOLLOW_SHIPS, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Only a callback; the matching static part is getMapShipGroupListPoint through its JP_ alias.
     */
    @NetRequest("/api/app/auth/ship/group/getGroupList")
    public static void getMapShipGroupList(SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_MAP_SHIP_GROUP_LIST, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Gets the latest info for a ship by shipId on /api/app/ship/shipLatestInfo. getShipDetail
     * uses shipGetShipDetail.
     */
    @NetRequest("/api/app/ship/shipLatestInfo")
    public static void getLastShipDetail(@Query("shipId") String shipId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_LAST_SHIP_DETAIL, null, null, shipId, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * companyId is a String here, unlike the long in getCompanyInfo.
     */
    @NetRequest("/api/app/company/getCompanyDetail")
    public static void getCompanyDetails(@Query("companyId") String companyId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_COMPANY_DETAILS, null, null, companyId, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Three timestamps, all passed as Strings: sysTime, traceTime, materialTime. No parsing
     * happens here, so their format is whatever the caller supplies.
     */
    @NetRequest("/api/app/msg/auth/getMsgModelTime")
    public static void getMsgUptodateInfo(@Query("sysTime") String sysTime, @Query("traceTime") String traceTime, @Query("materialTime") String materialTime, SimpleHttpCallback callback) {
        JoinPoint point = Factory.makeJP(JP_GET_MSG_UPTODATE_INFO, null, null, new Object[]{sysTime, traceTime, materialTime, callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Creates or updates an inspection order with twenty-six values plus the callback. inspOrderNo
     * heads the list, and portType comes last before the callback. isSendEmail is a String, not a
     * boolean.
     */
    @NetRequest("/api/app/inspOrder/createOrUpdateInspOrder")
    public static void getInspOrder(@Query("inspOrderNo") String inspOrderNo, @Query("inspCompanyId") String inspCompanyId, @Query("goodId") String goodId, @Query("goodName") String goodName
            , @Query("signGood") String signGood, @Query("shipId") String shipId, @Query("shipName") String shipName, @Query("shipOwnerName") String shipOwnerName, @Query("shipOwnerPhone") String shipOwnerPhone, @Query("portId") String portId
            , @Query("portName") String portName, @Query("portNum") String portNum, @Query("storeAreaId") String storeAreaId, @Query("storeAreaName") String storeAreaName, @Query("endTime") String endTime
            , @Query("trdOrderNo") String trdOrderNo, @Query("countReportDesc") String countReportDesc, @Query("qualityReportDesc") String qualityReportDesc, @Query("reportInfo") List<ReportCheckItemSubmitBean> reportInfo,
                                     @Query("tjReports") List<ReportEntity> tjReports, @Query("pzReports") List<ReportEntity> pzReports, @Query("contactIdentity") String contactIdentity, @Query("isSendEmail") String isSendEmail,
                                     @Query("receiverArr") ArrayList<String> receiverArr, @Query("recipientArr") ArrayList<String> recipientArr, @Query("portType") String portType, SimpleHttpCallback callback) {
        // Array layout: eighteen Strings (inspOrderNo through qualityReportDesc), then three Lists
        // (reportInfo, tjReports, pzReports), two Strings (contactIdentity, isSendEmail), two
        // ArrayLists (receiverArr, recipientArr), portType and the callback, which makes
        // twenty-seven entries in the recorded type order.
        JoinPoint point = Factory.makeJP(JP_GET_INSP_ORDER, null, null, new Object[]{inspOrderNo, inspCompanyId, goodId, goodName, signGood ,
                shipId, shipName, shipOwnerName, shipOwnerPhone ,
                portId, portName, portNum, storeAreaId, storeAreaName,
                endTime, trdOrderNo, countReportDesc, qualityReportDesc ,
                reportInfo, tjReports, pzReports, contactIdentity, isSendEmail,
                receiverArr, recipientArr, portType, callback
        });
        RequestAspect.aspectOf().requestInterceptor(point);
    }


    /**
     * Only the callback, named simpleHttpCallback here, goes into the single-argument JoinPoint.
     */
    @NetRequest("/api/app/point/checkIn")
    public static void homeSignIn(SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(homeSignInPoint, null, null, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 查询委托的任务节点状态
     */
    @NetRequest("/api/app/shipagent/getAllTaskNodes")
    public static void getShipAgentTaskNodes(
            @Query("shipagentOrderNo") String id, SimpleHttpCallback simpleHttpCallback) {

        // id is annotated shipagentOrderNo. getShipGenerationTaskNodes takes the same key but
        // posts to a different path.
        JoinPoint joinPoint = Factory.makeJP(getShipAgentTaskNodesPoint, null, null, id, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Only a callback; it lists the user's own ships on /api/app/auth/ship/findMyShipList.
     */
    @NetRequest("/api/app/auth/ship/findMyShipList")
    public static void getMyShipsMap(SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(getMyShipsMapPoint, null, null, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * type is boxed to Integer after textCode, so ("c", 1) gives {"c", Integer 1, cb}.
     */
    @NetRequest("/api/app/user/invite/getTextInfo")
    public static void getTextInfo(
            @Query("textCode") String textCode,
            @Query("type") int type, SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(getTextInfoPoint, null, null, new Object[]{textCode, Conversions.intObject(type), simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * shipId is a String here. The overload just below takes shipId and shipEmptyId as longs with
     * an HttpRequestCallBack instead.
     */
    @NetRequest("/api/app/ship/getShipEmpty")
    public static void getShipMentDetails(@Query("shipId") String shipId,
            SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getShipMentDetailsPoint, null, null, shipId, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /*
     * The schedule screens' requests in the older form: each sends its Action (full URL) through
     * HttpRequestProxy with the caller's HttpRequestCallBack.
     */
    public static void getShipMentDetails(long shipId, long shipEmptyId, HttpRequestCallBack callBack) {
        // Builds no JoinPoint; the two longs go straight into GetShipMentDetailsAction. Which
        // overload runs is decided at compile time by the argument types: a String plus a
        // SimpleHttpCallback picks the @NetRequest version.
        HttpRequestProxy.request(new GetShipMentDetailsAction(shipId, shipEmptyId), callBack);
    }

    /**
     * Seven filter and paging values go to GetEmptyShipListAction in the order given here. pageNum
     * and pageSize are ints and need no boxing, because no Object[] is built.
     */
    public static void getEpmtyShipList(String emptyDateStart, String emptyDateEnd, String intentionLoadIv, String boatFlag, String shipName, int pageNum, int pageSize, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new GetEmptyShipListAction(emptyDateStart, emptyDateEnd, intentionLoadIv, boatFlag, shipName, pageNum, pageSize), callBack);
    }

    /**
     * boatFlag is an int and shipEmptyId a long, passed to UpdateEmptyShipStatusAction in that
     * order.
     */
    public static void updateEmptyShipStatus(int boatFlag, long shipEmptyId, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new UpdateEmptyShipStatusAction(boatFlag, shipEmptyId), callBack);
    }

    public static void requestEditEmptyShip(int boatFlag, ArrayList<Integer> direction, String emptyDateEnd, String emptyDateStart, long emptyPortId,
                                            long id, double intentionLoadEnd, double intentionLoadStart, ArrayList<Long> intentionMaterialCategoryIds, String intentionRangeEnd,
                                            String intentionRangeStart, String latestMaterialCategoryIdF, String latestMaterialCategoryIdS, String latestMaterialCategoryIdT,
                                            String latestMaterialCategoryNameF, String latestMaterialCategoryNameS, String latestMaterialCategoryNameT, ArrayList<Long> lists,
                                            int publicType, long shipId, String shipName, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new EditEmptyShipAction(boatFlag, direction, emptyDateEnd, emptyDateStart, emptyPortId, id, intentionLoadEnd, intentionLoadStart, intentionMaterialCategoryIds, intentionRangeEnd, intentionRangeStart, latestMaterialCategoryIdF, latestMaterialCategoryIdS, latestMaterialCategoryIdT, latestMaterialCategoryNameF, latestMaterialCategoryNameS, latestMaterialCategoryNameT, lists, publicType, shipId, shipName), callBack);
    }

    /**
     * Passes keywords, pageNum, pageSize, cpStatus and tradeStatus to FindCargoCompanyList.
     * cpStatus is an int and tradeStatus a String.
     */
    public static void findCargoCompany(String keywords, int pageNum, int pageSize, int cpStatus, String tradeStatus, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new FindCargoCompanyList(keywords, pageNum, pageSize, cpStatus, tradeStatus), callBack);
    }

    /**
     * pageNum and pageSize are the only values, and both are boxed. Page 1, size 10 gives {Integer
     * 1, Integer 10, cb}.
     */
    @NetRequest("/api/app/shipagent/getShipAgentDraftList")
    public static void getShipAgentDraftList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize, SimpleHttpCallback simpleHttpCallback) {

        JoinPoint joinPoint = Factory.makeJP(getShipAgentDraftListPoint, null, null, new Object[]{Conversions.intObject(pageNum), Conversions.intObject(pageSize), simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Both materialId and pushId are needed to pick one pushed panel. refusePanel takes the same
     * pair.
     */
    @NetRequest("/api/trade/m/material/push/detail")
    public static void getPanelDetail(@Query("materialId") String materialId,
            @Query("pushId") String pushId, SimpleHttpCallback simpleHttpCallback) {

        JoinPoint joinPoint = Factory.makeJP(getPanelDetailPoint, null, null, new Object[]{materialId, pushId, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The Java name keywords is annotated keywords. pageNum and pageSize come first, so page 2,
     * size 10 gives {Integer 2, Integer 10, materialId, keywords, cb}.
     */
    @NetRequest("/api/trade/m/ship/listMyShip")
    public static void getMyShipsForQuote(@Query("pageNum") int pageNum,
                                    @Query("pageSize") int pageSize,
                                    @Query("materialId") String materialId,
                                    @Query("keywords") String keywords,
                                    SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(getMyShipsForQuotePoint, null, null, new Object[]{Conversions.intObject(pageNum), Conversions.intObject(pageSize), materialId, keywords, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The Java name nodeId is annotated optId and orderNo is annotated shipagentOrderNo, with
     * optId first in the array.
     */
    @NetRequest("/api/app/shipagent/optNode/item")
    public static void getShipAgentNodeItem(
            @Query("optId") String nodeId,
            @Query("shipagentOrderNo") String orderNo, SimpleHttpCallback simpleHttpCallback) {

        JoinPoint joinPoint = Factory.makeJP(getShipAgentNodeItemPoint, null, null, new Object[]{nodeId, orderNo, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * shipagentOrderNo comes first and optId second, the reverse of getShipAgentNodeItem.
     */
    @NetRequest("/api/app/shipagent/share")
    public static void getShipAgentShareInfo(
            @Query("shipagentOrderNo") String orderNo,
            @Query("optId") String optId, SimpleHttpCallback simpleHttpCallback) {

        JoinPoint joinPoint = Factory.makeJP(getShipAgentShareInfoPoint, null, null, new Object[]{orderNo, optId, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    /**
     * orderNo is annotated trdOrderNo and comes after companyId.
     */
    @NetRequest("/api/app/shipagent/getPortNameList")
    public static void getShipAgentPortList(
            @Query("companyId") String companyId,
            @Query("trdOrderNo") String orderNo, SimpleHttpCallback simpleHttpCallback) {

        JoinPoint joinPoint = Factory.makeJP(getShipAgentPortListPoint, null, null, new Object[]{companyId, orderNo, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * A single textCode String. getTextInfo adds an int type on a different path.
     */
    @NetRequest("/api/app/text/getTextContent")
    public static void getTextContent(@Query("textCode") String textCode, SimpleHttpCallback simpleHttpCallback) {

        JoinPoint joinPoint = Factory.makeJP(getTextContentPoint, null, null, textCode, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Only a callback; the path ends in findLevelSAll/anon.
     */
    @NetRequest("/api/base/port/findLevelSAll/anon")
    public static void getTwoPortList(SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(getTwoPortListPoint, null, null, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Only a callback; it posts to /api/ucenterext/chat/getShipMiUserInfo.
     */
    @NetRequest("/api/ucenterext/chat/getShipMiUserInfo")
    public static void imChatMiUserInfo(SimpleHttpCallback simpleHttpCallback) {

        JoinPoint joinPoint = Factory.makeJP(imChatMiUserInfoPoint, null, null, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The id is a String and travels unboxed with the callback.
     */
    @NetRequest("/api/app/inspOrder/auth/queryCompanyDetail")
    public static void getQueryCompanyDetails(@Query("id") String id, SimpleHttpCallback simpleHttpCallback) {

        JoinPoint joinPoint = Factory.makeJP(getQueryCompanyDetailsPoint, null, null, id, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Uses getShipGenerationTaskNodesPoint on /api/app/shipagent/getTaskNodeInfoList, not the
     * getAllTaskNodes path of getShipAgentTaskNodes.
     */
    @NetRequest("/api/app/shipagent/getTaskNodeInfoList")
    public static void getShipGenerationTaskNodes(@Query("shipagentOrderNo") String shipagentOrderNo,
                                                    SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(getShipGenerationTaskNodesPoint, null, null, shipagentOrderNo, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Identifies a node log by both order number and nodeId, passed in that order as two Strings.
     */
    @NetRequest("/api/app/shipagent/getNodeLogInfo")
    public static void getShipGenerationNodeLogInfo(@Query("shipagentOrderNo") String shipagentOrderNo,
                                                      @Query("nodeId") String nodeId,
                                                      SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(getShipGenerationNodeLogInfoPoint, null, null, new Object[]{shipagentOrderNo, nodeId, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * orderNo is annotated shipagentOrderNo, and the path returns operation records at
     * /api/app/shipagent/optNode/list.
     */
    @NetRequest("/api/app/shipagent/optNode/list")
    public static void getShipAgentOperationLog(
            @Query("shipagentOrderNo") String orderNo, SimpleHttpCallback simpleHttpCallback) {

        JoinPoint joinPoint = Factory.makeJP(getShipAgentOperationLogPoint, null, null, orderNo, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Shares the path and waybillNo key with getBindWaybillInfo, but records its own method name
     * through getWaybillInfoPoint.
     */
    @NetRequest("/api/app/waybill/findUnbindWaybillInfo")
    public static void getWaybillInfo(@Query("waybillNo") String waybillNo,
            SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getWaybillInfoPoint, null, null, waybillNo, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The three-value overload: pageNum and pageSize boxed, then trdOrderNo. The five-value
     * overload at the end adds status and shipName under a separate static part.
     */
    @NetRequest("/api/app/shipagent/getShipagentOrderList")
    public static void getShipagentOrderList(@Query("pageNum") int pageNum,
                                               @Query("pageSize") int pageSize,
                                               @Query("trdOrderNo") String trdOrderNo,
                                               SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getShipagentOrderListPoint, null, null, new Object[]{Conversions.intObject(pageNum), Conversions.intObject(pageSize), trdOrderNo, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * A single shipagentOrderNo String fetches one order's details.
     */
    @NetRequest("/api/app/shipagent/getShipagentOrderInfo")
    public static void getShipagentDetailsInfo(@Query("shipagentOrderNo") String shipagentOrderNo,
                                                 SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getShipagentDetailsInfoPoint, null, null, shipagentOrderNo, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * pageNum and pageSize are boxed ahead of shipagentCompanyId, so page 1, size 10 gives
     * {Integer 1, Integer 10, id, cb}.
     */
    @NetRequest("/api/app/shipagent/getUnbindWaybills")
    public static void getUnbindWaybillList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                              @Query("shipagentCompanyId") String shipagentCompanyId,
                                              SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(getUnbindWaybillListPoint, null, null, new Object[]{Conversions.intObject(pageNum), Conversions.intObject(pageSize), shipagentCompanyId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Shares /api/base/m/port/findAll/anon with getAllAnon, and uses getPortListPoint for its own
     * signature.
     */
    @NetRequest("/api/base/m/port/findAll/anon")
    public static void getPortList(SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getPortListPoint, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Two boxed ints are followed by four Strings (keyword, waybillNo, portId, cityId), seven
     * entries in all with the callback.
     */
    @NetRequest("/api/app/shipagent/getShipagentCompanyList")
    public static void getShipGenerationList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                               @Query("keyword") String keyword, @Query("waybillNo") String waybillNo,
                                               @Query("portId") String portId, @Query("cityId") String cityId,
                                               SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(getShipGenerationListPoint, null, null, new Object[]{Conversions.intObject(pageNum), Conversions.intObject(pageSize), keyword, waybillNo, portId, cityId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Reads a waybill's edit-audit status by waybillId. The matching record list is
     * getWaybillModifyRecord.
     */
    @NetRequest("/api/trace/m/appwaybill/getUpdateAuditStatus")
    public static void getUpdateAuditStatus(@Query("waybillId") String waybillId,
            SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getUpdateAuditStatusPoint, null, null, waybillId, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Lists a waybill's edit records by waybillId. reviewWaybillModify approves or rejects one of
     * them by auditId.
     */
    @NetRequest("/api/trace/m/appwaybill/waybillEditRecode")
    public static void getWaybillModifyRecord(@Query("waybillId") String waybillId,
                                                SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getWaybillModifyRecordPoint, null, null, waybillId, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Builds share data for a ship identified by mmsi, using the two-argument makeJP form.
     */
    @NetRequest("/api/app/auth/ship/share")
    public static void getShipShareMessage(@Query("mmsi") String mmsi,
            SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getShipShareMessagePoint, null, null, mmsi, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Only a callback; it queries pending tasks on /api/trace/m/appwaybill/queryTodoTask.
     */
    @NetRequest("/api/trace/m/appwaybill/queryTodoTask")
    public static void getTodoTask(SimpleHttpCallback simpleHttpCallback) {

        JoinPoint joinPoint = Factory.makeJP(getTodoTaskPoint, null, null, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The Java names id and groupId are annotated waybillId and chatGroupId, passed in that order.
     */
    @NetRequest("/api/trace/m/appwaybill/auth/waybillDetail")
    public static void getWaybillDetail(
            @Query("waybillId") String id,
            @Query("chatGroupId") String groupId,
            SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(getWaybillDetailPoint, null, null, new Object[]{id, groupId, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * id is annotated waybillId, and the path returns the location list used to trace the ship for
     * that waybill.
     */
    @NetRequest("/api/app/waybill/getWaybillLocationList")
    public static void getWaybillShipTrace(
            @Query("waybillId") String id,
            SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(getWaybillShipTracePoint, null, null, id, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Passes both mmsi and waybillId; the path looks up the latest trace by mmsi.
     */
    @NetRequest("/api/app/auth/ship/trace/findShipLatestTraceByMmsi")
    public static void getShipLocation(@Query("mmsi") String mmsi,
            @Query("waybillId") String waybillId,
            SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(getShipLocationPoint, null, null, new Object[]{mmsi, waybillId, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Takes an mmsi on /api/app/auth/ship/findShipInfo. getShipDetail instead takes a shipId.
     */
    @NetRequest("/api/app/auth/ship/findShipInfo")
    public static void getShipDetailInspection(@Query("mmsi") String mmsi,
                                               SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getShipDetailInspectionPoint, null, null, mmsi, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * shipId is a String; the path is /api/app/ship/shipGetShipDetail.
     */
    @NetRequest("/api/app/ship/shipGetShipDetail")
    public static void getShipDetail(@Query("shipId") String shipId,
                                     SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getShipDetailPoint, null, null, shipId, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * A keyword String searches store areas on /api/base/inspOrder/queryStoreArea.
     */
    @NetRequest("/api/base/inspOrder/queryStoreArea")
    public static void getStoreAreaList(@Query("keyword") String keyword,
                                          SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getStoreAreaListPoint, null, null, keyword, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * userIds is a List<String> passed as one argument, so the two-argument makeJP form is used.
     * An empty list is still passed through as is.
     */
    @NetRequest("/api/app/user/getABXPhone")
    public static void getPhoneInfo(
            @Query("userIds") List<String> userIds,
            SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getPhoneInfoPoint, null, null, userIds, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Only a callback; it returns the waiting ship-agent order count.
     */
    @NetRequest("/api/app/shipagent/getWaitOrderAmount")
    public static void getWaitOrderAmount(
            SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getWaitOrderAmountPoint, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * keyword and status come first as Strings, then boxed pageNum and pageSize. Page 1, size 10
     * gives {keyword, status, Integer 1, Integer 10, cb}.
     */
    @NetRequest("/api/app/tradeOrder/findOrderInfo")
    public static void getOrderList(@Query("keyword") String keyword,
            @Query("status") String status,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(getOrderListPoint, null, null, new Object[]{keyword, status, Conversions.intObject(pageNum), Conversions.intObject(pageSize), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Only a callback; it reads the current user's roles on /api/app/user/getRoles.
     */
    @NetRequest("/api/app/user/getRoles")
    public static void getMyPermission(SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(getMyPermissionPoint, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The Java name id is annotated orderId for /api/app/tradeOrder/orderDetailInfo.
     */
    @NetRequest("/api/app/tradeOrder/orderDetailInfo")
    public static void getOrderDetails(
            @Query("orderId") String id,
            SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getOrderDetailsPoint, null, null, id, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * shipId comes first, then boxed pageNum and pageSize, on the ended-cooperation list path.
     */
    @NetRequest("/api/app/trdShipCooperate/findOverShipCooperateList")
    public static void getShipCooperateHistory(
            @Query("shipId") String shipId,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(getShipCooperateHistoryPoint, null, null, new Object[]{shipId, Conversions.intObject(pageNum), Conversions.intObject(pageSize), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Posts to listInvalid. It takes the same eight values as the other three panel lists, with
     * only pageNum and pageSize boxed at the sixth and seventh slots.
     */
    @NetRequest("/api/trade/m/material/ship/listInvalid")
    public static void getPanelListInvalid(
            @Query("loadDateStart") String loadDateStart,
            @Query("loadDateEnd") String loadDateEnd,
            @Query("total") String total,
            @Query("keywords") String keywords,
            @Query("publicType") String publicType,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getPanelListInvalidPoint, null, null, new Object[]{loadDateStart, loadDateEnd, total, keywords, publicType, Conversions.intObject(pageNum), Conversions.intObject(pageSize), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Posts to listDone using getPanelListEndPoint. The array layout matches the other panel lists
     * exactly.
     */
    @NetRequest("/api/trade/m/material/ship/listDone")
    public static void getPanelListEnd(
            @Query("loadDateStart") String loadDateStart,
            @Query("loadDateEnd") String loadDateEnd,
            @Query("total") String total,
            @Query("keywords") String keywords,
            @Query("publicType") String publicType,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getPanelListEndPoint, null, null, new Object[]{loadDateStart, loadDateEnd, total, keywords, publicType, Conversions.intObject(pageNum), Conversions.intObject(pageSize), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Posts to listUnBid using getPanelListNotPoint, so the method name Not corresponds to the
     * unbid list.
     */
    @NetRequest("/api/trade/m/material/ship/listUnBid")
    public static void getPanelListNot(
            @Query("loadDateStart") String loadDateStart,
            @Query("loadDateEnd") String loadDateEnd,
            @Query("total") String total,
            @Query("keywords") String keywords,
            @Query("publicType") String publicType,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getPanelListNotPoint, null, null, new Object[]{loadDateStart, loadDateEnd, total, keywords, publicType, Conversions.intObject(pageNum), Conversions.intObject(pageSize), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Posts to listBid using getPanelListInPoint, so the method name In corresponds to the bid
     * list.
     */
    @NetRequest("/api/trade/m/material/ship/listBid")
    public static void getPanelListIn(
            @Query("loadDateStart") String loadDateStart,
            @Query("loadDateEnd") String loadDateEnd,
            @Query("total") String total,
            @Query("keywords") String keywords,
            @Query("publicType") String publicType,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getPanelListInPoint, null, null, new Object[]{loadDateStart, loadDateEnd, total, keywords, publicType, Conversions.intObject(pageNum), Conversions.intObject(pageSize), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    /**
     * Only lists existing third-party bindings, and uses bindThirdPartyPoint despite the isBind
     * method name.
     */
    @NetRequest("/api/app/user/listBindInfos")
    public static void isBindThirdParty(SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(bindThirdPartyPoint, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Reads one inspection order by inspOrderNo using inspOrderQueryPoint.
     */
    @NetRequest("/api/app/inspOrder/inspOrderDetail")
    public static void queryInspOder(@Query("inspOrderNo")String inspOrderNo,SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(inspOrderQueryPoint, null, null, inspOrderNo, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Removes a contact by its String id. addOrModifyContact creates or edits contacts.
     */
    @NetRequest("/api/app/contact/remove")
    public static void removeContact(@Query("id")String id,SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(removeContactPoint, null, null, id, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * type is boxed to Integer, so requesting type 1 gives {Integer 1, cb}.
     */
    @NetRequest("/api/app/invite/getInvitationUrl")
    public static void requestInvitationUrl(@Query("type") int type, SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(requestInvitationUrlPoint, null, null, Conversions.intObject(type), callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The int type and the long inviterId are boxed separately: (2, 300L) becomes {Integer 2, Long
     * 300, cb}.
     */
    @NetRequest("/api/ucenterext/invite/count/anon")
    public static void requestCount(@Query("type") int type, @Query("inviterId") long inviterId, SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(requestCountPoint, null, null, new Object[]{Conversions.intObject(type), Conversions.longObject(inviterId), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * joinCompanyFlowId and pushMsgId are longs boxed with longObject, while roleCode is a
     * List<String>. For example, (5L, "t", list, 9L) gives {Long 5, "t", list, Long 9, cb}.
     */
    @NetRequest("/api/app/user/dealUserJoinCompanyMessage")
    public static void requestDealMessage(@Query("joinCompanyFlowId") long joinCompanyFlowId, @Query("requestType") String requestType,
                                          @Query("roleCode") List<String> roleCode, @Query("pushMsgId") long pushMsgId, SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(dealMessagePoint, null, null, new Object[]{Conversions.longObject(joinCompanyFlowId), requestType, roleCode, Conversions.longObject(pushMsgId), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * All scalar fields are Strings here, including emptyPortId and the load range.
     * intentionMaterialCategoryIds is an ArrayList<Long> placed sixth.
     */
    @NetRequest("/api/app/ship/updateEmptyShip")
    public static void requestEditEmptyShip(
            @Query("emptyDateEnd") String emptyDateEnd,
            @Query("emptyDateStart") String emptyDateStart,
            @Query("emptyPortId") String emptyPortId,
            @Query("intentionLoadEnd") String intentionLoadEnd,
            @Query("intentionLoadStart") String intentionLoadStart,
            @Query("intentionMaterialCategoryIds") ArrayList<Long> intentionMaterialCategoryIds,
            @Query("latestMaterialCategoryIdF") String latestMaterialCategoryIdF,
            @Query("latestMaterialCategoryIdS") String latestMaterialCategoryIdS,
            @Query("latestMaterialCategoryIdT") String latestMaterialCategoryIdT,
            @Query("shipId") String shipId,
            SimpleHttpCallback callback){
        // Eleven entries follow the recorded type order: five Strings, the ArrayList, four
        // Strings, then the callback.
        JoinPoint joinPoint = Factory.makeJP(requestEditEmptyShipPoint, null, null, new Object[]{emptyDateEnd, emptyDateStart, emptyPortId, intentionLoadEnd, intentionLoadStart, intentionMaterialCategoryIds, latestMaterialCategoryIdF, latestMaterialCategoryIdS, latestMaterialCategoryIdT, shipId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    };

    // 获取首页顶部banner列表接口
    @NetRequest("/api/base/anon/m/appBanner/getList")
    public static void requestHomeBannerData(SimpleHttpCallback callback) {

        // Only a callback; the banner list comes from an anon path.
        JoinPoint joinPoint = Factory.makeJP(requestHomeBannerDataPoint, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * mobileTerminal is boxed to Integer before the displaySize String, so (1, "1080x1920") gives
     * {Integer 1, "1080x1920", cb}.
     */
    @NetRequest("/api/app/anon/m/flickerScreen/query")
    public static void requestFlickerScreen(@Query("mobileTerminal") int mobileTerminal, @Query("displaySize") String displaySize, SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(flickerScreenPoint, null, null, new Object[]{Conversions.intObject(mobileTerminal), displaySize, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * regionValue is a single String used to pick suppliers by region.
     */
    @NetRequest("/api/app/fuel/getRegionFuelSupplier")
    public static void requestFuelListForRegion(@Query("regionValue") String regionValue, SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(requestFuelListForRegionPoint, null, null, regionValue, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * pageNum and pageSize are both boxed, giving {Integer 1, Integer 10, cb} for page 1, size 10.
     */
    @NetRequest("/api/app/auth/fuel/getFuelList")
    public static void requestFuelList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(fuelListPoint, null, null, new Object[]{Conversions.intObject(pageNum), Conversions.intObject(pageSize), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Same shape as requestFuelList but on the inquiry list path, using fuelInquirysListPoint.
     */
    @NetRequest("/api/app/fuel/inquiry/list")
    public static void requestFuelMyInquirysList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(fuelInquirysListPoint, null, null, new Object[]{Conversions.intObject(pageNum), Conversions.intObject(pageSize), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Inquiry detail by String id on /api/app/fuel/inquiry/detail, not the order detail path.
     */
    @NetRequest("/api/app/fuel/inquiry/detail")
    public static void requestFuelDetail(@Query("id") String id, SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(fuelDetailPoint, null, null, id, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * msgId is a long and the three flags are ints. Marking message 9 as read, not deleted and
     * agreed gives {Long 9, Integer 1, Integer 0, Integer 1, cb}.
     */
    @NetRequest("/api/app/msg/auth/setMsgStatus")
    public static void messageStatusChange(@Query("msgId") long msgId, @Query("isRead") int isRead,
                                           @Query("isDelete") int isDelete, @Query("isAgree") int isAgree, SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(messageStatusChangePoint, null, null, new Object[]{Conversions.longObject(msgId), Conversions.intObject(isRead), Conversions.intObject(isDelete), Conversions.intObject(isAgree), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Seven Strings: order number, request type, two password values and three cancel fields. All
     * pass unboxed in declaration order.
     */
    @NetRequest("/api/app/inspOrder/updateStatusOrPassword")
    public static void modifyInspectionEntrustOrder(@Query("inspOrderNo")String inspOrderNo,@Query("requestType")String requestType,
                                                    @Query("cleanPassword")String cleanPassword,@Query("reportPwd")String reportPwd,
                                                    @Query("cancelDesc")String cancelDesc,@Query("cancelClass")String cancelClass,
                                                    @Query("cancelType")String cancelType,SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(inspectionEntrustOrderPoint, null, null, new Object[]{inspOrderNo, requestType, cleanPassword, reportPwd, cancelDesc, cancelClass, cancelType, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * shipVoyage comes first and waybillId second, both Strings.
     */
    @NetRequest("/api/app/waybill/updateVoaygeInfo")
    public static void modifyNavigation(@Query("shipVoyage")String shipVoyage,@Query("waybillId")String waybillId,SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(modifyNavigationPoint, null, null, new Object[]{shipVoyage, waybillId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest("/api/app/ci/v2/update/node")
    public static void inspectionNodeUpdateData(@QueryBean InspectionReportSubmitEntity inspectionReportSubmitEntity, SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(inspectionUpdatePoint, null, null, inspectionReportSubmitEntity, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Uses inspectionUploadPoint. Only the path and the static part separate it from
     * inspectionNodeUpdateData.
     */
    @NetRequest("/api/app/ci/v2/commit/node")
    public static void inspectionNodeUploadData(@QueryBean InspectionReportSubmitEntity inspectionReportSubmitEntity, SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(inspectionUploadPoint, null, null, inspectionReportSubmitEntity, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * companyId and userName are Strings passed in that order to start a join flow.
     */
    @NetRequest("/api/app/user/ucJoinCompanyFlow/add")
    public static void joinCompanyFlow(@Query("companyId") String companyId, @Query("userName") String userName, SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(joinCompanyFlowPoint, null, null, new Object[]{companyId, userName, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * mobileNo is annotated userName, and the call logs it under TAG before building the
     * JoinPoint.
     */
    @NetRequest("/api/app/loginBySms/anon")
    public static void numberLogin(@Query("userName") String mobileNo, @Query("ssmCaptcha") String ssmCaptcha,
                                   @Query("ssmCaptchaId") String ssmCaptchaId, SimpleHttpCallback callback){
        LogUtils.logTagged(TAG, "requxestImageCode(), mobile = " + mobileNo);
        JoinPoint joinPoint = Factory.makeJP(numberLoginPoint, null, null, new Object[]{mobileNo, ssmCaptcha, ssmCaptchaId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The Java name userNmae is annotated userName and is the sole query value.
     */
    @NetRequest("/api/app/ucAuth/personal")
    public static void personAuthentication(@Query("userName") String userNmae, SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(personAuthenticationPoint, null, null, userNmae, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Only a callback; it lists report items.
     */
    @NetRequest("/api/app/inspOrder/queryReportItemList")
    public static void queryReportItemList(SimpleHttpCallback callback){
        JoinPoint joinPoint = Factory.makeJP(queryReportItemListPoint, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Seven String filters (keyword, total, publicType, dates, portId, categoryId) go in unboxed.
     * total and publicType come before the dates here, unlike the panel lists.
     */
    @NetRequest("/api/app/auth/material/ship/unBidMaterialList")
    public static void mapSearchGoods(@Query("keyword") String keyword, @Query("total") String total,
                                      @Query("publicType") String publicType, @Query("loadDateStart") String loadDateStart,
                                      @Query("loadDateEnd") String loadDateEnd, @Query("portId") String portId,
                                      @Query("categoryId") String categoryId, SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(mapSearchGoodsPoint, null, null, new Object[]{keyword, total, publicType, loadDateStart, loadDateEnd, portId, categoryId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The path /api/image has no /api/app prefix. captchaId is logged under TAG before the call.
     */
    @NetRequest(value = "/api/image")
    public static void requestImageCode(@Query("captchaId")String captchaId, SimpleHttpCallback callback) {
        LogUtils.logTagged(TAG, "requestImageCode(), captchaId = " + captchaId);
        JoinPoint joinPoint = Factory.makeJP(imageCodePoint, null, null, captchaId, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Logs username under TAG, then passes username, password and rsaEncryptKey in that order.
     */
    @NetRequest(value = "/api/app/login/anon")
    public static void login(@Query("username")String username, @Query("password")String password,
                             @Query("rsaEncryptKey")String rsaEncryptKey, SimpleHttpCallback callback) {
        LogUtils.logTagged(TAG, "login(), phoneNo = " + username);
        JoinPoint joinPoint = Factory.makeJP(loginPoint, null, null, new Object[]{username, password, rsaEncryptKey, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    /**
     * Only a callback; /api/app/logout takes no query values.
     */
    @NetRequest(value = "/api/app/logout")
    public static void logout(SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(logoutPoint, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Logs username under TAG. It then packs six Strings: username, password, captcha, ssmCaptcha,
     * ssmCaptchaId and rsaEncryptKey.
     */
    @NetRequest(value = "/api/app/register/anon")
    public static void register(@Query("username")String username, @Query("password")String  password, @Query("captcha")String captcha,
                                @Query("ssmCaptcha") String ssmCaptcha, @Query("ssmCaptchaId") String ssmCaptchaId,
                                @Query("rsaEncryptKey")String rsaEncryptKey, SimpleHttpCallback callback) {
        LogUtils.logTagged(TAG, "requestImageCode(), mobile = " + username);
        JoinPoint joinPoint = Factory.makeJP(registerPoint, null, null, new Object[]{username, password, captcha, ssmCaptcha, ssmCaptchaId, rsaEncryptKey, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * nodeIds and deleteNodeIds are two List<String> slots, the kept nodes before the removed
     * ones.
     */
    @NetRequest("/api/app/shipagent/dealTaskNodes")
    public static void modifyShipAgentTaskNodes(@Query("shipagentOrderNo")String shipagentOrderNo,@Query("nodeIds")List<String> nodeIds,@Query("deleteNodeIds")List<String> deleteNodeIds,SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(modifyShipAgentTaskNodesPoint, null, null, new Object[]{shipagentOrderNo, nodeIds, deleteNodeIds, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest("/api/trace/m/appwaybill/listWaybillForIndex")
    public static void requestHomeWaybillList(@Query("pageNum")int pageNo,@Query("pageSize")int pageSize,SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(homeWaybillListPoint, null, null, new Object[]{Conversions.intObject(pageNo), Conversions.intObject(pageSize), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Shares /api/trace/m/waybillLine/distriTask215 with taskAllocationStuff. This one sends port
     * and node lists: portNum boxed second, deleteNodeIds before nodeIds.
     */
    @NetRequest("/api/trace/m/waybillLine/distriTask215")
    public static void modifyLogisticsNode(@Query("waybillId")String waybillId,@Query("portNum")int portNum,@Query("portId")String portId,
                                           @Query("portName")String portName,@Query("deleteNodeIds")List<String> deleteNodeIds,
                                           @Query("nodeIds")List<String> nodeIds,@Query("actionType")String actionType,SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(modifyLogisticsNodePoint, null, null, new Object[]{waybillId, Conversions.intObject(portNum), portId, portName, deleteNodeIds, nodeIds, actionType, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest("/api/trade/m/bid/modify")
    public static void modifyBidAction(@Query("bidId")String bidId, @Query("basicInfo")BidBasicInfoReqEntity basicInfoReqEntity, @Query("detailInfo") BidDetailInfoReqEntity
                                       detailInfoReqEntity, SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(modifyBidActionPoint, null, null, new Object[]{bidId, basicInfoReqEntity, detailInfoReqEntity, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * A single bidId String cancels a bid on /api/trade/m/bid/ship/cancle.
     */
    @NetRequest("/api/trade/m/bid/ship/cancle")
    public static void refuseBid(@Query("bidId")String bidId, SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(refuseBidPoint, null, null, bidId, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The four-String overload of nodeLogInfo. The two-String overload at the end posts to the
     * same path with requestType and nodeId.
     */
    @NetRequest("/api/trace/m/taskLog/getNodeLogInfo")
    public static void nodeLogInfo(@Query("portId")String portId,@Query("nodeId")String nodeId,@Query("portNum")String portNum,@Query("waybillId")String waybillId,SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(nodeLogInfoPoint, null, null, new Object[]{portId, nodeId, portNum, waybillId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * pageSize precedes pageNum: (m, p, 20, 1) gives {m, p, Integer 20, Integer 1, cb}.
     */
    @NetRequest("/api/trade/m/material/push/detailWithBidLog")
    public static void requestMyBidList(@Query("materialId")String materialId,@Query("pushId")String pushId,@Query("pageSize")int pageSize,@Query("pageNum")int pageNum,SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(requestMyBidListPoint, null, null, new Object[]{materialId, pushId, Conversions.intObject(pageSize), Conversions.intObject(pageNum), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * materialId and pushId identify the panel to decline, in the same order as getPanelDetail.
     */
    @NetRequest("/api/trade/m/materialPush/cancle")
    public static void refusePanel(@Query("materialId")String materialId, @Query("pushId")String pushId,SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(refusePanelPoint, null, null, new Object[]{materialId, pushId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Changes the person in charge of a ship; shipId and chargeUserId are both Strings.
     */
    @NetRequest("/api/app/trdShipCooperate/modifyShipChargeUser")
    public static void modifyChargeUser(@Query("shipId")String shipId, @Query("chargeUserId")String chargeUserId,SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(chargeUserPoint, null, null, new Object[]{shipId, chargeUserId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * cooperRelieveTime is a String passed after the cooperation id.
     */
    @NetRequest("/api/app/trdShipCooperate/modifyShipCooperate")
    public static void modifyShipCooperate(@Query("id")String id, @Query("cooperRelieveTime")String cooperRelieveTime,SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(modifyShipCooperatePoint, null, null, new Object[]{id, cooperRelieveTime, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Ends a cooperation given its id and the shipId, both Strings.
     */
    @NetRequest("/api/app/trdShipCooperate/overShipCooperate")
    public static void overShipCooperate(@Query("id")String id, @Query("shipId")String shipId,SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(overShipCooperatePoint, null, null, new Object[]{id, shipId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Removes ended-cooperation history for one shipId.
     */
    @NetRequest("/api/app/trdShipCooperate/removeOverShipCooperateList")
    public static void removeShipCooperateHistory(@Query("shipId")String shipId,SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(removeShipCooperateHistoryPoint, null, null, shipId, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The Java name groupIds is annotated groupIdList. The ArrayList<Long> is passed as one
     * argument in the two-argument makeJP form.
     */
    @NetRequest("/api/app/auth/ship/group/moveGroup")
    public static void moveGroup(@Query("groupIdList") ArrayList<Long> groupIds, SimpleHttpCallback callback) {

        JoinPoint joinPoint = Factory.makeJP(moveGroupPoint, null, null, groupIds, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }



    // 加油-获取我的船舶名称列表
    @NetRequest("/api/app/fuel/getShipNames")
    public static void requestMyShipListForFuel(SimpleHttpCallback simpleHttpCallback) {
        // Only a callback; it lists ship names for the fuel screens.
        JoinPoint joinPoint = Factory.makeJP(requestMyShipListForFuelPoint, null, null, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * pageNum and pageSize are boxed: page 1, size 10 gives {Integer 1, Integer 10, cb}.
     */
    @NetRequest("/api/app/fuel/getUserFuelOrderList")
    public static void requestRefuelReservationList(@Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,
                                             SimpleHttpCallback simpleHttpCallback) {

        JoinPoint joinPoint = Factory.makeJP(requestRefuelReservationListPoint, null, null, new Object[]{Conversions.intObject(pageNum), Conversions.intObject(pageSize), simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Same shape as requestRefuelReservationList but on /api/app/fuel/order/list, using
     * requestRefuelingOrderListPoint.
     */
    @NetRequest("/api/app/fuel/order/list")
    public static void requestRefuelingOrderList(@Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,
                                             SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(requestRefuelingOrderListPoint, null, null, new Object[]{Conversions.intObject(pageNum), Conversions.intObject(pageSize), simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 获取公司角色列表
     *
     * @param type 角色类型
     */
    @NetRequest("/api/app/user/getCompanyRole")
    public static void requestRoleList(@Query("type") int type,
                                       SimpleHttpCallback simpleHttpCallback) {
        // type is boxed to Integer, so role type 2 becomes {Integer 2, cb}.
        JoinPoint joinPoint = Factory.makeJP(requestRoleListPoint, null, null, Conversions.intObject(type), simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 发送短信验证码请求
    @NetRequest("/api/app/sendSMS/anon")
    public static void requestSMSCode(@Query("mobile") String mobile,
                                      SimpleHttpCallback simpleHttpCallback) {
        // The mobile number is logged under TAG, then the call goes to RequestAspect. The path and the
        // @Query names on this method are the only description of the request.
        LogUtils.logTagged(TAG, "requestImageCode(), mobile = " + mobile);
        // mobile is a single reference, so the two-argument makeJP form carries {mobile,
        // callback}. sendSMSCaptcha is the separate five-value variant.
        JoinPoint joinPoint = Factory.makeJP(requestSMSCodePoint, null, null, mobile, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * companyRole is an int boxed after companyName: ("n", 1) gives {"n", Integer 1, cb}.
     */
    @NetRequest("/api/app/company/findCompanyList")
    public static void requestSettledCompanyList(@Query("companyName") String companyName,
                                                 @Query("companyRole") int companyRole,
                                                 SimpleHttpCallback simpleHttpCallback) {

        JoinPoint joinPoint = Factory.makeJP(requestSettledCompanyListPoint, null, null, new Object[]{companyName, Conversions.intObject(companyRole), simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * keyword is the only filter and travels unboxed.
     */
    @NetRequest("/api/app/auth/material/ship/findMaterialListByCon")
    public static void requestSuggestionList(@Query("keyword") String keyword,
                                             SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(requestSuggestionListPoint, null, null, keyword, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 获取用户信息
    @NetRequest("/api/app/user/userMessage")
    public static void requestUserInfo(@Query("needChatPwd") boolean needChatPwd,
                                       SimpleHttpCallback simpleHttpCallback) {
        // needChatPwd goes through Conversions.booleanObject, so true becomes Boolean true in the
        // first slot.
        JoinPoint joinPoint = Factory.makeJP(requestUserInfoPoint, null, null, Conversions.booleanObject(needChatPwd), simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * keyword comes first, then three boxed ints: hisFlag, pageNum, pageSize. (k, 0, 1, 10) gives
     * {k, Integer 0, Integer 1, Integer 10, cb}.
     */
    @NetRequest("/api/trace/m/appwaybill/listWaybill")
    public static void requestWaybillList(@Query("keyword") String keyword,
                                          @Query("hisFlag") int hisFlag,
                                          @Query("pageNum") int pageNum,
                                          @Query("pageSize") int pageSize,
                                          SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(requestWaybillListPoint, null, null, new Object[]{keyword, Conversions.intObject(hisFlag), Conversions.intObject(pageNum), Conversions.intObject(pageSize), simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 重置用户密码
    @NetRequest("/api/app/resetPassword/anon")
    public static void resetUserPassword(@Query("mobile") String mobile,
                                          @Query("password") String password,
                                          @Query("ssmCaptcha") String ssmCaptcha,
                                          @Query("ssmCaptchaId") String ssmCaptchaId,
                                          @Query("rsaEncryptKey") String rsaEncryptKey,
                                          SimpleHttpCallback simpleHttpCallback) {
        // Logs mobile under TAG, then passes mobile, password, ssmCaptcha, ssmCaptchaId and
        // rsaEncryptKey in that order.
        LogUtils.logTagged(TAG, "requestImageCode(), mobile = " + mobile);
        JoinPoint joinPoint = Factory.makeJP(resetUserPasswordPoint, null, null, new Object[]{mobile, password, ssmCaptcha, ssmCaptchaId, rsaEncryptKey, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 审批运单编辑
    @NetRequest("/api/trace/m/appwaybill/auditApplyEdit")
    public static void reviewWaybillModify(@Query("auditId") String auditId,
                                           @Query("optType") String optType,
                                           SimpleHttpCallback simpleHttpCallback) {
        // auditId identifies the edit request and optType the decision; both are Strings.
        JoinPoint joinPoint = Factory.makeJP(reviewWaybillModifyPoint, null, null, new Object[]{auditId, optType, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 发送短信验证码
    @NetRequest("/api/app/sendSMSCaptcha/anon")
    public static void sendSMSCaptcha(@Query("mobile") String mobile,
                                      @Query("type") int type,
                                      @Query("mobileCiphertext") String mobileCiphertext,
                                      @Query("randomKey") String randomKey,
                                      SimpleHttpCallback simpleHttpCallback) {
        // type is boxed second, between mobile and mobileCiphertext: (m, 1, c, r) gives {m,
        // Integer 1, c, r, cb}.
        JoinPoint joinPoint = Factory.makeJP(sendSMSCaptchaPoint, null, null, new Object[]{mobile, Conversions.intObject(type), mobileCiphertext, randomKey, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 委托 设置常用
    @NetRequest("/api/app/entrust/setTop")
    public static void setEntrustTop(@Query("ciOrderNo") String ciOrderNo,
                                     @Query("isCommonUse") String isCommonUse,
                                     SimpleHttpCallback simpleHttpCallback) {
        // isCommonUse is a String flag passed after ciOrderNo.
        JoinPoint joinPoint = Factory.makeJP(setEntrustTopPoint, null, null, new Object[]{ciOrderNo, isCommonUse, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 设置登录密码
    @NetRequest("/api/app/user/setPassword")
    public static void setPassword(@Query("password") String password,
                                   @Query("rsaEncryptKey") String rsaEncryptKey,
                                   SimpleHttpCallback simpleHttpCallback) {
        // password and rsaEncryptKey pass unboxed in that order.
        JoinPoint joinPoint = Factory.makeJP(setPasswordPoint, null, null, new Object[]{password, rsaEncryptKey, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest("/api/trace/m/waybillLine/lineDetail")
    public static void shipRouteDetails(@Query("waybillLineId") long waybillLineId,
                                        SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(shipRouteDetailsPoint, null, null, Conversions.longObject(waybillLineId), simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 获取航运头条列表
    @NetRequest(value = "/api/app/anon/m/headline/query", module = "bbs")
    public static void shippingHeadlineList(@Query("pageSize") int pageSize,
                                            @Query(value = "lastAdId", excludeZero = true) long lastAdId,
                                            @Query(value = "channelId", excludeZero = true) long channelId,
                                            SimpleHttpCallback simpleHttpCallback) {
        // pageSize is boxed with intObject and the two ids with longObject. (20, 0L, 5L) gives
        // {Integer 20, Long 0, Long 5, cb}. Only lastAdId and channelId carry excludeZero, and
        // only this method sets a module (bbs) on @NetRequest.
        JoinPoint joinPoint = Factory.makeJP(shippingHeadlineListPoint, null, null, new Object[]{Conversions.intObject(pageSize), Conversions.longObject(lastAdId), Conversions.longObject(channelId), simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 申请船舶合作
    @NetRequest("/api/app/trdShipCooperate/applyShipCooperate")
    public static void submitApplyShipCooperate(@Query("mmsi") String mmsi,
                                                @Query("chargeUserId") String chargeUserId,
                                                @Query("chargeUserName") String chargeUserName,
                                                @Query("chargeUserPhone") String chargeUserPhone,
                                                SimpleHttpCallback simpleHttpCallback) {
        // Four Strings: mmsi then chargeUserId, chargeUserName and chargeUserPhone.
        JoinPoint joinPoint = Factory.makeJP(submitApplyShipCooperatePoint, null, null, new Object[]{mmsi, chargeUserId, chargeUserName, chargeUserPhone, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 提交竞价信息
    @NetRequest("/api/trade/m/bid/add")
    public static void submitBid(@Query("basicInfo") BidBasicInfoReqEntity BidBasicInfoReqEntity,
                                 @Query("detailInfo") BidDetailInfoReqEntity bidDetailInfoReqEntity,
                                 SimpleHttpCallback simpleHttpCallback) {
        // The basic-info entity comes first and the detail entity second. Both are marked @Query,
        // like modifyBidAction.
        JoinPoint joinPoint = Factory.makeJP(submitBidPoint, null, null, new Object[]{BidBasicInfoReqEntity, bidDetailInfoReqEntity, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 提交船东公司认证接口
    @NetRequest("/api/app/ucAuth/company/shipOwner")
    public static void submitCompanyAuth(@QueryBean CompanyAuthSubmitEntity companyAuthSubmitEntity,
                                         SimpleHttpCallback simpleHttpCallback) {
        // Sends a CompanyAuthSubmitEntity marked @QueryBean, so the JoinPoint holds the entity and
        // the callback.
        JoinPoint joinPoint = Factory.makeJP(submitCompanyAuthPoint, null, null, companyAuthSubmitEntity, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 处理船舶合作申请
    @NetRequest("/api/app/trdShipCooperate/dealShipCooperate")
    public static void submitCooperationApplyforDealStatus(@Query("id") long id,
                                                           @Query("optType") int optType,
                                                           @Query("cooperRelieveTime") String cooperRelieveTime,
                                                           SimpleHttpCallback simpleHttpCallback) {
        // id is a long and optType an int, boxed in that order. (8L, 1, "t") gives {Long 8,
        // Integer 1, "t", cb}.
        JoinPoint joinPoint = Factory.makeJP(submitCooperationApplyforDealStatusPoint, null, null, new Object[]{Conversions.longObject(id), Conversions.intObject(optType), cooperRelieveTime, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Six Strings are followed by two List<String> slots, fuelItems then totalItems, nine entries
     * with the callback.
     */
    @NetRequest("/api/app/fuel/inquiry/add")
    public static void submitFuelOrder(@Query("shipId") String shipId,
                                          @Query("shipName") String shipName,
                                          @Query("regionValue") String regionValue,
                                          @Query("refuelTime") String refuelTime,
                                          @Query("userName") String userName,
                                          @Query("userPhone") String userPhone,
                                          @Query("fuelItems") List<String> fuelItems,
                                          @Query("totalItems") List<String> totalItems,
                                          SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(submitFuelOrderPoint, null, null, new Object[]{shipId, shipName, regionValue, refuelTime, userName, userPhone, fuelItems, totalItems, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 提交商检报告
    @NetRequest("/api/app/inspOrder/v2/updateInspOrder")
    public static void submitInspectionReport(@QueryBean InspectionReportEntity inspectionReportEntity,
                                              SimpleHttpCallback simpleHttpCallback) {
        // Sends an InspectionReportEntity as a @QueryBean to
        // /api/app/inspOrder/v2/updateInspOrder.
        JoinPoint joinPoint = Factory.makeJP(submitInspectionReportPoint, null, null, inspectionReportEntity, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 提交任务分配
    @NetRequest("/api/trace/m/waybillLine/distriTask215")
    public static void taskAllocationStuff(@Query("waybillId") String waybillId,
                                           @Query("userId") String userId,
                                           @Query("actionType") String actionType,
                                           SimpleHttpCallback simpleHttpCallback) {
        // Shares distriTask215 with modifyLogisticsNode but sends only waybillId, userId and
        // actionType.
        JoinPoint joinPoint = Factory.makeJP(taskAllocationStuffPoint, null, null, new Object[]{waybillId, userId, actionType, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 第三方登录接口
    @NetRequest("/api/app/thirdLogin/anon")
    public static void thirdLogin(@Query("authCode") String authCode,
                                  @Query("authType") int authType,
                                  SimpleHttpCallback simpleHttpCallback) {
        // authType is boxed after authCode: ("x", 2) gives {"x", Integer 2, cb}.
        JoinPoint joinPoint = Factory.makeJP(thirdLoginPoint, null, null, new Object[]{authCode, Conversions.intObject(authType), simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * A single mmsi String removes a followed ship; no group id is needed.
     */
    @NetRequest("/api/app/auth/ship/group/unfollowShip")
    public static void unFollowShip(@Query("mmsi") String mmsi,
                                    SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(unFollowShipPoint, null, null, mmsi, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 解绑第三方账号
    @NetRequest("/api/app/user/unBindThirdAccount")
    public static void unbindThirdParty(@Query("bindType") int bindType,
                                        SimpleHttpCallback simpleHttpCallback) {
        // bindType is boxed to Integer, so unbinding type 1 gives {Integer 1, cb}.
        JoinPoint joinPoint = Factory.makeJP(unbindThirdPartyPoint, null, null, Conversions.intObject(bindType), simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Uses updateEntrustOrderPoint, with the same entity type as getInspectorOrder but the update
     * path.
     */
    @NetRequest("/api/app/entrust/update/order")
    public static void updateEntrustOrder(@QueryBean CreateEntrustOrderEntity createEntrustOrderEntity,
                                          SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(updateEntrustOrderPoint, null, null, createEntrustOrderEntity, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 更新委托订单状态
    @NetRequest("/api/app/ci/v2/update/orderStatus")
    public static void updateEntrustOrderStatus(@Query("ciOrderNo") String ciOrderNo,
                                                @Query("orderPortId") String orderPortId,
                                                @Query("requestType") String requestType,
                                                @Query("setPassword") String setPassword,
                                                @Query("cancelDesc") String cancelDesc,
                                                @Query("cancelClass") String cancelClass,
                                                @Query("cancelType") String cancelType,
                                                SimpleHttpCallback simpleHttpCallback) {
        // Seven Strings go in order: ciOrderNo, orderPortId, requestType, setPassword, then the
        // three cancel fields.
        JoinPoint joinPoint = Factory.makeJP(updateEntrustOrderStatusPoint, null, null, new Object[]{ciOrderNo, orderPortId, requestType, setPassword, cancelDesc, cancelClass, cancelType, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Eighteen Strings plus the callback. Compared with addMyShip, shipId replaces companyId and
     * there is no enShipName.
     */
    @NetRequest("/api/app/ship/updateShip")
    public static void updateMyShipInfo(@Query("shipId") String shipId,
                                        @Query("companyName") String companyName,
                                        @Query("loadDraught") String loadDraught,
                                        @Query("shipCertifications") String shipCertifications,
                                        @Query("shipCertificationsOther") String shipCertificationsOther,
                                        @Query("referTonnage") String referTonnage,
                                        @Query("shipCertificationUrl") String shipCertificationUrl,
                                        @Query("shipClass") String shipClass,
                                        @Query("shipLength") String shipLength,
                                        @Query("shipMainUrl") String shipMainUrl,
                                        @Query("mmsi") String mmsi,
                                        @Query("shipName") String shipName,
                                        @Query("shipWidth") String shipWidth,
                                        @Query("chargeUserName") String chargeUserName,
                                        @Query("chargeUserPhone") String chargeUserPhone,
                                        @Query("chargeUserId") String chargeUserId,
                                        @Query("shipBuildTime") String shipBuildTime,
                                        @Query("shipJobArea") String shipJobArea,
                                        SimpleHttpCallback simpleHttpCallback) {
        // All nineteen entries are references in the recorded order, so nothing is boxed.
        JoinPoint joinPoint = Factory.makeJP(updateMyShipInfoPoint, null, null, new Object[]{shipId, companyName, loadDraught, shipCertifications, shipCertificationsOther, referTonnage, shipCertificationUrl, shipClass, shipLength, shipMainUrl, mmsi, shipName, shipWidth, chargeUserName, chargeUserPhone, chargeUserId, shipBuildTime, shipJobArea, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * status comes before shipagentOrderNo, both Strings.
     */
    @NetRequest("/api/app/shipagent/updateShipagentOrderStatus")
    public static void updateOrderStatus(@Query("status") String status,
                                         @Query("shipagentOrderNo") String shipagentOrderNo,
                                         SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(updateOrderStatusPoint, null, null, new Object[]{status, shipagentOrderNo, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Shares its path with updateShipagentOrderForShipAgent but sends an UpdateShipAgentOrderBean.
     */
    @NetRequest("/api/app/shipagent/updateShipagentOrder")
    public static void updateShipagentOrder(@QueryBean UpdateShipAgentOrderBean bean,
                                            SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(updateShipagentOrderPoint, null, null, bean, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Sends a ShippingCommissionDetailsEntity to the same path as updateShipagentOrder, using its
     * own static part.
     */
    @NetRequest("/api/app/shipagent/updateShipagentOrder")
    public static void updateShipagentOrderForShipAgent(@QueryBean ShippingCommissionDetailsEntity entity,
                                                        SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(updateShipagentOrderForShipAgentPoint, null, null, entity, simpleHttpCallback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 更新委托状态
    @NetRequest("/api/app/entrust/v2/update/status")
    public static void updateStatus(@Query("id") String id,
                                    @Query("status") String status,
                                    @Query("operateType") String operateType,
                                    SimpleHttpCallback simpleHttpCallback) {
        // id, status and operateType are Strings passed in that order.
        JoinPoint joinPoint = Factory.makeJP(updateStatusPoint, null, null, new Object[]{id, status, operateType, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 更新用户信息
    @NetRequest("/api/app/user/updateUser")
    public static void updateUserInfo(@Query("headUrl") String headUrl,
                                      @Query("userName") String userName,
                                      @Query("backGroundUrl") String backGroundUrl,
                                      SimpleHttpCallback simpleHttpCallback) {
        // headUrl, userName and backGroundUrl pass unboxed.
        JoinPoint joinPoint = Factory.makeJP(updateUserInfoPoint, null, null, new Object[]{headUrl, userName, backGroundUrl, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Five Strings: waybillId, lineId, portId, portNum, logType. portNum and logType are Strings
     * here, unlike addNoteError.
     */
    @NetRequest("/api/trace/m/appwaybill/auth/getWaybillPortLog")
    public static void waybillPortLogList(@Query("waybillId") String waybillId,
                                          @Query("lineId") String lineId,
                                          @Query("portId") String portId,
                                          @Query("portNum") String portNum,
                                          @Query("logType") String logType,
                                          SimpleHttpCallback simpleHttpCallback) {
        JoinPoint joinPoint = Factory.makeJP(waybillPortLogListPoint, null, null, new Object[]{waybillId, lineId, portId, portNum, logType, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 获取商检报告详情
    @NetRequest("/api/app/ci/v2/reportInfo")
    public static void getInspectionReportDetails(@Query("ciOrderNo") String ciOrderNo,
                                                  @Query("ciOrderId") String ciOrderId,
                                                  @Query("orderPortId") String orderPortId,
                                                  SimpleHttpCallback simpleHttpCallback) {
        // The three-String overload, using getInspectionReportDetailsPoint directly rather than a
        // JP_ alias.
        JoinPoint joinPoint = Factory.makeJP(getInspectionReportDetailsPoint, null, null, new Object[]{ciOrderNo, ciOrderId, orderPortId, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 获取船代订单列表
    @NetRequest("/api/app/shipagent/getShipagentOrderList")
    public static void getShipagentOrderList(@Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,
                                             @Query("trdOrderNo") String trdOrderNo,
                                             @Query("status") String status,
                                             @Query("shipName") String shipName,
                                             SimpleHttpCallback simpleHttpCallback) {
        // The five-value overload of getShipagentOrderList. pageNum and pageSize are boxed first,
        // then trdOrderNo, status and shipName, using getShipagentOrderListByStatusPoint.
        JoinPoint joinPoint = Factory.makeJP(getShipagentOrderListByStatusPoint, null, null, new Object[]{Conversions.intObject(pageNum), Conversions.intObject(pageSize), trdOrderNo, status, shipName, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    // 获取节点日志信息
    @NetRequest("/api/trace/m/taskLog/getNodeLogInfo")
    public static void nodeLogInfo(@Query("requestType") String requestType,
                                   @Query("nodeId") String nodeId,
                                   SimpleHttpCallback simpleHttpCallback) {
        // The two-String overload of nodeLogInfo, using nodeLogInfoByRequestTypePoint:
        // {requestType, nodeId, cb}.
        JoinPoint joinPoint = Factory.makeJP(nodeLogInfoByRequestTypePoint, null, null, new Object[]{requestType, nodeId, simpleHttpCallback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }
}
