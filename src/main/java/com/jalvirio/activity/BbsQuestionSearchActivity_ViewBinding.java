/*
 * Connects BbsQuestionSearchActivity's six annotated view fields to views found by id in a source
 * view, which defaults to the activity window's decor view, and sets them all back to null in
 * unbind.
 */
package com.jalvirio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

public class BbsQuestionSearchActivity_ViewBinding implements Unbinder {
  private BbsQuestionSearchActivity target;

  @UiThread
  public BbsQuestionSearchActivity_ViewBinding(BbsQuestionSearchActivity target) {
    // The one-argument form searches the whole window, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsQuestionSearchActivity_ViewBinding(BbsQuestionSearchActivity target, View source) {
    this.target = target;

    // Each lookup checks the found view's class against the field type. The quoted string names
    // the field in the error raised when the view is missing or has the wrong class.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditTextWithIcon.class);
    target.lvSearchQuestion = Utils.findRequiredViewAsType(source, R.id.lv_search_question, "field 'lvSearchQuestion'", ListView.class);
    target.tvSearchNone = Utils.findRequiredViewAsType(source, R.id.tv_search_none, "field 'tvSearchNone'", TextView.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsQuestionSearchActivity target = this.target;
    // Each binder can unbind only once. target is cleared before the fields, so a repeat call
    // throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.tvSearchCancel = null;
    target.etSearchInput = null;
    target.lvSearchQuestion = null;
    target.tvSearchNone = null;
    target.shiplistRefreshLayout = null;
  }
}
