/*
 * Shows system messages as list rows and turns taps and long presses into network requests.
 * getView binds each row and attaches listeners. A click goes to handleItemClick, which may mark
 * the message read and may open it through PushManager. A long press goes through a confirm dialog
 * to handleItemAction, which may send a reject and then asks the server to remove the message. The
 * inherited list and context are shared by row binding and by the HTTP callbacks, which edit the
 * list and refresh it.
 */
package com.quareno.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quareno.R;
import com.quareno.R2;
import com.quareno.entity.MessageListEntity;
import com.quareno.manager.MsgRequestManager;
import com.quareno.manager.PushManager;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.message.BusiIdEntity;
import com.galtedex.commonbusiness.eventBusEntity.MsgListUpdateStatusEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.List;

public class TaskMsgFragmentAdapter extends BaseListAdapter<MessageListEntity.SystemMessage> {
    /**
     * Picks the row icon and label in getView. The values 0 to 3 each have an icon and label. Any
     * other value, including the default -1, leaves resource id 0 and an empty label.
     */
    int messageType = -1;

    public TaskMsgFragmentAdapter(Context context, int type, List<MessageListEntity.SystemMessage> list) {
        super(context, list);
        this.messageType = type;
    }

    private void rejectMessage(final MessageListEntity.SystemMessage systemMessage) {
        // The join-company flow id is parsed from a string with 0 as the fallback argument. The
        // reply is ignored, so a failed reject changes nothing on screen.
        MsgRequestManager.requestDealMessage(StringUtils.parseLong(systemMessage.getBusiIdEntity().getJoinCompanyFlowId(), 0L), "REJECT", null, systemMessage.getMsgId(),
                new SimpleHttpCallback<BaseEntity>(context) {
                    @Override
                    public void success(BaseEntity baseEntity) {

                    }
                }
        );


    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a fresh view stores its holder as the tag, and a reused view gets it
        // back, so views are looked up once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_task_msg, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        final MessageListEntity.SystemMessage item = getItem(position);

        String typeString = "";
        int typeImg = 0;
        if (messageType == 0) {
            typeImg = R.mipmap.__icon_msg_schedule;
            typeString = "货盘消息";
        } else if (messageType == 1) {
            typeImg = R.mipmap.__icon_msg_waybill;
            typeString = "运单消息";
        } else if (messageType == 2) {
            typeImg = R.mipmap.__icon_msg_community;
            typeString = "社区消息";
        } else if (messageType == 3) {
            typeImg = R.mipmap.__icon_msg_notice;
            typeString = "系统消息";
        }

        holder.msgType.setImageResource(typeImg);
        holder.msgTime.setText(StringUtils.nullToEmpty(item.getCreateTime()));
        holder.msgContent.setText(StringUtils.nullToEmpty(item.getContent()));
        holder.msgTypeStr.setText(typeString);
        // The arrow is hidden by default. It reappears only in the busiId block below, so a
        // recycled row never keeps a stale arrow.
        holder.ivRight.setVisibility(View.GONE);

        if (item.isRead()) {
            holder.msgIsread.setVisibility(View.GONE);
        } else {
            holder.msgIsread.setVisibility(View.VISIBLE);
        }

        // isAgree 0 or any unknown value hides the badge. 1 and 2 show a fixed label.
        switch (item.getIsAgree()) {
            case MessageListEntity.SystemMessage.未操作:
                holder.msgArgeeTv.setVisibility(View.GONE);
                break;
            case MessageListEntity.SystemMessage.同意:
                holder.msgArgeeTv.setVisibility(View.VISIBLE);
                holder.msgArgeeTv.setText("已同意");
                break;
            case MessageListEntity.SystemMessage.拒绝:
                holder.msgArgeeTv.setVisibility(View.VISIBLE);
                holder.msgArgeeTv.setText("已拒绝");
                break;
            default:
                holder.msgArgeeTv.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind so that they capture this position's item and not
        // the one the recycled view showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleItemClick(item);
            }
        });

        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so the click handler does not run when
                // the finger lifts.
                confirmDelete(position, item);
                return true;
            }
        });

        String momdule = item.getBusiModule();//消息类型
        BusiIdEntity busiId = item.getBusiIdEntity();//business参数

        // When the module is empty or busiId is not valid JSON, the row keeps the label chosen
        // from messageType and the arrow stays hidden.
        if (TextUtils.isEmpty(momdule) || busiId == null) {
            LogUtils.logDebug("busiModule or busiId is null!");
            return convertView;
        }

        try {
            // The message title replaces the label set from messageType. The arrow shows only when
            // menuInfo is present and the message is still at 未操作, which matches the condition
            // handleItemClick needs to open the message.
            holder.msgTypeStr.setText(StringUtils.nullToEmpty(busiId.getMsgTitle()));
            if (TextUtils.isEmpty(busiId.getMenuInfo()) || item.getIsAgree() != MessageListEntity.SystemMessage.未操作) {
                holder.ivRight.setVisibility(View.GONE);
            } else {
                holder.ivRight.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            LogUtils.logDebug(e.toString());
        }
        return convertView;
    }

    private void markMessageRead(MessageListEntity.SystemMessage item) {
        // Sends 已读 and removeFlag 0, keeping the current isAgree. Position -1 is passed because
        // nothing is removed, and the reply only triggers a refresh.
        updateMessageStatus(-1, item.getMsgId(), MessageListEntity.SystemMessage.已读, 0, item.getIsAgree());
    }


    private void confirmDelete(final int position, final MessageListEntity.SystemMessage messageToDelete) {
        // Only leftClick leads to deletion. rightClick does nothing, so the dialog simply closes.
        DialogManager.create(context).showScrollDialog("提示", "删除此条消息？", "删除", "取消", new DialogManager.OnClickListener() {
            @Override
            public void leftClick() {
                handleItemAction(position, messageToDelete);
            }

            @Override
            public void rightClick() {

            }
        });
    }

    /**
     * Every row whose msgId matches gets the new isAgree, so duplicate entries stay in step. The
     * refresh then redraws the badge and arrow through getView.
     */
    public void updateAgreeStatus(MsgListUpdateStatusEntity msgListUpdateStatusEntity) {
        final long msgId = msgListUpdateStatusEntity.getMsgId();
        final int isAgree = msgListUpdateStatusEntity.getIsAgree();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getMsgId() == msgId) {
                list.get(i).setIsAgree(isAgree);
            }
        }
        notifyDataSetChanged();
    }

    private void handleItemClick(final MessageListEntity.SystemMessage item) {
        // The local flag is set as soon as the request is sent, so the unread dot goes away on the
        // next redraw even if the request later fails.
        if (!item.isRead()) {
            markMessageRead(item);
            item.setIsRead(true);
        }
        // only messages that have not been acted on yet can be opened
        if (item.getIsAgree() != MessageListEntity.SystemMessage.未操作) {
            return;
        }
        BusiIdEntity busiIdEntity = item.getBusiIdEntity();
        // Opening needs a parsed busiId, a module and menuInfo. Without them, the click only marks
        // the message read.
        if (busiIdEntity == null//为空
                || TextUtils.isEmpty(item.getBusiModule())
                || TextUtils.isEmpty(busiIdEntity.getMenuInfo())) {
            return;
        }
        // Copies the msgId into the entity before dispatch, so the opened screen can refer back to
        // this message.
        busiIdEntity.setMsgId(item.getMsgId());
        PushManager.getInstance().dispatchPush(context, item.getBusiModule(), busiIdEntity);
    }

    private void handleItemAction(final int position, final MessageListEntity.SystemMessage item) {

        BusiIdEntity busiIdEntity = item.getBusiIdEntity();
        // A pending message from the UCENTER_COM_MODULE module that carries menuInfo is rejected
        // first. The delete below is sent straight after, without waiting for the reject reply.
        if (busiIdEntity != null
                && !TextUtils.isEmpty(busiIdEntity.getMenuInfo())
                && PushManager.UCENTER_COM_MODULE.equals(item.getBusiModule())
                && item.getIsAgree() == MessageListEntity.SystemMessage.未操作
        ) {
            rejectMessage(item);
        }

        // removeFlag 1 asks for deletion. The current read and agree values are sent unchanged.
        updateMessageStatus(position, item.getMsgId(), item.getIsRead(), 1, item.getIsAgree());
    }

    /**
     * When removeFlag is 1, the row with this msgId is removed from list at the moment the
     * reply arrives. Nothing is removed if the request fails.
     */
    private void updateMessageStatus(final int position, final long msgId, int isread, final int removeFlag, int isAgree) {
        MsgRequestManager.messageStatusChange(msgId, isread, removeFlag, isAgree, new SimpleHttpCallback<BaseEntity>(context) {

            @Override
            public void success(BaseEntity data) {
                if (removeFlag == 1) {
                    // Removal matches by msgId and not by position, because the list may have
                    // changed between the request and the reply. Only the first match is removed.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getMsgId() == msgId) {
                            list.remove(i);
                            break;
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Holds the row's views, found once per inflated row and kept as the view's tag.
     */
    static class ViewHolder {
        @BindView(R2.id.msg_type)
        ImageView msgType;
        @BindView(R2.id.msg_type_str)
        TextView msgTypeStr;
        @BindView(R2.id.msg_time)
        TextView msgTime;
        @BindView(R2.id.msg_content)
        TextView msgContent;
        @BindView(R2.id.msg_isread)
        ImageView msgIsread;
        @BindView(R2.id.msg_goto)
        ImageView ivRight;
        @BindView(R2.id.msg_argee_tv)
        TextView msgArgeeTv;

        ViewHolder(View view) {
            // Fills the annotated fields from the view through the matching ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }

}
