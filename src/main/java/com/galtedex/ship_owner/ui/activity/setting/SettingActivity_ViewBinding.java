/*
 * Connects SettingActivity to its title bar and seven setting rows. Each row is looked up by id in
 * the source view and stored in the matching activity field. Every row gets a debounced click
 * listener that calls onViewClicked with the clicked view, and the activity tells the rows apart
 * by that view. Each row is also kept in a private field here, so unbind can remove its listener
 * after the activity's fields are nulled. unbind works once and throws on a second call.
 */
package com.galtedex.ship_owner.ui.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View llSetAccountView;

  private View tvMineLogoutView;

  private View llAboutView;

  private View layoutProtocalView;

  private View layoutHelpView;

  private View llSetBindingView;

  private View rlMessageSettingsView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the source, so setContentView must have run already or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The title bar's id is taken from the common library's R class, while the rows' ids come from
    // the app's own R.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // The message strings name the field and method only for the exception raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_set_account, "field 'llSetAccount' and method 'onViewClicked'");
    target.llSetAccount = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_set_account, "field 'llSetAccount'", RelativeLayout.class);
    llSetAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view with id tv_mine_logout must be a RelativeLayout, like every other row here, since
    // castView throws on any other class.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_mine_logout, "field 'tvMineLogout' and method 'onViewClicked'");
    target.tvMineLogout = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_mine_logout, "field 'tvMineLogout'", RelativeLayout.class);
    tvMineLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_about, "field 'llAbout'", RelativeLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.layout_protocal, "field 'layoutProtocal' and method 'onViewClicked'");
    target.layoutProtocal = Utils.castView(view, com.galtedex.ship_owner.R.id.layout_protocal, "field 'layoutProtocal'", RelativeLayout.class);
    layoutProtocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.layout_help, "field 'layoutHelp' and method 'onViewClicked'");
    target.layoutHelp = Utils.castView(view, com.galtedex.ship_owner.R.id.layout_help, "field 'layoutHelp'", RelativeLayout.class);
    layoutHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_set_binding, "field 'llSetBinding' and method 'onViewClicked'");
    target.llSetBinding = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_set_binding, "field 'llSetBinding'", RelativeLayout.class);
    llSetBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This last row follows the same pattern: a new row needs a private field, a lookup here and
    // matching lines in unbind.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.rl_message_settings, "field 'rlMessageSettings' and method 'onViewClicked'");
    target.rlMessageSettings = Utils.castView(view, com.galtedex.ship_owner.R.id.rl_message_settings, "field 'rlMessageSettings'", RelativeLayout.class);
    rlMessageSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeated unbind fail at the check above instead
    // of dereferencing the already-nulled row fields.
    this.target = null;

    target.mytitlebar = null;
    target.llSetAccount = null;
    target.tvMineLogout = null;
    target.llAbout = null;
    target.layoutProtocal = null;
    target.layoutHelp = null;
    target.llSetBinding = null;
    target.rlMessageSettings = null;

    // Listeners are detached through the fields kept here because the activity's own references
    // were just cleared. Without this, the rows would still hold listeners that capture the
    // activity.
    llSetAccountView.setOnClickListener(null);
    llSetAccountView = null;
    tvMineLogoutView.setOnClickListener(null);
    tvMineLogoutView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    layoutProtocalView.setOnClickListener(null);
    layoutProtocalView = null;
    layoutHelpView.setOnClickListener(null);
    layoutHelpView = null;
    llSetBindingView.setOnClickListener(null);
    llSetBindingView = null;
    rlMessageSettingsView.setOnClickListener(null);
    rlMessageSettingsView = null;
  }
}
