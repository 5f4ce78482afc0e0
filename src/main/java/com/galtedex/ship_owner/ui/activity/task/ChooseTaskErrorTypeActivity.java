/*
 * Shows a tabbed picker of task-error types loaded from the server. initData reads the port and
 * waybill extras and starts loadErrorList, which shows a loading view and requests the list
 * through RequestManager.errorList. On success it builds three TaskErrorNodeListFragment pages
 * from the exception, dispute and accident lists and puts them in a ViewPager tied to the sliding
 * tab strip. On failure the empty view shows the error, and its reload action repeats the same
 * request.
 */
package com.galtedex.ship_owner.ui.activity.task;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.task.ErrorListEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.task.TaskErrorNodeListFragment;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class ChooseTaskErrorTypeActivity extends BaseActivity {
    /**
     * Intent extra keys read in initData; callers must use these same keys when starting the
     * activity.
     */
    public static final String EXTRA_PORT_ID = "portID";
    public static final String EXTRA_PORT_NUM = "port_num";
    public static final String EXTRA_WAYBILL_ID = "waybillId";
    @BindView(R.id.ta_list1)
    ViewPager mViewPager;
    @BindView(R.id.my_page_loading)
    OwnerShipEmptyView mypageloading;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R.id.tab_t1)
    SlidingTabLayout tabT1;
    private List<Fragment> fragments;
    String portId;
    int portNum;
    long waybillId;
    /**
     * Titles are matched to pages by index, so the three entries must stay in the same order as
     * the three fragments added in setupViewPager.
     */
    String[] tabTitles = {"异常", "纠纷", "事故"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_task_error;
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and portId is passed to every
        // fragment as it is.
        this.portId = getIntent().getStringExtra(EXTRA_PORT_ID);
        // Missing extras give 0.
        this.portNum = getIntent().getIntExtra(EXTRA_PORT_NUM, 0);
        this.waybillId = getIntent().getLongExtra(EXTRA_WAYBILL_ID, 0);
        // The first request starts before the reload listener is set; a reload only repeats this
        // same call.
        loadErrorList();
        this.mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                ChooseTaskErrorTypeActivity.this.loadErrorList();
            }
        });
    }

    @Override
    protected void initView() {
        this.myTopbar.setTitle("选择异常类型");
        this.myTopbar.setActionTextVisibility(false);
        this.myTopbar.setBackVisibility(true);
        this.myTopbar.setFinishActivity(this);
    }

    private void loadErrorList() {
        // Shown on every load, reloads included, and hidden again only on success; the error path
        // hands the view to handleErrorCode instead.
        this.mypageloading.showLoading();
        RequestManager.errorList(new SimpleHttpCallback<ErrorListEntity>(this.mContext) {
            @Override
            public void success(ErrorListEntity v) {
                List<ErrorListEntity.ExceptionBean> exceptionList;
                List<ErrorListEntity.ExceptionBean> disputeList;
                List<ErrorListEntity.ExceptionBean> accidentList;
                // When mContext is null the response is dropped and the loading view is left as it
                // is.
                if (ChooseTaskErrorTypeActivity.this.mContext != null) {
                    // Hides the loading view once data arrives.
                    ChooseTaskErrorTypeActivity.this.mypageloading.setVisibility(View.GONE);
                    // A null body and null lists both become empty lists, so each tab always gets
                    // a non-null list; for example, a response with only accidents still builds
                    // three pages, two of them empty.
                    if (v == null) {
                        v = new ErrorListEntity();
                    }
                    if (v.getAccident() == null) {
                        accidentList = new ArrayList<>();
                    } else {
                        accidentList = v.getAccident();
                    }
                    if (v.getDipute() == null) {
                        disputeList = new ArrayList<>();
                    } else {
                        disputeList = v.getDipute();
                    }
                    if (v.getException() == null) {
                        exceptionList = new ArrayList<>();
                    } else {
                        exceptionList = v.getException();
                    }
                    ChooseTaskErrorTypeActivity.this.setupViewPager(accidentList, disputeList, exceptionList);
                }
            }

            @Override
            public void error(int errcode, String message) {
                // The code and message go straight to the empty view, which decides what to show.
                ChooseTaskErrorTypeActivity.this.mypageloading.handleErrorCode(errcode, message);
            }
        });
    }

    private void setupViewPager(List<ErrorListEntity.ExceptionBean> accidentList, List<ErrorListEntity.ExceptionBean> disputeList, List<ErrorListEntity.ExceptionBean> exceptionList) {
        // Each successful load builds a new fragment list and sets a new adapter, so a reload
        // replaces the pages instead of adding to them.
        this.fragments = new ArrayList<>();
        // Pages are built in the order exception, dispute, accident, with 1, 2 and 3 passed as the
        // second argument, while the method receives its lists in the reverse order, accident
        // first.
        this.fragments.add(new TaskErrorNodeListFragment(this.portId, 1, exceptionList, this.portNum, this.waybillId));
        this.fragments.add(new TaskErrorNodeListFragment(this.portId, 2, disputeList, this.portNum, this.waybillId));
        this.fragments.add(new TaskErrorNodeListFragment(this.portId, 3, accidentList, this.portNum, this.waybillId));
        this.mViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), this.fragments, this.tabTitles));
        // The tab strip gets the same titles array as the adapter, so the strip labels and the
        // pager titles agree.
        this.tabT1.setViewPager(this.mViewPager, this.tabTitles);
        this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ChooseTaskErrorTypeActivity.this.mViewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Serves pages straight from the list it is given; getCount follows the list while
     * getPageTitle indexes titles, so titles must be at least as long as the list or getPageTitle
     * throws ArrayIndexOutOfBoundsException.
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
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles[position];
        }
    }
}
