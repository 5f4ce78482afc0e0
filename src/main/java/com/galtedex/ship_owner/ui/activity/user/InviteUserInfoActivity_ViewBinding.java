/*
 * Binds InviteUserInfoActivity's title bar, confirm button, three text inputs and a layout row by
 * id, and sends confirm-button clicks to the activity's onViewClicked through a debouncing
 * listener. The binding keeps the confirm view so unbind can detach its listener after nulling the
 * activity's fields.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class InviteUserInfoActivity_ViewBinding implements Unbinder {
    private InviteUserInfoActivity target;

    /**
     * Retained only so unbind can clear the listener, which holds a reference to the activity.
     */
    private View okButtonView;

    @UiThread
    public InviteUserInfoActivity_ViewBinding(InviteUserInfoActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteUserInfoActivity_ViewBinding(final InviteUserInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        // The title bar id is resolved from commonlib's R while this and the remaining ids come
        // from ship_owner's R; a missing id fails here with an error naming the field.
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.register_user_info_ok_btn, "field 'registerUserInfoOkBtn' and method 'onViewClicked'");
        target.registerUserInfoOkBtn = Utils.castView(view, com.galtedex.ship_owner.R.id.register_user_info_ok_btn, "field 'registerUserInfoOkBtn'", Button.class);
        okButtonView = view;
        // Repeat taps in quick succession are dropped, which stops finish and the home navigation
        // from running twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.registerUserInfoName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.register_user_info_name, "field 'registerUserInfoName'", EditText.class);
        target.registerUserInfoPhone = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.register_user_info_phone, "field 'registerUserInfoPhone'", EditText.class);
        target.registerUserInfoCompany = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.register_user_info_company, "field 'registerUserInfoCompany'", EditText.class);
        target.registerUserInfoLinear = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.register_user_info_linear, "field 'registerUserInfoLinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteUserInfoActivity target = this.target;
        // Unbind works once; a second call finds the reference already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.registerUserInfoOkBtn = null;
        target.registerUserInfoName = null;
        target.registerUserInfoPhone = null;
        target.registerUserInfoCompany = null;
        target.registerUserInfoLinear = null;

        // Removing the listener after clearing the fields leaves no path from the view back to the
        // activity.
        okButtonView.setOnClickListener(null);
        okButtonView = null;
    }
}
