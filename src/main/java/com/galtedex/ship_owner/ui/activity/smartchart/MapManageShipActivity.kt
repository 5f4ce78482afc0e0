/*
 * Shows the user's ship groups in a list whose rows can be reordered by dragging, and saves the
 * new order to the server. Each time the screen resumes, the groups are fetched again and handed
 * to the adapter, and the add-group button is hidden when there are more than 20 groups. While a
 * row is dragged, each step swaps two entries and sets a flag. When the row is released, the group
 * ids are sent in list order, and a failed request swaps back the last recorded pair. The fields
 * orderChanged, dragFrom and dragTo link the move listener, the state listener and the request
 * callbacks.
 */
package com.galtedex.ship_owner.ui.activity.smartchart

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.umeng.socialize.utils.DeviceConfig
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.LogUtils
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.smartchart.MapShipGroupRspEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.smartchart.adapter.MapManageGroupAdapter
import kotlinx.android.synthetic.main.activity_map_manage_ship.*

import java.util.ArrayList
import java.util.Collections

class MapManageShipActivity: BaseActivity() {
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var groupList: MutableList<MapShipGroupRspEntity.GroupInfoEntity>? = null
    private var groupAdapter: MapManageGroupAdapter? = null
    /**
     * Set by any successful swap and cleared after the save request answers, so releasing a row
     * without moving it sends nothing.
     */
    private var orderChanged = false
    /**
     * dragFrom and dragTo hold only the most recent swap, which is what the error callback undoes;
     * -1 means no move has happened yet.
     */
    private var dragFrom = -1
    private var dragTo = -1

    override fun initData() {
        groupList = ArrayList()
        layoutManager = LinearLayoutManager(mContext)
        groupAdapter = MapManageGroupAdapter(mContext, groupList as ArrayList<MapShipGroupRspEntity.GroupInfoEntity>, recycler_view)
        groupAdapter!!.setHasStableIds(true)
        recycler_view.layoutManager = layoutManager
        recycler_view.adapter = groupAdapter
        //分割线
        recycler_view.addItemDecoration(DefaultItemDecoration(ContextCompat.getColor(this, R.color.divider)))

        recycler_view.setOnItemMoveListener(object : OnItemMoveListener{
            //根据拖动交换数组中两个对象位置
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                dragFrom = srcHolder.adapterPosition
                dragTo = targetHolder.adapterPosition

                // A move onto position 0 is refused; returning false tells the library not to move
                // the row, so the list and flag stay unchanged.
                if(dragTo == 0){
                    return false
                }
                Collections.swap(groupList, dragFrom, dragTo)
                groupAdapter!!.notifyItemMoved(dragFrom, dragTo)
                orderChanged = true
                return true
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder?) {}
        })
        recycler_view.setOnItemStateChangedListener(object : OnItemStateChangedListener{
            override fun onSelectedChanged(srcHolder: RecyclerView.ViewHolder, actionState: Int) {
                // 2: dragging, 0: idle
                if (actionState == 2) {
                    srcHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_pressed))
                } else if (actionState == 0) {
                    srcHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                    // When a dragged row returns to idle after the order changed, the full order
                    // of group ids, in the adapter's current list order, is sent to the server.
                    if (!orderChanged) {
                        return
                    }
                    val orderValues = ArrayList<Long>()
                    groupAdapter!!.groupList.forEach { orderValues.add(it.groupId) }
                    RequestManager.moveGroup(orderValues, object : SimpleHttpCallback<BaseEntity>(DeviceConfig.context){
                        override fun error(errorCode: Int, errorMsg: String?) {
                            // Reverses the single last swap, for example positions 2 and 3, and
                            // clears the flag so the next release does not resend.
                            Collections.swap(groupList, dragTo, dragFrom)
                            groupAdapter!!.notifyItemMoved(dragTo, dragFrom)
                            orderChanged = false
                        }

                        override fun success(t: BaseEntity) {
                            // Clearing the flag here stops a later idle state without a move from
                            // sending the same order again.
                            orderChanged = false
                        }
                    })
                }
            }
        })
    }

    override fun initView() {
        mytitlebar.setTitle("管理船舶")
        mytitlebar.setFinishActivity(this)

        // Records the tap under pagePath, then opens the group page with no existing group; the
        // list reloads in onResume when this screen returns.
        btnMapManageGroupAdd.setOnClickListener{
            StatisticManager.getInstance().trackEvent(pagePath, "ht_gz_xjfz")
            PageManager.openShipGroup(mContext, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first start, so groups added or edited on other pages
        // appear when the user comes back.
        RequestManager.getMapShipGroupList(object : SimpleHttpCallback<MapShipGroupRspEntity>(mContext){
            override fun error(errorCode: Int, errorMsg: String?) {
                LogUtils.logDebug(errorMsg)
            }

            override fun success(t: MapShipGroupRspEntity) {
                // With 21 groups the button is hidden; with 20 or fewer it is shown again, so the
                // user can add a group only while there are at most 20.
                if(t.groupList.size>20){
                    btnMapManageGroupAdd.visibility = View.GONE
                }else{
                    btnMapManageGroupAdd.visibility = View.VISIBLE
                }
                groupList = t.groupList
                // The safe call skips the refresh if the adapter has not been created yet.
                groupAdapter?.refreshGroups(groupList as ArrayList<MapShipGroupRspEntity.GroupInfoEntity>)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_map_manage_ship
    }

    private val pagePath = "/home/map"

}
