/*
 * Finds the CheckBox of a review label row inside the given root view and stores it in the
 * adapter's ViewHolder, and clears it again on unbind. The lookup fails when the id is missing or
 * is not a CheckBox, and unbinding twice throws because the target reference was already dropped.
 */
package com.galtedex.commonbusiness.ui.activity.waybill.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.R;

public class WaybillMyReviewEvaluationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaybillMyReviewEvaluationAdapter.ViewHolder target;

  @UiThread
  public WaybillMyReviewEvaluationAdapter$ViewHolder_ViewBinding(
      WaybillMyReviewEvaluationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbItemWaybill = Utils.findRequiredViewAsType(source, R.id.cb_item_waybill, "field 'cbItemWaybill'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillMyReviewEvaluationAdapter.ViewHolder target = this.target;
    // The target is null after a first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItemWaybill = null;
  }
}
