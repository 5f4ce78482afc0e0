/*
 * Shows and edits the daily operation progress of one ship agency order. It loads the order's
 * progress and issue entries from the server and turns each one into an inflated row in
 * llShipProgress. It then sends the rows back through RequestManager.addNodeProcess. The bottom
 * button's text ("提交", "编辑" or "分享") serves as the screen's mode. Rows check it when they are
 * built, and each row also watches it to re-enable its own fields. Every row is tied to a
 * ShipWorkProcesBean that is also appended to processBeans, and text watchers write edits straight
 * into that bean. The progress rows also work out an estimated finish time from signTotal, the
 * loaded quantity, the speed and the work end time. addCount and isComplete decide what the screen
 * shows once rows are deleted. initData reads optId and orderNo, which initState takes from the
 * intent.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.ShareManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.PopWindowManager;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.InputFilterNoEmojiFilter;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.util.textwatcher.TextLimitUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipAgent.AddNodeProcessEntity;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentShareEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.commonbusiness.widget.PickerViewManager;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Mutable fields below are shared across the row builders and their listeners, so every row reads
 * the current editStatus, signTotal and portType at the moment a listener fires.
 */
public class ShipOperationProgressActivity extends BaseActivity {
    //每日作业进度详情页
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    /**
     * Used as the page key for the share-click statistics event.
     */
    public static final String PAGE_PATH = "/shipagent/orderDetails";
    @BindView(R.id.sv_ship_agent_progress)
    ScrollView svShipAgentProgress;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_ship_progress)
    LinearLayout llShipProgress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.empty_view)
    ShipEmptyView shipEmptyView;
    /**
     * Gets optId and the order number in initData and receives processBeans just before upload in
     * submit.
     */
    private AddNodeProcessEntity processEntity = new AddNodeProcessEntity();//添加节点进度实体类
    /**
     * Each row builder appends its bean here, including beans built from loaded data; a deleted
     * row's bean stays in the list with its fields emptied.
     */
    private List<AddNodeProcessEntity.ShipWorkProcesBean> processBeans = new ArrayList<>(); //每日作业进度列表
    /**
     * Intent extra keys read in initState; a missing extra leaves the matching field null.
     */
    public static String KEY_OPT_ID = "optId";
    public static String KEY_ORDER_NO = "orderNo";
    private String orderNo;
    private String optId;
    /**
     * Taken from the load response; "2" gives the read-only share mode, and any other value starts
     * in view mode with an "编辑" button.
     */
    private String editStatus;
    /**
     * Total cargo quantity from the load response; it is the upper bound for loaded and remaining
     * quantity and the base of the remainder and estimate arithmetic.
     */
    private String signTotal;
    /**
     * "1" switches row labels to unloading wording and "0" to loading wording; any other value
     * keeps the labels from the layout.
     */
    private String portType;
    /**
     * Set while loading; after the loop it holds the value from the last bean, and it is true when
     * the server returned no beans. When the last row is deleted and this is true, the bottom
     * button is hidden.
     */
    boolean isComplete = false;
    /**
     * Number of rows currently on screen: each row builder adds one and each confirmed delete
     * subtracts one.
     */
    int addCount = 0;

    @Override
    protected void initData() {
        // Set before any submit so the upload carries the same identifiers used to load.
        processEntity.setOptId(optId);
        processEntity.setShipagentOrderNo(orderNo);
        loadData();
        tvShare.setOnClickListener(v -> {
            //分享
            StatisticManager.getInstance().trackEvent(PAGE_PATH,"dlxq_share_click");
            share();
        });
        tvSubmit.setOnClickListener(v -> {
            //提交
            submit();
        });
        // setOnClickListener keeps only the latest listener, so this handler replaces the one
        // above. "编辑" switches to edit mode by changing the text to "提交", which fires every row's
        // tvSubmit watcher and re-enables its fields.
        tvSubmit.setOnClickListener(v -> {
            //提交
            if ("提交".equals(tvSubmit.getText().toString())) {
                submit();
            } else if ("编辑".equals(tvSubmit.getText().toString())) {
                mytitlebar.setActionTextVisibility(true);
                tvSubmit.setText("提交");
                tvShare.setVisibility(View.GONE);
            } else if ("分享".equals(tvSubmit.getText().toString())) {
                share();
            }

        });
        // Lets the empty view retry the same load request.
        shipEmptyView.setOnReloadListener(()->{
            loadData();
        });
    }

    @Override
    protected void initState() {
        super.initState();
        // Read here so initData can use them.
        optId = getIntent().getStringExtra(KEY_OPT_ID);
        orderNo = getIntent().getStringExtra(KEY_ORDER_NO);
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("船舶作业进度");
        mytitlebar.setActionGrayTv("添加");
        // The add action opens a popup anchored to the scroll view offering either an issue row or
        // a progress row.
        mytitlebar.setOnActionListener(v -> {
            //添加
            PopWindowManager.create(mContext).showShipAgentProgressPopup(svShipAgentProgress, new PopWindowManager.shipAgentOnClickListener() {

                @Override
                public void onErrorClick() {
                    // Setting "提交" before building the row makes the new row editable, because the
                    // builders make a row read-only only while the button reads "编辑" (or in mode
                    // "2").
                    tvSubmit.setText("提交");
                    AddNodeProcessEntity.ShipWorkProcesBean bean = new AddNodeProcessEntity.ShipWorkProcesBean();
                    llShipProgress.addView(createErrorView(bean));
                    // Posted so the scroll runs after the new child is laid out; the large y is
                    // clamped by the ScrollView to its bottom, bringing the new row into view.
                    llShipProgress.post(() ->
                            svShipAgentProgress.scrollTo(0, 10000));
                }

                @Override
                public void onAddProgressClick() {
                    tvSubmit.setText("提交");
                    AddNodeProcessEntity.ShipWorkProcesBean bean = new AddNodeProcessEntity.ShipWorkProcesBean();
                    llShipProgress.addView(createProgressView(bean)); //添加每日作业进度
                    llShipProgress.post(() ->
                            svShipAgentProgress.scrollTo(0, 10000));

                }
            });
        });
        mytitlebar.setBackTextVisibility(true);
        mytitlebar.setOnLeftClickListener(v ->
                onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation only while editing with the button visible; the dialog's left
        // button just dismisses it.
        if ("提交".equals(tvSubmit.getText().toString()) && tvSubmit.getVisibility() == View.VISIBLE) {
            DialogManager.create(mContext).showScrollDialog("", "退出此次编辑？", "取消", "退出", new DialogManager.OnClickListener() {
                @Override
                public void leftClick() {

                }

                @Override
                public void rightClick() {
                    finish();
                }

            });
        } else {
            finish();
        }
    }

    private void loadData() {
        // Rows are appended to llShipProgress on each success, so a reload adds rows to whatever
        // is already shown.
        showProgressDialog(false);
        RequestManager.getShipAgentNodeItem(optId, orderNo, new SimpleHttpCallback<AddNodeProcessEntity>(mContext) {
            @Override
            public void success(AddNodeProcessEntity entity) {
                super.success(entity);
                // A null body leaves the screen as it was; only the dialog is dismissed.
                if (entity == null) {
                    dismissProgressDialog();
                    return;
                }
                dismissProgressDialog();
                tvSubmit.setVisibility(View.VISIBLE);
                editStatus = entity.getEditStatus();
                signTotal = entity.getSignTotal();
                portType = entity.getPortType();
                List<AddNodeProcessEntity.ShipWorkProcesBean> shipWorkPro = entity.getShipWorkProces();
                // In mode "2" the button becomes "分享" and the add action is hidden. The empty view
                // is shown first and each row builder hides it again, so it stays visible only
                // when no row was added.
                if ("2".equals(editStatus)) {
                    mytitlebar.setActionTextVisibility(false);
                    tvSubmit.setText("分享");
                    shipEmptyView.setVisibility(View.VISIBLE);
                    shipEmptyView.showNoData("无数据");
                    if (shipWorkPro != null && !shipWorkPro.isEmpty()) {
                        for (AddNodeProcessEntity.ShipWorkProcesBean bean : shipWorkPro) {
                            // A bean whose progress flag is false becomes a progress row,
                            // otherwise one whose error flag is false becomes an issue row, and a
                            // bean with both flags true gets no row.
                            if (!bean.isProgressEdit()) {
                                llShipProgress.addView(createProgressView(bean));
                            } else if (!bean.isErrorEdit()) {
                                llShipProgress.addView(createErrorView(bean));
                            }
                        }
                    }
                } else {
                    // tvEmpty is made visible first and each row builder hides it, so the check
                    // below can tell whether any row was added.
                    tvEmpty.setVisibility(View.VISIBLE);
                    tvSubmit.setText("编辑");
                    mytitlebar.setActionTextVisibility(false);
                    if (shipWorkPro != null && !shipWorkPro.isEmpty()) {
                        for (AddNodeProcessEntity.ShipWorkProcesBean bean : shipWorkPro) {
                            if (!bean.isProgressEdit()) {
                                isComplete = false;
                                llShipProgress.addView(createProgressView(bean));
                            } else if (!bean.isErrorEdit()) {
                                isComplete = false;
                                llShipProgress.addView(createErrorView(bean));
                            }
                            // Because this runs for every bean, isComplete ends up describing only
                            // the last bean in the list.
                            if (bean.isProgressEdit() && bean.isErrorEdit()) {
                                isComplete = true;
                            }
                        }
                    } else {
                        isComplete = true;
                    }
                    //当每日作用进度和问题业务都为null，底部按钮控制
                    if (tvEmpty.getVisibility() == View.VISIBLE) {
                        tvSubmit.setVisibility(View.GONE);
                        mytitlebar.setActionTextVisibility(true);
                    } else {
                        tvShare.setVisibility(View.VISIBLE);
                        tvSubmit.setVisibility(View.VISIBLE);
                        mytitlebar.setActionTextVisibility(false);
                    }
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                super.error(errorCode, errorMsg);
                dismissProgressDialog();
            }
        });
    }

    private void submit() {
        showProgressDialog();
        //当每日进度及问题业务的数据都为空时候大集合数据清空
        if (processBeans != null && !processBeans.isEmpty()) {
            for (int i = 0; i < processBeans.size(); i++) {
                if (processBeans.get(i).isProgressEdit() && processBeans.get(i).isErrorEdit()) {
                    processBeans.remove(i);
                }
            }
        }
        // With no rows left on screen (all deleted), the list is emptied and an empty list is
        // uploaded.
        if (addCount == 0) {
            processBeans.clear();
        }
        processEntity.setShipWorkProces(processBeans);
        RequestManager.addNodeProcess(processEntity, new SimpleHttpCallback<BaseEntity>(mContext) {

            @Override
            public void error(int errorCode, String errorMsg) {
                super.error(errorCode, errorMsg);
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "提交失败");
            }

            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "提交成功");
                finish();
            }

        });
    }

    //样式一：包含每日作用进度的所有流程（进行中）
    final View createProgressView(AddNodeProcessEntity.ShipWorkProcesBean bean) {
        svShipAgentProgress.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        addCount++;
        tvSubmit.setVisibility(View.VISIBLE);
        shipEmptyView.setVisibility(View.GONE);
        // Inflated with no parent; the caller adds it to llShipProgress.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_ship_operation, null);
        LinearLayout llSelectCompleteTime = view.findViewById(R.id.ll_ship_operation_plant_complete_time);
        LinearLayout llSelectTime = view.findViewById(R.id.ll_ship_operation_select_time);
        TextView tvSelectTime = view.findViewById(R.id.tv_ship_operation_time);
        TextView tvSelectCompleteTime = view.findViewById(R.id.tv_ship_operation_plantComplete_time);
        TextView tvDelete = view.findViewById(R.id.tv_ship_operation_delete);
        final EditText etLoadingQuantity = view.findViewById(R.id.et_ship_operation_loading_quantity);
        final EditText etLoadingSpeed = view.findViewById(R.id.et_ship_operation_loading_speed);
        final EditText etRemainderQuantity = view.findViewById(R.id.et_ship_operation_remainder_quantity);
        View viewProgress = view.findViewById(R.id.view_progress);
        ImageView ivTime = view.findViewById(R.id.iv_select_delete);
        ImageView ivPlantTime = view.findViewById(R.id.iv_plantComplete_time_delete);
        TextView tvLoadingQuantity = view.findViewById(R.id.tv_loading_quantity_title);
        TextView tvLoadingSpeed = view.findViewById(R.id.tv_loading_speed_title);
        // Only non-empty values are written, so an empty value leaves the field as inflated.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getLoadingQuantity())) {
                etLoadingQuantity.setText(bean.getLoadingQuantity());
            }
            if (!TextUtils.isEmpty(bean.getLoadingSpeed())) {
                etLoadingSpeed.setText(bean.getLoadingSpeed());
            }
            if (!TextUtils.isEmpty(bean.getRemainderQuantity())) {
                etRemainderQuantity.setText(bean.getRemainderQuantity());
            }
            if (!TextUtils.isEmpty(bean.getPlantCompleteTime())) {
                tvSelectCompleteTime.setText(bean.getPlantCompleteTime());
            }
            if (!TextUtils.isEmpty(bean.getWorkTime())) {
                tvSelectTime.setText(bean.getWorkTime());
            }
        }
        // View mode: hides delete and edit affordances, disables inputs and hides empty fields.
        // During loading the button text is set before rows are built, so loaded rows arrive
        // read-only.
        if ("编辑".equals(tvSubmit.getText().toString()) || "2".equals(editStatus)) {
            viewProgress.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            etLoadingQuantity.setEnabled(false);
            etLoadingSpeed.setEnabled(false);
            etRemainderQuantity.setEnabled(false);
            llSelectCompleteTime.setEnabled(false);
            llSelectTime.setEnabled(false);
            ivPlantTime.setVisibility(View.GONE);
            ivTime.setVisibility(View.GONE);
            if (TextUtils.isEmpty(tvSelectCompleteTime.getText().toString())) {
                tvSelectCompleteTime.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(tvSelectTime.getText().toString())) {
                tvSelectTime.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(etLoadingQuantity.getText().toString())) {
                etLoadingQuantity.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(etLoadingSpeed.getText().toString())) {
                etLoadingSpeed.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(etRemainderQuantity.getText().toString())) {
                etRemainderQuantity.setVisibility(View.GONE);
            }
        }
        if ("2".equals(editStatus)) {
            viewProgress.setVisibility(View.GONE);
        }

        // The speed field is limited through TextLimitUtils rather than decimalFilter.
        etLoadingSpeed.addTextChangedListener(new TextLimitUtils(this.mContext, "", 999999.999, 3, 0));
        // Quantity and remainder accept up to three decimal places through decimalFilter and at
        // most 30 characters.
        etLoadingQuantity.setFilters(new InputFilter[]{decimalFilter, new InputFilter.LengthFilter(30)});
        etRemainderQuantity.setFilters(new InputFilter[]{decimalFilter, new InputFilter.LengthFilter(30)});
        if ("1".equals(portType)) {
            tvLoadingQuantity.setText("已卸货数量(吨)");
            tvLoadingSpeed.setText("目前卸货速度(吨/小时)");
        } else if ("0".equals(portType)) {
            tvLoadingQuantity.setText("已装货数量(吨)");
            tvLoadingSpeed.setText("目前装货速度(吨/小时)");
        }
        etLoadingQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rejects a loaded quantity above signTotal. For example, with signTotal 1000,
                // typing 1200 shows the toast and clears both fields. setText("") then runs this
                // watcher again with empty text.
                double tot = StringUtils.parseDouble(s.toString());
                double signTo = StringUtils.parseDouble(signTotal);
                if (tot > signTo) {
                    if ("0".equals(portType)) {
                        ToastUtils.showToast(mContext, "装货数量不能大于货品数量");
                    } else {
                        ToastUtils.showToast(mContext, "卸货数量不能大于货品数量");
                    }
                    etLoadingQuantity.setText("");
                    etRemainderQuantity.setText("");
                } else {
                    // Within the limit, the remainder is signTotal minus the quantity, for example
                    // 1000 − 400 = 600. Writing it into the remainder field runs that field's
                    // watcher, which stores it in the bean.
                    bean.setLoadingQuantity(s.toString());
                    if (!TextUtils.isEmpty(etLoadingQuantity.getText().toString())) {
                        String total = s.toString().trim();
                        String signTot = CommonUtils.subtractDecimal(signTotal, total);
                        etRemainderQuantity.setText(signTot);
                    } else {
                        //当作业数量为空时候预计完成时间隐藏
                        etRemainderQuantity.setText("");
                        tvSelectCompleteTime.setText("");
                        bean.setPlantCompleteTime("");
                        //将预计完成时间次数的图标恢复
                        ivPlantTime.setImageResource(R.mipmap.ic_right_arrow);
                    }
                    // The estimate needs quantity, work end time and speed all present; otherwise
                    // the current estimate is left as it is.
                    if (!TextUtils.isEmpty(etLoadingQuantity.getText().toString())
                            && !TextUtils.isEmpty(tvSelectTime.getText().toString())
                            && !TextUtils.isEmpty(etLoadingSpeed.getText().toString())) {
                        //提前将作业结束时间转换成时间戳
                        long workTime = DateUtils.parseMinuteMillis(tvSelectTime.getText().toString());
                        String speed = etLoadingSpeed.getText().toString().trim();
                        String total = etLoadingQuantity.getText().toString().trim();

                        //当作业速度为0预计完成时间不显示
                        if (StringUtils.parseDouble(speed) == 0) {
                            tvSelectCompleteTime.setText("");
                        } else {
                            String signTot = CommonUtils.subtractDecimal(signTotal, total);
                            // Example: signTotal 1000, quantity 400 and speed 50 give a remainder
                            // of 600. 600 / 50 rounded HALF_UP to whole hours is 12, so 12 ×
                            // 3,600,000 ms is added to the work end time's millis.
                            long time = workTime + (StringUtils.parseInt(CommonUtils.divideDecimal(signTot, speed, RoundingMode.HALF_UP, 0), 0)) * 60 * 60 * 1000;
                            //预计完成时间=作业结束时间+（货品数量-作业数量）/作业速度
                            tvSelectCompleteTime.setText(DateUtils.formatMinute(time));
                            //将预计完成时间次数的图标换成删除的标对应删除的图标对应的文本框内容
                            ivPlantTime.setImageResource(R.mipmap.map_search_title_clear);
                            // The formatted text, not the millis, is what gets stored and
                            // uploaded.
                            bean.setPlantCompleteTime(tvSelectCompleteTime.getText().toString());
                        }
                    }
                }
            }
        });
        etLoadingSpeed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same estimate as the quantity watcher, but here any missing input clears the
                // estimate, the bean's value and the clear icon.
                bean.setLoadingSpeed(s.toString());
                if (!TextUtils.isEmpty(etLoadingQuantity.getText().toString())
                        && !TextUtils.isEmpty(tvSelectTime.getText().toString())
                        && !TextUtils.isEmpty(etLoadingSpeed.getText().toString())) {
                    //提前将作业结束时间转换成时间戳
                    long workTime = DateUtils.parseMinuteMillis(tvSelectTime.getText().toString());
                    String speed = etLoadingSpeed.getText().toString().trim();
                    String total = etLoadingQuantity.getText().toString().trim();

                    //当作业速度为0预计完成时间不显示
                    if (StringUtils.parseDouble(speed) == 0) {
                        tvSelectCompleteTime.setText("");
                        ivPlantTime.setImageResource(R.mipmap.ic_right_arrow);
                    } else {
                        String signTot = CommonUtils.subtractDecimal(signTotal, total);
                        long time = workTime + StringUtils.parseInt((CommonUtils.divideDecimal(signTot, speed, RoundingMode.HALF_UP, 0)), 0) * 60 * 60 * 1000;
                        //预计完成时间=作业结束时间+（货品数量-作业数量）/作业速度
                        tvSelectCompleteTime.setText(DateUtils.formatMinute(time));
                        //将预计完成时间次数的图标换成删除的标对应删除的图标对应的文本框内容
                        ivPlantTime.setImageResource(R.mipmap.map_search_title_clear);
                        bean.setPlantCompleteTime(tvSelectCompleteTime.getText().toString());
                    }
                } else {
                    //当作业数量、作业结束时间或作业速度为空时预计完成时间不显示
                    tvSelectCompleteTime.setText("");
                    bean.setPlantCompleteTime("");
                    ivPlantTime.setImageResource(R.mipmap.ic_right_arrow);
                }
            }
        });
        etRemainderQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The remaining quantity cannot exceed signTotal; clearing the field runs this
                // watcher again with empty text.
                double rem = StringUtils.parseDouble(s.toString());
                double signTo = StringUtils.parseDouble(signTotal);
                if (rem > signTo) {
                    ToastUtils.showToast(mContext, "剩余货量不能大于货品数量");
                    etRemainderQuantity.setText("");
                } else {
                    bean.setRemainderQuantity(s.toString());
                }
            }
        });
        //预计完成时间选择
        llSelectCompleteTime.setOnClickListener(v -> {

            PickerViewManager.create(mContext)
                    .showTimePicker((date, v1) -> {
                        String completeTime = StringUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                        tvSelectCompleteTime.setText(completeTime);
                        bean.setPlantCompleteTime(tvSelectCompleteTime.getText().toString());
                        //将预计完成时间次数的图标换成删除的标对应删除的图标对应的文本框内容
                        ivPlantTime.setImageResource(R.mipmap.map_search_title_clear);
                    });
        });
        //作业结束时间选择
        llSelectTime.setOnClickListener(v -> pickWorkTime(tvSelectTime, bean, ivTime, etLoadingQuantity, etLoadingSpeed, tvSelectCompleteTime, ivPlantTime, v));
        ivTime.setOnClickListener(v -> {
                    String time = tvDelete.getText().toString();
                    if (!TextUtils.isEmpty(time)) {
                        // The estimate is derived from the work end time, so clearing one clears
                        // both and restores both arrow icons.
                        bean.setWorkTime("");
                        tvSelectTime.setText("");
                        ivTime.setImageResource(R.mipmap.ic_right_arrow);
                        //将作业结束时间为空时候每日作业进度的预计完成时间为空
                        tvSelectCompleteTime.setText("");
                        bean.setPlantCompleteTime("");
                        ivPlantTime.setImageResource(R.mipmap.ic_right_arrow);
                    }
                }
        );
        //预计完成时间删除
        ivPlantTime.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(tvSelectCompleteTime.getText().toString())) {
                tvSelectCompleteTime.setText("");
                bean.setPlantCompleteTime("");
                ivPlantTime.setImageResource(R.mipmap.ic_right_arrow);
            }
        });
        //每日作业进度的删除
        tvDelete.setOnClickListener(v -> DialogManager.create(mContext).showScrollDialog("", "确定删除？", "取消", "确认", new DialogManager.OnClickListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                llShipProgress.removeView(view);
                bean.setWorkTime("");
                bean.setPlantCompleteTime("");
                bean.setRemainderQuantity("");
                bean.setLoadingSpeed("");
                bean.setLoadingQuantity("");
                addCount = addCount - 1;
                if (addCount == 0) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    svShipAgentProgress.setVisibility(View.GONE);
                    if (isComplete) {
                        tvSubmit.setVisibility(View.GONE);
                    }
                }

            }
        }));
        // Each row adds its own watcher to the shared button. When the text becomes "提交" it
        // restores editing and shows every field, including those hidden as empty in view mode.
        tvSubmit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ("提交".equals(tvSubmit.getText().toString())) {
                    //底部按钮切换为提交时，恢复布局的可编辑状态和图标显示
                    viewProgress.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.VISIBLE);
                    etLoadingQuantity.setEnabled(true);
                    etLoadingSpeed.setEnabled(true);
                    etRemainderQuantity.setEnabled(true);
                    llSelectCompleteTime.setEnabled(true);
                    llSelectTime.setEnabled(true);
                    tvSelectCompleteTime.setVisibility(View.VISIBLE);
                    ivPlantTime.setVisibility(View.VISIBLE);
                    ivTime.setVisibility(View.VISIBLE);
                    tvSelectTime.setVisibility(View.VISIBLE);
                    ivTime.setVisibility(View.VISIBLE);
                    etLoadingQuantity.setVisibility(View.VISIBLE);
                    etLoadingSpeed.setVisibility(View.VISIBLE);
                    etRemainderQuantity.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Appended last so the bean is listed once its row is fully wired.
        processBeans.add(bean);
        return view;
    }

    /**
     * Fetches title, remark and link for this order and passes them to ShareManager; a null body
     * shares nothing, and errors get only the base callback's handling.
     */
    private void share() {
        RequestManager.getShipAgentShareInfo(orderNo, optId, new SimpleHttpCallback<ShipAgentShareEntity>(mContext) {
            @Override
            public void success(ShipAgentShareEntity entity) {
                super.success(entity);
                if (entity == null) {
                    return;
                }
                ShareManager.share(ShipOperationProgressActivity.this,
                        entity.getTitle(), entity.getRemark(), entity.getUrl(), R.mipmap.ic_launcher, true);

            }
        });

    }

    /**
     * Picks a work end time, stores it and shows the clear icon, then recomputes the estimate when
     * quantity and speed are present. Unlike the watchers, it also skips a speed that is literally
     * "0". A value such as "0.0" passes that check and is caught by the zero test below.
     */
    public void pickWorkTime(TextView tvSelectTime, AddNodeProcessEntity.ShipWorkProcesBean bean, ImageView ivTime, EditText etLoadingQuantity, EditText etLoadingSpeed, TextView tvSelectCompleteTime, ImageView ivPlantTime, View view) {
        PickerViewManager.create(mContext)
                .showTimePicker((date, v) -> {
                    String time = StringUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                    tvSelectTime.setText(time);
                    bean.setWorkTime(tvSelectTime.getText().toString());
                    ivTime.setImageResource(R.mipmap.map_search_title_clear);
                    if (!TextUtils.isEmpty(etLoadingQuantity.getText().toString())
                            && !TextUtils.isEmpty(tvSelectTime.getText().toString())
                            && !TextUtils.isEmpty(etLoadingSpeed.getText().toString()) && !"0".equals(etLoadingSpeed.getText().toString())) {
                        //提前将作业结束时间转换成时间戳
                        long workTime = DateUtils.parseMinuteMillis(tvSelectTime.getText().toString());

                        String speed = etLoadingSpeed.getText().toString().trim();
                        String total = etLoadingQuantity.getText().toString().trim();

                        //当作业速度为0预计完成时间不显示
                        if (StringUtils.parseDouble(speed) == 0) {
                            tvSelectCompleteTime.setText("");
                        } else {
                            // Same formula as in the quantity watcher: remaining cargo divided by
                            // speed, rounded to whole hours and added to the work end time.
                            String signTot = CommonUtils.subtractDecimal(signTotal, total);
                            long time1 = workTime + (StringUtils.parseInt(CommonUtils.divideDecimal(signTot, speed, RoundingMode.HALF_UP, 0), 0)) * 60 * 60 * 1000;
                            //预计完成时间=作业结束时间+（货品数量-作业数量）/作业速度
                            tvSelectCompleteTime.setText(DateUtils.formatMinute(time1));
                            //将预计完成时间次数的图标换成删除的标对应删除的图标对应的文本框内容
                            ivPlantTime.setImageResource(R.mipmap.map_search_title_clear);
                            bean.setPlantCompleteTime(tvSelectCompleteTime.getText().toString());
                        }
                    }
                });
    }

    //样式二：包含问题业务的流程（进行中）
    final View createErrorView(AddNodeProcessEntity.ShipWorkProcesBean bean) {
        svShipAgentProgress.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.VISIBLE);
        addCount++;
        shipEmptyView.setVisibility(View.GONE);
        View vError = LayoutInflater.from(mContext).inflate(R.layout.layout_ship_operation_error, null);
        EditText etErrDesc = vError.findViewById(R.id.et_ship_operation_err_desc);
        TextView tvDelete = vError.findViewById(R.id.tv_ship_operation_err_delete);
        View viewError = vError.findViewById(R.id.view_error);
        ImageView ivEnd = vError.findViewById(R.id.iv_error_end);
        TextView tvTitle = vError.findViewById(R.id.tv_error_title);
        // Emoji input is filtered out of the description.
        etErrDesc.setFilters(new InputFilter[]{new InputFilterNoEmojiFilter(mContext)});
        // && binds tighter than ||, so the row is read-only when editStatus is "2", or when the
        // button reads "编辑" and editStatus is "1". With "编辑" and any other status the row stays
        // editable.
        if ("2".equals(editStatus) || "编辑".equals(tvSubmit.getText().toString()) && "1".equals(editStatus)) {
            etErrDesc.setEnabled(false);
            ivEnd.setVisibility(View.VISIBLE);
            viewError.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        }
        // Prefill happens after the filter is set, so loaded text goes through it as well.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getErrDesc())) {
                etErrDesc.setText(bean.getErrDesc());
            }
        }
        // Acts only in afterTextChanged and only when the text becomes "提交"; it re-enables the row
        // but never makes it read-only again.
        tvSubmit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("提交".equals(tvSubmit.getText().toString())) {
                    etErrDesc.setEnabled(true);
                    ivEnd.setVisibility(View.GONE);
                    viewError.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.VISIBLE);
                }
            }
        });


        etErrDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Each keystroke updates the bean, so submit needs no separate read of the fields.
                bean.setErrDesc(s.toString());
            }
        });
        tvDelete.setOnClickListener(v -> {
            DialogManager.create(mContext).showScrollDialog("", "确定删除？", "取消", "确认", new DialogManager.OnClickListener() {

                @Override
                public void leftClick() {

                }

                @Override
                public void rightClick() {
                    // Same bookkeeping as a progress-row delete: the bean keeps its place in
                    // processBeans with an empty description.
                    llShipProgress.removeView(vError);
                    bean.setErrDesc("");
                    addCount = addCount - 1;
                    if (addCount == 0) {
                        tvEmpty.setVisibility(View.VISIBLE);
                        svShipAgentProgress.setVisibility(View.GONE);
                        if (isComplete) {
                            tvSubmit.setVisibility(View.GONE);
                        }
                    }
                }
            });
        });
        // The bean is listed even if the user never types, so an empty issue entry can be
        // uploaded.
        processBeans.add(bean);
        return vError;
    }

    //限制小数位数
    InputFilter decimalFilter = (source, start, end, dest, dstart, dend) -> {
        // Deletions arrive as an empty source and are always allowed.
        if ("".equals(source.toString())) {
            return null;
        }
        String dVal = dest.toString();
        String[] splitArray = dVal.split("\\.");
        if (splitArray.length > 1) {
            String dotValue = splitArray[1];
            int diff = dotValue.length() + 1 - 3;
            if (diff > 0) {
                return source.subSequence(start, end - diff);
            }
        }
        return null;
    };
    private final int maxDecimals = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_operation_progress;
    }

}
