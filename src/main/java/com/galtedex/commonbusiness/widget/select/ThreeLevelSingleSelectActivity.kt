/*
 * Lets the user pick one item from a three-column hierarchy of goods categories or ports, and
 * returns it to the caller under RESULT_KEY with RESULT_OK. The type extra read in initState
 * decides which tree is fetched into dataList. It also decides whether a row of frequently used
 * shortcuts and a keyword search are shown. Checking a first-column row refills the second column
 * from its children, and refilling the second column in turn refills the third, so the three
 * adapters cascade through setData. A result comes from tapping an unchecked third-column row, a
 * shortcut chip or a search suggestion, and each of these ends in finishWithResult.
 */
package com.galtedex.commonbusiness.widget.select

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.entity.panel.CommonGoodsRspEntity
import com.galtedex.commonbusiness.entity.panel.CommonIPortsRspEntity
import com.galtedex.commonbusiness.entity.panel.CommonOPortsRspEntity
import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity
import com.galtedex.commonbusiness.entity.panel.PortEntity
import com.galtedex.commonbusiness.entity.panel.PortListRspEntity
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.ScreenUtils
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.commonlib.widget.multistage.IMultistageItem
import kotlinx.android.synthetic.main.activity_three_level_multi_select.*
import java.io.Serializable

/**
 * 当 type 为 TYPE_COMMON_GOODS 时，即为货品选择页面；
 *
 * 当 type 为 TYPE_LOAD_PORT/TYPE_UNLOAD_PORT 时，即为港口选择页面；
 *
 * 选中的条目通过 RESULT_KEY 返回。
 */

class ThreeLevelSingleSelectActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra holding the page type; a missing extra falls back to TYPE_COMMON_GOODS in
         * initState.
         */
        const val TYPE_KEY = "type"
        const val TYPE_COMMON_GOODS = 0
        const val TYPE_LOAD_PORT = 1
        const val TYPE_UNLOAD_PORT = 2
        /**
         * Port tree shown with neither the common-ports row nor the search bar; initData hides
         * both layouts for this type.
         */
        const val TYPE_PORT_NO_COMMON = 3

        /**
         * TITLE_KEY is an optional title extra; RESULT_KEY is the extra under which
         * finishWithResult returns the chosen item as a Serializable.
         */
        const val TITLE_KEY = "title"
        const val RESULT_KEY = "resultKey"
    }

    /**
     * Row checked by default whenever a first- or second-level list is set. Nothing in this class
     * changes it, so every refilled column starts with its first row selected.
     */
    private var selectedIndex = 0
    private var firstLevelAdapter: FirstLevelAdapter? = null
    private var secondLevelAdapter: SecondLevelAdapter? = null
    private var thirdLevelAdapter: ThirdLevelAdapter? = null
    /**
     * Top-level tree from the server: each item's children form the second level and their
     * children the third. It stays null until loadGoodsCategories or loadPortList succeeds.
     */
    private var dataList: List<IMultistageItem>? = null
    private var pageType = TYPE_COMMON_GOODS
    private var searchWatcher: TextWatcher? = null
    private var searchResults: List<IMultistageItem>? = null
    /**
     * Bundle key under which the search text travels from the TextWatcher to messageHandler.
     */
    private val keywordsKey = "keywords"
    private var titleText = ""

    override fun getLayoutId(): Int = R.layout.activity_three_level_multi_select

    /**
     * Every port type loads the port tree. Only the goods, loading-port and unloading-port types
     * also fetch common items for the shortcut row and set the search hints. A type value matching
     * no branch loads nothing.
     */
    override fun initData() {
        if (pageType == TYPE_COMMON_GOODS) {
            tv_search_three_hint.text = "没有符合您条件的货品"
            loadGoodsCategories()
            loadCommonGoods()

            tvCommonTitle.text = "常用货品"
            etSearchKeywords.hint = "请输入货品名称"
        } else if (pageType == TYPE_LOAD_PORT) {
            tv_search_three_hint.text = "没有符合您条件的装货港"
            loadPortList()

            tvCommonTitle.text = "常用港口"
            etSearchKeywords.hint = "请输入港口名称"

            loadInPorts()
        } else if (pageType == TYPE_UNLOAD_PORT) {
            tv_search_three_hint.text = "没有符合您条件的卸货港"
            loadPortList()
            loadOutPorts()
            etSearchKeywords.hint = "请输入港口名称"
            tvCommonTitle.text = "常用港口"
        } else if (pageType == TYPE_PORT_NO_COMMON) {
            loadPortList()
            llCommon.visibility = View.GONE
            llSearchLayout.visibility = View.GONE
        }
    }

    override fun initState() {
        // initView and initData read pageType and titleText, so this must have run before them.
        pageType = intent.getIntExtra(TYPE_KEY, TYPE_COMMON_GOODS)
        titleText = intent.getStringExtra(TITLE_KEY) ?: ""
    }

    override fun initView() {
        // An empty or absent title leaves the title bar's own title untouched.
        if (!TextUtils.isEmpty(titleText)) {
            mytitlebar.setTitle(titleText)
        }
        mytitlebar.setFinishActivity(this)
        // The adapters start empty and are filled when the tree request returns. They must exist
        // before that, because the load callbacks and the setData cascade dereference them with
        // !!.
        firstLevelAdapter = FirstLevelAdapter(mContext, emptyList())
        secondLevelAdapter = SecondLevelAdapter(mContext, emptyList())
        thirdLevelAdapter = ThirdLevelAdapter(mContext, emptyList())

        listFirstLevel.adapter = firstLevelAdapter
        listSecondLevel.adapter = secondLevelAdapter
        listThirdLevel.adapter = thirdLevelAdapter

        searchWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                searchResults = null
                // Non-empty text is searched after a pause. Each keystroke removes any pending
                // message and posts a new one 100 ms later, so three characters typed within 100
                // ms of each other send one request for the full text. Clearing the field hides
                // both the suggestions and the no-match hint.
                if (content.isNotEmpty()) {
                    // SearchListAdapter.getView reads this to highlight matches. It keeps the last
                    // non-empty text after the field is cleared.
                    searchKeyword = content
                    val message = Message()
                    val data = Bundle()
                    data.putString(keywordsKey, content)
                    // Only the goods page searches categories; all three port types search ports.
                    if (pageType == TYPE_COMMON_GOODS) {
                        message.what = 0
                    } else if (pageType == TYPE_LOAD_PORT || pageType == TYPE_UNLOAD_PORT||pageType == TYPE_PORT_NO_COMMON) {
                        message.what = 1
                    }
                    message.data = data
                    messageHandler.removeCallbacksAndMessages(null)
                    messageHandler.sendMessageDelayed(message, 100)
                }else{
                    tv_search_three_hint.visibility = View.GONE
                    lv_search_suggestion_list.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        etSearchKeywords.addTextChangedListener(searchWatcher)
        lv_search_suggestion_list.adapter = searchAdapter
        // Each suggestion row stores its item in its view tag, and that item is returned directly.
        lv_search_suggestion_list.onItemClickListener = object : AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                finishWithResult(view.tag as IMultistageItem)
            }
        }

    }

    /**
     * Fetches the common unloading ports and copies each one's name, id, area id and area name
     * into a PortEntity, so the shortcut row can show and return them as IMultistageItem. A null
     * body leaves the shortcut row unchanged.
     */
    private fun loadOutPorts() {
        RequestManager.getOutboundPortList(object : SimpleHttpCallback<CommonOPortsRspEntity>(mContext) {
            override fun success(t: CommonOPortsRspEntity?) {
                if (t != null) {
                    val list = mutableListOf<IMultistageItem>()
                    for (oport in t.oports) {
                        val port = PortEntity()
                        port.portName = oport.portName
                        port.id = oport.portId
                        port.portAreaId = oport.portAreaId
                        port.portAreaName = oport.portAreaName
                        list.add(port)
                    }
                    refreshCommonView(list)
                }
            }
        })
    }

    /**
     * Shows the progress dialog, stores the category tree in dataList and hands it to
     * firstLevelAdapter, whose setData cascades into the second and third columns. On error only
     * the dialog is dismissed, and the columns stay empty.
     */
    private fun loadGoodsCategories() {
        showProgressDialog(true)
        RequestManager.getGoodsCategoryList(object : SimpleHttpCallback<GoodsCategoryListRspEntity>(mContext) {
            override fun success(t: GoodsCategoryListRspEntity) {
                dismissProgressDialog()
                dataList = t.goodsCategoryList
                // getOrNull keeps an empty tree from throwing on this line.
                dataList!!.getOrNull(selectedIndex)?.isChecked = true
                firstLevelAdapter!!.setData(dataList!!)
            }

            override fun error(errorCode: Int, errorMsg: String) {
                super.error(errorCode, errorMsg)
                dismissProgressDialog()
            }
        })
    }

    /**
     * Port-tree counterpart of loadGoodsCategories, used by every port page type. It fills
     * dataList and the first column, and the dialog is dismissed on both success and error.
     */
    private fun loadPortList() {
        showProgressDialog()
        RequestManager.getPublishPanelPortList(object : SimpleHttpCallback<PortListRspEntity>(mContext) {
            override fun success(t: PortListRspEntity) {
                super.success(t)
                dismissProgressDialog()
                dataList = t.portListEntity
                dataList!!.getOrNull(selectedIndex)?.isChecked = true
                firstLevelAdapter!!.setData(dataList!!)
            }

            override fun error(errorCode: Int, errorMsg: String?) {
                super.error(errorCode, errorMsg)
                dismissProgressDialog()
            }
        })
    }

    /**
     * Fetches frequently used goods and wraps each one in a GoodsCategoryEntity carrying only its
     * name and id, so a tapped chip returns it through IMultistageItem like a tree item.
     */
    private fun loadCommonGoods() {
        RequestManager.getGoodsList(object : SimpleHttpCallback<CommonGoodsRspEntity>(mContext) {
            override fun success(t: CommonGoodsRspEntity?) {
                if (t != null) {
                    val list = mutableListOf<IMultistageItem>()
                    for (goods in t.goods) {
                        val category = GoodsCategoryListRspEntity.GoodsCategoryEntity()
                        category.categoryName = goods.goodName
                        category.id = goods.goodId
                        list.add(category)
                    }
                    refreshCommonView(list)
                }
            }
        })
    }

    /**
     * Same conversion as loadOutPorts, applied to the common loading ports.
     */
    private fun loadInPorts() {
        RequestManager.getInboundPortList(object : SimpleHttpCallback<CommonIPortsRspEntity>(mContext) {
            override fun success(t: CommonIPortsRspEntity?) {
                if (t != null) {
                    val list = mutableListOf<IMultistageItem>()
                    for (iport in t.iports) {
                        val port = PortEntity()
                        port.portName = iport.portName
                        port.id = iport.portId
                        port.portAreaId = iport.portAreaId
                        port.portAreaName = iport.portAreaName
                        list.add(port)
                    }
                    refreshCommonView(list)
                }
            }
        })
    }

    /**
     * Shows the children of first-level row position in the second column.
     * SecondLevelAdapter.setData then checks its default row and refills the third column.
     * Requires dataList to be loaded and position to be in range.
     */
    private fun loadSecondLevelItems(position: Int) {
        secondLevelAdapter!!.setData(dataList!![position].children.toList())
    }

    /**
     * Finds the parent through firstLevelAdapter.selectPosition, so the first-level selection must
     * already point at the parent row. The first-level click handler ensures this by moving
     * selectPosition before it loads the second level.
     */
    private fun loadThirdLevelItems(position: Int) {
        val secondItem = dataList!![firstLevelAdapter!!.selectPosition].children[position]
        thirdLevelAdapter!!.setData(secondItem.children.toList())
    }

    /**
     * isChecked is the state the caller wants, computed before the flip. The third-column click
     * passes !item.isChecked, so tapping an unchecked row checks it and finishes with it. Tapping
     * a checked row unchecks it and keeps the page open.
     */
    private fun toggleItem(item: IMultistageItem, isChecked: Boolean) {
        item.isChecked = !item.isChecked
        if (isChecked){
            finishWithResult(item)

        }
        thirdLevelAdapter!!.notifyDataSetChanged()
    }

    /**
     * The cast throws ClassCastException for an item that does not implement Serializable. The
     * whole item goes into the result extra, and the page closes with RESULT_OK.
     */
    fun finishWithResult(iMultistageItem: IMultistageItem){
        val data = Intent()
        data.putExtra(RESULT_KEY, iMultistageItem as Serializable)
        setResult(Activity.RESULT_OK, data)
        finish()
    }



    /**
     * Left-column adapter. It keeps selectPosition, the index of the checked row, and keeps the
     * items' checked flags in step with it so that only that row is drawn as selected.
     */
    inner class FirstLevelAdapter(context: Context, list: List<IMultistageItem>) : BaseListAdapter<IMultistageItem>(context, list) {

        /**
         * Starts at selectedIndex and is reset to it on every setData; only this adapter can
         * change it.
         */
        var selectPosition = selectedIndex
            private set

        /**
         * Replacing the list unchecks every item, checks row selectedIndex and loads that row's
         * children into the second column. An empty list empties the second column, which in turn
         * empties the third.
         */
        override fun setData(list: List<IMultistageItem>) {
            for (item in list) {
                item.isChecked = false
            }
            if (list.isNotEmpty()) {
                list[selectedIndex].isChecked = true
                loadSecondLevelItems(selectedIndex)
            } else {
                secondLevelAdapter!!.setData(emptyList())
            }
            selectPosition = selectedIndex
            super.setData(list)
        }

        /**
         * Rows are recycled through the holder kept in the view tag. The click listener is
         * reattached on every call, so it captures this row's position and item.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var cv = convertView
            val vh: FirstViewHolder
            if (cv == null) {
                cv = LayoutInflater.from(mContext).inflate(R.layout.item_multi_select_first_level_layout, null)
                vh = FirstViewHolder()
                vh.textView = cv.findViewById(R.id.tv_text)
                cv.tag = vh
            } else {
                vh = cv.tag as FirstViewHolder
            }
            val item = getItem(position) as IMultistageItem
            vh.textView!!.text = item.displayName
            vh.textView!!.isSelected = item.isChecked
            vh.textView!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Tapping the row already selected does nothing. Example: moving from row 0 to
                    // row 2 checks row 2, unchecks row 0, sets selectPosition to 2 before
                    // reloading the second column, and redraws.
                    if (position != selectPosition) {
                        item.isChecked = true
                        (getItem(selectPosition) as IMultistageItem).isChecked = false
                        selectPosition = position
                        loadSecondLevelItems(position)
                        notifyDataSetChanged()
                    }
                }
            })
            return cv!!

        }

        inner class FirstViewHolder {
            var textView: TextView? = null
        }
    }

    /**
     * Middle-column adapter, working like FirstLevelAdapter one level down. Its setData is reached
     * from loadSecondLevelItems and in turn drives the third column.
     */
    inner class SecondLevelAdapter(context: Context, list: List<IMultistageItem>) : BaseListAdapter<IMultistageItem>(context, list) {
        var selectPosition = selectedIndex
            private set

        override fun setData(list: List<IMultistageItem>) {
            for (item in list) {
                item.isChecked = false
            }
            // The third column is refilled with the children of the second-level row at
            // selectedIndex, or emptied when there is no such row, before the list is shown.
            if (list.isNotEmpty()) {
                list[selectedIndex].isChecked = true
                loadThirdLevelItems(selectedIndex)
            } else {
                thirdLevelAdapter!!.setData(emptyList())
            }
            selectPosition = selectedIndex
            super.setData(list)
        }

        /**
         * Same holder recycling and click handling as the first column; a changed selection
         * reloads the third column from the tapped row's children.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var cv = convertView
            val vh: SecondViewHolder
            if (cv == null) {
                cv = LayoutInflater.from(mContext).inflate(R.layout.item_multi_select_second_level_layout, null)
                vh = SecondViewHolder()
                vh.textView = cv.findViewById(R.id.tv_text)
                cv.tag = vh
            } else {
                vh = cv.tag as SecondViewHolder
            }
            val item = getItem(position) as IMultistageItem
            vh.textView!!.text = item.displayName
            vh.textView!!.isSelected = item.isChecked
            vh.textView!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (position != selectPosition) {
                        item.isChecked = true
                        (getItem(selectPosition) as IMultistageItem).isChecked = false
                        selectPosition = position
                        loadThirdLevelItems(position)
                        notifyDataSetChanged()
                    }
                }
            })
            return cv!!
        }

        inner class SecondViewHolder {
            var textView: TextView? = null
        }
    }

    /**
     * Right-column adapter for the leaves. Tapping a row goes through toggleItem instead of
     * loading another level.
     */
    inner class ThirdLevelAdapter(context: Context, list: List<IMultistageItem>) : BaseListAdapter<IMultistageItem>(context, list) {
        override fun setData(list: List<IMultistageItem>) {
            super.setData(list)
            notifyDataSetChanged()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var cv = convertView
            val vh: ThirdViewHolder
            if (cv == null) {
                cv = LayoutInflater.from(mContext).inflate(R.layout.item_multi_select_third_level_layout, null)
                vh = ThirdViewHolder()
                vh.textView = cv.findViewById(R.id.tv_text)
                vh.iconView = cv.findViewById(R.id.iv_select)
                cv.tag = vh
            } else {
                vh = cv.tag as ThirdViewHolder
            }
            val item = getItem(position) as IMultistageItem
            vh.textView!!.text = item.displayName
            vh.textView!!.isSelected = item.isChecked
            // The check icon uses INVISIBLE rather than GONE, so it keeps its space and the row
            // text does not shift when an item is checked.
            if (item.isChecked) {
                vh.iconView!!.visibility = View.VISIBLE
            } else {
                vh.iconView!!.visibility = View.INVISIBLE
            }
            vh.textView!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toggleItem(item, !item.isChecked)
                    notifyDataSetChanged()
                }
            })
            return cv!!
        }

        inner class ThirdViewHolder {
            var textView: TextView? = null
            var iconView: ImageView? = null
        }

    }

    /**
     * Adds one chip per common item to flexCommon, 28 dp high with 13 dp side and 3 dp top and
     * bottom padding converted to pixels. Tapping a chip returns its item at once. A null or empty
     * list hides the whole common section, and existing children of flexCommon are not removed
     * first.
     */
    private fun refreshCommonView(list: List<IMultistageItem>?) {
        if (list.isNullOrEmpty()) {
            llCommon.visibility = View.GONE
        } else {
            llCommon.visibility = View.VISIBLE

            for (title in list) {
                val textView = TextView(mContext)
                textView.text = title.getDisplayName()
                textView.setTextColor(resources.getColor(R.color.title_grey))
                textView.includeFontPadding = false
                textView.setSingleLine(true)
                textView.gravity = Gravity.CENTER
                textView.height = ScreenUtils.dipToPx(mContext, 28f)
                textView.background = resources.getDrawable(R.drawable.bg_common_goods)
                textView.setPadding(ScreenUtils.dipToPx(mContext, 13f), ScreenUtils.dipToPx(mContext, 3f),
                        ScreenUtils.dipToPx(mContext, 13f), ScreenUtils.dipToPx(mContext, 3f))
                textView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        finishWithResult(title)
                    }
                })
                flexCommon.addView(textView)
            }
        }
    }

    public interface OnSelectedListener {
        fun onSelected(selectIndexList: List<Int>)

    }

    /**
     * Created together with the activity on the main thread, so its messages are handled on the
     * main looper, where the requests are started and views are updated.
     */
    private val messageHandler = object : Handler() {

        // Dispatches the keyword posted by the search watcher: what 0 searches goods categories
        // and what 1 searches ports.
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if (msg?.what == 0) {
                var keywords = msg?.data?.get(keywordsKey) as String
                searchCategories(keywords)
            } else if (msg?.what == 1) {
                var keywords = msg?.data?.get(keywordsKey) as String
                searchPorts(keywords)
            }
        }
    }

    /**
     * Sends the keyword to the port search and shows the returned ports as suggestions.
     */
    private fun searchPorts(keywords: String) {
        RequestManager.getPublishFindPortList(keywords, object : SimpleHttpCallback<PortListRspEntity>(mContext) {
            override fun success(t: PortListRspEntity?) {
                super.success(t)
                val portResults = t!!.portListEntity
                updateSearchSuggestions(portResults)
            }
        })
    }

    /**
     * Goods counterpart of searchPorts: sends the keyword to the category search and shows the
     * matches as suggestions.
     */
    fun searchCategories(keywords: String) {
        RequestManager.getFindCategoryList(keywords, object : SimpleHttpCallback<GoodsCategoryListRspEntity>(mContext) {
            override fun success(t: GoodsCategoryListRspEntity?) {
                super.success(t)
                val goodsResults = t!!.goodsCategoryList
                updateSearchSuggestions(goodsResults)
            }
        })
    }

    /**
     * The adapter's items are always replaced. If the result is empty, or the field was cleared
     * before the response arrived, the list is hidden and the no-match hint is shown; otherwise
     * the list is shown and the hint hidden.
     */
    private fun updateSearchSuggestions(list: List<IMultistageItem>?) {
        searchAdapter.replaceItems(list)
        if (list.isNullOrEmpty() || TextUtils.isEmpty(etSearchKeywords.text)) {
            lv_search_suggestion_list.visibility = View.GONE
            tv_search_three_hint.visibility = View.VISIBLE
        } else {
            lv_search_suggestion_list.visibility = View.VISIBLE
            tv_search_three_hint.visibility = View.GONE
        }
    }

    /**
     * Suggestion list adapter. replaceItems copies the given list into its own ArrayList, so later
     * changes to the source list do not reach it.
     */
    private inner class SearchListAdapter() : BaseAdapter() {
        private var items = ArrayList<IMultistageItem>()

        fun replaceItems(sources: List<IMultistageItem>?) {
            items.clear()
            if (sources != null) {
                items.addAll(sources)
            }
            notifyDataSetChanged()

        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): IMultistageItem? {
            return items[position]
        }

        /**
         * The click listener reads the row's tag rather than an id, so every row reports 0.
         */
        override fun getItemId(position: Int): Long {
            return 0
        }

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // convertView is not reused; every call inflates a new row.
            val cv = LayoutInflater.from(mContext).inflate(R.layout.item_search_list, null)
            val item = getItem(position)
            if (item == null) {
                return cv
            }
            // The suggestion click listener returns this tag, so it is set before the empty-name
            // early return below.
            cv.tag = item
            val tvName = cv.findViewById<TextView>(R.id.tv_name)
            var displayName = item!!.displayName
            if (TextUtils.isEmpty(displayName)) {
                return cv
            }
            // 高亮显示名称中与搜索关键字匹配的部分
            if (displayName.contains(searchKeyword)) {
                // Only the first occurrence is wrapped in the blue font tag. Example: name
                // "Shanghai" with keyword "hai" gives start 5, end 8, prefix "Shang" and suffix
                // "", so "hai" is drawn in blue after "Shang".
                val start = displayName.indexOf(searchKeyword)
                val end = start + searchKeyword.length
                val prefixStr = displayName.substring(0, start)
                val surfixStr = displayName.substring(end, displayName.length)
                val matchKey = searchKeyword
                val matchFlag = "<font color='#0062FD'>$matchKey</font>"
                val html = Html.fromHtml(StringBuffer().append(prefixStr).append(matchFlag).append(surfixStr).toString())
                tvName.text = html
            } else {
                tvName.text = displayName
            }

            return cv

        }

    }

    /**
     * Created with the activity, so it already exists when initView attaches it to the suggestion
     * list.
     */
    private var searchAdapter = SearchListAdapter()

    /**
     * Last non-empty search text, written by the TextWatcher and read whenever suggestion rows are
     * drawn.
     */
    private var searchKeyword = ""
}
