/*
 * Binds the apply activity's seven annotated view fields (title bar, two inputs, phone text,
 * consent checkbox, agreement link and submit button) to views looked up by id, and nulls all
 * seven on unbind.
 */
package com.jalvirio.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.galtedex.commonlib.widget.TitleBar;

public class BbsApplyAffiliationActivity_ViewBinding implements Unbinder {
  private BbsApplyAffiliationActivity target;

  @UiThread
  public BbsApplyAffiliationActivity_ViewBinding(BbsApplyAffiliationActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsApplyAffiliationActivity_ViewBinding(BbsApplyAffiliationActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the layout and the field types must change together.
    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.applicantName = Utils.findRequiredViewAsType(source, R.id.applicant_name, "field 'applicantName'", EditText.class);
    target.applicantJob = Utils.findRequiredViewAsType(source, R.id.applicant_job, "field 'applicantJob'", EditText.class);
    // The phone is bound as a plain TextView, matching its declared field type, unlike the two
    // EditText inputs above.
    target.applicantPhone = Utils.findRequiredViewAsType(source, R.id.applicant_phone, "field 'applicantPhone'", TextView.class);
    target.applicantAgreementIsCheck = Utils.findRequiredViewAsType(source, R.id.applicant_agreement_isCheck, "field 'applicantAgreementIsCheck'", CheckBox.class);
    target.affiliationAgreement = Utils.findRequiredViewAsType(source, R.id.affiliation_agreement, "field 'affiliationAgreement'", TextView.class);
    target.applicantSubmit = Utils.findRequiredViewAsType(source, R.id.applicant_submit, "field 'applicantSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsApplyAffiliationActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no reference to any of the seven bound views.
    target.myTopbar = null;
    target.applicantName = null;
    target.applicantJob = null;
    target.applicantPhone = null;
    target.applicantAgreementIsCheck = null;
    target.affiliationAgreement = null;
    target.applicantSubmit = null;
  }
}
