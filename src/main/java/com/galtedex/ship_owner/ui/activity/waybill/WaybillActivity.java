/*
 * Hosts a WaybillFragment and is reachable through the router path on the class. initView creates
 * the fragment, passes it the launching intent's extras as arguments, and puts it in the container
 * view in place of whatever was there. initData does nothing.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.fragment.waybill.WaybillFragment;

@Route(path = "/waybill/waybillTaskList")
public class WaybillActivity extends BaseActivity {

    WaybillFragment waybillFragment;

    @Override
    protected void initView() {
        waybillFragment = new WaybillFragment();
        // If the intent has no extras, getExtras returns null and the fragment starts without
        // arguments.
        waybillFragment.setArguments(getIntent().getExtras());
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, waybillFragment);
        ft.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill;
    }

    @Override
    protected void initData() {

    }
}
