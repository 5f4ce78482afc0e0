/*
 * Looks up four views of one list row by resource id and stores them on the row holder's fields,
 * then clears those fields again on unbind. The constructor needs the inflated row as source, and
 * unbind can run only once per binding.
 */
package com.galtedex.ship_owner.ui.fragment.task.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class DoTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private DoTaskAdapter.ViewHolder target;

  @UiThread
  public DoTaskAdapter$ViewHolder_ViewBinding(DoTaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is absent or the view has
    // another type, so the row layout must contain all four ids.
    target.ivItemDoTaskFinish = Utils.findRequiredViewAsType(source, R.id.iv_item_do_task_finish, "field 'ivItemDoTaskFinish'", ImageView.class);
    target.ivItemDoTaskUnFinish = Utils.findRequiredViewAsType(source, R.id.iv_item_do_task_un_finish, "field 'ivItemDoTaskUnFinish'", ImageView.class);
    target.tvItemDoTaskNodeName = Utils.findRequiredViewAsType(source, R.id.tv_item_do_task_node_name, "field 'tvItemDoTaskNodeName'", TextView.class);
    target.tvItemDoTaskPush = Utils.findRequiredViewAsType(source, R.id.tv_item_do_task_push, "field 'tvItemDoTaskPush'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoTaskAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemDoTaskFinish = null;
    target.ivItemDoTaskUnFinish = null;
    target.tvItemDoTaskNodeName = null;
    target.tvItemDoTaskPush = null;
  }
}
