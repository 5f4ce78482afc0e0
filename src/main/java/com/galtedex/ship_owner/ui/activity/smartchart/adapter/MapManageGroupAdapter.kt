/*
 * Binds the list of ship groups on the map management screen to a SwipeMenuRecyclerView whose rows
 * can be dragged to reorder them. Row 0 is fixed: it shows the group layout and hides the drag and
 * edit controls. Every other row has an edit icon that opens that group's page through
 * PageManager, and a drag handle that starts a drag on the recycler view supplied to the
 * constructor. refreshGroups swaps in a new list and rebinds every row.
 */
package com.galtedex.ship_owner.ui.activity.smartchart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.smartchart.MapShipGroupRspEntity.GroupInfoEntity
import com.galtedex.ship_owner.manager.PageManager

/**
 * 地图管理组织机构的适配器
 */
class MapManageGroupAdapter(
        var context: Context,
        var groupList: List<GroupInfoEntity>,
        private var recyclerView: SwipeMenuRecyclerView
) : RecyclerView.Adapter<MapManageGroupAdapter.MyViewHolder>() {

    /**
     * The row count always follows the current groupList, including after refreshGroups.
     */
    override fun getItemCount() = groupList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_map_manage_group, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Stores the new list reference and rebinds all rows with notifyDataSetChanged, so no per-row
     * change animations run.
     */
    fun refreshGroups(groupList: List<GroupInfoEntity>) {
        this.groupList = groupList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        val group = groupList[i]
        holder.nameView.text = group.groupName
        // Visibility is set both ways because holders are recycled between row 0 and the other
        // rows. A holder reused for row 0 keeps its old listeners, but its edit and drag views are
        // GONE, so they cannot be tapped.
        if (i == 0) {
            //不能拖动所有船
            holder.dragView.visibility = View.GONE
            holder.editView.visibility = View.GONE
            holder.groupLayout.visibility = View.VISIBLE
        } else {
            holder.dragView.visibility = View.VISIBLE
            holder.editView.visibility = View.VISIBLE
            holder.groupLayout.visibility = View.GONE
            // The listener captures this bind's group, so a recycled holder opens the group it
            // currently shows.
            holder.editView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    PageManager.openShipGroup(context, group)
                }
            })
            holder.dragView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    // Dragging starts only from a long press on the handle; returning true
                    // consumes the long press.
                    recyclerView.startDrag(holder)
                    return true
                }
            })
        }
    }

    /**
     * 拖动排序组织机构 ViewHolder
     */
    class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The casts assume these ids have these view types in item_map_manage_group; a mismatch
         * throws ClassCastException when the holder is created.
         */
        var dragView: ImageView = v.findViewById<View>(R.id.ivMapManageGroupDrag) as ImageView
        var nameView: TextView = v.findViewById<View>(R.id.tvMapManageGroupName) as TextView
        var editView: ImageView = v.findViewById<View>(R.id.ivMapManageGroupEdit) as ImageView
        var groupLayout: RelativeLayout = v.findViewById<View>(R.id.rlMapManageGroup) as RelativeLayout
    }

}
