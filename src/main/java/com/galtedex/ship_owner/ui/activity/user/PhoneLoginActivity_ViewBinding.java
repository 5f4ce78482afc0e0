/*
 * Connects PhoneLoginActivity to its layout: each required view is found by id under a root view,
 * cast, and assigned to the matching activity field. The seven clickable views get a debouncing
 * listener that forwards to onViewClicked. unbind reverses everything by clearing the fields and
 * removing the listeners. It can run only once per binding, since a second call throws.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.TimeButton;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound marker: unbind sets it to null and refuses to run again.
   */
  private PhoneLoginActivity target;

  /**
   * Kept separately from the activity fields so unbind can still remove each listener after those
   * fields are cleared.
   */
  private View timeBtnView;
  private View registerView;
  private View commitView;
  private View agreementView;
  private View smsView;
  private View wxView;
  private View privacyView;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    // The title bar id comes from the common library's R; every other id is qualified with the
    // app's R.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.etLoginNumber = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_phone_login_number, "field 'etLoginNumber'", EditText.class);
    target.etPhoneLoginMsgCode = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_phone_login_msg_code, "field 'etPhoneLoginMsgCode'", EditText.class);
    // The description string only appears in the exception thrown when the view is missing from
    // the layout.
    View timeBtn = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.timeBtn_phone_login_msg_code_get, "field 'timeBtnPhoneLoginMsgCodeGet' and method 'onViewClicked'");
    target.timeBtnPhoneLoginMsgCodeGet = Utils.castView(timeBtn, com.galtedex.ship_owner.R.id.timeBtn_phone_login_msg_code_get, "field 'timeBtnPhoneLoginMsgCodeGet'", TimeButton.class);
    this.timeBtnView = timeBtn;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the activity's
    // shared handler.
    timeBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View registerBtn = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_phone_login_register, "field 'tvLoginRegister' and method 'onViewClicked'");
    target.tvLoginRegister = Utils.castView(registerBtn, com.galtedex.ship_owner.R.id.tv_phone_login_register, "field 'tvLoginRegister'", TextView.class);
    this.registerView = registerBtn;
    registerBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View commitBtn = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.btn_phone_login_commit, "field 'btnLoginCommit' and method 'onViewClicked'");
    target.btnLoginCommit = Utils.castView(commitBtn, com.galtedex.ship_owner.R.id.btn_phone_login_commit, "field 'btnLoginCommit'", TextView.class);
    this.commitView = commitBtn;
    commitBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View agreementBtn = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_phone_login_agreement, "field 'tvLoginAgreement' and method 'onViewClicked'");
    target.tvLoginAgreement = Utils.castView(agreementBtn, com.galtedex.ship_owner.R.id.tv_phone_login_agreement, "field 'tvLoginAgreement'", TextView.class);
    this.agreementView = agreementBtn;
    agreementBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View smsBtn = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_phone_login_sms, "field 'tvLoginSms' and method 'onViewClicked'");
    target.tvLoginSms = Utils.castView(smsBtn, com.galtedex.ship_owner.R.id.tv_phone_login_sms, "field 'tvLoginSms'", TextView.class);
    this.smsView = smsBtn;
    smsBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View wxBtn = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_phone_login_wx, "field 'ivLoginWx' and method 'onViewClicked'");
    target.ivLoginWx = Utils.castView(wxBtn, com.galtedex.ship_owner.R.id.iv_phone_login_wx, "field 'ivLoginWx'", ImageView.class);
    this.wxView = wxBtn;
    wxBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout container is bound as a field only and gets no click listener.
    target.login_ll = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.login_ll, "field 'login_ll'", RelativeLayout.class);
    // The privacy link has no activity field; this reference exists only so its listener can be
    // detached in unbind.
    View privacyBtn = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_phone_login_privacy, "method 'onViewClicked'");
    this.privacyView = privacyBtn;
    privacyBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind throws instead of failing later on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references means the activity no longer points at views from this layout.
    target.titleBar = null;
    target.etLoginNumber = null;
    target.etPhoneLoginMsgCode = null;
    target.timeBtnPhoneLoginMsgCodeGet = null;
    target.tvLoginRegister = null;
    target.btnLoginCommit = null;
    target.tvLoginAgreement = null;
    target.tvLoginSms = null;
    target.ivLoginWx = null;
    target.login_ll = null;

    // Listeners are detached before the references are dropped, since each anonymous listener
    // holds the activity.
    this.timeBtnView.setOnClickListener(null);
    this.timeBtnView = null;
    this.registerView.setOnClickListener(null);
    this.registerView = null;
    this.commitView.setOnClickListener(null);
    this.commitView = null;
    this.agreementView.setOnClickListener(null);
    this.agreementView = null;
    this.smsView.setOnClickListener(null);
    this.smsView = null;
    this.wxView.setOnClickListener(null);
    this.wxView = null;
    this.privacyView.setOnClickListener(null);
    this.privacyView = null;
  }
}
