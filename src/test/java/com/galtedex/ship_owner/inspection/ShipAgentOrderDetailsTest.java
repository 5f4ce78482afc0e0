/*
 * Robolectric tests of a ship-agent order's detail screen: accepting a waiting order, its tabs,
 * reporting a task node and phone-size reachability of lists and buttons. actAsShipAgent first
 * changes the user held by UserManager into an authenticated ship-agent company user.
 * openWorkingOrder opens order SA1 through PageManager and waits for three tabs. A waiting order
 * (status 0) is expected to show one page, and the orders with status 1 or 2 show three. Views
 * that share an id across tabs are searched inside the task tab, found as the parent of its empty
 * view.
 */
package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.PhoneWindow;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.LocationManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.shipAgent.AddShipAgentTaskNodeActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentOrderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * An agent accepts a waiting order; the reopened detail of the working order has its three tabs
 * (a task-node tab without nodes shows no button bar).
 * The task nodes tab of a working order shows its nodes; one is chosen and reported, and a closed
 * report no longer listens for location.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipAgentOrderDetailsTest extends ServerScreenTest {

    @Test public void theAgentAcceptsAWaitingOrder() throws Exception {
        actAsShipAgent();
        // The order fills its page past a phone's window: ports, goods, contacts and eight ship data files.
        answer("/api/app/shipagent/getShipagentOrderInfo", "{\"shipagentOrderNo\":\"SA1\",\"status\":\"0\",\"shipName\":\"远航\","
                + "\"portType\":\"1\",\"portNameS\":\"宁波\",\"portName\":\"上海\",\"wharfName\":\"外高桥\",\"goodName\":\"柴油\",\"signTotal\":\"5000\","
                + "\"shipContactUserName\":\"张船长\",\"shipContactUserPhone\":\"13800000001\",\"followPhone\":\"13800000002\",\"shipDataUrl\":["
                + "{\"fileUrl\":\"1.pdf\"},{\"fileUrl\":\"2.pdf\"},{\"fileUrl\":\"3.pdf\"},{\"fileUrl\":\"4.pdf\"},"
                + "{\"fileUrl\":\"5.pdf\"},{\"fileUrl\":\"6.pdf\"},{\"fileUrl\":\"7.pdf\"},{\"fileUrl\":\"8.pdf\"}]}");
        // With no node logs, the task-node title is expected to stay hidden.
        answer("/api/app/shipagent/getTaskNodeInfoList", "{\"nodeLogs\":[]}");
        answer("/api/app/shipagent/updateShipagentOrderStatus", "{}");
        Activity orders = Robolectric.setupActivity(Activity.class);
        PageManager.openShipAgentOrderDetails(orders, "SA1");
        ShipAgentOrderDetailsActivity detail = Robolectric.buildActivity(ShipAgentOrderDetailsActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        // The button may not be inflated yet, hence the null check before reading its text 接单.
        idleUntil(() -> {
            TextView button = detail.findViewById(R.id.btnShipAgent);
            return button != null && "接单".contentEquals(button.getText());
        });
        ViewPager pages = detail.findViewById(R.id.vpShipAgentOrderDetails);
        // A waiting order has a single page in the pager.
        assertEquals(1, pages.getAdapter().getCount());
        // The page scrolls in the pager; its call square and button come into a phone-size window.
        PhoneWindow.assertReachable(detail.findViewById(R.id.btnShipAgentCall));
        PhoneWindow.assertReachable(detail.findViewById(R.id.btnShipAgent));

        // Accepting must send status "1" for SA1, after which the detail starts itself again.
        detail.findViewById(R.id.btnShipAgent).performClick();
        assertSent("/api/app/shipagent/updateShipagentOrderStatus", "{\"shipagentOrderNo\":\"SA1\",\"status\":\"1\"}");
        // Peeks without taking the Intent, so the next getNextStartedActivity still returns it.
        idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent reopened = shadowOf(detail).getNextStartedActivity();
        // An order without node logs shows no task-node title.
        assertEquals(View.GONE, detail.findViewById(R.id.tvShipAgentOrderDetailsTaskNode).getVisibility());
        assertEquals(ShipAgentOrderDetailsActivity.class.getName(), reopened.getComponent().getClassName());

        // The reply is replaced before the reopened activity is built, so it loads the taken order
        // with status "1".
        answer("/api/app/shipagent/getShipagentOrderInfo", "{\"shipagentOrderNo\":\"SA1\",\"status\":\"1\",\"shipName\":\"远航\"}");
        ShipAgentOrderDetailsActivity working = Robolectric.buildActivity(ShipAgentOrderDetailsActivity.class, reopened).setup().get();
        ViewPager tabs = working.findViewById(R.id.vpShipAgentOrderDetails);
        idleUntil(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        // A task-node tab that got no nodes shows its empty view and no button bar.
        tabs.setCurrentItem(1);
        idleUntil(() -> {
            View empty = working.findViewById(R.id.emptyViewShipAgentTaskNode);
            return empty != null && empty.getVisibility() == View.VISIBLE;
        });
        // The button bar id can occur in more than one tab, so the search starts from the task
        // tab's own layout, the parent of its empty view.
        View taskTab = (View) working.findViewById(R.id.emptyViewShipAgentTaskNode).getParent();
        assertEquals(View.GONE, taskTab.findViewById(R.id.llShipAgentButton).getVisibility());
    }

    @Test public void aTaskNodeOfTheWorkingOrderIsChosenAndReported() throws Exception {
        actAsShipAgent();
        answer("/api/app/shipagent/getShipagentOrderInfo", "{\"shipagentOrderNo\":\"SA1\",\"status\":\"1\",\"shipName\":\"远航\"}");
        // Two nodes are listed; the second, N2 靠泊, is the one that gets reported.
        answer("/api/app/shipagent/getTaskNodeInfoList", "{\"toAddNodesStatus\":\"1\",\"nodeInfos\":["
                + "{\"nodeId\":\"N1\",\"nodeName\":\"到港\",\"nodeStatus\":\"1\"},{\"nodeId\":\"N2\",\"nodeName\":\"靠泊\",\"nodeStatus\":\"0\"}]}");
        answer("/api/app/shipagent/getNodeLogInfo", "{\"nodeBaseInfo\":[{\"itemName\":\"泊位\",\"dataType\":0,\"groupId\":\"0\"}]}");
        answer("/api/app/shipagent/addNodeProcess", "{}");
        ShipAgentOrderDetailsActivity detail = openWorkingOrder();
        ViewPager tabs = detail.findViewById(R.id.vpShipAgentOrderDetails);
        tabs.setCurrentItem(1, false); // without the slide, which would wait for frames
        idleUntil(() -> {
            RecyclerView nodes = detail.findViewById(R.id.rvShipAgentTaskNodeUnComplete);
            return nodes != null && nodes.getAdapter().getItemCount() == 2;
        });
        RecyclerView nodes = detail.findViewById(R.id.rvShipAgentTaskNodeUnComplete);
        // On a phone-size window the last unfinished node and the tab's button bar can be reached.
        PhoneWindow.layOut(nodes);
        // Position 1 is the last of the two unfinished nodes.
        PhoneWindow.assertReachable(nodes.getLayoutManager().findViewByPosition(1));
        View taskTab = (View) detail.findViewById(R.id.emptyViewShipAgentTaskNode).getParent();
        PhoneWindow.assertReachable(taskTab.findViewById(R.id.llShipAgentButton));
        // A fresh holder is created and bound at position 1, so the tapped name belongs to N2
        // whatever rows are on screen.
        RecyclerView.ViewHolder berth = nodes.getAdapter().createViewHolder(nodes, 0);
        bind(nodes.getAdapter(), berth, 1);
        TextView name = berth.itemView.findViewById(R.id.tv_item_do_task_node_name);
        assertEquals("靠泊", name.getText().toString());

        // Tapping the node name starts the report form for that node.
        name.performClick();
        AddShipAgentTaskNodeActivity report = Robolectric.buildActivity(AddShipAgentTaskNodeActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        idleUntil(() -> ((RecyclerView) report.findViewById(R.id.rv_do_task_node)).getAdapter() != null);
        ((EditText) report.findViewById(R.id.et_do_task_remark)).setText("已靠泊");
        // Runs the work posted by setText before submitting, so the remark is in place when the
        // form is read.
        shadowOf(Looper.getMainLooper()).idle();
        report.findViewById(R.id.tv_submit).performClick();
        // The report must name the order, the node chosen and the remark typed.
        String sent = bodyOf("/api/app/shipagent/addNodeProcess");
        assertTrue(sent, sent.contains("\"shipagentOrderNo\":\"SA1\"") && sent.contains("\"nodeId\":\"N2\"")
                && sent.contains("\"remark\":\"已靠泊\""));
    }

    /** A node report opened with the location permission leaves the app's location manager when it is closed. */
    @Test public void aClosedTaskNodeReportNoLongerListensForLocation() throws Exception {
        answer("/api/app/shipagent/getNodeLogInfo", "{\"nodeBaseInfo\":[{\"itemName\":\"泊位\",\"dataType\":0,\"groupId\":\"0\"}]}");
        // Both location permissions are granted on the application before the report opens, so it
        // registers its location listener.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity nodes = Robolectric.setupActivity(Activity.class);
        PageManager.openAddShipAgentTaskNode(nodes, "靠泊", "N2", "SA1", false);
        ActivityController<AddShipAgentTaskNodeActivity> report = Robolectric.buildActivity(AddShipAgentTaskNodeActivity.class,
                shadowOf(nodes).getNextStartedActivity()).setup();
        idleUntil(() -> ((RecyclerView) report.get().findViewById(R.id.rv_do_task_node)).getAdapter() != null);
        // Reads the report's own listener by reflection and checks that LocationManager's listener
        // list holds it.
        Object listener = field(report.get(), "locationListener");
        assertTrue(((List<?>) field(LocationManager.getInstance(), "listeners")).contains(listener));

        // Runs the report through pause, stop and destroy; afterwards the listener must be gone
        // from the list.
        report.pause().stop().destroy();
        assertFalse(((List<?>) field(LocationManager.getInstance(), "listeners")).contains(listener));
    }

    /**
     * On a phone-size window a complete order's task tab brings its last completed node and, below the
     * list, the share bar into the window, and its log tab each of its four rows (the 200dp strip cut them off).
     */
    @Test public void aCompleteOrdersNodesAndLogsAreReachableOnAPhone() throws Exception {
        actAsShipAgent();
        answer("/api/app/shipagent/getShipagentOrderInfo", "{\"shipagentOrderNo\":\"SA1\",\"status\":\"2\",\"shipName\":\"远航\"}");
        // Template for one log: %s is the node name and %d a number that %<d reuses. For example,
        // ("靠泊", 2) gives taskName 任务2. extendParams is a JSON string inside JSON, so its quotes
        // are escaped twice.
        String log = "{\"nodeName\":\"%s\",\"assignUserName\":\"张三\",\"taskTime\":\"2024-05-0%d\",\"taskName\":\"任务%<d\","
                + "\"remark\":\"已办\",\"extendParams\":\"{\\\"泊位\\\":\\\"3号\\\"}\"}";
        // Three logs with toAddNodesStatus "0" fill the completed-node list that the wait below
        // counts.
        answer("/api/app/shipagent/getTaskNodeInfoList", "{\"toAddNodesStatus\":\"0\",\"nodeLogs\":["
                + String.format(log, "到港", 1) + "," + String.format(log, "靠泊", 2) + "," + String.format(log, "离港", 3) + "]}");
        // Four operation nodes give the log tab the four rows checked at the end.
        answer("/api/app/shipagent/optNode/list", "[{\"nodeName\":\"港航信息\",\"nodeStatus\":\"2\",\"optId\":\"O1\"},"
                + "{\"nodeName\":\"海事申报\",\"nodeStatus\":\"2\",\"optId\":\"O2\"},"
                + "{\"nodeName\":\"码头泊位排队\",\"nodeStatus\":\"2\",\"optId\":\"O3\"},"
                + "{\"nodeName\":\"船舶作业进度\",\"nodeStatus\":\"2\",\"optId\":\"O4\"}]");
        ShipAgentOrderDetailsActivity detail = openWorkingOrder();
        ViewPager tabs = detail.findViewById(R.id.vpShipAgentOrderDetails);

        tabs.setCurrentItem(1, false);
        idleUntil(() -> {
            ListView done = detail.findViewById(R.id.lvShipAgentTaskNodeComplete);
            return done != null && done.getVisibility() == View.VISIBLE && done.getAdapter() != null && done.getAdapter().getCount() == 3;
        });
        ListView done = detail.findViewById(R.id.lvShipAgentTaskNodeComplete);
        // After setSelection the last node is laid out. getChildAt takes an index relative to the
        // first visible position: if position 1 is first, node 2 is child 1.
        done.setSelection(2); // the list scrolls to its last node
        PhoneWindow.layOut(done);
        PhoneWindow.assertReachable(done.getChildAt(2 - done.getFirstVisiblePosition()));
        View taskTab = (View) detail.findViewById(R.id.emptyViewShipAgentTaskNode).getParent();
        // A complete order's task tab labels its button 分享.
        assertEquals("分享", ((TextView) taskTab.findViewById(R.id.btnShipAgent)).getText().toString());
        PhoneWindow.assertReachable(taskTab.findViewById(R.id.llShipAgentButton));

        tabs.setCurrentItem(2, false);
        idleUntil(() -> {
            ViewGroup rows = detail.findViewById(R.id.llShipAgentOperationLog);
            return rows != null && rows.getChildCount() == 4;
        });
        ViewGroup rows = detail.findViewById(R.id.llShipAgentOperationLog);
        // Each of the four rows must be reachable, and every child of a row is cast to TextView
        // and must have text.
        for (int i = 0; i < 4; i++) {
            PhoneWindow.assertReachable(rows.getChildAt(i));
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) { // no blank line under the name and status
                assertTrue(((TextView) row.getChildAt(j)).getText().length() > 0);
            }
        }
    }

    /** Opens order SA1 from the order list as the app does, and waits for the three tabs of a taken order. */
    private ShipAgentOrderDetailsActivity openWorkingOrder() throws InterruptedException {
        // Same path as in the app: a plain Activity calls PageManager, and the detail is built
        // from the Intent it started.
        Activity orders = Robolectric.setupActivity(Activity.class);
        PageManager.openShipAgentOrderDetails(orders, "SA1");
        ShipAgentOrderDetailsActivity detail = Robolectric.buildActivity(ShipAgentOrderDetailsActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        ViewPager tabs = detail.findViewById(R.id.vpShipAgentOrderDetails);
        idleUntil(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        return detail;
    }

    /**
     * The adapter is a raw type, so the call to the generic bindViewHolder is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static void bind(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        adapter.bindViewHolder(holder, position);
    }

    /** The logged-in user is an authenticated ship-agent company's. */
    private static void actAsShipAgent() {
        // Changes the user object that UserManager returns, in place: auth status 3 and a company
        // of the ship-agent type.
        UserEntity user = UserManager.getInstance().getUserEntity();
        user.getUcUser().setAuthStatus(3);
        user.setUcCompany(new UserEntity.UcCompanyEntity());
        user.getUcCompany().setType(UserManager.COMPANY_TYPE_SHIP_AGENT);
    }
}
