/*
 * Lays out a series of text pieces in a TextView, adding them one posted message at a time and
 * starting a new line before any piece that would not fit after the text already shown.
 * setContents stores the pieces, clears the text and posts index 0 through the companion's
 * postAppend. Each appendFrom step checks fitsOnLastLine against the current layout, appends the
 * piece, then posts the next index. A lazily created map caches view lookups by id until
 * clearViewCache empties it.
 */
package com.galtedex.commonbusiness.widget

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.galtedex.commonlib.util.LogUtils
import com.galtedex.commonlib.util.ScreenUtils
import java.util.HashMap

class FlexTextView(context: Context, attributeSet: AttributeSet) : TextView(context, attributeSet) {
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var viewCache: HashMap<Int, View?>? = null
    fun setContents(vararg contents: CharSequence) {
        strArray = contents
        // Clearing first makes fitsOnLastLine return true for index 0, so the first piece never
        // gets a leading newline.
        super.setText("")
        post(object : Runnable {
            override fun run() {
                postAppend(this@FlexTextView, 0)
            }
        })
    }

    // Appends one item per posted run so the layout reflects the previous item before measuring the next
    private fun appendFrom(stringIndex: Int) {
        // An index past the end, or no contents at all, ends the chain without appending.
        if (strArray == null || strArray!!.size <= stringIndex) {
            return
        }

        val content = strArray!![stringIndex]

        if (fitsOnLastLine(content)) {
            super.append(content)
        } else {
            super.append("\n")
            super.append(content)
        }

        val nextIndex = stringIndex + 1

        if (strArray!!.size <= nextIndex) {
            return
        } else {
            post(object : Runnable {
                override fun run() {
                    postAppend(this@FlexTextView, nextIndex)
                }
            })
        }

    }

    fun fitsOnLastLine(content: CharSequence): Boolean {
        if (TextUtils.isEmpty(text)) {
            return true
        }
        // This is the x offset where the text ends on its last line, and the space left is taken
        // from the full screen width. For example, with a 1080 screen and the text ending at 700,
        // 380 is left: a plain 300 piece fits, while a SpannableString measuring 370 counts as 390
        // and breaks.
        val lastLineWidth = layout.getPrimaryHorizontal(text.length)
        val overWidth = ScreenUtils.getScreenWidth(context) - lastLineWidth
        val contentWidth = paint.measureText(content, 0, content.length)
        var needContract = 20
        var resultContent: Float
        when (content) {
            is SpannableString -> {
                resultContent = (contentWidth.toInt() + needContract).toFloat()
            }
            else -> resultContent = contentWidth
        }
        LogUtils.logInfo("lastLineWidth = $lastLineWidth, overWidth = $overWidth, contentWidth = $resultContent")
        // The comparison is strict, so a piece exactly as wide as the space left goes to a new
        // line.
        return overWidth > resultContent
    }

    fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }

        var view = viewCache!![id]

        // A null result is stored too but reads back as null, so a missing id is searched again on
        // every call.
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    companion object {
        fun postAppend(view: FlexTextView, stringIndex: Int) {
            view.appendFrom(stringIndex)
        }
    }

    /**
     * appendFrom reads this at each posted step, so replacing it changes what runs already queued
     * will append.
     */
    var strArray: Array<out CharSequence>? = null
}
