package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** Job 11: the followed ships, by group, with their count. */
@RunWith(RobolectricTestRunner.class)
public class FollowedShipsTest extends ServerScreenTest {

    @Test public void followedShipsShowByGroupWithTheirCount() throws Exception {
        answer("/api/app/auth/ship/group/groupList", "{\"totalShip\":1,\"groupList\":[{\"groupInfo\":{\"groupId\":5,\"groupName\":\"长江船队\","
                + "\"groupColor\":\"#2F7BEA\",\"totalMember\":1},\"groupMemberList\":[{\"basicInfo\":{\"shipId\":88,\"mmsi\":\"412000088\",\"shipName\":\"远航\"}}]}]}");
        Activity chart = Robolectric.setupActivity(Activity.class);
        PageManager.openMapFollowShip(chart, new ArrayList<>(), 1);
        MapFollowShipActivity follow = Robolectric.buildActivity(MapFollowShipActivity.class,
                shadowOf(chart).getNextStartedActivityForResult().intent).setup().get();
        TextView all = follow.findViewById(R.id.tv_follow_ships_all);
        idleUntil(() -> "全部船舶(1)".equals(all.getText().toString()));
        ExpandableListView groups = follow.findViewById(R.id.elv_map_follow_ships);
        assertEquals(1, groups.getExpandableListAdapter().getGroupCount());
        TextView name = groups.getExpandableListAdapter().getGroupView(0, false, null, groups).findViewById(R.id.tv_follow_ships_group_name);
        assertEquals("长江船队（1）", name.getText().toString());
    }
}
