/*
 * Read-only screen that shows the shore-tank cleanliness text passed in the intent, with no
 * network calls.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.text.TextUtils
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.ship_owner.R
import kotlinx.android.synthetic.main.activity_inspection_report_tank_check_detail.*

class InspectionReportTankCheckDetailsActivity : BaseActivity() {

    // Nothing to load, because the text comes only from the intent.
    override fun initData() {

    }

    override fun getLayoutId() = R.layout.activity_inspection_report_tank_check_detail


    companion object {
        const val EXTRA_SAMPLE = "sampl"
    }

    override fun initView() {
        mytitlebar.setTitle("岸罐清洁检验")
        mytitlebar.setFinishActivity(this)

        val sampl = intent.getStringExtra(EXTRA_SAMPLE)

        // A missing or empty extra is shown as "-" rather than a blank line.
        tvInspectionReportTankCheckDetailContent.text = if (TextUtils.isEmpty(sampl)) {
            "-"
        } else {
            sampl
        }
    }
}
