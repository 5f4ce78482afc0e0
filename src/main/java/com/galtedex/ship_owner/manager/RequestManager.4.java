package com.galtedex.ship_owner.manager;

import com.galtedex.commonbusiness.annotation.NetRequest;
import com.galtedex.commonbusiness.annotation.Query;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import java.util.List;

public class RequestManager {

    /**
     * This takes no query parameters and only the callback.
     */
    @NetRequest("/api/app/point/checkIn")
    public static void homeSignIn(SimpleHttpCallback simpleHttpCallback) {
    }

    /**
     * 查询委托的任务节点状态
     */
    @NetRequest("/api/app/shipagent/getAllTaskNodes")
    public static void getShipAgentTaskNodes(
            @Query("shipagentOrderNo") String id, SimpleHttpCallback simpleHttpCallback) {

    }

    @NetRequest("/api/app/auth/ship/findMyShipList")
    public static void getMyShipsMap(SimpleHttpCallback simpleHttpCallback) {
    }

    @NetRequest("/api/app/user/invite/getTextInfo")
    public static void getTextInfo(
            @Query("textCode") String textCode,
            @Query("type") int type, SimpleHttpCallback simpleHttpCallback) {
    }

    /**
     * This is keyed by "shipId", unlike the mmsi-keyed ship lookups.
     */
    @NetRequest("/api/app/ship/getShipEmpty")
    public static void getShipMentDetails(@Query("shipId") String shipId,
            SimpleHttpCallback callback) {
    }

    @NetRequest("/api/app/shipagent/getShipAgentDraftList")
    public static void getShipAgentDraftList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize, SimpleHttpCallback simpleHttpCallback) {

    }

    @NetRequest("/api/trade/m/material/push/detail")
    public static void getPanelDetail(@Query("materialId") String materialId,
            @Query("pushId") String pushId, SimpleHttpCallback simpleHttpCallback) {

    }

    /**
     * This endpoint's key is "keywords", plural, while other endpoints here use "keyword". Spell
     * each key exactly as its annotation does.
     */
    @NetRequest("/api/trade/m/ship/listMyShip")
    public static void getMyShipsForQuote(@Query("pageNum") int pageNum,
                                    @Query("pageSize") int pageSize,
                                    @Query("materialId") String materialId,
                                    @Query("keywords") String keywords,
                                    SimpleHttpCallback simpleHttpCallback) {
    }

    /**
     * The parameter nodeId is sent under the key "optId", and orderNo under "shipagentOrderNo".
     * Copy the annotation strings rather than the parameter names.
     */
    @NetRequest("/api/app/shipagent/optNode/item")
    public static void getShipAgentNodeItem(
            @Query("optId") String nodeId,
            @Query("shipagentOrderNo") String orderNo, SimpleHttpCallback simpleHttpCallback) {

    }

    /**
     * These are the same two keys as getShipAgentNodeItem, but in the opposite parameter order.
     * Callers passing positional strings must follow each signature separately.
     */
    @NetRequest("/api/app/shipagent/share")
    public static void getShipAgentShareInfo(
            @Query("shipagentOrderNo") String orderNo,
            @Query("optId") String optId, SimpleHttpCallback simpleHttpCallback) {

    }


    /**
     * The parameter orderNo is sent as "trdOrderNo", the same key that getShipagentOrderList uses.
     */
    @NetRequest("/api/app/shipagent/getPortNameList")
    public static void getShipAgentPortList(
            @Query("companyId") String companyId,
            @Query("trdOrderNo") String orderNo, SimpleHttpCallback simpleHttpCallback) {

    }

    @NetRequest("/api/app/text/getTextContent")
    public static void getTextContent(@Query("textCode") String textCode, SimpleHttpCallback simpleHttpCallback) {

    }

    @NetRequest("/api/base/port/findLevelSAll/anon")
    public static void getTwoPortList(SimpleHttpCallback simpleHttpCallback) {
    }

    @NetRequest("/api/ucenterext/chat/getShipMiUserInfo")
    public static void imChatMiUserInfo(SimpleHttpCallback simpleHttpCallback) {

    }

    /**
     * The key here is literally "id", not a prefixed name like the other endpoints use.
     */
    @NetRequest("/api/app/inspOrder/auth/queryCompanyDetail")
    public static void getQueryCompanyDetails(@Query("id") String id, SimpleHttpCallback simpleHttpCallback) {

    }

    /**
     * This sends the same "shipagentOrderNo" key as getShipAgentTaskNodes, but to a different
     * path, so the two methods are not interchangeable.
     */
    @NetRequest("/api/app/shipagent/getTaskNodeInfoList")
    public static void getShipGenerationTaskNodes(@Query("shipagentOrderNo") String shipagentOrderNo,
                                                    SimpleHttpCallback simpleHttpCallback) {
    }

    @NetRequest("/api/app/shipagent/getNodeLogInfo")
    public static void getShipGenerationNodeLogInfo(@Query("shipagentOrderNo") String shipagentOrderNo,
                                                      @Query("nodeId") String nodeId,
                                                      SimpleHttpCallback simpleHttpCallback) {
    }

    @NetRequest("/api/app/shipagent/optNode/list")
    public static void getShipAgentOperationLog(
            @Query("shipagentOrderNo") String orderNo, SimpleHttpCallback simpleHttpCallback) {

    }

    @NetRequest("/api/app/waybill/findUnbindWaybillInfo")
    public static void getWaybillInfo(@Query("waybillNo") String waybillNo,
            SimpleHttpCallback callback) {
    }

    @NetRequest("/api/app/shipagent/getShipagentOrderList")
    public static void getShipagentOrderList(@Query("pageNum") int pageNum,
                                               @Query("pageSize") int pageSize,
                                               @Query("trdOrderNo") String trdOrderNo,
                                               SimpleHttpCallback callback) {
    }

    @NetRequest("/api/app/shipagent/getShipagentOrderInfo")
    public static void getShipagentDetailsInfo(@Query("shipagentOrderNo") String shipagentOrderNo,
                                                 SimpleHttpCallback callback) {
    }

    @NetRequest("/api/app/shipagent/getUnbindWaybills")
    public static void getUnbindWaybillList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                              @Query("shipagentCompanyId") String shipagentCompanyId,
                                              SimpleHttpCallback callback) {

    }

    @NetRequest("/api/base/m/port/findAll/anon")
    public static void getPortList(SimpleHttpCallback callback) {
    }

    /**
     * Six queries are sent in a fixed positional order, and portId and cityId are passed as
     * strings.
     */
    @NetRequest("/api/app/shipagent/getShipagentCompanyList")
    public static void getShipGenerationList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                               @Query("keyword") String keyword, @Query("waybillNo") String waybillNo,
                                               @Query("portId") String portId, @Query("cityId") String cityId,
                                               SimpleHttpCallback callback) {

    }

    @NetRequest("/api/trace/m/appwaybill/getUpdateAuditStatus")
    public static void getUpdateAuditStatus(@Query("waybillId") String waybillId,
            SimpleHttpCallback callback) {
    }

    @NetRequest("/api/trace/m/appwaybill/waybillEditRecode")
    public static void getWaybillModifyRecord(@Query("waybillId") String waybillId,
                                                SimpleHttpCallback callback) {
    }

    /**
     * Ship lookups under /auth/ship are keyed by "mmsi", while the /ship endpoints use "shipId".
     * The two identifiers are not swapped for each other anywhere in this class.
     */
    @NetRequest("/api/app/auth/ship/share")
    public static void getShipShareMessage(@Query("mmsi") String mmsi,
            SimpleHttpCallback callback) {
    }

    @NetRequest("/api/trace/m/appwaybill/queryTodoTask")
    public static void getTodoTask(SimpleHttpCallback simpleHttpCallback) {

    }

    /**
     * The parameter id is sent as "waybillId" and groupId as "chatGroupId".
     */
    @NetRequest("/api/trace/m/appwaybill/auth/waybillDetail")
    public static void getWaybillDetail(
            @Query("waybillId") String id,
            @Query("chatGroupId") String groupId,
            SimpleHttpCallback simpleHttpCallback) {
    }

    @NetRequest("/api/app/waybill/getWaybillLocationList")
    public static void getWaybillShipTrace(
            @Query("waybillId") String id,
            SimpleHttpCallback simpleHttpCallback) {
    }

    @NetRequest("/api/app/auth/ship/trace/findShipLatestTraceByMmsi")
    public static void getShipLocation(@Query("mmsi") String mmsi,
            @Query("waybillId") String waybillId,
            SimpleHttpCallback simpleHttpCallback) {
    }

    @NetRequest("/api/app/auth/ship/findShipInfo")
    public static void getShipDetailInspection(@Query("mmsi") String mmsi,
                                               SimpleHttpCallback callback) {
    }

    @NetRequest("/api/app/ship/shipGetShipDetail")
    public static void getShipDetail(@Query("shipId") String shipId,
                                     SimpleHttpCallback callback) {
    }

    @NetRequest("/api/base/inspOrder/queryStoreArea")
    public static void getStoreAreaList(@Query("keyword") String keyword,
                                          SimpleHttpCallback callback) {
    }

    /**
     * This is the only query here that takes a List rather than a String or int.
     */
    @NetRequest("/api/app/user/getABXPhone")
    public static void getPhoneInfo(
            @Query("userIds") List<String> userIds,
            SimpleHttpCallback callback) {
    }

    @NetRequest("/api/app/shipagent/getWaitOrderAmount")
    public static void getWaitOrderAmount(
            SimpleHttpCallback callback) {
    }

    /**
     * keyword and status come before the paging pair here, unlike getMyShipsForQuote, which puts
     * paging first.
     */
    @NetRequest("/api/app/tradeOrder/findOrderInfo")
    public static void getOrderList(@Query("keyword") String keyword,
            @Query("status") String status,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            SimpleHttpCallback callback) {

    }

    @NetRequest("/api/app/user/getRoles")
    public static void getMyPermission(SimpleHttpCallback callback) {

    }

    /**
     * The parameter id is sent under the key "orderId".
     */
    @NetRequest("/api/app/tradeOrder/orderDetailInfo")
    public static void getOrderDetails(
            @Query("orderId") String id,
            SimpleHttpCallback callback) {
    }

    @NetRequest("/api/app/trdShipCooperate/findOverShipCooperateList")
    public static void getShipCooperateHistory(
            @Query("shipId") String shipId,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            SimpleHttpCallback callback) {

    }

    /**
     * The four panel list methods have identical parameter lists and differ only in the path
     * suffix: listInvalid, listDone, listUnBid and listBid. A query key added to one is not sent
     * by the other three.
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
    }

    @NetRequest("/api/trade/m/material/ship/listDone")
    public static void getPanelListEnd(
            @Query("loadDateStart") String loadDateStart,
            @Query("loadDateEnd") String loadDateEnd,
            @Query("total") String total,
            @Query("keywords") String keywords,
            @Query("publicType") String publicType,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            SimpleHttpCallback callback) {
    }

    @NetRequest("/api/trade/m/material/ship/listUnBid")
    public static void getPanelListNot(
            @Query("loadDateStart") String loadDateStart,
            @Query("loadDateEnd") String loadDateEnd,
            @Query("total") String total,
            @Query("keywords") String keywords,
            @Query("publicType") String publicType,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            SimpleHttpCallback callback) {
    }

    @NetRequest("/api/trade/m/material/ship/listBid")
    public static void getPanelListIn(
            @Query("loadDateStart") String loadDateStart,
            @Query("loadDateEnd") String loadDateEnd,
            @Query("total") String total,
            @Query("keywords") String keywords,
            @Query("publicType") String publicType,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            SimpleHttpCallback callback) {
    }

}
