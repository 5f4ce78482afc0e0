/*
 * Lets the user pick a start and end date for a voyage history query and hands them back to the
 * calling activity. Preset dates arrive under "startDate" and "endDate" and prefill the fields
 * only when both are present. Each date field opens a picker that writes the formatted date back
 * into that field. The confirm button validates the pair and, only if it is valid, returns both
 * strings with RESULT_OK under the companion keys.
 */
package com.galtedex.commonbusiness.ui.activity.map

import android.content.Intent
import android.widget.TextView
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.databinding.ActivityMapSearchShipVoyageHistoryBinding
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonbusiness.widget.PickerViewManager
import com.galtedex.commonlib.util.DateUtils
import com.galtedex.commonlib.util.StringUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.commonlib.widget.TitleBar
import pickerview.listener.OnTimeSelectListener
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * 查询历史航次
 */
class MapSearchShipVoyageHistoryActivity : BaseActivity() {
    companion object {
        /**
         * These keys name the returned start and end strings in the result intent; other code can
         * read them, but only this object can set them.
         */
        var startDataKey = "startData"
            private set
        var endDataKey = "endData"
            private set
    }

    private var startDate = "" //上一个页面传递过来的开始日期
    private var endDate = "" //上一个页面传递过来的结束日期
    lateinit var binding: ActivityMapSearchShipVoyageHistoryBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_map_search_ship_voyage_history
    }

    override fun initData() {
        findViewById<TextView>(R.id.tvMapSearchShipHistoryStartTime).setOnClickListener {
            showStartTimePicker()
        }
        findViewById<TextView>(R.id.tvMapSearchShipHistoryEndTime).setOnClickListener {
            showEndTimePicker()
        }

        findViewById<TextView>(R.id.btnMapSearchShipHistoryConfirm).setOnClickListener {
            val startTime = findViewById<TextView>(R.id.tvMapSearchShipHistoryStartTime).text.toString()
            val endTime = findViewById<TextView>(R.id.tvMapSearchShipHistoryEndTime).text.toString()
            // Checks run in order: both fields are set, the end is not before the start, and the
            // span is at most 30 days counted inclusively. The first failed check shows a toast
            // and keeps the activity open.
            if (startTime.isEmpty() || endTime.isEmpty()) {
                ToastUtils.showToast(mContext, "请选择日期")
                return@setOnClickListener
            }
            if (DateUtils.isAfterDay(startTime, endTime)) {
                ToastUtils.showToast(mContext, "结束日期不得小于开始日期")
                return@setOnClickListener
            }
            // Dates 29 days apart count as 30 days and pass; dates 30 days apart count as 31 and
            // are refused.
            if (calculateDaysBetween(startTime, endTime, "yyyy-MM-dd") > 30) {
                //时间超过30天的日期不予搜索
                ToastUtils.showToast(mContext, "只可查询30天内的历史航次")
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra(startDataKey, startTime)
            intent.putExtra(endDataKey, endTime)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initState() {
        super.initState()
        // A missing extra becomes an empty string, so initView's isNotEmpty check skips
        // prefilling.
        startDate = intent.getStringExtra("startDate") ?: ""
        endDate = intent.getStringExtra("endDate") ?: ""
    }


    override fun initView() {
        findViewById<TitleBar>(R.id.titleBar).setTitle("查询历史航次")
        findViewById<TitleBar>(R.id.titleBar).setFinishActivity(this)
        if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            findViewById<TextView>(R.id.tvMapSearchShipHistoryStartTime).text = startDate
            findViewById<TextView>(R.id.tvMapSearchShipHistoryEndTime).text = endDate
        }
    }

    /**
     * 结束时间的选择器
     */
    private fun showEndTimePicker() {
        // The chosen date, formatted by StringUtils, replaces the end field's text; that text is
        // what the confirm handler validates and returns.
        PickerViewManager.create(mContext).showDatePickerWithOffset(365, OnTimeSelectListener { date, _ ->
            val selectTime = StringUtils.formatDate(date)
            findViewById<TextView>(R.id.tvMapSearchShipHistoryEndTime).text = selectTime
        })
    }

    /**
     * 开始时间的选择器
     */
    private fun showStartTimePicker() {
        // This follows the same flow as the end picker but writes into the start field.
        PickerViewManager.create(mContext).showDatePickerWithOffset(365, OnTimeSelectListener { date, _ ->
            val selectTime = StringUtils.formatDate(date)
            findViewById<TextView>(R.id.tvMapSearchShipHistoryStartTime).text = selectTime

        })
    }

    /**
     * 计算两个日期之间的天数
     * 两个日期之间为0天、算作1天
     */
    fun calculateDaysBetween(startTime: String?, endTime: String?, format: String?): Long {
        val sd = SimpleDateFormat(format)
        var day: Long = 0
        try {
            val endDate = sd.parse(endTime)
            /**
             * 计算时把结束日期这一天算进去
             * 所以将结束日期进行向后推移一天
             */
            var endDateTime = endDate.time + 24 * 60 * 60 * 1000
            val beginDateTime = sd.parse(startTime).time
            val between = endDateTime - beginDateTime
            //除以1天的毫秒数
            day = between / (24 * 60 * 60 * 1000)
            // The hour, minute and second remainders are only printed and do not change the
            // returned value.
            val info = "时间相差：" + day + "天" + (between % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)) + "小时" + (between % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000)) + "分钟" + (between % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000) / 1000) + "秒。"
            println(info)
        } catch (e: ParseException) {
            e.printStackTrace()
            return 0L
        }
        //当天day为0时候返回1天
        return if(day >= 1){
            day
        }else if(day == 0L){
            1L
        }else 0L

    }

}
