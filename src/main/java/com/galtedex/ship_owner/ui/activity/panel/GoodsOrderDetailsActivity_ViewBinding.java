/*
 * Binds the title bar and the details container of GoodsOrderDetailsActivity from a root view, and
 * clears them on unbind. The one-argument constructor uses the activity window's decor view as the
 * root. findRequiredViewAsType looks up each id and casts it to the field type.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.TitleBar;

public class GoodsOrderDetailsActivity_ViewBinding implements Unbinder {
  private GoodsOrderDetailsActivity target;

  @UiThread
  public GoodsOrderDetailsActivity_ViewBinding(GoodsOrderDetailsActivity target) {
    // The window's decor view is the root for the activity's view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsOrderDetailsActivity_ViewBinding(GoodsOrderDetailsActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.llPanelDetails = Utils.findRequiredViewAsType(source, R.id.ll_panel_details, "field 'llPanelDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderDetailsActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind fails at the check
    // above.
    this.target = null;

    target.mytitlebar = null;
    target.llPanelDetails = null;
  }
}
