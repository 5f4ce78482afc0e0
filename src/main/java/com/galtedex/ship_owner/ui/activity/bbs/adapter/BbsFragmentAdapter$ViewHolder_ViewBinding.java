/*
 * Binds the ten child views of one forum list row into the fields of a
 * BbsFragmentAdapter.ViewHolder, and clears those fields again on unbind. The constructor does the
 * lookups, and unbind() is the single way to release them.
 */
package com.galtedex.ship_owner.ui.activity.bbs.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class BbsFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. It is set to null on unbind, and that null marks
   * the binding as finished.
   */
  private BbsFragmentAdapter.ViewHolder target;

  @UiThread
  public BbsFragmentAdapter$ViewHolder_ViewBinding(BbsFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException if the id is absent from source or
    // the view has another type. The quoted field name goes into that error message.
    target.bbsHeadPhoto = Utils.findRequiredViewAsType(source, R.id.bbs_head_photo, "field 'bbsHeadPhoto'", ImageView.class);
    target.bbsUserName = Utils.findRequiredViewAsType(source, R.id.bbs_user_name, "field 'bbsUserName'", TextView.class);
    target.bbsUserTime = Utils.findRequiredViewAsType(source, R.id.bbs_user_time, "field 'bbsUserTime'", TextView.class);
    target.bbsContent = Utils.findRequiredViewAsType(source, R.id.bbs_content, "field 'bbsContent'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", RecyclerView.class);
    target.bbsTalk1 = Utils.findRequiredViewAsType(source, R.id.bbs_talk1, "field 'bbsTalk1'", TextView.class);
    target.bbsLike1 = Utils.findRequiredViewAsType(source, R.id.bbs_like1, "field 'bbsLike1'", TextView.class);
    target.bbsComment = Utils.findRequiredViewAsType(source, R.id.bbs_comment, "field 'bbsComment'", RecyclerView.class);
    target.bbsOpenComment = Utils.findRequiredViewAsType(source, R.id.bbs_open_comment, "field 'bbsOpenComment'", TextView.class);
    target.rlBbsComment = Utils.findRequiredViewAsType(source, R.id.rl_bbs_comment, "field 'rlBbsComment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsFragmentAdapter.ViewHolder target = this.target;
    // unbind may run only once. A second call finds target already null and throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so the holder no longer
    // keeps that row alive.
    target.bbsHeadPhoto = null;
    target.bbsUserName = null;
    target.bbsUserTime = null;
    target.bbsContent = null;
    target.gridView = null;
    target.bbsTalk1 = null;
    target.bbsLike1 = null;
    target.bbsComment = null;
    target.bbsOpenComment = null;
    target.rlBbsComment = null;
  }
}
