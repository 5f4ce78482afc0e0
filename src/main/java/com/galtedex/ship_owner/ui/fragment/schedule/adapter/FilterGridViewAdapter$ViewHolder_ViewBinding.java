/*
 * Connects a FilterGridViewAdapter.ViewHolder to its row view. The constructor looks up the check
 * box by id and stores it in the holder, and unbind clears that reference so the holder stops
 * holding the view.
 */
package com.galtedex.ship_owner.ui.fragment.schedule.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class FilterGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterGridViewAdapter.ViewHolder target;

  @UiThread
  public FilterGridViewAdapter$ViewHolder_ViewBinding(FilterGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbItemFilter = Utils.findRequiredViewAsType(source, R.id.cb_item_filter, "field 'cbItemFilter'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterGridViewAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set the stored target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItemFilter = null;
  }
}
