/*
 * Key-value store over one private SharedPreferences file, reached through getInstance. init must
 * run first; it keeps the application context, and every put, get and remove then reopens the same
 * named file. Writes use commit, so each put blocks until the value is written to disk. Empty or
 * null keys are ignored by writes, and reads return the default for them.
 */
package com.galtedex.commonlib.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galtedex.commonlib.util.LogUtils;

/**
 * SharedPreference 数据存储工具类
 */
public class SPManager {

    private static final String LOG_TAG = "ConfigManager";
    private final String prefsName = "sinochem_ship";
    /**
     * Null until init runs, so any put, get or remove before init throws NullPointerException.
     */
    private Context context;

    /**
     * The instance is created when InstanceFactory is first loaded, which the JVM does once and
     * thread-safely; the public constructor still allows separate instances, each needing its own
     * init.
     */
    public static SPManager getInstance() {
        return InstanceFactory.instance;
    }

    public SPManager() {
    }

    public void putString(String name, String value) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putString(name, value);
        editor.commit();
    }

    public void init(Context context) {
        // Holding the application context rather than the caller's avoids keeping an Activity
        // alive for the life of this singleton.
        this.context = context.getApplicationContext();
        SharedPreferences sharedpreferences = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Opens the file once at startup and commits an empty edit; no value is stored.
        sharedpreferences.edit().commit();
    }

    public String getString(String name, String defaultValue) {
        if (TextUtils.isEmpty(name)) {
            return defaultValue;
        }
        String data = defaultValue;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        try {
            // If the key holds a value of another type, SharedPreferences throws
            // ClassCastException; it is logged and defaultValue is returned. The other getters
            // follow the same pattern.
            data = preferences.getString(name, defaultValue);
        } catch (ClassCastException e) {
            LogUtils.logTaggedDebug(LOG_TAG, "getString- key = " + name + ", failed " + e.toString());
        }
        return data;
    }

    public void putBoolean(String name, boolean value) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(name, value);
        editor.commit();
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        if (TextUtils.isEmpty(name)) {
            return defaultValue;
        }
        boolean data = defaultValue;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        try {
            data = preferences.getBoolean(name, defaultValue);
        } catch (ClassCastException e) {
            LogUtils.logTaggedDebug(LOG_TAG, "getBoolean- key = " + name + ", failed " + e.toString());
        }
        return data;
    }

    public void putInt(String name, int value) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putInt(name, value);
        editor.commit();
    }

    public int getInt(String name, int defaultValue) {
        if (TextUtils.isEmpty(name)) {
            return defaultValue;
        }
        int data = defaultValue;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        try {
            data = preferences.getInt(name, defaultValue);
        } catch (ClassCastException e) {
            LogUtils.logTaggedDebug(LOG_TAG, "getInteger- key = " + name + ", failed " + e.toString());
        }
        return data;
    }

    public void putLong(String name, long value) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putLong(name, value);
        editor.commit();
    }

    public long getLong(String name, long defaultValue) {
        if (TextUtils.isEmpty(name)) {
            return defaultValue;
        }
        long data = defaultValue;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        try {
            data = preferences.getLong(name, defaultValue);
        } catch (ClassCastException e) {
            LogUtils.logTaggedDebug(LOG_TAG, "getLong- key = " + name + ", failed " + e.toString());
        }
        return data;
    }

    public void remove(String name){
        if (TextUtils.isEmpty(name)) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        // Removing an absent key still commits and leaves the stored values unchanged.
        editor.remove(name);
        editor.commit();
    }

    /**
     * Holder class that provides the lazy singleton initialisation used by getInstance.
     */
    private static class InstanceFactory {
        private static SPManager instance = new SPManager();
    }
}
