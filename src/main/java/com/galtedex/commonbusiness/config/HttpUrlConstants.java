/*
 * Collects the server endpoints the app uses. Most are relative paths starting with "/api/" that
 * carry no host, so a caller must supply one. Two are absolute: thirdLoginUrl is built from
 * getMainHost while HttpUrlConstants initializes, and PAGE_URL.mapPageUrl is built from getMapHost
 * while the nested class initializes. Both are static final but not compile-time constants, so
 * each keeps the host HostManager reported at that first initialization, and later host changes
 * never reach them. The relative paths are compile-time constants, so reading one does not
 * initialize the class at all.
 */
package com.galtedex.commonbusiness.config;

import com.galtedex.commonbusiness.manager.HostManager;

/**
 * Path strings are kept exactly as the server routes them, including segments such as "/anon" or
 * "/auth", so they must not be trimmed or rewritten when joined to a host.
 */
public class HttpUrlConstants {

    /**
     * Asks the HostManager singleton on every call and keeps no copy, so it reflects whatever
     * default host is set at that moment.
     */
    private static String getServerHost() {
        return HostManager.getInstance().getDefaultHost();
    }

    /**
     * Returns getMinsuranceHost().
     */
    private static String getInsuranceHost() {
        // Like the other host getters, this reads through HostManager.getInstance() each time
        // rather than from a cached field.
        return HostManager.getInstance().getMinsuranceHost();
    }

    /**
     * Its result is read once, when thirdLoginUrl is assigned during class initialization. With a
     * host H that field becomes H followed by "/api/app/thirdLogin/anon", and it keeps that value
     * even if the common host changes afterwards.
     */
    private static String getMainHost() {
        return HostManager.getInstance().getCommonHost();
    }

    /**
     * Returns getWebMapHost(). PAGE_URL.mapPageUrl uses it when PAGE_URL initializes.
     */
    private static String getMapHost() {
        // The host returned on that single call is fixed into mapPageUrl for the life of the
        // process. With a host H the page URL is H followed by "/app/map".
        return HostManager.getInstance().getWebMapHost();
    }

    /**
     * Returns getMchuanHost().
     */
    private static String getStaticHost() {
        // Queries the HostManager singleton on each call, so repeated calls can return different
        // hosts if HostManager changes.
        return HostManager.getInstance().getMchuanHost();
    }

    /**
     * ---------------------------公司相关---------------------------
     */
    //公司分页列表
    public static final String companyListPageUrl = "/api/app/company/findCompanyListPage";
    //查询存储区域
    public static final String storeAreaUrl = "/api/base/inspOrder/queryStoreArea";
    //获取所有船名
    public static final String allShipNamesUrl = "/api/app/shipagent/getAllShipNames";
    //码头列表
    public static final String wharfListUrl = "/api/app/wharf/findList";
    //疫情船舶列表（含位置）
    public static final String epidemicShipListWithLocationUrl = "/api/data/m/epidemic/shipListWithLocation/anon";

    //疫区航线
    public static final String epidemicShippingRouteUrl = "/api/data/m/epidemic/shippingRoute/anon";
    //疫情船舶列表
    public static final String epidemicShipListUrl = "/api/data/m/epidemic/shipList/anon";
    //疫情船舶详情
    public static final String epidemicShipDetailUrl = "/api/data/m/epidemic/shipDetail/anon";
    //数据监测区域港口列表
    public static final String dataMonitoringPortListUrl = "/api/data/m/dataMonitoringArea/portList/anon";

    /**
     * ---------------------------通用功能相关---------------------------
     */
    //获取最新版本信息
    public static final String versionInfoUrl = "/api/base/m/ver/versionInfo";

    //船舶历史轨迹列表
    public static final String shipTraceHistoryListUrl = "/api/app/auth/ship/trace/findShipTraceHistoryList";

    //UC授权开关
    public static final String ucAuthSwitchUrl = "/api/app/ucAuth/switch/anon";
    //船舶航次列表
    public static final String shipVoyageListUrl = "/api/app/ship/voyage/findShipVoyageList";
    //台风列表
    public static final String typhoonListUrl = "/api/app/ship/anon/typhoon/typhoonList";
    //近岸海域天气
    public static final String offshoreWeatherUrl = "/api/app/ship/anon/findOffshoreWeather";
    //潮汐信息
    public static final String tideInfosUrl = "/api/app/ship/anon/findTideInfos";
    //台风详情
    public static final String typhoonInfoUrl = "/api/app/ship/anon/typhoon/typhoonInfo";
    //船舶潮汐信息
    public static final String shipTideInfoUrl = "/api/app/ship/anon/findShipTideInfo";
    //所有实时水站
    public static final String allWaterStationDynUrl = "/api/app/ship/anon/findAllWaterStationDyn";
    //查询分类列表
    public static final String categoryFindAllUrl = "/api/base/anon/category/findAll";

    //运单航线港口信息
    public static final String linePortInfoUrl = "/api/trace/m/waybillLine/getLinePortInfo";
    //运单航线任务节点
    public static final String lineTaskNodesUrl = "/api/trace/m/waybillLine/getLineTaskNodes";
    //分配任务
    public static final String distriTask215Url = "/api/trace/m/waybillLine/distriTask215";
    //查询公司指派列表
    public static final String findCompanyAssignsUrl = "/api/ucenterext/m/assign/findCompanyAssigns";
    //添加公司指派
    public static final String addCompanyAssignUrl = "/api/ucenterext/m/assign/addCompanyAssign";
    //运单详情
    public static final String waybillDetailUrl = "/api/trace/m/appwaybill/auth/waybillDetail";
    //船舶轨迹
    public static final String shipTrackUrl = "/api/trace/trcWaybill/m/shipTrack";
    //运单分享
    public static final String waybillShareUrl = "/api/trace/m/appwaybill/waybillShare";

    /**
     * ---------------------------登录注册---------------------------
     */
    public static final String thirdLoginUrl = getMainHost() + "/api/app/thirdLogin/anon";

    /**
     * ---------------------------首页---------------------------
     */
    //获取消息模块权限状态
    public static final String msgModuleStatusGetUrl = "/api/app/msg/auth/getMsgModuleStatus";
    //货主修改运单状态
    public static final String cargoUpdateWaybillStatusUrl = "/api/app/waybill/cargoUpdateTrcWaybillStatus";
    //操作消息模块权限
    public static final String msgModuleStatusSetUrl = "/api/app/msg/auth/setMsgModuleStatus";
    //船东修改运单状态
    public static final String shipUpdateWaybillStatusUrl = "/api/app/waybill/shipUpdateTrcWaybillStatus";

    /**
     * ---------------------------运单评价---------------------------
     */
    //获取评价初始化信息
    public static final String judgeInitUrl = "/api/app/waybillJudge/getJudgeInit";
    //添加评价记录
    public static final String addJudgeRecordUrl = "/api/app/waybillJudge/addJudgeRecode";
    //查询评价记录
    public static final String findJudgeRecordUrl = "/api/app/waybillJudge/findJudgeRecode";

    /**
     * ---------------------------企业信息---------------------------
     */
    //公司成员列表
    public static final String companyUserListUrl = "/api/app/user/getCompanyUserList";
    //角色列表
    public static final String rolesUrl = "/api/app/user/getRoles";
    //获取公司角色
    public static final String companyRoleUrl = "/api/app/user/getCompanyRole";
    //删除公司成员
    public static final String deleteCompanyUserUrl = "/api/app/user/deleteCompanyUser";
    //邀请用户加入企业
    public static final String inviteUserUrl = "/api/app/user/inviteUserToJoinCompany";
    //用户处理加入公司信息
    public static final String dealUserJoinCompanyUrl = "/api/app/user/dealUserJoinCompanyMessage";
    //修改公司成员
    public static final String updateCompanyUserUrl = "/api/app/user/updateCompanyUser";
    //查询用户承诺书状态
    public static final String queryUserPromiseUrl = "/api/app/user/queryUserPromise";

    /**
     * ---------------------------货物跟踪---------------------------
     */
    //运单港口日志
    public static final String waybillPortLogUrl = "/api/trace/m/appwaybill/auth/getWaybillPortLog";

    /**
     * ---------------------------电子回单---------------------------
     */
    //获取修改审核状态
    public static final String updateAuditStatusUrl = "/api/trace/m/appwaybill/getUpdateAuditStatus";
    //获取运单节点任务列表
    public static final String nodeTaskListUrl = "/api/trace/m/appwaybill/getNodeTaskList";
    //获取节点日志信息
    public static final String nodeLogInfoUrl = "/api/trace/m/taskLog/getNodeLogInfo";
    //根据编码查询字典项
    public static final String dictItemByCodeUrl = "/api/base/m/dataDict/findDictItemByCode/anon";
    //添加节点处理信息
    public static final String addNodeProcessUrl = "/api/trace/m/taskLog/addNodeProcess";

    /**
     * ---------------------------个人信息---------------------------
     */
    //修改航次信息
    public static final String updateVoyageInfoUrl = "/api/app/waybill/updateVoaygeInfo";
    //OSS上传（uc）
    public static final String ossUcUploadUrl = "/api/aliyun/anon/oss/uc/upload";
    //运单位置列表
    public static final String waybillLocationListUrl = "/api/app/waybill/getWaybillLocationList";
    //OSS上传（social）
    public static final String ossSocialUploadUrl = "/api/aliyun/anon/oss/social/upload";
    //根据MMSI查询船舶最新位置
    public static final String shipLatestTraceByMmsiUrl = "/api/app/auth/ship/trace/findShipLatestTraceByMmsi";
    //OSS上传（trade）
    public static final String ossTradeUploadUrl = "/api/aliyun/anon/oss/trade/upload";

    /**
     * ---------------------------微物流---------------------------
     */
    //获取所有物料类目
    public static final String materialCategoryFindAllUrl = "/api/base/m/materialCategory/findAll/anon";
    //获取所有港口
    public static final String portFindAllUrl = "/api/base/m/port/findAll/anon";
    //获取所有港口，并查询关联的地区
    public static final String portFindAllWithAreaUrl = "/api/base/m/port/findAllWithArea/anon";
    //根据名称查询物料类目
    public static final String materialCategoryFindByNameUrl = "/api/base/m/materialCategory/findByName/anon";
    //根据名称查询港口
    public static final String portFindByNameUrl = "/api/base/m/port/findByName/anon";
    //根据名称查询港口，并查询关联地区
    public static final String portFindByNameWithAreaUrl = "/api/base/m/port/findByNameWithArea/anon";
    //常用物料
    public static final String tradeMaterialUseUrl = "/api/trade/material/common/use";
    //创建委托订单
    public static final String createEntrustOrderUrl = "/api/app/entrust/v2/create/order";
    //更新委托订单
    public static final String updateEntrustOrderUrl = "/api/app/entrust/update/order";
    //获取询价联系人
    public static final String ciContactUrl = "/api/app/entrust/v2/getCiContact";

    /**
     * A separate nested class, so its static initializer runs only when mapPageUrl is first read,
     * not when HttpUrlConstants initializes. That initializer calls HttpUrlConstants.getMapHost(),
     * which initializes the outer class first if needed, so thirdLoginUrl is computed before
     * mapPageUrl.
     */
    public static class PAGE_URL {
        //地图页面
        public static final String mapPageUrl = HttpUrlConstants.getMapHost() + "/app/map";
    }
}
