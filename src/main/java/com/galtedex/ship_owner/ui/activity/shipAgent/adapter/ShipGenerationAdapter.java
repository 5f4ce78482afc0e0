/*
 * Lists ship-agent companies, one row per ShipGenerationBean, with logo, name, served ports and
 * service content. Rows are reused through the view tag. Tapping a row opens the order page
 * through PageManager with the host activity's waybill number and that row's bean.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent.adapter;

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
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentListEntity.ShipGenerationBean;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentCompanyListActivity;

import java.util.List;

public class ShipGenerationAdapter extends BaseListAdapter<ShipGenerationBean> {

    /**
     * Kept only so the click handler can read getWaybillNo at tap time rather than at bind time.
     */
    private ShipAgentCompanyListActivity activity;

    public ShipGenerationAdapter(Context context, List<ShipGenerationBean> list,ShipAgentCompanyListActivity activity) {
        super(context, list);
        this.activity = activity;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ship_generation, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ShipGenerationBean bean = getItem(position);
        // Loads the company photo into the logo view and also passes the bundled logo resource to
        // the loader.
        ImageLoader.loadImage(context, viewHolder.shipGenerationCompanyImg, bean.getShipagentCompanyPhoto(),
                R.mipmap.icon_ship_generation_company_logo);
        viewHolder.tvShipGenerationCompanyName.setText(bean.getShipagentCompanyName());
        // The fixed labels "service port:" and "service content:" are prefixed to the bean's
        // strings.
        viewHolder.tvServicePortName.setText("服务港口："+bean.getServicePortStr());
        viewHolder.tvServiceContent.setText("服务内容："+bean.getServiceContentStr());
        // A new listener is attached on each bind and captures the current bean, so a recycled row
        // opens the company it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openPlaceShipAgentOrder(context, activity.getWaybillNo(),bean);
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
