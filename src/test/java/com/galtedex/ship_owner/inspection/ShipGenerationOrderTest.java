/*
 * Robolectric tests cover finding a ship agent and filling its order forms: the agent lists, their
 * paging and search, the order forms and the data they send, and an agency order's detail. Pages
 * opened for a result are mostly answered by answerPicker, which hands back a result without
 * running the page. The cargo-tree test is the exception: it runs ThreeLevelActivity and feeds its
 * real result back to the form. click and pickFirst run the main looper after each tap, so the
 * work a tap posts has run before the next step. pickPortDateNextYear uses collect to find the
 * date dialog's wheels.
 */
package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galtedex.commonbusiness.PhoneWindow;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentListEntity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.ThreeLevelActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.PlaceShipAgentOrderActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentCompanyListActivity;
import com.galtedex.ship_owner.ui.activity.shipGeneration.PlaceShipGenerationOrderActivity;
import com.galtedex.ship_owner.ui.activity.shipGeneration.ShipGenerationActivity;
import com.galtedex.ship_owner.ui.activity.shipGeneration.ShippingCommissionDetailsActivity;
import com.galtedex.ship_owner.ui.activity.shipGeneration.ShippingCommissionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * A trade order's agency orders; "find an agent" lists agents for the order, a row opens the order form,
 * which scrolls on a phone-size window and shows the 其他服务 field once its box is checked; a ship picked from
 * its list of the user's ships goes out with the order by its id.
 * An agent's order form sends the arrival task chosen in its radio group. An agency order's detail without ship
 * data shows no photo grid.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipGenerationOrderTest extends ServerScreenTest {

    @Test public void findAnAgentForATradeOrderAndOpenTheOrderForm() throws Exception {
        answer("/api/app/shipagent/getShipagentCompanyList", "{\"total\":1,\"rows\":[{\"companyId\":\"C7\",\"shipagentCompanyName\":\"海通船代\",\"serviceContents\":[{\"itemName\":\"报港\",\"itemValue\":\"1\"},{\"itemName\":\"其他服务\",\"itemValue\":\"9\"}],\"servicePorts\":[{\"portId\":\"P1\",\"portName\":\"上海\"}]}]}");
        // The extras describe trade order TO1 (order id 9); the find button then starts the agent
        // list for it.
        Intent start = new Intent().putExtra("trdOrderNo", "TO1").putExtra("status", "0")
                .putExtra("orderType", "1").putExtra("orderId", "9");
        ShippingCommissionListActivity orders = Robolectric.buildActivity(ShippingCommissionListActivity.class, start).setup().get();
        orders.findViewById(R.id.tv_find_btn).performClick();
        Intent find = shadowOf(orders).getNextStartedActivity();
        assertEquals(ShipGenerationActivity.class.getName(), find.getComponent().getClassName());

        ShipGenerationActivity agents = Robolectric.buildActivity(ShipGenerationActivity.class, find).setup().get();
        // The agent list is asked for agents of this trade order, sent as waybillNo.
        assertTrue(bodyOf("/api/app/shipagent/getShipagentCompanyList").contains("\"waybillNo\":\"TO1\""));
        assertFalse(agents.findViewById(R.id.tv_screen).isShown()); // for an order, no port filter
        ListView list = agents.findViewById(R.id.lv_ship_generation);
        // Until the reply comes, ShipListView shows its empty row (count 1, item null).
        idleUntil(() -> list.getAdapter().getCount() == 1 && list.getAdapter().getItem(0) != null);
        View row = list.getAdapter().getView(0, null, list);
        row.performClick();
        Intent form = shadowOf(agents).getNextStartedActivity();
        assertEquals(PlaceShipGenerationOrderActivity.class.getName(), form.getComponent().getClassName());
        // The order form receives the trade order number and order id that came in with the first
        // Intent.
        assertEquals("TO1", form.getStringExtra(PlaceShipGenerationOrderActivity.TRD_ORDER_NO));
        assertEquals("9", form.getStringExtra(PlaceShipGenerationOrderActivity.ORDER_ID));
        PlaceShipGenerationOrderActivity placing = Robolectric.buildActivity(PlaceShipGenerationOrderActivity.class, form).setup().get();
        // On a phone-size window the form scrolls to its ship name and port-status choice; the
        // 其他服务 text field shows only once its box is checked.
        PhoneWindow.assertReachable(placing.findViewById(R.id.et_ship_name));
        PhoneWindow.assertReachable(placing.findViewById(R.id.ll_choose_port_status));
        assertEquals(View.GONE, placing.findViewById(R.id.ll_other_service).getVisibility());
        ViewGroup services = placing.findViewById(R.id.flexbox_service);
        // Child 1 of the service boxes is the second service in the reply, 其他服务.
        click(services.getChildAt(1).findViewById(R.id.shipagent_check_box)); // 其他服务
        PhoneWindow.assertReachable(placing.findViewById(R.id.et_service));
    }

    /** Pulling up the agent list asks for its next page; a search after that starts again from the first page. */
    @Test public void theAgentListLoadsItsNextPageAndASearchStartsFromTheFirst() throws Exception {
        String path = "/api/app/shipagent/getShipagentCompanyList";
        answer(path, "{\"total\":1,\"rows\":[{\"companyId\":\"C7\",\"shipagentCompanyName\":\"海通船代\"}]}");
        ShipGenerationActivity agents = Robolectric.buildActivity(ShipGenerationActivity.class, new Intent()).setup().get();
        ListView list = agents.findViewById(R.id.lv_ship_generation);
        idleUntil(() -> list.getAdapter().getCount() == 1 && list.getAdapter().getItem(0) != null);

        ((ShipRefreshLayout) agents.findViewById(R.id.srl_ship_generation)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The next page follows page 1, so the request must carry pageNum 2.
        idleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals(path) && r.body.contains("\"pageNum\":2")));

        ((EditText) agents.findViewById(R.id.et_Search)).setText("海通");
        idleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals(path) && r.body.contains("\"keyword\":\"海通\"")));
        String sent = bodyOf(path);
        // After paging, the search must go back to pageNum 1 with the keyword.
        assertTrue(sent, sent.contains("\"keyword\":\"海通\"") && sent.contains("\"pageNum\":1"));
    }

    @Test public void anAgentOrderGoesOutWithTheArrivalTaskChosen() throws Exception {
        answer("/api/app/shipagent/getShipagentCompanyList", "{\"total\":1,\"rows\":[{\"companyId\":\"C7\",\"shipagentCompanyName\":\"海通船代\"}]}");
        // One port with one wharf, W1; picking the first row at both levels below selects it.
        answer("/api/app/shipagent/getPortNameList", "{\"rows\":[{\"portId\":\"P1\",\"portName\":\"上海\",\"portType\":\"\","
                + "\"wharfs\":[{\"wharfId\":\"W1\",\"wharfName\":\"外高桥\"}]}]}");
        answer("/api/app/shipagent/updateShipagentOrder", "{}");
        ShipAgentCompanyListActivity agents = Robolectric.buildActivity(ShipAgentCompanyListActivity.class, new Intent()).setup().get();
        ListView list = agents.findViewById(R.id.lv_ship_generation);
        // The count is 2 because the list has one agent and a footer.
        idleUntil(() -> list.getAdapter().getCount() == 2); // the agent and the list's footer
        list.getAdapter().getView(0, null, list).performClick();
        PlaceShipAgentOrderActivity form = Robolectric.buildActivity(PlaceShipAgentOrderActivity.class,
                shadowOf(agents).getNextStartedActivity()).setup().get();

        click(form.findViewById(R.id.ll_ship_name));
        // The ship picker is answered with the ship's name, MMSI and id as result extras.
        answerPicker(form, new Intent().putExtra("shipName", "远航").putExtra("shipMmsi", "412").putExtra("shipId", "S1"));
        pickPortDateNextYear(form);
        click(form.findViewById(R.id.ll_port_name));
        // The address picker fragment is added under an empty tag.
        idleUntil(() -> form.getSupportFragmentManager().findFragmentByTag("") != null);
        ViewPager levels = form.getSupportFragmentManager().findFragmentByTag("").getView()
                .findViewById(com.galtedex.commonlib.R.id.vp_content);
        // Level 0 lists ports and level 1 lists that port's wharfs. Clicking position 0 at each
        // picks 上海 and then 外高桥, so wharfId W1 goes out.
        for (int level = 0; level < 2; level++) {
            ((ListView) ((FragmentPagerAdapter) levels.getAdapter()).getItem(level).getView()
                    .findViewById(com.galtedex.commonlib.R.id.lv_address)).performItemClick(null, 0, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        click(form.findViewById(R.id.ll_cargo));
        GoodsCategoryListRspEntity.GoodsCategoryEntity goods = new GoodsCategoryListRspEntity.GoodsCategoryEntity();
        goods.setCategoryName("煤炭");
        goods.setId("G1");
        answerPicker(form, new Intent().putExtra("resultData", goods));
        ((EditText) form.findViewById(R.id.et_cargo_number)).setText("5000");
        ((EditText) form.findViewById(R.id.et_contacts)).setText("李船长");
        ((EditText) form.findViewById(R.id.et_phone_number)).setText("13800000000");

        // The form is submitted after this radio button is chosen, and the body must carry
        // portType "1", wharf W1 and agent company C7.
        click(form.findViewById(R.id.rbPortTypeDownload));
        click(form.findViewById(R.id.tv_submit));
        String sent = bodyOf("/api/app/shipagent/updateShipagentOrder");
        assertTrue(sent, sent.contains("\"portType\":\"1\"") && sent.contains("\"wharfId\":\"W1\"")
                && sent.contains("\"shipagentCompanyId\":\"C7\""));
    }

    /** The order form's cargo tree is walked through three levels and the form shows the cargo picked. */
    @Test public void aCargoPickedThroughThreeLevelsOfTheTreeShowsOnTheForm() throws Exception {
        // A three-level tree with one entry per level, so picking position 0 three times reaches
        // 动力煤 (id 111).
        answer("/api/base/m/materialCategory/findAll/anon", "[{\"categoryName\":\"矿产\",\"id\":\"1\",\"childrens\":[{\"categoryName\":\"煤炭\","
                + "\"id\":\"11\",\"childrens\":[{\"categoryName\":\"动力煤\",\"id\":\"111\"}]}]}]");
        ShipAgentListEntity.ShipGenerationBean agent = new ShipAgentListEntity.ShipGenerationBean();
        agent.setServiceContents(new ArrayList<>());
        Intent open = new Intent().putExtra(PlaceShipGenerationOrderActivity.SHIP_GEMERATION_BEAN, agent);
        PlaceShipGenerationOrderActivity form = Robolectric.buildActivity(PlaceShipGenerationOrderActivity.class, open).setup().get();
        click(form.findViewById(R.id.ll_cargo));
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        ThreeLevelActivity<?> tree = Robolectric.buildActivity(ThreeLevelActivity.class, picker.intent).setup().get();
        ViewPager levels = tree.findViewById(R.id.vp_content);
        for (int level = 0; level < 3; level++) {
            // The pager gains a page after each pick: 1 page at level 0, 3 at level 2. shown is a
            // copy because the lambda needs an effectively final value.
            int shown = level + 1;
            idleUntil(() -> levels.getAdapter() != null && levels.getAdapter().getCount() == shown);
            ((ListView) ((FragmentPagerAdapter) levels.getAdapter()).getItem(level).getView()
                    .findViewById(com.galtedex.commonlib.R.id.lv_address)).performItemClick(null, 0, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Hands the tree's result code and Intent back to the form, as a finished picker would.
        shadowOf(form).receiveResult(picker.intent, shadowOf(tree).getResultCode(), shadowOf(tree).getResultIntent());
        assertEquals("动力煤", ((TextView) form.findViewById(R.id.tv_cargo_name)).getText().toString());
    }

    /** A ship picked from the form's list of the user's ships goes out with the order by its id. */
    @Test public void aShipPickedFromTheListGoesOutWithItsId() throws Exception {
        answer("/api/app/fuel/getShipNames", "{\"shipNames\":[{\"shipId\":\"S1\",\"shipName\":\"远航\"}]}");
        answer("/api/app/shipagent/updateShipagentOrder", "{}");
        ShipAgentListEntity.ShipGenerationBean agent = new ShipAgentListEntity.ShipGenerationBean();
        agent.setCompanyId("C7");
        ShipAgentListEntity.ShipGenerationBean.ServiceContentsBean service = new ShipAgentListEntity.ShipGenerationBean.ServiceContentsBean();
        service.setItemName("报港");
        service.setItemValue("1");
        agent.setServiceContents(Collections.singletonList(service));
        ShipAgentListEntity.ShipGenerationBean.ServicePortsBean port = new ShipAgentListEntity.ShipGenerationBean.ServicePortsBean();
        port.setPortId("P1");
        port.setPortName("上海");
        agent.setServicePorts(Collections.singletonList(port));
        Intent open = new Intent().putExtra(PlaceShipGenerationOrderActivity.SHIP_GEMERATION_BEAN, agent);
        PlaceShipGenerationOrderActivity form = Robolectric.buildActivity(PlaceShipGenerationOrderActivity.class, open).setup().get();

        // Taps again on each try until the bottom list dialog shows, since the list opens only
        // after the user's ships have come back.
        idleUntil(() -> { // the ship list opens once the user's ships have come
            click(form.findViewById(R.id.iv_ship_select));
            return ShadowDialog.getLatestDialog() instanceof BottomListDialog;
        });
        // The first row is ship S1, 远航.
        pickFirst();
        assertEquals("远航", ((EditText) form.findViewById(R.id.et_ship_name)).getText().toString());
        ViewGroup services = form.findViewById(R.id.flexbox_service);
        // Checks the first service, 報港's box from the agent's single service, 报港.
        click(services.getChildAt(0).findViewById(R.id.shipagent_check_box));
        pickPortDateNextYear(form);
        click(form.findViewById(R.id.ll_port_name));
        pickFirst();
        click(form.findViewById(R.id.ll_cargo));
        // This form's cargo picker answers with cargoName and cargoId, unlike the agent form's
        // resultData entity.
        answerPicker(form, new Intent().putExtra("cargoName", "煤炭").putExtra("cargoId", "G1"));
        ((EditText) form.findViewById(R.id.et_cargo_number)).setText("5000");
        ((EditText) form.findViewById(R.id.et_cargo_number_range)).setText("5");
        ((EditText) form.findViewById(R.id.et_contacts)).setText("李船长");
        ((EditText) form.findViewById(R.id.et_phone_number)).setText("13800000000");

        click(form.findViewById(R.id.tv_submit));
        String sent = bodyOf("/api/app/shipagent/updateShipagentOrder");
        assertTrue(sent, sent.contains("\"shipId\":\"S1\"") && sent.contains("\"shipName\":\"远航\""));
    }

    /** An order chooser that answers without an order leaves the form open, its ship list offered. */
    @Test public void anOrderChooserAnsweringWithoutAnOrderLeavesTheShipListOffered() throws Exception {
        ShipAgentListEntity.ShipGenerationBean agent = new ShipAgentListEntity.ShipGenerationBean();
        agent.setCompanyId("C7");
        agent.setServiceContents(new ArrayList<>());
        Intent open = new Intent().putExtra(PlaceShipGenerationOrderActivity.SHIP_GEMERATION_BEAN, agent);
        PlaceShipGenerationOrderActivity form = Robolectric.buildActivity(PlaceShipGenerationOrderActivity.class, open).setup().get();
        click(form.findViewById(R.id.ll_choose_order));
        // RESULT_OK with an empty Intent stands for a chooser that returns no order.
        answerPicker(form, new Intent());
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_ship_select).getVisibility());
    }

    /** An agency order's detail without ship data shows no photo grid. */
    @Test public void anAgencyOrderWithoutShipDataShowsNoPhotoGrid() throws Exception {
        // The reply has no shipDataUrl, so the detail has no ship data to show.
        answer("/api/app/shipagent/getShipagentOrderInfo", "{\"shipagentOrderNo\":\"SA1\",\"status\":\"2\",\"statusName\":\"已完成\"}");
        Intent open = new Intent().putExtra(ShippingCommissionDetailsActivity.SHIPAGENT_ORDER_NO, "SA1");
        ShippingCommissionDetailsActivity detail = Robolectric.buildActivity(ShippingCommissionDetailsActivity.class, open).setup().get();
        idleUntil(() -> "已完成".contentEquals(((TextView) detail.findViewById(R.id.tv_status_name)).getText()));
        assertEquals(View.GONE, detail.findViewById(R.id.gv_shipping_commisstion).getVisibility());
    }

    /** Opens the port date's picker, turns its year one ahead and confirms. */
    private static void pickPortDateNextYear(Activity form) {
        click(form.findViewById(R.id.ll_port_data));
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are gathered depth first from the dialog's decor view; the first one found is
        // taken as the year.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        // One year ahead of the current year makes the port date later than today.
        wheels.get(0).setValue(Calendar.getInstance().get(Calendar.YEAR) + 1);
        ArrayList<View> ok = new ArrayList<>();
        // The confirm button is found by its text 确定 rather than by id.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        click(ok.get(0));
    }

    /** A tap, then the frame after it (ButterKnife's clicks take one tap per frame). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first row of the bottom list shown last. */
    private static void pickFirst() {
        ((ListView) ShadowDialog.getLatestDialog().findViewById(com.galtedex.commonlib.R.id.listItems)).performItemClick(null, 0, 0);
        // Runs the work posted by the item click before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page opened for a result answers it, as the search and goods pages do. */
    private static void answerPicker(Activity form, Intent result) {
        // Takes the last Intent started for a result and delivers RESULT_OK with the given data,
        // without running the page it names.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, result);
    }

    /**
     * A NumberPicker is itself a ViewGroup, so it is tested first and its own children are not
     * walked.
     */
    private static void collect(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
