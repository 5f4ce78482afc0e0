/*
 * Holds the int and String constants the network layer compares results against: HTTP statuses,
 * small negative codes and server business codes. Every int value here is distinct, so a code maps
 * to at most one name. SimpleHttpCallback keeps nine of them in its silent list.
 */
package com.galtedex.commonbusiness.model.net.callback;

/**
 * 服务器请求数据返回码
 */
public class HttpResponseCode {
    public static final int ERROR_7801 = 7801;
    public static final int ERROR_7802 = 7802;
    public static final int ERROR_7804 = 7804;
    public static final int ERROR_7803 = 7803;
    public static final int ERROR_7811 = 7811;
    public static final int ERROR_7820 = 7820;
    public static final int ERROR_7902 = 7902;
    public static final int ERROR_6100 = 6100;
    public static final int ERROR_6200 = 6200;
    public static final int ERROR_6110 = 6110;
    public static final int ERROR_6400 = 6400;
    public static final int ERROR_5007 = 5007;
    public static final int ERROR_5008 = 5008;
    public static final int ERROR_5009 = 5009;
    public static final int ERROR_7833 = 7833;

    /*
     * HTTP请求状态码
     * */
    public static final int HTTP_OK = 200; //请求服务器成功
    public static final int HTTP_NOT_FOUND = 404; //服务器没找到
    public static final int HTTP_SERVER_ERROR = 500; //服务器内部错误
    public static final int HTTP_UNAVAILABLE = 503;//服务器不可用
    /*
     * HTTP请求状态码 END
     * */
    public static final int CODE_NO_NETWORK_ERROR = -1;
    public static final int CODE_BODY_PARSER_ERROR = -2;
    public static final int CODE_TIMEOUT_ERROR = -3;
    public static final int CODE_NO_CERTIFICATION = 1001;
    public static final int CODE_REFUSE_CERTIFICATION = 1002;
    public static final int CODE_AUTHING_CERTIFICATION = 1003;
    public static final int CODE_1006 = 1006;
    public static final int JOIN_IS_REFUSED = 1007;
    public static final int CODE_NEG_1014 = -1014;
    public static final int CODE_TOKEN_INVALID = -1001;
    public static final int CODE_NO_PERMISSION = -1002;
    /**
     * The sign matters here: CODE_UPDATE is -1006 while CODE_1006 is 1006, and these are two
     * separate codes that SimpleHttpCallback both silences.
     */
    public static final int CODE_UPDATE = -1006;
    public static final int CODE_WAYBILL_CANCEL = 3001;
    public static final int CODE_WAYBILL_CLOSE = 3004;
    public static final int CODE_4000 = 4000;
    public static final int CODE_4001 = 4001;
    public static final int CODE_4002 = 4002;
    /**
     * 1000 marks success, so the nearby values 1001 to 1007 all compare as not successful.
     */
    public static final int CODE_SUCCESS = 1000;
    public static final String SUCCESS_MESSAGE = "SUCCESS";
    public static final String ERROR_MESSAGE = "ERROR";
}
