/*
 * Follows a task group chat from CbPageManager.openChat through its notice row, ship location and
 * member messages into a one-to-one chat and a sent reply. The server answers the group info, node
 * check, audit status, ship trace and chat user info paths, and the IM group g1 is created locally
 * with me, u2 and xm. Each chat page is reached by taking the postcard recorded in `opened` and
 * starting ChatActivity with its extras through start; title reads the shown title from the
 * EaseTitleBar.
 */
package com.quareno.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.ui.activity.waybill.AllocationTaskActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.quareno.ChatScreenTest;
import com.quareno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.galtedex.ship_owner.ui.activity.smartchart.ShipLocationActivity;

/** The task-group chat with its notice rows, ship location and unassigned-task notice, and a one-to-one chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends ChatScreenTest {

    @Test public void aTaskGroupChatShowsItsNoticesAndShipAndLeadsToAOneToOneChat() throws Exception {
        // In the group info me is admin and u2 has a roleName; waybillId W1 is what the later node
        // check, audit and trace requests carry.
        answer("/api/ucenterext/chat/getChatGroupInfo", "{\"chatGroupId\":\"g1\",\"chatGroupName\":\"W1任务帮\",\"waybillId\":\"W1\",\"members\":["
                + "{\"chatUserName\":\"me\",\"userName\":\"王管理\",\"isAdmin\":1},{\"chatUserName\":\"xm\",\"userName\":\"船小秘\"},"
                + "{\"chatUserName\":\"u2\",\"userName\":\"张三\",\"roleName\":\"船东\"}]}");
        // hasUnAssignNode true is what makes the chat show the single unassigned-task notice row.
        answer("/api/ucenterext/chat/checkNode", "{\"hasUnAssignNode\":true}");
        answer("/api/trace/m/appwaybill/getUpdateAuditStatus", "{\"auditStatus\":0}");
        answer("/api/app/auth/ship/trace/findShipLatestTraceByMmsi", "{\"locationInfo\":{\"bdLatitude\":\"31.2\"}}");
        answer("/api/ucenterext/chat/getChatUserInfo", "{\"chatUserName\":\"u2\",\"remark\":\"张三(船东)\"}");
        // The local IM group must exist so the chat screen has a conversation for g1.
        EMClient.getInstance().groupManager().createGroup("g1", "W1任务帮", "me", "u2", "xm");

        CbPageManager.openChat(MyApplication.getInstance(), true, "g1");
        // openChat was stopped at the interceptor, so opened[0] holds its postcard.
        ChatActivity group = start(opened.get(0));
        assertSent("/api/ucenterext/chat/checkNode", "{\"chatGroupId\":\"g1\",\"waybillId\":\"W1\"}");
        ListView messages = group.findViewById(R.id.message_list);
        // Before any IM message arrives, the only row is the notice.
        idleUntil(() -> messages.getAdapter().getCount() == 1);
        assertEquals("W1任务帮", title(group));
        View notice = messages.getAdapter().getView(0, null, messages);
        assertEquals("您有未分配任务节点，分配完成后查看完整运单跟踪信息。", ((TextView) notice.findViewById(R.id.tv_chatcontent)).getText().toString());
        assertEquals("分配执行人", ((TextView) notice.findViewById(R.id.text_notice_action_name)).getText().toString());
        // The tap asks for the audit status of W1; with auditStatus 0 the screen starts
        // AllocationTaskActivity by a plain Intent, so it is read from the activity's shadow, not
        // from `opened`.
        notice.performClick();
        assertSent("/api/trace/m/appwaybill/getUpdateAuditStatus", "{\"waybillId\":\"W1\"}");
        idleUntil(() -> shadowOf(group).peekNextStartedActivity() != null);
        Intent allocation = shadowOf(group).getNextStartedActivity();
        assertEquals(AllocationTaskActivity.class.getName(), allocation.getComponent().getClassName());
        assertEquals("W1", allocation.getStringExtra("waybillId"));

        group.findViewById(R.id.look_chart).performClick();
        // The trace request goes out with an empty mmsi and the waybill id; after its reply the
        // ship location page is routed with W1.
        assertSent("/api/app/auth/ship/trace/findShipLatestTraceByMmsi", "{\"mmsi\":\"\",\"waybillId\":\"W1\"}");
        idleUntil(() -> opened.size() == 2);
        assertEquals(ShipLocationActivity.class, opened.get(1).getDestination());
        assertEquals("W1", opened.get(1).getExtras().getString("waybillId"));

        EMMessage fromMember = EMMessage.createTxtSendMessage("船已靠泊", "g1");
        // The GroupChat type puts the message in g1's conversation rather than a one-to-one one
        // with g1.
        fromMember.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessageAs("u2", fromMember);
        idleUntil(() -> messages.getAdapter().getCount() == 2);
        View row = messages.getAdapter().getView(1, null, messages);
        // The sender is labelled with the userName from the group info, not the chat user name u2.
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_userid)).getText().toString());
        row.findViewById(R.id.iv_userhead).performClick();
        Postcard single = opened.get(2);
        // chatType 1 marks the one-to-one chat opened by tapping the avatar; group chats are
        // started with 2.
        assertEquals(1, single.getExtras().getInt("chatType"));
        ChatActivity chat = start(single);
        assertSent("/api/ucenterext/chat/getChatUserInfo", "{\"chatUserName\":\"u2\"}");
        // The title becomes the remark from the chat user info reply, so the test polls until it
        // arrives.
        idleUntil(() -> "张三(船东)".equals(title(chat)));
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("收到");
        chat.findViewById(R.id.btn_send).performClick();
        // The reply counts as sent once the last message in u2's conversation reaches SUCCESS.
        idleUntil(() -> EMClient.getInstance().chatManager().getConversation("u2").getLastMessage().status() == EMMessage.Status.SUCCESS);
    }

    /**
     * Starts ChatActivity with the postcard's extras as the intent's extras, standing in for the
     * navigation the interceptor stopped.
     */
    private static ChatActivity start(Postcard postcard) {
        return Robolectric.buildActivity(ChatActivity.class, new Intent().putExtras(postcard.getExtras())).setup().get();
    }

    private static String title(Activity chat) {
        // Reads the title bar's child at index 1 as a TextView, so this depends on the
        // EaseTitleBar's child order.
        return ((TextView) ((EaseTitleBar) chat.findViewById(R.id.title_bar)).getChildAt(1)).getText().toString();
    }
}
