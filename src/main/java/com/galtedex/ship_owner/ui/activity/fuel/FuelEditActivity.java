/*
 * Screen for entering a fuel order and submitting it. The user picks a ship from a search page
 * whose result comes back through onActivityResult, a region from a dictionary dialog, and a date
 * from a date picker. Picking a region starts a request for that region's fuel list, and the
 * result is fed into FuelAddLayout, which holds up to five fuel rows. submitOrder checks the
 * inputs in a fixed order and sends the order. On success it either finishes or opens the error
 * page, depending on the response.
 */
package com.galtedex.ship_owner.ui.activity.fuel;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.fuel.FuelAddListEntity;
import com.galtedex.ship_owner.entity.fuel.FuelSubmitResultEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.FuelAddLayout;

import java.util.Calendar;
import java.util.List;

/**
 * 加油下单
 */

public class FuelEditActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv_fuel_ship_name)
    TextView tvFuelShipName;
    @BindView(R.id.iv_fuel_ship_select)
    ImageView ivFuelShipSelect;
    @BindView(R.id.tv_fuel_area_name)
    TextView tvFuelAreaName;
    @BindView(R.id.ll_fuel_area_select)
    LinearLayout llFuelAreaSelect;
    @BindView(R.id.tv_fuel_date)
    TextView tvFuelDate;
    @BindView(R.id.ll_fuel_date_select)
    LinearLayout llFuelDateSelect;
    @BindView(R.id.fuel_add_layout)
    FuelAddLayout fuelAddLayout;
    @BindView(R.id.ll_fuel_add)
    LinearLayout llFuelAdd;
    @BindView(R.id.et_fuel_contact_name)
    EditText etFuelContactName;
    @BindView(R.id.ll_contact_select)
    LinearLayout llContactSelect;
    @BindView(R.id.et_fuel_contact_phone)
    EditText etFuelContactPhone;
    @BindView(R.id.ll_contact_phone)
    LinearLayout llContactPhone;
    @BindView(R.id.view_add_line)
    View lineView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    /**
     * Request code of the ship search page. onActivityResult accepts a result only when it carries
     * this same value.
     */
    private final int requestCode = 7;
    /**
     * Region the user last picked. It also marks the pre-selected entry when the dialog opens
     * again. submitOrder requires it to be non-null.
     */
    DictListRspEntity.DictEntity fuelRegion;
    /**
     * Set only from a ship search result, so it stays null until the user has picked a ship that
     * way.
     */
    private String shipId;
    private String shipName;
    /**
     * Latest fuel list loaded for the selected region. It is also passed to the fuel layout.
     */
    private List<FuelAddListEntity.FuelAddEntity> fuelAddList;
    private FuelAddListEntity.FuelAddEntity selectedFuelAdd;


    @Override
    protected int getLayoutId() {

        return R.layout.activity_fuel_edit;
    }

    @Override
    protected void initView() {
        titlebar.setTitle("我要询价");
        titlebar.setFinishActivity(this);
        // Opens the ship search page. The chosen ship name and id come back in onActivityResult.
        tvFuelShipName.setOnClickListener(v -> PageManager.openSearchList(mContext, "pageFuelName", requestCode));
        llFuelAreaSelect.setOnClickListener(v -> {
            DictManager.getInstance().showDictDialogFull(mContext, DictCode.FuelRegion, "请选择加油地点", fuelRegion, true, false, new BottomListDialog.OnItemClickListener() {
                @Override
                public void onItemChosen(int position, String title, Object data) {
                    // A null choice from the dialog leaves the region, the fuel list and the
                    // existing rows unchanged.
                    if (data != null) {
                        fuelRegion = (DictListRspEntity.DictEntity) data;
                        tvFuelAreaName.setText(fuelRegion.getItemName());
                        //加油地点点击，获取该区域可添加的燃油
                        loadFuelListForRegion(fuelRegion.getItemValue());
                        fuelAddLayout.clearItems();
                    }
                }
            });
        });

        llFuelDateSelect.setOnClickListener(v -> showDatePicker());

        // The layout holds at most five rows. When the fifth is added, the add button and its
        // divider are hidden so no more can be added.
        llFuelAdd.setOnClickListener(v -> {
            fuelAddLayout.addItem();
            if (fuelAddLayout.getCount() == 5) {
                llFuelAdd.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            }
        });

        // When a row change brings the count below five, the add button and divider are shown
        // again. This undoes the hiding done when the fifth row was added.
        fuelAddLayout.setOnItemChangedListener(() -> {
            if (fuelAddLayout.getCount() < 5) {
                llFuelAdd.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
            }
        });

        //下单点击
        tvSubmit.setOnClickListener(v -> {
            submitOrder();
        });
        // The submit bar is hidden while the soft keyboard is open and shown again when it closes.
        addKeyboardChangedListener(new OnKeyboardChangedListener() {
            @Override
            public void close() {
                llSubmit.setVisibility(View.VISIBLE);
            }

            @Override
            public void open() {
                llSubmit.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this screen's own request code is handled. The ship name shown and
        // the stored shipId are both taken from the returned intent.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            KeyboardUtils.hideKeyboard(mContext);
            tvFuelShipName.setText(data.getStringExtra("shipName"));
            shipId = data.getStringExtra("shipId");
        }
    }

    //显示日期选择弹窗
    private void showDatePicker() {
        // The dialog starts on the date already shown when its text splits on "-" into exactly
        // three parts. Otherwise it starts on today's date. A part that does not parse becomes 0.
        String time = tvFuelDate.getText().toString();
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        String dateParts[] = time.split("-", 0);
        if (dateParts.length == 3) {
            year = StringUtils.parseInt(dateParts[0], 0);
            // Subtracting one turns the shown 1-based month into the 0-based month that
            // DatePickerDialog and Calendar use.
            month = StringUtils.parseInt(dateParts[1], 0) - 1;//月份从0开始
            day = StringUtils.parseInt(dateParts[2], 0);
        }


        // The chosen date is written back through DateUtils.formatYmd with the picker's 0-based
        // month. The next showDatePicker call parses that text again.
        DatePickerDialog dialog = new DatePickerDialog(mContext, (view, year1, monthOfYear, dayOfMonth) -> tvFuelDate.setText(DateUtils.formatYmd(year1, monthOfYear, dayOfMonth)), year, month, day);
        //不能选择早于当前时间的日期
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }


    /**
     * Checks run in order: ship name, region, date, fuel row input, a selected fuel, contact name,
     * phone present, phone format. The first failed check shows its own message and stops the
     * method. When validateInput returns false, this method shows nothing. The name and phone are
     * trimmed before they are checked and sent.
     */
    private void submitOrder() {
        shipName = tvFuelShipName.getText().toString();
        if (!TextUtils.isEmpty(shipName)) {
            if (fuelRegion != null) {
                if (!TextUtils.isEmpty(tvFuelDate.getText())) {
                    String dateTime = tvFuelDate.getText().toString();
                    if (fuelAddLayout.validateInput()) {
                        if (fuelAddLayout.hasSelectedFuel()) {

                            String name = etFuelContactName.getText().toString().trim();
                            if (!TextUtils.isEmpty(name)) {
                                String phone = etFuelContactPhone.getText().toString().trim();
                                if (!TextUtils.isEmpty(phone)) {
                                    if (StringUtils.isPhoneNumber(phone)) {
                                        // The progress dialog is dismissed in both the success and
                                        // error callbacks, so each way the request ends closes it.
                                        showProgressDialog();
                                        //发送下单请求
                                        RequestManager.submitFuelOrder(shipId, shipName, fuelRegion.getItemValue(),
                                                dateTime,
                                                name, phone,
                                                fuelAddLayout.getFuelNameList(),
                                                fuelAddLayout.getFuelCountList(),
                                                new SimpleHttpCallback<FuelSubmitResultEntity>(mContext) {
                                                    @Override
                                                    public void success(FuelSubmitResultEntity data) {
                                                        dismissProgressDialog();
                                                        // When the response flags removed goods, the error
                                                        // page opens and this screen stays open. Otherwise a
                                                        // success toast is shown and this screen finishes.
                                                        if (data.isHasDropOff()) {
                                                            //包含下架商品,进入异常提示界面
                                                            PageManager.openFuelError(FuelEditActivity.this.mContext);
                                                        } else {
                                                            ToastUtils.showToast(FuelEditActivity.this.mContext, "提交成功");
                                                            finish();
                                                        }
                                                    }

                                                    @Override
                                                    public void error(int code, String error) {
                                                        // The base callback's error handling runs first, and
                                                        // then the progress dialog is dismissed.
                                                        super.error(code, error);
                                                        dismissProgressDialog();
                                                    }
                                                });
                                    } else {
                                        ToastUtils.showToast(mContext, "请输入正确的联系电话");
                                    }
                                } else {
                                    ToastUtils.showToast(mContext, "请输入联系电话");

                                }
                            } else {
                                ToastUtils.showToast(mContext, "请输入联系人");
                            }
                        } else {
                            ToastUtils.showToast(mContext, "请选择品名和加油数量");
                        }
                    }
                } else {
                    ToastUtils.showToast(mContext, "请选择加油日期");
                }
            } else {
                ToastUtils.showToast(mContext, "请选择加油地点");
            }
        } else {
            ToastUtils.showToast(mContext, "请选择船舶");
        }
    }

    /**
     * Asks for the fuels available in the given region value. On success it stores the list and
     * passes it to the fuel layout. No callback is given for errors here, so a failure leaves the
     * layout as clearItems left it.
     */
    final void loadFuelListForRegion(String region) {
        RequestManager.requestFuelListForRegion(region, new SimpleHttpCallback<FuelAddListEntity>(mContext) {
            @Override
            public void success(FuelAddListEntity data) {
                fuelAddList = data.getData();
                fuelAddLayout.setData(fuelAddList);
            }
        });
    }


}
