/*
 * Finds MyAuthorityActivity's title bar, name and phone text views, a linear layout and the
 * permission ListView inside a root view, and assigns them to the activity's fields. It nulls
 * those fields on unbind. A missing id or a view of the wrong type makes findRequiredViewAsType
 * throw, with the field name in the message. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.galtedex.commonbusiness.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonlib.widget.TitleBar;

public class MyAuthorityActivity_ViewBinding implements Unbinder {
  private MyAuthorityActivity target;

  @UiThread
  public MyAuthorityActivity_ViewBinding(MyAuthorityActivity target) {
    // The decor view is the root of the whole window, so this form must run after the layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAuthorityActivity_ViewBinding(MyAuthorityActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tvPermissionName = Utils.findRequiredViewAsType(source, R.id.tv_permission_name, "field 'tvPermissionName'", TextView.class);
    target.tvPermissionLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_permission_login_phone, "field 'tvPermissionLoginPhone'", TextView.class);
    target.llShipGeneration = Utils.findRequiredViewAsType(source, R.id.ll_ship_generation, "field 'llShipGeneration'", LinearLayout.class);
    target.slvAuthorityListview = Utils.findRequiredViewAsType(source, R.id.slv_authority_listview, "field 'slvAuthorityListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAuthorityActivity target = this.target;
    // The target doubles as the "still bound" flag, which it clears on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.tvPermissionName = null;
    target.tvPermissionLoginPhone = null;
    target.llShipGeneration = null;
    target.slvAuthorityListview = null;
  }
}
