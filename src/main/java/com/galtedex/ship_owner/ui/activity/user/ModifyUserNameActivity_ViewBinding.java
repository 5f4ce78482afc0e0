/*
 * Connects ModifyUserNameActivity's title bar and name field to their views and nulls them on
 * unbind. The one-argument constructor searches the activity window's decor view. The title bar id
 * is taken from commonlib's R and the name field's from the app's R. unbind is one-shot; a second
 * call throws IllegalStateException.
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

public class ModifyUserNameActivity_ViewBinding implements Unbinder {
    private ModifyUserNameActivity target;

    @UiThread
    public ModifyUserNameActivity_ViewBinding(ModifyUserNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyUserNameActivity_ViewBinding(ModifyUserNameActivity target, View source) {
        this.target = target;

        // Lookup fails straight away if the id is absent or the view isn't the expected type, and
        // the message names the field.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.userNameEdittext = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.user_name_edittext, "field 'userNameEdittext'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyUserNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled before the fields are cleared, so a repeated unbind is caught by the
        // null check above.
        this.target = null;

        target.mytitlebar = null;
        target.userNameEdittext = null;
    }
}
