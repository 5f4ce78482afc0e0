/*
 * Wires PasswordModifyActivity's view fields and click handler to its layout and undoes that on
 * unbind. The constructor looks up each view by id and assigns it to the matching field. For the
 * code button it also installs a click listener that forwards to onViewClicked, and keeps that
 * button in getVerifiedView. unbind nulls every field, then uses that reference to remove the
 * listener.
 */
package com.galtedex.ship_owner.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.TimeButton;

public class PasswordModifyActivity_ViewBinding implements Unbinder {
  private PasswordModifyActivity target;

  /**
   * Held apart from the activity field because unbind nulls that field before it detaches the
   * listener.
   */
  private View getVerifiedView;

  @UiThread
  public PasswordModifyActivity_ViewBinding(PasswordModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordModifyActivity_ViewBinding(final PasswordModifyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so the layout
    // must contain all these views.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // Looked up as a plain View first, so one reference serves both the typed field cast and the
    // click listener.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_account_getverified, "field 'tvAccountGetverified' and method 'onViewClicked'");
    target.tvAccountGetverified = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_account_getverified, "field 'tvAccountGetverified'", TimeButton.class);
    getVerifiedView = view;
    // Butter Knife's debouncing listener ignores a repeat click that arrives before the previous
    // one is handled, limiting duplicate SMS requests from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etAccountPhone = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_account_phone, "field 'etAccountPhone'", TextView.class);
    target.etAccountVerification = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_account_verification, "field 'etAccountVerification'", EditText.class);
    target.etAccountNewpassword = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_account_newpassword, "field 'etAccountNewpassword'", EditText.class);
    target.etAccountConfirmpassword = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_account_confirmpassword, "field 'etAccountConfirmpassword'", EditText.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordModifyActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.tvAccountGetverified = null;
    target.etAccountPhone = null;
    target.etAccountVerification = null;
    target.etAccountNewpassword = null;
    target.etAccountConfirmpassword = null;
    target.ll_layout = null;

    getVerifiedView.setOnClickListener(null);
    getVerifiedView = null;
  }
}
