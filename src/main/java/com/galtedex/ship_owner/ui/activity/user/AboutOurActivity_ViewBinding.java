/*
 * Binds the about screen's title bar and version text view onto the activity's fields and clears
 * them again; unbind works once, and a second call throws because the target is already null.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.commonlib.widget.TitleBar;

public class AboutOurActivity_ViewBinding implements Unbinder {
  private AboutOurActivity target;

  @UiThread
  public AboutOurActivity_ViewBinding(AboutOurActivity target) {
    // The one-argument form searches the activity's whole window, through its decor view, for the
    // bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutOurActivity_ViewBinding(AboutOurActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type, so layout changes
    // fail at binding time.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.usAppVersions = Utils.findRequiredViewAsType(source, R.id.us_app_versions, "field 'usAppVersions'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutOurActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.usAppVersions = null;
  }
}
