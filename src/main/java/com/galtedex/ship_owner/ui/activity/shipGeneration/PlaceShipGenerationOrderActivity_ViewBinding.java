/*
 * Finds the views of PlaceShipGenerationOrderActivity by id and stores them in its fields. Clicks
 * on eight of these views all go to its single onViewClicked(View), which has to tell them apart
 * by the view it receives. The constructor keeps each clickable view in a private field so that
 * unbind can later detach its listener. unbind nulls every activity field and every kept view, and
 * it can run only once per instance.
 */
package com.galtedex.ship_owner.ui.activity.shipGeneration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.google.android.flexbox.FlexboxLayout;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView;

public class PlaceShipGenerationOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value means the bindings are already
     * cleared.
     */
    private PlaceShipGenerationOrderActivity target;

    /**
     * Searches the activity's window decor view, so the activity's content must already be set or
     * the required lookups fail.
     */
    @UiThread
    public PlaceShipGenerationOrderActivity_ViewBinding(PlaceShipGenerationOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. The title bar id comes from the imported commonlib
     * R class; every other id comes from the ship_owner R class.
     */
    @UiThread
    public PlaceShipGenerationOrderActivity_ViewBinding(PlaceShipGenerationOrderActivity target, View source) {
        this.target = target;

        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        // Reused for each clickable view. The view is fetched untyped so that the same instance
        // can be cast into the field, kept for unbind and given its listener.
        View view;
        // The description names both the field and the method, so the exception thrown for a
        // missing view points at both.
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_ship_select, "field 'ivShipSelect' and method 'onViewClicked'");
        target.ivShipSelect = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_ship_select, "field 'ivShipSelect'", ImageView.class);
        // Kept only so that unbind can remove the listener; the activity's own field is nulled
        // separately.
        ivShipSelectView = view;
        // DebouncingOnClickListener drops quick repeat clicks, so a fast double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, which is the only way onViewClicked learns which
                // of the eight views fired.
                target.onViewClicked(p0);
            }
        });
        target.etShipName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_ship_name, "field 'etShipName'", EditText.class);
        target.tvPortData = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_port_data, "field 'tvPortData'", TextView.class);
        // The layout id btn_phone fills the field btnIm, and its clicks go to the same
        // onViewClicked as the others.
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.btn_phone, "field 'btnIm' and method 'onViewClicked'");
        target.btnIm = Utils.castView(view, com.galtedex.ship_owner.R.id.btn_phone, "field 'btnIm'", ImageView.class);
        btnImView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Clicks on the submit view are routed like the rest; the binding gives it no special
        // handling.
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound without a listener, so the activity can only read or change this view.
        target.llBtn = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_choose_order, "field 'llChooseOrder' and method 'onViewClicked'");
        target.llChooseOrder = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_choose_order, "field 'llChooseOrder'", LinearLayout.class);
        llChooseOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_port_data, "field 'llPortData' and method 'onViewClicked'");
        target.llPortData = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_port_data, "field 'llPortData'", LinearLayout.class);
        llPortDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_port_name, "field 'llPortName' and method 'onViewClicked'");
        target.llPortName = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_port_name, "field 'llPortName'", LinearLayout.class);
        llPortNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_choose_port_status, "field 'llChoosePortStatus' and method 'onViewClicked'");
        target.llChoosePortStatus = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_choose_port_status, "field 'llChoosePortStatus'", LinearLayout.class);
        llChoosePortStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain typed lookup with no listener; the activity reads the cargo name shown here.
        target.tvCargoName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_cargo_name, "field 'tvCargoName'", TextView.class);
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_cargo, "field 'llCargo' and method 'onViewClicked'");
        target.llCargo = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_cargo, "field 'llCargo'", LinearLayout.class);
        llCargoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from here to the end of the constructor are bound without listeners; each
        // lookup still throws if its id is missing or its type differs.
        target.etCargoNumber = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_cargo_number, "field 'etCargoNumber'", EditText.class);
        target.etCargoNumberRange = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_cargo_number_range, "field 'etCargoNumberRange'", EditText.class);
        target.etContacts = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_contacts, "field 'etContacts'", EditText.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        target.shipPhoto = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ship_photo, "field 'shipPhoto'", AddPhotoGridView.class);
        // The layout must use this library's ExpandableTextView at this id, or the typed lookup
        // throws.
        target.tvCompanyInfo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_company_info, "field 'tvCompanyInfo'", ExpandableTextView.class);
        // The layout id et_service fills the field etOrtherService.
        target.etOrtherService = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_service, "field 'etOrtherService'", EditText.class);
        target.llOtherService = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_other_service, "field 'llOtherService'", LinearLayout.class);
        target.tvPortName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_port_name, "field 'tvPortName'", TextView.class);
        target.tvPortStatusName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_port_status_name, "field 'tvPortStatusName'", TextView.class);
        target.tvServicePorts = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_service_ports, "field 'tvServicePorts'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.flexboxService = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.flexbox_service, "field 'flexboxService'", FlexboxLayout.class);
    }

    /**
     * Call at most once. The first call clears target, so a second call throws before it touches
     * anything.
     */
    @Override
    @CallSuper
    public void unbind() {
        PlaceShipGenerationOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the activity holds no view references after
        // unbinding.
        target.mytitlebar = null;
        target.ivShipSelect = null;
        target.etShipName = null;
        target.tvPortData = null;
        target.btnIm = null;
        target.tvSubmit = null;
        target.llBtn = null;
        target.tvOrderNum = null;
        target.llChooseOrder = null;
        target.llPortData = null;
        target.llPortName = null;
        target.llChoosePortStatus = null;
        target.tvCargoName = null;
        target.llCargo = null;
        target.etCargoNumber = null;
        target.etCargoNumberRange = null;
        target.etContacts = null;
        target.etPhoneNumber = null;
        target.shipPhoto = null;
        target.tvCompanyInfo = null;
        target.etOrtherService = null;
        target.llOtherService = null;
        target.tvPortName = null;
        target.tvPortStatusName = null;
        target.tvServicePorts = null;
        target.ivDelete = null;
        target.ivRight = null;
        target.flexboxService = null;

        // The listeners capture the activity, so detaching them drops that reference from the
        // views. Each kept view is then nulled.
        ivShipSelectView.setOnClickListener(null);
        ivShipSelectView = null;
        btnImView.setOnClickListener(null);
        btnImView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        llChooseOrderView.setOnClickListener(null);
        llChooseOrderView = null;
        llPortDataView.setOnClickListener(null);
        llPortDataView = null;
        llPortNameView.setOnClickListener(null);
        llPortNameView = null;
        llChoosePortStatusView.setOnClickListener(null);
        llChoosePortStatusView = null;
        llCargoView.setOnClickListener(null);
        llCargoView = null;
    }

    /**
     * Assigned in the constructor before each listener is attached and read only by unbind. A view
     * missing from the layout throws before its field is assigned.
     */
    private View ivShipSelectView;
    private View btnImView;
    private View tvSubmitView;
    private View llChooseOrderView;
    private View llPortDataView;
    private View llPortNameView;
    private View llChoosePortStatusView;
    private View llCargoView;
}
