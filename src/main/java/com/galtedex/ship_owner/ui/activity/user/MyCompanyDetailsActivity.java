/*
 * Shows the signed-in user's company record. loadCompanyInfo asks RequestManager for the company
 * whose id UserManager holds, and fills the bound views only inside the callback's success. The
 * company name gets an inline tier icon through Html.fromHtml when the record's tier name or tier
 * code matches one of three tiers. Tapping the name opens a ShipOwnerTagDialog for the same tier.
 * The @BindView fields are filled by MyCompanyDetailsActivity_ViewBinding before these methods
 * touch them.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.widget.CompanyLevelImgGetter;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.widget.ShipOwnerTagDialog;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.CompanyDetailsEntity;
import com.galtedex.ship_owner.manager.RequestManager;

/**
 * Registers the activity with ARouter so other modules can open it by this path string instead of
 * by class.
 */
@Route(path = "/user/myCompanyDetails")
public class MyCompanyDetailsActivity extends BaseActivity {
    /**
     * The title bar id comes from the common library's R, while every other id here comes from
     * this module's R.
     */
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_my_company_details_name)
    TextView tvMyCompanyDetailsName;
    @BindView(R.id.my_company_name)
    TextView myCompanyName;
    @BindView(R.id.tv_my_company_business_license_num)
    TextView tvmyCompanyBusinessLicenseNum;
    @BindView(R.id.iv_my_company_business_license)
    ImageView ivmyCompanyBusinessLicense;
    @BindView(R.id.iv_my_company_id_card_positive)
    ImageView ivmyCompanyIdCardPositive;
    @BindView(R.id.iv_my_company_id_card_negative)
    ImageView ivmyCompanyIdCardNegative;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_company_details;
    }

    @Override
    protected void initData() {

        // Nothing here handles a failed request; the views keep their layout defaults unless
        // success runs.
        loadCompanyInfo();
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("我的公司");
        mytitlebar.setFinishActivity(this);
    }


    private void loadCompanyInfo() {
        // Issues one request per call, using the company id cached in the UserManager singleton at
        // the moment of the call.
        RequestManager.getCompanyInfo(UserManager.getInstance().getCompanyId(), new SimpleHttpCallback<CompanyDetailsEntity>(mContext) {
            @Override
            public void success(final CompanyDetailsEntity entity) {
                tvMyCompanyDetailsName.setText(entity.getBusinessUserName());
                // A null or empty company name clears the text instead of keeping the layout
                // default.
                if (!TextUtils.isEmpty(entity.getCompanyName())) {
                    // Only when both tier name and tier code are empty does the plain name show;
                    // one filled value is enough to try the tier branches.
                    if (TextUtils.isEmpty(entity.getShipCustomerTypeName()) && TextUtils.isEmpty(entity.getShipCustomerType())) {
                        myCompanyName.setText(entity.getCompanyName());
                    } else {
                        // The img src is a resource id of the tag icon, resolved by CompanyLevelImgGetter
                        if ("AAAAA".equals(entity.getShipCustomerTypeName()) || "1".equals(entity.getShipCustomerType())) {
                            // Branches are tested in order and each accepts a name or a code
                            // match, so a record with name AAAA and code 1 fails the name test
                            // here but passes on the code and takes this first icon.
                            String companyName = entity.getCompanyName() + "<img src='2131623994'>";
                            // The whole string is parsed as HTML, so markup in the company name is
                            // interpreted too; the image getter turns the img tag into a drawable
                            // and no tag handler is passed.
                            myCompanyName.setText(Html.fromHtml(companyName, new CompanyLevelImgGetter(mContext), null));
                        } else if ("AAAA".equals(entity.getShipCustomerTypeName()) || "2".equals(entity.getShipCustomerType())) {
                            String companyName = entity.getCompanyName() + "<img src='2131623993'>";
                            myCompanyName.setText(Html.fromHtml(companyName, new CompanyLevelImgGetter(mContext), null));
                        } else if ("AAA".equals(entity.getShipCustomerTypeName()) || "3".equals(entity.getShipCustomerType())) {
                            String companyName = entity.getCompanyName() + "<img src='2131623992'>";
                            myCompanyName.setText(Html.fromHtml(companyName, new CompanyLevelImgGetter(mContext), null));
                        } else {
                            // A tier value that matches none of the three shows the plain name
                            // without an icon.
                            myCompanyName.setText(entity.getCompanyName());
                        }
                    }
                } else {
                    myCompanyName.setText("");
                }

                tvmyCompanyBusinessLicenseNum.setText(entity.getOrgnazationCode());
                // Each image load passes the avatar mipmap for both trailing drawable arguments.
                ImageLoader.loadImage(mContext, ivmyCompanyBusinessLicense, entity.getBusinessLicenseUrl(), R.mipmap.avatar, R.mipmap.avatar);
                ImageLoader.loadImage(mContext, ivmyCompanyIdCardPositive, entity.getFrontIdcardUrl(), R.mipmap.avatar, R.mipmap.avatar);
                ImageLoader.loadImage(mContext, ivmyCompanyIdCardNegative, entity.getBackIdcardUrl(), R.mipmap.avatar, R.mipmap.avatar);

                // Set on each success, replacing any earlier listener; it captures this entity, so
                // the dialog reflects the last record loaded.
                myCompanyName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShipOwnerTagDialog dialog = new ShipOwnerTagDialog(mContext);
                        // Uses the same order and name-or-code tests as the icon branches; when a
                        // tier is set but matches none, the dialog is built and never shown.
                        if (!TextUtils.isEmpty(entity.getShipCustomerTypeName()) || !TextUtils.isEmpty(entity.getShipCustomerType())) {
                            if ("AAAAA".equals(entity.getShipCustomerTypeName()) || "1".equals(entity.getShipCustomerType())) {
                                dialog.show(mContext.getResources().getString(R.string.tag_aaaaa_text), R.mipmap.ic_aaaaa);
                            } else if ("AAAA".equals(entity.getShipCustomerTypeName()) || "2".equals(entity.getShipCustomerType())) {
                                dialog.show(mContext.getResources().getString(R.string.tag_aaaa_text), R.mipmap.ic_aaaa);
                            } else if ("AAA".equals(entity.getShipCustomerTypeName()) || "3".equals(entity.getShipCustomerType())) {
                                dialog.show(mContext.getResources().getString(R.string.tag_aaa_text), R.mipmap.ic_aaa);
                            }
                        }
                    }
                });
            }
        });
    }
}
