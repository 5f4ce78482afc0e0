/*
 * Shows a three-page leaderboard in which a ViewPager hosts owner, shipowner and salesman
 * fragments, and a row of three tab layouts mirrors the selected page. initView builds the
 * fragment list, installs the adapter, highlights the first tab and wires the period toggle. Each
 * tap on the action button flips a shared month/quarter flag and pushes it to all three fragments.
 * initData wires page changes and tab taps so the page index and the tab styling stay in step. A
 * one-time hint is hidden for good once the action button is tapped, using a boolean kept in
 * SPManager.
 */
package com.jalvirio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.fragment.leaderboards.OwnerFragmnet;
import com.jalvirio.fragment.leaderboards.SalesmanFragmnet;
import com.jalvirio.fragment.leaderboards.ShipownersFragmnet;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.base.BaseFragment;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.widget.ShipViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * description：  排行榜
 */
@Route(path = LeaderboardsActivity.routePath)
public class LeaderboardsActivity extends BaseActivity {

    /**
     * Bound by the generated LeaderboardsActivity_ViewBinding; a view with this id must exist in
     * activity_leaderboards or binding throws.
     */
    @BindView(R2.id.leaderboards_viewpager)
    ShipViewPager leaderboardsViewpager;

    @BindView(R2.id.bar_back)
    ImageView barBack;
    @BindView(R2.id.bar_action)
    TextView barAction;
    /**
     * Hint layout shown until the user first taps the period toggle.
     */
    @BindView(R2.id.ll_leaderboards_prompt)
    LinearLayout llLeaderboardsPrompt;
    /**
     * Tab layouts for pages 0, 1 and 2; the first and last switch between left/right drawables
     * while the middle one switches between plain colors.
     */
    @BindView(R2.id.ll_leaderboards_avatar1)
    LinearLayout llLeaderboardsAvatar1;
    @BindView(R2.id.ll_leaderboards_avatar2)
    LinearLayout llLeaderboardsAvatar2;
    @BindView(R2.id.ll_leaderboards_avatar3)
    LinearLayout llLeaderboardsAvatar3;

    /**
     * Kept as fields, not only in pageFragment, so the toggle handler can call each fragment's own
     * period setter.
     */
    private OwnerFragmnet ownerFragment;
    private ShipownersFragmnet shipownersFragment;
    private SalesmanFragmnet salesmanFragment;

    /**
     * SPManager key for the hint flag; true means the user has already tapped the toggle.
     */
    private String prompt = "prompt";
    /**
     * List order fixes the page indexes: 0 owner, 1 shipowners, 2 salesman, matching the tab
     * layouts and the branches in onPageSelected.
     */
    private ArrayList<BaseFragment> pageFragment = new ArrayList<>();
    /**
     * false means the monthly period and true the quarterly one; it starts monthly and is flipped
     * only by the action button.
     */
    private Boolean ifIsQuarter = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leaderboards;
    }

    @Override
    protected void initView() {
        ownerFragment = new OwnerFragmnet();
        shipownersFragment = new ShipownersFragmnet();
        salesmanFragment = new SalesmanFragmnet();

        pageFragment.add(ownerFragment);
        pageFragment.add(shipownersFragment);
        pageFragment.add(salesmanFragment);

        leaderboardsViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), pageFragment));
        // With three pages, a limit of 3 keeps every page's fragment attached, so switching pages
        // does not tear down and rebuild their views.
        leaderboardsViewpager.setOffscreenPageLimit(3);

        // The pager starts on page 0, so only the first tab is highlighted at first.
        llLeaderboardsAvatar1.setBackgroundResource(R.drawable.bg_leaderboard_switching_left_selected);

        // A missing key reads as false, so the hint shows until the flag has been stored.
        if (SPManager.getInstance().getBoolean(prompt, false)) {
            llLeaderboardsPrompt.setVisibility(View.GONE);
        } else {
            llLeaderboardsPrompt.setVisibility(View.VISIBLE);
        }

        barAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the toggle counts as having seen the hint: it is hidden now, and the
                // stored flag keeps it hidden on later launches.
                llLeaderboardsPrompt.setVisibility(View.GONE);
                SPManager.getInstance().putBoolean(prompt, true);

                // Flips the period and relabels the button with the newly active period; all three
                // fragments receive the same value, though the shipowners fragment takes it
                // through setQuarterFilter.
                if (ifIsQuarter) {
                    ifIsQuarter = false;
                    barAction.setText("本月");
                    ownerFragment.setQuarterly(ifIsQuarter);
                    shipownersFragment.setQuarterFilter(ifIsQuarter);
                    salesmanFragment.setQuarterly(ifIsQuarter);
                } else {
                    ifIsQuarter = true;
                    barAction.setText("本季度");
                    ownerFragment.setQuarterly(ifIsQuarter);
                    shipownersFragment.setQuarterFilter(ifIsQuarter);
                    salesmanFragment.setQuarterly(ifIsQuarter);
                }

            }
        });
    }

    @Override
    protected void initData() {
        leaderboardsViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // The fragment at the selected index gets onDataEmpty before the tabs are
                // restyled; i indexes pageFragment directly.
                pageFragment.get(i).onDataEmpty();
                // Exactly one tab gets its selected background: page 0 the left selected drawable,
                // page 1 the selection color, page 2 the right selected drawable; any other index
                // changes nothing.
                if (i == 0) {
                    llLeaderboardsAvatar1.setBackgroundResource(R.drawable.bg_leaderboard_switching_left_selected);
                    llLeaderboardsAvatar2.setBackgroundResource(R.color.leaderboard_not_selected);
                    llLeaderboardsAvatar3.setBackgroundResource(R.drawable.bg_leaderboard_switching_right);
                } else if (i == 1) {
                    llLeaderboardsAvatar1.setBackgroundResource(R.drawable.bg_leaderboard_switching_left);
                    llLeaderboardsAvatar2.setBackgroundResource(R.color.leaderboard_selection);
                    llLeaderboardsAvatar3.setBackgroundResource(R.drawable.bg_leaderboard_switching_right);
                } else if (i == 2) {
                    llLeaderboardsAvatar1.setBackgroundResource(R.drawable.bg_leaderboard_switching_left);
                    llLeaderboardsAvatar2.setBackgroundResource(R.color.leaderboard_not_selected);
                    llLeaderboardsAvatar3.setBackgroundResource(R.drawable.bg_leaderboard_switching_right_selected);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        llLeaderboardsAvatar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ViewPager fires onPageSelected only when the page actually changes, so the
                // styling is also set here; tapping the tab of the current page then still leaves
                // the tabs consistent.
                leaderboardsViewpager.setCurrentItem(0);
                llLeaderboardsAvatar1.setBackgroundResource(R.drawable.bg_leaderboard_switching_left_selected);
                llLeaderboardsAvatar2.setBackgroundResource(R.color.leaderboard_not_selected);
                llLeaderboardsAvatar3.setBackgroundResource(R.drawable.bg_leaderboard_switching_right);
            }
        });

        llLeaderboardsAvatar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leaderboardsViewpager.setCurrentItem(1);
                llLeaderboardsAvatar1.setBackgroundResource(R.drawable.bg_leaderboard_switching_left);
                llLeaderboardsAvatar2.setBackgroundResource(R.color.leaderboard_selection);
                llLeaderboardsAvatar3.setBackgroundResource(R.drawable.bg_leaderboard_switching_right);
            }
        });

        llLeaderboardsAvatar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leaderboardsViewpager.setCurrentItem(2);
                llLeaderboardsAvatar1.setBackgroundResource(R.drawable.bg_leaderboard_switching_left);
                llLeaderboardsAvatar2.setBackgroundResource(R.color.leaderboard_not_selected);
                llLeaderboardsAvatar3.setBackgroundResource(R.drawable.bg_leaderboard_switching_right_selected);
            }
        });

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Serves the shared fragment list by position; getItem hands out the existing instances
     * instead of creating new ones, and the page count follows the list size.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        FragmentManager fragmentManager;
        List<BaseFragment> fragments;
        String[] titles;

        public MyFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragmentManager = fm;
            this.fragments = fragments;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so it runs once the base activity's own setup has finished.
        setStatusBar(2);
    }

    public static final String routePath = "/bbs/billboard";
}
