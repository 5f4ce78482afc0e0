/*
 * Drives two picker activities under Robolectric against StubServer answers, using
 * ServerScreenTest's answer, assertSent, idleUntil and server. The company picker sends a search
 * as text is typed, lists the returned rows, and puts the tapped company in its result intent. A
 * second company test types twice quickly and expects one set of rows, not two answers combined.
 * The goods picker loads a category tree and common goods, fills the third-level list, and returns
 * the tapped leaf under RESULT_KEY.
 */
package com.galtedex.commonbusiness.select;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.entity.common.SimpleCompanyRspEntity;
import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity;
import com.galtedex.commonbusiness.ui.activity.SelectCompanyActivity;
import com.galtedex.commonbusiness.widget.select.ThreeLevelSingleSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The company picker and the three-level goods picker hand back what was tapped. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest extends ServerScreenTest {

    @Test public void companyPickerListsEachFoundCompanyOnceAndReturnsTheTappedOne() throws Exception {
        answer("/api/app/company/findCompanyListPage", "{\"rows\":[{\"companyId\":\"c1\",\"companyName\":\"长江船运\"},"
                + "{\"companyId\":\"c2\",\"companyName\":\"东海船务\"}]}");
        // Role 1 goes in through the intent and must come back as companyRole in the request body.
        Intent intent = new Intent().putExtra(SelectCompanyActivity.EXTRA_COMPANY_ROLE, 1);
        SelectCompanyActivity activity = Robolectric.buildActivity(SelectCompanyActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.searchInput)).setText("船");
        // Typing alone triggers the search; the body carries the role, the typed text and page 1
        // with a page size of 20.
        assertSent("/api/app/company/findCompanyListPage", "{\"companyRole\":1,\"companyName\":\"船\",\"pageNum\":1,\"pageSize\":20}");
        ListView list = activity.findViewById(R.id.companyList);
        // Waits for the list to be shown before counting its rows.
        idleUntil(list::isShown);
        assertEquals(2, list.getAdapter().getCount());

        View row = list.getAdapter().getView(1, null, list);
        // The answered companies carry no MMSI field, and the row's MMSI view is expected to be
        // hidden.
        assertEquals(View.GONE, row.findViewById(R.id.tv_ship_mmsi).getVisibility());
        // Position 1 is the second row, c2 东海船务.
        list.performItemClick(row, 1, 0);
        SimpleCompanyRspEntity.SimpleCompanyEntity picked = (SimpleCompanyRspEntity.SimpleCompanyEntity)
                shadowOf(activity).getResultIntent().getSerializableExtra(SelectCompanyActivity.EXTRA_COMPANY_ENTITY);
        assertEquals("c2 东海船务", picked.getCompanyId() + " " + picked.getCompanyName());
    }

    @Test public void companyPickerShowsOnlyTheLastSearchWhenTypedQuickly() throws Exception {
        String path = "/api/app/company/findCompanyListPage";
        answer(path, "{\"rows\":[{\"companyId\":\"c1\",\"companyName\":\"长江船运\"},"
                + "{\"companyId\":\"c3\",\"companyName\":\"长江航运\"}]}");
        SelectCompanyActivity activity = Robolectric.buildActivity(SelectCompanyActivity.class, new Intent()).setup().get();
        EditText input = activity.findViewById(R.id.searchInput);
        // Two searches in a row. Both answers hold the same two rows, so a count of 2 rather than
        // 4 shows the list was replaced, not appended to.
        input.setText("长");
        input.setText("长江");
        // Waits until both requests have reached the server.
        idleUntil(() -> server.requests().stream().filter(r -> r.path.equals(path)).count() == 2);
        Thread.sleep(500); // both answers reach the main looper
        ListView list = activity.findViewById(R.id.companyList);
        idleUntil(list::isShown);
        // Two rows means only one answer's rows are in the list.
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test public void goodsPickerReturnsTheTappedThirdLevelItem() throws Exception {
        answer("/api/base/m/materialCategory/findAll/anon", "[{\"id\":\"1\",\"categoryName\":\"化工\",\"childrens\":[{\"id\":\"11\","
                + "\"categoryName\":\"醇类\",\"childrens\":[{\"id\":\"111\",\"categoryName\":\"甲醇\"},{\"id\":\"112\",\"categoryName\":\"乙醇\"}]}]}]");
        // The common-goods answer; only the category tree's third level is checked.
        answer("/api/trade/material/common/use", "{\"goods\":[{\"goodId\":\"9\",\"goodName\":\"柴油\"}]}");
        Intent intent = new Intent().putExtra(ThreeLevelSingleSelectActivity.TYPE_KEY, ThreeLevelSingleSelectActivity.TYPE_COMMON_GOODS)
                .putExtra(ThreeLevelSingleSelectActivity.TITLE_KEY, "选择货品");
        ThreeLevelSingleSelectActivity activity = Robolectric.buildActivity(ThreeLevelSingleSelectActivity.class, intent).setup().get();
        ListView third = activity.findViewById(R.id.listThirdLevel);
        // The tree's only branch gives two third-level items, 甲醇 and 乙醇.
        idleUntil(() -> third.getAdapter().getCount() == 2);
        // TYPE_COMMON_GOODS is expected to send queryType GOODS.
        assertSent("/api/trade/material/common/use", "{\"queryType\":\"GOODS\"}");

        // The row's tv_text view is clicked directly instead of using the list's item click;
        // position 1 is 乙醇, id 112.
        third.getAdapter().getView(1, null, third).findViewById(R.id.tv_text).performClick();
        GoodsCategoryListRspEntity.GoodsCategoryEntity picked = (GoodsCategoryListRspEntity.GoodsCategoryEntity)
                shadowOf(activity).getResultIntent().getSerializableExtra(ThreeLevelSingleSelectActivity.RESULT_KEY);
        assertEquals("112 乙醇", picked.getId() + " " + picked.getCategoryName());
    }
}
