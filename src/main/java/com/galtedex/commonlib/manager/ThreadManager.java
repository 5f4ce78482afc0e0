/*
 * Process-wide singleton that runs work on a scheduled background pool and posts work to the main
 * thread. execute and executeDelayed pass tasks through wrapTask to the pool; runOnUiThread and
 * runOnUiThreadDelayed either run inline or post through a main-looper Handler. Pool threads come
 * from MyThreadFactory.
 */
package com.galtedex.commonlib.manager;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程工具类
 */

public class ThreadManager {
    private ScheduledExecutorService executor;

    public static ThreadManager getInstance() {
        return InstanceMaker.instance;
    }

    private static class InstanceMaker {
        private static ThreadManager instance = new ThreadManager();
    }

    /**
     * Three core threads, so a task does not wait behind a long one such as an image download.
     */
    private ThreadManager() {
        executor = new ScheduledThreadPoolExecutor(3, new MyThreadFactory());
    }

    public void execute(Runnable command) {
        executeDelayed(command, 0);
    }

    /**
     * A delay of zero or less runs as soon as a pool thread is free, and a positive delay is
     * scheduled in milliseconds. On a ScheduledThreadPoolExecutor both paths wrap the task in a
     * Future, so an exception thrown by the task is captured there and not propagated.
     */
    public void executeDelayed(Runnable command, long delayMillis) {
        if (delayMillis <= 0) {
            executor.execute(wrapTask(command));
        } else {
            executor.schedule(wrapTask(command), delayMillis, TimeUnit.MILLISECONDS);
        }
    }

    public void runOnUiThread(Runnable runnable) {
        runOnUiThreadDelayed(runnable, 0);
    }

    /**
     * Runs inline only with no delay on the main thread; with a delay, even from the main thread,
     * the task is posted and runs after the current message finishes.
     */
    public void runOnUiThreadDelayed(Runnable runnable, int delayMillis) {
        Looper mainLooper = Looper.getMainLooper();
        if (delayMillis <= 0 && mainLooper == Looper.myLooper()) {
            runnable.run();
        } else {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(wrapTask(runnable), delayMillis);
        }

    }

    /**
     * Returns the task unchanged; every pooled or posted task passes through here, while the
     * inline path does not.
     */
    private Runnable wrapTask(Runnable task) {
        return task;
    }

    private class MyThreadFactory implements ThreadFactory {
        private AtomicInteger threadNumber = new AtomicInteger(1);
        private ThreadGroup group;
        private String namePrefix = "";

        MyThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            // Uses the security manager's thread group when one is installed, otherwise the group
            // of the thread creating the factory.
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        }

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            // Names are namePrefix followed by a counter starting at 1; a stack size of 0 leaves
            // the size to the VM.
            Thread thread = new Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0);

            // New threads inherit daemon status and priority from their creator, so both are reset
            // to non-daemon and normal priority.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }

            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }

            return thread;
        }
    }
}
