/*
 * Binds the view fields of PanelDetailsActivity to views in its layout and routes clicks on two of
 * them, the look-more row and the cargo details block, to the activity's onViewClicked. The
 * constructor runs its lookups in a fixed order and stops with an exception at the first missing
 * or mistyped view. It also keeps its own references to the two clickable views. unbind clears
 * every field the constructor set and then detaches those two listeners, so unbind may run only
 * once and only after a constructor that completed.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.XCFlowLayout;

public class PanelDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Dropped by unbind; non-null means the bindings are live.
   */
  private PanelDetailsActivity target;

  /**
   * Held so unbind can remove the click listener after the activity's own field for this view has
   * been nulled.
   */
  private View linearLookMoreView;

  /**
   * Same role as linearLookMoreView, for the cargo details block.
   */
  private View rlCargoDetailsView;

  @UiThread
  public PanelDetailsActivity_ViewBinding(PanelDetailsActivity target) {
    // Searches the whole window from its decor view, which holds the views only once the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanelDetailsActivity_ViewBinding(final PanelDetailsActivity target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener.
    View view;
    // Only this id resolves through the shared library's R imported above; every other lookup
    // names the app module's R in full.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // Header texts for the material number, push count and goods; a missing id throws
    // IllegalStateException with the quoted field description in its message.
    target.tvPanelDetailsMaterialNo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_material_no, "field 'tvPanelDetailsMaterialNo'", TextView.class);
    target.tvPanelDetailsPushShipCount = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_push_ship_count, "field 'tvPanelDetailsPushShipCount'", TextView.class);
    target.goodsOrderPushImg = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.goods_order_push_img, "field 'goodsOrderPushImg'", TextView.class);
    target.tvPanelDetailsGoods = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_goods, "field 'tvPanelDetailsGoods'", TextView.class);
    // The last-time row container is bound as well as the text inside it, so both can be handled
    // separately by the activity.
    target.tvPanelDetailsTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_time, "field 'tvPanelDetailsTime'", TextView.class);
    target.tvPanelDetailsLastTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_last_time, "field 'tvPanelDetailsLastTime'", TextView.class);
    target.linearPanelDetailsLastTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_panel_details_last_time, "field 'linearPanelDetailsLastTime'", LinearLayout.class);
    // Route views: one departure port and three destination slots suffixed F, S and T, each paired
    // with an icon bound in the lines that follow.
    target.tvPanelDetailsFromPortName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_from_port_name, "field 'tvPanelDetailsFromPortName'", TextView.class);
    target.tvPanelDetailsToPortNameF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_to_port_name_f, "field 'tvPanelDetailsToPortNameF'", TextView.class);
    target.tvPanelDetailsToPortNameS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_to_port_name_s, "field 'tvPanelDetailsToPortNameS'", TextView.class);
    target.tvPanelDetailsToPortNameT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_to_port_name_t, "field 'tvPanelDetailsToPortNameT'", TextView.class);
    target.itemFromImg = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item_from_img, "field 'itemFromImg'", ImageView.class);
    target.itemToImgF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item_to_img_f, "field 'itemToImgF'", ImageView.class);
    target.itemToImgS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item_to_img_s, "field 'itemToImgS'", ImageView.class);
    target.itemToImgT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item_to_img_t, "field 'itemToImgT'", ImageView.class);
    // Bound as a plain View with no type check, unlike the typed lookups around it.
    target.lineContentDown = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.line_content_down, "field 'lineContentDown'");
    // Arrow icon, label and container of the expandable detail section.
    target.downImg = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.down_img, "field 'downImg'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_more, "field 'tvMore'", TextView.class);
    target.linearDetails = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_details, "field 'linearDetails'", LinearLayout.class);
    // Browse count text and the row that holds it.
    target.tvPanelDetailsBrowse = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_browse, "field 'tvPanelDetailsBrowse'", TextView.class);
    target.linearBrowse = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_browse, "field 'linearBrowse'", LinearLayout.class);
    // Cargo summary texts: company, publish time, total, date, loss, price, invoice type and
    // message.
    target.tvPanelDetailsCargoCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_cargo_company_name, "field 'tvPanelDetailsCargoCompanyName'", TextView.class);
    target.tvPanelDetailsPublishTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_publish_time, "field 'tvPanelDetailsPublishTime'", TextView.class);
    target.tvPanelDetailsTotal = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_total, "field 'tvPanelDetailsTotal'", TextView.class);
    target.tvPanelDetailsDate = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_date, "field 'tvPanelDetailsDate'", TextView.class);
    target.tvPanelDetailsLoss = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_loss, "field 'tvPanelDetailsLoss'", TextView.class);
    target.tvPanelDetailsPrice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_price, "field 'tvPanelDetailsPrice'", TextView.class);
    target.tvPanelDetailsInvoiceType = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_invoice_type, "field 'tvPanelDetailsInvoiceType'", TextView.class);
    target.tvPanelDetailsCargoMessage = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_cargo_message, "field 'tvPanelDetailsCargoMessage'", TextView.class);
    // These texts, from design to destination sampling model, each have a row container bound
    // further down in the same order, from linearDesign to linearToSamplingModelName.
    target.tvPanelDetailsDownDesign = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_design, "field 'tvPanelDetailsDownDesign'", TextView.class);
    target.tvPanelDetailsDownPayment = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_payment, "field 'tvPanelDetailsDownPayment'", TextView.class);
    target.tvPanelDetailsDownLoading = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_loading, "field 'tvPanelDetailsDownLoading'", TextView.class);
    target.tvPanelDetailsDownPortFeePayByName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_portFeePayByName, "field 'tvPanelDetailsDownPortFeePayByName'", TextView.class);
    target.tvPanelDetailsDownDemurrageFee = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_demurrage_fee, "field 'tvPanelDetailsDownDemurrageFee'", TextView.class);
    target.tvPanelDetailsDownTwoPortHour = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_two_port_hour, "field 'tvPanelDetailsDownTwoPortHour'", TextView.class);
    target.tvPanelDetailsDownShipOilPollutionPayByName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_ship_oil_pollution_pay_by_name, "field 'tvPanelDetailsDownShipOilPollutionPayByName'", TextView.class);
    target.tvPanelDetailsDownFromSamplingModelName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_from_sampling_model_name, "field 'tvPanelDetailsDownFromSamplingModelName'", TextView.class);
    target.tvPanelDetailsDownToSamplingModelName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_down_to_sampling_model_name, "field 'tvPanelDetailsDownToSamplingModelName'", TextView.class);
    // The description names both the field and the method, so a lookup failure shows which binding
    // needed this view.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.linear_look_more, "field 'linearLookMore' and method 'onViewClicked'");
    // castView checks the class separately from the lookup, so a view with the right id but
    // another type fails here with its own message.
    target.linearLookMore = Utils.castView(view, com.galtedex.ship_owner.R.id.linear_look_more, "field 'linearLookMore'", LinearLayout.class);
    // Kept by the binding so unbind can still reach the view to clear its listener.
    linearLookMoreView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while another debounced click
    // is still being handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked receives clicks from both this row and the cargo details block and has to
        // tell them apart from the view it is given, for example by id.
        target.onViewClicked(v);
      }
    });
    // Upper and lower content containers; the type given here is what the activity's fields must
    // accept.
    target.tvContentUp = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_content_up, "field 'tvContentUp'", LinearLayout.class);
    target.tvContentDown = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_content_down, "field 'tvContentDown'", LinearLayout.class);
    // Row containers for the texts above, in the same order from design to destination sampling
    // model.
    target.linearDesign = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_design, "field 'linearDesign'", LinearLayout.class);
    target.linearPayment = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_payment, "field 'linearPayment'", LinearLayout.class);
    target.linearLoading = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_loading, "field 'linearLoading'", LinearLayout.class);
    target.linearPortFeePayByName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_port_fee_pay_by_name, "field 'linearPortFeePayByName'", LinearLayout.class);
    target.linearDemurrageFee = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_demurrage_fee, "field 'linearDemurrageFee'", LinearLayout.class);
    target.linearTwoPortHour = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_two_port_hour, "field 'linearTwoPortHour'", LinearLayout.class);
    target.linearShipOilPollutionPayByName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_ship_oil_pollution_pay_by_name, "field 'linearShipOilPollutionPayByName'", LinearLayout.class);
    target.linearFromSamplingModelName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_from_sampling_model_name, "field 'linearFromSamplingModelName'", LinearLayout.class);
    target.linearToSamplingModelName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_to_sampling_model_name, "field 'linearToSamplingModelName'", LinearLayout.class);
    // The field name differs from its id, panel_details_company_tag_name, so search by the id when
    // changing the layout.
    target.tagNameFlowLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.panel_details_company_tag_name, "field 'tagNameFlowLayout'", XCFlowLayout.class);
    target.linearFlowLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_flowlayout, "field 'linearFlowLayout'", LinearLayout.class);
    // Update time text and its title label.
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    // Second clickable view, bound and wired the same way as the look-more row.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.rl_cargo_details, "field 'rLCargoDetails' and method 'onViewClicked'");
    target.rLCargoDetails = Utils.castView(view, com.galtedex.ship_owner.R.id.rl_cargo_details, "field 'rLCargoDetails'", RelativeLayout.class);
    rlCargoDetailsView = view;
    // Sends clicks down the same debounced onViewClicked path as the look-more row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cargo block contents: another flow layout, the company name, and wharf names for the
    // departure port and the three destination slots.
    target.cargoFlowLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.cargo_flow_layout, "field 'cargoFlowLayout'", XCFlowLayout.class);
    target.cargoCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.cargo_company_name, "field 'cargoCompanyName'", TextView.class);
    target.fromPortWharf = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.from_port_wharf, "field 'fromPortWharf'", TextView.class);
    target.toPortFWharf = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.to_port_f_wharf, "field 'toPortFWharf'", TextView.class);
    target.toPortSWharf = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.to_port_s_wharf, "field 'toPortSWharf'", TextView.class);
    target.toPortTWharf = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.to_port_t_wharf, "field 'toPortTWharf'", TextView.class);
    // Phone row container and phone view, the latter a plain View without a type check, then the
    // ship agent and measure type texts.
    target.llPhone = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_phone, "field 'llPhone'", LinearLayout.class);
    target.phoneView = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.phone_view, "field 'phoneView'");
    target.tvPanelDetailsShipagent = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_shipagent, "field 'tvPanelDetailsShipagent'", TextView.class);
    target.tvPanelDetailsMeasureType = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_details_measure_type, "field 'tvPanelDetailsMeasureType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is dropped.
    PanelDetailsActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity holds no view references after
    // unbind.
    target.mytitlebar = null;
    target.tvPanelDetailsMaterialNo = null;
    target.tvPanelDetailsPushShipCount = null;
    target.goodsOrderPushImg = null;
    target.tvPanelDetailsGoods = null;
    target.tvPanelDetailsTime = null;
    target.tvPanelDetailsLastTime = null;
    target.linearPanelDetailsLastTime = null;
    target.tvPanelDetailsFromPortName = null;
    target.tvPanelDetailsToPortNameF = null;
    target.tvPanelDetailsToPortNameS = null;
    target.tvPanelDetailsToPortNameT = null;
    target.itemFromImg = null;
    target.itemToImgF = null;
    target.itemToImgS = null;
    target.itemToImgT = null;
    target.lineContentDown = null;
    target.downImg = null;
    target.tvMore = null;
    target.linearDetails = null;
    target.tvPanelDetailsBrowse = null;
    target.linearBrowse = null;
    target.tvPanelDetailsCargoCompanyName = null;
    target.tvPanelDetailsPublishTime = null;
    target.tvPanelDetailsTotal = null;
    target.tvPanelDetailsDate = null;
    target.tvPanelDetailsLoss = null;
    target.tvPanelDetailsPrice = null;
    target.tvPanelDetailsInvoiceType = null;
    target.tvPanelDetailsCargoMessage = null;
    target.tvPanelDetailsDownDesign = null;
    target.tvPanelDetailsDownPayment = null;
    target.tvPanelDetailsDownLoading = null;
    target.tvPanelDetailsDownPortFeePayByName = null;
    target.tvPanelDetailsDownDemurrageFee = null;
    target.tvPanelDetailsDownTwoPortHour = null;
    target.tvPanelDetailsDownShipOilPollutionPayByName = null;
    target.tvPanelDetailsDownFromSamplingModelName = null;
    target.tvPanelDetailsDownToSamplingModelName = null;
    target.linearLookMore = null;
    target.tvContentUp = null;
    target.tvContentDown = null;
    target.linearDesign = null;
    target.linearPayment = null;
    target.linearLoading = null;
    target.linearPortFeePayByName = null;
    target.linearDemurrageFee = null;
    target.linearTwoPortHour = null;
    target.linearShipOilPollutionPayByName = null;
    target.linearFromSamplingModelName = null;
    target.linearToSamplingModelName = null;
    target.tagNameFlowLayout = null;
    target.linearFlowLayout = null;
    target.tvUpdateTime = null;
    target.tvTimeTitle = null;
    target.rLCargoDetails = null;
    target.cargoFlowLayout = null;
    target.cargoCompanyName = null;
    target.fromPortWharf = null;
    target.toPortFWharf = null;
    target.toPortSWharf = null;
    target.toPortTWharf = null;
    target.llPhone = null;
    target.phoneView = null;
    target.tvPanelDetailsShipagent = null;
    target.tvPanelDetailsMeasureType = null;

    // Both references are non-null here, since the constructor throws before finishing if either
    // view is missing; clearing the listeners drops the anonymous objects that hold the activity.
    linearLookMoreView.setOnClickListener(null);
    linearLookMoreView = null;
    rlCargoDetailsView.setOnClickListener(null);
    rlCargoDetailsView = null;
  }
}
