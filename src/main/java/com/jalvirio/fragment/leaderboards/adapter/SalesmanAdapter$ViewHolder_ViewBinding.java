/*
 * Fills the name, rank, caption, avatar and count views of a SalesmanAdapter row holder from the
 * row view passed in, and unbind sets all five back to null. The target is kept only so unbind can
 * clear it, and a second unbind throws IllegalStateException.
 */
package com.jalvirio.fragment.leaderboards.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;

public class SalesmanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesmanAdapter.ViewHolder target;

  /**
   * Must be given a view inflated from the salesman row layout, since all five ids are looked up
   * in it.
   */
  @UiThread
  public SalesmanAdapter$ViewHolder_ViewBinding(SalesmanAdapter.ViewHolder target, View source) {
    this.target = target;

    // These ids carry a salesman suffix, except the avatar's, so they do not match the ids the
    // leaderboard row binding uses.
    target.leaderboardsId = Utils.findRequiredViewAsType(source, R.id.leaderboards_id_salesman, "field 'leaderboardsId'", TextView.class);
    target.leaderboardsName = Utils.findRequiredViewAsType(source, R.id.leaderboards_name_salesman, "field 'leaderboardsName'", TextView.class);
    target.leaderboardsCarryOut = Utils.findRequiredViewAsType(source, R.id.leaderboards_carry_out_salesman, "field 'leaderboardsCarryOut'", TextView.class);
    // The avatar is the only ImageView here; the other fields are TextViews, and a view of the
    // wrong type makes the lookup throw.
    target.leaderboardsAvatar = Utils.findRequiredViewAsType(source, R.id.leaderboards_avatar, "field 'leaderboardsAvatar'", ImageView.class);
    target.leaderboardsNum = Utils.findRequiredViewAsType(source, R.id.leaderboards_num_salesman, "field 'leaderboardsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesmanAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so a repeated call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaderboardsId = null;
    target.leaderboardsName = null;
    target.leaderboardsCarryOut = null;
    target.leaderboardsAvatar = null;
    target.leaderboardsNum = null;
  }
}
