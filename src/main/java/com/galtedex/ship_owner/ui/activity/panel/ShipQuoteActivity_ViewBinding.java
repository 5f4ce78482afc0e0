/*
 * Connects ShipQuoteActivity's fields to views under a source view and routes clicks on four views
 * to onViewClicked. It keeps a reference to each clickable view so unbind can detach its listener.
 * The constructor must run after the content layout exists, and unbind may run only once.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.TitleBar;

public class ShipQuoteActivity_ViewBinding implements Unbinder {
  private ShipQuoteActivity target;

  /**
   * These references exist only so unbind can remove the click listeners later.
   */
  private View tvQuoteLoadDateView;
  private View etQuoteLoadDateRangeView;
  private View btnQuoteConfirmView;
  private View linear1View;

  @UiThread
  public ShipQuoteActivity_ViewBinding(ShipQuoteActivity target) {
    // The window's decor view is the search root, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipQuoteActivity_ViewBinding(final ShipQuoteActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.etQuotePrice = Utils.findRequiredViewAsType(source, R.id.et_quote_price, "field 'etQuotePrice'", EditText.class);
    target.etQuoteAmount = Utils.findRequiredViewAsType(source, R.id.et_quote_amount, "field 'etQuoteAmount'", EditText.class);
    View view;
    // findRequiredView throws if the id is missing. castView then checks the type and throws on a
    // mismatch.
    view = Utils.findRequiredView(source, R.id.tv_quote_load_date, "field 'tvQuoteLoadDate' and method 'onViewClicked'");
    target.tvQuoteLoadDate = Utils.castView(view, R.id.tv_quote_load_date, "field 'tvQuoteLoadDate'", TextView.class);
    tvQuoteLoadDateView = view;
    // DebouncingOnClickListener ignores further clicks until the current click's main-thread reset
    // runs. A quick double tap on confirm therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_quote_load_date_range, "field 'etQuoteLoadDateRange' and method 'onViewClicked'");
    target.etQuoteLoadDateRange = Utils.castView(view, R.id.et_quote_load_date_range, "field 'etQuoteLoadDateRange'", TextView.class);
    etQuoteLoadDateRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quote_confirm, "field 'btnQuoteConfirm' and method 'onViewClicked'");
    target.btnQuoteConfirm = Utils.castView(view, R.id.btn_quote_confirm, "field 'btnQuoteConfirm'", Button.class);
    btnQuoteConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuoteShip = Utils.findRequiredViewAsType(source, R.id.tv_quote_ship, "field 'tvQuoteShip'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.ship_quote_right, "field 'right'", ImageView.class);
    // linear1 has no field in the activity. It is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.linear1, "method 'onViewClicked'");
    linear1View = view;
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
    ShipQuoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.etQuotePrice = null;
    target.etQuoteAmount = null;
    target.tvQuoteLoadDate = null;
    target.etQuoteLoadDateRange = null;
    target.btnQuoteConfirm = null;
    target.tvQuoteShip = null;
    target.right = null;

    tvQuoteLoadDateView.setOnClickListener(null);
    tvQuoteLoadDateView = null;
    etQuoteLoadDateRangeView.setOnClickListener(null);
    etQuoteLoadDateRangeView = null;
    btnQuoteConfirmView.setOnClickListener(null);
    btnQuoteConfirmView = null;
    linear1View.setOnClickListener(null);
    linear1View = null;
  }
}
