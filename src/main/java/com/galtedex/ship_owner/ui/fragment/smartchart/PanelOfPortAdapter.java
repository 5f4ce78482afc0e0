/*
 * Fills a list with port-panel entries, showing at most three rows. getView reuses row views
 * through a ViewHolder kept in the view tag. It writes the goods, amount, route and loading-date
 * text for each row. The row's button opens the bid page for that entry's material id through
 * PageManager, then closes the owning dialog if one was given.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.panel.PanelInfoRspEntity;
import com.galtedex.ship_owner.entity.smartchart.PanelOfPortRspEntity;
import com.galtedex.ship_owner.manager.PageManager;

import java.util.List;

@Deprecated
public class PanelOfPortAdapter extends BaseListAdapter<PanelOfPortRspEntity.PanelOfPortInfoEntity> {

    /**
     * The dialog closed after a button click. It may be null, in which case only the bid page
     * opens.
     */
    PanelOfPortDialog panelOfPortDialog;

    public PanelOfPortAdapter(Context context, List<PanelOfPortRspEntity.PanelOfPortInfoEntity> list, PanelOfPortDialog panelOfPortDialog) {
        super(context, list);
        this.panelOfPortDialog = panelOfPortDialog;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its holder stored as the tag only when there is no view to
        // reuse. A reused view already carries its holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_panel_of_port, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PanelOfPortRspEntity.PanelOfPortInfoEntity panelOfPortInfoEntity = getItem(position);

        holder.itemPanelOfPortGoods.setText(panelOfPortInfoEntity.getMaterialCategoryName());

        // A positive total shows with the unit, for example 500 gives "500（吨）". Zero or a negative
        // total leaves the text empty.
        holder.itemPanelOfPortAmount.setText(
                panelOfPortInfoEntity.getIntentionTotal() > 0 ? panelOfPortInfoEntity.getIntentionTotal() + "（吨）" : "");

        holder.itemPanelOfPortName.setText(panelOfPortInfoEntity.getFromPortName() + " / " + panelOfPortInfoEntity.getEndPortName());
        // The text combines the load date and the range, for example a range of 3 gives "<date> ±
        // 3天".
        holder.itemPanelOfPortDate.setText(panelOfPortInfoEntity.getLoadDate() + " ± " + panelOfPortInfoEntity.getLoadDateRange() + "天");
        holder.btnItemPanelOfPort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PanelInfoRspEntity panelInfoRspEntity = new PanelInfoRspEntity();
                // The material id is turned into a string, stored in a new PanelInfoRspEntity and
                // read back for the openBidWithIds call.
                panelInfoRspEntity.getBasicInfo().setMaterialId(String.valueOf(panelOfPortInfoEntity.getMaterialId()));
                PageManager.openBidWithIds(context, panelInfoRspEntity.getBasicInfo().getMaterialId() + "", "", "", 0);
                if (panelOfPortDialog != null)
                    panelOfPortDialog.dismiss();

            }
        });

        return convertView;
    }

    @Override
    public int getCount() {
        // This caps the row count at three. A list of 5 shows 3 rows, a list of 2 shows 2, and an
        // empty list shows none.
        return getData().size() <= 3 ? getData().size() : 3;
    }

    static class ViewHolder {
        @BindView(R.id.item_panel_of_port_goods)
        TextView itemPanelOfPortGoods;
        @BindView(R.id.item_panel_of_port_amount)
        TextView itemPanelOfPortAmount;
        @BindView(R.id.item_panel_of_port_name)
        TextView itemPanelOfPortName;
        @BindView(R.id.item_panel_of_port_date)
        TextView itemPanelOfPortDate;
        @BindView(R.id.btn_item_panel_of_port)
        TextView btnItemPanelOfPort;

        /**
         * ButterKnife.bind fills the annotated fields from the row view. The holder is made once
         * for each inflated row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
