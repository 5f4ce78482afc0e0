/*
 * Sends the request an action describes through an IBaseHttp obtained from HttpFactory, choosing
 * get, post or upload from the method in the action's params, and cancels requests by tag through
 * the same factory. Both methods are static and keep no state of their own.
 */
package com.galtedex.commonbusiness.model.net;

import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.model.net.factory.HttpFactory;
import com.galtedex.commonlib.util.LogUtils;

/**
 * 接口调用代理
 */

public class HttpRequestProxy {

    private static final String TAG = "HttpRequestProxy";

    public static void request(IBaseAction baseAction, HttpRequestCallBack callBack) {
        // Missing params end the call after a log line; callBack is never invoked, so the caller
        // receives no response.
        if (baseAction.getParams() == null) {
            LogUtils.logTaggedDebug(TAG, "request(), baseAction or baseAction.getParams is null");
            return;
        }

        IBaseHttp baseHttp = HttpFactory.createHttp();//网络请求代理
        // Any method other than GET and UPLOAD_POST is sent as a post.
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
            default:
                baseHttp.post(baseAction.getParams(), callBack);
                break;
        }
    }

    public static void cancel(String tag) {
        // Cancellation goes through a fresh factory result, the same way each request does.
        IBaseHttp baseHttp = HttpFactory.createHttp();//网络请求代理
        baseHttp.cancel(tag);
    }

}
