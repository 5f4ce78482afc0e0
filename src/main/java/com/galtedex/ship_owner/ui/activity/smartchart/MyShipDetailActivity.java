/*
 * Shows the details of one ship fetched from the server and offers editing according to the ship's
 * status. initView reads the ship id from the intent, binds the views and wires the title-bar
 * action. Each onResume calls getShipDetail, which shows loading, requests the detail and fills
 * the text fields, rating, certificate labels and image-preview buttons. The response also stores
 * status and shipIds, which the title-bar action reads later. On failure the empty view shows the
 * error, and its reload callback repeats the same request.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.ShipDetailRspEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

/**
 * 我的船详情
 */
public class MyShipDetailActivity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.img_ship_detail_level)
    ImageView imgShipDetailLevel;
    @BindView(R.id.ratingbar_ship_detail_level)
    RatingBar ratingbarShipDetailLevel;
    @BindView(R.id.tv_ship_detail_mmsi)
    TextView tvShipDetailMmsi;
    @BindView(R.id.tv_min_project_look)
    TextView tvMinProjectLook;
    @BindView(R.id.tv_try_ship_look)
    TextView tvTryShipLook;
    @BindView(R.id.tv_ship_detail_type)
    TextView tvShipDetailType;
    @BindView(R.id.tv_ship_detail_name)
    TextView tvShipDetailName;
    @BindView(R.id.tv_ship_detail_date)
    TextView tvShipDetailDate;
    @BindView(R.id.tv_ship_detail_carry)
    TextView tvShipDetailCarry;
    @BindView(R.id.tv_ship_detail_length)
    TextView tvShipDetailLength;
    @BindView(R.id.tv_ship_detail_width)
    TextView tvShipDetailWidth;
    @BindView(R.id.tv_ship_detail_draught)
    TextView tvShipDetailDraught;
    @BindView(R.id.tv_ship_detail_principal)
    TextView tvShipDetailPrincipal;
    @BindView(R.id.ship_details_empty)
    ShipEmptyView emptyView;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.ll_ship_detail_failure)
    LinearLayout llShipDetailFailure;
    @BindView(R.id.tv_ship_detail_failure)
    TextView tvShipDetailFailure;
    @BindView(R.id.add_ship_type)
    RelativeLayout addShipType;
    @BindView(R.id.tv_ship_detail_check_type)
    TextView tvShipDetailCheckType;
    @BindView(R.id.tv_panel_browse)
    TextView tvPanelBrowse;
    @BindView(R.id.tv_ship_line_area)
    TextView tvShipdetailsLineArea;
    @BindView(R.id.tv_addaship_certificate_title)
    TextView tvAddashipCertificateTitle;
    @BindView(R.id.tv_addaship_main_project_title)
    TextView tvAddashipMainProjectTitle;
    /**
     * Status from the latest response, 0 until one arrives. The title-bar action opens editing
     * only for 1 or 2, so taps before a successful load do nothing.
     */
    private int status;

    /**
     * Ship id as returned by the server, passed to the edit page. It is kept apart from shipId,
     * which comes from the intent and is the id sent in the request.
     */
    private long shipIds;
    private long shipId;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_ship_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

        // The reload callback reruns the same request, which is the retry path after an error is
        // shown.
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                getShipDetail();
            }
        });
        // Only this view is routed to this activity's onClick, so the switch there has one case.
        imgShipDetailLevel.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // A missing extra yields 0, and the request then sends "0" as the id.
        shipId = getIntent().getLongExtra("shipId", 0);
        // Binding must happen before any bound field is used: titleBar just below here, and
        // emptyView and imgShipDetailLevel in initData.
        ButterKnife.bind(this);
        titleBar.setTitle(getString(R.string.ship_detail));
        titleBar.setFinishActivity(this);
        titleBar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 1 opens the edit page directly. Status 2 first asks for confirmation and
                // opens it only on the right button. Any other value does nothing.
                if (status == 1) {
                    PageManager.openAddAShipPage(mContext,shipIds);
                } else if(status == 2){
                    DialogManager.create(mContext).showScrollDialog("确定要编辑该页面吗？",
                            "编辑后，此页需要重新审核后才可以继续发布船期",
                            "取消", "确定", new DialogManager.OnClickListener() {
                                @Override
                                public void rightClick() {
                                    PageManager.openAddAShipPage(mContext,shipIds);
                                }

                                @Override
                                public void leftClick() {

                                }

                            });
                }
            }
        });

        // The empty view covers the content until a successful response hides it.
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the page after returning from the edit page opened by
        // the title action.
        getShipDetail();

    }

    private void getShipDetail() {
        // Loading is shown on each call, including retries from the reload callback.
        emptyView.showLoading();
        // The long id becomes a string by concatenation, e.g. 123 becomes "123".
        RequestManager.getLastShipDetail(shipId+"", new SimpleHttpCallback<ShipDetailRspEntity>(mContext) {
            @Override
            public void success(ShipDetailRspEntity shipDetailRspEntity) {
                if (null != mContext) {
                    // The empty view is hidden even when the entity is null; in that case every
                    // field keeps its earlier text.
                    emptyView.setVisibility(View.GONE);
                    if (null != shipDetailRspEntity) {
                        shipIds = shipDetailRspEntity.getShipId();
                        status = shipDetailRspEntity.getStatus();


                        // These branches set the action label and visibility for statuses 0 to 2;
                        // any other status leaves the title bar as it was.
                        if (status == 0) {
                            titleBar.setActionTextVisibility(false);
                        } else if (status == 1) {
                            titleBar.setActionText("编辑");
                            titleBar.setActionTextVisibility(true);
                        } else if (status == 2) {
                            titleBar.setActionText("编辑");
                            titleBar.setActionTextVisibility(true);
                        }

                        String failMsg = shipDetailRspEntity.getFailMsg();

                        // An empty view count is shown as "1" rather than left blank.
                        if(!TextUtils.isEmpty(shipDetailRspEntity.getShipViewNum()))
                        tvPanelBrowse.setText(shipDetailRspEntity.getShipViewNum()+"");
                        else  tvPanelBrowse.setText("1");
                        tvShipDetailMmsi.setText("移动通信标识(MMSI号):" + shipDetailRspEntity.getShipMmsi());
                        tvShipDetailType.setText(shipDetailRspEntity.getShipClassName());
                        tvShipDetailName.setText(shipDetailRspEntity.getShipName());
                        tvShipDetailDate.setText(shipDetailRspEntity.getShipBuildTime()+"");
                        tvShipDetailCarry.setText(shipDetailRspEntity.getReferTonnage());
                        tvShipDetailLength.setText(shipDetailRspEntity.getShipLength());
                        tvShipDetailWidth.setText(shipDetailRspEntity.getShipWidth()+"");
                        tvShipDetailDraught.setText(shipDetailRspEntity.getLoadDraught());
                        ratingbarShipDetailLevel.setRating(shipDetailRspEntity.getLevel());

                        // Joins the two certification strings. With "A" and "B" the label reads
                        // "A,B". With only the second present it shows just that one. Otherwise it
                        // shows the first, which may itself be empty.
                        if (!TextUtils.isEmpty(shipDetailRspEntity.getShipCertificationsOther())) {
                            if (!TextUtils.isEmpty(shipDetailRspEntity.getShipCertifications())) {
                                tvShipDetailCheckType.setText(shipDetailRspEntity.getShipCertifications() + "," + shipDetailRspEntity
                                        .getShipCertificationsOther());
                            } else {
                                tvShipDetailCheckType.setText(shipDetailRspEntity.getShipCertificationsOther());
                            }
                        } else {
                            tvShipDetailCheckType.setText(shipDetailRspEntity.getShipCertifications());
                        }


                        tvShipDetailPrincipal.setText(shipDetailRspEntity.getBusinessUserName());

                        // The preview button appears only when a URL exists. Its click handler is
                        // attached again on every successful load and replaces the previous one.
                        if (TextUtils.isEmpty(shipDetailRspEntity.getShipMainUrl())) {
                            tvMinProjectLook.setVisibility(View.GONE);
                        } else {
                            tvMinProjectLook.setVisibility(View.VISIBLE);
                            tvMinProjectLook.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Builds a one-image list shown from index 0, with deletion
                                    // hidden, since this page only displays the picture.
                                    ArrayList<String> imageEntities = new ArrayList<>();
                                    imageEntities.add(shipDetailRspEntity.getShipMainUrl());
                                    PhotoPreview.builder()
                                            .setPhotos(imageEntities)
                                            .setShowDeleteButton(false)
                                            .setCurrentItem(0)
                                            .start(MyShipDetailActivity.this);
                                }
                            });
                        }
                        // Same visibility and preview logic as above, applied to the certification
                        // image URL.
                        if (TextUtils.isEmpty(shipDetailRspEntity.getShipCetificationUrl())) {
                            tvTryShipLook.setVisibility(View.GONE);
                        } else {
                            tvTryShipLook.setVisibility(View.VISIBLE);
                            tvTryShipLook.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ArrayList<String> imageEntities = new ArrayList<>();
                                    imageEntities.add(shipDetailRspEntity.getShipCetificationUrl());
                                    PhotoPreview.builder()
                                            .setPhotos(imageEntities)
                                            .setShowDeleteButton(false)
                                            .setCurrentItem(0)
                                            .start(MyShipDetailActivity.this);
                                }
                            });
                        }
                        // When the job-area name is empty, the area text and both certificate
                        // titles keep whatever they showed before.
                        if(!TextUtils.isEmpty(shipDetailRspEntity.getShipJobAreaName()))
                        {
                            tvShipdetailsLineArea.setText(shipDetailRspEntity.getShipJobAreaName());
                            // An exact match with this literal switches both certificate titles to
                            // one pair of labels; any other area name gets the other pair.
                            if(shipDetailRspEntity.getShipJobAreaName().toString().equals("国际船")) {
                                tvAddashipCertificateTitle.setText("入级证书");
                                tvAddashipMainProjectTitle.setText("国籍证书");

                            } else
                            {
                                tvAddashipCertificateTitle.setText("适航证书");
                                tvAddashipMainProjectTitle.setText("船舶主要项目");

                            }
                        }
                    }

                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                // The error code and message go to the empty view, whose reload callback can call
                // getShipDetail again.
                emptyView.setErrorCode(errorCode,errorMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case  R.id.img_ship_detail_level:
                 DialogManager dialog=new DialogManager(mContext);
                // An informational dialog with an empty left-button label; both callbacks are
                // empty, so neither button runs any code here.
                dialog.showScrollDialog("船舶评级", "依据船舶的运营、船龄、结构、管理评级", "", "知道了", new DialogManager.OnClickListener() {
                    @Override
                    public void rightClick() {

                    }

                    @Override
                    public void leftClick() {

                    }
                });
                break;
        }
    }
}
