package com.galtedex.ship_owner.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonbusiness.PhoneWindow;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.ship.ShipDetailsActivity;
import com.galtedex.ship_owner.ui.activity.shipManagement.ShipManagementActivity;
import com.galtedex.ship_owner.ui.activity.user.ShipEditActivity;
import com.galtedex.ship_owner.ui.fragment.shipManagement.AvailableShipFragment;
import com.galtedex.ship_owner.ui.fragment.shipManagement.MyAddShipFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 9: a ship of mine that failed review is listed with its edit button, which opens the editor filled from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OwnerApplication.class)
public class ShipManagementTest extends ServerScreenTest {

    @Test public void failedShipOpensTheEditorWithItsDetails() throws Exception {
        answer("/api/app/ship/getAddShip", "{\"rows\":[{\"id\":\"77\",\"shipName\":\"长江一号\",\"status\":\"1\"}],\"total\":1}");
        answer("/api/app/ship/shipLatestInfo", "{\"shipName\":\"长江一号\",\"mmsi\":\"413000001\",\"status\":1,\"chargeUserName\":\"王管理\"}");
        Intent open = new Intent().putExtra(ShipManagementActivity.EXTRA_POSITION, "1");
        ShipManagementActivity ships = Robolectric.buildActivity(ShipManagementActivity.class, open).setup().get();
        MyAddShipFragment mine = (MyAddShipFragment) ships.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyAddShipFragment).findFirst().get();
        ListView list = mine.getView().findViewById(R.id.lv_negotiation);
        idleUntil(() -> list.getAdapter() instanceof MyAddShipFragment.AddShipAdapter);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("长江一号", ((TextView) row.findViewById(R.id.tv_ship_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_modify).getVisibility());
        row.findViewById(R.id.ll_modify).performClick();

        Intent edit = shadowOf(ships).getNextStartedActivity();
        assertEquals(ShipEditActivity.class.getName(), edit.getComponent().getClassName());
        ShipEditActivity editor = Robolectric.buildActivity(ShipEditActivity.class, edit).setup().get();
        assertSent("/api/app/ship/shipLatestInfo", "{\"shipId\":\"77\"}");
        TextView shipName = editor.findViewById(R.id.edit_ship_name);
        idleUntil(() -> shipName.getText().toString().equals("长江一号"));
        // Issue 25: the form scrolls, so ship type, inspection types and submit come into a phone-size window.
        for (int id : new int[]{R.id.rl_type_of_ship, R.id.tv_choose_a_few, R.id.add_ship_btn_submit}) {
            PhoneWindow.assertReachable(editor.findViewById(id));
        }
        // Issue 26: the person suggestions show only when a new ship's person is searched.
        assertEquals(View.GONE, editor.findViewById(R.id.lv_addaship_suggestion).getVisibility());
    }

    /** Issue 25: a ship I own, opened from the available list, brings each of its actions into a phone-size window, where 编辑船舶 opens the editor. */
    @Test public void ownShipDetailsBringEveryActionIntoThePhoneWindow() throws Exception {
        answer("/api/app/ship/getAvailableShip", "{\"rows\":[{\"id\":\"88\",\"shipName\":\"长江二号\",\"cooperType\":\"0\"}],\"total\":1}");
        answer("/api/app/ship/shipGetShipDetail", "{\"basicInfo\":{\"shipName\":\"长江二号\",\"mmsi\":\"413000002\",\"cooperType\":\"0\",\"status\":2,"
                + "\"chargeUserName\":\"王管理\",\"shipClassTags\":[],\"shipJobAreaTags\":[]}}");
        Intent open = new Intent().putExtra(ShipManagementActivity.EXTRA_POSITION, "0");
        ShipManagementActivity ships = Robolectric.buildActivity(ShipManagementActivity.class, open).setup().get();
        AvailableShipFragment available = (AvailableShipFragment) ships.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AvailableShipFragment).findFirst().get();
        ListView list = available.getView().findViewById(R.id.lv_negotiation);
        idleUntil(() -> list.getAdapter() instanceof AvailableShipFragment.AvailableShipAdapter);
        list.getAdapter().getView(0, null, list).performClick();

        ShipDetailsActivity details = Robolectric.buildActivity(ShipDetailsActivity.class, shadowOf(ships).getNextStartedActivity()).setup().get();
        TextView name = details.findViewById(R.id.tvShipDetailName);
        idleUntil(() -> name.getText().toString().equals("长江二号"));
        // Issue 32: the page begins with the ship's name, right under the title bar.
        View bar = details.findViewById(R.id.mytitlebar);
        PhoneWindow.layOut(name);
        int[] barAt = new int[2], nameAt = new int[2];
        bar.getLocationInWindow(barAt);
        name.getLocationInWindow(nameAt);
        assertEquals("the ship's name stands right under the title bar", barAt[1] + bar.getHeight(), nameAt[1]);
        for (int id : new int[]{R.id.tvShipDetailsAttention, R.id.tvShipDetailEdit, R.id.tvShipDetailShipmentEdit,
                R.id.tvShipDetailsMainProject, R.id.tvShipDetailsPrincipal, R.id.tvShipDetailsReplacePrincipal}) {
            PhoneWindow.assertReachable(details.findViewById(id));
        }
        details.findViewById(R.id.tvShipDetailEdit).performClick();
        Intent edit = shadowOf(details).getNextStartedActivity();
        assertEquals(ShipEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("88", edit.getStringExtra(ShipEditActivity.EXTRA_SHIP_ID));
    }
}
