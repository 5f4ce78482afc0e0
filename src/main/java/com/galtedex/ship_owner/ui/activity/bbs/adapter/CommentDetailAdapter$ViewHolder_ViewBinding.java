/*
 * Binds the seven child views of a comment-detail row into a CommentDetailAdapter.ViewHolder and
 * clears them on unbind. unbind throws if it is called a second time.
 */
package com.galtedex.ship_owner.ui.activity.bbs.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class CommentDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentDetailAdapter.ViewHolder target;

  @UiThread
  public CommentDetailAdapter$ViewHolder_ViewBinding(CommentDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from source or the view has
    // a different type. The quoted field name is used in that error message.
    target.commentHeadphoto = Utils.findRequiredViewAsType(source, R.id.comment_headphoto, "field 'commentHeadphoto'", ImageView.class);
    target.commentName = Utils.findRequiredViewAsType(source, R.id.comment_name, "field 'commentName'", TextView.class);
    target.commentCompany = Utils.findRequiredViewAsType(source, R.id.comment_company, "field 'commentCompany'", TextView.class);
    target.commentJob = Utils.findRequiredViewAsType(source, R.id.comment_job, "field 'commentJob'", TextView.class);
    target.commentInfo = Utils.findRequiredViewAsType(source, R.id.comment_info, "field 'commentInfo'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.commentReply = Utils.findRequiredViewAsType(source, R.id.comment_reply, "field 'commentReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call reach the "already cleared"
    // exception.
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views.
    target.commentHeadphoto = null;
    target.commentName = null;
    target.commentCompany = null;
    target.commentJob = null;
    target.commentInfo = null;
    target.commentTime = null;
    target.commentReply = null;
  }
}
