/*
 * Shows a ship's past voyages in a list view, one row per history entity, and reuses row views
 * together with their holders. getView either inflates a row and stores a new holder as its tag,
 * or reads the holder back from a recycled view. It then writes the item's ports, times, speed and
 * distance into that holder.
 */
package com.galtedex.ship_owner.ui.activity.smartchart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.MapShipHistoryRspEntity;

import java.util.List;

/**
 * 船舶历史航次列表 adapter
 **/
public class MapHistoryAdapter extends BaseListAdapter<MapShipHistoryRspEntity.MapShipHistoryEntity> {
    /**
     * getView reads rows through the inherited getItem and inflates them with the inherited
     * context.
     */
    public MapHistoryAdapter(Context context, List<MapShipHistoryRspEntity.MapShipHistoryEntity> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means there is nothing to recycle. The else branch casts the tag
        // back, so the tag may only ever hold this ViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_map_history, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MapShipHistoryRspEntity.MapShipHistoryEntity item = getItem(position);

        viewHolder.tvItemMapHistoryStartPort.setText(item.getStartPort());
        viewHolder.tvItemMapHistoryEndPort.setText(item.getEndPort());
        viewHolder.tvItemMapHistoryStartTime.setText(item.getStartTime());
        viewHolder.tvItemMapHistoryArrivalTime.setText(item.getEndTime());
        viewHolder.tvItemMapHistoryRunTime.setText(item.getProcessTime());
        // Speed and distance get unit suffixes appended. A speed of 12.5, for example, is shown as
        // 12.5 followed by the knots label.
        viewHolder.tvItemMapHistorySpeed.setText(item.getAvgSog() + "节");
        viewHolder.tvItemMapHistoryDistance.setText(item.getDistance() + "海里");
        // Rows are recycled, so the visible branch must restore visibility as well as the text.
        // Otherwise a row reused after an entry with an empty or null category would stay hidden.
        if (TextUtils.isEmpty(item.getCategoryName())) {
            viewHolder.tvItemMapHistoryGoodsName.setVisibility(View.GONE);
        } else {
            viewHolder.tvItemMapHistoryGoodsName.setVisibility(View.VISIBLE);
            viewHolder.tvItemMapHistoryGoodsName.setText(item.getCategoryName());
        }
        // The marker image appears only for voyage type 0. Both branches set visibility, for the
        // same recycling reason.
        if (item.getVoyageType() == 0) {
            viewHolder.ivItemMapHistory.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivItemMapHistory.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches a row's widgets so the view lookups happen once per inflated row. The fields are
     * filled when the constructor binds.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item_map_history)
        ImageView ivItemMapHistory;
        @BindView(R.id.tv_item_map_history_start_port)
        TextView tvItemMapHistoryStartPort;
        @BindView(R.id.tv_item_map_history_end_port)
        TextView tvItemMapHistoryEndPort;
        @BindView(R.id.tv_item_map_history_goods_name)
        TextView tvItemMapHistoryGoodsName;
        @BindView(R.id.tv_item_map_history_start_time)
        TextView tvItemMapHistoryStartTime;
        @BindView(R.id.tv_item_map_history_arrival_time)
        TextView tvItemMapHistoryArrivalTime;
        @BindView(R.id.tv_item_map_history_run_time)
        TextView tvItemMapHistoryRunTime;
        @BindView(R.id.tv_item_map_history_speed)
        TextView tvItemMapHistorySpeed;
        @BindView(R.id.tv_item_map_history_distance)
        TextView tvItemMapHistoryDistance;
        @BindView(R.id.ll_item_map_history)
        LinearLayout llItemMapHistory;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
