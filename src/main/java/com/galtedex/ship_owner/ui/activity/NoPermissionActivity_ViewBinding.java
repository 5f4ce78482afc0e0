/*
 * Looks up NoPermissionActivity's title bar and empty view in a view tree, writes them into its
 * fields, and sets those fields back to null on unbind.
 */
package com.galtedex.ship_owner.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

public class NoPermissionActivity_ViewBinding implements Unbinder {
  private NoPermissionActivity target;

  @UiThread
  public NoPermissionActivity_ViewBinding(NoPermissionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoPermissionActivity_ViewBinding(NoPermissionActivity target, View source) {
    this.target = target;

    // The title bar id comes from the commonlib R class and the empty view id from ship_owner's. A
    // missing view or wrong type makes the lookup throw, using the quoted field name in the
    // message.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.empty_view, "field 'emptyView'", OwnerShipEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoPermissionActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.emptyView = null;
  }
}
