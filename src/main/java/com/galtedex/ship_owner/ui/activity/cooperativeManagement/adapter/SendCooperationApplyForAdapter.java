/*
 * Fills one list row per cooperation application, reusing row views through a tagged ViewHolder.
 * getView turns the entry's numeric status into a label, a background drawable, a text colour and
 * a time suffix, then writes these and the entry's text fields into the holder's views. The holder
 * gets its views from ButterKnife through the generated binding class.
 */
package com.galtedex.ship_owner.ui.activity.cooperativeManagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.cooperativeManagement.CooperationApplyForListEntity;

import java.util.List;

public class SendCooperationApplyForAdapter extends BaseListAdapter<CooperationApplyForListEntity.CooperationApplyFor> {
    public SendCooperationApplyForAdapter(Context context, List<CooperationApplyForListEntity.CooperationApplyFor> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and gets a holder only when the list has no recycled view to
        // offer. Otherwise the holder stored in the view's tag is reused, so view lookups run once
        // per row view.
        if (convertView == null) {
            // The layout is inflated with a null parent, so the list's layout params are not
            // applied from the parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_send_cooperation_applyfor, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CooperationApplyForListEntity.CooperationApplyFor entity = getItem(position);
        int status = entity.getStatus();
        String time = StringUtils.nullToEmpty(entity.getUpdateTime());
        // The defaults here are the values an unknown status keeps. A background id of 0 removes
        // the row's status background, so a recycled row does not keep the previous entry's badge.
        int statusBg = 0;
        String str_status = "已发送申请";
        int statusColor;

        // Statuses 0, 1 and 2 each pick their own drawable, colour, label and time suffix. For
        // example, status 1 with a non-empty update time T gives the label for "cooperating" and
        // the time text T followed by a space and the suffix for "agreed".
        if (status == 0) {
            statusBg = R.drawable.bg_cooperation_applyfor_applyfor;
            statusColor = context.getResources().getColor(R.color.cooperation_applyfor_applyfor);
            // The suffix is added only when a time is present, so a missing time shows as an empty
            // field and never as a bare suffix.
            if (!time.equals("")) {
                time = time + " 发送申请";
            }
        } else if (status == 1) {
            statusBg = R.drawable.bg_cooperation_applyfor_success;
            statusColor = context.getResources().getColor(R.color.cooperation_applyfor_success);
            if (!time.equals("")) {
                time = time + " 同意申请";
            }
            str_status = "已合作";
        } else if (status == 2) {
            statusBg = R.drawable.bg_cooperation_applyfor_fail;
            statusColor = context.getResources().getColor(R.color.cooperation_applyfor_fail);
            if (!time.equals("")) {
                time = time + " 拒绝申请";
            }
            str_status = "拒绝合作";
        } else {
            // Any other status shows no label and uses colour 0, which is fully transparent text.
            str_status = "";
            statusColor = 0;
        }

        holder.shipName.setText(StringUtils.nullToEmpty(entity.getShipName()));
        holder.shipCompanyName.setText(StringUtils.nullToEmpty(entity.getChargeCompanyName()));
        holder.shipType.setText(StringUtils.nullToEmpty(entity.getShipClassName()));
        holder.shipLoadNum.setText(StringUtils.nullToEmpty(entity.getReferTonnage()));
        holder.shipPeopleName.setText(StringUtils.nullToEmpty(entity.getChargeUserName()));
        holder.sendApplyforStatus.setText(str_status);
        holder.sendApplyforStatus.setBackgroundResource(statusBg);
        holder.sendApplyforStatus.setTextColor(statusColor);
        holder.sendApplyforTime.setText(time);
        return convertView;
    }

    /**
     * Holds the row's views so getView does not look them up again each time a recycled row is
     * shown. The binding class fills and clears these fields, so they must stay non-private.
     */
    static class ViewHolder {
        @BindView(R.id.ship_name)
        TextView shipName;
        @BindView(R.id.ship_company_name)
        TextView shipCompanyName;
        @BindView(R.id.ship_type)
        TextView shipType;
        @BindView(R.id.ship_load_num)
        TextView shipLoadNum;
        @BindView(R.id.ship_people_name)
        TextView shipPeopleName;
        @BindView(R.id.send_applyfor_status)
        TextView sendApplyforStatus;
        @BindView(R.id.send_applyfor_time)
        TextView sendApplyforTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
