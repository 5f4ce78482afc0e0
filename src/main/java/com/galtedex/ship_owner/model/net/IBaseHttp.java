/*
 * Declares the network layer's operations: typed get, post and multipart upload that report
 * through a request callback, a file download that reports progress, and cancelling requests by
 * their tag.
 */
package com.galtedex.ship_owner.model.net;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.entity.BaseEntity;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;

public interface IBaseHttp {

    /**
     * These timeouts are in seconds; OkBaseHttpImpl builds its client with TimeUnit.SECONDS.
     */
    int CONNECT_TIMEOUT = 60;//链接超时时间
    int READ_TIMEOUT = 100;//读超时时间
    int WRITE_TIMEOUT = 60;//写超时时间

    <T extends BaseEntity> void get(HttpRequestParams netRequestParams, HttpRequestCallBack<T> callback);

    <T extends BaseEntity> void post(HttpRequestParams netRequestParams, HttpRequestCallBack<T> callback);

    <T extends BaseEntity> void upload(HttpRequestParams netRequestParams, HttpRequestCallBack<T> callback);

    <T extends BaseEntity> void downLoad(String fileUrl, String fileName, String destFileDir,
                                         ReqProgressCallBack callback);
    /**
     * 根据tag取消网络请求.
     */
    void cancel(String tag);

}
