/*
 * Runs the screen where a user fills in and submits a ship-agent commission order for one
 * ship-agent company, passed in as an intent extra. It works in two modes. When a waybill number
 * is supplied, the order number is fixed and ship, goods and quantities are loaded from that
 * waybill. Otherwise the user may link an existing order or pick ship, goods and cargo company on
 * child screens, whose results come back through onActivityResult. Every picker, listener and
 * callback writes into one shared UpdateShipAgentOrderBean. Submitting runs validateInput, then
 * uploads any newly added photos, then submitOrder, which copies the text fields into the bean and
 * sends it.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.SimpleCompanyRspEntity;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UploadManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.util.textwatcher.TextLimitUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.multistage.MultistageDialog;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.UnBindWaybillPortInfo;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentListEntity;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentOrderListEntity;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentPortListRspEntity;
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionDetailsEntity.ShipDataUrlBean;
import com.galtedex.ship_owner.entity.shipAgent.UpdateShipAgentOrderBean;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView;
import com.galtedex.commonbusiness.widget.PickerViewManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Registered as a router destination under ROUTE_PLACE_ORDER; callers must put a
 * ShipGenerationBean under EXTRA_SHIP_GENERATION_BEAN, because initData, initTitleBar,
 * fillCompanyInfo and several click handlers dereference it without a null check.
 */
@Route(path = PlaceShipAgentOrderActivity.ROUTE_PLACE_ORDER)
public class PlaceShipAgentOrderActivity extends BaseActivity {
    public static final String EXTRA_SHIP_GENERATION_BEAN = "shipGenerationBean";
    /**
     * A non-empty value puts the screen in waybill mode: the order number is fixed, the ship and
     * order choosers do nothing, and onResume hides both the arrow and the delete icon.
     */
    public static final String EXTRA_WAYBILL_NO = "waybillNo";
    public static final String EXTRA_COMPANY_ID = "companyId";
    public static final String EXTRA_PAGE_GENERATION_NAME = "pageGenerationName";
    /**
     * Also used as the page identifier for the two statistic events sent from onViewClicked.
     */
    public static final String ROUTE_PLACE_ORDER = "/shipagent/placeOrder";
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    /**
     * Tapping it opens a call dialog for the agent company's phone number.
     */
    @BindView(R.id.btn_phone)
    ImageView btnIm;
    /**
     * Shows the company introduction, or is hidden when the introduction is empty.
     */
    @BindView(R.id.tv_company_info)
    ExpandableTextView tvCompanyInfo;
    @BindView(R.id.tv_service_ports)
    TextView tvServicePorts;
    @BindView(R.id.tv_service_content)
    TextView tvServiceContent;
    /**
     * Holds the formatted arrival time; validateInput parses this text back into a Date, so it
     * must start with the "yyyy-MM-dd HH:mm" pattern.
     */
    @BindView(R.id.tv_port_data)
    TextView tvPortData;
    @BindView(R.id.ll_port_data)
    LinearLayout llPortData;
    /**
     * A non-empty text here is what validateInput treats as "a port has been chosen"; the ids
     * themselves live only in updateRequest.
     */
    @BindView(R.id.tv_port_name)
    TextView tvPortName;
    @BindView(R.id.ll_port_name)
    LinearLayout llPortName;

    /**
     * The two radio buttons map to port type "0" (upload) and "1" (download) in the group listener
     * set up in initView; showPortDialog may preset and lock them.
     */
    @BindView(R.id.rbPortTypeUpload)
    RadioButton rbPortTypeUpload;
    @BindView(R.id.rbPortTypeDownload)
    RadioButton rbPortTypeDownload;
    @BindView(R.id.rgPortType)
    RadioGroup rgPortType;
    @BindView(R.id.llVoyageNo)
    LinearLayout llVoyageNo;
    /**
     * Every text change, including programmatic setText calls, is copied into updateRequest's
     * voyage number by the watcher added in initView.
     */
    @BindView(R.id.etVoyageNo)
    EditText etVoyageNo;
    /**
     * Optional; validateInput checks its format only when it is non-empty.
     */
    @BindView(R.id.et_follow_ship_phone_number)
    EditText etFollowShipPhoneNumber;

    @BindView(R.id.tv_cargo_name)
    TextView tvCargoName;
    @BindView(R.id.ll_cargo)
    LinearLayout llCargo;
    /**
     * Locked with setEnabled(false) when the quantity comes from a linked order or waybill, and
     * unlocked again by the delete icon.
     */
    @BindView(R.id.et_cargo_number)
    EditText etCargoNumber;
    @BindView(R.id.et_cargo_number_range)
    EditText etCargoNumberRange;
    @BindView(R.id.et_service)
    EditText etOrtherService;
    @BindView(R.id.ll_other_service)
    LinearLayout llOtherService;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Photo picker grid capped at MAX_PHOTO_COUNT; only the photos it reports as new are uploaded.
     */
    @BindView(R.id.ship_photo)
    AddPhotoGridView shipPhoto;
    @BindView(R.id.ll_ship_name)
    LinearLayout llShipName;
    @BindView(R.id.tv_ship_name)
    TextView tvShipName;
    @BindView(R.id.iv_ship_right)
    ImageView ivShipRight;
    /**
     * Its text, not selectedOrder, is what onResume and the goods chooser check to decide whether
     * an order is already linked.
     */
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.ll_choose_order)
    LinearLayout llChooseOrder;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    /**
     * ivDelete and ivRight are swapped by onResume: the arrow invites choosing an order, the
     * delete icon unlinks the chosen one.
     */
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.llCargoCompanyName)
    LinearLayout llCargoCompanyName;
    @BindView(R.id.tvCargoCompanyName)
    TextView tvCargoCompanyName;

    /**
     * Request codes passed to the child screens and dispatched in onActivityResult; every result
     * is also handed to the photo grid before this dispatch.
     */
    private final int REQUEST_GOODS = 0x01;
    private final int REQUEST_ORDER = 0x02;
    private final int REQUEST_SHIP = 0x03;
    private final int REQUEST_COMPANY = 0x04;

    private static final int MAX_PHOTO_COUNT = 15;

    /**
     * Starting list for the photo grid; it stays empty here.
     */
    List<String> photoPaths = new ArrayList<>();
    List<String> selectedPhotos = new ArrayList<>();
    /**
     * Replaced as a whole by onNewPicsChanged; this is the list uploadPhotosAndSubmit uploads.
     */
    List<String> uploadPhotos = new ArrayList<>();
    private ShipAgentListEntity.ShipGenerationBean shipGenerationBean;
    private String waybillNo;
    private String shipMmsi;
    private String shipId;

    /**
     * Non-null while an existing order is linked; it blocks the ship chooser and supplies the
     * order number for the port list request when there is no waybill.
     */
    private ShipAgentOrderListEntity.OrderBean selectedOrder;

    /**
     * Cached port list so the dialog reopens without a request; it is reset to null when a new
     * order is linked, because the request depends on the order number.
     */
    private ShipAgentPortListRspEntity portListRsp;
    /**
     * Filled from upload results and sent with the order; it is cleared on submit error so a
     * retry, which uploads again, does not append the same files twice.
     */
    List<ShipDataUrlBean> shipDataUrls = new ArrayList<>();
    private LinkedHashMap<String, ShipAgentListEntity.ShipGenerationBean.ServicePortsBean> servicePortMap;
    /**
     * Single request object mutated by pickers, listeners and callbacks throughout the screen,
     * then completed and sent by submitOrder.
     */
    private UpdateShipAgentOrderBean updateRequest = new UpdateShipAgentOrderBean();

    /**
     * Unlinks the current order by clearing the order, ship, goods, quantity, port label, port
     * type and contact fields in both updateRequest and the views; port ids, wharf, arrival time
     * and cargo company stay as chosen. It does not re-enable the quantity fields, so its caller
     * in onResume does that afterwards.
     */
    private void clearForm() {
        updateRequest.setTrdOrderNo("");
        tvOrderNum.setText("");

        updateRequest.setMmsi("");
        updateRequest.setShipId("");
        updateRequest.setShipName("");
        tvShipName.setText("");

        updateRequest.setGoodName("");
        updateRequest.setGoodId("");
        tvCargoName.setText("");

        updateRequest.setSignTotal("");
        etCargoNumber.setText("");

        updateRequest.setSignTotalRange("");
        etCargoNumberRange.setText("");

        updateRequest.setPortType("");
        tvPortName.setText("");
        updateRequest.setPortNum("");
        etContacts.setText("");
        updateRequest.setShipContactUserName("");
        etPhoneNumber.setText("");
        updateRequest.setShipContactUserPhone("");

        // Clearing the text also clears updateRequest's voyage number through the watcher.
        etVoyageNo.setText("");
        // clearCheck reports checkedId -1 to the group listener, which matches neither button, so
        // the port type stays the empty value set above.
        rgPortType.clearCheck();

        selectedOrder = null;
    }

    /**
     * The null guard returns before any other view is touched. The introduction is shown or
     * hidden, but the ports and content lines are only ever made visible; when empty they keep the
     * visibility from the layout.
     */
    private void fillCompanyInfo() {
        if (null == tvCompanyInfo) return;

        if (!TextUtils.isEmpty(shipGenerationBean.getCompanyIntroduc())) {
            tvCompanyInfo.setText("公司简介：" + shipGenerationBean.getCompanyIntroduc());
            tvCompanyInfo.setVisibility(View.VISIBLE);
        } else {
            tvCompanyInfo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(shipGenerationBean.getServicePortStr())) {
            tvServicePorts.setText("服务港口:" + shipGenerationBean.getServicePortStr());
            tvServicePorts.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(shipGenerationBean.getServiceContentStr())) {
            tvServiceContent.setText("服务内容:" + shipGenerationBean.getServiceContentStr());
            tvServiceContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the linked order into updateRequest and the views, and locks quantity and range. Ship
     * fields are copied only when the order has a ship name, otherwise the previously chosen ship
     * stays. Contacts are written to the views only and reach the request in submitOrder.
     */
    private void fillSelectedOrder() {
        updateRequest.setTrdOrderNo(selectedOrder.getTrdOrderNo());
        tvOrderNum.setText(selectedOrder.getTrdOrderNo());

        if (!TextUtils.isEmpty(selectedOrder.getShipName())) {
            updateRequest.setMmsi(selectedOrder.getMmsi());
            updateRequest.setShipName(selectedOrder.getShipName());
            updateRequest.setShipId(selectedOrder.getShipId());
            tvShipName.setText(selectedOrder.getShipName());
        }
        // The arrival time is taken from whatever the label currently shows, not from the order.
        updateRequest.setArrivalPortTime(tvPortData.getText().toString());
        updateRequest.setGoodName(selectedOrder.getGoodName());
        updateRequest.setGoodId(selectedOrder.getGoodId());
        tvCargoName.setText(selectedOrder.getGoodName());

        updateRequest.setSignTotal(selectedOrder.getSignTotal());
        etCargoNumber.setText(selectedOrder.getSignTotal());
        etCargoNumber.setEnabled(false);

        updateRequest.setSignTotalRange(selectedOrder.getSignTotalRange());
        etCargoNumberRange.setText(selectedOrder.getSignTotalRange());
        etCargoNumberRange.setEnabled(false);

        // The voyage field stays editable only when the order has no voyage. Either setText call
        // also updates the request through the watcher.
        if (TextUtils.isEmpty(selectedOrder.getShipVoyage())) {
            etVoyageNo.setText("");
            etVoyageNo.setEnabled(true);
        } else {
            etVoyageNo.setText(selectedOrder.getShipVoyage());
            etVoyageNo.setEnabled(false);
        }

        // The port choice and the cached list are dropped because requestPortList keys its request
        // on the linked order number, so the old list may not apply.
        tvPortName.setText("");
        updateRequest.setPortType("");
        rgPortType.clearCheck();
        portListRsp = null;

        etContacts.setText(selectedOrder.getShipContactUserName());
        etPhoneNumber.setText(selectedOrder.getShipContactUserPhone());
    }

    /**
     * Keeps the layout's default title when the company name is empty.
     */
    private void initTitleBar() {
        if (!TextUtils.isEmpty(shipGenerationBean.getShipagentCompanyName())) {
            mytitlebar.setTitle(shipGenerationBean.getShipagentCompanyName());
        }
        mytitlebar.setFinishActivity(this);
    }

    /**
     * Writes the same formatted string to the label and to the request, so validateInput checks
     * exactly the value that is sent.
     */
    private void showPortDatePicker() {
        PickerViewManager.create(mContext).showDefaultTimePicker((date, v) -> {
            String dateTime = StringUtils.formatDateTime(date);
            tvPortData.setText(dateTime);
            updateRequest.setArrivalPortTime(dateTime);
        });
    }

    /**
     * Serves the cached list when present. Otherwise it requests the list for the agent company
     * with an order number chosen in this order: waybill number, then the linked order's number,
     * then "". For example, with no waybill and linked order "A1", it sends "A1". The progress
     * dialog is dismissed in both callbacks, and on error the cache stays null so the next tap
     * retries.
     */
    private void requestPortList() {
        if (null != portListRsp) {
            showPortDialog(portListRsp);
            return;
        }

        showProgressDialog();

         String orderNum;
        if (!TextUtils.isEmpty(waybillNo)) {
            orderNum = waybillNo;
        } else {
            orderNum = null != selectedOrder ? selectedOrder.getTrdOrderNo() : "";
        }
        RequestManager.getShipAgentPortList(shipGenerationBean.getCompanyId(), orderNum,
                new SimpleHttpCallback<ShipAgentPortListRspEntity>(mContext) {
                    @Override
                    public void success(ShipAgentPortListRspEntity shipAgentPortListRspEntity) {
                        dismissProgressDialog();
                        portListRsp = shipAgentPortListRspEntity;
                        showPortDialog(portListRsp);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Completes updateRequest from the views at send time, since the text fields other than voyage
     * number are not tracked live, and attaches the uploaded file list. Both callbacks dismiss the
     * progress dialog opened in submitWithUpload.
     */
    private void submitOrder() {
        updateRequest.setShipagentCompanyId(shipGenerationBean.getCompanyId());
        updateRequest.setShipName(tvShipName.getText().toString());
        updateRequest.setSignTotal(etCargoNumber.getText().toString().trim());
        updateRequest.setSignTotalRange(etCargoNumberRange.getText().toString().trim());
        updateRequest.setShipContactUserName(etContacts.getText().toString().trim());
        updateRequest.setShipContactUserPhone(etPhoneNumber.getText().toString().trim());
        updateRequest.setFollowPhone(etFollowShipPhoneNumber.getText().toString().trim());
        updateRequest.setShipDataUrl(shipDataUrls);
        RequestManager.updateShipagentOrder(updateRequest, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                shipDataUrls.clear();
            }

            @Override
            public void success(BaseEntity data) {
                super.success(data);
                dismissProgressDialog();
                DialogManager.create(mContext).showScrollDialog("委托成功", "您可以去 我的-我的服务单-船代委托单 中查看委托单",
                        "", "知道了", new DialogManager.OnClickListener() {
                            @Override
                            public void leftClick() {

                            }

                            // Closes the company list and order list screens as well as this one,
                            // so the user leaves the whole commission flow after success.
                            @Override
                            public void rightClick() {
                                ActivityManager.getInstance().finishActivity(ShipAgentCompanyListActivity.class);
                                ActivityManager.getInstance().finishActivity(ShipAgentOrderListActivity.class);
                                finish();
                            }
                        });
            }
        });
    }

    /**
     * The progress dialog opened here stays up until an upload or submit callback dismisses it.
     */
    private void submitWithUpload() {
        showProgressDialog(false);

        uploadPhotosAndSubmit(uploadPhotos);
    }

    /**
     * Reads the extras. In waybill mode it fixes the order number in both the view and the
     * request, then starts the asynchronous waybill load that prefills the rest.
     */
    @Override
    protected void initData() {
        Intent intent = this.getIntent();
        shipGenerationBean = (ShipAgentListEntity.ShipGenerationBean) intent
                .getSerializableExtra(EXTRA_SHIP_GENERATION_BEAN);
        waybillNo = intent.getStringExtra(EXTRA_WAYBILL_NO);
        if (!TextUtils.isEmpty(waybillNo)) {
            tvOrderNum.setText(waybillNo);
            updateRequest.setTrdOrderNo(waybillNo);

            loadBindWaybillInfo();
        }

        initTitleBar();
        fillCompanyInfo();

    }

    /**
     * Wires the photo grid callbacks, the input limits on both quantity fields, the live voyage
     * number copy and the port type mapping.
     */
    @Override
    protected void initView() {
        tvShipName.findFocus();

        shipPhoto.loadPics(222, photoPaths, MAX_PHOTO_COUNT, new AddPhotoGridView.PicViewListener() {
            @Override
            public void onPicCountChanged(boolean isDelete, int position) {

            }

            @Override
            public void onNewPicsChanged(List<String> filePathList) {
                uploadPhotos = filePathList;
            }

            @Override
            public void onOriginalPicsChanged(List<String> filePathList) {

            }

            @Override
            public void onAllPicsChanged(List<String> filePathList) {
                selectedPhotos = filePathList;
            }
        });

        etCargoNumber.addTextChangedListener(
                new TextLimitUtils(mContext, "货品数量", 999999.999, 3, 0)
        );
        etCargoNumberRange.addTextChangedListener(
                new TextLimitUtils(mContext, "货品数量范围", 100, 0, 0)
        );

        etVoyageNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateRequest.setVoyageNo(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Upload maps to "0" and download to "1"; any other id, such as the -1 from clearCheck,
        // leaves the port type unchanged.
        rgPortType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == rbPortTypeUpload.getId()) {
                updateRequest.setPortType("0");
            } else if (checkedId == rbPortTypeDownload.getId()) {
                updateRequest.setPortType("1");
            }
        });
    }

    /**
     * Only RESULT_OK results are dispatched, each by its request code, and each branch writes the
     * returned entity into both updateRequest and the matching view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        shipPhoto.handleActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_COMPANY:
                    SimpleCompanyRspEntity.SimpleCompanyEntity cargoCompanyEntity = (SimpleCompanyRspEntity.SimpleCompanyEntity)
                            intent.getSerializableExtra("companyEntity");
                    updateRequest.setCargoCompanyId(cargoCompanyEntity.getCompanyId());
                    updateRequest.setCargoCompanyName(cargoCompanyEntity.getCompanyName());
                    tvCargoCompanyName.setText(cargoCompanyEntity.getCompanyName());
                    break;
                // Stores the ship name, id and MMSI from the search screen; the name in the
                // request is read back from the label just set.
                case REQUEST_SHIP:
                    String shipName = intent.getStringExtra("shipName");
                    tvShipName.setText(shipName);
                    updateRequest.setShipName(tvShipName.getText().toString());
                    shipMmsi = intent.getStringExtra("shipMmsi");
                    shipId = intent.getStringExtra("shipId");
                    updateRequest.setShipId(shipId);
                    updateRequest.setMmsi(shipMmsi);
                    KeyboardUtils.hideKeyboard(mContext);
                    break;
                // Links the chosen order and copies its fields in; onResume, which runs after this
                // callback, then switches the icon to delete.
                case REQUEST_ORDER:
                    selectedOrder = (ShipAgentOrderListEntity.OrderBean) intent
                            .getSerializableExtra("orderBean");
                    fillSelectedOrder();
                    break;
                case REQUEST_GOODS:
                    GoodsCategoryListRspEntity.GoodsCategoryEntity goodsEntity =
                            (GoodsCategoryListRspEntity.GoodsCategoryEntity) intent.
                                    getSerializableExtra("resultData");
                    updateRequest.setGoodName(goodsEntity.getCategoryName());
                    updateRequest.setGoodId(goodsEntity.getId());
                    // The label shows the trimmed category name, while the request keeps the name
                    // as returned.
                    tvCargoName.setText(updateRequest.getGoodName().trim());
                    KeyboardUtils.hideKeyboard(mContext);
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_ship_generation_order;
    }

    /**
     * Views are bound only after super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Recomputed on every resume, so the icons follow changes made by a child screen result. In
     * free mode, an empty order number shows the arrow; a non-empty one shows the delete icon,
     * whose click unlinks the order, unlocks the quantity fields and swaps the icons back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(waybillNo)) {
            if (TextUtils.isEmpty(tvOrderNum.getText().toString())) {
                ivRight.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);
            } else {
                ivRight.setVisibility(View.GONE);
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener(v -> {
                    clearForm();
                    etCargoNumber.setEnabled(true);
                    etCargoNumberRange.setEnabled(true);
                    ivDelete.setVisibility(View.GONE);
                    ivRight.setVisibility(View.VISIBLE);
                });
            }
        } else {
            ivRight.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches taps on the choosers, the phone button and submit. In waybill mode the ship and
     * order choosers do nothing, and the goods chooser also does nothing once any order number is
     * shown.
     */
    @OnClick({R.id.ll_port_data, R.id.ll_port_name, R.id.ll_cargo, R.id.tv_submit, R.id.ll_ship_name,
            R.id.btn_phone, R.id.ll_choose_order, R.id.llCargoCompanyName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_port_data:
                KeyboardUtils.hideKeyboard(mContext);
                showPortDatePicker();
                break;
            case R.id.ll_port_name:
                requestPortList();
                break;

            case R.id.ll_cargo:
                if (TextUtils.isEmpty(tvOrderNum.getText().toString())) {
                    // 没有关联过运单时才可选择货品
                    PageManager.openGoodsSelect(mContext, "选择货品", REQUEST_GOODS);
                }
                break;
            // Sends the tap event before validation, so it is counted even when the input is
            // rejected.
            case R.id.tv_submit:
                StatisticManager.getInstance().trackEvent(ROUTE_PLACE_ORDER, "zcd_weituo_click");
                if (!validateInput()) return;
                submitWithUpload();
                break;
            case R.id.ll_ship_name:
                // The ship can be picked only when no waybill and no linked order supply it.
                if (TextUtils.isEmpty(waybillNo) && null == selectedOrder) {
                    PageManager.openSearchList(mContext, "pageShipGenerationName", REQUEST_SHIP);
                }
                break;
            case R.id.btn_phone:
                StatisticManager.getInstance().trackEvent(PlaceShipAgentOrderActivity.ROUTE_PLACE_ORDER,
                        "zcd_dianhua_click");
                showCallDialog(shipGenerationBean.getShipagenLinkPhone());
                break;
            case R.id.ll_choose_order:
                if (TextUtils.isEmpty(waybillNo)) {
                    PageManager.openChooseShipOrder(mContext, shipGenerationBean.getCompanyId(), REQUEST_ORDER);
                }
                break;
            case R.id.llCargoCompanyName:
                CbPageManager.openSelectCargoCompany(mContext, REQUEST_COMPANY);
                break;
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure with a toast. The arrival
     * time must not be earlier than now, compared at minute precision.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(tvShipName.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入船舶名称");
            return false;
        }
        if (TextUtils.isEmpty(tvPortData.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入抵港时间");
            return false;
        }
        String currentTime = getCurrentTime();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date portData = null;
        Date timeNow = null;
        try {
            // DateFormat.parse(String) reads from the start and ignores trailing text, so the
            // appended ":00" and any seconds in the label are dropped. For example, if the current
            // time is 10:30, then 10:30 passes the strict comparison below, while 10:29 fails.
            portData = sdf1.parse(tvPortData.getText().toString() + ":00");
            timeNow = sdf1.parse(currentTime + ":00");
        } catch (ParseException e) {
            e.printStackTrace();
        }


        if (portData.getTime() < timeNow.getTime()) {
            ToastUtils.showToast(mContext, "请规范输入，预计抵港时间应晚于当前时间");
            return false;
        }

        if (TextUtils.isEmpty(tvPortName.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择港口");
            return false;
        }
        // The port type can come from the radio group or be preset by the chosen port in
        // showPortDialog.
        if (TextUtils.isEmpty(updateRequest.getPortType())) {
            ToastUtils.showToast(mContext, "请选择到港任务");
            return false;
        }
        if (TextUtils.isEmpty(tvCargoName.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择货品");
            return false;
        }
        if (TextUtils.isEmpty(etCargoNumber.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入货品数量");
            return false;
        }
        if (TextUtils.isEmpty(etContacts.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入联系人");
            return false;
        }

        if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入联系电话");
            return false;
        }

        // The phone must pass StringUtils.isPhoneNumber and also be exactly 11 characters long;
        // the same rule is applied to the optional follow phone below.
        if (!StringUtils.isPhoneNumber(etPhoneNumber.getText().toString())
                || etPhoneNumber.getText().toString().length() != 11) {
            ToastUtils.showToast(mContext, "请输入正确的联系电话");
            return false;
        }

        if (!TextUtils.isEmpty(etFollowShipPhoneNumber.getText().toString())) {
            if (!StringUtils.isPhoneNumber(etFollowShipPhoneNumber.getText().toString())
                    || etFollowShipPhoneNumber.getText().toString().length() != 11) {
                ToastUtils.showToast(mContext, "请输入正确的随船电话");
                return false;
            }
        }

        return true;
    }

    /**
     * Prefills the form from the bound waybill: contacts come from the signed-in user, and ship,
     * goods, quantities and voyage come from the response. Quantities are locked, and the voyage
     * field is locked only when a voyage is present. A null response leaves the form untouched,
     * and an error shows an error dialog instead of the default handling.
     */
    private void loadBindWaybillInfo() {
        RequestManager.getBindWaybillInfo(waybillNo, new SimpleHttpCallback<UnBindWaybillPortInfo>(mContext) {

            @Override
            public void success(UnBindWaybillPortInfo data) {
                super.success(data);
                if (null == data) return;

                etContacts.setText(UserManager.getInstance().getUserName());
                etPhoneNumber.setText(UserManager.getInstance().getPhone());
                tvShipName.setText(data.getShipName());
                updateRequest.setShipName(data.getShipName());
                updateRequest.setShipId(data.getShipId());
                updateRequest.setMmsi(data.getMmsi());
                tvCargoName.setText(data.getMaterialCategoryName());
                updateRequest.setGoodId(data.getMaterialCategoryId());
                updateRequest.setGoodName(data.getMaterialCategoryName());

                etCargoNumber.setText(data.getSignTotal());
                etCargoNumberRange.setText(data.getSignTotalRange());
                etCargoNumber.setEnabled(false);
                etCargoNumberRange.setEnabled(false);

                if (TextUtils.isEmpty(data.getShipVoyage())) {
                    etVoyageNo.setText("");
                    etVoyageNo.setEnabled(true);
                } else {
                    etVoyageNo.setText(data.getShipVoyage());
                    etVoyageNo.setEnabled(false);
                }

            }

            @Override
            public void error(int code, String msg) {
                DialogManager.create(mContext).showErrorDialog(code, msg);
            }
        });
    }

    /**
     * With no new photos it submits at once. Otherwise it uploads the compressed copies and, on
     * success, records each returned name as the file key and its last path segment as the file
     * name; for example "a/b/c.jpg" gives key "a/b/c.jpg" and name "c.jpg". On upload error the
     * order is not submitted.
     */
    private void uploadPhotosAndSubmit(List<String> uploadPhotos) {
        if (uploadPhotos.size() == 0) {
            submitOrder();
            return;
        }

        UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {

            @Override
            public void success(UploadFilesEntity data) {
                for (int i = 0; i < data.getFileEntityArray().length; i++) {
                    String fileData = data.getFileEntityArray()[i].getName();
                    if (fileData.contains("/"))
                        fileData = fileData.substring(fileData.lastIndexOf("/") + 1);

                    ShipDataUrlBean bean = new ShipDataUrlBean();
                    bean.setFileName(fileData);
                    bean.setFileKey(data.getFileEntityArray()[i].getName());
                    shipDataUrls.add(bean);
                }
                submitOrder();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        }, "", compressPhotoPaths(uploadPhotos));
    }

    /**
     * Opens a two-level picker of ports and their wharfs. A selection counts only when both levels
     * are chosen, that is, when two indexes come back.
     */
    private void showPortDialog(ShipAgentPortListRspEntity portListRsp) {
        MultistageDialog multistageDialog = new MultistageDialog();
        multistageDialog.setItems(portListRsp.getRows().toArray(new ShipAgentPortListRspEntity.PortEntity[]{}));
        multistageDialog.setOnSelectedListener(indexs -> {
            if (indexs.size() == 2) {
                ShipAgentPortListRspEntity.PortEntity currentPortEntity = portListRsp.getRows().
                        get(indexs.get(0));
                updateRequest.setPortId(currentPortEntity.getPortId());
                updateRequest.setPortName(currentPortEntity.getPortName());
                updateRequest.setPortAreaId(currentPortEntity.getPortAreaId());
                updateRequest.setPortAreaName(currentPortEntity.getPortAreaName());
                updateRequest.setPortNum(currentPortEntity.getPortNum());

                ShipAgentPortListRspEntity.WharfEntity currentWharfEntity = currentPortEntity.getWharfs().
                        get(indexs.get(1));
                updateRequest.setWharfId(currentWharfEntity.getWharfId());
                updateRequest.setWharfName(currentWharfEntity.getWharfName());


                // The label prefers the port area name. For example, area "" with port "P" and
                // wharf "W" gives "P-W", while area "A" gives "A-W".
                if (TextUtils.isEmpty(currentPortEntity.getPortAreaName())) {
                    tvPortName.setText(currentPortEntity.getPortName() + "-" + currentWharfEntity.getWharfName());
                } else {
                    tvPortName.setText(currentPortEntity.getPortAreaName() + "-" + currentWharfEntity.getWharfName());
                }

                // A port with a fixed type checks the matching button ("0" for upload, any other
                // value for download) and locks both buttons; setChecked also makes the group
                // listener store the same type. Without a fixed type the buttons are unlocked, and
                // any previously stored type is kept.
                if (!TextUtils.isEmpty(currentPortEntity.getPortType())) {
                    updateRequest.setPortType(currentPortEntity.getPortType());
                    if (currentPortEntity.getPortType().equals("0")) {
                        rbPortTypeUpload.setChecked(true);
                    } else {
                        rbPortTypeDownload.setChecked(true);
                    }
                    rbPortTypeUpload.setEnabled(false);
                    rbPortTypeDownload.setEnabled(false);
                } else {
                    rbPortTypeUpload.setEnabled(true);
                    rbPortTypeDownload.setEnabled(true);
                }
            }
        });
        multistageDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Formats the current time with the same minute pattern validateInput uses, so both dates are
     * compared at the same precision.
     */
    public String getCurrentTime() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(date);
    }

    /**
     * Returns the compressed paths in the same order as the input, and a null path is passed to
     * the compressor as an empty string.
     */
    private String[] compressPhotoPaths(List<String> rawPaths) {
        String[] compressedPaths = new String[rawPaths.size()];
        for (int i = 0; i < rawPaths.size(); i++) {
            String rawPath = rawPaths.get(i);
            compressedPaths[i] = ImageUtils.compressImage(mContext, StringUtils.nullToEmpty(rawPath));
        }
        return compressedPaths;
    }
}
