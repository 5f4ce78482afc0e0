/*
 * Binds the list view and the refresh layout from the inflated root into the fragment's two
 * fields, and sets them back to null on unbind. findRequiredViewAsType throws if an id is missing
 * or its view has another type, so the layout must contain both.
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

public class MyInquirySheetListFragment_ViewBinding implements Unbinder {
  private MyInquirySheetListFragment target;

  @UiThread
  public MyInquirySheetListFragment_ViewBinding(MyInquirySheetListFragment target, View source) {
    this.target = target;

    target.llRefuelReservations = Utils.findRequiredViewAsType(source, R.id.ll_refuel_reservations, "field 'llRefuelReservations'", ShipListView.class);
    target.rlRefuelReservations = Utils.findRequiredViewAsType(source, R.id.rl_refuel_reservations, "field 'rlRefuelReservations'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInquirySheetListFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRefuelReservations = null;
    target.rlRefuelReservations = null;
  }
}
