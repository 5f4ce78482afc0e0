/*
 * Collects server paths for the message, chat, login and waybill requests as relative strings. The
 * nested PAGE_URL class alone builds a full address, by joining the default host with a page path.
 */
package com.quareno.config;

import com.galtedex.commonbusiness.manager.HostManager;

public class HttpUrlConstants {

    /**
     * Reads the host from HostManager. PAGE_URL calls it in a static initializer, so
     * serviceHelpPageUrl is computed once, when that class is first loaded. A host change made
     * after that point is not seen, and the value is not a compile-time constant.
     */
    private static String getHostUrl() {
        return HostManager.getInstance().getDefaultHost();
    }

    //获取消息列表
    public static final String msgListUrl = "/api/app/msg/auth/msgList";
    //聊天接口
    public static final String chatGroupUsersUrl = "/api/ucenterext/chat/chatGroupUsers";
    public static final String findShipLatestTraceByMmsiUrl = "/api/app/auth/ship/trace/findShipLatestTraceByMmsi";
    public static final String loginAnonUrl = "/api/app/login/anon";
    public static final String thirdLoginAnonUrl = "/api/app/thirdLogin/anon";
    public static final String logoutUrl = "/api/app/logout";
    public static final String registerAnonUrl = "/api/app/register/anon";
    public static final String getUpdateAuditStatusUrl = "/api/trace/m/appwaybill/getUpdateAuditStatus";
    public static final String setMsgStatusUrl = "/api/app/msg/auth/setMsgStatus";
    public static final String getMsgModelTimeUrl = "/api/app/msg/auth/getMsgModelTime";
    public static final String getChatGroupInfoUrl ="/api/ucenterext/chat/getChatGroupInfo";
    public static final String getChatUserInfoUrl = "/api/ucenterext/chat/getChatUserInfo";
    public static final String getShipMiUserInfoUrl = "/api/ucenterext/chat/getShipMiUserInfo";
    public static final String findCompanyAssignsUrl = "/api/ucenterext/m/assign/findCompanyAssigns";
    public static final String checkNodeUrl = "/api/ucenterext/chat/checkNode";
    public static final String dealUserJoinCompanyMessageUrl= "/api/app/user/dealUserJoinCompanyMessage";
    /**
     * 引用h5页面接口
     */
    public static class PAGE_URL {
        //帮助与服务
        public final static String serviceHelpPageUrl = HttpUrlConstants.getHostUrl() + "/static/qa/service.html";
    }
}
