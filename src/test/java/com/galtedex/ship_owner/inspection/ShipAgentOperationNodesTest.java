package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.shipAgent.PortShippingMsgActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentOtherDetailsActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipOperationProgressActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.WharfBerthActivity;
import com.galtedex.ship_owner.ui.fragment.shipAgent.ShipAgentOperationLogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Job 8: the operation log's berth and progress rows open their node forms on that node of the order;
 * a pull reloads the log. 港航信息's 其他 form resubmits its saved voice with the voice's length.
 */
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
        ShipRefreshLayout pull = order.findViewById(R.id.srlShipAgentOperationLog);
        assertSame(pull, rows.getParent().getParent()); // the rows sit in the pull's scrolling content
        long loads = server.requests().stream().filter(r -> r.path.equals("/api/app/shipagent/optNode/list")).count();
        pull.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idleUntil(() -> server.requests().stream().filter(r -> r.path.equals("/api/app/shipagent/optNode/list")).count() > loads);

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

    @Test public void theOtherOfPortShippingResubmitsItsSavedVoiceWithItsLength() throws Exception {
        answer("/api/app/shipagent/optNode/item", "{\"editStatus\":\"1\",\"nauticalInformation\":{\"other\":{\"desc\":\"旧\","
                + "\"voice\":{\"fileUrl\":\"https://cdn.example/v.amr\",\"voiceTime\":\"5\"}}}}");
        answer("/api/app/shipagent/commit/optNode", "{}");
        Activity order = Robolectric.setupActivity(Activity.class);
        PageManager.openPortShippingMsg(order, "1", "SA1");
        PortShippingMsgActivity port = Robolectric.buildActivity(PortShippingMsgActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        idleUntil(() -> "1".equals(port.getEditStatus()));
        port.findViewById(R.id.llPortShippingOther).performClick();
        ShipAgentOtherDetailsActivity other = Robolectric.buildActivity(ShipAgentOtherDetailsActivity.class,
                shadowOf(port).getNextStartedActivity()).setup().get();

        other.findViewById(R.id.otherButton).performClick(); // 编辑
        ((EditText) other.findViewById(R.id.et_remark)).setText("新");
        other.findViewById(R.id.otherButton).performClick(); // 提交
        String sent = bodyOf("/api/app/shipagent/commit/optNode");
        assertTrue(sent, sent.contains("\"desc\":\"新\"") && sent.contains("\"voiceTime\":\"5\""));
    }
}
