/*
 * Runs a ship search screen. It reads keywords and a date range code from the launching intent,
 * then sends a request each time the search text changes to something non-empty. Results go into
 * the adapter, or an empty message replaces the list. A tapped row ends the screen and returns the
 * ship and the current keywords to the caller. initData does nothing, so no request is sent until
 * the text changes.
 */
package com.galtedex.commonbusiness.ui.activity.epidemic

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView

import com.galtedex.commonbusiness.databinding.ActivityEpidemicMapSearchBinding
import com.galtedex.commonbusiness.entity.epidemic.EpidemicMapShipListEntity
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity

class EpidemicMapSearchActivity : BaseActivity() {
    /**
     * These keys are used both for reading the launching intent and for writing the result intent.
     */
    companion object {
        val keywordsExtra = "keywords"
        val dateTypeExtra = "dateType"
        val selectedShipExtra = "selectedShip"
    }

    lateinit var binding: ActivityEpidemicMapSearchBinding
    lateinit var adapter: ShipAdapter
    var keywords = ""
    var dateType = EpidemicDateType.weekType
    /**
     * No layout id is given because the view is set from the binding at the end of initView.
     */
    override fun getLayoutId(): Int {
        return -1
    }

    /**
     * A missing keywords extra becomes an empty string, and a missing date type becomes the
     * one-week range.
     */
    override fun initState() {
        keywords = getIntent().getStringExtra(keywordsExtra)?:""
        dateType = getIntent().getIntExtra(dateTypeExtra, EpidemicDateType.weekType)
    }

    override fun initView() {
        binding = ActivityEpidemicMapSearchBinding.inflateLayout(layoutInflater)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Every edit first clears the old results and shows the list. Empty text sends no
            // request, so the list stays empty.
            override fun afterTextChanged(editable: Editable?) {
                keywords = editable.toString()
                adapter.clear()
                binding.emptyText.setVisibility(View.GONE)
                binding.shipList.setVisibility(View.VISIBLE)
                if (!keywords.equals("")) loadShipList() // 加入搜索关键字查询
            }
        })
        binding.cancelText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // The adapter must exist before the first edit, because afterTextChanged calls
        // adapter.clear().
        adapter = ShipAdapter(mContext)
        binding.shipList.setAdapter(adapter)
        binding.shipList.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // The result carries the tapped item and the keywords typed so far, then closes
                // with RESULT_OK.
                val intent: Intent = Intent()
                intent.putExtra(selectedShipExtra, adapter.getItem(position))
                intent.putExtra(keywordsExtra, keywords)
                setResult(RESULT_OK, intent)
                finish()
            }
        })
        setContentView(binding.root)
        binding.searchInput.requestFocus()
    }

    override fun initData() {}
    /**
     * The request covers the period from the range start up to today, filtered by the current
     * keywords.
     */
    private fun loadShipList() {
        RequestManager.getEpidemicShipListMap(keywords, EpidemicDateType.getStartDateStr(dateType), EpidemicDateType.todayStr, object : SimpleHttpCallback<EpidemicMapShipListEntity>(mContext) {
            override fun success(entity: EpidemicMapShipListEntity?) {
                // If the field was cleared while the request was running, the response is ignored
                // and the cleared list stays shown.
                if (!keywords.equals("")) {
                    adapter.applySearchKeyword(keywords)
                    adapter.setData(entity?.data)
                    // With zero rows, the empty message takes the list's place.
                    if (adapter.getCount() === 0) {
                        binding.emptyText.setVisibility(View.VISIBLE)
                        binding.shipList.setVisibility(View.GONE)
                    } else {
                        binding.shipList.setVisibility(View.VISIBLE)
                        binding.emptyText.setVisibility(View.GONE)
                    }
                } else {
                    binding.emptyText.setVisibility(View.GONE)
                    binding.shipList.setVisibility(View.VISIBLE)
                }
            }

            // Errors go only to the base callback, so the views keep the state set by the last
            // edit.
            override fun error(errorCode: Int, errorMsg: String?) {
                super.error(errorCode, errorMsg)
            }
        })
    }
}
