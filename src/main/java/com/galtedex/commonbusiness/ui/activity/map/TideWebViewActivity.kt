/*
 * Shows a tide page in a full-screen web view, taking its URL from the TIDE_URL intent extra; a
 * missing or empty URL is logged and the screen closes. Progress reported through the map listener
 * drives a bar that is visible only while the page is loading. Leaving the screen forces portrait
 * orientation.
 */
package com.galtedex.commonbusiness.ui.activity.map

import android.content.pm.ActivityInfo
import android.view.View
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.LogUtils
import com.galtedex.smap.MapListener
import kotlinx.android.synthetic.main.activity_tide_webview.*

class TideWebViewActivity : BaseActivity() {
    companion object {
        const val TIDE_URL = "tide_url"
    }

    var tideUrl: String? = null

    private fun updateProgress(newProgress: Int) {
        // Hides the bar at 0 and at 100, e.g. when loading completes.
        if (newProgress in 1..99) {
            pbProgress.visibility = View.VISIBLE
            pbProgress.progress = newProgress
        } else {
            pbProgress.visibility = View.GONE
        }

    }

    override fun finish() {
        // Set before super.finish so the app returns to portrait on exit.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_tide_webview

    override fun initData() {
        tideUrl = intent.getStringExtra(TIDE_URL)
        tideUrl?.takeIf { it.isNotEmpty() }?.let {
            webViewTide.init(it)
        } ?: run {
            LogUtils.logError("tide url 异常.")
            finish()
        }
    }

    override fun initView() {
        hideStatusBar()
        webViewTide.sMap.addMapListener(object : MapListener(){
            override fun onProgressChanged(progress: Int) {
                updateProgress(progress)
            }
        })
    }
}
