/*
 * Binds UserNameActivity's title bar and name field to views in its layout by ID, and fails if
 * either is missing or of the wrong type. unbind nulls both fields and throws if it is called
 * again.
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

public class UserNameActivity_ViewBinding implements Unbinder {
  private UserNameActivity target;

  @UiThread
  public UserNameActivity_ViewBinding(UserNameActivity target) {
    // The single-argument form searches from the window's decor view, so any view in the
    // activity's layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserNameActivity_ViewBinding(UserNameActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.userNameEdittext = Utils.findRequiredViewAsType(source, R.id.user_name_edittext, "field 'userNameEdittext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.userNameEdittext = null;
  }
}
