/*
 * Shows one order's details. initData sets up the title bar and calls loadRouteDetails, which
 * reads the order id from the launching intent, shows the loading view and asks
 * RequestManager.shipRouteDetails for a TaskDetailsEntity. On success the loading view is hidden
 * and the bound text views are filled, each value passed through StringUtils.objectToString. On
 * error the loading view gets the code and message. The reload listener reruns the whole load, so
 * the intent is read again on every attempt.
 */
package com.galtedex.ship_owner.ui.activity.task;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.task.TaskDetailsEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

public class OrderInfoActivity extends BaseActivity {
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R.id.item22_tv1)
    TextView item22Tv1;
    @BindView(R.id.item22_tv2)
    TextView item22Tv2;
    @BindView(R.id.item22_tv3)
    TextView item22Tv3;
    @BindView(R.id.item32_tv1)
    TextView item32Tv1;
    @BindView(R.id.item32_tv6)
    TextView item32Tv6;
    @BindView(R.id.item42_tv1)
    TextView item42Tv1;
    @BindView(R.id.item42_tv4)
    TextView item42Tv4;
    @BindView(R.id.item12_tv2)
    TextView item12Tv2;
    @BindView(R.id.item12_tv3)
    TextView item12Tv3;
    @BindView(R.id.item12_tv4)
    TextView item12Tv4;
    @BindView(R.id.item12_tv5)
    TextView item12Tv5;
    /**
     * Intent extra key that loadRouteDetails reads as a long; if the extra is missing, the order
     * id is 0.
     */
    public static final String EXTRA_ORDER_ID = "orderId";

    private long savedOrderId;
    private long orderId;

    @BindView(R.id.my_page_loading)
    OwnerShipEmptyView mypageloading;

    @Override
    protected void initData() {
        //接收数据
        getIntent().getStringExtra(EXTRA_ORDER_ID);
        myTopbar.setTitle("航线详情");
        myTopbar.setBackVisibility(true);
        myTopbar.setFinishActivity(OrderInfoActivity.this);
        // The first load starts here; the listener below only repeats it when the loading view
        // asks for a reload.
        loadRouteDetails();
        // 添加重新加载的监听
        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadRouteDetails();
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderinfo;
    }


    /**
     * Each call shows the loading state first, so a reload starts from the same state as the first
     * load. orderId is overwritten from the intent every time and falls back to 0 when the extra
     * is absent.
     */
    private void loadRouteDetails() {
        mypageloading.showLoading();
        // 接收数据
        Intent intent = getIntent();
        orderId = intent.getLongExtra(EXTRA_ORDER_ID,0);
        RequestManager.shipRouteDetails(orderId, new SimpleHttpCallback<TaskDetailsEntity>(mContext) {
            @Override
            public void success(TaskDetailsEntity obj) {
                // When mContext is null the reply is dropped and no view is touched; the error
                // branch below does the same.
                if (OrderInfoActivity.this.mContext == null) {
                    return;
                }
                // Only a successful reply hides the loading view; after an error it stays visible
                // for handleErrorCode.
                mypageloading.setVisibility(View.GONE);
                //订单信息
                item12Tv2.setText(StringUtils.objectToString( obj.getMaterialCategoryName()));
                // The route is shown as origin and destination joined by "--"; for example, ports
                // A and B give "A--B".
                item12Tv3.setText(StringUtils.objectToString( obj.getFromPortName() ) + "--" + StringUtils.objectToString( obj.getToPortName() ));
                item12Tv4.setText(StringUtils.objectToString(obj.getSignTotal()));
                // Shows the load date with its tolerance in days; for example, date D and range 3
                // give "D±3天".
                item12Tv5.setText(StringUtils.objectToString( obj.getLoadDate() ) + "±" +StringUtils.objectToString(obj.getLoadingDateRangeDay()) + "天");

                // 船司信息
                item22Tv1.setText(StringUtils.objectToString( obj.getShipCompanyName() ));
                item22Tv2.setText(StringUtils.objectToString( obj.getCargoCompanyName() ));
                item22Tv3.setText(StringUtils.objectToString( obj.getShipName() ));

                // 费用信息
                item32Tv1.setText(StringUtils.objectToString(obj.getWater()));
                if (obj.getPaymentType() != 0) {
                    obj.getPaymentType();
                }
                item32Tv6.setText(StringUtils.objectToString( obj.getLoss()) );

                // 其它信息
                item42Tv1.setText(StringUtils.objectToString(obj.getPoint()));
                if (obj.getInvoiceType() != 0 && obj.getInvoiceType() != 1) {
                    obj.getInvoiceType();
                }

                // Unlike the load date above, "天" is appended to the range value before
                // objectToString is applied; the text is then blanked if it is shorter than two
                // characters.
                String  shipmentDateRangeDay = StringUtils.objectToString(obj.getShipmentDate()) + "±"
                        + StringUtils.objectToString(obj.getShipmentDateRangeDay() + "天");

                if(shipmentDateRangeDay.length()<2){
                    shipmentDateRangeDay = "";
                }

                item42Tv4.setText(shipmentDateRangeDay);
            }

            @Override
            public void error(int errorCode, String message) {
                if (OrderInfoActivity.this.mContext == null) {
                    return;
                }
                // handleErrorCode on the loading view takes over the error display; the text
                // fields keep whatever they held before.
                mypageloading.handleErrorCode(errorCode, message);
            }
        });
    }
}
