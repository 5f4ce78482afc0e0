/*
 * Finds each view that a CompletePanelAdapter.ViewHolder needs inside one row view and stores it
 * in the holder's fields. Later it clears those fields again. The constructor does every lookup up
 * front and keeps the holder as its target. unbind() nulls the same fields and drops the target,
 * so it works only once per binding; a second call throws. A row layout without any listed id, or
 * with an id on a view of the wrong type, fails in the constructor rather than later in the
 * adapter.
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

/**
 * Holds a single holder between binding and unbinding, and pairs each field with one view id so
 * the holder never calls findViewById itself.
 */
public class CompletePanelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). The null check in unbind() relies on this to detect
   * a repeated call.
   */
  private CompletePanelAdapter.ViewHolder target;

  @UiThread
  public CompletePanelAdapter$ViewHolder_ViewBinding(CompletePanelAdapter.ViewHolder target,
      View source) {
    // The target is stored before the lookups because unbind() must later find it to clear the
    // same fields.
    this.target = target;

    // Each required lookup throws with the quoted field name in its message if the id is absent
    // from the row or the view cannot be cast to the requested class, so a layout mismatch
    // surfaces at inflation time.
    target.tvItemNegotiationNotPushShipCount = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_push_ship_count, "field 'tvItemNegotiationNotPushShipCount'", TextView.class);
    target.tvItemNegotiationNotGoods = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_goods, "field 'tvItemNegotiationNotGoods'", TextView.class);
    target.tvItemNegotiationNotLastTime = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_last_time, "field 'tvItemNegotiationNotLastTime'", TextView.class);
    target.itemNotPretend = Utils.findRequiredViewAsType(source, R.id.item_not_pretend, "field 'itemNotPretend'", ImageView.class);
    target.itemNotFromPortName = Utils.findRequiredViewAsType(source, R.id.item_not_from_port_name, "field 'itemNotFromPortName'", TextView.class);
    target.itemNotBranch = Utils.findRequiredViewAsType(source, R.id.item_not_branch, "field 'itemNotBranch'", ImageView.class);
    target.itemNotBranchOne = Utils.findRequiredViewAsType(source, R.id.item_not_branch_one, "field 'itemNotBranchOne'", ImageView.class);
    target.itemNotBranchTwo = Utils.findRequiredViewAsType(source, R.id.item_not_branch_two, "field 'itemNotBranchTwo'", ImageView.class);
    target.itemPanelDischargeTwo = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_two, "field 'itemPanelDischargeTwo'", ImageView.class);
    target.itemPanelDischargeOne = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_one, "field 'itemPanelDischargeOne'", ImageView.class);
    target.itemPanelDischargeThree = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_three, "field 'itemPanelDischargeThree'", ImageView.class);
    target.linearPanelDischarge = Utils.findRequiredViewAsType(source, R.id.linear_panel_discharge, "field 'linearPanelDischarge'", LinearLayout.class);
    target.tvItemNegotiationNotToPortNameF = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_to_port_name_f, "field 'tvItemNegotiationNotToPortNameF'", TextView.class);
    target.tvItemNegotiationNotToPortNameS = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_to_port_name_s, "field 'tvItemNegotiationNotToPortNameS'", TextView.class);
    target.tvItemNegotiationNotToPortNameT = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_to_port_name_t, "field 'tvItemNegotiationNotToPortNameT'", TextView.class);
    target.tvItemNegotiationNotTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_total, "field 'tvItemNegotiationNotTotal'", TextView.class);
    target.tvItemNegotiationNotLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_load_date, "field 'tvItemNegotiationNotLoadDate'", TextView.class);
    target.llPanelNotLastTime = Utils.findRequiredViewAsType(source, R.id.ll_panel_not_last_time, "field 'llPanelNotLastTime'", LinearLayout.class);
    target.ivPanelItemPush = Utils.findRequiredViewAsType(source, R.id.iv_panel_item_push, "field 'ivPanelItemPush'", ImageView.class);
    target.tvPanelStatus = Utils.findRequiredViewAsType(source, R.id.tv_panel_status, "field 'tvPanelStatus'", TextView.class);
    target.tvPanelBrowse = Utils.findRequiredViewAsType(source, R.id.tv_panel_browse, "field 'tvPanelBrowse'", TextView.class);
    target.linearBrowse = Utils.findRequiredViewAsType(source, R.id.linear_browse, "field 'linearBrowse'", LinearLayout.class);
    target.tvCompleteName = Utils.findRequiredViewAsType(source, R.id.tv_complete_name, "field 'tvCompleteName'", TextView.class);
    // Uses the untyped lookup because the field is a plain View; only its visibility is changed
    // later, so no cast is needed.
    target.completeView = Utils.findRequiredView(source, R.id.complete_view, "field 'completeView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first while the fields below are still reachable
    // through the holder.
    CompletePanelAdapter.ViewHolder target = this.target;
    if (target == null) {
      // Guards against double unbinding, which would otherwise silently null already-null fields
      // and hide a lifecycle mistake.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any later call to unbind() hits the check above.
    this.target = null;

    // Every field assigned in the constructor is set back to null here, so the holder no longer
    // keeps references into the row's view tree.
    target.tvItemNegotiationNotPushShipCount = null;
    target.tvItemNegotiationNotGoods = null;
    target.tvItemNegotiationNotLastTime = null;
    target.itemNotPretend = null;
    target.itemNotFromPortName = null;
    target.itemNotBranch = null;
    target.itemNotBranchOne = null;
    target.itemNotBranchTwo = null;
    target.itemPanelDischargeTwo = null;
    target.itemPanelDischargeOne = null;
    target.itemPanelDischargeThree = null;
    target.linearPanelDischarge = null;
    target.tvItemNegotiationNotToPortNameF = null;
    target.tvItemNegotiationNotToPortNameS = null;
    target.tvItemNegotiationNotToPortNameT = null;
    target.tvItemNegotiationNotTotal = null;
    target.tvItemNegotiationNotLoadDate = null;
    target.llPanelNotLastTime = null;
    target.ivPanelItemPush = null;
    target.tvPanelStatus = null;
    target.tvPanelBrowse = null;
    target.linearBrowse = null;
    target.tvCompleteName = null;
    target.completeView = null;
  }
}
