/*
 * Builds list rows for task nodes: each row shows the node name, a finished or unfinished icon,
 * and a status line whose text and colour follow the node's status and auto flags. A row view is
 * inflated and bound only when the list passes no reusable view; its holder is kept in the view's
 * tag so recycled rows skip the lookups.
 */
package com.galtedex.ship_owner.ui.fragment.task.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.task.MyTaskNoteListEntity;

import java.util.List;

public class DoTaskAdapter extends BaseListAdapter<MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity> {
    /**
     * Used to inflate new rows.
     */
    Context context;

    public DoTaskAdapter(Context context, List<MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated without a parent; the holder constructor binds the four views through the
            // generated binding.
            holder = new ViewHolder(convertView = LayoutInflater.from(context).inflate(R.layout.item_do_task, null));
            convertView.setTag(holder);
        } else {
            // Recycled rows carry the holder stored when they were first created.
            holder = (ViewHolder) convertView.getTag();
        }

        MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity taskNote = getItem(position);


        holder.tvItemDoTaskNodeName.setText(taskNote.getNodeName());
        // Only status 0 counts as unfinished; every other value takes the finished branch.
        // Example: status 0 with isAuto 0 shows the unfinished icon, dark text and the submit
        // label, while any non-zero isAuto shows the pending-assist label instead.
        if (taskNote.getNodeStatus() == 0) {
            holder.ivItemDoTaskFinish.setVisibility(View.INVISIBLE);
            holder.ivItemDoTaskUnFinish.setVisibility(View.VISIBLE);
            holder.tvItemDoTaskPush.setTextColor(Color.parseColor("#333333"));
            if (taskNote.getIsAuto() == 0)
                holder.tvItemDoTaskPush.setText("提交进度");
            else
                holder.tvItemDoTaskPush.setText("待“船运帮”智能辅助完成");
        } else {
            holder.ivItemDoTaskFinish.setVisibility(View.VISIBLE);
            holder.ivItemDoTaskUnFinish.setVisibility(View.INVISIBLE);
            holder.tvItemDoTaskPush.setTextColor(Color.parseColor("#888888"));
            // The assist-completed label needs both flags exactly 1, so isAuto 1 with
            // autoCompleted 0 still shows the plain completed label.
            if (taskNote.getIsAuto() == 1 && taskNote.getAutoCompleted() == 1)
                holder.tvItemDoTaskPush.setText("“船运帮”智能辅助已完成");
            else
                holder.tvItemDoTaskPush.setText("已完成");

        }

        // Both branches set both icons and the status text, so nothing from the position a
        // recycled view last showed survives.
        return convertView;
    }


    /**
     * Views of one row, filled by the bind call in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item_do_task_finish)
        ImageView ivItemDoTaskFinish;
        @BindView(R.id.iv_item_do_task_un_finish)
        ImageView ivItemDoTaskUnFinish;
        @BindView(R.id.tv_item_do_task_node_name)
        TextView tvItemDoTaskNodeName;
        @BindView(R.id.tv_item_do_task_push)
        TextView tvItemDoTaskPush;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
