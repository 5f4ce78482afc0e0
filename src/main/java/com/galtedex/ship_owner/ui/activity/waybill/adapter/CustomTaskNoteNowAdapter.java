/*
 * Shows the task nodes that sit on the left, "now" side and lets the user move optional ones back
 * to the reserve side. This adapter and CustomTaskNoteReserveAdapter work on the same list_all. A
 * delete click changes flags on a node in that list, then calls refreshData(null, ...). That call
 * splits list_all again into now and reserve lists, shows the now list and hands the reserve list
 * to the other adapter. setOtherAdapter must be called before any split or delete click, because
 * the split calls otherAdapter directly.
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

public class CustomTaskNoteNowAdapter extends BaseListAdapter<AllocationTaskNodeEntity.TaskNode> {
    CustomTaskNoteReserveAdapter otherAdapter;
    List<AllocationTaskNodeEntity.TaskNode> list_all;
    String id;
    String portId;
    public CustomTaskNoteNowAdapter(String id,String portId,Context context, List<AllocationTaskNodeEntity.TaskNode> list, List<AllocationTaskNodeEntity.TaskNode> list_all) {
        super(context, list);
        this.id=id;
        this.portId=portId;
        this.context=context;
        list=list;
        this.list_all=list_all;
    }

    public void setOtherAdapter(CustomTaskNoteReserveAdapter otherAdapter) {
        this.otherAdapter = otherAdapter;
    }

    /**
     * Wraps the current left list in a new entity through setData, so the caller gets the nodes as
     * they stand after any moves.
     */
    public AllocationTaskNodeEntity getNowData(){
        AllocationTaskNodeEntity allocationTaskNoteEntity=new AllocationTaskNodeEntity();
        allocationTaskNoteEntity.setData(list);
        return allocationTaskNoteEntity;
    }
    public void refreshData(List<AllocationTaskNodeEntity.TaskNode> list, List<AllocationTaskNodeEntity.TaskNode> listAll) {
        // A null list means a full split of listAll; a non-null list is simply shown as it is.
        if(list==null){//根据全部节点重新拆分左右两边
            list_all=listAll;
            List<AllocationTaskNodeEntity.TaskNode> now_list=new ArrayList<>();
            List<AllocationTaskNodeEntity.TaskNode> reserve_list=new ArrayList<>();
            for(int i=0;i<list_all.size();i++){
                AllocationTaskNodeEntity.TaskNode aTaskNote=list_all.get(i);
                boolean addToMust=aTaskNote.isAddToMust();
                int required=aTaskNote.getRequired();
                boolean needDel=aTaskNote.isNeedDel();

                String nodeStatus=StringUtils.objectToString(aTaskNote.getNodeStatus());
                // A node belongs on the left when it is required, already has any status, or was
                // added from the reserve side. needDel overrides all three and sends the node
                // right. For example, a node with required=1 and needDel=true goes into
                // reserve_list.
                if(required==1||!nodeStatus.equals("")||addToMust){//已添加项，左边
                    if(needDel){
                        reserve_list.add(aTaskNote);
                    }else{
                        now_list.add(aTaskNote);
                    }
                }else{
                    reserve_list.add(aTaskNote);
                }
            }
            // The left list is replaced before notifying, so the ListView redraws from the new
            // split.
            this.list=now_list;
            notifyDataSetChanged();
            // Passing a non-null list makes the other adapter take it without splitting again,
            // which stops the two refreshData methods from calling each other without end.
            otherAdapter.refreshData(reserve_list,list_all);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_custom_note_now, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AllocationTaskNodeEntity.TaskNode entity = getItem(position);
        String nodeStatus= StringUtils.objectToString(entity.getNodeStatus());
        boolean addToMust=entity.isAddToMust();
        int required=entity.getRequired();//1是必选节点
        String nodeName= StringUtils.nullToEmpty(entity.getNodeName());
        //区分是否显示删除按钮
        if(entity.isAddToMust()||!nodeStatus.equals("")&&required==0){//从备选节点点击过来的
            nodeName+="(备选节点)";
            holder.itemCustomNoteClassify.setBackgroundResource(R.drawable.round_shape_orange);
            holder.itemCustomNoteDel.setVisibility(View.VISIBLE);
            // Status "1" hides the delete button again, so those optional nodes cannot be moved
            // back.
            if(nodeStatus.equals("1")){
                holder.itemCustomNoteDel.setVisibility(View.GONE);
            }
        }else{
            holder.itemCustomNoteClassify.setBackgroundResource(R.drawable.round_shape_blue);
            holder.itemCustomNoteDel.setVisibility(View.GONE);
        }

        holder.itemCustomNoteName.setText(nodeName);
        // An empty status and "0" both show the classify marker. Any other non-empty status, not
        // only "1", shows the finished icon instead.
        if(nodeStatus.equals("")){
            holder.itemCustomNoteClassify.setVisibility(View.VISIBLE);
            holder.itemCustomNoteFinished.setVisibility(View.GONE);
        }else if(nodeStatus.equals("0")){//0为完成未签名
            holder.itemCustomNoteClassify.setVisibility(View.VISIBLE);
            holder.itemCustomNoteFinished.setVisibility(View.GONE);
        }else{//1为完成已签名
            holder.itemCustomNoteClassify.setVisibility(View.GONE);
            holder.itemCustomNoteFinished.setVisibility(View.VISIBLE);
            holder.itemCustomNoteFinished.setBackgroundResource(R.mipmap.icon_note_finish_blue);
        }
        // A new listener is set on every bind; otherwise a recycled row would keep the entity and
        // position of the row it showed before.
        holder.itemCustomNoteDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A node with an assignee gets needDel=true, so it moves right and getNeedDelIds
                // reports it. A node without one only loses addToMust. It then still stays left if
                // it is required or has a status.
                if(!StringUtils.getInfostr(entity.getAssignName()).equals("")) {//有指派人的节点标记为待删除
                    delItem(position, true);
                }else{

                    delItem(position, false);
                }

            }
        });
        return convertView;
    }
    /**
     * Scans list_all rather than the left list, because flagged nodes have already moved right.
     * Returns an empty list when no node is flagged.
     */
    public List<String> getNeedDelIds(){//获取所有要删除的id
        List<String> ids=new ArrayList<>();
        for(int i = 0; i<list_all.size(); i++){
            if(list_all.get(i).isNeedDel()){
                ids.add( list_all.get(i).getNodeId());
            }
        }
        return ids;
    }
    private boolean delItem(int position,boolean isNeedDel) {//删除左边  加入右边
        // indexOf finds the clicked node in list_all using the node's equals. If it returns -1, no
        // flag changes, but the split still runs again. The method always returns false.
        int indexOf=list_all.indexOf(list.get(position));
        if(indexOf!=-1){
            list_all.get(indexOf).setAddToMust(false);
            list_all.get(indexOf).setNeedDel(isNeedDel);
        }
        refreshData(null, list_all);
        return false;
    }
    /**
     * Holds the row views bound by the generated ViewBinding class. One holder is stored as the
     * tag of each inflated row and reused when the row is recycled.
     */
    static class ViewHolder {

        @BindView(R.id.item_custom_note_classify)
        View itemCustomNoteClassify;
        @BindView(R.id.item_custom_note_finished)
        View itemCustomNoteFinished;
        @BindView(R.id.item_custom_note_name)
        TextView itemCustomNoteName;
        @BindView(R.id.item_custom_note_del)
        LinearLayout itemCustomNoteDel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
