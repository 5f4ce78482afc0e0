/*
 * Walks the affiliation screens against stubbed server paths, all sharing one stub server.
 * Choosing an affiliation from the list carries its id into the apply form. That form posts
 * nothing until the agreement box is checked, then posts name, job and phone. A member's quit is
 * confirmed through a dialog, and an admin's agree on an application posts status 1. The member
 * list shows the VIP badge only on the row whose vipStatus is 1. Each action screen is expected to
 * finish after its request.
 */
package com.jalvirio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.jalvirio.activity.BbsAffiliationApplyInfoActivity;
import com.jalvirio.activity.BbsAffiliationListActivity;
import com.jalvirio.activity.BbsAffiliationMemberManageActivity;
import com.jalvirio.activity.BbsApplyAffiliationActivity;
import com.jalvirio.activity.BbsMyAffiliationActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Joining an affiliation, quitting mine, and the admin's review and member list. */
@RunWith(RobolectricTestRunner.class)
public class AffiliationTest extends ServerScreenTest {
    /**
     * One constant serves the answer, the no-request check and the sent-body check, so all three
     * name the same path.
     */
    private static final String APPLY = "/api/social/appAttach/apply";

    @Test public void anAffiliationIsChosenAndAppliedFor() throws Exception {
        answer("/api/social/appAttach/list", "{\"auditStatus\":\"-1\",\"rows\":[{\"id\":3,\"name\":\"长江船东会\"}]}");
        answer(APPLY, "{}");
        BbsAffiliationListActivity list = Robolectric.buildActivity(BbsAffiliationListActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.big_v_RecyclerView);
        idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        // The grid is measured and laid out by hand so that it has a child view to click.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // Id 3 from the answered row reaches the apply screen as a long extra; 0 is only the
        // default for a missing extra.
        assertEquals(3L, next.getLongExtra("attachId", 0));

        BbsApplyAffiliationActivity apply = Robolectric.buildActivity(BbsApplyAffiliationActivity.class, next).setup().get();
        ((EditText) apply.findViewById(R.id.applicant_name)).setText("张三");
        ((EditText) apply.findViewById(R.id.applicant_job)).setText("船长");
        apply.findViewById(R.id.applicant_submit).performClick();
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals(APPLY))); // the agreement is not yet accepted
        ((CheckBox) apply.findViewById(R.id.applicant_agreement_isCheck)).setChecked(true);
        apply.findViewById(R.id.applicant_submit).performClick();
        assertSent(APPLY, "{\"attachId\":3,\"realName\":\"张三\",\"position\":\"船长\",\"phone\":\"13900000000\"}");
        // The form is expected to close once the apply call has been answered.
        idleUntil(apply::isFinishing);
    }

    @Test public void aMemberQuitsAndAnAdminReviewsAndListsMembers() throws Exception {
        answer("/api/social/appAttach/myself", "{\"attachName\":\"长江船东会\",\"realName\":\"张三\"}");
        answer("/api/social/appAttach/quit", "{}");
        BbsMyAffiliationActivity mine = Robolectric.buildActivity(BbsMyAffiliationActivity.class).setup().get();
        idleUntil(() -> "长江船东会".equals(((TextView) mine.findViewById(R.id.my_affiliation_name)).getText().toString()));
        mine.findViewById(R.id.bar_action).performClick();
        // The bar action opens a confirm dialog, and its right button confirms the quit.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        idleUntil(mine::isFinishing);

        answer("/api/social/appAttach/applyInfo", "{\"realName\":\"李四\",\"auditStatus\":0}");
        answer("/api/social/appAttach/audit", "{}");
        // The extra is the string "12", while the expected audit body below holds the number 12.
        Intent review = new Intent().putExtra("applyId", "12");
        BbsAffiliationApplyInfoActivity info = Robolectric.buildActivity(BbsAffiliationApplyInfoActivity.class, review).setup().get();
        View agree = info.findViewById(R.id.affiliation_apply_agree);
        // Waiting until agree is shown lets the applyInfo answer, with auditStatus 0, reach the
        // screen before the tap.
        idleUntil(agree::isShown);
        agree.performClick();
        assertSent("/api/social/appAttach/audit", "{\"applyId\":12,\"status\":1}");
        idleUntil(info::isFinishing);

        answer("/api/social/appAttach/memberlist", "{\"rows\":[{\"id\":1,\"nickName\":\"老王\",\"vipStatus\":1},{\"id\":2,\"nickName\":\"小李\",\"vipStatus\":0}]}");
        // The member screen takes the affiliation id as a long under its own key, not the attachId
        // key the list screen used.
        Intent members = new Intent().putExtra("affiliation_id", 3L);
        BbsAffiliationMemberManageActivity manage = Robolectric.buildActivity(BbsAffiliationMemberManageActivity.class, members).setup().get();
        ListView list = manage.findViewById(R.id.lv_bbs_praise_list);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list starts with an animated refresh
        idleUntil(() -> list.getAdapter().getCount() == 2);
        // The first page request must carry attachId 3 and pageSize 10.
        assertSent("/api/social/appAttach/memberlist", "{\"attachId\":3,\"pageSize\":10}");
        ImageView vip = list.getAdapter().getView(0, null, list).findViewById(R.id.bbs_head_vip);
        ImageView plain = list.getAdapter().getView(1, null, list).findViewById(R.id.bbs_head_vip);
        // Row 0, with vipStatus 1, gets the VIP drawable, and row 1, with vipStatus 0, gets none.
        assertEquals(R.drawable.__bbs_vip_auth, shadowOf(vip.getDrawable()).getCreatedFromResId());
        assertEquals(null, plain.getDrawable());
    }
}
