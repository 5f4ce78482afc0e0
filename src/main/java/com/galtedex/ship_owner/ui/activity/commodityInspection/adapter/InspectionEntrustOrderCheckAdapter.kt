/*
 * Binds each InspectionCheckItemEntity to one item_inspection_entrust_order row, with itemName as
 * the title and itemValue as the value. getView reuses a recycled row when one is passed in and
 * keeps its ViewHolder in the view's tag, so findViewById runs only when a row is first inflated.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionCheckItemEntity

class InspectionEntrustOrderCheckAdapter(context: Context, list: List<InspectionCheckItemEntity>?) :
        BaseListAdapter<InspectionCheckItemEntity>(context, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView
        val viewHolder: ViewHolder
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_inspection_entrust_order, null)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            // A recycled row's tag is cast to ViewHolder without a check, so every convertView
            // must be a row inflated by this adapter.
            viewHolder = view.tag as ViewHolder
        }
        // The result is cast to InspectionCheckItemEntity, so getItem must return an element of
        // that type for each position.
        val item = getItem(position) as InspectionCheckItemEntity
        viewHolder.tvTitle.text = item.itemName
        viewHolder.tvValue.text = item.itemValue
        return view
    }

    class ViewHolder(viewItem: View) {
        var tvTitle: TextView
        var tvValue: TextView

        init {
            tvTitle = viewItem.findViewById(R.id.tv_item_inspection_title)
            tvValue = viewItem.findViewById(R.id.tv_item_inspection_value)
        }
    }
}
