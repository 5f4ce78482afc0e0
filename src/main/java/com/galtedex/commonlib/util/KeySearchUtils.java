/*
 * Debounces keyword searches on the given looper: each search call stores the latest keyword and
 * callback, drops any pending run and reschedules it 500 ms later. When the delay passes, the
 * callback receives the keyword, then an empty message goes to the handler and handleMessage
 * passes the same keyword to the finish listener.
 */
package com.galtedex.commonlib.util;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

/**
 * 高效关键词搜索辅助类
 */
public class KeySearchUtils implements CommonHandler.MessageHandler {
    @Nullable
    private CommonHandler handler;
    @Nullable
    private IFinishListener finishListener;
    private String keyword;
    SearchCallback searchCallback;
    // 搜索框延迟计时器
    private MyRunnable searchRunnable = new MyRunnable();
    // 搜索框延迟时间
    private int delayMillis = 500;

    public KeySearchUtils(Looper looper) {
        handler = new CommonHandler(looper, this);
    }

    public void setFinishListener(@Nullable IFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void handleMessage(Message message) {
        if (null != finishListener) {
            finishListener.onFinish(keyword);
        }
    }

    public void search(@Nullable String keyWord, @Nullable SearchCallback searchCallback) {
        this.keyword = keyWord;
        this.searchCallback = searchCallback;
        if (searchRunnable != null) {
            // Removing the pending post is what debounces: three calls within 500 ms give one
            // callback, carrying the last keyword.
            handler.removeCallbacks(searchRunnable);
        }
        handler.postDelayed(searchRunnable, delayMillis);
    }

    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            if (searchCallback != null) {
                // Turns null into "" for the callback, and handleMessage later reads this same ""
                // value.
                if (keyword == null) keyword = "";
                searchCallback.onResult(keyword);
            }
            handler.sendEmptyMessage(0);
        }
    }

    public interface IFinishListener {
        void onFinish(@Nullable String keyword);
    }

    public interface SearchCallback {
        void onResult(String keyword);
    }
}
