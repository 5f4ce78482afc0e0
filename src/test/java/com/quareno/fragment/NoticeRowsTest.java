/*
 * Checks how ChatActivity draws its notice rows and what each one opens when tapped. Group g1 is
 * created locally, notice messages are inserted or received in it with a numeric type attribute,
 * and the chat is started as a group chat (chatType 2) on g1. Taps are stopped at ARouter's
 * interceptor and recorded in `opened` in tap order, and the second test compares the background
 * colour of the user's own task notice with that of the user's own text message.
 */
package com.quareno.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseIMChatUtils;
import com.quareno.ChatScreenTest;
import com.quareno.R;
import com.quareno.activity.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.galtedex.ship_owner.ui.activity.waybill.WaybillModifyActivity;

/** The chat's notice rows: each message type has its row and its action on a tap. */
@RunWith(RobolectricTestRunner.class)
public class NoticeRowsTest extends ChatScreenTest {

    @Test public void noticeRowsShowTheirTextAndOpenTheirWaybillPages() throws Exception {
        // The group info ties g1 to waybill W1.
        answer("/api/ucenterext/chat/getChatGroupInfo", "{\"chatGroupId\":\"g1\",\"chatGroupName\":\"W1任务帮\",\"waybillId\":\"W1\"}");
        EMClient.getInstance().groupManager().createGroup("g1", "W1任务帮", "u2", "me");
        // Local notice of type 110 whose content carries HTML bold tags; the row shows the text
        // with the tags removed.
        EaseIMChatUtils.insertLocalMsg("u2", "g1", "", 110, "运单<b>W1</b>已装货", "W1");
        // Local notice of type 400, which the row labels as approving the waybill edit.
        EaseIMChatUtils.insertLocalMsg("u2", "g1", "", 400, "运单W1有编辑待审批", "W1");
        // A type 300 task notice addressed to me and carrying a waybillId, received from u2.
        EMMessage task = EMMessage.createTxtSendMessage("", "g1");
        task.setChatType(EMMessage.ChatType.GroupChat);
        task.setAttribute("type", 300);
        task.setAttribute("content", "请完成卸货");
        task.setAttribute("to", "me");
        task.setAttribute("waybillId", "W1");
        EMClient.getInstance().chatManager().sendMessageAs("u2", task);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("chatType", 2).putExtra("userId", "g1")).setup().get();
        ListView messages = chat.findViewById(R.id.message_list);
        // The two local notices and the received task make three rows.
        idleUntil(() -> messages.getAdapter().getCount() == 3);

        View loaded = messages.getAdapter().getView(0, null, messages);
        assertEquals("运单W1已装货", ((TextView) loaded.findViewById(R.id.tv_notice)).getText().toString());
        View edited = messages.getAdapter().getView(1, null, messages);
        assertEquals("审批运单编辑内容", ((TextView) edited.findViewById(R.id.text_notice_action_name)).getText().toString());
        View toDo = messages.getAdapter().getView(2, null, messages);
        assertEquals("做任务", ((TextView) toDo.findViewById(R.id.text_notice_action_name)).getText().toString());
        // The action button area is visible on the task notice addressed to me.
        assertEquals(View.VISIBLE, toDo.findViewById(R.id.ease_ll_bt).getVisibility());

        // The three taps are recorded in order: waybill detail, waybill modify page, then the task
        // page with W1.
        loaded.performClick();
        edited.performClick();
        toDo.performClick();
        assertEquals("/waybillCommonBus/waybillDetail", opened.get(0).getPath());
        assertEquals(WaybillModifyActivity.class, opened.get(1).getDestination());
        assertEquals("/task/doTask", opened.get(2).getPath());
        assertEquals("W1", opened.get(2).getExtras().getString("waybillId"));
    }

    @Test public void aTaskNoticeTheUserSentIsDrawnInTheColourOfTheUsersOwnMessages() throws Exception {
        answer("/api/ucenterext/chat/getChatGroupInfo", "{\"chatGroupId\":\"g1\",\"chatGroupName\":\"W1任务帮\",\"waybillId\":\"W1\"}");
        EMClient.getInstance().groupManager().createGroup("g1", "W1任务帮", "u2", "me");
        EMMessage task = EMMessage.createTxtSendMessage("", "g1");
        task.setChatType(EMMessage.ChatType.GroupChat);
        task.setAttribute("type", 300);
        task.setAttribute("content", "请完成卸货");
        // This task notice is sent by me and addressed to u2, so it is one of the user's own
        // messages.
        task.setAttribute("to", "u2");
        EMClient.getInstance().chatManager().sendMessage(task);
        EMMessage reply = EMMessage.createTxtSendMessage("收到", "g1");
        reply.setChatType(EMMessage.ChatType.GroupChat);
        // A plain text message from me gives the colour of the user's own bubble to compare
        // against.
        EMClient.getInstance().chatManager().sendMessage(reply);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("chatType", 2).putExtra("userId", "g1")).setup().get();
        ListView messages = chat.findViewById(R.id.message_list);
        idleUntil(() -> messages.getAdapter().getCount() == 2);

        View notice = messages.getAdapter().getView(0, null, messages);
        View own = messages.getAdapter().getView(1, null, messages);
        // Both backgrounds are ColorDrawables: the notice's colour sits on the parent of
        // ll_layout, the text message's on tv_chatcontent.
        assertEquals(((ColorDrawable) own.findViewById(R.id.tv_chatcontent).getBackground()).getColor(),
                ((ColorDrawable) ((View) notice.findViewById(R.id.ll_layout).getParent()).getBackground()).getColor());
    }
}
