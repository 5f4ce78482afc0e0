/*
 * Connects a MapTyphoonInfoDialog to its inflated layout: the constructor finds each of the
 * thirteen views by id and stores it in the dialog's field, and unbind clears those fields again.
 * ButterKnife.bind in the dialog creates this object, and the dialog keeps it as its Unbinder
 * until onDestroyView.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class MapTyphoonInfoDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second call is detected.
   */
  private MapTyphoonInfoDialog target;

  @UiThread
  public MapTyphoonInfoDialog_ViewBinding(MapTyphoonInfoDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated view or the view has
    // another class, and the quoted field name goes into that error message. Every lookup is
    // required, so each of these ids must exist in layout_weather_typhoon_dialog.
    target.ivDialogTyphoonClose = Utils.findRequiredViewAsType(source, R.id.iv_dialog_typhoon_close, "field 'ivDialogTyphoonClose'", ImageView.class);
    target.tvDialogTyphoonReporter = Utils.findRequiredViewAsType(source, R.id.tv_dialog_typhoon_reporter, "field 'tvDialogTyphoonReporter'", TextView.class);
    target.tvDialogTyphoonName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_typhoon_name, "field 'tvDialogTyphoonName'", TextView.class);
    target.tvDialogTyphoonLocation = Utils.findRequiredViewAsType(source, R.id.tv_dialog_typhoon_location, "field 'tvDialogTyphoonLocation'", TextView.class);
    target.tvDialogTyphoonDirection = Utils.findRequiredViewAsType(source, R.id.tv_dialog_typhoon_direction, "field 'tvDialogTyphoonDirection'", TextView.class);
    target.tvDialogTyphoonSpeed = Utils.findRequiredViewAsType(source, R.id.tv_dialog_typhoon_speed, "field 'tvDialogTyphoonSpeed'", TextView.class);
    target.tvDialogTyphoonMaxClass = Utils.findRequiredViewAsType(source, R.id.tv_dialog_typhoon_max_class, "field 'tvDialogTyphoonMaxClass'", TextView.class);
    target.tvDialogTyphoonPressure = Utils.findRequiredViewAsType(source, R.id.tv_dialog_typhoon_pressure, "field 'tvDialogTyphoonPressure'", TextView.class);
    target.tvDialogTyphoonWindSpeed = Utils.findRequiredViewAsType(source, R.id.tv_dialog_typhoon_wind_speed, "field 'tvDialogTyphoonWindSpeed'", TextView.class);
    target.tvDialogTyphoonGrade = Utils.findRequiredViewAsType(source, R.id.tv_dialog_typhoon_grade, "field 'tvDialogTyphoonGrade'", TextView.class);
    target.tvDialogTyphoonSevenRadius = Utils.findRequiredViewAsType(source, R.id.tv_dialog_typhoon_seven_radius, "field 'tvDialogTyphoonSevenRadius'", TextView.class);
    target.tvDialogTyphoonTenRadius = Utils.findRequiredViewAsType(source, R.id.tv_dialog_typhoon_ten_radius, "field 'tvDialogTyphoonTenRadius'", TextView.class);
    target.tvDialogTyphoonDate = Utils.findRequiredViewAsType(source, R.id.tv_dialog_typhoon_date, "field 'tvDialogTyphoonDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapTyphoonInfoDialog target = this.target;
    // A second unbind fails here, so each bind allows exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    // From here until the next bind, the dialog's view fields are null, so code that fills the
    // rows must not run between onDestroyView and the next onCreateView.
    target.ivDialogTyphoonClose = null;
    target.tvDialogTyphoonReporter = null;
    target.tvDialogTyphoonName = null;
    target.tvDialogTyphoonLocation = null;
    target.tvDialogTyphoonDirection = null;
    target.tvDialogTyphoonSpeed = null;
    target.tvDialogTyphoonMaxClass = null;
    target.tvDialogTyphoonPressure = null;
    target.tvDialogTyphoonWindSpeed = null;
    target.tvDialogTyphoonGrade = null;
    target.tvDialogTyphoonSevenRadius = null;
    target.tvDialogTyphoonTenRadius = null;
    target.tvDialogTyphoonDate = null;
  }
}
