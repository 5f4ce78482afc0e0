/*
 * Drives the nickname screen against the canned server. A name that trims to one character is
 * refused with a toast and nothing is sent. A two-character name is then sent trimmed, the screen
 * finishes and the user manager holds the new name.
 */
package com.jalvirio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.manager.UserManager;
import com.jalvirio.activity.BbsSetNickNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Setting the forum nickname. */
@RunWith(RobolectricTestRunner.class)
public class NicknameTest extends ServerScreenTest {
    private static final String SET = "/api/app/user/updateUserNickName";

    @Test public void aNicknameOfTwoOrMoreCharactersIsSavedForTheUser() throws Exception {
        answer(SET, "{\"point\":0}");
        BbsSetNickNameActivity activity = Robolectric.buildActivity(BbsSetNickNameActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.set_nickname_et);
        // Spaces on both sides trim away and leave one character, below the two that the test name
        // requires.
        name.setText(" 海 ");
        activity.findViewById(R.id.bar_action).performClick();
        assertEquals("请查看昵称规则后，重新设置", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString());
        assertTrue(server.requests().isEmpty());

        // The trailing space is dropped before sending, as the body asserted next holds the bare
        // name.
        name.setText("海鸥 ");
        activity.findViewById(R.id.bar_action).performClick();
        assertSent(SET, "{\"nickName\":\"海鸥\"}");
        // The stored name is checked only once the screen is finishing.
        idleUntil(activity::isFinishing);
        assertEquals("海鸥", UserManager.getInstance().getNickName());
    }
}
