/*
 * Drives a ship-map screen that hosts a preloaded MapView and switches among four modes: my ships,
 * cargo search, ship lookup and agent ships. Each mode button's selected state, set only through
 * setFilterMode, is the screen's record of the current mode, and every asynchronous callback
 * rechecks it before drawing so a late response from a previous mode is dropped. Taps, activity
 * results and event-bus events all end in requests through RequestManager, and their callbacks add
 * markers through mapView.getSMap() and fill one of seven bottom sheets. Follow, detail, trace and
 * history actions go through LoginAspect via the @LoginRequired wrappers and their static advice
 * methods. Fields such as selectedShip, displayedShips and the pending and applied filter values
 * are shared by these paths, so the order in which they are set matters.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.galtedex.commonbusiness.BasePageFragment;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.entity.map.MapBounds;
import com.galtedex.commonbusiness.entity.map.MapShipFollowChangedEntity;
import com.galtedex.commonbusiness.entity.map.MapShipInfoEntity;
import com.galtedex.commonbusiness.entity.map.MapTyphoonInfoRspEntity;
import com.galtedex.commonbusiness.entity.map.MapTyphoonRspEntity;
import com.galtedex.commonbusiness.entity.map.MapWaterStationRspEntity;
import com.galtedex.commonbusiness.entity.map.MapWeatherRspEntity;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.manager.ShareManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.map.MapModuleType;
import com.galtedex.commonbusiness.ui.fragment.map.adapter.SelectTyphoonAdapter;
import com.galtedex.commonbusiness.ui.widget.PreloadWebView;
import com.galtedex.commonbusiness.widget.DateSelectDialog;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.DrawableCenterTextView;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.NoScrollListView;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.InspectionSearchSuggestionRspEntity;
import com.galtedex.ship_owner.entity.smartchart.MapFollowShipsRspEntity;
import com.galtedex.ship_owner.entity.smartchart.MapShareEntity;
import com.galtedex.ship_owner.entity.smartchart.MapShipInfoRspEntity;
import com.galtedex.ship_owner.entity.smartchart.MapShipRspEntity;
import com.galtedex.commonbusiness.entity.map.MapTideRspEntity;
import com.galtedex.ship_owner.entity.smartchart.SearchGoodsRspEntity;
import com.galtedex.ship_owner.entity.smartchart.SearchSuggestionRspEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.smartchart.MapFollowShipActivity;
import com.galtedex.ship_owner.ui.activity.smartchart.MapSearchActivity;
import com.galtedex.ship_owner.ui.fragment.schedule.adapter.FilterGridViewAdapter;
import com.galtedex.ship_owner.ui.fragment.smartchart.adapter.SearchGoodsAdapter;
import com.galtedex.commonbusiness.widget.PickerViewManager;
import com.galtedex.smap.MapView;
import com.galtedex.smap.OnMapCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 智能海图
 */
public class SmartChartHomeWebFragment extends BasePageFragment {
    /**
     * Join points of the @LoginRequired methods, handed to LoginAspect by the hand-woven bodies.
     */
    private static JoinPoint.StaticPart followShipListStaticPart;
    private static JoinPoint.StaticPart toggleFollowShipStaticPart;
    private static JoinPoint.StaticPart shipDetailStaticPart;
    private static JoinPoint.StaticPart voyageHistoryStaticPart;
    private static JoinPoint.StaticPart shipTraceStaticPart;

    static {
        // Built once when the class loads, before any wrapper can run. Each signature names one
        // wrapped method and its single parameter type (or none), so the join point that
        // LoginAspect receives describes the method that was actually called; renaming a wrapper
        // or changing its parameter without changing the matching entry here makes the two
        // disagree.
        Factory factory = new Factory("SmartChartHomeWebFragment.java", SmartChartHomeWebFragment.class);
        followShipListStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "openFollowShipPage", "com.galtedex.ship_owner.ui.fragment.smartchart.SmartChartHomeWebFragment", "", "", "", "void"), 600);
        toggleFollowShipStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "mapFollowShipFollow", "com.galtedex.ship_owner.ui.fragment.smartchart.SmartChartHomeWebFragment", "com.galtedex.commonbusiness.entity.map.MapShipInfoEntity", "shipInfoEntity", "", "void"), 609);
        shipDetailStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "mapFindShipDetail", "com.galtedex.ship_owner.ui.fragment.smartchart.SmartChartHomeWebFragment", "com.galtedex.commonbusiness.entity.map.MapShipInfoEntity", "shipInfoEntity", "", "void"), 657);
        voyageHistoryStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "mapFindShipHistory", "com.galtedex.ship_owner.ui.fragment.smartchart.SmartChartHomeWebFragment", "com.galtedex.commonbusiness.entity.map.MapShipInfoEntity", "shipInfoEntity", "", "void"), 665);
        shipTraceStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "mapFindShipTrace", "com.galtedex.ship_owner.ui.fragment.smartchart.SmartChartHomeWebFragment", "com.galtedex.commonbusiness.entity.map.MapShipInfoEntity", "shipInfoEntity", "", "void"), 673);
    }

    //不经包装地重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked exceptions included,
        // leaves this method exactly as it came in, with no wrapping. The declared
        // RuntimeException return type only lets callers write throw rethrow(t) so the compiler
        // sees the branch end; the method never returns normally.
        throw (T) thrown;
    }

    /**
     * The four mode values are only passed to setFilterMode. After that call, the rest of the
     * class tells the current mode by which of ivMapMyShip, ivMapFindGoods, ivMapFindShip or
     * ivMapShipAgent is selected, not by a stored int, so adding a mode means adding both a
     * constant and a selectable button.
     */
    private final int modeMyShip = 0;
    private final int modeFindGoods = 1;
    private final int modeFindShip = 2;
    private final int modeShipAgent = 3;
    /**
     * Group shown on the map when followShowType is 1. It is copied from the EXTRA_SHOW_GROUP_ID
     * extra of the follow-ship page's result, falling back to -1 when the extra is absent, and
     * fetchShipDetail compares it with selectedGroupId.
     */
    private long followGroupId = -1;
    /**
     * Group id picked in MapFollowShipSelectGroupDialog or carried by a follow-change event;
     * fetchShipDetail adds a freshly followed ship to displayedShips only when this equals
     * followGroupId in group mode.
     */
    private long selectedGroupId = 0;
    //0 显示全部关注，1 显示指定分组
    private int followShowType = 0;

    /**
     * Port and goods ids sent with the cargo search. onActivityResult fills at most one of them
     * from the picked suggestion; every other search path sets both to empty strings so an earlier
     * suggestion no longer narrows the result. Both are null until the first assignment.
     */
    String portId;
    String goodsId;

    /**
     * requestSearch goes to PageManager.openMapSearch and requestInspection to
     * PageManager.openMapSearchInspection; onActivityResult switches on the same values and
     * compares requestInspectionResult with the result code, so changing a value on one side only
     * sends that result to the wrong branch or to none.
     */
    private final int requestSearch = 10010;
    private final int requestInspection = 10011;
    private final int requestInspectionResult = 10011;
    private final int defaultFlag = 1;

    /**
     * Page path passed with every StatisticManager event raised from this screen, so all taps here
     * are reported under one page.
     */
    final String homeMapPath = "/home/map";
    /**
     * Default view used by resetMapCenter and as the starting currentZoom; resetMapCenter passes
     * longitude before latitude to setCenter.
     */
    private final double defaultZoom = 5.5;
    /**
     * Read by loadPublicShips: when currentZoom is above 14.5 the ships are added with true as the
     * third addShips argument, otherwise with false. A currentZoom of 15.0 takes the first branch;
     * the default 5.5 takes the second.
     */
    final double zoomThreshold = 14.5;
    private final double defaultLatitude = 31.246659;
    private final double defaultLongitude = 121.500486;

    /**
     * Each behavior is created in initViews from its bound layout. setFilterMode, onResume and the
     * click handlers set their states directly, so none of them may run before initViews has
     * assigned all seven.
     */
    BottomSheetBehavior typhoonSheet;
    BottomSheetBehavior loadShipSheet;
    BottomSheetBehavior unloadShipSheet;
    BottomSheetBehavior followShipSheet;
    BottomSheetBehavior findGoodsSheet;
    BottomSheetBehavior agentRelatedSheet;
    BottomSheetBehavior agentUnRelatedSheet;

    /**
     * Filter options for the drawer's two grids. resetFilters rebuilds both with a checked "全部"
     * entry whose value is the empty string, and loadDictionaries appends the server's items after
     * it, so position 0 always means no filter.
     */
    private List<DictListRspEntity.DictEntity> totalDicts;
    private List<DictListRspEntity.DictEntity> publicTypeDicts;
    private List<SearchGoodsRspEntity.FromPortListEntity> fromPortList;
    /**
     * Last list of owned ships drawn in my-ships mode, replaced on each successful getMyShipsMap
     * response.
     */
    private List<MapShipInfoEntity> myShips;
    /**
     * Ship whose sheet is open. fetchShipDetail replaces it on each successful lookup; the sheet
     * callbacks select and deselect it on the map, and the follow and unfollow handlers change its
     * attention flag and redraw its sheet.
     */
    MapShipInfoEntity selectedShip;
    /**
     * Port highlighted on the map; deselectSelectedPort reads it when the cargo sheet is hidden
     * and does nothing while it is null.
     */
    SearchGoodsRspEntity.FromPortListEntity selectedPort;

    @BindView(R.id.bottom_sheet_agent_related)
    LinearLayout bottomSheetAgentRelated;
    @BindView(R.id.bottom_sheet_agent_un_related)
    LinearLayout bottomSheetAgentUnRelated;
    @BindView(R.id.bottom_sheet_find_goods)
    LinearLayout bottomSheetFindGoods;
    @BindView(R.id.bottom_sheet_follow_ship)
    LinearLayout bottomSheetFollowShip;
    @BindView(R.id.bottom_sheet_load_ship)
    LinearLayout bottomSheetLoadShip;
    @BindView(R.id.bottom_sheet_typhoon)
    LinearLayout bottomSheetTyphoon;
    @BindView(R.id.bottom_sheet_unload_ship)
    LinearLayout bottomSheetUnloadShip;
    @BindView(R.id.btn_map_bottom_notice)
    TextView btnMapBottomNotice;
    @BindView(R.id.btn_map_zoom_in)
    TextView btnMapZoomIn;
    @BindView(R.id.btn_map_zoom_out)
    TextView btnMapZoomOut;
    @BindView(R.id.cb_map_water)
    CheckBox cbMapWater;
    @BindView(R.id.cb_map_water_station)
    CheckBox cbMapWaterStation;
    @BindView(R.id.cb_map_weather)
    CheckBox cbMapWeather;
    @BindView(R.id.cb_map_wind)
    CheckBox cbMapWind;
    @BindView(R.id.dl_smart_chart)
    DrawerLayout dlSmartChart;
    //筛选框，状态栏背景
    @BindView(R.id.filter_status_bar_bg)
    View filterStatusBarBg;
    @BindView(R.id.fl_loading)
    FrameLayout flLoading;
    @BindView(R.id.gv_map_filter_intention)
    NoScrollGridView gvMapFilterIntention;
    @BindView(R.id.gv_map_filter_public_type)
    NoScrollGridView gvMapFilterPublicType;
    @BindView(R.id.tv_dialog_typhoon_list_close)
    TextView tvDialogTyphoonListClose;
    @BindView(R.id.iv_map_agent_ship_registered_arrow)
    ImageView ivMapAgentShipRegisteredArrow;
    @BindView(R.id.iv_map_bottom_sheet_close)
    ImageView ivMapBottomSheetClose;
    @BindView(R.id.iv_map_change_type_satellite)
    ImageView ivMapChangeTypeSatellite;
    @BindView(R.id.iv_map_change_type_sea)
    ImageView ivMapChangeTypeSea;
    @BindView(R.id.iv_map_find_goods)
    ImageView ivMapFindGoods;
    @BindView(R.id.iv_map_find_ship)
    ImageView ivMapFindShip;
    @BindView(R.id.iv_map_load_ship_arrow)
    ImageView ivMapLoadShipArrow;
    @BindView(R.id.iv_map_measure)
    ImageView ivMapMeasure;
    @BindView(R.id.iv_map_my_ship)
    ImageView ivMapMyShip;
    @BindView(R.id.iv_map_reset)
    ImageView ivMapReset;
    @BindView(R.id.iv_map_set_type)
    ImageView ivMapSetType;
    @BindView(R.id.iv_map_ship_agent)
    ImageView ivMapShipAgent;
    @BindView(R.id.iv_map_typhoon_explain)
    ImageView ivMapTyphoonExplain;
    @BindView(R.id.iv_map_typhoon_show)
    ImageView ivMapTyphoonShow;
    /**
     * Rebuilt on each showFindGoodsSheet call for the tapped port's material list; the same
     * instance is also measured to size the sheet's collapsed height.
     */
    private SearchGoodsAdapter searchGoodsAdapter;
    /**
     * Start and end parts of the chosen date range. initViews sets the start parts to today, with
     * the month made 1-based, and the date dialog overwrites all six from the user's selection.
     */
    private int startYear;
    private int startMonth;
    @BindView(R.id.ll_filter_find_goods)
    LinearLayout llFilterFindGoods;
    @BindView(R.id.ll_map_agent_ship_registered_detail)
    LinearLayout llMapAgentShipRegisteredDetail;
    @BindView(R.id.ll_map_agent_ship_registered_history)
    LinearLayout llMapAgentShipRegisteredHistory;
    @BindView(R.id.ll_map_agent_ship_un_registered_detail)
    LinearLayout llMapAgentShipUnRegisteredDetail;
    @BindView(R.id.ll_map_bottom_notice)
    LinearLayout llMapBottomNotice;
    @BindView(R.id.ll_map_change_type_satellite)
    LinearLayout llMapChangeTypeSatellite;
    @BindView(R.id.ll_map_change_type_sea)
    LinearLayout llMapChangeTypeSea;
    @BindView(R.id.ll_map_right_button)
    LinearLayout llMapRightButton;
    @BindView(R.id.ll_map_unload_ship_empty_date)
    LinearLayout llMapUnloadShipEmptyDate;
    @BindView(R.id.llMapView)
    LinearLayout llMapView;
    @BindView(R.id.ll_search_layout)
    LinearLayout llSearchLayout;
    @BindView(R.id.ll_search_layout_inspection)
    LinearLayout llSearchLayoutInspection;
    @BindView(R.id.ll_unload_ship_add_date)
    LinearLayout llUnloadShipAddDate;
    @BindView(R.id.lv_dialog_typhoon_list)
    NoScrollListView lvDialogTyphoonList;
    @BindView(R.id.lv_map_bottom_sheet)
    NoScrollListView lvMapFindGoods;
    private int startDay;
    @BindView(R.id.map_agent_ship_registered_detail)
    DrawableCenterTextView mapAgentShipRegisteredDetail;
    @BindView(R.id.tv_map_agent_ship_registered_history)
    DrawableCenterTextView mapAgentShipRegisteredHistory;
    @BindView(R.id.map_agent_ship_registered_share)
    DrawableCenterTextView mapAgentShipRegisteredShare;
    @BindView(R.id.map_agent_ship_registered_trace)
    DrawableCenterTextView mapAgentShipRegisteredTrace;
    @BindView(R.id.map_load_ship_name)
    TextView mapLoadShipName;
    @BindView(R.id.map_load_ship_share)
    TextView mapLoadShipShare;
    @BindView(R.id.map_load_ship_trace)
    TextView mapLoadShipTrace;
    @BindView(R.id.map_load_ship_waybill)
    TextView mapLoadShipWaybill;
    @BindView(R.id.map_unload_ship_add_date)
    TextView mapUnloadShipAddDate;
    @BindView(R.id.map_unload_ship_history)
    TextView mapUnloadShipHistory;
    @BindView(R.id.map_unload_ship_name)
    TextView mapUnloadShipName;
    @BindView(R.id.map_unload_ship_share)
    TextView mapUnloadShipShare;
    @BindView(R.id.map_unload_ship_trace)
    TextView mapUnloadShipTrace;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    private int endYear;
    private int endMonth;
    private int endDay;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.pgb_loading)
    ProgressBar pgbLoading;
    /**
     * Replaced by resetFilters on every reset, so callers must read these fields rather than keep
     * their own references; tv_map_filter and the confirm button use whichever instance is
     * current.
     */
    private FilterGridViewAdapter intentionFilterAdapter;
    private FilterGridViewAdapter publicTypeFilterAdapter;
    @BindView(R.id.rb_map_agent_ship_registered)
    RatingBar rbMapAgentShipRegistered;
    @BindView(R.id.rb_map_agent_ship_un_registered)
    RatingBar rbMapAgentShipUnRegistered;
    @BindView(R.id.rb_map_find_ship)
    RatingBar rbMapFindShip;
    @BindView(R.id.rb_map_load_ship)
    RatingBar rbMapLoadShip;
    @BindView(R.id.rb_map_unload_ship)
    RatingBar rbMapUnloadShip;
    @BindView(R.id.rl_dialog_typhoon_list_year)
    RelativeLayout rlDialogTyphoonListYear;
    private SearchSuggestionRspEntity.SearchSuggestionEntity selectedSuggestion;
    @BindView(R.id.statusbar_bg)
    View statusbarBg;
    @BindView(R.id.sv_filter_change_type)
    ScrollView svFilterChangeType;
    @BindView(R.id.tv_dialog_typhoon_list_year)
    TextView tvDialogTyphoonListYear;
    @BindView(R.id.tv_map_agent_ship_registered_arrival_time_value)
    TextView tvMapAgentShipRegisteredArrivalTimeValue;
    @BindView(R.id.tv_map_agent_ship_registered_call_num_value)
    TextView tvMapAgentShipRegisteredCallNumValue;
    @BindView(R.id.tv_map_agent_ship_registered_carry_value)
    TextView tvMapAgentShipRegisteredCarryValue;
    @BindView(R.id.tv_map_agent_ship_registered_draught_value)
    TextView tvMapAgentShipRegisteredDraughtValue;
    @BindView(R.id.tv_map_agent_ship_registered_end_port_value)
    TextView tvMapAgentShipRegisteredEndPortValue;
    @BindView(R.id.tv_map_agent_ship_registered_follow)
    TextView tvMapAgentShipRegisteredFollow;
    @BindView(R.id.tv_map_agent_ship_registered_from_port)
    TextView tvMapAgentShipRegisteredFromPort;
    @BindView(R.id.tv_map_agent_ship_registered_goods_amount)
    TextView tvMapAgentShipRegisteredGoodsAmount;
    @BindView(R.id.tv_map_agent_ship_registered_goods_name)
    TextView tvMapAgentShipRegisteredGoodsName;
    @BindView(R.id.tv_map_agent_ship_registered_head_direction_value)
    TextView tvMapAgentShipRegisteredHeadDirectionValue;
    @BindView(R.id.tv_map_agent_ship_registered_latitude_value)
    TextView tvMapAgentShipRegisteredLatitudeValue;
    @BindView(R.id.tv_map_agent_ship_registered_longitude_value)
    TextView tvMapAgentShipRegisteredLongitudeValue;
    @BindView(R.id.tv_map_agent_ship_registered_mmsi)
    TextView tvMapAgentShipRegisteredMmsi;
    @BindView(R.id.tv_map_agent_ship_registered_mmsi_value)
    TextView tvMapAgentShipRegisteredMmsiValue;
    @BindView(R.id.tv_map_agent_ship_registered_name)
    TextView tvMapAgentShipRegisteredName;
    @BindView(R.id.tv_map_agent_ship_registered_position_time_value)
    TextView tvMapAgentShipRegisteredPositionTimeValue;
    @BindView(R.id.tv_map_agent_ship_registered_speed_value)
    TextView tvMapAgentShipRegisteredSpeedValue;
    @BindView(R.id.tv_map_agent_ship_registered_status_value)
    TextView tvMapAgentShipRegisteredStatusValue;
    @BindView(R.id.tv_map_agent_ship_registered_to_port)
    TextView tvMapAgentShipRegisteredToPort;
    @BindView(R.id.tv_map_agent_ship_registered_trace_direction_value)
    TextView tvMapAgentShipRegisteredTraceDirectionValue;
    @BindView(R.id.tv_map_agent_ship_registered_type_value)
    TextView tvMapAgentShipRegisteredTypeValue;
    @BindView(R.id.tv_map_agent_ship_un_registered_arrival_time_value)
    TextView tvMapAgentShipUnRegisteredArrivalTimeValue;
    @BindView(R.id.tv_map_agent_ship_un_registered_call_num_value)
    TextView tvMapAgentShipUnRegisteredCallNumValue;
    @BindView(R.id.tv_map_agent_ship_un_registered_detail)
    DrawableCenterTextView tvMapAgentShipUnRegisteredDetail;
    @BindView(R.id.tv_map_agent_ship_un_registered_draught_value)
    TextView tvMapAgentShipUnRegisteredDraughtValue;
    @BindView(R.id.tv_map_agent_ship_un_registered_end_port_value)
    TextView tvMapAgentShipUnRegisteredEndPortValue;
    @BindView(R.id.tv_map_agent_ship_un_registered_follow)
    TextView tvMapAgentShipUnRegisteredFollow;
    @BindView(R.id.tv_map_agent_ship_un_registered_head_direction_value)
    TextView tvMapAgentShipUnRegisteredHeadDirectionValue;
    @BindView(R.id.tv_map_agent_ship_un_registered_history)
    DrawableCenterTextView tvMapAgentShipUnRegisteredHistory;
    @BindView(R.id.tv_map_agent_ship_un_registered_latitude_value)
    TextView tvMapAgentShipUnRegisteredLatitudeValue;
    @BindView(R.id.tv_map_agent_ship_un_registered_longitude_value)
    TextView tvMapAgentShipUnRegisteredLongitudeValue;
    @BindView(R.id.tv_map_agent_ship_un_registered_mmsi_value)
    TextView tvMapAgentShipUnRegisteredMmsiValue;
    @BindView(R.id.tv_map_agent_ship_un_registered_name)
    TextView tvMapAgentShipUnRegisteredName;
    @BindView(R.id.tv_map_agent_ship_un_registered_position_time_value)
    TextView tvMapAgentShipUnRegisteredPositionTimeValue;
    @BindView(R.id.tv_map_agent_ship_un_registered_share)
    DrawableCenterTextView tvMapAgentShipUnRegisteredShare;
    @BindView(R.id.tv_map_agent_ship_un_registered_speed_value)
    TextView tvMapAgentShipUnRegisteredSpeedValue;
    @BindView(R.id.tv_map_agent_ship_un_registered_status_value)
    TextView tvMapAgentShipUnRegisteredStatusValue;
    @BindView(R.id.tv_map_agent_ship_un_registered_trace)
    DrawableCenterTextView tvMapAgentShipUnRegisteredTrace;
    @BindView(R.id.tv_map_agent_ship_un_registered_trace_direction_value)
    TextView tvMapAgentShipUnRegisteredTraceDirectionValue;
    @BindView(R.id.tv_map_agent_ship_un_registered_type1)
    TextView tvMapAgentShipUnRegisteredType1;
    @BindView(R.id.tv_map_agent_ship_un_registered_type2)
    TextView tvMapAgentShipUnRegisteredType2;
    @BindView(R.id.tv_map_agent_ship_un_registered_type3)
    TextView tvMapAgentShipUnRegisteredType3;
    @BindView(R.id.tv_map_bottom_notice)
    TextView tvMapBottomNotice;
    @BindView(R.id.tv_map_change_type_satellite)
    TextView tvMapChangeTypeSatellite;
    @BindView(R.id.tv_map_change_type_sea)
    TextView tvMapChangeTypeSea;
    @BindView(R.id.tv_map_filter)
    TextView tvMapFilter;
    @BindView(R.id.tv_map_filter_confirm)
    TextView tvMapFilterConfirm;
    @BindView(R.id.tv_map_filter_empty_date_end)
    TextView tvMapFilterEmptyDateEnd;
    @BindView(R.id.tv_map_filter_empty_date_start)
    TextView tvMapFilterEmptyDateStart;
    @BindView(R.id.tv_map_filter_reset)
    TextView tvMapFilterReset;
    @BindView(R.id.tv_map_find_goods_port_name)
    TextView tvMapFindGoodsPortName;
    @BindView(R.id.tv_map_find_ship_arrival_time_value)
    TextView tvMapFindShipArrivalTimeValue;
    @BindView(R.id.tv_map_find_ship_call_num_value)
    TextView tvMapFindShipCallNumValue;
    @BindView(R.id.tv_map_find_ship_detail)
    TextView tvMapFindShipDetail;
    @BindView(R.id.tv_map_find_ship_draught_value)
    TextView tvMapFindShipDraughtValue;
    @BindView(R.id.tv_map_find_ship_end_port_value)
    TextView tvMapFindShipEndPortValue;
    @BindView(R.id.tv_map_find_ship_follow)
    TextView tvMapFindShipFollow;
    @BindView(R.id.tv_map_find_ship_head_direction_value)
    TextView tvMapFindShipHeadDirectionValue;
    @BindView(R.id.tv_map_find_ship_history)
    TextView tvMapFindShipHistory;
    @BindView(R.id.tv_map_find_ship_latitude_value)
    TextView tvMapFindShipLatitudeValue;
    @BindView(R.id.tv_map_find_ship_longitude_value)
    TextView tvMapFindShipLongitudeValue;
    @BindView(R.id.tv_map_find_ship_mmsi_value)
    TextView tvMapFindShipMmsiValue;
    @BindView(R.id.tv_map_find_ship_name)
    TextView tvMapFindShipName;
    @BindView(R.id.tv_map_find_ship_position_time_value)
    TextView tvMapFindShipPositionTimeValue;
    @BindView(R.id.tv_map_find_ship_share)
    TextView tvMapFindShipShare;
    @BindView(R.id.tv_map_find_ship_speed_value)
    TextView tvMapFindShipSpeedValue;
    @BindView(R.id.tv_map_find_ship_status_value)
    TextView tvMapFindShipStatusValue;
    @BindView(R.id.tv_map_find_ship_trace)
    TextView tvMapFindShipTrace;
    @BindView(R.id.tv_map_find_ship_trace_direction_value)
    TextView tvMapFindShipTraceDirectionValue;
    @BindView(R.id.tv_map_find_ship_type1)
    TextView tvMapFindShipType1;
    @BindView(R.id.tv_map_find_ship_type2)
    TextView tvMapFindShipType2;
    @BindView(R.id.tv_map_find_ship_type3)
    TextView tvMapFindShipType3;
    @BindView(R.id.tv_map_load_ship_arrival_time_value)
    TextView tvMapLoadShipArrivalTimeValue;
    @BindView(R.id.tv_map_load_ship_call_num_value)
    TextView tvMapLoadShipCallNumValue;
    @BindView(R.id.tv_map_load_ship_carry_value)
    TextView tvMapLoadShipCarryValue;
    @BindView(R.id.tv_map_load_ship_draught_value)
    TextView tvMapLoadShipDraughtValue;
    @BindView(R.id.tv_map_load_ship_end_port_value)
    TextView tvMapLoadShipEndPortValue;
    @BindView(R.id.tv_map_load_ship_from_port)
    TextView tvMapLoadShipFromPort;
    @BindView(R.id.tv_map_load_ship_goods_amount)
    TextView tvMapLoadShipGoodsAmount;
    @BindView(R.id.tv_map_load_ship_goods_name)
    TextView tvMapLoadShipGoodsName;
    @BindView(R.id.tv_map_load_ship_head_direction_value)
    TextView tvMapLoadShipHeadDirectionValue;
    @BindView(R.id.tv_map_load_ship_latitude_value)
    TextView tvMapLoadShipLatitudeValue;
    @BindView(R.id.tv_map_load_ship_longitude_value)
    TextView tvMapLoadShipLongitudeValue;
    @BindView(R.id.tv_map_load_ship_mmsi)
    TextView tvMapLoadShipMmsi;
    @BindView(R.id.tv_map_load_ship_mmsi_value)
    TextView tvMapLoadShipMmsiValue;
    @BindView(R.id.tv_map_load_ship_position_time_value)
    TextView tvMapLoadShipPositionTimeValue;
    @BindView(R.id.tv_map_load_ship_speed_value)
    TextView tvMapLoadShipSpeedValue;
    @BindView(R.id.tv_map_load_ship_status_value)
    TextView tvMapLoadShipStatusValue;
    @BindView(R.id.tv_map_load_ship_to_port)
    TextView tvMapLoadShipToPort;
    @BindView(R.id.tv_map_load_ship_trace_direction_value)
    TextView tvMapLoadShipTraceDirectionValue;
    @BindView(R.id.tv_map_load_ship_type_value)
    TextView tvMapLoadShipTypeValue;
    @BindView(R.id.tv_map_unload_ship_arrival_time_value)
    TextView tvMapUnloadShipArrivalTimeValue;
    @BindView(R.id.tv_map_unload_ship_call_num_value)
    TextView tvMapUnloadShipCallNumValue;
    @BindView(R.id.tv_map_unload_ship_draught_value)
    TextView tvMapUnloadShipDraughtValue;
    @BindView(R.id.tv_map_unload_ship_empty_date_value)
    TextView tvMapUnloadShipEmptyDateValue;
    @BindView(R.id.tv_map_unload_ship_head_direction_value)
    TextView tvMapUnloadShipHeadDirectionValue;
    @BindView(R.id.tv_map_unload_ship_latitude_value)
    TextView tvMapUnloadShipLatitudeValue;
    @BindView(R.id.tv_map_unload_ship_longitude_value)
    TextView tvMapUnloadShipLongitudeValue;
    @BindView(R.id.tv_map_unload_ship_mmsi_value)
    TextView tvMapUnloadShipMmsiValue;
    @BindView(R.id.tv_map_unload_ship_port_value)
    TextView tvMapUnloadShipPortValue;
    @BindView(R.id.tv_map_unload_ship_position_time_value)
    TextView tvMapUnloadShipPositionTimeValue;
    @BindView(R.id.tv_map_unload_ship_speed_value)
    TextView tvMapUnloadShipSpeedValue;
    @BindView(R.id.tv_map_unload_ship_status_value)
    TextView tvMapUnloadShipStatusValue;
    @BindView(R.id.tv_map_unload_ship_trace_direction_value)
    TextView tvMapUnloadShipTraceDirectionValue;
    @BindView(R.id.tv_map_unload_ship_type1)
    TextView tvMapUnloadShipType1;
    @BindView(R.id.tv_map_unload_ship_type2)
    TextView tvMapUnloadShipType2;
    @BindView(R.id.tv_map_unload_ship_type3)
    TextView tvMapUnloadShipType3;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_search_delete)
    TextView tvSearchDelete;
    @BindView(R.id.tv_search_delete_inspection)
    TextView tvSearchDeleteInspection;
    @BindView(R.id.tv_search_inspection)
    TextView tvSearchInspection;

    /**
     * Comes from PreloadWebView in initViews and is destroyed and set to null in onDestroy.
     * resetMapCenter, loadMyShips and setUserVisibleHint check for null, while most other methods
     * assume the view is present.
     */
    MapView mapView;
    /**
     * Free-text cargo search term sent by searchGoods; the empty string means no keyword.
     */
    private String searchKeyword = "";
    /**
     * Set just before the search page opens. onResume runs when the fragment comes back, and while
     * this flag is true it skips its own cargo search, since the search-result branch of
     * onActivityResult has already started one; onResume then clears the flag.
     */
    private boolean returningFromSearch = false;
    /**
     * Followed ships drawn in ship-lookup mode. loadFollowShips fills it from all groups, the
     * follow-ship page's result replaces it, follow and unfollow actions edit it, and
     * setFilterMode swaps in a new empty list when another mode is chosen.
     */
    List<MapShipInfoEntity> displayedShips = new ArrayList<>();
    /**
     * Pending dates come straight from the date dialog and are what searchGoods is called with;
     * startDate and endDate are copied from them only on confirm and are what the filter panel
     * shows when reopened.
     */
    private String pendingStartDate = "";
    private String startDate = "";
    private String pendingEndDate = "";
    private String endDate = "";
    /**
     * Code and selection receive the same value on confirm; the code is sent with the search and
     * the selection re-checks the matching grid item when the drawer reopens.
     */
    private String intentionCode = "";
    private String intentionSelection = "";
    private String publicTypeCode = "";
    private String publicTypeSelection = "";
    //12 卫星，13 海洋，默认为13
    private int mapType = 13;
    //是否有筛选
    boolean filterActive = false;
    /**
     * 地图是否被初始化成功
     */
    boolean initialized = false;
    /**
     * Rendering state shared with the rest of the package: initialized gates the reloads in
     * onResume and setUserVisibleHint, and currentZoom decides the marker style in
     * loadPublicShips.
     */
    boolean clustered = true;
    /**
     * Full map height captured after the first layout; the typhoon sheet's slide callback shrinks
     * the map from this value, so it stays 0 until that posted runnable has run.
     */
    private int mapHeight = 0;
    double currentZoom = defaultZoom;
    /**
     * Compared with the id in onUserInfoUpdate to detect an account switch.
     */
    private long currentUserId;

    /**
     * The user id is read as soon as the fragment is built, so the first user-info event for the
     * same account keeps displayedShips and only a different id clears it.
     */
    public SmartChartHomeWebFragment() {
        currentUserId = UserManager.getInstance().getUserId();
    }

    /**
     * 我的关注单独显示
     */
    @LoginRequired
    private void openFollowShipPage() {
        // LoginAspect runs FollowShipListAdviceClosure only for a logged-in user, otherwise it opens the login page.
        try {
            // The join point records this fragment as both this and target with no arguments. The
            // state array carries the fragment and the join point to the closure in the same order
            // the static advice method takes them.
            JoinPoint joinPoint = Factory.makeJP(followShipListStaticPart, this, this);
            Object[] state = {this, joinPoint};
            LoginAspect.aspectOf().loginRequiredInterceptor(new FollowShipListAdviceClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever LoginAspect or the advice throws propagates unwrapped, checked exceptions
            // included.
            throw rethrow(throwable);
        }
    }

    /**
     * Opens the follow-ship page with the ships now on the map; its result comes back through case
     * 1 of onActivityResult, which reads MapFollowShipActivity's extras.
     */
    static final void openFollowShipListAdvice(SmartChartHomeWebFragment fragment, JoinPoint joinPoint) {
        PageManager.openMapFollowShip(fragment.context, fragment.displayedShips, 1);
    }

    /**
     * 底部添加/移除关注弹框
     */
    @LoginRequired
    private void mapFollowShipFollow(MapShipInfoEntity shipInfoEntity) {
        // LoginAspect runs ToggleFollowShipAdviceClosure only for a logged-in user, otherwise it opens the login page.
        try {
            // The state array order, fragment, ship, join point, matches the parameter order of
            // toggleFollowShipAdvice.
            JoinPoint joinPoint = Factory.makeJP(toggleFollowShipStaticPart, this, this, shipInfoEntity);
            Object[] state = {this, shipInfoEntity, joinPoint};
            LoginAspect.aspectOf().loginRequiredInterceptor(new ToggleFollowShipAdviceClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A ship with attention 1 is unfollowed at once through RequestManager.unFollowShip; any other
     * value opens the group picker, and the ship is only treated as followed once a group has been
     * chosen.
     */
    static final void toggleFollowShipAdvice(SmartChartHomeWebFragment fragment, MapShipInfoEntity shipInfoEntity, JoinPoint joinPoint) {
        if (shipInfoEntity.getBasicInfo().getAttention() == 1) {//取消关注
            fragment.flLoading.setVisibility(View.VISIBLE);
            // The success path updates selectedShip, the ship whose sheet is open, and finds the
            // matching list entry by MMSI, so the sheet and the follow list agree once the request
            // has succeeded; on error only the loading cover is removed.
            RequestManager.unFollowShip(shipInfoEntity.getBasicInfo().getMmsi(), new SimpleHttpCallback<BaseEntity>(fragment.context) {
                @Override
                public void success(BaseEntity data) {
                    fragment.selectedShip.getBasicInfo().setAttention(0);
                    fragment.mapView.getSMap().removeShip(fragment.selectedShip);
                    // Only the first entry with the same MMSI is changed; the loop stops there.
                    for (MapShipInfoEntity shipEntity : fragment.displayedShips) {
                        if (shipInfoEntity.getBasicInfo().getMmsi().equals(shipEntity.getBasicInfo().getMmsi())) {
                            shipEntity.getBasicInfo().setAttention(0);
                            break;
                        }
                    }
                    fragment.showFollowSheet(fragment.selectedShip);
                    fragment.flLoading.setVisibility(View.GONE);
                }

                @Override
                public void error(int code, String message) {
                    super.error(code, message);
                    fragment.flLoading.setVisibility(View.GONE);
                }
            });
        } else {
            // The callback receives the chosen group id. fetchShipDetail(mmsi, true) reloads the
            // ship, re-adds its marker and may add it to displayedShips, while the flag and sheet
            // are updated right away so the button reads "已关注" before the response arrives.
            new MapFollowShipSelectGroupDialog(fragment.getActivity(), shipInfoEntity.getBasicInfo().getMmsi(), groupId -> {
                fragment.selectedGroupId = groupId;
                fragment.flLoading.setVisibility(View.VISIBLE);
                if (shipInfoEntity != null) {
                    fragment.fetchShipDetail(shipInfoEntity.getBasicInfo().getMmsi(), true);
                    fragment.selectedShip.getBasicInfo().setAttention(1);
                    fragment.showFollowSheet(fragment.selectedShip);
                }
            }).show(fragment.getFragmentManager(), "");
        }
    }

    /**
     * 关注的船--详情
     */
    @LoginRequired
    private void mapFindShipDetail(MapShipInfoEntity shipInfoEntity) {
        // LoginAspect runs ShipDetailAdviceClosure only for a logged-in user, otherwise it opens the login page.
        try {
            JoinPoint joinPoint = Factory.makeJP(shipDetailStaticPart, this, this, shipInfoEntity);
            Object[] state = {this, shipInfoEntity, joinPoint};
            LoginAspect.aspectOf().loginRequiredInterceptor(new ShipDetailAdviceClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void openShipDetailAdvice(SmartChartHomeWebFragment fragment, MapShipInfoEntity shipInfoEntity, JoinPoint joinPoint) {
        // Opens the ship-detail page by the ship's id rather than its MMSI.
        PageManager.openShipDetailsNotSelfAdded(fragment.context, shipInfoEntity.getBasicInfo().getShipId());
    }

    /**
     * 历史航次
     */
    @LoginRequired
    private void mapFindShipHistory(MapShipInfoEntity shipInfoEntity) {
        // LoginAspect runs VoyageHistoryAdviceClosure only for a logged-in user, otherwise it opens the login page.
        try {
            JoinPoint joinPoint = Factory.makeJP(voyageHistoryStaticPart, this, this, shipInfoEntity);
            Object[] state = {this, shipInfoEntity, joinPoint};
            LoginAspect.aspectOf().loginRequiredInterceptor(new VoyageHistoryAdviceClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void openVoyageHistoryAdvice(SmartChartHomeWebFragment fragment, MapShipInfoEntity shipInfoEntity, JoinPoint joinPoint) {
        // Voyage history is opened by MMSI with the current map layer.
        CbPageManager.openShipVoyageHistory(fragment.context, shipInfoEntity.getBasicInfo().getMmsi(), fragment.mapType);
    }

    /**
     * 追踪船舶
     */
    @LoginRequired
    private void mapFindShipTrace(MapShipInfoEntity shipInfoEntity) {
        // LoginAspect runs ShipTraceAdviceClosure only for a logged-in user, otherwise it opens the login page.
        try {
            JoinPoint joinPoint = Factory.makeJP(shipTraceStaticPart, this, this, shipInfoEntity);
            Object[] state = {this, shipInfoEntity, joinPoint};
            LoginAspect.aspectOf().loginRequiredInterceptor(new ShipTraceAdviceClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void openShipTraceAdvice(SmartChartHomeWebFragment fragment, MapShipInfoEntity shipInfoEntity, JoinPoint joinPoint) {
        // Trace opened with empty start and end times, 0 and the FIND_SHIP module value.
        CbPageManager.openMapShipTrace(fragment.context, shipInfoEntity.getBasicInfo().getMmsi(), "", "", fragment.mapType, 0, MapModuleType.FIND_SHIP.getValue());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch must match a request code given when the page was opened; any other code
        // falls through to default and is ignored.
        switch (requestCode) {
            case requestSearch:
                if (resultCode == MapSearchActivity.RESULT_CODE_SEARCH) {//搜索地图
                    // resetFilters clears filterActive, so it has to run before filterActive is
                    // set to true here; swapped, the search would run as if unfiltered and no
                    // no-result toast would appear.
                    resetFilters();
                    filterActive = true;
                    selectedSuggestion = (SearchSuggestionRspEntity.SearchSuggestionEntity)
                            data.getSerializableExtra(MapSearchActivity.SEARCH_SUGGESTION_EXTRA);
                    // A missing suggestion leaves the map as it was and starts no search.
                    if (selectedSuggestion != null) {
                        searchKeyword = selectedSuggestion.getName();
                        tvSearch.setText(TextUtils.isEmpty(searchKeyword) ? "港口/货品名称" : searchKeyword);
                        tvSearchDelete.setVisibility(TextUtils.isEmpty(searchKeyword) ? View.GONE : View.VISIBLE);
                        // The suggestion's data type picks the search: 0 sends its id as portId, 1
                        // as goodsId, -1 keeps the typed name as keyword with no id. A port
                        // suggestion with id 42 becomes portId "42", keyword "", goodsId "". Any
                        // other type searches nothing.
                        switch (selectedSuggestion.getDataType()) {
                            case 0:
                                searchKeyword = "";
                                portId = String.valueOf(selectedSuggestion.getId());
                                goodsId = "";
                                // pendingStartDate and pendingEndDate were just emptied by
                                // resetFilters, so a suggestion search never carries dates.
                                searchGoods(searchKeyword, intentionCode, publicTypeCode, pendingStartDate, pendingEndDate, portId, goodsId);
                                break;
                            case 1:
                                searchKeyword = "";
                                portId = "";
                                goodsId = String.valueOf(selectedSuggestion.getId());
                                searchGoods(searchKeyword, intentionCode, publicTypeCode, pendingStartDate, pendingEndDate, portId, goodsId);
                                break;
                            case -1:
                                goodsId = "";
                                portId = "";
                                searchGoods(searchKeyword, intentionCode, publicTypeCode, pendingStartDate, pendingEndDate, portId, goodsId);
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            case requestInspection:
                if (resultCode == requestInspectionResult) {//船舶筛选
                    filterActive = true;//有筛选条件了
                    // The green-point layer is turned off while a searched ship is shown; clearing
                    // the search with tv_search_delete_inspection turns it back on.
                    mapView.getSMap().closeGreenPoint();
                    InspectionSearchSuggestionRspEntity.SearchSuggestionEntity inspectionSuggestion =
                            (InspectionSearchSuggestionRspEntity.SearchSuggestionEntity) data.getSerializableExtra("search_suggestion");
                    if (inspectionSuggestion != null) {
                        String search = inspectionSuggestion.getShipName();
                        tvSearchInspection.setText(TextUtils.isEmpty(search) ? "船舶名称/移动通信标识(MMSI)" : search);
                        tvSearchDeleteInspection.setVisibility(TextUtils.isEmpty(search) ? View.GONE : View.VISIBLE);
                        // Looks the ship up by MMSI; fetchShipDetail with isFollow false clears
                        // the map and draws that ship plus the followed ships.
                        searchShipByMmsi(inspectionSuggestion.getMmsi());
                    }
                }
                break;
            case 1:
                if (resultCode == Activity.RESULT_OK) {//显示群组地图信息
                    // The old markers are removed before the list is replaced; after the swap
                    // there would be no reference left to remove them by.
                    mapView.getSMap().removeShips(displayedShips);
                    // Without extras the list becomes null, followGroupId -1 and followShowType 0,
                    // so this branch relies on the follow-ship page always returning its list.
                    displayedShips = (List<MapShipInfoEntity>) data.getSerializableExtra(MapFollowShipActivity.MAP_FOLLOW_SHIPS_DISPLAY);
                    followGroupId = data.getLongExtra(MapFollowShipActivity.EXTRA_SHOW_GROUP_ID, -1L);
                    followShowType = data.getIntExtra(MapFollowShipActivity.EXTRA_SHOW_TYPE, 0);
                    mapView.getSMap().addShips(displayedShips, false, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying and nulling the view lets the null checks elsewhere skip work if a callback
        // arrives after the fragment is gone.
        if (mapView != null) {
            mapView.destory();
            mapView = null;
        }
        // Matches the register call in initViews so event-bus events stop reaching a destroyed
        // fragment.
        CbEventBusManager.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible fragment whose map page has finished loading refreshes; the refresh
        // repeats the load of whichever mode button is selected.
        if (getUserVisibleHint()) {
            if (initialized) {
                if (ivMapFindGoods.isSelected()) {//货找船
                    // In cargo mode every sheet is closed on return, since the ship or port it
                    // described may no longer be on the map.
                    loadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                    unloadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                    followShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                    findGoodsSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                    typhoonSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                    agentUnRelatedSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                    agentRelatedSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                    if (!returningFromSearch) {
                        searchGoods(searchKeyword, intentionCode, publicTypeCode, pendingStartDate, pendingEndDate, portId, goodsId);
                    }
                    returningFromSearch = false;
                } else if (ivMapFindShip.isSelected()) {
                    loadFollowShips();
                } else if (ivMapShipAgent.isSelected()) {
                    loadAgentShips();
                } else if (ivMapMyShip.isSelected()) {
                    loadMyShips();
                }
            }
        }
    }

    /**
     * Reapplies the same role rule used by initViews and setUserVisibleHint: inspection and
     * ship-agent accounts see only the agent button, other accounts see my ships and cargo search.
     */
    @Subscribe
    public void onUserInfoUpdate(UserEntity event) {
        if (event != null && event.getUcUser() != null) {
            UserEntity.UcUserEntity ucUser = event.getUcUser();
            if (ucUser == null) {
                return;
            }
            if (UserManager.getInstance().isInspection()) {
                this.ivMapMyShip.setVisibility(View.GONE);
                this.ivMapFindGoods.setVisibility(View.GONE);
                this.ivMapShipAgent.setVisibility(View.VISIBLE);
            } else if (UserManager.getInstance().isShipAgent()) {
                this.ivMapMyShip.setVisibility(View.GONE);
                this.ivMapFindGoods.setVisibility(View.GONE);
                this.ivMapShipAgent.setVisibility(View.VISIBLE);
            } else {
                this.ivMapMyShip.setVisibility(View.VISIBLE);
                this.ivMapFindGoods.setVisibility(View.VISIBLE);
                this.ivMapShipAgent.setVisibility(View.GONE);
            }
            //切换账号后清空已显示的关注船舶
            if (ucUser.getId() != currentUserId) {
                currentUserId = ucUser.getId();
                this.displayedShips.clear();
            }
        }
    }

    @OnClick({R.id.btn_map_zoom_in, R.id.btn_map_zoom_out, R.id.ll_map_change_type_sea, R.id.ll_map_change_type_satellite,
            R.id.iv_map_set_type, R.id.iv_map_measure, R.id.tv_search, R.id.tv_search_delete,
            R.id.cb_map_wind, R.id.cb_map_weather, R.id.cb_map_water,
            R.id.cb_map_water_station, R.id.iv_map_reset, R.id.tv_map_filter_empty_date_start, R.id.tv_map_filter_empty_date_end,
            R.id.tv_map_filter, R.id.tv_map_filter_reset, R.id.tv_map_filter_confirm, R.id.iv_map_my_ship, R.id.iv_map_find_ship,
            R.id.iv_map_ship_agent, R.id.iv_map_my_follow_ship, R.id.iv_map_typhoon_explain, R.id.iv_map_typhoon_show,
            R.id.iv_map_find_goods, R.id.tv_search_delete_inspection, R.id.tv_search_inspection, R.id.iv_map_bottom_sheet_close})
    public void onViewClicked(View view) {
        // Placeholders shown in the date fields while no start or end date is applied.
        final String startDateHint = "起始时间";
        final String endDateHint = "结束时间";
        switch (view.getId()) {
            case R.id.btn_map_zoom_in:
                StatisticManager.getInstance().trackEvent(homeMapPath, "map_htShip_sxfd_click");
                mapView.getSMap().zoomIn();
                break;
            case R.id.btn_map_zoom_out:
                StatisticManager.getInstance().trackEvent(homeMapPath, "map_htShip_sxfd_click");
                mapView.getSMap().zoomOut();
                break;
            case R.id.iv_map_bottom_sheet_close:
                // Collapses rather than hides, so the port's peek area stays on screen and the
                // port stays selected.
                findGoodsSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.tv_search_delete_inspection:
                // Clearing the ship search removes the searched ship, redraws only the followed
                // ships, recenters and turns the green-point layer back on.
                searchKeyword = "";
                filterActive = false;
                tvSearchInspection.setText("船舶名称/移动通信标识(MMSI)");
                tvSearchDeleteInspection.setVisibility(View.GONE);
                followShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                typhoonSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                mapView.getSMap().clearShips();
                reAddFollowShips();
                resetMapCenter();
                mapView.getSMap().openGreenPoint();
                break;
            case R.id.tv_search_inspection:
                StatisticManager.getInstance().trackEvent(homeMapPath, "ht_sousuozhaochuan_click");
                followShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                typhoonSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                // The picked ship comes back through the requestInspection branch of
                // onActivityResult.
                PageManager.openMapSearchInspection(context, requestInspection);
                break;
            case R.id.iv_map_my_follow_ship:
                StatisticManager.getInstance().trackEvent(homeMapPath, "ht_zc_wdgz_click");
                this.followShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                // Goes through the login-gated wrapper, so a logged-out user is sent to log in
                // instead.
                openFollowShipPage();
                break;
            case R.id.iv_map_find_ship://查船
                // Unlike the other mode buttons this one does not return when already selected, so
                // tapping it again reloads followed ships. setFilterMode runs first so the mode
                // check in loadFollowShips' callback passes.
                setFilterMode(modeFindShip);
                resetMapCenter();
                mapView.getSMap().openGreenPoint();
                resetFilters();
                if (mapView != null) {
                    mapView.getSMap().clearShips();
                    mapView.getSMap().clearPorts();
                }
                this.searchKeyword = "";
                loadFollowShips();
                break;
            // When onClick runs the box has already toggled. Unchecking the other three boxes
            // fires their change listeners from initViews, which clear their layers, so at most
            // one of the four overlays shows at a time.
            case R.id.cb_map_water_station:
                StatisticManager.getInstance().trackEventWithDetail(homeMapPath, "ht_dtqh_qixiang_click", "水情");
                cbMapWeather.setChecked(false);
                cbMapWater.setChecked(false);
                cbMapWind.setChecked(false);
                dlSmartChart.closeDrawers();
                break;
            case R.id.cb_map_water:
                StatisticManager.getInstance().trackEventWithDetail(homeMapPath, "ht_dtqh_qixiang_click", "潮汐");
                cbMapWeather.setChecked(false);
                cbMapWind.setChecked(false);
                cbMapWaterStation.setChecked(false);
                dlSmartChart.closeDrawers();
                break;
            case R.id.cb_map_wind:
                StatisticManager.getInstance().trackEventWithDetail(homeMapPath, "ht_dtqh_qixiang_click", "台风");
                cbMapWeather.setChecked(false);
                cbMapWater.setChecked(false);
                cbMapWaterStation.setChecked(false);
                dlSmartChart.closeDrawers();
                break;
            case R.id.cb_map_weather:
                StatisticManager.getInstance().trackEventWithDetail(homeMapPath, "ht_dtqh_qixiang_click", "天气");
                cbMapWater.setChecked(false);
                cbMapWind.setChecked(false);
                cbMapWaterStation.setChecked(false);
                dlSmartChart.closeDrawers();
                break;
            // Only moves the view; markers and sheets stay as they are.
            case R.id.iv_map_reset:
                resetMapCenter();
                break;
            case R.id.iv_map_set_type:
                StatisticManager.getInstance().trackEvent(homeMapPath, "map_htswitch_click");
                // Panel 0 is the layer picker; the filter button opens the same drawer with panel
                // 1.
                setFilterPanel(0);
                dlSmartChart.openDrawer(GravityCompat.END);
                break;
            case R.id.iv_map_my_ship:
                StatisticManager.getInstance().trackEvent(homeMapPath, "map_myvessel_click");
                // Returns early when already in this mode so a second tap does not clear and
                // reload the map.
                if (ivMapMyShip.isSelected()) {//我的船
                    return;
                }
                setFilterMode(modeMyShip);
                resetMapCenter();
                loadMyShips();
                mapView.getSMap().closeGreenPoint();
                break;
            case R.id.iv_map_ship_agent:
                if (ivMapShipAgent.isSelected()) {//代理船舶
                    return;
                }
                setFilterMode(modeShipAgent);
                resetMapCenter();
                StatisticManager.getInstance().trackEvent(homeMapPath, "ht_dailichuanbo_click");
                loadAgentShips();
                break;
            case R.id.iv_map_find_goods:
                StatisticManager.getInstance().trackEvent(homeMapPath, "map_zh_click");
                if (ivMapFindGoods.isSelected()) {//找货
                    return;
                }
                // Order matters: setFilterMode selects the cargo button that searchGoods' callback
                // checks, resetFilters rebuilds the filter adapters and clears dates and codes,
                // and the ids are emptied before the unfiltered search starts.
                setFilterMode(modeFindGoods);
                setFilterPanel(1);
                resetFilters();
                this.searchKeyword = "";
                portId = "";
                goodsId = "";
                resetMapCenter();
                mapView.getSMap().closeGreenPoint();
                searchGoods(searchKeyword, intentionCode, publicTypeCode, pendingStartDate, pendingEndDate, portId, goodsId);
                break;
            case R.id.iv_map_measure://测量
                StatisticManager.getInstance().trackEvent(homeMapPath, "map_htstaff_click");
                // Ruler mode hides the mode buttons and search bars and shows the title bar, whose
                // back button calls exitRulerMode to undo this.
                mapView.getSMap().openRuler();
                mytitlebar.setVisibility(View.VISIBLE);
                statusbarBg.setVisibility(View.VISIBLE);
                ivMapSetType.setVisibility(View.GONE);
                ivMapMyShip.setVisibility(View.GONE);
                ivMapFindGoods.setVisibility(View.GONE);
                ivMapFindShip.setVisibility(View.GONE);
                ivMapShipAgent.setVisibility(View.GONE);
                llSearchLayout.setVisibility(View.GONE);
                llSearchLayoutInspection.setVisibility(View.GONE);
                break;
            case R.id.ll_map_change_type_sea://海洋
                StatisticManager.getInstance().trackEvent(homeMapPath, "map_htswitch1_click");
                // 13 is the sea layer, matching the field's default; the selected states keep the
                // drawer's two options in step.
                mapView.getSMap().setMapType(13);
                this.mapType = 13;
                ivMapChangeTypeSea.setSelected(true);
                tvMapChangeTypeSea.setSelected(true);
                ivMapChangeTypeSatellite.setSelected(false);
                tvMapChangeTypeSatellite.setSelected(false);
                dlSmartChart.closeDrawers();
                break;
            case R.id.ll_map_change_type_satellite://卫星
                StatisticManager.getInstance().trackEvent(homeMapPath, "map_htswitch3_click");
                mapView.getSMap().setMapType(12);
                this.mapType = 12;
                ivMapChangeTypeSea.setSelected(false);
                tvMapChangeTypeSea.setSelected(false);
                ivMapChangeTypeSatellite.setSelected(true);
                tvMapChangeTypeSatellite.setSelected(true);
                dlSmartChart.closeDrawers();
                break;
            case R.id.tv_map_filter: //筛选
                StatisticManager.getInstance().trackEvent(homeMapPath, "map_screen_click");
                setFilterPanel(1);
                // The panel shows applied values, not pending ones, so dates chosen and then
                // abandoned without confirming are not shown as applied.
                tvMapFilterEmptyDateStart.setText(!TextUtils.isEmpty(startDate) ? startDate : startDateHint);
                tvMapFilterEmptyDateEnd.setText(!TextUtils.isEmpty(endDate) ? endDate : endDateHint);
                intentionFilterAdapter.selectByValue(intentionSelection);
                publicTypeFilterAdapter.selectByValue(publicTypeSelection);
                dlSmartChart.openDrawer(GravityCompat.END);
                break;
            // Resets the panel's pending dates and checks the "全部" item in both grids; the applied
            // codes and dates stay in force until confirm copies the new choices.
            case R.id.tv_map_filter_reset: //重置
                tvMapFilterEmptyDateStart.setText("起始时间");
                tvMapFilterEmptyDateEnd.setText("结束时间");
                filterActive = false;
                pendingStartDate = "";
                pendingEndDate = "";
                totalDicts = new ArrayList<>();
                publicTypeDicts = new ArrayList<>();
                intentionFilterAdapter.selectPosition(0);
                publicTypeFilterAdapter.selectPosition(0);
                break;
            case R.id.tv_map_filter_confirm: //确认
                // getFirstCheckedValue returns the empty string for the "全部" item, so confirming
                // with nothing picked sends no intention or public-type filter.
                intentionSelection = intentionCode = intentionFilterAdapter.getFirstCheckedValue();
                publicTypeSelection = publicTypeCode = publicTypeFilterAdapter.getFirstCheckedValue();
                startDate = pendingStartDate;
                endDate = pendingEndDate;
                dlSmartChart.closeDrawers();
                portId = "";
                goodsId = "";
                filterActive = true;
                // Ids from an earlier suggestion are dropped so the search uses only keyword,
                // filters and dates.
                searchGoods(searchKeyword, intentionCode, publicTypeCode, pendingStartDate, pendingEndDate, portId, goodsId);
                break;
            case R.id.tv_map_filter_empty_date_start://起始时间
                // Both date fields open the same range dialog, which sets start and end together.
                showDateRangeDialog();
                break;
            case R.id.tv_map_filter_empty_date_end: //结束时间
                showDateRangeDialog();
                break;
            case R.id.tv_search:
            {
                StatisticManager.getInstance().trackEvent(homeMapPath, "map_zhscreen_click");
                this.loadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                this.unloadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                this.typhoonSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                // The flag is raised before the search page opens so the onResume that follows the
                // return skips its duplicate search.
                returningFromSearch = true;
                PageManager.openMapSearch(context, requestSearch);
                break;
            }
            case R.id.tv_search_delete:
                this.searchKeyword = "";
                tvSearch.setText("港口/货品名称");
                tvSearchDelete.setVisibility(View.GONE);
                loadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                unloadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                typhoonSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                resetFilters();
                portId = "";
                goodsId = "";
                searchGoods(searchKeyword, intentionCode, publicTypeCode, pendingStartDate, pendingEndDate, portId, goodsId);
                break;
            // Reopens the typhoon list that showTyphoonSheet built when the wind box was checked.
            case R.id.iv_map_typhoon_show: //台风
                this.typhoonSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.iv_map_typhoon_explain: //台风说明
                new MapTyphoonExplainDialog().show(getFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    /**
     * Applies a follow change made on another page. It acts only on events for the ship whose
     * sheet is open; an id that does not parse becomes -1 and so matches no ship with a real id.
     */
    @Subscribe
    public void receiveShipFollowChanged(MapShipFollowChangedEntity event) {
        if (event == null) {
            return;
        }
        if (selectedShip == null) {
            return;
        }
        if (selectedShip.getBasicInfo().getShipId() != StringUtils.parseLong(event.getShipId(), -1L)) {
            return;
        }
        selectedShip.getBasicInfo().setAttention(event.isFollow() ? 1 : 0);
        if (ivMapFindShip.isSelected()) {//查船
            // In ship-lookup mode with no active search an unfollow removes the ship from the map
            // and list; a follow, or any change while a search result is shown, reloads the ship
            // instead.
            if (!filterActive && !event.isFollow()) {
                mapView.getSMap().removeShip(selectedShip);
                this.followShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                if (displayedShips != null && !displayedShips.isEmpty()) {
                    for (MapShipInfoEntity shipInfoEntity : displayedShips) {
                        if (shipInfoEntity.getBasicInfo().getMmsi().equals(selectedShip.getBasicInfo().getMmsi())) {
                            // The break right after remove is required: continuing the for-each
                            // after a removal would make the iterator throw
                            // ConcurrentModificationException.
                            displayedShips.remove(shipInfoEntity);
                            break;
                        }
                    }
                }
            } else {
                // The event's group id is stored so fetchShipDetail can decide whether the
                // reloaded ship joins displayedShips.
                selectedGroupId = event.getGroupId();
                flLoading.setVisibility(View.VISIBLE);
                fetchShipDetail(selectedShip.getBasicInfo().getMmsi(), true);
                showFollowSheet(selectedShip);
            }
        } else if (ivMapShipAgent.isSelected()) {//代理船舶
            // In agent mode the marker is re-added and the sheet redrawn so the follow button
            // shows the new state.
            mapView.getSMap().addShip(selectedShip, false, true);
            showAgentSheet(selectedShip);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mapView == null) {
                return;
            }
            resetMapCenter();
            exitRulerMode();
            dlSmartChart.closeDrawers();
            searchKeyword = "";
            tvSearch.setText("港口/货品名称");
            tvSearchDelete.setVisibility(View.GONE);
            mapView.getSMap().clearShips();
            mapView.getSMap().clearPorts();
            if (UserManager.getInstance().isInspection()) {
                this.ivMapMyShip.setVisibility(View.GONE);
                this.ivMapFindGoods.setVisibility(View.GONE);
                this.ivMapShipAgent.setVisibility(View.VISIBLE);
            } else if (UserManager.getInstance().isShipAgent()) {
                this.ivMapMyShip.setVisibility(View.GONE);
                this.ivMapFindGoods.setVisibility(View.GONE);
                this.ivMapShipAgent.setVisibility(View.VISIBLE);
            } else {
                this.ivMapMyShip.setVisibility(View.VISIBLE);
                this.ivMapFindGoods.setVisibility(View.VISIBLE);
                this.ivMapShipAgent.setVisibility(View.GONE);
            }
            setFilterMode(modeFindShip);
            // Followed ships load only once the map page has reported it is ready; before that
            // onResume covers the reload.
            if (initialized) {
                if (ivMapFindShip.isSelected()) {
                    loadFollowShips();
                }
            }
        }
    }

    /**
     * 退出测量模式
     */
    private void exitRulerMode() {
        // Reverses the ruler-mode changes. The search bar shown depends on which mode button is
        // selected, and the role rule decides which mode buttons come back.
        mapView.getSMap().closeRuler();
        mytitlebar.setVisibility(View.GONE);
        statusbarBg.setVisibility(View.GONE);
        ivMapSetType.setVisibility(View.VISIBLE);
        ivMapFindShip.setVisibility(View.VISIBLE);
        if (ivMapFindShip.isSelected()) {
            llSearchLayoutInspection.setVisibility(View.VISIBLE);
        }
        if (ivMapFindGoods.isSelected()) {
            llSearchLayout.setVisibility(View.VISIBLE);
        }
        if (UserManager.getInstance().isInspection()) {
            llSearchLayoutInspection.setVisibility(View.VISIBLE);
            this.ivMapShipAgent.setVisibility(View.VISIBLE);
        } else if (UserManager.getInstance().isShipAgent()) {
            this.ivMapMyShip.setVisibility(View.GONE);
            this.ivMapFindGoods.setVisibility(View.GONE);
            this.ivMapShipAgent.setVisibility(View.VISIBLE);
        } else {
            this.ivMapMyShip.setVisibility(View.VISIBLE);
            this.ivMapFindGoods.setVisibility(View.VISIBLE);
            this.ivMapShipAgent.setVisibility(View.GONE);
        }
    }

    /**
     * Only ship-lookup mode redraws followed ships; fetchShipDetail and loadPublicShips call this
     * after drawing so followed ships stay visible over search or area results.
     */
    final void reAddFollowShips() {
        if (ivMapFindShip.isSelected()) {//查船
            if (displayedShips != null && !displayedShips.isEmpty()) {
                mapView.getSMap().addShips(displayedShips, false, true);
            }
        }
    }

    /**
     * Clears pending and applied dates and codes, then replaces both option lists and both
     * adapters with a single checked "全部" item. loadDictionaries fills in the rest later, so the
     * grids briefly show only that item.
     */
    private void resetFilters() {
        tvMapFilterEmptyDateStart.setText("起始时间");
        tvMapFilterEmptyDateEnd.setText("结束时间");
        filterActive = false;
        pendingStartDate = "";
        startDate = "";
        pendingEndDate = "";
        endDate = "";
        intentionCode = "";
        intentionSelection = "";
        publicTypeCode = "";
        publicTypeSelection = "";
        totalDicts = new ArrayList<>();
        publicTypeDicts = new ArrayList<>();
        DictListRspEntity.DictEntity all = new DictListRspEntity.DictEntity();
        all.setItemName("全部");
        all.setItemValue("");
        all.setChecked(true);
        totalDicts.add(all);
        DictListRspEntity.DictEntity publicTypeAll = new DictListRspEntity.DictEntity();
        publicTypeAll.setItemName("全部");
        publicTypeAll.setItemValue("");
        publicTypeAll.setChecked(true);
        publicTypeDicts.add(publicTypeAll);
        intentionFilterAdapter = new FilterGridViewAdapter(context, totalDicts, false);
        gvMapFilterIntention.setAdapter(intentionFilterAdapter);
        publicTypeFilterAdapter = new FilterGridViewAdapter(context, publicTypeDicts, false);
        gvMapFilterPublicType.setAdapter(publicTypeFilterAdapter);
        loadDictionaries();
    }

    /**
     * Safe to call after onDestroy; longitude goes first in setCenter.
     */
    final void resetMapCenter() {
        if (mapView != null) {
            mapView.getSMap().setCenter(defaultLongitude, defaultLatitude);
            mapView.getSMap().setZoom(defaultZoom);
        }
    }

    private void logSelectedPort() {
        SearchGoodsRspEntity.FromPortListEntity fromPort = this.selectedPort;
        if (fromPort == null) {
            return;
        }
        CommonUtils.toJson(fromPort);
    }

    /**
     * 台风底部滑动选择弹框
     */
    private void showTyphoonSheet() {
        // WRAP_CONTENT lets the sheet's height follow the list length; peek height 0 with EXPANDED
        // opens it fully, and hiding it is the only other state used.
        CoordinatorLayout.LayoutParams sheetLayoutParams = (CoordinatorLayout.LayoutParams) bottomSheetTyphoon.getLayoutParams();
        sheetLayoutParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
        bottomSheetTyphoon.setLayoutParams(sheetLayoutParams);
        tvDialogTyphoonListClose.setOnClickListener(view -> typhoonSheet.setState(BottomSheetBehavior.STATE_HIDDEN));
        // The year label starts at the current year. The picker reloads only when a different year
        // is chosen, comparing with the trimmed label text.
        tvDialogTyphoonListYear.setText(Calendar.getInstance().get(Calendar.YEAR) + "");
        rlDialogTyphoonListYear.setOnClickListener(view -> PickerViewManager.create(context)
                .showYearPicker(tvDialogTyphoonListYear.getText().toString(), year -> {
                    if (!year.equals(tvDialogTyphoonListYear.getText().toString().trim())) {
                        tvDialogTyphoonListYear.setText(year);
                        loadTyphoonList(year);
                    }
                }));
        // Loads the list for the year now on the label, which on every call is the current year.
        loadTyphoonList(tvDialogTyphoonListYear.getText().toString());
        typhoonSheet.setPeekHeight(0);
        typhoonSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void deselectSelectedPort() {
        if (selectedPort == null) {
            return;
        }
        mapView.getSMap().deselectPort(selectedPort);
    }

    /**
     * Clears the map first so ships from the previous mode go away even when no request is sent.
     * Inspection and ship-agent accounts call different endpoints; a logged-in account with
     * neither role sends no request.
     */
    final void loadAgentShips() {
        mapView.getSMap().clearShips();
        if (UserManager.getInstance().hasUcUser()) {
            flLoading.setVisibility(View.VISIBLE);
            if (UserManager.getInstance().isInspection()) {
                RequestManager.getInspectionAgentShips(new SimpleHttpCallback<MapShipInfoRspEntity>(context) {
                    @Override
                    public void success(MapShipInfoRspEntity data) {
                        // Drops the result if the user left agent mode while the request was
                        // running.
                        if (!ivMapShipAgent.isSelected()) {
                            flLoading.setVisibility(View.GONE);
                            return;
                        }
                        List<MapShipInfoEntity> ships = data.getShipInfoEntities();
                        if (ships != null && ships.size() > 0) {
                            mapView.getSMap().addShips(ships, false, true);
                        }
                        flLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void error(int code, String message) {
                        super.error(code, message);
                        flLoading.setVisibility(View.GONE);
                    }
                });
            } else if (UserManager.getInstance().isShipAgent()) {
                RequestManager.getAgentShips(new SimpleHttpCallback<MapShipInfoRspEntity>(context) {
                    @Override
                    public void success(MapShipInfoRspEntity data) {
                        if (!ivMapShipAgent.isSelected()) {
                            flLoading.setVisibility(View.GONE);
                            return;
                        }
                        List<MapShipInfoEntity> ships = data.getShipInfoEntities();
                        if (ships != null && ships.size() > 0) {
                            mapView.getSMap().addShips(ships, false, true);
                        }
                        flLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void error(int code, String message) {
                        super.error(code, message);
                        flLoading.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * No request is sent for a logged-out user, and the map keeps whatever it showed.
     */
    final void loadFollowShips() {
        if (UserManager.getInstance().hasUcUser()) {
            flLoading.setVisibility(View.VISIBLE);
            RequestManager.getMapFollowShips(new SimpleHttpCallback<MapFollowShipsRspEntity>(context) {
                @Override
                public void success(MapFollowShipsRspEntity data) {
                    if (!ivMapFindShip.isSelected()) {
                        flLoading.setVisibility(View.GONE);
                        return;
                    }
                    // With followShowType 0 the list is rebuilt from every group's members; with 1
                    // the single group chosen on the follow-ship page stays and the response is
                    // not drawn.
                    if (followShowType == 0) {
                        displayedShips.clear();
                        for (MapFollowShipsRspEntity.GroupListEntity group : data.getGroupList()) {
                            if (group.getGroupMemberList() != null && group.getGroupMemberList().size() > 0) {
                                displayedShips.addAll(group.getGroupMemberList());
                            }
                        }
                        mapView.getSMap().addShips(displayedShips, false, true);
                    }
                    flLoading.setVisibility(View.GONE);
                }

                @Override
                public void error(int code, String message) {
                    super.error(code, message);
                    flLoading.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Clears ships and ports before anything else, so even a logged-out user sees an empty map in
     * this mode.
     */
    final void loadMyShips() {
        if (mapView == null) {
            return;
        }
        mapView.getSMap().clearShips();
        mapView.getSMap().clearPorts();
        if (!UserManager.getInstance().hasUcUser()) {
            return;
        }
        //加载我所拥有的船舶
        flLoading.setVisibility(View.VISIBLE);
        RequestManager.getMyShipsMap(new SimpleHttpCallback<MapShipRspEntity>(context) {
            @Override
            public void success(MapShipRspEntity data) {
                if (!ivMapMyShip.isSelected()) {
                    return;
                }
                myShips = data.getShipInfoList();
                if (myShips != null && myShips.size() > 0) {
                    mapView.getSMap().addShips(myShips, false, true);
                } else {
                    // hasShip is read only when no ship came back: 2 offers to add a ship, 3 shows
                    // a waiting notice with no button, 4 offers the ship-management page; 0, 1 and
                    // other values show nothing.
                    switch (data.getHasShip()) {
                        case 0:
                        case 1:
                            break;
                        case 2: {//你还没有船舶，现在去添加
                            tvMapBottomNotice.setText("你还没有船舶，现在去添加");
                            btnMapBottomNotice.setText("添加船舶");
                            btnMapBottomNotice.setVisibility(View.VISIBLE);
                            btnMapBottomNotice.setOnClickListener(view -> {
                                StatisticManager.getInstance().trackEvent(homeMapPath, "map_addvessel_click");
                                PageManager.openAddShip(context);
                            });
                            llMapBottomNotice.setVisibility(View.VISIBLE);
                            break;
                        }
                        case 3: {//船舶审核中，请耐心等待~
                            tvMapBottomNotice.setText("船舶正在审核中，请耐心等待~");
                            btnMapBottomNotice.setText("");
                            btnMapBottomNotice.setVisibility(View.GONE);
                            btnMapBottomNotice.setOnClickListener(view -> {
                            });
                            llMapBottomNotice.setVisibility(View.VISIBLE);
                            break;
                        }
                        case 4: {//船舶审核未通过，现在去编辑吧
                            tvMapBottomNotice.setText("船舶审核未通过，现在去编辑吧~");
                            btnMapBottomNotice.setText("编辑船舶");
                            btnMapBottomNotice.setVisibility(View.VISIBLE);
                            btnMapBottomNotice.setOnClickListener(view -> {
                                StatisticManager.getInstance().trackEvent(homeMapPath, "map_editvessel_click");
                                // No ship is drawn here, so there is no ship id: the list of ships
                                // added by me (tab 1) holds the rejected ship and its edit entry.
                                PageManager.openShipManagement(context, 1);
                            });
                            llMapBottomNotice.setVisibility(View.VISIBLE);
                            break;
                        }
                        default:
                            break;
                    }
                }
                flLoading.setVisibility(View.GONE);
            }

            @Override
            public void error(int code, String message) {
                flLoading.setVisibility(View.GONE);
                super.error(code, message);
            }
        });
    }

    /**
     * 加载水情站点
     */
    private void loadWaterStations() {
        // The checkbox is checked again on arrival, so stations are not drawn if the box was
        // unchecked while the request ran.
        com.galtedex.commonbusiness.manager.RequestManager.getWaterStation(new SimpleHttpCallback<MapWaterStationRspEntity>(context) {
            @Override
            public void success(MapWaterStationRspEntity waterStationRspEntity) {
                LogUtils.logDebug(waterStationRspEntity.toString());
                if (cbMapWaterStation.isChecked()) {
                    mapView.getSMap().addWaterStations(waterStationRspEntity.getWaterStationEntityList(), true);
                }
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
            }
        });
    }

    /**
     * 加载天气数据
     */
    private void loadWeather() {
        // Unlike the water-station request, the result is drawn whether or not the weather box is
        // still checked.
        flLoading.setVisibility(View.VISIBLE);
        com.galtedex.commonbusiness.manager.RequestManager.getWeatherInfo(new SimpleHttpCallback<MapWeatherRspEntity>(context) {
            @Override
            public void success(MapWeatherRspEntity data) {
                if (data.getWeatherInfoList() != null && data.getWeatherInfoList().size() > 0) {
                    mapView.getSMap().addWeathers(data.getWeatherInfoList(), false);
                }
                flLoading.setVisibility(View.GONE);
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                flLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Both requests append to whatever list the fields hold when the response arrives, after the
     * "全部" item resetFilters put first, and then refresh the matching adapter.
     */
    private void loadDictionaries() {
        DictManager.getInstance().fetchDictItems(context, DictCode.PublicType, new SimpleHttpCallback<DictListRspEntity>(context) {
            @Override
            public void success(DictListRspEntity dictListRspEntity) {
                publicTypeDicts.addAll(dictListRspEntity.getDictEntityList());
                publicTypeFilterAdapter.setData(publicTypeDicts);
            }
        });
        DictManager.getInstance().fetchDictItems(context, DictCode.Total, new SimpleHttpCallback<DictListRspEntity>(context) {
            @Override
            public void success(DictListRspEntity dictListRspEntity) {
                totalDicts.addAll(dictListRspEntity.getDictEntityList());
                intentionFilterAdapter.setData(totalDicts);
            }
        });
    }

    /**
     * Dates from today up to the last day of the fixed end year can be marked; MONTH gets +1
     * because Calendar counts months from 0.
     */
    private void showDateRangeDialog() {
        DateSelectDialog dateSelectDialog = new DateSelectDialog(context);
        dateSelectDialog.setMarkRange(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1,
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH), 2050, 12, 31);
        dateSelectDialog.show();
        dateSelectDialog.setListener(new DateSelectDialog.OnDateRangeSelectListener() {
            @Override
            public void onDateRangeSelected(@NotNull List<com.haibin.calendarview.Calendar> date) {
                // An empty selection resets only the labels; the pending dates keep their previous
                // values.
                if (date.isEmpty()) {
                    tvMapFilterEmptyDateStart.setText("起始时间");
                    tvMapFilterEmptyDateEnd.setText("结束时间");
                    return;
                }
                // The first and last elements bound the range, so selecting one day gives the same
                // start and end.
                startYear = date.get(0).getYear();
                startMonth = date.get(0).getMonth();
                startDay = date.get(0).getDay();
                endYear = date.get(date.size() - 1).getYear();
                endMonth = date.get(date.size() - 1).getMonth();
                endDay = date.get(date.size() - 1).getDay();
                // Parts are joined with hyphens and not zero-padded, so a single-digit month or
                // day appears as one digit.
                pendingStartDate = String.format("%s-%s-%s", startYear, startMonth, startDay);
                pendingEndDate = String.format("%s-%s-%s", endYear, endMonth, endDay);
                tvMapFilterEmptyDateStart.setText(pendingStartDate);
                tvMapFilterEmptyDateEnd.setText(pendingEndDate);
            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    protected void initData() {
        // Clears the search bar only when the page is visible on creation; the sea option is
        // marked selected to match the default mapType of 13.
        if (getUserVisibleHint()) {
            searchKeyword = "";
            tvSearch.setText("港口/货品名称");
            tvSearchDelete.setVisibility(View.GONE);
        }
        //默认海洋图层
        ivMapChangeTypeSea.setSelected(true);
        tvMapChangeTypeSea.setSelected(true);
    }

    /**
     * 根据当前页面切换显示模式(包括搜索栏)
     */
    private void setFilterMode(int mode) {
        // Every sheet and the bottom notice are closed first, so no sheet from the old mode
        // survives the switch. Each branch then selects exactly one of the four mode buttons.
        llMapBottomNotice.setVisibility(View.GONE);
        loadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        unloadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        followShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        findGoodsSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        typhoonSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        agentRelatedSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        agentUnRelatedSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        switch (mode) {
            case modeMyShip:
                //我拥有的船
                llSearchLayout.setVisibility(View.GONE);
                llSearchLayoutInspection.setVisibility(View.GONE);
                tvMapFindGoodsPortName.setVisibility(View.GONE);
                ivMapMyShip.setSelected(true);
                ivMapFindGoods.setSelected(false);
                ivMapFindShip.setSelected(false);
                ivMapShipAgent.setSelected(false);
                this.mapView.getSMap().closeGreenPoint();
                // A new list is assigned rather than clearing the old one, so a list already
                // handed to another page or an earlier callback is left untouched.
                displayedShips = new ArrayList<>();
                break;
            case modeFindGoods:
                //找货
                llSearchLayout.setVisibility(View.VISIBLE);
                llSearchLayoutInspection.setVisibility(View.GONE);
                tvMapFindGoodsPortName.setVisibility(View.VISIBLE);
                ivMapMyShip.setSelected(false);
                ivMapFindGoods.setSelected(true);
                ivMapFindShip.setSelected(false);
                ivMapShipAgent.setSelected(false);
                tvSearch.setText("港口/货品名称");
                tvSearchDelete.setVisibility(View.GONE);
                this.mapView.getSMap().closeGreenPoint();
                displayedShips = new ArrayList<>();
                break;
            case modeFindShip:
                //查船
                llSearchLayout.setVisibility(View.GONE);
                llSearchLayoutInspection.setVisibility(View.VISIBLE);
                tvMapFindGoodsPortName.setVisibility(View.GONE);
                ivMapMyShip.setSelected(false);
                ivMapFindGoods.setSelected(false);
                ivMapFindShip.setSelected(true);
                ivMapShipAgent.setSelected(false);
                tvSearchInspection.setText("船舶名称/移动通信标识(MMSI)");
                // Entering ship lookup always goes back to showing all followed groups.
                followShowType = 0;
                tvSearchDeleteInspection.setVisibility(View.GONE);
                this.mapView.getSMap().openGreenPoint();
                break;
            case modeShipAgent:
                //代理船舶
                llSearchLayout.setVisibility(View.GONE);
                llSearchLayoutInspection.setVisibility(View.GONE);
                tvMapFindGoodsPortName.setVisibility(View.GONE);
                ivMapMyShip.setSelected(false);
                ivMapFindGoods.setSelected(false);
                ivMapFindShip.setSelected(false);
                ivMapShipAgent.setSelected(true);
                this.mapView.getSMap().closeGreenPoint();
                displayedShips = new ArrayList<>();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews(View view) {
        // The map view comes from a preloaded pool and is added to the layout container here, so
        // everything that touches mapView must wait for this method.
        mapView = PreloadWebView.getInstance().obtain(getActivity());
        llMapView.addView(mapView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Registration pairs with the unregister in onDestroy; it enables onUserInfoUpdate and
        // receiveShipFollowChanged.
        CbEventBusManager.getInstance().register(this);
        ViewGroup.MarginLayoutParams progressLayoutParams = (ViewGroup.MarginLayoutParams) pbProgress.getLayoutParams();
        progressLayoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(context), 0, 0);
        pbProgress.setLayoutParams(progressLayoutParams);
        filterStatusBarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(context);
        statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(context);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setOnLeftClickListener(titleView -> exitRulerMode());
        Calendar today = Calendar.getInstance();
        startYear = today.get(Calendar.YEAR);
        startMonth = today.get(Calendar.MONTH) + 1;
        startDay = today.get(Calendar.DAY_OF_MONTH);
        // The drawer starts locked closed so it cannot be swiped open; opening it by code unlocks
        // it so it can be swiped shut, and closing locks it again.
        dlSmartChart.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        dlSmartChart.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                dlSmartChart.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                loadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                unloadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                followShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                findGoodsSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                typhoonSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                agentRelatedSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                agentUnRelatedSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                dlSmartChart.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                KeyboardUtils.hideKeyboard(context);
            }

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }
        });
        // The height is read in a posted runnable because it is still 0 until the view has been
        // laid out.
        mapView.post(() -> mapHeight = mapView.getHeight());
        typhoonSheet = BottomSheetBehavior.from(bottomSheetTyphoon);
        typhoonSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        // While the typhoon sheet slides, the map shrinks by the sheet's 300 dp times the offset.
        // With mapHeight 1600 and 300 dp converting to 900 px, half open gives 1600 - 450 = 1150.
        typhoonSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                //台风列表展开时压缩地图高度
                mapView.getLayoutParams().height = (int) (mapHeight - ScreenUtils.dipToPx(context, 300.0F) * slideOffset);
                mapView.requestLayout();
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }
        });
        loadShipSheet = BottomSheetBehavior.from(bottomSheetLoadShip);
        loadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        loadShipSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The four ship sheets share one rule: expanded selects selectedShip on the map,
                // hidden or collapsed deselects it, and dragging or settling changes nothing. The
                // ship used is the one in the field when the state changes.
                if (newState != BottomSheetBehavior.STATE_HIDDEN && newState != BottomSheetBehavior.STATE_COLLAPSED) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        mapView.getSMap().selectShip(selectedShip);
                    }
                } else {
                    mapView.getSMap().deselectShip(selectedShip);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        unloadShipSheet = BottomSheetBehavior.from(bottomSheetUnloadShip);
        unloadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        unloadShipSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState != BottomSheetBehavior.STATE_HIDDEN && newState != BottomSheetBehavior.STATE_COLLAPSED) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        mapView.getSMap().selectShip(selectedShip);
                    }
                } else {
                    mapView.getSMap().deselectShip(selectedShip);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        followShipSheet = BottomSheetBehavior.from(bottomSheetFollowShip);
        followShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        followShipSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState != BottomSheetBehavior.STATE_HIDDEN && newState != BottomSheetBehavior.STATE_COLLAPSED) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        mapView.getSMap().selectShip(selectedShip);
                    }
                } else {
                    mapView.getSMap().deselectShip(selectedShip);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        agentRelatedSheet = BottomSheetBehavior.from(bottomSheetAgentRelated);
        agentRelatedSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        agentRelatedSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState != BottomSheetBehavior.STATE_HIDDEN && newState != BottomSheetBehavior.STATE_COLLAPSED) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        mapView.getSMap().selectShip(selectedShip);
                    }
                } else {
                    mapView.getSMap().deselectShip(selectedShip);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        agentUnRelatedSheet = BottomSheetBehavior.from(bottomSheetAgentUnRelated);
        agentUnRelatedSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        agentUnRelatedSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState != BottomSheetBehavior.STATE_HIDDEN && newState != BottomSheetBehavior.STATE_COLLAPSED) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        mapView.getSMap().selectShip(selectedShip);
                    }
                } else {
                    mapView.getSMap().deselectShip(selectedShip);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // Hiding the cargo sheet clears the port highlight. Expanded shows the close icon and a
        // translucent dark background; every other state hides the icon and makes the background
        // fully transparent.
        findGoodsSheet = BottomSheetBehavior.from(bottomSheetFindGoods);
        findGoodsSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        findGoodsSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    deselectSelectedPort();
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ivMapBottomSheetClose.setVisibility(View.VISIBLE);
                    bottomSheet.setBackgroundColor(Color.parseColor("#66000000"));
                } else {
                    ivMapBottomSheetClose.setVisibility(View.INVISIBLE);
                    bottomSheet.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // Role rule: inspection and ship-agent accounts see only the agent button, other accounts
        // see my ships and cargo search.
        if (UserManager.getInstance().isInspection()) {
            ivMapMyShip.setVisibility(View.GONE);
            ivMapFindGoods.setVisibility(View.GONE);
            ivMapShipAgent.setVisibility(View.VISIBLE);
        } else if (UserManager.getInstance().isShipAgent()) {
            ivMapMyShip.setVisibility(View.GONE);
            ivMapFindGoods.setVisibility(View.GONE);
            ivMapShipAgent.setVisibility(View.VISIBLE);
        } else {
            ivMapMyShip.setVisibility(View.VISIBLE);
            ivMapFindGoods.setVisibility(View.VISIBLE);
            ivMapShipAgent.setVisibility(View.GONE);
        }
        // The page opens in ship-lookup mode. This call has to come after all seven sheet
        // behaviors exist, since setFilterMode sets the state of each.
        setFilterMode(modeFindShip);
        // MapEventListener turns the map page's events into the screen's updates.
        mapView.getSMap().addMapListener(new MapEventListener(this));
        //加载中拦截点击
        flLoading.setOnClickListener(loadingView -> {
        });
        // Each overlay box draws its layer when checked and clears it when unchecked;
        // onViewClicked keeps them mutually exclusive.
        cbMapWeather.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                loadWeather();
            } else {
                mapView.getSMap().clearWeathers();
            }
        });
        cbMapWind.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                ivMapTyphoonExplain.setVisibility(View.VISIBLE);
                ivMapTyphoonShow.setVisibility(View.VISIBLE);
                showTyphoonSheet();
            } else {
                ivMapTyphoonExplain.setVisibility(View.GONE);
                ivMapTyphoonShow.setVisibility(View.GONE);
                mapView.getSMap().clearTyphoons();
                typhoonSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });
        cbMapWater.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                // A null bounds argument makes loadTides ask the map for its current bounds first.
                loadTides(null);
            } else {
                mapView.getSMap().clearTides();
            }
        });
        cbMapWaterStation.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                loadWaterStations();
            } else {
                mapView.getSMap().clearWaterStations();
            }
        });
    }

    /**
     * Active typhoons, those whose isActive is "1", are checked and their tracks requested.
     * toggleTyphoon only starts a request; each track is added in that request's own success
     * callback, not here.
     */
    private void loadTyphoonList(String year) {
        flLoading.setVisibility(View.VISIBLE);
        com.galtedex.commonbusiness.manager.RequestManager.getTyphoonList(year, new SimpleHttpCallback<MapTyphoonRspEntity>(context) {
            @Override
            public void success(MapTyphoonRspEntity data) {
                if (data.getTyphoonList() != null && data.getTyphoonList().size() > 0) {
                    //默认显示活跃中的台风
                    for (MapTyphoonRspEntity.TyphoonEntity typhoon : data.getTyphoonList()) {
                        if ("1".equals(typhoon.getIsActive())) {
                            typhoon.setChecked(true);
                            toggleTyphoon(typhoon.getTfId(), typhoon.getName(), true);
                        }
                    }
                }
                // Checking or unchecking a row in the list adds or removes that typhoon's track
                // through toggleTyphoon.
                lvDialogTyphoonList.setAdapter(new SelectTyphoonAdapter(context, data.getTyphoonList(),
                        (typhoonId, typhoonName, isChecked) -> toggleTyphoon(typhoonId, typhoonName, isChecked)));
                mapView.getSMap().clearTyphoons();
                flLoading.setVisibility(View.GONE);
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                flLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 设置筛选面板
     *
     * @param type 0 地图类型，1 找货筛选
     */
    private void setFilterPanel(int type) {
        // The drawer holds both panels; this shows one and hides the other. Any other type leaves
        // both as they are.
        switch (type) {
            case 0:
                svFilterChangeType.setVisibility(View.VISIBLE);
                llFilterFindGoods.setVisibility(View.GONE);
                break;
            case 1:
                svFilterChangeType.setVisibility(View.GONE);
                llFilterFindGoods.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    void showFollowSheet(MapShipInfoEntity shipInfo) {
        // A ship whose hasRel is not "0" and that has a nonzero ship id gets the full follow sheet
        // with detail; otherwise the reduced sheet, which hides the detail row, is used and the
        // follow sheet is hidden.
        if (!"0".equals(shipInfo.getBasicInfo().getHasRel()) && shipInfo.getBasicInfo().getShipId() != 0L) {
            //关注的船(已入驻)：详情、追踪、历史航次、分享
            CoordinatorLayout.LayoutParams sheetLayoutParams = (CoordinatorLayout.LayoutParams) bottomSheetFollowShip.getLayoutParams();
            sheetLayoutParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
            bottomSheetFollowShip.setLayoutParams(sheetLayoutParams);
            agentUnRelatedSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            tvMapFindShipName.setText(shipInfo.getBasicInfo().getName());
            if (shipInfo.getBasicInfo().getLevel() == 0) {
                rbMapFindShip.setVisibility(View.GONE);
            } else {
                rbMapFindShip.setVisibility(View.VISIBLE);
                rbMapFindShip.setRating(shipInfo.getBasicInfo().getLevel());
            }

            if (shipInfo.getBasicInfo().getDoubleShell() == 1) {
                tvMapFindShipType1.setVisibility(View.VISIBLE);
            } else {
                tvMapFindShipType1.setVisibility(View.GONE);
            }
            if (shipInfo.getBasicInfo().getAttention() == 0) {
                tvMapFindShipFollow.setText("+关注");
            } else {
                tvMapFindShipFollow.setText("已关注");
            }
            // A non-null tag list is expected to hold at least one item, since only its first
            // entry is shown.
            if (shipInfo.getBasicInfo().getShipClassTags() != null) {
                tvMapFindShipType2.setVisibility(View.VISIBLE);
                tvMapFindShipType2.setText(shipInfo.getBasicInfo()
                        .getShipClassTags().get(0).getItemName());
            } else {
                tvMapFindShipType2.setVisibility(View.GONE);
            }
            if (shipInfo.getBasicInfo().getShipJobAreaTags() != null) {
                tvMapFindShipType3.setVisibility(View.VISIBLE);
                tvMapFindShipType3.setText(shipInfo.getBasicInfo()
                        .getShipJobAreaTags().get(0).getItemName());
            } else {
                tvMapFindShipType3.setVisibility(View.GONE);
            }

            tvMapFindShipMmsiValue.setText(shipInfo.getBasicInfo().getMmsi());
            tvMapFindShipCallNumValue.setText(shipInfo.getLocationInfo().getCallSign());
            tvMapFindShipStatusValue.setText(shipInfo.getLocationInfo().getNavStatus());
            // Shown as current draught over load draught, for example "3.2/5.0".
            tvMapFindShipDraughtValue.setText(String.format("%s/%s", shipInfo.getLocationInfo().getDraught(), shipInfo.getBasicInfo().getLoadDraught()));
            tvMapFindShipEndPortValue.setText(shipInfo.getLocationInfo().getToPortName());
            tvMapFindShipArrivalTimeValue.setText(shipInfo.getLocationInfo().getEndTime());
            tvMapFindShipSpeedValue.setText(shipInfo.getLocationInfo().getSpeed());
            tvMapFindShipHeadDirectionValue.setText(shipInfo.getLocationInfo().getHeading());
            tvMapFindShipTraceDirectionValue.setText(shipInfo.getLocationInfo().getCourse());
            tvMapFindShipLongitudeValue.setText(shipInfo.getLocationInfo().getLongitudeView());
            tvMapFindShipLatitudeValue.setText(shipInfo.getLocationInfo().getLatitudeView());
            tvMapFindShipPositionTimeValue.setText(shipInfo.getLocationInfo().getPostTime());
            // The listeners are rebound on every call so they capture this call's shipInfo, not a
            // ship shown earlier.
            tvMapFindShipFollow.setOnClickListener(view -> {//底部---添加/移除关注
                StatisticManager.getInstance().trackEvent(homeMapPath, "ht_gzcb_guanzhu_click");
                mapFollowShipFollow(shipInfo);
            });
            tvMapFindShipDetail.setOnClickListener(view -> {
                StatisticManager.getInstance().trackEvent(homeMapPath, "ht_gzcb_details_click");
                mapFindShipDetail(shipInfo);
            });
            tvMapFindShipTrace.setOnClickListener(view -> {
                StatisticManager.getInstance().trackEvent(homeMapPath, "ht_gzcb_hangci_click");
                mapFindShipTrace(shipInfo);
            });
            tvMapFindShipHistory.setOnClickListener(view -> {
                StatisticManager.getInstance().trackEvent(homeMapPath, "ht_gzcb_guiji_click");
                mapFindShipHistory(shipInfo);
            });
            tvMapFindShipShare.setOnClickListener(view -> {
                StatisticManager.getInstance().trackEvent(homeMapPath, "ht_gzcb_fenxiang_click");
                shareShip(shipInfo.getBasicInfo().getMmsi());
            });
            // Peek height 0 with EXPANDED opens the sheet fully; the sheet callback then selects
            // the ship on the map.
            followShipSheet.setPeekHeight(0);
            followShipSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            //关注的船(未入驻)
            StatisticManager.getInstance().trackEvent(homeMapPath, "ht_gzcb_weiruzhu_click");
            // The reduced sheet is the agent-unrelated layout, also used by showAgentSheet, so
            // fields filled here are overwritten whenever that method shows it.
            CoordinatorLayout.LayoutParams sheetLayoutParams = (CoordinatorLayout.LayoutParams) bottomSheetAgentUnRelated.getLayoutParams();
            sheetLayoutParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
            bottomSheetAgentUnRelated.setLayoutParams(sheetLayoutParams);
            followShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            if (shipInfo.getBasicInfo().getLevel() == 0) {
                rbMapAgentShipUnRegistered.setVisibility(View.GONE);
            } else {
                rbMapAgentShipUnRegistered.setVisibility(View.VISIBLE);
                rbMapAgentShipUnRegistered.setRating(shipInfo.getBasicInfo().getLevel());
            }

            if (shipInfo.getBasicInfo().getDoubleShell() == 1) {
                tvMapAgentShipUnRegisteredType1.setVisibility(View.VISIBLE);
            } else {
                tvMapAgentShipUnRegisteredType1.setVisibility(View.GONE);
            }

            if (shipInfo.getBasicInfo().getShipClassTags() != null) {
                tvMapAgentShipUnRegisteredType2.setVisibility(View.VISIBLE);
                tvMapAgentShipUnRegisteredType2.setText(shipInfo.getBasicInfo()
                        .getShipClassTags().get(0).getItemName());
            } else {
                tvMapAgentShipUnRegisteredType2.setVisibility(View.GONE);
            }
            if (shipInfo.getBasicInfo().getShipJobAreaTags() != null) {
                tvMapAgentShipUnRegisteredType3.setVisibility(View.VISIBLE);
                tvMapAgentShipUnRegisteredType3.setText(shipInfo.getBasicInfo()
                        .getShipJobAreaTags().get(0).getItemName());
            } else {
                tvMapAgentShipUnRegisteredType3.setVisibility(View.GONE);
            }
            tvMapAgentShipUnRegisteredName.setText(shipInfo.getBasicInfo().getName());
            tvMapAgentShipUnRegisteredMmsiValue.setText(shipInfo.getBasicInfo().getMmsi());
            tvMapAgentShipUnRegisteredCallNumValue.setText(shipInfo.getLocationInfo().getCallSign());
            tvMapAgentShipUnRegisteredStatusValue.setText(shipInfo.getLocationInfo().getNavStatus());
            tvMapAgentShipUnRegisteredDraughtValue.setText(String.format("%s/%s", shipInfo.getLocationInfo().getDraught(), shipInfo.getBasicInfo().getLoadDraught()));
            tvMapAgentShipUnRegisteredEndPortValue.setText(shipInfo.getLocationInfo().getToPortName());
            tvMapAgentShipUnRegisteredArrivalTimeValue.setText(shipInfo.getLocationInfo().getEndTime());
            tvMapAgentShipUnRegisteredSpeedValue.setText(shipInfo.getLocationInfo().getSpeed());
            tvMapAgentShipUnRegisteredHeadDirectionValue.setText(shipInfo.getLocationInfo().getHeading());
            tvMapAgentShipUnRegisteredTraceDirectionValue.setText(shipInfo.getLocationInfo().getCourse());
            tvMapAgentShipUnRegisteredLongitudeValue.setText(shipInfo.getLocationInfo().getLongitudeView());
            tvMapAgentShipUnRegisteredLatitudeValue.setText(shipInfo.getLocationInfo().getLatitudeView());
            tvMapAgentShipUnRegisteredPositionTimeValue.setText(shipInfo.getLocationInfo().getPostTime());
            llMapAgentShipUnRegisteredDetail.setVisibility(View.GONE);
            //追踪
            tvMapAgentShipUnRegisteredTrace.setOnClickListener(view -> mapFindShipTrace(shipInfo));
            //历史航次
            tvMapAgentShipUnRegisteredHistory.setOnClickListener(view -> mapFindShipHistory(shipInfo));
            //分享
            tvMapAgentShipUnRegisteredShare.setOnClickListener(view -> shareShip(shipInfo.getBasicInfo().getMmsi()));

            if (shipInfo.getBasicInfo().getAttention() == 0) {
                tvMapAgentShipUnRegisteredFollow.setText("+关注");
            } else {
                tvMapAgentShipUnRegisteredFollow.setText("已关注");
            }
            tvMapAgentShipUnRegisteredFollow.setOnClickListener(view -> mapFollowShipFollow(shipInfo));
            agentUnRelatedSheet.setPeekHeight(0);
            agentUnRelatedSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Progress from 1 to 99 shows the bar; 0, 100 or anything outside that range hides it. Load 40
     * shows 40%; load 100 hides the bar.
     */
    void updateProgress(int load) {
        if (context == null || pbProgress == null) {
            return;
        }
        if (load > 0 && load < 100) {
            pbProgress.setVisibility(View.VISIBLE);
            pbProgress.setProgress(load);
        } else {
            pbProgress.setVisibility(View.GONE);
        }
    }

    /**
     * 展示我的船舶的底部弹窗
     */
    void showCargoShipSheet(MapShipInfoEntity shipInfo) {
        // Both sheets are set to WRAP_CONTENT before one is chosen, so whichever opens sizes to
        // its content.
        CoordinatorLayout.LayoutParams loadShipSheetParams = (CoordinatorLayout.LayoutParams) bottomSheetLoadShip.getLayoutParams();
        loadShipSheetParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
        bottomSheetLoadShip.setLayoutParams(loadShipSheetParams);

        CoordinatorLayout.LayoutParams unLoadShipSheetParams = (CoordinatorLayout.LayoutParams) bottomSheetUnloadShip.getLayoutParams();
        unLoadShipSheetParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
        bottomSheetUnloadShip.setLayoutParams(unLoadShipSheetParams);

        // Status "0" shows the waybill sheet and hides the other; any other status shows the
        // empty-ship sheet.
        if ("0".equals(shipInfo.getBasicInfo().getStatus())) {
            //有运单
            unloadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            List<MapShipInfoEntity.WaybillListEntity> waybillList = shipInfo.getWaybillList();
            mapLoadShipName.setText(shipInfo.getBasicInfo().getName());
            tvMapLoadShipMmsiValue.setText(shipInfo.getBasicInfo().getMmsi());
            if (shipInfo.getBasicInfo().getLevel() == 0) {
                rbMapLoadShip.setVisibility(View.GONE);
            } else {
                rbMapLoadShip.setVisibility(View.VISIBLE);
                rbMapLoadShip.setRating(shipInfo.getBasicInfo().getLevel());
            }
            // Only the first waybill is shown; the arrow appears only when both its from-port and
            // to-port names are present.
            if (waybillList != null && waybillList.size() > 0) {
                if (!TextUtils.isEmpty(waybillList.get(0).getFromPortName()) && !TextUtils.isEmpty(waybillList.get(0).getToPortNameF())) {
                    ivMapLoadShipArrow.setVisibility(View.VISIBLE);
                } else {
                    ivMapLoadShipArrow.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(waybillList.get(0).getFromPortName())) {
                    tvMapLoadShipFromPort.setVisibility(View.GONE);
                } else {
                    tvMapLoadShipFromPort.setText(waybillList.get(0).getFromPortName());
                    tvMapLoadShipFromPort.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(waybillList.get(0).getToPortNameF())) {
                    tvMapLoadShipToPort.setVisibility(View.GONE);
                } else {
                    tvMapLoadShipToPort.setText(waybillList.get(0).getToPortNameF());
                    tvMapLoadShipToPort.setVisibility(View.VISIBLE);
                }
                tvMapLoadShipGoodsName.setText(waybillList.get(0).getCategoryName());
                // The signed total is shown with the tonne suffix, for example "120吨".
                tvMapLoadShipGoodsAmount.setText(String.format("%s吨", waybillList.get(0).getSignTotal()));
            }
            tvMapLoadShipCallNumValue.setText(shipInfo.getLocationInfo().getCallSign());
            if (shipInfo.getBasicInfo().getShipClassTags() != null && shipInfo.getBasicInfo().getShipClassTags().size() > 0) {
                tvMapLoadShipTypeValue.setText(shipInfo.getBasicInfo()
                        .getShipClassTags().get(0).getItemName());
            } else {
                tvMapLoadShipTypeValue.setText("-");
            }
            tvMapLoadShipStatusValue.setText(shipInfo.getLocationInfo().getNavStatus());
            tvMapLoadShipCarryValue.setText(shipInfo.getBasicInfo().getReferTonnage());
            tvMapLoadShipDraughtValue.setText(String.format("%s/%s", shipInfo.getLocationInfo().getDraught(), shipInfo.getBasicInfo().getLoadDraught()));
            tvMapLoadShipArrivalTimeValue.setText(shipInfo.getLocationInfo().getEndTime());
            tvMapLoadShipHeadDirectionValue.setText(shipInfo.getLocationInfo().getHeading());
            tvMapLoadShipTraceDirectionValue.setText(shipInfo.getLocationInfo().getCourse());
            tvMapLoadShipSpeedValue.setText(shipInfo.getLocationInfo().getSpeed());
            tvMapLoadShipLatitudeValue.setText(shipInfo.getLocationInfo().getLatitudeView());
            tvMapLoadShipEndPortValue.setText(shipInfo.getLocationInfo().getToPortName());
            tvMapLoadShipLongitudeValue.setText(shipInfo.getLocationInfo().getLongitudeView());
            tvMapLoadShipPositionTimeValue.setText(shipInfo.getLocationInfo().getPostTime());
            mapLoadShipName.setOnClickListener(view -> {
                StatisticManager.getInstance().trackEvent(homeMapPath, "map_vesseldetails_click");
                PageManager.openShipDetailsNotSelfAdded(context, shipInfo.getBasicInfo().getShipId());
            });
            // The trace and waybill buttons read the first waybill when tapped, so they need a
            // non-empty waybill list.
            mapLoadShipTrace.setOnClickListener(view -> {
                StatisticManager.getInstance().trackEvent(homeMapPath, "map_vesseltrail_click");
                CbPageManager.openMapShipTrace(context, shipInfo.getBasicInfo().getMmsi(), waybillList.get(0).getStartTime(), waybillList.get(0).getEndTime(), mapType, 0, MapModuleType.MY_SHIP.getValue());
            });
            mapLoadShipWaybill.setOnClickListener(view -> {
                StatisticManager.getInstance().trackEvent(homeMapPath, "map_ydtracking_click");
                CbPageManager.openWaybillDetailWithEvaluation(context, "" + waybillList.get(0).getWaybillId(), 0);
            });
            mapLoadShipShare.setOnClickListener(view -> {
                StatisticManager.getInstance().trackEvent(homeMapPath, "ht_wdcb_fenxiang_click");
                shareShip(shipInfo.getBasicInfo().getMmsi());
            });
            loadShipSheet.setPeekHeight(0);
            loadShipSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            //没运单
            loadShipSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            mapUnloadShipName.setText(shipInfo.getBasicInfo().getName());
            if (shipInfo.getBasicInfo().getLevel() == 0) {
                rbMapUnloadShip.setVisibility(View.GONE);
            } else {
                rbMapUnloadShip.setVisibility(View.VISIBLE);
                rbMapUnloadShip.setRating(shipInfo.getBasicInfo().getLevel());
            }
            if (shipInfo.getBasicInfo().getDoubleShell() == 1) {
                tvMapUnloadShipType1.setVisibility(View.VISIBLE);
            } else {
                tvMapUnloadShipType1.setVisibility(View.GONE);
            }
            if (shipInfo.getBasicInfo().getShipClassTags() != null) {
                tvMapUnloadShipType2.setVisibility(View.VISIBLE);
                tvMapUnloadShipType2.setText(shipInfo.getBasicInfo()
                        .getShipClassTags().get(0).getItemName());
            } else {
                tvMapUnloadShipType2.setVisibility(View.GONE);
            }
            if (shipInfo.getBasicInfo().getShipJobAreaTags() != null) {
                tvMapUnloadShipType3.setVisibility(View.VISIBLE);
                tvMapUnloadShipType3.setText(shipInfo.getBasicInfo()
                        .getShipJobAreaTags().get(0).getItemName());
            } else {
                tvMapUnloadShipType3.setVisibility(View.GONE);
            }
            tvMapUnloadShipMmsiValue.setText(shipInfo.getBasicInfo().getMmsi());
            tvMapUnloadShipCallNumValue.setText(shipInfo.getLocationInfo().getCallSign());
            tvMapUnloadShipStatusValue.setText(shipInfo.getLocationInfo().getNavStatus());
            tvMapUnloadShipDraughtValue.setText(String.format("%s/%s", shipInfo.getLocationInfo().getDraught(), shipInfo.getBasicInfo().getLoadDraught()));
            tvMapUnloadShipPortValue.setText(shipInfo.getLocationInfo().getToPortName());
            tvMapUnloadShipArrivalTimeValue.setText(shipInfo.getLocationInfo().getEndTime());
            tvMapUnloadShipHeadDirectionValue.setText(shipInfo.getLocationInfo().getHeading());
            tvMapUnloadShipTraceDirectionValue.setText(shipInfo.getLocationInfo().getCourse());
            tvMapUnloadShipSpeedValue.setText(shipInfo.getLocationInfo().getSpeed());
            tvMapUnloadShipLatitudeValue.setText(shipInfo.getLocationInfo().getLatitudeView());
            tvMapUnloadShipLongitudeValue.setText(shipInfo.getLocationInfo().getLongitudeView());
            tvMapUnloadShipPositionTimeValue.setText(shipInfo.getLocationInfo().getPostTime());
            // Status "1" shows the add-schedule entry; any other non-"0" status shows the
            // empty-ship date range.
            if ("1".equals(shipInfo.getBasicInfo().getStatus())) {
                //待添加档期
                llUnloadShipAddDate.setVisibility(View.VISIBLE);
                llMapUnloadShipEmptyDate.setVisibility(View.GONE);
            } else {
                //空船档期
                llUnloadShipAddDate.setVisibility(View.GONE);
                llMapUnloadShipEmptyDate.setVisibility(View.VISIBLE);
                tvMapUnloadShipEmptyDateValue.setText(String.format("%s 至 %s", shipInfo.getEmptyInfo().getEmptyDateStart(), shipInfo.getEmptyInfo().getEmptyDateEnd()));
            }
            mapUnloadShipName.setOnClickListener(view -> PageManager.openShipDetailsNotSelfAdded(context, shipInfo.getBasicInfo().getShipId()));
            //历史航次
            mapUnloadShipHistory.setOnClickListener(view -> {
                StatisticManager.getInstance().trackEvent(homeMapPath, "map_no_historical_voyage_click");
                CbPageManager.openShipVoyageHistory(context, shipInfo.getBasicInfo().getMmsi(), mapType);
            });
            //追踪
            mapUnloadShipTrace.setOnClickListener(view -> {
                StatisticManager.getInstance().trackEvent(homeMapPath, "map_no_vesseltraill_click");
                CbPageManager.openMapShipTrace(context, shipInfo.getBasicInfo().getMmsi(), "", "", mapType, 0, MapModuleType.MY_SHIP.getValue());
            });
            //添加档期
            mapUnloadShipAddDate.setOnClickListener(view -> {
                StatisticManager.getInstance().trackEvent(homeMapPath, "map_no_Shipping_date_click");
                PageManager.openScheduleEdit(context, "" + shipInfo.getBasicInfo().getShipId());
            });
            mapUnloadShipShare.setOnClickListener(view -> {
                StatisticManager.getInstance().trackEvent(homeMapPath, "ht_wdcb_fenxiang_click");
                shareShip(shipInfo.getBasicInfo().getMmsi());
            });
            unloadShipSheet.setPeekHeight(0);
            unloadShipSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * 展示代理船舶的底部弹窗
     */
    void showAgentSheet(MapShipInfoEntity shipInfo) {
        // hasRel other than "0" or "2" gets the related sheet; "0" and "2" get the unrelated one.
        if (!"0".equals(shipInfo.getBasicInfo().getHasRel()) && !"2".equals(shipInfo.getBasicInfo().getHasRel())) {
            CoordinatorLayout.LayoutParams sheetLayoutParams = (CoordinatorLayout.LayoutParams) bottomSheetAgentRelated.getLayoutParams();
            sheetLayoutParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
            bottomSheetAgentRelated.setLayoutParams(sheetLayoutParams);
            agentUnRelatedSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            List<MapShipInfoEntity.WaybillListEntity> waybillList = shipInfo.getWaybillList();
            tvMapAgentShipRegisteredName.setText(shipInfo.getBasicInfo().getName());
            tvMapAgentShipRegisteredMmsiValue.setText(shipInfo.getBasicInfo().getMmsi());
            // hasRel "3" hides both the rating and the detail row even when the ship has a level.
            if ("3".equals(shipInfo.getBasicInfo().getHasRel())) {
                rbMapAgentShipRegistered.setVisibility(View.GONE);
                llMapAgentShipRegisteredDetail.setVisibility(View.GONE);
            } else {
                llMapAgentShipRegisteredDetail.setVisibility(View.VISIBLE);
                if (shipInfo.getBasicInfo().getLevel() == 0) {
                    rbMapAgentShipRegistered.setVisibility(View.GONE);
                } else {
                    rbMapAgentShipRegistered.setVisibility(View.VISIBLE);
                    rbMapAgentShipRegistered.setRating(shipInfo.getBasicInfo().getLevel());
                }
            }
            if (waybillList != null && waybillList.size() > 0) {
                if (!TextUtils.isEmpty(waybillList.get(0).getFromPortName()) && !TextUtils.isEmpty(waybillList.get(0).getToPortNameF())) {
                    ivMapAgentShipRegisteredArrow.setVisibility(View.VISIBLE);
                } else {
                    ivMapAgentShipRegisteredArrow.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(waybillList.get(0).getFromPortName())) {
                    tvMapAgentShipRegisteredFromPort.setVisibility(View.GONE);
                } else {
                    tvMapAgentShipRegisteredFromPort.setText(waybillList.get(0).getFromPortName());
                    tvMapAgentShipRegisteredFromPort.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(waybillList.get(0).getToPortNameF())) {
                    tvMapAgentShipRegisteredToPort.setVisibility(View.GONE);
                } else {
                    tvMapAgentShipRegisteredToPort.setText(waybillList.get(0).getToPortNameF());
                    tvMapAgentShipRegisteredToPort.setVisibility(View.VISIBLE);
                }
                tvMapAgentShipRegisteredGoodsName.setText(waybillList.get(0).getCategoryName());
                tvMapAgentShipRegisteredGoodsAmount.setText(String.format("%s吨", waybillList.get(0).getSignTotal()));
            }
            tvMapAgentShipRegisteredCallNumValue.setText(shipInfo.getLocationInfo().getCallSign());
            if (shipInfo.getBasicInfo().getShipClassTags() != null && shipInfo.getBasicInfo().getShipClassTags().size() > 0) {
                tvMapAgentShipRegisteredTypeValue.setText(shipInfo.getBasicInfo()
                        .getShipClassTags().get(0).getItemName());
            } else {
                tvMapAgentShipRegisteredTypeValue.setText("-");
            }
            tvMapAgentShipRegisteredStatusValue.setText(shipInfo.getLocationInfo().getNavStatus());
            tvMapAgentShipRegisteredCarryValue.setText(shipInfo.getBasicInfo().getReferTonnage());
            tvMapAgentShipRegisteredDraughtValue.setText(String.format("%s/%s", shipInfo.getLocationInfo().getDraught(), shipInfo.getBasicInfo().getLoadDraught()));
            tvMapAgentShipRegisteredArrivalTimeValue.setText(shipInfo.getLocationInfo().getEndTime());
            tvMapAgentShipRegisteredHeadDirectionValue.setText(shipInfo.getLocationInfo().getHeading());
            tvMapAgentShipRegisteredTraceDirectionValue.setText(shipInfo.getLocationInfo().getCourse());
            tvMapAgentShipRegisteredSpeedValue.setText(shipInfo.getLocationInfo().getSpeed());
            tvMapAgentShipRegisteredLatitudeValue.setText(shipInfo.getLocationInfo().getLatitudeView());
            tvMapAgentShipRegisteredEndPortValue.setText(shipInfo.getLocationInfo().getToPortName());
            tvMapAgentShipRegisteredLongitudeValue.setText(shipInfo.getLocationInfo().getLongitudeView());
            tvMapAgentShipRegisteredPositionTimeValue.setText(shipInfo.getLocationInfo().getPostTime());
            mapAgentShipRegisteredDetail.setOnClickListener(view -> PageManager.openShipDetailsNotSelfAdded(context, shipInfo.getBasicInfo().getShipId()));
            mapAgentShipRegisteredTrace.setOnClickListener(view -> CbPageManager.openMapShipTrace(context, shipInfo.getBasicInfo().getMmsi(), "",
                    "", mapType, 0, MapModuleType.AGENT_SHIP.getValue()));
            // Voyage history is offered only to accounts that are neither inspection nor ship
            // agent.
            if (!UserManager.getInstance().isInspection() && !UserManager.getInstance().isShipAgent()) {
                llMapAgentShipRegisteredHistory.setVisibility(View.VISIBLE);
            } else {
                llMapAgentShipRegisteredHistory.setVisibility(View.GONE);
            }
            mapAgentShipRegisteredHistory.setOnClickListener(view -> CbPageManager.openShipVoyageHistory(context, shipInfo.getBasicInfo().getMmsi(), mapType));
            mapAgentShipRegisteredShare.setOnClickListener(view -> shareShip(shipInfo.getBasicInfo().getMmsi()));
            if (shipInfo.getBasicInfo().getAttention() == 0) {
                tvMapAgentShipRegisteredFollow.setText("+关注");
            } else {
                tvMapAgentShipRegisteredFollow.setText("已关注");
            }
            tvMapAgentShipRegisteredFollow.setOnClickListener(view -> {
                StatisticManager.getInstance().trackEvent(homeMapPath, "ht_zycb_guanzhu_click");
                // Unfollowing re-adds the marker with false as the third addShips argument, while
                // following re-adds it with true; the sheet is then redrawn from selectedShip.
                if (shipInfo.getBasicInfo().getAttention() == 1) {
                    flLoading.setVisibility(View.VISIBLE);
                    RequestManager.unFollowShip(shipInfo.getBasicInfo().getMmsi(), new SimpleHttpCallback<BaseEntity>(context) {
                        @Override
                        public void error(int code, String message) {
                            super.error(code, message);
                            flLoading.setVisibility(View.GONE);
                        }

                        @Override
                        public void success(BaseEntity data) {
                            selectedShip.getBasicInfo().setAttention(0);
                            mapView.getSMap().removeShip(selectedShip);
                            mapView.getSMap().addShip(selectedShip, false, false);
                            mapView.getSMap().selectShip(selectedShip);
                            showAgentSheet(selectedShip);
                            flLoading.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // The callback receives the chosen group id but ignores it; the ship is marked
                    // followed and redrawn at once.
                    new MapFollowShipSelectGroupDialog(getActivity(), shipInfo.getBasicInfo().getMmsi(), groupId -> {
                        selectedShip.getBasicInfo().setAttention(1);
                        mapView.getSMap().addShip(selectedShip, false, true);
                        mapView.getSMap().selectShip(selectedShip);
                        showAgentSheet(selectedShip);
                    }).show(getFragmentManager(), "");
                }
            });
            agentRelatedSheet.setPeekHeight(0);
            agentRelatedSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            // Hides the related sheet so only one agent sheet is open.
            CoordinatorLayout.LayoutParams sheetLayoutParams = (CoordinatorLayout.LayoutParams) bottomSheetAgentUnRelated.getLayoutParams();
            sheetLayoutParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
            bottomSheetAgentUnRelated.setLayoutParams(sheetLayoutParams);
            agentRelatedSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            if (shipInfo.getBasicInfo().getLevel() == 0) {
                rbMapAgentShipUnRegistered.setVisibility(View.GONE);
            } else {
                rbMapAgentShipUnRegistered.setVisibility(View.VISIBLE);
                rbMapAgentShipUnRegistered.setRating(shipInfo.getBasicInfo().getLevel());
            }
            if (shipInfo.getBasicInfo().getDoubleShell() == 1) {
                tvMapAgentShipUnRegisteredType1.setVisibility(View.VISIBLE);
            } else {
                tvMapAgentShipUnRegisteredType1.setVisibility(View.GONE);
            }
            if (shipInfo.getBasicInfo().getShipClassTags() != null) {
                tvMapAgentShipUnRegisteredType2.setVisibility(View.VISIBLE);
                tvMapAgentShipUnRegisteredType2.setText(shipInfo.getBasicInfo()
                        .getShipClassTags().get(0).getItemName());
            } else {
                tvMapAgentShipUnRegisteredType2.setVisibility(View.GONE);
            }
            if (shipInfo.getBasicInfo().getShipJobAreaTags() != null) {
                tvMapAgentShipUnRegisteredType3.setVisibility(View.VISIBLE);
                tvMapAgentShipUnRegisteredType3.setText(shipInfo.getBasicInfo()
                        .getShipJobAreaTags().get(0).getItemName());
            } else {
                tvMapAgentShipUnRegisteredType3.setVisibility(View.GONE);
            }
            tvMapAgentShipUnRegisteredName.setText(shipInfo.getBasicInfo().getName());
            tvMapAgentShipUnRegisteredMmsiValue.setText(shipInfo.getBasicInfo().getMmsi());
            tvMapAgentShipUnRegisteredCallNumValue.setText(shipInfo.getLocationInfo().getCallSign());
            tvMapAgentShipUnRegisteredStatusValue.setText(shipInfo.getLocationInfo().getNavStatus());
            tvMapAgentShipUnRegisteredDraughtValue.setText(String.format("%s/%s", shipInfo.getLocationInfo().getDraught(), shipInfo.getBasicInfo().getLoadDraught()));
            tvMapAgentShipUnRegisteredEndPortValue.setText(shipInfo.getLocationInfo().getToPortName());
            tvMapAgentShipUnRegisteredArrivalTimeValue.setText(shipInfo.getLocationInfo().getEndTime());
            tvMapAgentShipUnRegisteredSpeedValue.setText(shipInfo.getLocationInfo().getSpeed());
            tvMapAgentShipUnRegisteredHeadDirectionValue.setText(shipInfo.getLocationInfo().getHeading());
            tvMapAgentShipUnRegisteredTraceDirectionValue.setText(shipInfo.getLocationInfo().getCourse());
            tvMapAgentShipUnRegisteredLongitudeValue.setText(shipInfo.getLocationInfo().getLongitudeView());
            tvMapAgentShipUnRegisteredLatitudeValue.setText(shipInfo.getLocationInfo().getLatitudeView());
            tvMapAgentShipUnRegisteredPositionTimeValue.setText(shipInfo.getLocationInfo().getPostTime());
            // The detail row shows for hasRel "2" and hides for "0", the only two values that
            // reach this branch.
            llMapAgentShipUnRegisteredDetail.setVisibility("0".equals(shipInfo.getBasicInfo().getHasRel()) ? View.GONE : View.VISIBLE);
            tvMapAgentShipUnRegisteredDetail.setOnClickListener(view -> PageManager.openShipDetailsNotSelfAdded(context, shipInfo.getBasicInfo().getShipId()));
            tvMapAgentShipUnRegisteredTrace.setOnClickListener(view -> CbPageManager.openMapShipTrace(context, shipInfo.getBasicInfo().getMmsi(),
                    "", "", mapType, 0, MapModuleType.AGENT_SHIP.getValue()));
            if (!UserManager.getInstance().isInspection() && !UserManager.getInstance().isShipAgent()) {
                tvMapAgentShipUnRegisteredHistory.setVisibility(View.VISIBLE);
            } else {
                tvMapAgentShipUnRegisteredHistory.setVisibility(View.GONE);
            }
            tvMapAgentShipUnRegisteredHistory.setOnClickListener(view -> CbPageManager.openShipVoyageHistory(context, shipInfo.getBasicInfo().getMmsi(),
                    mapType));
            tvMapAgentShipUnRegisteredShare.setOnClickListener(view -> shareShip(shipInfo.getBasicInfo().getMmsi()));
            if (shipInfo.getBasicInfo().getAttention() == 0) {
                tvMapAgentShipUnRegisteredFollow.setText("+关注");
            } else {
                tvMapAgentShipUnRegisteredFollow.setText("已关注");
            }
            tvMapAgentShipUnRegisteredFollow.setOnClickListener(view -> {
                StatisticManager.getInstance().trackEvent(homeMapPath, "ht_zycb_guanzhu_click");
                if (shipInfo.getBasicInfo().getAttention() == 1) {
                    flLoading.setVisibility(View.VISIBLE);
                    RequestManager.unFollowShip(shipInfo.getBasicInfo().getMmsi(), new SimpleHttpCallback<BaseEntity>(context) {
                        @Override
                        public void error(int code, String message) {
                            super.error(code, message);
                            flLoading.setVisibility(View.GONE);
                        }

                        @Override
                        public void success(BaseEntity data) {
                            selectedShip.getBasicInfo().setAttention(0);
                            mapView.getSMap().removeShip(selectedShip);
                            mapView.getSMap().addShip(selectedShip, false, false);
                            mapView.getSMap().selectShip(selectedShip);
                            showAgentSheet(selectedShip);
                            flLoading.setVisibility(View.GONE);
                        }
                    });
                } else {
                    new MapFollowShipSelectGroupDialog(getActivity(), shipInfo.getBasicInfo().getMmsi(), groupId -> {
                        selectedShip.getBasicInfo().setAttention(1);
                        mapView.getSMap().addShip(selectedShip, false, true);
                        mapView.getSMap().selectShip(selectedShip);
                        showAgentSheet(selectedShip);
                    }).show(getFragmentManager(), "");
                }
            });
            agentUnRelatedSheet.setPeekHeight(0);
            agentUnRelatedSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * The share sheet opens only after the server returns the ship's share URL; on failure nothing
     * is shared.
     */
    private void shareShip(String mmsi) {
        RequestManager.getShipShareMessage(mmsi, new SimpleHttpCallback<MapShareEntity>(context) {
            @Override
            public void success(MapShareEntity data) {
                super.success(data);
                ShareManager.share(getActivity(), "船位信息", "查船位就来示例App", data.getShareUrl(), R.mipmap.ic_map_share_of_seamap);
            }
        });
    }

    /**
     * A search result always replaces the map's ships rather than joining the follow list.
     */
    private void searchShipByMmsi(String shipMmsi) {
        fetchShipDetail(shipMmsi, false);
    }

    /**
     * The sheet fills the screen when expanded; its collapsed height is computed here from the
     * port's content.
     */
    void showFindGoodsSheet(SearchGoodsRspEntity.FromPortListEntity fromPort) {
        tvMapFindGoodsPortName.setVisibility(View.VISIBLE);
        tvMapFindGoodsPortName.setText(fromPort.getBasicInfo().getFromPortName());
        searchGoodsAdapter = new SearchGoodsAdapter(this.context, fromPort.getMaterialList(), fromPort.getBasicInfo().getFromPortName());
        lvMapFindGoods.setAdapter(searchGoodsAdapter);
        CoordinatorLayout.LayoutParams sheetLayoutParams = (CoordinatorLayout.LayoutParams) bottomSheetFindGoods.getLayoutParams();
        sheetLayoutParams.height = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        bottomSheetFindGoods.setLayoutParams(sheetLayoutParams);
        //按首条货物的高度计算折叠时的露出高度
        View view = searchGoodsAdapter.getView(0, null, lvMapFindGoods);
        // measure(0, 0) measures with UNSPECIFIED in both directions, giving the first row's
        // natural height. The peek is that height plus the port label plus 150 dp when there are
        // several materials, or 110 dp otherwise: a 200 px row, a 60 px label and 330 px for 110
        // dp give 590 px.
        view.measure(0, 0);
        if (fromPort.getMaterialList().size() > 1) {
            findGoodsSheet.setPeekHeight(view.getMeasuredHeight() + tvMapFindGoodsPortName.getHeight() + ScreenUtils.dipToPx2(context, 150.0F));
        } else {
            findGoodsSheet.setPeekHeight(view.getMeasuredHeight() + tvMapFindGoodsPortName.getHeight() + ScreenUtils.dipToPx2(context, 110.0F));
        }
        findGoodsSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Clears ships and ports before the request, so the map stays empty if the response is dropped
     * or fails.
     */
    private void searchGoods(String searchKeyword, String tradeIntent, String publicType, String startDate, String endDate, String portId, String goodsId) {
        flLoading.setVisibility(View.VISIBLE);
        mapView.getSMap().clearShips();
        mapView.getSMap().clearPorts();
        RequestManager.mapSearchGoods(searchKeyword, tradeIntent, publicType, startDate, endDate, portId, goodsId, new SimpleHttpCallback<SearchGoodsRspEntity>(context) {
            @Override
            public void success(SearchGoodsRspEntity data) {
                flLoading.setVisibility(View.GONE);
                // The loading cover is removed before the mode check, so a dropped response never
                // leaves it up.
                if (!ivMapFindGoods.isSelected()) {
                    return;
                }
                fromPortList = data.getFromPortList();
                if (fromPortList == null || fromPortList.isEmpty()) {//没有搜索到港口
                    // A ship owner with no ships is prompted to add one; otherwise the notice is
                    // hidden. The toast appears only when filters or a search are active.
                    if (UserManager.getInstance().isShipOwner() && data.getHasShip() == 0) {
                        //添加船舶后可以查看货盘，现在去添加
                        llMapBottomNotice.setVisibility(View.VISIBLE);
                        tvMapBottomNotice.setText("添加船舶后可以查看货盘，现在去添加");
                        btnMapBottomNotice.setText("添加船舶");
                        btnMapBottomNotice.setOnClickListener(view -> {
                            StatisticManager.getInstance().trackEvent(homeMapPath, "map_addvessel_click");
                            PageManager.openAddShip(context);
                        });
                    } else {
                        llMapBottomNotice.setVisibility(View.GONE);
                    }
                    if (filterActive) {
                        ToastUtils.showToast(context, "没有符合您条件的港口/货名");
                    }
                } else {
                    // The ports are drawn and the notice is hidden once any port comes back.
                    mapView.getSMap().addPorts(fromPortList, true, 7);
                    llMapBottomNotice.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                // On failure the view returns to the default center and zoom.
                resetMapCenter();
                flLoading.setVisibility(View.GONE);
                LogUtils.logError(message);
            }
        });
    }

    /**
     * @param isFollow true 关注后刷新船舶，false 按搜索结果显示船舶
     */
    private void fetchShipDetail(String shipMmsi, boolean isFollow) {
        // Responses missing basic or location info are treated as no match and leave selectedShip
        // unchanged.
        RequestManager.getShipDetailInspection(shipMmsi, new SimpleHttpCallback<MapShipInfoEntity>(context) {
            @Override
            public void success(MapShipInfoEntity data) {
                super.success(data);
                if (data.getBasicInfo() == null || data.getLocationInfo() == null) {
                    ToastUtils.showToast(context, "没有符合您条件的船舶/MMSI");
                } else {
                    selectedShip = data;
                    if (isFollow) {
                        mapView.getSMap().addShip(selectedShip, false, true);
                        mapView.getSMap().selectShip(selectedShip);
                        showFollowSheet(selectedShip);
                        // The reloaded ship joins the follow list when all groups are shown, or
                        // when the shown group is the one just chosen: showing group 7 and
                        // following into group 7 adds it, following into group 3 does not.
                        if (followShowType == 0 || (followShowType == 1 && followGroupId == selectedGroupId)) {
                            selectedShip.setChecked(true);
                            if (displayedShips == null) {
                                displayedShips = new ArrayList<>();
                            }
                            displayedShips.add(selectedShip);
                        }
                    } else {
                        // A search result replaces every ship on the map, then the followed ships
                        // are drawn again.
                        mapView.getSMap().clearShips();
                        mapView.getSMap().addShip(selectedShip, true, true);
                        reAddFollowShips();
                    }
                }
                flLoading.setVisibility(View.GONE);
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                flLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The request sends the four corners as strings, with 0.0 replaced as described below.
     */
    final void loadPublicShips(double latitudeLeft, double longitudeLeft, double latitudeRight, double longitudeRight) {
        // A coordinate of exactly 0.0 is sent as an empty string. The four values keep the
        // request's order: the north-west corner (north latitude, west longitude), then
        // the south-east corner (south latitude, east longitude).
        RequestManager.findLatLonAttentionShipList(latitudeLeft == 0.0 ? "" : String.valueOf(latitudeLeft), longitudeLeft == 0.0 ? "" : String.valueOf(longitudeLeft), latitudeRight == 0.0 ? "" : String.valueOf(latitudeRight), longitudeRight != 0.0 ? String.valueOf(longitudeRight) : "", new SimpleHttpCallback<MapShipInfoRspEntity>(context) {
            @Override
            public void success(MapShipInfoRspEntity data) {
                if (data != null) {
                    if (data.getShipInfoEntities() != null && !data.getShipInfoEntities().isEmpty()) {
                        // currentZoom above zoomThreshold passes true as the third argument; at
                        // the default 5.5 it passes false.
                        if (currentZoom > zoomThreshold) {
                            mapView.getSMap().addShips(data.getShipInfoEntities(), false, true);
                        } else {
                            mapView.getSMap().addShips(data.getShipInfoEntities(), false, false);
                        }
                    }
                    // Followed ships are drawn again after the area's ships, even when the area
                    // returned none.
                    reAddFollowShips();
                }
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                // On failure every ship is cleared, followed ones included, and nothing redraws
                // them here.
                mapView.getSMap().clearShips();
                LogUtils.logDebug(message);
            }
        });
    }

    /**
     * 加载潮汐，bounds 为空时取当前地图范围
     */
    void loadTides(MapBounds bounds) {
        // Old tides are cleared before the new ones arrive, so the layer is empty while the
        // request runs.
        flLoading.setVisibility(View.VISIBLE);
        mapView.getSMap().clearTides();
        if (bounds == null) {
            mapView.getSMap().getBounds(new OnMapCallback() {
                @Override
                public void onCallBack(@Nullable String json) {
                    // The map's bounds come back as JSON and are parsed into south-west and
                    // north-east corners. getTideInfo takes west longitude, east longitude, north
                    // latitude and south latitude: a view from 120 to 123 east and 30 to 32 north
                    // sends 120, 123, 32, 30.
                    MapBounds.BoundsEntity bound = CommonUtils.fromJson(json, MapBounds.BoundsEntity.class);
                    com.galtedex.commonbusiness.manager.RequestManager.getTideInfo(bound.getSw().getLng(), bound.getNe().getLng(), bound.getNe().getLat(), bound.getSw().getLat(), new SimpleHttpCallback<MapTideRspEntity>(context) {
                        @Override
                        public void success(MapTideRspEntity data) {
                            if (data.getTideInfoList() != null && data.getTideInfoList().size() > 0) {
                                mapView.getSMap().addTides(data.getTideInfoList(), false);
                            }
                            flLoading.setVisibility(View.GONE);
                        }

                        @Override
                        public void error(int code, String message) {
                            super.error(code, message);
                            flLoading.setVisibility(View.GONE);
                        }
                    });
                }
            });
        } else {
            // The given bounds are sent in the same west, east, north, south order.
            com.galtedex.commonbusiness.manager.RequestManager.getTideInfo(bounds.getBounds().getSw().getLng(), bounds.getBounds().getNe().getLng(), bounds.getBounds().getNe().getLat(), bounds.getBounds().getSw().getLat(), new SimpleHttpCallback<MapTideRspEntity>(context) {
                @Override
                public void success(MapTideRspEntity data) {
                    if (data.getTideInfoList() != null && data.getTideInfoList().size() > 0) {
                        mapView.getSMap().addTides(data.getTideInfoList(), false);
                    }
                    flLoading.setVisibility(View.GONE);
                }

                @Override
                public void error(int code, String message) {
                    super.error(code, message);
                    flLoading.setVisibility(View.GONE);
                }
            });
        }
    }

    private void toggleTyphoon(String tfid, String tyName, boolean isAdd) {
        flLoading.setVisibility(View.VISIBLE);
        com.galtedex.commonbusiness.manager.RequestManager.getTyphoonInfo(tfid, new SimpleHttpCallback<MapTyphoonInfoRspEntity>(context) {
            @Override
            public void success(MapTyphoonInfoRspEntity data) {
                // The typhoon's name from the list row is attached before the track is drawn or
                // removed.
                data.setTfName(tyName);
                if (isAdd) {
                    mapView.getSMap().addTyphoon(data);
                } else {
                    mapView.getSMap().removeTyphoon(data);
                }
                flLoading.setVisibility(View.GONE);
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                flLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smartchart_web;
    }
}
