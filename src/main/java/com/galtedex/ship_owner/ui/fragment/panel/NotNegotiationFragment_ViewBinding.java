/*
 * Binds NotNegotiationFragment's list and refresh layout to the views found by id in the given
 * root, and forwards list item clicks to onItemClicked with only the position. unbind nulls both
 * fields and removes the click listener.
 */
package com.galtedex.ship_owner.ui.fragment.panel;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;

public class NotNegotiationFragment_ViewBinding implements Unbinder {
    private NotNegotiationFragment target;

    /**
     * Kept so that unbind can remove the click listener after the fragment's field is nulled.
     */
    private View lvNegotiationView;

    @UiThread
    public NotNegotiationFragment_ViewBinding(final NotNegotiationFragment target, View source) {
        this.target = target;

        View view;
        // Fails with the given description if the id is missing; the same view serves both the
        // field and the click handler.
        view = Utils.findRequiredView(source, R.id.lv_negotiation, "field 'lvNegotiation' and method 'onItemClicked'");
        target.lvNegotiation = Utils.castView(view, R.id.lv_negotiation, "field 'lvNegotiation'", ShipListView.class);
        lvNegotiationView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClicked(position);
            }
        });
        target.srlNegotiation = Utils.findRequiredViewAsType(source, R.id.srl_negotiation, "field 'srlNegotiation'", ShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotNegotiationFragment target = this.target;
        // target is cleared first, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvNegotiation = null;
        target.srlNegotiation = null;

        ((AdapterView<?>) lvNegotiationView).setOnItemClickListener(null);
        lvNegotiationView = null;
    }
}
