/*
 * Wires UploadBusinessLicenseActivity's views to its fields and sends clicks on three of them to
 * the activity's onViewClicked. The constructor looks up each view under the given root, casts it
 * to the field's type and assigns it to the target. The three clickable views are also kept in
 * private fields so that unbind can detach their listeners. Build one instance on the UI thread
 * and call unbind at most once. A second call throws.
 */
package com.galtedex.ship_owner.ui.activity.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class UploadBusinessLicenseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind clears it. Null here is how a repeated unbind is
   * detected.
   */
  private UploadBusinessLicenseActivity target;

  /**
   * view2131296456 keeps the business licence image view so unbind can remove its click listener.
   * The two fields below do the same for their views.
   */
  private View view2131296456;

  private View view2131298862;

  private View view2131297159;

  @UiThread
  public UploadBusinessLicenseActivity_ViewBinding(UploadBusinessLicenseActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadBusinessLicenseActivity_ViewBinding(final UploadBusinessLicenseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the view is absent or of the wrong class, and the
    // quoted text names the field in that error. The title bar id comes from the commonlib R,
    // while the other three views use the ship_owner R.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.business_license_imagview, "field 'businessLicenseImagview' and method 'onViewClicked'");
    target.businessLicenseImagview = Utils.castView(view, com.galtedex.ship_owner.R.id.business_license_imagview, "field 'businessLicenseImagview'", ImageView.class);
    view2131296456 = view;
    // The debouncing listener drops rapid repeat taps. All three listeners call the same
    // onViewClicked, which must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.upload_business_license, "field 'uploadBusinessLicense' and method 'onViewClicked'");
    target.uploadBusinessLicense = Utils.castView(view, com.galtedex.ship_owner.R.id.upload_business_license, "field 'uploadBusinessLicense'", LinearLayout.class);
    view2131298862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_upload_img_delete, "field 'ivUploadImgDelete' and method 'onViewClicked'");
    target.ivUploadImgDelete = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_upload_img_delete, "field 'ivUploadImgDelete'", ImageView.class);
    view2131297159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadBusinessLicenseActivity target = this.target;
    // The target is cleared before the fields are released, so a second unbind finds it null and
    // fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.businessLicenseImagview = null;
    target.uploadBusinessLicense = null;
    target.ivUploadImgDelete = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so a view
    // that is still alive no longer keeps the activity reachable.
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131298862.setOnClickListener(null);
    view2131298862 = null;
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
  }
}
