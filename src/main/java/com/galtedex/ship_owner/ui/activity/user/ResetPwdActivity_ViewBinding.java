/*
 * Connects ResetPwdActivity's annotated fields to views found under a root view and routes clicks
 * from the next button and the code button to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as that root. unbind undoes the work: it nulls every bound field,
 * removes both click listeners and clears target, so a second call throws.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.TimeButton;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  /**
   * Both clickable views are kept as plain Views so unbind can remove the listeners set on them.
   */
  private View viewFindPswNext;

  private View viewTimeBtnResetMsgCodeGet;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the text
    // names the field in that error.
    target.etResetPassword = Utils.findRequiredViewAsType(source, R.id.et_resetpwd_password, "field 'etResetPassword'", EditText.class);
    target.etResetPasswordSecond = Utils.findRequiredViewAsType(source, R.id.et_resetpwd_password_second, "field 'etResetPasswordSecond'", EditText.class);
    // A clickable view is found once, cast for its field, then kept for unbind before its listener
    // is attached.
    view = Utils.findRequiredView(source, R.id.find_psw_next, "field 'findPswNext' and method 'onViewClicked'");
    target.findPswNext = Utils.castView(view, R.id.find_psw_next, "field 'findPswNext'", TextView.class);
    viewFindPswNext = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.etResetPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_resetpwd_phone_no, "field 'etResetPhoneNo'", EditText.class);
    target.etResetMsgCode = Utils.findRequiredViewAsType(source, R.id.et_resetpwd_msg_code, "field 'etResetMsgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.timeBtn_resetpwd_msg_code_get, "field 'timeBtnResetMsgCodeGet' and method 'onViewClicked'");
    target.timeBtnResetMsgCodeGet = Utils.castView(view, R.id.timeBtn_resetpwd_msg_code_get, "field 'timeBtnResetMsgCodeGet'", TimeButton.class);
    viewTimeBtnResetMsgCodeGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svLayout = Utils.findRequiredViewAsType(source, R.id.sv_layout, "field 'svLayout'", ScrollView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdActivity target = this.target;
    // target is nulled right after, so any later call fails here instead of clearing a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etResetPassword = null;
    target.etResetPasswordSecond = null;
    target.findPswNext = null;
    target.titleBar = null;
    target.etResetPhoneNo = null;
    target.etResetMsgCode = null;
    target.timeBtnResetMsgCodeGet = null;
    target.svLayout = null;
    target.llLayout = null;

    // Removing the listeners ends the views' references to the activity through the click
    // callbacks.
    viewFindPswNext.setOnClickListener(null);
    viewFindPswNext = null;
    viewTimeBtnResetMsgCodeGet.setOnClickListener(null);
    viewTimeBtnResetMsgCodeGet = null;
  }
}
