/*
 * Binds the order list activity's five views by ID and clears them in unbind; construction fails
 * if any required view is missing or of another type. The title bar ID comes from commonlib's R
 * and the other four from the ship_owner module's R, matching the @BindView annotations.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

/**
 * ShipAgentOrderListActivity的ViewBinding
 */
public class ShipAgentOrderListActivity_ViewBinding implements Unbinder {
    private ShipAgentOrderListActivity target;

    @UiThread
    public ShipAgentOrderListActivity_ViewBinding(ShipAgentOrderListActivity target) {
        // Uses the window's decor view as root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShipAgentOrderListActivity_ViewBinding(ShipAgentOrderListActivity target, View source) {
        this.target = target;
        // Only this ID is taken from commonlib; the fields below use fully qualified ship_owner
        // IDs.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.tvFindBtn = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_find_btn, "field 'tvFindBtn'", TextView.class);
        target.llSubmit = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
        target.lvShipGeneration = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_ship_generation, "field 'lvShipGeneration'",
                ShipListView.class);
        target.srlShipGeneration = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_ship_generation, "field 'srlShipGeneration'",
                ShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShipAgentOrderListActivity target = this.target;
        // A second unbind throws, because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mytitlebar = null;
        target.tvFindBtn = null;
        target.llSubmit = null;
        target.lvShipGeneration = null;
        target.srlShipGeneration = null;
    }
}
