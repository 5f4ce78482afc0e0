/*
 * Binds the name text and the communication button of one signer row to a
 * `SignerAdapter.ViewHolder`. `unbind` clears both fields and may run only once.
 */
package com.galtedex.commonbusiness.ui.activity.waybill.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.R;

public class SignerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignerAdapter.ViewHolder target;

  @UiThread
  public SignerAdapter$ViewHolder_ViewBinding(SignerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a `TextView`.
    target.choosePeopleName = Utils.findRequiredViewAsType(source, R.id.choose_people_name, "field 'choosePeopleName'", TextView.class);
    target.tvCommunication = Utils.findRequiredViewAsType(source, R.id.tv_communication, "field 'tvCommunication'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignerAdapter.ViewHolder target = this.target;
    // A repeated `unbind` call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choosePeopleName = null;
    target.tvCommunication = null;
  }
}
