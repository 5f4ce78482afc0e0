/*
 * Binds MapMeasureActivity's title bar and map view fields to its views and clears them in unbind.
 * The one-argument constructor uses the window's decor view as the root, and a second unbind
 * throws.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class MapMeasureActivity_ViewBinding implements Unbinder {
  private MapMeasureActivity target;

  @UiThread
  public MapMeasureActivity_ViewBinding(MapMeasureActivity target) {
    // The activity form searches the whole window's view tree by delegating to the two-argument
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapMeasureActivity_ViewBinding(MapMeasureActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // The title bar id comes from the imported common-library R, while the map view id is taken
    // from the app's own R.
    target.mapViewMeasure = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.map_view_measure, "field 'mapViewMeasure'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapMeasureActivity target = this.target;
    // Fails if bindings were already cleared, so unbind must run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.mapViewMeasure = null;
  }
}
