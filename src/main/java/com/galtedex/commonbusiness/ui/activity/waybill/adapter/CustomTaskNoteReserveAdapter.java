/*
 * Lists reserve task nodes that can be added to a waybill. Each row shows the node name and an add
 * control. Tapping add posts a `WaybillLogisticsNodeEntity` for that node through
 * `CbEventBusManager` and leaves this list unchanged. `getDeletedNodeIds` reports the nodes whose
 * `isNeedDelete()` flag has been set, so the caller can see what to remove.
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
 * 备用节点适配器
 */

public class CustomTaskNoteReserveAdapter extends BaseListAdapter<AllocationTaskNodeEntity.TaskNode> {
    /**
     * Sets `context` and `list` again after `super`, so both fields hold exactly the constructor's
     * arguments.
     */
    public CustomTaskNoteReserveAdapter(Context context, List<AllocationTaskNodeEntity.TaskNode> entities) {
        super(context, entities);
        this.context = context;
        this.list = entities;
    }

    /**
     * Returns ids in list order for nodes flagged `isNeedDelete()`. If no node is flagged, the
     * result is an empty list.
     */
    public List<String> getDeletedNodeIds() {
        List<String> deletedIds = new ArrayList<>();
        List<AllocationTaskNodeEntity.TaskNode> nodeEntities = getData();
        for (AllocationTaskNodeEntity.TaskNode entity : nodeEntities) {
            if (entity.isNeedDelete()) {
                deletedIds.add(entity.getNodeId());
            }
        }
        return deletedIds;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_custom_note_reserve, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AllocationTaskNodeEntity.TaskNode item = getItem(position);
        // A null name is shown as empty text. The add listener is attached again on each bind so
        // that it captures this row's node, and it posts flags false and true, the opposite of the
        // live-node delete event.
        holder.itemReserveNoteName.setText(StringUtils.nullToEmpty(item.getNodeName()));
        //是否添加节点
        holder.itemReserveNoteAdd.setOnClickListener(v ->
                CbEventBusManager.getInstance().postWaybillLogisticsNode(
                new WaybillLogisticsNodeEntity(item.getNodeId(), false, true)));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_reserve_note_name)
        TextView itemReserveNoteName;
        @BindView(R.id.item_reserve_note_add)
        LinearLayout itemReserveNoteAdd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
