/*
 * Binds the inspection-details screen's views to fields of CommodityInspectionDetailsActivity and
 * routes clicks on ten views to its single onViewClicked handler. The constructor looks up each
 * view by id in the given root, stores it in the activity, and attaches a debouncing click
 * listener where a click method is bound. It also keeps its own reference to each clickable view
 * so that unbind can later detach the listeners. unbind nulls every field and listener, so it must
 * run once, after which the activity's view fields cannot be used.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView;
import com.galtedex.ship_owner.ui.widget.InspectionOrderNumberInspectView;
import com.galtedex.ship_owner.ui.widget.InspectionOrderSampleInspectView;

/**
 * Provides unbinding from Butter Knife.
 */
public class CommodityInspectionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; set in the constructor and nulled by unbind, which is how a
   * repeated unbind is detected.
   */
  private CommodityInspectionDetailsActivity target;

  /**
   * This and the following nine View fields hold the clickable views so unbind can remove their
   * listeners even though several of them have no matching field in the activity.
   */
  private View imgShipOwnerNameView;

  private View tvSubmitView;

  private View tvResultDetailsBtnView;

  private View tvInspectionOkView;

  private View llCargoView;

  private View llShipView;

  private View llEndTimeView;

  private View llPortView;

  private View llStoreAreaView;

  private View btnImView;

  @UiThread
  public CommodityInspectionDetailsActivity_ViewBinding(CommodityInspectionDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so this overload only works once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityInspectionDetailsActivity_ViewBinding(final CommodityInspectionDetailsActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for every view that has both a field and a click binding, or only a
    // click binding.
    View view;
    // The title bar id comes from the commonlib R class, while every other id below comes from the
    // ship_owner R class; the id must exist in the inflated layout or the lookup throws.
    target.mytitleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitleBar'", TitleBar.class);
    target.submissionReportRecyView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.submission_report_recy_view, "field 'submissionReportRecyView'", AddPhotoGridView.class);
    target.qualitySheetRecyView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.quality_sheet_recy_view, "field 'qualitySheetRecyView'", AddPhotoGridView.class);
    target.tvCargoName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_cargo_name, "field 'tvCargoName'", TextView.class);
    target.etSignGood = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_sign_good, "field 'etSignGood'", EditText.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_ship_name, "field 'tvShipName'", TextView.class);
    target.etShipOwnerName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_ship_owner_name, "field 'etShipOwnerName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPortName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_port_name, "field 'tvPortName'", TextView.class);
    target.tvStoreAreaName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_store_area_name, "field 'tvStoreAreaName'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvTrdOrderNo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_trd_order_no, "field 'tvTrdOrderNo'", TextView.class);
    target.checkCountReport = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.check_count_report, "field 'checkCountReport'", SwitchButton.class);
    target.checkQualityReport = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.check_quality_report, "field 'checkQualityReport'", SwitchButton.class);
    target.etPzResult = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_quality_report_result, "field 'etPzResult'", EditText.class);
    target.tvQualityReportResultHint = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_quality_report_result_hint, "field 'tvQualityReportResultHint'", TextView.class);
    target.etCountResult = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_submission_report_result, "field 'etCountResult'", EditText.class);
    target.tvSubmissionReportResultHint = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_submission_report_result_hint, "field 'tvSubmissionReportResultHint'", TextView.class);
    // Views that carry a click method are found untyped first, then cast, because the same view is
    // needed both as a typed field and as a listener holder; the description string names both the
    // field and the method in any lookup error.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.img_ship_owner_name, "field 'img_ship_owner_name' and method 'onViewClicked'");
    target.img_ship_owner_name = Utils.castView(view, com.galtedex.ship_owner.R.id.img_ship_owner_name, "field 'img_ship_owner_name'", ImageView.class);
    imgShipOwnerNameView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so quick double taps call onViewClicked once; the handler tells the views apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings: the view is only stored in the activity and gets no listener.
    target.llCountReport = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_count_report, "field 'llCountReport'", LinearLayout.class);
    target.lLQualitySheet = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_quality_sheet, "field 'lLQualitySheet'", LinearLayout.class);
    // The submit text view is bound like the ship owner image: field plus shared click handler.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two fields are typed as the app's custom inspect views, so the layout must use those
    // exact classes at these ids or the cast throws.
    target.numberCheckView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_add_report_number_check, "field 'numberCheckView'", InspectionOrderNumberInspectView.class);
    target.sampleCheckView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_add_report_sample_check, "field 'sampleCheckView'", InspectionOrderSampleInspectView.class);
    target.llWaybill = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_wayill, "field 'llWaybill'", LinearLayout.class);
    target.tvShipOwnerName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_owner_name, "field 'tvShipOwnerName'", TextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    // Both result-details and inspection-ok buttons feed the same onViewClicked, which must branch
    // on the clicked view's id.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_result_details_btn, "field 'tvResultDetailsBtn' and method 'onViewClicked'");
    target.tvResultDetailsBtn = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_result_details_btn, "field 'tvResultDetailsBtn'", TextView.class);
    tvResultDetailsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_inspection_ok, "field 'tvInspectionOk' and method 'onViewClicked'");
    target.tvInspectionOk = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_inspection_ok, "field 'tvInspectionOk'", TextView.class);
    tvInspectionOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInspectionDetailsBtn = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_inspection_details_btn, "field 'llInspectionDetailsBtn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInspectionDetailsNo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_details_no, "field 'tvInspectionDetailsNo'", TextView.class);
    target.rlInspectionDetailsNo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rl_inspection_details_no, "field 'rlInspectionDetailsNo'", RelativeLayout.class);
    target.tvInspectionStatus = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspcetion_status, "field 'tvInspectionStatus'", TextView.class);
    // From here on, the rows for cargo, ship, end time, port and store area, and the chat button,
    // are bound for clicks only; the activity holds no field for them, so only this class can
    // reach them later.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_cargo, "method 'onViewClicked'");
    llCargoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_ship, "method 'onViewClicked'");
    llShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_end_time, "method 'onViewClicked'");
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_port, "method 'onViewClicked'");
    llPortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_store_area, "method 'onViewClicked'");
    llStoreAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click binding; after it, all ten listener-holding fields are non-null, which unbind
    // relies on.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.btn_im, "method 'onViewClicked'");
    btnImView = view;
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
    CommodityInspectionDetailsActivity target = this.target;
    // Throws on a second call because the first call nulls target, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so this binding no longer holds the activity,
    // whatever happens below.
    this.target = null;

    // Nulling each activity field drops its references to views of the torn-down layout; any
    // activity code reading these fields afterwards gets null.
    target.mytitleBar = null;
    target.submissionReportRecyView = null;
    target.qualitySheetRecyView = null;
    target.tvCargoName = null;
    target.etSignGood = null;
    target.tvShipName = null;
    target.etShipOwnerName = null;
    target.etPhone = null;
    target.tvPortName = null;
    target.tvStoreAreaName = null;
    target.tvEndTime = null;
    target.tvTrdOrderNo = null;
    target.checkCountReport = null;
    target.checkQualityReport = null;
    target.etPzResult = null;
    target.tvQualityReportResultHint = null;
    target.etCountResult = null;
    target.tvSubmissionReportResultHint = null;
    target.img_ship_owner_name = null;
    target.llCountReport = null;
    target.lLQualitySheet = null;
    target.tvSubmit = null;
    target.numberCheckView = null;
    target.sampleCheckView = null;
    target.llWaybill = null;
    target.tvShipOwnerName = null;
    target.llBtn = null;
    target.tvResultDetailsBtn = null;
    target.tvInspectionOk = null;
    target.llInspectionDetailsBtn = null;
    target.tvTitle = null;
    target.tvInspectionDetailsNo = null;
    target.rlInspectionDetailsNo = null;
    target.tvInspectionStatus = null;

    // Listeners are removed from the stored views so the views no longer hold the anonymous
    // listeners, which capture the activity; each stored reference is then dropped.
    imgShipOwnerNameView.setOnClickListener(null);
    imgShipOwnerNameView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvResultDetailsBtnView.setOnClickListener(null);
    tvResultDetailsBtnView = null;
    tvInspectionOkView.setOnClickListener(null);
    tvInspectionOkView = null;
    llCargoView.setOnClickListener(null);
    llCargoView = null;
    llShipView.setOnClickListener(null);
    llShipView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    llPortView.setOnClickListener(null);
    llPortView = null;
    llStoreAreaView.setOnClickListener(null);
    llStoreAreaView = null;
    // The chat button is cleared last, matching the order in which the constructor bound the click
    // views.
    btnImView.setOnClickListener(null);
    btnImView = null;
  }
}
