/*
 * Connects a BbsQuestionFragment to the views under a given root view. The constructor looks up
 * the list and the refresh layout by id and stores them in the fragment's fields, and unbind
 * clears those fields again.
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

public class BbsQuestionFragment_ViewBinding implements Unbinder {
  private BbsQuestionFragment target;

  @UiThread
  public BbsQuestionFragment_ViewBinding(BbsQuestionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view found has another class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.person_dynamic_listview, "field 'mRecyclerView'", ShipListView.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsQuestionFragment target = this.target;
    // A second unbind finds the target already cleared and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.shiplistRefreshLayout = null;
  }
}
