/*
 * Binds the title bar and the et_other text field of ShipInspectTypeOtherActivity and clears them
 * on unbind. No listeners are set, so unbind only nulls the two fields. A non-null target marks a
 * live binding, and calling unbind twice throws IllegalStateException.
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

public class ShipInspectTypeOtherActivity_ViewBinding implements Unbinder {
    private ShipInspectTypeOtherActivity target;

    @UiThread
    public ShipInspectTypeOtherActivity_ViewBinding(ShipInspectTypeOtherActivity target) {
        // Searches the window's decor view, so the layout has to be inflated before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShipInspectTypeOtherActivity_ViewBinding(ShipInspectTypeOtherActivity target, View source) {
        this.target = target;

        // The title bar id is taken from the common library's R class, and the text field id from
        // the app's own R.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.etOther = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_other, "field 'etOther'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShipInspectTypeOtherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.etOther = null;
    }
}
