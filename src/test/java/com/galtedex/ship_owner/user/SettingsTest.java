/*
 * Drives the settings screen under Robolectric against stubbed server answers. A checkPassword
 * reply with checkFlag 1 must make the account row start the password-change page. Confirming
 * logout must then send the logout request, clear the stored user, start the login page and finish
 * the settings screen.
 */
package com.galtedex.ship_owner.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.setting.PasswordModifyActivity;
import com.galtedex.ship_owner.ui.activity.setting.SettingActivity;
import com.galtedex.ship_owner.ui.activity.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The account row opens the page the server's password check names; logging out clears the user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OwnerApplication.class)
public class SettingsTest extends ServerScreenTest {

    @Test public void accountRowFollowsThePasswordCheckAndLogoutClearsTheUser() throws Exception {
        // Both answers are registered before the activity is built, so they are in place for
        // requests sent during setup or after a tap.
        answer("/api/app/checkPassword", "{\"checkFlag\":1}");
        answer("/api/app/logout", "{}");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_set_account).performClick();
        // The page is started from the server's reply rather than by the click alone, so the
        // looper is idled until an intent is queued; peek leaves that intent for the get below.
        idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(PasswordModifyActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.tv_mine_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The right button of the latest dialog is the confirm; its id comes from the common
        // library's resources, not this app's R.
        confirm.findViewById(com.galtedex.commonlib.R.id.dialog_btn_right).performClick();
        bodyOf("/api/app/logout");
        assertFalse(UserManager.getInstance().hasUcUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
