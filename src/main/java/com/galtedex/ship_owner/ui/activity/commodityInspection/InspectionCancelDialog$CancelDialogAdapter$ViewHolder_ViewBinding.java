/*
 * Binds the label and checkbox of one row in the cancel-reason list, and clears them again on
 * unbind.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class InspectionCancelDialog$CancelDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InspectionCancelDialog.CancelDialogAdapter.ViewHolder target;

    @UiThread
    public InspectionCancelDialog$CancelDialogAdapter$ViewHolder_ViewBinding(InspectionCancelDialog.CancelDialogAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvItemInspectionCancel = Utils.findRequiredViewAsType(source, R.id.tv_item_inspection_cancel, "field 'tvItemInspectionCancel'", TextView.class);
        target.cbItemInspectionCancel = Utils.findRequiredViewAsType(source, R.id.cb_item_inspection_cancel, "field 'cbItemInspectionCancel'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectionCancelDialog.CancelDialogAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemInspectionCancel = null;
        target.cbItemInspectionCancel = null;
    }
}
