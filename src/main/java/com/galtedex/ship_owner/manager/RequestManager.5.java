package com.galtedex.ship_owner.manager;

import com.galtedex.commonbusiness.annotation.NetRequest;
import com.galtedex.commonbusiness.annotation.Query;
import com.galtedex.commonbusiness.annotation.QueryBean;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportSubmitEntity;
import com.galtedex.ship_owner.entity.currency.BidBasicInfoReqEntity;
import com.galtedex.ship_owner.entity.currency.BidDetailInfoReqEntity;

import java.util.ArrayList;
import java.util.List;

// Request endpoints. Each @NetRequest method is intercepted by RequestAspect, which
// builds and sends the request from the annotated parameters.
public class RequestManager {

    @NetRequest("/api/app/user/listBindInfos")
    public static void isBindThirdParty(SimpleHttpCallback callback){}

    @NetRequest("/api/app/inspOrder/inspOrderDetail")
    public static void queryInspOder(@Query("inspOrderNo")String inspOrderNo,SimpleHttpCallback callback){}

    @NetRequest("/api/app/contact/remove")
    public static void removeContact(@Query("id")String id,SimpleHttpCallback callback){}

    @NetRequest("/api/app/invite/getInvitationUrl")
    public static void requestInvitationUrl(@Query("type") int type, SimpleHttpCallback callback){}

    @NetRequest("/api/ucenterext/invite/count/anon")
    public static void requestCount(@Query("type") int type, @Query("inviterId") long inviterId, SimpleHttpCallback callback){}

    @NetRequest("/api/app/user/dealUserJoinCompanyMessage")
    public static void requestDealMessage(@Query("joinCompanyFlowId") long joinCompanyFlowId, @Query("requestType") String requestType,
                                          @Query("roleCode") List<String> roleCode, @Query("pushMsgId") long pushMsgId, SimpleHttpCallback callback){}

    /**
     * Parameters follow the alphabetical order of their keys, so each range is passed end before
     * start. All of them except intentionMaterialCategoryIds are Strings, so swapping two of them
     * still compiles.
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
            SimpleHttpCallback callback){};

    // 获取首页顶部banner列表接口
    @NetRequest("/api/base/anon/m/appBanner/getList")
    public static void requestHomeBannerData(SimpleHttpCallback callback) {

    }

    @NetRequest("/api/app/anon/m/flickerScreen/query")
    public static void requestFlickerScreen(@Query("mobileTerminal") int mobileTerminal, @Query("displaySize") String displaySize, SimpleHttpCallback callback){}

    @NetRequest("/api/app/fuel/getRegionFuelSupplier")
    public static void requestFuelListForRegion(@Query("regionValue") String regionValue, SimpleHttpCallback callback){}

    @NetRequest("/api/app/auth/fuel/getFuelList")
    public static void requestFuelList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, SimpleHttpCallback callback){}

    @NetRequest("/api/app/fuel/inquiry/list")
    public static void requestFuelMyInquirysList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, SimpleHttpCallback callback){}

    @NetRequest("/api/app/fuel/inquiry/detail")
    public static void requestFuelDetail(@Query("id") String id, SimpleHttpCallback callback){}

    @NetRequest("/api/app/msg/auth/setMsgStatus")
    public static void messageStatusChange(@Query("msgId") long msgId, @Query("isRead") int isRead,
                                           @Query("isDelete") int isDelete, @Query("isAgree") int isAgree, SimpleHttpCallback callback){}

    /**
     * All seven values are Strings, so passing them in the wrong order still compiles and sends
     * values under the wrong keys.
     */
    @NetRequest("/api/app/inspOrder/updateStatusOrPassword")
    public static void modifyInspectionEntrustOrder(@Query("inspOrderNo")String inspOrderNo,@Query("requestType")String requestType,
                                                    @Query("cleanPassword")String cleanPassword,@Query("reportPwd")String reportPwd,
                                                    @Query("cancelDesc")String cancelDesc,@Query("cancelClass")String cancelClass,
                                                    @Query("cancelType")String cancelType,SimpleHttpCallback callback){}

    @NetRequest("/api/app/waybill/updateVoaygeInfo")
    public static void modifyNavigation(@Query("shipVoyage")String shipVoyage,@Query("waybillId")String waybillId,SimpleHttpCallback callback){}

    /**
     * This takes the same entity type as inspectionNodeUploadData. Only the path differs
     * (update/node here, commit/node there), so choosing the wrong method sends the same data to
     * the other endpoint.
     */
    @NetRequest("/api/app/ci/v2/update/node")
    public static void inspectionNodeUpdateData(@QueryBean InspectionReportSubmitEntity inspectionReportSubmitEntity, SimpleHttpCallback callback){}

    @NetRequest("/api/app/ci/v2/commit/node")
    public static void inspectionNodeUploadData(@QueryBean InspectionReportSubmitEntity inspectionReportSubmitEntity, SimpleHttpCallback callback){}

    @NetRequest("/api/app/user/ucJoinCompanyFlow/add")
    public static void joinCompanyFlow(@Query("companyId") String companyId, @Query("userName") String userName, SimpleHttpCallback simpleHttpCallback) {}

    @NetRequest("/api/app/loginBySms/anon")
    public static void numberLogin(@Query("userName") String mobileNo, @Query("ssmCaptcha") String ssmCaptcha,
                                   @Query("ssmCaptchaId") String ssmCaptchaId, SimpleHttpCallback callback){
        LogUtils.logTagged("RequestManager", "requxestImageCode(), mobile = " + mobileNo);
    }

    @NetRequest("/api/app/ucAuth/personal")
    public static void personAuthentication(@Query("userName") String userNmae, SimpleHttpCallback callback){}

    @NetRequest("/api/app/inspOrder/queryReportItemList")
    public static void queryReportItemList(SimpleHttpCallback callback){}

    @NetRequest("/api/app/auth/material/ship/unBidMaterialList")
    public static void mapSearchGoods(@Query("keyword") String keyword, @Query("total") String total,
                                      @Query("publicType") String publicType, @Query("loadDateStart") String loadDateStart,
                                      @Query("loadDateEnd") String loadDateEnd, @Query("portId") String portId,
                                      @Query("categoryId") String categoryId, SimpleHttpCallback callback) {

    }

    @NetRequest(value = "/api/image")
    public static void requestImageCode(@Query("captchaId")String captchaId, SimpleHttpCallback callback) {
        LogUtils.logTagged("RequestManager", "requestImageCode(), captchaId = " + captchaId);
    }

    /**
     * The username, password and rsaEncryptKey are all Strings sent as separate keys. Only the
     * username is written to the log.
     */
    @NetRequest(value = "/api/app/login/anon")
    public static void login(@Query("username")String username, @Query("password")String password,
                             @Query("rsaEncryptKey")String rsaEncryptKey, SimpleHttpCallback callback) {
        LogUtils.logTagged("RequestManager", "login(), phoneNo = " + username);
    }


    @NetRequest(value = "/api/app/logout")
    public static void logout(SimpleHttpCallback callback) {

    }

    /**
     * Six consecutive String parameters carry credentials and captcha values. Their order must
     * match the keys, because the compiler cannot catch a mix-up.
     */
    @NetRequest(value = "/api/app/register/anon")
    public static void register(@Query("username")String username, @Query("password")String  password, @Query("captcha")String captcha,
                                @Query("ssmCaptcha") String ssmCaptcha, @Query("ssmCaptchaId") String ssmCaptchaId,
                                @Query("rsaEncryptKey")String rsaEncryptKey, SimpleHttpCallback callback) {
        LogUtils.logTagged("RequestManager", "requestImageCode(), mobile = " + username);
    }

    /**
     * nodeIds comes before deleteNodeIds here, while modifyLogisticsNode takes them in the reverse
     * order. Both are List<String>, so a swap compiles without warning.
     */
    @NetRequest("/api/app/shipagent/dealTaskNodes")
    public static void modifyShipAgentTaskNodes(@Query("shipagentOrderNo")String shipagentOrderNo,@Query("nodeIds")List<String> nodeIds,@Query("deleteNodeIds")List<String> deleteNodeIds,SimpleHttpCallback callback) {
    }

    /**
     * The pageNo parameter is sent as "pageNum", the same key the other paged calls use.
     */
    @NetRequest("/api/trace/m/appwaybill/listWaybillForIndex")
    public static void requestHomeWaybillList(@Query("pageNum")int pageNo,@Query("pageSize")int pageSize,SimpleHttpCallback callback) {

    }

    /**
     * portNum is an int here but a String in nodeLogInfo. A value carried between the two calls
     * needs converting.
     */
    @NetRequest("/api/trace/m/waybillLine/distriTask215")
    public static void modifyLogisticsNode(@Query("waybillId")String waybillId,@Query("portNum")int portNum,@Query("portId")String portId,
                                           @Query("portName")String portName,@Query("deleteNodeIds")List<String> deleteNodeIds,
                                           @Query("nodeIds")List<String> nodeIds,@Query("actionType")String actionType,SimpleHttpCallback callback) {

    }

    @NetRequest("/api/trade/m/bid/modify")
    public static void modifyBidAction(@Query("bidId")String bidId, @Query("basicInfo")BidBasicInfoReqEntity basicInfoReqEntity, @Query("detailInfo") BidDetailInfoReqEntity
                                       detailInfoReqEntity, SimpleHttpCallback callback) {

    }

    @NetRequest("/api/trade/m/bid/ship/cancle")
    public static void refuseBid(@Query("bidId")String bidId, SimpleHttpCallback callback) {

    }

    @NetRequest("/api/trace/m/taskLog/getNodeLogInfo")
    public static void nodeLogInfo(@Query("portId")String portId,@Query("nodeId")String nodeId,@Query("portNum")String portNum,@Query("waybillId")String waybillId,SimpleHttpCallback callback) {

    }

    /**
     * pageSize comes before pageNum here, which is the reverse of every other paged method in this
     * class. Both are ints, so passing them positionally in the usual order swaps page and size,
     * e.g. page 1 of size 20 is sent as page 20 of size 1.
     */
    @NetRequest("/api/trade/m/material/push/detailWithBidLog")
    public static void requestMyBidList(@Query("materialId")String materialId,@Query("pushId")String pushId,@Query("pageSize")int pageSize,@Query("pageNum")int pageNum,SimpleHttpCallback callback) {

    }

    @NetRequest("/api/trade/m/materialPush/cancle")
    public static void refusePanel(@Query("materialId")String materialId, @Query("pushId")String pushId,SimpleHttpCallback callback) {

    }

    @NetRequest("/api/app/trdShipCooperate/modifyShipChargeUser")
    public static void modifyChargeUser(@Query("shipId")String shipId, @Query("chargeUserId")String chargeUserId,SimpleHttpCallback callback) {

    }

    @NetRequest("/api/app/trdShipCooperate/modifyShipCooperate")
    public static void modifyShipCooperate(@Query("id")String id, @Query("cooperRelieveTime")String cooperRelieveTime,SimpleHttpCallback callback) {

    }

    @NetRequest("/api/app/trdShipCooperate/overShipCooperate")
    public static void overShipCooperate(@Query("id")String id, @Query("shipId")String shipId,SimpleHttpCallback callback) {

    }

    @NetRequest("/api/app/trdShipCooperate/removeOverShipCooperateList")
    public static void removeShipCooperateHistory(@Query("shipId")String shipId,SimpleHttpCallback callback) {

    }

    /**
     * The list is sent under the key "groupIdList", not under the Java name groupIds.
     */
    @NetRequest("/api/app/auth/ship/group/moveGroup")
    public static void moveGroup(@Query("groupIdList") ArrayList<Long> groupIds, SimpleHttpCallback callback) {

    }
}
