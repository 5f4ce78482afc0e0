/*
 * Lets the user pick a company by typing a name. Each non-blank text change restarts at page 1 and
 * requests matching companies for the chosen role, and pull-to-refresh or load-more requests
 * again. Responses fill a shared adapter through CommonUtils.handlePageData, and a sequence
 * counter drops replies to superseded requests. Tapping a row returns that SimpleCompanyEntity
 * with RESULT_OK, and tapping the left text returns one holding only the typed name. The role
 * comes from the launching intent's EXTRA_COMPANY_ROLE extra and defaults to cargo.
 */
package com.galtedex.commonbusiness.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.databinding.ActivitySelectCompanyActivityBinding
import com.galtedex.commonbusiness.entity.common.SimpleCompanyRspEntity
import com.galtedex.commonbusiness.entity.common.SimpleCompanyRspEntity.SimpleCompanyEntity
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonlib.util.CommonUtils
import com.galtedex.commonlib.util.KeyboardUtils
import com.galtedex.commonlib.widget.adapter.BaseListAdapter

class SelectCompanyActivity : BaseActivity() {
    lateinit var binding: ActivitySelectCompanyActivityBinding

    /**
     * Starts at 1. refresh() resets it, and each response to the latest request replaces it with
     * the value from CommonUtils.handlePageData.
     */
    var page = 1
    /**
     * Each request increments this and captures the new value. A success callback whose captured
     * value no longer matches is stale: typing "ab" sends seq 1 then 2, and a late reply to 1 is
     * ignored.
     */
    private var searchSeq = 0
    val pageSize = 20
    var keyword: String = ""
    private val adapter = SearchCompanyListAdapter()

    /**
     * Reuses the page value left by the last accepted response; nothing is advanced here.
     */
    private fun loadNextPage() {
        searchCompanies()
    }

    /**
     * Resetting first makes a new search or pull-to-refresh ask for page 1 rather than continue
     * the old paging.
     */
    private fun refresh() {
        page = 1;
        searchCompanies()
    }

    override fun initState() {
        // A missing extra falls back to ROLE_CARGO_COMPANY.
        this.companyRole = intent.getIntExtra(EXTRA_COMPANY_ROLE, ROLE_CARGO_COMPANY)
    }


    override fun initView() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_select_company_activity)
        binding.searchInput.hint = "请输入公司名称"

        // Closes without calling setResult, so the caller receives the default canceled result.
        binding.clearIcon.setOnClickListener { finish() }
        binding.leftText.setOnClickListener {
            val intent = Intent();
            val entity = SimpleCompanyEntity();
            entity.companyName = binding.searchInput.text.toString().trim()
            intent.putExtra(EXTRA_COMPANY_ENTITY, entity);
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The list is hidden on every change and shown again only by an accepted response.
            // Blank text sends no request and also hides rightText.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val trim = s.toString().trim()
                binding.companyList.visibility = View.GONE
                if (trim.isNotEmpty()) {
                    refresh()
                } else {
                    binding.companyList.visibility = View.GONE
                    binding.rightText.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.companyList.adapter = adapter
        // The row's tag holds the entity that getView attached.
        binding.companyList.setOnItemClickListener { parent, view, position, id ->
            val intent = Intent();
            intent.putExtra(EXTRA_COMPANY_ENTITY, view.tag as SimpleCompanyEntity);
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.refreshLayout.setOnRefreshListener(OnRefreshListener { refresh() });
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { loadNextPage() })
    }


    override fun initData() {
    }

    override fun finish() {
        KeyboardUtils.hideKeyboard(mContext)
        super.finish()
    }

    private var companyRole = ROLE_CARGO_COMPANY;

    /**
     * keyword is overwritten before the reply arrives, and the adapter highlights with it, so
     * visible rows follow the newest text.
     */
    fun searchCompanies() {
        keyword = binding.searchInput.text.toString().trim()
        val seq = ++searchSeq
        RequestManager.requestCompanyList(
            companyRole,
            keyword,
            page,
            pageSize,
            object : SimpleHttpCallback<SimpleCompanyRspEntity>(mContext) {
                override fun success(entity: SimpleCompanyRspEntity?) {
                    // Called before the staleness check so the refresh indicator stops even when
                    // the reply is discarded.
                    binding.refreshLayout.finishRefresh()
                    if (seq != searchSeq) {
                        return
                    }
                    // The rows, the adapter and the page that was requested go in. The returned
                    // value becomes the page for the next loadNextPage.
                    page = CommonUtils.handlePageData(
                        mContext,
                        entity!!.rows,
                        adapter,
                        page
                    )
                    binding.companyList.visibility = View.VISIBLE
                    binding.rightText.visibility = View.GONE
                }

                // Only stops the indicator after the base handling. The list and page are left
                // unchanged.
                override fun error(errorCode: Int, errorMsg: String?) {
                    super.error(errorCode, errorMsg)
                    binding.refreshLayout.finishRefresh()
                }
            }
        )
    }

    private inner class SearchCompanyListAdapter :
        BaseListAdapter<SimpleCompanyEntity?>(mContext) {
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // A new row is inflated on every call, and convertView is not reused.
            val view: View = LayoutInflater.from(mContext)
                .inflate(R.layout.item_search_list, null)
            val item =
                getItem(position)
            if (null != item) {
                view.tag = item
                val t: TextView = view.findViewById(R.id.tv_name)
                val text: String = item.companyName
                //搜索词与结果大小写不一致时只会忽略对结果的高亮
                if (text.contains(keyword)) {
                    val i1: Int = text.indexOf(keyword)
                    val i2: Int = i1 + keyword.length
                    val first: String = text.substring(0, i1)
                    val end: String =
                        text.substring(i2, text.length)
                    val sb = StringBuffer()
                        .append(TextUtils.htmlEncode(first))
                        .append("<font color='")
                        .append("#0062FD")
                        .append("'>")
                        .append(TextUtils.htmlEncode(keyword))
                        .append("</font>")
                        .append(TextUtils.htmlEncode(end))
                    t.text = Html.fromHtml(sb.toString())
                } else {
                    t.text = text
                }
            }
            return view
        }
    }

    /**
     * Callers put a ROLE_* value under EXTRA_COMPANY_ROLE, and the result carries the entity under
     * EXTRA_COMPANY_ENTITY.
     */
    companion object {
        const val EXTRA_COMPANY_ROLE: String = "companyRole"
        const val ROLE_CARGO_COMPANY = 0;
        const val ROLE_SHIP_COMPANY = 1;
        const val EXTRA_COMPANY_ENTITY: String = "companyEntity"

    }

    /**
     * The layout is set through DataBindingUtil in initView instead of by id.
     */
    override fun getLayoutId(): Int {
        return -1
    }
}
