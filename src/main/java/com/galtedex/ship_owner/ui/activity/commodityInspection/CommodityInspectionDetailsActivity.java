/*
 * Drives a form for creating or editing a commodity inspection order and submitting it to the
 * server. Launch extras choose the mode: an existing order number means edit mode, a serialized
 * waybill prefills and locks several fields, and otherwise the form starts empty. Fields are
 * filled from that waybill, from orders loaded through RequestManager.queryInspOder, and from pick
 * pages whose answers return through onActivityResult. Submitting runs checkPartams, then upPic.
 * upPic keeps the order's remaining remote report files and uploads new local photos for each
 * switched-on report. Each upload step sets its flag and calls checkAndNoticeBid, which gathers
 * the result texts and check items and calls submit once both flags are set.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.manager.UploadManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.PopWindowManager;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.InputFilterNoEmoji;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.TextViewUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.QueryInspOrderEntity;
import com.galtedex.ship_owner.entity.commodityInspection.QueryReportItemListEntity;
import com.galtedex.ship_owner.entity.commodityInspection.ReportCheckItemSubmitBean;
import com.galtedex.ship_owner.entity.commodityInspection.ReportEntity;
import com.galtedex.ship_owner.entity.commodityInspection.ReportItemBean;
import com.galtedex.ship_owner.entity.commodityInspection.UnbindWaybillEntity;
import com.galtedex.commonlib.entity.ContactInfoEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView;
import com.galtedex.ship_owner.ui.widget.InspectionOrderNumberInspectView;
import com.galtedex.ship_owner.ui.widget.InspectionOrderSampleInspectView;
import com.galtedex.commonbusiness.widget.PickerViewManager;
import com.galtedex.ship_owner.utils.PhoneContactsUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.widget.ImDialog;
import me.iwf.photopicker.widget.InspectionPortDialog;

import pickerview.listener.OnTimeSelectListener;

public class CommodityInspectionDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_inspection_details_no)
    TextView tvInspectionDetailsNo;
    @BindView(R.id.rl_inspection_details_no)
    RelativeLayout rlInspectionDetailsNo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_ship_owner_name)
    ImageView img_ship_owner_name;
    @BindView(R.id.check_count_report)
    SwitchButton checkCountReport;
    @BindView(R.id.check_quality_report)
    SwitchButton checkQualityReport;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitleBar;
    @BindView(R.id.tv_cargo_name)
    TextView tvCargoName;
    @BindView(R.id.et_sign_good)
    EditText etSignGood;
    @BindView(R.id.tv_ship_owner_name)
    TextView tvShipOwnerName;
    @BindView(R.id.et_ship_owner_name)
    EditText etShipOwnerName;
    @BindView(R.id.tv_inspection_ship_name)
    TextView tvShipName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_port_name)
    TextView tvPortName;
    @BindView(R.id.tv_store_area_name)
    TextView tvStoreAreaName;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    /**
     * Text of the count report result. Its emoji filter, 500-character trim and counter are set up
     * in setEdtiText. checkAndNoticeBid sends it as submissionReportResult only while
     * checkCountReport is on.
     */
    @BindView(R.id.et_submission_report_result)
    EditText etCountResult;
    @BindView(R.id.tv_quality_report_result_hint)
    TextView tvQualityReportResultHint;
    /**
     * Text of the quality report result, sent as qualityReportResult only while checkQualityReport
     * is on; set up in setEdtiText like etCountResult.
     */
    @BindView(R.id.et_quality_report_result)
    EditText etPzResult;
    @BindView(R.id.tv_submission_report_result_hint)
    TextView tvSubmissionReportResultHint;
    /**
     * Photo grid of the quality report. It is initialised empty in initData and again in
     * refreshView with the loaded order's file URLs.
     */
    @BindView(R.id.quality_sheet_recy_view)
    AddPhotoGridView qualitySheetRecyView;
    @BindView(R.id.ll_quality_sheet)
    LinearLayout lLQualitySheet;
    @BindView(R.id.ll_count_report)
    LinearLayout llCountReport;
    /**
     * Receives the check items whose styleType is "1". Its selected items are submitted in
     * reportInfo ahead of those of sampleCheckView.
     */
    @BindView(R.id.ll_add_report_number_check)
    InspectionOrderNumberInspectView numberCheckView;
    /**
     * Receives every check item whose styleType is anything other than "1".
     */
    @BindView(R.id.ll_add_report_sample_check)
    InspectionOrderSampleInspectView sampleCheckView;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_trd_order_no)
    TextView tvTrdOrderNo;
    @BindView(R.id.ll_wayill)
    LinearLayout llWaybill;

    /**
     * Photo grid of the count report, wired like qualitySheetRecyView but feeding the tj photo
     * lists.
     */
    @BindView(R.id.submission_report_recy_view)
    AddPhotoGridView submissionReportRecyView;
    @BindView(R.id.tv_inspcetion_status)
    TextView tvInspectionStatus;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_inspection_ok)
    TextView tvInspectionOk;
    @BindView(R.id.ll_inspection_details_btn)
    LinearLayout llInspectionDetailsBtn;
    @BindView(R.id.tv_result_details_btn)
    TextView tvResultDetailsBtn;


    /**
     * Request codes matched in onActivityResult. The contacts picker separately uses request code
     * 0.
     */
    private final int REQUEST_CODE_CARGO_THREE_LEVEL = 1;
    private final int REQUEST_CODE_PORT_THREE_LEVEL = 2;
    private final int REQUEST_CODE_STORE_AREA_THREE_LEVEL = 3;
    private final int REQUEST_CODE_SHIP = 4;
    private final int REQUEST_CODE_CHOOSE_ENTRUST_SINGLE = 5;
    /**
     * Photo limit passed to each of the two grids.
     */
    private static final int MAX_PHOTO_COUNT = 9;
    /**
     * The first four keys are passed to PageManager to select which pick page opens.
     * BUSINESS_CHAT_USER_NAME, PHONE, TRD_ORDER_NO, DETAILS_INSPORDERNO and INSP_COMPANY_ID are
     * read from the launching intent in initData. TRD_ORDER_NO carries a serialized waybill
     * object, not a number.
     */
    public static final String PAGE_CARGO_NAME = "pageCargoName";
    public static final String PAGE_PORT_NAME = "pagePortName";
    public static final String PAGE_SHIP_NAME = "pageShipName";
    public static final String PAGE_STORE_AREA_NAME = "pageStoreAreaName";
    public static final String INSP_ORDER_NO = "quickInspOrderNo";
    public static final String BUSINESS_CHAT_USER_NAME = "businessChatUserName";
    public static final String PHONE = "phone";
    public static final String TRD_ORDER_NO = "unbindWaybillEntity";
    public static final String DETAILS_INSPORDERNO = "detailsInspOrderNo";
    public static final String INSP_COMPANY_ID = "inspCompanyId";
    private static final int TRY_SUBMIT_FRIST_CODE = 0x299;
    /**
     * quickInspOrderNo comes from the quick-order chooser and is loaded into the form by
     * queryInspOder. detailsInspOrderNo marks edit mode and is sent as the order number on submit.
     * The chat user name and phone feed the contact dialog. inspCompanyId is passed through to
     * submit unchanged.
     */
    private String quickInspOrderNo, businessChatUserName, phone, inspCompanyId, detailsInspOrderNo;
    /**
     * Values that submit sends. Ids are kept beside names because the TextViews hold only names.
     * portNum is set only by the waybill port dialog. shipOwnerName is recomputed by checkPartams
     * before every submit.
     */
    private String goodId, goodName;
    private String shipId;
    private String portId;
    private String portName;
    private String portNum;
    private String storeAreaId;
    private String storeAreaName;
    private String trdOrderNo;
    private String shipOwnerName;
    /**
     * SPManager key of the one-time guide popup; the default 0 means the popup has not been shown.
     */
    private String guide = "guide";

    /*
    数量报告图片*/
    List<String> submissionReportPhotosUrl = new ArrayList<>();
    /*
    品质报告图片*/
    List<String> qualitySheetPhotosUrl = new ArrayList<>();
    /**
     * 本地量货报告
     */
    List<String> tjLocalPhotoList = new ArrayList<>();
    /**
     * 远程量货报告
     */
    List<String> tjRemotePhotoList = new ArrayList<>();
    /**
     * 本地品质报告
     */
    List<String> pzLocalPhotoList = new ArrayList<>();
    /**
     * 远程品质报告
     */
    List<String> pzRemotePhotoList = new ArrayList<>();

    /**
     * Report files of the loaded order. The grids hand back only URLs, so upPic looks a kept URL
     * up here to recover its file name and key.
     */
    List<QueryInspOrderEntity.InspInfoBean.TjReportsBean> tjReports = new ArrayList<>();
    List<QueryInspOrderEntity.InspInfoBean.PzReportsBean> pzReports = new ArrayList<>();
    /**
     * Waybill passed in at launch. When it is non-null, it fills cargo, ship, owner and phone,
     * blocks the cargo and ship pickers, and makes the port row open a dialog of its ports.
     */
    private UnbindWaybillEntity.waybillBean unbindWaybillEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_inspection_details;
    }

    /**
     * reportInfo holds the check items gathered at the last submit. tjReport and pzReport collect
     * each report's files, kept remote ones plus newly uploaded ones, and are cleared at the start
     * of every upPic.
     */
    private List<ReportCheckItemSubmitBean> reportInfo = new ArrayList<>();
    private List<ReportEntity> tjReport = new ArrayList<>();
    private List<ReportEntity> pzReport = new ArrayList<>();
    /**
     * Becomes true only in refreshView, when an order carries a non-empty check-item list.
     * queryReportItemList's callback returns early while it is true. Nothing here sets it back to
     * false.
     */
    private boolean orderReportItemsLoaded = false;


    @Override
    protected void initView() {
        setTitle();
        //控制数量报告的显示和隐藏
        checkCountReport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    llCountReport.setVisibility(View.GONE);
                } else {
                    llCountReport.setVisibility(View.VISIBLE);
                }
            }
        });
        //控制品质报告的显示和隐藏
        checkQualityReport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    lLQualitySheet.setVisibility(View.GONE);
                } else {
                    lLQualitySheet.setVisibility(View.VISIBLE);
                }
            }
        });


        etShipOwnerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The toast fires when the text reaches exactly 30 characters. This watcher
                // neither cuts nor blocks longer input.
                if (s.toString().length() == 30) {
                    ToastUtils.showToast(mContext, "请规范输入，船东/船代名称长度在30个字以内");

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

//设置标题

    private void setTitle() {
        mytitleBar.setTitle("商检委托");
        mytitleBar.setFinishActivity(this);
        mytitleBar.setActionGrayTv("快速下单");
        mytitleBar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the quick-order chooser. Its answer arrives in onActivityResult under
                // REQUEST_CODE_CHOOSE_ENTRUST_SINGLE and loads that order into the form.
                PageManager.openChooseEntrustSingle(mContext, REQUEST_CODE_CHOOSE_ENTRUST_SINGLE);
            }
        });
        //引导页
        final Integer count = SPManager.getInstance().getInt(guide, 0);
        mytitleBar.post(new Runnable() {
            @Override
            public void run() {
                // The popup is skipped if the activity is already finishing, so it is never
                // anchored to a closing screen.
                if (count == 0 && !isFinishing()) {
                    PopWindowManager.create(mContext).showInspectionInfoPopup(mytitleBar.getActionView(),
                            new PopWindowManager.bbsInfoOnClickListener() {
                                @Override
                                public void onTv1Click() {
                                    dismissProgressDialog();
                                }
                            });
                }

                // The flag is written whether or not the popup showed, so the guide appears at
                // most on the first open.
                SPManager.getInstance().putInt(guide, 1);
            }

        });

    }

    @Override
    protected void initData() {
        // The result-field watchers are attached before any order load. When refreshView later
        // sets those texts, their counters and trimming already apply.
        setEdtiText();
        Intent intent = getIntent();
        inspCompanyId = intent.getStringExtra(INSP_COMPANY_ID);
        businessChatUserName = intent.getStringExtra(BUSINESS_CHAT_USER_NAME);
        phone = getIntent().getStringExtra(PHONE);
        // A null result means no waybill was passed. setStatusVisible, refreshView and several
        // click handlers branch on this.
        unbindWaybillEntity = (UnbindWaybillEntity.waybillBean) getIntent().getSerializableExtra(TRD_ORDER_NO);

        detailsInspOrderNo = getIntent().getStringExtra(DETAILS_INSPORDERNO);
        etSignGood.addTextChangedListener(new TextViewUtils(mContext, "", 999999.999, 3, 0));


        // In edit mode the details button bar is hidden while the soft keyboard is open. For a new
        // order the submit bar is hidden instead. Each bar shows again when the keyboard closes.
        if (!TextUtils.isEmpty(detailsInspOrderNo)) {
            addKeyboardChangedListener(new OnKeyboardChangedListener() {
                @Override
                public void open() {
                    llInspectionDetailsBtn.setVisibility(View.GONE);
                }

                @Override
                public void close() {
                    llInspectionDetailsBtn.setVisibility(View.VISIBLE);
                }
            });
        } else {
            addKeyboardChangedListener(new OnKeyboardChangedListener() {
                @Override
                public void open() {
                    llBtn.setVisibility(View.GONE);
                }

                @Override
                public void close() {
                    llBtn.setVisibility(View.VISIBLE);
                }
            });

        }


        // First setup of the count report grid with the still-empty URL list. The lists delivered
        // to newPics and oldDatas replace tjLocalPhotoList and tjRemotePhotoList, which upPic
        // uploads and matches against tjReports respectively.
        submissionReportRecyView.initData(222, submissionReportPhotosUrl, MAX_PHOTO_COUNT, new AddPhotoGridView.PicViewListener() {
            @Override
            public void hasPicNum(boolean has, int num) {
            }

            @Override
            public void allPics(List<String> url) {
            }

            @Override
            public void newPics(List<String> urls) {
                tjLocalPhotoList = urls;
            }

            @Override
            public void oldDatas(List<String> urls) {
                tjRemotePhotoList = urls;
            }
        });


        // Same wiring for the quality report grid, feeding pzLocalPhotoList and pzRemotePhotoList.
        qualitySheetRecyView.initData(333, qualitySheetPhotosUrl, MAX_PHOTO_COUNT, new AddPhotoGridView.PicViewListener() {
            @Override
            public void hasPicNum(boolean has, int num) {

            }

            @Override
            public void allPics(List<String> url) {

            }

            @Override
            public void newPics(List<String> urls) {
                pzLocalPhotoList = urls;
            }

            @Override
            public void oldDatas(List<String> urls) {
                pzRemotePhotoList = urls;
            }
        });
        // Both this query and queryReportItemList below are asynchronous and both fill the
        // check-item views; items loaded from an order are kept if the default list arrives later.
        if (!TextUtils.isEmpty(detailsInspOrderNo)) {
            queryEditInspOder();
        }
        // This runs right after the order query is sent and before its answer arrives. It sets the
        // starting layout, which refreshView may change once the order loads.
        setStatusVisible();
        // Runs for every mode, including edit mode, so the views get the default check items
        // unless an order supplies its own.
        queryReportItemList();
    }

    /**
     * 设置状态
     */
    private void setStatusVisible() {
        // A launch waybill binds only to a new order. With detailsInspOrderNo set, this branch is
        // skipped even when a waybill was passed.
        if (unbindWaybillEntity != null && TextUtils.isEmpty(detailsInspOrderNo)) {
            llWaybill.setVisibility(View.VISIBLE);
            etShipOwnerName.setVisibility(View.GONE);
            tvShipOwnerName.setVisibility(View.VISIBLE);
            boundWaybill();
        } else {
            llWaybill.setVisibility(View.GONE);
            etShipOwnerName.setVisibility(View.VISIBLE);
            tvShipOwnerName.setVisibility(View.GONE);
        }

        // Edit mode without a waybill: the submit bar becomes the details bar and the order number
        // row replaces the title. The waybill row is shown, and refreshView hides it again if the
        // order has no waybill number.
        if (!TextUtils.isEmpty(detailsInspOrderNo) && unbindWaybillEntity == null) {
            llBtn.setVisibility(View.GONE);
            llInspectionDetailsBtn.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            rlInspectionDetailsNo.setVisibility(View.VISIBLE);
            llWaybill.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Copies the waybill's number, cargo, sign amount, ship, owner and phone into both the views
     * and the fields submit reads. Port and store area are left for the user, and the port is
     * picked from the waybill's own port list.
     */
    private void boundWaybill() {
        trdOrderNo = unbindWaybillEntity.getWaybillNo();
        tvTrdOrderNo.setText(unbindWaybillEntity.getWaybillNo());
        goodId = unbindWaybillEntity.getMaterialCategoryId();
        goodName = unbindWaybillEntity.getMaterialCategoryName();
        tvCargoName.setText(unbindWaybillEntity.getMaterialCategoryName());
        etSignGood.setText(unbindWaybillEntity.getSignTotal());
        shipId = unbindWaybillEntity.getShipId();
        tvShipName.setText(unbindWaybillEntity.getShipName());
        tvShipOwnerName.setText(unbindWaybillEntity.getShipCompanyName());
        shipOwnerName = unbindWaybillEntity.getShipCompanyName();
        etPhone.setText(unbindWaybillEntity.getShipBusinessUserPhone());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * 查询商检项目
     */
    private void queryReportItemList() {
        // Fetches the default check items and splits them by styleType: "1" goes to
        // numberCheckView and every other value to sampleCheckView. The progress dialog is closed
        // on both outcomes. An error, an empty list or a null answer leaves the views as they
        // were.
        showProgressDialog();
        RequestManager.queryReportItemList(new HttpRequestCallBack<QueryReportItemListEntity>() {
            @Override
            public void onSuccess(QueryReportItemListEntity queryReportItemListEntity) {
                dismissProgressDialog();
                // Skipped once an order has supplied its own items, so the order's selection is
                // not replaced by the defaults.
                if (queryReportItemListEntity == null || orderReportItemsLoaded) {
                    return;
                }
                List<ReportItemBean> reportItemBeans = queryReportItemListEntity.getReportItemBeanList();
                if (reportItemBeans == null || reportItemBeans.isEmpty())
                    return;
                List<ReportItemBean> numberReportItems = new ArrayList<>();
                List<ReportItemBean> sampleReportItems = new ArrayList<>();
                for (ReportItemBean reportItemBean : reportItemBeans) {
                    if (reportItemBean.getStyleType().equals("1")) {
                        numberReportItems.add(reportItemBean);
                    } else {
                        sampleReportItems.add(reportItemBean);
                    }
                }
                numberCheckView.setData(numberReportItems);
                sampleCheckView.setData(sampleReportItems);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Latest text length of each result field, written in onTextChanged and read in
     * afterTextChanged of the same watcher.
     */
    private int subLength;
    private int qualityLength;


    private void setEdtiText() {
        // Emoji are filtered on input. The watcher shows the current length as a count out of 500
        // and trims anything longer.
        etCountResult.setFilters(new InputFilter[]{new InputFilterNoEmoji(mContext)});
        etCountResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.toString().length();
                tvQualityReportResultHint.setText(length + "/" + 500);
                subLength = length;
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // When the text exceeds 500 characters it is cut to its first 500 in one pass.
                // clear and insert trigger this watcher again, which finds nothing to trim.
                if (subLength > 500) {
                    s.clear();
                    s.insert(0, str.substring(0, 500));
                }

            }
        });

        etPzResult.setFilters(new InputFilter[]{new InputFilterNoEmoji(mContext)});
        etPzResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.toString().length();
                tvSubmissionReportResultHint.setText(length + "/" + 500);
                qualityLength = length;
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Example: pasting 30 characters into 480 gives 510, and the first 500 are kept. A
                // paste in the middle therefore loses text from the end, not from the paste.
                if (qualityLength > 500) {
                    s.clear();
                    s.insert(0, str.substring(0, 500));
                }
            }
        });

    }

    /**
     * 查询委托单
     */
    private void queryInspOder() {
        // Loads the quick-order pick into the form through refreshView. Errors are only logged and
        // leave the form unchanged. It differs from queryEditInspOder only in the order number it
        // sends.
        RequestManager.queryInspOder(quickInspOrderNo, new HttpRequestCallBack<QueryInspOrderEntity>() {
            @Override
            public void onSuccess(QueryInspOrderEntity queryInspOrderEntity) {
                if (queryInspOrderEntity != null) {
                    refreshView(queryInspOrderEntity);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils.logError(errorMsg);
            }
        });
    }

    /**
     * 查询编辑委托单
     */
    private void queryEditInspOder() {
        // Loads the order being edited. The restore button also calls it to overwrite unsaved
        // edits with the saved order.
        RequestManager.queryInspOder(detailsInspOrderNo, new HttpRequestCallBack<QueryInspOrderEntity>() {
            @Override
            public void onSuccess(QueryInspOrderEntity queryInspOrderEntity) {
                if (queryInspOrderEntity != null) {
                    refreshView(queryInspOrderEntity);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils.logError(errorMsg);
            }
        });
    }

    /**
     * Fills the form from a loaded order. The photo URL lists are cleared first so that a reload
     * does not duplicate photos, and the grids are then re-initialised with the order's files.
     */
    private void refreshView(QueryInspOrderEntity queryInspOrderEntity) {
        submissionReportPhotosUrl.clear();
        qualitySheetPhotosUrl.clear();
        QueryInspOrderEntity.InspInfoBean inspInfoBean = queryInspOrderEntity.getInspInfo();
        if (inspInfoBean == null) {
            return;
        }
        // With a launch waybill, the values from boundWaybill are kept. The order's cargo, sign
        // amount, ship, phone, port, store area, end time and status are then not applied.
        if (unbindWaybillEntity == null) {
            tvCargoName.setText(inspInfoBean.getGoodName());
            goodName = inspInfoBean.getGoodName();
            goodId = inspInfoBean.getGoodId();
            etSignGood.setText(inspInfoBean.getSignGood());
            tvShipName.setText(inspInfoBean.getShipName());
            shipId = inspInfoBean.getShipId();
            etPhone.setText(inspInfoBean.getShipOwnerPhone());
            portId = inspInfoBean.getPortId();
            tvPortName.setText(inspInfoBean.getPortName());
            portName = inspInfoBean.getPortName();
            storeAreaId = inspInfoBean.getStoreAreaId();
            storeAreaName = inspInfoBean.getStoreAreaName();
            tvStoreAreaName.setText(inspInfoBean.getStoreAreaName());
            tvEndTime.setText(inspInfoBean.getEndTime());
            shipOwnerName = inspInfoBean.getShipOwnerName();
            if (!TextUtils.isEmpty(detailsInspOrderNo)) {
                tvInspectionDetailsNo.setText("委托单编号:" + detailsInspOrderNo);
            }
            if (!TextUtils.isEmpty(inspInfoBean.getStatusName())){
                tvInspectionStatus.setText(inspInfoBean.getStatusName());
            }

        }

        // In edit mode the owner name control follows whether the order has a waybill number. It
        // is fixed text if it does and an editable field otherwise, which matches the control
        // checkPartams reads the name from.
        if (!TextUtils.isEmpty(detailsInspOrderNo)) {
            if (!TextUtils.isEmpty(inspInfoBean.getTrdOrderNo())) {
                trdOrderNo = inspInfoBean.getTrdOrderNo();
                llWaybill.setVisibility(View.VISIBLE);
                tvTrdOrderNo.setText(inspInfoBean.getTrdOrderNo());
                tvShipOwnerName.setVisibility(View.VISIBLE);
                etShipOwnerName.setVisibility(View.GONE);
                tvShipOwnerName.setText(inspInfoBean.getShipOwnerName());
            } else {
                llWaybill.setVisibility(View.GONE);
                tvShipOwnerName.setVisibility(View.GONE);
                etShipOwnerName.setVisibility(View.VISIBLE);
                etShipOwnerName.setText(inspInfoBean.getShipOwnerName());

            }


        } else {
            // For a quick-order pick, trdOrderNo is not taken from the order. Without a launch
            // waybill, the owner name becomes editable and the waybill row is hidden.
            if (!TextUtils.isEmpty(quickInspOrderNo) && unbindWaybillEntity != null) {
                llWaybill.setVisibility(View.VISIBLE);

            } else if (unbindWaybillEntity == null && !TextUtils.isEmpty(quickInspOrderNo)) {

                tvShipOwnerName.setVisibility(View.GONE);
                etShipOwnerName.setVisibility(View.VISIBLE);
                llWaybill.setVisibility(View.GONE);
                etShipOwnerName.setText(inspInfoBean.getShipOwnerName());
            }
        }


        // Setting these texts runs the watchers from setEdtiText, so the counters show the loaded
        // lengths.
        etCountResult.setText(inspInfoBean.getCountReportDesc());
        etPzResult.setText(inspInfoBean.getQualityReportDesc());
        if (inspInfoBean.getTjReports() == null) {
            tjReports = new ArrayList<>();
        }
        if (inspInfoBean.getPzReports() == null) {
            pzReports = new ArrayList<>();
        }

        // Both switches are forced on, and their listeners show both sections. A following submit
        // therefore includes both reports unless the user turns one off.
        checkCountReport.setChecked(true);
        checkQualityReport.setChecked(true);

        // tjReports takes the order's count report files, and their URLs fill the list the grid
        // displays.
        if ((inspInfoBean.getTjReports() != null && !inspInfoBean.getTjReports().isEmpty()) || !TextUtils.isEmpty(etPzResult.getText().toString())) {
            if (inspInfoBean.getTjReports() != null) {
                tjReports = queryInspOrderEntity.getInspInfo().getTjReports();
            }
            for (int x = 0; x < tjReports.size(); x++) {
                submissionReportPhotosUrl.add(tjReports.get(x).getFileUrl());
            }

        }

        if ((inspInfoBean.getPzReports() != null && !inspInfoBean.getPzReports().isEmpty()) || !TextUtils.isEmpty(etCountResult.getText().toString())) {
            if (inspInfoBean.getPzReports() != null) {
                pzReports = queryInspOrderEntity.getInspInfo().getPzReports();
            }
            for (int x = 0; x < pzReports.size(); x++) {
                qualitySheetPhotosUrl.add(pzReports.get(x).getFileUrl());
            }
        }

        // Re-initialised with the filled URL lists, using the same callbacks as in initData to
        // feed the local and remote lists.
        submissionReportRecyView.initData(222, submissionReportPhotosUrl, MAX_PHOTO_COUNT, new AddPhotoGridView.PicViewListener() {
            @Override
            public void hasPicNum(boolean has, int num) {
            }

            @Override
            public void allPics(List<String> url) {
            }

            @Override
            public void newPics(List<String> urls) {
                tjLocalPhotoList = urls;
            }

            @Override
            public void oldDatas(List<String> urls) {
                tjRemotePhotoList = urls;
            }
        });


        qualitySheetRecyView.initData(333, qualitySheetPhotosUrl, MAX_PHOTO_COUNT, new AddPhotoGridView.PicViewListener() {
            @Override
            public void hasPicNum(boolean has, int num) {

            }

            @Override
            public void allPics(List<String> url) {

            }

            @Override
            public void newPics(List<String> urls) {
                pzLocalPhotoList = urls;
            }

            @Override
            public void oldDatas(List<String> urls) {
                pzRemotePhotoList = urls;
            }
        });
        // The order's own check items, split by styleType like the default list. When present,
        // they also set orderReportItemsLoaded. A missing or empty list leaves the views showing
        // what they had.
        List<ReportItemBean> reportItemBeanList = queryInspOrderEntity.getReportInfo();
        if (reportItemBeanList == null || reportItemBeanList.isEmpty()) {
            return;
        } else {
            List<ReportItemBean> numberReportItems = new ArrayList<>();
            List<ReportItemBean> sampleReportItems = new ArrayList<>();
            for (ReportItemBean reportItemBean : reportItemBeanList) {
                if (reportItemBean.getStyleType().equals("1")) {
                    numberReportItems.add(reportItemBean);
                } else {
                    sampleReportItems.add(reportItemBean);
                }
            }
            numberCheckView.setData(numberReportItems);
            sampleCheckView.setData(sampleReportItems);
            orderReportItemsLoaded = true;
        }


    }


    /**
     * One handler for all clickable rows. Pickers opened here answer through onActivityResult, and
     * both the submit and inspection-ok buttons run checkPartams followed by upPic.
     */
    @OnClick({R.id.ll_end_time, R.id.ll_port, R.id.ll_store_area,
            R.id.tv_submit, R.id.ll_ship, R.id.ll_cargo, R.id.img_ship_owner_name, R.id.btn_im, R.id.tv_result_details_btn, R.id.tv_inspection_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cargo:
                // With a launch waybill the cargo is fixed and the click does nothing.
                if (unbindWaybillEntity == null) {
                    PageManager.openThreeLevelPage(mContext, PAGE_CARGO_NAME, REQUEST_CODE_CARGO_THREE_LEVEL);
                }

                break;
            case R.id.ll_end_time:
                showSelectEndTime();
                break;
            case R.id.ll_port:
                if (unbindWaybillEntity == null) {
                    PageManager.openThreeLevelPage(mContext, PAGE_PORT_NAME, REQUEST_CODE_PORT_THREE_LEVEL);
                    break;
                } else {
                    // With a waybill the port is chosen from its own port list instead of the
                    // general picker. Entry 0 fills the from-port slot and entries 1 to 3 fill the
                    // three destination slots. A slot stays null when its entry is missing or its
                    // name is empty, and entries past index 3 are ignored. Example: two named
                    // ports fill from and toF and leave toS and toT null.
                    List<UnbindWaybillEntity.waybillBean.PortInfosBean> portInfos = unbindWaybillEntity.getPortInfos();
                    InspectionPortDialog portDialog = new InspectionPortDialog(mContext);
                    String from = null;
                    String toF = null;
                    String toS = null;
                    String toT = null;
                    String fromId = null;
                    String toFId = null;
                    String toSId = null;
                    String toTId = null;
                    String fromNum = null;
                    String toFNum = null;
                    String toSNum = null;
                    String toTNum = null;

                    List<String> stringList = new ArrayList<>();
                    List<String> idList = new ArrayList<>();
                    List<String> portNumList = new ArrayList<>();
                    for (int x = 0; x < portInfos.size(); x++) {
                        String portName = portInfos.get(x).getPortName();
                        stringList.add(portName);
                        idList.add(portInfos.get(x).getPortId());
                        portNumList.add(portInfos.get(x).getPortNum());
                    }

                    if (portInfos.size() > 0 && !TextUtils.isEmpty(stringList.get(0))) {
                        from = stringList.get(0);
                        fromId = idList.get(0);
                        fromNum = portNumList.get(0);


                    }
                    if (portInfos.size() > 1 && !TextUtils.isEmpty(stringList.get(1))) {
                        toF = stringList.get(1);
                        toFId = idList.get(1);
                        toFNum = portNumList.get(1);
                    }
                    if (portInfos.size() > 2 && !TextUtils.isEmpty(stringList.get(2))) {
                        toS = stringList.get(2);
                        toSId = idList.get(2);
                        toSNum = portNumList.get(2);
                    }
                    if (portInfos.size() > 3 && !TextUtils.isEmpty(stringList.get(3))) {
                        toT = portInfos.get(3).getPortName();
                        toTId = idList.get(3);
                        toTNum = portNumList.get(3);
                    }

                    // The anonymous listener below can only capture final locals, hence these
                    // copies. Each callback sets portName, portId, portNum and the shown text from
                    // the same slot.
                    final String finalFrom = from;
                    final String finalFromId = fromId;
                    final String finalToFId = toFId;
                    final String finalToF = toF;
                    final String finalToSId = toSId;
                    final String finalToS = toS;
                    final String finalToTId = toTId;
                    final String finalToT = toT;
                    final String finalFromNum = fromNum;
                    final String finalToFNum = toFNum;
                    final String finalToSNum = toSNum;
                    final String finalToTNum = toTNum;
                    portDialog.dialogSet(from, toF, toS, toT,
                            new InspectionPortDialog.ArticleMenuOnClickListener() {
                                @Override
                                public void fromPort() {
                                    portName = finalFrom;
                                    tvPortName.setText(finalFrom);
                                    portId = finalFromId;
                                    portNum = finalFromNum;
                                }

                                @Override
                                public void toPortF() {
                                    portName = finalToF;
                                    tvPortName.setText(finalToF);
                                    portId = finalToFId;
                                    portNum = finalToFNum;
                                }

                                @Override
                                public void toPortS() {
                                    portName = finalToS;
                                    tvPortName.setText(finalToS);
                                    portId = finalToSId;
                                    portNum = finalToSNum;
                                }

                                @Override
                                public void toPortT() {
                                    portName = finalToT;
                                    tvPortName.setText(finalToT);
                                    portId = finalToTId;
                                    portNum = finalToTNum;
                                }
                            });


                }
                break;
            case R.id.ll_store_area:
                // Store area always uses the search page, even for waybill orders.
                PageManager.openSearchPage(mContext, PAGE_STORE_AREA_NAME, REQUEST_CODE_STORE_AREA_THREE_LEVEL);
                break;
            case R.id.tv_submit:

                // The upload and submit chain starts only after every field check passes.
                if (checkPartams()) {
                    upPic();
                }

                break;

            case R.id.ll_ship:
                // The ship is fixed when the form has a waybill number or a launch waybill. The
                // return here has the same effect as the break.
                if (TextUtils.isEmpty(trdOrderNo) && unbindWaybillEntity == null) {
                    PageManager.openSearchPage(mContext, PAGE_SHIP_NAME, REQUEST_CODE_SHIP);

                } else {
                    return;
                }
                break;

            case R.id.img_ship_owner_name:
                // Request code 0 brings the picked contact back to onActivityResult. Permission
                // answers reach PhoneContactsUtils through onRequestPermissionsResult.
                PhoneContactsUtils.openContactsPage((Activity) mContext, 0);
                break;
            case R.id.btn_im:
                // Offers chat with businessChatUserName or a dial dialog for phone, both taken
                // from the launch extras.
                final ImDialog imDialog = new ImDialog(mContext);
                imDialog.dialogSet("电话沟通", "在线沟通", new ImDialog.ArticleMenuOnClickListener() {
                    @Override
                    public void callIm() {
                        PageManager.openChatActivity(mContext, false, businessChatUserName);
                    }

                    @Override
                    public void callPhone() {
                        DialogManager.create(mContext).showDialPhoneDialog(phone);
                    }
                });
                break;
            case R.id.tv_result_details_btn:
                // Reloads the saved order over the edited form. The toast is shown at once, before
                // the reload's answer arrives.
                if (!TextUtils.isEmpty(detailsInspOrderNo)) {
                    queryEditInspOder();
                }
                ToastUtils.showToast(mContext, "恢复成功");
                break;
            case R.id.tv_inspection_ok:
                // Same path as tv_submit, reached from the details button bar in edit mode.
                if (checkPartams()) {
                    upPic();
                }
                break;
        }
    }

    /**
     * isUploading blocks a second upPic while one is running. It is cleared when an upload fails
     * or when submit succeeds or fails. The two flags mark each report's files as ready, and
     * checkAndNoticeBid submits only when both are true.
     */
    private boolean isUploading = false;
    private boolean tjPhotoUploaded = false;
    private boolean pzPhotoUploaded = false;
    /**
     * Result texts as sent; each is null when its switch is off.
     */
    private String submissionReportResult, qualityReportResult;

    /**
     * Called after each report's upload step. A call made while one flag is still false does
     * nothing. synchronized makes each call run alone on this activity's lock.
     */
    private synchronized void checkAndNoticeBid() {
        if (tjPhotoUploaded && pzPhotoUploaded) {
            List<ReportCheckItemSubmitBean> selectedData = new ArrayList<>();
            // Check items are gathered only while the count report is on, with numberCheckView's
            // selections first and then sampleCheckView's. When it is off, reportInfo is not
            // rebuilt here.
            if (checkCountReport.isChecked()) {
                submissionReportResult = etCountResult.getText().toString();
                ReportCheckItemSubmitBean bean = new ReportCheckItemSubmitBean(null, null);
                if (numberCheckView.getSelectedData() != null && !numberCheckView.getSelectedData().isEmpty()) {
                    for (int x = 0; x < numberCheckView.getSelectedData().size(); x++) {
                        bean = numberCheckView.getSelectedData().get(x);
                        selectedData.add(bean);
                    }
                }


                if (sampleCheckView.getSelectedData() != null && !sampleCheckView.getSelectedData().isEmpty()) {
                    for (int x = 0; x < sampleCheckView.getSelectedData().size(); x++) {
                        bean = sampleCheckView.getSelectedData().get(x);
                        selectedData.add(bean);
                    }
                }
                reportInfo = selectedData;
            } else {
                submissionReportResult = null;

            }

            if (checkQualityReport.isChecked()) {
                qualityReportResult = etPzResult.getText().toString();
            } else {
                qualityReportResult = null;
            }

            submit();
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first problem, showing a toast for it.
     * It returns true only when every check passes.
     */
    private boolean checkPartams() {
        boolean sucess = false;
        if (TextUtils.isEmpty(tvCargoName.getText().toString()) && TextUtils.isEmpty(tvCargoName.getText().toString())) {
            showNoticeDialog("货品");
        } else if (TextUtils.isEmpty(etSignGood.getText().toString())) {
            showNoticeDialog("签约货量");
        } else if (!TextUtils.isEmpty(etSignGood.getText().toString()) && etSignGood.getText().toString().equals("0")) {
            showNoticeDialog("签约货量");
        } else if (TextUtils.isEmpty(tvShipName.getText().toString())) {
            showNoticeDialog("船舶名称");
        } else {

            // The owner name comes from the fixed TextView when a waybill is bound at launch or
            // the edited order has a waybill number, and from the EditText otherwise. This matches
            // which one setStatusVisible and refreshView show.
            if (unbindWaybillEntity != null) {
                shipOwnerName = tvShipOwnerName.getText().toString().trim();
            } else if (!TextUtils.isEmpty(detailsInspOrderNo) && !TextUtils.isEmpty(trdOrderNo)) {
                shipOwnerName = tvShipOwnerName.getText().toString().trim();
            } else {
                shipOwnerName = etShipOwnerName.getText().toString().trim();
            }

            if (TextUtils.isEmpty(shipOwnerName)) {
                showNoticeDialog("船东/船代名称");
            } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                showNoticeDialog("船东/船代手机号");
            } else if (!TextUtils.isEmpty(etPhone.getText().toString()) && etPhone.getText().toString().length() != 11) {
                ToastUtils.showToast(mContext, "请规范输入手机号");
            } else if (TextUtils.isEmpty(portName) && TextUtils.isEmpty(tvPortName.getText().toString())) {
                showNoticeDialog("港口");
            } else if (TextUtils.isEmpty(storeAreaName) && TextUtils.isEmpty(tvStoreAreaName.getText().toString())) {
                showNoticeDialog("库区");
            } else if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                showNoticeDialog("预计到港时间");
            } else {
                // SimpleDateFormat.parse(String) stops once the pattern is consumed, so the
                // appended ":00" is not read. The parsed minute must not be earlier than now.
                // Example: at 10:15:30, choosing 10:15 parses to 10:15:00, which is earlier and
                // rejected, while 10:16 passes.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date = null;
                try {
                    date = sdf.parse(tvEndTime.getText().toString() + ":" + "00");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date.getTime() < System.currentTimeMillis()) {
                    ToastUtils.showToast(mContext, "请规范输入，预计到港时间应晚于当前时间");
                } else {
                    sucess = true;
                }
            }
        }
        return sucess;
    }

    private void showNoticeDialog(String name) {
        ToastUtils.showToast(mContext, "请输入" + name);
    }

    /**
     * The text from StringUtils.formatDateTime is what checkPartams parses with yyyy-MM-dd HH:mm
     * and what submit sends with ":00" appended, so that format must match the pattern.
     */
    private void showSelectEndTime() {
        PickerViewManager.create(mContext).showDefaultTimePicker(new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String date_time = StringUtils.formatDateTime(date);
                        tvEndTime.setText(date_time);

                    }

                }
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards permission answers so PhoneContactsUtils can go on with opening the contacts
        // picker.
        PhoneContactsUtils.onRequestPermissionsResult(((Activity) mContext), requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both photo grids get every result first, whatever its code or outcome. The switch below
        // handles only RESULT_OK.
        submissionReportRecyView.onActivityResult(requestCode, resultCode, data);
        qualitySheetRecyView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CARGO_THREE_LEVEL:
                    goodName = data.getStringExtra("cargoName");
                    goodId = data.getStringExtra("cargoId");
                    tvCargoName.setText(goodName);
                    KeyboardUtils.hideKeyboard(mContext);
                    break;
                case REQUEST_CODE_PORT_THREE_LEVEL:
                    portName = data.getStringExtra("portName");
                    portId = data.getStringExtra("portId");
                    tvPortName.setText(portName);
                    KeyboardUtils.hideKeyboard(mContext);
                    break;
                case REQUEST_CODE_STORE_AREA_THREE_LEVEL:
                    storeAreaName = data.getStringExtra("storeAreaName");
                    storeAreaId = data.getStringExtra("storeAreaId");
                    tvStoreAreaName.setText(storeAreaName);
                    KeyboardUtils.hideKeyboard(mContext);
                    break;
                case REQUEST_CODE_SHIP:
                    tvShipName.setText(data.getStringExtra("shipName"));
                    shipId = data.getStringExtra("shipId");
                    KeyboardUtils.hideKeyboard(mContext);


                    break;
                case REQUEST_CODE_CHOOSE_ENTRUST_SINGLE:
                    // A non-empty pick loads that order into the form. An empty answer changes
                    // nothing.
                    quickInspOrderNo = data.getStringExtra("inspOrderNo");
                    if (!TextUtils.isEmpty(quickInspOrderNo)) {
                        queryInspOder();

                    }
                    break;
                // Code 0 is the contacts picker. A number that fails isPhoneNumber after filtering
                // gets a toast and changes nothing. With a launch waybill, only the phone is taken
                // because the owner name is fixed.
                case 0:
                    Uri uri = data.getData();
                    ContactInfoEntity contacts =
                            PhoneContactsUtils.getPhoneContacts(mContext, uri);
                    if (StringUtils.isPhoneNumber(PhoneContactsUtils.filterTelNumber(contacts.getPhone()))) {
                        if (unbindWaybillEntity == null) {
                            etShipOwnerName.setText(contacts.getName());
                            shipOwnerName = contacts.getName();
                        }
                        etPhone.setText(PhoneContactsUtils.filterTelNumber(contacts.getPhone()));

                    } else {
                        ToastUtils.showToast(mContext, "不能选择座机号");
                    }

            }
        }

    }


    private void upPic() {
        // A second call while an upload or submit is running is ignored.
        if (!isUploading) {
            isUploading = true;
            showProgressDialog(false);
            // Flags and file lists are reset here, so a retry after a failure starts from scratch.
            tjPhotoUploaded = false;
            pzPhotoUploaded = false;
            tjReport.clear();
            pzReport.clear();
            if (checkCountReport.isChecked()) {
                // Remote files still in the grid are kept without uploading them again. Each file
                // of the loaded order whose URL is still listed contributes its name and key.
                // Example: an order with three files, one of them removed by the user, adds two
                // entries.
                if (!tjRemotePhotoList.isEmpty()) {
                    for (int i = 0; i < tjReports.size(); i++) {
                        QueryInspOrderEntity.InspInfoBean.TjReportsBean tjReportsBean = tjReports.get(i);
                        String fileUrl = tjReportsBean.getFileUrl();
                        if (tjRemotePhotoList.contains(fileUrl)) {
                            ReportEntity reportEntity = new ReportEntity();
                            reportEntity.setFileName(tjReportsBean.getFileName());
                            reportEntity.setFileKey(tjReportsBean.getFileKey());
                            tjReport.add(reportEntity);
                        }
                    }

                }

                upLoadReportPhonto(tjLocalPhotoList);
            } else {
                // The count report is off, so nothing is uploaded for it and it counts as ready.
                tjPhotoUploaded = true;
            }

            // When quality is off, its flag is set and checkAndNoticeBid is called here because no
            // upload callback will do it. If the count upload is still running, that call does
            // nothing and the count callback submits later.
            if (!checkQualityReport.isChecked()) {
                pzPhotoUploaded = true;
                checkAndNoticeBid();
            } else {
                if (!pzRemotePhotoList.isEmpty()) {
                    for (int i = 0; i < pzReports.size(); i++) {
                        QueryInspOrderEntity.InspInfoBean.PzReportsBean pzReportsBean = pzReports.get(i);
                        String fileUrl = pzReportsBean.getFileUrl();
                        if (pzRemotePhotoList.contains(fileUrl)) {
                            ReportEntity reportEntity = new ReportEntity();
                            reportEntity.setFileName(pzReportsBean.getFileName());
                            reportEntity.setFileKey(pzReportsBean.getFileKey());
                            pzReport.add(reportEntity);
                        }
                    }

                }

                upLoadSheetPhoto(pzLocalPhotoList);
            }
        }
    }


    /**
     * 上传量货报告
     *
     * @param realPhotoList 本地图片路径
     */
    private void upLoadReportPhonto(List<String> realPhotoList) {


        // Nothing new to upload, so the count report is ready at once.
        if (realPhotoList == null || realPhotoList.isEmpty()) {
            tjPhotoUploaded = true;
            checkAndNoticeBid();
        } else {

            UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
                @Override
                public void success(UploadFilesEntity uploadFilesEntity) {
                    // The returned name becomes the file key as is. The same name with its first
                    // 11 characters removed becomes the file name.
                    for (int i = 0; i < uploadFilesEntity.getFileEntityArray().length; i++) {
                        String filName = uploadFilesEntity.getFileEntityArray()[i].getName().substring(11);
                        ReportEntity reportEntity = new ReportEntity();
                        reportEntity.setFileName(filName);
                        reportEntity.setFileKey(uploadFilesEntity.getFileEntityArray()[i].getName());
                        tjReport.add(reportEntity);
                    }
                    tjPhotoUploaded = true;
                    checkAndNoticeBid();

                }

                @Override
                public void error(int errorCode, String errorMsg) {
                    // The flag is cleared and the dialog closed so the user can tap submit again.
                    // tjPhotoUploaded stays false, so no submit happens even if the quality upload
                    // finishes.
                    isUploading = false;
                    dismissProgressDialog();
                }

            }, "", compressImgs(realPhotoList));
        }
    }


    /**
     * 上传品质报告
     *
     * @param sheetUrl 本地图片路径
     */
    private void upLoadSheetPhoto(List<String> sheetUrl) {
        // Nothing new to upload, so the quality report is ready at once.
        if (sheetUrl == null || sheetUrl.isEmpty()) {
            pzPhotoUploaded = true;
            checkAndNoticeBid();
        } else {

            UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
                @Override
                public void success(UploadFilesEntity uploadFilesEntity) {
                    // Same naming as the count report: the full returned name is the key and the
                    // name after its first 11 characters is the file name.
                    for (int i = 0; i < uploadFilesEntity.getFileEntityArray().length; i++) {
                        String filName = uploadFilesEntity.getFileEntityArray()[i].getName().substring(11);
                        ReportEntity reportEntity = new ReportEntity();
                        reportEntity.setFileName(filName);
                        reportEntity.setFileKey(uploadFilesEntity.getFileEntityArray()[i].getName());
                        pzReport.add(reportEntity);
                    }
                    pzPhotoUploaded = true;
                    checkAndNoticeBid();
                }

                @Override
                public void error(int errorCode, String errorMsg) {
                    // The flag is cleared and the dialog closed for a retry. pzPhotoUploaded stays
                    // false, so no submit follows.
                    isUploading = false;
                    dismissProgressDialog();

                }

            }, "", compressImgs(sheetUrl));

        }


    }


    /**
     * 压缩上传的图片
     *
     * @param realPhotoList 本地图片路径
     * @return 压缩后的图片路径
     */
    private String[] compressImgs(List<String> realPhotoList) {
        // Returns one compressed path per input, in the same order. A null entry is passed to
        // compression as an empty string.
        String[] photoArray = new String[realPhotoList.size()];
        for (int i = 0; i < realPhotoList.size(); i++) {
            final String url = realPhotoList.get(i);
            photoArray[i] = ImageUtils.compressImage(mContext, StringUtils.nullToEmpty(url));
        }
        return photoArray;
    }


    /**
     * Sends the whole form in one request. inspOrderNo stays null for a new order and carries
     * detailsInspOrderNo when editing, which also selects the success message. On success the
     * screen finishes. On error the user can submit again, and upPic then uploads the local photos
     * again.
     */
    public void submit() {
        String inspOrderNo = null;

        if (!TextUtils.isEmpty(detailsInspOrderNo)) {
            inspOrderNo = detailsInspOrderNo;

        }

        RequestManager.getInspOrder(inspOrderNo, inspCompanyId, goodId,
                goodName, etSignGood.getText().toString(), shipId, tvShipName.getText().toString(),
                shipOwnerName, etPhone.getText().toString(), portId, portName, portNum, storeAreaId, storeAreaName,
                tvEndTime.getText().toString() + ":00", trdOrderNo, submissionReportResult, qualityReportResult, reportInfo,
                tjReport, pzReport, new HttpRequestCallBack() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissProgressDialog();
                        if (!TextUtils.isEmpty(detailsInspOrderNo)) {
                            ToastUtils.showToast(mContext, "修改成功");
                        } else {
                            ToastUtils.showToast(mContext, "提交成功");
                        }
                        isUploading = false;
                        finish();

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        isUploading = false;
                        dismissProgressDialog();
                    }
                });
    }

}
