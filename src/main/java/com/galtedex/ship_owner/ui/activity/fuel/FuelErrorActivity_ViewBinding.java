/*
 * Binds FuelErrorActivity's empty view and title bar fields to views under a source view and nulls
 * them on unbind. Without a source view, the window decor view is used.
 */
package com.galtedex.ship_owner.ui.activity.fuel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

public class FuelErrorActivity_ViewBinding implements Unbinder {
  private FuelErrorActivity target;

  @UiThread
  public FuelErrorActivity_ViewBinding(FuelErrorActivity target) {
    // The decor view is the root of the whole window, so both ids are searched across the entire
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuelErrorActivity_ViewBinding(FuelErrorActivity target, View source) {
    this.target = target;

    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", OwnerShipEmptyView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelErrorActivity target = this.target;
    // Once unbind has run, the target is null, so a repeated call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyview = null;
    target.titlebar = null;
  }
}
