/*
 * Lists the edit history of an inspection entrust, one row per entry showing its creation time,
 * the accepting user's name and phone, and the operated item. Rows are recycled through a
 * ViewHolder kept in each view's tag, so the child lookups happen only when a row is first
 * inflated.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustEditHistoryRspEntity

class InspectionReportEditHistoryAdapter(
        context: Context,
        list: List<InspectionEntrustEditHistoryRspEntity.InspectionEntrustEditHistoryEntity>?
) : BaseListAdapter<InspectionEntrustEditHistoryRspEntity.InspectionEntrustEditHistoryEntity>(context, list) {

    /**
     * Binds the entry at position by copying four fields straight into text views; a recycled
     * convertView is assumed to carry this class's ViewHolder in its tag.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var itemView = convertView
        if (itemView == null) {
            // Inflated with no parent; the new holder is stored in the tag for reuse on later
            // binds.
            itemView = LayoutInflater.from(context).inflate(R.layout.item_inspection_report_edit_history, null)
            holder = ViewHolder(itemView!!)
            itemView.tag = holder
        } else {
            holder = itemView.tag as ViewHolder
        }

        val entity = getItem(position)
        holder.timeView.text = entity.createTime
        holder.nameView.text = entity.acceptUserName
        holder.phoneView.text = entity.acceptUserPhone
        holder.contentView.text = entity.operatingItem
        return itemView
    }

    /**
     * Caches the four text views of one row; itemView keeps the row itself and is the source of
     * every lookup.
     */
    class ViewHolder(viewItem: View) {
        var itemView: View = viewItem

        var timeView: TextView = itemView.findViewById<View>(R.id.tvInspectionEntrustEditTime) as TextView
        var nameView: TextView = itemView.findViewById<View>(R.id.tvInspectionEntrustEditName) as TextView
        var phoneView: TextView = itemView.findViewById<View>(R.id.tvInspectionEntrustEditPhone) as TextView
        var contentView: TextView = itemView.findViewById<View>(R.id.tvInspectionEntrustEditContent) as TextView

    }

}
