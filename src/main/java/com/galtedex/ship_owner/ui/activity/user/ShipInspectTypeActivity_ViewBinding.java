/*
 * Binds the views of ShipInspectTypeActivity from its layout into the activity's fields and routes
 * clicks on the rl_ship_other row to the activity's onViewClicked. unbind reverses all of this.
 * The single-argument constructor searches the window's decor view, so it can only run once the
 * activity's content is in place; the required lookups throw when an id is absent. The target
 * field also serves as the bound flag: unbind clears it first, so a second unbind throws.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class ShipInspectTypeActivity_ViewBinding implements Unbinder {
    private ShipInspectTypeActivity target;

    /**
     * Kept separately so unbind can still detach the click listener after the target's rlShipOther
     * field has been nulled.
     */
    private View rlShipOtherView;

    @UiThread
    public ShipInspectTypeActivity_ViewBinding(ShipInspectTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShipInspectTypeActivity_ViewBinding(final ShipInspectTypeActivity target, View source) {
        this.target = target;

        // The title bar id comes from the common library's R class, while every other id here
        // comes from the app module's R.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        View view;
        // One lookup serves both the field and the click handler, so the description names both
        // for the error raised when the view is missing.
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.rl_ship_other, "field 'rlShipOther' and method 'onViewClicked'");
        target.rlShipOther = Utils.castView(view, com.galtedex.ship_owner.R.id.rl_ship_other, "field 'rlShipOther'", RelativeLayout.class);
        rlShipOtherView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.listviewInspectiontype = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.listview_inspectiontype, "field 'listviewInspectiontype'", ListView.class);
        target.tvOther = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_other, "field 'tvOther'", TextView.class);
        target.cbInspection = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.cb_inspection, "field 'cbInspection'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShipInspectTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.rlShipOther = null;
        target.listviewInspectiontype = null;
        target.tvOther = null;
        target.cbInspection = null;

        // Detaching the listener drops the anonymous listener's hold on the activity.
        rlShipOtherView.setOnClickListener(null);
        rlShipOtherView = null;
    }
}
