/*
 * Loads one inspection order's report from the server, lets the user edit its sign quantity,
 * berthing time, count and quality result texts, two photo grids and a block of check items, and
 * submits it all as an InspectionReportEntity. Submitting runs three uploads side by side: the
 * check-item files through layoutCheckItem, the count report photos and the quality sheet photos.
 * Each finished upload sets its own flag and calls submitReportData, which sends the report only
 * once all three flags are true. After a successful send the report lock is released, and the page
 * either closes or, when the review switch is on, marks the order "pass" first. The isUploading
 * flag keeps a second submit from starting while one is running.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.kyleduo.switchbutton.SwitchButton;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.manager.UploadManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.InputFilterNoEmoji;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.TextViewUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.UploadDialog;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportDetailEntity;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportEntity;
import com.galtedex.ship_owner.entity.commodityInspection.ReportItemBean;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView;
import com.galtedex.ship_owner.ui.widget.InspectionReportCheckLayout;
import com.galtedex.commonbusiness.widget.PickerViewManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pickerview.listener.OnTimeSelectListener;

/**
 * 提交商检报告
 */
public class InspectionReportSubmitActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_report_cargo)
    TextView tvReportCargo;
    @BindView(R.id.tv_report_ship_name)
    TextView tvReportShipName;
    @BindView(R.id.tv_report_ship_owner_name)
    TextView tvReportShipOwnerName;
    @BindView(R.id.tv_report_ship_owner_phone)
    TextView tvReportShipOwnerPhone;
    @BindView(R.id.tv_report_port)
    TextView tvReportPort;
    @BindView(R.id.tv_report_store)
    TextView tvReportStore;
    @BindView(R.id.et_inspection_report_sign_order)
    EditText etInspectionReportSignOrder;
    @BindView(R.id.tv_inspection_report_time)
    TextView tvInspectionReportTime;
    @BindView(R.id.rl_inspection_report_time)
    RelativeLayout rlInspectionReportTime;
    @BindView(R.id.et_submission_report_result)
    EditText etSubmissionReportResult;
    @BindView(R.id.submission_report_recy_view)
    AddPhotoGridView submissionReportRecyView;
    @BindView(R.id.quality_sheet_recy_view)
    AddPhotoGridView qualitySheetRecyView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_submission_report_result_hint)
    TextView tvSubmissionReportResultHint;
    @BindView(R.id.et_quality_report_result)
    EditText etQualityReportResult;
    @BindView(R.id.tv_quality_report_result_hint)
    TextView tvQualityReportResultHint;
    @BindView(R.id.layout_check_item)
    InspectionReportCheckLayout layoutCheckItem;

    @BindView(R.id.rlInspectionReportDetailReview)
    RelativeLayout rlInspectionReportDetailReview;

    @BindView(R.id.ll_inspection_submit_bottom)
    LinearLayout llInspectionSubmitBottom;
    @BindView(R.id.sv_submit_report)
    ScrollView svSubmitReport;

    @BindView(R.id.sbInspectionReportDetailReview)
    SwitchButton sbInspectionReportDetailReview;

    /**
     * URLs of the report's existing count report and quality sheet files, taken from the server
     * response; they are the starting content of the two photo grids.
     */
    List<String> submissionReportPhotosUrl = new ArrayList<>();
    List<String> qualitySheetPhotosUrl = new ArrayList<>();
    /**
     * Set by the count report grid: realPhotoList holds photos added on this device that still
     * need uploading, and realPhotoListOld holds the server URLs still kept in the grid.
     */
    List<String> realPhotoList = new ArrayList<>();
    List<String> realPhotoListOld = new ArrayList<>();
    /**
     * The same new and kept lists for the quality sheet grid.
     */
    List<String> sheetUrl = new ArrayList<>();
    List<String> sheetListOld = new ArrayList<>();
    private String inspOrderNo;
    /**
     * Upper limit passed to each photo grid, so each section takes at most 9 photos.
     */
    private final static int MAX_PHOTO_COUNT = 9;

    /**
     * Current text lengths of the two result fields, stored by onTextChanged and read by
     * afterTextChanged to decide whether to trim to 500.
     */
    private int subLength;
    private int qualityLength;

    /**
     * File records from the server, kept so that upPic can recover the name and key of each file
     * the user did not remove.
     */
    private List<InspectionReportDetailEntity.InspInfoBean.LjReportsBean> ljReport = new ArrayList<>();
    private List<InspectionReportDetailEntity.InspInfoBean.ZjReportsBean> zjReport = new ArrayList<>();
    /**
     * The file lists actually submitted: kept files rebuilt by upPic plus files returned by this
     * round's uploads.
     */
    private List<ReportItemBean.ReportFiles> ljReports = new ArrayList<>();
    private List<ReportItemBean.ReportFiles> zjReports = new ArrayList<>();
    /**
     * One entity filled across the page's life; the sign quantity and berthing time are written
     * into it as they change, and the rest is written in submitReportData.
     */
    private InspectionReportEntity inspOrderEntity = new InspectionReportEntity();
    /**
     * One flag for each upload section. submitReportData sends only when all three are true, so
     * whichever upload finishes last triggers the request.
     */
    private boolean checkImageUploadStatus = false;
    private boolean ljImageUploadStatus = false;
    private boolean zjImageUploadStatus = false;
    /**
     * True from the start of a submit until it fails or succeeds; startSubmit returns early while
     * it is set.
     */
    private boolean isUploading = false;
    /**
     * Total files to upload this round: the check-item count, plus the photo counts added in
     * upLoadReportPhonto and upLoadSheetPhoto.
     */
    private int needUploadImageNum = 0;
    private UploadDialog uploadDialog;

    public static final String INSPECTION_ORDER_NO = "inspection_order_no";
    private static final int TRY_SUBMIT_CODE = 665;

    /**
     * Files finished in each section; updateProcessDialog adds them to get the overall progress.
     */
    private int currentProgress = 0;
    private int checkProgress = 0;
    private int ljProgress = 0;
    private int zjProgress = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_inspection_report;
    }

    /**
     * Wires the submit button, the phone dial, the sign quantity watcher, the time picker and the
     * review switch; the review row is shown only when the user's account type equals 1.
     */
    @Override
    protected void initView() {
        setTitle();
        setEdtiText();
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSubmit(false);
            }
        });
        tvReportShipOwnerPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogManager.create(mContext).showDialPhoneDialog(tvReportShipOwnerPhone.getText().toString());
            }
        });
        etInspectionReportSignOrder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is copied into inspOrderEntity at once, including text set by
                // refreshReportView, so submitReportData does not read this field.
                inspOrderEntity.setSignOrder(etInspectionReportSignOrder.getText().toString());
            }
        });
        rlInspectionReportTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the time picker opens.
                KeyboardUtils.hideKeyboard(mContext);
                showSelectEndTime();
            }
        });

        sbInspectionReportDetailReview.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // Only switching on reacts. Turning it off, including the setChecked(false) calls
                // made after errors or a cancelled dialog, does nothing here.
                if (isChecked) {
                    startSubmit(true);
                }
            }
        });

        if (UserManager.getInstance().getUserEntity().getUcUser().getAccountType() == 1) {
            rlInspectionReportDetailReview.setVisibility(View.VISIBLE);
        } else {
            rlInspectionReportDetailReview.setVisibility(View.GONE);
        }

        // The bottom submit bar is hidden while the soft keyboard is open and shown again when it
        // closes.
        addKeyboardChangedListener(new OnKeyboardChangedListener() {
            @Override
            public void open() {
                llInspectionSubmitBottom.setVisibility(View.GONE);
            }

            @Override
            public void close() {
                llInspectionSubmitBottom.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 编辑框设置
     */
    private void setEdtiText() {
        // Both result fields get the same setup: an emoji filter, a live "n/500" counter and a
        // trim back to 500 characters.
        etSubmissionReportResult.setFilters(new InputFilter[]{new InputFilterNoEmoji(mContext)});
        etSubmissionReportResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int number = s.toString().length();
                // The counter shows the full length, for example "37/500", or "512/500" for a
                // moment before the trim runs.
                tvSubmissionReportResultHint.setText(number + "/500");
                subLength = number;
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // The text is cut to its first 500 characters in one pass. clear() and insert()
                // fire this watcher again, and onTextChanged stores the new length, so the
                // re-entered watcher finds nothing to trim. The characters removed are always at
                // the end of the text, not where the user typed.
                if (subLength > 500) {
                    s.clear();
                    s.insert(0, str.substring(0, 500));
                }
            }
        });

        etQualityReportResult.setFilters(new InputFilter[]{new InputFilterNoEmoji(mContext)});
        etQualityReportResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int number = s.toString().length();
                tvQualityReportResultHint.setText(number + "/500");
                qualityLength = number;
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Same 500-character trim as the count report result field.
                if (qualityLength > 500) {
                    s.clear();
                    s.insert(0, str.substring(0, 500));
                }
            }
        });

    }

    /**
     * 设置标题
     */
    private void setTitle() {
        //设置点击事件
        mytitlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title bar's back arrow goes through onBackPressed, so it also releases the
                // edit lock.
                onBackPressed();
            }
        });
        mytitlebar.setTitle("提交商检报告");
    }

    @Override
    protected void initData() {
        // The order number comes from the INSPECTION_ORDER_NO extra and is the key for the detail
        // query, the upload submit, the status change and the lock release.
        inspOrderNo = getIntent().getStringExtra(INSPECTION_ORDER_NO);
        // A second watcher from TextViewUtils is added with the label and the bound 999999.999. It
        // is added after the one from initView, so both run on each edit of the sign quantity.
        etInspectionReportSignOrder.addTextChangedListener(new TextViewUtils(mContext, "签约货量", 999999.999, 3, 0));
        queryInspectionReportDetails();
    }

    /**
     * 刷新数据
     */
    private void queryInspectionReportDetails() {
        // A null result and any error are ignored, so on failure the page keeps its empty views.
        RequestManager.getInspectionReportDetails(inspOrderNo, new HttpRequestCallBack<InspectionReportDetailEntity>() {
            @Override
            public void onSuccess(InspectionReportDetailEntity baseEntity) {
                if (baseEntity != null) {
                    refreshReportView(baseEntity);
                }
            }

            @Override
            public void onError(int ret, String msg) {

            }
        });
    }

    /**
     * 刷新控件
     *
     * @param baseEntity
     */
    private void refreshReportView(final InspectionReportDetailEntity baseEntity) {
        // Each text is set only when the server value is non-empty, so blank fields keep their
        // layout defaults.
        if (baseEntity != null) {
            if (baseEntity.getInspInfo() != null) {
                if (!TextUtils.isEmpty(baseEntity.getInspInfo().getGoodName())) {
                    tvReportCargo.setText(baseEntity.getInspInfo().getGoodName());
                }

                if (!TextUtils.isEmpty(baseEntity.getInspInfo().getShipName())) {
                    tvReportShipName.setText(baseEntity.getInspInfo().getShipName());
                }

                if (!TextUtils.isEmpty(baseEntity.getInspInfo().getShipOwnerName())) {
                    tvReportShipOwnerName.setText(baseEntity.getInspInfo().getShipOwnerName());
                }

                if (!TextUtils.isEmpty(baseEntity.getInspInfo().getShipOwnerPhone())) {
                    tvReportShipOwnerPhone.setText(baseEntity.getInspInfo().getShipOwnerPhone());
                }

                if (!TextUtils.isEmpty(baseEntity.getInspInfo().getPortName())) {
                    tvReportPort.setText(baseEntity.getInspInfo().getPortName());
                }

                if (!TextUtils.isEmpty(baseEntity.getInspInfo().getStoreAreaName())) {
                    tvReportStore.setText(baseEntity.getInspInfo().getStoreAreaName());
                }

                if (!TextUtils.isEmpty(baseEntity.getInspInfo().getSignOrder())) {
                    etInspectionReportSignOrder.setText(baseEntity.getInspInfo().getSignOrder());
                }
                String kbRealTime = baseEntity.getInspInfo().getKbRealTime();
                if (!TextUtils.isEmpty(kbRealTime)) {
                    // The stored time ends in ":00", and the view shows it with that suffix cut
                    // off. For "HH:mm:00" the view shows "HH:mm". The value must contain ":00": if
                    // it does not, lastIndexOf returns -1 and substring throws. The full value is
                    // kept in the entity.
                    tvInspectionReportTime.setText(kbRealTime.substring(0, kbRealTime.lastIndexOf(":00")));
                    inspOrderEntity.setKbRealTime(kbRealTime);
                }

                if (!TextUtils.isEmpty(baseEntity.getInspInfo().getCountReportResult())) {
                    etSubmissionReportResult.setText(baseEntity.getInspInfo().getCountReportResult());
                }

                if (!TextUtils.isEmpty(baseEntity.getInspInfo().getQualityReportResult())) {
                    etQualityReportResult.setText(baseEntity.getInspInfo().getQualityReportResult());
                }
                // A missing file list becomes an empty list, so the loops and upPic can iterate it
                // without null checks.
                if (baseEntity.getInspInfo().getLjReports() == null) {
                    ljReport = new ArrayList<>();
                } else {
                    ljReport = baseEntity.getInspInfo().getLjReports();
                }
                for (int i = 0; i < ljReport.size(); i++) {
                    submissionReportPhotosUrl.add(ljReport.get(i).getFileUrl());
                }

                if (baseEntity.getInspInfo().getZjReports() == null) {
                    zjReport = new ArrayList<>();
                } else {
                    zjReport = baseEntity.getInspInfo().getZjReports();
                }
                for (int i = 0; i < zjReport.size(); i++) {
                    qualitySheetPhotosUrl.add(zjReport.get(i).getFileUrl());
                }

                // The count report grid is seeded with the server URLs. Its callbacks keep
                // realPhotoList (photos added here) and realPhotoListOld (server photos still
                // shown) current for upPic.
                submissionReportRecyView.initData(222, submissionReportPhotosUrl, MAX_PHOTO_COUNT, new AddPhotoGridView.PicViewListener() {
                    @Override
                    public void hasPicNum(boolean isAdd, int picNum) {

                    }

                    @Override
                    public void allPics(List<String> urlList) {
                    }

                    @Override
                    public void newPics(List<String> newUrl) {
                        realPhotoList = newUrl;
                    }

                    @Override
                    public void oldDatas(List<String> urlList) {
                        realPhotoListOld = urlList;
                    }
                });

                // The quality sheet grid works the same way and fills sheetUrl and sheetListOld.
                qualitySheetRecyView.initData(333, qualitySheetPhotosUrl, MAX_PHOTO_COUNT, new AddPhotoGridView.PicViewListener() {
                    @Override
                    public void hasPicNum(boolean isAdd, int picNum) {

                    }

                    @Override
                    public void allPics(List<String> urlList) {

                    }

                    @Override
                    public void newPics(List<String> newUrl) {
                        sheetUrl = newUrl;
                    }

                    @Override
                    public void oldDatas(List<String> urlList) {
                        sheetListOld = urlList;
                    }
                });
                // Once the details have loaded, the title bar gets an edit history action, keyed
                // by the numeric id of the inspection info.
                layoutCheckItem.setData(baseEntity.getReportInfo());
                mytitlebar.setActionText("编辑历史");
                mytitlebar.setOnActionListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PageManager.openInspectionReportEditHistoryPage(mContext, Integer.toString(baseEntity.getInspInfo().getId()));
                    }
                });

            }
        }
    }

    /**
     * 选择结束时间
     */
    private void showSelectEndTime() {
        // The chosen time is formatted by StringUtils.formatDateTime, shown as is, and stored with
        // ":00" added. This matches the suffix refreshReportView removes from the server value.
        PickerViewManager.create(mContext).showDefaultTimePicker(
                new OnTimeSelectListener() {
                    public void onTimeSelect(Date date, View v) {
                        String date_time = StringUtils.formatDateTime(date);
                        tvInspectionReportTime.setText(date_time);
                        inspOrderEntity.setKbRealTime(date_time + ":00");
                    }
                });
    }

    /**
     * 从待审核状态
     *
     * @param inspectionOrderNo
     */
    private void modifyOrderStatus(String inspectionOrderNo, String deal) {
        // Sends the given status for the order, with the five other arguments empty. On success
        // the page closes. On failure the submit state is reset and the review switch is turned
        // off, so the user can try again.
        RequestManager.modifyInspectionEntrustOrder(inspectionOrderNo,
                deal, "", "", "", "", "", new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity baseEntity) {
                        super.success(baseEntity);
                        dismissProgressDialog();
                        finish();
                    }

                    @Override
                    public void error(int errorCode, String errorMsg) {
                        super.error(errorCode, errorMsg);
                        dismissProgressDialog();
                        resetSubmitStatus();
                        sbInspectionReportDetailReview.setChecked(false);
                    }
                });
    }


    /**
     * 开始提交
     */
    private void startSubmit(boolean isAutoNotPass) {
        // Two checks come before any upload: a blank or exactly "0" sign quantity is rejected
        // ("0.0" passes), and so is an empty berthing time. Either failure also turns the review
        // switch off, because the switch-on path also comes through here.
        if (TextUtils.isEmpty(etInspectionReportSignOrder.getText().toString().trim()) || etInspectionReportSignOrder.getText().toString().equals("0")) {
            ToastUtils.showToast(mContext, "请输入签约单量");
            sbInspectionReportDetailReview.setChecked(false);
            return;
        }
        if (TextUtils.isEmpty(tvInspectionReportTime.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择实际靠泊时间");
            sbInspectionReportDetailReview.setChecked(false);
            return;
        }

        // With the switch on, only the confirmation dialog is shown; its confirm button calls back
        // with false while the switch stays on, and that later lets the success path mark the
        // order "pass".
        if (isAutoNotPass) {
            showMakeTrueDialog();
        } else {
            if (!isUploading) {
                isUploading = true;
            } else {
                return;
            }
            // The check-item flag is reset here and the two photo flags in upPic, so results from
            // an earlier round cannot release this round's submit.
            checkImageUploadStatus = false;
            needUploadImageNum = 0;
            // The return value is the number of check-item files. upPic then adds the photo
            // counts, which is why the dialog is built only after upPic has run.
            needUploadImageNum = layoutCheckItem.uploadFiles(new InspectionReportCheckLayout.UploadImageListener() {
                @Override
                public void success() {
                    checkImageUploadStatus = true;
                    submitReportData();
                }

                @Override
                public void processChanged(int number, int all) {
                    // Each section reports its own count; the dialog shows their sum.
                    checkProgress = number;
                    updateProcessDialog();
                }

                @Override
                public void error() {
                    // A failed check-item upload ends the round and re-enables the submit.
                    dismissProgressDialog();
                    resetSubmitStatus();
                }
            });

            upPic();
            uploadDialog = new UploadDialog(mContext, 0, needUploadImageNum);
            uploadDialog.show();
        }
    }

    /**
     * Confirming resubmits with the switch still on; cancelling turns the switch off, and that
     * change is ignored by the switch listener.
     */
    private void showMakeTrueDialog() {
        DialogManager.create(mContext).showScrollDialog("",
                "有未提交的内容，审核通过则自动为您提交", "取消", "通过审核",
                new DialogManager.OnClickListener() {
                    @Override
                    public void rightClick() {
                        startSubmit(false);

                    }

                    @Override
                    public void leftClick() {
                        sbInspectionReportDetailReview.setChecked(false);
                    }
                });
    }

    /**
     * Nothing is updated until the upload dialog exists. For example, 2 check-item files, 3 count
     * photos and 1 sheet photo done out of 8 shows 6 of 8.
     */
    private void updateProcessDialog() {
        if (uploadDialog != null) {
            currentProgress = checkProgress + ljProgress + zjProgress;
            uploadDialog.update(currentProgress, needUploadImageNum);
        }
    }

    /**
     * 重置状态
     */
    private void resetSubmitStatus() {
        // Clears the in-flight guard so submit works again. The switch is turned off only when an
        // upload dialog was created, and that dialog is dismissed.
        isUploading = false;
        if (uploadDialog != null) {
            uploadDialog.dismiss();
            sbInspectionReportDetailReview.setChecked(false);
        }
    }

    /**
     * 提交商检报告
     */
    private synchronized void submitReportData() {
        // Synchronized because up to three upload callbacks call in here. Calls made before all
        // three flags are true do nothing.
        if (checkImageUploadStatus && ljImageUploadStatus && zjImageUploadStatus) {
            inspOrderEntity.setInspOrderNo(inspOrderNo);

            // An empty result field leaves any value already in the entity unchanged.
            if (!TextUtils.isEmpty(etSubmissionReportResult.getText().toString())) {
                inspOrderEntity.setCountReportResult(etSubmissionReportResult.getText().toString());
            }

            if (!TextUtils.isEmpty(etQualityReportResult.getText().toString())) {
                inspOrderEntity.setQualityReportResult(etQualityReportResult.getText().toString());
            }

            // Each file list holds the kept files from upPic followed by the new files from that
            // section's upload callback.
            inspOrderEntity.setLjReports(ljReports);
            inspOrderEntity.setZjReports(zjReports);
            inspOrderEntity.setReportInfo(layoutCheckItem.getData());

            //提交商检报告
            RequestManager.submitInspectionReport(inspOrderEntity, new SimpleHttpCallback<BaseEntity>(mContext) {
                @Override
                public void success(BaseEntity baseEntity) {
                    dismissProgressDialog();
                    super.success(baseEntity);
                    ToastUtils.showToast(mContext, "提交成功");
                    // After a successful save the edit lock is released at once, before the
                    // possible status change.
                    releaseReportLock();
                    isUploading = false;
                    uploadDialog.success();
                    // The review switch is still on when the user confirmed the review. In that
                    // case, after the report is saved, the order is also marked "pass"; otherwise
                    // the page just closes. Cancelling the dialog turns the switch off.
                    if (sbInspectionReportDetailReview.isChecked()) {
                        modifyOrderStatus(inspOrderNo, "pass");
                    } else {
                        finish();
                    }
                }

                @Override
                public void error(int errorCode, String errorMsg) {
                    // On a failed save, the submit is re-enabled and the dialog closed, but the
                    // page stays open with its edits.
                    dismissProgressDialog();
                    resetSubmitStatus();
                    super.error(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * Each activity result goes to the check-item layout and to both photo grids, so any of them
     * can handle the pages it opened.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        layoutCheckItem.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        submissionReportRecyView.onActivityResult(requestCode, resultCode, data);
        qualitySheetRecyView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 检查图片
     */
    private void upPic() {
        // Starts each photo round with both flags false and both submit lists empty, so lists from
        // a failed earlier round are not reused.
        zjImageUploadStatus = false;
        ljImageUploadStatus = false;
        ljReports.clear();
        zjReports.clear();
        // Each server file whose URL is still in the grid is carried over with its original name
        // and key, without uploading it again. For example, with server files A and B, B removed
        // and C added, the list becomes A here and then A, C once C is uploaded.
        for (int i = 0; i < ljReport.size(); i++) {
            InspectionReportDetailEntity.InspInfoBean.LjReportsBean bean = ljReport.get(i);
            String url = bean.getFileUrl();
            if (realPhotoListOld.contains(url)) {
                ReportItemBean.ReportFiles reportFiles = new ReportItemBean.ReportFiles();
                reportFiles.setFileName(bean.getFileName());
                reportFiles.setFileKey(bean.getFileKey());
                ljReports.add(reportFiles);
            }
        }
        // The count photo upload starts before the sheet list is built; when there is nothing new
        // it sets its flag and calls submitReportData at once.
        upLoadReportPhonto(realPhotoList);

        for (int i = 0; i < zjReport.size(); i++) {
            InspectionReportDetailEntity.InspInfoBean.ZjReportsBean bean = zjReport.get(i);
            String url = bean.getFileUrl();
            if (sheetListOld.contains(url)) {
                ReportItemBean.ReportFiles reportFiles = new ReportItemBean.ReportFiles();
                reportFiles.setFileName(bean.getFileName());
                reportFiles.setFileKey(bean.getFileKey());
                zjReports.add(reportFiles);
            }
        }

        upLoadSheetPhoto(sheetUrl);
    }

    /**
     * 上传凭证
     *
     * @param realPhotoList
     */
    private void upLoadReportPhonto(List<String> realPhotoList) {
        // With no new photos the section counts as done at once, and it still calls
        // submitReportData in case it is the last of the three to finish.
        if (realPhotoList == null || realPhotoList.isEmpty()) {
            ljImageUploadStatus = true;
            submitReportData();
            return;
        }

        // The new photos are added to the total before the dialog is created in startSubmit.
        needUploadImageNum = needUploadImageNum + realPhotoList.size();
        UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity uploadFilesEntity) {

                for (int i = 0; i < uploadFilesEntity.getFileEntityArray().length; i++) {
                    //截取fileName后面的名字
                    String showFileName = uploadFilesEntity.getFileEntityArray()[i].getName().substring(11);
                    ReportItemBean.ReportFiles reportFiles = new ReportItemBean.ReportFiles();

                    reportFiles.setFileName(showFileName);
                    reportFiles.setFileKey(uploadFilesEntity.getFileEntityArray()[i].getName());
                    ljReports.add(reportFiles);
                }
                // The section's progress is set to the number of files returned, in one step, when
                // the whole batch finishes.
                ljProgress = uploadFilesEntity.getFileEntityArray().length;
                updateProcessDialog();
                ljImageUploadStatus = true;
                submitReportData();
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                // A failed photo upload ends the round; the flag stays false, so submitReportData
                // can never send this round.
                resetSubmitStatus();
                dismissProgressDialog();
            }

        }, "", compressImgs(realPhotoList));
    }

    /**
     * 上传凭证
     *
     * @param realPhotoList
     */
    private void upLoadSheetPhoto(List<String> realPhotoList) {
        // Mirrors upLoadReportPhonto for the quality sheet photos, filling zjReports and
        // zjProgress.
        if (realPhotoList == null || realPhotoList.isEmpty()) {
            zjImageUploadStatus = true;
            submitReportData();
            return;
        }

        needUploadImageNum = needUploadImageNum + realPhotoList.size();
        UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity uploadFilesEntity) {

                for (int i = 0; i < uploadFilesEntity.getFileEntityArray().length; i++) {
                    //截取fileName后面的名字
                    String showFileName = uploadFilesEntity.getFileEntityArray()[i].getName().substring(11);

                    ReportItemBean.ReportFiles reportFiles = new ReportItemBean.ReportFiles();
                    reportFiles.setFileName(showFileName);
                    reportFiles.setFileKey(uploadFilesEntity.getFileEntityArray()[i].getName());
                    zjReports.add(reportFiles);
                }
                zjProgress = uploadFilesEntity.getFileEntityArray().length;
                updateProcessDialog();
                zjImageUploadStatus = true;
                submitReportData();
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                dismissProgressDialog();
                resetSubmitStatus();
            }

        }, "", compressImgs(realPhotoList));
    }

    /**
     * Returns the compressed image paths in the order of the input list; a null path is changed to
     * an empty string before it is compressed.
     */
    private String[] compressImgs(List<String> photos) {
        String[] fileArray = new String[photos.size()];
        for (int i = 0; i < photos.size(); i++) {
            String realPathFromUri = photos.get(i);
            fileArray[i] = ImageUtils.compressImage(mContext, StringUtils.nullToEmpty(realPathFromUri));
        }
        return fileArray;
    }

    /**
     * The lock is released on every back navigation, including the title bar's back arrow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // 释放编辑锁
        releaseReportLock();
    }

    /**
     * Sends the "release" action for this order's report lock. Both callbacks only run the default
     * SimpleHttpCallback handling, so a failed release does not change the page.
     */
    private void releaseReportLock() {
        RequestManager.getInspectionReportLock(inspOrderNo, "", "release", "", new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                super.error(errorCode, errorMsg);
            }
        });
    }
}
