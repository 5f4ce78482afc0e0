/*
 * Assigns the title bar, refresh layout and list view of BbsFansListActivity from views found by
 * id, and nulls them on unbind. The one-argument constructor searches under the window's decor
 * view.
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

public class BbsFansListActivity_ViewBinding implements Unbinder {
  private BbsFansListActivity target;

  @UiThread
  public BbsFansListActivity_ViewBinding(BbsFansListActivity target) {
    // Needs the activity's window and decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsFansListActivity_ViewBinding(BbsFansListActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the failure message when a view is missing or has the wrong
    // type.
    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_bbs_praise_list, "field 'mRecyclerView'", ShipListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsFansListActivity target = this.target;
    // Because target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopbar = null;
    target.shiplistRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
