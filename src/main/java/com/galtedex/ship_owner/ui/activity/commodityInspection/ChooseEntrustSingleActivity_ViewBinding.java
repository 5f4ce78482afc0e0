/*
 * Binds ChooseEntrustSingleActivity's ten view fields, from the title bar and list to the search
 * box, the filter tags, the drawer and its two buttons. The two-argument constructor finds each
 * view by id under source and casts it to the field's type; the one-argument form uses the
 * activity window's decor view as source. The title bar id comes from the commonlib R class
 * imported here, while every other id is written out in full from the ship_owner R class.
 * Utils.findRequiredViewAsType throws when a view is missing or has another type, naming the field
 * in its message. unbind clears target and every bound field.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChooseEntrustSingleActivity_ViewBinding implements Unbinder {
    private ChooseEntrustSingleActivity target;
    @UiThread
    public ChooseEntrustSingleActivity_ViewBinding( ChooseEntrustSingleActivity target) {
        // Binding against the decor view needs the activity's content to be set before this
        // constructor runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public ChooseEntrustSingleActivity_ViewBinding( ChooseEntrustSingleActivity target, View source) {
        this.target = target;
        // The lookups follow the field order of the activity; an id that is absent from the
        // inflated layout stops binding at that field with an exception.
        target.mytitleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitleBar'", TitleBar.class);
        target.lvChooseEntrustSingle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_choose_entrust_single, "field 'lvChooseEntrustSingle'", ShipListView.class);
        target.srlChooseEntrustSingle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_choose_entrust_single, "field 'srlChooseEntrustSingle'", ShipRefreshLayout.class);
        target.tvInspectionSearch = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_search, "field 'tvInspectionSearch'", EditText.class);
        target.tvInspectionFilter = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_filter, "field 'tvInspectionFilter'", TextView.class);
        target.llInspectionSearchLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_inspection_search_layout, "field 'llInspectionSearchLayout'", LinearLayout.class);
        // The flow layout and drawer found here are the views that the activity's filter reads and
        // toggles, so both must exist in the layout.
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.tvInspectionReset = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_reset, "field 'tvInspectionReset'", TextView.class);
        target.tvInspectionSure = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_sure, "field 'tvInspectionSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseEntrustSingleActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mytitleBar = null;
        target.lvChooseEntrustSingle = null;
        target.srlChooseEntrustSingle = null;
        target.tvInspectionSearch = null;
        target.tvInspectionFilter = null;
        target.llInspectionSearchLayout = null;
        target.tagFlowLayout = null;
        target.drawerLayout = null;
        target.tvInspectionReset = null;
        target.tvInspectionSure = null;
    }
}
