/*
 * Binds the password screen's views to the activity's fields and wires the code button to
 * onViewClicked, keeping that button so unbind can remove its listener. Construction finds each id
 * in the given view; unbind nulls the fields and detaches the listener, and works once, then
 * throws because the target is cleared.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.commonlib.widget.TitleBar;

public class PasswordModifyActivity_ViewBinding implements Unbinder {
  private PasswordModifyActivity target;

  /**
   * Held only so unbind can detach the click listener from the same view.
   */
  private View viewTvAccountGetverified;

  @UiThread
  public PasswordModifyActivity_ViewBinding(PasswordModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordModifyActivity_ViewBinding(final PasswordModifyActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // The button is found once and used for both the field and the listener; castView checks that
    // it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_account_getverified, "field 'tvAccountGetverified' and method 'onViewClicked'");
    target.tvAccountGetverified = Utils.castView(view, R.id.tv_account_getverified, "field 'tvAccountGetverified'", TextView.class);
    viewTvAccountGetverified = view;
    // DebouncingOnClickListener ignores repeat taps in quick succession, so a double tap triggers
    // one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAccountPhone = Utils.findRequiredViewAsType(source, R.id.et_account_phone, "field 'etAccountPhone'", TextView.class);
    target.etAccountVerification = Utils.findRequiredViewAsType(source, R.id.et_account_verification, "field 'etAccountVerification'", EditText.class);
    target.etAccountNewpassword = Utils.findRequiredViewAsType(source, R.id.et_account_newpassword, "field 'etAccountNewpassword'", EditText.class);
    target.etAccountConfirmpassword = Utils.findRequiredViewAsType(source, R.id.et_account_confirmpassword, "field 'etAccountConfirmpassword'", EditText.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.tvAccountGetverified = null;
    target.etAccountPhone = null;
    target.etAccountVerification = null;
    target.etAccountNewpassword = null;
    target.etAccountConfirmpassword = null;
    target.ll_layout = null;

    // Detaching the listener drops the click handler's reference to the activity.
    viewTvAccountGetverified.setOnClickListener(null);
    viewTvAccountGetverified = null;
  }
}
