/*
 * Exposes message-center and account HTTP calls as static methods that do no networking
 * themselves. Each method packs its arguments into an AspectJ JoinPoint and hands it, with the
 * caller's SimpleHttpCallback, to RequestAspect.requestInterceptor. A static initializer first
 * fills one shared JoinPoint.StaticPart per method from a single Factory, describing that method's
 * name, parameter types and names. Those fields must be set before any request method runs. The
 * endpoint path and query keys live only in the @NetRequest and @Query annotations, which the code
 * here never reads.
 */
package com.quareno.manager;

import com.galtedex.commonbusiness.annotation.NetRequest;
import com.galtedex.commonbusiness.annotation.Query;
import com.galtedex.commonbusiness.aspect.RequestAspect;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.LogUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 消息中心接口处理
 */
public class MsgRequestManager {

    /**
     * Log tag used by login and register; the other request methods write no log line.
     */
    private static final String TAG = "MsgRequestManager";

    /**
     * The static part of each request method, as in com.jalvirio.manager.RequestManager: the
     * methods are woven by hand, each body makes its JoinPoint and hands it to RequestAspect.
     */
    private static JoinPoint.StaticPart loginPoint;
    private static JoinPoint.StaticPart registerPoint;
    private static JoinPoint.StaticPart isHasUnAssignNotePoint;
    private static JoinPoint.StaticPart requestDealMessagePoint;
    private static JoinPoint.StaticPart logoutPoint;
    private static JoinPoint.StaticPart getMsgUptodateInfoPoint;
    private static JoinPoint.StaticPart getShipLocationPoint;
    private static JoinPoint.StaticPart messageListPoint;
    private static JoinPoint.StaticPart messageStatusChangePoint;
    private static JoinPoint.StaticPart imChatUserInfoPoint;
    private static JoinPoint.StaticPart imChatMiUserInfoPoint;
    private static JoinPoint.StaticPart imGroupInfoPoint;
    private static JoinPoint.StaticPart imAddOrDelUserToGroupPoint;
    private static JoinPoint.StaticPart getImGroupUserChatInfoPoint;
    private static JoinPoint.StaticPart getUpdateAuditStatusPoint;
    private static JoinPoint.StaticPart getFindCompanyAssignsPoint;

    static {
        // Runs once when the class loads, so every StaticPart field is set before a request method
        // builds a JoinPoint from it; without this call every field would stay null.
        initJoinPoints();
    }

    /**
     * Builds one static part per request method from a single Factory. Each makeMethodSig restates
     * the method's modifiers, name, declaring class, colon-separated parameter types and names,
     * thrown exceptions (none) and return type, so renaming, reordering or retyping a parameter
     * means editing both the method and its entry here.
     */
    private static void initJoinPoints() {
        // The file name and class given here are the source location every static part made by
        // this factory reports.
        Factory factory = new Factory("MsgRequestManager.java", MsgRequestManager.class);
        // The "9" modifier string is read as hex: 0x9 = 1 (public) + 8 (static), matching the
        // public static methods below; every entry uses the kind "method-execution".
        loginPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "login", "com.quareno.manager.MsgRequestManager", "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "phoneNo:pwd:rsaEncryptKey:callback", "", "void"), 28);
        // register lists seven parameters, six Strings then the callback, in the same order its
        // body puts them into the argument array.
        registerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "register", "com.quareno.manager.MsgRequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "mobile:password:captcha:ssmCaptcha:ssmCaptchaId:rsaEncryptKey:callback", "", "void"), 46);
        isHasUnAssignNotePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isHasUnAssignNote", "com.quareno.manager.MsgRequestManager", "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "chatGroupId:waybillId:callback", "", "void"), 61);
        // Primitive parameters appear as their keywords (long, int) and the list as the raw type
        // java.util.List, since a signature holds erased types.
        requestDealMessagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "requestDealMessage", "com.quareno.manager.MsgRequestManager", "long:java.lang.String:java.util.List:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "joinCompanyFlowId:requestType:roleIds:pushMsgId:callback", "", "void"), 74);
        // A method whose only parameter is the callback still gets a full signature, with just the
        // SimpleHttpCallback type and the name callback.
        logoutPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "logout", "com.quareno.manager.MsgRequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 85);
        getMsgUptodateInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMsgUptodateInfo", "com.quareno.manager.MsgRequestManager", "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "sysTime:traceTime:materialTime:callback", "", "void"), 97);
        getShipLocationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getShipLocation", "com.quareno.manager.MsgRequestManager", "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "shipMmsi:wayBillId:callback", "", "void"), 109);
        messageListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "messageList", "com.quareno.manager.MsgRequestManager", "int:int:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "pageNum:pageSize:msgType:callback", "", "void"), 120);
        messageStatusChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "messageStatusChange", "com.quareno.manager.MsgRequestManager", "long:int:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "msgId:isRead:isDelete:isAgree:callback", "", "void"), 132);
        imChatUserInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "imChatUserInfo", "com.quareno.manager.MsgRequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "chatUserName:callback", "", "void"), 141);
        imChatMiUserInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "imChatMiUserInfo", "com.quareno.manager.MsgRequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 148);
        imGroupInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "imGroupInfo", "com.quareno.manager.MsgRequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "chatGroupId:callback", "", "void"), 156);
        imAddOrDelUserToGroupPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "imAddOrDelUserToGroup", "com.quareno.manager.MsgRequestManager", "java.lang.String:java.lang.String:java.lang.String:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "userIds:chatUserNames:chatGroupId:action:callback", "", "void"), 167);
        getImGroupUserChatInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getImGroupUserChatInfo", "com.quareno.manager.MsgRequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "chatUserName:callback", "", "void"), 178);
        getUpdateAuditStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getUpdateAuditStatus", "com.quareno.manager.MsgRequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "waybillId:callback", "", "void"), 187);
        getFindCompanyAssignsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFindCompanyAssigns", "com.quareno.manager.MsgRequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "keyword:callback", "", "void"), 196);
    }

    /**
     * 登录接口
     *
     * @param phoneNo      账号
     * @param pwd          密码
     * @param rsaEncryptKey 密钥
     */
    @NetRequest("/api/app/login/anon")
    public static void login(@Query("username") String phoneNo, @Query("password") String pwd,
                             @Query("rsaEncryptKey") String rsaEncryptKey,
                             SimpleHttpCallback callback) {
        // Only the account value is logged; the password and key stay out of the log.
        LogUtils.logTagged(TAG, "login(), phoneNo = " + phoneNo);
        // The method is static, so the JoinPoint has no this and no target, hence the two nulls;
        // the array holds the arguments in declaration order with callback last, so the
        // interceptor gets the same values the method received.
        JoinPoint joinPoint = Factory.makeJP(loginPoint, null, null, new Object[]{phoneNo, pwd, rsaEncryptKey, callback});
        // Nothing is sent here: the request and any use of callback happen inside
        // requestInterceptor, reached through the aspect's single instance returned by aspectOf().
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 注册接口
     *
     * @param mobile        用户名
     * @param password      密码
     * @param captcha       验证码
     * @param ssmCaptcha    短信验证码
     * @param ssmCaptchaId  短信验证码ID
     * @param rsaEncryptKey 密钥
     */
    @NetRequest("/api/app/register/anon")
    public static void register(@Query("username") String mobile, @Query("password") String password,
                                @Query("captcha") String captcha, @Query("ssmCaptcha") String ssmCaptcha,
                                @Query("ssmCaptchaId") String ssmCaptchaId,
                                @Query("rsaEncryptKey") String rsaEncryptKey,
                                SimpleHttpCallback callback) {
        // As in login, only the account value reaches the log, not the password, captcha codes or
        // key.
        LogUtils.logTagged(TAG, "requestImageCode(), mobile = " + mobile);
        // Seven arguments, matching the seven types in registerPoint's signature and in the same
        // order.
        JoinPoint joinPoint = Factory.makeJP(registerPoint, null, null, new Object[]{mobile, password, captcha, ssmCaptcha, ssmCaptchaId, rsaEncryptKey, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 是否由未分配的节点的消息
     *
     * @param chatGroupId 群组id
     */
    @NetRequest("/api/ucenterext/chat/checkNode")
    public static void isHasUnAssignNote(@Query("chatGroupId") String chatGroupId, @Query("waybillId") String waybillId,
                                         SimpleHttpCallback callback) {
        // No log line here; the two ids and the callback go straight into the join point in
        // signature order.
        JoinPoint joinPoint = Factory.makeJP(isHasUnAssignNotePoint, null, null, new Object[]{chatGroupId, waybillId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 申请加入企业处理接口
     *
     * @param joinCompanyFlowId 加入Id
     * @param requestType       申请类型
     * @param roleIds           角色id
     * @param pushMsgId         消息id
     */
    @NetRequest("/api/app/user/dealUserJoinCompanyMessage")
    public static void requestDealMessage(@Query("joinCompanyFlowId") long joinCompanyFlowId,
                                          @Query("requestType") String requestType,
                                          @Query("roleCode") List<String> roleIds, @Query("pushMsgId") long pushMsgId,
                                          SimpleHttpCallback callback) {
        // The two long ids are boxed to Long by Conversions.longObject because the argument array
        // holds objects; roleIds goes in as the List it is, annotated with the key roleCode rather
        // than its own name.
        JoinPoint joinPoint = Factory.makeJP(requestDealMessagePoint, null, null, new Object[]{Conversions.longObject(joinCompanyFlowId), requestType, roleIds, Conversions.longObject(pushMsgId), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 退出登录
     */
    @NetRequest("/api/app/logout")
    public static void logout(SimpleHttpCallback callback) {
        // Logout has no @Query parameters, so the argument array holds only the callback.
        JoinPoint joinPoint = Factory.makeJP(logoutPoint, null, null, new Object[]{callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 获取企业运单更新状态信息
     *
     * @param sysTime      系统更新时间
     * @param traceTime    运单更新时间
     * @param materialTime 询价更新时间
     */
    @NetRequest("/api/app/msg/auth/getMsgModelTime")
    public static void getMsgUptodateInfo(@Query("sysTime") String sysTime, @Query("traceTime") String traceTime,
                                          @Query("materialTime") String materialTime, SimpleHttpCallback callback) {
        // The three time values are passed on as the caller's Strings, unparsed, in sysTime,
        // traceTime, materialTime order.
        JoinPoint joinPoint = Factory.makeJP(getMsgUptodateInfoPoint, null, null, new Object[]{sysTime, traceTime, materialTime, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 获取某条运输实时跟踪船舶最新位置
     *
     * @param shipMmsi  船舶MMSI号
     * @param wayBillId 运单ID
     */
    @NetRequest("/api/app/auth/ship/trace/findShipLatestTraceByMmsi")
    public static void getShipLocation(@Query("mmsi") String shipMmsi,
                                       @Query("waybillId") String wayBillId, SimpleHttpCallback callback) {
        // The annotation keys mmsi and waybillId differ from the Java names shipMmsi and
        // wayBillId; only the values and their order go into the array.
        JoinPoint joinPoint = Factory.makeJP(getShipLocationPoint, null, null, new Object[]{shipMmsi, wayBillId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 获取消息列表
     *
     * @param pageNum 分页起点
     */
    @NetRequest("/api/app/msg/auth/msgList")
    public static void messageList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                   @Query("msgType") String msgType, SimpleHttpCallback callback) {
        // Both paging ints are boxed with Conversions.intObject, e.g. pageNum 1 and pageSize 20
        // become Integer 1 and Integer 20 at indexes 0 and 1, ahead of msgType and callback.
        JoinPoint joinPoint = Factory.makeJP(messageListPoint, null, null, new Object[]{Conversions.intObject(pageNum), Conversions.intObject(pageSize), msgType, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 消息状态修改
     *
     * @param isRead  是否已读
     * @param msgId   消息ID
     * @param isAgree 是否同意
     */
    @NetRequest("/api/app/msg/auth/setMsgStatus")
    public static void messageStatusChange(@Query("msgId") long msgId, @Query("isRead") int isRead,@Query("isDelete") int isDelete,
                                           @Query("isAgree") int isAgree, SimpleHttpCallback callback) {
        // One long and three ints are boxed in signature order msgId, isRead, isDelete, isAgree;
        // the compiler cannot catch two int flags swapped, since all share type int.
        JoinPoint joinPoint = Factory.makeJP(messageStatusChangePoint, null, null, new Object[]{Conversions.longObject(msgId), Conversions.intObject(isRead), Conversions.intObject(isDelete), Conversions.intObject(isAgree), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 查询聊天用户信息
     */
    @NetRequest("/api/ucenterext/chat/getChatUserInfo")
    public static void imChatUserInfo(@Query("chatUserName") String chatUserName,SimpleHttpCallback callback) {
        // One query value plus callback, the same shape as imGroupInfo, getImGroupUserChatInfo,
        // getUpdateAuditStatus and getFindCompanyAssigns.
        JoinPoint joinPoint = Factory.makeJP(imChatUserInfoPoint, null, null, new Object[]{chatUserName, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 查询小蜜的用户信息
     */
    @NetRequest("/api/ucenterext/chat/getShipMiUserInfo")
    public static void imChatMiUserInfo(SimpleHttpCallback callback) {
        // No query parameters, so only the callback is packed.
        JoinPoint joinPoint = Factory.makeJP(imChatMiUserInfoPoint, null, null, new Object[]{callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 查询聊天群组信息
     */
    @NetRequest("/api/ucenterext/chat/getChatGroupInfo")
    public static void imGroupInfo(@Query("chatGroupId") String chatGroupId,SimpleHttpCallback callback) {
        // chatGroupId is passed as given, with no check for null or empty before the interceptor
        // runs.
        JoinPoint joinPoint = Factory.makeJP(imGroupInfoPoint, null, null, new Object[]{chatGroupId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 增删组员到群组
     * @param userIds  用户id
     * @param chatUserNames 聊天用户名称
     * @param chatGroupId  群聊号
     * @param action  操作类型
      */
    @NetRequest("/api/ucenterext/chat/chatGroupUsers")
    public static void imAddOrDelUserToGroup(@Query("userIds") String userIds, @Query("chatUserNames") String chatUserNames,
                                             @Query("chatGroupId") String chatGroupId, @Query("action") int action,
                                             SimpleHttpCallback callback) {
        // The int action is boxed and placed fourth, after the three Strings, matching
        // imAddOrDelUserToGroupPoint's type list; userIds and chatUserNames are single Strings, so
        // any joining of several ids is left to the caller.
        JoinPoint joinPoint = Factory.makeJP(imAddOrDelUserToGroupPoint, null, null, new Object[]{userIds, chatUserNames, chatGroupId, Conversions.intObject(action), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 获取群组用户聊天信息
     * @param chatUserName 聊天用户名
     */
    @NetRequest("/api/app/chatRemark/taskGangGroup")
    public static void getImGroupUserChatInfo(@Query("chatUserName") String chatUserName, SimpleHttpCallback callback) {
        // Uses the same chatUserName key as imChatUserInfo, but with a different endpoint path and
        // its own static part.
        JoinPoint joinPoint = Factory.makeJP(getImGroupUserChatInfoPoint, null, null, new Object[]{chatUserName, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 获取状态信息
     * @param waybillId  运单id
     */
    @NetRequest("/api/trace/m/appwaybill/getUpdateAuditStatus")
    public static void getUpdateAuditStatus(@Query("waybillId") String waybillId,SimpleHttpCallback callback) {
        // waybillId is passed unchanged; this method, isHasUnAssignNote and getShipLocation each
        // declare their own waybillId @Query.
        JoinPoint joinPoint = Factory.makeJP(getUpdateAuditStatusPoint, null, null, new Object[]{waybillId, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * 按关键字检索
     * @param keyword  关键字
     */
    @NetRequest("/api/ucenterext/m/assign/findCompanyAssigns")
    public static void getFindCompanyAssigns(@Query("keyword") String keyword,SimpleHttpCallback callback) {
        // keyword is passed untouched, with no trimming or length check, and handed to the
        // interceptor like every other request here.
        JoinPoint joinPoint = Factory.makeJP(getFindCompanyAssignsPoint, null, null, new Object[]{keyword, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }
}
