/*
 * Binds the three views of OnlineCompanionFragmnet from a root view onto its fields, and clears
 * them again later. The constructor looks up the edit text, the ship list and the refresh layout
 * by id. unbind nulls the same fields, and it can succeed only once because it first drops its own
 * reference to the target.
 */
package com.galtedex.ship_owner.ui.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;

public class OnlineCompanionFragmnet_ViewBinding implements Unbinder {
  private OnlineCompanionFragmnet target;

  @UiThread
  public OnlineCompanionFragmnet_ViewBinding(OnlineCompanionFragmnet target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given class. The quoted field name goes into
    // the failure message, so a missing or mistyped view points to the field it was meant for.
    target.onlineEdittext = Utils.findRequiredViewAsType(source, R.id.online_Edittext, "field 'onlineEdittext'", EditText.class);
    target.lvPartneronline = Utils.findRequiredViewAsType(source, R.id.lv_partneronline, "field 'lvPartneronline'", ShipListView.class);
    target.srlPartneronline = Utils.findRequiredViewAsType(source, R.id.srl_partneronline, "field 'srlPartneronline'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCompanionFragmnet target = this.target;
    // A second call finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onlineEdittext = null;
    target.lvPartneronline = null;
    target.srlPartneronline = null;
  }
}
