/*
 * Binds the four annotated view fields of the company details activity by looking up their ids in
 * a root view, and sets them back to null on unbind. The one-argument constructor uses the
 * window's decor view as that root, so the content view must already be set.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class CommodityCompanyDetailsActivity_ViewBinding implements Unbinder {
  private CommodityCompanyDetailsActivity target;

  @UiThread
  public CommodityCompanyDetailsActivity_ViewBinding(
      CommodityCompanyDetailsActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityCompanyDetailsActivity_ViewBinding(
      CommodityCompanyDetailsActivity target, View source) {
    this.target = target;

    // The title bar id comes from the common library's R, which is imported here. The other ids
    // are qualified with the app's R. findRequiredViewAsType throws if a view is missing or has
    // the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.imgCompanyLogo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.img_company_logo, "field 'imgCompanyLogo'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyContent = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_company_content, "field 'tvCompanyContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityCompanyDetailsActivity target = this.target;
    // Unbinding works once only; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference so this binding no longer holds the activity.
    this.target = null;

    target.titleBar = null;
    target.imgCompanyLogo = null;
    target.tvCompanyName = null;
    target.tvCompanyContent = null;
  }
}
