/*
 * Binds the start-loading form: it finds the title bar, labels, two amount inputs, icons and
 * clickable rows inside a root view and stores each one in a field of StartLoadGoodsActivity.
 * Fourteen views get a debouncing click listener, and every one of them forwards the clicked view
 * to the same target.onViewClicked, so that single handler serves the whole form. Each clickable
 * view is also kept in a field of this binder, so unbind can strip the listeners after it has
 * nulled the activity's fields. Binding runs once, in the constructor, and unbind may run only
 * once.
 */
package com.galtedex.ship_owner.ui.activity.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class StartLoadGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind clears it, and that null then marks the bindings
   * as gone.
   */
  private StartLoadGoodsActivity target;

  /**
   * One handle per clickable view, fourteen in all. Each points to the same view as a target field
   * but is not touched when unbind nulls the target, so the listener can still be removed
   * afterwards. A finished constructor leaves all of them non-null, and unbind relies on that when
   * it calls setOnClickListener(null) on each one.
   */
  private View llStartLoadSelectPortView;
  private View tvStartLoadEmptyDateStartView;
  private View tvStartLoadEmptyDateEndView;
  private View llStartLoadIntentionalView;
  private View llStartLoadTransportDirectionView;
  private View llStartLoadPublicView;
  private View llStartLoadPartnerView;
  private View llStartLoadCargoView;
  private View llStartLoadShippingRangeView;
  private View llEndLoadUnloadingShippingAreaView;
  private View btnStartLoadConfirmView;
  private View llStartLoadOnBoardGoodsView;
  private View llStartLoadOnBoardGoodsSecondView;
  private View llStartLoadOnBoardGoodsThirdView;

  /**
   * Searches the activity's decor view, so the content layout must be set before this constructor
   * runs; otherwise the first required lookup throws IllegalStateException.
   */
  @UiThread
  public StartLoadGoodsActivity_ViewBinding(StartLoadGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups are required and typed: a missing id or a view of the wrong class throws with the
   * quoted field description in the message. Fields bound before the failure keep their values,
   * and later ones stay unset.
   */
  @UiThread
  public StartLoadGoodsActivity_ViewBinding(final StartLoadGoodsActivity target, View source) {
    this.target = target;

    // Only the title bar id resolves through the imported commonlib R; every other id is fully
    // qualified to the ship_owner R.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tvStartLoadSelectPort = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_select_port, "field 'tvStartLoadSelectPort'", TextView.class);
    // The local view is reused for every clickable entry. Each time, it is found, cast into the
    // activity field, copied to its own handle and given a listener before the next lookup
    // overwrites it. For example, the select-port row ends up both in target.llStartLoadSelectPort
    // and in llStartLoadSelectPortView.
    View view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_start_load_select_port, "field 'llStartLoadSelectPort' and method 'onViewClicked'");
    target.llStartLoadSelectPort = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_start_load_select_port, "field 'llStartLoadSelectPort'", LinearLayout.class);
    llStartLoadSelectPortView = view;
    // The debouncing listener ignores a click that follows the previous one too closely, so a
    // quick double tap does not run onViewClicked twice. The clicked view is passed through, which
    // is the only thing telling the fourteen sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both date entries are clickable TextViews themselves, not container rows, so each is cast to
    // TextView and gets its own listener.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_start_load_empty_date_start, "field 'tvStartLoadEmptyDateStart' and method 'onViewClicked'");
    target.tvStartLoadEmptyDateStart = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_start_load_empty_date_start, "field 'tvStartLoadEmptyDateStart'", TextView.class);
    tvStartLoadEmptyDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_start_load_empty_date_end, "field 'tvStartLoadEmptyDateEnd' and method 'onViewClicked'");
    target.tvStartLoadEmptyDateEnd = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_start_load_empty_date_end, "field 'tvStartLoadEmptyDateEnd'", TextView.class);
    tvStartLoadEmptyDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The intentional label is bound without a listener; only the matching ll row found next gets
    // one. The transport direction entry below follows the same label-then-row pairing.
    target.tvStartLoadIntentional = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_intentional, "field 'tvStartLoadIntentional'", TextView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_start_load_intentional, "field 'llStartLoadIntentional' and method 'onViewClicked'");
    target.llStartLoadIntentional = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_start_load_intentional, "field 'llStartLoadIntentional'", LinearLayout.class);
    llStartLoadIntentionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartLoadTransportDirection = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_transport_direction, "field 'tvStartLoadTransportDirection'", TextView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_start_load_transport_direction, "field 'llStartLoadTransportDirection' and method 'onViewClicked'");
    target.llStartLoadTransportDirection = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_start_load_transport_direction, "field 'llStartLoadTransportDirection'", LinearLayout.class);
    llStartLoadTransportDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The minimum and maximum amount fields are EditTexts that get only a field reference and no
    // click listener.
    target.etStartLoadIntentionalAmountMin = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_start_load_intentional_amount_min, "field 'etStartLoadIntentionalAmountMin'", EditText.class);
    target.etStartLoadIntentionalAmountMax = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_start_load_intentional_amount_max, "field 'etStartLoadIntentionalAmountMax'", EditText.class);
    // The public, partner and cargo ImageViews are each bound without a listener, while the row
    // that follows each one carries the click listener.
    target.ivStartLoadPublic = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_start_load_public, "field 'ivStartLoadPublic'", ImageView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_start_load_public, "field 'llStartLoadPublic' and method 'onViewClicked'");
    target.llStartLoadPublic = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_start_load_public, "field 'llStartLoadPublic'", LinearLayout.class);
    llStartLoadPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStartLoadPartner = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_start_load_partner, "field 'ivStartLoadPartner'", ImageView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_start_load_partner, "field 'llStartLoadPartner' and method 'onViewClicked'");
    target.llStartLoadPartner = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_start_load_partner, "field 'llStartLoadPartner'", LinearLayout.class);
    llStartLoadPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStartLoadCargo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_start_load_cargo, "field 'ivStartLoadCargo'", ImageView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_start_load_cargo, "field 'llStartLoadCargo' and method 'onViewClicked'");
    target.llStartLoadCargo = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_start_load_cargo, "field 'llStartLoadCargo'", LinearLayout.class);
    llStartLoadCargoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shipping range and unloading area rows are made clickable here, while their text labels
    // are bound further down, after the title labels.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_start_load_shipping_range, "field 'llStartLoadShippingRange' and method 'onViewClicked'");
    target.llStartLoadShippingRange = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_start_load_shipping_range, "field 'llStartLoadShippingRange'", LinearLayout.class);
    llStartLoadShippingRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_end_load_unloading_shipping_area, "field 'llEndLoadUnloadingShippingArea' and method 'onViewClicked'");
    target.llEndLoadUnloadingShippingArea = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_end_load_unloading_shipping_area, "field 'llEndLoadUnloadingShippingArea'", LinearLayout.class);
    llEndLoadUnloadingShippingAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button shares onViewClicked with every row, so the handler can tell it apart
    // only by the view passed in.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.btn_start_load_confirm, "field 'btnStartLoadConfirm' and method 'onViewClicked'");
    target.btnStartLoadConfirm = Utils.castView(view, com.galtedex.ship_owner.R.id.btn_start_load_confirm, "field 'btnStartLoadConfirm'", Button.class);
    btnStartLoadConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These title labels and the assign-cargo and ship-name labels get field references only, with
    // no listeners.
    target.tvEmptyShipPortTitle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_empty_ship_port_title, "field 'tvEmptyShipPortTitle'", TextView.class);
    target.tvEmptyShipPeriodTitle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_empty_ship_period_title, "field 'tvEmptyShipPeriodTitle'", TextView.class);
    target.tvIntentionalLoadingTitle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_intentional_loading_title, "field 'tvIntentionalLoadingTitle'", TextView.class);
    target.tvTransportRouteTitle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_transport_route_title, "field 'tvTransportRouteTitle'", TextView.class);
    target.tvStartLoadIntentionalAmountTitle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_intentional_amount_title, "field 'tvStartLoadIntentionalAmountTitle'", TextView.class);
    target.tvStartLoadAssignCargo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_assign_cargo, "field 'tvStartLoadAssignCargo'", TextView.class);
    target.tvStartLoadShipName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_ship_name, "field 'tvStartLoadShipName'", TextView.class);
    target.tvStartLoadShippingRange = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_shipping_range, "field 'tvStartLoadShippingRange'", TextView.class);
    target.tvEndLoadUnloadingShippingArea = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_end_load_unloading_shipping_area, "field 'tvEndLoadUnloadingShippingArea'", TextView.class);
    // The layout id ends in _first, but the activity field and the saved handle have no First
    // suffix, while the second and third rows keep theirs.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_start_load_on_board_goods_first, "field 'llStartLoadOnBoardGoods' and method 'onViewClicked'");
    target.llStartLoadOnBoardGoods = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_start_load_on_board_goods_first, "field 'llStartLoadOnBoardGoods'", LinearLayout.class);
    llStartLoadOnBoardGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The first and second goods labels are bound one after the other, ahead of the second row,
    // and the third label comes directly before its row.
    target.tvStartLoadOnBoardGoodsFirst = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_on_board_goods_first, "field 'tvStartLoadOnBoardGoodsFirst'", TextView.class);
    target.tvStartLoadOnBoardGoodsSecond = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_on_board_goods_second, "field 'tvStartLoadOnBoardGoodsSecond'", TextView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_start_load_on_board_goods_second, "field 'llStartLoadOnBoardGoodsSecond' and method 'onViewClicked'");
    target.llStartLoadOnBoardGoodsSecond = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_start_load_on_board_goods_second, "field 'llStartLoadOnBoardGoodsSecond'", LinearLayout.class);
    llStartLoadOnBoardGoodsSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartLoadOnBoardGoodsThird = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_on_board_goods_third, "field 'tvStartLoadOnBoardGoodsThird'", TextView.class);
    // The last clickable entry; once it is wired, all fourteen handles declared above hold their
    // views.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_start_load_on_board_goods_third, "field 'llStartLoadOnBoardGoodsThird' and method 'onViewClicked'");
    target.llStartLoadOnBoardGoodsThird = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_start_load_on_board_goods_third, "field 'llStartLoadOnBoardGoodsThird'", LinearLayout.class);
    llStartLoadOnBoardGoodsThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Overrides must call this, as CallSuper requires. A second call is rejected by the null check
   * on the cleared target.
   */
  @Override
  @CallSuper
  public void unbind() {
    StartLoadGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, the clickable rows included, so the
    // activity no longer holds these views.
    target.mytitlebar = null;
    target.tvStartLoadSelectPort = null;
    target.llStartLoadSelectPort = null;
    target.tvStartLoadEmptyDateStart = null;
    target.tvStartLoadEmptyDateEnd = null;
    target.tvStartLoadIntentional = null;
    target.llStartLoadIntentional = null;
    target.tvStartLoadTransportDirection = null;
    target.llStartLoadTransportDirection = null;
    target.etStartLoadIntentionalAmountMin = null;
    target.etStartLoadIntentionalAmountMax = null;
    target.ivStartLoadPublic = null;
    target.llStartLoadPublic = null;
    target.ivStartLoadPartner = null;
    target.llStartLoadPartner = null;
    target.ivStartLoadCargo = null;
    target.llStartLoadCargo = null;
    target.llStartLoadShippingRange = null;
    target.llEndLoadUnloadingShippingArea = null;
    target.btnStartLoadConfirm = null;
    target.tvEmptyShipPortTitle = null;
    target.tvEmptyShipPeriodTitle = null;
    target.tvIntentionalLoadingTitle = null;
    target.tvTransportRouteTitle = null;
    target.tvStartLoadIntentionalAmountTitle = null;
    target.tvStartLoadAssignCargo = null;
    target.tvStartLoadShipName = null;
    target.tvStartLoadShippingRange = null;
    target.tvEndLoadUnloadingShippingArea = null;
    target.llStartLoadOnBoardGoods = null;
    target.tvStartLoadOnBoardGoodsFirst = null;
    target.tvStartLoadOnBoardGoodsSecond = null;
    target.llStartLoadOnBoardGoodsSecond = null;
    target.tvStartLoadOnBoardGoodsThird = null;
    target.llStartLoadOnBoardGoodsThird = null;

    // Listeners are removed through the saved handles because the matching activity fields were
    // nulled above. Each removal also drops the anonymous listener's captured reference to the
    // activity, and the handle itself is then cleared.
    llStartLoadSelectPortView.setOnClickListener(null);
    llStartLoadSelectPortView = null;
    tvStartLoadEmptyDateStartView.setOnClickListener(null);
    tvStartLoadEmptyDateStartView = null;
    tvStartLoadEmptyDateEndView.setOnClickListener(null);
    tvStartLoadEmptyDateEndView = null;
    llStartLoadIntentionalView.setOnClickListener(null);
    llStartLoadIntentionalView = null;
    llStartLoadTransportDirectionView.setOnClickListener(null);
    llStartLoadTransportDirectionView = null;
    llStartLoadPublicView.setOnClickListener(null);
    llStartLoadPublicView = null;
    llStartLoadPartnerView.setOnClickListener(null);
    llStartLoadPartnerView = null;
    llStartLoadCargoView.setOnClickListener(null);
    llStartLoadCargoView = null;
    llStartLoadShippingRangeView.setOnClickListener(null);
    llStartLoadShippingRangeView = null;
    llEndLoadUnloadingShippingAreaView.setOnClickListener(null);
    llEndLoadUnloadingShippingAreaView = null;
    btnStartLoadConfirmView.setOnClickListener(null);
    btnStartLoadConfirmView = null;
    llStartLoadOnBoardGoodsView.setOnClickListener(null);
    llStartLoadOnBoardGoodsView = null;
    llStartLoadOnBoardGoodsSecondView.setOnClickListener(null);
    llStartLoadOnBoardGoodsSecondView = null;
    // After this last removal, no view bound here can still send a click to onViewClicked.
    llStartLoadOnBoardGoodsThirdView.setOnClickListener(null);
    llStartLoadOnBoardGoodsThirdView = null;
  }
}
