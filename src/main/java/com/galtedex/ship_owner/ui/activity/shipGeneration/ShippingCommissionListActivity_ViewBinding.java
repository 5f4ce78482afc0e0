/*
 * Binds the five view fields of ShippingCommissionListActivity by id and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument form searches any given root. Each lookup throws if the id is missing or the view
 * has a different type. The mytitlebar id comes from the commonlib R class, while the other ids
 * are qualified with ship_owner's R.
 */
package com.galtedex.ship_owner.ui.activity.shipGeneration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class ShippingCommissionListActivity_ViewBinding implements Unbinder {
  private ShippingCommissionListActivity target;

  @UiThread
  public ShippingCommissionListActivity_ViewBinding(ShippingCommissionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingCommissionListActivity_ViewBinding(ShippingCommissionListActivity target,
      View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tvFindBtn = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_find_btn, "field 'tvFindBtn'", TextView.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.lvShipGeneration = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_ship_generation, "field 'lvShipGeneration'", ShipListView.class);
    target.srlShipGeneration = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_ship_generation, "field 'srlShipGeneration'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingCommissionListActivity target = this.target;
    // Unbind may run only once; target is cleared below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views, so the activity no longer holds them
    // after unbind.
    target.mytitlebar = null;
    target.tvFindBtn = null;
    target.llSubmit = null;
    target.lvShipGeneration = null;
    target.srlShipGeneration = null;
  }
}
