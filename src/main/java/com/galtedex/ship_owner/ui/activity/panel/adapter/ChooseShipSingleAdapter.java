/*
 * Renders ship rows for a list view with a single-choice checkbox and tracks the chosen row as an
 * index into the adapter's list. Rows are recycled through a ViewHolder kept in the view tag, so
 * each bind sets every visibility and check state it depends on. Tapping a row moves the
 * selection, redraws the whole list and notifies an optional listener. setSelectedPosition lets
 * the owner set or clear the selection from outside.
 */
package com.galtedex.ship_owner.ui.activity.panel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.panel.ShipDetailsEntity;

import java.util.List;

public class ChooseShipSingleAdapter extends BaseListAdapter<ShipDetailsEntity> {

    /**
     * Index of the checked row, or -1 when none is checked; it refers to positions in the current
     * list contents.
     */
    private int selectedPosition = -1;

    private SingleSelectedListener listener;

    public ChooseShipSingleAdapter(Context context, List<ShipDetailsEntity> datas) {
        super(context, datas);
        // Also assigns the base class's context and list fields, which getView reads for inflation
        // and items.
        this.context = context;
        this.list = datas;
    }

    public void setSingleSelectedListener(SingleSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every row so the old checkbox clears and the new one is set.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View itemView = convertView;
        if (null == itemView) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so layout params declared on the root of the item layout
            // are not applied.
            itemView = LayoutInflater.from(context).inflate(R.layout.item_choose_ship_single, null);
            viewHolder.nameText = (TextView) itemView.findViewById(R.id.item_choose_ship_Name);
            viewHolder.loadText = (TextView) itemView.findViewById(R.id.item_choose_ship_load);
            viewHolder.typeText = (TextView) itemView.findViewById(R.id.item_choose_ship_type);
            viewHolder.checkBox = (CheckBox) itemView.findViewById(R.id.item_choose_ship_check);
            viewHolder.recommendImage = (ImageView) itemView.findViewById(R.id.img_recommend);
            viewHolder.managementIconText = (TextView) itemView.findViewById(R.id.tv_managment_ship_icon);
            viewHolder.myselfIconText = (TextView) itemView.findViewById(R.id.tv_myself_ship_icon);
            viewHolder.partnerIconText = (TextView) itemView.findViewById(R.id.tv_partner_ship_icon);

            itemView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }

        ShipDetailsEntity item = getItem(position);
        viewHolder.nameText.setText(item.getShipName());
        // Converting to a String makes sure setText receives text whatever the tonnage's type.
        viewHolder.loadText.setText(item.getReferTonnage() + "");
        viewHolder.typeText.setText(item.getShipClassName());
        // Empty or "0" hides the badge and "1" shows it; any other value leaves the visibility the
        // recycled row already had.
        if (!TextUtils.isEmpty(item.getRecommend())) {
            if (item.getRecommend().equals("0"))//不是推荐船只
                viewHolder.recommendImage.setVisibility(View.GONE);
            else if (item.getRecommend().equals("1"))//推荐的船只
                viewHolder.recommendImage.setVisibility(View.VISIBLE);
        } else
            viewHolder.recommendImage.setVisibility(View.GONE);

        // cooperType：0 自有船，1 管理船，2 自有及管理船，3 合作伙伴
        viewHolder.myselfIconText.setVisibility(View.GONE);
        viewHolder.managementIconText.setVisibility(View.GONE);
        viewHolder.partnerIconText.setVisibility(View.GONE);

        // All three badges are hidden just above because rows are recycled; "2" then shows two
        // badges, and an empty or unknown type shows none.
        if (!TextUtils.isEmpty(item.getCooperType())) {
            if (item.getCooperType().equals("0"))
                viewHolder.myselfIconText.setVisibility(View.VISIBLE);
            else if (item.getCooperType().equals("1"))
                viewHolder.managementIconText.setVisibility(View.VISIBLE);
            else if (item.getCooperType().equals("2")) {
                viewHolder.managementIconText.setVisibility(View.VISIBLE);
                viewHolder.myselfIconText.setVisibility(View.VISIBLE);
            } else if (item.getCooperType().equals("3"))
                viewHolder.partnerIconText.setVisibility(View.VISIBLE);
        }

        itemView.setOnClickListener(v -> {
            // Tapping the already selected row does nothing, so tapping can move a selection but
            // never clear it.
            if (selectedPosition != position) {
                selectedPosition = position;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelected(position);
                }
            }
        });

        // Set on every bind, since a recycled checkbox still holds the state of its previous row.
        if (selectedPosition == position) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }

        return itemView;
    }

    /**
     * Receives the new position only when a tap changes the selection, not when
     * setSelectedPosition is called.
     */
    public interface SingleSelectedListener {
        void onSelected(int position);
    }

    static class ViewHolder {
        private TextView nameText, typeText, loadText, managementIconText, myselfIconText, partnerIconText;
        private ImageView recommendImage;
        private CheckBox checkBox;
    }
}
