/*
 * Wraps the Hyphenate IM client as a lazily created singleton that holds the application context.
 * initIM initializes EaseUI with createOptions and registers one shared connection listener.
 * loginIM signs in with the chat credentials of the current user. On success it re-registers that
 * listener, loads groups and conversations, stores the user and seeds three default contacts. When
 * the connection drops with error code 206, the listener removes itself and shows a dialog. From
 * there the user either exits to the login page or logs in again through loginIM.
 */
package com.quareno.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.utils.EaseIMChatUtils;
import com.quareno.model.db.DemoDBManager;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.ThreadManager;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;

/**
 * 环信
 */
public class ChatManager {

    private static ChatManager instance;

    Context context;

    public ChatManager(Context ctx) {
        context = ctx;
    }

    public static ChatManager getInstance() {
        if (instance == null) {
            // Built on the application instance, so the stored context outlives any activity.
            instance = new ChatManager(MyApplication.getInstance());
        }
        return instance;
    }

    /**
     * Saves three fixed contacts, keyed "-os", "-pallet" and "-waybill", with their display names
     * and icon ids converted to strings; it runs after every successful login.
     */
    private void addDefaultConversations() {
        // 添加默认会话
        DemoDBManager
                .getInstance()
                .saveContact(
                        "-os",
                        "系统通知",
                        "" + EaseIMChatUtils.icon_id_os);
        DemoDBManager
                .getInstance()
                .saveContact(
                        "-pallet",
                        "货盘消息",
                        "" + EaseIMChatUtils.icon_id_pallet);
        DemoDBManager
                .getInstance()
                .saveContact(
                        "-waybill",
                        "运单消息",
                        "" + EaseIMChatUtils.icon_id_waybill);
    }

    /**
     * 环信连接监听
     */
    private MyConnectionListener connectionListener;

    /**
     * 连接监听
     */
    private void registerConnectionListener() {
        // One listener object is reused, so unregisterConnectionListener can remove the exact
        // instance that was added.
        if (connectionListener == null) {
            connectionListener = new MyConnectionListener();
        }

        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    private void showOfflineDialog() {

        // Nothing is shown when no current activity exists or it is finishing, and the listener
        // stays removed until the next successful login.
        final Activity activity = ActivityManager.getInstance().getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {

            // The push alias is dropped before the user chooses; only the re-login button binds it
            // again.
            PushManager.getInstance().unsetAlias(context);

            DialogManager.create(activity).showScrollDialog("下线通知", "你的账号在另外一个设备登录了船运帮。如非本人操作，则密码可能泄露，建议修改密码。", "退出", "重新登录", new DialogManager.OnClickListener() {

                @Override
                public void leftClick() {
                    // Assumes the current activity is a BaseActivity.
                    exitToLogin((BaseActivity) activity);
                }

                @Override
                public void rightClick() {
                    loginIM();
                    PushManager.getInstance().bindAlias(context);
                }
            });
        }
    }

    /**
     * 连接监听类
     */
    private class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {
            LogUtils.logVerbose("环信连接成功");
        }

        @Override
        public void onDisconnected(final int errorCode) {
            // The callback is moved to the UI thread because its branch shows a dialog.
            ThreadManager.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Only this code is acted on; every other disconnect is ignored.
                    if (errorCode == 206) {
                        // Removed first so further disconnect callbacks do not open more dialogs
                        // while this one is up.
                        unregisterConnectionListener();
                        showOfflineDialog();
                    }
                }
            });
        }
    }

    /**
     * 删除连接监听
     */
    private void unregisterConnectionListener() {
        // Leaves the field set, so a later register adds the same object back.
        if (connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
    }

    /**
     * Logout IM
     */
    public void logoutIM() {
        // Any exception from logout is only logged, so callers never see a failure.
        try {
            EMClient.getInstance().logout(true);
        } catch (Exception e) {
            LogUtils.logDebug(e.toString());
        }
    }

    /**
     * 设置环信配置
     */
    protected EMOptions createOptions() {

        // Each call builds a fresh options object; initIM passes it straight to EaseUI.
        EMOptions options = new EMOptions();
        // 设置是否自动登录
        options.setAutoLogin(true);
        // 设置是否自动接受加群邀请
        options.setAcceptInvitationAlways(false);
        // 设置是否需要已读回执
        options.setRequireAck(true);
        // 设置是否需要已送达回执
        options.setRequireDeliveryAck(false);
        return options;
    }

    /**
     * 是否连接
     */
    public boolean isConnected() {
        return EMClient.getInstance().isConnected();
    }

    /**
     * 登录环信
     */
    public void loginIM() {

        // Both values come from the stored user entity; if either is empty, no login is tried.
        final String userName = UserManager.getInstance().getUserEntity().getUcUser().getChatUserName();
        final String passWord = UserManager.getInstance().getUserEntity().getUcUser().getChatUserPwd();

        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord)) {
            EMClient.getInstance().login(userName, passWord, new EMCallBack() {
                @Override
                public void onError(int i, String errorInfo) {
                    LogUtils.logTaggedVerbose("环信登录日志", "登录失败" + errorInfo);
                    // The failure toast appears only while the app is in the foreground; nothing
                    // is retried.
                    ToastUtils.showToastIfAppForeground(context, "IM服务登录失败：" + errorInfo);
                }

                @Override
                public void onProgress(int i, String s) {

                }

                @Override
                public void onSuccess() {

                    LogUtils.logInfo("IM登录成功");

                    // Removing before adding leaves the listener registered once, even when initIM
                    // already added it.
                    unregisterConnectionListener();
                    registerConnectionListener();

                    // Groups and conversations are loaded before the user and default contacts are
                    // saved.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    DemoDBManager.getInstance().saveUser(userName, UserManager.getInstance().getUserId(), UserManager.getInstance().getUserName());

                    addDefaultConversations();
                }
            });
        } else {
            // 不输出密码明文
            LogUtils.logTaggedDebug("环信登录日志", "用户名 = " + userName + ", 密码为空 = " + TextUtils.isEmpty(passWord));
            // Unlike onError, this toast is shown whatever the app state.
            ToastUtils.showToast(context, "聊天服务连接失败，请重试");
        }
    }

    /**
     * 初始化IM
     */
    public void initIM() {
        //IM初始化
        EaseUI.getInstance().init(context, createOptions());
        //注册连接监听
        registerConnectionListener();
    }

    /**
     * The order matters: the user is cleared and all activities are finished before login opens,
     * and the server logout is sent last.
     */
    private void exitToLogin(BaseActivity activity) {

        try {
            //清除用户信息
            UserManager.getInstance().clearUser();
            //关闭所有打开的Activity
            ActivityManager.getInstance().finishAllActivities();
            CbPageManager.openLogin(activity);

            // The callback uses the application instance because every activity has just been
            // finished; both overrides only defer to the base handling.
            MsgRequestManager.logout(new SimpleHttpCallback<BaseEntity>(MyApplication.getInstance()) {
                @Override
                public void success(BaseEntity baseEntity) {
                    super.success(baseEntity);
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                }
            });

        } catch (Exception e) {
            // A failure at any step skips the remaining steps and is only logged.
            LogUtils.logDebug(e.toString());
        }
    }

}
