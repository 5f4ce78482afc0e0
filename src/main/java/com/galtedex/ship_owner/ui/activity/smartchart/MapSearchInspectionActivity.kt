/*
 * Lets the user search ships by name or MMSI and returns the chosen ship to the calling screen.
 * Each text change sends the keyword to RequestManager, and the suggestions that come back fill a
 * list. Cached history tags are loaded under cacheKey and shown as clickable tags. Choosing either
 * a suggestion or a history tag moves that ship to the front of the history, saves the history,
 * and finishes with the name and mmsi as the result. historyTags is shared by the load, update and
 * clear paths, which keep the tag layout and the cache in step with it.
 */
package com.galtedex.ship_owner.ui.activity.smartchart

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView

import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.commonlib.util.DataCacheUtils
import com.galtedex.commonlib.util.KeyboardUtils
import com.galtedex.commonlib.util.LogUtils
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.common.SearchHistoryTagEntity
import com.galtedex.ship_owner.entity.smartchart.InspectionSearchSuggestionRspEntity
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.smartchart.adapter.InspectionSearchSuggestionAdapter
import kotlinx.android.synthetic.main.activity_map_search_layout.*

class MapSearchInspectionActivity : BaseActivity() {


    // Created in initView; the listeners and performSearch dereference it with !!, so they depend
    // on initView having run first.
    private var adapter: InspectionSearchSuggestionAdapter? = null
    private var searchSuggestions: List<InspectionSearchSuggestionRspEntity.SearchSuggestionEntity>? = null
    // Stays null until loadHistory finds a cached list or updateHistory creates one; the same list
    // is shown in corner_tag_layout and written to the cache.
    private var historyTags: MutableList<SearchHistoryTagEntity>? = null

    override fun initData() {
        loadHistory()
    }

    override fun initView() {
        adapter = InspectionSearchSuggestionAdapter(mContext, searchSuggestions)
        lv_search_suggestion_list.adapter = adapter
        lv_search_suggestion_list.visibility = View.GONE
        et_search_input.hint = "船舶名称/移动通信标识(MMSI)"
        et_search_input.addTextChangedListener(InputTextWatcher())
        lv_search_suggestion_list.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                StatisticManager.getInstance().trackEvent(routePath, "ht_SearchAssociation_click")
                // Clicks on an empty list are ignored, so getItem is never called without data.
                if (adapter!!.getData().size > 0) {
                    val suggestionEntity = adapter!!.getItem(position) as InspectionSearchSuggestionRspEntity.SearchSuggestionEntity
                    // The English name wins, then the ship name, then the MMSI; for example, an
                    // empty enShipName with shipName "A" yields "A", and with both empty the MMSI
                    // is used as the name.
                    selectedName = if (TextUtils.isEmpty(suggestionEntity.enShipName)) {
                        if (TextUtils.isEmpty(suggestionEntity.shipName)) {
                            suggestionEntity.mmsi
                        } else suggestionEntity.shipName
                    } else {
                        suggestionEntity.enShipName
                    }
                    updateHistory(selectedName, suggestionEntity.mmsi)
                    setResultAndFinish(selectedName, suggestionEntity.mmsi)
                }
            }
        }

        corner_tag_layout.setOnItemClickListener { parent, view, position, id ->
            StatisticManager.getInstance().trackEvent(routePath, "ht_SearchHistory_click")
            // Each tag view carries its entity as its view tag; entries missing either a name or
            // an mmsi are ignored rather than returned.
            val entity = view.tag as SearchHistoryTagEntity
            if (TextUtils.isEmpty(entity.tagName) || TextUtils.isEmpty(entity.mmsi)) {
                return@setOnItemClickListener
            }
            updateHistory(entity.tagName, entity.mmsi)
            setResultAndFinish(entity.tagName, entity.mmsi)
        }

        tv_search_cancel.setOnClickListener {
            KeyboardUtils.hideKeyboard(mContext)
            onBackPressed()
        }

        iv_history_clear.setOnClickListener {
            showClearHistoryDialog()
        }
        // Any change in scroll state hides the keyboard, so the list can be browsed without the
        // keyboard covering it.
        lv_search_suggestion_list.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                KeyboardUtils.hideKeyboard(mContext)
            }

            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }
        })
    }

    // Empties the in-memory list and the cached copy under the same key, then hides the history
    // section and refreshes the tags from the now-empty list.
    private fun clearHistoryData() {

        historyTags?.clear()
        DataCacheUtils.clearList(mContext, SearchHistoryTagEntity::class.java, cacheKey)
        ll_history_layout.visibility = View.GONE
        corner_tag_layout.setData(historyTags as List<Nothing>)
    }

    //搜索历史
    private val cacheKey = "MapSearchInspectionActivity"

    // The history section is shown only when the cache yields a non-empty list; a missing or empty
    // list keeps it hidden.
    private fun loadHistory() {

        historyTags = DataCacheUtils.loadList(mContext, SearchHistoryTagEntity::class.java, cacheKey)
        if (historyTags == null || historyTags!!.isEmpty()) {
            ll_history_layout!!.visibility = View.GONE
        } else {
            corner_tag_layout!!.setData(historyTags as List<Nothing>)
            ll_history_layout!!.visibility = View.VISIBLE
        }
    }

    private inner class InputTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        /**
         * Every text change starts a search, so typing each character can send a separate request.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            performSearch(s.toString())
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    private fun showClearHistoryDialog() {

        // Only the right button clears the history; the left button's handler does nothing.
        DialogManager.create(mContext).showScrollDialog("", "确定删除所有历史搜索记录？", "取消", "确定", object : DialogManager.OnClickListener {
            override fun rightClick() {

                clearHistoryData()
            }

            override fun leftClick() {

            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_map_search_layout
    }

    // Used as the page identifier in both trackEvent calls.
    val routePath = "/map/searchShip"


    private val extraKey = "search_suggestion"
    private val resultCode = 10011
    // Written only by the suggestion click before it is passed on; history clicks use the tag name
    // directly.
    private var selectedName = ""

    // Only the chosen name and mmsi are returned, both in a new entity under extraKey; the name
    // goes into shipName whichever field it came from. resultCode is the result code.
    private fun setResultAndFinish(shipName: String, mmsi: String) {
        val intent = Intent()
        val suggestionEntity = InspectionSearchSuggestionRspEntity.SearchSuggestionEntity()
        suggestionEntity.shipName = shipName
        suggestionEntity.mmsi = mmsi
        intent.putExtra(extraKey, suggestionEntity)
        setResult(resultCode, intent)
        finish()
    }


    // An empty keyword hides the list without sending a request; otherwise the list shows a
    // loading state until the callback arrives.
    private fun performSearch(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {
            lv_search_suggestion_list.visibility = View.GONE
            return
        }
        adapter!!.setKeyword(keyword)
        lv_search_suggestion_list.visibility = View.VISIBLE
        adapter!!.setLoading(true)
        RequestManager.getFindShipList(keyword, object : SimpleHttpCallback<InspectionSearchSuggestionRspEntity>(mContext) {
            override fun success(searchSuggestionRspEntity: InspectionSearchSuggestionRspEntity) {
                adapter!!.setLoading(false)
                // Kept in the field as well as handed to the adapter; on error the adapter keeps
                // whatever data it already had.
                searchSuggestions = searchSuggestionRspEntity.searchSuggestions
                adapter!!.setData(searchSuggestions)
            }

            override fun error(errorCode: Int, errorMsg: String) {
                LogUtils.logDebug(errorMsg)
                adapter!!.setLoading(false)
            }
        })
    }

    // 更新历史记录
    private fun updateHistory(tagName: String, mmsi: String) {
        // Blank names are never recorded.
        if (TextUtils.isEmpty(tagName)) {
            return
        }

        // An existing entry with the same tagName is removed first, so choosing it again moves it
        // to the front instead of adding a duplicate.
        if (historyTags != null) {
            val tag = historyTags!!.firstOrNull { tagName == it.tagName }
            if (tag != null) {
                historyTags!!.remove(tag)
            }
        } else {
            historyTags = ArrayList()
        }
        // Caps the history: with ten entries, the one at index 9 is dropped and the new one is
        // added at index 0, so the count stays at ten.
        if (historyTags!!.size >= 10) historyTags!!.removeAt(9)
        val historyTag = SearchHistoryTagEntity()
        historyTag.name = tagName
        historyTag.mmsi = mmsi
        historyTags!!.add(0, historyTag)
        corner_tag_layout!!.setData(historyTags as List<Nothing>)
        // Saved after every change, so the next loadHistory shows the same order with the newest
        // entry first.
        DataCacheUtils.saveList(mContext, historyTags, cacheKey)
    }
}
