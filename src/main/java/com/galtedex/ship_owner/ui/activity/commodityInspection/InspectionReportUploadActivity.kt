/*
 * Screen for submitting the report of one commodity inspection node. On start it loads the node's
 * existing files, quality status, remark and report times from the server, then fills the form and
 * the photo grid with them. The photo grid reports back through callbacks which server files are
 * still kept, which photos are newly picked, and what the full selection is. Submitting uploads
 * the compressed new photos first, adds their keys to the kept server files in the shared request
 * body, and sends it as an upload or an update depending on whether the order has finished.
 * Destroying the screen sends a lock release for the same entrust number, node and port.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity
import com.galtedex.commonbusiness.eventBusEntity.InspectionNodeEntity
import com.galtedex.commonbusiness.manager.CbEventBusManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.manager.UploadManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.ImageUtils
import com.galtedex.commonlib.util.KeyboardUtils
import com.galtedex.commonlib.util.StringUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.commonlib.widget.BottomListDialog
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.FileEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionNodeDetailsEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportSubmitEntity
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView
import com.galtedex.commonbusiness.widget.PickerViewManager

import java.util.Date

import kotlinx.android.synthetic.main.activity_inspection_report_upload.*

import pickerview.listener.OnTimeSelectListener

/**
 * 上传商检报告页面。
 */
class InspectionReportUploadActivity : BaseActivity() {

    /**
     * Used only as the first argument to StatisticManager.trackEvent on the submit click; the
     * requests themselves go through RequestManager.
     */
    val submitUrl = "/inspection/submitCommissionData"

    /**
     * This and the next three ids come from the launching intent in initView. They are passed
     * unchanged to the detail, submit and lock-release requests.
     */
    private var orderPortId: String? = null

    private var entrustNo: String? = null

    private var nodeId: String? = null

    private var portType: String? = null

    /**
     * Chooses the request in submitReport: false sends inspectionNodeUploadData and posts an
     * event, true sends inspectionNodeUpdateData.
     */
    private var orderHasFinished: Boolean = false

    /**
     * Local paths of photos newly picked in the grid, replaced by onNewPicsChanged. They are
     * compressed and uploaded before the report is sent.
     */
    private var picturePaths: MutableList<String> = ArrayList()

    /**
     * URLs of server files still shown in the grid. It is seeded from the node detail, then
     * replaced by onOriginalPicsChanged when the user removes some.
     */
    private var picturePathsUrlNoEdit: MutableList<String> = ArrayList()

    /**
     * Every entry currently in the grid, new and original, replaced by onAllPicsChanged. The
     * submit click checks it to refuse an empty selection.
     */
    private var selectId: MutableList<String> = ArrayList()

    /**
     * Server file records from the node detail. Their fileUrl is matched against
     * picturePathsUrlNoEdit to find which ones to resubmit.
     */
    private var uploadReports: MutableList<FileEntity> = ArrayList()

    /**
     * Size of picturePaths. A value above zero makes the submit click upload photos before calling
     * submitReport.
     */
    private var picCount = 0

    /**
     * Request body built up in several steps. uploadReports is reset in fillNodeDetail and on each
     * submit click, filled on submit click and after photo upload, then sent by submitReport.
     */
    private val view: InspectionReportSubmitEntity = InspectionReportSubmitEntity()

    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_report_upload
    }

    override fun initView() {
        mytitlebar.setTitle("上传商检报告")
        mytitlebar.setFinishActivity(this)

        entrustNo = intent.getStringExtra(EXTRA_INSPECTION_ENTRUST_NO)
        nodeId = intent.getStringExtra(EXTRA_INSPECTION_NODE_ID)
        orderPortId = intent.getStringExtra(EXTRA_ORDER_PORT_ID)
        portType = intent.getStringExtra(EXTRA_PORT_TYPE)
        orderHasFinished = intent.getBooleanExtra(EXTRA_ORDER_HAS_FINISHED, false)

        // Only port types "0" and "1" show the time section. Hidden time fields can still be
        // filled by fillNodeDetail and are still read by submitReport.
        when (portType) {
            "0", "1" -> ll_inspection_report_time.visibility = View.VISIBLE
            else -> ll_inspection_report_time.visibility = View.GONE
        }

        et_inspection_report_upload_remark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Shows the current remark length against the cap, for example "12/500". The
            // LengthFilter set below keeps the count from going past MAX_REMARK_LENGTH.
            override fun afterTextChanged(editable: Editable) {
                tv_inspection_report_upload_remark.text = editable.toString().length.toString() + "/" + MAX_REMARK_LENGTH
            }
        })
        et_inspection_report_upload_remark.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_REMARK_LENGTH))

        btn_inspection_report_upload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The submit is refused when the grid is empty, or when its only entry is "0000".
                // Any other list, including one holding "0000" next to other entries, goes on.
                if (selectId.isEmpty() || !(selectId.indexOf("0000") == -1 || selectId.size != 1)) {
                    ToastUtils.showToast(mContext, "请上传商检报告相关资料文件")
                    return
                }

                StatisticManager.getInstance().trackEvent(submitUrl, "wtxq_tjsj_upload_click")

                // The file list is rebuilt on every click, so entries left over from an earlier
                // failed attempt are dropped.
                this@InspectionReportUploadActivity.view.uploadReports = ArrayList()
                if (!uploadReports.isEmpty()) {
                    for (file in uploadReports) {
                        // A server file is kept only if its fileUrl contains one of the URLs still
                        // in the grid, so originals the user removed are left out of the request.
                        for (url in picturePathsUrlNoEdit) {
                            if (file.fileUrl.contains(url)) {
                                this@InspectionReportUploadActivity.view.uploadReports.add(InspectionReportSubmitEntity.UploadReportsEntity(file.fileKey, file.fileName))
                            }
                        }
                    }
                }

                // The dialog is dismissed by the photo upload's error callback or by submitReport's
                // request callbacks.
                showProgressDialog(false)
                // With new photos, submitReport runs only from the upload success callback, so the
                // new keys are already in view.uploadReports. Without new photos, the body holds
                // only the kept originals.
                if (picCount > 0) {
                    uploadReportPhotos()
                } else {
                    submitReport()
                }
            }
        })

        //到港时间
        et_inspection_report_arrival_time.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                KeyboardUtils.hideKeyboard(mContext)
                // A picked date is written as "yyyy-MM-dd HH:mm" and the side icon switches to the
                // clear icon. The arrival, stop and tear-down fields below follow the same
                // pattern.
                PickerViewManager.create(mContext).showTimePicker(object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View) {
                        val time = StringUtils.formatDate(date, "yyyy-MM-dd HH:mm")
                        et_inspection_report_arrival_time.setText(time)
                        iv_inspection_report_arrival_time.setImageResource(R.mipmap.map_search_title_clear)
                    }
                })
            }
        })

        // Tapping the side icon always empties the field and restores the arrow icon, whichever
        // icon is showing. An empty field is left out of nodeReportTimes on submit.
        iv_inspection_report_arrival_time.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                et_inspection_report_arrival_time.setText("")
                iv_inspection_report_arrival_time.setImageResource(R.mipmap.ic_map_follow_right_arrow)
            }
        })

        //停泊时间
        et_inspection_report_stop_time.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                KeyboardUtils.hideKeyboard(mContext)
                PickerViewManager.create(mContext).showTimePicker(object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View) {
                        val time = StringUtils.formatDate(date, "yyyy-MM-dd HH:mm")
                        et_inspection_report_stop_time.setText(time)
                        iv_inspection_report_stop_time.setImageResource(R.mipmap.map_search_title_clear)
                    }
                })
            }
        })

        iv_inspection_report_stop_time.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                et_inspection_report_stop_time.setText("")
                iv_inspection_report_stop_time.setImageResource(R.mipmap.ic_map_follow_right_arrow)
            }
        })

        //拆机时间
        et_inspection_report_tear_down_time.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                KeyboardUtils.hideKeyboard(mContext)
                PickerViewManager.create(mContext).showTimePicker(object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View) {
                        val time = StringUtils.formatDate(date, "yyyy-MM-dd HH:mm")
                        et_inspection_report_tear_down_time.setText(time)
                        iv_inspection_report_tear_down_time.setImageResource(R.mipmap.map_search_title_clear)
                    }
                })
            }
        })

        iv_inspection_report_tear_down_time.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                et_inspection_report_tear_down_time.setText("")
                iv_inspection_report_tear_down_time.setImageResource(R.mipmap.ic_map_follow_right_arrow)
            }
        })

        // The status field is chosen from a dialog rather than typed; the side icon clears it the
        // same way as the time fields.
        et_inspection_report_check_status.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                KeyboardUtils.hideKeyboard(mContext)
                showStatusDialog()
            }
        })

        iv_inspection_report_check_status.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                et_inspection_report_check_status.setText("")
                iv_inspection_report_check_status.setImageResource(R.mipmap.ic_map_follow_right_arrow)
            }
        })
    }

    override fun initData() {
        loadNodeDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker results are forwarded to the grid, which then reports changes through the
        // listener set in fillNodeDetail.
        gv_inspection_report_upload.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lock is released on every destroy, whether or not a report was submitted.
        releaseInspectionLock()
    }

    private fun releaseInspectionLock() {
        // Sends the "release" action for the same entrust number, node and port the screen was
        // opened with; finish() runs only on success.
        RequestManager.getInspectionReportLock(entrustNo, nodeId, "release", orderPortId, object : SimpleHttpCallback<BaseEntity>(mContext) {
            override fun success(baseEntity: BaseEntity?) {
                super.success(baseEntity)
                finish()
            }
        })
    }

    private fun showStatusDialog() {
        // A LinkedHashMap keeps the dialog order "不合格" then "合格". The chosen key is shown as text,
        // and submitReport turns it back into "0" or "1".
        val map = LinkedHashMap<String, String>()
        map.put("不合格", "0")
        map.put("合格", "1")
        BottomListDialog<String>(mContext).setItems(map, object : BottomListDialog.OnItemClickListener<String> {
            override fun onItemChosen(i: Int, s: String, s2: String) {
                et_inspection_report_check_status.setText(s)
                iv_inspection_report_check_status.setImageResource(R.mipmap.map_search_title_clear)
            }
        }).show()
    }

    /**
     * Fills the shared request body from the form and sends it; the caller must already have shown
     * the progress dialog. view.uploadReports is not touched here, so it must already hold kept
     * and uploaded files.
     */
    private fun submitReport() {
        view.ciOrderNo = entrustNo
        view.orderPortId = orderPortId
        view.nodeId = nodeId
        view.reportRemark = et_inspection_report_upload_remark.text.toString()

        // Turns the shown status text back into its code. An empty or unknown text is sent as "".
        view.qualityInspStatus = when (et_inspection_report_check_status.text.toString()) {
            "合格" -> "1"
            "不合格" -> "0"
            else -> ""
        }

        // 加到达时间，停泊时间，拆机时间
        view.nodeReportTimes = ArrayList()
        // Each non-empty time field adds one entry, typed "0" for arrival, "1" for stop and "2"
        // for tear-down, the same codes fillNodeDetail reads. With all three empty, an empty list
        // is sent.
        if (!TextUtils.isEmpty(et_inspection_report_arrival_time.text.toString())) {
            view.nodeReportTimes.add(InspectionReportSubmitEntity.NodeReportTimeEntity("0", et_inspection_report_arrival_time.text.toString()))
        }

        if (!TextUtils.isEmpty(et_inspection_report_stop_time.text.toString())) {
            view.nodeReportTimes.add(InspectionReportSubmitEntity.NodeReportTimeEntity("1", et_inspection_report_stop_time.text.toString()))
        }

        if (!TextUtils.isEmpty(et_inspection_report_tear_down_time.text.toString())) {
            view.nodeReportTimes.add(InspectionReportSubmitEntity.NodeReportTimeEntity("2", et_inspection_report_tear_down_time.text.toString()))
        }
        // On error both branches only dismiss the dialog and keep the screen open, so the user can
        // submit again.
        if (!orderHasFinished) {
            RequestManager.inspectionNodeUploadData(view, object : SimpleHttpCallback<BaseEntity>(mContext) {
                override fun error(i: Int, s: String?) {
                    super.error(i, s)
                    dismissProgressDialog()
                }

                override fun success(baseEntity: BaseEntity?) {
                    super.success(baseEntity)
                    dismissProgressDialog()
                    // Only the upload branch posts this event, with status "1" and the node id,
                    // before closing.
                    CbEventBusManager.getInstance().postInspectionNode(InspectionNodeEntity("1", nodeId))
                    finish()
                }
            })
        } else {
            //订单已完成
            RequestManager.inspectionNodeUpdateData(view, object : SimpleHttpCallback<BaseEntity>(mContext) {
                override fun error(i: Int, s: String?) {
                    super.error(i, s)
                    dismissProgressDialog()
                }

                override fun success(baseEntity: BaseEntity?) {
                    super.success(baseEntity)
                    dismissProgressDialog()
                    finish()
                }
            })
        }
    }

    /**
     * Uploads the compressed new photos as one batch. On failure only the dialog is dismissed and
     * submitReport is not called.
     */
    private fun uploadReportPhotos() {
        val uploadManager = UploadManager.create(mContext)
        val tradeCallback = object : SimpleHttpCallback<UploadFilesEntity>(mContext) {
            override fun error(i: Int, s: String?) {
                super.error(i, s)
                dismissProgressDialog()
            }

            // Each returned file is added after the kept originals already in view.uploadReports,
            // then the report is sent.
            override fun success(uploadFilesEntity: UploadFilesEntity) {
                super.success(uploadFilesEntity)
                for (i in 0 until uploadFilesEntity.fileEntityArray.size) {
                    // 去掉文件名前11个字符作为显示名
                    val substring = uploadFilesEntity.fileEntityArray[i].name.substring(11)
                    // The full name is the file key, and the name without its first 11 characters
                    // is the display name; for example "12345678901report.jpg" gives "report.jpg".
                    // Each returned name must have at least 11 characters.
                    view.uploadReports.add(InspectionReportSubmitEntity.UploadReportsEntity(uploadFilesEntity.fileEntityArray[i].name, substring))
                }
                submitReport()
            }
        }
        uploadManager.uploadTradeFiles(tradeCallback, "", *compressImages(picturePaths))
    }

    /**
     * Runs once from initData. The form stays empty if the request fails, though the user can
     * still pick photos and submit.
     */
    private fun loadNodeDetail() {
        showProgressDialog()
        RequestManager.getInspectionNodeDetail(entrustNo, nodeId, orderPortId, object : SimpleHttpCallback<InspectionNodeDetailsEntity>(mContext) {
            override fun success(inspectionNodeDetailsEntity: InspectionNodeDetailsEntity) {
                super.success(inspectionNodeDetailsEntity)
                dismissProgressDialog()
                fillNodeDetail(inspectionNodeDetailsEntity)
            }

            override fun error(i: Int, s: String?) {
                super.error(i, s)
                dismissProgressDialog()
            }
        })
    }

    private fun fillNodeDetail(detailsEntity: InspectionNodeDetailsEntity) {
        // Resets the body's file list; the submit click rebuilds it before any request is sent.
        view.uploadReports = ArrayList()
        // Appends, not replaces, the server file URLs, so it relies on being called once per
        // screen.
        if (detailsEntity.uploadReports != null && !detailsEntity.uploadReports.isEmpty()) {
            uploadReports = detailsEntity.uploadReports
            for (file in uploadReports) {
                picturePathsUrlNoEdit.add(file.fileUrl)
            }
        }

        // Codes "0" and "1" become the dialog texts, and any other code leaves the field empty.
        et_inspection_report_check_status.setText(when (detailsEntity.getQualityInspStatus()) {
            "0" -> "不合格"
            "1" -> "合格"
            else -> ""
        })
        // The clear icon is set whenever the status code is non-empty, even when the code maps to
        // no text.
        if (!TextUtils.isEmpty(detailsEntity.getQualityInspStatus())) {
            iv_inspection_report_check_status.setImageResource(R.mipmap.map_search_title_clear)
        }
        if (!TextUtils.isEmpty(detailsEntity.getReportRemark())) {
            et_inspection_report_upload_remark.setText(detailsEntity.getReportRemark())
        }

        if (detailsEntity.nodeReportTimes != null && !detailsEntity.nodeReportTimes.isEmpty()) {
            // 到达时间，停泊时间，拆机时间
            for (time in detailsEntity.nodeReportTimes) {
                // Entries without a type are skipped, as are entries with an unknown type or an
                // empty endTime, so those fields keep their current text.
                if (time.reportType == null) {
                    continue
                }
                when (time.reportType) {
                    "0" -> {
                        if (!TextUtils.isEmpty(time.endTime)) {
                            et_inspection_report_arrival_time.setText(time.endTime)
                            iv_inspection_report_arrival_time.setImageResource(R.mipmap.map_search_title_clear)
                        }
                    }
                    "1" -> {
                        if (!TextUtils.isEmpty(time.endTime)) {
                            et_inspection_report_stop_time.setText(time.endTime)
                            iv_inspection_report_stop_time.setImageResource(R.mipmap.map_search_title_clear)
                        }
                    }
                    "2" -> {
                        if (!TextUtils.isEmpty(time.endTime)) {
                            et_inspection_report_tear_down_time.setText(time.endTime)
                            iv_inspection_report_tear_down_time.setImageResource(R.mipmap.map_search_title_clear)
                        }
                    }
                }
            }
        }
        // The grid starts with the kept server URLs and a cap of MAX_PHOTOS. From then on its
        // callbacks are the only thing that updates picturePaths, picCount, selectId and
        // picturePathsUrlNoEdit.
        gv_inspection_report_upload.loadPics(1, picturePathsUrlNoEdit, MAX_PHOTOS, object : AddPhotoGridView.PicViewListener {
            override fun onNewPicsChanged(picPaths: List<String>) {
                // The list is cast and stored as given, and picCount is updated with it so the two
                // stay in step.
                picturePaths = picPaths as MutableList<String>
                picCount = picturePaths.size
            }

            override fun onAllPicsChanged(picPaths: List<String>) {
                selectId = picPaths as MutableList<String>
            }

            override fun onOriginalPicsChanged(picPaths: List<String>) {
                picturePathsUrlNoEdit = picPaths as MutableList<String>
            }

            override fun onPicCountChanged(show: Boolean, picCount: Int) {

            }
        })
    }

    /**
     * Compresses each path in order, with a null entry treated as an empty string, and returns the
     * results as an array for the vararg upload call. An empty list gives an empty array.
     */
    private fun compressImages(paths: List<String>): Array<String> {
        val files = java.util.ArrayList<String>()
        paths.indices
                .asSequence()
                .map { paths[it] }
                .mapTo(files) { ImageUtils.compressImage(mContext, StringUtils.nullToEmpty(it)) }
        return files.toTypedArray()
    }

    companion object {

        /**
         * Intent extra keys read in initView; a missing string extra leaves its field null.
         */
        const val EXTRA_INSPECTION_ENTRUST_NO = "inspectionEntrustNo"

        const val EXTRA_INSPECTION_NODE_ID = "inspectionNodeId"

        const val EXTRA_PORT_TYPE = "portType"

        // 商检委托的订单港口ID
        const val EXTRA_ORDER_PORT_ID = "orderPortId"

        const val EXTRA_ORDER_HAS_FINISHED = "orderHasFinished"

        /**
         * The grid in fillNodeDetail is loaded with the literal 1, not this constant.
         */
        const val PICK_MODE = 1

        /**
         * Photo cap passed to the grid.
         */
        const val MAX_PHOTOS = 9

        /**
         * Remark cap, used both by the input filter and by the counter text.
         */
        const val MAX_REMARK_LENGTH = 500
    }
}
