/*
 * Shows the detail screen for one waybill. The waybill id comes from the intent, and the detail is
 * fetched again on every resume to fill the header, route, cargo fields, action buttons and
 * status. A successful detail load starts three more requests: the ship location and the ship
 * trace, which must both arrive before the logbook is drawn on the embedded map, and the port log,
 * which fills the list in a bottom sheet. An evaluation dialog is built on demand: rating levels
 * and labels are fetched once and cached, then the review info picks the rating form, my-review
 * view or other-review view, and one submit button's text decides what its next tap does.
 * Title-bar popups and dialogs send cancel, agree, refuse, voyage-change and share requests, and
 * most successful actions call refresh to reload the detail.
 */
package com.galtedex.commonbusiness.ui.activity.waybill

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.config.CommonConstants
import com.galtedex.commonbusiness.databinding.ActivityWaybillDetailBinding
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.entity.waybill.InitialEvaluationDataEntity
import com.galtedex.commonbusiness.entity.waybill.LogbookEntity
import com.galtedex.commonbusiness.entity.waybill.ShareWaybillRspEntity
import com.galtedex.commonbusiness.entity.waybill.ShipLocationEntity
import com.galtedex.commonbusiness.entity.waybill.ShipWaybillTraceEntity
import com.galtedex.commonbusiness.entity.waybill.WaybillAuditStatusEntity
import com.galtedex.commonbusiness.entity.waybill.WaybillDetailBean
import com.galtedex.commonbusiness.entity.waybill.WaybillDetailLogListEntity
import com.galtedex.commonbusiness.entity.waybill.WaybillEvaluationEntity
import com.galtedex.commonbusiness.manager.CbPageManager
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.manager.ShareManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.manager.UserManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonbusiness.ui.activity.waybill.adapter.WaybillDetailLogAdapter
import com.galtedex.commonbusiness.ui.activity.waybill.adapter.WaybillDetailsGridViewAdapter
import com.galtedex.commonbusiness.ui.activity.waybill.adapter.WaybillMyReviewEvaluationAdapter
import com.galtedex.commonbusiness.ui.widget.PreloadWebView
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.commonlib.manager.PopWindowManager
import com.galtedex.commonlib.util.LogUtils
import com.galtedex.commonlib.util.ScreenUtils
import com.galtedex.commonlib.util.StringUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.commonlib.widget.WaybillDialogRatingBar
import com.galtedex.smap.MapListener
import com.galtedex.smap.MapView

@Route(path = "/waybillCommonBus/waybillDetail")
class WaybillDetailActivity : BaseActivity() {
    /**
     * Same string as the route path; passed as the page argument to every trackEvent call in this
     * class.
     */
    private val routePath = "/waybillCommonBus/waybillDetail"

    /**
     * Set from the WAYBILL_ID extra in initState and used as the key for every request this screen
     * sends.
     */
    private var waybillId = ""
    /**
     * Voyage text handed to the edit popup and the navigation dialog. It is replaced by a
     * non-empty shipVoyage from each detail response and by the text the user submits through
     * modifyNavigation.
     */
    private var shipVoyage = ""
    /**
     * Copied from the detail response. It is compared with WaybillDetailBean.SOURCE_STORAGE to
     * hide the entrust and edit-record buttons, and it is passed to the edit popup.
     */
    private var source = "0"
    /**
     * When the EVALUATION extra is "1", the next successful detail load opens the evaluation flow
     * and resets this to "0", so later refreshes on resume do not open it again.
     */
    private var evaluation = "0"
    /**
     * Tracks only which sort label is showing. Toggling it reverses the rows the adapter already
     * holds; it sends no request for a sorted list.
     */
    private var sortAscending = true
    /**
     * Set to true when the detail's isApplyAction is 0 and to false for 1 or 2. While it is false,
     * a ship owner cannot cancel a waybill whose sourceType is not "2".
     */
    private var isOwnerConfirmed = false
    /**
     * Whether the full-info panel is open. It also chooses the slide threshold in onSlide: 0.06
     * when open, 0.5 when closed.
     */
    private var isDetailExpanded = false
    /**
     * Set when the filter label is tapped while the sheet is collapsed. The next STATE_EXPANDED
     * callback clears it and opens the filter popup, so the popup appears only after the sheet has
     * finished expanding.
     */
    private var isEvaluationEnabled = false

    /**
     * 船东发起的申请：1 船东已点击取消运单，2 船东已点击关单
     */
    private var actionStatus = 0

    /**
     * 3：等待修改审批，4：等待审批，此时无法委托
     */
    private var entrustStatus = 0
    /**
     * Star count chosen in the rating form, truncated to an Int. submitEvaluation sends it both as
     * the score and as the only entry in submitTags.
     */
    private var judgeScore = 0
    /**
     * myScore comes from byJudgedInfo and otherScore from judgeInfo. The views use them crosswise:
     * showOtherEvaluationForm displays myScore and showMyEvaluationForm displays otherScore.
     */
    private var myScore = 0
    private var otherScore = 0
    /**
     * These four strings are button texts and also act as states: the click handler in
     * bindSubmitButton compares the button's current text with them to choose the next step.
     */
    private val myEvaluationLabel = "我给对方的评价"
    private val otherEvaluationLabel = "对方给我的评价"
    private val submitLabel = "提交"
    private val goEvaluateLabel = "去评价"
    private var statusText: CharSequence = ""
    /**
     * Filled from byJudgedInfo in loadEvaluationInfo. The text is the itemName of the first
     * judgeComment, or empty when there is none; a blank remark becomes empty.
     */
    private var myEvaluationText = ""
    private var myEvaluationRemark = ""
    /**
     * Filled the same way from judgeInfo and shown by showMyEvaluationForm.
     */
    private var otherEvaluationText = ""
    private var otherEvaluationRemark = ""
    /**
     * Replaced by the server list in loadEvaluationData. Each entry is then appended to group one
     * when its itemGroup is 1 and to group two otherwise.
     */
    private var judgeLevelLabels = ArrayList<InitialEvaluationDataEntity.JudgeLevelLabelsBean>()
    /**
     * The rating listener uses group one for 1 to 3 stars and group two for 4 or 5. Once both
     * groups are non-empty, loadEvaluationData skips its request.
     */
    private var judgeLabelsGroupTwo = ArrayList<InitialEvaluationDataEntity.JudgeLevelLabelsBean>()
    private var judgeLabelsGroupOne = ArrayList<InitialEvaluationDataEntity.JudgeLevelLabelsBean>()
    /**
     * Indexed by judgeScore - 1 to show the level name. For example, 4 stars reads judgeLevels[3],
     * but only when the list has at least four entries.
     */
    private var judgeLevels = ArrayList<InitialEvaluationDataEntity.JudgeLevelsBean>()
    /**
     * Stays null until the review info includes that side's data. A null list hides the label grid
     * in the matching review view.
     */
    private var myLabels: List<InitialEvaluationDataEntity.JudgeLevelLabelsBean>? = null
    private var otherLabels: List<InitialEvaluationDataEntity.JudgeLevelLabelsBean>? = null
    /**
     * Cleared and refilled on each submit. It holds only the score as text, so a score of 4
     * becomes ["4"].
     */
    private val submitTags = ArrayList<String>()
    /**
     * Filter ids sent with every port-log request. It starts as [7] from initState, and each
     * confirmed filter replaces its contents in place, so the popup always receives the same list
     * object.
     */
    private var selectedLabelIds = ArrayList<Int>()
    /**
     * The last detail response. The handlers that read it with !! depend on a detail load having
     * succeeded before the user taps them.
     */
    private var waybillDetail: WaybillDetailBean? = null
    /**
     * Created empty in initData and then reused. loadPortLog replaces its data, and the sort
     * button reverses that data in place.
     */
    private lateinit var logAdapter: WaybillDetailLogAdapter
    /**
     * Rebuilt on every nonzero rating change. submitEvaluation reads its checkedValues as the
     * labels the user chose.
     */
    private var gridViewAdapter: WaybillDetailsGridViewAdapter? = null
    /**
     * These dialog views are looked up again each time showRatingDialog builds a new dialog, so
     * they always refer to the newest one.
     */
    private var ratingBar: WaybillDialogRatingBar? = null
    private lateinit var leaveMessageEdit: EditText
    private var evaluationText: TextView? = null
    private var labelGridView: GridView? = null
    private var submitButton: Button? = null
    private var messageText: TextView? = null
    private var titleText: TextView? = null
    /**
     * Attached to rootLayout in initView and starts collapsed. Its state decides whether tapping
     * the filter label opens the popup at once or expands the sheet first.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Holds the evaluation dialog built by showRatingDialog. It must be assigned before
     * submitEvaluation's success handler dismisses it.
     */
    private lateinit var shareDialog: Dialog
    /**
     * Taken from PreloadWebView in initState. Because it is lateinit, it has to be set before
     * initView adds it to mapLayout.
     */
    private lateinit var mapView : MapView

    /**
     * Results of the two parallel requests in loadShipData. showPortLogbook draws only once both
     * are non-null, whichever response arrives last.
     */
    var shipLocation : ShipLocationEntity? = null
    var shipTrace : ShipWaybillTraceEntity? = null


    /**
     * Inflated in initView. initData reads binding.includeLogbook, so initView must have run
     * before initData.
     */
    lateinit var binding : ActivityWaybillDetailBinding
    /**
     * Gives the log list an empty adapter, so later setData and in-place reversal have a list to
     * work on.
     */
    override fun initData() {
        val logInfos = ArrayList<WaybillDetailLogListEntity.LogInfo>()
        logAdapter = WaybillDetailLogAdapter(mContext, logInfos)
        binding.includeLogbook.lvWaybillDetailPortLog.adapter = logAdapter
    }

    override fun initState() {
        super.initState()
        waybillId = intent.getStringExtra(WAYBILL_ID)
        evaluation = intent.getStringExtra(EVALUATION) ?: "0"
        // Default filter id list, sent with the first port-log request.
        selectedLabelIds.add(7)
        // The map view comes from PreloadWebView's shared instance rather than from the inflated
        // layout, and is added to mapLayout in initView.
        mapView  = PreloadWebView.getInstance().obtain(mContext)


    }

    override fun initView() {
        // The layout is inflated through view binding; getLayoutId returns -1, and setContentView
        // is called at the end of this method.
        binding  = ActivityWaybillDetailBinding.inflate(layoutInflater)
        binding.mapLayout.addView(mapView,LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
        // 标题栏
        binding.titleBar.setTitle("运单详情")
        binding.titleBar.setActionText("分享")
        // The edit icon and the share text stay hidden until a detail response arrives;
        // loadWaybillDetail then makes them visible.
        binding.titleBar.setActionImgVisibility(false)
        binding.titleBar.setActionTextVisibility(false)
        binding.titleBar.setBackVisibility(true)
        binding.titleBar.setOnLeftClickListener { onBackPressed() }
        // 顶部分享
        binding.titleBar.setOnActionListener { share() }

        // The edit icon opens a popup whose content depends on actionStatus, shipVoyage and source
        // from the last detail load. Its three callbacks cancel the waybill, open the modify page,
        // or edit the voyage.
        binding.titleBar.setOnActionImgListener {

            //右上角的编辑
            PopWindowManager.create(mContext).showWaybillEditPopup(binding.titleBar, actionStatus, shipVoyage, source, object : PopWindowManager.ChatPopOnClickListener {
                override fun onFirstClick() {
                    // A cargo owner cancels directly after one confirmation. For a ship owner, the
                    // path depends on the waybill's sourceType.
                    val userEntity = UserManager.getInstance()
                    if (userEntity.isCargoOwner()) {
                        // 货主操作“取消运单”
                        DialogManager.create(mContext).showScrollDialog("", "是否确定取消运单", "暂不取消", "确定取消", object : DialogManager.OnClickListener {
                            override fun leftClick() {}
                            override fun rightClick() {
                                completeWaybill(waybillId, ACTION_CANCEL_WAYBILL)
                            }
                        })
                    } else {
                        // 船东取消运单
                        val sourceType = waybillDetail?.sourceType
                        // For sourceType "2" the ship owner gets a plain confirmation. Other
                        // sources first check isOwnerConfirmed, then warn that the cargo owner
                        // must confirm the cancellation.
                        if (sourceType == "2") {
                            DialogManager.create(mContext).showScrollDialog("取消运单", "确定取消？", "暂不取消", "确定取消", object : DialogManager.OnClickListener {
                                override fun leftClick() {}
                                override fun rightClick() {
                                    completeWaybill(waybillId, ACTION_CANCEL_WAYBILL)
                                }
                            })
                        } else {
                            // Refused with a toast while the detail reports a pending cancel or
                            // close application, that is, while isApplyAction is 1 or 2.
                            if (!isOwnerConfirmed) {
                                ToastUtils.showToast(mContext, "抱歉 货主正在确认关单中，无法取消该运单")
                                return
                            }
                            DialogManager.create(mContext).showScrollDialog("", "取消运单需货主确认", "暂不取消", "确定取消", object : DialogManager.OnClickListener {
                                override fun leftClick() {}
                                override fun rightClick() {
                                    completeWaybill(waybillId, ACTION_CANCEL_WAYBILL)
                                }
                            })
                        }
                    }
                }

                override fun onSecondClick() {
                    StatisticManager.getInstance().trackEvent(routePath,
                            "ydxq_revise_click")
                    CbPageManager.openWaybillModify(mContext, waybillId)
                }

                override fun onThirdClick() {
                    StatisticManager.getInstance().trackEvent(routePath,
                            "ydxq_voyages_click")
                    // The dialog is prefilled with the current voyage. On confirm, the entered
                    // text goes to modifyNavigation, which dismisses the dialog on success and on
                    // error.
                    DialogManager.create(mContext).showWaybillNavigationDialog(shipVoyage, { }, object : DialogManager.DialogConfirmButtonClick {
                        override fun onConfirm(inputStr: String, dialog: Dialog) {
                            modifyNavigation(inputStr, dialog)
                        }
                    })
                }
            })
        }

        // 详情行程 bottom sheet 效果
        bottomSheetBehavior = BottomSheetBehavior.from(binding.rootLayout)
        // Starts collapsed, so the log list sits below the waybill info until the user drags it
        // up.
        bottomSheetBehavior!!.state = STATE_COLLAPSED
        bottomSheetBehavior!!.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // v is the slide offset, from 0 when collapsed to 1 when expanded. Above the threshold
            // the info panel moves up linearly, reaching a full shift of its height plus 64dp at v
            // = 1; at or below the threshold it rests at 10dp.
            override fun onSlide(view: View, v: Float) {
                LogUtils.logDebug(v.toString())
                if (isDetailExpanded) {
                    if (v > 0.06f) {
                        // Example with the panel open, a height of 400px and 64dp equal to 192px:
                        // at v = 0.53 the shift is (192 + 400) × 0.47 / 0.94 = 296px, half of the
                        // full 592px.
                        binding.llWaybillDetail.y = -((ScreenUtils.dipToPx(mContext, 64f) + binding.llWaybillDetail.height) * (v - 0.06f) / 0.94f)
                    } else if (v <= 0.06f) {
                        binding.llWaybillDetail.y = ScreenUtils.dipToPx(mContext, 10f).toFloat()
                    }
                } else {
                    // With the panel closed, the movement starts later, at half expansion. At v =
                    // 0.75 the shift is (64dp + height) × 0.25 / 0.5, again half of the full
                    // shift.
                    if (v > 0.5f) {
                        binding.llWaybillDetail.y = -((ScreenUtils.dipToPx(mContext, 64f) + binding.llWaybillDetail.height) * (v - 0.5f) / 0.5f)
                    } else if (v <= 0.5f) {
                        binding.llWaybillDetail.y = ScreenUtils.dipToPx(mContext, 10f).toFloat()
                    }
                }
            }

            override fun onStateChanged(view: View, newState: Int) {
                // Opens the filter popup only when the expansion was started by tapping the filter
                // label while collapsed. The flag is cleared first, so a later expansion by
                // dragging shows no popup.
                if (newState == STATE_EXPANDED) {
                    if (isEvaluationEnabled) {
                        isEvaluationEnabled = false
                        PopWindowManager.create(mContext).showWaybillFilterPopup(binding.waybillDetailLine, selectedLabelIds, object : PopWindowManager.WaybillDetailOnClickListener {
                            // The chosen ids replace the current filter, and the port log is
                            // requested again with them.
                            override fun onConfirmFilter(selectedIds: List<Int>) {
                                selectedLabelIds!!.clear()
                                for (id in selectedIds) {
                                    selectedLabelIds!!.add(id)
                                }
                                loadPortLog(selectedLabelIds!!)
                            }

                            override fun onResetClick() {}
                            override fun onDismiss() {}
                        })
                    }
                }
            }
        })
        // 运单信息展开控制
        binding.showDetailLayout.setOnClickListener {
            // Toggles the full-info panel together with its label and its arrow rotation. The flag
            // also changes the onSlide threshold.
            if (isDetailExpanded) {
                isDetailExpanded = false
                binding.rlWaybillDetail.setVisibility(GONE)
                binding.tvWaybillDetailShowDetail.setText("展开完整信息")
                binding.ivWaybillDetailShowDetail.setRotation(0f)
            } else {
                isDetailExpanded = true
                binding.rlWaybillDetail.setVisibility(VISIBLE)
                binding.tvWaybillDetailShowDetail.setText("收起")
                binding.ivWaybillDetailShowDetail.setRotation(180f)
            }
        }
        // 过滤条件提示
        binding.filterTipsImage.setOnClickListener { DialogManager.create(mContext).showWaybillDetailTips() }
        // The empty view's reload button reruns the full detail load, which in turn reloads the
        // ship data and the port log.
        binding.evViewWaybillDetail.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
            override fun onReload() {
                refresh()
            }
        })
        mapView.sMap.addMapListener(object : MapListener() {
            override fun onProgressChanged(progress: Int) {

            }
            override fun onPageStarted(url: String) {

            }

            // A map page error shows the empty view with that error. A later port-log success
            // hides the empty view again.
            override fun onReceivedError(errorCode: Int, errorMessage: String) {
                binding.evViewWaybillDetail.setVisibility(VISIBLE)
                binding.evViewWaybillDetail.handleErrorCode(errorCode, errorMessage)

            }

        })
        // 做任务
        binding.tvWaybillDetailDoTask.setOnClickListener(View.OnClickListener {
            // Opens the task page only when the detail says the task is assigned to the current
            // user; otherwise it shows a toast. This needs a detail that has already loaded.
            if (waybillDetail!!.isAssignMe()) {
                CbPageManager.openTaskDetail(mContext, waybillId)
            } else {
                ToastUtils.showToast(mContext, "暂未被分配任务")
            }
        })
        // 分配任务
        binding.tvWaybillDetailAllocate.setOnClickListener(View.OnClickListener { checkAssignTask() })
        // 委托商检
        binding.tvWaybillDetailEntrust.setOnClickListener(View.OnClickListener {
            StatisticManager.getInstance().trackEvent(routePath,
                    "ydxq_wtsj_click")
            // entrustStatus comes from optInspStatus. As the field comment says, 3 and 4 are
            // pending-approval states, so entrusting is refused with a toast.
            when (entrustStatus) {
                3 -> {
                    ToastUtils.showToast(mContext, "该运单正在“等待修改审批”中，无法委托")
                    return@OnClickListener
                }
                4 -> {
                    ToastUtils.showToast(mContext, "该运单正在“等待审批”中，无法委托")
                    return@OnClickListener
                }
            }
            // Any other value opens the inspection commission page, keyed by the waybill number.
            CbPageManager.openInspectionCommission(mContext, waybillDetail!!.getWaybillNo())
        })
        // 修改记录
        binding.tvWaybillDetailEditRecord.setOnClickListener(View.OnClickListener { CbPageManager.openWaybillModify(mContext, waybillId) })
        // 评价
        binding.tvWaybillDetailEvaluation.setOnClickListener(View.OnClickListener {
            StatisticManager.getInstance().trackEvent(routePath,
                    "ydxq_pingjia_click")
            loadEvaluationData()
        })
        // 时间排序
        binding.tvWaybillDetailLogSort.setOnClickListener(View.OnClickListener {
            // Only the label, the icon and the order of the rows already loaded change; no request
            // is made.
            if (sortAscending) {
                sortAscending = false
                binding.tvWaybillDetailLogSort.setText("时间正序")
                binding.tvWaybillDetailLogSort.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext!!.getResources().getDrawable(R.mipmap.ic_waybill_details_sort_reverse), null)
            } else {
                sortAscending = true
                binding.tvWaybillDetailLogSort.setText("时间倒序")
                binding.tvWaybillDetailLogSort.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext!!.getResources().getDrawable(R.mipmap.ic_waybill_details_sort), null)
            }
            // Example: rows [A, B, C] become [C, B, A], and a second tap restores [A, B, C].
            val data = logAdapter.data
            data.reverse()
            logAdapter.notifyDataSetChanged()
        })
        // 过滤弹框
        binding.logFilterText.setOnClickListener(View.OnClickListener {
            // When the sheet is already expanded, the filter popup opens at once. When it is
            // collapsed, the sheet expands first and onStateChanged opens the popup. In any other
            // state, such as while dragging, the tap does nothing.
            if (bottomSheetBehavior!!.state == STATE_EXPANDED) {
                PopWindowManager.create(mContext).showWaybillFilterPopup(binding.waybillDetailLine, selectedLabelIds, object : PopWindowManager.WaybillDetailOnClickListener {
                    override fun onConfirmFilter(selectedIds: List<Int>) {
                        selectedLabelIds!!.clear()
                        for (id in selectedIds) {
                            selectedLabelIds!!.add(id)
                        }
                        loadPortLog(selectedLabelIds!!)
                    }

                    override fun onResetClick() {}
                    override fun onDismiss() {}
                })
            } else if (bottomSheetBehavior!!.state == STATE_COLLAPSED) {
                isEvaluationEnabled = true
                bottomSheetBehavior!!.state = STATE_EXPANDED
            }
        })

        // The content view is set last, after every listener has been bound on the binding.
        setContentView(binding.root)

    }

    /**
     * Each return to the screen reloads the detail and, through it, the ship data and the port
     * log.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * Returns -1; the layout comes from view binding in initView instead.
     */
    override fun getLayoutId(): Int {
        return -1
    }

    /**
     * The single entry point for reloading. It is used by resume, the empty view's reload,
     * successful waybill actions and submitted reviews.
     */
    private fun refresh() {
        loadWaybillDetail()
    }

    private fun showRatingDialog() {
        // Builds a new dialog on each call and stores its views in the shared fields, so older
        // dialogs' views are no longer referenced.
        shareDialog = Dialog(mContext, R.style.PictureDialog)
        shareDialog.setContentView(R.layout.layout_waybill_dialog)
        val closedDialog = shareDialog.findViewById<ImageView>(R.id.img_waybill_closed_dialog)
        val ratingsDialog = shareDialog.findViewById<RelativeLayout>(R.id.rl_waybill_ratings_dialog)
        ratingBar = shareDialog.findViewById<WaybillDialogRatingBar>(R.id.rb_waybill_heart_dialog)
        messageText = shareDialog.findViewById<TextView>(R.id.tv_waybill_message_dialog)
        evaluationText = shareDialog.findViewById<TextView>(R.id.tv_waybill_evaluation_dialog)
        labelGridView = shareDialog.findViewById<GridView>(R.id.gv_waybill_label_dialog)
        leaveMessageEdit = shareDialog.findViewById<EditText>(R.id.et_waybill_leave_message_dialog)
        submitButton = shareDialog.findViewById<Button>(R.id.bt_waybill_submit_dialog)
        titleText = shareDialog.findViewById<TextView>(R.id.tv_waybill_title_dialog)
        // Caps the message at 200 characters. A 205-character paste is cut back to its first 200
        // and the cursor moves to the end. The setText call triggers this watcher again, but the
        // length is then 200, so it stops.
        leaveMessageEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                statusText = s
                if (statusText.length > 200) {
                    ToastUtils.showToast(mContext, "请您评价200字以内")
                    leaveMessageEdit.setText(statusText.subSequence(0, 200))
                    leaveMessageEdit.setSelection(leaveMessageEdit.text.length)
                }
            }
        })
        closedDialog.setOnClickListener { shareDialog.dismiss() }
        val window = shareDialog.window
        window!!.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.PictureDialog)
        // The dialog is sized to the display width and sits at the bottom. The cast requires
        // mContext to be an Activity.
        val windowManager = (mContext as Activity?)!!.windowManager
        val display = windowManager.defaultDisplay
        val lp = window.attributes
        lp.width = display.width
        window.attributes = lp
        shareDialog.show()
        // Requested after show, so the dialog appears first and its form is chosen when the review
        // info arrives.
        loadEvaluationInfo()
    }

    /**
     * Each rating change shows the label grid, the message box and the submit button, then picks
     * the level name and the label group. The groups come from loadEvaluationData, which always
     * runs before the dialog is built.
     */
    private fun bindRatingListener() {
        ratingBar!!.setOnRatingChangeListener(object : WaybillDialogRatingBar.OnRatingChangeListener {
            override fun onRatingChange(rating: Float) {
                labelGridView!!.visibility = VISIBLE
                leaveMessageEdit.visibility = VISIBLE
                submitButton!!.visibility = VISIBLE
                // The rating is truncated, so 3.5 stars counts as 3. The label grid appears even
                // for 0, but no adapter is set and the submit button stays hidden in that case.
                judgeScore = rating.toInt()
                if (judgeScore == 0) {
                    submitButton!!.visibility = GONE
                    return
                }
                // Guards the lookup. With a three-entry judgeLevels, a score of 4 leaves the
                // previous text in place.
                if (judgeLevels.size >= judgeScore) {
                    evaluationText!!.text = judgeLevels[judgeScore - 1].itemName
                }
                // Example: 3 stars shows the group-one labels and 4 stars the group-two labels. A
                // new adapter is created on every change.
                if (judgeScore <= 3) {
                    gridViewAdapter = WaybillDetailsGridViewAdapter(mContext, judgeLabelsGroupOne, true)
                    labelGridView!!.adapter = gridViewAdapter
                } else {
                    gridViewAdapter = WaybillDetailsGridViewAdapter(mContext, judgeLabelsGroupTwo, true)
                    labelGridView!!.adapter = gridViewAdapter
                }
            }
        })
    }

    private fun loadEvaluationData() {
        // Once the label groups are cached, the dialog opens at once. Otherwise the levels and
        // labels are fetched, split by itemGroup, and the dialog is shown on success.
        if (!judgeLabelsGroupOne.isEmpty() && !judgeLabelsGroupTwo.isEmpty()) {
            showRatingDialog()
            return
        }
        RequestManager.initialEvaluationData(object : SimpleHttpCallback<InitialEvaluationDataEntity>(mContext) {
            override fun success(evaluationDataEntity: InitialEvaluationDataEntity) {
                // The casts expect the response lists to be ArrayList instances.
                judgeLevelLabels =
                    evaluationDataEntity.judgeLevelLabels as ArrayList<InitialEvaluationDataEntity.JudgeLevelLabelsBean>
                judgeLevels = evaluationDataEntity.judgeLevels as ArrayList<InitialEvaluationDataEntity.JudgeLevelsBean>
                // Labels with itemGroup 1 go to group one and all others to group two. The groups
                // are only appended to and never cleared here.
                for (i in judgeLevelLabels.indices) {
                    val type: Int = judgeLevelLabels.get(i).getItemGroup()
                    if (type == 1) {
                        judgeLabelsGroupOne.add(judgeLevelLabels.get(i))
                    } else {
                        judgeLabelsGroupTwo.add(judgeLevelLabels.get(i))
                    }
                }
                showRatingDialog()
            }
        })
    }

    private fun loadShipData() {

        // Both requests run at once. Each success stores its result and calls showPortLogbook,
        // which draws only after both have arrived. The location request uses the mmsi from the
        // loaded detail.
        RequestManager.getShipLocation(waybillDetail?.mmsi, waybillId, object :
            SimpleHttpCallback<ShipLocationEntity>(mContext){
            override fun success(t: ShipLocationEntity) {
                shipLocation = t
                showPortLogbook()

            }

        })
        RequestManager.getWaybillShipTrace(waybillId, object :
            SimpleHttpCallback<ShipWaybillTraceEntity>(mContext){
            override fun success(t: ShipWaybillTraceEntity) {
                shipTrace  = t
                showPortLogbook()
                // The trace line is drawn on the map, and any exception from that call is ignored.
                try {
                    mapView.sMap.addShipTrace(t.locationList)
                }catch (ex : Exception){

                }

            }

        })

    }


    /**
     * 我的评价-评分
     */
    private fun showRatingForm() {
        // Resets the form to an empty, clickable rating with only the question showing. The label
        // grid, the message box and the submit button appear through the rating listener.
        ratingBar!!.setClickable(true)
        ratingBar!!.setStar(0f)
        ratingBar!!.visibility = VISIBLE
        evaluationText!!.text = "您对本次服务满意吗?"
        messageText!!.visibility = GONE
        leaveMessageEdit.visibility = GONE
        labelGridView!!.visibility = GONE
        bindRatingListener()
    }

    private fun showPortLogbook(){
        // Draws nothing until both ship responses are present. The second response to arrive
        // triggers the drawing.
        if (shipLocation == null || shipTrace == null){
            return
        }

        val logbook = LogbookEntity()

        // Trace ports with portNum 0 set the loading port and those with 1 set the unloading port;
        // other numbers are skipped, and a repeated number overwrites the earlier port.
        shipTrace?.portList?.let {
            if (it.isNotEmpty())
                for(port  in shipTrace!!.portList){
                    if (port.portNum == 0) logbook.fromPort  = LogbookEntity.PortEntity(port.lat,port.lon,"装货港："+port.portName)
                    else if (port.portNum == 1) logbook.toPort  = LogbookEntity.PortEntity(port.lat,port.lon,"卸货港："+port.portName)
                }
        }
        // The last point is the ship's current position, labelled with the destination and the
        // expected arrival time. The label places a literal backslash and n between them rather
        // than a newline character.
        logbook.last  = LogbookEntity.PortEntity(shipLocation?.locationInfo?.latitude,shipLocation?.locationInfo?.longitude,"目的港："+shipLocation?.locationInfo?.toPortName+"\\n预到时间："+shipLocation?.locationInfo?.endTime)
        // A NullPointerException from the map call shows a no-logbook toast instead of ending the
        // activity.
        try {
            mapView.sMap.addShipLogbook(logbook)
        }catch (ex:NullPointerException){
            ToastUtils.showToast(mContext!!, "暂无航海日志信息")
        }

    }

    /**
     * “我”的评价
     */
    private fun showMyEvaluationForm() {
        // Read-only view filled from the judgeInfo values: otherScore, otherEvaluationText,
        // otherEvaluationRemark and otherLabels. The stars cannot be changed.
        leaveMessageEdit.visibility = GONE
        ratingBar!!.visibility = VISIBLE
        ratingBar!!.setClickable(false)
        ratingBar!!.setStar(otherScore.toFloat())
        evaluationText!!.text = otherEvaluationText
        messageText!!.visibility = VISIBLE
        messageText!!.text = otherEvaluationRemark
        if (otherLabels != null) {
            val myReviewEvaluationAdapter = WaybillMyReviewEvaluationAdapter(mContext, otherLabels, true)
            labelGridView!!.adapter = myReviewEvaluationAdapter
            labelGridView!!.visibility = VISIBLE
        } else {
            labelGridView!!.visibility = GONE
        }
    }

    /**
     * 查看对方的评价
     */
    private fun showOtherEvaluationForm() {
        // 信息
        leaveMessageEdit.visibility = GONE
        // Read-only view filled from the byJudgedInfo values: myScore, myEvaluationText,
        // myEvaluationRemark and myLabels.
        ratingBar!!.visibility = VISIBLE
        ratingBar!!.setClickable(false)
        ratingBar!!.setStar(myScore.toFloat())
        evaluationText!!.text = myEvaluationText
        messageText!!.visibility = VISIBLE
        messageText!!.text = myEvaluationRemark
        //标签
        if (myLabels != null) {
            val myReviewEvaluationAdapter = WaybillMyReviewEvaluationAdapter(mContext, myLabels, true)
            labelGridView!!.adapter = myReviewEvaluationAdapter
            labelGridView!!.visibility = VISIBLE
        } else {
            labelGridView!!.visibility = GONE
        }
    }

    /**
     * 提交评价
     */
    private fun submitEvaluation() {
        // The submit button becomes visible only after a nonzero rating, which is also when
        // gridViewAdapter gets set. On success a toast is shown, the detail reloads so the
        // evaluation button text updates, and the dialog closes.
        submitTags.clear()
        titleText!!.text = "评价"
        submitTags.add(judgeScore.toString() + "")
        val judgeTags = gridViewAdapter!!.checkedValues
        val message = leaveMessageEdit.text.toString()
        RequestManager.submitReview(waybillId, judgeScore, message, submitTags, judgeTags, object : SimpleHttpCallback<InitialEvaluationDataEntity>(mContext) {
            override fun success(entity: InitialEvaluationDataEntity?) {
                ToastUtils.showToast(mContext, "评论成功")
                refresh()
                shareDialog.dismiss()
            }
        })
    }

    /**
     * 获取评价信息
     */
    private fun loadEvaluationInfo() {
        // Stores both sides' review data first, then picks the view from isJudge and isJudged. 0/0
        // shows the rating form, 0/other shows the other view with a go-evaluate button, 1/0 shows
        // my view, and 1/other shows the other view with a toggle button. An isJudge outside 0 and
        // 1 matches no branch.
        RequestManager.reviewInformation(waybillId, object : SimpleHttpCallback<WaybillEvaluationEntity>(mContext) {
            override fun success(waybillEvaluationEntity: WaybillEvaluationEntity) {
                val isJudge = waybillEvaluationEntity.isJudge
                val isJudged = waybillEvaluationEntity.isJudged
                val byJudgedInfo: WaybillEvaluationEntity.ByJudgedInfoBean? = waybillEvaluationEntity.getByJudgedInfo()
                val judgeInfo: WaybillEvaluationEntity.JudgeInfoBean? = waybillEvaluationEntity.getJudgeInfo()
                if (byJudgedInfo != null) {
                    myScore = byJudgedInfo.judgeScore
                    // Only the first comment's itemName is used. A null or empty list gives an
                    // empty text.
                    myEvaluationText = if (byJudgedInfo.getJudgeComment() != null && !byJudgedInfo.getJudgeComment().isEmpty()) byJudgedInfo.getJudgeComment().get(0).getItemName() else ""
                    myEvaluationRemark = if (TextUtils.isEmpty(byJudgedInfo.judgeRemark)) "" else byJudgedInfo.judgeRemark
                    myLabels = byJudgedInfo.labelTags
                }
                if (judgeInfo != null) {
                    otherScore = judgeInfo.judgeScore
                    otherEvaluationText = if (judgeInfo.judgeComment != null && !judgeInfo.judgeComment.isEmpty()) judgeInfo.judgeComment[0].itemName else ""
                    otherEvaluationRemark = if (TextUtils.isEmpty(judgeInfo.judgeRemark)) "" else judgeInfo.judgeRemark
                    otherLabels = judgeInfo.labelTags
                }
                if (isJudged == 0 && isJudge == 0) {
                    //未被评价 未评价 去评价
                    titleText!!.text = "评价"
                    showRatingForm()
                    bindSubmitButton(submitLabel)
                    // The button is bound for submitting but stays hidden until a nonzero rating
                    // shows it.
                    submitButton!!.visibility = GONE
                } else if (isJudge == 0 && isJudged != 0) {
                    //被评价 未评价 查看对方评价
                    titleText!!.text = "查看评价"
                    showOtherEvaluationForm()
                    bindSubmitButton(goEvaluateLabel)
                } else if (isJudge == 1 && isJudged == 0) {
                    //未被评价 已评价 我给对方的评价
                    titleText!!.text = "评价"
                    // submitButton is not touched in this branch.
                    showMyEvaluationForm()
                } else if (isJudge == 1 && isJudged != 0) {
                    //被评价 已评价 查看对方评价
                    titleText!!.text = "查看评价"
                    showOtherEvaluationForm()
                    bindSubmitButton(myEvaluationLabel)
                }
            }
        })
    }

    /**
     * 分享
     */
    private fun share() {
        // Requests a share url and shares only when it is non-empty, using the line name, the
        // common slogan, and an icon chosen by whether the user is a cargo owner.
        StatisticManager.getInstance().trackEvent(routePath,
                "ydxq_fenxiang_click")
        waybillId?.let {
            RequestManager.shareWaybill(it, object : SimpleHttpCallback<ShareWaybillRspEntity>(mContext) {
                override fun success(shareWaybillRspEntity: ShareWaybillRspEntity) {
                    if (!TextUtils.isEmpty(shareWaybillRspEntity.url)) {
                        // shareLineName is used when set; otherwise the plain lineName.
                        var lineName = waybillDetail!!.shareLineName
                        if (TextUtils.isEmpty(lineName)) {
                            lineName = waybillDetail!!.lineName
                        }
                        // Example: a 15-character name keeps its first 12 characters and gains
                        // "…".
                        if (lineName.length > 12) {
                            lineName = lineName.substring(0, 12) + "…"
                        }
                        ShareManager.share((mContext as Activity?)!!, lineName, CommonConstants.slogan, shareWaybillRspEntity.url,
                                if (UserManager.getInstance().isCargoOwner()) R.mipmap.ic_share_cargo else R.mipmap.ic_share_owner)
                    }
                }
            })
        }
    }

    /**
     * 获取运单详情
     */
    private fun loadWaybillDetail() {
        // The progress dialog shown here is dismissed by the port-log request started on success,
        // or by this request's own error.
        showProgressDialog()
        RequestManager.getWaybillDetail(waybillId, object : SimpleHttpCallback<WaybillDetailBean>(mContext) {
            override fun success(waybillEntity: WaybillDetailBean) {
                // The share text and the edit icon become available only after a detail has
                // loaded.
                binding.titleBar.setActionTextVisibility(true)
                binding.titleBar.setActionImgVisibility(true)
                waybillDetail = waybillEntity
                // Ship data and port log are requested first, in parallel, and each draws when its
                // response arrives.
                loadShipData()
                loadPortLog(selectedLabelIds!!)
                //运单详情评价状态 0：没有评价,1：已经评价
                val judgedFlag: Int = waybillEntity.judgedFlag
                val isOnline: Int = waybillEntity.isOnline
                // judgedFlag 0 labels the button for evaluating; any other value labels it for
                // viewing.
                if (judgedFlag == 0) {
                    binding.tvWaybillDetailEvaluation.setText("去评价")
                } else {
                    binding.tvWaybillDetailEvaluation.setText("查看评价")
                }
                if (!TextUtils.isEmpty(waybillEntity.shipVoyage)) {
                    shipVoyage = waybillEntity.shipVoyage
                }
                val waybillLineForm: WaybillDetailBean.WaybillLineFormBean = waybillEntity.waybillLineForm
                // 运单的路线
                if (waybillLineForm.portInfos!!.size == 1) {
                    val portInfosBean = waybillEntity.waybillLineForm.portInfos[0]
                    if (portInfosBean.portDesc == "装") {
                        binding.tvWaybillDetailStartPort.text = waybillEntity.waybillLineForm.portInfos[0].portName + if (TextUtils.isEmpty(waybillEntity.waybillLineForm.portInfos[0].portAreaName)) "" else "-" + waybillEntity.waybillLineForm.portInfos[0].portAreaName
                        binding.tvWaybillDetailStartPort.visibility = VISIBLE
                        binding.tvWaybillDetailEndPort.visibility = GONE
                    } else {
                        binding.tvWaybillDetailStartPort.visibility = GONE
                        binding.tvWaybillDetailEndPort.visibility = VISIBLE
                        binding.tvWaybillDetailEndPort.text = portInfosBean.portName + if (TextUtils.isEmpty(portInfosBean.portAreaName)) "" else "-" + portInfosBean.portAreaName
                    }
                } else {
                    // 起点港口
                    binding.tvWaybillDetailStartPort.text = waybillEntity.waybillLineForm.portInfos[0].portName + if (TextUtils.isEmpty(waybillEntity.waybillLineForm.portInfos[0].portAreaName)) "" else "-" + waybillEntity.waybillLineForm.portInfos[0].portAreaName
                    // 卸货港
                    val stringBuffer = StringBuffer()
                    // Example: the later ports (X, area a) and (Y, no area) build "X-a-Y-", and
                    // the trailing dash is cut to give "X-a-Y".
                    for (portInfosBean in waybillEntity.waybillLineForm.portInfos.drop(1)) {
                        stringBuffer.append(portInfosBean.portName)
                        stringBuffer.append("-")
                        if (!TextUtils.isEmpty(portInfosBean.portAreaName)) {
                            stringBuffer.append(portInfosBean.portAreaName)
                            stringBuffer.append("-")
                        }
                    }
                    binding.tvWaybillDetailEndPort.setText(stringBuffer.substring(0, stringBuffer.toString().length - 1))
                }
                // 船名
                binding.tvWaybillDetailShipName.text = StringUtils.nullToEmpty(waybillEntity.shipName)
                //船级
                if (waybillEntity.shipLevel == 0f) {
                    binding.rbWaybillDetailShipClass.setVisibility(GONE)
                }
                binding.rbWaybillDetailShipClass.setRating(waybillEntity.shipLevel)
                // 运单编号
                binding.tvWaybillDetailNumber.text = "运单编码：" + StringUtils.nullToEmpty(waybillEntity.waybillNo)
                // 货品
                binding.tvWaybillDetailGoods.text = StringUtils.nullToEmpty(waybillEntity.materialCategoryName) + "/" + StringUtils.nullToEmpty(waybillEntity.signTotal) + if (TextUtils.isEmpty(StringUtils.nullToEmpty(waybillEntity.signTotalRange))) "" else " ± " + StringUtils.nullToEmpty(waybillEntity.signTotalRange) + "%"
                // 装期
                binding.tvWaybillDetailLoadDate.text = StringUtils.nullToEmpty(waybillEntity.loadDateStart) + "至" + StringUtils.nullToEmpty(waybillEntity.loadDateEnd)
                // 损耗
                binding.tvWaybillDetailLoss.setText(if (TextUtils.isEmpty(waybillEntity.loss)) "--" else waybillEntity.loss + "‰")
                // 周转时间
                binding.tvWaybillDetailWorkTime.text = waybillEntity.waybillLineForm.twoPortHour
                binding.tvWaybillDetailOwnerCompanyName.text = waybillEntity.waybillLineForm.shipCompanyName
                binding.tvWaybillDetailCargoCompanyName.setText(waybillEntity.waybillLineForm.cargoCompanyName)
                binding.tvWaybillDetailCountType.text = waybillEntity.waybillLineForm.measureTypeName
                // 货主处理船东发起的取消或关单申请
                if (UserManager.getInstance().isCargoOwner() && waybillEntity.status != 3 && waybillEntity.status != 4) {
                    // actionStatus is set only here, so for other roles or statuses it keeps its
                    // previous value, which starts at 0.
                    actionStatus = waybillEntity.isApplyAction
                    when (actionStatus) {
                        0 -> {}
                        1 -> {
                            DialogManager.create(mContext).showScrollDialog("", "船东已点击取消运单，请确认是否取消？", "暂不取消", "确定取消", object : DialogManager.OnClickListener {
                                override fun leftClick() {
                                    // The refusal shows no toast; refusal and agreement both refresh the page on success.
                                    completeWaybill(waybillId, ACTION_REFUSE_APPLY, false)
                                }

                                override fun rightClick() {
                                    completeWaybill(waybillId, ACTION_AGREE_APPLY)
                                }
                            })
                        }
                        2 -> {
                            DialogManager.create(mContext).showScrollDialog("", "船东已点击关单，请确定是否关闭运单？", "暂不关闭", "确定关闭", object : DialogManager.OnClickListener {
                                override fun leftClick() {
                                    completeWaybill(waybillId, ACTION_REFUSE_APPLY, false)
                                }

                                override fun rightClick() {
                                    completeWaybill(waybillId, ACTION_AGREE_APPLY)
                                }
                            })
                        }
                        else -> {}
                    }
                }
                // Set for every role. Values other than 0, 1 and 2 leave the previous flag
                // unchanged.
                when (waybillEntity.isApplyAction) {
                    0 -> isOwnerConfirmed = true
                    1, 2 -> isOwnerConfirmed = false
                    else -> {}
                }
                source = waybillEntity.source
                entrustStatus = waybillEntity.optInspStatus
                val status: Int = waybillEntity.status
                val isAllInsp: Int = waybillEntity.isAllInsp
                val isAllShipagent: Int = waybillEntity.isAllShipagent
                // The allocate button is visible only when the detail's isOwener is true.
                binding.tvWaybillDetailAllocate.visibility = if (waybillEntity.isOwener) VISIBLE else GONE
                // The entrust button is hidden for user type 2, inspection users, ship-agent
                // users, storage-source waybills, when both isAllInsp and isAllShipagent are 2,
                // and for status 3 or 4. Otherwise isAllInsp 0 shows it as a first entrust, 1 as a
                // continued entrust, and 2 hides it; other values leave it unchanged.
                if (UserManager.getInstance().getUserType() == 2 || UserManager.getInstance().isInspection() || UserManager.getInstance().isShipAgent()) {
                    binding.tvWaybillDetailEntrust.setVisibility(GONE)
                } else if (WaybillDetailBean.SOURCE_STORAGE == source) {
                    binding.tvWaybillDetailEntrust.setVisibility(GONE)
                } else if (isAllInsp == 2 && isAllShipagent == 2) {
                    binding.tvWaybillDetailEntrust.setVisibility(GONE)
                } else {
                    if (status != 3 && status != 4) {
                        when (isAllInsp) {
                            0 -> {
                                binding.tvWaybillDetailEntrust.setText("委托商检")
                                binding.tvWaybillDetailEntrust.setVisibility(VISIBLE)
                            }
                            1 -> {
                                binding.tvWaybillDetailEntrust.setText("继续委托商检")
                                binding.tvWaybillDetailEntrust.setVisibility(VISIBLE)
                            }
                            2 -> binding.tvWaybillDetailEntrust.setVisibility(GONE)
                        }
                    } else {
                        binding.tvWaybillDetailEntrust.setVisibility(GONE)
                    }
                }
                // Statuses 0 to 2 show the status and hide the edit record. Statuses 3 and 4 hide
                // the edit icon and the normal buttons and show the edit record; 3 also shows the
                // evaluation area, but only when isOnline is 0. Other statuses leave the views as
                // they were.
                when (status) {
                    0 -> {
                        binding.tvWaybillDetailStatus.text = Html.fromHtml("运单状态：<font color=\"#F99E6B\">待执行")
                        binding.tvWaybillDetailEditRecord.setVisibility(GONE)
                    }
                    1 -> {
                        binding.tvWaybillDetailStatus.text = Html.fromHtml("运单状态：<font color=\"#F99E6B\">已分配")
                        binding.tvWaybillDetailEditRecord.setVisibility(GONE)
                    }
                    2 -> {
                        binding.tvWaybillDetailStatus.text = Html.fromHtml("运单状态：<font color=\"#F99E6B\">进行中")
                        binding.tvWaybillDetailEditRecord.setVisibility(GONE)
                    }
                    3 -> {
                        binding.tvWaybillDetailStatus.text = Html.fromHtml("运单状态：<font color=\"#F99E6B\">已结束")
                        binding.titleBar.setActionImgVisibility(false)
                        binding.llWaybillDetailNormal.setVisibility(GONE)
                        binding.tvWaybillDetailEditRecord.setVisibility(VISIBLE)
                        if (isOnline== 0) {
                            binding.rlWaybillDetailEvaluation.setVisibility(VISIBLE)
                        } else {
                            binding.rlWaybillDetailEvaluation.setVisibility(GONE)
                        }
                    }
                    4 -> {
                        binding.tvWaybillDetailStatus.text = Html.fromHtml("运单状态：<font color=\"#F99E6B\">已取消")
                        binding.titleBar.setActionImgVisibility(false)
                        binding.llWaybillDetailNormal.setVisibility(GONE)
                        binding.tvWaybillDetailEditRecord.setVisibility(VISIBLE)
                        binding.rlWaybillDetailEvaluation.setVisibility(GONE)
                    }
                }
                // Storage-source waybills never show the edit record, which overrides the status
                // branch above.
                if (WaybillDetailBean.SOURCE_STORAGE == source) {
                    binding.tvWaybillDetailEditRecord.setVisibility(GONE)
                }
                // Opens the evaluation flow requested by the intent, once only, after the detail
                // has filled the screen.
                if ("1" == evaluation) {
                    loadEvaluationData()
                    evaluation = "0"
                }
                // The button row is hidden only when all five buttons are hidden; one visible
                // button keeps it shown.
                if (binding.tvWaybillDetailAllocate.getVisibility() == GONE && binding.tvWaybillDetailDoTask.getVisibility() == GONE && binding.tvWaybillDetailEvaluation.getVisibility() == GONE && binding.tvWaybillDetailEditRecord.getVisibility() == GONE && binding.tvWaybillDetailEntrust.getVisibility() == GONE) {
                    binding.llWaybillDetailButton.visibility = GONE
                } else {
                    binding.llWaybillDetailButton.visibility = VISIBLE
                }
            }

            // On failure the progress dialog closes and the empty view shows the error. Neither
            // the port log nor the ship data is requested.
            override fun error(errorCode: Int, errorMsg: String){
                dismissProgressDialog()
                binding.evViewWaybillDetail.handleErrorCode(errorCode, errorMsg)
            }
        })
    }

    /***
     * 分配任务
     */
    private fun checkAssignTask() {
        // Checks the audit status first. 0 opens the allocation page; 1 and 2 show a dialog whose
        // right button opens the modify page; other values do nothing.
        RequestManager.getUpdateAuditStatus(waybillId, object : SimpleHttpCallback<WaybillAuditStatusEntity>(mContext) {
            override fun success(waybillAuditStatusEntity: WaybillAuditStatusEntity) {
                super.success(waybillAuditStatusEntity)
                val auditStatus: Int = waybillAuditStatusEntity.getAuditStatus()
                when (auditStatus) {
                    0 -> {
                        StatisticManager.getInstance().trackEvent(routePath,
                                "ydlist_assign_tasks_click")
                        //  0-都可以提交指派
                        CbPageManager.openAllocationTask(mContext, StringUtils.objectToString(waybillId))
                    }
                    1 -> DialogManager.create(mContext).showScrollDialog("无法分配任务节点", "您的运单存在“等待对方审批”状态信息\n请查看", "确定", "查看修改信息", object : DialogManager.OnClickListener {
                        override fun rightClick() {
                            CbPageManager.openWaybillModify(mContext, waybillId)
                        }

                        override fun leftClick() {}
                    })
                    2 -> DialogManager.create(mContext).showScrollDialog("无法分配任务节点", "您的运单存在“等待修改审批”状态信息\n请查看", "确定", "查看修改信息", object : DialogManager.OnClickListener {
                        override fun rightClick() {
                            CbPageManager.openWaybillModify(mContext, waybillId)
                        }

                        override fun leftClick() {}
                    })
                    else -> {}
                }
            }

            override fun error(errorCode: Int, errorMsg: String?) {
                super.error(errorCode, errorMsg)
            }
        })
    }

    /**
     * 运单完结
     *
     * @param waybillId
     */
    private fun completeWaybill(waybillId: String?, actionVal: Int, showMsg: Boolean) {
        // Cargo owners and other users call different endpoints with the same action code. The
        // cargo branch can suppress the server's message toast, while the other branch always
        // shows it. Both refresh the detail on success.
        if (UserManager.getInstance().isCargoOwner()) {
            RequestManager.requestCompleteWaybillCargo(waybillId, actionVal, object : SimpleHttpCallback<BaseEntity>(mContext) {
                override fun success(s: BaseEntity) {
                    if (showMsg) {
                        ToastUtils.showToast(mContext, com.galtedex.commonlib.util.StringUtils.nullToEmpty(s.rsp_msg))
                    }
                    refresh()
                }
            })
        } else {
            RequestManager.requestCompleteWaybillOwner(waybillId, actionVal, object : SimpleHttpCallback<BaseEntity>(mContext) {
                override fun success(s: BaseEntity) {
                    ToastUtils.showToast(mContext, com.galtedex.commonlib.util.StringUtils.nullToEmpty(s.rsp_msg))
                    refresh()
                }
            })
        }
    }

    /**
     * 运单完结
     *
     * @param waybillId
     */
    private fun completeWaybill(waybillId: String?, actionVal: Int) {
        // Same request with the server message shown, as used for cancelling and agreeing.
        completeWaybill(waybillId, actionVal, true)
    }

    //点击评价提交按钮 切换各个页面
    private fun bindSubmitButton(submitText: String) {
        // Shows the button with the given text, and its click handler reads the current text. The
        // two review labels switch between views, the submit label sends the review, and the
        // go-evaluate label opens the rating form with a hidden submit button. Example: the button
        // reads "我给对方的评价"; a tap shows my view and relabels it "对方给我的评价", and the next tap
        // switches back.
        submitButton!!.visibility = VISIBLE
        submitButton!!.text = submitText
        submitButton!!.setOnClickListener {
            val text = submitButton!!.text.toString()
            if (text == myEvaluationLabel) {
                //去我给对方的评价页面
                titleText!!.text = "查看评价"
                showMyEvaluationForm()
                bindSubmitButton(otherEvaluationLabel)
            } else if (text == otherEvaluationLabel) {
                //对方给我的评价页面
                titleText!!.text = "查看评价"
                showOtherEvaluationForm()
                bindSubmitButton(myEvaluationLabel)
            } else if (text == submitLabel) {
                submitEvaluation()
            } else if (text == goEvaluateLabel) {
                //去评价页面
                titleText!!.text = "评价"
                showRatingForm()
                bindSubmitButton(submitLabel)
                submitButton!!.visibility = GONE
            }
        }
    }

    /**
     * 发送更改航次
     *
     * @param navigationText
     */
    private fun modifyNavigation(navigationText: String, dialog: Dialog) {
        // shipVoyage changes only on success, so a failed request leaves the popup with the old
        // voyage. The dialog is dismissed either way.
        RequestManager.modifyNavigation(navigationText, waybillId, object : SimpleHttpCallback<BaseEntity>(mContext) {
            override fun success(baseEntity: BaseEntity?) {
                super.success(baseEntity)
                shipVoyage = navigationText
                dialog.dismiss()
            }

            override fun error(errorCode: Int, errorMsg: String) {
                super.error(errorCode, errorMsg)
                dialog.dismiss()
            }
        })
    }

    private fun loadPortLog(types: List<Int>) {
        // Hides the empty view, then shows the no-data text for a null or empty list, or shows the
        // list with the new rows. The progress dialog closes on success and on error. If mContext
        // is null, only the no-data text is shown and the method returns early.
        RequestManager.waybillPortLogList(waybillId, types, object : SimpleHttpCallback<WaybillDetailLogListEntity>(mContext) {
            override fun success(entity: WaybillDetailLogListEntity) {
                binding.evViewWaybillDetail.setVisibility(GONE)
                if (mContext == null) {
                    binding.includeLogbook.tvWaybillDetailNoData.setVisibility(VISIBLE)
                    return
                }
                val logInfos = entity.logInfoList
                if (logInfos == null || logInfos.isEmpty()) {
                    binding.includeLogbook.tvWaybillDetailNoData.setVisibility(VISIBLE)
                    binding.includeLogbook.lvWaybillDetailPortLog.setVisibility(GONE)
                } else {
                    binding.includeLogbook.tvWaybillDetailNoData.setVisibility(GONE)
                    binding.includeLogbook.lvWaybillDetailPortLog.setVisibility(VISIBLE)
                    // The rows replace the adapter's data in the order the server returned them.
                    logAdapter.setData(logInfos)
                }
                dismissProgressDialog()
            }

            override fun error(errorCode: Int, errorMsg: String) {
                dismissProgressDialog()
                binding.includeLogbook.tvWaybillDetailNoData.setVisibility(VISIBLE)
            }
        })
    }

    /**
     * Intent extra keys, plus the action codes sent to the complete-waybill requests: cancel,
     * close, agree and refuse.
     */
    companion object {
        const val WAYBILL_ID = "waybillId"
        const val EVALUATION = "evaluation"

        // 运单操作码
        const val ACTION_CANCEL_WAYBILL = 0

        const val ACTION_CLOSE_WAYBILL = 1

        const val ACTION_AGREE_APPLY = 2

        const val ACTION_REFUSE_APPLY = 3
    }


}
