/*
 * Fills the ten widget fields of a voyage-history row holder from that row's view, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor leads here, and one instance must
 * not be unbound twice.
 */
package com.galtedex.ship_owner.ui.activity.smartchart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class MapHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is set to null by unbind, which is how a repeated call is detected.
     */
    private MapHistoryAdapter.ViewHolder target;

    /**
     * The source is the row view handed to the holder's constructor, so every id below must appear
     * in the item layout.
     */
    @UiThread
    public MapHistoryAdapter$ViewHolder_ViewBinding(MapHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is absent or the view
        // has another type. This image is the marker whose visibility getView sets from the voyage
        // type.
        target.ivItemMapHistory = Utils.findRequiredViewAsType(source, R.id.iv_item_map_history, "field 'ivItemMapHistory'", ImageView.class);
        target.tvItemMapHistoryStartPort = Utils.findRequiredViewAsType(source, R.id.tv_item_map_history_start_port, "field 'tvItemMapHistoryStartPort'", TextView.class);
        target.tvItemMapHistoryEndPort = Utils.findRequiredViewAsType(source, R.id.tv_item_map_history_end_port, "field 'tvItemMapHistoryEndPort'", TextView.class);
        target.tvItemMapHistoryGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_item_map_history_goods_name, "field 'tvItemMapHistoryGoodsName'", TextView.class);
        target.tvItemMapHistoryStartTime = Utils.findRequiredViewAsType(source, R.id.tv_item_map_history_start_time, "field 'tvItemMapHistoryStartTime'", TextView.class);
        target.tvItemMapHistoryArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_item_map_history_arrival_time, "field 'tvItemMapHistoryArrivalTime'", TextView.class);
        target.tvItemMapHistoryRunTime = Utils.findRequiredViewAsType(source, R.id.tv_item_map_history_run_time, "field 'tvItemMapHistoryRunTime'", TextView.class);
        target.tvItemMapHistorySpeed = Utils.findRequiredViewAsType(source, R.id.tv_item_map_history_speed, "field 'tvItemMapHistorySpeed'", TextView.class);
        target.tvItemMapHistoryDistance = Utils.findRequiredViewAsType(source, R.id.tv_item_map_history_distance, "field 'tvItemMapHistoryDistance'", TextView.class);
        target.llItemMapHistory = Utils.findRequiredViewAsType(source, R.id.ll_item_map_history, "field 'llItemMapHistory'", LinearLayout.class);
    }

    /**
     * Clears the holder reference before nulling the fields, so a second call throws rather than
     * running again. Overriding subclasses must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        MapHistoryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Mirrors the constructor's assignments one for one.
        target.ivItemMapHistory = null;
        target.tvItemMapHistoryStartPort = null;
        target.tvItemMapHistoryEndPort = null;
        target.tvItemMapHistoryGoodsName = null;
        target.tvItemMapHistoryStartTime = null;
        target.tvItemMapHistoryArrivalTime = null;
        target.tvItemMapHistoryRunTime = null;
        target.tvItemMapHistorySpeed = null;
        target.tvItemMapHistoryDistance = null;
        target.llItemMapHistory = null;
    }
}
