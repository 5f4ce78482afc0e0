/*
 * Binds the views of OtherIdentitiesActivity by id into its package-visible fields and routes
 * clicks on the submit button to onViewClicked; unbind reverses both steps. Binding must happen
 * after the layout is set, since each required lookup needs its view to exist with the expected
 * type.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.commonlib.widget.TitleBar;

public class OtherIdentitiesActivity_ViewBinding implements Unbinder {
  private OtherIdentitiesActivity target;

  /**
   * Holds the submit button apart from the activity's field so unbind can still detach its click
   * listener after that field is cleared.
   */
  private View view2131297154;

  @UiThread
  public OtherIdentitiesActivity_ViewBinding(OtherIdentitiesActivity target) {
    // The window's decor view is used as the search root, so every id is looked up across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherIdentitiesActivity_ViewBinding(final OtherIdentitiesActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.etOtherIdentitiesName = Utils.findRequiredViewAsType(source, R.id.et_other_identities_name, "field 'etOtherIdentitiesName'", EditText.class);
    target.etOtherIdentitiesTheCompany = Utils.findRequiredViewAsType(source, R.id.et_other_identities_the_company, "field 'etOtherIdentitiesTheCompany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.other_identities_edit_btn, "field 'otherIdentitiesEditBtn' and method 'onViewClicked'");
    target.otherIdentitiesEditBtn = Utils.castView(view, R.id.other_identities_edit_btn, "field 'otherIdentitiesEditBtn'", TextView.class);
    view2131297154 = view;
    // The debouncing listener filters a click that follows the previous one too closely, then
    // forwards the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherIdentitiesActivity target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.etOtherIdentitiesName = null;
    target.etOtherIdentitiesTheCompany = null;
    target.otherIdentitiesEditBtn = null;

    // Removing the listener keeps the button from calling into the activity after its bindings are
    // released.
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
  }
}
