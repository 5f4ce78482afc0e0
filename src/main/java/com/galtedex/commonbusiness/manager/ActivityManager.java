/*
 * Keeps one process-wide list of open activities, reached through a holder-class singleton.
 * Callers add and remove activities, and the list order makes the last one added the current one.
 * Lookups match an exact class or a simple name. The finish methods iterate over a copy of the
 * list so they can remove entries while looping. exitApp and restartApp both start by finishing
 * every listed activity.
 */
package com.galtedex.commonbusiness.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities in the order they were opened; the last one is the current one.
 */
public class ActivityManager {

    /**
     * Insertion order is kept, and add does not check for duplicates. remove deletes only the
     * first occurrence of an activity.
     */
    private final List<Activity> activities = new ArrayList<>();

    private static class InstanceMaker {
        /**
         * Created when getInstance first loads the holder class, so class initialisation runs once
         * without explicit locking.
         */
        private static ActivityManager instance = new ActivityManager();
    }

    public static ActivityManager getInstance() {
        return InstanceMaker.instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * A single-instance activity closes the open activities of its own class first.
     */
    public void addActivity(Activity activity, boolean singleInstance) {
        if (singleInstance) {
            // Matches the exact class only, so subclasses stay open. A second copy of the same
            // activity therefore finishes the first one before it is added.
            finishActivity(activity.getClass());
        }
        addActivity(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity getCurrentActivity() {
        // Returns null when nothing is registered.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getActivity(Class<?> cls) {
        for (Activity activity : activities) {
            // Exact class equality, so a subclass does not match. Returns the earliest opened
            // match.
            if (activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }

    public boolean hasActivity(Class<?> cls) {
        return getActivity(cls) != null;
    }

    public boolean isActivityExist(String simpleName) {
        for (Activity activity : activities) {
            // Compares simple names only, so classes with the same name in different packages both
            // match.
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                return true;
            }
        }
        return false;
    }

    public void finishActivity(Class<?> cls) {
        // The loop runs over a copy because entries are removed from the live list inside it.
        // Removing from the list being iterated would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // The list is cleared here because finish does not call removeActivity itself.
        activities.clear();
    }

    public void exitApp() {
        finishAllActivities();
        // Ends the process only after every listed activity has been asked to finish.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Closes every activity and opens the app again from its launcher.
     */
    public void restartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // NEW_TASK is needed when context is not an activity. CLEAR_TASK drops the old task so the
        // launcher activity starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finishAllActivities();
        context.startActivity(intent);
    }
}
