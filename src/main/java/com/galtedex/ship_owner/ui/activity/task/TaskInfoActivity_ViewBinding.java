/*
 * Finds each view that TaskInfoActivity marks with @BindView, by its id, and assigns it to the
 * matching field; unbind later sets all those fields to null. The one-argument constructor uses
 * the activity window's decor view as the search root, so the layout must already be set. Each
 * lookup goes through findRequiredViewAsType, which fails with an exception naming the field if
 * the view is missing or of another type. The field list here must stay in step with the annotated
 * fields in the activity.
 */
package com.galtedex.ship_owner.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.UseonPullRcViewPager;

public class TaskInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value afterwards marks the bindings as cleared.
   */
  private TaskInfoActivity target;

  @UiThread
  public TaskInfoActivity_ViewBinding(TaskInfoActivity target) {
    // Delegates to the two-argument constructor with the decor view, so every lookup below
    // searches the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskInfoActivity_ViewBinding(TaskInfoActivity target, View source) {
    this.target = target;

    // The string argument appears only in the exception message when the view cannot be found or
    // cast.
    target.tabT1 = Utils.findRequiredViewAsType(source, R.id.tab_t1, "field 'tabT1'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ta_list1, "field 'mViewPager'", UseonPullRcViewPager.class);
    // The title bar id comes from the common library's R class, not this module's, matching the
    // annotation on the activity field.
    target.myTopbar = Utils.findRequiredViewAsType(source, com.galtedex.commonlib.R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.item1_tv1 = Utils.findRequiredViewAsType(source, R.id.item1_tv1, "field 'item1_tv1'", TextView.class);
    target.item1_tv2 = Utils.findRequiredViewAsType(source, R.id.item1_tv2, "field 'item1_tv2'", TextView.class);
    target.item1_tv3 = Utils.findRequiredViewAsType(source, R.id.item1_tv3, "field 'item1_tv3'", TextView.class);
    target.item1_tv4 = Utils.findRequiredViewAsType(source, R.id.item1_tv4, "field 'item1_tv4'", TextView.class);
    target.item1_tv5 = Utils.findRequiredViewAsType(source, R.id.item1_tv5, "field 'item1_tv5'", TextView.class);
    target.item001 = Utils.findRequiredViewAsType(source, R.id.item001, "field 'item001'", TextView.class);
    target.item2_tv1 = Utils.findRequiredViewAsType(source, R.id.item2_tv1, "field 'item2_tv1'", TextView.class);
    target.item2_tv2 = Utils.findRequiredViewAsType(source, R.id.item2_tv2, "field 'item2_tv2'", TextView.class);
    target.item2_tv3 = Utils.findRequiredViewAsType(source, R.id.item2_tv3, "field 'item2_tv3'", TextView.class);
    target.item2_tv4 = Utils.findRequiredViewAsType(source, R.id.item2_tv4, "field 'item2_tv4'", TextView.class);
    target.item2_tv5 = Utils.findRequiredViewAsType(source, R.id.item2_tv5, "field 'item2_tv5'", TextView.class);
    target.tvPortName = Utils.findRequiredViewAsType(source, R.id.tv_port_name, "field 'tvPortName'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.task_item = Utils.findRequiredViewAsType(source, R.id.task_item, "field 'task_item'", RelativeLayout.class);
    target.zhg_icon = Utils.findRequiredViewAsType(source, R.id.zhg_icon, "field 'zhg_icon'", ImageView.class);
    target.tv_zhg = Utils.findRequiredViewAsType(source, R.id.tv_zhg, "field 'tv_zhg'", TextView.class);
    target.iv_isfinish = Utils.findRequiredViewAsType(source, R.id.iv_isfinish, "field 'iv_isfinish'", ImageView.class);
    target.tv_isfinish = Utils.findRequiredViewAsType(source, R.id.tv_isfinish, "field 'tv_isfinish'", TextView.class);
    target.taskGoinTalk = Utils.findRequiredViewAsType(source, R.id.task_goin_talk, "field 'taskGoinTalk'", ImageView.class);
    target.taskGoinLocation = Utils.findRequiredViewAsType(source, R.id.task_goin_location, "field 'taskGoinLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskInfoActivity target = this.target;
    // A second call fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so this binding no longer holds the activity, even while the
    // fields are being cleared.
    this.target = null;

    // Clearing each field releases the views. Any later use of these fields in the activity, such
    // as from a late network callback, would then find null.
    target.tabT1 = null;
    target.mViewPager = null;
    target.myTopbar = null;
    target.item1_tv1 = null;
    target.item1_tv2 = null;
    target.item1_tv3 = null;
    target.item1_tv4 = null;
    target.item1_tv5 = null;
    target.item001 = null;
    target.item2_tv1 = null;
    target.item2_tv2 = null;
    target.item2_tv3 = null;
    target.item2_tv4 = null;
    target.item2_tv5 = null;
    target.tvPortName = null;
    target.ll_parent = null;
    target.ll_head = null;
    target.task_item = null;
    target.zhg_icon = null;
    target.tv_zhg = null;
    target.iv_isfinish = null;
    target.tv_isfinish = null;
    target.taskGoinTalk = null;
    target.taskGoinLocation = null;
  }
}
