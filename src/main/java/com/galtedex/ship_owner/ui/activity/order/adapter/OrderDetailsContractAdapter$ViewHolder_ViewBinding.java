/*
 * Links the single TextView of an OrderDetailsContractAdapter.ViewHolder to the view with id
 * tv_order_details_contract in a row, and clears that link on unbind. unbind works once; a repeat
 * call meets a null target and throws IllegalStateException.
 */
package com.galtedex.ship_owner.ui.activity.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class OrderDetailsContractAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsContractAdapter.ViewHolder target;

  @UiThread
  public OrderDetailsContractAdapter$ViewHolder_ViewBinding(OrderDetailsContractAdapter.ViewHolder target, View source) {
    this.target = target;

    // This throws when the id is absent from the row or names a view of another class, so a bound
    // holder always has the field set.
    target.tvOrderDetailsContract = Utils.findRequiredViewAsType(source, R.id.tv_order_details_contract, "field 'tvOrderDetailsContract'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsContractAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field, so a second unbind fails at the null check instead of
    // clearing again.
    this.target = null;

    target.tvOrderDetailsContract = null;
  }
}
