/*
 * Connects BbsPraiseListActivity to its title bar, refresh layout and list view, and disconnects
 * it later. Only these three views come from the layout, because the activity builds its empty
 * view and adapter in code. The lookups and casts fail at once if a view is missing or has the
 * wrong type. unbind clears the target and then nulls each of the three fields.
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

public class BbsPraiseListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a second unbind throws when it finds this null.
   */
  private BbsPraiseListActivity target;

  @UiThread
  public BbsPraiseListActivity_ViewBinding(BbsPraiseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsPraiseListActivity_ViewBinding(BbsPraiseListActivity target, View source) {
    this.target = target;

    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
    // The field named mRecyclerView is bound to a ShipListView, so the field's declared type must
    // stay ShipListView for the cast to succeed.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_bbs_praise_list, "field 'mRecyclerView'", ShipListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsPraiseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopbar = null;
    target.shiplistRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
