/*
 * Renders each commission entry as a list row showing entrust time, port, ship, status and contact
 * name, and opens that entry's ship-agent order details when the row is tapped. Rows are recycled:
 * a new row inflates the layout and stores a ViewHolder in its tag, and a reused row reads that
 * holder back. Every text field is written on each call, with an empty string when the value is
 * missing, so a recycled row never keeps text from the item it showed before.
 */
package com.galtedex.ship_owner.ui.activity.shipGeneration.adapter;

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
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionListEntity;
import com.galtedex.ship_owner.manager.PageManager;

import java.util.List;

public class ShipGenerationInsppectionListAdapter extends BaseListAdapter<ShippingCommissionListEntity.CommissionBean> {

    public ShipGenerationInsppectionListAdapter(Context context, List<ShippingCommissionListEntity.CommissionBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A null convertView means the list has no recycled row to offer, so one is built here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ship_generation_inspection_list, null);
            mViewHolder = new ViewHolder(convertView);
            // Storing the holder in the tag lets later reuse skip the view lookups.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // Declared final so the click listener below can capture this position's entry.
        final ShippingCommissionListEntity.CommissionBean generationListBean = getItem(position);
        // TextUtils.isEmpty is true for both null and "", so either case takes the else branch,
        // and the label prefix is only shown when a time exists.
        if(!TextUtils.isEmpty(generationListBean.getGenerationTime())){
            mViewHolder.tvEntrustTime.setText("委托时间："+generationListBean.getGenerationTime());
        } else {
            // Explicitly clearing matters for recycled rows, which would otherwise keep the
            // previous item's time.
            mViewHolder.tvEntrustTime.setText("");
        }
        if(!TextUtils.isEmpty(generationListBean.getPortName())){
            mViewHolder.tvPortName.setText(generationListBean.getPortName());
        } else {
            mViewHolder.tvPortName.setText("");
        }
        if(!TextUtils.isEmpty(generationListBean.getShipName())){
            mViewHolder.tvShipName.setText(generationListBean.getShipName());
        } else {
            mViewHolder.tvShipName.setText("");
        }
        if(!TextUtils.isEmpty(generationListBean.getStatusName())){
            mViewHolder.tvStatusName.setText(generationListBean.getStatusName());
        } else {
            mViewHolder.tvStatusName.setText("");
        }
        if(!TextUtils.isEmpty(generationListBean.getShipContactUserName())){
            mViewHolder.tvContacts.setText(generationListBean.getShipContactUserName());
        } else {
            mViewHolder.tvContacts.setText("");
        }
        // A new listener replaces the old one on every bind, so a recycled row opens the order of
        // the entry it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openShipAgentOrderDetails(context, generationListBean.getShipagentOrderNo());
            }
        });
        return convertView;
    }

    /**
     * The fields are package-visible rather than private so the generated binding class can assign
     * them.
     */
    static class ViewHolder {
        @BindView(R.id.tv_entrust_time)
        TextView tvEntrustTime;
        @BindView(R.id.tv_status_name)
        TextView tvStatusName;
        @BindView(R.id.tv_ship_name)
        TextView tvShipName;
        @BindView(R.id.tv_port_name)
        TextView tvPortName;
        @BindView(R.id.tv_contacts)
        TextView tvContacts;

        ViewHolder(View viewHolder) {
            // Fills the annotated fields from the inflated row through the generated binding.
            ButterKnife.bind(this, viewHolder);
        }
    }
}
