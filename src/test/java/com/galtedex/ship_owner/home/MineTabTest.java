/*
 * Drives HomeActivity's Mine tab and home squares under different logged-in users, following each
 * tap into the activity it starts. Tabs are tapped through their own views and labels are found by
 * their text. The shared user is changed in place before each new HomeActivity is built. The
 * longest test walks an agent order from end to end: company list, a waybill picker returned as an
 * activity result, the arrival date and port dialogs, submission and the success dialog. It then
 * goes through the Mine tab's service list to the agent orders.
 */
package com.galtedex.ship_owner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.galtedex.commonbusiness.PhoneWindow;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonlib.widget.multistage.MultistageDialog;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.HomeActivity;
import com.galtedex.ship_owner.ui.activity.fuel.FuelHomeActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ChooseShipOrderActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.PlaceShipAgentOrderActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentCompanyListActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentOrderListActivity;
import com.galtedex.ship_owner.ui.fragment.user.MyServiceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The Mine tab (login-guarded) shows the user and opens the My-service list; logged out it falls back to home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OwnerApplication.class)
public class MineTabTest extends ServerScreenTest {

    @Test public void mineTabShowsTheUserAndOpensServiceListAndNeedsLogin() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CommonTabLayout tabs = home.findViewById(R.id.tab_main);
        // The tab is tapped through its view so the tab layout's own click handling runs, instead
        // of the current tab being set directly.
        tab(tabs, HomeActivity.TAB_MINE).performClick();
        // Idling lets the tab switch and page setup settle before the page is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.TAB_MINE, tabs.getCurrentTab());
        // The account line shows the logged-in user's name from the test's user data.
        assertEquals("王管理", ((TextView) home.findViewById(R.id.tv_mine_myaccount)).getText().toString());
        // The page scrolls in sv_mine_layout, whose scroll fades the title bar in (alpha = the offset).
        PhoneWindow.assertReachable(home.findViewById(R.id.rl_setting_secretary));
        ScrollView page = home.findViewById(R.id.sv_mine_layout);
        // With a scroll offset of 100, the expected title background is white at alpha 100 out of
        // 255.
        page.scrollTo(0, 100);
        assertEquals(100, page.getScrollY());
        assertEquals(Color.argb(100, 255, 255, 255), ((ColorDrawable) home.findViewById(R.id.ll_title_bg).getBackground()).getColor());
        home.findViewById(R.id.rl_mine_my_service_sheet).performClick();
        // The service sheet row starts MyServiceListActivity.
        assertEquals(MyServiceListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // After clearUser, the next HomeActivity starts logged out.
        UserManager.getInstance().clearUser();
        HomeActivity guest = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CommonTabLayout guestTabs = guest.findViewById(R.id.tab_main);
        tab(guestTabs, HomeActivity.TAB_MINE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Logged out, the Mine tap does not stick: the pager stays on the home page.
        assertEquals(HomeActivity.TAB_HOME, ((ViewPager) guest.findViewById(R.id.home_viewpager)).getCurrentItem());
    }

    /** The entries follow the company type (the user's type). */
    @Test public void aShipAgentAdminSeesTheAgentListAndAnInspectionUserTheInspectionEntry() throws Exception {
        // For a ship-agent admin, user management and My company show, and the agent list entry
        // opens the agent order list.
        HomeActivity agent = mineOfCompany(UserManager.COMPANY_TYPE_SHIP_AGENT);
        assertEquals(View.VISIBLE, agent.findViewById(R.id.tv_mine_usermanage).getVisibility());
        assertTrue(agent.findViewById(R.id.ll_user_mycompany).isShown());
        agent.findViewById(R.id.rl_mine_my_agent_list).performClick();
        assertEquals(ShipAgentOrderListActivity.class.getName(), shadowOf(agent).getNextStartedActivity().getComponent().getClassName());

        // The same user is switched to an inspection company. The inspection entry shows and the
        // agent list entry is gone.
        HomeActivity inspection = mineOfCompany(UserManager.COMPANY_TYPE_INSPECTION);
        assertEquals(View.VISIBLE, inspection.findViewById(R.id.rl_mine_my_commodity_inspection).getVisibility());
        assertEquals(View.GONE, inspection.findViewById(R.id.rl_mine_my_agent_list).getVisibility());
        assertFalse(inspection.findViewById(R.id.ll_user_mycompany).isShown()); // 我的公司 goes with its section
    }

    /** A ship owner's admin places an agent order from home's 找船代 and finds its list where the success dialog says. */
    @Test public void aShipOwnerOrdersAnAgentFromHomeAndOpensTheAgentOrdersFromMine() throws Exception {
        // One agent company. Its companyId C7 must come back as shipagentCompanyId in the
        // submitted order.
        answer("/api/app/shipagent/getShipagentCompanyList", "{\"total\":1,\"rows\":[{\"companyId\":\"C7\",\"shipagentCompanyName\":\"海通船代\"}]}");
        // One unbound waybill. Its trdOrderNo WB1 must come back in the submitted order.
        answer("/api/app/shipagent/getUnbindWaybills", "{\"rows\":[{\"trdOrderNo\":\"WB1\",\"shipName\":\"远航\",\"goodId\":\"31\",\"goodName\":\"煤炭\","
                + "\"signTotal\":\"5000\",\"shipContactUserName\":\"李船长\",\"shipContactUserPhone\":\"13800000000\"}]}");
        // The port's own type (1, unloading) fixes the arrival task.
        answer("/api/app/shipagent/getPortNameList", "{\"rows\":[{\"portId\":\"P1\",\"portName\":\"上海\",\"portType\":\"1\",\"wharfs\":[{\"wharfId\":\"W1\",\"wharfName\":\"外高桥\"}]}]}");
        // Submit reply; an empty object is all the flow needs here to reach the success dialog.
        answer("/api/app/shipagent/updateShipagentOrder", "{}");
        HomeActivity home = homeOfCompany(UserManager.COMPANY_TYPE_SHIP_OWNER);
        // The label is matched by its text, and its parent is the clickable square.
        View findAgent = (View) withText(home.getWindow().getDecorView(), "找船代").getParent();
        assertTrue(findAgent.isShown());
        findAgent.performClick();
        // Each screen is built from the intent the previous one started, so the flow runs through
        // the real extras.
        ShipAgentCompanyListActivity agents = Robolectric.buildActivity(ShipAgentCompanyListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ListView companies = agents.findViewById(R.id.lv_ship_generation);
        // The wait asks for a non-null first item as well as a nonzero count before the row is
        // inflated and clicked.
        idleUntil(() -> companies.getAdapter().getCount() > 0 && companies.getAdapter().getItem(0) != null);
        companies.getAdapter().getView(0, null, companies).performClick();
        PlaceShipAgentOrderActivity order = Robolectric.buildActivity(PlaceShipAgentOrderActivity.class, shadowOf(agents).getNextStartedActivity()).setup().get();

        // Choosing the waybill is started for a result, captured with its request intent.
        order.findViewById(R.id.ll_choose_order).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        ChooseShipOrderActivity waybills = Robolectric.buildActivity(ChooseShipOrderActivity.class, pick.intent).setup().get();
        ListView rows = waybills.findViewById(R.id.lv_ship_order);
        idleUntil(() -> rows.getAdapter().getCount() > 0 && rows.getAdapter().getItem(0) != null);
        rows.getAdapter().getView(0, null, rows).performClick();
        // The chooser's result code and intent are delivered to the order page by hand, as a
        // return from the chooser would deliver them.
        shadowOf(order).receiveResult(pick.intent, shadowOf(waybills).getResultCode(), shadowOf(waybills).getResultIntent());
        // The arrival row opens a date dialog, which is reached through its 确定 button.
        order.findViewById(R.id.ll_port_data).performClick();
        View ok = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Per the dialog's layout, the year picker is the first child of the second child of the
        // button's grandparent.
        NumberPicker year = (NumberPicker) ((ViewGroup) ((ViewGroup) ok.getParent().getParent()).getChildAt(1)).getChildAt(0);
        year.setValue(year.getValue() + 1); // arrives next year, later than now
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the form takes one tap at a time
        order.findViewById(R.id.ll_port_name).performClick();
        // The port dialog is a fragment that is added later, so it is waited for before use.
        idleUntil(() -> order.getSupportFragmentManager().findFragmentByTag("") instanceof MultistageDialog);
        MultistageDialog ports = (MultistageDialog) order.getSupportFragmentManager().findFragmentByTag("");
        for (int level = 0; level < 2; level++) { // the port, then its wharf
            // Each level is a page of the dialog's pager, and that page's fragment holds the
            // address list.
            ViewPager pages = ports.getView().findViewById(com.galtedex.commonlib.R.id.vp_content);
            ((ListView) ((FragmentPagerAdapter) pages.getAdapter()).getItem(level).getView()
                    .findViewById(com.galtedex.commonlib.R.id.lv_address)).performItemClick(null, 0, 0);
            // Idling after each pick lets the dialog move on to the next level.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Submit posts the order, with the company, the waybill and the chosen port's type.
        order.findViewById(R.id.tv_submit).performClick();
        String sent = bodyOf("/api/app/shipagent/updateShipagentOrder");
        // The body is passed as the message so a failed check prints what was sent.
        assertTrue(sent, sent.contains("\"shipagentCompanyId\":\"C7\"") && sent.contains("\"trdOrderNo\":\"WB1\"") && sent.contains("\"portType\":\"1\""));
        // The success dialog arrives after the submit reply, so the test waits for its title view.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(com.galtedex.commonlib.R.id.dialog_tittle) != null);
        Dialog placed = ShadowDialog.getLatestDialog();
        assertEquals("委托成功", ((TextView) placed.findViewById(com.galtedex.commonlib.R.id.dialog_tittle)).getText().toString());
        // The dialog's right button closes the order page.
        placed.findViewById(com.galtedex.commonlib.R.id.dialog_btn_right).performClick();
        assertTrue(order.isFinishing());

        // Back on the same home, the Mine tab's service sheet leads to the agent orders entry.
        tab(home.findViewById(R.id.tab_main), HomeActivity.TAB_MINE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rl_mine_my_service_sheet).performClick();
        MyServiceListActivity services = Robolectric.buildActivity(MyServiceListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View agentOrders = (View) withText(services.getWindow().getDecorView(), "船代委托单").getParent();
        assertTrue(agentOrders.isShown());
        agentOrders.performClick();
        assertEquals(ShipAgentOrderListActivity.class.getName(), shadowOf(services).getNextStartedActivity().getComponent().getClassName());
    }

    /** Home's 加油 square opens the fuel home, and 找船代 the agent list: each runs its own handler. */
    @Test public void homesRefuelAndAgentSquaresOpenTheirOwnPages() throws Exception {
        // Both taps go to the same home; each started intent is taken before the next tap, so each
        // assert sees its own square's page.
        HomeActivity home = homeOfCompany(UserManager.COMPANY_TYPE_SHIP_OWNER);
        View squares = home.findViewById(R.id.ll_home_normal_tab);
        ((View) withText(squares, "加油").getParent()).performClick();
        assertEquals(FuelHomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ((View) withText(squares, "找船代").getParent()).performClick();
        assertEquals(ShipAgentCompanyListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The one view under root that shows text. */
    private static View withText(View root, String text) {
        // Collects matching views under root into the list.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches text that contains the string, ignoring case. Exactly one
        // match is required, so a missing or ambiguous label fails here.
        assertEquals(1, found.size());
        return found.get(0);
    }

    /** A new start, the admin's company of type now being companyType. */
    private static HomeActivity homeOfCompany(int companyType) {
        // Changes the shared user in place: an admin with authStatus 3 and a fresh company of the
        // given type. Every later HomeActivity in the same test sees this.
        UserEntity user = UserManager.getInstance().getUserEntity();
        user.getUcUser().setAuthStatus(3);
        user.setUcCompany(new UserEntity.UcCompanyEntity());
        user.getUcCompany().setType(companyType);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling lets startup requests and the layout choice settle before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The Mine tab of a new start, the admin's company of type now being companyType. */
    private static HomeActivity mineOfCompany(int companyType) {
        HomeActivity home = homeOfCompany(companyType);
        tab(home.findViewById(R.id.tab_main), HomeActivity.TAB_MINE).performClick();
        // Idling lets the switch to the Mine page finish before its views are queried.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The tab's own view, which takes the taps (the tab layout holds the tabs in its first child). */
    private static View tab(CommonTabLayout tabs, int position) {
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(position);
    }
}
