/*
 * Lists waybills, showing route, ship name and rating, cargo with quantity and tolerance, loading
 * window, status and creation time. Tapping a row opens the order page for a waybill-bound
 * inspection, combining the row's waybill with the inspection company and business contact held by
 * the host FindUnbindWaybillActivity.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.UnbindWaybillEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.FindUnbindWaybillActivity;

import java.util.List;

public class UnbindWaybillAdapter extends BaseListAdapter<UnbindWaybillEntity.waybillBean> {
    /**
     * Host screen; its getters supply the company and contact details for the order page when a
     * row is clicked.
     */
    private FindUnbindWaybillActivity unbindWaybillActivity;

    public UnbindWaybillAdapter(Context context, List<UnbindWaybillEntity.waybillBean> list, FindUnbindWaybillActivity unbindWaybillActivity) {
        super(context, list);
        this.unbindWaybillActivity = unbindWaybillActivity;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_unbind_waybill, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UnbindWaybillEntity.waybillBean item = getItem(i);

        holder.tvItemWaybillCreateTime.setText(StringUtils.nullToEmpty(item.getCreateTime()));
        holder.waybShipName.setText(StringUtils.nullToEmpty(item.getShipName()));
        // An empty or null ship level shows zero stars; otherwise the text is parsed as a float,
        // e.g. "4.5" gives 4.5, and text that is not a number makes Float.parseFloat throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(item.getShipLevel())) {
            holder.waybRating.setRating(Float.parseFloat(item.getShipLevel()));
        } else {
            holder.waybRating.setRating(0f);
        }
        holder.tvItemWaybillPort.setText(StringUtils.nullToEmpty(item.getLineName()));
        // Example: category "Coal", total "5000" and range "10" read as "Coal/5000吨 ± 10%";
        // missing parts go through nullToEmpty, and the separators stay.
        holder.tvItemWaybillGoods.setText(StringUtils.nullToEmpty(item.getMaterialCategoryName()) + "/" + StringUtils.nullToEmpty(item.getSignTotal()) + "吨 ± " + StringUtils.nullToEmpty(item.getSignTotalRange()) + "%");
        String loadDate = StringUtils.nullToEmpty(item.getLoadDateStart()) + "至" + StringUtils.nullToEmpty(item.getLoadDateEnd());
        // With both bounds empty the joined text is just "至", one character, so the line is
        // blanked; combined bound text of two or more characters is kept.
        if (loadDate.length() < 3) {
            loadDate = "";
        }
        holder.tvItemWaybillLoadDate.setText(loadDate);
        holder.tvItemWaybillStatus.setText(item.getStatusName());
        // The create time is set again here without nullToEmpty, and this is the value the row
        // ends with.
        holder.tvItemWaybillCreateTime.setText(item.getCreateTime());
        // The host's getters are called when the row is tapped, not when it is drawn, so the page
        // gets whatever the host holds at that moment together with this row's item.
        convertView.setOnClickListener(v -> PageManager.openPlaceCommodityInspectionWithUnbind(context,
                unbindWaybillActivity.getBusinessChatUserName(),
                unbindWaybillActivity.getPhone(),
                unbindWaybillActivity.getInspCompanyId(),
                unbindWaybillActivity.getInspCompanyName(),
                unbindWaybillActivity.getBusinessUserName(),
                unbindWaybillActivity.getBusinessUserId(), item));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_waybill_port)
        TextView tvItemWaybillPort;
        @BindView(R.id.wayb_ship_name)
        TextView waybShipName;
        @BindView(R.id.wayb_rating)
        RatingBar waybRating;
        @BindView(R.id.item_map_partner_linear)
        LinearLayout itemMapPartnerLinear;
        @BindView(R.id.tv_item_waybill_status)
        TextView tvItemWaybillStatus;
        @BindView(R.id.tv_item_waybill_goods)
        TextView tvItemWaybillGoods;
        @BindView(R.id.tv_item_waybill_load_date)
        TextView tvItemWaybillLoadDate;
        @BindView(R.id.tv_item_waybill_create_time)
        TextView tvItemWaybillCreateTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
