/*
 * Shows the task nodes on the right, reserve side and lets the user add one to the now side. It
 * works on the same list_all as CustomTaskNoteNowAdapter. An add click sets addToMust and clears
 * needDel on the node there, then calls refreshData(null, ...). That call splits the list again,
 * shows the reserve part and hands the now part to otherAdapter, which must be set first. The
 * split also gives every node the same checkbox flag.
 */
package com.galtedex.ship_owner.ui.activity.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.waybill.AllocationTaskNodeEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomTaskNoteReserveAdapter extends BaseListAdapter<AllocationTaskNodeEntity.TaskNode> {
    CustomTaskNoteNowAdapter otherAdapter;
    List<AllocationTaskNodeEntity.TaskNode> list_all;
    public CustomTaskNoteReserveAdapter(Context context, List<AllocationTaskNodeEntity.TaskNode> list, List<AllocationTaskNodeEntity.TaskNode> list_all) {
        super(context, list);
        this.context=context;
        list=list;
        this.list_all=list_all;
    }

    public void setOtherAdapter(CustomTaskNoteNowAdapter otherAdapter) {
        this.otherAdapter = otherAdapter;
    }
    /**
     * Returns true as soon as one node has withCheckbox set, and false for an empty list. The
     * parameter hides the field, so the caller decides which list is scanned.
     */
    public boolean getShowCb(List<AllocationTaskNodeEntity.TaskNode> list_all){
        boolean isShow=false;
        for(int i=0;i<list_all.size();i++){
            if(list_all.get(i).isWithCheckbox()){//有一个节点打开选择
                isShow= true;
                break;
            }
        }
        return isShow;
    }

    public void refreshData(List<AllocationTaskNodeEntity.TaskNode> list, List<AllocationTaskNodeEntity.TaskNode> listAll) {
        if(list==null){//根据全部节点重新拆分左右两边
            list_all=listAll;
            List<AllocationTaskNodeEntity.TaskNode> now_list=new ArrayList<>();
            List<AllocationTaskNodeEntity.TaskNode> reserve_list=new ArrayList<>();
           //是否显示备选节点的复选框
            boolean isShow=getShowCb(list_all);

            for(int i=0;i<list_all.size();i++){
                AllocationTaskNodeEntity.TaskNode aTaskNote=list_all.get(i);
                // Setting the flag on every node means one node with a checkbox turns checkboxes
                // on for all of them, and later splits of the same nodes keep them on.
                if(isShow){//复选框
                    aTaskNote.setWithCheckbox(true);
                }else{
                    aTaskNote.setWithCheckbox(false);
                }
                boolean addToMust=aTaskNote.isAddToMust();
                int required=aTaskNote.getRequired();
                boolean isDel=aTaskNote.isNeedDel();

                String nodeStatus=StringUtils.objectToString(aTaskNote.getNodeStatus());
                // Uses the same placement rule as CustomTaskNoteNowAdapter.refreshData, so a click
                // on either side produces the same split.
                if(required==1||!nodeStatus.equals("")||addToMust){//已添加项，左边
                    if(isDel){
                        reserve_list.add(aTaskNote);
                    }else{
                        now_list.add(aTaskNote);
                    }
                }else{
                    reserve_list.add(aTaskNote);
                }
            }
            this.list=reserve_list;
            notifyDataSetChanged();
            // A non-null list makes the now adapter take it without splitting again, which ends
            // the exchange between the two adapters.
            otherAdapter.refreshData(now_list,list_all);
        }else{
            this.list=list;
            list_all=listAll;
            notifyDataSetChanged();
        }


    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_custom_note_reserve, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AllocationTaskNodeEntity.TaskNode entity = getItem(position);
        String nodeName= StringUtils.nullToEmpty(entity.getNodeName());
        holder.itemReserveNoteName.setText(nodeName);
        boolean addToMust=entity.isAddToMust();
        int required=entity.getRequired();//1是必选节点

        holder.itemReserveNoteAdd.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the row's node by its captured position, then finds that node in list_all
                // through equals. If it is not found, no flags change, but the split still runs
                // again.
                int indexOf=list_all.indexOf(mList.get(position));
                if(indexOf!=-1){
                    // Clearing needDel is what lets a node that was sent right for deletion come
                    // back left. Setting addToMust alone would not do it, because needDel
                    // overrides the placement rule.
                    list_all.get(indexOf).setAddToMust(true);
                    list_all.get(indexOf).setNeedDel(false);
                }
                refreshData(null, list_all);
            }
        });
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
