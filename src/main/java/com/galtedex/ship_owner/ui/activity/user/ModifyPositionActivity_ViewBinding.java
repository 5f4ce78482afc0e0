/*
 * Connects ModifyPositionActivity's title bar and position field to their views, and clears both
 * on unbind. The one-argument constructor looks views up in the activity window's decor view. The
 * title bar id is resolved through commonlib's R and the field's through the app's R. A second
 * unbind finds target null and throws IllegalStateException.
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

public class ModifyPositionActivity_ViewBinding implements Unbinder {
    private ModifyPositionActivity target;

    @UiThread
    public ModifyPositionActivity_ViewBinding(ModifyPositionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPositionActivity_ViewBinding(ModifyPositionActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view is the wrong type, naming the
        // field in the error.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.positionEdittext = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.position_edittext, "field 'positionEdittext'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPositionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail at the null check above.
        this.target = null;

        target.mytitlebar = null;
        target.positionEdittext = null;
    }
}
