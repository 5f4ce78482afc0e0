/*
 * Looks up the pager, tab strip, rules row and title bar by id and stores them in
 * InvitePointsActivity's fields, then nulls them on unbind. No click listeners are attached here,
 * so the rules row and title-bar action get their handlers only from the activity's own initView.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;

public class InvitePointsActivity_ViewBinding implements Unbinder {
    private InvitePointsActivity activity;

    @UiThread
    public InvitePointsActivity_ViewBinding(InvitePointsActivity activity) {
        // The decor view is used as the search root so ids anywhere in the activity's window
        // resolve.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public InvitePointsActivity_ViewBinding(InvitePointsActivity activity, View view) {
        this.activity = activity;
        activity.invitePointsFragment = Utils.findRequiredViewAsType(view, R.id.invite_points_fragment, "field 'invitePointsFragment'", ShipViewPager.class);
        activity.invitePointsTablayout = Utils.findRequiredViewAsType(view, R.id.tab_shipping_headline_type, "field 'invitePointsTablayout'", SlidingTabLayout.class);
        activity.llActivityRulesInvite = Utils.findRequiredViewAsType(view, R.id.ll_activity_rules_invite, "field 'llActivityRulesInvite'", LinearLayout.class);
        activity.mytitlebar = Utils.findRequiredViewAsType(view, com.galtedex.commonlib.R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvitePointsActivity target = this.activity;
        // Calling unbind twice throws, because the first call clears the activity reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.invitePointsFragment = null;
        target.invitePointsTablayout = null;
        target.llActivityRulesInvite = null;
        target.mytitlebar = null;
    }
}
