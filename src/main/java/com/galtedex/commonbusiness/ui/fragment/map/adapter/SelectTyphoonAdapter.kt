/*
 * Shows typhoon entries as checkable rows. Each row's checkbox mirrors the entry's own isChecked
 * flag. Tapping a row flips that flag, reports the new state to the SelectTyphoonListener, then
 * redraws the list. Rows are recycled, and the ViewHolder kept in each view's tag avoids repeated
 * view lookups.
 */
package com.galtedex.commonbusiness.ui.fragment.map.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.entity.map.MapTyphoonRspEntity
import com.galtedex.commonlib.widget.adapter.BaseListAdapter

class SelectTyphoonAdapter(
    context: Context?,
    list: List<MapTyphoonRspEntity.TyphoonEntity>?,
    private val selectListener: SelectTyphoonListener
) : BaseListAdapter<MapTyphoonRspEntity.TyphoonEntity>(context, list){

    class ViewHolder(viewItem : View){
        var checkBox : CheckBox = viewItem.findViewById(R.id.cb_item_select_typhoon) as CheckBox
        var idText : TextView = viewItem.findViewById(R.id.tv_item_select_typhoon_id) as TextView
        var nameText : TextView = viewItem.findViewById(R.id.tv_item_select_typhoon_name) as TextView
        var nameEnText : TextView = viewItem.findViewById(R.id.tv_item_select_typhoon_name_english) as TextView
    }

    interface SelectTyphoonListener{
        fun onTyphoonSelected(tfId: String?, name: String?, isChecked: Boolean)
    }

    /**
     * A recycled convertView already carries its ViewHolder in its tag, so findViewById runs only
     * when a row is first inflated.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view : View
        val holder : ViewHolder
        if (convertView == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_weather_typhoon_list, null)
            holder = ViewHolder(view)
            view.tag = holder
        }else{
            view = convertView
            holder = view.tag as ViewHolder
        }

        val item = getItem(position)

        holder.idText.text = item!!.chnCode
        holder.nameText.text = item.name
        holder.nameEnText.text = item.enName
        // The check state comes from the entity, not the view, so a recycled row never keeps the
        // previous entry's check.
        holder.checkBox.isChecked = item.isChecked

        // The listener is replaced on every bind and captures this position's item. It toggles the
        // flag before reporting, so the listener receives the new state. notifyDataSetChanged then
        // rebinds the checkbox from the flag.
        view.setOnClickListener {
            item.isChecked = !item.isChecked
            selectListener.onTyphoonSelected(item.tfId, item.name, item.isChecked)
            notifyDataSetChanged()
        }

        return view
    }
}
