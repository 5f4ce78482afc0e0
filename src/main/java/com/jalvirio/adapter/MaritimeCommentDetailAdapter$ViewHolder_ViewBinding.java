/*
 * Binds the six views of one comment row into a MaritimeCommentDetailAdapter.ViewHolder by
 * resource id, and releases them in unbind. Every lookup happens once in the constructor, against
 * the inflated row given as source. A missing view or a view of the wrong class stops binding at
 * that field, named in the quoted string. unbind works only once: it nulls target before clearing
 * the fields, and a second call throws.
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

public class MaritimeCommentDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaritimeCommentDetailAdapter.ViewHolder target;

  @UiThread
  public MaritimeCommentDetailAdapter$ViewHolder_ViewBinding(
      MaritimeCommentDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.commentDetailHeadphoto = Utils.findRequiredViewAsType(source, R.id.comment_detail_headphoto, "field 'commentDetailHeadphoto'", ImageView.class);
    target.commentDetailName = Utils.findRequiredViewAsType(source, R.id.comment_detail_name, "field 'commentDetailName'", TextView.class);
    // The role badge view is bound as a TextView because the adapter measures its text and padding
    // when sizing the nickname.
    target.itemBbsDetailRole = Utils.findRequiredViewAsType(source, R.id.item_bbs_detail_role, "field 'itemBbsDetailRole'", TextView.class);
    target.commentDetailInfo = Utils.findRequiredViewAsType(source, R.id.comment_detail_info, "field 'commentDetailInfo'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.commentReply = Utils.findRequiredViewAsType(source, R.id.comment_reply, "field 'commentReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaritimeCommentDetailAdapter.ViewHolder target = this.target;
    // A repeat call finds target already null and fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentDetailHeadphoto = null;
    target.commentDetailName = null;
    target.itemBbsDetailRole = null;
    target.commentDetailInfo = null;
    target.commentTime = null;
    target.commentReply = null;
  }
}
