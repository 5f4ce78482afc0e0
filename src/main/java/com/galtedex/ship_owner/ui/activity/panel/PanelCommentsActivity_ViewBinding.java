/*
 * Connects PanelCommentsActivity's three view fields to views in its layout and clears them again.
 * The constructor looks each view up by id and type and fails at once if one is absent; unbind
 * undoes that exactly once.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class PanelCommentsActivity_ViewBinding implements Unbinder {
  private PanelCommentsActivity target;

  @UiThread
  public PanelCommentsActivity_ViewBinding(PanelCommentsActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanelCommentsActivity_ViewBinding(PanelCommentsActivity target, View source) {
    this.target = target;

    // The title bar id comes from the shared library's R imported above; the other two ids name
    // the app module's R in full.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.cargoCommentsEt = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.cargo_comments_et, "field 'cargoCommentsEt'", EditText.class);
    target.etCarfoCommentsHint = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_cargo_comments_hint, "field 'etCarfoCommentsHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelCommentsActivity target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.cargoCommentsEt = null;
    target.etCarfoCommentsHint = null;
  }
}
