/*
 * Fetches the task nodes of one ship agent order and lets them be moved between a shown list and a
 * hidden grid before the changes are sent back. loadTaskNodes splits the fetched nodes into
 * visibleTaskNodes, bound to the list view, and addTaskNodes, bound to the grid, and builds one
 * adapter for each. WaybillLogisticsNodeEntity events from the event bus flip a node's isVisible
 * flag and rebuild both lists from taskNodes. The bus is registered in initState and unregistered
 * in onDestroy. submitTaskNodes reads the node ids the two adapters collected as added and deleted
 * and sends them in one request.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent

import android.view.View
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.eventBusEntity.WaybillLogisticsNodeEntity
import com.galtedex.commonbusiness.manager.CbEventBusManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.waybill.AllocationTaskNodeEntity
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.shipAgent.adapter.ShipAgentTaskNodeNowAdapter
import com.galtedex.ship_owner.ui.activity.shipAgent.adapter.ShipAgentTaskNodeOtherAdapter
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_ship_agent_add_task_node.*
import org.greenrobot.eventbus.Subscribe

class ShipAgentAddTaskNodeActivity : BaseActivity() {

    companion object {

        /**
         * Intent extra key; its string value is sent as the order id both by the fetch in
         * loadTaskNodes and by the modify call in submitTaskNodes.
         */
        const val EXTRA_SHIP_AGENT_ORDER_ID = "shipAgentOrderId"

        const val VIEW_MODE_NOW = 0

        const val VIEW_MODE_OTHER = 1


        const val ITEM_STATE_VISIBLE = 1

        const val ITEM_STATE_HIDDEN = 0

        const val ITEM_STATE_ADD = 2

    }

    /**
     * Null until the first successful load, so the event handler and submitTaskNodes only reach it
     * through safe calls; a submit before then finds no ids and just finishes.
     */
    private var nowAdapter: ShipAgentTaskNodeNowAdapter? = null


    /**
     * Built over the addTaskNodes instance itself; both split lists are val and are only cleared
     * and refilled, never replaced, so notifyDataSetChanged on either adapter shows the new
     * contents.
     */
    private var otherAdapter: ShipAgentTaskNodeOtherAdapter? = null


    /**
     * 全部任务节点
     * */
    private val taskNodes = ArrayList<AllocationTaskNodeEntity.TaskNode>()


    /**
     * 已显示的任务节点
     * */
    private val visibleTaskNodes = ArrayList<AllocationTaskNodeEntity.TaskNode>()


    /**
     * 未显示的任务节点
     * */
    private val addTaskNodes = ArrayList<AllocationTaskNodeEntity.TaskNode>()


    override fun getLayoutId(): Int {
        return R.layout.activity_ship_agent_add_task_node

    }


    override fun initData() {
        loadTaskNodes()
    }


    override fun initState() {
        super.initState()
        CbEventBusManager.getInstance().register(this)
    }


    override fun initView() {
        mytitlebar.setTitle("新增任务节点")
        mytitlebar.setBackVisibility(true)
        mytitlebar.setFinishActivity(this)

        // taskNodes is only filled in a successful response, so after a failed load it is still
        // empty when this retries the same fetch.
        sevShipAgentAddTaskNode.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
            override fun onReload() {
                loadTaskNodes()
            }
        })

        // 提交
        btnShipAgentAddTaskNode.setOnClickListener {
            submitTaskNodes()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        CbEventBusManager.getInstance().unregister(this)
    }

    /**
     * Sets isVisible on every node whose nodeId matches the event, then rebuilds both lists from
     * taskNodes in its order; e.g. an isAdd event for a hidden node moves it from the grid's list
     * to the list view's list. If both flags are set, the add runs first and the delete second, so
     * the node ends hidden.
     */
    @Subscribe
    fun onWaybillLogisticsNodeUpdate(waybillLogisticsNodeEntity: WaybillLogisticsNodeEntity) {

        if (waybillLogisticsNodeEntity.isAdd) {
            taskNodes.forEach {
                if (it.nodeId == waybillLogisticsNodeEntity.nodeId) {
                    it.isVisible = true
                }
            }

            visibleTaskNodes.clear()
            addTaskNodes.clear()

            taskNodes.forEach {
                if (it.isVisible) {
                    visibleTaskNodes.add(it)
                } else {
                    addTaskNodes.add(it)
                }
            }
        }

        if (waybillLogisticsNodeEntity.isNeedDelete) {
            taskNodes.forEach {
                if (it.nodeId == waybillLogisticsNodeEntity.nodeId) {
                    it.isVisible = false
                }
            }
            visibleTaskNodes.clear()
            addTaskNodes.clear()

            taskNodes.forEach {
                if (it.isVisible) {
                    visibleTaskNodes.add(it)
                } else {
                    addTaskNodes.add(it)
                }
            }
        }

        // Before the first load taskNodes is empty and both adapters are null, so an early event
        // changes nothing.
        nowAdapter?.notifyDataSetChanged()
        otherAdapter?.notifyDataSetChanged()

    }

    /**
     * Sends only the changes: ids held by the list-view adapter as added and ids held by the grid
     * adapter as deleted. When both are null or empty it finishes without a request; on success it
     * closes the progress dialog and finishes.
     */
    private fun submitTaskNodes() {
        showProgressDialog()
        val addNodeIds = nowAdapter?.addedNodeIds
        val deleteNodeIds = otherAdapter?.deletedNodeIds
        if (addNodeIds.isNullOrEmpty() && deleteNodeIds.isNullOrEmpty()) {
            finish()
            return
        }

        RequestManager
            .modifyShipAgentTaskNodes(
                intent.getStringExtra(EXTRA_SHIP_AGENT_ORDER_ID),
                addNodeIds,
                deleteNodeIds,
                object : SimpleHttpCallback<BaseEntity>(mContext) {
                    override fun success(baseEntity: BaseEntity) {
                        dismissProgressDialog()
                        finish()

                    }
                })
    }

    private fun loadTaskNodes() {
        sevShipAgentAddTaskNode.showLoading()
        RequestManager
            .getShipAgentTaskNodes(
                intent.getStringExtra(EXTRA_SHIP_AGENT_ORDER_ID),
                object : SimpleHttpCallback<AllocationTaskNodeEntity>(mContext) {
                    override fun success(allocationTaskNoteEntity: AllocationTaskNodeEntity) {
                        // Stops before any view or list is touched when mContext is null.
                        if (mContext == null) {
                            return
                        }

                        // Hides the loading and error view so the list and grid behind it can be
                        // seen.
                        sevShipAgentAddTaskNode.visibility = View.GONE
                        allocationTaskNoteEntity.data?.let {
                            taskNodes.addAll(it)
                        }

                        taskNodes.forEach {
                            // A node goes to the hidden grid list only when it is not required and
                            // its nodeStatus is 0; e.g. required=0 with nodeStatus=0 is hidden
                            // with isAdd true, while required=1 or nodeStatus=1 is shown with
                            // isNeedDelete true.
                            if (it.required != 1 && it.nodeStatus == 0) {
                                it.isVisible = false
                                it.isAdd = true
                                it.isNeedDelete = false
                                addTaskNodes.add(it)
                            } else {
                                it.isVisible = true
                                it.isAdd = false
                                it.isNeedDelete = true
                                visibleTaskNodes.add(it)
                            }
                        }


                        // The adapters are built after the split so each starts with its full
                        // list.
                        nowAdapter = ShipAgentTaskNodeNowAdapter(mContext, visibleTaskNodes)
                        lvShipAgentAddTaskNode.adapter = nowAdapter


                        otherAdapter = ShipAgentTaskNodeOtherAdapter(mContext, addTaskNodes)
                        gvShipAgentAddTaskNode.adapter = otherAdapter

                    }

                    override fun error(errorCode: Int, errorMsg: String) {
                        sevShipAgentAddTaskNode.handleErrorCode(errorCode, errorMsg)
                    }

                })
    }

}
