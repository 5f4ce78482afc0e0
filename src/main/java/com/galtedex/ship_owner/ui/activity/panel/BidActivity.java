/*
 * Runs a freight quoting form that is filled from the server, edited by the user and sent back as
 * a bid. When no bid id arrives in the intent, the form loads a pushed material's detail;
 * otherwise it loads an existing bid, and the two fill methods copy the loaded entity into the
 * views and into shared fields such as the ship, cooperation and status values. The user edits
 * text inputs, dictionary dialogs, picker screens and date dialogs, and those choices land in
 * fields read later. On confirm, the inputs are validated and confirmed in a dialog, then a
 * request is built from the loaded entity with the user's edits on top. The request is either
 * submitted as new or sent as a modification of an existing bid, chosen by the loaded status.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.widget.DateSelectDialog;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.NotificationBarUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.util.textwatcher.TextLimitUtils;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.currency.BidBasicInfoEntity;
import com.galtedex.ship_owner.entity.currency.BidBasicInfoReqEntity;
import com.galtedex.ship_owner.entity.currency.BidDetailInfoEntity;
import com.galtedex.ship_owner.entity.currency.BidDetailInfoReqEntity;
import com.galtedex.ship_owner.entity.currency.PushMaterialBasicInfoEntity;
import com.galtedex.ship_owner.entity.currency.PushMaterialDetailInfoEntity;
import com.galtedex.ship_owner.entity.panel.BidRspEntity;
import com.galtedex.ship_owner.entity.panel.BidSuccessRspEntity;
import com.galtedex.ship_owner.entity.panel.MaterialDetailRspEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *    desc   : 船东报价
 */
@Route(path = "/material/bidPrice")
public class BidActivity extends BaseActivity implements View.OnClickListener{

    /**
     * The title bar id comes from the common library's resources, not this module's R.
     */
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;

    /** 物料ID */
    public static final String materialIdKey = "materialId";
    /** 物料推送ID */
    public static final String pushIdKey = "pushId";
    /** 报价ID */
    public static final String bidIdKey = "bidId";
    /**
     * These three are read from the intent in initState. An empty or missing bidId selects the
     * push-detail path in initData and the basicInfo/detailInfo source in submitQuote.
     */
    private String materialId;
    private String pushId;
    private String bidId;
    /**
     * Set by whichever fill method ran last. submitQuote compares it with "2000" to choose between
     * modifying and submitting.
     */
    private String bidStatus;
    /**
     * These hold the push detail loaded when bidId is empty. submitQuote builds its requests from
     * them on that path, so they must be loaded before the user confirms.
     */
    PushMaterialBasicInfoEntity basicInfo;
    PushMaterialDetailInfoEntity detailInfo;
    /**
     * Replaced as a whole by the goods category picker result and cleared by reset. Its joined
     * names are shown and its joined ids are sent.
     */
    private List<GoodsCategoryListRspEntity.GoodsCategoryEntity> materialCategories;
    /**
     * The sampling lists come from the dictionary picker screen or are parsed from comma-separated
     * values in the loaded detail. The port measure type lists only ever come from that parsing.
     * All four are sent as joined item values.
     */
    private ArrayList<DictListRspEntity.DictEntity> fromSamplingModels;
    private ArrayList<DictListRspEntity.DictEntity> toSamplingModels;
    private ArrayList<DictListRspEntity.DictEntity> fromPortMeasureTypes ;
    private ArrayList<DictListRspEntity.DictEntity> toPortMeasureTypes;
    /**
     * Each single choice is set only by its bottom dictionary dialog in onClick and cleared by
     * reset. While a choice is null, submitQuote leaves that request field as the request
     * constructor filled it from the loaded entity.
     */
    private DictListRspEntity.DictEntity paymentType;
    private DictListRspEntity.DictEntity invoiceType;
    private DictListRspEntity.DictEntity portFeePayBy;
    private DictListRspEntity.DictEntity shipOilPollutionPayBy;

    /**
     * demurrageType and invoiceFee follow the same rule as the choices above: a null value means
     * the loaded value is kept.
     */
    private DictListRspEntity.DictEntity demurrageType;
    private DictListRspEntity.DictEntity invoiceFee;
    private DictListRspEntity.DictEntity extraDict;
    private DictListRspEntity.DictEntity pendingDict;
    private DictListRspEntity.DictEntity measureType;
    /**
     * These hold the existing bid loaded when bidId is present. submitQuote builds its requests
     * from them on that path.
     */
    BidBasicInfoEntity bidBasicInfo;
    BidDetailInfoEntity bidDetailInfo;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    /**
     * Shown and hidden by the more button in onClick, which also swaps the arrow in ivMoreIcon.
     */
    @BindView(R.id.ll_more_layout)
    LinearLayout llMoreLayout;
    @BindView(R.id.tv_from_wharf_name)
    TextView tvFromWharfName;
    /**
     * Each numeric input gets a watcher in setupInputLimits. The fill methods' setText calls pass
     * through those watchers too.
     */
    @BindView(R.id.et_fare)
    EditText etFare;
    @BindView(R.id.et_total)
    EditText etTotal;
    @BindView(R.id.et_total_range)
    EditText etTotalRange;

    @BindView(R.id.et_loss)
    EditText etLoss;

    /**
     * validateInputs requires the invoice type and invoice fee labels to be both filled or both
     * empty.
     */
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_fee)
    TextView tvInvoiceFee;

    /**
     * Both load date labels are written by showLoadDatePicker as year-month-day without zero
     * padding. The end label also seeds the shipment date dialog.
     */
    @BindView(R.id.tv_load_date_start)
    TextView tvLoadDateStart;
    @BindView(R.id.tv_load_date_end)
    TextView tvLoadDateEnd;

    /**
     * This is the first of three unloading port rows with the same structure. Each row's image
     * view carries a selected state that onClick toggles and validateInputs reads.
     */
    @BindView(R.id.ll_unload_port_first)
    LinearLayout llUnloadPortFirst;
    @BindView(R.id.tv_to_port_name_first)
    TextView tvToPortNameFirst;
    @BindView(R.id.et_to_port_total_first)
    EditText etToPortTotalFirst;
    @BindView(R.id.iv_to_port_first)
    ImageView ivToPortFirst;
    @BindView(R.id.ll_to_wharf_name_first)
    LinearLayout llToWharfNameFirst;
    @BindView(R.id.tv_to_wharf_name_first)
    TextView tvToWharfNameFirst;

    @BindView(R.id.ll_unload_port_second)
    LinearLayout llUnloadPortSecond;
    @BindView(R.id.tv_to_port_name_second)
    TextView tvToPortNameSecond;
    @BindView(R.id.et_to_port_total_second)
    EditText etToPortTotalSecond;
    @BindView(R.id.iv_to_port_second)
    ImageView ivToPortSecond;
    @BindView(R.id.ll_to_wharf_name_second)
    LinearLayout llToWharfNameSecond;
    @BindView(R.id.tv_to_wharf_name_second)
    TextView tvToWharfNameSecond;

    @BindView(R.id.ll_unload_port_third)
    LinearLayout llUnloadPortThird;
    @BindView(R.id.tv_to_port_name_third)
    TextView tvToPortNameThird;
    @BindView(R.id.et_to_port_total_third)
    EditText etToPortTotalThird;
    @BindView(R.id.iv_to_port_third)
    ImageView ivToPortThird;
    @BindView(R.id.ll_to_wharf_name_third)
    LinearLayout llToWharfNameThird;
    @BindView(R.id.tv_to_wharf_name_third)
    TextView tvToWharfNameThird;

    /**
     * The label text alone decides the ship check in validateInputs. Its click listener is
     * replaced with a no-op when the loaded ship assign type is "1".
     */
    @BindView(R.id.tv_select_ship)
    TextView tvSelectShip;
    @BindView(R.id.tv_upload_goods)
    TextView tvUploadGoods;
    @BindView(R.id.tv_ship_owner_message)
    TextView tvShipOwnerMessage;
    /**
     * Hidden while the soft keyboard is open and shown again when it closes, using the listener in
     * initView.
     */
    @BindView(R.id.btn_quote_confirm)
    TextView btnQuoteConfirm;
    @BindView(R.id.tv_port_fee_pay_by)
    TextView tvPortFeePayBy;
    @BindView(R.id.tv_ship_oil_pollution_pay_by)
    TextView tvShipOilPollutionPayBy;
    @BindView(R.id.tv_load_port_name)
    TextView tvLoadPortName;
    /**
     * Hidden together with the first port's quantity input and selector when the first port is the
     * only unloading port shown.
     */
    @BindView(R.id.tv_total_f)
    TextView tvTotalF;
    @BindView(R.id.tv_from_sampling_model)
    TextView tvFromSamplingModel;
    @BindView(R.id.tv_to_sampling_model)
    TextView tvToSamplingModel;
    @BindView(R.id.et_density)
    EditText etDensity;
    @BindView(R.id.et_demurrage_fee)
    EditText etDemurrageFee;
    @BindView(R.id.tv_demurrage_fee_pay_by)
    TextView tvDemurrageFeePayBy;
    /**
     * The shipment date and its range in days must be both filled or both empty to pass
     * validateInputs.
     */
    @BindView(R.id.tv_shipment_date)
    TextView tvShipmentDate;
    @BindView(R.id.et_shipment_date_range_day)
    EditText etShipmentDateRangeDay;
    @BindView(R.id.et_port_fee)
    EditText etPortFee;

    @BindView(R.id.ll_more_button)
    LinearLayout llMoreButton;
    @BindView(R.id.ll_load_date)
    LinearLayout llLoadDate;
    @BindView(R.id.et_two_port_hour)
    EditText etTwoPortHour;
    @BindView(R.id.tv_measure_type)
    TextView tvMeasureType;
    @BindView(R.id.iv_more_icon)
    ImageView ivMoreIcon;
    /**
     * Visible only when the loaded data has a loading wharf name.
     */
    @BindView(R.id.ll_from_wharf_name)
    LinearLayout lLFromWharfName;
    /**
     * Set from the ship picker result in onActivityResult or from the loaded entity. reset clears
     * both to empty strings.
     */
    private String shipId;
    private String shipName;
    /**
     * Filled from today's date in initData, with month made 1-based by adding one.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Used as the page key for the statistics event on confirm, and matches the path in the Route
     * annotation.
     */
    private final String routePath = "/material/bidPrice";
    @BindView(R.id.tv_payment_type)
    TextView tvPaymentType;
    /**
     * Tracks whether llMoreLayout is shown; each tap on the more button flips it after switching
     * the views.
     */
    private boolean moreExpanded = false;
    /**
     * Set from the ship picker result or the loaded entity. They are copied into the request only
     * when non-empty.
     */
    private String cooperId;
    private String cooperType;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_quote;
    }

    @Override
    protected void initState() {
        // initData reads the ids set here, so this must run before it. A missing extra gives null,
        // and TextUtils.isEmpty treats null as empty.
        super.initState();
        Intent intent = getIntent();
        materialId = intent.getStringExtra(materialIdKey);
        pushId = intent.getStringExtra(pushIdKey);
        bidId = intent.getStringExtra(bidIdKey);
    }
    /**
     * Shows progress, then requests the push detail for materialId and pushId. On success it
     * dismisses progress and fills the form. On error the base callback's handling runs first,
     * then progress is dismissed.
     */
    private void loadPanelDetail() {
        showProgressDialog(true);
        RequestManager.getPanelDetail(materialId, pushId, new SimpleHttpCallback<MaterialDetailRspEntity>(mContext) {
            @Override
            public void success(MaterialDetailRspEntity data) {
                dismissProgressDialog();
                fillPushDetail(data);
            }
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void initData() {
        // Both load paths end in a fill method that overwrites the form. reset calls this method
        // to repopulate every field it does not clear itself.
        final Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // An empty bidId means a fresh quote on a pushed material, and a non-empty one means an
        // existing bid is edited.
        if (TextUtils.isEmpty(bidId)) {
            loadPanelDetail();
        } else {
            loadBidDetail();
        }
    }

    @Override
    protected void initView() {
        // Every clickable view here routes to the single onClick dispatcher below. The confirm
        // button is instead handled by the OnClick annotation on onViewClicked.
        setupTitleBar();
        llLoadDate.setOnClickListener(this);
        tvSelectShip.setOnClickListener(this);
        tvShipOwnerMessage.setOnClickListener(this);
        llMoreButton.setOnClickListener(this);
        tvPaymentType.setOnClickListener(this);
        tvInvoiceType.setOnClickListener(this);
        tvPortFeePayBy.setOnClickListener(this);
        tvShipOilPollutionPayBy.setOnClickListener(this);
        ivToPortFirst.setOnClickListener(this);
        ivToPortSecond.setOnClickListener(this);
        ivToPortThird.setOnClickListener(this);
        tvFromSamplingModel.setOnClickListener(this);
        tvToSamplingModel.setOnClickListener(this);
        tvUploadGoods.setOnClickListener(this);
        tvShipmentDate.setOnClickListener(this);
        tvDemurrageFeePayBy.setOnClickListener(this);
        tvInvoiceFee.setOnClickListener(this);
        tvMeasureType.setOnClickListener(this);
        setupInputLimits();
        // Hiding the confirm button while typing keeps it from sitting above the keyboard. It
        // returns when the keyboard closes.
        addKeyboardChangedListener(new OnKeyboardChangedListener() {
            @Override
            public void open() {
                btnQuoteConfirm.setVisibility(View.GONE);
            }

            @Override
            public void close() {
                btnQuoteConfirm.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * These codes connect each picker screen launched in onClick to its branch in
     * onActivityResult, so they must stay distinct from one another.
     */
    private final int requestShip = 1;
    private final int requestOwnerMessage = 2;
    private final int requestFromSampling = 5;
    private final int requestToSampling = 6;
    private final int requestUploadGoods  = 7;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picker results are ignored, so the previous selection and label stay
        // as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case requestShip:
                    // Dismisses any keyboard left open when returning from the ship picker. The
                    // extra keys read next must match the ones the picker screen puts.
                    KeyboardUtils.hideKeyboard(mContext);
                    shipId = data.getStringExtra("ship_id");
                    shipName = data.getStringExtra("ship_name");
                    cooperId = data.getStringExtra("cooperId");
                    cooperType = data.getStringExtra("coopertype");
                    tvSelectShip.setText(shipName);
                    break;
                case requestOwnerMessage:
                    String ownerMessage = data.getStringExtra("panel_comments");
                    tvShipOwnerMessage.setText(ownerMessage);
                    break;
                case requestFromSampling:
                    // The serializable extra is cast without a check. A null or empty list clears
                    // the label and restores its hint instead of showing an empty join.
                    fromSamplingModels = (ArrayList<DictListRspEntity.DictEntity>) data.getSerializableExtra("response_to_item_value");
                    if (fromSamplingModels != null && !fromSamplingModels.isEmpty()){
                        tvFromSamplingModel.setVisibility(View.VISIBLE);
                        tvFromSamplingModel.setText(joinItemNames(fromSamplingModels));
                    }else {
                        tvFromSamplingModel.setText("");
                        tvFromSamplingModel.setHint("请选择装货港取样方式");
                    }
                    break;
                case requestToSampling:
                    toSamplingModels = (ArrayList<DictListRspEntity.DictEntity>) data.getSerializableExtra("response_to_item_value");
                    if (toSamplingModels != null && !toSamplingModels.isEmpty()){
                        tvToSamplingModel.setVisibility(View.VISIBLE);
                        tvToSamplingModel.setText(joinItemNames(toSamplingModels));
                    }else{
                        tvToSamplingModel.setText("");
                        tvToSamplingModel.setHint("请选择卸货港取样方式");
                    }
                    break;
                case requestUploadGoods:
                    // A null list from the picker gives an empty label, because joinCategoryNames
                    // returns "" for null.
                    materialCategories = (List<GoodsCategoryListRspEntity.GoodsCategoryEntity>) data.getSerializableExtra("result_key");
                    tvUploadGoods.setText(joinCategoryNames(materialCategories));
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Empty text and a lone "." give 0.0, and a trailing dot gets a zero appended before parsing:
     * "12." becomes "12.0", which gives 12.0. Double.valueOf throws NumberFormatException for
     * other text it cannot parse.
     */
    private double parseAmount(String s) {
        if (!s.equals("") && !s.equals(".")) {

            s =  s.endsWith(".")?s+"0":s;

            return Double.valueOf(s).doubleValue();
        }
        return 0.0;
    }
    private final int modeZero = 0;
    private final int modeOne = 1;
    private final int modeTwo = 2;
    private final int modeThree = 3;
    /**
     * Starts at modeThree, 3, and is passed as the count argument when opening the goods category
     * picker.
     */
    private int maxGoodsCount = modeThree;
    @Override
    public void onClick(@NotNull View view) {
        // A single dispatcher for every listener registered in initView, keyed by view id. Ids
        // without a case do nothing.
        switch (view.getId()) {
            case R.id.ll_more_button:
                // Views are switched first and the flag is flipped afterwards, so moreExpanded
                // always describes the state just applied.
                if (moreExpanded) {
                    llMoreLayout.setVisibility(View.GONE);
                    ivMoreIcon.setImageResource(R.mipmap.down_arrow);
                } else {
                    llMoreLayout.setVisibility(View.VISIBLE);
                    ivMoreIcon.setImageResource(R.mipmap.up_arrow);
                }
                moreExpanded = !moreExpanded;
                break;
            case R.id.ll_load_date:
                showLoadDatePicker();
                break;
            case R.id.tv_select_ship:
                // Opens the ship picker for this material. Its result arrives in onActivityResult
                // under requestShip.
                PageManager.openQuoteChooseShip(mContext, materialId, requestShip);
                break;
            case R.id.tv_upload_goods:
                // Passes the current category selection along with the count, and the result
                // replaces materialCategories.
                PageManager.openThreeLevelMultiSelectWithGoods(mContext, maxGoodsCount, materialCategories, requestUploadGoods);
                break;
            case R.id.tv_ship_owner_message:
                // Passes the current message text so the comment screen can start from it. The
                // edited text comes back under requestOwnerMessage.
                PageManager.openPanelComments(mContext, tvShipOwnerMessage.getText().toString(), requestOwnerMessage);
                break;
            case R.id.tv_payment_type:
                // Each dictionary dialog writes the chosen label to its view and keeps the entity,
                // whose item value submitQuote sends.
                DictManager.getInstance().showDictDialogFull(mContext, DictCode.PayMentType, "请选择付款方式", null, false, false, (BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>) (position, text, dictEntity) -> {
                    tvPaymentType.setText(text);
                    paymentType = dictEntity;
                });
                break;
            case R.id.tv_invoice_type:
                DictManager.getInstance().showDictDialogFull(mContext, DictCode.InvoiceType, "请选择发票类型", null, false, false, (BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>) (position, text, dictEntity) -> {
                    tvInvoiceType.setText(text);
                    invoiceType = dictEntity;
                });
                break;
            case R.id.tv_port_fee_pay_by:
                DictManager.getInstance().showDictDialogFull(mContext, DictCode.PortFeePayBy, "请选择港建费支付方",null, false, false, (BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>) (position, text, dictEntity) -> {
                    tvPortFeePayBy.setText(text);
                    portFeePayBy = dictEntity;
                });
                break;
            case R.id.tv_ship_oil_pollution_pay_by:
                DictManager.getInstance().showDictDialogFull(mContext, DictCode.OilDamageFund, "请选择油污损害基金支付方",null, false, false, (BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>) (position, text, dictEntity) -> {
                    tvShipOilPollutionPayBy.setText(text);
                    shipOilPollutionPayBy = dictEntity;
                });
                break;

            case R.id.tv_from_sampling_model:
                // Passes the current list to the picker, then stores the returned list in the
                // matching field. The loading and unloading sides share one dictionary code and
                // differ only in title and request code.
                PageManager.openDictListSelect(mContext, DictCode.SamplingModel, fromSamplingModels, "装货港取样方式",requestFromSampling);
               break;
            case R.id.tv_to_sampling_model:
                PageManager.openDictListSelect(mContext, DictCode.SamplingModel, toSamplingModels, "卸货港取样方式",requestToSampling);
                break;
            case R.id.tv_shipment_date:
                showShipmentDatePicker();
                break;
            case R.id.tv_demurrage_fee_pay_by:
                DictManager.getInstance().showDictDialogFull(mContext, DictCode.DemurrageType, "请选择滞期费单位",null, false, false, (BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>) (position, text, dictEntity) -> {
                    tvDemurrageFeePayBy.setText(text);
                    demurrageType = dictEntity;
                });
                break;
            case R.id.tv_invoice_fee:
              DictManager.getInstance().showDictDialogFull(mContext, DictCode.InvoiceFee, "请选择税率",null, false, false, (BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>) (position, text, dictEntity) -> {
                  tvInvoiceFee.setText(text);
                  invoiceFee = dictEntity;
                });
              break;

            case R.id.tv_measure_type:
                // Unlike the other dictionary dialogs, this call passes true as its first boolean
                // argument.
                DictManager.getInstance().showDictDialogFull(mContext, DictCode.MEASURETYPE1, "请选择计量方式",null, true, false, (BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>) (position, text, dictEntity) -> {
                    tvMeasureType.setText(text);
                    measureType = dictEntity;
                });
                break;
            case R.id.iv_to_port_first:
                // Toggling the selected state is the only way the user marks a port for quoting.
                // validateInputs needs at least one port selected.
                ivToPortFirst.setSelected(!ivToPortFirst.isSelected());
                break;
            case R.id.iv_to_port_second:
                ivToPortSecond.setSelected(!ivToPortSecond.isSelected());
                break;
            case R.id.iv_to_port_third:
                ivToPortThird.setSelected(!ivToPortThird.isSelected());
                break;
        }
    }


    @OnClick({R.id.btn_quote_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_quote_confirm) {
            StatisticManager.getInstance().trackEvent(routePath, "cdbj_tijiao_click");
            if (NotificationBarUtils.isNotificationEnabled(mContext)) {
                confirmQuote();
            } else {
                DialogManager.create(mContext).showToastJudgeDialog();
            }
        }
    }
    /**
     * Builds entities carrying only an item value, with no name. The limit of -1 keeps trailing
     * empty pieces: "1,2," gives three entities, the last with an empty value. Null or empty input
     * gives an empty list, never null.
     */
    private ArrayList<DictListRspEntity.DictEntity> parseDictEntities(String itemValues) {
        ArrayList<DictListRspEntity.DictEntity> dictEntities = new ArrayList<>();
        if (TextUtils.isEmpty(itemValues)) return dictEntities;
        String[] itemValuesSplit = itemValues.split(",",-1);
        for (int i = 0; i < itemValuesSplit.length; i++) {
            DictListRspEntity.DictEntity dictEntity = new DictListRspEntity.DictEntity();
            dictEntity.setItemValue(itemValuesSplit[i]);
            dictEntities.add(dictEntity);
        }
        return dictEntities;
    }
    private void reset() {
        // Clears the user's session choices so that submitQuote falls back to the loaded values,
        // then reloads from the server through initData.
        shipName = "";
        shipId = "";
        fromPortMeasureTypes = null;
        toPortMeasureTypes = null;
        fromSamplingModels = null;
        toSamplingModels = null;
        materialCategories = null;
        paymentType = null;
        invoiceType = null;
        portFeePayBy = null;
        shipOilPollutionPayBy = null;
        demurrageType = null;
        invoiceFee = null;
        // measureType is set here and in the measure type dialog. The fill methods set its label
        // and clear it, so the loaded measure type is sent unless the dialog picks another.
        measureType = new DictListRspEntity.DictEntity("1","装港：岸罐-卸港：岸罐");
        // The entity's item value is set again explicitly after construction.
        measureType.setItemValue("1");
        tvMeasureType.setText("装港：岸罐-卸港：岸罐");
        tvSelectShip.setText("");
        tvUploadGoods.setText("");
        // The comment label is cleared only when it has text.
        if(!TextUtils.isEmpty(tvShipOwnerMessage.getText().toString())){
            tvShipOwnerMessage.setText("");
        }
        // Reloading runs the fill methods again, which restore the text inputs and labels that
        // this method does not clear, and set measureType back to null.
        initData();
    }

    /**
     * Each watcher gets a field label for its messages, an upper value and one of the local
     * counts.
     */
    private void setupInputLimits(){
        int PRICE = 3;
        int FARE = 2;
        int LOSS = 1;
        int TWO_PORT_HOUR = 0;
        etTotal.addTextChangedListener(new TextLimitUtils(mContext, "承运货量", 999999.999, PRICE, 0));
        // The range field has its own watcher. Values above 100 lose their last typed character,
        // so "101" becomes "10".
        etTotalRange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing and inserting into the editable inside afterTextChanged calls this
                // watcher again with the shortened text, which then passes the check.
                String temp = editable.toString();
                double price = parseAmount(temp);
                if (price>100){
                    editable.clear();
                    editable.insert(0, temp.substring(0, temp.length() - 1));
                    temp = editable.toString();
                    ToastUtils.showToast(mContext, "请输入0~100之间的整数");
                }
                // Text whose parsed value is below zero is put back unchanged, and the toast is
                // shown.
                if (parseAmount(temp)<0){
                    editable.clear();
                    editable.insert(0, temp);
                    temp = editable.toString();
                    ToastUtils.showToast(mContext, "请输入0~100之间的整数");
                }

            }
        });
        etLoss.addTextChangedListener(new TextLimitUtils(mContext, "合理损耗", 99.9, LOSS, 0));
        etToPortTotalFirst.addTextChangedListener(new TextLimitUtils(mContext, "第一卸货量", 999999.999, PRICE, 0));
        etToPortTotalSecond.addTextChangedListener(new TextLimitUtils(mContext, "第二卸货量", 999999.999, PRICE, 0));
        etToPortTotalThird.addTextChangedListener(new TextLimitUtils(mContext, "第三卸货量", 999999.999, PRICE, 0));
        etFare.addTextChangedListener(new TextLimitUtils(mContext, "运费单价", 9999.99, FARE, 0));
        etDensity.addTextChangedListener(new TextLimitUtils(mContext, "密度", 9999.99, FARE, 0));
        etPortFee.addTextChangedListener(new TextLimitUtils(mContext, "港建费", 9999999.99, FARE, 0));
        etDemurrageFee.addTextChangedListener(new TextLimitUtils(mContext, "滞期费", 9999.99, FARE, 0));
        etShipmentDateRangeDay.addTextChangedListener(new TextLimitUtils(mContext, "装货时间", 999, 0, 0));
        etTwoPortHour.addTextChangedListener(new TextLimitUtils(mContext, "两港作业时间", 999, 0, 0));
    }
    private void setupTitleBar() {
        // The action text triggers reset below, which clears the session choices and reloads the
        // form. setFinishActivity hands this activity to the title bar.
        mytitlebar.setTitle("船东报价");
        mytitlebar.setBackVisibility(true);
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setActionText("重置");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setOnActionListener((View.OnClickListener) view -> reset());
    }
    private void fillPushDetail(MaterialDetailRspEntity data) {
        // Keeps both parts in fields, because submitQuote builds its requests from them when bidId
        // is empty. A null part leaves its group of views untouched.
        basicInfo = data.getBasicInfo();
        detailInfo = data.getDetailInfo();
        if (basicInfo != null) {
            bidStatus = basicInfo.getBidStatus();
            cooperId = basicInfo.getCooperId();
            cooperType = basicInfo.getCooperType();
            tvGoodsName.setText(basicInfo.getMaterialCategoryName());
            // The loading port label is the port name joined to its area name with a dash, or the
            // port name alone when there is no area name. With no port name the label keeps its
            // previous text.
            if (!TextUtils.isEmpty(basicInfo.getFromPortName())){
                    if (!TextUtils.isEmpty(basicInfo.getFromPortAreaName())){
                        tvLoadPortName.setText(basicInfo.getFromPortName()+"-"+basicInfo.getFromPortAreaName());
                    }else {
                        tvLoadPortName.setText(basicInfo.getFromPortName());
                    }

            }
            if (!TextUtils.isEmpty(basicInfo.getFromWharf())){
                tvFromWharfName.setText(basicInfo.getFromWharf());
                lLFromWharfName.setVisibility(View.VISIBLE);
            }else {
                lLFromWharfName.setVisibility(View.GONE);
            }
            // Loaded strings go through the input watchers installed in setupInputLimits.
            etFare.setText(basicInfo.getPrice());
            etTotal.setText(basicInfo.getTotal());
            etTotalRange.setText(basicInfo.getTotalRange());
            etLoss.setText(basicInfo.getLoss());
            tvInvoiceFee.setText(basicInfo.getInvoiceFeeName());
            tvInvoiceType.setText(basicInfo.getInvoiceTypeName());
            tvLoadDateStart.setText(basicInfo.getLoadDateStart());
            tvLoadDateEnd.setText(basicInfo.getLoadDateEnd());
            // The ship label is only overwritten when the loaded ship name is non-empty, so a
            // label set earlier survives an empty value.
            if (!TextUtils.isEmpty(basicInfo.getShipName())) {
                tvSelectShip.setText(basicInfo.getShipName());
            }
            // A port row shows only when its port id is present. The row's name, quantity,
            // selected state and wharf are filled only in that case.
            if (TextUtils.isEmpty(basicInfo.getToPortIdF())) {
                llUnloadPortFirst.setVisibility(View.GONE);
            } else {
                llUnloadPortFirst.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(basicInfo.getToPortNameF())){
                        if (!TextUtils.isEmpty(basicInfo.getToPortAreaNameF())){
                            tvToPortNameFirst.setText(basicInfo.getToPortNameF()+"-"+basicInfo.getToPortAreaNameF());
                        }else {
                            tvToPortNameFirst.setText(basicInfo.getToPortNameF());
                        }

                }
                etToPortTotalFirst.setText(basicInfo.getToPortTotalF());
                // Loaded ports start selected, so validateInputs sees at least one selected port
                // without any user action.
                ivToPortFirst.setSelected(true);
                if (!TextUtils.isEmpty(basicInfo.getToWharfF())){
                    tvToWharfNameFirst.setText(basicInfo.getToWharfF());
                    llToWharfNameFirst.setVisibility(View.VISIBLE);
                }else {
                    llToWharfNameFirst.setVisibility(View.GONE);
                }
                // only one unloading port: hide its own quantity and selector
                if (TextUtils.isEmpty(basicInfo.getToPortNameS()) && TextUtils.isEmpty(basicInfo.getToPortNameT())) {
                    etToPortTotalFirst.setVisibility(View.GONE);
                    ivToPortFirst.setVisibility(View.GONE);
                    tvTotalF.setVisibility(View.GONE);
                }
            }
            if (TextUtils.isEmpty(basicInfo.getToPortIdS())) {
                llUnloadPortSecond.setVisibility(View.GONE);
            } else {
                llUnloadPortSecond.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(basicInfo.getToPortNameS())){
                    if (!TextUtils.isEmpty(basicInfo.getToPortAreaNameS())){
                        tvToPortNameSecond.setText(basicInfo.getToPortNameS()+"-"+basicInfo.getToPortAreaNameS());
                    }else {
                        tvToPortNameSecond.setText(basicInfo.getToPortNameS());
                    }
                }
                etToPortTotalSecond.setText(basicInfo.getToPortTotalS());
                ivToPortSecond.setSelected(true);
                if (!TextUtils.isEmpty(basicInfo.getToWharfS())){
                    tvToWharfNameSecond.setText(basicInfo.getToWharfS());
                    llToWharfNameSecond.setVisibility(View.VISIBLE);
                }else {
                    llToWharfNameSecond.setVisibility(View.GONE);
                }
            }
            if (TextUtils.isEmpty(basicInfo.getToPortIdT())) {
                llUnloadPortThird.setVisibility(View.GONE);
            } else {
                llUnloadPortThird.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(basicInfo.getToPortNameT())){
                    if (!TextUtils.isEmpty(basicInfo.getToPortAreaNameT())){
                        tvToPortNameThird.setText(basicInfo.getToPortNameT()+"-"+basicInfo.getToPortAreaNameT());
                    }else {
                        tvToPortNameThird.setText(basicInfo.getToPortNameT());
                    }
                }
                etToPortTotalThird.setText(basicInfo.getToPortTotalT());
                ivToPortThird.setSelected(true);
                if (!TextUtils.isEmpty(basicInfo.getToWharfT())){
                    tvToWharfNameThird.setText(basicInfo.getToWharfT());
                    llToWharfNameThird.setVisibility(View.VISIBLE);
                }else {
                    llToWharfNameThird.setVisibility(View.GONE);
                }
            }
            // Ship assign type "1" fixes the ship. The loaded id and name are adopted, and the
            // picker click is replaced by a no-op that overrides the listener from initView.
            if (basicInfo.getShipAssignType().equals("1")){
                shipId = basicInfo.getShipId();
                shipName = basicInfo.getShipName();
                tvSelectShip.setText(shipName);
                tvSelectShip.setOnClickListener(view -> {});
            }
            // Shows the loaded measure type name, and the null that follows keeps submitQuote from
            // overwriting the request's measure type.
            tvMeasureType.setText(basicInfo.getMeasureTypeName());
            measureType = null;
        }
        // Label fields show the loaded names, while the parallel lists receive the parsed value
        // strings. Entities parsed this way carry values but no names.
        if (detailInfo != null) {
            etDensity.setText(detailInfo.getDensity());
            tvPaymentType.setText(detailInfo.getPaymentTypeName());
            tvPortFeePayBy.setText(detailInfo.getPortFeePayByName());
            etPortFee.setText(detailInfo.getPortFee());
            tvShipOilPollutionPayBy.setText(detailInfo.getShipOilPollutionPayByName());
            etTwoPortHour.setText(detailInfo.getTwoPortHour());
            tvFromSamplingModel.setText(detailInfo.getFromSamplingModelName());
            tvToSamplingModel.setText(detailInfo.getToSamplingModelName());
            fromPortMeasureTypes = parseDictEntities(detailInfo.getFromPortMeasureType());
            toPortMeasureTypes = parseDictEntities(detailInfo.getToPortMeasureType());
            fromSamplingModels = parseDictEntities(detailInfo.getFromSamplingModel());
            toSamplingModels = parseDictEntities(detailInfo.getToSamplingModel());
            etDemurrageFee.setText(detailInfo.getDemurrageFee());
            tvDemurrageFeePayBy.setText(detailInfo.getDemurrageTypeName());
            tvShipmentDate.setText(detailInfo.getShipmentDate());
            etShipmentDateRangeDay.setText(detailInfo.getShipmentDateRangeDay());
        }
    }
    /**
     * Joins item names with commas and removes the one trailing comma: names A and B give "A,B,"
     * and then "A,B". An empty or null list gives "".
     */
    private String joinItemNames(List<DictListRspEntity.DictEntity> list) {
        if (list == null) {
            return "";
        }
        StringBuffer objIds = new StringBuffer();
        DictListRspEntity.DictEntity model;
        for (int i = 0; i < list.size(); i++) {
            model = list.get(i);
            objIds.append(model.getItemName());
            objIds.append(",");
        }
        String resultIds = objIds.toString();
        if (resultIds.endsWith(",")) {
            resultIds = objIds.delete(resultIds.length() - 1, resultIds.length()).toString();
        }
        return resultIds;
    }
    /**
     * Joins item values in the same way as joinItemNames. Only the joined values are sent, in
     * submitQuote.
     */
    private String joinItemValues(List<DictListRspEntity.DictEntity> list) {
        if (list == null) {
            return "";
        }
        StringBuffer objIds = new StringBuffer();
        DictListRspEntity.DictEntity model;
        for (int i = 0; i < list.size(); i++) {
            model = list.get(i);
            objIds.append(model.getItemValue());
            objIds.append(",");
        }
        String resultIds = objIds.toString();
        if (resultIds.endsWith(",")) {
            resultIds = objIds.delete(resultIds.length() - 1, resultIds.length()).toString();
        }
        return resultIds;
    }
    /**
     * Joins category names for the goods label, using the same trailing-comma trimming.
     */
    private String joinCategoryNames(List<GoodsCategoryListRspEntity.GoodsCategoryEntity> list) {
        if (list == null) {
            return "";
        }
        StringBuffer objIds = new StringBuffer();
        GoodsCategoryListRspEntity.GoodsCategoryEntity model;
        for (int i = 0; i < list.size(); i++) {
            model = list.get(i);
            objIds.append(model.getCategoryName());
            objIds.append(",");
        }
        String resultIds = objIds.toString();
        if (resultIds.endsWith(",")) {
            resultIds = objIds.delete(resultIds.length() - 1, resultIds.length()).toString();
        }
        return resultIds;
    }
    /**
     * Joins category ids for the request. The result is empty for a null or empty list, and
     * submitQuote then skips setting it.
     */
    private String joinCategoryIds(List<GoodsCategoryListRspEntity.GoodsCategoryEntity> list) {
        if (list == null) {
            return "";
        }
        StringBuffer objIds = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            GoodsCategoryListRspEntity.GoodsCategoryEntity model = list.get(i);
            objIds.append(model.getId());
            objIds.append(",");
        }
        String resultIds = objIds.toString();
        if (resultIds.endsWith(",")) {
            resultIds = objIds.delete(resultIds.length() - 1, resultIds.length()).toString();
        }
        return resultIds;
    }

    private void showLoadDatePicker() {
        // Marks days from today up to the fixed end year's last day as selectable.
        DateSelectDialog carModelDialog = new DateSelectDialog(mContext);
        carModelDialog.setMarkRange(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH), 2050, 12, 31);
        carModelDialog.show();
        // The listener is attached after show. The result is a list of selected days, and its
        // first and last entries become the start and end of the load range.
        carModelDialog.setListener(new DateSelectDialog.OnDateRangeSelectListener() {
            @Override
            public void onDateRangeSelected(@NotNull List<com.haibin.calendarview.Calendar> result) {
                // An empty selection clears both labels, which validateInputs will then report as
                // missing.
                if (result.isEmpty()) {
                    tvLoadDateStart.setText("");
                    tvLoadDateEnd.setText("");
                    return;
                }
                int startYear = result.get(0).getYear();
                int startMonth = result.get(0).getMonth();
                int startDay = result.get(0).getDay();
                int endYear = result.get(result.size() - 1).getYear();
                int endMonth = result.get(result.size() - 1).getMonth();
                int endDay = result.get(result.size() - 1).getDay();
                // Dates are written as year-month-day with no zero padding, in the order the
                // calendar entries report them.
                StringBuffer startDate = new StringBuffer().append(startYear).append("-").append(startMonth).append("-").append(startDay);
                StringBuffer endDate = new StringBuffer().append(endYear).append("-").append(endMonth).append("-").append(endDay);
                tvLoadDateStart.setText(startDate);
                tvLoadDateEnd.setText(endDate);
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showShipmentDatePicker(){
        // The dialog opens on the date parsed from the load end label. The three values are passed
        // as the year, month and day arguments of DatePickerDialog.
        int[] vals = DateUtils.parseYmd(tvLoadDateEnd.getText().toString());
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePickerDialog reports 0-based months, so one is added before the date is
                // formatted.
                StringBuffer stringBuffer = new StringBuffer().append(year).append("-").append(month+1).append("-").append(dayOfMonth);
                tvShipmentDate.setText(stringBuffer.toString());
            }
        },vals[0],vals[1],vals[2]);
        // The minimum is set one second before the current time, so earlier days cannot be picked.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
        dialog.show();
    }
    private boolean validateInputs() {
        // Checks run in a fixed order and stop at the first failure. Required fields come first
        // with a blocking alert, then port selection, then the paired optional fields, which show
        // a toast.
        if (TextUtils.isEmpty(etFare.getText().toString())) {
            showIncompleteAlert("运费单价");
            return false;
        }
        if (TextUtils.isEmpty(etTotal.getText().toString())) {
            showIncompleteAlert("承运货量");
            return false;
        }
        if (TextUtils.isEmpty(etTotalRange.getText().toString())) {
            // The range field shares the total's label in the alert, and both load dates share one
            // label.
            showIncompleteAlert("承运货量");
            return false;
        }
        if (TextUtils.isEmpty(etLoss.getText().toString())) {
            showIncompleteAlert("合理损耗");
            return false;
        }
        if (TextUtils.isEmpty(tvLoadDateStart.getText().toString())) {
            showIncompleteAlert("受载期");
            return false;
        }
        if (TextUtils.isEmpty(tvLoadDateEnd.getText().toString())) {
            showIncompleteAlert("受载期");
            return false;
        }
        if (TextUtils.isEmpty(tvSelectShip.getText().toString())) {
            showIncompleteAlert("指定船舶");
            return false;
        }
        if (!ivToPortFirst.isSelected()&&!ivToPortSecond.isSelected()&&!ivToPortThird.isSelected()){
            showNoUnloadPortAlert();
            return false;
        }
        // This check passes only when the first port is selected and the total carried parses to a
        // number greater than zero. Totals of "0" or "abc" fail here.
        if (!ivToPortFirst.isSelected() || !isPositiveNumber(etTotal.getText().toString())){
            showNoValidPriceAlert();
            return false;
        }
        // The following pairs must be both set or both empty. A label filled by a loaded name
        // counts as set even when no dictionary choice was made in this session.
        if (!TextUtils.isEmpty(tvInvoiceFee.getText().toString())
        &&TextUtils.isEmpty(tvInvoiceType.getText().toString())){
            ToastUtils.showToast(mContext,"请填写完整发票类型");
            return false;
        }
        if (TextUtils.isEmpty(tvInvoiceFee.getText().toString())
                &&!TextUtils.isEmpty(tvInvoiceType.getText().toString())){
            ToastUtils.showToast(mContext,"请填写完整发票类型");
            return false;
        }
        if (!TextUtils.isEmpty(etDemurrageFee.getText().toString())
                &&TextUtils.isEmpty(tvDemurrageFeePayBy.getText().toString())){
            ToastUtils.showToast(mContext,"请填写完整滞期费");
            return false;
        }
        if (TextUtils.isEmpty(etDemurrageFee.getText().toString())
                &&!TextUtils.isEmpty(tvDemurrageFeePayBy.getText().toString())){
            ToastUtils.showToast(mContext,"请填写完整滞期费");
            return false;
        }
        if (!TextUtils.isEmpty(tvPortFeePayBy.getText().toString())
                &&TextUtils.isEmpty(etPortFee.getText().toString())){
            ToastUtils.showToast(mContext,"请填写完整港建费");
            return false;
        }
        if (TextUtils.isEmpty(tvPortFeePayBy.getText().toString())
                &&!TextUtils.isEmpty(etPortFee.getText().toString())){
            ToastUtils.showToast(mContext,"请填写完整港建费");
            return false;
        }
        if (!TextUtils.isEmpty(tvShipmentDate.getText().toString())
                &&TextUtils.isEmpty(etShipmentDateRangeDay.getText().toString())){
            ToastUtils.showToast(mContext,"请填写完整装货时间");
            return false;
        }
        if (TextUtils.isEmpty(tvShipmentDate.getText().toString())
                &&!TextUtils.isEmpty(etShipmentDateRangeDay.getText().toString())){
            ToastUtils.showToast(mContext,"请填写完整装货时间");
            return false;
        }
        return true;
    }
    private void confirmQuote() {
        // The confirm dialog only opens after every check passes.
        if (!validateInputs()) return;
        showQuoteConfirmDialog();
    }
    private void showIncompleteAlert(String error) {
        // The positive button has no listener, so it only closes the dialog. Touches outside do
        // not close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("发布确认");
        builder.setMessage("请补充完整【" + error + "】信息后,再次发布");
        builder.setPositiveButton(R.string.bottom_dialog_confirm, null);
        Dialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }
    private void showNoUnloadPortAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("发布确认");
        builder.setMessage("至少选择一个卸货港进行报价！");
        builder.setPositiveButton(R.string.bottom_dialog_confirm, null);
        Dialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }
    private void showNoValidPriceAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("发布确认");
        builder.setMessage("至少对一个卸货港进行有效报价！");
        builder.setPositiveButton(R.string.bottom_dialog_confirm, null);
        Dialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }
    private void showQuoteConfirmDialog(){
        // The message repeats the total, range and fare exactly as typed. Only the positive button
        // goes on to submitQuote.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setTitle("报价确认");
        String message = "您即将报价货盘\n承运货量：" + etTotal.getText().toString()+"吨" + " ± "+etTotalRange.getText().toString()+"%\n" +
                "运费单价：" + etFare.getText().toString() + "元/吨";
        builder.setMessage(message)
                .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton("确定", (dialogInterface, i) -> submitQuote())
                .show();
    }
    private void submitQuote() {

        // Requests start as copies built from whichever entity was loaded, so any field not
        // overwritten below keeps its loaded value.
        BidBasicInfoReqEntity bidBasicInfoReq ;
        BidDetailInfoReqEntity bidDetailInfoReq;
        if (TextUtils.isEmpty(bidId)) {
           bidBasicInfoReq = new BidBasicInfoReqEntity(basicInfo);
           bidDetailInfoReq = new BidDetailInfoReqEntity(detailInfo);
        } else {
            bidBasicInfoReq = new BidBasicInfoReqEntity(bidBasicInfo);
            bidDetailInfoReq = new BidDetailInfoReqEntity(bidDetailInfo);
        }
        // An empty goods label sends "" to clear the categories. A non-empty label sends ids only
        // when materialCategories was picked this session; otherwise the loaded ids stay.
        if (!TextUtils.isEmpty(tvUploadGoods.getText().toString())){
            if (!TextUtils.isEmpty(joinCategoryIds(materialCategories))){
                bidBasicInfoReq.setLatestMaterialCategoryIds(joinCategoryIds(materialCategories));
            }
        }else {
            bidBasicInfoReq.setLatestMaterialCategoryIds("");
        }
        if (!TextUtils.isEmpty(cooperId)){
            bidBasicInfoReq.setCooperId(cooperId);
        }
        if (!TextUtils.isEmpty(cooperType)){
            bidBasicInfoReq.setCooperType(cooperType);
        }
        // Wharf names are taken from the labels, which the fill methods set only when a name was
        // loaded.
        if (!TextUtils.isEmpty(tvFromWharfName.getText().toString())){
            bidBasicInfoReq.setFromWharf(tvFromWharfName.getText().toString());
        }
        if (!TextUtils.isEmpty(tvToWharfNameFirst.getText().toString())){
            bidBasicInfoReq.setToWharfF(tvToWharfNameFirst.getText().toString());
        }
        if (!TextUtils.isEmpty(shipId)){
            bidBasicInfoReq.setShipId(""+shipId);
        }
        // These inputs are always sent as typed, even when empty, because validateInputs already
        // required most of them.
        bidBasicInfoReq.setTotal(etTotal.getText().toString());
        bidBasicInfoReq.setTotalRange(etTotalRange.getText().toString());
        bidBasicInfoReq.setPrice(etFare.getText().toString());
        bidBasicInfoReq.setLoadDateStart(tvLoadDateStart.getText().toString());
        bidBasicInfoReq.setLoadDateEnd(tvLoadDateEnd.getText().toString());
        bidBasicInfoReq.setLoss(etLoss.getText().toString());
        bidBasicInfoReq.setComments(tvShipOwnerMessage.getText().toString());
        // The first port's quantity is filled from the overall total input, not from the first
        // port's own quantity input.
        bidBasicInfoReq.setToPortTotalF(etTotal.getText().toString());
        // A null measureType, the state after either fill method, leaves the measure type the
        // request constructor copied.
        if (measureType!=null){
            bidBasicInfoReq.setMeasureType(measureType.getItemValue());
        }
        if (invoiceFee!=null){
            bidBasicInfoReq.setInvoiceFee(invoiceFee.getItemValue());
        }
        if (invoiceType!=null){
            bidBasicInfoReq.setInvoiceType(invoiceType.getItemValue());
        }

        // Optional detail values are set only when non-empty, so blank inputs keep the loaded
        // values.
        if (!TextUtils.isEmpty(tvShipmentDate.getText().toString())){
            bidDetailInfoReq.setShipmentDate(tvShipmentDate.getText().toString());
        }
        if (!TextUtils.isEmpty(etShipmentDateRangeDay.getText().toString())){
            bidDetailInfoReq.setShipmentDateRangeDay(etShipmentDateRangeDay.getText().toString());
        }
        if (!TextUtils.isEmpty(etDemurrageFee.getText().toString())){
            bidDetailInfoReq.setDemurrageFee(etDemurrageFee.getText().toString());
        }
        if (demurrageType!=null){
            bidDetailInfoReq.setDemurrageType(demurrageType.getItemValue());
        }
        if (paymentType!=null){
            bidDetailInfoReq.setPaymentType(paymentType.getItemValue());
        }
        bidDetailInfoReq.setTwoPortHour(etTwoPortHour.getText().toString());
        if (portFeePayBy!=null){
            bidDetailInfoReq.setPortFeePayBy(portFeePayBy.getItemValue());
        }
        if (shipOilPollutionPayBy!=null){
            bidDetailInfoReq.setShipOilPollutionPayBy(shipOilPollutionPayBy.getItemValue());
        }
        // Port fee and density are always overwritten with the input text, including empty text.
        bidDetailInfoReq.setPortFee(etPortFee.getText().toString());
        // Each list is joined twice, once for the emptiness check and once for the value. An empty
        // join leaves the loaded value in place.
        if (!TextUtils.isEmpty(joinItemValues(fromSamplingModels))){
            bidDetailInfoReq.setFromSamplingModel(joinItemValues(fromSamplingModels));
        }
        if (!TextUtils.isEmpty(joinItemValues(fromPortMeasureTypes))){
            bidDetailInfoReq.setFromPortMeasureType(joinItemValues(fromPortMeasureTypes));
        }
        if (!TextUtils.isEmpty(joinItemValues(toSamplingModels))){
            bidDetailInfoReq.setToSamplingModel(joinItemValues(toSamplingModels));
        }
        if (!TextUtils.isEmpty(joinItemValues(toPortMeasureTypes))){
            bidDetailInfoReq.setToPortMeasureType(joinItemValues(toPortMeasureTypes));
        }
        bidDetailInfoReq.setDensity(etDensity.getText().toString());
        // Progress shown here is dismissed by whichever request callback runs.
        showProgressDialog(false);
        // status "2000": an existing bid is modified instead of submitted anew
        if ("2000".equals(bidStatus)) {
            modifyBid(bidBasicInfoReq,bidDetailInfoReq);
        } else {
            submitBid(bidBasicInfoReq,bidDetailInfoReq);
        }
    }
    private void submitBid(BidBasicInfoReqEntity bidBasicInfoReq, BidDetailInfoReqEntity bidDetailInfoReq) {
        // On success the returned push id is handed back to the caller under pushIdKey with
        // RESULT_OK before finishing. On error the activity stays open with the form intact.
        RequestManager.submitBid(bidBasicInfoReq,bidDetailInfoReq, new SimpleHttpCallback<BidSuccessRspEntity>(mContext) {
            @Override
            public void success(BidSuccessRspEntity data) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "报价成功");
                Intent intent = new Intent();
                intent.putExtra(pushIdKey, data.getPushId());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }
    /**
     * targets the existing bid by bidId, or on a new quote by the push's bid id, and finishes on
     * success.
     */
    private void modifyBid(BidBasicInfoReqEntity bidBasicInfoReq, BidDetailInfoReqEntity bidDetailInfoReq) {
        // On success the activity finishes without setting a result, unlike submitBid.
        RequestManager.modifyBidAction(TextUtils.isEmpty(bidId) ? basicInfo.getBidId() : bidId, bidBasicInfoReq,bidDetailInfoReq, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }

            @Override
            public void success(BaseEntity data) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "报价成功");
                finish();
            }
        });
    }
    private void loadBidDetail() {
        // Mirrors loadPanelDetail, fetching the bid by bidId and filling it through fillBidDetail.
        showProgressDialog(true);
        RequestManager.getBidDetail(bidId, new SimpleHttpCallback<BidRspEntity>(mContext) {
            @Override
            public void success(BidRspEntity data) {
                dismissProgressDialog();
                fillBidDetail(data);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }
    private void fillBidDetail(BidRspEntity data) {
        // Kept so that submitQuote builds its requests from the bid when bidId is present.
        bidBasicInfo = data.getBasicInfo();
        bidDetailInfo = data.getDetailInfo();
        if (bidBasicInfo != null) {
            // The status is turned into text by concatenation: a status of 2000 gives "2000",
            // which routes submission to modifyBid.
            bidStatus = bidBasicInfo.getStatus() + "";
            tvGoodsName.setText(bidBasicInfo.getMaterialCategoryName());
            if (!TextUtils.isEmpty(bidBasicInfo.getFromPortName())){
                if (!TextUtils.isEmpty(bidBasicInfo.getFromPortAreaName())){
                    tvLoadPortName.setText(bidBasicInfo.getFromPortName()+"-"+bidBasicInfo.getFromPortAreaName());
                }else {
                    tvLoadPortName.setText(bidBasicInfo.getFromPortName());
                }

            }
            if (!TextUtils.isEmpty(bidBasicInfo.getFromWharf())){
                tvFromWharfName.setText(bidBasicInfo.getFromWharf());
                lLFromWharfName.setVisibility(View.VISIBLE);
            }else {
                lLFromWharfName.setVisibility(View.GONE);
            }
            cooperId = bidBasicInfo.getCooperId();
            cooperType = bidBasicInfo.getCooperType();
            etFare.setText(bidBasicInfo.getPrice());
            etTotal.setText(bidBasicInfo.getTotal());
            etTotalRange.setText(bidBasicInfo.getTotalRange());
            etLoss.setText(bidBasicInfo.getLoss());
            tvInvoiceType.setText(bidBasicInfo.getInvoiceTypeName());
            tvInvoiceFee.setText(bidBasicInfo.getInvoiceFeeName());
            tvLoadDateStart.setText(bidBasicInfo.getLoadDateStart());
            tvLoadDateEnd.setText(bidBasicInfo.getLoadDateEnd());
            if (!TextUtils.isEmpty(bidBasicInfo.getShipName())) {
                tvSelectShip.setText(bidBasicInfo.getShipName());
            }
            // Only the first unloading port is filled on this path, and its quantity input,
            // selector and total label are always hidden. The second and third rows keep their
            // layout state.
            if (TextUtils.isEmpty(bidBasicInfo.getToPortIdF())) {
                llUnloadPortFirst.setVisibility(View.GONE);
            } else {
                llUnloadPortFirst.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bidBasicInfo.getToPortNameF())){
                    if (!TextUtils.isEmpty(bidBasicInfo.getToPortAreaNameF())){
                        tvToPortNameFirst.setText(bidBasicInfo.getToPortNameF()+"-"+bidBasicInfo.getToPortAreaNameF());
                    }else {
                        tvToPortNameFirst.setText(bidBasicInfo.getToPortNameF());
                    }

                }
                etToPortTotalFirst.setText(bidBasicInfo.getToPortTotalF());
                ivToPortFirst.setSelected(true);
                if (!TextUtils.isEmpty(bidBasicInfo.getToWharfF())){
                    tvToWharfNameFirst.setText(bidBasicInfo.getToWharfF());
                    llToWharfNameFirst.setVisibility(View.VISIBLE);
                }else {
                    llToWharfNameFirst.setVisibility(View.GONE);
                }
                etToPortTotalFirst.setVisibility(View.GONE);
                ivToPortFirst.setVisibility(View.GONE);
                tvTotalF.setVisibility(View.GONE);
            }

            // The ship id and name are always taken from the bid. The picker is only locked when
            // the assign type is "1".
            shipId = bidBasicInfo.getShipId();
            shipName = bidBasicInfo.getShipName();
            tvSelectShip.setText(shipName);
            if (bidBasicInfo.getShipAssignType().equals("1")){
                tvSelectShip.setOnClickListener(view -> {});
            }
            // The goods label shows the loaded category names, while materialCategories stays null
            // until the picker is used.
            tvUploadGoods.setText( bidBasicInfo.getLatestMaterialCategoryNames());
            // Clearing measureType keeps the bid's own measure type in the request unless the
            // dialog picks another one.
            tvMeasureType.setText(bidBasicInfo.getMeasureTypeName());
            measureType = null;
        }
        if (bidDetailInfo != null) {
            // The detail part follows the same mapping as fillPushDetail. Parsed lists carry only
            // item values.
            etDensity.setText(bidDetailInfo.getDensity());
            tvPaymentType.setText(bidDetailInfo.getPaymentTypeName());
            tvPortFeePayBy.setText(bidDetailInfo.getPortFeePayByName());
            etPortFee.setText(bidDetailInfo.getPortFee());
            tvShipOilPollutionPayBy.setText(bidDetailInfo.getShipOilPollutionPayByName());
            etTwoPortHour.setText(bidDetailInfo.getTwoPortHour());
            tvFromSamplingModel.setText(bidDetailInfo.getFromSamplingModelName());
            tvToSamplingModel.setText(bidDetailInfo.getToSamplingModelName());
            fromPortMeasureTypes = parseDictEntities(bidDetailInfo.getFromPortMeasureType());
            toPortMeasureTypes = parseDictEntities(bidDetailInfo.getToPortMeasureType());
            fromSamplingModels = parseDictEntities(bidDetailInfo.getFromSamplingModel());
            toSamplingModels = parseDictEntities(bidDetailInfo.getToSamplingModel());
            etDemurrageFee.setText(bidDetailInfo.getDemurrageFee());
            tvDemurrageFeePayBy.setText(bidDetailInfo.getDemurrageTypeName());
            tvShipmentDate.setText(bidDetailInfo.getShipmentDate());
            etShipmentDateRangeDay.setText(bidDetailInfo.getShipmentDateRangeDay());
        }
    }
    /**
     * Returns true only for text that parses to a value greater than zero. "0.5" gives true, while
     * "0", "" and "abc" give false; a parse failure is logged before false is returned.
     */
    private  boolean isPositiveNumber(String actualPrice) {
        if (TextUtils.isEmpty(actualPrice)) {
            return false;
        }
        double ideaPrice;
        try {
            ideaPrice = Double.parseDouble(actualPrice);
        } catch (Exception e) {
            LogUtils.logError(e.toString());
            return false;
        }
        return ideaPrice > 0 ? true : false;
    }
}
