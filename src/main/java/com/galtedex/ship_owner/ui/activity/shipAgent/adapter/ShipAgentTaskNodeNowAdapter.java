/*
 * Shows the task nodes already in the list, one row per TaskNode, and lets the user remove
 * optional ones that are not finished. getView inflates or reuses a row, then sets the node name,
 * the delete button and exactly one of three status icons from the node's required flag and
 * status. Tapping delete only posts a WaybillLogisticsNodeEntity carrying the node id through
 * CbEventBusManager; this adapter never edits its own list. getAddedNodeIds and
 * buildTaskNodeEntity read the current data for the screen hosting the adapter.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.eventBusEntity.WaybillLogisticsNodeEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.waybill.AllocationTaskNodeEntity;
import com.galtedex.ship_owner.entity.waybill.AllocationTaskNodeEntity.TaskNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 已添加的节点
 */
public class ShipAgentTaskNodeNowAdapter extends BaseListAdapter<TaskNode> {

    /**
     * Status codes as returned by getNodeStatus. Only STATUS_FINISHED changes a row, so pending
     * and in-progress nodes render the same.
     */
    public static final int STATUS_PENDING = 0; // 未开始
    public static final int STATUS_IN_PROGRESS = 1; // 进行中
    public static final int STATUS_FINISHED = 2; // 已完成
    public static final int REQUIRED_YES = 1;// 是否必填 1：是
    public static final int REQUIRED_NO = 0; // 0：不是

    public ShipAgentTaskNodeNowAdapter(Context context, List<TaskNode> data) {
        super(context, data);
        this.context = context;
        this.list = data;
    }

    /**
     * 取出新增节点的nodeId
     */
    public List<String> getAddedNodeIds() {
        // Collects, in list order, the ids of nodes whose isAdd flag is set. The result is an
        // empty list when no node was added.
        List<String> list = new ArrayList<>();
        for (TaskNode taskNode : getData()) {
            if (taskNode.isAdd()) {
                list.add(taskNode.getNodeId());
            }
        }
        return list;
    }

    public AllocationTaskNodeEntity buildTaskNodeEntity() {
        // Wraps the whole current list, added and existing nodes alike, with no filtering by flag.
        AllocationTaskNodeEntity allocationTaskNodeEntity = new AllocationTaskNodeEntity();
        allocationTaskNodeEntity.setData(getData());
        return allocationTaskNodeEntity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated with no parent, and its holder is stored as the tag so reused
        // rows skip the view lookups.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_custom_note_now, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final TaskNode item = getItem(position);
        viewHolder.itemCustomNodeName.setText(StringUtils.nullToEmpty(item.getNodeName()));
        int nodeStatus = item.getNodeStatus();  // 节点状态（0：未开始；1：进行中；2：已完成）
        int required = item.getRequired(); // 是否必填 1：是 0：不是
        // The delete button is hidden for required nodes and for finished optional nodes. For
        // example, required 0 with status 1 shows the button, while required 0 with status 2 hides
        // it.
        if (required == REQUIRED_YES) {
            viewHolder.itemCustomNodeDel.setVisibility(View.GONE);
        } else if (required == REQUIRED_NO) {
            if (nodeStatus == STATUS_FINISHED) {
                viewHolder.itemCustomNodeDel.setVisibility(View.GONE);
            } else {
                viewHolder.itemCustomNodeDel.setVisibility(View.VISIBLE);
            }
        }
        // The listener is set again on every bind, so a reused row posts the id of the item it now
        // shows.
        viewHolder.itemCustomNodeDel.setOnClickListener(v -> CbEventBusManager.getInstance()
                .postWaybillLogisticsNode(new WaybillLogisticsNodeEntity(item.getNodeId(), true, false)));
        // Optional nodes show the not-necessary icon and required ones the necessary icon, both
        // swapped for the finished icon at status 2. The else branch takes any required value
        // other than 0.
        if (required == REQUIRED_NO) {
            viewHolder.itemCustomNodeNecessary.setVisibility(View.GONE);
            if (nodeStatus == STATUS_FINISHED) {
                viewHolder.itemCustomNodeUnNecessary.setVisibility(View.GONE);
                viewHolder.itemCustomNodeFinished.setVisibility(View.VISIBLE);
            } else {
                viewHolder.itemCustomNodeUnNecessary.setVisibility(View.VISIBLE);
                viewHolder.itemCustomNodeFinished.setVisibility(View.GONE);
            }
        } else {
            viewHolder.itemCustomNodeUnNecessary.setVisibility(View.GONE);
            if (nodeStatus == STATUS_FINISHED) {
                viewHolder.itemCustomNodeNecessary.setVisibility(View.GONE);
                viewHolder.itemCustomNodeFinished.setVisibility(View.VISIBLE);
            } else {
                viewHolder.itemCustomNodeNecessary.setVisibility(View.VISIBLE);
                viewHolder.itemCustomNodeFinished.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item_waybill_logistics_node_necessary)
        View itemCustomNodeNecessary;
        @BindView(R.id.iv_item_waybill_logistics_node_un_necessary)
        View itemCustomNodeUnNecessary;
        @BindView(R.id.iv_item_waybill_logistics_node_finish)
        View itemCustomNodeFinished;
        @BindView(R.id.tv_item_waybill_logistics_node_name)
        TextView itemCustomNodeName;
        @BindView(R.id.ll_item_waybill_logistics_node_delete)
        LinearLayout itemCustomNodeDel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
