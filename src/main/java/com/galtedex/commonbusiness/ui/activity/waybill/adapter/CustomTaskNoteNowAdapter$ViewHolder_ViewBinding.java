/*
 * Binds the five child views of one live-node row to a `CustomTaskNoteNowAdapter.ViewHolder`: the
 * three status icons, the node name and the delete area. `unbind` clears them again and may run
 * only once.
 */
package com.galtedex.commonbusiness.ui.activity.waybill.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.R;

public class CustomTaskNoteNowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomTaskNoteNowAdapter.ViewHolder target;

  @UiThread
  public CustomTaskNoteNowAdapter$ViewHolder_ViewBinding(CustomTaskNoteNowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The three status icons are held as plain `View` fields, so they are looked up without a type
    // check. The name and delete views are checked against `TextView` and `LinearLayout`.
    target.itemCustomNodeNecessary = Utils.findRequiredView(source, R.id.iv_item_waybill_logistics_node_necessary, "field 'itemCustomNodeNecessary'");
    target.itemCustomNodeUnNecessary = Utils.findRequiredView(source, R.id.iv_item_waybill_logistics_node_un_necessary, "field 'itemCustomNodeUnNecessary'");
    target.itemCustomNodeFinished = Utils.findRequiredView(source, R.id.iv_item_waybill_logistics_node_finish, "field 'itemCustomNodeFinished'");
    target.itemCustomNodeName = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_logistics_node_name, "field 'itemCustomNodeName'", TextView.class);
    target.itemCustomNodeDel = Utils.findRequiredViewAsType(source, R.id.ll_item_waybill_logistics_node_delete, "field 'itemCustomNodeDel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomTaskNoteNowAdapter.ViewHolder target = this.target;
    // Fails on a second call, since the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCustomNodeNecessary = null;
    target.itemCustomNodeUnNecessary = null;
    target.itemCustomNodeFinished = null;
    target.itemCustomNodeName = null;
    target.itemCustomNodeDel = null;
  }
}
