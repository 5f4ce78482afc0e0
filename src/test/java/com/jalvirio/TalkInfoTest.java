/*
 * Opens the post detail and likers screens and their dialogs against the canned server, then
 * checks the exact requests and the resulting views. open loads a post with one comment and one
 * liker, sets the myself flag from mine, and waits until the comment list holds data. write fills
 * and sends the latest input dialog, so it must follow the click that opened that dialog. Further
 * tests cover following a liker, an empty likers list, the login, nickname and mute checks made
 * before commenting, and retrying a failed first load.
 */
package com.jalvirio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.manager.UserManager;
import com.jalvirio.activity.BbsPraiseListActivity;
import com.jalvirio.activity.BbsSetNickNameActivity;
import com.jalvirio.activity.BbsTalkInfoActivity;
import com.jalvirio.adapter.BbsPraiseListAdapter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A post's detail with its comments: comment, reply, like, report, delete one's own, call the
 * poster. Who liked it, and following them.
 */
@RunWith(RobolectricTestRunner.class)
public class TalkInfoTest extends ForumScreenTest {

    /**
     * The myself flag follows mine and decides what the action menu's first entry does: it reports
     * another user's post and deletes one's own.
     */
    private BbsTalkInfoActivity open(boolean mine) throws Exception {
        answer("/api/app/auth/dynamic/detail", "{\"dynamicId\":11,\"userId\":7,\"nickName\":\"老王\",\"content\":\"出租一条船\","
                + "\"phone\":\"13911112222\",\"praiseCount\":1,\"commentCount\":1,\"myself\":" + mine + ","
                + "\"praiseList\":[{\"userId\":8,\"nickName\":\"小张\"}],"
                + "\"comments\":[{\"commentId\":21,\"userId\":8,\"nickName\":\"小张\",\"content\":\"多少钱\"}]}");
        // dynamicId "11" and gotoComment "0" are passed as strings, while the requests send
        // dynamicId as the number 11.
        Intent intent = new Intent(MyApplication.getInstance(), BbsTalkInfoActivity.class)
                .putExtra("dynamicId", "11").putExtra("gotoComment", "0");
        BbsTalkInfoActivity activity = Robolectric.buildActivity(BbsTalkInfoActivity.class, intent).setup().get();
        ListView comments = activity.findViewById(R.id.item_bbs_comment_detail);
        idleUntil(() -> comments.getAdapter().getCount() == 2 && comments.getAdapter().getItem(1) != null); // not the empty row
        return activity;
    }

    private static void write(String text) {
        // Takes the most recent dialog, so the click that opens the input must come first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.popw_edit_text)).setText(text);
        dialog.findViewById(R.id.popw_edit_send).performClick();
    }

    @Test public void aPostIsCommentedRepliedLikedAndItsPosterCalled() throws Exception {
        answer("/api/app/dynamic/comment", "{\"id\":22,\"nickName\":\"老李\",\"content\":\"好船\"}");
        answer("/api/app/news/praise", "{}");
        BbsTalkInfoActivity activity = open(false);
        ListView comments = activity.findViewById(R.id.item_bbs_comment_detail);

        activity.findViewById(R.id.bbs_talk).performClick();
        write("好船");
        // A top-level comment is sent with commentId 0.
        assertSent("/api/app/dynamic/comment", "{\"dynamicId\":11,\"content\":\"好船\",\"commentId\":0}");
        // The new comment adds one row and takes the count from 2 to 3.
        idleUntil(() -> comments.getAdapter().getCount() == 3);

        // The reply goes to row 2 and carries commentId 21, the comment from the detail reply, so
        // that comment sits at row 2 once the new one is in.
        comments.getAdapter().getView(2, null, comments).findViewById(R.id.comment_reply).performClick();
        write("五万");
        // This is checked as the second request to the comment path, after the top-level comment.
        assertSent(2, "/api/app/dynamic/comment", "{\"dynamicId\":11,\"content\":\"五万\",\"commentId\":21}");

        activity.findViewById(R.id.iv_is_praise).performClick();
        // targetId is the post id 11.
        assertSent("/api/app/news/praise", "{\"targetId\":11,\"targetType\":100,\"operType\":1}");

        // CALL_PHONE is granted first, and the confirm dialog's right button then starts the dial
        // intent.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.bbs_info_call_phone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        // The number comes from the phone field of the detail reply.
        assertEquals("tel:13911112222", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test public void othersPostsAreReportedAndOnesOwnDeleted() throws Exception {
        // One report reason is answered, and its itemValue "2" becomes the type that is sent.
        answer("/api/base/m/dataDict/findDictItemByCode/anon", "[{\"itemName\":\"广告\",\"itemValue\":\"2\"}]");
        answer("/api/app/dynamic/accusation", "{}");
        answer("/api/app/dynamic/remove", "{}");
        BbsTalkInfoActivity other = open(false);
        other.findViewById(R.id.bar_action_img).performClick();
        // group_tv_1 is the popup's first entry; for another user's post it leads to the reasons
        // dialog, which is awaited before it is used.
        shadowOf(MyApplication.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.group_tv_1).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.listItems) != null);
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.listItems);
        // The last row of the reasons list is clicked, with its built view, its position and its
        // id all set to that index.
        int last = reasons.getAdapter().getCount() - 1;
        reasons.performItemClick(reasons.getAdapter().getView(last, null, reasons), last, last);
        assertSent("/api/app/dynamic/accusation", "{\"dynamicId\":11,\"type\":\"2\"}");

        // A second detail screen is opened with myself true; the same first popup entry now asks
        // for confirmation, and the right button deletes the post.
        BbsTalkInfoActivity mine = open(true);
        mine.findViewById(R.id.bar_action_img).performClick();
        shadowOf(MyApplication.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.group_tv_1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        assertSent("/api/app/dynamic/remove", "{\"dynamicId\":11}");
        idleUntil(mine::isFinishing);
        // Deleting ends the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(mine).getResultCode());
    }

    @Test public void theLikersAreListedAndFollowed() throws Exception {
        // Status 0 shows the follow label, and the follow reply's status 1 switches it to the
        // followed label.
        answer("/api/app/auth/news/praiseList", "{\"rows\":[{\"id\":31,\"userId\":8,\"nickName\":\"小张\",\"status\":0}]}");
        answer("/api/social/follow/add", "{\"status\":1}");
        Intent intent = new Intent(MyApplication.getInstance(), BbsPraiseListActivity.class).putExtra("dynamicId", "11");
        BbsPraiseListActivity activity = Robolectric.buildActivity(BbsPraiseListActivity.class, intent).setup().get();
        ListView likers = activity.findViewById(R.id.lv_bbs_praise_list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list refreshes itself
        // Waiting on the adapter type ensures the BbsPraiseListAdapter is in place before row 0 is
        // built.
        idleUntil(() -> likers.getAdapter() instanceof BbsPraiseListAdapter);
        TextView follow = likers.getAdapter().getView(0, null, likers).findViewById(R.id.bbs_person_attention_state);
        assertEquals("+关注", follow.getText().toString());
        follow.performClick();
        assertSent("/api/social/follow/add", "{\"userId\":8,\"operType\":1}");
        // A fresh row view is built for the check, so it reads the adapter's current data rather
        // than the view that was clicked.
        idleUntil(() -> "已关注".contentEquals(((TextView) likers.getAdapter().getView(0, null, likers)
                .findViewById(R.id.bbs_person_attention_state)).getText()));
    }

    @Test public void aPostWithoutLikersSaysThereAreNone() throws Exception {
        answer("/api/app/auth/news/praiseList", "{\"rows\":[]}");
        Intent intent = new Intent(MyApplication.getInstance(), BbsPraiseListActivity.class).putExtra("dynamicId", "11");
        BbsPraiseListActivity activity = Robolectric.buildActivity(BbsPraiseListActivity.class, intent).setup().get();
        ListView likers = activity.findViewById(R.id.lv_bbs_praise_list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list refreshes itself
        // Exactly one request, the list load, must be made, and it must end in the no-data text.
        idleUntil(() -> server.requests().size() == 1 && "无数据".equals(emptyText(likers)));
    }

    @Test public void aLoggedOutUserIsAskedToLogInAndNothingIsSent() throws Exception {
        BbsTalkInfoActivity activity = open(false);
        // The user is cleared only after the post has loaded, so the page opened as logged in.
        UserManager.getInstance().clearUser();
        activity.findViewById(R.id.iv_is_praise).performClick();
        activity.findViewById(R.id.bbs_talk).performClick();
        // The like click and the comment click each open the login route once.
        assertEquals(2, opened.stream().filter("/user/login"::equals).count());
        assertFalse(server.requests().stream().anyMatch(r -> r.path.equals("/api/app/news/praise")));
        // No comment input dialog may have opened.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.popw_edit_text) != null);
    }

    @Test public void commentingNeedsANicknameAndNoMute() throws Exception {
        // The social-user lookup is answered with an empty nickName as well, while the local
        // nickname is cleared below.
        answer("/api/social/user/querySocUserInfo", "{\"nickName\":\"\"}");
        BbsTalkInfoActivity activity = open(false);
        // With the local nickname empty, the comment click must show the nickname dialog.
        UserManager.getInstance().getUserEntity().getUcUser().setNickName("");
        activity.findViewById(R.id.bbs_talk).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog nickname = ShadowDialog.getLatestDialog();
        assertEquals("您还没有设置昵称，请先设置昵称", ((TextView) nickname.findViewById(R.id.dialog_content)).getText().toString());
        nickname.findViewById(R.id.dialog_btn_right).performClick();
        // The dialog's right button must open the nickname screen.
        assertEquals(BbsSetNickNameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        UserManager.getInstance().getUserEntity().getUcUser().setNickName("老李");
        // A stop time far in the future mutes the user, and the dialog text embeds that time as
        // given.
        UserManager.getInstance().getUserEntity().getUcUser().setSocialStopTime("2099-01-01 00:00:00");
        activity.findViewById(R.id.bbs_talk).performClick();
        assertEquals("您被禁言到2099-01-01 00:00:00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString());
    }

    /** A post whose first load fails offers a retry on the page, which loads it. */
    @Test public void aFailedFirstLoadIsRetriedFromThePage() throws Exception {
        Intent intent = new Intent(MyApplication.getInstance(), BbsTalkInfoActivity.class)
                .putExtra("dynamicId", "11").putExtra("gotoComment", "0");
        BbsTalkInfoActivity activity = Robolectric.buildActivity(BbsTalkInfoActivity.class, intent).setup().get();
        // The retry control sits inside the loading page view, and the test ends when that whole
        // page is hidden.
        View page = activity.findViewById(R.id.my_page_loading);
        TextView retry = page.findViewById(R.id.option1);
        idleUntil(() -> retry.getVisibility() == View.VISIBLE); // the server has no answer yet
        // The answer is set only now, so the retry's request is the one that succeeds.
        answer("/api/app/auth/dynamic/detail", "{\"dynamicId\":11,\"userId\":7,\"nickName\":\"老王\",\"content\":\"出租一条船\"}");
        retry.performClick();
        // The loading page hides once the post has loaded.
        idleUntil(() -> page.getVisibility() == View.GONE);
    }
}
