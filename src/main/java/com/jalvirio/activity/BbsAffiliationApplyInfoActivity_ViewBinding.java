/*
 * Binds the views of BbsAffiliationApplyInfoActivity by id and releases them again. Each
 * constructor looks up ten views and assigns them straight to the activity's fields. unbind()
 * nulls those same fields and can run only once for each binding.
 */
package com.jalvirio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.jalvirio.widget.BbsShipEmptyView;
import com.galtedex.commonlib.widget.TitleBar;

public class BbsAffiliationApplyInfoActivity_ViewBinding implements Unbinder {
    private BbsAffiliationApplyInfoActivity target;

    @UiThread
    public BbsAffiliationApplyInfoActivity_ViewBinding(BbsAffiliationApplyInfoActivity target) {
        // Without an explicit root, searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BbsAffiliationApplyInfoActivity_ViewBinding(BbsAffiliationApplyInfoActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has a different type.
        target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
        target.applicantHeadphoto = Utils.findRequiredViewAsType(source, R.id.applicant_headphoto, "field 'applicantHeadphoto'", ImageView.class);
        target.applicantName = Utils.findRequiredViewAsType(source, R.id.applicant_name, "field 'applicantName'", TextView.class);
        target.applicantJob = Utils.findRequiredViewAsType(source, R.id.applicant_job, "field 'applicantJob'", TextView.class);
        target.applicantPhone = Utils.findRequiredViewAsType(source, R.id.applicant_phone, "field 'applicantPhone'", TextView.class);
        target.affiliationApplyAgree = Utils.findRequiredViewAsType(source, R.id.affiliation_apply_agree, "field 'affiliationApplyAgree'", TextView.class);
        target.affiliationApplyReject = Utils.findRequiredViewAsType(source, R.id.affiliation_apply_reject, "field 'affiliationApplyReject'", TextView.class);
        target.affiliationApplyBtLayout = Utils.findRequiredViewAsType(source, R.id.affiliation_apply_bt_layout, "field 'affiliationApplyBtLayout'", LinearLayout.class);
        target.affiliationApplyStatus = Utils.findRequiredViewAsType(source, R.id.affiliation_apply_status, "field 'affiliationApplyStatus'", TextView.class);
        target.mypageloading = Utils.findRequiredViewAsType(source, R.id.my_page_loading, "field 'mypageloading'", BbsShipEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BbsAffiliationApplyInfoActivity target = this.target;
        // A second unbind fails here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer refers to the activity.
        this.target = null;

        target.myTopbar = null;
        target.applicantHeadphoto = null;
        target.applicantName = null;
        target.applicantJob = null;
        target.applicantPhone = null;
        target.affiliationApplyAgree = null;
        target.affiliationApplyReject = null;
        target.affiliationApplyBtLayout = null;
        target.affiliationApplyStatus = null;
        target.mypageloading = null;
    }
}
