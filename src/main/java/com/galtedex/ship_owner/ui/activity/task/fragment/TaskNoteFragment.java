/*
 * Loads and shows all log notes of one task for a given port, log type, port type and waybill
 * line. The constructor keeps its values in the fragment arguments and onCreate reads them back.
 * lazyInitData sets up pull-to-refresh, the empty view and the adapter, then starts an automatic
 * refresh. Pull-to-refresh, the adapter's doRefresh callback and a resume after a pause all run
 * refresh, which calls requestTaskLogList. A successful response replaces the adapter's data, and
 * both success and error end the refresh animation while the views still exist.
 */
package com.galtedex.ship_owner.ui.activity.task.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.task.TaskLogListEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.activity.task.adapter.TaskNoteAdapter;
import com.galtedex.commonlib.base.BaseFragment2;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;
import com.galtedex.ship_owner.ui.widget.ShipListView;
import com.galtedex.ship_owner.ui.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务进度-全部任务-单个任务-全部备注
 */
@SuppressLint("ValidFragment")
public class TaskNoteFragment extends BaseFragment2 {

    @BindView(R.id.recyclerV)
    ShipListView mRecyclerView;

    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;

    private ShipEmptyView emptyView;
    /**
     * The adapter's first data. Responses go straight to adapter.setData and do not update this
     * field.
     */
    List<TaskLogListEntity.TaskLogInfo> taskLogInfoList = new ArrayList<>();
    TaskNoteAdapter adapter;
    String logType = "";
    int portType = 0;
    long waybillLineId;
    String portId;

    /**
     * Values arrive through this constructor, which keeps them in the arguments too, so that a
     * fragment the system recreates through the no-argument constructor reads them back in
     * onCreate. portType is later sent to the server as a string, e.g. 2 becomes "2".
     */
    public TaskNoteFragment(String logType, int portType, long waybillLineId, String portId) {
        this.logType = logType;
        this.portType = portType;
        this.waybillLineId = waybillLineId;
        this.portId = portId;
        Bundle arguments = new Bundle();
        arguments.putString("logType", logType);
        arguments.putInt("portType", portType);
        arguments.putLong("waybillLineId", waybillLineId);
        arguments.putString("portId", portId);
        setArguments(arguments);
    }

    public TaskNoteFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = requireArguments();
        logType = arguments.getString("logType");
        portType = arguments.getInt("portType");
        waybillLineId = arguments.getLong("waybillLineId");
        portId = arguments.getString("portId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_note;
    }

    /**
     * Left empty; the setup runs in lazyInitData instead.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Set by onPause and never cleared, so after the first pause every resume that passes the
     * other checks reloads the list.
     */
    boolean flag_isbackground = false;

    @Override
    public void onPause() {
        super.onPause();
        flag_isbackground = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // flag_CreateView and flag_UIVisible come from BaseFragment2; all three flags must be true
        // for a reload.
        if (flag_CreateView && flag_UIVisible && flag_isbackground) {
            refresh();
        }
    }

    @Override
    public void lazyInitData() {
        // Pull-to-refresh is on and load-more is off; the load-more callback below is left empty.
        shiplistRefreshLayout.setEnableLoadmore(false);
        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setEnableAutoLoadmore(false);

        shiplistRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // Starts a refresh through the listener above, which is how the first request is made.
        shiplistRefreshLayout.autoRefresh();

        emptyView = new ShipEmptyView(mContext);

        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                requestTaskLogList();
            }
        });

        // The adapter starts with taskLogInfoList and can ask for a reload through doRefresh.
        adapter = new TaskNoteAdapter(mContext, "task", taskLogInfoList, new TaskNoteAdapter.onCallback() {
            @Override
            public void doRefresh() {
                refresh();
            }
        });
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyView);
    }


    /**
     * Shared entry point for the refresh listener, the adapter callback and onResume.
     */
    private void refresh() {
        requestTaskLogList();
    }

    /**
     * request
     */
    private void requestTaskLogList() {
        // Loading state until the response. On success the empty view returns to
        // network-unavailable; on error it shows the code and message.
        emptyView.showLoading();
        RequestManager.TaskLogList(portId, logType, portType + "", waybillLineId, new HttpRequestCallBack<TaskLogListEntity>() {
            @Override
            public void onSuccess(TaskLogListEntity taskLogListEntity) {
                // No view is touched unless the context, empty view and list view are all
                // non-null.
                if (mContext != null) {
                    if (emptyView != null) {
                        if (mRecyclerView != null) {
                            // Ends the animation started by autoRefresh or by a pull.
                            shiplistRefreshLayout.finishRefresh();
                            emptyView.showNetworkUnavailable();
                            List<TaskLogListEntity.TaskLogInfo> list = taskLogListEntity.getTaskLogInfoList();
                            // A missing list becomes empty so setData never gets null from here.
                            if (null == list) {
                                list = new ArrayList<>();
                            }
                            adapter.setData(list);
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The error path also ends the refresh, so the animation does not keep running.
                if (mContext != null && shiplistRefreshLayout != null) {
                    shiplistRefreshLayout.finishRefresh();
                    emptyView.setErrorCode(errorCode, errorMsg);
                }
            }
        });
    }
}
