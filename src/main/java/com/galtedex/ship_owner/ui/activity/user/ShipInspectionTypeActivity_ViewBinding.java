/*
 * Wires ShipInspectionTypeActivity's five view fields, and the other row's click, to the activity,
 * then undoes both. The row view is looked up once, cast to RelativeLayout for the field, and kept
 * in rlShipOtherView so unbind can detach its listener. Clicks reach onViewClicked through a
 * DebouncingOnClickListener.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.commonlib.widget.TitleBar;

public class ShipInspectionTypeActivity_ViewBinding implements Unbinder {
  private ShipInspectionTypeActivity target;

  /**
   * Kept separately from the activity field so the listener can still be removed after target is
   * cleared.
   */
  private View rlShipOtherView;

  @UiThread
  public ShipInspectionTypeActivity_ViewBinding(ShipInspectionTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipInspectionTypeActivity_ViewBinding(final ShipInspectionTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // The error message names both the field and the method, because a missing row breaks both.
    view = Utils.findRequiredView(source, R.id.rl_ship_other, "field 'rlShipOther' and method 'onViewClicked'");
    target.rlShipOther = Utils.castView(view, R.id.rl_ship_other, "field 'rlShipOther'", RelativeLayout.class);
    rlShipOtherView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not start
    // the other page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.listviewInspectiontype = Utils.findRequiredViewAsType(source, R.id.listview_inspectiontype, "field 'listviewInspectiontype'", ListView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.cbInspection = Utils.findRequiredViewAsType(source, R.id.cb_inspection, "field 'cbInspection'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipInspectionTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind throws IllegalStateException rather than touching
    // views that were already released.
    this.target = null;

    target.mytitlebar = null;
    target.rlShipOther = null;
    target.listviewInspectiontype = null;
    target.tvOther = null;
    target.cbInspection = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    rlShipOtherView.setOnClickListener(null);
    rlShipOtherView = null;
  }
}
