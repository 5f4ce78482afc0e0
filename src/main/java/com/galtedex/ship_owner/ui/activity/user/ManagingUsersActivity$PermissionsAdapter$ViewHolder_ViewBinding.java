/*
 * Binds the four views of one permissions list row into a PermissionsAdapter.ViewHolder: a check
 * box, two text views and the row's LinearLayout. unbind clears them again. It is reached through
 * ButterKnife.bind when the adapter's getView creates a holder for a newly inflated row.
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

public class ManagingUsersActivity$PermissionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagingUsersActivity.PermissionsAdapter.ViewHolder target;

  @UiThread
  public ManagingUsersActivity$PermissionsAdapter$ViewHolder_ViewBinding(ManagingUsersActivity.PermissionsAdapter.ViewHolder target, View source) {
    // Here source is the inflated row, not the window, so ids resolve only within that row; a
    // missing view or one of the wrong type throws at once.
    this.target = target;

    target.applyInformationShipper = Utils.findRequiredViewAsType(source, R.id.apply_information_shipper, "field 'applyInformationShipper'", CheckBox.class);
    target.itemCompanyPosition = Utils.findRequiredViewAsType(source, R.id.item_company_position, "field 'itemCompanyPosition'", TextView.class);
    target.itemCompanyIntroduction = Utils.findRequiredViewAsType(source, R.id.item_company_introduction, "field 'itemCompanyIntroduction'", TextView.class);
    target.llApplyInformationShipper = Utils.findRequiredViewAsType(source, R.id.ll_apply_information_shipper, "field 'llApplyInformationShipper'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagingUsersActivity.PermissionsAdapter.ViewHolder target = this.target;
    // Guards against unbinding the same holder twice, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyInformationShipper = null;
    target.itemCompanyPosition = null;
    target.itemCompanyIntroduction = null;
    target.llApplyInformationShipper = null;
  }
}
