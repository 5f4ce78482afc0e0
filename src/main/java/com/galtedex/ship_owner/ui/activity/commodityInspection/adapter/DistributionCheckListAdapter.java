/*
 * Shows one inspection user per list row: name, phone and the company names of the clients in the
 * user's assigned areas. getView inflates item_distribution_check only when no row is offered for
 * reuse, keeps the ViewHolder in the row's tag, and rewrites the texts on every call so a reused
 * row shows the current item. joinCompanyNames flattens the nested areas and clients into the
 * single line shown in itemTvUser.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.widget.FlexTextLayout;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionUserRspEntity;

import java.util.List;

public class DistributionCheckListAdapter extends BaseListAdapter<InspectionUserRspEntity.InspectionUserBean> {
    public DistributionCheckListAdapter(Context context, List<InspectionUserRspEntity.InspectionUserBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null convertView means no row can be reused; otherwise the holder stored by setTag on
        // first inflation is read back, so the view lookups run once per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_distribution_check, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InspectionUserRspEntity.InspectionUserBean item = getItem(i);
        holder.itemTvUser.setText(joinCompanyNames(item.getAssignAreas()));
        //用户名
        holder.ftlLoadingInfo.setVisibility(View.VISIBLE);
        holder.itemTvContactPhone.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.getUserName())) {
            holder.itemTvContactName.setText(String.format("%s     ", item.getUserName()));
        } else {
            holder.itemTvContactName.setText(String.format("%s      ", "-"));
        }
        //电话
        holder.itemTvContactPhone.setText(String.format("%s     ", item.getPhone()));
        holder.ftlLoadingInfo.arrangeChildren();

        return convertView;
    }

    /**
     * Returns "-" only for a null list; an empty list, or areas whose clients are null or have no
     * names, give an empty result. Example: areas [client X, client with empty name], [clients
     * null], [client Y] yield "X、Y".
     */
    private String joinCompanyNames(List<InspectionUserRspEntity.InspectionUserBean.AssignAreasBean> assignAreas) {
        if (assignAreas == null) {
            return "-";
        }

        StringBuilder companyNamesBuilder = new StringBuilder();
        for (int i = 0; i < assignAreas.size(); i++) {
            if (assignAreas.get(i).getAssignClients() != null) {
                for (InspectionUserRspEntity.InspectionUserBean.AssignAreasBean.AssignClientsBean clientsBean : assignAreas.get(i).getAssignClients()) {
                    if (!TextUtils.isEmpty(clientsBean.getCompanyName())) {
                        companyNamesBuilder.append(clientsBean.getCompanyName());
                        companyNamesBuilder.append("、");
                    }
                }
            }
        }

        // Each kept name is followed by "、", so the last separator is dropped here; the check also
        // leaves an empty builder alone.
        if (companyNamesBuilder.toString().endsWith("、")) {
            companyNamesBuilder.delete(companyNamesBuilder.length() - 1, companyNamesBuilder.length());
        }

        return companyNamesBuilder.toString();
    }

    static class ViewHolder {
        @BindView(R.id.img_distribution)
        ImageView imgDistribution;
        @BindView(R.id.item_tv_contact_name)
        TextView itemTvContactName;
        @BindView(R.id.item_tv_contact_phone)
        TextView itemTvContactPhone;
        @BindView(R.id.ftl_loading_info)
        FlexTextLayout ftlLoadingInfo;
        @BindView(R.id.item_tv_user)
        TextView itemTvUser;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
