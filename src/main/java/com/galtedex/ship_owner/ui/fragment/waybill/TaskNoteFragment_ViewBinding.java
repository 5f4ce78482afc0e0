/*
 * Links TaskNoteFragment's list view and refresh layout to the views with those ids under the
 * given root, and nulls them again on unbind. The lookups run in the constructor and fail if an id
 * is missing or has the wrong type. unbind can run once per instance; a second call throws.
 */
package com.galtedex.ship_owner.ui.fragment.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.ShipListView;
import com.galtedex.ship_owner.ui.widget.ShipRefreshLayout;

public class TaskNoteFragment_ViewBinding implements Unbinder {
  private TaskNoteFragment target;

  @UiThread
  public TaskNoteFragment_ViewBinding(TaskNoteFragment target, View source) {
    this.target = target;

    target.lvWaybillLineDetail = Utils.findRequiredViewAsType(source, R.id.lv_waybill_line_detail, "field 'lvWaybillLineDetail'", ShipListView.class);
    target.srlWaybillDetails = Utils.findRequiredViewAsType(source, R.id.srl_waybill_details, "field 'srlWaybillDetails'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the fields can still be nulled after the member is cleared.
    TaskNoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind fail at the check above.
    this.target = null;

    target.lvWaybillLineDetail = null;
    target.srlWaybillDetails = null;
  }
}
