/*
 * Routes an action's request parameters to the HTTP client from HttpFactory, picking get, post or
 * upload from the parameters' method. The callback passes through unchanged, so all response
 * handling belongs to the client. A null action or null parameters only log an error, and the
 * callback is then never called.
 */
package com.galtedex.ship_owner.model.net;

import com.galtedex.ship.libs.util.LogUtils;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.model.net.factory.HttpFactory;

/**
 * http请求代理
 */
public class HttpRequestProxy {

    private static final String TAG = "HttpRequestProxy";

    public static void request(IBaseAction baseAction, HttpRequestCallBack callBack) {
        LogUtils.d(TAG, "request()");
        if (baseAction != null && baseAction.getParams() != null) {
            IBaseHttp baseHttp = HttpFactory.getOKHttp();
            // Any method value other than these three matches no case, so nothing is sent and the
            // callback is never called.
            switch (baseAction.getParams().getMethod()) {
                case GET:
                    baseHttp.get(baseAction.getParams(), callBack);
                    break;
                case POST:
                    baseHttp.post(baseAction.getParams(), callBack);
                    break;
                case UPLOAD_POST:
                    baseHttp.upload(baseAction.getParams(), callBack);
                    break;
            }
        } else {
            LogUtils.e(TAG, "request(), baseAction or baseAction.getParams is null");
        }
    }
}
