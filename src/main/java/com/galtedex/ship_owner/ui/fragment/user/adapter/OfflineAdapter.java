/*
 * Adapts offline partner invitations into rows that show company name, user name, phone number and
 * an invitation status label. Rows are inflated once and reused through a ViewHolder kept in the
 * view tag and bound by ButterKnife. getView reads each item from mList by position and maps its
 * invite type to one of three labels.
 */
package com.galtedex.ship_owner.ui.fragment.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.PartnerofflineBean;

import java.util.List;

public class OfflineAdapter extends BaseListAdapter<PartnerofflineBean.offlineBean> {
    public OfflineAdapter(Context context, List<PartnerofflineBean.offlineBean> mList) {
        super(context, mList);
        // These assignments write the inherited context and mList fields, which getView reads
        // directly.
        this.context = context;
        this.mList = mList;
    }

    /**
     * 合作界面
     */
    static class ViewHolder {
        @BindView(R.id.item_offline_imgview)
        ImageView itemOfflineImgview;
        @BindView(R.id.item_offline_company_name)
        TextView itemOfflineCompanyName;
        @BindView(R.id.item_offline_name)
        TextView itemOfflineName;
        @BindView(R.id.item_offline_phone_num)
        TextView itemOfflinePhoneNum;
        @BindView(R.id.item_online_linear)
        LinearLayout itemOnlineLinear;
        @BindView(R.id.item_partner_offline_invite_type)
        TextView itemPartnerOfflineInviteType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        OfflineAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_offlinelistview, null);
            holder = new OfflineAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OfflineAdapter.ViewHolder) convertView.getTag();
        }
        // Position i indexes mList directly rather than going through getItem, so mList must hold
        // the list whose rows are being shown.
        holder.itemOfflineCompanyName.setText(mList.get(i).getCompanyName());
        holder.itemOfflineName.setText(mList.get(i).getUserName());
        holder.itemOfflinePhoneNum.setText(mList.get(i).getPhone());

        // Invite type 0 shows the waiting-for-verification label, 1 shows verification passed and
        // 2 shows refused. Any other value sets no text in this method.
        if (mList.get(i).getInviteType() == 0){
            holder.itemPartnerOfflineInviteType.setText("等待验证");
        }else if (mList.get(i).getInviteType() == 1){
            holder.itemPartnerOfflineInviteType.setText("验证通过");
        }else if (mList.get(i).getInviteType() == 2){
            holder.itemPartnerOfflineInviteType.setText("拒绝通过");
        }
        return convertView;
    }
}
