/*
 * Builds list rows for a ship's empty-berth entries, showing ship name, class, empty port, load
 * range, date range and route, each falling back to "-" when the data is missing. The row's action
 * label depends on boatFlag. A value of 0 offers stopping cargo solicitation, and after a confirm
 * dialog the row position goes to the ICancel callback. Any other value offers starting it, which
 * records a statistics event and opens the start-loading page for the entry's ship and empty ids.
 * Rows are recycled through a ViewHolder stored in the view tag.
 */
package com.galtedex.ship_owner.ui.fragment.schedule.adapter;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.schedule.InSolicitationBean;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.fragment.panel.ICancel;
import com.galtedex.ship_owner.ui.fragment.schedule.ScheduleFragment;

import java.util.List;

public class ScheduleAdapter extends BaseListAdapter<InSolicitationBean.ShipEmptyDetailsEntity> {

    /**
     * Receives the position of a row whose stop action was confirmed; what cancel does with it is
     * left to the implementer.
     */
    private ICancel callback;


    public ScheduleAdapter(Context context, List<InSolicitationBean.ShipEmptyDetailsEntity> list, ICancel iCancel) {
        super(context, list);
        this.context = context;
        list = list;
        this.callback = iCancel;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row is inflated and bound once. Recycled rows reuse the holder kept in their
        // tag, so lookups by id happen only on inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_schedule, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String startTime = getItem(position).getEmptyDateStart();
        String endTime = getItem(position).getEmptyDateEnd();
        final InSolicitationBean.ShipEmptyDetailsEntity bean = getItem(position);
        List<String> data = bean.getDirectionNames();


        // The list's toString gives a bracketed, comma-separated form, and stringFilter strips
        // brackets and commas along with other punctuation. So [A, B] becomes "A B", and an empty
        // list becomes an empty string, which shows as "-".
        String transport_route = StopSolicitationAdapter.stringFilter(data.toString());


        if (!TextUtils.isEmpty(transport_route)) {
            holder.tvScheduleLine.setText(transport_route);
        } else {
            holder.tvScheduleLine.setText("-");
        }

        // The listener is replaced on every bind because a recycled row would otherwise keep the
        // action of the entry it last showed.
        if (bean.getBoatFlag() == 0) {
            holder.tvScheduleBoatFlag.setText("停止揽货");
            holder.tvScheduleBoatFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("停止揽货");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // position is the value captured when this row was last bound; it is
                            // not read again when the dialog is confirmed.
                            callback.cancel(position);
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.show();

                }
            });
        } else {
            holder.tvScheduleBoatFlag.setText("开始揽货");
            holder.tvScheduleBoatFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticManager.getInstance().trackEvent(ScheduleFragment.PAGE_ROUTE,"Package_button_click");
                    PageManager.openStartLoadGoodsPage(context, bean.getShipId(), bean.getEmptyId());
                }
            });
        }

        if (!TextUtils.isEmpty(bean.getShipName())) {
            holder.tvScheduleShipName.setText(bean.getShipName());
        } else {
            holder.tvScheduleShipName.setText("-");
        }

        if (!TextUtils.isEmpty(bean.getEmptyPortName())) {
            holder.tvScheduleEmptyPort.setText(bean.getEmptyPortName());
        } else {
            holder.tvScheduleEmptyPort.setText("-");
        }

        if (!TextUtils.isEmpty(bean.getShipClassName())) {
            holder.tvScheduleShipClassName.setText(bean.getShipClassName());
        } else {
            holder.tvScheduleShipClassName.setText("-");
        }

        // Both ends are required. For example, 100 and 200 give "100-200吨", while a missing end
        // shows "-" instead of half a range.
        if (!TextUtils.isEmpty(bean.getIntentionLoadStart()) && !TextUtils.isEmpty(bean.getIntentionLoadEnd())) {
            holder.tvScheduleTotal.setText(new StringBuffer().append(bean.getIntentionLoadStart()).append("-").append(bean.getIntentionLoadEnd()).append("吨"));
        } else {
            holder.tvScheduleTotal.setText("-");
        }

        // Same rule as the load range: both dates must be present, and they are joined by 至.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            holder.tvScheduleDate.setText(new StringBuffer().append(startTime).append("至").append(endTime));
        } else {
            holder.tvScheduleDate.setText("-");
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_schedule_ship_name)
        TextView tvScheduleShipName;
        @BindView(R.id.tv_schedule_ship_class_name)
        TextView tvScheduleShipClassName;
        @BindView(R.id.tv_schedule_total)
        TextView tvScheduleTotal;
        @BindView(R.id.tv_schedule_empty_port)
        TextView tvScheduleEmptyPort;
        @BindView(R.id.tv_schedule_date)
        TextView tvScheduleDate;
        @BindView(R.id.tv_schedule_line)
        TextView tvScheduleLine;
        @BindView(R.id.tv_schedule_boat_flag)
        TextView tvScheduleBoatFlag;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
