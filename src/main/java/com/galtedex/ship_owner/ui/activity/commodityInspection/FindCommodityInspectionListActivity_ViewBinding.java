/*
 * Wires the five view fields of FindCommodityInspectionListActivity to views found by ID, and
 * clears them again later. A constructor looks up each view under a root, checks its type and
 * stores it in the activity field. unbind later nulls those same fields and drops the reference to
 * the activity, so it may be called at most once per binding.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class FindCommodityInspectionListActivity_ViewBinding implements Unbinder {
    private FindCommodityInspectionListActivity target;

    @UiThread
    public FindCommodityInspectionListActivity_ViewBinding(FindCommodityInspectionListActivity target) {
        // Without an explicit root, the window's decor view is searched, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindCommodityInspectionListActivity_ViewBinding(FindCommodityInspectionListActivity target, View source) {
        this.target = target;

        // The title bar ID comes from the imported shared-library R, while the other IDs come from
        // this app's R. findRequiredViewAsType throws an exception naming the field if a view is
        // absent or of another type.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.lvFindCommodityInspectionList = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_find_commodity_inspection_list, "field 'lvFindCommodityInspectionList'", ShipListView.class);
        target.srlFindCommodityInspectionList = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_find_commodity_inspection_list, "field 'srlFindCommodityInspectionList'", ShipRefreshLayout.class);
        target.tvInspectionSearch = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_search, "field 'tvInspectionSearch'", EditText.class);
        target.llInspectionSearchLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_inspection_search_layout, "field 'llInspectionSearchLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindCommodityInspectionListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.lvFindCommodityInspectionList = null;
        target.srlFindCommodityInspectionList = null;
        target.tvInspectionSearch = null;
        target.llInspectionSearchLayout = null;
    }
}
