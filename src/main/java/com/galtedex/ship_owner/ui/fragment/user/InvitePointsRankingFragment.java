/*
 * Fragment showing the invite points ranking from a single request for page 1. The response's last
 * row is taken as the current user's own ranking and fills the header text views, while the rows
 * before it fill the list. Pull-to-refresh runs the same request again, load-more is switched off
 * and loadMore does nothing, and the empty view's reload triggers the refresh layout's auto
 * refresh, which reaches loadRankingData through onRefresh. loadData relies on emptyView and
 * adapter, which initViews creates.
 */
package com.galtedex.ship_owner.ui.fragment.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.InvitePointsRankingEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.fragment.user.adapter.InvitePointsRaningAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 邀请积分排行
 */
public class InvitePointsRankingFragment extends BaseFragment {


    /**
     * 我的排名
     */
    @BindView(R.id.tv_my_ranking_invite)
    TextView tvMyRankingInvite;
    /**
     * 昵称
     */
    @BindView(R.id.tv_my_name_invite)
    TextView tvMyNameInvite;
    /**
     * 手机
     */
    @BindView(R.id.tv_my_phone_invite)
    TextView tvPyPhoneInvite;
    /**
     * 积分
     */
    @BindView(R.id.tv_my_sum_invite)
    TextView tvMySumInvite;
    /**
     * 注册用户总数
     */
    @BindView(R.id.tv_my_registered_invite)
    TextView tvMyRegisteredInvite;
    /**
     * 首次登陆总数
     */
    @BindView(R.id.tv_my_login_invite)
    TextView tvMyLoginInvite;
    /**
     * 首次发帖总数
     */
    @BindView(R.id.tv_my_post_invite)
    TextView tvMyPostInvite;
    /**
     * 下拉刷新控件
     */
    @BindView(R.id.srl_invite)
    ShipRefreshLayout srlInvite;
    /**
     * 展示 listview
     */
    @BindView(R.id.lv_invite)
    ShipListView lvInvite;
    /**
     * 适配器
     */
    private InvitePointsRaningAdapter adapter;

    /**
     * 展示页面的数据
     */
    private List<InvitePointsRankingEntity.RowsBean> rows = new ArrayList<>();
    /**
     * 展示空布局
     */
    private OwnerShipEmptyView emptyView;

    /**
     * 下拉刷新
     */
    private void refresh() {
        //获取邀请排行
        loadRankingData();

    }

    /**
     * 上拉加载更多
     */
    private void loadMore() {
    }


    /**
     * 获取邀请排行，最后一条为我的排名
     */
    private void loadRankingData() {
        // The loading state is left again in success through showNetworkUnavailable and in error
        // through handleErrorCode.
        emptyView.showLoading();
        // Always asks for page 1, since nothing here requests later pages.
        RequestManager.getInvitePointRank(1, new SimpleHttpCallback<InvitePointsRankingEntity>(context) {
            @Override
            public void success(InvitePointsRankingEntity inviteRankingEntity) {

                emptyView.showNetworkUnavailable();
                // Ends the refresh animation whether the request came from a pull, from
                // autoRefresh or from the first load.
                srlInvite.finishRefresh();
                // The field is replaced with the response list, so from here on it is no longer
                // the list the adapter was created with.
                rows=inviteRankingEntity.getRows();
                if (rows==null) rows=new ArrayList<>();

                if (!rows.isEmpty()) {
                     // A view of only the last row, for example index 4 of 5 rows, which holds the
                     // current user's own ranking.
                     List<InvitePointsRankingEntity.RowsBean> myRankList = rows.subList(rows.size()-1,rows.size());
                    tvMyRankingInvite.setText(myRankList.get(0).getRank());
                    tvMyNameInvite.setText(myRankList.get(0).getUserName());
                    tvPyPhoneInvite.setText(myRankList.get(0).getUserPhone());
                    tvMySumInvite.setText(myRankList.get(0).getPoints());
                    tvMyRegisteredInvite.setText("注册："+myRankList.get(0).getRegisterTotal());
                    tvMyLoginInvite.setText("首次登陆："+myRankList.get(0).getLoginTotal());
                    tvMyPostInvite.setText("首次发帖："+myRankList.get(0).getPostTotal());
                }
                // With 0 or 1 rows the list stays empty; with 5 rows it gets indices 0 to 3,
                // leaving out the user's own row shown above.
                List<InvitePointsRankingEntity.RowsBean> list = new ArrayList<>();
                if (rows.size()>1){
                    // subList returns a view backed by rows, not a copy.
                    list = rows.subList(0,rows.size()-1);
                }
                adapter.setData(list);

            }

            @Override
            public void error(int errorCode, String msg) {
                // The refresh animation is ended on failure too, so the layout is not left
                // spinning.
                srlInvite.finishRefresh();
                emptyView.handleErrorCode(errorCode, msg);
            }
        });
    }

    @Override
    protected void loadData() {
        // Load-more is turned off here, so the onLoadMore branch below is not expected to fire.
        srlInvite.setEnableLoadMore(false);
        srlInvite.setEnableAutoLoadMore(false);
        // The first load starts before the listener is set and does not depend on it.
        loadRankingData();
        srlInvite.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    @Override
    protected void initViews(View rootView) {
        emptyView = new OwnerShipEmptyView(context);
        // The adapter starts with the empty rows list; each load then passes its own list through
        // setData.
        adapter = new InvitePointsRaningAdapter(context, rows);
        lvInvite.setAdapter(adapter);
        lvInvite.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // autoRefresh starts a refresh on the layout, which calls onRefresh and so reloads
                // the ranking.
                srlInvite.autoRefresh();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmnet_invite_points_ranking;
    }


}
