/*
 * Lets the user search the company's signing representatives and pick one to return to the calling
 * screen. initView builds the list, the empty view and the adapter, and wires the search key and
 * row taps. The search key, the empty view's reload and every onResume all run searchAssigns,
 * which refills the shared assignsList in place so the adapter keeps showing that same list.
 * Tapping a row returns that entry under "signer_info" with RESULT_OK and finishes. The title
 * bar's 添加 action opens the invite screen.
 */
package com.galtedex.commonbusiness.ui.activity.waybill

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.entity.waybill.AssignsEntity
import com.galtedex.commonbusiness.entity.waybill.AssignsRspEntity
import com.galtedex.commonbusiness.manager.CbPageManager
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonbusiness.ui.activity.waybill.adapter.SignerAdapter
import com.galtedex.commonlib.util.KeyboardUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.commonlib.widget.EditTextWithIcon
import com.galtedex.commonlib.widget.ShipListView
import com.galtedex.commonlib.widget.TitleBar
import java.io.Serializable

/**
 * 更改签收人
 *
 */
class SignerActivity : BaseActivity() {
    private var emptyView: ShipEmptyView? = null
    var adapter: SignerAdapter? = null
    /**
     * The same list object is handed to SignerAdapter in initView and is later only cleared and
     * refilled, never replaced, so adapter rows and click positions index the same data.
     */
    var assignsList: MutableList<AssignsEntity>? = null

    /**
     * 搜索签收代表
     */
    private fun searchAssigns() {
        // The query is read from the search field each time this runs, so every refresh uses
        // whatever is currently typed.
        val et = findViewById<EditTextWithIcon>(R.id.et_search_signer)!!
        RequestManager.getFindCompanyAssigns(et.getText().toString(), object : SimpleHttpCallback<AssignsRspEntity>(mContext) {
            override fun success(entity: AssignsRspEntity?) {
                emptyView?.showNoData(null)
                // An empty result still falls through to clear the list below, so the old rows
                // disappear and only the toast explains why.
                val list = entity!!.assignsEntitiesList
                if (list.isEmpty()) {
                    ToastUtils.showToast(mContext, "搜不到？您还可以点击右上角【添加】签收代表")
                }
                // Clear must come before addAll on the shared instance; done the other way round
                // the list would end up empty.
                assignsList!!.clear()
                assignsList!!.addAll(list)
                adapter?.setData(assignsList)
            }

            override fun error(errorCode: Int, errorMsg: String) {
                // On failure assignsList is left untouched; only the empty view reacts to the
                // error code.
                emptyView?.handleErrorCode(errorCode, errorMsg)
            }
        })
    }

    /**
     * 设置标题栏
     */
    private fun setupTitleBar() {
        findViewById<TitleBar>(R.id.mytitlebar)!!.setTitle("运单执行人")
        findViewById<TitleBar>(R.id.mytitlebar)!!.setActionText("添加")
        findViewById<TitleBar>(R.id.mytitlebar)!!.setActionTextVisibility(true)
        findViewById<TitleBar>(R.id.mytitlebar)!!.setBackVisibility(true)
        findViewById<TitleBar>(R.id.mytitlebar)!!.setFinishActivity(this)
        findViewById<TitleBar>(R.id.mytitlebar)!!.setOnActionListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // On return from the invite screen, onResume searches again, so a newly added
                // representative can appear.
                CbPageManager.openInviteSigner(mContext)
            }
        })

    }

    private fun refresh() {
        searchAssigns()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_signer
    }

    override fun initData() {
        // Reload from the empty view reruns the same search as the keyboard search key.
        emptyView?.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
            override fun onReload() {
                refresh()
            }
        })
    }

    override fun initView() {

        setupTitleBar()
        // Created here because setEmptyView below and the safe-call reload listener in initData
        // both use it.
        emptyView = ShipEmptyView(mContext)
        assignsList = ArrayList()
        adapter = SignerAdapter(mContext, assignsList)
        findViewById<ShipListView<ShipEmptyView>>(R.id.choose_signer_lv)!!.setAdapter(adapter)
        findViewById<ShipListView<ShipEmptyView>>(R.id.choose_signer_lv)!!.setEmptyView(emptyView)
        findViewById<EditTextWithIcon>(R.id.et_search_signer)!!.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // 判断是否为搜索键
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    KeyboardUtils.hideKeyboard(mContext)
                    refresh()
                    // Returning true consumes the search action; any other action returns false
                    // and gets default handling.
                    true
                } else {
                    false
                }
            }
        })
        findViewById<ShipListView<ShipEmptyView>>(R.id.choose_signer_lv)!!.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val intent = Intent()
                // The cast to ArrayList holds because initView assigns an ArrayList, and the entry
                // must also be Serializable to go into the Intent; position maps straight into
                // assignsList.
                intent.putExtra("signer_info", (assignsList as ArrayList<AssignsEntity>)[position] as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the first display and every return from the invite
        // screen.
        searchAssigns()
    }
}
