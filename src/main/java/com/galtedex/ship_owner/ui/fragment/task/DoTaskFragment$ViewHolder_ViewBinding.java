/*
 * Looks up the port-name and work-list text views of a DoTaskFragment.ViewHolder in the given
 * header view by resource id and stores them in the holder, and unbind clears them. Construction
 * must come before unbind, and calling unbind a second time throws.
 */
package com.galtedex.ship_owner.ui.fragment.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class DoTaskFragment$ViewHolder_ViewBinding implements Unbinder {
  private DoTaskFragment.ViewHolder target;

  @UiThread
  public DoTaskFragment$ViewHolder_ViewBinding(DoTaskFragment.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // and the quoted field name is used in that error message.
    target.tvDoTaskPortName = Utils.findRequiredViewAsType(source, R.id.tv_do_task_port_name, "field 'tvDoTaskPortName'", TextView.class);
    target.tvDoTaskWorkList = Utils.findRequiredViewAsType(source, R.id.tv_do_task_work_list, "field 'tvDoTaskWorkList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoTaskFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind fails at the null check above
    // rather than nulling the fields twice.
    this.target = null;

    target.tvDoTaskPortName = null;
    target.tvDoTaskWorkList = null;
  }
}
