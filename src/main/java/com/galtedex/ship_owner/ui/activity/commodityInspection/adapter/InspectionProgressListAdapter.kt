/*
 * Fills one inspection-progress row per InspectionProgressInfo, copying the order number as is and
 * each other field into its own TextView, with "--" standing in for any field that is null or
 * empty. Rows are recycled through the ViewHolder kept in the view's tag, so lookups by id happen
 * only when a row is first inflated.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionProgressEntity

class InspectionProgressListAdapter(context: Context, list: List<InspectionProgressEntity.InspectionProgressInfo>?)
    : BaseListAdapter<InspectionProgressEntity.InspectionProgressInfo>(context, list) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView
        var holder: ViewHolder
        if (view == null) {
            // Inflating with a null parent means the root layout params from
            // item_inspection_progress are not applied to the row.
            view = LayoutInflater.from(context).inflate(R.layout.item_inspection_progress, null)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            // Recycled rows come from the branch above, which set their tag to a ViewHolder.
            holder = view.tag as ViewHolder
        }
        val entity: InspectionProgressEntity.InspectionProgressInfo = getItem(position)
        // The order number gets no "--" fallback, so an empty value leaves the cell blank.
        holder.orderNo.text = entity.ciOrderNo
        // TextUtils.isEmpty is true for both null and "", so either case shows "--"; every field
        // below follows the same rule.
        holder.entrustCompany.text = if (TextUtils.isEmpty(entity.entrustCompanyName)) "--" else entity.entrustCompanyName
        holder.entrustPort.text = if (TextUtils.isEmpty(entity.portName)) "--" else entity.portName
        holder.entrustTime.text = if (TextUtils.isEmpty(entity.createTime)) "--" else entity.createTime
        // Field names differ from holder names: ciAssigns fills entrustStuff, acceptUser fills
        // acceptStuff, assignedUser fills allocate and passTime fills completeTime.
        holder.entrustStuff.text = if (TextUtils.isEmpty(entity.ciAssigns)) "--" else entity.ciAssigns
        holder.acceptStuff.text = if (TextUtils.isEmpty(entity.acceptUser)) "--" else entity.acceptUser
        holder.acceptTime.text = if (TextUtils.isEmpty(entity.acceptTime)) "--" else entity.acceptTime
        holder.allocate.text = if (TextUtils.isEmpty(entity.assignedUser)) "--" else entity.assignedUser
        holder.allocateTime.text = if (TextUtils.isEmpty(entity.assignTime)) "--" else entity.assignTime
        holder.completeTime.text = if (TextUtils.isEmpty(entity.passTime)) "--" else entity.passTime
        return view
    }


    /**
     * Caches the ten TextViews of one row; each is looked up once in the constructor and reused
     * while the row is recycled.
     */
    class ViewHolder {
        var orderNo: TextView
        var entrustCompany: TextView
        var entrustPort: TextView
        var entrustTime: TextView
        var entrustStuff: TextView
        var acceptStuff: TextView
        var acceptTime: TextView
        var allocate: TextView
        var allocateTime: TextView
        var completeTime: TextView

        constructor(viewItem: View) {
            orderNo = viewItem.findViewById<View>(R.id.tvInspectionProgressOrderNo) as TextView
            entrustCompany = viewItem.findViewById<View>(R.id.tvInspectionProgressEntrust) as TextView
            entrustPort = viewItem.findViewById<View>(R.id.tvInspectionProgressEntrustPort) as TextView
            entrustTime = viewItem.findViewById<View>(R.id.tvInspectionProgressEntrustTime) as TextView
            entrustStuff = viewItem.findViewById<View>(R.id.tvInspectionProgressEntrustStuff) as TextView
            acceptStuff = viewItem.findViewById<View>(R.id.tvInspectionProgressAcceptStuff) as TextView
            acceptTime = viewItem.findViewById<View>(R.id.tvInspectionProgressAcceptTime) as TextView
            allocate = viewItem.findViewById<View>(R.id.tvInspectionProgressAllocate) as TextView
            allocateTime = viewItem.findViewById<View>(R.id.tvInspectionProgressAllocateTime) as TextView
            completeTime = viewItem.findViewById<View>(R.id.tvInspectionProgressCompleteTime) as TextView
        }
    }
}
