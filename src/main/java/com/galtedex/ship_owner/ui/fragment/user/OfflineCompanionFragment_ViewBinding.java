/*
 * Finds the three views of OfflineCompanionFragment by resource ID, stores them in its fields, and
 * sets them back to null on unbind.
 */
package com.galtedex.ship_owner.ui.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;

public class OfflineCompanionFragment_ViewBinding implements Unbinder {
    private OfflineCompanionFragment target;

    @UiThread
    public OfflineCompanionFragment_ViewBinding(OfflineCompanionFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the ID is missing or of another type; the quoted
        // string names the field in that error.
        target.onfflineEdittext = Utils.findRequiredViewAsType(source, R.id.onffline_Edittext, "field 'onfflineEdittext'", EditText.class);
        target.lvPartneroffline = Utils.findRequiredViewAsType(source, R.id.lv_partneroffline, "field 'lvPartneroffline'", ShipListView.class);
        target.srlPartneroffline = Utils.findRequiredViewAsType(source, R.id.srl_partneroffline, "field 'srlPartneroffline'", ShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfflineCompanionFragment target = this.target;
        // Unbinding works once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clearing these fields is what the fragment's null checks in its network callbacks depend
        // on.
        target.onfflineEdittext = null;
        target.lvPartneroffline = null;
        target.srlPartneroffline = null;
    }
}
