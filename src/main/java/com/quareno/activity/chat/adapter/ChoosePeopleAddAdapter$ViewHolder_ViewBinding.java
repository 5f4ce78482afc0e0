/*
 * Binds the two text views of one ChoosePeopleAddAdapter.ViewHolder from the row view passed in as
 * source, and clears them on unbind.
 */
package com.quareno.activity.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quareno.R;

/**
 * @Description 选人
 **/


public class ChoosePeopleAddAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChoosePeopleAddAdapter.ViewHolder target;

    @UiThread
    public ChoosePeopleAddAdapter$ViewHolder_ViewBinding(ChoosePeopleAddAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both ids must exist in source as TextView views, or the lookup fails.
        target.choosePeopleName = Utils.findRequiredViewAsType(source, R.id.choose_people_name, "field 'choosePeopleName'", TextView.class);
        target.tvCommunication = Utils.findRequiredViewAsType(source, R.id.tv_communication, "field 'tvCommunication'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosePeopleAddAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.choosePeopleName = null;
        target.tvCommunication = null;
    }
}
