/*
 * Binds the two views a ShippingHeadlineListFragment needs from its inflated layout and clears
 * them again. The constructor looks up the list and the refresh layout by id and stores them in
 * the fragment's fields, and unbind sets both back to null.
 */
package com.jalvirio.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

public class ShippingHeadlineListFragment_ViewBinding implements Unbinder {
  private ShippingHeadlineListFragment target;

  @UiThread
  public ShippingHeadlineListFragment_ViewBinding(ShippingHeadlineListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, so a
    // layout mismatch fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_pulltorecycler, "field 'mRecyclerView'", ShipListView.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingHeadlineListFragment target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.shiplistRefreshLayout = null;


  }
}
