/*
 * Renders interaction messages as list rows, makes each row a tap target and lets a long press
 * delete the message. getView reuses rows through the ViewHolder stored as the view tag. It fills
 * the row from the message and copies the fields the listeners need into final locals. A long
 * press leads to showDeleteDialog and then deleteMessage, which asks the server to delete the
 * message. On success it edits the shared list, refreshes the rows, and reports an emptied list to
 * the OnNoDatasListener, if one was set beforehand.
 */
package com.jalvirio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvirio.R;
import com.jalvirio.activity.BbsRoleUtil;
import com.jalvirio.activity.BbsTalkInfoActivity;
import com.jalvirio.entity.InteractionMsgListEntity;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.List;

public class InteractionMsgAdapter extends BaseListAdapter<InteractionMsgListEntity.SystemMessage> {

    /**
     * Compared with each message's busiModule. Messages from this module show a fixed community
     * name and a bundled avatar drawable instead of the sender's name and photo.
     */
    private static final String SOCIAL_OPER_MODULE = "SOCAILOPER";
    /**
     * May stay null, in which case an emptied list is simply not reported.
     */
    OnNoDatasListener noDatasListener;

    public InteractionMsgAdapter(Context context, List<InteractionMsgListEntity.SystemMessage> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_interaction_msg, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final InteractionMsgListEntity.SystemMessage item = getItem(position);
        // Role is built from the user type, manager type and VIP status. Here only its icon
        // resource is used, passed alongside the sender's head URL.
        final BbsRoleUtil.RoleData role = BbsRoleUtil.buildRole(item.getUserType(), item.getSocailManagerType(), item.getVipStatus());

        viewHolder.msgContent.setText(StringUtils.nullToEmpty(item.getContent()));
        viewHolder.msgTime.setText(StringUtils.nullToEmpty(item.getCreateTime()));

        // nullToEmpty lets a message without a module fall to the sender branch instead of
        // throwing on equals.
        if (StringUtils.nullToEmpty(item.getBusiModule()).equals(SOCIAL_OPER_MODULE)) {
            viewHolder.msgNickName.setText("示例社区");
            ImageLoader.loadImage2(context, viewHolder.msgHeadPhoto, "", R.drawable.icon_bbs_headphoto_bbs_os);
        } else {
            viewHolder.msgNickName.setText(StringUtils.nullToEmpty(item.getNickName()));
            ImageLoader.loadImage2(context, viewHolder.msgHeadPhoto,
                    StringUtils.nullToEmpty(item.getHeadUrl()),
                    role.getIconRes());
        }

        // The arrow and the tap action share one condition: the business entity must exist and
        // carry non-empty menu info. Rows without it still get a listener, but it does nothing.
        final boolean clickable = item.getBusiIdEntity() != null && !TextUtils.isEmpty(item.getBusiIdEntity().getMenuInfo());
        viewHolder.msgGoto.setVisibility(clickable ? View.VISIBLE : View.GONE);
        final boolean hasBusiId = item.getBusiIdEntity() != null;
        final boolean isPicGroup = hasBusiId && item.getBusiIdEntity().isPicGroup();
        // Without a business entity, plate and id default to 0. An id string is parsed with 0L as
        // the value passed for the fallback.
        final int plate = hasBusiId ? item.getBusiIdEntity().getPlate() : 0;
        final long busiId = hasBusiId ? StringUtils.parseLong(item.getBusiIdEntity().getId(), 0L) : 0L;
        // The listener is replaced on every bind because convertView is recycled. Otherwise a
        // reused row would open the previous item's target.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickable) {
                    // Plate 1 is checked before the picture-group flag. For example, plate 1 with
                    // isPicGroup true opens the talk page, while plate 2 with isPicGroup false
                    // opens the news web view with plate 2.
                    if (plate == 1) {
                        BbsPageManager.openBbsTalkInfo(context, busiId, true, BbsTalkInfoActivity.DELETE_REQUEST_CODE);
                    } else if (isPicGroup) {
                        BbsPageManager.openGroupPic(context, busiId);
                    } else {
                        BbsPageManager.openNewsWebView(context, busiId, plate, 0);
                    }
                }
            }
        });

        final long msgId = item.getMsgId();
        // Returning true consumes the long press, so the click handler does not run when the
        // finger lifts.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // position is passed along, but deleteMessage finds the message by msgId. Rows
                // that shifted since binding therefore do not delete the wrong entry.
                showDeleteDialog(position, msgId);
                return true;
            }
        });

        return convertView;
    }

    private void showDeleteDialog(final int position, final long msgId) {
        // The left button deletes. The right button cancels and does nothing.
        DialogManager.create(context).showScrollDialog("提示", "删除此条消息？", "删除", "取消", new DialogManager.OnClickListener() {
            @Override
            public void leftClick() {
                deleteMessage(position, msgId);
            }

            @Override
            public void rightClick() {

            }
        });
    }

    public void setOnNoDatasListener(OnNoDatasListener noDatasListener) {
        this.noDatasListener = noDatasListener;
    }

    /**
     * The local list changes only on success. The message is located by its id at that time.
     */
    private void deleteMessage(final int position, final long msgId) {
        RequestManager.delInteractionMsg(msgId, new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity baseEntity) {
                // Only the first entry with a matching id is removed. If none matches, the list is
                // left as it is, but the refresh below still runs.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getMsgId() == msgId) {
                        list.remove(i);
                        break;
                    }
                }
                notifyDataSetChanged();

                // Checked after every successful delete, so each delete that empties the list
                // triggers the callback.
                if (list.size() == 0) {
                    if (noDatasListener != null) {
                        noDatasListener.onNoDatas();
                    }
                }
            }
        });
    }

    /**
     * Its fields are filled by ButterKnife.bind when the row is first inflated. The holder then
     * lives as the row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.in_msg_headphoto)
        ImageView msgHeadPhoto;
        @BindView(R.id.in_msg_nickname)
        TextView msgNickName;
        @BindView(R.id.in_msg_time)
        TextView msgTime;
        @BindView(R.id.in_msg_content)
        TextView msgContent;
        @BindView(R.id.in_msg_goto)
        ImageView msgGoto;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called when a successful delete leaves the adapter with no messages.
     */
    public interface OnNoDatasListener {
        void onNoDatas();
    }
}
