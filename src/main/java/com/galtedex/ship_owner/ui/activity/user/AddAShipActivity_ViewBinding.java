/*
 * Binds the views of an add-ship activity's layout to the activity's fields and sends clicks on
 * nine of them to the activity's single onViewClicked handler. The constructor finds each view by
 * id under a root view, casts it to the field's type and stores it on the target. For the
 * clickable views it also attaches a debouncing listener and keeps the view in a private field.
 * unbind later clears both the target's fields and those listeners. The constructor must run
 * before unbind, and unbind may run only once.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.TextViewWithStar;

public class AddAShipActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind, which is how a second unbind
     * call is detected.
     */
    private AddAShipActivity target;

    /**
     * These nine fields hold only the views that received a click listener, so unbind can detach
     * exactly those listeners; views bound without a listener are not kept here.
     */
    private View view2131297804;
    private View view2131297742;
    private View view2131297807;
    private View view2131298162;
    private View view2131296301;
    private View view2131298099;
    private View view2131297017;
    private View view2131298100;
    private View view2131297018;

    /**
     * Uses the activity window's decor view as the search root, so every lookup searches the whole
     * window; the content view has to be set already or the required lookups fail.
     */
    @UiThread
    public AddAShipActivity_ViewBinding(AddAShipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing under source or the view has the wrong
     * type, and the message string passed along names the field (and method) that failed, so the
     * first missing view stops binding partway.
     */
    @UiThread
    public AddAShipActivity_ViewBinding(final AddAShipActivity target, View source) {
        this.target = target;

        // Reused holder for each clickable view, which is needed three times: to cast into the
        // target field, to keep for unbind, and to receive the listener.
        View view;
        // Looked up untyped first because the same view is cast for the field and also kept as a
        // plain View for unbind.
        view = Utils.findRequiredView(source, R.id.rl_shipping_area, "field 'rlShippingArea' and method 'onViewClicked'");
        target.rlShippingArea = Utils.castView(view, R.id.rl_shipping_area, "field 'rlShippingArea'", LinearLayout.class);
        view2131297804 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before they reach the
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same method with itself as the argument, so the
                // activity has to tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.btAddShipMainProjectLook = Utils.findRequiredViewAsType(source, R.id.bt_add_ship_main_project_look, "field 'btAddShipMainProjectLook'", TextView.class);
        target.btAddShipCertificateContentLook = Utils.findRequiredViewAsType(source, R.id.bt_add_ship_certificate_content_look, "field 'btAddShipCertificateContentLook'", TextView.class);
        // This id comes from the common library's R class rather than this module's, because the
        // title bar's layout belongs to that library.
        target.titleBar = Utils.findRequiredViewAsType(source, com.galtedex.commonlib.R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.addShipType = Utils.findRequiredViewAsType(source, R.id.add_ship_type, "field 'addShipType'", LinearLayout.class);
        target.rlAddashipMainProject = Utils.findRequiredViewAsType(source, R.id.rl_addaship_main_project, "field 'rlAddashipMainProject'", RelativeLayout.class);
        target.rlAddashipCertificate = Utils.findRequiredViewAsType(source, R.id.rl_addaship_certificate, "field 'rlAddashipCertificate'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_add_build_date, "field 'rlAddBuildDate' and method 'onViewClicked'");
        target.rlAddBuildDate = Utils.castView(view, R.id.rl_add_build_date, "field 'rlAddBuildDate'", LinearLayout.class);
        view2131297742 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_type_of_ship, "field 'rlTypeOfShip' and method 'onViewClicked'");
        target.rlTypeOfShip = Utils.castView(view, R.id.rl_type_of_ship, "field 'rlTypeOfShip'", LinearLayout.class);
        view2131297807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llAddShipFailure = Utils.findRequiredViewAsType(source, R.id.ll_add_ship_failure, "field 'llAddShipFailure'", LinearLayout.class);
        target.tvAddShipFailure = Utils.findRequiredViewAsType(source, R.id.tv_add_ship_failure, "field 'tvAddShipFailure'", TextView.class);
        target.tvPleaseChoose = Utils.findRequiredViewAsType(source, R.id.tv_please_choose, "field 'tvPleaseChoose'", TextView.class);
        target.editReferenceResources = Utils.findRequiredViewAsType(source, R.id.edit_reference_resources, "field 'editReferenceResources'", EditTextWithIcon.class);
        target.editMmsi = Utils.findRequiredViewAsType(source, R.id.edit_mmsi, "field 'editMmsi'", EditTextWithIcon.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_a_few, "field 'tvChooseAFew' and method 'onViewClicked'");
        target.tvChooseAFew = Utils.castView(view, R.id.tv_choose_a_few, "field 'tvChooseAFew'", TextView.class);
        view2131298162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editShipName = Utils.findRequiredViewAsType(source, R.id.edit_ship_name, "field 'editShipName'", EditTextWithIcon.class);
        // Bound as a plain TextView, unlike the neighbouring EditTextWithIcon fields, so its
        // declared type in the activity must stay compatible with TextView.
        target.editDate = Utils.findRequiredViewAsType(source, R.id.edit_date, "field 'editDate'", TextView.class);
        target.editShipLong = Utils.findRequiredViewAsType(source, R.id.edit_ship_long, "field 'editShipLong'", EditTextWithIcon.class);
        target.editShipWidth = Utils.findRequiredViewAsType(source, R.id.edit_ship_width, "field 'editShipWidth'", EditTextWithIcon.class);
        target.editFullLoadWater = Utils.findRequiredViewAsType(source, R.id.edit_full_load_water, "field 'editFullLoadWater'", EditTextWithIcon.class);
        target.editPerson = Utils.findRequiredViewAsType(source, R.id.edit_person, "field 'editPerson'", EditTextWithIcon.class);
        // The submit button shares the same click handler as the selection rows above.
        view = Utils.findRequiredView(source, R.id.add_ship_btn_submit, "field 'addShipBtnSubmit' and method 'onViewClicked'");
        target.addShipBtnSubmit = Utils.castView(view, R.id.add_ship_btn_submit, "field 'addShipBtnSubmit'", Button.class);
        view2131296301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextViewWithStar.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextViewWithStar.class);
        target.tvAddashipMainProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_addaship_main_project_title, "field 'tvAddashipMainProjectTitle'", TextViewWithStar.class);
        // The main-project content text and its icon on the next binding are both wired to
        // onViewClicked, so a tap on either reaches the activity with a different view.
        view = Utils.findRequiredView(source, R.id.tv_add_ship_main_project_content, "field 'tvAddShipMainProjectContent' and method 'onViewClicked'");
        target.tvAddShipMainProjectContent = Utils.castView(view, R.id.tv_add_ship_main_project_content, "field 'tvAddShipMainProjectContent'", TextView.class);
        view2131298099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_ship_main_project, "field 'ivAddShipMainProject' and method 'onViewClicked'");
        target.ivAddShipMainProject = Utils.castView(view, R.id.iv_add_ship_main_project, "field 'ivAddShipMainProject'", ImageView.class);
        view2131297017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddashipCertificateTitle = Utils.findRequiredViewAsType(source, R.id.tv_addaship_certificate_title, "field 'tvAddashipCertificateTitle'", TextViewWithStar.class);
        // As with the main-project pair, the certificate content text and its icon each get their
        // own listener on the shared handler.
        view = Utils.findRequiredView(source, R.id.tv_addaship_certificate_content, "field 'tvAddashipCertificateContent' and method 'onViewClicked'");
        target.tvAddashipCertificateContent = Utils.castView(view, R.id.tv_addaship_certificate_content, "field 'tvAddashipCertificateContent'", TextView.class);
        view2131298100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_addaship_certificate, "field 'ivAddashipCertificate' and method 'onViewClicked'");
        target.ivAddashipCertificate = Utils.castView(view, R.id.iv_addaship_certificate, "field 'ivAddashipCertificate'", ImageView.class);
        view2131297018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvAddashipSuggestion = Utils.findRequiredViewAsType(source, R.id.lv_addaship_suggestion, "field 'lvAddashipSuggestion'", ListView.class);
        target.flAddAship = Utils.findRequiredViewAsType(source, R.id.fl_add_aship, "field 'flAddAship'", FrameLayout.class);
        target.tvShippingArea = Utils.findRequiredViewAsType(source, R.id.tv_shipping_area, "field 'tvShippingArea'", TextView.class);
        target.llAddShip = Utils.findRequiredViewAsType(source, R.id.ll_add_ship, "field 'llAddShip'", LinearLayout.class);
    }

    /**
     * Order matters here: the target reference is dropped first so a repeated call fails fast,
     * then the activity's view fields are nulled, and last the listeners are removed from the kept
     * views.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddAShipActivity target = this.target;
        // A second unbind, or unbind after the target was cleared, throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlShippingArea = null;
        target.btAddShipMainProjectLook = null;
        target.btAddShipCertificateContentLook = null;
        target.titleBar = null;
        target.addShipType = null;
        target.rlAddashipMainProject = null;
        target.rlAddashipCertificate = null;
        target.rlAddBuildDate = null;
        target.rlTypeOfShip = null;
        target.llAddShipFailure = null;
        target.tvAddShipFailure = null;
        target.tvPleaseChoose = null;
        target.editReferenceResources = null;
        target.editMmsi = null;
        target.tvChooseAFew = null;
        target.editShipName = null;
        target.editDate = null;
        target.editShipLong = null;
        target.editShipWidth = null;
        target.editFullLoadWater = null;
        target.editPerson = null;
        target.addShipBtnSubmit = null;
        target.textView9 = null;
        target.textView2 = null;
        target.tvAddashipMainProjectTitle = null;
        target.tvAddShipMainProjectContent = null;
        target.ivAddShipMainProject = null;
        target.tvAddashipCertificateTitle = null;
        target.tvAddashipCertificateContent = null;
        target.ivAddashipCertificate = null;
        target.lvAddashipSuggestion = null;
        target.flAddAship = null;
        target.tvShippingArea = null;
        target.llAddShip = null;

        // Each anonymous listener captured the activity, so detaching it removes the view's path
        // back to the activity before the kept reference is dropped.
        view2131297804.setOnClickListener(null);
        view2131297804 = null;
        view2131297742.setOnClickListener(null);
        view2131297742 = null;
        view2131297807.setOnClickListener(null);
        view2131297807 = null;
        view2131298162.setOnClickListener(null);
        view2131298162 = null;
        view2131296301.setOnClickListener(null);
        view2131296301 = null;
        view2131298099.setOnClickListener(null);
        view2131298099 = null;
        view2131297017.setOnClickListener(null);
        view2131297017 = null;
        view2131298100.setOnClickListener(null);
        view2131298100 = null;
        view2131297018.setOnClickListener(null);
        view2131297018 = null;
    }
}
