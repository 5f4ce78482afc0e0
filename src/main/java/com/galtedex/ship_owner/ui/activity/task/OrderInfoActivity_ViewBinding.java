/*
 * Connects each view field of OrderInfoActivity to its view in the layout, and unbind releases
 * them. The one-argument constructor looks the views up under the activity window's decor view;
 * the two-argument one accepts any root view. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType. That call throws when the id is absent or the view has another
 * type, and the quoted field description goes into its message.
 */
package com.galtedex.ship_owner.ui.activity.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

public class OrderInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind sets it to null; a null here marks the bindings as already cleared.
     */
    private OrderInfoActivity target;

    @UiThread
    public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderInfoActivity_ViewBinding(OrderInfoActivity target, View source) {
        this.target = target;

        // The title bar id comes from the commonlib R imported above, while every other id is
        // qualified with the ship_owner R.
        target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
        target.item22Tv1 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item22_tv1, "field 'item22Tv1'", TextView.class);
        target.item22Tv2 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item22_tv2, "field 'item22Tv2'", TextView.class);
        target.item22Tv3 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item22_tv3, "field 'item22Tv3'", TextView.class);
        target.item32Tv1 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item32_tv1, "field 'item32Tv1'", TextView.class);
        target.item32Tv6 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item32_tv6, "field 'item32Tv6'", TextView.class);
        target.item42Tv1 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item42_tv1, "field 'item42Tv1'", TextView.class);
        target.item42Tv4 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item42_tv4, "field 'item42Tv4'", TextView.class);
        target.item12Tv2 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item12_tv2, "field 'item12Tv2'", TextView.class);
        target.item12Tv3 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item12_tv3, "field 'item12Tv3'", TextView.class);
        target.item12Tv4 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item12_tv4, "field 'item12Tv4'", TextView.class);
        target.item12Tv5 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item12_tv5, "field 'item12Tv5'", TextView.class);
        target.mypageloading = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.my_page_loading, "field 'mypageloading'", OwnerShipEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied and the field cleared before any view is nulled, so a second call
        // throws instead of clearing twice. Every field assigned in the constructor is then set
        // back to null, which drops the activity's references to its views.
        OrderInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.myTopbar = null;
        target.item22Tv1 = null;
        target.item22Tv2 = null;
        target.item22Tv3 = null;
        target.item32Tv1 = null;
        target.item32Tv6 = null;
        target.item42Tv1 = null;
        target.item42Tv4 = null;
        target.item12Tv2 = null;
        target.item12Tv3 = null;
        target.item12Tv4 = null;
        target.item12Tv5 = null;
        target.mypageloading = null;
    }
}
