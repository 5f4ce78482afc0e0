/*
 * Follows a rename from the profile screen through the name editor and back. The profile's name
 * row opens the editor, which posts the trimmed name to the update request. Once the reply is
 * handled, the editor finishes and UserManager holds the new name. The profile shows that name
 * again after a pause and resume.
 */
package com.galtedex.ship_owner.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.user.ModifyUserNameActivity;
import com.galtedex.ship_owner.ui.activity.user.PersonalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The profile's name row opens the name editor; the accepted name is sent, kept and shown on the profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OwnerApplication.class)
public class ProfileTest extends ServerScreenTest {

    @Test public void renamedUserIsSentKeptAndShownOnTheProfile() throws Exception {
        // An empty reply lets the update succeed.
        answer("/api/app/user/updateUser", "{}");
        ActivityController<PersonalActivity> profile = Robolectric.buildActivity(PersonalActivity.class).setup();
        TextView name = profile.get().findViewById(R.id.tv_user_name);
        // The row's starting text shows that the final check sees a real change.
        assertEquals("王管理", name.getText().toString());
        profile.get().findViewById(R.id.rl_personal_user_name).performClick();
        Intent edit = shadowOf(profile.get()).getNextStartedActivity();
        assertEquals(ModifyUserNameActivity.class.getName(), edit.getComponent().getClassName());

        ModifyUserNameActivity editor = Robolectric.buildActivity(ModifyUserNameActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.user_name_edittext)).setText(" 李船长 ");
        // The title bar's action button submits the name.
        editor.findViewById(com.galtedex.commonlib.R.id.bar_action).performClick();
        assertEquals("李船长", com.google.gson.JsonParser.parseString(bodyOf("/api/app/user/updateUser"))
                .getAsJsonObject().get("userName").getAsString());
        // The editor finishes only after the reply, so the wait comes before checking UserManager.
        idleUntil(editor::isFinishing);
        assertEquals("李船长", UserManager.getInstance().getUserName());

        // pause and then resume make the profile read the stored name again into the same TextView
        // held above.
        profile.pause().resume();
        assertEquals("李船长", name.getText().toString());
    }
}
