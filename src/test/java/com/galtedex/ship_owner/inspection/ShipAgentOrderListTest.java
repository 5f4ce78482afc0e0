/*
 * A single Robolectric test opens the ship-agent order list for waybill WB1 through PageManager.
 * It checks the first page request the list sends, waits for one parsed order row and checks that
 * tapping the row starts the order detail with the order number.
 */
package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionListEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentOrderDetailsActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A waybill's ship-agent orders; a row opens the order's detail. */
@RunWith(RobolectricTestRunner.class)
public class ShipAgentOrderListTest extends ServerScreenTest {

    @Test public void aWaybillsOrdersListAndARowOpensItsDetail() throws Exception {
        answer("/api/app/shipagent/getShipagentOrderList", "{\"total\":1,\"rows\":[{\"shipagentOrderNo\":\"SA1\",\"shipName\":\"远航\",\"statusName\":\"进行中\"}]}");
        Activity waybills = Robolectric.setupActivity(Activity.class);
        PageManager.openShipAgentOrderList(waybills, "WB1");
        ShipAgentOrderListActivity list = Robolectric.buildActivity(ShipAgentOrderListActivity.class,
                shadowOf(waybills).getNextStartedActivity()).setup().get();
        // The first request asks for page 1 of 20 orders for waybill WB1.
        assertSent("/api/app/shipagent/getShipagentOrderList", "{\"pageNum\":1,\"pageSize\":20,\"trdOrderNo\":\"WB1\"}");
        ListView orders = list.findViewById(R.id.lv_ship_generation);
        // Waits until the single item is a parsed order entity and not some other placeholder.
        idleUntil(() -> orders.getAdapter().getCount() == 1 && orders.getAdapter().getItem(0) instanceof ShippingCommissionListEntity.CommissionBean);

        // The row view is made fresh by the adapter for position 0 and passed to the item click.
        orders.performItemClick(orders.getAdapter().getView(0, null, orders), 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ShipAgentOrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the order number under the key ship_agent_order_id.
        assertEquals("SA1", detail.getStringExtra("ship_agent_order_id"));
    }
}
