package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.EntrustingPartyOrderActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionEntrustOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job 3: my entrust orders; an order's detail hands its status back to the list row. */
@RunWith(RobolectricTestRunner.class)
public class EntrustOrderListTest extends ServerScreenTest {

    @Test public void detailsStatusComesBackToTheRowAsItsLabel() throws Exception {
        answer("/api/app/entrust/v2/list", "[{\"ciOrderNo\":\"CI1\",\"childId\":\"9\",\"statusName\":\"待接单\",\"shipName\":\"远航1\"}]");
        answer("/api/app/entrust/v2/entrustInfo", "{\"baseInfo\":{\"ciOrderNo\":\"CI1\",\"status\":1,\"auditStatus\":\"0\",\"signGoods\":[{\"goodName\":\"柴油\",\"signGood\":\"500\"}]},"
                + "\"entrustPorts\":[{\"portName\":\"宁波\",\"portType\":\"0\",\"status\":1}]}");
        Activity start = Robolectric.setupActivity(Activity.class);
        PageManager.openInspectionEntrustOrderList(start);
        InspectionEntrustOrderListActivity list = Robolectric.buildActivity(InspectionEntrustOrderListActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        ListView orders = list.findViewById(R.id.slvInspectionEntrustBill);
        idleUntil(() -> orders.getAdapter().getCount() == 1 && orders.getAdapter().getItem(0) != null);
        orders.getAdapter().getView(0, null, orders).performClick();

        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        EntrustingPartyOrderActivity detail = Robolectric.buildActivity(EntrustingPartyOrderActivity.class, opened.intent).setup().get();
        assertSent("/api/app/entrust/v2/entrustInfo", "{\"ciOrderNo\":\"CI1\"}");
        TextView email = detail.findViewById(R.id.tv_inspection_entrust_detail_email);
        idleUntil(() -> "否".equals(email.getText().toString()));
        // No e-mail and no waybill: their sections are hidden with their views.
        assertFalse(detail.findViewById(R.id.ev_inspection_entrust_detail_receiver).isShown()
                || detail.findViewById(R.id.tv_inspection_entrust_order_waybill_number).isShown());
        detail.finish();
        Intent result = shadowOf(detail).getResultIntent();
        shadowOf(list).receiveResult(opened.intent, shadowOf(detail).getResultCode(), result);
        TextView status = orders.getAdapter().getView(0, null, orders).findViewById(R.id.tvInspectionEntrustBillStatus);
        assertEquals("执行中", status.getText().toString());
    }
}
