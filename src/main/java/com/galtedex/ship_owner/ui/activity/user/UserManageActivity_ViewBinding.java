/*
 * Binds UserManageActivity's title bar, list view and refresh layout fields to views in its layout
 * by ID, and fails if one is missing or of the wrong type. No click handlers are wired here.
 * unbind nulls the three fields and throws if it is called a second time.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class UserManageActivity_ViewBinding implements Unbinder {
  private UserManageActivity target;

  @UiThread
  public UserManageActivity_ViewBinding(UserManageActivity target) {
    // The single-argument form searches from the window's decor view, which covers the activity's
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManageActivity_ViewBinding(UserManageActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.userManagerListview = Utils.findRequiredViewAsType(source, R.id.user_manager_listview, "field 'userManagerListview'", ShipListView.class);
    target.shipRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_user_manage_layout, "field 'shipRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.userManagerListview = null;
    target.shipRefreshLayout = null;
  }
}
