/*
 * Shows one ship-agent or commission order, identified by the order number in the launching
 * intent, as a title bar above a swipeable pager of fragments. initView reads the order number,
 * sets a role-dependent title, creates the three page fragments and then requests the order
 * details. The response decides two things: whether the cancel action is shown, and whether the
 * pager holds only the order-info page or all three tabs. The cancel action asks for confirmation,
 * then sends status "-1" for the same order and opens its details page again on success.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionDetailsEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.shipAgent.ShipAgentOperationLogFragment;
import com.galtedex.ship_owner.ui.fragment.shipAgent.ShipAgentOrderDetailsFragment;
import com.galtedex.ship_owner.ui.fragment.shipAgent.ShipAgentTaskNodeFragmentKT;

import java.util.ArrayList;
import java.util.List;

/**
 * 船代单、委托单详情
 */
@Deprecated
public class ShipAgentDetailsActivity extends BaseActivity {
    /**
     * TabLayout 与 ViewPager之间的适配器
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * Pages in tab order; getCount returns this list's size, so the pager shows exactly as
         * many pages as it holds.
         */
        List<Fragment> fragments;
        /**
         * Indexed by page position, so it needs at least as many entries as fragments; with a
         * single page only the first title is ever read.
         */
        String[] titles;
        FragmentManager fragmentManager;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragmentManager = fm;
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    /**
     * TabLayout 与 ViewPager之间的适配器
     */
    MyFragmentPagerAdapter pagerAdapter;

    /**
     * 订单号
     */
    private String orderNo;
    /**
     * Intent extra key under which the caller passes the order number read in initView.
     */
    public static final String EXTRA_SHIPAGENT_ORDER_NO = "shipagentOrderNo";

    /**
     * Created once in initTitleBar and reused by whichever page set the details response chooses.
     */
    private ShipAgentTaskNodeFragmentKT taskNodeFragment;
    private ShipAgentOrderDetailsFragment orderDetailsFragment;
    private ShipAgentOperationLogFragment operationLogFragment;

    private ArrayList<Fragment> fragments;

    /**
     * 选项卡标题的字符串数组
     */
    String[] tabTitles = {"代理单信息", "任务节点", "操作日志"};

    /**
     * 滑动页面
     */
    @BindView(R.id.vpShipAgentOrderDetails)
    ShipViewPager viewPager;

    /**
     * 选项卡
     */
    @BindView(R.id.tlShipAgentOrderDetails)
    SlidingTabLayout tabLayout;

    TextView callButton;

    /**
     * Sets the title from the user's role, keeps the cancel action hidden until the details
     * response decides, then creates the page fragments; it must run before loadOrderDetails,
     * whose callback reads these fragment fields.
     */
    private void initTitleBar() {
        //船代，显示代理单详情；委托，显示委托单详情
        if (UserManager.getInstance().isShipAgent()) {
            titleBar.setTitle("代理单详情");
        } else {
            titleBar.setTitle("委托单详情");
        }
        // The text is set now while hidden, so showing it later only needs a visibility change.
        titleBar.setActionText("取消订单");
        titleBar.setActionTextVisibility(false);
        titleBar.setFinishActivity(this);

        //创建页面对象
        taskNodeFragment = new ShipAgentTaskNodeFragmentKT();
        orderDetailsFragment = new ShipAgentOrderDetailsFragment();
        operationLogFragment = new ShipAgentOperationLogFragment();
    }

    /**
     * Wires the cancel action: only the dialog's right button runs code, sending the cancel
     * status; the left button's handler is empty.
     */
    @Override
    protected void initData() {
        //点击取消订单按钮
        titleBar.setOnActionListener(v -> DialogManager.create(mContext).showScrollDialog("操作提示",
                "确定要取消该委托单吗?", "取消", "确定",
                new DialogManager.OnClickListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        // Shows progress before the request starts; updateOrderStatus shows it
                        // again itself.
                        showProgressDialog(false);
                        updateOrderStatus("-1");
                    }
                }));
    }

    @Override
    protected void initView() {
        // Read before loadOrderDetails, which sends it; a missing extra leaves it null and the
        // request goes out with null.
        orderNo = getIntent().getStringExtra(EXTRA_SHIPAGENT_ORDER_NO);
        //初始化标题
        initTitleBar();
        //加载订单详情（状态、电话）
        loadOrderDetails();
    }

    /**
     * 修改订单状态
     *
     * @param orderStatus String 要修改的状态（取消当前订单时为"-1"）
     */
    final void updateOrderStatus(String orderStatus) {
        showProgressDialog();
        // Sends the new status for the current orderNo; both callbacks dismiss the progress
        // dialog, and only success navigates.
        RequestManager.updateOrderStatus(orderStatus, orderNo, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }

            @Override
            public void success(BaseEntity cancelEntity) {
                super.success(cancelEntity);
                //修改成功
                dismissProgressDialog();
                //跳转
                PageManager.openShipAgentOrderDetails(mContext, orderNo);
            }
        });
    }

    /**
     * Requests the order, then makes two separate decisions from its status and the user's role:
     * cancel visibility and page set. Example: a ship agent with WORKING gets the cancel action
     * and three tabs; a client with COMPLETE gets no cancel action and only the order-info page.
     */
    private void loadOrderDetails() {
        RequestManager.getShipagentDetailsInfo(orderNo, new SimpleHttpCallback<ShippingCommissionDetailsEntity>(mContext) {
            @Override
            public void success(ShippingCommissionDetailsEntity detailsEntity) {
                super.success(detailsEntity);
                // A null body returns early, leaving the cancel action hidden and the pager
                // without an adapter.
                if (detailsEntity == null) return;
                if (UserManager.getInstance().isShipAgent()) {
                    if (ShippingCommissionDetailsEntity.ORDER_STATUS_WORKING.equals(detailsEntity.getStatus())) {
                        //执行中-显示-取消订单
                        titleBar.setActionTextVisibility(true);
                    } else if (ShippingCommissionDetailsEntity.ORDER_STATUS_WAIT.equals(detailsEntity.getStatus())) {
                        //船代-待接单-显示-取消订单
                        titleBar.setActionTextVisibility(true);
                    } else {
                        titleBar.setActionTextVisibility(false);
                    }
                } else {
                    //委托方-待接单/执行中-显示-取消订单
                    if (ShippingCommissionDetailsEntity.ORDER_STATUS_WAIT.equals(detailsEntity.getStatus()) ||
                            ShippingCommissionDetailsEntity.ORDER_STATUS_WORKING.equals(detailsEntity.getStatus())) {
                        titleBar.setActionTextVisibility(true);
                        titleBar.setActionText("取消订单");
                    } else {
                        titleBar.setActionTextVisibility(false);
                    }
                }

                if (UserManager.getInstance().isShipAgent()) {
                    //船代-执行中、已完成时显示三个页面；否则只显示代理单信息
                    if (ShippingCommissionDetailsEntity.ORDER_STATUS_WORKING.equals(detailsEntity.getStatus()) ||
                            ShippingCommissionDetailsEntity.ORDER_STATUS_COMPLETE.equals(detailsEntity.getStatus())) {
                        //初始化相关状态信息
                        Bundle arguments = new Bundle();
                        arguments.putString("shipAgentOrderNo", orderNo);
                        arguments.putString("shipAgentOrderStatus", detailsEntity.getStatus());
                        arguments.putString("cargoPhone", detailsEntity.getCargoPhone());
                        arguments.putString("shipContactUserPhone", detailsEntity.getShipContactUserPhone());
                        arguments.putString("followPhone", detailsEntity.getFollowPhone());
                        taskNodeFragment.setArguments(arguments);
                        operationLogFragment.setArguments(arguments);
                        showAllTabs();
                    } else {
                        showDetailsOnly();
                    }
                } else {
                    showDetailsOnly();
                }
            }
        });
    }

    /**
     * Single-page pager with the tab strip hidden; the full title array is passed but only index 0
     * is read.
     */
    private void showDetailsOnly() {
        //只显示代理单信息
        fragments = new ArrayList<>();
        fragments.add(orderDetailsFragment);
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        //设置适配器
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setVisibility(View.GONE);
    }

    /**
     * Three pages in fixed order (order info, task nodes, operation log), matching the positions
     * in tabTitles.
     */
    private void showAllTabs() {
        //三个页面显示
        fragments = new ArrayList<>();
        fragments.add(orderDetailsFragment);
        fragments.add(taskNodeFragment);
        fragments.add(operationLogFragment);
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        //设置适配器
        viewPager.setAdapter(pagerAdapter);
        //TabLayout与ViewPager联动
        tabLayout.setVisibility(View.VISIBLE);
        // Binds the tab strip to the pager with the same titles, so tab taps and swipes stay in
        // step.
        tabLayout.setViewPager(viewPager, tabTitles);
        //左右预加载页面个数
        viewPager.setOffscreenPageLimit(tabTitles.length);
        // Only page selection is tracked: positions 0 and 1 each send their own event name,
        // position 2 sends none.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    StatisticManager.getInstance().trackEvent(PAGE_PATH, "dlxq_renwujiediantab_click");
                } else if (position == 1) {
                    StatisticManager.getInstance().trackEvent(PAGE_PATH, "dlxq_dingdantab_click");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Public way for other classes to hide the cancel action; same effect as hideCancelAction.
     */
    public void hideCancelActionText() {
        //隐藏取消订单按钮
        titleBar.setActionTextVisibility(false);
    }

    @Override
    protected int getLayoutId() {
        // The layout comes from the ship_owner module, while the bound view IDs come from
        // commonlib's R.
        return com.galtedex.ship_owner.R.layout.activity_ship_generation_details;
    }

    /**
     * Page key sent with every statistic event from the tab listener.
     */
    public static final String PAGE_PATH = "/shipagent/orderDetails";

    public void hideCancelAction() {
        //隐藏取消订单按钮
        titleBar.setActionTextVisibility(false);
    }

    /**
     * Sets the call button to open a dialog with the three numbers; picking one passes that number
     * to showCallDialog, and cancel runs nothing. The numbers are captured per call, so calling
     * again replaces the listener.
     */
    public void setupCallDialog(String cargoPhone, String shipOwnerPhone, String followPhone) {
        //拨号按钮
        callButton.setOnClickListener(v -> DialogManager.create(mContext).showShipGenerationCallDialog(cargoPhone, shipOwnerPhone, followPhone, new DialogManager.shipGenerationPhone() {
            @Override
            public void onCargoPhoneClick() {
                showCallDialog(cargoPhone);
            }

            @Override
            public void onShipOwnerPhoneClick() {
                showCallDialog(shipOwnerPhone);
            }

            @Override
            public void onFollowPhoneClick() {
                showCallDialog(followPhone);
            }

            @Override
            public void cancel() {
            }

        }));
    }

    //根据订单状态显示或隐藏拨号按钮
    public void updateCallVisibility(String orderStatus) {
        // WORKING hides the button, WAIT shows it, and any other status leaves its visibility
        // unchanged.
        if (ShippingCommissionDetailsEntity.ORDER_STATUS_WORKING.equals(orderStatus)) {
            callButton.setVisibility(View.GONE);
        } else if (ShippingCommissionDetailsEntity.ORDER_STATUS_WAIT.equals(orderStatus)) {
            callButton.setVisibility(View.VISIBLE);
        }
    }
}
