/*
 * Finds the three views ChooseShipOrderActivity uses and stores them in its fields; unbind clears
 * those fields again. The one-argument constructor searches the activity's decor view, and the
 * other lets the caller supply the root view.
 */
package com.galtedex.ship_owner.ui.activity.shipGeneration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class ChooseShipOrderActivity_ViewBinding implements Unbinder {
  private ChooseShipOrderActivity target;

  @UiThread
  public ChooseShipOrderActivity_ViewBinding(ChooseShipOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseShipOrderActivity_ViewBinding(ChooseShipOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has a different type.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.lvShipOrder = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_ship_order, "field 'lvShipOrder'", ShipListView.class);
    target.srlShipOrder = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_ship_order, "field 'srlShipOrder'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseShipOrderActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.lvShipOrder = null;
    target.srlShipOrder = null;
  }
}
