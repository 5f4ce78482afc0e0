/*
 * Fills the rows of a list of completed negotiations, one PanelEndDetailEntity per row, from the
 * item_negotiation_complete layout. getView inflates a row only when no recycled view is passed
 * in, keeps a ViewHolder in the view's tag, and rewrites every displayed field on each call so a
 * reused row shows no stale data. setSelectedIndex stores an index and triggers a full redraw.
 */
package com.galtedex.ship_owner.ui.fragment.panel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.panel.PanelEndDetailEntity;

import java.util.List;

public class CompleteNegotiationAdapter extends BaseListAdapter<PanelEndDetailEntity> {

    private int selectedIndex;

    /**
     * Also assigns context and list directly on the fields that getView reads.
     */
    public CompleteNegotiationAdapter(Context context, List<PanelEndDetailEntity> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    /**
     * notifyDataSetChanged makes the host list call getView again for the visible rows.
     */
    public void setSelectedIndex(int ind) {
        selectedIndex = ind;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        CompleteNegotiationAdapter.ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_negotiation_complete, null);
            holder = new CompleteNegotiationAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            // A recycled row already carries its holder in the tag, so no new view lookups are
            // needed.
            holder = (ViewHolder) view.getTag();
        }
        // An empty or null price shows a fixed text and hides the unit label; otherwise the price
        // gets a currency prefix, e.g. "350" becomes "¥ 350", and the label is made visible again
        // because a reused row may have hidden it.
        if (TextUtils.isEmpty(list.get(i).getPrice())) {
            holder.ton.setVisibility(View.GONE);
            holder.tvItemEndPrice.setText("货主询价");
        } else {
            holder.tvItemEndPrice.setText(new StringBuffer().append("¥ ").append(list.get(i).getPrice()));
            holder.ton.setVisibility(View.VISIBLE);
        }
        holder.tvItemEndName.setText(list.get(i).getMaterialCategoryName());
        holder.tvItemEndRoute.setText(new StringBuffer().append(
                list.get(i).getFromPortName()).append
                ("-")
                .append(list.get(i).getEndPortName()));
        // The load date and its tolerance become one string, e.g. date D with range 2 gives "D
        // ±2".
        holder.tvItemEndDate.setText(new StringBuffer().append(
                list.get(i).getLoadDate()).append(" ±").append(list.get(i)
                .getLoadDateRange()));
        holder.tvItemEndShipName.setText(list.get(i).getShipName());

        double amount = list.get(i).getIntentionTotal() ;

        // Whole amounts drop the decimal part, so 30.0 prints as 30, while 30.5 keeps its
        // String.valueOf form 30.5; both get the same fixed unit suffix.
        if(amount%1.0==0){
            holder.tvItemEndAmount.setText((long)amount +" 吨");
        }else{
            holder.tvItemEndAmount.setText(String.valueOf(list.get(i)
                    .getIntentionTotal()) + " 吨");
        }


        holder.tvItemEndCompany.setText(list.get(i)
                .getCargoCompanyName());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_end_name)
        TextView tvItemEndName;
        @BindView(R.id.tv_item_end_price)
        TextView tvItemEndPrice;
        @BindView(R.id.tv_item_end_ship_name)
        TextView tvItemEndShipName;
        @BindView(R.id.tv_item_end_route)
        TextView tvItemEndRoute;
        @BindView(R.id.tv_item_end_date)
        TextView tvItemEndDate;
        @BindView(R.id.tv_item_end_amount)
        TextView tvItemEndAmount;
        @BindView(R.id.tv_item_end_company)
        TextView tvItemEndCompany;
        @BindView(R.id.tv_item_end_type)
        TextView tvItemEndType;
        @BindView(R.id.tv_item_not_price_ton)
        TextView ton;
        @BindView(R.id.tv_item_end_type_public)
        TextView tvItemEndTypePublic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
