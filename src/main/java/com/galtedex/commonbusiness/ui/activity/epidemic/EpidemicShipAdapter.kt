/*
 * Builds one row of a ship list from a view binding. The binding is created on the first inflation
 * and kept in the row view's tag, so recycled rows reuse it. The top divider shows only on the
 * first row, and each row shows the ship's display name and berthing count.
 */
package com.galtedex.commonbusiness.ui.activity.epidemic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.databinding.ItemEpidemicShipListBinding
import com.galtedex.commonbusiness.entity.epidemic.EpidemicShipEntity
import com.galtedex.commonlib.widget.adapter.BaseListAdapter

class EpidemicShipAdapter(context: Context) : BaseListAdapter<EpidemicShipEntity>(context) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        var viewHolder: ItemEpidemicShipListBinding?
        if (convertView == null) {
            viewHolder = DataBindingUtil.inflate<ItemEpidemicShipListBinding>(LayoutInflater.from(context), R.layout.item_epidemic_ship_list, null, false)!!
            convertView = viewHolder.getRoot()
            convertView.setTag(viewHolder)
        } else {
            viewHolder = convertView.getTag() as ItemEpidemicShipListBinding?
        }
        // 仅第一项显示顶部分隔线
        if (position == 0) {
            if (viewHolder != null) {
                viewHolder.topDivider?.setVisibility(View.VISIBLE)
            }
        } else {
            if (viewHolder != null) {
                viewHolder.topDivider?.setVisibility(View.GONE)
            }
        }
        val item = getItem(position)
        if (viewHolder != null) {
            viewHolder.tvShipName?.setText(item.getShipDisplayName())
        }
        if (viewHolder != null) {
            // The count is joined to a fixed suffix, so 3 becomes "3次靠泊繁忙港口".
            viewHolder.tvBerthingCount?.setText(item.berthingCount.toString() + "次靠泊繁忙港口")
        }
        return convertView
    }
}
