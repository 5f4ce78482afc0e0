/*
 * Generated view binding for InvitePointsRankingFragment: the constructor finds the seven header
 * text views, the refresh layout and the list view by id in the fragment's root view and assigns
 * them to the fragment's fields, and unbind sets all nine back to null. The constructor must run
 * before unbind, and unbind may run only once.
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

public class InvitePointsRankingFragment_ViewBinding implements Unbinder {
  private InvitePointsRankingFragment target;

  @UiThread
  public InvitePointsRankingFragment_ViewBinding(InvitePointsRankingFragment target, View source) {
    this.target = target;

    // Each lookup is required and checked against the declared type, so a missing id or a view of
    // another class fails here at bind time instead of leaving a null or mistyped field.
    target.tvMyRankingInvite = Utils.findRequiredViewAsType(source, R.id.tv_my_ranking_invite, "field 'tvMyRankingInvite'", TextView.class);
    target.tvMyNameInvite = Utils.findRequiredViewAsType(source, R.id.tv_my_name_invite, "field 'tvMyNameInvite'", TextView.class);
    // The phone label is stored in the field named tvPyPhoneInvite, which is the name the fragment
    // reads from.
    target.tvPyPhoneInvite = Utils.findRequiredViewAsType(source, R.id.tv_my_phone_invite, "field 'tvPyPhoneInvite'", TextView.class);
    target.tvMySumInvite = Utils.findRequiredViewAsType(source, R.id.tv_my_sum_invite, "field 'tvMySumInvite'", TextView.class);
    target.tvMyRegisteredInvite = Utils.findRequiredViewAsType(source, R.id.tv_my_registered_invite, "field 'tvMyRegisteredInvite'", TextView.class);
    target.tvMyLoginInvite = Utils.findRequiredViewAsType(source, R.id.tv_my_login_invite, "field 'tvMyLoginInvite'", TextView.class);
    target.tvMyPostInvite = Utils.findRequiredViewAsType(source, R.id.tv_my_post_invite, "field 'tvMyPostInvite'", TextView.class);
    target.srlInvite = Utils.findRequiredViewAsType(source, R.id.srl_invite, "field 'srlInvite'", ShipRefreshLayout.class);
    target.lvInvite = Utils.findRequiredViewAsType(source, R.id.lv_invite, "field 'lvInvite'", ShipListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitePointsRankingFragment target = this.target;
    // unbind nulls the target before clearing the fields, so a second call lands here and throws
    // instead of clearing them twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After these assignments any later use of these fields in the fragment, such as a late
    // request callback setting text, would find null.
    target.tvMyRankingInvite = null;
    target.tvMyNameInvite = null;
    target.tvPyPhoneInvite = null;
    target.tvMySumInvite = null;
    target.tvMyRegisteredInvite = null;
    target.tvMyLoginInvite = null;
    target.tvMyPostInvite = null;
    target.srlInvite = null;
    target.lvInvite = null;
  }
}
