/*
 * Shows one color swatch per dictionary entry and lets the user pick exactly one of them. Each
 * entry's itemName is parsed as the swatch color, and its isChecked flag drives the swatch's
 * selected state. The selection lives only in those flags on the shared list: a tap clears every
 * flag, sets the tapped one and redraws the grid. getCheckedItemName later reads the flags back to
 * report the chosen color string.
 */
package com.galtedex.ship_owner.ui.activity.smartchart.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.galtedex.commonbusiness.entity.common.DictListRspEntity.DictEntity
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R

/**
 * 地图分组颜色适配器
 */
class MapGroupColorGridViewAdapter(context: Context, list: List<DictEntity>) : BaseListAdapter<DictEntity>(context, list) {
    /**
     * Page path passed to the statistics event recorded on each swatch tap.
     */
    private val mapPath = "/home/map"

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val itemViewHolder: ViewHolder

        // A new view gets its ViewHolder stored in the tag, and a recycled view gets its holder
        // back from the tag, so the tag must always hold a ViewHolder.
        if (null == convertView) {
            view = LayoutInflater.from(context).inflate(R.layout.item_map_group_color, parent, false)
            itemViewHolder = ViewHolder(view)
            view.tag = itemViewHolder
        } else {
            view = convertView
            itemViewHolder = convertView.tag as ViewHolder
        }
        // itemName must be a color string that Color.parseColor accepts, such as "#1E90FF";
        // otherwise parseColor throws IllegalArgumentException.
        itemViewHolder.layout?.setBackgroundColor(Color.parseColor(getItem(position).itemName))
        itemViewHolder.colorView?.isSelected = getItem(position).isChecked
        // The listener is set again on every bind, so a recycled view always captures its current
        // position.
        view.setOnClickListener({
            StatisticManager.getInstance().trackEvent(mapPath, "ht_gz_fzys")
            // Clearing all entries first keeps at most one entry checked; notifyDataSetChanged
            // then redraws every swatch's selected state.
            uncheckAll()
            getItem(position).isChecked = true
            notifyDataSetChanged()
        })
        return view
    }

    /**
     * 将所有的选项都置为不选中
     */
    private fun uncheckAll() {
        for (entity in getData()) {
            entity.isChecked = false
        }
    }

    /**
     * Returns the itemName of the first checked entry, or "" when nothing is checked.
     */
    fun getCheckedItemName(): String {
        for (entity in getData()) {
            if (entity.isChecked) {
                return entity.itemName
            }
        }
        return ""
    }

    inner class ViewHolder(viewItem: View) {
        var layout: LinearLayout?
        var colorView: ImageView? //颜色显示View

        init {
            colorView = viewItem.findViewById<View>(R.id.tvItemMapGroupColor) as ImageView
            layout = viewItem.findViewById<View>(R.id.llItemMapGroupColor) as LinearLayout
        }
    }
}
