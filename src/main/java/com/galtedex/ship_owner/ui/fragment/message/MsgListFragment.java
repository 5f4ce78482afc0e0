/*
 * Shows one category of paged system messages, chosen by the index and message type given to the
 * constructor. Pull-to-refresh resets to page 1 and reloads, while load-more requests the current
 * page, which advances only after a response with items. A first-page response replaces the
 * adapter data and saves the load time in shared preferences. Together with lazyInitData, it
 * toggles flag_isPull, so that every second such call posts a red-dot update. The fragment stays
 * registered on the event bus from initData until onDestroy and forwards item status events to the
 * adapter.
 */
package com.galtedex.ship_owner.ui.fragment.message;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.squareup.otto.Subscribe;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.message.MessageRedDotEntity;
import com.galtedex.ship_owner.entity.message.MsgListUpdateStatusEntity;
import com.galtedex.ship_owner.entity.task.MessageListEntity;
import com.galtedex.ship_owner.manager.EventBusManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.task.adapter.TaskMsgFragmentAdapter;
import com.galtedex.commonlib.base.BaseFragment2;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
@SuppressLint("ValidFragment")
public class MsgListFragment extends BaseFragment2 {

    /**
     * Key prefix only: the stored key appends flag_index, so index 2 saves under
     * "msgLastLoadTime2".
     */
    public static final String SP_MSG_LAST_LOAD_TIME = "msgLastLoadTime";

    @BindView(R.id.task_msg_pulltorecycler)
    ShipListView listView;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;

    private ShipEmptyView emptyView;

    /**
     * Next page to request. It starts at 1 and advances only after a page returns items, so an
     * empty load-more asks for the same page again.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    int flag_index = 0;                                 //当前消息索引
    /**
     * Sent with every request; updateMsgListByType replaces it before refreshing.
     */
    String msgType = "";
    List<MessageListEntity.SystemMessage> task_msg_list = new ArrayList<>();
    TaskMsgFragmentAdapter adapter;


    /**
     * Takes its arguments directly instead of from a Bundle. The index is passed to the adapter
     * and suffixes the load-time key.
     */
    public MsgListFragment(int index, String msgType) {
        this.flag_index = index;
        this.msgType = msgType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msglist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBusManager.getInstance().register(this);
        shiplistRefreshLayout.setEnableLoadmore(true);
        // Load-more runs only on an explicit pull-up, not automatically when the list reaches its
        // end.
        shiplistRefreshLayout.setEnableAutoLoadmore(false);
        shiplistRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        emptyView = new ShipEmptyView(getActivity());
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // Retrying from the empty view keeps the current pageNum rather than resetting to
                // 1.
                requestTaskMsg();
            }
        });
        adapter = new TaskMsgFragmentAdapter(mContext, flag_index, task_msg_list);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
        refresh();

    }

    /**
     * 第一次加载不做处理,之後再次显示此页面就要把reddot改回来
     */
    boolean flag_isPull;
    /**
     * Time of the latest first-page load, reused when lazyInitData posts the red-dot update.
     */
    long timeMillis;

    @Override
    public void lazyInitData() {
        // Shares the toggle with the first-page branch of onSuccess. A call posts only if the flag
        // is already set, so of two consecutive calls in either place, the second posts the stored
        // time and clears the flag.
        if (flag_isPull) {
            EventBusManager.getInstance().postUpdateRedDot(new MessageRedDotEntity(flag_index, timeMillis));
            flag_isPull = false;
        } else {
            flag_isPull = true;
        }
    }

    private void refresh() {
        pageNum = 1;
        requestTaskMsg();
    }

    private void loadMore() {
        // Leaves pageNum alone, because the previous non-empty response already advanced it.
        requestTaskMsg();
    }

    public void updateMsgListByType(String msgType) {
        this.msgType = msgType;
        // autoRefresh fires the refresh listener, so pageNum resets to 1 before the request with
        // the new type.
        shiplistRefreshLayout.autoRefresh();
    }

    @Subscribe
    public void onUpdateListDataStatus(MsgListUpdateStatusEntity msgListUpdateStatusEntity) {
        if (adapter != null) {
            adapter.upDateStatus(msgListUpdateStatusEntity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    private void requestTaskMsg() {
        RequestManager.messageList(pageNum, pageSize, msgType, new HttpRequestCallBack<MessageListEntity>() {
            @Override
            public void onSuccess(MessageListEntity messageListEntity) {
                // Drops responses that arrive after the fragment has lost its context.
                if (mContext == null) return;
                shiplistRefreshLayout.finishRefresh();
                emptyView.showNetworkUnavailable();
                List<MessageListEntity.SystemMessage> messageList = messageListEntity.getMessageList();
                // A null list is treated as empty, so both branches below can call size().
                if (messageList == null) {
                    messageList = new ArrayList<>();
                }

                if (pageNum == 1) {
                    // Only a non-empty first page moves pageNum to 2 and scrolls to the top; an
                    // empty one leaves pageNum at 1.
                    if (messageList.size() > 0) {
                        pageNum += 1;
                        // smoothScrollToPosition exists from API level 8; older devices jump with
                        // setSelection instead.
                        if (Build.VERSION.SDK_INT >= 8) {
                            listView.smoothScrollToPosition(0);
                        } else {
                            listView.setSelection(0);
                        }
                    }

                    // The time is stamped and saved even when the first page is empty.
                    timeMillis = System.currentTimeMillis();
                    SPManager.getInstance().saveLong(SP_MSG_LAST_LOAD_TIME + flag_index, timeMillis);
                    adapter.setData(messageList);

                    if (flag_isPull) {
                        EventBusManager.getInstance().postUpdateRedDot(new MessageRedDotEntity(flag_index, timeMillis));
                        flag_isPull = false;
                    } else {
                        flag_isPull = true;
                    }
                } else {
                    // Appends before checking size. An empty page keeps pageNum and shows a
                    // no-more-data toast instead.
                    adapter.addData(messageList);
                    if (messageList.size() > 0) {
                        pageNum += 1;
                    } else {
                        ToastUtils.showToast(getContext(), "没有更多数据");
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                // pageNum is not changed on error, so a retry repeats the same page.
                if (mContext == null) return;
                shiplistRefreshLayout.finishRefresh();
                emptyView.setErrorCode(code, msg);
            }
        });
    }

}
