/*
 * Binds the views of an AssignCargoActivity layout to its fields and routes three radio buttons'
 * check changes to onCheckChanged and the confirm button's clicks to onViewClicked. The
 * constructor looks up each view under a root view and fails if any is absent or of the wrong
 * type. It keeps the four views that carry listeners in its own fields. unbind clears the
 * activity's fields and detaches every listener, so the anonymous listeners, which capture the
 * activity, no longer keep it reachable from the views.
 */
package com.galtedex.ship_owner.ui.activity.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderView;

public class AssignCargoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, so a second unbind call throws IllegalStateException
   * instead of running twice.
   */
  private AssignCargoActivity target;

  private View rbAssignCargoAllView;

  private View btnAssignCargoConfirmView;

  /**
   * The partner and non-partner buttons have no field on the activity; these references exist only
   * so unbind can remove their listeners.
   */
  private View rbAssignCargoPartnerView;

  private View rbAssignCargoNonPartnerView;

  @UiThread
  public AssignCargoActivity_ViewBinding(AssignCargoActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignCargoActivity_ViewBinding(final AssignCargoActivity target, View source) {
    this.target = target;

    View view;
    // The title bar id comes from the common library's resource class; every other id here comes
    // from the ship_owner module.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.assignGoodsOwnerEt = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.assign_goods_owner_et, "field 'assignGoodsOwnerEt'", EditText.class);
    target.headerView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.select_list_header, "field 'headerView'", MultiSelectListHeaderView.class);
    // The description string is what the failure message names if the view is missing or cannot be
    // cast.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.rb_assign_cargo_all, "field 'rbAssignCargoAll' and method 'onCheckChanged'");
    target.rbAssignCargoAll = Utils.castView(view, com.galtedex.ship_owner.R.id.rb_assign_cargo_all, "field 'rbAssignCargoAll'", RadioButton.class);
    rbAssignCargoAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Both checking and unchecking reach onCheckChanged, with p1 telling which; the button is
        // cast to RadioButton first.
        target.onCheckChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckChanged", 0, RadioButton.class), p1);
      }
    });
    target.lvAssignCargo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_assign_cargo, "field 'lvAssignCargo'", ShipListView.class);
    target.srlAssignCargo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_assign_cargo, "field 'srlAssignCargo'", ShipRefreshLayout.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.btn_assign_cargo_confirm, "field 'btnAssignCargoConfirm' and method 'onViewClicked'");
    target.btnAssignCargoConfirm = Utils.castView(view, com.galtedex.ship_owner.R.id.btn_assign_cargo_confirm, "field 'btnAssignCargoConfirm'", Button.class);
    btnAssignCargoConfirmView = view;
    // A debouncing listener, so rapid repeat taps on confirm do not each call onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.rb_assign_cargo_partner, "method 'onCheckChanged'");
    rbAssignCargoPartnerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckChanged", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.rb_assign_cargo_non_partner, "method 'onCheckChanged'");
    rbAssignCargoNonPartnerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckChanged", 0, RadioButton.class), p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignCargoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.assignGoodsOwnerEt = null;
    target.headerView = null;
    target.rbAssignCargoAll = null;
    target.lvAssignCargo = null;
    target.srlAssignCargo = null;
    target.btnAssignCargoConfirm = null;

    ((CompoundButton) rbAssignCargoAllView).setOnCheckedChangeListener(null);
    rbAssignCargoAllView = null;
    btnAssignCargoConfirmView.setOnClickListener(null);
    btnAssignCargoConfirmView = null;
    ((CompoundButton) rbAssignCargoPartnerView).setOnCheckedChangeListener(null);
    rbAssignCargoPartnerView = null;
    ((CompoundButton) rbAssignCargoNonPartnerView).setOnCheckedChangeListener(null);
    rbAssignCargoNonPartnerView = null;
  }
}
