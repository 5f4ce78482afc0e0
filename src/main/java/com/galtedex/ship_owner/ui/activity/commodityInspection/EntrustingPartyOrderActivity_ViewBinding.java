/*
 * Binds the views of an EntrustingPartyOrderActivity by id and releases them again, following the
 * ButterKnife Unbinder contract. The constructor looks up each id under a root view, casts the
 * view to the declared type and writes it straight into a field of the activity; unbind writes
 * null into the same fields. The two lists must stay in step: every field assigned in the
 * constructor is cleared in unbind, so adding or removing a view means editing both. Binding needs
 * the layout holding all these ids to be in place, and unbind may run only once per binding
 * object.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.widget.FlexTextLayout;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.ShipInspectionEmailView;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

/**
 * Assigns directly into the activity's fields, so each bound field must be visible to this class
 * (non-private, same package); a private field would not compile here.
 */
public class EntrustingPartyOrderActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is non-null from construction until unbind, and its being null
     * is how unbind detects a second call.
     */
    private EntrustingPartyOrderActivity target;

    /**
     * Convenience form for an activity: the window's decor view is the search root, so any id
     * inside the activity's content is found. If it is called before the content view is set, the
     * lookups find nothing and the first required lookup throws.
     */
    @UiThread
    public EntrustingPartyOrderActivity_ViewBinding(EntrustingPartyOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all the lookups under source. Each findRequiredViewAsType throws IllegalStateException,
     * naming the field from its description string, if the id is absent under source or the view
     * is not of the given class. A layout edit that drops or retypes any of these views therefore
     * fails here at bind time rather than later through a null field.
     */
    @UiThread
    public EntrustingPartyOrderActivity_ViewBinding(final EntrustingPartyOrderActivity target, View source) {
        // Stored before the lookups so unbind has its target; if a lookup throws, the constructor
        // does not complete and no binding object is returned.
        this.target = target;

        // R here is the imported com.galtedex.commonlib.R, because the title bar id belongs to that
        // module's resources. All other ids are written with the full com.galtedex.ship_owner.R, so
        // changing the import only affects this line.
        target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTitleBar'", TitleBar.class);
        // From here on every id comes from the ship_owner module's R. The description string after
        // each id only feeds the failure message, so when a field is renamed its string should be
        // renamed with it to keep errors readable.
        target.sevInspectionEntrustDetail = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.sev_inspection_entrust_detail, "field 'sevInspectionEntrustDetail'", OwnerShipEmptyView.class);
        target.tvInspectionEntrustOrderNumber = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_order_number, "field 'tvInspectionEntrustOrderNumber'", TextView.class);
        target.tvInspectionEntrustOrderStatus = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_order_status, "field 'tvInspectionEntrustOrderStatus'", TextView.class);
        target.tvInspectionEntrustOrderCancelType = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tvInspectionEntrustOrderCancelType, "field 'tvInspectionEntrustOrderCancelType'", TextView.class);
        // Each LinearLayout row is bound alongside the TextView it holds, so both the text and its
        // whole row are reachable from the activity.
        target.llInspectionEntrustOrderCancel = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_inspection_entrust_order_cancel, "field 'llInspectionEntrustOrderCancel'", LinearLayout.class);

        target.tvInspectionEntrustOrderWaybillNumber = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_order_waybill_number, "field 'tvInspectionEntrustOrderWaybillNumber'", TextView.class);
        target.llInspectionEntrustBillWaybillNumber = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_inspection_entrust_bill_waybill_number, "field 'llInspectionEntrustBillWaybillNumber'", LinearLayout.class);

        target.tvInspectionEntrustCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_company_name, "field 'tvInspectionEntrustCompanyName'", TextView.class);
        target.tvInspectionEntrustShipName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_ship_name, "field 'tvInspectionEntrustShipName'", TextView.class);

        // Goods name and sign views come in three sets suffixed F, S and T; S and T also get their
        // row containers bound further down (GoodsNameS/T and SignGoodS/T LinearLayouts), while F
        // has none.
        target.tvInspectionEntrustGoodsNameF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_goods_name_f, "field 'tvInspectionEntrustGoodsNameF'", TextView.class);
        target.tvInspectionEntrustSignGoodF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_sign_good_f, "field 'tvInspectionEntrustSignGoodF'", TextView.class);

        target.tvInspectionEntrustGoodsNameS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_goods_name_s, "field 'tvInspectionEntrustGoodsNameS'", TextView.class);
        target.tvInspectionEntrustSignGoodS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_sign_good_s, "field 'tvInspectionEntrustSignGoodS'", TextView.class);

        target.tvInspectionEntrustGoodsNameT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_goods_name_t, "field 'tvInspectionEntrustGoodsNameT'", TextView.class);
        target.tvInspectionEntrustSignGoodT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_sign_good_t, "field 'tvInspectionEntrustSignGoodT'", TextView.class);

        target.tvInspectionEntrustRemark = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_remark, "field 'tvInspectionEntrustRemark'", TextView.class);
        target.tvInspectionEntrustReferInfo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_refer_info, "field 'tvInspectionEntrustReferInfo'", TextView.class);
        // Like every line here the cast is checked, so the layout's view with this id must be a
        // NoScrollGridView or a subclass of it.
        target.gvInspectionEntrustReferInfo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.gv_inspection_entrust_refer_info, "field 'gvInspectionEntrustReferInfo'", NoScrollGridView.class);
        target.tvInspectionEntrustFromPortName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_from_port_name, "field 'tvInspectionEntrustFromPortName'", TextView.class);
        target.tvInspectionEntrustFromArrivalTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_from_arrival_time, "field 'tvInspectionEntrustFromArrivalTime'", TextView.class);
        target.llInspectionEntrutFromPort = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_inspection_entrut_from_port, "field 'llInspectionEntrutFromPort'", LinearLayout.class);
        target.tvInspectionEntrustDetailEmail = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_detail_email, "field 'tvInspectionEntrustDetailEmail'", TextView.class);
        target.llInspectionEntrustDetailEmailTitle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_inspection_entrust_detail_email_title, "field 'llInspectionEntrustDetailEmailTitle'", LinearLayout.class);
        // Receiver and cc are two separate ShipInspectionEmailView instances with distinct ids;
        // because both have the same type, swapping the ids would swap which field each lands in
        // without any error.
        target.evInspectionEntrustDetailReceiver = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ev_inspection_entrust_detail_receiver, "field 'evInspectionEntrustDetailReceiver'", ShipInspectionEmailView.class);
        target.evInspectionEntrustDetailCc = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ev_inspection_entrust_detail_cc, "field 'evInspectionEntrustDetailCc'", ShipInspectionEmailView.class);
        target.llInspectionEntrustDetailEmail = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_inspection_entrust_detail_email, "field 'llInspectionEntrustDetailEmail'", LinearLayout.class);
        target.svInspectionOrderDetail = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.sv_inspection_order_detail, "field 'svInspectionOrderDetail'", ScrollView.class);
        target.btnInspectionNormalRight = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.btn_inspection_normal_right, "field 'btnInspectionNormalRight'", TextView.class);
        target.llInspectionNormalBottomButton = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_inspection_normal_bottom_button, "field 'llInspectionNormalBottomButton'", LinearLayout.class);
        target.llInspectionEntrustGoodsNameS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_inspection_entrust_goods_name_s, "field 'llInspectionEntrustGoodsNameS'", LinearLayout.class);
        target.llInspectionEntrustSignGoodS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_inspection_entrust_sign_good_s, "field 'llInspectionEntrustSignGoodS'", LinearLayout.class);
        target.llInspectionEntrustGoodsNameT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_inspection_entrust_goods_name_t, "field 'llInspectionEntrustGoodsNameT'", LinearLayout.class);
        target.llInspectionEntrustSignGoodT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_inspection_entrust_sign_good_t, "field 'llInspectionEntrustSignGoodT'", LinearLayout.class);
        target.tvFromCheckContents = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_from_check_contents, "field 'tvFromCheckContents'", TextView.class);
        // The id is btn_inspection_mi while the field is btnInspectionIM; the lookup goes only by
        // id, so searching the code for either name alone will miss the other.
        target.btnInspectionIM = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.btn_inspection_mi, "field 'btnInspectionIM'", ImageView.class);
        target.btnInspectionCenter = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.btn_inspection_center, "field 'btnInspectionCenter'", TextView.class);
        target.btnInspectionRight = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.btn_inspection_right, "field 'btnInspectionRight'", TextView.class);
        target.llInspectionBtn = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_inspection_btn, "field 'llInspectionBtn'", LinearLayout.class);


        target.tvCompanyTitle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
        // Contact details come in F, S and T sets of four views each: name, phone and type text
        // views plus a FlexTextLayout.
        target.tvInspectionEntrustFromContactNameF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_from_contact_name_f, "field 'tvInspectionEntrustFromContactNameF'", TextView.class);
        target.tvInspectionEntrustFromContactPhoneF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_from_contact_phone_f, "field 'tvInspectionEntrustFromContactPhoneF'", TextView.class);
        target.tvInspectionEntrustFromContactTypeF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_from_contact_type_f, "field 'tvInspectionEntrustFromContactTypeF'", TextView.class);
        target.ftlInspectionEntrustFromContactF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ftl_inspection_entrust_from_contact_f, "field 'ftlInspectionEntrustFromContactF'", FlexTextLayout.class);

        target.tvInspectionEntrustFromContactNameS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_from_contact_name_s, "field 'tvInspectionEntrustFromContactNameS'", TextView.class);
        target.tvInspectionEntrustFromContactPhoneS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_from_contact_phone_s, "field 'tvInspectionEntrustFromContactPhoneS'", TextView.class);
        target.tvInspectionEntrustFromContactTypeS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_from_contact_type_s, "field 'tvInspectionEntrustFromContactTypeS'", TextView.class);
        target.ftlInspectionEntrustFromContactS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ftl_inspection_entrust_from_contact_s, "field 'ftlInspectionEntrustFromContactS'", FlexTextLayout.class);

        target.tvInspectionEntrustFromContactNameT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_from_contact_name_t, "field 'tvInspectionEntrustFromContactNameT'", TextView.class);
        target.tvInspectionEntrustFromContactPhoneT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_from_contact_phone_t, "field 'tvInspectionEntrustFromContactPhoneT'", TextView.class);
        target.tvInspectionEntrustFromContactTypeT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_from_contact_type_t, "field 'tvInspectionEntrustFromContactTypeT'", TextView.class);
        target.ftlInspectionEntrustFromContactT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ftl_inspection_entrust_from_contact_t, "field 'ftlInspectionEntrustFromContactT'", FlexTextLayout.class);
        // Field unLoadingPortInfo is bound from id unloading_port_info; as with the IM button,
        // field name and id differ in spelling and case.
        target.unLoadingPortInfo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.unloading_port_info, "field 'unLoadingPortInfo'", LinearLayout.class);
        target.tvInspectionEntrustFromPortStatus = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_inspection_entrust_from_port_status, "field 'tvInspectionEntrustFromPortStatus'", TextView.class);
        target.tvFromCancelReason = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_from_cancel_reason, "field 'tvFromCancelReason'", TextView.class);
        target.llFromCancelReason = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_from_cancel_reason, "field 'llFromCancelReason'", LinearLayout.class);
        // Last binding; unbind mirrors this list and must be extended with any view added after
        // it.
        target.btnInspectionMaintenanceNode = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.btn_inspection_maintenance_node, "field 'btnInspectionMaintenanceNode'", TextView.class);


    }

    /**
     * CallSuper marks that any subclass override is expected to call this implementation, so the
     * fields below still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local and then cleared, so the fields below are nulled through the local
        // while this object already counts as unbound.
        EntrustingPartyOrderActivity target = this.target;
        // A second unbind on the same object fails here with IllegalStateException instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the view tree; after unbind the
        // activity must not use these fields, since each now holds null.
        target.myTitleBar = null;
        target.sevInspectionEntrustDetail = null;
        target.tvInspectionEntrustOrderNumber = null;
        target.tvInspectionEntrustOrderStatus = null;
        target.tvInspectionEntrustOrderCancelType = null;
        target.llInspectionEntrustOrderCancel = null;

        target.tvInspectionEntrustOrderWaybillNumber = null;
        target.llInspectionEntrustBillWaybillNumber = null;

        target.tvInspectionEntrustCompanyName = null;
        target.tvInspectionEntrustShipName = null;
        target.tvInspectionEntrustGoodsNameF = null;
        target.tvInspectionEntrustSignGoodF = null;
        target.tvInspectionEntrustGoodsNameS = null;
        target.tvInspectionEntrustSignGoodS = null;
        target.tvInspectionEntrustGoodsNameT = null;
        target.tvInspectionEntrustSignGoodT = null;

        target.tvInspectionEntrustRemark = null;
        target.tvInspectionEntrustReferInfo = null;
        target.gvInspectionEntrustReferInfo = null;
        target.tvInspectionEntrustFromPortName = null;
        target.tvInspectionEntrustFromArrivalTime = null;
        target.llInspectionEntrutFromPort = null;

        target.tvInspectionEntrustDetailEmail = null;
        target.llInspectionEntrustDetailEmailTitle = null;
        target.evInspectionEntrustDetailReceiver = null;
        target.evInspectionEntrustDetailCc = null;
        target.llInspectionEntrustDetailEmail = null;
        target.svInspectionOrderDetail = null;
        target.btnInspectionNormalRight = null;
        target.llInspectionNormalBottomButton = null;
        target.llInspectionEntrustGoodsNameS = null;
        target.llInspectionEntrustSignGoodS = null;
        target.llInspectionEntrustGoodsNameT = null;
        target.llInspectionEntrustSignGoodT = null;

        target.tvFromCheckContents = null;
        target.btnInspectionIM = null;
        target.btnInspectionCenter = null;
        target.btnInspectionRight = null;
        target.llInspectionBtn = null;


        target.tvCompanyTitle = null;

        target.tvInspectionEntrustFromContactNameF = null;
        target.tvInspectionEntrustFromContactPhoneF = null;
        target.tvInspectionEntrustFromContactTypeF = null;
        target.ftlInspectionEntrustFromContactF = null;
        target.tvInspectionEntrustFromContactNameS = null;
        target.tvInspectionEntrustFromContactPhoneS = null;
        target.tvInspectionEntrustFromContactTypeS = null;
        target.ftlInspectionEntrustFromContactS = null;
        target.tvInspectionEntrustFromContactNameT = null;
        target.tvInspectionEntrustFromContactPhoneT = null;
        target.tvInspectionEntrustFromContactTypeT = null;
        target.ftlInspectionEntrustFromContactT = null;
        target.unLoadingPortInfo = null;
        target.tvInspectionEntrustFromPortStatus = null;
        target.tvFromCancelReason = null;
        target.llFromCancelReason = null;
        // Last cleared field; every field set in the constructor has a matching null assignment
        // above, and that pairing must be kept.
        target.btnInspectionMaintenanceNode = null;
    }
}
