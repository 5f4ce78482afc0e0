/*
 * Checks the list of owners cooperating with one ship, opened with the ship id in its intent, when
 * a later request fails. One test makes a load-more fail and the other makes a dismissal fail.
 * Both then expect the single row from the first reply to remain. The rows helper counts only the
 * cooperation adapter, so a wait for one row also waits for that adapter to be set.
 */
package com.galtedex.ship_owner.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.shipManagement.CooperativeShipActivity;
import com.galtedex.ship_owner.ui.activity.shipManagement.adapter.CooperatedShipAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The owners cooperating with a ship: a failed request leaves the rows already shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OwnerApplication.class)
public class CooperativeShipTest extends ServerScreenTest {
    private static final String LIST = "/api/app/trdShipCooperate/findShipCooperateList";
    /**
     * One cooperation row, reused as the first reply in both tests.
     */
    private static final String ROW = "{\"total\":1,\"rows\":[{\"recordId\":\"r1\",\"chargeCompanyName\":\"长江船务\","
            + "\"chargeUserName\":\"李船东\",\"cooperRelieveTime\":\"2025-05-01\"}]}";

    @Test public void aFailedLaterPageKeepsTheRowsShown() throws Exception {
        answer(LIST, ROW);
        CooperativeShipActivity page = open();
        ListView list = page.findViewById(R.id.slv_cooperrative_ship);
        idleUntil(() -> rows(list) == 1);
        // Replacing the reply makes every later list request fail with status 500.
        answer(LIST, "{\"rsp_status\":500,\"rsp_msg\":\"加载失败\"}");
        ShipRefreshLayout refresh = page.findViewById(R.id.srl_cooperrative_ship);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the first load's finish runs out
        // The load-more asks for the next page, which now fails.
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two requests to the list path (the first load and the failed page), with the refresh no
        // longer loading, mean the failure has been handled.
        idleUntil(() -> server.requests().stream().filter(r -> r.path.equals(LIST)).count() == 2
                && refresh.getState() != RefreshState.Loading);
        // The failed page did not clear the row from the first page.
        assertEquals(1, rows(list));
    }

    @Test public void aFailedDismissalKeepsTheCooperation() throws Exception {
        answer(LIST, ROW);
        // The dismissal request fails with a message.
        answer("/api/app/trdShipCooperate/overShipCooperate", "{\"rsp_status\":500,\"rsp_msg\":\"解除失败\"}");
        CooperativeShipActivity page = open();
        ListView list = page.findViewById(R.id.slv_cooperrative_ship);
        idleUntil(() -> rows(list) == 1);
        // Taps the dismiss control on a freshly built row; the confirmation dialog it opens is
        // accepted on the next step.
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_dismissal_cooperated_ship).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.galtedex.commonlib.R.id.dialog_btn_right).performClick();
        // The toast's message view shows the server's rsp_msg, which proves the failure path has
        // run.
        idleUntil(() -> ShadowToast.getLatestToast() != null && "解除失败".contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.galtedex.commonlib.R.id.message)).getText()));
        assertEquals(1, rows(list));
    }

    private CooperativeShipActivity open() {
        // The ship id goes in as the string "88" under SHIP_ID_EXTRA.
        return Robolectric.buildActivity(CooperativeShipActivity.class,
                new Intent().putExtra(CooperativeShipActivity.SHIP_ID_EXTRA, "88")).setup().get();
    }

    /** Rows of the cooperation list; the list shows another adapter while it has none. */
    private static int rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // Any other adapter counts as zero rows.
        return adapter instanceof CooperatedShipAdapter ? adapter.getCount() : 0;
    }
}
