/*
 * Tests the message tab: MessageHomeFragment lists IM conversations alongside the system, waybill
 * and pallet entries built from getMsgModelTime, each row with its unread count, and taps lead
 * into MessageActivity. showTab hosts the fragment in a bare FragmentActivity, openTabFromHome
 * reaches it through HomeActivity's tab bar, and rows turns each adapter row into a "name message
 * count" string for comparison. One test subscribes this instance to the default EventBus so
 * onTabDot records every tab red-dot event in dots.
 */
package com.quareno.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;

import com.galtedex.commonbusiness.MyApplication;
import com.flyco.tablayout.CommonTabLayout;
import com.galtedex.commonbusiness.eventBusEntity.MsgTabRedDotEntity;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.HomeActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.quareno.ChatScreenTest;
import com.quareno.activity.MessageActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message tab, the user's chats and the system, waybill and pallet entries with their unread marks. */
@RunWith(RobolectricTestRunner.class)
public class MessageHomeTest extends ChatScreenTest {

    @Test public void theTabListsChatsAndTheLocalEntriesWithTheirUnreadCounts() throws Exception {
        // For each kind 10, 30 and 40 the reply gives a time, a latest content and an unread
        // count; the times fall in the order 10, 30, 40.
        answer("/api/app/msg/auth/getMsgModelTime", "{\"msgModel10\":\"2024-05-01 08:00:00\",\"msgContent10\":\"系统维护\",\"msgSysNum\":2,"
                + "\"msgModel30\":\"2024-05-02 08:00:00\",\"msgContent30\":\"运单已到港\",\"msgTraceNum\":1,"
                + "\"msgModel40\":\"2024-05-03 08:00:00\",\"msgContent40\":\"新货盘\",\"msgMaterialNum\":3}");
        // The conversation row's name and avatar come from this chat user info reply, not from the
        // IM user name.
        answer("/api/ucenterext/chat/getChatUserInfo", "{\"chatUserName\":\"u2\",\"remark\":\"张三\",\"headUrl\":\"http://img/u2.png\"}");
        MessageHomeFragment tab = showTab();
        // The first request sends all three time fields empty.
        assertSent("/api/app/msg/auth/getMsgModelTime", "{\"sysTime\":\"\",\"traceTime\":\"\",\"materialTime\":\"\"}");

        // A message from u2 to me makes a u2 conversation with one unread message.
        EMClient.getInstance().chatManager().sendMessageAs("u2", EMMessage.createTxtSendMessage("在吗", "me"));
        // Rows are expected newest first: the chat just received, then the entries whose model
        // times fall later.
        List<String> expected = Arrays.asList("张三 在吗 1", "货盘消息 新货盘 3", "运单消息 运单已到港 1", "系统通知 系统维护 2");
        ListView list = tab.getView().findViewById(R.id.list);
        idleUntil(() -> rows(list).equals(expected));
        assertSent("/api/ucenterext/chat/getChatUserInfo", "{\"chatUserName\":\"u2\"}");

        // Row 3 is the system entry; its tap routes to MessageActivity with msgType 10.
        list.performItemClick(null, 3, 0);
        assertEquals(MessageActivity.class, opened.get(0).getDestination());
        assertEquals("10", opened.get(0).getExtras().getString("msgType"));
        // After the tap the system row shows no unread count, leaving only the trailing space.
        idleUntil(() -> rows(list).get(3).equals("系统通知 系统维护 "));
    }

    @Test public void aNewMessageIsNotifiedAndTheTabDotShowsWhileAnyMessageIsUnread() throws Exception {
        showTab();
        // Registering here makes onTabDot receive the tab dot events posted while the messages
        // arrive.
        EventBus.getDefault().register(this);
        EMClient.getInstance().chatManager().sendMessageAs("u2", EMMessage.createTxtSendMessage("在吗", "me"));
        // The first event shows the dot for the incoming unread message.
        idleUntil(() -> dots.equals(Arrays.asList(true)));
        NotificationManager notifications = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // The incoming message also raises a system notification whose content text is the message
        // body.
        assertEquals("在吗", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText());

        EMClient.getInstance().chatManager().getConversation("u2").markAllMessagesAsRead();
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("在", "u2"));
        // Once u2's conversation is read and me sends a message, a further event hides the dot.
        idleUntil(() -> dots.equals(Arrays.asList(true, false)));
        // The default EventBus outlives this test, so this instance is unregistered before the
        // test ends.
        EventBus.getDefault().unregister(this);
    }

    @Test public void theNoticeEntriesShowOnceFetchedWithoutAnyChatMessage() throws Exception {
        answer("/api/app/msg/auth/getMsgModelTime", "{\"msgModel10\":\"2024-05-01 08:00:00\",\"msgContent10\":\"系统维护\",\"msgSysNum\":1,"
                + "\"msgModel30\":\"2024-05-02 08:00:00\",\"msgContent30\":\"运单已到港\",\"msgTraceNum\":1,"
                + "\"msgModel40\":\"2024-05-03 08:00:00\",\"msgContent40\":\"新货盘\",\"msgMaterialNum\":1}");
        HomeActivity home = openTabFromHome();
        // Without any chat message, the three entries still appear once the model times are
        // fetched.
        idleUntil(() -> rows(home.findViewById(R.id.list)).equals(Arrays.asList("货盘消息 新货盘 1", "运单消息 运单已到港 1", "系统通知 系统维护 1")));
    }

    @Test public void theTabLaysOutItsRowsWhereNoBarCoversThem() throws Exception {
        // The message is received before HomeActivity is built, so the list has one conversation
        // row.
        EMClient.getInstance().chatManager().sendMessageAs("u2", EMMessage.createTxtSendMessage("在吗", "me"));
        HomeActivity home = openTabFromHome();
        ListView list = home.findViewById(R.id.list);
        idleUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        int[] at = new int[2];
        // at[1] is the row's top in window coordinates, which is compared with the action bar's
        // height.
        row.getLocationInWindow(at);
        assertTrue(row.getWidth() > 0 && row.getHeight() > 0);
        ActionBar bar = home.getSupportActionBar();
        // With no action bar there is nothing that could cover the row.
        assertTrue("row at " + at[1] + " under the bar", bar == null || at[1] >= bar.getHeight());
    }

    /** HomeActivity with its 消息 tab tapped, as the user reaches the tab. */
    private static HomeActivity openTabFromHome() {
        // Taps the message tab the way a user would, through HomeActivity's tab bar.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CommonTabLayout tabs = home.findViewById(R.id.tab_main);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(HomeActivity.TAB_MESSAGE).performClick();
        return home;
    }

    /**
     * Every MsgTabRedDotEntity received while registered, in the order received.
     */
    private final List<Boolean> dots = new ArrayList<>();

    @Subscribe public void onTabDot(MsgTabRedDotEntity dot) {
        dots.add(dot.isShow());
    }

    /** The message tab, shown (as HomeActivity shows it) in a plain host. */
    private static MessageHomeFragment showTab() {
        // The tab is hosted in a bare FragmentActivity instead of HomeActivity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageHomeFragment tab = new MessageHomeFragment();
        // commitNow attaches the fragment synchronously, so getView is usable as soon as this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The tab is marked visible, as a pager does when the tab is selected; the model time
        // request is expected after this.
        tab.setUserVisibleHint(true);
        return tab;
    }

    /** Each row as "name last-message unread" (the unread count left out where none shows). */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter, so rows that are not laid out are read as
            // well.
            View row = list.getAdapter().getView(i, null, list);
            TextView unread = row.findViewById(R.id.unread_msg_number);
            // A hidden unread count leaves an empty string after the last space, e.g. "系统通知 系统维护
            // ".
            rows.add(((TextView) row.findViewById(R.id.name)).getText() + " " + ((TextView) row.findViewById(R.id.message)).getText()
                    + " " + (unread.getVisibility() == View.VISIBLE ? unread.getText() : ""));
        }
        return rows;
    }
}
