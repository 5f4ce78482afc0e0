/*
 * Binds PanelHomeActivity's frame, the container that hosts its fragment, and clears it on unbind.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class PanelHomeActivity_ViewBinding implements Unbinder {
  private PanelHomeActivity target;

  @UiThread
  public PanelHomeActivity_ViewBinding(PanelHomeActivity target) {
    // Looks the frame up under the window's decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanelHomeActivity_ViewBinding(PanelHomeActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a FrameLayout; the id comes from
    // the app module's R.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.panel_home_frame, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelHomeActivity target = this.target;
    // Guards against unbinding twice; the target reference is dropped before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
