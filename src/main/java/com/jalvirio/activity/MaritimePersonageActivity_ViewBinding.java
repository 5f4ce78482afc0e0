/*
 * Generated ButterKnife binding for MaritimePersonageActivity. The constructor resolves the title
 * bar, list and refresh layout from the given root, throwing if any is missing or of another type.
 * unbind clears those three fields, and only once.
 */
package com.jalvirio.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class MaritimePersonageActivity_ViewBinding implements Unbinder {
  private MaritimePersonageActivity target;

  @UiThread
  public MaritimePersonageActivity_ViewBinding(MaritimePersonageActivity target) {
    // The decor view as root covers the whole activity layout, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaritimePersonageActivity_ViewBinding(MaritimePersonageActivity target, View source) {
    this.target = target;

    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_pulltorecycler, "field 'mRecyclerView'", ShipListView.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaritimePersonageActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopbar = null;
    target.mRecyclerView = null;
    target.shiplistRefreshLayout = null;
  }
}
