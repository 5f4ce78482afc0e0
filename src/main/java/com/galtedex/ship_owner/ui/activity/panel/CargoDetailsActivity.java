/*
 * Shows a cargo owner's company profile: initView sets the title bar and reads the company id from
 * the launching intent, and initData then requests the company details. The success callback
 * closes the progress dialog, hands the entity to bindCompanyInfo for the text, level icons and
 * tags, and then chooses between the photo grid and the no-photo hint. Tapping the tag row opens a
 * tag dialog whose phone entries lead to a confirm dialog and, once call permission is granted, a
 * phone call.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.widget.CargoTagDialog;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.XCFlowLayout;
import com.galtedex.commonlib.widget.showpic.MyNineGridLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.panel.CargoDetailsEntity;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 货主详情
 * <p>The type Cargo details activity.</p>
 */
public class CargoDetailsActivity extends BaseActivity {

    /**
     * The constant COMPANY_ID_KEY.
     */
    public static final String COMPANY_ID_KEY = "companyId";
    /**
     * 标题栏
     */
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar myTitleBar;
    /**
     * 公司名
     */
    @BindView(R.id.cargo_company_name)
    TextView cargoCompanyName;
    /**
     * 企业类型
     */
    @BindView(R.id.cargo_company_type)
    TextView cargoCompanyType;
    /**
     * 创建时间
     */
    @BindView(R.id.cargo_create_time)
    TextView cargoCreateTime;
    /**
     * 注册资金
     */
    @BindView(R.id.cargo_registered_capital)
    TextView cargoRegisteredCapital;
    /**
     * 经营范围
     */
    @BindView(R.id.cargo_range)
    TextView cargoRange;
    /**
     * 标签
     */
    @BindView(R.id.xc_flow_layout)
    XCFlowLayout flowLayout;
    /**
     * 标签
     */
    @BindView(R.id.btn_onclick_tag)
    LinearLayout btnTag;
    /**
     * 公司图片
     */
    @BindView(R.id.cargo_details_grid_view)
    MyNineGridLayout gridView;
    /**
     * 公司图片提示
     */
    @BindView(R.id.tv_cargo_details_pic)
    TextView tvCargoDetailsPic;
    /**
     * 公信力布局
     */
    @BindView(R.id.ll_img_tag)
    LinearLayout llImgTag;
    /**
     * 等级图标显示
     */
    @BindView(R.id.img_company_level)
    ImageView imgCompanyLevel;
    /**
     * 公信力等级图标
     */
    @BindView(R.id.img_company_credit)
    ImageView imgCompanyCredit;

    /**
     * 对应的companyId
     */
    private String companyId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caro_details;
    }

    @Override
    protected void initData() {
        loadCompanyDetails();
    }

    @Override
    protected void initView() {
        initTitleBar();
    }

    /**
     * Besides the title, this reads companyId from the COMPANY_ID_KEY extra; loadCompanyDetails
     * sends that field, so this must run first for the request to carry the id, and a missing
     * extra leaves it null.
     */
    private void initTitleBar() {
        myTitleBar.setTitle("货主详情");
        myTitleBar.setFinishActivity(this);
        companyId = getIntent().getStringExtra(COMPANY_ID_KEY);
    }

    /**
     * Shows the progress dialog, then lets RequestManager fetch the entity for companyId; only the
     * success callback is overridden here, so other outcomes are left to SimpleHttpCallback.
     */
    private void loadCompanyDetails() {
        showProgressDialog();
        RequestManager.getCompanyDetails(companyId, new SimpleHttpCallback<CargoDetailsEntity>(mContext) {
            @Override
            public void success(CargoDetailsEntity entity) {
                // The dialog is closed before the null check so it also closes when the reply is
                // empty and nothing is bound.
                CargoDetailsActivity.this.dismissProgressDialog();
                if (entity == null) {
                    return;
                }
                bindCompanyInfo(entity);
                if (entity.getCompanyPhoto() != null) {
                    List<String> companyPhoto = entity.getCompanyPhoto();
                    if (companyPhoto == null) {
                        companyPhoto = new ArrayList<>();
                    }
                    // The photo URLs go in as the second argument, with show-all turned on; the
                    // grid then replaces the no-photo hint.
                    gridView.setData(null, companyPhoto);
                    gridView.setIsShowAll(true);
                    gridView.setVisibility(View.VISIBLE);
                    tvCargoDetailsPic.setVisibility(View.GONE);
                } else {
                    gridView.setVisibility(View.GONE);
                    tvCargoDetailsPic.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    /**
     * Fields that are empty or null leave their views unchanged, except the company name, which is
     * cleared, and the tag areas, which are hidden. The entity is final so the click listener
     * below can read its tag values when tapped.
     */
    private void bindCompanyInfo(final CargoDetailsEntity entity) {
        //标签Tag
        if (TextUtils.isEmpty(entity.getCompanyLevelName()) && TextUtils.isEmpty(entity.getCompanyTagName())) {
            // The tag row is hidden only when both the level names and the tag names are empty;
            // either one alone keeps it visible.
            btnTag.setVisibility(View.GONE);
        } else {
            btnTag.setVisibility(View.VISIBLE);
        }
        //公司名
        if (!TextUtils.isEmpty(entity.getCompanyName())) {
            cargoCompanyName.setText(entity.getCompanyName());
            String companyLevelName = entity.getCompanyLevelName();
            //公信力和等级
            if (!TextUtils.isEmpty(companyLevelName)) {
                // Level names are comma-separated: "优,信" shows both icons, "优" only the level
                // icon. The -1 limit keeps trailing empty parts, which match neither value and are
                // skipped.
                String[] split = companyLevelName.split(",", -1);
                for (String str : split) {
                    if (str.equals("优")) {
                        imgCompanyLevel.setVisibility(View.VISIBLE);
                    }
                    if (str.equals("信")) {
                        imgCompanyCredit.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Without level names the icon row is hidden; this check is reached only when the
                // company name is present.
                llImgTag.setVisibility(View.GONE);
            }
        } else {
            cargoCompanyName.setText("");
        }
        //标签Tag
        flowLayout.removeAllViews();
        // Old tag views are removed first so a repeated bind does not stack tags; CommonUtils
        // builds the colored tags from the raw tag string.
        if (!TextUtils.isEmpty(entity.getCompanyTagName())) {
            flowLayout.setVisibility(View.VISIBLE);
            CommonUtils.addColoredTags(mContext, entity.getCompanyTagName(), flowLayout);
        } else {
            flowLayout.setVisibility(View.GONE);
        }
        // 企业类型
        if (!TextUtils.isEmpty(entity.getCompanyType())) {
            cargoCompanyType.setText(entity.getCompanyType());
        }
        // 创建时间
        if (!TextUtils.isEmpty(entity.getRegisterDate())) {
            cargoCreateTime.setText(entity.getRegisterDate());
        }
        // 注册资本
        if (!TextUtils.isEmpty(entity.getRegistCapi())) {
            // The 万 unit is appended, so "500" displays as "500万".
            cargoRegisteredCapital.setText(entity.getRegistCapi() + "万");
        }
        // 经营范围
        if (!TextUtils.isEmpty(entity.getBusinessScope())) {
            cargoRange.setText(entity.getBusinessScope());
        }
        //点击展示标签详情
        btnTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CargoTagDialog cargoTagDialog = new CargoTagDialog(mContext);
                cargoTagDialog.show(entity.getCompanyLevelName(), entity.getCompanyTagName());
                cargoTagDialog.setAddClickListener(new CargoTagDialog.OnAddClickListener() {
                    @Override
                    public void onPhoneClick(final String phone) {
                        // Tapping a phone in the tag dialog opens a confirm dialog showing the
                        // number; the left button does nothing and the right one asks for call
                        // permission.
                        DialogManager.create(mContext).showScrollDialog("", phone, "取消", "呼叫", new DialogManager.OnClickListener() {
                            @Override
                            public void rightClick() {
                                getPermissionManager().requestCallPhonePermission(new PermissionManager.PermissionResultListener() {
                                    @Override
                                    public void onGranted() {
                                        // The call is placed only from the granted callback, so a
                                        // denied permission ends the flow without a call.
                                        CommonUtils.callPhone(CargoDetailsActivity.this, phone);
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
    }
}
