/*
 * Shows a tabbed screen of cooperation applications, built from one fragment list and one title
 * array that initView fills and hands to both the pager adapter and the tab strip. Users whose
 * apply-cooperate auth equals 1 get a send tab first and a title-bar action that opens the apply
 * page. Every user gets the receive tab, and it is always last. That last tab shows a dot or no
 * message depending on the count fetched by refreshCooperateNum. The count is fetched once during
 * setup and again whenever a CooperateNumRefreshEntity with isNeedRefresh true arrives on the
 * event bus.
 */
package com.galtedex.ship_owner.ui.activity.cooperativeManagement;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galtedex.commonbusiness.eventBusEntity.CooperateNumRefreshEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.entity.cooperativeManagement.CooperateNumEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.cooperativeManagement.ReceiveCooperationApplyForFragment;
import com.galtedex.ship_owner.ui.fragment.cooperativeManagement.SendCooperationApplyForFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@Route(path = CooperationApplyForManageActivity.ROUTE_PATH)
public class CooperationApplyForManageActivity extends BaseActivity {
    public static final String ROUTE_PATH = "/ship/cooperationManage";
    /**
     * Passed when opening the apply page. onActivityResult forwards every result to sendFragment
     * without checking this code, so the fragment must filter by it.
     */
    public static final int REQUEST_CODE_APPLY = 1221;
    @BindView(R.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(com.galtedex.ship_owner.R.id.tab_cooperation_applyfor)
    SlidingTabLayout tabType;
    @BindView(com.galtedex.ship_owner.R.id.cooperation_applyfor_viewPager)
    ShipViewPager myViewPager;
    /**
     * The list order must match tabTitles index for index, because the adapter and the tab strip
     * read both arrays by the same position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Stays null when the user lacks apply auth. onActivityResult depends on that null to skip
     * forwarding.
     */
    SendCooperationApplyForFragment sendFragment;
    ReceiveCooperationApplyForFragment receiveFragment;
    boolean hasApplyAuth;
    String[] tabTitles;
    @Override
    protected int getLayoutId() {
        return com.galtedex.ship_owner.R.layout.activity_cooperation_applyfor_manage;
    }

    @Override
    protected void initView() {
        // Paired with unregister(this) in onDestroy. The screen is registered on the event bus
        // before it is set up.
        CbEventBusManager.getInstance().register(this);
        myTopbar.setTitle("合作申请管理");
        myTopbar.setFinishActivity(this);
        // Any auth value other than 1, including 0, gives the single-tab layout with no send tab
        // and no title-bar action.
        hasApplyAuth = UserManager.getInstance().getUserEntity().getApplyCooperateAuth() == 1;
        if (hasApplyAuth) {
            tabTitles = new String[]{"发送合作申请", "接到合作申请"};
            sendFragment = new SendCooperationApplyForFragment();
            fragments.add(sendFragment);
            myTopbar.showActionText("申请合作", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageManager.openApplyCooperate(mContext, REQUEST_CODE_APPLY);
                }
            });
            tabType.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabReselect(int i) {

                }

                @Override
                public void onTabSelect(int i) {
                    // Index 1 is the receive tab only in the two-tab layout. The listener is
                    // installed only in that branch, so the single-tab screen never records this
                    // event.
                    if (i == 1) {
                        StatisticManager.getInstance().trackEvent(ROUTE_PATH, "cb_hzsqgl_jiedaohezuo_tab");
                    }
                }
            });
        } else {
            tabTitles = new String[]{"接到合作申请"};
        }
        // The receive fragment is added after the optional send fragment, so it always sits at
        // index size-1. refreshCooperateNum relies on that position.
        receiveFragment = new ReceiveCooperationApplyForFragment();
        fragments.add(receiveFragment);
        myViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        tabType.setViewPager(myViewPager, tabTitles);
        // The limit equals the tab count, 1 or 2, so every page stays alive while the user swipes
        // between them.
        myViewPager.setOffscreenPageLimit(tabTitles.length);
        refreshCooperateNum();
    }

    @Override
    protected void initData() {

    }

    /**
     * 处理初始化tab
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        FragmentManager fragmentManager;
        List<Fragment> fragments;
        String[] titles;


        /**
         * Keeps a reference to the activity's list rather than a copy. getPageTitle indexes titles
         * by the same positions, so titles must be at least as long as fragments.
         */
        public MyFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, String[] titles) {
            super(fragmentManager);
            this.fragmentManager = fragmentManager;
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

    /**
     * An event whose isNeedRefresh is false is ignored. A true event comes from, for example, the
     * receive adapter after a decision is submitted.
     */
    @Subscribe
    public void isNeedRefreshHot(CooperateNumRefreshEntity event) {
        if (event.isNeedRefresh()) {
            refreshCooperateNum();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // sendFragment exists only when the user has apply auth, so results are dropped in the
        // single-tab layout.
        if (sendFragment != null) {
            sendFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CbEventBusManager.getInstance().unregister(this);
    }

    private void refreshCooperateNum() {
        RequestManager.getCooperateNum(new SimpleHttpCallback<CooperateNumEntity>(mContext) {

            @Override
            public void success(CooperateNumEntity cooperateNumEntity) {
                super.success(cooperateNumEntity);
                // The binding's unbind sets tabType to null. A response that arrives after the
                // views are released returns here instead of touching the tab strip.
                if (tabType == null)
                {
                    return;
                }
                // Example: with auth the size is 2, so the badge goes on index 1; without auth the
                // size is 1, so it goes on index 0. initView always adds the receive fragment, so
                // zero is only a guard.
                int lenght = fragments.size();
                if (lenght == 0) {
                    return;
                } else {
                    // A count of 0 clears the badge on the last tab. Any other count, positive or
                    // negative, shows a plain dot without a number.
                    if (cooperateNumEntity.getNum() == 0) {
                        tabType.hideMsg(lenght - 1);
                    } else {
                        tabType.showDot(lenght - 1);
                    }
                }

            }
        });
    }
}
