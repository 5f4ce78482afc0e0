/*
 * Shows one shipping order's details, fetched by the id passed in the intent, and lets the user
 * cancel the order or buy or view cargo insurance for it. initData reads the order id, and
 * onResume fetches the order through RequestManager. A successful response is stored in
 * orderDetails and pushed into the views by bindOrderDetails, which also wires the call, cancel
 * and insurance buttons. Pull-to-refresh and the empty view's reload run the same fetch again.
 * Cancelling goes through a dialog that collects a type and a reason, sends a cancel request, then
 * refetches the order and posts an event carrying the order id and status "3".
 */
package com.galtedex.ship_owner.ui.activity.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.OrderStatusEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.UserPermissionManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.entity.order.OrderDetailsEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.order.adapter.OrderDetailsAccountAdapter;
import com.galtedex.ship_owner.ui.activity.order.adapter.OrderDetailsContractAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.List;

/**
 * 订单详情页
 */
@Route(path = OrderDetailsActivity.PATH)
public class OrderDetailsActivity extends BaseActivity {
    /**
     * Intent extra key under which callers pass the order id; initData reads it.
     */
    private final String orderIdKey = "orderId";
    /**
     * Id used by every details fetch; onNewIntent replaces it when a new intent arrives.
     */
    private String orderId;
    /**
     * 订单详情数据
     */
    private OrderDetailsEntity orderDetails;

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.sev_order_details)
    OwnerShipEmptyView emptyView;
    @BindView(R.id.iv_cargo_phone)
    ImageView ivCargoPhone;
    @BindView(R.id.iv_ship_owner_phone)
    ImageView ivShipOwnerPhone;
    /**
     * Pull-to-refresh only, because initView switches load-more off. Both fetch callbacks call
     * finishRefresh, so the spinner stops on success and on error.
     */
    @BindView(R.id.srl_order_detail)
    ShipRefreshLayout shipRefreshLayout;//srl_order_detail
    @BindView(R.id.tv_order_details_coding)
    TextView tvOrderDetailsCoding;//编码
    @BindView(R.id.tv_order_details_time)
    TextView tvOrderDetailsTime;//时间
    @BindView(R.id.tv_order_details_status)
    TextView tvOrderDetailsStatus;//状态
    @BindView(R.id.tv_order_details_company_cargo)
    TextView tvOrderDetailsCompanyCargo;//货源公司
    @BindView(R.id.tv_order_details_name_cargo)
    TextView tvOrderDetailsNameCargo;//货主姓名
    @BindView(R.id.tv_order_details_phone_cargo)
    TextView tvOrderDetailsPhoneCargo;//货主电话
    @BindView(R.id.tv_order_details_company_owner)
    TextView tvOrderDetailsCompanyOwner;//船主公司
    @BindView(R.id.tv_order_details_name_owner)
    TextView tvOrderDetailsNameOwner;//船主姓名
    @BindView(R.id.tv_order_details_phone_owner)
    TextView tvOrderDetailsPhoneOwner;//船主电话
    /**
     * Row for the loading port; hiding it also hides loadingWharf.
     */
    @BindView(R.id.tv_order_details_loading_name)
    TextView tvOrderDetailsLoadingName;//装港地
    @BindView(R.id.ll_order_details_loading)
    LinearLayout llOrderDetailsLoading;
    /**
     * Up to three unload ports, each with its own row and wharf text. A port's row is hidden when
     * that port's name is empty.
     */
    @BindView(R.id.tv_order_details_unload_one)
    TextView tvOrderDetailsUnloadOne;//卸港地
    @BindView(R.id.tv_order_details_unload_two)
    TextView tvOrderDetailsUnloadTwo;//卸港地
    @BindView(R.id.tv_order_details_unload_three)
    TextView tvOrderDetailsUnloadThree;//卸港地
    @BindView(R.id.ll_order_details_unload_one)
    LinearLayout llOrderDetailsUnloadOne;
    @BindView(R.id.ll_order_details_unload_two)
    LinearLayout llOrderDetailsUnloadTwo;
    @BindView(R.id.ll_order_details_unload_three)
    LinearLayout llOrderDetailsUnloadThree;
    /**
     * Holds the material category name.
     */
    @BindView(R.id.tv_order_details_money)
    TextView tvOrderDetailsMoney;//货物类型
    @BindView(R.id.ll_order_details_money)
    LinearLayout llOrderDetailsMoney;
    @BindView(R.id.tv_order_details_ship)
    TextView tvOrderDetailsShip;//装货船名
    @BindView(R.id.ll_order_details_ship)
    LinearLayout llOrderDetailsShip;
    @BindView(R.id.tv_order_details_freight)
    TextView tvOrderDetailsFreight;//单价
    @BindView(R.id.ll_order_details_freight)
    LinearLayout llOrderDetailsFreight;
    @BindView(R.id.tv_order_details_tax_rate)
    TextView tvOrderDetailsTaxRate;//税率
    @BindView(R.id.tv_order_details_tax_rate_two)
    TextView tvOrderDetailsTaxRateTwo;//税率
    @BindView(R.id.ll_order_details_tax_rate)
    LinearLayout llOrderDetailsTaxRate;
    @BindView(R.id.tv_order_details_money_quantity)
    TextView tvOrderDetailsMoneyQuantity;//货物数量
    @BindView(R.id.ll_order_details_money_quantity)
    LinearLayout llOrderDetailsMoneyQuantity;
    @BindView(R.id.tv_order_details_laydays)
    TextView tvOrderDetailsLaydays;//约期
    @BindView(R.id.ll_order_details_laydays)
    LinearLayout llOrderDetailsLaydays;
    @BindView(R.id.tv_order_details_count_method)
    TextView tvOrderDetailsCountMethod;//计量方法
    @BindView(R.id.ll_order_details_count_method)
    LinearLayout llOrderDetailsCountMethod;
    @BindView(R.id.tv_order_details_loss)
    TextView tvOrderDetailsLoss;//损耗
    @BindView(R.id.ll_order_details_loss)
    LinearLayout llOrderDetailsLoss;
    @BindView(R.id.tv_order_details_density)
    TextView tvOrderDetailsDensity;//密度
    @BindView(R.id.ll_order_details_density)
    LinearLayout llOrderDetailsDensity;
    @BindView(R.id.tv_order_details_payment_method)
    TextView tvOrderDetailsPaymentMethod;//付款方式
    @BindView(R.id.ll_order_details_payment_method)
    LinearLayout llOrderDetailsPaymentMethod;
    @BindView(R.id.tv_order_details_job_time)
    TextView tvOrderDetailsJobTime;//作业时间
    @BindView(R.id.ll_order_details_job_time)
    LinearLayout llOrderDetailsJobTime;
    @BindView(R.id.tv_order_details_time_loading)
    TextView tvOrderDetailsTimeLoading;//装期
    @BindView(R.id.ll_order_details_time_loading)
    LinearLayout llOrderDetailsTimeLoading;
    @BindView(R.id.tv_order_details_port_construction)
    TextView tvOrderDetailsPortConstruction;//港建费
    @BindView(R.id.ll_order_details_port_construction)
    LinearLayout llOrderDetailsPortConstruction;
    @BindView(R.id.tv_order_details_demurrage_charge)
    TextView tvOrderDetailsDemurrageCharge;//滞期费
    @BindView(R.id.ll_order_details_demurrage_charge)
    LinearLayout llOrderDetailsDemurrageCharge;
    @BindView(R.id.tv_order_details_pollution_damage)
    TextView tvOrderDetailsPollutionDamage;//污染赔偿
    @BindView(R.id.ll_order_details_pollution_damage)
    LinearLayout llOrderDetailsPollutionDamage;
    @BindView(R.id.tv_order_details_loading_sampling)
    TextView tvOrderDetailsLoadingSampling;//装货取样
    @BindView(R.id.ll_order_details_loading_sampling)
    LinearLayout llOrderDetailsLoadingSampling;
    @BindView(R.id.tv_order_details_unload_sampling)
    TextView tvOrderDetailsUnloadSampling;//卸货取样
    @BindView(R.id.ll_order_details_unload_sampling)
    LinearLayout llOrderDetailsUnloadSampling;
    @BindView(R.id.tv_order_details_ship_agent)
    TextView tvOrderDetailsShipAgent;//代理说明
    @BindView(R.id.ll_order_details_ship_agent)
    LinearLayout llOrderDetailsShipAgent;
    /**
     * Wharf lines under each port. The unload wharves append an unload quantity when the order has
     * more than one unload port.
     */
    @BindView(R.id.loading_wharf)
    TextView loadingWharf;
    @BindView(R.id.unload_one_wharf)
    TextView unloadOneWharf;
    @BindView(R.id.unload_three_wharf)
    TextView unloadThreeWharf;
    @BindView(R.id.unload_two_wharf)
    TextView unloadTwoWharf;
    /**
     * Filled with adapters over the contract and settlement URL lists. Their container rows are
     * hidden when a list is null.
     */
    @BindView(R.id.lv_order_details_contract)
    ListView lvOrderDetailsContract;
    @BindView(R.id.lv_order_details_account)
    ListView lvOrderDetailsAccount;
    @BindView(R.id.ll_order_details_unload_contract)
    LinearLayout llOrderDetailsUnloadContract;
    @BindView(R.id.ll_order_details_account)
    LinearLayout llOrderDetailsAccount;
    /**
     * Tap targets for calling the ship owner and cargo contacts. bindOrderDetails attaches their
     * click listeners.
     */
    @BindView(R.id.rl_order_details_call_owner)
    RelativeLayout rlOrderDetailsCallOwner;
    @BindView(R.id.rl_order_details_call_cargo)
    RelativeLayout rlOrderDetailsCallCargo;
    /**
     * bindOrderDetails sets this row to GONE on every bind.
     */
    @BindView(R.id.ll_finance_failure)
    LinearLayout llFinanceFailure;
    @BindView(R.id.tv_finance_failure)
    TextView tvFinanceFailure;
    /**
     * Cooperation-type badges. bindOrderDetails picks a combination from the cooperType codes.
     */
    @BindView(R.id.tv_myself_ship_icon)
    TextView tvMySelfShipIcon;//自有船
    @BindView(R.id.tv_partner_ship_icon)
    TextView tvPartnerShipIcon;//合伙船
    @BindView(R.id.tv_managment_ship_icon)
    TextView tvManagmentShipIcon;//管理代理船
    @BindView(R.id.ll_icon)
    LinearLayout llIcon;//图片集合
    @BindView(R.id.ll_order_details_phone_cargo)
    LinearLayout llOrderDetailsPhoneCargo;

    /**
     * Shown unless the status is completed or cancelled. A click opens showCancelDialog.
     */
    @BindView(R.id.but_order_details_cancel_indent)
    TextView butOrderDetailsCancelIndent;//取消订单
    @BindView(R.id.but_order_details_insure)
    TextView butOrderDetailsInsure;//投保
    /**
     * Bar holding the cancel and insure buttons. It starts hidden and appears on the first
     * successful bind. It is hidden again when neither button has anything to show.
     */
    @BindView(R.id.ll_action_button_layout)
    LinearLayout llActionButtonLayout;

    /**
     * 取消对话框
     */
    private AlertDialog cancelDialog;
    /**
     * 取消操作角色
     */
    private int orderRole = 0;
    /**
     * 取消原因
     */
    private String cancelReason;
    /**
     * 取消类型：1.申请解约；2.协商一致解约
     */
    private int cancelType;
    /**
     * 取消理由
     */
    private EditText reasonInput;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 订单状态
     */
    private String orderStatus;

    /**
     * Reads the order id from whatever getIntent currently returns. onNewIntent calls this again
     * after setIntent, so a new id replaces the old one.
     */
    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra(orderIdKey);
    }

    /**
     * The action bar starts hidden so its buttons cannot appear before order data exists.
     */
    @Override
    protected void initView() {
        mytitlebar.setTitle("订单详情");
        mytitlebar.setFinishActivity(this);

        // The reload button retries the fetch with the current orderId.
        emptyView.setOnReloadListener(() -> loadOrderDetails());

        llActionButtonLayout.setVisibility(View.GONE);
        shipRefreshLayout.setEnableRefresh(true);
        shipRefreshLayout.setEnableAutoLoadMore(false);
        shipRefreshLayout.setEnableLoadMore(false);
        // The cast gives the lambda its target type as an OnRefreshListener.
        shipRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            loadOrderDetails();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    /**
     * Runs when an existing instance receives a new intent. setIntent must come before initData,
     * because initData reads getIntent(). Android then calls onResume, which fetches the new
     * order.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    /**
     * Fetches again every time the page returns to the foreground, so changes made elsewhere
     * appear on return. This is also the first fetch after the page is created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadOrderDetails();
    }

    /**
     * 加载订单详情页
     */
    private void loadOrderDetails() {
        // Starts in the loading state. On success the empty view is hidden entirely; on error it
        // is left to show the state that matches the code and message.
        emptyView.showLoading();
        // The callback is bound to mContext, and only success and error are overridden.
        RequestManager.getOrderDetails(orderId, new SimpleHttpCallback<OrderDetailsEntity>(mContext) {
            @Override
            public void success(OrderDetailsEntity entity) {
                shipRefreshLayout.finishRefresh();
                emptyView.setVisibility(View.GONE);
                // Stored before binding, because bindOrderDetails and submitCancelOrder both read
                // the order from this field.
                orderDetails = entity;
                bindOrderDetails();
            }

            @Override
            public void error(int code, String message) {
                shipRefreshLayout.finishRefresh();
                emptyView.handleErrorCode(code, message);
            }
        });
    }

    /**
     * Runs after every successful fetch. baseInfo and moreInfo are dereferenced without null
     * checks, so the response must contain both; insuranceInfo may be null. Empty text values
     * either fall back to "--" or hide their row. Click listeners are replaced on each run because
     * they capture this fetch's baseInfo.
     */
    private void bindOrderDetails() {
        OrderDetailsEntity.BaseInfoBean baseInfo = orderDetails.getBaseInfo();
        OrderDetailsEntity.MoreInfoBean moreInfo = orderDetails.getMoreInfo();
        OrderDetailsEntity.InsuranceInfoEntity insuranceInfo = orderDetails.getInsuranceInfo();
        if (!TextUtils.isEmpty(baseInfo.getOrderNo())) {
            // orderNo is only assigned when the value is non-empty, so otherwise it keeps any
            // earlier value.
            orderNo = baseInfo.getOrderNo();
            tvOrderDetailsCoding.setText(baseInfo.getOrderNo());
        } else {
            tvOrderDetailsCoding.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseInfo.getCreateTime())) {
            tvOrderDetailsTime.setText(baseInfo.getCreateTime());
        } else {
            tvOrderDetailsTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseInfo.getCargoCompanyName())) {
            tvOrderDetailsCompanyCargo.setText(baseInfo.getCargoCompanyName() );
        } else {
            tvOrderDetailsCompanyCargo.setText("--");
        }
        if (!TextUtils.isEmpty(baseInfo.getCargoContactName())) {
            tvOrderDetailsNameCargo.setVisibility(View.VISIBLE);
            tvOrderDetailsNameCargo.setText(baseInfo.getCargoContactName());
        } else {
            tvOrderDetailsNameCargo.setText("--");
        }
        if (!TextUtils.isEmpty(baseInfo.getCargoContactPhone())) {
            rlOrderDetailsCallCargo.setVisibility(View.VISIBLE);
            llOrderDetailsPhoneCargo.setVisibility(View.VISIBLE);
            tvOrderDetailsPhoneCargo.setText(baseInfo.getCargoContactPhone());
        } else {
            // Without a cargo phone, the text shows "--" and the phone icon is hidden.
            tvOrderDetailsPhoneCargo.setText("--");
            ivCargoPhone.setVisibility(View.GONE);
        }
        // The click reads the displayed text but checks the raw phone field first, so the "--"
        // placeholder is never passed to showCallDialog.
        rlOrderDetailsCallCargo.setOnClickListener(view -> {
            String phone = tvOrderDetailsPhoneCargo.getText().toString();
            if (TextUtils.isEmpty(baseInfo.getCargoContactPhone())){
                return;
            }
            showCallDialog(phone);
        });
        if (!TextUtils.isEmpty(baseInfo.getShipCompanyName())) {
            tvOrderDetailsCompanyOwner.setText(baseInfo.getShipCompanyName());
        } else {
            tvOrderDetailsCompanyOwner.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseInfo.getShipContactName())) {
            tvOrderDetailsNameOwner.setText(baseInfo.getShipContactName());
        } else {
            tvOrderDetailsNameOwner.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseInfo.getShipContactPhone())) {
            tvOrderDetailsPhoneOwner.setText(baseInfo.getShipContactPhone());
            ivShipOwnerPhone.setVisibility(View.VISIBLE);
        } else {
            tvOrderDetailsPhoneOwner.setText("--");
            ivShipOwnerPhone.setVisibility(View.GONE);
        }
        // Same check as the cargo contact, using the ship owner's phone.
        rlOrderDetailsCallOwner.setOnClickListener(view -> {
            String phone = tvOrderDetailsPhoneOwner.getText().toString();
            if (TextUtils.isEmpty(baseInfo.getShipContactPhone())){
                return;
            }
            showCallDialog(phone);
        });
        if (!TextUtils.isEmpty(baseInfo.getFromPortName())) {
            // The port name plus an optional area joined by a dash. Port "A" with area "B" gives
            // "A—B"; with an empty area it gives just "A".
            tvOrderDetailsLoadingName.setText(String.format("%s%s", baseInfo.getFromPortName(), TextUtils.isEmpty(baseInfo.getFromPortAreaName()) ? "" : "—" + baseInfo.getFromPortAreaName()));
            loadingWharf.setText(baseInfo.getFromWharf());
        } else {
            llOrderDetailsLoading.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseInfo.getToPortNameF())) {
            tvOrderDetailsUnloadOne.setText(String.format("%s%s", baseInfo.getToPortNameF(), TextUtils.isEmpty(baseInfo.getToPortAreaNameF()) ? "" : "—" + baseInfo.getToPortAreaNameF()));
            // When only the first unload port exists, its wharf is shown alone. When a second or
            // third port exists, the wharf gets the unload quantity; wharf "W1" with a total of
            // 500 gives "W1(卸货量：500吨)".
            if (TextUtils.isEmpty(baseInfo.getToPortNameS()) && TextUtils.isEmpty(baseInfo.getToPortNameT())) {
                unloadOneWharf.setText(StringUtils.nullToEmpty(baseInfo.getToWharfF()));
            } else {
                unloadOneWharf.setText(String.format("%s(卸货量：%s吨)", StringUtils.nullToEmpty(baseInfo.getToWharfF()), baseInfo.getToPortTotalF()));
            }
        } else {
            llOrderDetailsUnloadOne.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseInfo.getToPortNameS())) {
            tvOrderDetailsUnloadTwo.setText(String.format("%s%s", baseInfo.getToPortNameS(), TextUtils.isEmpty(baseInfo.getToPortAreaNameS()) ? "" : "—" + baseInfo.getToPortAreaNameS()));
            unloadTwoWharf.setText(String.format("%s(卸货量：%s吨)", StringUtils.nullToEmpty(baseInfo.getToWharfS()), baseInfo.getToPortTotalS()));
        } else {
            llOrderDetailsUnloadTwo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseInfo.getToPortNameT())) {
            // The same port–area join as the first two unload ports, with the condition written
            // the other way round.
            tvOrderDetailsUnloadThree.setText(String.format("%s%s", baseInfo.getToPortNameT(), !TextUtils.isEmpty(baseInfo.getToPortAreaNameT()) ? "—" + baseInfo.getToPortAreaNameT() : ""));
            unloadThreeWharf.setText(String.format("%s(卸货量：%s吨)", StringUtils.nullToEmpty(baseInfo.getToWharfT()), baseInfo.getToPortTotalT()));
        } else {
            llOrderDetailsUnloadThree.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseInfo.getMaterialCategoryName())) {
            tvOrderDetailsMoney.setText(baseInfo.getMaterialCategoryName());
        } else {
            llOrderDetailsMoney.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseInfo.getShipName())) {
            tvOrderDetailsShip.setText(baseInfo.getShipName());
        } else {
            llOrderDetailsShip.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseInfo.getPrice())) {
            // Price per ton: "120" shows as "120元/吨".
            tvOrderDetailsFreight.setText(String.format("%s元/吨", baseInfo.getPrice()));
        } else {
            llOrderDetailsFreight.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseInfo.getInvoiceTypeName())) {
            // Invoice type and fee name separated by a space; only the type is checked for
            // emptiness.
            tvOrderDetailsTaxRate.setText(String.format("%s %s", baseInfo.getInvoiceTypeName(), baseInfo.getInvoiceFeeName()));
        } else {
            llOrderDetailsTaxRate.setVisibility(View.GONE);
        }
        // Quantity in tons, with a tolerance when a range is set. A total of "1000" and a range of
        // "5" give "1000吨 ± 5%", because %% in the format prints a literal percent sign.
        if (!TextUtils.isEmpty(baseInfo.getSignTotal())) {
            if (TextUtils.isEmpty(baseInfo.getSignTotalRange())) {
                tvOrderDetailsMoneyQuantity.setText(String.format("%s吨", baseInfo.getSignTotal()));
            } else {
                tvOrderDetailsMoneyQuantity.setText(String.format("%s吨 ± %s%%", baseInfo.getSignTotal(), baseInfo.getSignTotalRange()));
            }
        } else {
            llOrderDetailsMoneyQuantity.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseInfo.getLoadDateStart())) {
            // Only the start date is checked; the end date is formatted as it is, giving
            // "start至end".
            tvOrderDetailsLaydays.setText(String.format("%s至%s", baseInfo.getLoadDateStart(), baseInfo.getLoadDateEnd()));
        } else {
            llOrderDetailsLaydays.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseInfo.getMeasureTypeName())) {
            tvOrderDetailsCountMethod.setText(moreInfo.getMeasureTypeName());
        } else {
            llOrderDetailsCountMethod.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseInfo.getLoss())) {
            // Loss in per mille: "3" shows as "3‰".
            tvOrderDetailsLoss.setText(String.format("%s‰", baseInfo.getLoss()));
        } else {
            llOrderDetailsLoss.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(moreInfo.getDensity())) {
            tvOrderDetailsDensity.setText(String.format("%s吨/立方米", moreInfo.getDensity()));
        } else {
            llOrderDetailsDensity.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(moreInfo.getInvoiceTypeName())) {
            tvOrderDetailsPaymentMethod.setText(moreInfo.getInvoiceTypeName());
        } else {
            llOrderDetailsPaymentMethod.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(moreInfo.getTwoPortHour())) {
            tvOrderDetailsJobTime.setText(String.format("%s小时", moreInfo.getTwoPortHour()));
        } else {
            llOrderDetailsJobTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(moreInfo.getShipmentDate())) {
            // Shipment date with a day tolerance: a date D with range 2 gives "D±2天".
            tvOrderDetailsTimeLoading.setText(String.format("%s±%s天", moreInfo.getShipmentDate(), moreInfo.getShipmentDateRangeDay()));
        } else {
            llOrderDetailsTimeLoading.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(moreInfo.getPortFee())) {
            // Fee amount in yuan, followed by the name of the party that pays it.
            tvOrderDetailsPortConstruction.setText(String.format("%s元%s", moreInfo.getPortFee(), moreInfo.getPortFeePayByName()));
        } else {
            llOrderDetailsPortConstruction.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(moreInfo.getDemurrageFee())) {
            tvOrderDetailsDemurrageCharge.setText(String.format("%s%s", moreInfo.getDemurrageFee(), moreInfo.getDemurrageUnitName()));
        } else {
            llOrderDetailsDemurrageCharge.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(moreInfo.getShipOilPollutionPayByName())) {
            tvOrderDetailsPollutionDamage.setText(moreInfo.getShipOilPollutionPayByName());
        } else {
            llOrderDetailsPollutionDamage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(moreInfo.getFromSamplingModelName())) {
            tvOrderDetailsLoadingSampling.setText(moreInfo.getFromSamplingModelName());
        } else {
            llOrderDetailsLoadingSampling.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(moreInfo.getToSamplingModelName())) {
            tvOrderDetailsUnloadSampling.setText(moreInfo.getToSamplingModelName());
        } else {
            llOrderDetailsUnloadSampling.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseInfo.getShipAgentRemark())) {
            tvOrderDetailsShipAgent.setText(baseInfo.getShipAgentRemark());
        } else {
            llOrderDetailsShipAgent.setVisibility(View.GONE);
        }
        // A null list hides the contract section. An empty, non-null list keeps the section with
        // an adapter over zero items.
        if (baseInfo.getContactUrls() != null) {
            List<OrderDetailsEntity.ContactUrlsBean> contactUrls = baseInfo.getContactUrls();
            OrderDetailsContractAdapter adapter = new
                    OrderDetailsContractAdapter(mContext, contactUrls);
            lvOrderDetailsContract.setAdapter(adapter);
        } else {
            llOrderDetailsUnloadContract.setVisibility(View.GONE);
        }
        if (baseInfo.getSettleUrls() != null) {
            List<OrderDetailsEntity.SettleUrlsBean> settleUrls = baseInfo.getSettleUrls();
            OrderDetailsAccountAdapter adapter = new
                    OrderDetailsAccountAdapter(mContext, settleUrls);
            lvOrderDetailsAccount.setAdapter(adapter);
        } else {
            llOrderDetailsAccount.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(baseInfo.getCooperType())) {
            llIcon.setVisibility(View.VISIBLE);
            // The limit of -1 keeps trailing empty tokens, which match no code. Each recognised
            // code resets all three badges, so the last recognised token wins: "0,3" ends with
            // only the partner badge. Code "2" shows the own and management badges. If no token is
            // recognised, the badges keep their previous state.
            String[] cooperType = baseInfo.getCooperType().split(",", -1);
            for (String s : cooperType) {
                if (s.equals("0")) {//自有船
                    tvMySelfShipIcon.setVisibility(View.VISIBLE);
                    tvManagmentShipIcon.setVisibility(View.GONE);
                    tvPartnerShipIcon.setVisibility(View.GONE);

                }
                if (s.equals("1")) {//管理代理船
                    tvMySelfShipIcon.setVisibility(View.GONE);
                    tvManagmentShipIcon.setVisibility(View.VISIBLE);
                    tvPartnerShipIcon.setVisibility(View.GONE);

                }
                if (s.equals("2")) {//可能两个都有
                    tvMySelfShipIcon.setVisibility(View.VISIBLE);
                    tvManagmentShipIcon.setVisibility(View.VISIBLE);
                    tvPartnerShipIcon.setVisibility(View.GONE);
                }
                if (s.equals("3")) {//合伙船
                    tvMySelfShipIcon.setVisibility(View.GONE);
                    tvManagmentShipIcon.setVisibility(View.GONE);
                    tvPartnerShipIcon.setVisibility(View.VISIBLE);
                }
            }
        } else {
            llIcon.setVisibility(View.GONE);
        }

        // This listener is attached only here, so the cancel dialog can open only after a
        // successful fetch has filled orderDetails.
        butOrderDetailsCancelIndent.setOnClickListener(view -> showCancelDialog());
        llActionButtonLayout.setVisibility(View.VISIBLE);
        // Status codes: "0" is pending, "2" completed and "3" cancelled; completed and cancelled
        // hide the cancel button. Any other non-empty code leaves the status text unchanged and
        // the cancel button visible. An empty status skips this block and leaves the cancel
        // button's visibility as it was.
        if (!TextUtils.isEmpty(baseInfo.getStatus())) {
            orderStatus = baseInfo.getStatus();
            butOrderDetailsCancelIndent.setVisibility(View.VISIBLE);
            if ("0".equals(baseInfo.getStatus())) {
                tvOrderDetailsStatus.setText("待处理");
            } else if ("2".equals(baseInfo.getStatus())) {
                tvOrderDetailsStatus.setText("已完成");
                butOrderDetailsCancelIndent.setVisibility(View.GONE);
            } else if ("3".equals(baseInfo.getStatus())) {
                tvOrderDetailsStatus.setText("已取消");
                butOrderDetailsCancelIndent.setVisibility(View.GONE);
            }
        }
        //投保
        llFinanceFailure.setVisibility(View.GONE);
        // TextUtils.isEmpty treats null as empty, so a null flag takes the else branch along with
        // "0". When the flag is set to anything else, the insure button depends entirely on the
        // insurance record. A null insuranceInfo leaves the button as it was.
        if (!"0".equals(baseInfo.getInsuranceFlag()) && !TextUtils.isEmpty(baseInfo.getInsuranceFlag())) {
            //insuranceFlag 不为0且不为空时
            if (insuranceInfo != null) {
                String applicantType = insuranceInfo.getApplicantType();
                String status = insuranceInfo.getStatus();
                // Status 200 or 600 with applicant "1" opens the insurance detail page. For other
                // applicants, 200 only shows a toast and 600 opens the purchase form. Status 500
                // opens the detail page for any applicant. Any other status leaves the button
                // untouched.
                if ("200".equals(status) || "600".equals(status)) {
                    if ("1".equals(applicantType)) {
                        butOrderDetailsInsure.setVisibility(View.VISIBLE);
                        butOrderDetailsInsure.setText("投保信息");
                        butOrderDetailsInsure.setOnClickListener(view -> {
                            // The detail URL is built from the insurance order number, the order
                            // number and the load end date, and opens in a web page.
                            String pageUrl = HttpUrlConstants.PAGE_URL.insuranceDetailUrl(insuranceInfo.getInsuranceOrderNo(),
                                    baseInfo.getOrderNo(), baseInfo.getLoadDateEnd());
                            PageManager.openWebViewPage(mContext, "投保信息", pageUrl, false);
                        });
                    } else if ("200".equals(status)) {
                        //合作方已购买保险  正在受理中
                        butOrderDetailsInsure.setVisibility(View.VISIBLE);
                        butOrderDetailsInsure.setText("去投保");
                        // The button still reads "去投保", but the tap only shows a toast.
                        butOrderDetailsInsure.setOnClickListener(view -> ToastUtils.showToast(mContext, "合作方已经购买了保险，正在受理中，请耐心等待"));
                    } else if ("600".equals(status)) {
                        butOrderDetailsInsure.setVisibility(View.VISIBLE);
                        butOrderDetailsInsure.setText("去投保");
                        butOrderDetailsInsure.setOnClickListener(view -> {
                            // The purchase form is keyed by the order number.
                            String pageUrl = HttpUrlConstants.PAGE_URL.shipGoodsFormUrl("" + baseInfo.getOrderNo());
                            PageManager.openWebViewPage(mContext, "购买货运险", pageUrl, false);
                        });
                    }
                } else if ("500".equals(status)) {
                    butOrderDetailsInsure.setVisibility(View.VISIBLE);
                    butOrderDetailsInsure.setText("投保信息");
                    butOrderDetailsInsure.setOnClickListener(view -> {
                        String pageUrl = HttpUrlConstants.PAGE_URL.insuranceDetailUrl(insuranceInfo.getInsuranceOrderNo(),
                                baseInfo.getOrderNo(), baseInfo.getLoadDateEnd());
                        PageManager.openWebViewPage(mContext, "投保信息", pageUrl, false);
                    });
                }
            }

        } else {
            //insuranceFlag 为0或为空时
            //判断装货日期是否大于当前日期会展示去投保
            if (insuranceInfo != null && "1".equals(insuranceInfo.getApplicantType()) && "600".equals(insuranceInfo.getStatus())) {
                // Used when insuranceFlag is "0" or empty. The existing insurance record takes
                // priority over the load-date check below. A null applicant type or status does
                // not match here.
                butOrderDetailsInsure.setVisibility(View.VISIBLE);
                butOrderDetailsInsure.setText("投保信息");
                butOrderDetailsInsure.setOnClickListener(view -> {
                    String pageUrl = HttpUrlConstants.PAGE_URL.insuranceDetailUrl(insuranceInfo.getInsuranceOrderNo(),
                            baseInfo.getOrderNo(), baseInfo.getLoadDateEnd());
                    PageManager.openWebViewPage(mContext, "投保信息", pageUrl, false);
                });
            } else if (DateUtils.parseToMillis(baseInfo.getLoadDateEnd())
                    >= System.currentTimeMillis()) {
                butOrderDetailsInsure.setVisibility(View.VISIBLE);
                butOrderDetailsInsure.setText("去投保");
                butOrderDetailsInsure.setOnClickListener(view -> {
                    String pageUrl = HttpUrlConstants.PAGE_URL.shipGoodsFormUrl(baseInfo.getOrderNo());
                    PageManager.openWebViewPage(mContext, "购买货运险", pageUrl, false);
                });
            } else {
                // If the cancel button is also hidden, the whole bar goes. Otherwise only the
                // insure button is hidden, so the cancel button stays.
                if (butOrderDetailsCancelIndent.getVisibility() == View.GONE) {
                    llActionButtonLayout.setVisibility(View.GONE);
                } else {
                    butOrderDetailsInsure.setVisibility(View.GONE);
                }
            }
        }
        // The permission check runs last, so it overrides whatever insure state the branches above
        // chose. It hides things by the same rule as the step above.
        if (butOrderDetailsInsure.getVisibility() == View.VISIBLE && !UserPermissionManager.getInstance().canCreateInsurance()) {
            if (butOrderDetailsCancelIndent.getVisibility() == View.GONE) {
                llActionButtonLayout.setVisibility(View.GONE);
            } else {
                butOrderDetailsInsure.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a fresh dialog on each tap. reasonInput and cancelDialog are overwritten with this
     * dialog's views, so submitCancelOrder reads from and dismisses the current dialog.
     */
    private void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.order_details_dialog, null);
        builder.setView(dialogView);
        RadioButton partyRadio = (RadioButton) dialogView.findViewById(R.id.rb_order_dialog_party);
        RadioButton bothSidesRadio = (RadioButton) dialogView.findViewById(R.id.rb_order_dialog_both_sides);
        reasonInput = (EditText) dialogView.findViewById(R.id.et_order_dialog_the_reason);
        TextView cancelView = (TextView) dialogView.findViewById(R.id.tv_order_dialog_cancel);
        TextView confirmView = (TextView) dialogView.findViewById(R.id.tv_order_dialog_confirm);
        // show() both creates and displays the dialog. The click listeners are then attached to
        // views that are already inflated.
        cancelDialog = builder.show();
        cancelView.setOnClickListener(v -> {
            cancelDialog.dismiss();
        });
        confirmView.setOnClickListener(v -> {
            // If neither radio button is checked, cancelType keeps its previous value, which is 0
            // before any choice. If both report checked, 2 wins because it is tested second.
            if (partyRadio.isChecked()) {
                cancelType = 1;
            }
            if (bothSidesRadio.isChecked()) {
                cancelType = 2;
            }
            submitCancelOrder();
        });
    }

    /**
     * An empty reason stops here with a toast and the dialog stays open. The request uses the id
     * from the fetched baseInfo, not the intent's orderId. orderRole is sent as 0, since no shown
     * code changes it.
     */
    private void submitCancelOrder() {
        cancelReason = reasonInput.getText().toString();
        if (TextUtils.isEmpty(cancelReason)) {
            ToastUtils.showToast(mContext, "请输入取消原因");
            return;
        }
        RequestManager.cancelOrder(orderDetails.getBaseInfo().getId(), orderRole, cancelReason,
                cancelType, new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity entity) {
                        // On success the order is refetched, the dialog closed, and an event
                        // posted with the order id and "3", the code this page shows as cancelled.
                        // Only success is overridden here; on failure the dialog is not dismissed.
                        ToastUtils.showToast(mContext, "取消成功");
                        loadOrderDetails();
                        cancelDialog.dismiss();
                        CbEventBusManager.getInstance().postEvent(new OrderStatusEntity(orderDetails.getBaseInfo().getId(), "3"));
                    }
                });
    }

    public static final String PATH = "/order/orderDetail";
}
