/*
 * Fills the four text views of a LeaderboardsAdapter row holder from the row view passed in, and
 * unbind sets them back to null. The holder is kept so that unbind knows which object to clear,
 * and it is dropped after the first unbind.
 */
package com.jalvirio.fragment.leaderboards.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;

public class LeaderboardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaderboardsAdapter.ViewHolder target;

  @UiThread
  public LeaderboardsAdapter$ViewHolder_ViewBinding(LeaderboardsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup uses a row-layout id and throws if the view is missing from source, so this
    // binding fails when given a view inflated from any other layout.
    target.leaderboardsId = Utils.findRequiredViewAsType(source, R.id.leaderboards_id, "field 'leaderboardsId'", TextView.class);
    target.leaderboardsName = Utils.findRequiredViewAsType(source, R.id.leaderboards_name, "field 'leaderboardsName'", TextView.class);
    target.leaderboardsCarryOut = Utils.findRequiredViewAsType(source, R.id.leaderboards_carry_out, "field 'leaderboardsCarryOut'", TextView.class);
    target.leaderboardsNum = Utils.findRequiredViewAsType(source, R.id.leaderboards_num, "field 'leaderboardsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderboardsAdapter.ViewHolder target = this.target;
    // A second call reaches this check after target was set to null, so it throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaderboardsId = null;
    target.leaderboardsName = null;
    target.leaderboardsCarryOut = null;
    target.leaderboardsNum = null;
  }
}
