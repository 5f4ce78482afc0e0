/*
 * Shows task nodes as rows that each hold a name and a status label. getView reuses a row's holder
 * through the view tag, writes the node name, and picks the label text from the node status.
 */
package com.galtedex.ship_owner.ui.fragment.shipAgent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipAgent.TaskNodesEntity;

import java.util.List;

public class ShipGenerationDoTaskNodesAdapter extends BaseListAdapter<TaskNodesEntity.NodeInfosBean> {
    public ShipGenerationDoTaskNodesAdapter(Context context, List<TaskNodesEntity.NodeInfosBean> list) {
        super(context, list);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ship_generation_do_task_nodes, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        //显示内容
        TaskNodesEntity.NodeInfosBean bean = getItem(position);
        holder.tvItemDoTaskNodeName.setText(bean.getNodeName());
        // Only status "0" and "1" set the label. Any other value leaves the text from the row's
        // previous use. The status must be non-null, because equals is called on it.
        if (bean.getNodeStatus().equals("0")) {
            holder.tvItemDoTaskPush.setText("提交进度");
        } else if (bean.getNodeStatus().equals("1")) {
            holder.tvItemDoTaskPush.setText("已完成");
        }

        return convertView;
    }


    /**
     * Holds the two text views, which ButterKnife.bind fills.
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_do_task_node_name)
        TextView tvItemDoTaskNodeName;
        @BindView(R.id.tv_item_do_task_push)
        TextView tvItemDoTaskPush;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
