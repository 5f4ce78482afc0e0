package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.EmailPreviewBean;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionEmailPreviewActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.PlaceCommodityInspectionActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.PlaceInspectionLoadingActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2: editing an entrust order goes through both steps and sends the order as edited. */
@RunWith(RobolectricTestRunner.class)
public class PlaceInspectionOrderTest extends ServerScreenTest {

    @Test public void anOrderIsEditedInTwoSteps() throws Exception {
        answer("/api/app/entrust/v2/entrustInfo", "{\"baseInfo\":{\"ciOrderNo\":\"CI9\",\"ciCompanyName\":\"中检\",\"ciCompanyId\":\"C1\","
                + "\"status\":0,\"isCommonUse\":\"0\",\"isSendEmail\":\"0\",\"shipName\":\"远航\",\"shipId\":\"S1\",\"signGoods\":[{\"goodId\":\"G1\",\"goodName\":\"铁矿\",\"signGood\":\"1000\"}]}}");
        answer("/api/app/entrust/update/order", "{}");
        Activity orders = Robolectric.setupActivity(Activity.class);
        PageManager.openPlaceCommodityInspectionEdit(orders, "CI9");
        PlaceCommodityInspectionActivity first = Robolectric.buildActivity(PlaceCommodityInspectionActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        assertSent("/api/app/entrust/v2/entrustInfo", "{\"ciOrderNo\":\"CI9\"}");
        TextView cargo = first.findViewById(R.id.tv_cargo_name_f);
        idleUntil(() -> "铁矿".contentEquals(cargo.getText()));
        assertEquals("远航", ((TextView) first.findViewById(R.id.tv_inspection_ship_name)).getText().toString());
        // No waybill and one cargo: the waybill row and the second cargo row are hidden with their views.
        assertFalse(first.findViewById(R.id.tv_trd_order_no).isShown() || first.findViewById(R.id.tv_cargo_name_s).isShown());

        first.findViewById(R.id.tv_next_step).performClick();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(PlaceInspectionLoadingActivity.class.getName(), next.getComponent().getClassName());
        PlaceInspectionLoadingActivity second = Robolectric.buildActivity(PlaceInspectionLoadingActivity.class, next).setup().get();
        second.findViewById(R.id.tv_submit_inspction).performClick();
        String sent = bodyOf("/api/app/entrust/update/order");
        assertTrue(sent, sent.contains("\"ciOrderNo\":\"CI9\"") && sent.contains("\"shipName\":\"远航\"") && sent.contains("\"goodName\":\"铁矿\""));
        Robolectric.buildActivity(com.galtedex.ship_owner.ui.activity.commodityInspection.FindUnbindWaybillActivity.class).setup(); // the unbound-waybill step opens
    }

    @Test public void theEmailPreviewShowsAPortsInspectionContact() throws Exception {
        EmailPreviewBean.PortBean port = new EmailPreviewBean.PortBean();
        port.setPortType("0");
        port.setCiUserName("李检");
        port.setCiUserPhone("13800000005");
        port.setReferData(new ArrayList<>(Arrays.asList("0000"))); // the form's add tile
        EmailPreviewBean preview = new EmailPreviewBean();
        preview.setPortBeans(Arrays.asList(port));
        Activity form = Robolectric.setupActivity(Activity.class);
        PageManager.openInspectionEmailPreview(form, preview);
        InspectionEmailPreviewActivity shown = Robolectric.buildActivity(InspectionEmailPreviewActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        TextView contact = shown.findViewById(R.id.tvInspectionContact);
        assertEquals("李检/13800000005", contact.getText().toString());
        assertTrue(contact.isShown());
    }
}
