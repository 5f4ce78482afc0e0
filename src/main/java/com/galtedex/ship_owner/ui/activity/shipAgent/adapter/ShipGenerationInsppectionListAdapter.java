/*
 * Shows a list of commission entries, one row per CommissionBean, with entrust time, status, ship
 * name, port and wharf, and ship contact. Rows are reused through the view tag, and every text
 * view is written on each bind. The label in front of the contact name depends on whether the
 * current user is a ship owner.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionListEntity;

import java.util.List;

public class ShipGenerationInsppectionListAdapter extends BaseListAdapter<ShippingCommissionListEntity.CommissionBean> {


    public ShipGenerationInsppectionListAdapter(Context context, List<ShippingCommissionListEntity.CommissionBean> list) {
        super(context, list);
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            // New rows are inflated without a parent, and their holder is saved as the tag for
            // later reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ship_generation_inspection_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ShippingCommissionListEntity.CommissionBean commissionBean = getItem(position);
        // Time, ship, status and contact are cleared when empty, so a recycled row keeps none of
        // the previous item's text.
        if (!TextUtils.isEmpty(commissionBean.getGenerationTime())){
            viewHolder.tvEntrustTime.setText("委托时间："+commissionBean.getGenerationTime());
        }else{
            viewHolder.tvEntrustTime.setText("");
        }
       // The port area name is preferred over the port name, and either is joined to the wharf
       // with "-". For example, empty area, port "A" and wharf "B" give "A-B". This line is always
       // set, so it needs no clearing branch.
       if (TextUtils.isEmpty(commissionBean.getPortAreaName())){
           viewHolder.tvPortName.setText(commissionBean.getPortName()+"-"+commissionBean.getWharfName());
       }else {
           viewHolder.tvPortName.setText(commissionBean.getPortAreaName()+"-"+commissionBean.getWharfName());
       }
        if (!TextUtils.isEmpty(commissionBean.getShipName())){
            viewHolder.tvShipName.setText(commissionBean.getShipName());
        }else{
            viewHolder.tvShipName.setText("");
        }
        if (!TextUtils.isEmpty(commissionBean.getStatusName())){
            viewHolder.tvStatusName.setText(commissionBean.getStatusName());
        }else{
            viewHolder.tvStatusName.setText("");
        }
        if (!TextUtils.isEmpty(commissionBean.getShipContactUserName())){
            viewHolder.tvContacts.setText(commissionBean.getShipContactUserName());
        }else{
            viewHolder.tvContacts.setText("");
        }
        // The label is decided per row from the current user's role: "contact" for ship owners,
        // "ship owner contact" for everyone else.
        if (UserManager.getInstance().isShipOwner()) {
            viewHolder.tvContactUserNameKey.setText("联系人");
        } else {
            viewHolder.tvContactUserNameKey.setText("船东联系人");
        }
        return convertView;
    }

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
        @BindView(R.id.tvContactUserNameKey)
        TextView tvContactUserNameKey;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
