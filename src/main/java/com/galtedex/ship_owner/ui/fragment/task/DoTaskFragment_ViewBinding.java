/*
 * Looks up the list view and refresh layout of a DoTaskFragment in its root view by resource id
 * and stores them in the fragment, and unbind clears them. Construction must come before unbind,
 * and a second unbind throws an IllegalStateException.
 */
package com.galtedex.ship_owner.ui.fragment.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;

public class DoTaskFragment_ViewBinding implements Unbinder {
  private DoTaskFragment target;

  @UiThread
  public DoTaskFragment_ViewBinding(DoTaskFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type fails at once, naming the field in the error.
    target.slvDoTask = Utils.findRequiredViewAsType(source, R.id.slv_do_task, "field 'slvDoTask'", ShipListView.class);
    target.srlDoTask = Utils.findRequiredViewAsType(source, R.id.srl_do_task, "field 'srlDoTask'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets the check above detect a repeated unbind.
    this.target = null;

    target.slvDoTask = null;
    target.srlDoTask = null;
  }
}
