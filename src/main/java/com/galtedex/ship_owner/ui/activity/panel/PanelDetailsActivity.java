/*
 * Shows the details of one cargo listing, identified by the material id and push id passed in the
 * launching intent. initData reads those ids, initView sets up the title bar and the business-user
 * id list, and onResume calls loadPanelDetail each time the screen comes to the front. When the
 * request succeeds, the callback fills the status badge, the time area, the route (one origin and
 * up to three destinations) and the phone row. It then hands off to showBasicInfo and
 * showDetailInfo, and finally hides the detail block if all nine of its values read "-". The id
 * list filled during a load is read later by the phone row's click handler, and the look-more
 * click toggles the extra content through lookMoreState.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.config.CommonConstants;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.widget.CompanyLevelImgGetter;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.XCFlowLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.currency.PushMaterialBasicInfoEntity;
import com.galtedex.ship_owner.entity.currency.PushMaterialDetailInfoEntity;
import com.galtedex.ship_owner.entity.panel.PanelInfoRspEntity;
import com.galtedex.ship_owner.entity.panel.PhoneEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under the same path that CARGO_DETAILS_ROUTE holds, so callers can open
 * this screen by route and pass the two id extras.
 */
@Route(path = "/material/cargoDetails")
public class PanelDetailsActivity extends BaseActivity {

    /**
     * 物盘id
     */
    private String materialId;
    /**
     * 推送id
     */
    private String pushId;


    /**
     * Intent extra keys read in initData; a caller must use these exact keys, since a missing
     * extra yields null and that null goes straight into the detail request.
     */
    public final static String PUSH_ID_EXTRA = "pushId";
    public final static String MATERIAL_ID_EXTRA = "materialId";
    public final static String CARGO_DETAILS_ROUTE = "/material/cargoDetails";

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.linear_browse)
    LinearLayout linearBrowse;
    LinearLayout linearPanelDetailsLastTime;
    @BindView(R.id.linear_payment)
    LinearLayout linearPayment;
    @BindView(R.id.linear_loading)
    LinearLayout linearLoading;
    @BindView(R.id.linear_port_fee_pay_by_name)
    LinearLayout linearPortFeePayByName;
    @BindView(R.id.linear_demurrage_fee)
    LinearLayout linearDemurrageFee;
    @BindView(R.id.linear_two_port_hour)
    LinearLayout linearTwoPortHour;
    @BindView(R.id.linear_ship_oil_pollution_pay_by_name)
    LinearLayout linearShipOilPollutionPayByName;
    @BindView(R.id.linear_from_sampling_model_name)
    LinearLayout linearFromSamplingModelName;
    @BindView(R.id.linear_to_sampling_model_name)
    LinearLayout linearToSamplingModelName;
    @BindView(R.id.linear_design)
    LinearLayout linearDesign;
    @BindView(R.id.tv_panel_details_time)
    TextView tvPanelDetailsTime;
    @BindView(R.id.tv_panel_details_last_time)
    TextView tvPanelDetailsLastTime;
    @BindView(R.id.line_content_down)
    View lineContentDown;
    @BindView(R.id.tv_panel_details_total)
    TextView tvPanelDetailsTotal;
    @BindView(R.id.tv_panel_details_date)
    TextView tvPanelDetailsDate;
    @BindView(R.id.tv_panel_details_loss)
    TextView tvPanelDetailsLoss;
    @BindView(R.id.tv_panel_details_price)
    TextView tvPanelDetailsPrice;
    @BindView(R.id.tv_panel_details_invoice_type)
    TextView tvPanelDetailsInvoiceType;
    @BindView(R.id.tv_panel_details_down_design)
    TextView tvPanelDetailsDownDesign;
    @BindView(R.id.tv_panel_details_down_payment)
    TextView tvPanelDetailsDownPayment;
    @BindView(R.id.tv_panel_details_down_loading)
    TextView tvPanelDetailsDownLoading;
    @BindView(R.id.tv_panel_details_down_portFeePayByName)
    TextView tvPanelDetailsDownPortFeePayByName;
    @BindView(R.id.tv_panel_details_down_demurrage_fee)
    TextView tvPanelDetailsDownDemurrageFee;
    @BindView(R.id.tv_panel_details_down_two_port_hour)
    TextView tvPanelDetailsDownTwoPortHour;
    @BindView(R.id.tv_panel_details_down_ship_oil_pollution_pay_by_name)
    TextView tvPanelDetailsDownShipOilPollutionPayByName;
    @BindView(R.id.tv_panel_details_down_from_sampling_model_name)
    TextView tvPanelDetailsDownFromSamplingModelName;
    @BindView(R.id.tv_panel_details_down_to_sampling_model_name)
    TextView tvPanelDetailsDownToSamplingModelName;
    @BindView(R.id.tv_panel_details_browse)
    TextView tvPanelDetailsBrowse;
    @BindView(R.id.tv_panel_details_cargo_message)
    TextView tvPanelDetailsCargoMessage;
    @BindView(R.id.tv_panel_details_shipagent)
    TextView tvPanelDetailsShipagent;
    @BindView(R.id.tv_panel_details_publish_time)
    TextView tvPanelDetailsPublishTime;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.down_img)
    ImageView downImg;
    @BindView(R.id.tv_content_up)
    LinearLayout tvContentUp;
    /**
     * The collapsible block that the look-more click shows or hides together with lineContentDown.
     */
    @BindView(R.id.tv_content_down)
    LinearLayout tvContentDown;
    @BindView(R.id.linear_flowlayout)
    LinearLayout linearFlowLayout;
    @BindView(R.id.rl_cargo_details)
    RelativeLayout rLCargoDetails;
    @BindView(R.id.cargo_company_name)
    TextView cargoCompanyName;
    @BindView(R.id.linear_look_more)
    LinearLayout linearLookMore;
    @BindView(R.id.linear_details)
    LinearLayout linearDetails;
    @BindView(R.id.linear_phone)
    LinearLayout llPhone;
    @BindView(R.id.phone_view)
    View phoneView;
    @BindView(R.id.tv_panel_details_cargo_company_name)
    TextView tvPanelDetailsCargoCompanyName;
    @BindView(R.id.item_to_img_f)
    ImageView itemToImgF;
    @BindView(R.id.tv_panel_details_to_port_name_f)
    TextView tvPanelDetailsToPortNameF;
    @BindView(R.id.item_to_img_s)
    ImageView itemToImgS;
    @BindView(R.id.tv_panel_details_to_port_name_s)
    TextView tvPanelDetailsToPortNameS;
    @BindView(R.id.tv_panel_details_push_ship_count)
    TextView tvPanelDetailsPushShipCount;
    /**
     * 货盘编号
     */
    @BindView(R.id.tv_panel_details_material_no)
    TextView tvPanelDetailsMaterialNo;
    @BindView(R.id.item_from_img)
    ImageView itemFromImg;
    @BindView(R.id.tv_panel_details_from_port_name)
    TextView tvPanelDetailsFromPortName;
    @BindView(R.id.item_to_img_t)
    ImageView itemToImgT;
    @BindView(R.id.tv_panel_details_to_port_name_t)
    TextView tvPanelDetailsToPortNameT;
    @BindView(R.id.to_port_f_wharf)
    TextView toPortFWharf;
    @BindView(R.id.to_port_s_wharf)
    TextView toPortSWharf;
    @BindView(R.id.to_port_t_wharf)
    TextView toPortTWharf;
    @BindView(R.id.panel_details_company_tag_name)
    XCFlowLayout tagNameFlowLayout;
    @BindView(R.id.from_port_wharf)
    TextView fromPortWharf;
    @BindView(R.id.cargo_flow_layout)
    XCFlowLayout cargoFlowLayout;
    @BindView(R.id.goods_order_push_img)
    TextView goodsOrderPushImg;
    @BindView(R.id.tv_panel_details_goods)
    TextView tvPanelDetailsGoods;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_panel_details_measure_type)
    TextView tvPanelDetailsMeasureType;
    /**
     * 查看更多
     */
    private int lookMoreState = 2;
    /**
     * Ship and cargo business-user ids, ship first and cargo second, used to look up a phone
     * number when the listing carries none; created in initView and filled in the load callback.
     */
    List<String> businessUserIds;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order_details;
    }

    @Override
    protected void initData() {
        // Read once here and reused by every reload in loadPanelDetail; either may be null if the
        // launcher omitted it.
        materialId = this.getIntent().getStringExtra(MATERIAL_ID_EXTRA);
        pushId = this.getIntent().getStringExtra(PUSH_ID_EXTRA);

    }

    @Override
    protected void initView() {
        // The title bar's back button is wired to finish this activity.
        mytitlebar.setTitle("货盘详情");
        mytitlebar.setBackVisibility(true);
        mytitlebar.setFinishActivity(this);
        // Created here, before the first onResume, because the load callback adds to this list and
        // the phone lookup reads it.
        businessUserIds = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only on creation, so the page refreshes after returning
        // from another screen, such as the company details opened from showBasicInfo.
        loadPanelDetail();
    }

    /**
     * Only the look-more row is handled in the switch; a click on the other listed id falls
     * through and does nothing.
     */
    @OnClick({R.id.linear_look_more, 2131298120})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_look_more:
                // lookMoreState starts at 2, so the first click hides the extra block, shows the
                // down arrow and the see-more label, and stores 1. The next click reverses all of
                // that and stores 2. Any other state value leaves the click without effect.
                if (lookMoreState == 1) {
                    tvContentDown.setVisibility(View.VISIBLE);
                    lineContentDown.setVisibility(View.VISIBLE);
                    downImg.setImageResource(R.mipmap.up_arrow);
                    tvMore.setText("收起更多");
                    lookMoreState = 2;
                } else if (lookMoreState == 2) {
                    tvContentDown.setVisibility(View.GONE);
                    lineContentDown.setVisibility(View.GONE);
                    downImg.setImageResource(R.mipmap.down_arrow);
                    tvMore.setText("查看更多");
                    lookMoreState = 1;
                }
                break;
        }
    }


    private void loadPanelDetail() {
        // The progress dialog is dismissed at the start of both success and error, so either
        // outcome of the request closes it.
        showProgressDialog();
        RequestManager.getPanelDetail(materialId, pushId, new SimpleHttpCallback<PanelInfoRspEntity>(mContext) {
            @Override
            public void success(PanelInfoRspEntity entity) {
                dismissProgressDialog();
                PushMaterialBasicInfoEntity basicInfo = entity.getBasicInfo();
                // The material number label is updated only when a number is present; otherwise
                // the view keeps its previous text.
                if (!TextUtils.isEmpty(basicInfo.getMaterialNo())) {
                    tvPanelDetailsMaterialNo.setText("货盘编号:" + basicInfo.getMaterialNo());
                }
                // A status of "-500" shows the badge with the draft label and skips the
                // public-type check. Otherwise the badge shows the push label only when the public
                // type equals the non-public constant's value, and it is hidden for anything else.
                if (basicInfo.getStatus().equals("-500")) {
                    goodsOrderPushImg.setText("草稿");
                    goodsOrderPushImg.setVisibility(View.VISIBLE);
                } else {
                    if (CommonConstants.PanelPublicType.非公开.getValue().equals(basicInfo.getPublicType())) {
                        goodsOrderPushImg.setVisibility(View.VISIBLE);
                        goodsOrderPushImg.setText("推送");
                    } else {
                        goodsOrderPushImg.setVisibility(View.GONE);
                    }
                }
                tvPanelDetailsGoods.setText(basicInfo.getMaterialCategoryName());
                // The time area takes the first matching branch. Bid status "-3000" or "-1000"
                // wins over any status, then status "1000" or "0", then status or bid status
                // "5000". For example, status "1000" with bid status "-1000" takes the second
                // branch and shows the cargo-owner give-up time, not the remaining validity. If no
                // branch matches, the time views keep whatever they showed before.
                if ("-3000".equals(basicInfo.getBidStatus())) {
                    if (!TextUtils.isEmpty(basicInfo.getBidStatusDesc())) {
                        tvPanelDetailsTime.setText(basicInfo.getBidStatusDesc());
                    }
                    // In the give-up states the countdown is hidden and the title plus update time
                    // are shown. The bid status description replaces the time label only when it
                    // is present.
                    tvPanelDetailsLastTime.setVisibility(View.GONE);
                    tvTimeTitle.setText("船东放弃时间");
                    if (!TextUtils.isEmpty(basicInfo.getUpdateTime())) {
                        tvUpdateTime.setText(basicInfo.getUpdateTime());
                    }
                    tvTimeTitle.setVisibility(View.VISIBLE);
                    tvUpdateTime.setVisibility(View.VISIBLE);

                } else if ("-1000".equals(basicInfo.getBidStatus())) {
                    if (!TextUtils.isEmpty(basicInfo.getBidStatusDesc())) {
                        tvPanelDetailsTime.setText(basicInfo.getBidStatusDesc());
                    }
                    tvPanelDetailsLastTime.setVisibility(View.GONE);
                    tvTimeTitle.setText("货主放弃时间");
                    if (!TextUtils.isEmpty(basicInfo.getUpdateTime())) {
                        tvUpdateTime.setText(basicInfo.getUpdateTime());
                    }
                    tvTimeTitle.setVisibility(View.VISIBLE);
                    tvUpdateTime.setVisibility(View.VISIBLE);

                } else if (basicInfo.getStatus().equals("1000") || basicInfo.getStatus().equals("0")) {
                    // Open listings (status "1000" or "0") show the remaining validity from
                    // getLeftTime and hide the title and update-time pair.
                    tvPanelDetailsLastTime.setText(basicInfo.getLeftTime());
                    tvPanelDetailsTime.setText("货盘剩余有效期:");
                    tvPanelDetailsLastTime.setVisibility(View.VISIBLE);
                    tvTimeTitle.setVisibility(View.GONE);
                    tvUpdateTime.setVisibility(View.GONE);
                } else if (basicInfo.getStatus().equals("5000") || basicInfo.getBidStatus().equals("5000")) {
                    // In the finished state the bid status description is preferred, falling back
                    // to the status description. The update time is shown under the
                    // completion-time title.
                    tvPanelDetailsLastTime.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(basicInfo.getBidStatusDesc())) {
                        tvPanelDetailsTime.setText(basicInfo.getBidStatusDesc());
                    } else {
                        tvPanelDetailsTime.setText(basicInfo.getStatusDesc());
                    }
                    tvTimeTitle.setVisibility(View.VISIBLE);
                    tvUpdateTime.setVisibility(View.VISIBLE);
                    tvTimeTitle.setText("完成时间");
                    if (!TextUtils.isEmpty(basicInfo.getUpdateTime())) {
                        tvUpdateTime.setText(basicInfo.getUpdateTime());
                    }
                }
                // The phone row and its divider appear only for status "1000" or "0"; an empty
                // status leaves their visibility as it was.
                if (!TextUtils.isEmpty(basicInfo.getStatus())) {
                    if (basicInfo.getStatus().equals("1000") || basicInfo.getStatus().equals("0")) {
                        llPhone.setVisibility(View.VISIBLE);
                        phoneView.setVisibility(View.VISIBLE);
                    } else {
                        phoneView.setVisibility(View.GONE);
                        llPhone.setVisibility(View.GONE);
                    }
                }
                // Port labels join the name and area with a hyphen when an area is present, so
                // name "A" and area "B" give "A-B"; without an area only the name is shown.
                if (!TextUtils.isEmpty(basicInfo.getFromPortAreaName())) {
                    tvPanelDetailsFromPortName.setText(basicInfo.getFromPortName() + "-" + basicInfo.getFromPortAreaName());
                } else {
                    tvPanelDetailsFromPortName.setText(basicInfo.getFromPortName());
                }
                if (!TextUtils.isEmpty(basicInfo.getFromWharf())) {
                    fromPortWharf.setVisibility(View.VISIBLE);
                    fromPortWharf.setText(basicInfo.getFromWharf());
                } else {
                    fromPortWharf.setVisibility(View.GONE);
                }
                // The first destination's wharf text is decided separately below, because whether
                // it includes the unloading amount depends on whether a second or third
                // destination exists.
                if (!TextUtils.isEmpty(basicInfo.getToPortNameF())) {
                    tvPanelDetailsToPortNameF.setVisibility(View.VISIBLE);
                    itemToImgF.setVisibility(View.VISIBLE);
                    toPortTWharf.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(basicInfo.getToPortAreaNameF())) {
                        tvPanelDetailsToPortNameF.setText(basicInfo.getToPortNameF() + "-" + basicInfo.getToPortAreaNameF());
                    } else {
                        tvPanelDetailsToPortNameF.setText(basicInfo.getToPortNameF());
                    }
                } else {
                    tvPanelDetailsToPortNameF.setVisibility(View.GONE);
                    itemToImgF.setVisibility(View.GONE);
                    toPortFWharf.setVisibility(View.GONE);
                }
                // With a single destination, the first wharf shows just the wharf name. With more
                // than one destination, each wharf also shows its unloading amount in tons: wharf
                // "W" and total "500" give "W(卸货量：500吨)", a total without a wharf gives
                // "(卸货量：500吨)", and having neither hides the view.
                if (TextUtils.isEmpty(basicInfo.getToPortNameS()) && TextUtils.isEmpty(basicInfo.getToPortNameT())) {
                    if (!TextUtils.isEmpty(basicInfo.getToWharfF())) {
                        toPortFWharf.setText(basicInfo.getToWharfF());
                    } else {
                        toPortFWharf.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(basicInfo.getToWharfF()) && !TextUtils.isEmpty(basicInfo.getToPortTotalF())) {
                        toPortFWharf.setText(basicInfo.getToWharfF() + "(卸货量：" + basicInfo.getToPortTotalF() + "吨)");
                        toPortFWharf.setVisibility(View.VISIBLE);
                    } else {
                        if (!TextUtils.isEmpty(basicInfo.getToWharfF())) {
                            toPortFWharf.setText(basicInfo.getToWharfF());
                            toPortFWharf.setVisibility(View.VISIBLE);
                        } else {
                            if (!TextUtils.isEmpty(basicInfo.getToPortTotalF())) {
                                toPortFWharf.setText("(卸货量：" + basicInfo.getToPortTotalF() + "吨)");
                                toPortFWharf.setVisibility(View.VISIBLE);
                            } else {
                                toPortFWharf.setVisibility(View.GONE);
                            }
                        }
                    }
                }


                // The second destination follows the multi-destination pattern above: the name
                // with an optional area, then one of wharf plus amount, wharf only, amount only,
                // or hidden. With no port name, all three related views are hidden.
                if (!TextUtils.isEmpty(basicInfo.getToPortNameS())) {
                    tvPanelDetailsToPortNameS.setVisibility(View.VISIBLE);
                    itemToImgS.setVisibility(View.VISIBLE);
                    toPortSWharf.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(basicInfo.getToPortAreaNameS())) {
                        tvPanelDetailsToPortNameS.setText(basicInfo.getToPortNameS() + "-" + basicInfo.getToPortAreaNameS());
                    } else {
                        tvPanelDetailsToPortNameS.setText(basicInfo.getToPortNameS());
                    }
                    if (!TextUtils.isEmpty(basicInfo.getToWharfS()) && !TextUtils.isEmpty(basicInfo.getToPortTotalS())) {
                        toPortSWharf.setText(basicInfo.getToWharfS() + "(卸货量：" + basicInfo.getToPortTotalS() + "吨)");
                        toPortSWharf.setVisibility(View.VISIBLE);
                    } else {
                        if (!TextUtils.isEmpty(basicInfo.getToWharfS())) {
                            toPortSWharf.setText(basicInfo.getToWharfS());
                            toPortSWharf.setVisibility(View.VISIBLE);
                        } else {
                            if (!TextUtils.isEmpty(basicInfo.getToPortTotalS())) {
                                toPortSWharf.setText("(卸货量：" + basicInfo.getToPortTotalS() + "吨)");
                                toPortSWharf.setVisibility(View.VISIBLE);
                            } else {
                                toPortSWharf.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    tvPanelDetailsToPortNameS.setVisibility(View.GONE);
                    itemToImgS.setVisibility(View.GONE);
                    toPortSWharf.setVisibility(View.GONE);
                }

                // The third destination applies the same rules as the second to its own fields.
                if (!TextUtils.isEmpty(basicInfo.getToPortNameT())) {
                    tvPanelDetailsToPortNameT.setVisibility(View.VISIBLE);
                    itemToImgT.setVisibility(View.VISIBLE);
                    toPortTWharf.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(basicInfo.getToPortAreaNameT())) {
                        tvPanelDetailsToPortNameT.setText(basicInfo.getToPortNameT() + "-" + basicInfo.getToPortAreaNameT());
                    } else {
                        tvPanelDetailsToPortNameT.setText(basicInfo.getToPortNameT());
                    }
                    if (!TextUtils.isEmpty(basicInfo.getToWharfT()) && !TextUtils.isEmpty(basicInfo.getToPortTotalT())) {
                        toPortTWharf.setText(basicInfo.getToWharfT() + "(卸货量：" + basicInfo.getToPortTotalT() + "吨)");
                        toPortTWharf.setVisibility(View.VISIBLE);
                    } else {
                        if (!TextUtils.isEmpty(basicInfo.getToWharfT())) {
                            toPortTWharf.setText(basicInfo.getToWharfT());
                            toPortTWharf.setVisibility(View.VISIBLE);
                        } else {
                            if (!TextUtils.isEmpty(basicInfo.getToPortTotalT())) {
                                toPortTWharf.setText("(卸货量：" + basicInfo.getToPortTotalT() + "吨)");
                                toPortTWharf.setVisibility(View.VISIBLE);
                            } else {
                                toPortTWharf.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    tvPanelDetailsToPortNameT.setVisibility(View.GONE);
                    itemToImgT.setVisibility(View.GONE);
                    toPortTWharf.setVisibility(View.GONE);
                }
                // Ids are added only when both are present, with the ship id at index 0 and the
                // cargo id at index 1; if either is empty, nothing is added.
                if (!TextUtils.isEmpty(basicInfo.getCargoBusinessUserId()) && !TextUtils.isEmpty(basicInfo.getShipBusinessUserId())) {
                    businessUserIds.add(0, basicInfo.getShipBusinessUserId());
                    businessUserIds.add(1, basicInfo.getCargoBusinessUserId());
                }
                // The listener captures this load's basicInfo, so each reload replaces it with one
                // bound to the newer data.
                llPhone.setOnClickListener(view -> {
                    // A phone number carried by the listing is used directly; otherwise the number
                    // is fetched through getPhoneInfo using businessUserIds. In both cases the
                    // call is placed only after the dialog's right button is pressed and the call
                    // permission is granted. The left button does nothing here.
                    if (!TextUtils.isEmpty(basicInfo.getNoXPhone())) {
                        DialogManager.create(mContext)
                                .showCallPhoneDialog(basicInfo.getNoXPhone(), new DialogManager.OnClickListener() {
                                    @Override
                                    public void rightClick() {
                                        getPermissionManager().requestCallPhonePermission(new PermissionManager.PermissionResultListener() {
                                            @Override
                                            public void onGranted() {
                                                CommonUtils.callPhone(PanelDetailsActivity.this, basicInfo.getNoXPhone());
                                            }
                                        });
                                    }

                                    @Override
                                    public void leftClick() {
                                    }
                                });
                    } else {
                        RequestManager.getPhoneInfo(businessUserIds, new SimpleHttpCallback<PhoneEntity>(mContext) {
                            @Override
                            public void success(PhoneEntity phoneEntity) {
                                // A null response ends the lookup without showing any dialog.
                                if (phoneEntity == null) {
                                    return;
                                }
                                String noXPhone = phoneEntity.getNoXPhone();
                                DialogManager.create(mContext)
                                        .showCallPhoneDialog(noXPhone, new DialogManager.OnClickListener() {
                                            @Override
                                            public void rightClick() {
                                                getPermissionManager().requestCallPhonePermission(new PermissionManager.PermissionResultListener() {
                                                    @Override
                                                    public void onGranted() {
                                                        CommonUtils.callPhone(PanelDetailsActivity.this, noXPhone);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void leftClick() {
                                            }
                                        });
                            }
                        });
                    }

                });

                // The basic and detail sections are filled after the route and phone parts. The
                // hide check below must run after showDetailInfo, because it reads the texts that
                // method writes.
                showBasicInfo(basicInfo);
                showDetailInfo(entity.getDetailInfo());
                // The detail block is hidden only when all nine value texts read exactly "-".
                // showDetailInfo writes a value only when its data is present, and returns early
                // on a null detailInfo. Any text it skips therefore keeps what it held before this
                // load.
                if (tvPanelDetailsDownDesign.getText().toString().equals("-")
                        && tvPanelDetailsDownPayment.getText().toString().equals("-")
                        && tvPanelDetailsDownLoading.getText().toString().equals("-")
                        && tvPanelDetailsDownPortFeePayByName.getText().toString().equals("-")
                        && tvPanelDetailsDownDemurrageFee.getText().toString().equals("-")
                        && tvPanelDetailsDownTwoPortHour.getText().toString().equals("-")
                        && tvPanelDetailsDownShipOilPollutionPayByName.getText().toString().equals("-")
                        && tvPanelDetailsDownFromSamplingModelName.getText().toString().equals("-")
                        && tvPanelDetailsDownToSamplingModelName.getText().toString().equals("-")) {
                    linearDetails.setVisibility(View.GONE);
                } else {
                    linearDetails.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void error(int code, String msg) {
                // Dismiss the dialog first so it does not stay on screen, then let the base
                // callback handle the code and message.
                dismissProgressDialog();
                super.error(code, msg);
            }

        });
    }

    /**
     * Each detail row is shown only when its data is non-empty and hidden otherwise; a hidden
     * row's value text is not reset. A null detailInfo returns before any row changes, leaving
     * every row as it was.
     */
    private void showDetailInfo(PushMaterialDetailInfoEntity detailInfo) {
        if (detailInfo == null) {
            return;
        }
        // Density gets a tons-per-cubic-metre suffix, so "1.2" becomes "1.2吨/立方米".
        if (!TextUtils.isEmpty(detailInfo.getDensity())) {
            linearDesign.setVisibility(View.VISIBLE);
            tvPanelDetailsDownDesign.setText(detailInfo.getDensity() + "吨/立方米");
        } else {
            linearDesign.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detailInfo.getPaymentTypeName())) {
            linearPayment.setVisibility(View.VISIBLE);
            tvPanelDetailsDownPayment.setText(detailInfo.getPaymentTypeName());
        } else {
            linearPayment.setVisibility(View.GONE);
        }
        // Both the shipment date and its range are required. Date D and range "3" give "D ± 3天";
        // if either is missing, the row is hidden.
        if (!TextUtils.isEmpty(detailInfo.getShipmentDate()) && !TextUtils.isEmpty(detailInfo.getShipmentDateRangeDay())) {
            linearLoading.setVisibility(View.VISIBLE);
            tvPanelDetailsDownLoading.setText(detailInfo.getShipmentDate() + " ± " + detailInfo.getShipmentDateRangeDay() + "天");
        } else {
            linearLoading.setVisibility(View.GONE);
        }
        // The payer name and fee are joined by two spaces and followed by the yuan suffix, so
        // payer P and fee "800" give "P  800元"; if either is missing, the row is hidden.
        if (!TextUtils.isEmpty(detailInfo.getPortFeePayByName()) && !TextUtils.isEmpty(detailInfo.getPortFee())) {
            linearPortFeePayByName.setVisibility(View.VISIBLE);
            tvPanelDetailsDownPortFeePayByName.setText(detailInfo.getPortFeePayByName() + "  " + detailInfo.getPortFee() + "元");
        } else {
            linearPortFeePayByName.setVisibility(View.GONE);
        }

        // The fee and the demurrage type name are concatenated with no separator, so fee "300" and
        // type name T give "300T".
        if (!TextUtils.isEmpty(detailInfo.getDemurrageFee()) && !TextUtils.isEmpty(detailInfo.getDemurrageTypeName())) {
            linearDemurrageFee.setVisibility(View.VISIBLE);
            tvPanelDetailsDownDemurrageFee.setText(detailInfo.getDemurrageFee() + detailInfo.getDemurrageTypeName());
        } else {
            linearDemurrageFee.setVisibility(View.GONE);
        }

        // The hour suffix is appended, so "12" becomes "12小时".
        if (!TextUtils.isEmpty(detailInfo.getTwoPortHour())) {
            linearTwoPortHour.setVisibility(View.VISIBLE);
            tvPanelDetailsDownTwoPortHour.setText(detailInfo.getTwoPortHour() + "小时");
        } else {
            linearTwoPortHour.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detailInfo.getShipOilPollutionPayByName())) {
            linearShipOilPollutionPayByName.setVisibility(View.VISIBLE);
            tvPanelDetailsDownShipOilPollutionPayByName.setText(detailInfo.getShipOilPollutionPayByName());
        } else {
            linearShipOilPollutionPayByName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detailInfo.getFromSamplingModelName())) {
            linearFromSamplingModelName.setVisibility(View.VISIBLE);
            tvPanelDetailsDownFromSamplingModelName.setText(detailInfo.getFromSamplingModelName());
        } else {
            linearFromSamplingModelName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detailInfo.getToSamplingModelName())) {
            linearToSamplingModelName.setVisibility(View.VISIBLE);
            tvPanelDetailsDownToSamplingModelName.setText(detailInfo.getToSamplingModelName());
        } else {
            linearToSamplingModelName.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header and main fields from basicInfo. Most fields are written only when their
     * value is non-empty, so an empty value leaves the previous text in place. The exceptions,
     * which always reset or hide, are the company name, the view-count row, the price and the
     * company tags.
     */
    private void showBasicInfo(PushMaterialBasicInfoEntity basicInfo) {
        if (!TextUtils.isEmpty(basicInfo.getCompanyName())) {
            String companyLevelName = basicInfo.getCompanyLevelName();
            if (!TextUtils.isEmpty(companyLevelName)) {
                // Levels are comma-separated. Each "优" or "信" token appends an img tag, and
                // Html.fromHtml passes each tag's src to CompanyLevelImgGetter to obtain the
                // image. Other tokens add nothing, and the -1 limit keeps trailing empty tokens,
                // which match neither. For levels "优,信", two img tags follow the name in that
                // order.
                String[] levels = companyLevelName.split(",", -1);
                String name = basicInfo.getCompanyName();
                for (String level : levels) {
                    if (level.equals("优")) {
                        name += "<img src='2131624176'>";
                    } else if (level.equals("信")) {
                        name += "<img src='2131624013'>";
                    }
                }
                cargoCompanyName.setText(Html.fromHtml(name, new CompanyLevelImgGetter(mContext), null));
            } else {
                cargoCompanyName.setText(basicInfo.getCompanyName());
            }
        } else {
            // An empty company name clears the label, so a previous load's name does not linger.
            cargoCompanyName.setText("");
        }

        // The view-count row is hidden when the count is empty, rather than left with old text.
        if (!TextUtils.isEmpty(basicInfo.getTotalViews())) {
            linearBrowse.setVisibility(View.VISIBLE);
            tvPanelDetailsBrowse.setText(basicInfo.getTotalViews());
        } else {
            linearBrowse.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(basicInfo.getUpdateTime())) {
            tvPanelDetailsPublishTime.setText(basicInfo.getUpdateTime());
        }
        // The total is shown only together with its range, so total "5000" and range "5" give
        // "5000吨±5%".
        if (!TextUtils.isEmpty(basicInfo.getTotal()) && !TextUtils.isEmpty(basicInfo.getTotalRange())) {
            tvPanelDetailsTotal.setText(basicInfo.getTotal() + "吨±" + basicInfo.getTotalRange() + "%");
        }
        // Both ends of the loading window are required; start S and end E give "S至E".
        if (!TextUtils.isEmpty(basicInfo.getLoadDateStart()) && !TextUtils.isEmpty(basicInfo.getLoadDateEnd())) {
            tvPanelDetailsDate.setText(basicInfo.getLoadDateStart() + "至" + basicInfo.getLoadDateEnd());
        }

        // Loss is shown per mille, so "2" becomes "2‰".
        if (!TextUtils.isEmpty(basicInfo.getLoss())) {
            tvPanelDetailsLoss.setText(basicInfo.getLoss() + "‰");
        }
        // An empty price shows the owner-inquiry text instead of a number; "300" gives "300元/吨".
        if (!TextUtils.isEmpty(basicInfo.getPrice())) {
            tvPanelDetailsPrice.setText(basicInfo.getPrice() + "元/吨");
        } else {
            tvPanelDetailsPrice.setText("货主询价");
        }
        // The invoice type and invoice fee names are joined by two spaces, and both are needed for
        // the label to change.
        if (!TextUtils.isEmpty(basicInfo.getInvoiceTypeName()) && !TextUtils.isEmpty(basicInfo.getInvoiceFeeName())) {
            tvPanelDetailsInvoiceType.setText(basicInfo.getInvoiceTypeName() + "  " + basicInfo.getInvoiceFeeName());
        }
        if (!TextUtils.isEmpty(basicInfo.getComments())) {
            tvPanelDetailsCargoMessage.setText(basicInfo.getComments());
        }
        if (!TextUtils.isEmpty(basicInfo.getShipAgentRemark())) {
            tvPanelDetailsShipagent.setText(basicInfo.getShipAgentRemark());
        }
        // Tags are cleared before adding, because onResume reloads the page and would otherwise
        // stack another set of tags on each return.
        cargoFlowLayout.removeAllViews();
        if (!TextUtils.isEmpty(basicInfo.getCompanyTagName())) {
            cargoFlowLayout.setVisibility(View.VISIBLE);
            CommonUtils.addColoredTags(mContext, basicInfo.getCompanyTagName(), cargoFlowLayout);
        } else {
            cargoFlowLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(basicInfo.getMeasureTypeName())) {
            tvPanelDetailsMeasureType.setText(basicInfo.getMeasureTypeName());
        }
        // Tapping the cargo block opens the company details for this listing's company id; the
        // listener is reassigned on every load.
        rLCargoDetails.setOnClickListener(v -> PageManager.openCargoDetails(mContext, basicInfo.getCompanyId()));

    }
}
