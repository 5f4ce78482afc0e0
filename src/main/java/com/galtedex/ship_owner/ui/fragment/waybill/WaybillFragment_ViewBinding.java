/*
 * Connects WaybillFragment's four view fields to the views in its layout and routes list item taps
 * to onItemClicked; unbind undoes both. ButterKnife's required lookups throw when an id is
 * missing, so a layout without one of these ids fails here at binding time rather than later with
 * a null field.
 */
package com.galtedex.ship_owner.ui.fragment.waybill;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class WaybillFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means unbind has already run.
     */
    private WaybillFragment target;

    private View lvWaybillView;

    @UiThread
    public WaybillFragment_ViewBinding(final WaybillFragment target, View source) {
        this.target = target;

        // The title bar id comes from the commonlib resources, and the other ids come from the app
        // module's resources.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);

        target.etSearch = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_Search, "field 'etSearch'", EditTextWithIcon.class);

        View view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.lv_waybill, "field 'lvWaybill' and method 'onItemClicked'");
        target.lvWaybill = Utils.castView(view, com.galtedex.ship_owner.R.id.lv_waybill, "field 'lvWaybill'", ShipListView.class);
        // Kept so that unbind can remove the click listener after the target's field has been
        // nulled.
        lvWaybillView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the row position is forwarded; the parent, the row view and the row id are
                // dropped.
                target.onItemClicked(p2);
            }
        });

        target.refreshLayoutWaybillHome = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.refresh_layout_waybill_home, "field 'refreshLayoutWaybillHome'", ShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaybillFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mytitlebar = null;
        target.etSearch = null;
        target.lvWaybill = null;
        target.refreshLayoutWaybillHome = null;

        ((AdapterView<?>) lvWaybillView).setOnItemClickListener(null);
        lvWaybillView = null;
    }
}
