/*
 * Looks up each TextView of a completed-negotiation row by its resource id and stores it in the
 * matching field of the row's holder, then clears those fields again on unbind. The constructor
 * must run once per holder before any field is read, and unbind may run only once after it.
 */
package com.galtedex.ship_owner.ui.fragment.panel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class CompleteNegotiationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private CompleteNegotiationAdapter.ViewHolder target;

  @UiThread
  public CompleteNegotiationAdapter$ViewHolder_ViewBinding(CompleteNegotiationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the row
    // view or the view found is not a TextView.
    target.tvItemEndName = Utils.findRequiredViewAsType(source, R.id.tv_item_end_name, "field 'tvItemEndName'", TextView.class);
    target.tvItemEndPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_end_price, "field 'tvItemEndPrice'", TextView.class);
    target.tvItemEndShipName = Utils.findRequiredViewAsType(source, R.id.tv_item_end_ship_name, "field 'tvItemEndShipName'", TextView.class);
    target.tvItemEndRoute = Utils.findRequiredViewAsType(source, R.id.tv_item_end_route, "field 'tvItemEndRoute'", TextView.class);
    target.tvItemEndDate = Utils.findRequiredViewAsType(source, R.id.tv_item_end_date, "field 'tvItemEndDate'", TextView.class);
    target.tvItemEndAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_end_amount, "field 'tvItemEndAmount'", TextView.class);
    target.tvItemEndCompany = Utils.findRequiredViewAsType(source, R.id.tv_item_end_company, "field 'tvItemEndCompany'", TextView.class);
    target.tvItemEndType = Utils.findRequiredViewAsType(source, R.id.tv_item_end_type, "field 'tvItemEndType'", TextView.class);
    target.ton = Utils.findRequiredViewAsType(source, R.id.tv_item_not_price_ton, "field 'ton'", TextView.class);
    target.tvItemEndTypePublic = Utils.findRequiredViewAsType(source, R.id.tv_item_end_type_public, "field 'tvItemEndTypePublic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteNegotiationAdapter.ViewHolder target = this.target;
    // Because this.target is cleared right after this check, a second call arrives here with null
    // and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder keeps no row view reachable after unbinding.
    target.tvItemEndName = null;
    target.tvItemEndPrice = null;
    target.tvItemEndShipName = null;
    target.tvItemEndRoute = null;
    target.tvItemEndDate = null;
    target.tvItemEndAmount = null;
    target.tvItemEndCompany = null;
    target.tvItemEndType = null;
    target.ton = null;
    target.tvItemEndTypePublic = null;
  }
}
