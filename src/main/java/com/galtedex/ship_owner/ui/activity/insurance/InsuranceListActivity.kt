/*
 * Shows a searchable, pull-to-refresh list of insurance orders. A text watcher keeps keyword
 * current as the user types. Pull-to-refresh, the empty view's reload and the search field's icon
 * button all reach onRefresh through the refresh layout. onRefresh calls loadInsuranceList, which
 * sends the current keyword to RequestManager and, on success, hands the returned list to the
 * adapter. Both callback paths end the refresh animation, and the shared empty view shows loading,
 * error or empty states.
 */
package com.galtedex.ship_owner.ui.activity.insurance

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.KeyboardUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.commonlib.widget.EditTextWithIcon
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.insurance.InsuranceListEntity
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.insurance.adapter.InsuranceListAdapter
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView
import kotlinx.android.synthetic.main.activity_insurance_list.*

/**
 * 描述：投保单列表
 */
@Route(path = "/insurance/orderList")
class InsuranceListActivity : BaseActivity() {
    // Shown by the list whenever the adapter has no rows. It also displays the loading and error
    // states and offers a reload that triggers a refresh.
    private var emptyView: OwnerShipEmptyView? = null
    // Holds the list last handed to the adapter. It starts as an empty list and is replaced by
    // each successful response.
    private var insuranceList: List<InsuranceListEntity.InsuranceBean>? = null
    //搜索关键词
    private var keyword: String? = ""
    private var adapter: InsuranceListAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_insurance_list
    }

    override fun initData() {
        insuranceList = ArrayList()
        // The adapter starts over the same empty list, so the ListView first shows emptyView.
        adapter = InsuranceListAdapter(mContext, insuranceList)
        lvInsurance.adapter = adapter
        emptyView = OwnerShipEmptyView(mContext)
        lvInsurance.setEmptyView(emptyView)
        // Each refresh reloads the whole list rather than appending; onLoadMore has no body.
        srlInsurance.setOnRefreshListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout?) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout?) {
                loadInsuranceList()
            }
        })
        // Reload goes through autoRefresh, so the refresh header animates and onRefresh sends the
        // request.
        emptyView?.setOnReloadListener({ srlInsurance.autoRefresh() })
        // The first load uses whatever keyword holds at this point, which is empty unless the
        // field already has text.
        loadInsuranceList()


        // The icon button starts a search: autoRefresh leads to onRefresh, which sends the current
        // keyword.
        etSearch.setbuttonOnclickListenr (object : EditTextWithIcon .MyEdittexbuttonInterface{
            override fun onButtonClick() {
                srlInsurance.autoRefresh()
            }

        })

        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard's search action only hides the keyboard and sends no request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(mContext)
                }
                // Returning false leaves the event to the default editor handling.
                return false
            }
        })
    }

    override fun initView() {
        mytitlebar.setTitle("保险单")
        mytitlebar.setFinishActivity(this)

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimmed so that surrounding spaces are not sent; for example, "  abc " becomes
                // "abc". Typing by itself does not reload the list.
                keyword = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })


    }

    /**
     * 获取投保单列表
     */
    private fun loadInsuranceList() {
        // The loading state is replaced by showNetworkUnavailable on success or by
        // handleErrorCode on error.
        emptyView?.showLoading()
        RequestManager.getInsuranceOrderList(keyword
                , object : SimpleHttpCallback<InsuranceListEntity>(mContext) {
            override fun success(entity: InsuranceListEntity?) {
                emptyView?.showNetworkUnavailable()
                srlInsurance.finishRefresh()
                // A non-null list replaces every row through setData. A null list leaves the
                // previous rows in place and shows a toast.
                insuranceList = entity?.insuranceBeanList
                if (insuranceList != null) {
                    adapter?.setData(insuranceList)
                } else {
                    ToastUtils.showToast(mContext, "没有更多数据")
                }
            }

            override fun error(errorCode: Int, errorMsg: String) {
                // On error the previous rows stay, and the empty view decides what to show from
                // the error code.
                emptyView?.handleErrorCode(errorCode, errorMsg)
                srlInsurance.finishRefresh()
            }

        })
    }

}
