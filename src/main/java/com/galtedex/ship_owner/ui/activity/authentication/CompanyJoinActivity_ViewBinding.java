/*
 * Fills CompanyJoinActivity's view fields from a view tree and routes taps on the submit button to
 * its onViewClicked. The click goes through a debouncing listener, which ignores repeat taps that
 * come very close together. On unbind the fields are nulled and the button's listener is removed.
 */
package com.galtedex.ship_owner.ui.activity.authentication;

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

public class CompanyJoinActivity_ViewBinding implements Unbinder {
  private CompanyJoinActivity target;

  /**
   * Holds the submit button so unbind can detach its click listener.
   */
  private View btJoinDetermineView;

  /**
   * Searches from the window's decor view, so this must run after the activity has set its content
   * view.
   */
  @UiThread
  public CompanyJoinActivity_ViewBinding(CompanyJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyJoinActivity_ViewBinding(final CompanyJoinActivity target, View source) {
    this.target = target;

    // The title bar id is taken from the commonlib R import, while the other ids name ship_owner's
    // R in full.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the error description
    // names both.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.btn_submit_invite_code, "field 'btJoinDetermine' and method 'onViewClicked'");
    // castView checks that the found view is a Button before storing it.
    target.btJoinDetermine = Utils.castView(view, com.galtedex.ship_owner.R.id.btn_submit_invite_code, "field 'btJoinDetermine'", Button.class);
    btJoinDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyIdentity = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_company_identity, "field 'tvCompanyIdentity'", TextView.class);
    target.tvCompanyAdministratorsInformation = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_company_administrators_information, "field 'tvCompanyAdministratorsInformation'", TextView.class);
    target.etUsersName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_users_name, "field 'etUsersName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btJoinDetermine = null;
    target.tvCompanyName = null;
    target.tvCompanyIdentity = null;
    target.tvCompanyAdministratorsInformation = null;
    target.etUsersName = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // captured target.
    btJoinDetermineView.setOnClickListener(null);
    btJoinDetermineView = null;
  }
}
