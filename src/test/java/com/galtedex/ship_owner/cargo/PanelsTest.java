/*
 * Checks the panel home, whose "panelFragment" fragment holds one child page for each state tab.
 * The first test checks each tab's list endpoint and row count, and that a quoting row opens the
 * bid screen with its ids. The second recreates the activity and counts the fragments. The helpers
 * dig a tab's ListView out of the child fragments, and treat any lookup that fails before the
 * views exist as not ready.
 */
package com.galtedex.ship_owner.cargo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.panel.PanelBidActivity;
import com.galtedex.ship_owner.ui.activity.panel.PanelHomeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My cargo panels by state (quoting, done, invalid), each row opening its cargo detail. */
@RunWith(RobolectricTestRunner.class)
public class PanelsTest extends CargoScreenTest {

    /**
     * Each tab has its own list endpoint, and the replies give them 1, 2 and 0 rows.
     */
    @Test public void eachTabListsItsStateAndARowOpensTheCargoDetail() throws Exception {
        answer("/api/trade/m/material/ship/listBid", "{\"rows\":[{\"materialId\":\"m1\",\"pushId\":\"p1\",\"materialCategoryName\":\"煤炭\"}]}");
        answer("/api/trade/m/material/ship/listDone", "{\"rows\":[{\"materialId\":\"m2\",\"pushId\":\"p2\"},{\"materialId\":\"m3\",\"pushId\":\"p3\"}]}");
        answer("/api/trade/m/material/ship/listInvalid", "{\"rows\":[]}");
        PanelHomeActivity home = Robolectric.buildActivity(PanelHomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.pallet_tabLayout);
        // The first tab's title is checked by its text.
        assertEquals("报价中", tabs.getTabAt(0).getText().toString());
        // Returns -1 until tab 0's page view exists, so the wait keeps polling until the page
        // exists and has its one row.
        waitFor(() -> rows(home, 0) == 1);

        // Selecting tab 1 brings up the done list, which has two rows.
        tabs.getTabAt(1).select();
        waitFor(() -> rows(home, 1) == 2);
        tabs.getTabAt(2).select();
        // The invalid list has no rows to count, so the test checks only that its request was made
        // after the tab was selected.
        sent("/api/trade/m/material/ship/listInvalid", body -> true);

        // Tab 0's page is still in the child manager after the other tabs were selected, so its
        // list can be reached again.
        ListView quoting = list(home, 0);
        quoting.getAdapter().getView(0, null, quoting).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(PanelBidActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m1", detail.getStringExtra("materialId"));
        // The quoting row's materialId and pushId go into the started PanelBidActivity intent.
        assertEquals("p1", detail.getStringExtra("pushId"));
    }

    /** Turned or restored, the panel screen holds one panel, not a new one over the restored one. */
    @Test public void aRecreatedPanelScreenHoldsOnePanel() throws Exception {
        // Only the quoting tab needs a reply for this test.
        answer("/api/trade/m/material/ship/listBid", "{\"rows\":[{\"materialId\":\"m1\",\"pushId\":\"p1\"}]}");
        ActivityController<PanelHomeActivity> home = Robolectric.buildActivity(PanelHomeActivity.class).setup();
        waitFor(() -> rows(home.get(), 0) == 1);
        // recreate() runs the full teardown and rebuild, as a rotation would.
        home.recreate();
        // Runs the pending main-looper work so any fragment transactions from the rebuild are done
        // before counting.
        shadowOf(Looper.getMainLooper()).idle();
        // The activity's own fragment manager must hold exactly one fragment after the rebuild.
        assertEquals(1, home.get().getSupportFragmentManager().getFragments().size());
    }

    private static ListView list(PanelHomeActivity home, int tab) {
        // The panel is found by its tag, which is "panelFragment".
        Fragment panel = home.getSupportFragmentManager().findFragmentByTag("panelFragment");
        // The child fragments are indexed by tab position, 0 to 2.
        Fragment page = panel.getChildFragmentManager().getFragments().get(tab);
        // Only tab 2, the invalid tab, uses lv_invalid_negotiation. The other two use
        // lv_negotiation.
        return page.getView().findViewById(tab == 2 ? R.id.lv_invalid_negotiation : R.id.lv_negotiation);
    }

    /**
     * Gives the row count for a tab's list, or -1 while that list can't be reached yet.
     */
    private static int rows(PanelHomeActivity home, int tab) {
        try {
            return rows(list(home, tab));
        } catch (RuntimeException notYet) {
            return -1;
        }
    }
}
