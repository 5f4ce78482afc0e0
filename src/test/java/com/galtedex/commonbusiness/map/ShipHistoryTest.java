/*
 * Robolectric tests for a ship's voyage and port-call history, its date-range search, its chart
 * track and the tide page, with each answer written to StubServer files and each request body read
 * back. The history screen opens on the last 30 days, daysAgo(29) to today. The search screen
 * hands a new range back as a result, which the test delivers with receiveResult. The track screen
 * is a MapScreenTest chart: pageLoaded lets its request go out, and pageCalls plays a tap on a
 * track point.
 */
package com.galtedex.commonbusiness.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonbusiness.MapScreenTest;
import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.ui.activity.map.MapSearchShipVoyageHistoryActivity;
import com.galtedex.commonbusiness.ui.activity.map.MapShipTraceActivity;
import com.galtedex.commonbusiness.ui.activity.map.MapShipVoyageHistoryActivity;
import com.galtedex.commonbusiness.ui.activity.map.TideWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A ship's voyages and port calls, searched by a range of at most 30 days; its track; the tide page. */
@RunWith(RobolectricTestRunner.class)
public class ShipHistoryTest extends MapScreenTest {
    /**
     * One record fills both lists. startPort, endPort and categoryName feed the voyage row,
     * portNameCn, countryCn and ata feed the port-call row, and startPortAtd becomes the start
     * time of the track a voyage opens.
     */
    private static final String HISTORY = "[{\"startPort\":\"上海\",\"endPort\":\"宁波\",\"startPortAtd\":\"2020-07-01 08:00:00\","
            + "\"ata\":\"2020-07-02 10:00:00\",\"categoryName\":\"煤炭\",\"portNameCn\":\"宁波\",\"countryCn\":\"中国\"}]";

    /**
     * The history screen sends sDate and eDate for the last 30 days, daysAgo(29) to today, and
     * fills both lists from the single answer.
     */
    @Test public void voyagesAndPortCallsOfTheLast30DaysThenOfTheSearchedRange() throws Exception {
        answer("/api/app/ship/voyage/findShipVoyageList", HISTORY);
        Intent intent = new Intent().putExtra("mmsi", "412000001").putExtra("mapType", 13);
        MapShipVoyageHistoryActivity history = Robolectric.buildActivity(MapShipVoyageHistoryActivity.class, intent).setup().get();
        assertSent("/api/app/ship/voyage/findShipVoyageList", "{\"mmsi\":\"412000001\",\"sDate\":\"" + daysAgo(29)
                + "\",\"eDate\":\"" + daysAgo(0) + "\"}");
        ListView voyages = history.findViewById(R.id.slvMapShipVoyageHistory);
        ListView calls = history.findViewById(R.id.slvMapShipAnchoredHistory);
        // The port-call list is checked for an adapter before its item is read, since the wait
        // would otherwise throw on a null adapter.
        idleUntil(() -> calls.getAdapter() != null && voyages.getAdapter().getItem(0) != null && calls.getAdapter().getItem(0) != null);
        View voyage = voyages.getAdapter().getView(0, null, voyages);
        assertEquals("上海", text(voyage, R.id.tvStartPort));
        assertEquals("宁波", text(voyage, R.id.tvEndPort));
        assertEquals("煤炭", text(voyage, R.id.tvCategoryName));
        View call = calls.getAdapter().getView(0, null, calls);
        assertEquals("宁波/中国", text(call, R.id.tvPortName));
        // ata is cut to its date and prefixed with "ATA:". The port name and country are joined
        // with "/".
        assertEquals("ATA:2020-07-02", text(call, R.id.tvAta));

        // Tapping a voyage opens MapShipTraceActivity with that voyage's startPortAtd as
        // start_time and page_type 1.
        voyages.performItemClick(voyage, 0, 0);
        Intent track = shadowOf(history).getNextStartedActivity();
        assertEquals(MapShipTraceActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("2020-07-01 08:00:00", track.getStringExtra("start_time"));
        assertEquals(1, track.getIntExtra("page_type", 0));

        history.findViewById(R.id.searchTitleBar).performClick();
        Intent searchIntent = shadowOf(history).getNextStartedActivityForResult().intent;
        Activity search = Robolectric.buildActivity(MapSearchShipVoyageHistoryActivity.class, searchIntent).setup().get();
        // The search screen opens showing the history's current start date, daysAgo(29).
        assertEquals(daysAgo(29), text(search.getWindow().getDecorView(), R.id.tvMapSearchShipHistoryStartTime));
        searchFor(search, "2020-06-01", "2020-06-20");
        shadowOf(history).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // awaitSent is used because the first 30-day request went to the same path, so the
        // searched range must be found among all requests.
        awaitSent("/api/app/ship/voyage/findShipVoyageList", "{\"mmsi\":\"412000001\",\"sDate\":\"2020-06-01\",\"eDate\":\"2020-06-20\"}");
    }

    /** Recreated while its voyages show (a turn of the phone), the page's voyages still open this ship's track. */
    @Test public void aRecreatedPageStillOpensThisShipsTrack() throws Exception {
        answer("/api/app/ship/voyage/findShipVoyageList", HISTORY);
        Intent intent = new Intent().putExtra("mmsi", "412000001").putExtra("mapType", 13);
        ActivityController<MapShipVoyageHistoryActivity> controller = Robolectric.buildActivity(MapShipVoyageHistoryActivity.class, intent).setup();
        // The first load is awaited so that the recreation happens while voyages show.
        idleUntil(() -> ((ListView) controller.get().findViewById(R.id.slvMapShipVoyageHistory)).getAdapter() != null);
        // recreate gives a new activity with new views, so the list is looked up again from
        // controller.get().
        controller.recreate();
        MapShipVoyageHistoryActivity history = controller.get();
        ListView voyages = history.findViewById(R.id.slvMapShipVoyageHistory);
        idleUntil(() -> voyages.getAdapter() != null && voyages.getAdapter().getCount() == 1);
        voyages.performItemClick(voyages.getAdapter().getView(0, null, voyages), 0, 0);
        Intent track = shadowOf(history).getNextStartedActivity();
        // The track still gets this ship's MMSI and map type 13 from the recreated page's intent.
        assertEquals("412000001", track.getStringExtra("ship_mmsi"));
        assertEquals(13, track.getIntExtra("map_type", 0));
    }

    /**
     * 07-01 to 07-31 is 31 days counting both ends and is refused, while 07-01 to 07-30 is 30 days
     * and is accepted. An end before the start is refused and keeps the screen open. The accepted
     * end comes back under "endData".
     */
    @Test public void searchAcceptsOnlyAnOrderedRangeOfAtMost30Days() throws Exception {
        Intent intent = new Intent().putExtra("startDate", "").putExtra("endDate", "");
        Activity search = Robolectric.buildActivity(MapSearchShipVoyageHistoryActivity.class, intent).setup().get();
        searchFor(search, "2020-07-01", "2020-07-31");
        assertEquals("只可查询30天内的历史航次", lastToast());
        searchFor(search, "2020-07-10", "2020-07-09");
        assertEquals("结束日期不得小于开始日期", lastToast());
        assertFalse(search.isFinishing());
        searchFor(search, "2020-07-01", "2020-07-30");
        assertTrue(search.isFinishing());
        assertEquals("2020-07-30", shadowOf(search).getResultIntent().getStringExtra("endData"));
    }

    /**
     * start_time "x" and end_time "y" in the intent do not reach the first request, which asks for
     * daysAgo(6) 00:00:00 to today 23:59:59, with module_type sent as moduleType.
     */
    @Test public void chartTrackShowsTheLastSevenDaysThenThePickedDaysAndAPointsDetail() throws Exception {
        answer("/api/app/auth/ship/trace/findShipTraceHistoryList", "{\"basicInfo\":{\"shipName\":\"海丰\"},\"locationList\":["
                + "{\"longitudeView\":\"122°30'E\",\"latitudeView\":\"30°06'N\",\"speed\":\"10.5\",\"postTime\":\"2020-07-01 08:00:00\"}]}");
        Intent intent = new Intent().putExtra("ship_mmsi", "412000001").putExtra("start_time", "x").putExtra("end_time", "y")
                .putExtra("map_type", 13).putExtra("page_type", 0).putExtra("module_type", "2");
        MapShipTraceActivity trace = Robolectric.buildActivity(MapShipTraceActivity.class, intent).setup().get();
        WebView web = web(trace, R.id.mapView);
        pageLoaded(web);
        assertSent("/api/app/auth/ship/trace/findShipTraceHistoryList", "{\"mmsi\":\"412000001\",\"startTime\":\""
                + daysAgo(6) + " 00:00:00\",\"endTime\":\"" + daysAgo(0) + " 23:59:59\",\"moduleType\":\"2\"}");
        idleUntil(() -> lastPageCall(web).contains("addShipTrace") && lastPageCall(web).contains("10.5"));

        ((TextView) trace.findViewById(R.id.tvShipTraceStartDate)).setText("2020-07-01");
        // Only the start date is changed, so the new request keeps today as its end and adds the
        // day's time bounds to both dates.
        trace.findViewById(R.id.btnShipTraceSearch).performClick();
        awaitSent("/api/app/auth/ship/trace/findShipTraceHistoryList", "{\"mmsi\":\"412000001\",\"startTime\":\""
                + "2020-07-01 00:00:00\",\"endTime\":\"" + daysAgo(0) + " 23:59:59\",\"moduleType\":\"2\"}");

        // The tap's data gives longitude and speed, while the ship's name comes from basicInfo in
        // the earlier answer.
        pageCalls(web, "trackClick", "{\"longitudeView\":\"122°30'E\",\"speed\":\"10.5\"}");
        assertEquals(View.VISIBLE, trace.findViewById(R.id.llMapShipTraceDetail).getVisibility());
        assertEquals("船名：海丰", ((TextView) trace.findViewById(R.id.tvMapShipTraceName)).getText().toString());
        assertEquals("经度：122°30'E", ((TextView) trace.findViewById(R.id.tvMapShipTraceLongitude)).getText().toString());
        assertEquals("航速(节)：10.5", ((TextView) trace.findViewById(R.id.tvMapShipTraceSpeed)).getText().toString());
    }

    /**
     * The page loads exactly the URL given as tide_url. Built with no extra, the screen is already
     * finishing after setup.
     */
    @Test public void tidePageLoadsItsUrlAndClosesWithoutOne() {
        Intent intent = new Intent().putExtra("tide_url", "https://webmap.prod.example/app/tide?id=7");
        Activity tide = Robolectric.buildActivity(TideWebViewActivity.class, intent).setup().get();
        assertEquals("https://webmap.prod.example/app/tide?id=7", shadowOf(web(tide, R.id.webViewTide)).getLastLoadedUrl());
        assertTrue(Robolectric.buildActivity(TideWebViewActivity.class, new Intent()).setup().get().isFinishing());
    }

    /**
     * Sets both date texts directly, then confirms.
     */
    private static void searchFor(Activity search, String start, String end) {
        ((TextView) search.findViewById(R.id.tvMapSearchShipHistoryStartTime)).setText(start);
        ((TextView) search.findViewById(R.id.tvMapSearchShipHistoryEndTime)).setText(end);
        search.findViewById(R.id.btnMapSearchShipHistoryConfirm).performClick();
    }

    /**
     * The toast carries its own view, and its text is read from that view's R.id.message.
     */
    private static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
