package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kyleduo.switchbutton.SwitchButton;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.entity.panel.PortEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UploadManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.entity.ContactInfoEntity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.InputFilterNoEmojiFilter;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.PhoneContactsUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.FileEntity;
import com.galtedex.ship_owner.entity.commodityInspection.ChooseEntrustSingleEntity;
import com.galtedex.ship_owner.entity.commodityInspection.CiContactEntity;
import com.galtedex.ship_owner.entity.commodityInspection.CreateEntrustOrderEntity;
import com.galtedex.ship_owner.entity.commodityInspection.EmailPreviewBean;
import com.galtedex.ship_owner.entity.commodityInspection.EntrustInspectionNodeListEntity;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionIdentificationEntity;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionNodeItemBean;
import com.galtedex.ship_owner.entity.commodityInspection.UnBindWaybillPortInfo;
import com.galtedex.ship_owner.entity.commodityInspection.UnbindWaybillEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView;
import com.galtedex.ship_owner.ui.widget.InspectionNodeView;
import com.galtedex.ship_owner.ui.widget.InspectionUnLoadingPortView;
import com.galtedex.commonbusiness.widget.PickerViewManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.widget.ImDialog;

/**
 * The route path is repeated in routePath, which every trackEvent call here uses as its page key.
 */
@Route(path = "/inspection/portCommission")
public class PlaceInspectionLoadingActivity extends BaseActivity {
    /**
     * Limit for contactCount. Once it is reached, the add-contact click shows a toast instead of
     * calling addContact.
     */
    private static final int MAX_CONTACT_COUNT = 3;
    /**
     * Key of the CreateEntrustOrderEntity this screen edits. initView reads it and initData
     * dereferences it straight away, so the caller must always supply it.
     */
    public static final String EXTRA_CREATE_ENTRUST_ORDER = "createEntrustOrderEntity";
    /**
     * Key of the InspectionIdentificationEntity that carries photo lists, waybill data and the
     * existing order number. initView reads it, bindIdentificationData unpacks it, and
     * returnWithResult writes photo state back into it.
     */
    public static final String EXTRA_INSPECTION_IDENTIFICATION = "inspectionIdentificationEntity";
    /**
     * Result key under which returnWithResult puts the edited order, with its ports rebuilt by
     * buildEntrustPorts("0").
     */
    public static final String EXTRA_PORT_CREATE_ENTRUST_ORDER = "portCreateEntrustOrderEntity";
    /**
     * Result key for the identification entity after returnWithResult has copied the current
     * loading and unloading photo lists into it.
     */
    public static final String EXTRA_INSPECTION_IDENTIFICATION_RESULT = "inspectionIdentificationEntityResult";
    public static final int MAX_CONTACTS = 3;
    public static final String EXTRA_PAGE_PORT_NAME = "pagePortName";
    private final String routePath = "/inspection/portCommission";
    /**
     * Request code for the port picker. onActivityResult reads a PortEntity from the "resultData"
     * extra for it.
     */
    private final int portRequestCode = 2;
    /**
     * Request code for the store area search list. The result carries "storeAreaName" and
     * "storeAreaId" string extras.
     */
    private final int storeAreaRequestCode = 4;
    @BindView(R.id.tv_previous_step_inspection)
    TextView tvPreviousStepInspection;
    @BindView(R.id.tv_submit_inspction)
    TextView tvSubmitInspction;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.inspection_unloading_port_f)
    InspectionUnLoadingPortView inspectionUnLoadingPortViewF;
    @BindView(R.id.view_unLoading_title_line)
    View viewUnLoadingTitleLine;
    @BindView(R.id.tv_laoding_contact)
    TextView tvLaodingContact;
    @BindView(R.id.view_loading_title_line)
    View viewLoadingTitleLine;
    @BindView(R.id.iv_laoding_contact_delete_s)
    ImageView ivLaodingContactDeleteS;
    @BindView(R.id.rl_loading_switch)
    RelativeLayout rlLoadingSwitch;
    @BindView(R.id.switch_button_loading)
    SwitchButton switchButtonLoading;
    @BindView(R.id.iv_loading_port_delete)
    ImageView ivLoadingPortDelete;
    @BindView(R.id.tv_loading_port_name)
    TextView tvLoadingPortName;
    @BindView(R.id.ll_loading_port)
    LinearLayout llLoadingPort;
    @BindView(R.id.tv_loading_contact)
    TextView tvLoadingContact;
    @BindView(R.id.ll_loading_contact)
    LinearLayout llLoadingContact;
    @BindView(R.id.iv_loading_end_time_delete)
    ImageView ivLoadingEndTimeDelete;
    @BindView(R.id.tv_loading_end_time)
    TextView tvLoadingEndTime;
    @BindView(R.id.ll_loading_end_time)
    LinearLayout llLoadingEndTime;
    @BindView(R.id.iv_loading_store_area_delete)
    ImageView ivLoadingStoreAreaDelete;
    @BindView(R.id.tv_loading_store_area_name)
    TextView tvLoadingStoreAreaName;
    @BindView(R.id.ll_loading_store_area)
    LinearLayout llLoadingStoreArea;
    @BindView(R.id.img_loading_ship_owner_name_f)
    ImageView imgLoadingShipOwnerNameF;
    @BindView(R.id.et_loading_ship_owner_name_f)
    EditText etLoadingShipOwnerNameF;
    @BindView(R.id.et_loading_contact_identity_f)
    EditText etLoadingContactIdentityF;
    @BindView(R.id.et_loading_phone_f)
    EditText etLoadingPhoneF;
    @BindView(R.id.ll_port_f)
    LinearLayout llPortF;
    @BindView(R.id.img_loading_ship_owner_name_s)
    ImageView imgLoadingShipOwnerNameS;
    @BindView(R.id.et_loading_ship_owner_name_s)
    EditText etLoadingShipOwnerNameS;
    @BindView(R.id.et_loading_contact_identity_s)
    EditText etLoadingContactIdentityS;
    @BindView(R.id.et_loading_phone_s)
    EditText etLoadingPhoneS;
    @BindView(R.id.ll_contact_s)
    LinearLayout llContactS;
    @BindView(R.id.img_loading_ship_owner_name_t)
    ImageView imgLoadingShipOwnerNameT;
    @BindView(R.id.et_loading_ship_owner_name_t)
    EditText etLoadingShipOwnerNameT;
    @BindView(R.id.et_loading_contact_identity_t)
    EditText etLoadingContactIdentityT;
    @BindView(R.id.et_loading_phone_t)
    EditText etLoadingPhoneT;
    @BindView(R.id.ll_contact_t)
    LinearLayout llContactT;
    @BindView(R.id.iv_laoding_contact_delete_t)
    ImageView ivLaodingContactDeleteT;
    @BindView(R.id.et_loading_desc_detail_result)
    EditText etLoadingDescDetailResult;
    @BindView(R.id.tv_loading_desc_detail_num)
    TextView tvLoadingDescDetailNum;
    @BindView(R.id.loading_photo_gridview)
    AddPhotoGridView loadingPhotoGridview;
    @BindView(R.id.ll_loading_info)
    LinearLayout llLoadingInfo;
    @BindView(R.id.rl_un_loading_switch)
    RelativeLayout rlUnLoadingSwitch;
    @BindView(R.id.switch_button_unloading)
    SwitchButton switchButtonUnloading;
    @BindView(R.id.loading_inspection_node_view)
    InspectionNodeView loadingInspectionNodeView;
    @BindView(R.id.ll_loading_all)
    LinearLayout llLoadingAll;
    @BindView(R.id.view_email)
    View ViewEmail;
    @BindView(R.id.tv_email_preview)
    TextView tvEmailPreview;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    /**
     * Rebuilt from scratch by buildEmailPreview on every preview tap, so it always reflects the
     * form as it is at that moment.
     */
    EmailPreviewBean emailPreview;
    /**
     * Ports gathered by buildEntrustPorts, which only appends to this list. Anything that rebuilds
     * the ports must clear the list first, or the same port is listed twice; the cancel buttons of
     * the confirm dialogs do this.
     */
    List<CreateEntrustOrderEntity.EnturstPorts> entrustPortList = new ArrayList<>();
    List<String> unLoadingAllPhotoList = new ArrayList<>();
    private int unLoadingPortType = 333;
    private int requestCodeT = 444;
    private int requestCodeU = 555;
    /**
     * Photo list taken from the identification entity. setupPhotoGrid uses it as the grid's
     * starting content.
     */
    List<String> loadingPhotoUrls = new ArrayList<>();
    /**
     * Replaced by the grid's onAllPicsChanged callback with the full current path list.
     * uploadAndSubmit, buildEmailPreview and returnWithResult all read it.
     */
    List<String> loadingPhotoUrlList = new ArrayList<>();
    List<String> unLoadingRemotePhotos = new ArrayList<>();
    List<String> loadingRemotePhotos;
    /**
     * Built anew by each submission with the loading switch on and handed to uploadLoadingPhotos.
     * It stays null until then, and returnWithResult passes it back as it is.
     */
    List<String> loadingLocalPhotos;
    List<String> unLoadingLocalPhotos;
    /**
     * Refreshed from the unloading view just before a submit or a return, because the view keeps
     * its own photo list.
     */
    List<String> unLoadingAllPhotosUrl = new ArrayList<>();
    private InspectionIdentificationEntity identificationEntity;
    /**
     * Already uploaded loading files, each with url, key and name. uploadAndSubmit matches grid
     * paths against the urls to reuse keys instead of uploading again.
     */
    private List<FileEntity> loadingReferInfos = new ArrayList<>();
    private List<FileEntity> uploadedLoadingReferInfos = new ArrayList<>();
    /**
     * "1" while the unloading switch is on and "0" while it is off. buildEntrustPorts passes it to
     * the unloading view as the port's entrust value.
     */
    private String unloadSwitchState = "0";
    /**
     * "1" or "0", mirroring the loading switch. buildEntrustPorts stores it as the loading port's
     * isEntrust value.
     */
    private String loadSwitchState = "0";
    private String quickOrderFlag = "0";
    private String waybillFlag = "0";
    /**
     * Number of visible contact rows, from 1 to 3. addContact raises it, deleteContact lowers it,
     * and restoreEntrustPorts sets it from saved contacts.
     */
    private int contactCount = 1;
    CreateEntrustOrderEntity.EnturstPorts loadingPort;
    private CreateEntrustOrderEntity entrustOrder;
    private int descLength;
    /**
     * These objects survive between submissions. buildEntrustPorts only overwrites fields whose
     * text is non-blank, so resetForm and deleteContact replace them to drop old values.
     */
    CreateEntrustOrderEntity.EnturstPorts.entrustUser entrustUserFirst = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
    CreateEntrustOrderEntity.EnturstPorts.entrustUser entrustUserSecond = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
    CreateEntrustOrderEntity.EnturstPorts.entrustUser entrustUserThird = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
    /**
     * Order-level reference photos. remotePicList holds those already on the server and
     * localPicList those that still need uploading; all of them come from the identification
     * entity.
     */
    private List<String> allPicList = new ArrayList<>();
    private List<String> localPicList = new ArrayList<>();
    private List<String> remotePicList = new ArrayList<>();
    private List<FileEntity> referInfoList = new ArrayList<>();
    /**
     * File keys and names sent as the order's referInfos. It is rebuilt on every submission from
     * the matched remote photos plus the upload results.
     */
    private List<FileEntity> uploadedReferInfos = new ArrayList<>();
    private List<FileEntity> unLoadingReferInfos = new ArrayList<>();
    private List<FileEntity> uploadedUnLoadingReferInfos = new ArrayList<>();

    /**
     * Value sent as the port's arrival time. The picker sets it to the shown text plus ":00", and
     * the clear icon empties it.
     */
    private String arrivalTime;
    private String portId;
    private String ciOrderNo;
    private String quickOrderNum;

    private UnbindWaybillEntity.waybillBean unbindWaybill;
    private UnBindWaybillPortInfo unBindPortInfo;
    private String portNum;
    /**
     * Type passed to getEntrustNodeList: 0 for the loading node list and 1 for the list given to
     * the unloading view.
     */
    private int nodeListType;
    private String storeAreaId;
    private String ciUserId;
    private String ciUserName;
    private String ciUserPhone;
    private String businessChatUserName;

    /**
     * One done flag per upload group. uploadAndSubmit resets all three, and trySubmit proceeds
     * only when every one is true.
     */
    private boolean photoUploadDone = false;
    private boolean loadingUploadDone = false;
    private boolean unLoadingUploadDone = false;
    /**
     * True from the start of uploadAndSubmit until the request finishes, the user cancels, or a
     * photo upload fails.
     */
    private boolean submitting = false;
    /**
     * Passed to every setItems and setNodeData call. No code in this class assigns it after the
     * declaration, so it stays false.
     */
    private boolean nodeSelectable = false;

    /**
     * The same list object is passed to loadingInspectionNodeView.setItems and changed in place by
     * restoreEntrustPorts and resetForm, which set each item's checked value before handing it
     * back.
     */
    private List<InspectionNodeItemBean> inspectionNodeItems = null;

    /**
     * Shows the unloading section for a waybill-bound order and sets the unloading switch from the
     * waybill's port list. The source is unbindWaybill if present, otherwise unBindPortInfo.
     */
    private void restoreWaybillPorts() {
        llPortF.setVisibility(View.GONE);
        if (unbindWaybill != null) {
            // Uses the second port entry when there are two or more and the first otherwise. With
            // two entries lIndex is 1; with one entry it is 0.
            int lIndex = unbindWaybill.getPortInfos().size() > 1 ? 1 : 0;
            // The unloading section appears only when the chosen entry's portNum is "1"; otherwise
            // llPortF stays hidden from the first line.
            if (unbindWaybill.getPortInfos().get(lIndex).getPortNum().equals("1")) {
                llPortF.setVisibility(View.VISIBLE);
                // With several port entries the unloading switch starts off. With a single entry
                // it starts on and the unloading view is shown, because the switch listeners are
                // not attached yet at this point.
                if (unbindWaybill.getPortInfos().size() > 1) {
                    unloadSwitchState = "0";
                    switchButtonUnloading.setChecked(false);
                } else {
                    unloadSwitchState = "1";
                    switchButtonUnloading.setChecked(true);
                    inspectionUnLoadingPortViewF.setVisibility(View.VISIBLE);
                }

                // Tells the unloading view which waybill port entry it represents.
                inspectionUnLoadingPortViewF.setUnLoadingPort(lIndex);
                if (!TextUtils.isEmpty(unbindWaybill.getPortInfos().get(lIndex).getPortInsp())) {

                    // A portInsp of "1" locks the switch off and hides the view, so the user
                    // cannot commission this port.
                    if (unbindWaybill.getPortInfos().get(lIndex).getPortInsp().equals("1")) {
                        switchButtonUnloading.setEnabled(false);
                        switchButtonUnloading.setChecked(false);
                        inspectionUnLoadingPortViewF.setVisibility(View.GONE);
                        unloadSwitchState = "0";
                    }

                }
            }
        } else if (unBindPortInfo != null && unBindPortInfo.getPortInfos() != null && !unBindPortInfo.getPortInfos().isEmpty()) {
            int lIndex = unBindPortInfo.getPortInfos().size() > 1 ? 1 : 0;
            if (unBindPortInfo.getPortInfos().get(lIndex).getPortNum().equals("1")) {
                llPortF.setVisibility(View.VISIBLE);
                if (unBindPortInfo.getPortInfos().size() > 1) {
                    unloadSwitchState = "0";
                    switchButtonUnloading.setChecked(false);
                } else {
                    switchButtonUnloading.setChecked(true);
                    unloadSwitchState = "1";
                    inspectionUnLoadingPortViewF.setVisibility(View.VISIBLE);
                }

                inspectionUnLoadingPortViewF.setUnLoadingPort(lIndex);
                if (!TextUtils.isEmpty(unBindPortInfo.getPortInfos().get(lIndex).getPortInsp())) {
                    if (unBindPortInfo.getPortInfos().get(lIndex).getPortInsp().equals("1")) {
                        switchButtonUnloading.setEnabled(false);
                        switchButtonUnloading.setChecked(false);
                        inspectionUnLoadingPortViewF.setVisibility(View.GONE);
                        unloadSwitchState = "0";
                    }
                }
            }
        }
    }

    /**
     * Creates a new order from entrustOrder. On success it closes the order screen, the waybill
     * search screen when the order came from an unbound waybill, and this activity.
     */
    private void submitInspectorOrder() {
        RequestManager.getInspectorOrder(entrustOrder, new SimpleHttpCallback<BaseEntity>(mContext) {

            @Override
            public void error(int errno, String errmsg) {
                super.error(errno, errmsg);
                dismissProgressDialog();
                if (entrustOrder.getEntrustPorts() != null && !entrustOrder.getEntrustPorts().isEmpty()) {
                    entrustOrder.getEntrustPorts().clear();
                }
                if (loadingLocalPhotos != null && !loadingLocalPhotos.isEmpty()) {
                    loadingLocalPhotos.clear();
                }
                if (unLoadingLocalPhotos != null && !unLoadingLocalPhotos.isEmpty()) {
                    unLoadingLocalPhotos.clear();
                }
                if (uploadedReferInfos != null && !uploadedReferInfos.isEmpty()) {
                    uploadedReferInfos.clear();
                }
                if (uploadedLoadingReferInfos != null && !uploadedLoadingReferInfos.isEmpty()) {
                    uploadedLoadingReferInfos.clear();
                }
                if (uploadedUnLoadingReferInfos != null && !uploadedUnLoadingReferInfos.isEmpty()) {
                    uploadedUnLoadingReferInfos.clear();
                }
                submitting = false;
            }

            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                // 委托单提交成功
                if (entity == null) return;
                submitting = false;
                ActivityManager.getInstance().finishActivity(PlaceCommodityInspectionActivity.class);
                if (unbindWaybill != null) {
                    ActivityManager.getInstance().finishActivity(FindUnbindWaybillActivity.class);
                }
                finish();
            }
        });
    }

    /**
     * Builds the ports in submit mode, then creates a new order when there is no ciOrderNo, or
     * updates the existing one after the required confirmation.
     */
    private void confirmAndSubmit() {
        // Mode "1" adds an unloading port only when its switch is on. buildEntrustPorts appends to
        // entrustPortList, so every path that does not send the order must clear that list.
        buildEntrustPorts("1");
        // An empty ciOrderNo means this is a new order. A non-empty one, taken from the
        // identification entity, marks an edit of an existing order.
        if (TextUtils.isEmpty(ciOrderNo)) {
            submitInspectorOrder();
        } else {
            entrustOrder.setCiOrderNo(ciOrderNo);
            // Inspection-side users are told that the edit goes to the entrusting party for
            // confirmation. They must confirm before updateEntrustOrder runs.
            if (UserManager.getInstance().isInspection()) {
                DialogManager.create(mContext).showScrollDialog("提交编辑信息", "您编辑的内容将发给委托方确认，\n确认后将更新委托单内容。", "取消", "确定", new DialogManager.OnClickListener() {

                    @Override
                    public void leftClick() {
                        submitting = false;
                        entrustPortList.clear();
                        dismissProgressDialog();
                    }

                    @Override
                    public void rightClick() {
                        updateEntrustOrder();
                    }
                });
            } else if (identificationEntity.getStatus().equals("0")) {
                updateEntrustOrder();
            } else {
                DialogManager.create(mContext).showScrollDialog("提交编辑信息", "您编辑的内容将发给商检方确认，\n确认后将更新委托单内容。", "取消", "确定", new DialogManager.OnClickListener() {

                    @Override
                    public void leftClick() {
                        submitting = false;
                        entrustPortList.clear();
                        dismissProgressDialog();
                    }

                    @Override
                    public void rightClick() {
                        updateEntrustOrder();
                    }
                });
            }
        }
    }

    /**
     * Starts the three photo uploads for one submission and leaves the order call to trySubmit. It
     * rebuilds every uploaded-file list from scratch, and groups with nothing to upload are marked
     * done right away.
     */
    private void uploadAndSubmit() {
        // Guards against a second tap while a submission is in flight. It is set back to false by
        // the submit and update callbacks, by the cancel button of the confirm dialogs, and by an
        // error in any of the photo uploads.
        if (submitting) return;
        submitting = true;
        // The flags and uploaded lists are reset first, so results from an earlier failed attempt
        // are never mixed into this one.
        photoUploadDone = false;
        loadingUploadDone = false;
        unLoadingUploadDone = false;
        uploadedReferInfos.clear();
        uploadedLoadingReferInfos.clear();
        uploadedUnLoadingReferInfos.clear();

        if (allPicList != null && !allPicList.isEmpty()) {
            if (remotePicList != null && !remotePicList.isEmpty()) {
                // Remote photos are already on the server. Their key and name are copied from
                // referInfoList by matching the url, and no upload is done for them.
                for (int i = 0; i < referInfoList.size(); i++) {
                    String url = referInfoList.get(i).getFileUrl();
                    if (remotePicList.contains(url)) {
                        FileEntity fileEntity = new FileEntity(referInfoList.get(i).getFileKey(), referInfoList.get(i).getFileName());
                        uploadedReferInfos.add(fileEntity);
                    }
                }
            }
            // Only the local photos are uploaded. An empty localPicList marks this group done and
            // calls trySubmit at once.
            uploadReferPhotos(localPicList);
        } else {
            photoUploadDone = true;
        }

        // With the loading switch off, the loading photos are neither uploaded nor sent, and the
        // group counts as done.
        if (switchButtonLoading.isChecked()) {
            loadingLocalPhotos = new ArrayList<>();
            if (loadingReferInfos != null && !loadingReferInfos.isEmpty()) {
                // Each grid path is either reused or queued. For example, if the grid holds url1,
                // url2 and "0000" and loadingReferInfos has url1, then url1 is reused by key, url2
                // is uploaded, and "0000" is skipped.
                for (String url : loadingPhotoUrlList) {
                    boolean isLocalPhoto = false;
                    for (FileEntity fileEntity : loadingReferInfos) {
                        if (url.equals(fileEntity.getFileUrl())) {
                            FileEntity obj = new FileEntity(fileEntity.getFileKey(), fileEntity.getFileName());
                            uploadedLoadingReferInfos.add(obj);
                            isLocalPhoto = true;
                            break;
                        }
                    }
                    // Entries equal to "0000" are never uploaded, whether or not refer infos
                    // exist.
                    if (!isLocalPhoto && !url.equals("0000")) {
                        loadingLocalPhotos.add(url);
                    }
                }
            } else if (loadingPhotoUrlList != null && !loadingPhotoUrlList.isEmpty()) {
                for (String url : loadingPhotoUrlList) {
                    if (!url.equals("0000")) {
                        loadingLocalPhotos.add(url);
                    }
                }
            }
            uploadLoadingPhotos(loadingLocalPhotos);
        } else {
            loadingUploadDone = true;
        }

        // Same split for the unloading photos, using the list collected from the unloading view
        // and unLoadingReferInfos.
        if (switchButtonUnloading.isChecked()) {
            unLoadingLocalPhotos = new ArrayList<>();
            if (unLoadingReferInfos != null && !unLoadingReferInfos.isEmpty()) {
                for (String url : unLoadingAllPhotosUrl) {
                    boolean isLocalPhoto = false;
                    for (FileEntity fileEntity : unLoadingReferInfos) {
                        if (url.equals(fileEntity.getFileUrl())) {
                            FileEntity obj = new FileEntity(fileEntity.getFileKey(), fileEntity.getFileName());
                            uploadedUnLoadingReferInfos.add(obj);
                            isLocalPhoto = true;
                            break;
                        }
                    }
                    if (!isLocalPhoto && !url.equals("0000")) {
                        unLoadingLocalPhotos.add(url);
                    }
                }
            } else if (unLoadingAllPhotosUrl != null && !unLoadingAllPhotosUrl.isEmpty()) {
                for (String url : unLoadingAllPhotosUrl) {
                    if (!url.equals("0000")) {
                        unLoadingLocalPhotos.add(url);
                    }
                }
            }
            uploadUnloadingPhotos(unLoadingLocalPhotos);
        } else {
            unLoadingUploadDone = true;
            // trySubmit is called here and by the three upload methods. The call that finds all
            // three flags set is the one that goes on to confirmAndSubmit.
            trySubmit();
        }
    }


    /**
     * Sends the edited order, which already carries ciOrderNo. It shows its own progress dialog
     * because the confirm dialogs can come after the first one was dismissed.
     */
    private void updateEntrustOrder() {
        showProgressDialog(false);
        RequestManager.updateEntrustOrder(entrustOrder, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void error(int errno, String errmsg) {
                super.error(errno, errmsg);
                dismissProgressDialog();
                if (entrustOrder.getEntrustPorts() != null && !entrustOrder.getEntrustPorts().isEmpty()) {
                    entrustOrder.getEntrustPorts().clear();
                }
                if (loadingLocalPhotos != null && !loadingLocalPhotos.isEmpty()) {
                    loadingLocalPhotos.clear();
                }
                if (unLoadingLocalPhotos != null && !unLoadingLocalPhotos.isEmpty()) {
                    unLoadingLocalPhotos.clear();
                }
                if (uploadedReferInfos != null && !uploadedReferInfos.isEmpty()) {
                    uploadedReferInfos.clear();
                }
                if (uploadedLoadingReferInfos != null && !uploadedLoadingReferInfos.isEmpty()) {
                    uploadedLoadingReferInfos.clear();
                }
                if (uploadedUnLoadingReferInfos != null && !uploadedUnLoadingReferInfos.isEmpty()) {
                    uploadedUnLoadingReferInfos.clear();
                }

                submitting = false;
            }

            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                // 委托单提交成功
                if (entity == null) return;
                submitting = false;
                ActivityManager.getInstance().finishActivity(PlaceCommodityInspectionActivity.class);
                finish();
            }
        });
    }

    @Override
    protected void initData() {

        // The email preview link and its divider are shown only when the order's send-email flag
        // is "1".
        if (entrustOrder.getIsSendEmail().equals("1")) {
            tvEmailPreview.setVisibility(View.VISIBLE);
            ViewEmail.setVisibility(View.VISIBLE);
        } else {
            tvEmailPreview.setVisibility(View.GONE);
            ViewEmail.setVisibility(View.GONE);
        }

        // bindIdentificationData runs before setSwitchListeners, so the setChecked calls made
        // while restoring a waybill do not reach this class's switch listeners.
        bindIdentificationData();
        // Starts the chain of node requests: type 0 fills the loading node view, and its callback
        // requests type 1, whose callback restores the saved ports.
        loadInitialNodeList();
        setDescTextWatcher();
        setSwitchListeners();
    }

    @Override
    protected void initView() {
        entrustOrder = (CreateEntrustOrderEntity) getIntent().getSerializableExtra(EXTRA_CREATE_ENTRUST_ORDER);
        identificationEntity = (InspectionIdentificationEntity) getIntent().getSerializableExtra(EXTRA_INSPECTION_IDENTIFICATION);
        mytitlebar.setTitle("港口委托");
        mytitlebar.setActionText("清空");
        mytitlebar.setOnLeftClickListener((View view)->{
            // The unloading view keeps its own photo list, so it is copied out before
            // returnWithResult writes it into the identification entity.
            unLoadingAllPhotosUrl = inspectionUnLoadingPortViewF.getUnLoadingAllPhotosUrl();
            returnWithResult();
        });
        mytitlebar.setOnActionListener((View view)->{
            // The action button clears the form through resetForm, which keeps the port when it
            // comes from a waybill.
            StatisticManager.getInstance().trackEvent(routePath, "new_wt_empty_click");
            resetForm();
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadingPhotoGridview.handleActivityResult(requestCode, resultCode, data);
        inspectionUnLoadingPortViewF.handleActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {

                // Request codes 0, 10 and 20 match the contact pickers for rows one to three.
                case 0:
                    fillContactFromIntent(data, 0);
                    break;
                case portRequestCode:
                    // 装货港口
                    PortEntity portEntity = (PortEntity) data.getSerializableExtra("resultData");
                    tvLoadingPortName.setText(portEntity.getPortName());
                    portId = String.valueOf(portEntity.getId());
                    KeyboardUtils.hideKeyboard(mContext);
                    loadCiContact(portId);
                    break;
                case storeAreaRequestCode:
                    // 堆场
                    tvLoadingStoreAreaName.setText(data.getStringExtra("storeAreaName"));
                    storeAreaId = data.getStringExtra("storeAreaId");
                    if (!TextUtils.isEmpty(tvLoadingStoreAreaName.getText().toString())) {
                        ivLoadingStoreAreaDelete.setImageResource(R.mipmap.map_search_title_clear);
                    }
                    KeyboardUtils.hideKeyboard(mContext);
                    break;
                case 10:
                    fillContactFromIntent(data, 10);
                    break;
                case 20:

                    fillContactFromIntent(data, 20);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        returnWithResult();
        super.onBackPressed();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_inspection_loading;
    }


    @OnClick({R.id.ll_loading_port, R.id.ll_loading_end_time, R.id.ll_loading_store_area,
            R.id.iv_loading_store_area_delete, R.id.iv_loading_end_time_delete,
            R.id.tv_laoding_contact, R.id.img_loading_ship_owner_name_f,
            R.id.img_loading_ship_owner_name_s, R.id.img_loading_ship_owner_name_t, R.id.tv_submit_inspction,
            R.id.iv_laoding_contact_delete_s, R.id.iv_laoding_contact_delete_t, R.id.tv_email_preview,
            R.id.tv_previous_step_inspection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_loading_ship_owner_name_f:
                // Codes 0, 10 and 20 pick a phone contact for rows one, two and three;
                // onActivityResult routes each code back to its row.
                PhoneContactsUtils.pickContact((Activity) mContext, 0);
                break;
            case R.id.img_loading_ship_owner_name_s:
                // 联系人2 从通讯录选择
                PhoneContactsUtils.pickContact((Activity) mContext, 10);
                break;
            case R.id.img_loading_ship_owner_name_t:
                // 联系人3 从通讯录选择
                PhoneContactsUtils.pickContact((Activity) mContext, 20);
                break;
            case R.id.iv_laoding_contact_delete_s:
                deleteContact(1);
                break;
            case R.id.iv_laoding_contact_delete_t:
                deleteContact(2);
                break;
            case R.id.iv_loading_end_time_delete:
                // 截止时间清空
                if (!TextUtils.isEmpty(tvLoadingEndTime.getText().toString())) {
                    arrivalTime = "";
                    tvLoadingEndTime.setText("");
                    ivLoadingEndTimeDelete.setImageResource(R.drawable.ic_arrow_right);
                }
                break;
            case R.id.iv_loading_store_area_delete:
                // Only the name is cleared here. buildEntrustPorts sends storeAreaId only while a
                // name is shown, so the old id is not sent.
                if (!TextUtils.isEmpty(tvLoadingStoreAreaName.getText().toString())) {
                    tvLoadingStoreAreaName.setText("");
                    ivLoadingStoreAreaDelete.setImageResource(R.drawable.ic_arrow_right);
                }
                break;
            case R.id.ll_loading_end_time:
                KeyboardUtils.hideKeyboard(mContext);
                // Flag 0 makes the picker fill the loading end time; showEndTimePicker handles no
                // other flag.
                showEndTimePicker(0);
                break;
            case R.id.ll_loading_port:
                // The port is fixed for waybill-bound orders, so the picker does not open while a
                // waybill entity, a waybill number or unbound port info is present.
                if (unbindWaybill != null || !TextUtils.isEmpty(entrustOrder.getWaybillOrderNo()) || unBindPortInfo != null) {
                    return;
                }
                PageManager.openPortSelect(mContext, "选择装货港", 0, portRequestCode);
                break;
            case R.id.ll_loading_store_area:
                PageManager.openSearchList(mContext, "pageStoreAreaName", storeAreaRequestCode);
                break;
            case R.id.tv_email_preview:

                StatisticManager.getInstance().trackEvent(routePath, "new_wt_yjview_click");
                // The bean is built from the current form each time, so the preview matches
                // unsaved edits.
                buildEmailPreview();
                PageManager.openInspectionEmailPreview(mContext, emailPreview);
                break;
            case R.id.tv_laoding_contact:
                StatisticManager.getInstance().trackEvent(routePath, "new_wt_contacts_click");
                // contactCount is compared with the limit before addContact, which itself ignores
                // counts above 2.
                if (contactCount == MAX_CONTACT_COUNT) {
                    ToastUtils.showToast(mContext, "最多添加三个联系人");
                } else {
                    addContact();
                }
                break;
            case R.id.tv_previous_step_inspection:
                StatisticManager.getInstance().trackEvent(routePath, "new_wt_back_click");
                unLoadingAllPhotosUrl = inspectionUnLoadingPortViewF.getUnLoadingAllPhotosUrl();
                returnWithResult();
                break;
            case R.id.tv_submit_inspction:
                StatisticManager.getInstance().trackEvent(routePath, "new_wt_order_click");
                // The progress dialog is shown before validation, so every failing check must
                // dismiss it.
                showProgressDialog(false);
                // 提交委托单
                boolean validate = validateInput();
                if (!validate) {
                    dismissProgressDialog();
                    return;
                }

                unLoadingAllPhotosUrl = inspectionUnLoadingPortViewF.getUnLoadingAllPhotosUrl();
                // A waybill-bound order with both switches off would lose its waybill link. The
                // user must confirm this first, and confirming clears waybillOrderNo before the
                // upload starts.
                if (unbindWaybill != null || unBindPortInfo != null || !TextUtils.isEmpty(entrustOrder.getWaybillOrderNo())) {

                    if (!switchButtonUnloading.isChecked() && !switchButtonLoading.isChecked()) {
                        DialogManager.create(mContext).showScrollDialog("", "当前委托单绑定了运单，装、卸港委托均未开启，确定后将不再关联运单，确定提交？", "取消", "确定", new DialogManager.OnClickListener() {

                            @Override
                            public void leftClick() {
                                // Cancelling only dismisses the progress dialog; submitting was
                                // never set, so a later tap works.
                                dismissProgressDialog();
                            }

                            @Override
                            public void rightClick() {
                                entrustOrder.setWaybillOrderNo(null);
                                uploadAndSubmit();
                            }
                        });
                    } else {
                        uploadAndSubmit();
                    }

                } else {
                    uploadAndSubmit();
                }
                break;
            default:
                break;
        }
    }

    // 三类图片都上传完成后才提交委托单
    private synchronized void trySubmit() {
        if (!photoUploadDone || !loadingUploadDone || !unLoadingUploadDone) return;
        confirmAndSubmit();
    }

    /**
     * Checks the loading section only while its switch is on, stopping at the first failure with a
     * toast. The unloading section is then checked by its own view, and only if its switch is on.
     */
    private boolean validateInput() {
        if (switchButtonLoading.isChecked()) {

            if (TextUtils.isEmpty(tvLoadingPortName.getText().toString())) {
                ToastUtils.showToast(mContext, "请选择港口");
                return false;
            }

            if (TextUtils.isEmpty(etLoadingShipOwnerNameF.getText().toString())) {
                ToastUtils.showToast(mContext, "请输入联系人真实姓名");
                return false;
            }

            if (!TextUtils.isEmpty(etLoadingShipOwnerNameF.getText().toString())) {
                if (TextUtils.isEmpty(etLoadingPhoneF.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入联系人电话");
                    return false;
                }
            }
            // The first phone must pass isPhoneNumber and be exactly 11 characters; a 10-character
            // entry fails even if the pattern check accepts it.
            if ((!StringUtils.isPhoneNumber(etLoadingPhoneF.getText().toString()) || etLoadingPhoneF.getText().length() != 11)) {
                ToastUtils.showToast(mContext, "请输入正确联系人电话");
                return false;
            }
            // Rows two and three are checked only while visible, with the same rules as row one:
            // name required, phone required, valid 11-character phone.
            if (llContactS.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(etLoadingShipOwnerNameS.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入联系人真实姓名");
                    return false;
                }
                if (!TextUtils.isEmpty(etLoadingShipOwnerNameS.getText().toString())) {
                    if (TextUtils.isEmpty(etLoadingPhoneS.getText().toString())) {
                        ToastUtils.showToast(mContext, "请输入联系人电话");
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(etLoadingPhoneS.getText().toString())) {
                    if (!StringUtils.isPhoneNumber(etLoadingPhoneS.getText().toString()) || etLoadingPhoneS.getText().length() != 11) {
                        ToastUtils.showToast(mContext, "请输入正确联系人电话");
                        return false;
                    }
                }


            }
            if (llContactT.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(etLoadingShipOwnerNameT.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入联系人真实姓名");
                    return false;
                }
                if (!TextUtils.isEmpty(etLoadingShipOwnerNameT.getText().toString())) {
                    if (TextUtils.isEmpty(etLoadingPhoneT.getText().toString())) {
                        ToastUtils.showToast(mContext, "请输入联系人电话");
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(etLoadingPhoneT.getText().toString())) {
                    if (!StringUtils.isPhoneNumber(etLoadingPhoneT.getText().toString()) || etLoadingPhoneT.getText().length() != 11) {
                        ToastUtils.showToast(mContext, "请输入正确联系人电话");
                        return false;
                    }
                }

            }
            // Waybill-bound orders must have at least one inspection node selected on the loading
            // side.
            if (unbindWaybill != null || !TextUtils.isEmpty(entrustOrder.getWaybillOrderNo()) || unBindPortInfo != null) {
                if (loadingInspectionNodeView.getSelectedData().size() < 1) {
                    ToastUtils.showToast(mContext, "请选择检验内容");
                    return false;
                }
            }

        }
        // With the unloading switch off, the result is true without asking the view.
        return !switchButtonUnloading.isChecked() || inspectionUnLoadingPortViewF.validateInputs();
    }


    /**
     * Each switch tracks a click event, shows or hides its section, and keeps the matching "0" or
     * "1" state string in step for buildEntrustPorts.
     */
    private void setSwitchListeners() {
        switchButtonLoading.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            StatisticManager.getInstance().trackEvent(routePath, "new_wt_loading_click");
            if (isChecked) {
                llLoadingInfo.setVisibility(View.VISIBLE);
                loadSwitchState = "1";
            } else {
                llLoadingInfo.setVisibility(View.GONE);
                loadSwitchState = "0";
            }
        });

        switchButtonUnloading.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            StatisticManager.getInstance().trackEvent(routePath, "new_wt_unloading_click");
            if (isChecked) {
                inspectionUnLoadingPortViewF.setVisibility(View.VISIBLE);
                unloadSwitchState = "1";
            } else {
                inspectionUnLoadingPortViewF.setVisibility(View.GONE);
                unloadSwitchState = "0";
            }
        });
    }

    /**
     * Clears the loading fields, the contact rows' text, the photos and the node choices, and asks
     * the unloading view to clear itself. The port and inspection contact are kept when they came
     * from a waybill or from unbound port info.
     */
    private void resetForm() {
        if (unBindPortInfo == null && unbindWaybill == null) {
            tvLoadingPortName.setText("");
            portNum = "";
            portId = "";
            llLoadingContact.setVisibility(View.GONE);
            ciUserPhone = null;
            ciUserName = null;
            tvLoadingContact.setText("");
        }
        etLoadingShipOwnerNameF.setText("");
        etLoadingContactIdentityF.setText("");
        etLoadingPhoneF.setText("");
        inspectionUnLoadingPortViewF.clearPortSelection();
        arrivalTime = "";
        tvLoadingEndTime.setText("");
        tvLoadingStoreAreaName.setText("");
        storeAreaId = "";
        etLoadingShipOwnerNameS.setText("");
        etLoadingPhoneS.setText("");
        etLoadingContactIdentityS.setText("");
        etLoadingShipOwnerNameT.setText("");
        etLoadingPhoneT.setText("");
        etLoadingContactIdentityT.setText("");
        // New entrustUser objects are needed because buildEntrustPorts only overwrites non-blank
        // values; without them, old names and phones would still be sent.
        entrustUserFirst = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
        entrustUserSecond = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
        entrustUserThird = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
        etLoadingDescDetailResult.setText("");
        ivLoadingEndTimeDelete.setImageResource(R.mipmap.ic_right_arrow);
        ivLoadingStoreAreaDelete.setImageResource(R.mipmap.ic_right_arrow);
        if (loadingPhotoUrlList != null && !loadingPhotoUrlList.isEmpty()) {
            loadingPhotoUrlList.clear();
        }

        inspectionUnLoadingPortViewF.clearForm();
        // inspectionNodeItems is set only by the type-0 node request, so it can still be null
        // here.
        if (inspectionNodeItems != null) {
            // Items are first set to "1" and redrawn, then the view's uncheckAll clears whatever
            // selection it keeps.
            for (InspectionNodeItemBean item : inspectionNodeItems) item.setChecked("1");
            loadingInspectionNodeView.setItems(inspectionNodeItems, nodeSelectable);
        }
        loadingInspectionNodeView.uncheckAll();
        // Reloads the grid from loadingPhotoUrls, the list that came with the identification
        // entity, and the unloading view's photos are reset with null lists.
        setupPhotoGrid();
        inspectionUnLoadingPortViewF.setPhotos(unLoadingPortType, null, null);
    }

    /**
     * Builds the preview bean from the order, the signed-in user's company and id, the
     * identification entity's email addresses and reference pictures, and the current form.
     * Optional fields are set only when non-empty.
     */
    private void buildEmailPreview() {
        emailPreview = new EmailPreviewBean();
        emailPreview.setCiCompanyName(entrustOrder.getCiCompanyName());
        if (!TextUtils.isEmpty(ciOrderNo)) {
            emailPreview.setCiOderNum(ciOrderNo);
        }
        if (!TextUtils.isEmpty(entrustOrder.getWaybillOrderNo())) {
            emailPreview.setWaybillOrderNo(entrustOrder.getWaybillOrderNo());
        }
        emailPreview.setEntrustCompanyName(UserManager.getInstance().getCompanyName());
        emailPreview.setEntrustUserId(String.valueOf(UserManager.getInstance().getUserId()));
        emailPreview.setReceiver(identificationEntity.getReceiverEmail());
        emailPreview.setRecipient(identificationEntity.getRecipientEmail());
        emailPreview.setReferInfos(identificationEntity.getInspicAllPic());
        List<EmailPreviewBean.PortBean> largeBean1 = new ArrayList<>();

        if (!TextUtils.isEmpty(entrustOrder.getShipName())) {
            emailPreview.setShipName(entrustOrder.getShipName());
        }

        if (entrustOrder.getSignGoods() != null) {
            List<EmailPreviewBean.GoodsName> goodsNames = new ArrayList<>();
            for (CreateEntrustOrderEntity.signGoods signGoods : entrustOrder.getSignGoods()) {
                EmailPreviewBean.GoodsName goodsName = new EmailPreviewBean.GoodsName();
                goodsName.setGoodName(signGoods.getGoodName());
                goodsName.setSignGood(signGoods.getSignGood());
                goodsNames.add(goodsName);
            }
            emailPreview.setGoodsNames(goodsNames);
        }

        if (!TextUtils.isEmpty(entrustOrder.getEntrustRemark())) {
            emailPreview.setEntrustRemark(entrustOrder.getEntrustRemark());
        }

        // The loading port bean has type "0" and takes its values from the form, not from the last
        // built entrustPorts, so unsent edits appear in the preview.
        if (switchButtonLoading.isChecked()) {
            EmailPreviewBean.PortBean portBean = new EmailPreviewBean.PortBean();
            List<ChooseEntrustSingleEntity.singleBean.EntrustUserBean> entrustUserBeanList = new ArrayList<>();
            portBean.setPortType("0");
            if (!TextUtils.isEmpty(tvLoadingPortName.getText().toString())) {
                portBean.setPortName(tvLoadingPortName.getText().toString());
            }
            if (!TextUtils.isEmpty(tvLoadingStoreAreaName.getText().toString())) {
                portBean.setStoreAreaName(tvLoadingStoreAreaName.getText().toString());
            }
            if (!TextUtils.isEmpty(tvLoadingEndTime.getText().toString())) {
                portBean.setArrivalTime(tvLoadingEndTime.getText().toString());
            }
            if (loadingInspectionNodeView.getSelectedData() != null && !loadingInspectionNodeView.getSelectedData().isEmpty()) {
                portBean.setEntrustContent(loadingInspectionNodeView.getSelectedData());
            }
            if (!TextUtils.isEmpty(etLoadingDescDetailResult.getText().toString())) {
                portBean.setDescDetail(etLoadingDescDetailResult.getText().toString());
            }
            if (loadingPhotoUrlList != null && !loadingPhotoUrlList.isEmpty()) {
                portBean.setReferData(loadingPhotoUrlList);
            }
            ChooseEntrustSingleEntity.singleBean.EntrustUserBean entrustUserBean = new ChooseEntrustSingleEntity.singleBean.EntrustUserBean();
            ChooseEntrustSingleEntity.singleBean.EntrustUserBean entrustUserBeanS = new ChooseEntrustSingleEntity.singleBean.EntrustUserBean();
            ChooseEntrustSingleEntity.singleBean.EntrustUserBean entrustUserBeanT = new ChooseEntrustSingleEntity.singleBean.EntrustUserBean();
            if (!TextUtils.isEmpty(etLoadingShipOwnerNameF.getText().toString())) {
                entrustUserBean.setUserName(etLoadingShipOwnerNameF.getText().toString());
            }
            if (!TextUtils.isEmpty(etLoadingPhoneF.getText().toString())) {
                entrustUserBean.setUserPhone(etLoadingPhoneF.getText().toString());
            }
            if (!TextUtils.isEmpty(etLoadingContactIdentityF.getText().toString())) {
                entrustUserBean.setIdentityType(etLoadingContactIdentityF.getText().toString());
            }

            // A contact is listed only when it has a name, so a row with only a phone is left out.
            // The same rule applies to rows two and three.
            if (!TextUtils.isEmpty(entrustUserBean.getUserName())) {
                entrustUserBeanList.add(entrustUserBean);
            }
            if (!TextUtils.isEmpty(etLoadingShipOwnerNameS.getText().toString())) {
                entrustUserBeanS.setUserName(etLoadingShipOwnerNameS.getText().toString());
            }
            if (!TextUtils.isEmpty(etLoadingPhoneS.getText().toString())) {
                entrustUserBeanS.setUserPhone(etLoadingPhoneS.getText().toString());
            }
            if (!TextUtils.isEmpty(etLoadingContactIdentityS.getText().toString())) {
                entrustUserBeanS.setIdentityType(etLoadingContactIdentityS.getText().toString());
            }
            if (!TextUtils.isEmpty(entrustUserBeanS.getUserName())) {
                entrustUserBeanList.add(entrustUserBeanS);
            }
            if (!TextUtils.isEmpty(etLoadingShipOwnerNameT.getText().toString())) {
                entrustUserBeanT.setUserName(etLoadingShipOwnerNameT.getText().toString());
            }
            if (!TextUtils.isEmpty(etLoadingPhoneT.getText().toString())) {
                entrustUserBeanT.setUserPhone(etLoadingPhoneT.getText().toString());
            }
            if (!TextUtils.isEmpty(etLoadingContactIdentityT.getText().toString())) {
                entrustUserBeanT.setIdentityType(etLoadingContactIdentityT.getText().toString());
            }
            if (!TextUtils.isEmpty(entrustUserBeanT.getUserName())) {
                entrustUserBeanList.add(entrustUserBeanT);
            }
            portBean.setEntrustUser(entrustUserBeanList);
            // The inspection contact comes from the last loadCiContact or the restored port and
            // can be null if neither has run.
            portBean.setCiUserName(ciUserName);
            portBean.setCiUserPhone(ciUserPhone);
            largeBean1.add(portBean);
        }

        if (switchButtonUnloading.isChecked()) {
            // The unloading port bean is built entirely by the unloading view.
            EmailPreviewBean.PortBean portBean1 = inspectionUnLoadingPortViewF.getEmailPreviewInfo();
            largeBean1.add(portBean1);
        }
        emailPreview.setPortBeans(largeBean1);
    }

    /**
     * Fetches the node list for nodeListType. On a non-empty reply every item is set to "0", the
     * type-1 request is started, and the loading node view is filled.
     */
    private void loadNodeList() {

        showProgressDialog(false);
        RequestManager.getEntrustNodeList(nodeListType, new SimpleHttpCallback<EntrustInspectionNodeListEntity>(mContext) {

            @Override
            public void success(EntrustInspectionNodeListEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                if (entity == null) return;
                // The list is kept in inspectionNodeItems so that resetForm and
                // restoreEntrustPorts can change the same item objects later.
                inspectionNodeItems = entity.getInspectionNodeItemBeans();
                if (inspectionNodeItems != null && !inspectionNodeItems.isEmpty()) {
                    for (InspectionNodeItemBean inspectionNodeItem : inspectionNodeItems) {
                        inspectionNodeItem.setChecked("0");
                    }
                    // reloadNodeList is reached only here, after inspectionNodeItems is known to
                    // be non-null and non-empty, which restoreEntrustPorts relies on when it loops
                    // over it.
                    reloadNodeList();
                    loadingInspectionNodeView.setItems(inspectionNodeItems, nodeSelectable);
                }
            }

            @Override
            public void error(int errno, String errmsg) {
                dismissProgressDialog();
                DialogManager.create(mContext).showErrorDialog(errno, errmsg);
            }
        });
    }

    private void loadInitialNodeList() {
        nodeListType = 0;
        loadNodeList();
    }

    /**
     * Copies the photo lists, refer infos, order number and waybill data out of the identification
     * entity, sets up the unloading view with them, and pre-fills both sections for waybill-bound
     * orders.
     */
    private void bindIdentificationData() {
        allPicList = identificationEntity.getAllPic();
        localPicList = identificationEntity.getLocalPic();
        remotePicList = identificationEntity.getRemotePic();
        referInfoList = identificationEntity.getReferInfos();
        loadingPhotoUrls = identificationEntity.getLoadingPhotosUrl();
        loadingRemotePhotos = identificationEntity.getLoadingRemotePhotoList();
        loadingReferInfos = identificationEntity.getLoadingReferInfos();
        unLoadingRemotePhotos = identificationEntity.getUnLoadingRemotePhotoList();
        unLoadingReferInfos = identificationEntity.getUnLoadingReferInfos();
        unLoadingAllPhotoList = identificationEntity.getUnLoadingAllPhotoListF();
        ciOrderNo = identificationEntity.getDetailsCiOrderNo();
        unbindWaybill = identificationEntity.getUnbindWaybillEntity();
        quickOrderNum = identificationEntity.getQuickOrderNum();
        unBindPortInfo = identificationEntity.getWaybillListEntity();
        // The unloading view is inflated before bindEntities and before restoreWaybillPorts calls
        // setUnLoadingPort on it.
        inspectionUnLoadingPortViewF.inflateView(mContext, unLoadingPortType, unLoadingAllPhotoList, unLoadingAllPhotosUrl, 3);
        inspectionUnLoadingPortViewF.bindEntities(entrustOrder, identificationEntity);
        // A waybill-bound order is one with an unbound waybill, a non-empty waybill number or
        // unbound port info. Its port cannot be deleted, and its sections are filled from the
        // waybill.
        if (unbindWaybill != null || !TextUtils.isEmpty(entrustOrder.getWaybillOrderNo()) || unBindPortInfo != null) {
            ivLoadingPortDelete.setVisibility(View.GONE);
            restoreLoadingWaybill();
            restoreWaybillPorts();
        }
    }


    /**
     * Second step of the node chain: switches to type 1 and fetches the node list that the
     * unloading view uses.
     */
    private void reloadNodeList() {
        nodeListType = 1;
        loadNodeListAndRestore();
    }

    /**
     * Refills both sections from the ports already saved on entrustOrder. A port is restored only
     * when its isEntrust is "1"; portType "0" fills the loading form and "1" is handed to the
     * unloading view.
     */
    private void restoreEntrustPorts() {
        List<CreateEntrustOrderEntity.EnturstPorts> entrustPorts = entrustOrder.getEntrustPorts();
        if (entrustPorts != null && !entrustPorts.isEmpty()) {
            for (int i = 0; i < entrustPorts.size(); i++) {
                CreateEntrustOrderEntity.EnturstPorts enturstPorts = entrustPorts.get(i);
                if (!TextUtils.isEmpty(enturstPorts.getPortType())) {
                    if (enturstPorts.getPortType().equals("0")) {
                        // setChecked(true) only changes the switch, and only if it is enabled.
                        // This method does not set llLoadingInfo or loadSwitchState itself,
                        // leaving them to the switch's change listener.
                        if (enturstPorts.getIsEntrust().equals("1")) {
                            if (switchButtonLoading.isEnabled()) {
                                switchButtonLoading.setChecked(true);
                            }
                            // The port name, id and number come from the saved port unless both
                            // unbindWaybill and unBindPortInfo are set. With only one of them set,
                            // these saved values replace what restoreLoadingWaybill filled in.
                            if (unbindWaybill == null || unBindPortInfo == null) {
                                if (!TextUtils.isEmpty(enturstPorts.getPortName())) {
                                    tvLoadingPortName.setText(enturstPorts.getPortName());
                                }
                                portId = enturstPorts.getPortId();
                                if (!TextUtils.isEmpty(enturstPorts.getPortNum())) {
                                    portNum = enturstPorts.getPortNum();
                                }

                            }
                            // The saved arrival time is shown as stored, including any ":00"
                            // suffix added by the picker.
                            if (!TextUtils.isEmpty(enturstPorts.getArrivalTime())) {
                                arrivalTime = enturstPorts.getArrivalTime();
                                tvLoadingEndTime.setText(enturstPorts.getArrivalTime());
                                ivLoadingEndTimeDelete.setImageResource(R.mipmap.map_search_title_clear);
                            }
                            storeAreaId = enturstPorts.getStoreAreaId();
                            if (!TextUtils.isEmpty(enturstPorts.getStoreAreaName())) {
                                tvLoadingStoreAreaName.setText(enturstPorts.getStoreAreaName());
                                ivLoadingStoreAreaDelete.setImageResource(R.mipmap.map_search_title_clear);
                            }
                            List<CreateEntrustOrderEntity.EnturstPorts.entrustUser> entrustUser = enturstPorts.getEntrustUser();
                            if (entrustUser != null && !entrustUser.isEmpty()) {
                                if (!TextUtils.isEmpty(entrustUser.get(0).getUserName())) {
                                    etLoadingShipOwnerNameF.setText(entrustUser.get(0).getUserName());
                                    etLoadingPhoneF.setText(entrustUser.get(0).getUserPhone());
                                }
                                if (!TextUtils.isEmpty(entrustUser.get(0).getIdentityType())) {
                                    etLoadingContactIdentityF.setText(entrustUser.get(0).getIdentityType());
                                }

                                // Extra contact rows are shown only when a saved contact has a
                                // name, phone or identity. contactCount follows the highest row
                                // shown, so the add button can still open rows that are left.
                                if (entrustUser.size() >= 2) {
                                    if (TextUtils.isEmpty(entrustUser.get(1).getUserName()) && TextUtils.isEmpty(entrustUser.get(1).getUserPhone()) && TextUtils.isEmpty(entrustUser.get(1).getIdentityType())) {
                                        llContactS.setVisibility(View.GONE);
                                    } else {
                                        contactCount = 2;
                                        llContactS.setVisibility(View.VISIBLE);
                                        etLoadingShipOwnerNameS.setText(entrustUser.get(1).getUserName());
                                        etLoadingPhoneS.setText(entrustUser.get(1).getUserPhone());
                                        if (!TextUtils.isEmpty(enturstPorts.getEntrustUser().get(1).getIdentityType())) {
                                            etLoadingContactIdentityS.setText(enturstPorts.getEntrustUser().get(1).getIdentityType());
                                        }

                                    }
                                }
                                if (entrustUser.size() >= 3) {
                                    if (TextUtils.isEmpty(entrustUser.get(2).getUserName()) && TextUtils.isEmpty(entrustUser.get(2).getUserPhone()) && TextUtils.isEmpty(entrustUser.get(2).getIdentityType())) {
                                        llContactT.setVisibility(View.GONE);
                                    } else {
                                        contactCount = 3;
                                        llContactT.setVisibility(View.VISIBLE);
                                        etLoadingShipOwnerNameT.setText(entrustUser.get(2).getUserName());
                                        etLoadingPhoneT.setText(entrustUser.get(2).getUserPhone());
                                        if (!TextUtils.isEmpty(enturstPorts.getEntrustUser().get(2).getIdentityType())) {
                                            etLoadingContactIdentityT.setText(enturstPorts.getEntrustUser().get(2).getIdentityType());
                                        }

                                    }
                                }

                            }
                            if (!TextUtils.isEmpty(enturstPorts.getDescDetail())) {
                                etLoadingDescDetailResult.setText(enturstPorts.getDescDetail());
                            }
                            // Items start at "1", and each one whose name matches a saved entry
                            // takes that entry's checked value; names are compared with null
                            // treated as empty. For example, with items A, B and C and a saved B
                            // at "0", A and C end at "1" and B at "0".
                            if (enturstPorts.getEntrustContent() != null && !enturstPorts.getEntrustContent().isEmpty()) {
                                for (InspectionNodeItemBean item : inspectionNodeItems) {
                                    item.setChecked("1");
                                    for (InspectionNodeItemBean customer : enturstPorts.getEntrustContent()) {
                                        if (StringUtils.nullToEmpty(item.getNodeName()).equals(StringUtils.nullToEmpty(customer.getNodeName()))) {
                                            item.setChecked(customer.getChecked());
                                            break;
                                        }

                                    }

                                }
                                loadingInspectionNodeView.setItems(inspectionNodeItems, nodeSelectable);
                            } else {
                                // Without saved content, every item is set to "1".
                                for (InspectionNodeItemBean inspectionNodeItem : inspectionNodeItems) {
                                    inspectionNodeItem.setChecked("1");
                                }
                                loadingInspectionNodeView.setItems(inspectionNodeItems, nodeSelectable);
                            }

                            // Saved refer data becomes loadingReferInfos, so uploadAndSubmit can
                            // reuse those files by url instead of uploading them again.
                            if (enturstPorts.getReferData() != null && !enturstPorts.getReferData().isEmpty()) {
                                loadingReferInfos = enturstPorts.getReferData();

                            }
                            ciUserId = enturstPorts.getCiUserId();
                            ciUserName = enturstPorts.getCiUserName();
                            ciUserPhone = enturstPorts.getCiUserPhone();
                            // The contact row shows "name/phone", or the phone alone when there is
                            // no name; tapping it opens the call dialog for that number.
                            llLoadingContact.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(enturstPorts.getCiUserName())) {
                                tvLoadingContact.setText(enturstPorts.getCiUserName() + "/" + enturstPorts.getCiUserPhone());
                            } else {
                                tvLoadingContact.setText(enturstPorts.getCiUserPhone());
                            }
                            llLoadingContact.setOnClickListener((View view) ->
                            {

                                showContactDialog(enturstPorts.getCiUserPhone(), enturstPorts.getBusinessChatUserName());

                            });
                            businessChatUserName = enturstPorts.getBusinessChatUserName();


                        }

                    } else {
                        // For unloading ports, the refer data is kept for the same url matching,
                        // and the view fills its own fields from the port.
                        if (enturstPorts.getPortType().equals("1") && enturstPorts.getIsEntrust().equals("1")) {
                            if (switchButtonUnloading.isEnabled()) {
                                switchButtonUnloading.setChecked(true);
                            }

                            if (enturstPorts.getReferData() != null && !enturstPorts.getReferData().isEmpty()) {
                                unLoadingReferInfos = enturstPorts.getReferData();
                            }

                            inspectionUnLoadingPortViewF.fillFromPorts(enturstPorts);
                        }
                    }

                }


            }
        }
        // The emoji filter is set here, after any saved description has been written into the
        // field.
        etLoadingDescDetailResult.setFilters(new InputFilter[]{new InputFilterNoEmojiFilter(mContext)});
        setupPhotoGrid();
    }




    /**
     * Keeps the "n/1000" counter and descLength up to date. afterTextChanged uses descLength to
     * trim text longer than 1000 characters.
     */
    private void setDescTextWatcher() {
        etLoadingDescDetailResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                int length = str.length();
                // Pasting 1005 characters shows "1005/1000" for a moment. After the trim's clear
                // and insert, this runs again and leaves "1000/1000" with descLength at 1000.
                tvLoadingDescDetailNum.setText(length + "/1000");
                descLength = length;
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // The text is cut to its first 1000 characters in one pass. The clear and the
                // insert fire this watcher again, and it then finds nothing to trim.
                if (descLength > 1000) {
                    s.clear();
                    s.insert(0, str.substring(0, 1000));
                }
            }
        });
    }


    /**
     * Shows and fills the loading section only when the first waybill port entry has portNum "0";
     * otherwise the whole section stays hidden.
     */
    private void restoreLoadingWaybill() {
        // The switch listeners are not attached yet when this runs from initData, so
        // loadSwitchState and llLoadingInfo are set here along with setChecked.
        llLoadingAll.setVisibility(View.GONE);
        if (unbindWaybill != null) {
            if (unbindWaybill.getPortInfos() != null && !unbindWaybill.getPortInfos().isEmpty()) {
                if (unbindWaybill.getPortInfos().get(0).getPortNum().equals("0")) {
                    llLoadingAll.setVisibility(View.VISIBLE);
                    loadSwitchState = "1";
                    switchButtonLoading.setChecked(true);
                    llLoadingInfo.setVisibility(View.VISIBLE);
                    tvLoadingPortName.setText(unbindWaybill.getPortInfos().get(0).getPortName());
                    portId = unbindWaybill.getPortInfos().get(0).getPortId();
                    portNum = unbindWaybill.getPortInfos().get(0).getPortNum();
                    if (!TextUtils.isEmpty(unbindWaybill.getShipCompanyName())) {
                        etLoadingShipOwnerNameF.setText(unbindWaybill.getShipCompanyName());
                    }
                    if (!TextUtils.isEmpty(unbindWaybill.getShipBusinessUserPhone())) {
                        etLoadingPhoneF.setText(unbindWaybill.getShipBusinessUserPhone());
                    }

                    // Fetches the inspection contact for the waybill's port, as a port picked by
                    // hand would.
                    loadCiContact(portId);
                    if (!TextUtils.isEmpty(unbindWaybill.getPortInfos().get(0).getPortInsp())) {
                        // A portInsp of "1" locks the loading switch off and hides the form, so
                        // this port cannot be commissioned.
                        if (unbindWaybill.getPortInfos().get(0).getPortInsp().equals("1")) {
                            switchButtonLoading.setEnabled(false);
                            switchButtonLoading.setChecked(false);
                            llLoadingInfo.setVisibility(View.GONE);
                            loadSwitchState = "0";
                        }

                    }
                }

            }
        } else if (unBindPortInfo != null && unBindPortInfo.getPortInfos() != null && !unBindPortInfo.getPortInfos().isEmpty()) {
            if (unBindPortInfo.getPortInfos().get(0).getPortNum().equals("0")) {
                llLoadingAll.setVisibility(View.VISIBLE);
                loadSwitchState = "1";
                switchButtonLoading.setChecked(true);
                llLoadingInfo.setVisibility(View.VISIBLE);
                tvLoadingPortName.setText(unBindPortInfo.getPortInfos().get(0).getPortName());
                portId = unBindPortInfo.getPortInfos().get(0).getPortId();
                portNum = unBindPortInfo.getPortInfos().get(0).getPortNum();
                loadCiContact(portId);
                if (!TextUtils.isEmpty(unBindPortInfo.getShipCompanyName())) {
                    etLoadingShipOwnerNameF.setText(unBindPortInfo.getShipCompanyName());
                }
                if (!TextUtils.isEmpty(unBindPortInfo.getShipBusinessUserPhone())) {
                    etLoadingPhoneF.setText(unBindPortInfo.getShipBusinessUserPhone());
                }
                if (!TextUtils.isEmpty(unBindPortInfo.getPortInfos().get(0).getPortInsp())) {

                    if (unBindPortInfo.getPortInfos().get(0).getPortInsp().equals("1")) {

                        switchButtonLoading.setEnabled(false);
                        switchButtonLoading.setChecked(false);
                        llLoadingInfo.setVisibility(View.GONE);
                        loadSwitchState = "0";

                    }
                }
            }

        }
    }

    /**
     * Loads the grid from loadingPhotoUrls. Of the grid's callbacks, only the full-list change is
     * used, and it replaces loadingPhotoUrlList with the grid's current paths.
     */
    private void setupPhotoGrid() {
        loadingPhotoGridview.loadPics(222, loadingPhotoUrls, 3, new AddPhotoGridView.PicViewListener() {
            @Override
            public void onAllPicsChanged(List<String> picPaths) {
                loadingPhotoUrlList = picPaths;
            }

            @Override
            public void onNewPicsChanged(List<String> newPicsPath) {
            }

            @Override
            public void onOriginalPicsChanged(List<String> originalPicsPath) {
            }

            @Override
            public void onPicCountChanged(boolean deleteSuccess, int picCount) {
            }
        });
    }

    /**
     * Uploads the new loading photos and adds one FileEntity per returned name to
     * uploadedLoadingReferInfos, which buildEntrustPorts sends as the loading port's refer data.
     */
    private void uploadLoadingPhotos(List<String> photoPaths) {
        if (photoPaths == null || photoPaths.isEmpty()) {
            loadingUploadDone = true;
            trySubmit();
            return;
        }
        UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {

            @Override
            public void success(UploadFilesEntity entity) {
                super.success(entity);

                for (int i = 0; i < entity.getFileEntityArray().length; i++) {
                    // The full returned name is the file key, and the display name drops its first
                    // 11 characters; a 20-character name gives a 9-character display name. Every
                    // returned name must therefore have at least 11 characters.
                    String fileName = entity.getFileEntityArray()[i].getName().substring(11);
                    FileEntity fileEntity = new FileEntity(entity.getFileEntityArray()[i].getName(), fileName);
                    uploadedLoadingReferInfos.add(fileEntity);
                }
                loadingUploadDone = true;
                trySubmit();
            }

            @Override
            public void error(int errno, String errmsg) {
                super.error(errno, errmsg);
                // The flag stays false here, so trySubmit never passes; the submit guard is reset
                // and the progress dialog is dismissed.
                loadingUploadDone = false;
                submitting = false;
                dismissProgressDialog();
            }
        }, "", getImagePaths(photoPaths));
    }

    /**
     * Same as the loading upload, but the results go to uploadedUnLoadingReferInfos, which becomes
     * the unloading port's refer data.
     */
    private void uploadUnloadingPhotos(List<String> imageList) {
        if (imageList == null || imageList.isEmpty()) {
            unLoadingUploadDone = true;
            trySubmit();
            return;
        }
        UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {

            @Override
            public void success(UploadFilesEntity entity) {
                super.success(entity);
                for (int i = 0; i < entity.getFileEntityArray().length; i++) {
                    String fileName = entity.getFileEntityArray()[i].getName().substring(11);
                    FileEntity fileEntity = new FileEntity(entity.getFileEntityArray()[i].getName(), fileName);
                    uploadedUnLoadingReferInfos.add(fileEntity);
                }
                unLoadingUploadDone = true;
                trySubmit();
            }

            @Override
            public void error(int errno, String errmsg) {
                super.error(errno, errmsg);
                // Resetting submitting here lets the user retry; the other groups' flags are reset
                // by the next uploadAndSubmit.
                unLoadingUploadDone = false;
                submitting = false;
                dismissProgressDialog();
            }
        }, "", getImagePaths(imageList));
    }

    /**
     * Uploads the order-level local photos and appends the results to uploadedReferInfos, after
     * the remote photos that uploadAndSubmit already added.
     */
    private void uploadReferPhotos(List<String> imageList) {
        if (imageList == null || imageList.isEmpty()) {
            photoUploadDone = true;
            trySubmit();
            return;
        }
        UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {

            @Override
            public void success(UploadFilesEntity entity) {
                super.success(entity);
                for (int i = 0; i < entity.getFileEntityArray().length; i++) {
                    String fileName = entity.getFileEntityArray()[i].getName().substring(11);
                    FileEntity fileEntity = new FileEntity(entity.getFileEntityArray()[i].getName(), fileName);
                    uploadedReferInfos.add(fileEntity);
                }
                photoUploadDone = true;
                trySubmit();
            }

            @Override
            public void error(int errno, String errmsg) {
                super.error(errno, errmsg);
                // Like the other upload errors, this clears submitting, which lets the user tap
                // submit again.
                submitting = false;
                dismissProgressDialog();
            }
        }, "", getImagePaths(imageList));
    }


    /**
     * Appends the current ports to entrustPortList and stores it and the uploaded refer infos on
     * entrustOrder. Mode "0", used when returning, adds an empty port when unloading is off; any
     * other mode, used when submitting, adds nothing for unloading in that case.
     */
    private void buildEntrustPorts(String envode) {
        if (switchButtonLoading.isChecked()) {
            loadingPort = new CreateEntrustOrderEntity.EnturstPorts();
            loadingPort.setPortType("0");
            loadingPort.setIsEntrust(loadSwitchState);
            List<CreateEntrustOrderEntity.EnturstPorts.entrustUser> entrustUsers = new ArrayList<>();
            entrustUsers.clear();
            // Each field is copied only when its trimmed text is non-blank, so a blank field
            // leaves the previous value in the entrustUser object.
            if (!TextUtils.isEmpty(etLoadingContactIdentityF.getText().toString().trim())) {
                entrustUserFirst.setIdentityType(etLoadingContactIdentityF.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(etLoadingContactIdentityS.getText().toString().trim())) {
                entrustUserSecond.setIdentityType(etLoadingContactIdentityS.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(etLoadingContactIdentityT.getText().toString().trim())) {
                entrustUserThird.setIdentityType(etLoadingContactIdentityT.getText().toString().trim());
            }
            loadingPort.setCiUserId(ciUserId);
            loadingPort.setCiUserName(ciUserName);
            loadingPort.setCiUserPhone(ciUserPhone);
            loadingPort.setBusinessChatUserName(businessChatUserName);
            if (!TextUtils.isEmpty(etLoadingShipOwnerNameF.getText().toString().trim())) {
                entrustUserFirst.setUserName(etLoadingShipOwnerNameF.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(etLoadingPhoneF.getText().toString().trim())) {
                entrustUserFirst.setUserPhone(etLoadingPhoneF.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(etLoadingShipOwnerNameS.getText().toString().trim())) {
                entrustUserSecond.setUserName(etLoadingShipOwnerNameS.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(etLoadingPhoneS.getText().toString().trim())) {
                entrustUserSecond.setUserPhone(etLoadingPhoneS.getText().toString().trim());
            }

            if (!TextUtils.isEmpty(etLoadingShipOwnerNameT.getText().toString().trim())) {
                entrustUserThird.setUserName(etLoadingShipOwnerNameT.getText().toString().trim());
            }

            if (!TextUtils.isEmpty(etLoadingPhoneT.getText().toString().trim())) {
                entrustUserThird.setUserPhone(etLoadingPhoneT.getText().toString().trim());
            }
            // The first contact is always sent. The second and third are sent only when they hold
            // a name.
            entrustUsers.add(entrustUserFirst);
            if (entrustUserSecond != null) {
                if (!TextUtils.isEmpty(entrustUserSecond.getUserName())) {
                    entrustUsers.add(entrustUserSecond);
                }
            }
            if (entrustUserThird != null) {
                if (!TextUtils.isEmpty(entrustUserThird.getUserName())) {
                    entrustUsers.add(entrustUserThird);
                }
            }
            if (!TextUtils.isEmpty(etLoadingDescDetailResult.getText().toString())) {
                loadingPort.setDescDetail(etLoadingDescDetailResult.getText().toString());
            }
            loadingPort.setEntrustUser(entrustUsers);
            loadingPort.setPortName(tvLoadingPortName.getText().toString());
            loadingPort.setPortId(portId);
            // The store area id is sent only while a name is shown, so clearing the name also
            // stops the id from being sent.
            if (!TextUtils.isEmpty(tvLoadingStoreAreaName.getText().toString())) {
                loadingPort.setStoreAreaName(tvLoadingStoreAreaName.getText().toString());
                loadingPort.setStoreAreaId(storeAreaId);
            }

            loadingPort.setEntrustContent(loadingInspectionNodeView.getSelectedData());
            if (!TextUtils.isEmpty(portNum)) {
                loadingPort.setPortNum(portNum);
            }
            loadingPort.setArrivalTime(arrivalTime);
            // These are the keys from the matched remote photos plus the new uploads. When
            // returning without a submit, the list is still empty from the last reset.
            loadingPort.setReferData(uploadedLoadingReferInfos);
            entrustPortList.add(loadingPort);
        }

        // In mode "0" the second slot is always filled: an empty port stands in when unloading is
        // off.
        if (envode.equals("0")) {
            if (switchButtonUnloading.isChecked()) {
                CreateEntrustOrderEntity.EnturstPorts entity = inspectionUnLoadingPortViewF.buildEntrustPorts(unloadSwitchState);
                entity.setReferData(uploadedUnLoadingReferInfos);
                entrustPortList.add(entity);
            } else {
                CreateEntrustOrderEntity.EnturstPorts entity = new CreateEntrustOrderEntity.EnturstPorts();
                entrustPortList.add(entity);
            }

        } else {
            if (switchButtonUnloading.isChecked()) {
                CreateEntrustOrderEntity.EnturstPorts entity = inspectionUnLoadingPortViewF.buildEntrustPorts(unloadSwitchState);
                entity.setReferData(uploadedUnLoadingReferInfos);
                entrustPortList.add(entity);
            }

        }

        // The order's refer infos are replaced only when something was uploaded or matched;
        // otherwise the earlier value on entrustOrder is kept.
        if (uploadedReferInfos != null && !uploadedReferInfos.isEmpty()) {
            entrustOrder.setReferInfos(uploadedReferInfos);
        }


        if (entrustPortList != null && !entrustPortList.isEmpty()) {
            entrustOrder.setEntrustPorts(entrustPortList);
        }


        // With both switches off, no port is sent. In mode "0" this also removes the empty port
        // added above.
        if (!switchButtonLoading.isChecked() && !switchButtonUnloading.isChecked()) {
            if (entrustOrder.getEntrustPorts() != null && !entrustOrder.getEntrustPorts().isEmpty()) {
                entrustOrder.getEntrustPorts().clear();
            }
        }
    }

    /**
     * Shows the next hidden contact row. At count 1 the second row opens and at count 2 the third;
     * higher counts do nothing.
     */
    private synchronized void addContact() {
        switch (contactCount) {
            case 1:
                llContactS.setVisibility(View.VISIBLE);
                contactCount += 1;
                break;
            case 2:
                llContactT.setVisibility(View.VISIBLE);
                contactCount += 1;
                break;
            default:
                break;
        }
    }

    /**
     * Copies the current photo state into the identification entity, rebuilds the ports in mode
     * "0", and returns both objects with RESULT_OK. The previous screen can reopen this one with
     * the same data.
     */
    private void returnWithResult() {
        identificationEntity.setLoadingRemotePhotoList(loadingRemotePhotos);
        identificationEntity.setLoadingPhotosUrl(loadingPhotoUrlList);
        identificationEntity.setLoadingReferInfos(loadingReferInfos);
        identificationEntity.setLoadingLocalPhotoList(loadingLocalPhotos);
        identificationEntity.setUnLoadingAllPhotoListF(unLoadingAllPhotosUrl);
        identificationEntity.setUnLoadingLocalPhotoList(unLoadingLocalPhotos);
        identificationEntity.setUnLoadingRemotePhotoList(unLoadingRemotePhotos);
        identificationEntity.setUnLoadingReferInfos(unLoadingReferInfos);
        buildEntrustPorts("0");
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PORT_CREATE_ENTRUST_ORDER, entrustOrder);
        intent.putExtra(EXTRA_INSPECTION_IDENTIFICATION_RESULT, identificationEntity);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Shows a date-time picker. Only flag 0 is handled, writing the loading end time and switching
     * the clear icon on.
     */
    private void showEndTimePicker(int flag) {
        PickerViewManager.create(mContext).showDefaultTimePicker((Date date, View v) ->
        {
            String data = StringUtils.formatDateTime(date);
            if (flag == 0) {
                tvLoadingEndTime.setText(data);
                // The value sent is the shown text with ":00" appended, so the picker's text gains
                // a seconds part.
                arrivalTime = tvLoadingEndTime.getText().toString() + ":00";
                if (!TextUtils.isEmpty(tvLoadingEndTime.getText().toString())) {
                    ivLoadingEndTimeDelete.setImageResource(R.mipmap.map_search_title_clear);
                } else {
                    ivLoadingEndTimeDelete.setImageResource(R.drawable.ic_arrow_right);
                }
            }
        });
    }

    /**
     * Fetches the node list for the current nodeListType. The unloading view gets a clone of the
     * reply, then the saved ports are restored over the loading nodes.
     */
    public void loadNodeListAndRestore() {
        showProgressDialog();
        RequestManager.getEntrustNodeList(nodeListType, new SimpleHttpCallback<EntrustInspectionNodeListEntity>(mContext) {

            @Override
            public void success(EntrustInspectionNodeListEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                if (entity == null) return;
                inspectionUnLoadingPortViewF.setNodeData(entity.clone(), nodeSelectable);
                restoreEntrustPorts();

            }

            @Override
            public void error(int errno, String errmsg) {
                dismissProgressDialog();
                DialogManager.create(mContext).showErrorDialog(errno, errmsg);
            }
        });
    }

    /**
     * Fetches the inspection contact for the order's inspection company and the given port. It
     * stores the contact's id, name, phone and chat name for buildEntrustPorts and the preview,
     * and makes the contact row open the call dialog.
     */
    private void loadCiContact(String portId) {
        RequestManager.getCiContact(entrustOrder.getCiCompanyId(), portId, new SimpleHttpCallback<CiContactEntity>(mContext) {


            @Override
            public void error(int errno, String errmsg) {
                super.error(errno, errmsg);
            }

            @Override
            public void success(CiContactEntity ciContactEntity) {
                super.success(ciContactEntity);
                if (ciContactEntity == null) return;

                llLoadingContact.setVisibility(View.VISIBLE);
                // The row shows "name/phone", or only the phone when the name is empty.
                if (!TextUtils.isEmpty(ciContactEntity.getUserName())) {
                    ciUserName = ciContactEntity.getUserName();
                    tvLoadingContact.setText(ciContactEntity.getUserName() + "/" + ciContactEntity.getUserPhone());
                } else {
                    tvLoadingContact.setText(ciContactEntity.getUserPhone());
                }

                ciUserId = ciContactEntity.getUserId();
                ciUserName = ciContactEntity.getUserName();
                ciUserPhone = ciContactEntity.getUserPhone();
                businessChatUserName = ciContactEntity.getBusinessChatUserName();
                llLoadingContact.setOnClickListener((View view) ->
                {
                    showContactDialog(ciUserPhone, businessChatUserName);
                });
            }
        });
    }

    /**
     * Fills a contact row from a picked phone contact. Request code 0 fills row one, 10 fills row
     * two and 20 fills row three. Nothing changes when the contact cannot be read or its
     * normalized number fails isPhoneNumber.
     */
    private void fillContactFromIntent(Intent data, int requestType) {
        Uri contactData = data.getData();
        ContactInfoEntity contactInfo = PhoneContactsUtils.getContactInfo(mContext, contactData);
        if (contactInfo == null) {
            return;
        }
        String contactPhone = PhoneContactsUtils.normalizePhone(contactInfo.getPhone());
        if (!StringUtils.isPhoneNumber(contactPhone)) {
            ToastUtils.showToast(mContext, "不能选择座机号");
            return;
        }
        switch (requestType) {
            case 0:
                etLoadingShipOwnerNameF.setText(contactInfo.getName());
                etLoadingPhoneF.setText(PhoneContactsUtils.normalizePhone(contactInfo.getPhone()));
                break;
            case 10:
                etLoadingShipOwnerNameS.setText(contactInfo.getName());
                etLoadingPhoneS.setText(PhoneContactsUtils.normalizePhone(contactInfo.getPhone()));
                break;
            case 20:
                etLoadingShipOwnerNameT.setText(contactInfo.getName());
                etLoadingPhoneT.setText(PhoneContactsUtils.normalizePhone(contactInfo.getPhone()));
                break;
            default:
                break;

        }
    }

    /**
     * Compresses each path, with null turned into an empty string first, and returns the
     * compressed paths in the same order for the upload call.
     */
    private String[] getImagePaths(List<String> originalPhotoPaths) {
        String[] photoPaths = new String[originalPhotoPaths.size()];
        for (int i = 0; i < originalPhotoPaths.size(); i++) {
            String filePath = StringUtils.nullToEmpty(originalPhotoPaths.get(i));
            photoPaths[i] = ImageUtils.compressImage(mContext, filePath);
        }
        return photoPaths;
    }

    /**
     * Removes a contact row and lowers contactCount. Removing row two while row three is shown
     * moves row three up: with rows A, B and C, deleting B leaves A and C, and row three is
     * hidden.
     */
    private void deleteContact(int type) {
        switch (type) {
            case 1:
                if (llContactT.getVisibility() == View.VISIBLE) {
                    llContactT.setVisibility(View.GONE);
                    etLoadingShipOwnerNameS.setText(etLoadingShipOwnerNameT.getText());
                    etLoadingPhoneS.setText(etLoadingPhoneT.getText());
                    etLoadingContactIdentityS.setText(etLoadingContactIdentityT.getText());
                    // The entrustUser object moves with the text, so what buildEntrustPorts sends
                    // matches the rows now shown.
                    entrustUserSecond = entrustUserThird;
                    etLoadingShipOwnerNameT.setText("");
                    etLoadingPhoneT.setText("");
                    etLoadingContactIdentityT.setText("");
                    entrustUserThird = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
                } else {
                    llContactS.setVisibility(View.GONE);
                    entrustUserSecond = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
                    etLoadingShipOwnerNameS.setText("");
                    etLoadingPhoneS.setText("");
                    etLoadingContactIdentityS.setText("");
                }
                contactCount -= 1;
                tvLaodingContact.setVisibility(View.VISIBLE);
                break;
            case 2:
                etLoadingPhoneT.setText("");
                etLoadingShipOwnerNameT.setText("");
                etLoadingContactIdentityT.setText("");
                entrustUserThird = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
                llContactT.setVisibility(View.GONE);
                contactCount -= 1;
                tvLaodingContact.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Offers phone and online contact options for the inspection contact; the phone option opens
     * the call dialog for the given number.
     */
    private void showContactDialog(String ciUserPhone, String businessChatUserName) {
        new ImDialog(mContext).dialogSet("电话沟通", "在线沟通", new ImDialog.ArticleMenuOnClickListener() {
            @Override
            public void callPhone() {
                showCallDialog(ciUserPhone);
            }

            @Override
            public void callIm() {

            }
        });
    }
}
