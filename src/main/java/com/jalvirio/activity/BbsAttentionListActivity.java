/*
 * Shows a paged, pull-to-refresh list of the users that one user follows, reached through the
 * "/bbs/myAttentionList" route. initView reads the intent extras, registers on the event bus,
 * wires refresh and load-more to loadData, and starts an automatic refresh. loadData requests the
 * page after lastId and either replaces or appends the adapter's rows. lastId is shared paging
 * state: a refresh resets it to 0, and each non-empty page moves it to the id of that page's last
 * row. Attention-status events from the bus are forwarded to the adapter until onDestroy
 * unregisters.
 */
package com.jalvirio.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.adapter.BbsPraiseListAdapter;
import com.jalvirio.entity.BbsPraiseListEntity;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.eventBusEntity.AttentionStatusEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/bbs/myAttentionList")
public class BbsAttentionListActivity extends BaseActivity {

    @BindView(R2.id.mytitlebar)
    TitleBar myTopbar;

    @BindView(R2.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;

    @BindView(R2.id.lv_bbs_praise_list)
    ShipListView mRecyclerView;

    /**
     * Handed to the adapter once at construction; later pages reach the adapter through setData
     * and addData, not through this field.
     */
    private List<BbsPraiseListEntity.BbsPageUserInfo> praiseList;
    private BbsShipEmptyView emptyView;
    BbsPraiseListAdapter adapter;

    /**
     * Paging cursor: 0 means the first page, and each successful non-empty page sets it to that
     * page's last row id. An empty page leaves it unchanged, so the next load-more sends the same
     * cursor again.
     */
    long lastId;
    /**
     * Taken from the userId extra, or replaced by the logged-in user's id when the list is the
     * viewer's own.
     */
    long userId;
    /**
     * Also passed to the adapter through setListType, so the adapter gets the title text rather
     * than listType.
     */
    private String title = "";

    /**
     * 关注/粉丝列表
     * follow/fans
     */
    String listType = "follow";

    /**
     * Both extras are read as strings, not as long or boolean values.
     */
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_IS_MINE = "isMine";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_praise_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        userId = StringUtils.parseLong(getIntent().getStringExtra(EXTRA_USER_ID), 0L);
        // Only the exact string "0" selects the viewer's own list; a missing extra or any other
        // value shows another user's list.
        boolean isMine = "0".equals(getIntent().getStringExtra(EXTRA_IS_MINE));
        // Paired with unregister in onDestroy; without it, onUpdateDataStatus receives no events.
        CbEventBusManager.getInstance().register(this);
        myTopbar.setFinishActivity(this);
        // The userId extra is ignored for the viewer's own list.
        if (isMine) {
            userId = UserManager.getInstance().getUserId();
            title = "我关注的";
        } else {
            title = "TA关注的";
        }
        myTopbar.setTitle(title);
        praiseList = new ArrayList<>();
        shiplistRefreshLayout.setEnableLoadMore(true);
        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setEnableAutoLoadMore(true);
        shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor first makes the success callback take the replace branch
                // instead of appending.
                lastId = 0;
                loadData();
            }
        });
        emptyView = new BbsShipEmptyView(mContext);
        // Reload goes through autoRefresh and therefore through onRefresh, so the cursor is reset
        // before the request.
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                shiplistRefreshLayout.autoRefresh();
            }
        });
        adapter = new BbsPraiseListAdapter(mContext, praiseList);
        adapter.setListType(title);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyView);
        // The first load comes from this refresh, not from initData, which is empty.
        shiplistRefreshLayout.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate, so it is already in place while the base class's
        // onCreate runs.
        setActivityFlag(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CbEventBusManager.getInstance().unregister(this);
    }

    @Subscribe
    public void onUpdateDataStatus(AttentionStatusEntity entity) {
        // Guards against events that arrive before initView has created the adapter.
        if (adapter != null) {
            adapter.onAttentionStatusChanged(entity);
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        RequestManager.attentionFansList(userId, listType, StringUtils.longToString(lastId), new SimpleHttpCallback<BbsPraiseListEntity>(mContext) {
            @Override
            public void success(BbsPraiseListEntity entity) {
                super.success(entity);
                // Any successful response hides the empty view, even when the returned list is
                // empty.
                emptyView.setVisibility(View.GONE);
                shiplistRefreshLayout.finishRefresh();
                List<BbsPraiseListEntity.BbsPageUserInfo> list = entity.getBbsPraiseList();
                // A null list is treated as empty, so the size checks below cannot throw.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Example: a refresh returns rows with ids 30 down to 21, which replace the list
                // and set lastId to 21. The next load-more sends "21" and appends its rows.
                if (lastId == 0) {
                    adapter.setData(list);
                } else {
                    // An empty page during load-more only shows a toast; the rows already shown
                    // stay.
                    if (list.size() == 0) {
                        ToastUtils.showToast(BbsAttentionListActivity.this.mContext, getResources().getString(R.string.load_more_has_no_data));
                    }
                    adapter.addData(list);
                }

                if (list.size() > 0) {
                    lastId = list.get(list.size() - 1).getId();
                }
            }

            @Override
            public void error(int errorCode, String msg) {
                // Stops the refresh indicator and lets the empty view show a state that depends on
                // errorCode.
                shiplistRefreshLayout.finishRefresh();
                emptyView.handleErrorCode(errorCode, msg);
            }
        });
    }

}
