/*
 * Shows the task nodes of one port on a waybill and lets the user assign a signing representative
 * to several of them at once. initData fetches the nodes and keeps only the required ones and the
 * ones that already have a status. They go into the shared list that the adapter renders. The
 * batch button first switches the adapter into checkbox mode and on the next tap opens the signer
 * picker. The custom button passes the adapter's current nodes to CustomTaskNoteActivity.
 * onActivityResult either replaces the list with the edited nodes or submits the chosen signer
 * through the adapter. The host activity calls the three public methods at the bottom to leave
 * batch mode or to change the selection.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.waybill.AllocationTaskNodeEntity;
import com.galtedex.ship_owner.entity.waybill.AssignsEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.waybill.adapter.AllocationTaskAdapter;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the lint check for fragments with a non-default constructor, because every input
 * reaches this fragment through its constructor and not through an arguments Bundle.
 */
@SuppressLint("ValidFragment")
public class AllocationTaskFragment extends BaseFragment {

    /**
     * Intent extra key under which the signer picker returns an AssignsEntity; onActivityResult
     * reads it for SignerActivity_RequestCode.
     */
    public static final String SIGNER_INFO_KEY = "signer_info";
    /**
     * Request code passed to PageManager.openCustomTaskNote and matched again in onActivityResult.
     */
    private static final int CustomTaskNoteActivity_RequestCode = 330;
    /**
     * Extra key under which CustomTaskNoteActivity.colsePage returns the edited node list.
     */
    public static final String NEW_LIST_DATA_KEY = "new_list_data";
    public static final int SignerActivity_RequestCode = 430;
    @BindView(R.id.allocation_port_name)
    TextView allocationPortName;
    @BindView(R.id.allocation_port_ship_name)
    TextView allocationPortShipName;
    @BindView(R.id.allocation_task_note_lv)
    ListView allocationTaskNoteLv;
    @BindView(R.id.allocation_batch_allot_sign)
    TextView allocationBatchAllotSign;
    @BindView(R.id.mypageloading)
    ShipEmptyView mypageloading;
    AllocationTaskAdapter allocationTaskAdapter;
    private String portName;
    /**
     * Page route sent with every statistics event from this screen.
     */
    private final String PAGE_ROUTE = "/waybill/waybillDistribute";
    private String id;
    private String portId;
    /**
     * 0 selects the loading-sheet title in initView and any other value selects the unloading
     * sheet; the value is also sent with the node request.
     */
    private int portType;
    private String shipName;
    /**
     * The same instance is handed to the adapter in initView, so it is always refilled in place
     * with clear and addAll and never reassigned.
     */
    private List<AllocationTaskNodeEntity.TaskNode> list = new ArrayList<>();

    public AllocationTaskFragment(String id, String portId, String portName, int portType, String shipName) {
        this.id = id;
        this.portId = portId;
        this.portName = portName;
        this.portType = portType;
        this.shipName = shipName;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_allocation_task;
    }

    /**
     * Ignores the bundle; the fragment takes its inputs only from the constructor.
     */
    @Override
    public void setBundle(Bundle bundle) {

    }

    @Override
    protected void initView(View view) {
        String work_str;
        // Example: portType 0 gives the port name plus the loading-sheet suffix, while 1 or 2
        // gives the unloading-sheet suffix.
        if (portType == 0) {
            work_str = "(装货作业表)";
        } else {
            work_str = "(卸货作业表)";
        }
        allocationPortName.setText(portName + work_str);
        allocationPortShipName.setText(shipName);
        // The adapter is built over the still-empty shared list, and requestAllocationTaskNote
        // fills that list later.
        allocationTaskAdapter = new AllocationTaskAdapter(mContext, list);
        allocationTaskNoteLv.setAdapter(allocationTaskAdapter);
        // After an error the empty view's reload simply repeats the same request.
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
        RequestManager.allocationTaskNote(id, portId, portType, new HttpRequestCallBack<AllocationTaskNodeEntity>() {
            @Override
            public void onSuccess(AllocationTaskNodeEntity allocationTaskNoteEntity) {
                // Each callback checks mContext before touching any view, so a response that
                // arrives when mContext is null changes nothing.
                if (mContext != null) {
                    mypageloading.setVisibility(View.GONE);
                    List<AllocationTaskNodeEntity.TaskNode> data = allocationTaskNoteEntity.getData();
                    if (data == null)
                        data = new ArrayList<>();
                    List<AllocationTaskNodeEntity.TaskNode> now_list = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        AllocationTaskNodeEntity.TaskNode aTaskNote = data.get(i);
                        aTaskNote.isAddToMust();
                        int required = aTaskNote.getRequired();
                        String nodeStatus = StringUtils.objectToString(aTaskNote.getNodeStatus());
                        // A node is shown if it is required, or if its status converts to a
                        // non-empty string; a node with required 0 and an empty status is left
                        // out.
                        if (required == 1 || !nodeStatus.equals("")) {
                            now_list.add(aTaskNote);
                        }
                    }
                    // Replaces the contents of the shared list and then notifies the adapter, so
                    // the ListView redraws from the same list object.
                    list.clear();
                    list.addAll(now_list);
                    allocationTaskAdapter.notifyDataSetChanged();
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

    @OnClick({R.id.allocation_batch_allot_sign, R.id.allocation_custom_task_note})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allocation_batch_allot_sign:
                StatisticManager.getInstance().trackEvent(PAGE_ROUTE, "yd_allotdetails_Batch_click");
                // The button's own text holds the mode. When it reads the allocate label,
                // checkboxes are already showing and a tap goes on to the picker; any other text
                // means the first tap, which turns batch mode on.
                String click = allocationBatchAllotSign.getText().toString().trim();
                if (click.equals("去分配")) {
                    // With no node checked the user gets a toast and no picker opens.
                    if (allocationTaskAdapter.getCheckedItemNum() == 0) {
                        ToastUtils.showToast(mContext, "请选择分配的任务节点");
                    } else {
                        PageManager.openSigner(mContext, SignerActivity_RequestCode);
                    }
                } else {
                    // Tells the host, but only if it implements TittleBarEvent, that batch mode
                    // has started, so it can update its title bar.
                    Activity curActivity = getActivity();
                    if (curActivity instanceof TittleBarEvent) {
                        ((TittleBarEvent) curActivity).cancelBatchAllocation(true);
                    }
                    // Shows the checkboxes and changes the label, so the next tap takes the
                    // allocate branch.
                    allocationTaskAdapter.setItemWithCheckbox(true);
                    allocationBatchAllotSign.setText("去分配");
                }
                break;
            case R.id.allocation_custom_task_note:
                StatisticManager.getInstance().trackEvent(PAGE_ROUTE, "yd_allotdetails_zdyrw_click");
                // Wraps the adapter's current nodes in a new entity, so the custom page starts
                // from the state shown here, including checkbox mode.
                List<AllocationTaskNodeEntity.TaskNode> data = allocationTaskAdapter.getData();
                AllocationTaskNodeEntity allocationTaskNoteEntity = new AllocationTaskNodeEntity();
                allocationTaskNoteEntity.setData(data);
                PageManager.openCustomTaskNote(mContext, id, portId, portType, allocationTaskNoteEntity, CustomTaskNoteActivity_RequestCode);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and the presence of the expected extra are checked; resultCode
        // plays no part.
        if (data != null) {
            if (requestCode == CustomTaskNoteActivity_RequestCode && data.getSerializableExtra(NEW_LIST_DATA_KEY) != null) {
                AllocationTaskNodeEntity allocationTaskNoteEntity = (AllocationTaskNodeEntity) data.getSerializableExtra(NEW_LIST_DATA_KEY);
                List<AllocationTaskNodeEntity.TaskNode> nowList = allocationTaskNoteEntity.getData();
                if (nowList != null) {
                    // The returned nodes replace the list in place; after notifying, the adapter
                    // is asked to refresh its action button state.
                    list.clear();
                    list.addAll(nowList);
                    if (allocationTaskAdapter != null) {
                        allocationTaskAdapter.notifyDataSetChanged();
                        allocationTaskAdapter.setActionButtonStatus();
                    }
                }
            }
            if (requestCode == SignerActivity_RequestCode && data.getSerializableExtra(SIGNER_INFO_KEY) != null) {
                // The chosen signer is submitted by the adapter together with this port's
                // identifiers and type.
                AssignsEntity assignsEntity = (AssignsEntity) data.getSerializableExtra(SIGNER_INFO_KEY);
                if (allocationTaskAdapter != null)
                    allocationTaskAdapter.submitAllocationSigner(id, portType, portId, portName, assignsEntity);
            }
        }
    }


    /****************供Activity调用****************/
    public void setBtnDefault() {
        if (allocationTaskAdapter != null) {
            allocationTaskAdapter.setItemWithCheckbox(false);
        }
        allocationBatchAllotSign.setText("批量分配签收代表");
    }

    /**
     * Checks every node in the adapter; this relies on initView having created the adapter.
     */
    public void setCheckAll() {
        allocationTaskAdapter.checkAllItem(true);
    }

    /**
     * Clears every checkbox in the adapter.
     */
    public void setCheckNone() {
        allocationTaskAdapter.checkAllItem(false);
    }
}
