/*
 * Connects each field of MyOrderAdapter.ViewHolder to its view in an order row, and later clears
 * those fields. The constructor runs when ButterKnife.bind is called on a holder. It looks up
 * twenty-one views by id under the row root and stores each one in the holder's package-private
 * field of the same name. unbind nulls the same fields and can succeed only once per instance. The
 * holder's view fields are usable only after the constructor returns and until unbind is called.
 */
package com.galtedex.ship_owner.ui.fragment.user.adapter;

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
 * Implements ButterKnife's Unbinder, so whoever receives this object from ButterKnife.bind can
 * release the holder's views with a single unbind call.
 */
public class MyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; it stays non-null from construction until unbind and
   * serves as the marker for whether unbinding has already happened.
   */
  private MyOrderAdapter.ViewHolder target;

  /**
   * Must run on the UI thread because it reads the view tree; source is the inflated row root, and
   * every lookup searches beneath it.
   */
  @UiThread
  public MyOrderAdapter$ViewHolder_ViewBinding(MyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing under
    // source or the view is not of the requested class, so a layout missing any of these ids
    // cannot be bound.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.ViewHolder target = this.target;
    // A second call finds the reference already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, using the local copy, so a repeat call is
    // refused even though the field writes below follow.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views; reading any of them
    // after this point gives null.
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
  }
}
