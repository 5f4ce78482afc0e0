/*
 * Adapts a list of reply entries for a list view, reading the count and items straight from the
 * list passed in and using the position as the row id. getView inflates item_reply only when no
 * recycled view is offered, caches its views in a ViewHolder stored as the view's tag, then fills
 * the texts for the position. The details area opens the ship details page with a fixed id of 0
 * whichever row is tapped.
 */
package com.galtedex.ship_owner.ui.fragment.panel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.panel.ReplyBean;
import com.galtedex.ship_owner.manager.PageManager;

import java.util.List;

public class ReplyAdapter extends BaseAdapter {
    private List<ReplyBean> mList;
    private Context context;

    public ReplyAdapter(Context context, List<ReplyBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // The list must be non-null; later changes to it appear only after the adapter is
        // notified.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so a row's id changes when items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The inflate and findViewById calls happen only for new views; recycled ones reuse the
        // holder from their tag.
        if (convertView == null) {


            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_reply, null);
            holder.itemReplyCompanyShip = (TextView) convertView.findViewById(R.id.item_reply_company_ship);
            holder.itemReplymoney = (TextView) convertView.findViewById(R.id.item_reply_money);
            holder.itemReplyIntentionalLoading = (TextView) convertView.findViewById(R.id.item_reply_Intentional_loading);
            holder.itemReplyDetails = (RelativeLayout) convertView.findViewById(R.id.item_reply_details);

            convertView.setTag(holder);//绑定ViewHolder对象
        } else {
            holder = (ViewHolder) convertView.getTag();//取出ViewHolder对象
        }
        holder.itemReplyCompanyShip.setText(mList.get(position).getItemReplyCompanyShip());
        holder.itemReplymoney.setText(mList.get(position).getItemReplymoney());
        holder.itemReplyIntentionalLoading.setText(mList.get(position).getItemReplyIntentionalLoading());
        // Every bind installs a new listener, replacing the one left from the view's previous row;
        // it does not use position.
        holder.itemReplyDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openMyShipDetailsPage(context, 0L);
            }
        });
        return convertView;
    }

    /**
     * 存放控件 的ViewHolder
     */
    static class ViewHolder {
        TextView itemReplyCompanyShip;
        TextView itemReplymoney;
        TextView itemReplyIntentionalLoading;
        //重新报价
        Button itemReplyAgin;
        //确认报价
        Button itemReplyConfirmstowage;
        //放弃
        Button itemReplyGiveUp;
        RelativeLayout itemReplyDetails;
    }
}
