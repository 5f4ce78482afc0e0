/*
 * Lists the inspection nodes of one order port and opens a node's page only after a lock request
 * for that node succeeds. The constructor supplies the order number, port id and node list.
 * initData binds the adapter, and each tap sends "acquire" to getInspectionReportLock, then in its
 * success callback picks a PageManager page by nodeId. The adapter and onInspectionNodeUpdate
 * share the same entrustContents entries, so status changes written by the handler appear after
 * notifyDataSetChanged.
 */
package com.galtedex.ship_owner.ui.fragment.inspection

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.eventBusEntity.InspectionNodeEntity
import com.galtedex.commonbusiness.manager.CbEventBusManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonlib.base.BaseFragment
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionDataRspEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager
import kotlinx.android.synthetic.main.fragment_inspection_report_submit.*
import org.greenrobot.eventbus.Subscribe

@SuppressLint("ValidFragment")
class InspectionReportUploadFragment(private val ciOrderNo: String?, private val orderPortId: String?, private val entrustContents: List<InspectionDataRspEntity.EntrustContentsEntity>) : BaseFragment() {

    /**
     * Stays null until initData runs, so onInspectionNodeUpdate uses a safe call and before then
     * only updates the entries.
     */
    private var adapter: InspectionTaskAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_inspection_report_submit
    }

    override fun initArguments(arguments: Bundle?) {

    }

    override fun initViews(rootView: View?) {
        // The fragment itself is the sticky event here: it is removed when views are set up and
        // posted again in onDestroy.
        CbEventBusManager.getInstance().removeStickyEvent(this)
    }


    override fun initData() {
        adapter = InspectionTaskAdapter(context, entrustContents)
        lv_inspection_report.adapter = adapter
        // The adapter is built from entrustContents, so a tapped position indexes that same list
        // directly.
        lv_inspection_report.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
            // 先获取节点锁，成功后再进入对应节点页面
            RequestManager.getInspectionReportLock(ciOrderNo, entrustContents[position].nodeId, "acquire",orderPortId,
                object : SimpleHttpCallback<BaseEntity>(context){
                    @SuppressLint("CheckResult")
                    override fun success(t: BaseEntity?) {
                        // After super.success, the node id picks the page; ids that match no
                        // branch, such as "5" or "11", get the lock but open nothing.
                        super.success(t)

                    // 检验报告节点展示跳转
                    when(entrustContents[position].nodeId){
                        "1","7","13" -> {
                            PageManager.openInspectionStart(context,ciOrderNo, entrustContents[position].nodeId,entrustContents[position].portType,orderPortId)
                        }
                        "3","9","14" -> {

                            // Quantity-check nodes with a null or empty portType open the other
                            // quantity page, which takes no portType; any non-empty value, such as
                            // "1", opens the regular page with it.
                            if (TextUtils.isEmpty(entrustContents[position].portType)) {
                                PageManager.openInspectionQuantityCheckOther(context,ciOrderNo, entrustContents[position].nodeId,orderPortId)
                            }else{
                                PageManager.openInspectionQuantityCheck(
                                        context, ciOrderNo, entrustContents[position].nodeId,
                                        orderPortId,
                                        entrustContents[position].portType
                                )
                            }

                        }
                        "2" -> {
                            PageManager.openInspectionCabinCheck(context,ciOrderNo, entrustContents[position].nodeId,orderPortId)
                        }
                        "4","15","10" -> {
                            PageManager.openInspectionSample(context,ciOrderNo, entrustContents[position].nodeId,orderPortId)
                        }
                        "8" -> {
                            PageManager.openInspectionTankCheck(context,ciOrderNo, entrustContents[position].nodeId,orderPortId)
                        }

                        "6","12","16" -> {
                            // Upload nodes also pass portType, plus a trailing false flag.
                            PageManager.openInspectionUpload(
                                    context, ciOrderNo, entrustContents[position].nodeId, orderPortId,
                                    entrustContents[position].portType, false
                            )
                        }
                    }

                    }})

        })

    }


    inner class InspectionTaskAdapter(context: Context, list: List<InspectionDataRspEntity.EntrustContentsEntity>) : BaseListAdapter<InspectionDataRspEntity.EntrustContentsEntity>(context, list) {

        /**
         * Rows are recycled: a new row is inflated and its holder stored in the tag only when
         * convertView is null, otherwise the stored holder is reused.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView
            var viewHolder: ViewHolder? = null
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_inspection_report_node, null)
                viewHolder = ViewHolder(convertView)
                convertView.tag = viewHolder
            } else {
                viewHolder = convertView.tag as ViewHolder
            }
            val entity = getItem(position)
            viewHolder.title.text = entity.nodeName
            // Only status "1" shows the completed label; any other value, null included, hides it
            // with INVISIBLE, so the row keeps its space.
            when (entity.nodeStatus) {
                "1"-> {
                    viewHolder.status.visibility = View.VISIBLE
                    viewHolder.status.text = "已完成"
                }
                else -> viewHolder.status.visibility = View.INVISIBLE
            }


            return convertView!!
        }
    }

    inner class ViewHolder(viewItem: View) {
        var title: TextView
        var status: TextView
        var arrow: ImageView

        init {

            title = viewItem.findViewById<TextView>(R.id.tv_item_inspection_report_node_title)
            status = viewItem.findViewById<TextView>(R.id.tv_item_inspection_report_node_status)
            arrow = viewItem.findViewById<ImageView>(R.id.iv_item_inspection_report_node_arrow)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CbEventBusManager.getInstance().postStickyEvent(this)
    }

    @Subscribe
    fun onInspectionNodeUpdate(inspectionNodeEntity: InspectionNodeEntity) {
        // Every entry whose nodeId matches is updated, so duplicate ids all take the new status;
        // with no match nothing changes, but the list is still refreshed.
        for (entity in entrustContents) {
            if (entity.nodeId == inspectionNodeEntity.nodeId) {
                entity.nodeStatus = inspectionNodeEntity.nodeStatus
            }
        }
        adapter?.notifyDataSetChanged()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
