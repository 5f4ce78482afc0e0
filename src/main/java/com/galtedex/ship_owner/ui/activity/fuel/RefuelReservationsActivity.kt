/*
 * Shows a paged list of refuel reservations, with pull-to-refresh and load-more, and fetches each
 * page through RequestManager. Each onResume, pull-down or empty-view reload sets pageNum back to
 * 1 and requests again, while load-more requests with the current pageNum. Each response's rows,
 * the adapter and pageNum go to CommonUtils.handlePageData, and its return value becomes the
 * pageNum for the next request. RefuelAdapter draws each reservation as a card with one text line
 * per comma-separated booking detail, and tapping a card opens that order's fuel detail.
 */
package com.galtedex.ship_owner.ui.activity.fuel

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.CommonUtils
import com.galtedex.commonlib.util.ScreenUtils
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.user.RefuelReservationEntity
import com.galtedex.ship_owner.entity.user.RefuelReservationRspEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.widget.ShipEmptyView
import kotlinx.android.synthetic.main.activity_refuel_reservations.*

/**
 * 船舶加油预订单
 */
class RefuelReservationsActivity : BaseActivity() {
    private var adapter: RefuelAdapter? = null
    private var emptyView: ShipEmptyView? =null
    // This is the page to request next. It starts at 1, refresh sets it back to 1, and otherwise
    // it changes only through the handlePageData result.
    private var pageNum = 1
    private var pageSize = 10

    override fun getLayoutId(): Int {
        return R.layout.activity_refuel_reservations
    }

    override fun initView() {
        titlebar.setTitle("船舶加油预订单")
        titlebar.setFinishActivity(this)
        emptyView = ShipEmptyView(mContext)
        adapter = RefuelAdapter(this)

        ll_refuel_reservations.adapter = adapter
        // The ListView shows emptyView in place of rows whenever the adapter is empty.
        ll_refuel_reservations.emptyView = emptyView

        rl_refuel_reservations.setOnRefreshLoadmoreListener(object : OnRefreshLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout) {
                loadMore()
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh()
            }
        })
        emptyView?.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
            override fun reload() {
                refresh()
            }
        })
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Reloading from page 1 on each resume brings in changes made while the activity was not
        // in front.
        refresh()
    }

    fun loadMore(){
        // This requests pageNum as it stands, relying on the last handlePageData result to have
        // moved it on.
        requestReservationsData()
    }

    fun refresh(){
        pageNum = 1
        requestReservationsData()
    }

    fun requestReservationsData() {
        RequestManager.requestRefuelReservationList(pageNum,pageSize,object :
                SimpleHttpCallback<RefuelReservationRspEntity>(mContext) {
            override fun success(t: RefuelReservationRspEntity?) {
                if (emptyView!=null){
                    emptyView!!.showNetworkUnavailable()
                }
                // finishRefresh runs on both success and error, so the pull-down indicator stops
                // either way.
                rl_refuel_reservations.finishRefresh()
                // handlePageData fills the adapter from the rows given the current page, and its
                // returned page number is kept for the next loadMore.
                pageNum = CommonUtils.handlePageData(mContext, t?.rows, adapter, pageNum)
            }

            override fun error(errorCode: Int, errorMsg: String?) {
                rl_refuel_reservations.finishRefresh()
                if (emptyView!=null){
                    emptyView!!.setErrorCode(errorCode,errorMsg)
                }
            }
        })
    }

    class RefuelAdapter(context: Context) : BaseListAdapter<RefuelReservationEntity>(context) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val holder: ViewHolder
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_refuel_reservation, null)
                holder = ViewHolder(view)
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ViewHolder
            }
            val entity = getItem(position) as RefuelReservationEntity
            holder.tvRefuelReservationTime.text = "预订时间：" + entity.createTime
            holder.tvRefuelReservationTag.text = entity.orderStatusName
            holder.tv_refuel_reservation_ship_name.text = entity.shipName
            // Rows are recycled, so the detail lines from the previously shown reservation are
            // cleared before the current ones are added.
            holder.ll_goods_code_layout.removeAllViews()
            // "A,B" gives two lines, text with no comma gives one line holding all of it, and an
            // empty string gives one empty line.
            entity.bookingDetail.split(",").forEach {
                val textView = TextView(context)
                textView.textSize = 12f
                textView.setTextColor(context.resources.getColor(R.color.text_black))
                textView.gravity = Gravity.TOP
                textView.setPadding(0, 0, 0, ScreenUtils.dipToPx2(context, 15.0f))
                textView.text = it
                holder.ll_goods_code_layout.addView(textView)
            }

            // The listener is set again on each bind, so a tap on a recycled row opens the
            // reservation it shows now.
            view.setOnClickListener {
                PageManager.openFuelOrderDetail(context, entity.id.toString())
            }
            // Only the last row shows the gap. With 3 rows, position 2 is VISIBLE and positions 0
            // and 1 are GONE. Both branches are needed because a reused row keeps its earlier
            // visibility.
            if (position == count - 1) {
                holder.view_last_gap.visibility = View.VISIBLE
            } else {
                holder.view_last_gap.visibility = View.GONE
            }
            return view
        }

        /**
         * Looks up the row's views once when the row is inflated, so later binds reuse them.
         */
        class ViewHolder(view: View) {
            //预订时间
            var tvRefuelReservationTime: TextView = view.findViewById(R.id.tv_refuel_reservation_time)
            //状态
            var tvRefuelReservationTag: TextView = view.findViewById(R.id.tv_refuel_reservation_tag)
            var tv_refuel_reservation_order_detail: TextView = view.findViewById(R.id.tv_refuel_reservation_order_detail)
            //船名
            var tv_refuel_reservation_ship_name_title: TextView = view.findViewById(R.id.tv_refuel_reservation_ship_name_title)
            var tv_refuel_reservation_ship_name: TextView = view.findViewById(R.id.tv_refuel_reservation_ship_name)
            //预订明细布局
            var ll_goods_code_layout: LinearLayout = view.findViewById(R.id.ll_goods_code_layout)

            var view_last_gap: View = view.findViewById(R.id.view_last_gap)

        }
    }

}
