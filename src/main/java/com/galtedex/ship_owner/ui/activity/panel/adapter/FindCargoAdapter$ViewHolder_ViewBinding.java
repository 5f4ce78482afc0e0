/*
 * Binds the item views of a find-cargo list row to the fields of FindCargoAdapter.ViewHolder and
 * later clears them. The constructor is the only place the fields are filled, looking each one up
 * by resource id inside the row view passed as source. unbind releases them so the holder no
 * longer keeps the views alive. ViewHolder's own constructor triggers this binding through
 * ButterKnife.bind, so one binding exists for each inflated row, and unbind may run at most once
 * per binding.
 */
package com.galtedex.ship_owner.ui.activity.panel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class FindCargoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private FindCargoAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the result to the given class. ButterKnife
   * throws an exception naming the quoted field if the id is absent or the view has another type,
   * so a layout change that drops or retypes any of these ids breaks row creation rather than
   * leaving a null field. The lookups are independent of each other, so their order has no effect
   * on the result.
   */
  @UiThread
  public FindCargoAdapter$ViewHolder_ViewBinding(FindCargoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPanelItemPush = Utils.findRequiredViewAsType(source, R.id.iv_panel_item_push, "field 'ivPanelItemPush'", ImageView.class);
    target.tvItemNegotiationNotGoods = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_goods, "field 'tvItemNegotiationNotGoods'", TextView.class);
    target.tvItemNegotiationNotLastTime = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_last_time, "field 'tvItemNegotiationNotLastTime'", TextView.class);
    target.llPanelNotLastTime = Utils.findRequiredViewAsType(source, R.id.ll_panel_not_last_time, "field 'llPanelNotLastTime'", LinearLayout.class);
    target.itemNotPretend = Utils.findRequiredViewAsType(source, R.id.item_not_pretend, "field 'itemNotPretend'", ImageView.class);
    target.itemNotFromPortName = Utils.findRequiredViewAsType(source, R.id.item_not_from_port_name, "field 'itemNotFromPortName'", TextView.class);
    target.itemNotBranch = Utils.findRequiredViewAsType(source, R.id.item_not_branch, "field 'itemNotBranch'", ImageView.class);
    target.itemNotBranchTwo = Utils.findRequiredViewAsType(source, R.id.item_not_branch_two, "field 'itemNotBranchTwo'", ImageView.class);
    target.itemNotBranchOne = Utils.findRequiredViewAsType(source, R.id.item_not_branch_one, "field 'itemNotBranchOne'", ImageView.class);
    target.itemPanelDischargeOne = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_one, "field 'itemPanelDischargeOne'", ImageView.class);
    target.itemPanelDischargeTwo = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_two, "field 'itemPanelDischargeTwo'", ImageView.class);
    target.itemPanelDischargeThree = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_three, "field 'itemPanelDischargeThree'", ImageView.class);
    target.linearPanelDischarge = Utils.findRequiredViewAsType(source, R.id.linear_panel_discharge, "field 'linearPanelDischarge'", LinearLayout.class);
    target.tvItemNegotiationNotToPortNameF = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_to_port_name_f, "field 'tvItemNegotiationNotToPortNameF'", TextView.class);
    target.tvItemNegotiationNotToPortNameS = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_to_port_name_s, "field 'tvItemNegotiationNotToPortNameS'", TextView.class);
    target.tvItemNegotiationNotToPortNameT = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_to_port_name_t, "field 'tvItemNegotiationNotToPortNameT'", TextView.class);
    target.tvPanelTotal = Utils.findRequiredViewAsType(source, R.id.tv_panel_total, "field 'tvPanelTotal'", TextView.class);
    target.tvLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_load_date, "field 'tvLoadDate'", TextView.class);
    target.btnBid = Utils.findRequiredViewAsType(source, R.id.btn_bid, "field 'btnBid'", TextView.class);
    target.tvFindCargoBrowse = Utils.findRequiredViewAsType(source, R.id.tv_find_cargo_browse, "field 'tvFindCargoBrowse'", TextView.class);
    target.linearBrowse = Utils.findRequiredViewAsType(source, R.id.linear_browse, "field 'linearBrowse'", LinearLayout.class);
    target.tvRecommendShipName = Utils.findRequiredViewAsType(source, R.id.tv_recommend_ship_name, "field 'tvRecommendShipName'", TextView.class);
    target.llRecommendShip = Utils.findRequiredViewAsType(source, R.id.ll_recommend_ship, "field 'llRecommendShip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindCargoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must call it only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields, so the binding drops its own reference
    // while the local variable still gives access to the holder for the clearing below.
    this.target = null;

    // Nulling every view field lets the row's views be collected while the holder object itself
    // may live on; any later use of this holder's fields would then find null.
    target.ivPanelItemPush = null;
    target.tvItemNegotiationNotGoods = null;
    target.tvItemNegotiationNotLastTime = null;
    target.llPanelNotLastTime = null;
    target.itemNotPretend = null;
    target.itemNotFromPortName = null;
    target.itemNotBranch = null;
    target.itemNotBranchTwo = null;
    target.itemNotBranchOne = null;
    target.itemPanelDischargeOne = null;
    target.itemPanelDischargeTwo = null;
    target.itemPanelDischargeThree = null;
    target.linearPanelDischarge = null;
    target.tvItemNegotiationNotToPortNameF = null;
    target.tvItemNegotiationNotToPortNameS = null;
    target.tvItemNegotiationNotToPortNameT = null;
    target.tvPanelTotal = null;
    target.tvLoadDate = null;
    target.btnBid = null;
    target.tvFindCargoBrowse = null;
    target.linearBrowse = null;
    target.tvRecommendShipName = null;
    target.llRecommendShip = null;
  }
}
