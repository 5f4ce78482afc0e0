/*
 * Robolectric tests that drive the busy-port ship screens against the StubServer. Each test writes
 * the JSON the server will answer with through answer(), builds an activity with Robolectric,
 * idles the main looper until the screen shows that answer, and compares the request body it sent
 * as JSON, so key order does not matter. Chart screens are driven through their WebView:
 * pageLoaded reports the page finished, pageCalls plays a handler call as the page would make it,
 * and lastPageCall reads the script the app last evaluated. Periods are checked against daysAgo,
 * so a period of N days runs from daysAgo(N-1) to daysAgo(0), with today counted.
 */
package com.galtedex.commonbusiness.epidemic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonbusiness.MapScreenTest;
import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.ui.activity.epidemic.EpidemicMapActivity;
import com.galtedex.commonbusiness.ui.activity.epidemic.EpidemicMapSearchActivity;
import com.galtedex.commonbusiness.ui.activity.epidemic.EpidemicShipListActivity;
import com.galtedex.commonbusiness.ui.activity.epidemic.EpidemicShipTraceActivity;
import com.galtedex.commonbusiness.ui.activity.epidemic.ShipBerthingDetailActivity;
import com.galtedex.commonbusiness.widget.EpidemicDialogManager;
import com.galtedex.commonlib.manager.SPManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Busy-port ships in a list and on the chart, a ship's berthings and its route. */
@RunWith(RobolectricTestRunner.class)
public class EpidemicTest extends MapScreenTest {
    /**
     * One ship in the shape the chart page and the location list use, basic info plus a position.
     * It serves as a server row and as shipClick data, and the second chart test makes a second
     * ship from it by swapping the MMSI.
     */
    private static final String SHIP = "{\"basicInfo\":{\"shipName\":\"海丰\",\"enShipName\":\"HAI FENG\",\"mmsi\":\"412000001\","
            + "\"berthingCount\":\"3\"},\"locationInfo\":{\"lat\":30.1,\"lng\":122.2}}";

    /**
     * The list asks for the week ending today: startTime is daysAgo(6) and endTime today, seven
     * days in all, on page 1 with 20 rows, with the keywords taken from the intent.
     */
    @Test public void listShowsTheShipsOfTheWeekAndTheMonitoredPorts() throws Exception {
        answer("/api/data/m/epidemic/shipList/anon", "{\"rows\":[{\"shipName\":\"海丰\",\"enShipName\":\"HAI FENG\","
                + "\"mmsi\":\"412000001\",\"berthingCount\":3}],\"total\":1}");
        answer("/api/data/m/dataMonitoringArea/portList/anon", "[{\"portId\":\"1\",\"portName\":\"宁波\"},{\"portId\":\"2\",\"portName\":\"舟山\"}]");
        Activity list = Robolectric.buildActivity(EpidemicShipListActivity.class, new Intent().putExtra("keywords", "海丰")).setup().get();
        ListView ships = list.findViewById(R.id.llShipList);
        // The wait checks both the count and that item 0 is set, so the row is built only once its
        // data is in.
        idleUntil(() -> ships.getAdapter().getCount() == 1 && ships.getAdapter().getItem(0) != null);
        View row = ships.getAdapter().getView(0, null, ships);
        assertEquals("海丰-HAI FENG", text(row, R.id.tvShipName));
        // berthingCount arrives as the number 3 and the row prints it inside its own text.
        assertEquals("3次靠泊繁忙港口", text(row, R.id.tvBerthingCount));
        assertSent("/api/data/m/epidemic/shipList/anon", "{\"keywords\":\"海丰\",\"startTime\":\"" + daysAgo(6)
                + "\",\"endTime\":\"" + daysAgo(0) + "\",\"pageNum\":1,\"pageSize\":20}");

        // The ports button is found by position, as the last child of the first view under the
        // content frame, so reordering that layout moves what this clicks.
        ViewGroup floating = (ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        View portsButton = floating.getChildAt(floating.getChildCount() - 1);
        // The first click is followed by a wait until the port names are stored under
        // keyAreasPortNameKey. Only the second click is checked, and its dialog joins the two port
        // names with "、".
        portsButton.performClick();
        idleUntil(() -> !SPManager.getInstance().getString(EpidemicDialogManager.keyAreasPortNameKey, "").isEmpty());
        portsButton.performClick();
        assertEquals("繁忙港口包括\n宁波、舟山", text(ShadowDialog.getLatestDialog(), R.id.dialog_content));
    }

    @Test public void chartDrawsTheShipsAndTheSearchedShipOpensItsSheet() throws Exception {
        // Two ships that differ only in MMSI, so finding 412000002 in the last page call shows the
        // whole list, not just the first ship, reached addShips.
        answer("/api/data/m/epidemic/shipListWithLocation/anon", "[" + SHIP + "," + SHIP.replace("412000001", "412000002") + "]");
        EpidemicMapActivity map = Robolectric.buildActivity(EpidemicMapActivity.class, new Intent()).setup().get();
        WebView web = web(map, R.id.mapView);
        // The request is checked only after the page reports it has loaded. Its body carries the
        // week's dates and no keywords.
        pageLoaded(web);
        assertSent("/api/data/m/epidemic/shipListWithLocation/anon", "{\"startTime\":\"" + daysAgo(6)
                + "\",\"endTime\":\"" + daysAgo(0) + "\"}");
        idleUntil(() -> lastPageCall(web).contains("addShips") && lastPageCall(web).contains("412000002"));

        // The search button starts the search screen for a result. The test builds that screen
        // itself from the started intent and later hands its result back with receiveResult.
        map.findViewById(R.id.tvSearchEpidemic).performClick();
        Intent searchIntent = shadowOf(map).getNextStartedActivityForResult().intent;
        EpidemicMapSearchActivity search = Robolectric.buildActivity(EpidemicMapSearchActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.etSearchInput)).setText("海丰");
        ListView found = search.findViewById(R.id.lvShipList);
        idleUntil(() -> found.getAdapter().getCount() == 2 && found.getAdapter().getItem(0) != null);
        // awaitSent is used instead of assertSent because the chart's earlier request to the same
        // path had no keywords, so the search request has to be found among all requests.
        awaitSent("/api/data/m/epidemic/shipListWithLocation/anon", "{\"keywords\":\"海丰\",\"startTime\":\"" + daysAgo(6)
                + "\",\"endTime\":\"" + daysAgo(0) + "\"}");
        // Picking the first ship finishes the search screen, and its result intent carries the
        // pick back to the chart.
        found.performItemClick(found, 0, 0);
        assertTrue(search.isFinishing());

        shadowOf(map).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("海丰", ((TextView) map.findViewById(R.id.tvSearchEpidemic)).getText().toString());
        // The sheet's texts are read only after the page reports mapMoveEnd following the result.
        pageCalls(web, "mapMoveEnd", "{}");
        assertEquals("海丰-HAI FENG", ((TextView) map.findViewById(R.id.tvMapEpidemicShipName)).getText().toString());
        assertEquals("3次靠泊疫区港口", ((TextView) map.findViewById(R.id.tvMapEpidemicDetail)).getText().toString());
    }

    /**
     * Once laid out, the sheet starts hidden. A shipClick fills it with the ship's name and
     * expands it, and a blankClick hides it again.
     */
    @Test public void chartSurvivesATapOnAShipAndOnBlankChartAfterLayout() throws Exception {
        answer("/api/data/m/epidemic/shipListWithLocation/anon", "[" + SHIP + "]");
        EpidemicMapActivity map = Robolectric.buildActivity(EpidemicMapActivity.class, new Intent()).setup().get();
        WebView web = web(map, R.id.mapView);
        pageLoaded(web);
        View sheet = map.findViewById(R.id.bottomSheetEpidemic);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
        // The sheet's state is read only after it has been laid out.
        idleUntil(sheet::isLaidOut);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior.getState());

        pageCalls(web, "shipClick", SHIP);
        // Idling a second of looper time lets posted work and the sheet's settling run before its
        // state is read.
        shadowOf(map.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("海丰-HAI FENG", ((TextView) map.findViewById(R.id.tvMapEpidemicShipName)).getText().toString());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
        pageCalls(web, "blankClick", "{}");
        shadowOf(map.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior.getState());
    }

    /**
     * dateType 3 is the 30-day period: the label reads 最近30日 and the request runs from daysAgo(29)
     * to today. inWharfCount arrives as a string and is printed in the header text.
     */
    @Test public void berthingDetailShowsTheShipAndItsBusyPortCalls() throws Exception {
        answer("/api/data/m/epidemic/shipDetail/anon", "{\"shipName\":\"海丰\",\"enShipName\":\"HAI FENG\",\"inWharfCount\":\"2\","
                + "\"epidemicAreas\":[{\"portName\":\"宁波\",\"inWharfPostTime\":\"2020-07-10 08:00:00\"}]}");
        Intent intent = new Intent().putExtra("shipMmsi", "412000001").putExtra("dateType", 3);
        Activity detail = Robolectric.buildActivity(ShipBerthingDetailActivity.class, intent).setup().get();
        idleUntil(() -> "海丰-HAI FENG".contentEquals(((TextView) detail.findViewById(R.id.tvShipBerthingShipName)).getText()));
        assertEquals("最近30日", ((TextView) detail.findViewById(R.id.tvShipBerthingTime)).getText().toString());
        assertEquals("2次靠泊繁忙港口", ((TextView) detail.findViewById(R.id.tvShipBerthingInWharfCount)).getText().toString());
        ListView calls = detail.findViewById(R.id.listShipBerthing);
        View row = calls.getAdapter().getView(0, null, calls);
        // tv_port_time holds the port name. The post time is cut to its date, and with one port in
        // the row the second port's block is GONE.
        assertEquals("宁波", text(row, R.id.tv_port_time));
        assertEquals("2020-07-10", text(row, R.id.tv_in_wharf_post_time));
        assertEquals(View.GONE, row.findViewById(R.id.ll_second_port).getVisibility());
        assertSent("/api/data/m/epidemic/shipDetail/anon", "{\"mmsi\":\"412000001\",\"startTime\":\"" + daysAgo(29)
                + "\",\"endTime\":\"" + daysAgo(0) + "\",\"pageSize\":20,\"pageNum\":1}");
    }

    /**
     * date_type 2 is the 15-day period, starting at daysAgo(14). The wait looks for 122.5, the
     * second point's lng, in an addShipTrace call, so both positions reached the page.
     */
    @Test public void routeReplayDrawsTheShipsPositionsOfThePeriod() throws Exception {
        answer("/api/data/m/epidemic/shippingRoute/anon", "{\"locationList\":[{\"lat\":30.1,\"lng\":122.2},{\"lat\":30.4,\"lng\":122.5}]}");
        Intent intent = new Intent().putExtra("ship_mmsi", "412000001").putExtra("date_type", 2);
        Activity trace = Robolectric.buildActivity(EpidemicShipTraceActivity.class, intent).setup().get();
        WebView web = web(trace, R.id.mapView);
        pageLoaded(web);
        assertSent("/api/data/m/epidemic/shippingRoute/anon", "{\"mmsi\":\"412000001\",\"startTime\":\"" + daysAgo(14)
                + "\",\"endTime\":\"" + daysAgo(0) + "\"}");
        idleUntil(() -> lastPageCall(web).contains("addShipTrace") && lastPageCall(web).contains("122.5"));
    }

    /**
     * Today asks from today, fifteen days from daysAgo(14), and the year from its first of
     * January. The loop waits for each start date in turn, looking only for the startTime fragment
     * in any request body.
     */
    @Test public void eachPeriodAsksFromItsOwnFirstDay() throws Exception {
        answer("/api/data/m/epidemic/shipList/anon", "{\"rows\":[],\"total\":0}");
        Activity list = Robolectric.buildActivity(EpidemicShipListActivity.class, new Intent()).setup().get();
        int[] buttons = {R.id.rbToday, R.id.rbFifteen, R.id.rbYear};
        String[] firstDays = {daysAgo(0), daysAgo(14), LocalDate.now().withDayOfYear(1).toString()};
        for (int i = 0; i < buttons.length; i++) {
            list.findViewById(buttons[i]).performClick();
            // A final local per pass, so the lambda can capture it.
            String expected = firstDays[i];
            idleUntil(() -> server.requests().stream().anyMatch(r -> r.body.contains("\"startTime\":\"" + expected + "\"")));
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A Dialog has its own findViewById, hence a second overload next to the View one.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
