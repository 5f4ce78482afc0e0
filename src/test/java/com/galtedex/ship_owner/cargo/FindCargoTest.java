/*
 * Tests FindCargoActivity, the cargo list loaded from the listUnBid path, against the stub server.
 * The first test narrows the list by search text, by a load date range and by a tonnage tag from
 * the data dictionary, and checks that all three filters reach one request body together. It then
 * taps a row's quote button, which sends the row's ship to the cooperation check before
 * BidActivity is started with the row's ids. The second test checks paging after the screen is
 * paused and resumed.
 */
package com.galtedex.ship_owner.cargo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.galtedex.commonbusiness.widget.DateSelectDialog;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.panel.BidActivity;
import com.galtedex.ship_owner.ui.activity.panel.FindCargoActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Finding cargo by keyword, date range and tonnage tag; the quote button's cooperation check. */
@RunWith(RobolectricTestRunner.class)
public class FindCargoTest extends CargoScreenTest {
    /**
     * Every list reply in these tests holds one row, so each page loaded adds exactly one row to
     * the count.
     */
    private static final String LIST = "/api/trade/m/material/ship/listUnBid";

    @Test public void cargoIsFoundByKeywordDatesAndTagAndQuotedAfterTheCooperationCheck() throws Exception {
        // The dictionary gives one tonnage tag, 5千吨, with the value 5000.
        answer("/api/base/m/dataDict/findDictItemByCode/anon", "{\"rsp_status\":1000,\"data\":[{\"itemName\":\"5千吨\",\"itemValue\":\"5000\"}]}");
        answer(LIST, "{\"rows\":[{\"materialId\":\"m1\",\"pushId\":\"p1\",\"bidId\":\"b1\",\"shipId\":\"s1\",\"materialCategoryName\":\"煤炭\"}]}");
        answer("/api/app/ship/checkShipCooperInfo", "{\"cooperFlag\":\"1\"}");
        FindCargoActivity find = Robolectric.buildActivity(FindCargoActivity.class).setup().get();
        ListView list = find.findViewById(R.id.lv_find_cargo_list);
        waitFor(() -> rows(list) == 1);

        ((EditText) find.findViewById(R.id.tv_find_cargo_search)).setText("煤");
        // Typing into the search box sends a new list request; the wait matches the body with
        // keywords 煤.
        sent(LIST, body -> "煤".equals(text(body, "keywords")));
        find.findViewById(R.id.ll_panel_time).performClick();
        DateSelectDialog dates = (DateSelectDialog) ShadowDialog.getLatestDialog();
        CalendarView calendar = dates.findViewById(R.id.calendarView);
        // The range chosen is 2030, 5, 1 to 2030, 5, 3.
        calendar.setSelectStartCalendar(2030, 5, 1);
        calendar.setSelectEndCalendar(2030, 5, 3);
        dates.findViewById(R.id.tvMakeTrue).performClick();
        // The tag row has two children once the dictionary has loaded, and the 5千吨 tag is at index
        // 1.
        waitFor(() -> ((FlexboxLayout) find.findViewById(R.id.flexbox_panel_drawer_total)).getChildCount() == 2);
        ((FlexboxLayout) find.findViewById(R.id.flexbox_panel_drawer_total)).getChildAt(1).performClick();
        find.findViewById(R.id.tv_panel_filter_make_ture).performClick();
        // The request sent after the panel is confirmed carries total 5000 and still keeps the
        // keyword and the date range, written without zero padding.
        JsonObject filtered = sent(LIST, body -> "5000".equals(text(body, "total")));
        assertEquals("煤", text(filtered, "keywords"));
        assertEquals("2030-5-1", text(filtered, "loadDateStart"));
        assertEquals("2030-5-3", text(filtered, "loadDateEnd"));

        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_bid).performClick();
        // The quote button first sends the row's shipId s1 to the cooperation check.
        assertEquals("s1", text(sent("/api/app/ship/checkShipCooperInfo", body -> true), "shipId"));
        // The reply's cooperFlag 1 is followed by the bid screen being started for a result.
        waitFor(() -> shadowOf(find).peekNextStartedActivityForResult() != null);
        Intent bid = shadowOf(find).getNextStartedActivityForResult().intent;
        assertEquals(BidActivity.class.getName(), bid.getComponent().getClassName());
        assertEquals("m1", bid.getStringExtra("materialId"));
        assertEquals("p1", bid.getStringExtra("pushId"));
        // The row's materialId, pushId and bidId are passed on as extras.
        assertEquals("b1", bid.getStringExtra("bidId"));
    }

    /** Back on the list after two pages: the reload asks for both at once and load more goes on with page 3. */
    @Test public void afterReturningToTwoLoadedPagesLoadMoreAsksForTheThird() throws Exception {
        answer(LIST, "{\"rows\":[{\"materialId\":\"m1\",\"pushId\":\"p1\",\"materialCategoryName\":\"煤炭\"}]}");
        ActivityController<FindCargoActivity> find = Robolectric.buildActivity(FindCargoActivity.class).setup();
        ListView list = find.get().findViewById(R.id.lv_find_cargo_list);
        ShipRefreshLayout refresh = find.get().findViewById(R.id.refresh_layout_find_cargo_list);
        waitFor(() -> rows(list) == 1);
        refresh.autoLoadMore();
        // The wait also needs the refresh state back at None, so the load-more has finished before
        // the screen pauses.
        waitFor(() -> rows(list) == 2 && refresh.getState() == RefreshState.None);

        // Pausing and resuming reloads the list with pageSize 40, which covers both loaded pages
        // in one request.
        find.pause().resume();
        sent(LIST, body -> "40".equals(text(body, "pageSize")));
        // That reload's reply holds one row, so the count drops back to 1.
        waitFor(() -> rows(list) == 1);
        refresh.autoLoadMore();
        waitFor(() -> rows(list) == 2);
        // reduce keeps the last list request, which is the one made by the load-more after the
        // reload.
        StubServer.Request more = server.requests().stream().filter(r -> r.path.equals(LIST)).reduce((first, last) -> last).get();
        // It asks for page 3, not page 2, because the reload counted as two pages.
        assertEquals("3", text(JsonParser.parseString(more.body).getAsJsonObject(), "pageNum"));
    }
}
