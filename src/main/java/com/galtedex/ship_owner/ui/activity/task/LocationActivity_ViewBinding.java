/*
 * Binds LocationActivity's title bar and map view from the source view into the activity's fields.
 * unbind nulls them once, and a second unbind throws.
 */
package com.galtedex.ship_owner.ui.activity.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target, View source) {
    this.target = target;

    // The activity field is myTopbar, but the id looked up is mytitlebar from the common library's
    // R.
    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    // This map view is the Baidu map SDK's MapView, so the layout's mapView must be that class.
    target.mapView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopbar = null;
    target.mapView = null;
  }
}
