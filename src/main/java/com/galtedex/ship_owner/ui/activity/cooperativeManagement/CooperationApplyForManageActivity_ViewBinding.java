/*
 * Looks up the activity's title bar, tab strip and pager by id and stores them in its fields, then
 * nulls them again on unbind. The one-argument constructor searches the window's decor view. Each
 * lookup is required, so a missing or mistyped view fails here instead of leaving a null field.
 */
package com.galtedex.ship_owner.ui.activity.cooperativeManagement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;

public class CooperationApplyForManageActivity_ViewBinding implements Unbinder {
  private CooperationApplyForManageActivity target;

  @UiThread
  public CooperationApplyForManageActivity_ViewBinding(CooperationApplyForManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationApplyForManageActivity_ViewBinding(CooperationApplyForManageActivity target,
      View source) {
    this.target = target;

    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.tabType = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tab_cooperation_applyfor, "field 'tabType'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.cooperation_applyfor_viewPager, "field 'myViewPager'", ShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationApplyForManageActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets the activity's network callback detect released views
    // through its tabType null check.
    target.myTopbar = null;
    target.tabType = null;
    target.myViewPager = null;
  }
}
