/*
 * Receives the inspection-detail response that MapEventListener.shipClick requests for green-dot
 * ships, stores the returned ship as the fragment's selectedShip and opens the follow sheet for
 * it; errors go only to SimpleHttpCallback.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import android.content.Context;

import com.galtedex.commonbusiness.entity.map.MapShipInfoEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;

class ShipInspectionCallback extends SimpleHttpCallback<MapShipInfoEntity> {

    private final MapEventListener listener;

    ShipInspectionCallback(MapEventListener listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void success(MapShipInfoEntity data) {
        super.success(data);
        // The fetched entity replaces the clicked ship, so later sheet actions use the detailed
        // data.
        listener.fragment.selectedShip = data;
        listener.fragment.showFollowSheet(listener.fragment.selectedShip);
    }

    @Override
    public void error(int code, String msg) {
        super.error(code, msg);
    }
}
