/*
 * Feeds invitation-points rows into a list view in which each row can expand to show up to three
 * point-earning events. getView reuses convertView through the ViewHolder stored in its tag and
 * fills the header from the row bean. It then sets the expanded state from the bean's checked flag
 * and fills one, two or three detail rows from getInfoList(). Tapping the arrow flips that flag
 * and calls notifyDataSetChanged, so getView runs again and draws the new state. The expanded
 * state therefore lives in the beans of list, not in the recycled views.
 */
package com.galtedex.ship_owner.ui.fragment.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.MyInvtationPointsEntity;

import java.util.List;

/**
 * 我的邀请积分的适配器
 */

public class MyInvtationPointsAdapter extends BaseListAdapter<MyInvtationPointsEntity.RowsBean> {

    /**
     * Reassigns list and context to the same values passed to super.
     */
    public MyInvtationPointsAdapter(Context context, List<MyInvtationPointsEntity.RowsBean> data) {
        super(context, data);
        this.list=data;
        this.context=context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView==null){
            // Inflated without a parent. The tag set below is what later calls read back as a
            // ViewHolder.
            convertView=LayoutInflater.from(context).inflate(R.layout.item_invtation_points,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        final MyInvtationPointsEntity.RowsBean rowsBean = list.get(position);
        viewHolder.tvPhoneInvtation.setText(rowsBean.getUserPhone());
        viewHolder.tvNameInvtation.setText(rowsBean.getUserName());
        viewHolder.tvIntegralNumInvtation.setText(rowsBean.getPoints());
        // getInfoList() must be non-null, because its size is read before any branch runs.
        int pointSize = rowsBean.getInfoList().size();
        final List<MyInvtationPointsEntity.RowsBean.InfoListBean> infoListBeanList = rowsBean.getInfoList();
        // checked true shows the detail section with the expand arrow icon. checked false hides
        // the section and shows the collapse arrow icon.
        if (rowsBean.isChecked()){
            viewHolder.llInvtation.setVisibility(View.VISIBLE);
            viewHolder.ivArrowInvtation.setImageResource(R.mipmap.icon_expand_arrow_invtation);
        }else {
            viewHolder.llInvtation.setVisibility(View.GONE);
            viewHolder.ivArrowInvtation.setImageResource(R.mipmap.icon_collapse_arrow_invtation);
        }

        // Only sizes 1 to 3 fill rows. Each of these branches sets all three row containers,
        // because a recycled view may still show rows from a longer list. For example, two events
        // fill rows one and two and hide row three.
        if (pointSize == 1){
            viewHolder.tvTimeOneInvtation.setText(infoListBeanList.get(0).getTime());
            viewHolder.tvSourceOneInvtation.setText(infoListBeanList.get(0).getEventName());
            viewHolder.tvIntegralOneInvtation.setText(infoListBeanList.get(0).getEventPoints());
            viewHolder.rlInvtationOne.setVisibility(View.VISIBLE);
            viewHolder.rlInvtationTwo.setVisibility(View.GONE);
            viewHolder.rlInvtationThree.setVisibility(View.GONE);
        }else if (pointSize == 2){
            viewHolder.tvTimeOneInvtation.setText(infoListBeanList.get(0).getTime());
            viewHolder.tvSourceOneInvtation.setText(infoListBeanList.get(0).getEventName());
            viewHolder.tvIntegralOneInvtation.setText(infoListBeanList.get(0).getEventPoints());
            viewHolder.tvTimeTwoInvtation.setText(infoListBeanList.get(1).getTime());
            viewHolder.tvSourceTwoInvtation.setText(infoListBeanList.get(1).getEventName());
            viewHolder.tvIntegralTwoInvtation.setText(infoListBeanList.get(1).getEventPoints());
            viewHolder.rlInvtationOne.setVisibility(View.VISIBLE);
            viewHolder.rlInvtationTwo.setVisibility(View.VISIBLE);
            viewHolder.rlInvtationThree.setVisibility(View.GONE);
        }else if (pointSize == 3){
            viewHolder.tvTimeOneInvtation.setText(infoListBeanList.get(0).getTime());
            viewHolder.tvSourceOneInvtation.setText(infoListBeanList.get(0).getEventName());
            viewHolder.tvIntegralOneInvtation.setText(infoListBeanList.get(0).getEventPoints());
            viewHolder.tvTimeTwoInvtation.setText(infoListBeanList.get(1).getTime());
            viewHolder.tvSourceTwoInvtation.setText(infoListBeanList.get(1).getEventName());
            viewHolder.tvIntegralTwoInvtation.setText(infoListBeanList.get(1).getEventPoints());
            viewHolder.tvTimeTreeInvtation.setText(infoListBeanList.get(2).getTime());
            viewHolder.tvSourceTreeInvtation.setText(infoListBeanList.get(2).getEventName());
            viewHolder.tvIntegralTreeInvtation.setText(infoListBeanList.get(2).getEventPoints());
            viewHolder.rlInvtationOne.setVisibility(View.VISIBLE);
            viewHolder.rlInvtationTwo.setVisibility(View.VISIBLE);
            viewHolder.rlInvtationThree.setVisibility(View.VISIBLE);
        }else {
            viewHolder.llInvtation.setVisibility(View.GONE);
        }

        // A new listener is set on every bind because this view may have been recycled from
        // another position. It captures this call's position and rowsBean.
        viewHolder.ivArrowInvtation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rowsBean was read from list.get(position) at bind time, so both normally refer
                // to the same bean.
                if (rowsBean.isChecked()){
                    list.get(position).setChecked(false);
                }else {
                    list.get(position).setChecked(true);
                }
                // Re-runs getView for the shown rows, which applies the new flag to the arrow icon
                // and the detail section.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter. It lives as the tag of its item view.
     */
    static class ViewHolder{
        @BindView(R.id.tv_phone_invtation)
        TextView tvPhoneInvtation;
        @BindView(R.id.tv_name_invtation)
        TextView tvNameInvtation;
        @BindView(R.id.iv_arrow_invtation)
        ImageView ivArrowInvtation;
        @BindView(R.id.tv_integral_num_invtation)
        TextView tvIntegralNumInvtation;
        @BindView(R.id.tv_time_one_invtation)
        TextView tvTimeOneInvtation;
        @BindView(R.id.tv_source_one_invtation)
        TextView tvSourceOneInvtation;
        @BindView(R.id.tv_integral_one_invtation)
        TextView tvIntegralOneInvtation;
        @BindView(R.id.tv_time_two_invtation)
        TextView tvTimeTwoInvtation;
        @BindView(R.id.tv_source_two_invtation)
        TextView tvSourceTwoInvtation;
        @BindView(R.id.tv_integral_two_invtation)
        TextView tvIntegralTwoInvtation;
        @BindView(R.id.tv_time_three_invtation)
        TextView tvTimeTreeInvtation;
        @BindView(R.id.tv_source_three_invtation)
        TextView tvSourceTreeInvtation;
        @BindView(R.id.tv_integral_three_invtation)
        TextView tvIntegralTreeInvtation;
        @BindView(R.id.rl_invtation_one)
        RelativeLayout rlInvtationOne;
        @BindView(R.id.rl_invtation_two)
        RelativeLayout rlInvtationTwo;
        @BindView(R.id.rl_invtation_three)
        RelativeLayout rlInvtationThree;
        @BindView(R.id.ll_invtation)
        LinearLayout llInvtation;

        public ViewHolder(View view) {
            // Fills the annotated fields through MyInvtationPointsAdapter$ViewHolder_ViewBinding
            // and throws if the item layout lacks any bound id.
            ButterKnife.bind(this, view);
        }
    }
}
