package com.galtedex.commonbusiness;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.galtedex.commonbusiness.manager.RouterManager;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.LogUtils;

/**
 * The application object of the shared business layer. initApp sets up what the layer needs; an
 * app extends it and adds its own steps.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * Set by the app once its chat SDK is set up.
     */
    protected boolean imInitialized;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initApp();
    }

    protected void initApp() {
        SPManager.getInstance().init(this);
        LogUtils.setDebugEnabled(isDebug());
        RouterManager.getInstance();
    }

    public boolean isDebug() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public boolean isSdkInitialized() {
        return imInitialized;
    }

    public boolean isIMInitialized() {
        return imInitialized;
    }
}
