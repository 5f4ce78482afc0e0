/*
 * Binds and clears MsgListFragment's two view fields. The constructor looks up each view by id
 * under the given root and casts it to its widget type. unbind() nulls both fields and may run
 * only once per binder.
 */
package com.quareno.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quareno.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

public class MsgListFragment_ViewBinding implements Unbinder {
  private MsgListFragment target;

  @UiThread
  public MsgListFragment_ViewBinding(MsgListFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view has another type.
    target.msgListView = Utils.findRequiredViewAsType(source, R.id.task_msg_pulltorecycler, "field 'msgListView'", ShipListView.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgListFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgListView = null;
    target.shiplistRefreshLayout = null;
  }
}
