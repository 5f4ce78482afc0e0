/*
 * Links EmptyActivity's annotated fields to views in its layout and later releases them. The
 * constructor looks up the title bar and empty view inside the given root, which defaults to the
 * window's decor view, and stores them in the activity's fields. unbind nulls those fields and the
 * stored target, so a second unbind fails.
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

public class EmptyActivity_ViewBinding implements Unbinder {
  private EmptyActivity target;

  @UiThread
  public EmptyActivity_ViewBinding(EmptyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmptyActivity_ViewBinding(EmptyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view has another type.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // The title bar id comes from the common library R imported above; the empty view id comes
    // from this module's R.
    target.emptyView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.empty_view, "field 'emptyView'", OwnerShipEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyActivity target = this.target;
    // target is nulled before the fields are cleared, so any repeat call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.emptyView = null;
  }
}
