/*
 * Lets the user fill in and submit a ship-agency commission order to the agency company passed in
 * the intent. initData reads the agency bean and an optional trade order number, fills the header,
 * requests a ship list for the ship dialog and builds one service checkbox per service content;
 * with an order number it also loads the order details and locks the ship and cargo fields.
 * Dialogs and result pages fill in the port, arrival time, cargo and an optional linked order,
 * each writing both a view and the shared updateShipagentOrderBean. On submit, checkPartams
 * validates, upPic uploads the new photos, and only after that does submit() copy the remaining
 * form values into the bean and send it.
 */
package com.galtedex.ship_owner.ui.activity.shipGeneration;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.flexbox.FlexboxLayout;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UploadManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.TextViewUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.fuel.FuelShipListEntity;
import com.galtedex.ship_owner.entity.order.OrderDetailsEntity;
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionDetailsEntity.ShipDataUrlBean;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentListEntity;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentOrderListEntity;
import com.galtedex.ship_owner.entity.commodityInspection.UnbindWaybillEntity;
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

import pickerview.listener.OnTimeSelectListener;

/**
 * 船代委托下单
 */
@Route(path = PlaceShipGenerationOrderActivity.PAGE_ROUTE)
public class PlaceShipGenerationOrderActivity extends BaseActivity {
    /**
     * 页面地址
     */
    public static final String PAGE_ROUTE = "/shipagent/placeOrder";
    /***
     * 公司id
     */
    public static final String COMPANY_ID = "companyId";
    /**
     * 服务Bean参数
     */
    public static final String SHIP_GEMERATION_BEAN = "shipGenerationBean";
    /**
     * 订单编号
     */
    public static final String TRD_ORDER_NO = "trdOrderNo";
    /**
     *订单类型
     */
    public static final String ORDER_TYPE = "orderType";
    /**
     *订单id
     */
    public static final String ORDER_ID = "orderId";
    /***
     * 页面名称
     */
    public static final String PAGE_GENERATION_NAME = "pageGenerationName";
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_service_ports)
    TextView tvServicePorts;
    @BindView(R.id.tv_company_info)
    ExpandableTextView tvCompanyInfo;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    /**
     * Hidden whenever the ship comes from an order, and shown again when the order link is removed
     * or the order page returns no order.
     */
    @BindView(R.id.iv_ship_select)
    ImageView ivShipSelect;
    /**
     * Any change to this text clears selectedShipEntity, including programmatic setText and append
     * calls, so code that fills it from a dialog must set selectedShipEntity afterwards.
     */
    @BindView(R.id.et_ship_name)
    EditText etShipName;
    /**
     * 电话按钮
     */
    @BindView(R.id.btn_phone)
    ImageView btnIm;
    /**
     * Limited by the TextViewUtils watcher added in initView to at most 999999.999 with three
     * decimals.
     */
    @BindView(R.id.et_cargo_number)
    EditText etCargoNumber;
    /**
     * Limited by its TextViewUtils watcher to whole numbers up to 99.
     */
    @BindView(R.id.et_cargo_number_range)
    EditText etCargoNumberRange;

    /**
     * 船舶联系人
     */
    @BindView(R.id.et_contacts)
    EditText etContacts;

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    /**
     * Only shown, and only required to hold at least two characters, while the "其他服务" checkbox is
     * checked.
     */
    @BindView(R.id.et_service)
    EditText etOrtherService;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    @BindView(R.id.ll_cargo)
    LinearLayout llCargo;
    @BindView(R.id.ll_port_name)
    LinearLayout llPortName;
    @BindView(R.id.tv_port_name)
    TextView tvPortName;
    @BindView(R.id.ll_port_data)
    LinearLayout llPortData;
    @BindView(R.id.tv_port_data)
    TextView tvPortData;

    @BindView(R.id.tv_cargo_name)
    TextView tvCargoName;
    @BindView(R.id.tv_port_status_name)
    TextView tvPortStatusName;

    /**
     * Request code for the cargo page; its result carries the extras "cargoName" and "cargoId".
     */
    private final int REQUEST_CODE_CARGO_THREE_LEVEL = 1;
    /**
     * 底部弹窗中可选的船舶
     */
    private LinkedHashMap<String, FuelShipListEntity.FuelShipEntity> fuelShipEntityLinkedHashMap;

    /**
     * Rebuilt on every showSelectPort call and keyed by port name, so two ports with the same name
     * keep only the last one, while insertion order sets the order the dialog lists them in.
     */
    private LinkedHashMap<String, ShipAgentListEntity.ShipGenerationBean.ServicePortsBean> fuelPortEntityLinkedHashMap;
    /**
     * Set only by the ship dialog and cleared by any edit of etShipName; submit sends its shipId
     * only while it is non-null.
     */
    private FuelShipListEntity.FuelShipEntity selectedShipEntity;
    /**
     * Last port chosen in the port dialog, used to preselect that entry the next time the dialog
     * opens.
     */
    private ShipAgentListEntity.ShipGenerationBean.ServicePortsBean selectedPortsBean;
    /**
     * Read from the intent in initData; setTitle and setCompanyInfo use it without a null check,
     * so the intent must carry it.
     */
    private ShipAgentListEntity.ShipGenerationBean shipGenerationBean;
    /**
     * Ports of the loaded or linked order whose names match one of the agency's service ports; it
     * is the only choice list in the port dialog while an order number is set.
     */
    private List<ShipAgentListEntity.ShipGenerationBean.ServicePortsBean> strPortList;

    /**
     * Port list of the loaded or linked order, set together with strPortList, and used by
     * showSelectPort as the guard for the order-number case.
     */
    private List<UnbindWaybillEntity.waybillBean.PortInfosBean> ports;
    @BindView(R.id.flexbox_service)
    FlexboxLayout flexboxService;
    @BindView(R.id.ll_choose_port_status)
    LinearLayout llChoosePortStatus;
    /**
     * Request code for the order chooser; its result carries the extra "orderBean".
     */
    private final int REQUEST_CODE_ORDER = 2;
    private static final int MAX_PHOTO_COUNT = 15;    //设置可选图片总张数
    /**
     * Initial picture list handed to the photo grid; it starts empty, so the grid begins with no
     * pictures.
     */
    List<String> photosUrl = new ArrayList<>();
    List<String> localPhotoList = new ArrayList<>();
    /**
     * Replaced by the grid's list each time its new pictures change; these paths are compressed
     * and uploaded at submit.
     */
    List<String> remotePhotoList = new ArrayList<>();
    /**
     * Filled from the upload response and sent with the order; it is cleared when the order
     * request fails, so a retry that uploads again does not append the same files twice.
     */
    List<ShipDataUrlBean> shipDataUrl = new ArrayList<>();
    @BindView(R.id.ship_photo)
    AddPhotoGridView shipPhoto;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.ll_other_service)
    LinearLayout llOtherService;
    private ShipAgentOrderListEntity.OrderBean orderBean;
    /**
     * Request body built up step by step by the dialogs, result handlers and submit; its
     * trdOrderNo decides which port list showSelectPort offers.
     */
    private UpdateShipAgentOrderBean updateShipagentOrderBean = new UpdateShipAgentOrderBean();
    @BindView(R.id.ll_choose_order)
    LinearLayout llChooseOrder;
    /**
     * Non-empty when the page opens for an existing order: the details are loaded, the order
     * chooser is disabled and onResume hides both the arrow and the delete icon.
     */
    private String trdOrderNo;
    /**
     * Chooses which earlier screens are closed after a successful submit; empty closes only this
     * page.
     */
    private String orderType;
    /**
     * Id passed to getOrderDetails; the details request uses this rather than trdOrderNo.
     */
    private String orderId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_ship_generation_order;
    }

    @Override
    protected void initView() {
        // Clearing the picked ship on any text change means a hand-edited name is submitted
        // without the dialog ship's id.
        etShipName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                selectedShipEntity = null;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etShipName.findFocus();
        // The grid starts from photosUrl and caps the total at MAX_PHOTO_COUNT; only the
        // new-pictures callback feeds the upload list.
        shipPhoto.loadPics(222, photosUrl, MAX_PHOTO_COUNT, new AddPhotoGridView.PicViewListener() {
            @Override
            public void onPicCountChanged(boolean hasPic, int size) {

            }

            @Override
            public void onAllPicsChanged(List<String> photos) {

            }

            @Override
            public void onNewPicsChanged(List<String> photos) {
                // Keeps the grid's list reference itself, so later changes the grid makes to that
                // list are seen at upload time.
                remotePhotoList = photos;
            }

            @Override
            public void onOriginalPicsChanged(List<String> photos) {
                localPhotoList = photos;
            }

        });
        /**
         * 设置最大值等
         */
        etCargoNumber.addTextChangedListener(new TextViewUtils(mContext, "货品数量", 999999.999, 3, 0));
        etCargoNumberRange.addTextChangedListener(new TextViewUtils(mContext, "货品数量", 99.0, 0, 0));
    }

    /**
     * True while the "其他服务" checkbox is checked; it makes the other-service text required and is
     * the only case in which submit sends otherServiceDesc.
     */
    private boolean isCheckOther = false;


    @Override
    protected void initData() {
        Intent intent = getIntent();
        shipGenerationBean = (ShipAgentListEntity.ShipGenerationBean) intent.getSerializableExtra(SHIP_GEMERATION_BEAN);
        trdOrderNo = intent.getStringExtra(TRD_ORDER_NO);
        orderType = intent.getStringExtra(ORDER_TYPE);
        orderId = intent.getStringExtra(ORDER_ID);
        // The details request is asynchronous, so its values arrive after the title, company info
        // and checkboxes below have been set up.
        if (!TextUtils.isEmpty(trdOrderNo)) {
            tvOrderNum.setText(trdOrderNo);
            updateShipagentOrderBean.setTrdOrderNo(trdOrderNo);
            requestOrderDetailsInfo();
        }
        setTitle();
        setCompanyInfo();
        requestMyShipList();
        // selectList is created here only when shipGenerationBean is non-null, which is why
        // checkPartams also treats a null list as nothing selected.
        refreshCheckBoxView();
    }

    /**
     * Loads an existing order, copies its ship, cargo, amounts and contacts into the form and the
     * bean, and derives the selectable ports from the order's ports.
     */
    private void requestOrderDetailsInfo() {
        RequestManager.getOrderDetails(orderId, new SimpleHttpCallback<OrderDetailsEntity>(mContext) {
            @Override
            public void success(OrderDetailsEntity orderDetailsEntity) {
                // Locking the ship and both amount fields and hiding the ship picker keeps the
                // order's own values in place until submit reads them back.
                if (orderDetailsEntity != null){
                    etShipName.setEnabled(false);
                    etCargoNumber.setEnabled(false);
                    etCargoNumberRange.setEnabled(false);
                    etShipName.setText(orderDetailsEntity.getBaseInfo().getShipName());
                    updateShipagentOrderBean.setShipName(orderDetailsEntity.getBaseInfo().getShipName());
                    updateShipagentOrderBean.setShipId(orderDetailsEntity.getBaseInfo().getShipId());
                    ivShipSelect.setVisibility(View.GONE);
                    tvCargoName.setText(orderDetailsEntity.getBaseInfo().getMaterialCategoryName());
                    updateShipagentOrderBean.setGoodId(orderDetailsEntity.getBaseInfo().getMaterialCategoryId());
                    updateShipagentOrderBean.setGoodName(orderDetailsEntity.getBaseInfo().getMaterialCategoryName());
                    etCargoNumber.setText(orderDetailsEntity.getBaseInfo().getSignTotal());
                    etCargoNumberRange.setText(orderDetailsEntity.getBaseInfo().getSignTotalRange());
                    etContacts.setText(orderDetailsEntity.getBaseInfo().getShipContactName());
                    etPhoneNumber.setText(orderDetailsEntity.getBaseInfo().getShipContactPhone());
                    // The from-port and first destination are always added; the second and third
                    // destinations are added only when both their name and id are non-empty.
                    ports = new ArrayList<>();
                    UnbindWaybillEntity.waybillBean.PortInfosBean fromPorts = new UnbindWaybillEntity.waybillBean.PortInfosBean();
                    fromPorts.setPortId(orderDetailsEntity.getBaseInfo().getFromPortId());
                    fromPorts.setPortName(orderDetailsEntity.getBaseInfo().getFromPortName());
                    ports.add(fromPorts);
                    UnbindWaybillEntity.waybillBean.PortInfosBean toFPorts = new UnbindWaybillEntity.waybillBean.PortInfosBean();
                    toFPorts.setPortId(orderDetailsEntity.getBaseInfo().getToPortIdF());
                    toFPorts.setPortName(orderDetailsEntity.getBaseInfo().getToPortNameF());
                    ports.add(toFPorts);
                    if (!TextUtils.isEmpty(orderDetailsEntity.getBaseInfo().getToPortNameS()) && !TextUtils.isEmpty(orderDetailsEntity.getBaseInfo().getToPortIdS())) {
                        UnbindWaybillEntity.waybillBean.PortInfosBean toSPorts = new UnbindWaybillEntity.waybillBean.PortInfosBean();
                        toSPorts.setPortId(orderDetailsEntity.getBaseInfo().getToPortIdS());
                        toSPorts.setPortName(orderDetailsEntity.getBaseInfo().getToPortNameS());
                        ports.add(toSPorts);
                    }
                    if (!TextUtils.isEmpty(orderDetailsEntity.getBaseInfo().getToPortNameT()) && !TextUtils.isEmpty(orderDetailsEntity.getBaseInfo().getToPortIdT())) {
                        UnbindWaybillEntity.waybillBean.PortInfosBean toTPorts = new UnbindWaybillEntity.waybillBean.PortInfosBean();
                        toTPorts.setPortId(orderDetailsEntity.getBaseInfo().getToPortIdT());
                        toTPorts.setPortName(orderDetailsEntity.getBaseInfo().getToPortNameT());
                        ports.add(toTPorts);
                    }
                    // Keeps order ports whose name equals an agency service port name, copying the
                    // order's port id. Example: order ports [A, B] and service ports [B, C] give
                    // [B], so B is preselected.
                    strPortList = new ArrayList<>();
                    for (UnbindWaybillEntity.waybillBean.PortInfosBean item : ports){
                        for (ShipAgentListEntity.ShipGenerationBean.ServicePortsBean item1 : shipGenerationBean.getServicePorts()){
                            if (item.getPortName().equals(item1.getPortName())){
                                ShipAgentListEntity.ShipGenerationBean.ServicePortsBean servicePortsBean = new ShipAgentListEntity.ShipGenerationBean.ServicePortsBean();
                                servicePortsBean.setPortName(item.getPortName());
                                servicePortsBean.setPortId(item.getPortId());
                                strPortList.add(servicePortsBean);
                            }
                        }
                    }
                    // The first match becomes the default port in both the view and the bean; with
                    // no match the port stays empty and checkPartams will ask for one.
                    if (strPortList != null && !strPortList.isEmpty()) {
                        tvPortName.setText(strPortList.get(0).getPortName());
                        updateShipagentOrderBean.setPortName(strPortList.get(0).getPortName());
                        updateShipagentOrderBean.setPortId(strPortList.get(0).getPortId());

                    }
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }

    private List<String> selectList;

    /**
     * Builds one checkbox row per non-null service content; selectList then holds the itemValue of
     * every checked row, with a check adding the value and an uncheck removing the first equal
     * one.
     */
    private void refreshCheckBoxView() {
        if (shipGenerationBean != null) {
            selectList = new ArrayList<>();
            List<ShipAgentListEntity.ShipGenerationBean.ServiceContentsBean> serviceContentsList = shipGenerationBean.getServiceContents();
            flexboxService.removeAllViews();
            for (int x = 0; x < serviceContentsList.size(); x++) {
                final ShipAgentListEntity.ShipGenerationBean.ServiceContentsBean serviceContentsBean = serviceContentsList.get(x);
                if (serviceContentsBean != null) {
                    // Each row is inflated without a parent, and only the inner layout found by id
                    // is added to the flexbox.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_shipagent_check_box, null);
                    LinearLayout llview = (LinearLayout) view.findViewById(R.id.ll_shipagent_check_box);
                    TextView tvContent = (TextView) view.findViewById(R.id.tv_check_service_content);
                    final CheckBox checkBox = (CheckBox) view.findViewById(R.id.shipagent_check_box);
                    tvContent.setText(serviceContentsBean.getItemName());
                    view.setTag(serviceContentsBean);
                    view.setSelected(false);
                    tvContent.setIncludeFontPadding(false);
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                selectList.add(serviceContentsBean.getItemValue());
                                // The other-service option is recognised by its display name, not
                                // by its value.
                                if (serviceContentsBean.getItemName().equals("其他服务")){
                                    llOtherService.setVisibility(View.VISIBLE);
                                    isCheckOther = true;
                                }
                            } else {
                                selectList.remove(serviceContentsBean.getItemValue());
                                if (serviceContentsBean.getItemName().equals("其他服务")) {
                                    llOtherService.setVisibility(View.GONE);
                                    isCheckOther = false;
                                }
                            }
                        }
                    });
                    flexboxService.addView(llview);

                }
            }
        }
    }

    /**
     * Shows the intro only when it is non-empty; the service ports line keeps its layout text when
     * the port string is empty.
     */
    private void setCompanyInfo() {
        if (tvCompanyInfo != null) {

            //设置公司简介
            if (!TextUtils.isEmpty(shipGenerationBean.getCompanyIntroduc())) {
                //默认显示公司信息
                tvCompanyInfo.setText("公司简介：" + shipGenerationBean.getCompanyIntroduc());
                tvCompanyInfo.setVisibility(View.VISIBLE);
            } else {
                tvCompanyInfo.setVisibility(View.GONE);
            }
            //服务港口
            if (!TextUtils.isEmpty(shipGenerationBean.getServicePortStr())) {
                tvServicePorts.setText("服务港口:" + shipGenerationBean.getServicePortStr());
            }
        }

    }

    @OnClick({R.id.btn_phone,  R.id.ll_port_name, R.id.ll_port_data, R.id.tv_submit, R.id.ll_cargo, R.id.iv_ship_select, R.id.ll_choose_port_status, R.id.ll_choose_order
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_phone:
                StatisticManager.getInstance().trackEvent(PAGE_ROUTE, "zcd_dianhua_click");
                DialogManager.create(mContext).showDialPhoneDialog(shipGenerationBean.getShipagenLinkPhone());
                break;
            // The cargo page opens only while no order number is shown, because a loaded or linked
            // order supplies the cargo itself.
            case R.id.ll_cargo:
                if (TextUtils.isEmpty(tvOrderNum.getText().toString())) {
                    PageManager.openThreeLevelPage(mContext, PAGE_GENERATION_NAME, REQUEST_CODE_CARGO_THREE_LEVEL);
                }
                break;

            case R.id.ll_port_name:
                showSelectPort();
                break;
            case R.id.ll_port_data:
                showDatePickerDialog();
                break;
            case R.id.iv_ship_select:
                showSelectShipDialog();
                break;
            case R.id.tv_submit:
                StatisticManager.getInstance().trackEvent(PAGE_ROUTE, "zcd_weituo_click");
                // Upload and submit run only after every check passes; upPic leads on to submit().
                if (checkPartams())
                    upPic();
                break;
            case R.id.ll_choose_port_status:
                // The chosen key is shown, and an empty or missing dictionary value is stored as
                // an empty port type rather than left as the previous value.
                DictManager.getInstance().showPortDialog(mContext, "请选择装卸港", null, false, false, new BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>() {
                    @Override
                    public void onItemChosen(int pos, String key, DictListRspEntity.DictEntity value) {
                        dismissProgressDialog();
                        tvPortStatusName.setText(key);
                        if (value == null || TextUtils.isEmpty(value.getItemValue())){
                            updateShipagentOrderBean.setPortType("");
                        }else
                        updateShipagentOrderBean.setPortType(value.getItemValue());
                    }
                });
                break;
            // An order can only be linked when the page was not opened for an existing order; the
            // chooser is limited to this agency's company id.
            case R.id.ll_choose_order:
                if (TextUtils.isEmpty(trdOrderNo))
                    PageManager.openChooseShipOrder(mContext, shipGenerationBean.getCompanyId(), REQUEST_CODE_ORDER);
                break;
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with a toast; the order
     * decides which message the user sees first.
     */
    private boolean checkPartams() {
        if (selectList==null||selectList.isEmpty()){
            ToastUtils.showToast(mContext, "请选择服务");
            return false;
        }
        if (isCheckOther&&(TextUtils.isEmpty(etOrtherService.getText().toString())||etOrtherService.getText().toString().length() < 2)) {
            ToastUtils.showToast(mContext, "请输入服务内容");
            return false;
        }
        if (TextUtils.isEmpty(etShipName.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入船舶名称");
            return false;
        }
        if (TextUtils.isEmpty(tvPortData.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入抵港时间");
            return false;
        }
        // Both sides are parsed with a minute-level pattern; parse reads only the leading text
        // that matches and ignores the rest, such as the appended ":00".
        String nowdate = refFormatNowDate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        java.util.Date beginTime1 = null;
        java.util.Date endTime1 = null;
        try {
            beginTime1 = sdf.parse(tvPortData.getText().toString() + ":00");
            endTime1 = sdf.parse(nowdate + ":00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only a strictly earlier time fails, so an arrival time in the current minute is
        // accepted.
        if (beginTime1.getTime() < endTime1.getTime()) {
            ToastUtils.showToast(mContext, "请规范输入，预计抵港时间应晚于当前时间");
            return false;
        }
        if (TextUtils.isEmpty(tvPortName.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择港口");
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
        if (TextUtils.isEmpty(etCargoNumberRange.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入货品数量范围");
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
        // The phone must be exactly 11 characters long, so a 10-character entry is rejected with
        // the same message as an empty one.
        if (!TextUtils.isEmpty(etPhoneNumber.getText().toString()) && etPhoneNumber.getText().toString().length() != 11) {
            ToastUtils.showToast(mContext, "请输入联系电话");
            return false;

        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo grid gets every result first, so its own picker results are handled whatever
        // the request code.
        shipPhoto.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CARGO_THREE_LEVEL:
                    updateShipagentOrderBean.setGoodName(data.getStringExtra("cargoName"));
                    updateShipagentOrderBean.setGoodId(data.getStringExtra("cargoId"));
                    // The cargo name is trimmed for display only; the bean keeps the untrimmed
                    // name.
                    tvCargoName.setText(updateShipagentOrderBean.getGoodName().trim());
                    KeyboardUtils.hideKeyboard(mContext);
                    break;
                case REQUEST_CODE_ORDER:
                    orderBean = (ShipAgentOrderListEntity.OrderBean) data.getSerializableExtra("orderBean");
                    // With no order returned, the ship picker icon comes back so a ship can be
                    // chosen by hand.
                    if (orderBean == null){
                        ivShipSelect.setVisibility(View.VISIBLE);
                    }else {
                        ivShipSelect.setVisibility(View.GONE);
                        setReuqestContent();
                    }
                    break;
            }

        }
    }

    /**
     * Copies a linked order into the bean and form and locks both amount fields; the ship name is
     * locked only when the order has both a ship id and a ship name.
     */
    private void setReuqestContent() {
        updateShipagentOrderBean.setTrdOrderNo(orderBean.getTrdOrderNo());
        tvOrderNum.setText(orderBean.getTrdOrderNo());
        if (!TextUtils.isEmpty(orderBean.getShipId()) && !TextUtils.isEmpty(orderBean.getShipName())){
            updateShipagentOrderBean.setShipId(orderBean.getShipId());
            updateShipagentOrderBean.setShipName(orderBean.getShipName());
            etShipName.setText(orderBean.getShipName());
            etShipName.setEnabled(false);
        }else {
            etShipName.setEnabled(true);
        }
        // Copies whatever arrival time is shown now, possibly empty; a later date pick overwrites
        // it.
        updateShipagentOrderBean.setArrivalPortTime(tvPortData.getText().toString());
        ports = orderBean.getPorts();
        updateShipagentOrderBean.setGoodName(orderBean.getGoodName());
        updateShipagentOrderBean.setGoodId(orderBean.getGoodId());
        tvCargoName.setText(orderBean.getGoodName());
        updateShipagentOrderBean.setSignTotal(orderBean.getSignTotal());
        etCargoNumber.setText(orderBean.getSignTotal());
        etCargoNumber.setEnabled(false);
        updateShipagentOrderBean.setSignTotalRange(orderBean.getSignTotalRange());
        etCargoNumberRange.setText(orderBean.getSignTotalRange());
        etCargoNumberRange.setEnabled(false);
        // Uses the same name match against the agency's service ports as the order details, and
        // preselects the first match.
        strPortList = new ArrayList<>();
        for (UnbindWaybillEntity.waybillBean.PortInfosBean item : ports) {
            for (ShipAgentListEntity.ShipGenerationBean.ServicePortsBean item1 : shipGenerationBean.getServicePorts()) {
                if (item.getPortName().equals(item1.getPortName())) {
                    ShipAgentListEntity.ShipGenerationBean.ServicePortsBean servicePortsBean = new ShipAgentListEntity.ShipGenerationBean.ServicePortsBean();
                    servicePortsBean.setPortName(item.getPortName());
                    servicePortsBean.setPortId(item.getPortId());
                    strPortList.add(servicePortsBean);
                }
            }
        }
        if (strPortList != null && !strPortList.isEmpty()) {
            tvPortName.setText(strPortList.get(0).getPortName());
            updateShipagentOrderBean.setPortName(strPortList.get(0).getPortName());
            updateShipagentOrderBean.setPortId(strPortList.get(0).getPortId());

        }
        // Contacts are filled but left editable, so the user can change them before submit.
        etContacts.setText(orderBean.getShipContactUserName());
        etPhoneNumber.setText(orderBean.getShipContactUserPhone());

    }

    /**
     * 港口选择
     */
    private void showSelectPort() {
        List<ShipAgentListEntity.ShipGenerationBean.ServicePortsBean> servicePortsList;
        if (TextUtils.isEmpty(updateShipagentOrderBean.getTrdOrderNo())) {
            if (shipGenerationBean != null) {
                servicePortsList = shipGenerationBean.getServicePorts();
            } else {
                return;
            }
            fuelPortEntityLinkedHashMap = new LinkedHashMap<>();
            if (fuelPortEntityLinkedHashMap == null)
                return;
            for (ShipAgentListEntity.ShipGenerationBean.ServicePortsBean entity : servicePortsList) {
                fuelPortEntityLinkedHashMap.put(entity.getPortName(), entity);
            }
            if (fuelPortEntityLinkedHashMap == null) {
                ToastUtils.showToast(mContext, "网络异常，请重新打开页面");
                return;
            }
        } else {
            if (ports != null && shipGenerationBean.getServicePorts() != null) {
            } else {
                return;
            }
            fuelPortEntityLinkedHashMap = new LinkedHashMap<>();
            if (fuelPortEntityLinkedHashMap == null)
                return;
            for (ShipAgentListEntity.ShipGenerationBean.ServicePortsBean entity : strPortList) {
                fuelPortEntityLinkedHashMap.put(entity.getPortName(), entity);
            }
        }

        BottomListDialog<ShipAgentListEntity.ShipGenerationBean.ServicePortsBean> bottomListDialog = new BottomListDialog<>(mContext);
        bottomListDialog.setTitle("请选择港口");

        // Preselects the previously chosen port by its name.
        if (selectedPortsBean != null)
            bottomListDialog.setSelectedItem(selectedPortsBean.getPortName());

        bottomListDialog.setItems(fuelPortEntityLinkedHashMap, new BottomListDialog.OnItemClickListener<ShipAgentListEntity.ShipGenerationBean.ServicePortsBean>() {
            @Override
            public void onItemChosen(int pos, String key, ShipAgentListEntity.ShipGenerationBean.ServicePortsBean value) {
                if (value != null) {
                    // The view is cleared first so that appending the map key, which is the port
                    // name, replaces the text instead of adding to it.
                    tvPortName.setText("");

                    selectedPortsBean = value;

                    tvPortName.append(key);
                    updateShipagentOrderBean.setPortName(selectedPortsBean.getPortName());
                    updateShipagentOrderBean.setPortId(selectedPortsBean.getPortId());
                }

            }
        });
        bottomListDialog.show();
    }

    /**
     * The progress dialog stays open until the upload fails or the order request finishes.
     */
    private void upPic() {
        showProgressDialog(false);
        upLoadReportPhonto(remotePhotoList);
    }

    private void upLoadReportPhonto(List<String> remotePhotoList) {
        // With no new photos the upload is skipped and the order is sent straight away.
        if (remotePhotoList.size() == 0) {
            submit();

        } else {
            UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
                @Override
                public void success(UploadFilesEntity uploadFilesEntity) {
                    for (int i = 0; i < uploadFilesEntity.getFileEntityArray().length; i++) {
                        // The file name is the returned name without its first 11 characters,
                        // while the key keeps the full returned name.
                        String fileName = uploadFilesEntity.getFileEntityArray()[i].getName().substring(11);
                        ShipDataUrlBean shipDataUrlBean = new ShipDataUrlBean();
                        shipDataUrlBean.setFileName(fileName);
                        shipDataUrlBean.setFileKey(uploadFilesEntity.getFileEntityArray()[i].getName());
                        shipDataUrl.add(shipDataUrlBean);
                    }
                    submit();
                }

                @Override
                public void error(int errorCode, String errorMsg) {
                    // On upload failure only the progress dialog closes; nothing is sent and
                    // shipDataUrl is unchanged.
                    dismissProgressDialog();
                }
            }, "", compressImgs(remotePhotoList));
        }
    }


    /**
     * Copies the remaining form values into the bean and sends it; fields set earlier by the
     * dialogs, result pages or order details are kept as they are.
     */
    private void submit() {
        updateShipagentOrderBean.setShipagentCompanyId(shipGenerationBean.getCompanyId());
        updateShipagentOrderBean.setServiceType(selectList);
        if (isCheckOther){
            updateShipagentOrderBean.setOtherServiceDesc(etOrtherService.getText().toString());
        }
        // Without a dialog pick, the ship id stays whatever the order details or the linked order
        // set, or unset.
        if (selectedShipEntity != null)
            updateShipagentOrderBean.setShipId(selectedShipEntity.getShipId());
        updateShipagentOrderBean.setShipName(etShipName.getText().toString());
        updateShipagentOrderBean.setSignTotal(etCargoNumber.getText().toString().trim());
        updateShipagentOrderBean.setSignTotalRange(etCargoNumberRange.getText().toString().trim());
        updateShipagentOrderBean.setShipContactUserName(etContacts.getText().toString().trim());
        updateShipagentOrderBean.setShipContactUserPhone(etPhoneNumber.getText().toString().trim());
        updateShipagentOrderBean.setShipDataUrl(shipDataUrl);
        RequestManager.updateShipagentOrder(updateShipagentOrderBean, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                DialogManager.create(PlaceShipGenerationOrderActivity.this.mContext)
                        .showScrollDialog("委托成功",
                                "您可以去 我的-我的服务单-船代委托单 中查看委托单", "", "知道了",
                                new DialogManager.OnClickListener() {
                                    @Override
                                    public void rightClick() {
                                        // An empty orderType closes only this page;
                                        // "OrderDetailsShipagentList" also closes
                                        // ShipGenerationActivity; "shippingCommissionList" also
                                        // closes ShippingCommissionListActivity; any other value
                                        // closes nothing.
                                        if (TextUtils.isEmpty(orderType))
                                        {
                                            PlaceShipGenerationOrderActivity.this.finish();
                                        }else if (orderType.equals("OrderDetailsShipagentList")){
                                            ActivityManager.getInstance().finishActivity(ShipGenerationActivity.class);
                                            PlaceShipGenerationOrderActivity.this.finish();
                                        }else if (orderType.equals("shippingCommissionList")){
                                            ActivityManager.getInstance().finishActivity(ShipGenerationActivity.class);
                                            ActivityManager.getInstance().finishActivity(ShippingCommissionListActivity.class);
                                            PlaceShipGenerationOrderActivity.this.finish();
                                        }
                                    }

                                    @Override
                                    public void leftClick() {

                                    }
                                });
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                super.error(errorCode, errorMsg);
                dismissProgressDialog();
                // Clearing the uploaded entries lets a new submit upload the same photos again
                // without doubling them.
                shipDataUrl.clear();
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }

    /**
     * Returns one compressed path per input path in the same order; a null path is turned into an
     * empty string before compression.
     */
    private String[] compressImgs(List<String> realPhotoList) {
        String[] photoArray = new String[realPhotoList.size()];
        for (int i = 0; i < realPhotoList.size(); i++) {
            String url = realPhotoList.get(i);
            photoArray[i] = ImageUtils.compressImage(mContext, StringUtils.nullToEmpty(url));
        }
        return photoArray;
    }

    /**
     *
     * 日期选择器
     */
    private void showDatePickerDialog() {
        PickerViewManager.create(mContext).showDefaultTimePicker(new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String date_time = StringUtils.formatDateTime(date) + ":00";
                tvPortData.setText(date_time);
                updateShipagentOrderBean.setArrivalPortTime(date_time);
            }
        });
    }
    
    /**
     * A null map means the ship list request has not succeeded; an empty map means it returned no
     * ships, so the name must be typed.
     */
    private void showSelectShipDialog() {
        if (fuelShipEntityLinkedHashMap == null) {
            ToastUtils.showToast(mContext, "网络异常，请重新打开页面");
        } else if (fuelShipEntityLinkedHashMap.isEmpty()) {
            ToastUtils.showToast(mContext, "暂无船舶，请手动输入");
        } else {
            BottomListDialog<FuelShipListEntity.FuelShipEntity> bottomListDialog = new BottomListDialog<>(mContext);
            bottomListDialog.setTitle("请选择船舶名称");

            if (selectedShipEntity != null)
                bottomListDialog.setSelectedItem(selectedShipEntity.getShipName());

            bottomListDialog.setItems(fuelShipEntityLinkedHashMap, new BottomListDialog.OnItemClickListener<FuelShipListEntity.FuelShipEntity>() {
                @Override
                public void onItemChosen(int pos, String key, FuelShipListEntity.FuelShipEntity value) {
                    if (value != null) {
                        etShipName.setText("");
                        etShipName.append(key);
                        // Set after the text change, because the watcher on etShipName clears
                        // selectedShipEntity on every change.
                        selectedShipEntity = value;
                        updateShipagentOrderBean.setShipName(etShipName.getText().toString());
                    }
                }
            });
            bottomListDialog.show();
        }
    }

    /**
     * 获取我的船舶列表
     */
    private void requestMyShipList() {
        showProgressDialog();
        RequestManager.requestMyShipListForFuel(new SimpleHttpCallback<FuelShipListEntity>(mContext) {
            @Override
            public void success(FuelShipListEntity fuelShipListEntity) {
                dismissProgressDialog();
                List<FuelShipListEntity.FuelShipEntity> fuelShipEntityList = fuelShipListEntity.getShipNames();
                fuelShipEntityLinkedHashMap = new LinkedHashMap<>();
                if (fuelShipEntityList != null) {
                    for (FuelShipListEntity.FuelShipEntity entity : fuelShipEntityList) {
                        fuelShipEntityLinkedHashMap.put(entity.getShipName(), entity);
                    }
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Uses the agency company name as the title when it has one; the title bar back action
     * finishes this page.
     */
    private void setTitle() {
        if (!TextUtils.isEmpty(shipGenerationBean.getShipagentCompanyName())) {
            mytitlebar.setTitle(shipGenerationBean.getShipagentCompanyName());
        }
        mytitlebar.setFinishActivity(this);
    }

    /**
     * onResume runs after onActivityResult, so returning from the order chooser with a linked
     * order shows the delete icon instead of the arrow.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(trdOrderNo)){
            if (TextUtils.isEmpty(tvOrderNum.getText().toString())) {
                ivRight.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);
            } else {
                ivRight.setVisibility(View.GONE);
                ivDelete.setVisibility(View.VISIBLE);
                // The listener is set again on each resume; tapping it unlinks the order and
                // re-enables the ship and both amount fields.
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        result();
                        etCargoNumber.setEnabled(true);
                        etCargoNumberRange.setEnabled(true);
                        etShipName.setEnabled(true);
                        ivDelete.setVisibility(View.GONE);
                        ivRight.setVisibility(View.VISIBLE);
                    }
                });
            }
        }else {
            ivRight.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the linked order's number, ship, cargo, amounts and port type from both the bean and
     * the form; port, contacts and phone keep their current values.
     */
    private void result() {
        ivShipSelect.setVisibility(View.VISIBLE);
        updateShipagentOrderBean.setTrdOrderNo("");
        tvOrderNum.setText("");
        updateShipagentOrderBean.setShipId("");
        updateShipagentOrderBean.setShipName("");
        etShipName.setText("");
        etShipName.setEnabled(true);
        updateShipagentOrderBean.setGoodName("");
        updateShipagentOrderBean.setGoodId("");
        tvCargoName.setText("");
        updateShipagentOrderBean.setSignTotal("");
        etCargoNumber.setText("");
        updateShipagentOrderBean.setSignTotalRange("");
        etCargoNumberRange.setText("");
        updateShipagentOrderBean.setPortType("");
    }
    /**
     * Current time formatted to the minute, so the arrival-time check compares both sides at the
     * same precision.
     */
    public String refFormatNowDate() {
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdFormatter.format(nowTime);
    }
}
