/*
 * Backs a list of the user's ships, one row per MapShipInfoEntity, using the same
 * inflate-or-recycle holder scheme as the history adapter. A private helper sends a status update
 * for one ship through RequestManager. When the reply is not null, it asks the list to redraw its
 * rows from the current data.
 */
package com.galtedex.ship_owner.ui.activity.smartchart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.MapShipInfoEntity;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.List;

public class MapMyShipAdapter extends BaseListAdapter<MapShipInfoEntity> {

    public MapMyShipAdapter(Context context, List<MapShipInfoEntity> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // On first use a row is inflated and its holder kept in the tag. Recycled rows return that
        // holder, so the tag must always be this ViewHolder type.
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_map_my_ship, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MapShipInfoEntity shipInfoEntity = getItem(position);
        return convertView;
    }

    /**
     * 停止招揽
     **/
    private void stopSolicitation(long shipId, final int position) {
        // The callback refreshes only on a non-null result, so a success with no body leaves the
        // list unchanged.
        RequestManager.updateEmptyShipStatus(1, shipId, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result != null) {
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Errors are only logged; neither the data nor the rows change.
                LogUtils.logError(errorMsg);
            }
        });
    }

    /**
     * Row widgets for one ship, filled by ButterKnife when the constructor runs and reused along
     * with the row view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_map_my_ship_name)
        TextView tvMapMyShipName;
        @BindView(R.id.rb_map_my_ship_level)
        RatingBar rbMapMyShipLevel;
        @BindView(R.id.tv_map_my_ship_company_name)
        TextView tvMapMyShipCompanyName;
        @BindView(R.id.tv_map_my_ship_type)
        TextView tvMapMyShipType;
        @BindView(R.id.tv_map_my_ship_amount)
        TextView tvMapMyShipAmount;
        @BindView(R.id.tv_map_my_ship_empty_date)
        TextView tvMapMyShipEmptyDate;
        @BindView(R.id.tv_map_my_ship_empty_port)
        TextView tvMapMyShipEmptyPort;
        @BindView(R.id.tv_map_my_ship_direction)
        TextView tvMapMyShipDirection;
        @BindView(R.id.btn_map_my_ship_detail)
        TextView btnMapMyShipDetail;
        @BindView(R.id.btn_map_my_ship_solicitation)
        TextView btnMapMyShipSolicitation;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
