/*
 * Shows one ship's details, loaded from the server by an id passed in the launching intent, and
 * lets the user follow or unfollow that ship. initView binds the views and reads the intent
 * extras. It then sets the follow button's visibility from the account and company type, starts
 * the first load and installs the follow toggle. initData sends the empty view's reload to the
 * same load and the rating icon's click to an explanation dialog. Follow state is kept only in the
 * button's text: the load writes it from the response, and each toggle reads it back, rewrites it
 * on success and posts a change event.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.map.MapShipFollowChangedEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.ShipDetailRspEntity;
import com.galtedex.ship_owner.manager.EventBusManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.smartchart.MapFollowShipSelectGroupDialog;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

/**
 * The activity is its own click listener only for the rating icon. The follow button gets a
 * separate anonymous listener.
 */
public class ShipDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for the ship id. If the extra is missing, shipId becomes 0 and the request
     * is still sent with 0.
     */
    public static final String SHIP_DETAILS_KEY = "shipId";
    /**
     * Intent extra key that only decides whether the follow button is visible. It defaults to true
     * when absent.
     */
    public static final String ATTENTION_SEK = "attention";
    /**
     * These fields are filled by ButterKnife.bind(this) in initView, so they must stay
     * package-visible and non-private.
     */
    @BindView(R.id.tv_ship_details_company_name)
    TextView tvShipDetailsCompanyName;
    @BindView(R.id.tv_ship_detail_check_type)
    TextView tvShipDetailCheckType;
    @BindView(R.id.tv_ship_detail_carry)
    TextView tvShipDetailCarry;
    @BindView(R.id.tv_ship_detail_date)
    TextView tvShipDetailDate;
    @BindView(R.id.tv_ship_detail_width)
    TextView tvShipDetailWidth;
    @BindView(R.id.tv_ship_detail_length)
    TextView tvShipDetailLength;
    @BindView(R.id.tv_ship_detail_principal)
    TextView tvShipDetailPrincipal;
    @BindView(R.id.tv_ship_line_area)
    TextView tvShipLineArea;
    @BindView(R.id.tv_ship_detail_draught)
    TextView tvShipDetailDraught;
    @BindView(R.id.tv_ship_detail_mmsi)
    TextView tvShipDetailMmsi;
    @BindView(R.id.tv_ship_detail_type)
    TextView tvShipDetailType;
    @BindView(R.id.tv_panel_browse)
    TextView tvPanelBrowse;
    @BindView(R.id.tv_ship_detail_total_weight)
    TextView tvShipDetailTotalWeight;
    @BindView(R.id.ship_details_empty)
    ShipEmptyView emptyView;
    @BindView(R.id.tv_ship_detail_certificate)
    TextView tvShipDetailCertificate;
    @BindView(R.id.tv_ship_detail_project)
    TextView tvShipDetailProject;
    @BindView(R.id.ratingbar_ship_detail_level)
    RatingBar ratingbarShipDetailLevel;
    /**
     * Resolved from the shared library's R class, not the ship_owner one used by the other
     * bindings.
     */
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.tv_my_ship_detail_attention)
    TextView tvMyShipDetailAttention;
    @BindView(R.id.ll_principal)
    LinearLayout llPrincipal;
    @BindView(R.id.img_ship_detail_level)
    ImageView imgShipDetailLevel;
    /**
     * 是否关注：0未关注，其他已关注
     */
    private int attention;
    /**
     * Read once in initView. It is used by the detail request, the unfollow call, the follow
     * dialog, and, converted to a string, as the event payload.
     */
    private long shipId;
    /**
     * Affects only the follow button's visibility; the follow state itself comes from the server
     * response.
     */
    private boolean isattention;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ship_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData() {
        // A reload repeats the full request, including showLoading, so the user can retry after an
        // error.
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                getShipDetail();
            }
        });
        imgShipDetailLevel.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        titleBar.setTitle(getString(R.string.ship_detail));
        titleBar.setFinishActivity(this);
        shipId = getIntent().getLongExtra(SHIP_DETAILS_KEY, 0L);
        isattention = getIntent().getBooleanExtra(ATTENTION_SEK, true);
        // The empty view starts out covering the content and is hidden only when a load succeeds.
        emptyView.setVisibility(View.VISIBLE);
        // For account type 2 the follow button is always hidden, whatever the extra says; for any
        // other type the extra decides.
        if (UserManager.getInstance().getAccountType() == 2) {
            tvMyShipDetailAttention.setVisibility(View.GONE);
        } else {
            if (isattention) {
                tvMyShipDetailAttention.setVisibility(View.VISIBLE);
            } else {
                tvMyShipDetailAttention.setVisibility(View.GONE);
            }
        }
        // The success handler later sets this row's visibility again, from whether the response
        // has a responsible person's name.
        if (UserManager.getInstance().getCompanyType() == UserManager.COMPANY_TYPE_INSPECTION) {
            llPrincipal.setVisibility(View.GONE);
        }
        getShipDetail();
        tvMyShipDetailAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read from the displayed text. Only the exact text "已关注" counts as
                // followed, so any other text, such as "+关注" after a response with attention 0,
                // opens the group dialog to follow.
                if (tvMyShipDetailAttention.getText().toString().equals("已关注")) {
                    RequestManager.unFollowShip(shipId, new SimpleHttpCallback<BaseEntity>(mContext) {
                        @Override
                        public void success(BaseEntity baseEntity) {
                            tvMyShipDetailAttention.setText("+关注");
                            // Posts false with the id as a string so that other screens can update
                            // their follow state.
                            EventBusManager.getInstance().post(new MapShipFollowChangedEntity(shipId + "", false));
                        }

                        // On failure the text is left unchanged, so the button keeps showing the
                        // ship as followed.
                        @Override
                        public void error(int code, String desc) {

                        }
                    });
                } else {
                    // Following goes through a group-selection dialog. Only its success callback
                    // flips the text and posts a true event; closing the dialog without success
                    // changes nothing.
                    new MapFollowShipSelectGroupDialog(mContext, shipId, new MapFollowShipSelectGroupDialog.FollowShipCallback() {
                        @Override
                        public void followSuccess() {
                            tvMyShipDetailAttention.setText("已关注");
                            EventBusManager.getInstance().post(new MapShipFollowChangedEntity(shipId + "", true));
                        }
                    }).show(getSupportFragmentManager(), "");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 加载船舶详情
     */
    private void getShipDetail() {
        // The empty view switches to its loading state while the request runs.
        emptyView.showLoading();
        RequestManager.getShipDetail(shipId, new HttpRequestCallBack<ShipDetailRspEntity>() {
            @Override
            public void onSuccess(ShipDetailRspEntity shipDetail) {
                // No view is touched when mContext is null.
                if (mContext != null) {
                    // Hidden even when shipDetail is null, which leaves the layout's default texts
                    // showing.
                    emptyView.setVisibility(View.GONE);

                    if (shipDetail != null) {
                        // Any non-zero value counts as followed: for example, attention 2 shows
                        // "已关注".
                        attention = shipDetail.getAttention();
                        //是否关注
                        if (attention == 0) {
                            tvMyShipDetailAttention.setText("+关注");
                        } else {
                            tvMyShipDetailAttention.setText("已关注");
                        }
                        //船名
                        if (!TextUtils.isEmpty(shipDetail.getShipName())) {
                            tvShipDetailsCompanyName.setText(shipDetail.getShipName());
                        }
                        //船mmsi
                        if (!TextUtils.isEmpty(shipDetail.getShipMmsi())) {
                            tvShipDetailMmsi.setText("移动通信标识(MMSI号):" + shipDetail.getShipMmsi());
                        }
                        //负责人
                        if (!TextUtils.isEmpty(shipDetail.getBusinessUserName())) {
                            // The responsible-person row is shown only when a name is present and
                            // hidden otherwise, for every company type.
                            tvShipDetailPrincipal.setText(shipDetail.getBusinessUserName());
                            llPrincipal.setVisibility(View.VISIBLE);
                        } else {
                            llPrincipal.setVisibility(View.GONE);
                        }
                        //船舶种类
                        if (!TextUtils.isEmpty(shipDetail.getShipClassName())) {
                            tvShipDetailType.setText(shipDetail.getShipClassName());
                        }
                        //作业范围
                        if (!TextUtils.isEmpty(shipDetail.getShipJobAreaName())) {
                            tvShipLineArea.setText(shipDetail.getShipJobAreaName());
                        }
                        //浏览量
                        if (!TextUtils.isEmpty(shipDetail.getShipViewNum())) {
                            tvPanelBrowse.setText(shipDetail.getShipViewNum() + "");
                        } else {
                            tvPanelBrowse.setText("1");
                        }
                        //建成时间
                        tvShipDetailDate.setText(shipDetail.getShipBuildTime());
                        //参考载重量
                        tvShipDetailCarry.setText(shipDetail.getReferTonnage() + "");
                        //总长
                        tvShipDetailLength.setText(shipDetail.getShipLength() + "");
                        //宽度
                        tvShipDetailWidth.setText(shipDetail.getShipWidth() + "");
                        //载重吃水
                        tvShipDetailDraught.setText(shipDetail.getLoadDraught() + "");
                        //证书
                        if (!TextUtils.isEmpty(shipDetail.getShipCertificationsOther())) {
                            tvShipDetailCheckType.setText(shipDetail.getShipCertifications() + "," + shipDetail.getShipCertificationsOther());

                        } else {
                            tvShipDetailCheckType.setText(shipDetail.getShipCertifications());
                        }
                        //评级
                        ratingbarShipDetailLevel.setRating(shipDetail.getLevel());
                    }
                }
            }

            @Override
            public void onError(int code, String des) {
                // The empty view stays visible on error, so its reload listener can start
                // getShipDetail again.
                dismissProgressDialog();
                emptyView.setErrorCode(code, des);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the rating icon is registered with this listener, so every other id falls to
        // default.
        switch (v.getId()) {
            case R.id.img_ship_detail_level:
                DialogManager dialogManager = new DialogManager(mContext);
                // Shows a fixed explanation of the rating. The left button text is empty, and
                // neither button handler adds any behaviour.
                dialogManager.showScrollDialog(
                        "船舶评级",
                        "依据船舶的运营、船龄、结构、管理评级", "", "知道了",
                        new DialogManager.OnClickListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {

                            }
                        });
                break;


            default:
                break;
        }
    }

}
