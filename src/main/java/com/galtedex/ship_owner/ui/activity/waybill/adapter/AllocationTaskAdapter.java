/*
 * Shows a list of task nodes, each row telling whether the node is finished, pending with an
 * assignee, or still unassigned, and lets the user pick nodes to assign. Rows work in one of two
 * modes set by setItemWithCheckbox: batch mode with checkboxes, or single mode where tapping an
 * unfinished row marks it and opens the signer page. Selection state lives on the node objects.
 * After each change the adapter recounts it and reports all-or-none to the hosting context when
 * that context implements TittleBarEvent. submitAllocationSigner sends the checked node ids and,
 * on success, rewrites those nodes as pending under the new assignee.
 */
package com.galtedex.ship_owner.ui.activity.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.waybill.AllocationTaskNodeEntity;
import com.galtedex.ship_owner.entity.waybill.AssignsEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.waybill.TittleBarEvent;

import java.util.ArrayList;
import java.util.List;

public class AllocationTaskAdapter extends BaseListAdapter<AllocationTaskNodeEntity.TaskNode> {

    /**
     * Stores the context and list in this class's own fields. getView and the request callbacks
     * read them as context and mList, while the counting helpers iterate list.
     */
    public AllocationTaskAdapter(final Context context, List<AllocationTaskNodeEntity.TaskNode> mList) {
        super(context, mList);
        this.context = context;
        this.mList = mList;
    }

    /**
     * Switches every row into or out of checkbox mode and clears all selections, so batch
     * selection always starts empty.
     */
    public void setItemWithCheckbox(boolean setWithCheckbox) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setWithCheckbox(setWithCheckbox);
            //每次初次开启则都是不选中状态
            list.get(i).setChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Selects or deselects every node except finished ones (status "1"). Those are left as they
     * are because their rows show no checkbox.
     */
    public void checkAllItem(boolean flag) {
        for (int i = 0; i < list.size(); i++) {
            if (!StringUtils.getInfostr(list.get(i).getNodeStatus()).equals("1"))
                list.get(i).setChecked(flag);
        }
        notifyDataSetChanged();
    }

    public int getCheckedItemNum() {
        int number = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                number++;
            }
        }
        return number;
    }

    public int getWithCbItemNum() {
        int number = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isWithCheckbox()) {
                number++;
            }
        }
        return number;
    }

    /**
     * Counts finished nodes; callers subtract this from the list size to get the most rows that
     * can be selected.
     */
    public int getFinishedItemNum() {
        int number = 0;
        for (int i = 0; i < list.size(); i++) {
            if (StringUtils.getInfostr(list.get(i).getNodeStatus()).equals("1")) {
                number++;
            }
        }
        return number;
    }

    public List<String> getCheckedItemIds() {
        List<String> itemIdsList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                itemIdsList.add(list.get(i).getNodeId());
            }
        }
        return itemIdsList;
    }

    /**
     * Rows are recycled, so each branch below sets the visibility and text of every widget it
     * touches instead of relying on layout defaults. itemCustomNoteFinished is hidden first and
     * reshown only for finished nodes in checkbox mode.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_alloction_task_note, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        AllocationTaskNodeEntity.TaskNode bean = getItem(position);
        holder.itemCustomNoteFinished.setVisibility(View.GONE);

        String showString = StringUtils.nullToEmpty(bean.getNodeName());
        String nodeStatus = StringUtils.objectToString(bean.getNodeStatus());
        int required = bean.getRequired();
        // A node is labelled as alternative, in orange, when isAddToMust is true or when it has a
        // non-empty status and required is 0. A node with an empty status and required 0 stays
        // black.
        if (bean.isAddToMust() || (!nodeStatus.equals("") && required == 0)) {
            showString += "(备选节点)";
            holder.chooseNoteName.setTextColor(context.getResources().getColor(R.color.text_orange));
        } else {
            holder.chooseNoteName.setTextColor(context.getResources().getColor(R.color.text_black));
        }
        holder.chooseNoteName.setText(showString);


        String assignName = StringUtils.getInfostr(bean.getAssignName());
        // In checkbox mode a finished node hides its checkbox and shows the finish marker. A
        // pending node (status "0") shows its assignee in blue and a checkbox. Any other status
        // hides the assignee text and leaves only the checkbox.
        if (bean.isWithCheckbox()) {
            holder.cbChooseNote.setChecked(bean.isChecked());
            holder.ivAlloction.setVisibility(View.GONE);
            if (nodeStatus.equals("1")) {//0-待完成 1-已完成
                holder.cbChooseNote.setVisibility(View.GONE);
                // The auto-completed text replaces the assignee name only when both isAuto and
                // autoCompleted are 1.
                if(bean.getIsAuto() == 1 && bean.getAutoCompleted() == 1){
                    holder.tvAlloction.setText("“船运帮”智能辅助已完成");
                }else{
                    holder.tvAlloction.setText(assignName + "(已完成)");
                }
                holder.itemCustomNoteFinished.setVisibility(View.VISIBLE);
                holder.itemCustomNoteFinished.setBackgroundResource(R.mipmap.icon_note_finish);
                holder.tvAlloction.setTextColor(context.getResources().getColor(R.color.text_allocation_gray));
                holder.tvAlloction.setVisibility(View.VISIBLE);
            } else if (nodeStatus.equals("0")) {
                holder.cbChooseNote.setVisibility(View.VISIBLE);
                holder.tvAlloction.setText(assignName);
                holder.tvAlloction.setTextColor(context.getResources().getColor(R.color.text_blue));
                holder.tvAlloction.setVisibility(View.VISIBLE);
            } else {//未分配
                holder.tvAlloction.setVisibility(View.GONE);
                holder.cbChooseNote.setVisibility(View.VISIBLE);
            }
        } else {
            // In single mode the checkbox is always hidden and the assignee text is shown.
            // Finished nodes hide ivAlloction, pending nodes show the assignee in blue, and
            // unassigned nodes show the assign prompt in black.
            holder.tvAlloction.setVisibility(View.VISIBLE);
            holder.cbChooseNote.setVisibility(View.GONE);
            holder.ivAlloction.setVisibility(View.VISIBLE);
            if (nodeStatus.equals("1")) {//0-待完成 1-已完成
                if(bean.getIsAuto() == 1 && bean.getAutoCompleted() == 1){
                    holder.tvAlloction.setText("“船运帮”智能辅助已完成");
                }else{
                    holder.tvAlloction.setText(assignName + "(已完成)");
                }
                holder.tvAlloction.setTextColor(context.getResources().getColor(R.color.text_gray));
                holder.ivAlloction.setVisibility(View.GONE);
            } else if (nodeStatus.equals("0")) {
                holder.tvAlloction.setText(assignName);
                holder.tvAlloction.setTextColor(context.getResources().getColor(R.color.text_blue));
            } else {
                holder.tvAlloction.setText("分配");
                holder.tvAlloction.setTextColor(context.getResources().getColor(R.color.text_black));
            }
        }

        // The detail icon appears only when isAuto is 1. The listener below is still attached on
        // every row, but it cannot be tapped while the icon is gone.
        switch (bean.getIsAuto()){
//            1、接口返回isAuto为1时，需要显示“船运帮”图标按钮，点击按钮弹出弹框展示“本节点不强制分配签收代表，节点任务由“船运帮”智能辅助完成”，
//            弹框下方有“知道了”按钮
            case 1:
                holder.ivItemAllocationTaskDetail.setVisibility(View.VISIBLE);
                break;
            case 0:
                holder.ivItemAllocationTaskDetail.setVisibility(View.GONE);
                break;
            default:
                holder.ivItemAllocationTaskDetail.setVisibility(View.GONE);
                break;
        }
        holder.ivItemAllocationTaskDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dialog callbacks are empty, so the dialog carries no action beyond showing
                // the message.
                DialogManager.create(context).showScrollDialog(
                        "", "本节点不强制分配签收代表，节点任务由“船运帮”智能辅助完成", "", "知道了", new DialogManager.OnClickListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {

                            }
                        });
            }
        });

        // The checkbox visibility is captured after binding, so the row click picks its behaviour
        // from what this row shows. Visible means toggle selection; gone means direct assignment.
        final int visibility = holder.cbChooseNote.getVisibility();

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (visibility == View.VISIBLE) {
                    mList.get(position).setChecked(!mList.get(position).isChecked());
                    int checkedNum = getCheckedItemNum();
                    if (checkedNum == 0) {
                        if (context instanceof TittleBarEvent) {
                            TittleBarEvent event = (TittleBarEvent) context;
                            event.checkedNone();
                        }
                    } else {
                        // Checked equals the selectable total only when every unfinished node is
                        // checked. For example, with 5 nodes of which 2 are finished, 3 checked
                        // reports checkedAll, while 1 or 2 checked report checkedNone, the same as
                        // 0.
                        if (checkedNum == mList.size() - getFinishedItemNum()) {
                            if (context instanceof TittleBarEvent) {
                                TittleBarEvent event = (TittleBarEvent) context;
                                event.checkedAll();
                            }
                        } else {
                            if (context instanceof TittleBarEvent) {
                                TittleBarEvent event = (TittleBarEvent) context;
                                event.checkedNone();
                            }
                        }
                    }
                    notifyDataSetChanged();

                } else {
                    // A hidden checkbox occurs both in single mode and for finished nodes in
                    // checkbox mode. The status test keeps finished rows inert. An unfinished row
                    // is marked checked so that getCheckedItemIds later includes it.
                    if (!nodeStatus.equals("1")) {//0-待完成 1-已完成
                        mList.get(position).setChecked(true);
                        PageManager.openSigner(context, 430);
                    }
                }
            }
        });

        return convertView;                            
    }

    /**
     * Recomputes the all-or-none state with the same rule as the row click, but only when at least
     * one row is in checkbox mode; otherwise the host is not notified.
     */
    public void setActionButtonStatus() {
        if (getWithCbItemNum() > 0) {
            int checkedNum = getCheckedItemNum();
            if (checkedNum == 0) {
                if (context instanceof TittleBarEvent) {
                    TittleBarEvent event = (TittleBarEvent) context;
                    event.checkedNone();
                }
            } else {
                if (checkedNum == list.size() - getFinishedItemNum()) {
                    if (context instanceof TittleBarEvent) {
                        TittleBarEvent event = (TittleBarEvent) context;
                        event.checkedAll();
                    }
                } else {
                    if (context instanceof TittleBarEvent) {
                        TittleBarEvent event = (TittleBarEvent) context;
                        event.checkedNone();
                    }
                }
            }
        }
    }

    /**
     * Sends the ids of all checked nodes with the chosen assignee's user id. The assignee name is
     * captured first because the success callback writes it into the nodes.
     */
    public void submitAllocationSigner(String id, int portNum, String portId, String portName, AssignsEntity assignsEntity) {
        final String assignName = assignsEntity.getAssignName();
        String assignerId = assignsEntity.getUserId();
        RequestManager.taskAllocation(id, portNum, portId, portName, assignerId, getCheckedItemIds(), new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity res) {
                ToastUtils.showSuccessToast(context, "分配成功");
                // Each checked node becomes pending (status "0") under the new assignee and is
                // unchecked, so the list shows the assignment without reloading.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isChecked()) {
                        mList.get(i).setNodeStatus("0");
                        mList.get(i).setAssignName(assignName);
                        mList.get(i).setChecked(false);
                    }
                }
                notifyDataSetChanged();
                //取消批量分配状态
                if (context instanceof TittleBarEvent) {
                    TittleBarEvent event = (TittleBarEvent) context;
                    event.cancelBatchAllocation(false);
                }
            }

            @Override
            public void onError(int errCode, String errInfo) {
                // On failure, only nodes checked outside checkbox mode, such as those marked by a
                // single-mode tap, are unchecked. Batch selections stay checked, and the list is
                // not redrawn.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isChecked()&&!mList.get(i).isWithCheckbox()) {
                        mList.get(i).setChecked(false);
                    }
                }

            }
        });
    }

    /**
     * Holds one row's widgets. The constructor binds them through ButterKnife, which fills the
     * annotated fields via AllocationTaskAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.item_custom_note_finished)
        View itemCustomNoteFinished;
        @BindView(R.id.cb_choose_note)
        CheckBox cbChooseNote;
        @BindView(R.id.choose_note_name)
        TextView chooseNoteName;
        @BindView(R.id.iv_item_allocation_task_detail)
        ImageView ivItemAllocationTaskDetail;
        @BindView(R.id.tv_alloction)
        TextView tvAlloction;
        @BindView(R.id.iv_alloction)
        ImageView ivAlloction;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
