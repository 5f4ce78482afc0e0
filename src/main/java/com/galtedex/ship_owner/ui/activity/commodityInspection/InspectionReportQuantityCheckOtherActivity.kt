/*
 * Shows an editable card for each goods item of one inspection node's "other" quantity checks, and
 * sends the collected values back to the server. initData first loads the check-object dictionary
 * and keeps its first entry as a default, then loads the node detail. bindDetails then inflates
 * one card per goods item and wires it to its own submit entry. Each card's row adapter and remark
 * watcher write edits straight into that entry inside submitEntity, so the submit button only has
 * to fill the order, node and port ids before uploading it. Leaving the screen sends a lock
 * "release" request.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.entity.common.DictListRspEntity
import com.galtedex.commonbusiness.eventBusEntity.InspectionNodeEntity
import com.galtedex.commonbusiness.manager.CbEventBusManager
import com.galtedex.commonbusiness.manager.DictCode
import com.galtedex.commonbusiness.manager.DictManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.commonlib.util.textwatcher.InputNumberLimitUtils
import com.galtedex.commonlib.widget.BottomListDialog
import com.galtedex.commonlib.widget.NoScrollListView
import com.galtedex.commonlib.widget.TitleBar
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionNodeDetailsEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportSubmitEntity
import com.galtedex.ship_owner.manager.RequestManager
import kotlinx.android.synthetic.main.activity_inspection_report_quantity_check.*

class InspectionReportQuantityCheckOtherActivity : BaseActivity() {
    companion object {
        const val INSPECTION_NODE_ID = "inspectionNodeId"
        const val CI_ORDER_NO = "ciOrderNo"
        const val ORDER_PORT_ID = "orderPortId"
        const val MAX_REMARK_LENGTH = 500
    }

    // Page path passed to StatisticManager.trackEvent when the submit button is tapped.
    val submitPath = "/inspection/submitCommissionData"
    private var ciOrderNo:String? = null
    private var orderPortId: String? = null

    private var inspectionNodeId:String? = null

    // Accumulates everything the user edits; bindDetails fills otherQuanlityChecks and submitData
    // adds the ids just before the upload.
    private var submitEntity = InspectionReportSubmitEntity()

    // Fallback check object taken from the first dictionary entry; it stays empty when the
    // dictionary call returns no items.
    private var defaultCheckObjectId = ""
    private var defaultCheckObjectName = ""

    // The detail load is chained inside the dictionary callback so the defaults are set before
    // bindDetails reads them; if the dictionary request fails, success is not called and no detail
    // is loaded.
    override fun initData() {
        DictManager.getInstance()
            .fetchDictItems(mContext, DictCode.CheckObject, object : SimpleHttpCallback<DictListRspEntity>(mContext) {
                override fun success(t: DictListRspEntity) {
                    super.success(t)
                    if (t.dictEntityList != null&&t.dictEntityList.isNotEmpty()){
                        defaultCheckObjectId = t.dictEntityList[0].itemValue
                        defaultCheckObjectName = t.dictEntityList[0].itemName
                    }
                    loadDetail()
                }
            })
    }

    override fun initView() {
        mytitlebar.setTitle("数量检验")
        mytitlebar.setFinishActivity(this)
        // The three extras read here are the keys sent with every detail, lock and submit request.
        ciOrderNo = intent.getStringExtra(CI_ORDER_NO)
        inspectionNodeId = intent.getStringExtra(INSPECTION_NODE_ID)
        orderPortId = intent.getStringExtra(ORDER_PORT_ID)
        btnInspectionReportQuantityCheck.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                StatisticManager.getInstance().trackEvent(
                    submitPath, "wtxq_tjsj_refer_click"
                )
                submitData()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the node lock with the same order, node and port ids used to load it; finish is
        // called again only when the release succeeds.
        releaseLock()
    }
    private fun loadDetail() {
        showProgressDialog()
        // Any extra error handling comes from SimpleHttpCallback; the overrides only close the
        // progress dialog.
        RequestManager.getInspectionNodeDetail(
            ciOrderNo,
            inspectionNodeId,
            orderPortId,
            object : SimpleHttpCallback<InspectionNodeDetailsEntity>(mContext) {
                override fun success(entity: InspectionNodeDetailsEntity) {
                    super.success(entity)
                    dismissProgressDialog()
                    bindDetails(entity)
                }

                override fun error(errorCode: Int, msg: String?) {
                    super.error(errorCode, msg)
                    dismissProgressDialog()
                }
            })
    }
    private fun releaseLock() {
        RequestManager.getInspectionReportLock(
            ciOrderNo,
            inspectionNodeId,
            "release",
            orderPortId,
            object : SimpleHttpCallback<BaseEntity>(mContext) {
                override fun success(t: BaseEntity?) {
                    super.success(t)
                    finish()
                }
            })
    }

    // Copies the ids into submitEntity at send time, so the request carries the ids read in
    // initView together with whatever the cards have written so far.
    private fun submitData() {
        showProgressDialog()
        submitEntity.ciOrderNo = ciOrderNo
        submitEntity.nodeId = inspectionNodeId
        submitEntity.orderPortId = orderPortId
        RequestManager.inspectionNodeUploadData(
            submitEntity,
            object : SimpleHttpCallback<BaseEntity?>(mContext) {
                override fun error(errorCode: Int, msg: String?) {
                    super.error(errorCode, msg)
                    dismissProgressDialog()
                }

                override fun success(baseEntity: BaseEntity?) {
                    super.success(baseEntity)
                    dismissProgressDialog()
                    // Notifies other screens through the event bus that this node changed, before
                    // this screen closes.
                    CbEventBusManager.getInstance().postInspectionNode(
                        InspectionNodeEntity("1", inspectionNodeId
                        )
                    )
                    finish()
                }
            })
    }
    // Builds the cards in server order and appends each submit entry in the same order, so card n
    // and otherQuanlityChecks[n] describe the same goods. With a null or empty list nothing is
    // shown and otherQuanlityChecks is left unset.
    private fun bindDetails(entity: InspectionNodeDetailsEntity) {
        if (entity.otherQuanlityChecks == null||entity.otherQuanlityChecks.isEmpty()) {
            return
        }
        // A fresh list, so a repeated bind does not keep entries from an earlier call.
        submitEntity.otherQuanlityChecks = ArrayList()
        for (checkItem in entity.otherQuanlityChecks) {
            val itemView = LayoutInflater.from(mContext).inflate(R.layout
                .item_inspection_report_quantity_check_other, null)
            val submitCheck = InspectionReportSubmitEntity.OtherQuanlityChecksEntity()
            submitCheck.goodId = checkItem.goodId
            submitCheck.checkObjectId = checkItem.checkObjectId
            // Each card gets its own callback bound to its own submitCheck, so edits in one card
            // never touch another card's entry.
            val dataChange = object : OnCheckDataChange {
                override fun onCheckContentsChanged(list: List<InspectionNodeDetailsEntity.OtherQuanlityChecksEntity.CheckContentsEntity>) {
                    // Replaces the rows wholesale with the adapter's current non-blank rows
                    // instead of merging them.
                    submitCheck.checkContents = ArrayList()
                    submitCheck.checkContents.addAll(list)
                }
            }
            // Row labels use the item's own check-object id, or the dictionary default when it is
            // blank.
            val type = if (TextUtils.isEmpty(checkItem.checkObjectId)) defaultCheckObjectId else checkItem.checkObjectId
            val adapter:QuantityListViewAdapter
            // A card with no saved rows starts with one blank row, so the user always has a row to
            // type into.
            if (checkItem.checkContents != null && checkItem.checkContents.isNotEmpty()){
                adapter = QuantityListViewAdapter(mContext, type, checkItem.checkContents, dataChange)
            } else {
                val checkContentList = ArrayList<InspectionNodeDetailsEntity.OtherQuanlityChecksEntity.CheckContentsEntity>()
                checkContentList.add(InspectionNodeDetailsEntity.OtherQuanlityChecksEntity.CheckContentsEntity("",""))
                adapter = QuantityListViewAdapter(mContext, type, checkContentList, dataChange)
            }
            itemView.findViewById<TextView>(R.id.tv_inspection_report_quantity_check_goods_name).text = checkItem.goodName
            // The blank test is on the name, not the id: a missing name also replaces the
            // submitted id with the default, while a name present keeps checkItem.checkObjectId.
            if (TextUtils.isEmpty(checkItem.checkObjectName)){
                submitCheck.checkObjectId = defaultCheckObjectId
                itemView.findViewById<EditText>(R.id.et_inspection_report_quantity_check_object).setText(defaultCheckObjectName)
            } else {
                itemView.findViewById<EditText>(R.id.et_inspection_report_quantity_check_object).setText(checkItem.checkObjectName)
            }

            // Picking a new check object updates the shown text, the submitted id and the adapter
            // type together, then redraws the rows so their titles match the new choice.
            itemView.findViewById<EditText>(R.id.et_inspection_report_quantity_check_object).setOnClickListener { _ ->
                DictManager.getInstance().showDictDialog(mContext, DictCode.CheckObject, "请选择", object : BottomListDialog.OnItemClickListener<Any> {
                    override fun onItemChosen(position: Int, text: String?, item: Any?) {
                        itemView.findViewById<EditText>(R.id.et_inspection_report_quantity_check_object).setText(text)
                        val dictEntity = item as DictListRspEntity.DictEntity
                        submitCheck.checkObjectId = dictEntity.itemValue
                        adapter.type = dictEntity.itemValue
                        adapter.notifyDataSetChanged()
                    }
                })
            }
            val listView = itemView.findViewById<NoScrollListView>(R.id.lv_inspection_report_quantity_check_add)
            listView.adapter = adapter

            itemView.findViewById<TextView>(R.id.tv_inspection_report_quantity_check_add).setOnClickListener({
                // Adding is refused once the adapter holds more than 100 rows; otherwise a blank
                // row is appended and shown.
                if (adapter.data.size>100){
                    ToastUtils.showToast(mContext, "最多增加100组");
                    return@setOnClickListener
                }
                adapter.data.add(InspectionNodeDetailsEntity.OtherQuanlityChecksEntity.CheckContentsEntity("", ""))
                adapter.notifyDataSetChanged()
            })

            itemView.findViewById<EditText>(R.id.et_inspection_report_quantity_check_remark).addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Writes the remark into this card's entry and shows the count against
                // MAX_REMARK_LENGTH, for example 12 characters shows "12/500".
                override fun afterTextChanged(s: Editable?) {
                    submitCheck.describe = s.toString()
                    itemView.findViewById<TextView>(R.id.tv_inspection_report_quantity_check_remark).text = "${s.toString().length}/${MAX_REMARK_LENGTH}"
                }
            })
            // The watcher is added before setText, so the saved remark is copied into
            // submitCheck.describe and the counter is set as soon as the card is bound.
            itemView.findViewById<EditText>(R.id.et_inspection_report_quantity_check_remark).filters = arrayOf(InputFilter.LengthFilter(MAX_REMARK_LENGTH))
            itemView.findViewById<EditText>(R.id.et_inspection_report_quantity_check_remark).setText(checkItem.describe)

            findViewById<LinearLayout>(R.id.ll_inspection_report_quantity_check).addView(itemView)
            submitEntity.otherQuanlityChecks.add(submitCheck)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_report_quantity_check
    }

    // Row adapter for one card. type picks the titles, and every edit is reported through
    // onCheckDataChange as the filtered list from validContents.
    inner class QuantityListViewAdapter(context: Context,
                                        var type: String,
                                        list: List<InspectionNodeDetailsEntity.OtherQuanlityChecksEntity.CheckContentsEntity>,
                                        private var onCheckDataChange: OnCheckDataChange): BaseListAdapter<InspectionNodeDetailsEntity.OtherQuanlityChecksEntity.CheckContentsEntity>(context, list) {
        
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var view:View
            val holder: ViewHolder
            // Inflates and caches a ViewHolder in the view tag only for new views; recycled views
            // reuse their holder.
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout
                    .item_inspection_report_quantity_check_other_object, null)
                holder = ViewHolder(view)
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as ViewHolder
            }
            val item = getItem(position)
            // The first row has no delete button, so the card cannot be emptied through the list.
            if (position==0){
                holder.deleteButton.visibility = View.GONE
            } else {
                holder.deleteButton.visibility = View.VISIBLE
            }
            holder.deleteButton.setOnClickListener { _ ->
                list.removeAt(position)
                notifyDataSetChanged()
            }
            // The tag holds the position this view is bound to now, and the watcher reads it at
            // edit time to choose which row to update.
            holder.numberEdit.tag = position
            holder.numberEdit.addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val list = data
                    list[holder.numberEdit.tag as Int].contentNum = s.toString()
                    onCheckDataChange.onCheckContentsChanged(validContents())
                }
            })
            // setText runs after the watcher is added, so binding a row also pushes the current
            // valid rows into the card's submit entry.
            holder.numberEdit.setText(item.contentNum)
            holder.amountEdit.tag = position
            // Restricts what can be typed as an amount through InputNumberLimitUtils, with the
            // bounds given here.
            holder.amountEdit.addTextChangedListener(InputNumberLimitUtils(mContext,
                "",
                "999999.999",
                3, 0))
            holder.amountEdit.addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val list = data
                    list[holder.amountEdit.tag as Int].contentVolume = s.toString()
                    onCheckDataChange.onCheckContentsChanged(validContents())
                }
            })
            holder.amountEdit.setText(item.contentVolume)
            // Sets the number and amount titles by check-object code. Codes 3, 4 and 5 share one
            // amount title, and any other code leaves the titles the recycled view already had.
            when(type){
                "1"->{
                    holder.numberTitle.text = "罐号"
                    holder.amountTitle.text = "岸罐量"
                }
                "2"->{
                    holder.numberTitle.text = "舱号"
                    holder.amountTitle.text = "船板量"
                }
                "3"->{
                    holder.numberTitle.text = "车皮号"
                    holder.amountTitle.text = "槽罐量"
                }
                "4"->{
                    holder.numberTitle.text = "车牌号"
                    holder.amountTitle.text = "槽罐量"
                }
                "5"->{
                    holder.numberTitle.text = "箱号"
                    holder.amountTitle.text = "槽罐量"
                }
            }
            return view
        }

        /**
         * Keeps a row when either field has text, dropping only rows where both are empty. For
         * rows ("A",""), ("",""), ("","5") it returns the first and third.
         */
        fun validContents():List<InspectionNodeDetailsEntity.OtherQuanlityChecksEntity.CheckContentsEntity>{
            val list = ArrayList<InspectionNodeDetailsEntity.OtherQuanlityChecksEntity.CheckContentsEntity>()
            for (item in this.list){
                if (TextUtils.isEmpty(item.contentNum)&&TextUtils.isEmpty(item.contentVolume)){

                } else {
                    list.add(item)
                }
            }
            return list
        }

        /**
         * Looks up the five row views once per inflated view, so getView does not search the view
         * tree again on reuse.
         */
        inner class ViewHolder(viewItem: View) {
            var deleteButton: ImageView = viewItem.findViewById(R.id
                .iv_inspection_report_quantity_check_other_delete)
            var numberTitle: TextView = viewItem.findViewById(R.id
                .tv_inspection_report_quantity_check_other_number_title)
            var numberEdit: EditText = viewItem.findViewById(R.id
                .et_inspection_report_quantity_check_other_number)
            var amountTitle: TextView = viewItem.findViewById(R.id
                .tv_inspection_report_quantity_check_other_amount_title)
            var amountEdit: EditText = viewItem.findViewById(R.id
                .et_inspection_report_quantity_check_other_amount)
        }
    }
    // Callback that hands a card's current non-blank rows from its adapter to that card's submit
    // entry.
    interface OnCheckDataChange{
        fun onCheckContentsChanged(list:List<InspectionNodeDetailsEntity.OtherQuanlityChecksEntity.CheckContentsEntity>)
    }
}
