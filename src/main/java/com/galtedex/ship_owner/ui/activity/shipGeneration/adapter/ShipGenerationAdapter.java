/*
 * Renders ship agent companies as rows with a logo, name, service ports and service content.
 * Clicking a row opens the placement page for that company. The order number, type and id are read
 * from the owning ShipGenerationActivity at click time, so that activity must stay alive while the
 * rows are shown.
 */
package com.galtedex.ship_owner.ui.activity.shipGeneration.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentListEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.shipGeneration.ShipGenerationActivity;

import java.util.List;

public class ShipGenerationAdapter extends BaseListAdapter<ShipAgentListEntity.ShipGenerationBean> {

    /**
     * Held so the current order identifiers can be read when a row is clicked, instead of copying
     * them at construction.
     */
    private ShipGenerationActivity shipGenerationActivity;

    public ShipGenerationAdapter(Context context, List<ShipAgentListEntity.ShipGenerationBean> list, ShipGenerationActivity shipGenerationActivity) {
        super(context, list);
        this.shipGenerationActivity = shipGenerationActivity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Same recycling as the other adapter: inflate and tag a holder only for a fresh row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ship_generation, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ShipAgentListEntity.ShipGenerationBean entity = getItem(position);
        // Loaded on every bind, because the ImageView may belong to a recycled row that showed
        // another company.
        ImageLoader.loadImage(context,holder.shipGenerationCompanyImg,entity.getShipagentCompanyPhoto());
        holder.tvShipGenerationCompanyName.setText(entity.getShipagentCompanyName());
        holder.tvServicePortName.setText("服务港口："+entity.getServicePortStr());
        holder.tvServiceContent.setText("服务内容："+entity.getServiceContentStr());

        // Rebinding the listener each time ensures the entity passed on is the one at this
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The identifiers are fetched when clicked, so any change in the activity after
                // binding is picked up.
                PageManager.openPlaceShipGenerationPage(context, shipGenerationActivity.getOrderNum(),
                        shipGenerationActivity.getOrderType(),shipGenerationActivity.getOrderId(),entity);
            }
        });
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.ship_generation_company_img)
        ImageView shipGenerationCompanyImg;
        @BindView(R.id.tv_ship_generation_company_name)
        TextView tvShipGenerationCompanyName;
        @BindView(R.id.tv_service_port_name)
        TextView tvServicePortName;
        @BindView(R.id.tv_service_content)
        TextView tvServiceContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
