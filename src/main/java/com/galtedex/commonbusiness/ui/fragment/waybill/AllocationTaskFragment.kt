/*
 * Shows the loading or unloading task nodes for one port of a waybill. They are fetched when
 * lazyInitData runs, filtered, and handed to AllocationTaskAdapter, while my_page_loading shows
 * loading and error states. Two buttons open other screens with request codes, and
 * onActivityResult uses the reply to replace the node list or to allocate staff to the waybill. A
 * successful allocation posts a WaybillStuffNameEntity, the event type onWaybillStuffUpdate
 * subscribes to, which writes the name into every node. Event bus registration in initData and
 * unregistration in onDestroy bracket that subscription.
 */
package com.galtedex.commonbusiness.ui.fragment.waybill

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.entity.waybill.AllocationTaskNodeEntity
import com.galtedex.commonbusiness.entity.waybill.AssignsEntity
import com.galtedex.commonbusiness.eventBusEntity.WaybillStuffNameEntity
import com.galtedex.commonbusiness.manager.CbEventBusManager
import com.galtedex.commonbusiness.manager.CbPageManager
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.waybill.CustomTaskNoteActivity
import com.galtedex.commonbusiness.ui.fragment.waybill.adapter.AllocationTaskAdapter
import com.galtedex.commonlib.base.BaseLazyLoadFragment
import com.galtedex.commonlib.util.ToastUtils
import kotlinx.android.synthetic.main.fragment_allocation_task.*
import org.greenrobot.eventbus.Subscribe

/**
 * @describe:调度任务节点View
 */
@SuppressLint("ValidFragment")
class AllocationTaskFragment(private val id: String, private val portId: String,
                                  private val portName: String, private val portType: Int,
                                  private val shipName: String) : BaseLazyLoadFragment(){

    companion object{

        /**
         * 港口类型：装货
         */
        const val PORT_TYPE_LOAD = 0

        /**
         * 港口类型：卸货
         */
        const val PORT_TYPE_UNLOAD = 1

        /**
         * 自定义任务节点
         */
        private const val REQUEST_TASK_NODE = 330

        /**
         * 选择签收人
         */
        const val REQUEST_SIGNER = 430

        /**
         * 自定义任务节点返回的新列表数据
         */
        const val EXTRA_NEW_LIST_DATA = "new_list_data"

        /**
         * 选择的代签人信息
         */
        const val EXTRA_SIGNER_INFO = "signer_info"


        /**
         * A nodeStatus equal to this marks a skipped node. loadTaskNodes drops such nodes unless
         * they are required.
         */
        const val NODE_STATUS_SKIPPED = 9
    }

    private var taskAdapter : AllocationTaskAdapter? = null

    /**
     * Passed as the first argument to every trackEvent call in this fragment.
     */
    private val distributePath = "/waybillCommonBus/waybillDistribute"

    /**
     * 数据
     */
    private val taskNodes: MutableList<AllocationTaskNodeEntity.TaskNode> = ArrayList()


    override fun initData(savedInstanceState: Bundle?) {
        // This pairs with unregister(this) in onDestroy.
        CbEventBusManager.getInstance().register(this)
        // Any portType other than PORT_TYPE_LOAD gets the unloading title, not only
        // PORT_TYPE_UNLOAD.
        val prefixTitleText = if (portType == PORT_TYPE_LOAD) {
            "装货作业表"
        } else {
            "卸货作业表"
        }
        allocation_port_name.text = String.format("%s(%s)", portName, prefixTitleText)
        allocation_port_ship_name.text = shipName

        // The adapter starts with the empty taskNodes list. Later loads and results go through
        // setData.
        taskAdapter = AllocationTaskAdapter(activity, taskNodes)
        allocation_task_note_lv.adapter = taskAdapter

        // A retry from the error state reruns the same fetch with the same id, portId and
        // portType.
        my_page_loading.setOnReloadListener { loadTaskNodes() }

        allocation_custom_task_note.setOnClickListener {
            StatisticManager.getInstance().trackEvent(distributePath,"yd_allotdetails_zdyrw_click")
            // 自定义任务节点
            val entities = taskAdapter!!.getData()
            // Wraps the adapter's current list, as displayed, so the custom-node screen starts
            // from what the user sees. Its reply arrives under REQUEST_TASK_NODE.
            val allocationTaskNodeEntity = AllocationTaskNodeEntity()
            allocationTaskNodeEntity.data = entities
            CbPageManager.openCustomTaskNote(activity, id, portId, portType, allocationTaskNodeEntity,
                REQUEST_TASK_NODE)
        }
        allocation_batch_allot_sign.setOnClickListener {
            StatisticManager.getInstance().trackEvent(distributePath,"yd_allotdetails_Batch_click")
            // The chosen signer comes back under REQUEST_SIGNER as an AssignsEntity.
            CbPageManager.openSigner(activity, REQUEST_SIGNER)
        }
    }

    override fun lazyInitData() {
        loadTaskNodes()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_allocation_task
    }

    override fun initArguments(bundle: Bundle?) {

    }

    /**
     * 拉取任务节点
     */
    private fun loadTaskNodes() {
        // Success hides the loader. Errors go to handleErrorCode, which leaves the reload listener
        // as the way to retry.
        my_page_loading.showLoading()
        RequestManager.allocationTaskNote(id, portId, portType,
            object : SimpleHttpCallback<AllocationTaskNodeEntity>(activity) {
                override fun success(result: AllocationTaskNodeEntity?) {
                    // If the response arrives after the fragment has lost its activity, it returns
                    // before touching views.
                    activity ?: return
                    my_page_loading.visibility = View.GONE
                    var dataList = result?.data
                    // A missing list is treated as empty, so the adapter is cleared rather than
                    // left stale.
                    if (dataList == null) {
                        dataList = ArrayList()
                    }
                    val newDataList =
                        ArrayList<AllocationTaskNodeEntity.TaskNode>()
                    for (i in dataList.indices) {
                        val taskNode = dataList[i]
                        // A node is kept if it is required or not skipped. For example, an
                        // optional node with status 9 is dropped, while a required one with status
                        // 9 stays.
                        if (taskNode.required == CustomTaskNoteActivity.NODE_REQUIRED || taskNode.nodeStatus != NODE_STATUS_SKIPPED) {
                            newDataList.add(taskNode)
                        }
                    }
                    taskAdapter!!.setData(newDataList)
                }

                override fun error(code: Int, errorMsg: String) {
                    my_page_loading.handleErrorCode(code, errorMsg)
                }
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without a result intent, neither request code leads to any action.
        if (data == null) return
        if (requestCode == REQUEST_TASK_NODE) {
            // 自定义节点
            if (data.getSerializableExtra(EXTRA_NEW_LIST_DATA) != null) {
                val result = data.getSerializableExtra(EXTRA_NEW_LIST_DATA) as AllocationTaskNodeEntity
                val dataList = result.data
                // The custom list is applied as returned, without the skipped-node filter used in
                // loadTaskNodes.
                if (dataList != null && taskAdapter != null) {
                    taskAdapter!!.setData(dataList)
                }
            }
        }
        if (requestCode == REQUEST_SIGNER){
            if (data.getSerializableExtra(EXTRA_SIGNER_INFO) != null) {
                val signFriend =
                    data.getSerializableExtra(EXTRA_SIGNER_INFO) as AssignsEntity
                // Allocation always targets this fragment's own waybill id.
                allocateStuff(id, signFriend)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        CbEventBusManager.getInstance().unregister(this)
    }

    @Subscribe
    fun onWaybillStuffUpdate(stuffNameEntity: WaybillStuffNameEntity) {
        val waybillStuffName = stuffNameEntity.stuffName
        // One name is applied to every node. The safe call covers an event arriving before the
        // adapter exists.
        taskAdapter?.setUserNameForAll(waybillStuffName)
    }

    /**
     * 分配任务
     * @param assignsEntity
     */
    fun allocateStuff(waybillId : String?, assignsEntity: AssignsEntity) {
        // Only success is overridden, so failures get SimpleHttpCallback's own handling and no
        // event is posted.
        RequestManager.taskAllocationStuff(
            waybillId,assignsEntity.userId, "0",
            object : SimpleHttpCallback<BaseEntity>(activity) {
                override fun success(result: BaseEntity?) {
                    // The event carries the assignee's name to subscribers, including
                    // onWaybillStuffUpdate in this fragment.
                    val model = WaybillStuffNameEntity(assignsEntity.assignName)
                    CbEventBusManager.getInstance().postWaybillStuffName(model)
                    ToastUtils.showSuccessToast(activity, "分配成功")
                }
            }
        )
    }


}
