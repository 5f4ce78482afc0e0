/*
 * Connects ManagingUsersActivity's annotated view fields to the views of its layout and releases
 * them again. The one-argument constructor uses the activity window's decor view as the search
 * root and passes it to the two-argument one. That constructor looks up each field by id and
 * throws an exception naming the field when a view is missing or of the wrong type. unbind nulls
 * the same fields so the activity no longer holds those views.
 */
package com.galtedex.commonbusiness.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonlib.widget.NoScrollListView;
import com.galtedex.commonlib.widget.TitleBar;

public class ManagingUsersActivity_ViewBinding implements Unbinder {
  private ManagingUsersActivity target;

  @UiThread
  public ManagingUsersActivity_ViewBinding(ManagingUsersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagingUsersActivity_ViewBinding(ManagingUsersActivity target, View source) {
    this.target = target;

    // Each lookup is by resource id within source. A new @BindView field in the activity needs a
    // matching line here and in unbind.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.tvPermissionName = Utils.findRequiredViewAsType(source, R.id.tv_permission_name, "field 'tvPermissionName'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.tvPermissionLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_permission_login_phone, "field 'tvPermissionLoginPhone'", TextView.class);
    target.lvBasicPermission = Utils.findRequiredViewAsType(source, R.id.lv_basic_permission, "field 'lvBasicPermission'", NoScrollListView.class);
    target.tvManagersUsersOk = Utils.findRequiredViewAsType(source, R.id.tv_managers_users_ok, "field 'tvManagersUsersOk'", TextView.class);
    target.llShipGeneration = Utils.findRequiredViewAsType(source, R.id.ll_ship_generation, "field 'llShipGeneration'", LinearLayout.class);
    target.tvManagingBasicTitle = Utils.findRequiredViewAsType(source, R.id.tv_managing_basic_title, "field 'tvManagingBasicTitle'", TextView.class);
    target.applayBasicInforMation = Utils.findRequiredViewAsType(source, R.id.apply_basic_information, "field 'applayBasicInforMation'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagingUsersActivity target = this.target;
    // A second call finds target already cleared and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.textView3 = null;
    target.tvPermissionName = null;
    target.textView4 = null;
    target.tvPermissionLoginPhone = null;
    target.lvBasicPermission = null;
    target.tvManagersUsersOk = null;
    target.llShipGeneration = null;
    target.tvManagingBasicTitle = null;
    target.applayBasicInforMation = null;
  }
}
