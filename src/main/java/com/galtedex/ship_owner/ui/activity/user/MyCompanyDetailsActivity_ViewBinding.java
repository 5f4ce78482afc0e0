/*
 * Binds MyCompanyDetailsActivity's view fields. The constructor looks up each view by id under a
 * root view and assigns it to the activity's package-visible field. unbind nulls those fields and
 * drops the activity reference, and it may run once only.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class MyCompanyDetailsActivity_ViewBinding implements Unbinder {
  private MyCompanyDetailsActivity target;

  @UiThread
  public MyCompanyDetailsActivity_ViewBinding(MyCompanyDetailsActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window; the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompanyDetailsActivity_ViewBinding(MyCompanyDetailsActivity target, View source) {
    this.target = target;

    // R here is the common library's import, so only this lookup uses a library id. Each
    // findRequiredViewAsType call throws if the view is missing or of another type, and the quoted
    // field text appears in that error.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tvMyCompanyDetailsName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_my_company_details_name, "field 'tvMyCompanyDetailsName'", TextView.class);
    target.myCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.my_company_name, "field 'myCompanyName'", TextView.class);
    target.tvmyCompanyBusinessLicenseNum = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_my_company_business_license_num, "field 'tvmyCompanyBusinessLicenseNum'", TextView.class);
    target.ivmyCompanyBusinessLicense = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_my_company_business_license, "field 'ivmyCompanyBusinessLicense'", ImageView.class);
    target.ivmyCompanyIdCardPositive = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_my_company_id_card_positive, "field 'ivmyCompanyIdCardPositive'", ImageView.class);
    target.ivmyCompanyIdCardNegative = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_my_company_id_card_negative, "field 'ivmyCompanyIdCardNegative'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCompanyDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    target.mytitlebar = null;
    target.tvMyCompanyDetailsName = null;
    target.myCompanyName = null;
    target.tvmyCompanyBusinessLicenseNum = null;
    target.ivmyCompanyBusinessLicense = null;
    target.ivmyCompanyIdCardPositive = null;
    target.ivmyCompanyIdCardNegative = null;
  }
}
