/*
 * Checks the hot topic page, where a live topic shows its title, read count and posts and opens
 * the post editor, while an offline topic hides posting. Both tests set the DETAIL reply, open
 * topic 6 from a string extra and wait for the page to settle.
 */
package com.jalvirio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvirio.activity.BbsHotTopicActivity;
import com.jalvirio.activity.PublishTopicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A hot topic page, and posting into it. */
@RunWith(RobolectricTestRunner.class)
public class HotTopicTest extends ForumScreenTest {
    private static final String DETAIL = "/api/social/topic/auth/detailApp";

    @Test public void aLiveTopicListsItsPostsAndOpensTheEditorForIt() throws Exception {
        answer(DETAIL, "{\"topic\":{\"id\":6,\"status\":1,\"title\":\"台风季\",\"viewCount\":5,\"joinCount\":2,\"content\":\"说说台风\"},"
                + "\"dynamic\":[{\"dynamicId\":31,\"nickName\":\"老王\",\"content\":\"靠港避风\",\"createTime\":\"2020-05-01 10:00:00\"}]}");
        BbsHotTopicActivity activity = Robolectric.buildActivity(BbsHotTopicActivity.class, new Intent().putExtra("topicId", "6")).setup().get();
        View publish = activity.findViewById(R.id.iv_bbs_publish);
        // The publish button only becomes shown once the detail has loaded.
        idleUntil(publish::isShown);
        // viewCount 5 is shown as 5阅读 beside the title.
        assertEquals("台风季 5阅读", text(activity, R.id.hot_topic_title) + " " + text(activity, R.id.hot_topic_read_num));
        // The first page sends an empty lastDynamicId and a page size of 20.
        assertSent(DETAIL, "{\"topicId\":6,\"pageSize\":20,\"lastDynamicId\":\"\"}");

        publish.performClick();
        ShadowActivity.IntentForResult editor = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PublishTopicActivity.class.getName(), editor.intent.getComponent().getClassName());
        // The topic id from the string extra is passed to the editor as a long.
        assertEquals(6L, editor.intent.getLongExtra("bbs_topic_id", 0));
    }

    @Test public void anOfflineTopicOffersNoPosting() throws Exception {
        // With status 2 and nothing else, the page shows the offline message in its loading view.
        answer(DETAIL, "{\"topic\":{\"status\":2}}");
        BbsHotTopicActivity activity = Robolectric.buildActivity(BbsHotTopicActivity.class, new Intent().putExtra("topicId", "6")).setup().get();
        idleUntil(() -> "该话题已下线！".equals(text(activity.findViewById(R.id.my_page_loading), R.id.tv_empty_content)));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_bbs_publish).getVisibility());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Looks inside the given view, here the loading view, rather than the whole activity.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
