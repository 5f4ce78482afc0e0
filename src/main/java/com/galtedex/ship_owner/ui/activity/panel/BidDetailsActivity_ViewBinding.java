/*
 * Binds the views of BidDetailsActivity's layout to the activity's fields with Butter Knife, and
 * undoes that binding on unbind. The constructor looks up each view by resource id under a root
 * view, checks its type and stores it on the activity. One of them, linear_look_more, also gets a
 * click listener that forwards to the activity's onViewClicked. The instance keeps the activity
 * and that one clicked view, so that unbind, which may run only once, can null every field and
 * detach the listener.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

/**
 * Holds the only state needed to undo the binding: the activity whose fields were filled, and the
 * one view that carries a listener.
 */
public class BidDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private BidDetailsActivity target;

  /**
   * Kept apart from target.linearLookMore because unbind nulls that field before it removes the
   * listener, and still needs the view at that point.
   */
  private View linearLookMoreView;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the window can be
   * found. The activity must already have its content view set, or the first required lookup
   * fails.
   */
  @UiThread
  public BidDetailsActivity_ViewBinding(BidDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. Butter Knife throws IllegalStateException, quoting the
   * description string, if an id is absent under source or the view found is not of the requested
   * class. A layout change that drops or retypes one of these ids therefore fails at bind time,
   * not later at first use.
   */
  @UiThread
  public BidDetailsActivity_ViewBinding(final BidDetailsActivity target, View source) {
    this.target = target;

    // The title bar id comes from the common library's R, while every other id here comes from the
    // ship_owner module's R, so the layout has to use that shared id for its title bar.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tvItemNegotiationNotGoods = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_item_negotiation_not_goods, "field 'tvItemNegotiationNotGoods'", TextView.class);
    target.tvBidCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bid_company_name, "field 'tvBidCompanyName'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvContentDown = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_content_down, "field 'tvContentDown'", LinearLayout.class);
    // The look-more view is first fetched untyped so that the same reference can be cast into the
    // field, saved for unbind and given the listener.
    View view;
    // The description names both the field and the click method, so a missing view reports both
    // bindings in its error message.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.linear_look_more, "field 'linearLookMore' and method 'onViewClicked'");
    target.linearLookMore = Utils.castView(view, com.galtedex.ship_owner.R.id.linear_look_more, "field 'linearLookMore'", LinearLayout.class);
    linearLookMoreView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the first, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no view argument, so the activity cannot tell which view fired it;
        // only this view is wired to it here. The anonymous listener captures target, which is why
        // unbind has to remove it.
        target.onViewClicked();
      }
    });
    target.downImg = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.down_img, "field 'downImg'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_more, "field 'tvMore'", TextView.class);
    // Stored as a plain View: no class is requested, so no type check runs for this id, only the
    // presence check.
    target.lineContentDown = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.line_content_down, "field 'lineContentDown'");
    target.bidDetailsPrice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.bid_details_price, "field 'bidDetailsPrice'", TextView.class);
    target.bidDetailsPriceUnit = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.bid_details_price_unit, "field 'bidDetailsPriceUnit'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.bid_details_rating_bar, "field 'ratingBar'", RatingBar.class);
    target.linearDetailsBid = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_details_bid, "field 'linearDetailsBid'", LinearLayout.class);
    target.bidDetailsBidNum = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.bid_details_bid_num, "field 'bidDetailsBidNum'", TextView.class);
    target.bidDetailsInvoiceType = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.bid_details_invoice_type, "field 'bidDetailsInvoiceType'", TextView.class);
    target.tvBidDetailsLoadDate = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bid_details_load_date, "field 'tvBidDetailsLoadDate'", TextView.class);
    target.tvBidDetailsTotal = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bid_details_total, "field 'tvBidDetailsTotal'", TextView.class);
    target.tvBidDetailsToPortNameF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bid_details_to_port_name_f, "field 'tvBidDetailsToPortNameF'", TextView.class);
    target.tvBidDetailsToPortNameS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bid_details_to_port_name_s, "field 'tvBidDetailsToPortNameS'", TextView.class);
    target.tvBidDetailsToPortNameT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bid_details_to_port_t, "field 'tvBidDetailsToPortNameT'", TextView.class);
    target.tvBidDetailsLatestMaterialCategoryNames = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bid_details_latest_material_category_names, "field 'tvBidDetailsLatestMaterialCategoryNames'", TextView.class);
    target.tvBidDetailsLoss = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bid_details_loss, "field 'tvBidDetailsLoss'", TextView.class);
    target.tvBidDetailsComments = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bid_details_comments, "field 'tvBidDetailsComments'", TextView.class);
    target.bidTvContentUp = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.bid_tv_content_up, "field 'bidTvContentUp'", LinearLayout.class);
    // From here through linearToSamplingModelName, each TextView lookup is followed by a
    // LinearLayout lookup. Both are required, so removing either id from the layout breaks binding
    // of the whole screen.
    target.tvPanelDetailsDownDesign = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_design, "field 'tvPanelDetailsDownDesign'", TextView.class);
    target.linearDesign = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_design, "field 'linearDesign'", LinearLayout.class);
    target.tvPanelDetailsDownPayment = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_payment, "field 'tvPanelDetailsDownPayment'", TextView.class);
    target.linearPayment = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_payment, "field 'linearPayment'", LinearLayout.class);
    target.tvPanelDetailsDownLoading = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_loading, "field 'tvPanelDetailsDownLoading'", TextView.class);
    target.linearLoading = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_loading, "field 'linearLoading'", LinearLayout.class);
    target.tvPanelDetailsDownPortFeePayByName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_portFeePayByName, "field 'tvPanelDetailsDownPortFeePayByName'", TextView.class);
    target.linearPortFeePayByName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_port_fee_pay_by_name, "field 'linearPortFeePayByName'", LinearLayout.class);
    target.tvPanelDetailsDownDemurrageFee = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_demurrage_fee, "field 'tvPanelDetailsDownDemurrageFee'", TextView.class);
    target.linearDemurrageFee = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_demurrage_fee, "field 'linearDemurrageFee'", LinearLayout.class);
    target.tvPanelDetailsDownTwoPortHour = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_two_port_hour, "field 'tvPanelDetailsDownTwoPortHour'", TextView.class);
    target.linearTwoPortHour = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_two_port_hour, "field 'linearTwoPortHour'", LinearLayout.class);
    target.tvPanelDetailsDownShipOilPollutionPayByName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_ship_oil_pollution_pay_by_name, "field 'tvPanelDetailsDownShipOilPollutionPayByName'", TextView.class);
    target.linearShipOilPollutionPayByName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_ship_oil_pollution_pay_by_name, "field 'linearShipOilPollutionPayByName'", LinearLayout.class);
    target.tvPanelDetailsDownFromSamplingModelName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_from_sampling_model_name, "field 'tvPanelDetailsDownFromSamplingModelName'", TextView.class);
    target.linearFromSamplingModelName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_from_sampling_model_name, "field 'linearFromSamplingModelName'", LinearLayout.class);
    target.tvPanelDetailsDownToSamplingModelName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_to_sampling_model_name, "field 'tvPanelDetailsDownToSamplingModelName'", TextView.class);
    target.linearToSamplingModelName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_to_sampling_model_name, "field 'linearToSamplingModelName'", LinearLayout.class);
    // These two layouts are bound with the same required lookup as the rest; the field names in
    // the activity must match these assignments exactly, capitals included.
    target.LlTwoPort = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_two_port, "field 'LlTwoPort'", LinearLayout.class);
    target.LlThreePort = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_three_port, "field 'LlThreePort'", LinearLayout.class);
    target.tvBidDetailsFromPortName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bid_details_from_port_name, "field 'tvBidDetailsFromPortName'", TextView.class);
    target.tvBidDetailsCargoComments = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bid_details_cargo_comments, "field 'tvBidDetailsCargoComments'", TextView.class);
    target.LlCargoComments = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_cargo_comments, "field 'LlCargoComments'", LinearLayout.class);
    target.tvBidDetailsFromWharfName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bid_details_from_wharf_name, "field 'tvBidDetailsFromWharfName'", TextView.class);
    target.tvBidDetailsToWharfNameF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bid_details_to_wharf_name_f, "field 'tvBidDetailsToWharfNameF'", TextView.class);
    target.tvBidDetailsToWharfNameS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bid_details_to_wharf_name_s, "field 'tvBidDetailsToWharfNameS'", TextView.class);
    target.tvBidDetailsToWharfT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bid_details_to_wharf_t, "field 'tvBidDetailsToWharfT'", TextView.class);
    target.tvMyselfShipIcon = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_myself_ship_icon, "field 'tvMyselfShipIcon'", TextView.class);
    target.tvManagementShipIcon = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_managment_ship_icon, "field 'tvManagementShipIcon'", TextView.class);
    target.tvPartnerShipIcon = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_partner_ship_icon, "field 'tvPartnerShipIcon'", TextView.class);
    target.tvPanelDetailsMeasuerType = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_measure_type, "field 'tvPanelDetailsMeasuerType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidDetailsActivity target = this.target;
    // A second call throws rather than silently doing nothing, which surfaces double unbinding at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so that any repeat call is rejected by the check
    // above.
    this.target = null;

    // From here on, activity code that reads these fields gets null, so nothing may touch these
    // views once unbound.
    target.mytitlebar = null;
    target.tvItemNegotiationNotGoods = null;
    target.tvBidCompanyName = null;
    target.linear = null;
    target.tvContentDown = null;
    target.linearLookMore = null;
    target.downImg = null;
    target.tvMore = null;
    target.lineContentDown = null;
    target.bidDetailsPrice = null;
    target.bidDetailsPriceUnit = null;
    target.ratingBar = null;
    target.linearDetailsBid = null;
    target.bidDetailsBidNum = null;
    target.bidDetailsInvoiceType = null;
    target.tvBidDetailsLoadDate = null;
    target.tvBidDetailsTotal = null;
    target.tvBidDetailsToPortNameF = null;
    target.tvBidDetailsToPortNameS = null;
    target.tvBidDetailsToPortNameT = null;
    target.tvBidDetailsLatestMaterialCategoryNames = null;
    target.tvBidDetailsLoss = null;
    target.tvBidDetailsComments = null;
    target.bidTvContentUp = null;
    target.tvPanelDetailsDownDesign = null;
    target.linearDesign = null;
    target.tvPanelDetailsDownPayment = null;
    target.linearPayment = null;
    target.tvPanelDetailsDownLoading = null;
    target.linearLoading = null;
    target.tvPanelDetailsDownPortFeePayByName = null;
    target.linearPortFeePayByName = null;
    target.tvPanelDetailsDownDemurrageFee = null;
    target.linearDemurrageFee = null;
    target.tvPanelDetailsDownTwoPortHour = null;
    target.linearTwoPortHour = null;
    target.tvPanelDetailsDownShipOilPollutionPayByName = null;
    target.linearShipOilPollutionPayByName = null;
    target.tvPanelDetailsDownFromSamplingModelName = null;
    target.linearFromSamplingModelName = null;
    target.tvPanelDetailsDownToSamplingModelName = null;
    target.linearToSamplingModelName = null;
    target.LlTwoPort = null;
    target.LlThreePort = null;
    target.tvBidDetailsFromPortName = null;
    target.tvBidDetailsCargoComments = null;
    target.LlCargoComments = null;
    target.tvBidDetailsFromWharfName = null;
    target.tvBidDetailsToWharfNameF = null;
    target.tvBidDetailsToWharfNameS = null;
    target.tvBidDetailsToWharfT = null;
    target.tvMyselfShipIcon = null;
    target.tvManagementShipIcon = null;
    target.tvPartnerShipIcon = null;
    target.tvPanelDetailsMeasuerType = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity. It
    // must use the saved view, because target.linearLookMore was already set to null above.
    linearLookMoreView.setOnClickListener(null);
    linearLookMoreView = null;
  }
}
