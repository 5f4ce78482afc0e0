package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.PlaceCommodityInspectionActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.PlaceInspectionLoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the port step offers the inspection nodes two to a row; an odd last node stands alone in its row. */
@RunWith(RobolectricTestRunner.class)
public class LoadingPortNodesTest extends ServerScreenTest {

    @Test public void anOddLastNodeHasNoSecondCheckBox() throws Exception {
        answer("/api/app/entrust/v2/entrustInfo", "{\"baseInfo\":{\"ciOrderNo\":\"CI9\",\"ciCompanyName\":\"中检\",\"ciCompanyId\":\"C1\",\"status\":0,\"isCommonUse\":\"0\",\"isSendEmail\":\"0\","
                + "\"shipName\":\"远航\",\"shipId\":\"S1\",\"signGoods\":[{\"goodId\":\"G1\",\"goodName\":\"铁矿\",\"signGood\":\"1000\"}]}}");
        answer("/api/app/entrust/node/list", "[{\"nodeId\":\"1\",\"nodeName\":\"取样\"},{\"nodeId\":\"4\",\"nodeName\":\"水尺\"},{\"nodeId\":\"5\",\"nodeName\":\"舱容\"}]");
        Activity orders = Robolectric.setupActivity(Activity.class);
        PageManager.openPlaceCommodityInspectionEdit(orders, "CI9");
        PlaceCommodityInspectionActivity first = Robolectric.buildActivity(PlaceCommodityInspectionActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        TextView cargo = first.findViewById(R.id.tv_cargo_name_f);
        idleUntil(() -> "铁矿".contentEquals(cargo.getText()));
        first.findViewById(R.id.tv_next_step).performClick();
        PlaceInspectionLoadingActivity ports = Robolectric.buildActivity(PlaceInspectionLoadingActivity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        ViewGroup nodes = ports.findViewById(R.id.loading_inspection_node_view);
        idleUntil(() -> nodes.getChildCount() == 2);
        View pair = nodes.getChildAt(0);
        View single = nodes.getChildAt(1);
        assertEquals(View.VISIBLE, pair.findViewById(R.id.check_after).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.check_after).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.tv_after).getVisibility());
    }
}
