/*
 * Connects the eight child views of a comment row to the fields of
 * CommentDetailAdapter.ViewHolder, and later disconnects them. The constructor runs on the UI
 * thread when ButterKnife binds a holder and looks up each id in the inflated row. unbind nulls
 * every field and the stored holder so the views can be released.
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

public class CommentDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommentDetailAdapter.ViewHolder target;

    @UiThread
    public CommentDetailAdapter$ViewHolder_ViewBinding(CommentDetailAdapter.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from the row or the view is not of the
        // given class, and it names the field in the message. Every id here must therefore exist
        // in the inflated layout.
        target.commentDetailHeadphoto = Utils.findRequiredViewAsType(source, R.id.comment_detail_headphoto, "field 'commentDetailHeadphoto'", ImageView.class);
        target.commentDetailName = Utils.findRequiredViewAsType(source, R.id.comment_detail_name, "field 'commentDetailName'", TextView.class);
        target.itemBbsDetailRole = Utils.findRequiredViewAsType(source, R.id.item_bbs_detail_role, "field 'itemBbsDetailRole'", TextView.class);
        target.commentDetailInfo = Utils.findRequiredViewAsType(source, R.id.comment_detail_info, "field 'commentDetailInfo'", TextView.class);
        target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
        target.commentReply = Utils.findRequiredViewAsType(source, R.id.comment_reply, "field 'commentReply'", TextView.class);
        target.bbsPraiseNumber = Utils.findRequiredViewAsType(source, R.id.bbs_praise_number, "field 'bbsPraiseNumber'", TextView.class);
        target.bbsHeadVip = Utils.findRequiredViewAsType(source, R.id.bbs_head_vip, "field 'bbsHeadVip'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDetailAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing the fields again.
        if (target != null) {
            this.target = null;
            target.commentDetailHeadphoto = null;
            target.commentDetailName = null;
            target.itemBbsDetailRole = null;
            target.commentDetailInfo = null;
            target.commentTime = null;
            target.commentReply = null;
            target.bbsPraiseNumber = null;
            target.bbsHeadVip = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
