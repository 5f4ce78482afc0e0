/*
 * Central table of server endpoint paths and page addresses, all held as public static final
 * strings. Most fields are bare paths beginning with /api, which a caller must join to a base
 * address itself. A smaller group is prefixed with getApiHost() while the class initializes, so
 * those values are already full URLs and must not be given a host again. Every host comes from a
 * HostManager getter and is read once, during static initialization, so the text of a field never
 * changes afterwards. The nested PAGE_URL class builds page addresses from the other HostManager
 * hosts and offers two String.format helpers for pages that need per-call values.
 */
package com.galtedex.ship_owner.config;

import com.galtedex.commonbusiness.manager.HostManager;

/**
 * Static fields initialize from top to bottom when the class is first initialized. Fields built
 * only from string literals are compile-time constants that the compiler copies into each caller,
 * so reading them does not initialize this class or touch HostManager. Reading hostUrl, or any
 * field prefixed with getApiHost(), does run that initialization.
 */
public class HttpUrlConstants {
    /**
     * The empty-string prefix makes the result a String by concatenation. If getCommonHost returns
     * null, hostUrl holds the four-character text null rather than a null reference. The value is
     * captured once, so a host switched later in HostManager is not reflected here.
     */
    public static final String hostUrl = "" + getApiHost();

    /**
     * Only PAGE_URL.raidersPage uses this. The nested class may call the private outer method
     * because both are members of the same top-level class.
     */
    private static String getH5Host() {
        return HostManager.getInstance().getDefaultHost();
    }

    /**
     * Supplies the base for the insurance pages in PAGE_URL, including both format templates, so
     * it runs when PAGE_URL initializes.
     */
    private static String getInsuranceHost() {
        return HostManager.getInstance().getMinsuranceHost();
    }

    /**
     * The only host getter the outer class uses. Each call asks HostManager again, so each
     * prefixed field keeps whatever getCommonHost returned at the moment that field was
     * initialized.
     */
    private static String getApiHost() {
        return HostManager.getInstance().getCommonHost();
    }

    /**
     * Only PAGE_URL.oilPage is built from this host.
     */
    private static String getMapHost() {
        return HostManager.getInstance().getWebMapHost();
    }

    /**
     * Base for the qa pages and epidemicBroadcastPage. PAGE_URL.mapPage calls the same
     * getMchuanHost getter directly, without going through this method.
     */
    private static String getStaticHost() {
        return HostManager.getInstance().getMchuanHost();
    }

    /**
     * Bare path with no host, like most fields here. It is a compile-time constant, and the caller
     * must supply the base address.
     */
    public static final String companyDetail = "/api/app/company/getCompanyDetail";
    public static final String companyInfoDetail = "/api/app/company/detail";
    public static final String joinCompanyInfo = "/api/app/company/getJoinCompanyInfo";
    /*获取保险产品*/
    public static final String insuranceProduct = getApiHost() + "/api/app/insurance/getInsuranceProduct";
    /**
     * Full URL: getApiHost() is prepended, so this field is not a compile-time constant and
     * reading it initializes the class.
     */
    public static final String insuranceListByCompanyCode = getApiHost() + "/api/app/insurance/listByCompanyCode";
    /*验船报告详情*/
    public static final String inspReportDetail  = "/api/app/inspOrder/inspReportDetail";
    /**
     * Holds exactly the same path as inspReportDetail, so the two names reach one endpoint.
     * Editing only one of them makes them diverge.
     */
    public static final String inspOrderReportDetail = "/api/app/inspOrder/inspReportDetail";
    /*运单*/
    public static final String listWaybill = "/api/trace/m/appwaybill/listWaybill";

    public static final String listWaybillForIndex = "/api/trace/m/appwaybill/listWaybillForIndex";

    public static final String  waybillDetail = "/api/trace/m/appwaybill/auth/waybillDetail";

    public static final String queryTodoTask = "/api/trace/m/appwaybill/queryTodoTask";

    public static final String exceptionInfo = "/api/trace/m/waybillLineTask/exceptionInfo";

    public static final String lineDetail = "/api/trace/m/waybillLine/lineDetail";

    public static final String addNodeProcess = "/api/trace/m/taskLog/addNodeProcess";

    public final static String listBid = "/api/trade/m/material/ship/listBid";

    public final static String pushDetail = "/api/trade/m/material/push/detail";

    public final static String bidDetail = "/api/trade/m/bid/detail";

    public final static String bidAdd = "/api/trade/m/bid/add";

    /**
     * Same path as portFindAllAnon further down, so either constant can stand in for the other.
     */
    public final static String portFindAll = "/api/base/m/port/findAll/anon";

    public final static String findMaterialByName = "/api/base/m/materialCategory/findByName/anon";

    public final static String bidLogDetail = "/api/trade/m/bidLog/detail";

    /*加入关注的船舶列表*/
    public static final String findShipCooperateList = "/api/app/trdShipCooperate/findShipCooperateList";

    /*船舶可接货单列表*/
    public static final String listUnBid = "/api/trade/m/material/ship/listUnBid";

    /*船舶取消投标*/
    public static final String bidShipCancel = "/api/trade/m/bid/ship/cancle";

    //获取已完成的投标记录列表
    public final static String listDone = "/api/trade/m/material/ship/listDone";

    public final static String listInvalid = "/api/trade/m/material/ship/listInvalid";

    /*指定的投标详情和投标中的投标详情*/
    public static final String detailWithBidLog = "/api/trade/m/material/push/detailWithBidLog";

    /*修改投标记录*/
    public static final String bidModify = "/api/trade/m/bid/modify";

    /*我的船舶列表*/
    public static final String listMyShip = "/api/trade/m/ship/listMyShip";

    /*港口信息搜索*/
    public final static String findPortByName = "/api/base/m/port/findByName/anon";

    /*查询公司下指定的船舶列表*/
    public static final String findMyShipList = "/api/app/auth/ship/findMyShipList";

    /*查询船舶详情*/
    public static final String findShipInfo = "/api/app/auth/ship/findShipInfo";

    /*获取船舶的最新信息*/
    public static final String shipLatestInfo = "/api/app/ship/shipLatestInfo";

    /*船舶更新*/
    public static final String updateShip = "/api/app/ship/updateShip";

    /*
     * 用户获取船舶详情
     * */
    public static final String shipDetail = "/api/app/ship/shipGetShipDetail";

    /*
     * 空闲船舶
     * */
    public static final String shipEmpty = "/api/app/ship/getShipEmpty";
    /*
     * 修改空闲船舶信息
     * */
    public static final String updateEmptyShip = "/api/app/ship/updateEmptyShip";
    /*
     * Full URLs of the schedule Actions (HttpRequestProxy sends them as given): the two above, and
     * two paths derived from the constant's name.
     * */
    public static final String GET_SHIPMENT_DETAILS = getApiHost() + shipEmpty;
    /**
     * EDIT_EMPTY_SHIP reuses the updateEmptyShip field, so changing that relative path also
     * changes this full URL. GET_SHIPMENT_DETAILS likewise reuses shipEmpty. The next two fields
     * repeat their paths as literals instead.
     */
    public static final String EDIT_EMPTY_SHIP = getApiHost() + updateEmptyShip;
    public static final String GET_EMPTY_SHIP_LIST = getApiHost() + "/api/app/ship/getEmptyShipList";
    public static final String UPDATE_EMPTY_SHIP_STATUS = getApiHost() + "/api/app/ship/updateEmptyShipStatus";

    /*
     * 更新运单的货量信息
     * */
    public static final String updateVoyageInfo = "/api/app/waybill/updateVoaygeInfo";

    public static final String findShipLatestTraceByMmsi = "/api/app/auth/ship/trace/findShipLatestTraceByMmsi";

    /*
     * 查询附近关注的船舶
     * */
    public static final String findLatLonAttentionShipList = "/api/app/auth/ship/symbol/findLatLonAttentionShipList";
    /*
    * 分享船舶
    *
    * */
    public static final String shareShip = "/api/app/auth/ship/share";

    /*
    * 获取可用船舶
    * */
    public static final String availableShip = "/api/app/ship/getAvailableShip";

    /*
    * 运单港口日志
    * */
    public static final String getWaybillPortLog = "/api/trace/m/appwaybill/auth/getWaybillPortLog";

    /*
     * 添加船舶
     * */
    public static final String addShip = "/api/app/ship/addShip";
    public static final String auditApplyEdit = "/api/trace/m/appwaybill/auditApplyEdit";

    public static final String shipAddForm = "/api/app/ship/getAddShip";
    public static final String checkMmsiForAdd = "/api/app/ship/checkMmsiForAdd";
    public static final String checkShipCooperInfo = "/api/app/ship/checkShipCooperInfo";
    /*
    * 运单地址编辑记录
    * */
    public static final String waybillEditRecord = "/api/trace/m/appwaybill/waybillEditRecode";

    /*
     * 生成我的邀请链接
     * */
    public static final String invitationUrl = "/api/app/invite/getInvitationUrl";

    /*
     * 邀请文案信息
     * */
    public static final String inviteTextInfo = "/api/app/user/invite/getTextInfo";

    /*
     * 通过关键字搜索物料分类
     * */
    public static final String findMaterialListByCon = "/api/app/auth/material/ship/findMaterialListByCon";

    /**
     * Relative path. The cargo-company list just below is already a full URL, so although the two
     * share the /api/app/company prefix they are passed to callers in different forms.
     */
    public static final String findCompanyList = "/api/app/company/findCompanyList";
    /* 查询货代分页列表 (full URL; path derived from the constant's name) */
    public static final String FIND_CARGO_COMPANY_LIST = getApiHost() + "/api/app/company/findCargoCompanyList";

    /*
    * 申请船舶合作
    * */
    public static final String applyShipCooperate = "/api/app/trdShipCooperate/applyShipCooperate";

    public static final String checkCooperateMmsi = "/api/app/trdShipCooperate/checkMmsi";

    public static final String dealShipCooperate = "/api/app/trdShipCooperate/dealShipCooperate";

    /*
     * 获取关注的船舶列表
     * */
    public static final String shipCooperateList = "/api/app/trdShipCooperate/shipCooperateList";

    /*
     * 查询船舶列表
     * */
    public static final String findShipList = "/api/app/auth/ship/findShipList";

    //订单详情
    public static final String orderDetailInfo = "/api/app/tradeOrder/orderDetailInfo";
    public static final String findOrderInfo = "/api/app/tradeOrder/findOrderInfo";
    // 评价记录
    public static final String addJudgeRecord = "/api/app/waybillJudge/addJudgeRecode";
    public static final String findJudgeRecord = "/api/app/waybillJudge/findJudgeRecode";
    //委托列表
    public static final String entrustList = "/api/app/entrust/v2/list";
    public static final String updateStatusOrPassword = "/api/app/inspOrder/updateStatusOrPassword";
    public static final String updateOrderStatus = "/api/app/tradeOrder/updateOrderStatus";

    public static final String invitePointRank = "/api/app/user/invite/getInvitePointRank";
    public static final String invitePointDetail = "/api/app/user/invite/getInvitePointDetail";
    /* 找船舶公司
     * */
    public static final String findCompanyAssigns = "/api/ucenterext/m/assign/findCompanyAssigns";

    public static final String modifyShipCooperate = "/api/app/trdShipCooperate/modifyShipCooperate";
    /**
     * 解除关注的传入数组则是解除多次
     */
    public static final String overShipCooperate = "/api/app/trdShipCooperate/overShipCooperate";
    public static final String shipOwnerCompany = "/api/app/ucAuth/company/shipOwner";
    /**
     * 公司成员列表
     */
    public static final String companyUserList = "/api/app/user/getCompanyUserList";

    public static final String deleteCompanyUser = "/api/app/user/deleteCompanyUser";
    public static final String findApplyShipCooperateNum = "/api/app/trdShipCooperate/findApplyShipCooperateNum";
    /**
     * 审核成员加入该运输公司
     */
    public static final String dealJoinCompanyMessage = "/api/app/user/dealUserJoinCompanyMessage";
    /*
    *
    *审核船舶关注加入此公司
    *
    * */
    public static final String findOverShipCooperateList = "/api/app/trdShipCooperate/findOverShipCooperateList";
    public static final String removeOverShipCooperateList = "/api/app/trdShipCooperate/removeOverShipCooperateList";
    /**
     * 更改用户的是否显示位置信息
     */
    public static final String updateUser = "/api/app/user/updateUser";
    public static final String userMessage = "/api/app/user/userMessage";
    /**
     * 查询未绑定的运单
     */
    public static final String findUnbindWaybill = "/api/app/waybill/findUnbindWaybill";
    /**
     * 未绑定运单详情
     */
    public static final String findUnbindWaybillDetail = "/api/app/waybill/findUnbindWaybillInfo";
    /**
     * Same path as findUnbindWaybillDetail just above; both names resolve to one endpoint.
     */
    public static final String findUnbindWaybillInfo = "/api/app/waybill/findUnbindWaybillInfo";
    public static final String updateAuditStatus = "/api/trace/m/appwaybill/getUpdateAuditStatus";
    /**
     * 邀请用户加入公司
     */
    public static final String inviteUserToJoinCompany = "/api/app/user/inviteUserToJoinCompany";
    public static final String ucJoinCompanyFlowAdd = "/api/app/user/ucJoinCompanyFlow/add";
    public static final String unBidMaterialList = "/api/app/auth/material/ship/unBidMaterialList";
    public static final String addExceptionLog = "/api/trace/m/taskLog/addExceptionLog";
    /**
     * 物流信息列表
     */
    public static final String waybillLineLog = getApiHost() + "/api/trace/m/appwaybill/getWaybillLineLog";
    /**
     * Relative again, unlike waybillLineLog immediately above, which already carries the API host.
     */
    public static final String nodeLogInfo = "/api/trace/m/taskLog/getNodeLogInfo";
    public static final String cancelException = "/api/trace/m/taskLog/cancelExcept";
    /**
     * 分配任务
     */
    public static final String distriTask = "/api/trace/m/waybillLine/distriTask215";
    public static final String removeTask = "/api/trace/m/waybillLine/removeTask";
    public static final String inspOrderDetail = "/api/app/inspOrder/inspOrderDetail";
    /**
     * Full URL under the trade service. It differs from the relative unBidMaterialList path under
     * /api/app, so the two cannot be swapped for each other.
     */
    public static final String authUnBidMaterialList = getApiHost() + "/api/trade/auth/m/material/ship/unBidMaterialList";

    /**
     * 船舶分组相关
     */
    public static final String addGroupMember = "/api/app/auth/ship/group/addGroupMember";
    public static final String moveGroup = "/api/app/auth/ship/group/moveGroup";
    public static final String deleteGroup = "/api/app/auth/ship/group/delGroup";
    public static final String addGroup = "/api/app/auth/ship/group/addGroup";
    public static final String modifyGroup = "/api/app/auth/ship/group/modGroup";
    public static final String unfollowShip = "/api/app/auth/ship/group/unfollowShip";
    public static final String shipGroupList = "/api/app/auth/ship/group/getGroupList";
    public static final String shipGroupQuery = "/api/app/auth/ship/group/groupList";
    /**
     * 评价初始化
     */
    public static final String judgeInit = "/api/app/waybillJudge/getJudgeInit";


    /**
     * 港口相关
     */
    public static final String allPorts = getApiHost() + "/api/base/m/port/findAllPorts";

    /**
     * 验船相关
     */
    public static final String queryReportItemList = "/api/app/inspOrder/queryReportItemList";
    public static final String createOrUpdateInspOrder = "/api/app/inspOrder/createOrUpdateInspOrder";
    public static final String inspOrderUpdateHistory = "/api/app/inspOrder/inspOrderUpdateHistory";
    public static final String queryCompanyDetail = "/api/app/inspOrder/auth/queryCompanyDetail";
    public static final String queryStoreArea = "/api/base/inspOrder/queryStoreArea";
    public static final String updateInspOrderV2 = "/api/app/inspOrder/v2/updateInspOrder";

    public static final String checkPassword = "/api/app/checkPassword";
    public static final String dealInviterFlow = "/api/app/user/dealInviterFlow";
    /**
     * 人员身份标识展示
     */
    public static final String userRoles = "/api/app/user/getRoles";

    /**
     * 阿布沙鸟数据请求
     */
    public static final String userAbxPhone = "/api/app/user/getABXPhone";

    /*静态资源相关*/

    public static final String imageUrl = "/api/image";

    public static final String textContent = "/api/app/text/getTextContent";

    /*start*************************消息模块********************************************/
    public static final String msgModelTime = "/api/app/msg/auth/getMsgModelTime";
    /**
     * 保险相关
     */
    public static final String insuranceOrderList = "/api/app/tradeOrder/getInsuranceOrderList";

    public static final String contactList = "/api/app/contact/list";
    public static final String contactRemove = "/api/app/contact/remove";
    public static final String contactAddOrUpdate = "/api/app/contact/addOrUpd";

    public static final String agentUnbindWaybills = "/api/app/shipagent/getUnbindWaybills";
    public static final String waitOrderAmount = "/api/app/shipagent/getWaitOrderAmount";
    public static final String taskNodeInfoList = "/api/app/shipagent/getTaskNodeInfoList";
    /**
     * This field and the owner variant on the next line are full URLs built with getApiHost(). The
     * insp and agent variants that follow are relative paths, so callers must treat the four
     * stowage lists differently.
     */
    public static final String alreadyStowageShipList = getApiHost() + "/api/trace/m/appwaybill/alreadyStowageShipList";
    public static final String ownerAlreadyStowageShipList = getApiHost() + "/api/trace/m/appwaybill/owner/alreadyStowageShipList";
    public static final String inspAlreadyStowageShipList = "/api/app/auth/shipInsp/alreadyStowageShipList";
    public static final String agentAlreadyStowageShipList = "/api/app/auth/shipAgent/alreadyStowageShipList";
    public static final String agentOrderInfo = "/api/app/shipagent/getShipagentOrderInfo";
    public static final String agentOrderList = "/api/app/shipagent/getShipagentOrderList";
    public static final String agentDraftList = "/api/app/shipagent/getShipAgentDraftList";
    public static final String updateAgentOrder = "/api/app/shipagent/updateShipagentOrder";
    public static final String agentCompanyList = "/api/app/shipagent/getShipagentCompanyList";
    public static final String updateAgentOrderStatus = "/api/app/shipagent/updateShipagentOrderStatus";
    public static final String deleteDraftOrder = "/api/app/shipagent/deleteDraftOrder";
    public static final String agentShare = "/api/app/shipagent/share";
    public static final String agentPortNameList = "/api/app/shipagent/getPortNameList";
    public static final String agentNodeLogInfo = "/api/app/shipagent/getNodeLogInfo";
    public static final String dealTaskNodes = "/api/app/shipagent/dealTaskNodes";
    public static final String allTaskNodes = "/api/app/shipagent/getAllTaskNodes";
    public static final String optNodeList = "/api/app/shipagent/optNode/list";
    public static final String optNodeItem = "/api/app/shipagent/optNode/item";
    public static final String optNodeCommit = "/api/app/shipagent/commit/optNode";
    public static final String setMsgStatus = "/api/app/msg/auth/setMsgStatus";

    public static final String flickerScreenQuery = "/api/app/anon/m/flickerScreen/query";

    public static final String materialCategoryFindAll = "/api/base/m/materialCategory/findAll/anon";
    public static final String materialCategoryFindByLevel = "/api/base/m/materialCategory//findByLevel/anon";

    public static final String portLevelSAll = "/api/base/port/findLevelSAll/anon";

    /**
     * Identical text to portFindAll above, so the two constants are interchangeable.
     */
    public static final String portFindAllAnon = "/api/base/m/port/findAll/anon";

    public static final String portalMaterialList = "/api/trade/m/portal/materialList/anon";

    public static final String appBannerList = "/api/base/anon/m/appBanner/getList";


    public static final String materialPushCancel = "/api/trade/m/materialPush/cancle";


    /*end*************************消息模块********************************************/

    /*start*************************地图加油*****************************************/
    public static final String regionFuelSupplier = "/api/app/fuel/getRegionFuelSupplier";
    /**
     * The fuel paths are all relative literals. Only some of them include the auth segment, and
     * nothing in this class adds or removes it.
     */
    public static final String fuelContactPhone = "/api/app/auth/fuel/contactPhone";
    public static final String userFuelOrderList = "/api/app/fuel/getUserFuelOrderList";
    public static final String fuelList = "/api/app/auth/fuel/getFuelList";
    public static final String fuelInquiryDetail = "/api/app/fuel/inquiry/detail";
    public static final String fuelInquiryList = "/api/app/fuel/inquiry/list";
    public static final String fuelInquiryAdd = "/api/app/fuel/inquiry/add";
    public static final String fuelShipNames = "/api/app/fuel/getShipNames";
    public static final String fuelOrderList = "/api/app/fuel/order/list";
    public static final String cancelFuelOrder = "/api/app/fuel/cancelFuelOrder";
    public static final String fuelOrderDetail = "/api/app/fuel/order/detail";

    /*end*************************地图加油********************************************/
    /*********************start 登录模块相关************************/

    public static final String registerAnon = "/api/app/register/anon";
    /**
     * The login-module paths are plain literals, so the compiler inlines them. Using them neither
     * initializes this class nor queries HostManager.
     */
    public static final String resetPasswordAnon = "/api/app/resetPassword/anon";
    public static final String logout = "/api/app/logout";
    public static final String loginBySmsAnon = "/api/app/loginBySms/anon";
    public static final String loginAnon = "/api/app/login/anon";
    public static final String sendSms = "/api/app/sendSMS/anon";

    public static final String sendSmsCaptcha = "/api/app/sendSMSCaptcha/anon";

    public static final String thirdLoginAnon = "/api/app/thirdLogin/anon";

    public static final String bindMobileAnon = "/api/app/bindMobile/anon";
    /**************************end 登录模块相关******************************/


    /*************************start  个人中心相关***********************/
    public static final String companyRole = "/api/app/user/getCompanyRole";
    /**
     * Relative paths for company membership. Each path is written out in full, with no shared
     * prefix field.
     */
    public static final String updateCompanyUser = "/api/app/user/updateCompanyUser";
    public static final String companyStaff = "/api/app/company/getCompanyStaff";
    /*************************end  个人中心相关***********************/
    public static final String personalAuth = "/api/app/ucAuth/personal";

    /*************************start 个人资料相关***********************/
    public static final String setPassword = "/api/app/user/setPassword";
    public static final String listBindInfos = "/api/app/user/listBindInfos";
    public static final String unBindThirdAccount = "/api/app/user/unBindThirdAccount";
    public static final String bindThirdAccount = "/api/app/user/bindThirdAccount";
    public static final String checkCompanyName = "/api/app/ucAuth/checkCompanyName";

    /*************************end 个人资料相关***********************/


    /*********************start 物流跟踪*************************/
    /**
     * 转入途中
     */
    public static final String shipWebChangeWaybillStatus = getApiHost() + "/ship_web/changeWaybillStatus";
    /**
     * 签到
     */
    public static final String pointCheckIn = "/api/app/point/checkIn";

    /**
     * 已装船舶推荐
     */
    public static final String shipUnBidByFromPortId = getApiHost() + "/api/trade/m/material/ship/listShipUnBidByFromPortId";
    /**
     * 已装船舶推荐
     */
    public static final String shipUnBidFromPorts = getApiHost() + "/api/trade/m/material/ship/listShipUnBidFromPorts";



    /**
     * 阿布沙鸟SDK
     */

    public static final String chatShipUserInfo = "/api/ucenterext/chat/getShipMiUserInfo";


    /**
     * 获取运单就地变化
     */
    public static final String getWaybillLocationList = "/api/app/waybill/getWaybillLocationList";

    /*推广分享*/
    public static final String inviteCountAnon = "/api/ucenterext/invite/count/anon";

    /*船舶委托*/
    public static final String modifyShipChargeUser = "/api/app/trdShipCooperate/modifyShipChargeUser";

    /*委托相关*/
    public static final String entrustCompanyList = "/api/app/entrust/company/list";
    /**
     * The entrust paths mix v2 and unversioned prefixes. Each constant is the complete path, so
     * changing a prefix means editing each affected line.
     */
    public static final String entrustCiList = "/api/app/entrust/v2/ciList";
    public static final String entrustCisProcessList = "/api/app/entrust/v2/cisProcessList";
    public static final String entrustQuiryCompany = "/api/app/entrust/quiry/company";
    public static final String entrustSetTop = "/api/app/entrust/setTop";
    public static final String entrustInfo = "/api/app/entrust/v2/entrustInfo";
    public static final String entrustCiEntrustInfo = "/api/app/entrust/v2/ciEntrustInfo";
    public static final String entrustUpdateStatus = "/api/app/entrust/v2/update/status";
    public static final String entrustCancelOrder = "/api/app/entrust/v2/cancelOrder";
    public static final String entrustHistory = "/api/app/entrust/v2/enturstHistory";
    public static final String entrustCiHistory = "/api/app/entrust/v2/ciHistory";
    public static final String entrustNodeList = "/api/app/entrust/node/list";

    /*运单节点服务订单*/
    public static final String reportLock = "/api/app/ci/v2/reportLock";
    /**
     * Every ci path repeats the /api/app/ci/v2 prefix inside its own literal, and no field builds
     * them from a common base.
     */
    public static final String ciUserList = "/api/app/ci/v2/user/list";
    public static final String ciAssignUser = "/api/app/ci/v2/assign/user";
    public static final String ciUpdateOrderStatus = "/api/app/ci/v2/update/orderStatus";
    public static final String ciReportInfo = "/api/app/ci/v2/reportInfo";
    public static final String ciEntrustInfo = "/api/app/ci/v2/entrustInfo";
    public static final String ciNodeInfo = "/api/app/ci/v2/nodeInfo";
    public static final String ciCommitNode = "/api/app/ci/v2/commit/node";
    public static final String ciUpdateNode = "/api/app/ci/v2/update/node";
    public static final String ciNodeLogs = "/api/app/ci/v2/node/logs";

    /**
     * Nested static class with its own initialization. Its host-based fields are computed the
     * first time one of them, or a helper method, is used. Because that initialization calls the
     * outer private host getters, it also triggers the outer class's initialization if that has
     * not yet run.
     */
    public static class PAGE_URL {

        /*应用商店下载链接*/
        public static final String cargoAppStoreLink = "http://a.app.qq.com/o/simple.jsp?pkgname=com.galtedex.ship_cargo";
        /**
         * Both store links are fixed literals. They do not depend on HostManager, and the compiler
         * inlines them into callers.
         */
        public static final String ownerAppStoreLink = "http://a.app.qq.com/o/simple.jsp?pkgname=com.galtedex.ship_owner";


        /**
         * Fills the single %s slot in shipGoodsFormTemplate. For shipId "42", the result is the
         * insurance host followed by /insurance/ship/shipGoodsForm/42/002. A null shipId is
         * written by String.format as the text null.
         */
        public static String shipGoodsFormUrl(String shipId) {
            return String.format(shipGoodsFormTemplate, shipId);
        }

        /**
         * Fills the four %s slots in order: the fixed SHIPS_GOODS segment, then detailId, orderNo
         * and loadDateEnd. For ("7", "N1", "D"), the result is the insurance host plus
         * /insurance/detail/SHIPS_GOODS/7?orderNoCyb=N1&loadDateEnd=D. String.format inserts the
         * values as given, without URL encoding, so an & or a space in an argument goes straight
         * into the query string.
         */
        public static String insuranceDetailUrl(String detailId, String orderNo, String loadDateEnd) {
            return String.format(insuranceDetailTemplate, "SHIPS_GOODS", detailId, orderNo, loadDateEnd);
        }


        //船舶天气
        public static final String jfProdHost = "http://jf.platform-sit.example";
        /**
         * These host literals do not come from HostManager, so they stay the same whatever host
         * HostManager reports.
         */
        public static final String jfTestHost = "http://jf.platform-test.example";//测试
        public static final String jfDemoUcHost = "http://jf.uc.demo.platform.example/v2"; //测试环境的uc
        public static final String jfUcHost = "http://jf.uc.platform.example/v2";//生产环境的uc


        /**
         * Each loading page joins a literal host to a literal suffix, so it is a constant
         * expression fixed at compile time. Nothing in this class chooses among the four.
         */
        public static final String jfProdLoadingPage = jfProdHost + "/loading.html?type=1";
        public static final String jfTestLoadingPage = jfTestHost + "/loading.html?type=1";//台风测试页面
        public static final String jfDemoLoadingPage = jfDemoUcHost + "/loading.html?type=1";//这个是台风demo台风登录页面
        public static final String jfUcLoadingPage = jfUcHost + "/loading.html?type=1";//这个是台风UC的登录页面

        //绿卡
        public static final String productVisaPage = "https://h5.evisa99.com/yws/Product_Example";

        /**
         * shipGoodsFormUrl, declared above, reads this field. That works because a static method
         * call first completes PAGE_URL's initialization, so the template is already set. It must
         * keep exactly one %s slot for that method's single argument.
         */
        private static final String shipGoodsFormTemplate = getInsuranceHost() + "/insurance/ship/shipGoodsForm/%s/002";

        /**
         * Same base path as the template above but without the id and trailing segments or any
         * format slot. It is used as is, not through String.format.
         */
        public static final String shipGoodsFormPage = getInsuranceHost() + "/insurance/ship/shipGoodsForm";
        /**
         * The qa pages share getStaticHost() and differ only in the file name under /static/qa.
         */
        public final static String qaQuestionPage = getStaticHost() + "/static/qa/question.html";
        public final static String qaShipownerPage = getStaticHost() + "/static/qa/shipowner.html";
        public final static String qaServicePage = getStaticHost() + "/static/qa/service.html";
        public final static String qaRegisterPage = getStaticHost() + "/static/qa/register.html";
        /**
         * The only page built on getH5Host(), which reads the default host from HostManager.
         */
        public final static String raidersPage = getH5Host() + "/m/raiders";

        public final static String insuranceOwnerHomePage = getInsuranceHost() + "/insurance/owner/homePage";
        /**
         * Must keep exactly four %s slots to match insuranceDetailUrl. If the format string held
         * more slots than arguments, String.format would throw MissingFormatArgumentException. If
         * it held fewer, the surplus arguments would be silently ignored.
         */
        private static final String insuranceDetailTemplate = getInsuranceHost() + "/insurance/detail/%s/%s?orderNoCyb=%s&loadDateEnd=%s";

        /**
         * The only field built from getMapHost().
         */
        public final static String oilPage = getMapHost() + "/app/map";

        /**
         * Reads getMchuanHost through HostManager directly rather than through getStaticHost, but
         * it is the same getter, so this page shares the qa pages' host.
         */
        public final static String mapPage = HostManager.getInstance().getMchuanHost() + "/oil";

        /**
         * Built like the qa pages, on the same static host, and fixed once PAGE_URL initializes.
         */
        public final static String epidemicBroadcastPage=getStaticHost()+"/ncp/epidemicBroadcast";
    }
}
