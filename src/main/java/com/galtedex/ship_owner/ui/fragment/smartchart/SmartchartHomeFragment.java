/*
 * Runs a map screen with two tabs: a goods search that puts loading-port markers on the map, and a
 * carrier-ship view that puts ship markers on it. Tab changes, the search box and closing the
 * filter drawer all call searchGoods or getLoadShips, which draw markers through MapMarkerManager.
 * A marker tap fills the bottom-sheet list and sets its peek height. Every goods search reads
 * shared state: keyword, the two date strings and the two filter adapters, which resetFilter must
 * build before any search runs. The style file is written before the layout is inflated, and the
 * map view gets its lifecycle calls from this fragment.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galtedex.ship.libs.util.LogUtils;
import com.galtedex.ship.libs.util.ScreenUtils;
import com.galtedex.ship.libs.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.TabEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.ship_owner.entity.smartchart.LoadShipRspEntity;
import com.galtedex.ship_owner.entity.smartchart.SearchGoodsRspEntity;
import com.galtedex.ship_owner.manager.DictManager;
import com.galtedex.ship_owner.manager.MapMarkerManager;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.fragment.schedule.adapter.FilterGridViewAdapter;
import com.galtedex.ship_owner.ui.fragment.smartchart.adapter.LoadShipAdapter;
import com.galtedex.ship_owner.ui.fragment.smartchart.adapter.SearchGoodsAdapter;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.NoScrollListView;
import com.galtedex.ship_owner.utils.KeyBoxUtils;
import com.galtedex.ship_owner.utils.ShipUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 功能：首页
 */

public class SmartchartHomeFragment extends BaseFragment implements TextView.OnEditorActionListener {
    /**
     * Tab indices match the order the tabs are added in initView. They are compared with both the
     * onTabSelect position and getCurrentTab.
     */
    private static final int PAGE_SEARCH_GOOD = 0x000;
    private static final int PAGE_LOAD_SHIP = 0X001;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.drawer_map)
    DrawerLayout drawerMap;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView after the map view is
     * destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.stl_map)
    CommonTabLayout stlMap;
    @BindView(R.id.ll_search_layout)
    LinearLayout llSearchLayout;
    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.gv_map_filter_intention)
    NoScrollGridView gvMapFilterIntention;
    @BindView(R.id.gv_map_filter_public_type)
    NoScrollGridView gvMapFilterPublicType;
    @BindView(R.id.tv_map_filter_empty_date_start)
    TextView tvMapFilterEmptyDateStart;
    @BindView(R.id.tv_map_filter_empty_date_end)
    TextView tvMapFilterEmptyDateEnd;
    @BindView(R.id.tv_map_filter_reset)
    TextView tvMapFilterReset;
    @BindView(R.id.tv_map_filter_confirm)
    TextView tvMapFilterConfirm;
    @BindView(R.id.iv_map_bottom_sheet_close)
    ImageView ivMapBottomSheetClose;
    @BindView(R.id.tv_map_find_goods_port_name)
    TextView tvMapFindGoodsPortName;
    @BindView(R.id.lv_map_bottom_sheet)
    NoScrollListView lvMapBottomSheet;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;
    @BindView(R.id.tv_map_bottom_notice)
    TextView tvMapBottomNotice;
    @BindView(R.id.btn_map_bottom_notice)
    TextView btnMapBottomNotice;
    @BindView(R.id.ll_map_bottom_notice)
    LinearLayout llMapBottomNotice;
    @BindView(R.id.iv_map_my_ship)
    ImageView ivMapMyShip;
    @BindView(R.id.iv_map_my_ship_location)
    ImageView ivMapMyShipLocation;
    @BindView(R.id.iv_map_my_ship_edit)
    ImageView ivMapMyShipEdit;
    @BindView(R.id.iv_map_measure)
    ImageView ivMapMeasure;
    @BindView(R.id.iv_map_reset)
    ImageView ivMapReset;
    @BindView(R.id.tv_map_filter)
    TextView tvMapFilter;

    /**
     * Asset name under customConfigdir that setMapCustomFile copies into the app's files directory
     * and registers as the map style path.
     */
    private static String PATH = "custom_config_dark.json";
    private String TAG = "MapFragment";
    /**
     * Result of the last goods search. Marker clicks index into it by the marker's "position"
     * extra, so it must stay the list the current markers were built from.
     */
    private List<SearchGoodsRspEntity.FromPortListEntity> fromPortList;
    private BaiduMap mBaiduMap;
    /**
     * Trimmed search text sent with every goods search. It changes only on the IME search action
     * or when the box is emptied, so text typed without pressing search is not applied.
     */
    private String keyword = "";
    /**
     * Created in initView. The tab, drawer, map and click handlers all call it, so they assume
     * initView has already run.
     */
    private BottomSheetBehavior behavior;
    /**
     * Start and end of the empty-date filter as "year-month-day" with no zero padding. An empty
     * string means the filter is unset; resetFilter clears both.
     */
    private String emptyDateStart = "";
    private String emptyDateEnd = "";
    private boolean inMeasure = false;//是否在测距模式
    /**
     * Replaced with a new list each time measuring starts. Each map tap in measure mode appends
     * one point, and the whole path is redrawn from the full list.
     */
    private List<LatLng> points;//测距坐标点集合
    private final int MAP_NO_LOGO = 0X0001;
    /**
     * Zoom that initData restores. Entering or leaving measure mode animates to 8.0 first.
     */
    private final float DEFAULT_MAP_ZOOM = 5.00f;
    /**
     * Default map centre. initData moves here on first load and after every reset or exit from
     * measure mode.
     */
    private double DEFALUT_LAT = 31.549234;
    private double DEFALUT_LNG = 121.418107;

    private SearchGoodsAdapter searchGoodsAdapter;
    private List<LoadShipRspEntity.ShipListEntity> loadShipList;
    private LoadShipAdapter loadShipAdapter;
    private List<DictListRspEntity.DictEntity> intentionLoadList;
    private FilterGridViewAdapter filterIntentionLoadAdapter;
    private List<DictListRspEntity.DictEntity> publicTypeList;
    private FilterGridViewAdapter filterPublicTypeAdapter;
    /**
     * Port marker currently drawn with the selected icon. lastAmount is its material count; both
     * are needed to redraw it with the plain icon when another port is picked or the sheet hides.
     */
    private Marker markerPort;
    private int lastAmount = 0;
    /**
     * Start date with a 1-based month, seeded with today in initView. The month is turned back to
     * 0-based whenever it is passed to DatePickerDialog or Calendar.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * End date, also with a 1-based month. It is overwritten with the start date each time a start
     * date is picked, so the end picker opens on that day.
     */
    private int endYear, endMonth, endDay;

    @Override
    public void setBundle(Bundle bundle) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_smartchart;
    }

    @Override
    protected void initData() {
        // The centre is set at once, while the zoom is animated as a separate update.
        LatLng latLng = new LatLng(DEFALUT_LAT, DEFALUT_LNG);
        MapStatusUpdate mapLocationStatus = MapStatusUpdateFactory.newLatLng(latLng);//地图移动到默认位置
        MapStatusUpdate mapZoomStatus = MapStatusUpdateFactory.zoomTo(DEFAULT_MAP_ZOOM);//地图默认缩放级别
        mBaiduMap.setMapStatus(mapLocationStatus);
        mBaiduMap.animateMapStatus(mapZoomStatus);
        keyword = "";
        // setText fires the TextWatcher from initView even for empty text. Its empty-text branch
        // calls resetFilter, which also builds the filter adapters that the tab listener reads,
        // and searchGoods when the goods tab is selected.
        tvSearch.setText(keyword);

        /**
         * 当前为承运船舶页时重新加载承运船舶位置
         */
        if (stlMap.getCurrentTab() == PAGE_LOAD_SHIP) {
            getLoadShips();
        }
    }

    /**
     * Binds every widget listener once per view. mBaiduMap and behavior are assigned here, and
     * initData uses both.
     */
    @Override
    protected void initView(View view) {
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 keeps mMonth in 1..12 for the date strings built
        // later.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("找货"));
        mTabEntities.add(new TabEntity("承运船舶"));
        stlMap.setTabData(mTabEntities);
        // Each tab switch closes the keyboard, clears all map overlays, hides the sheet and the
        // notice, so markers from the other tab never stay behind.
        stlMap.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                ShipUtils.closeKeybox(mContext);
                mBaiduMap.clear();
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                llMapBottomNotice.setVisibility(View.GONE);
                switch (position) {
                    case PAGE_SEARCH_GOOD:
                        // Only the goods tab can open the filter drawer. The ship tab locks it
                        // closed, because its request takes no filters.
                        drawerMap.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        llSearchLayout.setVisibility(View.VISIBLE);
                        // Reads the filter adapters, so resetFilter must have run at least once
                        // before the first tab switch.
                        searchGoods(keyword, filterIntentionLoadAdapter.getSingleItemValue(), filterPublicTypeAdapter.getSingleItemValue(), emptyDateStart, emptyDateEnd);
                        break;

                    case PAGE_LOAD_SHIP:
                        drawerMap.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        llSearchLayout.setVisibility(View.GONE);
                        getLoadShips();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //筛选Drawerlayout
        drawerMap.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        drawerMap.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            // Hides the info window and the bottom sheet so search results do not sit over the
            // open filter panel.
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                //筛选框打开后
                mBaiduMap.hideInfoWindow();
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }

            // This is the only place the drawer filters take effect. The confirm button just
            // closes the drawer, and closing it any way, including a swipe, clears the map and
            // runs the search again.
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                //筛选框关闭后
                ShipUtils.closeKeybox(mContext);
                mBaiduMap.clear();
                searchGoods(keyword, filterIntentionLoadAdapter.getSingleItemValue(), filterPublicTypeAdapter.getSingleItemValue(), emptyDateStart, emptyDateEnd);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                ShipUtils.closeKeybox(mContext);
            }
        });

        // The IME search action is handled in onEditorAction below.
        tvSearch.setOnEditorActionListener(this);
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs only when the box becomes empty. keyword then becomes "" and all
                // filters are reset; the goods tab then searches again.
                if (TextUtils.isEmpty(s.toString())) {
                    keyword = tvSearch.getText().toString().trim();
                    resetFilter();
                    mBaiduMap.clear();
                    if (stlMap.getCurrentTab() == PAGE_SEARCH_GOOD) {
                        searchGoods(keyword, filterIntentionLoadAdapter.getSingleItemValue(), filterPublicTypeAdapter.getSingleItemValue(), emptyDateStart, emptyDateEnd);
                    }
                }
            }
        });

        //百度地图
        mapView.showZoomControls(false);//去除缩放控件
        mapView.removeViewAt(1);//去除百度Logo
        // Assigned here, after the view is bound. initData and all map listeners use it, so they
        // can only run after initView.
        mBaiduMap = mapView.getMap(); //为BaiduMap对象赋值
        // Moves the compass to 30 dp by 80 dp, converted to pixels for the current screen density.
        mBaiduMap.setCompassPosition(new Point(ScreenUtils.dipToPx(mContext, 30), ScreenUtils.dipToPx(mContext, 80)));//左上角指南针定位
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // In measure mode a tap adds a point and MapMarkerManager redraws the path from
                // all points. Otherwise a tap dismisses the info window and the sheet.
                if (inMeasure) {
                    points.add(latLng);
                    MapMarkerManager.getInstance().measure(mContext, mBaiduMap, points);
                } else {
                    mBaiduMap.hideInfoWindow();
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves point-of-interest taps unhandled here.
                return false;
            }
        });


        //装货港位置信息弹出框
        behavior = BottomSheetBehavior.from(bottomSheet);
        // Starts hidden. The sheet appears only after a marker tap sets a peek height and
        // collapses it.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // When the sheet hides, the highlighted port marker is drawn again with the plain
                // icon and its saved count. markerPort stays set, so the next marker tap redraws
                // it once more.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mBaiduMap.hideInfoWindow();
                    if (markerPort != null) {
                        View view = View.inflate(mContext, R.layout.layout_marker_port, null);
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ImageView icon = (ImageView) view.findViewById(R.id.iv_marker_port);
                        TextView amount = (TextView) view.findViewById(R.id.tv_marker_port_amount);
                        amount.setText(lastAmount + "");
                        icon.setImageResource(R.mipmap.ic_map_port_blue);
                        markerPort.setIcon(BitmapDescriptorFactory.fromView(view));
                    }
                }
                // The close icon and tinted background show only when the sheet is fully expanded.
                // INVISIBLE rather than GONE keeps the icon laid out, so its getHeight still
                // counts toward the peek height.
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
    }

    /**
     * The style file is copied and its path registered before super.onCreateView inflates the
     * layout that holds the MapView. Custom styling is switched on after binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setMapCustomFile(mContext, PATH);
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        MapView.setMapCustomEnable(true);
        return rootView;
    }

    /**
     * 设置个性化地图config路径
     */
    private void setMapCustomFile(Context context, String PATH) {
        FileOutputStream out = null;
        InputStream inputStream = null;
        String moduleName = null;
        try {
            inputStream = context.getAssets()
                    .open("customConfigdir/" + PATH);
            // The buffer is sized from available() and filled by a single read call.
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);

            moduleName = context.getFilesDir().getAbsolutePath();
            File file = new File(moduleName + "/" + PATH);
            // An existing copy is deleted, so every view creation writes the asset's current
            // contents.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            out = new FileOutputStream(file);
            out.write(b);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 设置自定义样式文件的绝对路径
        MapView.setCustomMapStylePath(moduleName + "/" + PATH);
    }

    /**
     * Frees marker bitmaps held by MapMarkerManager and destroys the map view before unbinding,
     * while the mapView field is still bound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MapMarkerManager.getInstance().recycleBitmap();
        if (mapView != null) {
            mapView.onDestroy();
        }
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        // The map view is resumed before the fragment's own resume, and paused before its pause.
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * One ButterKnife handler for every button on the map, the filter drawer and the sheet,
     * dispatched by view id.
     */
    @OnClick({R.id.iv_map_measure, R.id.iv_map_reset, R.id.iv_map_my_ship, R.id.iv_map_my_ship_location, R.id.iv_map_my_ship_edit, R.id.tv_map_filter, R.id.iv_map_bottom_sheet_close, R.id.tv_map_filter_empty_date_start, R.id.tv_map_filter_empty_date_end, R.id.tv_map_filter_reset, R.id.tv_map_filter_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_map_filter:
                drawerMap.openDrawer(Gravity.END);
                break;
            case R.id.tv_map_filter_confirm:
                // Closing the drawer fires onDrawerClosed, which runs the search with the current
                // filters.
                drawerMap.closeDrawers();
                break;
            case R.id.tv_map_filter_reset:
                // Rebuilds the filter lists and adapters but does not search. The search runs when
                // the drawer later closes.
                resetFilter();
                break;
            case R.id.tv_map_filter_empty_date_start:
                selectEmptyDateStart();
                break;

            case R.id.tv_map_filter_empty_date_end:
                selectEmptyDateEnd();
                break;

            case R.id.iv_map_bottom_sheet_close:
                // Collapses to the peek height set by the last marker tap rather than hiding the
                // sheet.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.iv_map_my_ship:
                // Shows or hides the location and edit buttons together, based on the location
                // button's current visibility.
                if (ivMapMyShipLocation.getVisibility() == View.GONE) {
                    ivMapMyShipLocation.setVisibility(View.VISIBLE);
                    ivMapMyShipEdit.setVisibility(View.VISIBLE);
                } else {
                    ivMapMyShipLocation.setVisibility(View.GONE);
                    ivMapMyShipEdit.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_map_my_ship_location:
                PageManager.openMapMyShipPage(mContext);
                break;
            case R.id.iv_map_my_ship_edit:
                PageManager.openMyBoat(mContext);
                break;
            // Entering measure mode hides the sheet, zooms to 8 and clears overlays, then starts a
            // new point list. Leaving it calls initData, which restores the default view and
            // reloads the active tab's markers.
            case R.id.iv_map_measure:
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(8.0f));
                mBaiduMap.clear();
                if (!inMeasure) {
                    inMeasure = true;
                    points = new ArrayList<>();
                    ivMapMeasure.setImageResource(R.mipmap.ic_map_measure_selected);
                } else {
                    inMeasure = false;
                    ivMapMeasure.setImageResource(R.mipmap.ic_map_measure);
                    initData();
                }
                break;
            case R.id.iv_map_reset:
                // Always leaves measure mode and reloads, whatever state the map was in.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                inMeasure = false;
                ivMapMeasure.setImageResource(R.mipmap.ic_map_measure);
                mBaiduMap.clear();
                initData();
                break;
            default:
                break;
        }
    }

    /**
     * 重置筛选页面
     */
    private void resetFilter() {
        tvMapFilterEmptyDateStart.setText("起始时间");
        tvMapFilterEmptyDateEnd.setText("结束时间");
        emptyDateStart = "";
        emptyDateEnd = "";
        intentionLoadList = new ArrayList<>();
        publicTypeList = new ArrayList<>();
        DictListRspEntity.DictEntity entityIntentionAll = new DictListRspEntity.DictEntity();
        entityIntentionAll.setItemName("全部");
        entityIntentionAll.setItemValue("");
        entityIntentionAll.setChecked(true);
        intentionLoadList.add(entityIntentionAll);

        DictListRspEntity.DictEntity entityPublicAll = new DictListRspEntity.DictEntity();
        entityPublicAll.setItemName("全部");
        entityPublicAll.setItemValue("");
        entityPublicAll.setChecked(true);
        publicTypeList.add(entityPublicAll);

        filterIntentionLoadAdapter = new FilterGridViewAdapter(mContext, intentionLoadList, false);
        gvMapFilterIntention.setAdapter(filterIntentionLoadAdapter);
        // The item listeners are empty. Choices are read from the adapters when a search runs.
        filterIntentionLoadAdapter.setOnItemSelectListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        filterPublicTypeAdapter = new FilterGridViewAdapter(mContext, publicTypeList, false);
        gvMapFilterPublicType.setAdapter(filterPublicTypeAdapter);
        filterPublicTypeAdapter.setOnItemSelectListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        initFilterData();

    }

    /**
     * 初始化筛选页面data
     */
    private void initFilterData() {
        DictManager.getInstance().getDictList(mContext, DictManager.DictCode.PublicType, new HttpRequestCallBack<DictListRspEntity>() {
            @Override
            public void onSuccess(DictListRspEntity dictListRspEntity) {
                publicTypeList.addAll(dictListRspEntity.getDictEntityList());
                filterPublicTypeAdapter.setData(publicTypeList);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, errorMsg);
            }
        });

        DictManager.getInstance().getDictList(mContext, DictManager.DictCode.Total, new HttpRequestCallBack<DictListRspEntity>() {
            @Override
            public void onSuccess(DictListRspEntity dictListRspEntity) {
                intentionLoadList.addAll(dictListRspEntity.getDictEntityList());
                filterIntentionLoadAdapter.setData(intentionLoadList);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }


    /**
     * Sends the keyword and filters to the goods search. A null port list does nothing, an empty
     * one shows a toast, and any other list becomes port markers whose taps fill the bottom sheet.
     */
    private void searchGoods(String keyword, String intentionLoad, String publicType, String loadDateStart, String loadDateEnd) {
        RequestManager.mapSearchGoods(keyword, intentionLoad, publicType, loadDateStart, loadDateEnd, new HttpRequestCallBack<SearchGoodsRspEntity>() {
            @Override
            public void onSuccess(SearchGoodsRspEntity searchGoodsRspEntity) {
                fromPortList = searchGoodsRspEntity.getFromPortList();
                if (fromPortList != null) {
                    if (fromPortList.size() == 0) {
                        ToastUtils.showToast(mContext, "没有符合您搜索条件的货盘");
                    } else {
                        // One inflated marker view is shared by every icon redraw. It is changed
                        // and then turned into a bitmap by fromView each time, so its text and
                        // image must be set just before each snapshot.
                        View view = View.inflate(mContext, R.layout.layout_marker_port, null);
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ImageView icon = (ImageView) view.findViewById(R.id.iv_marker_port);
                        TextView amount = (TextView) view.findViewById(R.id.tv_marker_port_amount);
                        MapMarkerManager.getInstance().addMapPortMarker(mContext, mBaiduMap, fromPortList, new BaiduMap.OnMarkerClickListener() {
                            @Override
                            public boolean onMarkerClick(Marker marker) {
                                // The previously selected marker is redrawn with the plain icon
                                // while lastAmount still holds its count. Overwriting lastAmount
                                // first would give it the new port's number.
                                if (markerPort != null) {
                                    amount.setText(lastAmount + "");
                                    icon.setImageResource(R.mipmap.ic_map_port_blue);
                                    markerPort.setIcon(BitmapDescriptorFactory.fromView(view));
                                }
                                markerPort = marker;
                                // The count shown on the marker is the number of materials at that
                                // port. For example, a port with 3 materials shows 3.
                                lastAmount = fromPortList.get(marker.getExtraInfo().getInt("position")).getMaterialList().size();
                                amount.setText(lastAmount + "");
                                icon.setImageResource(R.mipmap.ic_map_port_blue_selected);

                                markerPort.setIcon(BitmapDescriptorFactory.fromView(view));
                                SearchGoodsRspEntity.FromPortListEntity fromPortListEntity = fromPortList.get(marker.getExtraInfo().getInt("position"));
                                tvMapFindGoodsPortName.setVisibility(View.VISIBLE);
                                tvMapFindGoodsPortName.setText(fromPortListEntity.getFromPortName());
                                searchGoodsAdapter = new SearchGoodsAdapter(mContext, fromPortListEntity.getMaterialList());
                                lvMapBottomSheet.setAdapter(searchGoodsAdapter);
                                // Row 0 is measured to size the peek, so the tapped port's
                                // material list is expected to have at least one entry.
                                View listItem = searchGoodsAdapter.getView(0, null, lvMapBottomSheet);
                                listItem.measure(0, 0);
                                // Peek height = first row + close icon + port name + 105 dp with
                                // more than one material, or 55 dp otherwise. For example, with a
                                // 200 px row, a 60 px icon, a 50 px name and a 2x density: 200 +
                                // 60 + 50 + 210 = 520 px.
                                if (fromPortListEntity.getMaterialList().size() > 1) {
                                    behavior.setPeekHeight(listItem.getMeasuredHeight() + ivMapBottomSheetClose.getHeight() + tvMapFindGoodsPortName.getHeight() + ScreenUtils.dipToPx(mContext, 105));
                                } else {
                                    behavior.setPeekHeight(listItem.getMeasuredHeight() + ivMapBottomSheetClose.getHeight() + tvMapFindGoodsPortName.getHeight() + ScreenUtils.dipToPx(mContext, 55));
                                }
                                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                // Returning true consumes the tap, so the map does no default
                                // marker handling.
                                return true;
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Errors are only logged. Because callers clear the map first, the map stays
                // empty.
                LogUtils.logError(errorMsg);
            }
        });
    }

    /**
     * 获取承运船舶位置
     */
    private void getLoadShips() {
        RequestManager.getLoadedShips(new HttpRequestCallBack<LoadShipRspEntity>() {
            @Override
            public void onSuccess(LoadShipRspEntity loadShipRspEntity) {
                loadShipList = loadShipRspEntity.getShipList();
                if (loadShipList == null || loadShipList.size() <= 0) {
                    tvMapBottomNotice.setText("你还没有承运船舶，现在去发布船期？");
                    btnMapBottomNotice.setText("发布船期");
                    btnMapBottomNotice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the publish page with both id arguments set to 0.
                            PageManager.openStartLoadGoodsPage(mContext, 0L, 0L);
                        }
                    });
                    llMapBottomNotice.setVisibility(View.VISIBLE);
                } else {
                    MapMarkerManager.getInstance().addMapMarker(mContext, mBaiduMap, loadShipList, new IOnMapMarkerClick() {
                        @Override
                        public void onMarkerClick(IOnMapMarkerClick.Type type, int position) {
                            LoadShipRspEntity.ShipListEntity shipListEntity = loadShipList.get(position);
                            // The port name row is hidden for ships, so the peek height below
                            // leaves out its height.
                            tvMapFindGoodsPortName.setVisibility(View.GONE);

                            loadShipAdapter = new LoadShipAdapter(mContext, shipListEntity.getWaybillList(), shipListEntity);
                            lvMapBottomSheet.setAdapter(loadShipAdapter);
                            View listItem = loadShipAdapter.getView(0, null, lvMapBottomSheet);
                            listItem.measure(0, 0);
                            // Peek height = first waybill row + close icon + 99 dp with more than
                            // one waybill, or 49 dp otherwise. For example, with a 180 px row, a
                            // 60 px icon and a 2x density: 180 + 60 + 98 = 338 px for one waybill.
                            if (shipListEntity.getWaybillList().size() > 1) {
                                behavior.setPeekHeight(listItem.getMeasuredHeight() + ivMapBottomSheetClose.getHeight() + ScreenUtils.dipToPx(mContext, 99));
                            } else {
                                behavior.setPeekHeight(listItem.getMeasuredHeight() + ivMapBottomSheetClose.getHeight() + ScreenUtils.dipToPx(mContext, 49));
                            }
                            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    });
                }
            }

            // Error codes 1001, 1002 and 1003 each show a notice with their own button action. Any
            // other code is only logged, and no notice is shown.
            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils.logError(errorMsg);
                switch (errorCode) {
                    case 1001:
                        tvMapBottomNotice.setText("您还没有加入企业或者进行企业认证，请先完善信息");
                        btnMapBottomNotice.setText("完善信息");
                        btnMapBottomNotice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PageManager.openJoinOrCreateCompanyGuide(mContext, true, "");
                            }
                        });
                        llMapBottomNotice.setVisibility(View.VISIBLE);
                        break;
                    case 1002:
                        tvMapBottomNotice.setText("您的企业认证(申请加入企业)审核未通过，请修改信息后重新提交。");
                        btnMapBottomNotice.setText("修改信息");
                        btnMapBottomNotice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PageManager.openJoinOrCreateCompanyGuide(mContext, true, "");
                            }
                        });
                        llMapBottomNotice.setVisibility(View.VISIBLE);
                        break;
                    case 1003:
                        tvMapBottomNotice.setText("您的企业认证(申请加入企业)正在快马加鞭审核中，请耐心等待~");
                        btnMapBottomNotice.setText("去找货");
                        btnMapBottomNotice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Switching the tab in code does not fire onTabSelect, so the
                                // goods tab state is set here and the goods search runs.
                                stlMap.setCurrentTab(PAGE_SEARCH_GOOD);
                                mBaiduMap.clear();
                                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                                llMapBottomNotice.setVisibility(View.GONE);
                                drawerMap.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                                llSearchLayout.setVisibility(View.VISIBLE);
                                searchGoods(keyword, filterIntentionLoadAdapter.getSingleItemValue(), filterPublicTypeAdapter.getSingleItemValue(), emptyDateStart, emptyDateEnd);
                            }
                        });
                        llMapBottomNotice.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Only the IME search action is handled. It saves the trimmed text, resets the drawer filters
     * so a new keyword starts unfiltered, clears the map and searches. Returns true to consume the
     * action; any other action returns false.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyBoxUtils.closeKeybox(mContext);
            keyword = tvSearch.getText().toString().trim();
            resetFilter();
            mBaiduMap.clear();
            searchGoods(keyword, filterIntentionLoadAdapter.getSingleItemValue(), filterPublicTypeAdapter.getSingleItemValue(), emptyDateStart, emptyDateEnd);
            return true;
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * 选择开始时间
     */
    private void selectEmptyDateStart() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
                emptyDateStart = new StringBuffer().append(mYear).append("-").append(mMonth).append("-").append(mDay).toString();
                tvMapFilterEmptyDateStart.setText(emptyDateStart);

                tvMapFilterEmptyDateEnd.setText("结束时间");
                endYear = mYear;
                endMonth = mMonth;
                endDay = mDay;
            }
        }, mYear, mMonth - 1, mDay);

        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


    /**
     * 选择结束时间，不早于开始时间
     */
    private void selectEmptyDateEnd() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                endYear = year;
                endMonth = month + 1;
                endDay = dayOfMonth;
                emptyDateEnd = new StringBuffer().append(year).append("-").append(month + 1).append("-").append(dayOfMonth).toString();
                tvMapFilterEmptyDateEnd.setText(emptyDateEnd);
            }
        }, endYear, endMonth - 1, endDay);

        Calendar mCalendar = Calendar.getInstance();
        // Turns the 1-based month back for Calendar. For example, mMonth 3 is passed as 2.
        mCalendar.set(mYear, mMonth - 1, mDay);
        datePickerDialog.getDatePicker().setMinDate(mCalendar.getTimeInMillis());
        datePickerDialog.show();
    }
}
