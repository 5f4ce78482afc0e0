/*
 * Binds only BidHistoryActivity's title bar, found by the common library's mytitlebar id, and
 * clears that field on unbind; no click handlers are attached.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class BidHistoryActivity_ViewBinding implements Unbinder {
  private BidHistoryActivity target;

  @UiThread
  public BidHistoryActivity_ViewBinding(BidHistoryActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidHistoryActivity_ViewBinding(BidHistoryActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidHistoryActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
  }
}
