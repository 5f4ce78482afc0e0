/*
 * Home screen fragment that inflates a data-binding header into a pull-to-refresh page and fills
 * it from several independent network calls. Those calls load banners (shown from cache first),
 * shipping headlines in a marquee, an auto-scrolling list of panel rows, and to-do and
 * pending-order badges. Which header blocks show depends on the logged-in user's identity and
 * company type. That choice is recomputed on each resume and on every refresh, which
 * pull-to-refresh, becoming visible and user-info events all trigger. Click handlers for gated
 * entries pass their bodies through LoginAspect or UserPermissionAspect via joinAspect. The load
 * callbacks all write into headerBinding, which initViews creates, and initialized keeps
 * setUserVisibleHint from refreshing before that.
 */
package com.galtedex.ship_owner.ui.fragment.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvirio.entity.ShippingHeadlineListEntity;
import com.jalvirio.manager.BbsPageManager;
import com.quareno.entity.chat.ImChatUserInfoEntity;
import com.quareno.model.db.DemoDBManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.BasePageFragment;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.annotation.UserPermission;
import com.galtedex.commonbusiness.config.CommonConstants;
import com.galtedex.commonbusiness.entity.common.AdsEntity;
import com.galtedex.commonbusiness.entity.epidemic.KeyAreasRspEntity;
import com.galtedex.commonbusiness.entity.panel.PanelHomeRspEntity;
import com.galtedex.commonbusiness.entity.user.IntegralEntity;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.HostManager;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.manager.RouterManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.manager.UserPermissionManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.widget.AutoScrollListView;
import com.galtedex.commonbusiness.widget.EpidemicDialogManager;
import com.galtedex.commonbusiness.widget.ShipImageViewPager;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.UpMarqueeView;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.databinding.HomeHeaderLayoutBinding;
import com.galtedex.ship_owner.entity.TodoTaskEntity;
import com.galtedex.ship_owner.entity.common.HomeAdsRspEntity;
import com.galtedex.ship_owner.entity.user.HomeOrderAmountEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.widget.ImDialog;

import com.galtedex.commonbusiness.aspect.LoginAspect;
import com.galtedex.commonbusiness.aspect.UserPermissionAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BasePageFragment {

    /**
     * Page name sent with every tracked event from this screen.
     */
    public static final String PAGE_NAME = "/home/home";
    /**
     * Key under which showNewUserDialog stores the last user id it was shown for.
     */
    public static final String LAST_USER_ID_KEY = "lastUserId";

    /**
     * Key under which loadHomeBanners saves the last banner list and reads it back before
     * requesting a fresh one.
     */
    private final String bannerCacheKey = "home_banner";
    @BindView(R.id.home_fragment_img)
    ImageView homeFragmentImg;

    @BindView(R.id.statusbar_bg)
    View statusbar_bg;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ll_heading_view)
    LinearLayout llHeadingView;
    @BindView(R.id.refresh_layout_home)
    ShipRefreshLayout shipRefreshLayout;
    @BindView(R.id.lv_home_list)
    AutoScrollListView lvHomeList;

    private String signInTimeKey = "Signintime";
    /**
     * Check-in status values compared by updateCheckInTitle. A status matching neither leaves the
     * title text as it was.
     */
    private String notCheckedInStatus = "0";
    private String checkedInStatus = "1";
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Passed as the first argument of the shipping headline request.
     */
    private int headlineCategory = 4;
    /**
     * Set as the last step of initViews. Until then setUserVisibleHint skips refresh, whose loads
     * write into views and headerBinding.
     */
    private boolean initialized = false;
    /**
     * Created in initHeaderBinding and attached to llHeadingView. Every load callback and layout
     * switch writes into it, so it must exist before any of them runs.
     */
    private HomeHeaderLayoutBinding headerBinding;

    /**
     * Static parts of the @LoginRequired and @UserPermission methods, joined to their aspects by
     * hand (joinAspect).
     */
    private static JoinPoint.StaticPart findCargoListClickPoint;
    private static JoinPoint.StaticPart commodityInspectionPoint;
    private static JoinPoint.StaticPart shipGenerationPoint;
    private static JoinPoint.StaticPart shipSchedulePoint;
    private static JoinPoint.StaticPart panelHomePoint;
    private static JoinPoint.StaticPart ShipRefuelPoint;
    private static JoinPoint.StaticPart taskPoint;
    private static JoinPoint.StaticPart homeFindCargoPoint;
    private static JoinPoint.StaticPart userSignInPoint;
    private static JoinPoint.StaticPart openFinancePagePoint;

    static {
        // Builds one static part per gated method, describing that method's execution for the
        // advice. The method names and parameter strings here must match the methods each part is
        // used from.
        Factory factory = new Factory("HomeFragment.java", HomeFragment.class);
        findCargoListClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "findCargoListClick", "com.galtedex.ship_owner.ui.fragment.home.HomeFragment", "", "", "", "void"), 0);
        commodityInspectionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "commodityInspection", "com.galtedex.ship_owner.ui.fragment.home.HomeFragment", "android.view.View", "v", "", "void"), 0);
        shipGenerationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shipGeneration", "com.galtedex.ship_owner.ui.fragment.home.HomeFragment", "android.view.View", "view", "", "void"), 0);
        shipSchedulePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shipSchedule", "com.galtedex.ship_owner.ui.fragment.home.HomeFragment", "android.view.View", "view", "", "void"), 0);
        panelHomePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "panelHome", "com.galtedex.ship_owner.ui.fragment.home.HomeFragment", "android.view.View", "view", "", "void"), 0);
        ShipRefuelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ShipRefuel", "com.galtedex.ship_owner.ui.fragment.home.HomeFragment", "android.view.View", "view", "", "void"), 0);
        taskPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "task", "com.galtedex.ship_owner.ui.fragment.home.HomeFragment", "android.view.View", "view", "", "void"), 0);
        homeFindCargoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "homeFindCargo", "com.galtedex.ship_owner.ui.fragment.home.HomeFragment", "android.view.View", "view", "", "void"), 0);
        userSignInPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "userSignIn", "com.galtedex.ship_owner.ui.fragment.home.HomeFragment", "", "", "", "void"), 0);
        openFinancePagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openFinancePage", "com.galtedex.ship_owner.ui.fragment.home.HomeFragment", "android.view.View", "v", "", "void"), 0);
    }

    /**
     * Runs body through LoginAspect (login true) or UserPermissionAspect (login false) as the
     * execution of the annotated method of part, with args as its arguments.
     */
    private void joinAspect(JoinPoint.StaticPart part, boolean login, Runnable body, Object... args) {
        // The join point carries this fragment as both this and target, plus the click arguments,
        // so the advice can read them.
        JoinPoint point = Factory.makeJP(part, this, this, args);
        // proceed() on this join point calls the closure's run. That runs body and returns null,
        // so body executes only when the advice lets the call proceed.
        ProceedingJoinPoint joinPoint = new AroundClosure(new Object[]{this, point}) {
            @Override
            public Object run(Object[] state) {
                body.run();
                return null;
            }
        }.linkClosureAndJoinPoint(69648);
        // The advice may throw any Throwable. It is rethrown wrapped in RuntimeException because
        // the callers are click handlers that declare no checked exceptions.
        try {
            if (login) {
                LoginAspect.aspectOf().loginRequiredInterceptor(joinPoint);
            } else {
                UserPermissionAspect.aspectOf().loginRequiredInterceptor(joinPoint);
            }
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }
    /**
     * The banner list last shown. The pager click handler indexes it by page position, so it must
     * stay in the order the pager images were built from.
     */
    private List<AdsEntity> adsList;
    /**
     * Replaced with a new adapter on every non-empty panel result.
     */
    private PanelHomeAdapter panelHomeAdapter;

    /**
     * Ship owners and service providers return inside the body, after the login check. A
     * logged-out user therefore still goes through LoginAspect before being turned away.
     */
    @LoginRequired(true)
    private void findCargoListClick() {
        joinAspect(findCargoListClickPoint, true, () -> {
            if (UserManager.getInstance().isServiceProvider() || UserManager.getInstance().isShipOwner()) {
                return;
            }
            PageManager.openFindCargo(context);
        });
    }

    static class HeadHolder {

        @BindView(R.id.vp_home_ads)
        ShipImageViewPager vpHomeAds;
        @BindView(R.id.iv_home_find_cargo)
        LinearLayout ivHomeFindCargo;
        @BindView(R.id.ll_ship_schedule)
        LinearLayout llShipSchedule;
        @BindView(R.id.img_task)
        ImageView imgTask;
        @BindView(R.id.img_home_red_spot)
        ImageView imgHomeRedSpot;
        @BindView(R.id.iv_task)
        LinearLayout ivTask;
        @BindView(R.id.iv_home_inspection_waybill)
        ImageView ivInspectionWaybill;
        @BindView(R.id.iv_home_inspection_entrust)
        ImageView ivInspectionEntrust;
        @BindView(R.id.ll_panel_home)
        LinearLayout llPanelHome;
        @BindView(R.id.ll_ship_refuel)
        LinearLayout llShipRefuel;
        @BindView(R.id.ll_insurance)
        LinearLayout llInsurance;
        @BindView(R.id.umv_shipping_headline)
        UpMarqueeView umvShippingHeadline;
        @BindView(R.id.ll_shipping_headline)
        LinearLayout llShippingHeadline;
        @BindView(R.id.ll_task_guide)
        LinearLayout llTaskGuide;
        @BindView(R.id.ll_home_task)
        LinearLayout llHomeTask;
        @BindView(R.id.gap_shipping_headline)
        View gapHeadline;
        @BindView(R.id.ll_commodity_inspection)
        LinearLayout lLCommodityInspection;
        @BindView(R.id.ll_home_normal_tab)
        LinearLayout llHomeNormalTab;
        @BindView(R.id.ll_home_inspection_button)
        LinearLayout llHomeInspectionButton;
        @BindView(R.id.ll_ship_generation)
        LinearLayout llShipGeneration;
        @BindView(R.id.ll_ship_agent_list)
        LinearLayout llShipAgentList;
        @BindView(R.id.tv_home_unread_quantity)
        TextView tvHomeUnreadQuantity;
        @BindView(R.id.ll_integral_mall)
        LinearLayout llIntegralMall;
        @BindView(R.id.ll_clinic)
        LinearLayout llClinic;

        HeadHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Shows the pending-order count on the header badge. A total of 3 shows "3", a total of 0
     * hides the badge, and a null response leaves the badge unchanged. Only updateUserRoleView
     * calls it, and only for ship agents.
     */
    private void loadWaitOrderAmount() {
        RequestManager.getWaitOrderAmount(new SimpleHttpCallback<HomeOrderAmountEntity>(context) {
            @Override
            public void success(HomeOrderAmountEntity homeOrderAmountEntity) {
                if (homeOrderAmountEntity != null) {
                    int total = homeOrderAmountEntity.getTotal();
                    if (total != 0) {
                        headerBinding.actionButtonLayout.unreadQuantityText.setText("" + total);
                        headerBinding.actionButtonLayout.unreadQuantityText.setVisibility(View.VISIBLE);
                    } else {
                        headerBinding.actionButtonLayout.unreadQuantityText.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    /**
     * Runs from onResume. It works like refresh, but it neither reloads the to-do badge nor hides
     * the panel list first.
     */
    private void reloadOnResume() {
        loadPanelList();
        loadHomeBanners();
        loadShippingHeadlines();
        updateUserRoleView();
    }

    /**
     * Identity 2 gets the guest layout even when logged in. Otherwise userType 1 (ship owner) gets
     * the owner layout, 3 (ship agent) the agent layout plus the pending-order count, and anything
     * else (an inspection company among them) the guest layout with the inspection buttons.
     */
    private void updateUserRoleView() {
        if (!UserManager.getInstance().hasUcUser()) {
            showGuestLayout();
        } else if (UserManager.getInstance().getUserIdentity() == 2) {
            showGuestLayout();
        } else {
            int userType = UserManager.getInstance().getUserType();
            switch (userType) {
                case UserManager.COMPANY_TYPE_SHIP_OWNER: {
                    showOwnerLayout();
                    break;
                }
                case UserManager.COMPANY_TYPE_SHIP_AGENT: {
                    showAgentLayout();
                    loadWaitOrderAmount();
                    break;
                }
                default: {
                    showGuestLayout();
                    break;
                }
            }
        }

        // Unless the stored home button status is 1 (default 0), this shows the no-waybill tab row
        // and hides the ship icon and panel block. That overrides the tabLayout and panelLayout
        // values the layout methods above just set.
        if (SPManager.getInstance().getInt(CommonConstants.homeButtonStatusKey, 0) != 1) {
            headerBinding.noWaybillLayout.tabLayout.setVisibility(View.VISIBLE);
            headerBinding.noWaybillLayout.shipIcon.setVisibility(View.GONE);
            headerBinding.noWaybillLayout.panelLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the title bar's left text from the user's check-in status. "0" offers sign-in and stays
     * clickable. "1" shows checked-in in a grey colour and stops clicks. Logged-out users get the
     * sign-in text.
     */
    private void updateCheckInTitle() {
        if (UserManager.getInstance().hasUcUser()) {
            String checkInStatus = UserManager.getInstance().getUserEntity().getUcUser().getCheckInStatus();
            if (!TextUtils.isEmpty(checkInStatus)) {
                if (checkInStatus.equals(notCheckedInStatus)) {
                    titlebar.setLeftText("签到");
                    titlebar.setLeftTextClickable(true);
                } else if (checkInStatus.equals(checkedInStatus)) {
                    titlebar.setLeftText("已签到");
                    titlebar.setLeftTextColor(R.color.news_author_tv_color);
                    titlebar.setLeftTextClickable(false);
                }
            }
        } else {
            titlebar.setLeftText("签到");
            titlebar.setLeftTextClickable(true);
        }
        // Runs on every path, so the left text ends up hidden whatever was set above. userSignIn
        // later changes the text but not this visibility.
        titlebar.getLeftText().setVisibility(View.GONE);
    }

    private void loadShippingHeadlines() {
        // Success and error both end the pull-to-refresh spinner, so a pull always gets at least
        // this request to close it.
        RequestManager.shippingHeadlineList(headlineCategory, 0L, 0L, new SimpleHttpCallback<ShippingHeadlineListEntity>(context) {
            @Override
            public void success(ShippingHeadlineListEntity entity) {
                shipRefreshLayout.finishRefresh();
                // Flipping stops before new data is set. showShippingHeadlines restarts it when
                // more than two headlines arrive.
                headerBinding.noWaybillLayout.noticeMarquee.stopFlipping();
                List<ShippingHeadlineListEntity.ShippingData> headlineList = entity.getShippingData();
                // A null list becomes empty, so the marquee is still reset, now with no items.
                if (headlineList == null) {
                    headlineList = new ArrayList<>();
                }
                showShippingHeadlines(headlineList);
            }

            @Override
            public void error(int httpCode, String errorMsg) {
                super.error(httpCode, errorMsg);
                shipRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Full reload used by pull-to-refresh, by becoming visible and by user-info events. The panel
     * list stays hidden until showPanelList receives rows. An empty result, a failed request or a
     * user whose panel request is skipped leaves it hidden.
     */
    private void refresh() {
        pageNo = 1;
        lvHomeList.setVisibility(View.GONE);
        loadPanelList();
        loadTodoTask();
        loadShippingHeadlines();
        loadHomeBanners();
        updateUserRoleView();
    }

    private void loadHomeBanners() {
        // Cached banners are shown at once, so the pager is filled while the request runs. The
        // response then replaces them and overwrites the cache. With no cache, or an empty one,
        // nothing is shown until the response arrives.
        ArrayList<AdsEntity> adsEntities = DataCacheUtils.loadList(context, AdsEntity.class, bannerCacheKey);
        if (adsEntities != null && !adsEntities.isEmpty()) {
            showBanners(adsEntities);
        }
        RequestManager.requestHomeBannerData(new SimpleHttpCallback<HomeAdsRspEntity>(context) {
            @Override
            public void success(HomeAdsRspEntity entity) {
                DataCacheUtils.saveList(HomeFragment.this.context, entity.getAdsEntityList(), bannerCacheKey);
                List<AdsEntity> adsEntityList = entity.getAdsEntityList();
                showBanners(adsEntityList);
            }
        });
    }


    /**
     * A null response stores an empty string under EpidemicDialogManager's key. On error the
     * previously stored value is left in place.
     */
    private void loadShipPortList() {
        // cache the key-area port names for later pages
        com.galtedex.commonbusiness.manager.RequestManager.getShipPortList(new SimpleHttpCallback<KeyAreasRspEntity>(context) {
            @Override
            public void success(KeyAreasRspEntity entity) {
                super.success(entity);
                if (entity == null) {
                    SPManager.getInstance().putString(EpidemicDialogManager.keyAreasPortNameKey, "");
                    return;
                }
                String keyAreasPortName = entity.getKeyAreasPortName();
                SPManager.getInstance().putString(EpidemicDialogManager.keyAreasPortNameKey, keyAreasPortName);
            }

            @Override
            public void error(int httpCode, String errorMsg) {
                super.error(httpCode, errorMsg);
            }
        });
    }

    private void loadPanelList() {
        // Only users who are neither service providers nor ship owners get the panel block and its
        // request. For everyone else the block is hidden and no request is made, so their refresh
        // spinner is closed by the headline request instead.
        if (!(UserManager.getInstance().isServiceProvider() || UserManager.getInstance().isShipOwner())) {
            headerBinding.noWaybillLayout.shipLayout.setVisibility(View.VISIBLE);
            RequestManager.getHomePanelList(new SimpleHttpCallback<PanelHomeRspEntity>(context) {
                @Override
                public void success(PanelHomeRspEntity rspEntity) {
                    shipRefreshLayout.finishRefresh();
                    // A null response and an error both go through showPanelList(null), which
                    // shows the empty view.
                    if (rspEntity == null) {
                        showPanelList((List<PanelHomeRspEntity.PanelHomeBean>) null);
                        return;
                    }
                    List<PanelHomeRspEntity.PanelHomeBean> panelHomeBeanList = rspEntity.getPanelHomeBeanList();
                    showPanelList(panelHomeBeanList);
                }

                @Override
                public void error(int httpCode, String errorMsg) {
                    super.error(httpCode, errorMsg);
                    showPanelList((List<PanelHomeRspEntity.PanelHomeBean>) null);
                    shipRefreshLayout.finishRefresh();
                }
            });
        } else {
            headerBinding.noWaybillLayout.shipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * For a logged-in user, stores the chat user name under ImChatUserInfoEntity's canonical class
     * name and saves the user as a local contact. Null fields are turned into empty strings first.
     */
    private void uploadImUserInfo() {
        if (UserManager.getInstance().hasUcUser()) {
            RequestManager.imChatMiUserInfo(new SimpleHttpCallback<ImChatUserInfoEntity>(context) {
                @Override
                public void success(ImChatUserInfoEntity imUser) {
                    // The response can arrive after the fragment has lost its context. In that
                    // case nothing is stored.
                    if (HomeFragment.this.context == null) return;
                    String userId = StringUtils.nullToEmpty(imUser.getChatUserName());
                    String headUrl = StringUtils.nullToEmpty(imUser.getHeadUrl());
                    String userName = StringUtils.nullToEmpty(imUser.getUserName());
                    SPManager.getInstance().putString(ImChatUserInfoEntity.class.getCanonicalName(), userId);
                    DemoDBManager.getInstance().saveContact(userId, userName, headUrl);
                }
            });
        }
    }

    /**
     * Two checks run in a row. The outer joinAspect goes through LoginAspect, whose proceed runs
     * the inner joinAspect through UserPermissionAspect. Only after both does the body track the
     * click and open the inspection list. Both joins reuse commodityInspectionPoint and pass v.
     */
    @LoginRequired
    @UserPermission("/entrust/create")
    public void commodityInspection(View v) {
        joinAspect(commodityInspectionPoint, true, () -> joinAspect(commodityInspectionPoint, false, () -> {
            StatisticManager.getInstance().trackEvent(PAGE_NAME, "home_zhaoshangjian_click");
            PageManager.openFindCommodityInspectionList(context);
        }, v), v);
    }

    /**
     * ButterKnife click binding for the headline row. It opens the guide page in a web view and
     * then tracks the click.
     */
    @OnClick(R.id.ll_shipping_headline)
    public void onViewClicked() {
        PageManager.openWebViewPage(context, "船运帮攻略", HttpUrlConstants.PAGE_URL.raidersPage, true);
        StatisticManager.getInstance().trackEvent(PAGE_NAME, "home_cybgy_click");

    }

    /**
     * Inflates the header, hands this fragment to both sub-bindings and attaches the header to
     * llHeadingView. It then sizes views from the screen width and wires their click listeners. It
     * must run before any load method, since those all use headerBinding.
     */
    private void initHeaderBinding() {
        headerBinding = HomeHeaderLayoutBinding.inflate(getLayoutInflater());
        headerBinding.actionButtonLayout.setFragment(this);
        headerBinding.noWaybillLayout.setFragment(this);
        llHeadingView.addView(headerBinding.getRoot());

        int screenWidth = ScreenUtils.getScreenWidth(context);
        // Integer math, multiplying before dividing. A 1080 px screen gives 1080*37/75 = 532 px
        // for the ads pager and 1080*18/55 = 353 px for the empty view.
        headerBinding.adsPager.getLayoutParams().height = screenWidth * 37 / 75;
        headerBinding.noWaybillLayout.emptyView.getLayoutParams().height = screenWidth * 18 / 55;
        // An initial visibility choice from the user type only. updateUserRoleView sets these
        // three blocks again on resume and on refresh.
        if (UserManager.getInstance().isShipOwner()) {
            headerBinding.actionButtonLayout.normalTabLayout.setVisibility(View.VISIBLE);
            headerBinding.actionButtonLayout.shipAgentListLayout.setVisibility(View.GONE);
            headerBinding.actionButtonLayout.inspectionButtonLayout.setVisibility(View.GONE);
        } else {
            headerBinding.actionButtonLayout.normalTabLayout.setVisibility(View.GONE);
            headerBinding.actionButtonLayout.shipAgentListLayout.setVisibility(View.GONE);
            headerBinding.actionButtonLayout.inspectionButtonLayout.setVisibility(View.VISIBLE);
        }
        headerBinding.actionButtonLayout.shipAgentListLayout.setOnClickListener(v -> {
            StatisticManager.getInstance().trackEvent(PAGE_NAME, "sy_chuanbodailidan_click");
            PageManager.openShipAgentOrderListDefault(context);
        });
        headerBinding.actionButtonLayout.inspectionWaybillIcon.setOnClickListener(v -> {
            // 打开我的任务
            StatisticManager.getInstance().trackEvent(PAGE_NAME, "home_ydrwtab_click");
            PageManager.openWaybillTaskList(context);
        });
        headerBinding.actionButtonLayout.inspectionEntrustIcon.setOnClickListener(v -> {
            StatisticManager.getInstance().trackEvent(PAGE_NAME, "home_sj_sjwtd_click");
            PageManager.openInspectionEntrustOrderList(context);
        });

        // Half the screen width at a 239:375 ratio. For 1080 px, 1080/2 = 540 and 540*239/375 =
        // 344 px, used for both inspection cards.
        int inspectionCardHeight = ScreenUtils.getScreenWidth(context) / 2 * 239 / 375;
        headerBinding.actionButtonLayout.inspectionWaybillIcon.getLayoutParams().height = inspectionCardHeight;
        headerBinding.actionButtonLayout.inspectionEntrustIcon.getLayoutParams().height = inspectionCardHeight;

        // five equal-width cells per row
        int sperateWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dipToPx2(context, 22.0F)) / 5;
        // If 22 dp converts to 66 px on a 1080 px screen, each cell is (1080-66)/5 = 202 px wide.
        // Heights are reset to wrap content, so only the width is fixed.
        headerBinding.actionButtonLayout.findCargoLayout.getLayoutParams().width = sperateWidth;
        headerBinding.actionButtonLayout.findCargoLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        headerBinding.actionButtonLayout.taskLayout.getLayoutParams().width = sperateWidth;
        headerBinding.actionButtonLayout.taskLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        headerBinding.actionButtonLayout.shipScheduleLayout.getLayoutParams().width = sperateWidth;
        headerBinding.actionButtonLayout.shipScheduleLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        headerBinding.actionButtonLayout.commodityInspectionLayout.getLayoutParams().width = sperateWidth;
        headerBinding.actionButtonLayout.commodityInspectionLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        headerBinding.actionButtonLayout.financeLayout.getLayoutParams().width = sperateWidth;
        headerBinding.actionButtonLayout.financeLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // The second row's five cells get the same width but keep the heights from their layout.
        headerBinding.actionButtonLayout.panelLayout.getLayoutParams().width = sperateWidth;
        headerBinding.actionButtonLayout.panelHomeLayout.getLayoutParams().width = sperateWidth;
        headerBinding.actionButtonLayout.shipRefuelLayout.getLayoutParams().width = sperateWidth;
        headerBinding.actionButtonLayout.shipGenerationLayout.getLayoutParams().width = sperateWidth;
        headerBinding.actionButtonLayout.shipTabLayout.getLayoutParams().width = sperateWidth;

        // Two cards sit side by side. If 27 dp is 81 px on a 1080 px screen, each is (1080-81)/2 =
        // 499 px wide. epidemicCardWidth is the full width less 20 dp.
        int cardWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dipToPx2(context, 27.0F)) / 2;
        int epidemicCardWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dipToPx2(context, 20.0F);
        // This chained assignment sets entrustIcon's height and keeps the value in bannerHeight
        // for shipIcon below. A 1020 px card gives 1020*90/353 = 260 px.
        int bannerHeight = headerBinding.noWaybillLayout.entrustIcon.getLayoutParams().height = epidemicCardWidth * 90 / 353;
        headerBinding.noWaybillLayout.entrustIcon.setOnClickListener(v -> {
            StatisticManager.getInstance().trackEvent(PAGE_NAME, "sy_yqcx_click");
            CbPageManager.openEpidemicShipList(context);
        });
        headerBinding.noWaybillLayout.panelIcon.getLayoutParams().width = cardWidth;
        // Also chained: a 499 px card gives 499*60/173 = 173 px, which is reused as waybillIcon's
        // height.
        int cardHeight = headerBinding.noWaybillLayout.panelIcon.getLayoutParams().height = cardWidth * 60 / 173;
        headerBinding.noWaybillLayout.panelIcon.setOnClickListener(v -> {
            StatisticManager.getInstance().trackEvent(PAGE_NAME, "sy_yqcx_click");
            // Logged-in users see the service statement once per user id. Accepting stores the id
            // under a key made from that same id, and any non-zero stored value skips the dialog
            // on later clicks. Logged-out users get the dialog on every click and nothing is
            // stored. Cancelling does nothing in either case.
            if (UserManager.getInstance().hasUcUser()){
                long userId = UserManager.getInstance().getUserId();
                long localId = SPManager.getInstance().getLong(String.valueOf(userId),0L);
                if (localId !=0  ){
                    CbPageManager.openEpidemicShipList(context);
                }else {
                    DialogManager.create(context).showServiceStatementDialog(new DialogManager.OnClickListener() {
                        @Override
                        public void leftClick() {
                        }

                        @Override
                        public void rightClick() {
                            SPManager.getInstance().putLong(String.valueOf(userId),userId);
                            CbPageManager.openEpidemicShipList(context);
                        }
                    });
                }
            }else {
                DialogManager.create(context).showServiceStatementDialog(new DialogManager.OnClickListener() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        CbPageManager.openEpidemicShipList(context);
                    }
                });
            }

        });
        // shipIcon and waybillIcon open the same monitoring page and track the same event name.
        headerBinding.noWaybillLayout.shipIcon.getLayoutParams().height = bannerHeight;
        headerBinding.noWaybillLayout.shipIcon.setOnClickListener(v->{
            StatisticManager.getInstance().trackEvent(PAGE_NAME, "sy_nmcbjk_click");
            PageManager.openWebViewPage(context, "全国内贸危化品船舶航行监控", HttpUrlConstants.PAGE_URL.epidemicBroadcastPage, true);
        });
        headerBinding.noWaybillLayout.waybillIcon.getLayoutParams().width = cardWidth;
        headerBinding.noWaybillLayout.waybillIcon.getLayoutParams().height = cardHeight;
        headerBinding.noWaybillLayout.waybillIcon.setOnClickListener(v->{
            StatisticManager.getInstance().trackEvent(PAGE_NAME, "sy_nmcbjk_click");
            PageManager.openWebViewPage(context, "全国内贸危化品船舶航行监控", HttpUrlConstants.PAGE_URL.epidemicBroadcastPage, true);

        });

    }

    /**
     * Sets up the title bar, header and refresh layout, and registers for EventBus events. Setting
     * initialized last lets setUserVisibleHint refresh only once these views exist.
     */
    @Override
    protected void initViews(View view) {
        // Pairs with the unregister in onDestroy.
        CbEventBusManager.getInstance().register(this);
        titlebar.setTitle("船运帮");
        titlebar.setActionImgRes(R.mipmap.ic_home_consumer);
        initHeaderBinding();
        // Tapping the left title text starts the sign-in, which goes through LoginAspect.
        titlebar.setOnLeftTextClickListener(v -> {
            userSignIn();
        });
        titlebar.setOnActionImgListener(v -> {
            ImDialog dialog = new ImDialog(context);
            // The two empty strings and the callIm() callback are passed as they stand. Only callPhone() leads
            // to the service-call dialog.
            dialog.dialogSet("", "", new ImDialog.ArticleMenuOnClickListener() {
                @Override
                public void callPhone() {
                    showServiceCallDialog();
                }

                @Override
                public void callIm() {
                }
            });
        });
        // The status bar spacer takes the system status bar height, so the title bar starts below
        // it.
        statusbar_bg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(context);
        updateCheckInTitle();
        // Only pull-to-refresh is used here. Load more and auto load more are both turned off, and
        // onLoadMore is left empty.
        shipRefreshLayout.setEnableLoadMore(false);
        shipRefreshLayout.setEnableAutoLoadMore(false);
        shipRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        initialized = true;
    }

    /**
     * Shows the red spot when the user has a to-do task and hides it otherwise. Logged-out users
     * make no request, so the spot keeps its last state.
     */
    private void loadTodoTask() {
        if (UserManager.getInstance().hasUcUser()) {
            RequestManager.getTodoTask(new SimpleHttpCallback<TodoTaskEntity>(context) {
                @Override
                public void success(TodoTaskEntity todoTaskEntity) {
                    if (todoTaskEntity.isHasTodoTask()) {
                        headerBinding.actionButtonLayout.homeRedSpot.setVisibility(View.VISIBLE);
                    } else {
                        headerBinding.actionButtonLayout.homeRedSpot.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    public void openIntegralMall(View view) {
        StatisticManager.getInstance().trackEvent(PAGE_NAME, "sy_jfshangcheng_click");
        // The page is chosen by the current host type. Each environment opens its own mall page,
        // with no title and the last flag false.
        HostManager.HostType type = HostManager.getInstance().getHostType();
        switch (type) {
            case DEV:
                PageManager.openWebViewPage(context, "", "http://mall-dev.example/loading.html?type=1", false);
                break;
            case RELEASE:
                PageManager.openWebViewPage(context, "", "http://mall.example/v2/loading.html?type=1", false);
                break;
            case PRE:
                PageManager.openWebViewPage(context, "", "http://mall-pre.example/v2/loading.html?type=1", false);
                break;
            case TEST:
                PageManager.openWebViewPage(context, "", "http://mall-test.example/loading.html?type=1", false);
            default:
                break;
        }
    }

    public void openPartnerProductPage(View view) {
        StatisticManager.getInstance().trackEvent(PAGE_NAME, "sy_ewushi_click");
        PageManager.openWebViewPage(context, "", "https://h5.partner.example/product/page", false);
    }


    /**
     * First load of banners, headlines, port names and panels. The role layout comes from
     * onResume, and the to-do badge from refresh. A tap on any row of the panel list goes to
     * findCargoListClick, whatever its position.
     */
    @Override
    protected void initData() {
        loadHomeBanners();
        loadShippingHeadlines();
        loadShipPortList();
        loadPanelList();

        lvHomeList.setOnItemClickListener((parent, view, position, id) -> {
            findCargoListClick();
        });

    }

    /**
     * VISIBLE for logged-out users and for users allowed to create entrusts. GONE only for a
     * logged-in user lacking that permission.
     */
    public int getEntrustVisibility() {
        if (UserManager.getInstance().hasUcUser() && !UserPermissionManager.getInstance().canCreateEntrust()) return View.GONE;
        return View.VISIBLE;
    }

    /**
     * Same rule as getEntrustVisibility, using the sea-map permission instead.
     */
    public int getMchuanVisibility() {
        if (UserManager.getInstance().hasUcUser() && !UserPermissionManager.getInstance().canViewSeaMap()) return View.GONE;
        return View.VISIBLE;
    }

    @LoginRequired
    public void shipGeneration(View view) {
        joinAspect(shipGenerationPoint, true, () -> {
            StatisticManager.getInstance().trackEvent(PAGE_NAME, "sy_zhaochuandai_click");
            PageManager.openShipAgentCompanyListDefault(context);
        }, view);
    }

    @LoginRequired
    public void shipSchedule(View view) {
        joinAspect(shipSchedulePoint, true, () -> {
            StatisticManager.getInstance().trackEvent(PAGE_NAME, "home_cqtab_click");
            PageManager.openSchedule(context);
        }, view);
    }

    @LoginRequired
    public void panelHome(View view) {
        joinAspect(panelHomePoint, true, () -> {
            StatisticManager.getInstance().trackEvent(PAGE_NAME, "home_wdhptab_click");
            PageManager.openPanelHome(context);
        }, view);
    }

    @LoginRequired
    public void ShipRefuel(View view) {
        joinAspect(ShipRefuelPoint, true, () -> {
            StatisticManager.getInstance().trackEvent(PAGE_NAME, "home_fillingtab_click");
            PageManager.openFuelHome(context);
        }, view);
    }

    @LoginRequired
    public void task(View view) {
        joinAspect(taskPoint, true, () -> {
            StatisticManager.getInstance().trackEvent(PAGE_NAME, "home_ydrwtab_click");
            PageManager.openWaybillTaskList(context);
        }, view);
    }

    @LoginRequired
    public void homeFindCargo(View view) {
        joinAspect(homeFindCargoPoint, true, () -> {
            StatisticManager.getInstance().trackEvent(PAGE_NAME, "home_zhaotab_click");
            PageManager.openFindCargo(context);
        }, view);
    }

    /**
     * On success the title shows checked-in and stops taking clicks, and user info is refreshed.
     * The toast shows the reward points when they are non-zero: 5 points gives a reward toast,
     * while 0 gives a plain success toast.
     */
    @LoginRequired
    public void userSignIn() {
        joinAspect(userSignInPoint, true, () -> {
            RequestManager.homeSignIn(new SimpleHttpCallback<IntegralEntity>(context) {
                @Override
                public void success(IntegralEntity baseNoneEntity) {

                    titlebar.setLeftText("已签到");
                    titlebar.setLeftTextColor(R.color.news_author_tv_color);
                    titlebar.setLeftTextClickable(false);
                    UserManager.getInstance().refreshUserInfo();
                    if (baseNoneEntity.getPoint() != 0) {
                        ToastUtils.showRewardToast(HomeFragment.this.context, "签到成功", baseNoneEntity.getPoint(), 0);
                    } else {
                        ToastUtils.showSuccessToast(HomeFragment.this.context, "签到成功");
                    }
                }
            });
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads header data and reapplies the role layout, in addition to the
        // refresh that runs when the fragment becomes visible.
        reloadOnResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CbEventBusManager.getInstance().unregister(this);
    }

    /**
     * EventBus subscriber for user info changes. It updates the check-in title and runs a full
     * refresh. It also sets this fragment on the action button binding again, so that binding's
     * expressions are evaluated against the new user state.
     */
    @Subscribe
    public void onUserInfoUpdate(UserEntity userEntity) {
        updateCheckInTitle();
        refresh();
        headerBinding.actionButtonLayout.setFragment(this);
    }

    /**
     * Confirm dialog for the service number. The right button asks for the call permission and
     * dials only once it is granted. The left button does nothing. context is cast to Activity for
     * the call.
     */
    final void showServiceCallDialog() {
        //call service phone
        DialogManager.create(context).showScrollDialog("", "400-000-1234", "取消","呼叫", new DialogManager.OnClickListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                PermissionManager.create(context).requestCallPhonePermission(new PermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        CommonUtils.callPhone((Activity) context, "400-000-1234");
                    }
                });
            }
        });
    }

    /**
     * Only the permission check runs here, with no login check. Logged-in users get the insurance
     * page, while logged-out users get the ship-goods form.
     */
    @UserPermission("/insurance/create")
    public void openFinancePage(View v) {
        joinAspect(openFinancePagePoint, false, () -> {
            StatisticManager.getInstance().trackEvent(PAGE_NAME, "home_financetab_click");
            if (UserManager.getInstance().hasUcUser()) {
                PageManager.openWebViewPage(context, "金融保险", HttpUrlConstants.PAGE_URL.insuranceOwnerHomePage, false);
            } else {
                PageManager.openWebViewPage(context, "金融保险", HttpUrlConstants.PAGE_URL.shipGoodsFormPage, false);
            }
        }, v);
    }

    /**
     * showOwnerLayout, showAgentLayout and showGuestLayout each set the same five views, so
     * whichever runs last decides the header. Owner and agent differ only in which action row is
     * visible: the normal tabs or the agent order list.
     */
    private void showOwnerLayout() {
        headerBinding.actionButtonLayout.normalTabLayout.setVisibility(View.VISIBLE);
        headerBinding.actionButtonLayout.inspectionButtonLayout.setVisibility(View.GONE);
        headerBinding.actionButtonLayout.shipAgentListLayout.setVisibility(View.GONE);
        headerBinding.noWaybillLayout.tabLayout.setVisibility(View.VISIBLE);
        headerBinding.noWaybillLayout.panelLayout.setVisibility(View.GONE);
    }

    private void showAgentLayout() {
        headerBinding.actionButtonLayout.normalTabLayout.setVisibility(View.GONE);
        headerBinding.actionButtonLayout.inspectionButtonLayout.setVisibility(View.GONE);
        headerBinding.actionButtonLayout.shipAgentListLayout.setVisibility(View.VISIBLE);
        headerBinding.noWaybillLayout.tabLayout.setVisibility(View.VISIBLE);
        headerBinding.noWaybillLayout.panelLayout.setVisibility(View.GONE);
    }

    private void showGuestLayout() {
        headerBinding.actionButtonLayout.normalTabLayout.setVisibility(View.GONE);
        headerBinding.actionButtonLayout.shipAgentListLayout.setVisibility(View.GONE);
        headerBinding.actionButtonLayout.inspectionButtonLayout.setVisibility(View.VISIBLE);
        headerBinding.noWaybillLayout.tabLayout.setVisibility(View.GONE);
        headerBinding.noWaybillLayout.panelLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Turns each headline's type name and title into marquee data. Both the marquee and the
     * entrust row open the headline page. Flipping runs only for more than two headlines: 3 flips,
     * 2 stay still.
     */
    private void showShippingHeadlines(List<ShippingHeadlineListEntity.ShippingData> headlines) {
        List<UpMarqueeView.UPMarqueeViewData> shippingHeadlineDatas = new ArrayList<>();
        for (ShippingHeadlineListEntity.ShippingData data : headlines) {
            shippingHeadlineDatas.add(new UpMarqueeView.UPMarqueeViewData(data.getTypeName(), data.getTitle(), ""));
        }
        headerBinding.noWaybillLayout.noticeMarquee.setData(shippingHeadlineDatas, view -> {
            StatisticManager.getInstance().trackEvent(PAGE_NAME, "home_cqtt_click");
            BbsPageManager.openShippingHeadline(context);
        });
        headerBinding.noWaybillLayout.entrustLayout.setOnClickListener(v -> {
            StatisticManager.getInstance().trackEvent(PAGE_NAME, "home_cqtt_click");
            BbsPageManager.openShippingHeadline(context);
        });
        if (headlines.size() > 2) {
            headerBinding.noWaybillLayout.noticeMarquee.startFlipping();
        } else {
            headerBinding.noWaybillLayout.noticeMarquee.stopFlipping();
        }
    }

    /**
     * A null or empty list shows the empty view and leaves lvHomeList as it was, which is hidden
     * after refresh. Otherwise auto scroll starts only from 6 rows: 5 rows stay still, 6 scroll.
     */
    private void showPanelList(List<PanelHomeRspEntity.PanelHomeBean> panelList) {
        if (panelList == null || panelList.isEmpty()) {
            headerBinding.noWaybillLayout.emptyView.setVisibility(View.VISIBLE);
        } else {
            headerBinding.noWaybillLayout.emptyView.setVisibility(View.GONE);
            lvHomeList.setVisibility(View.VISIBLE);
            lvHomeList.setVisibility(View.VISIBLE);
            if (panelList.size() < 6) {
                lvHomeList.stopAutoScroll();
            } else {
                lvHomeList.startAutoScroll();
            }
            panelHomeAdapter = new PanelHomeAdapter(context, panelList);
            lvHomeList.setAdapter(panelHomeAdapter);
        }
    }

    private void showBanners(List<AdsEntity> enties) {
        // Kept so the click lambda reads the same list the pager images were built from.
        adsList = enties;
        ArrayList items = ShipImageViewPager.toImageEntities(enties);
        headerBinding.adsPager.setImages(items, (position, v) -> {
            RouterManager.getInstance().openUrlWithTitle(adsList.get(position).getTitle(), adsList.get(position).getTargetUrl());
            StatisticManager.getInstance().trackEventWithDetail(PAGE_NAME, "home_banner_click", adsList.get(position).getId());
        });
    }

    /**
     * Shows the add-ship prompt at most once per user id. It needs a visible fragment, a logged-in
     * and authenticated ship owner with zero usable ships, and a user id other than the stored
     * one. The id is stored before the dialog opens, so dismissing the dialog still counts as
     * shown.
     */
    private synchronized void showNewUserDialog() {
        if (!getUserVisibleHint()) return;
        if (!UserManager.getInstance().hasUcUser()) return;
        long lastUserId = SPManager.getInstance().getLong(LAST_USER_ID_KEY, -1L);
        long nowUserId = UserManager.getInstance().getUserId();
        if (lastUserId == nowUserId) return;
        if (!UserManager.getInstance().isAuthenticated() || UserManager.getInstance().getCompany().getUsableShipNum() != 0) return;
        if (!UserManager.getInstance().isShipOwner()) return;
        SPManager.getInstance().putLong(LAST_USER_ID_KEY, nowUserId);
        DialogManager.create(context).showFirstTimeAddDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openAddShip(context);
            }
        });
    }

    /**
     * Becoming visible after initViews triggers a full refresh and the new-user check. Visibility
     * hints that arrive before initViews only reach super.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && initialized) {
            refresh();
            showNewUserDialog();
        }
    }

    /**
     * Adapter for the panel list that also tells AutoScrollListView the row height and how many
     * rows fit. An empty list still reports one row, which is a bare placeholder View.
     */
    class PanelHomeAdapter extends BaseListAdapter<PanelHomeRspEntity.PanelHomeBean> implements AutoScrollListView.AutoScroll {
        /**
         * Updated in setData: true for a null or empty list, false otherwise.
         */
        boolean emptyFlag = false;

        public PanelHomeAdapter(Context c, List<PanelHomeRspEntity.PanelHomeBean> l) {
            super(c, l);
        }

        @Override
        public void setData(List<PanelHomeRspEntity.PanelHomeBean> list) {
            emptyFlag = list == null || list.isEmpty();
            super.setData(list);
        }

        @Override
        public int getCount() {
            // A single placeholder row stands in for an empty list.
            if (emptyFlag) return 1;
            return super.getCount();
        }

        @Override
        @SuppressLint("ResourceAsColor")
        public View getView(int position, View convertView, ViewGroup parent) {


            if (emptyFlag) {
                return new View(context);
            }

            WaybillHolder holder = null;
            // A recycled view that is not a LinearLayout, such as the empty placeholder, is
            // dropped and a fresh row is inflated with its own holder.
            if (!(convertView instanceof LinearLayout)) convertView = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_home_waybill_item, null);
                holder = new WaybillHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (WaybillHolder) convertView.getTag();
            }
            PanelHomeRspEntity.PanelHomeBean data = (PanelHomeRspEntity.PanelHomeBean) getItem(position);
            // A null item leaves the row showing whatever it was last bound to.
            if (data == null) return convertView;
            holder.tvHomePanelName.setText(data.getFromPortName());
            holder.tvHomeToPanelName.setText(data.getToPortName());
            holder.tvGoodsName.setText(data.getMaterialCategoryName());
            // For example, total 500 and range 5 show "500 ± 5%". The load dates show as start 至
            // end.
            holder.tvPanelTotal.setText(data.getTotal() + " ± " + data.getTotalRange() + "%");
            holder.tvPanelLoadDate.setText(data.getLoadDateStart() + " 至 " + data.getLoadDateEnd());

            return convertView;
        }

        /**
         * Every row is 138 dp tall. An empty list reports 0.
         */
        @Override
        public int getItemHeight(Context c) {
            if (list.size() == 0) return 0;
            return ScreenUtils.dipToPx(HomeFragment.this.context, 138);
        }

        /**
         * At most five rows are visible: 3 rows give 3, 8 give 5, and none give 0.
         */
        @Override
        public int getVisibleItemCount() {
            if (list.size() == 0) return 0;
            if (list.size() < 5) return list.size();
            return 5;
        }

        /**
         * Row holder filled by HomeFragment$PanelHomeAdapter$WaybillHolder_ViewBinding through
         * ButterKnife.bind.
         */
        class WaybillHolder {
            @BindView(R.id.tv_panel_total)
            TextView tvPanelTotal;
            @BindView(R.id.tv_panel_load_date)
            TextView tvPanelLoadDate;
            @BindView(R.id.tv_home_panel_name)
            TextView tvHomePanelName;
            @BindView(R.id.tv_home_to_port_name)
            TextView tvHomeToPanelName;
            @BindView(R.id.tv_goods_name)
            TextView tvGoodsName;

            WaybillHolder(View v) {
                ButterKnife.bind(this, v);
            }
        }
    }
}
