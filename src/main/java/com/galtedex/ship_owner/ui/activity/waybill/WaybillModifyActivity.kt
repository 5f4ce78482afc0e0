/*
 * Shows the modification history of one waybill, whose id comes from the "waybillId" intent extra.
 * initData wires the list adapter, an empty view and pull-to-refresh, then loads once.
 * loadModifyRecord is the single fetch path. It runs on that first load, on every pull-down
 * refresh and whenever the adapter reports a change; a reload from the empty view also reaches it
 * through autoRefresh. Each response stops the refresh indicator. On success a non-empty list
 * replaces the adapter data, and on error the code is passed to the empty view.
 */
package com.galtedex.ship_owner.ui.activity.waybill

import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.waybill.WaybillModifyRspEntity
import com.galtedex.ship_owner.entity.waybill.WaybillModifyRspEntity.WaybillModifyEntity
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.waybill.adapter.WaybillModifyAdapter
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView
import kotlinx.android.synthetic.main.activity_waybill_modify_history.*

@Route(path = "/waybill/waybillModify")
class WaybillModifyActivity : BaseActivity() {
    private var adapter: WaybillModifyAdapter? = null
    // Starts as an empty list so the adapter built in initData has data before the first response;
    // each successful response replaces it.
    private var entities: List<WaybillModifyEntity>? = ArrayList()

    // Created in initData before any load starts, so it is non-null inside the callbacks.
    private var emptyView: OwnerShipEmptyView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_waybill_modify_history
    }

    override fun initView() {
        mytitlebar.setTitle("运单修改信息")
        mytitlebar.setFinishActivity(this)
    }

    override fun initData() {
        // Any change the adapter reports reloads the whole history from the server.
        adapter = WaybillModifyAdapter(mContext, entities, object : WaybillModifyAdapter.OnWaybillModifyChanged {
            override fun onChanged() {
                loadModifyRecord()
            }
        })
        lv_waybill_modify.setAdapter(adapter)
        emptyView = OwnerShipEmptyView(mContext)
        lv_waybill_modify.setEmptyView(emptyView)
        // Load-more is off: the history comes in one request, and only pull-down refresh is
        // enabled.
        srl_waybill_modify.setEnableLoadMore(false) //关闭Footer
        srl_waybill_modify.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(ptrFrameLayout: RefreshLayout?) {
                loadModifyRecord() //每次加载接口
            }
        })
        // Reload goes through autoRefresh, so the refresh indicator shows and onRefresh performs
        // the load.
        emptyView!!.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
            override fun onReload() {
                srl_waybill_modify.autoRefresh()
            }
        })
        loadModifyRecord()
    }

    private fun loadModifyRecord() {
        // The id is read from the intent on every call, so every reload asks for the same waybill.
        RequestManager.getWaybillModifyRecord(getIntent().getStringExtra("waybillId"), object : SimpleHttpCallback<WaybillModifyRspEntity>(mContext) {
            override fun success(entity: WaybillModifyRspEntity) {
                if (emptyView != null) {
                    // The no-data text is set on every success before the result is checked, so
                    // the empty view carries it whenever the list ends up with no rows.
                    emptyView!!.showNoData("暂无运单修改信息")
                }
                srl_waybill_modify.finishRefresh()
                entities = entity.getWaybillModifyEntities()
                // When the response is null or empty, the adapter keeps its previous rows and only
                // a toast appears; for example, a refresh returning 0 records leaves the last
                // shown records in place.
                if (null != entities && entities!!.size > 0) {
                    adapter?.setData(entities)
                } else {
                    ToastUtils.showToast(mContext, "没有更多数据")
                }
            }

            // finishRefresh is called in both branches so the pull-down indicator never stays
            // spinning after a response.
            override fun error(errorCode: Int, errorMsg: String?) {
                if (emptyView != null) {
                    emptyView!!.handleErrorCode(errorCode, errorMsg)
                }
                srl_waybill_modify.finishRefresh()
            }
        })
    }
}
