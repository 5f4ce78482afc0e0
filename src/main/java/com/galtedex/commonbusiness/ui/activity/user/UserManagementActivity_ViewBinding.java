/*
 * Finds UserManagementActivity's title bar, user ListView and refresh layout inside a root view
 * and assigns them to the activity's fields. It clears them on unbind. Each lookup throws when the
 * id is missing or the view has another type. Unbinding twice throws IllegalStateException,
 * because the stored target is nulled on the first call.
 */
package com.galtedex.commonbusiness.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class UserManagementActivity_ViewBinding implements Unbinder {
  private UserManagementActivity target;

  @UiThread
  public UserManagementActivity_ViewBinding(UserManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManagementActivity_ViewBinding(UserManagementActivity target, View source) {
    this.target = target;

    // The layout id mytitlebar is bound to the field titleBar; the error message names the field,
    // not the id.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.userManagerListview = Utils.findRequiredViewAsType(source, R.id.user_manager_listview, "field 'userManagerListview'", ShipListView.class);
    target.shipRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_user_manage_layout, "field 'shipRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.userManagerListview = null;
    target.shipRefreshLayout = null;
  }
}
