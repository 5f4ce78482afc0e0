/*
 * Binds the five views of one interaction-message row into an InteractionMsgAdapter.ViewHolder by
 * resource id, and clears them again in unbind. The constructor does every lookup once, against
 * the inflated row passed as source. unbind can succeed only once, because it nulls target before
 * clearing the fields.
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

public class InteractionMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteractionMsgAdapter.ViewHolder target;

  @UiThread
  public InteractionMsgAdapter$ViewHolder_ViewBinding(InteractionMsgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not of the
    // requested class, and the quoted field name identifies the holder field in that failure.
    target.msgHeadPhoto = Utils.findRequiredViewAsType(source, R.id.in_msg_headphoto, "field 'msgHeadPhoto'", ImageView.class);
    target.msgNickName = Utils.findRequiredViewAsType(source, R.id.in_msg_nickname, "field 'msgNickName'", TextView.class);
    target.msgTime = Utils.findRequiredViewAsType(source, R.id.in_msg_time, "field 'msgTime'", TextView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.in_msg_content, "field 'msgContent'", TextView.class);
    target.msgGoto = Utils.findRequiredViewAsType(source, R.id.in_msg_goto, "field 'msgGoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractionMsgAdapter.ViewHolder target = this.target;
    // target was nulled by the previous call, so a second unbind stops here instead of repeating
    // the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgHeadPhoto = null;
    target.msgNickName = null;
    target.msgTime = null;
    target.msgContent = null;
    target.msgGoto = null;
  }
}
