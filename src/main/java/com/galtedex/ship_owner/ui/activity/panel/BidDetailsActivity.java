/*
 * Shows the details of one bid, looked up by the id passed in the launching intent under
 * BID_ID_EXTRA and reachable through the route /material/bidDetail. initData stores that id and
 * calls loadBidDetail. In the success callback, bindShipInfo and bindBidInfo fill the header and
 * the main bid fields, and bindDetailInfo fills the supplementary rows. The callback then hides
 * the whole supplementary block when every supplementary value view still reads "-". The views are
 * bound by ButterKnife, and a click on tv_more opens or closes the lower content area, with the
 * current state kept in expandState.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.currency.BidLogBasicInfoEntity;
import com.galtedex.ship_owner.entity.panel.BidLogDetailInfoEntity;
import com.galtedex.ship_owner.entity.panel.BidLogRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;

@Route(path = "/material/bidDetail")
public class BidDetailsActivity extends BaseActivity {
    /**
     * Intent extra key for the bid id; initData reads it with getStringExtra, so a launch without
     * it leaves bidId null and that null is passed to the request.
     */
    public final static String BID_ID_EXTRA = "bidId";

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_bid_company_name)
    TextView tvBidCompanyName;
    @BindView(R.id.tv_managment_ship_icon)
    TextView tvManagementShipIcon;
    @BindView(R.id.tv_partner_ship_icon)
    TextView tvPartnerShipIcon;
    @BindView(R.id.tv_myself_ship_icon)
    TextView tvMyselfShipIcon;
    @BindView(R.id.tv_item_negotiation_not_goods)
    TextView tvItemNegotiationNotGoods;
    @BindView(R.id.tv_panel_details_measure_type)
    TextView tvPanelDetailsMeasuerType;
    @BindView(R.id.bid_details_rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.bid_details_bid_num)
    TextView bidDetailsBidNum;
    @BindView(R.id.bid_details_price_unit)
    TextView bidDetailsPriceUnit;
    @BindView(R.id.bid_details_price)
    TextView bidDetailsPrice;
    @BindView(R.id.ll_two_port)
    LinearLayout LlTwoPort;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.down_img)
    ImageView downImg;
    @BindView(R.id.line_content_down)
    View lineContentDown;
    @BindView(R.id.bid_details_invoice_type)
    TextView bidDetailsInvoiceType;
    @BindView(R.id.tv_bid_details_from_port_name)
    TextView tvBidDetailsFromPortName;
    @BindView(R.id.tv_bid_details_from_wharf_name)
    TextView tvBidDetailsFromWharfName;
    @BindView(R.id.tv_bid_details_to_port_name_f)
    TextView tvBidDetailsToPortNameF;
    @BindView(R.id.tv_bid_details_to_wharf_name_f)
    TextView tvBidDetailsToWharfNameF;
    @BindView(R.id.tv_bid_details_to_port_name_s)
    TextView tvBidDetailsToPortNameS;
    @BindView(R.id.tv_bid_details_to_wharf_name_s)
    TextView tvBidDetailsToWharfNameS;
    @BindView(R.id.ll_three_port)
    LinearLayout LlThreePort;
    @BindView(R.id.tv_bid_details_to_port_t)
    TextView tvBidDetailsToPortNameT;
    @BindView(R.id.tv_bid_details_to_wharf_t)
    TextView tvBidDetailsToWharfT;
    @BindView(R.id.tv_bid_details_load_date)
    TextView tvBidDetailsLoadDate;
    @BindView(R.id.tv_bid_details_total)
    TextView tvBidDetailsTotal;
    @BindView(R.id.tv_bid_details_loss)
    TextView tvBidDetailsLoss;
    @BindView(R.id.tv_bid_details_latest_material_category_names)
    TextView tvBidDetailsLatestMaterialCategoryNames;
    @BindView(R.id.tv_bid_details_comments)
    TextView tvBidDetailsComments;
    @BindView(R.id.ll_cargo_comments)
    LinearLayout LlCargoComments;
    @BindView(R.id.tv_bid_details_cargo_comments)
    TextView tvBidDetailsCargoComments;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.linear_design)
    LinearLayout linearDesign;
    @BindView(R.id.tv_panel_details_down_design)
    TextView tvPanelDetailsDownDesign;
    @BindView(R.id.linear_payment)
    LinearLayout linearPayment;
    @BindView(R.id.tv_panel_details_down_payment)
    TextView tvPanelDetailsDownPayment;
    @BindView(R.id.linear_loading)
    LinearLayout linearLoading;
    @BindView(R.id.tv_panel_details_down_loading)
    TextView tvPanelDetailsDownLoading;
    @BindView(R.id.linear_port_fee_pay_by_name)
    LinearLayout linearPortFeePayByName;
    @BindView(R.id.tv_panel_details_down_portFeePayByName)
    TextView tvPanelDetailsDownPortFeePayByName;
    @BindView(R.id.linear_demurrage_fee)
    LinearLayout linearDemurrageFee;
    @BindView(R.id.tv_panel_details_down_demurrage_fee)
    TextView tvPanelDetailsDownDemurrageFee;
    @BindView(R.id.linear_two_port_hour)
    LinearLayout linearTwoPortHour;
    @BindView(R.id.tv_panel_details_down_two_port_hour)
    TextView tvPanelDetailsDownTwoPortHour;
    @BindView(R.id.linear_ship_oil_pollution_pay_by_name)
    LinearLayout linearShipOilPollutionPayByName;
    @BindView(R.id.tv_panel_details_down_ship_oil_pollution_pay_by_name)
    TextView tvPanelDetailsDownShipOilPollutionPayByName;
    @BindView(R.id.linear_from_sampling_model_name)
    LinearLayout linearFromSamplingModelName;
    @BindView(R.id.tv_panel_details_down_from_sampling_model_name)
    TextView tvPanelDetailsDownFromSamplingModelName;
    @BindView(R.id.linear_to_sampling_model_name)
    LinearLayout linearToSamplingModelName;
    @BindView(R.id.tv_panel_details_down_to_sampling_model_name)
    TextView tvPanelDetailsDownToSamplingModelName;
    @BindView(R.id.linear_details_bid)
    LinearLayout linearDetailsBid;
    @BindView(R.id.linear_look_more)
    LinearLayout linearLookMore;
    @BindView(R.id.tv_content_down)
    LinearLayout tvContentDown;
    @BindView(R.id.bid_tv_content_up)
    LinearLayout bidTvContentUp;
    private String bidId;

    /**
     * Tracks the state of the lower content area: 2 means it is shown (the next click hides it),
     * and 1 means it is hidden (the next click shows it). It starts at 2, so the first click
     * collapses the area. A value other than 1 or 2 would make onViewClicked do nothing.
     */
    private int expandState = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_details;
    }

    @Override
    protected void initData() {
        // Must be set before loadBidDetail runs, because the request reads this field rather than
        // taking the id as a parameter.
        bidId = getIntent().getStringExtra(BID_ID_EXTRA);
        loadBidDetail();
    }

    @Override
    protected void initView() {
        // The title reads "Bid details".
        mytitlebar.setTitle("报价详情");
        mytitlebar.setFinishActivity(this);
    }


    @OnClick(R.id.tv_more)
    public void onViewClicked() {
        if (expandState == 1) {
            tvContentDown.setVisibility(View.VISIBLE);//向上弹出view
            downImg.setImageResource(R.mipmap.up_arrow);
            lineContentDown.setVisibility(View.VISIBLE);
            tvMore.setText("收起更多");
            expandState = 2;
        } else if (expandState == 2) {
            tvContentDown.setVisibility(View.GONE);
            downImg.setImageResource(R.mipmap.down_arrow);
            lineContentDown.setVisibility(View.GONE);
            tvMore.setText("查看更多");
            expandState = 1;
        }
    }

    /**
     * Sends one request for the bid id and binds the response only inside success. The three bind
     * methods run in a fixed order, and the emptiness check after them reads the texts that
     * bindDetailInfo has just written.
     */
    private void loadBidDetail() {
        RequestManager.getBidLogDetail(bidId, new SimpleHttpCallback<BidLogRspEntity>(mContext) {
            @Override
            public void success(BidLogRspEntity entity) {
                // bindShipInfo checks for null itself, but bindBidInfo dereferences its argument
                // without a check, so the null guard on the next line is what keeps it from
                // receiving a missing basic info.
                bindShipInfo(entity.getBasicInfo());
                if (entity.getBasicInfo() != null) bindBidInfo(entity.getBasicInfo());
                // When the detail info is null, bindDetailInfo returns at once, so no row text
                // changes, and the "-" check below then decides visibility from whatever text the
                // views already held.
                bindDetailInfo(entity.getDetailInfo());
//                "补充说明"所有数据为空时不展示更多内容区域；
                if (tvPanelDetailsDownDesign.getText().toString().equals("-") &&
                        tvPanelDetailsDownPayment.getText().toString().equals("-") &&
                        tvPanelDetailsDownLoading.getText().toString().equals("-") &&
                        tvPanelDetailsDownPortFeePayByName.getText().toString().equals("-") &&
                        tvPanelDetailsDownDemurrageFee.getText().toString().equals("-") &&
                        tvPanelDetailsDownTwoPortHour.getText().toString().equals("-") &&
                        tvPanelDetailsDownShipOilPollutionPayByName.getText().toString().equals("-") &&
                        tvPanelDetailsDownFromSamplingModelName.getText().toString().equals("-") &&
                        tvPanelDetailsDownToSamplingModelName.getText().toString().equals("-")) {
                    // The check compares text, not row visibility. A row hidden by bindDetailInfo
                    // keeps its earlier text, so it still counts as empty when that text is "-".
                    // For example, if only a density of "1.2" arrives, the design text becomes
                    // "1.2吨/立方米", one comparison fails, and the block stays visible.
                    linearDetailsBid.setVisibility(View.GONE);
                } else {
                    linearDetailsBid.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Each supplementary row is shown only when the values it needs are non-empty. Otherwise it is
     * set to GONE and its text view is left untouched, which is what the "-" check in
     * loadBidDetail relies on.
     */
    private void bindDetailInfo(BidLogDetailInfoEntity entity) {
        if (entity == null) {
            return;
        }
        if (!TextUtils.isEmpty(entity.getDensity())) {
            linearDesign.setVisibility(View.VISIBLE);
            // Appends the unit "tonnes per cubic metre", e.g. "1.2" becomes "1.2吨/立方米".
            tvPanelDetailsDownDesign.setText(entity.getDensity() + "吨/立方米");
        } else {
            linearDesign.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(entity.getPaymentTypeName())) {
            linearPayment.setVisibility(View.VISIBLE);
            tvPanelDetailsDownPayment.setText(entity.getPaymentTypeName());
        } else {
            linearPayment.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(entity.getShipmentDate()) && !TextUtils.isEmpty(String.valueOf(entity.getShipmentDateRangeDay()))) {
            linearLoading.setVisibility(View.VISIBLE);
            // Renders as date, then " ± ", then the range, then "天" (days), e.g. "2020-05-01 ± 3天"
            // for a date string and a range of 3.
            tvPanelDetailsDownLoading.setText(entity.getShipmentDate() + " ± " + entity.getShipmentDateRangeDay() + "天");
        } else {
            linearLoading.setVisibility(View.GONE);
        }
        // Needs both the payer name and the amount. The text is the name, two spaces, the fee and
        // "元" (yuan).
        if (!TextUtils.isEmpty(entity.getPortFeePayByName()) && !TextUtils.isEmpty(entity.getPortFee())) {
            linearPortFeePayByName.setVisibility(View.VISIBLE);
            tvPanelDetailsDownPortFeePayByName.setText(entity.getPortFeePayByName() + "  " + entity.getPortFee() + "元");
        } else {
            linearPortFeePayByName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(entity.getDemurrageFee()) && !TextUtils.isEmpty(entity.getDemurrageTypeName())) {
            linearDemurrageFee.setVisibility(View.VISIBLE);
            // The fee and the demurrage type name are joined with no separator.
            tvPanelDetailsDownDemurrageFee.setText(entity.getDemurrageFee() + entity.getDemurrageTypeName());
        } else {
            linearDemurrageFee.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(entity.getTwoPortHour())) {
            linearTwoPortHour.setVisibility(View.VISIBLE);
            // Appends "小时" (hours) to the two-port time value.
            tvPanelDetailsDownTwoPortHour.setText(entity.getTwoPortHour() + "小时");
        } else {
            linearTwoPortHour.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(entity.getShipOilPollutionPayByName())) {
            linearShipOilPollutionPayByName.setVisibility(View.VISIBLE);
            tvPanelDetailsDownShipOilPollutionPayByName.setText(entity.getShipOilPollutionPayByName());
        } else {
            linearShipOilPollutionPayByName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(entity.getFromSamplingModelName())) {
            linearFromSamplingModelName.setVisibility(View.VISIBLE);
            tvPanelDetailsDownFromSamplingModelName.setText(entity.getFromSamplingModelName());
        } else {
            linearFromSamplingModelName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(entity.getToSamplingModelName())) {
            linearToSamplingModelName.setVisibility(View.VISIBLE);
            tvPanelDetailsDownToSamplingModelName.setText(entity.getToSamplingModelName());
        } else {
            linearToSamplingModelName.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the company name, the cooperation icons, the ship name, the rating and the price. A
     * null entity leaves all of these views as they were. An empty company name clears the text
     * instead of keeping the old value.
     */
    private void bindShipInfo(BidLogBasicInfoEntity entity) {
        if (entity == null) {
            return;
        }
        if (!TextUtils.isEmpty(entity.getShipCompanyName())) {
            tvBidCompanyName.setText(entity.getShipCompanyName());
        } else {
            tvBidCompanyName.setText("");
        }
        // All three icons are hidden first, so only the icons chosen below end up visible. "0"
        // shows the own-ship icon, "1" the management icon, "2" both the management and own-ship
        // icons, and "3" the partner icon. Any other value, or an empty one, shows none.
        tvMyselfShipIcon.setVisibility(View.GONE);
        tvManagementShipIcon.setVisibility(View.GONE);
        tvPartnerShipIcon.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(entity.getCooperType())) {
            if (entity.getCooperType().equals("0")) {
                tvMyselfShipIcon.setVisibility(View.VISIBLE);
            } else if (entity.getCooperType().equals("1")) {
                tvManagementShipIcon.setVisibility(View.VISIBLE);
            } else if (entity.getCooperType().equals("2")) {
                tvManagementShipIcon.setVisibility(View.VISIBLE);
                tvMyselfShipIcon.setVisibility(View.VISIBLE);
            } else if (entity.getCooperType().equals("3")) {
                tvPartnerShipIcon.setVisibility(View.VISIBLE);
            }
        }
        tvMyselfShipIcon.setVisibility(View.GONE);
        tvManagementShipIcon.setVisibility(View.GONE);
        tvPartnerShipIcon.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(entity.getCooperType())) {
            if (entity.getCooperType().equals("0")) {
                tvMyselfShipIcon.setVisibility(View.VISIBLE);
            } else if (entity.getCooperType().equals("1")) {
                tvManagementShipIcon.setVisibility(View.VISIBLE);
            } else if (entity.getCooperType().equals("2")) {
                tvManagementShipIcon.setVisibility(View.VISIBLE);
                tvMyselfShipIcon.setVisibility(View.VISIBLE);
            } else if (entity.getCooperType().equals("3")) {
                tvPartnerShipIcon.setVisibility(View.VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(entity.getShipName())) {
            tvItemNegotiationNotGoods.setText(entity.getShipName());
        } else {
            // With no ship name, the text reads "no ship specified".
            tvItemNegotiationNotGoods.setText("未指定船舶");
        }
        ratingBar.setRating(entity.getLevel());


        // A non-empty price is shown with its unit. An empty price hides the unit and shows
        // "cargo-owner inquiry" in place of a number. bindBidInfo applies the same price rule
        // again afterwards.
        if (!TextUtils.isEmpty(entity.getPrice())) {
            bidDetailsPrice.setText(entity.getPrice());
            bidDetailsPriceUnit.setVisibility(View.VISIBLE);
            bidDetailsPrice.setVisibility(View.VISIBLE);
        } else {
            bidDetailsPriceUnit.setVisibility(View.GONE);
            bidDetailsPrice.setText("货主询价");
        }

    }

    /**
     * Precondition: the entity is non-null, which the caller guarantees. Most fields here are
     * written only when their value is non-empty, so a missing value leaves the view's existing
     * text in place rather than clearing it.
     */
    private void bindBidInfo(BidLogBasicInfoEntity entity) {

        if (!TextUtils.isEmpty(String.valueOf(entity.getBidNum()))) {

            // A bid count of 0 hides the label, 1 reads "first bid", and any other count is
            // printed with "次报价" (bids), e.g. 3 becomes "3次报价".
            if (entity.getBidNum() == 0) {
                bidDetailsBidNum.setVisibility(View.GONE);
            } else if (entity.getBidNum() == 1) {

                bidDetailsBidNum.setText("首次报价");
                bidDetailsBidNum.setVisibility(View.VISIBLE);
            } else {
                bidDetailsBidNum.setVisibility(View.VISIBLE);
                bidDetailsBidNum.setText(entity.getBidNum() + "次报价");
            }
        }

        if (!TextUtils.isEmpty(entity.getLoss())) {
            // Loss is shown per mille, e.g. "3" becomes "3‰".
            tvBidDetailsLoss.setText(entity.getLoss() + "‰");
        }
        if (!TextUtils.isEmpty(entity.getPrice())) {
            bidDetailsPrice.setText(entity.getPrice());
            bidDetailsPriceUnit.setVisibility(View.VISIBLE);
        } else {
            bidDetailsPriceUnit.setVisibility(View.GONE);
            bidDetailsPrice.setText("货主询价");
        }

        if (!TextUtils.isEmpty(String.valueOf(entity.getLevel()))) {
            ratingBar.setRating(entity.getLevel());

        }
        if (!TextUtils.isEmpty(entity.getLoadDateStart()) && !TextUtils.isEmpty(entity.getLoadDateEnd())) {
            // Written only when both ends are present, as start + "至" (to) + end.
            tvBidDetailsLoadDate.setText(entity.getLoadDateStart() + "至" + entity.getLoadDateEnd());
        }

        if (!TextUtils.isEmpty(entity.getTotal()) && !TextUtils.isEmpty(entity.getTotalRange())) {
            // The quantity is in tonnes with a percentage tolerance, e.g. total "1000" and range
            // "5" give "1000吨±5%". If either value is empty, the text is not changed.
            tvBidDetailsTotal.setText(entity.getTotal() + "吨±" + entity.getTotalRange() + "%");
        }

        if (!TextUtils.isEmpty(entity.getMeasureTypeName())) {
            tvPanelDetailsMeasuerType.setText(entity.getMeasureTypeName());
        }
        // Port labels join the port and the area with a hyphen when an area exists, e.g. "A-B",
        // and otherwise show the port alone. This applies to the origin and to all three
        // destinations.
        if (!TextUtils.isEmpty(entity.getFromPortName())) {

            if (!TextUtils.isEmpty(entity.getFromPortAreaName())) {
                tvBidDetailsFromPortName.setText(entity.getFromPortName() + "-" + entity.getFromPortAreaName());
            } else {
                tvBidDetailsFromPortName.setText(entity.getFromPortName());
            }

        }
        if (!TextUtils.isEmpty(entity.getFromWharf())) {
            tvBidDetailsFromWharfName.setText(entity.getFromWharf());
            tvBidDetailsFromWharfName.setVisibility(View.VISIBLE);
        } else {
            tvBidDetailsFromWharfName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(entity.getToPortNameF())) {

            if (!TextUtils.isEmpty(entity.getToPortAreaNameF())) {
                tvBidDetailsToPortNameF.setText(entity.getToPortNameF() + "-" + entity.getToPortAreaNameF());
            } else {
                tvBidDetailsToPortNameF.setText(entity.getToPortNameF());
            }

            // With only one destination, the first wharf is shown by itself, or its view is hidden
            // when the wharf is empty. With several destinations, the unloading quantity in tonnes
            // is added. For example, wharf "W" with total "500" becomes "W(卸货量：500吨)", and total
            // "500" alone becomes "(卸货量：500吨)". In the multi-destination case, an empty total
            // leaves the text unchanged.
            if (TextUtils.isEmpty(entity.getToPortNameS()) && TextUtils.isEmpty(entity.getToPortNameT())) {
                if (!TextUtils.isEmpty(entity.getToWharfF())) {
                    tvBidDetailsToWharfNameF.setText(entity.getToWharfF());
                } else {
                    tvBidDetailsToWharfNameF.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(entity.getToWharfF()) && !TextUtils.isEmpty(entity.getToPortTotalF())) {
                    tvBidDetailsToWharfNameF.setText(entity.getToWharfF() + "(卸货量：" + entity.getToPortTotalF() + "吨)");
                } else if (!TextUtils.isEmpty(entity.getToPortTotalF())) {
                    tvBidDetailsToWharfNameF.setText("(卸货量：" + entity.getToPortTotalF() + "吨)");
                }
            }

        }
        // The second-destination row is visible only when the second port name is non-empty. Its
        // wharf text takes the first match among three cases: wharf plus quantity, quantity only,
        // or wharf only. When both values are empty, the text is left unchanged.
        if (!TextUtils.isEmpty(entity.getToPortNameS())) {

            if (!TextUtils.isEmpty(entity.getToPortAreaNameS())) {
                tvBidDetailsToPortNameS.setText(entity.getToPortNameS() + "-" + entity.getToPortAreaNameS());
            } else {
                tvBidDetailsToPortNameS.setText(entity.getToPortNameS());
            }
            LlTwoPort.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(entity.getToWharfS()) && !TextUtils.isEmpty(entity.getToPortTotalS())) {
                tvBidDetailsToWharfNameS.setText(entity.getToWharfS() + "(卸货量：" + entity.getToPortTotalS() + "吨)");
            } else if (!TextUtils.isEmpty(entity.getToPortTotalS())) {
                tvBidDetailsToWharfNameS.setText("(卸货量：" + entity.getToPortTotalS() + "吨)");
            } else if(!TextUtils.isEmpty(entity.getToWharfS())){
                tvBidDetailsToWharfNameS.setText(entity.getToWharfS() );
            }

        } else {
            LlTwoPort.setVisibility(View.GONE);
        }
        // The third destination follows the same rules as the second, using its own row and
        // fields.
        if (!TextUtils.isEmpty(entity.getToPortNameT())) {

            if (!TextUtils.isEmpty(entity.getToPortAreaNameT())) {
                tvBidDetailsToPortNameT.setText(entity.getToPortNameT() + "-" + entity.getToPortAreaNameT());
            } else {
                tvBidDetailsToPortNameT.setText(entity.getToPortNameT());
            }
            LlThreePort.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(entity.getToWharfT()) && !TextUtils.isEmpty(entity.getToPortTotalT())) {
                tvBidDetailsToWharfT.setText(entity.getToWharfT() + "(卸货量：" + entity.getToPortTotalT() + "吨)");
            } else if (!TextUtils.isEmpty(entity.getToPortTotalT())) {
                tvBidDetailsToWharfT.setText("(卸货量：" + entity.getToPortTotalT() + "吨)");
            } else if(!TextUtils.isEmpty(entity.getToWharfT())){
                tvBidDetailsToWharfT.setText(entity.getToWharfT());
            }

        } else {
            LlThreePort.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(entity.getLatestMaterialCategoryNames())) {
            tvBidDetailsLatestMaterialCategoryNames.setText(entity.getLatestMaterialCategoryNames());
        }
        if (!TextUtils.isEmpty(entity.getComments())) {
            tvBidDetailsComments.setText(entity.getComments());
        }
        // The cargo-owner feedback row appears only when there is feedback text, and it is hidden
        // otherwise.
        if (!TextUtils.isEmpty(entity.getFeedback())) {
            tvBidDetailsCargoComments.setText(entity.getFeedback());
            LlCargoComments.setVisibility(View.VISIBLE);
        } else {
            LlCargoComments.setVisibility(View.GONE);
        }

        // The invoice text needs both names, and it puts the type name first, then four spaces,
        // then the fee name.
        if (!TextUtils.isEmpty(entity.getInvoiceFeeName()) && !TextUtils.isEmpty(entity.getInvoiceTypeName())) {
            bidDetailsInvoiceType.setText(entity.getInvoiceTypeName() + "    " + entity.getInvoiceFeeName());
        }

    }


}
