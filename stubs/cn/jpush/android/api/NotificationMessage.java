/* Stand-in for the JPush SDK's cn.jpush.android.api.NotificationMessage (a notification; the SDK is not served). */
package cn.jpush.android.api;

import java.io.Serializable;

/**
 * Serializable record of one notification: its ids, title, content and extras string.
 */
public class NotificationMessage implements Serializable {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", msgId='" + msgId
                + "', notificationTitle='" + notificationTitle + "', notificationContent='" + notificationContent
                + "', notificationExtras='" + notificationExtras + "'}";
    }
}
