/*
 * Butter Knife binding for CustomTaskNoteActivity. It fills the activity's view fields and routes
 * the confirm button to onViewClicked through a debounced listener. The title bar id comes from
 * the imported commonlib R, and the other ids come from the fully qualified ship_owner R. unbind
 * clears the fields and the listener once.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.NoScrollListView;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

public class CustomTaskNoteActivity_ViewBinding implements Unbinder {
    private CustomTaskNoteActivity target;

    private View view2131296561;

    @UiThread
    public CustomTaskNoteActivity_ViewBinding(CustomTaskNoteActivity target) {
        // The one-argument form uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomTaskNoteActivity_ViewBinding(final CustomTaskNoteActivity target, View source) {
        this.target = target;

        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.nowNoteLv = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.now_note_lv, "field 'nowNoteLv'", NoScrollListView.class);
        target.reserveNoteLv = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.reserve_note_lv, "field 'reserveNoteLv'", NoScrollGridView.class);
        target.mypageloading = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.mypageloading, "field 'mypageloading'", ShipEmptyView.class);
        View view;
        // The confirm button has only a click handler; the binding keeps it so that unbind can
        // detach the listener.
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.custom_task_sure, "method 'onViewClicked'");
        view2131296561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomTaskNoteActivity target = this.target;
        // A second call to unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.nowNoteLv = null;
        target.reserveNoteLv = null;
        target.mypageloading = null;

        // Removing the listener stops the button from still pointing at the finished activity.
        view2131296561.setOnClickListener(null);
        view2131296561 = null;
    }
}
