/*
 * Partner screen with three tabs: online partners, offline partners and cooperation invitations,
 * each a fragment in a view pager. initView builds the fragment and title lists and attaches them
 * to the pager. It then links the tab strip and installs click and page listeners that keep the
 * title bar's action text in step with the visible tab. That action text decides which invite page
 * the title-bar action opens. initData and onNewIntent read the PAGE_INDEX extra to jump to a tab
 * other than the first.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.content.Intent;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.ship_owner.ui.fragment.panel.adapter.ViewPagerAdapter;
import com.galtedex.ship_owner.ui.fragment.user.CooperationInvitationfragment;
import com.galtedex.ship_owner.ui.fragment.user.OfflineCompanionFragment;
import com.galtedex.ship_owner.ui.fragment.user.OnlineCompanionFragmnet;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 合作伙伴界面
 */
public class PartnerActivity extends BaseActivity {
    @BindView(R.id.partner_tablayout)
    TabLayout partnerTablayout;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.pallet_fragment)
    ShipViewPager partnerViewPager;
    /**
     * 需要选定的页签索引：
     * ("pageIndex", 0) 线上合作伙伴
     * ("pageIndex", 1) 线下合作伙伴
     * ("pageIndex", 2) 合作邀请
     */
    public static final String PAGE_INDEX = "pageIndex";
    /**
     * Fragments and titles share indices: position i of each list describes the same tab, and the
     * index switches below rely on this order.
     */
    private List<Fragment> fragmentList;
    private List<String> titleList;


    private ViewPagerAdapter viewPagerAdapter;
    private int pageIndex;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner;
    }

    @Override
    protected void initView() {
        // setView must run first because it creates the two lists the adapter is built from.
        setView();
        partnerTablayout.setTabMode(TabLayout.MODE_FIXED);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        partnerViewPager.setAdapter(viewPagerAdapter);
        partnerViewPager.setCurrentItem(0);
        // With three pages, a limit of 3 keeps every fragment alive while switching tabs, so none
        // is recreated.
        partnerViewPager.setOffscreenPageLimit(3);
        // Tabs are created from the pager's adapter here, so setTabOnClick has to come after this
        // call to find any tabs.
        partnerTablayout.setupWithViewPager(partnerViewPager);
        setTabOnClick();

        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The branch is chosen by the displayed text, so these strings must match the ones
                // set in setView, setTabOnClick and onPageSelected exactly; when neither matches,
                // the click does nothing.
                if (mytitlebar.getActionText().getText().toString().equals("添加合作伙伴")) {
                    PageManager.openInvitingOnlinePage(mContext);
                } else if (mytitlebar.getActionText().getText().toString().equals("邀请线下伙伴")) {
                    PageManager.openInvitingOfflinePage(mContext);
                }
            }
        });
    }

    @Override
    protected void initData() {
        int pageIndex = getIntent().getIntExtra(PAGE_INDEX, 0);
        // Index 0 is already selected in initView, so only a later tab needs a jump. For example,
        // an extra of 2 shows the invitations tab.
        if (pageIndex > 0) {
            partnerViewPager.setCurrentItem(pageIndex);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int pageIndex = intent.getIntExtra(PAGE_INDEX, 0);
        if (pageIndex > 0) {
            // The null check covers a new intent arriving while the pager is not bound; the index
            // is then kept in the field instead.
            if (partnerViewPager != null) {
                partnerViewPager.setCurrentItem(pageIndex);
            } else {
                this.pageIndex = pageIndex;
            }
        }
    }

    /**
     * Hooks each tab's own view, read by reflection from the Tab's private mView field, to update
     * the title bar on click. It then adds a page-change listener that does the same on swipes.
     */
    private void setTabOnClick() {
        for (int i = 0; i < partnerTablayout.getTabCount(); i++) {
            final TabLayout.Tab tab = partnerTablayout.getTabAt(i);
            if (tab == null) {
                // This is return rather than continue: a missing tab or tab view ends the whole
                // method, leaving later tabs and the page-change listener below unset.
                return;
            }
            Class c = tab.getClass();
            try {
                Field f = c.getDeclaredField("mView");
                f.setAccessible(true);
                View view = (View) f.get(tab);
                if (view == null) {
                    return;
                }
                // The tab index is stored as the view's tag so the shared listener can tell tabs
                // apart. For example, tapping the second tab reads tag 1 and shows the
                // offline-invite text.
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int i = (int) v.getTag();
                        if (i == 0) {
                            mytitlebar.setActionTextVisibility(true);
                            mytitlebar.setActionText("添加合作伙伴");
                        } else if (i == 1) {
                            mytitlebar.setActionTextVisibility(true);
                            mytitlebar.setActionText("邀请线下伙伴");
                        } else if (i == 2) {
                            mytitlebar.setActionTextVisibility(false);
                        }
                    }
                });
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        partnerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same mapping as the tab click listener, so swiping and tapping leave the title
                // bar in the same state.
                if (position == 0) {
                    mytitlebar.setActionTextVisibility(true);
                    mytitlebar.setActionText("添加合作伙伴");
                } else if (position == 1) {
                    mytitlebar.setActionTextVisibility(true);
                    mytitlebar.setActionText("邀请线下伙伴");
                } else if (position == 2) {
                    mytitlebar.setActionTextVisibility(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Sets the title bar for tab 0, which is selected first, and fills the fragment and title
     * lists in tab order.
     */
    private void setView() {
        mytitlebar.setTitle("合作伙伴");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setActionText("添加合作伙伴");

        fragmentList = new ArrayList<>();
        fragmentList.add(0, new OnlineCompanionFragmnet());
        fragmentList.add(1, new OfflineCompanionFragment());
        fragmentList.add(2, new CooperationInvitationfragment());
        titleList = new ArrayList<>();
        titleList.add("线上合作伙伴");
        titleList.add("线下合作伙伴");
        titleList.add("合作邀请");

    }


}
