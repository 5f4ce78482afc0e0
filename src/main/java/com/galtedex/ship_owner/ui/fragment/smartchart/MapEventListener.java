/*
 * Turns callbacks from the smap web map into state changes and UI actions on
 * SmartChartHomeWebFragment. Payloads arrive as JSON strings and are parsed with
 * CommonUtils.fromJson into map entities. Most handlers first return if the host activity is gone
 * or finishing, then post their work through ThreadManager to the UI thread. State is shared
 * through the fragment's package-private fields: the toggles ivMapFindShip and ivMapShipAgent
 * decide which ships load and which sheet opens. selectedShip, selectedPort, currentZoom and
 * clustered are written here and read by the fragment and by ShipInspectionCallback and
 * UnfollowShipCallback.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.map.MapBounds;
import com.galtedex.commonbusiness.entity.map.MapShipInfoEntity;
import com.galtedex.commonbusiness.entity.map.MapTideRspEntity;
import com.galtedex.commonbusiness.entity.map.MapTyphoonInfoRspEntity;
import com.galtedex.commonbusiness.entity.map.MapWaterStationRspEntity;
import com.galtedex.commonbusiness.entity.map.MapWeatherRspEntity;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.ui.fragment.map.MapTyphoonInfoDialog;
import com.galtedex.commonbusiness.ui.fragment.map.MapWaterStationDialog;
import com.galtedex.commonbusiness.ui.fragment.map.MapWeatherInfoDialog;
import com.galtedex.commonlib.manager.ThreadManager;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.ship_owner.entity.smartchart.SearchGoodsRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.smap.MapListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.jetbrains.annotations.NotNull;

class MapEventListener extends MapListener {

    /**
     * Host fragment whose fields, sheets and loaders every handler reads and changes;
     * ShipInspectionCallback also reaches the fragment through this field.
     */
    final SmartChartHomeWebFragment fragment;

    MapEventListener(SmartChartHomeWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(int progress) {
        fragment.updateProgress(progress);
        // Only the fully loaded page (progress 100) triggers setup; earlier values just update the
        // progress display.
        if (progress == 100) {
            if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                return;
            }
            // Set before the UI-thread work is posted, so it does not depend on whether the ship
            // loads succeed.
            fragment.initialized = true;

            ThreadManager.getInstance().runOnUiThread(() -> {
                fragment.resetMapCenter();
                // Find-ship mode shows green points and followed ships. Otherwise non-agents, or
                // agents with the agent toggle off, get their own ships with green points closed.
                // Only agents with the toggle on load agent ships and log the click event.
                if (fragment.ivMapFindShip.isSelected()) {
                    fragment.mapView.getSMap().openGreenPoint();
                    fragment.loadFollowShips();
                } else {
                    if (!UserManager.getInstance().isShipAgent() || !fragment.ivMapShipAgent.isSelected()) {
                        fragment.mapView.getSMap().closeGreenPoint();
                        fragment.loadMyShips();
                    } else {
                        fragment.loadAgentShips();
                        StatisticManager.getInstance().trackEvent(fragment.homeMapPath, "ht_dailichuanbo_click");
                    }
                }
            });
        }
    }

    @Override
    public void onReceivedError(int errorCode, @NotNull String description) {
    }

    @Override
    public void onPageStarted(@NotNull String url) {
    }

    @Override
    public void shipClick(@NotNull String data) {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        StatisticManager.getInstance().trackEvent(fragment.homeMapPath, "map_my_ship_click");
        ThreadManager.getInstance().runOnUiThread(() -> {
            // Any open typhoon sheet is hidden before a ship sheet is shown.
            fragment.typhoonSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            // Stored on the fragment so the sheets and UnfollowShipCallback act on this ship.
            fragment.selectedShip = CommonUtils.fromJson(data, MapShipInfoEntity.class);
            if (fragment.ivMapFindShip.isSelected()) {
                // In find-ship mode, a ship with greenDot 1 first fetches inspection details by
                // MMSI, and ShipInspectionCallback then replaces selectedShip and opens the follow
                // sheet. Any other greenDot value opens the follow sheet with the clicked data at
                // once.
                if (fragment.selectedShip.getBasicInfo().getGreenDot() == 1) {
                    // Inside the lambda, this is the enclosing MapEventListener, which the
                    // callback uses to reach the fragment.
                    RequestManager.getShipDetailInspection(
                            fragment.selectedShip.getBasicInfo().getMmsi(),
                            new ShipInspectionCallback(this, fragment.getContext())
                    );
                } else {
                    fragment.showFollowSheet(fragment.selectedShip);
                }
            } else {
                // Outside find-ship mode, the agent toggle picks the agent sheet; otherwise the
                // cargo ship sheet opens.
                if (fragment.ivMapShipAgent.isSelected()) {
                    fragment.showAgentSheet(fragment.selectedShip);
                } else {
                    fragment.showCargoShipSheet(fragment.selectedShip);
                }
            }
        });
    }

    @Override
    public void typhoonClick(@NotNull String data) {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        LogUtils.logInfo(data);
        ThreadManager.getInstance().runOnUiThread(() -> {
            // Parsed on the UI thread and shown as a dialog with an empty fragment tag.
            MapTyphoonInfoRspEntity.PointsEntity pointsEntity = CommonUtils.
                    fromJson(data, MapTyphoonInfoRspEntity.PointsEntity.class);
            new MapTyphoonInfoDialog(fragment.getContext(), pointsEntity)
                    .show(fragment.getFragmentManager(), "");
        });
    }

    @Override
    public void trackClick(@NotNull String trackId) {

    }

    @Override
    public void mapMoveEnd(@NotNull String data) {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        ThreadManager.getInstance().runOnUiThread(() -> {
            // A map move hides every ship, goods and agent sheet but leaves the typhoon sheet as
            // it is, unlike blankClick.
            fragment.loadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            fragment.unloadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            fragment.followShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            fragment.findGoodsSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            fragment.agentRelatedSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            fragment.agentUnRelatedSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

            MapBounds mapBounds = CommonUtils.fromJson(data, MapBounds.class);
            boolean isClustering = false;
            // Levels below 9 count as clustered: level 8 clusters, while level 9 and above show
            // individual ships.
            if (mapBounds.getLevel() < 9) {
                isClustering = true;
            }

            // currentZoom is recorded in every mode; UnfollowShipCallback compares it with
            // zoomThreshold.
            fragment.currentZoom = mapBounds.getLevel();
            if (fragment.ivMapFindShip.isSelected()) {
                // With a filter active the lambda returns here, so clustered keeps its old value
                // and tides are not reloaded for this move.
                if (fragment.filterActive) {
                    return;
                }
                // clustered holds the previous move's clustering state. Going from detailed to
                // clustered clears the map and re-adds followed ships with green points. Going
                // from clustered to detailed closes the green points.
                if (!fragment.clustered && isClustering) {
                    fragment.mapView.getSMap().clearShips();
                    fragment.mapView.getSMap().openGreenPoint();
                    fragment.reAddFollowShips();
                } else {
                    if (fragment.clustered && !isClustering) {
                        fragment.mapView.getSMap().closeGreenPoint();
                    }
                }

                // Public ships load only when not clustered, for the visible box passed as north
                // latitude, west longitude, south latitude, east longitude (ne.lat, sw.lng,
                // sw.lat, ne.lng).
                if (!isClustering) {
                    fragment.loadPublicShips(
                            mapBounds.getBounds().getNe().getLat(),
                            mapBounds.getBounds().getSw().getLng(),
                            mapBounds.getBounds().getSw().getLat(),
                            mapBounds.getBounds().getNe().getLng()
                    );
                }
                // Saved last so the next move can compare the old clustering state with the new
                // one.
                fragment.clustered = isClustering;
            }

            // Tide markers reload for the new bounds whenever the water layer is checked, whatever
            // the mode.
            if (fragment.cbMapWater.isChecked()) {
                fragment.loadTides(mapBounds);
            }
        });
    }

    @Override
    public void blankClick() {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        ThreadManager.getInstance().runOnUiThread(() -> {
            // Tapping empty map hides all seven sheets, including the typhoon sheet.
            fragment.loadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            fragment.unloadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            fragment.followShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            fragment.findGoodsSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            fragment.typhoonSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            fragment.agentRelatedSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            fragment.agentUnRelatedSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        });
    }


    @Override
    public void tideClick(@NotNull String data) {

        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }

        // Unlike the other click handlers, this parses the payload and opens the tide web page on
        // the calling thread, without posting to the UI thread.
        MapTideRspEntity.TideInfoEntity infoEntity = CommonUtils.fromJson(data, MapTideRspEntity.TideInfoEntity.class);
        CbPageManager.openTideWebView(fragment.getContext(), infoEntity.getUrl());
    }

    @Override

    public void waterStationClick(@NotNull String data) {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }

        ThreadManager.getInstance().runOnUiThread(() -> {
            // An empty payload is ignored, so no marker is selected and no dialog opens.
            if (!TextUtils.isEmpty(data)) {
                MapWaterStationRspEntity.MapWaterStationEntity entity = CommonUtils.
                        fromJson(data, MapWaterStationRspEntity.MapWaterStationEntity.class);
                // The station is highlighted and centred with a 15 dp offset; coordinates are
                // strings, so a non-numeric value makes parseDouble throw NumberFormatException.
                fragment.mapView.getSMap().selectWaterStation(entity);
                fragment.mapView.getSMap().centerAndOffset(Double.parseDouble(entity.getLon()),
                        Double.parseDouble(entity.getLat()), 0.0, ScreenUtils.
                                dipToPx(fragment.getContext(), 15.0F));

                // The dialog's close action calls deselectWaterStation for the same entity that
                // was selected above.
                new MapWaterStationDialog(fragment.getContext(), entity, v -> {
                    fragment.mapView.getSMap().deselectWaterStation(entity);
                }).show(fragment.getFragmentManager(), "");
            }
        });
    }

    @Override
    public void weatherClick(@NotNull String data) {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        ThreadManager.getInstance().runOnUiThread(() -> {
            if (!TextUtils.isEmpty(data)) {
                MapWeatherRspEntity.WeatherInfo entity = CommonUtils.fromJson(data,
                        MapWeatherRspEntity.WeatherInfo.class);
                // Centres on the weather point with a 30 dp offset, twice the water-station
                // offset.
                fragment.mapView.getSMap().centerAndOffset(Double.parseDouble(entity.
                                getLongitude()), Double.parseDouble(entity.getLatitude()), 0.0,
                        ScreenUtils.dipToPx(fragment.getContext(), 30.0F));

                // selectWeather and deselectWeather take the raw JSON string, not the parsed
                // entity.
                fragment.mapView.getSMap().selectWeather(data);
                new MapWeatherInfoDialog(fragment.getContext(), entity, v -> {
                    fragment.mapView.getSMap().deselectWeather(data);
                }).show(fragment.getFragmentManager(), "");
            }
        });
    }

    @Override
    public void portClick(@NotNull String data) {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        StatisticManager.getInstance().trackEvent(fragment.homeMapPath, "map_find_cargo_port_click");
        ThreadManager.getInstance().runOnUiThread(() -> {
            // selectedPort is stored on the fragment before the find-goods sheet opens for that
            // port.
            fragment.selectedPort = CommonUtils.fromJson(data, SearchGoodsRspEntity.FromPortListEntity.class);
            fragment.showFindGoodsSheet(fragment.selectedPort);
        });
    }

}
