/*
 * Binds the three views that CooperativeShipActivity uses to its fields, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches any given root. Each lookup throws if the view is missing or has another type, and
 * names the field in the message.
 */
package com.galtedex.ship_owner.ui.activity.shipManagement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

/**
 * 合作船东
 */
public class CooperativeShipActivity_ViewBinding implements Unbinder {
    private CooperativeShipActivity target;

    @UiThread
    public CooperativeShipActivity_ViewBinding(CooperativeShipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CooperativeShipActivity_ViewBinding(CooperativeShipActivity target, View source) {
        this.target = target;

        // The title bar id comes from the common library's resources, while the other two come
        // from the ship-owner module's.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.srlCooperrativeShip = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_cooperrative_ship, "field 'srlCooperrativeShip'", ShipRefreshLayout.class);
        target.slvCooperrativeShip = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.slv_cooperrative_ship, "field 'slvCooperrativeShip'", ShipListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CooperativeShipActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are cleared, so a second unbind throws instead
        // of running twice.
        this.target = null;

        target.mytitlebar = null;
        target.srlCooperrativeShip = null;
        target.slvCooperrativeShip = null;
    }
}
