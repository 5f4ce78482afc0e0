/*
 * Shows a paged list of questions of one type with pull-to-refresh and load-more. Pull-to-refresh
 * resets the cursor lastId to 0 so the success handler replaces adapter data; load-more keeps it
 * so the handler appends, and each non-empty response moves lastId to the last question's id. All
 * setup, including the first refresh, happens in initData.
 */
package com.jalvirio.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.adapter.BbsQuestionAdapter;
import com.jalvirio.entity.QuestionDetailEntity;
import com.jalvirio.entity.QuestionListEntity;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.base.BaseLazyLoadFragment;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class BbsQuestionFragment extends BaseLazyLoadFragment {

    private boolean firstLoad = true;
    @BindView(R2.id.dynamic_listview)
    ShipListView mRecyclerView;
    @BindView(R2.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    /**
     * Not bound from the layout: initData creates it and hands it to the list as its empty view.
     */
    BbsShipEmptyView emptyView;
    BbsQuestionAdapter adapter;

    List<QuestionDetailEntity> questionList = new ArrayList<>();

    /**
     * Holds the typeName argument, which is what the request sends; the int type argument is not
     * stored.
     */
    String type;
    long lastId;


    public BbsQuestionFragment(int type, String typeName) {
        this.type = typeName;
    }

    private void loadQuestionList() {
        RequestManager.bbsQuestionList(type, lastId, new SimpleHttpCallback<QuestionListEntity>(activity) {
            @Override
            public void success(QuestionListEntity result) {
                if(activity==null){
                    return;
                }
                shiplistRefreshLayout.finishRefresh();
                emptyView.showNoData(null);

                // This local hides the questionList field, so the field keeps only the list the
                // adapter was built with.
                List<QuestionDetailEntity> questionList = result.getQuestionList();
                if (questionList == null) {
                    questionList = new ArrayList<>();
                }
                if (lastId == 0) {
                    adapter.setData(questionList);
                } else {
                    // A load-more that returns nothing shows a no-more-data toast; an empty page
                    // leaves lastId unchanged, so the next load-more repeats the request.
                    if (questionList.size() == 0) {
                        ToastUtils.showToast(activity, getResources().getString(R.string.load_more_has_no_data));
                    }
                    adapter.addData(questionList);
                }

                if (questionList.size() > 0) {
                    lastId = questionList.get(questionList.size() - 1).getId();
                }
            }

            @Override
            public void error(int errorTyp, String msg) {
                // lastId is not touched, so a retry repeats the failed request.
                shiplistRefreshLayout.finishRefresh();
                emptyView.handleErrorCode(errorTyp, msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 765 with RESULT_OK reloads the list, through the same path as
        // pull-to-refresh.
        if(requestCode==765&&resultCode==getActivity().RESULT_OK){
            shiplistRefreshLayout.autoRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_page_question;
    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setEnableLoadMore(true);
        shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadQuestionList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                lastId = 0;
                loadQuestionList();
            }
        });
        // The success handler uses emptyView and adapter, which are assigned only further down in
        // this method, so they need to be set before the first response comes back.
        shiplistRefreshLayout.autoRefresh();

        emptyView = new BbsShipEmptyView(activity);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Unlike pull-to-refresh, this retry keeps the current lastId.
                loadQuestionList();
            }
        });

        adapter = new BbsQuestionAdapter(activity, questionList, false);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyView);
    }

    public void autoRefresh(){
        shiplistRefreshLayout.autoRefresh();
    }


}
