/*
 * Binds the list view and the refresh layout of ReceiveCooperationApplyForFragment by their ids,
 * and releases both again. Each lookup throws if its view is missing or has another type, so the
 * layout must contain both.
 */
package com.galtedex.ship_owner.ui.fragment.cooperativeManagement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;

public class ReceiveCooperationApplyForFragment_ViewBinding implements Unbinder {
  private ReceiveCooperationApplyForFragment target;

  @UiThread
  public ReceiveCooperationApplyForFragment_ViewBinding(ReceiveCooperationApplyForFragment target,
      View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_send_applyfor, "field 'listView'", ShipListView.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveCooperationApplyForFragment target = this.target;
    // unbind may run only once. After the first call the target is null, and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.shiplistRefreshLayout = null;
  }
}
