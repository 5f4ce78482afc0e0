/*
 * Stand-in for the old EaseUI kit's com.hyphenate.easeui.model.EaseNotifier: tells the user of a
 * new chat message with a notification (the sender's name from EaseUserUtils, and the text).
 */
package com.hyphenate.easeui.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseUserUtils;

public class EaseNotifier {
    private static final String CHANNEL_ID = "hyphenate_chat_notification";
    private final Context appContext;
    private int notificationId;

    public EaseNotifier(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Always posts a new notification with the next id, without the foreground check, sound,
     * vibration or notify-settings checks that EaseUI's notifier makes first.
     */
    public synchronized void onNewMsg(EMMessage message) {
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "chat", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String text = message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
        manager.notify(++notificationId, new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(appContext.getApplicationInfo().icon != 0 ? appContext.getApplicationInfo().icon : android.R.drawable.sym_action_chat)
                .setContentTitle(EaseUserUtils.getNickname(message.getFrom()))
                .setContentText(text)
                .setAutoCancel(true)
                .build());
    }
}
