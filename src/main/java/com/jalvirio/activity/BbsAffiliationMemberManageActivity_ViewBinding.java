/*
 * Binds the member-management activity's title bar, refresh layout and list fields to views looked
 * up by id, and nulls them on unbind.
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

public class BbsAffiliationMemberManageActivity_ViewBinding implements Unbinder {
  private BbsAffiliationMemberManageActivity target;

  @UiThread
  public BbsAffiliationMemberManageActivity_ViewBinding(BbsAffiliationMemberManageActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsAffiliationMemberManageActivity_ViewBinding(BbsAffiliationMemberManageActivity target, View source) {
    this.target = target;

    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
    // The field named mRecyclerView is bound as a ShipListView at lv_bbs_praise_list; the class
    // given here must match the field's declared type or the lookup throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_bbs_praise_list, "field 'mRecyclerView'", ShipListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsAffiliationMemberManageActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopbar = null;
    target.shiplistRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
