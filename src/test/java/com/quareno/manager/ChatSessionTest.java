/*
 * Drives the IM session end to end on Robolectric, starting from the login that ChatScreenTest
 * sets up. It checks the current user and the nicknames, logs out and back in, then simulates a
 * login of the same user on another device. Each such kick raises a dialog, which offlineDialog
 * fetches after idling the main looper. The right button logs the user in again, and the left one
 * drops the user and opens LoginActivity. The steps must run in this order, since each one works
 * on the session that the step before leaves behind.
 */
package com.quareno.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galtedex.commonbusiness.manager.UserManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.quareno.ChatScreenTest;
import com.quareno.R;
import com.quareno.activity.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.galtedex.ship_owner.ui.activity.user.LoginActivity;

/** The IM session; init and login (set up by ChatScreenTest), logout, and the kicked-offline dialog. */
@RunWith(RobolectricTestRunner.class)
public class ChatSessionTest extends ChatScreenTest {

    @Test public void theSessionLogsInAndOutAndAKickedUserLogsInAgainOrLeaves() throws Exception {
        assertEquals("me", EMClient.getInstance().getCurrentUser());
        // Nicknames come from EaseUserUtils for the local "-os" id and for the logged-in id.
        assertEquals("系统通知", EaseUserUtils.getNickname("-os"));
        assertEquals("王管理", EaseUserUtils.getNickname("me"));
        ChatManager.getInstance().logoutIM();
        assertNull(EMClient.getInstance().getCurrentUser());
        ChatManager.getInstance().loginIM();
        // The user is read only after idling the main looper, so any work that loginIM posts to
        // the main thread has run by then.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("me", EMClient.getInstance().getCurrentUser());

        // MessageActivity is started first so that an activity is in front when the kick arrives.
        Robolectric.buildActivity(MessageActivity.class, new Intent().putExtra("msgType", "30")).setup();
        EMClient.getInstance().loginOnOtherDevice("me");
        Dialog offline = offlineDialog();
        assertEquals("你的账号在另外一个设备登录了船运帮。如非本人操作，则密码可能泄露，建议修改密码。",
                ((TextView) offline.findViewById(R.id.dialog_content)).getText().toString());
        // The right button logs in again, so after the idle the same user is current.
        offline.findViewById(R.id.dialog_btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("me", EMClient.getInstance().getCurrentUser());

        EMClient.getInstance().loginOnOtherDevice("me");
        offlineDialog().findViewById(R.id.dialog_btn_left).performClick();
        // The left button clears the user at once, before the looper runs, but the move to
        // LoginActivity shows only after the idle.
        assertFalse(UserManager.getInstance().hasUcUser());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class, opened.get(0).getDestination());
        // The leave path ends by passing the logout API path to the base class's bodyOf.
        bodyOf("/api/app/logout");
    }

    /**
     * The reset drops dialogs from earlier kicks, so getLatestDialog gives only the one that this
     * kick posts. If the kick shows no dialog, the result is null.
     */
    private Dialog offlineDialog() {
        ShadowDialog.reset();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }
}
