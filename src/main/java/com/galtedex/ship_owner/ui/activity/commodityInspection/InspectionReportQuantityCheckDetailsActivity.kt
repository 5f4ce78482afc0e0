/*
 * Shows a read-only quantity check screen for one of three kinds of check list: load, unload or
 * other. initState takes the list from the first intent extra it finds among the three companion
 * keys. initView then inflates one row per entry into llContentView, for the first list that is
 * neither null nor empty. Each row copies text fields and shows "-" for empty ones. For each pair
 * of volumes where both values are present, it writes a divergence as a difference and a
 * percentage. Rows are built once, in initView, from whatever the fields hold at that moment.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.CommonUtils
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportDetailsRspEntity.ReportInfoEntity

import kotlinx.android.synthetic.main.activity_inspection_report_quantity_check_detail.*

import java.math.RoundingMode

/**
 * 数量检验
 */
class InspectionReportQuantityCheckDetailsActivity : BaseActivity() {


    /**
     * Load-side entries. This is null until initState or setLoadChecks assigns it, and initView
     * uses it first when it is not empty.
     */
    private var loadChecks: ArrayList<ReportInfoEntity.LoadQuanlityChecksEntity>? = null

    /**
     * Unload-side entries, which initView renders only when the load list is null or empty.
     */
    private var uloadChecks: ArrayList<ReportInfoEntity.UloadQuanlityChecksEntity>? = null
    /**
     * Entries of the third kind, shown only when both other lists are null or empty.
     */
    private var otherChecks: ArrayList<ReportInfoEntity.OtherQuanlityChecksEntity>? = null

    /**
     * Stores the caller's list reference as it is. It is only displayed if it is set before
     * initView reads the fields.
     */
    fun setLoadChecks(loadChecks: ArrayList<ReportInfoEntity.LoadQuanlityChecksEntity>?) {
        this.loadChecks = loadChecks
    }
    fun setUloadChecks(uloadChecks: ArrayList<ReportInfoEntity.UloadQuanlityChecksEntity>?) {
        this.uloadChecks = uloadChecks
    }
    fun setOtherChecks(otherChecks: ArrayList<ReportInfoEntity.OtherQuanlityChecksEntity>?) {
        this.otherChecks = otherChecks
    }
    /**
     * These return the stored references unchanged, so each may be null.
     */
    fun getLoadChecks() = loadChecks
    fun getUloadChecks() = uloadChecks
    fun getOtherChecks() = otherChecks

    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_report_quantity_check_detail
    }

    /**
     * Reads at most one extra: the else-if chain stops at the first key present, so when both load
     * and unload keys are set only the load list is taken. The value must be an ArrayList, but the
     * cast does not check its element type. With no matching key, the fields keep their earlier
     * values.
     */
    override fun initState() {
        if (intent.hasExtra(loadQuanlityChecksKey)) {
            loadChecks = intent.getSerializableExtra(loadQuanlityChecksKey) as ArrayList<ReportInfoEntity.LoadQuanlityChecksEntity>
        } else if (intent.hasExtra(uloadQuanlityChecksKey)) {
            uloadChecks = intent.getSerializableExtra(uloadQuanlityChecksKey) as ArrayList<ReportInfoEntity.UloadQuanlityChecksEntity>
        } else if (intent.hasExtra(otherQuanlityChecksKey)) {
            otherChecks = intent.getSerializableExtra(otherQuanlityChecksKey) as ArrayList<ReportInfoEntity.OtherQuanlityChecksEntity>
        }
    }

    override fun initData() {
    }

    /**
     * Title and back handling are set first. Then exactly one list is rendered, chosen in the
     * order load, unload, other, so if all three are null or empty no rows are added.
     */
    override fun initView() {
        mytitlebar.setTitle("数量检验")
        mytitlebar.setFinishActivity(this)
        if (!loadChecks.isNullOrEmpty()) {
            addLoadChecksViews()
        } else if (!uloadChecks.isNullOrEmpty()) {
            addUloadChecksViews()
        } else if (!otherChecks.isNullOrEmpty()) {
            addOtherChecksViews()
        }
    }

    /**
     * Builds one load row per entry. Each divergence is written only when both of its inputs are
     * non-empty; otherwise that TextView is not set here. The text has the form
     * "difference/percent%", where calculatePercent receives the difference, the second operand,
     * HALF_UP and 2.
     */
    private fun addLoadChecksViews() {
        // The !! relies on initView having already checked that this list is non-empty.
        loadChecks!!.forEach {
            // A fresh row is inflated for each entry without a parent and is appended to
            // llContentView at the end of the iteration, so rows appear in list order.
            val view = LayoutInflater.from(this).inflate(R.layout.view_inspection_report_load_quanlity_check, null)
            // goodName is shown as it is, without the "-" fallback that the fields below use.
            view.findViewById<TextView>(R.id.tvGoodsName).text = it.goodName
            view.findViewById<TextView>(R.id.tvBillVolume).text = if (TextUtils.isEmpty(it.billVolume)) "-" else it.billVolume
            view.findViewById<TextView>(R.id.tvBeforeCabinVolume).text = if (TextUtils.isEmpty(it.beforeCabinVolume)) "-" else it.beforeCabinVolume
            view.findViewById<TextView>(R.id.tvAfterCabinVolume).text = if (TextUtils.isEmpty(it.afterCabinVolume)) "-" else it.afterCabinVolume
            view.findViewById<TextView>(R.id.tvShipVolume).text = if (TextUtils.isEmpty(it.shipVolumet)) "-" else it.shipVolumet
            view.findViewById<TextView>(R.id.tvReceivingVolume).text = if (TextUtils.isEmpty(it.receivingVolume)) "-" else it.receivingVolume
            // Ship volume minus receiving volume, with receiving volume as the percentage
            // argument. For example, if subtractDecimal returns 5 and calculatePercent returns
            // 5.00, the text reads "5/5.00%".
            if (!TextUtils.isEmpty(it.shipVolumet) && !TextUtils.isEmpty(it.receivingVolume)) {
                val subtractDecimal = CommonUtils.subtractDecimal(it.shipVolumet, it.receivingVolume)
                val calculatePercent = CommonUtils.calculatePercent(subtractDecimal, it.receivingVolume, RoundingMode.HALF_UP, 2)
                view.findViewById<TextView>(R.id.tvLoadGoodsDivergence).text = "$subtractDecimal/$calculatePercent%"
            }
            // Ship volume minus bill volume, with bill volume as the percentage argument, written
            // into tvTankDivergence.
            if (!TextUtils.isEmpty(it.shipVolumet) && !TextUtils.isEmpty(it.billVolume)) {
                val subtractDecimal = CommonUtils.subtractDecimal(it.shipVolumet, it.billVolume)
                val calculatePercent = CommonUtils.calculatePercent(subtractDecimal, it.billVolume, RoundingMode.HALF_UP, 2)
                view.findViewById<TextView>(R.id.tvTankDivergence).text = "$subtractDecimal/$calculatePercent%"
            }
            // Receiving volume minus bill volume, with bill volume as the percentage argument,
            // written into tvBoardDivergence.
            if (!TextUtils.isEmpty(it.receivingVolume) && !TextUtils.isEmpty(it.billVolume)) {
                val subtractDecimal = CommonUtils.subtractDecimal(it.receivingVolume, it.billVolume)
                val calculatePercent = CommonUtils.calculatePercent(subtractDecimal, it.billVolume, RoundingMode.HALF_UP, 2)
                view.findViewById<TextView>(R.id.tvBoardDivergence).text = "$subtractDecimal/$calculatePercent%"
            }
            view.findViewById<TextView>(R.id.tvDetail).text = if (TextUtils.isEmpty(it.describe)) "-" else it.describe
            llContentView.addView(view)
        }
    }


    /**
     * Builds one row per other-kind entry, then fills that row's llTankView with one sub-row per
     * checkContents item. No divergence is computed for this kind.
     */
    private fun addOtherChecksViews() {
        otherChecks!!.forEach {
            val view = LayoutInflater.from(this).inflate(R.layout.view_inspection_report_other_quanlity_check, null)
            view.findViewById<TextView>(R.id.tvGoodsName).text = it.goodName
            view.findViewById<TextView>(R.id.tvCheckObjectName).text = if (TextUtils.isEmpty(it.checkObjectName)) "-" else it.checkObjectName
            view.findViewById<TextView>(R.id.tvDetail).text  = if (TextUtils.isEmpty(it.describe)) "-" else it.describe
            // When checkContents is null or empty, the row keeps an empty llTankView.
            if (!it.checkContents.isNullOrEmpty()) {
                // The inner it shadows the outer entry, so contentNum and contentVolume come from
                // the content item. llTankView is looked up again for each item, but it is always
                // the container of the current row.
                it.checkContents.forEach {
                    val layoutInflater = LayoutInflater.from(this).inflate(R.layout.view_inspection_report_other_quanlity_check_tank, null)
                    layoutInflater.findViewById<TextView>(R.id.tvContentNum).text = if (TextUtils.isEmpty(it.contentNum)) "-" else it.contentNum
                    layoutInflater.findViewById<TextView>(R.id.tvContentVolume).text = if (TextUtils.isEmpty(it.contentVolume)) "-" else it.contentVolume
                    view.findViewById<LinearLayout>(R.id.llTankView).addView(layoutInflater)
                }
            }
            llContentView.addView(view)
        }
    }
    /**
     * Unload rows show six volumes and up to five divergences. Each divergence is guarded like the
     * load ones, so a missing input leaves that divergence unset.
     */
    private fun addUloadChecksViews() {
        uloadChecks!!.forEach {
            val view = LayoutInflater.from(this).inflate(R.layout.view_inspection_report_uload_quanlity_check, null)
            view.findViewById<TextView>(R.id.tvGoodsName).text = it.goodName
            view.findViewById<TextView>(R.id.tvBillVolume).text = if (TextUtils.isEmpty(it.billVolume)) "-" else it.billVolume
            view.findViewById<TextView>(R.id.tvBeforeCabinVolume).text = if (TextUtils.isEmpty(it.beforeCabinVolume)) "-" else it.beforeCabinVolume
            view.findViewById<TextView>(R.id.tvAriveCabinVolume).text = if (TextUtils.isEmpty(it.ariveCabinVolume)) "-" else it.ariveCabinVolume
            view.findViewById<TextView>(R.id.tvAfterCabinVolume).text = if (TextUtils.isEmpty(it.afterCabinVolume)) "-" else it.afterCabinVolume
            view.findViewById<TextView>(R.id.tvUloadVolume).text = if (TextUtils.isEmpty(it.uloadVolumet)) "-" else it.uloadVolumet
            view.findViewById<TextView>(R.id.tvReceivingVolume).text = if (TextUtils.isEmpty(it.receivingVolume)) "-" else it.receivingVolume
            // ariveCabinVolume minus beforeCabinVolume, with beforeCabinVolume as the percentage
            // argument, written into tvTransportDivergence.
            if (!TextUtils.isEmpty(it.ariveCabinVolume) && !TextUtils.isEmpty(it.beforeCabinVolume)) {
                val subtractDecimal = CommonUtils.subtractDecimal(it.ariveCabinVolume, it.beforeCabinVolume)
                val calculatePercent = CommonUtils.calculatePercent(subtractDecimal, it.beforeCabinVolume, RoundingMode.HALF_UP, 2)
                view.findViewById<TextView>(R.id.tvTransportDivergence).text = "$subtractDecimal/$calculatePercent%"
            }
            // receivingVolume minus uloadVolumet, with uloadVolumet as the percentage argument.
            if (!TextUtils.isEmpty(it.receivingVolume) && !TextUtils.isEmpty(it.uloadVolumet)) {
                val subtractDecimal = CommonUtils.subtractDecimal(it.receivingVolume, it.uloadVolumet)
                val calculatePercent = CommonUtils.calculatePercent(subtractDecimal, it.uloadVolumet, RoundingMode.HALF_UP, 2)
                view.findViewById<TextView>(R.id.tvDischargingDivergence).text = "$subtractDecimal/$calculatePercent%"
            }
            // This block and the two after it all use billVolume as the percentage argument,
            // comparing the arrival, unloaded and receiving volumes against it in turn.
            if (!TextUtils.isEmpty(it.ariveCabinVolume) && !TextUtils.isEmpty(it.billVolume)) {
                val subtractDecimal = CommonUtils.subtractDecimal(it.ariveCabinVolume, it.billVolume)
                val calculatePercent = CommonUtils.calculatePercent(subtractDecimal, it.billVolume, RoundingMode.HALF_UP, 2)
                view.findViewById<TextView>(R.id.tvArrivalDivergence).text = "$subtractDecimal/$calculatePercent%"
            }
            if (!TextUtils.isEmpty(it.uloadVolumet) && !TextUtils.isEmpty(it.billVolume)) {
                val subtractDecimal = CommonUtils.subtractDecimal(it.uloadVolumet, it.billVolume)
                val calculatePercent = CommonUtils.calculatePercent(subtractDecimal, it.billVolume, RoundingMode.HALF_UP, 2)
                view.findViewById<TextView>(R.id.tvDischargedDivergence).text = "$subtractDecimal/$calculatePercent%"
            }
            if (!TextUtils.isEmpty(it.receivingVolume) && !TextUtils.isEmpty(it.billVolume)) {
                val subtractDecimal = CommonUtils.subtractDecimal(it.receivingVolume, it.billVolume)
                val calculatePercent = CommonUtils.calculatePercent(subtractDecimal, it.billVolume, RoundingMode.HALF_UP, 2)
                view.findViewById<TextView>(R.id.tvReceivingDivergence).text = "$subtractDecimal/$calculatePercent%"
            }
            view.findViewById<TextView>(R.id.tvDetail).text = if (TextUtils.isEmpty(it.describe)) "-" else it.describe
            llContentView.addView(view)
        }
    }
    /**
     * Callers put the list under one of these keys, and initState reads it from there.
     */
    companion object {
        /**
         * These strings must match the names the sender used when putting the extra. initState
         * checks them in the order they are declared here.
         */
        const val loadQuanlityChecksKey = "loadQuanlityChecks"
        const val uloadQuanlityChecksKey = "uloadQuanlityChecks"
        const val otherQuanlityChecksKey = "otherQuanlityChecks"
    }

}
