/*
 * Shows one ship agent order, whose id comes from the launching intent, as a set of fragment pages
 * in a ViewPager, and gives the title bar a cancel action. initData builds the three page
 * fragments and then calls loadOrderDetails. When that request succeeds, the returned status and
 * the user's role pick which pages are shown, and the contact phone fields are filled. The order
 * must be kept: the fragments must exist before any show method runs, because those methods
 * dereference them with !!. Status changes go through updateOrderStatus, which on success opens
 * the details page again for the same order id.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.manager.PermissionManager
import com.galtedex.commonbusiness.manager.ShareManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.manager.UserManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentShareEntity
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionDetailsEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.fragment.shipAgent.ShipAgentOperationLogFragment
import com.galtedex.ship_owner.ui.fragment.shipAgent.ShipAgentOrderDetailsFragment
import com.galtedex.ship_owner.ui.fragment.shipAgent.ShipAgentTaskNodeFragmentKT
import kotlinx.android.synthetic.main.activity_ship_generation_details.*

/*
 * 描述: 代理单详情 activity
 */
@Route(path = ShipAgentOrderDetailsActivity.PAGE_PATH)
class ShipAgentOrderDetailsActivity : BaseActivity() {

    // The route path is also used as the page name for every statistics event sent here.
    companion object {
        const val SHIP_AGENT_ORDER_ID = "ship_agent_order_id"
        const val PAGE_PATH = "/shipagent/orderDetails"
        const val ORDER_STATE_WAIT = 0
        const val ORDER_STATE_WORKING = 1
        const val ORDER_STATE_COMPLETE = 2
        const val ORDER_STATE_CANCEL = 3
        const val ORDER_STATE_NONE = -1
    }

    private var taskNodeFragment: ShipAgentTaskNodeFragmentKT? = null
    private var shipGenerationDetailFragment: ShipAgentOrderDetailsFragment? = null
    private var shipGenerationOperationLogFragment: ShipAgentOperationLogFragment? = null
    private var myFragmentPagerAdapter: MyFragmentPagerAdapter? = null
    // Read from the intent in initState and used for the details request, the share request,
    // status updates and the fragments' arguments.
    private var orderId = ""
    // One list, cleared and refilled by each show method, then handed to a new adapter. The
    // adapter holds this same list, not a copy.
    private val fragments = ArrayList<Fragment>()
    // Titles in page order for showAllTabs. showOrderDetailsOnly also passes this array, and only
    // its first entry is read there.
    private var tabTitles = arrayOf("代理单信息", "任务节点", "操作日志")
    private var detailsAndLogTitles = arrayOf("代理单信息", "操作日志")

    // These four numbers stay empty until the details load succeeds. A null value from the server
    // is stored as an empty string.
    private var shipContactPhone = ""
    private var cargoPhone = ""
    private var followPhone = ""
    private var shipAgentUserPhone = ""

    override fun initState() {
        super.initState()
        orderId = intent.getStringExtra(SHIP_AGENT_ORDER_ID)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ship_generation_details
    }

    // The wording depends on whether the user is a ship agent. The action stays hidden until
    // updateCancelActionVisibility sees the loaded status.
    override fun initView() {
        if (UserManager.getInstance().isShipAgent()) {
            mytitlebar.setTitle("代理单详情")
            mytitlebar.setActionText("取消代理单")
        } else {
            mytitlebar.setTitle("委托单详情")
            mytitlebar.setActionText("取消委托单")
        }
        mytitlebar.setActionTextVisibility(false)

        mytitlebar.setFinishActivity(this)

    }

    override fun initData() {
        taskNodeFragment = ShipAgentTaskNodeFragmentKT()
        shipGenerationDetailFragment = ShipAgentOrderDetailsFragment()
        shipGenerationOperationLogFragment = ShipAgentOperationLogFragment()
        // Confirming the dialog sends the cancel status. The left button does nothing.
        mytitlebar.setOnActionListener(View.OnClickListener {
            DialogManager.create(mContext).showScrollDialog("操作提示", "确定要取消该委托单吗?",
                    "取消", "确定", object : DialogManager.OnClickListener {
                override fun leftClick() {

                }

                override fun rightClick() {
                    showProgressDialog(false)
                    updateOrderStatus(ShippingCommissionDetailsEntity.ORDER_STATUS_CANCEL)
                }
            })
        })


        // This runs last, so the three fragments already exist when the response handler attaches
        // them.
        loadOrderDetails()

    }

    // Shows one page with no tab strip. It is used for a ship agent order in the wait status and
    // for every non-agent user.
    private fun showOrderDetailsOnly() {
        fragments.clear()
        fragments.add(shipGenerationDetailFragment!!)
        myFragmentPagerAdapter = MyFragmentPagerAdapter(supportFragmentManager, fragments, tabTitles)
        vpShipAgentOrderDetails.adapter = myFragmentPagerAdapter
        tlShipAgentOrderDetails.visibility = View.GONE
    }

    private fun showAllTabs() {
        fragments.clear()
        fragments.add(shipGenerationDetailFragment!!)
        fragments.add(taskNodeFragment!!)
        fragments.add(shipGenerationOperationLogFragment!!)

        // A new adapter replaces the old one each time a layout is built, so the pager always
        // matches the current fragments list.
        myFragmentPagerAdapter = MyFragmentPagerAdapter(supportFragmentManager, fragments, tabTitles)
        vpShipAgentOrderDetails.adapter = myFragmentPagerAdapter

        tlShipAgentOrderDetails.visibility = View.VISIBLE
        tlShipAgentOrderDetails.setViewPager(vpShipAgentOrderDetails, tabTitles)
        // Setting the limit to the page count keeps every page alive, so switching tabs does not
        // rebuild a page's fragment.
        vpShipAgentOrderDetails.offscreenPageLimit = tabTitles.size
        vpShipAgentOrderDetails.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Only the first two positions send an event. Selecting the log page sends nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> StatisticManager.getInstance().trackEvent(PAGE_PATH, "dlxq_dingdantab_click")
                    1 -> StatisticManager.getInstance().trackEvent(PAGE_PATH, "dlxq_renwujiediantab_click")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    // Shows the details and log pages with a two-title tab strip. It is used for a ship agent
    // order whose status is neither working, complete nor wait.
    private fun showDetailsAndLog() {
        fragments.clear()
        fragments.add(shipGenerationDetailFragment!!)
        fragments.add(shipGenerationOperationLogFragment!!)
        myFragmentPagerAdapter = MyFragmentPagerAdapter(supportFragmentManager, fragments, detailsAndLogTitles)
        vpShipAgentOrderDetails.adapter = myFragmentPagerAdapter

        tlShipAgentOrderDetails.visibility = View.VISIBLE
        tlShipAgentOrderDetails.setViewPager(vpShipAgentOrderDetails, detailsAndLogTitles)
        vpShipAgentOrderDetails.offscreenPageLimit = detailsAndLogTitles.size
        vpShipAgentOrderDetails.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> StatisticManager.getInstance().trackEvent(PAGE_PATH, "dlxq_dingdantab_click")
                    else -> StatisticManager.getInstance().trackEvent(PAGE_PATH, "dlxq_dingdantab_click")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    // The cancel action shows only for the working and wait statuses. For example, a complete
    // order hides it.
    fun updateCancelActionVisibility(orderStatus: String) {
        if (orderStatus == ShippingCommissionDetailsEntity.ORDER_STATUS_WORKING || orderStatus == ShippingCommissionDetailsEntity.ORDER_STATUS_WAIT) {
            mytitlebar.setActionTextVisibility(true)
        } else {
            mytitlebar.setActionTextVisibility(false)
        }
    }

    /**
     * 分享
     */
    private fun loadShareInfo() {
        // On success, the returned title, remark and url are passed to ShareManager along with the
        // launcher icon.
        RequestManager.getShipAgentShareInfo(orderId, "", object : SimpleHttpCallback<ShipAgentShareEntity>(mContext) {
            override fun success(shipAgentShareEntity: ShipAgentShareEntity) {
                super.success(shipAgentShareEntity)
                ShareManager.share(this@ShipAgentOrderDetailsActivity, shipAgentShareEntity.title,
                        shipAgentShareEntity.remark, shipAgentShareEntity.url, R.mipmap.ic_launcher, true)
            }
        })
    }

    /*
    * 请求订单详情
    * */
    private fun loadOrderDetails() {
        // It is dismissed at the end of success or in error.
        showProgressDialog()

        RequestManager.getShipagentDetailsInfo(orderId, object : SimpleHttpCallback<ShippingCommissionDetailsEntity>(mContext) {

            override fun success(entity: ShippingCommissionDetailsEntity?) {
                super.success(entity)
                // A null body returns here, before any field, argument or page is set.
                entity ?: return
                updateCancelActionVisibility(entity.status)
                shipContactPhone = entity.shipContactUserPhone ?: ""
                cargoPhone = entity.cargoPhone ?: ""
                followPhone = entity.followPhone ?: ""
                shipAgentUserPhone = entity.shipAgentUserPhone ?: ""

                // The same Bundle, carrying the order id and status, becomes the arguments of all
                // three fragments. It is set before a show method adds them to the pager.
                val bundle = Bundle()
                bundle.putString("shipAgentOrderNo", orderId)
                bundle.putString("shipAgentOrderStatus", entity.status)
                shipGenerationDetailFragment?.arguments = bundle

                taskNodeFragment?.arguments = bundle
                shipGenerationOperationLogFragment?.arguments = bundle

                // A worked case: an agent with a working or complete order gets three tabs, a
                // waiting order gets details only, and any other status gets details and log. A
                // non-agent always gets details only.
                if (UserManager.getInstance().isShipAgent()) {
                    if (ShippingCommissionDetailsEntity.ORDER_STATUS_WORKING == entity.status || ShippingCommissionDetailsEntity.ORDER_STATUS_COMPLETE == entity.status)//已执行
                    {
                        showAllTabs()
                    } else if (ShippingCommissionDetailsEntity.ORDER_STATUS_WAIT == entity.status)  //待执行
                    {
                        showOrderDetailsOnly()
                    } else  //其他情况都不做区分
                    {
                        showDetailsAndLog()
                    }
                } else {
                    showOrderDetailsOnly()
                }
                dismissProgressDialog()

            }


            override fun error(errorCode: Int, errorMsg: String?) {
                super.error(errorCode, errorMsg)
                dismissProgressDialog()
            }
        })


    }

    // Pages and titles are looked up by position. The titles array must have at least as many
    // entries as the fragments list.
    inner class MyFragmentPagerAdapter(fm: FragmentManager, list: List<Fragment>, mTitle: Array<String>) :
            FragmentPagerAdapter(fm) {
        var fragmentManager = fm
        var fragments = list
        var titles = mTitle

        /**
         * The page count comes from the list passed in, not from the titles.
         */
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments.get(position)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

    }

    /**
     * 拨打电话权限申请
     */
    fun requestCallPermission() {
        // The dial dialog opens only after the call permission is granted. It uses
        // shipAgentUserPhone, which is empty until the details load.
        var permission = PermissionManager.create(mContext)

        permission.requestCallPhonePermission(object : PermissionManager.PermissionResultListener() {
            override fun onGranted() {
                DialogManager.create(mContext).showDialPhoneDialog(shipAgentUserPhone)
            }

        })
    }


    /**
     * 待执行订单接单变已执行订单
     */
    fun markOrderWorking() {
        // This sends the working status through the same path as cancel. On success, the details
        // page is opened again and the tabs are rebuilt for the new status.
        updateOrderStatus(ShippingCommissionDetailsEntity.ORDER_STATUS_WORKING)
    }

    // The click is tracked before the share request is sent. The share sheet appears only if that
    // request succeeds.
    fun onShareClick() {
        StatisticManager.getInstance().trackEvent(PAGE_PATH, "dlxq_share_click")
        loadShareInfo()
    }

    fun showContactPhoneDialog() {
        // Each of the three buttons passes its matching stored number to showCallDialog. Cancel
        // does nothing.
        DialogManager.create(mContext).showShipGenerationCallDialog(cargoPhone, shipContactPhone, followPhone, object : DialogManager.shipGenerationPhone {
            override fun onCargoPhoneClick() {
                showCallDialog(cargoPhone)
            }

            override fun onShipOwnerPhoneClick() {
                showCallDialog(shipContactPhone)
            }

            override fun onFollowPhoneClick() {
                showCallDialog(followPhone)
            }

            override fun cancel() {

            }
        })
    }

    /*
    * 更新订单状态
    * */
    private fun updateOrderStatus(status: String) {
        // The status string and order id go to the server. The progress dialog is dismissed on
        // success and on error.
        RequestManager.updateOrderStatus(status, orderId, object : SimpleHttpCallback<BaseEntity>(mContext) {
            override fun success(baseEntity: BaseEntity) {
                super.success(baseEntity)
                dismissProgressDialog()
                // This opens the details page for the same order id, so it shows the status
                // returned after the update.
                PageManager.openShipAgentOrderDetails(mContext, orderId)
            }

            override fun error(errorCode: Int, errorMsg: String) {
                super.error(errorCode, errorMsg)
                dismissProgressDialog()
            }
        })
    }
}
