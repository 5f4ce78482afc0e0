/*
 * Handler that forwards messages to a MessageHandler it holds only weakly, so a pending message
 * does not keep the target alive; once the target is collected, messages are dropped silently.
 */
package com.galtedex.commonlib.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class CommonHandler extends Handler{

    private WeakReference<MessageHandler> handlerRef;

    /**
     * Binds to the calling thread's Looper, which must exist for this constructor to succeed.
     */
    public CommonHandler(MessageHandler handler) {
        super();
        handlerRef = new WeakReference<>(handler);
    }

    public CommonHandler(Looper looper, MessageHandler handler) {
        super(looper);
        handlerRef = new WeakReference<>(handler);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageHandler handler = handlerRef.get();
        if (handler != null) {
            handler.handleMessage(msg);
        }
    }

    public interface MessageHandler {
        void handleMessage(Message msg);
    }
}
