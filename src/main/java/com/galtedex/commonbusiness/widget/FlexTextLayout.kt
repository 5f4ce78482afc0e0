/*
 * Arranges TextView children so they flow like text. Each child after the first is placed right
 * after the end of the previous TextView's last line if it fits in the space left, and below that
 * TextView otherwise. arrangeChildren starts a chain of posted steps, one per child, run in index
 * order, and each step reads the measured size and position of the child before it. findCachedView
 * stores findViewById results by id until clearViewCache empties the cache.
 */
package com.galtedex.commonbusiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.galtedex.commonlib.util.LogUtils
import com.galtedex.commonlib.util.ScreenUtils

/**
 * 自适应排列子TextView的布局
 */
class FlexTextLayout(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet) {

    private var viewCache: HashMap<Int, View>? = null

    fun arrangeChildren() {
        // With zero or one child there is no pair to place.
        if (childCount > 1) {
            adjustChildLayout(1)
        }
    }

    //根据上一个TextView最后一行的剩余宽度，决定当前TextView接在其后还是换到下方
    private fun adjustChildLayout(currentIndex: Int) {
        // post runs the step after layout, so width, left, bottom and the text layout are
        // measured. Each step posts the next one, including when a pair is not made up of two
        // TextViews.
        post {
            val lastView = getChildAt(currentIndex - 1)
            val currentView = getChildAt(currentIndex)
            if (lastView is TextView && currentView is TextView) {
                val compoundDrawables = lastView.compoundDrawables
                // bounds.right is used as the width of the left and right compound drawables.
                val lastLeftDrawableWidth = if (compoundDrawables[0] != null)
                    compoundDrawables[0].bounds.right
                else 0

                val lastRightDrawableWidth = if (compoundDrawables[2] != null)
                    compoundDrawables[2].bounds.right
                else 0

                // If the text has not been laid out yet, onPreDraw is called so that
                // getPrimaryHorizontal can be read.
                if (lastView.layout == null) {
                    lastView.onPreDraw()
                }
                // This is the free width after the last line of text. For example, with a width of
                // 1000, a line ending at 300, left at 0 and no drawables, 700 is left.
                val lastLineWidth =
                    width - lastView.layout.getPrimaryHorizontal(lastView.text.length) - lastView.left - lastLeftDrawableWidth - lastRightDrawableWidth

                val currentWidth = currentView.width
                // New params keep only width and height, so rules and margins from an earlier pass
                // do not build up.
                val params = RelativeLayout.LayoutParams(
                    currentView.layoutParams.width,
                    currentView.layoutParams.height
                )

                LogUtils.logInfo("width = $width, lastWidth = $lastLineWidth, currentWidth = $currentWidth, lastView.bottom = ${lastView.bottom}")
                if (lastLineWidth < currentWidth) {
                    // A top margin equal to lastView.bottom places the view below the previous
                    // one.
                    params.setMargins(0, lastView.bottom, 0, 0)
                } else {
                    // Rule 8 is RelativeLayout.ALIGN_BOTTOM. The left margin width - lastLineWidth
                    // (300 in the example) starts the view where the last line ends.
                    params.addRule(8, lastView.id)
                    if (lastView.lineCount == 1) {
                        params.setMargins((width - lastLineWidth).toInt(), 0, 0, 0)
                    } else {
                        // After multi-line text, a bottom margin of -3dp moves the bottom-aligned
                        // view down slightly.
                        params.setMargins(
                            (width - lastLineWidth).toInt(),
                            0,
                            0,
                            -ScreenUtils.dipToPx(context, 3f)
                        )
                    }
                }
                currentView.layoutParams = params
            }
            if (currentIndex + 1 < childCount) {
                adjustChildLayout(currentIndex + 1)
            }
        }
    }

    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![viewId]
        if (view == null) {
            view = this.findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }

    fun clearViewCache() {
        if (null != viewCache) viewCache!!.clear()
    }

}
