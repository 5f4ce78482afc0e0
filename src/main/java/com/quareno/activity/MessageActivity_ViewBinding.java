/*
 * A Butter Knife binder. Its constructor looks up six views under a root view and writes them into
 * the fields of MessageActivity; unbind sets those fields back to null. findRequiredViewAsType
 * throws if an id is missing or the view has the wrong type, so binding fails as soon as the
 * layout does not match.
 */
package com.quareno.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quareno.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // The quoted field description is used only in the exception message when the lookup fails.
    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout_os_msg, "field 'flowLayout'", TagFlowLayout.class);
    target.tvMsgSearchSure = Utils.findRequiredViewAsType(source, R.id.tv_msg_search_sure, "field 'tvMsgSearchSure'", TextView.class);
    target.tvMsgSearchReset = Utils.findRequiredViewAsType(source, R.id.tv_msg_search_reset, "field 'tvMsgSearchReset'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call sees the bindings as already released.
    this.target = null;

    target.myTopbar = null;
    target.container = null;
    target.drawerLayout = null;
    target.flowLayout = null;
    target.tvMsgSearchSure = null;
    target.tvMsgSearchReset = null;
  }
}
