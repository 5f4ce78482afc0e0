/*
 * Binds QuoteChooseShipActivity's five view fields to views found by id and wires the choose
 * button's clicks to onViewClicked; unbind reverses both. The one-argument constructor searches
 * the activity's decor view, and Utils.findRequiredViewAsType fails when a view is missing or of
 * the wrong type.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class QuoteChooseShipActivity_ViewBinding implements Unbinder {
    private QuoteChooseShipActivity target;

    private View buttonView;

    @UiThread
    public QuoteChooseShipActivity_ViewBinding(QuoteChooseShipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuoteChooseShipActivity_ViewBinding(final QuoteChooseShipActivity target, View source) {
        this.target = target;

        // The title bar id comes from commonlib's R, which this file imports; the other ids are
        // qualified with the ship_owner R.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.lvMyShips = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_my_ships, "field 'lvMyShips'", ShipListView.class);
        target.srlMyShips = Utils.findRequiredViewAsType
                (source, com.galtedex.ship_owner.R.id.srl_my_ships, "field 'srlMyShips'", ShipRefreshLayout.class);
        // The button is kept in a field so unbind can remove its click listener later.
        View buttonView = Utils.findRequiredView
                (source, com.galtedex.ship_owner.R.id.btn_choose_ship, "field 'btnChooseShip' and method 'onViewClicked'");
        target.btnChooseShip = Utils
                .castView(buttonView, com.galtedex.ship_owner.R.id.btn_choose_ship, "field 'btnChooseShip'", Button.class);
        this.buttonView = buttonView;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession before
        // forwarding one to the activity.
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.etKeywords = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_keywords, "field 'etKeywords'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuoteChooseShipActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mytitlebar = null;
        target.lvMyShips = null;
        target.srlMyShips = null;
        target.btnChooseShip = null;
        target.etKeywords = null;

        this.buttonView.setOnClickListener(null);
        this.buttonView = null;
    }
}
