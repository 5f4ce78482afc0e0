/*
 * Binds ThreeLevelActivity's tab bar, pager, search box, suggestion list and other views to its
 * fields, and routes taps on the OK text view to the activity's onViewClicked. unbind clears the
 * fields and detaches that click listener, and it may run only once.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;

public class ThreeLevelActivity_ViewBinding implements Unbinder {
  private ThreeLevelActivity target;

  /**
   * The OK view is kept separately from target.tvOk so that unbind can still remove its listener
   * after the activity field is cleared.
   */
  private View tvOkView;

  @UiThread
  public ThreeLevelActivity_ViewBinding(ThreeLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeLevelActivity_ViewBinding(final ThreeLevelActivity target, View source) {
    this.target = target;

    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ShipViewPager.class);
    target.mytitleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitleBar'", TitleBar.class);
    target.etCargoNames = Utils.findRequiredViewAsType(source, R.id.et_cargo_names, "field 'etCargoNames'", EditText.class);
    target.lvSearchSuggestionList = Utils.findRequiredViewAsType(source, R.id.lv_search_suggestion_list, "field 'lvSearchSuggestionList'", ListView.class);
    View view;
    // Looked up as a plain View first because it serves both the field and the click binding. The
    // cast below then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its re-enable is posted on
    // the main thread, so a fast double tap usually triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tablayout, "field 'llTabLayout'", LinearLayout.class);
    target.tvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_three_hint, "field 'tvSearchHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.vpContent = null;
    target.mytitleBar = null;
    target.etCargoNames = null;
    target.lvSearchSuggestionList = null;
    target.tvOk = null;
    target.llTabLayout = null;
    target.tvSearchHint = null;

    // Removing the listener releases the anonymous listener, which holds the activity through the
    // captured target.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
