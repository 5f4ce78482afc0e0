/*
 * Connects an order-details screen to its inflated layout by looking up every view by resource id
 * and storing each one in a matching field of the OrderDetailsActivity. The constructor does all
 * the lookups in a fixed order, and each lookup must succeed and match its expected widget type,
 * so the layout and the activity's fields have to agree. unbind is the only other entry point: it
 * nulls the same fields again and drops the stored activity, so the activity stops holding view
 * references. The only state here is the target reference, which is set once by the constructor
 * and cleared once by unbind.
 */
package com.galtedex.ship_owner.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

/**
 * Implements the ButterKnife Unbinder contract, so the activity can keep the returned instance and
 * call unbind when its views should be released; a new instance is needed for each binding.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {


    /**
     * Activity whose fields receive the views; it stays non-null from construction until the first
     * unbind, and unbind uses its null state to detect a repeated call.
     */
    private OrderDetailsActivity target;
    /**
     * Binds against the activity's whole window by using its decor view as the search root, so the
     * layout must already be attached (for example through setContentView) before this runs, or
     * the first required lookup will throw.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Search root for every lookup is the given source view, and each id is searched only within
     * that subtree; the one-argument constructor passes the decor view here, but a caller may pass
     * any inflated root that holds all the ids below.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        this.target = target;
        // The title bar id lives in the common library; all other ids belong to this app module.
        target.mytitlebar = Utils.findRequiredViewAsType(source,R.id.mytitlebar,"field 'mytitlebar'",TitleBar.class);
        // From here on the ids resolve against this module's R class. Each findRequiredViewAsType
        // call throws if the id is missing or the view cannot be cast to the given class, and the
        // quoted field text goes into that error message. Because the lookups run in order, a
        // failure stops binding partway: if tv_order_details_money were absent, the fields
        // assigned before that line would already hold views and every later field would stay
        // unassigned.
        target.tvOrderDetailsCoding = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_coding,"field 'tvOrderDetailsCoding'",TextView.class);
        target.tvOrderDetailsTime = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_time,"field 'tvOrderDetailsTime'",TextView.class);
        target.tvOrderDetailsCompanyCargo = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_company_cargo,"field 'tvOrderDetailsCompanyCargo'",TextView.class);
        target.tvOrderDetailsNameCargo = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_name_cargo,"field 'tvOrderDetailsNameCargo'",TextView.class);
        target.tvOrderDetailsPhoneCargo = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_phone_cargo,"field 'tvOrderDetailsPhoneCargo'",TextView.class);
        target.tvOrderDetailsCompanyOwner = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_company_owner,"field 'tvOrderDetailsCompanyOwner'",TextView.class);
        target.tvOrderDetailsNameOwner = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_name_owner,"field 'tvOrderDetailsNameOwner'",TextView.class);
        target.tvOrderDetailsPhoneOwner = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_phone_owner,"field 'tvOrderDetailsPhoneOwner'",TextView.class);
        // Loading location is bound as a container row plus two text views, a name and a wharf, so
        // the activity can fill in the texts and show or hide the whole row through the container.
        target.llOrderDetailsLoading = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_loading,"field 'llOrderDetailsLoading'",LinearLayout.class);
        target.tvOrderDetailsLoadingName = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_loading_name,"field 'tvOrderDetailsLoadingName'",TextView.class);
        target.loadingWharf = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.loading_wharf,"field 'loadingWharf'",TextView.class);
        // Three unloading slots repeat the loading layout exactly, each with its own container,
        // name text and wharf text; adding a fourth slot would need a new id group here and
        // matching null assignments in unbind.
        target.llOrderDetailsUnloadOne = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_unload_one,"field 'llOrderDetailsUnloadOne'",LinearLayout.class);
        target.tvOrderDetailsUnloadOne = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_unload_one,"field 'tvOrderDetailsUnloadOne'",TextView.class);
        target.unloadOneWharf = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.unload_one_wharf,"field 'unloadOneWharf'",TextView.class);
        target.llOrderDetailsUnloadTwo = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_unload_two,"field 'llOrderDetailsUnloadTwo'",LinearLayout.class);
        target.tvOrderDetailsUnloadTwo = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_unload_two,"field 'tvOrderDetailsUnloadTwo'",TextView.class);
        target.unloadTwoWharf = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.unload_two_wharf,"field 'unloadTwoWharf'",TextView.class);
        target.llOrderDetailsUnloadThree = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_unload_three,"field 'llOrderDetailsUnloadThree'",LinearLayout.class);
        target.tvOrderDetailsUnloadThree = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_unload_three,"field 'tvOrderDetailsUnloadThree'",TextView.class);
        target.unloadThreeWharf = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.unload_three_wharf,"field 'unloadThreeWharf'",TextView.class);
        // From here most order terms come in pairs: a LinearLayout row and the TextView inside it,
        // bound one after the other so each row can be hidden as a unit when its value is not
        // shown.
        target.llOrderDetailsMoney = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_money,"field 'llOrderDetailsMoney'",LinearLayout.class);
        target.tvOrderDetailsMoney = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_money,"field 'tvOrderDetailsMoney'",TextView.class);
        target.llOrderDetailsShip = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_ship,"field 'llOrderDetailsShip'",LinearLayout.class);
        target.tvOrderDetailsShip = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_ship,"field 'tvOrderDetailsShip'",TextView.class);
        target.llOrderDetailsFreight = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_freight,"field 'llOrderDetailsFreight'",LinearLayout.class);
        target.tvOrderDetailsFreight = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_freight,"field 'tvOrderDetailsFreight'",TextView.class);
        // Tax rate is the one row with two text views, tv_order_details_tax_rate and
        // tv_order_details_tax_rate_two, both in the same container.
        target.llOrderDetailsTaxRate = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_tax_rate,"field 'llOrderDetailsTaxRate'",LinearLayout.class);
        target.tvOrderDetailsTaxRate = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_tax_rate,"field 'tvOrderDetailsTaxRate'",TextView.class);
        target.tvOrderDetailsTaxRateTwo = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_tax_rate_two,"field 'tvOrderDetailsTaxRateTwo'",TextView.class);
        target.llOrderDetailsMoneyQuantity = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_money_quantity,"field 'llOrderDetailsMoneyQuantity'",LinearLayout.class);
        target.tvOrderDetailsMoneyQuantity = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_money_quantity,"field 'tvOrderDetailsMoneyQuantity'",TextView.class);
        target.llOrderDetailsLaydays = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_laydays,"field 'llOrderDetailsLaydays'",LinearLayout.class);
        target.tvOrderDetailsLaydays = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_laydays,"field 'tvOrderDetailsLaydays'",TextView.class);
        target.llOrderDetailsLoss = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_loss,"field 'llOrderDetailsLoss'",LinearLayout.class);
        target.tvOrderDetailsLoss = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_loss,"field 'tvOrderDetailsLoss'",TextView.class);
        target.llOrderDetailsCountMethod = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_count_method,"field 'llOrderDetailsCountMethod'",LinearLayout.class);
        target.tvOrderDetailsCountMethod = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_count_method,"field 'tvOrderDetailsCountMethod'",TextView.class);
        target.llOrderDetailsDensity = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_density,"field 'llOrderDetailsDensity'",LinearLayout.class);
        target.tvOrderDetailsDensity = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_density,"field 'tvOrderDetailsDensity'",TextView.class);
        target.llOrderDetailsPaymentMethod = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_payment_method,"field 'llOrderDetailsPaymentMethod'",LinearLayout.class);
        target.tvOrderDetailsPaymentMethod = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_payment_method,"field 'tvOrderDetailsPaymentMethod'",TextView.class);
        target.llOrderDetailsJobTime = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_job_time,"field 'llOrderDetailsJobTime'",LinearLayout.class);
        target.tvOrderDetailsJobTime = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_job_time,"field 'tvOrderDetailsJobTime'",TextView.class);
        target.llOrderDetailsTimeLoading = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_time_loading,"field 'llOrderDetailsTimeLoading'",LinearLayout.class);
        target.tvOrderDetailsTimeLoading = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_time_loading,"field 'tvOrderDetailsTimeLoading'",TextView.class);
        // Port construction, demurrage, pollution damage and the two sampling terms follow the
        // same row-and-text pairing; the field names match the ids apart from case, but the
        // binding depends only on the id argument and the class passed.
        target.llOrderDetailsPortConstruction = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_port_construction,"field 'llOrderDetailsPortConstruction'",LinearLayout.class);
        target.tvOrderDetailsPortConstruction = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_port_construction,"field 'tvOrderDetailsPortConstruction'",TextView.class);
        target.llOrderDetailsDemurrageCharge = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_demurrage_charge,"field 'llOrderDetailsDemurrageCharge'",LinearLayout.class);
        target.tvOrderDetailsDemurrageCharge = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_demurrage_charge,"field 'tvOrderDetailsDemurrageCharge'",TextView.class);
        target.llOrderDetailsPollutionDamage = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_pollution_damage,"field 'llOrderDetailsPollutionDamage'",LinearLayout.class);
        target.tvOrderDetailsPollutionDamage = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_pollution_damage,"field 'tvOrderDetailsPollutionDamage'",TextView.class);
        target.llOrderDetailsLoadingSampling = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_loading_sampling,"field 'llOrderDetailsLoadingSampling'",LinearLayout.class);
        target.tvOrderDetailsLoadingSampling = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_loading_sampling,"field 'tvOrderDetailsLoadingSampling'",TextView.class);
        target.llOrderDetailsUnloadSampling = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_unload_sampling,"field 'llOrderDetailsUnloadSampling'",LinearLayout.class);
        target.tvOrderDetailsUnloadSampling = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_unload_sampling,"field 'tvOrderDetailsUnloadSampling'",TextView.class);
        // Contract and account sections each bind a container plus a ListView; only the view
        // references are stored here, and populating the lists is left to the activity.
        target.llOrderDetailsUnloadContract = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_unload_contract,"field 'llOrderDetailsUnloadContract'",LinearLayout.class);
        target.lvOrderDetailsContract = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.lv_order_details_contract,"field 'lvOrderDetailsContract'",ListView.class);
        target.llOrderDetailsAccount = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_account,"field 'llOrderDetailsAccount'",LinearLayout.class);
        target.lvOrderDetailsAccount = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.lv_order_details_account,"field 'lvOrderDetailsAccount'",ListView.class);
        // Action controls are requested as TextView, so any TextView subclass in the layout, such
        // as a Button, passes the type check, while a view that does not extend TextView would
        // make this lookup throw.
        target.butOrderDetailsCancelIndent = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.but_order_details_cancel_indent,"field 'butOrderDetailsCancelIndent'",TextView.class);
        target.butOrderDetailsInsure = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.but_order_details_insure,"field 'butOrderDetailsInsure'",TextView.class);
        // Call rows for the cargo side and the owner side are bound as RelativeLayout, so the
        // layout must use that class, or a subclass of it, for both ids.
        target.rlOrderDetailsCallCargo = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.rl_order_details_call_cargo,"field 'rlOrderDetailsCallCargo'",RelativeLayout.class);
        target.rlOrderDetailsCallOwner = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.rl_order_details_call_owner,"field 'rlOrderDetailsCallOwner'",RelativeLayout.class);
        target.tvOrderDetailsStatus = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.tv_order_details_status,"field 'tvOrderDetailsStatus'",TextView.class);
        // Field name and id differ here: emptyView is found by sev_order_details, and the cast
        // must succeed against the module's own OwnerShipEmptyView widget.
        target.emptyView = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.sev_order_details,"field 'emptyView'",OwnerShipEmptyView.class);
        // The container for the action buttons is bound separately from the buttons above, so the
        // activity can hide the whole button row in one place.
        target.llActionButtonLayout = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_action_button_layout,"field 'llActionButtonLayout'",LinearLayout.class);
        // Phone row for the cargo side gets its own container here, separate from the text view
        // bound near the top.
        target.llOrderDetailsPhoneCargo = Utils.findRequiredViewAsType(source,com.galtedex.ship_owner.R.id.ll_order_details_phone_cargo,"field 'llOrderDetailsPhoneCargo'",LinearLayout.class);
        // These later lookups are written with spaces after the commas but behave the same as the
        // ones above; ship agent is another row-and-text pair.
        target.llOrderDetailsShipAgent = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_order_details_ship_agent, "field 'llOrderDetailsShipAgent'", LinearLayout.class);
        target.tvOrderDetailsShipAgent = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_order_details_ship_agent, "field 'tvOrderDetailsShipAgent'", TextView.class);
        // Pull-to-refresh container comes from the common library's widget package, yet its id
        // srl_order_detail is looked up in this module's R class.
        target.shipRefreshLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_order_detail, "field 'shipRefreshLayout'", ShipRefreshLayout.class);
        // Three text views are bound as ship icons; they are requested as TextView, so the layout
        // must declare them as TextView or a subclass, not as ImageView.
        target.tvManagmentShipIcon = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_managment_ship_icon, "field 'tvManagmentShipIcon'", TextView.class);
        target.tvMySelfShipIcon = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_myself_ship_icon, "field 'tvMySelfShipIcon'", TextView.class);
        target.tvPartnerShipIcon = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_partner_ship_icon, "field 'tvPartnerShipIcon'", TextView.class);
        // Finance failure is a row-and-text pair, so the activity can show or hide the failure
        // message as a unit.
        target.llFinanceFailure = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_finance_failure, "field 'llFinanceFailure'", LinearLayout.class);
        target.tvFinanceFailure = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_finance_failure, "field 'tvFinanceFailure'", TextView.class);
        target.llIcon = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_icon, "field 'llIcon'", LinearLayout.class);
        // Both phone icons are the only ImageView bindings; a change of widget class in the layout
        // would need a matching class change here.
        target.ivCargoPhone = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_cargo_phone, "field 'ivCargoPhone'", ImageView.class);
        target.ivShipOwnerPhone = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_ship_owner_phone, "field 'ivShipOwnerPhone'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local, because the field is cleared before the view fields are
        // nulled and the local is still needed for those assignments.
        OrderDetailsActivity target = this.target;
        // A second call finds the target already null and throws at once; for example, unbinding
        // in onDestroy after an earlier manual unbind fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference first, so this binding no longer keeps the activity reachable, and
        // any later call takes the error branch above.
        this.target = null;

        // Each of the 79 fields assigned in the constructor is nulled below in the same order,
        // first the title bar. After this the activity's own code will see null in these fields,
        // so it must not touch them once unbinding has happened. A new binding added to the
        // constructor needs a matching line here.
        target.mytitlebar = null;
        target.tvOrderDetailsCoding = null;
        target.tvOrderDetailsTime = null;
        target.tvOrderDetailsCompanyCargo = null;
        target.tvOrderDetailsNameCargo = null;
        target.tvOrderDetailsPhoneCargo = null;
        target.tvOrderDetailsCompanyOwner = null;
        target.tvOrderDetailsNameOwner = null;
        target.tvOrderDetailsPhoneOwner = null;
        target.llOrderDetailsLoading = null;
        target.tvOrderDetailsLoadingName = null;
        target.loadingWharf = null;
        target.llOrderDetailsUnloadOne = null;
        target.tvOrderDetailsUnloadOne = null;
        target.unloadOneWharf = null;
        target.llOrderDetailsUnloadTwo = null;
        target.tvOrderDetailsUnloadTwo = null;
        target.unloadTwoWharf = null;
        target.llOrderDetailsUnloadThree = null;
        target.tvOrderDetailsUnloadThree = null;
        target.unloadThreeWharf = null;
        target.llOrderDetailsMoney = null;
        target.tvOrderDetailsMoney = null;
        target.llOrderDetailsShip = null;
        target.tvOrderDetailsShip = null;
        target.llOrderDetailsFreight = null;
        target.tvOrderDetailsFreight = null;
        target.llOrderDetailsTaxRate = null;
        target.tvOrderDetailsTaxRate = null;
        target.tvOrderDetailsTaxRateTwo = null;
        target.llOrderDetailsMoneyQuantity = null;
        target.tvOrderDetailsMoneyQuantity = null;
        target.llOrderDetailsLaydays = null;
        target.tvOrderDetailsLaydays = null;
        target.llOrderDetailsLoss = null;
        target.tvOrderDetailsLoss = null;
        target.llOrderDetailsCountMethod = null;
        target.tvOrderDetailsCountMethod = null;
        target.llOrderDetailsDensity = null;
        target.tvOrderDetailsDensity = null;
        target.llOrderDetailsPaymentMethod = null;
        target.tvOrderDetailsPaymentMethod = null;
        target.llOrderDetailsJobTime = null;
        target.tvOrderDetailsJobTime = null;
        target.llOrderDetailsTimeLoading = null;
        target.tvOrderDetailsTimeLoading = null;
        target.llOrderDetailsPortConstruction = null;
        target.tvOrderDetailsPortConstruction = null;
        target.llOrderDetailsDemurrageCharge = null;
        target.tvOrderDetailsDemurrageCharge = null;
        target.llOrderDetailsPollutionDamage = null;
        target.tvOrderDetailsPollutionDamage = null;
        target.llOrderDetailsLoadingSampling = null;
        target.tvOrderDetailsLoadingSampling = null;
        target.llOrderDetailsUnloadSampling = null;
        target.tvOrderDetailsUnloadSampling = null;
        target.llOrderDetailsUnloadContract = null;
        target.lvOrderDetailsContract = null;
        target.llOrderDetailsAccount = null;
        target.lvOrderDetailsAccount = null;
        // Action buttons and call rows are cleared along with the text fields; the views
        // themselves keep any listeners the activity set.
        target.butOrderDetailsCancelIndent = null;
        target.butOrderDetailsInsure = null;
        target.rlOrderDetailsCallCargo = null;
        target.rlOrderDetailsCallOwner = null;
        target.tvOrderDetailsStatus = null;
        target.emptyView = null;
        target.llActionButtonLayout = null;

        // The second group matches the constructor's lookups from the cargo phone row through the
        // three ship icons, including the refresh layout.
        target.llOrderDetailsPhoneCargo = null;
        target.llOrderDetailsShipAgent = null;
        target.tvOrderDetailsShipAgent = null;
        target.shipRefreshLayout = null;
        target.tvManagmentShipIcon = null;
        target.tvMySelfShipIcon = null;
        target.tvPartnerShipIcon = null;

        // The last group clears the finance failure row and text, the icon container and the two
        // phone images, which closes the list of fields the constructor filled.
        target.llFinanceFailure = null;
        target.tvFinanceFailure = null;
        target.llIcon = null;
        target.ivCargoPhone = null;
        target.ivShipOwnerPhone = null;

    }
}
