/*
 * A dialog that cannot be cancelled and shows image upload progress as a count, then shows success
 * or failure and dismisses itself after a delay. onCreate inflates the layout and calls initViews,
 * which binds the views and draws the starting progress. The other methods use those views, so
 * they must run only after the dialog is created. Once either outcome is shown, the isFinished
 * flag stops further progress and failure updates.
 */
package com.galtedex.commonlib.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.galtedex.commonlib.R
import com.galtedex.commonlib.manager.ThreadManager
import com.galtedex.commonlib.util.ScreenUtils

/**
 *
 * <h3>图片上传进度的对话框</h3>
 *
 * @param mContext
 */
class UploadDialog(mContext: Context) : Dialog(mContext, R.style.CommonDialog) {
    private val context: Context = mContext
    private lateinit var statusImage: ImageView
    private lateinit var statusText: TextView
    private lateinit var bgLayout:ConstraintLayout
    var progress:Int = 0
    var totalProgress:Int = 0
    /**
     * Either outcome sets this flag. showFailure and updateProgress return early once it is true,
     * but showSuccess does not check it.
     */
    var isFinished:Boolean = false

    /**
     * 指定初始进度的构造器
     *
     * @param mContext
     */
    constructor(mContext: Context, progress: Int, totalProgress: Int) : this(mContext) {
        this.progress = progress
        this.totalProgress = totalProgress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_inspection_upload)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initViews()
    }

    fun initViews() {
        statusImage = findViewById(R.id.ivInspectionUpload)
        statusText = findViewById(R.id.tvInspectionUpload)
        bgLayout = findViewById(R.id.cl_upload_image_dialog_bg)
        // Sets the background width to 274/375 of the screen width. Multiplying before dividing
        // keeps integer precision: a 1080 px screen gives 1080*274/375 = 789 px.
        bgLayout.layoutParams.width = ScreenUtils.getScreenWidth(context) * 274 / 375
        updateProgress(progress, totalProgress)
    }

    fun showSuccess() {
        statusImage.setImageResource(R.mipmap.ic_inspection_upload_success)
        statusText.text = "提交成功"
        isFinished = true
        ThreadManager.getInstance().runOnUiThreadDelayed({
            dismiss()
        }, 500)
    }

    fun showFailure() {
        if (isFinished) {
            return
        }
        isFinished = true
        statusImage.setImageResource(R.mipmap.ic_inspection_upload_failed)
        statusText.text = "提交失败\n请稍后再试"
        ThreadManager.getInstance().runOnUiThreadDelayed({
            dismiss()
        }, 1000)
    }

    /**
     * total defaults to the stored totalProgress, which this method never changes. A count above
     * total, such as 5 of 3, leaves the display unchanged.
     */
    fun updateProgress(current: Int, total: Int = totalProgress) {
        if (isFinished) {
            return
        }
        if (current > total) {
            return
        }
        statusImage.setImageResource(R.mipmap.ic_inspection_uploading)
        statusText.text = "图片上传中\n$current/$total"
    }

}
