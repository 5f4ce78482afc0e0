/*
 * Fragment that lists exception notes of one category and hands the chosen note on. The list first
 * comes from the constructor and can be fetched again through the empty view's reload, which calls
 * loadErrorList and picks the accident, dispute or exception list of the response according to
 * listType. Tapping an entry either returns its content and type as the host activity's result
 * when taskId is 0, or opens the add-task-error page with the task id, title and stage; both
 * branches then finish the host activity. Pull-to-refresh and load-more are switched off, so the
 * list changes only through that reload.
 */
package com.galtedex.ship_owner.ui.fragment.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.task.ErrorListEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.task.AddTaskErrorActivity;
import com.galtedex.ship_owner.ui.activity.task.adapter.ProgressErrorNoteAdapter;
import com.galtedex.commonlib.base.BaseFragment2;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is silenced for the constructor with arguments. All of the fragment's state
 * arrives through that constructor, which keeps it in the arguments too, so that a fragment the
 * system recreates through the no-argument constructor reads it back in onCreate.
 */
@SuppressLint("ValidFragment")
public class TaskErrorNodeListFragment extends BaseFragment2 {

    @BindView(R.id.my_recyclerview23)
    ShipListView listView;

    private OwnerShipEmptyView emptyView;
    String noteTitle;
    /**
     * Category code: 3 picks accidents, 2 disputes, 1 exceptions; any other value leaves the list
     * unchanged on reload.
     */
    int listType;
    /**
     * Backs both the adapter and the position lookup in the item click handler; a reload replaces
     * it and hands the new list to the adapter so the two stay aligned.
     */
    private List<ErrorListEntity.ExceptionBean> exceptionList;

    int stage;
    ProgressErrorNoteAdapter adapter;
    /**
     * Zero selects the add-task flow that returns a result; any other value opens the
     * add-task-error page for that task.
     */
    long taskId;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;

    public TaskErrorNodeListFragment(String noteTitle, int listType, List<ErrorListEntity.ExceptionBean> exceptionList, int stage, long taskId) {
        this.noteTitle = noteTitle;
        this.stage = stage;
        this.listType = listType;
        this.exceptionList = exceptionList;
        this.taskId = taskId;
        Bundle arguments = new Bundle();
        arguments.putString("noteTitle", noteTitle);
        arguments.putInt("listType", listType);
        // A List is not necessarily Serializable, so a copy into an ArrayList is stored; a null
        // list stays null and comes back as null in onCreate.
        arguments.putSerializable("exceptionList", exceptionList == null ? null : new ArrayList<>(exceptionList));
        arguments.putInt("stage", stage);
        arguments.putLong("taskId", taskId);
        setArguments(arguments);
    }

    public TaskErrorNodeListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so this fragment cannot be created
        // by the no-argument constructor alone without arguments added afterwards.
        Bundle arguments = requireArguments();
        noteTitle = arguments.getString("noteTitle");
        listType = arguments.getInt("listType");
        exceptionList = (List<ErrorListEntity.ExceptionBean>) arguments.getSerializable("exceptionList");
        stage = arguments.getInt("stage");
        taskId = arguments.getLong("taskId");
    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_task_note_list;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        //下拉刷新控件
        shiplistRefreshLayout.setEnableLoadMore(false);
        // With refresh and load-more off, pull gestures never start a request; only the empty
        // view's reload does.
        shiplistRefreshLayout.setEnableRefresh(false);
        shiplistRefreshLayout.setEnableAutoLoadMore(false);

        emptyView = new OwnerShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadErrorList();
            }
        });
        // The adapter gets the constructor list as it is, which may be null when the fragment was
        // built with a null list.
        adapter = new ProgressErrorNoteAdapter(mContext,exceptionList);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
        // The empty view starts in its network-unavailable state, and its reload listener set
        // above calls loadErrorList.
        emptyView.showNetworkUnavailable();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes exceptionList directly, which holds because the adapter is
                // given the same list both here and after each reload.
                ErrorListEntity.ExceptionBean entity = exceptionList.get(position);
                //添加任务走这里
                if(taskId == 0)
                {
                    Intent intent = new Intent(mContext, AddTaskErrorActivity.class);
                    intent.putExtra(AddTaskErrorActivity.NOTE_NAME_KEY,entity.getContent());
                    intent.putExtra(AddTaskErrorActivity.NOTE_TYPE_KEY,entity.getExceptionType());
                    // The result is set before finish below so that the caller receives RESULT_OK
                    // with the note's content and type.
                    getActivity().setResult(Activity.RESULT_OK,intent);
                }
                // 正常任务 点击跳转出现问题
                else{
                    PageManager.openAddTaskError(mContext,entity.getContent(),entity.getExceptionType(),taskId,noteTitle,stage);
                }
                // Runs for both branches, so picking an entry always closes the host activity.
                getActivity().finish();
            }
        });
    }

    /**
     * Shows the loading state, requests the error lists, and on success keeps only the list for
     * listType, replacing a null list with an empty one so that the adapter and the click lookup
     * never see null.
     */
    private void loadErrorList() {
            emptyView.showLoading();
            RequestManager.errorList(new SimpleHttpCallback<ErrorListEntity>(mContext) {

                @Override
                public void success(ErrorListEntity entity) {
                    // With no context left the response is dropped before any view is touched.
                    if (mContext == null) return;
                    // Moves the empty view out of its loading state; it is shown again as
                    // network-unavailable whenever the new list is empty.
                    emptyView.showNetworkUnavailable();
                    // 3: 事故, 2: 纠纷, 1: 异常
                    if(listType == 3)
                    {
                        exceptionList=entity.getAccident();
                        if(null == exceptionList) exceptionList=new ArrayList<>();
                        adapter.setData(exceptionList);
                    }
                    else if(listType == 2)
                    {
                        exceptionList=entity.getDipute();
                        if(null == exceptionList) exceptionList=new ArrayList<>();
                        adapter.setData(exceptionList);
                    }
                    else if(listType == 1)
                    {
                        exceptionList=entity.getException();
                        if(null == exceptionList) exceptionList=new ArrayList<>();
                        adapter.setData(exceptionList);
                    }


                }

                @Override
                public void error(int errorCode, String msg) {
                    // The empty view turns the error code and message into its own error state and
                    // keeps its reload action.
                    emptyView.handleErrorCode(errorCode, msg);
                }
            });
    }
}
