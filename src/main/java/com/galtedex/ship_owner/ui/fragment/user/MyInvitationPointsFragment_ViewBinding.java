/*
 * Binds the three views that MyInvitationPointsFragment uses. The constructor looks up the total
 * text, the refresh layout and the list by id in the inflated source, then assigns them to the
 * fragment's fields, throwing if any is missing or of the wrong type. unbind clears those fields
 * and the target reference, and it throws if called a second time.
 */
package com.galtedex.ship_owner.ui.fragment.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;

public class MyInvitationPointsFragment_ViewBinding implements Unbinder {
  private MyInvitationPointsFragment target;

  @UiThread
  public MyInvitationPointsFragment_ViewBinding(MyInvitationPointsFragment target,
      View source) {
    this.target = target;

    target.tvTotalPointsInvitation = Utils.findRequiredViewAsType(source, R.id.tv_total_points_invitation, "field 'tvTotalPointsInvitation'", TextView.class);
    target.srlMyInvitation = Utils.findRequiredViewAsType(source, R.id.srl_my_invitation, "field 'srlMyInvitation'", ShipRefreshLayout.class);
    target.slvMyInvitation = Utils.findRequiredViewAsType(source, R.id.slv_my_invitation, "field 'slvMyInvitation'", ShipListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvitationPointsFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalPointsInvitation = null;
    target.srlMyInvitation = null;
    target.slvMyInvitation = null;
  }
}
