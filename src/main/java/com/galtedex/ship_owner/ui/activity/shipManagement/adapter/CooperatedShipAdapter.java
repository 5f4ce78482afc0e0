/*
 * Renders each cooperation record for a ship as a row showing the partner company, the contact
 * name and the cooperation end time, with two actions. Dismissal asks for confirmation in a
 * dialog, then sends a request and removes the row on success. Changing the end time opens a time
 * picker filled with the current value, sends the new time and updates the row on success. Both
 * actions log a tracking event first. They act on the list object passed to the constructor and
 * redraw the view with notifyDataSetChanged.
 */
package com.galtedex.ship_owner.ui.activity.shipManagement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipManagement.CooperateEntity;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.List;

/**
 * 我作为船舶，查看船舶合作的船东
 */

public class CooperatedShipAdapter extends BaseListAdapter<CooperateEntity.RowsBean> {

    /**
     * Caches the row's views in the row view's tag, so recycled rows skip the lookup.
     */
    static class ViewHolder {
        @BindView(R.id.tv_company_name_cooperated_ship)
        TextView tvCompanyNameCooperatedShip;
        @BindView(R.id.tv_name_cooperated_ship)
        TextView tvNameCooperatedShip;
        @BindView(R.id.tv_deadline_cooperated_ship)
        TextView tvDeadlineCooperatedShip;
        @BindView(R.id.ll_dismissal_cooperated_ship)
        LinearLayout llDismissalCooperatedShip;
        @BindView(R.id.ll_modify_time_cooperated_ship)
        LinearLayout llModifyTimeCooperatedShip;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Page key passed with each tracking event from these rows.
     */
    public static final String ROUTE_PATH = "/ship/cooperatedShip";//已合作船东页面
    /**
     * Ship whose cooperation is dismissed; it is sent with the record id in each dismissal
     * request.
     */
    final String shipId;

    public CooperatedShipAdapter(Context context, List<CooperateEntity.RowsBean> list, String shipId) {
        super(context, list);
        this.list = list;
        this.context = context;
        this.shipId = shipId;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A null view means there is no row to recycle, so a new one is inflated and its holder
        // stored in the tag; otherwise the stored holder is reused.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_cooperated_ship, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final CooperateEntity.RowsBean bean = list.get(position);

        holder.tvCompanyNameCooperatedShip.setText(bean.getChargeCompanyName());
        holder.tvNameCooperatedShip.setText(bean.getChargeUserName());
        holder.tvDeadlineCooperatedShip.setText(bean.getCooperRelieveTime());

        // Listeners are set again on every bind, so a recycled row acts on its current bean and
        // not on the one it showed before.
        holder.llDismissalCooperatedShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticManager.getInstance().trackEvent(ROUTE_PATH, "hzcd_zycb_jiechuhezuo");
                DialogManager.create(context)
                        .showScrollDialog("解除合作关系", "一旦与该船东解除合作关系\n该船东将失去船舶运营权限", "取消", "解除合作", new DialogManager.OnClickListener() {
                            @Override
                            public void rightClick() {
                                // The row is removed from the list when the request succeeds.
                                dismissCooperate(bean.getRecordId(), shipId);
                            }

                            @Override
                            public void leftClick() {
                            }
                        });

            }
        });

        holder.llModifyTimeCooperatedShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticManager.getInstance().trackEvent(ROUTE_PATH, "hzcd_xiugaihezuoshijian");
                // The picker starts from the row's current end time.
                DialogManager.create(context).showChooseTimeDialog("修改合作截止时间", "请选择合作截止时间", "取消", "修改", bean.getCooperRelieveTime(), new DialogManager.OnTimeDialogClickListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void onTimeSelected(String time) {
                        // The new time is shown and the toast appears once the request succeeds.
                        modifyCooperateTime(bean.getRecordId(), time);
                    }
                });

            }
        });
        return view;
    }

    /**
     * 解除合作
     */
    final void dismissCooperate(String recordId, String shipId) {
        // success removes the matching row; the response body is not used here.
        RequestManager.overShipCooperate(recordId, shipId, new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                // Removes only the first row with the matching record id and then stops; with no
                // match the list is unchanged, but the view is still refreshed.
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(recordId, list.get(i).getRecordId())) {
                        list.remove(i);
                        break;
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 修改合作截止时间
     */
    final void modifyCooperateTime(String recordId, String cooperRelieveTime) {
        // success sets the new time on the matching row and shows the toast.
        RequestManager.modifyShipCooperate(recordId, cooperRelieveTime, new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                // Unlike dismissal, every row with the matching record id gets the new time.
                for (CooperateEntity.RowsBean row : list) {
                    if (TextUtils.equals(recordId, row.getRecordId())) {
                        row.setCooperRelieveTime(cooperRelieveTime);
                    }
                }
                notifyDataSetChanged();
                ToastUtils.showToast(context, "修改成功");
            }
        });
    }
}
