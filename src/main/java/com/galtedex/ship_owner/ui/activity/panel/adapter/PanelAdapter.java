/*
 * Fills rows of a cargo panel list from PushMaterialBasicInfoEntity items. getView reuses a row
 * view and its ViewHolder, kept in the view's tag. It writes goods, ports, tonnage, loading dates,
 * remaining validity, status and view count into the holder's widgets. Which destination labels
 * and route icons show depends on how many of the three destination names are non-empty. Tapping a
 * row opens the cargo detail page through PageManager.
 */
package com.galtedex.ship_owner.ui.activity.panel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.config.CommonConstants;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.currency.PushMaterialBasicInfoEntity;
import com.galtedex.ship_owner.manager.PageManager;

import java.util.List;

/**
 * 货盘适配器
 */

public class PanelAdapter extends BaseListAdapter<PushMaterialBasicInfoEntity> {

    /**
     * Passes context and data to BaseListAdapter. getView later relies on its context field and
     * getItem.
     */
    public PanelAdapter(Context context, List<PushMaterialBasicInfoEntity> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A null convertView means there is no row to reuse, so a new one is inflated, a
        // ViewHolder is bound, and the holder is stored as the tag. Otherwise the tag from the
        // earlier inflation is reused, which skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.panel_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final PushMaterialBasicInfoEntity item = getItem(position);
        viewHolder.tvItemNegotiationNotGoods.setText(item.getMaterialCategoryName());
        viewHolder.itemNotFromPortName.setText(item.getFromPortName());
        viewHolder.tvItemNegotiationNotToPortNameF.setText(item.getToPortNameF());
        viewHolder.tvItemNegotiationNotToPortNameS.setText(item.getToPortNameS());
        viewHolder.tvItemNegotiationNotToPortNameT.setText(item.getToPortNameT());
        // Tonnage with its tolerance, e.g. total 500 and totalRange 5 read "500吨±5％".
        viewHolder.tvItemNegotiationNotTotal.setText(item.getTotal() + "吨±" + item.getTotalRange() + "％");
        // The start and end values are joined with 至, so A and B give "A至B".
        viewHolder.tvItemNegotiationNotLoadDate.setText(item.getLoadDateStart() + "至" + item.getLoadDateEnd());
        // When S and T are both empty, only the first destination shows, with branchOne and
        // dischargeOne. Every branch sets the same nine views, so a recycled row drops the
        // previous item's route layout. Combinations that match no branch, such as T set with S
        // empty, leave those views as the row last had them.
        if (TextUtils.isEmpty(item.getToPortNameT()) && TextUtils.isEmpty(item.getToPortNameS())) { //只有第一个卸货港
            viewHolder.itemNotBranchOne.setVisibility(View.VISIBLE);
            viewHolder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotToPortNameF.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotToPortNameT.setVisibility(View.GONE);
            viewHolder.tvItemNegotiationNotToPortNameS.setVisibility(View.GONE);
            viewHolder.itemNotBranch.setVisibility(View.GONE);
            viewHolder.itemNotBranchTwo.setVisibility(View.GONE);
            viewHolder.itemPanelDischargeTwo.setVisibility(View.GONE);
            viewHolder.itemPanelDischargeThree.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(item.getToPortNameS()) && TextUtils.isEmpty(item.getToPortNameT())) {
            viewHolder.itemNotBranchOne.setVisibility(View.GONE);
            viewHolder.itemNotBranch.setVisibility(View.GONE);
            viewHolder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotToPortNameT.setVisibility(View.GONE);
            viewHolder.itemNotBranchTwo.setVisibility(View.VISIBLE);
            viewHolder.itemPanelDischargeTwo.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotToPortNameF.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotToPortNameS.setVisibility(View.VISIBLE);
            viewHolder.itemPanelDischargeThree.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(item.getToPortNameF())
                && !TextUtils.isEmpty(item.getToPortNameS())
                && !TextUtils.isEmpty(item.getToPortNameT())) {
            viewHolder.itemNotBranchOne.setVisibility(View.GONE);
            viewHolder.tvItemNegotiationNotToPortNameT.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotToPortNameS.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotToPortNameF.setVisibility(View.VISIBLE);
            viewHolder.itemNotBranchTwo.setVisibility(View.GONE);
            viewHolder.itemPanelDischargeTwo.setVisibility(View.VISIBLE);
            viewHolder.itemPanelDischargeThree.setVisibility(View.VISIBLE);
            viewHolder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            viewHolder.itemNotBranch.setVisibility(View.VISIBLE);
        }
        String leftTime = item.getLeftTime();    //判断有没有剩余有效期
        // The label is fixed but is rewritten on every bind.
        viewHolder.tvCompleteName.setText("货盘剩余有效期:");
        if (TextUtils.isEmpty(leftTime)) { //如果为空  就隐藏掉
            viewHolder.llPanelNotLastTime.setVisibility(View.GONE);
        } else {  //显示
            viewHolder.tvItemNegotiationNotLastTime.setText(leftTime);
            viewHolder.llPanelNotLastTime.setVisibility(View.VISIBLE);
        }

        // Each bind replaces the row's listener with one that captures this position's item, so a
        // reused row opens the item it currently shows. The material id and push id go to
        // PageManager together with a fixed string.
        convertView.setOnClickListener(v -> PageManager.openCargoDetail(context, item.getMaterialId(), item.getPushId(), "货盘列表"));
        // equals is called on the constant's value, so a null publicType takes the else branch and
        // hides the icon.
        if (CommonConstants.PanelPublicType.非公开.getValue().equals(item.getPublicType())) {
            viewHolder.ivPanelItemPush.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivPanelItemPush.setVisibility(View.GONE);
        }
        viewHolder.tvPanelStatus.setText(item.getStatusDesc());
        // The view count is held as a string. When it is empty, the whole browse block is hidden
        // instead of showing a blank count.
        if (!TextUtils.isEmpty(item.getTotalViews())) {
            viewHolder.tvPanelBrowse.setText(item.getTotalViews());
            viewHolder.linearBrowse.setVisibility(View.VISIBLE);
        }else{
            viewHolder.linearBrowse.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds a row's widgets, looked up once per inflated view and then reused through the view's
     * tag.
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_negotiation_not_push_ship_count)
        TextView tvItemNegotiationNotPushShipCount;
        @BindView(R.id.tv_item_negotiation_not_goods)
        TextView tvItemNegotiationNotGoods;
        @BindView(R.id.tv_item_negotiation_not_last_time)
        TextView tvItemNegotiationNotLastTime;
        @BindView(R.id.item_not_pretend)
        ImageView itemNotPretend;
        @BindView(R.id.item_not_from_port_name)
        TextView itemNotFromPortName;
        @BindView(R.id.item_not_branch)
        ImageView itemNotBranch;
        @BindView(R.id.item_not_branch_one)
        ImageView itemNotBranchOne;
        @BindView(R.id.item_not_branch_two)
        ImageView itemNotBranchTwo;
        @BindView(R.id.item_panel_discharge_two)
        ImageView itemPanelDischargeTwo;
        @BindView(R.id.item_panel_discharge_one)
        ImageView itemPanelDischargeOne;
        @BindView(R.id.item_panel_discharge_three)
        ImageView itemPanelDischargeThree;
        @BindView(R.id.linear_panel_discharge)
        LinearLayout linearPanelDischarge;
        @BindView(R.id.tv_item_negotiation_not_to_port_name_f)
        TextView tvItemNegotiationNotToPortNameF;
        @BindView(R.id.tv_item_negotiation_not_to_port_name_s)
        TextView tvItemNegotiationNotToPortNameS;
        @BindView(R.id.tv_item_negotiation_not_to_port_name_t)
        TextView tvItemNegotiationNotToPortNameT;
        @BindView(R.id.tv_item_negotiation_not_total)
        TextView tvItemNegotiationNotTotal;
        @BindView(R.id.tv_item_negotiation_not_load_date)
        TextView tvItemNegotiationNotLoadDate;
        @BindView(R.id.ll_panel_not_last_time)
        LinearLayout llPanelNotLastTime;
        @BindView(R.id.iv_panel_item_push)
        ImageView ivPanelItemPush;
        @BindView(R.id.tv_panel_status)
        TextView tvPanelStatus;
        @BindView(R.id.tv_panel_browse)
        TextView tvPanelBrowse;
        @BindView(R.id.linear_browse)
        LinearLayout linearBrowse;
        @BindView(R.id.tv_complete_name)
        TextView tvCompleteName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
