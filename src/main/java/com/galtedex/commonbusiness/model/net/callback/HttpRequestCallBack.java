/*
 * Callback pair for one request: onError gets a numeric code and a message, and onSuccess gets the
 * parsed entity.
 */
package com.galtedex.commonbusiness.model.net.callback;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * 返回数据回调接口
 */
@Deprecated
public interface HttpRequestCallBack<T extends BaseEntity> {

    /*
     * 添加回调函数
     * */
    void onError(int errorCode, String errorMessage);

    void onSuccess(T result);
}
