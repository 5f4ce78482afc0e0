/*
 * Builds the rows of an order list. Each row shows an order's creation time, cargo company, ship,
 * material category, ship level as stars, a status label and a route from one origin port to up to
 * three destination ports. getView reuses a recycled row's tagged ViewHolder or inflates
 * order_list_item_layout. It then sets texts and visibilities in a fixed order in which later
 * route steps override earlier ones. Tapping a row opens that order's detail page through
 * PageManager.
 */
package com.galtedex.ship_owner.ui.activity.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.order.OrderListEntity;
import com.galtedex.ship_owner.manager.PageManager;

import java.util.List;

public class OrderListAdapter extends BaseListAdapter<OrderListEntity.RowsBean> {

    public OrderListAdapter(Context context, List<OrderListEntity.RowsBean> mlist) {
        super(context, mlist);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled, so every text and visibility below is set on each call to overwrite
        // what the previous item left behind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.order_list_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OrderListEntity.RowsBean item = getItem(position);
        holder.tvOrderCreationTime.setText(item.getCreateTime());
        holder.tvOrderCompanyName.setText(item.getCargoCompanyName());
        holder.tvOrderShipName.setText(item.getShipName());
        holder.tvOrderGoods.setText(item.getMaterialCategoryName());
        holder.rbOrderStars.setRating(item.getShipLevel());
        holder.itemNotFromPortName.setText(item.getFromPortName());
        holder.tvItemNegotiationNotToPortNameF.setText(item.getToPortNameF());
        holder.tvItemNegotiationNotToPortNameS.setText(item.getToPortNameS());
        holder.tvItemNegotiationNotToPortNameT.setText(item.getToPortNameT());

        // Only "0", "2" and "3" set a label. Any other status, null included, clears the label.
        String status = item.getStatus();
        if ("0".equals(status)) {
            holder.tvOrderStatus.setText("待处理");
        } else if ("2".equals(status)) {
            holder.tvOrderStatus.setText("已完成");
        } else if ("3".equals(status)) {
            holder.tvOrderStatus.setText("已取消");
        } else {
            holder.tvOrderStatus.setText("");
        }
        //分支处理    只有 toPort 为一个
        if (TextUtils.isEmpty(item.getToPortNameT()) && TextUtils.isEmpty(item.getToPortNameS())) {
            holder.itemNotBranchOne.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationNotToPortNameF.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationNotToPortNameT.setVisibility(View.GONE);
            holder.tvItemNegotiationNotToPortNameS.setVisibility(View.GONE);
            holder.itemNotBranch.setVisibility(View.GONE);
            holder.itemNotBranchTwo.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(item.getToPortNameS()) && TextUtils.isEmpty(item.getToPortNameT())) {
            //分支处理  可以两个
            holder.itemNotBranchOne.setVisibility(View.GONE);
            holder.itemNotBranch.setVisibility(View.GONE);
            holder.tvItemNegotiationNotToPortNameT.setVisibility(View.GONE);
            holder.itemNotBranchTwo.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationNotToPortNameF.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationNotToPortNameS.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(item.getToPortNameF()) && !TextUtils.isEmpty(item.getToPortNameS()) && !TextUtils.isEmpty(item.getToPortNameT())) {
            //分支处理  可三个
            holder.itemNotBranchOne.setVisibility(View.GONE);
            holder.tvItemNegotiationNotToPortNameT.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationNotToPortNameS.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationNotToPortNameF.setVisibility(View.VISIBLE);
            holder.itemNotBranchTwo.setVisibility(View.GONE);
            holder.itemNotBranch.setVisibility(View.VISIBLE);
        }
        //出港为空的时候
        if (TextUtils.isEmpty(item.getFromPortName())) {
            holder.itemNotFromPortName.setVisibility(View.GONE);
            holder.itemNotBranchTwo.setVisibility(View.GONE);
            holder.itemNotBranchOne.setVisibility(View.GONE);
            holder.itemNotBranch.setVisibility(View.GONE);
        } else {
            holder.itemNotFromPortName.setVisibility(View.VISIBLE);
        }
        //入港为空的时候
        if (TextUtils.isEmpty(item.getToPortNameF()) && TextUtils.isEmpty(item.getToPortNameS()) && TextUtils.isEmpty(item.getToPortNameT())) {
            holder.llItemOrderListEndPort.setVisibility(View.GONE);
            holder.itemNotBranchTwo.setVisibility(View.GONE);
            holder.itemNotBranchOne.setVisibility(View.GONE);
            holder.itemNotBranch.setVisibility(View.GONE);
        } else {
            holder.llItemOrderListEndPort.setVisibility(View.VISIBLE);
        }
        // Only the first row shows lineFirst. The else branch is needed because a recycled row
        // from position 0 may arrive with it visible.
        if (position == 0) {
            holder.lineFirst.setVisibility(View.VISIBLE);
        } else {
            holder.lineFirst.setVisibility(View.GONE);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenating with "" turns the order id into the String that openOrderDetail
                // takes. The id comes from the item captured for this position.
                PageManager.openOrderDetail(context, "" + item.getOrderId());
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_not_branch)
        ImageView itemNotBranch;
        @BindView(R.id.item_not_branch_two)
        ImageView itemNotBranchTwo;
        @BindView(R.id.item_not_branch_one)
        ImageView itemNotBranchOne;
        @BindView(R.id.item_not_from_port_name)
        TextView itemNotFromPortName;
        @BindView(R.id.tv_item_negotiation_not_to_port_name_f)
        TextView tvItemNegotiationNotToPortNameF;
        @BindView(R.id.tv_item_negotiation_not_to_port_name_s)
        TextView tvItemNegotiationNotToPortNameS;
        @BindView(R.id.tv_item_negotiation_not_to_port_name_t)
        TextView tvItemNegotiationNotToPortNameT;
        @BindView(R.id.tv_order_creation_time)
        TextView tvOrderCreationTime;
        @BindView(R.id.tv_order_company_name)
        TextView tvOrderCompanyName;
        @BindView(R.id.tv_order_ship_name)
        TextView tvOrderShipName;
        @BindView(R.id.tv_order_goods)
        TextView tvOrderGoods;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.rb_order_stars)
        RatingBar rbOrderStars;

        @BindView(R.id.line_first)
        View lineFirst;
        @BindView(R.id.llItemOrderListEndPort)
        LinearLayout llItemOrderListEndPort;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
