/*
 * Shows a cargo-owner leaderboard as a list whose header holds the top three entries and two
 * toggles that pick the ranked metric. Every load goes through refresh, which passes the current
 * rankingType and period fields to loadLeaderboards; the toggles and setQuarterly change one of
 * those fields and then call refresh. loadLeaderboards blanks the header, requests the ranking,
 * numbers each entry by its position, writes the first three into the header views and hands the
 * rest to the adapter. The header views are looked up in bindViews from initViews, and the load
 * path dereferences them, so they must be bound before any load runs.
 */
package com.jalvirio.fragment.leaderboards;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvirio.R;
import com.jalvirio.entity.leaderboard.LeaderboardsEntity;
import com.jalvirio.fragment.leaderboards.adapter.LeaderboardsAdapter;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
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

public class OwnerFragmnet extends BaseFragment {

    /**
     * Assigned by the generated binding class from the fragment layout; its unbind sets both
     * fields back to null.
     */
    @BindView(R.id.listview_fragmnet_owner)
    ShipListView listviewFragmnetOwner;
    @BindView(R.id.srl_fragmnet_owner_layout)
    ShipRefreshLayout srlFragmnetOwnerLayout;

    private TextView firstCompanyName;//第一名企业名称
    private TextView secondCompanyName;//第二名企业名称
    private TextView thirdCompanyName;//第三名企业名称
    private TextView firstWaybill;//第一名运单量
    private TextView secondWaybill;//第二名运单量
    private TextView thirdWaybill;//第三名运单量
    private TextView completeWaybillButton;//完成运单
    private TextView releaseOrCarrierButton;//成交货量
    private LinearLayout topThreeLayout;//前三名布局
    private TextView noDataView;//暂无数据

    /**
     * Shows the entries from fourth place down and receives a fresh list on each successful load
     * through updateList.
     */
    private LeaderboardsAdapter adapter;
    /**
     * Attached as the list's empty view but kept hidden: it is hidden right after creation and
     * again at the end of both callbacks, and its reload action goes through the refresh layout.
     */
    private BbsShipEmptyView emptyView;

    /**
     * One metric label per top-three slot; each toggle handler rewrites all three together so the
     * slots never show different metrics.
     */
    private TextView releaseOrCarrierOneText;
    private TextView releaseOrCarrierTwoText;
    private TextView releaseOrCarrierThreeText;
    /**
     * Selection markers for the two toggles; after either toggle is clicked exactly one of them is
     * visible.
     */
    private View completeWaybillIcon;
    private View releaseOrCarrierIcon;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner;
    }

    /**
     * Sent as the ranking type on every request; it starts in the completed-waybill mode and only
     * the toggle handlers change it.
     */
    private int rankingType = LeaderboardsAdapter.MODE_COMPLETED_WAYBILL; //1:完成运单 2:成交货量
    /**
     * Reassigned to the server's list on each success, so after the first load this field no
     * longer refers to the list given to the adapter's constructor.
     */
    private List<LeaderboardsEntity.RankingListBean> rankingList = new ArrayList<>();
    /**
     * Set only by setQuarterly, to "quarter" or "month"; each request sends whatever value it
     * holds at that moment.
     */
    private String period = "";//榜单周期 month:月榜 quarter:季榜

    /**
     * Reads both fields at call time, so callers must store the new type or period before calling
     * this.
     */
    private void refresh() {
        loadLeaderboards(rankingType, period);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //统计货主榜
            StatisticManager.getInstance().trackEvent("/bbs/billboard", "fyb_cargo_click");
        }
    }

    @Override
    protected void initData() {
        //配置刷新控件
        srlFragmnetOwnerLayout.setEnableLoadMore(false);
        srlFragmnetOwnerLayout.setEnableAutoLoadMore(false);
        srlFragmnetOwnerLayout.setEnableRefresh(false);
        // A refresh reported by the layout is routed to the same refresh path as every other load;
        // load-more is a no-op.
        srlFragmnetOwnerLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        //初始化数据
        refresh();
    }

    /**
     * Reloads with the current type and period rather than resetting them.
     */
    @Override
    public void onDataEmpty() {
        //刷新
        refresh();
    }

    @Override
    public void initArguments(Bundle arguments) {

    }

    /**
     * Searches the inflated header view, not the fragment root, because these widgets belong to
     * the header layout added to the list.
     */
    private void bindViews(View headerView) {
        firstCompanyName = (TextView) headerView.findViewById(R.id.tv_cargo_one_company_name);
        secondCompanyName = (TextView) headerView.findViewById(R.id.tv_cargo_two_company_name);
        thirdCompanyName = (TextView) headerView.findViewById(R.id.tv_cargo_three_company_name);

        firstWaybill = (TextView) headerView.findViewById(R.id.tv_cargo_one_waybill);
        secondWaybill = (TextView) headerView.findViewById(R.id.tv_cargo_two_waybill);
        thirdWaybill = (TextView) headerView.findViewById(R.id.tv_cargo_three_waybill);

        completeWaybillButton = (TextView) headerView.findViewById(R.id.complete_the_waybill);
        releaseOrCarrierButton = (TextView) headerView.findViewById(R.id.release_or_carrier);

        topThreeLayout = (LinearLayout) headerView.findViewById(R.id.the_first_three);
        noDataView = (TextView) headerView.findViewById(R.id.no_data);

        releaseOrCarrierOneText = (TextView) headerView.findViewById(R.id.release_or_carrier_one);
        releaseOrCarrierTwoText = (TextView) headerView.findViewById(R.id.release_or_carrier_two);
        releaseOrCarrierThreeText = (TextView) headerView.findViewById(R.id.release_or_carrier_three);
        completeWaybillIcon = headerView.findViewById(R.id.iv_complete_the_waybill);//完成运单选中标记
        releaseOrCarrierIcon = headerView.findViewById(R.id.iv_release_or_carrier);//成交货量选中标记

    }

    @Override
    protected void initViews(View view) {
        emptyView = new BbsShipEmptyView(context);
        adapter = new LeaderboardsAdapter(context, rankingList);
        listviewFragmnetOwner.setAdapter(adapter);
        //定位到头部（也就是 header）之后
        listviewFragmnetOwner.setSelectionAfterHeaderView();

        // The header is inflated with no parent and added to the list so it scrolls with the rows;
        // bindViews must follow because every header field comes from this view.
        View headerView = LinearLayout.inflate(context, R.layout.fragment_complete_the_waybill, null);
        listviewFragmnetOwner.addHeaderView(headerView);
        bindViews(headerView);

        listviewFragmnetOwner.setEmptyView(emptyView);
        emptyView.setVisibility(View.GONE);

        // Switches to the completed-waybill ranking: stores the mode, relabels the three slots,
        // moves the selection marker and reloads.
        completeWaybillButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rankingType = LeaderboardsAdapter.MODE_COMPLETED_WAYBILL;//类型
                releaseOrCarrierOneText.setText("完成运单");
                releaseOrCarrierTwoText.setText("完成运单");
                releaseOrCarrierThreeText.setText("完成运单");

                completeWaybillIcon.setVisibility(View.VISIBLE);
                releaseOrCarrierIcon.setVisibility(View.GONE);

                refresh();
            }
        });

        // Switches to the trade-volume ranking in the same order of steps: mode, labels, marker,
        // then reload.
        releaseOrCarrierButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rankingType = LeaderboardsAdapter.MODE_TRADE_VOLUME;//类型
                releaseOrCarrierOneText.setText("成交货量");
                releaseOrCarrierTwoText.setText("成交货量");
                releaseOrCarrierThreeText.setText("成交货量");

                completeWaybillIcon.setVisibility(View.GONE);
                releaseOrCarrierIcon.setVisibility(View.VISIBLE);

                refresh();
            }
        });
        //重新加载
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload from the empty view goes through the refresh layout instead of calling
                // refresh directly.
                srlFragmnetOwnerLayout.autoRefresh();
            }
        });
    }


    /**
     * Maps true to "quarter" and false to "month", then reloads either way; calling it again with
     * the same flag still issues a new request.
     */
    public void setQuarterly(boolean quarterly) {
        if (quarterly) {
            period = "quarter";
            refresh();
        } else {
            period = "month";
            refresh();
        }
    }

    /**
     * 加载排行榜
     */
    private void loadLeaderboards(final int rankingType, final String period) {
        // Blanking the six header texts before the request means a response with fewer than three
        // entries leaves the unused slots empty instead of showing names from the previous
        // ranking.
        firstCompanyName.setText("");
        firstWaybill.setText("");
        secondCompanyName.setText("");
        secondWaybill.setText("");
        thirdCompanyName.setText("");
        thirdWaybill.setText("");
        RequestManager.getLeaderboards(0, rankingType, period, new SimpleHttpCallback<LeaderboardsEntity>(context) {
            @Override
            public void success(LeaderboardsEntity result) {
                // Stops the refresh indicator first, so it ends whichever branch runs below.
                srlFragmnetOwnerLayout.finishRefresh();

                if (result != null) {
                    topThreeLayout.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);

                    rankingList = result.getRankingList();
                    // Ranks come from list position, 1 for index 0, so the server's order is the
                    // ranking; the setter changes the beans themselves, which the adapter rows
                    // then carry.
                    for (int i = 0; i < rankingList.size(); i++) {
                        rankingList.get(i).setRanking(i + 1);
                    }
                    List<LeaderboardsEntity.RankingListBean> rankingListBeen = new ArrayList<>();
                    List<LeaderboardsEntity.RankingListBean> firstThreeBeans = new ArrayList<>();
                    // Example: with 5 entries the header gets indices 0 to 2 (ranks 1 to 3) and
                    // the adapter gets indices 3 and 4 (ranks 4 and 5); with 2 entries both go to
                    // the header and the adapter gets an empty list. Both parts are subList views
                    // backed by rankingList.
                    if (rankingList.size() >= 3) {
                        firstThreeBeans = rankingList.subList(0, 3);
                        rankingListBeen = rankingList.subList(3, rankingList.size());
                    } else {
                        firstThreeBeans = rankingList;
                    }
                    // Runs before the header is filled, so the list rows are already updated even
                    // if parsing a header count below throws.
                    adapter.updateList(rankingListBeen, rankingType);
                    // 1/2/3名赋值
                    for (int i = 0; i < firstThreeBeans.size(); i++) {
                        // The count string is parsed as a BigDecimal and formatted with no
                        // decimals, using DecimalFormat's default HALF_EVEN rounding. So "12.0"
                        // gives "12", "12.5" gives "12" and "13.5" gives "14". A non-numeric
                        // string throws NumberFormatException. A null count shows an empty number.
                        String count = firstThreeBeans.get(i).getFinishedCount();
                        String finishedCount = "";
                        if (null != count) {
                            BigDecimal bigCount = new BigDecimal(count);
                            DecimalFormat decimalFormat = new DecimalFormat("0");
                            finishedCount = decimalFormat.format(bigCount.doubleValue());
                        }

                        // The loop index picks the header slot: 0 first, 1 second, 2 third;
                        // firstThreeBeans never holds more than three entries, so every index
                        // matches one branch.
                        int ranking = i;
                        if (ranking == 0) {
                            firstCompanyName.setText(StringUtils.nullToEmpty(firstThreeBeans.get(0).getCompanyName()));
                            firstWaybill.setText(finishedCount);
                        } else if (ranking == 1) {
                            secondCompanyName.setText(StringUtils.nullToEmpty(firstThreeBeans.get(1).getCompanyName()));
                            secondWaybill.setText(finishedCount);
                        } else if (ranking == 2) {
                            thirdCompanyName.setText(StringUtils.nullToEmpty(firstThreeBeans.get(2).getCompanyName()));
                            thirdWaybill.setText(finishedCount);
                        }
                    }
                } else {
                    // The empty view's no-data state is set here, but the line after the branches
                    // hides the empty view again, so what the user sees is noDataView inside the
                    // header.
                    emptyView.showNoData();
                    topThreeLayout.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                }
                emptyView.setVisibility(View.GONE);
            }

            @Override
            public void error(int code, String msg) {
                // On failure the refresh indicator stops, the top three are hidden and noDataView
                // is shown; the adapter keeps the rows it last received.
                srlFragmnetOwnerLayout.finishRefresh();
                emptyView.setVisibility(View.GONE);
                topThreeLayout.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            }
        });
    }
}
