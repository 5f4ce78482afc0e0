/*
 * Binds each inspection check item to a row showing its name and one or two sub-entries, each with
 * a grid of report files or a placeholder image when it has none. getView reuses a recycled row by
 * reading the ViewHolder stored in its tag, so the holder's view lookups run only when a row is
 * first inflated. The size of itemValues picks the layout: one entry hides the second row and two
 * entries show it. Every entry is cast to ReportInfoEntity before use.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.galtedex.commonlib.widget.NoScrollGridView
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportCheckItemEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportDetailRspEntity

class InspectionReportCheckSimpleAdapter(
        context: Context,
        list: List<InspectionReportCheckItemEntity>?
) : BaseListAdapter<InspectionReportCheckItemEntity>(context, list) {
    /**
     * Returns the row for position; a non-null convertView must come from this method, since its
     * tag is cast straight to ViewHolder.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var itemView = convertView
        if (itemView == null) {
            // Inflated without a parent, so the list attaches the returned view; the holder is
            // stored in the tag so later binds skip findViewById.
            itemView = LayoutInflater.from(context).inflate(R.layout.item_inspection_report_simple, null)
            holder = ViewHolder(itemView!!)
            itemView.tag = holder
        } else {
            holder = itemView.tag as ViewHolder
        }
        val entity = getItem(position)
        holder.titleView.text = entity.itemName

        // One value fills only the first row; two values also fill the second row
        if (entity.itemValues.size == 1){
            // valueLayout holds the second row; it is hidden explicitly because a recycled row may
            // have shown it for a two-entry item.
            holder.valueLayout.visibility = View.GONE
            holder.subTitleView.text = (entity.itemValues[0] as InspectionReportDetailRspEntity.ReportInfoEntity).itemChildName
            // An empty file list swaps the grid for the placeholder image; both views are set on
            // every bind so a recycled row does not keep the other state.
            if ((entity.itemValues[0] as InspectionReportDetailRspEntity.ReportInfoEntity).reportFiles.isEmpty()){
                holder.unAddImage.visibility = View.VISIBLE
                holder.valueGrid.visibility = View.GONE
            }else{
                holder.unAddImage.visibility = View.GONE
                holder.valueGrid.visibility = View.VISIBLE
                // A new GridViewAdapter is attached on every bind, replacing whichever adapter a
                // recycled row held.
                holder.valueGrid.adapter = GridViewAdapter(context,(entity.itemValues[0] as InspectionReportDetailRspEntity.ReportInfoEntity).reportFiles)
            }
        }else if (entity.itemValues.size == 2){
            // The second row is shown, and the first entry is bound exactly as in the single-entry
            // case.
            holder.valueLayout.visibility = View.VISIBLE
            holder.subTitleView.text = (entity.itemValues[0] as InspectionReportDetailRspEntity.ReportInfoEntity).itemChildName
            if ((entity.itemValues[0] as InspectionReportDetailRspEntity.ReportInfoEntity).reportFiles.isEmpty()){
                holder.unAddImage.visibility = View.VISIBLE
                holder.valueGrid.visibility = View.GONE
            }else{
                holder.unAddImage.visibility = View.GONE
                holder.valueGrid.visibility = View.VISIBLE
                holder.valueGrid.adapter = GridViewAdapter(context,(entity.itemValues[0] as InspectionReportDetailRspEntity.ReportInfoEntity).reportFiles)
            }

            // The second entry fills subTitleView2 and valueGrid2 under the same empty-list rule,
            // with unAddImage2 as its placeholder.
            holder.subTitleView2.text = (entity.itemValues[1] as InspectionReportDetailRspEntity.ReportInfoEntity).itemChildName
            holder.valueGrid2.adapter = GridViewAdapter(context,(entity.itemValues[1] as InspectionReportDetailRspEntity.ReportInfoEntity).reportFiles)

            if ((entity.itemValues[1] as InspectionReportDetailRspEntity.ReportInfoEntity).reportFiles.isEmpty()){
                holder.unAddImage2.visibility = View.VISIBLE
                holder.valueGrid2.visibility = View.GONE
            }else{
                holder.unAddImage2.visibility = View.GONE
                holder.valueGrid2.visibility = View.VISIBLE
                holder.valueGrid2.adapter = GridViewAdapter(context,(entity.itemValues[1] as InspectionReportDetailRspEntity.ReportInfoEntity).reportFiles)
            }

        }
        return itemView
    }

    /**
     * Looks up the row's child views once; a cast fails when the holder is built if an id is
     * missing from the layout or names a view of another type.
     */
    class ViewHolder(viewItem: View) {
        var titleView: TextView = viewItem.findViewById<View>(R.id.tvItemInspectionReportSimpleTitle) as TextView
        var subTitleView: TextView = viewItem.findViewById<View>(R.id.tvItemInspectionReportSimpleSubTitle) as TextView
        var unAddImage: ImageView = viewItem.findViewById<View>(R.id.ivItemInspectionUnAdd) as ImageView
        var unAddImage2: ImageView = viewItem.findViewById<View>(R.id.ivItemInspectionUnAdd2) as ImageView
        var valueGrid: NoScrollGridView = viewItem.findViewById<View>(R.id.gvItemInspectionReportValue) as NoScrollGridView


        var valueLayout: LinearLayout = viewItem.findViewById<View>(R.id.llItemInspectionValue) as LinearLayout
        var subTitleView2: TextView = viewItem.findViewById<View>(R.id.tvItemInspectionReportSimpleSubTitle2) as TextView
        var valueGrid2: NoScrollGridView = viewItem.findViewById<View>(R.id.gvItemInspectionReportValue2) as NoScrollGridView
    }
}
