package com.galtedex.commonbusiness.model.net;

import java.util.Map;

/**
 * One request as RequestParamsFactory builds it and IBaseHttp sends it.
 */
public class HttpRequestParams {

    public enum RequestType {
        GET, POST, UPLOAD_POST
    }

    private String url;
    private boolean needHeader;
    private Object requestBody;
    private RequestType requestType;
    private Map<String, String> headers;
    private Object tag;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setNeedHeader(boolean needHeader) {
        this.needHeader = needHeader;
    }

    public void setRequestBody(Object requestBody) {
        this.requestBody = requestBody;
    }

    /**
     * The body: a map of the request's fields, or a bean sent as JSON.
     */
    public Object getParams() {
        return requestBody;
    }

    /**
     * The factory's flag for POST and UPLOAD_POST (set as needHeader) picks a JSON body; uploads
     * go multipart regardless.
     */
    public boolean isJson() {
        return needHeader;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getParamMap() {
        return (Map<String, Object>) requestBody;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public RequestType getMethod() {
        return requestType;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Object getTag() {
        return tag;
    }
}
