/*
 * Binds ShipCertificateActivity's title bar and certificate grid from a root view and releases
 * them. With only the activity given, the lookup starts from its window's decor view.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.commonlib.widget.TitleBar;

public class ShipCertificateActivity_ViewBinding implements Unbinder {
  private ShipCertificateActivity target;

  @UiThread
  public ShipCertificateActivity_ViewBinding(ShipCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipCertificateActivity_ViewBinding(ShipCertificateActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // Fails with an error naming the field if the id is absent or the view is not a GridView.
    target.shipCertificateGridview = Utils.findRequiredViewAsType(source, R.id.ship_certificate_gridview, "field 'shipCertificateGridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipCertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.mytitlebar = null;
    target.shipCertificateGridview = null;
  }
}
