/*
 * Shows one category of messages as a paged list with pull-to-refresh and load-more. initData
 * registers for event-bus status updates and wires refresh and load-more to refresh() and
 * loadMore(). It then builds the adapter and the empty view and loads page 1. Both paths end in
 * loadMessages(), whose callback replaces the adapter data for page 1 and appends rows for later
 * pages. The shared page field moves forward only when a response brings rows. The redDotPending
 * flag pairs lazyInitData with first-page loads, so the red-dot event fires on the second of each
 * pair.
 */
package com.quareno.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;

import butterknife.BindView;

import com.quareno.R;
import com.quareno.R2;
import com.quareno.adapter.TaskMsgFragmentAdapter;
import com.quareno.entity.MessageListEntity;
import com.quareno.manager.MsgRequestManager;
import com.quareno.widget.MsgShipEmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.eventBusEntity.MessageRedDotEntity;
import com.galtedex.commonbusiness.eventBusEntity.MsgListUpdateStatusEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.base.BaseLazyLoadFragment;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 消息列表
 */
@SuppressLint("ValidFragment")
public class MsgListFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.task_msg_pulltorecycler)
    ShipListView msgListView;
    @BindView(R2.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;

    /**
     * Next page to request. refresh() resets it to 1, and only a non-empty response moves it
     * forward, so an empty or failed page is asked for again next time.
     */
    private int page = 1;//加载的页数
    private int pageSize = 20;

    /**
     * Passed to the adapter and to MessageRedDotEntity, and appended to the preference key of the
     * saved load time.
     */
    int type = 0;//数据类型
    String category = "";    //类型
    TaskMsgFragmentAdapter adapter;
    /**
     * Initial backing list handed to the adapter; later rows arrive through adapter.setData and
     * addData.
     */
    List<MessageListEntity.SystemMessage> messageList = new ArrayList<>();
    private MsgShipEmptyView emptyView;

    public MsgListFragment(int type, String category) {
        this.type = type;
        this.category = category;
    }

    public static final String LAST_LOAD_TIME_KEY = "msgLastLoadTime";

    //上次加载时间
    long lastLoadTime;

    /**
     * Shared by lazyInitData and first-page successes: whichever comes first only arms it, and the
     * second posts the red-dot event and clears it.
     */
    private boolean redDotPending;

    /**
     * 刷新消息
     */
    private void refresh() {
        page = 1;
        loadMessages();
    }

    @Override
    public void lazyInitData() {

        // Example: page 1 loads first and arms the flag; when this runs later it posts
        // MessageRedDotEntity(type, lastLoadTime) and resets the flag.
        if (redDotPending) {
            CbEventBusManager.getInstance().postMessageRedDot(new MessageRedDotEntity(type, lastLoadTime));
            redDotPending = false;
        } else {
            redDotPending = true;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registered in initData for the agree/reject status of its messages.
        CbEventBusManager.getInstance().unregister(this);
    }

    @Subscribe
    public void onUpdateListDataStatus(MsgListUpdateStatusEntity listUpdateStatusEntity) {
        // Registration in initData happens before the adapter is created, so an event can arrive
        // while adapter is still null.
        if (adapter != null) {
            adapter.updateAgreeStatus(listUpdateStatusEntity);
        }

    }

    /**
     * 加载更多
     */
    private void loadMore() {
        loadMessages();
    }

    /**
     * 获取消息列表
     */
    private void loadMessages() {
        // The page is captured when the request is sent. That value decides between
        // replacing and appending.
        final int requestPage = page;
        MsgRequestManager.messageList(requestPage, pageSize, category, new SimpleHttpCallback<MessageListEntity>(activity) {
            @Override
            public void success(MessageListEntity messageListEntity) {
                //页面关闭
                if (MsgListFragment.this.activity == null) {
                    return;
                }

                shiplistRefreshLayout.finishRefresh();//加载完毕
                // The empty view is attached to the list in initData, so its no-data state is set
                // on every success, whatever the row count.
                emptyView.showNoData();

                List<MessageListEntity.SystemMessage> tmpList = messageListEntity.getMessageList();
                if (tmpList == null) {
                    tmpList = new ArrayList<>();
                }

                if (requestPage == 1) {

                    // An empty first page leaves page at 1, so load-more asks for page 1 again.
                    if (tmpList.size() > 0) {//第一页且有返回数据
                        // Example: page 1 returns 20 rows, so the next load-more requests page 2.
                        page = requestPage + 1;

                        //滚动到顶部
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                            msgListView.smoothScrollToPosition(0);
                        } else {
                            msgListView.setSelection(0);
                        }

                    }

                    // 记录加载时间
                    lastLoadTime = System.currentTimeMillis();

                    // Saved per type: with type 2, the key is "msgLastLoadTime2".
                    SPManager.getInstance().putLong(LAST_LOAD_TIME_KEY + type, lastLoadTime);


                    adapter.setData(tmpList);

                    if (redDotPending) {
                        CbEventBusManager.getInstance().postMessageRedDot(new MessageRedDotEntity(type, lastLoadTime));
                        redDotPending = false;
                    } else {
                        redDotPending = true;
                    }


                } else {
                    // Example: page 2 returns 5 rows, so page becomes 3; if page 3 returns none,
                    // page stays 3 and a toast is shown.
                    adapter.addData(tmpList);
                    if (tmpList.size() > 0) {
                        page++;
                    } else {
                        ToastUtils.showToast(MsgListFragment.this.getContext(), "没有更多数据");
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                shiplistRefreshLayout.finishRefresh();      //结束刷新状态
                // page is not changed here, so a retry asks for the same page again.
                emptyView.handleErrorCode(code, msg);

            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CbEventBusManager.getInstance().register(this);

        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setEnableLoadMore(true);
        shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });

        emptyView = new MsgShipEmptyView(getActivity());
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Reloads the current page rather than resetting to page 1.
                loadMessages();
            }
        });

        adapter = new TaskMsgFragmentAdapter(activity, type, messageList);
        msgListView.setAdapter(adapter);
        msgListView.setEmptyView(emptyView);

        //存在当前页面没有数据，不走lazyinit流程情况，所以这里做一次消息数刷新
        refresh();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_msglist;
    }

    public void setCategory(String category) {
        // Needs the views bound; autoRefresh triggers the onRefresh listener set in initData,
        // which reloads from page 1 with the new category.
        this.category = category;
        //下拉刷新
        shiplistRefreshLayout.autoRefresh();
    }


}
