package com.jalvirio.config;

import com.galtedex.commonbusiness.manager.HostManager;

public class BbsHttpUrlConstants {

    //个人中心
    public static final String socUserInfoPath = "/api/social/user/querySocUserInfo";  //获取个人信息

    public static final String headlineQueryPath = "/api/app/anon/m/headline/query";  //头条查询

    /**
     * Full URLs are built once, at class load, so a later change of the web host is not picked up
     * here.
     */
    public static final String levelDescriptionUrl = HostManager.getInstance().getWebHost() + "/levelDescription"; //等级说明
    public static final String ownerAgreementUrl = HostManager.getInstance().getWebHost() + "/static/qa/ownerAgreement.html"; //成为版主协议

}
