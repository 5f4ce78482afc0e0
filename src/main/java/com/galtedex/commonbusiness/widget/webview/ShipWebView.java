/*
 * Configures a WebView for scripted pages, exposes a bridge object to page scripts and forwards
 * page, progress, title, error and file-chooser events to a WebViewListener. Native code reaches
 * the page through loadJavascript, which posts each script to the UI thread. Injected scripts call
 * SCAJSBridge methods such as setShareTitle or getMessage, and the public setters here hold the
 * values that share and getMessageFromH5 read. Sharing clears the share fields, asks the page for
 * its meta tags, then reads the fields 100 ms later. File uploads stay pending until the host
 * forwards its picker result to onActivityResult with SELECT_PHOTO.
 */
package com.galtedex.commonbusiness.widget.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.config.CommonConstants;
import com.galtedex.commonbusiness.manager.RouterManager;
import com.galtedex.commonbusiness.manager.ShareManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.ThreadManager;
import com.galtedex.commonlib.util.LogUtils;

public class ShipWebView extends WebView {

    /**
     * Script that creates a bubbling, cancelable 'scajsbridgeready' event and dispatches it on
     * document, so page code can wait for the bridge; onPageFinished runs it once per page start.
     */
    public static final String JSBRIDGESTR = "javascript:var event = document"
            + ".createEvent('Event'); event.initEvent('scajsbridgeready', true," +
            " " +
            "true); document.dispatchEvent(event);";
    /**
     * 这键值对应为js调用对象名字
     */
    public static final String JS_BRIDGE_NAME = "SCAJSBridge";
    /**
     * Request code the host should use when it starts the picker from openSelectPic;
     * onActivityResult ignores any other code.
     */
    public static final int SELECT_PHOTO = 0x1001;
    /**
     * Constructor context, passed to UrlInterceptUtils by loadUrl and shouldOverrideUrlLoading.
     */
    private Context context;

    private WebViewListener mWebViewListener;
    private H5ButtonClickListener h5ButtonClickListener;
    private JsMessageCallback jsMessageCallback;

    private OperatingProxy operatingProxy;
    private final String SHARE_TITLE_NAME = "og:title";
    private final String SHARE_DESC_NAME = "og:description";
    private final String SHARE_URL_NAME = "og:url";
    private final String SHARE_IMAGE_URL_NAME = "og:image";
    private final String HTML_DESC_NAME = "description";

    /**
     * Share fields persist between shares: loadShareInfo resets them to empty, the setters fill
     * them from the page, and dealShare applies fallbacks.
     */
    private String shareTitle;
    private String shareDesc;
    private String shareUrl;
    private String shareImageUrl;
    private String htmlDesc;

    /**
     * Pending upload callbacks, set by the chrome client and set to null after one answer, so each
     * pick is answered at most once.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Set at every page start and cleared once the ready event is sent, so repeated onPageFinished
     * calls for one load fire the event only once.
     */
    private boolean isInit = true;

    public ShipWebView(Context context) {
        super(context);
        init(context);
    }

    public ShipWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShipWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs last in init, after settings, clients and the bridge are in place, so subclasses can
     * change or extend them.
     */
    protected void initExtra(Context context) {

    }

    /**
     * Turns the picker result into the URI array the page waits for; a cancelled result or null
     * intent leaves results null, which WebView takes as no files chosen.
     */
    @TargetApi(21)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != SELECT_PHOTO || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    // A multi-select result with three items gives an array of three URIs.
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        LogUtils.logDebug(item.getUri().toString());
                        results[i] = item.getUri();
                    }
                }
                // When the intent also carries a data string, that single URI replaces the clip
                // list built above.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Answer, then drop the callback, so a second result hits the early return.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * 处理分享
     */
    private void dealShare(String url, boolean isUseOgImgUrl) {

        // Fallbacks in order: title from the page title; description from the meta description,
        // then from the title; URL from the argument if non-empty, then og:url, then the current
        // URL. A page titled "Fleet" with no og tags and no description shares "Fleet" as both
        // title and description.
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = getTitle();
        }
        if (TextUtils.isEmpty(shareDesc)) {
            shareDesc = htmlDesc;
        }
        if (TextUtils.isEmpty(shareDesc)) {
            shareDesc = shareTitle;
        }
        if (!TextUtils.isEmpty(url)) {
            shareUrl = url;
        }
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = getUrl();
        }
        // The view's context must be an Activity or this cast throws; the image is sent only when
        // isUseOgImgUrl is true, otherwise an empty string.
        ShareManager.share((Activity) getContext(), shareTitle, shareDesc, shareUrl,
                isUseOgImgUrl ? shareImageUrl : "", null);
    }


    /**
     * Applies the shared settings and clients once per construction; every constructor ends here.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        this.context = context;
        // Remote debugging of page contents is turned on only for debug builds on KitKat and
        // newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (MyApplication.getInstance().isDebug()) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        WebSettings settings = getSettings();
        //启动javascript交互
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        //允许定位
        settings.setGeolocationEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources on API 21 and
            // later.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The default agent gains a suffix such as " SCAWebKit/<version> (Android, Cargo)"; client
        // types other than cargo and owner give "(Android, )".
        String userAgentString = settings.getUserAgentString();
        //在userAgent中添加client与版本信息
        String type = "";
        if (CommonConstants.ClientType.currentType == CommonConstants.ClientType.TYPE_CARGO) {
            type = "Cargo";
        } else if (CommonConstants.ClientType.currentType == CommonConstants.ClientType.TYPE_SHIP_OWNER) {
            type = "Owner";
        }
        settings.setUserAgentString(userAgentString + " " + "SCAWebKit/" + MyApplication.getInstance()
                .getVersionName() + " " + "(Android, " + type + ")");
        settings.setAppCachePath(getContext().getApplicationContext().getCacheDir()
                .getAbsolutePath());
        // Pages are always fetched from the network rather than the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setWebChromeClient(new MyChromeClient());
        setWebViewClient(new MyWebViewClient());
        operatingProxy = new OperatingProxy(getContext());
        // Goes through super because this class's own addJavascriptInterface does nothing.
        super.addJavascriptInterface(new JsBridge(this), JS_BRIDGE_NAME);

        initExtra(context);
    }

    /**
     * Clears every share field first so values from an earlier page don't carry over. If a meta
     * tag is missing, querySelector returns null and getAttribute throws in the page, so that
     * setter is never called and the field stays empty for dealShare's fallbacks.
     */
    private void loadShareInfo() {
        this.shareTitle = "";
        this.shareDesc = "";
        this.shareUrl = "";
        this.shareImageUrl = "";
        this.htmlDesc = "";
        loadJavascript("javascript:SCAJSBridge.setShareTitle(document.querySelector('meta" +
                "[property=\"" + SHARE_TITLE_NAME + "\"]').getAttribute('content'));");
        loadJavascript("javascript:SCAJSBridge.setShareDesc(document.querySelector('meta[property" +
                "=\"" + SHARE_DESC_NAME + "\"]').getAttribute('content'));");
        loadJavascript("javascript:SCAJSBridge.setShareUrl(document.querySelector('meta[property" +
                "=\"" + SHARE_URL_NAME + "\"]').getAttribute('content'));");
        loadJavascript("javascript:SCAJSBridge.setShareImageUrl(document.querySelector('meta" +
                "[property=\"" + SHARE_IMAGE_URL_NAME + "\"]').getAttribute('content'));");
        loadJavascript("javascript:SCAJSBridge.setDesc(document.querySelector('meta" +
                "[name=\"" + HTML_DESC_NAME + "\"]').getAttribute('content'));");
    }

    /**
     * 允许外部绑定jsbridge
     *
     * @param jsBridge
     * @param jsBridgeName
     */
    public void bindJsBridge(JsBridge jsBridge, String jsBridgeName) {
        // Null bridge or empty name leaves the current bridge bound.
        if (jsBridge == null || TextUtils.isEmpty(jsBridgeName)) {
            LogUtils.logDebug("bindJsBridge(), there is a null in parameter!");
            return;
        }
        // The default name is removed, so scripts here that call SCAJSBridge only reach an object
        // bound under that same name; WebView exposes a newly added object only after the next
        // page load.
        super.removeJavascriptInterface(JS_BRIDGE_NAME);
        super.addJavascriptInterface(jsBridge, jsBridgeName);
    }

    /**
     * 请求h5返回消息，结果经setMessageFromH5回调
     *
     * @param jsFuntion
     */
    public synchronized void getMessageFromH5(String jsFuntion, JsMessageCallback
            jsMessageCallback) {
        // Cleared before validation so an empty request leaves no earlier callback active; only
        // one callback is pending at a time and a new request replaces it.
        this.jsMessageCallback = null;
        if (TextUtils.isEmpty(jsFuntion)) {
            LogUtils.logDebug("getMessageFromH5(), jsFuntion is empty.");
            return;
        }
        this.jsMessageCallback = jsMessageCallback;

        // The argument is inserted raw, so "getUser" yields
        // "javascript:window.SCAJSBridge.getMessage(getUser)" and the page receives the function
        // itself.
        loadJavascript("javascript:window." + JS_BRIDGE_NAME + ".getMessage(" + jsFuntion +
                ")");
    }

    public OperatingProxy getOperatingProxy() {
        return this.operatingProxy;
    }

    /**
     * May be called from any thread; the script runs on the UI thread. KitKat and newer use
     * evaluateJavascript with no result callback, older versions route through loadUrl and so
     * through UrlInterceptUtils.
     */
    public void loadJavascript(final String script) {
        LogUtils.logInfo("调用js = "+script);
        ThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    evaluateJavascript(script, null);
                } else {
                    loadUrl(script);
                }
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        // Every URL goes to UrlInterceptUtils first; when it returns true the WebView loads
        // nothing.
        if (!UrlInterceptUtils.intercept(this.context, url)) {
            super.loadUrl(url);
        }

    }

    /**
     * shipwebview禁用该法
     */
    @Override
    @Deprecated
    public void addJavascriptInterface(Object object, String name) {

    }

    /**
     * The host Activity must forward its results here; the array callback from onShowFileChooser
     * takes precedence over the single-URI one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == SELECT_PHOTO) {
            // if no select files, the 消息/数组 uri is null
            if (uploadMessage == null && uploadMessageAboveL == null)
                return;
            Uri result = null;
            // Single-URI result is set only for RESULT_OK with an intent; otherwise null is
            // delivered.
            if (data != null && resultCode == Activity.RESULT_OK)
                result = data.getData();
            //5.0以上使用
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    /**
     * Builds window.SCA.onFinish with params quoted and callback raw: params "ok", callback "cb"
     * gives javascript:window.SCA.onFinish("ok",cb). loadJavascript posts again, so the script
     * runs one UI-thread turn later.
     */
    public void sendMsgToJs(final String params, final String callback) {
        ThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String script = String.format("window.SCA.onFinish(\"" + "%s" +
                        "\",%s)", params, callback);
                loadJavascript("javascript:" + script);
            }
        });
    }

    public void setHtmlDesc(String htmlDesc) {
        this.htmlDesc = htmlDesc;
    }

    /**
     * Messages arriving with no pending callback are dropped; the callback is kept after use, so
     * later messages reach it too.
     */
    public void setMessageFromH5(String message) {
        if (jsMessageCallback != null)
            jsMessageCallback.onCallback(message);
    }

    public void setOnH5ButtonClickListener(H5ButtonClickListener h5ButtonClickListener) {
        this.h5ButtonClickListener = h5ButtonClickListener;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setWebViewListener(WebViewListener mWebViewListener) {
        this.mWebViewListener = mWebViewListener;
    }

    /**
     * 准备分享
     *
     * @param url         指定分享网址，不指定，采用h5meta里面指定网址
     * @param isUseOgImgUrl 是否使用og:image图片地址
     */
    public void share(final String url, final boolean isUseOgImgUrl) {
        // The 100 ms delay gives the page scripts time to call the setters; values arriving later
        // miss this share but stay in the fields.
        loadShareInfo();
        ThreadManager.getInstance().runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                dealShare(url, isUseOgImgUrl);
            }
        }, 100);
    }

    /**
     * 准备分享，使用h5的og:image图片
     */
    public void share() {
        // Uses the page's og:url or current URL and its og:image.
        share("", true);
    }


    public interface JsMessageCallback {
        void onCallback(String clientData);
    }

    public interface H5ButtonClickListener {
        void click(String buttonData);
    }

    /**
     * Inner class, so its methods read the outer view's current listener fields at call time.
     */
    public class OperatingProxy {
        private Context context;

        OperatingProxy(Context context) {
            this.context = context;
        }

        /**
         * Finishes the host only when the constructor context is an Activity; the return value
         * reports whether it did.
         */
        public boolean closePage() {
            if (this.context instanceof Activity) {
                ((Activity) this.context).finish();
                return true;
            } else {
                return false;
            }
        }

        /**
         * Both listeners are notified, WebViewListener first, when each is set.
         */
        public void onH5ButtonClick(String buttonData) {
            if (mWebViewListener != null)
                mWebViewListener.onH5ButtonClick(buttonData);
            if (h5ButtonClickListener != null)
                h5ButtonClickListener.click(buttonData);

        }

        /**
         * Empty input and router exceptions both return false; exceptions are logged, not
         * rethrown.
         */
        public boolean openPage(String urlString) {
            if (TextUtils.isEmpty(urlString)) {
                return false;
            } else {
                try {
                    //跳转到指定页面
                    RouterManager.getInstance().openUrl(urlString);
                    return true;
                } catch (Exception e) {
                    LogUtils.logDebug(e.toString());
                    return false;
                }
            }
        }

        public void setTitleStatus(boolean show) {
            if (mWebViewListener != null)
                mWebViewListener.setTitleBarStatus(show);
        }


        /**
         * web跟踪
         *
         * @param pageId
         * @param jsonString
         */
        public void webTrack(String pageId, String jsonString) {

            // Events are tracked only in a BaseActivity, tagged with that screen's page route;
            // elsewhere they are silently skipped.
            if (context instanceof BaseActivity) {
                String currentPageRoute = ((BaseActivity) context).getPageRoute();
                StatisticManager
                        .getInstance().trackEventWithDetail(currentPageRoute,
                        pageId, jsonString);
            }
        }
    }

    /**
     * Every callback is an empty default, so callers override only the events they need.
     */
    public static class WebViewListener {
        public void onReceivedTitle(String title) {
        }

        public void onProgressChanged(int progress) {
        }

        public void onPageFinished(String url) {
        }

        public void onPageStarted(String url) {
        }

        public void onReceivedError(int errorCode, String description, String failingUrl) {
        }

        public void onH5ButtonClick(String buttonData) {
        }

        public void setTitleBarStatus(boolean show) {

        }

        /**
         * 打开选择图片资源对话框
         */
        public void openSelectPic() {

        }
    }

    private class MyChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (mWebViewListener != null)
                mWebViewListener.onReceivedTitle(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mWebViewListener != null) {
                mWebViewListener.onProgressChanged(newProgress);
                // The title is re-sent on each progress step so the title bar follows titles that
                // change while loading.
                mWebViewListener.onReceivedTitle(view.getTitle());
            }
        }

        //For Android  >= 5.0
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> uploadMsg,
                                         FileChooserParams fileChooserParams) {
            // Returning true tells WebView the app owns the chooser, so the stored callback must
            // later be answered through onActivityResult.
            uploadMessageAboveL = uploadMsg;
            if (mWebViewListener != null)
                mWebViewListener.openSelectPic();
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String AcceptType, String
                capture) {
            // Single-URI variant used by older WebView versions; answered by the else branch in
            // onActivityResult.
            uploadMessage = uploadMsg;
            if (mWebViewListener != null)
                mWebViewListener.openSelectPic();
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Marks the new load so onPageFinished sends the ready event for it.
            isInit = true;
            if (mWebViewListener != null)
                mWebViewListener.onPageStarted(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mWebViewListener != null) {
                mWebViewListener.onPageFinished(url);
                mWebViewListener.onReceivedTitle(view.getTitle());
            }
            // The ready event is sent after the page reports finished, when its scripts can listen
            // for it.
            if (isInit) {
                loadJavascript(JSBRIDGESTR);
                isInit = false;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String
                failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (mWebViewListener != null) {
                mWebViewListener.onReceivedError(errorCode, description, failingUrl);
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError
                error) {
            super.onReceivedError(view, request, error);
            // Errors whose description mentions an SSL version or cipher mismatch are not passed
            // to the listener.
            if (error.getDescription().toString().contains("ERR_SSL_VERSION_OR_CIPHER_MISMATCH")) {
                // SSL版本或加密套件不匹配时不提示
                return;
            }
            if (mWebViewListener != null) {
                mWebViewListener.onReceivedError(error.getErrorCode(),
                        error.getDescription().toString(), request.getUrl().toString());
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the request, so such a page does not load and no listener is
            // told.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs the intercept handles are kept out of the WebView; others fall back to the
            // default decision.
            return UrlInterceptUtils.intercept(context, url) || super.shouldOverrideUrlLoading
                    (view, url);
        }

    }
}
