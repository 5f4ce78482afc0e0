/*
 * Binds the three TextView fields of InspectionReportSubmitRecordAdapter.ViewHolder to the row
 * views with the matching ids and nulls them on unbind(). Utils.findRequiredViewAsType throws when
 * an id is missing or not a TextView, and unbind() throws if called a second time, because target
 * is cleared on the first call.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class InspectionReportSubmitRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InspectionReportSubmitRecordAdapter.ViewHolder target;

  @UiThread
  public InspectionReportSubmitRecordAdapter$ViewHolder_ViewBinding(
      InspectionReportSubmitRecordAdapter.ViewHolder target, View source) {
    // Kept only for unbind(), which clears it to mark the binding spent.
    this.target = target;

    target.tvRecordTypeName = Utils.findRequiredViewAsType(source, R.id.tv_record_type_name, "field 'tvRecordTypeName'", TextView.class);
    target.tvRecordUser = Utils.findRequiredViewAsType(source, R.id.tv_record_user, "field 'tvRecordUser'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionReportSubmitRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordTypeName = null;
    target.tvRecordUser = null;
    target.tvRecordTime = null;
  }
}
