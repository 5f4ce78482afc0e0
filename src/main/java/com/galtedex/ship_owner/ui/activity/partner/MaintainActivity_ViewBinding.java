/*
 * Connects MaintainActivity's annotated view fields to the views in its layout and routes clicks
 * on the arrow image and the add-to row to onViewClicked. The constructor looks up each view by
 * id, failing if one is missing or of the wrong type, and keeps the two clickable views so unbind
 * can detach their listeners. unbind clears every field on the target and may run only once.
 */
package com.galtedex.ship_owner.ui.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class MaintainActivity_ViewBinding implements Unbinder {
  private MaintainActivity target;

  private View imgMaintainArrowView;

  private View rlMaintainAddtoView;

  @UiThread
  public MaintainActivity_ViewBinding(MaintainActivity target) {
    // Binding to an activity searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainActivity_ViewBinding(final MaintainActivity target, View source) {
    this.target = target;

    View view;
    // The title bar id comes from the common library's resources, imported here as R, while every
    // other id is qualified with the app's own R.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.img_maintain_arrow, "field 'imgMaintainArrow' and method 'onViewClicked'");
    target.imgMaintainArrow = Utils.castView(view, com.galtedex.ship_owner.R.id.img_maintain_arrow, "field 'imgMaintainArrow'", ImageView.class);
    imgMaintainArrowView = view;
    // The debounced listener passes the clicked view to the activity, whose onViewClicked switches
    // on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvMaintain = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_maintain, "field 'lvMaintain'", ListView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.rl_maintain_addto, "field 'rlMaintainAddto' and method 'onViewClicked'");
    target.rlMaintainAddto = Utils.castView(view, com.galtedex.ship_owner.R.id.rl_maintain_addto, "field 'rlMaintainAddto'", RelativeLayout.class);
    rlMaintainAddtoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.maintainCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.maintain_company_name, "field 'maintainCompanyName'", TextView.class);
    target.maintainUserName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.maintain_user_name, "field 'maintainUserName'", TextView.class);
    target.maintainUserPhone = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.maintain_user_phone, "field 'maintainUserPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.imgMaintainArrow = null;
    target.lvMaintain = null;
    target.rlMaintainAddto = null;
    target.maintainCompanyName = null;
    target.maintainUserName = null;
    target.maintainUserPhone = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // handlers.
    imgMaintainArrowView.setOnClickListener(null);
    imgMaintainArrowView = null;
    rlMaintainAddtoView.setOnClickListener(null);
    rlMaintainAddtoView = null;
  }
}
