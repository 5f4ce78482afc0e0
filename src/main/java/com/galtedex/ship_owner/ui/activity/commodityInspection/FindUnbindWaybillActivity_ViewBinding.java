/*
 * Binds the title bar, search box, waybill list and refresh layout of FindUnbindWaybillActivity to
 * views found by ID, and nulls them again in unbind. The binding holds the activity until unbind,
 * which throws if called a second time.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class FindUnbindWaybillActivity_ViewBinding implements Unbinder {
    private FindUnbindWaybillActivity target;

    @UiThread
    public FindUnbindWaybillActivity_ViewBinding(FindUnbindWaybillActivity target) {
        // Uses the decor view as root when none is given, so binding must happen after the layout
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindUnbindWaybillActivity_ViewBinding(FindUnbindWaybillActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, if the ID is missing under the root
        // or the view has a different type.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_Search, "field 'etSearch'", EditTextWithIcon.class);
        target.lvWaybill = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_waybill, "field 'lvWaybill'", ShipListView.class);
        target.refreshLayoutWaybillHome = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.refresh_layout_waybill_home, "field 'refreshLayoutWaybillHome'", ShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindUnbindWaybillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.etSearch = null;
        target.lvWaybill = null;
        target.refreshLayoutWaybillHome = null;
    }
}
