/*
 * Drives MessageActivity's system message list against the test server: each test sets the replies
 * for the list, status and dictionary paths, starts the screen with a msgType extra, then builds
 * rows from the ListView's adapter, taps them and checks the request bodies sent. Pages the screen
 * opens through ARouter end up in `opened` instead of starting. Between them the tests cover
 * filtering by a kind picked in the drawer, marking read on a tap, deleting by long press and the
 * dialog's left button, rejecting an unanswered join request on delete, two quick deletes, and
 * loading a second page.
 */
package com.quareno.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.galtedex.commonbusiness.eventBusEntity.MsgListUpdateStatusEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.quareno.ChatScreenTest;
import com.quareno.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The system message list; filter by kind, read, delete and act on a message. */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest extends ChatScreenTest {
    /**
     * Path of the first page, of the filtered search and of load-more; every request body to it
     * carries pageNum, pageSize and msgType.
     */
    private static final String LIST = "/api/app/msg/auth/msgList";
    /**
     * Path for both read and delete; the body's isRead, isDelete and isAgree flags tell the two
     * apart.
     */
    private static final String STATUS = "/api/app/msg/auth/setMsgStatus";

    @Test public void systemMessagesAreFilteredReadActedOnAndDeleted() throws Exception {
        // One dictionary kind with itemValue "12"; the filtered search is later recognised by "12"
        // in its body.
        answer("/api/base/m/dataDict/findDictItemByCode/anon", "{\"rsp_status\":1000,\"data\":[{\"itemName\":\"认证\",\"itemValue\":\"12\"}]}");
        // Row msgId 1 is unread and has busiModule TRACE, with busiId holding a second JSON
        // document as a string (hence the doubly escaped quotes) that carries waybillId W1 and
        // msgTitle. Row msgId 2 is read and has neither field.
        answer(LIST, "{\"total\":2,\"rows\":[{\"msgId\":1,\"content\":\"运单W1已到港\",\"createTime\":\"2024-05-01 08:00\",\"isRead\":0,"
                + "\"busiModule\":\"TRACE\",\"busiId\":\"{\\\"waybillId\\\":\\\"W1\\\",\\\"menuInfo\\\":\\\"查看\\\",\\\"msgTitle\\\":\\\"运单动态\\\"}\"},"
                + "{\"msgId\":2,\"content\":\"欢迎使用\",\"createTime\":\"2024-04-01 08:00\",\"isRead\":1}]}");
        answer(STATUS, "{\"code\":1000}");
        // The msgType extra "10" is echoed back in the first list request.
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class, new Intent().putExtra("msgType", "10")).setup().get();
        assertSent(LIST, "{\"pageNum\":1,\"pageSize\":20,\"msgType\":\"10\"}");
        ListView list = screen.findViewById(R.id.task_msg_pulltorecycler);
        // Both rows exist only after the list reply is parsed, so the adapter count is polled.
        idleUntil(() -> list.getAdapter().getCount() == 2);
        // getView with a null convertView builds a fresh row for msgId 1, which the test can read
        // and click without depending on the ListView's layout.
        View first = list.getAdapter().getView(0, null, list);
        // The type label comes from msgTitle inside busiId, not from the row's content.
        assertEquals("运单动态", ((TextView) first.findViewById(R.id.msg_type_str)).getText().toString());
        // The unread mark is shown because the row has isRead 0.
        assertEquals(View.VISIBLE, first.findViewById(R.id.msg_isread).getVisibility());

        TagFlowLayout kinds = screen.findViewById(R.id.flowLayout_os_msg);
        // The drawer's kinds appear after the dictionary reply; with one dictionary item there are
        // two children, and child 1 is the one whose value "12" the search sends.
        idleUntil(() -> kinds.getChildCount() == 2);
        ((DrawerLayout) screen.findViewById(R.id.drawer)).openDrawer(Gravity.END);
        kinds.getChildAt(1).performClick();
        screen.findViewById(R.id.tv_msg_search_sure).performClick();
        idleUntil(() -> {
            // Each check advances the main looper clock by 50 ms, so work the search posts with a
            // delay gets to run; the condition holds once a list request body contains "12".
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return server.requests().stream().anyMatch(r -> r.path.equals(LIST) && r.body.contains("\"12\""));
        });

        // The tap sends the read status for msgId 1 and, because the row is TRACE, navigates to
        // the waybill detail with W1 taken from busiId.
        first.performClick();
        assertSent(STATUS, "{\"msgId\":1,\"isRead\":1,\"isDelete\":0,\"isAgree\":0}");
        assertEquals("/waybillCommonBus/waybillDetail", opened.get(0).getPath());
        assertEquals("W1", opened.get(0).getExtras().getString("waybillId"));

        // performLongClick needs rows the ListView has actually laid out, so the test waits for
        // two children.
        idleUntil(() -> list.getChildCount() == 2);
        list.getChildAt(1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_left).performClick();
        // The second status request is the delete; the first was the read sent on the tap.
        idleUntil(() -> sent(STATUS) == 2);
        assertSent(STATUS, "{\"msgId\":2,\"isRead\":1,\"isDelete\":1,\"isAgree\":0}");
        // The deleted row disappears from the adapter only after the status reply, leaving one
        // row.
        idleUntil(() -> list.getAdapter().getCount() == 1);
    }

    @Test public void aJoinRequestShowsTheAnswerGivenOnItsPageAndIsRejectedWhenDeletedUnanswered() throws Exception {
        // Both rows share this body: UCENTERCOM, already read, and a busiId whose
        // joinCompanyFlowId is the string "88".
        String request = "\"busiModule\":\"UCENTERCOM\",\"isRead\":1,\"busiId\":\"{\\\"menuInfo\\\":\\\"处理\\\",\\\"joinCompanyFlowId\\\":\\\"88\\\"}\"";
        answer(LIST, "{\"total\":2,\"rows\":[{\"msgId\":3," + request + "},{\"msgId\":4," + request + "}]}");
        answer(STATUS, "{\"code\":1000}");
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class, new Intent().putExtra("msgType", "30")).setup().get();
        ListView list = screen.findViewById(R.id.task_msg_pulltorecycler);
        idleUntil(() -> list.getChildCount() == 2);

        // Posts the same update event with arguments 1 and 3; afterwards row 0, msgId 3, shows the
        // agreed label.
        CbEventBusManager.getInstance().postMsgListUpdateStatus(new MsgListUpdateStatusEntity(1, 3)); // as ApplyInformationActivity does
        View answered = list.getAdapter().getView(0, null, list);
        assertEquals("已同意", ((TextView) answered.findViewById(R.id.msg_argee_tv)).getText().toString());
        answered.performClick();
        // A tap on an answered join request opens no page.
        assertEquals(0, opened.size());

        list.getChildAt(1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_left).performClick();
        // Deleting msgId 4 while it is unanswered first rejects it: flow id 88 goes out as a
        // number and pushMsgId is the message id.
        assertSent("/api/app/user/dealUserJoinCompanyMessage", "{\"joinCompanyFlowId\":88,\"requestType\":\"REJECT\",\"pushMsgId\":4}");
        assertSent(STATUS, "{\"msgId\":4,\"isRead\":1,\"isDelete\":1,\"isAgree\":0}");
    }

    @Test public void twoRowsDeletedBeforeTheFirstReplyLeaveTheThird() throws Exception {
        answer(LIST, "{\"total\":3,\"rows\":[{\"msgId\":5,\"content\":\"甲\",\"isRead\":1},"
                + "{\"msgId\":6,\"content\":\"乙\",\"isRead\":1},{\"msgId\":7,\"content\":\"丙\",\"isRead\":1}]}");
        answer(STATUS, "{\"code\":1000}");
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class, new Intent().putExtra("msgType", "10")).setup().get();
        ListView list = screen.findViewById(R.id.task_msg_pulltorecycler);
        idleUntil(() -> list.getChildCount() == 3);

        // No idle runs between the two deletes, so the second starts while the first reply is
        // pending; child 1 is still msgId 6 because the ListView has not relaid out.
        list.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_left).performClick();
        list.getChildAt(1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_left).performClick();
        idleUntil(() -> list.getAdapter().getCount() == 1);
        // Only msgId 7 survives, which shows the second delete removed msgId 6 and not the row
        // that moved into position 1.
        assertEquals("丙", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.msg_content)).getText().toString());
    }

    @Test public void loadMoreAddsTheNextPageBelowTheFirst() throws Exception {
        // total 3 with only two rows tells the screen a further page exists.
        answer(LIST, "{\"total\":3,\"rows\":[{\"msgId\":8,\"content\":\"甲\",\"isRead\":1},{\"msgId\":9,\"content\":\"乙\",\"isRead\":1}]}");
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class, new Intent().putExtra("msgType", "10")).setup().get();
        ListView list = screen.findViewById(R.id.task_msg_pulltorecycler);
        idleUntil(() -> list.getAdapter().getCount() == 2);
        // The next list request gets this reply, so page 2 holds msgId 10 alone.
        answer(LIST, "{\"total\":3,\"rows\":[{\"msgId\":10,\"content\":\"丙\",\"isRead\":1}]}");
        ((ShipRefreshLayout) screen.findViewById(R.id.shiplist_refreshLayout)).autoLoadMore();
        // A count of three shows page 2 was appended rather than replacing page 1.
        idleUntil(() -> list.getAdapter().getCount() == 3);
        assertSent(LIST, "{\"pageNum\":2,\"pageSize\":20,\"msgType\":\"10\"}");
        // The new row sits at position 2, after both rows of page 1.
        assertEquals("丙", ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.msg_content)).getText().toString());
    }
}
