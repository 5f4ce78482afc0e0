/*
 * Reads a response's status code and sets off app-wide follow-ups: an update check on success, a
 * user refresh on token expiry, and an update check on the forced-upgrade code. Nothing happens
 * while an update is in progress. The method is synchronized on the class, so concurrent responses
 * run these checks one at a time, and it always returns false.
 */
package com.galtedex.commonbusiness.model.net;

import android.content.Context;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.UpdateManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.HttpResponseCode;

public class NetResponseIntercepter {

    public static synchronized <T extends BaseEntity> boolean paserResponseCode(T responseBase) {
        Context context = ActivityManager.getInstance().getCurrentActivity();
        boolean mark = false;
        if (!UpdateManager.getInstance().isUpdating()) {
            int state = responseBase.getRsp_status();
            // Any other status code falls through with no action.
            switch (state) {
                case HttpResponseCode.CODE_SUCCESS://正常 表明有新版本可用
                    UpdateManager.getInstance().checkUpdateIfNewer(responseBase.getRsp_version());
                    break;
                case HttpResponseCode.CODE_TOKEN_INVALID://token过期
                    // An expired token with no logged-in user is ignored.
                    if (UserManager.getInstance().hasUcUser())
                        UserManager.getInstance().refresh(context);
                    break;
                case HttpResponseCode.CODE_UPDATE://强制升级
                    UpdateManager.getInstance().checkUpdate(context);
                    break;
            }
        }
        return mark;
    }
}
