/*
 * Builds received text messages on the device and writes them into the chat SDK's local store
 * through its chat manager's saveMessage, so they show up in conversations without being sent.
 * insertLocalMsg makes a group-chat message that carries type, content and waybillId as
 * attributes. insertOsMsg makes a one-to-one message stamped with a parsed time and saves it. It
 * then broadcasts IM_REFRESH_BROADCAST_ACTION and records two SPManager entries: the red-dot flag
 * and the last message time for that sender and receiver pair.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.DateUtils;

import java.util.UUID;

public class EaseIMChatUtils {

    /**
     * 本地消息图标
     */
    public static final int icon_id_os = R.mipmap.__icon_local_msg_os;
    public static final int icon_id_pallet = R.mipmap.__icon_local_msg_pallet;
    public static final int icon_id_waybill = R.mipmap.__icon_local_msg_waybill;

    /**
     * 本地消息用户名后缀
     */
    public static final String im_userName_os = "-os";
    public static final String im_userName_pallet = "-pallet";
    public static final String im_userName_waybill = "-waybill";
    /**
     * insertOsMsg sets this to true after each message it saves, whatever the count.
     */
    public static final String SP_KEY_MSG_TAB_HAS_RED_ROT = "msg_tab_has_red_rot";

    /**
     * Used as a suffix of a key per conversation: to "a" and from "b" give the key
     * "ablast_msg_time".
     */
    public static final String SP_KEY_MSG_LAST_TIME = "last_msg_time";

    /**
     * Not final, so it can be reassigned at runtime; insertOsMsg broadcasts whatever value it
     * holds at call time.
     */
    public static String IM_REFRESH_BROADCAST_ACTION = "com.galtedex.im.hasNewOsMsg";

    /**
     * 插入本地消息
     *
     * @param from
     * @param to
     * @param body
     * @param type       消息类型
     * @param content    消息内容
     * @param waybillId  运单id
     */
    public static void insertLocalMsg(String from, String to, String body
            , int type, String content, String waybillId) {
        EMMessage message; // 收到消息
        // A receive message, so it is stored as incoming rather than as sent by the local user.
        message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setChatType(EMMessage.ChatType.GroupChat);

        // An empty from leaves the sender unset; from must not be null, since equals is called on
        // it.
        if (!from.equals("")) {
            message.setFrom(from);
        }

        message.setTo(to);
        // A fresh random id for each call, so repeated inserts of the same text are stored as
        // separate messages.
        message.setMsgId(UUID.randomUUID().toString());
        message.setAttribute("type", type);
        message.setAttribute("content", content);
        message.setAttribute("waybillId", waybillId);
        message.addBody(new EMTextMessageBody(body));
        // Set to SUCCESS before saving, so the stored message is a completed one rather than one
        // in progress.
        message.setStatus(EMMessage.Status.SUCCESS);
        EMClient.getInstance().chatManager().saveMessage(message);
    }

    public static void insertOsMsg(Context context, String from, String to, String body, String msgTime, int count) {
        EMMessage message; // 收到消息
        message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setChatType(EMMessage.ChatType.Chat);

        if (!from.equals("")) {
            message.setFrom(from);
        }
        // DateUtils turns the text time into epoch millis for the message; the raw string itself
        // is what gets stored under the last-time key.
        long msgTimeMillis = DateUtils.parseDateTimeMillis(msgTime);
        message.setMsgTime(msgTimeMillis);
        message.setTo(to);
        message.setMsgId(UUID.randomUUID().toString());
        message.addBody(new EMTextMessageBody(body));
        message.setStatus(EMMessage.Status.SUCCESS);
        EMChatManager chatManager = EMClient.getInstance().chatManager();
        // count 0 saves once, the same as count 1; count 3 calls saveMessage three times with the
        // same object and id; a negative count saves nothing.
        if(count == 0) {
            chatManager.saveMessage(message);
        } else {
            for (int i = 0; i < count; i++) {
                chatManager.saveMessage(message);
            }
        }


        // Sent only after saving, so any receiver that reloads on this action finds the new
        // message already stored.
        context.sendBroadcast(new Intent(IM_REFRESH_BROADCAST_ACTION));
        SPManager.getInstance().putBoolean(SP_KEY_MSG_TAB_HAS_RED_ROT, true);
        SPManager.getInstance().putString(to + from + SP_KEY_MSG_LAST_TIME, msgTime);
    }
}
