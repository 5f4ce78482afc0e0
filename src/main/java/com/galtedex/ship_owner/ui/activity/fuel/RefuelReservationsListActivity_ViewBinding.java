/*
 * Binds the title bar, the sliding tab layout and the pager of RefuelReservationsListActivity by
 * id, and nulls them on unbind. Any missing view or type mismatch makes findRequiredViewAsType
 * fail with the field name.
 */
package com.galtedex.ship_owner.ui.activity.fuel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;

public class RefuelReservationsListActivity_ViewBinding implements Unbinder {
  private RefuelReservationsListActivity target;

  @UiThread
  public RefuelReservationsListActivity_ViewBinding(RefuelReservationsListActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefuelReservationsListActivity_ViewBinding(RefuelReservationsListActivity target,
      View source) {
    this.target = target;

    // The title bar id comes from the imported commonlib R. The other two ids come from the fully
    // qualified app R.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.shipTablayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.fuel_tablayout, "field 'shipTablayout'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.fuel_fragment, "field 'myViewPager'", ShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefuelReservationsListActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, the activity's fields are unusable until a new binding is made.
    target.titleBar = null;
    target.shipTablayout = null;
    target.myViewPager = null;
  }
}
