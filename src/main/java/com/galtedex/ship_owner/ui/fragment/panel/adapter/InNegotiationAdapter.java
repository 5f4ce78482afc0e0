/*
 * Fills the rows of a list of negotiations still in progress, one PanelInDetailEntity per row,
 * from the item_negotiation_in layout, reusing recycled rows through a ViewHolder kept in the
 * view's tag. Besides price, route, date, ship, amount and company, each row gets a give-up
 * control that asks for confirmation in a dialog and then passes the row position to the ICancel
 * listener given at construction. The status of the row's item decides whether the give-up and
 * rebid controls or the replies control are shown.
 */
package com.galtedex.ship_owner.ui.fragment.panel.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.panel.PanelInDetailEntity;
import com.galtedex.ship_owner.ui.fragment.panel.ICancel;

import java.util.List;

public class InNegotiationAdapter extends BaseListAdapter<PanelInDetailEntity> {

    /**
     * Receives the position of a row whose give-up was confirmed; it is called only from the
     * dialog's positive button.
     */
    private ICancel cancelListener;

    public InNegotiationAdapter(Context context, List<PanelInDetailEntity> list, ICancel cancel) {
        super(context, list);
        this.list = list;
        this.context = context;
        this.cancelListener = cancel;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_negotiation_in, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // An empty or null price shows a fixed text and hides the unit label; otherwise it is
        // shown as "¥ " plus the price, and the label is restored for rows that were hidden before
        // reuse.
        if (TextUtils.isEmpty(list.get(i).getPrice())) {
            holder.ton.setVisibility(View.GONE);
            holder.tvItemInPrice.setText("货主询价");
        } else {
            holder.tvItemInPrice.setText(new StringBuffer().append(
                    "¥ ").append(list.get(i).getPrice()));
            holder.ton.setVisibility(View.VISIBLE);
        }
        holder.tvItemInName.setText(list.get(i).getMaterialCategoryName());
        holder.tvItemInRoute.setText(new StringBuffer().append(
                list.get(i).getFromPortName()).append
                ("-")
                .append(list.get(i).getEndPortName()));
        holder.tvItemInDate.setText(new StringBuffer().append(list.get(i)
                .getLoadDate()).append(" ±").append(list.get(i)
                .getLoadDateRange()));
        holder.tvItemInShipName.setText(list.get(i).getShipName());

        double amount = list.get(i).getIntentionTotal();

        // A whole number such as 12.0 prints as 12 through the long cast, while 12.5 prints as
        // 12.5.
        if(amount%1.0==0){
            holder.tvItemInAmount.setText((long)amount + " 吨");
        }else{
            holder.tvItemInAmount.setText(String.valueOf(list.get(i)
                    .getIntentionTotal()) + " 吨");
        }

        holder.tvItemInCompany.setText(list.get(i)
                .getCargoCompanyName());

        // A fresh listener is set on every call, so a reused row's button refers to the position
        // it currently shows, not the one it was inflated for.
        holder.itemProcessGiveUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("放弃后将无法报价！");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button reaches the listener; the negative button has
                        // no handler and just closes the dialog.
                        cancelListener.cancel(i);
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();

            }
        });


        // Status 2000 shows rebid and give-up and hides replies; any other status shows only
        // replies. All three visibilities are set in both branches, so a reused row cannot keep
        // the previous item's state.
        if (getItem(i).getStatus() == 2000) {
            holder.itemProcessRebid.setVisibility(View.VISIBLE);
            holder.itemProcessRebids.setVisibility(View.GONE);
            holder.itemProcessGiveUp.setVisibility(View.VISIBLE);
        } else {
            holder.itemProcessRebid.setVisibility(View.GONE);
            holder.itemProcessRebids.setVisibility(View.VISIBLE);
            holder.itemProcessGiveUp.setVisibility(View.GONE);
        }
        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_item_in_name)
        TextView tvItemInName;
        @BindView(R.id.tv_item_in_price)
        TextView tvItemInPrice;
        @BindView(R.id.tv_item_in_ship_name)
        TextView tvItemInShipName;
        @BindView(R.id.tv_item_in_route)
        TextView tvItemInRoute;
        @BindView(R.id.tv_item_in_date)
        TextView tvItemInDate;
        @BindView(R.id.tv_item_in_amount)
        TextView tvItemInAmount;
        @BindView(R.id.tv_item_in_company)
        TextView tvItemInCompany;
        @BindView(R.id.tv_item_in_type)
        TextView tvItemInType;
        @BindView(R.id.item_process_give_up)
        public TextView itemProcessGiveUp;
        @BindView(R.id.item_process_rebid)
        public TextView itemProcessRebid;
        @BindView(R.id.tv_item_not_price_ton)
        TextView ton;
        @BindView(R.id.tv_item_in_type_public)
        TextView tvItemdInTypePublic;
        @BindView(R.id.item_process_replies)
        TextView itemProcessRebids;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
