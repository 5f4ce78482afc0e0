/*
 * Binds the two views a PersonPageQuestionFragment needs from its inflated layout and clears them
 * again. The constructor looks up the list and the refresh layout by id and stores them in the
 * fragment's fields, and unbind sets both back to null.
 */
package com.jalvirio.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.jalvirio.widget.ZoomEmptyRecyclerView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

public class PersonPageQuestionFragment_ViewBinding implements Unbinder {
  private PersonPageQuestionFragment target;

  @UiThread
  public PersonPageQuestionFragment_ViewBinding(PersonPageQuestionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view there has another
    // type, so a layout change surfaces here at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.person_dynamic_listview, "field 'mRecyclerView'", ZoomEmptyRecyclerView.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonPageQuestionFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.shiplistRefreshLayout = null;


  }
}
