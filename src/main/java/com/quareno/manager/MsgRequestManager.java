package com.quareno.manager;

import com.galtedex.commonbusiness.annotation.NetRequest;
import com.galtedex.commonbusiness.annotation.Query;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.LogUtils;

import java.util.List;

/**
 * 消息中心接口处理
 */
public class MsgRequestManager {

    /**
     * Tag for every log line this class writes.
     */
    private static final String TAG = "MsgRequestManager";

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
        // Only the phone number is logged; the password and the key stay out of the log.
        LogUtils.logTagged(TAG, "login(), phoneNo = " + phoneNo);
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
        // Only the mobile number is logged; the password, captchas and key stay out of the log.
        LogUtils.logTagged(TAG, "requestImageCode(), mobile = " + mobile);
    }

    /**
     * 是否由未分配的节点的消息
     *
     * @param chatGroupId 群组id
     */
    @NetRequest("/api/ucenterext/chat/checkNode")
    public static void isHasUnAssignNote(@Query("chatGroupId") String chatGroupId, @Query("waybillId") String waybillId,
                                         SimpleHttpCallback callback) {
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

    }

    /**
     * 退出登录
     */
    @NetRequest("/api/app/logout")
    public static void logout(SimpleHttpCallback callback) {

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

    }

    /**
     * 获取消息列表
     *
     * @param pageNum 分页起点
     */
    @NetRequest("/api/app/msg/auth/msgList")
    public static void messageList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                   @Query("msgType") String msgType, SimpleHttpCallback callback) {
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

    }

    /**
     * 查询聊天用户信息
     */
    @NetRequest("/api/ucenterext/chat/getChatUserInfo")
    public static void imChatUserInfo(@Query("chatUserName") String chatUserName,SimpleHttpCallback callback) {
    }

    /**
     * 查询小蜜的用户信息
     */
    @NetRequest("/api/ucenterext/chat/getShipMiUserInfo")
    public static void imChatMiUserInfo(SimpleHttpCallback callback) {

    }

    /**
     * 查询聊天群组信息
     */
    @NetRequest("/api/ucenterext/chat/getChatGroupInfo")
    public static void imGroupInfo(@Query("chatGroupId") String chatGroupId,SimpleHttpCallback callback) {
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

    }

    /**
     * 获取群组用户聊天信息
     * @param chatUserName 聊天用户名
     */
    @NetRequest("/api/app/chatRemark/taskGangGroup")
    public static void getImGroupUserChatInfo(@Query("chatUserName") String chatUserName, SimpleHttpCallback callback) {

    }

    /**
     * 获取状态信息
     * @param waybillId  运单id
     */
    @NetRequest("/api/trace/m/appwaybill/getUpdateAuditStatus")
    public static void getUpdateAuditStatus(@Query("waybillId") String waybillId,SimpleHttpCallback callback) {

    }

    /**
     * 按关键字检索
     * @param keyword  关键字
     */
    @NetRequest("/api/ucenterext/m/assign/findCompanyAssigns")
    public static void getFindCompanyAssigns(@Query("keyword") String keyword,SimpleHttpCallback callback) {

    }
}
