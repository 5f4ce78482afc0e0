/*
 * Wires the activity's title bar, applicant fields, buttons and list to its fields, and routes
 * clicks on the refuse and agree buttons to onViewClicked. The two button views are kept in fields
 * so that unbind can detach their listeners after nulling every bound field.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class ApplyInformationActivity_ViewBinding implements Unbinder {
  private ApplyInformationActivity target;

  private View refuseView;
  private View agreeView;

  @UiThread
  public ApplyInformationActivity_ViewBinding(ApplyInformationActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInformationActivity_ViewBinding(ApplyInformationActivity target, View source) {
    this.target = target;

    // The title bar id comes from the commonlib R imported above, while the other ids use the
    // app's fully qualified R.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.applyInformationName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.apply_information_name, "field 'applyInformationName'", TextView.class);
    target.applyInformationPhone = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.apply_information_phone, "field 'applyInformationPhone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_apply_information_refuse, "field 'tvApplyInformationRefuse' and method 'onViewClicked'");
    target.tvApplyInformationRefuse = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_apply_information_refuse, "field 'tvApplyInformationRefuse'", TextView.class);
    refuseView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so a quick double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local view variable is reused for the agree button after the refuse button has been
    // stored in refuseView.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_apply_information_agree, "field 'tvApplyInformationAgree' and method 'onViewClicked'");
    target.tvApplyInformationAgree = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_apply_information_agree, "field 'tvApplyInformationAgree'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.lvApplyInformation = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_apply_information, "field 'lvApplyInformation'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.applyInformationName = null;
    target.applyInformationPhone = null;
    target.tvApplyInformationRefuse = null;
    target.tvApplyInformationAgree = null;
    target.llBtn = null;
    target.lvApplyInformation = null;

    // Both button fields were set in the constructor, and the null check above ensures this part
    // runs only on the first unbind.
    refuseView.setOnClickListener(null);
    refuseView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
