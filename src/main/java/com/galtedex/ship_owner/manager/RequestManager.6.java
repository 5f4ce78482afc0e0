package com.galtedex.ship_owner.manager;

import com.galtedex.commonbusiness.annotation.NetRequest;
import com.galtedex.commonbusiness.annotation.Query;
import com.galtedex.commonbusiness.annotation.QueryBean;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.ship_owner.entity.authentication.CompanyAuthSubmitEntity;
import com.galtedex.ship_owner.entity.commodityInspection.CreateEntrustOrderEntity;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportEntity;
import com.galtedex.ship_owner.entity.currency.BidBasicInfoReqEntity;
import com.galtedex.ship_owner.entity.currency.BidDetailInfoReqEntity;
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionDetailsEntity;
import com.galtedex.ship_owner.entity.shipAgent.UpdateShipAgentOrderBean;
import java.util.List;

/**
 * <p>
 * 网络请求管理类
 */
public class RequestManager {

    /**
     * Tag for the LogUtils.logTagged calls in requestSMSCode and resetUserPassword.
     */
    private static final String TAG = "RequestManager";

    // 加油-获取我的船舶名称列表
    @NetRequest("/api/app/fuel/getShipNames")
    public static void requestMyShipListForFuel(SimpleHttpCallback simpleHttpCallback) {
    }

    /**
     * Paged list of fuel reservations. pageNum and pageSize are passed on as given, with no range
     * check here, so zero or negative values go through unchanged.
     */
    @NetRequest("/api/app/fuel/getUserFuelOrderList")
    public static void requestRefuelReservationList(@Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,
                                             SimpleHttpCallback simpleHttpCallback) {

    }

    /**
     * Same paging parameters as requestRefuelReservationList but a different path, so the two
     * lists are not interchangeable.
     */
    @NetRequest("/api/app/fuel/order/list")
    public static void requestRefuelingOrderList(@Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,
                                             SimpleHttpCallback simpleHttpCallback) {
    }

    /**
     * 获取公司角色列表
     *
     * @param type 角色类型
     */
    @NetRequest("/api/app/user/getCompanyRole")
    public static void requestRoleList(@Query("type") int type,
                                       SimpleHttpCallback simpleHttpCallback) {
    }

    // 发送短信验证码请求
    @NetRequest("/api/app/sendSMS/anon")
    public static void requestSMSCode(@Query("mobile") String mobile,
                                      SimpleHttpCallback simpleHttpCallback) {
        // The mobile number is logged under TAG and the body does nothing else. The path and the
        // @Query names on this method are the only description of the request.
        LogUtils.logTagged(TAG, "requestImageCode(), mobile = " + mobile);
    }

    /**
     * companyRole is an int, like type in requestRoleList. companyName is not checked for null or
     * empty here.
     */
    @NetRequest("/api/app/company/findCompanyList")
    public static void requestSettledCompanyList(@Query("companyName") String companyName,
                                                 @Query("companyRole") int companyRole,
                                                 SimpleHttpCallback simpleHttpCallback) {

    }

    /**
     * keyword is passed as given; nothing here rejects null or empty input.
     */
    @NetRequest("/api/app/auth/material/ship/findMaterialListByCon")
    public static void requestSuggestionList(@Query("keyword") String keyword,
                                             SimpleHttpCallback simpleHttpCallback) {
    }

    // 获取用户信息
    @NetRequest("/api/app/user/userMessage")
    public static void requestUserInfo(@Query("needChatPwd") boolean needChatPwd,
                                       SimpleHttpCallback simpleHttpCallback) {
    }

    /**
     * hisFlag is a plain int with no check here. pageNum and pageSize behave as in the fuel lists
     * above.
     */
    @NetRequest("/api/trace/m/appwaybill/listWaybill")
    public static void requestWaybillList(@Query("keyword") String keyword,
                                          @Query("hisFlag") int hisFlag,
                                          @Query("pageNum") int pageNum,
                                          @Query("pageSize") int pageSize,
                                          SimpleHttpCallback simpleHttpCallback) {
    }

    // 重置用户密码
    @NetRequest("/api/app/resetPassword/anon")
    public static void resetUserPassword(@Query("mobile") String mobile,
                                          @Query("password") String password,
                                          @Query("ssmCaptcha") String ssmCaptcha,
                                          @Query("ssmCaptchaId") String ssmCaptchaId,
                                          @Query("rsaEncryptKey") String rsaEncryptKey,
                                          SimpleHttpCallback simpleHttpCallback) {
        // Only the mobile number goes to the log. Password, ssmCaptcha, ssmCaptchaId and
        // rsaEncryptKey stay out of it, and any added logging here should keep them out too.
        LogUtils.logTagged(TAG, "requestImageCode(), mobile = " + mobile);
    }

    // 审批运单编辑
    @NetRequest("/api/trace/m/appwaybill/auditApplyEdit")
    public static void reviewWaybillModify(@Query("auditId") String auditId,
                                           @Query("optType") String optType,
                                           SimpleHttpCallback simpleHttpCallback) {
    }

    // 发送短信验证码
    @NetRequest("/api/app/sendSMSCaptcha/anon")
    public static void sendSMSCaptcha(@Query("mobile") String mobile,
                                      @Query("type") int type,
                                      @Query("mobileCiphertext") String mobileCiphertext,
                                      @Query("randomKey") String randomKey,
                                      SimpleHttpCallback simpleHttpCallback) {
    }

    // 委托 设置常用
    @NetRequest("/api/app/entrust/setTop")
    public static void setEntrustTop(@Query("ciOrderNo") String ciOrderNo,
                                     @Query("isCommonUse") String isCommonUse,
                                     SimpleHttpCallback simpleHttpCallback) {
    }

    // 设置登录密码
    @NetRequest("/api/app/user/setPassword")
    public static void setPassword(@Query("password") String password,
                                   @Query("rsaEncryptKey") String rsaEncryptKey,
                                   SimpleHttpCallback simpleHttpCallback) {
    }

    /**
     * waybillLineId is a long, unlike the String ids taken by other waybill calls such as
     * waybillPortLogList. Callers holding a String id must convert it first.
     */
    @NetRequest("/api/trace/m/waybillLine/lineDetail")
    public static void shipRouteDetails(@Query("waybillLineId") long waybillLineId,
                                        SimpleHttpCallback simpleHttpCallback) {
    }

    // 获取航运头条列表
    @NetRequest(value = "/api/app/anon/m/headline/query", module = "bbs")
    public static void shippingHeadlineList(@Query("pageSize") int pageSize,
                                            @Query(value = "lastAdId", excludeZero = true) long lastAdId,
                                            @Query(value = "channelId", excludeZero = true) long channelId,
                                            SimpleHttpCallback simpleHttpCallback) {
    }

    // 申请船舶合作
    @NetRequest("/api/app/trdShipCooperate/applyShipCooperate")
    public static void submitApplyShipCooperate(@Query("mmsi") String mmsi,
                                                @Query("chargeUserId") String chargeUserId,
                                                @Query("chargeUserName") String chargeUserName,
                                                @Query("chargeUserPhone") String chargeUserPhone,
                                                SimpleHttpCallback simpleHttpCallback) {
    }

    // 提交竞价信息
    @NetRequest("/api/trade/m/bid/add")
    public static void submitBid(@Query("basicInfo") BidBasicInfoReqEntity BidBasicInfoReqEntity,
                                 @Query("detailInfo") BidDetailInfoReqEntity bidDetailInfoReqEntity,
                                 SimpleHttpCallback simpleHttpCallback) {
    }

    // 提交船东公司认证接口
    @NetRequest("/api/app/ucAuth/company/shipOwner")
    public static void submitCompanyAuth(@QueryBean CompanyAuthSubmitEntity companyAuthSubmitEntity,
                                         SimpleHttpCallback simpleHttpCallback) {
    }

    // 处理船舶合作申请
    @NetRequest("/api/app/trdShipCooperate/dealShipCooperate")
    public static void submitCooperationApplyforDealStatus(@Query("id") long id,
                                                           @Query("optType") int optType,
                                                           @Query("cooperRelieveTime") String cooperRelieveTime,
                                                           SimpleHttpCallback simpleHttpCallback) {
    }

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
    }

    // 提交商检报告
    @NetRequest("/api/app/inspOrder/v2/updateInspOrder")
    public static void submitInspectionReport(@QueryBean InspectionReportEntity inspectionReportEntity,
                                              SimpleHttpCallback simpleHttpCallback) {
    }

    // 提交任务分配
    @NetRequest("/api/trace/m/waybillLine/distriTask215")
    public static void taskAllocationStuff(@Query("waybillId") String waybillId,
                                           @Query("userId") String userId,
                                           @Query("actionType") String actionType,
                                           SimpleHttpCallback simpleHttpCallback) {
    }

    // 第三方登录接口
    @NetRequest("/api/app/thirdLogin/anon")
    public static void thirdLogin(@Query("authCode") String authCode,
                                  @Query("authType") int authType,
                                  SimpleHttpCallback simpleHttpCallback) {
    }

    /**
     * Identifies the ship only by mmsi, the same key that submitApplyShipCooperate and
     * updateMyShipInfo take.
     */
    @NetRequest("/api/app/auth/ship/group/unfollowShip")
    public static void unFollowShip(@Query("mmsi") String mmsi,
                                    SimpleHttpCallback simpleHttpCallback) {
    }

    // 解绑第三方账号
    @NetRequest("/api/app/user/unBindThirdAccount")
    public static void unbindThirdParty(@Query("bindType") int bindType,
                                        SimpleHttpCallback simpleHttpCallback) {
    }

    @NetRequest("/api/app/entrust/update/order")
    public static void updateEntrustOrder(@QueryBean CreateEntrustOrderEntity createEntrustOrderEntity,
                                          SimpleHttpCallback simpleHttpCallback) {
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
    }

    /**
     * Every field is typed String, including numeric-looking ones like loadDraught, referTonnage,
     * shipLength and shipWidth. Callers format the numbers themselves, and nothing here checks
     * that they parse. With eighteen Strings in a row, swapping two arguments at a call site still
     * compiles.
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
    }

    /**
     * status comes before shipagentOrderNo. Both are Strings, so reversed arguments compile
     * without complaint.
     */
    @NetRequest("/api/app/shipagent/updateShipagentOrderStatus")
    public static void updateOrderStatus(@Query("status") String status,
                                         @Query("shipagentOrderNo") String shipagentOrderNo,
                                         SimpleHttpCallback simpleHttpCallback) {
    }

    /**
     * Shares its path with updateShipagentOrderForShipAgent below and differs only in the bean
     * type it takes. A change to the path has to be made on both, or the two kinds of caller will
     * reach different endpoints.
     */
    @NetRequest("/api/app/shipagent/updateShipagentOrder")
    public static void updateShipagentOrder(@QueryBean UpdateShipAgentOrderBean bean,
                                            SimpleHttpCallback simpleHttpCallback) {
    }

    /**
     * Keep this path identical to updateShipagentOrder above. This variant serves callers holding
     * a ShippingCommissionDetailsEntity instead of an UpdateShipAgentOrderBean.
     */
    @NetRequest("/api/app/shipagent/updateShipagentOrder")
    public static void updateShipagentOrderForShipAgent(@QueryBean ShippingCommissionDetailsEntity entity,
                                                        SimpleHttpCallback simpleHttpCallback) {
    }

    // 更新委托状态
    @NetRequest("/api/app/entrust/v2/update/status")
    public static void updateStatus(@Query("id") String id,
                                    @Query("status") String status,
                                    @Query("operateType") String operateType,
                                    SimpleHttpCallback simpleHttpCallback) {
    }

    // 更新用户信息
    @NetRequest("/api/app/user/updateUser")
    public static void updateUserInfo(@Query("headUrl") String headUrl,
                                      @Query("userName") String userName,
                                      @Query("backGroundUrl") String backGroundUrl,
                                      SimpleHttpCallback simpleHttpCallback) {
    }

    /**
     * All five identifiers are Strings, so a call with lineId and portId swapped still compiles.
     * Nothing here checks any of them for null or empty.
     */
    @NetRequest("/api/trace/m/appwaybill/auth/getWaybillPortLog")
    public static void waybillPortLogList(@Query("waybillId") String waybillId,
                                          @Query("lineId") String lineId,
                                          @Query("portId") String portId,
                                          @Query("portNum") String portNum,
                                          @Query("logType") String logType,
                                          SimpleHttpCallback simpleHttpCallback) {
    }

    // 获取商检报告详情
    @NetRequest("/api/app/ci/v2/reportInfo")
    public static void getInspectionReportDetails(@Query("ciOrderNo") String ciOrderNo,
                                                  @Query("ciOrderId") String ciOrderId,
                                                  @Query("orderPortId") String orderPortId,
                                                  SimpleHttpCallback simpleHttpCallback) {
    }

    // 获取船代订单列表
    @NetRequest("/api/app/shipagent/getShipagentOrderList")
    public static void getShipagentOrderList(@Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,
                                             @Query("trdOrderNo") String trdOrderNo,
                                             @Query("status") String status,
                                             @Query("shipName") String shipName,
                                             SimpleHttpCallback simpleHttpCallback) {
    }

    // 获取节点日志信息
    @NetRequest("/api/trace/m/taskLog/getNodeLogInfo")
    public static void nodeLogInfo(@Query("requestType") String requestType,
                                   @Query("nodeId") String nodeId,
                                   SimpleHttpCallback simpleHttpCallback) {
    }
}
