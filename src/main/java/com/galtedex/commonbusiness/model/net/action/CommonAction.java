/*
 * Holds a URL, request type and body given at construction. Each getParams() call hands them to
 * RequestParamsFactory with headers enabled, building a fresh HttpRequestParams every time.
 */
package com.galtedex.commonbusiness.model.net.action;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

/**
 * 通用请求操作
 */
public class CommonAction implements IBaseAction {
    private String url;
    private Object body;

    private HttpRequestParams.RequestType requestType;

    public CommonAction(String url, HttpRequestParams.RequestType requestType, Object body) {
        this.url = url;
        this.body = body;
        this.requestType = requestType;
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, requestType, body, true);
    }
}
