/*
 * Shows one empty-ship listing and the ship behind it. initView reads the ship id and empty-ship
 * id from the launching intent. initData sends both in one request, and on success the schedule
 * section is filled from the empty-ship detail and the ship section from the ship record. Tapping
 * the ship-details area opens the ship page for the same ship id. stringFilter is a static helper
 * that strips punctuation from text.
 */
package com.galtedex.ship_owner.ui.activity.schedule;

import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.schedule.ShipEmptyDetailBean;
import com.galtedex.ship_owner.entity.schedule.ShipMentInfoRspEntity;
import com.galtedex.ship_owner.entity.schedule.ShipVoBean;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 船期详情页
 */
public class ScheduleDetailsActivity extends BaseActivity {
    /**
     * Intent extra keys read in initView; launchers put the two long ids under them.
     */
    public static final String SHIP_EMPTY_ID="ship_empty_id";
    public static final String SHIP_ID="shipId";
    /**
     * 空船详情
     */
    private ShipEmptyDetailBean cargoShipEmptyDetailBean;
    /**
     * Kept from the last successful response, and set only when that part of it was non-null.
     */
    private ShipVoBean shipVoBean;
    private String shipClassName;
    /**
     * 船舶id
     */
    private long shipId;
    /**
     * 空船备货的id
     */
    private long shipEmptyId;
    @BindView(R.id.ship_ment_ship_name)
    TextView shipMentShipName;
    @BindView(R.id.ship_ment_ship_class)
    TextView shipMentShipClass;
    @BindView(R.id.ship_ment_empty_port)
    TextView shipMentEmptyPort;
    @BindView(R.id.ship_ment_line)
    TextView shipMentLine;
    @BindView(R.id.ship_ment_load_date)
    TextView shipMentLoadDate;
    @BindView(R.id.ship_ment_total)
    TextView shipMentTotal;
    @BindView(R.id.other_goods)
    TextView otherGoods;
    @BindView(R.id.other_Intentional_goods)
    TextView otherIntentionalGoods;
    @BindView(R.id.other_pretend)
    TextView otherPretend;
    @BindView(R.id.other_discharge)
    TextView otherDischarge;
    @BindView(R.id.tv_ship_long)
    TextView tvShipLong;
    @BindView(R.id.tv_ship_width)
    TextView tvShipWidth;
    @BindView(R.id.tv_ship_create_time)
    TextView tvShipCreateTime;
    @BindView(R.id.tv_ship_water)
    TextView tvShipWater;
    @BindView(R.id.tv_ship_total)
    TextView tvShipTotal;
    @BindView(R.id.tv_ship_volume)
    TextView tvShipVolume;
    @BindView(R.id.item_shipment_total_storage)
    TextView itemShipMEntTotalStorage;
    @BindView(R.id.item_shipment_ship_grade)
    TextView itemShipMentshipGrade;
    @BindView(R.id.tv_ship_grade)
    RatingBar tvShipGrade;
    @BindView(R.id.item_shipment_type_of_ship)
    TextView itemShipmentTypeOfShip;
    @BindView(R.id.item_shipment_ship_navigation_area)
    TextView itemShipmenShipNavigationArea;
    @BindView(R.id.relative_ship_details)
    RelativeLayout relativeShipDetails;
    /**
     * This title bar id belongs to the common library's resources, not this module's.
     */
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schedule_details;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("船期详情");
        mytitlebar.setFinishActivity(this);
        // When these extras are absent, both ids stay 0: shipId is sent as 0 and shipEmptyId is
        // left out.
        shipId = getIntent().getLongExtra(SHIP_ID, 0);
        shipEmptyId = getIntent().getLongExtra(SHIP_EMPTY_ID, 0);
    }

    @Override
    protected void initData() {
        // The request uses shipId and shipEmptyId as set in initView; if this ran first, both
        // would still be 0.
        getShipMentDetails();
    }

    /**
     * 获取空船备货详情
     */
    private void getShipMentDetails() {
        // Both ids go into one request whose response carries the empty-ship detail and the ship
        // record together.
        RequestManager.getShipMentDetails(shipId, shipEmptyId, new HttpRequestCallBack<ShipMentInfoRspEntity>() {

            @Override
            public void onSuccess(ShipMentInfoRspEntity shipMentEntity) {
                // Each setter checks its own part for null, so a response missing one part still
                // fills the other section.
                setShipMent(shipMentEntity.getShipEmptyDetail());
                setShipVo(shipMentEntity.getShipVo());
            }

            @Override
            public void onError(int errorType, String errorMsg) {
            }
        });
    }

    /**
     * Fills the schedule section; values are written only when non-empty, so a blank value keeps
     * the layout's text.
     */
    private void setShipMent(ShipEmptyDetailBean cargoShipEmptyDetailBean) {
        if (cargoShipEmptyDetailBean != null) {
            this.cargoShipEmptyDetailBean = cargoShipEmptyDetailBean;
            if (!TextUtils.isEmpty(cargoShipEmptyDetailBean.getShipName())) {
                shipMentShipName.setText(cargoShipEmptyDetailBean.getShipName());
            }
            if (!TextUtils.isEmpty(cargoShipEmptyDetailBean.getEmptyPortName())) {
                shipMentEmptyPort.setText(cargoShipEmptyDetailBean.getEmptyPortName());
            }
            List<String> list = cargoShipEmptyDetailBean.getDirectionNames();
            // An empty list prints as "[]", which the filter reduces to "" so the route text is
            // left unset.
            String s = stringFilter(list.toString());
            if (!TextUtils.isEmpty(s)) {
                shipMentLine.setText(s);
            }
            // The date span is shown only when both ends exist, written as start, then 至, then
            // end.
            if (!TextUtils.isEmpty(cargoShipEmptyDetailBean.getEmptyDateStart()) && !TextUtils.isEmpty(cargoShipEmptyDetailBean.getEmptyDateEnd())) {
                shipMentLoadDate.setText(cargoShipEmptyDetailBean.getEmptyDateStart() + "至" + cargoShipEmptyDetailBean.getEmptyDateEnd());
            }
            if (!TextUtils.isEmpty(cargoShipEmptyDetailBean.getIntentionLoadStart()) && !TextUtils.isEmpty(cargoShipEmptyDetailBean.getIntentionLoadEnd())) {
                // The intended load range is written as start─end followed by 吨, only when both
                // bounds are present.
                shipMentTotal.setText(cargoShipEmptyDetailBean.getIntentionLoadStart() + "─" + cargoShipEmptyDetailBean.getIntentionLoadEnd() + "吨");
            }
            if (!TextUtils.isEmpty(cargoShipEmptyDetailBean.getIntentionMaterialCategoryNames())) {
                otherIntentionalGoods.setText(cargoShipEmptyDetailBean.getIntentionMaterialCategoryNames());
            }
            String goodsF = cargoShipEmptyDetailBean.getLatestMaterialCategoryNameF();
            String goodsS = cargoShipEmptyDetailBean.getLatestMaterialCategoryNameS();
            String goodsT = cargoShipEmptyDetailBean.getLatestMaterialCategoryNameT();
            // Up to three recent cargo names are joined by 、 in the order F, S, T; a gap stops the
            // chain. For example, F and T without S shows F alone, and an empty F shows nothing.
            if (!TextUtils.isEmpty(goodsF) && !TextUtils.isEmpty(goodsS) && !TextUtils.isEmpty(goodsT)) {
                otherGoods.setText(goodsF + "、" + goodsS + "、" + goodsT);
            } else if (!TextUtils.isEmpty(goodsF) && !TextUtils.isEmpty(goodsS)) {
                otherGoods.setText(goodsF + "、" + goodsS);
            } else if (!TextUtils.isEmpty(goodsF)) {
                otherGoods.setText(goodsF);
            }
            if (!TextUtils.isEmpty(cargoShipEmptyDetailBean.getIntentionRangeStartStr())) {
                otherPretend.setText(cargoShipEmptyDetailBean.getIntentionRangeStartStr());
            }
            if (!TextUtils.isEmpty(cargoShipEmptyDetailBean.getIntentionRangeEndStr())) {
                otherDischarge.setText(cargoShipEmptyDetailBean.getIntentionRangeEndStr());
            }
        }
    }

    /**
     * Fills the ship section; unlike setShipMent, the basic figures are written without checks,
     * with a unit appended, so a length of 98 shows as 98米.
     */
    private void setShipVo(ShipVoBean shipVo) {
        if (shipVo != null) {
            this.shipVoBean = shipVo;
            tvShipLong.setText(shipVo.getShipLength() + "米");
            tvShipWidth.setText(shipVo.getShipWidth() + "米");
            tvShipCreateTime.setText(shipVo.getShipBuildTime());
            tvShipWater.setText(shipVo.getLoadDraught() + "米");
            tvShipTotal.setText(shipVo.getReferTonnage() + "吨");
            itemShipmentTypeOfShip.setText(shipVo.getShipClassName());
            itemShipmenShipNavigationArea.setText(shipVo.getShipJobAreaName());
            // The storage value and its label are shown together when a value exists, and both are
            // hidden otherwise.
            if (!TextUtils.isEmpty(shipVo.getTotalStorage())) {
                tvShipVolume.setVisibility(View.VISIBLE);
                itemShipMEntTotalStorage.setVisibility(View.VISIBLE);
                tvShipVolume.setText(shipVo.getTotalStorage());
            } else {
                itemShipMEntTotalStorage.setVisibility(View.GONE);
                tvShipVolume.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(String.valueOf(shipVo.getLevel()))) {
                tvShipGrade.setVisibility(View.VISIBLE);
                itemShipMentshipGrade.setVisibility(View.VISIBLE);
                tvShipGrade.setRating(shipVo.getLevel());
            } else {
                tvShipGrade.setVisibility(View.GONE);
                itemShipMentshipGrade.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.relative_ship_details})
    public void onViewClicked(View view) {
        // Only the ship-details area is bound by @OnClick, so any other id falls through to
        // default.
        switch (view.getId()) {
            case R.id.relative_ship_details:
                // Uses the shipId read from the intent, so this works whether or not the response
                // has arrived.
                PageManager.openShipDetails(mContext, shipId,false);
                break;
            default:
                break;
        }
    }

    //替换特殊字符
    public static String stringFilter(String str) {
        // Each listed mark, ASCII or full-width, is deleted one character at a time; spaces are
        // not in the class.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        // For example "[A, B]" becomes "A B": the brackets and comma go, the inner space stays,
        // and trim removes only the outer spaces.
        return m.replaceAll("").trim();
    }

}
