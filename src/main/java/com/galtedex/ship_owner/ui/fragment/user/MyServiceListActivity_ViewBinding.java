/*
 * Connects MyServiceListActivity's view fields and click handler to the inflated layout, and
 * undoes that in unbind. The constructor looks up each required view by id from the source view
 * and casts it for the typed fields. It keeps the four clickable views in its own fields so that
 * unbind can later detach their listeners. Each listener forwards to target.onViewClicked, which
 * switches on the clicked view's id. unbind may run only once: a second call throws because target
 * has already been cleared.
 */
package com.galtedex.ship_owner.ui.fragment.user;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class MyServiceListActivity_ViewBinding implements Unbinder {
  private MyServiceListActivity target;

  private View refuelReservationsView;

  private View inspectionView;

  private View shipGenerationView;

  private View insuranceView;

  @UiThread
  public MyServiceListActivity_ViewBinding(MyServiceListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyServiceListActivity_ViewBinding(final MyServiceListActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the quoted field if the id is absent or the view is not a
    // TitleBar.
    target.mytitleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.rl_refuel_reservations, "field 'rlRefuelReservations' and method 'onViewClicked'");
    target.rlRefuelReservations = Utils.castView(view, com.galtedex.ship_owner.R.id.rl_refuel_reservations, "field 'rlRefuelReservations'", RelativeLayout.class);
    // Kept here so unbind can still reach this view's listener after the activity field is nulled.
    refuelReservationsView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.rl_inspection, "field 'rlInspection' and method 'onViewClicked'");
    target.rlInspection = Utils.castView(view, com.galtedex.ship_owner.R.id.rl_inspection, "field 'rlInspection'", RelativeLayout.class);
    inspectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.rl_ship_generation, "field 'rlShipGeneration' and method 'onViewClicked'");
    target.rlShipGeneration = Utils.castView(view, com.galtedex.ship_owner.R.id.rl_ship_generation, "field 'rlShipGeneration'", RelativeLayout.class);
    shipGenerationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewInspection = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.view_inspection, "field 'viewInspection'");
    // The insurance row has no activity field. It is looked up only for its click listener and
    // held in insuranceView.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.rl_insurance, "method 'onViewClicked'");
    insuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyServiceListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once, instead of dereferencing fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitleBar = null;
    target.rlRefuelReservations = null;
    target.rlInspection = null;
    target.rlShipGeneration = null;
    target.viewInspection = null;

    // The listeners reference the target activity, so removing them lets the activity be released
    // while the views may still exist.
    refuelReservationsView.setOnClickListener(null);
    refuelReservationsView = null;
    inspectionView.setOnClickListener(null);
    inspectionView = null;
    shipGenerationView.setOnClickListener(null);
    shipGenerationView = null;
    insuranceView.setOnClickListener(null);
    insuranceView = null;
  }
}
