/*
 * Loads one vessel's schedule into an edit form, lets the user change it, and sends the edited
 * values back. initData reads the ship id and starts three requests: goods categories and ports,
 * which are stored in DataCacheUtils for the pickers, and the ship's current details, which
 * fillForm writes into both the views and the state fields. Each picker (a date-range dialog,
 * multistage port and goods dialogs, and a separate intention-goods screen answered in
 * onActivityResult) sets a model field together with its label, and the delete icons clear both.
 * submit checks that paired inputs are either both filled or both empty and in order, then sends
 * the state fields and closes the screen on success.
 */
package com.galtedex.ship_owner.ui.activity.schedule;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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
import com.galtedex.commonbusiness.entity.panel.PortEntity;
import com.galtedex.commonbusiness.entity.panel.PortListRspEntity;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.widget.DateSelectDialog;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.util.textwatcher.TextLimitUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.multistage.MultistageDialog;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.schedule.ShipMentDetailsEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The route path is the same string as ROUTE_EDIT_SHIPMENT, which is also used as the page key
 * when the submit event is tracked.
 */
@Route(path = "/ship/editShipment")
public class ScheduleEditActivity extends BaseActivity {
    public static final String ROUTE_EDIT_SHIPMENT = "/ship/editShipment";
    /**
     * Intent extra key for the ship id. It is read in initData and passed both to the detail
     * request and to the edit request.
     */
    public static final String EXTRA_SHIP_ID = "ship_id";
    @BindView(R.id.tv_start_load_ship_name)
    TextView tvStartLoadShipName;
    @BindView(R.id.tv_start_load_ship_mmsi)
    TextView tvStartLoadShipMmsi;
    @BindView(R.id.tv_start_load_empty_date_start)
    TextView tvStartLoadEmptyDateStart;
    @BindView(R.id.tv_start_load_empty_date_end)
    TextView tvStartLoadEmptyDateEnd;
    @BindView(R.id.tv_start_load_on_board_goods_first)
    TextView tvStartLoadOnBoardGoodsFirst;
    @BindView(R.id.tv_start_load_on_board_goods_second)
    TextView tvStartLoadOnBoardGoodsSecond;
    @BindView(R.id.tv_start_load_on_board_goods_third)
    TextView tvStartLoadOnBoardGoodsThird;
    @BindView(R.id.tv_start_load_intentional)
    TextView tvStartLoadIntentional;
    @BindView(R.id.et_start_load_intentional_amount_min)
    EditText etStartLoadIntentionalAmountMin;
    @BindView(R.id.et_start_load_intentional_amount_max)
    EditText etStartLoadIntentionalAmountMax;
    @BindView(R.id.btn_start_load_confirm)
    Button btnStartLoadConfirm;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_empty_ship_port_title)
    TextView tvEmptyShipPortTitle;
    @BindView(R.id.ll_start_load_select_port)
    LinearLayout llStartLoadSelectPort;
    @BindView(R.id.tv_start_load_select_port)
    TextView tvStartLoadSelectPort;
    @BindView(R.id.tv_empty_ship_period_title)
    TextView tvEmptyShipPeriodTitle;
    @BindView(R.id.tv_intentional_loading_title)
    TextView tvIntentionalLoadingTitle;
    @BindView(R.id.tv_start_load_intentional_amount_title)
    TextView tvStartLoadIntentionalAmountTitle;
    @BindView(R.id.iv_empty_port_detele)
    ImageView ivEmptyPortDetele;
    @BindView(R.id.iv_start_load_empty_delete)
    ImageView ivLoadEmptyDelete;
    @BindView(R.id.iv_two_cargo_detele)
    ImageView ivTwoCargoDetele;
    @BindView(R.id.iv_one_cargo_detele)
    ImageView ivOneCargoDetele;
    @BindView(R.id.iv_three_cargo_detele)
    ImageView ivThreeCargoDetele;
    @BindView(R.id.ll_start_load_on_board_goods_first)
    LinearLayout llStartLoadOnBoardGoods;
    @BindView(R.id.ll_start_load_on_board_goods_second)
    LinearLayout llStartLoadOnBoardGoodsSecond;
    @BindView(R.id.ll_start_load_on_board_goods_third)
    LinearLayout llStartLoadOnBoardGoodsThird;
    @BindView(R.id.ll_start_load_intentional)
    LinearLayout llStartLoadIntentional;
    /**
     * Empty-ship period ends as "year-month-day" strings. Values built by the picker have no zero
     * padding, so month 3 is written as "3", not "03". fillForm copies server values here
     * unchanged.
     */
    private String emptyDateStart, emptyDateEnd;
    /**
     * Today's date. The month is shifted to 1-based because Calendar.MONTH counts from zero.
     */
    private int currentYear, currentMonth, currentDay;
    /**
     * Parts of the last range picked in the date dialog, taken from the first and last selected
     * days.
     */
    private int startYear, startMonth, startDay, endYear, endMonth, endDay;
    /**
     * Raw text of the two amount fields, read at submit time. Either one may be empty.
     */
    private String intentionalMin, intentionalMax;
    private List<DictListRspEntity.DictEntity> intentionDicts;
    /**
     * Goods category tree. loadGoodsCategories assigns it, and showGoodsPicker falls back to the
     * cache while it is still null.
     */
    private List<GoodsCategoryListRspEntity.GoodsCategoryEntity> goodsCategories;
    /**
     * Port tree. loadPortList only writes the cache, so this field is filled from the cache on the
     * first showPortPicker call.
     */
    private List<PortEntity> portList;
    /**
     * Chosen empty-ship port. It is either a node from the port tree or a stub from fillForm that
     * carries only an id.
     */
    private PortEntity selectedPort;
    /**
     * Three independent slots for recently carried goods. A null slot is sent as an empty id.
     */
    private GoodsCategoryListRspEntity.GoodsCategoryEntity firstGoods, secondGoods, thirdGoods;
    /**
     * Slot selectors for showGoodsPicker. They are final with constant initializers, so the switch
     * can use them as case labels.
     */
    private final int firstType = 1;
    private final int secondType = 2;
    private final int thirdType = 3;
    /**
     * Request code for the intention-goods screen. onActivityResult has a parameter of the same
     * name, so it compares against this.requestCode.
     */
    private final int requestCode = 1001;
    private String shipId;
    /**
     * Intention category ids and names. The ids are passed to the selection screen for
     * preselection and sent on submit.
     */
    private ArrayList<Long> selectedCategoryIds = new ArrayList<>();
    private ArrayList<String> selectedCategoryNames = new ArrayList<>();

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent. shipId is then passed on as null.
        shipId = getIntent().getStringExtra(EXTRA_SHIP_ID);
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The three requests are started one after another without waiting. fillForm uses only the
        // detail response, so it does not depend on the other two.
        loadGoodsCategories();
        loadPortList();
        loadShipDetails();
    }

    @Override
    protected void initView() {
        setupTitleBar();
        loadIntentionDicts();
        // Both amount fields get the same limit watcher settings and differ only in the label
        // string passed in.
        etStartLoadIntentionalAmountMax.addTextChangedListener(new TextLimitUtils(mContext, "最大装货量", 999999.999, 3, 0));
        etStartLoadIntentionalAmountMin.addTextChangedListener(new TextLimitUtils(mContext, "最小装货量", 999999.999, 3, 0));
        // Once these watchers are attached, any later setText on the watched labels toggles their
        // delete icons. This includes text set by fillForm, the pickers and the delete handlers.
        setupDeleteIconWatchers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schedule_edit;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to this screen's request code is handled. The extras "ids" and
        // "names" must then be present.
        if (resultCode == RESULT_OK) {
            if (requestCode == this.requestCode) {
                // The returned lists replace the previous selection; they are not merged with it.
                selectedCategoryIds = (ArrayList<Long>) data.getSerializableExtra("ids");
                selectedCategoryNames = (ArrayList<String>) data.getSerializableExtra("names");
                // Joins the names with commas, then drops the trailing comma. For example
                // ["A","B"] becomes "A,B," and then "A,B". An empty list shows "".
                StringBuffer sb = new StringBuffer();
                for (String c : selectedCategoryNames) {
                    sb.append(c);
                    sb.append(",");
                }
                tvStartLoadIntentional.setText(sb.length() > 0 ? sb.deleteCharAt(sb.length() - 1) : "");
            }
        }
        // super still receives every result, including ones this activity ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_empty_port_detele, R.id.iv_one_cargo_detele, R.id.iv_start_load_empty_delete,
            R.id.iv_three_cargo_detele, R.id.btn_start_load_confirm, R.id.iv_two_cargo_detele,
            R.id.ll_start_load_empty, R.id.ll_start_load_intentional, R.id.ll_start_load_on_board_goods_first,
            R.id.ll_start_load_on_board_goods_second, R.id.ll_start_load_on_board_goods_third,
            R.id.ll_start_load_select_port})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_start_load_empty:
                showEmptyDatePicker();
                break;
            case R.id.ll_start_load_on_board_goods_first:
                showGoodsPicker(firstType);
                break;
            case R.id.ll_start_load_on_board_goods_second:
                showGoodsPicker(secondType);
                break;
            case R.id.ll_start_load_on_board_goods_third:
                showGoodsPicker(thirdType);
                break;
            case R.id.ll_start_load_intentional:
                // Passes the current ids so the screen can preselect them. The reply arrives in
                // onActivityResult.
                PageManager.openSelectIntentionGoods(mContext, requestCode, selectedCategoryIds);
                break;
            case R.id.btn_start_load_confirm:
                // The tracking event fires before validation, so it is recorded even when submit
                // stops at a check.
                StatisticManager.getInstance().trackEvent(ScheduleEditActivity.ROUTE_EDIT_SHIPMENT, "bjcq_kychuanbo_tijiaochuanbo");
                submit();
                break;
            case R.id.ll_start_load_select_port:
                showPortPicker();
                break;
            // Each cargo delete sets its slot to null, so submit sends "" for it. Blanking the
            // label hides the icon through its watcher.
            case R.id.iv_two_cargo_detele:
                secondGoods = null;
                tvStartLoadOnBoardGoodsSecond.setText("");
                break;
            case R.id.iv_one_cargo_detele:
                firstGoods = null;
                tvStartLoadOnBoardGoodsFirst.setText("");
                break;
            case R.id.iv_three_cargo_detele:
                thirdGoods = null;
                tvStartLoadOnBoardGoodsThird.setText("");
                break;
            case R.id.iv_empty_port_detele:
                selectedPort = null;
                tvStartLoadSelectPort.setText("");
                break;
            // The date labels have no watcher, so the delete icon is hidden directly here.
            case R.id.iv_start_load_empty_delete:
                emptyDateStart = emptyDateEnd = null;
                tvStartLoadEmptyDateStart.setText("");
                tvStartLoadEmptyDateEnd.setText("");
                ivLoadEmptyDelete.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Attaches one watcher per label: port, then cargo slots one to three. Each watcher shows its
     * delete icon while the label has text and hides it when the label is empty.
     */
    private void setupDeleteIconWatchers() {
        tvStartLoadSelectPort.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivEmptyPortDetele.setVisibility(View.VISIBLE);
                } else {
                    ivEmptyPortDetele.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvStartLoadOnBoardGoodsFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivOneCargoDetele.setVisibility(View.VISIBLE);
                } else {
                    ivOneCargoDetele.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvStartLoadOnBoardGoodsSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivTwoCargoDetele.setVisibility(View.VISIBLE);
                } else {
                    ivTwoCargoDetele.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvStartLoadOnBoardGoodsThird.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivThreeCargoDetele.setVisibility(View.VISIBLE);
                } else {
                    ivThreeCargoDetele.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setupTitleBar() {
        mytitlebar.setTitle("编辑船期");
        mytitlebar.setBackVisibility(true);
        mytitlebar.setFinishActivity(this);
    }

    private void showEmptyDatePicker() {
        DateSelectDialog datePickerDialog = new DateSelectDialog(mContext);
        // The marked range starts today, with the month shifted to 1-based, and runs to the fixed
        // end date passed here.
        datePickerDialog.setMarkRange(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH), 2050, 12, 31);
        datePickerDialog.show();
        //设置回调
        datePickerDialog.setListener(new DateSelectDialog.OnDateRangeSelectListener() {
            @Override
            public void onDateRangeSelected(@NotNull List<com.haibin.calendarview.Calendar> mSelectedDates) {
                // An empty selection clears the period the same way the delete icon does.
                if (mSelectedDates.isEmpty()) {
                    emptyDateStart = emptyDateEnd = null;
                    ivLoadEmptyDelete.setVisibility(View.GONE);
                    tvStartLoadEmptyDateStart.setText("");
                    tvStartLoadEmptyDateEnd.setText("");
                    return;
                }
                // The first and last entries become the range ends. A single selected day gives
                // equal start and end.
                startYear = mSelectedDates.get(0).getYear();
                startMonth = mSelectedDates.get(0).getMonth();
                startDay = mSelectedDates.get(0).getDay();
                endYear = mSelectedDates.get(mSelectedDates.size() - 1).getYear();
                endMonth = mSelectedDates.get(mSelectedDates.size() - 1).getMonth();
                endDay = mSelectedDates.get(mSelectedDates.size() - 1).getDay();
                // Built without zero padding, for example year Y, month 3, day 5 gives "Y-3-5".
                // This matches the "yyyy-M-d" pattern parsed in submit.
                emptyDateStart = new StringBuffer().append(startYear).append("-")
                        .append(startMonth).append("-")
                        .append(startDay).toString();
                emptyDateEnd = new StringBuffer().append(endYear).append("-")
                        .append(endMonth).append("-")
                        .append(endDay).toString();
                tvStartLoadEmptyDateStart.setText(emptyDateStart);
                tvStartLoadEmptyDateEnd.setText(emptyDateEnd);
                ivLoadEmptyDelete.setVisibility(View.VISIBLE);
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showPortPicker() {
        // The port list is taken from the cache filled by loadPortList. If nothing is cached yet,
        // the method returns and no dialog opens.
        if (portList == null) {
            portList = DataCacheUtils.loadList(mContext, PortEntity.class);
            if (portList == null) {
                return;
            }
        }
        MultistageDialog dialog = new MultistageDialog();
        dialog.setTitle("选择空船港");
        // positions holds one index per level. The first index selects from portList and each
        // later one from getChildrens(); for example [2,0] gives
        // portList.get(2).getChildrens().get(0).
        dialog.setOnSelectedListener(positions -> {
            selectedPort = portList.get(positions.get(0));
            if (positions.size() > 1) {
                for (int j = 1; j < positions.size(); j++) {
                    selectedPort = selectedPort.getChildrens().get(positions.get(j));
                }
            }
            tvStartLoadSelectPort.setText(selectedPort.getPortName());
        });
        // setItems returns the dialog, so show is chained onto it with an empty fragment tag.
        dialog.setItems(portList.toArray(new PortEntity[0])).show(getSupportFragmentManager(), "");
    }

    /**
     * Checks run in this order: amounts paired, dates paired, dates ordered, amounts ordered. Only
     * after all of them pass is the request sent.
     */
    private void submit() {
        intentionalMin = etStartLoadIntentionalAmountMin.getText().toString();
        intentionalMax = etStartLoadIntentionalAmountMax.getText().toString();
        // The min and max amounts must be both filled or both empty. Either missing one triggers
        // the same prompt.
        if (!TextUtils.isEmpty(intentionalMin) && TextUtils.isEmpty(intentionalMax)) {
            showIncompleteDialog("意向装货量");
            return;
        }
        if (TextUtils.isEmpty(intentionalMin) && !TextUtils.isEmpty(intentionalMax)) {
            showIncompleteDialog("意向装货量");
            return;
        }
        if (!TextUtils.isEmpty(emptyDateStart) && TextUtils.isEmpty(emptyDateEnd)) {
            showIncompleteDialog("空船期");
            return;
        }
        if (TextUtils.isEmpty(emptyDateStart) && !TextUtils.isEmpty(emptyDateEnd)) {
            showIncompleteDialog("空船期");
            return;
        }
        // A single-letter SimpleDateFormat pattern accepts any number of digits when parsing.
        // Unpadded picker values and padded server values therefore both parse.
        if (!TextUtils.isEmpty(emptyDateStart) && !TextUtils.isEmpty(emptyDateEnd)) {
            Date date1 = null;
            Date date2 = null;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d");
            try {
                date1 = simpleDateFormat.parse(emptyDateStart);
                date2 = simpleDateFormat.parse(emptyDateEnd);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Only an end before the start is rejected; equal dates pass.
            if (date2.getTime() < date1.getTime()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("发布确认");
                builder.setMessage("空船期结束时间不得小于空船期起始时间");
                builder.setPositiveButton(R.string.bottom_dialog_confirm, null);
                Dialog dialog = builder.create();
                dialog.show();
                // Outside touches are ignored, so the dialog closes only through its button. The
                // null listener still lets the button dismiss it.
                dialog.setCanceledOnTouchOutside(false);
                return;
            }
        }
        // The amounts are compared as numbers, not text, so a max of "10" and a min of "9" passes.
        if (StringUtils.parseDouble(intentionalMax) < StringUtils.parseDouble(intentionalMin)) {
            ToastUtils.showToast(mContext, "意向装货量最大值需大于最小值");
            return;
        }
        // Slots left empty are sent as empty strings.
        String firstId = firstGoods != null ? firstGoods.getId() : "";
        String secondId = secondGoods != null ? secondGoods.getId() : "";
        String thirdId = thirdGoods != null ? thirdGoods.getId() : "";
        // The port id is turned into a string by concatenation. A tree node and the id-only stub
        // from fillForm are handled the same way.
        String emptyId = selectedPort != null ? "" + selectedPort.getId() : "";
        showProgressDialog();
        // The end date comes before the start date in this call's argument order, and the max
        // amount comes before the min.
        RequestManager.requestEditEmptyShip(emptyDateEnd, emptyDateStart, emptyId, intentionalMax,
                intentionalMin, selectedCategoryIds, firstId, secondId, thirdId, shipId, new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void error(int code, String message) {
                        super.error(code, message);
                        // On error the progress dialog is dismissed after the base callback's
                        // handling.
                        dismissProgressDialog();
                    }

                    @Override
                    public void success(BaseEntity s) {
                        dismissProgressDialog();
                        // A null success body dismisses the progress dialog but leaves the screen
                        // open with no message.
                        if (s != null) {
                            ToastUtils.showToast(mContext, "船期更新成功");
                            finish();
                        }
                    }
                });
    }

    private void loadIntentionDicts() {
        DictManager.getInstance().fetchDictItems(mContext, DictCode.IntentionLoad, new SimpleHttpCallback<DictListRspEntity>(mContext) {
            @Override
            public void success(DictListRspEntity s) {
                // The response body is dereferenced without a null check. The list is saved to the
                // cache.
                intentionDicts = s.getDictEntityList();
                DataCacheUtils.saveList(mContext, intentionDicts);
            }
        });
    }

    private void loadShipDetails() {
        RequestManager.getShipMentDetails(shipId, new SimpleHttpCallback<ShipMentDetailsEntity>(mContext) {
            @Override
            public void success(ShipMentDetailsEntity s) {
                // fillForm returns early on a null body, so an empty response leaves the form
                // blank.
                fillForm(s);
            }
        });
    }

    /**
     * Puts every input and its state field back to empty. The dates become "" rather than null;
     * submit uses TextUtils.isEmpty, which treats both the same.
     */
    private void resetForm() {
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        selectedPort = null;
        emptyDateStart = "";
        emptyDateEnd = "";
        selectedCategoryIds = new ArrayList<>();
        selectedCategoryNames = new ArrayList<>();
        firstGoods = null;
        secondGoods = null;
        thirdGoods = null;
        tvStartLoadSelectPort.setHint("请输入空船港");
        tvStartLoadSelectPort.setText("");
        tvStartLoadEmptyDateStart.setText("");
        tvStartLoadEmptyDateEnd.setText("");
        tvStartLoadOnBoardGoodsFirst.setText("");
        tvStartLoadOnBoardGoodsSecond.setText("");
        tvStartLoadOnBoardGoodsThird.setText("");
        tvStartLoadIntentional.setText("");
        etStartLoadIntentionalAmountMax.setText("");
        etStartLoadIntentionalAmountMin.setText("");
    }

    /**
     * Wraps each integer as a DictEntity that carries only its itemValue. For example [1,4] gives
     * two entities with "1" and "4". A null input gives an empty list.
     */
    private ArrayList<DictListRspEntity.DictEntity> buildDictEntities(List<Integer> values) {
        final ArrayList<DictListRspEntity.DictEntity> dictEntities = new ArrayList<>();
        if (values != null) {
            for (Integer id : values) {
                DictListRspEntity.DictEntity entity = new DictListRspEntity.DictEntity();
                entity.setItemValue(id + "");
                dictEntities.add(entity);
            }
        }
        return dictEntities;
    }

    /**
     * Joins the category ids with commas and strips the trailing one. For example ids 3 and 7 give
     * "3,7". A null or empty list gives "".
     */
    private String joinGoodsCategoryIds(List<GoodsCategoryListRspEntity.GoodsCategoryEntity> categories) {
        if (categories == null) {
            return "";
        }
        final StringBuffer sb = new StringBuffer();
        for (GoodsCategoryListRspEntity.GoodsCategoryEntity category : categories) {
            sb.append(category.getId());
            sb.append(",");
        }
        if (sb.toString().endsWith(",")) {
            sb.delete(sb.length() - 1, sb.length());
        }
        return sb.toString();
    }

    /**
     * The field is assigned before the empty check. An empty response therefore leaves an empty
     * list, which showGoodsPicker keeps instead of reloading from the cache. Only a non-empty list
     * is cached.
     */
    private void loadGoodsCategories() {
        RequestManager.getGoodsCategoryList(new SimpleHttpCallback<GoodsCategoryListRspEntity>(mContext) {
            @Override
            public void success(GoodsCategoryListRspEntity s) {
                if (s == null) {
                    return;
                }
                goodsCategories = s.getGoodsCategoryList();
                if (goodsCategories == null || goodsCategories.isEmpty()) {
                    return;
                }
                DataCacheUtils.saveList(mContext, goodsCategories);
            }
        });
    }

    /**
     * A category id greater than zero marks a filled cargo slot. A stub entity with only the id
     * and name is built for it, so submit can send the id unchanged.
     */
    private void fillForm(ShipMentDetailsEntity shipment) {
        if (shipment == null) {
            return;
        }
        tvStartLoadShipName.setText(shipment.getShipName());
        if (shipment.getLatestMaterialCategoryIdF() > 0) {
            tvStartLoadOnBoardGoodsFirst.setText(shipment.getLatestMaterialCategoryNameF());
            firstGoods = new GoodsCategoryListRspEntity.GoodsCategoryEntity();
            firstGoods.setId(shipment.getLatestMaterialCategoryIdF() + "");
            firstGoods.setCategoryName(shipment.getLatestMaterialCategoryNameF());
        }
        if (shipment.getLatestMaterialCategoryIdS() > 0) {
            tvStartLoadOnBoardGoodsSecond.setText(shipment.getLatestMaterialCategoryNameS());
            secondGoods = new GoodsCategoryListRspEntity.GoodsCategoryEntity();
            secondGoods.setId(shipment.getLatestMaterialCategoryIdS() + "");
            secondGoods.setCategoryName(shipment.getLatestMaterialCategoryNameS());
        }
        if (shipment.getLatestMaterialCategoryIdT() > 0) {
            tvStartLoadOnBoardGoodsThird.setText(shipment.getLatestMaterialCategoryNameT());
            thirdGoods = new GoodsCategoryListRspEntity.GoodsCategoryEntity();
            thirdGoods.setId(shipment.getLatestMaterialCategoryIdT() + "");
            thirdGoods.setCategoryName(shipment.getLatestMaterialCategoryNameT());
        }
        // "0" is treated as no value, so the min field stays empty for it.
        if (!TextUtils.isEmpty(shipment.getIntentionLoadStart()) && !"0".equals(shipment.getIntentionLoadStart())) {
            etStartLoadIntentionalAmountMin.append(shipment.getIntentionLoadStart());
        }
        // Taken together, these two conditions mean the max is appended only when it is non-empty
        // and not "0". append adds after any text already in the field.
        if (!TextUtils.isEmpty(shipment.getIntentionLoadEnd()) || "0".equals(shipment.getIntentionLoadEnd())) {
            if (!TextUtils.isEmpty(shipment.getIntentionLoadEnd()) && !"0".equals(shipment.getIntentionLoadEnd())) {
                etStartLoadIntentionalAmountMax.append(shipment.getIntentionLoadEnd());
            }
        }
        // The port becomes an id-only stub. The server's port name is used only for the label.
        if (!TextUtils.isEmpty(shipment.getEmptyPortId())) {
            selectedPort = new PortEntity();
            selectedPort.setId(shipment.getEmptyPortId());
            tvStartLoadSelectPort.setText(shipment.getEmptyPortName());
        }
        // The dates are copied even when null or empty. submit's pairing checks then decide
        // whether they may be sent.
        this.emptyDateStart = shipment.getEmptyDateStart();
        tvStartLoadEmptyDateStart.setText(emptyDateStart);
        this.emptyDateEnd = shipment.getEmptyDateEnd();
        tvStartLoadEmptyDateEnd.setText(emptyDateEnd);
        // Splits the id string on commas and parses each part as a Long, for example "4,9" gives
        // [4,9]. The ids are added to the existing list rather than replacing it. The names string
        // is shown as the server returns it.
        if (!TextUtils.isEmpty(shipment.getIntentionMaterialCategoryIds())) {
            tvStartLoadIntentional.setText(shipment.getIntentionMaterialCategoryNames());
            String[] arr = shipment.getIntentionMaterialCategoryIds().split(",");
            for (String s : arr) {
                selectedCategoryIds.add(Long.parseLong(s));
            }
        }
        // The MMSI label is set only when the value is present.
        if (!TextUtils.isEmpty(shipment.getMmsi())) {
            tvStartLoadShipMmsi.setText("移动通信标识(MMSI号):" + shipment.getMmsi());
        }
    }

    /**
     * Joins item values with commas and drops the trailing one, for example "2" and "5" give
     * "2,5". A null list gives "".
     */
    private String joinDictItemValues(List<DictListRspEntity.DictEntity> entities) {
        if (entities == null) {
            return "";
        }
        final StringBuffer sb = new StringBuffer();
        for (DictListRspEntity.DictEntity entity : entities) {
            sb.append(entity.getItemValue());
            sb.append(",");
        }
        if (sb.toString().endsWith(",")) {
            sb.delete(sb.length() - 1, sb.length());
        }
        return sb.toString();
    }

    /**
     * Only caches the response and does not set portList; showPortPicker reads the list from the
     * cache. A null or empty response leaves the cache untouched.
     */
    private void loadPortList() {
        RequestManager.getAllAnon(new SimpleHttpCallback<PortListRspEntity>(mContext) {
            @Override
            public void success(PortListRspEntity s) {
                if (s == null) {
                    return;
                }
                List<PortEntity> portEntities = s.getPortListEntity();
                if (portEntities == null || portEntities.isEmpty()) {
                    return;
                }
                DataCacheUtils.saveList(mContext, portEntities);
            }
        });
    }

    /**
     * Uses the same lazy cache fallback as the port picker. With nothing cached, no dialog opens.
     */
    private void showGoodsPicker(final int type) {
        if (goodsCategories == null) {
            goodsCategories = DataCacheUtils.loadList(mContext, GoodsCategoryListRspEntity.GoodsCategoryEntity.class);
            if (goodsCategories == null) {
                return;
            }
        }
        MultistageDialog dialog = new MultistageDialog();
        dialog.setTitle("选择上载商品");
        dialog.setOnSelectedListener(new MultistageDialog.OnSelectedListener() {
            @Override
            public void onSelectionFinished(List<Integer> values) {
                // type picks the slot to fill. Each slot uses the same walk: the first index
                // selects from the top level, and each later index selects from the getChildrens()
                // array of the previous node.
                switch (type) {
                    case firstType:
                        firstGoods = goodsCategories.get(values.get(0));
                        for (int j = 1; j < values.size(); j++) {
                            firstGoods = firstGoods.getChildrens()[values.get(j)];
                        }
                        tvStartLoadOnBoardGoodsFirst.setText(firstGoods.getCategoryName());
                        break;
                    case secondType:
                        secondGoods = goodsCategories.get(values.get(0));
                        for (int j = 1; j < values.size(); j++) {
                            secondGoods = secondGoods.getChildrens()[values.get(j)];
                        }
                        tvStartLoadOnBoardGoodsSecond.setText(secondGoods.getCategoryName());
                        break;
                    case thirdType:
                        thirdGoods = goodsCategories.get(values.get(0));
                        for (int j = 1; j < values.size(); j++) {
                            thirdGoods = thirdGoods.getChildrens()[values.get(j)];
                        }
                        tvStartLoadOnBoardGoodsThird.setText(thirdGoods.getCategoryName());
                        break;
                }
            }
        });
        dialog.setItems(goodsCategories.toArray(new GoodsCategoryListRspEntity.GoodsCategoryEntity[0])).show(getSupportFragmentManager(), "");
    }

    /**
     * Shared prompt for an incomplete pair of inputs. The given field name is inserted into the
     * message, and the dialog ignores outside touches.
     */
    private void showIncompleteDialog(String condition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("发布确认");
        builder.setMessage("请完善" + condition);
        builder.setPositiveButton(R.string.bottom_dialog_confirm, null);
        Dialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }
}
