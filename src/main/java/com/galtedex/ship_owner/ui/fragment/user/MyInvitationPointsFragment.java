/*
 * Shows a paged list of invitation point records with a points total above it. loadData sends the
 * first request and registers refresh and load-more callbacks, and every path ends in loadPoints,
 * which reads the shared page counter. On success, page 1 replaces the adapter's data and later
 * pages are appended, after which page advances and the total text updates. On error the list is
 * cleared and the empty view reports the error code. The adapter and empty view created in
 * initViews are used by every callback, so they must exist before any response arrives.
 */
package com.galtedex.ship_owner.ui.fragment.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.MyInvtationPointsEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.fragment.user.adapter.MyInvtationPointsAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class MyInvitationPointsFragment extends BaseFragment {

    @BindView(R.id.tv_total_points_invitation)
    TextView tvTotalPointsInvitation;
    @BindView(R.id.srl_my_invitation)
    ShipRefreshLayout srlMyInvitation;
    @BindView(R.id.slv_my_invitation)
    ShipListView slvMyInvitation;
    private OwnerShipEmptyView emptyView;
    private MyInvtationPointsAdapter adapter;
    /**
     * Next page to request, starting at 1. It advances only after a successful response and is
     * reset to 1 by refresh; for example, two successful loads leave it at 3.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Replaced by the rows of each response, so after the first load it no longer refers to the
     * list the adapter was constructed with.
     */
    private List<MyInvtationPointsEntity.RowsBean> pointsList = new ArrayList<>();

    @Override
    public void initData(Bundle saveInstanceState) {

    }

    /**
     * Requests page `page` of size pageSize. Initial load, refresh and load-more all go through
     * it.
     */
    private void loadPoints() {

        // Arguments go as pageSize, then page, then a constant 1, for every request.
        RequestManager.getInvitePointDetail(pageSize, page, 1,
                new SimpleHttpCallback<MyInvtationPointsEntity>(context) {
                    @Override
                    public void success(MyInvtationPointsEntity myInvitationPointsEntity) {
                        emptyView.showNetworkUnavailable();
                        srlMyInvitation.finishRefresh();
                        String acquirePoints = myInvitationPointsEntity.getAcquirePoints();
                        pointsList = myInvitationPointsEntity.getRows();
                        // Page 1 (initial load or refresh) replaces the list. A later page with
                        // null rows shows a toast and returns early, so page is not advanced and
                        // the total is not updated.
                        if (page == 1) {
                            adapter.setData(pointsList);
                        } else {
                            if (pointsList == null) {
                                ToastUtils.showToast(context, "没有更多数据");
                                return;
                            }
                            adapter.addData(pointsList);
                        }
                        // Advanced only on success, so a failed or empty later page leaves the
                        // counter where it was and the next request repeats it.
                        page++;
                        // An empty or missing total leaves the previously shown text unchanged.
                        if(!TextUtils.isEmpty(acquirePoints)){
                            tvTotalPointsInvitation.setText("获取积分：" + acquirePoints);
                        }
                    }

                    @Override
                    public void error(int errorCode, String errorMsg) {
                        // The refresh indicator is stopped on failure too, and the list is emptied
                        // whichever page failed.
                        srlMyInvitation.finishRefresh();
                        LogUtils.logDebug(errorMsg);
                        adapter.clear();
                        emptyView.handleErrorCode(errorCode, errorMsg);
                    }
                });
    }


    @Override
    protected void loadData() {
        // Load-more and auto load-more are switched off before the first request. The listener
        // below still routes any load-more callback to loadNextPage.
        srlMyInvitation.setEnableLoadMore(false);
        srlMyInvitation.setEnableAutoLoadMore(false);
        loadPoints();

        srlMyInvitation.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    @Override
    protected void initViews(View rootView) {
        //没有数据，创建默认显示
        emptyView = new OwnerShipEmptyView(context);
        adapter = new MyInvtationPointsAdapter(context, pointsList);

        slvMyInvitation.setAdapter(adapter);
        slvMyInvitation.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload from the empty view starts a refresh on the refresh layout rather than
                // calling loadPoints directly.
                srlMyInvitation.autoRefresh();
            }
        });
    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        // Requests whatever page the counter holds, which is the one after the last successful
        // load.
        loadPoints();
    }

    /**
     * Resets to the first page and scrolls to the top before requesting, so the page-1 response
     * replaces the list contents.
     */
    private void refresh() {
        page = 1;
        slvMyInvitation.smoothScrollToPosition(0);
        loadPoints();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmnet_invitation_points;
    }


}
