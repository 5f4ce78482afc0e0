/*
 * Fills the seven TextView fields of a ScheduleAdapter.ViewHolder from a row view and clears them
 * again on unbind. Each lookup passes a description string naming its field, and that name appears
 * in the failure raised when the id is missing from the row layout. So a layout lacking any of
 * these ids fails here at bind time, not later when the adapter sets text on a null field.
 */
package com.galtedex.ship_owner.ui.fragment.schedule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class ScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {

  private ScheduleAdapter.ViewHolder target;

  @UiThread
  public ScheduleAdapter$ViewHolder_ViewBinding(ScheduleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvScheduleShipName = Utils.findRequiredViewAsType(source, R.id.tv_schedule_ship_name, "field 'tvScheduleShipName'", TextView.class);
    target.tvScheduleShipClassName = Utils.findRequiredViewAsType(source, R.id.tv_schedule_ship_class_name, "field 'tvScheduleShipClassName'", TextView.class);
    target.tvScheduleTotal = Utils.findRequiredViewAsType(source, R.id.tv_schedule_total, "field 'tvScheduleTotal'", TextView.class);
    target.tvScheduleEmptyPort = Utils.findRequiredViewAsType(source, R.id.tv_schedule_empty_port, "field 'tvScheduleEmptyPort'", TextView.class);
    target.tvScheduleDate = Utils.findRequiredViewAsType(source, R.id.tv_schedule_date, "field 'tvScheduleDate'", TextView.class);
    target.tvScheduleLine = Utils.findRequiredViewAsType(source, R.id.tv_schedule_line, "field 'tvScheduleLine'", TextView.class);
    target.tvScheduleBoatFlag = Utils.findRequiredViewAsType(source, R.id.tv_schedule_boat_flag, "field 'tvScheduleBoatFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared means any later unbind call on this instance
    // hits the guard above and throws.
    this.target = null;

    // Dropping these references means the holder no longer keeps the row's views reachable through
    // its fields.
    target.tvScheduleShipName = null;
    target.tvScheduleShipClassName = null;
    target.tvScheduleTotal = null;
    target.tvScheduleEmptyPort = null;
    target.tvScheduleDate = null;
    target.tvScheduleLine = null;
    target.tvScheduleBoatFlag = null;
  }
}
