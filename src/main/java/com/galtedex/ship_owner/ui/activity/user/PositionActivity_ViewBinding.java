/*
 * Connects PositionActivity's two view fields to views in a layout and clears them again. The
 * one-argument constructor starts the lookup from the activity window's decor view, while the
 * two-argument one takes any root view. unbind works once: it nulls target first, so a second call
 * throws IllegalStateException.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.commonlib.widget.TitleBar;

public class PositionActivity_ViewBinding implements Unbinder {
  private PositionActivity target;

  @UiThread
  public PositionActivity_ViewBinding(PositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionActivity_ViewBinding(PositionActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view is not a TitleBar.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.positionEdittext = Utils.findRequiredViewAsType(source, R.id.position_edittext, "field 'positionEdittext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.positionEdittext = null;
  }
}
