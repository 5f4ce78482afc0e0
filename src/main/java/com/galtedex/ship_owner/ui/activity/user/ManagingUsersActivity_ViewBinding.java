/*
 * Wires a ManagingUsersActivity to its window. It looks up the title bar, the name and phone
 * texts, the confirm text and the role list by id, stores them in the activity's fields, and makes
 * clicks on the confirm text call onViewClicked. unbind nulls those fields and removes the click
 * listener; it works once per binding and throws if called again.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class ManagingUsersActivity_ViewBinding implements Unbinder {
  private ManagingUsersActivity target;

  /**
   * The confirm view, kept so that unbind can remove the listener set on it.
   */
  private View view2131298413;

  @UiThread
  public ManagingUsersActivity_ViewBinding(ManagingUsersActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagingUsersActivity_ViewBinding(final ManagingUsersActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.managersUsersName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.managers_users_name, "field 'managersUsersName'", TextView.class);
    target.managersUsersPhone = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.managers_users_phone, "field 'managersUsersPhone'", TextView.class);
    // Found as a plain view first because it serves both as the tvManagersUsersOk field and as the
    // click source.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_managers_users_ok, "field 'tvManagersUsersOk' and method 'onViewClicked'");
    target.tvManagersUsersOk = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_managers_users_ok, "field 'tvManagersUsersOk'", TextView.class);
    view2131298413 = view;
    // The debouncing listener drops the clicked view when calling on, matching onViewClicked's
    // empty parameter list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lvManaging = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_managing, "field 'lvManaging'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagingUsersActivity target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.managersUsersName = null;
    target.managersUsersPhone = null;
    target.tvManagersUsersOk = null;
    target.lvManaging = null;

    // Removing the listener stops late clicks from reaching an activity whose fields are now null.
    view2131298413.setOnClickListener(null);
    view2131298413 = null;
  }
}
