/*
 * Connects each view field of a PanelAdapter.ViewHolder to the matching widget in a row's view,
 * and later releases those references. ButterKnife.bind is called from the holder's constructor.
 * It finds this class by the holder's class name plus "_ViewBinding" and runs its constructor,
 * which assigns every field in one pass. unbind then clears the same fields. The constructor must
 * run before any holder field is read, and unbind may succeed only once per instance.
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
 * Implementing Unbinder lets the caller of ButterKnife.bind drop the holder's widget references
 * through the returned object.
 */
public class PanelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets it to null, and a second unbind call
   * detects that null.
   */
  private PanelAdapter.ViewHolder target;

  @UiThread
  public PanelAdapter$ViewHolder_ViewBinding(PanelAdapter.ViewHolder target, View source) {
    // Kept so unbind can reach the same holder afterwards.
    this.target = target;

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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the holder's views are cleared.
    PanelAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 23 fields the constructor assigned, so the holder no longer references the
    // row's widgets. Reading any of them afterwards gives null.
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
  }
}
