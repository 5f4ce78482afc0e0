/*
 * Binds one row per changed field of a waybill modification, showing the field name with its
 * before and after values. Fields of type "json" show only the "name" entry parsed from each
 * value, and every other type shows the raw old and new values.
 */
package com.galtedex.ship_owner.ui.activity.waybill.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.waybill.WaybillModifyRspEntity.WaybillModifyEntity.ModifyInfosEntity

import org.json.JSONObject

class WaybillModifyDetailAdapter(context: Context, list: List<ModifyInfosEntity>) : BaseListAdapter<ModifyInfosEntity>(context, list) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val contentView: View
        val holder: ViewHolder
        // A recycled row brings its holder in its tag, and a new row is inflated and stores a
        // fresh holder, so view lookups happen once per row.
        if (convertView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.item_waybill_modify_log_detail, null)
            holder = ViewHolder(contentView)
            contentView.tag = holder
        } else {
            contentView = convertView
            holder = convertView.tag as ViewHolder
        }
        val item = getItem(position)
        holder.nameView.setText(item.fieldName)
        // For "json" fields, values other than "-" (what the getters give for an empty or null value)
        // must be JSON object text, because JSONObject throws on anything else. Only their "name" is
        // shown, with "-" when it is missing or empty.
        if (!TextUtils.isEmpty(item.type) && "json" == item.type) {
            // For example, an oldValue of {"name":"Port A","id":3} shows Port A, and {"id":3} or
            // {"name":""} shows "-". Each value that is shown is parsed twice.
            holder.beforeView.setText(if ("-" == item.oldValue || TextUtils.isEmpty(JSONObject(item.oldValue).optString("name"))) "-" else JSONObject(item.oldValue).optString("name"))
            holder.afterView.setText(if ("-" != item.newValue && !TextUtils.isEmpty(JSONObject(item.newValue).optString("name"))) JSONObject(item.newValue).optString("name") else "-")
        } else {
            // Fields that are not json, including those with an empty or null type, are shown as
            // given.
            holder.beforeView.setText(item.oldValue)
            holder.afterView.setText(item.newValue)
        }
        return contentView
    }

    class ViewHolder(viewItem: View) {
        var nameView: TextView = viewItem.findViewById<View>(R.id.tv_item_waybill_modify_detail_name) as TextView
        var beforeView: TextView = viewItem.findViewById<View>(R.id.tv_item_waybill_modify_detail_before) as TextView
        var afterView: TextView = viewItem.findViewById<View>(R.id.tv_item_waybill_modify_detail_after) as TextView
    }
}
