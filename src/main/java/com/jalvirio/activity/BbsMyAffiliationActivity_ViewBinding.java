/*
 * Connects BbsMyAffiliationActivity to the views in its layout, and disconnects it later. The
 * one-argument constructor uses the activity window's decor view as the root and passes it to the
 * two-argument constructor. That constructor finds each view by resource id and casts it to the
 * field's type. A view that is missing or of the wrong type fails at this point, and the error
 * message names the field. unbind first clears the stored target and then nulls each bound field,
 * so a second call throws instead of running again.
 */
package com.jalvirio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.jalvirio.widget.BbsShipEmptyView;
import com.galtedex.commonlib.widget.TitleBar;

public class BbsMyAffiliationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while the bindings are live; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private BbsMyAffiliationActivity target;

  @UiThread
  public BbsMyAffiliationActivity_ViewBinding(BbsMyAffiliationActivity target) {
    // getWindow().getDecorView() must already hold the inflated layout, so this constructor only
    // works after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsMyAffiliationActivity_ViewBinding(BbsMyAffiliationActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.myPageLoading = Utils.findRequiredViewAsType(source, R.id.my_page_loading, "field 'myPageLoading'", BbsShipEmptyView.class);
    target.myApplicantHeadPhoto = Utils.findRequiredViewAsType(source, R.id.my_applicant_head_photo, "field 'myApplicantHeadPhoto'", ImageView.class);
    target.myApplicantName = Utils.findRequiredViewAsType(source, R.id.my_applicant_name, "field 'myApplicantName'", TextView.class);
    target.myApplicantJob = Utils.findRequiredViewAsType(source, R.id.my_applicant_job, "field 'myApplicantJob'", TextView.class);
    target.myApplicantPhone = Utils.findRequiredViewAsType(source, R.id.my_applicant_phone, "field 'myApplicantPhone'", TextView.class);
    target.myAffiliationName = Utils.findRequiredViewAsType(source, R.id.my_affiliation_name, "field 'myAffiliationName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsMyAffiliationActivity target = this.target;
    // Throws only when this binder has already been unbound, so each binder can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binder is already marked as unbound while
    // the views are released.
    this.target = null;

    target.mytitlebar = null;
    target.myPageLoading = null;
    target.myApplicantHeadPhoto = null;
    target.myApplicantName = null;
    target.myApplicantJob = null;
    target.myApplicantPhone = null;
    target.myAffiliationName = null;
  }
}
