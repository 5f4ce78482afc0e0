/*
 * Binds ShipEditActivity's views by id and routes nine of them to the activity's
 * onViewClicked(View). Each clickable view is looked up with findRequiredView, cast into its
 * field, kept in a private field, and given a debouncing listener. The rest are bound only as
 * fields through findRequiredViewAsType. unbind reverses both: it nulls every field on the
 * activity, then removes the nine listeners. Every lookup is required, so a layout without one of
 * these ids fails in the constructor.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.TextViewWithStar;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;

public class ShipEditActivity_ViewBinding implements Unbinder {
  private ShipEditActivity target;

  /**
   * The nine View fields below keep only the views that get a click listener, because unbind needs
   * them to detach those listeners after the activity's own fields are nulled.
   */
  private View shippingAreaView;

  private View mainProjectLookView;

  private View certificateContentLookView;

  private View buildDateView;

  private View typeOfShipView;

  private View chooseAFewView;

  private View submitView;

  private View mainProjectContentView;

  private View certificateContentView;

  /**
   * Uses the activity's decor view as the search root, so lookups cover the whole window.
   */
  @UiThread
  public ShipEditActivity_ViewBinding(ShipEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs field binding and listener wiring in one pass. The description strings passed to each
   * lookup name the field and, for clickable views, the method, and they appear in the exception
   * thrown when an id is missing or of the wrong type.
   */
  @UiThread
  public ShipEditActivity_ViewBinding(ShipEditActivity target, View source) {
    this.target = target;

    // A single local is reused for each clickable view. It is assigned to the matching private
    // field right after the cast so unbind can still reach it.
    View view;
    // findRequiredView fetches the plain View and castView then checks it against LinearLayout.
    // Splitting the lookup this way keeps the uncast View for the listener and the field below.
    view = Utils.findRequiredView(source, R.id.rl_shipping_area, "field 'rlShippingArea' and method 'onViewClicked'");
    target.rlShippingArea = Utils.castView(view, R.id.rl_shipping_area, "field 'rlShippingArea'", LinearLayout.class);
    shippingAreaView = view;
    // Every listener forwards the clicked view to the same onViewClicked, so the activity tells
    // the nine views apart by id. The debouncing base class drops repeat clicks that arrive before
    // it re-enables itself, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_ship_main_project_look, "field 'btAddShipMainProjectLook' and method 'onViewClicked'");
    target.btAddShipMainProjectLook = Utils.castView(view, R.id.bt_add_ship_main_project_look, "field 'btAddShipMainProjectLook'", TextView.class);
    mainProjectLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_ship_certificate_content_look, "field 'btAddShipCertificateContentLook' and method 'onViewClicked'");
    target.btAddShipCertificateContentLook = Utils.castView(view, R.id.bt_add_ship_certificate_content_look, "field 'btAddShipCertificateContentLook'", TextView.class);
    certificateContentLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title bar id comes from commonlib's R, while the other ids here use this module's R, so
    // the layout must include that shared title bar view.
    target.titleBar = Utils.findRequiredViewAsType(source, com.galtedex.commonlib.R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    // These four bindings only assign fields; no listener is attached, so clicks on them never
    // reach onViewClicked through this class.
    target.addShipType = Utils.findRequiredViewAsType(source, R.id.add_ship_type, "field 'addShipType'", LinearLayout.class);
    target.rlAddashipMainProject = Utils.findRequiredViewAsType(source, R.id.rl_addaship_main_project, "field 'rlAddashipMainProject'", RelativeLayout.class);
    target.rlAddashipCertificate = Utils.findRequiredViewAsType(source, R.id.rl_addaship_certificate, "field 'rlAddashipCertificate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_add_build_date, "field 'rlAddBuildDate' and method 'onViewClicked'");
    target.rlAddBuildDate = Utils.castView(view, R.id.rl_add_build_date, "field 'rlAddBuildDate'", LinearLayout.class);
    buildDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type_of_ship, "field 'rlTypeOfShip' and method 'onViewClicked'");
    target.rlTypeOfShip = Utils.castView(view, R.id.rl_type_of_ship, "field 'rlTypeOfShip'", LinearLayout.class);
    typeOfShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Failure row and its text, the please-choose label and the EditTextWithIcon inputs are plain
    // field bindings cast to the declared widget types.
    target.llAddShipFailure = Utils.findRequiredViewAsType(source, R.id.ll_add_ship_failure, "field 'llAddShipFailure'", LinearLayout.class);
    target.tvAddShipFailure = Utils.findRequiredViewAsType(source, R.id.tv_add_ship_failure, "field 'tvAddShipFailure'", TextView.class);
    target.tvPleaseChoose = Utils.findRequiredViewAsType(source, R.id.tv_please_choose, "field 'tvPleaseChoose'", TextView.class);
    target.editReferenceResources = Utils.findRequiredViewAsType(source, R.id.edit_reference_resources, "field 'editReferenceResources'", EditTextWithIcon.class);
    target.editMmsi = Utils.findRequiredViewAsType(source, R.id.edit_mmsi, "field 'editMmsi'", EditTextWithIcon.class);
    // The choose-a-few text is clickable, unlike the inputs around it, and is stored in
    // chooseAFewView for later detachment.
    view = Utils.findRequiredView(source, R.id.tv_choose_a_few, "field 'tvChooseAFew' and method 'onViewClicked'");
    target.tvChooseAFew = Utils.castView(view, R.id.tv_choose_a_few, "field 'tvChooseAFew'", TextView.class);
    chooseAFewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.editShipName = Utils.findRequiredViewAsType(source, R.id.edit_ship_name, "field 'editShipName'", EditTextWithIcon.class);
    target.editDate = Utils.findRequiredViewAsType(source, R.id.edit_date, "field 'editDate'", TextView.class);
    target.editShipLong = Utils.findRequiredViewAsType(source, R.id.edit_ship_long, "field 'editShipLong'", EditTextWithIcon.class);
    target.editShipWidth = Utils.findRequiredViewAsType(source, R.id.edit_ship_width, "field 'editShipWidth'", EditTextWithIcon.class);
    target.editFullLoadWater = Utils.findRequiredViewAsType(source, R.id.edit_full_load_water, "field 'editFullLoadWater'", EditTextWithIcon.class);
    target.editPerson = Utils.findRequiredViewAsType(source, R.id.edit_person, "field 'editPerson'", EditTextWithIcon.class);
    // The submit button goes through the same shared onViewClicked as the other clickable views
    // rather than a separate handler.
    view = Utils.findRequiredView(source, R.id.add_ship_btn_submit, "field 'addShipBtnSubmit' and method 'onViewClicked'");
    target.addShipBtnSubmit = Utils.castView(view, R.id.add_ship_btn_submit, "field 'addShipBtnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextViewWithStar.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextViewWithStar.class);
    target.tvAddashipMainProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_addaship_main_project_title, "field 'tvAddashipMainProjectTitle'", TextViewWithStar.class);
    // The main-project content text and, below, the certificate content text are clickable
    // alongside their "look" buttons, so two views per section reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_add_ship_main_project_content, "field 'tvAddShipMainProjectContent' and method 'onViewClicked'");
    target.tvAddShipMainProjectContent = Utils.castView(view, R.id.tv_add_ship_main_project_content, "field 'tvAddShipMainProjectContent'", TextView.class);
    mainProjectContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAddashipCertificateTitle = Utils.findRequiredViewAsType(source, R.id.tv_addaship_certificate_title, "field 'tvAddashipCertificateTitle'", TextViewWithStar.class);
    view = Utils.findRequiredView(source, R.id.tv_addaship_certificate_content, "field 'tvAddashipCertificateContent' and method 'onViewClicked'");
    target.tvAddashipCertificateContent = Utils.castView(view, R.id.tv_addaship_certificate_content, "field 'tvAddashipCertificateContent'", TextView.class);
    certificateContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The suggestion ListView and the remaining containers are plain bindings with no listeners.
    target.lvAddashipSuggestion = Utils.findRequiredViewAsType(source, R.id.lv_addaship_suggestion, "field 'lvAddashipSuggestion'", ListView.class);
    target.flAddAship = Utils.findRequiredViewAsType(source, R.id.fl_add_aship, "field 'flAddAship'", FrameLayout.class);
    target.tvShippingArea = Utils.findRequiredViewAsType(source, R.id.tv_shipping_area, "field 'tvShippingArea'", TextView.class);
    target.llAddShip = Utils.findRequiredViewAsType(source, R.id.ll_add_ship, "field 'llAddShip'", LinearLayout.class);
  }

  /**
   * Releases every binding. target is read into a local and the field set to null first, so a
   * second call throws instead of nulling twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShipEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 32 bound fields on the activity, clickable or not, in the order they were bound.
    target.rlShippingArea = null;
    target.btAddShipMainProjectLook = null;
    target.btAddShipCertificateContentLook = null;
    target.titleBar = null;
    target.addShipType = null;
    target.rlAddashipMainProject = null;
    target.rlAddashipCertificate = null;
    target.rlAddBuildDate = null;
    target.rlTypeOfShip = null;
    target.llAddShipFailure = null;
    target.tvAddShipFailure = null;
    target.tvPleaseChoose = null;
    target.editReferenceResources = null;
    target.editMmsi = null;
    target.tvChooseAFew = null;
    target.editShipName = null;
    target.editDate = null;
    target.editShipLong = null;
    target.editShipWidth = null;
    target.editFullLoadWater = null;
    target.editPerson = null;
    target.addShipBtnSubmit = null;
    target.textView9 = null;
    target.textView2 = null;
    target.tvAddashipMainProjectTitle = null;
    target.tvAddShipMainProjectContent = null;
    target.tvAddashipCertificateTitle = null;
    target.tvAddashipCertificateContent = null;
    target.lvAddashipSuggestion = null;
    target.flAddAship = null;
    target.tvShippingArea = null;
    target.llAddShip = null;

    // Each listener is an anonymous class holding the activity, so it is removed from its view
    // before the stored reference is dropped. Otherwise the view would keep the activity
    // reachable.
    shippingAreaView.setOnClickListener(null);
    shippingAreaView = null;
    mainProjectLookView.setOnClickListener(null);
    mainProjectLookView = null;
    certificateContentLookView.setOnClickListener(null);
    certificateContentLookView = null;
    buildDateView.setOnClickListener(null);
    buildDateView = null;
    typeOfShipView.setOnClickListener(null);
    typeOfShipView = null;
    chooseAFewView.setOnClickListener(null);
    chooseAFewView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    mainProjectContentView.setOnClickListener(null);
    mainProjectContentView = null;
    // certificateContentView is the last of the nine; after this, none of the views bound in the
    // constructor carries a listener set here.
    certificateContentView.setOnClickListener(null);
    certificateContentView = null;
  }
}
