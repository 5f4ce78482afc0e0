/*
 * Covers following on top of the forum test base. With the user's own follow list open, a follow
 * tap on the big-V list must post operType 1 for user 8. The row for user 8 in the still-open
 * follow list must then turn to status 1. A second test adds the home feed fragment to a bare host
 * and lets the first feed page go unanswered. It then reloads into an empty page and checks that
 * no big-V row is inserted and that the empty text shows.
 */
package com.jalvirio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvirio.activity.BbsAttentionListActivity;
import com.jalvirio.activity.BbsBigVListActivity;
import com.jalvirio.entity.BbsPraiseListEntity;
import com.jalvirio.fragment.BbsHomeTypeFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The follow lists and the big-V list. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest extends ForumScreenTest {
    /**
     * Both tests answer this path; in the second, its row must not appear in an empty feed.
     */
    private static final String BIG_V = "/api/social/mainPage/auth/vlist";

    @Test public void followingABigVUpdatesAnOpenFollowList() throws Exception {
        answer("/api/social/follow/auth/list", "{\"rows\":[{\"id\":40,\"userId\":8,\"nickName\":\"老王\",\"status\":0}]}");
        answer(BIG_V, "{\"rows\":[{\"userId\":8,\"nickName\":\"老王\",\"followStatus\":0}]}");
        answer("/api/social/follow/add", "{\"status\":1}");
        // The extras are strings; the request checked below carries userId 1, not this extra's
        // value.
        Intent mine = new Intent().putExtra("userId", "0").putExtra("isMine", "0");
        BbsAttentionListActivity follows = Robolectric.buildActivity(BbsAttentionListActivity.class, mine).setup().get();
        ListView list = follows.findViewById(R.id.lv_bbs_praise_list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list starts with an animated refresh
        // Waiting for a typed item rather than a count makes sure the row parsed from the answer
        // is in place.
        idleUntil(() -> list.getAdapter().getItem(0) instanceof BbsPraiseListEntity.BbsPageUserInfo);
        assertSent("/api/social/follow/auth/list", "{\"userId\":1,\"type\":\"follow\",\"lastFollowId\":\"\"}");

        BbsBigVListActivity bigV = Robolectric.buildActivity(BbsBigVListActivity.class).setup().get();
        RecyclerView grid = bigV.findViewById(R.id.big_v_RecyclerView);
        idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // The follow button sits inside the first laid-out child, which is why the grid is
        // measured and laid out first.
        grid.getChildAt(0).findViewById(R.id.big_v_attention_state).performClick();
        assertSent("/api/social/follow/add", "{\"userId\":8,\"operType\":1}");
        // The follow list opened earlier is still alive, and its row for user 8 must reflect the
        // follow reply's status 1.
        idleUntil(() -> ((BbsPraiseListEntity.BbsPageUserInfo) list.getAdapter().getItem(0)).getStatus() == 1);
    }

    @Test public void noBigVRowIsInsertedIntoAnEmptyFirstPage() throws Exception {
        answer(BIG_V, "{\"rows\":[{\"userId\":8,\"nickName\":\"老王\"}]}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BbsHomeTypeFragment feed = new BbsHomeTypeFragment(0, "", () -> { });
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        // Only two requests by now: the big-V rows and a first feed page with no answer, which
        // leaves the empty view showing.
        idleUntil(() -> server.requests().size() == 2); // big-V rows, and a first page the server has no answer for
        // Short idles with sleeps let the unanswered first page settle before the list answer is
        // registered.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        answer("/api/app/auth/dynamic/list", "{\"rows\":[]}");
        feed.getView().findViewById(R.id.option1).performClick(); // the empty view's reload
        // The third request is the reload of the first page, now answered with no rows.
        idleUntil(() -> server.requests().size() == 3);
        // An empty page must stay empty, with no big-V row inserted, and show the empty text.
        idleUntil(() -> ((RecyclerView) feed.getView().findViewById(R.id.task_pulltorecycler)).getAdapter().getItemCount() == 0
                && "无数据".equals(((TextView) feed.getView().findViewById(R.id.tv_empty_content)).getText().toString()));
    }
}
