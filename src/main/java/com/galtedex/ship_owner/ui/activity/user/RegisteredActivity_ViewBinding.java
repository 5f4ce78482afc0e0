/*
 * Binds RegisteredActivity's sign-up form. Nine views go into the activity's fields, and three,
 * the finish button, the code-request TimeButton and the agreement text, get a debounced click
 * listener forwarding to onViewClicked with the tapped view. Here R is the app's class, so only
 * the title bar id is written with the common library's R. unbind may be called once; it nulls the
 * nine fields and removes the three listeners through the views kept in this class.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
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

public class RegisteredActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which makes a repeated unbind throw.
   */
  private RegisteredActivity target;

  /**
   * This and the two view fields below are kept only so unbind can detach their listeners.
   */
  private View carryoutView;

  private View timeBtnView;

  private View agreementView;

  @UiThread
  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    // Looks views up under the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views the plain view is found first, cast into the field, then kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_registered_carryout, "field 'btRegisteredCarryout' and method 'onViewClicked'");
    target.btRegisteredCarryout = Utils.castView(view, R.id.bt_registered_carryout, "field 'btRegisteredCarryout'", TextView.class);
    carryoutView = view;
    // The debounced listener ignores taps until the main thread re-enables it, so a double tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The password and repeat boxes need no listener, so the typed lookup finds and casts in one
    // call.
    target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", EditText.class);
    target.etRegisterPwdRepeat = Utils.findRequiredViewAsType(source, R.id.et_register_pwd_repeat, "field 'etRegisterPwdRepeat'", EditText.class);
    // The phone and code boxes use the register ids but are stored in fields named etResetPhoneNo
    // and etResetMsgCode.
    target.etResetPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_register_phone_no, "field 'etResetPhoneNo'", EditText.class);
    target.etResetMsgCode = Utils.findRequiredViewAsType(source, R.id.et_register_msg_code, "field 'etResetMsgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.timeBtn_register_msg_code_get, "field 'timeBtnResetMsgCodeGet' and method 'onViewClicked'");
    // castView throws unless the view is a TimeButton or a subclass.
    target.timeBtnResetMsgCodeGet = Utils.castView(view, R.id.timeBtn_register_msg_code_get, "field 'timeBtnResetMsgCodeGet'", TimeButton.class);
    timeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mytitlebar = Utils.findRequiredViewAsType(source, com.galtedex.commonlib.R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // svLayout and llLayout are cast to ScrollView and RelativeLayout; castView throws if the
    // layout declares another class.
    target.svLayout = Utils.findRequiredViewAsType(source, R.id.sv_layout, "field 'svLayout'", ScrollView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
    // Only the method appears in the error text because the agreement view has no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_register_agreement, "method 'onViewClicked'");
    agreementView = view;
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
    RegisteredActivity target = this.target;
    // target is cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btRegisteredCarryout = null;
    target.etRegisterPwd = null;
    target.etRegisterPwdRepeat = null;
    target.etResetPhoneNo = null;
    target.etResetMsgCode = null;
    target.timeBtnResetMsgCodeGet = null;
    target.mytitlebar = null;
    target.svLayout = null;
    target.llLayout = null;

    // Listeners are removed through the saved views because the agreement view never had a field
    // and the other fields were nulled above.
    carryoutView.setOnClickListener(null);
    carryoutView = null;
    timeBtnView.setOnClickListener(null);
    timeBtnView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
