/*
 * Fills a BidActivity's view fields from its layout, wires a click handler on the confirm button,
 * and clears all of it again on unbind. The one-argument constructor takes the window's decor view
 * as the search root and hands off to the two-argument constructor. That constructor looks up each
 * view by resource id under the root, checks its type and stores it in the matching activity
 * field. Only the confirm button gets a listener, so its view is also kept here so unbind can
 * detach it. unbind marks the binding as cleared first, so a second call throws instead of running
 * twice.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;

public class BidActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this object fills. It is set in the constructor and set to null in
     * unbind, where null means the bindings are already cleared.
     */
    private BidActivity target;
    /**
     * Holds the confirm button separately from target.btnQuoteConfirm, because unbind nulls that
     * field before it removes the listener and still needs the view.
     */
    private View btnQuoteConfirmView;

    /**
     * Searches the whole window through its decor view, so the activity's content view must
     * already be set; otherwise every required lookup fails.
     */
    @UiThread
    public BidActivity_ViewBinding(BidActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing view, or one of the wrong class, stops binding with an
     * error whose text includes the quoted field description.
     */
    @UiThread
    public BidActivity_ViewBinding(final BidActivity target, View source) {
        this.target = target;

        // The title bar id comes from the shared library's R class, while every other id here
        // comes from the app's own R class, so the layout must include a view with that library
        // id.
        target.mytitlebar = Utils.findRequiredViewAsType(source, com.galtedex.commonlib.R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvLoadPortName = Utils.findRequiredViewAsType(source, R.id.tv_load_port_name, "field 'tvLoadPortName'", TextView.class);
        target.etFare = Utils.findRequiredViewAsType(source, R.id.et_fare, "field 'etFare'", EditText.class);
        target.etTotal = Utils.findRequiredViewAsType(source, R.id.et_total, "field 'etTotal'", EditText.class);
        target.etTotalRange = Utils.findRequiredViewAsType(source, R.id.et_total_range, "field 'etTotalRange'", EditText.class);
        target.etLoss = Utils.findRequiredViewAsType(source, R.id.et_loss, "field 'etLoss'", EditText.class);
        target.tvLoadDateStart = Utils.findRequiredViewAsType(source, R.id.tv_load_date_start, "field 'tvLoadDateStart'", TextView.class);
        target.tvLoadDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_load_date_end, "field 'tvLoadDateEnd'", TextView.class);
        target.tvSelectShip = Utils.findRequiredViewAsType(source, R.id.tv_select_ship, "field 'tvSelectShip'", TextView.class);
        target.tvUploadGoods = Utils.findRequiredViewAsType(source, R.id.tv_upload_goods, "field 'tvUploadGoods'", TextView.class);
        target.tvShipOwnerMessage = Utils.findRequiredViewAsType(source, R.id.tv_ship_owner_message, "field 'tvShipOwnerMessage'", TextView.class);
        target.ivMoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_icon, "field 'ivMoreIcon'", ImageView.class);
        target.llMoreButton = Utils.findRequiredViewAsType(source, R.id.ll_more_button, "field 'llMoreButton'", LinearLayout.class);
        target.etDensity = Utils.findRequiredViewAsType(source, R.id.et_density, "field 'etDensity'", EditText.class);
        target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
        target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
        target.tvPortFeePayBy = Utils.findRequiredViewAsType(source, R.id.tv_port_fee_pay_by, "field 'tvPortFeePayBy'", TextView.class);
        target.etPortFee = Utils.findRequiredViewAsType(source, R.id.et_port_fee, "field 'etPortFee'", EditText.class);
        target.tvShipOilPollutionPayBy = Utils.findRequiredViewAsType(source, R.id.tv_ship_oil_pollution_pay_by, "field 'tvShipOilPollutionPayBy'", TextView.class);
        target.etTwoPortHour = Utils.findRequiredViewAsType(source, R.id.et_two_port_hour, "field 'etTwoPortHour'", EditText.class);
        target.tvFromSamplingModel = Utils.findRequiredViewAsType(source, R.id.tv_from_sampling_model, "field 'tvFromSamplingModel'", TextView.class);
        target.tvToSamplingModel = Utils.findRequiredViewAsType(source, R.id.tv_to_sampling_model, "field 'tvToSamplingModel'", TextView.class);
        // Reused holder for views that need more than a typed lookup. Only the confirm button uses
        // it here.
        View view;
        // Looks up the button as a plain View first, because the same object is needed three
        // times: cast into the activity field, saved for unbind and given the listener. The
        // description names both the field and the handler, so a failure reports both.
        view = Utils.findRequiredView(source, R.id.btn_quote_confirm, "field 'btnQuoteConfirm' and method 'onViewClicked'");
        target.btnQuoteConfirm = Utils.castView(view, R.id.btn_quote_confirm, "field 'btnQuoteConfirm'", TextView.class);
        btnQuoteConfirmView = view;
        // The debouncing listener drops rapid repeated taps. A quick double tap on confirm then
        // produces a single onViewClicked call, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view through unchanged, so the activity's handler can tell
                // which view fired by its id.
                target.onViewClicked(v);
            }
        });
        // The lookups after the button run in no required order. Each one only reads the source
        // tree and writes one activity field.
        target.llMoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_more_layout, "field 'llMoreLayout'", LinearLayout.class);
        // The three unloading-port slots use one pattern, each with a name, a total input, an icon
        // and a container. Adding a fourth slot means adding a matching block here and matching
        // nulls in unbind.
        target.tvToPortNameFirst = Utils.findRequiredViewAsType(source, R.id.tv_to_port_name_first, "field 'tvToPortNameFirst'", TextView.class);
        target.etToPortTotalFirst = Utils.findRequiredViewAsType(source, R.id.et_to_port_total_first, "field 'etToPortTotalFirst'", EditText.class);
        target.ivToPortFirst = Utils.findRequiredViewAsType(source, R.id.iv_to_port_first, "field 'ivToPortFirst'", ImageView.class);
        target.llUnloadPortFirst = Utils.findRequiredViewAsType(source, R.id.ll_unload_port_first, "field 'llUnloadPortFirst'", LinearLayout.class);
        target.tvToPortNameSecond = Utils.findRequiredViewAsType(source, R.id.tv_to_port_name_second, "field 'tvToPortNameSecond'", TextView.class);
        target.etToPortTotalSecond = Utils.findRequiredViewAsType(source, R.id.et_to_port_total_second, "field 'etToPortTotalSecond'", EditText.class);
        target.ivToPortSecond = Utils.findRequiredViewAsType(source, R.id.iv_to_port_second, "field 'ivToPortSecond'", ImageView.class);
        target.llUnloadPortSecond = Utils.findRequiredViewAsType(source, R.id.ll_unload_port_second, "field 'llUnloadPortSecond'", LinearLayout.class);
        target.tvToPortNameThird = Utils.findRequiredViewAsType(source, R.id.tv_to_port_name_third, "field 'tvToPortNameThird'", TextView.class);
        target.etToPortTotalThird = Utils.findRequiredViewAsType(source, R.id.et_to_port_total_third, "field 'etToPortTotalThird'", EditText.class);
        target.ivToPortThird = Utils.findRequiredViewAsType(source, R.id.iv_to_port_third, "field 'ivToPortThird'", ImageView.class);
        target.llUnloadPortThird = Utils.findRequiredViewAsType(source, R.id.ll_unload_port_third, "field 'llUnloadPortThird'", LinearLayout.class);
        target.tvInvoiceFee = Utils.findRequiredViewAsType(source, R.id.tv_invoice_fee, "field 'tvInvoiceFee'", TextView.class);
        target.etDemurrageFee = Utils.findRequiredViewAsType(source, R.id.et_demurrage_fee, "field 'etDemurrageFee'", EditText.class);
        target.tvDemurrageFeePayBy = Utils.findRequiredViewAsType(source, R.id.tv_demurrage_fee_pay_by, "field 'tvDemurrageFeePayBy'", TextView.class);
        target.tvShipmentDate = Utils.findRequiredViewAsType(source, R.id.tv_shipment_date, "field 'tvShipmentDate'", TextView.class);
        target.etShipmentDateRangeDay = Utils.findRequiredViewAsType(source, R.id.et_shipment_date_range_day, "field 'etShipmentDateRangeDay'", EditText.class);
        // The unloading-wharf rows pair a container with its name text for each of the three port
        // slots, in the same first, second, third order as above.
        target.llToWharfNameFirst = Utils.findRequiredViewAsType(source, R.id.ll_to_wharf_name_first, "field 'llToWharfNameFirst'", LinearLayout.class);
        target.tvToWharfNameFirst = Utils.findRequiredViewAsType(source, R.id.tv_to_wharf_name_first, "field 'tvToWharfNameFirst'", TextView.class);
        target.llToWharfNameSecond = Utils.findRequiredViewAsType(source, R.id.ll_to_wharf_name_second, "field 'llToWharfNameSecond'", LinearLayout.class);
        target.tvToWharfNameSecond = Utils.findRequiredViewAsType(source, R.id.tv_to_wharf_name_second, "field 'tvToWharfNameSecond'", TextView.class);
        target.llToWharfNameThird = Utils.findRequiredViewAsType(source, R.id.ll_to_wharf_name_third, "field 'llToWharfNameThird'", LinearLayout.class);
        target.tvToWharfNameThird = Utils.findRequiredViewAsType(source, R.id.tv_to_wharf_name_third, "field 'tvToWharfNameThird'", TextView.class);
        target.tvFromWharfName = Utils.findRequiredViewAsType(source, R.id.tv_from_wharf_name, "field 'tvFromWharfName'", TextView.class);
        target.lLFromWharfName = Utils.findRequiredViewAsType(source, R.id.ll_from_wharf_name, "field 'lLFromWharfName'", LinearLayout.class);
        target.llLoadDate = Utils.findRequiredViewAsType(source, R.id.ll_load_date, "field 'llLoadDate'", LinearLayout.class);
        target.tvMeasureType = Utils.findRequiredViewAsType(source, R.id.tv_measure_type, "field 'tvMeasureType'", TextView.class);
        target.tvTotalF = Utils.findRequiredViewAsType(source, R.id.tv_total_f, "field 'tvTotalF'", TextView.class);
    }

    /**
     * Clears every field this object filled and detaches the confirm listener. The annotation
     * requires any override to call this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local and clears the field before doing any work. A repeated
        // call then meets null and throws, instead of nulling fields on an activity that may have
        // been bound again.
        BidActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field in the same set the constructor filled. After this, any code in the
        // activity that reads these fields gets null, so it must not touch views once unbind has
        // run.
        target.mytitlebar = null;
        target.tvGoodsName = null;
        target.tvLoadPortName = null;
        target.etFare = null;
        target.etTotal = null;
        target.etTotalRange = null;
        target.etLoss = null;
        target.tvLoadDateStart = null;
        target.tvLoadDateEnd = null;
        target.tvSelectShip = null;
        target.tvUploadGoods = null;
        target.tvShipOwnerMessage = null;
        target.ivMoreIcon = null;
        target.llMoreButton = null;
        target.etDensity = null;
        target.tvPaymentType = null;
        target.tvInvoiceType = null;
        target.tvPortFeePayBy = null;
        target.etPortFee = null;
        target.tvShipOilPollutionPayBy = null;
        target.etTwoPortHour = null;
        target.tvFromSamplingModel = null;
        target.tvToSamplingModel = null;
        // Only the activity's reference to the button is dropped here. The view itself stays in
        // btnQuoteConfirmView until its listener is removed below.
        target.btnQuoteConfirm = null;
        target.llMoreLayout = null;
        target.tvToPortNameFirst = null;
        target.etToPortTotalFirst = null;
        target.ivToPortFirst = null;
        target.llUnloadPortFirst = null;
        target.tvToPortNameSecond = null;
        target.etToPortTotalSecond = null;
        target.ivToPortSecond = null;
        target.llUnloadPortSecond = null;
        target.tvToPortNameThird = null;
        target.etToPortTotalThird = null;
        target.ivToPortThird = null;
        target.llUnloadPortThird = null;
        target.tvInvoiceFee = null;
        target.etDemurrageFee = null;
        target.tvDemurrageFeePayBy = null;
        target.tvShipmentDate = null;
        target.etShipmentDateRangeDay = null;
        target.llToWharfNameFirst = null;
        target.tvToWharfNameFirst = null;
        target.llToWharfNameSecond = null;
        target.tvToWharfNameSecond = null;
        target.llToWharfNameThird = null;
        target.tvToWharfNameThird = null;
        target.tvFromWharfName = null;
        target.lLFromWharfName = null;
        target.llLoadDate = null;
        target.tvMeasureType = null;
        target.tvTotalF = null;

        // Removes the listener through the saved view, because the activity field was already
        // nulled above. The anonymous listener holds the activity, so detaching it stops the
        // button from keeping the activity reachable.
        btnQuoteConfirmView.setOnClickListener(null);
        // Drops this object's last view reference. Together with the nulled target, the binding
        // then holds nothing from the screen.
        btnQuoteConfirmView = null;
    }
}
