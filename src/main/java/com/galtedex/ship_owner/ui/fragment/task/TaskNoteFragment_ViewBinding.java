/*
 * Looks up the list view and refresh layout of a TaskNoteFragment in its root view by resource id
 * and stores them in the fragment, and unbind clears them again. unbind may be called only once
 * after construction; a second call throws.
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

public class TaskNoteFragment_ViewBinding implements Unbinder {
  private TaskNoteFragment target;

  @UiThread
  public TaskNoteFragment_ViewBinding(TaskNoteFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw, naming the
    // field.
    target.listView = Utils.findRequiredViewAsType(source, R.id.recyclerV, "field 'listView'", ShipListView.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskNoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, any later unbind call hits the null check and throws.
    this.target = null;

    target.listView = null;
    target.shiplistRefreshLayout = null;
  }
}
