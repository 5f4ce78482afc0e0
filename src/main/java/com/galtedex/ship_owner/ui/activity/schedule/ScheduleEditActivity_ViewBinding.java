/*
 * Wires the views of ScheduleEditActivity's layout into the activity's fields and routes taps on
 * its port, intention, confirm, goods and delete controls to one handler. The constructor looks up
 * each view by resource id under a root view and stores it on the activity. For each clickable
 * view, it also keeps the view in a private field of this binder and attaches a debouncing
 * listener that passes the tapped view to target.onViewClicked. unbind may be called once, later,
 * on the UI thread. It nulls every field it set on the activity and detaches every listener it
 * attached, using the private view fields kept for that purpose.
 */
package com.galtedex.ship_owner.ui.activity.schedule;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

/**
 * @description 档期编辑界面的视图绑定
 */
public class ScheduleEditActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind, and its nullness is
     * what lets unbind detect a second call.
     */
    private ScheduleEditActivity target;

    /**
     * References to each view that was given a click listener, held so that unbind can remove
     * those listeners. There is one field per clickable id, twelve in all, including
     * ll_start_load_empty, which has no matching field on the activity.
     */
    private View viewSelectPort;
    private View viewIntentional;
    private View viewConfirm;
    private View viewGoodsFirst;
    private View viewGoodsSecond;
    private View viewGoodsThird;
    private View viewEmptyDelete;
    private View viewEmptyPortDelete;
    private View viewOneCargoDelete;
    private View viewTwoCargoDelete;
    private View viewThreeCargoDelete;
    private View viewStartLoadEmpty;

    /**
     * Binds against the window's decor view, so the activity's layout has to be set before this
     * runs or the required lookups below fail.
     */
    @UiThread
    public ScheduleEditActivity_ViewBinding(ScheduleEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id, or a view of the wrong class, makes Butterknife's
     * Utils throw an IllegalStateException whose message uses the quoted description string. The
     * layout and the activity's fields must therefore stay in step.
     */
    @UiThread
    public ScheduleEditActivity_ViewBinding(final ScheduleEditActivity target, View source) {
        this.target = target;

        // Reused slot: each clickable view is first found untyped here, so that the same instance
        // can be cast into the activity field, remembered in a binder field and given a listener.
        View view;
        // The title bar id comes from the common library's R, which is the import here; every
        // other id is written out with the ship_owner module's R.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.tvStartLoadSelectPort = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_select_port, "field 'tvStartLoadSelectPort'", TextView.class);
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_start_load_select_port, "field 'llStartLoadSelectPort' and method 'onViewClicked'");
        target.llStartLoadSelectPort = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_start_load_select_port, "field 'llStartLoadSelectPort'", LinearLayout.class);
        viewSelectPort = view;
        // All listeners forward to the single onViewClicked and pass the tapped view, so the
        // activity has to branch on the view's id. The debouncing base class drops a tap that
        // arrives while an earlier one is still pending, so a quick double tap produces one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The date and amount views are plain lookups with no listener, and nothing is kept for
        // them in this binder.
        target.tvStartLoadEmptyDateStart = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_empty_date_start, "field 'tvStartLoadEmptyDateStart'", TextView.class);
        target.tvStartLoadEmptyDateEnd = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_empty_date_end, "field 'tvStartLoadEmptyDateEnd'", TextView.class);
        target.tvStartLoadIntentional = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_intentional, "field 'tvStartLoadIntentional'", TextView.class);
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_start_load_intentional, "field 'llStartLoadIntentional' and method 'onViewClicked'");
        target.llStartLoadIntentional = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_start_load_intentional, "field 'llStartLoadIntentional'", LinearLayout.class);
        viewIntentional = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The min and max amount inputs are cast to EditText, so the binding fails at once if the
        // layout changes them to plain text views.
        target.etStartLoadIntentionalAmountMin = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_start_load_intentional_amount_min, "field 'etStartLoadIntentionalAmountMin'", EditText.class);
        target.etStartLoadIntentionalAmountMax = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_start_load_intentional_amount_max, "field 'etStartLoadIntentionalAmountMax'", EditText.class);
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.btn_start_load_confirm, "field 'btnStartLoadConfirm' and method 'onViewClicked'");
        target.btnStartLoadConfirm = Utils.castView(view, com.galtedex.ship_owner.R.id.btn_start_load_confirm, "field 'btnStartLoadConfirm'", Button.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvEmptyShipPortTitle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_empty_ship_port_title, "field 'tvEmptyShipPortTitle'", TextView.class);
        target.tvEmptyShipPeriodTitle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_empty_ship_period_title, "field 'tvEmptyShipPeriodTitle'", TextView.class);
        target.tvIntentionalLoadingTitle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_intentional_loading_title, "field 'tvIntentionalLoadingTitle'", TextView.class);
        target.tvStartLoadIntentionalAmountTitle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_intentional_amount_title, "field 'tvStartLoadIntentionalAmountTitle'", TextView.class);
        target.tvStartLoadShipName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_ship_name, "field 'tvStartLoadShipName'", TextView.class);
        // The first goods container's id ends in _first, but its activity field is
        // llStartLoadOnBoardGoods with no suffix. The description string quotes that field name,
        // and unbind clears it under the same name.
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_start_load_on_board_goods_first, "field 'llStartLoadOnBoardGoods' and method 'onViewClicked'");
        target.llStartLoadOnBoardGoods = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_start_load_on_board_goods_first, "field 'llStartLoadOnBoardGoods'", LinearLayout.class);
        viewGoodsFirst = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The goods text views are looked up apart from their clickable containers, so taps are
        // delivered for the container and never for these text views.
        target.tvStartLoadOnBoardGoodsFirst = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_on_board_goods_first, "field 'tvStartLoadOnBoardGoodsFirst'", TextView.class);
        target.tvStartLoadOnBoardGoodsSecond = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_on_board_goods_second, "field 'tvStartLoadOnBoardGoodsSecond'", TextView.class);
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_start_load_on_board_goods_second, "field 'llStartLoadOnBoardGoodsSecond' and method 'onViewClicked'");
        target.llStartLoadOnBoardGoodsSecond = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_start_load_on_board_goods_second, "field 'llStartLoadOnBoardGoodsSecond'", LinearLayout.class);
        viewGoodsSecond = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvStartLoadOnBoardGoodsThird = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_on_board_goods_third, "field 'tvStartLoadOnBoardGoodsThird'", TextView.class);
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_start_load_on_board_goods_third, "field 'llStartLoadOnBoardGoodsThird' and method 'onViewClicked'");
        target.llStartLoadOnBoardGoodsThird = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_start_load_on_board_goods_third, "field 'llStartLoadOnBoardGoodsThird'", LinearLayout.class);
        viewGoodsThird = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvStartLoadShipMmsi = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_start_load_ship_mmsi, "field 'tvStartLoadShipMmsi'", TextView.class);
        // The delete icons follow the same pattern as the containers above: typed as ImageView on
        // the activity, remembered here, and routed to onViewClicked. The ids and activity fields
        // keep the spelling detele as it stands.
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_start_load_empty_delete, "field 'ivLoadEmptyDelete' and method 'onViewClicked'");
        target.ivLoadEmptyDelete = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_start_load_empty_delete, "field 'ivLoadEmptyDelete'", ImageView.class);
        viewEmptyDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_empty_port_detele, "field 'ivEmptyPortDetele' and method 'onViewClicked'");
        target.ivEmptyPortDetele = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_empty_port_detele, "field 'ivEmptyPortDetele'", ImageView.class);
        viewEmptyPortDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_one_cargo_detele, "field 'ivOneCargoDetele' and method 'onViewClicked'");
        target.ivOneCargoDetele = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_one_cargo_detele, "field 'ivOneCargoDetele'", ImageView.class);
        viewOneCargoDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_two_cargo_detele, "field 'ivTwoCargoDetele' and method 'onViewClicked'");
        target.ivTwoCargoDetele = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_two_cargo_detele, "field 'ivTwoCargoDetele'", ImageView.class);
        viewTwoCargoDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_three_cargo_detele, "field 'ivThreeCargoDetele' and method 'onViewClicked'");
        target.ivThreeCargoDetele = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_three_cargo_detele, "field 'ivThreeCargoDetele'", ImageView.class);
        viewThreeCargoDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This container is wired for clicks only. The description names no field, nothing is
        // stored on the activity, and the only reference kept is viewStartLoadEmpty, for unbind.
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_start_load_empty, "method 'onViewClicked'");
        viewStartLoadEmpty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * May run at most once, on the UI thread, and a subclass that overrides it has to call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        ScheduleEditActivity target = this.target;
        // A second call finds target already null and throws, rather than touching the views that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference here means that this binder no longer keeps the activity
        // reachable once unbind returns.
        this.target = null;

        // Every activity field assigned in the constructor is reset, so the activity stops holding
        // views of its layout. The click-only ll_start_load_empty has no field to clear.
        target.mytitlebar = null;
        target.tvStartLoadSelectPort = null;
        target.llStartLoadSelectPort = null;
        target.tvStartLoadEmptyDateStart = null;
        target.tvStartLoadEmptyDateEnd = null;
        target.tvStartLoadIntentional = null;
        target.llStartLoadIntentional = null;
        target.etStartLoadIntentionalAmountMin = null;
        target.etStartLoadIntentionalAmountMax = null;
        target.btnStartLoadConfirm = null;
        target.tvEmptyShipPortTitle = null;
        target.tvEmptyShipPeriodTitle = null;
        target.tvIntentionalLoadingTitle = null;
        target.tvStartLoadIntentionalAmountTitle = null;
        target.tvStartLoadShipName = null;
        target.llStartLoadOnBoardGoods = null;
        target.tvStartLoadOnBoardGoodsFirst = null;
        target.tvStartLoadOnBoardGoodsSecond = null;
        target.llStartLoadOnBoardGoodsSecond = null;
        target.tvStartLoadOnBoardGoodsThird = null;
        target.llStartLoadOnBoardGoodsThird = null;
        target.tvStartLoadShipMmsi = null;
        target.ivLoadEmptyDelete = null;
        target.ivEmptyPortDetele = null;
        target.ivOneCargoDetele = null;
        target.ivTwoCargoDetele = null;
        target.ivThreeCargoDetele = null;

        // Each listener is removed and each reference dropped, because every anonymous listener
        // captures target and would otherwise keep the activity reachable through any view that
        // outlives it.
        viewSelectPort.setOnClickListener(null);
        viewSelectPort = null;
        viewIntentional.setOnClickListener(null);
        viewIntentional = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewGoodsFirst.setOnClickListener(null);
        viewGoodsFirst = null;
        viewGoodsSecond.setOnClickListener(null);
        viewGoodsSecond = null;
        viewGoodsThird.setOnClickListener(null);
        viewGoodsThird = null;
        viewEmptyDelete.setOnClickListener(null);
        viewEmptyDelete = null;
        viewEmptyPortDelete.setOnClickListener(null);
        viewEmptyPortDelete = null;
        viewOneCargoDelete.setOnClickListener(null);
        viewOneCargoDelete = null;
        viewTwoCargoDelete.setOnClickListener(null);
        viewTwoCargoDelete = null;
        viewThreeCargoDelete.setOnClickListener(null);
        viewThreeCargoDelete = null;
        // The last pair handles the click-only container, which is reachable only through this
        // binder field.
        viewStartLoadEmpty.setOnClickListener(null);
        viewStartLoadEmpty = null;
    }
}
