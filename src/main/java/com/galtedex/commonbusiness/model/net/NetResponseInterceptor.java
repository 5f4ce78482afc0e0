/*
 * Inspects each response's status before normal handling and returns true only for the
 * forced-update status, which stops the response from going further. Token-invalid responses
 * trigger a re-login through UserManager.refresh but still pass through. Success responses pass
 * the server version to UpdateManager. All handling is skipped while an update is running. The
 * method is synchronized on the class, so responses are inspected one at a time.
 */
package com.galtedex.commonbusiness.model.net;

import android.app.Activity;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.UpdateManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.HttpResponseCode;

class NetResponseInterceptor {

    /**
     * @return true为拦截
     */
    static synchronized <T extends BaseEntity> boolean intercept(T response) {
        Activity context = ActivityManager.getInstance().getCurrentActivity();

        // Checked before the status, so during an update even token-invalid responses are not
        // acted on.
        if (UpdateManager.getInstance().isUpdating()) {
            return false;
        }
        switch (response.getRsp_status()) {
            case HttpResponseCode.CODE_UPDATE:
                UpdateManager.getInstance().checkUpdate(context);
                return true;
            case HttpResponseCode.CODE_TOKEN_INVALID:
                // refresh repeats this check under its own lock.
                if (UserManager.getInstance().hasUcUser()) {
                    UserManager.getInstance().refresh(context);
                }
                return false;
            case HttpResponseCode.CODE_SUCCESS:
                UpdateManager.getInstance().checkUpdateIfNewer(response.getRsp_version());
                return false;
            default:
                return false;
        }
    }
}
