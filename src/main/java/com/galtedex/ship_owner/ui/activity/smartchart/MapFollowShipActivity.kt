/*
 * Lets the user choose which followed ships, arranged in groups, to show and returns that choice
 * to the caller. Each resume fetches the groups from the server, refreshes the expandable-list
 * adapter, adds or removes an empty-list footer, and works out selectState from the ships passed
 * in as a JSON intent extra. The "all" checkbox, the reset button and the adapter's per-ship
 * callback each update selectState. Confirm puts the checked ships, the selected group id and
 * selectState into the result intent, then finishes.
 */
package com.galtedex.ship_owner.ui.activity.smartchart

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.galtedex.commonbusiness.entity.map.MapShipInfoEntity
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.widget.TitleBar
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.smartchart.MapFollowShipsRspEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.fragment.smartchart.adapter.FollowShipsAdapter

import kotlinx.android.synthetic.main.activity_map_follow_ship.*

import java.io.Serializable

/**
 * 筛选关注船舶
 */
class MapFollowShipActivity : BaseActivity() {

    private var shipsAdapter: FollowShipsAdapter? = null
    /**
     * Always holds one of the four STATE_ constants in the companion object.
     */
    private var selectState = STATE_ALL
    //分组列表
    private var groupList: List<MapFollowShipsRspEntity.GroupListEntity> = ArrayList()
    //已经选中的船舶列表
    private var selectedShips = ArrayList<MapShipInfoEntity>()
    //记录是否已添加过底部视图
    private var footerShown = false
    //无船舶时显示的底部视图，只创建一次以便之后能移除
    private var footerView: View? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_map_follow_ship
    }

    override fun finish() {
        super.finish()
        // Sets the exit animation that pairs with how this page is opened.
        overridePendingTransition(R.anim.no_translate, R.anim.top_to_current)
    }

    override fun initState() {
        super.initState()
        // If the JSON is not an array, parseJsonList returns an empty list, which the load logic
        // treats as "none selected".
        selectedShips = parseJsonList(intent.getStringExtra(MAP_FOLLOW_SHIPS_DISPLAY))
    }

    override fun initView() {
        mytitlebar.setTitle("我的关注船舶")
        mytitlebar.setFinishActivity(this)
        mytitlebar.showActionText("管理船队", View.OnClickListener {
            PageManager.openManageShip(mContext)
        })

        //默认不选中全选
        cb_follow_ships_all.isChecked = false
        shipsAdapter = FollowShipsAdapter(mContext, groupList, elv_map_follow_ships,
                object : FollowShipsAdapter.OnShipCheckListener {
                    // Unchecking the "all" box may fire its listener and set STATE_NONE. The
                    // assignment below runs afterwards and overrides that with a partial state.
                    override fun onCheckChanged(isSelectAll: Boolean) {
                        cb_follow_ships_all.isChecked = false
                        selectState = if (isSelectAll) STATE_PARTIAL_CHECKED else STATE_PARTIAL_UNCHECKED
                    }
                })
        elv_map_follow_ships.setAdapter(shipsAdapter)

        //重置：全选
        btn_map_follow_ships_reset.setOnClickListener {
            // If the box was unchecked, checking it also fires its listener, which calls
            // updateGroups and sets STATE_ALL a second time.
            selectState = STATE_ALL
            cb_follow_ships_all.isChecked = true
            shipsAdapter!!.updateGroups(groupList)
        }

        //确定
        btn_map_follow_ships_confirm.setOnClickListener {
            val result = Intent()
            // The "all" flag is passed so the adapter can decide whether to report every ship or
            // only the checked ones.
            val checkedShips = shipsAdapter!!.getCheckedShips(cb_follow_ships_all.isChecked)
            result.putExtra(EXTRA_SHOW_GROUP_ID, shipsAdapter!!.getSelectedGroupId())
            result.putExtra(EXTRA_SHOW_TYPE, selectState)
            result.putExtra(MAP_FOLLOW_SHIPS_DISPLAY, checkedShips as Serializable)
            setResult(Activity.RESULT_OK, result)
            finish()
        }

        //全选
        ll_follow_ships_all.setOnClickListener {
            // Toggling the row goes through the checkbox so that its change listener does the
            // work.
            cb_follow_ships_all.isChecked = !cb_follow_ships_all.isChecked
        }
        cb_follow_ships_all.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                shipsAdapter!!.updateGroups(groupList)
                selectState = STATE_ALL
            } else {
                // Unchecking only changes the state and leaves the adapter's per-ship checks as
                // they are.
                selectState = STATE_NONE
            }
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Loading on each resume picks up changes made on the manage-fleet page opened from the
        // title bar.
        loadFollowShips()
    }

    private fun loadFollowShips() {
        showProgressDialog()
        RequestManager.getMapFollowShips(object : SimpleHttpCallback<MapFollowShipsRspEntity>(mContext) {
            override fun success(mapFollowShipsEntity: MapFollowShipsRspEntity) {
                groupList = mapFollowShipsEntity.groupList

                tv_follow_ships_all.text = String.format("全部船舶(%s)", mapFollowShipsEntity.totalShip)

                // The footer is inflated once and cached, so removeFooterView receives the same
                // instance that was added.
                val footer = footerView
                        ?: LayoutInflater.from(mContext).inflate(R.layout.layout_map_follow_footer, null).also { footerView = it }
                // footerShown stops the footer from being added twice. For example, a first load
                // with 0 ships adds it, and a later load with 3 ships removes it.
                if (mapFollowShipsEntity.totalShip == 0 && !footerShown) {
                    elv_map_follow_ships.addFooterView(footer)
                    elv_map_follow_ships.setFooterDividersEnabled(false)
                    footerShown = true
                } else if (mapFollowShipsEntity.totalShip > 0 && footerShown) {
                    elv_map_follow_ships.removeFooterView(footer)
                    footerShown = false
                }
                //更新所有数据
                shipsAdapter!!.updateGroups(groupList)

                // initialLoadDone lives in the companion object, so it stays set for later
                // instances in the same process. Only the first load in the process forces "all";
                // later loads use selectedShips.
                if (!initialLoadDone) {
                    initialLoadDone = true
                    selectState = STATE_ALL
                    cb_follow_ships_all.isChecked = true
                } else if (selectedShips.isNullOrEmpty()) {
                    selectState = STATE_NONE
                } else {
                    // With totalShip 10 and 4 ships passed in, the state is partial and those 4
                    // are re-checked. With 10 or more passed in, everything is treated as
                    // selected.
                    if (mapFollowShipsEntity.totalShip > selectedShips.size) {
                        selectState = STATE_PARTIAL_CHECKED
                        shipsAdapter!!.restoreCheckedState(selectedShips, mapFollowShipsEntity.totalShip)
                    } else {
                        selectState = STATE_ALL
                        cb_follow_ships_all.isChecked = true
                    }
                }

                dismissProgressDialog()
            }

            override fun error(errorCode: Int, errorMsg: String) {
                super.error(errorCode, errorMsg)
                dismissProgressDialog()
            }
        })
    }

    /**
     * Being reified lets T::class.java resolve the element type. asJsonArray throws
     * IllegalStateException for non-array input, and that case returns the empty list.
     */
    private inline fun <reified T> parseJsonList(json: String): ArrayList<T> {
        val result = ArrayList<T>()
        try {
            val jsonElement = JsonParser().parse(json)
            val jsonArray = jsonElement.asJsonArray
            val gson = Gson()
            for (element in jsonArray) {
                val entity = gson.fromJson(element, T::class.java)
                result.add(entity)
            }
        } catch (e: IllegalStateException) {
        }
        return result
    }

    companion object {

        const val EXTRA_SHOW_GROUP_ID = "map_follow_show_group_id"
        const val EXTRA_SHOW_TYPE = "map_follow_show_type"
        const val MAP_FOLLOW_SHIPS_DISPLAY = "map_follow_ships_display"

        /**
         * NONE means nothing is selected and ALL means every ship is selected. The two PARTIAL
         * values come from the adapter callback's isSelectAll flag, and the caller reads them
         * through EXTRA_SHOW_TYPE.
         */
        const val STATE_NONE = -1
        const val STATE_ALL = 0
        const val STATE_PARTIAL_CHECKED = 1
        const val STATE_PARTIAL_UNCHECKED = 2

        /**
         * 标记是否已完成首次数据加载
         */
        var initialLoadDone = false
    }
}
