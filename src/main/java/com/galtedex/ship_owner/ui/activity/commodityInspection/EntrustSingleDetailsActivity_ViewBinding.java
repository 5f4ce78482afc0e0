/*
 * Finds the title bar in the given view, or by default in the activity's decor view, and stores it
 * in the activity's titleBar field; unbind clears that field and may run only once.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class EntrustSingleDetailsActivity_ViewBinding implements Unbinder {
  private EntrustSingleDetailsActivity target;

  @UiThread
  public EntrustSingleDetailsActivity_ViewBinding(EntrustSingleDetailsActivity target) {
    // This form searches the whole window, so it works only after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrustSingleDetailsActivity_ViewBinding(EntrustSingleDetailsActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustSingleDetailsActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
