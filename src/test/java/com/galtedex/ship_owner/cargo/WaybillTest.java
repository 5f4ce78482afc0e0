/*
 * Exercises the ship owner's waybill list in WaybillActivity and the pages it starts, over canned
 * replies to the listWaybill endpoint. Started intents are read from the activity's or the
 * application's shadow. Where the next screen matters, an intent is fed into a newly built
 * activity. Requests are checked by their bodies: hisFlag separates the live list (0) from the
 * history (1), and pageSize and pageNum show how paging carries on after a reload on resume.
 */
package com.galtedex.ship_owner.cargo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.ui.activity.waybill.AllocationTaskActivity;
import com.galtedex.commonbusiness.ui.activity.waybill.WaybillDetailActivity;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.waybill.WaybillActivity;
import com.galtedex.ship_owner.ui.activity.waybill.WaybillHistoryActivity;
import com.quareno.activity.chat.ChatActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The waybill task list, its row actions (detail, allocating tasks, the group chat) and the waybill history. */
@RunWith(RobolectricTestRunner.class)
public class WaybillTest extends CargoScreenTest {
    /**
     * Both the live list and the history post here; only hisFlag in the body tells them apart.
     */
    private static final String LIST = "/api/trace/m/appwaybill/listWaybill";

    @Test public void aWaybillOpensItsDetailAndTaskAllocationAndTheHistoryListsClosedOnes() throws Exception {
        answer(LIST, "{\"rows\":[{\"waybillId\":88,\"waybillNo\":\"W88\",\"shipName\":\"海丰9\",\"status\":1,\"owener\":true,"
                + "\"isAllInsp\":2,\"isAllShipagent\":2}]}");
        // With auditStatus 0 in this reply, the allocate tap goes on to start
        // AllocationTaskActivity.
        answer("/api/trace/m/appwaybill/getUpdateAuditStatus", "{\"auditStatus\":0}");
        WaybillActivity waybills = Robolectric.buildActivity(WaybillActivity.class).setup().get();
        ListView list = waybills.findViewById(R.id.lv_waybill);
        waitFor(() -> rows(list) == 1);
        assertEquals(0, sent(LIST, body -> true).get("hisFlag").getAsInt());

        View row = list.getAdapter().getView(0, null, list);
        // A click on the whole row, not on one of its buttons, opens the waybill detail.
        list.performItemClick(row, 0, 0);
        // getNextStartedActivity removes the intent it returns, so later reads see only starts
        // made after this one.
        Intent detail = shadowOf(waybills).getNextStartedActivity();
        assertEquals(WaybillDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("88", detail.getStringExtra("waybillId"));
        // With this row data the detail receives evaluation as the string "0", next to the waybill
        // id.
        assertEquals("0", detail.getStringExtra("evaluation"));

        row.findViewById(R.id.ll_item_waybill_allocate_task).performClick();
        // The allocate tap first asks for the waybill's audit status, with the waybill id in the
        // body.
        assertEquals("88", text(sent("/api/trace/m/appwaybill/getUpdateAuditStatus", body -> true), "waybillId"));
        // The allocation page starts after that reply is handled, not at once, so the test waits
        // for a started intent.
        waitFor(() -> shadowOf(waybills).peekNextStartedActivity() != null);
        Intent allocation = shadowOf(waybills).getNextStartedActivity();
        assertEquals(AllocationTaskActivity.class.getName(), allocation.getComponent().getClassName());
        assertEquals("88", allocation.getStringExtra("waybillId"));

        // The title bar's action view opens the history page.
        waybills.findViewById(R.id.bar_action).performClick();
        Intent history = shadowOf(waybills).getNextStartedActivity();
        assertEquals(WaybillHistoryActivity.class.getName(), history.getComponent().getClassName());
        // Building the history from the captured intent makes it load its own list; the matching
        // request carries hisFlag 1.
        Robolectric.buildActivity(WaybillHistoryActivity.class, history).setup();
        sent(LIST, body -> body.get("hisFlag").getAsInt() == 1);
    }

    /** A row with a chat group opens that group's chat. */
    @Test public void aRowsChatButtonOpensItsGroupChat() throws Exception {
        // The row's chatGroupId g88 is expected back in the chat intent as userId.
        answer(LIST, "{\"rows\":[{\"waybillId\":88,\"waybillNo\":\"W88\",\"status\":1,\"chatGroupId\":\"g88\"}]}");
        Application app = MyApplication.getInstance();
        // The task list is opened from the application context, so its intent is read from the
        // application's shadow and then built into the activity.
        PageManager.openWaybillTaskList(app);
        WaybillActivity waybills = Robolectric.buildActivity(WaybillActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ListView list = waybills.findViewById(R.id.lv_waybill);
        waitFor(() -> rows(list) == 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_item_waybill_chat).performClick();
        // The chat is also started through the application, and not at once, so the test waits on
        // the application's shadow.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // A group chat carries chatType 2 here.
        assertEquals(2, chat.getIntExtra("chatType", 0));
        assertEquals("g88", chat.getStringExtra("userId"));
    }

    /** Back on the waybill list after two pages, the next load-more asks for the third page. */
    @Test public void theWaybillListGoesOnAfterThePagesItReloads() throws Exception {
        // Every request gets the same one-row reply, so the row count shows what the list holds: 2
        // after a load-more, 1 after the combined reload.
        answer(LIST, "{\"rows\":[{\"waybillId\":88,\"waybillNo\":\"W88\",\"status\":1}]}");
        ActivityController<WaybillActivity> controller = Robolectric.buildActivity(WaybillActivity.class).setup();
        ListView list = controller.get().findViewById(R.id.lv_waybill);
        ShipRefreshLayout refresh = controller.get().findViewById(R.id.refresh_layout_waybill_home);
        waitFor(() -> rows(list) == 1);
        refresh.autoLoadMore();
        waitFor(() -> rows(list) == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the footer closes
        controller.pause().resume(); // the two pages come again in one request
        // Resume reloads the pages shown so far in one request, and its pageSize of 40 spans both
        // pages.
        sent(LIST, body -> body.get("pageSize").getAsInt() == 40);
        waitFor(() -> rows(list) == 1);
        refresh.autoLoadMore();
        // The reload came back with one row, yet the page counter stays at two, so the next
        // load-more asks for page 3 rather than page 2.
        sent(LIST, body -> body.get("pageNum").getAsInt() == 3);
    }
}
