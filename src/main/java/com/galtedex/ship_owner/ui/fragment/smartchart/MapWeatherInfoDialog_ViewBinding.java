/*
 * Connects the weather dialog's fields to its layout. The constructor finds each view in the
 * inflated root by id, checks its type and assigns it to the matching field of the dialog. This
 * object is what ButterKnife.bind returns in the dialog's onCreateView. Its unbind, called from
 * onDestroyView, nulls those fields again and can run only once.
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

public class MapWeatherInfoDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind. A null value marks the bindings as already cleared.
   */
  private MapWeatherInfoDialog target;

  @UiThread
  public MapWeatherInfoDialog_ViewBinding(MapWeatherInfoDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that error.
    target.tvDialogWeatherName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_weather_name, "field 'tvDialogWeatherName'", TextView.class);
    target.ivDialogWeatherClose = Utils.findRequiredViewAsType(source, R.id.iv_dialog_weather_close, "field 'ivDialogWeatherClose'", ImageView.class);
    target.tvDialogWeatherTime = Utils.findRequiredViewAsType(source, R.id.tv_dialog_weather_time, "field 'tvDialogWeatherTime'", TextView.class);
    target.tvDialogWeatherPhenomenon = Utils.findRequiredViewAsType(source, R.id.tv_dialog_weather_phenomenon, "field 'tvDialogWeatherPhenomenon'", TextView.class);
    target.tvDialogWeatherWindGrade = Utils.findRequiredViewAsType(source, R.id.tv_dialog_weather_wind_grade, "field 'tvDialogWeatherWindGrade'", TextView.class);
    target.tvDialogWeatherWindDirection = Utils.findRequiredViewAsType(source, R.id.tv_dialog_weather_wind_direction, "field 'tvDialogWeatherWindDirection'", TextView.class);
    target.tvDialogWeatherVisibility = Utils.findRequiredViewAsType(source, R.id.tv_dialog_weather_visibility, "field 'tvDialogWeatherVisibility'", TextView.class);
    target.tvDialogWeatherWaveHeight = Utils.findRequiredViewAsType(source, R.id.tv_dialog_weather_wave_height, "field 'tvDialogWeatherWaveHeight'", TextView.class);
    target.tvDialogWeatherDate = Utils.findRequiredViewAsType(source, R.id.tv_dialog_weather_date, "field 'tvDialogWeatherDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapWeatherInfoDialog target = this.target;
    // A second unbind fails here rather than running again on a dialog that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so this binder no longer keeps the
    // dialog reachable.
    this.target = null;

    target.tvDialogWeatherName = null;
    target.ivDialogWeatherClose = null;
    target.tvDialogWeatherTime = null;
    target.tvDialogWeatherPhenomenon = null;
    target.tvDialogWeatherWindGrade = null;
    target.tvDialogWeatherWindDirection = null;
    target.tvDialogWeatherVisibility = null;
    target.tvDialogWeatherWaveHeight = null;
    target.tvDialogWeatherDate = null;
  }
}
