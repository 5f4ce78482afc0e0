package com.galtedex.ship_owner.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.ui.activity.authentication.JoinOrCreateCompanyGuideActivity;
import com.galtedex.ship_owner.ui.activity.user.InviteUserInfoActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 8: the company guide offers the refreshed user's invitation; accepting it shows the invitation's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OwnerApplication.class)
public class CompanyGuideTest extends ServerScreenTest {
    private static final int AGREE = com.galtedex.commonlib.R.id.dialog_btn_right;

    @Test public void guideOffersTheInvitationAndAcceptingItOpensItsDetails() throws Exception {
        answer("/api/app/user/userMessage", "{\"token\":\"tok-1\",\"ucUser\":{\"id\":1,\"authStatus\":0,\"accountType\":1,\"userName\":\"王管理\"},"
                + "\"ucInvites\":[{\"id\":31,\"companyId\":8,\"companyName\":\"长江船务\",\"valid\":true}]}");
        answer("/api/social/user/querySocUserInfo", "{}");
        answer("/api/app/user/dealInviterFlow", "{}");
        JoinOrCreateCompanyGuideActivity guide = Robolectric.buildActivity(JoinOrCreateCompanyGuideActivity.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(AGREE) != null);
        ShadowDialog.getLatestDialog().findViewById(AGREE).performClick();

        JsonObject sent = JsonParser.parseString(bodyOf("/api/app/user/dealInviterFlow")).getAsJsonObject();
        assertEquals(8, sent.get("companyId").getAsLong());
        assertEquals(31, sent.get("id").getAsLong());
        idleUntil(() -> shadowOf(guide).peekNextStartedActivity() != null);
        Intent details = shadowOf(guide).getNextStartedActivity();
        assertEquals(InviteUserInfoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(0, details.getIntExtra("position_key", -1));
    }
}
