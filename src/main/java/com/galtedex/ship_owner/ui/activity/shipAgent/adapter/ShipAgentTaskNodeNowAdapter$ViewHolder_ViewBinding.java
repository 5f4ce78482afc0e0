/*
 * Binds the five views of one row in the added-node list to the fields of
 * ShipAgentTaskNodeNowAdapter.ViewHolder, and clears them again on unbind. The constructor looks
 * up each view by id inside the row view. unbind drops the references and can succeed only once
 * per binding.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class ShipAgentTaskNodeNowAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards marks this binding as already cleared.
   */
  private ShipAgentTaskNodeNowAdapter.ViewHolder target;

  @UiThread
  public ShipAgentTaskNodeNowAdapter$ViewHolder_ViewBinding(ShipAgentTaskNodeNowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id makes findRequiredView throw, with the quoted field name in the message. The
    // three indicator views stay plain View, so no cast is checked for them.
    target.itemCustomNodeNecessary = Utils.findRequiredView(source, R.id.iv_item_waybill_logistics_node_necessary, "field 'itemCustomNodeNecessary'");
    target.itemCustomNodeUnNecessary = Utils.findRequiredView(source, R.id.iv_item_waybill_logistics_node_un_necessary, "field 'itemCustomNodeUnNecessary'");
    target.itemCustomNodeFinished = Utils.findRequiredView(source, R.id.iv_item_waybill_logistics_node_finish, "field 'itemCustomNodeFinished'");
    target.itemCustomNodeName = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_logistics_node_name, "field 'itemCustomNodeName'", TextView.class);
    target.itemCustomNodeDel = Utils.findRequiredViewAsType(source, R.id.ll_item_waybill_logistics_node_delete, "field 'itemCustomNodeDel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipAgentTaskNodeNowAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCustomNodeNecessary = null;
    target.itemCustomNodeUnNecessary = null;
    target.itemCustomNodeFinished = null;
    target.itemCustomNodeName = null;
    target.itemCustomNodeDel = null;
  }
}
