/*
 * Lists assignees, showing each name followed by a role in parentheses, and opens a chat with that
 * person when the contact view is tapped. Rows are recycled through the ViewHolder stored in each
 * view's tag. Each bind sets a new click listener that holds that row's entity.
 */
package com.galtedex.ship_owner.ui.activity.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.waybill.AssignsEntity;
import com.galtedex.ship_owner.manager.PageManager;

import java.util.List;

/**
 * 签收人列表--适配器
 */
public class SignerAdapter extends BaseListAdapter<AssignsEntity> {

    public SignerAdapter(Context context, List<AssignsEntity> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_signer, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AssignsEntity dispatchEntity = getItem(position);
        String taskRoleName= StringUtils.nullToEmpty(dispatchEntity.getTaskRoleName());
        // An empty role adds nothing; any other role is wrapped in parentheses, for example role
        // "Pilot" gives "(Pilot)" after the name.
        if(taskRoleName.equals("")){
            taskRoleName="";
        }else{
            taskRoleName="("+taskRoleName+")";
        }
        String chooseNum= StringUtils.nullToEmpty( dispatchEntity.getAssignName()+taskRoleName);
        holder.choosePeopleName.setText(chooseNum);
        holder.tvCommunication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String chatName= StringUtils.nullToEmpty(dispatchEntity.getChatUserName());
                // Without a chat account name, only a toast is shown and no chat page opens.
                if(chatName.equals("")){
                    ToastUtils.showToast(context,"对方聊天帐号不存在，不能聊天");
                }else{
                    PageManager.openChatActivity(context,false,chatName);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the two row views bound by the generated ViewBinding class; one holder is kept as the
     * tag of each inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.tv_communication)
        TextView tvCommunication;
        @BindView(R.id.choose_people_name)
        TextView choosePeopleName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
