/*
 * Renders PanelNotDetailEntity rows for a list, with a give-up action on each row. getView reuses
 * recycled row views through a ViewHolder kept in the view tag, fills every field from the
 * inherited list, and toggles views that depend on price and publicType. Confirming the give-up
 * dialog hands the row position to the ICancel callback, which decides what happens next. setType
 * stores a value and redraws every row.
 */
package com.galtedex.ship_owner.ui.fragment.panel.adapter;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.panel.PanelNotDetailEntity;
import com.galtedex.ship_owner.ui.adapter.BaseListAdapter;
import com.galtedex.ship_owner.ui.fragment.panel.ICancel;

import java.util.List;

public class NotNegotiationAdapter extends BaseListAdapter<PanelNotDetailEntity> {

    /**
     * Receives the position of the row whose give-up dialog was confirmed.
     */
    private ICancel cancel;
    private int filter_status;

    public NotNegotiationAdapter(Context context, List<PanelNotDetailEntity> mList, ICancel cancel) {
        super(context, mList);
        this.mList = mList;
        this.context = context;
        this.cancel = cancel;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_negotiation_not, null);
            viewHolder = new ViewHolder(convertView);
            // Storing the holder in the tag lets recycled rows skip the view lookups in the else
            // branch.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvItemNotName.setText(list.get(position).getMaterialCategoryName());
        double num = list.get(position).getIntentionTotal();
        //为整数时不显示小数点后的0
        if (num % 1 == 0){
            viewHolder.tvItemNotAmount.setText(new StringBuffer().append((long)num).append(" 吨"));
        }else {
            // A fractional amount such as 12.5 keeps Double's text form, giving "12.5 吨".
            viewHolder.tvItemNotAmount.setText(new StringBuffer().append(list.get(position).getIntentionTotal()).append(" 吨"));
        }
        viewHolder.tvItemNotCompany.setText(list.get(position).getCargoCompanyName());
        // TextUtils.isEmpty is true for both null and "", and either one shows the placeholder
        // text and hides the per-ton label. Both branches set visibility because rows are
        // recycled, and a label hidden for one row would otherwise stay hidden for the next.
        if (TextUtils.isEmpty(list.get(position).getPrice())) {
            viewHolder.ton.setVisibility(View.GONE);
            viewHolder.tvItemNotPrice.setText("货主询价");
        } else {
            // A price of "350" is shown as "¥ 350", followed by the now visible per-ton label.
            viewHolder.tvItemNotPrice.setText(new StringBuffer().append("¥ ").append(list.get(position).getPrice()));
            viewHolder.ton.setVisibility(View.VISIBLE);
        }

        // Shows the load date, then " ±", then the allowed range in days around it.
        viewHolder.tvItemNotDate.setText(new StringBuffer().append(list.get(position).getLoadDate()).append(" ±").append(list.get(position).getLoadDateRange()));
        viewHolder.tvItemNotRoute.setText(new StringBuffer().append(list.get(position).getFromPortName()).append("-").append(list.get(position).getEndPortName()));
        // Only null gets the placeholder; an empty ship name is shown as blank.
        if (list.get(position).getShipName() != null) {
            viewHolder.tvItemNoShipName.setText(list.get(position).getShipName());
        } else {
            viewHolder.tvItemNoShipName.setText("未指定");
        }
        // A fresh listener is attached on every bind so that it captures this call's position; a
        // recycled row therefore never cancels the entry it showed before.
        viewHolder.btnItemNotGiveUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("放弃后将无法报价！");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs only on the positive button; the negative button has no listener
                        // and just dismisses the dialog.
                        cancel.cancel(position);
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
            }
        });


        // A publicType of 0 shows tvItemNegotiationNotType, and any other value shows
        // tvItemNotType, so exactly one of the two is visible.
        if (getItem(position).getPublicType() == 0) {
            viewHolder.tvItemNotType.setVisibility(View.GONE);

            viewHolder.tvItemNegotiationNotType.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvItemNegotiationNotType.setVisibility(View.GONE);
            viewHolder.tvItemNotType.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    /**
     * Stores the value and calls notifyDataSetChanged, so every visible row is rebuilt through
     * getView.
     */
    public void setType(int type) {
        this.filter_status = type;
        notifyDataSetChanged();
    }

    static class ViewHolder {

        @BindView(R.id.tv_item_not_name)
        TextView tvItemNotName;
        @BindView(R.id.tv_item_not_price)
        TextView tvItemNotPrice;
        @BindView(R.id.tv_item_not_route)
        TextView tvItemNotRoute;
        @BindView(R.id.tv_item_not_date)
        TextView tvItemNotDate;
        @BindView(R.id.tv_item_not_amount)
        TextView tvItemNotAmount;
        @BindView(R.id.tv_item_not_company)
        TextView tvItemNotCompany;
        @BindView(R.id.tv_item_not_type)
        TextView tvItemNotType;
        @BindView(R.id.btn_item_not_give_up)
        TextView btnItemNotGiveUp;
        @BindView(R.id.tv_item_negotiation_not_type)
        TextView tvItemNegotiationNotType;
        @BindView(R.id.tv_item_not_ship_name)
        TextView tvItemNoShipName;
        @BindView(R.id.tv_item_not_price_ton)
        TextView ton;

        /**
         * The fields stay null until this bind runs; getView creates the holder before it touches
         * any of them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
