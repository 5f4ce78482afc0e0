/*
 * Shows the details of one commodity inspection company. initView sets up the title bar, reads the
 * company id from the launching intent and sends the details request. The success callback then
 * fills the logo, name and introduction views. The id is kept in a field that loadCompanyDetails
 * reads, so it has to be stored before the request is made.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.CommocityCompanyDetailsEntity;
import com.galtedex.ship_owner.manager.RequestManager;

/**
 * 商检公司详情
 */
public class CommodityCompanyDetailsActivity extends BaseActivity {
    /**
     * Intent extra key under which callers pass the company id; initView reads it with
     * getStringExtra.
     */
    public static final String EXTRA_COMPANY_ID = "companyId";

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar titleBar;

    @BindView(R.id.img_company_logo)
    ImageView imgCompanyLogo;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.tv_company_content)
    TextView tvCompanyContent;

    private String companyId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_company_details;
    }

    /**
     * Shows a progress dialog, then asks RequestManager for the details of the company in
     * companyId.
     */
    private void loadCompanyDetails() {

        showProgressDialog();
        RequestManager.getQueryCompanyDetails(companyId, new SimpleHttpCallback<CommocityCompanyDetailsEntity>(mContext) {
            @Override
            public void success(CommocityCompanyDetailsEntity entity) {
                // The dialog is dismissed before the null check, so a null entity still closes it.
                dismissProgressDialog();

                // A null entity returns early and leaves every view as the layout defined it.
                if (entity == null)
                    return;

                showCompanyInfo(entity);
            }
        });
    }

    private void initTitleBar() {
        titleBar.setFinishActivity(this);
        titleBar.setTitle("商检公司详情");
    }

    @Override
    protected void initView() {
        //初始化ToolBar
        initTitleBar();

        // This has to run before loadCompanyDetails, because the request reads this field. If the
        // extra is absent, the field is null and is passed on as is.
        companyId = getIntent().getStringExtra(EXTRA_COMPANY_ID);

        loadCompanyDetails();
    }

    @Override
    protected void initData() {

    }

    /**
     * Each value is applied only when it is non-empty, so a missing photo, name or introduction
     * keeps whatever the layout already shows.
     */
    private void showCompanyInfo(CommocityCompanyDetailsEntity entity) {
        //商检公司的logo
        if (!TextUtils.isEmpty(entity.getCompanyPhoto()))
            ImageLoader.loadImage(mContext, imgCompanyLogo, entity.getCompanyPhoto());
        //商检公司的名字
        if (!TextUtils.isEmpty(entity.getCompanyName()))
            tvCompanyName.setText(entity.getCompanyName());
        //商检公司的简介
        if (!TextUtils.isEmpty(entity.getCompanyIntroduc()))
            tvCompanyContent.setText(entity.getCompanyIntroduc());
    }
}
