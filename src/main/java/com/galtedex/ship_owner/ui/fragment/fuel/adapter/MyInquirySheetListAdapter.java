/*
 * Renders one inquiry sheet per row for the inquiry list fragment, reusing recycled rows through a
 * tagged ViewHolder. Each call fills the time and ship name, maps the status code to a coloured
 * label, and rebuilds one child row per comma-separated booking entry. A tap opens the order
 * detail for that sheet's id.
 */
package com.galtedex.ship_owner.ui.fragment.fuel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.fuel.MyInquirySheetListEnity;
import com.galtedex.ship_owner.manager.PageManager;

import java.util.List;

public class MyInquirySheetListAdapter extends BaseListAdapter<MyInquirySheetListEnity.InquirySheetBean> {
    public MyInquirySheetListAdapter(Context context, List<MyInquirySheetListEnity.InquirySheetBean> beans) {
        super(context, beans);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its holder stored as the tag; a recycled row gives the holder
        // back from its tag, so both branches leave a bound holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_inquiry_sheet_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final MyInquirySheetListEnity.InquirySheetBean item = this.getItem(position);
        viewHolder.tvInquiryTime.setText("询价时间：" + item.getCreateTime());
        viewHolder.tvShipName.setText(item.getShipName());
        // Only the codes "0", "1" and "2" change the label's text, colour and background; an empty
        // code skips all three.
        if (!TextUtils.isEmpty(item.getOrderStatus())) {
            if (item.getOrderStatus().equals("0")) {
                viewHolder.tvOrderStatus.setText("未联系");
                viewHolder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.ship_label_text_failed_color));
                viewHolder.tvOrderStatus.setBackgroundResource(R.drawable.bg_ship_review_failed_label);
            } else if (item.getOrderStatus().equals("1")) {
                viewHolder.tvOrderStatus.setText("已联系");
                viewHolder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.ship_label_text_pass_color));
                viewHolder.tvOrderStatus.setBackgroundResource(R.drawable.bg_ship_review_pass_label);
            } else if (item.getOrderStatus().equals("2")) {
                viewHolder.tvOrderStatus.setText("已成交");
                viewHolder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.ship_label_text_reviewing_color));
                viewHolder.tvOrderStatus.setBackgroundResource(R.drawable.bg_ship_reviewing_label);
            }
        }
        // A recycled row still holds the previous item's booking lines, so they are cleared before
        // new ones are added.
        viewHolder.llInquiryBookingDetail.removeAllViews();
        // Each comma-separated part becomes its own line: "A,B" gives two lines reading "A" and
        // "B".
        String[] content = item.getBookingDetail().split(",");
        if (content.length > 0 && !TextUtils.isEmpty(content.toString())) {
            for (int i = 0; i < content.length; i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_inquiry_booking_detail, null);
                TextView tvInquiry = (TextView) view.findViewById(R.id.tv_inquiry);
                viewHolder.llInquiryBookingDetail.addView(view);
                tvInquiry.setText(content[i]);
            }
        }
        // The listener is replaced on every bind so the tap opens the item now shown, not the one
        // the row first held.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openFuelOrderDetail(context, item.getId());
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views, bound once per inflated row by ButterKnife.bind so that getView skips
     * repeated lookups.
     */
    static class ViewHolder {
        @BindView(R.id.tv_inquiry_time)
        TextView tvInquiryTime;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.ll_inquiry_booking_detail)
        LinearLayout llInquiryBookingDetail;
        @BindView(R.id.tv_ship_name)
        TextView tvShipName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
