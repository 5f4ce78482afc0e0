/*
 * Binds six view fields of FillInPersonalInformationActivity by id and attaches a debouncing click
 * listener to fill_in_btn that calls the activity's onViewClicked. The button view is also kept in
 * a field of its own so unbind can detach that listener after the activity's fields are cleared.
 * unbind nulls every bound field and can run only once; a second call throws.
 */
package com.galtedex.ship_owner.ui.activity.authentication;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class FillInPersonalInformationActivity_ViewBinding implements Unbinder {
  private FillInPersonalInformationActivity target;

  private View fillInButtonView;

  @UiThread
  public FillInPersonalInformationActivity_ViewBinding(FillInPersonalInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInPersonalInformationActivity_ViewBinding(final FillInPersonalInformationActivity target,
      View source) {
    this.target = target;

    // The imported R is the commonlib resource class, so the title bar id comes from there, while
    // every other id is qualified with the ship_owner R class.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.etFillInName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_fill_in_name, "field 'etFillInName'", EditText.class);
    target.fillInError = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.fill_in_error, "field 'fillInError'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.fill_in_btn, "field 'fillInBtn' and method 'onViewClicked'");
    target.fillInBtn = Utils.castView(view, com.galtedex.ship_owner.R.id.fill_in_btn, "field 'fillInBtn'", TextView.class);
    // The button is kept here because unbind nulls target.fillInBtn but still needs the view to
    // remove its listener.
    fillInButtonView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a fast double tap does not
    // send the submission twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.svFillIn = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.sv_fill_in, "field 'svFillIn'", ScrollView.class);
    target.llFillIn = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.fill_in_linear, "field 'llFillIn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInPersonalInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.etFillInName = null;
    target.fillInError = null;
    target.fillInBtn = null;
    target.svFillIn = null;
    target.llFillIn = null;

    // Removing the listener drops the anonymous listener's reference to the cleared activity.
    fillInButtonView.setOnClickListener(null);
    fillInButtonView = null;
  }
}
