/*
 * Robolectric tests drive a ship-agent order's operation log and the node forms it opens,
 * answering each API path with a canned JSON reply and checking the JSON bodies the screens send.
 * openOperationLog hosts the log fragment for order SA1 in a bare FragmentActivity. The other
 * tests start a form through PageManager from a plain Activity, capture the started Intent with
 * the shadow and build the form from it. The views fill only after a reply is handled, so each
 * test waits with idleUntil before it clicks or asserts.
 */
package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.PhoneWindow;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.shipAgent.MaritimeDeclarationActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.PortShippingMsgActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentOtherDetailsActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipOperationProgressActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.WharfBerthActivity;
import com.galtedex.ship_owner.ui.fragment.shipAgent.ShipAgentOperationLogFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The operation log's berth and progress rows open their node forms on that node of the order;
 * a pull reloads the log. A progress row added below the saved ones can be scrolled to and deleted.
 * 港航信息's 其他 form resubmits its saved voice with the voice's length.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipAgentOperationNodesTest extends ServerScreenTest {

    /**
     * Rows are found by index. Children 2 and 3 stand for the third and fourth nodes of the reply
     * (optId 3 and 4), so these clicks rely on the log keeping the reply's order.
     */
    @Test public void berthAndProgressRowsOpenTheirFormsOnTheRowsNode() throws Exception {
        answer("/api/app/shipagent/optNode/list", "[{\"optId\":\"1\",\"nodeName\":\"港航信息\"},{\"optId\":\"2\",\"nodeName\":\"海事申报\"},"
                + "{\"optId\":\"3\",\"nodeName\":\"码头泊位排队\"},{\"optId\":\"4\",\"nodeName\":\"船舶作业进度\"}]");
        FragmentActivity order = openOperationLog();
        ViewGroup rows = order.findViewById(R.id.llShipAgentOperationLog);
        // One row per node in the reply, so four rows mean the list reply has been shown.
        idleUntil(() -> rows.getChildCount() == 4);
        ShipRefreshLayout pull = order.findViewById(R.id.srlShipAgentOperationLog);
        assertSame(pull, rows.getParent().getParent()); // the rows sit in the pull's scrolling content
        // Counts the list requests made so far, so the wait after the pull can tell a reload from
        // the first load. For example, with 1 request before the pull, the wait needs at least 2.
        long loads = server.requests().stream().filter(r -> r.path.equals("/api/app/shipagent/optNode/list")).count();
        pull.autoRefresh();
        // Advances the main looper's clock two seconds so the posted steps of the auto refresh can
        // run and fire the reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idleUntil(() -> server.requests().stream().filter(r -> r.path.equals("/api/app/shipagent/optNode/list")).count() > loads);

        // Child 2 is 码头泊位排队 (optId 3). Its click starts the berth form, and the shadow captures
        // the Intent.
        rows.getChildAt(2).performClick();
        Intent berth = shadowOf(order).getNextStartedActivity();
        // Building the form from the captured Intent makes it load the node and order that the row
        // put in it; the item request must name optId 3 and order SA1.
        WharfBerthActivity berthForm = Robolectric.buildActivity(WharfBerthActivity.class, berth).setup().get();
        assertSent("/api/app/shipagent/optNode/item", "{\"optId\":\"3\",\"shipagentOrderNo\":\"SA1\"}");
        // A node that did not load shows neither the reserved-berth row nor the tank-space row.
        assertEquals(View.GONE, berthForm.findViewById(R.id.ll_tank_ample).getVisibility());

        // Child 3 is 船舶作业进度 (optId 4) and opens the progress form.
        rows.getChildAt(3).performClick();
        Intent progress = shadowOf(order).getNextStartedActivity();
        Robolectric.buildActivity(ShipOperationProgressActivity.class, progress).setup();
        // Matches substrings of the body rather than the whole body, so field order and extra
        // fields in the request do not matter.
        idleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/api/app/shipagent/optNode/item")
                && r.body.contains("\"optId\":\"4\"") && r.body.contains("\"shipagentOrderNo\":\"SA1\"")));
    }

    /** A pull whose reload fails ends: the header goes back. */
    @Test public void aFailedPullEndsTheRefresh() throws Exception {
        answer("/api/app/shipagent/optNode/list", "[{\"optId\":\"1\",\"nodeName\":\"港航信息\"}]");
        FragmentActivity order = openOperationLog();
        ViewGroup rows = order.findViewById(R.id.llShipAgentOperationLog);
        idleUntil(() -> rows.getChildCount() == 1);
        // The reply is swapped only after the first load has shown its row, so the first load
        // succeeds and only the pull's reload gets the error body.
        answer("/api/app/shipagent/optNode/list", "{\"rsp_status\":2001,\"code\":2001,\"msg\":\"bad\"}");
        ShipRefreshLayout pull = order.findViewById(R.id.srlShipAgentOperationLog);
        long loads = server.requests().stream().filter(r -> r.path.equals("/api/app/shipagent/optNode/list")).count();
        pull.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idleUntil(() -> server.requests().stream().filter(r -> r.path.equals("/api/app/shipagent/optNode/list")).count() > loads);
        // Polls at most 50 times. Each try advances 100 ms of looper time and pauses 50 ms of real
        // time, so the wait is capped at about 7.5 s of looper time. The loop stops as soon as the
        // header is back to None.
        for (int i = 0; i < 50 && pull.getState() != RefreshState.None; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // If the header is still refreshing after the failed reload, the loop runs out and this
        // assertion fails.
        assertEquals(RefreshState.None, pull.getState());
    }

    /**
     * An empty array is the whole reply; the fragment is expected to put 无数据 into its empty view.
     */
    @Test public void anOrderWithoutOperationsSaysThereAreNone() throws Exception {
        answer("/api/app/shipagent/optNode/list", "[]");
        FragmentActivity order = openOperationLog();
        idleUntil(() -> "无数据".equals(((TextView) order.findViewById(R.id.tv_empty_content)).getText().toString()));
    }

    /** The order's operation log page (order SA1) in an activity of its own. */
    private static FragmentActivity openOperationLog() {
        // The theme is set on the activity before setup, so the views inflated later resolve the
        // app's theme attributes.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity order = controller.setup().get();
        ShipAgentOperationLogFragment log = new ShipAgentOperationLogFragment();
        Bundle arguments = new Bundle();
        // The fragment reads the order number under this key; SA1 is the order that the node
        // requests are checked against.
        arguments.putString("shipAgentOrderNo", "SA1");
        log.setArguments(arguments);
        // commitNow adds the fragment synchronously, so its view exists when this returns and
        // callers can look up rows at once.
        order.getSupportFragmentManager().beginTransaction().add(android.R.id.content, log).commitNow();
        return order;
    }

    /** Progress rows stack in the page's scrolling view; a row added below the saved ones is scrolled to and deleted. */
    @Test public void aProgressRowAddedBelowTheSavedOnesIsScrolledToAndDeleted() throws Exception {
        // The reply holds two saved progress rows and one error row, one view each, which is why
        // the wait below is for 3 children.
        answer("/api/app/shipagent/optNode/item", "{\"editStatus\":\"1\",\"portType\":\"0\",\"signTotal\":\"5000\",\"shipWorkProces\":["
                + "{\"progressEdit\":false,\"errorEdit\":true,\"workTime\":\"2024-05-01 08:00\",\"loadingQuantity\":\"1000\",\"loadingSpeed\":\"200\"},"
                + "{\"progressEdit\":false,\"errorEdit\":true,\"workTime\":\"2024-05-02 08:00\",\"loadingQuantity\":\"2000\",\"loadingSpeed\":\"200\"},"
                + "{\"progressEdit\":true,\"errorEdit\":false,\"errDesc\":\"下雨停工\"}]}");
        // The plain Activity only serves as the caller of PageManager; its started Intent is what
        // opens the progress form.
        Activity order = Robolectric.setupActivity(Activity.class);
        PageManager.openShipOperationProgress(order, "4", "SA1");
        ShipOperationProgressActivity progress = Robolectric.buildActivity(ShipOperationProgressActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        ViewGroup rows = progress.findViewById(R.id.ll_ship_progress);
        idleUntil(() -> rows.getChildCount() == 3);
        // The form must be in edit mode before 添加 offers its popup.
        progress.findViewById(R.id.tv_submit).performClick(); // 编辑
        progress.findViewById(R.id.bar_action).performClick(); // 添加
        // The popup is taken from the application's shadow, and its add-progress entry is tapped.
        shadowOf(MyApplication.getInstance()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_ship_agent_add_progress).performClick();
        // Runs the posted work, so the new row is in the list before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // Index 3 is the fourth child, the row just added below the three saved ones.
        View delete = rows.getChildAt(3).findViewById(R.id.tv_ship_operation_delete);
        PhoneWindow.assertReachable(delete);
        delete.performClick();
        // Confirming the dialog removes the added row and leaves the three saved ones.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick(); // 确认
        assertEquals(3, rows.getChildCount());
    }

    @Test public void theOtherOfPortShippingResubmitsItsSavedVoiceWithItsLength() throws Exception {
        // The saved 其他 has desc 旧 and a voice of voiceTime 5. Only the desc is changed below, so
        // the commit must carry the new desc together with the unchanged voice length.
        answer("/api/app/shipagent/optNode/item", "{\"editStatus\":\"1\",\"nauticalInformation\":{\"other\":{\"desc\":\"旧\","
                + "\"voice\":{\"fileUrl\":\"https://cdn.example/v.amr\",\"voiceTime\":\"5\"}}}}");
        // An empty object lets the commit call finish.
        answer("/api/app/shipagent/commit/optNode", "{}");
        Activity order = Robolectric.setupActivity(Activity.class);
        PageManager.openPortShippingMsg(order, "1", "SA1");
        PortShippingMsgActivity port = Robolectric.buildActivity(PortShippingMsgActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        // Waits until the page has read editStatus 1 from the reply; the edit-mode checks below
        // depend on it.
        idleUntil(() -> "1".equals(port.getEditStatus()));
        // In edit mode the saved 其他 is shown on its own page, not read-only on this one.
        assertEquals(View.GONE, port.findViewById(R.id.layout_remark_img_voice).getVisibility());
        // 分享 is the page's last row; nothing empty stands below it.
        View share = port.findViewById(R.id.tvPortShippingShare);
        // The share view must be the last child of its own parent.
        assertSame(share, ((ViewGroup) share.getParent()).getChildAt(((ViewGroup) share.getParent()).getChildCount() - 1));
        port.findViewById(R.id.llPortShippingOther).performClick();
        ShipAgentOtherDetailsActivity other = Robolectric.buildActivity(ShipAgentOtherDetailsActivity.class,
                shadowOf(port).getNextStartedActivity()).setup().get();

        // The same button first switches the form to editing and, on the second tap, submits it.
        other.findViewById(R.id.otherButton).performClick(); // 编辑
        ((EditText) other.findViewById(R.id.et_remark)).setText("新");
        other.findViewById(R.id.otherButton).performClick(); // 提交
        // The body is also the assertion message, so a failure shows what was sent.
        String sent = bodyOf("/api/app/shipagent/commit/optNode");
        assertTrue(sent, sent.contains("\"desc\":\"新\"") && sent.contains("\"voiceTime\":\"5\""));
    }

    /** A node that has no 港航信息 yet opens, and its 其他 form saves the remark written there. */
    @Test public void theOtherOfPortShippingIsSavedForANodeWithoutNauticalInformation() throws Exception {
        // The reply carries no nauticalInformation object at all, yet the page must open and its
        // 其他 form must still save.
        answer("/api/app/shipagent/optNode/item", "{\"editStatus\":\"1\"}");
        answer("/api/app/shipagent/commit/optNode", "{}");
        Activity order = Robolectric.setupActivity(Activity.class);
        PageManager.openPortShippingMsg(order, "1", "SA1");
        PortShippingMsgActivity port = Robolectric.buildActivity(PortShippingMsgActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        idleUntil(() -> "1".equals(port.getEditStatus()));
        port.findViewById(R.id.llPortShippingOther).performClick();
        ShipAgentOtherDetailsActivity other = Robolectric.buildActivity(ShipAgentOtherDetailsActivity.class,
                shadowOf(port).getNextStartedActivity()).setup().get();

        ((EditText) other.findViewById(R.id.et_remark)).setText("已报港");
        // Here a single tap submits, with no 编辑 tap before the remark is typed, unlike the form
        // that had a saved 其他.
        other.findViewById(R.id.otherButton).performClick(); // 提交
        String sent = bodyOf("/api/app/shipagent/commit/optNode");
        assertTrue(sent, sent.contains("\"desc\":\"已报港\""));
    }

    /** A node that has no 海事申报 yet saves the status its switch is turned to. */
    @Test public void aMaritimeDeclarationSwitchIsSavedForANodeWithoutOne() throws Exception {
        // A bare reply again: the node has no declaration of its own.
        answer("/api/app/shipagent/optNode/item", "{\"editStatus\":\"1\"}");
        answer("/api/app/shipagent/commit/optNode", "{}");
        Activity order = Robolectric.setupActivity(Activity.class);
        PageManager.openMaritimeDeclaration(order, "2", "SA1");
        MaritimeDeclarationActivity declaration = Robolectric.buildActivity(MaritimeDeclarationActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        // Each try advances one second of looper time and then checks that the latest dialog, the
        // progress dialog of the load, has closed.
        idleUntil(() -> { // the node has loaded and its progress dialog is gone
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !ShadowDialog.getLatestDialog().isShowing();
        });

        ((CompoundButton) declaration.findViewById(R.id.switchDocComplete)).setChecked(true);
        // Turning the switch is the only action; no submit tap follows, so the commit is expected
        // to come from the switch change itself, carrying docCompleteStatus "2".
        String sent = bodyOf("/api/app/shipagent/commit/optNode");
        assertTrue(sent, sent.contains("\"docCompleteStatus\":\"2\""));
    }
}
