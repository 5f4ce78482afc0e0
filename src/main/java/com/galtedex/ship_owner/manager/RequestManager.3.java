package com.galtedex.ship_owner.manager;

import com.galtedex.commonbusiness.annotation.NetRequest;
import com.galtedex.commonbusiness.annotation.Query;
import com.galtedex.commonbusiness.annotation.QueryBean;
import com.galtedex.commonbusiness.aspect.RequestAspect;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.ship_owner.entity.commodityInspection.CreateEntrustOrderEntity;
import com.galtedex.ship_owner.entity.commodityInspection.ReportCheckItemSubmitBean;
import com.galtedex.ship_owner.entity.commodityInspection.ReportEntity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RequestManager {

    private static final String TAG = "RequestManager";
    // Join point descriptors for the intercepted request methods, set up in the class's static initialisation
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INVITE_POINT_RANK = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_DATA = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INVITE_POINT_DETAIL = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_MAP_SHIP_GROUP_LIST = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_NODE_DETAIL = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_MAP_FOLLOW_SHIPS = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_UPLOAD_HISTORY = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_ENTRUST_EDIT_HISTORY = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_ENTRUST_EDIT_CI_HISTORY = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_JOIN_COMPANY_INFO = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_ENTRUST_NODE_LIST = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_COMPANY_DETAILS = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_AGENT_SHIPS = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_FIND_SHIP_COOPERATE_LIST = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSURANCE_ORDER_LIST = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_COOPERATE_SHIP_INFO = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_HOME_PANEL_LIST = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_COOPERATION_APPLY_FOR_LIST = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_GOODS_CATEGORY_LIST = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_FUEL_ORDER_DETAIL = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_COOPERATE_NUM = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_GOODS_CATEGORY_LIST_BY_LEVEL = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_REPORT_LOCK = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_MSG_UPTODATE_INFO = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_LAST_SHIP_DETAIL = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_MMSI_INFORMATION = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSP_ORDER = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_FIND_UNBIND_WAYBILL_LIST = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_IM_GROUP_USER_CHAT_INFO = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_FIND_CATEGORY_LIST = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_COMPANY_INFO = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_FIND_PORT_LIST = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_CONTACT_PHONE = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_FIND_SHIP_LIST = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_REPORT_DETAILS = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTOR_USER = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTOR_ORDER = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_ENTRUST_LIST = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_PROGRESS_LIST = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_ENTRUST_COMPANY_LIST = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_FIND_COMPANY_ASSIGNS = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_ENTRUT_DETAILS_INFO = null;
    private static final org.aspectj.lang.JoinPoint.StaticPart JP_GET_INSPECTION_CI_ENTRUT_DETAILS_INFO = null;

    @NetRequest("/api/app/user/invite/getInvitePointRank")
    public static void getInvitePointRank(@Query("type") int type, SimpleHttpCallback callback) {
        // Each method must use its own JP_ constant. A copied method that keeps another method's
        // constant would hand the interceptor the wrong descriptor for its parameters.
        JoinPoint point = Factory.a(JP_GET_INVITE_POINT_RANK, null, null, Conversions.a(type), callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * The page arguments here come as pageSize then pageNum, while several other methods take
     * pageNum first. Both are int, so swapped arguments compile without error; check each
     * signature at the call site.
     */
    @NetRequest("/api/app/user/invite/getInvitePointDetail")
    public static void getInvitePointDetail(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("type") int type, SimpleHttpCallback callback) {
        // With more than two arguments, they are wrapped in one Object[]; with two or fewer, they
        // are passed one by one. In both forms the order must match the declared parameters, with
        // the callback last.
        JoinPoint point = Factory.a(JP_GET_INVITE_POINT_DETAIL, null, null, new Object[]{Conversions.a(pageSize), Conversions.a(pageNum), Conversions.a(type), callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/ci/v2/reportLock")
    public static void getInspectionReportLock(@Query("ciOrderNo") String ciOrderNo, @Query("nodeId") String nodeId, @Query("operationType") String operationType, @Query("orderPortId") String orderPortId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_INSPECTION_REPORT_LOCK, null, null, new Object[]{ciOrderNo, nodeId, operationType, orderPortId, callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/tradeOrder/getInsuranceOrderList")
    public static void getInsuranceOrderList(@Query("keyword") String orderNo, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_INSURANCE_ORDER_LIST, null, null, orderNo, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/entrust/node/list")
    public static void getEntrustNodeList(@Query("portType") int portType, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_ENTRUST_NODE_LIST, null, null, Conversions.a(portType), callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Five query values plus the callback make six slots in the array below. keyword, status and
     * queryType are Strings and pageSize and pageNum are ints, in that order.
     */
    @NetRequest("/api/app/entrust/v2/list")
    public static void getEntrustList(@Query("keyword") String keyword, @Query("status") String status, @Query("queryType") String queryType, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_ENTRUST_LIST, null, null, new Object[]{keyword, status, queryType, Conversions.a(pageSize), Conversions.a(pageNum), callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/entrust/v2/entrustInfo")
    public static void getInspectionEntrutDetailsInfo(@Query("ciOrderNo") String ciOrderNo, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_INSPECTION_ENTRUT_DETAILS_INFO, null, null, ciOrderNo, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/entrust/v2/ciEntrustInfo")
    public static void getInspectionCiEntrutDetailsInfo(@Query("childOrderId") String childOrderId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_INSPECTION_CI_ENTRUT_DETAILS_INFO, null, null, childOrderId, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/entrust/v2/enturstHistory")
    public static void getInspectionEntrustEditHistory(@Query("ciOrderNo") String ciOrderNo, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_INSPECTION_ENTRUST_EDIT_HISTORY, null, null, ciOrderNo, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/entrust/v2/ciHistory")
    public static void getInspectionEntrustEditCiHistory(@Query("childOrderId") String childOrderId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_INSPECTION_ENTRUST_EDIT_CI_HISTORY, null, null, childOrderId, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Unlike getInvitePointDetail, this takes pageNum before pageSize. For example, a call with
     * (no, portId, 1, 20, cb) asks for page 1 with 20 items per page.
     */
    @NetRequest("/api/app/ci/v2/node/logs")
    public static void getInspectionUploadHistory(@Query("ciOrderNo") String ciOrderNo, @Query("orderPortId") String orderPortId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_INSPECTION_UPLOAD_HISTORY, null, null, new Object[]{ciOrderNo, orderPortId, Conversions.a(pageNum), Conversions.a(pageSize), callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/company/getJoinCompanyInfo")
    public static void getJoinCompanyInfo(@Query("companyId") String companyId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_JOIN_COMPANY_INFO, null, null, companyId, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/entrust/quiry/company")
    public static void getEntrustCompanyList(SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_ENTRUST_COMPANY_LIST, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/entrust/v2/cisProcessList")
    public static void getInspectionProgressList(@Query("keyword") String keyword, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_INSPECTION_PROGRESS_LIST, null, null, new Object[]{keyword, Conversions.a(pageSize), Conversions.a(pageNum), callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/ucenterext/m/assign/findCompanyAssigns")
    public static void getFindCompanyAssigns(@Query("keyword") String keyword, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_FIND_COMPANY_ASSIGNS, null, null, keyword, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/ci/v2/nodeInfo")
    public static void getInspectionNodeDetail(@Query("ciOrderNo") String ciOrderNo, @Query("nodeId") String nodeId, @Query("orderPortId") String orderPortId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_INSPECTION_NODE_DETAIL, null, null, new Object[]{ciOrderNo, nodeId, orderPortId, callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/entrust/v2/create/order")
    public static void getInspectorOrder(@QueryBean CreateEntrustOrderEntity entity, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_INSPECTOR_ORDER, null, null, entity, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/ci/v2/user/list")
    public static void getInspectorUser(@Query("keyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_INSPECTOR_USER, null, null, new Object[]{keyword, Conversions.a(pageNum), Conversions.a(pageSize), callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/ci/v2/entrustInfo")
    public static void getInspectionData(@Query("ciOrderNo") String ciOrderNo, @Query("orderPortId") String orderPortId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_INSPECTION_DATA, null, null, new Object[]{ciOrderNo, orderPortId, callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * The parameter is named orderNo but is sent as "inspOrderNo".
     */
    @NetRequest("/api/app/inspOrder/inspReportDetail")
    public static void getInspectionReportDetails(@Query("inspOrderNo") String orderNo, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_INSPECTION_REPORT_DETAILS, null, null, orderNo, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/trade/m/portal/materialList/anon")
    public static void getHomePanelList(SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_HOME_PANEL_LIST, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/base/m/materialCategory/findAll/anon")
    public static void getGoodsCategoryList(SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_GOODS_CATEGORY_LIST, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/base/m/materialCategory//findByLevel/anon")
    public static void getGoodsCategoryListByLevel(SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_GOODS_CATEGORY_LIST_BY_LEVEL, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Here the paging ints come first and the strings after them. The array below keeps that
     * order: pageNum, pageSize, keyword, status, callback.
     */
    @NetRequest("/api/app/waybill/findUnbindWaybill")
    public static void getFindUnbindWaybillList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keyword") String keyword, @Query("status") String status, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_FIND_UNBIND_WAYBILL_LIST, null, null, new Object[]{Conversions.a(pageNum), Conversions.a(pageSize), keyword, status, callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/auth/ship/findShipList")
    public static void getFindShipList(@Query("keyword") String keyword, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_FIND_SHIP_LIST, null, null, keyword, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * keyword is sent under the wire name "portName", not "keyword".
     */
    @NetRequest("/api/base/m/port/findByName/anon")
    public static void getFindPortList(@Query("portName") String keyword, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_FIND_PORT_LIST, null, null, keyword, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * keyword is sent under the wire name "categoryName".
     */
    @NetRequest("/api/base/m/materialCategory/findByName/anon")
    public static void getFindCategoryList(@Query("categoryName") String keyword, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_FIND_CATEGORY_LIST, null, null, keyword, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * companyId is a long here, while getJoinCompanyInfo and getCompanyDetails take it as a
     * String. A value held as a String must be parsed before it can be passed here.
     */
    @NetRequest("/api/app/company/detail")
    public static void getCompanyInfo(@Query("companyId") long companyId, SimpleHttpCallback callback) {
        // Primitive parameters go through Conversions.a before they join the arguments. Only the
        // callback and reference-typed values are passed unchanged.
        JoinPoint point = Factory.a(JP_GET_COMPANY_INFO, null, null, Conversions.a(companyId), callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/auth/fuel/contactPhone")
    public static void getContactPhone(SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_CONTACT_PHONE, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * traceHumanId is sent under the wire name "chatUserName".
     */
    @NetRequest("/api/app/chatRemark/taskGangGroup")
    public static void getImGroupUserChatInfo(@Query("chatUserName") String traceHumanId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_IM_GROUP_USER_CHAT_INFO, null, null, traceHumanId, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/trdShipCooperate/findShipCooperateList")
    public static void getFindShipCooperateList(@Query("shipId") String shipId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_FIND_SHIP_COOPERATE_LIST, null, null, new Object[]{shipId, Conversions.a(pageNum), Conversions.a(pageSize), callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/trdShipCooperate/findApplyShipCooperateNum")
    public static void getCooperateNum(SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_COOPERATE_NUM, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * Four primitives (one long and three ints) each go through Conversions.a. The array order
     * follows the declaration: companyId, optType, pageSize, pageNum.
     */
    @NetRequest("/api/app/trdShipCooperate/shipCooperateList")
    public static void getCooperationApplyForList(@Query("companyId") long companyId, @Query("optType") int optType, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_COOPERATION_APPLY_FOR_LIST, null, null, new Object[]{Conversions.a(companyId), Conversions.a(optType), Conversions.a(pageSize), Conversions.a(pageNum), callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/trdShipCooperate/checkMmsi")
    public static void getCooperateShipInfo(@Query("mmsi") String mmsi, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_COOPERATE_SHIP_INFO, null, null, mmsi, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/auth/shipInsp/alreadyStowageShipList")
    public static void getInspectionAgentShips(SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_INSPECTION_AGENT_SHIPS, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/ship/checkMmsiForAdd")
    public static void getMmsiInformation(@Query("mmsi") String mmsi, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_MMSI_INFORMATION, null, null, mmsi, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * id is sent under the wire name "fuelOrderId".
     */
    @NetRequest("/api/app/fuel/order/detail")
    public static void getFuelOrderDetail(@Query("fuelOrderId") String id, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_FUEL_ORDER_DETAIL, null, null, id, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/auth/ship/group/groupList")
    public static void getMapFollowShips(SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_MAP_FOLLOW_SHIPS, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/auth/ship/group/getGroupList")
    public static void getMapShipGroupList(SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_MAP_SHIP_GROUP_LIST, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/ship/shipLatestInfo")
    public static void getLastShipDetail(@Query("shipId") String shipId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_LAST_SHIP_DETAIL, null, null, shipId, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/company/getCompanyDetail")
    public static void getCompanyDetails(@Query("companyId") String companyId, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_COMPANY_DETAILS, null, null, companyId, callback);
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    @NetRequest("/api/app/msg/auth/getMsgModelTime")
    public static void getMsgUptodateInfo(@Query("sysTime") String sysTime, @Query("traceTime") String traceTime, @Query("materialTime") String materialTime, SimpleHttpCallback callback) {
        JoinPoint point = Factory.a(JP_GET_MSG_UPTODATE_INFO, null, null, new Object[]{sysTime, traceTime, materialTime, callback});
        RequestAspect.aspectOf().requestInterceptor(point);
    }

    /**
     * There are 26 query parameters plus the callback, so the array below has 27 slots. The List
     * and ArrayList values (reportInfo, tjReports, pzReports, receiverArr, recipientArr) go in as
     * the same objects the caller passed. When adding, removing or moving a parameter, edit the
     * signature and the array together at the same position.
     */
    @NetRequest("/api/app/inspOrder/createOrUpdateInspOrder")
    public static void getInspOrder(@Query("inspOrderNo") String inspOrderNo, @Query("inspCompanyId") String inspCompanyId, @Query("goodId") String goodId, @Query("goodName") String goodName
            , @Query("signGood") String signGood, @Query("shipId") String shipId, @Query("shipName") String shipName, @Query("shipOwnerName") String shipOwnerName, @Query("shipOwnerPhone") String shipOwnerPhone, @Query("portId") String portId
            , @Query("portName") String portName, @Query("portNum") String portNum, @Query("storeAreaId") String storeAreaId, @Query("storeAreaName") String storeAreaName, @Query("endTime") String endTime
            , @Query("trdOrderNo") String trdOrderNo, @Query("countReportDesc") String countReportDesc, @Query("qualityReportDesc") String qualityReportDesc, @Query("reportInfo") List<ReportCheckItemSubmitBean> reportInfo,
                                     @Query("tjReports") List<ReportEntity> tjReports, @Query("pzReports") List<ReportEntity> pzReports, @Query("contactIdentity") String contactIdentity, @Query("isSendEmail") String isSendEmail,
                                     @Query("receiverArr") ArrayList<String> receiverArr, @Query("recipientArr") ArrayList<String> recipientArr, @Query("portType") String portType, SimpleHttpCallback callback) {
        // Each line break in this array follows the one in the parameter list above. This makes it
        // easier to check that position N in the array is still parameter N.
        JoinPoint point = Factory.a(JP_GET_INSP_ORDER, null, null, new Object[]{inspOrderNo, inspCompanyId, goodId, goodName, signGood ,
                shipId, shipName, shipOwnerName, shipOwnerPhone ,
                portId, portName, portNum, storeAreaId, storeAreaName,
                endTime, trdOrderNo, countReportDesc, qualityReportDesc ,
                reportInfo, tjReports, pzReports, contactIdentity, isSendEmail,
                receiverArr, recipientArr, portType, callback
        });
        RequestAspect.aspectOf().requestInterceptor(point);
    }
}
