/*
 * Shows a salesman leaderboard for a month or quarter period as a list whose header holds the top
 * three. refresh passes the period field to loadSalesmanBillboard, and setQuarterly changes that
 * field and then reloads. A load clears the shared topThreeList and otherList, and on success
 * splits the returned entries by the rank the server gives each one, writing ranks 1 to 3 into the
 * header views and handing the rest to the adapter. The header views come from bindViews in
 * initViews and are written in the success callback.
 */
package com.jalvirio.fragment.leaderboards;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvirio.R;
import com.jalvirio.entity.leaderboard.SalesmanLeaderboardsEntity;
import com.jalvirio.fragment.leaderboards.adapter.SalesmanAdapter;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.base.BaseFragment;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SalesmanFragmnet extends BaseFragment {


    @BindView(R.id.lv_negotiation)
    ShipListView lvNegotiation;//业务员战绩列表

    @BindView(R.id.srl_negotiation)
    ShipRefreshLayout srlNegotiation;//刷新布局

    /**
     * These header widgets are assigned in bindViews, not by annotation, so the generated binding
     * class never touches them.
     */
    ImageView thirdRankIcon;// 3名排名标记
    ImageView firstRankIcon;//第1名排名标记
    ImageView secondRankIcon;//第2名排名标记
    TextView firstName;//第一行业务员姓名
    TextView firstCount;//第一行成交单量
    TextView secondName;//第二行业务员姓名
    TextView secondCount;//第二行成交单量
    TextView thirdCount;//第三行成交单量
    LinearLayout headerLayout;//前三名布局
    TextView noDataView;//无数据
    private BbsShipEmptyView emptyView;
    private SalesmanAdapter adapter;
    /**
     * Starts as "month", so any load before a setQuarterly call sends that value.
     */
    private String period = "month";   //月榜或季榜类型标记

    /**
     * Holds the latest server list; each load replaces it with a new list instead of clearing it.
     */
    private List<SalesmanLeaderboardsEntity.SalesmanRankingListBean> allRankingList = new ArrayList<>();
    /**
     * Filled only by appends in the success callback, so each load must clear them first or
     * entries from earlier loads would pile up.
     */
    private List<SalesmanLeaderboardsEntity.SalesmanRankingListBean> topThreeList = new ArrayList<>();
    /**
     * This same instance is passed to the adapter's constructor and to setData.
     */
    private List<SalesmanLeaderboardsEntity.SalesmanRankingListBean> otherList = new ArrayList<>();
    TextView thirdName;//第三行业务员姓名

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_salesman;
    }

    @Override
    protected void initData() {
        // Starts the first load with the current period.
        refresh();
    }

    private void refresh() {
        loadSalesmanBillboard(period);
    }

    @Override
    public void onDataEmpty() {
        refresh();
    }

    @Override
    public void initArguments(Bundle arguments) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            StatisticManager.getInstance().trackEvent("/bbs/billboard", "fyb_representative_click");//统计业务员
        }
    }

    /**
     * Searches the inflated header view because these widgets belong to the header layout, not the
     * fragment root.
     */
    private void bindViews(View headerView) {
        thirdRankIcon = (ImageView) headerView.findViewById(R.id.iv_ranking_three);
        firstRankIcon = (ImageView) headerView.findViewById(R.id.iv_ranking_one);
        secondRankIcon = (ImageView) headerView.findViewById(R.id.iv_ranking_two);
        firstName = (TextView) headerView.findViewById(R.id.tv_cargo_one_company_name);
        secondName = (TextView) headerView.findViewById(R.id.tv_cargo_two_company_name);
        thirdName = (TextView) headerView.findViewById(R.id.tv_cargo_three_company_name);
        firstCount = (TextView) headerView.findViewById(R.id.tv_cargo_one_waybill);
        secondCount = (TextView) headerView.findViewById(R.id.tv_cargo_two_waybill);
        thirdCount = (TextView) headerView.findViewById(R.id.tv_cargo_three_waybill);
        headerLayout = (LinearLayout) headerView.findViewById(R.id.ll_salesman_header);
        noDataView = (TextView) headerView.findViewById(R.id.no_data);
    }

    @Override
    protected void initViews(View view) {
        emptyView = new BbsShipEmptyView(context);
        adapter = new SalesmanAdapter(context, otherList);
        lvNegotiation.setAdapter(adapter);
        lvNegotiation.setEmptyView(emptyView);
        emptyView.setVisibility(View.GONE);

        // Inflated with no parent and added to the list; bindViews must run before the icon calls
        // below because they use fields it assigns.
        View headerView = LinearLayout.inflate(context, R.layout.fragment_salesman_header, null);
        lvNegotiation.addHeaderView(headerView);
        bindViews(headerView);

        // The rank icons are fixed images set once; loads change only the names and counts.
        firstRankIcon.setImageResource(R.mipmap.salesman_one);
        secondRankIcon.setImageResource(R.mipmap.salesman_two);
        thirdRankIcon.setImageResource(R.mipmap.salesman_three);

        //重新加载
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload from the empty view goes through the refresh layout's autoRefresh instead
                // of calling refresh directly.
                srlNegotiation.autoRefresh();
            }
        });
        //配置刷新控件
        srlNegotiation.setEnableLoadMore(false);
        srlNegotiation.setEnableAutoLoadMore(false);
        srlNegotiation.setEnableRefresh(false);
    }

    /**
     * Maps true to "quarter" and false to "month" and reloads either way, even when the period is
     * unchanged.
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
     * 加载业务员榜
     */
    private void loadSalesmanBillboard(final String period) {
        // The lists are reset before the request, but the header texts are cleared only in the
        // success callback, so the previous names stay on screen while the request runs.
        allRankingList = new ArrayList<>();
        topThreeList.clear();
        otherList.clear();
        RequestManager.getSalesmanBillboard(period, new SimpleHttpCallback<SalesmanLeaderboardsEntity>(context) {
            @Override
            public void success(SalesmanLeaderboardsEntity result) {
                // Clearing at the start of success means a slot whose rank is missing from the
                // response stays empty.
                firstName.setText("");
                firstCount.setText("");
                secondName.setText("");
                secondCount.setText("");
                thirdName.setText("");
                thirdCount.setText("");

                if (result != null) {
                    headerLayout.setVisibility(View.VISIBLE);
                    srlNegotiation.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);

                    allRankingList = result.getSalesmanRankingList();

                    // A null list shows noDataView but leaves the header visible and skips
                    // setData.
                    if (allRankingList != null) {
                        for (int i = 0; i < allRankingList.size(); i++) {
                            int ranking = allRankingList.get(i).getCurrentSalesmanSort();//获得业务员名次
                            SalesmanLeaderboardsEntity.SalesmanRankingListBean salesmanRankingListBean = allRankingList.get(i);
                            // The split uses the server's sort value, not list position: sorts 1,
                            // 2, 3, 4, 5 put three entries in topThreeList and two in otherList,
                            // and a value of 0 or below also lands in topThreeList.
                            if (ranking <= 3) {
                                topThreeList.add(salesmanRankingListBean);
                            } else {
                                otherList.add(salesmanRankingListBean);
                            }
                        }
                        adapter.setData(otherList);

                        //将前三名赋值
                        for (int i = 0; i < topThreeList.size(); i++) {
                            int ranking = topThreeList.get(i).getCurrentSalesmanSort();
                            String name = topThreeList.get(i).getSalesmanName();
                            int finishedTaskCount = topThreeList.get(i).getFinishedTaskCount();

                            // Each entry writes the slot matching its rank; two entries with the
                            // same rank write the same slot, so the later one shows, and a rank
                            // outside 1 to 3 writes nothing.
                            if (ranking == 1) {
                                firstName.setText(name);
                                // Concatenating with an empty string turns the int into its
                                // decimal text, for example 42 becomes "42".
                                firstCount.setText("" + finishedTaskCount);
                            }
                            if (ranking == 2) {
                                secondName.setText(name);
                                secondCount.setText("" + finishedTaskCount);
                            }
                            if (ranking == 3) {
                                thirdName.setText(name);
                                thirdCount.setText("" + finishedTaskCount);
                            }
                        }
                    } else {
                        noDataView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A null result also hides the whole refresh layout. A later non-null result or
                    // the error path makes it visible again.
                    noDataView.setVisibility(View.VISIBLE);
                    headerLayout.setVisibility(View.GONE);
                    srlNegotiation.setVisibility(View.GONE);
                }
                // Runs after either branch, so the empty view never stays visible after a
                // successful response.
                emptyView.setVisibility(View.GONE);
            }

            @Override
            public void error(int code, String msg) {
                // On failure only visibility changes: the header is hidden and noDataView shown,
                // while both lists stay as cleared at the start of the load.
                emptyView.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
                srlNegotiation.setVisibility(View.VISIBLE);
                headerLayout.setVisibility(View.GONE);
            }
        });
    }
}
