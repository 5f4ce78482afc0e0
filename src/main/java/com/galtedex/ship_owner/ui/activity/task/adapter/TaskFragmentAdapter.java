/*
 * Turns a list of task records into rows for a list view, reusing row views and their holders
 * while scrolling. getView fills a recycled or newly inflated row with port, cargo, ship,
 * quantity, load-time and route text. It colours the row by port type and marks it finished or not
 * by status. It also wires two click targets that hand off to PageManager: the chat icon opens a
 * group chat and the row body opens the task's detail page. Because rows are reused, every
 * property that varies per task is set on every call.
 */
package com.galtedex.ship_owner.ui.activity.task.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.task.TaskListEntity;
import com.galtedex.ship_owner.manager.PageManager;

import java.util.List;

public class TaskFragmentAdapter  extends BaseListAdapter<TaskListEntity.TaskInfo> {

    /**
     * Used to inflate rows, read colours and start pages from the click handlers. The same context
     * and list are also handed to the base class.
     */
    Context context;
    List<TaskListEntity.TaskInfo> datas;

    public TaskFragmentAdapter(Context context, List<TaskListEntity.TaskInfo> datas){
        super(context,datas);
        this.context = context;
        this.datas = datas;
    }
    /**
     * Builds or rebinds one row. A null recycled view means a new row is inflated and its holder
     * stored as the view's tag. Otherwise the holder is read back from that tag, so the tag of
     * these rows must only ever hold a ViewHolder.
     */
    @Override
    public View getView(int position, View itemView1, ViewGroup parent) {
        ViewHolder holder;
        if (itemView1 == null) {
            final View view = LayoutInflater.from(context).inflate(R.layout.item_task, null);
            holder = new ViewHolder(view);
            itemView1 = view;
            view.setTag(holder);
        }
        else{
            holder = (ViewHolder) itemView1.getTag();
        }

        // Hidden on every bind because nothing below shows it, and a recycled row must not keep
        // any earlier visibility.
        holder.taskGoinLocation.setVisibility(View.GONE);

        final TaskListEntity.TaskInfo taskInfo = getItem(position);
        final LinearLayout ll_parent = holder.llParent;
        final LinearLayout ll_head = holder.llHead;
        final RelativeLayout task_item = holder.taskItem;
        ImageView zhg_icon = holder.zhgIcon;
        TextView tv_zhg = holder.tvZhg;
        ImageView iv_isfinish = holder.ivIsfinish;
        TextView tv_isfinish = holder.tvIsfinish;

        holder.tvPortName.setText(StringUtils.nullToEmpty(taskInfo.getPortName()));
        holder.item2Tv1.setText(StringUtils.nullToEmpty(taskInfo.getMaterialCategoryName()));
        holder.item2Tv5.setText(StringUtils.nullToEmpty(taskInfo.getShipName()));
        // The tolerance gets a plus-minus sign and a percent only when present. A total of 1000
        // with range 5 shows as 1000±5%, while an empty range leaves just 1000.
        String fdc_sub = StringUtils.nullToEmpty(taskInfo.getSignTotalRange());
        if(!fdc_sub.equals("")){
            fdc_sub = "±" + fdc_sub + "%";
        }
        holder.item2Tv3.setText(StringUtils.nullToEmpty(taskInfo.getSignTotal())+fdc_sub);
        holder.item2Tv4.setText(taskInfo.getStartLoadTime() + "-" + taskInfo.getEndLoadTime());
        holder.item2Tv2.setText(StringUtils.nullToEmpty(taskInfo.getFromPortName())+ "--" +StringUtils.nullToEmpty(taskInfo.getToPortName()));

        String postType_str = "";
        // Port type 0 picks the first label and the blue colour set. Every other value, not only
        // 1, falls to the second label and the orange set.
        int assignType = taskInfo.getPortType();
        if(assignType == 0){
            postType_str = "装货港";
        }else {
            postType_str = "卸货港";
        }
        tv_zhg.setText(postType_str);

        //完成状态
        boolean isfinish = false;
        // Only status 1 counts as finished; any other value shows the unfinished badge and text.
        if(taskInfo.getStatus() == 1){
            isfinish = true;
        }

        // Both branches set the same five views, so a reused row never mixes the styling of two
        // tasks.
        if(assignType == 0){
            ll_head.setBackgroundResource(R.color.task_nofinish_bg_head);
            task_item.setBackgroundResource(R.color.task_nofinish_bg_body);
            zhg_icon.setBackgroundResource(R.mipmap.icon_shopping_nofinish);
            tv_zhg.setTextColor(context.getResources().getColor(R.color.text_blue));
            ll_parent.setBackgroundResource(R.drawable.item_task_bg);
        }else {
            ll_head.setBackgroundResource(R.color.task_finish_bg_head);
            task_item.setBackgroundResource(R.color.task_finish_bg_body);
            zhg_icon.setBackgroundResource(R.mipmap.icon_shopping_finish);
            tv_zhg.setTextColor(context.getResources().getColor(R.color.text_orange));
            ll_parent.setBackgroundResource(R.drawable.item_task_bg2);
        }

        //完成状态 视图
        if(isfinish){
            iv_isfinish.setBackgroundResource(R.drawable.round_isfinish);
            tv_isfinish.setText("已完成");
        }else {
            iv_isfinish.setBackgroundResource(R.drawable.round_nofinish);
            tv_isfinish.setText("未完成");
        }
        //建群成功显示，未成功隐藏
        final String username = taskInfo.getChatGroupId();
        // The chat icon is shown only when a chat group id exists. A GONE view receives no clicks,
        // so the listener below is not reached with an empty id.
        if(TextUtils.isEmpty(username)){
            holder.taskGoinTalk.setVisibility(View.GONE);
        }
        else{
            holder.taskGoinTalk.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on each bind, so a reused row opens the chat and the detail page
        // of the task it now shows. That task comes through the final locals captured here, not
        // from whatever the row showed before.
        holder.taskGoinTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isGroup = true;
                PageManager.openChatActivity(context,isGroup,username);
            }
        });
        holder.taskItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openTaskInfoActivity(context,taskInfo);
            }
        });

        return itemView1;
    }

    /**
     * Holds one row's views, so the id lookups happen once per inflated row instead of on every
     * bind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_port_name)
        TextView tvPortName;
        @BindView(R.id.zhg_icon)
        ImageView zhgIcon;
        @BindView(R.id.tv_zhg)
        TextView tvZhg;
        @BindView(R.id.iv_isfinish)
        ImageView ivIsfinish;
        @BindView(R.id.tv_isfinish)
        TextView tvIsfinish;
        @BindView(R.id.ll_head)
        LinearLayout llHead;
        @BindView(R.id.item1_tv1)
        TextView item1Tv1;
        @BindView(R.id.item1_tv2)
        TextView item1Tv2;
        @BindView(R.id.item1_tv3)
        TextView item1Tv3;
        @BindView(R.id.item1_tv4)
        TextView item1Tv4;
        @BindView(R.id.item1_tv5)
        TextView item1Tv5;
        @BindView(R.id.item001)
        TextView item001;
        @BindView(R.id.item2_tv1)
        TextView item2Tv1;
        @BindView(R.id.item2_tv2)
        TextView item2Tv2;
        @BindView(R.id.item2_tv3)
        TextView item2Tv3;
        @BindView(R.id.item2_tv4)
        TextView item2Tv4;
        @BindView(R.id.item2_tv5)
        TextView item2Tv5;
        @BindView(R.id.task_item)
        RelativeLayout taskItem;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.task_goin_talk)
        ImageView taskGoinTalk;
        @BindView(R.id.task_goin_location)
        TextView taskGoinLocation;
        /**
         * Fills every annotated field from the given row view at construction, so a holder is
         * ready as soon as it is created and tagged.
         */
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
