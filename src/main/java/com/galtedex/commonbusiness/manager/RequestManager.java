package com.galtedex.commonbusiness.manager;

import com.galtedex.commonbusiness.annotation.NetRequest;
import com.galtedex.commonbusiness.annotation.Query;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 网络请求声明，方法体为空，请求由 RequestAspect 对 @NetRequest 方法进行拦截后发出
 */
public class RequestManager {

    /**
     * 更新
     * @param appId appId
     * @param callback callback
     */
    @NetRequest("/api/base/m/ver/versionInfo")
    public static void appUpdate(@Query("appId") int appId, SimpleHttpCallback callback) {
    }

    /**
     * 根据类型获取配置项
     *
     * @param dictCode dictCode
     * @param callback callback
     */
    @NetRequest("/api/base/m/dataDict/findDictItemByCode/anon")
    public static void requestDictItemByCode(@Query("dictCode") String dictCode, SimpleHttpCallback callback) {

    }

    /**
     * 上传图片
     *
     * @param imgFile  imgFile
     * @param order    order
     * @param callback callback
     */
    @NetRequest("/api/aliyun/anon/oss/social/upload")
    public static void uploadSocialFile(@Query("file") File imgFile,
                                        @Query("order") String order,
                                        SimpleHttpCallback callback) {

    }

    /**
     * 上传图片
     *
     * @param imgFile  imgFile
     * @param order    order
     * @param callback callback
     */
    @NetRequest("/api/aliyun/anon/oss/uc/upload")
    public static void uploadUcFile(@Query("file") File imgFile,
                                    @Query("order") String order,
                                    SimpleHttpCallback callback) {

    }

    /**
     * 上传图片
     *
     * @param imgFile  imgFile
     * @param order    order
     * @param style    style
     * @param callback callback
     */
    @NetRequest("/api/aliyun/anon/oss/trade/upload")
    public static void uploadTradeFile(@Query("file") File imgFile,
                                       @Query("order") String order,
                                       @Query("style") String style,
                                       SimpleHttpCallback callback) {

    }

    /**
     * 获取用户菜单权限
     *
     * @param callback 回调
     */
    @NetRequest("/api/app/ucAuth/switch/anon")
    public static void getHomePageButtonStatus(SimpleHttpCallback callback) {
    }

    /**
     * 获取常用货物 或者 常用港口
     *
     * @param queryType GOODS : 货物
     *                  IPORT : 装货港
     *                  OPORT : 卸货港
     */
    @NetRequest("/api/trade/material/common/use")
    private static void getCommonGoodsOrPortsList(@Query("queryType") String queryType, SimpleHttpCallback callback) {

    }

    /**
     * 获取常用的装货港
     */
    public static void getInboundPortList(SimpleHttpCallback callback) {
        // Reuses the private annotated query with the fixed type "IPORT", which is the
        // loading-port code listed on getCommonGoodsOrPortsList. The callback is handed through
        // unchanged, and no other value is added.
        getCommonGoodsOrPortsList("IPORT", callback);
    }

    /**
     * 获取常用的卸货港
     */
    public static void getOutboundPortList(SimpleHttpCallback callback) {
        // Same private query with "OPORT", the unloading-port code. It must remain one of the
        // three codes documented on getCommonGoodsOrPortsList.
        getCommonGoodsOrPortsList("OPORT", callback);
    }

    /**
     * 获取常用的货物
     */
    public static void getGoodsList(SimpleHttpCallback callback) {
        // Same private query with "GOODS", the goods code. Only these three wrappers call the
        // private method, so they fix every queryType value it can receive.
        getCommonGoodsOrPortsList("GOODS", callback);
    }

    @NetRequest("/api/app/shipagent/getAllShipNames")
    public static void getAllShipNames(@Query("shipName") String shipName,
                                       SimpleHttpCallback callback) {
    }

    /**
     * All three filters are String, so an argument placed in the wrong position compiles and is
     * simply sent under the wrong key. The order is port id, port area id, then wharf name.
     */
    @NetRequest("/api/app/wharf/findList")
    public static void getWharfList(@Query("portId") String portId,
                                    @Query("portAreaId") String portAreaId,
                                    @Query("wharfName") String wharfName,
                                    SimpleHttpCallback callback) {
    }

    @NetRequest("/api/data/m/epidemic/shipList/anon")
    public static void getEpidemicShipList(@Query("keywords") String keywords,
                                           @Query("startTime") String startTime,
                                           @Query("endTime") String endTime,
                                           @Query("pageNum") int pageNum,
                                           @Query("pageSize") int pageSize,
                                           SimpleHttpCallback callback) {
    }

    /**
     * Same keywords and time window as getEpidemicShipList, but with no paging arguments. The
     * request therefore carries no pageNum or pageSize.
     */
    @NetRequest("/api/data/m/epidemic/shipListWithLocation/anon")
    public static void getEpidemicShipListMap(@Query("keywords") String keywords,
                                              @Query("startTime") String startTime,
                                              @Query("endTime") String endTime,
                                              SimpleHttpCallback callback) {
    }

    @NetRequest("/api/data/m/epidemic/shipDetail/anon")
    public static void getShipBerthingDetail(@Query("mmsi") String mmsi,
                                             @Query("startTime") String startTime,
                                             @Query("endTime") String endTime,
                                             @Query("pageSize") int pageSize,
                                             @Query("pageNum") int pageNum,
                                             SimpleHttpCallback callback) {
    }

    /**
     * No query values; only the callback is supplied.
     */
    @NetRequest("/api/data/m/dataMonitoringArea/portList/anon")
    public static void getShipPortList(SimpleHttpCallback callback) {
    }

    /**
     * This takes the same mmsi and time window as queryShipTrack, but goes to the epidemic
     * endpoint and has no moduleType argument. The two methods cannot be swapped for one another.
     */
    @NetRequest("/api/data/m/epidemic/shippingRoute/anon")
    public static void getEpidemicShipTrace(@Query("mmsi") String mmsi,
                                            @Query("startTime") String startTime,
                                            @Query("endTime") String endTime,
                                            SimpleHttpCallback callback) {
    }

    /**
     * 查询船舶轨迹
     */
    @NetRequest("/api/app/auth/ship/trace/findShipTraceHistoryList")
    public static void queryShipTrack(@Query("mmsi") String shipMmsi,
                                      @Query("startTime") String startTime,
                                      @Query("endTime") String endTime,
                                      @Query("moduleType") String moduleType,
                                      SimpleHttpCallback callback) {

    }

    /**
     * 查询船舶历史航次
     *
     * @param shipMmsi shipMmsi
     * @param sDate    sDate
     * @param eDate    eDate
     */
    @NetRequest("/api/app/ship/voyage/findShipVoyageList")
    public static void queryShipHistory(@Query("mmsi") String shipMmsi,
                                       @Query("sDate") String sDate,
                                       @Query("eDate") String eDate,
                                       SimpleHttpCallback callback) {
    }

    /**
     * The year is passed as a String and sent as given, with no parsing or range check here.
     */
    @NetRequest("/api/app/ship/anon/typhoon/typhoonList")
    public static void getTyphoonList(@Query("year") String year,
                                      SimpleHttpCallback callback) {
    }

    @NetRequest("/api/app/ship/anon/typhoon/typhoonInfo")
    public static void getTyphoonInfo(@Query("tfId") String typhoonId,
                                      SimpleHttpCallback callback) {
    }

    /**
     * No query values; only the callback is supplied.
     */
    @NetRequest("/api/app/ship/anon/findOffshoreWeather")
    public static void getWeatherInfo(SimpleHttpCallback callback) {
    }

    /**
     * The four bounds are all double and are taken in the order left longitude, right longitude,
     * top latitude, down latitude. Any mix-up compiles silently. For example, a box spanning 120.0
     * to 122.5 longitude and 30.0 to 32.0 latitude is passed as (120.0, 122.5, 32.0, 30.0). The
     * latitudes come top first, so the larger value goes before the smaller one.
     */
    @NetRequest("/api/app/ship/anon/findTideInfos")
    public static void getTideInfo(@Query("leftLongitude") double leftLongitude,
                                   @Query("rightLongitude") double rightLongitude,
                                   @Query("topLatitude") double topLatitude,
                                   @Query("downLatitude") double downLatitude,
                                   SimpleHttpCallback callback) {
    }

    /**
     * No query values; only the callback is supplied.
     */
    @NetRequest("/api/app/ship/anon/findAllWaterStationDyn")
    public static void getWaterStation(SimpleHttpCallback callback) {
    }

    /**
     * tideId and date are both String and must be passed in that order. Any date format is
     * whatever the caller builds; this method passes the string on without checking it.
     */
    @NetRequest("/api/app/ship/anon/findShipTideInfo")
    public static void getPortTideInfo(@Query("tideId") String tideId,
                                       @Query("date") String date,
                                       SimpleHttpCallback callback) {
    }

    /**
     * 获取分类
     */
    @NetRequest("/api/base/anon/category/findAll")
    public static void getCategory(@Query("categoryType") String categoryType,
                                   SimpleHttpCallback callback) {
    }

    /**
     * 分配任务-选择港口
     */
    @NetRequest("/api/trace/m/waybillLine/getLinePortInfo")
    public static void allocationTaskPorts(@Query("waybillId") String waybillId,
                                           SimpleHttpCallback callback) {

    }

    /**
     * 分配任务-选择环节
     */
    @NetRequest("/api/trace/m/waybillLine/getLineTaskNodes")
    public static void allocationTaskNote(@Query("waybillId") String waybillId,
                                          @Query("portId") String portId,
                                          @Query("portNum") int portNum,
                                          SimpleHttpCallback callback) {

    }

    /**
     * 分配任务-保存任务
     *
     * @param waybillId  waybillId
     * @param userId     userId
     * @param actionType 操作类型
     */
    @NetRequest("/api/trace/m/waybillLine/distriTask215")
    public static void taskAllocationStuff(@Query("waybillId") String waybillId,
                                           @Query("userId") String userId,
                                           @Query("actionType") String actionType,
                                           SimpleHttpCallback callback) {

    }

    /**
     * 编辑物流环节
     */
    @NetRequest("/api/trace/m/waybillLine/distriTask215")
    public static void modifyLogisticsNode(@Query("waybillId") String waybillId,
                                           @Query("portNum") int portNum,
                                           @Query("portId") String portId,
                                           @Query("portName") String portName,
                                           @Query("deleteNodeIds") List<String> deleteNodeIds,
                                           @Query("nodeIds") List<String> nodeIds,
                                           @Query("actionType") String actionType,
                                           SimpleHttpCallback callback) {

    }

    /**
     * 按关键字查询企业指派人员
     */
    @NetRequest("/api/ucenterext/m/assign/findCompanyAssigns")
    public static void getFindCompanyAssigns( @Query("keyword") String keyword,
                                              SimpleHttpCallback callback) {

    }

    /**
     * 提交邀请
     */
    @NetRequest("/api/ucenterext/m/assign/addCompanyAssign")
    public static void submitAnInvitation( @Query("userName") String assignName,
                                           @Query("userphone") String phone,
                                           @Query("remark") String remark,
                                           SimpleHttpCallback callback) {

    }

    /**
     * 运单详情
     */
    @NetRequest("/api/trace/m/appwaybill/auth/waybillDetail")
    public static void getWaybillDetail(@Query("waybillId") String waybillId,
                                             SimpleHttpCallback callback) {

    }

    /**
     * 获取用户的消息模块是否开放
     */
    @NetRequest("/api/app/msg/auth/getMsgModuleStatus")
    public static void getMsgModuleStatus(SimpleHttpCallback callback) {

    }

    /**
     * 查询运单的船舶轨迹
     */
    @NetRequest("/api/trace/trcWaybill/m/shipTrack")
    public static void getWaybillDetailShipTrace(@Query("waybillId") String waybillId,
                                        SimpleHttpCallback callback) {

    }

    /**
     * 分享运单
     */
    @NetRequest("/api/trace/m/appwaybill/waybillShare")
    public static void shareWaybill( @Query("id") String id,
                                    SimpleHttpCallback callback) {

    }

    /**
     *  货主确定卸货
     */
    @NetRequest("/api/app/waybill/cargoUpdateTrcWaybillStatus")
    public static void requestCompleteWaybillCargo(@Query("waybillId") String waybillId,
                                        @Query("handlerType") int handlerType,
                                        SimpleHttpCallback callback) {

    }

    /**
     *  船东确定卸货
     */
    @NetRequest("/api/app/waybill/shipUpdateTrcWaybillStatus")
    public static void requestCompleteWaybillOwner(@Query("waybillId") String waybillId,
                                                   @Query("handlerType") int handlerType,
                                                     SimpleHttpCallback callback) {

    }

    /**
     *  评价记录
     */
    @NetRequest("/api/app/waybillJudge/findJudgeRecode")
    public static void reviewInformation(@Query("waybillId") String waybillId,
                                         SimpleHttpCallback callback) {

    }

    /**
     *  初始化评价数据
     */
    @NetRequest("/api/app/waybillJudge/getJudgeInit")
    public static void initialEvaluationData(SimpleHttpCallback callback) {

    }

    /**
     *  提交评价
     */
    @NetRequest("/api/app/waybillJudge/addJudgeRecode")
    public static void submitReview(@Query("waybillId") String waybillId,
                                    @Query("judgeScore") int judgeScore,
                                    @Query("judgeRemark") String judgeRemark,
                                    @Query("judgeComment") ArrayList<String> judgeComment,
                                    @Query("labelTags") ArrayList<String> labelTags,
                                    SimpleHttpCallback callback) {

    }

    /**
     * 获取运单港口日志
     */
    @NetRequest("/api/trace/m/appwaybill/auth/getWaybillPortLog")
    public static void waybillPortLogList(@Query("waybillId") String waybillId,
                                    @Query("completeTypes") List<Integer> completeTypes,
                                    SimpleHttpCallback callback) {

    }

    /**
     * 查询修改审核状态
     */
    @NetRequest("/api/trace/m/appwaybill/getUpdateAuditStatus")
    public static void getUpdateAuditStatus(@Query("waybillId") String waybillId,
                                            SimpleHttpCallback callback) {

    }

    /**
     * 获取节点任务列表
     */
    @NetRequest("/api/trace/m/appwaybill/getNodeTaskList")
    public static void myTaskNodeList(@Query("waybillId") String waybillId,
                                      @Query("ciOrderId") String ciOrderId,
                                      @Query("waybillNo") String waybillNo,
                                      @Query("portId") String portId,
                                      @Query("portNum") String portNum,
                                            SimpleHttpCallback callback) {

    }

    /**
     *  设置用户的消息模块开关
     */
    @NetRequest("/api/app/msg/auth/setMsgModuleStatus")
    public static void setMsgModuleStatus(@Query("sysMsg") int sysMsg,
                                        @Query("materialMsg") int materialMsg,
                                        @Query("traceMsg") int traceMsg,
                                        @Query("socialMsg") int socialMsg,
                                        SimpleHttpCallback callback) {

    }

    /**
     *  节点任务日志
     */
    @NetRequest("/api/trace/m/taskLog/getNodeLogInfo")
    public static void nodeLogInfo(@Query("portId") String portId,
                                   @Query("nodeId") String nodeId,
                                   @Query("portNum") String portNum,
                                   @Query("waybillId") String waybillId,
                                   @Query("requestType") String requestType,
                                      SimpleHttpCallback callback) {

    }

    /**
     * 添加节点日志
     */
    @NetRequest("/api/trace/m/taskLog/addNodeProcess")
    public static void addNodeProgress(@Query("portId") String portId,
                                       @Query("portNum") String portNum,
                                       @Query("voiceTime") int voiceTime,
                                       @Query("extendParams") String extendParams,
                                       @Query("imgUrl") List imgUrl,
                                       @Query("lat") String lat,
                                       @Query("logType") int logType,
                                       @Query("lon") String lon,
                                       @Query("remark") String remark,
                                       @Query("voiceUrl") String voiceUrl,
                                       @Query("waybillId") String waybillId,
                                       @Query("waybillLineId") String waybillLineId,
                                       @Query("waybillLineTaskId") String waybillLineTaskId,
                                       @Query("nodeId") String nodeId,
                                       @Query("nodeName") String nodeName,
                                       @Query("ciOrderId") String ciOrderId,
                                       SimpleHttpCallback callback) {

    }

    /**
     * 修改航次信息
     */
    @NetRequest("/api/app/waybill/updateVoaygeInfo")
    public static void modifyNavigation(@Query("shipVoyage") String shipVoyage,
                                        @Query("waybillId") String waybillId,
                                         SimpleHttpCallback callback) {

    }

    /**
     * 获取船舶最新位置
     */
    @NetRequest("/api/app/auth/ship/trace/findShipLatestTraceByMmsi")
    public static void getShipLocation(@Query("mmsi") String shipMmsi,
                                       @Query("waybillId") String waybillId,
                                      SimpleHttpCallback callback) {

    }

    /**
     * 查询运单船舶位置列表
     */
    @NetRequest("/api/app/waybill/getWaybillLocationList")
    public static void getWaybillShipTrace(@Query("waybillId") String waybillId,
                                       SimpleHttpCallback callback) {

    }

    /**
     * 邀请用户加入企业
     */
    @NetRequest("/api/app/user/inviteUserToJoinCompany")
    public static void requestAddUserToCompanyUser(@Query("phone") String phone,
                                                   @Query("roleCode") List<String> roleCode,
                                                   @Query("userName") String userName,
                                                   SimpleHttpCallback callback) {

    }

    /**
     * 修改权限 、再次申请
     */
    @NetRequest("/api/app/user/updateCompanyUser")
    public static void requestResubmit(@Query("userId") long userId,
                                       @Query("roleCode") List<String> roleIds,
                                       SimpleHttpCallback callback) {

    }

    /**
     * 获取用户身份列表信息
     */
    @NetRequest("/api/app/user/queryUserPromise")
    public static void requestRoleList(@Query("userId") String userId,
                                       @Query("roleCode") String roleCode,
                                       @Query("flag") String flag,
                                       SimpleHttpCallback callback) {

    }


    /**
     * 获取工作人员列表信息
     */
    @NetRequest("/api/app/user/getCompanyUserList")
    public static void requestCompanyUserList(@Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize,
                                              SimpleHttpCallback callback) {

    }

    /**
     * 删除工作人员列表信息
     */
    @NetRequest("/api/app/user/deleteCompanyUser")
    public static void deleteUserFromCompanyUser(@Query("userId") long userId,
                                                 @Query("type") int type,
                                                 SimpleHttpCallback callback) {

    }

    /**
     * 获取用户信息
     */
    @NetRequest("/api/app/user/userMessage")
    public static void requestUserInfo(@Query("needChatPwd") boolean needChatPwd,
                                       SimpleHttpCallback callback) {

    }

    /**
     * 获取社区用户信息
     */
    @NetRequest(value = "/api/social/user/querySocUserInfo", module = "bbs")
    public static void requestBbsUserInfo(SimpleHttpCallback callback) {

    }


    /**
     * 获取物资种类数据
     */
    @NetRequest("/api/base/m/materialCategory/findAll/anon")
    public static void getGoodsCategoryList(SimpleHttpCallback callback) {

    }

    /**
     * 获取港口列表
     */
    @NetRequest("/api/base/m/port/findAll/anon")
    public static void getPortList(SimpleHttpCallback callback) {

    }

    /**
     * 获取发布交易 港口选择数据
     */
    @NetRequest("/api/base/m/port/findAllWithArea/anon")
    public static void getPublishPanelPortList(SimpleHttpCallback callback) {

    }

    /**
     * 按名称查询物资种类
     */
    @NetRequest("/api/base/m/materialCategory/findByName/anon")
    public static void getFindCategoryList(@Query("categoryName") String categoryName,
                                           SimpleHttpCallback callback) {

    }

    /**
     * Name search over ports without area. The counterpart getPublishFindPortList takes the same
     * portName key but calls the "WithArea" endpoint.
     */
    @NetRequest("/api/base/m/port/findByName/anon")
    public static void getFindPortList(@Query("portName") String portName,
                                       SimpleHttpCallback callback) {

    }


    /**
     * 按名称查询港口（含区域）
     */
    @NetRequest("/api/base/m/port/findByNameWithArea/anon")
    public static void getPublishFindPortList(@Query("portName") String portName,
                                              SimpleHttpCallback callback) {

    }

    /**
     * 动态配置权限推送消息处理
     */
    @NetRequest("/api/app/user/dealUserJoinCompanyMessage")
    public static void requestDealMessage(@Query("joinCompanyFlowId") long joinCompanyFlowId,
                                          @Query("requestType") String requestType,
                                          @Query("roleCode") List<String> roleIds,
                                          @Query("pushMsgId") long pushMsgId,
                                          SimpleHttpCallback callback) {

    }

    /**
     * 查询企业列表
     */
    @NetRequest(value = "/api/app/company/findCompanyListPage")
    public static void requestCompanyList(@Query("companyRole") int companyRole,
                                          @Query("companyName") String companyName,
                                          @Query("pageNum") int pageNum,
                                          @Query("pgeSize") int pgeSize,
                                          SimpleHttpCallback callback) {

    }

    /**
     * 根据模糊关键字查询存放区域
     */
    @NetRequest(value = "/api/base/inspOrder/queryStoreArea")
    public static void getStoreAreaList(@Query("keyword") String keyword,
                                        SimpleHttpCallback callback) {

    }

    /**
     * 获取角色列表
     */
    @NetRequest(value = "/api/app/user/getRoles")
    public static void getRoles(SimpleHttpCallback callback) {

    }

    /**
     * 获取企业角色列表
     */
    @NetRequest(value = "/api/app/user/getCompanyRole")
    public static void getCompanyRoles(SimpleHttpCallback callback) {

    }
}
