/*
 * Binds the four views of one permission list row (a checkbox, two text views and the row's
 * layout) to the adapter's view holder under the given row view, and unbind nulls them again; a
 * second unbind throws because target is already null.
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

public class AddAccountActivity$PermissionsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AddAccountActivity.PermissionsAdapter.ViewHolder target;

    @UiThread
    public AddAccountActivity$PermissionsAdapter$ViewHolder_ViewBinding(AddAccountActivity.PermissionsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.applyInformationShipper = Utils.findRequiredViewAsType(source, R.id.apply_information_shipper, "field 'applyInformationShipper'", CheckBox.class);
        target.itemCompanyPosition = Utils.findRequiredViewAsType(source, R.id.item_company_position, "field 'itemCompanyPosition'", TextView.class);
        target.itemCompanyIntroduction = Utils.findRequiredViewAsType(source, R.id.item_company_introduction, "field 'itemCompanyIntroduction'", TextView.class);
        target.llApplyInformationShipper = Utils.findRequiredViewAsType(source, R.id.ll_apply_information_shipper, "field 'llApplyInformationShipper'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAccountActivity.PermissionsAdapter.ViewHolder target = this.target;
        // The null target marks bindings already cleared, so this guard turns a double unbind into
        // an immediate error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.applyInformationShipper = null;
        target.itemCompanyPosition = null;
        target.itemCompanyIntroduction = null;
        target.llApplyInformationShipper = null;
    }
}
