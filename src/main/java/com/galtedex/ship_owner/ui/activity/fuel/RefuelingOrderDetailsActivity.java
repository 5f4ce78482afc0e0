/*
 * Shows the details of one fuel order. initData reads the order id from the launching Intent and
 * asks RequestManager for the order, showing a progress dialog while the request runs. The success
 * callback copies each non-empty text field into its view. It then rebuilds one specification row
 * per fuel-info entry and shows each of the three file grids only when it has files. The success
 * and error callbacks both close the dialog.
 */
package com.galtedex.ship_owner.ui.activity.fuel;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.fuel.FuelOrderEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.GridViewAdapter;

import java.util.List;

/**
 * @desc Des:加油详情
 */
public class RefuelingOrderDetailsActivity extends BaseActivity {
    /**
     * Intent extra key under which callers must put the order id as a String; initData reads it,
     * and a missing extra leaves orderId null, which is passed to the request unchanged.
     */
    public static final String EXTRA_FUEL_ORDER_ID = "fuelOrderId";
    /**
     * The title bar id comes from the common library's R, not this app's R, so the binding class
     * looks it up there as well.
     */
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_ship_company_name)
    TextView tvShipCompanyName;
    @BindView(R.id.tv_supplier_company_name)
    TextView tvSupplierCompanyName;
    @BindView(R.id.tv_supply_ship_name)
    TextView tvSupplyShipName;
    @BindView(R.id.tv_ship_name)
    TextView tvShipName;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.tv_refuel_time)
    TextView tvRefuelTime;
    @BindView(R.id.tv_transport_type_name)
    TextView tvTransportTypeName;
    @BindView(R.id.ll_oil_specification)
    LinearLayout llOilSpecification;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_deal_no)
    TextView tvDealNo;
    @BindView(R.id.gv_deal)
    NoScrollGridView gvDeal;
    @BindView(R.id.gv_invoice)
    NoScrollGridView gvInvoice;
    @BindView(R.id.gv_supply_proof)
    NoScrollGridView gvSupplyProof;
    /**
     * The adapters are kept as fields, and each successful load replaces them with new instances
     * built from that response's file lists.
     */
    private GridViewAdapter dealAdapter;
    private GridViewAdapter invoiceAdapter;
    private GridViewAdapter supplyProofAdapter;

    /**
     * Set in initData just before loadOrderDetail and used only as the request argument.
     */
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refueling_order_details;
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra(EXTRA_FUEL_ORDER_ID);
        loadOrderDetail();
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("加油订单详情");
        mytitlebar.setFinishActivity(this);
    }

    private void loadOrderDetail() {
        // The dialog opened here is closed in both success and error, so every request outcome
        // must reach one of those callbacks or the dialog stays up.
        showProgressDialog();
        RequestManager.getFuelOrderDetail(orderId, new SimpleHttpCallback<FuelOrderEntity>(mContext) {
            @Override
            public void success(FuelOrderEntity bean) {
                // A null bean returns only after the dialog is dismissed, leaving every view with
                // its layout text and the grids untouched.
                super.success(bean);
                dismissProgressDialog();
                if (bean == null) {
                    return;
                }
                // Null or empty values are skipped rather than cleared, so each view keeps its
                // layout default text when the server sends nothing.
                if (!TextUtils.isEmpty(bean.getDealNo())) {
                    tvDealNo.setText(bean.getDealNo());
                }
                if (!TextUtils.isEmpty(bean.getOrderNo())) {
                    tvOrderNo.setText(bean.getOrderNo());
                }
                if (!TextUtils.isEmpty(bean.getCreateTime())) {
                    tvCreateTime.setText(bean.getCreateTime());
                }
                if (!TextUtils.isEmpty(bean.getDealTime())) {
                    tvDealTime.setText(bean.getDealTime());
                }
                if (!TextUtils.isEmpty(bean.getRefuelTime())) {
                    tvRefuelTime.setText(bean.getRefuelTime());
                }
                if (!TextUtils.isEmpty(bean.getShipCompanyName())) {
                    tvShipCompanyName.setText(bean.getShipCompanyName());
                }
                if (!TextUtils.isEmpty(bean.getShipName())) {
                    tvShipName.setText(bean.getShipName());
                }
                if (!TextUtils.isEmpty(bean.getSupplyShipName())) {
                    tvSupplyShipName.setText(bean.getSupplyShipName());
                }
                if (!TextUtils.isEmpty(bean.getSupplierCompanyName())) {
                    tvSupplierCompanyName.setText(bean.getSupplierCompanyName());
                }
                if (!TextUtils.isEmpty(bean.getTotalPrice())) {
                    // Price and currency name are joined with no separator; for example "1200" and
                    // "元" display as "1200元".
                    tvTotalPrice.setText(bean.getTotalPrice() + bean.getMoneyName());
                }
                if (!TextUtils.isEmpty(bean.getTransportTypeName())) {
                    tvTransportTypeName.setText(bean.getTransportTypeName());
                }
                // Specification rows are rebuilt before the grids, and that method clears old rows
                // first.
                fillOilSpecification(bean);

                // A grid is shown only when its list has at least one file; a null or empty list
                // sets GONE so the grid takes no space. The other two grids follow the same rule.
                if (bean.getDealFiles() != null && bean.getDealFiles().size() > 0) {
                    dealAdapter = new GridViewAdapter(mContext, bean.getDealFiles());
                    gvDeal.setAdapter(dealAdapter);
                    gvDeal.setVisibility(View.VISIBLE);
                } else {
                    gvDeal.setVisibility(View.GONE);
                }
                if (bean.getInvoiceFiles() != null && bean.getInvoiceFiles().size() > 0) {
                    invoiceAdapter = new GridViewAdapter(mContext, bean.getInvoiceFiles());
                    gvInvoice.setAdapter(invoiceAdapter);
                    gvInvoice.setVisibility(View.VISIBLE);
                } else {
                    gvInvoice.setVisibility(View.GONE);
                }

                if (bean.getSupplyFuelFiles() != null && bean.getSupplyFuelFiles().size() > 0) {
                    supplyProofAdapter = new GridViewAdapter(mContext, bean.getSupplyFuelFiles());
                    gvSupplyProof.setAdapter(supplyProofAdapter);
                    gvSupplyProof.setVisibility(View.VISIBLE);
                } else {
                    gvSupplyProof.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }


    private void fillOilSpecification(FuelOrderEntity bean) {
        // Clearing first keeps repeated loads from stacking duplicate rows under earlier ones.
        llOilSpecification.removeAllViews();
        List<FuelOrderEntity.FuelInfosBean> fuelInfos = bean.getFuelInfos();

        // A null list leaves the container empty after the clear above.
        if (fuelInfos != null) {
            for (int i = 0; i < fuelInfos.size(); i++) {
                // Each fuel-info entry gets its own inflated row, appended in list order.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_oil_specification_layout, null);
                TextView tvFuelClassName = inflate.findViewById(R.id.tv_fuel_class_name);
                TextView tvFuelName = inflate.findViewById(R.id.tv_fuel_name);
                TextView tvUnitName = inflate.findViewById(R.id.tv_unit_name);
                TextView tvUnitPrice = inflate.findViewById(R.id.tv_unit_price);
                TextView tvAmount = inflate.findViewById(R.id.tv_amount);
                tvFuelClassName.setText(fuelInfos.get(i).getFuelClassName());
                tvFuelName.setText(fuelInfos.get(i).getFuelName());
                tvUnitName.setText(fuelInfos.get(i).getUnitName());
                // Shows the price per unit; for example, unit price "7.5", money "元" and unit "吨"
                // give "7.5元/吨".
                tvUnitPrice.setText(fuelInfos.get(i).getUnitPrice() + fuelInfos.get(i).getMoneyName() + "/" + fuelInfos.get(i).getUnitName());
                tvAmount.setText(fuelInfos.get(i).getAmount());
                llOilSpecification.addView(inflate);
            }
        }

    }

}
