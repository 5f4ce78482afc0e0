/*
 * Connects a CompanyInfoEditActivity's view fields to widgets in its layout and sends clicks from
 * ten views to the activity's single onViewClicked(View) handler; unbind undoes all of it. The
 * constructor finds each required view by id under a root view, casts it and stores it in the
 * activity's field. For each clickable view it also installs a debouncing click listener and keeps
 * the view in a field of this class. Construct once on the UI thread after the layout exists. Call
 * unbind at most once; a second call throws.
 */
package com.galtedex.ship_owner.ui.activity.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class CompanyInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CompanyInfoEditActivity target;

  /**
   * This field and the nine like it keep each view that has a click listener. unbind can then
   * remove the listener even after the activity's own fields are cleared. This one holds
   * company_info_upload_idcard.
   */
  private View view2131296548;

  private View view2131296539;

  private View view2131297276;

  private View view2131298143;

  private View view2131298284;

  private View view2131298283;

  private View view2131298282;

  private View view2131298111;

  private View view2131298144;

  /**
   * Holds rl_company_info_type_layout, which gets a click listener but has no matching field on
   * the activity.
   */
  private View view2131297755;

  @UiThread
  public CompanyInfoEditActivity_ViewBinding(CompanyInfoEditActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window. The activity's
    // content view must be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInfoEditActivity_ViewBinding(final CompanyInfoEditActivity target,
      View source) {
    this.target = target;

    View view;
    // The title bar id comes from the commonlib R class, while every other id here comes from the
    // ship_owner R class. A findRequired lookup throws an exception naming the field if the id is
    // absent or the view has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    // The view is found first and cast separately. This keeps the plain View reference for the
    // listener field below.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.company_info_upload_idcard, "field 'companyInfoUploadIdcard' and method 'onViewClicked'");
    target.companyInfoUploadIdcard = Utils.castView(view, com.galtedex.ship_owner.R.id.company_info_upload_idcard, "field 'companyInfoUploadIdcard'", RelativeLayout.class);
    view2131296548 = view;
    // A debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable it posts. Two quick taps therefore reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here passes the clicked view to the same handler. onViewClicked must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Plain fields with no listener. They need no entry in the listener-field list and are only
    // nulled in unbind.
    target.etUsername = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.company_info_edit_username, "field 'etUsername'", EditText.class);
    target.companyUserName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.company_user_name, "field 'companyUserName'", TextView.class);
    target.companyInfoEditName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.company_info_edit_name, "field 'companyInfoEditName'", EditText.class);
    target.companyInfoEditLegalPersonPhone = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.company_info_edit_legal_person_phone, "field 'companyInfoEditLegalPersonPhone'", EditText.class);
    target.companyInfoEditCompanyPhone = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.company_info_edit_company_phone, "field 'companyInfoEditCompanyPhone'", EditText.class);
    target.companyInfoEditFax = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.company_info_edit_Fax, "field 'companyInfoEditFax'", EditText.class);
    target.companyInfoEditZipCode = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.company_info_edit_zip_code, "field 'companyInfoEditZipCode'", EditText.class);
    target.companyInfoEditAddress = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.company_info_edit_address, "field 'companyInfoEditAddress'", EditText.class);
    target.companyInfoEditBusinessLicenseNum = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.company_info_edit_business_license_num, "field 'companyInfoEditBusinessLicenseNum'", EditText.class);
    target.companyInfoEditBusinessValidity = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.company_info_edit_business_validity, "field 'companyInfoEditBusinessValidity'", TextView.class);
    target.companyInfoUploadBusinesslicense = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.company_info_upload_businesslicense, "field 'companyInfoUploadBusinesslicense'", RelativeLayout.class);
    target.tvCompanyInfoType = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_company_info_type, "field 'tvCompanyInfoType'", TextView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.company_info_edit_btn, "field 'companyInfoEditBtn' and method 'onViewClicked'");
    target.companyInfoEditBtn = Utils.castView(view, com.galtedex.ship_owner.R.id.company_info_edit_btn, "field 'companyInfoEditBtn'", TextView.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_company_info_edit_validity, "field 'llCompanyInfoEditValidity' and method 'onViewClicked'");
    target.llCompanyInfoEditValidity = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_company_info_edit_validity, "field 'llCompanyInfoEditValidity'", LinearLayout.class);
    view2131297276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_business_license, "field 'tvBusinessLicense' and method 'onViewClicked'");
    target.tvBusinessLicense = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_business_license, "field 'tvBusinessLicense'", TextView.class);
    view2131298143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_idcard, "field 'tvIdcard' and method 'onViewClicked'");
    target.tvIdcard = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    view2131298284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The failure-message text and its container are only read or shown by the activity and take
    // no clicks.
    target.companyFailMessage = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.company_fail_message, "field 'companyFailMessage'", TextView.class);
    target.llCompanyFailMessage = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_company_fail_message, "field 'llCompanyFailMessage'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_id_from_card_look, "field 'tvIdCardFromCardLook' and method 'onViewClicked'");
    target.tvIdCardFromCardLook = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_id_from_card_look, "field 'tvIdCardFromCardLook'", TextView.class);
    view2131298283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_id_back_card_look, "field 'tvIdCardBackCardLook' and method 'onViewClicked'");
    target.tvIdCardBackCardLook = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_id_back_card_look, "field 'tvIdCardBackCardLook'", TextView.class);
    view2131298282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_back_id_card, "field 'tvIdCardBack' and method 'onViewClicked'");
    target.tvIdCardBack = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_back_id_card, "field 'tvIdCardBack'", TextView.class);
    view2131298111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_business_license_look, "field 'tvBusinessLicenseLook' and method 'onViewClicked'");
    target.tvBusinessLicenseLook = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_business_license_look, "field 'tvBusinessLicenseLook'", TextView.class);
    view2131298144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click method, not to a field. unbind clears its listener but has no
    // activity field to null.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.rl_company_info_type_layout, "method 'onViewClicked'");
    view2131297755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoEditActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of dereferencing
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields. This makes the state check above trip on a repeat
    // call even if a later step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Any later access from the
    // activity sees null instead of a detached view.
    target.titleBar = null;
    target.companyInfoUploadIdcard = null;
    target.etUsername = null;
    target.companyUserName = null;
    target.companyInfoEditName = null;
    target.companyInfoEditLegalPersonPhone = null;
    target.companyInfoEditCompanyPhone = null;
    target.companyInfoEditFax = null;
    target.companyInfoEditZipCode = null;
    target.companyInfoEditAddress = null;
    target.companyInfoEditBusinessLicenseNum = null;
    target.companyInfoEditBusinessValidity = null;
    target.companyInfoUploadBusinesslicense = null;
    target.tvCompanyInfoType = null;
    target.companyInfoEditBtn = null;
    target.llCompanyInfoEditValidity = null;
    target.tvBusinessLicense = null;
    target.tvIdcard = null;
    target.companyFailMessage = null;
    target.llCompanyFailMessage = null;
    target.tvIdCardFromCardLook = null;
    target.tvIdCardBackCardLook = null;
    target.tvIdCardBack = null;
    target.tvBusinessLicenseLook = null;

    // Each anonymous listener captures the activity as target. Removing the listeners stops the
    // views from keeping the activity reachable; each field is then cleared.
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131297276.setOnClickListener(null);
    view2131297276 = null;
    view2131298143.setOnClickListener(null);
    view2131298143 = null;
    view2131298284.setOnClickListener(null);
    view2131298284 = null;
    view2131298283.setOnClickListener(null);
    view2131298283 = null;
    view2131298282.setOnClickListener(null);
    view2131298282 = null;
    view2131298111.setOnClickListener(null);
    view2131298111 = null;
    view2131298144.setOnClickListener(null);
    view2131298144 = null;
    view2131297755.setOnClickListener(null);
    view2131297755 = null;
  }
}
