/*
 * Connects a ShipGenerationDoTaskNodesAdapter.ViewHolder to its row view. It finds the node-name
 * and action text views by id and stores them in the holder. unbind sets both fields to null and
 * can run only once per binding.
 */
package com.galtedex.ship_owner.ui.fragment.shipAgent.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class ShipGenerationDoTaskNodesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShipGenerationDoTaskNodesAdapter.ViewHolder target;

  @UiThread
  public ShipGenerationDoTaskNodesAdapter$ViewHolder_ViewBinding(
      ShipGenerationDoTaskNodesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row or the view found is not a TextView. The
    // string names the field in that failure.
    target.tvItemDoTaskNodeName = Utils.findRequiredViewAsType(source, R.id.tv_item_do_task_node_name, "field 'tvItemDoTaskNodeName'", TextView.class);
    target.tvItemDoTaskPush = Utils.findRequiredViewAsType(source, R.id.tv_item_do_task_push, "field 'tvItemDoTaskPush'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipGenerationDoTaskNodesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemDoTaskNodeName = null;
    target.tvItemDoTaskPush = null;
  }
}
