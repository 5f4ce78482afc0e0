/*
 * Binds the four views of one permissions row to the matching fields of the adapter's ViewHolder,
 * and clears them again. The constructor looks up each view by id inside the inflated row. Unbind
 * nulls the same fields and can succeed only once per binding.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class ApplyInformationActivity$PermissionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyInformationActivity.PermissionsAdapter.ViewHolder target;

  @UiThread
  public ApplyInformationActivity$PermissionsAdapter$ViewHolder_ViewBinding(ApplyInformationActivity.PermissionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class; the quoted string names the field in that error.
    target.applyInformationShipper = Utils.findRequiredViewAsType(source, R.id.apply_information_shipper, "field 'applyInformationShipper'", CheckBox.class);
    target.itemCompanyPosition = Utils.findRequiredViewAsType(source, R.id.item_company_position, "field 'itemCompanyPosition'", TextView.class);
    target.itemCompanyIntroduction = Utils.findRequiredViewAsType(source, R.id.item_company_introduction, "field 'itemCompanyIntroduction'", TextView.class);
    target.llApplyInformationShipper = Utils.findRequiredViewAsType(source, R.id.ll_apply_information_shipper, "field 'llApplyInformationShipper'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInformationActivity.PermissionsAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyInformationShipper = null;
    target.itemCompanyPosition = null;
    target.itemCompanyIntroduction = null;
    target.llApplyInformationShipper = null;
  }
}
