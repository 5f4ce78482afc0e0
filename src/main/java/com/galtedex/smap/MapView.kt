/*
 * Hosts the map as a web page inside a FrameLayout. Each constructor creates a BridgeWebView,
 * wraps it in an SMapImpl exposed as sMap, adds the WebView as the only child and configures
 * JavaScript, storage and caching. Page start, progress and error events from the WebView's
 * clients are forwarded to sMap. Callers construct the view, then call init with a page URL;
 * reload requests the page again, and destory releases the WebView.
 */
package com.galtedex.smap

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.smallbuer.jsbridge.core.BridgeWebView
import com.smallbuer.jsbridge.core.OnBridgeCallback

class MapView : FrameLayout {

    internal val TAG = "MapView"

    /**
     * Created once in the constructor around the same WebView; the private setter keeps callers
     * from swapping it.
     */
    var sMap: SMap
        private set

    /**
     * Set to true at the first 100% progress report. This class never clears it, so after that
     * point a reload or a second init forwards no progress.
     */
    internal var pageFinished: Boolean = false

    private var webView: BridgeWebView

    /**
     * Programmatic constructor. The AttributeSet constructor below repeats this body verbatim, so
     * any setup change must be made in both.
     */
    constructor(context: Context) : super(context) {
        webView = BridgeWebView(context)
        sMap = SMapImpl(webView)
        addView(webView)
        // Settings are applied before any URL loads. The user agent gets "Android" appended with
        // no separator, so "...Safari/537.36" becomes "...Safari/537.36Android".
        val settings = webView.getSettings()
        //支持文件获取
        settings.setAllowFileAccess(true)
        settings.setAppCacheEnabled(true)
        settings.setCacheMode(WebSettings.LOAD_DEFAULT)
        //开启数据库存储
        settings.setDatabaseEnabled(true)
        //开启dom缓存
        settings.setDomStorageEnabled(true)
        settings.setJavaScriptEnabled(true)
        settings.setBuiltInZoomControls(false)
        //格式化ua
        settings.setUserAgentString(settings.getUserAgentString() + "Android")

        // Sends "1" to the page's setBussinessType bridge handler during construction, before init
        // has loaded any URL; the reply is only logged.
        webView.callHandler("setBussinessType", "1", object : OnBridgeCallback {
            override fun onCallBack(data: String) {
                Log.i(TAG, "reponse data from js $data")
            }
        })

        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Example: progress reports of 10, 60, 100 and 100 forward the first three. The
                // first 100 sets pageFinished, so the repeat is dropped.
                if (!pageFinished) {
                    if (newProgress == 100) {
                        pageFinished = true
                    }
                    sMap.onProgressChanged(newProgress)
                }
                super.onProgressChanged(view, newProgress)
            }
        })
        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // A null URL reaches listeners as an empty string.
                sMap.onPageStarted(url ?: "")
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // 在这里可以进行错误处理
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // WebResourceError's code and description getters exist only from API 23, so
                    // on older devices this overload reports nothing.
                    if (error != null) {
                        sMap.onReceivedError(error.getErrorCode(), error.getDescription()!!.toString())
                    }
                }
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling aborts the load on any certificate error, and sMap gets no error
                // callback for it.
                handler?.cancel()
            }

            // Older error callback, not gated by API level; it passes WebView's integer error code
            // and description straight through.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                // 在这里可以进行错误处理
                sMap.onReceivedError(errorCode, description!!)
                super.onReceivedError(view, errorCode, description, failingUrl)
            }
        })
    }

    fun destory() {
        // A WebView must not be used after destroy, so neither init nor reload may follow this
        // call.
        webView.destroy()
    }

    fun init(url: String) {
        // Starts the page load; its start, progress and error events reach sMap through the
        // clients set in the constructor.
        webView.loadUrl(url)
    }

    fun reload() {
        webView.reload()
    }

    /**
     * Constructor used when the view is inflated from XML; attrs go to FrameLayout, and the rest
     * of the setup matches the constructor above.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        webView = BridgeWebView(context)
        sMap = SMapImpl(webView)
        addView(webView)
        val settings = webView.getSettings()
        //支持文件获取
        settings.setAllowFileAccess(true)
        settings.setAppCacheEnabled(true)
        settings.setCacheMode(WebSettings.LOAD_DEFAULT)
        //开启数据库存储
        settings.setDatabaseEnabled(true)
        //开启dom缓存
        settings.setDomStorageEnabled(true)
        settings.setJavaScriptEnabled(true)
        settings.setBuiltInZoomControls(false)
        //格式化ua
        settings.setUserAgentString(settings.getUserAgentString() + "Android")

        webView.callHandler("setBussinessType", "1", object : OnBridgeCallback {
            override fun onCallBack(data: String) {
                Log.i(TAG, "reponse data from js $data")
            }
        })

        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (!pageFinished) {
                    if (newProgress == 100) {
                        pageFinished = true
                    }
                    sMap.onProgressChanged(newProgress)
                }
                super.onProgressChanged(view, newProgress)
            }
        })
        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                sMap.onPageStarted(url ?: "")
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // 在这里可以进行错误处理
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (error != null) {
                        sMap.onReceivedError(error.getErrorCode(), error.getDescription()!!.toString())
                    }
                }
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                handler?.cancel()
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                // 在这里可以进行错误处理
                sMap.onReceivedError(errorCode, description!!)
                super.onReceivedError(view, errorCode, description, failingUrl)
            }
        })
    }

    companion object {
        /**
         * Integer map type codes, consecutive from 11; SMap.setMapType takes its type as an Int.
         */
        const val MAP_TYPE_NORMAL = 11
        const val MAP_TYPE_SATELLITE = 12
        const val MAP_TYPE_SEA = 13
    }
}
