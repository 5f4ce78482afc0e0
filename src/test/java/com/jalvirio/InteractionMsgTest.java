/*
 * Checks the interaction message list. A long press followed by the dialog's left button deletes
 * one message by id, and the action bar followed by the dialog's right button clears them all. Two
 * deletions in a row must remove exactly the two rows pressed. The class extends ServerScreenTest
 * directly, without the forum routing recorder.
 */
package com.jalvirio;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.jalvirio.activity.InteractionMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Interaction messages listed, one deleted, all cleared. */
@RunWith(RobolectricTestRunner.class)
public class InteractionMsgTest extends ServerScreenTest {

    @Test public void aMessageIsDeletedThenAllAreCleared() throws Exception {
        answer("/api/social/message/list", "{\"rows\":[{\"msgId\":101,\"nickName\":\"老王\",\"content\":\"赞了你\"},"
                + "{\"msgId\":102,\"nickName\":\"小李\",\"content\":\"评论了你\"}]}");
        answer("/api/social/message/delById", "{}");
        answer("/api/social/message/removeAll", "{}");
        InteractionMsgActivity activity = Robolectric.buildActivity(InteractionMsgActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.msg_interaction_list);
        idleUntil(() -> list.getAdapter().getCount() == 2);

        // ListView only creates its child views during layout, and getChildAt needs them; without
        // this the list has no children to press.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_left).performClick();
        assertSent("/api/social/message/delById", "{\"id\":101}");
        // Only the row of 小李 remains after message 101 is deleted.
        idleUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("小李", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.in_msg_nickname)).getText().toString());

        activity.findViewById(R.id.bar_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        idleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/api/social/message/removeAll")));
        // After clearing, the adapter's first view is the empty row carrying the no-messages text;
        // the null check covers views that lack that text view.
        idleUntil(() -> {
            TextView empty = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_empty_content);
            return empty != null && "当前没有互动消息".equals(empty.getText().toString());
        });
    }

    @Test public void twoMessagesDeletedTogetherAreTheOnesRemoved() throws Exception {
        answer("/api/social/message/list", "{\"rows\":[{\"msgId\":101,\"nickName\":\"老王\"},{\"msgId\":102,\"nickName\":\"小李\"},"
                + "{\"msgId\":103,\"nickName\":\"老张\"}]}");
        answer("/api/social/message/delById", "{}");
        InteractionMsgActivity activity = Robolectric.buildActivity(InteractionMsgActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.msg_interaction_list);
        idleUntil(() -> list.getAdapter().getCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Both rows are taken before any deletion, so the second press goes to the row that showed
        // 小李 when the list was laid out.
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        first.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_left).performClick();
        waitForDeleteRequests(1); // its answer is queued before the second delete is sent
        second.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_left).performClick();
        waitForDeleteRequests(2);
        idleUntil(() -> list.getAdapter().getCount() == 1);
        // Only message 103 should be left, so the second deletion must have removed 102.
        assertEquals("老张", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.in_msg_nickname)).getText().toString());
    }

    /**
     * Polls in real time every 50 ms, up to 100 times (5 seconds), until n delete requests have
     * reached the server, then waits another 300 ms.
     */
    private void waitForDeleteRequests(int n) throws InterruptedException {
        for (int i = 0; i < 100 && server.requests().stream().filter(r -> r.path.equals("/api/social/message/delById")).count() < n; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
    }
}
