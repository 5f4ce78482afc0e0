/*
 * Checks the empty-ship schedule list opened through PageManager.openSchedule from the
 * application. The screen is built from the intent the application started. The first test checks
 * the first page request and a single stop. The second stops two rows before either reply is
 * handled and waits for the list to empty. The third opens a row's details and checks the ids
 * requested. Row views are taken from the wrapped adapter when the list has one.
 */
package com.galtedex.ship_owner.cargo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.schedule.ScheduleActivity;
import com.galtedex.ship_owner.ui.activity.schedule.ScheduleDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The empty-ship list opened from the home opener loads, and a row's stop is sent. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleListTest extends CargoScreenTest {
    /**
     * The endpoint that switches a row's collecting state.
     */
    private static final String STOP = "/api/app/ship/updateEmptyShipStatus";

    /**
     * The row has boatFlag 0, so its action shows the stop text.
     */
    @Test public void theListLoadsAndStoppingSolicitationOnARowIsSent() throws Exception {
        answer("/api/app/ship/getEmptyShipList", "{\"list\":[{\"id\":77,\"shipId\":9,\"shipName\":\"海丰9\",\"boatFlag\":0,\"directionNames\":[\"长江\"]}]}");
        answer(STOP, "{}");
        // openSchedule is called with the application, so the started intent is read from the
        // application's shadow.
        Application app = MyApplication.getInstance();
        PageManager.openSchedule(app);
        ScheduleActivity screen = Robolectric.buildActivity(ScheduleActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ListView list = screen.findViewById(R.id.lv_schedule);
        // One list entry in the reply should give one row.
        waitFor(() -> rows(list) == 1);
        // The first request asks for pageNum 1 and leaves boatFlag out, which means every state.
        assertEquals("pageNum 1, no boatFlag for all", 1, sent("/api/app/ship/getEmptyShipList", body -> !body.has("boatFlag")).get("pageNum").getAsInt());
        // The screen also fetches the IntentionLoad dictionary for its filter.
        assertEquals("intention-load filter", "IntentionLoad", text(sent("/api/base/m/dataDict/findDictItemByCode/anon", body -> true), "dictCode"));

        // With headers or footers the ListView wraps its adapter, so row 0 must be read from the
        // wrapped adapter to be the first data row.
        ListAdapter rows = list.getAdapter();
        if (rows instanceof HeaderViewListAdapter) {
            rows = ((HeaderViewListAdapter) rows).getWrappedAdapter();
        }
        TextView stop = rows.getView(0, null, list).findViewById(R.id.tv_schedule_boat_flag);
        // A row with boatFlag 0 offers to stop collecting.
        assertEquals("停止揽货", stop.getText().toString());
        // Stopping asks for confirmation, and the positive button confirms.
        stop.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the pending main-thread work so the stop request goes out.
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject stopped = sent(STOP, body -> true);
        // Stopping a row with boatFlag 0 sends boatFlag 1.
        assertEquals(1, stopped.get("boatFlag").getAsInt());
        // shipEmptyId is the row's id 77, not its shipId 9.
        assertEquals(77, stopped.get("shipEmptyId").getAsLong());
    }

    /** Stopping both rows before the server answers either stops both, and the list ends empty. */
    @Test public void stoppingTwoRowsBeforeEitherReplyRemovesBoth() throws Exception {
        // Two open rows, ids 77 and 78.
        answer("/api/app/ship/getEmptyShipList", "{\"list\":[{\"id\":77,\"shipId\":9,\"shipName\":\"海丰9\",\"boatFlag\":0,\"directionNames\":[\"长江\"]},"
                + "{\"id\":78,\"shipId\":10,\"shipName\":\"海丰10\",\"boatFlag\":0,\"directionNames\":[\"长江\"]}]}");
        answer(STOP, "{}");
        Application app = MyApplication.getInstance();
        PageManager.openSchedule(app);
        ScheduleActivity screen = Robolectric.buildActivity(ScheduleActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ListView list = screen.findViewById(R.id.lv_schedule);
        // Both rows have to be present before either is stopped.
        waitFor(() -> rows(list) == 2);
        ListAdapter rows = list.getAdapter();
        if (rows instanceof HeaderViewListAdapter) {
            rows = ((HeaderViewListAdapter) rows).getWrappedAdapter();
        }
        // Both stops are confirmed in this loop with no idle between them, so neither reply has
        // been handled when the second is sent.
        for (int row = 0; row < 2; row++) {
            rows.getView(row, null, list).findViewById(R.id.tv_schedule_boat_flag).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Only now does the list reply become empty, so any reload after the stops finds no rows.
        answer("/api/app/ship/getEmptyShipList", "{\"list\":[]}");
        // Both stop requests must reach the server.
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals(STOP)).count() == 2);
        // The list ends empty once the reload after the stops is handled.
        waitFor(() -> rows(list) == 0);
        // The second stop still names row 78, so the first stop did not change which row the
        // second click acted on.
        sent(STOP, body -> body.get("shipEmptyId").getAsLong() == 78);
    }

    /** A row's details ask for that row's empty-ship record, and show it. */
    @Test public void aRowsDetailsAskForItsEmptyShipRecord() throws Exception {
        // The details reply nests the record under shipEmptyDetail.
        answer("/api/app/ship/getEmptyShipList", "{\"list\":[{\"id\":77,\"shipId\":9,\"shipName\":\"海丰9\",\"boatFlag\":0,\"directionNames\":[\"长江\"]}]}");
        answer("/api/app/ship/getShipEmpty", "{\"shipEmptyDetail\":{\"shipName\":\"海丰9\",\"directionNames\":[\"长江\"]}}");
        // The current user's auth status is set to success before the screen is built and the row
        // is clicked.
        UserManager.getInstance().getUserEntity().getUcUser().setAuthStatus(UserEntity.UcUserEntity.AUTH_TYPE_SUCCESS);
        Application app = MyApplication.getInstance();
        PageManager.openSchedule(app);
        ScheduleActivity screen = Robolectric.buildActivity(ScheduleActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ListView list = screen.findViewById(R.id.lv_schedule);
        waitFor(() -> rows(list) == 1);
        // Clicking position 0 should start ScheduleDetailsActivity.
        list.performItemClick(null, 0, 0);
        ScheduleDetailsActivity details = Robolectric.buildActivity(ScheduleDetailsActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        JsonObject asked = sent("/api/app/ship/getShipEmpty", body -> true);
        // The details request sends the row's id 77 and its shipId 9, both as strings.
        assertEquals("77", text(asked, "shipEmptyId"));
        assertEquals("9", text(asked, "shipId"));
        // The ship name from the nested detail record shows once the reply is bound.
        waitFor(() -> "海丰9".equals(((TextView) details.findViewById(R.id.ship_ment_ship_name)).getText().toString()));
    }
}
