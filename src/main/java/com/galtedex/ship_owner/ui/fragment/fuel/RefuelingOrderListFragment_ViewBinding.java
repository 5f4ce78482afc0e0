/*
 * Looks up the order list view and its refresh layout in the inflated root and stores them in the
 * fragment, then sets both back to null on unbind. findRequiredViewAsType throws if either id is
 * absent or has another view type.
 */
package com.galtedex.ship_owner.ui.fragment.fuel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;

public class RefuelingOrderListFragment_ViewBinding implements Unbinder {
  private RefuelingOrderListFragment target;

  @UiThread
  public RefuelingOrderListFragment_ViewBinding(RefuelingOrderListFragment target, View source) {
    this.target = target;

    target.lvRefueling = Utils.findRequiredViewAsType(source, R.id.lv_refueling, "field 'lvRefueling'", ShipListView.class);
    target.rlRefueling = Utils.findRequiredViewAsType(source, R.id.rl_refueling, "field 'rlRefueling'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefuelingOrderListFragment target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRefueling = null;
    target.rlRefueling = null;
  }
}
