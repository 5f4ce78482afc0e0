/*
 * Runs HomeActivity against canned replies and checks the home tab's content and how its layout
 * follows the logged-in user. The first test reads the cargo panel, the headline marquee, the
 * to-do dot and the check-in label, idling until each one appears. The second test changes the
 * shared user's company type and account type between builds, so each new HomeActivity picks a
 * different layout.
 */
package com.galtedex.ship_owner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.UpMarqueeView;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home tab shows the cargo panels and headlines, marks open to-dos on a user refresh, and checks in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OwnerApplication.class)
public class HomeDashboardTest extends ServerScreenTest {

    @Test public void homeShowsPanelsAndHeadlinesMarksToDosAndChecksIn() throws Exception {
        // The panel is titled with fromPortName and shows total with totalRange as "5000 ± 5%".
        answer("/api/trade/m/portal/materialList/anon", "[{\"fromPortName\":\"南京\",\"toPortName\":\"武汉\",\"materialCategoryName\":\"煤炭\",\"total\":\"5000\",\"totalRange\":\"5\"}]");
        answer("/api/app/anon/m/headline/query", "{\"rows\":[{\"typeName\":\"资讯\",\"title\":\"长江水位上涨\"}]}");
        // With hasTodoTask true, the red spot is expected to show once the header refreshes.
        answer("/api/trace/m/appwaybill/queryTodoTask", "{\"hasTodoTask\":true}");
        // The check-in reply. After the left title text is tapped, that same text turns to 已签到.
        answer("/api/app/point/checkIn", "{\"point\":0}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        ListView panels = home.findViewById(R.id.lv_home_list);
        // The adapter is set only after the reply arrives, so it is null-checked before its count
        // is read.
        idleUntil(() -> panels.getAdapter() != null && panels.getAdapter().getCount() == 1);
        View row = panels.getAdapter().getView(0, null, panels);
        assertEquals("南京", ((TextView) row.findViewById(R.id.tv_home_panel_name)).getText().toString());
        assertEquals("5000 ± 5%", ((TextView) row.findViewById(R.id.tv_panel_total)).getText().toString());
        UpMarqueeView headlines = home.findViewById(R.id.umv_shipping_headline);
        // One headline row yields one child view in the marquee.
        idleUntil(() -> headlines.getChildCount() == 1);

        // A user-info update refreshes the whole header, the to-do mark included.
        CbEventBusManager.getInstance().postUserEntity(UserManager.getInstance().getUserEntity());
        // The spot is looked up after the post and polled, since it is expected only after the
        // header refresh that the post triggers.
        View todoDot = home.findViewById(R.id.img_home_red_spot);
        idleUntil(() -> todoDot.getVisibility() == View.VISIBLE);

        TitleBar title = home.findViewById(R.id.titlebar);
        // Tapping the left title text sends the check-in request.
        title.getLeftText().performClick();
        idleUntil(() -> "已签到".equals(title.getLeftText().getText().toString()));
    }

    /** An inspection company's admin gets the inspection buttons, a ship agent's admin the agent layout with
     *  the pending orders, the agent's visitor the guest layout (a ship owner's owner layout: MineTabTest's agent order). */
    @Test public void anInspectionUserSeesItsButtonsAnAgentItsPendingOrdersAndAVisitorTheGuestLayout() throws Exception {
        // The pending-order count of 4 is expected verbatim in the agent layout's badge.
        answer("/api/app/shipagent/getWaitOrderAmount", "{\"total\":4}");
        // The user object is shared and changed in place; each HomeActivity built after a change
        // reads the new values.
        UserEntity user = UserManager.getInstance().getUserEntity();
        user.getUcUser().setAuthStatus(3);
        user.setUcCompany(new UserEntity.UcCompanyEntity());
        user.getUcCompany().setType(UserManager.COMPANY_TYPE_INSPECTION);
        HomeActivity inspection = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling lets startup work finish before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(inspection.findViewById(R.id.ll_home_inspection_button).isShown());
        assertFalse(inspection.findViewById(R.id.ll_home_normal_tab).isShown());

        user.getUcCompany().setType(UserManager.COMPANY_TYPE_SHIP_AGENT);
        HomeActivity agent = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView pending = agent.findViewById(R.id.tv_home_unread_quantity);
        // The badge becomes shown once the count reply is in, so its text is read only after that.
        idleUntil(pending::isShown);
        assertEquals("4", pending.getText().toString());
        assertFalse(agent.findViewById(R.id.ll_home_inspection_button).isShown());

        // Account type 2 on the same agent company brings back the inspection button row and hides
        // the agent list.
        user.getUcUser().setAccountType(2);
        HomeActivity visitor = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> visitor.findViewById(R.id.ll_home_inspection_button).isShown());
        assertFalse(visitor.findViewById(R.id.ll_ship_agent_list).isShown());
    }
}
