/*
 * Binds four text views of a reply row into a ReplyDynamicAdapter.ViewHolder and nulls them on
 * unbind. The binding can be cleared only once.
 */
package com.galtedex.ship_owner.ui.activity.bbs.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class ReplyDynamicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReplyDynamicAdapter.ViewHolder target;

  @UiThread
  public ReplyDynamicAdapter$ViewHolder_ViewBinding(ReplyDynamicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw IllegalStateException,
    // naming the field given here.
    target.tv111 = Utils.findRequiredViewAsType(source, R.id.tv_111, "field 'tv111'", TextView.class);
    target.replyName = Utils.findRequiredViewAsType(source, R.id.reply_name, "field 'replyName'", TextView.class);
    target.replyTalkType = Utils.findRequiredViewAsType(source, R.id.reply_talk_type, "field 'replyTalkType'", TextView.class);
    target.replyTime = Utils.findRequiredViewAsType(source, R.id.reply_time, "field 'replyTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyDynamicAdapter.ViewHolder target = this.target;
    // Because target is nulled first, a repeated unbind call reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv111 = null;
    target.replyName = null;
    target.replyTalkType = null;
    target.replyTime = null;
  }
}
