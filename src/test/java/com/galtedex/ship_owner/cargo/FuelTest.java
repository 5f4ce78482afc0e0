package com.galtedex.ship_owner.cargo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.fuel.FuelEditActivity;
import com.galtedex.ship_owner.ui.activity.fuel.FuelHomeActivity;
import com.galtedex.ship_owner.ui.activity.fuel.FuelOrderDetailActivity;
import com.galtedex.ship_owner.ui.activity.fuel.RefuelReservationsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the fuel home leads to an inquiry and to my inquiries, whose detail cancels the inquiry. */
@RunWith(RobolectricTestRunner.class)
public class FuelTest extends CargoScreenTest {

    @Test public void myInquiryOpensFromTheFuelHomeAndIsCancelledFromItsDetail() throws Exception {
        answer("/api/app/auth/fuel/contactPhone", "{\"rsp_status\":1000,\"data\":\"4008000000\"}");
        answer("/api/app/fuel/inquiry/list", "{\"rows\":[{\"id\":\"f1\",\"orderStatus\":\"0\",\"shipName\":\"海丰9\",\"bookingDetail\":\"0#柴油 20吨\"}]}");
        answer("/api/app/fuel/order/list", "{\"rows\":[]}");
        answer("/api/app/fuel/inquiry/detail", "{\"id\":1,\"fuelOrderNumber\":\"F001\",\"orderStatus\":\"0\",\"orderStatusName\":\"未联系\"}");
        answer("/api/app/fuel/cancelFuelOrder", "{}");
        FuelHomeActivity home = Robolectric.buildActivity(FuelHomeActivity.class).setup().get();
        sent("/api/app/auth/fuel/contactPhone", body -> true);
        // Issue 18: the call square carries its word, drawn over it.
        assertEquals("呼叫", ((TextView) ((ViewGroup) home.findViewById(R.id.iv_fuel_home_call).getParent()).getChildAt(1)).getText().toString());
        home.findViewById(R.id.tv_fuel_home_call).performClick();
        assertEquals(FuelEditActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.bar_action).performClick();
        Intent mine = shadowOf(home).getNextStartedActivity();
        RefuelReservationsListActivity inquiries = Robolectric.buildActivity(RefuelReservationsListActivity.class, mine).setup().get();
        ListView list = inquiries.findViewById(R.id.ll_refuel_reservations);
        waitFor(() -> rows(list) == 1);
        list.getAdapter().getView(0, null, list).performClick();
        Intent detailIntent = shadowOf(inquiries).getNextStartedActivity();
        assertEquals("f1", detailIntent.getStringExtra("fuel_order_id_key"));

        FuelOrderDetailActivity detail = Robolectric.buildActivity(FuelOrderDetailActivity.class, detailIntent).setup().get();
        waitFor(() -> "F001".equals(((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString()));
        detail.findViewById(R.id.bar_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        assertEquals("f1", text(sent("/api/app/fuel/cancelFuelOrder", body -> true), "id"));
        waitFor(detail::isFinishing);
    }

    /** The ship field holds no text until a ship is picked, so an inquiry without one is refused. */
    @Test public void anInquiryWithNoShipPickedAsksForOneAndSendsNothing() throws Exception {
        FuelEditActivity edit = Robolectric.buildActivity(FuelEditActivity.class).setup().get();
        // Issue 18: the inputs show the words of their empty-field toasts.
        assertEquals("请输入加油数量", ((EditText) edit.findViewById(R.id.et_fuel_count)).getHint().toString());
        assertEquals("请输入联系人", ((EditText) edit.findViewById(R.id.et_fuel_contact_name)).getHint().toString());
        assertEquals("请输入联系电话", ((EditText) edit.findViewById(R.id.et_fuel_contact_phone)).getHint().toString());
        edit.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请选择船舶", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString());
        assertTrue(server.requests().stream().noneMatch(r -> r.path.startsWith("/api/app/fuel/")));
    }
}
