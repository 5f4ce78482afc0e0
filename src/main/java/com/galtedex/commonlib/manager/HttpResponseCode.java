/*
 * Status codes for request outcomes, where the negative values mark local failures (request
 * failed, network error, parse error) and the positive ones match the HTTP codes 200, 404, 500 and
 * 503.
 */
package com.galtedex.commonlib.manager;

public class HttpResponseCode {

    /**
     * 请求失败
     */
    public static final int STATUS_FAILED = -1;
    /**
     * 网络错误
     */
    public static final int STATUS_NETWORK_ERROR = -2;
    /**
     * 解析失败
     */
    public static final int STATUS_PARSE_ERROR = -3;
    /**
     * 返回成功
     */
    public static final int STATUS_OK = 200;
    /**
     * 404错误
     */
    public static final int STATUS_NOT_FOUND = 404;
    /**
     * 503 服务不可用
     */
    public static final int STATUS_UNAVAILABLE = 503;
    /**
     * 500 服务异常
     */
    public static final int STATUS_SERVER_ERROR = 500;
}
