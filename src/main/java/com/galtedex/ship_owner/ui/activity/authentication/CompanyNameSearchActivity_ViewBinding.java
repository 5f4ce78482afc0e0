/*
 * Connects CompanyNameSearchActivity's four view fields to their views by id, using either the
 * activity's decor view or a given root view, and sets them back to null on unbind. Lookups are
 * strict: findRequiredViewAsType throws if a view is missing or has the wrong type, and the field
 * name goes into the message.
 */
package com.galtedex.ship_owner.ui.activity.authentication;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class CompanyNameSearchActivity_ViewBinding implements Unbinder {
  private CompanyNameSearchActivity target;

  @UiThread
  public CompanyNameSearchActivity_ViewBinding(CompanyNameSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyNameSearchActivity_ViewBinding(CompanyNameSearchActivity target, View source) {
    this.target = target;

    target.etSearchCompany = Utils.findRequiredViewAsType(source, R.id.et_search_company, "field 'etSearchCompany'", EditText.class);
    target.tvCanelCompany = Utils.findRequiredViewAsType(source, R.id.tv_canel_company, "field 'tvCanelCompany'", TextView.class);
    target.lvCompanySuggestion = Utils.findRequiredViewAsType(source, R.id.lv_company_suggestion, "field 'lvCompanySuggestion'", ListView.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyNameSearchActivity target = this.target;
    // unbind can run only once, because the first call nulls target and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchCompany = null;
    target.tvCanelCompany = null;
    target.lvCompanySuggestion = null;
    target.tvToast = null;
  }
}
