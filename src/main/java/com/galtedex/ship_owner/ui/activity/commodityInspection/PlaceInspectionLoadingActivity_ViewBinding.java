/*
 * Connects a PlaceInspectionLoadingActivity to the views of its layout through ButterKnife. The
 * binding constructor looks up each required view by id, casts it, and stores it in a field of the
 * activity. For fourteen of those views it also keeps its own reference and installs a debouncing
 * click listener that forwards to the activity's onViewClicked. unbind reverses this by nulling
 * every field it set on the activity and detaching every listener it installed, and it may run
 * only once.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView;
import com.galtedex.ship_owner.ui.widget.InspectionNodeView;
import com.galtedex.ship_owner.ui.widget.InspectionUnLoadingPortView;

/**
 * Implements Unbinder so that whoever created it can release every view reference with one unbind
 * call.
 */
public class PlaceInspectionLoadingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private PlaceInspectionLoadingActivity target;

  /**
   * Each of these fourteen fields keeps a clickable view apart from the activity's own field for
   * it. unbind nulls the activity's fields first and still needs these references afterwards to
   * remove the listeners.
   */
  private View viewLoadingPort;

  private View viewLoadingEndTimeDelete;

  private View viewLoadingEndTime;

  private View viewLoadingStoreAreaDelete;

  private View viewLoadingStoreArea;

  private View viewShipOwnerNameF;

  private View viewShipOwnerNameS;

  private View viewShipOwnerNameT;

  /**
   * Holds the view bound from tv_laoding_contact, a different id from tv_loading_contact, which is
   * bound later without a listener.
   */
  private View viewLoadingContact;

  private View viewEmailPreview;

  private View viewPreviousStep;

  private View viewSubmitInspection;

  private View viewContactDeleteS;

  private View viewContactDeleteT;

  /**
   * Convenience form for an activity that searches the whole window tree. Every required id must
   * already be in that tree, so setContentView has to run before this constructor.
   */
  @UiThread
  public PlaceInspectionLoadingActivity_ViewBinding(PlaceInspectionLoadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws when its id is missing from source or the view is of another class. A
   * layout change that drops or retypes one of these views therefore fails here at bind time, not
   * later when the view is used.
   */
  @UiThread
  public PlaceInspectionLoadingActivity_ViewBinding(final PlaceInspectionLoadingActivity target,
      View source) {
    // Stored first so that unbind can later reach the activity, even though the listeners also
    // capture target directly.
    this.target = target;

    // Only this id comes from the R class imported at the top; every other id below is named
    // through the ship_owner R class in full. The title bar must therefore be in the inflated tree
    // under that library's id.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // The quoted text is used only in the exception message, to name the field that could not be
    // bound.
    target.switchButtonLoading = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.switch_button_loading, "field 'switchButtonLoading'", SwitchButton.class);
    target.tvLoadingPortName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_loading_port_name, "field 'tvLoadingPortName'", TextView.class);
    target.ivLoadingPortDelete = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_loading_port_delete, "field 'ivLoadingPortDelete'", ImageView.class);
    // Reused for each clickable view, because the raw View is needed both to fill the cast field
    // and to install, and later remove, its listener.
    View view;
    // The description also names the click method, so a missing view reports both the field and
    // the handler it would have fed.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_loading_port, "field 'llLoadingPort' and method 'onViewClicked'");
    target.llLoadingPort = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_loading_port, "field 'llLoadingPort'", LinearLayout.class);
    // Keeps the uncast reference for unbind.
    viewLoadingPort = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until its
    // re-enable, posted to the main thread, has run. A fast double tap therefore reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share one handler, so the activity must tell them apart by v, for
        // example by its id.
        target.onViewClicked(v);
      }
    });
    // Plain bindings like this one get no listener and no separate reference, so unbind only nulls
    // the activity field.
    target.tvLoadingEndTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_loading_end_time, "field 'tvLoadingEndTime'", TextView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_loading_end_time_delete, "field 'ivLoadingEndTimeDelete' and method 'onViewClicked'");
    target.ivLoadingEndTimeDelete = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_loading_end_time_delete, "field 'ivLoadingEndTimeDelete'", ImageView.class);
    viewLoadingEndTimeDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This row and the delete icon bound just above are separate clickable views, each passed to
    // onViewClicked with its own id.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_loading_end_time, "field 'llLoadingEndTime' and method 'onViewClicked'");
    target.llLoadingEndTime = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_loading_end_time, "field 'llLoadingEndTime'", LinearLayout.class);
    viewLoadingEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The name TextView of each row is bound without a listener; only the row container and its
    // delete icon react to clicks.
    target.tvLoadingStoreAreaName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_loading_store_area_name, "field 'tvLoadingStoreAreaName'", TextView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_loading_store_area_delete, "field 'ivLoadingStoreAreaDelete' and method 'onViewClicked'");
    target.ivLoadingStoreAreaDelete = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_loading_store_area_delete, "field 'ivLoadingStoreAreaDelete'", ImageView.class);
    viewLoadingStoreAreaDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_loading_store_area, "field 'llLoadingStoreArea' and method 'onViewClicked'");
    target.llLoadingStoreArea = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_loading_store_area, "field 'llLoadingStoreArea'", LinearLayout.class);
    viewLoadingStoreArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each of the F, S and T groups binds an EditText, then a clickable ImageView, then two more
    // EditTexts; only the ImageView gets a listener.
    target.etLoadingShipOwnerNameF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_loading_ship_owner_name_f, "field 'etLoadingShipOwnerNameF'", EditText.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.img_loading_ship_owner_name_f, "field 'imgLoadingShipOwnerNameF' and method 'onViewClicked'");
    target.imgLoadingShipOwnerNameF = Utils.castView(view, com.galtedex.ship_owner.R.id.img_loading_ship_owner_name_f, "field 'imgLoadingShipOwnerNameF'", ImageView.class);
    viewShipOwnerNameF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The phone and identity fields of each group are bound without listeners, so reading or
    // checking their text is left to the activity.
    target.etLoadingPhoneF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_loading_phone_f, "field 'etLoadingPhoneF'", EditText.class);
    target.etLoadingContactIdentityF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_loading_contact_identity_f, "field 'etLoadingContactIdentityF'", EditText.class);
    target.etLoadingShipOwnerNameS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_loading_ship_owner_name_s, "field 'etLoadingShipOwnerNameS'", EditText.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.img_loading_ship_owner_name_s, "field 'imgLoadingShipOwnerNameS' and method 'onViewClicked'");
    target.imgLoadingShipOwnerNameS = Utils.castView(view, com.galtedex.ship_owner.R.id.img_loading_ship_owner_name_s, "field 'imgLoadingShipOwnerNameS'", ImageView.class);
    viewShipOwnerNameS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etLoadingPhoneS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_loading_phone_s, "field 'etLoadingPhoneS'", EditText.class);
    target.etLoadingContactIdentityS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_loading_contact_identity_s, "field 'etLoadingContactIdentityS'", EditText.class);
    target.etLoadingShipOwnerNameT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_loading_ship_owner_name_t, "field 'etLoadingShipOwnerNameT'", EditText.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.img_loading_ship_owner_name_t, "field 'imgLoadingShipOwnerNameT' and method 'onViewClicked'");
    target.imgLoadingShipOwnerNameT = Utils.castView(view, com.galtedex.ship_owner.R.id.img_loading_ship_owner_name_t, "field 'imgLoadingShipOwnerNameT'", ImageView.class);
    viewShipOwnerNameT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etLoadingPhoneT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_loading_phone_t, "field 'etLoadingPhoneT'", EditText.class);
    target.etLoadingContactIdentityT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_loading_contact_identity_t, "field 'etLoadingContactIdentityT'", EditText.class);
    // Clickable, unlike tv_loading_contact, which is bound near the end with no listener.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_laoding_contact, "field 'tvLaodingContact' and method 'onViewClicked'");
    target.tvLaodingContact = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_laoding_contact, "field 'tvLaodingContact'", TextView.class);
    viewLoadingContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Custom widget classes are cast the same way as framework ones, so the layout must declare
    // exactly these classes or subclasses of them.
    target.loadingPhotoGridview = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.loading_photo_gridview, "field 'loadingPhotoGridview'", AddPhotoGridView.class);
    target.llLoadingInfo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_loading_info, "field 'llLoadingInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_email_preview, "field 'tvEmailPreview' and method 'onViewClicked'");
    target.tvEmailPreview = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_email_preview, "field 'tvEmailPreview'", TextView.class);
    viewEmailPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rows ll_contact_s and ll_contact_t are bound as plain LinearLayouts, separate from their
    // delete icons, which are bound after the buttons.
    target.llContactS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_contact_s, "field 'llContactS'", LinearLayout.class);
    target.llContactT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_contact_t, "field 'llContactT'", LinearLayout.class);
    target.etLoadingDescDetailResult = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_loading_desc_detail_result, "field 'etLoadingDescDetailResult'", EditText.class);
    target.tvLoadingDescDetailNum = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_loading_desc_detail_num, "field 'tvLoadingDescDetailNum'", TextView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_previous_step_inspection, "field 'tvPreviousStepInspection' and method 'onViewClicked'");
    target.tvPreviousStepInspection = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_previous_step_inspection, "field 'tvPreviousStepInspection'", TextView.class);
    viewPreviousStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Because the debounce is shared across all these listeners, a tap here right after a tap on
    // the previous-step view can be dropped until the re-enable has run.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_submit_inspction, "field 'tvSubmitInspction' and method 'onViewClicked'");
    target.tvSubmitInspction = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_submit_inspction, "field 'tvSubmitInspction'", TextView.class);
    viewSubmitInspection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    // Lookups depend only on the id, so the order of these bindings does not affect which view is
    // found. It only decides which missing view is reported first.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_laoding_contact_delete_s, "field 'ivLaodingContactDeleteS' and method 'onViewClicked'");
    target.ivLaodingContactDeleteS = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_laoding_contact_delete_s, "field 'ivLaodingContactDeleteS'", ImageView.class);
    viewContactDeleteS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_laoding_contact_delete_t, "field 'ivLaodingContactDeleteT' and method 'onViewClicked'");
    target.ivLaodingContactDeleteT = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_laoding_contact_delete_t, "field 'ivLaodingContactDeleteT'", ImageView.class);
    viewContactDeleteT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Uses findRequiredView without a cast, so a view of any class satisfies this field; the same
    // holds for the two title-line views at the end.
    target.ViewEmail = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.view_email, "field 'ViewEmail'");
    // Bound without a listener, so any interaction with this widget is wired up elsewhere.
    target.loadingInspectionNodeView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.loading_inspection_node_view, "field 'loadingInspectionNodeView'", InspectionNodeView.class);
    target.llLoadingContact = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_loading_contact, "field 'llLoadingContact'", LinearLayout.class);
    target.tvLoadingContact = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_loading_contact, "field 'tvLoadingContact'", TextView.class);
    target.inspectionUnLoadingPortViewF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.inspection_unloading_port_f, "field 'inspectionUnLoadingPortViewF'", InspectionUnLoadingPortView.class);
    target.switchButtonUnloading = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.switch_button_unloading, "field 'switchButtonUnloading'", SwitchButton.class);
    target.llPortF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_port_f, "field 'llPortF'", LinearLayout.class);
    target.rlUnLoadingSwitch = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rl_un_loading_switch, "field 'rlUnLoadingSwitch'", RelativeLayout.class);
    target.rlLoadingSwitch = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rl_loading_switch, "field 'rlLoadingSwitch'", RelativeLayout.class);
    target.llLoadingAll = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_loading_all, "field 'llLoadingAll'", LinearLayout.class);
    target.viewUnLoadingTitleLine = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.view_unLoading_title_line, "field 'viewUnLoadingTitleLine'");
    target.viewLoadingTitleLine = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.view_loading_title_line, "field 'viewLoadingTitleLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared at once while the activity's fields are still
    // reached through it.
    PlaceInspectionLoadingActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds the view tree through any field
    // this binding set.
    target.mytitlebar = null;
    target.switchButtonLoading = null;
    target.tvLoadingPortName = null;
    target.ivLoadingPortDelete = null;
    target.llLoadingPort = null;
    target.tvLoadingEndTime = null;
    target.ivLoadingEndTimeDelete = null;
    target.llLoadingEndTime = null;
    target.tvLoadingStoreAreaName = null;
    target.ivLoadingStoreAreaDelete = null;
    target.llLoadingStoreArea = null;
    target.etLoadingShipOwnerNameF = null;
    target.imgLoadingShipOwnerNameF = null;
    target.etLoadingPhoneF = null;
    target.etLoadingContactIdentityF = null;
    target.etLoadingShipOwnerNameS = null;
    target.imgLoadingShipOwnerNameS = null;
    target.etLoadingPhoneS = null;
    target.etLoadingContactIdentityS = null;
    target.etLoadingShipOwnerNameT = null;
    target.imgLoadingShipOwnerNameT = null;
    target.etLoadingPhoneT = null;
    target.etLoadingContactIdentityT = null;
    target.tvLaodingContact = null;
    target.loadingPhotoGridview = null;
    target.llLoadingInfo = null;
    target.tvEmailPreview = null;
    target.llContactS = null;
    target.llContactT = null;
    target.etLoadingDescDetailResult = null;
    target.tvLoadingDescDetailNum = null;
    target.tvPreviousStepInspection = null;
    target.tvSubmitInspction = null;
    target.llBtn = null;
    target.ivLaodingContactDeleteS = null;
    target.ivLaodingContactDeleteT = null;
    // Cleared like the others even though it was bound without a cast or a listener.
    target.ViewEmail = null;
    target.loadingInspectionNodeView = null;
    target.llLoadingContact = null;
    target.tvLoadingContact = null;
    target.inspectionUnLoadingPortViewF = null;
    target.switchButtonUnloading = null;
    target.llPortF = null;
    target.rlUnLoadingSwitch = null;
    target.rlLoadingSwitch = null;
    target.llLoadingAll = null;
    target.viewUnLoadingTitleLine = null;
    target.viewLoadingTitleLine = null;

    // Removing each listener drops the anonymous listener, which holds the activity through
    // target. A view that outlives this binding then no longer keeps the activity reachable.
    viewLoadingPort.setOnClickListener(null);
    viewLoadingPort = null;
    viewLoadingEndTimeDelete.setOnClickListener(null);
    viewLoadingEndTimeDelete = null;
    viewLoadingEndTime.setOnClickListener(null);
    viewLoadingEndTime = null;
    viewLoadingStoreAreaDelete.setOnClickListener(null);
    viewLoadingStoreAreaDelete = null;
    viewLoadingStoreArea.setOnClickListener(null);
    viewLoadingStoreArea = null;
    viewShipOwnerNameF.setOnClickListener(null);
    viewShipOwnerNameF = null;
    viewShipOwnerNameS.setOnClickListener(null);
    viewShipOwnerNameS = null;
    viewShipOwnerNameT.setOnClickListener(null);
    viewShipOwnerNameT = null;
    viewLoadingContact.setOnClickListener(null);
    viewLoadingContact = null;
    viewEmailPreview.setOnClickListener(null);
    viewEmailPreview = null;
    viewPreviousStep.setOnClickListener(null);
    viewPreviousStep = null;
    viewSubmitInspection.setOnClickListener(null);
    viewSubmitInspection = null;
    viewContactDeleteS.setOnClickListener(null);
    viewContactDeleteS = null;
    // The reference is nulled only after its listener is removed, because the setOnClickListener
    // call above needs it.
    viewContactDeleteT.setOnClickListener(null);
    viewContactDeleteT = null;
  }
}
