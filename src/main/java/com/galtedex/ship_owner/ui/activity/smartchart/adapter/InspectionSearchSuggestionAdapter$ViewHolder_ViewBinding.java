/*
 * Fills the InspectionSearchSuggestionAdapter ViewHolder's three view fields from a row view and
 * clears them again on unbind. The constructor looks up each view by id and expected type, so a
 * layout lacking any of them fails at construction. Unbind nulls the fields and drops the target,
 * and a second unbind throws instead of passing silently.
 */
package com.galtedex.ship_owner.ui.activity.smartchart.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class InspectionSearchSuggestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InspectionSearchSuggestionAdapter.ViewHolder target;

  @UiThread
  public InspectionSearchSuggestionAdapter$ViewHolder_ViewBinding(InspectionSearchSuggestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.tvShipPeriod = Utils.findRequiredViewAsType(source, R.id.tv_ship_period, "field 'tvShipPeriod'", TextView.class);
    target.pbShipLoading = Utils.findRequiredViewAsType(source, R.id.pb_ship_loading, "field 'pbShipLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionSearchSuggestionAdapter.ViewHolder target = this.target;
    // The target reference doubles as the bound flag, which is why it is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShipName = null;
    target.tvShipPeriod = null;
    target.pbShipLoading = null;
  }
}
