/*
 * Builds the forum home screen: a title bar with an affiliation action, four shortcut tabs that
 * open other pages, a banner carousel, a hot-topic marquee and a pager of per-type feed fragments
 * whose tabs come from a dictionary lookup. initViews wires the static widgets, initData loads the
 * type tabs and the new-state flag, and onResume and setUserVisibleHint refresh banners, hot
 * topics and the interaction badge whenever the page becomes visible. Banners and hot topics first
 * render any cached list, then replace it with the network result and update or clear the cache.
 * Three actions that require login go through LoginAspect's interceptor, which is handed a closure
 * that runs the real body. The fragment registers with the event bus in onViewCreated and
 * unregisters in onDestroy, so user updates can relabel the title action.
 */
package com.jalvirio.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jalvirio.R;
import com.jalvirio.activity.BbsIsHasNicknameUtil;
import com.jalvirio.entity.BbsHasNewInteractionEntity;
import com.jalvirio.entity.BbsHasNewStatesEntity;
import com.jalvirio.entity.HotTopicListEntity;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.galtedex.commonbusiness.BasePageFragment;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.entity.common.AdsEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.entity.common.HomeAdsRspEntity;
import com.galtedex.commonbusiness.entity.common.ImageEntity;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.manager.RouterManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.widget.ShipImageViewPager;
import com.galtedex.commonlib.manager.PopWindowManager;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.UpDownMarqueeView;
import com.galtedex.commonlib.widget.UpDownMarqueeViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class BbsHomeFragment extends BasePageFragment {
    public static final String PAGE_PATH = "/home/bbs";
    /**
     * Request code used when opening topic publishing; onActivityResult checks it to jump back to
     * the first type tab and show that page's progress dialog.
     */
    public static final int REQUEST_CODE_PUBLISH = 1222;
    public static final String LAST_LOAD_TIME_KEY = "BbslastLoadTime";
    /**
     * DataCacheUtils keys for the banner and hot-topic lists, so the next load can show them
     * before its request returns.
     */
    private final String bannerCacheKey = "bbs_banner";
    private final String hotTopicCacheKey = "bbs_hot_topic";

    @BindView(R.id.statusbar_bg)
    View statusbarBg;
    @BindView(R.id.myTopbar)
    TitleBar myTopbar;
    @BindView(R.id.tabBbsMain)
    CommonTabLayout tabBbsMain;
    @BindView(R.id.bbs_home_view_pager)
    ShipViewPager bbsHomeViewPager;
    @BindView(R.id.tabDynamicType)
    SlidingTabLayout tabDynamicType;
    @BindView(R.id.fabBbsPublish)
    ImageView fabBbsPublish;
    @BindView(R.id.rlFragmentBbs)
    RelativeLayout rlFragmentBbs;
    @BindView(R.id.bbsNewMsgRl)
    RelativeLayout bbsNewMsgRl;
    @BindView(R.id.bbsNewMsgTv)
    TextView bbsNewMsgTv;
    @BindView(R.id.vp_bbs_ads)
    ShipImageViewPager vpBbsAds;
    @BindView(R.id.ll_hot_topic)
    RelativeLayout llHotTopic;
    @BindView(R.id.hot_topic_view)
    UpDownMarqueeView hotTopicView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    /**
     * The three arrays are read by the same index in initViews, so they must keep equal length and
     * order; onTabClicked maps positions 0 to 3 to pages in this same order.
     */
    private String[] tabTitles = {"船运头条", "海事人物", "船运问答", "风云榜"};
    private int[] tabSelectedIcons = {R.mipmap.__icon_bbs_tab_headline, R.mipmap.__icon_bbs_tab_maritime, R.mipmap.__icon_bbs_tab_question, R.mipmap.__icon_bbs_tab_billboard};
    private int[] tabUnselectedIcons = {R.mipmap.__icon_bbs_tab_headline, R.mipmap.__icon_bbs_tab_maritime, R.mipmap.__icon_bbs_tab_question, R.mipmap.__icon_bbs_tab_billboard};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * One BbsHomeTypeFragment per dictionary entry, index-aligned with typeNames and dictEntities;
     * it is rebuilt in loadDynamicTypes and shared by reference with the pager adapter.
     */
    private ArrayList<Fragment> typeFragments = new ArrayList<>();
    String[] typeNames;
    /**
     * Last page selected in the type pager, set by onPageSelected; callers compare it with
     * typeFragments.size() before indexing because the list stays empty until the types load.
     */
    int currentPosition = 0;
    List<DictListRspEntity.DictEntity> dictEntities = new ArrayList<>();
    /**
     * Set in onViewCreated; setUserVisibleHint loads data only after this, so the bound views
     * exist when the callbacks touch them.
     */
    public boolean viewCreated = false;

    public BbsHomeFragment() {
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arms the one-time affiliation check that setUserVisibleHint performs on its first
        // visible pass with a logged-in user.
        needsAttachCheck = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PUBLISH && resultCode == Activity.RESULT_OK) {
            // Views not bound or types not loaded yet means there is no tab to reset; this early
            // return also skips forwarding the result to the current type page.
            if (tabDynamicType == null || bbsHomeViewPager == null || typeFragments.isEmpty()) {
                return;
            }
            tabDynamicType.setCurrentTab(0);
            bbsHomeViewPager.setCurrentItem(0);
            BbsHomeTypeFragment fragment = (BbsHomeTypeFragment) typeFragments.get(0);
            if (fragment != null) {
                fragment.initProgressDialog();
            }
        }
        // Forwards every result to the page currently shown so it can handle its own requests; the
        // size check covers the case where the types have not loaded.
        if (typeFragments.size() > currentPosition) {
            ((BbsHomeTypeFragment) typeFragments.get(currentPosition)).onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated.
        CbEventBusManager.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with setUserVisibleHint this covers both coming back to the screen and swiping
        // to it while the view exists.
        if (getUserVisibleHint()) {
            checkNewInteraction();
            loadHotTopics();
            loadBanner();
        }
        // A logged-out user always gets the join label, overriding whatever label was shown
        // before.
        if (!UserManager.getInstance().hasUcUser()) {
            myTopbar.setActionText("加入归属");
        }
    }

    /**
     * Event-bus handler for user changes; the posted entity is not read, the state comes from
     * UserManager. An attachId of 0 means no affiliation and selects the join label.
     */
    @Subscribe
    public void onUserInfoUpdate(UserEntity user) {
        if (UserManager.getInstance().hasUcUser()) {
            attachId = UserManager.getInstance().getUserEntity().getUcUser().getAttachId();
        } else {
            attachId = 0L;
        }
        if (attachId == 0L) {
            affiliationText = "加入归属";
        } else {
            affiliationText = "归属";
        }
        myTopbar.setActionText(affiliationText);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        CbEventBusManager.getInstance().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated && isVisibleToUser) {
            checkNewInteraction();
            loadHotTopics();
            loadBanner();
        }
        // One-time check: a logged-in user with attachId 0 gets the join-affiliation popup.
        if (needsAttachCheck && isVisibleToUser && UserManager.getInstance().hasUcUser()) {
            attachId = UserManager.getInstance().getUserEntity().getUcUser().getAttachId();
            if (attachId == 0L) {
                showJoinAffiliationPopup();
            }
            // Cleared only inside this branch, so a logged-out visible pass leaves the check
            // pending for a later logged-in one.
            needsAttachCheck = false;
        }

    }

    private void loadBanner() {
        // Shows the cached banners at once, then the request result replaces them.
        ArrayList<AdsEntity> cacheBanner = DataCacheUtils.loadList(context, AdsEntity.class, bannerCacheKey);
        if (cacheBanner != null && !cacheBanner.isEmpty()) {
            showBanners(cacheBanner);
        }
        RequestManager.bbsBannerData(new SimpleHttpCallback<HomeAdsRspEntity>(context) {
            @Override
            public void success(HomeAdsRspEntity model) {
                List<AdsEntity> ads = model.getAdsEntityList();
                // A null or empty response clears the cache and hides the carousel through
                // showBanners; a non-empty one is shown first and then cached.
                if (ads == null || ads.isEmpty()) {
                    DataCacheUtils.clearList(context, AdsEntity.class, bannerCacheKey);
                    showBanners(ads);
                } else {
                    showBanners(ads);
                    DataCacheUtils.saveList(context, ads, bannerCacheKey);
                }

            }
        });
    }

    private void loadDynamicTypes() {
        DictManager.getInstance().loadDictItems(context, DictCode.DynamicType, new SimpleHttpCallback<DictListRspEntity>(context) {
            @Override
            public void success(DictListRspEntity model) {
                dictEntities.clear();
                // Synthetic first entry with an empty item value; createTypeFragment recognises
                // the empty value to attach the new-dynamic listener. Example: the server returns
                // 3 types, giving 4 tabs at positions 0 to 3 with "all" at 0.
                DictListRspEntity.DictEntity dictAll = new DictListRspEntity.DictEntity();
                dictAll.setItemName("全部");
                dictAll.setItemValue("");
                dictEntities.add(0, dictAll);
                if (model.getDictEntityList() != null) {
                    dictEntities.addAll(model.getDictEntityList());
                }

                List<String> typeNameList = new ArrayList<>();
                for (int i = 0; i < dictEntities.size(); i++) {
                    typeNameList.add(dictEntities.get(i).getItemName());
                }
                // Tab titles in the same order as dictEntities, so position i in tabs, titles and
                // fragments refers to one entry.
                typeNames = typeNameList.toArray(new String[typeNameList.size()]);
                typeFragments.clear();
                for (int i = 0; i < typeNames.length; i++) {
                    typeFragments.add(createTypeFragment(i, dictEntities.get(i).getItemValue()));
                }
                // The adapter holds typeFragments and typeNames by reference, so the lists must
                // not change without rebuilding it.
                bbsHomeViewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), typeFragments, typeNames));
                bbsHomeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        currentPosition = position;
                        // Stats detail is the title at the selected position, which relies on
                        // typeNames matching the pager order.
                        StatisticManager.getInstance().trackEventWithDetail(PAGE_PATH, "jh_channel_click", typeNames[position]);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Up to five titles share the width evenly; with more, each tab takes the width of
                // its own title.
                if (typeNames.length <= 5) {
                    tabDynamicType.setTabSpaceEqual(true);
                } else {
                    tabDynamicType.setTabSpaceEqual(false);
                }

                tabDynamicType.setViewPager(bbsHomeViewPager, typeNames);
                // The offscreen limit equals the page count, so every type page stays alive once
                // created and switching tabs does not rebuild it.
                bbsHomeViewPager.setOffscreenPageLimit(typeNames.length);
            }
        });


    }

    private void loadNewState() {
        // The last time from the server goes to the listener set by setHasNewDynamic; if none is
        // set yet, the result is dropped.
        RequestManager.bbsHasNewState(new SimpleHttpCallback<BbsHasNewStatesEntity>(context) {
            @Override
            public void success(BbsHasNewStatesEntity model) {
                String lastTime = model.getLastTime();
                if (hasNewDynamicListener != null) {
                    hasNewDynamicListener.showNewDynamic(lastTime);
                }
            }
        });
    }

    boolean needsAttachCheck;

    private void checkNewInteraction() {
        // Shows or hides the new-interaction badge; it is also run when a type page refreshes,
        // through the callback set in createTypeFragment.
        RequestManager.bbsHasNewInteraction(new SimpleHttpCallback<BbsHasNewInteractionEntity>(context) {
            @Override
            public void success(BbsHasNewInteractionEntity model) {
                super.success(model);
                if (model.isExistInteraction()) {
                    bbsNewMsgRl.setVisibility(View.VISIBLE);
                } else {
                    bbsNewMsgRl.setVisibility(View.GONE);
                }

            }
        });
    }

    private void loadHotTopics() {
        // Cached topics make the row visible before the request returns.
        List<HotTopicListEntity.HotTopicInfo> cacheList = DataCacheUtils.loadList(context, HotTopicListEntity.HotTopicInfo.class, hotTopicCacheKey);
        if (cacheList != null && !cacheList.isEmpty()) {
            llHotTopic.setVisibility(View.VISIBLE);
            showHotTopics(cacheList);
        }
        RequestManager.hotTopicQuery(new SimpleHttpCallback<HotTopicListEntity>(context) {
            @Override
            public void success(HotTopicListEntity model) {
                super.success(model);

                List<HotTopicListEntity.HotTopicInfo> list = model.getHotTopicInfoList();
                // A null list is treated as empty, which hides the row and clears the cache.
                if (null == list) {
                    list = new ArrayList<>();
                }
                if (list.size() > 0) {
                    DataCacheUtils.saveList(context, list, hotTopicCacheKey);
                    llHotTopic.setVisibility(View.VISIBLE);
                    showHotTopics(list);
                } else {
                    llHotTopic.setVisibility(View.GONE);
                    DataCacheUtils.clearList(context, HotTopicListEntity.HotTopicInfo.class, hotTopicCacheKey);
                }

            }
        });
    }


    private void showJoinAffiliationPopup() {
        // Popup anchored to the fragment's root view; its click runs the same nickname check,
        // tracking and navigation as gotoAffiliationListPageBody, but without the login
        // interceptor.
        PopWindowManager.create(context).showAffiliationPopup(getView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsIsHasNicknameUtil.checkNicknameThen(context, false, new BbsIsHasNicknameUtil.OnAbleUse() {
                    @Override
                    public void onAllowed() {
                        StatisticManager.getInstance().trackEvent(PAGE_PATH, "jh_home_guishu_click");
                        BbsPageManager.openAffiliationList(context);
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bbs_content;
    }

    @Override
    public void initData() {
        // Both loads are asynchronous and independent; the type pager is built only once the
        // dictionary callback arrives.
        loadDynamicTypes();
        loadNewState();
    }

    /**
     * Expands the app bar so the header is visible, then asks the current type page to show its
     * progress dialog; with no types loaded only the expansion happens.
     */
    public void ensureProgressDialog() {
        appBarLayout.setExpanded(true);
        if (typeFragments.size() > currentPosition) {
            ((BbsHomeTypeFragment) typeFragments.get(currentPosition)).initProgressDialog();
        }
    }

    /**
     * These tabs never switch content; each opens another page, and reselecting behaves like
     * selecting. Positions 0 to 2 track and navigate directly, position 3 goes through the
     * login-required leaderBoards, and any other position does nothing.
     */
    private void onTabClicked(int position) {
        switch (position) {
            case 0:
                StatisticManager.getInstance().trackEvent(PAGE_PATH, "jh_chuanyuntou_click");
                BbsPageManager.openShippingHeadline(context);
                break;
            case 1:
                StatisticManager.getInstance().trackEvent(PAGE_PATH, "jh_haishirenwu_click");
                BbsPageManager.openMaritimePersonage(context);
                break;
            case 2:
                StatisticManager.getInstance().trackEvent(PAGE_PATH, "jh_hangyunwenda_click");
                BbsPageManager.openQuestion(context);
                break;
            case 3:
                leaderBoards();
                break;
        }
    }

    @Override
    protected void initViews(View rootView) {
        // 设置状态栏高度
        statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(context);
        myTopbar.setTitle("船运江湖");

        // attachId 0 means the logged-in user has no affiliation; logged-out users also get the
        // join label.
        if (UserManager.getInstance().hasUcUser()) {
            attachId = UserManager.getInstance().getUserEntity().getUcUser().getAttachId();
            if (attachId == 0L) {
                affiliationText = "加入归属";
            } else {
                affiliationText = "归属";
            }
        } else {
            affiliationText = "加入归属";
        }
        myTopbar.showActionText(affiliationText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoAffiliationListPage();
            }
        });
        // The hot-topic row and the banner start hidden; the load methods show them once they have
        // data.
        llHotTopic.setVisibility(View.GONE);
        // Banner height keeps a 375:185 width-to-height ratio with integer division; on a 1080 px
        // wide screen, 1080 * 185 / 375 = 199800 / 375 = 532 px.
        int imageHeight = ScreenUtils.getScreenWidth(context) * 185 / 375;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
        vpBbsAds.setLayoutParams(layoutParams);
        vpBbsAds.setVisibility(View.GONE);


        // Builds the shortcut tab entities from the parallel arrays by index.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], tabSelectedIcons[i], tabUnselectedIcons[i]));
        }
        tabBbsMain.setTabData(tabEntities);
        tabBbsMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                onTabClicked(position);
            }

            @Override
            public void onTabReselect(int position) {
                onTabClicked(position);
            }
        });
        // Selecting or reselecting a type tab shows that page's progress dialog; typeFragments is
        // indexed by tab position, which holds because both come from the same typeNames.
        tabDynamicType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                BbsHomeTypeFragment fragment = (BbsHomeTypeFragment) typeFragments.get(position);
                if (fragment != null) {
                    fragment.initProgressDialog();
                }
            }

            @Override
            public void onTabReselect(int position) {
                BbsHomeTypeFragment fragment = (BbsHomeTypeFragment) typeFragments.get(position);
                if (fragment != null) {
                    fragment.initProgressDialog();
                }
            }
        });
        fabBbsPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
        bbsNewMsgTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openInteractionMsg(context);
            }
        });
    }

    private void showBanners(List<AdsEntity> ads) {
        // Visibility follows whether there is anything to show; the image list is still rebuilt
        // either way.
        if (ads != null && !ads.isEmpty()) {
            vpBbsAds.setVisibility(View.VISIBLE);
        } else {
            vpBbsAds.setVisibility(View.GONE);
        }
        ArrayList<ImageEntity> list = ShipImageViewPager.toImageEntities(ads);
        vpBbsAds.setImages(list, new ShipImageViewPager.ImageCycleViewListener() {
            @Override
            public void onItemClick(int position, View imageView) {
                // Clicks index back into ads, so the converted image list must keep the order of
                // ads.
                RouterManager.getInstance().openUrlWithTitle(ads.get(position).getTitle(), ads.get(position).getTargetUrl());
                StatisticManager.getInstance().trackEventWithDetail(PAGE_PATH, "lakes_banner_click", ads.get(position).getId());
            }
        });
    }

    private void showHotTopics(List<HotTopicListEntity.HotTopicInfo> list) {
        // Each marquee item is a TextView built on demand with the topic title and a leading icon.
        hotTopicView.setViewAdapter(new UpDownMarqueeViewAdapter<HotTopicListEntity.HotTopicInfo>(list) {
            @Override
            public View createView(UpDownMarqueeView parent, int index, HotTopicListEntity.HotTopicInfo item) {
                TextView textView = new TextView(context);
                textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextColor(Color.parseColor("#0062fd"));
                textView.setText(StringUtils.nullToEmpty(item.getTitle()));
                textView.setTextSize(12);
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_prize_bbs);
                // setCompoundDrawables uses the drawable's bounds, so they are set to the
                // drawable's minimum size first; without bounds the icon would not be drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
                // 5 dp gap between the icon and the title.
                textView.setCompoundDrawablePadding(ScreenUtils.dipToPx2(context, 5));
                return textView;
            }

            @Override
            public void onItemClick(int index, View parent, HotTopicListEntity.HotTopicInfo item) {
                super.onItemClick(index, parent, item);
                // Tracks the clicked title, then opens the topic by its id.
                StatisticManager.getInstance().trackEventWithDetail(PAGE_PATH, "jh_huatiguanzhu_click", StringUtils.nullToEmpty(item.getTitle()));
                BbsPageManager.openHotTopic(context, item.getId());
            }
        });
    }

    /**
     * The listener is read by loadNewState and handed to the "all" type page when it is created,
     * so it must be set before the types load or that page gets null.
     */
    public void setHasNewDynamic(HasNewDynamic hasNewDynamic) {
        hasNewDynamicListener = hasNewDynamic;
    }

    HasNewDynamic hasNewDynamicListener;

    /**
     * Pager adapter over the shared fragment list; titles must hold at least as many entries as
     * the list.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        FragmentManager fragmentManager;
        List<Fragment> fragments;
        String[] titles;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
            super(fm);
            this.fragmentManager = fm;
            this.fragments = fragmentList;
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
     * Creates the type page for a tab index and dictionary item value; its refresh callback
     * rechecks the interaction badge.
     */
    private BbsHomeTypeFragment createTypeFragment(int index, String id) {

        BbsHomeTypeFragment fragment = new BbsHomeTypeFragment(index, id, new BbsHomeTypeFragment.OnTypeFragmentRefresh() {
            @Override
            public void onTypeRefresh() {
                checkNewInteraction();
            }
        });
        //首页第一栏的全部
        if (id.equals("")) {
            fragment.setHasNewDynamicListener(hasNewDynamicListener);
        }
        return fragment;
    }

    /**
     * Label of the title bar action; initViews, onUserInfoUpdate and onResume overwrite it based
     * on attachId.
     */
    String affiliationText = "归属";
    /**
     * Affiliation id of the current user; 0 means none, which drives the join label and popup.
     */
    long attachId = 0L;

    // Static parts of the @LoginRequired methods, joined to LoginAspect by hand.
    private static JoinPoint.StaticPart gotoAffiliationListPagePoint;
    private static JoinPoint.StaticPart leaderBoardsPoint;
    private static JoinPoint.StaticPart publishPoint;

    static {
        // Builds one static join-point descriptor per @LoginRequired method, once when the class
        // loads; each call then pairs a descriptor with this instance through Factory.makeJP.
        Factory factory = new Factory("BbsHomeFragment.java", BbsHomeFragment.class);
        gotoAffiliationListPagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "gotoAffiliationListPage", "com.jalvirio.fragment.BbsHomeFragment", "", "", "", "void"), 633);
        leaderBoardsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "leaderBoards", "com.jalvirio.fragment.BbsHomeFragment", "", "", "", "void"), 659);
        publishPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "publish", "com.jalvirio.fragment.BbsHomeFragment", "", "", "", "void"), 679);
    }

    @LoginRequired
    private void gotoAffiliationListPage() {
        JoinPoint joinPoint = Factory.makeJP(gotoAffiliationListPagePoint, this, this);
        try {
            LoginAspect.aspectOf().loginRequiredInterceptor(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] state) {
                    gotoAffiliationListPageBody();
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Opens the affiliation list after the nickname check allows it, tracking the click first.
     */
    private void gotoAffiliationListPageBody() {
        BbsIsHasNicknameUtil.checkNicknameThen(context, false, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                StatisticManager.getInstance().trackEvent(PAGE_PATH, "jh_home_guishu_click");
                BbsPageManager.openAffiliationList(context);
            }
        });
    }

    @LoginRequired
    private void leaderBoards() {
        JoinPoint joinPoint = Factory.makeJP(leaderBoardsPoint, this, this);
        try {
            LoginAspect.aspectOf().loginRequiredInterceptor(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] state) {
                    leaderBoardsBody();
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    private void leaderBoardsBody() {
        BbsPageManager.openLeaderboards(context);
    }

    @LoginRequired
    private void publish() {
        JoinPoint joinPoint = Factory.makeJP(publishPoint, this, this);
        try {
            LoginAspect.aspectOf().loginRequiredInterceptor(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] state) {
                    publishBody();
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    private void publishBody() {
        // Each publish option repeats the nickname check before opening its page.
        BbsIsHasNicknameUtil.checkNicknameThen(context, true, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                // The button is hidden while the publish popup is open; onDismissed shows it
                // again.
                fabBbsPublish.setVisibility(View.GONE);
                PopWindowManager.create(context).showBbsPublishPopup(rlFragmentBbs, new PopWindowManager.BbsPublishBtsClickListener() {
                    @Override
                    public void onQuestionClick() {
                        StatisticManager.getInstance().trackEvent(PAGE_PATH, "jh_fabuwenda_click");
                        BbsIsHasNicknameUtil.checkNicknameThen(context, true, new BbsIsHasNicknameUtil.OnAbleUse() {
                            @Override
                            public void onAllowed() {
                                // Question publishing uses request code 0, so only topic
                                // publishing triggers the REQUEST_CODE_PUBLISH branch in
                                // onActivityResult.
                                BbsPageManager.openPublishQuestionForResult(context, 0);
                            }
                        });
                    }

                    @Override
                    public void onDynamicClick() {
                        StatisticManager.getInstance().trackEvent(PAGE_PATH, "lakes_release_click");
                        BbsIsHasNicknameUtil.checkNicknameThen(context, true, new BbsIsHasNicknameUtil.OnAbleUse() {
                            @Override
                            public void onAllowed() {
                                // Opened for result so onActivityResult can jump to the first tab
                                // after a successful publish.
                                BbsPageManager.openPublishTopicForResult(context, REQUEST_CODE_PUBLISH);
                            }
                        });
                    }

                    @Override
                    public void onCloseClick() {

                    }

                    @Override
                    public void onDismissed() {
                        // Restores the publish button however the popup closes, since onCloseClick
                        // does nothing itself.
                        fabBbsPublish.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

    }

}
