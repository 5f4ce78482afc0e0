/*
 * Shows a list of ships as rows with name, type, tonnage and rating, plus a checkbox for each row.
 * Tapping a row flips that ship's cpStatus between 0 and 1 and redraws the list, so the checkbox
 * state always comes from the entity and not from the view. getSelectedData later reads the same
 * cpStatus values to build the request items, one for each ship whose status is 1.
 */
package com.galtedex.ship_owner.ui.activity.panel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.panel.ShipDetailsEntity;
import com.galtedex.ship_owner.entity.user.PartnerShipReqEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权伙伴船舶
 */

public class ChoosePartnerShipsAdapter extends BaseListAdapter<ShipDetailsEntity> {

    public void setData(List<ShipDetailsEntity> data) {
        super.setData(data);
    }


    public ChoosePartnerShipsAdapter(Context context, List<ShipDetailsEntity> mlist) {
        super(context, mlist);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ShipDetailsEntity entity;
        final ViewHolder holder;
        // Rows are recycled: a new view is inflated only when there is none to reuse, and its
        // ViewHolder is stored as the tag so later binds skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_ship, null);
            holder.ShipName = (TextView) convertView.findViewById(R.id.item_choose_ship_Name);
            holder.ShipType = (TextView) convertView.findViewById(R.id.item_choose_ship_type);
            holder.ShipLoad = (TextView) convertView.findViewById(R.id.item_choose_ship_load);
            holder.ShipCheck = (CheckBox) convertView.findViewById(R.id.item_choose_ship_check);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.tv_boat_rating);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        entity = getItem(position);

        holder.ShipLoad.setText(entity.getReferTonnage() + " 吨");
        holder.ShipName.setText(entity.getShipName());
        holder.ratingBar.setRating(entity.getLevel());
        holder.ShipType.setText(entity.getShipClassName());
        // A fresh listener is set on every bind, so a recycled row always toggles the entity of
        // its current position and not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns 0 into 1 and 1 into 0. Any other value also lands in that range, for
                // example 2 gives (2+1)%2 = 1.
                entity.setCpStatus((entity.getCpStatus() + 1) % 2);
                notifyDataSetChanged();
            }
        });
        // The box is checked only for a status of exactly 1, the same test getSelectedData uses.
        holder.ShipCheck.setChecked(entity.getCpStatus() == 1);
        return convertView;
    }

    /**
     * 拿到已选择的船舶信息
     */
    public List<PartnerShipReqEntity> getSelectedData() {
        List<PartnerShipReqEntity> partnerShipEntities = new ArrayList<>();
        // Builds a new list each call, which is empty when no ship is selected. Each item carries
        // only the ship id and name.
        for (ShipDetailsEntity mShipEntity : list) {
            if (mShipEntity.getCpStatus() == 1) {
                PartnerShipReqEntity partnerShipReqEntity = new PartnerShipReqEntity();
                partnerShipReqEntity.setShipId(mShipEntity.getShipId());
                partnerShipReqEntity.setShipName(mShipEntity.getShipName());
                partnerShipEntities.add(partnerShipReqEntity);
            }
        }
        return partnerShipEntities;
    }

    static class ViewHolder {
        private TextView ShipName;
        private TextView ShipType;
        private TextView ShipLoad;
        private CheckBox ShipCheck;
        private RatingBar ratingBar;
    }
}
