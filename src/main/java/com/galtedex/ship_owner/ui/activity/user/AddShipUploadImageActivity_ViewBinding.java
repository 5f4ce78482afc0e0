/*
 * Connects AddShipUploadImageActivity's annotated fields to views found under a given root, and
 * routes clicks on the upload area and the delete button to its onViewClicked. The two clickable
 * views are kept so unbind can detach their listeners. unbind also nulls the activity's fields and
 * may run only once; a second call throws.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class AddShipUploadImageActivity_ViewBinding implements Unbinder {
  private AddShipUploadImageActivity target;

  private View uploadImageView;

  private View uploadImageDeleteView;

  @UiThread
  public AddShipUploadImageActivity_ViewBinding(AddShipUploadImageActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShipUploadImageActivity_ViewBinding(final AddShipUploadImageActivity target,
      View source) {
    this.target = target;

    View view;
    // The title bar id comes from the shared library's R imported above; the other ids are named
    // with the app's fully qualified R.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_upload_image, "field 'llUploadImage' and method 'onViewClicked'");
    target.llUploadImage = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_upload_image, "field 'llUploadImage'", LinearLayout.class);
    uploadImageView = view;
    // The debouncing listener drops rapid repeated taps, so one burst of taps opens a single
    // source dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivUploadImage = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_upload_image, "field 'ivUploadImage'", ImageView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_upload_image_delete, "field 'ivUploadImageDelete' and method 'onViewClicked'");
    target.ivUploadImageDelete = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_upload_image_delete, "field 'ivUploadImageDelete'", ImageView.class);
    uploadImageDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShipUploadImageActivity target = this.target;
    // target is cleared first, so a repeated call fails at once instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.llUploadImage = null;
    target.ivUploadImage = null;
    target.ivUploadImageDelete = null;

    // Removing the listeners stops these views from holding listeners that refer to the activity.
    uploadImageView.setOnClickListener(null);
    uploadImageView = null;
    uploadImageDeleteView.setOnClickListener(null);
    uploadImageDeleteView = null;
  }
}
