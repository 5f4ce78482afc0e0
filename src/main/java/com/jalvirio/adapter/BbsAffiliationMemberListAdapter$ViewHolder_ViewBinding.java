/*
 * Binds the four views of a member row to the fields of
 * BbsAffiliationMemberListAdapter.ViewHolder, looking each one up by id under the given row view,
 * and nulls them again in unbind. Each lookup fails when its view is missing or of another type. A
 * second unbind call throws, because target has already been cleared.
 */
package com.jalvirio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;

public class BbsAffiliationMemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BbsAffiliationMemberListAdapter.ViewHolder target;

  @UiThread
  public BbsAffiliationMemberListAdapter$ViewHolder_ViewBinding(
      BbsAffiliationMemberListAdapter.ViewHolder target, View source) {
    // Held only so unbind can clear the same holder's fields.
    this.target = target;

    target.bbsHeadPhoto = Utils.findRequiredViewAsType(source, R.id.bbs_head_photo, "field 'bbsHeadPhoto'", ImageView.class);
    target.bbsUserName = Utils.findRequiredViewAsType(source, R.id.bbs_user_name, "field 'bbsUserName'", TextView.class);
    target.bbsHeadVip = Utils.findRequiredViewAsType(source, R.id.bbs_head_vip, "field 'bbsHeadVip'", ImageView.class);
    target.memberPhone = Utils.findRequiredViewAsType(source, R.id.member_phone, "field 'memberPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsAffiliationMemberListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bbsHeadPhoto = null;
    target.bbsUserName = null;
    target.bbsHeadVip = null;
    target.memberPhone = null;
  }
}
