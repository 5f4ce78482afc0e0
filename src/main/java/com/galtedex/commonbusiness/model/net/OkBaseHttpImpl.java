/*
 * Sends GET, POST (form or JSON) and multipart upload requests through one shared OkHttp client,
 * and streams downloads to disk with progress reports. Each request takes its headers and tag from
 * HttpRequestParams and is enqueued asynchronously. Replies go to handleResponse, which reads the
 * body, flattens the JSON envelope through parseResponse and then hands the entity to
 * dispatchResult or reports an error. Results and errors are posted to the main looper, while the
 * download methods call their callback directly on OkHttp's worker thread. cancel finds calls by
 * tag through the client's dispatcher, and access goes through the lazily built singleton from
 * getInstance.
 */
package com.galtedex.commonbusiness.model.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.model.net.callback.HttpResponseCode;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class OkBaseHttpImpl implements IBaseHttp {

    /**
     * Prefix for the NullPointerException messages thrown by get and post.
     */
    private static String TAG = "OkBaseHttpImpl";
    /**
     * Envelope key whose object, when present, becomes the JSON that parseResponse maps to the
     * entity.
     */
    private final String DATA_KEY = "data";
    /**
     * Key of an optional object carrying a url list and a time value, which parseResponse stores
     * as a side effect.
     */
    private final String PROMISE_URLS_KEY = "promiseURLs";
    /**
     * Used both as a JSON key inside the promiseURLs object and as the SPManager key that stores
     * its value.
     */
    public static final String URLS_TIME_KEY = "getUrlsTime";
    private final String URLS_KEY = "urls";
    private final String MSG_KEY = "msg";
    /**
     * The rsp_ keys are written into the parsed JSON so the server's msg, status or code and the
     * serverVersion header land in the entity's rsp_ fields.
     */
    private final String RSP_MSG_KEY = "rsp_msg";
    private final String CODE_KEY = "code";
    private final String STATUS_KEY = "status";
    private final String RSP_STATUS_KEY = "rsp_status";
    private final String VERSION_KEY = "version";
    private final String RSP_VERSION_KEY = "rsp_version";
    private final String SERVER_VERSION_KEY = "serverVersion";
    /**
     * Created lazily by getInstance.
     */
    private static OkBaseHttpImpl instance;
    private final String JSON_MEDIA_TYPE = "application/json;charset=UTF-8";
    /**
     * Prefix for most error messages passed to onError; server-supplied rsp_msg values are passed
     * without it.
     */
    private final String NETWORK_ERROR_MSG = "网络异常，请检查网络 ";
    /**
     * One client serves every request, so cancel can find all calls through this client's
     * dispatcher.
     */
    private OkHttpClient client;

    /**
     * These timeouts (60 s connect and write, 100 s read) apply to every request, downloads
     * included.
     */
    private OkBaseHttpImpl() {
        client = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).readTimeout
                (100, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Sends a GET with the params' url, headers and tag; the params' body values are not used.
     */
    @Override
    public <T extends BaseEntity> void get(final HttpRequestParams netRequestParams, final HttpRequestCallBack<T> callBack) {
        // Unlike upload, a missing params object throws on the calling thread instead of
        // being reported through the callback.
        if (netRequestParams == null) {
            throw new NullPointerException(TAG + ", get(), netRequestParams is null!");
        }
        Headers headers = Headers.of(buildHeaders(netRequestParams));
        Request request = new Request.Builder().url(netRequestParams.getUrl()).headers(headers).get().tag(netRequestParams.getTag()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String message = e.toString();
                // Failures are split by exception text: a SocketTimeoutException prints as
                // "...sockettimeoutexception..." once lowercased, so it maps to
                // CODE_TIMEOUT_ERROR; a cancelled call's "Canceled" text maps to
                // CODE_NO_NETWORK_ERROR.
                if (message.toLowerCase().contains("timeout")) {
                    notifyError(HttpResponseCode.CODE_TIMEOUT_ERROR, NETWORK_ERROR_MSG + message.toLowerCase(), callBack);
                } else {
                    notifyError(HttpResponseCode.CODE_NO_NETWORK_ERROR, NETWORK_ERROR_MSG + message.toLowerCase(), callBack);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // With no callback the response is not handed to handleResponse.
                if (callBack != null) {
                    handleResponse(call, response, callBack);
                }
            }
        });
    }

    /**
     * The body is chosen from the params: the whole params object as JSON, a form built from
     * getParamMap, or an empty JSON object.
     */
    @Override
    public <T extends BaseEntity> void post(final HttpRequestParams netRequestParams, final HttpRequestCallBack<T> callBack) {
        if (netRequestParams == null) {
            throw new NullPointerException(TAG + ", post(), netRequestParams is null!");
        }
        RequestBody requestBody = null;
        final FormBody.Builder builder = new FormBody.Builder();
        if (netRequestParams.getParams() != null) {
            if (netRequestParams.isJson()) {
                // In JSON mode Gson serializes getParams() as a whole, not the map from
                // getParamMap.
                String jsonBody = new Gson().toJson(netRequestParams.getParams());
                LogUtils.logInfo("request：" + "url = " + netRequestParams.getUrl() + "， jsonBody = " + jsonBody);
                requestBody = RequestBody.create(MediaType.parse(JSON_MEDIA_TYPE), jsonBody);
            } else {
                Map<String, Object> map = netRequestParams.getParamMap();
                for (String key : map.keySet()) {
                    // Every form value is sent as its String.valueOf text, so {"page": 1, "q":
                    // null} becomes page=1 and q=null.
                    builder.add(key, String.valueOf(map.get(key)));
                }
                requestBody = builder.build();
            }
        } else {
            // OkHttp's post() needs a non-null body, so a request without params still sends the
            // literal "{}".
            requestBody = RequestBody.create(MediaType.parse(JSON_MEDIA_TYPE), "{}");
        }
        Headers headers = Headers.of(buildHeaders(netRequestParams));
        Request request = new Request.Builder().url(netRequestParams.getUrl()).headers(headers).post(requestBody).tag(netRequestParams.getTag()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String message = e.toString();
                if (message.toLowerCase().contains("timeout")) {
                    notifyError(HttpResponseCode.CODE_TIMEOUT_ERROR, NETWORK_ERROR_MSG + message.toLowerCase(), callBack);
                } else {
                    notifyError(HttpResponseCode.CODE_NO_NETWORK_ERROR, NETWORK_ERROR_MSG + message.toLowerCase(), callBack);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callBack != null) {
                    handleResponse(call, response, callBack);
                }
            }
        });

    }

    /**
     * Unlike get and post, missing params (or missing body params) are reported through onError
     * with CODE_NO_NETWORK_ERROR instead of throwing, and that report arrives later on the main
     * thread.
     */
    @Override
    public <T extends BaseEntity> void upload(final HttpRequestParams netRequestParams, final HttpRequestCallBack<T> callBack) {
        if (netRequestParams == null || netRequestParams.getParams() == null) {
            notifyError(HttpResponseCode.CODE_NO_NETWORK_ERROR, NETWORK_ERROR_MSG + "netRequestParams is null", callBack);
            return;
        }
        Map<String, Object> map = netRequestParams.getParamMap();
        RequestBody requestBody = null;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // File values become file parts named by the file's name with type application/file, and
        // all other values become text parts. With an empty map, OkHttp's build() throws
        // IllegalStateException on the calling thread, because a multipart body needs at least one
        // part.
        for (String stringObjectEntry : map.keySet()) {
            Object value = map.get(stringObjectEntry);
            if (value instanceof File) {
                File file = (File) value;
                builder.setType(MultipartBody.FORM).addFormDataPart(
                        stringObjectEntry,
                        file.getName(),
                        RequestBody.create(MediaType.parse("application/file"), (File) value)
                );
            } else {
                builder.setType(MultipartBody.FORM).addFormDataPart(
                        stringObjectEntry,
                        String.valueOf(value));
            }
        }
        requestBody = builder.build();
        Headers headers = Headers.of(buildHeaders(netRequestParams));
        Request request = new Request.Builder().url(netRequestParams.getUrl()).headers(headers).post(requestBody).tag(netRequestParams.getTag()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Upload failures are never classed as timeouts; every transport error uses
                // CODE_NO_NETWORK_ERROR with the exception's localized message.
                notifyError(HttpResponseCode.CODE_NO_NETWORK_ERROR, NETWORK_ERROR_MSG + e.getLocalizedMessage(), callBack);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callBack != null) {
                    handleResponse(call, response, callBack);
                }
            }
        });
    }


    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two racing threads from building two clients.
     */
    public static OkBaseHttpImpl getInstance() {
        if (instance == null) {
            synchronized (OkBaseHttpImpl.class) {
                if (instance == null) {
                    instance = new OkBaseHttpImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the target directory and returns without any callback if it still does not exist
     * afterwards. The response is copied in 1024-byte chunks, and onProgress is called after each
     * chunk, so a 2500-byte body reports 1024, 2048 and then 2500. totalLen is -1 when the server
     * sends no length.
     */
    public <T extends BaseEntity> void downloadFile(String url, String fileName, String filePath, final ReqProgressCallBack callback) {
        final File file = new File(filePath);
        file.mkdirs();
        if (!file.exists()) {
            return;
        }
        final File downfile = new File(filePath, fileName);
        Request request = new Request.Builder()
                .url(url)
                .build();
        // The anonymous ReqProgressCallBack is only the OkHttp callback; progress and results are
        // forwarded to the caller's callback, and its own onProgress stays empty.
        client.newCall(request).enqueue(new ReqProgressCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int len = 0;
                byte[] buf = new byte[1024];
                FileOutputStream fos = null;
                if (!response.isSuccessful()) {
                    response.close();
                    // Any non-2xx status closes the response and goes to the failure path with the
                    // HTTP code appended to the message.
                    onFailure(call, new IOException("下载异常 " + response.code()));
                    return;
                }
                long totalLen = response.body().contentLength();
                long loadedLen = 0;
                InputStream is = response.body().byteStream();
                try {
                    fos = new FileOutputStream(downfile);
                    while ((len = is.read(buf)) != -1) {
                        loadedLen += len;
                        fos.write(buf, 0, len);

                        callback.onProgress(totalLen, loadedLen);
                    }
                    fos.flush();
                    is.close();
                    fos.close();
                    if (callback != null) {
                        // The caller receives the Response after its body stream was read to the
                        // end and closed, so only its status and headers are still useful.
                        callback.onResponse(call, response);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Copy errors go through the same onFailure, which forwards them to the
                    // caller's callback.
                    onFailure(call, e);
                }
            }

            @Override
            public void onProgress(long totalLen, long loadedLen) {
            }
        });
    }

    /**
     * Differs from downloadFile: it cancels the call on failure, accepts only status 200, treats a
     * missing or non-positive content length as failure and uses the error body's text as the
     * failure message.
     */
    @Override
    public <T extends BaseEntity> void download(String url, String fileName, String filePath, final ReqProgressCallBack callback) {
        final File file = new File(filePath);
        file.mkdirs();
        if (!file.exists()) {
            return;
        }
        final File downFile = new File(filePath, fileName);
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(new ReqProgressCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                //异常情况在不确定是否已经取消的情况下再取消一次
                if (!call.isCanceled()) {
                    call.cancel();
                }
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                int len = 0;
                FileOutputStream fileOutputStream = null;
                try {
                    if (body != null) {
                        // Only exactly 200 is accepted, so a 206 partial response also fails, with
                        // the server's body text as the exception message.
                        if (response.code() != HttpResponseCode.HTTP_OK) {
                            onFailure(call, new IOException(body.string()));
                            return;
                        }
                        byte[] buf = new byte[1024];
                        long totalLen = body.contentLength();
                        long loadedLen = 0;
                        // A length of -1 (unknown, such as chunked transfer) or 0 goes to the
                        // failure path, so onProgress always gets a positive total.
                        if (totalLen > 0) {
                            InputStream is = body.byteStream();
                            fileOutputStream = new FileOutputStream(downFile);
                            while ((len = is.read(buf)) != -1) {
                                loadedLen += len;
                                fileOutputStream.write(buf, 0, len);

                                callback.onProgress(totalLen, loadedLen);
                            }
                            fileOutputStream.flush();
                            is.close();
                            fileOutputStream.close();
                            if (callback != null) {
                                callback.onResponse(call, response);
                            }
                        } else {
                            onFailure(call, new IOException("下载异常"));
                        }
                    } else {
                        onFailure(call, new IOException("下载异常"));
                    }
                } catch (IOException e) {
                    // The stream may be closed here and again in finally; a second close of a
                    // FileOutputStream does nothing.
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    LogUtils.logException(e);
                    onFailure(call, e);
                } finally {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                }
            }

            @Override
            public void onProgress(long totalLen, long loadedLen) {
            }
        });
    }

    /**
     * On the main thread, NetResponseInterceptor is consulted first; if it returns true, neither
     * onSuccess nor onError is called. Otherwise only CODE_SUCCESS or CODE_4001 counts as success,
     * and any other rsp_status goes through notifyError, which posts once more, so the error runs
     * one looper turn later.
     */
    private <T extends BaseEntity> void dispatchResult(final T baseEntity, final HttpRequestCallBack<T> callBack) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean intercept = NetResponseInterceptor.intercept(baseEntity);
            if (intercept) {
                return;
            }
            if (baseEntity.getRsp_status() == HttpResponseCode.CODE_SUCCESS || baseEntity.getRsp_status() == HttpResponseCode.CODE_4001) {
                callBack.onSuccess(baseEntity);
            } else {
                notifyError(baseEntity.getRsp_status(), baseEntity.getRsp_msg(), callBack);
            }
        });
    }

    @Override
    public void cancel(String tag) {
        // Both lists are scanned because a call waiting for a dispatcher slot is in queuedCalls
        // and one in flight is in runningCalls. Only String tags can match, and a null tag
        // argument matches nothing.
        for (Call call : client.dispatcher().queuedCalls()) {
            Object calledObj = call.request().tag();
            if (calledObj != null && calledObj instanceof String) {
                if (String.valueOf(calledObj).equals(tag))
                    call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            Object rCall = call.request().tag();
            if (rCall != null && rCall instanceof String) {
                if (String.valueOf(rCall).equals(tag))
                    call.cancel();
            }
        }
    }

    /**
     * 处理返回结果
     */
    private <T extends BaseEntity> void handleResponse(@NonNull Call call, @NonNull Response response, final HttpRequestCallBack<T> callBack) {
        // A missing body is reported with the HTTP code as the status.
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            notifyError(response.code(), "网络请求异常, responseBody is null", callBack);
            return;
        }
        try {
            switch (response.code()) {
                case HttpResponseCode.HTTP_OK:
                    // Lines are joined without separators, which leaves JSON valid because line
                    // breaks only appear between tokens.
                    Reader reader = responseBody.charStream();
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    T baseEntity = parseResponse(stringBuilder.toString(), response.headers(), callBack);
                    // An empty body (parseResponse returns null) is reported as an error carrying
                    // the 200 status.
                    if (baseEntity == null) {
                        notifyError(response.code(), NETWORK_ERROR_MSG + " parserResponseBody is null", callBack);
                        return;
                    }
                    dispatchResult(baseEntity, callBack);
                    break;
                // For 404, 500 and 503 the body is not parsed, and the HTTP reason phrase is the
                // message.
                case HttpResponseCode.HTTP_NOT_FOUND:
                case HttpResponseCode.HTTP_SERVER_ERROR:
                case HttpResponseCode.HTTP_UNAVAILABLE:
                    notifyError(response.code(), NETWORK_ERROR_MSG + response.message(), callBack);
                    break;
                default:
                    // Any other status, such as 401, parses the body as an envelope and always
                    // reports an error using the body's rsp_status and rsp_msg, even if that
                    // status would otherwise count as success.
                    T parserResponseBody = parseResponse(responseBody.string(), response.headers(), callBack);
                    if (parserResponseBody == null) {
                        notifyError(response.code(), NETWORK_ERROR_MSG + "parserResponseBody is null", callBack);
                    } else {
                        notifyError(parserResponseBody.getRsp_status(), parserResponseBody.getRsp_msg(), callBack);
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception during reading or parsing, such as JSONException from a non-JSON body,
            // becomes CODE_BODY_PARSER_ERROR.
            LogUtils.logDebug(e.toString());
            notifyError(HttpResponseCode.CODE_BODY_PARSER_ERROR, NETWORK_ERROR_MSG + e.getLocalizedMessage(), callBack);
        }
    }

    private Map<String, String> buildHeaders(HttpRequestParams netRequestParams) {
        // A fresh map is always returned, so Headers.of gets an empty map when the params carry no
        // headers.
        Map<String, String> headersMap = new HashMap<>();
        Map<String, String> headers = netRequestParams.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            headersMap.putAll(headers);
        }
        return headersMap;
    }

    private void notifyError(final int status, final String msg, final HttpRequestCallBack callback) {
        // The callback is always posted to the main looper, even when the caller is already on it;
        // the message is still logged when there is no callback.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(msg)) {
                    LogUtils.logDebug(msg);
                }
                if (callback != null) {
                    callback.onError(status, msg);
                }
            }
        });
    }

    /**
     * Returns null for an empty body. If "data" holds an object, that object is the parse target
     * and is given rsp_msg from msg, rsp_status from status or else code, and rsp_version from the
     * serverVersion header. Otherwise the top-level object is used and only code is mapped to
     * rsp_status. Example: {"code":0,"msg":"ok","data":{"name":"a"}} is parsed as
     * {"name":"a","rsp_msg":"ok","rsp_status":0}.
     */
    private <T extends BaseEntity> T parseResponse(String responseStr, Headers headers, HttpRequestCallBack<T> callBack) throws Exception {
        if (TextUtils.isEmpty(responseStr)) {
            return null;
        }
        LogUtils.logInfo(responseStr);
        String serverVersion = headers.get(SERVER_VERSION_KEY);
        JSONObject jsonObject2Parse = null;
        // Text that is not a JSON object throws JSONException, which handleResponse turns into
        // CODE_BODY_PARSER_ERROR.
        JSONObject obj = new JSONObject(responseStr);
        if (obj.has(DATA_KEY)) {
            // optJSONObject returns null when "data" is an array or a primitive, and that case
            // falls back to the top-level object.
            JSONObject dataObj = obj.optJSONObject(DATA_KEY);
            if (dataObj != null) {
                if (obj.has(MSG_KEY)) {
                    dataObj.put(RSP_MSG_KEY, obj.optString(MSG_KEY));
                }
                if (obj.has(STATUS_KEY)) {
                    dataObj.put(RSP_STATUS_KEY, obj.optInt(STATUS_KEY));
                } else if (obj.has(CODE_KEY)) {
                    dataObj.put(RSP_STATUS_KEY, obj.optInt(CODE_KEY));
                }
                if (!TextUtils.isEmpty(serverVersion)) {
                    dataObj.put(RSP_VERSION_KEY, serverVersion);
                }
                jsonObject2Parse = dataObj;
            }
        }
        if (jsonObject2Parse == null) {
            if (obj.has(MSG_KEY)) {
                obj.put(RSP_MSG_KEY, obj.optString(MSG_KEY));
            }
            if (obj.has(CODE_KEY)) {
                obj.put(RSP_STATUS_KEY, obj.optInt(CODE_KEY));
            }
            if (!TextUtils.isEmpty(serverVersion)) {
                obj.put(RSP_VERSION_KEY, serverVersion);
            }
            jsonObject2Parse = obj;
        }
        Gson gson = new Gson();

        // The promiseURLs list is read from the raw top-level object, whichever object becomes the
        // entity. The optString of "urls" gives the JSON text of an array value or the content of
        // a string value, and both parse as a Gson array. The time value and the list are stored
        // before the entity is built.
        if (obj.has(PROMISE_URLS_KEY)) {
            JSONObject promiseUrlsJson = obj.optJSONObject(PROMISE_URLS_KEY);
            if (promiseUrlsJson.has(URLS_KEY)) {
                String getUrlsTime = promiseUrlsJson.optString(URLS_TIME_KEY);
                String promiseUrlsStr = promiseUrlsJson.optString(URLS_KEY);
                JsonParser parse = new JsonParser();
                JsonArray promiseUrlsArr = parse.parse(promiseUrlsStr).getAsJsonArray();
                ArrayList<BaseEntity.PromiseUrl> urlList = new ArrayList<>();
                for (JsonElement urlElement : promiseUrlsArr) {
                    BaseEntity.PromiseUrl promiseUrl = gson.fromJson(urlElement, BaseEntity.PromiseUrl.class);
                    urlList.add(promiseUrl);
                }
                SPManager.getInstance().putString(URLS_TIME_KEY, getUrlsTime);
                UserManager.getInstance().setPromiseUrls(urlList);
            }
        }
        // The target type comes from the callback's generic declaration. A callback class that
        // directly implements HttpRequestCallBack<UserEntity> yields UserEntity from its first
        // interface. A class with no direct interfaces uses its generic superclass's first
        // argument. A first interface that is not parameterized leaves BaseEntity.
        Type type = BaseEntity.class;
        Type[] types = callBack.getClass().getGenericInterfaces();
        if (types != null && types.length > 0) {
            if (types[0] instanceof ParameterizedType) {
                type = ((ParameterizedType) types[0]).getActualTypeArguments()[0];
            }
        } else {
            type = callBack.getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        String jsonData = jsonObject2Parse.toString();
        // Gson fills matching fields and ignores unknown keys, so the added rsp_ keys reach the
        // entity only through fields with those names.
        T bean = gson.fromJson(jsonData, type);
        return bean;
    }

    /**
     * 将字节数组转换为BaseEntity实体
     */
    private <T extends BaseEntity> T bytesToEntity(byte[] bytes) {
        // Null input gives null. Otherwise a new plain BaseEntity holds a clone of the array, so
        // later writes to the caller's array do not reach it. The object is a BaseEntity whatever
        // T is.
        if (bytes == null) {
            return null;
        }
        T baseEntity = (T) new BaseEntity();
        baseEntity.setImgByteArray(bytes.clone());
        return baseEntity;
    }
}
