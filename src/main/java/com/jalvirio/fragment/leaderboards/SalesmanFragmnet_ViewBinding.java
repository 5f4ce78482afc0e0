/*
 * Binds the salesman fragment's list and refresh layout fields by resource id when constructed and
 * clears them in unbind. unbind drops its target reference before nulling the fields, so a second
 * call finds no target and throws.
 */
package com.jalvirio.fragment.leaderboards;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

public class SalesmanFragmnet_ViewBinding implements Unbinder {
    private SalesmanFragmnet target;

    @UiThread
    public SalesmanFragmnet_ViewBinding(SalesmanFragmnet target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the view is missing or of another type.
        target.lvNegotiation = Utils.findRequiredViewAsType(source, R.id.lv_negotiation, "field 'lvNegotiation'", ShipListView.class);
        target.srlNegotiation = Utils.findRequiredViewAsType(source, R.id.srl_negotiation, "field 'srlNegotiation'", ShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesmanFragmnet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvNegotiation = null;
        target.srlNegotiation = null;
    }
}
