/*
 * Stand-in for the old EaseUI kit's com.hyphenate.easeui.widget.EaseConversationList: the list of
 * conversations, each with avatar, name, last message, its time and the unread count; a pinned
 * conversation (ext field "置顶", as the app marks it) has its own background.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.ship_owner.R;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EaseConversationList extends ListView {
    private List<EMConversation> conversations = new ArrayList<>();
    private final ConversationAdapter adapter = new ConversationAdapter();

    public EaseConversationList(Context context) {
        super(context);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(List<EMConversation> conversationList) {
        conversations = conversationList;
        setAdapter(adapter);
    }

    public EMConversation getItem(int position) {
        return conversations.get(position);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    private class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.ease_row_chat_history, parent, false);
            }
            EMConversation conversation = getItem(position);
            EMMessage last = conversation.getLastMessage();
            ImageView avatar = (ImageView) convertView.findViewById(R.id.avatar);
            avatar.setImageDrawable(null);
            // A group conversation takes its avatar and name from the user profile provider here,
            // unlike EaseUI, which shows a group icon and the group's name.
            EaseUserUtils.setUserAvatar(conversation.conversationId(), avatar);
            // Non-text messages show empty text and the time always takes MM-dd HH:mm form here,
            // unlike EaseUI, which shows a message digest and a relative time.
            EaseUserUtils.setUserNick(conversation.conversationId(), (TextView) convertView.findViewById(R.id.name));
            ((TextView) convertView.findViewById(R.id.message)).setText(last.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) last.getBody()).getMessage() : "");
            ((TextView) convertView.findViewById(R.id.time)).setText(
                    new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(last.getMsgTime())));
            TextView unread = (TextView) convertView.findViewById(R.id.unread_msg_number);
            unread.setText(String.valueOf(conversation.getUnreadMsgCount()));
            unread.setVisibility(conversation.getUnreadMsgCount() > 0 ? VISIBLE : GONE);
            convertView.setBackgroundResource("置顶".equals(conversation.getExtField())
                    ? R.color.ease_pinned_bg : android.R.color.transparent);
            return convertView;
        }
    }
}
