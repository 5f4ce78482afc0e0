/*
 * Shows one fuel inquiry, identified by an id passed in the intent, and lets the user cancel it.
 * initData reads the id, shows a progress dialog and requests the detail. Both the success and the
 * error callback dismiss that dialog, and success fills the views. The title bar action opens a
 * confirm dialog. Confirming sends the cancel request, whose success shows a toast and finishes
 * the screen.
 */
package com.galtedex.ship_owner.ui.activity.fuel;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.RefuelReservationEntity;
import com.galtedex.ship_owner.manager.RequestManager;

public class FuelOrderDetailActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv_refuel_reservation_tag)
    TextView tvRefuelReservationTag;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_ship_name)
    TextView tvShipName;
    @BindView(R.id.ll_order_detail)
    LinearLayout llOrderDetail;
    @BindView(R.id.tv_order_fuel_time)
    TextView tvOrderFuelTime;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_refueling_site)
    TextView tvRefuellingSite;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;

    private String orderId;

    /**
     * Callers must put the order id under this key. Without it, orderId is null and is passed
     * as-is to both requests.
     */
    public static final String ORDER_ID_KEY = "fuel_order_id_key";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fuel_order_detail;
    }

    private void cancelOrder() {
        // Every path out of the request dismisses this dialog: error in its own callback, success
        // before the toast.
        showProgressDialog();
        RequestManager.cancelFuelOrder(orderId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                // Errors get the base callback's default handling. Success does not call
                // super.success and ignores the response body.
                super.error(code, msg);
                dismissProgressDialog();
            }

            @Override
            public void success(BaseEntity responseEntity) {
                dismissProgressDialog();
                ToastUtils.showToast(FuelOrderDetailActivity.this.mContext, "取消成功");
                FuelOrderDetailActivity.this.finish();
            }
        });
    }

    private void showCancelDialog() {
        // The right button "确定" triggers the cancel request, while the left button's handler is
        // empty.
        DialogManager.create(mContext).showScrollDialog("操作提示", "确定要取消该预订单吗？", "取消", "确定", new DialogManager.OnClickListener() {
            @Override
            public void rightClick() {
                cancelOrder();
            }

            @Override
            public void leftClick() {

            }
        });
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra(ORDER_ID_KEY);
        // The dialog shown here is dismissed by loadOrderDetail's callbacks.
        showProgressDialog();
        loadOrderDetail();
    }

    @Override
    protected void initView() {
        titlebar.setTitle("询价单详情");
        titlebar.setFinishActivity(this);
        // The title bar's action is what asks to cancel the inquiry.
        titlebar.setActionText("取消");
        titlebar.setActionTextVisibility(true);
        titlebar.setOnActionListener(v -> showCancelDialog());
    }

    private void loadOrderDetail() {
        RequestManager.requestFuelDetail(orderId, new SimpleHttpCallback<RefuelReservationEntity>(mContext) {
            @Override
            public void success(RefuelReservationEntity refuelReservationEntity) {
                // Dismissing before the null check keeps an empty response from leaving the dialog
                // on screen.
                dismissProgressDialog();
                if (refuelReservationEntity == null) {
                    return;
                }
                fillOrderDetail(refuelReservationEntity);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * The entity must be non-null here. Only the statuses "0", "1" and "2"
     * set an icon; any other value leaves the image as it is.
     */
    private void fillOrderDetail(RefuelReservationEntity entity) {
        tvRefuelReservationTag.setText(entity.getOrderStatusName());
        //订单状态图标
        if ("0".equals(entity.getOrderStatus())) {
            //未联系
            ivOrderStatus.setImageResource(R.mipmap.icon_fuel_uncontacted);
        } else if ("1".equals(entity.getOrderStatus())) {
            //已联系
            ivOrderStatus.setImageResource(R.mipmap.icon_fuel_contact);
        } else if ("2".equals(entity.getOrderStatus())) {
            //已成交
            ivOrderStatus.setImageResource(R.mipmap.icon_fuel_deal);
        }

        // With "%s", a null order number is displayed as the text "null" rather than as blank.
        tvOrderNumber.setText(String.format("%s", entity.getFuelOrderNumber()));

        tvOrderTime.setText(entity.getCreateTime());

        tvShipName.setText(entity.getShipName());

        tvOrderFuelTime.setText(entity.getRefuelTime());

        tvContactName.setText(entity.getUserName());

        tvContactPhone.setText(entity.getUserPhone());

        tvRefuellingSite.setText(entity.getRegionName());

        // The booking detail is a comma-separated list, shown one row per item. An empty or null
        // value adds no rows.
        String detail = entity.getBookingDetail();
        if (TextUtils.isEmpty(detail)) {
            return;
        }
        // A limit of -1 keeps trailing empty items, so "a,b," yields three rows: "a", "b" and an
        // empty one.
        String[] contents = detail.split(",", -1);
        for (int i = 0; i < contents.length; i++) {
            // Inflating with a null parent means the item root's layout parameters are not applied
            // when it is added below.
            View detailView = LayoutInflater.from(mContext).inflate(R.layout.item_fuel_order_detail_layout, null);
            TextView tvDetailTitle = (TextView) detailView.findViewById(R.id.tv_item_fuel_order_detail_title);
            TextView tvDetailContent = (TextView) detailView.findViewById(R.id.tv_item_fuel_order_detail_content);
            // Only the first row shows its title. INVISIBLE keeps the title's space, so the
            // content of every row lines up.
            if (i == 0) {
                tvDetailTitle.setVisibility(View.VISIBLE);
            } else {
                tvDetailTitle.setVisibility(View.INVISIBLE);
            }
            tvDetailContent.setText(contents[i]);
            // Rows are appended to whatever llOrderDetail already holds.
            llOrderDetail.addView(detailView);
        }
    }
}
