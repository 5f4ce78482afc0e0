/*
 * Binds SetPasswordActivity's five view fields by id on construction and clears them again on
 * unbind; it sets no click listeners.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class SetPasswordActivity_ViewBinding implements Unbinder {
    private SetPasswordActivity target;

    @UiThread
    public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
        // With no explicit root, the window's decor view is searched, so every id must exist
        // somewhere in the activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
        this.target = target;

        // The imported R belongs to commonlib and supplies only the title bar id, so the other ids
        // are written with the ship_owner R in full.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.tvSetNickname = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_set_nickname, "field 'tvSetNickname'", TextView.class);
        target.tvSetPnumber = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_set_pnumber, "field 'tvSetPnumber'", TextView.class);
        target.etSetEnterPassword = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_set_enter_password, "field 'etSetEnterPassword'", EditText.class);
        target.etSetCnfirmPassword = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_set_confirm_password, "field 'etSetCnfirmPassword'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPasswordActivity target = this.target;
        // target is cleared before the fields, so a second unbind call fails here rather than
        // working on a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.tvSetNickname = null;
        target.tvSetPnumber = null;
        target.etSetEnterPassword = null;
        target.etSetCnfirmPassword = null;
    }
}
