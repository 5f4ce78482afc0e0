/*
 * Exposes static request methods whose bodies only pack their arguments into an AspectJ join point
 * and hand it to RequestAspect's requestInterceptor. The request path, optional module and query
 * names sit in the @NetRequest and @Query annotations on each method, not in the body. A static
 * initializer builds one JoinPoint.StaticPart per request method, holding its name, parameter
 * types and parameter names. Each call pairs that static part with its boxed argument values.
 * Every request method takes a SimpleHttpCallback as its last parameter and returns nothing, while
 * cancelRequests works apart from the join points, keyed on a Context's string form.
 */
package com.jalvirio.manager;

import android.content.Context;

import com.galtedex.commonbusiness.annotation.NetRequest;
import com.galtedex.commonbusiness.annotation.Query;
import com.galtedex.commonbusiness.aspect.RequestAspect;
import com.galtedex.commonbusiness.model.net.HttpRequestProxy;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 网络请求管理类
 */

public class RequestManager {


    private static final String LOG_TAG = "RequestManager";


    /**
     * Cancels the requests registered under the context's string form; a null context is ignored.
     *
     * @param context
     */
    public static void cancelRequests(Context context) {
        if (context == null) {
            return;
        }
        // The key is Context.toString(). Unless a subclass overrides it, Object.toString includes
        // the identity hash code, so two instances of the same screen class give different keys.
        // Which requests stop depends only on what HttpRequestProxy has registered under this
        // exact string.
        HttpRequestProxy.cancel(context.toString());
    }


    /**
     * Each field holds the static part of one request method. It is assigned in initJoinPoints and
     * read by the matching method on every call, so a field left unassigned would reach
     * Factory.makeJP as null.
     */
    private static JoinPoint.StaticPart bbsAccusationPoint;
    private static JoinPoint.StaticPart bbsBannerDataPoint;
    private static JoinPoint.StaticPart bbsCommentReplyPoint;
    private static JoinPoint.StaticPart bbsDetailPoint;
    private static JoinPoint.StaticPart bbsDynamicListPoint;
    private static JoinPoint.StaticPart bbsH5InfoPoint;
    private static JoinPoint.StaticPart bbsHasNewInteractionPoint;
    private static JoinPoint.StaticPart bbsHasNewStatePoint;
    private static JoinPoint.StaticPart bbsPersonCommentPoint;
    private static JoinPoint.StaticPart bbsPersonDynamicListPoint;
    private static JoinPoint.StaticPart bbsPersonQuestionListPoint;
    private static JoinPoint.StaticPart bbsPraiseListPoint;
    private static JoinPoint.StaticPart bbsPraiseStatusPoint;
    private static JoinPoint.StaticPart bbsPublishQuestionPoint;
    private static JoinPoint.StaticPart bbsPublishTopicPoint;
    /**
     * bbsQuestionList is overloaded, so its two overloads get separate static parts whose type
     * lists differ even though both declare the same request path.
     */
    private static JoinPoint.StaticPart bbsQuestionListByTypePoint;
    private static JoinPoint.StaticPart bbsQuestionListBySearchPoint;
    private static JoinPoint.StaticPart hotTopicQueryPoint;
    private static JoinPoint.StaticPart groupPicCommentListPoint;
    private static JoinPoint.StaticPart groupPicInfoPoint;
    private static JoinPoint.StaticPart shippingHeadlineChannelListPoint;
    private static JoinPoint.StaticPart shippingHeadlineListPoint;
    private static JoinPoint.StaticPart removeDynamicPoint;
    private static JoinPoint.StaticPart removeQuestionPoint;
    private static JoinPoint.StaticPart questionCommentReplyPoint;
    private static JoinPoint.StaticPart shippingHeadlineCommentReplyPoint;
    private static JoinPoint.StaticPart maritimeCommentReplyPoint;
    private static JoinPoint.StaticPart getBbsPrivateChatInfoPoint;
    private static JoinPoint.StaticPart getBigVListPoint;
    private static JoinPoint.StaticPart getLeaderboardsPoint;
    private static JoinPoint.StaticPart getSalesmanBillboardPoint;
    private static JoinPoint.StaticPart updateUserHbImagePoint;
    private static JoinPoint.StaticPart updateUserSignPoint;
    private static JoinPoint.StaticPart setNicknamePoint;
    private static JoinPoint.StaticPart requestBbsUserInfoPoint;
    private static JoinPoint.StaticPart interactionMsgListPoint;
    private static JoinPoint.StaticPart clearInteractionMsgPoint;
    private static JoinPoint.StaticPart delInteractionMsgPoint;
    private static JoinPoint.StaticPart maritimeListPoint;
    private static JoinPoint.StaticPart topicDetailPoint;
    private static JoinPoint.StaticPart attentionStateChangePoint;
    private static JoinPoint.StaticPart attentionFansListPoint;

    /**
     * Static parts for the appAttach request methods; they follow the same one-field-per-method
     * rule as the fields above.
     */
    private static JoinPoint.StaticPart getAffiliationMemberListPoint;
    private static JoinPoint.StaticPart getAffiliationListPoint;
    private static JoinPoint.StaticPart submitAffiliationApplyPoint;
    private static JoinPoint.StaticPart submitJoinAffiliationAuditStatePoint;
    private static JoinPoint.StaticPart getUserApplyAffiliationInfoPoint;
    private static JoinPoint.StaticPart getMySelfAttachInfoPoint;
    private static JoinPoint.StaticPart quitAttachInfoPoint;


    private static JoinPoint.StaticPart emptyPathRequestPoint;


    static {
        // Runs during class initialization, which the JVM completes before any static method of
        // this class can execute. Every request method therefore finds its static part already
        // assigned, with no locking or lazy setup needed.
        initJoinPoints();
    }

    // Builds the static join point of every request method; RequestAspect reads the call from it.
    private static void initJoinPoints() {
        // The Factory is given the source file name and RequestManager.class, so every static part
        // it builds reports RequestManager as the declaring type.
        Factory factory = new Factory("RequestManager.java", RequestManager.class);
        // Each makeMethodSig call gives modifiers, method name, declaring type, colon-separated
        // parameter types, colon-separated parameter names, declared exceptions (none here) and
        // return type. AspectJ reads the modifiers string "9" as hex: 0x1 public plus 0x8 static.
        // Types and names must match the Java method one to one; bbsCommentReply has four
        // parameters, so both lists hold four entries.
        bbsCommentReplyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bbsCommentReply", "com.jalvirio.manager.RequestManager", "long:java.lang.String:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "dynamicId:content:commentId:callBack", "", "void"), 44);
        // The assignments are independent of one another, so their order here does not matter;
        // only the pairing of field and method name does.
        bbsHasNewStatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bbsHasNewState", "com.jalvirio.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callBack", "", "void"), 55);
        removeQuestionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeQuestion", "com.jalvirio.manager.RequestManager", "long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "id:callBack", "", "void"), 153);
        shippingHeadlineChannelListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "shippingHeadlineChannelList", "com.jalvirio.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callBack", "", "void"), 162);
        groupPicInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "groupPicInfo", "com.jalvirio.manager.RequestManager", "long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "id:callBack", "", "void"), 172);
        groupPicCommentListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "groupPicCommentList", "com.jalvirio.manager.RequestManager", "long:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "id:lastCommentId:callBack", "", "void"), 183);
        bbsPraiseListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bbsPraiseList", "com.jalvirio.manager.RequestManager", "long:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "targetId:lastId:callBack", "", "void"), 194);
        bbsPersonQuestionListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bbsPersonQuestionList", "com.jalvirio.manager.RequestManager", "long:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "userId:lastId:callBack", "", "void"), 205);
        // This is the three-parameter bbsQuestionList overload: String typeCode, long lastId and
        // the callback.
        bbsQuestionListByTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bbsQuestionList", "com.jalvirio.manager.RequestManager", "java.lang.String:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "typeCode:lastId:callBack", "", "void"), 217);
        // This is the four-parameter overload, which adds searchKeyWord in front. Its own field
        // lets the two overloads keep distinct signatures in their join points.
        bbsQuestionListBySearchPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bbsQuestionList", "com.jalvirio.manager.RequestManager", "java.lang.String:java.lang.String:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "searchKeyWord:typeCode:lastId:callBack", "", "void"), 229);
        // imgUrls is recorded as raw java.util.List, because generic type arguments are erased and
        // the signature names only the class.
        bbsPublishQuestionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bbsPublishQuestion", "com.jalvirio.manager.RequestManager", "java.lang.String:java.lang.String:java.util.List:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "title:content:imgUrls:imgSize:callBack", "", "void"), 242);
        // bbsPublishTopic has nine parameters, so its type list and name list each carry nine
        // entries in the same order as the Java declaration.
        bbsPublishTopicPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bbsPublishTopic", "com.jalvirio.manager.RequestManager", "java.lang.String:java.util.List:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "content:imgUrls:typeCode:phone:areaCode:areaName:imgSize:topicId:callBack", "", "void"), 260);
        bbsHasNewInteractionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bbsHasNewInteraction", "com.jalvirio.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callBack", "", "void"), 65);
        shippingHeadlineCommentReplyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "shippingHeadlineCommentReply", "com.jalvirio.manager.RequestManager", "long:java.lang.String:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "id:content:commentId:callBack", "", "void"), 269);
        maritimeCommentReplyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "maritimeCommentReply", "com.jalvirio.manager.RequestManager", "long:java.lang.String:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "id:content:commentId:callBack", "", "void"), 278);
        questionCommentReplyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "questionCommentReply", "com.jalvirio.manager.RequestManager", "long:java.lang.String:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "interlocutionId:content:commentId:callBack", "", "void"), 290);
        bbsH5InfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bbsH5Info", "com.jalvirio.manager.RequestManager", "long:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "id:plate:callback", "", "void"), 300);
        shippingHeadlineListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "shippingHeadlineList", "com.jalvirio.manager.RequestManager", "int:long:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "pageSize:lastAdId:channelId:callback", "", "void"), 310);
        updateUserHbImagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updateUserHbImage", "com.jalvirio.manager.RequestManager", "java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "headUrl:backGroundUrl:callBack", "", "void"), 321);
        updateUserSignPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updateUserSign", "com.jalvirio.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "personalitySign:callBack", "", "void"), 330);
        requestBbsUserInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "requestBbsUserInfo", "com.jalvirio.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 339);
        setNicknamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setNickname", "com.jalvirio.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "nickName:callBack", "", "void"), 349);
        interactionMsgListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "interactionMsgList", "com.jalvirio.manager.RequestManager", "long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "lastMsgId:callback", "", "void"), 358);
        bbsAccusationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bbsAccusation", "com.jalvirio.manager.RequestManager", "long:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "dynamicId:type:callBack", "", "void"), 74);
        clearInteractionMsgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "clearInteractionMsg", "com.jalvirio.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 365);
        delInteractionMsgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delInteractionMsg", "com.jalvirio.manager.RequestManager", "long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "id:callback", "", "void"), 374);
        maritimeListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "maritimeList", "com.jalvirio.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "lastPublishTime:callback", "", "void"), 382);
        attentionStateChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "attentionStateChange", "com.jalvirio.manager.RequestManager", "long:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "userId:operType:callBack", "", "void"), 393);
        attentionFansListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "attentionFansList", "com.jalvirio.manager.RequestManager", "long:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "userId:type:lastFollowId:callBack", "", "void"), 404);
        topicDetailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "topicDetail", "com.jalvirio.manager.RequestManager", "long:int:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "topicId:pageSize:lastDynamicId:callBack", "", "void"), 416);
        hotTopicQueryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hotTopicQuery", "com.jalvirio.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callBack", "", "void"), 423);
        getBigVListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBigVList", "com.jalvirio.manager.RequestManager", "int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "pageSize:callBack", "", "void"), 430);
        bbsBannerDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bbsBannerData", "com.jalvirio.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 439);
        // The parameter name userTpye here is spelled exactly as in the method and its @Query,
        // which keeps the three in step.
        getLeaderboardsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLeaderboards", "com.jalvirio.manager.RequestManager", "int:int:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "userTpye:type:period:callback", "", "void"), 451);
        bbsDetailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bbsDetail", "com.jalvirio.manager.RequestManager", "long:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "dynamicId:lastCommentId:callBack", "", "void"), 85);
        getSalesmanBillboardPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSalesmanBillboard", "com.jalvirio.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "period:callback", "", "void"), 461);
        getBbsPrivateChatInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBbsPrivateChatInfo", "com.jalvirio.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "ssoId:nickName1:nickName2:callback", "", "void"), 474);
        getAffiliationMemberListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAffiliationMemberList", "com.jalvirio.manager.RequestManager", "long:int:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "attachId:pageSize:lastId:callback", "", "void"), 486);
        getAffiliationListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAffiliationList", "com.jalvirio.manager.RequestManager", "int:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "pageSize:lastId:callback", "", "void"), 496);
        submitAffiliationApplyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "submitAffiliationApply", "com.jalvirio.manager.RequestManager", "long:java.lang.String:java.lang.String:java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "attachId:realName:position:phone:callback", "", "void"), 508);
        submitJoinAffiliationAuditStatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "submitJoinAffiliationAuditState", "com.jalvirio.manager.RequestManager", "long:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "applyId:status:callback", "", "void"), 518);
        getUserApplyAffiliationInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getUserApplyAffiliationInfo", "com.jalvirio.manager.RequestManager", "long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "applyId:callback", "", "void"), 527);
        getMySelfAttachInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMySelfAttachInfo", "com.jalvirio.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 533);
        quitAttachInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "quitAttachInfo", "com.jalvirio.manager.RequestManager", "com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 539);
        // The signature names the method xxx6 with one String parameter called xx, matching the
        // method of that name below.
        emptyPathRequestPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "xxx6", "com.jalvirio.manager.RequestManager", "java.lang.String:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "xx:callback", "", "void"), 549);
        bbsDynamicListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bbsDynamicList", "com.jalvirio.manager.RequestManager", "int:java.lang.String:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "pageSize:typeCode:lastDynamicId:callBack", "", "void"), 97);
        bbsPersonCommentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bbsPersonComment", "com.jalvirio.manager.RequestManager", "long:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "userId:lastCommentId:callBack", "", "void"), 108);
        bbsPersonDynamicListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bbsPersonDynamicList", "com.jalvirio.manager.RequestManager", "long:long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "userId:lastDynamicId:callBack", "", "void"), 120);
        bbsPraiseStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bbsPraiseStatus", "com.jalvirio.manager.RequestManager", "long:int:int:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "targetId:targetType:operType:callBack", "", "void"), 132);
        removeDynamicPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeDynamic", "com.jalvirio.manager.RequestManager", "long:com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback", "dynamicId:callBack", "", "void"), 143);
    }

    /**
     * userId is marked excludeZero, while type and lastFollowId are strings passed as given, null
     * included. Four arguments exceed the fixed-arity makeJP overloads, so they go into an
     * Object[] in declaration order.
     */
    @NetRequest(module = "bbs", value = "/api/social/follow/auth/list")
    public static void attentionFansList(@Query(excludeZero = true, value = "userId") long userId, @Query("type") String type, @Query("lastFollowId") String lastFollowId, SimpleHttpCallback callBack) {
        // The two nulls are this and target: the method is static, so no executing or target
        // object exists. Conversions.longObject boxes userId because join point arguments are
        // Objects.
        JoinPoint joinPoint = Factory.makeJP(attentionFansListPoint, null, null, new Object[]{Conversions.longObject(userId), type, lastFollowId, callBack});
        // Nothing else happens in the method body. Whatever the request does, including any use of
        // callBack, happens inside RequestAspect.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * operType is an int and is boxed with Conversions.intObject; userId is the only parameter
     * here marked excludeZero.
     */
    @NetRequest(module = "bbs", value = "/api/social/follow/add")
    public static void attentionStateChange(@Query(excludeZero = true, value = "userId") long userId, @Query("operType") int operType, SimpleHttpCallback callBack) {
        // The array order, userId then operType then callBack, matches the name list given for
        // this static part in initJoinPoints.
        JoinPoint joinPoint = Factory.makeJP(attentionStateChangePoint, null, null, new Object[]{Conversions.longObject(userId), Conversions.intObject(operType), callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Neither dynamicId nor type is marked excludeZero, unlike the paging ids in the list methods,
     * so a zero dynamicId is boxed like any other value.
     */
    @NetRequest(module = "bbs", value = "/api/app/dynamic/accusation")
    public static void bbsAccusation(@Query("dynamicId") long dynamicId, @Query("type") String type, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(bbsAccusationPoint, null, null, new Object[]{Conversions.longObject(dynamicId), type, callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest("/api/app/auth/banner/socialList")
    public static void bbsBannerData(SimpleHttpCallback callback) {
        // With one argument the single-argument makeJP overload is used, and callback becomes the
        // join point's only argument.
        JoinPoint joinPoint = Factory.makeJP(bbsBannerDataPoint, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * commentId is not marked excludeZero here, whereas the headline, maritime and question reply
     * methods mark both their ids.
     */
    @NetRequest(module = "bbs", value = "/api/app/dynamic/comment")
    public static void bbsCommentReply(@Query("dynamicId") long dynamicId, @Query("content") String content, @Query("commentId") long commentId, SimpleHttpCallback callBack) {
        // Only the two long ids need boxing; content and callBack are already objects and go in
        // unchanged.
        JoinPoint joinPoint = Factory.makeJP(bbsCommentReplyPoint, null, null, new Object[]{Conversions.longObject(dynamicId), content, Conversions.longObject(commentId), callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * For bbsDetail(7, 0, cb) the arguments become Long 7, Long 0 and cb. The zero still reaches
     * the interceptor, since acting on excludeZero is left to code past this method.
     */
    @NetRequest(module = "bbs", value = "/api/app/auth/dynamic/detail")
    public static void bbsDetail(@Query("dynamicId") long dynamicId, @Query(excludeZero = true, value = "lastCommentId") long lastCommentId, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(bbsDetailPoint, null, null, new Object[]{Conversions.longObject(dynamicId), Conversions.longObject(lastCommentId), callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * pageSize is an int and lastDynamicId a long, so they are boxed with intObject and
     * longObject, matching the int and long entries in this method's static part.
     */
    @NetRequest(module = "bbs", value = "/api/app/auth/dynamic/list")
    public static void bbsDynamicList(@Query("pageSize") int pageSize, @Query("typeCode") String typeCode, @Query(excludeZero = true, value = "lastDynamicId") long lastDynamicId, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(bbsDynamicListPoint, null, null, new Object[]{Conversions.intObject(pageSize), typeCode, Conversions.longObject(lastDynamicId), callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The callback parameter is named callback here, and the static part's name list spells it the
     * same way; that list follows each method's own names.
     */
    @NetRequest(module = "bbs", value = "/api/app/auth/share/getH5Url")
    public static void bbsH5Info(@Query("id") long id, @Query("plate") int plate, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(bbsH5InfoPoint, null, null, new Object[]{Conversions.longObject(id), Conversions.intObject(plate), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest(module = "bbs", value = "/api/social/message/auth/existInteraction")
    public static void bbsHasNewInteraction(SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(bbsHasNewInteractionPoint, null, null, callBack);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Like bbsHasNewInteraction, it has no query values; its join point holds just callBack.
     */
    @NetRequest(module = "bbs", value = "/api/app/auth/dynamic/queryLastTime")
    public static void bbsHasNewState(SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(bbsHasNewStatePoint, null, null, callBack);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Both userId and lastCommentId are marked excludeZero, unlike bbsDetail, where only the
     * paging id is marked.
     */
    @NetRequest(module = "bbs", value = "/api/app/auth/dynamic/personal/commentList")
    public static void bbsPersonComment(@Query(excludeZero = true, value = "userId") long userId, @Query(excludeZero = true, value = "lastCommentId") long lastCommentId, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(bbsPersonCommentPoint, null, null, new Object[]{Conversions.longObject(userId), Conversions.longObject(lastCommentId), callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Same shape as bbsPersonComment, with lastDynamicId as the paging id; both longs are marked
     * excludeZero.
     */
    @NetRequest(module = "bbs", value = "/api/app/auth/dynamic/personal/dynamicList")
    public static void bbsPersonDynamicList(@Query(excludeZero = true, value = "userId") long userId, @Query(excludeZero = true, value = "lastDynamicId") long lastDynamicId, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(bbsPersonDynamicListPoint, null, null, new Object[]{Conversions.longObject(userId), Conversions.longObject(lastDynamicId), callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * userId and lastId are both marked excludeZero and are boxed as Longs in that order before
     * callBack.
     */
    @NetRequest(module = "bbs", value = "/api/app/auth/interlocution/personal/list")
    public static void bbsPersonQuestionList(@Query(excludeZero = true, value = "userId") long userId, @Query(excludeZero = true, value = "lastId") long lastId, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(bbsPersonQuestionListPoint, null, null, new Object[]{Conversions.longObject(userId), Conversions.longObject(lastId), callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * targetId and lastId both carry excludeZero; three arguments go through the Object[] form of
     * makeJP.
     */
    @NetRequest(module = "bbs", value = "/api/app/auth/news/praiseList")
    public static void bbsPraiseList(@Query(excludeZero = true, value = "targetId") long targetId, @Query(excludeZero = true, value = "lastId") long lastId, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(bbsPraiseListPoint, null, null, new Object[]{Conversions.longObject(targetId), Conversions.longObject(lastId), callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Three query values, targetId as a long and targetType and operType as ints, none marked
     * excludeZero, each boxed to match its type.
     */
    @NetRequest(module = "bbs", value = "/api/app/news/praise")
    public static void bbsPraiseStatus(@Query("targetId") long targetId, @Query("targetType") int targetType, @Query("operType") int operType, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(bbsPraiseStatusPoint, null, null, new Object[]{Conversions.longObject(targetId), Conversions.intObject(targetType), Conversions.intObject(operType), callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * imgUrls goes into the arguments as the same List reference; this method makes no copy, so
     * changes the caller makes before the interceptor reads it are visible there.
     */
    @NetRequest(module = "bbs", value = "/api/app/interlocution/publish")
    public static void bbsPublishQuestion(@Query("title") String title, @Query("content") String content, @Query("imgUrls") List<String> imgUrls, @Query("imgSize") String imgSize, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(bbsPublishQuestionPoint, null, null, new Object[]{title, content, imgUrls, imgSize, callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Eight query parameters plus the callback, with only topicId marked excludeZero. Adding or
     * moving a parameter means editing this signature, the Object[] below and the type and name
     * lists for bbsPublishTopicPoint together.
     */
    @NetRequest(module = "bbs", value = "/api/app/dynamic/publish")
    public static void bbsPublishTopic(@Query("content") String content, @Query("imgUrls") List<String> imgUrls, @Query("typeCode") String typeCode, @Query("phone") String phone, @Query("areaCode") String areaCode, @Query("areaName") String areaName, @Query("imgSize") String imgSize, @Query(excludeZero = true, value = "topicId") long topicId, SimpleHttpCallback callBack) {
        // Array positions follow the declaration: content at index 0 through topicId at index 7,
        // then callBack at index 8.
        JoinPoint joinPoint = Factory.makeJP(bbsPublishTopicPoint, null, null, new Object[]{content, imgUrls, typeCode, phone, areaCode, areaName, imgSize, Conversions.longObject(topicId), callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * The three-argument overload reads bbsQuestionListByTypePoint, whose type list starts with
     * String then long.
     */
    @NetRequest(module = "bbs", value = "/api/app/auth/interlocution/list")
    public static void bbsQuestionList(@Query("typeCode") String typeCode, @Query(excludeZero = true, value = "lastId") long lastId, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(bbsQuestionListByTypePoint, null, null, new Object[]{typeCode, Conversions.longObject(lastId), callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Has no query parameters; only the callback reaches the join point.
     */
    @NetRequest(module = "bbs", value = "/api/social/message/removeAll")
    public static void clearInteractionMsg(SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(clearInteractionMsgPoint, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Two arguments fit the two-argument makeJP overload, so the boxed id and the callback are
     * passed directly without an array.
     */
    @NetRequest(module = "bbs", value = "/api/social/message/delById")
    public static void delInteractionMsg(@Query("id") long id, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(delInteractionMsgPoint, null, null, Conversions.longObject(id), callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * pageSize is a plain int while lastId is marked excludeZero. Together with the callback that
     * makes three arguments, so the array form is used.
     */
    @NetRequest(module = "bbs", value = "/api/social/appAttach/list")
    public static void getAffiliationList(@Query("pageSize") int pageSize, @Query(excludeZero = true, value = "lastId") long lastId, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getAffiliationListPoint, null, null, new Object[]{Conversions.intObject(pageSize), Conversions.longObject(lastId), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * attachId and pageSize carry no excludeZero; only lastId does. Four arguments go in an
     * Object[] in declaration order.
     */
    @NetRequest(module = "bbs", value = "/api/social/appAttach/memberlist")
    public static void getAffiliationMemberList(@Query("attachId") long attachId, @Query("pageSize") int pageSize, @Query(excludeZero = true, value = "lastId") long lastId, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getAffiliationMemberListPoint, null, null, new Object[]{Conversions.longObject(attachId), Conversions.intObject(pageSize), Conversions.longObject(lastId), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * All three query values are strings and are passed without boxing; module is left at its
     * default.
     */
    @NetRequest("/api/app/chatRemark/social")
    public static void getBbsPrivateChatInfo(@Query("ssoId") String ssoId, @Query("nickName1") String nickName1, @Query("nickName2") String nickName2, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getBbsPrivateChatInfoPoint, null, null, new Object[]{ssoId, nickName1, nickName2, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * One query value and the callback use the two-argument makeJP overload, with pageSize boxed
     * by intObject.
     */
    @NetRequest(module = "bbs", value = "/api/social/mainPage/auth/vlist")
    public static void getBigVList(@Query("pageSize") int pageSize, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(getBigVListPoint, null, null, Conversions.intObject(pageSize), callBack);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * userTpye and type are ints boxed with intObject, and period is a String passed as given;
     * module is left at its default.
     */
    @NetRequest("/api/app/anon/m/billboard/rankingList")
    public static void getLeaderboards(@Query("userTpye") int userTpye, @Query("type") int type, @Query("period") String period, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getLeaderboardsPoint, null, null, new Object[]{Conversions.intObject(userTpye), Conversions.intObject(type), period, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Has no query parameters; the join point carries only the callback.
     */
    @NetRequest(module = "bbs", value = "/api/social/appAttach/myself")
    public static void getMySelfAttachInfo(SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getMySelfAttachInfoPoint, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * period and the callback fit the two-argument makeJP overload directly, since neither needs
     * boxing.
     */
    @NetRequest("/api/app/m/billboard/merchandiserRankingList")
    public static void getSalesmanBillboard(@Query("period") String period, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getSalesmanBillboardPoint, null, null, period, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * applyId is marked excludeZero here, but not in submitJoinAffiliationAuditState, which takes
     * the same kind of id.
     */
    @NetRequest(module = "bbs", value = "/api/social/appAttach/applyInfo")
    public static void getUserApplyAffiliationInfo(@Query(excludeZero = true, value = "applyId") long applyId, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(getUserApplyAffiliationInfoPoint, null, null, Conversions.longObject(applyId), callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * id is required as given, while lastCommentId carries excludeZero; both are boxed as Longs.
     */
    @NetRequest(module = "bbs", value = "/api/app/auth/groupImg/commentList")
    public static void groupPicCommentList(@Query("id") long id, @Query(excludeZero = true, value = "lastCommentId") long lastCommentId, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(groupPicCommentListPoint, null, null, new Object[]{Conversions.longObject(id), Conversions.longObject(lastCommentId), callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Uses the two-argument makeJP overload with id boxed by longObject.
     */
    @NetRequest(module = "bbs", value = "/api/app/auth/groupImg/detail")
    public static void groupPicInfo(@Query("id") long id, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(groupPicInfoPoint, null, null, Conversions.longObject(id), callBack);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Has no query parameters; the join point holds only callBack.
     */
    @NetRequest(module = "bbs", value = "/api/social/topic/auth/hot")
    public static void hotTopicQuery(SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(hotTopicQueryPoint, null, null, callBack);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * lastMsgId is the single query value and carries excludeZero; it is boxed and passed with the
     * callback without an array.
     */
    @NetRequest(module = "bbs", value = "/api/social/message/list")
    public static void interactionMsgList(@Query(excludeZero = true, value = "lastMsgId") long lastMsgId, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(interactionMsgListPoint, null, null, Conversions.longObject(lastMsgId), callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Both id and commentId are marked excludeZero here, unlike bbsCommentReply, where neither is.
     */
    @NetRequest(module = "bbs", value = "/api/app/maritime/comment")
    public static void maritimeCommentReply(@Query(excludeZero = true, value = "id") long id, @Query("content") String content, @Query(excludeZero = true, value = "commentId") long commentId, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(maritimeCommentReplyPoint, null, null, new Object[]{Conversions.longObject(id), content, Conversions.longObject(commentId), callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * lastPublishTime is a String rather than a number, so it needs no boxing and is passed
     * through as given.
     */
    @NetRequest(module = "bbs", value = "/api/app/auth/maritime/list")
    public static void maritimeList(@Query("lastPublishTime") String lastPublishTime, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(maritimeListPoint, null, null, lastPublishTime, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * interlocutionId and commentId are both marked excludeZero; content sits between them in the
     * array, as in the declaration.
     */
    @NetRequest(module = "bbs", value = "/api/app/interlocution/comment")
    public static void questionCommentReply(@Query(excludeZero = true, value = "interlocutionId") long interlocutionId, @Query("content") String content, @Query(excludeZero = true, value = "commentId") long commentId, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(questionCommentReplyPoint, null, null, new Object[]{Conversions.longObject(interlocutionId), content, Conversions.longObject(commentId), callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Has no query parameters; only the callback reaches the interceptor.
     */
    @NetRequest(module = "bbs", value = "/api/social/appAttach/quit")
    public static void quitAttachInfo(SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(quitAttachInfoPoint, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * dynamicId carries no excludeZero and is boxed into the two-argument makeJP call.
     */
    @NetRequest(module = "bbs", value = "/api/app/dynamic/remove")
    public static void removeDynamic(@Query("dynamicId") long dynamicId, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(removeDynamicPoint, null, null, Conversions.longObject(dynamicId), callBack);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Same shape as removeDynamic, with the id under the query name id.
     */
    @NetRequest(module = "bbs", value = "/api/app/interlocution/remove")
    public static void removeQuestion(@Query("id") long id, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(removeQuestionPoint, null, null, Conversions.longObject(id), callBack);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Takes only the callback and declares no query values.
     */
    @NetRequest(module = "bbs", value = "/api/social/user/querySocUserInfo")
    public static void requestBbsUserInfo(SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(requestBbsUserInfoPoint, null, null, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * nickName is a String, so the two-argument makeJP overload takes it directly with callBack.
     */
    @NetRequest(module = "bbs", value = "/api/app/user/updateUserNickName")
    public static void setNickname(@Query("nickName") String nickName, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(setNicknamePoint, null, null, nickName, callBack);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Has no query parameters; the join point carries only callBack.
     */
    @NetRequest(module = "bbs", value = "/api/app/auth/channel/list")
    public static void shippingHeadlineChannelList(SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(shippingHeadlineChannelListPoint, null, null, callBack);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Same shape as maritimeCommentReply: both ids are marked excludeZero and content is passed
     * between them.
     */
    @NetRequest(module = "bbs", value = "/api/app/headline/comment")
    public static void shippingHeadlineCommentReply(@Query(excludeZero = true, value = "id") long id, @Query("content") String content, @Query(excludeZero = true, value = "commentId") long commentId, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(shippingHeadlineCommentReplyPoint, null, null, new Object[]{Conversions.longObject(id), content, Conversions.longObject(commentId), callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * lastAdId and channelId are both marked excludeZero while pageSize is not; pageSize is boxed
     * as Integer, the other two as Long.
     */
    @NetRequest(module = "bbs", value = "/api/app/anon/m/headline/query")
    public static void shippingHeadlineList(@Query("pageSize") int pageSize, @Query(excludeZero = true, value = "lastAdId") long lastAdId, @Query(excludeZero = true, value = "channelId") long channelId, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(shippingHeadlineListPoint, null, null, new Object[]{Conversions.intObject(pageSize), Conversions.longObject(lastAdId), Conversions.longObject(channelId), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * attachId is the only number and carries no excludeZero; realName, position and phone follow
     * it as strings in declaration order.
     */
    @NetRequest(module = "bbs", value = "/api/social/appAttach/apply")
    public static void submitAffiliationApply(@Query("attachId") long attachId, @Query("realName") String realName, @Query("position") String position, @Query("phone") String phone, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(submitAffiliationApplyPoint, null, null, new Object[]{Conversions.longObject(attachId), realName, position, phone, callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * applyId is boxed as Long and status as Integer, matching the long and int entries in this
     * method's static part.
     */
    @NetRequest(module = "bbs", value = "/api/social/appAttach/audit")
    public static void submitJoinAffiliationAuditState(@Query("applyId") long applyId, @Query("status") int status, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(submitJoinAffiliationAuditStatePoint, null, null, new Object[]{Conversions.longObject(applyId), Conversions.intObject(status), callback});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * lastDynamicId is a String here, whereas bbsDynamicList takes a parameter of the same name as
     * a long.
     */
    @NetRequest(module = "bbs", value = "/api/social/topic/auth/detailApp")
    public static void topicDetail(@Query("topicId") long topicId, @Query("pageSize") int pageSize, @Query("lastDynamicId") String lastDynamicId, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(topicDetailPoint, null, null, new Object[]{Conversions.longObject(topicId), Conversions.intObject(pageSize), lastDynamicId, callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * headUrl and backGroundUrl are both strings; with the callback they make three arguments, so
     * the array form is used.
     */
    @NetRequest(module = "bbs", value = "/api/social/user/updateUserHBImage")
    public static void updateUserHbImage(@Query("headUrl") String headUrl, @Query("backGroundUrl") String backGroundUrl, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(updateUserHbImagePoint, null, null, new Object[]{headUrl, backGroundUrl, callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * personalitySign and the callback go through the two-argument makeJP overload unchanged.
     */
    @NetRequest(module = "bbs", value = "/api/social/user/app/updateUserInfo")
    public static void updateUserSign(@Query("personalitySign") String personalitySign, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(updateUserSignPoint, null, null, personalitySign, callBack);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Declares an empty request path and one query value named xx, and reads
     * emptyPathRequestPoint.
     */
    @NetRequest("")
    public static void xxx6(@Query("xx") String xx, SimpleHttpCallback callback) {
        JoinPoint joinPoint = Factory.makeJP(emptyPathRequestPoint, null, null, xx, callback);
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Shares its request path with the three-argument overload and adds searchKeyWord before
     * typeCode. Java picks an overload by argument count, so callers reach this one by passing
     * four arguments, and its own static part keeps the two apart in the join point signature.
     */
    @NetRequest(module = "bbs", value = "/api/app/auth/interlocution/list")
    public static void bbsQuestionList(@Query("searchKeyWord") String searchKeyWord, @Query("typeCode") String typeCode, @Query(excludeZero = true, value = "lastId") long lastId, SimpleHttpCallback callBack) {
        JoinPoint joinPoint = Factory.makeJP(bbsQuestionListBySearchPoint, null, null, new Object[]{searchKeyWord, typeCode, Conversions.longObject(lastId), callBack});
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

}
