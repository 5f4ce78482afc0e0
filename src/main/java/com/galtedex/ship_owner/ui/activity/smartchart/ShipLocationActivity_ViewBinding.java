/*
 * Binds ShipLocationActivity's title bar, progress bar, map view and empty-state view by id from
 * the source view into the activity's fields, and unbind nulls them again, once. No click
 * listeners are set, so no views are kept here besides the target.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;
import com.galtedex.smap.MapView;

public class ShipLocationActivity_ViewBinding implements Unbinder {
  private ShipLocationActivity target;

  @UiThread
  public ShipLocationActivity_ViewBinding(ShipLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipLocationActivity_ViewBinding(ShipLocationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, so the layout must
    // contain all four views.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    // This field is com.galtedex.smap.MapView. The view with this id in the layout must be that
    // class, or the cast throws.
    target.mapView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.mapView, "field 'mapView'", MapView.class);
    target.sevSmartChart = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.sev_smart_chart, "field 'sevSmartChart'", OwnerShipEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipLocationActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.pbProgress = null;
    target.mapView = null;
    target.sevSmartChart = null;
  }
}
