package com.galtedex.ship_owner.inspection;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipOperationProgressActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.WharfBerthActivity;
import com.galtedex.ship_owner.ui.fragment.shipAgent.ShipAgentOperationLogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 8: the operation log's berth and progress rows open their node forms on that node of the order. */
@RunWith(RobolectricTestRunner.class)
public class ShipAgentOperationNodesTest extends ServerScreenTest {

    @Test public void berthAndProgressRowsOpenTheirFormsOnTheRowsNode() throws Exception {
        answer("/api/app/shipagent/optNode/list", "[{\"optId\":\"1\",\"nodeName\":\"港航信息\"},{\"optId\":\"2\",\"nodeName\":\"海事申报\"},"
                + "{\"optId\":\"3\",\"nodeName\":\"码头泊位排队\"},{\"optId\":\"4\",\"nodeName\":\"船舶作业进度\"}]");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity order = controller.setup().get();
        ShipAgentOperationLogFragment log = new ShipAgentOperationLogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("shipAgentOrderNo", "SA1");
        log.setArguments(arguments);
        order.getSupportFragmentManager().beginTransaction().add(android.R.id.content, log).commitNow();
        ViewGroup rows = order.findViewById(R.id.llShipAgentOperationLog);
        idleUntil(() -> rows.getChildCount() == 4);

        rows.getChildAt(2).performClick();
        Intent berth = shadowOf(order).getNextStartedActivity();
        Robolectric.buildActivity(WharfBerthActivity.class, berth).setup();
        assertSent("/api/app/shipagent/optNode/item", "{\"optId\":\"3\",\"shipagentOrderNo\":\"SA1\"}");

        rows.getChildAt(3).performClick();
        Intent progress = shadowOf(order).getNextStartedActivity();
        Robolectric.buildActivity(ShipOperationProgressActivity.class, progress).setup();
        idleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/api/app/shipagent/optNode/item")
                && r.body.contains("\"optId\":\"4\"") && r.body.contains("\"shipagentOrderNo\":\"SA1\"")));
    }
}
