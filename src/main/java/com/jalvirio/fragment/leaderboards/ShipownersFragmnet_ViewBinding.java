/*
 * Links the fragment's list view and refresh layout to views found in the given root, and clears
 * both fields on unbind. A second unbind throws IllegalStateException.
 */
package com.jalvirio.fragment.leaderboards;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

public class ShipownersFragmnet_ViewBinding implements Unbinder {
  private ShipownersFragmnet target;

  @UiThread
  public ShipownersFragmnet_ViewBinding(ShipownersFragmnet target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists in source; the description
    // string names the field in that error.
    target.listviewFragmnetOwner = Utils.findRequiredViewAsType(source, R.id.listview_fragmnet_owner, "field 'listviewFragmnetOwner'", ShipListView.class);
    target.srlFragmnetOwnerLayout = Utils.findRequiredViewAsType(source, R.id.srl_fragmnet_owner_layout, "field 'srlFragmnetOwnerLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipownersFragmnet target = this.target;
    // The target is cleared before the fields are nulled, so the bindings can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewFragmnetOwner = null;
    target.srlFragmnetOwnerLayout = null;
  }
}
