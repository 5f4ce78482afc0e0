/*
 * Drives a form screen that builds or edits a ship agent order, either from scratch, from an
 * existing order picked for quick ordering, or from a saved draft. Every input, picker result and
 * dialog choice is written into one shared detailEntity, which is also bound to the layout when
 * details are loaded from the server. Saving a draft or submitting first uploads the selected
 * photos, merges the returned image keys into detailEntity.shipDataUrl, and only then sends the
 * whole entity in one update request. initData reads the ids that initState pulls from the intent,
 * and the load callback uses binding, which initView creates.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil

import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.entity.common.SimpleCompanyRspEntity
import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity
import com.galtedex.commonbusiness.entity.panel.PortEntity
import com.galtedex.commonbusiness.manager.ActivityManager
import com.galtedex.commonbusiness.manager.CbPageManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonbusiness.util.ImageUploadRspEntity
import com.galtedex.commonbusiness.util.ImageUploadUtils
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.commonlib.util.KeyboardUtils
import com.galtedex.commonlib.util.StringUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.commonlib.util.textwatcher.TextLimitUtils
import com.galtedex.commonlib.widget.TextChangedListener
import com.galtedex.commonlib.widget.multistage.MultistageDialog
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.databinding.ActivityShipAgentEditBinding
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentPortListRspEntity
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionDetailsEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView
import com.galtedex.commonbusiness.widget.PickerViewManager

import java.util.Date

import pickerview.listener.OnTimeSelectListener

/**
 * 添加代理单
 */

class ShipAgentEditActivity : BaseActivity() {

    /**
     * Intent extra keys; when quickId is set the loaded order's id and number are cleared before
     * editing, while a draftId load keeps them.
     */
    companion object {
        const val quickIdExtraKey = "quickId";//快捷下单
        const val draftIdExtraKey = "draftId";//草稿编辑
    }

    private lateinit var binding: ActivityShipAgentEditBinding
    private var quickId: String? = null
    private var draftId: String? = null
    /**
     * The single model that every listener and result handler writes into and that is sent on
     * save; loadShipAgentDetail replaces the whole object, and the listeners read the property on
     * each call, so they keep writing into the new object.
     */
    private lateinit var detailEntity: ShippingCommissionDetailsEntity
    /**
     * Port list cached after the first fetch so later taps open the dialog without another
     * request.
     */
    private var portListEntity: ShipAgentPortListRspEntity? = null
    /**
     * Request codes that onActivityResult uses to tell picker results apart; photoRequestCode is
     * handed to the photo grid instead.
     */
    private val cargoCompanyRequestCode = 1
    private val shipCompanyRequestCode = 2
    private val shipRequestCode = 3
    private val portRequestCode = 4
    private val goodsRequestCode = 5
    private val photoRequestCode = 6
    /**
     * Paths the upload step sends; replaced wholesale by PicListener and by a detail load, never
     * edited in place here.
     */
    private var selectedPicPaths: ArrayList<String> = ArrayList()
    /**
     * After a detail load this is the same list object as selectedPicPaths, not a separate copy.
     */
    private var fileUrls: ArrayList<String> = ArrayList()
    /**
     * Set only while loadShipAgentDetail checks a radio button, so the port type listener keeps
     * the loaded secondary port instead of clearing it.
     */
    private var isRestoringPortType = false

    /**
     * Starts with an empty entity for a new order; if both ids are present quickId wins and
     * draftId is ignored.
     */
    override fun initData() {
        detailEntity = ShippingCommissionDetailsEntity()
        if (!TextUtils.isEmpty(quickId)) {
            loadShipAgentDetail(quickId!!);
        } else if (!TextUtils.isEmpty(draftId)) {
            loadShipAgentDetail(draftId!!);
        }
    }

    /**
     * Either id is null when its extra is absent, which leaves the form blank.
     */
    override fun initState() {
        quickId = intent.getStringExtra(quickIdExtraKey)
        draftId = intent.getStringExtra(draftIdExtraKey)
    }

    /**
     * Inflates through DataBindingUtil, which is why getLayoutId returns -1, and wires every field
     * to detailEntity.
     */
    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ship_agent_edit)
        binding.titleBar.setTitle("添加代理单")
        binding.titleBar.setFinishActivity(this)
        binding.cargoCompanyName.setOnClickListener {
            CbPageManager.openSelectCargoCompany(mContext, cargoCompanyRequestCode);
        }
        binding.shipCompanyName.setOnClickListener {
            CbPageManager.openSelectShipCompany(mContext, shipCompanyRequestCode);
        }
        binding.shipName.setOnClickListener {
            PageManager.openSearchList(mContext, "pageShipGenerationName", shipRequestCode);
        }
        // Text fields copy each change straight into detailEntity, so validation in saveOrSubmit
        // reads the entity rather than the views.
        binding.voyageNo.addTextChangedListener(object : TextChangedListener() {
            override fun onTextChanged(str: String) {
                detailEntity.voyageNo = str
            }
        })
        // The picker opens before the keyboard is hidden; the chosen time is stored in
        // onTimeSelect.
        binding.arrivalPortTime.setOnClickListener {
            showArrivalTimePicker();
            KeyboardUtils.hideKeyboard(mContext);
        }
        binding.portNameForView.setOnClickListener({
            showPortList();
        })
        // The upload button maps to portType "0" and any other checked id to "1", and the
        // secondary port hint switches to match.
        binding.rgPortType.setOnCheckedChangeListener { _, checkId ->
            binding.portNameS.visibility = View.VISIBLE;
            if (checkId == binding.rbPortTypeUpload.id) {
                binding.portNameS.hint = "请选择卸货港（非必填）";
                detailEntity.portType = "0";
            } else {
                binding.portNameS.hint = "请选择装货港（非必填）";
                detailEntity.portType = "1";
            }

            // A user switch clears the previously chosen secondary port because its role changes
            // with the port type; a restore from loaded data skips this.
            if (!isRestoringPortType) {
                binding.portNameS.setContent("");
                detailEntity.portNameS = null;
                detailEntity.portIdS = null;
                detailEntity.portAreaIdS = null;
                detailEntity.portAreaNameS = null;
            }
        }
        // Opens the three-level port picker; its result arrives in onActivityResult under
        // portRequestCode and fills the secondary port fields.
        binding.portNameS.setOnClickListener {
            CbPageManager.openThreeLevelSelectPortNoCommon(mContext, "选择港口", portRequestCode);
        }
        binding.goodName.setOnClickListener {
            PageManager.openGoodsSelect(mContext, "选择货品", goodsRequestCode);
        }
        binding.signTotal.addTextChangedListener(object : TextChangedListener() {
            override fun onTextChanged(str: String) {
                detailEntity.signTotal = str
            }
        })
        binding.signTotalRange.addTextChangedListener(object : TextChangedListener() {
            override fun onTextChanged(str: String) {
                detailEntity.signTotalRange = str
            }
        })
        binding.shipContactUserName.addTextChangedListener(object : TextChangedListener() {
            override fun onTextChanged(str: String) {
                detailEntity.shipContactUserName = str
            }
        })
        binding.shipContactUserPhone.addTextChangedListener(object : TextChangedListener() {
            override fun onTextChanged(str: String) {
                detailEntity.shipContactUserPhone = str
            }
        })
        binding.followPhone.addTextChangedListener(object : TextChangedListener() {
            override fun onTextChanged(str: String) {
                detailEntity.followPhone = str
            }
        })
        //图片
        binding.shipPhoto.loadPics(photoRequestCode, selectedPicPaths, 15, PicListener());

        // Both buttons share saveOrSubmit; the flag only decides between draft and full
        // validation.
        binding.tvSaveDraft.setOnClickListener {//保存草稿
            saveOrSubmit(true);
        }
        binding.textViewExtra.setOnClickListener {//提交订单
            saveOrSubmit(false);
        }
        binding.tvCancel.setOnClickListener {
            showCancelDialog();
        }
        // Input limits are attached to the inner edit widgets, which are asserted non-null here.
        binding.signTotal.inputEditWidget!!.addTextChangedListener(
            TextLimitUtils(
                mContext,
                "货品数量",
                999999.999,
                3,
                0
            )
        );
        binding.signTotalRange.inputEditWidget!!.addTextChangedListener(
            TextLimitUtils(
                mContext,
                "货品数量范围",
                100.0,
                0,
                0
            )
        );

    }

    /**
     * The photo grid sees every result first; the form fields change only on RESULT_OK with
     * non-null data, and each branch copies the picker payload into detailEntity and the matching
     * view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        binding.shipPhoto.handleActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            //货方单位
            if (requestCode == cargoCompanyRequestCode) {
                val result = data.getSerializableExtra("companyEntity") as SimpleCompanyRspEntity.SimpleCompanyEntity
                detailEntity.cargoCompanyName = result.companyName
                detailEntity.cargoCompanyId = result.companyId
                binding.cargoCompanyName.setContent(detailEntity.cargoCompanyName)
                //船方单位
            } else if (requestCode == shipCompanyRequestCode) {
                val result = data.getSerializableExtra("companyEntity") as SimpleCompanyRspEntity.SimpleCompanyEntity
                detailEntity.shipCompanyName = result.companyName
                detailEntity.shipCompanyId = result.companyId
                binding.shipCompanyName.setContent(detailEntity.shipCompanyName)
                //船舶信息
            } else if (requestCode == shipRequestCode) {
                val shipName = data.getStringExtra("shipName")
                val shipId = data.getStringExtra("shipId")
                val shipMmsi = data.getStringExtra("shipMmsi")
                detailEntity.shipName = shipName
                detailEntity.shipId = shipId
                detailEntity.mmsi = shipMmsi
                // The ship fields in the entity are overwritten even with null, but the visible
                // name changes only when the new name is non-empty.
                if (!TextUtils.isEmpty(detailEntity.shipName)) {
                    binding.shipName.setContent(detailEntity.shipName)
                }
                //港口
            } else if (requestCode == portRequestCode) {
                val result = data.getSerializableExtra("resultKey") as PortEntity
                detailEntity.portIdS = result.id
                detailEntity.portNameS = result.portName
                detailEntity.portAreaIdS = result.portAreaId
                detailEntity.portAreaNameS = result.portAreaName

                // Shows "portName-portAreaName" when an area exists, for example a port "A" with
                // area "B" shows "A-B", otherwise just the port name.
                if (TextUtils.isEmpty(result.portAreaName)) {
                    binding.portNameS.setContent(result.portName)
                } else {
                    binding.portNameS.setContent(result.portName + "-" + result.portAreaName)
                }
                //货品
            } else if (requestCode == goodsRequestCode) {
                val result = data
                    .getSerializableExtra("resultData") as GoodsCategoryListRspEntity.GoodsCategoryEntity
                detailEntity.goodId = result.id
                detailEntity.goodName = result.categoryName
                binding.goodName.setContent(result.categoryName)
            }
        }
        // Called last, after the form has already taken the result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Confirmation before leaving; the right button closes the screen without saving, the left one
     * does nothing further.
     */
    private fun showCancelDialog() {
        DialogManager.create(mContext).showScrollDialog(
            "操作提示",
            "确定取消吗？",
            "取消",
            "确定",
            object : DialogManager.OnClickListener {
                override fun leftClick() {

                }

                override fun rightClick() {//确定

                    finish()
                }
            });
    }

    /**
     * 到港时间
     */
    private fun showArrivalTimePicker() {
        PickerViewManager.create(mContext).showDefaultTimePicker(object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                // The same formatted string goes to the view and to detailEntity, so the entity
                // carries the display format.
                val arrivalPortTime = StringUtils.formatDateTime(date)
                binding.arrivalPortTime.setContent(arrivalPortTime)
                detailEntity.arrivalPortTime = arrivalPortTime
            }
        });
    }

    /**
     * 显示港口
     */
    private fun showPortList() {
        // Reuses the cached list when present and returns before any request.
        portListEntity?.let {
            showPortSelectDialog(portListEntity!!);
            return;
        }
        showProgressDialog()
        // The two empty-string arguments are sent as they are; on success the response is cached
        // and the dialog opens, and a null body would throw at the non-null assertion.
        RequestManager.getShipAgentPortList("", "",
            object : SimpleHttpCallback<ShipAgentPortListRspEntity>(mContext) {
                override fun success(t: ShipAgentPortListRspEntity?) {
                    dismissProgressDialog();
                    portListEntity = t;
                    showPortSelectDialog(portListEntity!!);
                }

                override fun error(errorCode: Int, errorMsg: String?) {
                    super.error(errorCode, errorMsg)
                    dismissProgressDialog();
                }
            });
    }

    /**
     * 提交代理单
     */
    private fun updateShipAgentOrder() {
        // Final step of both draft and submit, reached only after uploadShipImages succeeds; the
        // progress dialog opened there is dismissed here on either outcome.
        RequestManager.updateShipagentOrderForShipAgent(detailEntity,
            object : SimpleHttpCallback<BaseEntity>(mContext) {
                override fun error(errorCode: Int, errorMsg: String?) {
                    dismissProgressDialog();
                    super.error(errorCode, errorMsg)
                }

                override fun success(t: BaseEntity?) {
                    dismissProgressDialog();
                    // A draft ("1") also opens the draft list; in both cases this screen finishes.
                    if (detailEntity.draft == "1") {
                        ToastUtils.showToast(mContext, "保存草稿成功");
                        PageManager.openShipAgentDraftList(mContext);
                        finish();
                    } else {
                        ToastUtils.showToast(mContext, "提交成功");
                        finish();
                    }
                    // For a quick order the filter list screen this flow came from is also closed.
                    if (!TextUtils.isEmpty(quickId)) {
                        ActivityManager.getInstance()
                            .finishActivity(ShipAgentOrderListFilterActivity::class.java);
                    }
                }
            });
    }

    /**
     * 提交图片
     */
    private fun uploadShipImages() {
        // Uploads every selected path; the progress dialog stays up through the following order
        // update and is dismissed early only if the upload fails.
        showProgressDialog()
        ImageUploadUtils.upload(mContext, selectedPicPaths,
            object : SimpleHttpCallback<ImageUploadRspEntity>(mContext) {
                override fun success(imageUploadRspEntity: ImageUploadRspEntity?) {
                    // Trims stored entries to the number of returned images, for example 5 stored
                    // and 3 returned keeps the first 3.
                    if (detailEntity.shipDataUrl != null) {
                        //移除超出部分
                        if (detailEntity.shipDataUrl.size > imageUploadRspEntity!!.imageList.size) {
                            detailEntity.shipDataUrl = detailEntity.shipDataUrl.subList(
                                0, imageUploadRspEntity.imageList.size
                            )
                        }
                    }
                    // Walks the returned list by index: an existing entry whose fileUrl differs is
                    // replaced, and indices past the end are appended. For stored [a, b] and
                    // returned [a, c, d], index 0 stays, index 1 becomes c, and d is added.
                    for (i in imageUploadRspEntity!!.imageList.indices) {
                        if (detailEntity.shipDataUrl == null) {
                            detailEntity.shipDataUrl =
                                ArrayList<ShippingCommissionDetailsEntity.ShipDataUrlBean>()
                        }
                        if (detailEntity.shipDataUrl.size > i) { //将之前的值改变
                            if (detailEntity.shipDataUrl[i].fileUrl != imageUploadRspEntity.imageList[i]) {
                                // New entries get the returned value as both fileName and fileKey;
                                // fileUrl is not set.
                                val fileKey =
                                    ShippingCommissionDetailsEntity.ShipDataUrlBean()
                                fileKey.fileName = imageUploadRspEntity.imageList[i]
                                fileKey.fileKey = imageUploadRspEntity.imageList[i]
                                detailEntity.shipDataUrl.set(i, fileKey)
                            }
                        } else {
                            val fileKey = ShippingCommissionDetailsEntity.ShipDataUrlBean()
                            fileKey.fileName = imageUploadRspEntity.imageList[i]
                            fileKey.fileKey = imageUploadRspEntity.imageList[i]
                            detailEntity.shipDataUrl.add(i, fileKey)
                        }
                    }
                    updateShipAgentOrder()
                }

                override fun error(errorCode: Int, errorMsg: String?) {
                    super.error(errorCode, errorMsg)
                    dismissProgressDialog();
                }
            }
        )
    }

    /**
     * 加载代理单详情
     */
    fun loadShipAgentDetail(id: String) {
        RequestManager.getShipagentDetailsInfo(id,
            object : SimpleHttpCallback<ShippingCommissionDetailsEntity>(mContext) {
                override fun success(t: ShippingCommissionDetailsEntity?) {
                    detailEntity = t!!
                    //清空总订单号
                    detailEntity.trdOrderNo = null

                    // 快捷下单时清空代理单ID和单号
                    if (!TextUtils.isEmpty(quickId)) {
                        detailEntity.shipagentOrderId = null
                        detailEntity.shipagentOrderNo = null
                    }

                    // Binding the entity fills the layout from the loaded values.
                    binding.entity = detailEntity;
                    val shipDataUrl = t.shipDataUrl
                    if (!shipDataUrl.isNullOrEmpty()) {
                        // Rebuilds the photo grid from the stored fileUrls so that a later save
                        // uploads them along with any new picks.
                        fileUrls = shipDataUrl.mapTo(ArrayList(shipDataUrl.size)) { it.fileUrl }
                        selectedPicPaths = fileUrls;
                        //更新视图
                        binding.shipPhoto.loadPics(
                            photoRequestCode,
                            selectedPicPaths,
                            15,
                            PicListener()
                        )
                    }
                    // Enables both radio buttons and checks the one matching the stored type; a
                    // value other than "0" or "1" checks neither.
                    if (!TextUtils.isEmpty(detailEntity.portType)) {
                        binding.rbPortTypeDownload.isEnabled = true
                        binding.rbPortTypeUpload.isEnabled = true
                        isRestoringPortType = true
                        if (detailEntity.portType == "0") {
                            binding.rgPortType.check(binding.rbPortTypeUpload.id);
                        } else if (detailEntity.portType == "1") {
                            binding.rgPortType.check(binding.rbPortTypeDownload.id);
                        }
                        isRestoringPortType = false

                    }
                }
            })
    }

    /**
     * 选择港口dialog
     */
    private fun showPortSelectDialog(portListRspEntity: ShipAgentPortListRspEntity) {
        // Two-level choice: the first index picks a port row, the second picks a wharf within that
        // row's wharfs.
        val multistageDialog = MultistageDialog()
        multistageDialog.setItems(portListRspEntity.rows.toTypedArray())
        multistageDialog.setOnSelectedListener(object : MultistageDialog.OnSelectedListener {
            override fun onSelectionFinished(selectedIndices: List<Int>?) {
                // Any selection that is not exactly two levels shows an error toast and leaves the
                // port fields unchanged.
                if (selectedIndices!!.size != 2) {
                    ToastUtils.showToast(mContext, "数据错误");
                } else {
                    var index0Entity = portListRspEntity.rows.get(selectedIndices[0])
                    detailEntity.portId = index0Entity.portId
                    detailEntity.portName = index0Entity.portName
                    detailEntity.portAreaId = index0Entity.portAreaId
                    detailEntity.portAreaName = index0Entity.portAreaName
                    detailEntity.portNum = index0Entity.portNum
                    val index1Entity = index0Entity.wharfs.get(selectedIndices[1])
                    detailEntity.wharfName = index1Entity.wharfName
                    detailEntity.wharfId = index1Entity.wharfId
                    // Shows "portName-wharfName" when there is no port area, otherwise
                    // "portAreaName-wharfName", for example area "X" and wharf "Y" shows "X-Y".
                    if (TextUtils.isEmpty(index0Entity.portAreaName)) {
                        binding.portNameForView.setContent(index0Entity.portName + "-" + index1Entity.wharfName);
                    } else {
                        binding.portNameForView.setContent(index0Entity.portAreaName + "-" + index1Entity.wharfName);
                    }
                }
                // The port type buttons are enabled after any finished selection, including the
                // error case.
                binding.rbPortTypeDownload.isEnabled = true
                binding.rbPortTypeUpload.isEnabled = true
            }
        })
        multistageDialog.show(supportFragmentManager, "")
    }

    /**
     * 保存草稿或提交
     */
    private fun saveOrSubmit(isSaveDraft: Boolean) {
        if (isSaveDraft) {
            if (detailEntity.isEmpty() && selectedPicPaths.size <= 1) {

            } else {
                detailEntity.draft = "1";
                uploadShipImages()
            }
        } else {
            if (TextUtils.isEmpty(detailEntity.shipName)) {
                ToastUtils.showToast(mContext, "请选择船舶名称");
                return;
            }

            if (TextUtils.isEmpty(detailEntity.arrivalPortTime)) {
                ToastUtils.showToast(mContext, "请选择抵港时间");
                return;
            }
            if (TextUtils.isEmpty(detailEntity.portId)) {
                ToastUtils.showToast(mContext, "请选择港口名称");
                return
            }
            if (TextUtils.isEmpty(detailEntity.portType)) {
                ToastUtils.showToast(mContext, "请选择到港任务");
                return
            }
            if (TextUtils.isEmpty(detailEntity.goodId)) {
                ToastUtils.showToast(mContext, "请选择货品名称");
                return
            }
            if (TextUtils.isEmpty(detailEntity.signTotal)) {
                ToastUtils.showToast(mContext, "请输入货品数量");
                return
            }
            if (TextUtils.isEmpty(detailEntity.shipContactUserName)) {
                ToastUtils.showToast(mContext, "请输入船东联系人");
                return
            }
            if (TextUtils.isEmpty(detailEntity.shipContactUserPhone)) {
                ToastUtils.showToast(mContext, "请输入船东联系电话");
                return
            }
            if (!StringUtils.isPhoneNumber(
                    detailEntity.shipContactUserPhone
                )
            ) {
                ToastUtils.showToast(mContext, "请输入正确的船东联系电话");
                return
            }
            detailEntity.draft = "0";
            uploadShipImages()
        }
    }

    /**
     * Returns -1 because initView sets the content view itself through data binding.
     */
    override fun getLayoutId(): Int {
        return -1
    }

    /**
     * Only onAllPicsChanged matters: it swaps selectedPicPaths for the grid's full list, cast to
     * ArrayList, and the other callbacks are no-ops.
     */
    inner class PicListener : AddPhotoGridView.PicViewListener {
        override fun onPicCountChanged(lessThanTotal: Boolean, count: Int) {
        }

        override fun onAllPicsChanged(allPics: List<String?>?) {
            selectedPicPaths = (allPics as ArrayList<String>?)!!
        }

        override fun onOriginalPicsChanged(originalPics: List<String?>?) {
        }

        override fun onNewPicsChanged(newPics: List<String?>?) {
        }
    }
}
