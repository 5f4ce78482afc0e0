/*
 * Drives the company search from a bare start activity. The list and detail endpoints get their
 * answers first, then PageManager opens the list screen, and each following screen is built by
 * hand from the intent Robolectric recorded. The test checks three things: the one answered
 * company shows its name in the first row, tapping that row's details view sends the company's id
 * to the detail endpoint, and the detail screen then shows the name.
 */
package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.CommodityCompanyDetailsActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.FindCommodityInspectionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Find an inspection company and see its details. */
@RunWith(RobolectricTestRunner.class)
public class FindInspectionCompanyTest extends ServerScreenTest {

    @Test public void listsCompaniesAndOpensOnesDetails() throws Exception {
        // Both answers are registered before any screen starts, so each screen can read its answer
        // on first load; the id 7 here is what the detail request must carry at the end.
        answer("/api/app/entrust/company/list", "[{\"id\":\"7\",\"companyName\":\"中检华东\",\"companyIntroduc\":\"进出口检验\"}]");
        answer("/api/app/inspOrder/auth/queryCompanyDetail", "{\"companyName\":\"中检华东\",\"companyIntroduc\":\"进出口检验\"}");
        // The bare Activity only serves as the context whose started intents Robolectric records.
        Activity start = Robolectric.setupActivity(Activity.class);
        PageManager.openFindCommodityInspectionList(start);
        FindCommodityInspectionListActivity list = Robolectric.buildActivity(FindCommodityInspectionListActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        ListView companies = list.findViewById(R.id.lv_find_commodity_inspection_list);
        // The adapter fills after the answer is parsed, so the test waits for both a count of 1
        // and a non-null item before reading a row.
        idleUntil(() -> companies.getAdapter().getCount() == 1 && companies.getAdapter().getItem(0) != null);
        // Asking the adapter for a new view with a null convertView gives a bound row without a
        // layout pass of the ListView.
        View row = companies.getAdapter().getView(0, null, companies);
        assertEquals("中检华东", ((TextView) row.findViewById(R.id.commodity_inspection_company_name)).getText().toString());

        row.findViewById(R.id.tv_company_details).performClick();
        CommodityCompanyDetailsActivity details = Robolectric.buildActivity(CommodityCompanyDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // This is checked straight after setup with no wait, so the detail screen is expected to
        // send its request while it is created, with the id of the tapped row's company.
        assertSent("/api/app/inspOrder/auth/queryCompanyDetail", "{\"id\":\"7\"}");
        TextView name = details.findViewById(R.id.tv_company_name);
        // The name appears only once the detail answer is handled, so the test polls instead of
        // asserting at once.
        idleUntil(() -> "中检华东".equals(name.getText().toString()));
    }
}
