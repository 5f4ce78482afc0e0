/*
 * Shows the details of one cabin cleaning inspection that arrives through the intent. initState
 * stores the serialized entity in cabinCheck, or closes the screen when the extra is absent.
 * initView copies the entity's cabin, goods names, result, report and description into text views.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.widget.TitleBar
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportDetailsRspEntity
import kotlinx.android.synthetic.main.activity_inspection_report_cabin_check_detail.*

/**
 * 舱室清洁检验详情
 */

class InspectionReportCabinCheckDetailsActivity : BaseActivity() {
    var cabinCheck= InspectionReportDetailsRspEntity.ReportInfoEntity.CabinCheckEntity()
    companion object {
        // Callers must put a serializable CabinCheckEntity under this key.
        const val cabinCheckDataExtra = "cabinCheckData"
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_report_cabin_check_detail
    }

    override fun initState() {
        if (intent.hasExtra(cabinCheckDataExtra)) {
            cabinCheck = intent.getSerializableExtra(cabinCheckDataExtra) as InspectionReportDetailsRspEntity.ReportInfoEntity.CabinCheckEntity
        } else {
            // Without the extra, cabinCheck keeps its empty default entity.
            finish()
        }
    }

    override fun initView() {
        (mytitlebar as TitleBar).setTitle("船舱清洁检验")
        (mytitlebar as TitleBar).setFinishActivity(this)
        tvInspectionReportCabinCheckDetailShipNumber.text=cabinCheck.cabin
        // Goods go into slots by goodNum. For example, "2" fills the second slot, and a later good
        // with "2" replaces that name. Other numbers, or a null list, leave the slots unchanged.
        cabinCheck.good?.forEach{
            if (it.goodNum=="1"){
                tvInspectionReportCabinCheckDetailGoodsFirst.text=it.goodName
            }else if (it.goodNum=="2"){
                tvInspectionReportCabinCheckDetailGoodsSecond.text=it.goodName
            }else if (it.goodNum=="3"){
                tvInspectionReportCabinCheckDetailGoodsThird.text=it.goodName
            }
        }
        tvInspectionReportCabinCheckDetailResult.text=cabinCheck.checkResult
        tvInspectionReportCabinCheckDetailReport.text=cabinCheck.cabinReport
        tvInspectionReportCabinCheckDetailDesc.text=cabinCheck.describe

    }

    override fun initData() {

    }



}
