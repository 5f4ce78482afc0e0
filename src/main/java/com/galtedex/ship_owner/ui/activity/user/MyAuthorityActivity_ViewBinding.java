/*
 * Looks up the title bar and the permissions ListView by id, stores them in a MyAuthorityActivity,
 * and clears both fields on unbind. No click listeners are set, so unbind only has fields to null.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class MyAuthorityActivity_ViewBinding implements Unbinder {
  private MyAuthorityActivity target;

  @UiThread
  public MyAuthorityActivity_ViewBinding(MyAuthorityActivity target) {
    // The window's decor view is the search root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAuthorityActivity_ViewBinding(MyAuthorityActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.slvAuthorityListview = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.slv_authority_listview, "field 'slvAuthorityListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAuthorityActivity target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.slvAuthorityListview = null;
  }
}
