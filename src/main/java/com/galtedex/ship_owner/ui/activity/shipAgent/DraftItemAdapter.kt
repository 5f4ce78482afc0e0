/*
 * Fills each row of a list of ship agent drafts with its save time, ship name, port and contact
 * name through data binding. When a row view is first inflated, its binding is stored in the
 * view's tag. A recycled convertView gives back that binding, so it is reused instead of inflated
 * again. Fields that are empty show "--".
 */
package com.galtedex.ship_owner.ui.activity.shipAgent

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.databinding.ItemShipAgentDraftBinding
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentDraftEntity

class DraftItemAdapter(context: Context) : BaseListAdapter<ShipAgentDraftEntity>(context) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemShipAgentDraftBinding
        val inflate: View
        // Inflates with a null parent and stores the binding in the tag; this is what the cast in
        // the else branch relies on.
        if (convertView == null) {
            binding = DataBindingUtil.inflate<ItemShipAgentDraftBinding>(
                LayoutInflater.from(context), R.layout.item_ship_agent_draft, null, false
            )!!
            inflate = binding.root
            inflate.tag = binding
        } else {
            binding = convertView.tag as ItemShipAgentDraftBinding // 拿到viewholder
            inflate = convertView
        }
        val item: ShipAgentDraftEntity = getItem(position)
        binding.statusText.text = "保存时间：" + item.generationTime
        binding.shipNameText.text = if (TextUtils.isEmpty(item.shipName)) "--" else item.shipName
        // Shows "--" when there is no port name. Otherwise the port-area name is preferred over
        // the port name, joined with the wharf name; for example, area "A" and wharf "W" give
        // "A-W".
        if (TextUtils.isEmpty(item.portName)) {
            binding.portNameText.text = "--"
        } else {
            if (TextUtils.isEmpty(item.portAreaName)) {
                binding.portNameText.text = item.portName + "-" + item.wharfName
            } else {
                binding.portNameText.text = item.portAreaName + "-" + item.wharfName
            }
        }
        binding.contactUserNameText.text =
            if ((!TextUtils.isEmpty(item.shipContactUserName))) item.shipContactUserName else "--"
        return inflate
    }
}
