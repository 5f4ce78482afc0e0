/*
 * Binds the five views of one refueling-order row into a ViewHolder, and sets them back to null on
 * unbind. The llInquiryBookingDetail field is bound to the ll_detail id. findRequiredViewAsType
 * throws if any id is missing from item_refuling_order_list or its view is not the declared type.
 */
package com.galtedex.ship_owner.ui.fragment.fuel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class RefuelingOrderListtAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefuelingOrderListtAdapter.ViewHolder target;

  @UiThread
  public RefuelingOrderListtAdapter$ViewHolder_ViewBinding(RefuelingOrderListtAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRefuelTime = Utils.findRequiredViewAsType(source, R.id.tv_refuel_time, "field 'tvRefuelTime'", TextView.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llInquiryBookingDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llInquiryBookingDetail'", LinearLayout.class);
    target.tvMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_money_name, "field 'tvMoneyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefuelingOrderListtAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is cleared, a repeated unbind fails with the exception above.
    this.target = null;

    target.tvRefuelTime = null;
    target.tvShipName = null;
    target.tvTotalPrice = null;
    target.llInquiryBookingDetail = null;
    target.tvMoneyName = null;
  }
}
