/*
 * Shows task nodes in a list, one row per node, with its node name and its user name. The node
 * name is colored orange when the node is not required and black otherwise. A row's first use
 * inflates the layout and stores a ViewHolder in its tag, and later uses reuse that holder.
 * setUserNameForAll writes one user name into every node and then redraws the list.
 */
package com.galtedex.commonbusiness.ui.fragment.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.entity.waybill.AllocationTaskNodeEntity;
import com.galtedex.commonbusiness.ui.activity.waybill.CustomTaskNoteActivity;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.List;

public class AllocationTaskAdapter extends BaseListAdapter<AllocationTaskNodeEntity.TaskNode> {

    public AllocationTaskAdapter(Context context, List<AllocationTaskNodeEntity.TaskNode> list) {
        super(context, list);
        // getView reads context to inflate rows and to look up colors.
        this.context = context;
        this.list = list;
    }

    /**
     * Changes the node objects in place, then calls notifyDataSetChanged so the visible rows read
     * the new names again.
     */
    public void setUserNameForAll(String userName) {
        List<AllocationTaskNodeEntity.TaskNode> taskNodes = getData();
        for (AllocationTaskNodeEntity.TaskNode t : taskNodes) {
            t.setUserName(userName);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the row root's layout params are not resolved against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_alloction_task_note, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AllocationTaskNodeEntity.TaskNode node = getItem(position);

        holder.tvNodeName.setText(node.getNodeName());
        holder.tvStuffName.setText(node.getUserName());
        // The color is set in both branches because a recycled row still carries the color of the
        // node it showed before.
        if (node.getRequired() == CustomTaskNoteActivity.NODE_NOT_REQUIRED) {

            holder.tvNodeName.setTextColor(context.getResources().getColor(R.color.text_orange));

        } else {
            holder.tvNodeName.setTextColor(context.getResources().getColor(R.color.text_black));
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_allocation_node_name)
        TextView tvNodeName;
        @BindView(R.id.tv_item_allocation_stuff_name)
        TextView tvStuffName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
