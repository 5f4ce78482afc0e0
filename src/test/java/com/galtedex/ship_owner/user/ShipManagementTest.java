package com.galtedex.ship_owner.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonbusiness.PhoneWindow;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.cargo.CargoScreenTest;
import com.galtedex.ship_owner.ui.activity.ship.ShipDetailsActivity;
import com.galtedex.ship_owner.ui.activity.shipManagement.ShipManagementActivity;
import com.galtedex.ship_owner.ui.activity.user.ShipEditActivity;
import com.galtedex.ship_owner.ui.fragment.shipManagement.AvailableShipFragment;
import com.galtedex.ship_owner.ui.fragment.shipManagement.MyAddShipFragment;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** A ship of mine that failed review is listed with its edit button, which opens the editor filled from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OwnerApplication.class)
public class ShipManagementTest extends CargoScreenTest {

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
        // The form scrolls, so ship type, inspection types and submit come into a phone-size window.
        for (int id : new int[]{R.id.rl_type_of_ship, R.id.tv_choose_a_few, R.id.add_ship_btn_submit}) {
            PhoneWindow.assertReachable(editor.findViewById(id));
        }
        // The person suggestions show only when a new ship's person is searched.
        assertEquals(View.GONE, editor.findViewById(R.id.lv_addaship_suggestion).getVisibility());
    }

    /** A ship I own, opened from the available list, brings each of its actions into a phone-size window, where 编辑船舶 opens the editor. */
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
        // The page begins with the ship's name, right under the title bar.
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

    /** A ship length of only a decimal point is refused with the length message. */
    @Test public void aLengthOfOnlyAPointIsRefused() throws Exception {
        ShipEditActivity editor = editShip("\"shipJobAreaName\":\"沿海\",\"shipCertificationUrl\":\"https://f/c.png\",\"shipCertificationUrlName\":\"c.png\"");
        ((EditText) editor.findViewById(R.id.edit_ship_long)).setText(".");
        assertEquals("请输入正确的船舶总长", submit(editor));
    }

    /** An international ship without its classification certificate is not submitted. */
    @Test public void anInternationalShipWithoutItsClassCertificateIsRefused() throws Exception {
        ShipEditActivity editor = editShip("\"shipJobAreaName\":\"国际\"");
        assertEquals("请上传船舶入级证书", submit(editor));
    }

    /** Opens the editor on ship 77, a complete ship with the given extra fields, once its details are shown. */
    private ShipEditActivity editShip(String fields) throws Exception {
        answer("/api/app/ship/shipLatestInfo", "{\"id\":77,\"shipName\":\"长江一号\",\"mmsi\":\"413000001\",\"status\":1,"
                + "\"chargeUserName\":\"王管理\",\"chargeUserId\":1,\"shipClass\":1,\"shipClassName\":\"散货船\",\"shipJobArea\":\"1\","
                + "\"shipBuildTime\":\"2010-01-01\",\"referTonnage\":\"5000\",\"shipLength\":\"120\",\"shipWidth\":\"20\",\"loadDraught\":\"8\","
                + "\"shipCertifications\":\"1\",\"shipCertificationNames\":\"年检\",\"shipMainUrl\":\"https://f/m.png\",\"shipMainUrlName\":\"m.png\","
                + fields + "}");
        Intent edit = new Intent().putExtra(ShipEditActivity.EXTRA_SHIP_ID, "77");
        ShipEditActivity editor = Robolectric.buildActivity(ShipEditActivity.class, edit).setup().get();
        TextView shipName = editor.findViewById(R.id.edit_ship_name);
        idleUntil(() -> shipName.getText().toString().equals("长江一号"));
        return editor;
    }

    /** Taps submit and gives the toast it shows; idling after the tap lets ButterKnife take the next test's taps. */
    private static String submit(ShipEditActivity editor) {
        try {
            editor.findViewById(R.id.add_ship_btn_submit).performClick();
            return ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.galtedex.commonlib.R.id.message)).getText().toString();
        } finally {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Back on the available ships after two pages: the reload asks for both at once and load more goes on with page 3. */
    @Test public void afterReturningToTwoPagesOfAvailableShipsLoadMoreAsksForTheThird() throws Exception {
        answer("/api/app/ship/getAvailableShip", "{\"rows\":[{\"id\":\"88\",\"shipName\":\"长江二号\",\"cooperType\":\"0\"}],\"total\":1}");
        loadMoreGoesOnAfterTheReload(AvailableShipFragment.class, "0", "/api/app/ship/getAvailableShip");
    }

    /** Back on my added ships after two pages: the reload asks for both at once and load more goes on with page 3. */
    @Test public void afterReturningToTwoPagesOfMyShipsLoadMoreAsksForTheThird() throws Exception {
        answer("/api/app/ship/getAddShip", "{\"rows\":[{\"id\":\"77\",\"shipName\":\"长江一号\",\"status\":\"1\"}],\"total\":1}");
        loadMoreGoesOnAfterTheReload(MyAddShipFragment.class, "1", "/api/app/ship/getAddShip");
    }

    private void loadMoreGoesOnAfterTheReload(Class<?> page, String position, String path) throws Exception {
        ActivityController<ShipManagementActivity> ships = Robolectric.buildActivity(ShipManagementActivity.class,
                new Intent().putExtra(ShipManagementActivity.EXTRA_POSITION, position)).setup();
        View root = ships.get().getSupportFragmentManager().getFragments().stream()
                .filter(page::isInstance).findFirst().get().getView();
        ListView list = root.findViewById(R.id.lv_negotiation);
        ShipRefreshLayout refresh = root.findViewById(R.id.srl_negotiation);
        waitFor(() -> list.getAdapter().getCount() == 1);
        for (int i = 0; i < 10; i++) { // the first page may be asked for twice; both answers land
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        loadMore(refresh, list);

        ships.pause().resume();
        waitFor(() -> "40".equals(last(path, "pageSize")) && list.getAdapter().getCount() == 1);
        loadMore(refresh, list);
        assertEquals("3", last(path, "pageNum"));
    }

    /** Pulls up until the next page is shown (a reload that lands meanwhile ends the pull, which then starts again). */
    private void loadMore(ShipRefreshLayout refresh, ListView list) throws InterruptedException {
        int rows = list.getAdapter().getCount() + 1;
        waitFor(() -> {
            if (list.getAdapter().getCount() == rows) {
                return true;
            }
            if (refresh.getState() == RefreshState.None) {
                refresh.autoLoadMore();
            }
            return false;
        });
    }

    /** The named value of the last request to path. */
    private String last(String path, String name) {
        StubServer.Request request = server.requests().stream().filter(r -> r.path.equals(path)).reduce((first, later) -> later).get();
        return JsonParser.parseString(request.body).getAsJsonObject().get(name).getAsString();
    }
}
