/*
 * Fills each row of a cargo-search list from a PushMaterialBasicInfoEntity and wires the row's two
 * actions. getView reuses a row's ViewHolder through the view tag and writes the entity's texts.
 * It then sets the visibility of the port, browse-count, remaining-time, push-icon and
 * recommended-ship parts from which fields are empty. Tapping the row logs an event and opens the
 * cargo detail page; tapping the bid button logs an event and either opens the bid page directly
 * or first checks the ship's cooperation flag over the network. Both listeners are set again on
 * every call, so they capture the item currently shown in that row.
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
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.currency.PushMaterialBasicInfoEntity;
import com.galtedex.ship_owner.entity.panel.ShipCooperInfo;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.List;

public class FindCargoAdapter extends BaseListAdapter<PushMaterialBasicInfoEntity> {
    public FindCargoAdapter(Context context, List<PushMaterialBasicInfoEntity> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a new row is inflated and its holder stored in the tag only when
        // convertView is null; otherwise the holder stored earlier is reused. Any visibility not
        // set below for the current item keeps the state the previous item left.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.find_cargo_panel_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PushMaterialBasicInfoEntity item = getItem(position);

        holder.tvItemNegotiationNotGoods.setText(item.getMaterialCategoryName());
        holder.tvItemNegotiationNotLastTime.setText(item.getLeftTime());
        holder.itemNotFromPortName.setText(item.getFromPortName());
        holder.tvItemNegotiationNotToPortNameF.setText(item.getToPortNameF());
        holder.tvItemNegotiationNotToPortNameS.setText(item.getToPortNameS());
        holder.tvItemNegotiationNotToPortNameT.setText(item.getToPortNameT());
        // Both texts join raw values with fixed separators; for example, a total of 1000 and a
        // range of 5 give 1000吨±5％.
        holder.tvLoadDate.setText(item.getLoadDateStart() + "至" + item.getLoadDateEnd());
        holder.tvPanelTotal.setText(item.getTotal() + "吨" + "±" + item.getTotalRange() + "％");
        // The browse container is shown only when the view-count text is non-empty, so a null or
        // empty count hides the whole block, not just the number.
        if (!TextUtils.isEmpty(item.getTotalViews())) {
            holder.tvFindCargoBrowse.setText(item.getTotalViews());
            holder.linearBrowse.setVisibility(View.VISIBLE);
        } else {
            holder.linearBrowse.setVisibility(View.GONE);
        }

        // Which destination names are present picks the port layout. Only F, with S and T empty,
        // shows one destination with the single-branch icon. F and S without T shows two
        // destinations with the two-branch icon. All three non-empty shows three with the other
        // branch icon. Other combinations, such as T set while S is empty, match no branch and
        // leave the visibilities as they were.
        if (TextUtils.isEmpty(item.getToPortNameT()) && TextUtils.isEmpty(item.getToPortNameS())) {
            holder.itemNotBranchOne.setVisibility(View.VISIBLE);
            holder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationNotToPortNameF.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationNotToPortNameT.setVisibility(View.GONE);
            holder.tvItemNegotiationNotToPortNameS.setVisibility(View.GONE);

            holder.itemNotBranch.setVisibility(View.GONE);
            holder.itemNotBranchTwo.setVisibility(View.GONE);
            holder.itemPanelDischargeTwo.setVisibility(View.GONE);
            holder.itemPanelDischargeThree.setVisibility(View.GONE);

        } else if (!TextUtils.isEmpty(item.getToPortNameS()) && TextUtils.isEmpty(item.getToPortNameT())) {

            holder.itemNotBranchOne.setVisibility(View.GONE);
            holder.itemNotBranch.setVisibility(View.GONE);
            holder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationNotToPortNameT.setVisibility(View.GONE);

            holder.itemNotBranchTwo.setVisibility(View.VISIBLE);
            holder.itemPanelDischargeTwo.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationNotToPortNameF.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationNotToPortNameS.setVisibility(View.VISIBLE);
            holder.itemPanelDischargeThree.setVisibility(View.GONE);

        } else if (!TextUtils.isEmpty(item.getToPortNameF()) && !TextUtils.isEmpty(item.getToPortNameS()) && !TextUtils.isEmpty(item.getToPortNameT())) {

            holder.itemNotBranchOne.setVisibility(View.GONE);
            holder.tvItemNegotiationNotToPortNameT.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationNotToPortNameS.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationNotToPortNameF.setVisibility(View.VISIBLE);

            holder.itemNotBranchTwo.setVisibility(View.GONE);
            holder.itemPanelDischargeTwo.setVisibility(View.VISIBLE);
            holder.itemPanelDischargeThree.setVisibility(View.VISIBLE);

            holder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            holder.itemNotBranch.setVisibility(View.VISIBLE);
        }
        // The remaining-time block is hidden only for the four listed status codes; a null or
        // empty status, or any other code, shows it. The empty check comes first, so equals is
        // never called on null.
        if (TextUtils.isEmpty(item.getStatus())) {
            holder.llPanelNotLastTime.setVisibility(View.VISIBLE);
        } else if (item.getStatus().equals("5000") || item.getStatus().equals("-3000") || item.getStatus().equals("-2000") || item.getStatus().equals("-500")) {
            holder.llPanelNotLastTime.setVisibility(View.GONE);

        } else {
            holder.llPanelNotLastTime.setVisibility(View.VISIBLE);
        }
        // The lambda captures this position's item, so the detail page opens with that item's
        // material and push ids and the fixed source label.
        convertView.setOnClickListener(v -> {
            //点击统计埋点
            StatisticManager.getInstance().trackEvent("/material/findCargo", "zh_hplist_check");
            PageManager.openCargoDetail(context, item.getMaterialId(), item.getPushId(), "找货");
        });
        // The push icon shows only when publicType equals the value of
        // CommonConstants.PanelPublicType.非公开. Because the comparison starts from the constant
        // side, a null publicType just hides the icon.
        if (CommonConstants.PanelPublicType.非公开.getValue().equals(item.getPublicType())) {
            holder.ivPanelItemPush.setVisibility(View.VISIBLE);
        } else {
            holder.ivPanelItemPush.setVisibility(View.GONE);
        }
        //有推荐的船舶显示推荐的船舶名称
        if (!TextUtils.isEmpty(item.getRecommendShipName())) {
            holder.llRecommendShip.setVisibility(View.VISIBLE);
            holder.tvRecommendShipName.setText(item.getRecommendShipName());
        } else {
            holder.llRecommendShip.setVisibility(View.GONE);
        }
        holder.btnBid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击统计埋点
                StatisticManager.getInstance().trackEvent("/material/findCargo", "list_quotation_button_click");
                // With a ship id, the bid page opens only after the server reports cooperFlag "1"
                // for that ship. A flag of "0" shows a toast instead, and any other flag or a null
                // result does nothing. Without a ship id, the bid page opens at once with the same
                // ids and 0.
                if (!TextUtils.isEmpty(item.getShipId()) ){
                    RequestManager.checkShipCooperInfo(item.getShipId(), new SimpleHttpCallback<ShipCooperInfo>(FindCargoAdapter.this.context) {
                        @Override
                        public void success(ShipCooperInfo result) {
                            // super.success is called before the null check, so it runs even when
                            // the result is null.
                            super.success(result);
                            if (result == null) {
                                return;
                            }
                            if (result.getCooperFlag().equals("0")) {
                                ToastUtils.showToast(FindCargoAdapter.this.context, "该船舶与企业无任何关联，无法使用该船舶报价");
                            } else if (result.getCooperFlag().equals("1")) {
                                PageManager.openBidWithIds(FindCargoAdapter.this.context, item.getMaterialId(), item.getPushId(), item.getBidId(), 0);
                            }
                        }
                    });
                } else {
                    PageManager.openBidWithIds(FindCargoAdapter.this.context, item.getMaterialId(), item.getPushId(), item.getBidId(), 0);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views. ButterKnife fills the annotated fields through the generated binding
     * when the constructor runs, so each field holds the view with the id in its annotation.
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
        @BindView(R.id.tv_recommend_ship_name)
        TextView tvRecommendShipName;
        @BindView(R.id.ll_recommend_ship)
        LinearLayout llRecommendShip;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
