/*
 * Binds the six view fields of InspectionCancelDialog to views found by ID under the dialog's root
 * view, and nulls them on unbind. The dialog calls ButterKnife.bind in onCreateView and keeps the
 * returned binding, whose unbind in onDestroyView releases the views.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class InspectionCancelDialog_ViewBinding implements Unbinder {
    private InspectionCancelDialog target;

    @UiThread
    public InspectionCancelDialog_ViewBinding(InspectionCancelDialog target, View source) {
        this.target = target;

        target.lvDialog = Utils.findRequiredViewAsType(source, R.id.lvDialog, "field 'lvDialog'", ListView.class);
        target.etDialogInspectionCancel = Utils.findRequiredViewAsType(source, R.id.etDialogInspectionCancel, "field 'etDialogInspectionCancel'", EditText.class);
        target.tvDialogInspectionCancel = Utils.findRequiredViewAsType(source, R.id.tvDialogInspectionCancel, "field 'tvDialogInspectionCancel'", TextView.class);
        target.llDialogInspectionCancel = Utils.findRequiredViewAsType(source, R.id.llDialogInspectionCancel, "field 'llDialogInspectionCancel'", LinearLayout.class);
        // btnDialog is looked up as a TextView, so the view with that ID must be a TextView or a
        // subclass of it, or the lookup throws.
        target.btnDialog = Utils.findRequiredViewAsType(source, R.id.btnDialog, "field 'btnDialog'", TextView.class);
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectionCancelDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvDialog = null;
        target.etDialogInspectionCancel = null;
        target.tvDialogInspectionCancel = null;
        target.llDialogInspectionCancel = null;
        target.btnDialog = null;
        target.tvDialogTitle = null;
    }
}
