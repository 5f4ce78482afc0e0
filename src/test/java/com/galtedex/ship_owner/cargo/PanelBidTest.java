/*
 * Checks the cargo bid screen through one cargo. It loads the detail with its bid log, then opens
 * the cargo owner's page and checks its badges. It then pages the log, starts a bid, and refreshes
 * with the pushId that the bid returns. Last, it abandons the cargo. The same detail endpoint
 * serves the first load, the next page and the refresh, so each check picks its request by body.
 */
package com.galtedex.ship_owner.cargo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.panel.BidActivity;
import com.galtedex.ship_owner.ui.activity.panel.CargoDetailsActivity;
import com.galtedex.ship_owner.ui.activity.panel.PanelBidActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A cargo with my bid log: paging the log, starting a bid (its new push id), abandoning the cargo. */
@RunWith(RobolectricTestRunner.class)
public class PanelBidTest extends CargoScreenTest {
    /**
     * One endpoint returns both the cargo's basic info and a page of its bid log.
     */
    private static final String DETAIL = "/api/trade/m/material/push/detailWithBidLog";

    @Test public void theBidLogPagesOnABidStartsWithTheIdsAndTheCargoIsAbandoned() throws Exception {
        // companyId c1 is what the owner page asks about, and the single log row gives the list
        // one row.
        answer(DETAIL, "{\"basicInfo\":{\"materialId\":\"m1\",\"pushId\":\"p1\",\"materialNo\":\"NO1\",\"status\":\"0\","
                + "\"materialCategoryName\":\"煤炭\",\"companyId\":\"c1\"},\"bidLogListPageInfo\":{\"rows\":[{\"shipCompanyName\":\"海运\"}]}}");
        answer("/api/trade/m/materialPush/cancle", "{}");
        // Both materialId and pushId must be in the intent, and they are later passed on to the
        // bid screen.
        PanelBidActivity cargo = Robolectric.buildActivity(PanelBidActivity.class,
                new Intent().putExtra("materialId", "m1").putExtra("pushId", "p1")).setup().get();
        ListView logs = cargo.findViewById(R.id.goods_order_details_listview);
        // One log row means the first page has loaded.
        waitFor(() -> rows(logs) == 1);

        // The cargo owner's page shows the badge the owner holds (优), not the other one.
        answer("/api/app/company/getCompanyDetail", "{\"companyId\":\"c1\",\"companyName\":\"海运货主\",\"companyLevelName\":\"优\"}");
        // Clicking the cargo area starts the owner page, which is built from that started intent.
        cargo.findViewById(R.id.rl_cargo_details).performClick();
        CargoDetailsActivity owner = Robolectric.buildActivity(CargoDetailsActivity.class, shadowOf(cargo).getNextStartedActivity()).setup().get();
        // The level badge becomes visible once the company reply is bound, so its visibility is
        // the signal to wait on.
        waitFor(() -> owner.findViewById(R.id.img_company_level).getVisibility() == View.VISIBLE);
        // The credit badge stays GONE, not just INVISIBLE, when only a level is given.
        assertEquals(View.GONE, owner.findViewById(R.id.img_company_credit).getVisibility());

        ShipRefreshLayout refresh = cargo.findViewById(R.id.refresh_layout_panel_bid_list);
        // After one page has loaded, loading more must ask for page 2.
        refresh.autoLoadMore();
        sent(DETAIL, body -> "2".equals(text(body, "pageNum")));
        // The loading state has to return to None before the next refresh, or autoRefresh could be
        // ignored.
        waitFor(() -> refresh.getState() == RefreshState.None);

        cargo.findViewById(R.id.tv_bid_button).performClick();
        // The bid is started for a result, so the test takes the intent from the for-result
        // record.
        ShadowActivity.IntentForResult bid = shadowOf(cargo).getNextStartedActivityForResult();
        // The bid screen receives the same material and push ids this screen was opened with.
        assertEquals(BidActivity.class.getName(), bid.intent.getComponent().getClassName());
        assertEquals("m1", bid.intent.getStringExtra("materialId"));
        assertEquals("p1", bid.intent.getStringExtra("pushId"));
        // The bid screen returns a new pushId as a long, 77.
        shadowOf(cargo).receiveResult(bid.intent, Activity.RESULT_OK, new Intent().putExtra("pushId", 77L));
        refresh.autoRefresh();
        // The refresh after the bid sends 77, so the returned pushId replaces p1 for later detail
        // requests.
        sent(DETAIL, body -> "77".equals(text(body, "pushId")));

        // Abandoning asks for confirmation in an AlertDialog, and its positive button confirms.
        cargo.findViewById(R.id.tv_abandon_bid_action).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The abandon request carries the materialId from the intent.
        assertEquals("m1", text(sent("/api/trade/m/materialPush/cancle", body -> true), "materialId"));
        // The screen closes once the abandon reply arrives.
        waitFor(cargo::isFinishing);
        assertTrue(cargo.isFinishing());
    }
}
