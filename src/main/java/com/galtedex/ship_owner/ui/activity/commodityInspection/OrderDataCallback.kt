/*
 * Fills the inspection order detail screen from a detail response by writing text, visibility,
 * adapters and click listeners onto views looked up through the host activity. The activity's
 * isInspection flag picks one of two layouts. Within each layout, the numeric order status picks
 * the status label, the bottom buttons and the title bar action. After the shared fields are
 * filled, the report grids and demand texts are shown or hidden, and those visibilities are then
 * read back to decide whether the amount and quality check sections appear. Both success and error
 * end by dismissing the activity's progress dialog.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonlib.util.StringUtils
import com.galtedex.commonlib.widget.NoScrollGridView
import com.galtedex.commonlib.widget.NoScrollListView
import com.galtedex.commonlib.widget.TitleBar
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustDetailEntity
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.GridViewAdapter
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.InspectionEntrustOrderCheckAdapter
import com.galtedex.ship_owner.ui.widget.ShipEmptyView

/**
 * Every view lookup and shared field (inspectOrderStatus, the adapters, isFirstLoad) goes through
 * the held activity. The context is passed only to the SimpleHttpCallback base.
 */
class OrderDataCallback(private val activity: InspectionEntrustOrderDetailActivity, context: Context) : SimpleHttpCallback<InspectionEntrustDetailEntity>(context) {
    override fun success(entity: InspectionEntrustDetailEntity) {
        // With no inspection info nothing is drawn: the dialog is closed and the empty view keeps
        // its current state, because the line near the end that hides it is never reached.
        if (entity.getInspInfo() == null) {
            activity.dismissProgressDialog()
            return
        }
        // Stored on the activity before any view work, so the activity keeps the status name of
        // the most recently loaded order.
        activity.inspectOrderStatus = entity.getInspInfo().getStatusName()
        if (activity.isInspection) {
            // The title action text is hidden at the start of every load, and only status 1 turns
            // it back on. A reload after a status change therefore cannot leave the status 1
            // action showing.
            activity.findViewById<TitleBar>(R.id.mytitlebar).setActionTextVisibility(false)
            // All three party rows are made visible up front. Status 0 and status -1 then hide
            // some or all of them again, so the order of these writes decides the final state.
            activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderEntrustCompany).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderEntrustCompanyValue).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderEntrustCompanyValue).text = entity.getInspInfo().getEntrustCompany()
            activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderEntrustPerson).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderEntrustPersonValue).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderEntrustPersonValue).text = entity.getInspInfo().getEntrustUserName()
            activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderBeEntrustPerson).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderBeEntrustPersonValue).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderBeEntrustPersonValue).text = entity.getInspInfo().getAcceptUserName()
            // A status other than 0, 1, 2 or -1 matches no case. The status text, bottom bar and
            // right button then keep whatever the layout or the previous load left in them.
            when (entity.getInspInfo().getStatus()) {
                0 -> {
                    // For status 0 the row filled from getAcceptUserName is hidden again, so only
                    // the entrust company and person rows stay visible.
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderBeEntrustPerson).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderBeEntrustPersonValue).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderStatus).text = "待接单"
                    activity.findViewById<LinearLayout>(R.id.llInspectionEntrustDetailBottomButton).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.btnInspectionEntrustDetailRight).text = "接受委托"
                    // Each case replaces the right button's listener, so the same view carries a
                    // different action per status. Every listener is built from this callback and
                    // the current entity.
                    activity.findViewById<TextView>(R.id.btnInspectionEntrustDetailRight).setOnClickListener(AcceptEntrustListener(this, entity))
                }
                1 -> {
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderStatus).text = "执行中"
                    // setAction registers the title text together with CancelEntrustListener. The
                    // next line undoes the hide done at the top of this branch.
                    activity.findViewById<TitleBar>(R.id.mytitlebar).setAction("取消委托单", CancelEntrustListener(this, entity))
                    activity.findViewById<TitleBar>(R.id.mytitlebar).setActionTextVisibility(true)
                    activity.findViewById<LinearLayout>(R.id.llInspectionEntrustDetailBottomButton).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.btnInspectionEntrustDetailRight).text = "上传报告"
                    activity.findViewById<TextView>(R.id.btnInspectionEntrustDetailRight).setOnClickListener(UploadReportListener(this, entity))
                }
                2 -> {
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderStatus).text = "已完成"
                    activity.findViewById<LinearLayout>(R.id.llInspectionEntrustDetailBottomButton).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.btnInspectionEntrustDetailRight).text = "查看商检报告"
                    activity.findViewById<TextView>(R.id.btnInspectionEntrustDetailRight).setOnClickListener(ViewInspectionReportListener(this, entity))
                }
                -1 -> {
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderStatus).text = "已取消"
                    activity.findViewById<LinearLayout>(R.id.llInspectionEntrustDetailBottomButton).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderEntrustCompany).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderEntrustCompanyValue).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderEntrustPerson).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderEntrustPersonValue).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderBeEntrustPerson).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderBeEntrustPersonValue).visibility = View.GONE
                    activity.findViewById<LinearLayout>(R.id.llInspectionEntrustOrderCancel).visibility = View.VISIBLE
                    // The cancel type name is written first and then overwritten by the cancel
                    // description when that is non-empty, so the description wins. For example, a
                    // type name with a blank description shows the type name.
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderCancelType).text = entity.getInspInfo().getCancelTypeName()
                    if (!TextUtils.isEmpty(entity.getInspInfo().getCancelDesc())) {
                        activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderCancelType).text = entity.getInspInfo().getCancelDesc()
                    }
                }
            }
            // Attached after the status switch, so every status in this branch gets
            // LeftClickListener on the left button.
            activity.findViewById<ImageView>(R.id.btnInspectionEntrustDetailLeft).setOnClickListener(LeftClickListener(this, entity))

            // This branch writes the BeEntrust waybill views, while the other branch writes the
            // Entrust ones. When the number is empty, both views are hidden and the text is reset
            // to a dash, so a number from an earlier load does not linger.
            if (TextUtils.isEmpty(entity.getInspInfo().getTrdOrderNo())) {
                activity.findViewById<TextView>(R.id.tvInspectionBeEntrustOrderWaybillNumberTitle).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tvInspectionBeEntrustOrderWaybillNumber).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tvInspectionBeEntrustOrderWaybillNumber).text = "-"
            } else {
                activity.findViewById<TextView>(R.id.tvInspectionBeEntrustOrderWaybillNumberTitle).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvInspectionBeEntrustOrderWaybillNumber).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvInspectionBeEntrustOrderWaybillNumber).text = entity.getInspInfo().getTrdOrderNo()
            }
        } else {
            // In this layout the title bar shows a more image wired to ActionImgListener instead
            // of action text. Statuses 2 and -1 hide that image again below.
            activity.findViewById<TitleBar>(R.id.mytitlebar).setActionTextVisibility(false)
            activity.findViewById<TitleBar>(R.id.mytitlebar).setActionImgRes(R.mipmap.more)
            activity.findViewById<TitleBar>(R.id.mytitlebar).setOnActionImgListener(ActionImgListener(this, entity))
            when (entity.getInspInfo().getStatus()) {
                0 -> {
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderStatus).text = "待接单"
                    activity.findViewById<LinearLayout>(R.id.llInspectionNormalBottomButton).visibility = View.VISIBLE
                    // For statuses 0 and 1 only the right button's listener changes; its text is
                    // not set in these cases.
                    activity.findViewById<TextView>(R.id.btnInspectionNormalRight).setOnClickListener(AcceptNormalListener(this, entity))
                }
                1 -> {
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderStatus).text = "执行中"
                    activity.findViewById<LinearLayout>(R.id.llInspectionNormalBottomButton).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.btnInspectionNormalRight).setOnClickListener(UploadNormalReportListener(this, entity))
                }
                2 -> {
                    // Status 2 hides the title image set above before filling the bottom bar.
                    activity.findViewById<TitleBar>(R.id.mytitlebar).setActionImgVisibility(false)
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderStatus).text = "已完成"
                    activity.findViewById<LinearLayout>(R.id.llInspectionNormalBottomButton).visibility = View.VISIBLE
                    // Status 2 is the only case in this layout that shows the left image button.
                    // It is wired to ViewReportLeftListener, next to the right button's
                    // ViewReportRightListener.
                    activity.findViewById<ImageView>(R.id.btnInspectionNormalLeft).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.btnInspectionNormalRight).text = "查看商检报告"
                    activity.findViewById<ImageView>(R.id.btnInspectionNormalLeft).setOnClickListener(ViewReportLeftListener(this, entity))
                    activity.findViewById<TextView>(R.id.btnInspectionNormalRight).setOnClickListener(ViewReportRightListener(this, entity))
                }
                -1 -> {
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderStatus).text = "已取消"
                    activity.findViewById<LinearLayout>(R.id.llInspectionNormalBottomButton).visibility = View.GONE
                    activity.findViewById<LinearLayout>(R.id.llInspectionEntrustOrderCancel).visibility = View.VISIBLE
                    // Same rule as in the other layout: a non-empty cancel description replaces
                    // the cancel type name.
                    activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderCancelType).text = entity.getInspInfo().getCancelTypeName()
                    if (!TextUtils.isEmpty(entity.getInspInfo().getCancelDesc())) {
                        activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderCancelType).text = entity.getInspInfo().getCancelDesc()
                    }
                    activity.findViewById<TitleBar>(R.id.mytitlebar).setActionImgVisibility(false)
                }
            }

            // Same empty check and dash reset as the other layout, but applied to the Entrust
            // waybill views.
            if (TextUtils.isEmpty(entity.getInspInfo().getTrdOrderNo())) {
                activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderWaybillNumberTitle).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderWaybillNumber).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderWaybillNumber).text = "-"
            } else {
                activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderWaybillNumberTitle).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderWaybillNumber).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderWaybillNumber).text = entity.getInspInfo().getTrdOrderNo()
            }
        }

        // From here on the fields are common to both layouts. The phone view gets
        // OwnerPhoneListener, while its displayed text is the form returned by
        // StringUtils.maskPhoneNumber.
        activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderOwnerPhone).setOnClickListener(OwnerPhoneListener(this, entity))
        // Only the order number gets a fixed prefix; the remaining fields below are copied as the
        // getters return them.
        activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderNumber).text = "委托单编号：" + entity.getInspInfo().getInspOrderNo()
        activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderGoodsName).text = entity.getInspInfo().getGoodName()
        activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderAmount).text = entity.getInspInfo().getSignGood()
        activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderShipName).text = entity.getInspInfo().getShipName()
        activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderOwnerName).text = entity.getInspInfo().getShipOwnerName()
        activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderOwnerPhone).text = StringUtils.maskPhoneNumber(entity.getInspInfo().getShipOwnerPhone())
        activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderPort).text = entity.getInspInfo().getPortName()
        activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderDepot).text = entity.getInspInfo().getStoreAreaName()
        activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderArrivalTime).text = entity.getInspInfo().getEndTime()

        // Empty demand texts are hidden. Their visibility is read back further down to decide
        // whether the enclosing check sections show.
        if (TextUtils.isEmpty(entity.getInspInfo().getCountReportDesc())) {
            activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderAmountCheckDemand).visibility = View.GONE
        } else {
            activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderAmountCheckDemand).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderAmountCheckDemand).text = entity.getInspInfo().getCountReportDesc()
        }
        if (TextUtils.isEmpty(entity.getInspInfo().getQualityReportDesc())) {
            activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderQualityCheckDemand).visibility = View.GONE
        } else {
            activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderQualityCheckDemand).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderQualityCheckDemand).text = entity.getInspInfo().getQualityReportDesc()
        }
        // A null or empty TjReports list hides the report block. Otherwise a new GridViewAdapter
        // is created on every load, kept in activity.adapterReport and then set on the grid.
        if (null == entity.getInspInfo().getTjReports() || entity.getInspInfo().getTjReports().size <= 0) {
            activity.findViewById<LinearLayout>(R.id.llInspectionEntrustDetailReport).visibility = View.GONE
        } else {
            activity.findViewById<LinearLayout>(R.id.llInspectionEntrustDetailReport).visibility = View.VISIBLE
            activity.adapterReport = GridViewAdapter(activity.mContext, entity.getInspInfo().getTjReports())
            activity.findViewById<NoScrollGridView>(R.id.gvInspectionEntrustDetailReport).adapter = activity.adapterReport
        }
        // PzReports follow the same rule, feeding adapterOrder and the quality order grid.
        if (null == entity.getInspInfo().getPzReports() || entity.getInspInfo().getPzReports().size <= 0) {
            activity.findViewById<LinearLayout>(R.id.llInspectionEntrustDetailQualityOrder).visibility = View.GONE
        } else {
            activity.findViewById<LinearLayout>(R.id.llInspectionEntrustDetailQualityOrder).visibility = View.VISIBLE
            activity.adapterOrder = GridViewAdapter(activity.mContext, entity.getInspInfo().getPzReports())
            activity.findViewById<NoScrollGridView>(R.id.gvInspectionEntrustDetailQualityOrder).adapter = activity.adapterOrder
        }
        // Show the amount check section when a report, a demand or amount check items exist
        if (activity.findViewById<LinearLayout>(R.id.llInspectionEntrustDetailReport).visibility == View.VISIBLE || activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderAmountCheckDemand).visibility == View.VISIBLE || (entity.getReportInfo() != null && !activity.getAmountCheckItemData(entity.getReportInfo()).isEmpty())) {
            // The condition above depends on the report grid and count demand visibilities having
            // been written first. For example, a non-empty count demand alone makes this section
            // visible. getAmountCheckItemData is then called a second time with the same report
            // info to build the list adapter kept on the activity.
            activity.findViewById<LinearLayout>(R.id.llInspectionEntrustDetailAmountCheck).visibility = View.VISIBLE
            activity.inspectionCheckAdapter = InspectionEntrustOrderCheckAdapter(activity.mContext, activity.getAmountCheckItemData(entity.getReportInfo()))
            activity.findViewById<NoScrollListView>(R.id.lvInspectionEntrustOrder).adapter = activity.inspectionCheckAdapter
        } else {
            activity.findViewById<LinearLayout>(R.id.llInspectionEntrustDetailAmountCheck).visibility = View.GONE
        }

        // The quality check section shows when the quality order grid or the quality demand text
        // is visible, both of which are set above. Unlike the amount section, it sets no list
        // adapter of its own.
        if (activity.findViewById<LinearLayout>(R.id.llInspectionEntrustDetailQualityOrder).visibility == View.VISIBLE || activity.findViewById<TextView>(R.id.tvInspectionEntrustOrderQualityCheckDemand).visibility == View.VISIBLE) {
            activity.findViewById<LinearLayout>(R.id.llInspectionEntrustDetailQualityCheck).visibility = View.VISIBLE
        } else {
            activity.findViewById<LinearLayout>(R.id.llInspectionEntrustDetailQualityCheck).visibility = View.GONE
        }
        // Reached only on a success that carries inspection info, so a successful load clears the
        // empty or error view.
        activity.findViewById<ShipEmptyView>(R.id.sevInspectionEntrustDetail).visibility = View.GONE

        // isFirstLoad is cleared first, so the smooth scroll to y=20 runs once per activity and
        // not on later reloads.
        if (activity.isFirstLoad) {
            activity.isFirstLoad = false
            activity.findViewById<ScrollView>(R.id.svInspectionOrderDetail).smoothScrollTo(0, 20)
        }
        // The dialog is dismissed only after every view above has been updated.
        activity.dismissProgressDialog()
    }

    override fun error(errorCode: Int, errorMsg: String) {
        // On error the progress dialog is closed and the empty view receives the code and message.
        // Views filled by an earlier success are left as they are.
        activity.dismissProgressDialog()
        activity.findViewById<ShipEmptyView>(R.id.sevInspectionEntrustDetail).setErrorCode(errorCode, errorMsg)
    }
}
