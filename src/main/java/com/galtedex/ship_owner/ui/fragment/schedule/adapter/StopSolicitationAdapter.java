/*
 * Builds rows for entries whose cargo solicitation has stopped, each with a button that opens the
 * start-loading page for that entry's ship and empty ids. Missing texts are shown as empty strings
 * rather than placeholders, and the load and date ranges accept partly filled data. stringFilter
 * is also used by ScheduleAdapter to turn the direction name list into display text.
 */
package com.galtedex.ship_owner.ui.fragment.schedule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.schedule.InSolicitationBean;
import com.galtedex.ship_owner.manager.PageManager;

import java.util.List;
import java.util.regex.Pattern;

public class StopSolicitationAdapter extends BaseListAdapter<InSolicitationBean.ShipEmptyDetailsEntity> {

    public StopSolicitationAdapter(Context context, List<InSolicitationBean.ShipEmptyDetailsEntity> list) {
        super(context, list);
        this.context = context;
        list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated rows carry their ViewHolder in the tag, so recycled rows skip the id
            // lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_solicitation_stop, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 获取实体
        final InSolicitationBean.ShipEmptyDetailsEntity bean = getItem(position);
        List<String> data = bean.getDirectionNames();


        // 过滤特殊字符
        String transport_route = stringFilter(data.toString());

        // 运输路线
        if (!TextUtils.isEmpty(transport_route)) {
            holder.itemStopSolicitationTransportRoute.setText(transport_route);
        } else {
            holder.itemStopSolicitationTransportRoute.setText("");
        }

        // The class falls back to an empty string, but the ship name and empty port below are set
        // from the entry as they are, with no fallback.
        holder.itemStopSolicitationShipClass.setText(TextUtils.isEmpty(bean.getShipClassName())?"":bean.getShipClassName());
        // 船名
        holder.itemStopSolicitationShipName.setText(list.get(position).getShipName());
        // 空船位置
        holder.itemStopSolicitationEmptyPort.setText(bean.getEmptyPortName());
        // 载重
        if (!TextUtils.isEmpty(bean.getIntentionLoadStart())) {
            // Only the start is required. A start of 100 with no end gives "100-吨", and a missing
            // start clears the text even when an end is present.
            holder.itemStopSolicitationLoading.setText(new StringBuffer().append(bean.getIntentionLoadStart()).append("-").append(TextUtils.isEmpty(bean.getIntentionLoadEnd()) ? "" : bean.getIntentionLoadEnd()).append("吨"));
        } else {
            holder.itemStopSolicitationLoading.setText("");
        }

        // Either date is enough here, whereas ScheduleAdapter needs both, so the " - " separator
        // can appear beside a single date.
        if (!TextUtils.isEmpty(bean.getEmptyDateStart())|| !TextUtils.isEmpty(bean.getEmptyDateEnd())){
            holder.emptyShip.setText(bean.getEmptyDateStart()+" - "+bean.getEmptyDateEnd());
        } else {
            holder.emptyShip.setText("");
        }

        // 揽货按钮
        holder.itemStopSolicitationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {


                // bean is the entry captured at this bind. The listener is replaced on each bind,
                // so a recycled row opens the page for the entry it now shows.
                PageManager.openStartLoadGoodsPage(context, bean.getShipId(),bean.getEmptyId());

            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_stop_solicitation_shipName)
        TextView itemStopSolicitationShipName;
        @BindView(R.id.item_stop_solicitation_empty_port)
        TextView itemStopSolicitationEmptyPort;
        @BindView(R.id.item_stop_solicitation_loading)
        TextView itemStopSolicitationLoading;
        @BindView(R.id.item_stop_solicitation_btn)
        TextView itemStopSolicitationBtn;
        @BindView(R.id.item_stop_solicitation_transport_route)
        TextView itemStopSolicitationTransportRoute;
        @BindView(R.id.item_stop_solicitation_ship_class)
        TextView itemStopSolicitationShipClass;
        @BindView(R.id.item_stop_solicitation_empty_ship)
        TextView emptyShip;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Removes every character in the class from str, then trims outer whitespace; spaces and ASCII
     * hyphens are not in the class and stay. The class holds ASCII punctuation, including
     * brackets, commas and periods, plus further characters written as Unicode escapes. Example:
     * "[A, B]" becomes "A B", and "[]" becomes "".
     */
    public static String stringFilter(String str) {
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uFF01@#\uFFE5%\u2026\u2026&*\uFF08\uFF09\u2014\u2014+|{}\u3010\u3011\u2018\uFF1B\uFF1A\u201D\u201C\u2019\u3002\uFF0C\uFF1F]";
        Pattern p = Pattern.compile(regEx);
        return p.matcher(str).replaceAll("").trim();
    }
}
