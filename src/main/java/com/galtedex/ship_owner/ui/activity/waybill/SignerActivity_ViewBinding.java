/*
 * Binds SignerActivity's title bar, list view and search box from its layout, throwing an
 * exception that names the field if any view is missing, and clears those fields again on unbind.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.TitleBar;

public class SignerActivity_ViewBinding implements Unbinder {
  private SignerActivity target;

  @UiThread
  public SignerActivity_ViewBinding(SignerActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignerActivity_ViewBinding(SignerActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.shipListView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.choose_signer_lv, "field 'shipListView'", ShipListView.class);
    target.etSearchSigner = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_search_signer, "field 'etSearchSigner'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignerActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.shipListView = null;
    target.etSearchSigner = null;
  }
}
