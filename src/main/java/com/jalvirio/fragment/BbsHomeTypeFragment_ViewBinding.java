/*
 * Binds the three list-screen views of a BbsHomeTypeFragment from its inflated layout into its
 * fields and clears them again on unbind, which may run only once.
 */
package com.jalvirio.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.jalvirio.widget.BbsShipEmptyView;
import com.galtedex.commonlib.widget.EmptyRecyclerView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

public class BbsHomeTypeFragment_ViewBinding implements Unbinder {
  private BbsHomeTypeFragment target;

  @UiThread
  public BbsHomeTypeFragment_ViewBinding(BbsHomeTypeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so layout and field
    // types must stay in step.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_pulltorecycler, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ship_empty_view, "field 'emptyView'", BbsShipEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsHomeTypeFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.shiplistRefreshLayout = null;
    target.emptyView = null;
  }
}
