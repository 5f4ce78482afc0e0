/*
 * Runs the HTTP layer on one lazily created OkHttp client. get, post and upload build a request
 * from HttpRequestParams, enqueue it and pass each response to parserResponse, which turns HTTP
 * status and JSON body into an entity of the callback's type. bodyCallback then runs the status
 * interceptor and calls onSuccess or onError. Errors from these three go through callbackError,
 * which moves to the main thread, may show a toast and calls onError. Downloads stream the body to
 * a file with progress reports, and each request carries the params' tag so cancel can find it.
 */
package com.galtedex.ship_owner.model.net;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galtedex.ship.libs.util.LogUtils;
import com.galtedex.ship.libs.util.ToastUtils;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.entity.BaseEntity;
import com.galtedex.ship_owner.model.net.callback.HTTPCodeSsoStatus;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.model.net.callback.HttpResponseCode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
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

/**
 * 网络请求Impl
 */
public class OkBaseHttpImpl implements IBaseHttp {

    /**
     * The single instance, created on the first getInstance call.
     */
    private static OkBaseHttpImpl okHttpUtils;

    private static String TAG = "OkBaseHttpImpl";

    /**
     * Keys read from the server JSON (data, msg, code, status) and the rsp_ keys written in their
     * place for Gson to map onto the entity.
     */
    private final String DATA_TAG = "data";
    private final String MSG_TAG = "msg";
    private final String RSP_MSG_TAG = "rsp_msg";
    private final String CODE_TAG = "code";
    private final String STATUS_TAG = "status";
    private final String RSP_STATUS_TAG = "rsp_status";
    private final String VERSION_TAG = "version";
    private final String RSP_VERSION_TAG = "rsp_version";
    /**
     * Response header whose value, when not empty, is copied into the parsed JSON as rsp_version.
     */
    private final String SERVER_VERSION_TAG = "serverVersion";
    /**
     * Content type of the JSON bodies that post sends.
     */
    private final String JSON_CONTENG_TYPE = "application/json;charset=UTF-8";

    private OkHttpClient okHttpClient;

    /**
     * Builds the one client with the interface's timeouts in seconds: 60 to connect, 100 to read,
     * 60 to write.
     */
    private OkBaseHttpImpl() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Creates the instance on first use; the second null check inside the lock stops two threads
     * that both saw null from each building a client.
     */
    public static OkBaseHttpImpl getInstance() {
        if (okHttpUtils == null) {
            synchronized (OkBaseHttpImpl.class) {
                if (okHttpUtils == null) {
                    okHttpUtils = new OkBaseHttpImpl();
                }
            }
        }
        return okHttpUtils;
    }

    /**
     * Sends a GET with the params' URL, headers and tag. Null params throw at once; a null
     * callback still has failures toasted and logged but skips response parsing.
     */
    @Override
    public <T extends BaseEntity> void get(HttpRequestParams netRequestParams, final HttpRequestCallBack<T> callback) {
        if (netRequestParams == null) {
            throw new NullPointerException(TAG + ", get(), netRequestParams is null!");
        }
        Headers headers = Headers.of(getHeader(netRequestParams));
        Request request = new Request.Builder().url(netRequestParams.getUrl()).headers(headers).get().tag(netRequestParams.getTag()).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String errorMsg = e.toString();
                // Failure text containing timeout in any letter case, as a
                // SocketTimeoutException's does, is reported as a timeout; every other failure,
                // cancellation included, as no network.
                if (errorMsg.toLowerCase().contains("timeout")) {
                    callbackError(HttpResponseCode.CODE_TIMEOUT_ERROR, e.toString(), callback);
                } else {
                    callbackError(HttpResponseCode.CODE_NO_NETWORK_ERROR, e.toString(), callback);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (callback != null) {
                    parserResponse(call, response, callback);
                }
            }
        });
    }

    /**
     * Sends a POST whose body depends on the params: a null or empty map sends the JSON text {}, a
     * JSON request sends getParams() serialized by Gson, and otherwise each map entry becomes a
     * form field.
     */
    @Override
    public <T extends BaseEntity> void post(HttpRequestParams netRequestParams, final HttpRequestCallBack<T> callback) {
        Map<String, Object> params;
        FormBody.Builder paramsBuilder;
        RequestBody requestBody = null;
        if (netRequestParams == null) {
            throw new NullPointerException(TAG + ", post(), netRequestParams is null!");
        }
        paramsBuilder = new FormBody.Builder();
        if (netRequestParams.getParamMap() != null && !netRequestParams.getParamMap().isEmpty()) {
            if (netRequestParams.isJson()) {
                requestBody = RequestBody.create(MediaType.parse(JSON_CONTENG_TYPE), new Gson().toJson(netRequestParams.getParams()));
            } else {
                params = netRequestParams.getParamMap();
                for (String key : params.keySet()) {
                    // Values are turned into text with String.valueOf, so a map of page=1 and
                    // name=null sends the form fields page=1 and name=null.
                    paramsBuilder.add(key, String.valueOf(params.get(key)));
                }
                requestBody = paramsBuilder.build();
            }
        } else {
            requestBody = RequestBody.create(MediaType.parse(JSON_CONTENG_TYPE), "{}");
        }
        Headers headers = Headers.of(getHeader(netRequestParams));
        Request request = new Request.Builder().url(netRequestParams.getUrl()).headers(headers)
                .post(requestBody).tag(netRequestParams.getTag()).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String errorMsg = e.toString();
                if (errorMsg.toLowerCase().contains("timeout")) {
                    callbackError(HttpResponseCode.CODE_TIMEOUT_ERROR, e.toString(), callback);
                } else {
                    callbackError(HttpResponseCode.CODE_NO_NETWORK_ERROR, e.toString(), callback);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    parserResponse(call, response, callback);
                }
            }
        });
    }

    /**
     * Sends a multipart form POST. Null params or a null map report a no-network error without
     * sending anything, which callbackError logs but does not toast.
     */
    @Override
    public <T extends BaseEntity> void upload(HttpRequestParams netRequestParams, final HttpRequestCallBack<T> callback) {
        if (netRequestParams == null || netRequestParams.getParamMap() == null) {
            callbackError(HttpResponseCode.CODE_NO_NETWORK_ERROR, "upload params is null.", callback);
            return;
        }
        Map<String, Object> params = netRequestParams.getParamMap();
        File file;
        MultipartBody.Builder builder = new MultipartBody.Builder();

        for (String key : params.keySet()) {
            Object obj = params.get(key);
            // File values become file parts named after the file and typed application/file; every
            // other value becomes a text part through String.valueOf.
            if (obj instanceof File) {
                file = (File) obj;
                builder.setType(MultipartBody.FORM).addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse("application/file"), file));
            } else {
                builder.setType(MultipartBody.FORM).addFormDataPart(key, String.valueOf(obj));
            }
        }
        RequestBody requestBody = builder.build();
        Headers headers = Headers.of(getHeader(netRequestParams));
        Request request = new Request.Builder().url(netRequestParams.getUrl()).headers(headers).
                post(requestBody).tag(netRequestParams.getTag()).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Unlike get and post, every upload failure, timeouts included, is reported as no
                // network.
                callbackError(HttpResponseCode.CODE_NO_NETWORK_ERROR, e.toString(), callback);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    parserResponse(call, response, callback);
                }
            }
        });
    }

    /**
     * Streams fileUrl into destFileDir/fileName after creating the directory. If the directory
     * still does not exist, nothing is requested and the callback is never called.
     */
    @Override
    public <T extends BaseEntity> void downLoad(String fileUrl, String fileName, String destFileDir,
                                                final ReqProgressCallBack callback) {
        File dir = new File(destFileDir);
        dir.mkdirs();
        if (dir.exists()) {
            final File file = new File(destFileDir, fileName);
            Request request = new Request.Builder().url(fileUrl).build();//创建请求
            // The inner callback forwards to the caller's: a request failure, or an IOException
            // while writing, goes to callback.onFailure, and progress goes straight to
            // callback.onProgress, which is why the inner onProgress is empty.
            okHttpClient.newCall(request).enqueue(new ReqProgressCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    FileOutputStream fos = null;//文件写入流
                    byte[] buf = new byte[1024];//数据缓冲区
                    int len;//每次读取数据长度
                    // OkHttp gives -1 when the length is unknown, and total is then -1 in every
                    // progress call.
                    long total = response.body().contentLength();//获取的文件的总大小
                    long current = 0;//定义当前接收文件的大小
                    InputStream is = response.body().byteStream();//接收字节数据流
                    try {
                        fos = new FileOutputStream(file);//创建文件写入流
                        // Progress fires after each read of up to 1024 bytes; a 2500-byte body
                        // read in full chunks reports current 1024, 2048, then 2500 against total
                        // 2500.
                        while ((len = is.read(buf)) != -1) {
                            current += len;//累加本次读取的字节数，就是当前接收文件的大小
                            fos.write(buf, 0, len);//在文件写入流中写文件
                            callback.onProgress(total, current);  //回调当前接收的数据
                        }
                        fos.flush();
                        is.close();
                        fos.close();
                        if (callback != null) {
                            // onResponse comes only after the whole body is written and both
                            // streams are closed, so the response body has already been read.
                            callback.onResponse(call, response);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        onFailure(call, e);//回调服务器异常信息
                    }
                }

                @Override
                public void onProgress(long total, long current) {

                }
            });
        }
    }

    /**
     * Same download flow as downLoad, but not part of IBaseHttp, so it is reachable only through
     * this class type.
     */
    public <T extends BaseEntity> void download(String fileUrl, String fileName, String destFileDir,
                                                final ReqProgressCallBack callback) {
        File dir = new File(destFileDir);
        dir.mkdirs();
        if (dir.exists()) {
            final File file = new File(destFileDir, fileName);
            Request request = new Request.Builder().url(fileUrl).build();//创建请求
            okHttpClient.newCall(request).enqueue(new ReqProgressCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    FileOutputStream fos = null;//文件写入流
                    byte[] buf = new byte[1024];//数据缓冲区
                    int len;//每次读取数据长度
                    long total = response.body().contentLength();//获取的文件的总大小
                    long current = 0;//定义当前接收文件的大小
                    InputStream is = response.body().byteStream();//接收字节数据流
                    try {
                        fos = new FileOutputStream(file);//创建文件写入流
                        while ((len = is.read(buf)) != -1) {
                            current += len;//累加本次读取的字节数，就是当前接收文件的大小
                            fos.write(buf, 0, len);//在文件写入流中写文件
                            callback.onProgress(total, current);  //回调当前接收的数据
                        }
                        fos.flush();
                        is.close();
                        fos.close();
                        if (callback != null) {
                            callback.onResponse(call, response);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        onFailure(call, e);//回调服务器异常信息
                    }
                }

                @Override
                public void onProgress(long total, long current) {

                }
            });
        }
    }


    /**
     * 根据tag取消网络请求.
     *
     * @param tag
     */

    @Override
    public void cancel(String tag) {
        // Queued and running calls are both scanned, and only a String tag equal to tag matches,
        // so a null tag cancels nothing. OkHttp then calls onFailure on each cancelled call.
        List<Call> callQueueList = okHttpClient.dispatcher().queuedCalls();
        for (Call call : callQueueList) {
            Object object = call.request().tag();
            if (object != null && object instanceof String && String.valueOf(object).equals(tag)) {
                call.cancel();
            }
        }
        List<Call> callRunningList = okHttpClient.dispatcher().runningCalls();
        for (Call call : callRunningList) {
            Object object = call.request().tag();
            if (object != null && object instanceof String && String.valueOf(object).equals(tag)) {
                call.cancel();
            }
        }
    }

    /**
     * Turns a finished response into exactly one callback. A null or empty body, or HTTP 500, 404
     * or 503, gives an error with the HTTP code; 200 gives a parsed entity; any other HTTP code
     * gives an error carrying the body's own status and message.
     */
    private <T extends BaseEntity> void parserResponse(@NonNull Call call, @NonNull Response response,
                                                       HttpRequestCallBack<T> callback) {
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            callbackError(response.code(), "网络请求异常", callback);
        } else {
            // Any other exception here reports -2 with the exception text.
            try {
                // bytes() reads the whole body at once; everything below works from this array.
                byte[] responseByteArray = responseBody.bytes();
                if (responseByteArray != null && responseByteArray.length != 0) {
                    switch (response.code()) {
                        case HttpResponseCode.CODE_500_SERVER_ERROR://服务器异常
                        case HttpResponseCode.CODE_404_NOT_FOUND://路径错误
                        case HttpResponseCode.CODE_503_SERVER_ERROR://服务器未开启
                            callbackError(response.code(), "网络请求异常", callback);
                            break;
                        case HttpResponseCode.CODE_200_SUCCESS://成功
                            // The body is decoded as UTF-8 whatever charset the response declares.
                            String responseString = new String(responseByteArray, Charset.forName("UTF-8"));
                            // An image body skips the JSON parse and goes on to the byte-array
                            // fallback; any other body that is not JSON still reports -2.
                            MediaType mediaType = responseBody.contentType();
                            T responseT = mediaType != null && "image".equals(mediaType.type()) ? null
                                    : parserResponseBody(responseString, response.headers(), callback);
                            if (responseT == null) {
                                //如果以上都不是并且没有响应码,需要判断是否是图片
                                responseT = paserResponseByteArray(responseByteArray);
                            }
                            if (responseT == null) {
                                //两种数据都不是,说明是网络出错
                                callbackError(response.code(), "网络请求异常", callback);
                                break;
                            }
                            bodyCallback(responseT, callback);
                            break;
                        // Other HTTP codes still parse the body so the server's rsp_status and
                        // rsp_msg reach onError; only when parsing gives null does the HTTP code
                        // go out.
                        default:
                            String responseStringTemp = new String(responseByteArray, Charset.forName("UTF-8"));
                            T responseTTemp = parserResponseBody(responseStringTemp, response.headers(), callback);
                            if (responseTTemp == null) {
                                callbackError(response.code(), "网络请求异常", callback);
                                break;
                            }
                            callbackError(responseTTemp.getRsp_status(), responseTTemp.getRsp_msg(), callback);
                    }
                } else {
                    callbackError(response.code(), "网络请求异常", callback);
                }
            } catch (Exception e) {
                LogUtils.e(e.toString());
                callbackError(HttpResponseCode.CODE_BODY_PARSER_ERROR, e.toString(), callback);
            }
        }
    }

    /**
     * Copies the params' own headers into a fresh map and adds no defaults, so a request without
     * headers sends only what OkHttp adds itself.
     */
    private Map<String, String> getHeader(HttpRequestParams netRequestParams) {
        Map<String, String> headerParams = new HashMap<>();
        Map<String, String> userHeader = netRequestParams.getHeaders();
        if (userHeader != null && !userHeader.isEmpty()) {
            headerParams.putAll(userHeader);
        }
        return headerParams;
    }

    /**
     * Hands a parsed entity to the caller on the main thread after NetResponseIntercepter has seen
     * it. Either of the two success codes calls onSuccess; any other status goes to callbackError,
     * which posts again, so onError arrives one main-thread turn later.
     */
    @SuppressWarnings("unchecked")
    private <T extends BaseEntity> void bodyCallback(final T responseT, final HttpRequestCallBack callback) {
        if (callback != null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    //处理响应码
                    if (!NetResponseIntercepter.paserResponseCode(responseT)) {
                        //联网成功
                        if (responseT.getRsp_status() == HTTPCodeSsoStatus.CODE_SUCCESS.getValue() || responseT.getRsp_status() == HttpResponseCode.SHIP_CODE_SUCCESS) {
                            callback.onSuccess(responseT);
                        } else {
                            callbackError(responseT.getRsp_status(), responseT.getRsp_msg(), callback);
                        }
                    }
                }
            });
        }
    }

    /**
     * 不需要提示的错误码，直接交由业务层提示
     */
    private boolean isNoNoticeCode(int code) {
        return code == HttpResponseCode.CODE_NO_CERTIFICATION
                || code == HttpResponseCode.CODE_AUTHING_CERTIFICATION
                || code == HttpResponseCode.CODE_REFUSE_CERTIFICATION
                || code == HttpResponseCode.CODE_WAYBILL_CANCEL
                || code == HttpResponseCode.CODE_WAYBILL_CLOSE;
    }

    /**
     * 网络错误码，不弹出提示
     */
    private boolean isNetErrorCode(int code) {
        return code == HttpResponseCode.CODE_NO_NETWORK_ERROR
                || code == HttpResponseCode.CODE_BODY_PARSER_ERROR;
    }

    /**
     * Always posts to the main thread. A null callback gets no onError. onError runs even when the
     * message is empty, which skips both toast and log.
     */
    private void callbackError(final int code, final String errorMsg, final HttpRequestCallBack callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(errorMsg)) {
                    // Codes in either list are still logged and passed to onError; they only skip
                    // the toast, which uses the application context.
                    if (!isNoNoticeCode(code) && !isNetErrorCode(code)) {
                        ToastUtils.showToast(MyApplication.getInstance(), errorMsg);
                    }
                    LogUtils.e(errorMsg);
                }
                if (callback != null) {
                    callback.onError(code, errorMsg);
                }
            }
        });
    }

    /**
     * Reshapes the JSON so Gson can fill the entity. When data is a JSON object it becomes the
     * result, gaining rsp_msg from msg, rsp_status from status or else code, and rsp_version from
     * the serverVersion header; for example {"code":0,"msg":"ok","data":{"id":5}} with
     * serverVersion 3 becomes {"id":5,"rsp_msg":"ok","rsp_status":0,"rsp_version":"3"}. Text that
     * is not a JSON object throws.
     */
    private <T extends BaseEntity> T parserResponseBody(String response, Headers headers, HttpRequestCallBack<T> callBack) throws Exception {
        T responseTClass;
        if (TextUtils.isEmpty(response)) {
            responseTClass = null;
        } else {
            String serverVersion = headers.get(SERVER_VERSION_TAG);
            //自己处理json,放在一个data里面
            JSONObject jsonO = new JSONObject(response);
            JSONObject dataO = null;
            if (jsonO.has(DATA_TAG)) {
                dataO = jsonO.optJSONObject(DATA_TAG);
                if (dataO != null) {
                    //处理MSG
                    if (jsonO.has(MSG_TAG)) {
                        dataO.put(RSP_MSG_TAG, jsonO.optString(MSG_TAG));
                    }
                    //处理code
                    if (jsonO.has(STATUS_TAG)) {
                        dataO.put(RSP_STATUS_TAG, jsonO.optInt(STATUS_TAG));
                    } else if (jsonO.has(CODE_TAG)) {
                        dataO.put(RSP_STATUS_TAG, jsonO.optInt(CODE_TAG));
                    }

                    if (!TextUtils.isEmpty(serverVersion)) {
                        dataO.put(RSP_VERSION_TAG, serverVersion);
                    }
                }
            }
            String s;
            // When data is missing or is not an object the whole body is used, and here only code,
            // never status, sets rsp_status.
            if (dataO == null) {//检测msg等
                if (jsonO.has(MSG_TAG)) {
                    jsonO.put(RSP_MSG_TAG, jsonO.optString(MSG_TAG));
                }
                //处理code
                if (jsonO.has(CODE_TAG)) {
                    jsonO.put(RSP_STATUS_TAG, jsonO.optInt(CODE_TAG));
                }
                if (!TextUtils.isEmpty(serverVersion)) {
                    jsonO.put(RSP_VERSION_TAG, serverVersion);
                }
                s = jsonO.toString();
            } else {
                s = dataO.toString();
            }
            Gson gson = new Gson();
            // The target type is the first type argument of the first interface the callback's
            // class directly implements, for example Foo for a class implementing X<Foo>. A
            // non-generic interface leaves BaseEntity, and a class with no interfaces throws here,
            // which parserResponse reports as a parse error.
            Type[] types = callBack.getClass().getGenericInterfaces();
            Type type = BaseEntity.class;
            if (types[0] instanceof ParameterizedType) {
                Type[] typeArguments = ((ParameterizedType) types[0]).getActualTypeArguments();
                type = typeArguments[0];
            }
            responseTClass = gson.fromJson(s, type);
        }
        return responseTClass;
    }

    /**
     * Wraps a copy of the bytes as the image data of a plain BaseEntity; because the cast is
     * unchecked, the result is a BaseEntity whatever T is. Only a null array gives null.
     */
    private <T extends BaseEntity> T paserResponseByteArray(byte[] responseByteArray) {
        T baseEntityT;
        if (responseByteArray == null) {
            baseEntityT = null;
        } else {
            BaseEntity baseEntity = new BaseEntity();
            baseEntity.setImgByteArray(responseByteArray.clone());
            baseEntityT = (T) baseEntity;
        }
        return baseEntityT;
    }

}
