/*
 * Wires the eleven TextView fields of NotNegotiationAdapter.ViewHolder to the views with matching
 * ids inside one row view, and clears them again. The constructor does every lookup at once, so
 * the holder is fully populated before the adapter writes to it. unbind is one-shot per instance:
 * it drops the target and then nulls each field, and a second call fails.
 */
package com.galtedex.ship_owner.ui.fragment.panel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class NotNegotiationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private NotNegotiationAdapter.ViewHolder target;

  @UiThread
  public NotNegotiationAdapter$ViewHolder_ViewBinding(NotNegotiationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent from
    // source or the view is not a TextView, so a layout missing any of these ids breaks row
    // creation.
    target.tvItemNotName = Utils.findRequiredViewAsType(source, R.id.tv_item_not_name, "field 'tvItemNotName'", TextView.class);
    target.tvItemNotPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_not_price, "field 'tvItemNotPrice'", TextView.class);
    target.tvItemNotRoute = Utils.findRequiredViewAsType(source, R.id.tv_item_not_route, "field 'tvItemNotRoute'", TextView.class);
    target.tvItemNotDate = Utils.findRequiredViewAsType(source, R.id.tv_item_not_date, "field 'tvItemNotDate'", TextView.class);
    target.tvItemNotAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_not_amount, "field 'tvItemNotAmount'", TextView.class);
    target.tvItemNotCompany = Utils.findRequiredViewAsType(source, R.id.tv_item_not_company, "field 'tvItemNotCompany'", TextView.class);
    target.tvItemNotType = Utils.findRequiredViewAsType(source, R.id.tv_item_not_type, "field 'tvItemNotType'", TextView.class);
    // The give-up button is bound as a TextView, so the view with this id in the row layout must
    // be a TextView or a subclass of it.
    target.btnItemNotGiveUp = Utils.findRequiredViewAsType(source, R.id.btn_item_not_give_up, "field 'btnItemNotGiveUp'", TextView.class);
    target.tvItemNegotiationNotType = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_type, "field 'tvItemNegotiationNotType'", TextView.class);
    target.tvItemNoShipName = Utils.findRequiredViewAsType(source, R.id.tv_item_not_ship_name, "field 'tvItemNoShipName'", TextView.class);
    target.ton = Utils.findRequiredViewAsType(source, R.id.tv_item_not_price_ton, "field 'ton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied into a local before the field is cleared, so the nulling below still
    // reaches the holder.
    NotNegotiationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before nulling the views makes any later unbind hit the check above
    // instead of touching the holder again.
    this.target = null;

    target.tvItemNotName = null;
    target.tvItemNotPrice = null;
    target.tvItemNotRoute = null;
    target.tvItemNotDate = null;
    target.tvItemNotAmount = null;
    target.tvItemNotCompany = null;
    target.tvItemNotType = null;
    target.btnItemNotGiveUp = null;
    target.tvItemNegotiationNotType = null;
    target.tvItemNoShipName = null;
    target.ton = null;
  }
}
