/*
 * Shows a read-only summary of one waybill, whose id arrives as the WAYBILL_ID intent extra. Both
 * initData and the empty view's reload listener call getWaybillDetail. That method shows the
 * loading state and requests the detail through RequestManager. On success it hides the empty view
 * and fills the text views, turning null values into empty strings with StringUtils.nullToEmpty.
 * On failure it hands the error code and message to the empty view, whose reload repeats the same
 * request.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.waybill.WaybillDetailBean;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

public class WaybillInfoActivity extends BaseActivity {
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.mypageloading)
    ShipEmptyView mypageloading;
    @BindView(R.id.tv2000)
    TextView tv2000;
    @BindView(R.id.tv_waybill_info_number)
    TextView tvWaybillInfoNumber;
    @BindView(R.id.wayb_port)
    TextView waybPort;
    @BindView(R.id.wayb_ship_name)
    TextView waybShipName;
    @BindView(R.id.wayb_rating)
    RatingBar waybRating;
    @BindView(R.id.tv_waybill_info_goods)
    TextView tvWaybillInfoGoods;
    @BindView(R.id.tv_waybill_info_load_date)
    TextView tvWaybillInfoLoadDate;
    @BindView(R.id.tv_waybill_info_loss)
    TextView tvWaybillInfoLoss;
    @BindView(R.id.tv_waybill_info_amount)
    TextView tvWaybillInfoAmount;
    @BindView(R.id.waybill_port_load)
    TextView waybillPortLoad;
    @BindView(R.id.waybill_load)
    TextView waybillLoad;
    @BindView(R.id.waybill_port_unload1)
    TextView waybillPortUnload1;
    @BindView(R.id.waybill_unload1)
    TextView waybillUnload1;
    @BindView(R.id.waybill_port_unload2)
    TextView waybillPortUnload2;
    @BindView(R.id.waybill_unload2)
    TextView waybillUnload2;
    @BindView(R.id.waybill_port_unload3)
    TextView waybillPortUnload3;
    @BindView(R.id.waybill_unload3)
    TextView waybillUnload3;
    @BindView(R.id.waybill_ll)
    LinearLayout waybillLl;
    @BindView(R.id.item21_tv1)
    TextView item21Tv1;
    @BindView(R.id.item21_tv2)
    TextView item21Tv2;
    @BindView(R.id.item21_tv3)
    TextView item21Tv3;
    @BindView(R.id.item21_tv4)
    TextView item21Tv4;
    @BindView(R.id.item21_tv5)
    TextView item21Tv5;
    @BindView(R.id.item21_tv6)
    TextView item21Tv6;

    /**
     * Intent extra key under which callers pass the waybill id as a String. If the extra is
     * missing, waybillId stays null and the request is made with null.
     */
    public static final String WAYBILL_ID = "waybill_id";
    private String waybillId;
    @BindView(R.id.item22_tv1)
    TextView item22Tv1;
    @BindView(R.id.item22_tv2)
    TextView item22Tv2;
    @BindView(R.id.item22_tv3)
    TextView item22Tv3;
    @BindView(R.id.item22_tv4)
    TextView item22Tv4;
    @BindView(R.id.item22_tv5)
    TextView item22Tv5;
    @BindView(R.id.item22_tv6)
    TextView item22Tv6;
    @BindView(R.id.ll_waybill_load)
    RelativeLayout llWaybillLoad;
    @BindView(R.id.ll_waybill_unload1)
    RelativeLayout llWaybillUnload1;
    @BindView(R.id.ll_waybill_unload2)
    RelativeLayout llWaybillUnload2;
    @BindView(R.id.ll_waybill_unload3)
    RelativeLayout llWaybillUnload3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_info;
    }

    @Override
    protected void initView() {
        // Fields bound through the BindView annotations stay null until this call, so it has to
        // come before any use of them below.
        ButterKnife.bind(this);
        mytitlebar.setTitle("运单详情");
        mytitlebar.setFinishActivity(this);

        // A reload from the error state reuses the waybillId read in initData and repeats the
        // whole request.
        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                getWaybillDetail();
            }
        });
    }

    @Override
    protected void initData() {
        // The id is read once and then reused by every reload triggered from the empty view.
        waybillId = getIntent().getStringExtra(WAYBILL_ID);
        getWaybillDetail();
    }

    private void getWaybillDetail() {
        // The loading state is shown again before every request, including reloads. Only a
        // successful response hides the view.
        mypageloading.showLoading();
        RequestManager.getWaybillDetail(waybillId, "", new HttpRequestCallBack<WaybillDetailBean>() {
            @Override
            public void onSuccess(WaybillDetailBean waybillEntity) {
                // When the base class's mContext is null, the response is dropped without touching
                // any view, and the loading state stays as it is.
                if (mContext == null) {
                    return;
                }
                mypageloading.setVisibility(View.GONE);
                waybShipName.setText(StringUtils.nullToEmpty(waybillEntity.getShipName()));
                // The ship level goes straight to the rating bar, with no empty-string fallback.
                waybRating.setRating(waybillEntity.getShipLevel());
                waybPort.setText(StringUtils.nullToEmpty(waybillEntity.getLineName()));
                tvWaybillInfoNumber.setText(StringUtils.nullToEmpty(waybillEntity.getWaybillNo()));
                tvWaybillInfoGoods.setText(StringUtils.nullToEmpty(waybillEntity.getMaterialCategoryName()));
                // The amount is shown as total, then ±, then range, then %. A total of 5000 with
                // range 5 gives "5000±5%", and two null values give just "±%".
                tvWaybillInfoAmount.setText(StringUtils.nullToEmpty(waybillEntity.getSignTotal())
                        + "±" + StringUtils.nullToEmpty(waybillEntity.getSignTotalRange()) + "%");
                // Start and end dates are joined by 至. A null end date leaves the text ending in
                // 至.
                tvWaybillInfoLoadDate.setText(StringUtils.nullToEmpty(waybillEntity.getLoadDateStart())
                        + "至" + StringUtils.nullToEmpty(waybillEntity.getLoadDateEnd()));
                // The per-mille sign is added only when loss is non-empty. A loss of "3" gives
                // "3‰", while null or "" gives an empty text.
                tvWaybillInfoLoss.setText(StringUtils.nullToEmpty(waybillEntity.getLoss())
                        + (TextUtils.isEmpty(waybillEntity.getLoss()) ? "" : "‰"));

                // The line form is dereferenced directly, so a successful response has to carry
                // one for the rest of this callback to run.
                WaybillDetailBean.WaybillLineFormBean waybillLineForm = waybillEntity.getWaybillLineForm();
                waybillLoad.setText(StringUtils.nullToEmpty(waybillLineForm.getFromPortName()));
                // Each unload line reads wharf (卸货量：total吨). For example, wharf W1 with total 300
                // gives "W1 (卸货量：300吨)".
                String unLoad_st1 = StringUtils.nullToEmpty(waybillLineForm.getToWharfF()) + " (卸货量：" + StringUtils.nullToEmpty(waybillLineForm.getToPortTotalF() + "吨)");
                String unLoad_st2 = StringUtils.nullToEmpty(waybillLineForm.getToWharfS()) + " (卸货量：" + StringUtils.nullToEmpty(waybillLineForm.getToPortTotalS() + "吨)");
                String unLoad_st3 = StringUtils.nullToEmpty(waybillLineForm.getToWharfT()) + " (卸货量：" + StringUtils.nullToEmpty(waybillLineForm.getToPortTotalT() + "吨)");
                if (!unLoad_st3.equals("")) {

                }
                // An unload row is hidden when its port name is empty. This callback never sets
                // any row back to visible, so a row hidden by an earlier response stays hidden
                // after a reload.
                String unLoad_1 = StringUtils.nullToEmpty(waybillLineForm.getToPortNameF());
                if (unLoad_1.equals("")) {
                    llWaybillUnload1.setVisibility(View.GONE);
                }
                String unLoad_2 = StringUtils.nullToEmpty(waybillLineForm.getToPortNameS());
                if (unLoad_2.equals("")) {
                    llWaybillUnload2.setVisibility(View.GONE);
                }
                String unLoad_3 = StringUtils.nullToEmpty(waybillLineForm.getToPortNameT());
                if (unLoad_3.equals("")) {
                    llWaybillUnload3.setVisibility(View.GONE);
                }
                // The text is set even on rows that were just hidden, so those views still hold
                // empty strings.
                waybillUnload1.setText(unLoad_1);
                waybillUnload2.setText(unLoad_2);
                waybillUnload3.setText(unLoad_3);
                // This view gets the loading wharf, while waybillLoad above gets the loading port
                // name.
                waybillPortLoad.setText(StringUtils.nullToEmpty(waybillLineForm.getFromWharf()));
                waybillPortUnload1.setText(unLoad_st1);
                waybillPortUnload2.setText(unLoad_st2);
                waybillPortUnload3.setText(unLoad_st3);
                // The six item22 views are filled in a fixed order from the line form: port hours,
                // sealed amount, ship company, cargo company, then the loading and unloading
                // measure types.
                item22Tv1.setText(StringUtils.nullToEmpty(waybillLineForm.getTwoPortHour()));
                item22Tv2.setText(StringUtils.nullToEmpty(waybillLineForm.getSealedAmount()));
                item22Tv3.setText(StringUtils.nullToEmpty(waybillLineForm.getShipCompanyName()));
                item22Tv4.setText(StringUtils.nullToEmpty(waybillLineForm.getCargoCompanyName()));
                item22Tv5.setText(StringUtils.nullToEmpty(waybillLineForm.getFromPortMeasureTypeName()));
                item22Tv6.setText(StringUtils.nullToEmpty(waybillLineForm.getToPortMeasureTypeName()));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The empty view displays the failure, and its reload listener set in initView
                // repeats the request.
                mypageloading.setErrorCode(errorCode, errorMsg);
            }
        });
    }
}
