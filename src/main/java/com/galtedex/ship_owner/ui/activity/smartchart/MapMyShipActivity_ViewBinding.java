/*
 * Binds the views of MapMyShipActivity's layout to its fields and wires two click handlers, then
 * undoes both in unbind. The one-argument constructor uses the window's decor view as the search
 * root and delegates to the two-argument one. That constructor fills each field through Butter
 * Knife's Utils lookups, which throw if a required id is missing or has the wrong type. The close
 * icon and the notice text both forward clicks to the activity's onViewClicked. Their views are
 * kept in fields so unbind can detach the listeners. unbind may run only once.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.NoScrollListView;
import com.galtedex.commonlib.widget.TitleBar;

public class MapMyShipActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private MapMyShipActivity target;

  /**
   * Kept only so unbind can remove the click listener from the close icon.
   */
  private View view2131297097;

  /**
   * Kept only so unbind can remove the click listener from the notice text.
   */
  private View view2131298496;

  @UiThread
  public MapMyShipActivity_ViewBinding(MapMyShipActivity target) {
    // Searching from the decor view covers the whole window, including views outside the content
    // area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapMyShipActivity_ViewBinding(final MapMyShipActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.mapViewMyShip = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.map_view_my_ship, "field 'mapViewMyShip'", MapView.class);
    // A single lookup serves both the field and the click listener, so the error text names both
    // in case the id is missing.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_map_my_ship_close, "field 'ivMapMyShipClose' and method 'onViewClicked'");
    target.ivMapMyShipClose = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_map_my_ship_close, "field 'ivMapMyShipClose'", ImageView.class);
    view2131297097 = view;
    // The debouncing listener suppresses a second click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvMapMyShip = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_map_my_ship, "field 'lvMapMyShip'", NoScrollListView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.bottom_sheet, "field 'bottomSheet'", NestedScrollView.class);
    // Same pattern as the close icon: both views call the same onViewClicked, which has to tell
    // them apart by the view it receives.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_map_my_ship_notice, "field 'tvMapMyShipNotice' and method 'onViewClicked'");
    target.tvMapMyShipNotice = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_map_my_ship_notice, "field 'tvMapMyShipNotice'", TextView.class);
    view2131298496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMapMyShipNotice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_map_my_ship_notice, "field 'llMapMyShipNotice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapMyShipActivity target = this.target;
    // A second unbind fails loudly instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.mapViewMyShip = null;
    target.ivMapMyShipClose = null;
    target.lvMapMyShip = null;
    target.bottomSheet = null;
    target.tvMapMyShipNotice = null;
    target.llMapMyShipNotice = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131298496.setOnClickListener(null);
    view2131298496 = null;
  }
}
