/*
 * Binds the child row's name label and check box from an inflated row view into a ViewHolderChild.
 * unbind clears them again and may run only once per binding.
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

public class FollowShipsAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private FollowShipsAdapter.ViewHolderChild target;

  @UiThread
  public FollowShipsAdapter$ViewHolderChild_ViewBinding(FollowShipsAdapter.ViewHolderChild target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // its message, when the row lacks the id or the view found is of another type.
    target.tvFollowShipsChildName = Utils.findRequiredViewAsType(source, R.id.tv_follow_ships_child_name, "field 'tvFollowShipsChildName'", TextView.class);
    target.cbFollowShipsChild = Utils.findRequiredViewAsType(source, R.id.cb_follow_ships_child, "field 'cbFollowShipsChild'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowShipsAdapter.ViewHolderChild target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFollowShipsChildName = null;
    target.cbFollowShipsChild = null;
  }
}
