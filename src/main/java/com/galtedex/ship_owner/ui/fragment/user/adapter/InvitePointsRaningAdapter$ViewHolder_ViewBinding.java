/*
 * Binds the eight row views of an InvitePointsRaningAdapter.ViewHolder from an item view and
 * clears them again in unbind. The constructor is reached through ButterKnife.bind(this, view) in
 * the holder's constructor. Each lookup throws if the item layout lacks the id or the view has
 * another type, so the layout and these ids must change together.
 */
package com.galtedex.ship_owner.ui.fragment.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class InvitePointsRaningAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvitePointsRaningAdapter.ViewHolder holder;

  @UiThread
  public InvitePointsRaningAdapter$ViewHolder_ViewBinding(InvitePointsRaningAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvRankingInviteItem = Utils.findRequiredViewAsType(source, R.id.tv_ranking_invite_item, "field 'tvRankingInviteItem'", TextView.class);
    holder.tvNameInviteItem = Utils.findRequiredViewAsType(source, R.id.tv_name_invite_item, "field 'tvNameInviteItem'", TextView.class);
    holder.tvPhoneInviteItem = Utils.findRequiredViewAsType(source, R.id.tv_phone_invite_item, "field 'tvPhoneInviteItem'", TextView.class);
    holder.tvSumInviteItem = Utils.findRequiredViewAsType(source, R.id.tv_sum_invite_item, "field 'tvSumInviteItem'", TextView.class);
    holder.tvRegisteredInviteItem = Utils.findRequiredViewAsType(source, R.id.tv_registered_invite_item, "field 'tvRegisteredInviteItem'", TextView.class);
    holder.tvLoginInviteItem = Utils.findRequiredViewAsType(source, R.id.tv_login_invite_item, "field 'tvLoginInviteItem'", TextView.class);
    holder.tvPostInviteItem = Utils.findRequiredViewAsType(source, R.id.tv_post_invite_item, "field 'tvPostInviteItem'", TextView.class);
    // The rank image is bound next to the rank text, and getView shows exactly one of the two.
    holder.ivRankingInviteItem = Utils.findRequiredViewAsType(source, R.id.iv_ranking_invite_item, "field 'ivRankingInviteItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitePointsRaningAdapter.ViewHolder holder = this.holder;
    // A second unbind throws, because holder was set to null by the first.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Nulling every field drops this holder's references to the item views.
    holder.tvRankingInviteItem = null;
    holder.tvNameInviteItem = null;
    holder.tvPhoneInviteItem = null;
    holder.tvSumInviteItem = null;
    holder.tvRegisteredInviteItem = null;
    holder.tvLoginInviteItem = null;
    holder.tvPostInviteItem = null;
    holder.ivRankingInviteItem = null;
  }
}
