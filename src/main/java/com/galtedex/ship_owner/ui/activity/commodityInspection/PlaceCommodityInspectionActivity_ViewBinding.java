/*
 * Binds the views of the inspection-order screen into fields of a PlaceCommodityInspectionActivity
 * and sends clicks on twelve of those views to the activity's one onViewClicked handler. Both
 * constructors look up each view by resource id under a root view, check its type, and store it on
 * the target. Each clickable view is also kept in a field of this object, so that unbind can
 * detach its listener after the target's fields are cleared. Binding must run on the UI thread
 * after the views exist. Unbind may be called only once.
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
import com.galtedex.ship_owner.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView;

public class PlaceCommodityInspectionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound until unbind. Null means the bindings were already cleared, and
   * a second unbind relies on that to fail.
   */
  private PlaceCommodityInspectionActivity target;

  /**
   * This field and the eleven like it below keep the clickable views separately from the target's
   * fields, because unbind nulls those fields before it removes the listeners.
   */
  private View viewTvNextStep;

  private View viewIvInspectionShipDelete;

  private View viewLlShip;

  private View viewTvCargoNameF;

  private View viewTvAddCargo;

  private View viewTvCargoNameS;

  private View viewTvCargoNameT;

  private View viewLlAddressee;

  private View viewLlSender;

  private View viewIvCargoDeleteS;

  private View viewIvCargoDeleteT;

  private View viewLlInspectionCompany;

  @UiThread
  public PlaceCommodityInspectionActivity_ViewBinding(
      PlaceCommodityInspectionActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the window can be found. The
    // activity's content must already be in place, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceCommodityInspectionActivity_ViewBinding(final PlaceCommodityInspectionActivity target,
      View source) {
    this.target = target;

    // Temporary slot reused for every view that needs both a typed field and a click listener.
    View view;
    // The title bar id comes from the common library's R class, not this app's. Every required
    // lookup throws with the quoted description if the id is absent or the view is of the wrong
    // type.
    target.mytitlebar = Utils.findRequiredViewAsType(source, com.galtedex.commonlib.R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // Clickable views are fetched untyped and then cast with castView. The description names both
    // the field and the handler, so a failure message shows both uses of the view.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    viewTvNextStep = view;
    // DebouncingOnClickListener ignores a click that comes before the previous debounced click has
    // been handled and the main thread has moved on. This keeps a quick double tap on the
    // next-step button from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view, so onViewClicked must branch on v's id to tell
        // the twelve sources apart. The anonymous listener keeps a reference to the final target
        // parameter.
        target.onViewClicked(v);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.llUnbindWaybillTips = Utils.findRequiredViewAsType(source, R.id.ll_unbind_waybill_tips, "field 'llUnbindWaybillTips'", LinearLayout.class);
    target.tvInspectionDetailsNo = Utils.findRequiredViewAsType(source, R.id.tv_inspection_details_no, "field 'tvInspectionDetailsNo'", TextView.class);
    target.tvInspcetionStatus = Utils.findRequiredViewAsType(source, R.id.tv_inspcetion_status, "field 'tvInspcetionStatus'", TextView.class);
    target.rlInspectionDetailsNo = Utils.findRequiredViewAsType(source, R.id.rl_inspection_details_no, "field 'rlInspectionDetailsNo'", RelativeLayout.class);
    target.tvWaybillTitle = Utils.findRequiredViewAsType(source, R.id.tv_waybill_title, "field 'tvWaybillTitle'", TextView.class);
    target.tvTrdOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_trd_order_no, "field 'tvTrdOrderNo'", TextView.class);
    target.llWayBill = Utils.findRequiredViewAsType(source, R.id.ll_waybill, "field 'llWayBill'", LinearLayout.class);
    target.tvInspectionCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_inspection_company_name, "field 'tvInspectionCompanyName'", TextView.class);
    target.ivInspectionCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_inspection_company_name, "field 'ivInspectionCompanyName'", ImageView.class);
    target.tvInspectionShipName = Utils.findRequiredViewAsType(source, R.id.tv_inspection_ship_name, "field 'tvInspectionShipName'", TextView.class);
    // The ship delete icon gets its own listener, separate from the ship row bound just after it.
    // A tap on each one reaches onViewClicked with a different view.
    view = Utils.findRequiredView(source, R.id.iv_inspection_ship_delete, "field 'ivInspectionShipDelete' and method 'onViewClicked'");
    target.ivInspectionShipDelete = Utils.castView(view, R.id.iv_inspection_ship_delete, "field 'ivInspectionShipDelete'", ImageView.class);
    viewIvInspectionShipDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ship, "field 'llShip' and method 'onViewClicked'");
    target.llShip = Utils.castView(view, R.id.ll_ship, "field 'llShip'", LinearLayout.class);
    viewLlShip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cargo rows suffixed F, S and T each bind a name TextView that takes clicks and an
    // EditText for input. Only the S and T rows also have a container and a delete icon.
    view = Utils.findRequiredView(source, R.id.tv_cargo_name_f, "field 'tvCargoNameF' and method 'onViewClicked'");
    target.tvCargoNameF = Utils.castView(view, R.id.tv_cargo_name_f, "field 'tvCargoNameF'", TextView.class);
    viewTvCargoNameF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCargo = Utils.findRequiredViewAsType(source, R.id.ll_cargo, "field 'llCargo'", LinearLayout.class);
    target.etSignGoodF = Utils.findRequiredViewAsType(source, R.id.et_sign_good_f, "field 'etSignGoodF'", EditText.class);
    // The add-cargo button shares the same handler. Showing the S or T containers is left to that
    // handler; nothing here sets visibility.
    view = Utils.findRequiredView(source, R.id.tv_add_cargo, "field 'tvAddCargo' and method 'onViewClicked'");
    target.tvAddCargo = Utils.castView(view, R.id.tv_add_cargo, "field 'tvAddCargo'", TextView.class);
    viewTvAddCargo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cargo_name_s, "field 'tvCargoNameS' and method 'onViewClicked'");
    target.tvCargoNameS = Utils.castView(view, R.id.tv_cargo_name_s, "field 'tvCargoNameS'", TextView.class);
    viewTvCargoNameS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSignGoodS = Utils.findRequiredViewAsType(source, R.id.et_sign_good_s, "field 'etSignGoodS'", EditText.class);
    // Container for the S cargo row. It is bound by type only so the activity can show or hide it.
    target.llSecondToCargo = Utils.findRequiredViewAsType(source, R.id.ll_second_to_cargo, "field 'llSecondToCargo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cargo_name_t, "field 'tvCargoNameT' and method 'onViewClicked'");
    target.tvCargoNameT = Utils.castView(view, R.id.tv_cargo_name_t, "field 'tvCargoNameT'", TextView.class);
    viewTvCargoNameT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSignGoodT = Utils.findRequiredViewAsType(source, R.id.et_sign_good_t, "field 'etSignGoodT'", EditText.class);
    target.llThirdToCargo = Utils.findRequiredViewAsType(source, R.id.ll_third_to_cargo, "field 'llThirdToCargo'", LinearLayout.class);
    target.etInspectionRemarks = Utils.findRequiredViewAsType(source, R.id.et_inspection_remarks, "field 'etInspectionRemarks'", EditText.class);
    // SwitchButton comes from the third-party switch library. No change listener is attached here,
    // so the activity must read or observe its state itself.
    target.switchButtonInspectionEmail = Utils.findRequiredViewAsType(source, R.id.switch_button_inspection_email, "field 'switchButtonInspectionEmail'", SwitchButton.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The addressee and sender rows take clicks, while their text views, tvAddress and tvSender,
    // are display-only fields.
    view = Utils.findRequiredView(source, R.id.ll_addressee, "field 'llAddressee' and method 'onViewClicked'");
    target.llAddressee = Utils.castView(view, R.id.ll_addressee, "field 'llAddressee'", LinearLayout.class);
    viewLlAddressee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tvSender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sender, "field 'llSender' and method 'onViewClicked'");
    target.llSender = Utils.castView(view, R.id.ll_sender, "field 'llSender'", LinearLayout.class);
    viewLlSender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    // Second switch, also bound without a listener.
    target.switchButtonInspectionCommonlyUsed = Utils.findRequiredViewAsType(source, R.id.switch_button_inspection_commonly_used, "field 'switchButtonInspectionCommonlyUsed'", SwitchButton.class);
    // The S and T delete icons are separate click targets from their rows' name views.
    view = Utils.findRequiredView(source, R.id.iv_cargo_delete_s, "field 'ivCargoDeleteS' and method 'onViewClicked'");
    target.ivCargoDeleteS = Utils.castView(view, R.id.iv_cargo_delete_s, "field 'ivCargoDeleteS'", ImageView.class);
    viewIvCargoDeleteS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cargo_delete_t, "field 'ivCargoDeleteT' and method 'onViewClicked'");
    target.ivCargoDeleteT = Utils.castView(view, R.id.iv_cargo_delete_t, "field 'ivCargoDeleteT'", ImageView.class);
    viewIvCargoDeleteT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The photo grid is only bound by type. It gets no listener in this class.
    target.updatePhotoGridView = Utils.findRequiredViewAsType(source, R.id.update_photo_gridview, "field 'updatePhotoGridView'", AddPhotoGridView.class);
    // The resource id is used exactly as spelled in R, ll_inspection_comapny, while the field is
    // llInspectionCompany. Renaming either one means updating this lookup.
    view = Utils.findRequiredView(source, R.id.ll_inspection_comapny, "field 'llInspectionCompany' and method 'onViewClicked'");
    target.llInspectionCompany = Utils.castView(view, R.id.ll_inspection_comapny, "field 'llInspectionCompany'", LinearLayout.class);
    viewLlInspectionCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are display-only. They are bound to the target but not kept in this
    // object, since they have no listener to remove.
    target.ivInsepectionCargoF = Utils.findRequiredViewAsType(source, R.id.iv_inspection_cargo_f, "field 'ivInsepectionCargoF'", ImageView.class);
    target.tvDescDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_desc_detail_num, "field 'tvDescDetailNum'", TextView.class);
    target.rlEmailTitle = Utils.findRequiredViewAsType(source, R.id.rl_email_title, "field 'rlEmailTitle'", RelativeLayout.class);
    target.rlInspectionCommonlyUsed = Utils.findRequiredViewAsType(source, R.id.rl_inspection_commonly_used, "field 'rlInspectionCommonlyUsed'", RelativeLayout.class);
    target.tvInspectionTipTips = Utils.findRequiredViewAsType(source, R.id.tv_inspection_tip_tips, "field 'tvInspectionTipTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and nulls the field before any other work. A second call
    // therefore throws IllegalStateException instead of failing partway with a
    // NullPointerException.
    PlaceCommodityInspectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity, so the activity no longer holds references to views
    // from its old hierarchy once unbinding is done.
    target.mytitlebar = null;
    target.view = null;
    target.tvNextStep = null;
    target.llBtn = null;
    target.llUnbindWaybillTips = null;
    target.tvInspectionDetailsNo = null;
    target.tvInspcetionStatus = null;
    target.rlInspectionDetailsNo = null;
    target.tvWaybillTitle = null;
    target.tvTrdOrderNo = null;
    target.llWayBill = null;
    target.tvInspectionCompanyName = null;
    target.ivInspectionCompanyName = null;
    target.tvInspectionShipName = null;
    target.ivInspectionShipDelete = null;
    target.llShip = null;
    target.tvCargoNameF = null;
    target.llCargo = null;
    target.etSignGoodF = null;
    target.tvAddCargo = null;
    target.tvCargoNameS = null;
    target.etSignGoodS = null;
    target.llSecondToCargo = null;
    target.tvCargoNameT = null;
    target.etSignGoodT = null;
    target.llThirdToCargo = null;
    target.etInspectionRemarks = null;
    target.switchButtonInspectionEmail = null;
    target.tvAddress = null;
    target.llAddressee = null;
    target.tvSender = null;
    target.llSender = null;
    target.llEmail = null;
    target.switchButtonInspectionCommonlyUsed = null;
    target.ivCargoDeleteS = null;
    target.ivCargoDeleteT = null;
    target.updatePhotoGridView = null;
    target.llInspectionCompany = null;
    target.ivInsepectionCargoF = null;
    target.tvDescDetailNum = null;
    target.rlEmailTitle = null;
    target.rlInspectionCommonlyUsed = null;
    target.tvInspectionTipTips = null;

    // Removing each listener breaks the chain from the view to the anonymous listener to the
    // target activity. The views are reached through this object's own fields because the target's
    // fields are already null at this point.
    viewTvNextStep.setOnClickListener(null);
    viewTvNextStep = null;
    viewIvInspectionShipDelete.setOnClickListener(null);
    viewIvInspectionShipDelete = null;
    viewLlShip.setOnClickListener(null);
    viewLlShip = null;
    viewTvCargoNameF.setOnClickListener(null);
    viewTvCargoNameF = null;
    viewTvAddCargo.setOnClickListener(null);
    viewTvAddCargo = null;
    viewTvCargoNameS.setOnClickListener(null);
    viewTvCargoNameS = null;
    viewTvCargoNameT.setOnClickListener(null);
    viewTvCargoNameT = null;
    viewLlAddressee.setOnClickListener(null);
    viewLlAddressee = null;
    viewLlSender.setOnClickListener(null);
    viewLlSender = null;
    viewIvCargoDeleteS.setOnClickListener(null);
    viewIvCargoDeleteS = null;
    viewIvCargoDeleteT.setOnClickListener(null);
    viewIvCargoDeleteT = null;
    // After this last pair, the binding holds no views and no target. Any further unbind call
    // fails at the null check above.
    viewLlInspectionCompany.setOnClickListener(null);
    viewLlInspectionCompany = null;
  }
}
