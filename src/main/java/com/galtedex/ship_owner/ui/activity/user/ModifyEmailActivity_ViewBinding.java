/*
 * Connects ModifyEmailActivity's two annotated fields to their views and clears them on unbind.
 * The one-argument constructor searches the activity window's decor view. The title bar id comes
 * from commonlib's R, and the email field's id from the app's R. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class ModifyEmailActivity_ViewBinding implements Unbinder {
    private ModifyEmailActivity target;

    @UiThread
    public ModifyEmailActivity_ViewBinding(ModifyEmailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyEmailActivity_ViewBinding(ModifyEmailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the view is missing or of the wrong type, naming the
        // field in its message.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.emailEdittext = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.email_edittext, "field 'emailEdittext'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyEmailActivity target = this.target;
        // Target is nulled on the first unbind, so a repeat call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.emailEdittext = null;
    }
}
