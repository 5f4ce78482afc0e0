/*
 * Shows a ranking of companies as a list whose header holds the top three entries and two buttons
 * that switch between the completed-waybill and trade-volume rankings. Every reload goes through
 * refresh, which calls loadLeaderboards with the current rankingType and period fields. The header
 * buttons, setQuarterFilter, pull-to-refresh, the empty view's reload and onDataEmpty all lead
 * there. On success the response is numbered by position: the first three entries fill the header
 * text views and the rest go to LeaderboardsAdapter together with the mode. The header views are
 * looked up in bindViews, called from initViews, and must exist before any load clears them.
 */
package com.jalvirio.fragment.leaderboards;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvirio.R;
import com.jalvirio.entity.leaderboard.LeaderboardsEntity;
import com.jalvirio.fragment.leaderboards.adapter.LeaderboardsAdapter;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.base.BaseFragment;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShipownersFragmnet extends BaseFragment {
    /**
     * Assigned by ShipownersFragmnet_ViewBinding from the fragment layout, not from the header.
     */
    @BindView(R.id.listview_fragmnet_owner)
    ShipListView listviewFragmnetOwner;
    @BindView(R.id.srl_fragmnet_owner_layout)
    ShipRefreshLayout srlFragmnetOwnerLayout;
    /**
     * Each header field below is null until bindViews runs, and loadLeaderboards writes to the
     * top-three text views before every request.
     */
    private TextView cargoOneCompanyName;
    private TextView cargoTwoCompanyName;
    private TextView cargoThreeCompanyName;
    private TextView cargoOneWaybill;
    private TextView cargoTwoWaybill;
    private TextView cargoThreeWaybill;
    private LeaderboardsAdapter adapter;
    private BbsShipEmptyView emptyView;
//修改完成运单调用此接口
    private TextView completeWaybillButton;
//修改成交货量调用此接口
    private TextView releaseOrCarrierButton;
    /**
     * Top-three badge images, set to the owner-specific drawables in initViews right after
     * binding.
     */
    ImageView rankingOneImage;
    ImageView rankingTwoImage;
    ImageView rankingThreeImage;
    private View completeWaybillIcon;
    private View releaseOrCarrierIcon;
    TextView releaseOrCarrierOneText;
    TextView releaseOrCarrierTwoText;
    TextView releaseOrCarrierThreeText;
    /**
     * The two success paths and the error path show exactly one of firstThreeLayout and noDataView
     * and hide the other.
     */
    private LinearLayout firstThreeLayout;
    private TextView noDataView;
    ImageView backgroundImage;

    /**
     * One of LeaderboardsAdapter's MODE_* values.
     * It is set only by the two header buttons and passed both to the request and to the adapter.
     */
    private int rankingType=LeaderboardsAdapter.MODE_COMPLETED_WAYBILL;

    /**
     * The list handed to the adapter at construction; a successful load replaces this field with
     * the response's list.
     */
    private List<LeaderboardsEntity.RankingListBean> rankingList=new ArrayList<>();


    /**
     * Stays an empty string until setQuarterFilter sets "quarter" or "month", and is passed
     * unchanged to the request.
     */
    private String period="";
    /**
     * Reloads using whatever rankingType and period hold at the time of the call, so callers
     * change those fields first.
     */
    private void refresh() {
        loadLeaderboards(rankingType,period);

    }

    /**
     * The event is tracked on every call, whether the fragment becomes visible or hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        StatisticManager.getInstance().trackEvent("/bbs/billboard","fyb_shipowner_click");
    }

    /**
     * The ids belong to the header layout inflated in initViews, so this must run on that header
     * view and not on the fragment root.
     */
    private void bindViews(View headView) {
        cargoOneCompanyName = (TextView) headView.findViewById(R.id.tv_cargo_one_company_name);
        cargoTwoCompanyName = (TextView) headView.findViewById(R.id.tv_cargo_two_company_name);
        cargoThreeCompanyName = (TextView) headView.findViewById(R.id.tv_cargo_three_company_name);
        cargoOneWaybill = (TextView) headView.findViewById(R.id.tv_cargo_one_waybill);
        cargoTwoWaybill = (TextView) headView.findViewById(R.id.tv_cargo_two_waybill);
        cargoThreeWaybill = (TextView) headView.findViewById(R.id.tv_cargo_three_waybill);
        completeWaybillButton = (TextView) headView.findViewById(R.id.complete_the_waybill);
        releaseOrCarrierButton = (TextView) headView.findViewById(R.id.release_or_carrier);
        firstThreeLayout = (LinearLayout) headView.findViewById(R.id.the_first_three);
        noDataView = (TextView) headView.findViewById(R.id.no_data);
        rankingOneImage = (ImageView) headView.findViewById(R.id.iv_ranking_one);
        rankingTwoImage = (ImageView) headView.findViewById(R.id.iv_ranking_two);
        rankingThreeImage = (ImageView) headView.findViewById(R.id.iv_ranking_three);
        releaseOrCarrierOneText = (TextView) headView.findViewById(R.id.release_or_carrier_one);
        releaseOrCarrierTwoText = (TextView) headView.findViewById(R.id.release_or_carrier_two);
        releaseOrCarrierThreeText = (TextView) headView.findViewById(R.id.release_or_carrier_three);
        backgroundImage = (ImageView) headView.findViewById(R.id.iv_leaderboards_background);
        completeWaybillIcon = headView.findViewById(R.id.iv_complete_the_waybill);
        releaseOrCarrierIcon = headView.findViewById(R.id.iv_release_or_carrier);
    }

    @Override
    public void initArguments(Bundle args) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner;
    }

    /**
     * Load-more is disabled because one request returns the whole ranking, and the first load
     * starts here.
     */
    @Override
    protected void initData() {
        srlFragmnetOwnerLayout.setEnableLoadMore(false);
        srlFragmnetOwnerLayout.setEnableAutoLoadMore(false);
        srlFragmnetOwnerLayout.setEnableOverScrollDrag(false);
        // Both the success and error callbacks call finishRefresh, which ends the spinner this
        // listener starts.
        srlFragmnetOwnerLayout.setOnRefreshListener(refreshLayout -> refresh());
        refresh();
    }

    @Override
    public void onDataEmpty() {
        refresh();
    }

    /**
     * Wires the list, its header and the click listeners, and binds the header views that later
     * loads depend on.
     */
    @Override
    protected void initViews(View view) {
        emptyView =new BbsShipEmptyView(context);
        adapter = new LeaderboardsAdapter(context, rankingList);
        listviewFragmnetOwner.setAdapter(adapter);
        listviewFragmnetOwner.setSelectionAfterHeaderView();
        // Inflated without a parent; addHeaderView then places it above the adapter's rows.
        View headView = LinearLayout.inflate(context, R.layout.fragment_complete_the_waybill, null);
        listviewFragmnetOwner.addHeaderView(headView);
        bindViews(headView);

        rankingOneImage.setImageResource(R.mipmap.owner_one);
        rankingTwoImage.setImageResource(R.mipmap.owner_two);
        rankingThreeImage.setImageResource(R.mipmap.owner_three);
        backgroundImage.setImageResource(R.mipmap.owner_background);

        // Hidden at once, and both request callbacks hide it again, so nothing in this class makes
        // it visible.
        listviewFragmnetOwner.setEmptyView(emptyView);
        emptyView.setVisibility(View.GONE);

        // Stores the completed-waybill mode before refresh, so the request and the adapter both
        // receive it, and relabels the three header captions and swaps the mode icons.
        completeWaybillButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rankingType=LeaderboardsAdapter.MODE_COMPLETED_WAYBILL;
                releaseOrCarrierOneText.setText("完成运单");
                releaseOrCarrierTwoText.setText("完成运单");
                releaseOrCarrierThreeText.setText("完成运单");
                completeWaybillIcon.setVisibility(View.VISIBLE);
                releaseOrCarrierIcon.setVisibility(View.GONE);
                refresh();
            }
        });

        // Same steps as the other button, but for the trade-volume mode.
        releaseOrCarrierButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rankingType=LeaderboardsAdapter.MODE_TRADE_VOLUME;
                releaseOrCarrierOneText.setText("成交货量");
                releaseOrCarrierTwoText.setText("成交货量");
                releaseOrCarrierThreeText.setText("成交货量");
                completeWaybillIcon.setVisibility(View.GONE);
                releaseOrCarrierIcon.setVisibility(View.VISIBLE);
                refresh();
            }
        });

        // autoRefresh starts the refresh layout, whose listener then calls refresh.
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                srlFragmnetOwnerLayout.autoRefresh();
            }
        });
    }
    /**
     * true selects "quarter" and false selects "month"; both branches reload right away.
     */
    public void setQuarterFilter(boolean quarterFilter){
        if(quarterFilter){
            period="quarter";
            refresh();
        }else{
            period="month";
            refresh();
        }
    }

    /**
     * Header texts are cleared first, so old top-three values do not remain
     * when the new response has fewer than three entries or fails.
     */
    private void loadLeaderboards(int rankingType, String period) {
        cargoOneCompanyName.setText("");
        cargoOneWaybill.setText("");
        cargoTwoCompanyName.setText("");
        cargoTwoWaybill.setText("");
        cargoThreeCompanyName.setText("");
        cargoThreeWaybill.setText("");
        // Either success or error runs when the request completes, and each one ends the
        // pull-to-refresh.
        RequestManager.getLeaderboards(1, rankingType, period, new SimpleHttpCallback<LeaderboardsEntity>(context) {
            @Override
            public void success(LeaderboardsEntity leaderboardsEntity) {
                srlFragmnetOwnerLayout.finishRefresh();
                // A null response hides the top-three block and shows the no-data text instead.
                if (leaderboardsEntity != null) {
                    firstThreeLayout.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);
                rankingList = leaderboardsEntity.getRankingList();
                    // Ranks follow the server's order, 1-based; for example, the fifth entry gets
                    // ranking 5.
                    for (int i = 0;i<rankingList.size();i++) {
                        rankingList.get(i).setRanking(i+1);
                    }
                    List<LeaderboardsEntity.RankingListBean> firstThree=new ArrayList<>();
                    List<LeaderboardsEntity.RankingListBean> others=new ArrayList<>();
                    // With five entries, firstThree holds ranks 1 to 3 and others holds ranks 4
                    // and 5, both as subList views of rankingList. With fewer than three entries,
                    // all of them go to the header and the adapter receives an empty list.
                    if (rankingList.size()>=3) {
                        firstThree= rankingList.subList(0,3);
                        others=rankingList.subList(3, rankingList.size());
                    }else {
                        firstThree=rankingList;
                    }

                    // The mode goes with the rows so the adapter's caption matches the header
                    // captions.
                    adapter.updateList(others,rankingType);

                    // Only as many header slots as there are entries are filled; for example, two
                    // entries leave slot three with the empty text set at the start of the load.
                    for (int n = 0; n < firstThree.size(); n++) {
                        String finishedCount = firstThree.get(n).getFinishedCount();
                        String formattedCount = "";
                        // finishedCount must be a numeric string or null, or BigDecimal throws
                        // NumberFormatException. Pattern "0" drops decimals using half-even
                        // rounding, so "12.5" shows "12" and "13.5" shows "14". A null count
                        // shows an empty number.
                        if (null != finishedCount) {
                            BigDecimal mBigDecimal = new BigDecimal(finishedCount);
                            // 将數值轉為double
                            double value = mBigDecimal.doubleValue();
                            // format 控制小數的位數
                            formattedCount = new DecimalFormat("0").format(value);
                        }
                        // The loop index picks the header slot: 0 is first place, 1 second and 2
                        // third.
                        if (n == 0) {
                            cargoOneCompanyName.setText(StringUtils.nullToEmpty(firstThree.get(0).getCompanyName()));
                            cargoOneWaybill.setText(formattedCount);
                        } else if (n == 1) {
                            cargoTwoCompanyName.setText(StringUtils.nullToEmpty(firstThree.get(1).getCompanyName()));
                            cargoTwoWaybill.setText(formattedCount);
                        } else if(n == 2){
                            cargoThreeCompanyName.setText(StringUtils.nullToEmpty(firstThree.get(2).getCompanyName()));
                            cargoThreeWaybill.setText(formattedCount);
                        }
                    }
                }else {
                    firstThreeLayout.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                }
                // Runs after either the null or non-null branch, keeping the empty view hidden.
                emptyView.setVisibility(View.GONE);
            }

            // The adapter is not updated here, so rows from the last successful load stay in the
            // list while the header shows no data.
            @Override
            public void error(int code, String msg) {
                srlFragmnetOwnerLayout.finishRefresh();
                emptyView.setVisibility(View.GONE);
                firstThreeLayout.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);

            }
        });
    }

}
