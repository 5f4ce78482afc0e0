/*
 * Shows the shipping agent company record. It makes the same company request as the company
 * details page, using the company id from UserManager. In the callback's success it fills the
 * contact name and phone, company name, organization code, business licence image, cover photo,
 * service ports, service content and introduction. Only the introduction block is hidden when its
 * text is empty; every other view is set directly from the record.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.CompanyDetailsEntity;
import com.galtedex.ship_owner.manager.RequestManager;

public class MyShipPingCompanyActivity extends BaseActivity {
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_ship_company_details_name)
    TextView tvShipCompanyDetailsName;
    @BindView(R.id.tv_ship_company_name)
    TextView tvShipCompanyName;
    @BindView(R.id.tv_ship_company_business_license_num)
    TextView tvShipCompanyBusinessLicenseNum;
    @BindView(R.id.iv_ship_company_business_license)
    ImageView ivShipCompanyBusinessLicense;
    @BindView(R.id.tv_my_company_description)
    TextView tvMyCompanyDescription;
    @BindView(R.id.tv_my_company_contact_number)
    TextView tvMyCompanyContactNumber;
    @BindView(R.id.iv_my_company_deckblatt)
    ImageView ivMyCompanyDeckblatt;


    @BindView(R.id.tv_my_company_serviceumfang)
    TextView tvMyCompanyServiceumfang;
    @BindView(R.id.tv_my_company_serviceport)
    TextView tvMyCompanyServiceport;

    @BindView(R.id.rl_my_company_serviceumfang)
    RelativeLayout rlMyCompanyServiceumfang;
    @BindView(R.id.rl_my_company_serviceport)
    RelativeLayout rlMyCompanyServiceport;
    @BindView(R.id.ll_my_company_description)
    LinearLayout llMyCompanyDescription;
    @BindView(R.id.rl_my_company_contact_number)
    RelativeLayout rlMyCompanyContactNumber;

    @Override
    protected int getLayoutId() {
        // Layout that must contain every view id named by the @BindView fields.
        return R.layout.activity_my_ship_ping_company;
    }

    @Override
    protected void initData() {
        loadCompanyInfo();
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("我的公司");
        mytitlebar.setFinishActivity(this);
    }

    private void loadCompanyInfo() {
        // Views change only inside success, and no failure handling appears in this class.
        RequestManager.getCompanyInfo(UserManager.getInstance().getCompanyId(), new SimpleHttpCallback<CompanyDetailsEntity>(mContext) {
            @Override
            public void success(CompanyDetailsEntity entity) {
                tvShipCompanyDetailsName.setText(entity.getShipagenLinkName());
                tvShipCompanyName.setText(entity.getCompanyName());
                tvShipCompanyBusinessLicenseNum.setText(entity.getOrgnazationCode());
                // Unlike the cover photo below, no placeholder or fallback drawables are passed
                // for the licence image.
                ImageLoader.loadImage(mContext, ivShipCompanyBusinessLicense, entity.getBusinessLicenseUrl());
                // The company logo mipmap is passed for both trailing drawable arguments.
                ImageLoader.loadImage(mContext, ivMyCompanyDeckblatt, entity.getShipagentCompanyPhoto(), R.mipmap.icon_ship_generation_company_logo, R.mipmap.icon_ship_generation_company_logo);
                String companyIntroduc = entity.getCompanyIntroduc();
                // An empty or null introduction hides the whole block; it is also set back to
                // VISIBLE when text exists, so a block hidden by an earlier load reappears.
                if (!TextUtils.isEmpty(companyIntroduc)) {
                    tvMyCompanyDescription.setText(companyIntroduc);
                    llMyCompanyDescription.setVisibility(View.VISIBLE);
                } else {
                    llMyCompanyDescription.setVisibility(View.GONE);
                }

                // Service ports, service content and phone are set as returned, so their rows stay
                // visible even when the text is empty.
                tvMyCompanyServiceport.setText(entity.getServicePortStr());
                tvMyCompanyServiceumfang.setText(entity.getServiceContentStr());
                tvMyCompanyContactNumber.setText(entity.getShipagenLinkPhone());

            }
        });
    }
}
