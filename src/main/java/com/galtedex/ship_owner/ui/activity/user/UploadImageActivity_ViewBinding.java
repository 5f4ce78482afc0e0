/*
 * Connects UploadImageActivity's annotated fields to the views in its layout, and routes clicks on
 * the placeholder layout and the delete icon to onViewClicked. The constructor looks up each view
 * by ID under the given root and fails if a required view is missing or of the wrong type. unbind
 * reverses this work. The binder keeps its own references to the two clickable views, so their
 * listeners can still be removed after the activity's fields are cleared.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.commonlib.widget.TitleBar;

public class UploadImageActivity_ViewBinding implements Unbinder {
  private UploadImageActivity target;

  private View llUploadImageView;
  private View ivUploadImageDeleteView;

  @UiThread
  public UploadImageActivity_ViewBinding(UploadImageActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadImageActivity_ViewBinding(final UploadImageActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_upload_image, "field 'llUploadImage' and method 'onViewClicked'");
    target.llUploadImage = Utils.castView(view, R.id.ll_upload_image, "field 'llUploadImage'", LinearLayout.class);
    llUploadImageView = view;
    // Debounced listeners ignore a second click that arrives right after the first, so a double
    // tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivUploadImage = Utils.findRequiredViewAsType(source, R.id.iv_upload_image, "field 'ivUploadImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_image_delete, "field 'ivUploadImageDelete' and method 'onViewClicked'");
    target.ivUploadImageDelete = Utils.castView(view, R.id.iv_upload_image_delete, "field 'ivUploadImageDelete'", ImageView.class);
    ivUploadImageDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadImageActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.llUploadImage = null;
    target.ivUploadImage = null;
    target.ivUploadImageDelete = null;

    llUploadImageView.setOnClickListener(null);
    llUploadImageView = null;
    ivUploadImageDeleteView.setOnClickListener(null);
    ivUploadImageDeleteView = null;
  }
}
