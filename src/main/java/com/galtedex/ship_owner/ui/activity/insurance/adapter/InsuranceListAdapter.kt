/*
 * Binds each insurance order to a recycled row and opens that order's detail page in a web view
 * when the row is tapped. getView reuses convertView when the ListView supplies one and takes its
 * ViewHolder from the view's tag. Otherwise it inflates a new row and stores a fresh holder in the
 * tag. The holder caches the row's seven TextViews, so findViewById runs only once per inflated
 * row.
 */
package com.galtedex.ship_owner.ui.activity.insurance.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.config.HttpUrlConstants
import com.galtedex.ship_owner.entity.insurance.InsuranceListEntity
import com.galtedex.ship_owner.manager.PageManager

class InsuranceListAdapter(context: Context, list: List<InsuranceListEntity.InsuranceBean>?) : BaseListAdapter<InsuranceListEntity.InsuranceBean>(context, list) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder: InsuranceListAdapter.ViewHolder
        val view = if (convertView == null) {
            // Inflating with a null parent means the layout_* attributes on the item layout's root
            // are not applied.
            val itemview = LayoutInflater.from(context).inflate(R.layout.item_insurance_list, null)
            holder = ViewHolder(itemview)
            itemview.tag = holder
            itemview

        } else {
            // A recycled row carries the holder stored when it was inflated here.
            holder = convertView.tag as ViewHolder
            convertView
        }
        val item = getItem(position)
        holder.orderNoView.setText(item.insuranceOrderNo)
        holder.statusView.setText(item.statusName)
        holder.timeView.setText(item.createTime)
        holder.companyView.setText(item.insuranceCompanyName)
        // insurantView shows the insurance type name, while beCompanyView shows the insurant name.
        holder.insurantView.setText(item.insuranceTypeName)
        holder.beCompanyView.setText(item.insurantName)
        // TextUtils.isEmpty is true for both null and empty, and either case shows "--". Otherwise
        // only the first ten characters of startDate are shown.
        if (!TextUtils.isEmpty(item.startDate)) {
            holder.dateView.setText(item.startDate.substring(0, 10))
        } else {
            holder.dateView.setText("--")
        }
        // The listener is set on every bind, replacing the previous item's listener, so a recycled
        // row opens the order it currently shows.
        view.setOnClickListener {
            // The detail URL is built from this item's insurance order number, order number and
            // loadDateEnd.
            val insuranceDetailUrl = HttpUrlConstants.PAGE_URL.insuranceDetailUrl(item.insuranceOrderNo, item.orderNo, item.loadDateEnd)
            PageManager.openWebViewPage(context, "投保信息", insuranceDetailUrl, false)
        }

        return view
    }

    class ViewHolder(viewItem: View) {
        var orderNoView: TextView = viewItem.findViewById(R.id.tvInsuranceOrderNo)
        var statusView: TextView = viewItem.findViewById(R.id.tvInsuranceStatusName)
        var timeView: TextView = viewItem.findViewById(R.id.tvInsuranceTime)
        var companyView: TextView = viewItem.findViewById(R.id.tvInsuranceCompanyName)
        var insurantView: TextView = viewItem.findViewById(R.id.tvInsuranceName)
        var beCompanyView: TextView = viewItem.findViewById(R.id.tvInsuranceBeCompanyName)
        var dateView: TextView = viewItem.findViewById(R.id.tvInsuranceDate)

    }
}
