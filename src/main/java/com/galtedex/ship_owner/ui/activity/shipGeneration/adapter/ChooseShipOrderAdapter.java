/*
 * Lists ship agent orders so one can be picked: each row shows the order number, ship, cargo name
 * and signed tonnage with its tolerance. Tapping a row returns that OrderBean to the calling
 * screen as the activity result. The context must be an Activity, because the click handler casts
 * it to set the result and finish.
 */
package com.galtedex.ship_owner.ui.activity.shipGeneration.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentOrderListEntity;
import com.galtedex.ship_owner.entity.commodityInspection.UnbindWaybillEntity;

import java.util.List;

public class ChooseShipOrderAdapter extends BaseListAdapter<ShipAgentOrderListEntity.OrderBean> {

    public ChooseShipOrderAdapter(Context context, List<ShipAgentOrderListEntity.OrderBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no recycled row is offered; a recycled row already carries its
        // ViewHolder as its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ship_generation_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShipAgentOrderListEntity.OrderBean orderBean = getItem(position);
        holder.tvCragoName.setText(orderBean.getGoodName());
        holder.tvOrderNum.setText("订单编号：" + orderBean.getTrdOrderNo());
        holder.tvShipName.setText(orderBean.getShipName());
        // For example, a signTotal of 5000 and a range of 5 render as "5000吨 ±5 %".
        holder.tvCargoNum.setText(orderBean.getSignTotal() + "吨 ±" + orderBean.getSignTotalRange() + " %");

        // A new listener is attached on every bind, so a recycled row returns the bean for its
        // current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // putExtra with a bean requires OrderBean to be Serializable or Parcelable; the
                // caller reads it back under the "orderBean" key.
                intent.putExtra("orderBean", orderBean);
                ((Activity) context).setResult(Activity.RESULT_OK, intent);
                ((Activity) context).finish();
            }
        });
        return convertView;
    }

    /**
     * Caches the row's text views; the fields are package-visible so the binding class can assign
     * them.
     */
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
