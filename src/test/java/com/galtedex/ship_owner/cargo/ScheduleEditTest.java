/*
 * Checks the empty-ship schedule editor. The loaded schedule has its start after its end, so
 * confirming first shows a refusal dialog. The test then picks a new period in the calendar dialog
 * and intended goods in the selection screen, and returns that screen's result. It then checks
 * that the saved body carries the period, the ship id and the category id.
 */
package com.galtedex.ship_owner.cargo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galtedex.commonbusiness.widget.DateSelectDialog;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.schedule.ScheduleEditActivity;
import com.galtedex.ship_owner.ui.activity.schedule.SelectIntentionGoodsActivity;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Editing an empty-ship schedule: a reversed period is refused, a new period and intended goods are sent. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleEditTest extends CargoScreenTest {
    /**
     * The save request whose body is checked at the end.
     */
    private static final String SAVE = "/api/app/ship/updateEmptyShip";

    @Test public void aReversedPeriodIsRefusedAndTheRepickedScheduleIsSaved() throws Exception {
        // The loaded start day falls after the loaded end day, so the period is reversed as
        // loaded.
        answer("/api/app/ship/getShipEmpty", "{\"shipName\":\"海丰9\",\"emptyDateStart\":\"2030-6-5\",\"emptyDateEnd\":\"2030-6-1\"}");
        // One goods category, id "31" as a string, gives the selection screen one group.
        answer("/api/base/m/materialCategory/findByLevel/anon", "{\"rsp_status\":1000,\"data\":[{\"id\":\"31\",\"categoryName\":\"煤炭\"}]}");
        answer(SAVE, "{}");
        // ship_id "9" from the intent must come back as shipId in the save.
        ScheduleEditActivity edit = Robolectric.buildActivity(ScheduleEditActivity.class,
                new Intent().putExtra("ship_id", "9")).setup().get();
        // The ship name being bound marks the loaded schedule as shown.
        waitFor(() -> "海丰9".equals(((TextView) edit.findViewById(R.id.tv_start_load_ship_name)).getText().toString()));
        // Confirming the reversed period as loaded must be refused with a dialog.
        edit.findViewById(R.id.btn_start_load_confirm).performClick();
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        // The refusal is the message text of the AlertDialog.
        assertEquals("空船期结束时间不得小于空船期起始时间", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        // The dialog is dismissed so that later getLatestDialog calls find the date picker
        // instead.
        refused.dismiss();

        // Drains pending main-thread work from the dismissal before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        // This row opens the date-range DateSelectDialog.
        edit.findViewById(R.id.ll_start_load_empty).performClick();
        DateSelectDialog period = (DateSelectDialog) ShadowDialog.getLatestDialog();
        ((CalendarView) period.findViewById(R.id.calendarView)).setSelectStartCalendar(2030, 7, 1);
        ((CalendarView) period.findViewById(R.id.calendarView)).setSelectEndCalendar(2030, 7, 9);
        // tvMakeTrue applies the picked range to the editor.
        period.findViewById(R.id.tvMakeTrue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This row starts the goods selection for a result.
        edit.findViewById(R.id.ll_start_load_intentional).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        SelectIntentionGoodsActivity goods = Robolectric.buildActivity(SelectIntentionGoodsActivity.class, pick.intent).setup().get();
        ExpandableListView groups = goods.findViewById(R.id.elv_select_intention_goods);
        // Waits for the category reply to fill the one group.
        waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == 1);
        // Position 0 is the only group, the category with id 31.
        groups.performItemClick(null, 0, 0);
        // The bar action sets the picked goods as the result before the screen closes.
        goods.findViewById(R.id.bar_action).performClick();
        // That result intent is handed back to the editor as RESULT_OK, as if the selection screen
        // had returned.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(goods).getResultIntent());

        shadowOf(Looper.getMainLooper()).idle();
        // Confirming again with a forward period must send the save.
        edit.findViewById(R.id.btn_start_load_confirm).performClick();
        JsonObject saved = sent(SAVE, body -> true);
        // The picked month 7 and day 1 are sent as 7 and 1 with no leading zeros, so calendar
        // months count from 1.
        assertEquals("2030-7-1", text(saved, "emptyDateStart"));
        assertEquals("2030-7-9", text(saved, "emptyDateEnd"));
        // shipId comes from the intent's ship_id, not from the schedule reply.
        assertEquals("9", text(saved, "shipId"));
        // The string id "31" from the reply is sent as the number 31 in the
        // intentionMaterialCategoryIds array.
        assertEquals(31, saved.getAsJsonArray("intentionMaterialCategoryIds").get(0).getAsInt());
        // The editor closes after the save reply.
        waitFor(edit::isFinishing);
    }
}
