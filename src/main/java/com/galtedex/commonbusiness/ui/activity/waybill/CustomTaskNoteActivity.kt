/*
 * Shows a waybill port's logistics task nodes, split into a list of active nodes and a grid of
 * reserve nodes, and lets the user move nodes between the two before submitting. reqData loads the
 * nodes into allNodes and partitions them into visibleNodes and hiddenNodes, which back the two
 * adapters. Event-bus messages flip one node's isVisible flag, rebuild both partitions from
 * allNodes and hand them to the adapters. Submitting reads added and deleted node ids from the
 * adapters and finishes with the active nodes as the result. If either id list is non-empty, the
 * change is first sent to the server.
 */
package com.galtedex.commonbusiness.ui.activity.waybill

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.entity.waybill.AllocationTaskNodeEntity
import com.galtedex.commonbusiness.eventBusEntity.WaybillLogisticsNodeEntity
import com.galtedex.commonbusiness.manager.CbEventBusManager
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonbusiness.ui.activity.waybill.adapter.CustomTaskNoteNowAdapter
import com.galtedex.commonbusiness.ui.activity.waybill.adapter.CustomTaskNoteReserveAdapter
import com.galtedex.commonlib.util.StringUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.commonlib.widget.NoScrollGridView
import com.galtedex.commonlib.widget.NoScrollListView
import kotlinx.android.synthetic.main.activity_custom_task_note.*
import org.greenrobot.eventbus.Subscribe

/**
 * 描述:定制化任务节点
 **/
class CustomTaskNoteActivity : BaseActivity() {
    var nowAdapter: CustomTaskNoteNowAdapter? = null
    var reserveAdapter: CustomTaskNoteReserveAdapter? = null
    var waybillId: String? = null
    var portId: String? = null
    var portNum: Int = 0
    var allNodes = mutableListOf<AllocationTaskNodeEntity.TaskNode>()
    var visibleNodes = mutableListOf<AllocationTaskNodeEntity.TaskNode>()
    var hiddenNodes = mutableListOf<AllocationTaskNodeEntity.TaskNode>()

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_task_note
    }

    override fun initData() {
        reqData()
        // Submitting needs both adapters, so it relies on an earlier successful load.
        findViewById<TextView>(R.id.custom_task_sure).setOnClickListener { reqModifyLogisticsNode() }
    }

    override fun initView() {
        // Subscribes this activity on entry; onDestroy unsubscribes it.
        CbEventBusManager.getInstance().register(this)
        waybillId = StringUtils.nullToEmpty(intent.getStringExtra(EXTRA_WAYBILL_ID))
        portId = StringUtils.nullToEmpty(intent.getStringExtra(EXTRA_PORT_ID))
        // With no port number in the intent, 0 is sent to the server.
        portNum = intent.getIntExtra(EXTRA_PORT_NUM, 0)
        mytitlebar.setTitle("维护物流节点")
        mytitlebar.setBackVisibility(true)
        mytitlebar.setFinishActivity(this)
        // The reload button repeats the load, which is the only way to recover after an error
        // shown by the loading view.
        my_page_loading.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
            override fun onReload() {
                reqData()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        CbEventBusManager.getInstance().unregister(this)
    }

    /**
     * 获取数据
     */
    private fun reqData() {
        my_page_loading.showLoading()
        RequestManager.allocationTaskNote(waybillId, portId, portNum, object : SimpleHttpCallback<AllocationTaskNodeEntity>(mContext) {
            override fun success(entity: AllocationTaskNodeEntity?) {
                // Skips all UI work when the context is gone, since the response can arrive after
                // the screen is torn down.
                if (mContext == null)
                    return
                my_page_loading.visibility = View.GONE
                // A null entity or null data adds nothing, so both lists and adapters are built
                // empty.
                allNodes.addAll(entity?.data ?: mutableListOf())

                for (node in allNodes) {
                    // A node is active if it is required or its status is anything but the
                    // reserved status. For example, required 0 with status 9 goes to the reserve
                    // grid, while required 0 with status 3, or required 1 with status 9, goes to
                    // the active list.
                    if (node.required == NODE_REQUIRED || node.nodeStatus != NODE_STATUS_RESERVED) {
                        node.isVisible = true
                        // Active nodes are marked deletable and reserve nodes addable; these flags
                        // set which action each node offers.
                        node.setAdd(false)
                        node.setNeedDelete(true)
                        visibleNodes.add(node)
                    } else {
                        node.isVisible = false
                        node.setAdd(true)
                        node.setNeedDelete(false)
                        hiddenNodes.add(node)
                    }
                }
                nowAdapter = CustomTaskNoteNowAdapter(mContext, visibleNodes)
                findViewById<NoScrollListView>(R.id.now_note_lv).setAdapter(nowAdapter)
                reserveAdapter = CustomTaskNoteReserveAdapter(mContext, hiddenNodes)
                findViewById<NoScrollGridView>(R.id.reserve_note_lv).setAdapter(reserveAdapter)

            }

            override fun error(errorCode: Int, errorMsg: String) {
                my_page_loading.handleErrorCode(errorCode, errorMsg)
            }
        })
    }

    /**
     * 维护物流节点
     */
    private fun reqModifyLogisticsNode() {

        // Added ids come from the active adapter and deleted ids from the reserve adapter, and
        // both are passed to the modify request below.
        var addList = nowAdapter!!.getAddedNodeIds()
        var deletedList = reserveAdapter!!.getDeletedNodeIds()

        when {
            // With nothing changed, no request is made and the current active nodes are returned
            // at once.
            addList.isEmpty() && deletedList.isEmpty() -> {
                val intent = Intent()
                nowAdapter?.let {
                    intent.putExtra("new_list_data", it.getNodeEntity())
                }
                ToastUtils.showSuccessToast(mContext, "提交成功")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            else -> {
                RequestManager.modifyLogisticsNode(waybillId, portNum, portId, "", deletedList, addList, "2", object : SimpleHttpCallback<BaseEntity>(mContext) {
                    // Only a success closes the screen; on failure the activity stays open so the
                    // user can submit again.
                    override fun success(baseEntity: BaseEntity?) {
                        val intent = Intent()
                        nowAdapter?.let {
                            intent.putExtra("new_list_data", it.getNodeEntity())
                        }
                        ToastUtils.showSuccessToast(mContext, "提交成功")
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                })
            }

        }

    }

    /**
     * Runs when a node is moved between the lists; the activity receives it only between initView
     * and onDestroy.
     */
    @Subscribe
    fun onWaybillLogisticsNodeUpdate(waybillLogisticsNodeEntity: WaybillLogisticsNodeEntity) {
        // The add and delete branches are both checked, so a message with both flags set shows the
        // node and then hides it again.
        if (waybillLogisticsNodeEntity.isAdd) {
            for (node in allNodes) {
                if (node.nodeId == waybillLogisticsNodeEntity.nodeId) node.isVisible = true
            }
            // Fresh lists are built from allNodes each time, so allNodes stays the single source
            // of truth for which nodes are visible.
            visibleNodes = mutableListOf()
            hiddenNodes = mutableListOf()
            for (node in allNodes) {
                if (node.isVisible)
                    visibleNodes.add(node)
                else hiddenNodes.add(node)
            }
            nowAdapter?.setData(visibleNodes)
            reserveAdapter?.setData(hiddenNodes)
        }
        if (waybillLogisticsNodeEntity.isNeedDelete) {
            for (node in allNodes) {
                if (node.nodeId == waybillLogisticsNodeEntity.nodeId) node.isVisible = false
            }
            visibleNodes = mutableListOf()
            hiddenNodes = mutableListOf()
            for (node in allNodes) {
                if (node.isVisible)
                    visibleNodes.add(node)
                else hiddenNodes.add(node)
            }
            nowAdapter?.setData(visibleNodes)
            reserveAdapter?.setData(hiddenNodes)
        }
    }


    /**
     * The extra keys are used by callers to build the launch intent. The required and reserved
     * codes are compared with the node fields during the load.
     */
    companion object {
        const val EXTRA_WAYBILL_ID = "waybillId"
        const val EXTRA_PORT_ID = "portId"
        const val EXTRA_PORT_NUM = "portNum"
        const val EXTRA_PORT_NOTE_DATA = "port_note_data"
        const val NODE_REQUIRED = 1 //必有节点
        const val NODE_NOT_REQUIRED = 0 //非必有节点
        const val NODE_STATUS_RESERVED = 9 //新增节点状态
    }
}
