/*
 * Generated view binding for one SelectGroupAdapter row holder: the constructor finds the name
 * label and check box by id in the row view and stores them in the holder, and unbind clears them
 * again, so it must run after the constructor and only once.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class SelectGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectGroupAdapter.ViewHolder target;

  @UiThread
  public SelectGroupAdapter$ViewHolder_ViewBinding(SelectGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a row layout missing either id fails here at bind time instead
    // of leaving a null field behind.
    target.tvFollowShipsChildName = Utils.findRequiredViewAsType(source, R.id.tv_follow_ships_child_name, "field 'tvFollowShipsChildName'", TextView.class);
    target.cbFollowShipsChild = Utils.findRequiredViewAsType(source, R.id.cb_follow_ships_child, "field 'cbFollowShipsChild'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGroupAdapter.ViewHolder target = this.target;
    if (target == null) {
      // The target is nulled right after this check, so a second unbind call lands here instead of
      // clearing a holder twice.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvFollowShipsChildName = null;
    target.cbFollowShipsChild = null;
  }
}
