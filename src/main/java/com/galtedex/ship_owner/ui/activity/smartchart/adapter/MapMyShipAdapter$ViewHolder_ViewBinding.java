/*
 * Fills the ten widget fields of a my-ship row holder from its row view. On unbind it clears them
 * and forgets the holder, which may be done only once.
 */
package com.galtedex.ship_owner.ui.activity.smartchart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class MapMyShipAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from binding until unbind; null marks the holder as released.
     */
    private MapMyShipAdapter.ViewHolder target;

    /**
     * All ids are looked up under the row view passed to the holder's constructor, so the item
     * layout must contain each one.
     */
    @UiThread
    public MapMyShipAdapter$ViewHolder_ViewBinding(MapMyShipAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view of another class, makes the lookup throw with the quoted field
        // named. Both button fields are bound as TextView, so any TextView subclass in the layout
        // passes the type check.
        target.tvMapMyShipName = Utils.findRequiredViewAsType(source, R.id.tv_map_my_ship_name, "field 'tvMapMyShipName'", TextView.class);
        target.rbMapMyShipLevel = Utils.findRequiredViewAsType(source, R.id.rb_map_my_ship_level, "field 'rbMapMyShipLevel'", RatingBar.class);
        target.tvMapMyShipCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_map_my_ship_company_name, "field 'tvMapMyShipCompanyName'", TextView.class);
        target.tvMapMyShipType = Utils.findRequiredViewAsType(source, R.id.tv_map_my_ship_type, "field 'tvMapMyShipType'", TextView.class);
        target.tvMapMyShipAmount = Utils.findRequiredViewAsType(source, R.id.tv_map_my_ship_amount, "field 'tvMapMyShipAmount'", TextView.class);
        target.tvMapMyShipEmptyDate = Utils.findRequiredViewAsType(source, R.id.tv_map_my_ship_empty_date, "field 'tvMapMyShipEmptyDate'", TextView.class);
        target.tvMapMyShipEmptyPort = Utils.findRequiredViewAsType(source, R.id.tv_map_my_ship_empty_port, "field 'tvMapMyShipEmptyPort'", TextView.class);
        target.tvMapMyShipDirection = Utils.findRequiredViewAsType(source, R.id.tv_map_my_ship_direction, "field 'tvMapMyShipDirection'", TextView.class);
        target.btnMapMyShipDetail = Utils.findRequiredViewAsType(source, R.id.btn_map_my_ship_detail, "field 'btnMapMyShipDetail'", TextView.class);
        target.btnMapMyShipSolicitation = Utils.findRequiredViewAsType(source, R.id.btn_map_my_ship_solicitation, "field 'btnMapMyShipSolicitation'", TextView.class);
    }

    /**
     * Clears the holder reference first, so a repeated call throws instead of nulling again.
     * Overriding subclasses must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        MapMyShipAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is reset here, in the same order.
        target.tvMapMyShipName = null;
        target.rbMapMyShipLevel = null;
        target.tvMapMyShipCompanyName = null;
        target.tvMapMyShipType = null;
        target.tvMapMyShipAmount = null;
        target.tvMapMyShipEmptyDate = null;
        target.tvMapMyShipEmptyPort = null;
        target.tvMapMyShipDirection = null;
        target.btnMapMyShipDetail = null;
        target.btnMapMyShipSolicitation = null;
    }
}
