/*
 * Renders shipping commission entries as list rows showing entrust time, ship, status, contact and
 * port with wharf, and opens an order's detail page when its detail area is tapped. Rows are
 * recycled with a tagged Butter Knife ViewHolder, so each bind rewrites every text view.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent.adapter;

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
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionListEntity;
import com.galtedex.ship_owner.manager.PageManager;

import java.util.List;

public class ShipAgentFilterListAdapter extends BaseListAdapter<ShippingCommissionListEntity.CommissionBean> {

    public ShipAgentFilterListAdapter(Context context, List<ShippingCommissionListEntity.CommissionBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered; otherwise the holder kept as
        // the view's tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ship_agent_filter_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ShippingCommissionListEntity.CommissionBean item = getItem(position);

        // The entrust time line is cleared when the time is empty.
        if (!TextUtils.isEmpty(item.getGenerationTime())) {
            viewHolder.tvEntrustTime.setText("委托时间：" + item.getGenerationTime());
        } else {
            viewHolder.tvEntrustTime.setText("");
        }

        // The port area name is preferred over the port name; with area empty, port "P" and wharf
        // "W" the text is "P-W", otherwise the area takes P's place.
        if (TextUtils.isEmpty(item.getPortAreaName())) {
            viewHolder.tvPortName.setText(item.getPortName() + "-" + item.getWharfName());
        } else {
            viewHolder.tvPortName.setText(item.getPortAreaName() + "-" + item.getWharfName());
        }

        // The empty-text branches here and below matter for recycled rows, which would otherwise
        // keep the previous item's values.
        if (!TextUtils.isEmpty(item.getShipName())){
            viewHolder.tvShipName.setText(item.getShipName());
        } else {
            viewHolder.tvShipName.setText("");
        }

        if (!TextUtils.isEmpty(item.getStatusName())){
            viewHolder.tvStatusName.setText(item.getStatusName());
        } else {
            viewHolder.tvStatusName.setText("");
        }

        if (!TextUtils.isEmpty(item.getShipContactUserName())) {
            viewHolder.tvContacts.setText(item.getShipContactUserName());
        } else {
            viewHolder.tvContacts.setText("");
        }

        // Re-set on each bind so the listener captures this position's item; the tap passes its
        // shipagent order number to PageManager.
        viewHolder.llDetailLayout.setOnClickListener(v -> {
            PageManager.openShipAgentOrderDetails(context, item.getShipagentOrderNo());
        });

        return convertView;
    }

    /**
     * Holds the row's views, found once per inflated row by ButterKnife.bind.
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

        @BindView(R.id.llDetailLayout)
        LinearLayout llDetailLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
