/*
 * Fills the view fields of CompanyAuthActivity from a view tree and clears them again on unbind.
 * The form's views are bound here: company name and code inputs, images for the business licence
 * and both sides of an ID card, the user-name input, the protocol checkbox and texts, the submit
 * text, and a failure panel. All ids come from ship_owner's R class. No click listeners are
 * attached, so unbind only has to null the fields.
 */
package com.galtedex.ship_owner.ui.activity.authentication;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;

public class CompanyAuthActivity_ViewBinding implements Unbinder {
  private CompanyAuthActivity target;

  @UiThread
  public CompanyAuthActivity_ViewBinding(CompanyAuthActivity target) {
    // Searches from the window's decor view, so this must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAuthActivity_ViewBinding(CompanyAuthActivity target, View source) {
    // Kept so unbind can reach the activity; it also marks whether unbind has already run.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted string names the field in that error, so layout and field types must stay in step.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.tvCompanyNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_name_title, "field 'tvCompanyNameTitle'", TextView.class);
    target.etCompanyAuthCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_auth_company_name, "field 'etCompanyAuthCompanyName'", EditTextWithIcon.class);
    target.tvCompanyCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_code_title, "field 'tvCompanyCodeTitle'", TextView.class);
    target.etCompanyAuthCompanyCode = Utils.findRequiredViewAsType(source, R.id.et_company_auth_company_code, "field 'etCompanyAuthCompanyCode'", EditTextWithIcon.class);
    target.ivCompanyAuthBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_company_auth_business_license, "field 'ivCompanyAuthBusinessLicense'", ImageView.class);
    // This field is bound to the id iv_company_auth_idcard_front; renaming either side means
    // keeping this pairing in step.
    target.ivCompanyAuthIdcardForword = Utils.findRequiredViewAsType(source, R.id.iv_company_auth_idcard_front, "field 'ivCompanyAuthIdcardForword'", ImageView.class);
    target.ivCompanyAuthIdcardBack = Utils.findRequiredViewAsType(source, R.id.iv_company_auth_idcard_back, "field 'ivCompanyAuthIdcardBack'", ImageView.class);
    target.tvCompanyUserName = Utils.findRequiredViewAsType(source, R.id.tv_company_user_name, "field 'tvCompanyUserName'", TextView.class);
    target.etCompanyAuthUsername = Utils.findRequiredViewAsType(source, R.id.et_company_auth_username, "field 'etCompanyAuthUsername'", EditTextWithIcon.class);
    // A CheckBox is bound here; the protocol texts follow as separate TextViews.
    target.cbCompanyAuthProtocol = Utils.findRequiredViewAsType(source, R.id.cb_company_auth_protocol, "field 'cbCompanyAuthProtocol'", CheckBox.class);
    target.tvCompanyAuthProtocol = Utils.findRequiredViewAsType(source, R.id.tv_company_auth_protocol, "field 'tvCompanyAuthProtocol'", TextView.class);
    target.tvCompanyAuthProtocolContent = Utils.findRequiredViewAsType(source, R.id.tv_company_auth_protocol_content, "field 'tvCompanyAuthProtocolContent'", TextView.class);
    target.tvCompanyAuthSumbit = Utils.findRequiredViewAsType(source, R.id.tv_company_auth_sumbit, "field 'tvCompanyAuthSumbit'", TextView.class);
    target.llCompanyAuthProtocol = Utils.findRequiredViewAsType(source, R.id.ll_company_auth_protocol, "field 'llCompanyAuthProtocol'", LinearLayout.class);
    target.llCompanyAuthFailure = Utils.findRequiredViewAsType(source, R.id.ll_company_auth_failure, "field 'llCompanyAuthFailure'", LinearLayout.class);
    target.tvCompanyAuthFailure = Utils.findRequiredViewAsType(source, R.id.tv_company_auth_failure, "field 'tvCompanyAuthFailure'", TextView.class);
    // Bound as a plain View with findRequiredView, so no type check is done and any view type at
    // this id is accepted.
    target.gapGray = Utils.findRequiredView(source, R.id.gap_gray, "field 'gapGray'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAuthActivity target = this.target;
    // Guards against a double unbind, which would otherwise try to clear a target that has already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 18 fields bound in the constructor is reset here, so the activity holds no views
    // after unbind.
    target.titlebar = null;
    target.tvCompanyNameTitle = null;
    target.etCompanyAuthCompanyName = null;
    target.tvCompanyCodeTitle = null;
    target.etCompanyAuthCompanyCode = null;
    target.ivCompanyAuthBusinessLicense = null;
    target.ivCompanyAuthIdcardForword = null;
    target.ivCompanyAuthIdcardBack = null;
    target.tvCompanyUserName = null;
    target.etCompanyAuthUsername = null;
    target.cbCompanyAuthProtocol = null;
    target.tvCompanyAuthProtocol = null;
    target.tvCompanyAuthProtocolContent = null;
    target.tvCompanyAuthSumbit = null;
    target.llCompanyAuthProtocol = null;
    target.llCompanyAuthFailure = null;
    target.tvCompanyAuthFailure = null;
    target.gapGray = null;
  }
}
