/*
 * Shows a screen for assigning executors to one waybill, with one tab per port. The waybill id
 * comes from the launching intent, and loadData fetches the port details through RequestManager.
 * The success callback builds one AllocationTaskFragment page and one tab title for the loading
 * port and for each of up to three unloading ports. A page-change listener records the selected
 * page, so that onActivityResult forwards results only to that page's fragment. The loading view's
 * reload action runs the same request again.
 */
package com.galtedex.commonbusiness.ui.activity.waybill

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.entity.waybill.AllocationTaskPortsEntity
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonbusiness.ui.fragment.waybill.AllocationTaskFragment
import com.galtedex.commonlib.util.StringUtils
import com.galtedex.commonlib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_allocation_task.*

/**
 * 描述：分配执行人
 **/
@Route(path = "/waybillCommonBus/waybillDistribute")
class AllocationTaskActivity : BaseActivity() {

    private var waybillId: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_allocation_task
    }

    override fun initData() {
        loadData()
    }

    private var fragments: ArrayList<Fragment> = ArrayList()
    override fun initView() {
        // An empty id shows a toast and calls finish(), but finish() does not return, so the rest
        // of this setup still runs.
        waybillId = intent.getStringExtra("waybillId")
        if(TextUtils.isEmpty(waybillId)){
            ToastUtils.showToast(mContext,"运单id不存在")
            finish()
        }
        mytitlebar.setTitle("分配执行人")
        mytitlebar.setBackVisibility(true)
        mytitlebar.setFinishActivity(this)
        my_page_loading.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
            override fun onReload() {
                loadData()
            }
        })
        allocation_viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
            }

        })
    }

    private fun loadData() {
        my_page_loading.showLoading()
        RequestManager.allocationTaskPorts(waybillId, object : SimpleHttpCallback<AllocationTaskPortsEntity>(mContext) {
            override fun success(entity: AllocationTaskPortsEntity?) {
                // This guard returns before any view is touched when mContext is null.
                if (mContext == null) {
                    return
                }
                my_page_loading.visibility = View.GONE
                fromPortName = StringUtils.nullToEmpty(entity?.fromPortName)
                shipName = StringUtils.nullToEmpty(entity?.shipName)
                toPortNameF = StringUtils.nullToEmpty(entity?.toPortNameF)
                toPortNameS = StringUtils.nullToEmpty(entity?.toPortNameS)
                toPortNameT = StringUtils.nullToEmpty(entity?.toPortNameT)

                fromPortId = StringUtils.nullToEmpty(entity?.fromPortId)
                toPortIdF = StringUtils.nullToEmpty(entity?.toPortIdF)
                toPortIdS = StringUtils.nullToEmpty(entity?.toPortIdS)
                toPortIdT = StringUtils.nullToEmpty(entity?.toPortIdT)
                // tabList and fragments are filled side by side, so title i always labels fragment
                // i. Both are rebuilt on every successful load, so a reload replaces the earlier
                // pages.
                val tabList: MutableList<String> = ArrayList()
                fragments = ArrayList()
                if(!TextUtils.isEmpty(fromPortId)){
                    tabList.add("装货港")
                    // The fourth argument is the port slot (0 loading, 1 to 3 unloading). It stays
                    // fixed even when an earlier tab is skipped: with no loading port, slot 1 sits
                    // at page 0.
                    fragments.add(AllocationTaskFragment(waybillId!!,fromPortId,fromPortName,0,shipName))
                }
                if (!TextUtils.isEmpty(toPortIdF)){
                    // The first unloading tab gets a number only when a second or third unloading
                    // port exists. With only toPortIdF set, the tabs are "装货港" and "卸货港". If
                    // toPortNameS is also set, they become "装货港", "卸货港一" and "卸货港二".
                    if(TextUtils.isEmpty(toPortNameS)&&TextUtils.isEmpty(toPortNameT)){
                        tabList.add("卸货港")
                    }else{
                        tabList.add("卸货港一")
                    }
                    fragments.add(AllocationTaskFragment(waybillId!!,toPortIdF,toPortNameF,1,shipName))
                }
                // The second and third unloading ports are detected by name, while the loading
                // port and the first unloading port are detected by id.
                if(!TextUtils.isEmpty(toPortNameS)){
                    tabList.add("卸货港二")
                    fragments.add(AllocationTaskFragment(waybillId!!,toPortIdS,toPortNameS,2,shipName))
                }
                if(!TextUtils.isEmpty(toPortNameT)){
                    tabList.add("卸货港三")
                    fragments.add(AllocationTaskFragment(waybillId!!,toPortIdT,toPortNameT,3,shipName))
                }

                val mTitles = tabList.toTypedArray()
                allocation_viewPager.adapter = MyFragmentPagerAdapter(supportFragmentManager,fragments,mTitles)
                tab_16.setViewPager(allocation_viewPager,mTitles)
                // A limit of 4 keeps all pages (at most four) alive, so no fragment is destroyed
                // when its tab is off screen.
                allocation_viewPager.offscreenPageLimit = 4
            }

            override fun error(errorCode: Int, errorMsg: String) {
                my_page_loading.handleErrorCode(errorCode,errorMsg)
            }
        })



    }
    // Holds the page index last reported by onPageSelected and is used as an index into fragments.
    // It starts at 0 for the first page.
    private var currentPosition:Int=0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(fragments!=null){
            fragments[currentPosition].onActivityResult(requestCode, resultCode, data)
        }
    }

    // Serves the prebuilt fragments list directly. mTitle must be at least as long as list,
    // because getPageTitle indexes it by the same position.
    inner class MyFragmentPagerAdapter(var fm: FragmentManager, var list: List<Fragment>, var mTitle: Array<String>):
            FragmentPagerAdapter(fm){

        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitle[position]
        }
    }
    // success fills these with nullToEmpty, so they are never null, and an empty string means the
    // server gave no value.
    private var shipName: String=""
    private var fromPortName: String=""
    private var toPortNameF: String=""
    private var toPortNameS: String=""
    private var toPortNameT: String=""
    private var fromPortId: String=""
    private var toPortIdF: String=""
    private var toPortIdS: String=""
    private var toPortIdT: String=""
}
