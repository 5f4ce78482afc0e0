/*
 * Reacts to JPush broadcasts in one of three ways, chosen by the intent action. For a received
 * notification, it parses the JSON extra and, for recognised message-type ranges, stores it as a
 * local chat system message and flags the message tab. For an opened notification, it launches
 * either the home screen or the launcher screen with the push payload. For a custom message, it
 * rebroadcasts the message's last update time. isAppAlive decides in the first two paths whether
 * the app process is running.
 */
package com.galtedex.ship_owner.model.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.hyphenate.easeui.utils.EaseIMChatUtils;
import com.galtedex.commonbusiness.entity.message.BusiIdEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonlib.manager.ThreadManager;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonbusiness.eventBusEntity.MsgTabRedDotEntity;
import com.galtedex.ship_owner.entity.task.MessageListEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.quareno.manager.PushManager;
import com.galtedex.ship_owner.ui.activity.HomeActivity;
import com.galtedex.ship_owner.ui.activity.KTLauncherActivity;

import java.util.List;

public class PushBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without an action are ignored, and unrecognised actions match no case.
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
                    handleReceiver(intent, context);
                    break;
                case "cn.jpush.android.intent.NOTIFICATION_OPENED":
                    handleOpenPush(intent, context);
                    break;
                case "cn.jpush.android.intent.MESSAGE_RECEIVED":
                    Bundle bundle = intent.getExtras();
                    bundle.getString("cn.jpush.android.MESSAGE", "");
                    String extra =
                            bundle.getString("cn.jpush.android.EXTRA");
                    MessageListEntity.SystemMessage systemMessage =
                            new Gson().fromJson(extra, MessageListEntity.SystemMessage.class);
                    if (systemMessage != null) {
                        BusiIdEntity busiIdEntity = systemMessage.getBusiIdEntity();
                        // A missing busiId entity is replaced by an empty one, so nullToEmpty
                        // turns the last time into an empty string.
                        if (busiIdEntity == null) {
                            busiIdEntity = new BusiIdEntity();
                        }
                        String lastTime = StringUtils.nullToEmpty(busiIdEntity.getLastTime());
                        // The time is sent as update_time in a broadcast carrying HomeActivity's
                        // new-dynamic action.
                        Intent updateDynamicIntent = new Intent(HomeActivity.NEW_DYNAMIC_ACTION);
                        updateDynamicIntent.putExtra("update_time", lastTime);
                        context.sendBroadcast(updateDynamicIntent);
                    }
                    break;
            }
        }
    }

    private void handleReceiver(Intent intent,Context context) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A missing alert text becomes an empty string, which is stored as the message
            // content.
            String content = StringUtils.nullToEmpty(
                    bundle.getString("cn.jpush.android.ALERT"));
            String extra =
                    bundle.getString("cn.jpush.android.EXTRA");
            MessageListEntity.SystemMessage systemMessage =
                    new Gson().fromJson(extra, MessageListEntity.SystemMessage.class);
            if (systemMessage != null) {
                BusiIdEntity busiIdEntity = systemMessage.getBusiIdEntity();
                if (busiIdEntity == null) {
                    busiIdEntity = new BusiIdEntity();
                }
                //区分消息归属
                int msgType = systemMessage.getMsgType();
                // Each band of ten codes maps to a suffix. For example, msgType 35 gives -waybill
                // and 12 gives -os. Codes 20 to 29 and any code outside 10 to 49 keep the empty
                // suffix and are not stored.
                String suffix = "";
                if (msgType >= 40 && msgType < 50) {
                    suffix = "-pallet";//托盘
                } else if (msgType >= 30 && msgType < 40) {
                    suffix = "-waybill";//运单
                } else if (msgType >= 20 && msgType < 30) {
                } else if (msgType >= 10 && msgType < 20) {
                    suffix = "-os";//系统
                }
                if (!suffix.equals("")) {
                    // The message is saved under the current user's chat user name, with the
                    // message's own current time.
                    EaseIMChatUtils.insertOsMsg(context, suffix,
                            UserManager.getInstance().getUserEntity().getUcUser().getChatUserName(),content,
                            systemMessage.getCurTime(), 0);
                    // The red-dot event is posted only while the app process is running, and it is
                    // run on the UI thread through ThreadManager.
                    if (isAppAlive(context)) {
                        ThreadManager.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CbEventBusManager.getInstance().postMsgTabRedDot(
                                        new MsgTabRedDotEntity(true));
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Handles a tapped notification by choosing which screen to open and forwarding the raw extra
     * JSON as push_extras.
     */
    private void handleOpenPush(Intent intent,Context context) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Intent launchIntent;
            String pushData =
                    bundle.getString("cn.jpush.android.EXTRA");
            if (isAppAlive(context)) {
                // If HomeActivity is already tracked, the payload is also kept in PushManager and
                // HomeActivity is opened. Otherwise, or when no process is running,
                // KTLauncherActivity is opened instead.
                if (ActivityManager.getInstance().hasActivity(HomeActivity.class)) {
                    PushManager.getInstance().setPushMessage(pushData);
                    launchIntent = new Intent(context, HomeActivity.class);
                } else {
                    launchIntent = new Intent(context, KTLauncherActivity.class);
                }
            } else {
                launchIntent = new Intent(context, KTLauncherActivity.class);
            }
            // FLAG_ACTIVITY_NEW_TASK is needed because the receiver's context is not an Activity.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.putExtra("push_extras", pushData);
            context.startActivity(launchIntent);
        }
    }


    /**
     * Counts the app as alive when a running process reported by the system has the package name
     * as its name, and logs the result either way.
     */
    public static boolean isAppAlive(Context context) {
        String packageName = context.getPackageName();
        android.app.ActivityManager activityManager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        // Returns on the first match. If no process matches, the loop ends and the method returns
        // false.
        for (int i = 0; i < processInfos.size(); i++) {
            if (processInfos.get(i).processName.equals(context.getPackageName())) {
                LogUtils.logTagged("NotificationLaunch", String.format(
                        "the %s is running, isAppAlive return true", packageName));
                return true;
            }
        }
        LogUtils.logTagged("NotificationLaunch", String.format(
                "the %s is not running, isAppAlive return false", packageName));
        return false;
    }
}
