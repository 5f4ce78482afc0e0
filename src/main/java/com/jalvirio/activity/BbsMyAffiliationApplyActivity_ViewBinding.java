/*
 * Connects BbsMyAffiliationApplyActivity to its layout views, and disconnects it later. It fills
 * the seven fields that the activity marks with @BindView. The lookups use R.id constants, while
 * the annotations use R2 ids. The one-argument constructor takes the window decor view as the
 * root. The two-argument constructor finds each view and casts it, and a missing or mistyped view
 * fails at once with the field name in the message. unbind clears the target and then nulls every
 * field.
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

public class BbsMyAffiliationApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BbsMyAffiliationApplyActivity target;

  @UiThread
  public BbsMyAffiliationApplyActivity_ViewBinding(BbsMyAffiliationApplyActivity target) {
    // Depends on the activity having set its content view, because all lookups start from the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsMyAffiliationApplyActivity_ViewBinding(BbsMyAffiliationApplyActivity target,
      View source) {
    // The activity's initView reads these fields, so binding must be complete before initView
    // runs.
    this.target = target;

    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.applicantHeadphoto = Utils.findRequiredViewAsType(source, R.id.applicant_headphoto, "field 'applicantHeadphoto'", ImageView.class);
    target.affiliationName = Utils.findRequiredViewAsType(source, R.id.affiliation_name, "field 'affiliationName'", TextView.class);
    target.applicantName = Utils.findRequiredViewAsType(source, R.id.applicant_name, "field 'applicantName'", TextView.class);
    target.applicantJob = Utils.findRequiredViewAsType(source, R.id.applicant_job, "field 'applicantJob'", TextView.class);
    target.applicantPhone = Utils.findRequiredViewAsType(source, R.id.applicant_phone, "field 'applicantPhone'", TextView.class);
    target.mypageloading = Utils.findRequiredViewAsType(source, R.id.my_page_loading, "field 'mypageloading'", BbsShipEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsMyAffiliationApplyActivity target = this.target;
    // A second unbind on the same binder throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopbar = null;
    target.applicantHeadphoto = null;
    target.affiliationName = null;
    target.applicantName = null;
    target.applicantJob = null;
    target.applicantPhone = null;
    target.mypageloading = null;
  }
}
