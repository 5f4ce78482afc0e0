package com.galtedex.ship_owner.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds one AspectJ JoinPoint.StaticPart per public static request method of this class. Each one
 * records the method's name, declaring type, parameter types and names, return type and source
 * line. Advice can then report which request ran without reflecting on the method at call time.
 */
public class RequestManager {
    /**
     * None of these fields has an initializer, so each stays null until initJoinPoints assigns it.
     * Code that reads one earlier gets null, not a signature.
     */
    private static JoinPoint.StaticPart requestInvitationUrlPoint;
    /**
     * The parameter names here run pageSize before pageNum, the opposite of most list calls in
     * this class. The names string must follow the method's own declared order, not the usual one.
     */
    private static JoinPoint.StaticPart requestMyBidListPoint;
    /**
     * This and updateShipagentOrderForShipAgentPoint use the same parameter name,
     * updateShipagentOrderBean. They differ in method name and in the entity type of the first
     * parameter, so keep each type string tied to its own method.
     */
    private static JoinPoint.StaticPart updateShipagentOrderPoint;
    private static JoinPoint.StaticPart updateEntrustOrderStatusPoint;
    /**
     * This differs from the getTextContent signature by its extra int parameter (textCode:type).
     * Only the type list tells the two text lookups apart besides the name.
     */
    private static JoinPoint.StaticPart getTextInfoPoint;
    private static JoinPoint.StaticPart requestHomeBannerDataPoint;
    private static JoinPoint.StaticPart updateShipagentOrderForShipAgentPoint;
    private static JoinPoint.StaticPart cancelEntrustOrderPoint;
    /**
     * This has exactly the same parameter list as requestInvitationUrlPoint (int type, then the
     * callback). Only the method name string separates the two signatures.
     */
    private static JoinPoint.StaticPart getInvitePointRankPoint;
    private static JoinPoint.StaticPart getShipMentDetailsPoint;
    /**
     * In this signature status comes before shipagentOrderNo. Swapping the names string without
     * swapping the types would report each value under the wrong name.
     */
    private static JoinPoint.StaticPart updateOrderStatusPoint;
    /**
     * The field name drops the "get" prefix, but the method name recorded is getInspectionData.
     * Only the string passed to makeMethodSig counts when the signature is read.
     */
    private static JoinPoint.StaticPart inspectionDataPoint;
    private static JoinPoint.StaticPart getInvitePointDetailPoint;
    /**
     * The recorded method name is requestDealMessage, not dealMessage. The four value parameters
     * mix two longs, a String and a raw List, and they must stay in that order.
     */
    private static JoinPoint.StaticPart dealMessagePoint;
    /**
     * This list is paged by the long lastAdId, not by a page number. The signature accordingly
     * reads int:long:long, with pageSize first.
     */
    private static JoinPoint.StaticPart shippingHeadlineListPoint;
    /**
     * getInspectionReportDetails is described twice, here with three String parameters and in
     * inspectionReportDetailsPoint with one. The parameter type list is the only thing that keeps
     * the two overloads apart, so each must match its own method exactly.
     */
    private static JoinPoint.StaticPart getInspectionReportDetailsPoint;
    private static JoinPoint.StaticPart requestCountPoint;
    /**
     * The parameter name is spelled shipAgentOrderNo here, with a capital A, while other
     * ship-agent calls use shipagentOrderNo. Names are recorded exactly as written, so the string
     * must follow each method's own spelling.
     */
    private static JoinPoint.StaticPart getShipAgentTaskNodesPoint;
    private static JoinPoint.StaticPart getMapShipGroupListPoint;
    private static JoinPoint.StaticPart inspectionNodeDetailPoint;
    /**
     * getPanelListEnd, getPanelListNot, getPanelListIn and getPanelListInvalid all take the same
     * seven value parameters in the same order. Only the method name and line number differ
     * between their four signatures.
     */
    private static JoinPoint.StaticPart getPanelListEndPoint;
    /**
     * Both lists appear as the raw java.util.List in the signature, because the type string
     * carries no generic arguments. The names string orders them nodeIds then deleteNodeIds.
     */
    private static JoinPoint.StaticPart modifyShipAgentTaskNodesPoint;
    private static JoinPoint.StaticPart getMapFollowShipsPoint;
    /**
     * The recorded method is inspectionNodeUploadData. It takes the same entity type as
     * inspectionNodeUpdateData, so the two signatures differ only by name and line.
     */
    private static JoinPoint.StaticPart inspectionUploadPoint;
    private static JoinPoint.StaticPart getPanelListNotPoint;
    private static JoinPoint.StaticPart delHasAllocationTaskNotePoint;
    /**
     * followShip takes a long groupId after the mmsi, while unFollowShip takes the mmsi alone. The
     * two type strings must not be copied across.
     */
    private static JoinPoint.StaticPart followShipPoint;
    private static JoinPoint.StaticPart inspectionUpdatePoint;
    private static JoinPoint.StaticPart getPanelListInPoint;
    private static JoinPoint.StaticPart taskAllocationStuffPoint;
    private static JoinPoint.StaticPart unFollowShipPoint;
    private static JoinPoint.StaticPart updateStatusPoint;
    private static JoinPoint.StaticPart getPanelListInvalidPoint;
    /**
     * The names string lists deleteNodeIds before nodeIds, the reverse of
     * modifyShipAgentTaskNodes. Both are raw java.util.List, so a swapped name would still line up
     * with a valid type and go unnoticed.
     */
    private static JoinPoint.StaticPart modifyLogisticsNodePoint;
    /**
     * addGroup has no groupId. editGroup and deleteGroup take it as a long first parameter, and
     * moveGroup takes an ArrayList of group ids.
     */
    private static JoinPoint.StaticPart addGroupPoint;
    private static JoinPoint.StaticPart inspectionUploadHistoryPoint;
    /**
     * getPanelDetail and refusePanel share the parameter list materialId:pushId. They are told
     * apart only by name.
     */
    private static JoinPoint.StaticPart getPanelDetailPoint;
    private static JoinPoint.StaticPart checkCompanyUniquePoint;
    private static JoinPoint.StaticPart editGroupPoint;
    /**
     * This takes the parent ciOrderNo, while inspectionEntrustEditCiHistoryPoint takes
     * childOrderId. Both are single String parameters, so the names string is what tells a reader
     * which order is meant.
     */
    private static JoinPoint.StaticPart inspectionEntrustEditHistoryPoint;
    private static JoinPoint.StaticPart getBidDetailPoint;
    private static JoinPoint.StaticPart requestSettledCompanyListPoint;
    private static JoinPoint.StaticPart deleteGroupPoint;
    private static JoinPoint.StaticPart inspectionEntrustEditCiHistoryPoint;
    private static JoinPoint.StaticPart getBidLogDetailPoint;
    /**
     * companyId is recorded as a String here, but getCompanyInfo records companyId as a long. The
     * type string must match each method's actual declaration even where the names agree.
     */
    private static JoinPoint.StaticPart joinCompanyInfoPoint;
    /**
     * The declared type is java.util.ArrayList, not List. The signature string names the declared
     * class, so widening the method's parameter type means updating this string too.
     */
    private static JoinPoint.StaticPart moveGroupPoint;
    private static JoinPoint.StaticPart entrustNodeListPoint;
    /**
     * This signature has ten value parameters, with one ArrayList in sixth position among Strings.
     * The type and name strings must stay the same length and aligned: ten types, ten names, plus
     * the callback.
     */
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
     * The recorded method is requestFlickerScreen. Its first parameter is the int mobileTerminal,
     * followed by the String displaySize.
     */
    private static JoinPoint.StaticPart flickerScreenPoint;
    private static JoinPoint.StaticPart inspectionAgentShipsPoint;
    /**
     * The entity parameter is recorded under the name updateNodeEntity, even though the method is
     * addNodeProcess. The names string follows the method's declared parameter name.
     */
    private static JoinPoint.StaticPart addNodeProcessPoint;
    private static JoinPoint.StaticPart getMyShipsForQuotePoint;
    private static JoinPoint.StaticPart requestRefuelReservationListPoint;
    /**
     * getAvailiableShipList and getAddShipList take the same int:int:String list,
     * pageNum:pageSize:keyword. Only their names and lines separate them.
     */
    private static JoinPoint.StaticPart getAvailiableShipListPoint;
    private static JoinPoint.StaticPart getShipAgentNodeItemPoint;
    /**
     * addMyShip takes nineteen String values and ends with enShipName. updateMyShipInfo takes
     * eighteen, starting with shipId instead of companyId, with no enShipName. Counting the
     * colon-separated entries is the quickest check that types and names still pair up.
     */
    private static JoinPoint.StaticPart addMyShipPoint;
    private static JoinPoint.StaticPart fuelListPoint;
    private static JoinPoint.StaticPart findShipCooperateListPoint;
    private static JoinPoint.StaticPart getShipAgentPortListPoint;
    /**
     * Parameter names are recorded exactly as the method declares them, including
     * shipCetificationUrl. A rename in the method has to be repeated here, or the reported name
     * will differ from the code.
     */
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
    /**
     * This has the same signature shape as getAvailiableShipListPoint; see there.
     */
    private static JoinPoint.StaticPart getAddShipListPoint;
    private static JoinPoint.StaticPart insuranceOrderListPoint;
    private static JoinPoint.StaticPart modifyNavigationPoint;
    private static JoinPoint.StaticPart fuelDetailPoint;
    private static JoinPoint.StaticPart cooperateShipInfoPoint;
    private static JoinPoint.StaticPart homePanelListPoint;
    /**
     * The types alternate String, int, String, int: orderId, handlerType, cancelReason,
     * cancelType. Moving any one parameter means moving both its type and its name.
     */
    private static JoinPoint.StaticPart cancelOrderPoint;
    private static JoinPoint.StaticPart cancelFuelOrderPoint;
    private static JoinPoint.StaticPart submitApplyShipCooperatePoint;
    /**
     * submitBid takes the basic and detail entities. modifyBidAction takes the same two entities
     * with a String bidId in front.
     */
    private static JoinPoint.StaticPart submitBidPoint;

    // 创建各请求方法的切面连接点
    private static void initJoinPoints() {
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
        getShipagentOrderListPoint2 = factory.makeSJP(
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

        // Takes only the callback, so both the type string and the names string hold one entry.
        // The recorded line is 1474.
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

        // Takes only the callback, like getTwoPortList above. The recorded line is 286.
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

        // The four getPanelList* signatures share the parameter list
        // loadDateStart:loadDateEnd:total:keywords:publicType:pageNum:pageSize. Five Strings are
        // followed by two ints. A change to one of these methods' parameters has to be made in all
        // four strings only if the methods themselves change together.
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
        afterCanvassionPublicShipListPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "9",
                        "afterCanvassionPublicShipList",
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

}
