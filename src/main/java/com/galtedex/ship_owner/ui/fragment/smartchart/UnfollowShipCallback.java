/*
 * Handles the server reply to an unfollow request for the fragment's selectedShip. On success it
 * updates the ship's flags, its map marker, the open sheets and the displayedShips list. Either
 * outcome hides the flLoading overlay; on error the rest is left to SimpleHttpCallback.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import android.content.Context;
import android.view.View;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.map.MapShipInfoEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

class UnfollowShipCallback extends SimpleHttpCallback<BaseEntity> {

    private final SmartChartHomeWebFragment fragment;

    UnfollowShipCallback(SmartChartHomeWebFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void error(int code, String msg) {
        super.error(code, msg);
        fragment.flLoading.setVisibility(View.GONE);
    }

    @Override
    public void success(BaseEntity data) {
        // The local copy is marked as not followed and loses its group colour before it is
        // redrawn.
        fragment.selectedShip.getBasicInfo().setAttention(0);
        fragment.selectedShip.getBasicInfo().setGroupColor(null);
        // In clustered view, if tvSearchDeleteInspection is visible the ship is redrawn,
        // reselected and its follow sheet refreshed. Otherwise its marker is only removed, and the
        // follow and agent-unrelated sheets are hidden if open.
        if (fragment.clustered) {
            if (fragment.tvSearchDeleteInspection.getVisibility() == View.VISIBLE) {
                fragment.mapView.getSMap().removeShip(fragment.selectedShip);
                fragment.mapView.getSMap().addShip(fragment.selectedShip, false, true);
                fragment.mapView.getSMap().selectShip(fragment.selectedShip);
                fragment.showFollowSheet(fragment.selectedShip);
            } else {
                fragment.mapView.getSMap().removeShip(fragment.selectedShip);
                if (fragment.followShipSheet.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    fragment.followShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                if (fragment.agentUnRelatedSheet.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    fragment.agentUnRelatedSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        } else {
            // Detailed view always redraws and reselects the ship. The third addShip flag is true
            // only when currentZoom is above zoomThreshold: with a threshold of 10, zoom 12 passes
            // true and zoom 10 passes false.
            fragment.mapView.getSMap().removeShip(fragment.selectedShip);
            if (fragment.currentZoom > fragment.zoomThreshold) {
                fragment.mapView.getSMap().addShip(fragment.selectedShip, false, true);
            } else {
                fragment.mapView.getSMap().addShip(fragment.selectedShip, false, false);
            }
            fragment.mapView.getSMap().selectShip(fragment.selectedShip);
            fragment.showFollowSheet(fragment.selectedShip);
        }
        // Removes only the first entry whose MMSI matches. Breaking right after remove keeps the
        // for-each from stepping the changed list again, which for ArrayList-style iterators would
        // throw ConcurrentModificationException.
        if (fragment.displayedShips != null && !fragment.displayedShips.isEmpty()) {
            for (MapShipInfoEntity item : fragment.displayedShips) {
                if (item.getBasicInfo().getMmsi().equals(fragment.selectedShip.getBasicInfo().getMmsi())) {
                    fragment.displayedShips.remove(item);
                    break;
                }
            }
        }
        fragment.flLoading.setVisibility(View.GONE);
    }
}
