/*
 * Binds BbsPraiseListAdapter.ViewHolder's five view fields to views found by id under source, and
 * clears them again in unbind.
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

public class BbsPraiseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BbsPraiseListAdapter.ViewHolder target;

  @UiThread
  public BbsPraiseListAdapter$ViewHolder_ViewBinding(BbsPraiseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails if the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.bbsHeadPhoto = Utils.findRequiredViewAsType(source, R.id.bbs_head_photo, "field 'bbsHeadPhoto'", ImageView.class);
    target.bbsUserName = Utils.findRequiredViewAsType(source, R.id.bbs_user_name, "field 'bbsUserName'", TextView.class);
    target.bbsUserRole = Utils.findRequiredViewAsType(source, R.id.bbs_user_role, "field 'bbsUserRole'", TextView.class);
    target.bbsHeadVip = Utils.findRequiredViewAsType(source, R.id.bbs_head_vip, "field 'bbsHeadVip'", ImageView.class);
    target.bbsPersonAttentionState = Utils.findRequiredViewAsType(source, R.id.bbs_person_attention_state, "field 'bbsPersonAttentionState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsPraiseListAdapter.ViewHolder target = this.target;
    // target is nulled below, so a second unbind call fails here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bbsHeadPhoto = null;
    target.bbsUserName = null;
    target.bbsUserRole = null;
    target.bbsHeadVip = null;
    target.bbsPersonAttentionState = null;
  }
}
