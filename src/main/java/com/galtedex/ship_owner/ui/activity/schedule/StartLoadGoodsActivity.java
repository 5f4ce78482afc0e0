/*
 * Loads an existing empty-ship schedule into an editable form and submits the edited version back
 * to the server. initData reads the ship and schedule ids from the launching intent and starts
 * three independent requests: goods categories, ports and the schedule detail.
 * rewriteShipScheduleDetail then fills both the views and the private state fields. Each field is
 * edited through a date picker, a bottom list, a multistage tree dialog or a child page whose
 * result returns through onActivityResult under its request code. startSolicitation validates the
 * state in a fixed order and sends everything through RequestManager.requestEditEmptyShip,
 * finishing the screen on a non-null success.
 */
package com.galtedex.ship_owner.ui.activity.schedule;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.TextViewUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.multistage.MultistageDialog;
import com.galtedex.ship_owner.R;
import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity;
import com.galtedex.commonbusiness.entity.panel.PortEntity;
import com.galtedex.ship_owner.entity.common.PortListRspEntity;
import com.galtedex.ship_owner.entity.schedule.ShipEmptyDetailBean;
import com.galtedex.ship_owner.entity.schedule.ShipMentInfoRspEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Each form value lives twice, as text in a bound view and as a private field. Submission mostly
 * reads the fields, but it reads the ship name, both amounts and the transport direction label
 * straight from the views. Any edit path must therefore keep both in step.
 */
public class StartLoadGoodsActivity extends BaseActivity {
    /**
     * Intent extra keys; a missing extra reads as 0 through getLongExtra's default.
     */
    public static final String SHIP_ID = "ship_id";
    public static final String SHIP_EMPTY_ID = "ship_empty_id";

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_start_load_intentional_amount_max)
    EditText etStartLoadIntentionalAmountMax;
    @BindView(R.id.et_start_load_intentional_amount_min)
    EditText etStartLoadIntentionalAmountMin;
    @BindView(R.id.iv_start_load_cargo)
    ImageView ivStartLoadCargo;
    @BindView(R.id.iv_start_load_partner)
    ImageView ivStartLoadPartner;
    @BindView(R.id.iv_start_load_public)
    ImageView ivStartLoadPublic;
    @BindView(R.id.ll_end_load_unloading_shipping_area)
    LinearLayout llEndLoadUnloadingShippingArea;
    @BindView(R.id.ll_start_load_public)
    LinearLayout llStartLoadPublic;
    @BindView(R.id.ll_start_load_on_board_goods_first)
    LinearLayout llStartLoadOnBoardGoods;
    @BindView(R.id.ll_start_load_on_board_goods_second)
    LinearLayout llStartLoadOnBoardGoodsSecond;
    @BindView(R.id.ll_start_load_on_board_goods_third)
    LinearLayout llStartLoadOnBoardGoodsThird;
    @BindView(R.id.ll_start_load_partner)
    LinearLayout llStartLoadPartner;
    @BindView(R.id.ll_start_load_cargo)
    LinearLayout llStartLoadCargo;
    @BindView(R.id.ll_start_load_intentional)
    LinearLayout llStartLoadIntentional;
    @BindView(R.id.ll_start_load_select_port)
    LinearLayout llStartLoadSelectPort;
    @BindView(R.id.ll_start_load_shipping_range)
    LinearLayout llStartLoadShippingRange;
    @BindView(R.id.ll_start_load_transport_direction)
    LinearLayout llStartLoadTransportDirection;
    @BindView(R.id.tv_empty_ship_port_title)
    TextView tvEmptyShipPortTitle;
    @BindView(R.id.tv_intentional_loading_title)
    TextView tvIntentionalLoadingTitle;
    @BindView(R.id.tv_start_load_assign_cargo)
    TextView tvStartLoadAssignCargo;
    @BindView(R.id.tv_start_load_empty_date_end)
    TextView tvStartLoadEmptyDateEnd;
    @BindView(R.id.tv_start_load_empty_date_start)
    TextView tvStartLoadEmptyDateStart;
    @BindView(R.id.tv_start_load_intentional)
    TextView tvStartLoadIntentional;
    @BindView(R.id.tv_start_load_on_board_goods_first)
    TextView tvStartLoadOnBoardGoodsFirst;
    @BindView(R.id.tv_start_load_on_board_goods_second)
    TextView tvStartLoadOnBoardGoodsSecond;
    @BindView(R.id.tv_start_load_on_board_goods_third)
    TextView tvStartLoadOnBoardGoodsThird;
    @BindView(R.id.tv_start_load_select_port)
    TextView tvStartLoadSelectPort;
    @BindView(R.id.tv_start_load_shipping_range)
    TextView tvStartLoadShippingRange;
    @BindView(R.id.tv_start_load_transport_direction)
    TextView tvStartLoadTransportDirection;
    @BindView(R.id.tv_transport_route_title)
    TextView tvTransportRouteTitle;
    @BindView(R.id.tv_empty_ship_period_title)
    TextView tvEmptyShipPeriodTitle;

    @BindView(R.id.tv_start_load_intentional_amount_title)
    TextView tvStartLoadIntentionalAmountTitle;
    @BindView(R.id.tv_end_load_unloading_shipping_area)
    TextView tvEndLoadUnloadingShippingArea;
    @BindView(R.id.tv_start_load_ship_name)
    TextView tvStartLoadShipName;
    @BindView(R.id.btn_start_load_confirm)
    Button btnStartLoadConfirm;
    /**
     * Port tree for the port dialog, loaded lazily from DataCacheUtils; nested ports are reached
     * through getChildrens().
     */
    private List<PortEntity> portEntityList;
    /**
     * Start-date picker state with a 1-based month (stored as picker month + 1, passed back as
     * mMonth - 1); it also sets the minimum date of the end picker.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Selected empty port; null blocks submission, and when prefilled from the detail only its id
     * is set, which is all the submit reads.
     */
    private PortEntity portEntity;
    /**
     * 0 public, 1 partner, 2 assigned shippers, -1 after reset meaning none chosen; as an int
     * field it starts at 0 until the detail or a click sets it.
     */
    private int publicType;
    /**
     * Goods category tree, set by the network callback or lazily from the cache when the goods
     * dialog opens.
     */
    private List<GoodsCategoryListRspEntity.GoodsCategoryEntity> goodsCategoryEntityList;
    /**
     * Dictionary items for DictCode.IntentionLoad that feed both range dialogs; null until
     * requestShipClass succeeds.
     */
    private List<DictListRspEntity.DictEntity> dictEntityList;
    /**
     * Up to three on-board goods slots; a null slot is sent as an empty id and an empty name.
     */
    private GoodsCategoryListRspEntity.GoodsCategoryEntity goodsCategoryEntityBoardFirst;
    private GoodsCategoryListRspEntity.GoodsCategoryEntity goodsCategoryEntityBoardSecond;
    private GoodsCategoryListRspEntity.GoodsCategoryEntity goodsCategoryEntityBoardThird;
    /**
     * Slot selectors passed to showselectBoardGoodsDialog and switched on in its callback.
     */
    private final int UP_GOODS_FIRST = 1;
    private final int UP_GOODS_SECOND = 2;
    private final int UP_GOODS_THIRD = 3;
    /**
     * Distinct request codes that onActivityResult matches to decide which extras to read.
     */
    private final int REQUEST_CODE_SELECT_GOODS = 1001;
    private final int REQUEST_CODE_SELECT_DIRECTION = 1002;
    private final int REQUEST_CODE_ASSIGN_CARGO = 1003;

    /**
     * Direction item values sent with the request; rebuilt from directionList whenever the
     * direction page returns a non-empty list.
     */
    private ArrayList<Integer> transport = new ArrayList<>();
    /**
     * Intended goods category ids sent with the request; an empty list blocks submission.
     */
    private ArrayList<Long> intentionIds = new ArrayList<>();
    /**
     * Company ids of the assigned shippers, required to be non-empty only when publicType is 2.
     */
    private ArrayList<Long> assignCargoIds = new ArrayList<>();
    /**
     * Names returned with the intended goods ids, used only to build the joined label.
     */
    private ArrayList<String> intentionNames = new ArrayList();
    /**
     * Direction entries handed to the direction page; prefilled entries carry only an item value
     * and no name.
     */
    private ArrayList<DictListRspEntity.DictEntity> directionList;
    /**
     * End-picker date with a 1-based month, reset to the start date each time a start date is
     * chosen.
     */
    private int endYear;
    private int endMonth;
    private int endDay;
    /**
     * Date strings for the empty period; startSolicitation parses both with the pattern yyyy-M-d.
     */
    private String emptyDateEnd;
    private String emptyDateStart;
    /**
     * Dictionary item values for the loading and unloading ranges, empty after reset or when the
     * none entry is chosen.
     */
    private String shippingRangeStart;
    private String shippingRangeEnd;
    /**
     * Snapshots of the form taken at the start of startSolicitation.
     */
    private String intentionStart;
    private String intentionEnd;
    private String shipName;
    private String boardGoods;
    /**
     * Ids identifying the ship and schedule being edited; reset never touches them, so the edit
     * keeps its target.
     */
    private long shipId;
    private long shipEmptyId;

    /**
     * Defaults the start date to today and fires the three loads; their callbacks arrive in
     * whatever order the network gives. Calendar months are 0-based, so a device month of 2 is
     * stored as 3.
     */
    @Override
    protected void initData() {
        // Both ids default to 0 if the launcher did not put them.
        Intent intent = getIntent();
        shipId = intent.getLongExtra(SHIP_ID, 0);
        shipEmptyId = intent.getLongExtra(SHIP_EMPTY_ID, 0);

        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        initGoodsCategoryList();
        initPortList();
        requestShipSchedule();
    }

    /**
     * On error the callback does nothing, so the form stays empty apart from today's default date.
     */
    private void requestShipSchedule() {
        RequestManager.getShipMentDetails(shipId, shipEmptyId, new HttpRequestCallBack<ShipMentInfoRspEntity>() {
            @Override
            public void onSuccess(ShipMentInfoRspEntity baseEntity) {
                rewriteShipScheduleDetail(baseEntity);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Copies the schedule detail into the view and its matching state field, one block per form
     * item. It only fills: lists are added to and edit texts appended to, so existing contents are
     * kept, and a null response or null detail leaves everything as it was.
     */
    private void rewriteShipScheduleDetail(ShipMentInfoRspEntity shipScheduleEntity) {
        if (shipScheduleEntity != null) {
            ShipEmptyDetailBean shipEmptyDetailBean = shipScheduleEntity.getShipEmptyDetail();
            if (shipEmptyDetailBean != null) {
                // With no braces, this null check guards only the directionList assignment; every
                // following statement runs regardless.
                if (shipEmptyDetailBean.getDirections() !=null)
                // 航向
                directionList = processDirectList(shipEmptyDetailBean.getDirections());

                // 船期Id
                shipEmptyId = shipEmptyDetailBean.getId();

                // 船名
                tvStartLoadShipName.setText(shipEmptyDetailBean.getShipName());

                // 装货品
                if (shipEmptyDetailBean.getLatestMaterialCategoryIdF() > 0) {
                    // The detail holds numeric category ids while GoodsCategoryEntity keeps a
                    // string, hence the + "" conversion. Only id and name are set, no children,
                    // and an id of 0 or below leaves the slot null.
                    tvStartLoadOnBoardGoodsFirst.setText(shipEmptyDetailBean.getLatestMaterialCategoryNameF());
                    goodsCategoryEntityBoardFirst = new GoodsCategoryListRspEntity.GoodsCategoryEntity();
                    goodsCategoryEntityBoardFirst.setId(shipEmptyDetailBean.getLatestMaterialCategoryIdF() + "");
                    goodsCategoryEntityBoardFirst.setCategoryName(shipEmptyDetailBean.getLatestMaterialCategoryNameF());
                }
                // Same prefill as the first slot, for the second slot.
                if (shipEmptyDetailBean.getLatestMaterialCategoryIdS() > 0) {
                    tvStartLoadOnBoardGoodsSecond.setText(shipEmptyDetailBean.getLatestMaterialCategoryNameS());
                    goodsCategoryEntityBoardSecond = new GoodsCategoryListRspEntity.GoodsCategoryEntity();
                    goodsCategoryEntityBoardSecond.setId(shipEmptyDetailBean.getLatestMaterialCategoryIdS() + "");
                    goodsCategoryEntityBoardSecond.setCategoryName(shipEmptyDetailBean.getLatestMaterialCategoryNameS());
                }
                // Same prefill for the third slot.
                if (shipEmptyDetailBean.getLatestMaterialCategoryIdT() > 0) {
                    tvStartLoadOnBoardGoodsThird.setText(shipEmptyDetailBean.getLatestMaterialCategoryNameT());
                    goodsCategoryEntityBoardThird = new GoodsCategoryListRspEntity.GoodsCategoryEntity();
                    goodsCategoryEntityBoardThird.setId(shipEmptyDetailBean.getLatestMaterialCategoryIdT() + "");
                    goodsCategoryEntityBoardThird.setCategoryName(shipEmptyDetailBean.getLatestMaterialCategoryNameT());
                }
                // 意向装货量

                if (!TextUtils.isEmpty(shipEmptyDetailBean.getIntentionLoadStart())) {
                    // append adds to whatever text the field already holds rather than replacing
                    // it.
                    etStartLoadIntentionalAmountMin.append(shipEmptyDetailBean.getIntentionLoadStart());
                }
                if (!TextUtils.isEmpty(shipEmptyDetailBean.getIntentionLoadEnd())) {
                    etStartLoadIntentionalAmountMax.append(shipEmptyDetailBean.getIntentionLoadEnd());
                }

                // 7. 空船港
                if (shipEmptyDetailBean.getEmptyPortId() > 0) {
                    // Only the id is stored on the entity; the port name goes to the label alone.
                    portEntity = new PortEntity();
                    portEntity.setId(String.valueOf(shipEmptyDetailBean.getEmptyPortId()));
                    tvStartLoadSelectPort.setText(shipEmptyDetailBean.getEmptyPortName());
                }
                // 8. 空船期开始时间
                emptyDateStart = shipEmptyDetailBean.getEmptyDateStart();
                // The date strings are stored as received. mYear, mMonth and mDay are not derived
                // from them, so the pickers still open at today.
                tvStartLoadEmptyDateStart.setText(emptyDateStart);
                // 8. 空船期结束时间
                emptyDateEnd = shipEmptyDetailBean.getEmptyDateEnd();
                tvStartLoadEmptyDateEnd.setText(emptyDateEnd);

                // 9. 运输航向
                if (shipEmptyDetailBean.getDirections() != null) {
                    // Joins the names with commas and drops the trailing one, e.g. names A and B
                    // give "A,B"; no names gives "". The guard checks getDirections while the loop
                    // walks getDirectionNames.
                    StringBuffer sb = new StringBuffer();
                    for (String name : shipEmptyDetailBean.getDirectionNames()){
                        sb.append(name);
                        sb.append(",");
                    }
                    tvStartLoadTransportDirection.setText(sb.length()>0?sb.deleteCharAt(sb.length()-1):"");
                    // The cast requires the bean's direction list to be an ArrayList at runtime.
                    transport = (ArrayList<Integer>) shipEmptyDetailBean.getDirections();
                }
                // 10. 意向货品
                if (!TextUtils.isEmpty(shipEmptyDetailBean.getIntentionMaterialCategoryIds())) {
                    // The label shows the server's name string, while the ids are split from a
                    // comma-separated string, e.g. "12,40" adds 12 and 40; each piece must parse
                    // as a long.
                    tvStartLoadIntentional.setText(shipEmptyDetailBean.getIntentionMaterialCategoryNames());
                    for (String id : shipEmptyDetailBean.getIntentionMaterialCategoryIds().split(",")) {
                        intentionIds.add(Long.parseLong(id));
                    }
                }
                // 11. 意向起运范围
                tvStartLoadShippingRange.setText(shipEmptyDetailBean.getIntentionRangeStartStr());
                // The label takes the display string while the state keeps the raw value that is
                // submitted.
                shippingRangeStart = shipEmptyDetailBean.getIntentionRangeStart();
                // 12. 意向卸货范围
                tvEndLoadUnloadingShippingArea.setText(shipEmptyDetailBean.getIntentionRangeEndStr());
                // Same label and value split for the unloading range.
                shippingRangeEnd = shipEmptyDetailBean.getIntentionRangeEnd();

                // 13. 公开方式
                switch (shipEmptyDetailBean.getPublicType()) {
                    // Any publicType other than 0, 1 or 2 shows no icon and leaves the field as it
                    // was.
                    case 0:
                        ivStartLoadPublic.setVisibility(View.VISIBLE);
                        publicType = 0;
                        break;
                    case 1:
                        ivStartLoadPartner.setVisibility(View.VISIBLE);
                        publicType = 1;
                        break;
                    case 2:
                        ivStartLoadCargo.setVisibility(View.VISIBLE);
                        // 指定货主
                        if (shipEmptyDetailBean.getShipEmptyCompanys() != null) {
                            for (ShipEmptyDetailBean.ShipEmptyCompany shipEmptyCompanysEntity : shipEmptyDetailBean.getShipEmptyCompanys()) {
                                assignCargoIds.add(shipEmptyCompanysEntity.getCompanyId());
                            }
                            if (assignCargoIds.size() < 1) {
                                tvStartLoadAssignCargo.setText("未指定公司");
                            } else {
                                tvStartLoadAssignCargo.setText("共指定" + assignCargoIds.size() + "家公司");
                            }
                        }

                        break;
                }
            }
        }
    }

    /**
     * Wraps each direction value as a DictEntity with only its item value set, e.g. [1, 3] gives
     * entities valued "1" and "3"; a null list gives an empty list.
     */
    private ArrayList<DictListRspEntity.DictEntity> processDirectList(List<Integer> dictItemValueList) {
        ArrayList<DictListRspEntity.DictEntity> entityArrayList = new ArrayList<>();
        if (dictItemValueList != null) {
            for (Integer itemValue : dictItemValueList) {
                DictListRspEntity.DictEntity dictEntity = new DictListRspEntity.DictEntity();
                dictEntity.setItemValue(itemValue + "");
                entityArrayList.add(dictEntity);
            }
        }
        return entityArrayList;
    }
    /**
     * Clears the form back to its unfilled state. Lists get fresh instances, publicType becomes -1
     * so a publicity choice is required again, and the start date goes back to today. The ship
     * name, the ids and the end-picker fields are kept. directionList is cleared in place because
     * it may hold the list returned by the direction page.
     */
    private void reset(){
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        portEntity = null;
        emptyDateStart = "";
        emptyDateEnd = "";
        shippingRangeStart = "";
        shippingRangeEnd = "";
        // 13. 公开方式
        publicType = -1;
        transport = new ArrayList<>();
        intentionIds = new ArrayList<>();
        intentionNames = new ArrayList();
        assignCargoIds = new ArrayList<>();
        // 货品
        goodsCategoryEntityBoardFirst = null;
        goodsCategoryEntityBoardSecond = null;
        goodsCategoryEntityBoardThird = null;


        tvStartLoadTransportDirection.setText("");
        // The hint is set again so the emptied port field shows its prompt.
        tvStartLoadSelectPort.setHint("请选择空船港");
        tvStartLoadSelectPort.setText("");
        tvStartLoadEmptyDateStart.setText("");
        tvStartLoadEmptyDateEnd.setText("");
        tvEndLoadUnloadingShippingArea.setText("");
        tvStartLoadShippingRange.setText("");
        ivStartLoadCargo.setVisibility(View.INVISIBLE);
        ivStartLoadPartner.setVisibility(View.INVISIBLE);
        ivStartLoadPublic.setVisibility(View.INVISIBLE);
        tvStartLoadOnBoardGoodsFirst.setText("");
        tvStartLoadOnBoardGoodsSecond.setText("");
        tvStartLoadOnBoardGoodsThird.setText("");
        tvStartLoadIntentional.setText("");
        tvStartLoadAssignCargo.setText("");
        etStartLoadIntentionalAmountMax.setText("");
        etStartLoadIntentionalAmountMin.setText("");
        // directionList stays null until a detail with directions or a direction result arrives.
        if (directionList != null) {
            directionList.clear();
        }

    }

    /**
     * Starts the dictionary fetch early so the range dialogs usually have data on first tap, and
     * attaches identically configured watchers to the maximum and minimum amount fields.
     */
    @Override
    protected void initView() {
        //请求船级
        requestShipClass();
        // 最大装货量
        etStartLoadIntentionalAmountMax.addTextChangedListener(new TextViewUtils(mContext, "最大装货量", 999999.999, 3,0));
        // 最小装货量
        etStartLoadIntentionalAmountMin.addTextChangedListener(new TextViewUtils(mContext, "最小装货量", 999999.999, 3,0));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_load_goods;
    }

    /**
     * ButterKnife must bind before setTitle, because setTitle uses the bound title bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTitle();
    }

    /**
     * The title bar's action text triggers reset, which clears the form without leaving the
     * screen.
     */
    private void setTitle() {
        mytitlebar.setTitle("编辑船期");
        mytitlebar.setBackVisibility(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText("重置");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
    }


    /**
     * Routes every clickable form row by view id. The three publicity rows are mutually exclusive
     * and set both the icon and publicType; the child-page rows report back in onActivityResult.
     */
    @OnClick({R.id.btn_start_load_confirm, R.id.tv_start_load_empty_date_end, R.id.tv_start_load_empty_date_start, R.id.ll_end_load_unloading_shipping_area, R.id.ll_start_load_cargo, R.id.ll_start_load_intentional, R.id.ll_start_load_on_board_goods_first, R.id.ll_start_load_on_board_goods_second, R.id.ll_start_load_on_board_goods_third, R.id.ll_start_load_partner, R.id.ll_start_load_public, R.id.ll_start_load_select_port, R.id.ll_start_load_shipping_range, R.id.ll_start_load_transport_direction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_load_empty_date_start: //空船期开始选择
                selectLoadDate();
                break;
            case R.id.tv_start_load_empty_date_end: //空船期结束选择
                selectLoadDateEnd();
                break;
            // Switching to public or partner clears only the assigned-company label;
            // assignCargoIds keeps its ids and is still passed in the request.
            case R.id.ll_start_load_public: //公开
                ivStartLoadPublic.setVisibility(View.VISIBLE);
                ivStartLoadPartner.setVisibility(View.INVISIBLE);
                ivStartLoadCargo.setVisibility(View.INVISIBLE);
                tvStartLoadAssignCargo.setText("");
                publicType = 0;
                break;
            case R.id.ll_start_load_partner: //非公开
                ivStartLoadPublic.setVisibility(View.INVISIBLE);
                ivStartLoadPartner.setVisibility(View.VISIBLE);
                ivStartLoadCargo.setVisibility(View.INVISIBLE);
                tvStartLoadAssignCargo.setText("");
                publicType = 1;
                break;
            // publicType becomes 2 before the page opens; if the page returns without RESULT_OK,
            // the type stays 2 with the earlier ids.
            case R.id.ll_start_load_cargo: //指定
                ivStartLoadPublic.setVisibility(View.INVISIBLE);
                ivStartLoadPartner.setVisibility(View.INVISIBLE);
                ivStartLoadCargo.setVisibility(View.VISIBLE);
                publicType = 2;
                PageManager.openAssignGoodsOwnnerPage(mContext, REQUEST_CODE_ASSIGN_CARGO, assignCargoIds);
                break;
            case R.id.ll_start_load_on_board_goods_first: // 装货品1
                showselectBoardGoodsDialog(UP_GOODS_FIRST);
                break;
            case R.id.ll_start_load_on_board_goods_second: // 装货品2
                showselectBoardGoodsDialog(UP_GOODS_SECOND);
                break;
            case R.id.ll_start_load_on_board_goods_third: // 装货品3
                showselectBoardGoodsDialog(UP_GOODS_THIRD);
                break;
            case R.id.ll_start_load_select_port: // 请选择空船港
                showSelectPortDialog();
                break;
            case R.id.ll_start_load_shipping_range: // 意向起运范围
                showSelectScopeDialog();
                break;
            case R.id.ll_end_load_unloading_shipping_area://意向卸货发运范围
                showSelectScopeendDialog();
                break;
            // The current ids go to the page, and the selection returns under
            // REQUEST_CODE_SELECT_GOODS.
            case R.id.ll_start_load_intentional: //意向货品
                PageManager.openSelectIntentionGoods(mContext, REQUEST_CODE_SELECT_GOODS, intentionIds);
                break;
            // The current entries go to the page, and the selection returns under
            // REQUEST_CODE_SELECT_DIRECTION.
            case R.id.ll_start_load_transport_direction: // 运输航向
                PageManager.openTransport(mContext, DictCode.Direction, directionList, REQUEST_CODE_SELECT_DIRECTION);
                break;
            case R.id.btn_start_load_confirm:
                startSolicitation(); //发布船期
                break;
        }
    }

    /**
     * If the dictionary has not loaded, this only starts the fetch and shows nothing, so the user
     * must tap again once it arrives. Re-putting the none entry on every pass keeps it as the
     * first key, because LinkedHashMap keeps a key's original position on re-insert. Items sharing
     * a name collapse into one entry carrying the last value.
     */
    private void showSelectScopeDialog() {
        if (dictEntityList == null) {
            requestShipClass();
        } else {
            BottomListDialog<String> dialog = new BottomListDialog<>(this);
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            for (int i = 0; i < dictEntityList.size(); i++) {
                DictListRspEntity.DictEntity entity = dictEntityList.get(i);
                String itemValue = entity.getItemValue();
                linkedHashMap.put("不选", "");
                linkedHashMap.put(entity.getItemName(), itemValue);
            }
            dialog.setItems(linkedHashMap, new BottomListDialog.OnItemClickListener<String>() {
                @Override
                public void onItemChosen(int pos, String key, String data) {
                    // The key is the displayed name and data its item value; choosing the none
                    // entry stores "".
                    tvStartLoadShippingRange.setText(key);
                    shippingRangeStart = data;
                }
            });
            dialog.show();
        }

    }

    /**
     * Mirror of showSelectScopeDialog that writes the unloading range label and shippingRangeEnd.
     */
    private void showSelectScopeendDialog() {
        if (dictEntityList == null) {
            requestShipClass();
        } else {
            BottomListDialog<String> dialog = new BottomListDialog<>(this);
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            for (int i = 0; i < dictEntityList.size(); i++) {
                DictListRspEntity.DictEntity entity = dictEntityList.get(i);
                String itemValue = entity.getItemValue();
                linkedHashMap.put("不选", "");
                linkedHashMap.put(entity.getItemName(), itemValue);
            }
            dialog.setItems(linkedHashMap, new BottomListDialog.OnItemClickListener<String>() {
                @Override
                public void onItemChosen(int pos, String key, String data) {
                    tvEndLoadUnloadingShippingArea.setText(key);
                    shippingRangeEnd = data;
                }
            });
            dialog.show();
        }
    }


    /**
     * The picker opens at the stored start date. Its listener stores the month 1-based, formats
     * the string, clears the end label and moves the end-picker fields to the new start date, so
     * the end picker opens there.
     */
    private void selectLoadDate() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
                emptyDateStart = DateUtils.formatYmd(year, month, dayOfMonth);
                tvStartLoadEmptyDateStart.setText(emptyDateStart);
                tvStartLoadEmptyDateEnd.setText("");
                endYear = mYear;
                endMonth = mMonth;
                endDay = mDay;

            }
        }, mYear, mMonth - 1, mDay);
        // Subtracting a second keeps today selectable while blocking earlier days.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * The end picker opens at the end-picker fields, and its minimum is the chosen start date,
     * e.g. mMonth 3 is set as Calendar month 2.
     */
    private void selectLoadDateEnd() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                endYear = year;
                endMonth = month + 1;
                endDay = dayOfMonth;
                emptyDateEnd = DateUtils.formatYmd(year, month, dayOfMonth);
                tvStartLoadEmptyDateEnd.setText(emptyDateEnd);
            }
        }, endYear, endMonth - 1, endDay);
        // Calendar.set changes only year, month and day, so the minimum carries the current time
        // of day on the start date.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(mYear, mMonth - 1, mDay);
        datePickerDialog.getDatePicker().setMinDate(mCalendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Reads ports from the cache that initPortList fills, which never sets the field itself. If
     * nothing is cached yet, the method returns without a dialog. The selected positions describe
     * a path: the first indexes the top list and each next one indexes getChildrens(), e.g. [2, 0]
     * picks the first child of the third top port.
     */
    private void showSelectPortDialog() {
        if (portEntityList == null) {
            portEntityList = DataCacheUtils.loadList(mContext, PortEntity.class);
            if (portEntityList == null) {
                return;
            }
        }
        MultistageDialog dialog = new MultistageDialog();
        dialog.setTitle("选择空船港");
        dialog.setOnSelectedListener(new MultistageDialog.OnSelectedListener() {
            @Override
            public void onSelectionFinished(List<Integer> positionList) {
                portEntity = portEntityList.get(positionList.get(0));
                for (int i = 1; i < positionList.size(); i++) {
                    portEntity = portEntity.getChildrens().get(positionList.get(i));
                }
                tvStartLoadSelectPort.setText(portEntity.getPortName());
            }
        });
        // The list is copied to an array because the dialog takes its items as an array.
        dialog.setItems(portEntityList.toArray(new PortEntity[0])).show(getSupportFragmentManager(), "");
    }

    /**
     * Same lazy cache load and position-path walk as the port dialog, except category children
     * come back as an array. requestCode decides which of the three slots and labels the choice
     * fills.
     */
    private void showselectBoardGoodsDialog(final int requestCode) {
        if (goodsCategoryEntityList == null) {
            goodsCategoryEntityList = DataCacheUtils.loadList(mContext, GoodsCategoryListRspEntity.GoodsCategoryEntity.class);
            if (goodsCategoryEntityList == null) {
                return;
            }
        }
        MultistageDialog dialog = new MultistageDialog();
        dialog.setTitle("选择上载商品");
        dialog.setOnSelectedListener(new MultistageDialog.OnSelectedListener() {
            @Override
            public void onSelectionFinished(List<Integer> positionList) {
                switch (requestCode) {
                    case UP_GOODS_FIRST:
                        goodsCategoryEntityBoardFirst = goodsCategoryEntityList.get(positionList.get(0));
                        for (int i = 1; i < positionList.size(); i++) {
                            goodsCategoryEntityBoardFirst = goodsCategoryEntityBoardFirst.getChildrens()[positionList.get(i)];
                        }
                        tvStartLoadOnBoardGoodsFirst.setText(goodsCategoryEntityBoardFirst.getCategoryName());
                        break;
                    case UP_GOODS_SECOND:
                        goodsCategoryEntityBoardSecond = goodsCategoryEntityList.get(positionList.get(0));
                        for (int i = 1; i < positionList.size(); i++) {
                            goodsCategoryEntityBoardSecond = goodsCategoryEntityBoardSecond.getChildrens()[positionList.get(i)];
                        }
                        tvStartLoadOnBoardGoodsSecond.setText(goodsCategoryEntityBoardSecond.getCategoryName());
                        break;
                    case UP_GOODS_THIRD:
                        goodsCategoryEntityBoardThird = goodsCategoryEntityList.get(positionList.get(0));
                        for (int i = 1; i < positionList.size(); i++) {
                            goodsCategoryEntityBoardThird = goodsCategoryEntityBoardThird.getChildrens()[positionList.get(i)];
                        }
                        tvStartLoadOnBoardGoodsThird.setText(goodsCategoryEntityBoardThird.getCategoryName());
                        break;
                }
            }
        });
        // The tag passed to the fragment manager is an empty string.
        dialog.setItems(goodsCategoryEntityList.toArray(new GoodsCategoryListRspEntity.GoodsCategoryEntity[0])).show(getSupportFragmentManager(), "");
    }

    /**
     * Builds a blocking notice of the form 请补充完整 + field + 信息后, then a line break and 再次发布;
     * confirm only closes it, and outside taps cannot cancel it.
     */
    private void showNoticeDialog(String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("发布确认");
        builder.setMessage("请补充完整" + content + "信息后" + "\n" + "再次发布");
        builder.setPositiveButton(R.string.bottom_dialog_confirm, null);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Validates in a fixed order and shows only the first failure: ship name, both amounts, port,
     * both dates, date order, intended goods, direction label, amount order, publicity, assigned
     * companies. The request is sent only when all pass.
     */
    private void startSolicitation() {
        // 意向装货量
        intentionStart = etStartLoadIntentionalAmountMin.getText().toString();
        intentionEnd = etStartLoadIntentionalAmountMax.getText().toString();
        // 船名
        shipName = tvStartLoadShipName.getText().toString();
        if (TextUtils.isEmpty(shipName)) {
            showNoticeDialog("船名");
        } else if (TextUtils.isEmpty(intentionStart) || TextUtils.isEmpty(intentionEnd)) {
            showNoticeDialog("意向装货量");
        } else if (portEntity == null) {
            showNoticeDialog("空船港");
        } else if (TextUtils.isEmpty(emptyDateStart) || TextUtils.isEmpty(emptyDateEnd)) {
            showNoticeDialog("空船期");
        } else {
            if (!TextUtils.isEmpty(emptyDateStart) && !TextUtils.isEmpty(emptyDateEnd)) {
                // The yyyy-M-d pattern accepts one- or two-digit month and day when parsing.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-d");
                Date start = null;
                Date end = null;
                try {
                    start = formatter.parse(emptyDateStart);
                    end = formatter.parse(emptyDateEnd);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Only an end strictly before the start is rejected; equal dates pass. The early
                // return stops submission.
                if (end.getTime() < start.getTime()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("发布确认");
                    builder.setMessage("空船期起始时间不得小于空船期结束时间");
                    builder.setPositiveButton(R.string.bottom_dialog_confirm, null);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(false);
                    return;
                }
            }

            // The direction check reads the label text, not the transport list.
            if (intentionIds.size() < 1) {
                showNoticeDialog("意向货品");
            } else if (TextUtils.isEmpty(tvStartLoadTransportDirection.getText().toString())) {
                showNoticeDialog("运输航向");
            } else if (StringUtils.parseDouble(intentionEnd) < StringUtils.parseDouble(intentionStart)) {
                ToastUtils.showToast(mContext, "意向装货量最大值需大于最小值");
            } else if (publicType < 0) {
                showNoticeDialog("公开方式");
            } else if (publicType == 2 && assignCargoIds.size() < 1) {
                showNoticeDialog("指定货主");
            } else {

                // 装货品Id
                String onBoardIdFirst = "";
                String onBoardNameFirst = "";
                if (goodsCategoryEntityBoardFirst != null) {
                    onBoardIdFirst = goodsCategoryEntityBoardFirst.getId();
                    onBoardNameFirst = goodsCategoryEntityBoardFirst.getCategoryName();
                }
                String onBoardIdSecond = "";
                String onBoardNameSecond = "";
                if (goodsCategoryEntityBoardSecond != null) {
                    onBoardIdSecond = goodsCategoryEntityBoardSecond.getId();
                    onBoardNameSecond = goodsCategoryEntityBoardSecond.getCategoryName();
                }
                String onBoardIdThird = "";
                String onBoardNameThird = "";
                if (goodsCategoryEntityBoardThird != null) {
                    onBoardIdThird = goodsCategoryEntityBoardThird.getId();
                    onBoardNameThird = goodsCategoryEntityBoardThird.getCategoryName();
                }

                // The progress dialog stays up until one of the two callbacks dismisses it.
                showProgressDialog();
                // Start and end values are passed in end-then-start pairs. The port id string is
                // parsed with a fallback of 0, and both amounts are parsed as doubles.
                RequestManager.requestEditEmptyShip(0, transport, emptyDateEnd, emptyDateStart,
                        StringUtils.parseLong(portEntity.getId(), 0), shipEmptyId,
                        StringUtils.parseDouble(intentionEnd),
                        StringUtils.parseDouble(intentionStart),
                        intentionIds, shippingRangeEnd, shippingRangeStart,
                        onBoardIdFirst, onBoardIdSecond, onBoardIdThird,
                        onBoardNameFirst, onBoardNameSecond, onBoardNameThird,
                        assignCargoIds, publicType, shipId, shipName,new HttpRequestCallBack() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissProgressDialog();
                        // A null body dismisses the progress dialog but leaves the screen open
                        // without a message.
                        if (baseEntity != null) {
                            ToastUtils.showToast(mContext, "揽货成功");
                            finish();
                        }


                    }


                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        dismissProgressDialog();
                        LogUtils.logError(errorMsg);
                    }
                });
            }
        }

    }

    /**
     * Stores the fetched ports only in DataCacheUtils; showSelectPortDialog reads them on its
     * first open. An empty or missing list is not saved, so any earlier cache remains.
     */
    private void initPortList() {
        RequestManager.getAllAnon(new SimpleHttpCallback<PortListRspEntity>(mContext) {
            @Override
            public void success(PortListRspEntity baseEntity) {
                if (baseEntity != null) {
                    List<PortEntity> portEntityList = baseEntity.getPortListEntity();
                    if (portEntityList != null && !portEntityList.isEmpty()) {
                        DataCacheUtils.saveList(mContext, portEntityList);
                    }
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                LogUtils.logError(errorMsg);
            }
        });
    }

    /**
     * Sets the field directly as well as caching it. An empty response list still replaces the
     * field, so the dialog's cache fallback is then skipped.
     */
    private void initGoodsCategoryList() {
        RequestManager.getGoodsCategoryList(new SimpleHttpCallback<GoodsCategoryListRspEntity>(mContext) {
            @Override
            public void success(GoodsCategoryListRspEntity baseEntity) {
                if (baseEntity != null) {
                    goodsCategoryEntityList = baseEntity.getGoodsCategoryList();
                    if (goodsCategoryEntityList != null && !goodsCategoryEntityList.isEmpty()) {
                        DataCacheUtils.saveList(mContext, goodsCategoryEntityList);
                    }
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                LogUtils.logError(errorMsg);
            }
        });

    }




    /**
     * Only RESULT_OK results are applied; a cancelled page leaves state and labels untouched. The
     * superclass is called afterwards in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_GOODS:
                    // The extras keys must match what the intended goods page puts in its result;
                    // the names only rebuild the comma-joined label.
                    intentionIds = (ArrayList<Long>) data.getSerializableExtra("ids");
                    intentionNames = (ArrayList<String>)data.getSerializableExtra("names");
                    StringBuffer sb = new StringBuffer();
                    for (String s : intentionNames){
                        sb.append(s);
                        sb.append(",");
                    }
                    tvStartLoadIntentional.setText(sb.length()>0?sb.deleteCharAt(sb.length()-1):"");
                    break;
                case REQUEST_CODE_ASSIGN_CARGO:
                    // The label follows the returned count, e.g. an empty list shows the
                    // no-company text.
                    assignCargoIds = (ArrayList<Long>) data.getSerializableExtra("companyIds");
                    if (assignCargoIds.size() < 1) {
                        tvStartLoadAssignCargo.setText("未指定公司");
                    } else {
                        tvStartLoadAssignCargo.setText("共指定" + assignCargoIds.size() + "家公司");
                    }

                    break;
                case REQUEST_CODE_SELECT_DIRECTION:
                    // An empty returned list replaces directionList but keeps the old label and
                    // transport values. A non-empty one rebuilds both, and each item value must
                    // parse as an integer.
                    directionList = (ArrayList<DictListRspEntity.DictEntity>) data.getSerializableExtra("response_to_item_value");
                    if (directionList.size() > 0) {
                        StringBuffer result = new StringBuffer();
                        for (int x = 0; x < directionList.size(); x++) {
                            result.append(directionList.get(x).getItemName()).append(",");
                        }

                        if (result.toString().endsWith(",")) {
                            result = result.delete(result.length() - 1, result.length());
                        }
                        tvStartLoadTransportDirection.setText(result);
                        transport.clear();
                        for (int x = 0; x < directionList.size(); x++) {
                            transport.add(Integer.valueOf(directionList.get(x).getItemValue()));
                        }
                    }
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 请求船级（意向装货量）
     */

    private void requestShipClass() {
        // Success both caches the items and stores them for the range dialogs. Errors are ignored,
        // so dictEntityList stays null and each range tap retries the fetch.
        DictManager.getInstance().fetchDictItems(mContext, DictCode.IntentionLoad, new SimpleHttpCallback<DictListRspEntity>(mContext) {
            @Override
            public void success(DictListRspEntity rspEntity) {
                dictEntityList = rspEntity.getDictEntityList();
                DataCacheUtils.saveList(mContext, dictEntityList);
            }

            @Override
            public void error(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Joins item values with commas and trims the last one, e.g. "1" and "3" give "1,3"; null or
     * an empty list gives "".
     */
    private String processDictList(List<DictListRspEntity.DictEntity> dictEntityList) {
        if (dictEntityList == null) {
            return "";
        } else {
            StringBuffer result = new StringBuffer();
            for (DictListRspEntity.DictEntity entity : dictEntityList) {
                result.append(entity.getItemValue()).append(",");
            }
            if (result.toString().endsWith(",")) {
                result = result.delete(result.length() - 1, result.length());
            }
            return result.toString();
        }
    }

    /**
     * Same join over category ids, e.g. ids "5" and "9" give "5,9"; null gives "".
     */
    private String processGoodsIdList(List<GoodsCategoryListRspEntity.GoodsCategoryEntity> goodsCategoryEntityList) {
        if (goodsCategoryEntityList == null) {
            return "";
        } else {
            StringBuffer result = new StringBuffer();
            for (GoodsCategoryListRspEntity.GoodsCategoryEntity entity : goodsCategoryEntityList) {
                result.append(entity.getId()).append(",");

            }
            if (result.toString().endsWith(",")) {
                result = result.delete(result.length() - 1, result.length());
            }
            return result.toString();
        }
    }
}
