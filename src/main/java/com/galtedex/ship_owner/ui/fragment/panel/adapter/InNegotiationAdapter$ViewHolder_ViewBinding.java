/*
 * Binds every TextView of an in-negotiation row, including the give-up, rebid and replies
 * controls, to its field on the adapter's ViewHolder, and sets all of them back to null on unbind.
 * Lookups happen once, in the constructor, and unbind is allowed a single time.
 */
package com.galtedex.ship_owner.ui.fragment.panel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class InNegotiationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its nullness is the only thing unbind checks.
   */
  private InNegotiationAdapter.ViewHolder target;

  @UiThread
  public InNegotiationAdapter$ViewHolder_ViewBinding(InNegotiationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws here with the quoted field name in the
    // message, so the layout and the holder must stay in step.
    target.tvItemInName = Utils.findRequiredViewAsType(source, R.id.tv_item_in_name, "field 'tvItemInName'", TextView.class);
    target.tvItemInPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_in_price, "field 'tvItemInPrice'", TextView.class);
    target.tvItemInShipName = Utils.findRequiredViewAsType(source, R.id.tv_item_in_ship_name, "field 'tvItemInShipName'", TextView.class);
    target.tvItemInRoute = Utils.findRequiredViewAsType(source, R.id.tv_item_in_route, "field 'tvItemInRoute'", TextView.class);
    target.tvItemInDate = Utils.findRequiredViewAsType(source, R.id.tv_item_in_date, "field 'tvItemInDate'", TextView.class);
    target.tvItemInAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_in_amount, "field 'tvItemInAmount'", TextView.class);
    target.tvItemInCompany = Utils.findRequiredViewAsType(source, R.id.tv_item_in_company, "field 'tvItemInCompany'", TextView.class);
    target.tvItemInType = Utils.findRequiredViewAsType(source, R.id.tv_item_in_type, "field 'tvItemInType'", TextView.class);
    target.itemProcessGiveUp = Utils.findRequiredViewAsType(source, R.id.item_process_give_up, "field 'itemProcessGiveUp'", TextView.class);
    target.itemProcessRebid = Utils.findRequiredViewAsType(source, R.id.item_process_rebid, "field 'itemProcessRebid'", TextView.class);
    target.ton = Utils.findRequiredViewAsType(source, R.id.tv_item_not_price_ton, "field 'ton'", TextView.class);
    target.tvItemdInTypePublic = Utils.findRequiredViewAsType(source, R.id.tv_item_in_type_public, "field 'tvItemdInTypePublic'", TextView.class);
    // itemProcessRebids is looked up under the item_process_replies id, so the field name and the
    // id do not match; a rename on either side must be carried into both the holder annotation and
    // this lookup.
    target.itemProcessRebids = Utils.findRequiredViewAsType(source, R.id.item_process_replies, "field 'itemProcessRebids'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InNegotiationAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is nulled so the holder keeps no view reachable after unbinding.
    target.tvItemInName = null;
    target.tvItemInPrice = null;
    target.tvItemInShipName = null;
    target.tvItemInRoute = null;
    target.tvItemInDate = null;
    target.tvItemInAmount = null;
    target.tvItemInCompany = null;
    target.tvItemInType = null;
    target.itemProcessGiveUp = null;
    target.itemProcessRebid = null;
    target.ton = null;
    target.tvItemdInTypePublic = null;
    target.itemProcessRebids = null;
  }
}
