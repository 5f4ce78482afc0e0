/*
 * Connects a ship-agent order activity to the views in its layout. A constructor finds each
 * required view by id, casts it to the expected widget type and stores it in a field of the
 * activity. Eight of those views also get a click listener that forwards to the activity's single
 * onViewClicked(View) handler, so that handler must tell the views apart by the view it receives.
 * unbind() reverses the work: it clears the activity's view fields and detaches every listener,
 * and it may run only once per binding.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView;

public class PlaceShipAgentOrderActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set by the constructor and cleared by unbind(), and a null
     * value is how unbind() detects that the bindings were already cleared.
     */
    private PlaceShipAgentOrderActivity target;

    /**
     * Raw references to the eight clickable views, kept apart from the activity's fields so
     * unbind() can still detach their listeners after it has nulled those fields.
     */
    private View viewBtnPhone;
    private View viewSubmit;
    private View viewChooseOrder;
    private View viewPortData;
    private View viewPortName;
    private View viewCargo;
    private View viewCargoCompanyName;
    private View viewShipName;

    /**
     * Uses the window's decor view as the search root, so the whole content hierarchy is searched.
     * It must run after the activity has set its content view, or the required views are absent
     * and the lookup throws.
     */
    @UiThread
    public PlaceShipAgentOrderActivity_ViewBinding(PlaceShipAgentOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view. Every lookup is "required": with Butter Knife's Utils a
     * missing id or a view of the wrong class fails with an IllegalStateException whose message
     * includes the quoted field description, so a layout change breaks binding at once rather than
     * leaving a field null.
     */
    @UiThread
    public PlaceShipAgentOrderActivity_ViewBinding(final PlaceShipAgentOrderActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so each one can be both cast into its activity field and
        // saved in its own field before the next lookup replaces it.
        View view;
        // Only this id is resolved through the imported common library R; every other id is
        // qualified with the ship_owner module's R.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar,"field 'mytitlebar'", TitleBar.class);
        target.tvShipName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tvShipName,"field 'tvShipName'", TextView.class);
        target.tvPortData = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_port_data,"field 'tvPortData'", TextView.class);
        // Clickable views take three steps: find the view untyped, cast it into the activity
        // field, then save the raw view for unbind(). Leaving out the save would leave the
        // listener attached after unbind().
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.btn_phone,"field 'btnIm' and method 'onViewClicked'");
        target.btnIm = Utils.castView(view,com.galtedex.ship_owner.R.id.btn_phone,"field 'btnIm'", ImageView.class);
        viewBtnPhone = view;
        // Butter Knife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still being handled, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_submit,"field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view,com.galtedex.ship_owner.R.id.tv_submit,"field 'tvSubmit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only and input views bind through the typed lookup in one call and get no
        // listener.
        target.llBtn = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_btn,"field 'llBtn'", LinearLayout.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_order_num,"field 'tvOrderNum'", TextView.class);
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_choose_order,"field 'llChooseOrder' and method 'onViewClicked'");
        target.llChooseOrder = Utils.castView(view,com.galtedex.ship_owner.R.id.ll_choose_order,"field 'llChooseOrder'", LinearLayout.class);
        viewChooseOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_port_data,"field 'llPortData' and method 'onViewClicked'");
        target.llPortData = Utils.castView(view,com.galtedex.ship_owner.R.id.ll_port_data,"field 'llPortData'", LinearLayout.class);
        viewPortData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_port_name,"field 'llPortName' and method 'onViewClicked'");
        target.llPortName = Utils.castView(view,com.galtedex.ship_owner.R.id.ll_port_name,"field 'llPortName'", LinearLayout.class);
        viewPortName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cargo name text is only displayed; taps are taken by the enclosing ll_cargo row
        // bound next, which forwards to the same handler.
        target.tvCargoName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_cargo_name,"field 'tvCargoName'", TextView.class);
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_cargo,"field 'llCargo' and method 'onViewClicked'");
        target.llCargo = Utils.castView(view,com.galtedex.ship_owner.R.id.ll_cargo,"field 'llCargo'", LinearLayout.class);
        viewCargo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etCargoNumber = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_cargo_number,"field 'etCargoNumber'", EditText.class);
        target.etCargoNumberRange = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_cargo_number_range,"field 'etCargoNumberRange'", EditText.class);
        target.etContacts = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_contacts,"field 'etContacts'", EditText.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_phone_number,"field 'etPhoneNumber'", EditText.class);
        // Custom widgets are cast to their own classes, so the layout must declare exactly these
        // types at these ids or the cast check fails.
        target.shipPhoto = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ship_photo,"field 'shipPhoto'", AddPhotoGridView.class);
        target.tvCompanyInfo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_company_info,"field 'tvCompanyInfo'", ExpandableTextView.class);
        target.etOrtherService = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_service,"field 'etOrtherService'", EditText.class);
        target.llOtherService = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_other_service,"field 'llOtherService'", LinearLayout.class);
        target.tvPortName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_port_name,"field 'tvPortName'", TextView.class);
        target.tvServicePorts = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_service_ports,"field 'tvServicePorts'", TextView.class);
        target.tvServiceContent = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_service_content,"field 'tvServiceContent'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_delete,"field 'ivDelete'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_right,"field 'ivRight'", ImageView.class);
        target.etFollowShipPhoneNumber = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_follow_ship_phone_number,"field 'etFollowShipPhoneNumber'", EditText.class);
        target.ivShipRight = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_ship_right,"field 'ivShipRight'", ImageView.class);
        target.tvCargoCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tvCargoCompanyName,"field 'tvCargoCompanyName'", TextView.class);
        // The last two clickable rows follow the same pattern and, like the others, share
        // onViewClicked.
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.llCargoCompanyName,"field 'llCargoCompanyName' and method 'onViewClicked'");
        target.llCargoCompanyName = Utils.castView(view,com.galtedex.ship_owner.R.id.llCargoCompanyName,"field 'llCargoCompanyName'", LinearLayout.class);
        viewCargoCompanyName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_ship_name,"field 'llShipName' and method 'onViewClicked'");
        target.llShipName = Utils.castView(view,com.galtedex.ship_owner.R.id.ll_ship_name,"field 'llShipName'", LinearLayout.class);
        viewShipName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are only stored: two radio buttons, their radio group, and the
        // voyage number field and its row.
        target.etVoyageNo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.etVoyageNo,"field 'etVoyageNo'", EditText.class);
        target.llVoyageNo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.llVoyageNo,"field 'llVoyageNo'", LinearLayout.class);
        target.rbPortTypeUpload = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rbPortTypeUpload,"field 'rbPortTypeUpload'", RadioButton.class);
        target.rbPortTypeDownload = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rbPortTypeDownload,"field 'rbPortTypeDownload'", RadioButton.class);
        target.rgPortType = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rgPortType,"field 'rgPortType'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaceShipAgentOrderActivity target = this.target;
        // A second unbind() call fails here instead of calling setOnClickListener on the saved
        // view fields, which the first call nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any other work, so a binding counts as spent even if a
        // later step throws.
        this.target = null;

        // The activity's view fields are nulled so it no longer holds references to its views once
        // the bindings are released. Any code in the activity that reads these fields after
        // unbind() sees null.
        target.mytitlebar = null;
        target.tvShipName = null;
        target.tvPortData = null;
        target.btnIm = null;
        target.tvSubmit = null;
        target.llBtn = null;
        target.tvOrderNum = null;
        target.llChooseOrder = null;
        target.llPortData = null;
        target.llPortName = null;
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
        target.tvServicePorts = null;
        target.tvServiceContent = null;
        target.ivDelete = null;
        target.ivRight = null;
        target.etFollowShipPhoneNumber = null;
        target.ivShipRight = null;
        target.tvCargoCompanyName = null;
        target.llCargoCompanyName = null;
        target.llShipName = null;
        target.etVoyageNo = null;
        target.llVoyageNo = null;
        target.rbPortTypeUpload = null;
        target.rbPortTypeDownload = null;
        target.rgPortType = null;

        // Each saved clickable view has its listener removed before its field is dropped, so a
        // late click cannot reach the activity through onViewClicked once the bindings are
        // cleared.
        viewBtnPhone.setOnClickListener(null);
        viewBtnPhone = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewChooseOrder.setOnClickListener(null);
        viewChooseOrder = null;
        viewPortData.setOnClickListener(null);
        viewPortData = null;
        viewPortName.setOnClickListener(null);
        viewPortName = null;
        viewCargo.setOnClickListener(null);
        viewCargo = null;
        viewCargoCompanyName.setOnClickListener(null);
        viewCargoCompanyName = null;
        viewShipName.setOnClickListener(null);
        viewShipName = null;
    }
}
