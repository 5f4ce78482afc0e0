package com.galtedex.ship_owner.manager;

import com.galtedex.commonbusiness.annotation.NetRequest;
import com.galtedex.commonbusiness.annotation.Query;
import com.galtedex.commonbusiness.annotation.QueryBean;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.ship_owner.entity.shipAgent.AddNodeProcessEntity;
import java.util.List;

//所有接口的集合类

public class RequestManager {
    /**
     * Log tag used by acceptInvite.
     */
    private static final String TAG = "RequestManager";

    /**
     * The only request in this class that logs its arguments; the body does nothing else.
     */
    @NetRequest(value = "/api/app/user/dealInviterFlow")
    public static void acceptInvite(@Query("companyId") long companyId, @Query("id") long id, @Query("type") String type, SimpleHttpCallback callback) {
        LogUtils.log(TAG, "acceptInvite(), companyId = "+companyId+", id = "+id+", type = "+type);
    }

    /**
     * position is an int and userId a long; the other keys are Strings.
     */
    @NetRequest(value = "/api/app/company/getCompanyStaff")
    public static void accountinformation(@Query("companyName") String companyName,@Query("phone") String phone,@Query("position") int position, @Query("userId") long userId, @Query("userName") String userName, SimpleHttpCallback callback) {
    }

    @NetRequest(value = "/api/app/auth/ship/group/addGroup")
    public static void addGroup(@Query("groupName") String groupName, @Query("groupColor") String groupColor, SimpleHttpCallback callback) {
    }

    /**
     * Every value is a String, so numeric fields such as loadDraught, shipLength and shipWidth go
     * out exactly as the caller formats them. Several Java names differ from the keys sent:
     * certificateCode goes as shipCertifications, mobile as chargeUserPhone, userId as
     * chargeUserId.
     */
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
    }

    @NetRequest(value = "/api/app/shipagent/commit/optNode")
    public static void addNodeProcess(@QueryBean AddNodeProcessEntity entity,SimpleHttpCallback callback){

    }

    /**
     * portNum is a String here but an int in addNoteError, and imgUrls is a raw List. The Java
     * names taskPortId, orderId, lineId and taskId go out as portId, waybillId, waybillLineId and
     * waybillLineTaskId.
     */
    @NetRequest(value = "/api/trace/m/taskLog/addNodeProcess")
    public static void addNodeProgress(@Query("portId") String taskPortId, @Query("portNum") String portNum, @Query("voiceTime") int voiceTime, @Query("extendParams") String extendParams, @Query("imgUrl") List imgUrls, @Query("lat") String lat, @Query("logType") int logType, @Query("lon") String lon, @Query("remark") String remark, @Query("voiceUrl") String voiceUrl, @Query("waybillId") String orderId, @Query("waybillLineId") String lineId, @Query("waybillLineTaskId") String taskId, @Query("nodeId") String nodeId, @Query("nodeName") String nodeName,SimpleHttpCallback callback) {
    }

    /**
     * waybillId is a long here, while addNodeProgress passes it as a String.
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
    }

    /**
     * contactId, contactEmail, contactRemark and contactCompany go out as id, emailAddress, remark
     * and companyName; the same endpoint serves both adding and modifying.
     */
    @NetRequest(value = "/api/app/contact/addOrUpd")
    public static void addOrModifyContact(@Query("id") String contactId, @Query("emailAddress") String contactEmail, @Query("remark") String contactRemark, @Query("contactName") String contactName, @Query("companyName") String contactCompany, SimpleHttpCallback callback) {
    }

    /**
     * Image urls and thumbnail urls travel as two separate lists keyed imgUrl and imgThumUrl.
     */
    @NetRequest(value = "/api/app/shipagent/addNodeProcess")
    public static void addShipGenerationNodeProcess(@Query("shipagentOrderNo") String orderId, @Query("nodeId") String nodeId, @Query("nodeName") String nodeName, @Query("extendParams") String extendParams, @Query("remark") String remark, @Query("lat") String lat, @Query("lon") String lon, @Query("imgUrl") List<String> imgUrl, @Query("imgThumUrl") List<String> imgThumUrl, @Query("voiceUrl") String voiceUrl, @Query("voiceTime") int voiceTime, SimpleHttpCallback callback) {
    }

    @NetRequest(value = "/api/app/auth/ship/symbol/findLatLonAttentionShipList")
    public static void afterCanvassionPublicShipList(@Query("latitudeLeft") String latitudeLeft, @Query("longitudeLeft") String longitudeLeft, @Query("latitudeRight") String latitudeRight, @Query("longitudeRight") String longitudeRight, SimpleHttpCallback callback) {
    }


    @NetRequest(value = "/api/app/user/bindThirdAccount")
    public static void binDingThirdParty(@Query("userType") int userType, @Query("authCode") String authCode, @Query("authType") int authType, SimpleHttpCallback callback) {
    }

    /**
     * The SMS code and its id are sent under ssmCaptcha and ssmCaptchaId, and state under ucState;
     * the key strings, not the Java names, decide what is sent.
     */
    @NetRequest(value = "/api/app/bindMobile/anon")
    public static void bindMobile(@Query("authType") int authType, @Query("mobile") String mobile, @Query("ssmCaptcha") String smsCode, @Query("ssmCaptchaId") String smsCodeId,@Query("ucState") String state, @Query("unionId") String unionId, @Query("headImg") String headImg, SimpleHttpCallback callback) {
    }

    @NetRequest(value = "/api/app/entrust/v2/cancelOrder")
    public static void cancelEntrustOrder(@Query("ciOrderNo")String ciOrderNo,
                                          @Query("cancelDesc")String cancelDesc,
                                          @Query("cancelClass")String cancelClass,
                                          @Query("cancelType")String cancelType,SimpleHttpCallback callback){

    }

    @NetRequest(value = "/api/app/fuel/cancelFuelOrder")
    public static void cancelFuelOrder(@Query("id") String id, SimpleHttpCallback callback) {

    }

    /**
     * Cancelling goes through the general status update endpoint; handlerType and cancelType are
     * plain ints with no range checked here.
     */
    @NetRequest(value = "/api/app/tradeOrder/updateOrderStatus")
    public static void cancelOrder(@Query("orderId") String orderId, @Query("handlerType") int handlerType, @Query("cancelReason") String cancelReason, @Query("cancelType") int cancelType, SimpleHttpCallback callback) {
    }

    @NetRequest(value = "/api/app/ucAuth/checkCompanyName")
    public static void checkCompanyUnique(@Query("companyName") String companyName, @Query("type") int type, SimpleHttpCallback callback) {
    }

    @NetRequest(value = "/api/app/checkPassword")
    public static void checkPassword(SimpleHttpCallback callback) {
    }

    @NetRequest(value = "/api/app/ship/checkShipCooperInfo")
    public static void checkShipCooperInfo(@Query("shipId") String shipId, SimpleHttpCallback callback) {
    }

    @NetRequest(value = "/api/trace/m/taskLog/cancelExcept")
    public static void closeNoteError(@Query("logId") long logId, SimpleHttpCallback callback) {
    }

    /**
     * orderId is sent as waybillId, and the list of node ids as deleteNodeIds.
     */
    @NetRequest(value = "/api/trace/m/waybillLine/removeTask")
    public static void delHasAllocationTaskNote(@Query("waybillId") String orderId,@Query("portId") String portId,@Query("portNum") int portNum, @Query("deleteNodeIds") List<String> params, SimpleHttpCallback callback) {
    }

    @NetRequest(value = "/api/app/auth/ship/group/delGroup")
    public static void deleteGroup(@Query("groupId") long groupId, SimpleHttpCallback callback) {
    }

    @NetRequest(value = "/api/app/shipagent/deleteDraftOrder")
    public static void deleteShipAgentDraft(@Query("shipagentOrderNo") String shipAgentOrderNo, SimpleHttpCallback callback) {
    }

    /**
     * The parameter orderPortid is sent under the key orderPortId.
     */
    @NetRequest(value = "/api/app/ci/v2/assign/user")
    public static void distributionInspectionUser(@Query("ciOrderNo")String ciOrderNo,@Query("orderPortId")String orderPortid,@Query("userId")String userId,SimpleHttpCallback callback){

    }

    @NetRequest(value = "/api/app/auth/ship/group/modGroup")
    public static void editGroup(@Query("groupId") long groupId, @Query("groupName") String groupName, @Query("groupColor") String groupColor, SimpleHttpCallback callback) {
    }

    @NetRequest(value = "/api/trace/m/waybillLineTask/exceptionInfo")
    public static void errorList(SimpleHttpCallback callback) {
    }

    /**
     * Following a ship is sent as adding the ship's mmsi as a member of the group given by
     * groupId.
     */
    @NetRequest(value = "/api/app/auth/ship/group/addGroupMember")
    public static void followShip(@Query("mmsi") String mmsi, @Query("groupId") long groupId, SimpleHttpCallback callback) {
    }

    @NetRequest(value = "/api/app/ship/getAddShip")
    public static void getAddShipList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keyword") String keyword, SimpleHttpCallback callback) {
    }

    @NetRequest(value = "/api/app/auth/shipAgent/alreadyStowageShipList")
    public static void getAgentShips(SimpleHttpCallback callback) {
    }

    @NetRequest(value = "/api/base/m/port/findAll/anon")
    public static void getAllAnon(SimpleHttpCallback callback) {
    }

    @NetRequest(value = "/api/app/ship/getAvailableShip")
    public static void getAvailiableShipList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keyword") String keyword, SimpleHttpCallback callback) {

    }

    //获取竞价详情
    @NetRequest(value = "/api/trade/m/bid/detail")
    public static void getBidDetail(@Query("bidId") String bidId, SimpleHttpCallback callback) {
    }

    //获取竞价日志详情
    @NetRequest(value = "/api/trade/m/bidLog/detail")
    public static void getBidLogDetail(@Query("bidLogId") String bidLogId, SimpleHttpCallback callback) {
    }

    @NetRequest(value = "/api/app/waybill/findUnbindWaybillInfo")
    public static void getBindWaybillInfo(@Query("waybillNo") String waybillNo, SimpleHttpCallback callback) {
    }

    @NetRequest(value = "/api/app/contact/list")
    public static void getChooseEmailContactList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keyWord") String keyWord, SimpleHttpCallback callback) {
    }

    @NetRequest(value = "/api/app/entrust/v2/getCiContact")
    public static void getCiContact(@Query("ciCompanyId")String ciCompanyId,@Query("portId")String portId,SimpleHttpCallback callback){

    }

    /**
     * pageSize comes before pageNum here, the reverse of getAddShipList; both are int, so swapped
     * arguments still compile and go out under the wrong keys.
     */
    @NetRequest(value = "/api/app/entrust/v2/ciList")
    public static void getCiEntrustList(@Query("keyword") String keyword,@Query("status")String status,@Query("pageSize") int pageSize,@Query("pageNum") int pageNum,SimpleHttpCallback callback){

    }

    /**
     * Same pageSize-then-pageNum order as getCiEntrustList, with the company name as the only
     * filter.
     */
    @NetRequest(value = "/api/app/entrust/company/list")
    public static void getCommodityInspectionList(@Query("companyName") String companyName,@Query("pageSize") int pageSize,@Query("pageNum") int pageNum, SimpleHttpCallback callback) {

    }

}
