/*
 * Page shown when a submitted fuel order includes removed goods. It sets the title and shows a
 * message with an action button that closes this page and opens the fuel home page.
 */
package com.galtedex.ship_owner.ui.activity.fuel;

import android.view.View;

import butterknife.BindView;

import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

public class FuelErrorActivity extends BaseActivity {

    @BindView(R.id.emptyview)
    OwnerShipEmptyView emptyview;
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fuel_error;
    }

    @Override
    protected void initView() {
        titlebar.setTitle("我要加油");
        titlebar.setFinishActivity(this);
        // The button finishes this page first and then opens the fuel home page, using the
        // activity's context.
        emptyview.showEmptyWithAction(R.mipmap.ic_fuel_error, "商品已下架", "再去逛逛", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                PageManager.openFuelHome(mContext);
            }
        });
    }

    @Override
    protected void initData() {

    }
}
