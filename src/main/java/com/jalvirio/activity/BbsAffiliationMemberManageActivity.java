/*
 * Lists the members of one affiliation in a pull-to-refresh list, ten per request, paged by the id
 * of the last member received. lastMemberId is the shared cursor. Refresh and the empty view's
 * reload reset it to 0 and replace the adapter's data, while load-more keeps it and appends. Every
 * response passes through requestMemberList's callback, which stops the refresh indicator. An
 * empty first page or a failed request gives the empty view an error code and message to display.
 */
package com.jalvirio.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.adapter.BbsAffiliationMemberListAdapter;
import com.jalvirio.entity.affiliation.AffiliationMemberListEntity;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员管理页
 */
@Route(path = "/bbs/affiliationMemberManage")
public class BbsAffiliationMemberManageActivity extends BaseActivity {
    /**
     * Intent key for the affiliation id; a missing extra gives 0, which is still sent.
     */
    public static final String AFFILIATION_ID_EXTRA = "affiliation_id";
    @BindView(R.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    @BindView(R.id.lv_bbs_praise_list)
    ShipListView mRecyclerView;
    private List<AffiliationMemberListEntity.AffiliationMemberInfo> members;
    BbsAffiliationMemberListAdapter memberListAdapter;
    private int pageSize = 10;
    private BbsShipEmptyView emptyView;
    private long affiliationId = 0;
    /**
     * 0 means first page; after each non-empty response it holds the last member's id.
     */
    long lastMemberId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_affiliation_member_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setActivityFlag(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        affiliationId = getIntent().getLongExtra(AFFILIATION_ID_EXTRA, 0);
        myTopbar.setFinishActivity(this);
        myTopbar.setTitle("成员管理");

        members = new ArrayList<>();
        shiplistRefreshLayout.setEnableLoadMore(true);
        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setEnableAutoLoadMore(true);
        shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestMemberList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request makes the callback take the first-page branch and
                // replace the rows instead of appending.
                lastMemberId = 0;
                requestMemberList();
            }
        });

        emptyView = new BbsShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // autoRefresh goes through onRefresh, so a reload also resets the cursor.
                shiplistRefreshLayout.autoRefresh();
            }
        });

        memberListAdapter = new BbsAffiliationMemberListAdapter(mContext, members);
        mRecyclerView.setAdapter(memberListAdapter);
        mRecyclerView.setEmptyView(emptyView);
        // Starts the first load through onRefresh.
        shiplistRefreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {

    }

    private void requestMemberList() {
        RequestManager.getAffiliationMemberList(affiliationId, pageSize, lastMemberId, new SimpleHttpCallback<AffiliationMemberListEntity>(mContext) {
            @Override
            public void success(AffiliationMemberListEntity response) {
                super.success(response);
                shiplistRefreshLayout.finishRefresh();
                List<AffiliationMemberListEntity.AffiliationMemberInfo> affiliationMemberInfos = response.getMemberInfoList();
                if (affiliationMemberInfos == null) {
                    affiliationMemberInfos = new ArrayList<>();
                }
                // lastMemberId still holds the value this request was sent with, because it is
                // updated only at the end of this method.
                if (lastMemberId == 0) {
                    if (affiliationMemberInfos.size() == 0) {
                        //没有加入成员
                        error(7833, "当前归属暂无成员加入！");
                    }
                    memberListAdapter.setData(affiliationMemberInfos);
                } else {
                    if (affiliationMemberInfos.size() == 0) {
                        // Load-more returned nothing: a toast is shown and the rows on screen stay
                        // as they are.
                        ToastUtils.showToast(mContext, getResources().getString(R.string.load_more_has_no_data));
                    }
                    memberListAdapter.addData(affiliationMemberInfos);
                }
                if (affiliationMemberInfos.size() > 0) {
                    // Example: a page whose last member has id 57 makes the next load-more send
                    // 57.
                    lastMemberId = affiliationMemberInfos.get(affiliationMemberInfos.size() - 1).getId();
                }
            }

            @Override
            public void error(int errCode, String message) {
                // Stops the refresh indicator, then lets the empty view decide what to show from
                // the code.
                shiplistRefreshLayout.finishRefresh();
                emptyView.handleErrorCode(errCode, message);
            }
        });
    }
}
