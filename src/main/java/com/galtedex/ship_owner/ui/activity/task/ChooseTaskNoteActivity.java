/*
 * Shows the progress nodes for one waybill line and lets the user pick one. Pulling to refresh, or
 * the empty view's retry, loads the node list from RequestManager into ProgressNoteAdapter.
 * Tapping a node starts a details request. If the node's statusX is 1, it also starts a
 * log-evidence request. Each success records itself in that tap's map_flag and posts HANDER_CODE
 * to handler. Once no flag in that map is still empty, gotoNext either opens the add-progress
 * screen or hands the choice back to the caller as a result, then finishes.
 */
package com.galtedex.ship_owner.ui.activity.task;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.task.MyTaskNoteListEntity;
import com.galtedex.ship_owner.entity.task.NodeLogInfoEntity;
import com.galtedex.ship_owner.entity.task.NoteProgressDetailsEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.ship_owner.ui.activity.task.adapter.ProgressNoteAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;
import com.galtedex.ship_owner.ui.widget.ShipListView;
import com.galtedex.ship_owner.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseTaskNoteActivity extends BaseActivity {

    @BindView(R.id.my_recyclerview23)
    ShipListView myRecyclerview23;
    @BindView(R.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    ProgressNoteAdapter progressNoteAdapter;
    /**
     * Backing list for the click listener. requestTaskNote replaces it with each new response, so
     * clicked positions are looked up in the latest list.
     */
    List<MyTaskNoteListEntity.TaskNote> taskNoteList = new ArrayList<>();
    private ShipEmptyView emptyView;

    /**
     * Selection state filled in by the item click and read by the two detail requests and
     * gotoNext.
     */
    long waybillLineTaskId;
    long waybillLineId;
    long waybillId;
    String portId;
    int portType;
    String nodeName;
    NoteProgressDetailsEntity noteProgressDetailsEntity;
    NodeLogInfoEntity nodeLogInfoEntity;
    /**
     * Intent extra keys the caller uses to pass waybillId, portId and portType. A missing long or
     * int extra reads as 0 below.
     */
    public static final String WAYBILLID_KEY = "waybillId";
    public static final String PORTID_KEY = "portId";
    public static final String ASSIGNTYPE_KEY = "portType";
    /**
     * Message code that both detail requests post when they succeed.
     */
    private static final int HANDER_CODE = 993;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_task_note;
    }

    @Override
    protected void initView() {

    }

    /**
     * Completion flags for the latest tap. The key is the request name. The value is "" while that
     * request is pending or has failed, and "success" once it is done. A new map is made per tap,
     * so a callback from an older tap can tell it is stale by comparing map identity.
     */
    Map<String, String> map_flag;


    @Override
    protected void initData() {
        myTopbar.setTitle("选择进度节点");
        myTopbar.setBackVisibility(true);
        myTopbar.setFinishActivity(this);
        // Load-more is disabled, so onLoadmore stays empty and the whole list comes from a single
        // request.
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
        shiplistRefreshLayout.autoRefresh();
        emptyView = new ShipEmptyView(mContext);
        // The retry button reloads the node list.
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {  //再试一次
            @Override
            public void reload() {
                requestTaskNote();
            }
        });
        // A missing waybillId extra leaves 0, which makes gotoNext return a result instead of
        // opening the next screen.
        waybillLineId = getIntent().getLongExtra(WAYBILLLINEID_KEY, 0);
        waybillId = getIntent().getLongExtra(WAYBILLID_KEY, 0);
        portType = getIntent().getIntExtra(ASSIGNTYPE_KEY, 0);
        portId = getIntent().getStringExtra(PORTID_KEY);
        progressNoteAdapter = new ProgressNoteAdapter(mContext, taskNoteList);
        myRecyclerview23.setAdapter(progressNoteAdapter);
        myRecyclerview23.setEmptyView(emptyView);
        myRecyclerview23.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyTaskNoteListEntity.TaskNote taskNote = taskNoteList.get(position);
                int statusX = taskNote.getStatusX();
                // A fresh map and a cleared log entity keep responses from an earlier tap from
                // counting toward this one. A node that is not in progress therefore passes a null
                // NodeLogInfoEntity on.
                map_flag = new HashMap<>();
                nodeLogInfoEntity = null;
                nodeName = taskNote.getNodeName();
                nodeId = taskNote.getNodeId();
                waybillLineTaskId = taskNote.getTaskId();
                // The details request registers its flag. When statusX is 1, a second flag is
                // added, so navigation waits for both. Example: the details reply arrives while
                // "requestLogInfo" is still "", so handler does nothing. When the log reply also
                // sets "success", gotoNext runs.
                requestTaskNoteItems();//请求进度节点的明细
                if (statusX == 1) {//当前正在处理中的进度节点
                    requestLogInfo();//拉取当前进度节点的日志证据
                }
            }
        });
    }

    /**
     * With a known waybillId, opens the add-progress screen directly. With waybillId 0, it puts
     * the chosen node, its details and its log info into the result intent instead. Both paths
     * close this screen.
     */
    private void gotoNext() {
        if (waybillId != 0) {
            PageManager.openAddTaskProgressActivity(mContext, noteProgressDetailsEntity, "progress", nodeName, 0, nodeId, waybillLineId, waybillId, waybillLineTaskId, portType, portId, nodeLogInfoEntity);
            finish();
        } else {
            Intent intent = new Intent(mContext, AddTaskProgressActivity.class);
            intent.putExtra("ErrorNoteName", nodeName);//异常处理节点名字
            intent.putExtra("nodeId", nodeId);
            intent.putExtra("waybillLineTaskId", waybillLineTaskId);
            intent.putExtra("progress_note_itemlist", noteProgressDetailsEntity);
            intent.putExtra("NodeLogInfoEntity", nodeLogInfoEntity);
            intent.putExtra("portId", portId);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 添加进度:点击进度节点,获取节点时间列表的Informations
     */
    private void requestTaskNoteItems() {
        // Captures the map that is current at call time. The comparison in onSuccess drops the
        // response if another node was tapped since.
        final Map<String, String> flags = map_flag;
        flags.put("requestTaskNoteItems", "");
        RequestManager.NoteProgressDetailsAction(nodeId, new HttpRequestCallBack<NoteProgressDetailsEntity>() {
            @Override
            public void onSuccess(NoteProgressDetailsEntity noteProgressDetailsEntity) {
                if (flags != map_flag) {
                    return;
                }
                ChooseTaskNoteActivity.this.noteProgressDetailsEntity = noteProgressDetailsEntity;
                flags.put("requestTaskNoteItems", "success");
                handler.sendEmptyMessage(HANDER_CODE);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure the flag stays "", so the handler never navigates for this tap. A new
                // tap is needed.
                flags.put("requestTaskNoteItems", "");
            }
        });
    }

    /**
     * 根据节点id获得日志证据
     */
    private void requestLogInfo() {
        // Uses the same stale-response guard as requestTaskNoteItems, keyed "requestLogInfo".
        final Map<String, String> flags = map_flag;
        flags.put("requestLogInfo", "");
        RequestManager.NodeLogInfo(portId, nodeId, waybillLineId, new HttpRequestCallBack<NodeLogInfoEntity>() {
            @Override
            public void onSuccess(NodeLogInfoEntity nodeLogInfoEntityResult) {
                if (flags != map_flag) {
                    return;
                }
                flags.put("requestLogInfo", "success");
                nodeLogInfoEntity = nodeLogInfoEntityResult;
                handler.sendEmptyMessage(HANDER_CODE);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                flags.put("requestLogInfo", "");
            }
        });
    }

    long nodeId;

    /**
     * Created while the activity is built, so it runs on that thread's looper. It funnels both
     * request callbacks into one completion check.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDER_CODE:
                    // containsValue("") is true while any request of the latest tap is pending or
                    // has failed.
                    if (!map_flag.containsValue("")) {
                        gotoNext();
                    }
                    break;
            }
        }
    };

    private void refresh() {
        requestTaskNote();
    }

    //获得进度节点列表
    private void requestTaskNote() {
        emptyView.showLoading();
        RequestManager.MyTaskNoteList(portId, portType, waybillLineId, new HttpRequestCallBack<MyTaskNoteListEntity>() {
            @Override
            public void onSuccess(MyTaskNoteListEntity myTaskNoteListEntity) {
                // Skips all UI work when mContext is null.
                if (mContext != null) {
                    shiplistRefreshLayout.finishRefresh();
                    emptyView.showNetworkUnavailable();
                    // A null list in the response becomes an empty list, so the adapter and the
                    // click listener never hold null.
                    taskNoteList = myTaskNoteListEntity.getTaskNoteList();
                    if (taskNoteList == null) {
                        taskNoteList = new ArrayList<>();
                    }
                    progressNoteAdapter.setData(taskNoteList);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mContext != null) {
                    shiplistRefreshLayout.finishRefresh();
                    // Errors go to the empty view, whose retry calls requestTaskNote again.
                    emptyView.setErrorCode(errorCode, errorMsg);
                }
            }
        });
    }

    public static final String WAYBILLLINEID_KEY = "waybillLineId";
}
