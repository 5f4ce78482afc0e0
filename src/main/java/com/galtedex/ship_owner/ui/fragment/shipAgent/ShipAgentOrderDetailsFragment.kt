/*
 * Shows one ship-agency order. The order number comes from the fragment arguments, and a details
 * request fills the layout's fields. Only after that request succeeds is a second request made for
 * the task-node history, so the two parts load in a fixed order. Whether the current user is a
 * ship agent decides which labels, counterpart company and bottom-button actions appear. Button
 * actions and the cancel-action visibility go to the host activity through a direct cast to
 * ShipAgentOrderDetailsActivity, which fails under any other host.
 */
package com.galtedex.ship_owner.ui.fragment.shipAgent

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galtedex.commonbusiness.manager.UserManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonlib.widget.NoScrollGridView
import com.galtedex.commonlib.widget.NoScrollListView
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionDetailsEntity
import com.galtedex.ship_owner.entity.shipAgent.TaskNodesEntity
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentOrderDetailsActivity
import com.galtedex.ship_owner.ui.activity.shipAgent.adapter.GridViewPhotoAdapter
import com.galtedex.ship_owner.ui.fragment.BaseFragment
import com.galtedex.ship_owner.ui.fragment.shipAgent.adapter.ShipGenerationTaskNodesAdapter

/**
 * initData and initViews are empty, so every view is filled inside the network callbacks rather
 * than at view creation.
 */
class ShipAgentOrderDetailsFragment : BaseFragment(){

    /**
     * Order number shared by both requests; it stays empty until loadData runs, and while empty
     * loadOrderDetails does nothing.
     */
    private var orderNo: String = ""

    override fun getLayoutId(): Int {
        return  R.layout.fragment_ship_agent_order_details
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initViews(view: View?) {
    }

    override fun loadData() {
        // The !! throws if the fragment was created without arguments; a missing key leaves the
        // number empty, which disables loading.
        orderNo = arguments!!.getString("shipAgentOrderNo") ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes, so the page reflects the server state whenever
        // it returns to the foreground.
        loadOrderDetails()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Also reloads when the page is reported visible; a resume and a visibility change
            // each start their own request.
            loadOrderDetails()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadOrderDetails() {
        // Skips the request until loadData has stored a number, or when the argument was missing.
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        // On success the callback fills every field and then starts loadTaskNodes; a null entity
        // returns early, so the task nodes are not requested either.
        RequestManager.getShipagentDetailsInfo(orderNo, object : SimpleHttpCallback<ShippingCommissionDetailsEntity>(mContext) {
            override fun success(entity: ShippingCommissionDetailsEntity?) {
                super.success(entity)
                if (entity == null) {
                    return
                }
                (activity as ShipAgentOrderDetailsActivity).updateCancelActionVisibility(entity.status)
                var text: String
                // The buttons and the cancel action both key off the raw status code, while the
                // status text shown below comes from statusName.
                updateActionButtons(entity.status)                
                // Ship agents see the ship owner as the counterpart, plus an extra port row; other
                // users see the agency company, and that row is hidden.
                if (UserManager.getInstance().isShipAgent()) {
                    requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsOrderNo).text = "代理单编号：" + (if (TextUtils.isEmpty(entity?.shipagentOrderNo)) "--" else entity?.shipagentOrderNo)
                    requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsCompanyNameTitle).text = "船东名称"
                    requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsCompanyName).text = if (TextUtils.isEmpty(entity?.shipCompanyName)) "--" else entity?.shipCompanyName

                    // 0：装货 1：卸货
                    if ("0" == entity.portType) {
                        //卸货港
                        requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsEndPortNameTitle).text = "卸货港"
                    } else {
                        //装货港
                        requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsEndPortNameTitle).text = "装货港"
                    }
                    // The extra port row is shown only when portNameS has a value.
                    if (TextUtils.isEmpty(entity.portNameS)) {
                        requireView().findViewById<LinearLayout>(R.id.llShipAgentOrderDetailsEndPortName).visibility = View.GONE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.llShipAgentOrderDetailsEndPortName).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsEndPortName).text = if (TextUtils.isEmpty(entity.portNameS)) "--" else entity.portNameS
                    }
                    requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsContactTitle).text ="船东联系人"
                    requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsContactPhoneTitle).text ="船东联系电话"
                }else {
                    // The same order number is shown as for agents, but under a different prefix
                    // for the non-agent side.
                    requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsOrderNo).text = "委托单编号：" + (if (TextUtils.isEmpty(entity?.shipagentOrderNo)) "--" else entity?.shipagentOrderNo)
                    requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsCompanyNameTitle).text = "船代名称"
                    requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsCompanyName).text = if (TextUtils.isEmpty(entity?.shipAgentCompanyName)) "--" else entity?.shipAgentCompanyName
                    // Hidden unconditionally for non-agents, regardless of portNameS.
                    requireView().findViewById<LinearLayout>(R.id.llShipAgentOrderDetailsEndPortName).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsContactTitle).text ="联系人"
                    requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsContactPhoneTitle).text ="联系电话"
                }
                // Each optional string falls back to "--", since TextUtils.isEmpty treats null and
                // "" alike.
                requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsStatus).text = if (TextUtils.isEmpty(entity?.statusName)) "--" else entity?.statusName
                requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsEntrustTime).text = if (TextUtils.isEmpty(entity?.generationTime)) "--" else entity?.generationTime
                requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsCargoName).text = if (TextUtils.isEmpty(entity?.cargoCompanyName)) "--" else entity?.cargoCompanyName
                requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsShipName).text = if (TextUtils.isEmpty(entity?.shipName)) "--" else entity?.shipName
                requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsTraceNo).text = if (TextUtils.isEmpty(entity?.voyageNo)) "--" else entity?.voyageNo
                requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsArrivalTime).text = if (TextUtils.isEmpty(entity!!.arrivalPortTime)) "--" else entity.arrivalPortTime

                //港口
                text = if (TextUtils.isEmpty(entity.portName) && !TextUtils.isEmpty(entity.portAreaName) && TextUtils.isEmpty(entity.wharfName)) {
                    "--"
                } else if (TextUtils.isEmpty(entity.portAreaName)) {
                    // Without a port area, the port name is the prefix; for example, portName "A"
                    // and wharfName "W3" give "A-W3".
                    entity.portName + "-" + entity.wharfName
                } else {
                    // With a port area, the area replaces the port name; for example, area "East"
                    // and wharf "W3" give "East-W3".
                    entity.portAreaName + "-" + entity.wharfName
                }
                requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsPortName).text = text

                //业务类型
                if ("0" == entity.portType) {
                    //装货
                    text = "装货"
                } else if ("1" == entity.portType) {
                    //卸货
                    text = "卸货"
                } else {
                    // Any portType other than "0" or "1", including null, shows "--".
                    text = "--"
                }
                requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsTask).text = text

                //货名
                requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsGoodsName).text = if (TextUtils.isEmpty(entity.goodName)) "--" else entity.goodName
                //吨位
                text = if (TextUtils.isEmpty(entity.signTotalRange)) {
                    // With no range, only the total and unit are shown; for example, total "500"
                    // gives "500吨".
                    entity.signTotal + "吨"
                } else {
                    // With a range, the tolerance is appended; for example, total "500" and range
                    // "5" give "500吨 ± 5 %".
                    entity.signTotal + "吨 ± " + entity.signTotalRange + " %"
                }
                requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsGoodsAmount).text = text
                //船方联系人
                requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsContact).text = if (TextUtils.isEmpty(entity.shipContactUserName)) "--" else entity.shipContactUserName
                //船方联系人电话
                requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsContactPhone).text = if (TextUtils.isEmpty(entity.shipContactUserPhone)) "--" else entity.shipContactUserPhone
                //随船电话
                requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsFollowShipPhone).text = if (!TextUtils.isEmpty(entity.followPhone)) entity.followPhone else "--"
                val url = entity.shipDataUrl
                // The ship-data title and photo grid are shown together only when there is at
                // least one URL; otherwise both are hidden so no empty header remains.
                if (url != null && url.size > 0) {
                    val shipDataAdapter = GridViewPhotoAdapter(mContext,url)
                    requireView().findViewById<NoScrollGridView>(R.id.gvShipAgentOrderDetailsShipData).adapter = shipDataAdapter
                    requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsShipData).visibility = View.VISIBLE
                    requireView().findViewById<NoScrollGridView>(R.id.gvShipAgentOrderDetailsShipData).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsShipData).visibility = View.GONE
                    requireView().findViewById<NoScrollGridView>(R.id.gvShipAgentOrderDetailsShipData).visibility = View.GONE
                }
                // Chained here so the node list is requested only after the details load, and
                // never when the details response was null.
                loadTaskNodes()
            }
        })
    }

    /**
     * Fetches the node logs for the same orderNo that the details request used.
     */
    private fun loadTaskNodes() {
        RequestManager.getShipGenerationTaskNodes(orderNo, object : SimpleHttpCallback<TaskNodesEntity>(mContext) {
            override fun success(taskNodesEntity: TaskNodesEntity) {
                // Shows the list and its title only when logs exist; with none, both views are
                // left unchanged, so a later empty response does not hide a list shown earlier.
                if (taskNodesEntity.nodeLogs != null && taskNodesEntity.nodeLogs.isNotEmpty()) {
                    requireView().findViewById<NoScrollListView>(R.id.lvShipAgentOrderDetailsTaskNode).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvShipAgentOrderDetailsTaskNode).visibility = View.VISIBLE
                    val adapter = ShipGenerationTaskNodesAdapter(mContext, taskNodesEntity.nodeLogs)
                    requireView().findViewById<NoScrollListView>(R.id.lvShipAgentOrderDetailsTaskNode).adapter = adapter
                }
            }
        })
    }

    /**
     * 更新底部按钮
     * @param orderStatus 订单状态
     */
    private fun updateActionButtons(orderStatus: String) {
        // Only ship agents get status-dependent actions; every other user gets one contact button
        // whatever the status.
        if (UserManager.getInstance().isShipAgent()) {
            when (orderStatus) {
                // A waiting order offers accepting plus a call icon, both handled by the host
                // activity.
                ShippingCommissionDetailsEntity.ORDER_STATUS_WAIT -> {
                    requireView().findViewById<TextView>(R.id.btnShipAgent).text = "接单"
                    requireView().findViewById<ImageView>(R.id.btnShipAgentCall).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.llShipAgentButton).visibility = View.VISIBLE
                    // setOnClickListener replaces the previous listener, so repeated reloads do
                    // not stack handlers.
                    requireView().findViewById<TextView>(R.id.btnShipAgent).setOnClickListener {
                        (activity as ShipAgentOrderDetailsActivity).markOrderWorking()
                    }
                    requireView().findViewById<ImageView>(R.id.btnShipAgentCall).setOnClickListener {
                        (activity as ShipAgentOrderDetailsActivity).showContactPhoneDialog()
                    }
                }else -> {
                    // Any other status, including unknown codes, turns the main button into
                    // sharing and hides the call icon.
                    requireView().findViewById<TextView>(R.id.btnShipAgent).text = "分享"
                    requireView().findViewById<ImageView>(R.id.btnShipAgentCall).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.llShipAgentButton).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.btnShipAgent).setOnClickListener {
                        (activity as ShipAgentOrderDetailsActivity).onShareClick()
                    }
                }
            }
        } else {
            // The non-agent button asks the host activity for call permission rather than dialing
            // from here.
            requireView().findViewById<TextView>(R.id.btnShipAgent).text = "联系船代"
            requireView().findViewById<ImageView>(R.id.btnShipAgentCall).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llShipAgentButton).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.btnShipAgent).setOnClickListener {
                (activity as ShipAgentOrderDetailsActivity).requestCallPermission()
            }
        }
    }
    
}
