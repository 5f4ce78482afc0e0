/*
 * Backs a list of edit and cancellation requests on an inspection entrust order. Each row shows
 * the applicant company, accepting company, accepting user, creation time and a status label, plus
 * either a before/after breakdown of every changed field or a data-bound cancellation detail.
 * getView reuses rows through the ViewHolder kept in the view tag, calls bindEditContent to
 * rebuild the content block, and wires the refuse and agree buttons to updateStatus. updateStatus
 * sends the decision through RequestManager and, on both success and error, closes the progress
 * dialog and calls onModifyChanged so the owner can react. Array-valued changes are re-serialised
 * with Gson and parsed back into typed entities by parseJsonList, then joined with slashes.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.manager.UserManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.databinding.ItemInspectionEntrustCancelDetailBinding
import com.galtedex.ship_owner.entity.FileEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustEditHistoryEntity
import com.galtedex.ship_owner.manager.RequestManager

/**
 * source is compared only against "3", which hides the action buttons for every row.
 * onModifyChanged is the only way the adapter reports that a status request has finished.
 */
class InspectionEntrustEditHistoryAdapter(context: Context, var source: String, list: List<InspectionEntrustEditHistoryEntity.EntrustEditEntity>?, var onModifyChanged: InspectionEntrustEditHistoryAdapter.OnEntrustModifyChanged) :
    BaseListAdapter<InspectionEntrustEditHistoryEntity.EntrustEditEntity>(context, list) {

    /**
     * Row type for entries without cancelContent. The setter is private and no code in this class
     * reassigns it, so it stays 0 and differs from cancelViewType.
     */
    var editViewType: Int = 0
        private set
    val cancelViewType: Int = 1
    /**
     * Implemented by the host and called from updateStatus after both success and error, so the
     * call alone does not tell the host which outcome occurred.
     */
    interface OnEntrustModifyChanged {
        fun onModifyChanged()
    }

    /**
     * Dialog body texts. The entrust pair is shown when the current user is an inspection user,
     * and the inspect pair is shown otherwise. They are public vars, so a caller can replace them
     * before rows are bound.
     */
    var entrustRefuseTip: String = "即将拒绝委托方发起的委托单修改内容,如有其他问题请联系委托方"
    var entrustAgreeTip: String = "即将同意委托方发起的委托单修改内容，同意后将覆盖现有委托单信息"
    var inspectRefuseTip: String = "即将拒绝商检方发起的委托单修改内容，如有其它问题请联系商检方"
    var inspectAgreeTip: String = "即将同意商检方发起的委托单修改内容，同意后将覆盖现有委托单信息"

    /**
     * Classifies a row by cancelContent alone: null means an edit row and anything else means a
     * cancel row. getView uses the result only to choose status wording, because every row
     * inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        val entity: InspectionEntrustEditHistoryEntity.EntrustEditEntity = getItem(position)
        return if (entity.cancelContent == null) {
            editViewType
        } else {
            cancelViewType
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: InspectionEntrustEditHistoryAdapter.ViewHolder
        // A new row is inflated only when there is no view to reuse. Its ViewHolder is stored in
        // the tag so that a recycled row skips the findViewById lookups.
        if (convertView == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.item_inspection_entrust_edit, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        // Header texts are assigned on every bind, so a recycled row never shows the previous
        // entity's companies, user or time.
        val entity: InspectionEntrustEditHistoryEntity.EntrustEditEntity = getItem(position)
        holder.startCompany.text = entity.applicantCompanyName
        holder.reviewCompany.text = entity.acceptCompanyName
        holder.userView.text = entity.acceptUserName
        holder.timeView.text = entity.createTime
        bindEditContent(holder.editLayout, entity)

        // The buttons show only when status is "0" or "1", isPermissions is true and source is not
        // "3"; every other combination hides them. Example: status "1", isPermissions true and
        // source "2" shows the buttons, while the same entity with source "3" hides them.
        if (entity.status == "0" || entity.status == "1") {
            if (entity.isPermissions) {
                if(source=="3"){
                    holder.buttonLayout.visibility = View.GONE
                }else{
                    holder.buttonLayout.visibility = View.VISIBLE
                }
            } else {
                holder.buttonLayout.visibility = View.GONE
            }
        } else {
            holder.buttonLayout.visibility = View.GONE
        }

        // isEdit is checked before isCancel, so an entity with both flags set is handled as an
        // edit, with confirmation dialogs.
        if (entity.isEdit) {
            val userEntity = UserManager.getInstance()

            // The user's role only chooses which tip text the dialog shows; both branches send the
            // same status codes with type "editor".
            if (userEntity.isInspection()) {
                holder.refuseButton.setOnClickListener {
                    DialogManager.create(context)
                        .showScrollDialog("拒绝委托单修改内容", entrustRefuseTip,
                            "取消", "确定", object : DialogManager.OnClickListener {
                                // The right button confirms. Status "1" means refused, matching
                                // the status legend further down.
                                override fun rightClick() {
                                    updateStatus(entity.id, "1", "editor")

                                }

                                override fun leftClick() {
                                }
                            })
                }


                holder.agreeButton.setOnClickListener {
                    DialogManager.create(context)
                        .showScrollDialog("同意运单修改内容", entrustAgreeTip,
                            "取消", "确定", object : DialogManager.OnClickListener {
                                override fun rightClick() {
                                    // Status "2" records agreement. The entity id is captured by
                                    // the lambda, so a recycled row's button acts on the entity it
                                    // was last bound to.
                                    updateStatus(entity.id, "2", "editor")

                                }

                                override fun leftClick() {
                                }
                            })
                }
            } else {
                // Users who are not inspection users see the inspect-party tips, and the requests
                // sent are identical to the branch above.
                holder.refuseButton.setOnClickListener {
                    DialogManager.create(context)
                        .showScrollDialog(
                            "拒绝委托单修改内容",
                            inspectRefuseTip,
                            "取消",
                            "确定",
                            object : DialogManager.OnClickListener {
                                override fun rightClick() {
                                    updateStatus(entity.id, "1", "editor")

                                }

                                override fun leftClick() {
                                }
                            })
                }


                holder.agreeButton.setOnClickListener {
                    DialogManager.create(context).showScrollDialog(
                        "同意运单修改内容",
                        inspectAgreeTip,
                        "取消",
                        "确定",
                        object : DialogManager.OnClickListener {
                            override fun rightClick() {
                                updateStatus(entity.id, "2", "editor")

                            }

                            override fun leftClick() {
                            }
                        })
                }
            }
        } else if (entity.isCancel) {//取消单
            // Cancel requests skip the confirmation dialog and call updateStatus at once with type
            // "cancel".
            holder.refuseButton.setOnClickListener {
                updateStatus(entity.id, "1", "cancel")
            }


            holder.agreeButton.setOnClickListener {
                updateStatus(entity.id, "2", "cancel")
            }
        }

        // The label depends on both the status code and getItemViewType, so a cancel row gets
        // cancel-specific wording for "0", "1" and "2", while "3" reads the same for both row
        // types. A status outside "0" to "3" matches no branch and leaves statusView with whatever
        // text it already had.
        when (entity.status) {
            //'0'：待处理|'1'：已拒绝|'2'：已同意|'3'：处理失败',
            "0" -> {
                holder.statusView.text = if (getItemViewType(position) == cancelViewType) {
                    "取消等待处理"
                } else {
                    "等待处理"
                }

            }
            "1" -> {
                holder.statusView.text = if (getItemViewType(position) == cancelViewType) {
                    "拒绝取消"
                } else {
                    "已拒绝"
                }

            }
            "2" -> {
                holder.statusView.text = if (getItemViewType(position) == cancelViewType) {
                    "已取消"
                } else {
                    "已同意"
                }

            }
            "3" -> {
                holder.statusView.text = "处理失败"
            }

        }

        return view
    }

    /**
     * Parses a JSON array string element by element into T with Gson; reified T supplies the class
     * at runtime. If json is not an array, asJsonArray throws IllegalStateException, which is
     * caught, so the method returns an empty list. Exceptions of other types raised while
     * converting elements are not caught here.
     */
    private inline fun <reified T> parseJsonList(json: String): ArrayList<T> {
        val array = ArrayList<T>()
        try {
            val parser = JsonParser()
            val jsonArray = parser.parse(json).asJsonArray
            val gson = Gson()
            jsonArray.forEach {
                val entity = gson.fromJson(it, T::class.java)
                array.add(entity)
            }

        } catch (e: IllegalStateException) {

        }
        return array

    }

    /**
     * Looks up the row's child views once per inflated row; getView reads all of them on every
     * bind.
     */
    class ViewHolder(viewItem: View) {

        var startCompany: TextView =
            viewItem.findViewById(R.id.tv_item_inspection_entrust_edit_start_company)
        var reviewCompany: TextView =
            viewItem.findViewById(R.id.tv_item_inspection_entrust_edit_review_company)
        var userView: TextView = viewItem.findViewById(R.id.tv_item_inspection_entrust_edit_user)
        var timeView: TextView = viewItem.findViewById(R.id.tv_item_inspection_entrust_edit_time)
        var statusView: TextView =
            viewItem.findViewById(R.id.btn_item_inspection_entrust_edit_status)


        var editLayout: LinearLayout = viewItem.findViewById(R.id.ll_item_inspection_entrust_edit)
        var buttonLayout: LinearLayout =
            viewItem.findViewById(R.id.ll_item_inspection_entrust_edit_button)
        var refuseButton: TextView =
            viewItem.findViewById(R.id.btn_item_inspection_entrust_edit_refuse)
        var agreeButton: TextView =
            viewItem.findViewById(R.id.btn_item_inspection_entrust_edit_agree)

    }

    /**
     * Shows a progress dialog only when context is a BaseActivity, then sends id, status ("1"
     * refuse, "2" agree) and type ("editor" or "cancel") through RequestManager.
     */
    private fun updateStatus(id: String, status: String, type: String) {
        (context as? BaseActivity)?.showProgressDialog()
        RequestManager.updateStatus(id, status, type, object :
            SimpleHttpCallback<BaseEntity>(context) {
            // super runs first, so the base callback's own error handling happens before the
            // dialog is dismissed and the host is notified.
            override fun error(errorCode: Int, errorMsg: String) {
                super.error(errorCode, errorMsg)
                (context as? BaseActivity)?.dismissProgressDialog()
                onModifyChanged.onModifyChanged()

            }

            // Success follows the same steps as error; the response body is not read beyond what
            // super does.
            override fun success(baseEntity: BaseEntity) {
                super.success(baseEntity)
                (context as? BaseActivity)?.dismissProgressDialog()
                onModifyChanged.onModifyChanged()

            }
        })
    }


    /**
     * 绑定editorContent或cancelContent的视图
     */
    private fun bindEditContent(
        editLayout: LinearLayout,
        entity: InspectionEntrustEditHistoryEntity.EntrustEditEntity
    ) {
        // editorContent takes precedence. When it is non-null, the cancel detail is not shown even
        // if cancelContent is also set.
        val edit = entity.editorContent
        val cancel = entity.cancelContent

        // Rows are recycled, so the block must be cleared first. Without this, a reused row would
        // keep the previous entity's detail views with the new ones appended below them.
        editLayout.removeAllViews()

        if (edit != null) {

            // One detail view per changed field, in list order. An empty editorContent list leaves
            // the block empty and also suppresses the cancel detail, because the list is still
            // non-null.
            for (index in edit.indices) {

                // Each detail view is inflated without a parent and is attached to editLayout only
                // at the end of the iteration.
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_inspection_entrust_edit_detail, null)
                val name: TextView =
                    view.findViewById(R.id.tv_item_inspection_entrust_edit_name)
                val before: TextView =
                    view.findViewById(R.id.tv_item_inspection_entrust_edit_before)
                val after: TextView =
                    view.findViewById(R.id.tv_item_inspection_entrust_edit_after)

                // modifyContent is the display name of the field, and portType adds a loading-port
                // or unloading-port icon on its left.
                val detail = edit[index]

                //"编辑名称，中文标示，例如(装货港)"
                name.text = detail.modifyContent
                //'0'装货港│'1'卸货港│ null非港口信息
                when (detail.portType) {
                    "0" -> {//装货港
                        name.setCompoundDrawablesWithIntrinsicBounds(
                            context.resources.getDrawable(
                                R.mipmap.ic_inspection_upload_port
                            ), null, null, null
                        )
                    }
                    "1" -> {//卸货港
                        name.setCompoundDrawablesWithIntrinsicBounds(
                            context.resources.getDrawable(
                                R.mipmap.ic_inspection_download_port
                            ), null, null, null
                        )
                    }
                    else -> {
                        name.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, null, null
                        )
                    }
                }
                // type selects how modifyBefore and modifyAfter are rendered. Both are untyped
                // here, so the array cases convert them to JSON and back through parseJsonList to
                // obtain typed entities.
                when (detail.type) {
                    //0字符串，1文件数组，2商品数组，3联系人数组，4检验节点数组
                    "0" -> {
                        // For plain strings, a null value or an empty toString() leaves the
                        // TextView with its layout default instead of writing an empty string.
                        if (detail.modifyBefore != null
                            && !TextUtils.isEmpty(detail.modifyBefore.toString())
                        ) {
                            before.text = detail.modifyBefore.toString()

                        }
                        if (detail.modifyAfter != null
                            && !TextUtils.isEmpty(detail.modifyAfter.toString())
                        ) {

                            after.text = detail.modifyAfter.toString()

                        }
                    }
                    "1" -> {//文件数组
                        // File names are joined with "/" and the trailing slash is removed. For
                        // example, files a.pdf and b.jpg become "a.pdf/b.jpg". An empty list
                        // leaves the buffer empty, so the text is not set.
                        if (detail.modifyBefore != null) {
                            val json = Gson().toJson(detail.modifyBefore)
                            val stringBuffer = StringBuffer()
                            val listFiles: MutableList<FileEntity> =
                                parseJsonList(json)
                            listFiles.forEach {
                                stringBuffer.append(it.fileName).append("/")

                            }
                            // The emptiness check guards substring: when the buffer is non-empty,
                            // length - 1 is at least 0, and the character removed is the slash
                            // appended last.
                            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                                val result =
                                    stringBuffer.toString()
                                        .substring(0, stringBuffer.toString().length - 1)
                                before.text = result

                            }


                        }
                        // modifyAfter follows the same steps as modifyBefore but fills the after
                        // column, so each side is rendered independently and one can be empty.
                        if (detail.modifyAfter != null) {
                            val json = Gson().toJson(detail.modifyAfter)
                            val stringBuffer = StringBuffer()
                            val listFiles: MutableList<FileEntity> =
                                parseJsonList(json)
                            listFiles.forEach {
                                stringBuffer.append(it.fileName).append("/")

                            }

                            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                                val result =
                                    stringBuffer.toString()
                                        .substring(0, stringBuffer.toString().length - 1)
                                after.text = result

                            }

                        }
                    }
                    "2" -> {//商品数组
                        // Each goods entry is goodName plus "-signGood" when signGood is
                        // non-empty. For example, Coal with sign A followed by Ore with no sign
                        // gives "Coal-A/Ore".
                        if (detail.modifyBefore != null) {
                            val json = Gson().toJson(detail.modifyBefore)
                            val stringBuffer = StringBuffer()
                            val listInfo =
                                parseJsonList<InspectionEntrustEditHistoryEntity.EditInfoEntity.GoodsInfoEntity>(
                                    json
                                )
                            listInfo.forEach {

                                stringBuffer.apply {
                                    append(it.goodName)
                                    if (!TextUtils.isEmpty(it.signGood)) {
                                        append("-").append(it.signGood)
                                    }
                                    append("/")
                                }
                            }

                            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                                val result =
                                    stringBuffer.toString()
                                        .substring(0, stringBuffer.toString().length - 1)
                                before.text = result

                            }

                        }
                        // The after side for goods repeats the before formatting, so both columns
                        // read in the same style.
                        if (detail.modifyAfter != null) {
                            val json = Gson().toJson(detail.modifyAfter)
                            val stringBuffer = StringBuffer()
                            val listInfo =
                                parseJsonList<InspectionEntrustEditHistoryEntity.EditInfoEntity.GoodsInfoEntity>(
                                    json
                                )
                            listInfo.forEach {

                                stringBuffer.apply {
                                    append(it.goodName)
                                    if (!TextUtils.isEmpty(it.signGood)) {
                                        append("-").append(it.signGood)
                                    }
                                    append("/")
                                }
                            }

                            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                                val result =
                                    stringBuffer.toString()
                                        .substring(0, stringBuffer.toString().length - 1)
                                after.text = result

                            }

                        }
                    }
                    "3" -> {//联系人数组
                        // Each contact is written as userName-userPhone, with "-identityType"
                        // added only when identityType is non-empty. Entries are separated by
                        // slashes and the final slash is dropped.
                        if (detail.modifyBefore != null) {
                            val json = Gson().toJson(detail.modifyBefore)
                            val stringBuffer = StringBuffer()
                            val listInfo =
                                parseJsonList<InspectionEntrustEditHistoryEntity.EditInfoEntity.ContactInfoEntity>(
                                    json
                                )
                            listInfo.forEach {

                                stringBuffer.apply {
                                    append(it.userName).append("-").append(it.userPhone)
                                    if (!TextUtils.isEmpty(it.identityType)) {
                                        append("-").append(it.identityType)
                                    }
                                    append("/")
                                }
                            }

                            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                                val result =
                                    stringBuffer.toString()
                                        .substring(0, stringBuffer.toString().length - 1)
                                before.text = result

                            }

                        }
                        // The after side for contacts uses the same format, so a change in phone
                        // or identity type shows up as a differing segment between the two
                        // columns.
                        if (detail.modifyAfter != null) {
                            val json = Gson().toJson(detail.modifyAfter)
                            val stringBuffer = StringBuffer()
                            val listInfo =
                                parseJsonList<InspectionEntrustEditHistoryEntity.EditInfoEntity.ContactInfoEntity>(
                                    json
                                )
                            listInfo.forEach {

                                stringBuffer.apply {
                                    append(it.userName).append("-").append(it.userPhone)
                                    if (!TextUtils.isEmpty(it.identityType)) {
                                        append("-").append(it.identityType)
                                    }
                                    append("/")
                                }
                            }
                            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                                val result =
                                    stringBuffer.toString()
                                        .substring(0, stringBuffer.toString().length - 1)
                                after.text = result

                            }


                        }
                    }
                    "4" -> {//检验节点数组
                        // Only node names are kept, separated by slashes. For example, nodes
                        // Loading and Sampling give "Loading/Sampling".
                        if (detail.modifyBefore != null) {
                            val json = Gson().toJson(detail.modifyBefore)
                            val stringBuffer = StringBuffer()
                            val listInfo =
                                parseJsonList<InspectionEntrustEditHistoryEntity.EditInfoEntity.InspectionNodeInfoEntity>(
                                    json
                                )
                            listInfo.forEach {

                                stringBuffer.apply {
                                    append(it.nodeName).append("/")
                                }
                            }
                            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                                val result =
                                    stringBuffer.toString()
                                        .substring(0, stringBuffer.toString().length - 1)
                                before.text = result

                            }

                        }
                        // The after side for inspection nodes mirrors the before side. An empty
                        // array leaves the TextView with its layout default.
                        if (detail.modifyAfter != null) {
                            val json = Gson().toJson(detail.modifyAfter)
                            val stringBuffer = StringBuffer()
                            val listInfo =
                                parseJsonList<InspectionEntrustEditHistoryEntity.EditInfoEntity.InspectionNodeInfoEntity>(
                                    json
                                )
                            listInfo.forEach {

                                stringBuffer.apply {
                                    append(it.nodeName).append("/")
                                }
                            }
                            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                                val result =
                                    stringBuffer.toString()
                                        .substring(0, stringBuffer.toString().length - 1)
                                after.text = result

                            }


                        }
                    }

                    else -> {
                        // Any other type shows "-" on both sides instead of the raw values.
                        after.text = "-"
                        before.text = "-"

                    }
                }
                // The view is added only after both columns are filled, so it appears complete in
                // the order of editorContent.
                editLayout.addView(view)
            }

        } else if (cancel != null) {
            // Cancel rows use data binding: the cancel object is passed to the layout's
            // cancelContent variable, which fills its own fields, and the root becomes the only
            // child of the cleared block.
            val binding = ItemInspectionEntrustCancelDetailBinding.inflate(LayoutInflater.from(context))
            binding.cancelContent = cancel
            editLayout.addView(binding.root)
        }
    }


}
