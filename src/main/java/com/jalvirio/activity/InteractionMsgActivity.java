/*
 * Lists the user's interaction messages with pull-to-refresh and paging, and lets the user clear
 * them all. loadMessages pages by lastMsgId: 0 means a fresh list that replaces the adapter data,
 * and any other value appends the next page. The title-bar action asks for confirmation before
 * clearMessages runs. On success clearMessages resets the cursor, empties the adapter and shows
 * the empty message. The adapter can also ask for a reload from the start through its no-data
 * callback.
 */
package com.jalvirio.activity;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.adapter.InteractionMsgAdapter;
import com.jalvirio.entity.InteractionMsgListEntity;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动消息页面
 */
@Route(path = "/bbs/interactionMsg")
public class InteractionMsgActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.msg_interaction_list)
    ShipListView msgListView;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    private BbsShipEmptyView emptyView;
    //记录最后一条互动消息消息id
    private long lastMsgId = 0;

    InteractionMsgAdapter adapter;

    List<InteractionMsgListEntity.SystemMessage> messages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interaction_msg;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("互动消息");
        mytitlebar.setFinishActivity(this);
        // The "清空" action opens a confirmation dialog. Only its right button, "确认", leads to
        // clearMessages.
        mytitlebar.setActionText("清空");
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.create(mContext).showScrollDialog("", "确认清空互动消息?", "取消", "确认", new DialogManager.OnClickListener() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        clearMessages();
                    }
                });

            }
        });

        shiplistRefreshLayout.setEnableLoadMore(true);
        shiplistRefreshLayout.setEnableAutoLoadMore(true);
        shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMessages();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lastMsgId = 0;
                loadMessages();
            }
        });
        emptyView = new BbsShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Unlike refresh, reload keeps lastMsgId. After a failed load-more it retries with
                // the same cursor, and before any success the cursor is still 0.
                loadMessages();
            }
        });

        adapter = new InteractionMsgAdapter(mContext, messages);

        msgListView.setAdapter(adapter);
        msgListView.setEmptyView(emptyView);
        // Starts the first load directly with lastMsgId 0, not through the refresh layout.
        loadMessages();

        //adapter回调时从头重新拉取一次消息列表
        adapter.setOnNoDatasListener(new InteractionMsgAdapter.OnNoDatasListener() {
            @Override
            public void onNoDatas() {
                // When the adapter reports it has no data, the cursor is reset so the reload
                // replaces the list from the first page.
                lastMsgId = 0;
                loadMessages();
            }
        });
    }

    /**
     * 加载互动消息信息列表
     */
    private void loadMessages() {
        RequestManager.interactionMsgList(lastMsgId, new SimpleHttpCallback<InteractionMsgListEntity>(mContext) {
            @Override
            public void success(InteractionMsgListEntity interactionMsgListEntity) {
                shiplistRefreshLayout.finishRefresh();
                emptyView.clear();

                List<InteractionMsgListEntity.SystemMessage> systemMessages = interactionMsgListEntity.getMessageList();
                // A null list from the server becomes an empty one, so the size checks below never
                // hit null.
                if (systemMessages == null) {
                    systemMessages = new ArrayList<>();
                }
                if (lastMsgId == 0) {
                    //首次加载互动消息列表直接设置互动消息列表数据源
                    adapter.setData(systemMessages);
                    if (systemMessages.size() == 0) {
                        // Uses the same onError call as clearMessages, so an empty first page and
                        // a cleared list show the same message.
                        onError(6400, "当前没有互动消息");
                    }
                } else {
                    //加载更多互动消息列表，先判断当前更多列表是否有数据
                    if (systemMessages.size() == 0) {
                        ToastUtils.showToast(mContext, getResources().getString(R.string.load_more_has_no_data));
                    }
                    // An empty page still reaches addData after the toast, which adds nothing.
                    adapter.addData(systemMessages);
                }
                if (systemMessages.size() > 0) {
                    // The cursor moves only when the page had entries. An empty page leaves it as
                    // is, so the next load-more repeats the same id.
                    lastMsgId = systemMessages.get(systemMessages.size() - 1).getMsgId();
                }


            }

            @Override
            public void error(int errorCode, String errorMsg) {
                shiplistRefreshLayout.finishRefresh();
                emptyView.handleErrorCode(errorCode, errorMsg);
            }
        });
    }

    /**
     * 清空互动消息
     */
    private void clearMessages() {
        showProgressDialog();
        RequestManager.clearInteractionMsg( new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "清空成功");
                //清除后要清空页面及请求参数
                lastMsgId = 0;
                // A new empty list replaces the adapter data. Together with the cursor reset
                // above, the next load starts from the first page.
                List<InteractionMsgListEntity.SystemMessage> systemMessageList = new ArrayList<>();
                adapter.setData(systemMessageList);
                onError(6400, "当前没有互动消息");
            }
            @Override
            public void error(int errorCode, String errorMsg) {
                dismissProgressDialog();
                // The layout's refresh state is finished here as well, and the empty view handles
                // the error code and message.
                shiplistRefreshLayout.finishRefresh();
                emptyView.handleErrorCode(errorCode, errorMsg);
            }
        });
    }
}
