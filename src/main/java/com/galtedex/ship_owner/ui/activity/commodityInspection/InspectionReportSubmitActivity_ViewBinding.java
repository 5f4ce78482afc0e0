/*
 * Binds the inspection report submit screen's views to the fields of an
 * InspectionReportSubmitActivity and releases them again, through ButterKnife's Unbinder contract.
 * The constructor looks up each view by id under a root view and assigns it to the matching field
 * on the activity. unbind later clears those same fields. The binding holds the activity from
 * construction until unbind, which may run only once. After it runs, every bound view field on the
 * activity is null.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView;
import com.galtedex.ship_owner.ui.widget.InspectionReportCheckLayout;

public class InspectionReportSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private InspectionReportSubmitActivity target;

  @UiThread
  public InspectionReportSubmitActivity_ViewBinding(InspectionReportSubmitActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content view
    // can be found. The content view must therefore be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionReportSubmitActivity_ViewBinding(InspectionReportSubmitActivity target,
      View source) {
    // Each lookup below fails with an exception naming the field if the id is missing under source
    // or the view is not of the expected class. The layout must contain all of these ids with
    // matching view types.
    this.target = target;

    // The title bar id is resolved from the common library's R class instead of this module's R,
    // so it must exist in that library's resources.
    target.mytitlebar = Utils.findRequiredViewAsType(source, com.galtedex.commonlib.R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tvReportCargo = Utils.findRequiredViewAsType(source, R.id.tv_report_cargo, "field 'tvReportCargo'", TextView.class);
    target.tvReportShipName = Utils.findRequiredViewAsType(source, R.id.tv_report_ship_name, "field 'tvReportShipName'", TextView.class);
    target.tvReportShipOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_report_ship_owner_name, "field 'tvReportShipOwnerName'", TextView.class);
    target.tvReportShipOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_report_ship_owner_phone, "field 'tvReportShipOwnerPhone'", TextView.class);
    target.tvReportPort = Utils.findRequiredViewAsType(source, R.id.tv_report_port, "field 'tvReportPort'", TextView.class);
    target.tvReportStore = Utils.findRequiredViewAsType(source, R.id.tv_report_store, "field 'tvReportStore'", TextView.class);
    target.layoutCheckItem = Utils.findRequiredViewAsType(source, R.id.layout_check_item, "field 'layoutCheckItem'", InspectionReportCheckLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.etInspectionReportSignOrder = Utils.findRequiredViewAsType(source, R.id.et_inspection_report_sign_order, "field 'etInspectionReportSignOrder'", EditText.class);
    target.tvInspectionReportTime = Utils.findRequiredViewAsType(source, R.id.tv_inspection_report_time, "field 'tvInspectionReportTime'", TextView.class);
    target.etQualityReportResult = Utils.findRequiredViewAsType(source, R.id.et_quality_report_result, "field 'etQualityReportResult'", EditText.class);
    target.tvQualityReportResultHint = Utils.findRequiredViewAsType(source, R.id.tv_quality_report_result_hint, "field 'tvQualityReportResultHint'", TextView.class);
    // Both photo grids are looked up as AddPhotoGridView, so the class check here rejects any
    // other view type that carries the same id.
    target.submissionReportRecyView = Utils.findRequiredViewAsType(source, R.id.submission_report_recy_view, "field 'submissionReportRecyView'", AddPhotoGridView.class);
    target.etSubmissionReportResult = Utils.findRequiredViewAsType(source, R.id.et_submission_report_result, "field 'etSubmissionReportResult'", EditText.class);
    target.tvSubmissionReportResultHint = Utils.findRequiredViewAsType(source, R.id.tv_submission_report_result_hint, "field 'tvSubmissionReportResultHint'", TextView.class);
    target.qualitySheetRecyView = Utils.findRequiredViewAsType(source, R.id.quality_sheet_recy_view, "field 'qualitySheetRecyView'", AddPhotoGridView.class);
    target.svSubmitReport = Utils.findRequiredViewAsType(source, R.id.sv_submit_report, "field 'svSubmitReport'", ScrollView.class);
    target.rlInspectionReportTime = Utils.findRequiredViewAsType(source, R.id.rl_inspection_report_time, "field 'rlInspectionReportTime'", RelativeLayout.class);
    target.rlInspectionReportDetailReview = Utils.findRequiredViewAsType(source, R.id.rlInspectionReportDetailReview, "field 'rlInspectionReportDetailReview'", RelativeLayout.class);
    // The review toggle is a third-party SwitchButton. Its ids are camel case, unlike the
    // snake_case ids around it, so a rename of the field or the layout id must keep the two in
    // step.
    target.sbInspectionReportDetailReview = Utils.findRequiredViewAsType(source, R.id.sbInspectionReportDetailReview, "field 'sbInspectionReportDetailReview'", SwitchButton.class);
    target.llInspectionSubmitBottom = Utils.findRequiredViewAsType(source, R.id.ll_inspection_submit_bottom, "field 'llInspectionSubmitBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local first so the field can be cleared before the views are released.
    // A repeated call then sees null and throws.
    InspectionReportSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the bound views. After this the
    // activity must not use these fields.
    target.mytitlebar = null;
    target.tvReportCargo = null;
    target.tvReportShipName = null;
    target.tvReportShipOwnerName = null;
    target.tvReportShipOwnerPhone = null;
    target.tvReportPort = null;
    target.tvReportStore = null;
    target.layoutCheckItem = null;
    target.tvSubmit = null;
    target.etInspectionReportSignOrder = null;
    target.tvInspectionReportTime = null;
    target.etQualityReportResult = null;
    target.tvQualityReportResultHint = null;
    target.submissionReportRecyView = null;
    target.etSubmissionReportResult = null;
    target.tvSubmissionReportResultHint = null;
    target.qualitySheetRecyView = null;
    target.svSubmitReport = null;
    target.rlInspectionReportTime = null;
    target.rlInspectionReportDetailReview = null;
    target.sbInspectionReportDetailReview = null;
    target.llInspectionSubmitBottom = null;
  }
}
