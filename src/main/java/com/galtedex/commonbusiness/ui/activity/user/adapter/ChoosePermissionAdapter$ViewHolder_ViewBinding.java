/*
 * Binds the four child views of one permission-list row to the fields of a
 * `ChoosePermissionAdapter.ViewHolder`, and later clears them. The constructor looks up each view
 * by id under the row's root view. `unbind` releases the holder's view references and can run only
 * once.
 */
package com.galtedex.commonbusiness.ui.activity.user.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.R;

public class ChoosePermissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoosePermissionAdapter.ViewHolder target;

  @UiThread
  public ChoosePermissionAdapter$ViewHolder_ViewBinding(ChoosePermissionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // appears in that error message.
    target.applyInformationShipper = Utils.findRequiredViewAsType(source, R.id.apply_information_shipper, "field 'applyInformationShipper'", CheckBox.class);
    target.itemCompanyPosition = Utils.findRequiredViewAsType(source, R.id.item_company_position, "field 'itemCompanyPosition'", TextView.class);
    target.itemCompanyIntroduction = Utils.findRequiredViewAsType(source, R.id.item_company_introduction, "field 'itemCompanyIntroduction'", TextView.class);
    target.llApplyInformationShipper = Utils.findRequiredViewAsType(source, R.id.ll_apply_information_shipper, "field 'llApplyInformationShipper'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePermissionAdapter.ViewHolder target = this.target;
    // A second `unbind` call fails here, because the target reference was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyInformationShipper = null;
    target.itemCompanyPosition = null;
    target.itemCompanyIntroduction = null;
    target.llApplyInformationShipper = null;
  }
}
