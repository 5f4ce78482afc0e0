/*
 * Shows a list of problem, dispute or accident notes and turns a tap into either a result for the
 * calling page or a new add-progress page. The constructor stores its values in the fragment
 * arguments and onCreate reads them back, so the list given at creation is what the adapter first
 * shows in initData. Pull-to-refresh and load-more are switched off. The only reload path is the
 * empty view's reload action: it calls requestErrorTypeList, which picks one sub-list of the
 * server response by type and hands it to the adapter. The tap handler reads the datas field, so
 * requestErrorTypeList replaces that field and the adapter's data together.
 */
package com.galtedex.ship_owner.ui.activity.task.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.task.ErrorListEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.activity.task.AddTaskProgressActivity;
import com.galtedex.ship_owner.ui.activity.task.adapter.ProgressErrorNoteAdapter;
import com.galtedex.commonlib.base.BaseFragment2;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;
import com.galtedex.ship_owner.ui.widget.ShipListView;
import com.galtedex.ship_owner.ui.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务进度-全部任务-问题备注
 */
@SuppressLint("ValidFragment")
public class TaskErrorNoteListFragment extends BaseFragment2 {

    /**
     * Set by the view binding from R.id.my_recyclerview23 and set back to null by its unbind.
     */
    @BindView(R.id.my_recyclerview23)
    ShipListView mRecyclerView;//列表

    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;

    private ShipEmptyView emptyView;
    /**
     * Holds the list from the arguments at first, then the sub-list chosen by the last successful
     * request; the tap handler indexes into it by position.
     */
    private List<ErrorListEntity.ExceptionBean> datas;

    /**
     * 1 问题 2 争议 3 事故
     */
    int type;
    ProgressErrorNoteAdapter adapter;
    String portId;
    long waillbillLineId;
    long waybillId;
    int portType;

    /**
     * Values arrive through this constructor, which keeps them in the arguments too, so that a
     * fragment the system recreates through the no-argument constructor reads them back in
     * onCreate. When waillbillLineId and waybillId are both 0, a tap returns the chosen note to the
     * calling page instead of opening a new one.
     */
    public TaskErrorNoteListFragment(String portId, int type, List<ErrorListEntity.ExceptionBean> datas, long waillbillLineId, long waybillId, int portType) {
        this.portId = portId;
        this.type = type;
        this.datas = datas;
        this.waillbillLineId = waillbillLineId;
        this.waybillId = waybillId;
        this.portType = portType;
        Bundle arguments = new Bundle();
        arguments.putString("portId", portId);
        arguments.putInt("type", type);
        // Copied into an ArrayList so the stored value is a Serializable container. Since onCreate
        // reads this copy back, the fragment then works on the copy rather than on the caller's
        // list. A null list stays null.
        arguments.putSerializable("datas", datas == null ? null : new ArrayList<>(datas));
        arguments.putLong("waillbillLineId", waillbillLineId);
        arguments.putLong("waybillId", waybillId);
        arguments.putInt("portType", portType);
        setArguments(arguments);
    }

    public TaskErrorNoteListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, so the no-argument constructor works
        // only when the system restores the saved arguments. Missing numeric keys read as 0.
        Bundle arguments = requireArguments();
        portId = arguments.getString("portId");
        type = arguments.getInt("type");
        datas = (List<ErrorListEntity.ExceptionBean>) arguments.getSerializable("datas");
        waillbillLineId = arguments.getLong("waillbillLineId");
        waybillId = arguments.getLong("waybillId");
        portType = arguments.getInt("portType");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_task_note_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // No pull-to-refresh and no load-more: the list changes only through the empty view's
        // reload.
        shiplistRefreshLayout.setEnableLoadmore(false);
        shiplistRefreshLayout.setEnableRefresh(false);
        shiplistRefreshLayout.setEnableAutoLoadmore(false);

        emptyView = new ShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                requestErrorTypeList();
            }
        });

        adapter = new ProgressErrorNoteAdapter(mContext, datas);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyView);

        // The empty view starts in its network-unavailable state. The reload listener set above is
        // what calls requestErrorTypeList.
        emptyView.showNetworkUnavailable();
        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the datas field, which requestErrorTypeList replaces along
                // with the adapter's data.
                ErrorListEntity.ExceptionBean exceptionBean = datas.get(i);
                // Both ids 0 means this page was opened to pick a note: content and type go back
                // with RESULT_OK.
                if (waillbillLineId == 0 && waybillId == 0) {//其他页面跳转
                    Intent intent = new Intent(mContext, AddTaskProgressActivity.class);
                    intent.putExtra("ErrorNoteName", exceptionBean.getContent());
                    intent.putExtra("ErrorNoteType", exceptionBean.getExceptionType());
                    // This only sets the result; the finish call after the branch closes the
                    // activity so the caller receives it.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                } else {
                    // Otherwise opens the add-progress page in error mode with the note's content
                    // and type, the line id, waybill id, port type and port id. The remaining
                    // arguments are passed as 0 or null.
                    PageManager.openAddTaskProgressActivity(mContext, null, "error", exceptionBean.getContent(), exceptionBean.getExceptionType(), 0, waillbillLineId, waybillId, 0, portType, portId, null);
                }
                // Runs in both branches, so any tap leaves this page.
                getActivity().finish();

            }
        });
    }

    /**
     * Left empty; all setup happens in initData.
     */
    @Override
    public void lazyInitData() {

    }

    /**
     * 异常列表
     */
    private void requestErrorTypeList() {
        // Loading state while the request runs. On success the empty view goes back to
        // network-unavailable; on failure it gets the error code and message.
        emptyView.showLoading();
        RequestManager.ErrorList(new HttpRequestCallBack<ErrorListEntity>() {
            @Override
            public void onSuccess(ErrorListEntity errorListEntity) {
                // No view is touched when mContext is null.
                if (null != mContext) {
                    emptyView.showNetworkUnavailable();
                    // type picks the sub-list; for example, type 2 takes getDipute. Any other type
                    // leaves datas and the adapter unchanged. A null sub-list becomes an empty
                    // list, so this path never hands null to the adapter or the tap handler.
                    if (type == 3) {
                        datas = errorListEntity.getAccident();
                        if (null == datas) {
                            datas = new ArrayList<>();
                        }
                        adapter.setData(datas);
                    } else if (type == 2) {
                        datas = errorListEntity.getDipute();
                        if (null == datas) {
                            datas = new ArrayList<>();
                        }
                        adapter.setData(datas);
                    } else if (type == 1) {
                        datas = errorListEntity.getException();
                        if (null == datas) {
                            datas = new ArrayList<>();
                        }
                        adapter.setData(datas);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (null != mContext) {
                    emptyView.setErrorCode(errorCode, errorMsg);
                }
            }
        });
    }
}
