/*
 * Shows the sampling section of a commodity inspection report from two Serializable intent extras:
 * a list of per-type samplings and one optional "other" sampling. initState reads the extras into
 * the two fields, or writes a "-" placeholder into a headline when an extra is absent. initData
 * then reads those fields, so it relies on initState having run first. It routes each sampling by
 * its type code to a show method, which reveals a section, fills one row per item and hands the
 * file URLs to a photo grid.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.widget.TitleBar
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportDetailsRspEntity
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView
import kotlinx.android.synthetic.main.activity_inspection_report_sample_check_detail.*

class InspectionReportSampleDetailsActivity : BaseActivity() {
    // Keys under which callers put the two extras read in initState.
    companion object {
        const val SAMPLINGS_KEY = "samplings"
        const val OTHER_SAMPLINGS_KEY = "otherSamplings"
    }

    // Stays null when the samplings extra is missing, so initData then shows no per-type section.
    private var samplings: List<InspectionReportDetailsRspEntity.ReportInfoEntity.SamplingEntity>? = null
    private var otherSamplings: InspectionReportDetailsRspEntity.ReportInfoEntity.OtherSamplingsEntity? = null

    override fun getLayoutId(): Int = R.layout.activity_inspection_report_sample_check_detail

    override fun initData() {
        showOtherSampling()
        samplings?.forEach {
            // An entry with neither items nor files is skipped, so its section keeps its initial
            // state instead of showing an empty block.
            if (it.items.isEmpty() && it.files.isEmpty()) return@forEach
            // A null samplingType, or a code outside "0", "1" and "2", is skipped without showing
            // anything.
            it.samplingType?.let { type ->
                // "0": shore tank, "1": cabin, "2": pipeline
                when (type) {
                    "0" -> showLoadingSampling(it)
                    "1" -> showCabinSampling(it)
                    "2" -> showPipelingSampling(it)
                }
            }
        }
    }

    override fun initState() {
        val samplingsExtra = intent.getSerializableExtra(SAMPLINGS_KEY)
        if (samplingsExtra != null) {
            // A non-null extra is cast without a check; an extra of another type throws
            // ClassCastException here.
            samplings = samplingsExtra as ArrayList<InspectionReportDetailsRspEntity.ReportInfoEntity.SamplingEntity>
        } else {
            // With no samplings extra, every type headline ends in "  -" and no show method later
            // overwrites it.
            tvLoadingSampling.text = "岸罐取样  -"
            tvCabinSampling.text = "船舱取样  -"
            tvPipelingSampling.text = "管口取样  -"
        }
        val otherSamplingsExtra = intent.getSerializableExtra(OTHER_SAMPLINGS_KEY)
        if (otherSamplingsExtra != null) {
            otherSamplings = otherSamplingsExtra as InspectionReportDetailsRspEntity.ReportInfoEntity.OtherSamplingsEntity
        } else {
            tvOtherSampling.text = "其他取样  -"
        }
    }

    override fun initView() {
        mytitlebar.setTitle("样品取样")
        mytitlebar.setFinishActivity(this)
    }

    // Shows the "other" block when that extra was given and hides it otherwise.
    private fun showOtherSampling() {
        otherSamplings?.let {
            llOtherSampling.visibility = View.VISIBLE
            tvOtherSamplingContent.text = it.describe
            // 显示图片
            val photoURLs = mutableListOf<String>()
            val files = it.files
            // The grid is only filled when files exist, unlike the per-type sections, which always
            // pass a list, even an empty one.
            if (!files.isNullOrEmpty()) {
                files.forEach {
                    photoURLs.add(it.fileUrl)
                }
                gvOtherSamplingPhotoPreview.setPics(0, false, photoURLs, photoURLs.size, null)
            }
        }
                ?: let {
                    // Runs when otherSamplings is null.
                    llOtherSampling.visibility = View.GONE
                }
    }

    // If two samplings share type "0", both entries' rows are appended to the same container, and
    // loadPics is then called again with the later entry's URLs.
    private fun showLoadingSampling(sampling: InspectionReportDetailsRspEntity.ReportInfoEntity.SamplingEntity) {
        tvLoadingSampling.text = "岸罐取样"
        llLoadingSampling.visibility = View.VISIBLE
        val items = sampling.items
        items.forEach { item ->
            val view = LayoutInflater.from(mContext).inflate(R.layout.view_inspection_report_sample_check_loading_sampling, null)
            // The number field takes loadingNum here, labelled "罐号" below, where the cabin section
            // reads cabinNum instead.
            view.findViewById<TextView>(R.id.tvLoadingNum).setText(item.loadingNum)
            view.findViewById<TextView>(R.id.tvSamplingValue).setText(item.samplingName)//取样方式名称
            view.findViewById<TextView>(R.id.tvFraction).setText(item.fraction)
            view.findViewById<TextView>(R.id.tvContainerValue).setText(item.containerValue)//样罐编号
            view.findViewById<TextView>(R.id.tvCapacityValue).setText(item.capacityValue)//取样容积
            view.findViewById<TextView>(R.id.tvSamplingName).setText("罐号")
            llLoadingSamplingContent.addView(view)
        }
        // 显示图片
        val photoURLs = mutableListOf<String>()
        val files = sampling.files
        if (!files.isNullOrEmpty()) {
            files.forEach {
                photoURLs.add(it.fileUrl)
            }
        }
        // Unlike the cabin, pipeline and "other" sections, which call setPics, this section passes
        // its URLs to loadPics.
        gvLoadingSamplingPhotoPreview.loadPics(0, photoURLs, photoURLs.size, null)
    }

    private fun showCabinSampling(sampling: InspectionReportDetailsRspEntity.ReportInfoEntity.SamplingEntity) {
        tvCabinSampling.text = "船舱取样"
        llCabinSampling.visibility = View.VISIBLE

        val items = sampling.items
        items.forEach { item ->
            val view = LayoutInflater.from(mContext).inflate(R.layout.view_inspection_report_sample_check_loading_sampling, null)
            // The same tvLoadingNum view holds the cabin number, with "舱号" as its label.
            view.findViewById<TextView>(R.id.tvLoadingNum).setText(item.cabinNum)
            view.findViewById<TextView>(R.id.tvSamplingValue).setText(item.samplingName)//取样方式名称
            view.findViewById<TextView>(R.id.tvFraction).setText(item.fraction)
            view.findViewById<TextView>(R.id.tvContainerValue).setText(item.containerValue)//样罐编号
            view.findViewById<TextView>(R.id.tvCapacityValue).setText(item.capacityValue)//取样容积
            view.findViewById<TextView>(R.id.tvSamplingName).setText("舱号")
            llCabinSamplingContent.addView(view)
        }
        // 显示图片
        val photoURLs = mutableListOf<String>()
        val files = sampling.files
        if (!files.isNullOrEmpty()) {
            files.forEach {
                photoURLs.add(it.fileUrl)
            }
        }
        gvCabinSamplingPhotoPreview.setPics(0, false, photoURLs, photoURLs.size, null)
    }

    private fun showPipelingSampling(sampling: InspectionReportDetailsRspEntity.ReportInfoEntity.SamplingEntity) {
        tvPipelingSampling.text = "管口取样"
        llPipelingSampling.visibility = View.VISIBLE
        val items = sampling.items
        items.forEach { item ->
            val view = LayoutInflater.from(mContext).inflate(R.layout.view_inspection_report_sample_check_loading_sampling, null)
            // The pipeline row never fills tvLoadingNum, because the llSamplingName row that holds
            // the number is hidden below.
            view.findViewById<TextView>(R.id.tvSamplingValue).setText(item.samplingName)//取样方式名称
            view.findViewById<TextView>(R.id.tvFraction).setText(item.fraction)
            view.findViewById<TextView>(R.id.tvContainerValue).setText(item.containerValue)//样罐编号
            view.findViewById<TextView>(R.id.tvCapacityValue).setText(item.capacityValue)//取样容积
            view.findViewById<LinearLayout>(R.id.llSamplingName).visibility = View.GONE
            llPipelingSamplingContent.addView(view)
        }
        // 显示图片
        val photoURLs = mutableListOf<String>()
        val files = sampling.files
        if (!files.isNullOrEmpty()) {
            files.forEach {
                photoURLs.add(it.fileUrl)
            }
        }
        // A file list of 0 entries gives an empty list and a count of 0.
        gvPipelingSamplingPhotoPreview.setPics(0, false, photoURLs, photoURLs.size, null)
    }
}
