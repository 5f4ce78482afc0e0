/*
 * Shows the users who praised one dynamic, loaded in pages through a pull-to-refresh list.
 * initView reads the dynamic id, sets up refresh and load-more, attaches the adapter and an empty
 * view, and calls autoRefresh. autoRefresh starts the first request. lastPageId is shared state
 * that works as a page cursor: a refresh sets it to 0 and replaces the data, and each later load
 * sends the id of the last user received and appends the new page. The activity also registers on
 * the event bus, so follow-status changes reach the adapter while the page is open.
 */
package com.jalvirio.activity;

import android.os.Bundle;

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

/**
 * 点赞的用户列表页面
 */

@Route(path = "/bbs/praiseList")
public class BbsPraiseListActivity extends BaseActivity {

    /**
     * Intent key for the dynamic id, read with getStringExtra, so callers must put it as a String.
     */
    public static final String dynamicIdExtra = "dynamicId";

    /**
     * Set to the parsed extra, with 0 as the default when the extra cannot be used.
     */
    long dynamicId;//所点的赞的动态ID
    @BindView(R2.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R2.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    private BbsShipEmptyView emptyView;

    @BindView(R2.id.lv_bbs_praise_list)
    ShipListView mRecyclerView;

    BbsPraiseListAdapter adapter;

    /**
     * Created in initView and given to the adapter's constructor before any request runs.
     */
    private List<BbsPraiseListEntity.BbsPageUserInfo> praiseUsers;//点赞的用户信息列表
    /**
     * Page cursor. 0 means the first page, and any other value is the id of the last item already
     * shown.
     */
    long lastPageId;//分页信息

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_praise_list;
    }

    /**
     * No request is started here, because the first page is requested by autoRefresh at the end of
     * initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the flag is set before the base class's onCreate runs.
        setActivityFlag(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        myTopbar.setTitle("\u8d5e\u7684\u7528\u6237");
        myTopbar.setFinishActivity(this);
        // Registered here and unregistered in onDestroy, so onUpdateDataStatus only receives
        // events while the activity exists.
        CbEventBusManager.getInstance().register(this);
        dynamicId = StringUtils.parseLong(getIntent().getStringExtra(dynamicIdExtra), 0L);
        praiseUsers = new ArrayList<>();

        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setEnableNestedScroll(true);
        shiplistRefreshLayout.setEnableLoadMore(true);
        shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the cursor so that the success callback takes the replace path instead of
                // the append path.
                lastPageId = 0L;
                loadPraiseList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keeps the current cursor, so the request asks for the page after the last loaded
                // user.
                loadPraiseList();
            }
        });

        emptyView = new BbsShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // The reload goes through autoRefresh, which triggers onRefresh, so the cursor is
                // reset to 0 first.
                shiplistRefreshLayout.autoRefresh();
            }
        });

        adapter = new BbsPraiseListAdapter(mContext, praiseUsers);
        adapter.setListType("\u8d5e\u7684\u7528\u6237");
        mRecyclerView.setAdapter(adapter);

        // The list shows emptyView when it has no items; emptyView is created in code and is not
        // bound from the layout.
        mRecyclerView.setEmptyView(emptyView);
        // Starts the first load through onRefresh, with lastPageId at 0.
        shiplistRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CbEventBusManager.getInstance().unregister(this);
    }

    /**
     * 关注状态变更
     *
     * @param attentionStatusEntity 关注状态
     */
    @Subscribe
    public void onUpdateDataStatus(AttentionStatusEntity attentionStatusEntity) {
        // The adapter is created in initView, so an event that arrives before then is ignored.
        if (null != adapter) {
            adapter.onAttentionStatusChanged(attentionStatusEntity);
        }
    }

    //请求点赞的用户列表
    private void loadPraiseList(){
        RequestManager.bbsPraiseList(dynamicId, lastPageId, new SimpleHttpCallback<BbsPraiseListEntity>(mContext) {
            @Override
            public void success(BbsPraiseListEntity bbsPraiseListEntity) {
                // Puts the empty view into its no-data state; the empty view only appears when the
                // list has no items.
                emptyView.showNoData(null);
                shiplistRefreshLayout.finishRefresh();
                List<BbsPraiseListEntity.BbsPageUserInfo> bbsPraiseList = bbsPraiseListEntity.getBbsPraiseList();
                // A null list from the server is treated as an empty page, so the size checks
                // below are safe.
                if (null == bbsPraiseList) {
                    bbsPraiseList = new ArrayList<>();
                }
                // For example, with a cursor of 0 after a refresh, the list is replaced; with a
                // cursor of 42, the page is appended after the existing users.
                if (lastPageId == 0L) {
                    adapter.setData(bbsPraiseList);
                } else {
                    // An empty page during load-more shows a toast saying there is no more data,
                    // and the unchanged list stays on screen.
                    if (bbsPraiseList.size() == 0) {
                        ToastUtils.showToast(BbsPraiseListActivity.this.mContext,
                                BbsPraiseListActivity.this.getResources().getString(R.string.load_more_has_no_data));
                    }
                    adapter.addData(bbsPraiseList);
                }

                // The cursor only moves when the page has items, so an empty page leaves it as it
                // was; for example, a page ending with id 17 sets it to 17.
                if (bbsPraiseList.size() > 0) {
                    lastPageId = bbsPraiseList.get(bbsPraiseList.size() - 1).getId();
                }
            }

            @Override
            public void error(int code, String msg) {
                // On error the refresh is ended and the empty view shows the error; lastPageId
                // stays as it was.
                shiplistRefreshLayout.finishRefresh();
                emptyView.handleErrorCode(code,msg);
            }
        });
    }
}
