/*
 * Binds the activity's four view fields by id and sets them back to null on unbind. The
 * one-argument constructor searches the window's decor view. The title bar id comes from the
 * commonlib R imported here and the other three from the ship_owner R, matching the activity's
 * annotations. unbind clears target first, so a second call throws.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

public class AllocationTaskActivity_ViewBinding implements Unbinder {
  private AllocationTaskActivity target;

  @UiThread
  public AllocationTaskActivity_ViewBinding(AllocationTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllocationTaskActivity_ViewBinding(AllocationTaskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or of another class; the field text is
    // used in that message.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tab16 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tab_16, "field 'tab16'", SlidingTabLayout.class);
    target.allocationViewPager = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.allocation_viewPager, "field 'allocationViewPager'", ShipViewPager.class);
    target.mypageloading = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.mypageloading, "field 'mypageloading'", ShipEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllocationTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.tab16 = null;
    target.allocationViewPager = null;
    target.mypageloading = null;
  }
}
