package com.galtedex.commonbusiness.widget.webview;

import android.content.Context;

import com.galtedex.commonbusiness.manager.RouterManager;

/**
 * Decides which URLs a ShipWebView leaves to the app instead of loading them itself.
 */
public class UrlInterceptUtils {

    /**
     * Own-scheme and "{self}://" links open the app page they name; every other URL is left to
     * the web view (false).
     */
    public static boolean intercept(Context context, String url) {
        if (!RouterManager.getInstance().isInternalUrl(url)) {
            return false;
        }
        RouterManager.getInstance().openUrl(url);
        return true;
    }
}
