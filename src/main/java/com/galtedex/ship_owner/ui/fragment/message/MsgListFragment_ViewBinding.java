/*
 * Binds the two views that MsgListFragment needs and clears them again. The constructor finds the
 * list view and the refresh layout in the source view by id and assigns them, with the expected
 * types, to the fragment's fields. unbind nulls those fields and the stored target, so a second
 * call throws IllegalStateException.
 */
package com.galtedex.ship_owner.ui.fragment.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;

public class MsgListFragment_ViewBinding implements Unbinder {
    private MsgListFragment target;

    @UiThread
    public MsgListFragment_ViewBinding(MsgListFragment target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.task_msg_pulltorecycler, "field 'listView'", ShipListView.class);
        target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgListFragment target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.shiplistRefreshLayout = null;
    }
}
