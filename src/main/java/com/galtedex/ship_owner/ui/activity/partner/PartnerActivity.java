/*
 * Hosts three partner pages, for online partners, offline partners and invitations, in a tabbed
 * pager and keeps the title bar's action text in step with the current page. That text is also the
 * state the action listener reads: its exact string decides whether a tap opens the online or the
 * offline inviting page. Tab taps, caught by reaching into each tab's view, and page changes both
 * rewrite the text, and a String posted on the event bus shows or hides it. A page index in the
 * launching or a new intent selects the starting page.
 */
package com.galtedex.ship_owner.ui.activity.partner;

import android.content.Intent;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.manager.EventBusManager;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.fragment.panel.adapter.ViewPagerAdapter;
import com.galtedex.ship_owner.ui.fragment.user.CooperationInvitationfragment;
import com.galtedex.ship_owner.ui.fragment.user.OfflineCompanionFragment;
import com.galtedex.ship_owner.ui.fragment.user.OnlineCompanionFragmnet;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PartnerActivity extends BaseActivity {

    @BindView(com.galtedex.ship_owner.R.id.partner_tablayout)
    TabLayout partnerTablayout;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(com.galtedex.ship_owner.R.id.pallet_fragment)
    ShipViewPager partnerViewPager;
    private ViewPagerAdapter viewPagerAdapter;
    private List<Fragment> fragmentList;
    private List<String> titleList;
    /**
     * Holds a requested page only when onNewIntent arrives before the pager is bound.
     */
    private int pageIndex;
    /**
     * Intent extra for the page to open: 0 or less keeps the first page, and 1 or 2 select the
     * offline or invitation page.
     */
    public static final String PAGE_INDEX = "pageIndex";
    /**
     * Event bus message that hides the title action text; any other posted String shows it.
     */
    public static final String PARTNER_STR = "Partner_str";

    @Override
    protected int getLayoutId() {
        return com.galtedex.ship_owner.R.layout.activity_partner;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy so the bus drops its reference to this activity.
        EventBusManager.getInstance().register(this);
        // setView must run before the adapter is built, because it creates the fragment and title
        // lists the adapter receives.
        setView();
        partnerTablayout.setTabMode(TabLayout.MODE_FIXED);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        partnerViewPager.setAdapter(viewPagerAdapter);
        partnerViewPager.setCurrentItem(0);
        // With a limit of 3, all three fragments are kept alive instead of being destroyed when
        // the user moves away from them.
        partnerViewPager.setOffscreenPageLimit(3);
        // The tabs are created here from the adapter's titles, so setTabOnClick has to come after
        // this call to find them.
        partnerTablayout.setupWithViewPager(partnerViewPager);
        setTabOnClick();
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is picked by an exact match on the current action text; any other
                // text makes the tap do nothing.
                if (mytitlebar.getActionText().getText().toString().equals("添加合作伙伴")){
                    PageManager.openInvitingOnlinePage(mContext);
                } else if (mytitlebar.getActionText().getText().toString().equals("邀请线下伙伴")){
                    PageManager.openInvitingOfflinePage(mContext);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The pager is already on page 0, so only a positive index moves it.
        int pageIndex = getIntent().getIntExtra(PAGE_INDEX, 0);
        if (pageIndex > 0) {
            partnerViewPager.setCurrentItem(pageIndex);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int pageIndex = intent.getIntExtra(PAGE_INDEX, 0);
        if (pageIndex > 0) {
            // If the views are not bound yet, the index is kept in the field instead of being
            // applied.
            if (partnerViewPager != null) {
                partnerViewPager.setCurrentItem(pageIndex);
            } else {
                this.pageIndex = pageIndex;
            }
        }
    }

    private void setTabOnClick() {
        // Each tab view gets its index as a tag, because the anonymous click handler needs the
        // position and cannot capture the changing loop counter.
        for (int i = 0; i < partnerTablayout.getTabCount(); i++) {
            TabLayout.Tab tab = partnerTablayout.getTabAt(i);
            // The first missing tab or tab view ends the whole loop, so later tabs get no handler.
            if (tab == null)
                return;
            Class c = tab.getClass();
            Field field;
            try {
                // Reach the tab's view through its private mView field to attach a click listener
                field = c.getDeclaredField("mView");
                field.setAccessible(true);
                final View view = (View) field.get(tab);
                if (view == null)
                    return;
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tabs 0 and 1 change only the text and leave its visibility as it is; tab
                        // 2 clears the text and hides it.
                        int i = (int) v.getTag();
                        if (i == 0) {
                            mytitlebar.getActionText().setText("添加合作伙伴");
                        } else if (i == 1) {
                            mytitlebar.getActionText().setText("邀请线下伙伴");
                        } else if(i==2) {
                            mytitlebar.getActionText().setText("");
                            mytitlebar.setActionTextVisibility(false);
                        }
                    }
                });
            } catch (NoSuchFieldException e) {
                // If the field is missing or unreadable, the stack trace is printed and the loop
                // moves on to the next tab.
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
                // Example: swiping to page 1 sets the offline invite text, so the next action tap
                // opens the offline inviting page.
                if (position == 0) {
                    mytitlebar.getActionText().setText("添加合作伙伴");
                } else if (position == 1) {
                    mytitlebar.getActionText().setText("邀请线下伙伴");
                }else if(position==2){
                    mytitlebar.getActionText().setText("");
                    mytitlebar.setActionTextVisibility(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setView() {
        mytitlebar.setTitle("合作伙伴");
        mytitlebar.setFinishActivity(this);
        // The text starts hidden even though the first page's text is set; a later visibility
        // call, such as the one in the event bus handler, shows it.
        mytitlebar.setActionTextVisibility(false);
        mytitlebar.getActionText().setText("添加合作伙伴");
        fragmentList = new ArrayList<>();
        // These indexes must match the title order below and the positions the tab and page
        // handlers test.
        fragmentList.add(0, new OnlineCompanionFragmnet());
        fragmentList.add(1, new OfflineCompanionFragment());
        fragmentList.add(2, new CooperationInvitationfragment());

        titleList = new ArrayList<>();
        titleList.add("线上合作伙伴");
        titleList.add("线下合作伙伴");
        titleList.add("合作邀请");
    }

    /**
     * Otto calls this for each String posted on the bus while the activity is registered.
     */
    @Subscribe
    public void setVisvable(String str) {
        if (str.equals(PARTNER_STR)) {
            mytitlebar.setActionTextVisibility(false);
        } else {
            mytitlebar.setActionTextVisibility(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
        finish();
    }
}
