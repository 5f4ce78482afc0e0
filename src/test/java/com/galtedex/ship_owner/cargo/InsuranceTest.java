/*
 * Checks the insurance order list end to end. It loads one order and checks the row's order number
 * and date. It then checks that a refresh sends the trimmed search keyword, and that clicking the
 * row opens a page whose URL names the order.
 */
package com.galtedex.ship_owner.cargo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.insurance.InsuranceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The insurance order list, searched by keyword; an order opens its policy page. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest extends CargoScreenTest {
    /**
     * The same endpoint serves the first load and the keyword search.
     */
    private static final String LIST = "/api/app/tradeOrder/getInsuranceOrderList";

    @Test public void insuranceOrdersAreSearchedAndOpenTheirPolicy() throws Exception {
        // startDate carries a time of day, and the row should show only the date part.
        answer(LIST, "{\"rows\":[{\"insuranceOrderNo\":\"BX01\",\"orderNo\":\"NO9\",\"statusName\":\"已投保\","
                + "\"startDate\":\"2030-06-01 08:00:00\",\"loadDateEnd\":\"2030-06-05\"}]}");
        InsuranceListActivity insurance = Robolectric.buildActivity(InsuranceListActivity.class).setup().get();
        ListView list = insurance.findViewById(R.id.lvInsurance);
        waitFor(() -> rows(list) == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("BX01", ((TextView) row.findViewById(R.id.tvInsuranceOrderNo)).getText().toString());
        // The row text is the first ten characters of startDate, with the time dropped.
        assertEquals("2030-06-01", ((TextView) row.findViewById(R.id.tvInsuranceDate)).getText().toString());

        ((EditText) insurance.findViewById(R.id.etSearch)).setText(" 煤炭 ");
        ((ShipRefreshLayout) insurance.findViewById(R.id.srlInsurance)).autoRefresh();
        // The keyword is typed with a space on each side but must be sent trimmed.
        sent(LIST, body -> "煤炭".equals(text(body, "keyword")));

        // Clicking the row view built earlier still opens the policy, so the click listener is
        // bound to the row itself.
        row.performClick();
        Intent policy = shadowOf(insurance).getNextStartedActivity();
        // The URL is passed as the assertion message so a failure prints it. It must contain the
        // insurance order number BX01, not the trade orderNo NO9.
        assertTrue(policy.getStringExtra("remoteUrl"), policy.getStringExtra("remoteUrl").contains("BX01"));
    }
}
