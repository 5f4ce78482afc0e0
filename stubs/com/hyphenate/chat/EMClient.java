/*
 * Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMClient (io.hyphenate:hyphenate-chat
 * loads native libraries). The client of a plain chat server kept in memory in this JVM: one user
 * logged in at a time, connection listeners, and the chat and group managers that hold every
 * user's conversations and the groups. Callbacks and listeners run on the main looper.
 * init with another Application than before (each Robolectric test has its own) starts the server
 * afresh.
 * Test hook: loginOnOtherDevice(user) is the same account logging in elsewhere; the logged-in
 * session then ends and the connection listeners get onDisconnected(206).
 */
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static EMClient instance;

    private Context appContext;
    private String currentUser;
    private boolean connected;
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private EMChatManager chatManager = new EMChatManager();
    private EMGroupManager groupManager = new EMGroupManager();

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    public void init(Context context, EMOptions options) {
        Context app = context.getApplicationContext();
        if (appContext != null && appContext != app) {
            currentUser = null;
            connected = false;
            connectionListeners.clear();
            chatManager = new EMChatManager();
            groupManager = new EMGroupManager();
        }
        appContext = app;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void login(String username, String password, final EMCallBack callback) {
        final int error;
        if (TextUtils.isEmpty(username)) {
            error = EMError.INVALID_USER_NAME;
        } else if (TextUtils.isEmpty(password)) {
            error = EMError.INVALID_PASSWORD;
        } else if (currentUser != null) {
            error = EMError.USER_ALREADY_LOGIN;
        } else {
            error = 0;
            currentUser = username;
            connected = true;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (error != 0) {
                    callback.onError(error, error == EMError.USER_ALREADY_LOGIN ? "User is already login" : "Invalid user name or password");
                    return;
                }
                callback.onSuccess();
                for (EMConnectionListener listener : connectionListeners) {
                    listener.onConnected();
                }
            }
        });
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        connected = false;
        return 0;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(final EMConnectionListener listener) {
        if (connectionListeners.contains(listener)) {
            return;
        }
        connectionListeners.add(listener);
        if (connected) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onConnected();
                }
            });
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** Stand-in server: `username` logs in on another device, which ends this device's session. */
    public void loginOnOtherDevice(String username) {
        if (currentUser == null || !currentUser.equals(username)) {
            return;
        }
        currentUser = null;
        connected = false;
        post(new Runnable() {
            @Override
            public void run() {
                for (EMConnectionListener listener : connectionListeners) {
                    listener.onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
                }
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
