/*
 * Connects ShipDetailActivity's view fields to the widgets in its layout and releases them again.
 * A constructor looks up each widget by resource id and stores it, cast to the declared type, in
 * the matching field of the activity. unbind later sets those same fields to null and drops the
 * reference to the activity. The activity's content view must already be set when binding runs,
 * and unbind may be called only once per instance.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

public class ShipDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It stays non-null from construction until unbind, which
     * uses null as the marker for "already released".
     */
    private ShipDetailActivity target;

    /**
     * Searches the activity's whole window, starting from its decor view. It only finds the
     * widgets once the content view has been set; before that, the first required lookup fails.
     */
    @UiThread
    public ShipDetailActivity_ViewBinding(ShipDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view, so the lookups can run on any view tree that contains
     * these ids.
     */
    @UiThread
    public ShipDetailActivity_ViewBinding(ShipDetailActivity target, View source) {
        this.target = target;

        // Each lookup is required: if the id is missing or the view is not of the given class, the
        // call throws, and the quoted field name identifies the failing binding. The imported R is
        // the common library's, which supplies the title bar id, so this module's ids below need
        // the fully qualified resource class.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.tvShipDetailMmsi = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_mmsi, "field 'tvShipDetailMmsi'", TextView.class);
        target.tvShipDetailPrincipal = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_principal, "field 'tvShipDetailPrincipal'", TextView.class);
        target.tvShipDetailType = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_type, "field 'tvShipDetailType'", TextView.class);
        target.tvShipDetailDate = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_date, "field 'tvShipDetailDate'", TextView.class);
        target.tvShipDetailTotalWeight = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_total_weight, "field 'tvShipDetailTotalWeight'", TextView.class);
        target.tvShipDetailCarry = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_carry, "field 'tvShipDetailCarry'", TextView.class);
        target.tvShipDetailLength = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_length, "field 'tvShipDetailLength'", TextView.class);
        target.tvShipDetailWidth = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_width, "field 'tvShipDetailWidth'", TextView.class);
        target.tvShipDetailDraught = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_draught, "field 'tvShipDetailDraught'", TextView.class);
        target.tvShipDetailCheckType = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_check_type, "field 'tvShipDetailCheckType'", TextView.class);
        target.tvShipDetailProject = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_project, "field 'tvShipDetailProject'", TextView.class);
        target.tvShipDetailCertificate = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_certificate, "field 'tvShipDetailCertificate'", TextView.class);
        target.tvShipLineArea = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_line_area, "field 'tvShipLineArea'", TextView.class);
        target.ratingbarShipDetailLevel = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ratingbar_ship_detail_level, "field 'ratingbarShipDetailLevel'", RatingBar.class);
        target.tvShipDetailsCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_details_company_name, "field 'tvShipDetailsCompanyName'", TextView.class);
        target.tvPanelBrowse = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_browse, "field 'tvPanelBrowse'", TextView.class);
        target.imgShipDetailLevel = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.img_ship_detail_level, "field 'imgShipDetailLevel'", ImageView.class);
        // The layout must use ShipEmptyView, or a subclass of it, for this id, or the type check
        // throws.
        target.emptyView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ship_details_empty, "field 'emptyView'", ShipEmptyView.class);
        target.llPrincipal = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_principal, "field 'llPrincipal'", LinearLayout.class);
        target.tvMyShipDetailAttention = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_my_ship_detail_attention, "field 'tvMyShipDetailAttention'", TextView.class);
    }

    /**
     * Releases the widget references so the activity no longer holds views after teardown. The
     * target is copied to a local and the field cleared before anything is nulled, so a second
     * call sees null and throws instead of repeating the work. Subclasses overriding this must
     * call it, as CallSuper requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShipDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here, so a field added to one list
        // must be added to the other.
        target.titleBar = null;
        target.tvShipDetailMmsi = null;
        target.tvShipDetailPrincipal = null;
        target.tvShipDetailType = null;
        target.tvShipDetailDate = null;
        target.tvShipDetailTotalWeight = null;
        target.tvShipDetailCarry = null;
        target.tvShipDetailLength = null;
        target.tvShipDetailWidth = null;
        target.tvShipDetailDraught = null;
        target.tvShipDetailCheckType = null;
        target.tvShipDetailProject = null;
        target.tvShipDetailCertificate = null;
        target.tvShipLineArea = null;
        target.ratingbarShipDetailLevel = null;
        target.tvShipDetailsCompanyName = null;
        target.tvPanelBrowse = null;
        target.imgShipDetailLevel = null;
        target.emptyView = null;
        target.llPrincipal = null;
        target.tvMyShipDetailAttention = null;
    }
}
