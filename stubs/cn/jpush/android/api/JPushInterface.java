/*
 * Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface (cn.jiguang.sdk:jpush is not
 * served): a push service on this device, kept in memory. init registers the device (a
 * registration id) and connects; alias and tags are kept and each operation's result is delivered.
 * Each event reaches the app as the real service sends it, as broadcasts to the app's package
 * (category: the package name), delivered to the receivers the manifest declares for them:
 *   - the app's JPushMessageReceiver subclass: action cn.jpush.android.intent.RECEIVE_MESSAGE, its
 *     callbacks (onRegister, onConnected, onNotificationSettingsCheck, onAliasOperatorResult,
 *     onTagOperatorResult, onMessage, onNotifyMessageArrived, onNotifyMessageOpened);
 *   - receivers of the legacy actions ACTION_REGISTRATION_ID, ACTION_CONNECTION_CHANGE,
 *     ACTION_MESSAGE_RECEIVED, ACTION_NOTIFICATION_RECEIVED, ACTION_NOTIFICATION_OPENED with the
 *     EXTRA_* extras.
 * Test hooks (the push server and the user): pushMessage, pushNotification, openNotification.
 * init with another Application than before (each Robolectric test has its own) is a fresh install.
 */
package cn.jpush.android.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    /** The event and its object in a RECEIVE_MESSAGE broadcast (read by JPushMessageReceiver). */
    public static final String EXTRA_EVENT = "cn.jpush.android.stub.EVENT";
    public static final String EXTRA_EVENT_MESSAGE = "cn.jpush.android.stub.EVENT_MESSAGE";

    private static Context appContext;
    private static boolean debugMode;
    private static String registrationId;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();
    private static int notificationCount;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        if (app != appContext) {
            appContext = app;
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            alias = null;
            tags.clear();
        }
        send(app, "register", registrationId, new Intent(ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, registrationId));
        send(app, "connected", true, new Intent(ACTION_CONNECTION_CHANGE).putExtra(EXTRA_CONNECTION_CHANGE, true));
        send(app, "settings", NotificationManagerCompat.from(app).areNotificationsEnabled(), null);
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        send(context, "alias", new JPushMessage(alias, null, sequence, 0), null);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        send(context, "alias", new JPushMessage(null, null, sequence, 0), null);
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        tags.addAll(newTags);
        send(context, "tags", new JPushMessage(null, new LinkedHashSet<>(tags), sequence, 0), null);
    }

    public static void deleteTags(Context context, int sequence, Set<String> oldTags) {
        tags.removeAll(oldTags);
        send(context, "tags", new JPushMessage(null, new LinkedHashSet<>(tags), sequence, 0), null);
    }

    /**
     * Push server: a custom message to the devices with `targetAlias` (null: every device). Returns
     * whether it reached this device (registered with init, and of that alias).
     */
    public static boolean pushMessage(String targetAlias, String message, String extrasJson) {
        if (!reaches(targetAlias)) {
            return false;
        }
        CustomMessage custom = new CustomMessage();
        custom.messageId = UUID.randomUUID().toString();
        custom.message = message;
        custom.extra = extrasJson;
        send(appContext, "message", custom, new Intent(ACTION_MESSAGE_RECEIVED).putExtra(EXTRA_MSG_ID, custom.messageId)
                .putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_EXTRA, extrasJson));
        return true;
    }

    /**
     * Push server: a notification to the devices with `targetAlias` (null: every device). Returns
     * the notification as it arrived on this device, or null when it did not reach this device.
     */
    public static NotificationMessage pushNotification(String targetAlias, String title, String content, String extrasJson) {
        if (!reaches(targetAlias)) {
            return null;
        }
        NotificationMessage notification = new NotificationMessage();
        notification.msgId = UUID.randomUUID().toString();
        notification.notificationId = ++notificationCount;
        notification.notificationTitle = title;
        notification.notificationContent = content;
        notification.notificationExtras = extrasJson;
        send(appContext, "arrived", notification, notificationIntent(ACTION_NOTIFICATION_RECEIVED, notification));
        return notification;
    }

    /** The user opens a notification that arrived on this device. */
    public static void openNotification(NotificationMessage notification) {
        send(appContext, "opened", notification, notificationIntent(ACTION_NOTIFICATION_OPENED, notification));
    }

    private static boolean reaches(String targetAlias) {
        return appContext != null && (targetAlias == null || targetAlias.equals(alias));
    }

    private static Intent notificationIntent(String action, NotificationMessage notification) {
        return new Intent(action).putExtra(EXTRA_MSG_ID, notification.msgId)
                .putExtra(EXTRA_NOTIFICATION_ID, notification.notificationId)
                .putExtra(EXTRA_NOTIFICATION_TITLE, notification.notificationTitle)
                .putExtra(EXTRA_ALERT, notification.notificationContent)
                .putExtra(EXTRA_EXTRA, notification.notificationExtras);
    }

    /**
     * Delivers the event, as the system delivers the service's broadcast, on the main looper to the
     * manifest's receivers of RECEIVE_MESSAGE (the JPushMessageReceiver) and of the legacy action.
     */
    private static void send(final Context context, String event, Serializable message, Intent legacy) {
        String packageName = context.getPackageName();
        final List<Intent> intents = new ArrayList<>();
        intents.add(new Intent(ACTION_RECEIVE_MESSAGE).putExtra(EXTRA_EVENT, event).putExtra(EXTRA_EVENT_MESSAGE, message));
        if (legacy != null) {
            intents.add(legacy);
        }
        for (final Intent intent : intents) {
            intent.addCategory(packageName).setPackage(packageName);
            for (final ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ((BroadcastReceiver) context.getClassLoader().loadClass(info.activityInfo.name).newInstance())
                                    .onReceive(context, intent);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
            }
        }
    }
}
