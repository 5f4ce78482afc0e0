/*
 * Two-tab screen listing the user's fuel inquiry sheets and refuelling orders. initView builds the
 * pager: the fragment list and the titles array feed the adapter, and the titles also label the
 * sliding tabs. Selecting the second tab records a statistic.
 */
package com.galtedex.ship_owner.ui.activity.fuel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.fragment.fuel.MyInquirySheetListFragment;
import com.galtedex.ship_owner.ui.fragment.fuel.RefuelingOrderListFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = RefuelReservationsListActivity.ROUTE_PATH)
public class RefuelReservationsListActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.fuel_tablayout)
    SlidingTabLayout shipTablayout;
    @BindView(R.id.fuel_fragment)
    ShipViewPager myViewPager;
    /**
     * Also used as the page key for the tab statistic.
     */
    public static final String ROUTE_PATH = "/fuel/orderList";

    /**
     * Order must match the fragments list: index 0 is the inquiry list and index 1 is the order
     * list.
     */
    String[] titles = new String[]{"我的询价单", "我的加油订单"};
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();


    private void setupViewPager() {
        titleBar.setFinishActivity(this);
        titleBar.setTitle("船舶加油预订单");
        // Fragments are appended on each call. setupViewPager runs once, from initView.
        fragments.add(new MyInquirySheetListFragment());
        fragments.add(new RefuelingOrderListFragment());
        myViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Runs after the adapter is set, so the tabs can read the pager's pages.
        shipTablayout.setViewPager(myViewPager, titles);
        // A limit of titles.length, 2, covers every page, so switching tabs keeps both fragments
        // alive.
        myViewPager.setOffscreenPageLimit(titles.length);
        myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only position 1, the refuelling orders tab, records an event. Choosing position
                // 0 logs nothing.
                switch (position) {
                    case 1:
                        StatisticManager.getInstance().trackEvent(ROUTE_PATH, "cjy_wdjydd_click");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setupViewPager();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_refuel_reservations_list;
    }

    /**
     * Serves fragments straight from the given list, and page titles by the same index. titles
     * must therefore have at least as many entries as the list.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        FragmentManager fragmentManager;
        List<Fragment> fragments;
        String[] titles;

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
}
