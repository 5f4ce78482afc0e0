/*
 * Shows ship agent orders in a list and turns a tap on a row into the picker activity's result:
 * the tapped order goes back in an Intent and the activity finishes. Rows are recycled through a
 * tagged ViewHolder bound with Butter Knife.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentOrderListEntity;

import java.util.List;

public class ChooseShipOrderAdapter extends BaseListAdapter<ShipAgentOrderListEntity.OrderBean> {

    public ChooseShipOrderAdapter(Context context, List<ShipAgentOrderListEntity.OrderBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated only when no recycled view is offered; the holder stored as its
        // tag saves repeating the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ship_generation_order, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ShipAgentOrderListEntity.OrderBean item = getItem(position);

        viewHolder.tvCragoName.setText(item.getGoodName());
        viewHolder.tvOrderNum.setText("运单编号：" + item.getTrdOrderNo());
        viewHolder.tvShipName.setText(item.getShipName());
        // With signTotal 500 and no range the text is "500吨"; with range "5" it becomes "500吨 ±5
        // %".
        if (TextUtils.isEmpty(item.getSignTotalRange())) {
            viewHolder.tvCargoNum.setText(item.getSignTotal() + "吨");
        } else {
            viewHolder.tvCargoNum.setText(item.getSignTotal() + "吨 ±" + item.getSignTotalRange() + " %");
        }

        // The listener is replaced on every bind so a recycled row returns its current item;
        // context must be an Activity or the casts throw.
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("orderBean", item);
            ((Activity)context).setResult(Activity.RESULT_OK, intent);
            ((Activity)context).finish();
        });

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;

        @BindView(R.id.tv_ship_name)
        TextView tvShipName;

        @BindView(R.id.tv_crago_name)
        TextView tvCragoName;

        @BindView(R.id.tv_cargo_num)
        TextView tvCargoNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
