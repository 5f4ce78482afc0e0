/*
 * Wraps the Hyphenate chat SDK behind a lazily created singleton bound to the application context.
 * init applies the SDK options and registers a connection listener, so it is expected before
 * login. login reads chat credentials from UserManager and signs in. On success it re-registers
 * the listener, loads groups and conversations, and saves local contact names and icons. When the
 * connection reports a login on another device, a dialog offers two choices: log in again, or log
 * out through a server request and return to the login screen.
 */
package com.galtedex.ship_owner.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.utils.EaseIMChatUtils;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.ThreadManager;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.quareno.model.db.DemoDBManager;

public class ChatManager {

    private static ChatManager mInstance;
    Context context;

    /**
     * The first call creates the instance with the application context, so no Activity is held by
     * the singleton.
     */
    public static ChatManager getInstance() {
        if (mInstance == null) {
            mInstance = new ChatManager(MyApplication.getInstance());
        }
        return mInstance;
    }

    /**
     * Public, so extra instances can exist; each has its own listener field.
     */
    public ChatManager(Context ctx) {
        this.context = ctx;
    }

    public void init() {
        EaseUI.getInstance().init(context, initChatOptions());
        registeConnectionListener();
    }

    public void login() {
        final String username = UserManager.getInstance().getUserEntity().getUcUser().getChatUserName();
        final String password = UserManager.getInstance().getUserEntity().getUcUser().getChatUserPwd();
        // If either credential is empty, the SDK is not called and a toast is shown. The log
        // records the username but only whether the password is empty.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            EMClient.getInstance().login(username, password, new EMCallBack() {
                @Override
                public void onSuccess() {
                    LogUtils.logDebug("IM登录成功");
                    // Removing and then re-adding the same listener instance keeps one
                    // registration, even though init already added it.
                    unregisteConnectionListener();
                    registeConnectionListener();
                    // Loads groups and conversations into memory once the session is established.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    //保存当前用户的名称及头像
                    DemoDBManager.getInstance().saveContact(username, UserManager.getInstance().getUserName(), UserManager.getInstance().getHeadUrl());
                    // Runs on every successful login, so the fixed entries are written again each
                    // time.
                    initImLocalMsg();
                }

                @Override
                public void onError(int code, String error) {
                    LogUtils.logTagged("环信登录日志", "登录失败" + error);
                    ToastUtils.showToast(context, "IM服务登录失败：" + error);
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        } else {
            LogUtils.logTaggedError("环信登录日志", "用户名 = " + username + ", 密码为空 = " + TextUtils.isEmpty(password));
            ToastUtils.showToast(context, "聊天服务连接失败，请重试");
        }
    }

    /**
     * Each fixed conversation id gets a display name and an icon id, converted to a string to fit
     * saveContact's text parameter.
     */
    private void initImLocalMsg() {
        //保存系统通知、货盘消息、运单消息会话的本地名称及图标
        DemoDBManager.getInstance().saveContact("-os", "系统通知", "" + EaseIMChatUtils.icon_id_os);
        DemoDBManager.getInstance().saveContact("-pallet", "货盘消息", "" + EaseIMChatUtils.icon_id_pallet);
        DemoDBManager.getInstance().saveContact("-waybill", "运单消息", "" + EaseIMChatUtils.icon_id_waybill);
    }

    public void logout() {
        // Any exception from the SDK logout is only logged, so callers continue as if logout had
        // succeeded.
        try {
            EMClient.getInstance().logout(true);
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }
    }

    private void registeConnectionListener() {
        // Created once and then reused, so the same instance can later be removed.
        if (connectionListener == null) {
            connectionListener = new MyConnectionListener();
        }
        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    private void unregisteConnectionListener() {
        // Does nothing if no listener was ever created.
        if (connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
    }

    private class MyConnectionListener implements EMConnectionListener {

        @Override
        public void onConnected() {
            LogUtils.logInfo("环信连接成功");
        }

        @Override
        public void onDisconnected(final int error) {
            // Moves to the UI thread because the reaction builds a dialog on an Activity.
            ThreadManager.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (error) {
                        // Only this error code is handled; any other disconnect code is ignored.
                        case EMError.USER_LOGIN_ANOTHER_DEVICE:
                            //"帐号在其他设备登录";
                            unregisteConnectionListener();
                            showLoginErrorDialog();
                            break;
                        default:
                            break;
                    }

                }
            });

        }

    }

    //帐号在其他设备登录时提示
    private void showLoginErrorDialog() {
        final Activity activity = ActivityManager.getInstance().getCurrentActivity();
        // No dialog is shown when there is no current activity or it is finishing.
        if (activity != null && !activity.isFinishing()) {
            DialogManager.create(activity).showScrollDialog("下线通知",
                    "你的账号在另外一个设备登录了船运帮。如非本人操作，则密码可能泄露，建议修改密码。",
                    "退出", "重新登录",
                    new DialogManager.OnClickListener() {
                        @Override
                        public void rightClick() {
                            // Retries with the stored credentials; success re-registers the
                            // listener.
                            login();
                        }

                        @Override
                        public void leftClick() {
                            // The current activity is cast to BaseActivity to reach its progress
                            // dialog methods.
                            logoutUser((BaseActivity) activity);
                        }
                    });

        }
    }

    /**
     * 注销用户
     */
    private void logoutUser(final BaseActivity activity) {
        // Any exception while starting the request is logged, and the user stays on the current
        // screen.
        try {
            activity.showProgressDialog();
            RequestManager.logout(new SimpleHttpCallback<BaseEntity>(MyApplication.getInstance()) {
                @Override
                public void success(BaseEntity baseEntity) {
                    activity.dismissProgressDialog();
                    // Local user state is cleared only after the server confirms logout. Then
                    // every activity is finished and the login page is opened.
                    super.success(baseEntity);
                    UserManager.getInstance().logout();
                    ActivityManager.getInstance().finishAllActivities();
                    PageManager.openLogin(activity);
                }

                @Override
                public void error(int errorCode, String errorMsg) {
                    super.error(errorCode, errorMsg);
                    // On failure the progress dialog is closed and no local state changes.
                    activity.dismissProgressDialog();
                }
            });
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }
    }

    /**
     * Shared by register and unregister so both act on one instance.
     */
    private MyConnectionListener connectionListener;

    /**
     * Protected so a subclass can change the options. In this class it is called only from init.
     */
    protected EMOptions initChatOptions() {
        EMOptions options = new EMOptions();
        // 开启自动登录
        options.setAutoLogin(true);
        //不自动同意加好友
        options.setAcceptInvitationAlways(false);
        //设置是否需要发送已读回执
        options.setRequireAck(true);
        //设置是否需要发送回执，
        options.setRequireDeliveryAck(false);
        return options;
    }

}
