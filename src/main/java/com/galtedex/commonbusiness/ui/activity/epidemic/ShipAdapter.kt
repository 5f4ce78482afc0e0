/*
 * Adapts ship search results for a list, highlighting the current search keyword in each ship
 * name. Row views are reused by keeping their binding in the view tag. Setting the keyword only
 * stores it, so rows already on screen change only when getView runs for them again.
 */
package com.galtedex.commonbusiness.ui.activity.epidemic

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtedex.commonbusiness.databinding.ItemEpidemicMapSearchShipBinding
import com.galtedex.commonbusiness.entity.epidemic.ShipInfoEntity
import com.galtedex.commonlib.widget.adapter.BaseListAdapter

class ShipAdapter(context: Context) : BaseListAdapter<ShipInfoEntity>(context) {

    var searchKeyword = ""

    fun applySearchKeyword(text: String) {
        this.searchKeyword = text
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val binding: ItemEpidemicMapSearchShipBinding
        // A new row keeps its binding in the tag, so a recycled row can skip inflating and view
        // lookups.
        if (null == convertView) {
            binding = ItemEpidemicMapSearchShipBinding.inflate(LayoutInflater.from(context))
            view = binding.root
            view.tag = binding
        } else {
            view = convertView
            binding = view.tag as ItemEpidemicMapSearchShipBinding
        }
        val shipInfoEntity = getItem(position)
        // A case-sensitive replace wraps every match in a coloured font tag, and fromHtml then
        // renders it: for name "ABC SEA" and keyword "SEA", the SEA part turns blue, but keyword
        // "sea" highlights nothing.
        binding.shipNameText.text = Html.fromHtml(
            shipInfoEntity.basicInfo.name?.replace(
                searchKeyword,
                "<font color='#0062FD'>$searchKeyword</font>",
                false
            )
        )
        return view
    }
}
