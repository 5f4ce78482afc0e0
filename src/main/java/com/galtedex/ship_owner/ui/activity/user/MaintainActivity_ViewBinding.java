/*
 * Butter Knife binder for MaintainActivity. The constructor finds each annotated view in the
 * source view, stores it in the activity's field and wires both clickable views to onViewClicked.
 * unbind undoes this by nulling the fields and removing the click listeners, and it may run only
 * once.
 */
package com.galtedex.ship_owner.ui.activity.user;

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

import com.galtedex.ship_owner.R;
import com.galtedex.commonlib.widget.TitleBar;

public class MaintainActivity_ViewBinding implements Unbinder {
  private MaintainActivity target;

  /**
   * The click targets are kept so unbind can detach their listeners.
   */
  private View imgMaintainArrowView;
  private View rlMaintainAddtoView;

  @UiThread
  public MaintainActivity_ViewBinding(MaintainActivity target) {
    // With no source given, lookups start at the window's decor view, so the content view must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainActivity_ViewBinding(final MaintainActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is missing or the view has
    // another type.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.img_maintain_arrow, "field 'imgMaintainArrow' and method 'onViewClicked'");
    target.imgMaintainArrow = Utils.castView(view, R.id.img_maintain_arrow, "field 'imgMaintainArrow'", ImageView.class);
    imgMaintainArrowView = view;
    // DebouncingOnClickListener suppresses repeat clicks that come in quick succession, so a fast
    // double tap on the arrow calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvMaintain = Utils.findRequiredViewAsType(source, R.id.lv_maintain, "field 'lvMaintain'", ListView.class);
    view = Utils.findRequiredView(source, R.id.rl_maintain_addto, "field 'rlMaintainAddto' and method 'onViewClicked'");
    target.rlMaintainAddto = Utils.castView(view, R.id.rl_maintain_addto, "field 'rlMaintainAddto'", RelativeLayout.class);
    rlMaintainAddtoView = view;
    // The row gets the same debounced routing to onViewClicked, which is where the list toggle
    // happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.maintainCompanyName = Utils.findRequiredViewAsType(source, R.id.maintain_company_name, "field 'maintainCompanyName'", TextView.class);
    target.maintainUserName = Utils.findRequiredViewAsType(source, R.id.maintain_user_name, "field 'maintainUserName'", TextView.class);
    target.maintainUserPhone = Utils.findRequiredViewAsType(source, R.id.maintain_user_phone, "field 'maintainUserPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.imgMaintainArrow = null;
    target.lvMaintain = null;
    target.rlMaintainAddto = null;
    target.maintainCompanyName = null;
    target.maintainUserName = null;
    target.maintainUserPhone = null;

    // Removing the listeners drops their references back to the activity.
    imgMaintainArrowView.setOnClickListener(null);
    imgMaintainArrowView = null;
    rlMaintainAddtoView.setOnClickListener(null);
    rlMaintainAddtoView = null;
  }
}
