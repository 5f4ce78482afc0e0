/*
 * Builds each list row of cooperation history: the row's date, then one plain TextView per record
 * added to a container. Each record is labelled through the optTypeNames map given at
 * construction, falling back to the record's own type name when the map has no entry.
 */
package com.galtedex.ship_owner.ui.activity.ship.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipManagement.ShipCooperateHistoryRspEntity;

import java.util.List;
import java.util.Map;

/**
 * Cooperation history rows: one date per row with that day's records; each record shows the
 * operation's name from the CooperateOptType dictionary (value → name), the company and the time.
 */
public class ShipCooperateHistoryAdapter extends BaseListAdapter<ShipCooperateHistoryRspEntity.RowsEntity> {

    private Map<String, String> optTypeNames;

    public ShipCooperateHistoryAdapter(Context context, List<ShipCooperateHistoryRspEntity.RowsEntity> list, Map<String, String> optTypeNames) {
        super(context, list);
        // optTypeNames must not be null, since getView calls get on it for every record.
        this.optTypeNames = optTypeNames;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ship_cooperate_history, null);
        }
        ShipCooperateHistoryRspEntity.RowsEntity row = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_ship_cooperate_history_date)).setText(row.getOptDate());
        LinearLayout records = convertView.findViewById(R.id.ll_ship_cooperate_history_records);
        // A recycled row still holds the previous row's records; clearing first stops them piling
        // up.
        records.removeAllViews();
        // A null record list leaves the row with only its date.
        if (row.getRecordInfos() != null) {
            for (ShipCooperateHistoryRspEntity.RowsEntity.RecordInfosEntity record : row.getRecordInfos()) {
                TextView text = new TextView(context);
                // Looks up by the record's type key; a missing key gives null, which selects the
                // fallback below.
                String optName = optTypeNames.get(record.getCooperateOptType());
                // Two spaces separate the three parts: name, company, then time.
                text.setText((optName == null ? record.getCooperateOptTypeName() : optName) + "  "
                        + record.getChargeCompanyName() + "  " + record.getCreateTime());
                records.addView(text);
            }
        }
        return convertView;
    }
}
