/*
 * Checks the guide screen that refreshes the user on start, offers a pending invitation in a
 * dialog and posts the acceptance. Each test stubs the user, social-info and acceptance replies,
 * builds the guide, and waits on the main looper until the dialog or the next started activity
 * appears. The first test checks the ids sent and the details screen opened. The second makes the
 * acceptance fail and waits for a new offer. The third follows the guide's two buttons into the
 * company and personal forms, building each form from the intent the guide recorded.
 */
package com.galtedex.ship_owner.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.authentication.CompanyAuthActivity;
import com.galtedex.ship_owner.ui.activity.authentication.FillInPersonalInformationActivity;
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

/** The company guide offers the refreshed user's invitation; accepting it shows the invitation's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OwnerApplication.class)
public class CompanyGuideTest extends ServerScreenTest {
    /**
     * The right-hand button of the common dialog layout, used as the accept button of the
     * invitation offer.
     */
    private static final int AGREE = com.galtedex.commonlib.R.id.dialog_btn_right;

    @Test public void guideOffersTheInvitationAndAcceptingItOpensItsDetails() throws Exception {
        // The refreshed user carries one valid invitation, id 31 from company 8; these two ids are
        // what the acceptance is checked to send.
        answer("/api/app/user/userMessage", "{\"token\":\"tok-1\",\"ucUser\":{\"id\":1,\"authStatus\":0,\"accountType\":1,\"userName\":\"王管理\"},"
                + "\"ucInvites\":[{\"id\":31,\"companyId\":8,\"companyName\":\"长江船务\",\"valid\":true}]}");
        // Empty replies let the other two calls succeed without data.
        answer("/api/social/user/querySocUserInfo", "{}");
        answer("/api/app/user/dealInviterFlow", "{}");
        JoinOrCreateCompanyGuideActivity guide = Robolectric.buildActivity(JoinOrCreateCompanyGuideActivity.class).setup().get();
        // The dialog appears only after the user reply is handled, so the wait needs both the
        // dialog and its button.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(AGREE) != null);
        ShadowDialog.getLatestDialog().findViewById(AGREE).performClick();

        // The acceptance body carries the invitation's companyId, and the invitation's own id as
        // "id".
        JsonObject sent = JsonParser.parseString(bodyOf("/api/app/user/dealInviterFlow")).getAsJsonObject();
        assertEquals(8, sent.get("companyId").getAsLong());
        assertEquals(31, sent.get("id").getAsLong());
        // The details screen opens only after the acceptance reply, hence the peek loop before the
        // intent is taken.
        idleUntil(() -> shadowOf(guide).peekNextStartedActivity() != null);
        Intent details = shadowOf(guide).getNextStartedActivity();
        assertEquals(InviteUserInfoActivity.class.getName(), details.getComponent().getClassName());
        // The details open at position 0, that of the first and only invitation.
        assertEquals(0, details.getIntExtra("position_key", -1));
    }

    /** A failed acceptance offers the same invitation again. */
    @Test public void aFailedAcceptanceOffersTheInvitationAgain() throws Exception {
        answer("/api/app/user/userMessage", "{\"token\":\"tok-1\",\"ucUser\":{\"id\":1,\"authStatus\":0,\"accountType\":1,\"userName\":\"王管理\"},"
                + "\"ucInvites\":[{\"id\":31,\"companyId\":8,\"companyName\":\"长江船务\",\"valid\":true}]}");
        answer("/api/social/user/querySocUserInfo", "{}");
        // A 500 status with a message makes the acceptance fail.
        answer("/api/app/user/dealInviterFlow", "{\"rsp_status\":500,\"rsp_msg\":\"网络异常\"}");
        Robolectric.buildActivity(JoinOrCreateCompanyGuideActivity.class).setup();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(AGREE) != null);
        // The first offer is kept so that the wait below can tell a new dialog from this one.
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(AGREE).performClick();
        // To pass, the latest dialog must differ from the first, still be showing and again have
        // an accept button: that is the invitation offered again.
        idleUntil(() -> ShadowDialog.getLatestDialog() != offer && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(AGREE) != null);
    }

    /** The guide's two forms: company certification shows no refusal to a user not yet refused; the personal one lies in sv_fill_in. */
    @Test public void guideOpensTheCompanyAndPersonalForms() throws Exception {
        // No ucInvites this time, so no offer dialog covers the guide's buttons.
        answer("/api/app/user/userMessage", "{\"token\":\"tok-1\",\"ucUser\":{\"id\":1,\"authStatus\":0,\"accountType\":1,\"userName\":\"王管理\"}}");
        JoinOrCreateCompanyGuideActivity guide = Robolectric.buildActivity(JoinOrCreateCompanyGuideActivity.class).setup().get();
        guide.findViewById(R.id.img_certification).performClick();
        Intent company = shadowOf(guide).getNextStartedActivity();
        assertEquals(CompanyAuthActivity.class.getName(), company.getComponent().getClassName());
        // Built from the recorded intent, so the form gets the same extras the guide set.
        CompanyAuthActivity auth = Robolectric.buildActivity(CompanyAuthActivity.class, company).setup().get();
        // The refusal block stays hidden for a user with authStatus 0.
        assertEquals(View.GONE, auth.findViewById(R.id.ll_company_auth_failure).getVisibility());
        // Deleting the last letter of "长江 船" leaves a trailing space, which the field trims.
        EditText companyName = auth.findViewById(R.id.et_company_auth_company_name);
        companyName.setText("长江 船");
        // Indices 0 to 3 hold 长, 江, the space and 船; delete(3, 4) drops 船, and the trailing space
        // is then trimmed, leaving 长江.
        companyName.getText().delete(3, 4);
        assertEquals("长江", companyName.getText().toString());

        // The guide is still the live screen, because the company form was only recorded and never
        // launched.
        guide.findViewById(R.id.img_other_identities).performClick();
        Intent personal = shadowOf(guide).getNextStartedActivity();
        assertEquals(FillInPersonalInformationActivity.class.getName(), personal.getComponent().getClassName());
        FillInPersonalInformationActivity form = Robolectric.buildActivity(FillInPersonalInformationActivity.class, personal).setup().get();
        // Finding the button through sv_fill_in checks that it lies inside that view and not
        // elsewhere on the page.
        assertNotNull(form.findViewById(R.id.sv_fill_in).findViewById(R.id.fill_in_btn));
    }
}
