/*
 * Lets the user pick one item from a tree of goods categories or ports and returns it as the
 * activity result. The user can step through tabbed pages level by level, or type a keyword and
 * tap a search suggestion from the server. The intent supplies the mode, the title and a flag
 * code. The root list comes from the local cache or, when that is empty, from the network
 * response, which is also written back to the cache. initTabs builds the first page once the root
 * list exists, and each tap on a page reaches onSelected, which trims or extends the shared
 * selectedIndexes, tabTitles and fragments lists together until a leaf or suggestion tap sets the
 * result and finishes.
 */
package com.galtedex.commonbusiness.widget.select

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity
import com.galtedex.commonbusiness.entity.panel.PortEntity
import com.galtedex.commonbusiness.entity.panel.PortListRspEntity
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.DataCacheUtils
import com.galtedex.commonlib.util.LogUtils
import com.galtedex.commonlib.widget.adapter.ViewPagerAdapter
import com.galtedex.commonlib.widget.multistage.IMultistageItem
import com.galtedex.commonlib.widget.multistage.IMultistageSelected
import com.galtedex.commonlib.widget.multistage.MultistageItemFragment
import kotlinx.android.synthetic.main.activity_three_level.*
import java.io.Serializable

class PagerSelectActivity : BaseActivity(), IMultistageSelected {
    companion object {

        const val TYPE_KEY = "type"
        const val FLAG_CODE_KEY = "flagCode"

        /**
         * Returned in the result under FLAG_CODE_KEY when the launching intent carries no flag
         * code.
         */
        const val DEFAULT_FLAG_CODE = 2

        /** 选择商品 */
        const val TYPE_GOODS = 0
        /** 选择港口 */
        const val TYPE_PORT = 1
        const val TITLE_KEY = "title"
        const val RESULT_DATA_KEY = "resultData"
    }

    private var selectType = TYPE_GOODS
    /**
     * Root level of the tree; stays null until the cache or the list request fills it, and that
     * null check keeps initTabs from being run a second time.
     */
    private var items: List<IMultistageItem>? = null

    private var searchResults: List<IMultistageItem>? = null

    private var onSelectedListener: OnSelectedListener? = null
    private var pagerAdapter: ViewPagerAdapter? = null
    /**
     * Kept in a field so the suggestion click can detach it while it rewrites the search box.
     */
    private var textWatcher: TextWatcher? = null
    /**标记码*/
    private var flagCode = DEFAULT_FLAG_CODE
    private var title = ""

    /**
     * Position chosen at each depth starting from the root, e.g. [2, 0] means
     * items[2].children[0].
     */
    private val selectedIndexes = ArrayList<Int>() // 已选结构
    /**
     * Tab labels after the first pick: one label per chosen level plus a trailing prompt for the
     * next page.
     */
    private val tabTitles = ArrayList<String>()
    /**
     * Latest non-empty search text; SearchListAdapter colours this string inside each suggestion.
     */
    private var keyword=""
    override fun getLayoutId(): Int {
        return R.layout.activity_three_level
    }

    private var searchAdapter = SearchListAdapter()

    override fun initData() {
        // The cached list is shown first so the tabs appear before the network answers; because
        // items is then non-null, the later response does not rebuild the tabs.
        if (items == null) {
            when (selectType) {
                TYPE_GOODS -> {
                    items = DataCacheUtils.loadList<IMultistageItem>(mContext, GoodsCategoryListRspEntity.GoodsCategoryEntity::class.java) as List<IMultistageItem>?
                    if (items != null)
                        initTabs()
                }

                TYPE_PORT -> {
                    items = DataCacheUtils.loadList<IMultistageItem>(mContext, PortEntity::class.java) as List<IMultistageItem>?
                    if (items != null)
                        initTabs()
                }
            }
        }

        // The list request is sent even when the cache was used, so the cache is refreshed for the
        // next launch.
        when (selectType) {
            TYPE_GOODS -> {
                tv_search_three_hint.text = "没有符合您条件的货品"
                loadGoodsCategories()
            }

            TYPE_PORT -> {
                tv_search_three_hint.text = "没有符合您条件的港口"
                loadPorts()
            }
        }
    }

    private val fragments = ArrayList<Fragment>()

    /**
     * Reads the launch parameters; initData's branches depend on selectType and initView shows
     * title, both set here.
     */
    override fun initState() {
        title = intent.getStringExtra(TITLE_KEY)
        selectType = intent.getIntExtra(TYPE_KEY, TYPE_GOODS)
        flagCode = intent.getIntExtra(FLAG_CODE_KEY, DEFAULT_FLAG_CODE)
    }

    override fun initView() {
        mytitlebar.setTitle(title)
        mytitlebar.setFinishActivity(this)
        lv_search_suggestion_list.adapter = searchAdapter
        lv_search_suggestion_list.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                lv_search_suggestion_list.visibility = View.GONE
                // The row carries its item in the tag that SearchListAdapter.getView set.
                val selItem = view!!.tag as IMultistageItem
                // The watcher is detached while the box is cleared and refilled, so writing the
                // chosen name neither starts another search nor switches the pages back on.
                etSearchKeywords.removeTextChangedListener(textWatcher)
                etSearchKeywords.setText("")
                etSearchKeywords.append(selItem.displayName)
                etSearchKeywords.addTextChangedListener(textWatcher)
                setResultItem(selItem)
                finish()
            }
        }
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                lv_search_suggestion_list.visibility = View.GONE
                searchResults = null
                // Each non-empty edit sends one search request and hides the level pages; results
                // arrive through showSuggestions. Clearing the box shows the pages again and hides
                // both the list and the no-match hint.
                if (str.length > 0) {
                    keyword=str
                    when (selectType) {
                        TYPE_GOODS -> searchCategories(str)
                        TYPE_PORT -> searchPorts(str)
                    }
                    ll_tablayout.visibility = View.GONE
                    vp_content.visibility = View.GONE
                } else {
                    tv_search_three_hint.visibility = View.GONE
                    lv_search_suggestion_list.visibility = View.GONE
                    ll_tablayout.visibility = View.VISIBLE
                    vp_content.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        }
        etSearchKeywords.addTextChangedListener(textWatcher)
    }

    private fun loadGoodsCategories() {
        showProgressDialog(true)
        RequestManager.getGoodsCategoryList(object : SimpleHttpCallback<GoodsCategoryListRspEntity>(mContext) {
            override fun success(baseEntity: GoodsCategoryListRspEntity) {
                dismissProgressDialog()
                // The fresh list is always cached, but it is shown only when nothing was loaded
                // from the cache, so pages already on screen are not replaced.
                DataCacheUtils.saveList(mContext, baseEntity.goodsCategoryList)
                if (items == null) {
                    items = baseEntity.goodsCategoryList
                    initTabs()
                }
            }

            override fun error(errorCode: Int, errorMsg: String) {
                super.error(errorCode, errorMsg)
                dismissProgressDialog()
            }
        })
    }

    private fun loadPorts() {
        showProgressDialog()
        RequestManager.getPortList(object : SimpleHttpCallback<PortListRspEntity>(mContext) {
            override fun success(entity: PortListRspEntity) {
                super.success(entity)
                dismissProgressDialog()
                // Same pattern as loadGoodsCategories: cache always, display only when items is
                // still null.
                DataCacheUtils.saveList(mContext, entity.portListEntity)
                if (items == null) {
                    items = entity.portListEntity
                    initTabs()

                }
            }

            override fun error(errorCode: Int, errorMsg: String?) {
                super.error(errorCode, errorMsg)
                dismissProgressDialog()
            }
        })
    }

    private fun searchPorts(keywords: String) {
        RequestManager.getFindPortList(keywords, object : SimpleHttpCallback<PortListRspEntity>(mContext) {
            override fun success(entity: PortListRspEntity?) {
                super.success(entity)
                // Suggestions replace the list even if the text has changed since this request was
                // sent.
                showSuggestions(entity!!.portListEntity)
            }
        })
    }

    private fun initTabs() {
        setOnSelectedListener(object : OnSelectedListener {
            /**
             * 当且仅当三级协议全部（或是其中的一层）选择完毕，才被调用
             * @param positionList positionList[0] 表示最外层协议数组中被选中item的下标索引值，依次类推
             */
            override fun onPathSelected(positionList: List<Int>) {
                //为EditText赋值
                var selInfo: IMultistageItem = items!![positionList[0]]
                // Walks the chosen path down the tree: for [1, 3] it ends at items[1].children[3].
                for (depth in 1..positionList.size - 1) {
                    selInfo = selInfo.children[positionList[depth]]
                }
                etSearchKeywords.setText(selInfo.displayName)
                // A result is set and the screen closed only when the chosen name is non-empty.
                if (!TextUtils.isEmpty(etSearchKeywords.text.toString())) {
                    setResultItem(selInfo)
                    finish()
                }

            }
        })

        // Level-0 page. Later levels are added by onSelected as the user goes down the tree.
        val fragmentFirst = MultistageItemFragment.newInstance(0, items as ArrayList<IMultistageItem>?, 1)

        // fragments is shared with onSelected, and a page's index in it equals its depth in the
        // tree.
        fragments.add(fragmentFirst)

        val fragmentTitleList = ArrayList<String>()
        fragmentTitleList.add("请选择")

        tlTitle.tabMode = TabLayout.MODE_SCROLLABLE

        // The adapter starts with a one-entry title list; onSelected later hands it tabTitles
        // through setData.
        pagerAdapter = ViewPagerAdapter(supportFragmentManager, fragments, fragmentTitleList)
        vp_content.adapter = pagerAdapter
        //设置tabLayout 界面能展示几页
        vp_content.offscreenPageLimit = 4
        // Tabs are generated from the adapter's pages and titles and follow page swipes.
        tlTitle.setupWithViewPager(vp_content)
    }

    private fun searchCategories(keywords: String) {
        RequestManager.getFindCategoryList(keywords, object : SimpleHttpCallback<GoodsCategoryListRspEntity>(mContext) {
            override fun success(entity: GoodsCategoryListRspEntity?) {
                super.success(entity)
                showSuggestions(entity!!.goodsCategoryList)
            }
        })
    }

    /**
     * An empty result list shows the no-match hint set in initData instead of the list.
     */
    private fun showSuggestions(suggestions: List<IMultistageItem>) {
        searchAdapter.updateItems(suggestions)
        if (suggestions.isEmpty()) {
            lv_search_suggestion_list.visibility = View.GONE
            tv_search_three_hint.visibility = View.VISIBLE
        } else {
            lv_search_suggestion_list.visibility = View.VISIBLE
            tv_search_three_hint.visibility = View.GONE
        }
    }

    private fun setResultItem(item: IMultistageItem?) {
        val resultIntent = Intent()
        resultIntent.putExtra(FLAG_CODE_KEY, flagCode)
        // The cast needs a non-null item that implements Serializable.
        resultIntent.putExtra(RESULT_DATA_KEY, item as Serializable)
        setResult(Activity.RESULT_OK, resultIntent)
    }

    private inner class SearchListAdapter : BaseAdapter() {
        private val items = ArrayList<IMultistageItem>()
        /**
         * Replaces every row; a null argument just empties the list.
         */
        fun updateItems(d: List<IMultistageItem>?) {
            items.clear()
            if (d != null) items.addAll(d)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): IMultistageItem? {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A new row is inflated on every call, and the item is stored in its tag for the click
            // listener.
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_search_list, null)
            val fruit = getItem(position)
            if (fruit != null) {
                view.tag = fruit
                val tv = view.findViewById<View>(R.id.tv_name) as TextView
                val fruitName = fruit.displayName
                // Only the first match is coloured. The text before the match, the match and the
                // text after it are HTML-escaped before the font tag wraps the match, so a < or &
                // in a name shows as text. For the name Shanghai and keyword hai: fromIndex 5,
                // endIndex 8, start is Shang and end is empty.
                if (fruitName.contains(keyword)) {
                    //获取关键字起始位置
                    val fromIndex = fruitName.indexOf(keyword)
                    //获取结束位置
                    val endIndex = fromIndex + keyword.length
                    //获取搜索关键字的前半部分
                    val start = TextUtils.htmlEncode(fruitName.substring(0, fromIndex))
                    //获取搜索关键字的后半部分
                    val end = TextUtils.htmlEncode(fruitName.substring(endIndex, fruitName.length))
                    // 关键字中的HTML字符需转义后再拼接
                    val highlighted = TextUtils.htmlEncode(keyword)
                    //使搜索关键字的文字不同颜色
                    tv.text = Html.fromHtml("$start<font color='#0062FD'>$highlighted</font>$end")
                } else {
                    tv.text = fruitName
                }
            }
            return view
        }

    }

    /**
     * Receives the full position path once a tapped item has no children.
     */
    interface OnSelectedListener {
        fun onPathSelected(positionList: List<Int>)
    }

    private fun setOnSelectedListener(onSelectedListener: OnSelectedListener) {
        this.onSelectedListener = onSelectedListener
    }

    /**
     * Called for a tap at position on the page for depth. The page's list is found again by
     * walking selectedIndexes[0 until depth] from the root, so depth must not exceed the number of
     * levels already chosen.
     */
    override fun onSelected(depth: Int, position: Int, displayName: String?) {
        // 查询下层子项
        var childrenTmp: List<IMultistageItem>? = items
        for (i in 0..depth - 1) {
            val index = selectedIndexes[i]
            childrenTmp = childrenTmp!![index].children.toList()
        }

        if (childrenTmp == null) {
            LogUtils.logDebug("onSelected(), children is null.")
            return
        }
        val selItem = childrenTmp[position]

        // Cuts the path back to depth entries so the add lands at the end; e.g. path [2, 5] and a
        // tap at depth 1, position 3 gives [2], then [2, 3].
        while (depth <= selectedIndexes.size - 1) {
            selectedIndexes.removeAt(selectedIndexes.size - 1)
        }
        selectedIndexes.add(depth, position)


        // An item with children opens a new page; an item without children ends the selection.
        if (selItem.children != null && selItem.children.size != 0) {

            val items = ArrayList<IMultistageItem>()
            items.addAll(selItem.children.toList())
            // Titles keep depth entries before the tapped name is inserted, and fragments keeps
            // pages 0..depth. The prompt title and a page of the children at depth + 1 are then
            // appended, so both lists end with depth + 2 entries, e.g. a first pick at depth 0
            // gives titles [name, prompt] and pages [f0, f1].
            while (depth <= tabTitles.size - 1) {
                tabTitles.removeAt(tabTitles.size - 1)
            }
            tabTitles.add(depth, displayName!!)
            while (depth < fragments.size - 1) {
                fragments.removeAt(fragments.size - 1)
            }
            tabTitles.add("请选择")
            val selectedSecond = depth + 1

            fragments.add(MultistageItemFragment.newInstance(selectedSecond, items, 1))
            pagerAdapter!!.setData(fragments, tabTitles)

            pagerAdapter!!.notifyDataSetChanged()
            // Moves the pager to the page that was just added.
            val selectedTab = tlTitle.getTabAt(selectedSecond)
            selectedTab!!.select()
            return
        } else {
            if (onSelectedListener != null) {
                // The listener set in initTabs turns this path into the result item and closes the
                // screen.
                onSelectedListener!!.onPathSelected(selectedIndexes)
            }
        }


    }


}
