/*
 * Binds InvalidPanelFragment's list, refresh layout, search box and filter label to the views with
 * matching ids in the given root, and routes list item clicks to onItemClicked. unbind reverses
 * this and may run only once.
 */
package com.galtedex.ship_owner.ui.fragment.panel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;

public class InvalidPanelFragment_ViewBinding implements Unbinder {
    private InvalidPanelFragment target;

    /**
     * The list view is kept here so that its click listener can still be removed after the
     * fragment's field is nulled.
     */
    private View lvNegotiationView;

    @UiThread
    public InvalidPanelFragment_ViewBinding(final InvalidPanelFragment target, View source) {
        this.target = target;

        View view;
        // Fails with the given description if the id is missing; the same view serves both the
        // field and the click handler.
        view = Utils.findRequiredView(source, R.id.lv_invalid_negotiation, "field 'lvNegotiation' and method 'onItemClicked'");
        target.lvNegotiation = Utils.castView(view, R.id.lv_invalid_negotiation, "field 'lvNegotiation'", ShipListView.class);
        lvNegotiationView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClicked(position);
            }
        });
        target.srlNegotiation = Utils.findRequiredViewAsType(source, R.id.srl_invalid_negotiation, "field 'srlNegotiation'", ShipRefreshLayout.class);
        target.tvPanelSearch = Utils.findRequiredViewAsType(source, R.id.tv_panel_search, "field 'tvPanelSearch'", EditTextWithIcon.class);
        target.tvPanelFilter = Utils.findRequiredViewAsType(source, R.id.tv_panel_filter, "field 'tvPanelFilter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvalidPanelFragment target = this.target;
        // target is nulled first, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvNegotiation = null;
        target.srlNegotiation = null;
        target.tvPanelSearch = null;
        target.tvPanelFilter = null;

        ((AdapterView<?>) lvNegotiationView).setOnItemClickListener(null);
        lvNegotiationView = null;
    }
}
