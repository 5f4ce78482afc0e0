/*
 * Checks the followed-ships screen against one group-list answer per test. The screen is opened
 * either through PageManager for a result or directly from an Intent that carries already chosen
 * ships. The test waits for the asynchronous load before reading the expandable list's adapter.
 * The first test checks the all-ships count label and the group header with its member count. The
 * second checks that the select-all box in each group's first child row is checked only when every
 * ship of that group is chosen, with ships matched by mmsi.
 */
package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.smartchart.MapFollowShipActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The followed ships, by group, with their count. */
@RunWith(RobolectricTestRunner.class)
public class FollowedShipsTest extends ServerScreenTest {

    @Test public void followedShipsShowByGroupWithTheirCount() throws Exception {
        // The answer holds one group with one member and a total of one ship, so both the
        // all-ships label and the group header are expected to show a count of 1.
        answer("/api/app/auth/ship/group/groupList", "{\"totalShip\":1,\"groupList\":[{\"groupInfo\":{\"groupId\":5,\"groupName\":\"长江船队\","
                + "\"groupColor\":\"#2F7BEA\",\"totalMember\":1},\"groupMemberList\":[{\"basicInfo\":{\"shipId\":88,\"mmsi\":\"412000088\",\"shipName\":\"远航\"}}]}]}");
        Activity chart = Robolectric.setupActivity(Activity.class);
        PageManager.openMapFollowShip(chart, new ArrayList<>(), 1);
        // openMapFollowShip starts the screen for a result, so its intent is taken from
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        MapFollowShipActivity follow = Robolectric.buildActivity(MapFollowShipActivity.class,
                shadowOf(chart).getNextStartedActivityForResult().intent).setup().get();
        TextView all = follow.findViewById(R.id.tv_follow_ships_all);
        // The label is filled only after the group list arrives, so the test polls for it before
        // it touches the list.
        idleUntil(() -> "全部船舶(1)".equals(all.getText().toString()));
        ExpandableListView groups = follow.findViewById(R.id.elv_map_follow_ships);
        assertEquals(1, groups.getExpandableListAdapter().getGroupCount());
        // getGroupView with a null convertView inflates a new header from the adapter's data,
        // which can be read without laying the list out.
        TextView name = groups.getExpandableListAdapter().getGroupView(0, false, null, groups).findViewById(R.id.tv_follow_ships_group_name);
        // The header uses full-width parentheses, while the all-ships label uses ASCII ones; the
        // expected strings must match exactly.
        assertEquals("长江船队（1）", name.getText().toString());
    }

    /** Back with one ship of each of two groups chosen: only the group whose ships are all chosen shows 全选 checked. */
    @Test public void aGroupShowsSelectAllOnlyWhenAllItsShipsAreChosen() throws Exception {
        // There are two groups: group 5 holds ships 1 and 2, and group 6 holds only ship 3.
        answer("/api/app/auth/ship/group/groupList", "{\"totalShip\":3,\"groupList\":["
                + "{\"groupInfo\":{\"groupId\":5,\"groupName\":\"长江船队\",\"groupColor\":\"#2F7BEA\",\"totalMember\":2},\"groupMemberList\":["
                + "{\"basicInfo\":{\"shipId\":1,\"mmsi\":\"412000001\",\"shipName\":\"远航一\"}},{\"basicInfo\":{\"shipId\":2,\"mmsi\":\"412000002\",\"shipName\":\"远航二\"}}]},"
                + "{\"groupInfo\":{\"groupId\":6,\"groupName\":\"沿海船队\",\"groupColor\":\"#2F7BEA\",\"totalMember\":1},\"groupMemberList\":["
                + "{\"basicInfo\":{\"shipId\":3,\"mmsi\":\"412000003\",\"shipName\":\"远航三\"}}]}]}");
        Activity chart = Robolectric.setupActivity(Activity.class);
        PageManager.openMapFollowShip(chart, new ArrayList<>(), 1); // the first opening chooses every ship
        MapFollowShipActivity first = Robolectric.buildActivity(MapFollowShipActivity.class,
                shadowOf(chart).getNextStartedActivityForResult().intent).setup().get();
        ExpandableListView firstGroups = first.findViewById(R.id.elv_map_follow_ships);
        // The first screen is waited on until both groups have loaded; only after that is a second
        // screen built with a chosen subset.
        idleUntil(() -> firstGroups.getExpandableListAdapter().getGroupCount() == 2);

        // The chosen ships go in as a JSON string under MAP_FOLLOW_SHIPS_DISPLAY and carry only an
        // mmsi. 412000001 is one of group 5's two ships, and 412000003 is group 6's only ship.
        Intent again = new Intent(chart, MapFollowShipActivity.class).putExtra(MapFollowShipActivity.MAP_FOLLOW_SHIPS_DISPLAY,
                "[{\"basicInfo\":{\"mmsi\":\"412000001\"}},{\"basicInfo\":{\"mmsi\":\"412000003\"}}]");
        MapFollowShipActivity follow = Robolectric.buildActivity(MapFollowShipActivity.class, again).setup().get();
        ExpandableListView groups = follow.findViewById(R.id.elv_map_follow_ships);
        idleUntil(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        // Group 0 has one of its two ships chosen, so its select-all stays unchecked. Group 1 has
        // its single ship chosen, so it is checked. This relies on the groups keeping the answer's
        // order.
        assertFalse(selectAllOf(groups, 0).isChecked());
        assertTrue(selectAllOf(groups, 1).isChecked());
    }

    /**
     * The select-all box sits in child row 0 of each group. A new child view is inflated from the
     * adapter, so its state comes from the adapter's data, not from a view on screen.
     */
    private static CheckBox selectAllOf(ExpandableListView groups, int group) {
        return groups.getExpandableListAdapter().getChildView(group, 0, false, null, groups).findViewById(R.id.cb_follow_ships_child);
    }
}
