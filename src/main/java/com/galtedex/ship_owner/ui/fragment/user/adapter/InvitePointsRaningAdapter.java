/*
 * Feeds invitation-points ranking rows into a list view. getView reuses convertView when one is
 * given and reads its ViewHolder back from the view tag. It then writes the row's name, phone,
 * points and three totals, and picks how the rank is shown. Ranks "1" to "3" appear as a medal
 * image with the rank text hidden, and any other rank appears as text with the image hidden. Both
 * visibilities are set in every branch because a recycled view may arrive in the opposite state.
 */
package com.galtedex.ship_owner.ui.fragment.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.InvitePointsRankingEntity;

import java.util.List;

/**
 * 邀请积分排行榜的适配器
 */

public class InvitePointsRaningAdapter extends BaseListAdapter<InvitePointsRankingEntity.RowsBean> {

    /**
     * Reassigns list and context to the same values just passed to super.
     */
    public InvitePointsRaningAdapter(Context context, List<InvitePointsRankingEntity.RowsBean> data) {
        super(context, data);
        this.list=data;
        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The tag set here is what the else branch reads back, so convertView must come from
            // this adapter.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_invite_raning, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // position must be a valid index into list.
        final InvitePointsRankingEntity.RowsBean rowsBean = list.get(position);
        viewHolder.tvNameInviteItem.setText(rowsBean.getUserName());
        viewHolder.tvPhoneInviteItem.setText(rowsBean.getUserPhone());
        viewHolder.tvSumInviteItem.setText(rowsBean.getPoints());
        // Each total is appended to a fixed label; for example, a register total of 5 shows as
        // 注册：5.
        viewHolder.tvRegisteredInviteItem.setText("注册："+rowsBean.getRegisterTotal());
        viewHolder.tvLoginInviteItem.setText("首次登陆："+rowsBean.getLoginTotal());
        viewHolder.tvPostInviteItem.setText("首次发帖："+rowsBean.getPostTotal());

            // rank is compared as a string, so it must be non-null. A value such as "01" is not
            // matched and falls to the text branch.
            String rank = rowsBean.getRank();
            if (rank.equals("1")){
                viewHolder.tvRankingInviteItem.setText(rowsBean.getRank()+"");
                viewHolder.ivRankingInviteItem.setImageResource(R.mipmap.icon_invite_first);
                viewHolder.tvRankingInviteItem.setVisibility(View.GONE);
                viewHolder.ivRankingInviteItem.setVisibility(View.VISIBLE);
            }else if (rank.equals("2")){
                viewHolder.tvRankingInviteItem.setText(rowsBean.getRank()+"");
                viewHolder.ivRankingInviteItem.setImageResource(R.mipmap.icon_invite_second);
                viewHolder.tvRankingInviteItem.setVisibility(View.GONE);
                viewHolder.ivRankingInviteItem.setVisibility(View.VISIBLE);
            }else if (rank.equals("3")){
                viewHolder.tvRankingInviteItem.setText(rowsBean.getRank()+"");
                viewHolder.ivRankingInviteItem.setImageResource(R.mipmap.icon_invite_third);
                viewHolder.tvRankingInviteItem.setVisibility(View.GONE);
                viewHolder.ivRankingInviteItem.setVisibility(View.VISIBLE);
            }else {
                // For example, rank "12" sets the text to 12, shows the text and hides the image.
                viewHolder.tvRankingInviteItem.setText(rowsBean.getRank()+"");
                viewHolder.ivRankingInviteItem.setImageResource(R.mipmap.icon_invite_third);
                viewHolder.tvRankingInviteItem.setVisibility(View.VISIBLE);
                viewHolder.ivRankingInviteItem.setVisibility(View.GONE);
            }

        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter. It lives as the tag of its item view.
     */
    static class ViewHolder{
        @BindView(R.id.tv_ranking_invite_item)
        TextView tvRankingInviteItem;
        @BindView(R.id.tv_name_invite_item)
        TextView tvNameInviteItem;
        @BindView(R.id.tv_phone_invite_item)
        TextView tvPhoneInviteItem;
        @BindView(R.id.tv_sum_invite_item)
        TextView tvSumInviteItem;
        @BindView(R.id.tv_registered_invite_item)
        TextView tvRegisteredInviteItem;
        @BindView(R.id.tv_login_invite_item)
        TextView tvLoginInviteItem;
        @BindView(R.id.tv_post_invite_item)
        TextView tvPostInviteItem;
        @BindView(R.id.iv_ranking_invite_item)
        ImageView ivRankingInviteItem;
        public ViewHolder(View view) {
            // Fills the annotated fields through the binding class and throws if the item layout
            // lacks any bound id.
            ButterKnife.bind(this, view);
        }
    }
}
