package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galtedex.commonbusiness.MapScreenTest;
import com.galtedex.commonbusiness.entity.map.MapShipFollowChangedEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.ui.fragment.map.MapTyphoonInfoDialog;
import com.galtedex.commonbusiness.ui.fragment.map.MapWaterStationDialog;
import com.galtedex.commonbusiness.ui.fragment.map.MapWeatherInfoDialog;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.fragment.smartchart.MapFollowShipAddGroupDialog;
import com.galtedex.ship_owner.ui.fragment.smartchart.MapFollowShipSelectGroupDialog;
import com.galtedex.ship_owner.ui.fragment.smartchart.PanelOfPortDialog;
import com.galtedex.ship_owner.ui.fragment.smartchart.SmartChartHomeWebFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The chart tab follows the map page's events and the follow changes made elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class SmartChartTest extends MapScreenTest {
    private static final String SHIP = "{\"basicInfo\":{\"shipId\":88,\"mmsi\":\"412000088\",\"shipName\":\"远航\",\"attention\":1},"
            + "\"locationInfo\":{\"navStatus\":\"在航\",\"speed\":\"10\"}}";

    @Test public void publicShipsFollowTheVisibleAreaAndAnUnfollowElsewhereTakesTheShipOff() throws Exception {
        answer("/api/app/auth/ship/group/groupList", "{\"totalShip\":0,\"groupList\":[]}");
        answer("/api/app/auth/ship/symbol/findLatLonAttentionShipList", "[]");
        FragmentActivity host = openChartTab();
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) host.findViewById(R.id.llMapView)).getChildAt(0)).getChildAt(0);
        pageLoaded(web);
        idleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/api/app/auth/ship/group/groupList")));

        pageCalls(web, "mapMoveEnd", "{\"level\":10,\"bounds\":{\"sw\":{\"lng\":121.5,\"lat\":29.5},\"ne\":{\"lng\":122.5,\"lat\":30.5}}}");
        assertSent("/api/app/auth/ship/symbol/findLatLonAttentionShipList",
                "{\"latitudeLeft\":\"30.5\",\"longitudeLeft\":\"121.5\",\"latitudeRight\":\"29.5\",\"longitudeRight\":\"122.5\"}");

        pageCalls(web, "shipClick", SHIP);
        CbEventBusManager.getInstance().postEvent(new MapShipFollowChangedEntity("88", 0, false));
        // The ship leaves the map and its sheet closes, which deselects it.
        idleUntil(() -> lastPageCall(web).contains("deselectShip") && lastPageCall(web).contains("412000088"));
    }

    @Test public void theMapFillsTheTabAfterLayout() throws Exception {
        answer("/api/app/auth/ship/group/groupList", "{\"totalShip\":0,\"groupList\":[]}");
        FragmentActivity host = openChartTab();
        View tab = host.findViewById(R.id.dl_smart_chart);
        idleUntil(() -> tab.getHeight() > 0);
        View container = host.findViewById(R.id.llMapView);
        assertEquals(tab.getHeight(), container.getHeight());
        assertEquals(tab.getWidth(), container.getWidth());
        assertEquals(container.getHeight(), ((ViewGroup) container).getChildAt(0).getHeight());

        // Each square carries its word over it. A visitor gets the first six and reset; the agent and typhoon
        // squares are hidden, and their words with them.
        int[] squares = {R.id.iv_map_set_type, R.id.iv_map_measure, R.id.iv_map_find_ship, R.id.iv_map_my_ship,
                R.id.iv_map_find_goods, R.id.iv_map_my_follow_ship, R.id.iv_map_ship_agent, R.id.iv_map_typhoon_show,
                R.id.iv_map_typhoon_explain, R.id.iv_map_reset};
        String[] words = {"地图\n类型", "测量", "查船", "我的船", "找货", "我的\n关注", "代理\n船舶", "台风", "台风\n说明", "复位"};
        for (int i = 0; i < squares.length; i++) {
            View square = host.findViewById(squares[i]);
            TextView word = (TextView) ((ViewGroup) square.getParent()).getChildAt(1);
            assertEquals(words[i], word.getText().toString());
            assertEquals(i < 6 || i == 9, square.isShown() && word.isShown() && word.getWidth() > 0);
        }
    }

    /** A tapped typhoon point opens its dialog, which shows only the rows whose values came (an empty one stays hidden). */
    @Test public void aTyphoonPointShowsOnlyItsFilledRows() throws Exception {
        answer("/api/app/auth/ship/group/groupList", "{\"totalShip\":0,\"groupList\":[]}");
        FragmentActivity host = openChartTab();
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) host.findViewById(R.id.llMapView)).getChildAt(0)).getChildAt(0);
        pageCalls(web, "typhoonClick", "{\"name\":\"烟花\",\"time\":\"2021-07-25 12:00\",\"longitude\":\"121.9\","
                + "\"latitude\":\"30.1\",\"power\":\"12\",\"moveSpeed\":\"\",\"pressure\":\"\"}");
        idleUntil(() -> host.getSupportFragmentManager().findFragmentByTag("") instanceof MapTyphoonInfoDialog);
        View dialog = host.getSupportFragmentManager().findFragmentByTag("").requireView();
        int[] rows = {R.id.tvDialogTyphoonDate, R.id.tvDialogTyphoonLocation, R.id.tvDialogTyphoonMaxClass, R.id.tvDialogTyphoonDirection,
                R.id.tvDialogTyphoonSpeed, R.id.tvDialogTyphoonPressure, R.id.tvDialogTyphoonWindSpeed, R.id.tvDialogTyphoonGrade,
                R.id.tvDialogTyphoonSevenRadius, R.id.tvDialogTyphoonTenRadius, R.id.tvDialogTyphoonReporter};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, dialog.findViewById(rows[i]).getVisibility());
        }
        assertEquals("最大风力：12级", ((TextView) dialog.findViewById(R.id.tvDialogTyphoonMaxClass)).getText().toString());
    }

    /** Recreated while a typhoon point's dialog is open (a turn of the phone), the tab comes back with the dialog showing the same point. */
    @Test public void aRecreatedTabShowsTheSameTyphoonPoint() throws Exception {
        View dialog = recreatedWithTheDialogOf("typhoonClick", "{\"name\":\"烟花\",\"power\":\"12\"}", MapTyphoonInfoDialog.class)
                .getSupportFragmentManager().findFragmentByTag("").requireView();
        assertEquals("【烟花】", ((TextView) dialog.findViewById(R.id.tvDialogTyphoonName)).getText().toString());
        assertEquals("最大风力：12级", ((TextView) dialog.findViewById(R.id.tvDialogTyphoonMaxClass)).getText().toString());
    }

    /** Recreated while a weather point's dialog is open, the tab comes back; the dialog, whose close went with the old map, is closed. */
    @Test public void aRecreatedTabClosesTheWeatherDialog() throws Exception {
        assertNull(recreatedWithTheDialogOf("weatherClick", "{\"area\":\"舟山\",\"longitude\":\"122.1\",\"latitude\":\"30.0\",\"moreInfo\":["
                + "{\"flag\":\"24\",\"weather\":\"晴\"},{\"flag\":\"24\",\"weather\":\"多云\"}]}", MapWeatherInfoDialog.class)
                .getSupportFragmentManager().findFragmentByTag(""));
    }

    /** Recreated while a water station's dialog is open, the tab comes back; the dialog, whose close went with the old map, is closed. */
    @Test public void aRecreatedTabClosesTheWaterStationDialog() throws Exception {
        assertNull(recreatedWithTheDialogOf("waterStationClick", "{\"stationName\":\"大通\",\"lon\":\"117.6\",\"lat\":\"30.8\"}",
                MapWaterStationDialog.class).getSupportFragmentManager().findFragmentByTag(""));
    }

    /** The chart tab, recreated (a turn of the phone) after the page's call opened a dialog of the type given. */
    private FragmentActivity recreatedWithTheDialogOf(String call, String json, Class<?> dialog) throws Exception {
        answer("/api/app/auth/ship/group/groupList", "{\"totalShip\":0,\"groupList\":[]}");
        ActivityController<FragmentActivity> controller = chartTabController();
        FragmentActivity host = controller.get();
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) host.findViewById(R.id.llMapView)).getChildAt(0)).getChildAt(0);
        pageCalls(web, call, json);
        idleUntil(() -> dialog.isInstance(host.getSupportFragmentManager().findFragmentByTag("")));
        controller.recreate();
        idleUntil(() -> true);
        return controller.get();
    }

    /** Recreated while the group dialog of a ship being followed is open, the tab comes back; the dialog, whose answer went with the old sheet, is closed. */
    @Test public void aRecreatedTabClosesTheFollowGroupDialog() throws Exception {
        answer("/api/app/auth/ship/group/groupList", "{\"totalShip\":0,\"groupList\":[]}");
        ActivityController<FragmentActivity> controller = chartTabController();
        openTheFollowGroupDialog(controller.get());
        controller.recreate();
        idleUntil(() -> true);
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(""));
    }

    /** Recreated while a new group is being named over the group dialog, the tab comes back with both dialogs closed. */
    @Test public void aRecreatedTabClosesTheAddGroupDialog() throws Exception {
        answer("/api/app/auth/ship/group/groupList", "{\"totalShip\":0,\"groupList\":[]}");
        ActivityController<FragmentActivity> controller = chartTabController();
        FragmentActivity host = controller.get();
        openTheFollowGroupDialog(host);
        host.getSupportFragmentManager().findFragmentByTag("").requireView().findViewById(R.id.tv_map_follow_ship_add_group).performClick();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentByTag("") instanceof MapFollowShipAddGroupDialog);
        controller.recreate();
        idleUntil(() -> true);
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(""));
    }

    /** Recreated while the port's cargo dialog is open, the page comes back; the dialog, whose answer went with the old page, is closed. */
    @Test public void aRecreatedPageClosesThePortCargoDialog() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity host = controller.setup().get();
        new PanelOfPortDialog(host, new ArrayList<>(), () -> { }).show(host.getSupportFragmentManager(), "");
        idleUntil(() -> host.getSupportFragmentManager().findFragmentByTag("") instanceof PanelOfPortDialog);
        controller.recreate();
        idleUntil(() -> true);
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(""));
    }

    /** One of my ships on a waybill, tapped on the map, opens its sheet even when the ship has no class tag. */
    @Test public void myShipOnAWaybillWithoutAClassTagOpensItsSheet() throws Exception {
        answer("/api/app/auth/ship/group/groupList", "{\"totalShip\":0,\"groupList\":[]}");
        FragmentActivity host = openChartTab();
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) host.findViewById(R.id.llMapView)).getChildAt(0)).getChildAt(0);
        pageLoaded(web);
        host.findViewById(R.id.iv_map_my_ship).performClick();
        pageCalls(web, "shipClick", "{\"basicInfo\":{\"shipId\":88,\"mmsi\":\"412000088\",\"shipName\":\"远航\",\"status\":\"0\"},"
                + "\"locationInfo\":{\"navStatus\":\"在航\"},\"waybillList\":[]}");
        TextView type = host.findViewById(R.id.tv_map_load_ship_type_value);
        idleUntil(() -> "-".equals(type.getText().toString()));
    }

    /** Taps an unfollowed ship on the loaded map and its sheet's follow button, which asks for a group. */
    private void openTheFollowGroupDialog(FragmentActivity host) throws Exception {
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) host.findViewById(R.id.llMapView)).getChildAt(0)).getChildAt(0);
        pageLoaded(web);
        View loading = host.findViewById(R.id.fl_loading);
        idleUntil(() -> loading.getVisibility() == View.GONE);
        pageCalls(web, "shipClick", SHIP.replace("\"attention\":1", "\"attention\":0"));
        host.findViewById(R.id.tv_map_find_ship_follow).performClick();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentByTag("") instanceof MapFollowShipSelectGroupDialog);
    }

    private static FragmentActivity openChartTab() {
        return chartTabController().get();
    }

    private static ActivityController<FragmentActivity> chartTabController() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity host = controller.setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SmartChartHomeWebFragment()).commitNow();
        return controller;
    }
}
