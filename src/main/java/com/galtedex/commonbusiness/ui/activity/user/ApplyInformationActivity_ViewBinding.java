/*
 * Finds each annotated view of ApplyInformationActivity by id, either in the window's decor view
 * or in a given root, and assigns it to the activity's field; unbind sets those fields back to
 * null. Every lookup is required, so a missing id or a view of the wrong type fails during
 * binding, and the error message names the field.
 */
package com.galtedex.commonbusiness.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonlib.widget.TitleBar;

public class ApplyInformationActivity_ViewBinding implements Unbinder {
  private ApplyInformationActivity target;

  @UiThread
  public ApplyInformationActivity_ViewBinding(ApplyInformationActivity target) {
    // Binds against the activity's decor view, so the content view must already be set or every
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInformationActivity_ViewBinding(ApplyInformationActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.applyInformationName = Utils.findRequiredViewAsType(source, R.id.apply_information_name, "field 'applyInformationName'", TextView.class);
    target.applyInformationPhone = Utils.findRequiredViewAsType(source, R.id.apply_information_phone, "field 'applyInformationPhone'", TextView.class);
    target.tvApplyInformationRefuse = Utils.findRequiredViewAsType(source, R.id.tv_apply_information_refuse, "field 'tvApplyInformationRefuse'", TextView.class);
    target.tvApplyInformationAgree = Utils.findRequiredViewAsType(source, R.id.tv_apply_information_agree, "field 'tvApplyInformationAgree'", TextView.class);
    // lvApplyInformation is typed as ListView here, while the activity casts the footer's inner
    // list to NoScrollListView.
    target.lvApplyInformation = Utils.findRequiredViewAsType(source, R.id.lv_apply_information, "field 'lvApplyInformation'", ListView.class);
    target.llInforMation = Utils.findRequiredViewAsType(source, R.id.ll_information, "field 'llInforMation'", LinearLayout.class);
    // viewInforMation is looked up as a plain View, so no type check is made for it.
    target.viewInforMation = Utils.findRequiredView(source, R.id.view_information, "field 'viewInforMation'");
    target.applyBasicInformation = Utils.findRequiredViewAsType(source, R.id.apply_basic_information, "field 'applyBasicInformation'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInformationActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target. After unbind every
    // bound field of the activity is null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.applyInformationName = null;
    target.applyInformationPhone = null;
    target.tvApplyInformationRefuse = null;
    target.tvApplyInformationAgree = null;
    target.lvApplyInformation = null;
    target.llInforMation = null;
    target.viewInforMation = null;
    target.applyBasicInformation = null;
  }
}
