/*
 * Binds the views of a waybill info screen to fields of WaybillInfoActivity using ButterKnife. The
 * constructor looks up each view by resource id in a source view tree and assigns it straight into
 * the activity's fields. unbind() later sets those same fields back to null so the activity stops
 * holding its views. Calls must go in the order: construct once, then unbind at most once; a
 * second unbind throws.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

/**
 * Holds the activity only between construction and unbind; the binding keeps no views of its own,
 * since every found view is written into a field of the activity.
 */
public class WaybillInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() reads this field to detect a repeated
     * call, so nothing else should set it to null.
     */
    private WaybillInfoActivity target;

    /**
     * Uses the window's decor view as the root to search, so the activity's content view must
     * already be set when this runs, or the required lookups below will fail.
     */
    @UiThread
    public WaybillInfoActivity_ViewBinding(WaybillInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs every lookup in order on the UI thread; the first missing or mistyped view aborts the
     * constructor, leaving any earlier fields already assigned.
     */
    @UiThread
    public WaybillInfoActivity_ViewBinding(WaybillInfoActivity target, View source) {
        this.target = target;

        // Only the title bar id comes from the commonlib R class, while every other id below comes
        // from the ship_owner R class, so moving this view to another layout module means changing
        // which R is used here.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        // Each findRequiredViewAsType call throws if the id is absent from the source tree or the
        // view is not of the given class; the quoted field text is used to name the field in that
        // error.
        target.mypageloading = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.mypageloading, "field 'mypageloading'", ShipEmptyView.class);
        target.waybPort = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.wayb_port, "field 'waybPort'", TextView.class);
        target.waybShipName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.wayb_ship_name, "field 'waybShipName'", TextView.class);
        target.waybRating = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.wayb_rating, "field 'waybRating'", RatingBar.class);
        target.tvWaybillInfoNumber = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_waybill_info_number, "field 'tvWaybillInfoNumber'", TextView.class);
        target.tvWaybillInfoGoods = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_waybill_info_goods, "field 'tvWaybillInfoGoods'", TextView.class);
        target.tvWaybillInfoAmount = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_waybill_info_amount, "field 'tvWaybillInfoAmount'", TextView.class);
        target.tvWaybillInfoLoadDate = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_waybill_info_load_date, "field 'tvWaybillInfoLoadDate'", TextView.class);
        target.tvWaybillInfoLoss = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_waybill_info_loss, "field 'tvWaybillInfoLoss'", TextView.class);
        target.waybillLl = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.waybill_ll, "field 'waybillLl'", LinearLayout.class);
        target.waybillLoad = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.waybill_load, "field 'waybillLoad'", TextView.class);
        // The class argument must match the layout's actual view type: here the container is a
        // RelativeLayout while its paired label above is a TextView, and swapping either type in
        // the layout XML breaks this lookup at runtime.
        target.llWaybillLoad = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_waybill_load, "field 'llWaybillLoad'", RelativeLayout.class);
        target.waybillUnload1 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.waybill_unload1, "field 'waybillUnload1'", TextView.class);
        target.llWaybillUnload1 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_waybill_unload1, "field 'llWaybillUnload1'", RelativeLayout.class);
        target.waybillUnload2 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.waybill_unload2, "field 'waybillUnload2'", TextView.class);
        target.llWaybillUnload2 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_waybill_unload2, "field 'llWaybillUnload2'", RelativeLayout.class);
        target.waybillUnload3 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.waybill_unload3, "field 'waybillUnload3'", TextView.class);
        target.llWaybillUnload3 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_waybill_unload3, "field 'llWaybillUnload3'", RelativeLayout.class);
        target.waybillPortLoad = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.waybill_port_load, "field 'waybillPortLoad'", TextView.class);
        target.waybillPortUnload1 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.waybill_port_unload1, "field 'waybillPortUnload1'", TextView.class);
        target.waybillPortUnload2 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.waybill_port_unload2, "field 'waybillPortUnload2'", TextView.class);
        target.waybillPortUnload3 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.waybill_port_unload3, "field 'waybillPortUnload3'", TextView.class);
        // These two groups of six text views plus tv2000 are all required, so each id must exist
        // in the layout even if the screen hides it.
        target.item21Tv1 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item21_tv1, "field 'item21Tv1'", TextView.class);
        target.item21Tv2 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item21_tv2, "field 'item21Tv2'", TextView.class);
        target.item21Tv3 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item21_tv3, "field 'item21Tv3'", TextView.class);
        target.item21Tv4 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item21_tv4, "field 'item21Tv4'", TextView.class);
        target.item21Tv5 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item21_tv5, "field 'item21Tv5'", TextView.class);
        target.item21Tv6 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item21_tv6, "field 'item21Tv6'", TextView.class);
        target.tv2000 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv2000, "field 'tv2000'", TextView.class);
        target.item22Tv1 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item22_tv1, "field 'item22Tv1'", TextView.class);
        target.item22Tv2 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item22_tv2, "field 'item22Tv2'", TextView.class);
        target.item22Tv3 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item22_tv3, "field 'item22Tv3'", TextView.class);
        target.item22Tv4 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item22_tv4, "field 'item22Tv4'", TextView.class);
        target.item22Tv5 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item22_tv5, "field 'item22Tv5'", TextView.class);
        target.item22Tv6 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.item22_tv6, "field 'item22Tv6'", TextView.class);
    }

    /**
     * Subclasses that override this must call super so the activity's fields are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        WaybillInfoActivity target = this.target;
        // Guards against a second unbind: after the first call the stored target is null, so
        // calling again throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the view fields are cleared, so the binding no longer
        // points at the activity even while the clearing below is in progress.
        this.target = null;

        // Clears exactly the fields assigned in the constructor; any new binding added there needs
        // a matching null assignment here, or the activity keeps a reference to that view after
        // unbind.
        target.mytitlebar = null;
        target.mypageloading = null;
        target.waybPort = null;
        target.waybShipName = null;
        target.waybRating = null;
        target.tvWaybillInfoNumber = null;
        target.tvWaybillInfoGoods = null;
        target.tvWaybillInfoAmount = null;
        target.tvWaybillInfoLoadDate = null;
        target.tvWaybillInfoLoss = null;
        target.waybillLl = null;
        target.waybillLoad = null;
        target.llWaybillLoad = null;
        target.waybillUnload1 = null;
        target.llWaybillUnload1 = null;
        target.waybillUnload2 = null;
        target.llWaybillUnload2 = null;
        target.waybillUnload3 = null;
        target.llWaybillUnload3 = null;
        target.waybillPortLoad = null;
        target.waybillPortUnload1 = null;
        target.waybillPortUnload2 = null;
        target.waybillPortUnload3 = null;
        target.item21Tv1 = null;
        target.item21Tv2 = null;
        target.item21Tv3 = null;
        target.item21Tv4 = null;
        target.item21Tv5 = null;
        target.item21Tv6 = null;
        target.tv2000 = null;
        target.item22Tv1 = null;
        target.item22Tv2 = null;
        target.item22Tv3 = null;
        target.item22Tv4 = null;
        target.item22Tv5 = null;
        target.item22Tv6 = null;
    }
}
