/*
 * Binds the four views of one inquiry-sheet row (time, status label, ship name and the container
 * for booking lines) into a ViewHolder, and sets them back to null on unbind.
 * findRequiredViewAsType throws when an id is missing from the row layout or its view is not the
 * declared type, so item_my_inquiry_sheet_list must contain all four.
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

public class MyInquirySheetListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyInquirySheetListAdapter.ViewHolder target;

  @UiThread
  public MyInquirySheetListAdapter$ViewHolder_ViewBinding(MyInquirySheetListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvInquiryTime = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_time, "field 'tvInquiryTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.llInquiryBookingDetail = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_booking_detail, "field 'llInquiryBookingDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInquirySheetListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind call fail with the exception above.
    this.target = null;

    target.tvInquiryTime = null;
    target.tvOrderStatus = null;
    target.tvShipName = null;
    target.llInquiryBookingDetail = null;
  }
}
