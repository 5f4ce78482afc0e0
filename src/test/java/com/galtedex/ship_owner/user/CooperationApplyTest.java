/*
 * Checks the list of received cooperation applications, whose rows come from the list's adapter
 * and whose paging runs through a ShipRefreshLayout. The first test calls the adapter's getView
 * directly and checks each row's buttons and dates with shows, which also looks at every parent.
 * The second test loads two pages, returns to the screen, and checks the page size of the reload
 * and the page number that load-more asks for next. It uses the inherited rows, waitFor and sent
 * helpers.
 */
package com.galtedex.ship_owner.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.cargo.CargoScreenTest;
import com.galtedex.ship_owner.ui.activity.cooperativeManagement.CooperationApplyForManageActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Mine > 船舶合作 > 接到合作申请: only a pending application offers 拒绝 and 同意; an agreed one shows until when it holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OwnerApplication.class)
public class CooperationApplyTest extends CargoScreenTest {
    /**
     * Path of the list request, which the tests both stub and check.
     */
    private static final String LIST = "/api/app/trdShipCooperate/shipCooperateList";

    @Test public void onlyAPendingApplicationOffersRejectAndAgree() throws Exception {
        // Row 0 has status 1 with an update date and a relieve date; row 1 has status 0 and
        // neither.
        answer("/api/app/trdShipCooperate/shipCooperateList", "{\"total\":2,\"rows\":[{\"id\":1,\"shipName\":\"远航\",\"status\":1,"
                + "\"updateTime\":\"2024-05-01\",\"cooperRelieveTime\":\"2025-05-01\"},{\"id\":2,\"shipName\":\"长江一号\",\"status\":0}]}");
        CooperationApplyForManageActivity page = Robolectric.buildActivity(CooperationApplyForManageActivity.class).setup().get();
        ListView list = page.findViewById(R.id.lv_send_applyfor);
        // Waiting on getItem(1) as well makes sure the second row's data is there, not only
        // counted.
        idleUntil(() -> list.getAdapter().getCount() == 2 && list.getAdapter().getItem(1) != null);
        // A null convertView makes the adapter inflate a new row view for each call.
        View agreed = list.getAdapter().getView(0, null, list);
        View pending = list.getAdapter().getView(1, null, list);
        assertEquals("远航", ((TextView) agreed.findViewById(R.id.ship_name)).getText().toString());
        // Status 1 hides both answer buttons and shows until when the cooperation holds.
        assertFalse(shows(agreed.findViewById(R.id.rl_un_agree)));
        assertFalse(shows(agreed.findViewById(R.id.rl_agree)));
        assertTrue(shows(agreed.findViewById(R.id.cooperation_upto_time)));
        // Status 0 shows 拒绝 and 同意 and no application time.
        assertTrue(shows(pending.findViewById(R.id.rl_un_agree)));
        assertTrue(shows(pending.findViewById(R.id.rl_agree)));
        assertFalse(shows(pending.findViewById(R.id.applyfor_time_time)));
    }

    /** Back on the list after two pages: the reload asks for both at once and load more goes on with page 3. */
    @Test public void afterReturningToTwoLoadedPagesLoadMoreAsksForTheThird() throws Exception {
        // Every request gets one row back, so each page adds exactly one row.
        answer(LIST, "{\"total\":1,\"rows\":[{\"id\":1,\"shipName\":\"远航\",\"status\":0}]}");
        ActivityController<CooperationApplyForManageActivity> page = Robolectric.buildActivity(CooperationApplyForManageActivity.class).setup();
        ListView list = page.get().findViewById(R.id.lv_send_applyfor);
        ShipRefreshLayout refresh = page.get().findViewById(R.id.shiplist_refreshLayout);
        waitFor(() -> rows(list) == 1);
        // Loading more appends the second page's row.
        refresh.autoLoadMore();
        // Waiting for RefreshState.None makes sure the load-more has finished before the screen is
        // paused.
        waitFor(() -> rows(list) == 2 && refresh.getState() == RefreshState.None);

        // pause and then resume trigger the reload.
        page.pause().resume();
        // pageSize 40 is two pages in one request, so the reload covers every row already shown.
        sent(LIST, body -> body.get("pageSize").getAsInt() == 40);
        // The stub still gives one row, so the reloaded list drops to 1.
        waitFor(() -> rows(list) == 1);
        refresh.autoLoadMore();
        // Page 3, not 2: the page counter kept the two pages loaded before the reload.
        sent(LIST, body -> body.get("pageNum").getAsInt() == 3);
    }

    /** The view and every container above it in its row are visible. */
    private static boolean shows(View view) {
        // Walks from the view up through each parent that is a View, ending at the row's root,
        // whose parent is null for a row built apart from the list.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // A GONE or INVISIBLE container anywhere on the way hides the view, even when the
            // view's own visibility is VISIBLE.
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
