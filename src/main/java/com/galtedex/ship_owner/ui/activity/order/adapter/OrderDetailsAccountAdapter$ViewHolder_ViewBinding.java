/*
 * Links the one TextView of an OrderDetailsAccountAdapter.ViewHolder to the row's view with id
 * tv_order_details_contract, and later drops that link. Call unbind at most once: a second call
 * finds target null and throws IllegalStateException.
 */
package com.galtedex.ship_owner.ui.activity.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class OrderDetailsAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsAccountAdapter.ViewHolder target;

  @UiThread
  public OrderDetailsAccountAdapter$ViewHolder_ViewBinding(OrderDetailsAccountAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the row has no view with this id or if that view is not a TextView, so
    // the field is never left null.
    target.tvOrderDetailsContract = Utils.findRequiredViewAsType(source, R.id.tv_order_details_contract, "field 'tvOrderDetailsContract'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsAccountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a repeated unbind stop at the check above instead of
    // running twice.
    this.target = null;

    target.tvOrderDetailsContract = null;
  }
}
