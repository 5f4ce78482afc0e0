/*
 * Lists the task nodes that are currently on a waybill. For each node it shows a status icon and,
 * only for optional unfinished nodes, a delete control. Tapping delete does not change the list;
 * it posts a `WaybillLogisticsNodeEntity` carrying the node id through `CbEventBusManager`, and
 * code elsewhere handles that event. `getAddedNodeIds` and `getNodeEntity` read the adapter's
 * current data so it can be submitted.
 */
package com.galtedex.commonbusiness.ui.activity.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.entity.waybill.AllocationTaskNodeEntity;
import com.galtedex.commonbusiness.eventBusEntity.WaybillLogisticsNodeEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时节点适配器
 */

public class CustomTaskNoteNowAdapter extends BaseListAdapter<AllocationTaskNodeEntity.TaskNode> {
    /**
     * 最大节点数量
     */
    public static final int MAX_NODES = 9;
    /**
     * 必选节点
     */
    public static final int NODE_REQUIRED = 1;
    /**
     * 不是必须的节点
     */
    public static final int NODE_NOT_REQUIRED = 0;
    /**
     * 已完成
     */
    public static final int NODE_STATUS_FINISHED = 1;
    /**
     * 未完成
     */
    public static final int NODE_STATUS_UNFINISHED = 0;

    /**
     * Assigns `context` and `list` again after `super`, so both fields hold exactly the arguments
     * passed to this constructor.
     */
    public CustomTaskNoteNowAdapter(Context context, List<AllocationTaskNodeEntity.TaskNode> entities) {
        super(context, entities);
        this.context = context;
        this.list = entities;
    }

    /**
     * Collects the ids of nodes whose `isAdd()` is true, in list order. If no node is marked, the
     * result is an empty list.
     */
    public List<String> getAddedNodeIds() {
        List<String> addIds = new ArrayList<>();
        List<AllocationTaskNodeEntity.TaskNode> nodeEntities = getData();
        for (AllocationTaskNodeEntity.TaskNode entity : nodeEntities) {
            if (entity.isAdd()) {
                addIds.add(entity.getNodeId());
            }
        }
        return addIds;
    }

    /**
     * Wraps the list returned by `getData()` in a new `AllocationTaskNodeEntity` through
     * `setData`.
     */
    public AllocationTaskNodeEntity getNodeEntity() {
        AllocationTaskNodeEntity nodeEntity = new AllocationTaskNodeEntity();
        List<AllocationTaskNodeEntity.TaskNode> nodeEntities = getData();
        nodeEntity.setData(nodeEntities);
        return nodeEntity;
    }

    /**
     * Each row's state comes from two integer fields: `required` (1 means required, 0 means
     * optional) and `nodeStatus` (1 means finished, 0 means unfinished).
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_custom_note_now, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AllocationTaskNodeEntity.TaskNode item = getItem(position);
        holder.itemCustomNodeName.setText(StringUtils.nullToEmpty(item.getNodeName()));
        //未完成：0 已完成：1

        int nodeStatus = item.getNodeStatus();

        //是否必选 1必选节点 0非必选节点

        int required = item.getRequired();
        //如果是非必选，需要再判断一次状态
        if (required == NODE_REQUIRED) {
            // Delete is hidden for required nodes and for finished optional nodes, and shown only
            // for unfinished optional nodes. A `required` value other than 0 or 1 leaves the
            // visibility as the recycled row had it.
            holder.itemCustomNodeDel.setVisibility(View.GONE);
        } else if (required == NODE_NOT_REQUIRED) {
            if (nodeStatus == NODE_STATUS_FINISHED) {
                holder.itemCustomNodeDel.setVisibility(View.GONE);
            } else {
                holder.itemCustomNodeDel.setVisibility(View.VISIBLE);
            }
        }

        // A fresh listener is attached on each bind so that it captures this row's node. The event
        // is posted with flags true and false, where the reserve adapter posts false and true.
        holder.itemCustomNodeDel.setOnClickListener(v ->
                CbEventBusManager.getInstance().postWaybillLogisticsNode(
                new WaybillLogisticsNodeEntity(item.getNodeId(), true, false)));

        // Exactly one icon ends up visible. Optional with status 0 shows the un-necessary icon,
        // optional with status 1 shows the finished icon, and required with status 0 shows the
        // necessary icon. Any `required` value other than 0 takes the required branch, and any
        // status other than 1 counts as unfinished.
        if (required == NODE_NOT_REQUIRED) {//非必选
            holder.itemCustomNodeNecessary.setVisibility(View.GONE);
            if (nodeStatus == NODE_STATUS_FINISHED) {
                holder.itemCustomNodeUnNecessary.setVisibility(View.GONE);
                holder.itemCustomNodeFinished.setVisibility(View.VISIBLE);
            } else {
                holder.itemCustomNodeUnNecessary.setVisibility(View.VISIBLE);
                holder.itemCustomNodeFinished.setVisibility(View.GONE);
            }
        } else {//必选
            holder.itemCustomNodeUnNecessary.setVisibility(View.GONE);
            if (nodeStatus == NODE_STATUS_FINISHED) {
                holder.itemCustomNodeNecessary.setVisibility(View.GONE);
                holder.itemCustomNodeFinished.setVisibility(View.VISIBLE);
            } else {//未完成
                holder.itemCustomNodeNecessary.setVisibility(View.VISIBLE);
                holder.itemCustomNodeFinished.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item_waybill_logistics_node_necessary)
        View itemCustomNodeNecessary; // 必选
        @BindView(R.id.iv_item_waybill_logistics_node_un_necessary)
        View itemCustomNodeUnNecessary; // 非必选
        @BindView(R.id.iv_item_waybill_logistics_node_finish)
        View itemCustomNodeFinished; // 完结
        @BindView(R.id.tv_item_waybill_logistics_node_name)
        TextView itemCustomNodeName; // 节点名称
        @BindView(R.id.ll_item_waybill_logistics_node_delete)
        LinearLayout itemCustomNodeDel; // 是否删除

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
