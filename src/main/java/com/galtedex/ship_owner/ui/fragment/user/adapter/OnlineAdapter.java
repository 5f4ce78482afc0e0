/*
 * Adapts partner entities into rows that show the cargo company name and a count of cooperating
 * ships. The row holder is filled by hand with findViewById on first inflation and stored in the
 * view tag, so recycled rows skip the lookups.
 */
package com.galtedex.ship_owner.ui.fragment.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.PartnerRspEntity;

import java.util.List;

public class OnlineAdapter extends BaseListAdapter<PartnerRspEntity.PartnerEntity> {

    public OnlineAdapter(Context context, List mlist) {
        super(context, mlist);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_onlinelistview, null);
            holder.listImg = convertView.findViewById(R.id.item_online_imgview);
            holder.listName = convertView.findViewById(R.id.item_online_company_name);
            // All three lookups happen only here, on inflation, so the ids must exist in
            // item_onlinelistview or the holder fields stay null.
            holder.listShipNum = convertView.findViewById(R.id.item_online_ship_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PartnerRspEntity.PartnerEntity entity = getItem(i);
        holder.listName.setText(entity.getCargoCompanyName());
        // The total is wrapped in full-width parentheses after the label. For a total of 3, the
        // row reads the label followed by （3）.
        holder.listShipNum.setText("合作船舶（" + entity.getTotal() + "）");
        return convertView;
    }

    static class ViewHolder {
        private ImageView listImg;
        private TextView listName;
        private TextView listShipNum;
    }

}
