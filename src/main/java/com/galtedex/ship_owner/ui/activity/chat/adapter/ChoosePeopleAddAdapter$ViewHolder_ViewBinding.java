/*
 * Binds the two text views of a ChoosePeopleAddAdapter.ViewHolder from an inflated row by id, and
 * later clears them. The constructor must run before the holder's fields are read, and unbind may
 * run only once.
 */
package com.galtedex.ship_owner.ui.activity.chat.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class ChoosePeopleAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoosePeopleAddAdapter.ViewHolder target;

  @UiThread
  public ChoosePeopleAddAdapter$ViewHolder_ViewBinding(ChoosePeopleAddAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.choosePeopleName = Utils.findRequiredViewAsType(source, R.id.choose_people_name, "field 'choosePeopleName'", TextView.class);
    target.tvCommunication = Utils.findRequiredViewAsType(source, R.id.tv_communication, "field 'tvCommunication'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePeopleAddAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choosePeopleName = null;
    target.tvCommunication = null;
  }
}
