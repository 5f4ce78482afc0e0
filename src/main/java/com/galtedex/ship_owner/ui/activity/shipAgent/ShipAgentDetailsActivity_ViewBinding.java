/*
 * Binds the details activity's title bar, pager and tab strip from its layout and clears them
 * again in unbind, which may run only once.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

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
 * ShipAgentDetailsActivity的ViewBinding
 */
public class ShipAgentDetailsActivity_ViewBinding implements Unbinder {
    private ShipAgentDetailsActivity target;

    @UiThread
    public ShipAgentDetailsActivity_ViewBinding(ShipAgentDetailsActivity target) {
        // Uses the window's decor view as root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShipAgentDetailsActivity_ViewBinding(ShipAgentDetailsActivity target, View source) {
        this.target = target;
        // All three IDs come from commonlib's R; a missing view or one of another type fails here
        // instead of at first use.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpShipAgentOrderDetails, "field 'viewPager'", ShipViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tlShipAgentOrderDetails, "field 'tabLayout'", SlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShipAgentDetailsActivity target = this.target;
        // A second unbind throws, because target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleBar = null;
        target.viewPager = null;
        target.tabLayout = null;
    }
}
