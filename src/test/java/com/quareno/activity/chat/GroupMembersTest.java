/*
 * Exercises a task group's member screens: GroupDetailsActivity shows the members and the add and
 * remove cells, ChatGroupAddActivity and ChatGroupDelActivity change membership through the
 * chatGroupUsers path, and a non-admin leaves through the same path. The GROUP reply template sets
 * whether "me" is admin, so one test can open the details screen first as admin and then again as
 * a plain member. The add and remove screens are started from postcards recorded in `opened`, with
 * their extras copied by intentOf.
 */
package com.quareno.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.hyphenate.chat.EMClient;
import com.quareno.ChatScreenTest;
import com.quareno.R;
import com.quareno.activity.chat.adapter.ChoosePeopleAddAdapter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A task group's members; view them, add and remove members as the group's admin, leave as a member. */
@RunWith(RobolectricTestRunner.class)
public class GroupMembersTest extends ChatScreenTest {
    private static final String INFO = "/api/ucenterext/chat/getChatGroupInfo";
    /**
     * Adds, removes and leaving all go to this path; action 0 adds and action 1 removes.
     */
    private static final String MEMBERS = "/api/ucenterext/chat/chatGroupUsers";
    /**
     * The %d slot is me's isAdmin flag: 1 for the admin run, 0 for the member run.
     */
    private static final String GROUP = "{\"chatGroupId\":\"g1\",\"chatGroupName\":\"W1任务帮\",\"members\":["
            + "{\"chatUserName\":\"me\",\"userName\":\"王管理\",\"isAdmin\":%d},{\"chatUserName\":\"u2\",\"userName\":\"张三\",\"roleName\":\"船东\"},"
            + "{\"chatUserName\":\"u3\",\"userName\":\"李四\",\"roleName\":\"船员\"}]}";

    @Test public void theAdminAddsAndRemovesMembersAndAMemberLeaves() throws Exception {
        answer(INFO, String.format(GROUP, 1));
        // An empty failedChatUserNames list means every requested member was added.
        answer(MEMBERS, "{\"failedChatUserNames\":[]}");
        // The only company candidate is userId 7, chat user u5.
        answer("/api/ucenterext/m/assign/findCompanyAssigns", "{\"rsp_status\":1000,\"data\":[{\"userId\":\"7\",\"userName\":\"王五\",\"chatUserName\":\"u5\"}]}");
        GroupDetailsActivity details = Robolectric.buildActivity(GroupDetailsActivity.class, new Intent().putExtra("groupId", "g1")).setup().get();
        GridView grid = details.findViewById(R.id.group_member_gridview);
        // The grid gets its adapter only once the group info has arrived.
        idleUntil(() -> grid.getAdapter() != null);
        assertEquals("任务帮成员(3)", ((TextView) details.findViewById(R.id.bar_title)).getText().toString());
        // Five cells for three members: positions 3 and 4 are the extra cells the test taps to add
        // and to remove.
        assertEquals(5, grid.getAdapter().getCount());
        assertEquals("张三", ((TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.member_name)).getText().toString());
        // The leave button stays hidden while me is the group's admin.
        assertEquals(View.GONE, details.findViewById(R.id.bt_delgroup).getVisibility());

        grid.getAdapter().getView(3, null, grid).findViewById(R.id.member_photo).performClick();
        ChatGroupAddActivity add = Robolectric.buildActivity(ChatGroupAddActivity.class, intentOf(opened.get(0))).setup().get();
        ListView assigns = add.findViewById(R.id.choose_people_lv);
        idleUntil(() -> assigns.getAdapter() instanceof ChoosePeopleAddAdapter); // not the empty view's row
        // Tapping candidate 0 sends the add at once, by userId "7" with no chat user names.
        assigns.performItemClick(null, 0, 0);
        assertSent(MEMBERS, "{\"userIds\":\"7\",\"chatUserNames\":\"\",\"chatGroupId\":\"g1\",\"action\":0}");
        // The add screen closes after a reply with no failed names.
        idleUntil(add::isFinishing);

        grid.getAdapter().getView(4, null, grid).findViewById(R.id.member_photo).performClick();
        ChatGroupDelActivity del = Robolectric.buildActivity(ChatGroupDelActivity.class, intentOf(opened.get(1))).setup().get();
        ListView members = del.findViewById(R.id.choose_people_lv);
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the list's pull-to-refresh animation
            // Two rows: the members other than me, u2 and u3.
            return members.getAdapter().getCount() == 2;
        });
        members.performItemClick(null, 0, 0);
        TextView action = del.findViewById(R.id.bar_action);
        // The bar action counts the members selected for removal.
        assertEquals("删除(1)", action.getText().toString());
        action.performClick();
        // The confirm dialog's right button carries out the removal.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        // This is the second request to the members path; the first was the add.
        idleUntil(() -> sent(MEMBERS) == 2);
        // Removal names members by chat user name, with userIds left empty.
        assertSent(MEMBERS, "{\"userIds\":\"\",\"chatUserNames\":\"u2\",\"chatGroupId\":\"g1\",\"action\":1}");
        idleUntil(() -> members.getAdapter().getCount() == 1);
        // The removal also leaves a message in g1 whose content attribute carries HTML font markup
        // naming the removed member.
        assertTrue(EMClient.getInstance().chatManager().getConversation("g1").getLastMessage()
                .getStringAttribute("content", "").contains("张三</font>请出了任务帮"));

        // The next group info reply makes me a plain member for the second details screen.
        answer(INFO, String.format(GROUP, 0));
        GroupDetailsActivity asMember = Robolectric.buildActivity(GroupDetailsActivity.class, new Intent().putExtra("groupId", "g1")).setup().get();
        // For a non-admin the leave button becomes visible once the group info is loaded.
        idleUntil(() -> asMember.findViewById(R.id.bt_delgroup).getVisibility() == View.VISIBLE);
        asMember.findViewById(R.id.bt_delgroup).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_left).performClick();
        idleUntil(() -> sent(MEMBERS) == 3);
        // Leaving is sent as a removal of me from the group.
        assertSent(MEMBERS, "{\"userIds\":\"\",\"chatUserNames\":\"me\",\"chatGroupId\":\"g1\",\"action\":1}");
        idleUntil(asMember::isFinishing);
    }

    @Test public void anAddThatFailsShowsWhoWasNotAddedAndStays() throws Exception {
        answer("/api/ucenterext/m/assign/findCompanyAssigns", "{\"rsp_status\":1000,\"data\":[{\"userId\":\"7\",\"userName\":\"王五\",\"chatUserName\":\"u5\"}]}");
        // The reply lists u5 as not added, which is the failure case.
        answer(MEMBERS, "{\"failedChatUserNames\":[\"u5\"]}");
        ChatGroupAddActivity add = Robolectric.buildActivity(ChatGroupAddActivity.class, new Intent().putExtra("groupId", "g1")).setup().get();
        ListView assigns = add.findViewById(R.id.choose_people_lv);
        idleUntil(() -> assigns.getAdapter() instanceof ChoosePeopleAddAdapter); // not the empty view's row
        // The add fails, and the toast's message view shows the chat user name that was not added.
        assigns.performItemClick(null, 0, 0);
        idleUntil(() -> ShadowToast.getLatestToast() != null
                && "u5".contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText()));
        // After a failed add the screen is not finishing, so the user can try again.
        assertFalse(add.isFinishing());
    }

    /**
     * Copies the recorded postcard's extras into an Intent, standing in for ARouter's navigation.
     */
    private static Intent intentOf(Postcard postcard) {
        return new Intent().putExtras(postcard.getExtras());
    }
}
