/*
 * Static helpers that open forum-related screens with a right-to-current enter and current-to-left
 * exit animation. Most methods build an Intent for one activity, add extras, and pass it to
 * openPage or to startPageForResult. Both checks paths for null, then start from an Activity with
 * overridePendingTransition, or add FLAG_ACTIVITY_NEW_TASK for any other context. Several methods
 * instead forward to CbPageManager. Receiving screens must read each extra with the type written
 * here: some ids go in as strings, others as longs.
 */
package com.jalvirio.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalvirio.R;
import com.jalvirio.activity.BbsAffiliationAgreementActivity;
import com.jalvirio.activity.BbsAffiliationListActivity;
import com.jalvirio.activity.BbsAffiliationMemberManageActivity;
import com.jalvirio.activity.BbsApplyAffiliationActivity;
import com.jalvirio.activity.BbsAttentionListActivity;
import com.jalvirio.activity.BbsBigVListActivity;
import com.jalvirio.activity.BbsFansListActivity;
import com.jalvirio.activity.BbsMyAffiliationActivity;
import com.jalvirio.activity.BbsPersonPageActivity;
import com.jalvirio.activity.BbsPraiseListActivity;
import com.jalvirio.activity.BbsQuestionActivity;
import com.jalvirio.activity.BbsQuestionSearchActivity;
import com.jalvirio.activity.BbsSetNickNameActivity;
import com.jalvirio.activity.InteractionMsgActivity;
import com.jalvirio.activity.LeaderboardsActivity;
import com.jalvirio.activity.MaritimePersonageActivity;
import com.jalvirio.activity.PublishQuestionActivity;
import com.jalvirio.activity.PublishTopicActivity;
import com.jalvirio.activity.ShippingHeadlineActivity;
import com.jalvirio.activity.webview.BbsH5WebViewActivity;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonlib.util.LogUtils;

public class BbsPageManager {

    /**
     * Tag for the LogUtils messages written when navigation is skipped or falls back.
     */
    private static final String TAG = "BbsPageManager";

    /**
     * Path for screens that return no result; always uses the same pair of slide animations.
     */
    private static void openPage(Context context, Intent intent) {
        startPageWithAnim(context, intent, R.anim.right_to_current, R.anim.current_to_left);
    }

    public static void openFansList(Context context, long userId, boolean isMine) {
        Intent intent = new Intent(context, BbsFansListActivity.class);
        // The id is sent as a String, so the receiver must use getStringExtra; for example 42
        // becomes "42".
        intent.putExtra("userId", "" + userId);
        // The mapping is inverted: isMine true is sent as "0" and false as "1".
        intent.putExtra("isMine", isMine ? "0" : "1");
        openPage(context, intent);
    }

    public static void openApplyAffiliation(Context context, long attachId) {
        Intent intent = new Intent(context, BbsApplyAffiliationActivity.class);
        // Unlike userId above, attachId stays a long extra, so getStringExtra would not find it.
        intent.putExtra("attachId", attachId);
        openPage(context, intent);
    }

    public static void openHotTopic(Context context, long topicId) {
        // Forwards to CbPageManager; extras and animation for this screen are decided there.
        CbPageManager.openHotTopic(context, topicId);
    }

    public static void openQuestionSearch(Context context) {
        openPage(context, new Intent(context, BbsQuestionSearchActivity.class));
    }

    public static void openPersonPage(Context context, long bbsUserId) {
        Intent intent = new Intent(context, BbsPersonPageActivity.class);
        // Sent as a String, like the other user ids in this class.
        intent.putExtra("bbsUserId", "" + bbsUserId);
        openPage(context, intent);
    }

    public static void openPraiseList(Context context, long dynamicId) {
        Intent intent = new Intent(context, BbsPraiseListActivity.class);
        // Sent as a String, so the receiver must read it with getStringExtra.
        intent.putExtra("dynamicId", "" + dynamicId);

        openPage(context, intent);
    }

    public static void openGroupPicComment(Context context, long groupPicId) {
        CbPageManager.openGroupPicComment(context, groupPicId);
    }

    public static void openGroupPic(Context context, long groupPicId) {
        CbPageManager.openGroupPic(context, groupPicId);
    }

    /**
     * 打开航运资讯页面
     */
    public static void openShippingHeadline(Context context) {
        openPage(context, new Intent(context, ShippingHeadlineActivity.class));
    }

    private static void startPageWithAnim(Context context, Intent intent, int enterAnim, int exitAnim) {
        // A null context or intent only logs and returns, so the caller gets neither an error nor
        // a new screen.
        if (null == context || null == intent) {
            LogUtils.logTagged(TAG, "openPageWithDefaultAnim(), context or intent is null.");
            return;
        }
        // overridePendingTransition exists only on Activity, so the animation is applied only in
        // this branch.
        if (context instanceof Activity) {
            ((Activity) context).startActivity(intent);
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        } else {
            // A non-Activity context such as the application context has no task of its own, so
            // starting an activity from it needs FLAG_ACTIVITY_NEW_TASK; no animation is set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            LogUtils.logTagged(TAG, "openPageWithAnim(), context is not an activity.");
        }
    }

    /**
     * 问答
     */
    public static void openQuestion(Context context) {
        openPage(context, new Intent(context, BbsQuestionActivity.class));
    }

    /**
     * 排行榜
     */
    public static void openLeaderboards(Context context) {
        openPage(context, new Intent(context, LeaderboardsActivity.class));
    }

    public static void openMaritimePersonage(Context context) {
       openPage(context,new Intent(context, MaritimePersonageActivity.class));
    }


    public static void placeholder(Context context, boolean isLogin) {

    }

    public static void openAffiliationApply(Context context, long applyId) {
       // Forwards to CbPageManager with the id unchanged.
       CbPageManager.openAffiliationApply(context,applyId);
    }

    public static void openMyAffiliation(Context context) {
        openPage(context, new Intent(context, BbsMyAffiliationActivity.class));
    }

    public static void openSetNickName(Context context) {
        openPage(context,new Intent(context, BbsSetNickNameActivity.class));
    }

    public static void openInteractionMsg(Context context) {
        openPage(context,new Intent(context, InteractionMsgActivity.class));
    }

    public static void openPublishTopicForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, PublishTopicActivity.class);
        // The result goes to the calling Activity's onActivityResult under requestCode.
        startPageForResult(context, intent, requestCode);
    }

    public static void openBigVList(Context context) {
        openPage(context, new Intent(context, BbsBigVListActivity.class));
    }

    /**
     * Result-returning counterpart of openPage, with the same pair of animations.
     */
    private static void startPageForResult(Context context, Intent intent, int requestCode) {
        startPageForResultWithAnim(context, intent, requestCode, R.anim.right_to_current, R.anim.current_to_left);
    }

    public static void openAffiliationMemberManage(Context context,long id){
        Intent intent = new Intent(context, BbsAffiliationMemberManageActivity.class);
        // Stored as a long under affiliation_id.
        intent.putExtra("affiliation_id", id);
        openPage(context,intent);
    }

    private static void startPageForResultWithAnim(Context context, Intent intent, int requestCode, int enterAnim, int exitAnim) {
        // Same null guard as startPageWithAnim: log and return, with nothing started.
        if (null == context || null == intent) {
            LogUtils.logTagged(TAG, "openPageWithAnim(), context or intent is null.");
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        } else {
            // Without an Activity there is no startActivityForResult, so the page opens through
            // startActivity and requestCode is dropped; no result comes back.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            LogUtils.logTagged(TAG, "openPageWithAnim(), context is not an activity.");
        }
    }

    public static void openPublishQuestionForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, PublishQuestionActivity.class);
        startPageForResult(context, intent, requestCode);
    }

    /**
     * 打开新闻H5详情
     */
    public static void openNewsWebView(Context context, long newsId, int type,int isLeadComment){
        // All three values go in as strings; for example type 2 and isLeadComment 1 become "2" and
        // "1".
        Intent intent = new Intent(context,BbsH5WebViewActivity.class);
        intent.putExtra("newsId", "" + newsId);
        intent.putExtra("newsType",""+type);
        intent.putExtra("gotoComment",""+isLeadComment);
        // The request code is fixed, so callers must match results against
        // BbsH5WebViewActivity.CODE_REQUEST_OPENINFO.
        startPageForResult(context, intent, BbsH5WebViewActivity.CODE_REQUEST_OPENINFO);
    }

    public static void openAttentionList(Context context, long userId, boolean isMine) {
        Intent intent = new Intent(context, BbsAttentionListActivity.class);
        // Same string convention as openFansList.
        intent.putExtra("userId", "" + userId);
        // Same inverted mapping: true is sent as "0".
        intent.putExtra("isMine", isMine ? "0" : "1");
        openPage(context, intent);
    }

    public static void openBbsTalkInfo(Context context, long dynamicId, boolean gotoComment, int requestCode){
        CbPageManager.openBbsTalkInfo(context,dynamicId,gotoComment,requestCode);
    }

    public static void openEditTopic(Context context, long topicId, int requestCode) {
        Intent intent = new Intent(context, PublishTopicActivity.class);
        // Opens the same activity as openPublishTopicForResult, adding the topic id as a long
        // extra under bbs_topic_id.
        intent.putExtra("bbs_topic_id", topicId);
        startPageForResult(context, intent, requestCode);
    }

    public static void openAffiliationList(Context context) {
        openPage(context, new Intent(context, BbsAffiliationListActivity.class));
    }

    public static void openAffiliationAgreement(Context context, String remoteTitle, String remoteUrl, boolean share, int requestCode) {
        Intent intent = new Intent(context, BbsAffiliationAgreementActivity.class);
        intent.putExtra("remoteTitle", remoteTitle);
        intent.putExtra("remoteUrl", remoteUrl);
        // Here true maps to "1", the reverse of the isMine extras above.
        if (share) {
            intent.putExtra("share", "1");
        } else {
            intent.putExtra("share", "0");
        }
        startPageForResult(context, intent, requestCode);
    }

    public static void openAffiliationApplyList(Context context, long applyId) {
        // Forwards to CbPageManager; this class sets no extras or animation for it.
        CbPageManager.openAffiliationApplyList(context, applyId);
    }
}
