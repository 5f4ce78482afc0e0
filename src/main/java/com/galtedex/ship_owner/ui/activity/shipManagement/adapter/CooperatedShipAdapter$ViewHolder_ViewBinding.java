/*
 * Binds the views of one list row to the fields of a CooperatedShipAdapter.ViewHolder, and clears
 * them on unbind. It takes no default root, because the holder passes in each row view when it is
 * created. Each lookup throws if the row layout lacks the id or the view has another type, and
 * names the field in the message.
 */
package com.galtedex.ship_owner.ui.activity.shipManagement.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class CooperatedShipAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CooperatedShipAdapter.ViewHolder target;

    @UiThread
    public CooperatedShipAdapter$ViewHolder_ViewBinding(CooperatedShipAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvCompanyNameCooperatedShip = Utils.findRequiredViewAsType(source, R.id.tv_company_name_cooperated_ship, "field 'tvCompanyNameCooperatedShip'", TextView.class);
        target.tvNameCooperatedShip = Utils.findRequiredViewAsType(source, R.id.tv_name_cooperated_ship, "field 'tvNameCooperatedShip'", TextView.class);
        target.tvDeadlineCooperatedShip = Utils.findRequiredViewAsType(source, R.id.tv_deadline_cooperated_ship, "field 'tvDeadlineCooperatedShip'", TextView.class);
        // The dismissal and modify-time areas are bound as LinearLayouts, and the adapter attaches
        // its click listeners to them.
        target.llDismissalCooperatedShip = Utils.findRequiredViewAsType(source, R.id.ll_dismissal_cooperated_ship, "field 'llDismissalCooperatedShip'", LinearLayout.class);
        target.llModifyTimeCooperatedShip = Utils.findRequiredViewAsType(source, R.id.ll_modify_time_cooperated_ship, "field 'llModifyTimeCooperatedShip'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CooperatedShipAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are cleared, so a second unbind throws.
        this.target = null;

        target.tvCompanyNameCooperatedShip = null;
        target.tvNameCooperatedShip = null;
        target.tvDeadlineCooperatedShip = null;
        target.llDismissalCooperatedShip = null;
        target.llModifyTimeCooperatedShip = null;
    }
}
