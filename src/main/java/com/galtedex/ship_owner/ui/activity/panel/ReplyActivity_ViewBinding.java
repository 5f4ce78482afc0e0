/*
 * Connects ReplyActivity's title bar and list fields to the views under a source view, and clears
 * both fields again on unbind.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.TitleBar;

public class ReplyActivity_ViewBinding implements Unbinder {
  private ReplyActivity target;

  @UiThread
  public ReplyActivity_ViewBinding(ReplyActivity target) {
    // Uses the window's decor view as the source, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyActivity_ViewBinding(ReplyActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has a different type.
    // This makes a layout mismatch fail at bind time rather than as a later NullPointerException.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.replyListview = Utils.findRequiredViewAsType(source, R.id.reply_listview, "field 'replyListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.replyListview = null;
  }
}
