/*
 * Fills a list of order rows from PushMaterialBasicInfoEntity items for an AdapterView. getView
 * reuses a recycled row through the ViewHolder stored in its tag, or inflates a new one and binds
 * it. It then writes the item's text and picks visibilities from the item's fields. Finally it
 * attaches click handlers that open the cargo detail page and the bid page for that item through
 * PageManager. The list and context come from BaseListAdapter.
 */
package com.galtedex.ship_owner.ui.fragment.user.adapter;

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
 * Only getView is overridden; item lookup and the list and context fields are inherited.
 */
public class MyOrderAdapter extends BaseListAdapter<PushMaterialBasicInfoEntity> {

    public MyOrderAdapter(Context context, List<PushMaterialBasicInfoEntity> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is available for reuse, so a layout is inflated and its
        // holder is kept in the view's tag. Otherwise the holder stored earlier is read back
        // instead of looking the views up again.
        if (convertView == null) {
            // Inflated with a null parent, so the row does not take layout parameters from the
            // list.
            convertView = LayoutInflater.from(context).inflate(R.layout.my_order_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Declared final so that the click listeners below can capture this row's item.
        final PushMaterialBasicInfoEntity item = getItem(position);
        viewHolder.tvItemNegotiationNotGoods.setText(item.getMaterialCategoryName());
        viewHolder.tvItemNegotiationNotLastTime.setText(item.getLeftTime());
        viewHolder.itemNotFromPortName.setText(item.getFromPortName());
        viewHolder.tvItemNegotiationNotToPortNameF.setText(item.getToPortNameF());
        viewHolder.tvItemNegotiationNotToPortNameS.setText(item.getToPortNameS());
        viewHolder.tvItemNegotiationNotToPortNameT.setText(item.getToPortNameT());
        // Joins the start and end of the loading period with a fixed separator; a null end would
        // appear as the text "null".
        viewHolder.tvLoadDate.setText(item.getLoadDateStart() + "至" + item.getLoadDateEnd());
        // Builds quantity text from the total, a unit suffix, a ± sign and the percentage range;
        // for example, a total of 500 with a range of 5 gives "500吨±5％".
        viewHolder.tvPanelTotal.setText(item.getTotal() + "吨±" + item.getTotalRange() + "％");
        // The view count is shown only when present; otherwise its whole container is hidden, not
        // left with stale text from a recycled row.
        if (!TextUtils.isEmpty(item.getTotalViews())) {
            viewHolder.tvFindCargoBrowse.setText(item.getTotalViews());
            viewHolder.linearBrowse.setVisibility(View.VISIBLE);
        } else {
            viewHolder.linearBrowse.setVisibility(View.GONE);
        }
        //判断卸货港模块
        if (TextUtils.isEmpty(item.getToPortNameT()) && TextUtils.isEmpty(item.getToPortNameS())) {
            // Only the first destination port is named: one branch icon, one discharge icon and
            // the first port text are shown.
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
            // Two destination ports are named: the two-way branch icon, two discharge icons and
            // the first two port texts are shown.
            viewHolder.itemNotBranchOne.setVisibility(View.GONE);
            viewHolder.itemNotBranch.setVisibility(View.GONE);
            viewHolder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotToPortNameT.setVisibility(View.GONE);
            viewHolder.itemNotBranchTwo.setVisibility(View.VISIBLE);
            viewHolder.itemPanelDischargeTwo.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotToPortNameF.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotToPortNameS.setVisibility(View.VISIBLE);
            viewHolder.itemPanelDischargeThree.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(item.getToPortNameF()) && !TextUtils.isEmpty(item.getToPortNameS()) && !TextUtils.isEmpty(item.getToPortNameT())) {
            // Three destination ports require F, S and T all to be non-empty; the three-way branch
            // icon, three discharge icons and three port texts are shown.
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
        // An empty status shows the remaining-time panel and the four listed codes hide it. Any
        // other status shows the panel.
        if (TextUtils.isEmpty(item.getStatus())) {
            // Status is checked for emptiness first, so the equals calls below never run on a null
            // status.
            viewHolder.llPanelNotLastTime.setVisibility(View.VISIBLE);
        } else if (item.getStatus().equals("5000")
                || item.getStatus().equals("-3000")
                || item.getStatus().equals("-2000")
                || item.getStatus().equals("-500")) {
            viewHolder.llPanelNotLastTime.setVisibility(View.GONE);
        } else {
            viewHolder.llPanelNotLastTime.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every call, so a recycled row opens the item now shown rather
        // than the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openCargoDetail(context, item.getMaterialId(), item.getPushId(), "找货");
            }
        });
        // The constant's value is the receiver of equals, so a null publicType simply hides the
        // icon instead of throwing.
        if (CommonConstants.PanelPublicType.非公开.getValue().equals(item.getPublicType())) {
            viewHolder.ivPanelItemPush.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivPanelItemPush.setVisibility(View.GONE);
        }
        // Opens the bid page with the item's material, push and bid ids and a fixed 0 as the last
        // argument.
        viewHolder.btnBid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openBidWithIds(context, item.getMaterialId(), item.getPushId(), item.getBidId(), 0);
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views after ButterKnife.bind fills them through
     * MyOrderAdapter$ViewHolder_ViewBinding, so getView reads fields instead of searching the tree
     * on each call.
     */
    static class ViewHolder {
        @BindView(R.id.iv_panel_item_push)
        ImageView ivPanelItemPush;
        @BindView(R.id.tv_item_negotiation_not_goods)
        TextView tvItemNegotiationNotGoods;
        @BindView(R.id.tv_item_negotiation_not_last_time)
        TextView tvItemNegotiationNotLastTime;
        @BindView(R.id.ll_panel_not_last_time)
        LinearLayout llPanelNotLastTime;
        @BindView(R.id.item_not_pretend)
        ImageView itemNotPretend;
        @BindView(R.id.item_not_from_port_name)
        TextView itemNotFromPortName;
        @BindView(R.id.item_not_branch)
        ImageView itemNotBranch;
        @BindView(R.id.item_not_branch_two)
        ImageView itemNotBranchTwo;
        @BindView(R.id.item_not_branch_one)
        ImageView itemNotBranchOne;
        @BindView(R.id.item_panel_discharge_one)
        ImageView itemPanelDischargeOne;
        @BindView(R.id.item_panel_discharge_two)
        ImageView itemPanelDischargeTwo;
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
        @BindView(R.id.tv_panel_total)
        TextView tvPanelTotal;
        @BindView(R.id.tv_load_date)
        TextView tvLoadDate;
        @BindView(R.id.btn_bid)
        TextView btnBid;
        @BindView(R.id.tv_find_cargo_browse)
        TextView tvFindCargoBrowse;
        @BindView(R.id.linear_browse)
        LinearLayout linearBrowse;

        /**
         * ButterKnife finds the binding class named after this class plus "_ViewBinding" and runs
         * its constructor on view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
