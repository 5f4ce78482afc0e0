/*
 * Opens a user's forum page with every personal list answered by the canned server, then checks
 * what the page sends and shows. Following updates the button and the fan count from the reply.
 * Private chat sends both users' names and opens the chat route. Two tests check reloads: the
 * comment tab reloads when handed a successful result, and the activity reloads the dynamic list
 * on a result carrying the dynamic fragment's request code. commentTab and comments locate the
 * comment tab's list adapter, and both return null until the tab has a view.
 */
package com.jalvirio;


import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedex.commonlib.view.RecyclerViewBaseAdapter;
import com.jalvirio.activity.BbsPersonPageActivity;
import com.jalvirio.fragment.PersonPageCommentFragment;
import com.jalvirio.fragment.PersonPageDynamicFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Another user's forum page, followed and chatted with. */
@RunWith(RobolectricTestRunner.class)
public class PersonPageTest extends ForumScreenTest {
    private static final String FOLLOW = "/api/social/follow/add";
    private static final String CHAT = "/api/app/chatRemark/social";
    private static final String DYNAMICS = "/api/app/auth/dynamic/personal/dynamicList";

    @Test public void anotherUserIsFollowedAndChattedWith() throws Exception {
        // The header fields checked below can only come from the user object inside this
        // dynamic-list reply, since the other two personal lists answer with rows alone.
        answer("/api/app/auth/dynamic/personal/dynamicList", "{\"rows\":[],\"user\":{\"userId\":8,\"ssoId\":\"s8\",\"nickName\":\"老王\","
                + "\"fansCount\":4,\"followCount\":2,\"praiseCount\":7,\"followStatus\":0,\"myself\":false}}");
        answer("/api/app/auth/interlocution/personal/list", "{\"rows\":[]}");
        answer("/api/app/auth/dynamic/personal/commentList", "{\"rows\":[]}");
        answer(FOLLOW, "{\"status\":1}");
        answer(CHAT, "{\"chatUserName1\":\"me\",\"chatUserName2\":\"u8\"}");
        BbsPersonPageActivity activity = Robolectric.buildActivity(BbsPersonPageActivity.class, new Intent().putExtra("bbsUserId", "8")).setup().get();
        // Name, fan count and praise count are joined by spaces: 老王 with fansCount 4 and
        // praiseCount 7 gives "老王 4 7". followCount is not checked.
        idleUntil(() -> "老王 4 7".equals(text(activity, R.id.bbs_person_name) + " " + text(activity, R.id.bbs_person_fans_num)
                + " " + text(activity, R.id.bbs_person_praise_num)));

        activity.findViewById(R.id.bbs_person_ishas_add_attention).performClick();
        assertSent(FOLLOW, "{\"userId\":8,\"operType\":1}");
        // A follow reply with status 1 switches the button to the followed label and raises the
        // shown fan count from 4 to 5.
        idleUntil(() -> "已关注 5".equals(text(activity, R.id.bbs_person_ishas_add_attention) + " " + text(activity, R.id.bbs_person_fans_num)));

        activity.findViewById(R.id.bbs_person_private_chat).performClick();
        // ssoId and nickName2 come from the page owner in the first reply; nickName1 is the
        // current user's name.
        assertSent(CHAT, "{\"ssoId\":\"s8\",\"nickName1\":\"老李\",\"nickName2\":\"老王\"}");
        idleUntil(() -> opened.contains("/im/privateChat"));
    }

    @Test public void myCommentsAreReloadedWhenACommentedPostComesBackChanged() throws Exception {
        answer("/api/app/auth/dynamic/personal/dynamicList", "{\"rows\":[],\"user\":{\"userId\":1,\"nickName\":\"老李\",\"myself\":true}}");
        answer("/api/app/auth/interlocution/personal/list", "{\"rows\":[]}");
        answer("/api/app/auth/dynamic/personal/commentList", "{\"rows\":[{\"comment\":{\"commentId\":5,\"content\":\"好船\"},"
                + "\"commentTarget\":{\"status\":1,\"content\":\"出租一条船\",\"targetType\":100,\"targetId\":11}}]}");
        BbsPersonPageActivity activity = Robolectric.buildActivity(BbsPersonPageActivity.class, new Intent().putExtra("bbsUserId", "1")).setup().get();
        // comments returns null until the comment tab has a view, so the null check must come
        // before the size check.
        idleUntil(() -> comments(activity) != null && comments(activity).items.size() == 1);

        answer("/api/app/auth/dynamic/personal/commentList", "{\"rows\":[]}"); // the post was deleted on its page
        // Handing request code 765 with RESULT_OK straight to the comment tab must reload its
        // list, which now answers with no rows.
        commentTab(activity).onActivityResult(765, Activity.RESULT_OK, null);
        idleUntil(() -> comments(activity).items.isEmpty());
    }

    /**
     * Returns the first PersonPageCommentFragment that already has a view, or null while none has
     * one, so callers must handle null.
     */
    private static Fragment commentTab(BbsPersonPageActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonPageCommentFragment && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    private static RecyclerViewBaseAdapter<?> comments(BbsPersonPageActivity activity) {
        Fragment tab = commentTab(activity);
        // Casts the comment RecyclerView's adapter, and gives null while the tab is not ready.
        return tab == null ? null : (RecyclerViewBaseAdapter<?>) ((RecyclerView) tab.getView().findViewById(R.id.person_comment_listview)).getAdapter();
    }

    @Test public void aPublishedDynamicReloadsTheDynamicList() throws Exception {
        answer(DYNAMICS, "{\"rows\":[],\"user\":{\"userId\":8,\"nickName\":\"老王\",\"myself\":false}}");
        answer("/api/app/auth/interlocution/personal/list", "{\"rows\":[]}");
        answer("/api/app/auth/dynamic/personal/commentList", "{\"rows\":[]}");
        BbsPersonPageActivity activity = Robolectric.buildActivity(BbsPersonPageActivity.class, new Intent().putExtra("bbsUserId", "8")).setup().get();
        idleUntil(() -> "老王".equals(text(activity, R.id.bbs_person_name)));
        // The baseline counts the loads made while the page opened, so the wait below needs
        // exactly one more.
        long loads = dynamicLoads();

        // This result goes through the activity rather than a fragment and uses the dynamic
        // fragment's public request code.
        shadowOf(activity).callOnActivityResult(PersonPageDynamicFragment.REQUEST_CODE_DYNAMIC, Activity.RESULT_OK, null);
        idleUntil(() -> dynamicLoads() == loads + 1);
    }

    private long dynamicLoads() {
        // Requests are counted by path only, so any dynamic-list request is counted whatever its
        // body.
        return server.requests().stream().filter(r -> r.path.equals(DYNAMICS)).count();
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the
     * activity has no view with that id.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
