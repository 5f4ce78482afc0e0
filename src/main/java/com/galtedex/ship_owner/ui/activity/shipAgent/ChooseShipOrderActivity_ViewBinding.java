/*
 * Fills ChooseShipOrderActivity's title bar, list and refresh layout fields by looking each up by
 * id under a root view, and clears them again on unbind.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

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
    // The activity's decor view is the root searched when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseShipOrderActivity_ViewBinding(ChooseShipOrderActivity target, View source) {
    this.target = target;

    // The title bar id is taken from the commonlib R class imported above; the list and refresh
    // ids come from the ship_owner R class.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.lvShipOrder = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_ship_order, "field 'lvShipOrder'", ShipListView.class);
    target.srlShipOrder = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_ship_order, "field 'srlShipOrder'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseShipOrderActivity target = this.target;
    // A null target marks an already-unbound instance, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.lvShipOrder = null;
    target.srlShipOrder = null;
  }
}
