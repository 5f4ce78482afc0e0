/*
 * Writes the four text views of one order row into a ChooseShipOrderAdapter.ViewHolder and clears
 * them again on unbind; each lookup throws if its id is missing from the row view or is not a
 * TextView.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class ChooseShipOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseShipOrderAdapter.ViewHolder target;

  /**
   * Reached through ButterKnife.bind from the holder's constructor, with source being the inflated
   * row.
   */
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
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvShipName = null;
    target.tvCragoName = null;
    target.tvCargoNum = null;
  }
}
