/*
 * Connects the MapShipTraceActivity's view fields to views in its layout, and later detaches them.
 * Each constructor looks up every required view by id under a root view and assigns it to the
 * matching activity field. The lookup throws if any view is missing or has the wrong type. unbind
 * nulls the same fields and can succeed only once per binding.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.widget.webview.SmartChartWebView;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

public class MapShipTraceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards marks the bindings as already cleared.
   */
  private MapShipTraceActivity target;

  @UiThread
  public MapShipTraceActivity_ViewBinding(MapShipTraceActivity target) {
    // With no root given, the window's decor view is used, so ids are searched across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapShipTraceActivity_ViewBinding(MapShipTraceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view cannot be cast to the
    // requested class; the quoted field description names the field in that failure.
    target.ivMapShipTraceClose = Utils.findRequiredViewAsType(source, R.id.iv_map_ship_trace_close, "field 'ivMapShipTraceClose'", ImageView.class);
    target.tvMapShipTraceName = Utils.findRequiredViewAsType(source, R.id.tv_map_ship_trace_name, "field 'tvMapShipTraceName'", TextView.class);
    target.tvMapShipTraceLongitude = Utils.findRequiredViewAsType(source, R.id.tv_map_ship_trace_longitude, "field 'tvMapShipTraceLongitude'", TextView.class);
    target.tvMapShipTraceLatitude = Utils.findRequiredViewAsType(source, R.id.tv_map_ship_trace_latitude, "field 'tvMapShipTraceLatitude'", TextView.class);
    target.tvMapShipTraceSpeed = Utils.findRequiredViewAsType(source, R.id.tv_map_ship_trace_speed, "field 'tvMapShipTraceSpeed'", TextView.class);
    target.tvMapShipTraceCourse = Utils.findRequiredViewAsType(source, R.id.tv_map_ship_trace_course, "field 'tvMapShipTraceCourse'", TextView.class);
    target.tvMapShipTraceHead = Utils.findRequiredViewAsType(source, R.id.tv_map_ship_trace_head, "field 'tvMapShipTraceHead'", TextView.class);
    target.tvMapShipTraceLastTime = Utils.findRequiredViewAsType(source, R.id.tv_map_ship_trace_last_time, "field 'tvMapShipTraceLastTime'", TextView.class);
    target.llMapShipTraceDetail = Utils.findRequiredViewAsType(source, R.id.ll_map_ship_trace_detail, "field 'llMapShipTraceDetail'", LinearLayout.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.wvSmartChart = Utils.findRequiredViewAsType(source, R.id.wv_smart_chart, "field 'wvSmartChart'", SmartChartWebView.class);
    target.sevSmartChart = Utils.findRequiredViewAsType(source, R.id.sev_smart_chart, "field 'sevSmartChart'", ShipEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapShipTraceActivity target = this.target;
    // A second unbind throws instead of passing silently, so double cleanup shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released while the activity object may still be
    // held.
    target.ivMapShipTraceClose = null;
    target.tvMapShipTraceName = null;
    target.tvMapShipTraceLongitude = null;
    target.tvMapShipTraceLatitude = null;
    target.tvMapShipTraceSpeed = null;
    target.tvMapShipTraceCourse = null;
    target.tvMapShipTraceHead = null;
    target.tvMapShipTraceLastTime = null;
    target.llMapShipTraceDetail = null;
    target.pbProgress = null;
    target.wvSmartChart = null;
    target.sevSmartChart = null;
  }
}
