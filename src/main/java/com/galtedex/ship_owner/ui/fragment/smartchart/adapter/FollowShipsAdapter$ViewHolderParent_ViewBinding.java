/*
 * Looks up the group row's color dot, group name and arrow views in an inflated row and stores
 * them in a ViewHolderParent; unbind nulls the same three fields.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class FollowShipsAdapter$ViewHolderParent_ViewBinding implements Unbinder {
  private FollowShipsAdapter.ViewHolderParent target;

  @UiThread
  public FollowShipsAdapter$ViewHolderParent_ViewBinding(FollowShipsAdapter.ViewHolderParent target,
      View source) {
    this.target = target;

    // Each lookup fails fast with IllegalStateException if the layout lacks the id or holds a view
    // of a different type from the one the field expects.
    target.ivFollowShipsGroup = Utils.findRequiredViewAsType(source, R.id.iv_follow_ships_group, "field 'ivFollowShipsGroup'", ImageView.class);
    target.tvFollowShipsGroupName = Utils.findRequiredViewAsType(source, R.id.tv_follow_ships_group_name, "field 'tvFollowShipsGroupName'", TextView.class);
    target.ivFollowShipsArrow = Utils.findRequiredViewAsType(source, R.id.iv_follow_ships_arrow, "field 'ivFollowShipsArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowShipsAdapter.ViewHolderParent target = this.target;
    // A second unbind call finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFollowShipsGroup = null;
    target.tvFollowShipsGroupName = null;
    target.ivFollowShipsArrow = null;
  }
}
