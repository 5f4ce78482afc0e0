/*
 * Drives WaybillModifyActivity against canned server replies and checks both what its
 * change-record list shows and what it sends. The activity is built with a waybillId extra and its
 * record list is awaited. Row views and nested detail views are then inflated straight from the
 * adapters. The first test taps agree, confirms the dialog, and follows the review request and the
 * reload that comes after it. The second checks how a json-typed field renders an old value that
 * was never set.
 */
package com.galtedex.ship_owner.cargo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.waybill.WaybillModifyActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A waybill change request awaiting my approval is approved. */
@RunWith(RobolectricTestRunner.class)
public class WaybillModifyTest extends CargoScreenTest {
    /**
     * Change-record endpoint. The tests find and count requests by this path, so it must equal the
     * path the activity posts to.
     */
    private static final String RECORDS = "/api/trace/m/appwaybill/waybillEditRecode";

    @Test public void aPendingChangeIsApprovedAndTheRecordsReload() throws Exception {
        // One record with status "1", whose row is expected to show the waiting buttons. Its
        // auditId a1 must come back in the review request.
        answer(RECORDS, "{\"rsp_status\":1000,\"data\":[{\"auditId\":\"a1\",\"status\":\"1\",\"applyCompanyName\":\"货主公司\","
                + "\"modifyInfos\":[{\"fieldName\":\"装货港\",\"oldValue\":\"上海\",\"newValue\":\"宁波\"}]}]}");
        answer("/api/trace/m/appwaybill/auditApplyEdit", "{}");
        WaybillModifyActivity modify = Robolectric.buildActivity(WaybillModifyActivity.class,
                new Intent().putExtra("waybillId", "88")).setup().get();
        ListView records = modify.findViewById(R.id.lv_waybill_modify);
        waitFor(() -> rows(records) == 1);
        // The waybillId extra given to the activity travels into the list request body as the
        // string "88".
        assertEquals("88", text(sent(RECORDS, body -> true), "waybillId"));

        View row = records.getAdapter().getView(0, null, records);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_item_waybill_modify_waiting_button).getVisibility());
        // Agree does not send anything by itself: it opens a confirmation dialog first.
        row.findViewById(R.id.btn_item_waybill_modify_agree).performClick();
        // Only the dialog's right button is clicked here; after that click the review request to
        // auditApplyEdit is looked up.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        JsonObject review = sent("/api/trace/m/appwaybill/auditApplyEdit", body -> true);
        assertEquals("a1", text(review, "auditId"));
        // The agree path sends optType "0", next to the record's auditId.
        assertEquals("0", text(review, "optType"));
        // Two requests to RECORDS are expected: the load at start and the one that follows the
        // approval.
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals(RECORDS)).count() == 2);
    }

    /** A json field that was unset before the change shows "-" as its old value and the new value's name. */
    @Test public void aJsonFieldWithoutAnOldValueShowsADash() throws Exception {
        // The old value is empty and the type is json; the new value is itself a JSON string whose
        // name field is expected as the shown new value.
        answer(RECORDS, "{\"rsp_status\":1000,\"data\":[{\"auditId\":\"a2\",\"status\":\"2\",\"applyCompanyName\":\"货主公司\","
                + "\"modifyInfos\":[{\"fieldName\":\"收货人\",\"type\":\"json\",\"oldValue\":\"\",\"newValue\":\"{\\\"name\\\":\\\"张三\\\"}\"}]}]}");
        WaybillModifyActivity modify = Robolectric.buildActivity(WaybillModifyActivity.class,
                new Intent().putExtra("waybillId", "88")).setup().get();
        ListView records = modify.findViewById(R.id.lv_waybill_modify);
        waitFor(() -> rows(records) == 1);
        // Each record row holds its own ListView of field changes.
        ListView details = records.getAdapter().getView(0, null, records).findViewById(R.id.lv_item_waybill_modify_detail);
        // This inflates the first field change of the first record.
        View detail = details.getAdapter().getView(0, null, details);
        assertEquals("-", ((TextView) detail.findViewById(R.id.tv_item_waybill_modify_detail_before)).getText().toString());
        assertEquals("张三", ((TextView) detail.findViewById(R.id.tv_item_waybill_modify_detail_after)).getText().toString());
    }
}
