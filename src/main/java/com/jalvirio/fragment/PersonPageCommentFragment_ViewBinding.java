/*
 * Wires a PersonPageCommentFragment to its layout. The constructor finds the recycler, the refresh
 * layout and the empty view under the root view and assigns them to the fragment's fields, and
 * unbind drops them again.
 */
package com.jalvirio.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.jalvirio.widget.BbsShipEmptyView;
import com.jalvirio.widget.ZoomEmptyRecyclerView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

public class PersonPageCommentFragment_ViewBinding implements Unbinder {
  private PersonPageCommentFragment target;

  @UiThread
  public PersonPageCommentFragment_ViewBinding(PersonPageCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or if the view found is not of the requested class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.person_comment_listview, "field 'mRecyclerView'", ZoomEmptyRecyclerView.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ship_empty_view, "field 'emptyView'", BbsShipEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonPageCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the exception above.
    this.target = null;

    target.mRecyclerView = null;
    target.shiplistRefreshLayout = null;
    target.emptyView = null;
  }
}
