package com.galtedex.commonlib.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * 检查通知权限是否开启
 */
public class NotificationCheckUtils {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
