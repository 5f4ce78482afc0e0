/*
 * Checks the maritime personage list and the leaderboard screen. The screen's shipowner, owner and
 * salesman boards load rankings from two endpoints, and the action bar button switches them
 * together from month to quarter. Tests set the RANKING and SALESMAN replies, pick a board's
 * fragment by type with page, and read its views with text. Reload tests count shipowner ranking
 * requests by a field in the request body. A reply can be set again mid-test to make the next load
 * fail.
 */
package com.jalvirio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.jalvirio.activity.LeaderboardsActivity;
import com.jalvirio.activity.MaritimePersonageActivity;
import com.jalvirio.fragment.leaderboards.OwnerFragmnet;
import com.jalvirio.fragment.leaderboards.SalesmanFragmnet;
import com.jalvirio.fragment.leaderboards.ShipownersFragmnet;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Maritime personages; leaderboards by month and quarter. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardsTest extends ServerScreenTest {
    private static final String RANKING = "/api/app/anon/m/billboard/rankingList";
    private static final String SALESMAN = "/api/app/m/billboard/merchandiserRankingList";

    @Test public void theLatestPersonageHeadsTheList() throws Exception {
        answer("/api/app/auth/maritime/list", "{\"rows\":[{\"id\":1,\"title\":\"老船长\",\"publishTime\":\"2020-05-02 08:00:00\"},"
                + "{\"id\":2,\"title\":\"引航员\",\"publishTime\":\"2020-05-01 08:00:00\"}]}");
        MaritimePersonageActivity activity = Robolectric.buildActivity(MaritimePersonageActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.task_pulltorecycler);
        // The newest personage is shown above the list, leaving one row in the list itself.
        idleUntil(() -> "老船长".equals(((TextView) activity.findViewById(R.id.tv_maritime_content)).getText().toString()));
        assertEquals(1, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
    }

    @Test public void theToggleSwitchesEveryBoardToTheQuarter() throws Exception {
        answer(RANKING, "{\"rankingList\":[{\"companyName\":\"甲公司\",\"finishedCount\":\"12.0\"},{\"companyName\":\"乙公司\",\"finishedCount\":\"3\"}]}");
        answer(SALESMAN, "{\"salesmanRankingList\":[{\"salesmanName\":\"小李\",\"currentSalesmanSort\":1,\"finishedTaskCount\":9}]}");
        LeaderboardsActivity activity = Robolectric.buildActivity(LeaderboardsActivity.class).setup().get();
        Fragment owner = page(activity, OwnerFragmnet.class);
        // A finishedCount of "12.0" is shown as 12 in first place.
        idleUntil(() -> "甲公司 12".equals(text(owner, R.id.tv_cargo_one_company_name) + " " + text(owner, R.id.tv_cargo_one_waybill)));

        activity.findViewById(R.id.bar_action).performClick();
        assertEquals("本季度", ((TextView) activity.findViewById(R.id.bar_action)).getText().toString());
        // Switching to the quarter hides the prompt.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_leaderboards_prompt).getVisibility());
        // Exactly three requests carry quarter in their body after one toggle.
        idleUntil(() -> server.requests().stream().filter(r -> r.body.contains("quarter")).count() == 3);
        assertSent(SALESMAN, "{\"period\":\"quarter\"}");
    }

    @Test public void pullingTheShipownersBoardReloadsIt() throws Exception {
        answer(RANKING, "{\"rankingList\":[{\"companyName\":\"甲公司\",\"finishedCount\":\"1\"}]}");
        answer(SALESMAN, "{}");
        LeaderboardsActivity activity = Robolectric.buildActivity(LeaderboardsActivity.class).setup().get();
        Fragment shipowners = page(activity, ShipownersFragmnet.class);
        idleUntil(() -> "甲公司".equals(text(shipowners, R.id.tv_cargo_one_company_name)));
        ((ShipRefreshLayout) shipowners.getView().findViewById(R.id.srl_fragmnet_owner_layout)).autoRefresh();
        // Pulls the shipowners board to refresh it; the 2-second idle lets delayed work queued by
        // the refresh run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two shipowner loads: the first one and the refresh.
        idleUntil(() -> shipownerLoads() == 2);
    }

    @Test public void aSalesmanBoardWithoutRowsStillSwitchesToTheQuarter() throws Exception {
        answer(RANKING, "{\"rankingList\":[]}");
        answer(SALESMAN, "{}");
        LeaderboardsActivity activity = Robolectric.buildActivity(LeaderboardsActivity.class).setup().get();
        Fragment salesman = page(activity, SalesmanFragmnet.class);
        // With an empty salesman reply, the board still shows its header and its no-data view.
        idleUntil(() -> salesman.getView().findViewById(R.id.ll_salesman_header).getVisibility() == View.VISIBLE
                && salesman.getView().findViewById(R.id.no_data).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.bar_action).performClick();
        assertSent(SALESMAN, "{\"period\":\"quarter\"}");
    }

    @Test public void aFailedReloadOfTheShipownersBoardStopsTheSpinner() throws Exception {
        answer(RANKING, "{\"rankingList\":[{\"companyName\":\"甲公司\",\"finishedCount\":\"1\"}]}");
        answer(SALESMAN, "{}");
        LeaderboardsActivity activity = Robolectric.buildActivity(LeaderboardsActivity.class).setup().get();
        Fragment shipowners = page(activity, ShipownersFragmnet.class);
        idleUntil(() -> "甲公司".equals(text(shipowners, R.id.tv_cargo_one_company_name)));
        // Later ranking requests get a 500 status with a message, so the refresh fails.
        answer(RANKING, "{\"rsp_status\":500,\"rsp_msg\":\"服务器错误\"}");
        ShipRefreshLayout refresh = shipowners.getView().findViewById(R.id.srl_fragmnet_owner_layout);
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Even though the load failed, the refresh must end with the layout back in
        // RefreshState.None.
        idleUntil(() -> shipownerLoads() == 2 && refresh.getState() == RefreshState.None);
    }

    @Test public void aFourthRowWithoutACountIsListedWithAnEmptyNumber() throws Exception {
        answer(RANKING, "{\"rankingList\":[{\"companyName\":\"甲公司\",\"finishedCount\":\"9\"},{\"companyName\":\"乙公司\",\"finishedCount\":\"8\"},"
                + "{\"companyName\":\"丙公司\",\"finishedCount\":\"7\"},{\"companyName\":\"丁公司\"}]}");
        answer(SALESMAN, "{}");
        LeaderboardsActivity activity = Robolectric.buildActivity(LeaderboardsActivity.class).setup().get();
        Fragment owner = page(activity, OwnerFragmnet.class);
        ListView list = owner.getView().findViewById(R.id.listview_fragmnet_owner);
        // Four ranked companies leave two rows in the list, with 丁公司 at position 1.
        idleUntil(() -> "甲公司".equals(text(owner, R.id.tv_cargo_one_company_name)) && list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("丁公司", ((TextView) row.findViewById(R.id.leaderboards_name)).getText().toString());
        // A missing finishedCount is shown as empty text.
        assertEquals("", ((TextView) row.findViewById(R.id.leaderboards_num)).getText().toString());
    }

    @Test public void aTopRowWithoutACountHeadsBothBoardsWithAnEmptyNumber() throws Exception {
        answer(RANKING, "{\"rankingList\":[{\"companyName\":\"甲公司\",\"finishedCount\":\"9\"},{\"companyName\":\"乙公司\"}]}");
        answer(SALESMAN, "{}");
        LeaderboardsActivity activity = Robolectric.buildActivity(LeaderboardsActivity.class).setup().get();
        // The owner and shipowners boards both show the second-place company with an empty count,
        // beside the first place's 9.
        for (Class<?> type : new Class<?>[] {OwnerFragmnet.class, ShipownersFragmnet.class}) {
            Fragment board = page(activity, type);
            idleUntil(() -> "乙公司".equals(text(board, R.id.tv_cargo_two_company_name)));
            assertEquals("9", text(board, R.id.tv_cargo_one_waybill));
            assertEquals("", text(board, R.id.tv_cargo_two_waybill));
        }
    }

    private long shipownerLoads() {
        // Shipowner ranking requests are told apart by the userTpye value 1 in their body, matched
        // as text.
        return server.requests().stream().filter(r -> r.path.equals(RANKING) && r.body.contains("\"userTpye\":1")).count();
    }

    private static Fragment page(LeaderboardsActivity activity, Class<?> type) {
        // Returns the first fragment of the given type; get fails the test if that board is
        // missing.
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }
}
