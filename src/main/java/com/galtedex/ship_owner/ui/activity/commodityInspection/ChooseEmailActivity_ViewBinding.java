/*
 * Binds ChooseEmailActivity's six view fields. The two-argument constructor looks up each view by
 * id under source and casts it to the field's type; the one-argument form uses the activity
 * window's decor view as source. The title bar id comes from the commonlib R class imported here,
 * while the other ids are written out in full from the ship_owner R class.
 * Utils.findRequiredViewAsType throws when a view is missing or has another type, and names the
 * field in the message. unbind clears target and every bound field, so a second call throws
 * IllegalStateException.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class ChooseEmailActivity_ViewBinding implements Unbinder {
    private ChooseEmailActivity target;

    @UiThread
    public ChooseEmailActivity_ViewBinding( ChooseEmailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseEmailActivity_ViewBinding( ChooseEmailActivity target, View source) {
        this.target = target;

        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.etChooseEamilKeyword = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_choose_eamil_keyword, "field 'etChooseEamilKeyword'", EditText.class);
        target.lvChoooseEmail = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_chooose_email, "field 'lvChoooseEmail'", ShipListView.class);
        target.srlChooseEmail = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_choose_email, "field 'srlChooseEmail'", ShipRefreshLayout.class);
        target.tvEmailOk = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_email_ok, "field 'tvEmailOk'", TextView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
         ChooseEmailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields, so any later unbind hits the check above.
        this.target = null;

        target.mytitlebar = null;
        target.etChooseEamilKeyword = null;
        target.lvChoooseEmail = null;
        target.srlChooseEmail = null;
        target.tvEmailOk = null;
        target.llSearch = null;
    }
}
