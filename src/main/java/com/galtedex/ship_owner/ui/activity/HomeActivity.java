/*
 * Hosts five bottom tabs (home, chart, message, bbs, mine) over a ShipViewPager that is kept in
 * step with a CommonTabLayout. Tab taps, HomeTab events and launch or new intents all end in
 * homeViewpager.setCurrentItem. The message and mine tabs go through checkBottomTab, which wraps
 * the switch in an AjcClosure1 and hands it to LoginAspect's interceptor. onPageSelected then sets
 * the title, records a statistic, syncs the tab layout and refreshes the user. The message dot
 * persists in the msg_tab_has_red_rot preference, and the bbs dot compares a new dynamic's update
 * time with a stored load time.
 */
package com.galtedex.ship_owner.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.fragment.BbsHomeFragment;
import com.jalvirio.fragment.HasNewDynamic;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quareno.fragment.MessageHomeFragment;
import com.quareno.manager.PushManager;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import com.galtedex.commonbusiness.entity.common.HomeTab;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.eventBusEntity.MsgTabRedDotEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.RouterManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.ClickUtils;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.fragment.home.HomeFragment;
import com.galtedex.ship_owner.ui.fragment.smartchart.SmartChartHomeWebFragment;
import com.galtedex.ship_owner.ui.fragment.user.MineFragment;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/home/home")
public class HomeActivity extends BaseActivity {

    /**
     * Positions shared by the pager, the tab layout and HomeTab events. They must match the order
     * in which initView adds fragments and the order of tabTitles and both icon arrays.
     */
    public static final int TAB_HOME = 0, TAB_CHART = 1, TAB_MESSAGE = 2, TAB_BBS = 3, TAB_MINE = 4;

    /**
     * Join point description for checkBottomTab, built once by initStaticParts from the static
     * initializer and reused by every checkBottomTab call.
     */
    private static JoinPoint.StaticPart checkBottomTabStaticPart;

    static {
        initStaticParts();
    }

    @BindView(R.id.home_viewpager)
    ShipViewPager homeViewpager;

    @BindView(R.id.tab_main)
    CommonTabLayout tabMain;

    HomeFragment homeFragment;
    SmartChartHomeWebFragment smartChartFragment;
    MessageHomeFragment messageFragment;
    /**
     * Last position reported by onPageSelected.
     */
    int currentPage;

    /**
     * Tab labels indexed by the TAB_ constants. initView walks this array to build tabEntities, so
     * its length sets the tab count and must not exceed either icon array.
     */
    private String[] tabTitles = {"首页", "海图", "消息", "江湖", "我的"};

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private int[] tabIconsNormal = {R.mipmap.icon_main_tab_homepage, R.mipmap.icon_main_tab_chart, R.mipmap.icon_main_tab_message, R.mipmap.icon_main_tab_bbs, R.mipmap.icon_main_tab_mine};
    private int[] tabIconsSelected = {R.mipmap.icon_main_tab_homepage_selected, R.mipmap.icon_main_tab_chart_selected, R.mipmap.icon_main_tab_message_selected, R.mipmap.icon_main_tab_bbs_selected, R.mipmap.icon_main_tab_mine_selected};
    /**
     * Index parsed from the launch intent in initData, or kept by onNewIntent when the pager is
     * not bound yet.
     */
    private int pendingIndex;

    /**
     * BBS 主页面
     */
    BbsHomeFragment bbsFragment;
    /**
     * Created in initView, registered for NEW_DYNAMIC_ACTION on each onResume and unregistered in
     * onDestroy.
     */
    MyMessageReceiver messageReceiver;
    /**
     * Extra holding the update time that a NEW_DYNAMIC_ACTION broadcast passes on to
     * updateBbsRedDot.
     */
    public static final String UPDATE_TIME_KEY = "update_time";
    /**
     * Extra holding the tab index as a string; it is parsed with StringUtils.parseInt, with 0 as
     * the fallback.
     */
    public static final String INDEX_KEY = "index";
    public static final String NEW_DYNAMIC_ACTION = "com.galtedex.shipbbs.NewDynamic";

    /**
     * Builds the method-execution static part for private void checkBottomTab(int position), which
     * Factory.makeJP needs on each call.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("HomeActivity.java", HomeActivity.class);
        checkBottomTabStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkBottomTab", "com.galtedex.ship_owner.ui.activity.HomeActivity", "int", "position", "", "void"), 232);
    }

    /**
     * Event bus handler. It shows or hides the message tab dot and stores the same state under
     * msg_tab_has_red_rot, which initView reads to restore the dot on the next start.
     */
    @Subscribe
    public void onTabMsgRedDotUpdate(MsgTabRedDotEntity entity) {
        if (entity.isShow()) {
            tabMain.showDot(TAB_MESSAGE);
            SPManager.getInstance().putBoolean("msg_tab_has_red_rot", true);
        } else {
            tabMain.hideMsg(TAB_MESSAGE);
            SPManager.getInstance().putBoolean("msg_tab_has_red_rot", false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void onBackPressed() {

        // Exits the app when ClickUtils.isFastClick reports a quick repeat press; otherwise a
        // toast asks the user to press back again.
        if(ClickUtils.isFastClick()){
            ActivityManager.getInstance().exitApp();
        }else {
            ToastUtils.showToast(mContext,"再次返回退出");
        }
    }

    /**
     * 切换到事件指定的 tab，消息和我的需要登录
     *
     */
    @Subscribe
    public void checkHomeTab(HomeTab tab) {
        if (tab == null) {
            return;
        }
        // Message and mine go through the login aspect. Other positions are set on the pager
        // directly, and the page listener then syncs the tab layout.
        if (tab.getPosition() == TAB_MESSAGE || tab.getPosition() == TAB_MINE) {
            checkBottomTab(tab.getPosition());
        } else {
            homeViewpager.setCurrentItem(tab.getPosition());
        }
    }

    /**
     * 经过 LoginAspect 检查登录后再切换 tab
     */
    @LoginRequired(true)
    private void checkBottomTab(int position) {
        // Packs this, the boxed position and a fresh join point into an AjcClosure1 and passes it
        // to LoginAspect's interceptor. The tab switch itself happens in showHomeTab when that
        // closure runs. Any Throwable coming out of the aspect is rethrown unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(checkBottomTabStaticPart, this, this, Conversions.intObject(position));
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(position), joinPoint};
            aspect.loginRequiredInterceptor(new HomeActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of the login-gated tab switch, called from AjcClosure1.run; the join point argument is
     * not read here.
     */
    static final void showHomeTab(HomeActivity activity, int position, JoinPoint joinPoint) {
        activity.homeViewpager.setCurrentItem(position);
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave checkBottomTab without a throws
     * clause. It always throws, so the declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    protected void initView() {
        messageReceiver = new MyMessageReceiver();
        setTitle("船运帮");
        // Registered on the event bus here and unregistered in onDestroy.
        CbEventBusManager.getInstance().register(this);

        // Fragments are added in TAB_ order, home to mine, so a list index equals the tab position
        // used everywhere else.
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);

        smartChartFragment = new SmartChartHomeWebFragment();
        fragments.add(smartChartFragment);

        messageFragment = new MessageHomeFragment();
        fragments.add(messageFragment);

        bbsFragment = new BbsHomeFragment();
        fragments.add(bbsFragment);

        fragments.add(new MineFragment());


        // One TabEntity per title, paired with the selected and the normal icon at the same index.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], tabIconsSelected[i], tabIconsNormal[i]));
        }

        homeViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit of 4 with five pages keeps every tab's fragment attached while any other tab is
        // shown, so switching tabs does not recreate them.
        homeViewpager.setOffscreenPageLimit(4);
        homeViewpager.setSmoothScroll(false);//去除切换动画

        homeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each non-home tab sets its own title and records a click statistic; TAB_HOME has
                // no branch here.
                if (position == TAB_CHART) {

                    setTitle("海图");
                    StatisticManager.getInstance().trackEvent("/home/map", "home_map_click");
                } else if (position == TAB_MESSAGE) {

                    setTitle("消息");
                    StatisticManager.getInstance().trackEvent("/home/message", "home_message_click");
                } else if (position == TAB_BBS) {

                    setTitle("船运江湖");
                    StatisticManager.getInstance().trackEvent("/home/bbs", "home_lakes_click");
                } else if (position == TAB_MINE) {

                    setTitle("我的");
                    StatisticManager.getInstance().trackEvent("/home/mine", "home_my_click");
                }

                // Skips setCurrentTab when the change began from a tab tap and the layout already
                // shows this position.
                if (tabMain.getCurrentTab() != position) {
                    tabMain.setCurrentTab(position);
                }

                currentPage = position;

                // Runs on every page change, whichever path caused it.
                refreshUser();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabMain.setTabData(tabEntities);
        tabMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                // Tapping the already selected message tab clears its dot and the stored flag.
                if (position == TAB_MESSAGE) {
                    tabMain.hideMsg(TAB_MESSAGE);
                    SPManager.getInstance().putBoolean("msg_tab_has_red_rot", false);

                }

                if (position == TAB_BBS) {
                    tabMain.hideMsg(TAB_BBS);
                    // On the bbs tab, a rapid repeat tap also asks the bbs fragment to ensure its
                    // progress dialog.
                    if (ClickUtils.isRapidClick()) {
                        if (bbsFragment != null) {
                            bbsFragment.ensureProgressDialog();
                        }
                    }
                }


            }

            @Override
            public void onTabSelect(int position) {

                // The dot and the stored flag are cleared before checkBottomTab is called.
                if (position == TAB_MESSAGE) {
                    tabMain.hideMsg(TAB_MESSAGE);
                    SPManager.getInstance().putBoolean("msg_tab_has_red_rot", false);
                    checkBottomTab(position);
                } else if (position == TAB_MINE) {
                    checkBottomTab(position);
                } else {
                    homeViewpager.setCurrentItem(position);
                }
            }
        });

        // The bbs fragment reports new dynamics through this callback; showNewDynamic goes through
        // the same time check as the broadcast receiver.
        bbsFragment.setHasNewDynamic(new HasNewDynamic() {
            @Override
            public void showNewDynamic(String updateTime) {
                updateBbsRedDot(updateTime);
            }

            @Override
            public void markNewDynamicRead() {
                tabMain.hideMsg(TAB_BBS);
            }
        });

        // Restores a message dot saved by onTabMsgRedDotUpdate on an earlier run.
        if (SPManager.getInstance().getBoolean("msg_tab_has_red_rot", false)) {
            tabMain.showDot(TAB_MESSAGE);
        }
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();

        // A pending push message takes precedence; a pending router URL is opened only when there
        // is no push.
        if (PushManager.getInstance().hasPushMessage()) {
            handlePushIntent(intent);
        } else {
            if (RouterManager.getInstance().hasPendingUrl()) {
                RouterManager.getInstance().openPendingUrl();
            }
        }

        // Example: an index extra of "2" selects the message tab through selectTab, which sets the
        // pager directly rather than calling checkBottomTab.
        pendingIndex = StringUtils.parseInt(intent.getStringExtra(INDEX_KEY), 0);
        selectTab(pendingIndex);
    }

    private void selectTab(int pageIndex) {
        // Only indices from 0 to fragments.size() - 1, here 0 to 4, are applied; anything else,
        // such as 7 or -1, is only logged.
        if (pageIndex >= 0 && pageIndex < fragments.size()) {
            tabMain.setCurrentTab(pageIndex);
            homeViewpager.setCurrentItem(pageIndex);
        } else {
            LogUtils.logDebug("页码错误，pageIndex = " + pageIndex);
        }
    }

    /**
     * The intent is not passed on; handlePushMessage receives only this activity.
     */
    private void handlePushIntent(Intent intent) {
        PushManager.getInstance().handlePushMessage(this);
    }

    /**
     * Serves the activity's fragments list by position, so page order is the order in which
     * initView added the fragments.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;
        FragmentManager manager;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.manager = fm;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CbEventBusManager.getInstance().unregister(this);

        unregisterReceiver(messageReceiver);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume with a filter for NEW_DYNAMIC_ACTION, so those broadcasts
        // reach updateBbsRedDot through MyMessageReceiver.
        registerReceiver(messageReceiver, new IntentFilter(NEW_DYNAMIC_ACTION));

        refreshUser();
        // Runs after a user refresh has been requested, and moves a logged-out user off the
        // message or mine tab.
        resetTabIfLoggedOut();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    private void updateBbsRedDot(String updateTime) {
        // Shows the bbs dot only when the parsed update time is strictly later than
        // BbslastLoadTime, which is 0 if never saved. Example: a stored 1000 and an update at 1500
        // show the dot; equal times hide it.
        long lastBbsLoadTime = SPManager.getInstance().getLong("BbslastLoadTime", 0L);
        if (DateUtils.parseToMillis(updateTime) > lastBbsLoadTime) {
            tabMain.showDot(TAB_BBS);
        } else {
            tabMain.hideMsg(TAB_BBS);
        }
    }

    private void refreshUser() {
        UserManager.getInstance().refreshUserInfo();
    }

    /**
     * 未登录时，退出到首页
     * <p>
     * 如果当前的页面是，消息和我的，
     * 跳转到首页
     */
    private void resetTabIfLoggedOut() {
        // Both the tab layout and the pager are reset, because setting only one would leave them
        // showing different tabs.
        if (!UserManager.getInstance().hasUcUser()) {
            if (tabMain.getCurrentTab() == TAB_MESSAGE || tabMain.getCurrentTab() == TAB_MINE) {
                tabMain.setCurrentTab(TAB_HOME);
                homeViewpager.setCurrentItem(TAB_HOME);
            }
        }

    }

    /**
     * Forwards the update_time extra of each NEW_DYNAMIC_ACTION broadcast to the bbs dot check.
     */
    private class MyMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String updateTime = intent.getStringExtra(UPDATE_TIME_KEY);
            updateBbsRedDot(updateTime);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        int pageIndex = StringUtils.parseInt(intent.getStringExtra(INDEX_KEY), 0);
        // With views bound, the tab switches at once; otherwise the index is kept in pendingIndex.
        if (homeViewpager != null) {
            selectTab(pageIndex);
        } else {
            pendingIndex = pageIndex;
        }

        // Same push-then-router order as initData.
        if (PushManager.getInstance().hasPushMessage()) {
            handlePushIntent(intent);
        } else {
            if (RouterManager.getInstance().hasPendingUrl()) {
                RouterManager.getInstance().openPendingUrl();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are forwarded to the bbs and chart fragments this activity holds directly.
        if (bbsFragment != null) {
            bbsFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (smartChartFragment != null) {
            smartChartFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(3);
        setInterceptQuickClick(false);
    }

    @Subscribe
    public void onUserInfoUpdate(UserEntity userInfo) {
        // Only users with a company are checked. Type 0 gets a dialog saying the account belongs
        // to the cargo-owner side, and its confirm button opens login and finishes this activity.
        if (userInfo == null || userInfo.getUcCompany() == null) {
            return;
        }
        UserEntity.UcCompanyEntity company = userInfo.getUcCompany();
        if(company == null){
            return;
        }
        if (company.getType() == 0) {
            DialogManager.create(this).showScrollDialog("提示", "您的账号为货主端身份，请到货主端APP登录或者换个账号重新登录！", "", "确定", new DialogManager.OnClickListener() {
                @Override
                public void rightClick() {
                    PageManager.openLogin(mContext);
                    ActivityManager.getInstance().finishActivity(HomeActivity.class);
                }

                @Override
                public void leftClick() {
                }
            });

        }
    }
}
