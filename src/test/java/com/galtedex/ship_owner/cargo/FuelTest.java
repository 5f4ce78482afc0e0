/*
 * Drives the fuel screens in Robolectric against replies set per API path, and checks what each
 * screen sends and shows. The first test walks a chain of screens: the home opens the inquiry
 * list, a row opens its detail, and the detail cancels it. Each next screen is built from the
 * intent the previous one started. The other tests cover the refuelling-order tab, the reservation
 * list, and an inquiry form submitted empty. assertLinesInWindow is shared by the first three
 * tests to check that each booked or ordered fuel gets its own visible line.
 */
package com.galtedex.ship_owner.cargo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galtedex.commonbusiness.PhoneWindow;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.fuel.FuelEditActivity;
import com.galtedex.ship_owner.ui.activity.fuel.FuelHomeActivity;
import com.galtedex.ship_owner.ui.activity.fuel.FuelOrderDetailActivity;
import com.galtedex.ship_owner.ui.activity.fuel.RefuelReservationsActivity;
import com.galtedex.ship_owner.ui.activity.fuel.RefuelReservationsListActivity;
import com.galtedex.ship_owner.ui.activity.fuel.RefuelingOrderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The fuel home leads to an inquiry and to my inquiries, whose detail cancels the inquiry. */
@RunWith(RobolectricTestRunner.class)
public class FuelTest extends CargoScreenTest {

    /**
     * Every reply this chain needs is set before the home is built, because building the home and
     * each later screen fires its request straight away.
     */
    @Test public void myInquiryOpensFromTheFuelHomeAndIsCancelledFromItsDetail() throws Exception {
        // The contact-phone reply is wrapped in an rsp_status/data envelope, while the list
        // replies here carry bare rows.
        answer("/api/app/auth/fuel/contactPhone", "{\"rsp_status\":1000,\"data\":\"4008000000\"}");
        // The row's id "f1" is what has to reach the detail screen and later the cancel request.
        // Its bookingDetail holds two comma-separated fuels, which the list must show as two
        // lines.
        answer("/api/app/fuel/inquiry/list", "{\"rows\":[{\"id\":\"f1\",\"orderStatus\":\"0\",\"shipName\":\"海丰9\",\"bookingDetail\":\"0#柴油 20吨,92#汽油 5吨\"}]}");
        answer("/api/app/fuel/order/list", "{\"rows\":[]}");
        // The detail reply uses a numeric id 1 that differs from the row's "f1", so the cancel
        // check below can tell which id the screen sends.
        answer("/api/app/fuel/inquiry/detail", "{\"id\":1,\"fuelOrderNumber\":\"F001\",\"orderStatus\":\"0\",\"orderStatusName\":\"未联系\","
                + "\"bookingDetail\":\"0#柴油 20吨,92#汽油 5吨\"}");
        answer("/api/app/fuel/cancelFuelOrder", "{}");
        // setup() runs the activity through to resume, so the home's contact-phone request is
        // issued during this call.
        FuelHomeActivity home = Robolectric.buildActivity(FuelHomeActivity.class).setup().get();
        // Fails unless the home asked for the contact phone while it was being built.
        sent("/api/app/auth/fuel/contactPhone", body -> true);
        // The call square carries its word, drawn over it.
        assertEquals("呼叫", ((TextView) ((ViewGroup) home.findViewById(R.id.iv_fuel_home_call).getParent()).getChildAt(1)).getText().toString());
        // Clicking the tv_fuel_home_call view is expected to start FuelEditActivity.
        home.findViewById(R.id.tv_fuel_home_call).performClick();
        assertEquals(FuelEditActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The home's bar action starts the inquiry list. The started intent is fed back into
        // buildActivity so that screen gets the same extras.
        home.findViewById(R.id.bar_action).performClick();
        Intent mine = shadowOf(home).getNextStartedActivity();
        RefuelReservationsListActivity inquiries = Robolectric.buildActivity(RefuelReservationsListActivity.class, mine).setup().get();
        ListView list = inquiries.findViewById(R.id.ll_refuel_reservations);
        // The list loads asynchronously, so the test polls until exactly the one row from the
        // reply appears.
        waitFor(() -> rows(list) == 1);
        // A row's booked fuels stand one under another in the window.
        PhoneWindow.layOut(list);
        // The bookingDetail with one comma gives two lines, so the count is 2.
        assertLinesInWindow(list.findViewById(R.id.ll_inquiry_booking_detail), 2);
        // getView builds row 0 from the adapter, and clicking it should start the detail for that
        // row.
        list.getAdapter().getView(0, null, list).performClick();
        Intent detailIntent = shadowOf(inquiries).getNextStartedActivity();
        // The row's string id travels under fuel_order_id_key.
        assertEquals("f1", detailIntent.getStringExtra("fuel_order_id_key"));

        FuelOrderDetailActivity detail = Robolectric.buildActivity(FuelOrderDetailActivity.class, detailIntent).setup().get();
        // Waits for the detail reply to be bound, using its order number F001 as the signal.
        waitFor(() -> "F001".equals(((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString()));
        // The detail shows the same two booked fuels on separate lines.
        assertLinesInWindow(detail.findViewById(R.id.ll_order_detail), 2);
        detail.findViewById(R.id.bar_action).performClick();
        // The detail's bar action asks for confirmation, and the dialog's right button confirms
        // the cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        // The cancel must send "f1", the id from the launching intent, not the detail reply's id
        // 1.
        assertEquals("f1", text(sent("/api/app/fuel/cancelFuelOrder", body -> true), "id"));
        // The detail screen closes itself once the cancel goes through.
        waitFor(detail::isFinishing);
    }

    /** The fuel home's refuelling-order tab: a refuelling order lists each of its fuels, in the list and in the order it opens. */
    @Test public void aRefuellingOrderShowsEachOfItsFuels() throws Exception {
        // The inquiry tab gets an empty reply, so only the order tab has content.
        answer("/api/app/fuel/inquiry/list", "{\"rows\":[]}");
        answer("/api/app/fuel/order/list", "{\"rows\":[{\"fuelOrderId\":\"o1\",\"shipName\":\"海丰9\",\"refuelTime\":\"2024-05-01\",\"totalPrice\":\"9000\","
                + "\"fuelInfos\":[" + FUEL_0 + "," + FUEL_92 + "]}]}");
        // The detail reply gives fuelOrderId 1, while the row has "o1", so the request check below
        // proves the screen sends the row's id.
        answer("/api/app/fuel/order/detail", "{\"fuelOrderId\":1,\"orderNo\":\"R001\",\"totalPrice\":\"9000\",\"moneyName\":\"元\",\"fuelInfos\":["
                + FUEL_0 + "," + FUEL_92 + "]}");
        RefuelReservationsListActivity lists = Robolectric.buildActivity(RefuelReservationsListActivity.class).setup().get();
        ((ViewPager) lists.findViewById(R.id.fuel_fragment)).setCurrentItem(1, false);
        ListView orders = lists.findViewById(R.id.lv_refueling);
        waitFor(() -> rows(orders) == 1);
        PhoneWindow.layOut(orders);
        // The two fuelInfos of the one order give two lines in the row.
        assertLinesInWindow(orders.findViewById(R.id.ll_detail), 2);

        // Clicking the order row should start RefuelingOrderDetailsActivity carrying the row's id.
        orders.getAdapter().getView(0, null, orders).performClick();
        Intent open = shadowOf(lists).getNextStartedActivity();
        RefuelingOrderDetailsActivity order = Robolectric.buildActivity(RefuelingOrderDetailsActivity.class, open).setup().get();
        // The detail request carries "o1" from the row, not a value from any reply.
        assertEquals("o1", text(sent("/api/app/fuel/order/detail", body -> true), "fuelOrderId"));
        // contentEquals compares the CharSequence without converting it, and R001 from the reply
        // marks that binding has happened.
        waitFor(() -> "R001".contentEquals(((TextView) order.findViewById(R.id.tv_order_no)).getText()));
        // The order detail lists the same two fuels, one line each.
        assertLinesInWindow(order.findViewById(R.id.ll_oil_specification), 2);
    }

    /** The ship's fuel reservations list each booked fuel of a reservation on its own line. */
    @Test public void aReservationShowsEachBookedFuel() throws Exception {
        // The reservation id is the number 3 in JSON.
        answer("/api/app/fuel/getUserFuelOrderList", "{\"rows\":[{\"id\":3,\"createTime\":\"2024-05-01\",\"shipName\":\"海丰9\","
                + "\"orderStatus\":\"0\",\"orderStatusName\":\"未联系\",\"bookingDetail\":\"0#柴油 20吨,92#汽油 5吨\"}],\"total\":1}");
        RefuelReservationsActivity reservations = Robolectric.buildActivity(RefuelReservationsActivity.class).setup().get();
        ListView list = reservations.findViewById(R.id.ll_refuel_reservations);
        waitFor(() -> rows(list) == 1);
        PhoneWindow.layOut(list);
        // The reservation's two comma-separated fuels need two lines in ll_goods_code_layout.
        assertLinesInWindow(list.findViewById(R.id.ll_goods_code_layout), 2);
        list.getAdapter().getView(0, null, list).performClick();
        // The numeric id 3 arrives as the string "3", because it is read with getStringExtra.
        assertEquals("3", shadowOf(reservations).getNextStartedActivity().getStringExtra("fuel_order_id_key"));
    }

    /**
     * With unit prices 7000 and 8000 and amounts 1 and 0.25, the total is 7000 + 2000 = 9000,
     * which matches the totalPrice in both order replies.
     */
    private static final String FUEL_0 = "{\"fuelClassName\":\"柴油\",\"fuelName\":\"0#柴油\",\"unitName\":\"吨\",\"unitPrice\":\"7000\",\"amount\":\"1\",\"moneyName\":\"元\"}";
    private static final String FUEL_92 = "{\"fuelClassName\":\"汽油\",\"fuelName\":\"92#汽油\",\"unitName\":\"吨\",\"unitPrice\":\"8000\",\"amount\":\"0.25\",\"moneyName\":\"元\"}";

    /** The lines the code added stand one under another, and each shows in the phone window. */
    private static void assertLinesInWindow(ViewGroup lines, int count) {
        // The child count must match exactly, so an extra or missing line fails before any
        // position check.
        assertEquals(count, lines.getChildCount());
        // PhoneWindow.assertStacked checks that the children lie one under another.
        PhoneWindow.assertStacked(lines);
        // Every line, not only the first, must be reachable in the phone window.
        for (int i = 0; i < count; i++) {
            PhoneWindow.assertReachable(lines.getChildAt(i));
        }
    }

    /** The ship field holds no text until a ship is picked, so an inquiry without one is refused. */
    @Test public void anInquiryWithNoShipPickedAsksForOneAndSendsNothing() throws Exception {
        // No reply is set here, because a refused form should never reach the network.
        FuelEditActivity edit = Robolectric.buildActivity(FuelEditActivity.class).setup().get();
        // The inputs show the words of their empty-field toasts.
        assertEquals("请输入加油数量", ((EditText) edit.findViewById(R.id.et_fuel_count)).getHint().toString());
        assertEquals("请输入联系人", ((EditText) edit.findViewById(R.id.et_fuel_contact_name)).getHint().toString());
        assertEquals("请输入联系电话", ((EditText) edit.findViewById(R.id.et_fuel_contact_phone)).getHint().toString());
        // Every input is empty, yet the expected toast is the ship one, so the ship check comes
        // before the count and contact checks.
        edit.findViewById(R.id.tv_submit).performClick();
        // The toast may be posted later, so the test waits until one exists before reading it.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast text is read from the R.id.message view inside its custom view.
        assertEquals("请选择船舶", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString());
        // No request under the fuel API prefix may have been made.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.startsWith("/api/app/fuel/")));
    }
}
