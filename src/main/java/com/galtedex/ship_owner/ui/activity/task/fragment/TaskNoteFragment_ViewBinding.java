/*
 * Butter Knife view binding for the task note fragment: the constructor looks up the list view and
 * refresh layout in the root view and stores them in the fragment's fields, and unbind sets both
 * back to null.
 */
package com.galtedex.ship_owner.ui.activity.task.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.ShipListView;
import com.galtedex.ship_owner.ui.widget.ShipRefreshLayout;

public class TaskNoteFragment_ViewBinding implements Unbinder {
  private TaskNoteFragment target;

  @UiThread
  public TaskNoteFragment_ViewBinding(TaskNoteFragment target, View source) {
    this.target = target;

    // Throws if R.id.recyclerV is missing or is not a ShipListView; the field name is used in the
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerV, "field 'mRecyclerView'", ShipListView.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskNoteFragment target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.shiplistRefreshLayout = null;
  }
}
