/*
 * Butter Knife view binding: the constructor finds the fragment's list and refresh layout in the
 * given root view and writes them into its fields, and unbind clears them again.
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

public class TaskErrorNoteListFragment_ViewBinding implements Unbinder {
  private TaskErrorNoteListFragment target;

  @UiThread
  public TaskErrorNoteListFragment_ViewBinding(TaskErrorNoteListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerview23, "field 'mRecyclerView'", ShipListView.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskErrorNoteListFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.shiplistRefreshLayout = null;
  }
}
