/*
 * Declares the app's HTTP requests as static methods, each tagged with a @NetRequest path and with
 * @Query keys on its arguments, and hands every call to RequestAspect. A static initializer builds
 * one JoinPoint.StaticPart per request method from a written-out signature: name, modifiers,
 * parameter types and parameter names. Each one goes into its own static field. At call time a
 * method puts its arguments, with primitives boxed, into an Object array in declaration order. It
 * pairs that array with its static part in a JoinPoint and passes it to
 * RequestAspect.aspectOf().requestInterceptor. Every method returns void, so any outcome can come
 * back only through the SimpleHttpCallback, which travels in the args array.
 */
package com.galtedex.commonbusiness.manager;

import com.galtedex.commonbusiness.annotation.NetRequest;
import com.galtedex.commonbusiness.annotation.Query;
import com.galtedex.commonbusiness.aspect.RequestAspect;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 网络请求声明，每个 @NetRequest 方法把调用交给 RequestAspect，由它发出请求
 */
public class RequestManager {

    /**
     * The static part of each request method; initJoinPoints fills them before any method runs.
     */
    private static JoinPoint.StaticPart appUpdatePoint;
    private static JoinPoint.StaticPart requestDictItemByCodePoint;
    private static JoinPoint.StaticPart uploadSocialFilePoint;
    private static JoinPoint.StaticPart uploadUcFilePoint;
    private static JoinPoint.StaticPart uploadTradeFilePoint;
    private static JoinPoint.StaticPart getHomePageButtonStatusPoint;
    /**
     * Backs the private getCommonGoodsOrPortsList. This one static part serves every call made
     * through getInboundPortList, getOutboundPortList and getGoodsList, since those wrappers build
     * no join point of their own.
     */
    private static JoinPoint.StaticPart getCommonGoodsOrPortsListPoint;
    private static JoinPoint.StaticPart getAllShipNamesPoint;
    private static JoinPoint.StaticPart getWharfListPoint;
    private static JoinPoint.StaticPart getEpidemicShipListPoint;
    private static JoinPoint.StaticPart getEpidemicShipListMapPoint;
    private static JoinPoint.StaticPart getShipBerthingDetailPoint;
    private static JoinPoint.StaticPart getShipPortListPoint;
    private static JoinPoint.StaticPart getEpidemicShipTracePoint;
    private static JoinPoint.StaticPart queryShipTrackPoint;
    private static JoinPoint.StaticPart queryShipHistoryPoint;
    private static JoinPoint.StaticPart getTyphoonListPoint;
    private static JoinPoint.StaticPart getTyphoonInfoPoint;
    private static JoinPoint.StaticPart getWeatherInfoPoint;
    private static JoinPoint.StaticPart getTideInfoPoint;
    private static JoinPoint.StaticPart getWaterStationPoint;
    private static JoinPoint.StaticPart getPortTideInfoPoint;
    private static JoinPoint.StaticPart getCategoryPoint;
    private static JoinPoint.StaticPart allocationTaskPortsPoint;
    private static JoinPoint.StaticPart allocationTaskNotePoint;
    private static JoinPoint.StaticPart taskAllocationStuffPoint;
    private static JoinPoint.StaticPart modifyLogisticsNodePoint;
    private static JoinPoint.StaticPart getFindCompanyAssignsPoint;
    private static JoinPoint.StaticPart submitAnInvitationPoint;
    private static JoinPoint.StaticPart getWaybillDetailPoint;
    private static JoinPoint.StaticPart getMsgModuleStatusPoint;
    private static JoinPoint.StaticPart getWaybillDetailShipTracePoint;
    private static JoinPoint.StaticPart shareWaybillPoint;
    private static JoinPoint.StaticPart requestCompleteWaybillCargoPoint;
    private static JoinPoint.StaticPart requestCompleteWaybillOwnerPoint;
    private static JoinPoint.StaticPart reviewInformationPoint;
    private static JoinPoint.StaticPart initialEvaluationDataPoint;
    private static JoinPoint.StaticPart submitReviewPoint;
    private static JoinPoint.StaticPart waybillPortLogListPoint;
    private static JoinPoint.StaticPart getUpdateAuditStatusPoint;
    private static JoinPoint.StaticPart myTaskNodeListPoint;
    private static JoinPoint.StaticPart setMsgModuleStatusPoint;
    private static JoinPoint.StaticPart nodeLogInfoPoint;
    private static JoinPoint.StaticPart addNodeProgressPoint;
    private static JoinPoint.StaticPart modifyNavigationPoint;
    private static JoinPoint.StaticPart getShipLocationPoint;
    private static JoinPoint.StaticPart getWaybillShipTracePoint;
    private static JoinPoint.StaticPart requestAddUserToCompanyUserPoint;
    private static JoinPoint.StaticPart requestResubmitPoint;
    private static JoinPoint.StaticPart requestRoleListPoint;
    private static JoinPoint.StaticPart requestCompanyUserListPoint;
    private static JoinPoint.StaticPart deleteUserFromCompanyUserPoint;
    private static JoinPoint.StaticPart requestUserInfoPoint;
    private static JoinPoint.StaticPart requestBbsUserInfoPoint;
    private static JoinPoint.StaticPart getGoodsCategoryListPoint;
    private static JoinPoint.StaticPart getPortListPoint;
    private static JoinPoint.StaticPart getPublishPanelPortListPoint;
    private static JoinPoint.StaticPart getFindCategoryListPoint;
    private static JoinPoint.StaticPart getFindPortListPoint;
    private static JoinPoint.StaticPart getPublishFindPortListPoint;
    private static JoinPoint.StaticPart requestDealMessagePoint;
    private static JoinPoint.StaticPart requestCompanyListPoint;
    private static JoinPoint.StaticPart getStoreAreaListPoint;
    private static JoinPoint.StaticPart getRolesPoint;
    private static JoinPoint.StaticPart getCompanyRolesPoint;

    static {
        // Runs once, during class initialization. The JVM initializes the class before any of its
        // static methods runs, so every *Point field is set before a request method reads it.
        // Without this call, each makeJP below would be given a null static part.
        initJoinPoints();
    }

    /**
     * Fills every *Point field from one Factory. A new request method needs three matching pieces:
     * a field, an entry here, and a makeJP call that reads that field. Each field declared above
     * is assigned exactly once in this method.
     */
    private static void initJoinPoints() {
        // The Factory is bound to this class and file name. Each static part it makes carries them
        // as its declaring type and source location.
        Factory factory = new Factory("RequestManager.java", RequestManager.class);
        // Each entry has these parts in order: the kind "method-execution"; the modifiers as a
        // decimal int string, where "9" is public (1) plus static (8); the method name; the
        // declaring type; the parameter types and parameter names, each colon-separated in
        // declaration order; an empty exception list; and the return type void. Here
        // "int:…SimpleHttpCallback" with "appId:callback" mirrors (int appId, SimpleHttpCallback
        // callback). The final int is stored as the part's source location.
        appUpdatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "appUpdate", "com.galtedex.commonbusiness.manager.RequestManager", "int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "appId:callback", "", "void"), 22);
        requestDictItemByCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "requestDictItemByCode", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "dictCode:callback", "", "void"), 32);
        uploadSocialFilePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "uploadSocialFile", "com.galtedex.commonbusiness.manager.RequestManager", "java.io.File:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "imgFile:order:callback", "", "void"), 44);
        uploadUcFilePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "uploadUcFile", "com.galtedex.commonbusiness.manager.RequestManager", "java.io.File:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "imgFile:order:callback", "", "void"), 58);
        uploadTradeFilePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "uploadTradeFile", "com.galtedex.commonbusiness.manager.RequestManager", "java.io.File:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "imgFile:order:style:callback", "", "void"), 73);
        getHomePageButtonStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getHomePageButtonStatus", "com.galtedex.commonbusiness.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 86);
        // "10" is private (2) plus static (8), which matches the private declaration of
        // getCommonGoodsOrPortsList. Every other entry here uses "9" because all the other request
        // methods are public static.
        getCommonGoodsOrPortsListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getCommonGoodsOrPortsList", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "queryType:callback", "", "void"), 97);
        getAllShipNamesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAllShipNames", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "shipName:callback", "", "void"), 130);
        getWharfListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getWharfList", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "portId:portAreaId:wharfName:callback", "", "void"), 139);
        // The types stay as the primitive name "int" even though the call site boxes pageNum and
        // pageSize with Conversions.intObject. The signature describes the declared parameters,
        // not the boxed values in the array.
        getEpidemicShipListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getEpidemicShipList", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "keywords:startTime:endTime:pageNum:pageSize:callback", "", "void"), 146);
        getEpidemicShipListMapPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getEpidemicShipListMap", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "keywords:startTime:endTime:callback", "", "void"), 159);
        // The types match getEpidemicShipList, but the names run pageSize:pageNum, following this
        // method's own parameter order. The names and the args array must keep that same reversed
        // order.
        getShipBerthingDetailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getShipBerthingDetail", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "mmsi:startTime:endTime:pageSize:pageNum:callback", "", "void"), 166);
        getShipPortListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getShipPortList", "com.galtedex.commonbusiness.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 178);
        getEpidemicShipTracePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getEpidemicShipTrace", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "mmsi:startTime:endTime:callback", "", "void"), 186);
        queryShipTrackPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "queryShipTrack", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "shipMmsi:startTime:endTime:moduleType:callback", "", "void"), 196);
        queryShipHistoryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "queryShipHistory", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "shipMmsi:sDate:eDate:callback", "", "void"), 212);
        getTyphoonListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTyphoonList", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "year:callback", "", "void"), 222);
        getTyphoonInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTyphoonInfo", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "typhoonId:callback", "", "void"), 227);
        getWeatherInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getWeatherInfo", "com.galtedex.commonbusiness.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 235);
        // The four bounding-box edges are declared double. At call time each one is boxed through
        // Conversions.doubleObject before it goes into the args array.
        getTideInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTideInfo", "com.galtedex.commonbusiness.manager.RequestManager", "double:double:double:double:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "leftLongitude:rightLongitude:topLatitude:downLatitude:callback", "", "void"), 245);
        getWaterStationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getWaterStation", "com.galtedex.commonbusiness.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 256);
        getPortTideInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPortTideInfo", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "tideId:date:callback", "", "void"), 264);
        getCategoryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCategory", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "categoryType:callback", "", "void"), 273);
        allocationTaskPortsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "allocationTaskPorts", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "waybillId:callback", "", "void"), 281);
        allocationTaskNotePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "allocationTaskNote", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.lang.String:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "waybillId:portId:portNum:callback", "", "void"), 290);
        taskAllocationStuffPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "taskAllocationStuff", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "waybillId:userId:actionType:callback", "", "void"), 305);
        // Generic parameters appear in erased form. List<String> deleteNodeIds and nodeIds are
        // both written as plain java.util.List, because element types are not part of a method's
        // runtime parameter types.
        modifyLogisticsNodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "modifyLogisticsNode", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:int:java.lang.String:java.lang.String:java.util.List:java.util.List:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "waybillId:portNum:portId:portName:deleteNodeIds:nodeIds:actionType:callback", "", "void"), 316);
        getFindCompanyAssignsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFindCompanyAssigns", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "keyword:callback", "", "void"), 331);
        submitAnInvitationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "submitAnInvitation", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "assignName:phone:remark:callback", "", "void"), 340);
        getWaybillDetailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getWaybillDetail", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "waybillId:callback", "", "void"), 351);
        getMsgModuleStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMsgModuleStatus", "com.galtedex.commonbusiness.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 360);
        getWaybillDetailShipTracePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getWaybillDetailShipTrace", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "waybillId:callback", "", "void"), 368);
        shareWaybillPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "shareWaybill", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "id:callback", "", "void"), 377);
        requestCompleteWaybillCargoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "requestCompleteWaybillCargo", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "waybillId:handlerType:callback", "", "void"), 386);
        requestCompleteWaybillOwnerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "requestCompleteWaybillOwner", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "waybillId:handlerType:callback", "", "void"), 396);
        reviewInformationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "reviewInformation", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "waybillId:callback", "", "void"), 406);
        initialEvaluationDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "initialEvaluationData", "com.galtedex.commonbusiness.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 415);
        // judgeComment and labelTags are declared as ArrayList, not List, so the signature must
        // name java.util.ArrayList. Writing java.util.List here would describe a method with
        // different parameter types.
        submitReviewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "submitReview", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:int:java.lang.String:java.util.ArrayList:java.util.ArrayList:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "waybillId:judgeScore:judgeRemark:judgeComment:labelTags:callback", "", "void"), 423);
        waybillPortLogListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "waybillPortLogList", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.util.List:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "waybillId:completeTypes:callback", "", "void"), 436);
        getUpdateAuditStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getUpdateAuditStatus", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "waybillId:callback", "", "void"), 446);
        myTaskNodeListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "myTaskNodeList", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "waybillId:ciOrderId:waybillNo:portId:portNum:callback", "", "void"), 455);
        setMsgModuleStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setMsgModuleStatus", "com.galtedex.commonbusiness.manager.RequestManager", "int:int:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "sysMsg:materialMsg:traceMsg:socialMsg:callback", "", "void"), 468);
        nodeLogInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "nodeLogInfo", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "portId:nodeId:portNum:waybillId:requestType:callback", "", "void"), 480);
        // The longest entry has seventeen types and seventeen names, paired by position. Any
        // parameter added to addNodeProgress, or any reordering of its parameters, must be
        // mirrored here and in its args array. Otherwise names, types and values fall out of step.
        addNodeProgressPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addNodeProgress", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.lang.String:int:java.lang.String:java.util.List:java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "portId:portNum:voiceTime:extendParams:imgUrl:lat:logType:lon:remark:voiceUrl:waybillId:waybillLineId:waybillLineTaskId:nodeId:nodeName:ciOrderId:callback", "", "void"), 493);
        modifyNavigationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "modifyNavigation", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "shipVoyage:waybillId:callback", "", "void"), 517);
        getShipLocationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getShipLocation", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "shipMmsi:waybillId:callback", "", "void"), 527);
        getWaybillShipTracePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getWaybillShipTrace", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "waybillId:callback", "", "void"), 537);
        requestAddUserToCompanyUserPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "requestAddUserToCompanyUser", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.util.List:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "phone:roleCode:userName:callback", "", "void"), 546);
        // userId is a primitive long; the call site boxes it with Conversions.longObject. roleIds
        // appears as an erased java.util.List.
        requestResubmitPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "requestResubmit", "com.galtedex.commonbusiness.manager.RequestManager", "long:java.util.List:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "userId:roleIds:callback", "", "void"), 557);
        requestRoleListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "requestRoleList", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "userId:roleCode:flag:callback", "", "void"), 567);
        requestCompanyUserListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "requestCompanyUserList", "com.galtedex.commonbusiness.manager.RequestManager", "int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "pageNum:pageSize:callback", "", "void"), 579);
        deleteUserFromCompanyUserPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "deleteUserFromCompanyUser", "com.galtedex.commonbusiness.manager.RequestManager", "long:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "userId:type:callback", "", "void"), 589);
        // The single boolean parameter is boxed with Conversions.booleanObject when the join point
        // is built.
        requestUserInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "requestUserInfo", "com.galtedex.commonbusiness.manager.RequestManager", "boolean:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "needChatPwd:callback", "", "void"), 599);
        requestBbsUserInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "requestBbsUserInfo", "com.galtedex.commonbusiness.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 608);
        getGoodsCategoryListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getGoodsCategoryList", "com.galtedex.commonbusiness.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 617);
        getPortListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPortList", "com.galtedex.commonbusiness.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 625);
        getPublishPanelPortListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPublishPanelPortList", "com.galtedex.commonbusiness.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 633);
        getFindCategoryListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFindCategoryList", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "categoryName:callback", "", "void"), 641);
        getFindPortListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFindPortList", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "portName:callback", "", "void"), 651);
        getPublishFindPortListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPublishFindPortList", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "portName:callback", "", "void"), 661);
        requestDealMessagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "requestDealMessage", "com.galtedex.commonbusiness.manager.RequestManager", "long:java.lang.String:java.util.List:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "joinCompanyFlowId:requestType:roleIds:pushMsgId:callback", "", "void"), 670);
        // The names listed are the Java parameter names, including pgeSize. The @Query annotation
        // on that parameter separately carries the key "pageSize".
        requestCompanyListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "requestCompanyList", "com.galtedex.commonbusiness.manager.RequestManager", "int:java.lang.String:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "companyRole:companyName:pageNum:pgeSize:callback", "", "void"), 682);
        getStoreAreaListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStoreAreaList", "com.galtedex.commonbusiness.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "keyword:callback", "", "void"), 694);
        getRolesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getRoles", "com.galtedex.commonbusiness.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 703);
        // This is the last of the sixty-five entries, one for each *Point field.
        getCompanyRolesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCompanyRoles", "com.galtedex.commonbusiness.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 711);
    }

    /**
     * 更新
     * @param appId appId
     * @param callback callback
     */
    @NetRequest("/api/base/m/ver/versionInfo")
    public static void appUpdate(@Query("appId") int appId, SimpleHttpCallback callback) {
        // The method is static, so makeJP gets null for both the executing object and the target.
        // The args array holds appId, boxed by Conversions.intObject, followed by the callback.
        // Element i of the array lines up with name i in appUpdatePoint's signature.
        JoinPoint joinPoint = Factory.makeJP(appUpdatePoint, null, null, new Object[]{Conversions.intObject(appId), callback});
        // aspectOf returns the RequestAspect instance, and requestInterceptor receives the join
        // point. Through the join point it can read getArgs in the order built above, and
        // getSignature from the static part. This method does nothing after the hand-off.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 根据类型获取配置项
     *
     * @param dictCode dictCode
     * @param callback callback
     */
    @NetRequest("/api/base/m/dataDict/findDictItemByCode/anon")
    public static void requestDictItemByCode(@Query("dictCode") String dictCode, SimpleHttpCallback callback) {
        // dictCode is a reference type, so it goes into the array unboxed. A null dictCode is
        // stored as a null element, and this class makes no check on it.
        JoinPoint joinPoint = Factory.makeJP(requestDictItemByCodePoint, null, null, new Object[]{dictCode, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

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
        // The File object itself is placed in slot 0, not its contents or path. Its @Query key is
        // "file", and order follows it in slot 1.
        JoinPoint joinPoint = Factory.makeJP(uploadSocialFilePoint, null, null, new Object[]{imgFile, order, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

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
        // The argument shape matches uploadSocialFile. Only the @NetRequest path and the static
        // part differ, so each upload method keeps its own *Point field.
        JoinPoint joinPoint = Factory.makeJP(uploadUcFilePoint, null, null, new Object[]{imgFile, order, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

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
        // There are four slots, with style inserted between order and callback. The array order
        // must match "imgFile:order:style:callback" in uploadTradeFilePoint.
        JoinPoint joinPoint = Factory.makeJP(uploadTradeFilePoint, null, null, new Object[]{imgFile, order, style, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 获取用户菜单权限
     *
     * @param callback 回调
     */
    @NetRequest("/api/app/ucAuth/switch/anon")
    public static void getHomePageButtonStatus(SimpleHttpCallback callback) {
        // The method has no @Query parameters, so the args array has one element, the callback.
        JoinPoint joinPoint = Factory.makeJP(getHomePageButtonStatusPoint, null, null, new Object[]{callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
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
        // Only the three wrappers below call this method, and each passes a fixed queryType
        // string. The @Query key is "queryType".
        JoinPoint joinPoint = Factory.makeJP(getCommonGoodsOrPortsListPoint, null, null, new Object[]{queryType, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 获取常用的装货港
     */
    public static void getInboundPortList(SimpleHttpCallback callback) {
        // Passes the fixed code "IPORT" and hands the caller's callback through unchanged to the
        // shared request.
        getCommonGoodsOrPortsList("IPORT", callback);
    }

    /**
     * 获取常用的卸货港
     */
    public static void getOutboundPortList(SimpleHttpCallback callback) {
        // Passes "OPORT", which the parameter doc above lists as the unloading-port choice. The
        // callback is passed through as given.
        getCommonGoodsOrPortsList("OPORT", callback);
    }

    /**
     * 获取常用的货物
     */
    public static void getGoodsList(SimpleHttpCallback callback) {
        // Passes "GOODS". All three wrappers reach /api/trade/material/common/use and differ only
        // in this string.
        getCommonGoodsOrPortsList("GOODS", callback);
    }

    @NetRequest("/api/app/shipagent/getAllShipNames")
    public static void getAllShipNames(@Query("shipName") String shipName,
                                       SimpleHttpCallback callback) {
        // Two-element array, shipName then callback, in the order getAllShipNamesPoint lists them.
        // A null shipName is stored as given.
        JoinPoint joinPoint = Factory.makeJP(getAllShipNamesPoint, null, null, new Object[]{shipName, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest("/api/app/wharf/findList")
    public static void getWharfList(@Query("portId") String portId,
                                    @Query("portAreaId") String portAreaId,
                                    @Query("wharfName") String wharfName,
                                    SimpleHttpCallback callback) {
        // portId, portAreaId and wharfName are all Strings, so only position pairs each value with
        // its name. Swapping two of them at a call site still compiles and sends the wrong
        // filters.
        JoinPoint joinPoint = Factory.makeJP(getWharfListPoint, null, null, new Object[]{portId, portAreaId, wharfName, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The list requests in this class use the query keys pageNum and pageSize for paging. This
     * method takes them in the order pageNum, then pageSize.
     */
    @NetRequest("/api/data/m/epidemic/shipList/anon")
    public static void getEpidemicShipList(@Query("keywords") String keywords,
                                           @Query("startTime") String startTime,
                                           @Query("endTime") String endTime,
                                           @Query("pageNum") int pageNum,
                                           @Query("pageSize") int pageSize,
                                           SimpleHttpCallback callback) {
        // pageNum and pageSize are boxed to Integer. For example, getEpidemicShipList("", s, e, 1,
        // 20, cb) yields {"", s, e, 1, 20, cb}, which asks for page 1 with 20 rows.
        JoinPoint joinPoint = Factory.makeJP(getEpidemicShipListPoint, null, null, new Object[]{keywords, startTime, endTime, Conversions.intObject(pageNum), Conversions.intObject(pageSize), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest("/api/data/m/epidemic/shipListWithLocation/anon")
    public static void getEpidemicShipListMap(@Query("keywords") String keywords,
                                              @Query("startTime") String startTime,
                                              @Query("endTime") String endTime,
                                              SimpleHttpCallback callback) {
        // Takes the same three String filters as getEpidemicShipList but no paging ints, so the
        // array has four elements.
        JoinPoint joinPoint = Factory.makeJP(getEpidemicShipListMapPoint, null, null, new Object[]{keywords, startTime, endTime, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The two ints come in the order pageSize, then pageNum, the reverse of getEpidemicShipList.
     */
    @NetRequest("/api/data/m/epidemic/shipDetail/anon")
    public static void getShipBerthingDetail(@Query("mmsi") String mmsi,
                                             @Query("startTime") String startTime,
                                             @Query("endTime") String endTime,
                                             @Query("pageSize") int pageSize,
                                             @Query("pageNum") int pageNum,
                                             SimpleHttpCallback callback) {
        // Slot 3 is pageSize and slot 4 is pageNum. For example, getShipBerthingDetail(m, s, e,
        // 20, 1, cb) asks for 20 rows of page 1, not page 20.
        JoinPoint joinPoint = Factory.makeJP(getShipBerthingDetailPoint, null, null, new Object[]{mmsi, startTime, endTime, Conversions.intObject(pageSize), Conversions.intObject(pageNum), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest("/api/data/m/dataMonitoringArea/portList/anon")
    public static void getShipPortList(SimpleHttpCallback callback) {
        // Callback-only request; the one-element array holds nothing else.
        JoinPoint joinPoint = Factory.makeJP(getShipPortListPoint, null, null, new Object[]{callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest("/api/data/m/epidemic/shippingRoute/anon")
    public static void getEpidemicShipTrace(@Query("mmsi") String mmsi,
                                            @Query("startTime") String startTime,
                                            @Query("endTime") String endTime,
                                            SimpleHttpCallback callback) {
        // mmsi, startTime and endTime travel as Strings. This class neither parses them nor checks
        // their range or order.
        JoinPoint joinPoint = Factory.makeJP(getEpidemicShipTracePoint, null, null, new Object[]{mmsi, startTime, endTime, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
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
        // The Java parameter shipMmsi carries the key "mmsi", while the signature string records
        // the Java name. Both refer to slot 0 of this array.
        JoinPoint joinPoint = Factory.makeJP(queryShipTrackPoint, null, null, new Object[]{shipMmsi, startTime, endTime, moduleType, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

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
        // sDate and eDate follow shipMmsi unchanged, in that order, under the keys "sDate" and
        // "eDate".
        JoinPoint joinPoint = Factory.makeJP(queryShipHistoryPoint, null, null, new Object[]{shipMmsi, sDate, eDate, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The typhoon requests share the /api/app/ship/anon prefix with the weather, tide and
     * water-station requests below.
     */
    @NetRequest("/api/app/ship/anon/typhoon/typhoonList")
    public static void getTyphoonList(@Query("year") String year,
                                      SimpleHttpCallback callback) {
        // year is declared as a String, not an int, so it goes into the array without boxing.
        JoinPoint joinPoint = Factory.makeJP(getTyphoonListPoint, null, null, new Object[]{year, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest("/api/app/ship/anon/typhoon/typhoonInfo")
    public static void getTyphoonInfo(@Query("tfId") String typhoonId,
                                      SimpleHttpCallback callback) {
        // typhoonId carries the key "tfId". The array and signature use its position and Java
        // name, so renaming the parameter leaves the annotation's key unchanged.
        JoinPoint joinPoint = Factory.makeJP(getTyphoonInfoPoint, null, null, new Object[]{typhoonId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest("/api/app/ship/anon/findOffshoreWeather")
    public static void getWeatherInfo(SimpleHttpCallback callback) {
        // Callback-only request, with the same one-element shape as getWaterStation below.
        JoinPoint joinPoint = Factory.makeJP(getWeatherInfoPoint, null, null, new Object[]{callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The four doubles describe a longitude/latitude box in the order left, right, top, down.
     */
    @NetRequest("/api/app/ship/anon/findTideInfos")
    public static void getTideInfo(@Query("leftLongitude") double leftLongitude,
                                   @Query("rightLongitude") double rightLongitude,
                                   @Query("topLatitude") double topLatitude,
                                   @Query("downLatitude") double downLatitude,
                                   SimpleHttpCallback callback) {
        // Each edge is boxed to Double through Conversions.doubleObject, in the order left, right,
        // top, down. Nothing here checks that left lies below right or that top lies above down.
        JoinPoint joinPoint = Factory.makeJP(getTideInfoPoint, null, null, new Object[]{Conversions.doubleObject(leftLongitude), Conversions.doubleObject(rightLongitude), Conversions.doubleObject(topLatitude), Conversions.doubleObject(downLatitude), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest("/api/app/ship/anon/findAllWaterStationDyn")
    public static void getWaterStation(SimpleHttpCallback callback) {
        // Callback-only request; the array holds just the callback.
        JoinPoint joinPoint = Factory.makeJP(getWaterStationPoint, null, null, new Object[]{callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The station lookup by tideId plus a date string. getTideInfo above is the box-based
     * counterpart.
     */
    @NetRequest("/api/app/ship/anon/findShipTideInfo")
    public static void getPortTideInfo(@Query("tideId") String tideId,
                                       @Query("date") String date,
                                       SimpleHttpCallback callback) {
        // tideId then date, both Strings, followed by the callback.
        JoinPoint joinPoint = Factory.makeJP(getPortTideInfoPoint, null, null, new Object[]{tideId, date, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 获取分类
     */
    @NetRequest("/api/base/anon/category/findAll")
    public static void getCategory(@Query("categoryType") String categoryType,
                                   SimpleHttpCallback callback) {
        // categoryType goes into slot 0 and the callback into slot 1, the pairing
        // getCategoryPoint's signature expects.
        JoinPoint joinPoint = Factory.makeJP(getCategoryPoint, null, null, new Object[]{categoryType, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 分配任务-选择港口
     */
    @NetRequest("/api/trace/m/waybillLine/getLinePortInfo")
    public static void allocationTaskPorts(@Query("waybillId") String waybillId,
                                           SimpleHttpCallback callback) {
        // Looks up by waybillId alone. allocationTaskNote below takes the same waybillId plus a
        // portId and portNum.
        JoinPoint joinPoint = Factory.makeJP(allocationTaskPortsPoint, null, null, new Object[]{waybillId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 分配任务-选择环节
     */
    @NetRequest("/api/trace/m/waybillLine/getLineTaskNodes")
    public static void allocationTaskNote(@Query("waybillId") String waybillId,
                                          @Query("portId") String portId,
                                          @Query("portNum") int portNum,
                                          SimpleHttpCallback callback) {
        // portNum is an int here, boxed with Conversions.intObject. myTaskNodeList and nodeLogInfo
        // declare the same key as a String, so callers pass it differently per method.
        JoinPoint joinPoint = Factory.makeJP(allocationTaskNotePoint, null, null, new Object[]{waybillId, portId, Conversions.intObject(portNum), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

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
        // Three Strings in the order waybillId, userId, actionType. modifyLogisticsNode uses the
        // same path with a different set of query keys; both send actionType.
        JoinPoint joinPoint = Factory.makeJP(taskAllocationStuffPoint, null, null, new Object[]{waybillId, userId, actionType, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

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
        // Eight slots, with portNum boxed. deleteNodeIds and nodeIds go in as references to the
        // caller's own lists, so the array holds those same list objects. This method shares its
        // path with taskAllocationStuff.
        JoinPoint joinPoint = Factory.makeJP(modifyLogisticsNodePoint, null, null, new Object[]{waybillId, Conversions.intObject(portNum), portId, portName, deleteNodeIds, nodeIds, actionType, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 按关键字查询企业指派人员
     */
    @NetRequest("/api/ucenterext/m/assign/findCompanyAssigns")
    public static void getFindCompanyAssigns( @Query("keyword") String keyword,
                                              SimpleHttpCallback callback) {
        // keyword goes in as given; nothing in this method trims it or rejects an empty keyword.
        JoinPoint joinPoint = Factory.makeJP(getFindCompanyAssignsPoint, null, null, new Object[]{keyword, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 提交邀请
     */
    @NetRequest("/api/ucenterext/m/assign/addCompanyAssign")
    public static void submitAnInvitation( @Query("userName") String assignName,
                                           @Query("userphone") String phone,
                                           @Query("remark") String remark,
                                           SimpleHttpCallback callback) {
        // assignName and phone carry the keys "userName" and "userphone". The array order
        // assignName, phone, remark follows the declaration, not the keys.
        JoinPoint joinPoint = Factory.makeJP(submitAnInvitationPoint, null, null, new Object[]{assignName, phone, remark, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 运单详情
     */
    @NetRequest("/api/trace/m/appwaybill/auth/waybillDetail")
    public static void getWaybillDetail(@Query("waybillId") String waybillId,
                                             SimpleHttpCallback callback) {
        // Takes only a waybillId. getWaybillDetailShipTrace, reviewInformation,
        // getUpdateAuditStatus and getWaybillShipTrace build the same two-element array, each with
        // its own static part and path.
        JoinPoint joinPoint = Factory.makeJP(getWaybillDetailPoint, null, null, new Object[]{waybillId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 获取用户的消息模块是否开放
     */
    @NetRequest("/api/app/msg/auth/getMsgModuleStatus")
    public static void getMsgModuleStatus(SimpleHttpCallback callback) {
        // Read counterpart of setMsgModuleStatus. Only the callback is passed, so the array has
        // one element.
        JoinPoint joinPoint = Factory.makeJP(getMsgModuleStatusPoint, null, null, new Object[]{callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 查询运单的船舶轨迹
     */
    @NetRequest("/api/trace/trcWaybill/m/shipTrack")
    public static void getWaybillDetailShipTrace(@Query("waybillId") String waybillId,
                                        SimpleHttpCallback callback) {
        // Same argument shape as getWaybillShipTrace, but built on its own static part and sent to
        // a different path.
        JoinPoint joinPoint = Factory.makeJP(getWaybillDetailShipTracePoint, null, null, new Object[]{waybillId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 分享运单
     */
    @NetRequest("/api/trace/m/appwaybill/waybillShare")
    public static void shareWaybill( @Query("id") String id,
                                    SimpleHttpCallback callback) {
        // id is the only query value. It is not checked for null before it is placed in the array.
        JoinPoint joinPoint = Factory.makeJP(shareWaybillPoint, null, null, new Object[]{id, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     *  货主确定卸货
     */
    @NetRequest("/api/app/waybill/cargoUpdateTrcWaybillStatus")
    public static void requestCompleteWaybillCargo(@Query("waybillId") String waybillId,
                                        @Query("handlerType") int handlerType,
                                        SimpleHttpCallback callback) {
        // handlerType is boxed via Conversions.intObject. This method and
        // requestCompleteWaybillOwner build identical arrays and differ only in path and static
        // part.
        JoinPoint joinPoint = Factory.makeJP(requestCompleteWaybillCargoPoint, null, null, new Object[]{waybillId, Conversions.intObject(handlerType), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     *  船东确定卸货
     */
    @NetRequest("/api/app/waybill/shipUpdateTrcWaybillStatus")
    public static void requestCompleteWaybillOwner(@Query("waybillId") String waybillId,
                                                   @Query("handlerType") int handlerType,
                                                     SimpleHttpCallback callback) {
        // Takes the same arguments as requestCompleteWaybillCargo, so the choice of method alone
        // decides which of the two paths is used.
        JoinPoint joinPoint = Factory.makeJP(requestCompleteWaybillOwnerPoint, null, null, new Object[]{waybillId, Conversions.intObject(handlerType), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     *  评价记录
     */
    @NetRequest("/api/app/waybillJudge/findJudgeRecode")
    public static void reviewInformation(@Query("waybillId") String waybillId,
                                         SimpleHttpCallback callback) {
        // waybillId then callback, matching the two names in reviewInformationPoint.
        JoinPoint joinPoint = Factory.makeJP(reviewInformationPoint, null, null, new Object[]{waybillId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     *  初始化评价数据
     */
    @NetRequest("/api/app/waybillJudge/getJudgeInit")
    public static void initialEvaluationData(SimpleHttpCallback callback) {
        // Takes no query values; only the callback goes into the array.
        JoinPoint joinPoint = Factory.makeJP(initialEvaluationDataPoint, null, null, new Object[]{callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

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
        // judgeScore is boxed. judgeComment and labelTags go in as ArrayList references, matching
        // the java.util.ArrayList types in submitReviewPoint.
        JoinPoint joinPoint = Factory.makeJP(submitReviewPoint, null, null, new Object[]{waybillId, Conversions.intObject(judgeScore), judgeRemark, judgeComment, labelTags, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 获取运单港口日志
     */
    @NetRequest("/api/trace/m/appwaybill/auth/getWaybillPortLog")
    public static void waybillPortLogList(@Query("waybillId") String waybillId,
                                    @Query("completeTypes") List<Integer> completeTypes,
                                    SimpleHttpCallback callback) {
        // completeTypes is a List<Integer> stored by reference. An empty or null list is placed in
        // slot 1 as given.
        JoinPoint joinPoint = Factory.makeJP(waybillPortLogListPoint, null, null, new Object[]{waybillId, completeTypes, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 查询修改审核状态
     */
    @NetRequest("/api/trace/m/appwaybill/getUpdateAuditStatus")
    public static void getUpdateAuditStatus(@Query("waybillId") String waybillId,
                                            SimpleHttpCallback callback) {
        // Two-element array, waybillId then callback.
        JoinPoint joinPoint = Factory.makeJP(getUpdateAuditStatusPoint, null, null, new Object[]{waybillId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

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
        // All five filters are Strings, portNum included, so port number 2 is passed as "2" rather
        // than as an int.
        JoinPoint joinPoint = Factory.makeJP(myTaskNodeListPoint, null, null, new Object[]{waybillId, ciOrderId, waybillNo, portId, portNum, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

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
        // The four flags are boxed in the fixed order sysMsg, materialMsg, traceMsg, socialMsg.
        // All four are int, so a call site that swaps two flags still compiles.
        JoinPoint joinPoint = Factory.makeJP(setMsgModuleStatusPoint, null, null, new Object[]{Conversions.intObject(sysMsg), Conversions.intObject(materialMsg), Conversions.intObject(traceMsg), Conversions.intObject(socialMsg), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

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
        // Five Strings in the order portId, nodeId, portNum, waybillId, requestType. portNum is a
        // String here, unlike in allocationTaskNote.
        JoinPoint joinPoint = Factory.makeJP(nodeLogInfoPoint, null, null, new Object[]{portId, nodeId, portNum, waybillId, requestType, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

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
        // Seventeen slots in declaration order, with voiceTime and logType boxed. For portId "P",
        // portNum "1" and voiceTime 5, the first three slots are "P", "1" and Integer 5. imgUrl is
        // a raw List, so its element type is not checked at compile time.
        JoinPoint joinPoint = Factory.makeJP(addNodeProgressPoint, null, null, new Object[]{portId, portNum, Conversions.intObject(voiceTime), extendParams, imgUrl, lat, Conversions.intObject(logType), lon, remark, voiceUrl, waybillId, waybillLineId, waybillLineTaskId, nodeId, nodeName, ciOrderId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 修改航次信息
     */
    @NetRequest("/api/app/waybill/updateVoaygeInfo")
    public static void modifyNavigation(@Query("shipVoyage") String shipVoyage,
                                        @Query("waybillId") String waybillId,
                                         SimpleHttpCallback callback) {
        // shipVoyage then waybillId, both Strings, so the compiler cannot catch them passed in
        // swapped order.
        JoinPoint joinPoint = Factory.makeJP(modifyNavigationPoint, null, null, new Object[]{shipVoyage, waybillId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 获取船舶最新位置
     */
    @NetRequest("/api/app/auth/ship/trace/findShipLatestTraceByMmsi")
    public static void getShipLocation(@Query("mmsi") String shipMmsi,
                                       @Query("waybillId") String waybillId,
                                      SimpleHttpCallback callback) {
        // shipMmsi uses the key "mmsi", as in queryShipTrack. waybillId goes into slot 1.
        JoinPoint joinPoint = Factory.makeJP(getShipLocationPoint, null, null, new Object[]{shipMmsi, waybillId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 查询运单船舶位置列表
     */
    @NetRequest("/api/app/waybill/getWaybillLocationList")
    public static void getWaybillShipTrace(@Query("waybillId") String waybillId,
                                       SimpleHttpCallback callback) {
        // The callback sits in slot 1, the same shape as getWaybillDetailShipTrace.
        JoinPoint joinPoint = Factory.makeJP(getWaybillShipTracePoint, null, null, new Object[]{waybillId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 邀请用户加入企业
     */
    @NetRequest("/api/app/user/inviteUserToJoinCompany")
    public static void requestAddUserToCompanyUser(@Query("phone") String phone,
                                                   @Query("roleCode") List<String> roleCode,
                                                   @Query("userName") String userName,
                                                   SimpleHttpCallback callback) {
        // roleCode is a List<String>, placed by reference between phone and userName.
        JoinPoint joinPoint = Factory.makeJP(requestAddUserToCompanyUserPoint, null, null, new Object[]{phone, roleCode, userName, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 修改权限 、再次申请
     */
    @NetRequest("/api/app/user/updateCompanyUser")
    public static void requestResubmit(@Query("userId") long userId,
                                       @Query("roleCode") List<String> roleIds,
                                       SimpleHttpCallback callback) {
        // userId is boxed by Conversions.longObject. The Java parameter roleIds carries the key
        // "roleCode", the same key used by requestAddUserToCompanyUser and requestDealMessage.
        JoinPoint joinPoint = Factory.makeJP(requestResubmitPoint, null, null, new Object[]{Conversions.longObject(userId), roleIds, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 获取用户身份列表信息
     */
    @NetRequest("/api/app/user/queryUserPromise")
    public static void requestRoleList(@Query("userId") String userId,
                                       @Query("roleCode") String roleCode,
                                       @Query("flag") String flag,
                                       SimpleHttpCallback callback) {
        // Here userId is a String, not the long used by requestResubmit and
        // deleteUserFromCompanyUser, and roleCode is a single String rather than a list.
        JoinPoint joinPoint = Factory.makeJP(requestRoleListPoint, null, null, new Object[]{userId, roleCode, flag, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }


    /**
     * 获取工作人员列表信息
     */
    @NetRequest("/api/app/user/getCompanyUserList")
    public static void requestCompanyUserList(@Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize,
                                              SimpleHttpCallback callback) {
        // pageNum then pageSize, both boxed. For example, (1, 10) puts Integer 1 in slot 0 and
        // Integer 10 in slot 1.
        JoinPoint joinPoint = Factory.makeJP(requestCompanyUserListPoint, null, null, new Object[]{Conversions.intObject(pageNum), Conversions.intObject(pageSize), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 删除工作人员列表信息
     */
    @NetRequest("/api/app/user/deleteCompanyUser")
    public static void deleteUserFromCompanyUser(@Query("userId") long userId,
                                                 @Query("type") int type,
                                                 SimpleHttpCallback callback) {
        // userId is boxed as Long and type as Integer. Both are primitives, so neither slot can
        // hold null.
        JoinPoint joinPoint = Factory.makeJP(deleteUserFromCompanyUserPoint, null, null, new Object[]{Conversions.longObject(userId), Conversions.intObject(type), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 获取用户信息
     */
    @NetRequest("/api/app/user/userMessage")
    public static void requestUserInfo(@Query("needChatPwd") boolean needChatPwd,
                                       SimpleHttpCallback callback) {
        // needChatPwd is boxed to Boolean by Conversions.booleanObject before the callback is
        // appended.
        JoinPoint joinPoint = Factory.makeJP(requestUserInfoPoint, null, null, new Object[]{Conversions.booleanObject(needChatPwd), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 获取社区用户信息
     */
    @NetRequest(value = "/api/social/user/querySocUserInfo", module = "bbs")
    public static void requestBbsUserInfo(SimpleHttpCallback callback) {
        // The only request in this class whose @NetRequest sets module, here to "bbs". Every other
        // one gives only a path. The join point is built the same way as everywhere else.
        JoinPoint joinPoint = Factory.makeJP(requestBbsUserInfoPoint, null, null, new Object[]{callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }


    /**
     * 获取物资种类数据
     */
    @NetRequest("/api/base/m/materialCategory/findAll/anon")
    public static void getGoodsCategoryList(SimpleHttpCallback callback) {
        // Callback-only request. getPortList and getPublishPanelPortList below have the same
        // one-element shape.
        JoinPoint joinPoint = Factory.makeJP(getGoodsCategoryListPoint, null, null, new Object[]{callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 获取港口列表
     */
    @NetRequest("/api/base/m/port/findAll/anon")
    public static void getPortList(SimpleHttpCallback callback) {
        // Callback-only request, built on getPortListPoint.
        JoinPoint joinPoint = Factory.makeJP(getPortListPoint, null, null, new Object[]{callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 获取发布交易 港口选择数据
     */
    @NetRequest("/api/base/m/port/findAllWithArea/anon")
    public static void getPublishPanelPortList(SimpleHttpCallback callback) {
        // Differs from getPortList only in path and static part; the array holds just the
        // callback.
        JoinPoint joinPoint = Factory.makeJP(getPublishPanelPortListPoint, null, null, new Object[]{callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 按名称查询物资种类
     */
    @NetRequest("/api/base/m/materialCategory/findByName/anon")
    public static void getFindCategoryList(@Query("categoryName") String categoryName,
                                           SimpleHttpCallback callback) {
        // categoryName passes through unchanged. This is the find-by-name counterpart of
        // getGoodsCategoryList.
        JoinPoint joinPoint = Factory.makeJP(getFindCategoryListPoint, null, null, new Object[]{categoryName, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * Find-by-name counterpart of getPortList. getPublishFindPortList below takes the same
     * portName on the WithArea path.
     */
    @NetRequest("/api/base/m/port/findByName/anon")
    public static void getFindPortList(@Query("portName") String portName,
                                       SimpleHttpCallback callback) {
        // portName then callback, matching getFindPortListPoint.
        JoinPoint joinPoint = Factory.makeJP(getFindPortListPoint, null, null, new Object[]{portName, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }


    /**
     * 按名称查询港口（含区域）
     */
    @NetRequest("/api/base/m/port/findByNameWithArea/anon")
    public static void getPublishFindPortList(@Query("portName") String portName,
                                              SimpleHttpCallback callback) {
        // Same portName-only shape as getFindPortList, on the path that mirrors
        // getPublishPanelPortList.
        JoinPoint joinPoint = Factory.makeJP(getPublishFindPortListPoint, null, null, new Object[]{portName, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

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
        // Two longs are boxed through Conversions.longObject around a String and a List. For
        // example, (7L, t, roles, 9L, cb) gives {Long 7, t, roles, Long 9, cb}.
        JoinPoint joinPoint = Factory.makeJP(requestDealMessagePoint, null, null, new Object[]{Conversions.longObject(joinCompanyFlowId), requestType, roleIds, Conversions.longObject(pushMsgId), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 查询企业列表
     */
    @NetRequest(value = "/api/app/company/findCompanyListPage")
    public static void requestCompanyList(@Query("companyRole") int companyRole,
                                          @Query("companyName") String companyName,
                                          @Query("pageNum") int pageNum,
                                          @Query("pageSize") int pgeSize,
                                          SimpleHttpCallback callback) {
        // companyRole, pageNum and pgeSize are boxed. pgeSize carries the key "pageSize", while
        // the signature records it as pgeSize.
        JoinPoint joinPoint = Factory.makeJP(requestCompanyListPoint, null, null, new Object[]{Conversions.intObject(companyRole), companyName, Conversions.intObject(pageNum), Conversions.intObject(pgeSize), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 根据模糊关键字查询存放区域
     */
    @NetRequest(value = "/api/base/inspOrder/queryStoreArea")
    public static void getStoreAreaList(@Query("keyword") String keyword,
                                        SimpleHttpCallback callback) {
        // keyword then callback; nothing here rejects a null or empty keyword.
        JoinPoint joinPoint = Factory.makeJP(getStoreAreaListPoint, null, null, new Object[]{keyword, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 获取角色列表
     */
    @NetRequest(value = "/api/app/user/getRoles")
    public static void getRoles(SimpleHttpCallback callback) {
        // Callback-only request. getCompanyRoles below has the same shape on a different path.
        JoinPoint joinPoint = Factory.makeJP(getRolesPoint, null, null, new Object[]{callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 获取企业角色列表
     */
    @NetRequest(value = "/api/app/user/getCompanyRole")
    public static void getCompanyRoles(SimpleHttpCallback callback) {
        // Like every other request method, this one builds its join point from a static part set
        // in initJoinPoints and returns without a value.
        JoinPoint joinPoint = Factory.makeJP(getCompanyRolesPoint, null, null, new Object[]{callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }
}
