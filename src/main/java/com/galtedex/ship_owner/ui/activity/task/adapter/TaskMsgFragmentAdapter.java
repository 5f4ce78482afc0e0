/*
 * Lists system messages of one category and lets the user open, mark read or delete them. getView
 * draws each row from msgCategory and from the message's read, agree and business fields. It wires
 * a click to onItemClick and a long press to confirmDelete. A click marks an unread message read
 * and hands a pending message with module and menu info to PushManager. A confirmed delete may
 * first send a rejection, then asks the server to remove the message and drops its row on success.
 * updateAgreeStatus applies agree changes that come from outside.
 */
package com.galtedex.ship_owner.ui.activity.task.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quareno.manager.PushManager;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.message.BusiIdEntity;
import com.galtedex.commonbusiness.eventBusEntity.MsgListUpdateStatusEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.task.MessageListEntity;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.List;

public class TaskMsgFragmentAdapter extends BaseListAdapter<MessageListEntity.SystemMessage> {

    /**
     * Fixed at construction and used for the icon and label of every row. Values 0 to 3 are
     * mapped; any other value leaves icon id 0 and an empty label.
     */
    int msgCategory;

    public TaskMsgFragmentAdapter(Context context, int msgCategory, List<MessageListEntity.SystemMessage> list) {
        super(context, list);
        this.msgCategory = msgCategory;
    }

    /**
     * Sends a REJECT for the message's join flow, parsing the id from text with 0L as the fallback
     * passed to parseLong. The success callback does nothing, so the row is removed only by the
     * status change that removeMessage sends next.
     */
    private void rejectMessage(MessageListEntity.SystemMessage messageInfo) {
        RequestManager.requestDealMessage(StringUtils.parseLong(messageInfo.getBusiIdEntity().getJoinCompanyFlowId(), 0L), "REJECT", null, messageInfo.getMsgId(), new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity obj) {
            }
        });
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {//如果没缓存，就创建ViewHolder
            convertView = LayoutInflater.from(context).inflate(R.layout.item_task_msg, null);
            holder = new ViewHolder(convertView);//让holder去绑定所有的控件
            convertView.setTag(holder);
        } else {//如果有缓存，就拿出来用
            holder = (ViewHolder) convertView.getTag();
        }
        final MessageListEntity.SystemMessage messageInfo = getItem(position);
        // 设置消息图标
        int resIcon = 0;
        // 设置消息类别
        String typeStr = "";
        if (msgCategory == 0) {
            resIcon = R.mipmap.__icon_msg_schedule;
            typeStr = "货盘消息";
        } else if (msgCategory == 1) {
            resIcon = R.mipmap.__icon_msg_waybill;
            typeStr = "运单消息";
        } else if (msgCategory == 2) {
            typeStr = "社区消息";
            resIcon = R.mipmap.__icon_msg_community;
        } else if (msgCategory == 3) {
            resIcon = R.mipmap.__icon_msg_notice;
            typeStr = "系统消息";
        }
        holder.msgType.setImageResource(resIcon);

        holder.msgTime.setText(StringUtils.nullToEmpty(messageInfo.getCreateTime()));
        holder.msgContent.setText(StringUtils.nullToEmpty(messageInfo.getContent()));
        holder.msgTypeStr.setText(typeStr);
        // The arrow and the agree label are reset on every bind because the row view may be
        // recycled from another message. Further down, the arrow is turned back on only when the
        // message qualifies.
        holder.ivRight.setVisibility(View.GONE);
        if (messageInfo.isRead()) {
            holder.msgIsread.setVisibility(View.GONE);
        } else {
            holder.msgIsread.setVisibility(View.VISIBLE);
        }
        // isAgree 0 means still pending and shows no label, 1 shows "已同意" and 2 shows "已拒绝"; any
        // other value hides the label.
        int msgStatus = messageInfo.getIsAgree();
        switch (msgStatus) {
            case 0:
                holder.msgArgeeTv.setVisibility(View.GONE);
                break;
            case 1: {
                holder.msgArgeeTv.setVisibility(View.VISIBLE);
                holder.msgArgeeTv.setText("已同意");
            }
            break;
            case 2: {
                holder.msgArgeeTv.setVisibility(View.VISIBLE);
                holder.msgArgeeTv.setText("已拒绝");
            }
            break;
            default:
                holder.msgArgeeTv.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind so a recycled view acts on this row's message. The
        // captured position is only passed along; removal matches by msgId, so a shifted position
        // cannot remove another row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(messageInfo);
            }
        });
        // Returning true consumes the long press, so releasing does not also run the click
        // listener above.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                confirmDelete(position, messageInfo);
                return true;
            }
        });
        // With a business module and a BusiIdEntity, that entity's title replaces the category
        // label. The arrow appears only with menu info on a pending message (isAgree 0), the same
        // test onItemClick applies before dispatching. An exception here is logged, and the row
        // keeps what was set so far.
        String busiModule = messageInfo.getBusiModule();
        BusiIdEntity busiIdEntity = messageInfo.getBusiIdEntity();
        if (!TextUtils.isEmpty(busiModule) && busiIdEntity != null) {
            try {
                holder.msgTypeStr.setText(StringUtils.nullToEmpty(busiIdEntity.getMsgTitle()));

                // 判断查看节点有数据才显示
                if (!TextUtils.isEmpty(busiIdEntity.getMenuInfo()) && messageInfo.getIsAgree() == 0) {
                    holder.ivRight.setVisibility(View.VISIBLE);
                } else {
                    holder.ivRight.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                LogUtils.logDebug(e.toString());
            }
        } else {
            LogUtils.logDebug("busiModule or busiId is null!");
        }
        return convertView;

    }

    /**
     * 标志为已读
     *
     * @param messageInfo
     */
    private void markAsRead(MessageListEntity.SystemMessage messageInfo) {
        // Sends position -1 and removeFlag 0, with isRead 1 and the agree state unchanged, so a
        // success only redraws the list.
        changeMessageStatus(-1, messageInfo.getMsgId(), 1, 0, messageInfo.getIsAgree());
    }

    /**
     * leftClick removes the message; rightClick does nothing, so the message stays in the list.
     */
    private void confirmDelete(final int position, final MessageListEntity.SystemMessage messageInfo) {
        DialogManager.create(context).showScrollDialog("提示","删除此条消息？","删除","取消",new DialogManager.OnClickListener() {
            @Override
            public void leftClick() {
                removeMessage(position, messageInfo);
            }

            @Override
            public void rightClick() {

            }
        });
    }

    /**
     * 更新同意拒绝的状态
     *
     * @param entity
     */
    public void updateAgreeStatus(MsgListUpdateStatusEntity entity) {
        // Every row with the matching msgId takes the new value before the list redraws. A nonzero
        // value hides that row's arrow and stops onItemClick from dispatching it.
        int isAgree = entity.getIsAgree();
        long msgId = entity.getMsgId();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMsgId() == msgId) {
                items.get(i).setIsAgree(isAgree);
            }
        }
        this.notifyDataSetChanged();
    }

    private void onItemClick(MessageListEntity.SystemMessage messageInfo) {
        // 标志为已读
        if (!messageInfo.isRead()) {
            // The local flag is set as soon as the request is sent, without waiting for its reply,
            // so the unread dot is hidden at the next redraw whatever the server answers.
            markAsRead(messageInfo);
            messageInfo.setIsRead(true);
        }
        if (messageInfo.getIsAgree() == 0 && messageInfo.getBusiIdEntity() != null && !TextUtils.isEmpty(messageInfo.getBusiModule())
                && !TextUtils.isEmpty(messageInfo.getBusiIdEntity().getMenuInfo())) {
            // The message id is set on the BusiIdEntity, so the entity handed to PushManager
            // carries it.
            messageInfo.getBusiIdEntity().setMsgId(messageInfo.getMsgId());
            PushManager.getInstance().dispatchPush(context, messageInfo.getBusiModule(), messageInfo.getBusiIdEntity());
        }
    }

    /**
     * 删除消息
     * @param position
     * @param messageInfo
     */
    private void removeMessage(final int position, final MessageListEntity.SystemMessage messageInfo) {
        //未处理的UCENTERCOM消息被删除时使用拒绝接口
        if (messageInfo.getBusiIdEntity() != null && !TextUtils.isEmpty(messageInfo.getBusiIdEntity().getMenuInfo()) && ("UCENTERCOM".equals(messageInfo.getBusiModule())) && messageInfo.getIsAgree() == 0) {
            // A pending UCENTERCOM message with menu info is also rejected. This request and the
            // status change below are sent without waiting on each other.
            rejectMessage(messageInfo);
        }
        // removeFlag 1 keeps the current read and agree values; the row disappears only once the
        // server accepts.
        changeMessageStatus(position, messageInfo.getMsgId(), messageInfo.getIsRead(), 1, messageInfo.getIsAgree());
    }

    /**
     * On success with removeFlag 1, the row with this msgId is removed from the list as it is
     * then. Any other success only redraws, and failure leaves the list unchanged.
     */
    private void changeMessageStatus(final int position, final long msgId, final int isRead, final int removeFlag, final int isAgree) {
        RequestManager.messageStatusChange(msgId, isRead, removeFlag, isAgree, new SimpleHttpCallback<BaseEntity>(this.context) {
            @Override
            public void success(BaseEntity obj) {
                //如果是删除，需要移除数据
                if (removeFlag == 1) {
                    // Only the first row with this msgId is removed, because the loop breaks after
                    // it.
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).getMsgId() == msgId) {
                            items.remove(i);
                            break;
                        }
                    }
                }
                TaskMsgFragmentAdapter.this.notifyDataSetChanged();
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.msg_type)
        ImageView msgType;

        @BindView(R.id.msg_type_str)
        TextView msgTypeStr;

        @BindView(R.id.msg_time)
        TextView msgTime;

        @BindView(R.id.msg_content)
        TextView msgContent;

        @BindView(R.id.msg_isread)
        ImageView msgIsread;

        @BindView(R.id.msg_goto)
        ImageView ivRight;

        @BindView(R.id.msg_argee_tv)
        TextView msgArgeeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
