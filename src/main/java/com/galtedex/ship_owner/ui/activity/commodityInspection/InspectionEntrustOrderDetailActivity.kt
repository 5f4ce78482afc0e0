/*
 * Shows one inspection entrust order, identified by the intent extra "inspectionOrderNo", and lets
 * the user act on it. Every onResume calls getOrderData, whose success callback rebuilds the
 * action buttons from the entity's button list, fills three adapters and rebinds the click
 * listeners. Accept and cancel go through modifyOrderStatus, which reloads the detail on success.
 * The create action first acquires a report lock and opens the edit page only once that succeeds.
 * The status name from the latest load is kept in inspectOrderStatus and returned to the caller by
 * finish().
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.entity.common.DictListRspEntity
import com.galtedex.commonbusiness.manager.DictCode
import com.galtedex.commonbusiness.manager.DictManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.manager.UserManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionCheckItemEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustDetailEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.GridViewAdapter
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.InspectionEntrustOrderCheckAdapter
import com.galtedex.ship_owner.ui.widget.ShipEmptyView
import kotlinx.android.synthetic.main.activity_inspection_entrust_order_detail.*

@Route(path = "/inspection/orderDetails")
class InspectionEntrustOrderDetailActivity : BaseActivity() {

    // Same value as the @Route path; passed to StatisticManager as the page key for every click
    // event tracked here.
    val PAGE_ROUTE: String = "/inspection/orderDetails"

    private var isInspection: Boolean = false

    // Grid adapter for the order's check areas, bound to gridviewCheckArea and built with false as
    // its flag.
    private var adapterOrder: GridViewAdapter? = null

    // Grid adapter for the evidence pictures, bound to gridviewReportImg and built with true as
    // its flag.
    private var adapterReport: GridViewAdapter? = null

    private var inspectionCheckAdapter: InspectionEntrustOrderCheckAdapter? = null

    private var isFirstLoad: Boolean = false

    /**
     * 关闭页面时回传给上一页的委托单状态
     */
    private var inspectOrderStatus: String = ""

    override fun getLayoutId(): Int {

        return R.layout.activity_inspection_entrust_order_detail
    }

    override fun initView() {
        mytitlebar.setTitle("委托单详情")
        mytitlebar.setFinishActivity(this)
        // A retry from the error state runs the same detail request as onResume.
        sevInspectionEntrustDetail.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
            override fun reload() {
                getOrderData()
            }
        })
        // The loading state shows until the first response switches the empty view to success or
        // error.
        sevInspectionEntrustDetail.onLoading()
        sevInspectionEntrustDetail.visibility = View.VISIBLE
    }

    override fun initData() {

        isFirstLoad = true
    }

    override fun onResume() {
        super.onResume()

        isInspection = UserManager.getInstance().companyType == UserManager.COMPANY_TYPE_INSPECTION
        // Loading here rather than once in initView refreshes the order whenever the user comes
        // back, for example from the report edit page.
        getOrderData()
    }

    /**
     * 获取委托单详情
     */
    private fun getOrderData() {

        RequestManager.getInspectionEntrustDetail(intent.getStringExtra("inspectionOrderNo"), object : SimpleHttpCallback<InspectionEntrustDetailEntity>(mContext) {

            override fun success(entity: InspectionEntrustDetailEntity?) {
                // A reload started by modifyOrderStatus leaves its progress dialog open, so the
                // dialog is closed here and in error().
                dismissProgressDialog()
                // A null body is handled like a failed request: the error state is shown and the
                // reload listener can retry.
                if (entity == null) {
                    sevInspectionEntrustDetail.visibility = View.VISIBLE
                    sevInspectionEntrustDetail.onError()
                    return
                }
                // The empty view is switched to success on every successful load.
                if (isFirstLoad) {
                    isFirstLoad = false
                }
                sevInspectionEntrustDetail.onSuccess()
                // Kept for finish(), so the list row shows the status after accept or cancel.
                inspectOrderStatus = entity.inspInfo.statusName ?: ""

                if (entity.buttons.contains(InspectionEntrustDetailEntity.ACCEPT)) {
                    tvPayServiceFee.visibility = View.VISIBLE
                    tvPayServiceFee.text = "接单"
                    tvPayServiceFee.setOnClickListener {
                        // Accepting sends empty strings for the three cancel fields.
                        modifyOrderStatus(entity.inspInfo.inspOrderNo, "accept", "", "", "")
                    }
                } else {
                    tvPayServiceFee.visibility = View.GONE
                }
                if (entity.buttons.contains(InspectionEntrustDetailEntity.CANCEL)) {
                    tvCancel.visibility = View.VISIBLE
                    tvCancel.setOnClickListener {
                        StatisticManager.getInstance().trackEvent(PAGE_ROUTE, "wtxq_quxiaoweituo_click")
                        // The cancel reasons are fetched from the dictionary on every click, and
                        // the dialog opens only when that request succeeds.
                        DictManager.getInstance().getDictList(mContext, DictCode.InspectionEntrustCancelType, object : SimpleHttpCallback<DictListRspEntity>(mContext) {

                            override fun success(t: DictListRspEntity?) {
                                // The chosen entry's dictCode becomes cancelClass and its
                                // itemValue becomes cancelType, together with the free text the
                                // user typed.
                                val inspectionCancelDialog = InspectionCancelDialog(mContext, t?.dictEntityList, InspectionCancelDialog.IOnDialogClick { dictEntity, cancelDesc ->
                                    modifyOrderStatus(entity.inspInfo.inspOrderNo, "cancel", dictEntity.dictCode, dictEntity.itemValue, cancelDesc)
                                })
                                inspectionCancelDialog.show(supportFragmentManager, "")
                            }

                            // On failure the click does nothing more and no dialog is shown.
                            override fun error(errorCode: Int, errorMsg: String?) {

                            }
                        })
                    }
                } else {
                    tvCancel.visibility = View.GONE
                }
                if (entity.buttons.contains(InspectionEntrustDetailEntity.CREATE)) {
                    tvPayServiceFee.visibility = View.VISIBLE
                    tvPayServiceFee.text = "填写报告"
                    tvPayServiceFee.setOnClickListener {
                        getInspectionLock(entity.inspInfo.inspOrderNo)
                    }
                }

                // The adapters are created once and reused by every later reload, which replaces
                // their data.
                if (adapterOrder == null) {
                    adapterOrder = GridViewAdapter(mContext, false)

                    gridviewCheckArea.adapter = adapterOrder
                }
                // A null list is swapped for an empty one, so the grid is cleared and does not
                // keep data from an earlier load.
                adapterOrder?.setData(if (entity.checkAreaList == null) ArrayList() else entity.checkAreaList)

                if (adapterReport == null) {
                    adapterReport = GridViewAdapter(mContext, true)
                    gridviewReportImg.adapter = adapterReport
                }
                adapterReport?.setData(if (entity.evidencePics == null) ArrayList() else entity.evidencePics)

                if (inspectionCheckAdapter == null) {
                    inspectionCheckAdapter = InspectionEntrustOrderCheckAdapter(this@InspectionEntrustOrderDetailActivity)
                    rvInspectionCheck.adapter = inspectionCheckAdapter
                }
                // The flat report list is grouped in pairs, and only checked groups are shown.
                inspectionCheckAdapter!!.setNewData(getAmountCheckItemData(entity.reportInfo))

                // The listeners are set again on each load, so they use the newest entity's order
                // number and phone.
                ivReportPre.setOnClickListener {
                    StatisticManager.getInstance().trackEvent(PAGE_ROUTE, "wdfwd_kanshangjianbaogao_click")
                    PageManager.openInspectionReportDetailPage(mContext, entity.inspInfo.inspOrderNo, "")
                }

                tvContactCustomer.setOnClickListener {
                    callPhone(entity.inspInfo.shipOwnerPhone)
                }
            }

            // Network or server failure shows the error state, where the reload listener can
            // retry.
            override fun error(errorCode: Int, errorMsg: String?) {
                dismissProgressDialog()
                sevInspectionEntrustDetail.visibility = View.VISIBLE
                sevInspectionEntrustDetail.onError()
            }
        })
    }

    /**
     * 修改委托单状态
     * @param inspectionOrderNo 订单ID
     * @param requestType accept 接单 / cancel 取消
     * @param cancelDesc 取消原因
     */
    fun modifyOrderStatus(inspectionOrderNo: String, requestType: String, cancelClass: String, cancelType: String, cancelDesc: String) {
        // The dialog stays open through the reload and is closed in getOrderData's callbacks, or
        // here on error.
        showProgressDialog()
        // The method's parameters are passed in a different order: two empty strings first, then
        // cancelDesc, cancelClass and cancelType.
        RequestManager.modifyInspectionEntrustOrder(inspectionOrderNo, requestType, "", "", cancelDesc, cancelClass, cancelType, object : SimpleHttpCallback<BaseEntity>(mContext) {

            override fun success(baseEntity: BaseEntity) {

                // Reloading refreshes the buttons and inspectOrderStatus, so finish() returns the
                // new status.
                getOrderData()
            }

            override fun error(errorCode: Int, errorMsg: String) {
                dismissProgressDialog()
            }
        })
    }

    /**
     * 获取编辑权限锁，成功后打开报告编辑页
     */
    fun getInspectionLock(inspectionOrderNo: String) {
        // The "acquire" action asks the server for the edit lock. The edit page opens only when
        // that request succeeds, and on error nothing happens.
        RequestManager.getInspectionReportLock(inspectionOrderNo, "", "acquire", "", object : SimpleHttpCallback<BaseEntity>(mContext) {

            override fun success(t: BaseEntity?) {
                PageManager.openInspectionReportEditPage(mContext, inspectionOrderNo)
            }

            override fun error(errorCode: Int, errorMsg: String?) {

            }
        })
    }

    /**
     * 每两项合并为一个检查项，只保留已勾选的检查项
     */
    fun getAmountCheckItemData(list: List<InspectionEntrustDetailEntity.ReportInfoEntity>): List<InspectionCheckItemEntity> {
        // Entries are grouped in pairs. An even index starts a new group named after that entry,
        // and the odd index after it joins that group. For example, five entries give the groups
        // [0,1], [2,3] and [4]. Groups whose isChecked is false are then dropped, and an empty
        // list returns an empty result.
        var checkItemEntity: InspectionCheckItemEntity
        var averageDivide: Int
        val itemList = ArrayList<InspectionCheckItemEntity>()
        val size = list.size
        var j = 0
        while (j < size) {
            if (j % 2 == 0) {
                checkItemEntity = InspectionCheckItemEntity()
                checkItemEntity.itemName = list[j].itemName
                checkItemEntity.itemValues = ArrayList()
                checkItemEntity.itemValues.add(list[j])
                itemList.add(checkItemEntity)
            } else {
                // Integer division maps an odd index to its group: for j = 3, averageDivide is 1,
                // the group that entry 2 started.
                averageDivide = j / 2
                itemList[averageDivide].itemValues.add(list[j])
            }
            j++
        }
        val itemList_new = ArrayList<InspectionCheckItemEntity>()
        for (item in itemList) {
            if (item.isChecked) {
                itemList_new.add(item)
            }
        }
        return itemList_new
    }

    fun callPhone(phone: String) {
        // TextUtils.isEmpty treats null and "" the same, so no dial dialog opens without a number.
        if (!TextUtils.isEmpty(phone))
            DialogManager.create(mContext).showDialPhoneDialog(phone)
    }

    // Every close reports RESULT_OK with the last loaded status name. If no load has succeeded,
    // that name is the initial empty string.
    override fun finish() {
        val intent = Intent()
        intent.putExtra("inspectionStatus", inspectOrderStatus)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }
}
