/*
 * Shows one user's dynamics on the person page as a list that loads more pages as the user
 * scrolls, with a person header passed through the adapter. initData configures the refresh layout
 * and the recycler, builds the adapter and sends the first request. loadDynamics passes userId and
 * the lastDynamicId cursor. Its success handler replaces the rows for the first page or appends
 * them for later pages, then moves the cursor to the dynamic id of the last row. onActivityResult,
 * onRefresh and the adapter's no-data callback reset the cursor to 0 to reload from the top.
 */
package com.jalvirio.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvirio.R;
import com.jalvirio.activity.BbsPersonPageActivity;
import com.jalvirio.adapter.BbsDynamicAdapter;
import com.jalvirio.entity.DynamicDetailEntity;
import com.jalvirio.entity.DynamicListEntity;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.jalvirio.widget.ZoomEmptyRecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.base.BaseLazyLoadFragment;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check on fragment constructors is silenced because the only constructor takes
 * arguments.
 */
@SuppressLint("ValidFragment")
public class PersonPageDynamicFragment extends BaseLazyLoadFragment {
    public static final int REQUEST_CODE_DYNAMIC = 1222;
    @BindView(R.id.person_dynamic_listview)
    ZoomEmptyRecyclerView mRecyclerView;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    @BindView(R.id.ship_empty_view)
    BbsShipEmptyView emptyView;
    BbsDynamicAdapter adapter;
    int pageIndex;
    private boolean isSelf = true;
    List<DynamicDetailEntity> dynamics = new ArrayList<>();
    /**
     * Paging cursor: 0 means the first page. After each non-empty page it holds the dynamic id of
     * that page's last row.
     */
    long lastDynamicId;
    long userId;

    public PersonPageDynamicFragment(long userId, boolean isSelf) {
        this.userId = userId;
        this.isSelf = isSelf;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK answer to REQUEST_CODE_DYNAMIC or 765 reloads the list from the first
        // page.
        if (requestCode == REQUEST_CODE_DYNAMIC || requestCode == 765) {
            if (resultCode == getActivity().RESULT_OK) {
                lastDynamicId = 0;
                loadDynamics();
            }
        }
    }

    /**
     * 获取动态列表
     */
    private void loadDynamics() {

        RequestManager.bbsPersonDynamicList(userId, lastDynamicId, new SimpleHttpCallback<DynamicListEntity>(activity) {
            @Override
            public void success(DynamicListEntity response) {
                // A reply that arrives after the inherited activity reference is cleared is
                // dropped without touching any view.
                if (activity == null) {
                    return;
                }
                shiplistRefreshLayout.finishRefresh();

                List<DynamicDetailEntity> infos = response.getDynamicList();
                if (infos == null) {
                    infos = new ArrayList<>();
                }
                //显示空页面处理
                if (lastDynamicId == 0 && infos.size() == 0) {
                    if (isSelf) {
                        emptyView.handleErrorCode(7801, "您还没有发布过动态，赶快发一条分享给其他网友吧！");
                    } else {
                        emptyView.handleErrorCode(7803, "他还没有发布过动态！");
                    }
                }
                //处理head表头
                DynamicListEntity.PersonInfo personInfo = response.getPersonInfo();
                if (personInfo == null) {
                    personInfo = new DynamicListEntity.PersonInfo();
                }
                adapter.setPersonInfo(personInfo);
                if (lastDynamicId == 0) {
                    adapter.setData(infos);
                } else {
                    // An empty later page only shows the no-more-data toast; the size check below
                    // then leaves the cursor unchanged.
                    if (infos.size() == 0) {
                        ToastUtils.showToast(activity, getResources().getString(R.string.load_more_has_no_data));
                    }
                    adapter.addAll(infos);
                }

                if (infos.size() > 0) {
                    // Example: a page ending with dynamic id 298 sets the cursor to 298 for the
                    // next load-more.
                    lastDynamicId = infos.get(infos.size() - 1).getDynamicId();
                }

            }

            @Override
            public void error(int errorCode, String errorMessage) {
                // Errors stop the refresh indicator and pass the code and message to the empty
                // view. The cursor stays where it was.
                shiplistRefreshLayout.finishRefresh();
                emptyView.handleErrorCode(errorCode, errorMessage);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_person_page_dynamic;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        shiplistRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        shiplistRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        shiplistRefreshLayout.setEnableAutoLoadMore(true);//是否启用自动加载更多
        shiplistRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadDynamics();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                lastDynamicId = 0;
                loadDynamics();
            }

        });
        // The first request goes out here. Its handlers use adapter, which is assigned a few lines
        // below, so it must be set before a reply is handled.
        loadDynamics();
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload keeps the cursor, asking again for whatever page failed.
                loadDynamics();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter shares this fragment's dynamics list and also receives isSelf.
        adapter = new BbsDynamicAdapter(activity, R.layout.item_bbs, dynamics, true, isSelf);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyView);
        // The host's intercept is enabled only while the recycler does not need the touch. The
        // cast requires a BbsPersonPageActivity host.
        mRecyclerView.setNeedIntercepectListener(new ZoomEmptyRecyclerView.NeedIntercepectListener() {
            @Override
            public void onNeedIntercept(boolean isNeedIntercept) {
                ((BbsPersonPageActivity) getActivity()).setInterceptEnabled(!isNeedIntercept);
            }
        });
        // When the adapter reports that it holds no items, the cursor is reset and the first page
        // is fetched again.
        adapter.setOnNoDatasListener(new BbsDynamicAdapter.OnNoDatasListener() {
            @Override
            public void onNoDatas() {
                lastDynamicId = 0;
                loadDynamics();
            }
        });
    }

    public void setToolBarState(int state) {
        mRecyclerView.setToolBarState(state);

    }

    /**
     * Unused lazy hook; loading starts in initData.
     */
    @Override
    public void lazyInitData() {

    }
}
