/*
 * Looks at a parsed response's status before the caller gets it and starts app-wide side effects:
 * a token refresh when login has expired and a user exists, an update check with a progress dialog
 * when an update is required, and a newer-version check on success. It is called from
 * OkBaseHttpImpl.bodyCallback on the main thread.
 */
package com.galtedex.ship_owner.model.net;

import android.content.Context;

import com.galtedex.ship_owner.entity.BaseEntity;
import com.galtedex.ship_owner.model.net.callback.HttpResponseCode;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.UpdateManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.ship_owner.ui.activity.BaseActivity;

/**
 * http请求拦截器
 */
public class NetResponseIntercepter {

    public static synchronized <T extends BaseEntity> boolean paserResponseCode(T responseT) {
        switch (responseT.getRsp_status()) {
            case HttpResponseCode.CODE_TOKEN_INVALID://登陆过期
                if (UserManager.getInstance().hasUcUser()) {
                    UserManager.getInstance().refresh(ActivityManager.getInstance().getCurrentActivity());
                }
                break;
            case HttpResponseCode.CODE_UPDATE://版本更新
                // The dialog appears only when the current activity is a BaseActivity, but
                // checkUpdate gets that activity value in every case.
                Context activity = ActivityManager.getInstance().getCurrentActivity();
                if (activity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    baseActivity.showProgressDialog(true);
                }
                UpdateManager.getInstance().checkUpdate(activity);
                break;
            case HttpResponseCode.SHIP_CODE_SUCCESS://版本检测
                UpdateManager.getInstance().checkUpdateIfNewer(responseT.getRsp_version());
                break;
        }
        // Returning false for every code lets bodyCallback go on to onSuccess or onError, even for
        // the codes handled above.
        return false;
    }
}
