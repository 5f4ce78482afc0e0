/*
 * Shows ShipDetailsEntity items as ship rows for an AdapterView, reusing recycled rows through a
 * ViewHolder kept in the row's tag. Each row gets the ship name, class, tonnage and star level.
 * The integer status picks the review label's text, background and text colour.
 */
package com.galtedex.ship_owner.ui.fragment.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.panel.ShipDetailsEntity;

import java.util.List;

public class MyShipListAdapter extends BaseListAdapter<ShipDetailsEntity> {

    public MyShipListAdapter(Context context, List<ShipDetailsEntity> list) {
        super(context, list);
        // Also assigns the inherited list and context fields directly after the superclass
        // constructor.
        this.list = list;
        this.context = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so the row does not take layout parameters from the
            // list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boatlistview, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every value is read from list at position, so list must still hold at least position + 1
        // items when the list asks for this row.
        viewHolder.tvBoatShipsname.setText(list.get(position).getShipName());
        viewHolder.tvBoatCargoship.setText(list.get(position).getShipClassName());
        viewHolder.tvBoatLoad.setText(list.get(position).getReferTonnage() + "吨");
        // The level is passed straight to the RatingBar as its star count.
        viewHolder.tvBoatRating.setRating(list.get(position).getLevel());
        // int 船舶状态：0 审核中；1 未通过；2 已通过
        switch (list.get(position).getStatus()) {
            // Status codes 0, 1 and 2 each set all three of the label's text, background and
            // colour together, so a recycled row does not mix styles from two statuses.
            case 0:
                viewHolder.tvBoatAudit.setText("审核中");
                viewHolder.tvBoatAudit.setBackgroundResource(R.drawable.bg_ship_review_under_review);
                viewHolder.tvBoatAudit.setTextColor(context.getResources().getColor(R.color.tv_under_review));
                break;
            case 1:
                viewHolder.tvBoatAudit.setText("未通过");
                viewHolder.tvBoatAudit.setBackgroundResource(R.drawable.bg_ship_review_pass_label);
                viewHolder.tvBoatAudit.setTextColor(context.getResources().getColor(R.color.company_level_color));
                break;
            case 2:
                viewHolder.tvBoatAudit.setText("添加成功");
                viewHolder.tvBoatAudit.setBackgroundResource(R.drawable.bg_ship_review_audited);
                viewHolder.tvBoatAudit.setTextColor(context.getResources().getColor(R.color.tv_audited));
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_boat_shipsname)
        TextView tvBoatShipsname;
        @BindView(R.id.tv_boat_rating)
        RatingBar tvBoatRating;
        @BindView(R.id.tv_boat_cargoship)
        TextView tvBoatCargoship;
        @BindView(R.id.tv_boat_load)
        TextView tvBoatLoad;
        @BindView(R.id.tv_boat_audit)
        TextView tvBoatAudit;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
