/*
 * Turns a list of EpidemicAreasBean entries into item_ship_berthing_list rows that show a port
 * name and up to two dates. getView reuses the ViewHolder kept in a recycled row's tag and fills
 * in the port name. It shows each date block only when its time string is non-empty, and cuts that
 * time down to its date part.
 */
package com.galtedex.commonbusiness.ui.activity.epidemic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.R2;
import com.galtedex.commonbusiness.entity.epidemic.ShipBerthingDetailEntity.EpidemicAreasBean;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.List;

public class ShipBerthingDetailAdapter extends BaseListAdapter<EpidemicAreasBean> {

    public ShipBerthingDetailAdapter(Context context, List<EpidemicAreasBean> entityList) {
        super(context, entityList);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // On first use of a row, it is inflated with no parent, its holder is bound, and the
        // holder is stored in the tag so later recycles skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ship_berthing_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EpidemicAreasBean item = this.getItem(i);
        holder.tvPortTime.setText(item.getPortName());
        // Both branches set visibility because a recycled row keeps whatever visibility the
        // previous item left. A null or empty in-wharf time hides the llFirstPort block, and the
        // out-wharf time does the same for llSecondPort.
        if (!TextUtils.isEmpty(item.getInWharfPostTime())) {
            holder.llFirstPort.setVisibility(View.VISIBLE);
            holder.tvInWharfPostTime.setText(formatDate(item.getInWharfPostTime()));
        } else {
            holder.llFirstPort.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getOutWharfPostTime())) {
            holder.llSecondPort.setVisibility(View.VISIBLE);
            holder.tvOutWharfPostTime.setText(formatDate(item.getOutWharfPostTime()));
        }else{
            holder.llSecondPort.setVisibility(View.GONE);
        }
        return convertView;
    }

    //截取前10位日期部分，如 2020-07-10
    private String formatDate(String inWharfPostTime) {
        // The input must have at least 10 characters; a shorter non-empty time makes substring
        // throw StringIndexOutOfBoundsException.
        return inWharfPostTime.substring(0,10);
    }

    static class ViewHolder {
        @BindView(R2.id.tv_port_time)
        TextView tvPortTime;
        @BindView(R2.id.tv_in_wharf_post_time)
        TextView tvInWharfPostTime;
        @BindView(R2.id.tv_out_wharf_post_time)
        TextView tvOutWharfPostTime;
        @BindView(R2.id.ll_second_port)
        LinearLayout llSecondPort;
        @BindView(R2.id.ll_first_port)
        LinearLayout llFirstPort;

        ViewHolder(View view) {
            // ButterKnife.bind finds the matching ShipBerthingDetailAdapter$ViewHolder_ViewBinding
            // class by name, and that class fills the five fields from the view.
            ButterKnife.bind(this, view);
        }
    }
}
