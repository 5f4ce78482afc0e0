/*
 * Renders leaderboard rows from rank four onward: rank, company name, a whole-number count and a
 * caption chosen by the current mode. The fragment calls updateList with the rows and the mode,
 * and getView reads that mode for every row it binds. Row views are recycled through a ViewHolder
 * stored as the view's tag.
 */
package com.jalvirio.fragment.leaderboards.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvirio.R;
import com.jalvirio.entity.leaderboard.LeaderboardsEntity;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class LeaderboardsAdapter extends BaseListAdapter<LeaderboardsEntity.RankingListBean> {
    /**
     * The fragments' rankingType takes these values.
     */
    public static final int MODE_COMPLETED_WAYBILL=1;
    public static final int MODE_TRADE_VOLUME=2;

    /**
     * Starts as the completed-waybill mode and changes only through updateList.
     */
    private int displayMode=MODE_COMPLETED_WAYBILL;

    public LeaderboardsAdapter(Context context, List<LeaderboardsEntity.RankingListBean> datas) {
        super(context, datas);
    }

    /**
     * Replaces the rows through BaseListAdapter.setData and stores the mode that getView reads for
     * each row.
     */
    public void updateList(List<LeaderboardsEntity.RankingListBean> datas,int displayMode) {
        super.setData(datas);
        this.displayMode=displayMode;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row view is inflated only when there is none to recycle; otherwise the holder is
        // read back from the tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_leaderboards, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LeaderboardsEntity.RankingListBean rankingListBean =  getItem(position);
        // Shows the ranking the fragment assigned from list position, so a row's displayed rank is
        // 4 or higher.
        holder.leaderboardsId.setText("" + rankingListBean.getRanking());
        holder.leaderboardsName.setText(rankingListBean.getCompanyName());
        String finishedCount = rankingListBean.getFinishedCount();
        String formattedCount = null;
        // Same formatting as the header: no decimals, half-even rounding, and the value must be
        // numeric. A null count shows an empty number.
        if (null != finishedCount) {
            BigDecimal mBigDecimal = new BigDecimal(finishedCount);
            // 将數值轉為double
            double value = mBigDecimal.doubleValue();
            // format 控制小數的位數
            formattedCount = new DecimalFormat("0").format(value);
        }
        // nullToEmpty turns the null left by a missing count into an empty string.
        holder.leaderboardsNum.setText(StringUtils.nullToEmpty(formattedCount));
        // The caption is set only when a count exists; it reads "完成运单" in the completed-waybill
        // mode and "成交货量" for any other mode value.
        if (null != rankingListBean.getFinishedCount()) {
            if (displayMode==MODE_COMPLETED_WAYBILL) {
                holder.leaderboardsCarryOut.setText("完成运单");
            } else {
                holder.leaderboardsCarryOut.setText("成交货量");
            }
        }
        return convertView;
    }

    /**
     * ButterKnife fills these fields through the generated binding class.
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
