/*
 * Drives the user's personal "mine" page: it binds the page's rows, shows or hides them by login
 * state, company and company type, and sends each row tap to a page opener, most with an analytics
 * event. initViews registers the fragment on the event bus and ties the title bar's look to the
 * scroll position. initData sets the invitation red dot from a stored flag and calls
 * refreshUserViews, which runs again for each UserEntity posted on the bus. Each onResume fetches
 * the chat identity from the server and reloads the avatar. The boolean stored under reddotKey is
 * shared by initData, the invite-friends tap and resetDailyReminder.
 */
package com.galtedex.ship_owner.ui.fragment.user;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvirio.activity.BbsIsHasNicknameUtil;
import com.jalvirio.manager.BbsPageManager;
import com.quareno.entity.chat.ImChatUserInfoEntity;
import com.quareno.model.db.DemoDBManager;
import com.galtedex.commonbusiness.BasePageFragment;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.HostManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.manager.UserPermissionManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.ShipScrollView;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.Calendar;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的
 */
public class MineFragment extends BasePageFragment {

    /**
     * ButterKnife fills these fields when it binds the fragment to its view, so they are only
     * usable after binding. Each required id must exist in R.layout.mine_fragment, or binding
     * fails.
     */
    @BindView(R.id.mine_user_mycompany)
    LinearLayout mineUserMycompany;
    @BindView(R.id.ll_user_mycompany)
    LinearLayout llUserMycompany;
    @BindView(R.id.tv_mine_personal)
    RelativeLayout tvMinePersonal;
    @BindView(R.id.tv_mine_usermanage)
    LinearLayout tvMineUsermanage;
    @BindView(R.id.tv_mine_set)
    RelativeLayout tvMineSet;
    @BindView(R.id.rl_mine_my_order)
    RelativeLayout rlMineMyOrder;
    @BindView(R.id.rl_mine_my_waybill)
    RelativeLayout rlMineMyWaybill;
    @BindView(R.id.rl_mine_refuel_reservations)
    RelativeLayout rlMineRefuelReservations;
    @BindView(R.id.rl_mine_my_pallet)
    RelativeLayout rlMineMyPallet;
    @BindView(R.id.rl_mine_ship_cooperate)
    RelativeLayout rlMineShipCooperate;
    @BindView(R.id.rl_mine_ship_management)
    RelativeLayout rlMineShipManagement;
    @BindView(R.id.mine_fragment_head_portrait)
    ImageView mineFragmentHeadPortrait;
    @BindView(R.id.img_mine)
    ImageView imgMine;
    @BindView(R.id.tv_mine_myaccount)
    TextView tvMineFragmentUsername;
    @BindView(R.id.tv_mine_company_name)
    TextView tvMineCompanyName;
    @BindView(R.id.mine_safety_fill)
    ImageView mineSafetyFill;
    @BindView(R.id.mine_setting_fill)
    ImageView mineSettingFill;
    @BindView(R.id.iv_mine_invitation_reminder)
    ImageView ivMineInvitationReminder;
    @BindView(R.id.rl_mine_my_scores)
    RelativeLayout rlMineMyScores;
    @BindView(R.id.rl_my_ascription)
    RelativeLayout rlMyAscription;
    @BindView(R.id.ll_title_bg)
    LinearLayout llTitleBg;
    @BindView(R.id.rl_mine_my_agent_list)
    RelativeLayout rlMineMyAgentList;
    @BindView(R.id.rl_mine_my_service_sheet)
    RelativeLayout rlMineMyServiceSheet;
    @BindView(R.id.view_mine)
    View viewMine;
    @BindView(R.id.bar_action_img)
    ImageView barActionImg;
    @BindView(R.id.sv_mine_layout)
    ShipScrollView svMineLayout;

    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.mine_jurisdiction)
    RelativeLayout mineJurisdiction;
    @BindView(R.id.view_agent_list)
    View viewAgentList;
    @BindView(R.id.rl_mine_my_commodity_inspection)
    RelativeLayout rlMineMyCommodityInspection;
    @BindView(R.id.rl_mine_inspection_progress)
    RelativeLayout rlMineInspectionProgress;
    @BindView(R.id.img_my_pallet)
    ImageView imgMyPallet;
    @BindView(R.id.img_refuel_reservations)
    ImageView imgRefuelReservations;
    @BindView(R.id.img_my_order)
    ImageView imgMyOrder;
    @BindView(R.id.img_my_waybill)
    ImageView imgMyWaybill;
    @BindView(R.id.rl_mine_affiliation)
    RelativeLayout rlMineAffiliation;
    @BindView(R.id.rl_invite_friends)
    RelativeLayout rlInviteFriends;
    @BindView(R.id.rl_mine_river_lake)
    RelativeLayout rlMineRiverLake;
    /**
     * First argument of every trackEvent call here, so all events from this screen share one page
     * key.
     */
    private final String pagePath = "/home/mine";
    /**
     * Preference key for the invitation red dot. True hides the dot, and only the invite-friends
     * tap writes true. False or absent shows it.
     */
    private String reddotKey = "reddot";

    /**
     * Written only by resetDailyReminder, which builds a new instance on each call.
     */
    private Calendar calendar;


    @Override
    protected void initViews(View view) {
        // This pairs with the unregister in onDestroyView.
        CbEventBusManager.getInstance().register(this);
        // Top padding equal to the status bar height makes the title bar's content start below the
        // status bar.
        llTitleBg.setPadding(0, ScreenUtils.getStatusBarHeight(context), 0, 0);
        // The title bar's action image opens the same settings page as the tv_mine_set row, and
        // also records a tracking event.
        barActionImg.setOnClickListener(v -> {
            StatisticManager.getInstance().trackEvent(pagePath, "my_setup_click");
            PageManager.openSettingPage(getActivity());
        });
        // Reads the scroll view's own current scrollY instead of the callback arguments. The
        // absolute value keeps overscroll values non-negative.
        svMineLayout.setOnScrollListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int scrollYAbs = Math.abs(svMineLayout.getScrollY());
            // scrollY is used directly as the alpha, from 0 to 255. At 0 the bar is transparent,
            // at 128 it is half-opaque white with a half-opaque black title, and at 255 both are
            // fully opaque. Beyond 255 nothing is updated, so the last value set stays.
            if (scrollYAbs <= 255) {
                llTitleBg.setBackgroundColor(Color.argb(scrollYAbs, 255, 255, 255));
                barTitle.setTextColor(Color.argb(scrollYAbs, 0, 0, 0));
            }
            // Darkens the icon by subtracting scrollY from each channel: 0 gives white, 100 gives
            // rgb(155,155,155) and 200 gives rgb(55,55,55). Drawable.setTint needs API 21, hence
            // the LOLLIPOP check.
            if (scrollYAbs <= 200 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                barActionImg.getDrawable().setTint(Color.rgb(255 - scrollYAbs, 255 - scrollYAbs, 255 - scrollYAbs));
            }
        });


    }

    @Override
    protected void initData() {
        // The dot shows until the stored flag is true. Inside this class, only the invite-friends
        // tap sets it to true and resetDailyReminder sets it to false.
        if (SPManager.getInstance().getBoolean(reddotKey, false)) {
            ivMineInvitationReminder.setVisibility(View.GONE);
        } else {
            ivMineInvitationReminder.setVisibility(View.VISIBLE);
        }
        // Fills the user-dependent rows once at startup. Later changes arrive through
        // onUserInfoUpdate.
        refreshUserViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters this fragment from the event bus when its view is torn down. initViews
        // registers it again when a view is rebuilt.
        CbEventBusManager.getInstance().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a chat identity or avatar changed while another page was in
        // front appears when the user returns.
        loadImChatUserInfo();
        ImageLoader.loadImage(context, mineFragmentHeadPortrait, UserManager.getInstance().getHeadUrl(), R.mipmap.avatar, R.mipmap.avatar);
    }

    /**
     * EventBus calls this for every posted UserEntity while the fragment is registered, which is
     * between initViews and onDestroyView. The payload is ignored and all values are read again
     * from UserManager. With the default thread mode it runs on the posting thread, and because it
     * touches views the event must be posted on the main thread.
     */
    @Subscribe
    public void onUserInfoUpdate(UserEntity userInfo) {
        refreshUserViews();
    }

    /**
     * A field, not a local, so when getUcUser() is null the value from an earlier refresh stays,
     * starting at 0. A value of 0 hides the user-management row.
     */
    private int accountType;

    /**
     * Visibility is set in layers, and later layers overwrite earlier ones. The company check sets
     * a base set of rows, the switch on user type narrows it, and last the inspection-progress and
     * affiliation rows are decided on their own. Reordering these steps changes which rows show.
     */
    private void refreshUserViews() {
        // Logged-out branch. Rows not set here keep the visibility they had from the layout or an
        // earlier refresh.
        if (!UserManager.getInstance().hasUcUser()) {
            tvMineCompanyName.setText("");
            ImageLoader.loadImage(context, mineFragmentHeadPortrait, "", R.mipmap.avatar, R.mipmap.avatar);
            mineUserMycompany.setVisibility(View.GONE);
            rlMineMyPallet.setVisibility(View.GONE);
            rlMineShipCooperate.setVisibility(View.GONE);
            // 分割线
            viewMine.setVisibility(View.GONE);
            //我的公司
            mineUserMycompany.setVisibility(View.GONE);
            //商检委托书
            rlMineMyCommodityInspection.setVisibility(View.GONE);
            //我的订单
            rlMineMyOrder.setVisibility(View.GONE);
        } else {
            tvMineFragmentUsername.setText(UserManager.getInstance().getUserName());
            String companyName = UserManager.getInstance().getCompanyName();
            // A null company name clears the text, so a previous user's company name does not
            // linger.
            if (companyName != null) {
                tvMineCompanyName.setText(companyName);
            } else {
                tvMineCompanyName.setText("");
            }
            // 显示用户相关
            ImageLoader.loadImage(context, mineFragmentHeadPortrait, UserManager.getInstance().getHeadUrl(), R.mipmap.avatar, R.mipmap.avatar);
            int userType = UserManager.getInstance().getUserType();
            // With no company, the same company rows are hidden as when logged out.
            // rlMineMyServiceSheet is left as it was.
            if (UserManager.getInstance().getUserEntity().getUcCompany() == null) {
                mineUserMycompany.setVisibility(View.GONE);
                rlMineMyPallet.setVisibility(View.GONE);
                rlMineShipCooperate.setVisibility(View.GONE);
                // 分割线
                viewMine.setVisibility(View.GONE);
                //我的公司
                mineUserMycompany.setVisibility(View.GONE);
                //商检委托书
                rlMineMyCommodityInspection.setVisibility(View.GONE);
                //我的订单
                rlMineMyOrder.setVisibility(View.GONE);
            } else {
                // With a company, these rows make up the base set before the user-type switch
                // narrows it.
                mineUserMycompany.setVisibility(View.VISIBLE);
                //我的托盘
                rlMineMyPallet.setVisibility(View.VISIBLE);
                //我的订单
                rlMineMyOrder.setVisibility(View.VISIBLE);
                //我的服务单
                rlMineMyServiceSheet.setVisibility(View.VISIBLE);
                rlMineShipCooperate.setVisibility(View.VISIBLE);
                viewMine.setVisibility(View.VISIBLE);
            }
            // Example: for an inspection-type user with a company, the base step shows pallet,
            // order and service rows. The COMPANY_TYPE_INSPECTION case then hides them again and
            // shows ship cooperation and ship management.
            switch (userType) {
                case UserManager.COMPANY_TYPE_SHIP_OWNER:
                    rlMineMyCommodityInspection.setVisibility(View.GONE);
                    rlMineMyAgentList.setVisibility(View.GONE);

                    //用户管理
                    if (UserManager.getInstance().getUserEntity().getUcUser() != null) {
                        accountType = UserManager.getInstance().getUserEntity().getUcUser().getAccountType();
                    }
                    // Any accountType other than 0 shows user management.
                    if (accountType == 0) {
                        tvMineUsermanage.setVisibility(View.GONE);
                    } else {
                        tvMineUsermanage.setVisibility(View.VISIBLE);
                    }
                    break;
                case UserManager.COMPANY_TYPE_INSPECTION:
                    rlMineMyCommodityInspection.setVisibility(View.VISIBLE);
                    //船舶合作、船舶管理
                    rlMineShipCooperate.setVisibility(View.VISIBLE);
                    rlMineShipManagement.setVisibility(View.VISIBLE);

                    //我的代理单
                    rlMineMyAgentList.setVisibility(View.GONE);
                    //我的公司
                    mineUserMycompany.setVisibility(View.GONE);
                    //我的托盘
                    rlMineMyPallet.setVisibility(View.GONE);
                    //我的订单
                    rlMineMyOrder.setVisibility(View.GONE);
                    //我的服务单
                    rlMineMyServiceSheet.setVisibility(View.GONE);
                    // 分割线
                    viewMine.setVisibility(View.GONE);
                    break;
                // User management is first made visible here, but the accountType check below
                // decides its final state. This case then falls into default, which only breaks.
                case UserManager.COMPANY_TYPE_SHIP_AGENT:
                    //我的代理单显示
                    rlMineMyAgentList.setVisibility(View.VISIBLE);
                    //用户管理显示
                    tvMineUsermanage.setVisibility(View.VISIBLE);
                    //船舶合作显示
                    rlMineShipCooperate.setVisibility(View.VISIBLE);
                    //船舶管理显示
                    rlMineShipManagement.setVisibility(View.VISIBLE);
                    //分割线隐藏
                    viewAgentList.setVisibility(View.GONE);
                    //商检委托书隐藏
                    rlMineMyCommodityInspection.setVisibility(View.GONE);
                    //我的托盘隐藏
                    rlMineMyPallet.setVisibility(View.GONE);
                    //我的订单
                    rlMineMyOrder.setVisibility(View.GONE);
                    //我的服务单隐藏
                    rlMineMyServiceSheet.setVisibility(View.GONE);
                    if (UserManager.getInstance().getUserEntity().getUcUser() != null) {
                        accountType = UserManager.getInstance().getUserEntity().getUcUser().getAccountType();
                    }
                    if (accountType == 0) {
                        tvMineUsermanage.setVisibility(View.GONE);
                    } else {
                        tvMineUsermanage.setVisibility(View.VISIBLE);
                    }
                default:
                    break;
            }
            // Decided independently of the company-type switch: the row shows if the user can
            // create entrusts or is an inspection user.
            if (UserPermissionManager.getInstance().canCreateEntrust() || UserManager.getInstance().isInspection()) {
                rlMineInspectionProgress.setVisibility(View.VISIBLE);
            } else {
                rlMineInspectionProgress.setVisibility(View.GONE);
            }
            // Assumes getUcUser() is non-null whenever hasUcUser() is true. A managerStatus of 1
            // shows the affiliation-management row and hides "my ascription". Otherwise "my
            // ascription" shows only when attachId is non-zero.
            if (UserManager.getInstance().getUserEntity().getUcUser().getManagerStatus() == 1) {
                rlMineAffiliation.setVisibility(View.VISIBLE);
                rlMyAscription.setVisibility(View.GONE);
            } else {
                rlMineAffiliation.setVisibility(View.GONE);
                if (UserManager.getInstance().getUserEntity().getUcUser().getAttachId() != 0) {
                    rlMyAscription.setVisibility(View.VISIBLE);

                } else {
                    rlMyAscription.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * 获取聊天用户信息
     */
    private void loadImChatUserInfo() {
        // The request is only made for a logged-in user. When logged out, the stored chat id and
        // contacts are left untouched.
        if (UserManager.getInstance().hasUcUser()) {
            //加载聊天用户信息
            RequestManager.imChatMiUserInfo(new SimpleHttpCallback<ImChatUserInfoEntity>(context) {
                @Override
                public void success(ImChatUserInfoEntity imChatUserInfoEntity) {
                    // If the fragment no longer has a context when the response arrives, nothing
                    // is stored.
                    if (MineFragment.this.context == null)
                        return;
                    String encodeId = StringUtils.nullToEmpty(imChatUserInfoEntity.getChatUserName());
                    String headUrl = StringUtils.nullToEmpty(imChatUserInfoEntity.getHeadUrl());
                    String userName = StringUtils.nullToEmpty(imChatUserInfoEntity.getUserName());
                    // The chat user name is stored under the entity class's canonical name as the
                    // preference key. The same id, name and avatar URL are also saved as a local
                    // contact.
                    SPManager.getInstance().putString(ImChatUserInfoEntity.class.getCanonicalName(), encodeId);
                    DemoDBManager.getInstance().saveContact(encodeId, userName, headUrl);
                }
            });
        }
    }

    /**
     * 在东八区23:59:00时重置邀请红点
     */
    private void resetDailyReminder() {
        // 获得一个日历的实例
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The current time is captured once and later compared with the built instant.
        long currentMills = System.currentTimeMillis();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The zone is switched after the time is set, so the fields set below apply to the GMT+8
        // calendar day that contains now. For example, at 10:00 GMT+8 the result is 23:59:00.000
        // GMT+8 of the same day, which is 15:59:00 UTC.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The flag is cleared only when the captured millisecond equals that instant.
        if (currentMills == calendar.getTimeInMillis()) {
            SPManager.getInstance().putBoolean(reddotKey, false);
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id used in the @BindView and @OnClick annotations.
        return R.layout.mine_fragment;
    }


    /**
     * One handler serves all listed ids. rl_setting_secretary matches an empty case and
     * tv_mine_myaccount falls to default, so a tap on either does nothing.
     */
    @OnClick({R.id.mine_jurisdiction, R.id.tv_mine_set, R.id.tv_mine_usermanage, R.id.ll_user_mycompany, R.id.rl_setting_secretary,
            R.id.rl_mine_my_order, R.id.rl_mine_my_waybill, R.id.rl_mine_my_agent_list, R.id.rl_mine_refuel_reservations,
            R.id.rl_mine_my_commodity_inspection, R.id.rl_mine_my_pallet, R.id.rl_mine_ship_cooperate
            , R.id.rl_mine_inspection_progress, R.id.rl_mine_my_service_sheet, R.id.tv_mine_personal, R.id.rl_mine_my_scores, R.id.rl_mine_ship_management, R.id.rl_mine_affiliation, R.id.rl_my_ascription, R.id.rl_invite_friends, R.id.rl_mine_river_lake, R.id.tv_mine_myaccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_jurisdiction:
                StatisticManager.getInstance().trackEvent(pagePath, "my_permission_click");
                CbPageManager.openMyAuthority(getActivity());
                break;
            case R.id.tv_mine_personal:
                PageManager.openPersonal(getActivity());
                break;
            case R.id.tv_mine_set:
                //设置
                PageManager.openSettingPage(getActivity());
                break;
            case R.id.rl_setting_secretary:
                //小秘书
                break;

            case R.id.tv_mine_usermanage:
                //用户管理
                StatisticManager.getInstance().trackEvent(pagePath, "my_user_manage_click");
                // Passes the current user's managerStatus, the same value that decides the
                // affiliation rows in refreshUserViews.
                CbPageManager.openUserManagement(getActivity(), UserManager.getInstance().getUserEntity().getUcUser().getManagerStatus());
                break;
            case R.id.ll_user_mycompany:
                //我的公司
                StatisticManager.getInstance().trackEvent(pagePath, "my_company_click");
                // Authenticated users open their company details. All other users go to company
                // authentication.
                if (UserManager.getInstance().isAuthenticated()) {
                    PageManager.openMyCompanyDetails(getActivity());
                } else {
                    PageManager.openCompanyAuth(getActivity());
                }
                break;
            case R.id.rl_mine_my_order:
                //我的订单
                PageManager.openMyOrder(getActivity());
                break;
            case R.id.rl_mine_my_waybill:
                //运单管理
                StatisticManager.getInstance().trackEvent(pagePath, "my_Waybill_task_click");
                PageManager.openWaybillTaskList(context);
                break;
            case R.id.rl_mine_my_commodity_inspection:
                //商检委托书
                StatisticManager.getInstance().trackEvent(pagePath, "my_shangjianweituodan_click");
                PageManager.openInspectionEntrustOrderList(context);
                break;
            case R.id.rl_mine_ship_cooperate:
                //船舶合作
                PageManager.openCooperationApplyForManage(context);
                break;
            case R.id.rl_mine_ship_management:
                //船舶管理
                PageManager.openShipManagementDefault(context);
                break;
            case R.id.rl_mine_my_agent_list:
                //我的代理单
                PageManager.openShipAgentOrderListDefault(context);
                StatisticManager.getInstance().trackEvent(pagePath, "wd_dailidan_click");
                break;
            case R.id.rl_mine_refuel_reservations:
                //加油预约单
                StatisticManager.getInstance().trackEvent(pagePath, "my_fillingorder_click");
                PageManager.openRefuelReservationsList(context);
                break;
            case R.id.rl_mine_my_service_sheet:
                //我的服务单
                StatisticManager.getInstance().trackEvent(pagePath, "my_wodefuwudan_click");
                PageManager.openMyServiceList(context);
                break;
            case R.id.rl_mine_inspection_progress:
                //商检进度
                StatisticManager.getInstance().trackEvent(pagePath, "wd_sjwt_advance_click");
                PageManager.openInspectionProgressList(context);
                break;
            case R.id.rl_mine_my_pallet:
                //我的托盘
                StatisticManager.getInstance().trackEvent(pagePath, "my_pallet_click");
                PageManager.openPanelHome(getActivity());
                break;
            case R.id.rl_mine_my_scores:
                //我的积分
                StatisticManager.getInstance().trackEvent(pagePath, "my_integral_click");
                // The points page URL is chosen by the current host environment. A host type
                // without a case here opens no page.
                HostManager.HostType hostType = HostManager.getInstance().getHostType();
                switch (hostType) {
                    case DEV:
                        PageManager.openWebViewPage(context, "", "http://jf.sit.example", false);
                        break;
                    case TEST:
                        PageManager.openWebViewPage(context, "", "http://jf.test.example", false);
                        break;
                    case PRE:
                        PageManager.openWebViewPage(context, "", "http://jf.demo.example/v2", false);
                        break;
                    case RELEASE:
                        PageManager.openWebViewPage(context, "", "http://jf.release.example/v2", false);
                        break;
                }
                break;
            case R.id.rl_mine_affiliation:
                //我的附属
                StatisticManager.getInstance().trackEvent(pagePath, "wd_gsmember_click");
                // Passes the current user's attachId, the value refreshUserViews also checks for
                // the "my ascription" row.
                BbsPageManager.openAffiliationMemberManage(context, UserManager.getInstance().getUserEntity().getUcUser().getAttachId());
                break;
            case R.id.rl_my_ascription:
                //我的归属
                BbsPageManager.openMyAffiliation(context);
                break;
            case R.id.rl_invite_friends:
                StatisticManager.getInstance().trackEvent(pagePath, "my_Invite_Friends_click");
                PageManager.openInvitePoints(getActivity());
                // Hides the dot at once and stores true, so initData keeps it hidden on later
                // visits.
                ivMineInvitationReminder.setVisibility(View.GONE);
                SPManager.getInstance().putBoolean(reddotKey, true);
                break;
            case R.id.rl_mine_river_lake:
                //我的社区
                StatisticManager.getInstance().trackEvent(pagePath, "my_personal_space_click");
                // The personal page opens only from the callback passed to checkNicknameThen, not
                // directly on the tap.
                BbsIsHasNicknameUtil.checkNicknameThen(context, false, () -> {
                    //个人空间
                    BbsPageManager.openPersonPage(context, 0L);
                });
                break;
            default:
                break;

        }

    }

}
