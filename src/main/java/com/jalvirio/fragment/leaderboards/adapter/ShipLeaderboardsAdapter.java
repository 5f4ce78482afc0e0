/*
 * Fills one leaderboard row per RankingListBean. getView inflates item_leaderboards only when it
 * gets no convertView. ButterKnife then fills a ViewHolder, which is stored in the view's tag so
 * recycled rows skip the lookups. Each call writes rank, company name and finished count, picks
 * one of two labels from the count's size, and colours ranks 1 to 3 white and all other ranks
 * grey.
 */
package com.jalvirio.fragment.leaderboards.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvirio.R;
import com.jalvirio.entity.leaderboard.LeaderboardsEntity;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.List;

/**
 * Relies on BaseListAdapter for the context field and for getItem over the given list.
 */
public class ShipLeaderboardsAdapter extends BaseListAdapter<LeaderboardsEntity.RankingListBean> {


    public ShipLeaderboardsAdapter(Context context, List<LeaderboardsEntity.RankingListBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled convertView must carry the ViewHolder tag set below, or the cast in the else
        // branch fails.
        if (null == convertView) {
            // Inflated with a null parent, so the list is not passed as the parent during
            // inflation.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_leaderboards, null);
            holder = new ViewHolder (convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LeaderboardsEntity.RankingListBean rankingListBean = getItem(position);
        // Concatenating with an empty string turns the rank into text; an int passed directly
        // would select setText(int), which treats it as a string resource id.
        holder.leaderboardsId.setText(""+rankingListBean.getRanking());
        holder.leaderboardsName.setText(rankingListBean.getCompanyName());
        holder.leaderboardsNum.setText(rankingListBean.getFinishedCount());

        // When the count is null the label is left untouched, so a recycled row keeps the label
        // from the item it showed before.
        if (rankingListBean.getFinishedCount() != null) {
            // The count is parsed as a double, so "150.5" gets the first label while "100" gets
            // the second; non-numeric text throws NumberFormatException.
            if (Double.parseDouble(rankingListBean.getFinishedCount()) > 100) {
                holder.leaderboardsCarryOut.setText("承运货量");
            }else {
                holder.leaderboardsCarryOut.setText("完成运单");
            }
        }

        // Every branch sets all four colours, so a recycled row never keeps a colour from its
        // previous rank; rank 0, negative ranks and anything above 3 fall to #666666.
        if (rankingListBean.getRanking() == 1){
            holder.leaderboardsId.setTextColor(Color.parseColor("#FFFFFF"));
            holder.leaderboardsName.setTextColor(Color.parseColor("#FFFFFF"));
            holder.leaderboardsCarryOut.setTextColor(Color.parseColor("#FFFFFF"));
            holder.leaderboardsNum.setTextColor(Color.parseColor("#FFFFFF"));
        }else if (rankingListBean.getRanking() ==2){
            holder.leaderboardsId.setTextColor(Color.parseColor("#FFFFFF"));
            holder.leaderboardsName.setTextColor(Color.parseColor("#FFFFFF"));
            holder.leaderboardsCarryOut.setTextColor(Color.parseColor("#FFFFFF"));
            holder.leaderboardsNum.setTextColor(Color.parseColor("#FFFFFF"));
        }else if (rankingListBean.getRanking() ==3){
            holder.leaderboardsId.setTextColor(Color.parseColor("#FFFFFF"));
            holder.leaderboardsName.setTextColor(Color.parseColor("#FFFFFF"));
            holder.leaderboardsCarryOut.setTextColor(Color.parseColor("#FFFFFF"));
            holder.leaderboardsNum.setTextColor(Color.parseColor("#FFFFFF"));
        }else{
            holder.leaderboardsId.setTextColor(Color.parseColor("#666666"));
            holder.leaderboardsName.setTextColor(Color.parseColor("#666666"));
            holder.leaderboardsCarryOut.setTextColor(Color.parseColor("#666666"));
            holder.leaderboardsNum.setTextColor(Color.parseColor("#666666"));
        }


        return convertView;
    }


    /**
     * Caches the row's four text views; one is created per inflated row and kept in that row's
     * tag.
     */
    static class ViewHolder {
        @BindView(R.id.leaderboards_id)
        TextView leaderboardsId;
        @BindView(R.id.leaderboards_name)
        TextView leaderboardsName;
        @BindView(R.id.leaderboards_carry_out)
        TextView leaderboardsCarryOut;
        @BindView(R.id.leaderboards_num)
        TextView leaderboardsNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
