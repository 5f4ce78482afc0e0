/*
 * Collects a ship's quote for a panel item: price, amount, a load date, a floating day count and a
 * ship. initData fills these from Intent extras and is also rerun by the title bar's reset action.
 * Confirm caps the amount by the item's remaining total, then sends either a first bid or a repeat
 * bid depending on bidId. A repeat bid needs a non-zero bidId. The ship can come from the extras
 * or from a chooser page whose result arrives in onActivityResult. A successful submit closes this
 * screen and any open GoodsOrderDetailsActivity.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.app.DatePickerDialog;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.ship.libs.util.LogUtils;
import com.galtedex.ship.libs.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.BaseEntity;
import com.galtedex.ship_owner.entity.panel.PanelInfoRspEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.ship_owner.ui.widget.BottomListDialog;
import com.galtedex.ship_owner.ui.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.Watcher;

import java.util.Calendar;
import java.util.LinkedHashMap;

/**
 * 船舶报价
 */

public class ShipQuoteActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_quote_price)
    EditText etQuotePrice;
    @BindView(R.id.et_quote_amount)
    EditText etQuoteAmount;
    @BindView(R.id.tv_quote_load_date)
    TextView tvQuoteLoadDate;
    @BindView(R.id.et_quote_load_date_range)
    TextView etQuoteLoadDateRange;
    @BindView(R.id.btn_quote_confirm)
    Button btnQuoteConfirm;
    @BindView(R.id.tv_quote_ship)
    TextView tvQuoteShip;
    @BindView(R.id.ship_quote_right)
    ImageView right;

    /**
     * 信息推送Id
     */
    private long pushId;
    /**
     * 0 means no earlier bid exists, and confirm then calls addBid. Any other value makes confirm
     * call addAgainBid with this id.
     */
    private long bidId;
    /**
     * Set to -1 when no ship is preset or the ship chooser returns no id. The submit checks reject
     * -1.
     */
    private long shipId;
    /**
     * Value 1 together with a preset ship name shows that name and hides the chooser arrow.
     */
    private int shipAssignType;
    /**
     * onActivityResult matches this code to pick up the chosen ship.
     */
    private final int REQUEST_CODE_SELECT_SHIP = 1001;

    /**
     * Float days sent by addBid. It starts at 3 and changes only through the bottom list dialog.
     */
    private int loadDateRangeDay = 3;
    private int mYear;
    /**
     * Held 1-based. selectLoadDate passes mMonth - 1 to the picker, which expects a 0-based month.
     */
    private int mMonth;
    private int mDay;
    /**
     * 装货日期
     */
    private String loadDate;
    /**
     * 船名
     */
    private String mShipName;
    private String price;
    private String leftTotal;
    /**
     * 船名
     */
    private String shipName;
    /**
     * Read from the "panelInfo" extra. It gives the remaining total used to cap the amount and the
     * material id sent with each bid.
     */
    private PanelInfoRspEntity panelInfoRspEntity;

    /**
     * Extra keys that callers use to preset a repeat bid.
     */
    public static final String BID_ID = "bidId";
    public static final String SHIP_ID = "shipId";
    public static final String PRICE = "price";
    public static final String M_SHIP_NAME = "mShipName";
    public static final String SHIP_ASSIGN_TYPE = "shipAssignType";
    public static final String LEFT_TOTAL = "leftTotal";

    @Override
    protected void initData() {
        tvQuoteShip.setText("请选择船舶");
        etQuoteAmount.setText("");
        tvQuoteLoadDate.setText("");
        etQuoteLoadDateRange.setText(String.valueOf(3));
        loadDateRangeDay = 3;
        loadDate = "";

        panelInfoRspEntity = (PanelInfoRspEntity) getIntent().getSerializableExtra("panelInfo");
        // Missing long extras read as 0L, except the ship id, which reads as -1L (no ship).
        pushId = getIntent().getLongExtra("pushId", 0L);
        bidId = getIntent().getLongExtra(BID_ID, 0L);
        price = getIntent().getStringExtra(PRICE);
        shipId = getIntent().getLongExtra(SHIP_ID, -1L);
        mShipName = getIntent().getStringExtra(M_SHIP_NAME);
        shipAssignType = getIntent().getIntExtra(SHIP_ASSIGN_TYPE, shipAssignType);
        leftTotal = getIntent().getStringExtra(LEFT_TOTAL);
        // The entity's remaining total takes precedence over the LEFT_TOTAL extra when filling the
        // amount.
        if (!TextUtils.isEmpty(panelInfoRspEntity.getLeftTotal())) {
            etQuoteAmount.setText(panelInfoRspEntity.getLeftTotal());
        } else if (!TextUtils.isEmpty(leftTotal)) {
            etQuoteAmount.setText(leftTotal);
        }

        if (!TextUtils.isEmpty(String.valueOf(price))) {
            etQuotePrice.setText(price);
        } else {
            etQuotePrice.setText("");
        }

        // With assign type 1 and a preset name, the ship is shown and the arrow hidden, which also
        // stops the ship row from opening the chooser.
        if (shipAssignType == 1) {
            if (!TextUtils.isEmpty(mShipName)) {
                tvQuoteShip.setText(mShipName);
                right.setVisibility(View.GONE);
            } else {
                right.setVisibility(View.VISIBLE);
            }
        } else if (shipAssignType != 1) {
            if (!TextUtils.isEmpty(mShipName)) {
                if (shipAssignType == 1) {
                    tvQuoteShip.setText(mShipName);
                    right.setVisibility(View.GONE);
                } else {
                    right.setVisibility(View.VISIBLE);
                }
            } else {
                right.setVisibility(View.VISIBLE);
            }
        }

        // The date fields start at today. Calendar.MONTH is 0-based, so January (0) is stored as
        // 1.
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void initView() {
        setTitle();
        etQuotePrice.addTextChangedListener(new Watcher(mContext, 9999D, 2));
        etQuoteAmount.addTextChangedListener(new Watcher(mContext, 99999999D, 3));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_quote;
    }

    private void setTitle() {
        mytitlebar.setTitle("船舶报价");
        mytitlebar.setBackVisibility(true);
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setActionText("重置");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @OnClick({R.id.linear1, R.id.btn_quote_confirm, R.id.tv_quote_load_date,
            R.id.et_quote_load_date_range})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_quote_confirm:
                String amountText = etQuoteAmount.getText().toString().trim();
                // An empty amount is left to the submit check below
                double amout = TextUtils.isEmpty(amountText) ? 0 : Double.parseDouble(amountText);
                if (!TextUtils.isEmpty(panelInfoRspEntity.getLeftTotal())) {
                    double leftTotal = Double.parseDouble(panelInfoRspEntity.getLeftTotal());
                    // For example, a remaining total of "500" and an amount of 600 shows the
                    // warning. The break leaves the switch without submitting.
                    if (amout > leftTotal) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("提示");
                        builder.setMessage("您的报价数量大于船舶剩余货量，\n请重新输入");
                        builder.setPositiveButton("确定", null);
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        break;
                    }
                    // The same bidId test appears in both branches. The remaining-total check only
                    // decides whether the over-cap dialog can stop the submit first.
                    if (bidId == 0) {
                        addBid();
                    } else {
                        addAgainBid();
                    }
                } else {
                    if (bidId == 0) {
                        addBid();
                    } else {
                        addAgainBid();
                    }
                }
                break;
            case R.id.et_quote_load_date_range:
                showSelectLoadDateRangeDayDialog();
                break;

            case R.id.linear1:
                String Name = tvQuoteShip.getText().toString();
                // The chooser opens only when the shown text differs from the preset name. If
                // mShipName is null, equals returns false, so it always opens.
                if (!Name.equals(mShipName)) {
                    PageManager.openChooseShipPage(mContext, REQUEST_CODE_SELECT_SHIP);
                }
                break;
            case R.id.tv_quote_load_date:
                selectLoadDate();
                break;
            default:
                break;
        }
    }

    /**
     * 再次报价
     */
    private void addAgainBid() {
        String price = etQuotePrice.getText().toString().trim();
        String amount = etQuoteAmount.getText().toString().trim();
        // A blank price, amount or load date, or a shipId of -1, stops the submit and shows one
        // shared dialog. The dialog cannot be closed by tapping outside it.
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(amount) || TextUtils
                .isEmpty(loadDate) || shipId == -1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("提交确认");
            builder.setMessage("请补充完整您的报价信息后\n再次提交");
            builder.setPositiveButton(R.string.bottom_dialog_confirm, null);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            alertDialog.setCanceledOnTouchOutside(false);
            return;
        }
        showProgressDialog();
        // The field only ever holds text from String.valueOf of an int, set by initData or the day
        // dialog, so it parses as an integer.
        int etQuoteLoad = Integer.parseInt(etQuoteLoadDateRange.getText().toString());
        RequestManager.submitAddAgainBid(bidId, Double.parseDouble(amount), loadDate, etQuoteLoad,
                panelInfoRspEntity.getMaterialId(), shipId, Double.parseDouble(price), new
                        HttpRequestCallBack<BaseEntity>() {
                            // On success, both this screen and GoodsOrderDetailsActivity are
                            // closed. On error, only the progress dialog is dismissed.
                            @Override
                            public void onSuccess(BaseEntity baseEntity) {
                                dismissProgressDialog();
                                ToastUtils.showToast(mContext, "报价成功");
                                ActivityManager.getInstance().finishActivity(
                                        GoodsOrderDetailsActivity.class);
                                finish();
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                dismissProgressDialog();
                            }
                        });
    }

    /**
     * Used only to seed the picker's starting date in initData.
     */
    private Calendar calendar;

    private void selectLoadDate() {
        // The picker opens on the last chosen date, or on today. loadDate is built without zero
        // padding, so a picked month index of 2 is written as "-3-".
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year,
                                  int month, int dayOfMonth) {
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
                loadDate = new StringBuffer().append(mYear).append("-").append(mMonth).append("-")
                        .append(mDay).toString();
                tvQuoteLoadDate.setText(loadDate);
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
            }
        }, mYear, mMonth - 1, mDay);
        // Using the current time as the minimum date blocks every past day.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * 添加报价
     */
    private void addBid() {
        String price = etQuotePrice.getText().toString().trim();
        String amount = etQuoteAmount.getText().toString().trim();
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(amount)
                || TextUtils.isEmpty(loadDate) || shipId == -1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("提交确认");
            builder.setMessage("请补充完整您的报价信息后\n再次提交");
            builder.setPositiveButton(R.string.bottom_dialog_confirm, null);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            alertDialog.setCanceledOnTouchOutside(false);
            return;
        }
        showProgressDialog();
        RequestManager.addBidAction(Double.parseDouble(amount), loadDate, loadDateRangeDay,
                panelInfoRspEntity.getMaterialId(), pushId, shipId, Double.parseDouble(price),
                new HttpRequestCallBack<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissProgressDialog();
                        ToastUtils.showToast(mContext, "报价成功");
                        finish();
                        ActivityManager.getInstance().finishActivity(
                                GoodsOrderDetailsActivity.class);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        dismissProgressDialog();
                        LogUtils.e(errorMsg);
                    }
                });
    }

    /**
     * 受载期浮动天数选择
     */
    private void showSelectLoadDateRangeDayDialog() {
        // Offers float days 0 to 15 in insertion order, since LinkedHashMap keeps that order for
        // the list.
        BottomListDialog bottomListDialog = new BottomListDialog<Integer>(this);
        bottomListDialog.setTitle("选择受载期浮动天数");
        LinkedHashMap<String, Integer> itemMap = new LinkedHashMap<>();
        itemMap.put("0", 0);
        itemMap.put("1", 1);
        itemMap.put("2", 2);
        itemMap.put("3", 3);
        itemMap.put("4", 4);
        itemMap.put("5", 5);
        itemMap.put("6", 6);
        itemMap.put("7", 7);
        itemMap.put("8", 8);
        itemMap.put("9", 9);
        itemMap.put("10", 10);
        itemMap.put("11", 11);
        itemMap.put("12", 12);
        itemMap.put("13", 13);
        itemMap.put("14", 14);
        itemMap.put("15", 15);
        bottomListDialog.setItems(itemMap, new BottomListDialog.OnItemClickListener<Integer>() {
            @Override
            public void onItemClick(int position, String key, Integer value) {
                // The choice is also written into the field, so addAgainBid parses the same number
                // that addBid sends.
                loadDateRangeDay = value;
                etQuoteLoadDateRange.setText(String.valueOf(loadDateRangeDay));
            }
        });
        bottomListDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_SHIP) {
            shipId = data.getLongExtra("ship_id", -1);
            shipName = data.getStringExtra("ship_name");
            tvQuoteShip.setText(shipName);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
