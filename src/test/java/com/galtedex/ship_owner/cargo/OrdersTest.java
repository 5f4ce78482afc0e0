/*
 * Checks that cancelling an order on its detail screen updates the open order list. The list
 * screen is built first and left open. The detail is built straight from an orderId extra, and its
 * cancel dialog sends the typed reason. The test then waits for the list's row 0 to show the
 * cancelled status.
 */
package com.galtedex.ship_owner.cargo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.order.MyOrderActivity;
import com.galtedex.ship_owner.ui.activity.order.OrderDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My orders; an order cancelled on its detail page shows as cancelled in the list. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends CargoScreenTest {

    /**
     * The list and detail screens both live for the whole test, so a change made in one can be
     * seen in the other.
     */
    @Test public void anOrderCancelledInItsDetailIsCancelledInTheList() throws Exception {
        // The row's status "0" should show as the pending text.
        answer("/api/app/tradeOrder/findOrderInfo", "{\"rows\":[{\"orderId\":\"o1\",\"shipName\":\"海丰9\",\"status\":\"0\"}]}");
        // moreInfo is empty, so the detail's optional sections have no data to bind.
        answer("/api/app/tradeOrder/orderDetailInfo", "{\"baseInfo\":{\"id\":\"o1\",\"orderNo\":\"NO9\",\"status\":\"0\"},\"moreInfo\":{}}");
        answer("/api/app/tradeOrder/updateOrderStatus", "{}");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ListView list = orders.findViewById(R.id.lv_my_order_list);
        waitFor(() -> rows(list) == 1);
        // status() rebuilds row 0 from the adapter, so it reads the list's current data.
        assertEquals("待处理", status(list));

        // The detail is built directly with orderId "o1" rather than through a row click, so only
        // the id links it to the list's row.
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", "o1")).setup().get();
        // NO9 appearing in the order code view marks the detail reply as bound.
        waitFor(() -> "NO9".equals(((TextView) detail.findViewById(R.id.tv_order_details_coding)).getText().toString()));
        // A section without data hides its views; the action bar, shown once bound, holds the cancel button.
        assertFalse(detail.findViewById(R.id.tv_order_details_loading_name).isShown());
        // isShown also needs every parent to be visible, so this checks that the action bar itself
        // is shown.
        assertTrue(detail.findViewById(R.id.but_order_details_cancel_indent).isShown());
        detail.findViewById(R.id.but_order_details_cancel_indent).performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        ((EditText) cancel.findViewById(R.id.et_order_dialog_the_reason)).setText("船期变化");
        // Confirming the dialog sends the reason typed into it.
        cancel.findViewById(R.id.tv_order_dialog_confirm).performClick();
        // sent returns the JSON body of the matching request, so its fields can be checked.
        JsonObject sent = sent("/api/app/tradeOrder/updateOrderStatus", body -> true);
        assertEquals("船期变化", text(sent, "cancelReason"));
        // No reply in this test gives the list a cancelled status, so the row's change has to come
        // from the cancel on the detail screen.
        waitFor(() -> "已取消".equals(status(list)));
    }

    /**
     * Returns row 0's status text, building the view fresh each time so polling sees updates.
     */
    private static String status(ListView list) {
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_order_status)).getText().toString();
    }
}
