/*
 * Binds the title bar, refresh layout and list of WaybillHistoryActivity, and forwards list item
 * clicks with their position to onItemClicked. The one-argument constructor searches the window's
 * decor view. unbind nulls the fields, removes the item click listener from the saved list view,
 * and throws if the binding was already cleared.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class WaybillHistoryActivity_ViewBinding implements Unbinder {
    private WaybillHistoryActivity target;

    /**
     * Held apart from the target's field because unbind nulls that field before it removes the
     * listener.
     */
    private View lvWaybillHistoryView;

    @UiThread
    public WaybillHistoryActivity_ViewBinding(WaybillHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaybillHistoryActivity_ViewBinding(final WaybillHistoryActivity target, View source) {
        this.target = target;

        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.srlWaybillHistory = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_waybill_history, "field 'srlWaybillHistory'", ShipRefreshLayout.class);
        View view;
        // A missing view makes this lookup throw, and the message names both the field and the
        // click method.
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.lv_waybill_history, "field 'lvWaybillHistory' and method 'onItemClicked'");
        target.lvWaybillHistory = Utils.castView(view, com.galtedex.ship_owner.R.id.lv_waybill_history, "field 'lvWaybillHistory'", ShipListView.class);
        lvWaybillHistoryView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position is forwarded; the parent, the row view and the row id are not
                // passed on.
                target.onItemClicked(position);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WaybillHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.srlWaybillHistory = null;
        target.lvWaybillHistory = null;

        ((AdapterView<?>) lvWaybillHistoryView).setOnItemClickListener(null);
        // Removing the listener first drops the anonymous class's hold on the activity.
        lvWaybillHistoryView = null;
    }
}
