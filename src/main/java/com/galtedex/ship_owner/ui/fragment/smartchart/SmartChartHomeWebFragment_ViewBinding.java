/*
 * Wires the views of the fragment's inflated layout into fields of SmartChartHomeWebFragment with
 * ButterKnife helpers, and routes taps on 28 of those views to the fragment's single onViewClicked
 * method. The constructor looks up each id under the given root view and checks it against the
 * declared widget class. It stores the result on the fragment. For clickable ids it also keeps its
 * own reference and attaches a debouncing listener. unbind reverses this: it nulls the fragment
 * fields it set, then detaches each listener through the kept references. The instance holds the
 * fragment between the two calls, and a second unbind throws.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.DrawableCenterTextView;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.NoScrollListView;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep the instance created at bind time
 * and call unbind() when its views go away. All lookups and listener wiring happen in the
 * constructor. The instance keeps no state beyond the fragment and the clickable views it has to
 * detach later.
 */
public class SmartChartHomeWebFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as its already-cleared marker
   * and throws on a second call, so nothing else should reset this field.
   */
  private SmartChartHomeWebFragment fragment;

  /**
   * Each View field from here to mapMyFollowShipView keeps one clickable view, in the order the
   * constructor attaches listeners, so that unbind can detach that listener later. The fragment's
   * own field for the same view is nulled separately, so both references have to be cleared.
   */
  private View searchView;

  private View searchDeleteView;

  private View mapFilterView;

  private View mapResetView;

  private View mapSetTypeView;

  private View mapMyShipView;

  private View mapShipAgentView;

  private View mapFindGoodsView;

  private View mapFilterEmptyDateStartView;

  private View mapFilterEmptyDateEndView;

  private View mapFilterResetView;

  private View mapFilterConfirmView;

  private View mapZoomInView;

  private View mapZoomOutView;

  private View searchInspectionView;

  private View searchDeleteInspectionView;

  private View mapMeasureView;

  private View mapFindShipView;

  private View mapChangeTypeSeaView;

  private View mapChangeTypeSatelliteView;

  private View mapWeatherView;

  private View mapWaterView;

  private View mapWindView;

  private View mapWaterStationView;

  private View mapTyphoonExplainView;

  private View mapTyphoonShowView;

  private View mapBottomSheetCloseView;

  /**
   * Holds the follow-ship control. The constructor attaches a listener to it without giving the
   * fragment a field, so this is the only reference this binding keeps to it and the one unbind
   * uses to detach it.
   */
  private View mapMyFollowShipView;

  @UiThread
  public SmartChartHomeWebFragment_ViewBinding(SmartChartHomeWebFragment target, View source) {
    // Stored before any lookup. The anonymous listeners below capture the parameter target, not
    // this field, so they keep calling the fragment even after unbind nulls this field, until the
    // listeners themselves are removed.
    this.fragment = target;

    // Plain fields with no click handler are bound in one call that finds and casts together. The
    // description string only appears in the exception message if the lookup or cast fails.
    target.llMapView = Utils.findRequiredViewAsType(source, R.id.llMapView, "field 'llMapView'", LinearLayout.class);
    // Scratch variable reused by every clickable block. Each block overwrites it, which is why the
    // view is copied into its own field before the next lookup.
    View view;
    // For clickable ids the find and the cast are split, unlike plain fields, because the uncast
    // View is what gets kept for unbind and given the listener. The description names both the
    // field and the handler, so a missing id reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws IllegalStateException with this
    // description if the layout uses a class that is not a TextView or a subclass of it.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    // ButterKnife's DebouncingOnClickListener lets one click through, then ignores further clicks
    // until a re-enable it posts to the view's handler has run. The gate is shared by every
    // debounced view, so two quick taps in the same frame, even on different controls here, reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick is the hook the debouncing base class calls once its gate lets a click through;
      // the platform's onClick stays in the base class and does the gating.
      @Override
      public void doClick(View v) {
        // All 28 listeners call this same method with the tapped view, so onViewClicked gets no
        // other clue about which control fired. Any per-control behaviour depends on what that
        // method reads from v.
        target.onViewClicked(v);
      }
    });
    // Every clickable block below repeats the four steps shown above: find the view, cast it into
    // the fragment field, keep it in this class's own field, and attach a debouncing listener.
    // Only the id, the field and the widget class change from block to block.
    view = Utils.findRequiredView(source, R.id.tv_search_delete, "field 'tvSearchDelete' and method 'onViewClicked'");
    target.tvSearchDelete = Utils.castView(view, R.id.tv_search_delete, "field 'tvSearchDelete'", TextView.class);
    searchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The map filter control is a TextView. Its listener reference, mapFilterView, is detached in
    // unbind in the same position it has in the field list.
    view = Utils.findRequiredView(source, R.id.tv_map_filter, "field 'tvMapFilter' and method 'onViewClicked'");
    target.tvMapFilter = Utils.castView(view, R.id.tv_map_filter, "field 'tvMapFilter'", TextView.class);
    mapFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only. No listener is attached to this search container here, so a tap on
    // the container itself does not reach onViewClicked through this binding.
    target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'llSearchLayout'", LinearLayout.class);
    // The reset control is cast to ImageView. If the layout switches it to a class that is not an
    // ImageView, castView throws when the fragment binds.
    view = Utils.findRequiredView(source, R.id.iv_map_reset, "field 'ivMapReset' and method 'onViewClicked'");
    target.ivMapReset = Utils.castView(view, R.id.iv_map_reset, "field 'ivMapReset'", ImageView.class);
    mapResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_set_type, "field 'ivMapSetType' and method 'onViewClicked'");
    target.ivMapSetType = Utils.castView(view, R.id.iv_map_set_type, "field 'ivMapSetType'", ImageView.class);
    mapSetTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The map controls from here to the find-goods control are all ImageViews, each with its own
    // listener field. Because every lookup is required, removing any one of them from the layout
    // makes the whole binding fail, not only that control.
    view = Utils.findRequiredView(source, R.id.iv_map_my_ship, "field 'ivMapMyShip' and method 'onViewClicked'");
    target.ivMapMyShip = Utils.castView(view, R.id.iv_map_my_ship, "field 'ivMapMyShip'", ImageView.class);
    mapMyShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_ship_agent, "field 'ivMapShipAgent' and method 'onViewClicked'");
    target.ivMapShipAgent = Utils.castView(view, R.id.iv_map_ship_agent, "field 'ivMapShipAgent'", ImageView.class);
    mapShipAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_find_goods, "field 'ivMapFindGoods' and method 'onViewClicked'");
    target.ivMapFindGoods = Utils.castView(view, R.id.iv_map_find_goods, "field 'ivMapFindGoods'", ImageView.class);
    mapFindGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three parts of the bottom notice are fields only. btnMapBottomNotice is cast to TextView
    // and gets no listener in this class, so any click behaviour it has is set up outside this
    // binding.
    target.tvMapBottomNotice = Utils.findRequiredViewAsType(source, R.id.tv_map_bottom_notice, "field 'tvMapBottomNotice'", TextView.class);
    target.btnMapBottomNotice = Utils.findRequiredViewAsType(source, R.id.btn_map_bottom_notice, "field 'btnMapBottomNotice'", TextView.class);
    target.llMapBottomNotice = Utils.findRequiredViewAsType(source, R.id.ll_map_bottom_notice, "field 'llMapBottomNotice'", LinearLayout.class);
    // Start and end controls for the filter's empty-date range are TextViews with listeners. Like
    // every clickable view here, both deliver their taps to onViewClicked, which receives the
    // tapped view to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_map_filter_empty_date_start, "field 'tvMapFilterEmptyDateStart' and method 'onViewClicked'");
    target.tvMapFilterEmptyDateStart = Utils.castView(view, R.id.tv_map_filter_empty_date_start, "field 'tvMapFilterEmptyDateStart'", TextView.class);
    mapFilterEmptyDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map_filter_empty_date_end, "field 'tvMapFilterEmptyDateEnd' and method 'onViewClicked'");
    target.tvMapFilterEmptyDateEnd = Utils.castView(view, R.id.tv_map_filter_empty_date_end, "field 'tvMapFilterEmptyDateEnd'", TextView.class);
    mapFilterEmptyDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // NoScrollGridView comes from the shared widget library. Both grids are fields only, so item
    // clicks on them are not registered by this binding.
    target.gvMapFilterIntention = Utils.findRequiredViewAsType(source, R.id.gv_map_filter_intention, "field 'gvMapFilterIntention'", NoScrollGridView.class);
    target.gvMapFilterPublicType = Utils.findRequiredViewAsType(source, R.id.gv_map_filter_public_type, "field 'gvMapFilterPublicType'", NoScrollGridView.class);
    // Reset and confirm controls of the filter panel each get their own listener field, so unbind
    // can detach them one by one.
    view = Utils.findRequiredView(source, R.id.tv_map_filter_reset, "field 'tvMapFilterReset' and method 'onViewClicked'");
    target.tvMapFilterReset = Utils.castView(view, R.id.tv_map_filter_reset, "field 'tvMapFilterReset'", TextView.class);
    mapFilterResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map_filter_confirm, "field 'tvMapFilterConfirm' and method 'onViewClicked'");
    target.tvMapFilterConfirm = Utils.castView(view, R.id.tv_map_filter_confirm, "field 'tvMapFilterConfirm'", TextView.class);
    mapFilterConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The DrawerLayout is looked up under source like every other view. This binding only stores
    // it; opening and closing is left to the fragment.
    target.dlSmartChart = Utils.findRequiredViewAsType(source, R.id.dl_smart_chart, "field 'dlSmartChart'", DrawerLayout.class);
    // The zoom controls are cast to TextView, so a plain TextView or any subclass of it, Button
    // included, passes the check.
    view = Utils.findRequiredView(source, R.id.btn_map_zoom_in, "field 'btnMapZoomIn' and method 'onViewClicked'");
    target.btnMapZoomIn = Utils.castView(view, R.id.btn_map_zoom_in, "field 'btnMapZoomIn'", TextView.class);
    mapZoomInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_map_zoom_out, "field 'btnMapZoomOut' and method 'onViewClicked'");
    target.btnMapZoomOut = Utils.castView(view, R.id.btn_map_zoom_out, "field 'btnMapZoomOut'", TextView.class);
    mapZoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Two progress indicators are bound: pbProgress here, and pgbLoading with its FrameLayout
    // container just below. The layout has to contain all three ids.
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    // This id is taken from the common library module's R class, not the app's, since that is
    // where mytitlebar is declared. The lookup still searches under the same source root and casts
    // to that library's TitleBar.
    target.mytitlebar = Utils.findRequiredViewAsType(source, com.galtedex.commonlib.R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // Bound with findRequiredView and no class, so any widget type with this id is accepted. Only
    // its presence is checked.
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    target.pgbLoading = Utils.findRequiredViewAsType(source, R.id.pgb_loading, "field 'pgbLoading'", ProgressBar.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    // The inspection search row repeats the search and clear pair with separate ids, fields and
    // listener references, so both rows can live in the same layout without clashing.
    view = Utils.findRequiredView(source, R.id.tv_search_inspection, "field 'tvSearchInspection' and method 'onViewClicked'");
    target.tvSearchInspection = Utils.castView(view, R.id.tv_search_inspection, "field 'tvSearchInspection'", TextView.class);
    searchInspectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The inspection clear control is detached in unbind through searchDeleteInspectionView, next
    // to the inspection search control.
    view = Utils.findRequiredView(source, R.id.tv_search_delete_inspection, "field 'tvSearchDeleteInspection' and method 'onViewClicked'");
    target.tvSearchDeleteInspection = Utils.castView(view, R.id.tv_search_delete_inspection, "field 'tvSearchDeleteInspection'", TextView.class);
    searchDeleteInspectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The inspection search container and the right-hand button column are fields only, with no
    // listener attached.
    target.llSearchLayoutInspection = Utils.findRequiredViewAsType(source, R.id.ll_search_layout_inspection, "field 'llSearchLayoutInspection'", LinearLayout.class);
    target.llMapRightButton = Utils.findRequiredViewAsType(source, R.id.ll_map_right_button, "field 'llMapRightButton'", LinearLayout.class);
    // The measure and find-ship controls are ImageViews that send their taps to the shared
    // handler, each with its own listener field.
    view = Utils.findRequiredView(source, R.id.iv_map_measure, "field 'ivMapMeasure' and method 'onViewClicked'");
    target.ivMapMeasure = Utils.castView(view, R.id.iv_map_measure, "field 'ivMapMeasure'", ImageView.class);
    mapMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_find_ship, "field 'ivMapFindShip' and method 'onViewClicked'");
    target.ivMapFindShip = Utils.castView(view, R.id.iv_map_find_ship, "field 'ivMapFindShip'", ImageView.class);
    mapFindShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container for the find-goods filter, bound as a LinearLayout field only.
    target.llFilterFindGoods = Utils.findRequiredViewAsType(source, R.id.ll_filter_find_goods, "field 'llFilterFindGoods'", LinearLayout.class);
    // The map type pickers bind three views each: an ImageView icon and a TextView label as plain
    // fields, and a LinearLayout that carries the listener. onViewClicked therefore receives the
    // LinearLayout as v, not the icon or the label.
    target.ivMapChangeTypeSea = Utils.findRequiredViewAsType(source, R.id.iv_map_change_type_sea, "field 'ivMapChangeTypeSea'", ImageView.class);
    // Clicks for the sea map type go to this LinearLayout. Its listener reference,
    // mapChangeTypeSeaView, is detached in unbind like the others.
    view = Utils.findRequiredView(source, R.id.ll_map_change_type_sea, "field 'llMapChangeTypeSea' and method 'onViewClicked'");
    target.llMapChangeTypeSea = Utils.castView(view, R.id.ll_map_change_type_sea, "field 'llMapChangeTypeSea'", LinearLayout.class);
    mapChangeTypeSeaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same split for the satellite option: the icon is bound here, before its clickable layout,
    // and its label further down under tv_map_change_type_satellite.
    target.ivMapChangeTypeSatellite = Utils.findRequiredViewAsType(source, R.id.iv_map_change_type_satellite, "field 'ivMapChangeTypeSatellite'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_map_change_type_satellite, "field 'llMapChangeTypeSatellite' and method 'onViewClicked'");
    target.llMapChangeTypeSatellite = Utils.castView(view, R.id.ll_map_change_type_satellite, "field 'llMapChangeTypeSatellite'", LinearLayout.class);
    mapChangeTypeSatelliteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ScrollView of the change-type panel, a field only.
    target.svFilterChangeType = Utils.findRequiredViewAsType(source, R.id.sv_filter_change_type, "field 'svFilterChangeType'", ScrollView.class);
    // filterStatusBarBg is bound untyped, like statusbarBg, so only the presence of its id is
    // checked.
    target.filterStatusBarBg = Utils.findRequiredView(source, R.id.filter_status_bar_bg, "field 'filterStatusBarBg'");
    target.tvMapChangeTypeSea = Utils.findRequiredViewAsType(source, R.id.tv_map_change_type_sea, "field 'tvMapChangeTypeSea'", TextView.class);
    target.tvMapChangeTypeSatellite = Utils.findRequiredViewAsType(source, R.id.tv_map_change_type_satellite, "field 'tvMapChangeTypeSatellite'", TextView.class);
    // The overlay toggles are CheckBoxes wired with click listeners, not checked-change listeners.
    // On the platform's CompoundButton a click flips the checked state before the click listener
    // runs, so onViewClicked sees the new state. A click the debouncer drops still flips the box,
    // but the handler does not run for it. Calls to setChecked from code do not go through
    // performClick, so they never reach these listeners.
    view = Utils.findRequiredView(source, R.id.cb_map_weather, "field 'cbMapWeather' and method 'onViewClicked'");
    target.cbMapWeather = Utils.castView(view, R.id.cb_map_weather, "field 'cbMapWeather'", CheckBox.class);
    mapWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The water, wind and water-station toggles follow the same CheckBox pattern as the weather
    // toggle, each with its own listener reference for unbind.
    view = Utils.findRequiredView(source, R.id.cb_map_water, "field 'cbMapWater' and method 'onViewClicked'");
    target.cbMapWater = Utils.castView(view, R.id.cb_map_water, "field 'cbMapWater'", CheckBox.class);
    mapWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_map_wind, "field 'cbMapWind' and method 'onViewClicked'");
    target.cbMapWind = Utils.castView(view, R.id.cb_map_wind, "field 'cbMapWind'", CheckBox.class);
    mapWindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_map_water_station, "field 'cbMapWaterStation' and method 'onViewClicked'");
    target.cbMapWaterStation = Utils.castView(view, R.id.cb_map_water_station, "field 'cbMapWaterStation'", CheckBox.class);
    mapWaterStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view behind R.id.tv_dialog_typhoon_list_close must be a TextView, and renaming either
    // the field or the id means updating both this line and the description string.
    target.tvDialogTyphoonListClose = Utils.findRequiredViewAsType(source, R.id.tv_dialog_typhoon_list_close, "field 'tvDialogTyphoonListClose'", TextView.class);
    // The remaining parts of the typhoon list are a year label, its RelativeLayout and a
    // NoScrollListView. All are fields without listeners in this binding.
    target.tvDialogTyphoonListYear = Utils.findRequiredViewAsType(source, R.id.tv_dialog_typhoon_list_year, "field 'tvDialogTyphoonListYear'", TextView.class);
    target.rlDialogTyphoonListYear = Utils.findRequiredViewAsType(source, R.id.rl_dialog_typhoon_list_year, "field 'rlDialogTyphoonListYear'", RelativeLayout.class);
    target.lvDialogTyphoonList = Utils.findRequiredViewAsType(source, R.id.lv_dialog_typhoon_list, "field 'lvDialogTyphoonList'", NoScrollListView.class);
    // Of the typhoon-related views, the explain and show controls are the only ones routed to
    // onViewClicked here. The list's close control above is a field only.
    view = Utils.findRequiredView(source, R.id.iv_map_typhoon_explain, "field 'ivMapTyphoonExplain' and method 'onViewClicked'");
    target.ivMapTyphoonExplain = Utils.castView(view, R.id.iv_map_typhoon_explain, "field 'ivMapTyphoonExplain'", ImageView.class);
    mapTyphoonExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_typhoon_show, "field 'ivMapTyphoonShow' and method 'onViewClicked'");
    target.ivMapTyphoonShow = Utils.castView(view, R.id.iv_map_typhoon_show, "field 'ivMapTyphoonShow'", ImageView.class);
    mapTyphoonShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here through bottomSheetAgentRelated, the detail panels are bound as plain fields: load
    // ship, unload ship, find ship, find goods, and the unregistered and registered agent panels.
    // Apart from the bottom-sheet close control, none of these views gets a listener in this
    // class. Their trace, share, waybill and history entries are therefore not connected to
    // onViewClicked by this binding.
    target.mapLoadShipName = Utils.findRequiredViewAsType(source, R.id.map_load_ship_name, "field 'mapLoadShipName'", TextView.class);
    target.tvMapLoadShipMmsi = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_mmsi, "field 'tvMapLoadShipMmsi'", TextView.class);
    target.tvMapLoadShipMmsiValue = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_mmsi_value, "field 'tvMapLoadShipMmsiValue'", TextView.class);
    // RatingBar of the load-ship panel. The unload, find-ship and both agent panels each bind
    // their own RatingBar further down under separate ids.
    target.rbMapLoadShip = Utils.findRequiredViewAsType(source, R.id.rb_map_load_ship, "field 'rbMapLoadShip'", RatingBar.class);
    target.tvMapLoadShipFromPort = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_from_port, "field 'tvMapLoadShipFromPort'", TextView.class);
    target.ivMapLoadShipArrow = Utils.findRequiredViewAsType(source, R.id.iv_map_load_ship_arrow, "field 'ivMapLoadShipArrow'", ImageView.class);
    target.tvMapLoadShipToPort = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_to_port, "field 'tvMapLoadShipToPort'", TextView.class);
    target.tvMapLoadShipGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_goods_name, "field 'tvMapLoadShipGoodsName'", TextView.class);
    target.tvMapLoadShipGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_goods_amount, "field 'tvMapLoadShipGoodsAmount'", TextView.class);
    target.tvMapLoadShipCallNumValue = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_call_num_value, "field 'tvMapLoadShipCallNumValue'", TextView.class);
    target.tvMapLoadShipTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_type_value, "field 'tvMapLoadShipTypeValue'", TextView.class);
    target.tvMapLoadShipStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_status_value, "field 'tvMapLoadShipStatusValue'", TextView.class);
    target.tvMapLoadShipCarryValue = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_carry_value, "field 'tvMapLoadShipCarryValue'", TextView.class);
    target.tvMapLoadShipDraughtValue = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_draught_value, "field 'tvMapLoadShipDraughtValue'", TextView.class);
    target.tvMapLoadShipArrivalTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_arrival_time_value, "field 'tvMapLoadShipArrivalTimeValue'", TextView.class);
    target.tvMapLoadShipHeadDirectionValue = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_head_direction_value, "field 'tvMapLoadShipHeadDirectionValue'", TextView.class);
    target.tvMapLoadShipTraceDirectionValue = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_trace_direction_value, "field 'tvMapLoadShipTraceDirectionValue'", TextView.class);
    target.tvMapLoadShipSpeedValue = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_speed_value, "field 'tvMapLoadShipSpeedValue'", TextView.class);
    target.tvMapLoadShipLongitudeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_longitude_value, "field 'tvMapLoadShipLongitudeValue'", TextView.class);
    target.tvMapLoadShipLatitudeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_latitude_value, "field 'tvMapLoadShipLatitudeValue'", TextView.class);
    target.tvMapLoadShipEndPortValue = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_end_port_value, "field 'tvMapLoadShipEndPortValue'", TextView.class);
    target.tvMapLoadShipPositionTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_load_ship_position_time_value, "field 'tvMapLoadShipPositionTimeValue'", TextView.class);
    // Trace, waybill and share entries of the load-ship panel are cast to plain TextView, unlike
    // the matching entries of the agent panels, which require DrawableCenterTextView.
    target.mapLoadShipTrace = Utils.findRequiredViewAsType(source, R.id.map_load_ship_trace, "field 'mapLoadShipTrace'", TextView.class);
    target.mapLoadShipWaybill = Utils.findRequiredViewAsType(source, R.id.map_load_ship_waybill, "field 'mapLoadShipWaybill'", TextView.class);
    target.mapLoadShipShare = Utils.findRequiredViewAsType(source, R.id.map_load_ship_share, "field 'mapLoadShipShare'", TextView.class);
    // Unload-ship panel fields. tvMapUnloadShipType1 to Type3 are three separate TextViews with
    // three ids, so each one has to exist in the layout.
    target.mapUnloadShipName = Utils.findRequiredViewAsType(source, R.id.map_unload_ship_name, "field 'mapUnloadShipName'", TextView.class);
    target.rbMapUnloadShip = Utils.findRequiredViewAsType(source, R.id.rb_map_unload_ship, "field 'rbMapUnloadShip'", RatingBar.class);
    target.tvMapUnloadShipType1 = Utils.findRequiredViewAsType(source, R.id.tv_map_unload_ship_type1, "field 'tvMapUnloadShipType1'", TextView.class);
    target.tvMapUnloadShipType2 = Utils.findRequiredViewAsType(source, R.id.tv_map_unload_ship_type2, "field 'tvMapUnloadShipType2'", TextView.class);
    target.tvMapUnloadShipType3 = Utils.findRequiredViewAsType(source, R.id.tv_map_unload_ship_type3, "field 'tvMapUnloadShipType3'", TextView.class);
    target.tvMapUnloadShipMmsiValue = Utils.findRequiredViewAsType(source, R.id.tv_map_unload_ship_mmsi_value, "field 'tvMapUnloadShipMmsiValue'", TextView.class);
    target.tvMapUnloadShipCallNumValue = Utils.findRequiredViewAsType(source, R.id.tv_map_unload_ship_call_num_value, "field 'tvMapUnloadShipCallNumValue'", TextView.class);
    target.tvMapUnloadShipStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_map_unload_ship_status_value, "field 'tvMapUnloadShipStatusValue'", TextView.class);
    target.tvMapUnloadShipDraughtValue = Utils.findRequiredViewAsType(source, R.id.tv_map_unload_ship_draught_value, "field 'tvMapUnloadShipDraughtValue'", TextView.class);
    target.tvMapUnloadShipPortValue = Utils.findRequiredViewAsType(source, R.id.tv_map_unload_ship_port_value, "field 'tvMapUnloadShipPortValue'", TextView.class);
    target.tvMapUnloadShipArrivalTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_unload_ship_arrival_time_value, "field 'tvMapUnloadShipArrivalTimeValue'", TextView.class);
    target.tvMapUnloadShipEmptyDateValue = Utils.findRequiredViewAsType(source, R.id.tv_map_unload_ship_empty_date_value, "field 'tvMapUnloadShipEmptyDateValue'", TextView.class);
    // The empty-date value and its LinearLayout container are bound separately, so the fragment
    // can reach the container as well as the text.
    target.llMapUnloadShipEmptyDate = Utils.findRequiredViewAsType(source, R.id.ll_map_unload_ship_empty_date, "field 'llMapUnloadShipEmptyDate'", LinearLayout.class);
    target.tvMapUnloadShipHeadDirectionValue = Utils.findRequiredViewAsType(source, R.id.tv_map_unload_ship_head_direction_value, "field 'tvMapUnloadShipHeadDirectionValue'", TextView.class);
    target.tvMapUnloadShipTraceDirectionValue = Utils.findRequiredViewAsType(source, R.id.tv_map_unload_ship_trace_direction_value, "field 'tvMapUnloadShipTraceDirectionValue'", TextView.class);
    target.tvMapUnloadShipSpeedValue = Utils.findRequiredViewAsType(source, R.id.tv_map_unload_ship_speed_value, "field 'tvMapUnloadShipSpeedValue'", TextView.class);
    target.tvMapUnloadShipLongitudeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_unload_ship_longitude_value, "field 'tvMapUnloadShipLongitudeValue'", TextView.class);
    target.tvMapUnloadShipLatitudeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_unload_ship_latitude_value, "field 'tvMapUnloadShipLatitudeValue'", TextView.class);
    target.tvMapUnloadShipPositionTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_unload_ship_position_time_value, "field 'tvMapUnloadShipPositionTimeValue'", TextView.class);
    target.mapUnloadShipHistory = Utils.findRequiredViewAsType(source, R.id.map_unload_ship_history, "field 'mapUnloadShipHistory'", TextView.class);
    target.mapUnloadShipTrace = Utils.findRequiredViewAsType(source, R.id.map_unload_ship_trace, "field 'mapUnloadShipTrace'", TextView.class);
    target.mapUnloadShipShare = Utils.findRequiredViewAsType(source, R.id.map_unload_ship_share, "field 'mapUnloadShipShare'", TextView.class);
    target.mapUnloadShipAddDate = Utils.findRequiredViewAsType(source, R.id.map_unload_ship_add_date, "field 'mapUnloadShipAddDate'", TextView.class);
    target.llUnloadShipAddDate = Utils.findRequiredViewAsType(source, R.id.ll_unload_ship_add_date, "field 'llUnloadShipAddDate'", LinearLayout.class);
    // Find-ship panel fields, including three type TextViews and its own RatingBar, all bound
    // without listeners.
    target.tvMapFindShipName = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_name, "field 'tvMapFindShipName'", TextView.class);
    target.tvMapFindShipFollow = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_follow, "field 'tvMapFindShipFollow'", TextView.class);
    target.tvMapFindShipType1 = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_type1, "field 'tvMapFindShipType1'", TextView.class);
    target.tvMapFindShipType2 = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_type2, "field 'tvMapFindShipType2'", TextView.class);
    target.tvMapFindShipType3 = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_type3, "field 'tvMapFindShipType3'", TextView.class);
    target.rbMapFindShip = Utils.findRequiredViewAsType(source, R.id.rb_map_find_ship, "field 'rbMapFindShip'", RatingBar.class);
    target.tvMapFindShipMmsiValue = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_mmsi_value, "field 'tvMapFindShipMmsiValue'", TextView.class);
    target.tvMapFindShipCallNumValue = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_call_num_value, "field 'tvMapFindShipCallNumValue'", TextView.class);
    target.tvMapFindShipStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_status_value, "field 'tvMapFindShipStatusValue'", TextView.class);
    target.tvMapFindShipDraughtValue = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_draught_value, "field 'tvMapFindShipDraughtValue'", TextView.class);
    target.tvMapFindShipEndPortValue = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_end_port_value, "field 'tvMapFindShipEndPortValue'", TextView.class);
    target.tvMapFindShipArrivalTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_arrival_time_value, "field 'tvMapFindShipArrivalTimeValue'", TextView.class);
    target.tvMapFindShipHeadDirectionValue = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_head_direction_value, "field 'tvMapFindShipHeadDirectionValue'", TextView.class);
    target.tvMapFindShipTraceDirectionValue = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_trace_direction_value, "field 'tvMapFindShipTraceDirectionValue'", TextView.class);
    target.tvMapFindShipSpeedValue = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_speed_value, "field 'tvMapFindShipSpeedValue'", TextView.class);
    target.tvMapFindShipLongitudeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_longitude_value, "field 'tvMapFindShipLongitudeValue'", TextView.class);
    target.tvMapFindShipLatitudeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_latitude_value, "field 'tvMapFindShipLatitudeValue'", TextView.class);
    target.tvMapFindShipPositionTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_position_time_value, "field 'tvMapFindShipPositionTimeValue'", TextView.class);
    target.tvMapFindShipDetail = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_detail, "field 'tvMapFindShipDetail'", TextView.class);
    target.tvMapFindShipTrace = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_trace, "field 'tvMapFindShipTrace'", TextView.class);
    target.tvMapFindShipHistory = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_history, "field 'tvMapFindShipHistory'", TextView.class);
    target.tvMapFindShipShare = Utils.findRequiredViewAsType(source, R.id.tv_map_find_ship_share, "field 'tvMapFindShipShare'", TextView.class);
    // Seven bottom-sheet containers are bound as LinearLayouts: the five here and the two agent
    // sheets further down.
    target.bottomSheetTyphoon = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_typhoon, "field 'bottomSheetTyphoon'", LinearLayout.class);
    target.bottomSheetLoadShip = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_load_ship, "field 'bottomSheetLoadShip'", LinearLayout.class);
    target.bottomSheetUnloadShip = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_unload_ship, "field 'bottomSheetUnloadShip'", LinearLayout.class);
    target.bottomSheetFollowShip = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_follow_ship, "field 'bottomSheetFollowShip'", LinearLayout.class);
    target.bottomSheetFindGoods = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_find_goods, "field 'bottomSheetFindGoods'", LinearLayout.class);
    // Close control for the bottom sheets. It is the only view among the panel bindings with a
    // listener, and it keeps its own reference like the top-level map controls.
    view = Utils.findRequiredView(source, R.id.iv_map_bottom_sheet_close, "field 'ivMapBottomSheetClose' and method 'onViewClicked'");
    target.ivMapBottomSheetClose = Utils.castView(view, R.id.iv_map_bottom_sheet_close, "field 'ivMapBottomSheetClose'", ImageView.class);
    mapBottomSheetCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Port name label of the find-goods sheet, a field only.
    target.tvMapFindGoodsPortName = Utils.findRequiredViewAsType(source, R.id.tv_map_find_goods_port_name, "field 'tvMapFindGoodsPortName'", TextView.class);
    // The field name and the id differ here: lvMapFindGoods is bound to lv_map_bottom_sheet. A
    // search of the layout for the field's name will not find this view. The description string
    // still names the field, so a lookup failure reports lvMapFindGoods.
    target.lvMapFindGoods = Utils.findRequiredViewAsType(source, R.id.lv_map_bottom_sheet, "field 'lvMapFindGoods'", NoScrollListView.class);
    // Fields of the unregistered agent panel: name, follow, three type labels, a RatingBar and the
    // status values, all plain lookups without listeners.
    target.tvMapAgentShipUnRegisteredName = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_name, "field 'tvMapAgentShipUnRegisteredName'", TextView.class);
    target.tvMapAgentShipUnRegisteredFollow = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_follow, "field 'tvMapAgentShipUnRegisteredFollow'", TextView.class);
    target.tvMapAgentShipUnRegisteredType1 = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_type1, "field 'tvMapAgentShipUnRegisteredType1'", TextView.class);
    target.tvMapAgentShipUnRegisteredType2 = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_type2, "field 'tvMapAgentShipUnRegisteredType2'", TextView.class);
    target.tvMapAgentShipUnRegisteredType3 = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_type3, "field 'tvMapAgentShipUnRegisteredType3'", TextView.class);
    target.rbMapAgentShipUnRegistered = Utils.findRequiredViewAsType(source, R.id.rb_map_agent_ship_un_registered, "field 'rbMapAgentShipUnRegistered'", RatingBar.class);
    target.tvMapAgentShipUnRegisteredMmsiValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_mmsi_value, "field 'tvMapAgentShipUnRegisteredMmsiValue'", TextView.class);
    target.tvMapAgentShipUnRegisteredCallNumValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_call_num_value, "field 'tvMapAgentShipUnRegisteredCallNumValue'", TextView.class);
    target.tvMapAgentShipUnRegisteredStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_status_value, "field 'tvMapAgentShipUnRegisteredStatusValue'", TextView.class);
    target.tvMapAgentShipUnRegisteredDraughtValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_draught_value, "field 'tvMapAgentShipUnRegisteredDraughtValue'", TextView.class);
    target.tvMapAgentShipUnRegisteredEndPortValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_end_port_value, "field 'tvMapAgentShipUnRegisteredEndPortValue'", TextView.class);
    target.tvMapAgentShipUnRegisteredArrivalTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_arrival_time_value, "field 'tvMapAgentShipUnRegisteredArrivalTimeValue'", TextView.class);
    target.tvMapAgentShipUnRegisteredHeadDirectionValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_head_direction_value, "field 'tvMapAgentShipUnRegisteredHeadDirectionValue'", TextView.class);
    target.tvMapAgentShipUnRegisteredTraceDirectionValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_trace_direction_value, "field 'tvMapAgentShipUnRegisteredTraceDirectionValue'", TextView.class);
    target.tvMapAgentShipUnRegisteredSpeedValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_speed_value, "field 'tvMapAgentShipUnRegisteredSpeedValue'", TextView.class);
    target.tvMapAgentShipUnRegisteredLongitudeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_longitude_value, "field 'tvMapAgentShipUnRegisteredLongitudeValue'", TextView.class);
    target.tvMapAgentShipUnRegisteredLatitudeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_latitude_value, "field 'tvMapAgentShipUnRegisteredLatitudeValue'", TextView.class);
    target.tvMapAgentShipUnRegisteredPositionTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_position_time_value, "field 'tvMapAgentShipUnRegisteredPositionTimeValue'", TextView.class);
    // Several action labels in the agent panels are cast to DrawableCenterTextView from the shared
    // widget library. If the layout uses a plain TextView for any of these ids, the cast throws at
    // bind time.
    target.tvMapAgentShipUnRegisteredDetail = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_detail, "field 'tvMapAgentShipUnRegisteredDetail'", DrawableCenterTextView.class);
    // The detail label's LinearLayout container is bound as its own field, next to the label.
    target.llMapAgentShipUnRegisteredDetail = Utils.findRequiredViewAsType(source, R.id.ll_map_agent_ship_un_registered_detail, "field 'llMapAgentShipUnRegisteredDetail'", LinearLayout.class);
    target.tvMapAgentShipUnRegisteredTrace = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_trace, "field 'tvMapAgentShipUnRegisteredTrace'", DrawableCenterTextView.class);
    target.tvMapAgentShipUnRegisteredHistory = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_history, "field 'tvMapAgentShipUnRegisteredHistory'", DrawableCenterTextView.class);
    target.tvMapAgentShipUnRegisteredShare = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_un_registered_share, "field 'tvMapAgentShipUnRegisteredShare'", DrawableCenterTextView.class);
    // Container of the unregistered agent sheet, one of the seven bottom-sheet layouts.
    target.bottomSheetAgentUnRelated = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_agent_un_related, "field 'bottomSheetAgentUnRelated'", LinearLayout.class);
    // Fields of the registered agent panel. Like the load-ship panel it binds from-port and
    // to-port labels, an arrow ImageView and goods name and amount labels, with no listeners here.
    target.tvMapAgentShipRegisteredName = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_name, "field 'tvMapAgentShipRegisteredName'", TextView.class);
    target.tvMapAgentShipRegisteredFollow = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_follow, "field 'tvMapAgentShipRegisteredFollow'", TextView.class);
    target.tvMapAgentShipRegisteredMmsi = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_mmsi, "field 'tvMapAgentShipRegisteredMmsi'", TextView.class);
    target.tvMapAgentShipRegisteredMmsiValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_mmsi_value, "field 'tvMapAgentShipRegisteredMmsiValue'", TextView.class);
    target.rbMapAgentShipRegistered = Utils.findRequiredViewAsType(source, R.id.rb_map_agent_ship_registered, "field 'rbMapAgentShipRegistered'", RatingBar.class);
    target.tvMapAgentShipRegisteredFromPort = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_from_port, "field 'tvMapAgentShipRegisteredFromPort'", TextView.class);
    target.ivMapAgentShipRegisteredArrow = Utils.findRequiredViewAsType(source, R.id.iv_map_agent_ship_registered_arrow, "field 'ivMapAgentShipRegisteredArrow'", ImageView.class);
    target.tvMapAgentShipRegisteredToPort = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_to_port, "field 'tvMapAgentShipRegisteredToPort'", TextView.class);
    target.tvMapAgentShipRegisteredGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_goods_name, "field 'tvMapAgentShipRegisteredGoodsName'", TextView.class);
    target.tvMapAgentShipRegisteredGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_goods_amount, "field 'tvMapAgentShipRegisteredGoodsAmount'", TextView.class);
    target.tvMapAgentShipRegisteredCallNumValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_call_num_value, "field 'tvMapAgentShipRegisteredCallNumValue'", TextView.class);
    target.tvMapAgentShipRegisteredTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_type_value, "field 'tvMapAgentShipRegisteredTypeValue'", TextView.class);
    target.tvMapAgentShipRegisteredStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_status_value, "field 'tvMapAgentShipRegisteredStatusValue'", TextView.class);
    target.tvMapAgentShipRegisteredCarryValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_carry_value, "field 'tvMapAgentShipRegisteredCarryValue'", TextView.class);
    target.tvMapAgentShipRegisteredDraughtValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_draught_value, "field 'tvMapAgentShipRegisteredDraughtValue'", TextView.class);
    target.tvMapAgentShipRegisteredArrivalTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_arrival_time_value, "field 'tvMapAgentShipRegisteredArrivalTimeValue'", TextView.class);
    target.tvMapAgentShipRegisteredHeadDirectionValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_head_direction_value, "field 'tvMapAgentShipRegisteredHeadDirectionValue'", TextView.class);
    target.tvMapAgentShipRegisteredTraceDirectionValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_trace_direction_value, "field 'tvMapAgentShipRegisteredTraceDirectionValue'", TextView.class);
    target.tvMapAgentShipRegisteredSpeedValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_speed_value, "field 'tvMapAgentShipRegisteredSpeedValue'", TextView.class);
    target.tvMapAgentShipRegisteredLongitudeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_longitude_value, "field 'tvMapAgentShipRegisteredLongitudeValue'", TextView.class);
    target.tvMapAgentShipRegisteredLatitudeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_latitude_value, "field 'tvMapAgentShipRegisteredLatitudeValue'", TextView.class);
    target.tvMapAgentShipRegisteredEndPortValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_end_port_value, "field 'tvMapAgentShipRegisteredEndPortValue'", TextView.class);
    target.tvMapAgentShipRegisteredPositionTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_position_time_value, "field 'tvMapAgentShipRegisteredPositionTimeValue'", TextView.class);
    // The field mapAgentShipRegisteredHistory is bound to tv_map_agent_ship_registered_history.
    // Renaming one without the other leaves the lookup id or the description string out of step
    // with the field.
    target.mapAgentShipRegisteredHistory = Utils.findRequiredViewAsType(source, R.id.tv_map_agent_ship_registered_history, "field 'mapAgentShipRegisteredHistory'", DrawableCenterTextView.class);
    target.llMapAgentShipRegisteredHistory = Utils.findRequiredViewAsType(source, R.id.ll_map_agent_ship_registered_history, "field 'llMapAgentShipRegisteredHistory'", LinearLayout.class);
    // Trace, detail and share labels of the registered agent panel are DrawableCenterTextViews.
    // The detail label has its own LinearLayout container bound just after it.
    target.mapAgentShipRegisteredTrace = Utils.findRequiredViewAsType(source, R.id.map_agent_ship_registered_trace, "field 'mapAgentShipRegisteredTrace'", DrawableCenterTextView.class);
    target.mapAgentShipRegisteredDetail = Utils.findRequiredViewAsType(source, R.id.map_agent_ship_registered_detail, "field 'mapAgentShipRegisteredDetail'", DrawableCenterTextView.class);
    target.llMapAgentShipRegisteredDetail = Utils.findRequiredViewAsType(source, R.id.ll_map_agent_ship_registered_detail, "field 'llMapAgentShipRegisteredDetail'", LinearLayout.class);
    target.mapAgentShipRegisteredShare = Utils.findRequiredViewAsType(source, R.id.map_agent_ship_registered_share, "field 'mapAgentShipRegisteredShare'", DrawableCenterTextView.class);
    // Last plain field. After it, only the listener-only follow-ship binding remains.
    target.bottomSheetAgentRelated = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_agent_related, "field 'bottomSheetAgentRelated'", LinearLayout.class);
    // Bound for its click only: the description names no field, the view is never cast, and the
    // fragment gets no field for it, so the layout may use any view class for this id.
    view = Utils.findRequiredView(source, R.id.iv_map_my_follow_ship, "method 'onViewClicked'");
    mapMyFollowShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy taken before the field is cleared, so the nulling below can still reach the
    // fragment.
    SmartChartHomeWebFragment target = this.fragment;
    // Rejects a second unbind. The field is null only after an earlier call, and on a repeat the
    // listener fields below would already be null and fail with a NullPointerException. This check
    // turns that case into a clear IllegalStateException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so that even if a later step throws, any repeat call is
    // stopped by the check above.
    this.fragment = null;

    // Nulling the fragment's fields drops its references to the view tree. This list has to stay
    // in step with the constructor's assignments, because a field left out here keeps its view
    // reachable from the fragment after unbind.
    target.llMapView = null;
    target.tvSearch = null;
    target.tvSearchDelete = null;
    target.tvMapFilter = null;
    target.llSearchLayout = null;
    target.ivMapReset = null;
    target.ivMapSetType = null;
    target.ivMapMyShip = null;
    target.ivMapShipAgent = null;
    target.ivMapFindGoods = null;
    target.tvMapBottomNotice = null;
    target.btnMapBottomNotice = null;
    target.llMapBottomNotice = null;
    target.tvMapFilterEmptyDateStart = null;
    target.tvMapFilterEmptyDateEnd = null;
    target.gvMapFilterIntention = null;
    target.gvMapFilterPublicType = null;
    target.tvMapFilterReset = null;
    target.tvMapFilterConfirm = null;
    target.dlSmartChart = null;
    target.btnMapZoomIn = null;
    target.btnMapZoomOut = null;
    target.pbProgress = null;
    target.mytitlebar = null;
    target.statusbarBg = null;
    target.pgbLoading = null;
    target.flLoading = null;
    target.tvSearchInspection = null;
    target.tvSearchDeleteInspection = null;
    target.llSearchLayoutInspection = null;
    target.llMapRightButton = null;
    target.ivMapMeasure = null;
    target.ivMapFindShip = null;
    target.llFilterFindGoods = null;
    target.ivMapChangeTypeSea = null;
    target.llMapChangeTypeSea = null;
    target.ivMapChangeTypeSatellite = null;
    target.llMapChangeTypeSatellite = null;
    target.svFilterChangeType = null;
    target.filterStatusBarBg = null;
    target.tvMapChangeTypeSea = null;
    target.tvMapChangeTypeSatellite = null;
    target.cbMapWeather = null;
    target.cbMapWater = null;
    target.cbMapWind = null;
    target.cbMapWaterStation = null;
    // The typhoon list's close field is cleared in the same position it has in the constructor,
    // between the water-station toggle and the list's year label.
    target.tvDialogTyphoonListClose = null;
    target.tvDialogTyphoonListYear = null;
    target.rlDialogTyphoonListYear = null;
    target.lvDialogTyphoonList = null;
    target.ivMapTyphoonExplain = null;
    target.ivMapTyphoonShow = null;
    target.mapLoadShipName = null;
    target.tvMapLoadShipMmsi = null;
    target.tvMapLoadShipMmsiValue = null;
    target.rbMapLoadShip = null;
    target.tvMapLoadShipFromPort = null;
    target.ivMapLoadShipArrow = null;
    target.tvMapLoadShipToPort = null;
    target.tvMapLoadShipGoodsName = null;
    target.tvMapLoadShipGoodsAmount = null;
    target.tvMapLoadShipCallNumValue = null;
    target.tvMapLoadShipTypeValue = null;
    target.tvMapLoadShipStatusValue = null;
    target.tvMapLoadShipCarryValue = null;
    target.tvMapLoadShipDraughtValue = null;
    target.tvMapLoadShipArrivalTimeValue = null;
    target.tvMapLoadShipHeadDirectionValue = null;
    target.tvMapLoadShipTraceDirectionValue = null;
    target.tvMapLoadShipSpeedValue = null;
    target.tvMapLoadShipLongitudeValue = null;
    target.tvMapLoadShipLatitudeValue = null;
    target.tvMapLoadShipEndPortValue = null;
    target.tvMapLoadShipPositionTimeValue = null;
    target.mapLoadShipTrace = null;
    target.mapLoadShipWaybill = null;
    target.mapLoadShipShare = null;
    target.mapUnloadShipName = null;
    target.rbMapUnloadShip = null;
    target.tvMapUnloadShipType1 = null;
    target.tvMapUnloadShipType2 = null;
    target.tvMapUnloadShipType3 = null;
    target.tvMapUnloadShipMmsiValue = null;
    target.tvMapUnloadShipCallNumValue = null;
    target.tvMapUnloadShipStatusValue = null;
    target.tvMapUnloadShipDraughtValue = null;
    target.tvMapUnloadShipPortValue = null;
    target.tvMapUnloadShipArrivalTimeValue = null;
    target.tvMapUnloadShipEmptyDateValue = null;
    target.llMapUnloadShipEmptyDate = null;
    target.tvMapUnloadShipHeadDirectionValue = null;
    target.tvMapUnloadShipTraceDirectionValue = null;
    target.tvMapUnloadShipSpeedValue = null;
    target.tvMapUnloadShipLongitudeValue = null;
    target.tvMapUnloadShipLatitudeValue = null;
    target.tvMapUnloadShipPositionTimeValue = null;
    target.mapUnloadShipHistory = null;
    target.mapUnloadShipTrace = null;
    target.mapUnloadShipShare = null;
    target.mapUnloadShipAddDate = null;
    target.llUnloadShipAddDate = null;
    target.tvMapFindShipName = null;
    target.tvMapFindShipFollow = null;
    target.tvMapFindShipType1 = null;
    target.tvMapFindShipType2 = null;
    target.tvMapFindShipType3 = null;
    target.rbMapFindShip = null;
    target.tvMapFindShipMmsiValue = null;
    target.tvMapFindShipCallNumValue = null;
    target.tvMapFindShipStatusValue = null;
    target.tvMapFindShipDraughtValue = null;
    target.tvMapFindShipEndPortValue = null;
    target.tvMapFindShipArrivalTimeValue = null;
    target.tvMapFindShipHeadDirectionValue = null;
    target.tvMapFindShipTraceDirectionValue = null;
    target.tvMapFindShipSpeedValue = null;
    target.tvMapFindShipLongitudeValue = null;
    target.tvMapFindShipLatitudeValue = null;
    target.tvMapFindShipPositionTimeValue = null;
    target.tvMapFindShipDetail = null;
    target.tvMapFindShipTrace = null;
    target.tvMapFindShipHistory = null;
    target.tvMapFindShipShare = null;
    // The seven bottom-sheet containers are cleared in the same order they were bound, the two
    // agent sheets among the agent panel fields.
    target.bottomSheetTyphoon = null;
    target.bottomSheetLoadShip = null;
    target.bottomSheetUnloadShip = null;
    target.bottomSheetFollowShip = null;
    target.bottomSheetFindGoods = null;
    target.ivMapBottomSheetClose = null;
    target.tvMapFindGoodsPortName = null;
    target.lvMapFindGoods = null;
    target.tvMapAgentShipUnRegisteredName = null;
    target.tvMapAgentShipUnRegisteredFollow = null;
    target.tvMapAgentShipUnRegisteredType1 = null;
    target.tvMapAgentShipUnRegisteredType2 = null;
    target.tvMapAgentShipUnRegisteredType3 = null;
    target.rbMapAgentShipUnRegistered = null;
    target.tvMapAgentShipUnRegisteredMmsiValue = null;
    target.tvMapAgentShipUnRegisteredCallNumValue = null;
    target.tvMapAgentShipUnRegisteredStatusValue = null;
    target.tvMapAgentShipUnRegisteredDraughtValue = null;
    target.tvMapAgentShipUnRegisteredEndPortValue = null;
    target.tvMapAgentShipUnRegisteredArrivalTimeValue = null;
    target.tvMapAgentShipUnRegisteredHeadDirectionValue = null;
    target.tvMapAgentShipUnRegisteredTraceDirectionValue = null;
    target.tvMapAgentShipUnRegisteredSpeedValue = null;
    target.tvMapAgentShipUnRegisteredLongitudeValue = null;
    target.tvMapAgentShipUnRegisteredLatitudeValue = null;
    target.tvMapAgentShipUnRegisteredPositionTimeValue = null;
    target.tvMapAgentShipUnRegisteredDetail = null;
    target.llMapAgentShipUnRegisteredDetail = null;
    target.tvMapAgentShipUnRegisteredTrace = null;
    target.tvMapAgentShipUnRegisteredHistory = null;
    target.tvMapAgentShipUnRegisteredShare = null;
    target.bottomSheetAgentUnRelated = null;
    target.tvMapAgentShipRegisteredName = null;
    target.tvMapAgentShipRegisteredFollow = null;
    target.tvMapAgentShipRegisteredMmsi = null;
    target.tvMapAgentShipRegisteredMmsiValue = null;
    target.rbMapAgentShipRegistered = null;
    target.tvMapAgentShipRegisteredFromPort = null;
    target.ivMapAgentShipRegisteredArrow = null;
    target.tvMapAgentShipRegisteredToPort = null;
    target.tvMapAgentShipRegisteredGoodsName = null;
    target.tvMapAgentShipRegisteredGoodsAmount = null;
    target.tvMapAgentShipRegisteredCallNumValue = null;
    target.tvMapAgentShipRegisteredTypeValue = null;
    target.tvMapAgentShipRegisteredStatusValue = null;
    target.tvMapAgentShipRegisteredCarryValue = null;
    target.tvMapAgentShipRegisteredDraughtValue = null;
    target.tvMapAgentShipRegisteredArrivalTimeValue = null;
    target.tvMapAgentShipRegisteredHeadDirectionValue = null;
    target.tvMapAgentShipRegisteredTraceDirectionValue = null;
    target.tvMapAgentShipRegisteredSpeedValue = null;
    target.tvMapAgentShipRegisteredLongitudeValue = null;
    target.tvMapAgentShipRegisteredLatitudeValue = null;
    target.tvMapAgentShipRegisteredEndPortValue = null;
    target.tvMapAgentShipRegisteredPositionTimeValue = null;
    target.mapAgentShipRegisteredHistory = null;
    target.llMapAgentShipRegisteredHistory = null;
    target.mapAgentShipRegisteredTrace = null;
    target.mapAgentShipRegisteredDetail = null;
    target.llMapAgentShipRegisteredDetail = null;
    target.mapAgentShipRegisteredShare = null;
    // Last fragment field. From here on only this class's own listener references remain to be
    // released.
    target.bottomSheetAgentRelated = null;

    // Listeners are removed after the fields, through this class's own references. The anonymous
    // listeners capture the fragment, so removing them stops the views from holding it and stops
    // taps from reaching onViewClicked after unbind.
    searchView.setOnClickListener(null);
    // Nulling the kept reference after detaching releases this object's hold on the view. Every
    // pair below repeats these two steps, and the pairs are independent of one another, so their
    // order does not matter.
    searchView = null;
    searchDeleteView.setOnClickListener(null);
    searchDeleteView = null;
    mapFilterView.setOnClickListener(null);
    mapFilterView = null;
    mapResetView.setOnClickListener(null);
    mapResetView = null;
    mapSetTypeView.setOnClickListener(null);
    mapSetTypeView = null;
    mapMyShipView.setOnClickListener(null);
    mapMyShipView = null;
    mapShipAgentView.setOnClickListener(null);
    mapShipAgentView = null;
    mapFindGoodsView.setOnClickListener(null);
    mapFindGoodsView = null;
    mapFilterEmptyDateStartView.setOnClickListener(null);
    mapFilterEmptyDateStartView = null;
    mapFilterEmptyDateEndView.setOnClickListener(null);
    mapFilterEmptyDateEndView = null;
    mapFilterResetView.setOnClickListener(null);
    mapFilterResetView = null;
    mapFilterConfirmView.setOnClickListener(null);
    mapFilterConfirmView = null;
    mapZoomInView.setOnClickListener(null);
    mapZoomInView = null;
    mapZoomOutView.setOnClickListener(null);
    mapZoomOutView = null;
    searchInspectionView.setOnClickListener(null);
    searchInspectionView = null;
    searchDeleteInspectionView.setOnClickListener(null);
    searchDeleteInspectionView = null;
    mapMeasureView.setOnClickListener(null);
    mapMeasureView = null;
    mapFindShipView.setOnClickListener(null);
    mapFindShipView = null;
    // The sea map-type listener sits on the LinearLayout, so this reference is the layout, not the
    // icon or label field nulled above.
    mapChangeTypeSeaView.setOnClickListener(null);
    mapChangeTypeSeaView = null;
    mapChangeTypeSatelliteView.setOnClickListener(null);
    mapChangeTypeSatelliteView = null;
    // Detaching the click listener from the CheckBoxes does not change their checked state; the
    // boxes keep whatever state they had at unbind.
    mapWeatherView.setOnClickListener(null);
    mapWeatherView = null;
    mapWaterView.setOnClickListener(null);
    mapWaterView = null;
    mapWindView.setOnClickListener(null);
    mapWindView = null;
    mapWaterStationView.setOnClickListener(null);
    mapWaterStationView = null;
    mapTyphoonExplainView.setOnClickListener(null);
    mapTyphoonExplainView = null;
    mapTyphoonShowView.setOnClickListener(null);
    mapTyphoonShowView = null;
    mapBottomSheetCloseView.setOnClickListener(null);
    mapBottomSheetCloseView = null;
    // The follow-ship control has no fragment field, so this reference is where its listener is
    // removed.
    mapMyFollowShipView.setOnClickListener(null);
    // Final release. After this the instance holds no views and no fragment, and any further
    // unbind call fails at the check at the top.
    mapMyFollowShipView = null;
  }
}
