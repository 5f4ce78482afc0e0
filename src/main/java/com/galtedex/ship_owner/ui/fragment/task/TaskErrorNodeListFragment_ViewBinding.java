/*
 * Generated view binding for TaskErrorNodeListFragment: the constructor finds the list view and
 * the refresh layout by id in the fragment's root view and assigns them to the fragment's fields,
 * and unbind nulls those fields again.
 */
package com.galtedex.ship_owner.ui.fragment.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;

public class TaskErrorNodeListFragment_ViewBinding implements Unbinder {
  private TaskErrorNodeListFragment target;

  @UiThread
  public TaskErrorNodeListFragment_ViewBinding(TaskErrorNodeListFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id fails at bind time instead of
    // leaving a null field behind.
    target.listView = Utils.findRequiredViewAsType(source, R.id.my_recyclerview23, "field 'listView'", ShipListView.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskErrorNodeListFragment target = this.target;
    // unbind nulls the target first, so a second call lands here and throws instead of clearing
    // the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.listView = null;
    target.shiplistRefreshLayout = null;
  }
}
