/*
 * Butter Knife binder for ModifyTheCompanyActivity: it finds the title bar and the edit text in
 * the source view and stores them in the activity's fields. unbind nulls both fields and fails if
 * it is called twice.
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

public class ModifyTheCompanyActivity_ViewBinding implements Unbinder {
  private ModifyTheCompanyActivity target;

  @UiThread
  public ModifyTheCompanyActivity_ViewBinding(ModifyTheCompanyActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyTheCompanyActivity_ViewBinding(ModifyTheCompanyActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.modifyTheCompanyEdittext = Utils.findRequiredViewAsType(source, R.id.modify_the_company_edittext, "field 'modifyTheCompanyEdittext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyTheCompanyActivity target = this.target;
    // target is cleared after the first unbind, so this check makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.modifyTheCompanyEdittext = null;
  }
}
