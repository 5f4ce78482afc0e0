/*
 * Binds the owner fragment's list and refresh layout fields by resource id when constructed and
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

public class OwnerFragmnet_ViewBinding implements Unbinder {
    private OwnerFragmnet target;

    @UiThread
    public OwnerFragmnet_ViewBinding(OwnerFragmnet target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the view is missing from the source or
        // has another type.
        target.listviewFragmnetOwner = Utils.findRequiredViewAsType(source, R.id.listview_fragmnet_owner, "field 'listviewFragmnetOwner'", ShipListView.class);
        target.srlFragmnetOwnerLayout = Utils.findRequiredViewAsType(source, R.id.srl_fragmnet_owner_layout, "field 'srlFragmnetOwnerLayout'", ShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OwnerFragmnet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listviewFragmnetOwner = null;
        target.srlFragmnetOwnerLayout = null;
    }
}
