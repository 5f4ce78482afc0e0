/*
 * Renders salesman leaderboard rows with a rank, name, finished-task count and an avatar image.
 * Row views are recycled through a ViewHolder kept as the view's tag, and every text and image is
 * reset on each bind so recycled rows show the current item.
 */
package com.jalvirio.fragment.leaderboards.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvirio.R;
import com.jalvirio.entity.leaderboard.SalesmanLeaderboardsEntity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.List;

public class SalesmanAdapter extends BaseListAdapter<SalesmanLeaderboardsEntity.SalesmanRankingListBean> {
    public SalesmanAdapter(Context context, List<SalesmanLeaderboardsEntity.SalesmanRankingListBean> datas) {
        super(context, datas);
    }

    /**
     * Reuses convertView when one is given and rebinds every displayed field, so no value from the
     * row's earlier item remains.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_salesman, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SalesmanLeaderboardsEntity.SalesmanRankingListBean salesmanRankingListBean = getItem(position);
        // Shows the rank the server supplies in each item, not one computed from list position.
        holder.leaderboardsId.setText("" + salesmanRankingListBean.getCurrentSalesmanSort());
        holder.leaderboardsName.setText(salesmanRankingListBean.getSalesmanName());
        // The count is concatenated with an empty string, so it is displayed exactly as its string
        // form.
        holder.leaderboardsNum.setText(salesmanRankingListBean.getFinishedTaskCount()+"");
        // ImageLoader receives the placeholder both for loading and for failure; an empty or null
        // portrait URL shows the placeholder directly without a load.
        if (!TextUtils.isEmpty(salesmanRankingListBean.getSalesmanPortrait())) {
            ImageLoader.loadImage(context, holder.leaderboardsAvatar, salesmanRankingListBean.getSalesmanPortrait(),R.mipmap.placeholder,R.mipmap.placeholder);
        } else {
            holder.leaderboardsAvatar.setImageResource(R.mipmap.placeholder);
        }
        return convertView;
    }
    /**
     * Fields are filled by ButterKnife when the holder is created for a newly inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.leaderboards_id_salesman)
        TextView leaderboardsId;
        @BindView(R.id.leaderboards_name_salesman)
        TextView leaderboardsName;
        @BindView(R.id.leaderboards_carry_out_salesman)
        TextView leaderboardsCarryOut;
        @BindView(R.id.leaderboards_avatar)
        ImageView leaderboardsAvatar;
        @BindView(R.id.leaderboards_num_salesman)
        TextView leaderboardsNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
