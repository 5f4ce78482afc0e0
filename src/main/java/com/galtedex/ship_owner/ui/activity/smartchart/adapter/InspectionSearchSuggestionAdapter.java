/*
 * Supplies rows for a ship suggestion list in one of three states, chosen per call: a single
 * progress row while loading, a single no-match message when the list is null or empty, and
 * otherwise one row per entry showing a name and its MMSI. getCount picks the state and records
 * whether the list is empty, and getView reads that record, so the count must be taken before rows
 * are drawn. setLoading redraws the list right away.
 */
package com.galtedex.ship_owner.ui.activity.smartchart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.InspectionSearchSuggestionRspEntity;

import java.util.List;

/**
 * 寻访查询 联想搜索适配器
 */
public class InspectionSearchSuggestionAdapter extends BaseListAdapter<InspectionSearchSuggestionRspEntity.SearchSuggestionEntity> {

    private String keyword;
    /**
     * Set by getCount and read by getView, so it is stale after a list change until getCount runs
     * again.
     */
    private boolean empty = false;
    private boolean loading = false;

    /**
     * Keeps context and mList as given. mList may be null; getCount treats null the same as an
     * empty list.
     */
    public InspectionSearchSuggestionAdapter(Context context, List<InspectionSearchSuggestionRspEntity.SearchSuggestionEntity> mList) {
        super(context, mList);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyDataSetChanged();
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public int getCount() {
        // Loading wins over data: with three entries and loading true, the list shows one progress
        // row.
        if (loading)
            return 1;
        if (list == null || list.isEmpty()) {
            empty = true;
            return 1;
        }
        empty = false;
        return super.getCount();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Reusing the holder through the view tag means the view lookups run once per inflated
        // row, not once per draw.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.search_ship_suggestion_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Every branch sets all three visibilities because a reused row may still carry views
        // hidden by an earlier state.
        if (loading) {
            holder.pbShipLoading.setVisibility(View.VISIBLE);
            holder.tvShipName.setVisibility(View.GONE);
            holder.tvShipPeriod.setVisibility(View.GONE);
        } else if (empty) {
            holder.pbShipLoading.setVisibility(View.GONE);
            holder.tvShipName.setVisibility(View.VISIBLE);
            holder.tvShipPeriod.setVisibility(View.GONE);
            holder.tvShipName.setText("没有符合您条件的船舶/MMSI");
        } else {
            InspectionSearchSuggestionRspEntity.SearchSuggestionEntity entity = getItem(i);
            holder.pbShipLoading.setVisibility(View.GONE);
            holder.tvShipName.setVisibility(View.VISIBLE);
            holder.tvShipPeriod.setVisibility(View.VISIBLE);
            holder.tvShipPeriod.setText(String.format("MMSI：%s", entity.getMmsi()));
            String enShipName = entity.getEnShipName();
            String shipName = entity.getShipName();
            // The English name is preferred, then the other name; with both empty the name row is
            // hidden and only the MMSI line shows.
            if (TextUtils.isEmpty(enShipName)) {
                if (TextUtils.isEmpty(shipName)) {
                    holder.tvShipName.setVisibility(View.GONE);
                } else {
                    holder.tvShipName.setText(shipName);
                }
            } else {
                holder.tvShipName.setText(enShipName);
            }
        }
        return view;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    static class ViewHolder {
        @BindView(R.id.tv_ship_name)
        TextView tvShipName;
        @BindView(R.id.tv_ship_period)
        TextView tvShipPeriod;
        @BindView(R.id.pb_ship_loading)
        ProgressBar pbShipLoading;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
