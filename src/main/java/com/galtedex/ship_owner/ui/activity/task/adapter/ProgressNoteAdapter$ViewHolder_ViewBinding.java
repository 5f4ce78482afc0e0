/*
 * Finds the four views of ProgressNoteAdapter.ViewHolder by id in the given row view, stores them
 * on the holder, and unbind clears them again. Each lookup throws when its id is missing or the
 * view has another type. A second unbind throws, because the first call nulls the target.
 */
package com.galtedex.ship_owner.ui.activity.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class ProgressNoteAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProgressNoteAdapter.ViewHolder target;

    @UiThread
    public ProgressNoteAdapter$ViewHolder_ViewBinding(ProgressNoteAdapter.ViewHolder target, View source) {
        this.target = target;

        target.textNote = Utils.findRequiredViewAsType(source, R.id.text_note, "field 'textNote'", TextView.class);
        target.imgIschose = Utils.findRequiredViewAsType(source, R.id.img_ischose, "field 'imgIschose'", ImageView.class);
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
        target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgressNoteAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textNote = null;
        target.imgIschose = null;
        target.llButton = null;
        target.itemLl = null;
    }
}
