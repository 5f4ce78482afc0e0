/*
 * Shows the nodes of one port's work table for a waybill and opens the record-adding page for a
 * tapped node. A refresh comes from pull-to-refresh, becoming visible, resuming or the empty
 * view's reload. getWaybillTask then loads the port tasks, picks one, hands its nodes to the
 * adapter and adds the header once. A tap copies the node's values into shared fields and calls
 * requestTaskNoteItems, which either fetches the last log through requestLogInfo or uses an empty
 * one. Both paths end by posting HANDER_CODE, and the handler opens the page from those fields. A
 * tap therefore relies on portTaskEntity having been loaded first.
 */
package com.galtedex.ship_owner.ui.fragment.task;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.task.MyTaskNoteListEntity;
import com.galtedex.ship_owner.entity.task.NodeLogInfoEntity;
import com.galtedex.ship_owner.entity.task.NoteProgressDetailsEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.fragment.task.adapter.DoTaskAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class DoTaskFragment extends BaseFragment {
    @BindView(R.id.slv_do_task)
    ShipListView slvDoTask;
    @BindView(R.id.srl_do_task)
    ShipRefreshLayout srlDoTask;
    private ShipEmptyView emptyView;
    /**
     * The only message code the handler below acts on; it is posted once the node details and the
     * log entity are both ready.
     */
    private static final int HANDER_CODE = 993;
    private NoteProgressDetailsEntity noteProgressDetailsEntity;
    private String nodeName;
    private String portId;
    private long nodeId;
    private long taskId;
    private List<MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity> taskNodes;
    private MyTaskNoteListEntity.PortTaskEntity portTaskEntity;
    //这个判断是node的
    int nodeStatus;
    private String waybillId;
    /**
     * The value 0 selects the loading label in the header and any other value selects the
     * unloading label. It is also sent as the port type in both requests, and it is the list index
     * when portId is empty.
     */
    private int currentPosition;
    private boolean isEditable;//是否可编辑，false为预览模式
    private NodeLogInfoEntity nodeLogInfoEntity;
    //判断headerView 是否添加了，用来重新获取一次数据的时候。
    private boolean isHeaderAdded;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, so the
     * page is opened on that thread even though it is triggered from network callbacks.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DoTaskFragment.HANDER_CODE:
                    //跳转到添加记录页面
                    PageManager.openAddTaskProgressActivity(mContext, noteProgressDetailsEntity,
                            portTaskEntity.getLineName(), nodeName, nodeId, portTaskEntity.getLineId(),
                            portTaskEntity.getWaybillId(), taskId, portId, currentPosition,
                            isEditable, nodeLogInfoEntity);
                    break;
            }
        }
    };

    private DoTaskAdapter progressNodeAdapter;

    /**
     * portId may be empty; getWaybillTask then chooses the port task by currentPosition instead of
     * taking the first one.
     */
    public DoTaskFragment(String portId, String waybillId, int currentPosition) {
        this.portId = portId;
        this.waybillId = waybillId;
        this.currentPosition = currentPosition;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_do_task;
    }

    @Override
    protected void initView(View view) {
        emptyView = new ShipEmptyView(mContext);
        // The adapter starts with an empty list, and getWaybillTask later replaces both this
        // reference and the adapter's data with the loaded nodes.
        taskNodes = new ArrayList<>();
        progressNodeAdapter = new DoTaskAdapter(mContext, taskNodes);
        slvDoTask.setAdapter(progressNodeAdapter);
        slvDoTask.setEmptyView(emptyView);
        srlDoTask.setEnableRefresh(true);//是否启用下拉刷新功能
        srlDoTask.setEnableLoadmore(false);//是否启动上拉加载功能
        srlDoTask.setEnableAutoLoadmore(false);//是否在列表不满一页时候开启上拉加载功能
        srlDoTask.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });

        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // autoRefresh drives the pull-to-refresh listener above, so a reload goes through
                // refresh() the same way a manual pull does.
                srlDoTask.autoRefresh();
            }
        });
        slvDoTask.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header added by initHeaderView, so node rows are offset by
                // one; tapping position 3 reads taskNodes.get(2).
                if (position == 0) {
                    return;
                }
                //判断是处于哪个状态
                MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity taskNote = taskNodes.get(position - 1);
                // These values are kept in fields because the asynchronous callbacks and the
                // handler read them later rather than receiving them as arguments.
                nodeStatus = taskNote.getNodeStatus();
                nodeName = taskNote.getNodeName();
                nodeId = taskNote.getNodeId();
                taskId = taskNote.getWaybillLineTaskId();
                //判断是否是预览模式
                if (taskNote.getAutoCompleted() == 1) {
                    //1自动完成不可编辑，可以预览
                    isEditable = false;
                } else {
                    // An auto-completed value of 1 opens the page read-only; any other value
                    // allows editing.
                    isEditable = true;
                }
                //添加记录
                requestTaskNoteItems();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void initHeaderView() {
        // The header is inflated with no parent, so it takes its size from the list it is added
        // to.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_do_task_header, null);
        ViewHolder headHolder = new ViewHolder(headerView);
        slvDoTask.addHeaderView(headerView);
        // With currentPosition 0 the title reads the port name followed by "(装货作业表)"; with any
        // other value it ends in "(卸货作业表)".
        headHolder.tvDoTaskPortName.setText(portTaskEntity.getPortName() + (currentPosition == 0 ? "(装货作业表)" : "(卸货作业表)"));
        headHolder.tvDoTaskWorkList.setText(portTaskEntity.getShipName());
    }

    /**
     * Holds the two header text views, which ButterKnife fills in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_do_task_port_name)
        TextView tvDoTaskPortName;
        @BindView(R.id.tv_do_task_work_list)
        TextView tvDoTaskWorkList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void setBundle(Bundle bundle) {
    }

    /**
     * This can run before the views are bound, so the null check on srlDoTask skips a refresh that
     * would touch views that do not exist yet.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (srlDoTask != null) {
                refresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh runs only while the fragment is the visible page, so resuming a hidden page
        // does not trigger a load.
        if (getUserVisibleHint()) {
            refresh();
        }
    }

    //查看节点表单详情
    private void requestTaskNoteItems() {
        // The node details are requested by nodeId, which the latest tap has set.
        RequestManager.noteProgressDetailsAction(nodeId, new HttpRequestCallBack<NoteProgressDetailsEntity>() {
            @Override
            public void onSuccess(NoteProgressDetailsEntity noteProgressDetailsEntity) {
                DoTaskFragment.this.noteProgressDetailsEntity = noteProgressDetailsEntity;
                //拿到了数据之后，要做分两种做法
                if (nodeStatus == 1) {
                    //查询最后一条表单记录
                    requestLogInfo();
                } else {
                    //没有记录时传空的实体
                    nodeLogInfoEntity = new NodeLogInfoEntity();
                    // With no saved record, an empty log entity is passed so the page opens with
                    // blank fields.
                    handler.sendEmptyMessage(HANDER_CODE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    //查看上一次填写的记录数据
    private void requestLogInfo() {
        // The last saved log is looked up by port, node, load or unload position, and waybill.
        RequestManager.nodeLogInfo(portId, nodeId, currentPosition, waybillId, new HttpRequestCallBack<NodeLogInfoEntity>() {
            @Override
            public void onSuccess(NodeLogInfoEntity nodeLogInfoEntity) {
                DoTaskFragment.this.nodeLogInfoEntity = nodeLogInfoEntity;
                // This reaches the same handler message as the empty-log path, so the page opens
                // in the same way on both paths.
                handler.sendEmptyMessage(HANDER_CODE);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    private void refresh() {
        //获取当前作业表的数据
        getWaybillTask();
    }

    //获取当前作业表的数据
    private void getWaybillTask() {
        // The empty view shows a loading state while the list has no rows, until one of the
        // callbacks below replaces it.
        emptyView.showLoading();
        RequestManager.myTaskNodeList(portId, currentPosition, waybillId, new HttpRequestCallBack<MyTaskNoteListEntity>() {
            @Override
            public void onSuccess(MyTaskNoteListEntity myTaskNoteListEntity) {
                if (DoTaskFragment.this.srlDoTask != null) {
                    DoTaskFragment.this.srlDoTask.finishRefresh();
                }
                emptyView.showNetworkUnavailable();
                if (myTaskNoteListEntity != null) {
                    List<MyTaskNoteListEntity.PortTaskEntity> portTaskEntityList = myTaskNoteListEntity.getPortTaskEntityList();
                    // If the list is missing or empty, the adapter keeps its old nodes and no
                    // header is added.
                    if (myTaskNoteListEntity.getPortTaskEntityList() != null && myTaskNoteListEntity.getPortTaskEntityList().size() > 0) {
                        //portId为空时按当前位置取，否则取列表返回的第一条。
                        if (TextUtils.isEmpty(portId)) {
                            // With no portId, the position picks the port task: currentPosition 1
                            // takes the second entry, and a list shorter than that throws.
                            portTaskEntity = portTaskEntityList.get(currentPosition);
                        } else {
                            portTaskEntity = portTaskEntityList.get(0);
                        }
                        // Keeping taskNodes pointed at the same list as the adapter lets
                        // onItemClick index the rows the user actually sees.
                        taskNodes = portTaskEntity.getNodeInfos();
                        progressNodeAdapter.setData(taskNodes);
                        // The flag prevents each later refresh from stacking another header above
                        // the list.
                        if (!isHeaderAdded) {
                            initHeaderView();
                            isHeaderAdded = true;
                        }

                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (DoTaskFragment.this.srlDoTask != null) {
                    DoTaskFragment.this.srlDoTask.finishRefresh();
                }
                // A failed load still ends the pull animation and shows the error code and message
                // in the empty view.
                emptyView.setErrorCode(errorCode, errorMsg);
            }
        });
    }
}
