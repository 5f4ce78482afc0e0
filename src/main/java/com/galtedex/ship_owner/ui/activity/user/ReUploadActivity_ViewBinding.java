/*
 * Binds the upload screen's title bar and preview image view onto the activity's fields and clears
 * them on unbind; a second unbind throws because the target is already null.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.commonlib.widget.TitleBar;

public class ReUploadActivity_ViewBinding implements Unbinder {
  private ReUploadActivity target;

  @UiThread
  public ReUploadActivity_ViewBinding(ReUploadActivity target) {
    // Uses the window's decor view as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReUploadActivity_ViewBinding(ReUploadActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.imgReUpload = Utils.findRequiredViewAsType(source, R.id.img_re_upload, "field 'imgReUpload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.imgReUpload = null;
  }
}
