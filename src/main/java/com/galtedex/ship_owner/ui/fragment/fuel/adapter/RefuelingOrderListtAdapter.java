/*
 * Renders one refueling order per row for the order list fragment, reusing recycled rows through a
 * tagged ViewHolder. Each bind fills the date, ship name and total, rebuilds one child line per
 * fuel entry, and sets a tap that opens the order's details by its fuel order id.
 */
package com.galtedex.ship_owner.ui.fragment.fuel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.fuel.RefuelingOrderListEntity;
import com.galtedex.ship_owner.manager.PageManager;

import java.util.List;

public class RefuelingOrderListtAdapter extends BaseListAdapter<RefuelingOrderListEntity.RefulingOrderEntity> {
    public RefuelingOrderListtAdapter(Context context, List<RefuelingOrderListEntity.RefulingOrderEntity> beans) {
        super(context, beans);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its holder kept in the tag; a recycled row gives that holder
        // back, so viewHolder is always bound.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_refuling_order_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final RefuelingOrderListEntity.RefulingOrderEntity item = getItem(position);
        viewHolder.tvRefuelTime.setText("加油日期：" + item.getRefuelTime());
        viewHolder.tvShipName.setText(item.getShipName());
        viewHolder.tvTotalPrice.setText(item.getTotalPrice());
        // Clears the fuel lines left by the item the recycled row showed before.
        viewHolder.llInquiryBookingDetail.removeAllViews();

        final List<RefuelingOrderListEntity.RefulingOrderEntity.FuelInfosBean> fuelInfos = item.getFuelInfos();
        // A null fuel list adds no lines and leaves tvMoneyName untouched.
        if (fuelInfos != null) {
            for (int i = 0; i < fuelInfos.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_inquiry_booking_detail, null);
                TextView tvInquiry = (TextView) view.findViewById(R.id.tv_inquiry);
                viewHolder.llInquiryBookingDetail.addView(view);
                // Builds each line from name, amount and unit: name "X", amount "5" and unit "t"
                // give "X* 5t".
                tvInquiry.setText(fuelInfos.get(i).getFuelName() + "* " + fuelInfos.get(i).getAmount() + fuelInfos.get(i).getUnitName());
                // Set on every pass, so the last fuel entry's money name is the one shown: with
                // two entries, the second one's.
                viewHolder.tvMoneyName.setText(fuelInfos.get(i).getMoneyName());
            }
        }

        // Reassigned on each bind so a tap opens the order currently shown in this row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openRefuelingOrderDetails(context, item.getFuelOrderId());
            }
        });
        return convertView;
    }

    /**
     * Caches the row's views; ButterKnife.bind fills them once when the row is inflated.
     */
    static class ViewHolder {
        @BindView(R.id.tv_refuel_time)
        TextView tvRefuelTime;
        @BindView(R.id.tv_money_name)
        TextView tvMoneyName;
        @BindView(R.id.ll_detail)
        LinearLayout llInquiryBookingDetail;
        @BindView(R.id.tv_ship_name)
        TextView tvShipName;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
