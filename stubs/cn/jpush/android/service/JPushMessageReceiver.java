/*
 * Stand-in for the JPush SDK's cn.jpush.android.service.JPushMessageReceiver: the app's subclass,
 * declared in the manifest for the action cn.jpush.android.intent.RECEIVE_MESSAGE (category: the
 * app's package), gets the stand-in push service's events (see JPushInterface) as these callbacks.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Object message = intent.getSerializableExtra(JPushInterface.EXTRA_EVENT_MESSAGE);
        switch (intent.getStringExtra(JPushInterface.EXTRA_EVENT)) {
            case "register":
                onRegister(context, (String) message);
                break;
            case "connected":
                onConnected(context, (Boolean) message);
                break;
            case "settings":
                // This stub always passes 0 as the source, whereas the JPush SDK passes the source
                // that triggered the settings check.
                onNotificationSettingsCheck(context, (Boolean) message, 0);
                break;
            case "alias":
                onAliasOperatorResult(context, (JPushMessage) message);
                break;
            case "tags":
                onTagOperatorResult(context, (JPushMessage) message);
                break;
            case "message":
                onMessage(context, (CustomMessage) message);
                break;
            case "arrived":
                onNotifyMessageArrived(context, (NotificationMessage) message);
                break;
            case "opened":
                onNotifyMessageOpened(context, (NotificationMessage) message);
                break;
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    /**
     * No event in this stub's onReceive reaches onCommandResult or onNotifyMessageDismiss, while
     * the JPush SDK calls them for command results and dismissed notifications.
     */
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
