/*
 * Shows an inspection order's report screen in one of two modes chosen by the pageType intent
 * extra. Submit mode fetches inspection data and builds one upload page per port, and details mode
 * fetches report details and builds one details page per order port. Both modes share the same
 * ViewPager, tab strip, header text views and contact list, and each rebuild replaces tabTitles
 * and the active fragment list before setting a new MyFragmentPagerAdapter. RequestManager
 * callbacks update the views, hide the empty view on success and show its error state on failure.
 * In details mode the password switch ends in a fresh details fetch after each change, so the
 * screen is redrawn from the server's response.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.eventBusEntity.InspectionNodeEntity
import com.galtedex.commonbusiness.manager.CbEventBusManager
import com.galtedex.commonbusiness.manager.InspectionUserType
import com.galtedex.commonbusiness.manager.ShareManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.manager.UserManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionDataRspEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportDetailsRspEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.fragment.inspection.InspectionReportDetailsFragment
import com.galtedex.ship_owner.ui.fragment.inspection.InspectionReportUploadFragment

import kotlinx.android.synthetic.main.activity_inspection_report_submit.*
import kotlinx.android.synthetic.main.item_inspection_report_contact.view.*

import org.greenrobot.eventbus.Subscribe

@Route(path = "/inspection/reportDetails")
class InspectionReportActivity : BaseActivity() {


    /**
     * Either TYPE_SUBMIT or TYPE_DETAILS; the 0 default equals TYPE_SUBMIT, and initState
     * overwrites it from the intent, again falling back to TYPE_SUBMIT.
     */
    private var pageType = 0
    /**
     * Becomes true only at the end of setupSubmitPager and is never reset, so onNodeFinish ignores
     * node events until the submit pages exist; details mode never sets it.
     */
    private var pagesLoaded = false
    /**
     * Tab titles for whichever pager was built last; each setup assigns a new list, and its
     * positions must line up with the fragment list passed alongside it.
     */
    private var tabTitles: MutableList<String> = ArrayList()
    /**
     * Upload pages for submit mode, replaced by a new list on each setupSubmitPager call.
     */
    private var submitFragments: MutableList<Fragment> = ArrayList()
    /**
     * Details pages, one per order port; the forward button and page listeners read entries by the
     * pager's current index and cast them to InspectionReportDetailsFragment.
     */
    private var detailFragments: MutableList<Fragment> = ArrayList()
    /**
     * Indexed by portType: entry 0 titles the portType "0" tab and entry 1 the portType "1" tab.
     */
    private var portLabels =arrayOf("装货港","卸货港")
    /**
     * Contents are split by portType in loadSubmitInfo: "0" goes here, "1" to
     * dischargePortContents, and any other value, including null, to otherContents, which gets a
     * page only when both port lists are empty.
     */
    private var loadPortContents: MutableList<InspectionDataRspEntity.EntrustContentsEntity> = ArrayList()
    private var dischargePortContents: MutableList<InspectionDataRspEntity.EntrustContentsEntity> = ArrayList()
    private var otherContents: MutableList<InspectionDataRspEntity.EntrustContentsEntity> = ArrayList()
    /**
     * Contacts by port; details mode puts every entrust user into loadPortUsers whatever its
     * portType and leaves dischargePortUsers empty.
     */
    private var loadPortUsers: MutableList<InspectionDataRspEntity.EntrustUserEntity> = ArrayList()
    private var dischargePortUsers: MutableList<InspectionDataRspEntity.EntrustUserEntity> = ArrayList()

    /**
     * Read from intent extras in initState and null if an extra is absent; the activity passes
     * these values unchanged to every request and page it opens.
     */
    private var ciOrderNo: String? = ""
    private var ciOrderId: String? = ""
    private var orderPortId: String? = ""

    /**
     * Page keys passed to StatisticManager.trackEvent together with each click event name.
     */
    val reportDetailsPath = "/inspection/reportDetails"
    val submitCommissionPath = "/inspection/submitCommissionData"

    /**
     * Serves a fixed fragment list and title list by position; getPageTitle needs at least as many
     * titles as fragments, which each setup keeps by adding one title per fragment.
     */
    inner class MyFragmentPagerAdapter(var fragmentManager: FragmentManager, var fragments: List<Fragment>,// fragment列表
                                                private var titles: List<String>// tab名的列表
    ) : FragmentPagerAdapter(fragmentManager) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    override fun initState() {
        // initData and onResume both branch on this value, so it must be read before they run; a
        // missing extra means submit mode.
        pageType = intent.getIntExtra(EXTRA_PAGE_TYPE, TYPE_SUBMIT)
        ciOrderNo = intent.getStringExtra(EXTRA_CI_ORDER_NO)
        ciOrderId = intent.getStringExtra(EXTRA_CI_ORDER_ID)
        orderPortId = intent.getStringExtra(EXTRA_ORDER_PORT_ID)
    }

    override fun initView() {
        // The action starts hidden; loadSubmitInfo shows it for any userRole other than
        // Inspectors, and details mode keeps it hidden.
        mytitlebar.showActionText("提交记录", View.OnClickListener {
            StatisticManager.getInstance().trackEvent(submitCommissionPath,"wtxq_tjsj_tjjl_click")
            PageManager.openInspectionSubmitRecord(mContext, ciOrderNo, orderPortId)
        })
        mytitlebar.setActionTextVisibility(false)
        mytitlebar.setFinishActivity(this)
        // Only pull-to-refresh is used; loading more is disabled in both modes.
        srlInspectionReportDetail.setEnableLoadMore(false)
        srlInspectionReportDetail.setEnableAutoLoadMore(false)
        // initData enables refresh only in details mode, so a pull refetches the details (which
        // onResume also fetches).
        srlInspectionReportDetail.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(layout: RefreshLayout) {
                getInspectionDetailsData()
            }
        })
        // Retrying from the error view starts a refresh animation, which fires the refresh
        // listener above rather than calling a fetch directly.
        sevInspectionReportDetail.setOnReloadListener(object : ShipEmptyView.OnReloadListener{
            override fun onReload() {
                srlInspectionReportDetail.autoRefresh()
            }
        })
    }

    override fun initData() {
        when (pageType) {
            // Submit mode fetches once here rather than in onResume, so coming back to this screen
            // does not reload the upload pages.
            TYPE_SUBMIT -> {
                srlInspectionReportDetail.setEnableRefresh(false)
                mytitlebar.setTitle("提交商检数据")
                btnInspectionReportSubmitDetails.visibility = View.VISIBLE
                loadSubmitInfo()
                // Opens the report page in TYPE_DETAILS mode with the same three order
                // identifiers.
                btnInspectionReportSubmitDetails.setOnClickListener {
                    PageManager.openInspectionReport(mContext, InspectionReportActivity.TYPE_DETAILS, ciOrderNo, ciOrderId, orderPortId)
                }
            }
            // Details mode loads nothing here; onResume performs every fetch, including the first.
            TYPE_DETAILS -> {
                srlInspectionReportDetail.setEnableRefresh(true)
                mytitlebar.setTitle("商检进度报告")
                mytitlebar.setActionTextVisibility(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setActivityFlag(1)
        super.onCreate(savedInstanceState)
        CbEventBusManager.getInstance().removeStickyEvent(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        CbEventBusManager.getInstance().postStickyEvent(this)
    }

    @Subscribe
    fun onNodeFinish(inspectionNodeEntity: InspectionNodeEntity){
        // Only node-finished events are handled, and only after setupSubmitPager has run, since
        // checkNodeStatus may close this screen.
        if (inspectionNodeEntity.nodeStatus =="1" && pagesLoaded){
            checkNodeStatus()
        }
    }

    override fun onResume() {
        super.onResume()
        when(pageType){
            TYPE_SUBMIT ->{
            }
             TYPE_DETAILS ->{
                 getInspectionDetailsData()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_report_submit
    }

    /**
     * Refetches the same inspection data as loadSubmitInfo but only reads node statuses: when
     * every entrust content has nodeStatus "1" it opens details mode and finishes this activity.
     * Example: statuses "1","1" open details; "1","0" stop at the second entry and keep this
     * screen. An empty contents list also opens details, since the loop never clears the flag,
     * while a null list opens nothing.
     */
    private fun checkNodeStatus() {
        RequestManager.getInspectionData(ciOrderNo,
                orderPortId,
                object : SimpleHttpCallback<InspectionDataRspEntity>(mContext){
                    override fun success(t: InspectionDataRspEntity) {
                        super.success(t)
                        srlInspectionReportDetail?.finishRefresh()
                        t.let{
                            it.entrustContents?.let{
                                var canStartReport = true
                                for(content in it){
                                    if (content.nodeStatus != "1"){
                                        canStartReport = false
                                        break
                                    }
                                }
                                if (canStartReport){
                                    PageManager.openInspectionReport(mContext, InspectionReportActivity.TYPE_DETAILS, ciOrderNo, ciOrderId, orderPortId)
                                    finish()
                                }
                            }

                            // The empty view is hidden after any successful response, whether or
                            // not the screen switched.
                            sevInspectionReportDetail?.visibility = View.GONE
                        }
                    }

                    override fun error(errorCode: Int, errorMsg: String?) {
                        super.error(errorCode, errorMsg)
                        srlInspectionReportDetail?.finishRefresh()
                        // Failures show the empty view's error state, whose reload goes through
                        // autoRefresh.
                        sevInspectionReportDetail?.onError(null)
                    }
                })
    }

    /**
     * Fills the header, regroups users and contents by portType, shows the submit-record action
     * for non-inspector roles and then builds the upload pages; the user lists are cleared before
     * regrouping.
     */
    private fun loadSubmitInfo() {
        RequestManager.getInspectionData(ciOrderNo, orderPortId, object : SimpleHttpCallback<InspectionDataRspEntity>(mContext){
            override fun success(rsp: InspectionDataRspEntity) {
                super.success(rsp)
                srlInspectionReportDetail?.finishRefresh()
                rsp.run {
                    tv_inspection_report_submit_company.text = entrustCompanyName
                    tv_inspection_report_submit_ship_name.text = shipName
                    entrustUser?.let {
                        loadPortUsers?.clear()
                        dischargePortUsers?.clear()

                        for (user in it) {
                            // Users whose portType is neither "0" nor "1" are kept in neither
                            // list.
                            if (user.portType == "0") {
                                loadPortUsers?.add(user)
                            } else if (user.portType == "1") {
                                dischargePortUsers.add(user)
                            }
                        }
                    }
                    if (userRole != InspectionUserType.Inspectors.value) {
                        mytitlebar.setActionTextVisibility(true)
                    } else {
                        mytitlebar.setActionTextVisibility(false)
                    }
                    entrustContents?.let {
                        for (content in it) {
                            when(content.portType){
                                "0" -> {
                                    loadPortContents.add(content)
                                }
                                "1" -> {
                                    dischargePortContents.add(content)
                                }
                                else ->{
                                    otherContents.add(content)
                                }
                            }
                        }
                    }

                }
                // Runs even when entrustUser or entrustContents is null; with no contents at all
                // the pager gets a single untitled page over the empty otherContents.
                setupSubmitPager()
                sevInspectionReportDetail?.visibility = View.GONE
            }

            override fun error(errorCode: Int, errorMsg: String?) {
                super.error(errorCode, errorMsg)
                srlInspectionReportDetail?.finishRefresh()
                sevInspectionReportDetail?.onError(null)
            }
        })
    }

    /**
     * Fetches report details and drives details mode: header text by role, password and forward
     * controls once the relevant status is "2", the contact list and the per-port pager. Called
     * from onResume, pull-to-refresh and after a successful password change, so each call rebuilds
     * the pager and reattaches listeners.
     */
    private fun getInspectionDetailsData() {
        RequestManager.getInspectionReportDetails(ciOrderNo, ciOrderId, orderPortId, object : SimpleHttpCallback<InspectionReportDetailsRspEntity>(mContext) {
            override fun success(rsp: InspectionReportDetailsRspEntity) {
                super.success(rsp)
                // Also closes the progress dialog that setReportPassword opens, since its success
                // path ends here.
                dismissProgressDialog()
                srlInspectionReportDetail?.finishRefresh()
                rsp.let {
                    // Without baseInfo nothing on screen changes beyond ending the refresh.
                    if (it.baseInfo == null){
                        return@let
                    }
                    val userManager = UserManager.getInstance()
                    // Staff see the entrusting company under its title; everyone else sees the
                    // inspection company.
                    if ( userManager.hasOrderStaffRole()){
                        tvInspectionReportDetailCompanyTitle.text = "委托方"
                        tv_inspection_report_submit_company.text = it.baseInfo.entrustCompanyName
                    }else{
                        tvInspectionReportDetailCompanyTitle.text = "商检公司"
                        tv_inspection_report_submit_company.text = it.baseInfo.ciCompanyName
                    }
                    tv_inspection_report_submit_ship_name.text = it.baseInfo.shipName
                    // Staff need portStatus "2" and other users need orderStatus "2"; otherwise
                    // the password and forward controls keep whatever state they already had.
                    if ((UserManager.getInstance().hasOrderStaffRole() && "2" == it.baseInfo.portStatus) || (!UserManager.getInstance().hasOrderStaffRole() && "2" == it.baseInfo.orderStatus)) {
                        if (UserManager.getInstance().hasOrderStaffRole()) {
                            // Staff get a live switch and see the password whenever one is set.
                            if (TextUtils.isEmpty(it.baseInfo.reportPwd)) {
                                rlInspectionReportDetailEncryptPassword.visibility = View.GONE
                            } else {
                                rlInspectionReportDetailEncryptPassword.visibility = View.VISIBLE
                                tvInspectionReportDetailEncryptPassword.text = it.baseInfo.reportPwd
                            }
                            rlInspectionReportDetailEncrypt.visibility = View.VISIBLE
                            tvInspectionReportDetailEncrypt.setOnClickListener {
                                DialogManager.create(mContext).showScrollDialog("",
                                        "您可为此份报告设置查阅密码，设置成功后委托方和您均见该密码，转发他人时告知其【江湖密令】对方即可查阅。",
                                        "", "知道了", object : DialogManager.OnClickListener {
                                    override fun leftClick() {

                                    }

                                    override fun rightClick() {

                                    }
                                })
                            }
                            // Assigned before the listener below is attached, so restoring the
                            // state from the response does not send a request.
                            sbInspectionReportDetailEncrypt.isChecked = !TextUtils.isEmpty(it.baseInfo.reportPwd)
                            sbInspectionReportDetailEncrypt.setOnCheckedChangeListener { _, checked ->
                                StatisticManager.getInstance().trackEvent(reportDetailsPath,"wtxq_sjbg_zhuanfajiami_click")
                                if (checked) {
                                    // The first callback unchecks the switch, which re-enters this
                                    // listener with checked false; that path sends a request only
                                    // when the fetched reportPwd is non-empty. The second callback
                                    // sends the entered text as the new password.
                                    DialogManager.create(mContext).showSetPasswordDialog(object : DialogManager.DialogEditTextClick{
                                        override fun onTextEntered(text: String) {
                                            sbInspectionReportDetailEncrypt.isChecked = false
                                        }
                                    },
                                            object : DialogManager.DialogEditTextClick{
                                                override fun onTextEntered(text: String) {
                                                    setReportPassword(it.baseInfo.ciOrderNo, orderPortId, text)
                                                }
                                            })
                                } else {
                                    // Turning the switch off sends an empty password, and only if
                                    // one was set when the details were fetched.
                                    if (!TextUtils.isEmpty(it.baseInfo.reportPwd)) {
                                        setReportPassword(it.baseInfo.ciOrderNo, orderPortId, "")
                                    }
                                }
                            }
                        } else {
                            tvInspectionReportDetailEncrypt.setOnClickListener {
                                DialogManager.create(mContext).showScrollDialog("",
                                        "您可以委托您的商检为此份报告设置查阅密码，商检设置成功后您即可看到该密码，分享他人时告知其【江湖密令】对方即可查阅",
                                        "", "知道了", object : DialogManager.OnClickListener {
                                    override fun leftClick() {

                                    }

                                    override fun rightClick() {

                                    }
                                })
                            }
                            // Other users cannot change the password; they get a text status in
                            // place of the switch and still see the password when one is set.
                            sbInspectionReportDetailEncrypt.visibility = View.GONE
                            tvInspectionReportDetailEncryptStatus.visibility = View.VISIBLE
                            rlInspectionReportDetailEncrypt.visibility = View.VISIBLE
                            if (TextUtils.isEmpty(it.baseInfo.reportPwd)) {
                                //未加密
                                tvInspectionReportDetailEncryptStatus.text = "未加密"
                                rlInspectionReportDetailEncryptPassword.visibility = View.GONE
                            } else {
                                //已加密
                                tvInspectionReportDetailEncryptStatus.text = "已加密"
                                rlInspectionReportDetailEncryptPassword.visibility = View.VISIBLE
                                tvInspectionReportDetailEncryptPassword.text = it.baseInfo.reportPwd
                            }
                        }

                        //转发
                        btnInspectionReportSubmitDetails.visibility = View.VISIBLE
                        btnInspectionReportSubmitDetails.text = "转发"
                        btnInspectionReportSubmitDetails.setOnClickListener {
                            StatisticManager.getInstance().trackEvent(reportDetailsPath,"cksjbg_relay_click")
                            // Shares the analysisUrl of the page currently shown, so the forwarded
                            // link follows the selected port tab.
                            val fragment: InspectionReportDetailsFragment = detailFragments[svp_inspection_report.currentItem] as InspectionReportDetailsFragment
                            ShareManager.showShareDialogWithEmail(this@InspectionReportActivity, "示例应用商检报告", "点击链接查看商检报告：", fragment.analysisUrl)
                        }
                    }

                    // Every entrust user goes into loadPortUsers regardless of portType; for
                    // example users with portType "0" and "1" both land there and renderContacts
                    // shows them as contacts 1 and 2.
                    it.baseInfo?.let {
                        it.entrustUser?.let {
                            loadPortUsers?.clear()
                            dischargePortUsers?.clear()

                            for (user in it) {
                                loadPortUsers?.add(user)
                            }
                        }
                    }

                    // Rebuilt on every successful fetch, so each refresh or password change
                    // creates new detail fragments and a new adapter.
                    setupDetailPages(it)
                    sevInspectionReportDetail?.visibility = View.GONE
                }
                sevInspectionReportDetail?.onError(null)
            }

            override fun error(errorCode: Int, errorMsg: String?) {
                super.error(errorCode, errorMsg)
                srlInspectionReportDetail?.finishRefresh()
                sevInspectionReportDetail?.onError(null)
                dismissProgressDialog()
            }
        })
    }

    /**
     * Chooses tabs by which port lists have contents. Example: 2 load and 3 discharge contents
     * give tabs portLabels[0] and portLabels[1] with load-port contacts; 0 load and 3 discharge
     * give one tab portLabels[1] with discharge-port contacts; both empty give one untitled tab
     * over otherContents. The tab strip is made visible only in the two-tab case.
     */
    private fun setupSubmitPager() {
        submitFragments = ArrayList()
        tabTitles = ArrayList()
        if (!loadPortContents.isEmpty() && !dischargePortContents.isEmpty()) {
            stl_inspection_report_submit.visibility = View.VISIBLE
            tabTitles.add(portLabels[0])
            submitFragments.add(
                    InspectionReportUploadFragment(
                            ciOrderNo,
                            orderPortId,
                            loadPortContents
                    )
            )
            tabTitles.add(portLabels[1])
            submitFragments.add(
                    InspectionReportUploadFragment(
                            ciOrderNo,
                            orderPortId,
                            dischargePortContents
                    )
            )
            // With two tabs the contact list starts with the load-port users.
            renderContacts(loadPortUsers)
        } else if (!loadPortContents.isEmpty()) {
            tabTitles.add(portLabels[0])
            submitFragments.add(
                    InspectionReportUploadFragment(
                            ciOrderNo,
                            orderPortId,
                            loadPortContents
                    )
            )
            renderContacts(loadPortUsers)
        } else if (!dischargePortContents.isEmpty()) {
            tabTitles.add(portLabels[1])
            submitFragments.add(
                    InspectionReportUploadFragment(
                            ciOrderNo,
                            orderPortId,
                            dischargePortContents
                    )
            )
            renderContacts(dischargePortUsers)
        } else {
            tabTitles.add("")
            submitFragments.add(InspectionReportUploadFragment(ciOrderNo, orderPortId, otherContents))
            renderContacts(loadPortUsers)
        }

        svp_inspection_report.adapter = MyFragmentPagerAdapter(supportFragmentManager, submitFragments, tabTitles)
        stl_inspection_report_submit.setViewPager(svp_inspection_report, tabTitles.toTypedArray())
        svp_inspection_report.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(index: Int) {
                // getOrNull and the safe cast make this a no-op when detailFragments holds no
                // details page at that index.
                val fragment = detailFragments.getOrNull(index) as? InspectionReportDetailsFragment ?: return
                renderContacts(fragment.entrustUsers)
                val pwd = fragment.reportPwd
                if (TextUtils.isEmpty(pwd)) {
                    //未设置密码
                    rlInspectionReportDetailEncryptPassword.visibility = View.GONE
                } else {
                    rlInspectionReportDetailEncryptPassword.visibility = View.VISIBLE
                    tvInspectionReportDetailEncryptPassword.text = pwd
                }
            }
        })

        // Set last, so onNodeFinish can start checkNodeStatus only once the pages and adapter are
        // in place.
        pagesLoaded = true
    }

    /**
     * With no orderPorts it builds one page for the activity's own orderPortId, titled by the
     * report's portName or an empty string. Otherwise it builds one page per port in response
     * order and shows the tab strip only for two or more ports; for example three ports give three
     * tabs, each fragment holding its port's orderPortId.
     */
    private fun setupDetailPages(baseInfo: InspectionReportDetailsRspEntity) {
        detailFragments = ArrayList()
        tabTitles = ArrayList()
        if (baseInfo.baseInfo.orderPorts == null || baseInfo.baseInfo.orderPorts.isEmpty()) {
            tabTitles.add(if (TextUtils.isEmpty(baseInfo.reportInfo.portName)) "" else baseInfo.reportInfo.portName)
            detailFragments.add(InspectionReportDetailsFragment(orderPortId, ciOrderNo, ciOrderId))
            // Contacts start from loadPortUsers, which getInspectionDetailsData has just filled
            // with every entrust user.
            renderContacts(loadPortUsers)
        } else {
            if (baseInfo.baseInfo.orderPorts.size > 1){
                stl_inspection_report_submit.visibility = View.VISIBLE
            }else{
                stl_inspection_report_submit.visibility = View.GONE
            }
            for (entity in baseInfo.baseInfo.orderPorts) {
                tabTitles.add(entity.orderPortName)
                detailFragments.add(InspectionReportDetailsFragment(entity.orderPortId, ciOrderNo, ciOrderId))
            }
            renderContacts(loadPortUsers)
        }
        svp_inspection_report.adapter = MyFragmentPagerAdapter(supportFragmentManager, detailFragments, tabTitles)
        stl_inspection_report_submit.setViewPager(svp_inspection_report, tabTitles.toTypedArray())
        svp_inspection_report.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // On swipe the contact list switches to that page's own entrustUsers.
            override fun onPageSelected(index: Int) {
                val fragment = detailFragments[index] as InspectionReportDetailsFragment
                renderContacts(fragment.entrustUsers)
            }
        })
        // Keeps up to three pages on each side of the current one alive, so with a few ports the
        // detail pages are not recreated when switching tabs.
        svp_inspection_report.offscreenPageLimit = 3
    }

    /**
     * Sends the "setPwd" action with the password, where an empty string clears it. On success the
     * details are fetched again, which redraws the switch and password and dismisses the progress
     * dialog; on failure only the dialog is dismissed, and the switch stays where the user left
     * it.
     */
    private fun setReportPassword(ciOrderNo: String, orderPortId: String?, password: String) {
        showProgressDialog()
        RequestManager.updateEntrustOrderStatus(ciOrderNo, orderPortId, "setPwd", password,"","","", object : SimpleHttpCallback<BaseEntity>(mContext) {
            override fun success(baseEntity: BaseEntity) {
                getInspectionDetailsData()
            }

            override fun error(errorCode: Int, errorMsg: String) {
                dismissProgressDialog()
            }
        })
    }

    /**
     * Rebuilds the contact list with one inflated row per user, numbered from 1 because i is
     * incremented before the title is formatted; two users give titles 联系人1 and 联系人2. An empty
     * list only hides the container and leaves its earlier rows in place.
     */
    private fun renderContacts(userList: List<InspectionDataRspEntity.EntrustUserEntity>) {
        if (userList.isEmpty()){
            ll_inspection_report_contact.visibility = View.GONE
            return
        }
        ll_inspection_report_contact.removeAllViews()
        var i = 0
        userList.forEach { contactEntity ->
            i++
            val ll_contact = LayoutInflater.from(mContext).inflate(R.layout.item_inspection_report_contact, null)
            // The row icon marks the contact's port: portType "0" and "1" each get their own icon,
            // any other value none.
            when(contactEntity.portType){
                "0" -> {
                    ll_contact.tv_item_inspection_report_contact_title.
                            setCompoundDrawablesWithIntrinsicBounds(
                                    mContext.resources.getDrawable(R.mipmap.ic_inspection_upload_port),
                                    null,null,null)
                }
                "1" -> {
                    ll_contact.tv_item_inspection_report_contact_title.
                            setCompoundDrawablesWithIntrinsicBounds(
                                    mContext.resources.getDrawable(R.mipmap.ic_inspection_download_port),
                                    null,null,null)
                }
                else ->{
                    ll_contact.tv_item_inspection_report_contact_title.
                            setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,null,null)
                }
            }
            ll_contact.tv_item_inspection_report_contact_title.text = String.format("联系人%s", i)
            // Name and phone get five trailing spaces to keep them apart inside the row.
            ll_contact.tv_item_inspection_report_contact_name.text = String.format("%s     ", contactEntity.userName)
            ll_contact.tv_item_inspection_report_contact_phone.text = String.format("%s     ", contactEntity.userPhone)
            // Tapping the number goes through dialPhone, which skips empty numbers.
            ll_contact.tv_item_inspection_report_contact_phone.setOnClickListener { dialPhone(contactEntity.userPhone) }
            ll_contact.tv_item_inspection_report_contact_role.text = contactEntity.identityType
            ll_contact.ftl_inspection_report_contact.arrangeChildren()
            ll_inspection_report_contact.addView(ll_contact)
        }
        ll_inspection_report_contact.visibility = View.VISIBLE
    }

    /**
     * Shows the call dialog only for a non-empty number; an empty one does nothing.
     */
    private fun dialPhone(phone: String) {
        if (!TextUtils.isEmpty(phone)) {
            showCallDialog(phone)
        }
    }

    /**
     * Page modes and the intent extra keys that initState reads; callers opening this screen must
     * use these keys.
     */
    companion object{
        const val TYPE_SUBMIT = 0
        const val TYPE_DETAILS = 1

        const val EXTRA_PAGE_TYPE = "pageType"
        const val EXTRA_CI_ORDER_NO = "ciOrderNo"
        const val EXTRA_CI_ORDER_ID = "ciOrderId"
        const val EXTRA_ORDER_PORT_ID = "orderPortId"
    }
}
