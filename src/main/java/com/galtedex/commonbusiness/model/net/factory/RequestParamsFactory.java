/*
 * Turns a URL, request type and body into an HttpRequestParams carrying a header map. For GET, a
 * Map body is appended to the URL as query parameters; for POST and UPLOAD_POST the URL is used as
 * given. The common header map is built for every type from client type, host type, device data,
 * app version, time, token and a stored value. isNeedHeader is only stored on the params, and only
 * for POST and UPLOAD_POST.
 */
package com.galtedex.commonbusiness.model.net.factory;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.config.CommonConstants;
import com.galtedex.commonbusiness.manager.HostManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RequestParamsFactory {
    private static final String TAG = "RequestParamsFactory";

    /**
     * Same as createParamsWithHeaders with no extra headers, so only the common set is sent.
     */
    public static HttpRequestParams createParams(String url, HttpRequestParams.RequestType type, Object object, boolean isNeedHeader) {
        return createParamsWithHeaders(url, type, object, null, isNeedHeader);
    }

    public static HttpRequestParams createParamsWithHeaders(String url, HttpRequestParams.RequestType type, Object object, Map<String, String> extraHeaders, boolean isNeedHeader) {

        // 创建请求参数实类
        HttpRequestParams params = new HttpRequestParams();
        switch (type) {
            case POST:
                params.setUrl(url);
                params.setNeedHeader(isNeedHeader);
                break;
            case UPLOAD_POST:
                params.setUrl(url);
                params.setNeedHeader(isNeedHeader);
                break;
            case GET:
                // Only a Map body becomes query parameters; any other body just logs a debug line
                // and the URL is not set on the params.
                if (object instanceof Map) {
                    params.setUrl(buildGetUrl(url, (Map<String, Object>) object));
                } else {
                    LogUtils.logDebug("Get request body is not support Object type.");
                }
                break;
        }

        // The body is stored for every type, including GET, where it was already folded into the
        // URL.
        params.setRequestBody(object);
        params.setRequestType(type);

        // When an extra map is given, it is filled in place and becomes the params' header map.
        Map<String, String> headers = addCommonHeaders(extraHeaders);
        params.setHeaders(headers);
        return params;
    }

    /**
     * 生成带参数的url
     */
    private static String buildGetUrl(String oldUrl, Map<String, Object> params) {
        // An empty or null base URL yields an empty string without reading the map.
        if (TextUtils.isEmpty(oldUrl)) {
            LogUtils.logTaggedDebug(TAG, "generateGetUrl(), oldUrl is null");
            return "";
        }

        String url = oldUrl;

        if (params != null) {
            // get方法拼接参数到url中
            Uri uri = Uri.parse(url);
            Set<String> key = params.keySet();
            Uri.Builder build = uri.buildUpon();
            for (String k : params.keySet()) {
                // Pairs with an empty key or empty value are skipped. For example, base /list with
                // {page: 2, q: ""} gives /list?page=2, and appendQueryParameter encodes each pair.
                String v = String.valueOf(params.get(k));
                if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(v)) {
                    build.appendQueryParameter(k, v);
                }
            }
            url = build.build().toString();
        }
        return url;
    }

    private static Map<String, String> addCommonHeaders(Map<String, String> headers) {
        // Common headers are put after any caller entries, so an extra header with the same name
        // is overwritten.
        if (headers == null) {
            headers = new HashMap<>();
        }
        // The appid header is added only for the cargo and ship-owner client types; other types
        // send none.
        if (CommonConstants.ClientType.currentType == CommonConstants.ClientType.TYPE_CARGO) {
            headers.put("appid", "A001");
        } else if (CommonConstants.ClientType.currentType == CommonConstants.ClientType.TYPE_SHIP_OWNER) {
            headers.put("appid", "A002");
        }
        headers.put("platform", getPlatform());
        // Joins the release name and the API level: 13 and 33 give 13_33.
        headers.put("os", Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT);
        headers.put("device", CommonUtils.getDeviceModel());
        headers.put("version", MyApplication.getInstance().getVersionName());
        headers.put("timestamp", DateUtils.formatMillis(System.currentTimeMillis()));
        // token and getUrlsTime are optional: each is added only when its stored value is
        // non-empty.
        String token = UserManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
        }

        String version = SPManager.getInstance().getString("getUrlsTime", "");
        if (!TextUtils.isEmpty(version)) {
            headers.put("getUrlsTime", version);
        }

        return headers;
    }

    /**
     * Builds android.<client>.<host>. A cargo client on the TEST host gives android.cargo.test,
     * and an unknown client type on any host outside DEV, TEST and PRE gives android.release.
     */
    public static String getPlatform() {
        StringBuilder builder = new StringBuilder();
        builder.append("android.");

        if (CommonConstants.ClientType.currentType == CommonConstants.ClientType.TYPE_CARGO) {
            builder.append("cargo.");
        } else if (CommonConstants.ClientType.currentType == CommonConstants.ClientType.TYPE_SHIP_OWNER) {
            builder.append("shipowner.");
        }

        switch (HostManager.getInstance().getHostType()) {
            case DEV:
                builder.append("dev");
                break;
            case TEST:
                builder.append("test");
                break;
            // PRE hosts are reported as demo.
            case PRE:
                builder.append("demo");
                break;
            default:
                builder.append("release");
                break;
        }

        return builder.toString();
    }
}
