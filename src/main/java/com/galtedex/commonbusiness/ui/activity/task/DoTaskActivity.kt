/*
 * Shows a waybill's task nodes, one pager page per port, and reloads them from the server each
 * time the screen resumes. initData reads the identifiers from the intent, and loadTaskNodes
 * passes them to RequestManager.myTaskNodeList. Its callback rebuilds the fragments and tabTitles
 * lists, then setupViewPager installs a new adapter and binds the tab strip to it. When the port
 * list is empty or the request fails, a single page with no task node and port number "0" is shown
 * under the first tab name.
 */
package com.galtedex.commonbusiness.ui.activity.task

import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.entity.waybill.MyTaskNoteListEntity
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonbusiness.ui.fragment.waybill.WaybillDoTaskFragment

import kotlinx.android.synthetic.main.activity_do_task.*

@Route(path = "/task/doTask")
class DoTaskActivity : BaseActivity() {
    // Read once in initData and passed to every request unchanged; each is null when its extra is
    // absent.
    private var waybillId: String? = null
    private var waybillNo: String? = null      // 运单编号
    private var ciOrderId: String? = null      // 承运编号
    private var portId: String? = null
    private var portNum: String? = null
    override fun getLayoutId() = R.layout.activity_do_task

    override fun initData() {
        waybillId = intent.getStringExtra("waybillId")
        ciOrderId = intent.getStringExtra("ciOrderId")
        waybillNo = intent.getStringExtra("waybillNo")
        portId = intent.getStringExtra("portId")
        portNum = intent.getStringExtra("portNum")
    }

    override fun initView() {
        mytitlebar.setBackVisibility(true)
        mytitlebar.setTitle("做任务")
        mytitlebar.setOnLeftClickListener(View.OnClickListener {
            onBackPressed()
        })
        sev_waybill_do_task.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
            override fun onReload() {
                loadTaskNodes()
            }
        })
        // Each load clears the pager's views and installs new pages, so the pager keeps no state
        // across a recreation: pages restored from it would come back without their views.
        svp_do_task.isSaveEnabled = false
    }

    // Runs on every resume, including the first display, so returning from another screen always
    // refetches the nodes.
    override fun onResume() {
        super.onResume()
        loadTaskNodes()
    }

    // Null until the first callback assigns it; setupViewPager uses !! on this and tabTitles, so
    // it may only run after a callback has filled both.
    private var fragments: List<Fragment>? = null
    var tabNames = arrayOf("装货港", "卸货港")
    var tabTitles: List<String>? = null

    // getItem hands back fragment instances built in loadTaskNodes instead of creating new ones.
    inner class MyFragmentPagerAdapter(var fm: FragmentManager, var list: List<Fragment>, var mTitle: List<String>):
        FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment = list[position]

        override fun getCount(): Int = list.size

        override fun getPageTitle(position: Int): CharSequence? =mTitle[position]

    }

    // Survives reloads: setupViewPager restores it through stl_do_task.currentTab. For example,
    // after the user picks the second tab and the screen resumes, tab 1 is selected again.
    private var currentPosition = 0

    private fun setupViewPager() {
        svp_do_task.adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments!!, tabTitles!!)
        stl_do_task.setViewPager(svp_do_task,tabTitles!!.toTypedArray())
        svp_do_task.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                svp_do_task.currentItem = position
                currentPosition = position
            }
        })
        stl_do_task.currentTab = currentPosition
        stl_do_task.setTextSelectColor(resources.getColor(R.color.tablayout_tv))
        // A limit of 3 keeps every page of a two-port list alive while the other one is shown.
        svp_do_task.offscreenPageLimit = 3
    }

    fun loadTaskNodes() {
        sev_waybill_do_task.showLoading()

        RequestManager.myTaskNodeList(waybillId, ciOrderId, waybillNo, portId, portNum, object : SimpleHttpCallback<MyTaskNoteListEntity>(mContext) {
            override fun success(entity: MyTaskNoteListEntity?) {
                // When either check fails, the callback returns before touching any view.
                if (mContext == null) return
                if (entity == null) return
                svp_do_task.removeAllViewsInLayout()
                fragments = ArrayList()
                tabTitles = ArrayList()
                // A null list counts as empty: the strip and the empty view are hidden, and one
                // fragment with a null node and port number "0" is shown.
                if (entity.portTaskEntityList == null || entity.portTaskEntityList.isEmpty()) {
                    stl_do_task.visibility = View.GONE
                    sev_waybill_do_task.visibility = View.GONE
                    (fragments as ArrayList<Fragment>).add(WaybillDoTaskFragment(null,"0",ciOrderId + "",this@DoTaskActivity))
                    (tabTitles as ArrayList<String>).add(tabNames[0])
                    mytitlebar.setTitle("做任务")
                } else {
                    // The title comes from the first port's lineName, or "做任务" when it is null or
                    // empty.
                    mytitlebar.setTitle(if (TextUtils.isEmpty(entity.portTaskEntityList[0].lineName)) "做任务" else entity.portTaskEntityList[0].lineName)
                    sev_waybill_do_task.visibility = View.GONE
                    // The tab strip appears only for two or more ports; a single port gives one
                    // page with no tabs.
                    if (entity.portTaskEntityList.size < 2) {
                        stl_do_task.visibility = View.GONE
                    } else {
                        stl_do_task.visibility = View.VISIBLE
                    }
                    // Tab titles come from tabNames by the same index as the port entry; ports
                    // past the last name take the last name.
                    for (index in 0 until entity.portTaskEntityList.size) {
                        // ciOrderId + "" yields the text "null" when ciOrderId is null, so the
                        // fragment always receives a non-null string.
                        val taskNode = entity.portTaskEntityList[index]
                        (fragments as ArrayList<Fragment>).add(WaybillDoTaskFragment(taskNode,taskNode.portNum.toString(),ciOrderId + "",this@DoTaskActivity))
                        (tabTitles as ArrayList<String>).add(tabNames.getOrElse(index) { tabNames[tabNames.size - 1] })
                    }
                }
                setupViewPager()
            }

            override fun error(errorCode: Int, errorMsg: String) {
                // The empty view shows the error, and a single fallback page is installed so the
                // pager still gets an adapter and titles.
                sev_waybill_do_task.handleErrorCode(errorCode, errorMsg)
                stl_do_task.visibility = View.GONE
                fragments = ArrayList()
                tabTitles = ArrayList()
                (fragments as ArrayList<Fragment>).add(WaybillDoTaskFragment(null, "0",ciOrderId + "",this@DoTaskActivity))
                (tabTitles as ArrayList<String>).add(tabNames[0])
                setupViewPager()
            }
        })
    }
}
