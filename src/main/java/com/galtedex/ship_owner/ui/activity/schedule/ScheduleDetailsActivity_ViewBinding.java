/*
 * Finds the schedule details screen's views inside a root view and stores each one in a field of
 * ScheduleDetailsActivity, then sends clicks on the ship-details row to the activity's
 * onViewClicked. Binding happens once, in a constructor. unbind reverses it by nulling every
 * stored field and detaching the one click listener. The binder keeps its own handle on the
 * clickable row because unbind clears the activity's field before it removes the listener.
 */
package com.galtedex.ship_owner.ui.activity.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class ScheduleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null so that a second unbind call can be
   * detected and rejected.
   */
  private ScheduleDetailsActivity target;

  /**
   * A separate handle on the ship-details row, kept so unbind can still remove its click listener
   * after target.relativeShipDetails has been nulled.
   */
  private View relativeShipDetailsView;

  /**
   * Searches the window's decor view, so the whole activity content is covered; the layout must
   * already be set, or the first required lookup throws.
   */
  @UiThread
  public ScheduleDetailsActivity_ViewBinding(ScheduleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id or a view of another class makes Utils throw an
   * IllegalStateException naming the quoted field, and fields assigned before the failure stay
   * assigned.
   */
  @UiThread
  public ScheduleDetailsActivity_ViewBinding(final ScheduleDetailsActivity target, View source) {
    this.target = target;

    // The title bar id resolves through the imported commonlib R, while every other id is
    // qualified with the ship_owner module's R.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.shipMentShipName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ship_ment_ship_name, "field 'shipMentShipName'", TextView.class);
    target.shipMentShipClass = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ship_ment_ship_class, "field 'shipMentShipClass'", TextView.class);
    target.shipMentEmptyPort = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ship_ment_empty_port, "field 'shipMentEmptyPort'", TextView.class);
    target.shipMentLoadDate = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ship_ment_load_date, "field 'shipMentLoadDate'", TextView.class);
    target.shipMentLine = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ship_ment_line, "field 'shipMentLine'", TextView.class);
    target.shipMentTotal = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ship_ment_total, "field 'shipMentTotal'", TextView.class);
    target.otherIntentionalGoods = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.other_Intentional_goods, "field 'otherIntentionalGoods'", TextView.class);
    target.otherGoods = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.other_goods, "field 'otherGoods'", TextView.class);
    target.otherPretend = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.other_pretend, "field 'otherPretend'", TextView.class);
    target.otherDischarge = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.other_discharge, "field 'otherDischarge'", TextView.class);
    target.tvShipLong = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_long, "field 'tvShipLong'", TextView.class);
    target.tvShipWidth = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_width, "field 'tvShipWidth'", TextView.class);
    target.tvShipWater = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_water, "field 'tvShipWater'", TextView.class);
    target.tvShipVolume = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_volume, "field 'tvShipVolume'", TextView.class);
    target.tvShipTotal = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_total, "field 'tvShipTotal'", TextView.class);
    target.tvShipCreateTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_create_time, "field 'tvShipCreateTime'", TextView.class);
    // Bound as a RatingBar rather than a TextView, so the activity's field must accept that type.
    target.tvShipGrade = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_grade, "field 'tvShipGrade'", RatingBar.class);
    // The row is first found as a plain View so the same instance can be cast into the field, kept
    // in relativeShipDetailsView and given a listener; the description names both the field and
    // the handler for error messages.
    View view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.relative_ship_details, "field 'relativeShipDetails' and method 'onViewClicked'");
    target.relativeShipDetails = Utils.castView(view, com.galtedex.ship_owner.R.id.relative_ship_details, "field 'relativeShipDetails'", RelativeLayout.class);
    relativeShipDetailsView = view;
    // The debouncing listener ignores a click that follows the previous one too closely, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemShipMentshipGrade = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item_shipment_ship_grade, "field 'itemShipMentshipGrade'", TextView.class);
    target.itemShipMEntTotalStorage = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item_shipment_total_storage, "field 'itemShipMEntTotalStorage'", TextView.class);
    target.itemShipmentTypeOfShip = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item_shipment_type_of_ship, "field 'itemShipmentTypeOfShip'", TextView.class);
    target.itemShipmenShipNavigationArea = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item_shipment_ship_navigation_area, "field 'itemShipmenShipNavigationArea'", TextView.class);
  }

  /**
   * Overrides must call this, as CallSuper requires. A second call throws, because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScheduleDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.shipMentShipName = null;
    target.shipMentShipClass = null;
    target.shipMentEmptyPort = null;
    target.shipMentLoadDate = null;
    target.shipMentLine = null;
    target.shipMentTotal = null;
    target.otherIntentionalGoods = null;
    target.otherGoods = null;
    target.otherPretend = null;
    target.otherDischarge = null;
    target.tvShipLong = null;
    target.tvShipWidth = null;
    target.tvShipWater = null;
    target.tvShipVolume = null;
    target.tvShipTotal = null;
    target.tvShipCreateTime = null;
    target.tvShipGrade = null;
    target.relativeShipDetails = null;
    target.itemShipMentshipGrade = null;
    target.itemShipMEntTotalStorage = null;
    target.itemShipmentTypeOfShip = null;
    target.itemShipmenShipNavigationArea = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity, so
    // this view no longer leads back to it.
    relativeShipDetailsView.setOnClickListener(null);
    relativeShipDetailsView = null;
  }
}
