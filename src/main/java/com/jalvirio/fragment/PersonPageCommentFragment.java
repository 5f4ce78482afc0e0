/*
 * Shows one user's comments on the person page as a list that loads more pages as the user
 * scrolls. initData configures the refresh layout, the recycler and the empty view, and sends the
 * first request. loadComments sends userId with the lastCommentId cursor; its success handler
 * either replaces or appends rows, then moves the cursor to the id of the last row. A cursor of 0
 * means the first page, so onActivityResult and onRefresh reset it before loading, while load-more
 * and the empty view's reload keep it.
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
import com.jalvirio.adapter.BbsCommentAdapter;
import com.jalvirio.entity.PersonCommentListEntity;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.jalvirio.widget.ZoomEmptyRecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.base.BaseLazyLoadFragment;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.RecycleViewDivider;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check on fragment constructors is silenced because the only constructor takes the user
 * id and the self flag.
 */
@SuppressLint("ValidFragment")
public class PersonPageCommentFragment extends BaseLazyLoadFragment {
    public static final int REQUEST_CODE_COMMENT = 1222;
    @BindView(R.id.person_comment_listview)
    ZoomEmptyRecyclerView mRecyclerView;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    @BindView(R.id.ship_empty_view)
    BbsShipEmptyView emptyView;
    BbsCommentAdapter adapter;
    int pageIndex;
    private boolean isSelf = true;
    List<PersonCommentListEntity.RowsBean> comments = new ArrayList<>();
    /**
     * Paging cursor: 0 requests the first page; otherwise it holds the comment id of the last row
     * received and is sent with the next request.
     */
    long lastCommentId;
    long userId;

    public PersonPageCommentFragment(long userId, boolean isSelf) {
        this.userId = userId;
        this.isSelf = isSelf;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK answer to these codes reloads the list from the first page.
        if (requestCode == REQUEST_CODE_COMMENT || requestCode == 765) {
            if (resultCode == getActivity().RESULT_OK) {
                lastCommentId = 0;
                loadComments();
            }
        }
    }

    /**
     * 获取评论列表
     */
    private void loadComments() {

        RequestManager.bbsPersonComment(userId, lastCommentId, new SimpleHttpCallback<PersonCommentListEntity>(activity) {
            @Override
            public void success(PersonCommentListEntity response) {
                // A reply that arrives after the inherited activity reference is cleared does
                // nothing, so no view is touched.
                if (activity == null) {
                    return;
                }
                shiplistRefreshLayout.finishRefresh();

                List<PersonCommentListEntity.RowsBean> infos = response.getPersonCommentList();
                // A missing list is treated as an empty page, so the size checks below never see
                // null.
                if (infos == null) {
                    infos = new ArrayList<>();
                }
                //显示空页面处理
                if (lastCommentId == 0 && infos.size() == 0) {
                    // An empty first page clears the list, shows the empty view and returns before
                    // the header or the cursor are touched.
                    adapter.setData(infos);
                    if (isSelf){
                        emptyView.handleErrorCode(7802, "您还没有发布过评论！");
                    }else {
                        emptyView.handleErrorCode(7803, "他还没有发布过评论！");

                    }
                    return;
                }
                //处理head表头
                PersonCommentListEntity.UserInfo userInfo = response.getUseInfo();
                if (userInfo == null) {
                    userInfo = new PersonCommentListEntity.UserInfo();
                }
                // This is reached for every page except an empty first page. A null header is
                // replaced by an empty UserInfo, so the adapter always receives an object.
                adapter.setUserInfo(userInfo);
                if (lastCommentId == 0) {
                    adapter.setData(infos);
                } else {
                    // A later page with no rows only shows the no-more-data toast. Because the
                    // size check below then fails, the cursor keeps its value.
                    if (infos.size() == 0) {
                        ToastUtils.showToast(activity, getResources().getString(R.string.load_more_has_no_data));
                    }
                    adapter.addAll(infos);
                }

                if (infos.size() > 0) {
                    // Example: a page whose last row has comment id 4521 sets the cursor to 4521,
                    // which the next load-more request sends.
                    lastCommentId = infos.get(infos.size() - 1).getComment().getCommentId();
                }

            }

            @Override
            public void error(int errorCode, String errorMessage) {
                // On failure the refresh indicator stops and the empty view shows the server's
                // code and message. The cursor is not changed, so a reload retries the same page.
                shiplistRefreshLayout.finishRefresh();
                emptyView.handleErrorCode(errorCode, errorMessage);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_person_page_comment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With pull-down turned off and auto load-more on, scrolling to the bottom triggers
        // onLoadMore, which keeps the cursor and fetches the next page.
        shiplistRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        shiplistRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        shiplistRefreshLayout.setEnableAutoLoadMore(true);//是否启用自动加载更多
        shiplistRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadComments();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                lastCommentId = 0;
                loadComments();
            }

        });
        // The first page is requested here. Its handlers use adapter and emptyView, so both must
        // be assigned by the time a reply is handled.
        loadComments();
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload keeps the current cursor, so after a failed load-more it asks for that
                // same page again.
                loadComments();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new BbsCommentAdapter(activity, R.layout.item_bbs_comment, comments);
        mRecyclerView.setEmptyView(emptyView);
        mRecyclerView.setAdapter(adapter);
        // A 1 dp divider in the gray_line colour is drawn between rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(activity,
                LinearLayoutManager.HORIZONTAL, ScreenUtils.dipToPx(activity, 1), getResources().getColor(R.color.gray_line)));
        // The host's intercept is enabled only while the recycler does not need the touch. The
        // cast requires the host to be a BbsPersonPageActivity.
        mRecyclerView.setNeedIntercepectListener(new ZoomEmptyRecyclerView.NeedIntercepectListener() {
            @Override
            public void onNeedIntercept(boolean isNeedIntercept) {
                ((BbsPersonPageActivity) getActivity()).setInterceptEnabled(!isNeedIntercept);
            }
        });
    }

    public void setToolBarState(int state) {
        mRecyclerView.setToolBarState(state);

    }

    /**
     * Nothing loads lazily; all loading starts from initData.
     */
    @Override
    public void lazyInitData() {

    }
}
