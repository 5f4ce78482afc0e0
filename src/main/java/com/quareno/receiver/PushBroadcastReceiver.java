/*
 * Handles push-service broadcasts by switching on the intent action. Registration and connection
 * changes are only logged. A custom message has its JSON extra parsed into a SystemMessage, and
 * that message's last time is rebroadcast as update_time on a refresh intent. A received
 * notification is stored as a system chat message under a suffix id chosen from its msgType, with
 * a red-dot event when the process is running. An opened notification either passes its extra to
 * PushManager and opens home, or launches the app with the extra attached; isAppAlive decides
 * which.
 */
package com.quareno.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hyphenate.easeui.utils.EaseIMChatUtils;
import com.quareno.entity.MessageListEntity;
import com.quareno.manager.PushManager;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.entity.message.BusiIdEntity;
import com.galtedex.commonbusiness.eventBusEntity.MsgTabRedDotEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonlib.manager.ThreadManager;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.StringUtils;

import java.util.List;

/**
 * Description: 接收消息广播
 */
@Deprecated
public class PushBroadcastReceiver extends BroadcastReceiver {

  private static final String logTag = "PushBroadcastReceiver";

  /**
   * Returns at once when the intent, its action or its extras are missing, so each case below can
   * read the bundle without further null checks.
   */
  @Override
  public void onReceive(final Context context, Intent intent) {
    if (intent == null || intent.getAction() == null) {
      return;
    }

    Bundle bundle = intent.getExtras();
    if (null == bundle) {
      return;
    }

    switch (intent.getAction()) {
      case "cn.jpush.android.intent.REGISTRATION":
        LogUtils.logTagged(logTag,
                "[PushBroadcastReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID", ""));
        break;
      case "cn.jpush.android.intent.MESSAGE_RECEIVED":
        LogUtils.logTagged(logTag, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
        String message = bundle.getString("cn.jpush.android.MESSAGE", "");
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        // Gson returns null for a null extra, which ends handling here. JSON that does not parse
        // throws JsonSyntaxException out of onReceive.
        MessageListEntity.SystemMessage systemMessage = new Gson().fromJson(extra, MessageListEntity.SystemMessage.class);
        if (systemMessage == null) {
          return;
        }
        BusiIdEntity busiIdEntity = systemMessage.getBusiIdEntity();
        // A missing business entity is replaced with an empty one, so the refresh broadcast still
        // goes out. nullToEmpty then turns a null last time into an empty string.
        if (busiIdEntity == null) {
          busiIdEntity = new BusiIdEntity();
        }
        String updateTime = StringUtils.nullToEmpty(busiIdEntity.getLastTime());
        Intent refreshIntent = new Intent("com.galtedex.shipbbs.NewDynamic");
        refreshIntent.putExtra("update_time", updateTime);
        context.sendBroadcast(refreshIntent);
        break;
      case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
        handleReceivedNotification(intent, context);
        break;
      case "cn.jpush.android.intent.NOTIFICATION_OPENED":
        handleOpenedNotification(intent, context);
        break;
      case "cn.jpush.android.intent.CONNECTION":
        boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
        LogUtils.logTaggedError(logTag, "[PushBroadcastReceiver]" + intent.getAction() + " connected state change to " + connected);
        break;
      default:
        LogUtils.logTaggedVerbose(logTag, "[PushBroadcastReceiver] Unhandled intent - " + intent.getAction());
        break;
    }
  }

  /**
   * Files a delivered notification into chat storage, with the alert text as the message body and
   * curTime from the parsed extra as its time.
   */
  private void handleReceivedNotification(Intent intent, Context context) {
    Bundle bundle = intent.getExtras();
    if (null == bundle) {
      return;
    }
    String title = StringUtils.nullToEmpty(bundle.getString("cn.jpush.android.ALERT"));
    String extra = bundle.getString("cn.jpush.android.EXTRA");
    MessageListEntity.SystemMessage systemMessage = new Gson().fromJson(extra, MessageListEntity.SystemMessage.class);
    if (systemMessage == null) {
      return;
    }
    int msgType = systemMessage.getMsgType();
    String curTime = systemMessage.getCurTime();
    String userId = "";
    // Maps msgType ranges to a suffix id: 10–19 gives -os, 30–39 gives -waybill and 40–49 gives
    // -pallet. Every other value, negatives included, leaves the id empty. For example, msgType 35
    // yields -waybill, while 25 or 50 yields an empty id and nothing is stored.
    if (msgType < 40 && msgType >= 30) {
      userId = "-waybill";
    } else if (msgType < 30 && msgType >= 20) {
      userId = "";
    } else if (msgType < 20 && msgType >= 10) {
      userId = "-os";
    } else if (msgType < 10) {
      userId = "";
    } else if (msgType >= 40 && msgType < 50) {
      userId = "-pallet";
    } else if (msgType >= 50) {
      userId = "";
    }

    // Stores only when there is a non-empty id and a signed-in uc user, whose chat user name is
    // passed to insertOsMsg.
    if (!TextUtils.isEmpty(userId) && UserManager.getInstance().hasUcUser()) {
      EaseIMChatUtils.insertOsMsg(context, userId,
              UserManager.getInstance().getUserEntity().getUcUser().getChatUserName(), title,
              curTime, 0);
      //发送事件，使底部红点显示
      if (isAppAlive(context)) {
        ThreadManager.getInstance().runOnUiThread(new Runnable() {
          @Override
          public void run() {
            CbEventBusManager.getInstance().postMsgTabRedDot(new MsgTabRedDotEntity(true));
          }
        });
      }

    }
  }

  private void handleOpenedNotification(Intent intent, Context context) {
    Bundle bundle = intent.getExtras();
    if (null == bundle) {
      return;
    }
    String extra = bundle.getString("cn.jpush.android.EXTRA");

    // If the process is running, the extra is stored in PushManager and home is opened. Otherwise
    // the launcher intent starts the app carrying the extra as push_extras.
    if (isAppAlive(context)) {
      PushManager.getInstance().setPushMessage(extra);
      CbPageManager.openHome();
    } else {
      Intent intentApp = context.getPackageManager().
              getLaunchIntentForPackage(MyApplication.getInstance().getPackageName());
      // getLaunchIntentForPackage returns null when the package has no launcher activity, and in
      // that case nothing is started.
      if (intentApp != null) {
        intentApp.putExtra("push_extras", extra);
        context.startActivity(intentApp);
      }
    }
  }

  /**
   * Walks the running-process list and returns true at the first process named exactly like this
   * package, or false when none matches. Each outcome is logged under NotificationLaunch.
   */
  public static boolean isAppAlive(Context context) {
    String packageName = context.getPackageName();
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
    for (int i = 0; i < processInfos.size(); i++) {
      if (processInfos.get(i).processName.equals(context.getPackageName())) {
        LogUtils.logTaggedVerbose("NotificationLaunch",
                String.format("the %s is running, isAppAlive return true", packageName));
        return true;
      }
    }
    LogUtils.logTaggedVerbose("NotificationLaunch",
            String.format("the %s is not running, isAppAlive return false", packageName));
    return false;
  }
}
