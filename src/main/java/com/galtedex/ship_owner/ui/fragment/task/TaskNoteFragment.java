/*
 * Lists the task log entries for one waybill line, port and log type. Pull-to-refresh, the empty
 * view's reload, the adapter's callback and returning from the background all lead to
 * requestTaskLogList. On success it gives the returned entries to the adapter, and on error it
 * shows the code in the empty view.
 */
package com.galtedex.ship_owner.ui.fragment.task;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.task.TaskLogListEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.task.adapter.TaskNodeAdapter;
import com.galtedex.commonlib.base.BaseFragment2;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's ValidFragment check is suppressed because the arguments come through the constructor,
 * which keeps them in a Bundle too, so that a fragment the system recreates through the
 * no-argument constructor reads them back in onCreate.
 */
@SuppressLint("ValidFragment")
public class TaskNoteFragment extends BaseFragment2 {


    @BindView(R.id.recyclerV)
    ShipListView listView;

    private ShipEmptyView emptyView;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    /**
     * Only this initial empty list is handed to the adapter; later results go to the adapter
     * directly.
     */
    List<TaskLogListEntity.TaskLogInfo> taskLogInfoList = new ArrayList<>();
    String logType = "";
    /**
     * Sent to the server as a string, so 0 becomes "0".
     */
    int portType = 0;
    long waybillLineId;
    String portId;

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

    /**
     * A recreated fragment comes through here with empty fields, and onCreate then fills them from
     * the saved arguments.
     */
    public TaskNoteFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no Bundle was set, which happens only when this constructor
        // is used without arguments being added.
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

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing in this class resets the flag, so after the first pause every qualifying resume
        // reloads the list.
        flag_isbackground = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume reloads only when both base-class flags are true and the fragment has been
        // paused before, so the first resume does not load twice.
        if (flag_CreateView && flag_UIVisible) {
            if (flag_isbackground) {
                refresh();
            }
        }
    }

    @Override
    public void lazyInitData() {
        // Setup happens here rather than in initData, and it assumes the bound views already
        // exist.
        shiplistRefreshLayout.setEnableLoadmore(false);
        shiplistRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        shiplistRefreshLayout.setEnableAutoLoadmore(false);//是否在列表不满一页时候开启上拉加载功能
        shiplistRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // The automatic refresh shows the pull indicator and starts the first load through the
        // listener above.
        shiplistRefreshLayout.autoRefresh();
        //没有返回的时候显示
        emptyView = new ShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                requestTaskLogList();
            }
        });
        // The adapter's doRefresh callback lets row actions reload the whole list through
        // refresh().
        adapter = new TaskNodeAdapter(mContext, taskLogInfoList, new TaskNodeAdapter.onCallback() {
            @Override
            public void doRefresh() {
                refresh();
            }
        }, 1);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
    }

    private void refresh() {
        requestTaskLogList();
    }

    TaskNodeAdapter adapter;
    boolean flag_isbackground = false;//后台切换前台

    //查询作业表的信息
    private void requestTaskLogList() {
        emptyView.showLoading();
        // portType is turned into a string here, and waybillLineId is passed as a long.
        RequestManager.taskLogList(portId, logType, portType + "",
                waybillLineId,
                new HttpRequestCallBack<TaskLogListEntity>() {
                    @Override
                    public void onSuccess(TaskLogListEntity taskLogListEntity) {
                        // The response can arrive after the view is gone, so the list is updated
                        // only while the context and views are still set.
                        if (mContext != null && emptyView != null && listView != null) {
                            shiplistRefreshLayout.finishRefresh();
                            emptyView.showNetworkUnavailable();
                            // This local list shadows the field; a null list from the server
                            // becomes an empty one, so the adapter is always given a list.
                            List<TaskLogListEntity.TaskLogInfo> taskLogInfoList = taskLogListEntity.getTaskLogInfoList();
                            if (taskLogInfoList == null) {
                                taskLogInfoList = new ArrayList<TaskLogListEntity.TaskLogInfo>();
                            }
                            adapter.setData(taskLogInfoList);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // The error is shown only while the fragment still has a context and its
                        // refresh layout.
                        if (mContext != null && shiplistRefreshLayout != null) {
                            shiplistRefreshLayout.finishRefresh();
                            emptyView.setErrorCode(errorCode, errorMsg);
                        }
                    }
                });
    }
}
