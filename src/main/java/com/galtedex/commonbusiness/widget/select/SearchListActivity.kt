/*
 * Single-screen picker that lets the user search for a ship, a store area or a wharf, then returns
 * the choice to the caller through setResult. initView reads the page kind and filter ids from the
 * launching intent, and initData uses pageName to pick one of three setup routines. Each routine
 * binds an adapter, a row-click handler and a TextWatcher on etContent. Typing hands a load to
 * keySearchUtils; the load method stores its term in keyword, calls RequestManager, and its update
 * method fills the adapter and toggles the list against the hint views. The adapters read keyword
 * to highlight matches, and a row tap or the OK button writes extras into the activity's own
 * intent before finishing.
 */
package com.galtedex.commonbusiness.widget.select

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.entity.inspection.FindShipListEntity
import com.galtedex.commonbusiness.entity.inspection.StoreAreaEntity
import com.galtedex.commonbusiness.entity.inspection.StoreAreaListRspEntity
import com.galtedex.commonbusiness.entity.panel.PanelWharfEntity
import com.galtedex.commonbusiness.entity.shipAgent.ShipAgentShipEntity
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.KeySearchUtils
import com.galtedex.commonlib.util.KeyboardUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.commonlib.widget.EditTextWithIcon
import com.galtedex.commonlib.widget.TitleBar

import kotlinx.android.synthetic.main.activity_search_list.*

import java.io.Serializable
import java.util.ArrayList

/**
 * @desc: 带搜索的列表界面
 */

class SearchListActivity : BaseActivity() {

    /**
     * Intent keys shared with callers: the EXTRA_ keys travel both in the launching intent and in
     * the result, and the PAGE_ values are what EXTRA_PAGE_NAME may hold to choose the screen
     * mode.
     */
    companion object {

        /**
         * Result and input extra keys; the result reuses the launching intent, so any extra the
         * caller passed in comes back alongside these.
         */
        const val EXTRA_FLAG_CODE = "flagCode"
        const val EXTRA_SHIP_NAME = "shipName"
        const val EXTRA_SHIP_ID = "shipId"
        const val EXTRA_SHIP_MMSI = "shipMmsi"
        const val EXTRA_STORE_AREA_NAME = "storeAreaName"
        const val EXTRA_STORE_AREA_ID = "storeAreaId"
        const val EXTRA_PAGE_NAME = "pageName"
        const val EXTRA_WHARF_ENTITY = "wharfEntity"

        const val EXTRA_PANEL_PORT_ID = "panelPortId"
        const val EXTRA_PORT_AREA_ID = "portAreaId" // 港口id
        const val EXTRA_WHARF_NAME = "wharfName" //码头名称


        /**
         * Accepted values of EXTRA_PAGE_NAME; initData and submitResult switch on them, and a
         * value outside this set leaves the list without an adapter or a text watcher.
         */
        const val PAGE_SHIP_NAME = "pageShipName"
        const val PAGE_STORE_AREA_NAME = "pageStoreAreaName"
        const val PAGE_WHARF_NAME = "pageWharfName"
        const val PAGE_FUEL_NAME = "pageFuelName"
        const val PAGE_SHIP_GENERATION_NAME = "pageShipGenerationName"

        /**
         * 回传是否清空了已选码头
         */
        const val EXTRA_IS_CLEAR_WHARF = "isClearWharf"
    }

    /**
     * Built in initView on the current thread's looper; every text watcher sends its delayed work
     * through it, so initView must run before any setup routine.
     */
    internal lateinit var keySearchUtils: KeySearchUtils
    private var shipNameList: List<FindShipListEntity.ShipNamesBean>? = null
    private var shipListAdapter: SearcherShipListAdapter? = null
    private var findShipBean: FindShipListEntity.ShipNamesBean? = null
    private var storeAreaEntity: StoreAreaEntity? = null
    private var storeAreaAdapter: SearcherListAdapter? = null
    private var storeAreaList: List<StoreAreaEntity>? = null
    private var shipAgentShip: ShipAgentShipEntity.ShipNamesBean? = null
    /**
     * 船舶选择
     * */
    private var shipGenerationAdapter: SearcherShipGenerationShipListAdapter? = null
    private var shipGenerationShipList: List<ShipAgentShipEntity.ShipNamesBean>? = null

    /**
     * 码头选择
     * */
    private var wharfBean: PanelWharfEntity.WharfBean? = null
    private var wharfAdapter: WharfListAdapter? = null
    private var wharfBeanList: List<PanelWharfEntity.WharfBean>? = null
    /**
     * Returned under EXTRA_IS_CLEAR_WHARF: true when the title bar's clear action is used, false
     * when a wharf row is picked.
     */
    private var clearWharf: Boolean = false

    /**
     * Read from the intent with a default of 0 and echoed back unchanged on the store-area page,
     * so the caller can tell which field the result belongs to.
     */
    private var flagCode: Int = 0
    /**
     * Raised while the code itself rewrites etContent after a row tap, so the watchers do not
     * clear the selection or start a new search for text they did not receive from the user.
     */
    private var ignoreTextChange = false
    private var shipId: String = ""
    private var shipMmsi: String = ""
    private var storeAreaId: String = ""
    private var wharfId: String = ""
    private var panelPortId: String? = ""
    /**
     * Term of the most recent load request; the adapters highlight this string, so it must be set
     * before the response fills the list.
     */
    private var keyword = ""
    private var wharfName: String? = ""//码头名称
    private var pageName: String = ""

    private var portAreaId: String? = "" // 港口id


    /**
     * The keyboard is hidden after super.finish(), so every exit path, including result returns,
     * leaves the soft keyboard closed.
     */
    override fun finish() {
        super.finish()
        KeyboardUtils.hideKeyboard(mContext)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_list
    }

    /**
     * Relies on initView having filled pageName and the port ids; each branch sets the hint and
     * toggles the OK button, back arrow and title bar before wiring its search.
     */
    override fun initData() {
        when (pageName) {
            // The plain ship page reuses the ship-generation search and hides OK, so the only way
            // out with a result is tapping a row.
            PAGE_SHIP_NAME -> {
                findViewById<EditTextWithIcon>(R.id.etContent).setHint("请选择船舶")
                setupShipGenerationSearch()
                findViewById<TextView>(R.id.tvOk).visibility = View.GONE
            }
            PAGE_STORE_AREA_NAME -> {
                findViewById<EditTextWithIcon>(R.id.etContent).setHint("请输入库区")
                setupStoreAreaSearch()
            }
            // The wharf page swaps the back arrow for a title bar whose gray action clears the
            // selection.
            PAGE_WHARF_NAME -> {
                findViewById<EditTextWithIcon>(R.id.etContent).setHint("请输入码头名称")
                findViewById<TextView>(R.id.tvOk).visibility = View.GONE
                findViewById<ImageView>(R.id.ivBack).visibility = View.GONE
                findViewById<TitleBar>(R.id.mySearchTitleBar).visibility = View.VISIBLE
                findViewById<TitleBar>(R.id.mySearchTitleBar).setTitle("选择码头")
                findViewById<TitleBar>(R.id.mySearchTitleBar).setActionGrayTv("清空码头")
                findViewById<TitleBar>(R.id.mySearchTitleBar).setFinishActivity(this)
                // A first load runs only when at least one of the two port ids is present; with
                // neither, the list stays empty until the user types.
                if (!TextUtils.isEmpty(panelPortId) || !TextUtils.isEmpty(portAreaId)) {
                    if (!TextUtils.isEmpty(wharfName)) {
                        // The default wharf name is written before setupWharfSearch attaches its
                        // watcher, so this setText does not schedule a second load.
                        findViewById<EditTextWithIcon>(R.id.etContent).setText(wharfName.toString()) //设置默认码头
                        loadWharves(wharfName.toString())
                    } else {
                        loadWharves("")
                    }
                }
                setupWharfSearch()
            }
            // The fuel page shares the ship search but keeps OK visible, so a typed name can be
            // submitted without picking a row.
            PAGE_FUEL_NAME -> {
                findViewById<EditTextWithIcon>(R.id.etContent).setHint("请输入船舶")
                setupShipGenerationSearch()
            }
            PAGE_SHIP_GENERATION_NAME -> {
                findViewById<EditTextWithIcon>(R.id.etContent).setHint("请选择船舶")
                setupShipGenerationSearch()
                findViewById<TextView>(R.id.tvOk).visibility = View.GONE
            }
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        // OK goes through submitResult, which validates the text and looks up an id for it.
        findViewById<TextView>(R.id.tvOk).setOnClickListener {
            submitResult()
        }
        // Clearing empties the field, returns RESULT_OK with EXTRA_IS_CLEAR_WHARF true and closes,
        // so the caller can drop its current wharf.
        findViewById<TitleBar>(R.id.mySearchTitleBar).setOnActionListener {
            findViewById<EditTextWithIcon>(R.id.etContent).setText("")
            clearWharf = true
            // Reuses the launching intent as the result, so the caller gets its own extras back
            // plus the flag.
            val intent = intent
            intent.putExtra(EXTRA_IS_CLEAR_WHARF, clearWharf)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // The wharf hint label opens a call dialog with a fixed number when tapped.
        findViewById<TextView>(R.id.tvWharfHint).setOnClickListener {
            showCallDialog("400-000-0000")
        }

    }

    /**
     * Reads every input extra; pageName must be set here because initData branches on it right
     * after.
     */
    override fun initView() {
        panelPortId = intent.getStringExtra(EXTRA_PANEL_PORT_ID)
        pageName = intent.getStringExtra(EXTRA_PAGE_NAME)
        wharfName = intent.getStringExtra(EXTRA_WHARF_NAME)
        flagCode = intent.getIntExtra(EXTRA_FLAG_CODE, 0)
        portAreaId = intent.getStringExtra(EXTRA_PORT_AREA_ID)
        keySearchUtils = KeySearchUtils(Looper.myLooper())

    }

    /**
     * Builds the result from free text on pages with an OK button; a row tap bypasses this and
     * returns the row's own data.
     */
    private fun submitResult() {
        // Empty text shows a page-specific toast and returns without a result; text of only spaces
        // is not empty, so it passes here and is returned trimmed.
        if (TextUtils.isEmpty(etContent.text.toString())) {
            if (etContent.text.toString().trim() == "") {
                if (pageName == PAGE_STORE_AREA_NAME) {
                    ToastUtils.showToast(mContext, "请输入库区")
                } else if (pageName == PAGE_SHIP_NAME || pageName == PAGE_FUEL_NAME) {
                    ToastUtils.showToast(mContext, "请选择船舶")
                }
                return
            }
        }
        // The wharf and ship-generation pages have no branch here, so OK does nothing for them.
        when (pageName) {
            PAGE_SHIP_NAME -> {
                val intent = intent
                if (shipNameList == null) {
                    shipNameList = ArrayList()
                }
                // An id is attached only when the typed text equals the first result's name
                // exactly; otherwise shipId keeps its current value, empty at start.
                if (!shipNameList!!.isEmpty() && shipNameList != null && etContent.text.toString() == shipNameList!![0].shipName) {
                    shipId = shipNameList!![0].shipId
                }
                // Name and id are written together, with the name trimmed of leading and trailing
                // characters up to and including space.
                if (!TextUtils.isEmpty(etContent.text.toString())) {
                    intent.putExtra(EXTRA_SHIP_NAME, etContent.text.toString().trim { it <= ' ' })
                    intent.putExtra(EXTRA_SHIP_ID, shipId)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // Same rule as ships: text "A1" matches only if storeAreaList[0].name is exactly "A1",
            // then that entry's id is sent; any other text sends the stored storeAreaId.
            PAGE_STORE_AREA_NAME -> {
                val intent = intent
                if (storeAreaList != null) {
                    if (!storeAreaList!!.isEmpty() && etContent.text.toString() == storeAreaList!![0].name) {
                        storeAreaId = storeAreaList!![0].id
                    }
                }
                if (!TextUtils.isEmpty(etContent.text.toString())) {
                    intent.putExtra(EXTRA_STORE_AREA_NAME, etContent.text.toString().trim { it <= ' ' })
                    intent.putExtra(EXTRA_STORE_AREA_ID, storeAreaId)
                }
                // The flag code is always echoed on this page, even when no name was added.
                intent.putExtra(EXTRA_FLAG_CODE, flagCode)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            // Uses the list last filled by updateShipList, so a match is possible only after at
            // least one search has returned results.
            PAGE_FUEL_NAME -> {
                val intent = intent
                if (shipGenerationShipList == null) {
                    shipGenerationShipList = ArrayList()
                }
                if (!shipGenerationShipList!!.isEmpty() && shipGenerationShipList != null && etContent.text.toString() == shipGenerationShipList!![0].shipName) {
                    shipId = shipGenerationShipList!![0].shipId
                }
                if (!TextUtils.isEmpty(etContent.text.toString())) {
                    intent.putExtra(EXTRA_SHIP_NAME, etContent.text.toString().trim { it <= ' ' })
                    intent.putExtra(EXTRA_SHIP_ID, shipId)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Shared by the ship, fuel and ship-generation pages; results come from loadShipNames and are
     * shown by SearcherShipGenerationShipListAdapter.
     */
    private fun setupShipGenerationSearch() {
        shipGenerationAdapter = SearcherShipGenerationShipListAdapter()
        lvSearchSuggestionList.adapter = shipGenerationAdapter
        // The row's view.tag holds the bean set by the adapter, so the click handler needs no
        // index lookup into the list.
        lvSearchSuggestionList.setOnItemClickListener { parent, view, position, id ->
            val tag = view.tag
            if (tag is ShipAgentShipEntity.ShipNamesBean) {
                this.shipAgentShip = tag
                // The flag must wrap both setText and append; clearing it earlier would let the
                // watcher null shipAgentShip and start a search mid-update.
                ignoreTextChange = true
                etContent.setText("")
                // Display text falls back from Chinese name to English name to MMSI, e.g. an empty
                // shipName with enShipName "SEA" shows "SEA".
                etContent.append(if (TextUtils.isEmpty(shipAgentShip?.shipName)) if (TextUtils.isEmpty(shipAgentShip?.enShipName)) shipAgentShip?.mmsi else shipAgentShip?.enShipName else shipAgentShip?.shipName)
                shipMmsi = shipAgentShip?.mmsi.toString()
                lvSearchSuggestionList.visibility = View.GONE
                ignoreTextChange = false
                // Returns name, MMSI and id of the tapped ship and closes at once; the field
                // update above is only seen briefly.
                val intent = intent
                intent.putExtra(EXTRA_SHIP_NAME, etContent.getText().toString())
                intent.putExtra(EXTRA_SHIP_MMSI, shipAgentShip?.mmsi)
                intent.putExtra(EXTRA_SHIP_ID, shipAgentShip?.shipId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // User edits drop the current selection and hide the list, then queue either a reset
            // of the list and hint or a load of the trimmed text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!ignoreTextChange) {
                    val keywords = s.toString().trim { it <= ' ' }
                    // A selection no longer matches edited text, so it is discarded before any new
                    // results arrive.
                    shipAgentShip = null
                    lvSearchSuggestionList.visibility = View.GONE
                    if (keywords.isEmpty()) {
                        keySearchUtils.search(keyword) {
                            lvSearchSuggestionList.visibility = View.GONE
                            tvSearchHint.visibility = View.GONE
                        }
                    } else {
                        keySearchUtils.search(keyword) { loadShipNames(keywords) }
                    }
                }
                // Fires only when the length is exactly 30, so the warning appears as the text
                // reaches 30 characters and not again for longer text.
                if (s.toString().length == 30) {
                    ToastUtils.showToast(mContext, "请规范输入，船舶名在30个字以内")
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * Store-area variant of the same pattern, driven by loadStoreAreas and SearcherListAdapter.
     */
    private fun setupStoreAreaSearch() {
        storeAreaAdapter = SearcherListAdapter()
        lvSearchSuggestionList.adapter = storeAreaAdapter
        lvSearchSuggestionList.setOnItemClickListener { parent, view, position, id ->
            val tag = view.tag
            if (tag is StoreAreaEntity) {
                this.storeAreaEntity = tag
                // Suppresses the watcher while the chosen name replaces the typed text.
                ignoreTextChange = true
                etContent.setText("")
                etContent.append(storeAreaEntity?.name)
                storeAreaId = storeAreaEntity?.id.toString()
                lvSearchSuggestionList.visibility = View.GONE
                ignoreTextChange = false
                val intent = intent
                // Returns the flag code with the chosen name and id so the caller can route the
                // result.
                intent.putExtra(EXTRA_FLAG_CODE, flagCode)
                intent.putExtra(EXTRA_STORE_AREA_NAME, storeAreaEntity?.name)
                intent.putExtra(EXTRA_STORE_AREA_ID, storeAreaEntity?.id)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!ignoreTextChange) {
                    val keywords = s.toString().trim { it <= ' ' }
                    // Any user edit invalidates the previously picked store area.
                    storeAreaEntity = null
                    lvSearchSuggestionList.visibility = View.GONE
                    if (keywords.isEmpty()) {
                        keySearchUtils.search(keyword) {
                            lvSearchSuggestionList.visibility = View.GONE
                            tvSearchHint.visibility = View.GONE
                        }
                    } else {
                        keySearchUtils.search(keyword) { loadStoreAreas(keywords) }
                    }
                }
                // Same exact-length check as the ship page, with a store-area message.
                if (s.toString().length == 30) {
                    ToastUtils.showToast(mContext, "请规范输入，库区名在30个字以内")
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * Wharf variant; unlike the other pages an empty field can still load, because wharves are
     * listed per port.
     */
    private fun setupWharfSearch() {
        wharfAdapter = WharfListAdapter()
        lvSearchSuggestionList.adapter = wharfAdapter
        lvSearchSuggestionList.setOnItemClickListener { parent, view, position, id ->
            val tag = view.tag
            if (tag is PanelWharfEntity.WharfBean) {
                this.wharfBean = tag
                ignoreTextChange = true
                etContent.setText("")
                etContent.append(wharfBean?.name)
                // The id is kept as text; a null id becomes the string "null".
                wharfId = wharfBean?.id.toString()
                lvSearchSuggestionList.visibility = View.GONE
                ignoreTextChange = false
                // Picking a row overrides an earlier clear, so the result always reports false
                // here.
                clearWharf = false
                val intent = intent
                // The whole wharf bean is sent as a Serializable extra rather than separate name
                // and id fields.
                intent.putExtra(EXTRA_WHARF_ENTITY, wharfBean as Serializable)
                intent.putExtra(EXTRA_IS_CLEAR_WHARF, clearWharf)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // This watcher has no length warning, unlike the ship and store-area ones.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!ignoreTextChange) {
                    val keywords = s.toString().trim { it <= ' ' }
                    wharfBean = null
                    lvSearchSuggestionList.visibility = View.GONE
                    if (keywords.isEmpty()) {
                        // With no port id at all an empty field just hides the list; with either
                        // id it reloads the full wharf list for that port.
                        if (TextUtils.isEmpty(panelPortId) && TextUtils.isEmpty(portAreaId)) {
                            keySearchUtils.search(keyword) {
                                lvSearchSuggestionList.visibility = View.GONE
                                tvSearchHint.visibility = View.GONE
                            }
                        } else {
                            keySearchUtils.search(keyword) { loadWharves(keywords) }
                        }
                    } else {
                        keySearchUtils.search(keyword) { loadWharves(keywords) }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * Stores the term first so rows rendered from this response highlight the term it was sent
     * for.
     */
    private fun loadShipNames(shipName: String) {
        this.keyword = shipName
        RequestManager.getAllShipNames(shipName, object : SimpleHttpCallback<ShipAgentShipEntity>(mContext) {
            override fun success(entity: ShipAgentShipEntity?) {
                super.success(entity)
                // A null body is ignored, leaving the current list and hints as they are.
                if (entity == null) {
                    return
                }
                updateShipList(entity.shipNames)
            }
        })
    }

    /**
     * The term goes to the server together with both port ids; an empty term asks for the port's
     * wharves without a name filter.
     */
    private fun loadWharves(shipWharfName: String) {
        this.keyword = shipWharfName
        RequestManager.getWharfList(panelPortId,portAreaId,keyword,object : SimpleHttpCallback<PanelWharfEntity>(mContext){
            override fun success(entity: PanelWharfEntity?) {
                super.success(entity)
                if (entity == null) {
                    return
                }
                updateWharfList(entity.wharfBeanList)
            }
        })
    }

    /**
     * Fills the ship adapter and keeps the list for submitResult's name-to-id match.
     */
    private fun updateShipList(shipNamesBeans: List<ShipAgentShipEntity.ShipNamesBean>?) {
        // On the plain ship page the no-match hint is blank, so an empty result shows an empty
        // hint line; other pages show a "no matching ship" message.
        if (pageName == PAGE_SHIP_NAME) {
            tvSearchHint.text = ""
        } else {
            tvSearchHint.text = "没有符合您条件的船舶"
        }
        // Null and empty are handled alike: the hint shows and the list hides, while the adapter
        // and shipGenerationShipList keep the previous results.
        if (shipNamesBeans == null || shipNamesBeans.isEmpty()) {
            tvSearchHint.visibility = View.VISIBLE
            lvSearchSuggestionList.visibility = View.GONE
        } else {
            lvSearchSuggestionList.visibility = View.VISIBLE
            tvSearchHint.visibility = View.GONE
            shipGenerationAdapter?.setItems(shipNamesBeans)
            shipGenerationShipList = shipNamesBeans
        }
    }

    /**
     * Wharves use llWharfHint for the no-match state, and tvSearchHint is always hidden here.
     */
    private fun updateWharfList(wharfBean: List<PanelWharfEntity.WharfBean>?) {
        tvSearchHint.visibility = View.GONE
        if (wharfBean == null || wharfBean.isEmpty()) {
            llWharfHint.visibility = View.VISIBLE
            lvSearchSuggestionList.visibility = View.GONE
        } else {
            lvSearchSuggestionList.visibility = View.VISIBLE
            llWharfHint.visibility = View.GONE
            wharfAdapter?.setItems(wharfBean)
            wharfBeanList = wharfBean
        }
    }

    /**
     * Same flow as loadShipNames for store areas.
     */
    private fun loadStoreAreas(storeAreaName: String) {
        this.keyword = storeAreaName
        RequestManager.getStoreAreaList(storeAreaName, object : SimpleHttpCallback<StoreAreaListRspEntity>(mContext) {
            override fun success(entity: StoreAreaListRspEntity?) {
                if (entity == null) {
                    return
                }
                updateStoreAreaList(entity.storeAreaListEntity)
            }
        })
    }

    /**
     * The message is set every time, but it is visible only when the result is null or empty;
     * otherwise the list shows and storeAreaList is replaced.
     */
    private fun updateStoreAreaList(storeAreaListEntity: List<StoreAreaEntity>?) {
        tvSearchHint.setText("没有符合您条件的库区")
        if (storeAreaListEntity == null || storeAreaListEntity.isEmpty()) {
            tvSearchHint.visibility = View.VISIBLE
            lvSearchSuggestionList.visibility = View.GONE
        } else {
            lvSearchSuggestionList.visibility = View.VISIBLE
            tvSearchHint.visibility = View.GONE
            storeAreaAdapter?.setItems(storeAreaListEntity)
            storeAreaList = storeAreaListEntity
        }
    }

    /**
     * 船舶适配器
     */
    private inner class SearcherShipListAdapter : BaseAdapter() {

        /**
         * Own copy of the rows; setItems clears it and copies the new list, and a null list leaves
         * it empty.
         */
        private val items = ArrayList<FindShipListEntity.ShipNamesBean>()

        fun setItems(items: List<FindShipListEntity.ShipNamesBean>?) {
            this.items.clear()
            if (items != null) {
                this.items.addAll(items)
            }
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return items.size
        }

        /**
         * Indexes the list directly; positions come from the ListView, which stays within
         * getCount.
         */
        override fun getItem(position: Int): FindShipListEntity.ShipNamesBean? {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A fresh row is inflated on each call and convertView is not reused; the bean goes
            // into view.tag for the click handler.
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_search_list, null)
            val shipName = getItem(position)
            if (shipName != null) {
                view.tag = shipName
                val shipNameView: TextView = view.findViewById(R.id.tv_name)
                // Display priority here is English name, then Chinese name, then MMSI.
                val shipNameOrEnName = if (TextUtils.isEmpty(shipName.enShipName)) if (TextUtils.isEmpty(shipName.shipName)) shipName.mmsi else shipName.shipName else shipName.enShipName
                // Case-sensitive match: name "ABC123" with keyword "C1" gives index 2 and end 4,
                // so the text becomes "AB" + colored "C1" + "23"; only the first occurrence is
                // colored, and an empty keyword inserts an empty colored span at the start.
                if (shipNameOrEnName.contains(keyword!!, false)) {
                    val index = shipNameOrEnName.indexOf(keyword!!, 0, false)
                    val lastIndex = index + keyword.length
                    val previous = shipNameOrEnName.substring(0, index)
                    val again = shipNameOrEnName.substring(lastIndex)
                    val finalHtml = StringBuffer().append(previous)
                            .append("<font color='#0062FD'>").append(keyword).append("</font>").append(again)
                    shipNameView.text = Html.fromHtml(finalHtml.toString())
                } else {
                    shipNameView.text = shipNameOrEnName
                }
            }
            return view
        }
    }

    /**
     * 船舶适配器（显示 MMSI）
     */
    private inner class SearcherShipGenerationShipListAdapter : BaseAdapter() {
        /**
         * Backing list for the ship results shown on the ship, fuel and ship-generation pages;
         * replaced wholesale by setItems.
         */
        private val items = ArrayList<ShipAgentShipEntity.ShipNamesBean>()

        fun setItems(items: List<ShipAgentShipEntity.ShipNamesBean>?) {
            this.items.clear()
            if (items != null) {
                this.items.addAll(items)
            }
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): ShipAgentShipEntity.ShipNamesBean? {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_search_list, null)
            val shipName = getItem(position)
            if (shipName != null) {
                view.tag = shipName
                val shipNameView = view.findViewById<TextView>(R.id.tv_name)
                val shipNameTv = view.findViewById<TextView>(R.id.tv_ship_mmsi)
                // Name priority is Chinese, then English, then an empty string, which hides the
                // name line below.
                val shipNameOrEnName = if (TextUtils.isEmpty(shipName.shipName))
                    if (TextUtils.isEmpty(shipName.enShipName)) {
                        ""
                    } else {
                        shipName.enShipName
                    }
                else
                    shipName.shipName

                // The MMSI line is always shown, even when the bean's mmsi is null.
                shipNameTv.visibility = View.VISIBLE
                shipNameTv.text = "MMSI：" + shipName.mmsi
                //没有船名时隐藏名称，只在 MMSI 中高亮关键字
                if (TextUtils.isEmpty(shipNameOrEnName)) {
                    shipNameView.visibility = View.GONE
                    // Case-sensitive first-match highlight in the MMSI, e.g. MMSI "412345678" and
                    // keyword "2345" color positions 2 to 6, with the "MMSI：" prefix kept outside
                    // the tag.
                    if (shipName.mmsi != null && shipName.mmsi.contains(keyword!!, false)) {
                        val index = shipName.mmsi.indexOf(keyword!!, 0, false)
                        val lastIndex = index + keyword.length
                        val previous = shipName.mmsi.substring(0, index)
                        val again = shipName.mmsi.substring(lastIndex, shipName.mmsi.length)
                        val finalHtml = StringBuffer().append(previous)
                                .append("<font color='#0062FD'>").append(keyword).append("</font>").append(again)
                        shipNameTv.text = Html.fromHtml("MMSI：" + finalHtml.toString())
                    }
                } else {
                    shipNameView.visibility = View.VISIBLE
                }
                // Highlights the first case-sensitive match in the name; with an empty name this
                // applies only when keyword is empty, and the name view is hidden then anyway.
                if (shipNameOrEnName != null && shipNameOrEnName.contains(keyword!!, false)) {
                    val index = shipNameOrEnName.indexOf(keyword!!, 0, false)
                    val lastIndex = index + keyword.length
                    val previous = shipNameOrEnName.substring(0, index)
                    val again = shipNameOrEnName.substring(lastIndex, shipNameOrEnName.length)
                    val finalHtml = StringBuffer().append(previous)
                            .append("<font color='#0062FD'>").append(keyword).append("</font>").append(again)
                    shipNameView.text = Html.fromHtml(finalHtml.toString())
                } else {
                    shipNameView.text = shipNameOrEnName
                }
            }
            return view
        }
    }


    /**
     * 库区适配器
     */
    private inner class SearcherListAdapter : BaseAdapter() {

        /**
         * Store-area rows; same clear-then-copy rule as the other adapters.
         */
        private val items = ArrayList<StoreAreaEntity>()

        fun setItems(items: List<StoreAreaEntity>?) {
            this.items.clear()
            if (items != null) {
                this.items.addAll(items)
            }
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): StoreAreaEntity? {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_search_list, null)
            val areaName = getItem(position)
            if (areaName != null) {
                view.tag = areaName
                val storeView :TextView = view.findViewById(R.id.tv_name)
                // First case-sensitive match in the area name is colored, e.g. "North Yard" with
                // keyword "Yard" gives "North " + colored "Yard".
                if(areaName.name.contains(keyword!!, false)) {
                    val index = areaName.name.indexOf(keyword!!, 0, false)
                    val lastIndex = index + keyword.length
                    val previous = areaName.name.substring(0, index)
                    val again = areaName.name.substring(lastIndex, areaName.name.length)
                    val finalHtml = StringBuffer().append(previous)
                            .append("<font color='#0062FD'>").append(keyword).append("</font>").append(again)
                    storeView.text = Html.fromHtml(finalHtml.toString())
                }else{
                    storeView.text = areaName.name
                }
            }
            return view
        }
    }


    /**
     * 码头适配器
     */
    private inner class WharfListAdapter : BaseAdapter() {

        /**
         * Wharf rows, tagged with the full WharfBean that the click handler returns.
         */
        private val items = ArrayList<PanelWharfEntity.WharfBean>()

        fun setItems(items: List<PanelWharfEntity.WharfBean>?) {
            this.items.clear()
            if (items != null) {
                this.items.addAll(items)
            }
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): PanelWharfEntity.WharfBean? {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_search_list, null)
            val shipName = getItem(position)
            if (shipName != null) {
                view.tag = shipName
                val shipNameView: TextView = view.findViewById(R.id.tv_name)
                // Rows show displayName and the highlight works on it.
                val shipNameOrEnName = shipName.displayName
                if (shipNameOrEnName.contains(keyword)) {
                    // 高亮所有匹配的关键字
                    val finalHtml = shipNameOrEnName.replace(keyword, "<font color='#0062FD'>" + keyword + "</font>")
                    // Every occurrence is wrapped, e.g. "A1 A1" with keyword "A1" colors both; an
                    // empty keyword also matches, and its tags wrap nothing, so the name shows
                    // unchanged.
                    shipNameView.text = Html.fromHtml(finalHtml)
                } else {
                    shipNameView.text = shipNameOrEnName
                }
            }
            return view
        }
    }

}
