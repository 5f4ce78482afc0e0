/*
 * Shows ships on an embedded map page and lets the user filter them by keyword and date range,
 * then inspect a single ship in a bottom sheet. initState reads the keyword and date filter from
 * the intent. initView wires the title bar, the bottom sheet, the filter drawer and the map
 * listener, then loads the map page. When the page reports progress 100, the map is centered and
 * loadShipList clears the markers and requests ships for the current filter. The fields shipInfo,
 * keywords, dateType and fromSearch are shared between these callbacks, and the bottom sheet's
 * state decides whether shipInfo is selected on the map.
 */
package com.galtedex.commonbusiness.ui.activity.epidemic

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.config.HttpUrlConstants
import com.galtedex.commonbusiness.entity.epidemic.EpidemicMapShipListEntity
import com.galtedex.commonbusiness.entity.epidemic.ShipInfoEntity
import com.galtedex.commonbusiness.manager.CbPageManager
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.manager.ThreadManager
import com.galtedex.commonlib.util.CommonUtils
import com.galtedex.commonlib.util.KeyboardUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.smap.MapListener
import kotlinx.android.synthetic.main.activity_epidemic_map.*

class EpidemicMapActivity : BaseActivity() {


    // Intent extra keys read by initState: keywords is read as a String and dateType as an Int.
    companion object {
        const val KEY_KEYWORDS = "keywords"

        const val KEY_DATE_TYPE = "dateType"
    }

    // Page path passed as the first argument of every trackEvent call in this activity.
    private val mapPagePath = "/epidemicQuery/map"

    // Ship currently shown in the bottom sheet. It is set by a map ship click, by a single-result
    // load or by a search result, and the sheet callback selects or deselects it on the map.
    private var shipInfo: ShipInfoEntity? = null

    // Null or empty means no keyword filter. The same value goes to the ship request, the search
    // page and the list page.
    private var keywords: String? = null

    // One of the EpidemicDateType constants. The drawer radio buttons change it at once, but ships
    // reload only when the confirm button is pressed.
    private var dateType = EpidemicDateType.weekType

    //底部弹窗
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    //是否从搜索查询跳转过来的
    private var fromSearch=false

    //地图初始化
    private val INITIAL_ZOOM = 5.5
    // These are passed to centerAndZoom with longitude first and latitude second.
    private val DEFAULT_LATITUDE = 31.246659
    private val DEFAULT_LONGTITUDE = 121.500486


    override fun getLayoutId(): Int {
        return R.layout.activity_epidemic_map
    }

    override fun initData() {
        // Shows the placeholder hint whenever there is no keyword.
        tvSearchEpidemic.text=if (TextUtils.isEmpty(keywords)) "请输入查询船舶中英文名称" else keywords

        //点击搜索框
        tvSearchEpidemic.setOnClickListener {
            StatisticManager.getInstance().trackEvent(mapPagePath,"yqht_ss_click")
            // Passes request code 1008; the chosen ship comes back in onActivityResult.
            CbPageManager.openEpidemicMapSearch(mContext,keywords,dateType,1008)
        }


        // The delete button is visible only while a keyword is set.
        tvSearchDeleteEpidemic.visibility=if (TextUtils.isEmpty(keywords)) View.GONE else View.VISIBLE
        //点击删除按钮
        tvSearchDeleteEpidemic.setOnClickListener {
            // Clears the keyword, hides the sheet (its callback deselects the ship), recenters the
            // map and reloads all ships without a keyword filter.
            keywords=""
            tvSearchEpidemic.text="请输入查询船舶中英文名称"
            tvSearchDeleteEpidemic.visibility=View.GONE

            // Cleared before hiding the sheet so that later map moves stop re-showing the searched
            // ship.
            fromSearch=false
            //收起底部弹窗
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

            mapView.sMap.centerAndZoom(DEFAULT_LONGTITUDE,DEFAULT_LATITUDE,INITIAL_ZOOM)

            loadShipList()
        }

        //点击筛选框
        tvFilterEpidemic.setOnClickListener {
            StatisticManager.getInstance().trackEvent(mapPagePath,"yqht_sx_click")
            //打开侧边栏
            dlEpidemicMap.openDrawer(GravityCompat.END)
        }

        //初始化时间筛选条件
        initDateFilter(dateType)

        //重置按钮
        btnMapEpidemicFilterReset.setOnClickListener {
            //重置按钮点击，默认为7天
            dateType=EpidemicDateType.weekType
            // Only resets dateType and the radio buttons; the list is not reloaded until confirm.
            initDateFilter(dateType)
        }

        //确定按钮
        btnMapEpidemicFilterConfirm.setOnClickListener {
            //关闭侧边栏
            dlEpidemicMap.closeDrawers()

            // Reloads with whatever dateType the drawer radio buttons last set.
            loadShipList()
        }
    }

    override fun initState() {
        keywords = intent.getStringExtra(KEY_KEYWORDS)
        // Falls back to weekType when the extra is missing.
        dateType=intent.getIntExtra(KEY_DATE_TYPE,EpidemicDateType.weekType)
    }

    override fun initView() {

        //标题
        mytitlebar.setTitle("港口繁忙度查询")
        // Opens the list page with the same keyword and date filter as the map.
        mytitlebar.showActionText("列表") {
            StatisticManager.getInstance().trackEvent(mapPagePath,"yqht_list_click")
            CbPageManager.openEpidemicShipListWithType(mContext,keywords,dateType)
        }
        mytitlebar.setFinishActivity(this)
        mytitlebar.setOnLeftClickListener {
            // The left button opens the home page, and so does the back key in onBackPressed.
            CbPageManager.openHome()
        }

        //初始化底部弹窗
        bottomSheetBehavior = BottomSheetBehavior.from<LinearLayout>(bottomSheetEpidemic)
        // Starts hidden so nothing shows until a ship is chosen.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        //弹窗件监听
        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            //滑动过程中调用
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            // 监听状态改变
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The sheet state drives map selection: expanded selects shipInfo, while hidden or
                // collapsed deselects it and ends search mode. Both helpers do nothing while
                // shipInfo is null.
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> { //滑动消失时调用
                        deselectShip(shipInfo)
                        if(fromSearch){
                            fromSearch=false
                        }
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> { //折叠状态时调用
                        deselectShip(shipInfo)
                        if(fromSearch){
                            fromSearch=false
                        }
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> { //展开状态时调用
                        selectShip(shipInfo)
                    }
                    else -> {

                    }
                }
            }
        })

        //初始化筛选侧边栏
        dlEpidemicMap.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The drawer stays locked closed so it cannot be swiped open; only the filter button opens
        // it. It is unlocked while open so it can be swiped shut, and locked again on close.
        dlEpidemicMap.addDrawerListener(object :DrawerLayout.DrawerListener{
            /**
             * 当抽屉打开时回调
             */
            override fun onDrawerOpened(drawerView: View) {
                // Hides the ship sheet so it does not stay up behind the filter drawer.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                dlEpidemicMap.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

            /**
             * 当抽屉状态改变后回调
             *
             * state:The new drawer motion state
             */
            override fun onDrawerStateChanged(newState: Int) {
                // Hides the keyboard on every drawer motion state change.
                KeyboardUtils.hideKeyboard(mContext)
            }

            /**
             * 当抽屉滑动状态改变时回调
             * slideOffset: 范围[0，1]
             */
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            /**
             * 当抽屉关闭时回调
             */
            override fun onDrawerClosed(drawerView: View) {
                dlEpidemicMap.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        })


        //地图监听
        mapView.sMap.addMapListener(object :MapListener(){
            override fun blankClick() {
                // Map callbacks change views only inside runOnUiThread blocks.
                ThreadManager.getInstance().runOnUiThread {
                    //收起底部弹窗
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            override fun mapMoveEnd(data: String) {
                // In search mode, each map move re-shows the searched ship's details, for example
                // after selectShip centers on it. Collapsing or hiding the sheet ends this mode.
                if(shipInfo!=null&&fromSearch){
                    //重新展示船舶详情
                    ThreadManager.getInstance().runOnUiThread {
                        showShipDetail(shipInfo!!)
                    }
                }
            }

            override fun onPageStarted(url: String) {
                // Returns early when the empty view reference is null.
                if(emptyViewMapEpidemic==null){
                    return
                }

                emptyViewMapEpidemic.visibility=View.GONE
            }

            override fun onProgressChanged(progress: Int) {
                // updateProgress shows the bar only for values 1 to 99.
                updateProgress(progress)

                // Progress 100 means the map page has loaded. Only then is the map centered, the
                // search bar shown and the first ship list requested, so markers are never added
                // before the page is ready.
                if(progress==100){
                    ThreadManager.getInstance().runOnUiThread {
                        //地图初始化
                        mapView.sMap.centerAndZoom(DEFAULT_LONGTITUDE,DEFAULT_LATITUDE,INITIAL_ZOOM)

                        llSearchLayoutEpidemic.visibility=View.VISIBLE

                        loadShipList()
                    }
                }
            }

            override fun onReceivedError(errorCode: Int, errorMessage: String) {
                if(emptyViewMapEpidemic==null){
                    return
                }

                // Shows the error view. Its reload button reloads the map page, whose progress
                // reaching 100 again triggers a fresh ship load.
                emptyViewMapEpidemic.visibility=View.VISIBLE

                emptyViewMapEpidemic.handleErrorCode(errorCode,errorMessage)

                emptyViewMapEpidemic.setOnReloadListener(object :ShipEmptyView.OnReloadListener{
                    override fun onReload() {
                        mapView.reload()
                    }
                })
            }

            override fun portClick(data: String) {

            }

            override fun shipClick(data: String) {
                ThreadManager.getInstance().runOnUiThread {
                    StatisticManager.getInstance().trackEvent(mapPagePath,"yqht_cbkp_click")

                    //先收起底部弹窗
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

                    //展示信息
                    shipInfo= CommonUtils.fromJson(data, ShipInfoEntity::class.java)
                    // Parses the click's JSON data into ShipInfoEntity. showShipDetail then
                    // expands the sheet, and the sheet callback selects this ship on the map.
                    showShipDetail(shipInfo!!)
                }
            }

            override fun tideClick(data: String) {

            }

            override fun typhoonClick(data: String) {

            }

            override fun waterStationClick(data: String) {

            }

            override fun trackClick(data: String) {

            }

            override fun weatherClick(data: String) {

            }
        })

        //地图页面初始化
        mapView.init(HttpUrlConstants.PAGE_URL.mapPageUrl)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // On RESULT_OK, reads the selected ship from the search page's extra and casts it to
        // ShipInfoEntity.
        if (resultCode== Activity.RESULT_OK){
            shipInfo=data?.getSerializableExtra(EpidemicMapSearchActivity.selectedShipExtra) as ShipInfoEntity

            //每次只显示一艘船
            clearShips()

            // Set so that mapMoveEnd re-shows this ship's detail once the map has moved.
            fromSearch=true

            //显示船
            mapView.sMap.addShip(shipInfo!!,true,true)

            //选中，并居中
            selectShip(shipInfo)

            // The keyword becomes basicInfo.shipName, so later calls to loadShipList filter by
            // this name. The sheet itself displays basicInfo.name.
            keywords=shipInfo?.basicInfo?.shipName

            tvSearchEpidemic.text=if (TextUtils.isEmpty(keywords)) "请输入查询船舶中英文名称" else keywords

            tvSearchDeleteEpidemic.visibility=if (TextUtils.isEmpty(keywords)) View.GONE else View.VISIBLE
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Opens home after the default back handling.
        CbPageManager.openHome()
    }

    private fun updateProgress(newProgress: Int) {
        if (mContext == null || pbMapEpidemic == null) {
            return
        }
        // For example, 0 or 100 hides the bar, while 45 shows it at 45.
        if (1 > newProgress || 99 < newProgress) {
            pbMapEpidemic.visibility = View.GONE
        } else {
            pbMapEpidemic.visibility = View.VISIBLE
            pbMapEpidemic.progress = newProgress
        }
    }

    private fun loadShipList(){
        // The progress dialog is dismissed in both success branches and in error.
        showProgressDialog()

        //清除地图所有点
        clearShips()

        // The date range runs from the start date derived from dateType up to today.
        RequestManager.getEpidemicShipListMap(keywords, EpidemicDateType.getStartDateStr(dateType), EpidemicDateType.todayStr,object: SimpleHttpCallback<EpidemicMapShipListEntity>(mContext){
            override fun success(entity: EpidemicMapShipListEntity?) {
                // A null or empty list only shows a "no matching ships" toast and leaves the map
                // empty, since clearShips already ran.
                if(entity?.data != null && entity.data.isNotEmpty()){

                    //如果只有一艘船直接显示，并显示详情弹窗
                    if(entity.data.size==1){
                        shipInfo=entity.data[0]

                        //显示船
                        mapView.sMap.addShip(shipInfo!!,true,true)

                        //选中，并居中
                        selectShip(shipInfo)

                        //展示详情
                        showShipDetail(shipInfo!!)
                    }else{
                        //展示所有的船
                        mapView.sMap.addShips(entity.data,false,true)
                    }

                    dismissProgressDialog()
                }else{
                    dismissProgressDialog()

                    ToastUtils.showToast(mContext,"没有符合您条件的船舶")
                }
            }

            override fun error(errorCode: Int, errorMsg: String?) {
                super.error(errorCode, errorMsg)
                dismissProgressDialog()
            }
        })
    }

    private fun clearShips(){
        mapView.sMap.clearShips()
    }

    // Makes five independent radio buttons act as one group: a click unchecks all of them, checks
    // the clicked one and sets dateType. The initial check then follows type, with rbFilterToday
    // mapped to allType. A type matching no constant leaves every button unchecked.
    private fun initDateFilter(type: Int){
        val listener = View.OnClickListener {
            rbFilterToday.isChecked=false
            rbFilterSeven.isChecked=false
            rbFilterFifteen.isChecked=false
            rbFilterThirty.isChecked=false
            rbFilterYear.isChecked=false

            when(it.id){
                R.id.rbFilterToday->{
                    dateType=EpidemicDateType.allType
                    rbFilterToday.isChecked=true
                }
                R.id.rbFilterSeven->{
                    dateType=EpidemicDateType.weekType
                    rbFilterSeven.isChecked=true
                }
                R.id.rbFilterFifteen->{
                    dateType=EpidemicDateType.twoWeekType
                    rbFilterFifteen.isChecked=true
                }
                R.id.rbFilterThirty->{
                    dateType=EpidemicDateType.monthType
                    rbFilterThirty.isChecked=true
                }
                R.id.rbFilterYear->{
                    dateType=EpidemicDateType.yearType
                    rbFilterYear.isChecked=true
                }
            }

        }

        rbFilterToday.setOnClickListener(listener)
        rbFilterSeven.setOnClickListener(listener)
        rbFilterFifteen.setOnClickListener(listener)
        rbFilterThirty.setOnClickListener(listener)
        rbFilterYear.setOnClickListener(listener)

        rbFilterToday.isChecked=false
        rbFilterSeven.isChecked=false
        rbFilterFifteen.isChecked=false
        rbFilterThirty.isChecked=false
        rbFilterYear.isChecked=false

        if(type==EpidemicDateType.allType){
            rbFilterToday.isChecked=true
        }else if(type==EpidemicDateType.weekType){
            rbFilterSeven.isChecked=true
        }else if(type==EpidemicDateType.twoWeekType){
            rbFilterFifteen.isChecked=true
        }else if(type==EpidemicDateType.monthType){
            rbFilterThirty.isChecked=true
        }else if(type==EpidemicDateType.yearType){
            rbFilterYear.isChecked=true
        }
    }

    /**
     * 展示船舶详情
     */
    private fun showShipDetail(ship:ShipInfoEntity){
        // The header shows basicInfo.name, and the detail line shows the count from berthingCount.
        tvMapEpidemicShipName.text= ship.basicInfo.name
        tvMapEpidemicDetail.text="${ship.basicInfo.berthingCount}次靠泊疫区港口"

        btnMapEpidemicShipTrace.setOnClickListener {//轨迹回溯
            StatisticManager.getInstance().trackEvent(mapPagePath,"yqht_kphx_click")
            // The trace and berthing pages are opened with the ship's mmsi and the dateType
            // current at click time. Both listeners are replaced on every call, so they always use
            // the latest ship.
            CbPageManager.openEpidemicShipTrace(mContext,ship.basicInfo.mmsi,dateType)
        }

        btnMapEpidemicStopDetail.setOnClickListener {//靠泊历史
            StatisticManager.getInstance().trackEvent(mapPagePath,"yqht_kpkbxq_click")
            CbPageManager.openShipBerthingDetail(mContext,ship.basicInfo.mmsi,dateType)
        }

        //每次打开先收起再展示
        bottomSheetBehavior?.peekHeight=0
        //展开底部弹窗
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * 根据 船对象选中
     */
    private fun selectShip(data:Any?){
        // Takes Any and passes it straight to the map; a null ship means there is nothing to
        // select.
        if(data==null){
            return
        }

        mapView.sMap.selectShip(data)
    }

    /**
     * 根据 船对象取消选中
     */
    private fun deselectShip(data: Any?) {
        if(data==null){
            return
        }

        mapView.sMap.deselectShip(data)
    }
}
