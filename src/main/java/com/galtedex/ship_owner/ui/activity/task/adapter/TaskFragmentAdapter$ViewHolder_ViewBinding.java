/*
 * Connects each view field of TaskFragmentAdapter.ViewHolder to the view with the matching id
 * inside one task row, and later releases those references. The constructor fills every field at
 * once from the source view, and unbind clears the same fields. The two lists must stay in step
 * whenever a holder field or layout id is added or removed. The holder is referenced here only
 * between those two calls.
 */
package com.galtedex.ship_owner.ui.activity.task.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class TaskFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private TaskFragmentAdapter.ViewHolder target;

  @UiThread
  public TaskFragmentAdapter$ViewHolder_ViewBinding(TaskFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row by id and checks the view's class. If the layout lacks the id,
    // or the view there has another widget type, the call fails with an exception naming the
    // quoted field. A layout mismatch therefore shows up when the row is first built rather than
    // at a later setText.
    target.tvPortName = Utils.findRequiredViewAsType(source, R.id.tv_port_name, "field 'tvPortName'", TextView.class);
    target.zhgIcon = Utils.findRequiredViewAsType(source, R.id.zhg_icon, "field 'zhgIcon'", ImageView.class);
    target.tvZhg = Utils.findRequiredViewAsType(source, R.id.tv_zhg, "field 'tvZhg'", TextView.class);
    target.ivIsfinish = Utils.findRequiredViewAsType(source, R.id.iv_isfinish, "field 'ivIsfinish'", ImageView.class);
    target.tvIsfinish = Utils.findRequiredViewAsType(source, R.id.tv_isfinish, "field 'tvIsfinish'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.item1Tv1 = Utils.findRequiredViewAsType(source, R.id.item1_tv1, "field 'item1Tv1'", TextView.class);
    target.item1Tv2 = Utils.findRequiredViewAsType(source, R.id.item1_tv2, "field 'item1Tv2'", TextView.class);
    target.item1Tv3 = Utils.findRequiredViewAsType(source, R.id.item1_tv3, "field 'item1Tv3'", TextView.class);
    target.item1Tv4 = Utils.findRequiredViewAsType(source, R.id.item1_tv4, "field 'item1Tv4'", TextView.class);
    target.item1Tv5 = Utils.findRequiredViewAsType(source, R.id.item1_tv5, "field 'item1Tv5'", TextView.class);
    target.item001 = Utils.findRequiredViewAsType(source, R.id.item001, "field 'item001'", TextView.class);
    target.item2Tv1 = Utils.findRequiredViewAsType(source, R.id.item2_tv1, "field 'item2Tv1'", TextView.class);
    target.item2Tv2 = Utils.findRequiredViewAsType(source, R.id.item2_tv2, "field 'item2Tv2'", TextView.class);
    target.item2Tv3 = Utils.findRequiredViewAsType(source, R.id.item2_tv3, "field 'item2Tv3'", TextView.class);
    target.item2Tv4 = Utils.findRequiredViewAsType(source, R.id.item2_tv4, "field 'item2Tv4'", TextView.class);
    target.item2Tv5 = Utils.findRequiredViewAsType(source, R.id.item2_tv5, "field 'item2Tv5'", TextView.class);
    target.taskItem = Utils.findRequiredViewAsType(source, R.id.task_item, "field 'taskItem'", RelativeLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.taskGoinTalk = Utils.findRequiredViewAsType(source, R.id.task_goin_talk, "field 'taskGoinTalk'", ImageView.class);
    target.taskGoinLocation = Utils.findRequiredViewAsType(source, R.id.task_goin_location, "field 'taskGoinLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragmentAdapter.ViewHolder target = this.target;
    // A repeated unbind ends here, because the field was cleared on the previous call before the
    // holder's fields were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the holder's fields means any later unbind fails at the guard above
    // instead of nulling an already emptied holder again.
    this.target = null;

    // Dropping every view reference lets the row's views be released even while the holder object
    // itself is still reachable.
    target.tvPortName = null;
    target.zhgIcon = null;
    target.tvZhg = null;
    target.ivIsfinish = null;
    target.tvIsfinish = null;
    target.llHead = null;
    target.item1Tv1 = null;
    target.item1Tv2 = null;
    target.item1Tv3 = null;
    target.item1Tv4 = null;
    target.item1Tv5 = null;
    target.item001 = null;
    target.item2Tv1 = null;
    target.item2Tv2 = null;
    target.item2Tv3 = null;
    target.item2Tv4 = null;
    target.item2Tv5 = null;
    target.taskItem = null;
    target.llParent = null;
    target.taskGoinTalk = null;
    target.taskGoinLocation = null;
  }
}
