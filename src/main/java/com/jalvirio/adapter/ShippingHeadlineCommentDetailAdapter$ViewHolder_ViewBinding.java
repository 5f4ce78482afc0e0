/*
 * Connects the six view fields of ShippingHeadlineCommentDetailAdapter.ViewHolder to the views
 * inside one inflated comment row, and later releases them. The constructor fills every field by
 * looking up its id under the source view. unbind drops the stored holder before nulling each
 * field, so it works only once per binding.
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

public class ShippingHeadlineCommentDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShippingHeadlineCommentDetailAdapter.ViewHolder target;

  @UiThread
  public ShippingHeadlineCommentDetailAdapter$ViewHolder_ViewBinding(
      ShippingHeadlineCommentDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent under source or the view found has a different class;
    // the quoted text names the field in that error.
    target.commentDetailHeadphoto = Utils.findRequiredViewAsType(source, R.id.comment_detail_headphoto, "field 'commentDetailHeadphoto'", ImageView.class);
    target.commentDetailName = Utils.findRequiredViewAsType(source, R.id.comment_detail_name, "field 'commentDetailName'", TextView.class);
    target.itemBbsDetailRole = Utils.findRequiredViewAsType(source, R.id.item_bbs_detail_role, "field 'itemBbsDetailRole'", TextView.class);
    target.commentDetailInfo = Utils.findRequiredViewAsType(source, R.id.comment_detail_info, "field 'commentDetailInfo'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.commentReply = Utils.findRequiredViewAsType(source, R.id.comment_reply, "field 'commentReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingHeadlineCommentDetailAdapter.ViewHolder target = this.target;
    // Calling unbind a second time finds target already null and throws IllegalStateException.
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
