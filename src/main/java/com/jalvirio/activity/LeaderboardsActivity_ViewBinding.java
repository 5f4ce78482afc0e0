/*
 * Generated ButterKnife binding that fills LeaderboardsActivity's @BindView fields from its view
 * tree and clears them again on unbind. The constructor looks up each id and casts it, failing at
 * once if a view is missing or of the wrong type. unbind nulls every bound field and may run only
 * once.
 */
package com.jalvirio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.galtedex.commonlib.widget.ShipViewPager;

public class LeaderboardsActivity_ViewBinding implements Unbinder {
  private LeaderboardsActivity target;

  @UiThread
  public LeaderboardsActivity_ViewBinding(LeaderboardsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderboardsActivity_ViewBinding(LeaderboardsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a ShipViewPager; the
    // quoted field name appears in that error message.
    target.leaderboardsViewpager = Utils.findRequiredViewAsType(source, R.id.leaderboards_viewpager, "field 'leaderboardsViewpager'", ShipViewPager.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barAction = Utils.findRequiredViewAsType(source, R.id.bar_action, "field 'barAction'", TextView.class);
    target.llLeaderboardsPrompt = Utils.findRequiredViewAsType(source, R.id.ll_leaderboards_prompt, "field 'llLeaderboardsPrompt'", LinearLayout.class);
    target.llLeaderboardsAvatar1 = Utils.findRequiredViewAsType(source, R.id.ll_leaderboards_avatar1, "field 'llLeaderboardsAvatar1'", LinearLayout.class);
    target.llLeaderboardsAvatar2 = Utils.findRequiredViewAsType(source, R.id.ll_leaderboards_avatar2, "field 'llLeaderboardsAvatar2'", LinearLayout.class);
    target.llLeaderboardsAvatar3 = Utils.findRequiredViewAsType(source, R.id.ll_leaderboards_avatar3, "field 'llLeaderboardsAvatar3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderboardsActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binder no longer holds the activity.
    this.target = null;

    target.leaderboardsViewpager = null;
    target.barBack = null;
    target.barAction = null;
    target.llLeaderboardsPrompt = null;
    target.llLeaderboardsAvatar1 = null;
    target.llLeaderboardsAvatar2 = null;
    target.llLeaderboardsAvatar3 = null;
  }
}
