/*
 * Shows the user's service-order entries and opens the matching list page through PageManager when
 * a row is tapped. The binding class fills the view fields and installs the listeners that reach
 * onViewClicked. The inspection row and its divider get their visibility in two places: in
 * initData from two permissions, and in updateItemVisibility from the company check. Whichever
 * call BaseActivity makes last decides what is shown. Three of the four taps also record an
 * analytics event keyed by routePath.
 */
package com.galtedex.ship_owner.ui.fragment.user;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.manager.UserPermissionManager;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.manager.PageManager;

/**
 * Route registered for this page. The trackEvent calls in onViewClicked pass the same path, as
 * routePath.
 */
@Route(path = "/user/myServiceList")
public class MyServiceListActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitleBar;
    @BindView(com.galtedex.ship_owner.R.id.rl_refuel_reservations)
    RelativeLayout rlRefuelReservations;
    @BindView(com.galtedex.ship_owner.R.id.rl_inspection)
    RelativeLayout rlInspection;
    @BindView(com.galtedex.ship_owner.R.id.rl_ship_generation)
    RelativeLayout rlShipGeneration;
    @BindView(com.galtedex.ship_owner.R.id.view_inspection)
    View viewInspection;
    private final String routePath = "/user/myServiceList";

    @Override
    protected int getLayoutId() {
        // The layout must contain every id that the binding class looks up, or binding throws
        // before this screen can be used.
        return com.galtedex.ship_owner.R.layout.activity_my_service_list;
    }

    @Override
    protected void initData() {
        // The inspection entry is only shown when the user holds one of the two permissions
        UserPermissionManager manager = UserPermissionManager.getInstance();
        // Either permission is enough. With neither, the row and its divider view are hidden
        // together so no lone divider remains.
        if (manager.canCreateEntrust() || manager.canReportEntrustInfo()) {
            rlInspection.setVisibility(View.VISIBLE);
            viewInspection.setVisibility(View.VISIBLE);
        } else {
            rlInspection.setVisibility(View.GONE);
            viewInspection.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        updateItemVisibility();
    }

    /**
     * Also sets the title text and hands this activity to the title bar, so it can only run once
     * the views are bound.
     */
    private void updateItemVisibility() {
        mytitleBar.setTitle("我的服务单");
        mytitleBar.setFinishActivity(this);
        // Company-related entries are hidden for users without a company
        if (UserManager.getInstance().getUserEntity().getUcCompany() == null) {
            rlInspection.setVisibility(View.GONE);
            viewInspection.setVisibility(View.GONE);
            rlShipGeneration.setVisibility(View.GONE);
        } else {
            rlInspection.setVisibility(View.VISIBLE);
            viewInspection.setVisibility(View.VISIBLE);
            rlShipGeneration.setVisibility(View.VISIBLE);
        }
    }

    /**
     * rl_insurance has no view field but still gets a listener. The destination is chosen by
     * switching on the tapped view's id.
     */
    @OnClick({com.galtedex.ship_owner.R.id.rl_refuel_reservations, com.galtedex.ship_owner.R.id.rl_inspection,
            com.galtedex.ship_owner.R.id.rl_ship_generation, com.galtedex.ship_owner.R.id.rl_insurance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.galtedex.ship_owner.R.id.rl_refuel_reservations:
                StatisticManager.getInstance().trackEvent(routePath,"wdfwd_chuanbojiayou_click");
                PageManager.openRefuelReservationsList(mContext);
                break;
            case com.galtedex.ship_owner.R.id.rl_inspection:
                StatisticManager.getInstance().trackEvent(routePath,"wdfwd_shangjianweituodan_click");
                PageManager.openInspectionEntrustOrderList(mContext);
                break;
            case com.galtedex.ship_owner.R.id.rl_ship_generation:
                PageManager.openShipAgentOrderListDefault(mContext);
                StatisticManager.getInstance().trackEvent(routePath,"wdfwd_chuanweituodan_click");
                break;
            case com.galtedex.ship_owner.R.id.rl_insurance:
                // The insurance entry opens its list without a trackEvent call.
                PageManager.openInsuranceList(mContext);
                break;
        }
    }
}
