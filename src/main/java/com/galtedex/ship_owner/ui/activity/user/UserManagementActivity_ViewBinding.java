/*
 * Binds the three view fields of UserManagementActivity by resource id and clears them again on
 * unbind. Each lookup is required, so a layout lacking any of the ids fails when binding.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class UserManagementActivity_ViewBinding implements Unbinder {
  private UserManagementActivity target;

  @UiThread
  public UserManagementActivity_ViewBinding(UserManagementActivity target) {
    // Given only the activity, its window's decor view serves as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManagementActivity_ViewBinding(UserManagementActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.userManagerListview = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.user_manager_listview, "field 'userManagerListview'", ShipListView.class);
    target.shipRefreshLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_user_manage_layout, "field 'shipRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserManagementActivity target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.userManagerListview = null;
    target.shipRefreshLayout = null;
  }
}
