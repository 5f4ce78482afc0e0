/*
 * Builds the HttpRequestParams object for one request. getParams picks the URL by request type,
 * appending the parameters as a query string for GET, then stores the same parameters as the body,
 * the type and a header map. generateCustomHeader fills that map with the app id, version name, a
 * timestamp and, when present, the user token. The four-argument overload passes null headers, so
 * its requests carry only these default headers.
 */
package com.galtedex.ship_owner.model.net.factory;

import android.net.Uri;
import android.text.TextUtils;

import com.galtedex.ship.libs.util.LogUtils;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonlib.util.DateUtils;

import java.util.HashMap;
import java.util.Map;

public class RequestParamsFactory {

    private static final String TAG = "RequestParamsFactory";

    /**
     * Overload for callers with no headers of their own; it delegates with null, so
     * generateCustomHeader starts from a fresh map.
     */
    public static HttpRequestParams getParams(String url,
                                              HttpRequestParams.RequestType requestType,
                                              Map<String, Object> params,
                                              boolean isJsonBody) {
        return getParams(url, requestType, params, null, isJsonBody);
    }

    public static HttpRequestParams getParams(String url,
                                              HttpRequestParams.RequestType requestType,
                                              Map<String, Object> params,
                                              Map<String, String> headers,
                                              boolean isJsonBody) {
        HttpRequestParams httpRequestParams = new HttpRequestParams();
        // Only the URL and the needHeader flag depend on the type; body, type and headers are set
        // the same way afterwards for every case.
        switch (requestType) {
            case GET:
                httpRequestParams.setUrl(generateGetUrl(url, params));
                break;
            case POST:
                httpRequestParams.setUrl(url);
                // needHeader mirrors isJsonBody for both POST and UPLOAD_POST.
                httpRequestParams.setNeedHeader(isJsonBody);
                break;
            case UPLOAD_POST:
                httpRequestParams.setUrl(url);
                httpRequestParams.setNeedHeader(isJsonBody);
                break;
            // Any other request type leaves the URL unset on the returned object.
            default:

                break;
        }
        // Parameters are stored as the body for every type, so for GET they appear both here and
        // in the query string.
        httpRequestParams.setRequestBody(params);
        httpRequestParams.setRequestType(requestType);
        //自定义生成头
        httpRequestParams.setHeaders(generateCustomHeader(headers));

        return httpRequestParams;
    }

    /**
     * 通过旧的url 和参数生成可以直接使用的GET url
     *
     * @param oldUrl old url
     * @param params params
     * @return return url
     */
    private static String generateGetUrl(String oldUrl, Map<String, Object> params) {
        // Stays "" when oldUrl is null or empty, so the caller gets an empty URL after the error
        // log.
        String url = "";

        if (TextUtils.isEmpty(oldUrl)) {
            LogUtils.e(TAG, "generateGetUrl(), oldUrl is null");
        } else {
            url = oldUrl;
            if (null != params) {
                Uri uri = Uri.parse(oldUrl);
                params.keySet();
                Uri.Builder uriBuilder = uri.buildUpon();
                // Query order follows the map's iteration order. Each value is converted with
                // String.valueOf; entries with an empty key or empty text are dropped, e.g.
                // {page=2, q=""} yields only "?page=2".
                for (String key : params.keySet()) {
                    String value = String.valueOf(params.get(key));
                    if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                        //如果有空的 直接略过
                    } else {
                        // Uri.Builder encodes the key and value, so spaces or '&' in them do not
                        // break the query.
                        uriBuilder.appendQueryParameter(key, value);
                    }

                }
                url = uriBuilder.build().toString();
            }
        }

        return url;
    }

    /**
     * 生成自定义头
     * @param headers  没有任何自定义属性的header
     *
     * @return 处理过的header
     */
    private static Map<String, String> generateCustomHeader(Map<String, String> headers) {

        // When the caller passes a map, it is filled in place and returned, and any of its entries
        // named appid, version, timestamp or token are overwritten.
        if (null == headers) headers = new HashMap<>();
        headers.put("appid", "A002");
        headers.put("version", MyApplication.getInstance().getVersionName());
        // The timestamp is taken at build time, not at send time, and is formatted by DateUtils.
        headers.put("timestamp", DateUtils.formatMillis(System.currentTimeMillis()));
        String token = UserManager.getInstance().getToken();
        // With a null or empty token the header is left out entirely rather than sent blank.
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
        }
        return headers;
    }


}
