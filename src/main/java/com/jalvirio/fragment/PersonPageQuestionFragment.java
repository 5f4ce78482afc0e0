/*
 * Shows one user's questions on the person page as a list that loads more pages as the user
 * scrolls. initData configures the refresh layout and sends the first request. It then creates an
 * empty-state view in code and attaches it as the adapter's footer rather than as the recycler's
 * empty view. loadQuestions passes userId and the lastQuestionId cursor. Its success handler sets
 * the person header, replaces or appends rows, and moves the cursor to the id of the last row.
 * onActivityResult, onRefresh and the adapter's no-data callback reset the cursor to 0, so the
 * list reloads from the top.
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
import com.jalvirio.adapter.BbsPersonQuestionAdapter;
import com.jalvirio.entity.QuestionDetailEntity;
import com.jalvirio.entity.QuestionListEntity;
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
 * The lint check on fragment constructors is silenced because the only constructor takes
 * arguments.
 */
@SuppressLint("ValidFragment")
public class PersonPageQuestionFragment extends BaseLazyLoadFragment {
    public static final int REQUEST_CODE_QUESTION = 1333;
    @BindView(R.id.person_dynamic_listview)
    ZoomEmptyRecyclerView mRecyclerView;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    /**
     * This view is not bound from the layout. initData creates it, the adapter shows it as a
     * footer, and it stays null until then.
     */
    BbsShipEmptyView emptyView;
    BbsPersonQuestionAdapter adapter;
    private boolean isSelf = true;
    List<QuestionDetailEntity> questions = new ArrayList<>();
    /**
     * Paging cursor: 0 for the first page, otherwise the id of the last question received.
     */
    long lastQuestionId;
    long userId;

    public PersonPageQuestionFragment(long userId, boolean isSelf) {
        this.userId = userId;
        this.isSelf = isSelf;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK answer to REQUEST_CODE_QUESTION or 765 reloads the list from the first
        // page.
        if (requestCode == REQUEST_CODE_QUESTION ||
                requestCode == 765) {
            if (resultCode == getActivity().RESULT_OK) {
                lastQuestionId = 0;
                loadQuestions();
            }
        }
    }

    /**
     * 获取问答列表
     */
    private void loadQuestions() {

        RequestManager.bbsPersonQuestionList(userId, lastQuestionId, new SimpleHttpCallback<QuestionListEntity>(activity) {
            @Override
            public void success(QuestionListEntity response) {
                // A reply that arrives after the inherited activity reference is cleared is
                // dropped without touching any view.
                if (activity == null) {
                    return;
                }
                shiplistRefreshLayout.finishRefresh();

                List<QuestionDetailEntity> infos = response.getQuestionList();
                if (infos == null) {
                    infos = new ArrayList<>();
                }
                //显示空页面处理
                if (lastQuestionId == 0 && infos.size() == 0) {
                    if (isSelf) {
                        emptyView.handleErrorCode(7804, "您还没有发布过问答");
                    } else {
                        emptyView.handleErrorCode(7803, "他还没有发布过问答");
                    }
                }
                QuestionListEntity.PersonInfo personInfo = response.getPersonInfo();
                if (personInfo == null) {
                    personInfo = new QuestionListEntity.PersonInfo();
                }
                adapter.setPersonInfo(personInfo);
                if (lastQuestionId == 0) {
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
                    // Example: a page ending with question id 1207 sets the cursor to 1207, which
                    // the next load-more sends.
                    lastQuestionId = infos.get(infos.size() - 1).getId();
                }
            }

            @Override
            public void error(int errorCode, String errorMessage) {
                // A failure stops the refresh indicator and shows the code and message on the
                // footer view, leaving the cursor unchanged.
                shiplistRefreshLayout.finishRefresh();
                emptyView.handleErrorCode(errorCode, errorMessage);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_person_page_question;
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
                loadQuestions();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                lastQuestionId = 0;
                loadQuestions();
            }

        });
        // The first request is sent before emptyView and adapter are assigned below. Both handlers
        // use them, so they must be set by the time a reply is handled.
        loadQuestions();
        emptyView = new BbsShipEmptyView(activity);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload keeps the cursor, asking again for whatever page failed.
                loadQuestions();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new BbsPersonQuestionAdapter(activity, questions, true, isSelf);
        mRecyclerView.setAdapter(adapter);
        // Instead of being set as the recycler's empty view, the empty-state view is added as the
        // adapter's footer.
        adapter.setFooterView(emptyView);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(activity,
                LinearLayoutManager.HORIZONTAL, ScreenUtils.dipToPx(activity, 1), getResources().getColor(R.color.gray_line)));
        // When the adapter reports that it holds no items, the cursor is reset and the first page
        // is fetched again.
        adapter.setNoDatasListener(new BbsPersonQuestionAdapter.OnNoDatasListener() {
            @Override
            public void onNoDatas() {
                lastQuestionId = 0;
                loadQuestions();
            }
        });
        // The host's intercept is enabled only while the recycler does not need the touch. The
        // cast requires a BbsPersonPageActivity host.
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
     * Unused lazy hook; loading starts in initData.
     */
    @Override
    public void lazyInitData() {

    }
}
