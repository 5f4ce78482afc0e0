/*
 * List adapter for single-choice group selection: each row shows a group's name and a check box
 * that mirrors the entry's own checked flag. Tapping a row sets that entry checked, unchecks every
 * entry with a different group id and redraws the list, so the selection lives in the entries
 * rather than in the views. getCheckedGroupId reads that state back by scanning the entries in
 * list order.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.MapShipGroupRspEntity;

import java.util.List;

public class SelectGroupAdapter extends BaseListAdapter<MapShipGroupRspEntity.GroupInfoEntity> {
    public SelectGroupAdapter(Context context, List<MapShipGroupRspEntity.GroupInfoEntity> itemList) {
        super(context, itemList);
    }

    /**
     * 返回选中分组的 id，没有选中时返回 -1
     */
    public long getCheckedGroupId() {
        // Returns the first checked entry in list order, so an empty list or a list with nothing
        // checked falls through to -1.
        for (MapShipGroupRspEntity.GroupInfoEntity entity : getData()) {
            if (entity.isChecked()) {
                return entity.getGroupId();
            }
        }
        return -1L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectGroupAdapter.ViewHolder holder;
        // A recycled row keeps its holder in the view tag, so only freshly inflated rows pay for
        // the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_map_dialog_follow_ships, null);
            holder = new SelectGroupAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SelectGroupAdapter.ViewHolder) convertView.getTag();
        }
        MapShipGroupRspEntity.GroupInfoEntity entity = getItem(position);
        holder.tvFollowShipsChildName.setText(entity.getGroupName());
        // The check box is reset from the entry on every bind, because a recycled view may still
        // show the state of the row it held before.
        holder.cbFollowShipsChild.setChecked(entity.isChecked());
        // 单选：选中当前分组，取消其他分组
        convertView.setOnClickListener(v -> {
            entity.setChecked(true);
            for (MapShipGroupRspEntity.GroupInfoEntity groupInfoEntity : getData()) {
                // Entries are compared by group id, so clicking group 7 while group 3 is checked
                // leaves 7 checked and 3 unchecked, and any other entry that also has id 7 keeps
                // its old flag.
                if (groupInfoEntity.getGroupId() != entity.getGroupId()) {
                    groupInfoEntity.setChecked(false);
                }
            }
            // Redrawing is needed because the other rows' check boxes read their entries' flags
            // only when rebound.
            notifyDataSetChanged();
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_follow_ships_child_name)
        TextView tvFollowShipsChildName;
        @BindView(R.id.cb_follow_ships_child)
        CheckBox cbFollowShipsChild;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
