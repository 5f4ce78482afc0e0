/*
 * Contract for a network action: each implementation builds and returns the HttpRequestParams that
 * describe one request.
 */
package com.galtedex.commonbusiness.model.net.action;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;

/**
 * 网络请求管理
 *
 * 使用: 实现本接口，实现getParams()方法，创建并返回一个HttpRequestParams
 */

public interface IBaseAction {

    String RSA_ENCRYPT_KEY = "rsaEncryptKey";

    /**
     * 获取操作的参数对象
     */
    HttpRequestParams getParams();
}
