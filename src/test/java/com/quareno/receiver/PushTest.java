/*
 * Drives push through the JPushInterface stub. initPush registers the device and sets an alias
 * that targets "1" reach and targets "2" do not. The tests then act as the push server and the
 * user. Arrived notifications become local conversation messages, custom messages become an app
 * broadcast, and an opened notification starts HomeActivity. The page that a notification points
 * to opens only when handlePushMessage is called afterwards. Each event is posted to the main
 * looper, so the looper is idled before every assertion.
 */
package com.quareno.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galtedex.commonbusiness.MyApplication;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.quareno.ChatScreenTest;
import com.quareno.manager.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import com.galtedex.ship_owner.ui.activity.HomeActivity;
import com.jalvirio.activity.GroupPicActivity;

/** Push; init with the user's alias, the receiver's handling of arrived and custom messages, and an opened notification routed to its page. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends ChatScreenTest {

    @Test public void pushReachesTheUserAndAnOpenedNotificationOpensItsPage() throws Exception {
        MyApplication app = MyApplication.getInstance();
        PushManager.getInstance().initPush(app);
        shadowOf(Looper.getMainLooper()).idle();
        // The stub returns null when the target alias differs from the one initPush set, so
        // nothing arrives.
        assertNull(JPushInterface.pushNotification("2", "船运帮", "不是给我的", "{}"));

        // msgType 30 lands as one unread message in the "-waybill" conversation.
        assertNotNull(JPushInterface.pushNotification("1", "船运帮", "运单W1已到港", "{\"msgType\":30,\"curTime\":\"2024-05-02 08:00:00\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("-waybill").getUnreadMsgCount());

        // busiId is a JSON string nested inside the extras JSON, hence the doubled escaping. Its
        // lastTime comes back as the update_time extra of the broadcast.
        JPushInterface.pushMessage("1", "新动态", "{\"busiId\":\"{\\\"lastTime\\\":\\\"2024-05-03 09:00:00\\\"}\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // The broadcast is picked out by its action from all that the app sent, so the other
        // broadcasts that follow initPush don't interfere.
        Intent dynamic = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.galtedex.shipbbs.NewDynamic".equals(i.getAction())).findFirst().get();
        assertEquals("2024-05-03 09:00:00", dynamic.getStringExtra("update_time"));

        NotificationMessage news = JPushInterface.pushNotification("1", "船运帮", "一组新图片",
                "{\"busiModule\":\"SOCAILNEWS_PUSH\",\"busiId\":\"{\\\"id\\\":\\\"5\\\",\\\"isPicGroup\\\":true}\"}");
        JPushInterface.openNotification(news);
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the notification starts only HomeActivity. The group picture page waits for the
        // handlePushMessage call below.
        assertEquals(HomeActivity.class, opened.get(0).getDestination());
        PushManager.getInstance().handlePushMessage(app); // as HomeActivity does when it shows
        assertEquals(GroupPicActivity.class, opened.get(1).getDestination());
        // The id inside busiId becomes the groupPicId extra of the second start.
        assertEquals("5", opened.get(1).getExtras().getString("groupPicId"));
    }

    /** A news push without its busiId opens home and no page of its own, rather than crashing. */
    @Test public void anOpenedNewsPushWithoutItsIdOpensOnlyHome() throws Exception {
        MyApplication app = MyApplication.getInstance();
        PushManager.getInstance().initPush(app);
        shadowOf(Looper.getMainLooper()).idle();
        JPushInterface.openNotification(JPushInterface.pushNotification("1", "船运帮", "今日资讯", "{\"busiModule\":\"SOCAILNEWS_PUSH\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        PushManager.getInstance().handlePushMessage(app);
        // Only one start is recorded, because handlePushMessage adds no page when busiId is
        // missing.
        assertEquals(1, opened.size());
        assertEquals(HomeActivity.class, opened.get(0).getDestination());
    }

    @Test public void anArrivedNotificationCountsInTheLocalEntryOfItsTypeBand() throws Exception {
        PushManager.getInstance().initPush(MyApplication.getInstance());
        // Four types are pushed before one idle. Only 15 and 45 appear as last messages, in "-os"
        // and "-pallet". With one unread message in "-pallet" and two conversations in all, 55
        // adds nothing to "-pallet", and neither 25 nor 55 opens a conversation of its own.
        for (int type : new int[]{15, 25, 45, 55}) {
            JPushInterface.pushNotification("1", "船运帮", "消息" + type, "{\"msgType\":" + type + ",\"curTime\":\"2024-05-02 08:00:00\"}");
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("消息15", text(EMClient.getInstance().chatManager().getConversation("-os").getLastMessage()));
        assertEquals("消息45", text(EMClient.getInstance().chatManager().getConversation("-pallet").getLastMessage()));
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("-pallet").getUnreadMsgCount());
        assertEquals(2, EMClient.getInstance().chatManager().getAllConversations().size());
    }

    /**
     * The message must have a text body, since any other body type fails the cast.
     */
    private static String text(EMMessage message) {
        return ((EMTextMessageBody) message.getBody()).getMessage();
    }
}
