/*
 * Gathers the relative paths and full URLs the community module calls over HTTP. The paths are
 * plain constants. Each full URL joins a host string from the HostManager singleton to a path, and
 * is computed once while the class initializes. Two private hosts feed the API URLs: bbsHost comes
 * from getHost(BBS_MODULE, false) and commonHost from getCommonHost(). The two web page URLs use
 * getDefaultHost() instead. Because these static finals are built at class load, a host that
 * changes later is not reflected in any URL here.
 */
package com.jalvirio.config;

import com.galtedex.commonbusiness.manager.HostManager;

public class BbsHttpUrlConstants {

    //个人中心
    public static final String socUserInfoPath = "/api/social/user/querySocUserInfo";  //获取个人信息

    /**
     * Bare path reused by SHIPPING_HEADLINE_LIST_URL, which places it under bbsHost rather than
     * commonHost.
     */
    public static final String headlineQueryPath = "/api/app/anon/m/headline/query";  //头条查询

    /**
     * Unlike the API URLs below, these two point to pages on the default host and are built
     * without bbsHost or commonHost.
     */
    public static final String levelDescriptionUrl = HostManager.getInstance().getDefaultHost() + "/levelDescription"; //等级说明
    public static final String ownerAgreementUrl = HostManager.getInstance().getDefaultHost() + "/static/qa/ownerAgreement.html"; //成为版主协议

    // Full URLs of the Action classes (net/action), host and path fixed at class load as above.
    private static final String bbsHost = HostManager.getInstance().getHost(HostManager.BBS_MODULE, false);
    /**
     * Static initializers run top to bottom, so both host fields must stay above the URLs that
     * read them. Only the banner URL and the two billboard URLs use commonHost; every other URL
     * below uses bbsHost.
     */
    private static final String commonHost = HostManager.getInstance().getCommonHost();
    public static final String BBS_ACCUSATION_URL = bbsHost + "/api/app/dynamic/accusation"; //举报
    public static final String BBS_GET_BANNER_URL = commonHost + "/api/app/auth/banner/socialList"; //社区轮播图
    public static final String BBS_COMMENT_URL = bbsHost + "/api/app/dynamic/comment"; //动态评论/回复
    public static final String BBS_DETAIL_URL = bbsHost + "/api/app/auth/dynamic/detail"; //动态详情
    public static final String BBSLIST_URL = bbsHost + "/api/app/auth/dynamic/list"; //动态列表
    public static final String Bbs_H5_INFO_URL = bbsHost + "/api/app/auth/share/getH5Url"; //H5地址
    public static final String BBS_HAS_NEW_INTERACTION_URL = bbsHost + "/api/social/message/auth/existInteraction"; //是否有新互动消息
    public static final String BBS_HAS_NEW_STATE_URL = bbsHost + "/api/app/auth/dynamic/queryLastTime"; //最新动态时间
    public static final String BBS_PERSON_COMMENT_LIST_URL = bbsHost + "/api/app/auth/dynamic/personal/commentList"; //个人评论列表
    public static final String BBS_PERSON_DYNAMIC_LIST_URL = bbsHost + "/api/app/auth/dynamic/personal/dynamicList"; //个人动态列表
    public static final String BBS_PERSON_QUESTION_LIST_URL = bbsHost + "/api/app/auth/interlocution/personal/list"; //个人问答列表
    public static final String BBS_PRAISE_LIST_URL = bbsHost + "/api/app/auth/news/praiseList"; //点赞列表
    public static final String BBS_PRAISE_URL = bbsHost + "/api/app/news/praise"; //点赞/取消点赞
    public static final String BBS_PUBLISH_QUESTION_URL = bbsHost + "/api/app/interlocution/publish"; //发布问答
    public static final String BBS_PUBLISH_TOPIC_URL = bbsHost + "/api/app/dynamic/publish"; //发布动态
    public static final String BBS_QUESTION_LIST_URL = bbsHost + "/api/app/auth/interlocution/list"; //问答列表
    public static final String CLEAR_INTERACTION_MSG_URL = bbsHost + "/api/social/message/removeAll"; //清空互动消息
    public static final String DEL_INTERACTION_MSG_URL = bbsHost + "/api/social/message/delById"; //删除互动消息
    public static final String BBS_GROUP_PIC_COMMENT_LIST_URL = bbsHost + "/api/app/auth/groupImg/commentList"; //组图评论列表
    public static final String BBS_GROUP_PIC_INFO_URL = bbsHost + "/api/app/auth/groupImg/detail"; //组图详情
    public static final String BBS_INTERACTION_MSG_URL = bbsHost + "/api/social/message/list"; //互动消息列表
    public static final String MARITIME_COMMENT_URL = bbsHost + "/api/app/maritime/comment"; //海事人物评论
    public static final String MARITIME_LIST_URL = bbsHost + "/api/app/auth/maritime/list"; //海事人物列表
    public static final String QUESTION_COMMENT_URL = bbsHost + "/api/app/interlocution/comment"; //问答评论
    public static final String BBS_REMOVE_DYNAMIC_URL = bbsHost + "/api/app/dynamic/remove"; //删除动态
    public static final String BBS_REMOVE_QUESTION_URL = bbsHost + "/api/app/interlocution/remove"; //删除问答
    public static final String SHIPPING_HEADLINE_CHANNEL_LIST_URL = bbsHost + "/api/app/auth/channel/list"; //头条频道
    public static final String SHIPPING_HEADLINE_COMMENT_URL = bbsHost + "/api/app/headline/comment"; //头条评论
    /**
     * Built from headlineQueryPath, so changing that path also changes this URL.
     */
    public static final String SHIPPING_HEADLINE_LIST_URL = bbsHost + headlineQueryPath; //头条列表
    public static final String SHIP_LEADER_BOARDS = commonHost + "/api/app/anon/m/billboard/rankingList"; //风云榜
    public static final String SALESMZN_BILLBOARD = commonHost + "/api/app/m/billboard/merchandiserRankingList"; //业务员风云榜
    /**
     * Same pattern as the headline list: bbsHost plus the shared socUserInfoPath.
     */
    public static final String GET_USER_BBS_INFO = bbsHost + socUserInfoPath; //社区个人信息
    public static final String SET_NICKNAME = bbsHost + "/api/app/user/updateUserNickName"; //设置昵称
    public static final String UPDATE_USER_HBIMAGE = bbsHost + "/api/social/user/updateUserHBImage"; //更新头像/背景图

}
