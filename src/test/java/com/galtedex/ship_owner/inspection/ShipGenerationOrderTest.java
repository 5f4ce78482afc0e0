package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.shipGeneration.PlaceShipGenerationOrderActivity;
import com.galtedex.ship_owner.ui.activity.shipGeneration.ShipGenerationActivity;
import com.galtedex.ship_owner.ui.activity.shipGeneration.ShippingCommissionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 9: a trade order's agency orders; "find an agent" lists agents for the order, a row opens the order form. */
@RunWith(RobolectricTestRunner.class)
public class ShipGenerationOrderTest extends ServerScreenTest {

    @Test public void findAnAgentForATradeOrderAndOpenTheOrderForm() throws Exception {
        answer("/api/app/shipagent/getShipagentCompanyList", "{\"total\":1,\"rows\":[{\"companyId\":\"C7\",\"shipagentCompanyName\":\"海通船代\",\"serviceContents\":[{\"itemName\":\"报港\",\"itemValue\":\"1\"}],\"servicePorts\":[{\"portId\":\"P1\",\"portName\":\"上海\"}]}]}");
        Intent start = new Intent().putExtra("trdOrderNo", "TO1").putExtra("status", "0")
                .putExtra("orderType", "1").putExtra("orderId", "9");
        ShippingCommissionListActivity orders = Robolectric.buildActivity(ShippingCommissionListActivity.class, start).setup().get();
        orders.findViewById(R.id.tv_find_btn).performClick();
        Intent find = shadowOf(orders).getNextStartedActivity();
        assertEquals(ShipGenerationActivity.class.getName(), find.getComponent().getClassName());

        ShipGenerationActivity agents = Robolectric.buildActivity(ShipGenerationActivity.class, find).setup().get();
        assertTrue(bodyOf("/api/app/shipagent/getShipagentCompanyList").contains("\"waybillNo\":\"TO1\""));
        ListView list = agents.findViewById(R.id.lv_ship_generation);
        // Until the reply comes, ShipListView shows its empty row (count 1, item null).
        idleUntil(() -> list.getAdapter().getCount() == 1 && list.getAdapter().getItem(0) != null);
        View row = list.getAdapter().getView(0, null, list);
        row.performClick();
        Intent form = shadowOf(agents).getNextStartedActivity();
        assertEquals(PlaceShipGenerationOrderActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("TO1", form.getStringExtra(PlaceShipGenerationOrderActivity.TRD_ORDER_NO));
        assertEquals("9", form.getStringExtra(PlaceShipGenerationOrderActivity.ORDER_ID));
        Robolectric.buildActivity(PlaceShipGenerationOrderActivity.class, form).setup();
    }
}
