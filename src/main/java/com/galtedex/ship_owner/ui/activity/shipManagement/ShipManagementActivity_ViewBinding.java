/*
 * Binds the title bar, tab layout and pager of ShipManagementActivity to its fields. Each view is
 * looked up by id under the decor view or a given root, and the lookup throws if the view is
 * missing or of the wrong type. unbind clears the target before the fields, so a second call
 * throws.
 */
package com.galtedex.ship_owner.ui.activity.shipManagement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;

/**
 * 船舶管理
 */
public class ShipManagementActivity_ViewBinding implements Unbinder {
    private ShipManagementActivity target;

    @UiThread
    public ShipManagementActivity_ViewBinding(ShipManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShipManagementActivity_ViewBinding(ShipManagementActivity target, View source) {
        this.target = target;

        // The title bar id comes from the common library resources and the other two from this
        // module's, matching the ids in the activity's annotations.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.shipTablayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ship_tablayout, "field 'shipTablayout'", SlidingTabLayout.class);
        target.myViewPager = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ship_fragment, "field 'myViewPager'", ShipViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShipManagementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.shipTablayout = null;
        target.myViewPager = null;
    }
}
