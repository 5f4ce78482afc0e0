/*
 * Hosts two ship-list tabs in a pager under a title bar whose action button opens the add-ship
 * page. initView builds the tabs and the pager adapter from the fragments list and the titles
 * array, which share indexes. initData then picks the starting tab from the intent extra or the
 * user type. The start tab is set through the pager, so the adapter from initTabs must already be
 * attached when initData runs.
 */
package com.galtedex.ship_owner.ui.activity.shipManagement;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.fragment.shipManagement.AvailableShipFragment;
import com.galtedex.ship_owner.ui.fragment.shipManagement.MyAddShipFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 船舶管理类
 */
@Route(path = "/ship/editShip")
public class ShipManagementActivity extends BaseActivity {
    /**
     * Intent extra holding the start tab as a string; "1" opens the second tab, and any other
     * value leaves the first tab showing.
     */
    public static final String EXTRA_POSITION = "position";

    private int startPosition;

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.ship_tablayout)
    SlidingTabLayout shipTablayout;
    @BindView(R.id.ship_fragment)
    ShipViewPager myViewPager;

    /**
     * Tab titles; index i labels fragments.get(i), so both must keep the same order and length.
     */
    String[] titles = new String[]{"可用船舶", "我添加的船舶"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private void initTabs() {
        titleBar.setFinishActivity(this);
        titleBar.setTitle("船舶管理");
        titleBar.setActionText("添加船舶");
        titleBar.setActionTextVisibility(true);
        titleBar.setOnActionListener(view -> PageManager.openAddShip(mContext));

        fragments.add(new AvailableShipFragment());//可用船舶
        fragments.add(new MyAddShipFragment());//我添加的船舶
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        myViewPager.setAdapter(mAdapter);
        shipTablayout.setViewPager(myViewPager, titles);
        //设置页数
        myViewPager.setOffscreenPageLimit(titles.length);
    }

    @Override
    protected void initData() {
        startPosition = StringUtils.parseInt(getIntent().getStringExtra(EXTRA_POSITION), 0);
        if (startPosition == 1) {
            myViewPager.setCurrentItem(1);
        }
        // User type 2 opens the second tab whatever the extra says.
        if(UserManager.getInstance().getUserType() == 2){
            myViewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void initView() {
        initTabs();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_management;
    }

    /**
     * Serves the prebuilt fragment instances in list order; getCount follows the fragment list, so
     * titles needs at least as many entries.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;
        FragmentManager fragmentManager;
        String[] titles;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            fragmentManager = fm;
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
