/*
 * Renders a list of bid entries as rows and opens a detail page when a row is tapped. getView()
 * inflates a row once and caches its views in a ViewHolder tagged on the row. It then fills the
 * cached views from the entry at the given position on every call. Rows are recycled, so every
 * call resets visibility and the click listener for the current entry; otherwise a reused row
 * would keep state from the entry it showed before. The number of non-empty destination ports
 * decides which port labels and connector icons appear.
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

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.currency.BidBasicInfoEntity;
import com.galtedex.ship_owner.manager.PageManager;

import java.util.List;

/**
 * Items and the context come from BaseListAdapter, and getItem(position) supplies the entry for
 * each row.
 */
public class CompletePanelAdapter extends BaseListAdapter<BidBasicInfoEntity> {

    public CompletePanelAdapter(Context context, List<BidBasicInfoEntity> mDatas) {
        super(context, mDatas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Takes the inflate path only for a fresh row. A recycled row reuses the holder stored in
        // its tag, which avoids repeating the view lookups.
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.panel_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            // Storing the holder as the tag is what makes the cast in the else branch valid for
            // any row this adapter created.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listener below captures this row's entry, not whatever entry
        // the view shows later.
        final BidBasicInfoEntity item = getItem(position);
        viewHolder.tvItemNegotiationNotGoods.setText(item.getMaterialCategoryName());
        // The label is rewritten on every bind, even though it is constant, so the shared row
        // layout always shows the unit-price caption in this list.
        viewHolder.tvCompleteName.setText("运费单价:");
        // Appends a yuan-per-ton unit to the price; a price of 35 shows as "35元/吨".
        viewHolder.tvItemNegotiationNotLastTime.setText(item.getPrice() + "元/吨");
        viewHolder.itemNotFromPortName.setText(item.getFromPortName());
        viewHolder.tvItemNegotiationNotToPortNameF.setText(item.getToPortNameF());
        viewHolder.tvItemNegotiationNotToPortNameS.setText(item.getToPortNameS());
        viewHolder.tvItemNegotiationNotToPortNameT.setText(item.getToPortNameT());

        // Combines tonnage and tolerance; total 500 with range 5 shows as "500吨±5％".
        viewHolder.tvItemNegotiationNotTotal.setText(item.getTotal() + "吨±" + item.getTotalRange() + "％");

        // Joins the two load dates with "至"; a start of 05-01 and an end of 05-03 give
        // "05-01至05-03".
        viewHolder.tvItemNegotiationNotLoadDate.setText(item.getLoadDateStart() + "至" + item.getLoadDateEnd());
        // One destination: both the second and third ports are empty, so only the first port label
        // and its single connector and discharge icons stay visible.
        if (TextUtils.isEmpty(item.getToPortNameT()) && TextUtils.isEmpty(item.getToPortNameS())) {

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
        } else if ((!TextUtils.isEmpty(item.getToPortNameF())) && (!TextUtils.isEmpty(item.getToPortNameS())) && (!TextUtils.isEmpty(item.getToPortNameT()))) {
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
        // A new listener is attached on every bind and replaces the one from the row's previous
        // entry, so a tap always opens the entry currently shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openCargoDetail(context, item.getMaterialId(), item.getPushId(), "货盘列表");
            }
        });

        // Only the exact string "1" shows the push icon; null or any other value hides it.
        if ("1".equals(item.getPushType())) {
            viewHolder.ivPanelItemPush.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivPanelItemPush.setVisibility(View.GONE);
        }
        //状态
        viewHolder.tvPanelStatus.setVisibility(View.GONE);
        // Status text and completeView are hidden on every bind, so these parts of the shared row
        // layout never appear in this list.
        viewHolder.completeView.setVisibility(View.GONE);
        //浏览量
        if (!TextUtils.isEmpty(item.getTotalViews())) {
            // The view count block appears only when the count text is non-empty; null or "" hides
            // the whole block.
            viewHolder.tvPanelBrowse.setText(item.getTotalViews());
            viewHolder.linearBrowse.setVisibility(View.VISIBLE);
        } else {
            // The explicit hide is needed because a recycled row may have shown a count for a
            // previous entry.
            viewHolder.linearBrowse.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches the row's views once per inflated row; it is created only in getView() and stored in
     * the row's tag.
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
        @BindView(R.id.complete_view)
        View completeView;

        /**
         * Fills every annotated field from the row's view at construction, so the fields are set
         * before getView() reads them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
