/*
 * Wires the third-party binding screen's views into a BindaThirdPartyActivity and later detaches
 * them. Four views are looked up, and the WeChat row alone forwards clicks to onViewClicked.
 * unbind clears the fields and that listener, and it may run only once.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class BindaThirdPartyActivity_ViewBinding implements Unbinder {
  private BindaThirdPartyActivity target;

  /**
   * Holds the WeChat row so unbind can remove its listener after the activity field is nulled.
   */
  private View clickView;

  @UiThread
  public BindaThirdPartyActivity_ViewBinding(BindaThirdPartyActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindaThirdPartyActivity_ViewBinding(final BindaThirdPartyActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tvBinDingWeCat = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bin_ding_wecat, "field 'tvBinDingWeCat'", TextView.class);
    target.tvBindSuccess = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bind_success, "field 'tvBindSuccess'", TextView.class);
    // The view is fetched and cast in two steps so the raw view can be kept and given the click
    // listener.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.rl_bind_ding_wecat, "field 'rlBindDingWecat' and method 'onViewClicked'");
    target.rlBindDingWecat = Utils.castView(view, com.galtedex.ship_owner.R.id.rl_bind_ding_wecat, "field 'rlBindDingWecat'", RelativeLayout.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindaThirdPartyActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.tvBinDingWeCat = null;
    target.tvBindSuccess = null;
    target.rlBindDingWecat = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
