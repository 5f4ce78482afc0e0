/*
 * Lists the optional nodes that can still be added, one row each with a name and an add button.
 * Tapping add posts a WaybillLogisticsNodeEntity with the node id and the flags (false, true)
 * through CbEventBusManager. That mirrors the delete button of ShipAgentTaskNodeNowAdapter, which
 * posts (true, false). The hosting screen reads getDeletedNodeIds to learn which listed nodes are
 * marked for removal.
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
import com.galtedex.ship_owner.entity.waybill.AllocationTaskNodeEntity.TaskNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他可选节点
 */
public class ShipAgentTaskNodeOtherAdapter extends BaseListAdapter<TaskNode> {

    public ShipAgentTaskNodeOtherAdapter(Context context, List<TaskNode> data) {
        super(context, data);
        this.context = context;
        this.list = data;
    }

    public List<String> getDeletedNodeIds() {
        // Gathers, in list order, the ids of nodes with isNeedDelete set. The result is empty when
        // none are marked.
        List<String> list = new ArrayList<>();
        for (TaskNode taskNode : getData()) {
            if (taskNode.isNeedDelete()) {
                list.add(taskNode.getNodeId());
            }
        }
        return list;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Reuses the tagged holder when a recycled row is passed in, and inflates a new row only
        // otherwise.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_custom_note_reserve, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final TaskNode item = getItem(position);
        viewHolder.itemReserveNoteName.setText(StringUtils.nullToEmpty(item.getNodeName()));
        // The listener is replaced on each bind so it captures the current item. The adapter posts
        // the event and leaves any list change to whoever receives it.
        viewHolder.itemReserveNoteAdd
                .setOnClickListener(v -> CbEventBusManager.getInstance()
                        .postWaybillLogisticsNode(new WaybillLogisticsNodeEntity(item.getNodeId(), false, true)));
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
