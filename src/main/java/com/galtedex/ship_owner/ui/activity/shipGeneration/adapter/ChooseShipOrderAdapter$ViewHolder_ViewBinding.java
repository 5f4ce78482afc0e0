/*
 * Assigns the four text views of ChooseShipOrderAdapter.ViewHolder from an inflated row and nulls
 * them on unbind. Each lookup uses findRequiredViewAsType, which fails when the row lacks the id
 * or the view is not a TextView, so the item layout must keep these ids.
 */
package com.galtedex.ship_owner.ui.activity.shipGeneration.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class ChooseShipOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseShipOrderAdapter.ViewHolder target;

  @UiThread
  public ChooseShipOrderAdapter$ViewHolder_ViewBinding(ChooseShipOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.tvCragoName = Utils.findRequiredViewAsType(source, R.id.tv_crago_name, "field 'tvCragoName'", TextView.class);
    target.tvCargoNum = Utils.findRequiredViewAsType(source, R.id.tv_cargo_num, "field 'tvCargoNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseShipOrderAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvShipName = null;
    target.tvCragoName = null;
    target.tvCargoNum = null;
  }
}
