/*
 * Renders each received cooperation application as a row whose badge, time labels and action
 * buttons depend on the item's status code, and lets the user reject or approve pending items. A
 * confirmation dialog leads to submitDealStatus. On success, that method patches the matching list
 * entries from the server reply through updateStatus and posts a CooperateNumRefreshEntity, which
 * the manage activity uses to refetch its tab badge. Rows are recycled through a ViewHolder stored
 * in the view tag.
 */
package com.galtedex.ship_owner.ui.activity.cooperativeManagement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.eventBusEntity.CooperateNumRefreshEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.cooperativeManagement.CooperationApplyForListEntity;
import com.galtedex.ship_owner.entity.cooperativeManagement.CooperationApplyforStatusEntity;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.List;

public class ReceiveCooperationApplyForAdapter extends BaseListAdapter<CooperationApplyForListEntity.CooperationApplyFor> {
    /**
     * Same route string as the manage activity, used here as the page key for tracking events.
     */
    public static final String ROUTE_PATH = "/ship/cooperationManage";

    public ReceiveCooperationApplyForAdapter(Context context, List<CooperationApplyForListEntity.CooperationApplyFor> myList) {
        super(context, myList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and bound only when nothing is recycled. Otherwise the holder
        // stored in the tag is reused, and every field below must be reset for the current item.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_receive_cooperation_applyfor, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // These defaults apply to unknown status codes: empty text, background resource 0 (no
        // background), color 0 (fully transparent text), and the time, until-date and action rows
        // all hidden.
        String status = "";
        int layoutDrawable = 0;
        int statusColor = 0;
        String applyforTimeTitle = "";
        int applyforLayoutVisible = View.VISIBLE;
        int cooperationUptoLayoutVisible = View.GONE;
        int deaLayoutVisible = View.GONE;

        CooperationApplyForListEntity.CooperationApplyFor bean = getItem(position);
        // Held in a final local so the click listeners created below capture this row's id, not
        // whichever item the recycled view shows later.
        final long id = bean.getId();
        int bean_state = bean.getStatus();
        // Status 0 is pending and shows only the action buttons. Statuses 1 and 3 render
        // identically, with an agree-time label and the until-date row. Status 2 shows only a
        // reject-time label. Example: status 3 shows the success badge and both time rows.
        switch (bean_state) {
            case 0:
                status = "申请合作";
                layoutDrawable = R.drawable.bg_cooperation_applyfor_applyfor;
                statusColor = context.getResources().getColor(R.color.cooperation_applyfor_applyfor);
                applyforLayoutVisible = View.GONE;
                cooperationUptoLayoutVisible = View.GONE;
                deaLayoutVisible = View.VISIBLE;
                break;
            case 1:
            case 3:
                status = "同意申请";
                layoutDrawable = R.drawable.bg_cooperation_applyfor_success;
                statusColor = context.getResources().getColor(R.color.cooperation_applyfor_success);
                applyforTimeTitle = "同意申请时间：";
                cooperationUptoLayoutVisible = View.VISIBLE;
                break;
            case 2:
                status = "拒绝申请";
                layoutDrawable = R.drawable.bg_cooperation_applyfor_fail;
                statusColor = context.getResources().getColor(R.color.cooperation_applyfor_fail);
                applyforTimeTitle = "拒绝申请时间：";
                break;
            default:
                applyforLayoutVisible = View.GONE;
                break;
        }
        holder.sendApplyforStatus.setText(status);
        holder.sendApplyforStatus.setBackgroundResource(layoutDrawable);
        holder.sendApplyforStatus.setTextColor(statusColor);
        //显示文字
        holder.shipName.setText(StringUtils.nullToEmpty(bean.getShipName()));
        holder.shipCompanyName.setText(StringUtils.nullToEmpty(bean.getChargeCompanyName()));
        holder.shipPeopleName.setText(StringUtils.nullToEmpty(bean.getChargeUserName()));
        //处理时间
        holder.applyforTimeTime.setText(StringUtils.nullToEmpty(bean.getUpdateTime()));
        holder.cooperationUptoTime.setText(StringUtils.nullToEmpty(bean.getCooperRelieveTime()));//同意申请
        holder.applyforTimeTitle.setText(applyforTimeTitle);

        holder.applyforTimeLayout.setVisibility(applyforLayoutVisible);
        holder.cooperationUptoLayout.setVisibility(cooperationUptoLayoutVisible);
        holder.llOperationLayout.setVisibility(deaLayoutVisible);

        // Listeners are replaced on each bind, so a recycled row always acts on the current id.
        holder.rlUnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticManager.getInstance().trackEvent(ROUTE_PATH, "cb_hzsqgl_jiedaohezuo_no");
                DialogManager.create(context).showScrollDialog("拒绝合作", "是否拒绝该船东提交合作船舶申请", "取消", "拒绝", new DialogManager.OnClickListener() {
                    @Override
                    public void rightClick() {
                        // Rejecting sends deal status 1 with an empty time. Approving sends 0 with
                        // the chosen end date.
                        submitDealStatus(id, 1, "");
                    }

                    @Override
                    public void leftClick() {

                    }
                });
            }
        });
        holder.rlAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticManager.getInstance().trackEvent(ROUTE_PATH, "cb_hzsqgl_jiedaohezuo_yes");
                DialogManager.create(context).showChooseTimeDialog("同意合作", "请选择合作截止时间", "取消", "同意", "", new DialogManager.OnTimeDialogClickListener() {
                    @Override
                    public void onTimeSelected(String time) {

                        // An empty selection shows a toast and sends nothing, so approval always
                        // carries a date.
                        if (TextUtils.isEmpty(time)) {
                            ToastUtils.showToast(context, "请选择合作截止时间");
                            return;
                        }
                        submitDealStatus(id, 0, time);
                    }

                    @Override
                    public void leftClick() {
                    }
                });

            }
        });
        return convertView;
    }


    /**
     * Scans the whole list and copies four fields from the reply into every entry with a matching
     * id, including duplicates. notifyDataSetChanged runs even when nothing matched.
     */
    public void updateStatus(long id, CooperationApplyforStatusEntity entity) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {
                list.get(i).setStatus(entity.getStatus());
                list.get(i).setCooperRelieveTime(entity.getCooperRelieveTime());
                list.get(i).setUpdateTime(entity.getUpdateTime());
                list.get(i).setChargeUserName(entity.getChargeUserName());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only the success path is overridden. The list is patched before the refresh event goes out,
     * so the row shows its new status at the same time the activity refetches its count.
     */
    final void submitDealStatus(final long id, int dealStstus, String time) {
        RequestManager.submitCooperationApplyforDealStatus(id, dealStstus, time, new SimpleHttpCallback<CooperationApplyforStatusEntity>(context) {
            @Override
            public void success(CooperationApplyforStatusEntity cooperationApplyforStatusEntity) {
//说明需要更新list中的数值
                updateStatus(id, cooperationApplyforStatusEntity);
                // The manage activity's isNeedRefreshHot handles this event and refetches the
                // count for its last tab.
                CbEventBusManager.getInstance().postCooperateNumRefresh(new CooperateNumRefreshEntity(true));
            }
        });
    }

    /**
     * Static, so a holder kept in a recycled view's tag holds no reference to the adapter.
     */
    static class ViewHolder {
        @BindView(R.id.ship_name)
        TextView shipName;
        @BindView(R.id.ship_company_name)
        TextView shipCompanyName;
        @BindView(R.id.send_applyfor_status)
        TextView sendApplyforStatus;
        @BindView(R.id.ship_people_name)
        TextView shipPeopleName;
        @BindView(R.id.applyfor_time_layout)
        LinearLayout applyforTimeLayout;
        @BindView(R.id.applyfor_time_title)
        TextView applyforTimeTitle;
        @BindView(R.id.applyfor_time_time)
        TextView applyforTimeTime;
        @BindView(R.id.cooperation_upto_time)
        TextView cooperationUptoTime;
        @BindView(R.id.cooperation_upto_layout)
        LinearLayout cooperationUptoLayout;
        @BindView(R.id.ll_operation_layout)
        LinearLayout llOperationLayout;
        @BindView(R.id.rl_un_agree)
        RelativeLayout rlUnAgree;
        @BindView(R.id.rl_agree)
        RelativeLayout rlAgree;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
