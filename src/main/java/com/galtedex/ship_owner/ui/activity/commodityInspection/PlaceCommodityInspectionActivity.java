/*
 * Builds and submits a commodity inspection entrustment order. The form covers an inspection
 * company, up to three goods with signed quantities, a ship, email receivers and senders, remarks
 * and photos. initView reads the intent extras: company, an unbound waybill, a waybill number and
 * an existing order number. Those extras decide whether the cargo and ship rows are locked to a
 * waybill and whether an existing order is loaded through loadEntrustDetail and fillEntrustDetail.
 * Pickers report back through onActivityResult, keyed by the request-code fields, and write into
 * the id fields and views. submitEntrustOrder validates the form, copies views and fields into
 * entrustOrder and identificationEntity, and opens the loading page with request code 36, whose
 * result replaces both objects.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kyleduo.switchbutton.SwitchButton;
import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.PopWindowManager;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.FileUtils;
import com.galtedex.commonlib.util.InputFilterNoEmojiFilter;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.util.textwatcher.TextLimitUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.FileEntity;
import com.galtedex.ship_owner.entity.commodityInspection.ChooseEmailEntity;
import com.galtedex.ship_owner.entity.commodityInspection.CreateEntrustOrderEntity;
import com.galtedex.ship_owner.entity.commodityInspection.EntrustPartyDetailEntity;
import com.galtedex.ship_owner.entity.commodityInspection.FindCommodityInspectionEntity;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionIdentificationEntity;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionNodeItemBean;
import com.galtedex.ship_owner.entity.commodityInspection.UnBindWaybillPortInfo;
import com.galtedex.ship_owner.entity.commodityInspection.UnbindWaybillEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/inspection/commission")
public class PlaceCommodityInspectionActivity extends BaseActivity {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    @BindView(R.id.rl_email_title)
    RelativeLayout rlEmailTitle;
    @BindView(R.id.ll_addressee)
    LinearLayout llAddressee;
    @BindView(R.id.ll_sender)
    LinearLayout llSender;
    @BindView(R.id.tv_waybill_title)
    TextView tvWaybillTitle;
    @BindView(R.id.tv_trd_order_no)
    TextView tvTrdOrderNo;
    @BindView(R.id.ll_unbind_waybill_tips)
    LinearLayout llUnbindWaybillTips;
    @BindView(R.id.tv_inspcetion_status)
    TextView tvInspcetionStatus;
    @BindView(R.id.tv_add_cargo)
    TextView tvAddCargo;
    @BindView(R.id.ll_cargo)
    LinearLayout llCargo;
    @BindView(R.id.tv_cargo_name_f)
    TextView tvCargoNameF;
    @BindView(R.id.et_sign_good_f)
    EditText etSignGoodF;
    /**
     * Arrow on the first cargo row; it is hidden whenever the row is filled from a waybill,
     * because the first cargo then cannot be picked.
     */
    @BindView(R.id.iv_inspection_cargo_f)
    ImageView ivInsepectionCargoF;
    @BindView(R.id.ll_second_to_cargo)
    LinearLayout llSecondToCargo;
    @BindView(R.id.tv_cargo_name_s)
    TextView tvCargoNameS;
    @BindView(R.id.et_sign_good_s)
    EditText etSignGoodS;
    @BindView(R.id.iv_cargo_delete_s)
    ImageView ivCargoDeleteS;
    @BindView(R.id.ll_third_to_cargo)
    LinearLayout llThirdToCargo;
    @BindView(R.id.tv_cargo_name_t)
    TextView tvCargoNameT;
    @BindView(R.id.et_sign_good_t)
    EditText etSignGoodT;
    @BindView(R.id.iv_cargo_delete_t)
    ImageView ivCargoDeleteT;
    @BindView(R.id.tv_inspection_ship_name)
    TextView tvInspectionShipName;
    /**
     * Doubles as the row arrow and the clear button: the clear icon is set once a ship name is
     * filled, and the arrow icon returns after clearing.
     */
    @BindView(R.id.iv_inspection_ship_delete)
    ImageView ivInspectionShipDelete;
    @BindView(R.id.tv_inspection_company_name)
    TextView tvInspectionCompanyName;
    @BindView(R.id.iv_inspection_company_name)
    ImageView ivInspectionCompanyName;
    @BindView(R.id.ll_waybill)
    LinearLayout llWayBill;
    @BindView(R.id.et_inspection_remarks)
    EditText etInspectionRemarks;
    @BindView(R.id.tv_desc_detail_num)
    TextView tvDescDetailNum;
    @BindView(R.id.rl_inspection_details_no)
    RelativeLayout rlInspectionDetailsNo;
    @BindView(R.id.tv_inspection_details_no)
    TextView tvInspectionDetailsNo;
    @BindView(R.id.rl_inspection_commonly_used)
    RelativeLayout rlInspectionCommonlyUsed;
    /**
     * Its checked state is what submitEntrustOrder finally writes as isCommonUse, overriding
     * commonUseFlag.
     */
    @BindView(R.id.switch_button_inspection_commonly_used)
    SwitchButton switchButtonInspectionCommonlyUsed;
    /**
     * Toggling it sets sendEmailFlag, and checkRequiredInputs then requires a receiver text
     * whenever it is checked.
     */
    @BindView(R.id.switch_button_inspection_email)
    SwitchButton switchButtonInspectionEmail;
    @BindView(R.id.ll_inspection_comapny)
    LinearLayout llInspectionCompany;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_sender)
    TextView tvSender;
    @BindView(R.id.ll_ship)
    LinearLayout llShip;
    @BindView(R.id.update_photo_gridview)
    AddPhotoGridView updatePhotoGridView;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_inspection_tip_tips)
    TextView tvInspectionTipTips;
    /**
     * Last company returned by the company picker; its id and business user replace the
     * intent-supplied company fields.
     */
    private FindCommodityInspectionEntity.DataBean selectedCompany;
    /**
     * Waybill passed in by the caller; when present, the cargo, quantity and ship come from it and
     * those rows cannot be picked.
     */
    private UnbindWaybillEntity.waybillBean unbindWaybill;
    /**
     * Intent extra keys read in initView; KEY_CI_ORDER_NUM_EDIT carries an existing order number
     * and switches the screen into editing that order.
     */
    public static final String KEY_CI_ORDER_NUM_EDIT = "ciOrderNumEdit";
    public static final String KEY_UNBIND_WAYBILL_ENTITY = "unbindWaybillEntity";
    public static final String KEY_WAYBILL_NO = "waybillNo";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_BUSINESS_CHAT_USER_NAME = "businessChatUserName";
    public static final String KEY_BUSINESS_USER_ID = "businessUserId";
    public static final String KEY_BUSINESS_USER_NAME = "businessUserName";
    public static final String KEY_INSP_COMPANY_ID = "inspCompanyId";
    public static final String KEY_INSP_COMPANY_NAME = "inspCompanyName";
    public static final String KEY_PAGE_CARGO_NAME = "pageCargoName";
    /**
     * Upper bound for cargoCount; the add-cargo click refuses to go past it with a toast.
     */
    private static final int MAX_CARGO_COUNT = 3;
    /**
     * Request code handed to the photo grid in initPhotoGrid; every activity result is forwarded
     * to the grid first, so the grid picks out its own results.
     */
    private static final int PHOTO_REQUEST_CODE = 333;
    private final String routePath = "/inspection/commission";
    /**
     * These are request codes for the pickers opened from this screen.
     */
    private final int requestFirstCargo = 1;
    private final int requestSecondCargo = 2;
    private final int requestThirdCargo = 3;
    private final int requestShip = 4;
    private final int requestQuickOrder = 5;
    private final int requestReceivers = 6;
    private final int requestRecipients = 7;
    /**
     * Used only when a waybill number is present, because the company row opens its picker only in
     * that case.
     */
    private final int requestInspectionCompany = 8;
    // 管理实体
    private CreateEntrustOrderEntity entrustOrder = new CreateEntrustOrderEntity();
    /**
     * Category ids kept beside the three cargo name views; the views hold names and these hold
     * ids, and both are read together in submitEntrustOrder.
     */
    private String goodIdFirst;
    private String goodIdSecond;
    private String goodIdThird;
    /**
     * Ship id and MMSI come from the ship picker, a waybill or a loaded order, and are cleared
     * together when the ship is removed.
     */
    private String shipId;
    private String mmsi;
    private String inspCompanyId;
    private String inspCompanyName;
    private String businessUserId;
    private String businessUserName;
    // 联系人和收件人
    private int cargoCount = 1;
    /**
     * Id lists kept parallel to the email bean lists: whenever the bean list changes, the ids are
     * rebuilt from it so both stay the same length and order.
     */
    private ArrayList<String> receiverIds = new ArrayList<>();
    private ArrayList<ChooseEmailEntity.EmailBean> receiverEmails = new ArrayList<>();
    private ArrayList<String> recipientIds = new ArrayList<>();
    private ArrayList<ChooseEmailEntity.EmailBean> recipientEmails = new ArrayList<>();
    /**
     * String flags "0" or "1" written by the switch listeners and sent as-is in the order.
     */
    private String sendEmailFlag = "0";
    private String commonUseFlag = "0";
    /**
     * Photo lists filled by the grid callbacks in initPhotoGrid: localPics gets newly added
     * pictures, remotePics the original ones, and inspicAllPics all of them.
     */
    List<String> localPics = new ArrayList<>();
    List<String> remotePics = new ArrayList<>();
    /**
     * Reference files of a loaded order, capped at three in fillEntrustDetail; only their image
     * URLs are shown in the grid.
     */
    List<FileEntity> referInfos = new ArrayList<>();
    List<String> inspicAllPics = new ArrayList<>();
    private String ciOrderNum;// 详情查委托单使用
    private String waybillNo;
    /**
     * Order number returned by the quick-order chooser; fillEntrustDetail treats it like an edit
     * for filling ship and goods, but not for company or status.
     */
    private String inspOrderNo;
    /**
     * Status of a loaded order as a string; when it is "1", the email switch is disabled and the
     * receiver and sender pickers refuse to open.
     */
    private String orderStatus;
    /**
     * Current remarks length, written by onTextChanged and read by afterTextChanged to decide
     * whether to trim.
     */
    private int descLength;
    /**
     * Rebuilt from the visible cargo rows on every submit, so the per-row signGoods fields only
     * matter within that pass.
     */
    private List<CreateEntrustOrderEntity.signGoods> signGoodsList = new ArrayList<>();
    CreateEntrustOrderEntity.signGoods firstSignGoods = new CreateEntrustOrderEntity.signGoods();
    CreateEntrustOrderEntity.signGoods secondSignGoods = new CreateEntrustOrderEntity.signGoods();
    CreateEntrustOrderEntity.signGoods thirdSignGoods = new CreateEntrustOrderEntity.signGoods();
    /**
     * Shared-preferences key for the one-time guide popup: 0, the default, means not yet shown.
     */
    private String guideKey = "guide";

    /**
     * Carries display data to the loading page next to entrustOrder: photos, emails, waybill data
     * and the port pictures split out in fillEntrustDetail.
     */
    private InspectionIdentificationEntity identificationEntity = new InspectionIdentificationEntity();

    @Override
    protected void initData() {
        // All three quantity boxes get the same limit watcher and differ only in the label passed
        // for messages.
        etSignGoodF.addTextChangedListener(new TextLimitUtils(mContext, "签约货量1", 999999.999, 3, 0));
        etSignGoodS.addTextChangedListener(new TextLimitUtils(mContext, "签约货量2", 999999.999, 3, 0));
        etSignGoodT.addTextChangedListener(new TextLimitUtils(mContext, "签约货量3", 999999.999, 3, 0));
        setupSwitchListeners();
        // The grid starts empty; an order loaded later refills picUrls and calls initPhotoGrid
        // again.
        picUrls = new ArrayList<>();
        initPhotoGrid(picUrls);
        // The company name from entrustOrder is shown first and is then replaced by the intent's
        // name whenever that is non-empty.
        if (entrustOrder != null) {
            tvInspectionCompanyName.setText(entrustOrder.getCiCompanyName());
        }
        if (!TextUtils.isEmpty(inspCompanyName)) {
            tvInspectionCompanyName.setText(inspCompanyName);
        }
        // The company arrow shows only with a waybill number, matching onViewClicked, where the
        // company row opens its picker only in that case.
        if (!TextUtils.isEmpty(waybillNo)) {
            ivInspectionCompanyName.setVisibility(View.VISIBLE);
        } else {
            ivInspectionCompanyName.setVisibility(View.GONE);
        }

        // New orders get the emoji filter at once; for a loaded order, fillEntrustDetail sets the
        // filter only after putting the saved remarks into the box.
        if (TextUtils.isEmpty(ciOrderNum)) {
            etInspectionRemarks.setFilters(new InputFilter[]{new InputFilterNoEmojiFilter(mContext)});
        }

        etInspectionRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter text is length over 1000, so pasting 1003 characters shows 1003/1000
                // until afterTextChanged trims the text.
                int length = s.toString()
                        .length();
                tvDescDetailNum.setText(length + "/1000");
                descLength = length;
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Shortening the Editable here re-enters this watcher: clear() resets descLength
                // to 0, and insert() sets it to the new length. The text is cut to its first 1000
                // characters in one pass, so the re-entered watcher finds nothing to trim and the
                // counter ends at 1000/1000.
                if (descLength > 1000) {
                    s.clear();
                    String string = str.substring(0, 1000);
                    s.insert(0, string);
                }
            }
        });

    }

    /**
     * Both listeners log a statistics event on every toggle and keep a "1"/"0" flag that
     * submitEntrustOrder sends.
     */
    private void setupSwitchListeners() {
        switchButtonInspectionEmail.setOnCheckedChangeListener((buttonView, isChecked) -> {
            StatisticManager.getInstance()
                    .trackEvent(routePath, "new_wt_email_click");
            // The email block is shown or hidden here only for sub-accounts; for other accounts
            // its visibility is left as it is, while the flag changes either way.
            if (isChecked) {
                if (UserManager.getInstance()
                        .isSubAccount()) {
                    llEmail.setVisibility(View.VISIBLE);
                }
                sendEmailFlag = "1";
            } else {
                if (UserManager.getInstance()
                        .isSubAccount()) {
                    llEmail.setVisibility(View.GONE);
                }
                sendEmailFlag = "0";

            }
        });
        switchButtonInspectionCommonlyUsed.setOnCheckedChangeListener((buttonView, isChecked) -> {
            StatisticManager.getInstance()
                    .trackEvent(routePath, "new_wt_kaiguan_click");
            if (isChecked) {
                commonUseFlag = "1";
            } else {
                commonUseFlag = "0";

            }
        });

    }

    @Override
    protected void initView() {
        initTitleBar();
        Intent intent = getIntent();
        inspCompanyId = intent.getStringExtra(KEY_INSP_COMPANY_ID);
        inspCompanyName = intent.getStringExtra(KEY_INSP_COMPANY_NAME);
        unbindWaybill = (UnbindWaybillEntity.waybillBean) getIntent().getSerializableExtra(KEY_UNBIND_WAYBILL_ENTITY);
        ciOrderNum = getIntent().getStringExtra(KEY_CI_ORDER_NUM_EDIT);
        businessUserId = getIntent().getStringExtra(KEY_BUSINESS_USER_ID);
        businessUserName = getIntent().getStringExtra(KEY_BUSINESS_USER_NAME);
        waybillNo = getIntent().getStringExtra(KEY_WAYBILL_NO);
        //读取引导是否已展示
        Integer integer = SPManager.getInstance()
                .getInt(guideKey, 0);
        // The guide applies only to a sub-account starting a blank order, with no waybill number,
        // unbound waybill or existing order.
        if (UserManager.getInstance()
                .isSubAccount() && TextUtils.isEmpty(waybillNo) && unbindWaybill == null && TextUtils.isEmpty(ciOrderNum)) {
            // Posting waits until the title bar is laid out, so its action view can anchor the
            // popup; the flag is set to 1 even if the popup was skipped because the activity was
            // finishing.
            mytitlebar.post(() -> {
                if (integer == 0) {
                    if (!isFinishing()) {
                        PopWindowManager.create(mContext)
                                .showInspectionInfoPopup(mytitlebar.getActionView(), () -> dismissProgressDialog());
                    }
                }
                SPManager.getInstance()
                        .putInt(guideKey, 1);
            });
        }
        // Edit mode: the saved order is fetched, and the form is filled when the response arrives.
        if (!TextUtils.isEmpty(ciOrderNum)) {
            loadEntrustDetail(ciOrderNum);
        }
        refreshWaybillViews();
        // Quick order is hidden for sub-accounts working from a waybill or an existing order, and
        // for admins in every case; everyone else gets the grey action text.
        if (UserManager.getInstance()
                .isSubAccount() && (!TextUtils.isEmpty(ciOrderNum) || unbindWaybill != null || !TextUtils.isEmpty(waybillNo))) {
            // 运单的话隐藏快速下单
            mytitlebar.setActionTextVisibility(false);
        } else {
            // 管理型不能快速下单
            if (UserManager.getInstance()
                    .isAdmin()) {
                mytitlebar.setActionTextVisibility(false);
            } else {
                mytitlebar.setActionGrayTv("快速下单");
            }
        }
    }

    /**
     * Applies the waybill lock in two independent checks: first for an unbound waybill, then for a
     * waybill number. The later check decides the final enabled state of the ship and cargo rows,
     * and onViewClicked separately refuses those clicks when either waybill is set.
     */
    private void refreshWaybillViews() {
        if (unbindWaybill != null) {
            llWayBill.setVisibility(View.VISIBLE);
            llShip.setEnabled(false);
            llCargo.setEnabled(false);
            fillWaybillInfo();
            tvAddCargo.setVisibility(View.GONE);
            ivInspectionShipDelete.setVisibility(View.GONE);
            ivInsepectionCargoF.setVisibility(View.GONE);
        } else {
            llWayBill.setVisibility(View.GONE);
            tvAddCargo.setVisibility(View.VISIBLE);
            ivInspectionShipDelete.setVisibility(View.VISIBLE);
            ivInsepectionCargoF.setVisibility(View.VISIBLE);
            llShip.setEnabled(true);
            llCargo.setEnabled(true);
        }

        // A waybill number locks the same rows as an unbound waybill and also fetches the waybill
        // to fill cargo and ship from the server.
        if (!TextUtils.isEmpty(waybillNo)) {
            tvAddCargo.setVisibility(View.GONE);
            llShip.setEnabled(false);
            llCargo.setEnabled(false);
            ivInsepectionCargoF.setVisibility(View.GONE);
            ivInspectionShipDelete.setVisibility(View.GONE);
            loadWaybillInfo(waybillNo);
            llWayBill.setVisibility(View.VISIBLE);
        } else {
            llShip.setEnabled(true);
            llCargo.setEnabled(true);
        }
        // An admin viewing an existing order gets no email section at all.
        if (UserManager.getInstance()
                .isAdmin() && !TextUtils.isEmpty(ciOrderNum)) {
            rlEmailTitle.setVisibility(View.GONE);
            llEmail.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        mytitlebar.setTitle("委托商检");
        mytitlebar.setFinishActivity(this);
        // Quick order opens the order chooser, and the chosen number returns under requestQuickOrder.
        mytitlebar.setOnActionListener(view -> {
            StatisticManager.getInstance()
                    .trackEvent(routePath, "new_wt_ksxiadan_click");
            PageManager.openChooseEntrustSingle(mContext, requestQuickOrder);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_commodity_inspection;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        updatePhotoGridView.handleActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {

            switch (requestCode) {
                // The duplicate check compares category names, not ids. If row two shows "Coal"
                // and "Coal" is picked for row one, a toast appears and the method returns,
                // leaving row one unchanged.
                case requestFirstCargo:
                    // 处理选中的商品名
                    GoodsCategoryListRspEntity.GoodsCategoryEntity goodsCategoryF = (GoodsCategoryListRspEntity.GoodsCategoryEntity) data.getSerializableExtra("resultData");
                    if (!TextUtils.isEmpty(tvCargoNameS.getText()
                            .toString()) && tvCargoNameS.getText()
                            .toString()
                            .equals(goodsCategoryF.getCategoryName())) {
                        ToastUtils.showToast(mContext, "货品不可重复");
                        return;
                    }
                    if (!TextUtils.isEmpty(tvCargoNameT.getText()
                            .toString()) && tvCargoNameT.getText()
                            .toString()
                            .equals(goodsCategoryF.getCategoryName())) {
                        ToastUtils.showToast(mContext, "货品不可重复");
                        return;
                    }
                    tvCargoNameF.setText(goodsCategoryF.getCategoryName());
                    goodIdFirst = goodsCategoryF.getId();
                    // 关闭键盘
                    KeyboardUtils.hideKeyboard(mContext);
                    break;
                // Same duplicate rule as the first row, checked against rows one and three.
                case requestSecondCargo:
                    // 处理第二个编辑框选中的商品名
                    GoodsCategoryListRspEntity.GoodsCategoryEntity goodsCategoryS = (GoodsCategoryListRspEntity.GoodsCategoryEntity) data.getSerializableExtra("resultData");
                    if (!TextUtils.isEmpty(tvCargoNameF.getText()
                            .toString()) && tvCargoNameF.getText()
                            .toString()
                            .equals(goodsCategoryS.getCategoryName())) {
                        ToastUtils.showToast(mContext, "货品不可重复");
                        return;
                    }
                    if (!TextUtils.isEmpty(tvCargoNameT.getText()
                            .toString()) && tvCargoNameT.getText()
                            .toString()
                            .equals(goodsCategoryS.getCategoryName())) {
                        ToastUtils.showToast(mContext, "货品不可重复");
                        return;
                    }
                    tvCargoNameS.setText(goodsCategoryS.getCategoryName());
                    goodIdSecond = goodsCategoryS.getId();
                    KeyboardUtils.hideKeyboard(mContext);
                    break;
                // Same duplicate rule, checked against rows one and two.
                case requestThirdCargo:
                    // 处理第三个编辑框选中的商品名
                    GoodsCategoryListRspEntity.GoodsCategoryEntity goodsCategoryT = (GoodsCategoryListRspEntity.GoodsCategoryEntity) data.getSerializableExtra("resultData");
                    if (!TextUtils.isEmpty(tvCargoNameF.getText()
                            .toString()) && tvCargoNameF.getText()
                            .toString()
                            .equals(goodsCategoryT.getCategoryName())) {
                        ToastUtils.showToast(mContext, "货品不可重复");
                        return;
                    }
                    if (!TextUtils.isEmpty(tvCargoNameS.getText()
                            .toString()) && tvCargoNameS.getText()
                            .toString()
                            .equals(goodsCategoryT.getCategoryName())) {
                        ToastUtils.showToast(mContext, "货品不可重复");
                        return;
                    }
                    tvCargoNameT.setText(goodsCategoryT.getCategoryName());
                    goodIdThird = goodsCategoryT.getId();
                    KeyboardUtils.hideKeyboard(mContext);
                    break;
                // The ship name, id and MMSI come back together; an empty name turns the clear
                // icon back into an arrow.
                case requestShip:
                    //处理船舶名
                    String shipName = data.getStringExtra("shipName");
                    tvInspectionShipName.setText(shipName);
                    shipId = data.getStringExtra("shipId");
                    mmsi = data.getStringExtra("shipMmsi");
                    if (!TextUtils.isEmpty(tvInspectionShipName.getText()
                            .toString())) {
                        ivInspectionShipDelete.setImageResource(R.mipmap.map_search_title_clear);
                    } else {
                        ivInspectionShipDelete.setImageResource(R.drawable.ic_arrow_right);
                    }
                    KeyboardUtils.hideKeyboard(mContext);
                    break;
                // Filters are dropped before loading so the chosen order's remarks go into the
                // box; fillEntrustDetail puts the emoji filter back after setting them.
                case requestQuickOrder:
                    // 快速下单返回
                    inspOrderNo = data.getStringExtra("inspOrderNo");
                    if (!TextUtils.isEmpty(inspOrderNo)) {
                        etInspectionRemarks.setFilters(new InputFilter[0]);
                        loadEntrustDetail(inspOrderNo);
                    }
                    break;
                // Result of the loading page opened with code 36 in submitEntrustOrder; both
                // objects are replaced so the next submit starts from what that page returned.
                case 36:
                    entrustOrder = (CreateEntrustOrderEntity) data.getSerializableExtra("portCreateEntrustOrderEntity");
                    identificationEntity = (InspectionIdentificationEntity) data.getSerializableExtra("inspectionIdentificationEntityResult");
                    break;
                // The id list is rebuilt from the returned beans. For example, two beans with ids
                // 7 and 9 give receiverIds [7, 9], and the address text lists both emails.
                case requestReceivers:
                    if (receiverIds != null) {
                        receiverIds.clear();
                    }
                    receiverEmails = (ArrayList<ChooseEmailEntity.EmailBean>) data.getSerializableExtra("responseAddressList");
                    for (int i = 0; i < receiverEmails.size(); i++) {
                        receiverIds.add(receiverEmails.get(i)
                                .getId());
                    }
                    tvAddress.setText(joinEmailNames(receiverEmails));
                    break;
                case requestRecipients:
                    if (recipientIds != null) {
                        recipientIds.clear();
                    }
                    recipientEmails = (ArrayList<ChooseEmailEntity.EmailBean>) data.getSerializableExtra("responseSenderList");
                    for (int i = 0; i < recipientEmails.size(); i++) {
                        recipientIds.add(recipientEmails.get(i)
                                .getId());
                    }
                    tvSender.setText(joinEmailNames(recipientEmails));
                    break;
                // A null bean returns before any field changes; otherwise the name, id and
                // business user all come from the chosen company.
                case requestInspectionCompany:
                    selectedCompany = (FindCommodityInspectionEntity.DataBean) data.getSerializableExtra("DateBean");
                    if (null == selectedCompany) {
                        return;
                    }
                    inspCompanyName = selectedCompany.getCompanyName();
                    inspCompanyId = selectedCompany.getId();
                    businessUserId = selectedCompany.getBusinessUserId();
                    businessUserName = selectedCompany.getBusinessUserName();
                    if (!TextUtils.isEmpty(inspCompanyName)) {
                        tvInspectionCompanyName.setText(inspCompanyName);
                    }
                    break;
            }
        }
    }

    /**
     * EventBus delivers String events here; any non-empty id is removed from both email lists.
     */
    @Subscribe
    public void onUpdateListDataStatus(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        removeEmailById(id);
    }

    @OnClick({R.id.tv_cargo_name_f, R.id.tv_cargo_name_s, R.id.tv_cargo_name_t, R.id.iv_inspection_ship_delete,
            R.id.ll_inspection_comapny, R.id.ll_ship, R.id.tv_add_cargo, R.id.iv_cargo_delete_s, R.id.iv_cargo_delete_t, R.id.tv_next_step, R.id.ll_addressee, R.id.ll_sender})
    public void onViewClicked(View view) {
        // Clicks on the cargo and ship rows are refused for waybill-based orders, so the waybill
        // values cannot be replaced from here.
        switch (view.getId()) {
            case R.id.tv_cargo_name_f:
                // 点击选择商品名
                if (unbindWaybill != null || !TextUtils.isEmpty(waybillNo) || !TextUtils.isEmpty(entrustOrder.getWaybillOrderNo())) {
                    return;
                }
                PageManager.openGoodsSelect(mContext, "选择货品", requestFirstCargo);
                break;
            case R.id.tv_cargo_name_s:
                // 点击在第二个编辑框选择商品名
                PageManager.openGoodsSelect(mContext, "选择货品", requestSecondCargo);
                break;
            case R.id.tv_cargo_name_t:
                // 点击在第三个编辑框选择商品名
                PageManager.openGoodsSelect(mContext, "选择货品", requestThirdCargo);
                break;
            // Senders stay editable unless this is an existing order whose status is "1".
            case R.id.ll_sender:
                if (!TextUtils.isEmpty(ciOrderNum) && !TextUtils.isEmpty(orderStatus)) {
                    if (orderStatus.equals("1")) {
                        return;
                    }
                }
                PageManager.openChooseEmail(mContext, "sender", recipientEmails, requestRecipients);
                break;
            // Without a waybill number the company row does nothing, so the company then comes
            // only from the intent or a loaded order.
            case R.id.ll_inspection_comapny:
                if (!TextUtils.isEmpty(waybillNo)) {
                    PageManager.openFindCommodityInspectionListByWaybill(mContext, "info", requestInspectionCompany);
                }
                break;
            /*get船舶信息*/
            case R.id.ll_ship:
                if (unbindWaybill != null || !TextUtils.isEmpty(waybillNo) || !TextUtils.isEmpty(entrustOrder.getWaybillOrderNo())) {
                    return;
                }
                PageManager.openSearchList(mContext, "pageShipName", requestShip);
                break;
            /*清除船舶信息*/
            case R.id.iv_inspection_ship_delete:
                // Clearing the ship empties the view, the stored ids and the ship fields already
                // on entrustOrder, so a later submit sends blanks.
                if (!TextUtils.isEmpty(tvInspectionShipName.getText()
                        .toString())) {
                    tvInspectionShipName.setText("");
                    entrustOrder.setMmsi("");
                    entrustOrder.setShipId("");
                    entrustOrder.setShipName("");
                    shipId = "";
                    mmsi = "";
                    ivInspectionShipDelete.setImageResource(R.drawable.ic_arrow_right);
                }
                break;
            case R.id.tv_add_cargo:
                // 点击添加货品
                StatisticManager.getInstance()
                        .trackEvent(routePath, "new_wt_goods_click");
                // Adding cargo is refused with a waybill number or an unbound waybill, and also
                // for an existing order tied to a waybill.
                if (!TextUtils.isEmpty(waybillNo) || unbindWaybill != null || (!TextUtils.isEmpty(entrustOrder.getWaybillOrderNo()) && !TextUtils.isEmpty(ciOrderNum))) {
                    return;
                }
                if (cargoCount == MAX_CARGO_COUNT) {
                    ToastUtils.showToast(mContext, "最多添加三个货品");
                    return;
                }
                addCargo();
                break;
            case R.id.iv_cargo_delete_s:
                // 点击删除第二个货品
                deleteSecondCargo();
                break;
            case R.id.iv_cargo_delete_t:
                // 点击删除第三个货品
                deleteThirdCargo();
                break;
            case R.id.ll_addressee:
                // 点击进入收件人列表
                if (!TextUtils.isEmpty(ciOrderNum) && !TextUtils.isEmpty(orderStatus)) {
                    if (orderStatus.equals("1")) {
                        return;
                    }
                }
                PageManager.openChooseEmail(mContext, "address", receiverEmails, requestReceivers);
                break;
            // Validation happens inside submitEntrustOrder; the statistics event is sent even when
            // validation fails.
            case R.id.tv_next_step:
                // 发起委托进度页面
                StatisticManager.getInstance()
                        .trackEvent(routePath, "new_wt_next_click");
                submitEntrustOrder();
                break;
        }
    }

    /**
     * 填充运单信息
     */
    private void fillWaybillInfo() {
        // The waybill number is stored on entrustOrder right away, which the cargo and ship click
        // guards then check.
        entrustOrder.setWaybillOrderNo(unbindWaybill.getWaybillNo());
        tvTrdOrderNo.setText(unbindWaybill.getWaybillNo());
        tvCargoNameF.setText(unbindWaybill.getMaterialCategoryName());
        goodIdFirst = unbindWaybill.getMaterialCategoryId();
        etSignGoodF.setText(unbindWaybill.getSignTotal());
        shipId = unbindWaybill.getShipId();
        tvInspectionShipName.setText(unbindWaybill.getShipName());
        mmsi = unbindWaybill.getMmsi();
    }

    /**
     * 删除第二个货品
     */
    private void deleteSecondCargo() {
        if (llThirdToCargo.getVisibility() == View.VISIBLE) {
            llThirdToCargo.setVisibility(View.GONE);
            etSignGoodS.setText(etSignGoodT.getText());
            tvCargoNameS.setText(tvCargoNameT.getText());
            secondSignGoods = thirdSignGoods;
            goodIdSecond = goodIdThird;
            goodIdThird = null;
            etSignGoodT.setText("");
            tvCargoNameT.setText("");
            thirdSignGoods = null;
        } else {
            llSecondToCargo.setVisibility(View.GONE);
            secondSignGoods = null;
            etSignGoodS.setText("");
            tvCargoNameS.setText("");
        }
        cargoCount--;
    }

    /**
     * 删除第三个货品
     */
    private void deleteThirdCargo() {
        // Clearing the name matters: submitEntrustOrder skips rows whose name is empty, so the
        // deleted cargo is not sent.
        etSignGoodT.setText("");
        tvCargoNameT.setText("");
        thirdSignGoods = null;
        llThirdToCargo.setVisibility(View.GONE);
        cargoCount--;
    }

    /**
     * 点击下一步拼接创建委托单参数
     */
    private void submitEntrustOrder() {
        // Nothing is written to the order when validation fails. After that, fields are copied in
        // a fixed order, and isCommonUse is written twice, with the switch state written last.
        if (!checkRequiredInputs()) return;
        // 基本信息
        entrustOrder.setCiCompanyName(inspCompanyName);
        entrustOrder.setCiCompanyId(inspCompanyId);
        entrustOrder.setCiUserId(businessUserId);
        // 委托信息
        entrustOrder.setEntrustUserId(String.valueOf(UserManager.getInstance()
                .getUserId()));
        entrustOrder.setEntrustUserPhone(UserManager.getInstance()
                .getPhone());
        entrustOrder.setEntrustCompanyId(String.valueOf(UserManager.getInstance()
                .getCompanyId()));
        // 货品
        signGoodsList.clear();
        if (!TextUtils.isEmpty(tvCargoNameF.getText()
                .toString()
                .trim())) {
            firstSignGoods = new CreateEntrustOrderEntity.signGoods();
            firstSignGoods.setGoodId(goodIdFirst);
            firstSignGoods.setGoodName(tvCargoNameF.getText()
                    .toString());
            firstSignGoods.setSignGood(etSignGoodF.getText()
                    .toString()
                    .trim());
            signGoodsList.add(firstSignGoods);
        }
        if (!TextUtils.isEmpty(tvCargoNameS.getText()
                .toString()
                .trim())) {
            secondSignGoods = new CreateEntrustOrderEntity.signGoods();
            secondSignGoods.setGoodId(goodIdSecond);
            secondSignGoods.setGoodName(tvCargoNameS.getText()
                    .toString());
            secondSignGoods.setSignGood(etSignGoodS.getText()
                    .toString()
                    .trim());
            signGoodsList.add(secondSignGoods);
        }
        if (!TextUtils.isEmpty(tvCargoNameT.getText()
                .toString()
                .trim())) {
            thirdSignGoods = new CreateEntrustOrderEntity.signGoods();
            thirdSignGoods.setGoodId(goodIdThird);
            thirdSignGoods.setGoodName(tvCargoNameT.getText()
                    .toString()
                    .trim());
            thirdSignGoods.setSignGood(etSignGoodT.getText()
                    .toString()
                    .trim());
            signGoodsList.add(thirdSignGoods);
        }
        entrustOrder.setSignGoods(signGoodsList);

        //船舶
        entrustOrder.setShipId(shipId);
        entrustOrder.setMmsi(mmsi);
        entrustOrder.setShipName(tvInspectionShipName.getText()
                .toString());


        // 邮件
        entrustOrder.setIsSendEmail(sendEmailFlag);
        entrustOrder.setReceiverArr(receiverIds);
        entrustOrder.setRecipientArr(recipientIds);
        entrustOrder.setIsCommonUse(commonUseFlag);
        // 备注
        entrustOrder.setEntrustRemark(etInspectionRemarks.getText()
                .toString()
                .trim());
        // This overrides the commonUseFlag written just above, so the switch state is what gets
        // sent.
        if (switchButtonInspectionCommonlyUsed.isChecked()) {
            entrustOrder.setIsCommonUse("1");
        } else {
            entrustOrder.setIsCommonUse("0");
        }
        // Each photo list is set only when non-empty, so a value already on identificationEntity
        // stays when the current list is empty.
        if (picUrls != null && !picUrls.isEmpty()) {
            identificationEntity.setAllPic(picUrls);
        }
        if (localPics != null && !localPics.isEmpty()) {
            identificationEntity.setLocalPic(localPics);
        }
        if (remotePics != null && !remotePics.isEmpty()) {
            identificationEntity.setRemotePic(remotePics);
        }
        if (referInfos != null && !referInfos.isEmpty()) {
            identificationEntity.setReferInfos(referInfos);
        }
        if (!TextUtils.isEmpty(ciOrderNum)) {
            identificationEntity.setDetailsCiOrderNo(ciOrderNum);
        }
        if (unbindWaybill != null) {
            identificationEntity.setUnbindWaybillEntity(unbindWaybill);
        }
        if (!TextUtils.isEmpty(inspOrderNo)) {
            identificationEntity.setQuickOrderNum(inspOrderNo);
        }
        // These three are set every time, even when empty.
        identificationEntity.setInspicAllPic(inspicAllPics);
        identificationEntity.setReceiverEmail(receiverEmails);
        identificationEntity.setRecipientEmail(recipientEmails);
        // The same code 36 is handled in onActivityResult, where the loading page's result
        // replaces entrustOrder and identificationEntity.
        PageManager.openPlaceInspectionLoading(mContext, entrustOrder, identificationEntity, 36);
    }

    /**
     * 检查必填输入项，不通过给出提示
     */
    private boolean checkRequiredInputs() {
        if (TextUtils.isEmpty(tvInspectionCompanyName.getText()
                .toString())) {
            ToastUtils.showToast(mContext, "请选择商检公司");
            return false;
        }
        if (TextUtils.isEmpty(tvCargoNameF.getText()
                .toString())) {
            ToastUtils.showToast(mContext, "请选择货品");
            return false;
        }
        if (switchButtonInspectionEmail.isChecked()) {
            if (TextUtils.isEmpty(tvAddress.getText()
                    .toString())) {
                ToastUtils.showToast(mContext, "收件人不能为空！");
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * 添加货品
     */
    private synchronized void addCargo() {
        if (cargoCount == 1) {
            llSecondToCargo.setVisibility(View.VISIBLE);
            cargoCount++;
        } else if (cargoCount == 2) {
            llThirdToCargo.setVisibility(View.VISIBLE);
            cargoCount++;
        }
    }

    /**
     * 填充委托单详情
     */
    private void fillEntrustDetail(EntrustPartyDetailEntity detailRspEntity) {
        // Email lists, their texts and picUrls are reset before the null check, so a response
        // without base info leaves them empty and stops here.
        recipientEmails.clear();
        recipientIds.clear();
        tvSender.setText("");
        receiverIds.clear();
        receiverEmails.clear();
        tvAddress.setText("");
        picUrls.clear();
        EntrustPartyDetailEntity.InspInfoEntity baseInfo = detailRspEntity.getBaseInfo();
        if (baseInfo == null) {
            return;
        }
        // Company, status and entrusting user are taken only in edit mode; a quick-order load
        // keeps the company already chosen.
        if (!TextUtils.isEmpty(ciOrderNum)) {
            inspCompanyName = baseInfo.getCiCompanyName();
            inspCompanyId = baseInfo.getCiCompanyId();
            businessUserId = baseInfo.getCiUserId();
            if (!TextUtils.isEmpty(inspCompanyName)) {
                tvInspectionCompanyName.setText(inspCompanyName);
            }
            // The status number becomes a string; "1" disables the email switch, and the same
            // string later locks the email pickers.
            orderStatus = String.valueOf(detailRspEntity.getBaseInfo()
                    .getStatus());
            if (!TextUtils.isEmpty(orderStatus)) {
                if (orderStatus.equals("1")) {
                    switchButtonInspectionEmail.setEnabled(false);
                }
            }
            entrustOrder.setEntrustUserId(baseInfo.getEntrustUserId());
            entrustOrder.setEntrustUserPhone(baseInfo.getEntrustUserPhone());
            entrustOrder.setEntrustCompanyId(baseInfo.getEntrustCompanyId());
            entrustOrder.setEntrustCompanyName(baseInfo.getEntrustCompanyName());
            entrustOrder.setIportEntrust(baseInfo.isIportEntrust());
            entrustOrder.setOportEntrust(baseInfo.isOportEntrust());
            identificationEntity.setStatus(String.valueOf(baseInfo.getStatus()));
        }
        // Ship and goods are filled for quick-order or edit loads, except when an unbound waybill
        // without a waybill number supplies them.
        if (unbindWaybill == null || !TextUtils.isEmpty(waybillNo)) {
            if (!TextUtils.isEmpty(inspOrderNo) || !TextUtils.isEmpty(ciOrderNum)) {
                if (!TextUtils.isEmpty(baseInfo.getShipName())) {
                    tvInspectionShipName.setText(baseInfo.getShipName());
                    ivInspectionShipDelete.setImageResource(R.mipmap.map_search_title_clear);
                }
                shipId = baseInfo.getShipId();
                mmsi = baseInfo.getMmsi();
                List<EntrustPartyDetailEntity.InspInfoEntity.signGoodsBean> signGoods = baseInfo.getSignGoods();
                if (signGoods != null && !signGoods.isEmpty()) {
                    tvCargoNameF.setText(signGoods.get(0)
                            .getGoodName());
                    etSignGoodF.setText(signGoods.get(0)
                            .getSignGood());
                    goodIdFirst = signGoods.get(0)
                            .getGoodId();
                    // Rows reset to one before the optional rows are applied. Three goods whose
                    // second and third ids are non-empty give cargoCount 3 with both rows shown;
                    // two goods whose second id is empty leave cargoCount at 1 with row two
                    // hidden.
                    cargoCount = 1;
                    tvCargoNameS.setText("");
                    etSignGoodS.setText("");
                    tvCargoNameT.setText("");
                    etSignGoodT.setText("");
                    if (signGoods.size() >= 2) {
                        if (!TextUtils.isEmpty(signGoods.get(1)
                                .getGoodId())) {
                            cargoCount = 2;
                            llSecondToCargo.setVisibility(View.VISIBLE);
                            tvCargoNameS.setText(signGoods.get(1)
                                    .getGoodName());
                            etSignGoodS.setText(signGoods.get(1)
                                    .getSignGood());
                            goodIdSecond = signGoods.get(1)
                                    .getGoodId();
                        } else {
                            llSecondToCargo.setVisibility(View.GONE);
                        }
                    } else {
                        llSecondToCargo.setVisibility(View.GONE);
                    }
                    if (signGoods.size() >= 3) {
                        if (!TextUtils.isEmpty(signGoods.get(2)
                                .getGoodId())) {
                            cargoCount = 3;
                            llThirdToCargo.setVisibility(View.VISIBLE);
                            tvCargoNameT.setText(signGoods.get(2)
                                    .getGoodName());
                            etSignGoodT.setText(signGoods.get(2)
                                    .getSignGood());
                            goodIdThird = signGoods.get(2)
                                    .getGoodId();
                        } else {
                            llThirdToCargo.setVisibility(View.GONE);
                        }
                    } else {
                        llThirdToCargo.setVisibility(View.GONE);
                    }
                }
            }
        }
        // In edit mode a linked waybill shows its block and is fetched again; loadWaybillInfo then
        // fills cargo and ship but keeps the saved quantity, because ciOrderNum is set.
        if (!TextUtils.isEmpty(ciOrderNum)) {
            if (!TextUtils.isEmpty(baseInfo.getWaybillOrderNo())) {
                llWayBill.setVisibility(View.VISIBLE);
                tvAddCargo.setVisibility(View.GONE);
                tvTrdOrderNo.setText(baseInfo.getWaybillOrderNo());
                entrustOrder.setWaybillOrderNo(baseInfo.getWaybillOrderNo());
                ivInspectionShipDelete.setImageResource(R.drawable.ic_arrow_right);
                loadWaybillInfo(baseInfo.getWaybillOrderNo());
            }
        }
        // The tip row follows the order status only in edit mode: shown for status 1, hidden
        // otherwise.
        if (!TextUtils.isEmpty(ciOrderNum)) {
            if (baseInfo.getStatus() == 1) {
                llUnbindWaybillTips.setVisibility(View.VISIBLE);
            } else {
                llUnbindWaybillTips.setVisibility(View.GONE);
            }
        }

        // 装货卸货提单等
        buildEntrustPorts(detailRspEntity);

        // 详情和图片
        etInspectionRemarks.setText(baseInfo.getEntrustRemark());
        etInspectionRemarks.setFilters(new InputFilter[]{new InputFilterNoEmojiFilter(mContext)});

        // Only "0" and "1" change the switch; any other value leaves it as it was.
        if (!TextUtils.isEmpty(ciOrderNum)) {
            if (baseInfo.getIsCommonUse()
                    .equals("0")) {
                switchButtonInspectionCommonlyUsed.setChecked(false);
                commonUseFlag = "0";
            } else if (baseInfo.getIsCommonUse()
                    .equals("1")) {
                switchButtonInspectionCommonlyUsed.setChecked(true);
                commonUseFlag = "1";
            }
        }
        // A receiver is kept only when its isDelete is non-empty and not "1"; any kept entry also
        // turns the email switch on.
        if (baseInfo.getReceivers() != null && baseInfo.getReceivers()
                .size() > 0) {
            for (int i = 0; i < baseInfo.getReceivers()
                    .size(); i++) {
                if (!TextUtils.isEmpty(baseInfo.getReceivers()
                        .get(i)
                        .getIsDelete())) {
                    if (!baseInfo.getReceivers()
                            .get(i)
                            .getIsDelete()
                            .equals("1")) {
                        receiverIds.add(baseInfo.getReceivers()
                                .get(i)
                                .getId());
                        receiverEmails.add(baseInfo.getReceivers()
                                .get(i));
                        switchButtonInspectionEmail.setChecked(true);

                    }
                }
            }
            tvAddress.setText(joinEmailNames(receiverEmails));
        }
        // Senders follow the same rule as receivers and can also turn email on.
        if (baseInfo.getRecipients() != null && baseInfo.getRecipients()
                .size() > 0) {
            for (int i = 0; i < baseInfo.getRecipients()
                    .size(); i++) {
                if (!TextUtils.isEmpty(baseInfo.getRecipients()
                        .get(i)
                        .getIsDelete())) {
                    if (!baseInfo.getRecipients()
                            .get(i)
                            .getIsDelete()
                            .equals("1")) {
                        recipientIds.add(baseInfo.getRecipients()
                                .get(i)
                                .getId());
                        recipientEmails.add(baseInfo.getRecipients()
                                .get(i));
                        switchButtonInspectionEmail.setChecked(true);
                    }
                }
            }
            tvSender.setText(joinEmailNames(recipientEmails));
        }
        //委托单图片
        referInfos.clear();
        if (baseInfo.getReferInfos() == null) {
            referInfos = new ArrayList<>();
        } else if (baseInfo.getReferInfos()
                .size() > 3) {
            for (int i = 0; i < 3; i++) {
                referInfos.add(baseInfo.getReferInfos()
                        .get(i));
            }
        } else {
            for (int i = 0; i < baseInfo.getReferInfos()
                    .size(); i++) {
                referInfos.add(baseInfo.getReferInfos()
                        .get(i));
            }
        }
        for (FileEntity referInfo : referInfos) {
            if (FileUtils.isImageFile(referInfo.getFileUrl())) {
                picUrls.add(referInfo.getFileUrl());
            }
        }
        initPhotoGrid(picUrls);
        //装货卸货图片需要分开传
        List<EntrustPartyDetailEntity.EnturstPortsBean> enturstPorts = detailRspEntity.getEntrustPorts();
        if (enturstPorts != null && !enturstPorts.isEmpty()) {
            int index = 0;
            for (int j = 0; j < enturstPorts.size(); j++) {
                if (enturstPorts.get(j)
                        .getPortType()
                        .equals("0")) {
                    //装货图片
                    if (enturstPorts.get(j)
                            .getReferData() != null && !enturstPorts.get(j)
                            .getReferData()
                            .isEmpty()) {
                        // A fresh list is made only when the port has reference data; otherwise
                        // the list left from an earlier load is what the check below sees.
                        portZeroReferData = new ArrayList<>();
                        if (enturstPorts.get(j)
                                .getReferData()
                                .size() > 3) {
                            for (int i = 0; i < 3; i++) {
                                portZeroReferData.add(enturstPorts.get(j)
                                        .getReferData()
                                        .get(i));
                            }
                        } else {
                            for (int i = 0; i < enturstPorts.get(j)
                                    .getReferData()
                                    .size(); i++) {
                                portZeroReferData.add(enturstPorts.get(j)
                                        .getReferData()
                                        .get(i));
                            }
                        }
                    }
                    loadingPhotoUrls.clear();
                    if (portZeroReferData != null && !portZeroReferData.isEmpty()) {
                        List<FileEntity> tempList = new ArrayList<>();
                        for (FileEntity fileEntity : portZeroReferData) {
                            if (FileUtils.isImageFile(fileEntity.getFileUrl())) {
                                loadingPhotoUrls.add(fileEntity.getFileUrl());
                            } else {
                                tempList.add(fileEntity);
                            }
                        }
                        // After this removal the list holds only image files, so
                        // setLoadingReferInfos receives the same files whose URLs went into
                        // loadingPhotoUrls.
                        portZeroReferData.removeAll(tempList);
                        //set一次装货then卸货
                        identificationEntity.setLoadingPhotosUrl(loadingPhotoUrls);
                        identificationEntity.setLoadingReferInfos(portZeroReferData);
                    }
                } else if (enturstPorts.get(j)
                        .getPortType()
                        .equals("1")) {
                    //卸货图片
                    index++;
                    if (index == enturstPorts.size() - 1) {
                        if (enturstPorts.get(j)
                                .getReferData() != null && !enturstPorts.get(j)
                                .getReferData()
                                .isEmpty()) {
                            portOneReferData = new ArrayList<>();
                            if (enturstPorts.get(j)
                                    .getReferData()
                                    .size() > 3) {
                                for (int i = 0; i < 3; i++) {
                                    portOneReferData.add(enturstPorts.get(j)
                                            .getReferData()
                                            .get(i));
                                }
                            } else {
                                for (int i = 0; i < enturstPorts.get(j)
                                        .getReferData()
                                        .size(); i++) {
                                    portOneReferData.add(enturstPorts.get(j)
                                            .getReferData()
                                            .get(i));
                                }
                            }
                        }
                        unloadingPhotoUrls.clear();
                        if (portOneReferData != null && !portOneReferData.isEmpty()) {
                            List<FileEntity> tempList = new ArrayList<>();
                            for (FileEntity fileEntityF : portOneReferData) {
                                if (FileUtils.isImageFile(fileEntityF.getFileUrl())) {
                                    unloadingPhotoUrls.add(fileEntityF.getFileUrl());
                                } else {
                                    tempList.add(fileEntityF);
                                }
                            }
                            // As with loading, only image files remain for setUnLoadingReferInfos.
                            portOneReferData.removeAll(tempList);
                            identificationEntity.setUnLoadingAllPhotoListF(unloadingPhotoUrls);
                            identificationEntity.setUnLoadingReferInfos(portOneReferData);
                        }
                    }
                }
            }
        }
    }

    /**
     * Working lists for the loading and unloading port files, replaced in fillEntrustDetail
     * whenever the matching port has reference data.
     */
    private List<FileEntity> portZeroReferData;
    private List<FileEntity> portOneReferData;
    private List<FileEntity> spareReferDataC;
    private List<FileEntity> spareReferDataD;

    /**
     * 构建委托点
     */
    private void buildEntrustPorts(EntrustPartyDetailEntity detailRspEntity) {
        List<CreateEntrustOrderEntity.EnturstPorts> enturstPortsList = new ArrayList<>();
        List<EntrustPartyDetailEntity.EnturstPortsBean> enturstPorts = detailRspEntity.getEntrustPorts();
        if (enturstPorts != null && !enturstPorts.isEmpty()) {
            for (EntrustPartyDetailEntity.EnturstPortsBean portsEntity : enturstPorts) {
                if (portsEntity.getPortType()
                        .equals("0")) {
                    CreateEntrustOrderEntity.EnturstPorts enturstPorts1 = new CreateEntrustOrderEntity.EnturstPorts();
                    enturstPorts1.setIsEntrust("1");
                    enturstPorts1.setPortType(portsEntity.getPortType());
                    if (unbindWaybill == null && TextUtils.isEmpty(waybillNo)) {
                        enturstPorts1.setPortName(portsEntity.getPortName());
                        enturstPorts1.setPortId(portsEntity.getPortId());
                        enturstPorts1.setPortNum(portsEntity.getPortNum());
                    }
                    enturstPorts1.setStoreAreaId(portsEntity.getStoreAreaId());
                    enturstPorts1.setStoreAreaName(portsEntity.getStoreAreaName());
                    enturstPorts1.setArrivalTime(portsEntity.getArrivalTime());
                    enturstPorts1.setDescDetail(portsEntity.getDescDetail());
                    enturstPorts1.setCiUserId(portsEntity.getCiUserId());
                    enturstPorts1.setCiUserPhone(portsEntity.getCiUserPhone());
                    enturstPorts1.setCiUserName(portsEntity.getCiUserName());
                    enturstPorts1.setBusinessChatUserName(portsEntity.getBusinessChatUserName());
                    if (unbindWaybill == null && TextUtils.isEmpty(waybillNo)) {
                        List<EntrustPartyDetailEntity.EnturstPortsBean.entrustUserBean> entrustUserC = portsEntity.getEntrustUser();
                        List<CreateEntrustOrderEntity.EnturstPorts.entrustUser> entrustUserListC = new ArrayList<>();
                        for (EntrustPartyDetailEntity.EnturstPortsBean.entrustUserBean entrustUserC1 : entrustUserC) {
                            CreateEntrustOrderEntity.EnturstPorts.entrustUser entrustUser1 = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
                            entrustUser1.setIdentityType(entrustUserC1.getIdentityType());
                            entrustUser1.setUserName(entrustUserC1.getUserName());
                            entrustUser1.setUserPhone(entrustUserC1.getUserPhone());
                            entrustUserListC.add(entrustUser1);
                        }
                        enturstPorts1.setEntrustUser(entrustUserListC);
                    }
                    // Only image files are copied, into new FileEntity objects built from key,
                    // name and URL; ports without reference data get no referData set.
                    List<FileEntity> spareReferDataC = new ArrayList<>();
                    if (portsEntity.getReferData() != null && !portsEntity.getReferData()
                            .isEmpty()) {
                        for (FileEntity referDataC : portsEntity.getReferData()) {
                            if (FileUtils.isImageFile(referDataC.getFileUrl())) {
                                FileEntity fileEntity = new FileEntity(referDataC.getFileKey(), referDataC.getFileName());
                                fileEntity.setFileUrl(referDataC.getFileUrl());
                                spareReferDataC.add(fileEntity);
                            }
                        }
                        enturstPorts1.setReferData(spareReferDataC);
                    }
                    // Each content node becomes an InspectionNodeItemBean with the node id, node
                    // name and "0".
                    List<InspectionNodeItemBean> entrustContentC = new ArrayList<>();
                    if (portsEntity.getEntrustContent() != null && !portsEntity.getEntrustContent()
                            .isEmpty()) {
                        for (EntrustPartyDetailEntity.EnturstPortsBean.EntrustContentBean contentC : portsEntity.getEntrustContent()) {
                            InspectionNodeItemBean itemBeanC = new InspectionNodeItemBean(contentC.getNodeId(), contentC.getNodeName(), "0");
                            entrustContentC.add(itemBeanC);
                        }
                        enturstPorts1.setEntrustContent(entrustContentC);
                    }
                    enturstPortsList.add(enturstPorts1);
                } else if (portsEntity.getPortType()
                        .equals("1")) {
                    CreateEntrustOrderEntity.EnturstPorts entrustPorts2 = new CreateEntrustOrderEntity.EnturstPorts();
                    entrustPorts2.setIsEntrust("1");
                    entrustPorts2.setPortType(portsEntity.getPortType());
                    if (unbindWaybill == null && TextUtils.isEmpty(waybillNo)) {
                        entrustPorts2.setPortName(portsEntity.getPortName());
                        entrustPorts2.setPortId(portsEntity.getPortId());
                        entrustPorts2.setPortNum(portsEntity.getPortNum());
                    }
                    entrustPorts2.setStoreAreaId(portsEntity.getStoreAreaId());
                    entrustPorts2.setStoreAreaName(portsEntity.getStoreAreaName());
                    entrustPorts2.setArrivalTime(portsEntity.getArrivalTime());
                    entrustPorts2.setDescDetail(portsEntity.getDescDetail());
                    entrustPorts2.setCiUserId(portsEntity.getCiUserId());
                    entrustPorts2.setCiUserPhone(portsEntity.getCiUserPhone());
                    entrustPorts2.setCiUserName(portsEntity.getCiUserName());
                    if (unbindWaybill == null && TextUtils.isEmpty(waybillNo)) {
                        List<EntrustPartyDetailEntity.EnturstPortsBean.entrustUserBean> entrustUserD = portsEntity.getEntrustUser();
                        List<CreateEntrustOrderEntity.EnturstPorts.entrustUser> entrustUserListD = new ArrayList<>();
                        for (EntrustPartyDetailEntity.EnturstPortsBean.entrustUserBean entrustUserD2 : entrustUserD) {
                            CreateEntrustOrderEntity.EnturstPorts.entrustUser entrustUser4 = new CreateEntrustOrderEntity.EnturstPorts.entrustUser();
                            entrustUser4.setIdentityType(entrustUserD2.getIdentityType());
                            entrustUser4.setUserName(entrustUserD2.getUserName());
                            entrustUser4.setUserPhone(entrustUserD2.getUserPhone());
                            entrustUserListD.add(entrustUser4);
                        }
                        entrustPorts2.setEntrustUser(entrustUserListD);
                    }
                    List<FileEntity> spareReferDataD = new ArrayList<>();
                    if (portsEntity.getReferData() != null && !portsEntity.getReferData()
                            .isEmpty()) {
                        for (FileEntity referDataD : portsEntity.getReferData()) {
                            if (FileUtils.isImageFile(referDataD.getFileUrl())) {
                                FileEntity fileEntity = new FileEntity(referDataD.getFileKey(), referDataD.getFileName());
                                fileEntity.setFileUrl(referDataD.getFileUrl());
                                spareReferDataD.add(fileEntity);
                            }
                        }
                        entrustPorts2.setReferData(spareReferDataD);
                    }
                    List<InspectionNodeItemBean> entrustContentD = new ArrayList<>();
                    if (portsEntity.getEntrustContent() != null && !portsEntity.getEntrustContent()
                            .isEmpty()) {
                        for (EntrustPartyDetailEntity.EnturstPortsBean.EntrustContentBean contentD : portsEntity.getEntrustContent()) {
                            InspectionNodeItemBean itemBeanD = new InspectionNodeItemBean(contentD.getNodeId(), contentD.getNodeName(), "0");
                            entrustContentD.add(itemBeanD);
                        }
                        entrustPorts2.setEntrustContent(entrustContentD);
                    }
                    enturstPortsList.add(entrustPorts2);
                }
            }
        }
        // entrustOrder's ports are always replaced, with an empty list when the response has none.
        entrustOrder.setEntrustPorts(enturstPortsList);
    }

    List<String> spareUrlsG = new ArrayList<>();
    List<String> spareUrlsH = new ArrayList<>();
    /**
     * Reused lists, cleared in fillEntrustDetail before each refill from a port's images.
     */
    List<String> loadingPhotoUrls = new ArrayList<>();
    List<String> unloadingPhotoUrls = new ArrayList<>();


    /**
     * 选择邮箱回来把当前id从邮箱列表里面删除
     */
    private void removeEmailById(String id) {
        for (int i = 0; i < receiverEmails.size(); i++) {
            if (id.equals(receiverEmails.get(i)
                    .getId())) {
                receiverEmails.remove(receiverEmails.get(i));
            }
        }
        for (int i = 0; i < recipientEmails.size(); i++) {
            if (id.equals(recipientEmails.get(i)
                    .getId())) {
                recipientEmails.remove(recipientEmails.get(i));
            }
        }
        receiverIds.clear();
        recipientIds.clear();
        for (int i = 0; i < receiverEmails.size(); i++) {
            receiverIds.add(receiverEmails.get(i)
                    .getId());
        }
        for (int i = 0; i < recipientEmails.size(); i++) {
            recipientIds.add(recipientEmails.get(i)
                    .getId());
        }
        tvAddress.setText(joinEmailNames(receiverEmails));
        tvSender.setText(joinEmailNames(recipientEmails));
    }

    /**
     * Shared by edit mode and quick order. The progress dialog is dismissed on both success and
     * error, and a null response leaves the form unchanged.
     */
    public void loadEntrustDetail(String id) {
        showProgressDialog();
        RequestManager.getInspectionEntrutDetailsInfo(id, new SimpleHttpCallback<EntrustPartyDetailEntity>(mContext) {
            @Override
            public void success(EntrustPartyDetailEntity response) {
                super.success(response);
                dismissProgressDialog();
                if (response == null) {
                    return;
                }
                fillEntrustDetail(response);
            }

            @Override
            public void error(int errCode, String errMsg) {
                super.error(errCode, errMsg);
                dismissProgressDialog();
            }
        });

    }

    /**
     * Created in initData; fillEntrustDetail clears it, adds image URLs and passes it to
     * initPhotoGrid, and submitEntrustOrder sends it when non-empty.
     */
    List<String> picUrls;
    public String joinEmailNames(List<ChooseEmailEntity.EmailBean> list) {
        if (list == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (ChooseEmailEntity.EmailBean bean : list) {
            if (!TextUtils.isEmpty(bean.getContactName())) {
                sb.append("(" + bean.getContactName() + ")" + bean.getEmailAddress());
            } else {
                sb.append(bean.getEmailAddress());
            }
            sb.append(";");
        }
        // Every entry appends ";", so the last one is removed here to leave separators only
        // between entries.
        if (sb.toString()
                .endsWith(";")) {
            sb = sb.delete(sb.length() - 1, sb.length());
        }
        return sb.toString();
    }

    /*初始化图片上传*/
    private void initPhotoGrid(List<String> picUrls) {
        updatePhotoGridView.loadPics(PHOTO_REQUEST_CODE, picUrls, 3, new AddPhotoGridView.PicViewListener() {
            @Override
            public void onNewPicsChanged(List<String> pics) {
                localPics = pics;
            }

            @Override
            public void onAllPicsChanged(List<String> pics) {
                inspicAllPics = pics;
            }

            @Override
            public void onPicCountChanged(boolean isDefaultRes, int len) {

            }

            @Override
            public void onOriginalPicsChanged(List<String> pics) {
                remotePics = pics;
            }
        });
    }

    /**
     * Fetches the waybill and fills order number, first cargo and ship from it. The quantity is
     * filled only for new orders, so an edited order keeps its saved amount. The response is also
     * stored on identificationEntity, and a failure shows an error dialog.
     */
    private void loadWaybillInfo(String waybillNo) {
        showProgressDialog();
        RequestManager.getWaybillInfo(waybillNo, new SimpleHttpCallback<UnBindWaybillPortInfo>(mContext) {
            @Override
            public void success(UnBindWaybillPortInfo waybillPortInfo) {
                super.success(waybillPortInfo);
                dismissProgressDialog();
                if (waybillPortInfo == null) {
                    return;
                }
                entrustOrder.setWaybillOrderNo(waybillPortInfo.getWaybillNo());
                tvTrdOrderNo.setText(waybillPortInfo.getWaybillNo());
                tvCargoNameF.setText(waybillPortInfo.getMaterialCategoryName());
                goodIdFirst = waybillPortInfo.getMaterialCategoryId();
                if (TextUtils.isEmpty(ciOrderNum)) {
                    etSignGoodF.setText(waybillPortInfo.getSignTotal());
                }
                shipId = waybillPortInfo.getShipId();
                tvInspectionShipName.setText(waybillPortInfo.getShipName());
                mmsi = waybillPortInfo.getMmsi();
                identificationEntity.setWaybillListEntity(waybillPortInfo);
            }

            @Override
            public void error(int errCode, String errMsg) {
                dismissProgressDialog();
                DialogManager.create(mContext)
                        .showErrorDialog(errCode, errMsg);
            }
        });
    }
}
