/*
 * The HTTP client contract: get, post and upload send request params and report a BaseEntity
 * subtype to the callback, download takes a URL, a file name and a path with a progress callback,
 * and cancel acts by tag.
 */
package com.galtedex.commonbusiness.model.net;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;

public interface IBaseHttp {
    /**
     * Limits available to implementations: 100 connections and 60-second connect and read
     * timeouts.
     */
    int MAX_CONNECTIONS = 100;
    int CONNECT_TIMEOUT_SECONDS = 60;
    int READ_TIMEOUT_SECONDS = 60;

    <T extends BaseEntity> void get(HttpRequestParams params,
                                    HttpRequestCallBack<T> callBack);

    <T extends BaseEntity> void post(HttpRequestParams params,
                                     HttpRequestCallBack<T> callBack);

    <T extends BaseEntity> void upload(HttpRequestParams params,
                                       HttpRequestCallBack<T> callBack);

    <T extends BaseEntity> void download(String url, String fileName, String filePath, ReqProgressCallBack callBack);

    void cancel(String tag);
}
