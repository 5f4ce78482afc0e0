/*
 * Binds DoTaskActivity's title bar, tab strip and pager fields to views by id through ButterKnife,
 * and clears them again on unbind. The one-argument constructor searches the activity's decor
 * view.
 */
package com.galtedex.ship_owner.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;

public class DoTaskActivity_ViewBinding implements Unbinder {
  private DoTaskActivity target;

  @UiThread
  public DoTaskActivity_ViewBinding(DoTaskActivity target) {
    // Uses the window's decor view, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoTaskActivity_ViewBinding(DoTaskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the string
    // names the field in that error.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.stlDoTask = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.stl_do_task, "field 'stlDoTask'", SlidingTabLayout.class);
    target.svpDoTask = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.svp_do_task, "field 'svpDoTask'", ShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoTaskActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.stlDoTask = null;
    target.svpDoTask = null;
  }
}
