/*
 * Receives push-service callbacks through JPushMessageReceiver. The alias, tag, command,
 * connection, registration, settings and dismissal callbacks only log; the alias, tag and settings
 * ones call super first. onMessage, onNotifyMessageArrived and onNotifyMessageOpened hand off to
 * private handlers that repeat PushBroadcastReceiver's logic. A custom message triggers a refresh
 * broadcast carrying its last time, and an arriving notification is saved as a system chat message
 * under an id picked from msgType. An opened notification either routes to home through
 * PushManager or launches the app with its extras. isAppAlive picks the red-dot and routing
 * branches.
 */
package com.quareno.receiver;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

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
 * 自定义接收器
 */

public class PushMessageReceiver extends JPushMessageReceiver {
  private static final String logTag = "Jiguang PushMessageReceiver";

  @Override
  public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    super.onAliasOperatorResult(context, jPushMessage);
    LogUtils.logTaggedVerbose(logTag, "action - onAliasOperatorResult, alias:" + jPushMessage.getAlias());
  }

  @Override
  public void onCommandResult(Context context, CmdMessage cmdMessage) {
    LogUtils.logTaggedDebug(logTag, "[onCommandResult] " + cmdMessage);
  }

  @Override
  public void onConnected(Context context, boolean b) {
    LogUtils.logTaggedDebug(logTag, "[onConnected] " + b);
  }

  @Override
  public void onMessage(Context context, CustomMessage customMessage) {
    LogUtils.logTaggedDebug(logTag, "[onMessage] " + customMessage);
    handleCustomMessage(context, customMessage);

  }

  @Override
  public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    super.onNotificationSettingsCheck(context, isOn, source);
    LogUtils.logTaggedDebug(logTag, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
  }

  @Override
  public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    LogUtils.logTaggedDebug(logTag, "[onNotifyMessageArrived] " + notificationMessage);
    handleNotificationArrived(context, notificationMessage);
  }

  @Override
  public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    LogUtils.logTaggedDebug(logTag, "[onNotifyMessageDismiss] " + notificationMessage);

  }

  @Override
  public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    LogUtils.logTaggedDebug(logTag, "[onNotifyMessageOpened] " + notificationMessage);
    handleNotificationOpened(context, notificationMessage);

  }

  @Override
  public void onRegister(Context context, String s) {
    LogUtils.logTaggedDebug(logTag, "[onRegister] " + s);
  }

  @Override
  public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    super.onTagOperatorResult(context, jPushMessage);
    LogUtils.logTaggedVerbose(logTag, "action - onTagOperatorResult,tags:" + jPushMessage.getTags());
    LogUtils.logTaggedVerbose(logTag, "tags size:" + jPushMessage.getTags().size());
  }

  /**
   * Parses the custom message's extra as a SystemMessage and broadcasts its last time as
   * update_time. A null extra parses to null and sends nothing. An absent business entity is
   * swapped for an empty one, so a broadcast still goes out.
   */
  private void handleCustomMessage(Context context, CustomMessage message) {
    String extra = message.extra;
    String customMessage = message.message;
    MessageListEntity.SystemMessage systemMessage = new Gson().fromJson(extra, MessageListEntity.SystemMessage.class);
    if (systemMessage == null) {
      return;
    }
    BusiIdEntity busiIdEntity = systemMessage.getBusiIdEntity();
    if (busiIdEntity == null) {
      busiIdEntity = new BusiIdEntity();
    }
    String updateTime = StringUtils.nullToEmpty(busiIdEntity.getLastTime());
    Intent refreshIntent = new Intent("com.galtedex.shipbbs.NewDynamic");
    refreshIntent.putExtra("update_time", updateTime);
    context.sendBroadcast(refreshIntent);

  }

  /**
   * Stores an arriving notification as a system chat message, using notificationContent as the
   * text and curTime from the parsed notificationExtras. A null message, or extras that parse to
   * null, stops handling here.
   */
  private void handleNotificationArrived(Context context, NotificationMessage message) {
    if (message == null) {
      return;
    }
    String notificationContent = message.notificationContent;
    String notificationExtras = message.notificationExtras;
    MessageListEntity.SystemMessage systemMessage = new Gson().fromJson(notificationExtras, MessageListEntity.SystemMessage.class);
    if (systemMessage == null) {
      return;
    }
    int msgType = systemMessage.getMsgType();
    String curTime = systemMessage.getCurTime();
    String userId = "";
    // Suffix ids by msgType range: 10–19 gives -os, 30–39 gives -waybill, 40–49 gives -pallet, and
    // anything else gives an empty id. So 12 gives -os and 45 gives -pallet, whereas 5, 25 or 60
    // leave the id empty and the check below skips storage.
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

    // The uc user's chat user name is read right here, so hasUcUser guards that chain alongside
    // the non-empty id check.
    if (!TextUtils.isEmpty(userId) && UserManager.getInstance().hasUcUser()) {
      EaseIMChatUtils.insertOsMsg(context, userId,
              UserManager.getInstance().getUserEntity().getUcUser().getChatUserName(), notificationContent,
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

  /**
   * Opening a notification routes on process state. A running app keeps the extras in PushManager
   * and opens home; otherwise the launcher intent starts the app with the extras as push_extras.
   */
  private void handleNotificationOpened(Context context, NotificationMessage message) {
    if (message == null) {
      return;
    }
    String extra = message.notificationExtras;

    if (isAppAlive(context)) {
      PushManager.getInstance().setPushMessage(extra);
      CbPageManager.openHome();
    } else {
      Intent intent = context.getPackageManager().
              getLaunchIntentForPackage(MyApplication.getInstance().getPackageName());
      // A package without a launcher activity yields a null intent, and the tap then opens
      // nothing.
      if (intent != null) {
        intent.putExtra("push_extras", extra);
        context.startActivity(intent);
      }
    }
  }


  /**
   * Compares each running process name with this package name and returns true at the first exact
   * match, or false after the loop. Both results are logged under NotificationLaunch.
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
