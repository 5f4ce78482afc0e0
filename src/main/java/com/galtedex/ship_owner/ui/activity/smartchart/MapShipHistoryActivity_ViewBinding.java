/*
 * Binds the title bar, voyage list and refresh layout of MapShipHistoryActivity to its fields, and
 * clears them again in unbind. No click listeners are wired here. Any id that is missing from the
 * layout, or has the wrong type, throws during construction.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class MapShipHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MapShipHistoryActivity target;

  @UiThread
  public MapShipHistoryActivity_ViewBinding(MapShipHistoryActivity target) {
    // The window's decor view is the root that the required views are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapShipHistoryActivity_ViewBinding(MapShipHistoryActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.slvMapHistory = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.slv_map_history, "field 'slvMapHistory'", ShipListView.class);
    target.srlMapHistory = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_map_history, "field 'srlMapHistory'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapShipHistoryActivity target = this.target;
    // Throws when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.slvMapHistory = null;
    target.srlMapHistory = null;
  }
}
