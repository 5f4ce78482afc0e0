/*
 * Wires ConfirmPhoneNoActivity's phone-confirmation screen. The constructor stores seven views
 * into the activity's fields and gives four of them a debounced click listener that calls
 * onViewClicked with the tapped view, so the activity tells the four apart by view. unbind
 * reverses this: it nulls the activity's fields, removes the four listeners and drops this class's
 * own references to those views. The title bar id comes from the common library's R, imported here
 * as R, while all other ids are written with the app's R in full.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.TimeButton;

public class ConfirmPhoneNoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private ConfirmPhoneNoActivity target;

  /**
   * Kept so unbind can remove this view's listener; the three view fields below serve the same
   * purpose.
   */
  private View resetMsgCodeGetView;

  private View resetNextView;

  private View resetRegisterView;

  private View resetForgetPwdView;

  @UiThread
  public ConfirmPhoneNoActivity_ViewBinding(ConfirmPhoneNoActivity target) {
    // Looks views up under the window's decor view, so the activity's content must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPhoneNoActivity_ViewBinding(final ConfirmPhoneNoActivity target, View source) {
    this.target = target;

    View view;
    // Only the title bar id is taken from the common library's R.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.etResetPhoneNo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_reset_phone_no, "field 'etResetPhoneNo'", EditText.class);
    target.etResetMsgCode = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_reset_msg_code, "field 'etResetMsgCode'", EditText.class);
    // A plain lookup followed by castView is used because the uncast view is also needed for the
    // listener; the error text names both the field and the method if the id is absent.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.timeBtn_reset_msg_code_get, "field 'timeBtnResetMsgCodeGet' and method 'onViewClicked'");
    target.timeBtnResetMsgCodeGet = Utils.castView(view, com.galtedex.ship_owner.R.id.timeBtn_reset_msg_code_get, "field 'timeBtnResetMsgCodeGet'", TimeButton.class);
    resetMsgCodeGetView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next-step button, the register text and the forgot-password text follow the same
    // pattern, all forwarding to the single onViewClicked.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.btn_reset_next, "field 'btnResetNext' and method 'onViewClicked'");
    target.btnResetNext = Utils.castView(view, com.galtedex.ship_owner.R.id.btn_reset_next, "field 'btnResetNext'", Button.class);
    resetNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.bt_reset_register, "field 'bvResetRegister' and method 'onViewClicked'");
    // The register and forgot-password views are cast to TextView, so the layout must declare them
    // as TextView or a subclass.
    target.bvResetRegister = Utils.castView(view, com.galtedex.ship_owner.R.id.bt_reset_register, "field 'bvResetRegister'", TextView.class);
    resetRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.bt_reset_forget_pwd, "field 'bvResetForgetPwd' and method 'onViewClicked'");
    target.bvResetForgetPwd = Utils.castView(view, com.galtedex.ship_owner.R.id.bt_reset_forget_pwd, "field 'bvResetForgetPwd'", TextView.class);
    resetForgetPwdView = view;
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
    ConfirmPhoneNoActivity target = this.target;
    // unbind may be called only once; target is cleared first to enforce that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor; a view added there needs a matching line here.
    target.mytitlebar = null;
    target.etResetPhoneNo = null;
    target.etResetMsgCode = null;
    target.timeBtnResetMsgCodeGet = null;
    target.btnResetNext = null;
    target.bvResetRegister = null;
    target.bvResetForgetPwd = null;

    // Listeners are removed through the saved views because the activity's fields were just
    // nulled; each listener holds the activity, so removing it drops that reference from the view.
    resetMsgCodeGetView.setOnClickListener(null);
    resetMsgCodeGetView = null;
    resetNextView.setOnClickListener(null);
    resetNextView = null;
    resetRegisterView.setOnClickListener(null);
    resetRegisterView = null;
    resetForgetPwdView.setOnClickListener(null);
    resetForgetPwdView = null;
  }
}
