/*
 * Holds constants for handling responses, in three groups. The negative codes cover client-side
 * and session conditions such as no network, a parse failure, a timeout or an expired token. The
 * 1000s and 3000s are business codes. The 200 to 503 values match standard HTTP status codes. The
 * class has no state or methods, so callers compare a response's code or message with these
 * fields.
 */
package com.galtedex.ship_owner.model.net.callback;

public class HttpResponseCode {
    /************************************************************************
     * 返回码定义:公共模块
     * *********************************************************************/
    public static final int CODE_NO_NETWORK_ERROR   =   -1;//没有网络
    public static final int CODE_BODY_PARSER_ERROR  =   -2;//数据解析异常
    public static final int CODE_TIMEOUT_ERROR      =   -3;//超时
    /**
     * The -1000 range codes appear to come from the server rather than the device, such as an
     * expired token that requires logging in again.
     */
    public static final int CODE_TOKEN_INVALID      =   -1001;//token失效 重新登录
    public static final int CODE_NO_PERMISSION      =   -1002;//接口无权限
    public static final int CODE_UPDATE             =   -1006;//需要更新版本


    /************************************************************************
     * 返回码定义:功能模块 1000 ~ 10000
     * *********************************************************************/
    public static final int SHIP_CODE_SUCCESS =     1000;//操作成功
    /**
     * These two are strings, not ints, so they must be compared with equals against message text,
     * not with == against a numeric code.
     */
    public static final String   SHIP_MSG_SUCCESS =     "SUCCESS";//操作成功
    public static final String   SHIP_MSG_ERROR   =     "ERROR";//操作失败
    public static final int CODE_NO_CERTIFICATION       = 1001;//没有认证
    public static final int CODE_REFUSE_CERTIFICATION   = 1002;//没有通过认证
    public static final int CODE_AUTHING_CERTIFICATION  = 1003;//认证中
    public static final int JOIN_IS_REFUSED             = 1007;//已加入公司或者申请加入公司被拒绝

    /**
     * Waybill state codes use the 3000s even though the header above gives 1000 to 10000 as one
     * range.
     */
    public static final int CODE_WAYBILL_CANCEL         =3001;//运单已被取消
    public static final int CODE_WAYBILL_CLOSE          =3004;//运单已被终止

    /************************************************************************
     * 返回码定义:状态码 200~ 600
     * *********************************************************************/
    public static final int CODE_200_SUCCESS        =   200;//操作成功
    public static final int CODE_404_NOT_FOUND      =   404;//找不到接口
    public static final int CODE_500_SERVER_ERROR   =   500;//未知服务异常
    public static final int CODE_503_SERVER_ERROR   =   503;//服务不可用

}
