/*
 * Binds the comment row's single TextView, found by the comment_info id, into
 * CommentAdapter.ViewHolder and clears it on unbind; a second unbind throws because target is
 * nulled first.
 */
package com.jalvirio.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field keeps its spelling commentnfo, and the ViewHolder must declare that same name.
    target.commentnfo = Utils.findRequiredViewAsType(source, R.id.comment_info, "field 'commentnfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentnfo = null;
  }
}
