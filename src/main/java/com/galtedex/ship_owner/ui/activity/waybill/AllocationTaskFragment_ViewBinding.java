/*
 * Butter Knife binding for AllocationTaskFragment. The constructor finds each required view in the
 * inflated layout, casts it, and stores it in the fragment's fields. Both clickable views are
 * routed to onViewClicked through debounced listeners. unbind reverses all of this exactly once.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

public class AllocationTaskFragment_ViewBinding implements Unbinder {
  private AllocationTaskFragment target;

  /**
   * Holds the batch button so that unbind can remove its click listener.
   */
  private View view2131296309;

  private View view2131296310;

  @UiThread
  public AllocationTaskFragment_ViewBinding(final AllocationTaskFragment target, View source) {
    this.target = target;

    target.allocationPortName = Utils.findRequiredViewAsType(source, R.id.allocation_port_name, "field 'allocationPortName'", TextView.class);
    target.allocationPortShipName = Utils.findRequiredViewAsType(source, R.id.allocation_port_ship_name, "field 'allocationPortShipName'", TextView.class);
    target.allocationTaskNoteLv = Utils.findRequiredViewAsType(source, R.id.allocation_task_note_lv, "field 'allocationTaskNoteLv'", ListView.class);
    // The batch button is both a field and a click target, so it is looked up once and then cast
    // to TextView.
    View view = Utils.findRequiredView(source, R.id.allocation_batch_allot_sign, "field 'allocationBatchAllotSign' and method 'onViewClicked'");
    target.allocationBatchAllotSign = Utils.castView(view, R.id.allocation_batch_allot_sign, "field 'allocationBatchAllotSign'", TextView.class);
    view2131296309 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mypageloading = Utils.findRequiredViewAsType(source, R.id.mypageloading, "field 'mypageloading'", ShipEmptyView.class);
    // The custom-node view has only a click handler and no field, so the binding alone keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.allocation_custom_task_note, "method 'onViewClicked'");
    view2131296310 = view;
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
    AllocationTaskFragment target = this.target;
    // A second call to unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allocationPortName = null;
    target.allocationPortShipName = null;
    target.allocationTaskNoteLv = null;
    target.allocationBatchAllotSign = null;
    target.mypageloading = null;

    // Clearing the listeners stops the views from still pointing at the fragment after unbind.
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
  }
}
