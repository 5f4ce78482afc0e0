/*
 * Opens the forum home activity with every home path answered. A HasNewDynamic listener is hooked
 * into the home fragment before start, so tab-dot calls are recorded as strings. The tests then
 * check the post list, type tabs, banners and hot topics, the newest-post time, liking and its
 * count, and that the hot-topic cache is cleared when the server returns none. A last test checks
 * that a publish result arriving before the types load leaves the fragment added. openHome builds
 * the activity in steps so the listener is in place first, and list waits for the first post row
 * before returning the RecyclerView.
 */
package com.jalvirio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.jalvirio.activity.BbsHotTopicActivity;
import com.jalvirio.entity.HotTopicListEntity;
import com.jalvirio.fragment.BbsHomeFragment;
import com.jalvirio.fragment.HasNewDynamic;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The forum home with banners, hot topics, type tabs, posts and the new-post dot; liking a post there and in a topic. */
@RunWith(RobolectricTestRunner.class)
public class ForumHomeTest extends ForumScreenTest {

    /** The forum home as HomeActivity hosts it, with a listener standing for HomeActivity's tab dot. */
    protected BbsHomeActivity openHome(List<String> dot) throws Exception {
        // The default hot topics hold one row, so the hot topic section has something to show.
        return openHome(dot, "{\"rows\":[{\"id\":5,\"title\":\"#运价#\"}]}");
    }

    /**
     * Each answer is registered before create; the dynamic list row, id 11 with praiseCount 2, is
     * the post the like test counts from.
     */
    protected BbsHomeActivity openHome(List<String> dot, String hotTopics) throws Exception {
        answer("/api/app/auth/banner/socialList", "[{\"id\":\"3\",\"title\":\"船展\",\"imageUrl\":\"https://img.example/a.png\",\"targetUrl\":\"https://h5.example/a\"}]");
        answer("/api/social/topic/auth/hot", hotTopics);
        answer("/api/social/message/auth/existInteraction", "{\"existInteraction\":true}");
        answer("/api/app/auth/dynamic/queryLastTime", "{\"lastTime\":\"2030-01-01 10:00:00\"}");
        answer("/api/base/m/dataDict/findDictItemByCode/anon", "[{\"itemName\":\"船舶出售\",\"itemValue\":\"1\"}]");
        answer("/api/social/mainPage/auth/vlist", "{\"rows\":[]}");
        answer("/api/app/auth/dynamic/list", "{\"rows\":[{\"dynamicId\":11,\"userId\":7,\"nickName\":\"老王\",\"content\":\"出租一条船\","
                + "\"praiseCount\":2,\"commentCount\":1,\"viewsCount\":9,\"typeName\":\"船舶出售\"}]}");
        // Only create runs here, and pending fragment transactions are executed, so the home
        // fragment can be found and given the listener before start, resume and visible run.
        ActivityController<BbsHomeActivity> controller = Robolectric.buildActivity(BbsHomeActivity.class).create();
        controller.get().getSupportFragmentManager().executePendingTransactions();
        BbsHomeFragment home = (BbsHomeFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        home.setHasNewDynamic(new HasNewDynamic() {
            @Override public void showNewDynamic(String updateTime) {
                dot.add(updateTime);
            }

            @Override public void markNewDynamicRead() {
                dot.add("read");
            }
        });
        // With the listener set, the rest of the lifecycle runs and the activity is returned.
        return controller.start().resume().visible().get();
    }

    protected RecyclerView list(BbsHomeActivity activity) throws InterruptedException {
        // The list view is looked up again on each check, so the wait covers both its creation and
        // its first row arriving.
        idleUntil(() -> activity.findViewById(R.id.task_pulltorecycler) != null
                && ((RecyclerView) activity.findViewById(R.id.task_pulltorecycler)).getAdapter().getItemCount() > 0);
        return activity.findViewById(R.id.task_pulltorecycler);
    }

    @Test public void homeShowsBannersTopicsTypesPostsAndTheNewPostDot() throws Exception {
        List<String> dot = new ArrayList<>();
        BbsHomeActivity activity = openHome(dot);
        RecyclerView posts = list(activity);
        // Measuring and laying out at 1080 by 1920 makes the first row a child view that can be
        // read.
        posts.measure(0, 0);
        posts.layout(0, 0, 1080, 1920);
        assertEquals("出租一条船", ((TextView) posts.getChildAt(0).findViewById(R.id.bbs_content)).getText().toString());
        SlidingTabLayout types = activity.findViewById(R.id.tab_dynamic_type);
        // Tab 0 is the fixed "全部", and the one dictionary item follows at tab 1.
        assertEquals("全部", types.getTitleView(0).getText().toString());
        assertEquals("船舶出售", types.getTitleView(1).getText().toString());
        idleUntil(() -> activity.findViewById(R.id.vp_bbs_ads).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.ll_hot_topic).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.bbs_new_msg_rl).getVisibility() == View.VISIBLE);
        // The dot gets the newest post time, and loading "全部" marks it read and stores the load time.
        idleUntil(() -> dot.contains("2030-01-01 10:00:00") && dot.contains("read"));
        // A positive stored BbslastLoadTime shows that the load time was written.
        assertTrue(SPManager.getInstance().getLong("BbslastLoadTime", 0L) > 0);
    }

    @Test public void likingAPostCountsItAndTellsTheServer() throws Exception {
        answer("/api/app/news/praise", "{}");
        RecyclerView posts = list(openHome(new ArrayList<>()));
        posts.measure(0, 0);
        posts.layout(0, 0, 1080, 1920);
        View row = posts.getChildAt(0);
        row.findViewById(R.id.rl_praise_number_v).performClick();
        assertSent("/api/app/news/praise", "{\"targetId\":11,\"targetType\":100,\"operType\":1}");
        // For a post not yet liked, operType 1 is sent and praiseCount 2 shows as 3.
        assertEquals("3", ((TextView) row.findViewById(R.id.bbs_praise_number)).getText().toString());
    }

    @Test public void hotTopicsTheServerDropsLeaveTheCache() throws Exception {
        BbsHomeActivity first = openHome(new ArrayList<>());
        // The first open gets one hot topic, which is what the cache check below is measured
        // against.
        idleUntil(() -> first.findViewById(R.id.ll_hot_topic).getVisibility() == View.VISIBLE);
        BbsHomeActivity again = openHome(new ArrayList<>(), "{\"rows\":[]}");
        idleUntil(() -> again.findViewById(R.id.ll_hot_topic).getVisibility() == View.GONE);
        // After the second open gets no rows, the section hides and the cache under bbs_hot_topic
        // loads as null.
        assertNull(DataCacheUtils.loadList(again, HotTopicListEntity.HotTopicInfo.class, "bbs_hot_topic"));
    }

    @Test public void aLikeInATopicIsTakenBack() throws Exception {
        answer("/api/social/topic/auth/detailApp", "{\"topic\":{\"id\":6,\"status\":1,\"title\":\"台风季\"},"
                + "\"dynamic\":[{\"dynamicId\":31,\"nickName\":\"老王\",\"content\":\"靠港避风\",\"praised\":true,\"praiseCount\":4}]}");
        answer("/api/app/news/praise", "{}");
        BbsHotTopicActivity topic = Robolectric.buildActivity(BbsHotTopicActivity.class, new Intent().putExtra("topicId", "6")).setup().get();
        ListView posts = topic.findViewById(R.id.hot_topic_listview);
        // The post is read at position 1 of a two-item adapter, once that item is present.
        idleUntil(() -> posts.getAdapter().getCount() == 2 && posts.getAdapter().getItem(1) != null);
        View row = posts.getAdapter().getView(1, null, posts);
        row.findViewById(R.id.rl_praise_number_v).performClick();
        // With praised true, the tap takes the like back: operType 0 is sent and praiseCount 4
        // shows as 3.
        assertSent("/api/app/news/praise", "{\"targetId\":31,\"targetType\":100,\"operType\":0}");
        assertEquals("3", ((TextView) row.findViewById(R.id.bbs_praise_number)).getText().toString());
    }

    @Test public void aPostPublishedBeforeTheTypesLoadedLeavesTheHomeOpen() throws Exception {
        BbsHomeActivity activity = Robolectric.buildActivity(BbsHomeActivity.class).setup().get(); // the server has no types
        // Waiting for the dictionary request and then idling a second lets the unanswered types
        // call settle before the publish result arrives.
        idleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/api/base/m/dataDict/findDictItemByCode/anon")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BbsHomeFragment home = (BbsHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The publish result is delivered straight to the fragment, with no data intent.
        home.onActivityResult(BbsHomeFragment.REQUEST_CODE_PUBLISH, Activity.RESULT_OK, null);
        assertTrue(home.isAdded());
    }
}
