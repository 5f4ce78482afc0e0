/*
 * Shows each InspectionReportCheckItemEntity as a row with a title and a value, recycling rows
 * through a ViewHolder kept in the view's tag.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportCheckItemEntity

class InspectionReportCheckAdapter(context: Context, list: List<InspectionReportCheckItemEntity>?) : BaseListAdapter<InspectionReportCheckItemEntity>(context, list) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView
        var holder: ViewHolder
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_inspection_entrust_order, null)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        val item: InspectionReportCheckItemEntity = getItem(position)
        holder.title.text = item.itemName
        // When isShowTotal is set, the total goes on a first line above the value.
        if (item.isShowTotal) {
            // Any "null" text becomes "-" after the string is built; for example, total 3 with a
            // null itemValue gives "3\nnull", shown as "3\n-".
            holder.value.text = "${item.total}\n${item.itemValue}".replace("null", "-")
        } else {
            // Without the total, only the value is shown, with the same "null" to "-" swap.
            holder.value.text = item.itemValue.replace("null", "-")
        }
        return view
    }

    class ViewHolder(viewItem: View) {
        var title: TextView = viewItem.findViewById<View>(R.id.tv_item_inspection_title) as TextView
        var value: TextView = viewItem.findViewById<View>(R.id.tv_item_inspection_value) as TextView
    }
}
