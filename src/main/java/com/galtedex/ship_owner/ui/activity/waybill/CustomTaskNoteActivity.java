/*
 * Lets the user choose which task nodes belong to a port's active list. The nodes the fragment
 * passes in the intent are laid over the full node list from the server, matched by nodeId, and
 * the result is split between a "now" list and a "reserve" grid. The two adapters are linked to
 * each other. On confirm, the nodes reported by the now adapter are deleted on the server first,
 * if there are any. Then the now adapter's data goes back to the fragment with RESULT_OK.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.NoScrollListView;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.waybill.AllocationTaskNodeEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.waybill.adapter.CustomTaskNoteNowAdapter;
import com.galtedex.ship_owner.ui.activity.waybill.adapter.CustomTaskNoteReserveAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class CustomTaskNoteActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.now_note_lv)
    NoScrollListView nowNoteLv;
    @BindView(R.id.reserve_note_lv)
    NoScrollGridView reserveNoteLv;
    @BindView(R.id.mypageloading)
    ShipEmptyView mypageloading;
    public static final String PORT_NOTE_DATA_KEY = "port_note_data";
    public static final String WAYBILL_ID_KEY = "waybillId";
    public static final String PORT_ID_KEY = "portId";
    public static final String PORT_NUM_KEY = "portNum";
    String id;
    String portId;
    /**
     * Defaults to 0 when the extra is missing; it is sent in the same argument position where the
     * fragment sends portType.
     */
    int portNum;
    /**
     * Starts empty, so the merge loops still run when no node data was passed.
     */
    List<AllocationTaskNodeEntity.TaskNode> firstData = new ArrayList<>();
    CustomTaskNoteNowAdapter customTaskNoteNowAdapter;
    CustomTaskNoteReserveAdapter customTaskNoteReserveAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_task_note;
    }


    @Override
    protected void initView() {
        id = StringUtils.nullToEmpty(getIntent().getStringExtra(WAYBILL_ID_KEY));
        portId = StringUtils.nullToEmpty(getIntent().getStringExtra(PORT_ID_KEY));
        portNum = getIntent().getIntExtra(PORT_NUM_KEY, 0);
        AllocationTaskNodeEntity allocationTaskNoteEntity = (AllocationTaskNodeEntity) getIntent().getSerializableExtra(PORT_NOTE_DATA_KEY);
        if (allocationTaskNoteEntity != null) {
            firstData = allocationTaskNoteEntity.getData();
        }
        mytitlebar.setTitle("自定义任务节点");
        mytitlebar.setBackVisibility(true);
        // Lets the title bar's back button finish this activity.
        mytitlebar.setFinishActivity(this);
        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                requestAllocationTaskNote();
            }
        });
    }

    @Override
    protected void initData() {
        requestAllocationTaskNote();
    }

    private void requestAllocationTaskNote() {
        mypageloading.showLoading();
        RequestManager.allocationTaskNote(id, portId, portNum, new HttpRequestCallBack<AllocationTaskNodeEntity>() {
            @Override
            public void onSuccess(AllocationTaskNodeEntity allocationTaskNoteEntity) {
                if (mContext != null) {
                    mypageloading.setVisibility(View.GONE);
                    List<AllocationTaskNodeEntity.TaskNode> data = allocationTaskNoteEntity.getData();
                    if (data == null)
                        data = new ArrayList<>();
                    // Replace server nodes with the ones passed in from the previous page
                    for (int j = 0; j < data.size(); j++) {
                        // Only the first passed node is checked: if it shows a checkbox, every
                        // server node gets one, so the fragment's batch mode carries over.
                        if (!firstData.isEmpty() && firstData.get(0).isWithCheckbox()) {
                            data.get(j).setWithCheckbox(true);
                        }
                        // Example: the server returns A, B and C and the fragment passed B. The
                        // server's B is swapped for the passed object, so B keeps its check state,
                        // while A and C stay as the server sent them.
                        for (int i = 0; i < firstData.size(); i++) {
                            AllocationTaskNodeEntity.TaskNode aTaskNote = firstData.get(i);
                            if (data.get(j).getNodeId().equals(aTaskNote.getNodeId())) {
                                data.set(j, aTaskNote);
                            }
                        }
                    }
                    List<AllocationTaskNodeEntity.TaskNode> now_list = new ArrayList<>();
                    List<AllocationTaskNodeEntity.TaskNode> reserve_list = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        AllocationTaskNodeEntity.TaskNode aTaskNote = data.get(i);
                        boolean isAdd = aTaskNote.isAddToMust();
                        int required = aTaskNote.getRequired();
                        String nodeStatus = StringUtils.objectToString(aTaskNote.getNodeStatus());
                        // Unlike the fragment, here isAddToMust also counts: a node that is
                        // required, has a status, or is marked as added goes to the now list, and
                        // every other node goes to the reserve grid.
                        if (required == 1 || !nodeStatus.equals("") || isAdd) {
                            now_list.add(aTaskNote);
                        } else {
                            reserve_list.add(aTaskNote);
                        }
                    }
                    // Each adapter gets its own partition plus the full merged list.
                    customTaskNoteNowAdapter = new CustomTaskNoteNowAdapter(id, portId, mContext, now_list, data);
                    nowNoteLv.setAdapter(customTaskNoteNowAdapter);
                    customTaskNoteReserveAdapter = new CustomTaskNoteReserveAdapter(mContext, reserve_list, data);
                    reserveNoteLv.setAdapter(customTaskNoteReserveAdapter);
                    // The adapters are cross-linked only after both exist, so neither ever gets a
                    // null partner.
                    customTaskNoteNowAdapter.setOtherAdapter(customTaskNoteReserveAdapter);
                    customTaskNoteReserveAdapter.setOtherAdapter(customTaskNoteNowAdapter);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mContext != null) {
                    mypageloading.setErrorCode(errorCode, errorMsg);
                }
            }
        });
    }

    @OnClick({R.id.custom_task_sure})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.custom_task_sure:
                gotoPostDatas();
                break;
        }
    }

    private void gotoPostDatas() {
        List<String> needDelIds = customTaskNoteNowAdapter.getNeedDelIds();
        // When there are nodes to delete, the page closes only after the delete call succeeds; on
        // error it stays open with no message.
        if (needDelIds.size() > 0) {
            RequestManager.delHasAllocationTaskNote(id, portId, portNum, needDelIds, new HttpRequestCallBack() {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    colsePage();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });
        } else {
            colsePage();
        }

    }

    /**
     * Puts the now adapter's data into the result intent. The fragment reads it back with
     * getSerializableExtra and casts it to AllocationTaskNodeEntity. Both confirm paths show the
     * success toast before finishing.
     */
    private void colsePage() {
        Intent intent = new Intent();
        if (customTaskNoteNowAdapter != null) {
            intent.putExtra(AllocationTaskFragment.NEW_LIST_DATA_KEY, customTaskNoteNowAdapter.getNowData());
        }
        ToastUtils.showSuccessToast(mContext, "提交成功");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
