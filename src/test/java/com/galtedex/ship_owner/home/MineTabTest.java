package com.galtedex.ship_owner.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.HomeActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentOrderListActivity;
import com.galtedex.ship_owner.ui.fragment.user.MyServiceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 10: the Mine tab (login-guarded) shows the user and opens the My-service list; logged out it falls back to home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OwnerApplication.class)
public class MineTabTest extends ServerScreenTest {

    @Test public void mineTabShowsTheUserAndOpensServiceListAndNeedsLogin() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CommonTabLayout tabs = home.findViewById(R.id.tab_main);
        tab(tabs, HomeActivity.TAB_MINE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.TAB_MINE, tabs.getCurrentTab());
        assertEquals("王管理", ((TextView) home.findViewById(R.id.tv_mine_myaccount)).getText().toString());
        home.findViewById(R.id.rl_mine_my_service_sheet).performClick();
        assertEquals(MyServiceListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        UserManager.getInstance().clearUser();
        HomeActivity guest = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CommonTabLayout guestTabs = guest.findViewById(R.id.tab_main);
        tab(guestTabs, HomeActivity.TAB_MINE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.TAB_HOME, ((ViewPager) guest.findViewById(R.id.home_viewpager)).getCurrentItem());
    }

    /** Issue 13, job 3: the entries follow the company type (the user's type). */
    @Test public void aShipAgentAdminSeesTheAgentListAndAnInspectionUserTheInspectionEntry() throws Exception {
        HomeActivity agent = mineOfCompany(UserManager.COMPANY_TYPE_SHIP_AGENT);
        assertEquals(View.VISIBLE, agent.findViewById(R.id.tv_mine_usermanage).getVisibility());
        agent.findViewById(R.id.rl_mine_my_agent_list).performClick();
        assertEquals(ShipAgentOrderListActivity.class.getName(), shadowOf(agent).getNextStartedActivity().getComponent().getClassName());

        HomeActivity inspection = mineOfCompany(UserManager.COMPANY_TYPE_INSPECTION);
        assertEquals(View.VISIBLE, inspection.findViewById(R.id.rl_mine_my_commodity_inspection).getVisibility());
        assertEquals(View.GONE, inspection.findViewById(R.id.rl_mine_my_agent_list).getVisibility());
    }

    /** The Mine tab of a new start, the admin's company of type now being companyType. */
    private static HomeActivity mineOfCompany(int companyType) {
        UserEntity user = UserManager.getInstance().getUserEntity();
        user.getUcUser().setAuthStatus(3);
        user.setUcCompany(new UserEntity.UcCompanyEntity());
        user.getUcCompany().setType(companyType);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tab(home.findViewById(R.id.tab_main), HomeActivity.TAB_MINE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The tab's own view, which takes the taps (the tab layout holds the tabs in its first child). */
    private static View tab(CommonTabLayout tabs, int position) {
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(position);
    }
}
