/*
 * Binds the five child views of a fuel item row to that row's fields by looking each one up by id
 * in a source view, and sets those fields back to null on unbind. The one-argument constructor
 * uses the row itself as the source, so the row's layout must already be inflated into it. unbind
 * works once; a second call throws because target has already been cleared.
 */
package com.galtedex.ship_owner.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class FuelAddLayout$FuelItem_ViewBinding implements Unbinder {
    /**
     * Row whose fields are filled; set to null by unbind, which marks the binding as cleared.
     */
    private FuelAddLayout.FuelItem target;

    @UiThread
    public FuelAddLayout$FuelItem_ViewBinding(FuelAddLayout.FuelItem target) {
        this(target, target);
    }

    @UiThread
    public FuelAddLayout$FuelItem_ViewBinding(FuelAddLayout.FuelItem target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description in its message if the id is absent
        // from the source or the view is of another type.
        target.tvFuelName = Utils.findRequiredViewAsType(source, R.id.tv_fuel_name, "field 'tvFuelName'", TextView.class);
        target.tvFuelSelect = Utils.findRequiredViewAsType(source, R.id.tv_fuel_select, "field 'tvFuelSelect'", TextView.class);
        target.ivFuelDelete = Utils.findRequiredViewAsType(source, R.id.iv_fuel_delete, "field 'ivFuelDelete'", ImageView.class);
        target.etFuelCount = Utils.findRequiredViewAsType(source, R.id.et_fuel_count, "field 'etFuelCount'", EditText.class);
        target.llFuelNameLayout = Utils.findRequiredViewAsType(source, R.id.ll_fuel_name_layout, "field 'llFuelNameLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FuelAddLayout.FuelItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call hits the exception above.
        this.target = null;

        target.tvFuelName = null;
        target.tvFuelSelect = null;
        target.ivFuelDelete = null;
        target.etFuelCount = null;
        target.llFuelNameLayout = null;
    }
}
