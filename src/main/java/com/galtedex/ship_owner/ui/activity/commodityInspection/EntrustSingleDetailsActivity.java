/*
 * Opens a screen whose only set-up is its title bar: a fixed title, a back action tied to this
 * activity, and a visible up-arrow action image.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import butterknife.BindView;

import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class EntrustSingleDetailsActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;

    @Override
    protected int getLayoutId() {
        // The layout and arrow image come from the ship_owner R class, while the imported R, used
        // for the title bar id, comes from commonlib.
        return com.galtedex.ship_owner.R.layout.activity_entrust_single_details;
    }

    @Override
    protected void initView() {
        setTitle();
    }

    @Override
    protected void initData() {

    }

    private void setTitle() {
        titleBar.setTitle("委托单详情");
        titleBar.setFinishActivity(this);
        titleBar.setActionImgVisibility(true);
        titleBar.setActionImgRes(com.galtedex.ship_owner.R.mipmap.up_arrow);
    }
}
