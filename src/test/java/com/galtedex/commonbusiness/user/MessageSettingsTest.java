/*
 * Checks the push switches of MessageSettingsActivity against a stubbed server. On setup the
 * screen loads the stored flags into the switches, the all switch follows the single ones, and
 * pressing back sends setMsgModuleStatus with the current choices. In these bodies 0 means on and
 * 1 means off. With notifications disabled on the device, the flags are never loaded and nothing
 * is saved.
 */
package com.galtedex.commonbusiness.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.Switch;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.ui.activity.user.MessageSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The push preferences load into the switches and are saved on leaving. */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingsTest extends ServerScreenTest {

    /**
     * sysMsg 0 checks the system switch and materialMsg 1 leaves the pallet switch off, so the all
     * switch starts off.
     */
    @Test public void switchesShowTheStoredChoiceAndLeavingSavesTheNewOne() throws Exception {
        answer("/api/app/msg/auth/getMsgModuleStatus", "{\"sysMsg\":0,\"materialMsg\":1,\"traceMsg\":0,\"socialMsg\":0}");
        answer("/api/app/msg/auth/setMsgModuleStatus", "{}");
        MessageSettingsActivity activity = Robolectric.buildActivity(MessageSettingsActivity.class).setup().get();
        Switch all = activity.findViewById(R.id.swh_all_message_settings);
        Switch system = activity.findViewById(R.id.swh_system_massage_settings);
        Switch pallet = activity.findViewById(R.id.swh_pallet_message_settings);
        idleUntil(system::isChecked);
        assertEquals("false false", all.isChecked() + " " + pallet.isChecked());

        // Turning pallet on leaves every shown switch on, so all turns on by itself; turning
        // system off then clears all again.
        pallet.performClick();
        assertEquals("true true", all.isChecked() + " " + pallet.isChecked());
        system.performClick();
        assertEquals(false, all.isChecked());

        activity.onBackPressed();
        // The body mirrors the switches: sysMsg 1 for system off, materialMsg 0 for pallet on, and
        // traceMsg still 0.
        assertSent("/api/app/msg/auth/setMsgModuleStatus", "{\"sysMsg\":1,\"materialMsg\":0,\"traceMsg\":0,\"socialMsg\":0}");
        idleUntil(activity::isFinishing);
    }

    /** The social messages have no switch here, so leaving sends them back as stored, not as on. */
    @Test public void leavingKeepsTheStoredSocialChoice() throws Exception {
        // The all switch ends up checked although socialMsg is 1, so social doesn't count toward
        // it.
        answer("/api/app/msg/auth/getMsgModuleStatus", "{\"sysMsg\":0,\"materialMsg\":0,\"traceMsg\":0,\"socialMsg\":1}");
        answer("/api/app/msg/auth/setMsgModuleStatus", "{}");
        MessageSettingsActivity activity = Robolectric.buildActivity(MessageSettingsActivity.class).setup().get();
        Switch all = activity.findViewById(R.id.swh_all_message_settings);
        idleUntil(all::isChecked);
        activity.onBackPressed();
        assertSent("/api/app/msg/auth/setMsgModuleStatus", "{\"sysMsg\":0,\"materialMsg\":0,\"traceMsg\":0,\"socialMsg\":1}");
    }

    /** With notifications off the choice is never loaded, so leaving saves nothing over it. */
    @Test public void withNotificationsOffLeavingSavesNothing() throws Exception {
        answer("/api/app/msg/auth/setMsgModuleStatus", "{}");
        // The shadow NotificationManager reports notifications as disabled before setup, and
        // getMsgModuleStatus is not stubbed in this test.
        shadowOf((NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MessageSettingsActivity activity = Robolectric.buildActivity(MessageSettingsActivity.class).setup().get();
        activity.onBackPressed();
        // The screen finishes at once, without waiting for any reply.
        assertTrue(activity.isFinishing());
        // No save request was sent at all.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("/api/app/msg/auth/setMsgModuleStatus")));
    }
}
