/*
 * Shows one ship's record, fetched by the id passed in the intent, with ShipEmptyView covering the
 * form while the request is loading or after it fails. initView reads shipId, binds the views and
 * shows the empty view. initData wires the retry listener and starts getShipDetail. The request
 * needs shipId, so it depends on initView having run first. On success the empty view is hidden
 * and each response field fills its row. The main drawing and the certificate either show a
 * placeholder or a link that opens a one-image preview.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.ShipDetailRspEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class ShipDetailsActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.tv_ship_detail_mmsi)
    TextView tvShipDetailMmsi;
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
    @BindView(R.id.tv_ship_detail_check_type)
    TextView tvShipDetailCheckType;
    @BindView(R.id.add_ship_type)
    LinearLayout addShipType;
    @BindView(R.id.ll_ship_detail_failure)
    LinearLayout llShipDetailFailure;
    @BindView(R.id.tv_ship_detail_failure)
    TextView tvShipDetailFailure;
    @BindView(R.id.tv_ship_detail_principal)
    TextView tvShipDetailPrincipal;
    @BindView(R.id.tv_ship_detail_project)
    TextView tvShipDetailProject;
    @BindView(R.id.tv_ship_detail_certificate)
    TextView tvShipDetailCertificate;
    @BindView(R.id.img_certified)
    ImageView imgCertified;
    @BindView(R.id.tv_ship_line_area)
    TextView tvShipdetailsLineArea;
    @BindView(R.id.tv_min_project_look)
    TextView tvMinProjectLook;
    @BindView(R.id.tv_try_ship_look)
    TextView tvTryShipLook;
    private long shipId;
    private long shipIds;
    @BindView(R.id.ship_details_empty)
    ShipEmptyView emptyView;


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
        // A retry from the empty view re-sends the same request with the same shipId.
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                getShipDetail();
            }
        });
        getShipDetail();
    }

    @Override
    protected void initView() {
        // Falls back to 0 when the intent has no "shipId" extra.
        shipId = getIntent().getLongExtra("shipId", 0L);
        // Fills the @BindView fields through ShipDetailsActivity_ViewBinding, which throws if any
        // bound id is missing from the layout or has another view type.
        ButterKnife.bind(this);
        titleBar.setTitle(getString(R.string.ship_detail));
        titleBar.setFinishActivity(this);
        titleBar.setActionTextVisibility(false);
        titleBar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-ship page for the ship shown here.
                PageManager.openAddAShipPage(mContext,shipId);
            }
        });
        // Covers the form from the start, so no empty fields show before the first reply.
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getShipDetail(){
        // The loading state stays until onSuccess hides the view or onError replaces it with an
        // error.
        emptyView.showLoading();
        RequestManager.getShipDetail(shipId, new HttpRequestCallBack<ShipDetailRspEntity>() {
            @Override
            public void onSuccess(final ShipDetailRspEntity shipDetailRspEntity) {
                if (mContext != null) {
                    // Hidden even when the response is null; in that case the fields keep their
                    // layout defaults.
                    emptyView.setVisibility(View.GONE);
                    if (shipDetailRspEntity != null) {
                        shipIds = shipDetailRspEntity.getShipId();
                        // Status 0, 1 and 2 each select one certification image; any other value
                        // leaves the image unchanged.
                        int status = shipDetailRspEntity.getStatus();
                        if (status == 0) {
                            imgCertified.setImageResource(R.mipmap.ship_details_certification);
                        } else if (status == 1) {
                            imgCertified.setImageResource(R.mipmap.ship_details_uncertified);
                        } else if (status == 2) {
                            imgCertified.setImageResource(R.mipmap.ship_details_certified);
                        }
                        String failMsg = shipDetailRspEntity.getFailMsg();
                        // The failure row is shown only when there is a non-empty message, and
                        // hidden otherwise.
                        if (!TextUtils.isEmpty(failMsg)) {
                            llShipDetailFailure.setVisibility(View.VISIBLE);
                            tvShipDetailFailure.setText(failMsg);
                        } else {
                            llShipDetailFailure.setVisibility(View.GONE);
                        }
                        tvShipDetailMmsi.setText(shipDetailRspEntity.getShipMmsi());
                        tvShipDetailType.setText(shipDetailRspEntity.getShipClassName());
                        tvShipDetailName.setText(shipDetailRspEntity.getShipName());
                        tvShipDetailDate.setText(String.valueOf(shipDetailRspEntity.getShipBuildTime()));
                        tvShipDetailCarry.setText(shipDetailRspEntity.getReferTonnage());
                        tvShipDetailLength.setText(shipDetailRspEntity.getShipLength());
                        tvShipDetailWidth.setText(String.valueOf(shipDetailRspEntity.getShipWidth()));
                        tvShipDetailDraught.setText(shipDetailRspEntity.getLoadDraught());
                        // Appends the extra certifications after a comma, for example "A" and "B"
                        // show as "A,B". With no extra value, only the main list is shown.
                        if (TextUtils.isEmpty(shipDetailRspEntity.getShipCertificationsOther()) == false) {
                            tvShipDetailCheckType.setText(shipDetailRspEntity.getShipCertifications() + "," + shipDetailRspEntity.getShipCertificationsOther());
                        } else {
                            tvShipDetailCheckType.setText(shipDetailRspEntity.getShipCertifications());
                        }
                        tvShipDetailPrincipal.setText(shipDetailRspEntity.getBusinessUserName());
                        // Without a main drawing URL, the placeholder text is shown and the view
                        // link is hidden. With a URL, the text is hidden and the link opens that
                        // image.
                        if (TextUtils.isEmpty(shipDetailRspEntity.getShipMainUrl())) {
                            tvShipDetailProject.setText("未上传");
                            tvMinProjectLook.setVisibility(View.GONE);
                        } else {
                            tvShipDetailProject.setVisibility(View.GONE);
                            tvMinProjectLook.setVisibility(View.VISIBLE);
                            tvMinProjectLook.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A one-element list opened at index 0 with deletion turned
                                    // off, so the preview only displays the image.
                                    ArrayList<String> imageEntities = new ArrayList<>();
                                    imageEntities.add(shipDetailRspEntity.getShipMainUrl());
                                    PhotoPreview.builder().setPhotos(imageEntities).setShowDeleteButton(false).setCurrentItem(0).start(ShipDetailsActivity.this);
                                }
                            });
                        }
                        // Same choice as for the main drawing, using the certificate URL and its
                        // own text and link.
                        if (TextUtils.isEmpty(shipDetailRspEntity.getShipCetificationUrl())) {
                            tvShipDetailCertificate.setText("未上传");
                            tvTryShipLook.setVisibility(View.GONE);
                        } else {
                            tvShipDetailCertificate.setVisibility(View.GONE);
                            tvTryShipLook.setVisibility(View.VISIBLE);
                            tvTryShipLook.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ArrayList<String> imageEntities = new ArrayList<>();
                                    imageEntities.add(shipDetailRspEntity.getShipCetificationUrl());
                                    PhotoPreview.builder().setPhotos(imageEntities).setShowDeleteButton(false).setCurrentItem(0).start(ShipDetailsActivity.this);
                                }
                            });
                        }
                        // An empty area name leaves the row with its layout text.
                        if (!TextUtils.isEmpty(shipDetailRspEntity.getShipJobAreaName())){
                            tvShipdetailsLineArea.setText(shipDetailRspEntity.getShipJobAreaName());
                        }

                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                    // The empty view is still showing at this point, because only onSuccess hides
                    // it, so its reload listener remains reachable for a retry.
                    emptyView.setErrorCode(errorCode,errorMsg);
            }
        });
    }
}
