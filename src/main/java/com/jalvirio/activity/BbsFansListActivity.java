/*
 * Shows a paged, pull-to-refresh list of one user's followers, reached through the
 * "/bbs/myFansList" route. It requests the list with listType "fans" and otherwise follows the
 * same flow as the attention list. initView resolves whose list to show and wires refresh and
 * load-more to loadData, and an automatic refresh triggers the first request. loadData either
 * replaces or appends rows depending on the shared lastId cursor. Attention-status events from the
 * bus go to the adapter while the activity is registered.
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

@Route(path = "/bbs/myFansList")
public class BbsFansListActivity extends BaseActivity {

    @BindView(R2.id.mytitlebar)
    TitleBar myTopbar;

    @BindView(R2.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;

    @BindView(R2.id.lv_bbs_praise_list)
    ShipListView mRecyclerView;
    /**
     * Given to the adapter at construction; responses reach the adapter through setData and
     * addData.
     */
    private List<BbsPraiseListEntity.BbsPageUserInfo> praiseList;
    private BbsShipEmptyView emptyView;
    BbsPraiseListAdapter adapter;

    /**
     * Zero means the next response starts a fresh list. Each non-empty page advances it to its
     * last row's id, and an empty page keeps it, so a repeated load-more asks from the same point.
     */
    long lastId;
    /**
     * Parsed from the userId string extra, or replaced by the logged-in user's id for the viewer's
     * own followers.
     */
    long userId;
    /**
     * Doubles as the adapter's list type through setListType.
     */
    private String title = "";

    /**
     * 关注/粉丝列表
     * follow/fans
     */
    String listType = "fans";

    public static final String EXTRA_USER_ID = "userId";
    /**
     * Read as a string; compared below with "0".
     */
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
        // A missing extra or any value other than "0" means another user's followers.
        boolean isMine = "0".equals(getIntent().getStringExtra(EXTRA_IS_MINE));
        // The matching unregister is in onDestroy.
        CbEventBusManager.getInstance().register(this);
        myTopbar.setFinishActivity(this);
        // For the viewer's own list, the id from the extra is discarded.
        if (isMine) {
            userId = UserManager.getInstance().getUserId();
            title = "我的粉丝";
        } else {
            title = "TA的粉丝";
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
                // Zeroing the cursor makes the response replace the shown rows instead of
                // appending to them.
                lastId = 0;
                loadData();
            }
        });
        emptyView = new BbsShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload runs through onRefresh, so the cursor is reset as well.
                shiplistRefreshLayout.autoRefresh();
            }
        });
        adapter = new BbsPraiseListAdapter(mContext, praiseList);
        adapter.setListType(title);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyView);
        // This refresh performs the initial load, since initData does nothing.
        shiplistRefreshLayout.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class's onCreate already sees it.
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
        // Events may arrive before initView has built the adapter.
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
                // Hidden on every successful response, whether or not it has rows.
                emptyView.setVisibility(View.GONE);
                shiplistRefreshLayout.finishRefresh();
                List<BbsPraiseListEntity.BbsPageUserInfo> list = entity.getBbsPraiseList();
                // A null list is replaced with an empty one so the size checks below are safe.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Example: the first page holds ids 50 to 41, replaces the list and leaves lastId
                // at 41. A load-more then sends "41" and appends what comes back.
                if (lastId == 0) {
                    adapter.setData(list);
                } else {
                    // An empty load-more page shows a toast and appends nothing.
                    if (list.size() == 0) {
                        ToastUtils.showToast(BbsFansListActivity.this.mContext, getResources().getString(R.string.load_more_has_no_data));
                    }
                    adapter.addData(list);
                }

                if (list.size() > 0) {
                    lastId = list.get(list.size() - 1).getId();
                }
            }

            @Override
            public void error(int errorCode, String msg) {
                // The refresh indicator is stopped, and the empty view decides from errorCode what
                // state to show.
                shiplistRefreshLayout.finishRefresh();
                emptyView.handleErrorCode(errorCode, msg);
            }
        });
    }

}
