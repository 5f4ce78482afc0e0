/*
 * Picks the same ship twice on the search screen, then opens it a third time to check that the
 * history holds one tag for that ship. Each opening goes through PageManager from a bare host
 * activity. Tapping the tag must end the screen with that ship's suggestion as its result.
 */
package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.InspectionSearchSuggestionRspEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.smartchart.MapSearchInspectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chart's ship search keeps one history tag per ship, shown by name, that searches again. */
@RunWith(RobolectricTestRunner.class)
public class ShipSearchHistoryTest extends ServerScreenTest {

    @Test public void aShipPickedTwiceLeavesOneNamedTagThatSearchesItAgain() throws Exception {
        answer("/api/app/auth/ship/findShipList", "[{\"shipName\":\"远航\",\"mmsi\":\"412000088\",\"shipId\":\"88\"}]");
        Activity chart = Robolectric.setupActivity(Activity.class);
        // Both passes pick the same ship, so a history that added a tag per pick would show two
        // tags.
        for (int i = 0; i < 2; i++) {
            MapSearchInspectionActivity search = open(chart);
            ((EditText) search.findViewById(R.id.et_search_input)).setText("远航");
            ListView found = search.findViewById(R.id.lv_search_suggestion_list);
            BaseListAdapter<?> ships = (BaseListAdapter<?>) found.getAdapter();
            // The suggestions arrive after the typed text, so the click waits until exactly the
            // one ship from the reply is listed; clicking earlier would hit an empty list.
            idleUntil(() -> ships.getData() != null && ships.getData().size() == 1);
            found.performItemClick(found, 0, 0);
        }

        MapSearchInspectionActivity search = open(chart);
        ViewGroup tags = search.findViewById(R.id.corner_tag_layout);
        assertEquals(1, tags.getChildCount());
        TextView tag = (TextView) tags.getChildAt(0);
        assertEquals("远航", tag.getText().toString());
        tag.performClick();
        // The tag is checked through the result intent: its suggestion must carry the MMSI from
        // the reply, not only the shown name.
        InspectionSearchSuggestionRspEntity.SearchSuggestionEntity picked = (InspectionSearchSuggestionRspEntity.SearchSuggestionEntity)
                shadowOf(search).getResultIntent().getSerializableExtra("search_suggestion");
        assertEquals("412000088", picked.getMmsi());
    }

    private MapSearchInspectionActivity open(Activity chart) {
        PageManager.openMapSearchInspection(chart, 10011);
        // Builds the search screen from the intent the chart just started for a result, so it sees
        // the extras PageManager put there.
        return Robolectric.buildActivity(MapSearchInspectionActivity.class, shadowOf(chart).getNextStartedActivityForResult().intent)
                .setup().get();
    }
}
