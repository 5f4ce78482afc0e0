/*
 * Adapter for a list of affiliation members. Each row shows the member's head photo, nickname, VIP
 * icon and phone number, and clicking the row opens that member's person page. Rows are recycled
 * through convertView, and the ViewHolder is stored as the view's tag, so view lookups happen once
 * per inflated row. The nickname is shortened to the width left after the phone text and a fixed
 * margin, so a long name is cut while the phone number stays whole.
 */
package com.jalvirio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvirio.R;
import com.jalvirio.activity.BbsRoleUtil;
import com.jalvirio.entity.affiliation.AffiliationMemberListEntity;
import com.jalvirio.manager.BbsPageManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.List;

public class BbsAffiliationMemberListAdapter extends BaseListAdapter<AffiliationMemberListEntity.AffiliationMemberInfo> {

    /**
     * Kept here for inflating rows, loading images and opening the person page from the click
     * listener.
     */
    Context context;

    public BbsAffiliationMemberListAdapter(Context context, List<AffiliationMemberListEntity.AffiliationMemberInfo> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and bound; a recycled row reuses the holder stored in its
        // tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bbs_affiliation_member, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AffiliationMemberListEntity.AffiliationMemberInfo member = getItem(position);
        // The member's VIP status selects the role data whose icon appears beside the name.
        BbsRoleUtil.RoleData roleData = BbsRoleUtil.createVipRole(member.getVipStatus());
        ImageLoader.loadImage2(context, holder.bbsHeadPhoto, StringUtils.nullToEmpty(member.getHeadUrl()),
                R.drawable.icon_bbs_headphoto_salesman_default);
        holder.bbsUserName.setText(StringUtils.nullToEmpty(member.getNickName()));
        holder.bbsHeadVip.setImageResource(roleData.getVipIcon());
        String phone = StringUtils.nullToEmpty(member.getPhone());
        holder.memberPhone.setText(phone);
        // Space for the name is the screen width minus 85 dp minus the measured phone text. For
        // example, a 1080 px screen, 85 dp giving 255 px and a 200 px phone leave 625 px.
        float nickNameTotalWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dipToPx2(context, 85) -
                holder.memberPhone.getPaint().measureText(phone);
        // Replaces the full nickname set above with the version shortened to that width.
        holder.bbsUserName.setText(StringUtils.ellipsize(nickNameTotalWidth, holder.bbsUserName, StringUtils.nullToEmpty(member.getNickName())));

        // The listener is set again on every bind, so a recycled row opens the member it now
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticManager.getInstance().trackEvent("/bbs/affiliationMemberManage", "gsmember_userhot_click");
                BbsPageManager.openPersonPage(context, member.getUserId());
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.bbs_head_photo)
        ImageView bbsHeadPhoto;
        @BindView(R.id.bbs_user_name)
        TextView bbsUserName;
        @BindView(R.id.bbs_head_vip)
        ImageView bbsHeadVip;
        @BindView(R.id.member_phone)
        TextView memberPhone;

        ViewHolder(View view) {
            // Fills the @BindView fields from the row view.
            ButterKnife.bind(this, view);
        }
    }

}
