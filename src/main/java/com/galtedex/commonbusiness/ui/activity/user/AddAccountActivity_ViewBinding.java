/*
 * Finds each annotated view of AddAccountActivity by id, either in the window's decor view or in a
 * given root, and assigns it to the activity's field; unbind sets those fields back to null. Every
 * lookup is required, so a missing id or a wrong view type fails during binding, and the error
 * message names the field.
 */
package com.galtedex.commonbusiness.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonlib.widget.NoScrollListView;
import com.galtedex.commonlib.widget.TitleBar;

public class AddAccountActivity_ViewBinding implements Unbinder {
  private AddAccountActivity target;

  @UiThread
  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
    // Binds against the activity's decor view, so the content view must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAccountActivity_ViewBinding(AddAccountActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.etAddAccountName = Utils.findRequiredViewAsType(source, R.id.et_add_account_name, "field 'etAddAccountName'", EditText.class);
    target.etAddAccountPhone = Utils.findRequiredViewAsType(source, R.id.et_add_account_phone, "field 'etAddAccountPhone'", EditText.class);
    target.lvAddAccount = Utils.findRequiredViewAsType(source, R.id.lv_account, "field 'lvAddAccount'", NoScrollListView.class);
    target.tvAddAccount = Utils.findRequiredViewAsType(source, R.id.tv_add_account, "field 'tvAddAccount'", TextView.class);
    // viewShipGeneration is looked up as a plain View, so no type check is made for it.
    target.viewShipGeneration = Utils.findRequiredView(source, R.id.view_ship_generation, "field 'viewShipGeneration'");
    target.llShipGeneration = Utils.findRequiredViewAsType(source, R.id.ll_ship_generation, "field 'llShipGeneration'", LinearLayout.class);
    target.applyBasicInforMation = Utils.findRequiredViewAsType(source, R.id.apply_basic_information, "field 'applyBasicInforMation'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccountActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target. After unbind the
    // activity's bound fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.etAddAccountName = null;
    target.etAddAccountPhone = null;
    target.lvAddAccount = null;
    target.tvAddAccount = null;
    target.viewShipGeneration = null;
    target.llShipGeneration = null;
    target.applyBasicInforMation = null;
  }
}
