/*
 * Edits and submits the sampling part of an inspection report, which has four sections: tank,
 * cabin, pipeline and other. Each section has an on/off switch and a photo grid. initData gives
 * each of the three row lists one blank row and attaches its adapter, then fetches the dictionary
 * and the saved node detail. applyNodeDetail switches on every section that has saved data and
 * hands the saved rows and photo URLs to the adapters and grids. The adapters write each edit
 * straight back into the row entities. On submit, new photos are compressed and uploaded per
 * section, and submitNodeData sends submitEntity once every needed upload has succeeded.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import com.kyleduo.switchbutton.SwitchButton
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.entity.common.DictListRspEntity
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity
import com.galtedex.commonbusiness.eventBusEntity.InspectionNodeEntity
import com.galtedex.commonbusiness.manager.CbEventBusManager
import com.galtedex.commonbusiness.manager.DictCode
import com.galtedex.commonbusiness.manager.DictManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.manager.UploadManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.manager.ThreadManager
import com.galtedex.commonlib.util.ImageUtils
import com.galtedex.commonlib.util.StringUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.commonlib.widget.BottomListDialog
import com.galtedex.commonlib.widget.TitleBar
import com.galtedex.commonlib.widget.UploadDialog
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.FileEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionNodeDetailsEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionNodeDetailsEntity.CabinSamplingEntity.CabinItemEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionNodeDetailsEntity.PipelingSamplingEntity.PipeItemEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportSubmitEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportSubmitEntity.CabinSamplingEntity.CabinItemsEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportSubmitEntity.PipelingSamplingEntity.PipeItemsEntity
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView

/**
 *
 *         各取样点取量
 * 检验报告
 */
class InspectionReportSampleActivity: BaseActivity(){
    /**
     * These mirror the four switches. The switch listeners set them, and that includes the
     * setChecked calls made in applyNodeDetail. The submit click and submitNodeData read them to
     * decide which sections are sent and which need photo uploads.
     */
    private var tankChecked : Boolean = false
    private var cabinChecked: Boolean = false
    private var pipeChecked: Boolean = false
    private var otherChecked: Boolean = false
    /**
     * These are per-section upload results. The submit click clears them, an upload success sets
     * one to true, and an upload error sets it back to false. submitNodeData will not send until
     * every checked section with new photos has its flag set.
     */
    private var tankUploadDone: Boolean = false
    private var cabinUploadDone: Boolean = false
    private var pipeUploadDone: Boolean = false
    private var otherUploadDone: Boolean = false
    private var uploadDialogShowing: Boolean = false
    private var uploadDialog: UploadDialog? = null
    /**
     * These hold the number of new local photos in each grid, as last reported by
     * onNewPicsChanged. A value of 0 means that section has nothing to upload and does not hold
     * back submitNodeData.
     */
    private var tankPicCount: Int = 0
    private var cabinPicCount: Int = 0
    private var pipePicCount: Int = 0
    private var remarketsPicCount: Int = 0
    /**
     * uploadPicCount is the total shown as the upload dialog's target. uploadedPicCount is
     * recomputed by updateUploadDialogProgress as the sum of the four per-section counts below.
     */
    private var uploadPicCount: Int = 0
    private var uploadedPicCount: Int = 0
    /**
     * Each of these is set from the number of files the server returned in that section's upload
     * success. They are summed for the dialog's progress.
     */
    private var uploadedTankPics: Int = 0
    private var uploadedCabinPics: Int = 0
    private var uploadedPipePics: Int = 0
    private var uploadedRemarketsPics: Int = 0
    private var tankAdapter: TankListViewAdapter? = null
    private var cabinAdapter: CabinListViewAdapter? = null
    private var pipeAdapter: PipeListViewAdapter? = null
    /**
     * This is used here only as the page key passed to StatisticManager when the submit button is
     * tracked.
     */
    val submitUrl = "/inspection/submitCommissionData"
    /**
     * The three ids come from the launching Intent in initView. They are sent with the detail
     * request, the lock release and the final submission.
     */
    private var orderPortId: String? = null
    private var entrustNo: String? = null
    private var nodeId: String? = null
    /**
     * One instance is reused across submits. resetSections replaces all four of its sections
     * before each use, so no rows or files from an earlier attempt are carried into the next one.
     */
    private var submitEntity: InspectionReportSubmitEntity = InspectionReportSubmitEntity()
    /**
     * These are the row lists behind the three adapters. applyNodeDetail may replace them with the
     * server's lists. It then passes the new list to the adapter through setData, so the adapter
     * and the field keep pointing at the same rows.
     */
    private var tankTankItems: MutableList<InspectionNodeDetailsEntity.LoadingSamplingEntity.TankItemsEntity> = ArrayList()
    private var cabinItems: MutableList<CabinItemEntity> = ArrayList()
    private var pipeItems: MutableList<PipeItemEntity> = ArrayList()
    /**
     * These hold the saved server files per section, taken from the node detail. On submit, a file
     * is sent again only while its URL still matches an entry in the matching InitImages list.
     */
    private var tankFiles: MutableList<FileEntity> = ArrayList()
    private var cabinFiles: MutableList<FileEntity> = ArrayList()
    private var pipeFiles: MutableList<FileEntity> = ArrayList()
    private var remarketsFiles: MutableList<FileEntity> = ArrayList()
    /**
     * These hold the URLs of saved photos still kept in each grid. They start as every saved file
     * URL and are then replaced by onOriginalPicsChanged as the user removes originals.
     */
    private var tankInitImages: MutableList<String> = ArrayList()
    private var cabinInitImages: MutableList<String> = ArrayList()
    private var pipeInitImages: MutableList<String> = ArrayList()
    private var remarketsInitImages: MutableList<String> = ArrayList()
    /**
     * These hold the local paths of photos newly added to each grid. They are compressed and
     * uploaded on submit.
     */
    private var tankMediaPhotoList: MutableList<String> = ArrayList()
    private var cabinMediaPhotoList: MutableList<String> = ArrayList()
    private var pipeMediaPhotoList: MutableList<String> = ArrayList()
    private var remarketsMediaPhotoList: MutableList<String> = ArrayList()
    /**
     * This is filled by loadDict. In this class its size is used only as the cap on pipeline rows.
     * It stays empty until the dictionary request succeeds.
     */
    var dictEntities: MutableList<DictListRspEntity.DictEntity> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_report_simple
    }

    /**
     * Reads the three Intent extras, which are null if absent. It also wires the remark counter,
     * the four section switches, the three add-row buttons and the submit button.
     */
    override fun initView() {
        findViewById<TitleBar>(R.id.mytitlebar).setTitle("样品取样")
        findViewById<TitleBar>(R.id.mytitlebar).setFinishActivity(this)
        entrustNo = intent.getStringExtra(ENTRUST_NO_EXTRA)
        nodeId = intent.getStringExtra(NODE_ID_EXTRA)
        orderPortId = intent.getStringExtra(ORDER_PORT_ID_EXTRA)
        findViewById<EditText>(R.id.et_inspection_report_quantity_check_remark).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This shows the typed length over the limit. For example, 42 characters gives
                // "42/500".
                var remarkCount: Int = s.toString().length
                var countText: StringBuilder = StringBuilder()
                var countString: String = countText.append(remarkCount).append("/").append(MAX_REMARK_LENGTH).toString()
                findViewById<TextView>(R.id.tv_inspection_report_quantity_check_remark).setText(countString)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The length filter stops input at MAX_REMARK_LENGTH, so the counter never goes past
        // 500/500.
        findViewById<EditText>(R.id.et_inspection_report_quantity_check_remark).setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_REMARK_LENGTH)))
        // Turning a switch off only hides the section. Its rows and photos are kept, but on submit
        // an unchecked section is set to null and none of its photos are uploaded.
        findViewById<SwitchButton>(R.id.sb_inspection_report_simple_tank).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    tankChecked = true
                    findViewById<LinearLayout>(R.id.ll_inspection_report_simple_tank).setVisibility(View.VISIBLE)
                } else {
                    tankChecked = false
                    findViewById<LinearLayout>(R.id.ll_inspection_report_simple_tank).setVisibility(View.GONE)
                }
            }
        })
        findViewById<SwitchButton>(R.id.sb_inspection_report_simple_cabin).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    cabinChecked = true
                    findViewById<LinearLayout>(R.id.ll_inspection_report_simple_cabin).setVisibility(View.VISIBLE)
                } else {
                    cabinChecked = false
                    findViewById<LinearLayout>(R.id.ll_inspection_report_simple_cabin).setVisibility(View.GONE)
                }
            }
        })
        findViewById<SwitchButton>(R.id.sb_inspection_report_simple_pipe).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    pipeChecked = true
                    findViewById<LinearLayout>(R.id.ll_inspection_report_simple_pipe).setVisibility(View.VISIBLE)
                } else {
                    pipeChecked = false
                    findViewById<LinearLayout>(R.id.ll_inspection_report_simple_pipe).setVisibility(View.GONE)
                }
            }
        })
        findViewById<SwitchButton>(R.id.sb_inspection_report_simple_other).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    otherChecked = true
                    findViewById<LinearLayout>(R.id.ll_inspection_report_simple_other).setVisibility(View.VISIBLE)
                } else {
                    otherChecked = false
                    findViewById<LinearLayout>(R.id.ll_inspection_report_simple_other).setVisibility(View.GONE)
                }
            }
        })
        findViewById<TextView>(R.id.tv_inspection_report_simple_tank_add).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A size above 19 means 20 rows already exist, so the twenty-first add is refused
                // with a toast. Cabin rows use the same limit of 20.
                if (tankTankItems.size > 19) {
                    ToastUtils.showToast(mContext, "最多增加20组")
                    return
                }
                // A blank entity is appended and the same list is handed back to the adapter
                // before redrawing.
                tankTankItems.add(InspectionNodeDetailsEntity.LoadingSamplingEntity.TankItemsEntity())
                tankAdapter?.setData(tankTankItems)
                tankAdapter?.notifyDataSetChanged()
            }
        })
        findViewById<TextView>(R.id.tv_inspection_report_simple_cabin_add).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (cabinItems.size > 19) {
                    ToastUtils.showToast(mContext, "最多增加20组")
                    return
                }
                cabinItems.add(CabinItemEntity())
                cabinAdapter?.setData(cabinItems)
                cabinAdapter?.notifyDataSetChanged()
            }
        })
        findViewById<TextView>(R.id.tv_inspection_report_simple_pipe_add).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The pipeline rows are capped at the dictionary size. With 3 dictionary entries,
                // adds succeed while there are 0 to 2 rows, and at 3 rows the toast reports 3.
                // Before loadDict succeeds the size is 0, so 1 > -1 refuses every add and the
                // toast says 0.
                if (pipeItems.size > dictEntities.size - 1) {
                    ToastUtils.showToast(mContext, String.format("最多增加%s组", dictEntities.size))
                    return
                }
                pipeItems.add(PipeItemEntity())
                pipeAdapter?.setData(pipeItems)
                pipeAdapter?.notifyDataSetChanged()
            }
        })
        findViewById<TextView>(R.id.btnInspectionReportSimple).setOnClickListener(object : View.OnClickListener {
            // The order matters. First the upload flags are cleared, every section is rebuilt
            // with empty lists and the kept server files are copied into submitEntity. Then
            // each unchecked section is set to null. Last, new photos are uploaded, and their
            // success callbacks append to the same file lists. The copy must come before the
            // nulling, because it calls the section getters.
            override fun onClick(v: View) {
                // The click is recorded under submitUrl with its event name before any state
                // changes.
                StatisticManager.getInstance().trackEvent(submitUrl, "wtxq_tjsj_refer_click")
                tankUploadDone = false
                cabinUploadDone = false
                pipeUploadDone = false
                otherUploadDone = false
                resetSections()
                if (tankFiles.isNotEmpty()) {
                    for (fileOld in tankFiles) {
                        for (oldUrl in tankInitImages) {
                            // A saved file is kept when its URL contains one of the kept original
                            // URLs. At first each saved file matches its own URL. Once the user
                            // removes a photo from the grid, its URL leaves InitImages and the
                            // file is no longer sent.
                            if (fileOld.getFileUrl().contains(oldUrl)) {
                                submitEntity.getLoadingSampling().getFiles().add(FileEntity(fileOld.getFileKey(), fileOld.getFileName()))
                            }
                        }
                    }
                }
                if (cabinFiles.isNotEmpty()) {
                    for (fileOld in cabinFiles) {
                        for (oldUrl in cabinInitImages) {
                            if (fileOld.getFileUrl().contains(oldUrl)) {
                                submitEntity.getCabinSampling().getFiles().add(FileEntity(fileOld.getFileKey(), fileOld.getFileName()))
                            }
                        }
                    }
                }
                if (pipeFiles.isNotEmpty()) {
                    for (fileOld in pipeFiles) {
                        for (oldUrl in pipeInitImages) {
                            if (fileOld.getFileUrl().contains(oldUrl)) {
                                submitEntity.getPipelingSampling().getFiles().add(FileEntity(fileOld.getFileKey(), fileOld.getFileName()))
                            }
                        }
                    }
                }
                if (remarketsFiles.isNotEmpty()) {
                    for (fileOld in remarketsFiles) {
                        for (oldUrl in remarketsInitImages) {
                            if (fileOld.getFileUrl().contains(oldUrl)) {
                                submitEntity.getOtherSamplings().getFiles().add(FileEntity(fileOld.getFileKey(), fileOld.getFileName()))
                            }
                        }
                    }
                }
                if (tankChecked) {
                    // toSubmitItems skips blank rows, so a checked section whose rows are all
                    // blank is sent with an empty item list.
                    submitEntity.getLoadingSampling().setItems(tankAdapter?.toSubmitItems())
                } else {
                    submitEntity.setLoadingSampling(null)
                }
                if (cabinChecked) {
                    submitEntity.getCabinSampling().setItems(cabinAdapter?.toSubmitItems())
                } else {
                    submitEntity.setCabinSampling(null)
                }
                if (pipeChecked) {
                    submitEntity.getPipelingSampling().setItems(pipeAdapter?.toSubmitItems())
                } else {
                    submitEntity.setPipelingSampling(null)
                }
                if (otherChecked) {
                    // For the other section, the remark text is sent as the description; this
                    // section has no rows.
                    submitEntity.getOtherSamplings().setDescribe(findViewById<EditText>(R.id.et_inspection_report_quantity_check_remark).getText().toString())
                } else {
                    submitEntity.setOtherSamplings(null)
                }
                // Only checked sections with new photos add to the total. For example, 2 new tank
                // photos and 3 new other photos in checked sections give an upload target of 5.
                if (tankChecked && tankPicCount > 0) uploadPicCount += tankPicCount
                if (cabinChecked && cabinPicCount > 0) uploadPicCount += cabinPicCount
                if (pipeChecked && pipePicCount > 0) uploadPicCount += pipePicCount
                if (otherChecked && remarketsPicCount > 0) uploadPicCount += remarketsPicCount
                if (uploadPicCount > 0) {
                    uploadDialogShowing = true
                    // The dialog starts at 0 of uploadPicCount. updateUploadDialogProgress moves
                    // it forward as each section's upload succeeds.
                    uploadDialog = UploadDialog(mContext, 0, uploadPicCount)
                    uploadDialog?.show()
                    // The uploads are started one after another but finish in any order. Every
                    // success calls submitNodeData, and only the last one to finish gets past its
                    // checks.
                    if (tankChecked && tankPicCount > 0) uploadLsReportTankPics(tankMediaPhotoList)
                    if (cabinChecked && cabinPicCount > 0) uploadLsReportCabinPics(cabinMediaPhotoList)
                    if (pipeChecked && pipePicCount > 0) uploadLsReportPipePics(pipeMediaPhotoList)
                    if (otherChecked && remarketsPicCount > 0) uploadLsReportRemarksPics(remarketsMediaPhotoList)
                } else {
                    // With no new photos there is nothing to wait for, so the report is sent at
                    // once under the plain progress dialog. submitNodeData's callbacks dismiss
                    // that dialog.
                    showProgressDialog()
                    submitNodeData()
                }
            }
        })
    }

    /**
     * Each list gets one blank row before its adapter is attached, so every section opens with one
     * editable row whose delete icon is hidden. The dictionary and node detail requests are then
     * started; both finish later, on their callbacks.
     */
    override fun initData() {
        tankTankItems.add(InspectionNodeDetailsEntity.LoadingSamplingEntity.TankItemsEntity())
        tankAdapter = TankListViewAdapter(mContext, tankTankItems)
        val lvTank: ListView = findViewById<ListView>(R.id.lv_inspection_report_simple_tank)
        lvTank.setAdapter(tankAdapter)
        cabinItems.add(CabinItemEntity())
        cabinAdapter = CabinListViewAdapter(mContext, cabinItems)
        val lvCabin: ListView = findViewById<ListView>(R.id.lv_inspection_report_simple_cabin)
        lvCabin.setAdapter(cabinAdapter)
        pipeItems.add(PipeItemEntity())
        pipeAdapter = PipeListViewAdapter(mContext, pipeItems)
        val lvPipe: ListView = findViewById<ListView>(R.id.lv_inspection_report_simple_pipe)
        lvPipe.setAdapter(pipeAdapter)
        loadDict()
        loadNodeDetailInfo()
    }

    /**
     * Each result is forwarded unchanged to all four photo grids, with no filtering here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        findViewById<AddPhotoGridView>(R.id.gv_inspection_report_simple_tank).handleActivityResult(requestCode, resultCode, data)
        findViewById<AddPhotoGridView>(R.id.gv_inspection_report_simple_cabin).handleActivityResult(requestCode, resultCode, data)
        findViewById<AddPhotoGridView>(R.id.gv_inspection_report_simple_pipe).handleActivityResult(requestCode, resultCode, data)
        findViewById<AddPhotoGridView>(R.id.gv_inspection_report_simple_other).handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * After the base teardown, a lock request with "release" is sent for this entrust, node and
     * port.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseInspectionLock()
    }

    /**
     * This is an inner class so it can reach tankTankItems and mContext. Each row binds a tank
     * number, a sampling position, an amount, a container and a capacity, and writes every edit
     * back into the row entity at its position.
     */
    inner class TankListViewAdapter(context: Context, list: List<InspectionNodeDetailsEntity.LoadingSamplingEntity.TankItemsEntity>) : BaseListAdapter<InspectionNodeDetailsEntity.LoadingSamplingEntity.TankItemsEntity>(context, list) {
        /**
         * Turns the edited rows into submit entities in order. A row is skipped only when its
         * sampling id, tank number, fraction, capacity id and container id are all empty. For
         * example, with three rows where only the second has a container chosen, one item is
         * returned.
         */
        fun toSubmitItems(): MutableList<InspectionReportSubmitEntity.LoadingSamplingEntity.TankItemsEntity> {
            var tempTankItems: MutableList<InspectionReportSubmitEntity.LoadingSamplingEntity.TankItemsEntity> = ArrayList()
            for (item in list) {
                if (TextUtils.isEmpty(item.getSamplingId()) && TextUtils.isEmpty(item.getLoadingNum()) && TextUtils.isEmpty(item.getFraction()) && TextUtils.isEmpty(item.getCapacityId()) && TextUtils.isEmpty(item.getContainerId())) {
                    continue
                }
                tempTankItems.add(InspectionReportSubmitEntity.LoadingSamplingEntity.TankItemsEntity(item.getSamplingId(), item.getLoadingNum(), item.getFraction(), item.getCapacityId(), item.getContainerId()))
            }
            return tempTankItems
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView: View? = convertView
            var holder: TankListViewAdapter.ViewHolder
            // This is the usual holder reuse: a new row view is inflated only when none is offered
            // for recycling, and the holder is kept in the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_inspection_report_simple_check, null)
                holder = ViewHolder(convertView)
                convertView.tag = holder
            } else {
                holder = convertView.tag as TankListViewAdapter.ViewHolder
            }
            var item: InspectionNodeDetailsEntity.LoadingSamplingEntity.TankItemsEntity = getItem(position) as InspectionNodeDetailsEntity.LoadingSamplingEntity.TankItemsEntity
            // The first row never shows a delete icon, so deleting through the list always leaves
            // at least one row.
            if (position == 0) {
                holder.ivDelete.setVisibility(View.GONE)
            } else {
                holder.ivDelete.setVisibility(View.VISIBLE)
            }
            // The listener captures the position this view was bound at. The removal is followed
            // by a redraw, which binds the later rows again with their new positions.
            holder.ivDelete.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    tankTankItems.removeAt(position)
                    list.removeAt(position)
                    notifyDataSetChanged()
                }
            })
            holder.tvTitle.setText("罐号")
            // Each field's tag holds the row position, and the watchers and dialog callbacks read
            // it when they run. A recycled view therefore writes into the row it is currently
            // showing, not the one it showed first.
            holder.etNumber.setTag(position)
            holder.etNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    data[holder.etNumber.getTag() as Int].setLoadingNum(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // The text is set after the watcher is attached, so binding also passes the shown
            // value through setLoadingNum for this position.
            holder.etNumber.setText(item.getLoadingNum())
            holder.etPosition.setTag(position)
            holder.etPosition.setText(item.getSamplingName())
            holder.etPosition.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Picking an entry from the loading-sampling dictionary stores both its value
                    // as the id and its name for display. A pick with no tag clears both to "".
                    DictManager.getInstance().showDictDialogFull(mContext, DictCode.LoadingSampling, "", null, false, false, object : BottomListDialog.OnItemClickListener<Any?> {
                        override fun onItemChosen(position: Int, text: String?, tag: Any?) {
                            holder.etPosition.setText(text)
                            if (null != tag) {
                                data[holder.etPosition.getTag() as Int].setSamplingId((tag as DictListRspEntity.DictEntity).getItemValue())
                                data[holder.etPosition.getTag() as Int].setSamplingName(tag.getItemName())
                            } else {
                                data[holder.etPosition.getTag() as Int].setSamplingId("")
                                data[holder.etPosition.getTag() as Int].setSamplingName("")
                            }
                        }
                    })
                }
            })
            holder.etAmount.setTag(position)
            holder.etAmount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    data[holder.etAmount.getTag() as Int].setFraction(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // An empty fraction is shown as "1". Because the watcher is already attached, that "1"
            // is also passed to setFraction for this position.
            holder.etAmount.setText(if (TextUtils.isEmpty(item.getFraction())) "1" else item.getFraction())
            // When the field gains focus the cursor moves to the end of the current text, so
            // typing appends to the shown value.
            holder.etAmount.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    holder.etAmount.setSelection(holder.etAmount.getText().length)
                }
            }
            holder.etContainer.setTag(position)
            holder.etContainer.setText(item.getContainerValue())
            holder.etContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The container and capacity pickers work like the position picker. They store
                    // the dictionary value as the id and the name as the shown value, and clear
                    // both on a pick with no tag.
                    DictManager.getInstance().showDictDialogFull(mContext, DictCode.Container, "", null, false, false, object : BottomListDialog.OnItemClickListener<Any?> {
                        override fun onItemChosen(position: Int, text: String?, tag: Any?) {
                            holder.etContainer.setText(text)
                            if (null != tag) {
                                data[holder.etContainer.getTag() as Int].setContainerId((tag as DictListRspEntity.DictEntity).getItemValue())
                                data[holder.etContainer.getTag() as Int].setContainerValue(tag.getItemName())
                            } else {
                                data[holder.etContainer.getTag() as Int].setContainerId("")
                                data[holder.etContainer.getTag() as Int].setContainerValue("")
                            }
                        }
                    })
                }
            })
            holder.etCapacity.setTag(position)
            holder.etCapacity.setText(item.getCapacityValue())
            holder.etCapacity.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    DictManager.getInstance().showDictDialogFull(mContext, DictCode.Capacity, "", null, false, false, object : BottomListDialog.OnItemClickListener<Any?> {
                        override fun onItemChosen(position: Int, text: String?, tag: Any?) {
                            holder.etCapacity.setText(text)
                            if (null != tag) {
                                data[holder.etCapacity.getTag() as Int].setCapacityId((tag as DictListRspEntity.DictEntity).getItemValue())
                                data[holder.etCapacity.getTag() as Int].setCapacityValue(tag.getItemName())
                            } else {
                                data[holder.etCapacity.getTag() as Int].setCapacityId("")
                                data[holder.etCapacity.getTag() as Int].setCapacityValue("")
                            }
                        }
                    })
                }
            })
            return convertView!!
        }

        /**
         * This holds the row's views, looked up once when the row view is inflated.
         */
        inner class ViewHolder {
            var tvTitle: TextView
            var ivDelete: ImageView
            var etNumber: EditText
            var etPosition: EditText
            var etAmount: EditText
            var etContainer: EditText
            var etCapacity: EditText

            constructor(view: View) {
                tvTitle = view.findViewById<TextView>(R.id.tv_inspection_report_simple_number_title)
                ivDelete = view.findViewById<ImageView>(R.id.iv_inspection_report_simple_delete)
                etNumber = view.findViewById<EditText>(R.id.et_inspection_report_simple_number)
                etPosition = view.findViewById<EditText>(R.id.et_inspection_report_simple_position)
                etAmount = view.findViewById<EditText>(R.id.et_inspection_report_simple_amount)
                etContainer = view.findViewById<EditText>(R.id.et_inspection_report_simple_container)
                etCapacity = view.findViewById<EditText>(R.id.et_inspection_report_simple_capacity)
            }
        }
    }

    /**
     * Works like the tank adapter over cabinItems. The number field is stored through setCabinNum,
     * and positions come from the cabin-sampling dictionary.
     */
    inner class CabinListViewAdapter(context: Context, list: List<CabinItemEntity>) : BaseListAdapter<CabinItemEntity>(context, list) {
        fun toSubmitItems(): MutableList<CabinItemsEntity> {
            var tempCabinItems: MutableList<CabinItemsEntity> = ArrayList()
            for (item in list) {
                // A row is skipped only when all five of its fields (sampling id, cabin number,
                // fraction, capacity id, container id) are empty.
                if (TextUtils.isEmpty(item.getSamplingId()) && TextUtils.isEmpty(item.getCabinNum()) && TextUtils.isEmpty(item.getFraction()) && TextUtils.isEmpty(item.getCapacityId()) && TextUtils.isEmpty(item.getContainerId())) {
                    continue
                }
                tempCabinItems.add(CabinItemsEntity(item.getSamplingId(), item.getCabinNum(), item.getFraction(), item.getCapacityId(), item.getContainerId()))
            }
            return tempCabinItems
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView: View? = convertView
            var holder: CabinListViewAdapter.ViewHolder
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_inspection_report_simple_check, null)
                holder = ViewHolder(convertView)
                convertView.tag = holder
            } else {
                holder = convertView.tag as CabinListViewAdapter.ViewHolder
            }
            var item: CabinItemEntity = getItem(position) as CabinItemEntity
            if (position == 0) {
                holder.ivDelete.setVisibility(View.GONE)
            } else {
                holder.ivDelete.setVisibility(View.VISIBLE)
            }
            holder.ivDelete.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    cabinItems.removeAt(position)
                    list.removeAt(position)
                    notifyDataSetChanged()
                }
            })
            // The tank and cabin rows share one item layout and differ only in this title text and
            // the setter behind the number field.
            holder.tvTitle.setText("仓号")
            holder.etNumber.setTag(position)
            holder.etNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    data[holder.etNumber.getTag() as Int].setCabinNum(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            holder.etNumber.setText(item.getCabinNum())
            holder.etPosition.setTag(position)
            holder.etPosition.setText(item.getSamplingName())
            holder.etPosition.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    DictManager.getInstance().showDictDialogFull(mContext, DictCode.CabinSampling, "", null, false, false, object : BottomListDialog.OnItemClickListener<Any?> {
                        override fun onItemChosen(position: Int, text: String?, tag: Any?) {
                            holder.etPosition.setText(text)
                            if (null != tag) {
                                data[holder.etPosition.getTag() as Int].setSamplingId((tag as DictListRspEntity.DictEntity).getItemValue())
                                data[holder.etPosition.getTag() as Int].setSamplingName(tag.getItemName())
                            } else {
                                data[holder.etPosition.getTag() as Int].setSamplingId("")
                                data[holder.etPosition.getTag() as Int].setSamplingName("")
                            }
                        }
                    })
                }
            })
            holder.etAmount.setTag(position)
            holder.etAmount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    data[holder.etAmount.getTag() as Int].setFraction(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            holder.etAmount.setText(if (TextUtils.isEmpty(item.getFraction())) "1" else item.getFraction())
            holder.etAmount.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    holder.etAmount.setSelection(holder.etAmount.getText().length)
                }
            }
            holder.etContainer.setTag(position)
            holder.etContainer.setText(item.getContainerValue())
            holder.etContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    DictManager.getInstance().showDictDialogFull(mContext, DictCode.Container, "", null, false, false, object : BottomListDialog.OnItemClickListener<Any?> {
                        override fun onItemChosen(position: Int, text: String?, tag: Any?) {
                            holder.etContainer.setText(text)
                            if (null != tag) {
                                data[holder.etContainer.getTag() as Int].setContainerId((tag as DictListRspEntity.DictEntity).getItemValue())
                                data[holder.etContainer.getTag() as Int].setContainerValue(tag.getItemName())
                            } else {
                                data[holder.etContainer.getTag() as Int].setContainerId("")
                                data[holder.etContainer.getTag() as Int].setContainerValue("")
                            }
                        }
                    })
                }
            })
            holder.etCapacity.setTag(position)
            holder.etCapacity.setText(item.getCapacityValue())
            holder.etCapacity.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    DictManager.getInstance().showDictDialogFull(mContext, DictCode.Capacity, "", null, false, false, object : BottomListDialog.OnItemClickListener<Any?> {
                        override fun onItemChosen(position: Int, text: String?, tag: Any?) {
                            holder.etCapacity.setText(text)
                            if (null != tag) {
                                data[holder.etCapacity.getTag() as Int].setCapacityId((tag as DictListRspEntity.DictEntity).getItemValue())
                                data[holder.etCapacity.getTag() as Int].setCapacityValue(tag.getItemName())
                            } else {
                                data[holder.etCapacity.getTag() as Int].setCapacityId("")
                                data[holder.etCapacity.getTag() as Int].setCapacityValue("")
                            }
                        }
                    })
                }
            })
            return convertView!!
        }

        inner class ViewHolder {
            var tvTitle: TextView
            var ivDelete: ImageView
            var etNumber: EditText
            var etPosition: EditText
            var etAmount: EditText
            var etContainer: EditText
            var etCapacity: EditText

            constructor(view: View) {
                tvTitle = view.findViewById<TextView>(R.id.tv_inspection_report_simple_number_title)
                ivDelete = view.findViewById<ImageView>(R.id.iv_inspection_report_simple_delete)
                etNumber = view.findViewById<EditText>(R.id.et_inspection_report_simple_number)
                etPosition = view.findViewById<EditText>(R.id.et_inspection_report_simple_position)
                etAmount = view.findViewById<EditText>(R.id.et_inspection_report_simple_amount)
                etContainer = view.findViewById<EditText>(R.id.et_inspection_report_simple_container)
                etCapacity = view.findViewById<EditText>(R.id.et_inspection_report_simple_capacity)
            }
        }
    }

    /**
     * Works like the tank adapter over pipeItems, but a row has no number field. The number block
     * is hidden, a separate delete icon id is used, and each sampling position may appear in only
     * one row.
     */
    inner class PipeListViewAdapter(context: Context, list: List<PipeItemEntity>) : BaseListAdapter<PipeItemEntity>(context, list) {
        fun toSubmitItems(): MutableList<PipeItemsEntity> {
            var tempPipeItems: MutableList<PipeItemsEntity> = ArrayList()
            for (item in list) {
                // The blank-row test checks four fields, because pipeline rows carry no number.
                if (TextUtils.isEmpty(item.getSamplingId()) && TextUtils.isEmpty(item.getFraction()) && TextUtils.isEmpty(item.getCapacityId()) && TextUtils.isEmpty(item.getContainerId())) continue
                tempPipeItems.add(PipeItemsEntity(item.getSamplingId(), item.getFraction(), item.getCapacityId(), item.getContainerId()))
            }
            return tempPipeItems
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView: View? = convertView
            var holder: PipeListViewAdapter.ViewHolder
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_inspection_report_simple_check, null)
                holder = ViewHolder(convertView)
                convertView.tag = holder
            } else {
                holder = convertView.tag as PipeListViewAdapter.ViewHolder
            }
            var item: PipeItemEntity = getItem(position) as PipeItemEntity
            // The number block is hidden on every bind, because the shared row layout includes it.
            holder.llNumber.setVisibility(View.GONE)
            if (position == 0) {
                holder.ivDelete.setVisibility(View.GONE)
            } else {
                holder.ivDelete.setVisibility(View.VISIBLE)
            }
            holder.ivDelete.setOnClickListener(object : View.OnClickListener {
                // This removes the row at the bound position in the same way as the other two
                // adapters.
                override fun onClick(v: View) {
                    pipeItems.removeAt(position)
                    list.removeAt(position)
                    notifyDataSetChanged()
                }
            })
            holder.etPosition.setTag(position)
            holder.etPosition.setText(item.getSamplingName())
            holder.etPosition.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    DictManager.getInstance().showDictDialogFull(mContext, DictCode.PipelingSampling, "", null, false, false, object : BottomListDialog.OnItemClickListener<Any?> {
                        override fun onItemChosen(position: Int, text: String?, tag: Any?) {
                            // the same sampling position may be chosen only once
                            for (item in list) {
                                // The check compares the picked text with the stored name of every
                                // row, including the row being edited. For example, with rows
                                // holding A and B, picking A in the first row again still shows
                                // the toast and changes nothing. An empty pick skips the check.
                                if (!TextUtils.isEmpty(text)) {
                                    if (item.getSamplingName() == text) {
                                        ToastUtils.showToast(context, "取样位置重复，请重新选择")
                                        return
                                    }
                                }
                            }
                            holder.etPosition.setText(text)
                            if (null != tag) {
                                data[holder.etPosition.getTag() as Int].setSamplingId((tag as DictListRspEntity.DictEntity).getItemValue())
                                data[holder.etPosition.getTag() as Int].setSamplingName(tag.getItemName())
                            } else {
                                data[holder.etPosition.getTag() as Int].setSamplingId("")
                                data[holder.etPosition.getTag() as Int].setSamplingName("")
                            }
                        }
                    })
                }
            })
            // The amount field shows "1" when empty and writes edits through setFraction, as in
            // the other adapters.
            holder.etAmount.setTag(position)
            holder.etAmount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    data[holder.etAmount.getTag() as Int].setFraction(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            holder.etAmount.setText(if (TextUtils.isEmpty(item.getFraction())) "1" else item.getFraction())
            holder.etAmount.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    holder.etAmount.setSelection(holder.etAmount.getText().length)
                }
            }
            holder.etContainer.setTag(position)
            holder.etContainer.setText(item.getContainerValue())
            holder.etContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    DictManager.getInstance().showDictDialogFull(mContext, DictCode.Container, "", null, false, false, object : BottomListDialog.OnItemClickListener<Any?> {
                        override fun onItemChosen(position: Int, text: String?, tag: Any?) {
                            holder.etContainer.setText(text)
                            if (null != tag) {
                                data[holder.etContainer.getTag() as Int].setContainerId((tag as DictListRspEntity.DictEntity).getItemValue())
                                data[holder.etContainer.getTag() as Int].setContainerValue(tag.getItemName())
                            } else {
                                data[holder.etContainer.getTag() as Int].setContainerId("")
                                data[holder.etContainer.getTag() as Int].setContainerValue("")
                            }
                        }
                    })
                }
            })
            holder.etCapacity.setTag(position)
            holder.etCapacity.setText(item.getCapacityValue())
            holder.etCapacity.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    DictManager.getInstance().showDictDialogFull(mContext, DictCode.Capacity, "", null, false, false, object : BottomListDialog.OnItemClickListener<Any?> {
                        override fun onItemChosen(position: Int, text: String?, tag: Any?) {
                            holder.etCapacity.setText(text)
                            if (null != tag) {
                                data[holder.etCapacity.getTag() as Int].setCapacityId((tag as DictListRspEntity.DictEntity).getItemValue())
                                data[holder.etCapacity.getTag() as Int].setCapacityValue(tag.getItemName())
                            } else {
                                data[holder.etCapacity.getTag() as Int].setCapacityId("")
                                data[holder.etCapacity.getTag() as Int].setCapacityValue("")
                            }
                        }
                    })
                }
            })
            return convertView!!
        }

        /**
         * There is no title or number field here; llNumber is kept only so the number block can be
         * hidden.
         */
        inner class ViewHolder {
            var llNumber: LinearLayout
            var ivDelete: ImageView
            var etPosition: EditText
            var etAmount: EditText
            var etContainer: EditText
            var etCapacity: EditText

            constructor(view: View) {
                llNumber = view.findViewById<LinearLayout>(R.id.ll_inspection_report_simple_number)
                ivDelete = view.findViewById<ImageView>(R.id.iv_inspection_report_simple_delete_pipe)
                etPosition = view.findViewById<EditText>(R.id.et_inspection_report_simple_position)
                etAmount = view.findViewById<EditText>(R.id.et_inspection_report_simple_amount)
                etContainer = view.findViewById<EditText>(R.id.et_inspection_report_simple_container)
                etCapacity = view.findViewById<EditText>(R.id.et_inspection_report_simple_capacity)
            }
        }
    }

    /**
     * Rebuilds submitEntity with all four sections and empty item and file lists. The submit click
     * and upload callbacks then call getItems() and getFiles() on them.
     */
    private fun resetSections() {
        submitEntity.setLoadingSampling(InspectionReportSubmitEntity.LoadingSamplingEntity())
        submitEntity.getLoadingSampling().setItems(ArrayList())
        submitEntity.getLoadingSampling().setFiles(ArrayList())
        submitEntity.setCabinSampling(InspectionReportSubmitEntity.CabinSamplingEntity())
        submitEntity.getCabinSampling().setItems(ArrayList())
        submitEntity.getCabinSampling().setFiles(ArrayList())
        submitEntity.setPipelingSampling(InspectionReportSubmitEntity.PipelingSamplingEntity())
        submitEntity.getPipelingSampling().setItems(ArrayList())
        submitEntity.getPipelingSampling().setFiles(ArrayList())
        submitEntity.setOtherSamplings(InspectionReportSubmitEntity.OtherSamplingsEntity())
        // The other section gets only a file list; its description is set from the remark box at
        // submit time.
        submitEntity.getOtherSamplings().setFiles(ArrayList())
    }

    /** Runs only after the node detail request succeeds, and starts with resetSections(). */
    private fun applyNodeDetail(nodeDetail: InspectionNodeDetailsEntity) {
        resetSections()
        // A saved section counts as filled when it is non-null and has files or rows. For the
        // other section, files or a non-empty description are needed. Only filled sections are
        // switched on.
        if (null != nodeDetail.getLoadingSampling() && (!nodeDetail.getLoadingSampling().getFiles().isNullOrEmpty() || !nodeDetail.getLoadingSampling().getItems().isNullOrEmpty())) {
            // setChecked goes through the listener set in initView, which updates tankChecked
            // whenever the state changes. Visibility is also set here directly.
            findViewById<SwitchButton>(R.id.sb_inspection_report_simple_tank).setChecked(true)
            findViewById<LinearLayout>(R.id.ll_inspection_report_simple_tank).setVisibility(View.VISIBLE)
            // The server's rows replace the local list. If it has none, one blank row is used so
            // the section still shows an editable row.
            tankTankItems = nodeDetail.getLoadingSampling().getItems()
            if (tankTankItems.isNullOrEmpty()) {
                tankTankItems = ArrayList()
                tankTankItems.add(InspectionNodeDetailsEntity.LoadingSamplingEntity.TankItemsEntity())
            }
            tankAdapter?.setData(tankTankItems)
            // The saved files are kept for re-sending, and their URLs become the grid's starting
            // originals.
            if (null != nodeDetail.getLoadingSampling().getFiles()) {
                tankFiles = nodeDetail.getLoadingSampling().getFiles()
                for (file in nodeDetail.getLoadingSampling().getFiles()) {
                    tankInitImages.add(file.getFileUrl())
                }
            }
        } else {
            findViewById<SwitchButton>(R.id.sb_inspection_report_simple_tank).setChecked(false)
            findViewById<LinearLayout>(R.id.ll_inspection_report_simple_tank).setVisibility(View.GONE)
        }
        if (null != nodeDetail.getCabinSampling() && (!nodeDetail.getCabinSampling().getFiles().isNullOrEmpty() || !nodeDetail.getCabinSampling().getItems().isNullOrEmpty())) {
            findViewById<SwitchButton>(R.id.sb_inspection_report_simple_cabin).setChecked(true)
            findViewById<LinearLayout>(R.id.ll_inspection_report_simple_cabin).setVisibility(View.VISIBLE)
            cabinItems = nodeDetail.getCabinSampling().getItems()
            if (cabinItems.isNullOrEmpty()) {
                cabinItems = ArrayList()
                cabinItems.add(CabinItemEntity())
            }
            cabinAdapter?.setData(cabinItems)
            if (null != nodeDetail.getCabinSampling().getFiles()) {
                cabinFiles = nodeDetail.getCabinSampling().getFiles()
                for (file in nodeDetail.getCabinSampling().getFiles()) {
                    cabinInitImages.add(file.getFileUrl())
                }
            }
        } else {
            findViewById<SwitchButton>(R.id.sb_inspection_report_simple_cabin).setChecked(false)
            findViewById<LinearLayout>(R.id.ll_inspection_report_simple_cabin).setVisibility(View.GONE)
        }
        if (null != nodeDetail.getPipelingSampling() && (!nodeDetail.getPipelingSampling().getFiles().isNullOrEmpty() || !nodeDetail.getPipelingSampling().getItems().isNullOrEmpty())) {
            findViewById<SwitchButton>(R.id.sb_inspection_report_simple_pipe).setChecked(true)
            findViewById<LinearLayout>(R.id.ll_inspection_report_simple_pipe).setVisibility(View.VISIBLE)
            pipeItems = nodeDetail.getPipelingSampling().getItems()
            if (pipeItems.isNullOrEmpty()) {
                pipeItems = ArrayList()
                pipeItems.add(PipeItemEntity())
            }
            pipeAdapter?.setData(pipeItems)
            if (null != nodeDetail.getPipelingSampling().getFiles()) {
                pipeFiles = nodeDetail.getPipelingSampling().getFiles()
                for (file in nodeDetail.getPipelingSampling().getFiles()) {
                    pipeInitImages.add(file.getFileUrl())
                }
            }
        } else {
            findViewById<SwitchButton>(R.id.sb_inspection_report_simple_pipe).setChecked(false)
            findViewById<LinearLayout>(R.id.ll_inspection_report_simple_pipe).setVisibility(View.GONE)
        }
        if (null != nodeDetail.getOtherSamplings() && (!nodeDetail.getOtherSamplings().getFiles().isNullOrEmpty() || !TextUtils.isEmpty(nodeDetail.getOtherSamplings().getDescribe()))) {
            findViewById<SwitchButton>(R.id.sb_inspection_report_simple_other).setChecked(true)
            findViewById<LinearLayout>(R.id.ll_inspection_report_simple_other).setVisibility(View.VISIBLE)
            // The saved description is put into the remark box; its text watcher updates the
            // length counter.
            findViewById<EditText>(R.id.et_inspection_report_quantity_check_remark).setText(nodeDetail.getOtherSamplings().getDescribe())
            if (null != nodeDetail.getOtherSamplings().getFiles()) {
                remarketsFiles = nodeDetail.getOtherSamplings().getFiles()
                for (file in nodeDetail.getOtherSamplings().getFiles()) {
                    remarketsInitImages.add(file.getFileUrl())
                }
            }
        } else {
            findViewById<SwitchButton>(R.id.sb_inspection_report_simple_other).setChecked(false)
            findViewById<LinearLayout>(R.id.ll_inspection_report_simple_other).setVisibility(View.GONE)
        }
        // Each grid is loaded with its type constant, its saved URLs and a limit of
        // MAX_PHOTO_COUNT. Its listener keeps InitImages, the new-photo list and its count in step
        // with the user's edits.
        findViewById<AddPhotoGridView>(R.id.gv_inspection_report_simple_tank).loadPics(TYPE_TANK, tankInitImages, MAX_PHOTO_COUNT, object : AddPhotoGridView.PicViewListener {
            override fun onOriginalPicsChanged(originalPicUrls: List<String>?) {
                // The kept originals replace the list, which narrows the set of saved files that
                // the submit click sends again.
                tankInitImages = originalPicUrls as MutableList<String>
            }

            override fun onNewPicsChanged(newPicUrls: List<String>?) {
                // The count is updated with the list, so the submit click and submitNodeData see
                // how many new photos this section needs to upload.
                tankMediaPhotoList = newPicUrls as MutableList<String>
                tankPicCount = tankMediaPhotoList.size
            }

            override fun onPicCountChanged(processing: Boolean, picCount: Int) {
            }

            override fun onAllPicsChanged(allPicUrls: List<String>?) {
            }
        })
        findViewById<AddPhotoGridView>(R.id.gv_inspection_report_simple_cabin).loadPics(TYPE_CABIN, cabinInitImages, MAX_PHOTO_COUNT, object : AddPhotoGridView.PicViewListener {
            override fun onOriginalPicsChanged(originalPicUrls: List<String>?) {
                cabinInitImages = originalPicUrls as MutableList<String>
            }

            override fun onNewPicsChanged(newPicUrls: List<String>?) {
                cabinMediaPhotoList = newPicUrls as MutableList<String>
                cabinPicCount = cabinMediaPhotoList.size
            }

            override fun onPicCountChanged(processing: Boolean, picCount: Int) {
            }

            override fun onAllPicsChanged(allPicUrls: List<String>?) {
            }
        })
        findViewById<AddPhotoGridView>(R.id.gv_inspection_report_simple_pipe).loadPics(TYPE_PIPE, pipeInitImages, MAX_PHOTO_COUNT, object : AddPhotoGridView.PicViewListener {
            override fun onOriginalPicsChanged(originalPicUrls: List<String>?) {
                pipeInitImages = originalPicUrls as MutableList<String>
            }

            override fun onNewPicsChanged(newPicUrls: List<String>?) {
                pipeMediaPhotoList = newPicUrls as MutableList<String>
                pipePicCount = pipeMediaPhotoList.size
            }

            override fun onPicCountChanged(processing: Boolean, picCount: Int) {
            }

            override fun onAllPicsChanged(allPicUrls: List<String>?) {
            }
        })
        findViewById<AddPhotoGridView>(R.id.gv_inspection_report_simple_other).loadPics(TYPE_OTHER, remarketsInitImages, MAX_PHOTO_COUNT, object : AddPhotoGridView.PicViewListener {
            override fun onOriginalPicsChanged(originalPicUrls: List<String>?) {
                remarketsInitImages = originalPicUrls as MutableList<String>
            }

            override fun onNewPicsChanged(newPicUrls: List<String>?) {
                remarketsMediaPhotoList = newPicUrls as MutableList<String>
                remarketsPicCount = remarketsMediaPhotoList.size
            }

            override fun onPicCountChanged(processing: Boolean, picCount: Int) {
            }

            override fun onAllPicsChanged(allPicUrls: List<String>?) {
            }
        })
    }

    /**
     * Progress is the sum of the four per-section uploaded counts. For example, 2 tank photos and
     * 3 cabin photos done gives 5 of uploadPicCount. Nothing is done if no dialog was created.
     */
    private fun updateUploadDialogProgress() {
        if (null == uploadDialog) return
        uploadedPicCount = uploadedTankPics + uploadedCabinPics + uploadedPipePics + uploadedRemarketsPics
        uploadDialog?.updateProgress(uploadedPicCount, uploadPicCount)
    }

    /**
     * The dialog is dismissed on any upload or submit error. Its flag is cleared first.
     */
    private fun dismissUploadDialog() {
        uploadDialogShowing = false
        uploadDialog?.dismiss()
    }

    /**
     * Each path is compressed in order, with a null path passed as "". The results are returned as
     * an array, so they can be spread into the upload call.
     */
    private fun compressPics(picUrls: List<String>): Array<String> {
        val morePicUrls: ArrayList<String> = ArrayList<String>()
        run {
            var i: Int = 0
            val len: Int = picUrls.size
            while (i < len) {
                var picUrl: String? = picUrls.get(i)
                var morePicUrl: String = ImageUtils.compressImage(mContext, StringUtils.nullToEmpty(picUrl))
                morePicUrls.add(morePicUrl)
                i++
            }
        }
        return morePicUrls.toTypedArray()
    }

    /**
     * Compresses the other section's new photos and uploads them in one request. Each success adds
     * the returned files to the other section's file list and then tries to submit.
     */
    private fun uploadLsReportRemarksPics(picUrls: List<String>) {
        val uploadManager: UploadManager = UploadManager.create(mContext)
        var callback: SimpleHttpCallback<UploadFilesEntity> = object : SimpleHttpCallback<UploadFilesEntity>(mContext) {
            override fun success(result: UploadFilesEntity) {
                super.success(result)
                for (i in 0 until result.getFileEntityArray().size) {
                    // The display name is the returned name with its first 11 characters removed,
                    // and the full name is kept as the key. For example, a 20-character name gives
                    // a 9-character display name. substring(11) throws on names shorter than 11
                    // characters.
                    var fileName: String = result.getFileEntityArray()[i].getName().substring(11)
                    submitEntity.getOtherSamplings().getFiles().add(FileEntity(result.getFileEntityArray()[i].getName(), fileName))
                }
                // The done flag is set before calling submitNodeData, so this section no longer
                // holds the submission back.
                otherUploadDone = true
                uploadedRemarketsPics = result.getFileEntityArray().size
                updateUploadDialogProgress()
                submitNodeData()
            }

            // On failure the flag stays false and the dialog closes. submitNodeData will not send
            // until a later submit click and a successful upload.
            override fun error(returnCode: Int, errorMsg: String?) {
                super.error(returnCode, errorMsg)
                otherUploadDone = false
                dismissUploadDialog()
            }
        }
        val picArray: Array<String> = compressPics(picUrls)
        // The empty string is passed to uploadTradeFiles along with every compressed path.
        uploadManager.uploadTradeFiles(callback, "", *picArray)
    }

    /**
     * Works like the other-section upload, but the returned files go into the pipeline section and
     * set pipeUploadDone.
     */
    private fun uploadLsReportPipePics(picUrls: List<String>) {
        val uploadManager: UploadManager = UploadManager.create(mContext)
        var callback: SimpleHttpCallback<UploadFilesEntity> = object : SimpleHttpCallback<UploadFilesEntity>(mContext) {
            override fun success(result: UploadFilesEntity) {
                super.success(result)
                for (i in 0 until result.getFileEntityArray().size) {
                    var fileName: String = result.getFileEntityArray()[i].getName().substring(11)
                    submitEntity.getPipelingSampling().getFiles().add(FileEntity(result.getFileEntityArray()[i].getName(), fileName))
                }
                pipeUploadDone = true
                uploadedPipePics = result.getFileEntityArray().size
                updateUploadDialogProgress()
                submitNodeData()
            }

            override fun error(returnCode: Int, errorMsg: String?) {
                super.error(returnCode, errorMsg)
                pipeUploadDone = false
                dismissUploadDialog()
            }
        }
        val picArray: Array<String> = compressPics(picUrls)
        uploadManager.uploadTradeFiles(callback, "", *picArray)
    }

    /**
     * Works like the other-section upload, but the returned files go into the cabin section and
     * set cabinUploadDone.
     */
    private fun uploadLsReportCabinPics(picUrls: List<String>) {
        val uploadManager: UploadManager = UploadManager.create(mContext)
        var callback: SimpleHttpCallback<UploadFilesEntity> = object : SimpleHttpCallback<UploadFilesEntity>(mContext) {
            override fun success(result: UploadFilesEntity) {
                super.success(result)
                for (i in 0 until result.getFileEntityArray().size) {
                    var fileName: String = result.getFileEntityArray()[i].getName().substring(11)
                    submitEntity.getCabinSampling().getFiles().add(FileEntity(result.getFileEntityArray()[i].getName(), fileName))
                }
                cabinUploadDone = true
                uploadedCabinPics = result.getFileEntityArray().size
                updateUploadDialogProgress()
                submitNodeData()
            }

            override fun error(returnCode: Int, errorMsg: String?) {
                super.error(returnCode, errorMsg)
                cabinUploadDone = false
                dismissUploadDialog()
            }
        }
        val picArray: Array<String> = compressPics(picUrls)
        uploadManager.uploadTradeFiles(callback, "", *picArray)
    }

    /**
     * Works like the other-section upload, but the returned files go into the loading section and
     * set tankUploadDone.
     */
    private fun uploadLsReportTankPics(picUrls: List<String>) {
        val uploadManager: UploadManager = UploadManager.create(mContext)
        var callback: SimpleHttpCallback<UploadFilesEntity> = object : SimpleHttpCallback<UploadFilesEntity>(mContext) {
            override fun success(result: UploadFilesEntity) {
                super.success(result)
                for (i in 0 until result.getFileEntityArray().size) {
                    var fileName: String = result.getFileEntityArray()[i].getName().substring(11)
                    submitEntity.getLoadingSampling().getFiles().add(FileEntity(result.getFileEntityArray()[i].getName(), fileName))
                }
                tankUploadDone = true
                uploadedTankPics = result.getFileEntityArray().size
                updateUploadDialogProgress()
                submitNodeData()
            }

            override fun error(returnCode: Int, errorMsg: String?) {
                super.error(returnCode, errorMsg)
                tankUploadDone = false
                dismissUploadDialog()
            }
        }
        val picArray: Array<String> = compressPics(picUrls)
        uploadManager.uploadTradeFiles(callback, "", *picArray)
    }

    /**
     * Requests the saved detail for this entrust, node and port. Only the success path is handled
     * here; it fills the screen through applyNodeDetail.
     */
    private fun loadNodeDetailInfo() {
        RequestManager.getInspectionNodeDetail(entrustNo, nodeId, orderPortId, object : SimpleHttpCallback<InspectionNodeDetailsEntity>(mContext) {
            override fun success(result: InspectionNodeDetailsEntity) {
                super.success(result)
                applyNodeDetail(result)
            }
        })
    }

    /**
     * Fetches the dictionary for DictCode.Total. On success the list is replaced, not appended to,
     * so a repeated call does not double it.
     */
    private fun loadDict() {
        DictManager.getInstance().fetchDictItems(mContext, DictCode.Total, object : SimpleHttpCallback<DictListRspEntity>(mContext) {
            override fun success(result: DictListRspEntity) {
                dictEntities = ArrayList()
                dictEntities.addAll(result.getDictEntityList())
            }
        })
    }

    /**
     * Sends a lock request with "release" for this node. On success the activity is finished.
     */
    private fun releaseInspectionLock() {
        RequestManager.getInspectionReportLock(entrustNo, nodeId, "release", orderPortId, object : SimpleHttpCallback<BaseEntity>(mContext) {
            override fun success(baseEntity: BaseEntity?) {
                super.success(baseEntity)
                finish()
            }
        })
    }

    /**
     * This is a gate called both directly and from every upload success. It returns early while
     * any checked section with new photos has not finished uploading. For example, with tank and
     * cabin uploads, the tank success returns at the cabin check, and the cabin success sends.
     */
    private fun submitNodeData() {
        if (tankChecked && tankPicCount > 0 && !tankUploadDone) {
            return
        }
        if (cabinChecked && cabinPicCount > 0 && !cabinUploadDone) {
            return
        }
        if (pipeChecked && pipePicCount > 0 && !pipeUploadDone) {
            return
        }
        if (otherChecked && remarketsPicCount > 0 && !otherUploadDone) {
            return
        }
        // The three ids from the Intent are attached at send time, after all rows and files are in
        // place.
        submitEntity.setCiOrderNo(entrustNo)
        submitEntity.setOrderPortId(orderPortId)
        submitEntity.setNodeId(nodeId)
        RequestManager.inspectionNodeUploadData(submitEntity, object : SimpleHttpCallback<BaseEntity>(mContext) {
            override fun success(baseEntity: BaseEntity?) {
                super.success(baseEntity)
                uploadDialogShowing = false
                uploadDialog?.showSuccess()
                // Listeners on the event bus are told that this node changed, with the code "1"
                // and the node id.
                CbEventBusManager.getInstance().postInspectionNode(InspectionNodeEntity("1", nodeId))
                // finish is delayed by 500 ms, which leaves the upload dialog's success state on
                // screen for that time.
                ThreadManager.getInstance().runOnUiThreadDelayed(object : Runnable {
                    override fun run() {
                        finish()
                    }
                }, 500)
                dismissProgressDialog()
            }

            // On failure both dialogs are closed and the screen stays open with its edits.
            override fun error(returnCode: Int, errorMsg: String?) {
                super.error(returnCode, errorMsg)
                dismissUploadDialog()
                dismissProgressDialog()
            }
        })
    }

    /**
     * The TYPE constants tell the four photo grids apart when their pictures are loaded. The
     * string constants are the Intent extra keys read in initView.
     */
    companion object {
        const val TYPE_TANK: Int = 1
        const val TYPE_CABIN: Int = 2
        const val TYPE_PIPE: Int = 3
        const val TYPE_OTHER: Int = 4
        /**
         * This is the photo limit for each grid. MAX_REMARK_LENGTH caps the remark box and is the
         * right side of its counter.
         */
        const val MAX_PHOTO_COUNT: Int = 9
        const val MAX_REMARK_LENGTH: Int = 500
        const val ORDER_PORT_ID_EXTRA: String = "orderPortId"
        const val ENTRUST_NO_EXTRA: String = "inspectionEntrustNo"
        const val NODE_ID_EXTRA: String = "inspectionNodeId"
    }
}
