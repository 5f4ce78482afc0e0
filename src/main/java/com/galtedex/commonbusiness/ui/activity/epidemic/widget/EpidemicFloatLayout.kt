/*
 * A frame layout that, when inflated from XML, adds an 80dp circular image pinned to its right
 * edge and vertically centred; tapping the image opens the epidemic dialog.
 */
package com.galtedex.commonbusiness.ui.activity.epidemic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.widget.EpidemicDialogManager
import com.galtedex.commonlib.util.ScreenUtils

class EpidemicFloatLayout : FrameLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val iv = ImageView(context)
        iv.setBackgroundResource(R.mipmap.bg_pink_big_circle)
        val layoutParams = LayoutParams(ScreenUtils.dipToPx2(context, 80.0f), ScreenUtils.dipToPx2(context, 80.0f))
        layoutParams.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        iv.setOnClickListener {
            EpidemicDialogManager.create(context).showEpidemicDialog(context)
        }
        // The image is added through post, so it joins the layout later on the UI thread rather
        // than during construction.
        post {
            addView(iv, layoutParams)
        }
    }
}
