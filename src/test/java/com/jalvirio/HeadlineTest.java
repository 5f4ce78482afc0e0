/*
 * Exercises the shipping headline screens under Robolectric: the channel page, whose tabs come
 * from the channel list and each load their own headlines, plus the picture-group detail and
 * comment pages. Tests set the replies for the channel list and the headline query, build the
 * activity, and then wait for views or request counts. Headline requests are counted per channel
 * by parsing each request body's channelId. Recreation tests check that every channel page asks
 * again after a recreate, whether the earlier load succeeded or its reload failed. The comment
 * test also uses the routing recorder from ForumScreenTest and swaps the logged-in user.
 */
package com.jalvirio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonlib.manager.SPManager;
import com.google.gson.JsonParser;
import com.jalvirio.activity.GroupPicActivity;
import com.jalvirio.activity.GroupPicCommentActivity;
import com.jalvirio.activity.ShippingHeadlineActivity;
import com.jalvirio.adapter.ShippingHeadlineAdapter;
import com.jalvirio.entity.DynamicDetailEntity;
import com.jalvirio.entity.ShippingHeadlineListEntity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Shipping headlines by channel; a picture group. */
@RunWith(RobolectricTestRunner.class)
public class HeadlineTest extends ForumScreenTest {

    @Test public void aChannelShowsItsTopHeadlineAboveTheOthers() throws Exception {
        // One channel with temple 2; the first headline row is the one shown above the list.
        answer("/api/app/auth/channel/list", "{\"rows\":[{\"id\":5,\"channelName\":\"航运\",\"temple\":2}]}");
        answer("/api/app/anon/m/headline/query", "{\"rows\":[{\"id\":11,\"title\":\"头条甲\",\"typeName\":\"快讯\",\"publishTime\":\"2020-05-01 10:00:00\"},"
                + "{\"id\":12,\"title\":\"新闻乙\",\"publishTime\":\"2020-05-01 09:00:00\"}]}");
        ShippingHeadlineActivity activity = Robolectric.buildActivity(ShippingHeadlineActivity.class).setup().get();
        // The list and the top headline view only exist once the channel's page has been built
        // from the channel list.
        idleUntil(() -> activity.findViewById(R.id.task_pulltorecycler) != null
                && "头条甲".equals(((TextView) activity.findViewById(R.id.tv_maritime_content)).getText().toString()));
        // The first page asks for 10 headlines of channel 5.
        assertSent("/api/app/anon/m/headline/query", "{\"pageSize\":10,\"channelId\":5}");
        ListView list = activity.findViewById(R.id.task_pulltorecycler);
        // The list has a header, so its adapter wraps the headline adapter, and the rows below the
        // header hold only the second headline.
        ShippingHeadlineAdapter rows = (ShippingHeadlineAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(1, rows.getCount());
        assertEquals("新闻乙", ((ShippingHeadlineListEntity.ShippingData) rows.getItem(0)).getTitle());
    }

    @Test public void anEmptyChannelSaysItHasNoHeadlinesInEitherTemplate() throws Exception {
        // Two channels, one of temple 1 and one of temple 2, both with no headlines, so each page
        // shows its empty text.
        answer("/api/app/auth/channel/list", "{\"rows\":[{\"id\":5,\"channelName\":\"组图\",\"temple\":1},{\"id\":6,\"channelName\":\"航运\",\"temple\":2}]}");
        answer("/api/app/anon/m/headline/query", "{\"rows\":[]}");
        ShippingHeadlineActivity activity = Robolectric.buildActivity(ShippingHeadlineActivity.class).setup().get();
        idleUntil(() -> activity.getSupportFragmentManager().getFragments().size() == 2
                && activity.getSupportFragmentManager().getFragments().stream().allMatch(f -> f.getView() != null
                        && "无数据".equals(emptyText(f.getView().findViewById(R.id.task_pulltorecycler)))));
    }

    /** Recreated (a turn of the phone) with a picture-group and a list channel, each page asks again for its own channel's headlines. */
    @Test public void aRecreatedPageReloadsEachChannelInEitherTemplate() throws Exception {
        answer("/api/app/auth/channel/list", "{\"rows\":[{\"id\":5,\"channelName\":\"组图\",\"temple\":1},{\"id\":6,\"channelName\":\"航运\",\"temple\":2}]}");
        answer("/api/app/anon/m/headline/query", "{\"rows\":[]}");
        ActivityController<ShippingHeadlineActivity> controller = Robolectric.buildActivity(ShippingHeadlineActivity.class).setup();
        // Each channel's page asks once before the recreate.
        idleUntil(() -> headlinesAskedFor(5) == 1 && headlinesAskedFor(6) == 1);
        controller.recreate();
        // After the recreate each count reaches 2, one request per channel from the recreated
        // pages.
        idleUntil(() -> headlinesAskedFor(5) == 2 && headlinesAskedFor(6) == 2);
    }

    /** A reload of each channel that fails after a turn of the phone is dropped; the recreated pages ask for their own. */
    @Test public void aReloadThatFailsAfterARecreationIsDropped() throws Exception {
        // No headline reply is set here, so each page ends up showing the reload button of its
        // empty list.
        answer("/api/app/auth/channel/list", "{\"rows\":[{\"id\":5,\"channelName\":\"组图\",\"temple\":1},{\"id\":6,\"channelName\":\"航运\",\"temple\":2}]}");
        ActivityController<ShippingHeadlineActivity> controller = Robolectric.buildActivity(ShippingHeadlineActivity.class).setup();
        idleUntil(() -> controller.get().getSupportFragmentManager().getFragments().size() == 2 && controller.get().getSupportFragmentManager()
                .getFragments().stream().allMatch(f -> f.getView() != null && reloadButton(f).getVisibility() == View.VISIBLE));
        // Clicks every page's reload before recreating, so those reloads can still be pending when
        // the pages are replaced.
        for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            reloadButton(page).performClick();
        }
        controller.recreate();
        // The count is 3 per channel: the first load, the reload click and the load of the
        // recreated page.
        idleUntil(() -> headlinesAskedFor(5) == 3 && headlinesAskedFor(6) == 3);
    }

    /** The 点击刷新 button of a page's empty list. */
    private static TextView reloadButton(Fragment page) {
        ListView list = page.getView().findViewById(R.id.task_pulltorecycler);
        // The empty row sits just after the list's headers, so its position is the header count; a
        // fresh view is built with no view to reuse.
        return list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.option1);
    }

    /** How many headline pages the server was asked for of the channel given. */
    private long headlinesAskedFor(long channelId) {
        // Parses every headline request body as JSON and keeps the ones whose channelId matches,
        // for example 5 and 6 in the recreation tests.
        return server.requests().stream().filter(r -> r.path.equals("/api/app/anon/m/headline/query")
                && JsonParser.parseString(r.body).getAsJsonObject().get("channelId").getAsLong() == channelId).count();
    }

    @Test public void commentingOnAPictureGroupAsksALoggedOutUserToLogIn() throws Exception {
        answer("/api/app/auth/groupImg/commentList", "{\"rows\":[{\"commentId\":5,\"content\":\"先来\",\"nickName\":\"老王\",\"createTime\":\"2020-05-01 09:00:00\"}]}");
        answer("/api/app/headline/comment", "{\"id\":9,\"content\":\"好图\",\"nickName\":\"老李\",\"createTime\":\"2020-05-01 10:00:00\"}");
        // The user is kept so it can be restored after the logged-out part.
        UserEntity user = UserManager.getInstance().getUserEntity();
        UserManager.getInstance().clearUser();
        GroupPicCommentActivity activity = Robolectric.buildActivity(GroupPicCommentActivity.class, new Intent().putExtra("groupPicId", "21")).setup().get();
        ListView comments = activity.findViewById(R.id.item_bbs_comment_detail);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list's delayed auto-refresh loads the first page
        idleUntil(() -> comments.getAdapter().getItem(0) instanceof DynamicDetailEntity.CommentsBean);
        // With no user, the comment button goes to the login route, which the interceptor from
        // ForumScreenTest records instead of opening it.
        activity.findViewById(R.id.bbs_talk).performClick();
        assertEquals("[/user/login]", opened.toString());

        // With the user restored, the same button opens the comment input dialog.
        UserManager.getInstance().setUser(user);
        activity.findViewById(R.id.bbs_talk).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.popw_edit_text)).setText("好图");
        assertEquals("好图", SPManager.getInstance().getString("1#21##0", "")); // the draft is kept per user
        dialog.findViewById(R.id.popw_edit_send).performClick();
        // The groupPicId extra "21" is sent as the number 21.
        assertSent("/api/app/headline/comment", "{\"id\":21,\"content\":\"好图\"}");
        // The posted comment is added as the second row, after the comment loaded first.
        idleUntil(() -> comments.getAdapter().getCount() == 2 && comments.getAdapter().getItem(1) instanceof DynamicDetailEntity.CommentsBean);
    }

    @Test public void aPictureGroupCountsItsPicturesAndComments() throws Exception {
        // Two pictures with empty URLs and a comment count of 3.
        answer("/api/app/auth/groupImg/detail", "{\"imgContentList\":[{\"url\":\"\",\"content\":\"图一\"},{\"url\":\"\",\"content\":\"图二\"}],\"commentCount\":3}");
        Intent intent = new Intent().putExtra("groupPicId", "21");
        GroupPicActivity activity = Robolectric.buildActivity(GroupPicActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.bar_title);
        // The title shows the current picture over the picture count: 1/2 for the first of two.
        idleUntil(() -> "1/2".equals(title.getText().toString()));
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_comment_num)).getText().toString());
        assertSent("/api/app/auth/groupImg/detail", "{\"id\":21}");
    }

    @Test public void aChannelOfAnotherTemplateIsListed() throws Exception {
        // Temple 4 matches neither value used above, yet the channel still loads and shows its
        // headline.
        answer("/api/app/auth/channel/list", "{\"rows\":[{\"id\":6,\"channelName\":\"港口\",\"temple\":4}]}");
        answer("/api/app/anon/m/headline/query", "{\"rows\":[{\"id\":11,\"title\":\"头条甲\",\"publishTime\":\"2020-05-01 10:00:00\"}]}");
        ShippingHeadlineActivity activity = Robolectric.buildActivity(ShippingHeadlineActivity.class).setup().get();
        idleUntil(() -> activity.findViewById(R.id.task_pulltorecycler) != null
                && "头条甲".equals(((TextView) activity.findViewById(R.id.tv_maritime_content)).getText().toString()));
        assertSent("/api/app/anon/m/headline/query", "{\"pageSize\":10,\"channelId\":6}");
    }
}
